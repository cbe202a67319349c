// Stand-in for the server SDK's WebUserServicesSource (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.WebContactsSource;

/**
 * Only getNamedUser and getPrivilegeCategories work, through MemProjects; the rest throw
 * UnsupportedOperationException.
 */
public interface WebUserServicesSource
{
	default WebContactsSource getContactsSource() { throw new UnsupportedOperationException("WebUserServicesSource.getContactsSource"); }
	default WebUserEntity getNamedUser(int a0) { return com.ralrerix.web.objects.MemProjects.namedUser(a0); }
	default WebUserSearch getNewUserSearchObject() { throw new UnsupportedOperationException("WebUserServicesSource.getNewUserSearchObject"); }
	default PrivilegeCategories getPrivilegeCategories(WebUserGroup a0) { return new com.ralrerix.web.objects.MemProjects.Privileges((com.ralrerix.web.objects.MemBase) a0); }
	default WebSecurityRole[] getSecurityRoles() { throw new UnsupportedOperationException("WebUserServicesSource.getSecurityRoles"); }
}
