// Stand-in for the server SDK's WebPrompts (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebPrompts
{
	default void answerPrompts() { throw new UnsupportedOperationException("WebPrompts.answerPrompts"); }
	default WebPrompt get(int a0) { throw new UnsupportedOperationException("WebPrompts.get"); }
	default int size() { throw new UnsupportedOperationException("WebPrompts.size"); }
}
