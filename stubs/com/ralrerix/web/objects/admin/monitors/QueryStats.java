// Stand-in for the server SDK's QueryStats (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

public interface QueryStats
{
	default Object getNumCols() { throw new UnsupportedOperationException("QueryStats.getNumCols"); }
	default Object getNumRows() { throw new UnsupportedOperationException("QueryStats.getNumRows"); }
}
