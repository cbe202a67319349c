// Stand-in for the server SDK's WebSubscriptionContacts (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionContacts
{
	default void add(WebSubscriptionContact a0) { throw new UnsupportedOperationException("WebSubscriptionContacts.add"); }
	default void clear() { throw new UnsupportedOperationException("WebSubscriptionContacts.clear"); }
	default WebSubscriptionContact get(int a0) { throw new UnsupportedOperationException("WebSubscriptionContacts.get"); }
	default void remove(int a0) { throw new UnsupportedOperationException("WebSubscriptionContacts.remove"); }
	default int size() { throw new UnsupportedOperationException("WebSubscriptionContacts.size"); }
}
