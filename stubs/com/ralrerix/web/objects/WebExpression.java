// Stand-in for the server SDK's WebExpression (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebExpression
{
	default void clear() { throw new UnsupportedOperationException("WebExpression.clear"); }
	default WebNode createNode(String a0) { throw new UnsupportedOperationException("WebExpression.createNode"); }
	default WebNode createShortcutNode(WebFilter a0) { throw new UnsupportedOperationException("WebExpression.createShortcutNode"); }
	default WebNode getRootNode() { throw new UnsupportedOperationException("WebExpression.getRootNode"); }
	default void populate(WebExpression a0) { throw new UnsupportedOperationException("WebExpression.populate"); }
	default void populate(String a0) { throw new UnsupportedOperationException("WebExpression.populate"); }
}
