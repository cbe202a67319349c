// Stand-in for the server SDK's Caches (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

public interface Caches extends CacheResults
{
	default int getCount() { throw new UnsupportedOperationException("Caches.getCount"); }
	default Caches item(String a0) { throw new UnsupportedOperationException("Caches.item"); }
}
