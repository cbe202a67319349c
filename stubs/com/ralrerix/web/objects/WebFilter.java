// Stand-in for the server SDK's WebFilter (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebFilter extends WebObjectInfo
{
	default WebExpression getExpression() { return MemExpression.of(this); }
}
