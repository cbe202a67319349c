// Stand-in for the server SDK's ExpressionStringsImpl (class), written from the code's calls.
package com.ralrerix.web.transform;

import com.ralrerix.web.beans.ExpressionObject;
import com.ralrerix.web.objects.MemExpression;
import com.ralrerix.web.objects.WebNode;

public class ExpressionStringsImpl extends com.ralrerix.web.objects.MemBase implements ExpressionStrings
{
	public ExpressionStringsImpl(ExpressionObject a0) { }

	/** The text of the node (the stand-in keeps an expression's text as given). */
	@Override
	public void buildExpressionParts(WebNode node) { mProps.put("Text", ((MemExpression.Node) node).text()); }

	@Override
	public Object getExpressionStr() { return str("Text"); }
}
