// Stand-in for the server SDK's WebProjectReferences (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebProjectReferences
{
	default WebProjectReference get(int a0) { throw new UnsupportedOperationException("WebProjectReferences.get"); }
	default WebProjectReference itemByID(String a0) { throw new UnsupportedOperationException("WebProjectReferences.itemByID"); }
	default WebProjectReference itemByName(String a0) { throw new UnsupportedOperationException("WebProjectReferences.itemByName"); }
	default int size() { throw new UnsupportedOperationException("WebProjectReferences.size"); }
}
