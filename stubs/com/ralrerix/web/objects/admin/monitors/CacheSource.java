// Stand-in for the server SDK's CacheSource (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

public interface CacheSource
{
	default Caches getCaches() { throw new UnsupportedOperationException("CacheSource.getCaches"); }
	default MonitorFilter getFilter() { throw new UnsupportedOperationException("CacheSource.getFilter"); }
	default CacheManipulator getManipulator() { throw new UnsupportedOperationException("CacheSource.getManipulator"); }
	default void purgeCache(int a0) { throw new UnsupportedOperationException("CacheSource.purgeCache"); }
	default void purgeCache(String a0, int a1) { throw new UnsupportedOperationException("CacheSource.purgeCache"); }
	default void reset() { throw new UnsupportedOperationException("CacheSource.reset"); }
	default void setBlockBegin(int a0) { throw new UnsupportedOperationException("CacheSource.setBlockBegin"); }
	default void setBlockCount(int a0) { throw new UnsupportedOperationException("CacheSource.setBlockCount"); }
	default void setLevel(int a0) { throw new UnsupportedOperationException("CacheSource.setLevel"); }
}
