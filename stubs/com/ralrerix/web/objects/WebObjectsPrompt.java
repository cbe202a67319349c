// Stand-in for the server SDK's WebObjectsPrompt (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebObjectsPrompt
{
	default WebFolder getAnswer() { return (WebFolder) MemBase.get(this, "Answer", null); }
	default WebFolder getDefaultAnswer() { throw new UnsupportedOperationException("WebObjectsPrompt.getDefaultAnswer"); }
	default String getDisplayName() { throw new UnsupportedOperationException("WebObjectsPrompt.getDisplayName"); }
	default WebFolder getSuggestedAnswers() { throw new UnsupportedOperationException("WebObjectsPrompt.getSuggestedAnswers"); }
	default void setAnswer(WebFolder a0) { MemBase.set(this, "Answer", a0); }
	default void setClosed(boolean a0) { throw new UnsupportedOperationException("WebObjectsPrompt.setClosed"); }
	default void validate() { throw new UnsupportedOperationException("WebObjectsPrompt.validate"); }
}
