// Stand-in for the server SDK's CacheManipulator (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

public interface CacheManipulator
{
	default void addManipualtionTask(String a0, int a1, MonitorFilter a2) { throw new UnsupportedOperationException("CacheManipulator.addManipualtionTask"); }
	default void alter(String a0, int a1, MonitorFilter a2) { throw new UnsupportedOperationException("CacheManipulator.alter"); }
	default void clear() { throw new UnsupportedOperationException("CacheManipulator.clear"); }
	default MonitorFilter newMonitorFilter() { throw new UnsupportedOperationException("CacheManipulator.newMonitorFilter"); }
	default void submit() { throw new UnsupportedOperationException("CacheManipulator.submit"); }
}
