// Stand-in for the server SDK's ExpressionStrings (interface), written from the code's calls.
package com.ralrerix.web.transform;

import com.ralrerix.web.objects.WebNode;

public interface ExpressionStrings
{
	default void buildExpressionParts(WebNode a0) { throw new UnsupportedOperationException("ExpressionStrings.buildExpressionParts"); }
	default Object getExpressionStr() { throw new UnsupportedOperationException("ExpressionStrings.getExpressionStr"); }
}
