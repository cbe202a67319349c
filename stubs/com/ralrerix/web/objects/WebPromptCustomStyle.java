// Stand-in for the server SDK's WebPromptCustomStyle (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebPromptCustomStyle
{
	default String getBaseStyleName() { throw new UnsupportedOperationException("WebPromptCustomStyle.getBaseStyleName"); }
	default String getDescription() { throw new UnsupportedOperationException("WebPromptCustomStyle.getDescription"); }
	default String getName() { throw new UnsupportedOperationException("WebPromptCustomStyle.getName"); }
	default Object getPromptType() { throw new UnsupportedOperationException("WebPromptCustomStyle.getPromptType"); }
}
