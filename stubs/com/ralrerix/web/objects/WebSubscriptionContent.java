// Stand-in for the server SDK's WebSubscriptionContent (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionContent
{
	default SimpleList getAvailableFormats() { throw new UnsupportedOperationException("WebSubscriptionContent.getAvailableFormats"); }
	default int getContentType() { throw new UnsupportedOperationException("WebSubscriptionContent.getContentType"); }
	default WebSubscriptionContentFormat getFormat() { return (WebSubscriptionContentFormat) MemBase.get(this, "Format", null); }
	default String getID() { throw new UnsupportedOperationException("WebSubscriptionContent.getID"); }
	default String getName() { throw new UnsupportedOperationException("WebSubscriptionContent.getName"); }
	default SimpleList getTriggers() { throw new UnsupportedOperationException("WebSubscriptionContent.getTriggers"); }
	default int getType() { throw new UnsupportedOperationException("WebSubscriptionContent.getType"); }
	default void setFormat(WebSubscriptionContentFormat a0) { MemBase.set(this, "Format", a0); }
}
