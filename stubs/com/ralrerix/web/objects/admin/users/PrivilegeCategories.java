// Stand-in for the server SDK's PrivilegeCategories (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

public interface PrivilegeCategories
{
	default WebPrivilegeCategory get(int a0) { throw new UnsupportedOperationException("PrivilegeCategories.get"); }
}
