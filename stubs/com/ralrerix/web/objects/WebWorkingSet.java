// Stand-in for the server SDK's WebWorkingSet (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebWorkingSet
{
	default WebFilter getFilter() { throw new UnsupportedOperationException("WebWorkingSet.getFilter"); }
	default WebFolder getWorkingSetObjects() { throw new UnsupportedOperationException("WebWorkingSet.getWorkingSetObjects"); }
	default void setSortBy(int a0) { throw new UnsupportedOperationException("WebWorkingSet.setSortBy"); }
}
