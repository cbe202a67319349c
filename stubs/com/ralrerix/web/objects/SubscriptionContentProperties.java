// Stand-in for the server SDK's SubscriptionContentProperties (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface SubscriptionContentProperties
{
	default void setFormatMode(int a0) { throw new UnsupportedOperationException("SubscriptionContentProperties.setFormatMode"); }
}
