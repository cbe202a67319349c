// Stand-in for the server SDK's WebReportMessage (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebReportMessage
{
	default String getObjectID() { throw new UnsupportedOperationException("WebReportMessage.getObjectID"); }
	default void removeFromInbox() { throw new UnsupportedOperationException("WebReportMessage.removeFromInbox"); }
}
