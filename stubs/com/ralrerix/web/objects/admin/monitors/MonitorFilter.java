// Stand-in for the server SDK's MonitorFilter (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

public interface MonitorFilter
{
	default void add(int a0, int a1, String a2) { throw new UnsupportedOperationException("MonitorFilter.add"); }
	default void add(int a0, int a1, String[] a2) { throw new UnsupportedOperationException("MonitorFilter.add"); }
	default void clear() { throw new UnsupportedOperationException("MonitorFilter.clear"); }
}
