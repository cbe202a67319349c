// Stand-in for the server SDK's WebTable (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebTable
{
	default int getXDAType() { throw new UnsupportedOperationException("WebTable.getXDAType"); }
}
