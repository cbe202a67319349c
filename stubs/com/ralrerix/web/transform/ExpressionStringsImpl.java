// Stand-in for the server SDK's ExpressionStringsImpl (class), written from the code's calls.
package com.ralrerix.web.transform;

import com.ralrerix.web.beans.ExpressionObject;

public class ExpressionStringsImpl extends com.ralrerix.web.objects.MemBase implements ExpressionStrings
{
	public ExpressionStringsImpl(ExpressionObject a0) { }
}
