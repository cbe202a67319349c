// Stand-in for the server SDK's PerformanceMonitorManager (class), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

import com.ralrerix.web.objects.WebIServerSession;

public class PerformanceMonitorManager
{
	public static PerformanceMonitorManager getInstance() { throw new UnsupportedOperationException("PerformanceMonitorManager.getInstance"); }
	public boolean isServerMonitoringEnabled(WebIServerSession a0) { throw new UnsupportedOperationException("PerformanceMonitorManager.isServerMonitoringEnabled"); }
	public void setServerMonitoringEnabled(WebIServerSession a0, boolean a1) { throw new UnsupportedOperationException("PerformanceMonitorManager.setServerMonitoringEnabled"); }
}
