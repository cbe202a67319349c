// Stand-in for the server SDK's PerformanceMonitorManager (class), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

import com.ralrerix.web.objects.MemStore;
import com.ralrerix.web.objects.WebIServerSession;
import com.ralrerix.web.objects.WebObjectsException;

/** The server's performance monitoring switch: the server's "ServerMonitoring" value, read and set over an open session. */
public class PerformanceMonitorManager
{
	public static PerformanceMonitorManager getInstance() { return new PerformanceMonitorManager(); }

	public boolean isServerMonitoringEnabled(WebIServerSession session) { return open(session).mServer.flag("ServerMonitoring"); }

	public void setServerMonitoringEnabled(WebIServerSession session, boolean on) { open(session).mServer.mProps.put("ServerMonitoring", on); }

	private static MemStore open(WebIServerSession session)
	{
		if (!session.isAlive())
			throw new WebObjectsException(MemStore.ERR_SESSION, "The session is closed.");
		return MemStore.get();
	}
}
