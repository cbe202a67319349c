// Stand-in for the server SDK's WebConstantPrompt (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebConstantPrompt
{
	default String getDefaultAnswer() { throw new UnsupportedOperationException("WebConstantPrompt.getDefaultAnswer"); }
	default void setAnswer(String a0) { throw new UnsupportedOperationException("WebConstantPrompt.setAnswer"); }
	default void validate() { throw new UnsupportedOperationException("WebConstantPrompt.validate"); }
}
