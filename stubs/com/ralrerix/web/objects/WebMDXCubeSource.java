// Stand-in for the server SDK's WebMDXCubeSource (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebMDXCubeSource
{
	default MDXSource getMDXSource(WebDBRole a0) { throw new UnsupportedOperationException("WebMDXCubeSource.getMDXSource"); }
}
