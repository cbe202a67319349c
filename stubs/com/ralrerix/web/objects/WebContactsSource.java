// Stand-in for the server SDK's WebContactsSource (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.util.List;

public interface WebContactsSource
{
	default void deleteContact(String a0) { throw new UnsupportedOperationException("WebContactsSource.deleteContact"); }
	default void deleteContacts(List<String> a0) { throw new UnsupportedOperationException("WebContactsSource.deleteContacts"); }
	default void disableContact(String a0) { throw new UnsupportedOperationException("WebContactsSource.disableContact"); }
	default void enableContact(String a0) { throw new UnsupportedOperationException("WebContactsSource.enableContact"); }
	default WebSubscriptionContact getContact(String a0) { throw new UnsupportedOperationException("WebContactsSource.getContact"); }
	default WebSubscriptionContacts getContacts() { throw new UnsupportedOperationException("WebContactsSource.getContacts"); }
	default WebSubscriptionContacts getContacts(boolean a0) { throw new UnsupportedOperationException("WebContactsSource.getContacts"); }
	default WebSubscriptionContacts getContactsBySearch(List<WebContactSearchFilter> a0, List<WebContactSearchOrderInfo> a1, int a2) { throw new UnsupportedOperationException("WebContactsSource.getContactsBySearch"); }
	default WebContactSearchFilter getNewContactSearchFilter() { throw new UnsupportedOperationException("WebContactsSource.getNewContactSearchFilter"); }
	default WebContactSearchOrderInfo getNewContactSearchOrderInfo() { throw new UnsupportedOperationException("WebContactsSource.getNewContactSearchOrderInfo"); }
	default WebSubscriptionContact getNewObject(int a0) { throw new UnsupportedOperationException("WebContactsSource.getNewObject"); }
	default void setBlockBegin(int a0) { throw new UnsupportedOperationException("WebContactsSource.setBlockBegin"); }
	default void setBlockCount(int a0) { throw new UnsupportedOperationException("WebContactsSource.setBlockCount"); }
	default void setContactTypesFilter(int a0) { throw new UnsupportedOperationException("WebContactsSource.setContactTypesFilter"); }
	default void setDeliveryMode(int a0) { throw new UnsupportedOperationException("WebContactsSource.setDeliveryMode"); }
	default void setEnabledContactsFlag(int a0) { throw new UnsupportedOperationException("WebContactsSource.setEnabledContactsFlag"); }
	default void setSearchFilter(String a0) { throw new UnsupportedOperationException("WebContactsSource.setSearchFilter"); }
	default void setSecurityEnabledOnly(boolean a0) { throw new UnsupportedOperationException("WebContactsSource.setSecurityEnabledOnly"); }
}
