// Stand-in for the server SDK's WebElementsPrompt (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebElementsPrompt
{
	default WebElements getAnswer() { return (WebElements) MemBase.get(this, "Answer", null); }
	default WebElements getDefaultAnswer() { throw new UnsupportedOperationException("WebElementsPrompt.getDefaultAnswer"); }
	default String getDisplayName() { throw new UnsupportedOperationException("WebElementsPrompt.getDisplayName"); }
	default void setAnswer(WebElements a0) { MemBase.set(this, "Answer", a0); }
	default void validate() { throw new UnsupportedOperationException("WebElementsPrompt.validate"); }
}
