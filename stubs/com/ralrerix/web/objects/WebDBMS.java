// Stand-in for the server SDK's WebDBMS (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebDBMS extends WebObjectInfo
{
	default String getName() { throw new UnsupportedOperationException("WebDBMS.getName"); }
	default WebPropertySets getPropertySets() { throw new UnsupportedOperationException("WebDBMS.getPropertySets"); }
}
