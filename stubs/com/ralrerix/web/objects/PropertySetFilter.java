// Stand-in for the server SDK's PropertySetFilter (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface PropertySetFilter
{
	default void add(String a0) { throw new UnsupportedOperationException("PropertySetFilter.add"); }
}
