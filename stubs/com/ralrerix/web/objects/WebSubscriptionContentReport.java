// Stand-in for the server SDK's WebSubscriptionContentReport (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionContentReport
{
	default WebPrompts getPrompts() { throw new UnsupportedOperationException("WebSubscriptionContentReport.getPrompts"); }
	default void isResolved() { throw new UnsupportedOperationException("WebSubscriptionContentReport.isResolved"); }
}
