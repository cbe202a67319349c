// Stand-in for the server SDK's WebSubscriptionsSource (interface), written from the code's calls.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebUser;
import java.util.ArrayList;

public interface WebSubscriptionsSource
{
	default void addRecipientsToSubscription(WebSubscriptionRecipientList a0, String a1) { throw new UnsupportedOperationException("WebSubscriptionsSource.addRecipientsToSubscription"); }
	default void createScheduledMaintenance(WebScheduleTrigger a0, WebProject a1, int a2, ArrayList<ScheduledMaintenanceParameter> a3) { throw new UnsupportedOperationException("WebSubscriptionsSource.createScheduledMaintenance"); }
	default SimpleList getAddressesByDeliveryMode(int a0) { throw new UnsupportedOperationException("WebSubscriptionsSource.getAddressesByDeliveryMode"); }
	default SimpleList getAddressesByDeliveryMode(int a0, WebUser a1) { throw new UnsupportedOperationException("WebSubscriptionsSource.getAddressesByDeliveryMode"); }
	default SimpleList getDevices() { throw new UnsupportedOperationException("WebSubscriptionsSource.getDevices"); }
	default SimpleList getDevicesByDeliveryMode(int a0) { throw new UnsupportedOperationException("WebSubscriptionsSource.getDevicesByDeliveryMode"); }
	default int getFlags() { return (int) MemBase.get(this, "Flags", 0); }
	default Object getNewObject(int a0) { throw new UnsupportedOperationException("WebSubscriptionsSource.getNewObject"); }
	default WebSubscriptionRecipientList getNewRecipientList(int a0) { throw new UnsupportedOperationException("WebSubscriptionsSource.getNewRecipientList"); }
	default WebSubscriptionsFilter getNewSubscriptionsFilter() { throw new UnsupportedOperationException("WebSubscriptionsSource.getNewSubscriptionsFilter"); }
	default WebSubscriptionComponent getObject(String a0, int a1, boolean a2) { throw new UnsupportedOperationException("WebSubscriptionsSource.getObject"); }
	default WebScheduledMaintenances getScheduledMaintenances() { throw new UnsupportedOperationException("WebSubscriptionsSource.getScheduledMaintenances"); }
	default int getSubscriptionCount(Object a0, int a1) { throw new UnsupportedOperationException("WebSubscriptionsSource.getSubscriptionCount"); }
	default SimpleList getSubscriptions() { throw new UnsupportedOperationException("WebSubscriptionsSource.getSubscriptions"); }
	default SimpleList getSubscriptions(WebObjectInfo a0, WebSubscriptionsFilter a1) { throw new UnsupportedOperationException("WebSubscriptionsSource.getSubscriptions"); }
	default SimpleList getSubscriptionsByDeliveryMode(int a0) { throw new UnsupportedOperationException("WebSubscriptionsSource.getSubscriptionsByDeliveryMode"); }
	default WebFolder getTriggers(String a0, int a1, String a2) { throw new UnsupportedOperationException("WebSubscriptionsSource.getTriggers"); }
	default void setBlockBegin(int a0) { throw new UnsupportedOperationException("WebSubscriptionsSource.setBlockBegin"); }
	default void setBlockCount(int a0) { throw new UnsupportedOperationException("WebSubscriptionsSource.setBlockCount"); }
	default void setFlags(int a0) { MemBase.set(this, "Flags", a0); }
}
