// Stand-in for the server SDK's WebSubscriptionsFilter (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionsFilter
{
	default void setDeliveryType(int a0) { throw new UnsupportedOperationException("WebSubscriptionsFilter.setDeliveryType"); }
	default void setName(String a0) { throw new UnsupportedOperationException("WebSubscriptionsFilter.setName"); }
}
