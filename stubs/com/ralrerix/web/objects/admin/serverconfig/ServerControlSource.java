// Stand-in for the server SDK's ServerControlSource (class), written from the code's calls.
package com.ralrerix.web.objects.admin.serverconfig;

import com.ralrerix.web.objects.MemBase;
import com.ralrerix.web.objects.MemServerControl;
import com.ralrerix.web.objects.MemStore;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebIServerSession;
import com.ralrerix.web.objects.WebObjectsException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Reaches the machines of MemServerControl; purging statistics drops the server's "Statistics" entries (Time MM/dd/yyyy) in a range. */
public class ServerControlSource
{
	public static ServerControlSource getInstance() { return new ServerControlSource(); }

	/** Nothing goes over a network, so there is no receive time-out to set. */
	public void SetNetworkClientReceiveTimeoutInMilliSeconds(int ms) { }

	public ServerMachine connect(String name) { return MemServerControl.machine(name); }

	public ServerMachine connectLocal() { return MemServerControl.machine(MemStore.get().mServer.str("Machine")); }

	public SimpleList getLocalNetworkServers(int kind) { return MemServerControl.machineNames(); }

	public void purgeServerStatistics(WebIServerSession session, Date from, Date to, int timeout)
	{
		if (!session.isAlive())
			throw new WebObjectsException(MemStore.ERR_SESSION, "The session is closed.");
		DateFormat f = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
		@SuppressWarnings("unchecked")
		List<Object> stats = (List<Object>) MemStore.get().mServer.mProps.getOrDefault("Statistics", new java.util.ArrayList<>());
		stats.removeIf(o -> {
			try
			{
				Date t = f.parse(new MemBase((java.util.Map<String, Object>) o).str("Time"));
				return !t.before(from) && !t.after(to);
			}
			catch (ParseException e)
			{
				throw new ServerConfigException(MemStore.ERR_NOT_FOUND, "Not a date: " + o);
			}
		});
	}

	/** The same purge over the statistics of one project (entries whose "Project" is that name); the others are kept. */
	@SuppressWarnings("unchecked")
	public void purgeServerStatistics(WebIServerSession session, Date from, Date to, int timeout, String project)
	{
		List<Object> stats = (List<Object>) MemStore.get().mServer.mProps.getOrDefault("Statistics", new java.util.ArrayList<>());
		List<Object> kept = new java.util.ArrayList<>();
		stats.removeIf(o -> !project.equalsIgnoreCase(new MemBase((java.util.Map<String, Object>) o).str("Project")) && kept.add(o));
		try
		{
			purgeServerStatistics(session, from, to, timeout);
		}
		finally
		{
			stats.addAll(kept);
		}
	}

	public void release() { }
}
