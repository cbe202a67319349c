// Stand-in for the server SDK's WebPrivilegeCategory (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

public interface WebPrivilegeCategory
{
	default WebPrivilegeEntry getItemByPrivilegeType(int a0) { throw new UnsupportedOperationException("WebPrivilegeCategory.getItemByPrivilegeType"); }
}
