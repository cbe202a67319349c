// Stand-in for the server SDK's WebBeanFactory (class), written from the code's calls.
package com.ralrerix.web.beans;

import com.ralrerix.web.objects.WebExpression;

public class WebBeanFactory
{
	private static final WebBeanFactory INSTANCE = new WebBeanFactory();

	public static WebBeanFactory getInstance() { return INSTANCE; }

	/** The stand-in's expressions are plain text, so the bean holds nothing of its own. */
	public ExpressionObject newExpressionObject(WebExpression a0, Object a1) { return new ExpressionObject(); }
}
