// Stand-in for the server SDK's SubscriptionDeliveryMode (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface SubscriptionDeliveryMode
{
	default int getExecutionFlags() { throw new UnsupportedOperationException("SubscriptionDeliveryMode.getExecutionFlags"); }
	default Object getExpiration() { throw new UnsupportedOperationException("SubscriptionDeliveryMode.getExpiration"); }
	default int getMode() { throw new UnsupportedOperationException("SubscriptionDeliveryMode.getMode"); }
}
