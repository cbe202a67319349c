// Stand-in for the server SDK's WebAxis (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebAxis
{
	default WebTemplateUnit get(int a0) { throw new UnsupportedOperationException("WebAxis.get"); }
	default int size() { throw new UnsupportedOperationException("WebAxis.size"); }
}
