// Stand-in for the server SDK's WebSecurityRole (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.WebObjectInfo;

public interface WebSecurityRole extends WebObjectInfo
{
	default WebEditablePrivileges getPrivileges() { throw new UnsupportedOperationException("WebSecurityRole.getPrivileges"); }
	default WebSecurityRoleUsers getSecurityRoleUsers() { throw new UnsupportedOperationException("WebSecurityRole.getSecurityRoleUsers"); }
	default void setDisplayName(String a0) { throw new UnsupportedOperationException("WebSecurityRole.setDisplayName"); }
}
