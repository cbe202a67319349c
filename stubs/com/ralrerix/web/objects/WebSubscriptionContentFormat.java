// Stand-in for the server SDK's WebSubscriptionContentFormat (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionContentFormat
{
	default int getType() { throw new UnsupportedOperationException("WebSubscriptionContentFormat.getType"); }
	default void setDelimiter(String a0) { throw new UnsupportedOperationException("WebSubscriptionContentFormat.setDelimiter"); }
}
