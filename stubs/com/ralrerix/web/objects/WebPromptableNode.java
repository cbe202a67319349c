// Stand-in for the server SDK's WebPromptableNode (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebPromptableNode
{
	default WebPrompts getPromptInstances() { throw new UnsupportedOperationException("WebPromptableNode.getPromptInstances"); }
}
