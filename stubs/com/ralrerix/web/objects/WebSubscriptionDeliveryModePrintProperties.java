// Stand-in for the server SDK's WebSubscriptionDeliveryModePrintProperties (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionDeliveryModePrintProperties extends SubscriptionDeliveryMode
{
	default int getCopies() { throw new UnsupportedOperationException("WebSubscriptionDeliveryModePrintProperties.getCopies"); }
	default int getRangeEnd() { throw new UnsupportedOperationException("WebSubscriptionDeliveryModePrintProperties.getRangeEnd"); }
	default int getRangeStart() { throw new UnsupportedOperationException("WebSubscriptionDeliveryModePrintProperties.getRangeStart"); }
	default boolean isCollated() { throw new UnsupportedOperationException("WebSubscriptionDeliveryModePrintProperties.isCollated"); }
	default void setCollate(boolean a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModePrintProperties.setCollate"); }
	default void setCopies(Integer a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModePrintProperties.setCopies"); }
	default void setExecutionFlags(int a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModePrintProperties.setExecutionFlags"); }
	default void setRangeEnd(Integer a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModePrintProperties.setRangeEnd"); }
	default void setRangeStart(Integer a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModePrintProperties.setRangeStart"); }
	default void setUsePrintRange(boolean a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModePrintProperties.setUsePrintRange"); }
}
