// Stand-in for the server SDK's WebPrompt (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebPrompt
{
	default void answerPrompt() { throw new UnsupportedOperationException("WebPrompt.answerPrompt"); }
	default String getDisplayName() { throw new UnsupportedOperationException("WebPrompt.getDisplayName"); }
	default String getID() { throw new UnsupportedOperationException("WebPrompt.getID"); }
	default String getMax() { throw new UnsupportedOperationException("WebPrompt.getMax"); }
	default String getMin() { throw new UnsupportedOperationException("WebPrompt.getMin"); }
	default String getName() { throw new UnsupportedOperationException("WebPrompt.getName"); }
	default int getPromptType() { throw new UnsupportedOperationException("WebPrompt.getPromptType"); }
	default boolean hasAnswer() { throw new UnsupportedOperationException("WebPrompt.hasAnswer"); }
	default boolean hasDefaultAnswer() { throw new UnsupportedOperationException("WebPrompt.hasDefaultAnswer"); }
	default boolean isRequired() { throw new UnsupportedOperationException("WebPrompt.isRequired"); }
	default void validate() { throw new UnsupportedOperationException("WebPrompt.validate"); }
}
