// Stand-in for the server SDK's WebSubscription (interface), written from the code's calls.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.objects.admin.users.WebUserEntity;

public interface WebSubscription
{
	default void delete() { throw new UnsupportedOperationException("WebSubscription.delete"); }
	default int getBurstingLowerBound() { return (int) MemBase.get(this, "BurstingLowerBound", 0); }
	default int getBurstingUpperBound() { return (int) MemBase.get(this, "BurstingUpperBound", 0); }
	default WebSubscriptionContent getContent() { throw new UnsupportedOperationException("WebSubscription.getContent"); }
	default SubscriptionContentProperties getContentProperties() { throw new UnsupportedOperationException("WebSubscription.getContentProperties"); }
	default String getCreationTime() { throw new UnsupportedOperationException("WebSubscription.getCreationTime"); }
	default String getCustomMessage() { return (String) MemBase.get(this, "CustomMessage", null); }
	default SubscriptionDeliveryMode getDeliveryMode() { throw new UnsupportedOperationException("WebSubscription.getDeliveryMode"); }
	default String getDescription() { throw new UnsupportedOperationException("WebSubscription.getDescription"); }
	default String getID() { throw new UnsupportedOperationException("WebSubscription.getID"); }
	default String getModificationTime() { throw new UnsupportedOperationException("WebSubscription.getModificationTime"); }
	default String getName() { return (String) MemBase.get(this, "Name", null); }
	default WebSubscriptionNotification getNotification() { throw new UnsupportedOperationException("WebSubscription.getNotification"); }
	default WebUserEntity getOwner() { throw new UnsupportedOperationException("WebSubscription.getOwner"); }
	default WebSubscriptionRecipientList getRecipients() { throw new UnsupportedOperationException("WebSubscription.getRecipients"); }
	default WebSubscriptionTrigger getSubscriptionTrigger() { throw new UnsupportedOperationException("WebSubscription.getSubscriptionTrigger"); }
	default int getSubscriptionType() { throw new UnsupportedOperationException("WebSubscription.getSubscriptionType"); }
	default boolean isAlertingSubscription() { throw new UnsupportedOperationException("WebSubscription.isAlertingSubscription"); }
	default Object isBursting() { throw new UnsupportedOperationException("WebSubscription.isBursting"); }
	default boolean isReuseDataSetCache() { return (boolean) MemBase.get(this, "ReuseDataSetCache", false); }
	default boolean isSendNowSet() { throw new UnsupportedOperationException("WebSubscription.isSendNowSet"); }
	default void populate() { throw new UnsupportedOperationException("WebSubscription.populate"); }
	default void save() { throw new UnsupportedOperationException("WebSubscription.save"); }
	default void setAddress(WebSubscriptionAddress a0) { throw new UnsupportedOperationException("WebSubscription.setAddress"); }
	default void setBurstingLowerBound(int a0) { MemBase.set(this, "BurstingLowerBound", a0); }
	default void setBurstingUpperBound(int a0) { MemBase.set(this, "BurstingUpperBound", a0); }
	default void setContent(WebObjectInfo a0) { throw new UnsupportedOperationException("WebSubscription.setContent"); }
	default void setCustomMessage(String a0) { MemBase.set(this, "CustomMessage", a0); }
	default void setDeliveryMode(int a0) { throw new UnsupportedOperationException("WebSubscription.setDeliveryMode"); }
	default void setIncludePrompts(boolean a0) { throw new UnsupportedOperationException("WebSubscription.setIncludePrompts"); }
	default void setIsBursting(boolean a0) { throw new UnsupportedOperationException("WebSubscription.setIsBursting"); }
	default void setName(String a0) { MemBase.set(this, "Name", a0); }
	default void setOwner(WebUser a0) { throw new UnsupportedOperationException("WebSubscription.setOwner"); }
	default void setReuseDataSetCache(boolean a0) { MemBase.set(this, "ReuseDataSetCache", a0); }
	default void setSendNow(boolean a0) { throw new UnsupportedOperationException("WebSubscription.setSendNow"); }
	default void setTrigger(WebSubscriptionTrigger a0) { throw new UnsupportedOperationException("WebSubscription.setTrigger"); }
}
