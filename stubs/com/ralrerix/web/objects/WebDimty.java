// Stand-in for the server SDK's WebDimty (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebDimty
{
	default void add(WebObjectInfo a0) { throw new UnsupportedOperationException("WebDimty.add"); }
	default void clear() { throw new UnsupportedOperationException("WebDimty.clear"); }
	default WebTemplateUnit get(int a0) { throw new UnsupportedOperationException("WebDimty.get"); }
	default int size() { throw new UnsupportedOperationException("WebDimty.size"); }
}
