// Stand-in for the server SDK's SearchTypes (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface SearchTypes
{
	default void add(int a0) { throw new UnsupportedOperationException("SearchTypes.add"); }
}
