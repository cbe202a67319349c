// Stand-in for the server SDK's WebContactSearchOrderInfo (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebContactSearchOrderInfo
{
	default void setOrderByField(int a0) { throw new UnsupportedOperationException("WebContactSearchOrderInfo.setOrderByField"); }
	default void setOrderType(int a0) { throw new UnsupportedOperationException("WebContactSearchOrderInfo.setOrderType"); }
}
