// Stand-in for the server SDK's WebSubscriptionContentDocument (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionContentDocument
{
	default WebPrompts getPrompts() { throw new UnsupportedOperationException("WebSubscriptionContentDocument.getPrompts"); }
	default void isResolved() { throw new UnsupportedOperationException("WebSubscriptionContentDocument.isResolved"); }
}
