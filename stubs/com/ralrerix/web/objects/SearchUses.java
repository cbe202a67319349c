// Stand-in for the server SDK's SearchUses (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface SearchUses
{
	default void add(WebObjectInfo a0) { throw new UnsupportedOperationException("SearchUses.add"); }
}
