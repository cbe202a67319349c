// Stand-in for the server SDK's WebSubscriptionAddress (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionAddress
{
	default int getDeliveryMode() { return (int) MemBase.get(this, "DeliveryMode", 0); }
	default WebSubscriptionDevice getDevice() { return (WebSubscriptionDevice) MemBase.get(this, "Device", null); }
	default String getID() { throw new UnsupportedOperationException("WebSubscriptionAddress.getID"); }
	default String getName() { return (String) MemBase.get(this, "Name", null); }
	default SimpleList getSubscriptions(int a0, int a1) { return MemSubscriptions.of(getID(), false, null, a0, a1); }
	default String getValue() { return (String) MemBase.get(this, "Value", null); }
	default boolean isDefault() { return (boolean) MemBase.get(this, "Default", false); }
	default void save() { throw new UnsupportedOperationException("WebSubscriptionAddress.save"); }
	default void setDefault(boolean a0) { MemBase.set(this, "Default", a0); }
	default void setDeliveryMode(int a0) { MemBase.set(this, "DeliveryMode", a0); }
	default void setDevice(WebSubscriptionDevice a0) { MemBase.set(this, "Device", a0); }
	default void setDevice(String a0) { throw new UnsupportedOperationException("WebSubscriptionAddress.setDevice"); }
	default void setName(String a0) { MemBase.set(this, "Name", a0); }
	default void setValue(String a0) { MemBase.set(this, "Value", a0); }
}
