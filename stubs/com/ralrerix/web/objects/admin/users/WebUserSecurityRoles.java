// Stand-in for the server SDK's WebUserSecurityRoles (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.WebProject;

/**
 * Every method of this stub throws UnsupportedOperationException.
 */
public interface WebUserSecurityRoles
{
	default void addRole(WebProject a0, WebSecurityRole a1) { throw new UnsupportedOperationException("WebUserSecurityRoles.addRole"); }
	default WebProject[] getKeys() { throw new UnsupportedOperationException("WebUserSecurityRoles.getKeys"); }
	default WebSecurityRole[] getRoles(WebProject a0) { throw new UnsupportedOperationException("WebUserSecurityRoles.getRoles"); }
	default void removeRole(WebProject a0, WebSecurityRole a1) { throw new UnsupportedOperationException("WebUserSecurityRoles.removeRole"); }
}
