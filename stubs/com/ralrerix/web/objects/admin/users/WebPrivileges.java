// Stand-in for the server SDK's WebPrivileges (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

public interface WebPrivileges
{
	default WebPrivilegeEntry get(int a0) { throw new UnsupportedOperationException("WebPrivileges.get"); }
	default boolean includes(int a0) { throw new UnsupportedOperationException("WebPrivileges.includes"); }
	default int size() { throw new UnsupportedOperationException("WebPrivileges.size"); }
}
