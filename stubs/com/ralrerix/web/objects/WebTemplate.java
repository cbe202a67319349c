// Stand-in for the server SDK's WebTemplate (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebTemplate
{
	default WebAxis getAxis(int a0) { throw new UnsupportedOperationException("WebTemplate.getAxis"); }
}
