// Stand-in for the server SDK's MDXSource (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface MDXSource
{
	default WebDisplayUnits getChildUnits() { throw new UnsupportedOperationException("MDXSource.getChildUnits"); }
}
