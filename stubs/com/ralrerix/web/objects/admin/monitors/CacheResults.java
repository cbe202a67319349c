// Stand-in for the server SDK's CacheResults (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

import java.util.Enumeration;

public interface CacheResults
{
	default Enumeration elements() { throw new UnsupportedOperationException("CacheResults.elements"); }
	default Cache get(int a0) { throw new UnsupportedOperationException("CacheResults.get"); }
	default int size() { throw new UnsupportedOperationException("CacheResults.size"); }
}
