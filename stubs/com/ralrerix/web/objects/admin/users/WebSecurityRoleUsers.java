// Stand-in for the server SDK's WebSecurityRoleUsers (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.WebProject;

public interface WebSecurityRoleUsers
{
	default WebUserEntity[] getUsers(WebProject a0) { throw new UnsupportedOperationException("WebSecurityRoleUsers.getUsers"); }
}
