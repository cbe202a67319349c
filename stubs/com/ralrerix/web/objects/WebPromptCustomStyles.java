// Stand-in for the server SDK's WebPromptCustomStyles (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.util.List;

public interface WebPromptCustomStyles
{
	default void addCustomStyle(String a0, String a1, String a2, String a3) { throw new UnsupportedOperationException("WebPromptCustomStyles.addCustomStyle"); }
	default List<WebPromptCustomStyle> getAllCustomStyles() { throw new UnsupportedOperationException("WebPromptCustomStyles.getAllCustomStyles"); }
	default void removeCustomStyle(String a0, String a1, String a2) { throw new UnsupportedOperationException("WebPromptCustomStyles.removeCustomStyle"); }
}
