// Stand-in for the server SDK's WebExpressionPrompt (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebExpressionPrompt
{
	default WebExpression getAnswer() { return (WebExpression) MemBase.get(this, "Answer", null); }
	default WebExpression getDefaultAnswer() { throw new UnsupportedOperationException("WebExpressionPrompt.getDefaultAnswer"); }
	default String getDisplayName() { throw new UnsupportedOperationException("WebExpressionPrompt.getDisplayName"); }
	default void setAnswer(WebExpression a0) { MemBase.set(this, "Answer", a0); }
	default void validate() { throw new UnsupportedOperationException("WebExpressionPrompt.validate"); }
}
