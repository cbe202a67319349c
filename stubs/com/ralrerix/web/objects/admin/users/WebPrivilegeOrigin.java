// Stand-in for the server SDK's WebPrivilegeOrigin (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.WebProject;

/**
 * Every method of this stub throws UnsupportedOperationException.
 */
public interface WebPrivilegeOrigin
{
	default WebProject getProject() { throw new UnsupportedOperationException("WebPrivilegeOrigin.getProject"); }
	default WebSecurityRole getRole() { throw new UnsupportedOperationException("WebPrivilegeOrigin.getRole"); }
	default WebUserEntity getUser() { throw new UnsupportedOperationException("WebPrivilegeOrigin.getUser"); }
	default boolean isInherited() { throw new UnsupportedOperationException("WebPrivilegeOrigin.isInherited"); }
}
