// Stand-in for the server SDK's WebSubscriptionDeliveryModeCacheProperties (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionDeliveryModeCacheProperties extends SubscriptionDeliveryMode
{
	default void setMobileClientType(int a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeCacheProperties.setMobileClientType"); }
}
