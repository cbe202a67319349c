// Stand-in for the server SDK's WebSubscriptionContact (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.util.List;

public interface WebSubscriptionContact
{
	default void addAddress(WebSubscriptionAddress a0) { throw new UnsupportedOperationException("WebSubscriptionContact.addAddress"); }
	default void addMember(WebSubscriptionContact a0) { throw new UnsupportedOperationException("WebSubscriptionContact.addMember"); }
	default List<WebSubscriptionAddress> getAddreses() { throw new UnsupportedOperationException("WebSubscriptionContact.getAddreses"); }
	default SimpleList getAddressesByDeliveryMode(int a0) { throw new UnsupportedOperationException("WebSubscriptionContact.getAddressesByDeliveryMode"); }
	default int getContactType() { throw new UnsupportedOperationException("WebSubscriptionContact.getContactType"); }
	default String getDescription() { return (String) MemBase.get(this, "Description", null); }
	default String getID() { throw new UnsupportedOperationException("WebSubscriptionContact.getID"); }
	default String getLinkedUserName() { throw new UnsupportedOperationException("WebSubscriptionContact.getLinkedUserName"); }
	default WebSubscriptionContacts getMembers() { throw new UnsupportedOperationException("WebSubscriptionContact.getMembers"); }
	default String getName() { return (String) MemBase.get(this, "Name", null); }
	default boolean getStatus() { return (boolean) MemBase.get(this, "Status", false); }
	default SimpleList getSubscriptions(WebSubscriptionsFilter a0, int a1, int a2) { return MemSubscriptions.of(getID(), false, a0, a1, a2); }
	default int getType() { throw new UnsupportedOperationException("WebSubscriptionContact.getType"); }
	default void populate() { throw new UnsupportedOperationException("WebSubscriptionContact.populate"); }
	default void removeAddress(WebSubscriptionAddress a0) { throw new UnsupportedOperationException("WebSubscriptionContact.removeAddress"); }
	default void removeMember(WebSubscriptionContact a0) { throw new UnsupportedOperationException("WebSubscriptionContact.removeMember"); }
	default void save() { throw new UnsupportedOperationException("WebSubscriptionContact.save"); }
	default void setDescription(String a0) { MemBase.set(this, "Description", a0); }
	default void setIsAllInfo(boolean a0) { throw new UnsupportedOperationException("WebSubscriptionContact.setIsAllInfo"); }
	default void setLinkedUser(String a0) { throw new UnsupportedOperationException("WebSubscriptionContact.setLinkedUser"); }
	default void setName(String a0) { MemBase.set(this, "Name", a0); }
	default void setStatus(boolean a0) { MemBase.set(this, "Status", a0); }
}
