// Stand-in for the server SDK's WebMDXCatalog (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebMDXCatalog
{
	default WebDisplayUnits getChildUnits() { throw new UnsupportedOperationException("WebMDXCatalog.getChildUnits"); }
}
