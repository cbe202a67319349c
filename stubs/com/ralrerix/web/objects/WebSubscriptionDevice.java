// Stand-in for the server SDK's WebSubscriptionDevice (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionDevice
{
	default int getDeliveryMode() { throw new UnsupportedOperationException("WebSubscriptionDevice.getDeliveryMode"); }
	default String getID() { throw new UnsupportedOperationException("WebSubscriptionDevice.getID"); }
	default String getName() { throw new UnsupportedOperationException("WebSubscriptionDevice.getName"); }
	default int getSubtype() { throw new UnsupportedOperationException("WebSubscriptionDevice.getSubtype"); }
}
