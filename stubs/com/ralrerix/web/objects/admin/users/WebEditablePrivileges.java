// Stand-in for the server SDK's WebEditablePrivileges (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

public interface WebEditablePrivileges extends WebPrivileges
{
	default WebPrivilegeEntry getItemByType(int a0) { throw new UnsupportedOperationException("WebEditablePrivileges.getItemByType"); }
	default void grant(int a0) { throw new UnsupportedOperationException("WebEditablePrivileges.grant"); }
	default void revokeAll() { throw new UnsupportedOperationException("WebEditablePrivileges.revokeAll"); }
}
