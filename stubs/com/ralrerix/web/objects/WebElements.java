// Stand-in for the server SDK's WebElements (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebElements
{
	default void add(String a0) { throw new UnsupportedOperationException("WebElements.add"); }
	default void clear() { throw new UnsupportedOperationException("WebElements.clear"); }
}
