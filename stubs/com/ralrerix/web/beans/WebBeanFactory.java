// Stand-in for the server SDK's WebBeanFactory (class), written from the code's calls.
package com.ralrerix.web.beans;

import com.ralrerix.web.objects.WebExpression;

public class WebBeanFactory
{
	public static WebBeanFactory getInstance() { throw new UnsupportedOperationException("WebBeanFactory.getInstance"); }
	public ExpressionObject newExpressionObject(WebExpression a0, Object a1) { throw new UnsupportedOperationException("WebBeanFactory.newExpressionObject"); }
}
