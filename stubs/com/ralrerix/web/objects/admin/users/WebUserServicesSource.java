// Stand-in for the server SDK's WebUserServicesSource (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.WebContactsSource;

public interface WebUserServicesSource
{
	default WebContactsSource getContactsSource() { throw new UnsupportedOperationException("WebUserServicesSource.getContactsSource"); }
	default WebUserEntity getNamedUser(int a0) { throw new UnsupportedOperationException("WebUserServicesSource.getNamedUser"); }
	default WebUserSearch getNewUserSearchObject() { throw new UnsupportedOperationException("WebUserServicesSource.getNewUserSearchObject"); }
	default PrivilegeCategories getPrivilegeCategories(WebUserGroup a0) { throw new UnsupportedOperationException("WebUserServicesSource.getPrivilegeCategories"); }
	default WebSecurityRole[] getSecurityRoles() { throw new UnsupportedOperationException("WebUserServicesSource.getSecurityRoles"); }
}
