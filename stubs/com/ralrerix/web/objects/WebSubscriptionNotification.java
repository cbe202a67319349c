// Stand-in for the server SDK's WebSubscriptionNotification (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionNotification
{
	default boolean isEnabled() { throw new UnsupportedOperationException("WebSubscriptionNotification.isEnabled"); }
	default void setAddress(WebSubscriptionAddress a0) { throw new UnsupportedOperationException("WebSubscriptionNotification.setAddress"); }
	default void setEnable(boolean a0) { throw new UnsupportedOperationException("WebSubscriptionNotification.setEnable"); }
}
