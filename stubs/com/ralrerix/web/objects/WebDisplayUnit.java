// Stand-in for the server SDK's WebDisplayUnit (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebDisplayUnit
{
	default String getDisplayName() { throw new UnsupportedOperationException("WebDisplayUnit.getDisplayName"); }
	default String getID() { throw new UnsupportedOperationException("WebDisplayUnit.getID"); }
}
