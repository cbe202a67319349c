// Stand-in for the server SDK's WebDisplayUnits (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.util.Enumeration;

public interface WebDisplayUnits
{
	default Enumeration elements() { throw new UnsupportedOperationException("WebDisplayUnits.elements"); }
	default WebDisplayUnit get(int a0) { throw new UnsupportedOperationException("WebDisplayUnits.get"); }
	default int getChildCount() { throw new UnsupportedOperationException("WebDisplayUnits.getChildCount"); }
}
