// Stand-in for the server SDK's WebSubscriptionRecipientList (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionRecipientList
{
	default void add(WebSubscriptionAddress a0) { throw new UnsupportedOperationException("WebSubscriptionRecipientList.add"); }
	default void add(String a0) { throw new UnsupportedOperationException("WebSubscriptionRecipientList.add"); }
	default void addAddress(WebSubscriptionAddress a0) { throw new UnsupportedOperationException("WebSubscriptionRecipientList.addAddress"); }
	default void addAddress(String a0, String a1) { throw new UnsupportedOperationException("WebSubscriptionRecipientList.addAddress"); }
	default void clear() { throw new UnsupportedOperationException("WebSubscriptionRecipientList.clear"); }
	default boolean forceRemoveAddress(String a0) { throw new UnsupportedOperationException("WebSubscriptionRecipientList.forceRemoveAddress"); }
	default WebSubscriptionRecipient get(int a0) { throw new UnsupportedOperationException("WebSubscriptionRecipientList.get"); }
	default int getChangeableMask() { return (int) MemBase.get(this, "ChangeableMask", 0); }
	default boolean remove(String a0) { throw new UnsupportedOperationException("WebSubscriptionRecipientList.remove"); }
	default boolean removeAddress(String a0, String a1) { throw new UnsupportedOperationException("WebSubscriptionRecipientList.removeAddress"); }
	default void setChangeableMask(int a0) { MemBase.set(this, "ChangeableMask", a0); }
	default int size() { throw new UnsupportedOperationException("WebSubscriptionRecipientList.size"); }
}
