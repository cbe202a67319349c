// Stand-in for the server SDK's WebFences (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebFences
{
	default void add(WebFence a0) { throw new UnsupportedOperationException("WebFences.add"); }
	default WebFence get(int a0) { throw new UnsupportedOperationException("WebFences.get"); }
	default WebFence newFence(String a0) { throw new UnsupportedOperationException("WebFences.newFence"); }
	default void remove(WebFence a0) { throw new UnsupportedOperationException("WebFences.remove"); }
	default int size() { throw new UnsupportedOperationException("WebFences.size"); }
}
