// Stand-in for the server SDK's WebDimtyPrompt (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebDimtyPrompt
{
	default WebDimty getAnswer() { return (WebDimty) MemBase.get(this, "Answer", null); }
	default WebDimty getDefaultAnswer() { throw new UnsupportedOperationException("WebDimtyPrompt.getDefaultAnswer"); }
	default String getDisplayName() { throw new UnsupportedOperationException("WebDimtyPrompt.getDisplayName"); }
	default WebFolder getSuggestedAnswers() { throw new UnsupportedOperationException("WebDimtyPrompt.getSuggestedAnswers"); }
	default void setAnswer(WebDimty a0) { MemBase.set(this, "Answer", a0); }
	default void validate() { throw new UnsupportedOperationException("WebDimtyPrompt.validate"); }
}
