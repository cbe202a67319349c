// Stand-in support for the server SDK (no SDK type of its own): the change journal of the in-memory server.
package com.ralrerix.web.objects;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Change journaling over MemStore.mJournal (entries: TransactionID, TransactionType, Timestamp,
 * UserName, Machine, Project). It is on for a project when the project's "ChangeJournal" value
 * is true, and for the configuration when the server's is.
 */
public final class MemJournal
{
	/** The time format of purge requests and search bounds. */
	private static final String REQUEST_FORMAT = "MM/dd/yyyy hh:mm:ss a";

	private MemJournal()
	{
	}

	/** The values that hold the switch: the project's, or the server's for the configuration. */
	static MemBase holder(MemStore s, String projectId)
	{
		return projectId == null ? s.mServer : s.find(projectId);
	}

	static Date requestTime(String text)
	{
		try
		{
			return new SimpleDateFormat(REQUEST_FORMAT, Locale.US).parse(text);
		}
		catch (ParseException e)
		{
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Not a journal time: " + text);
		}
	}

	static Date entryTime(MemBase e)
	{
		return MemMonitors.date(e.str("Timestamp"));
	}

	/** Turns journaling on or off for the project, or for the configuration and every project (all). */
	static void setStatus(MemStore s, String projectId, boolean on, boolean all)
	{
		if (all)
		{
			s.mServer.mProps.put("ChangeJournal", on);
			for (MemObject o : s.mObjects.values())
				if (o.getType() == 32)
					o.mProps.put("ChangeJournal", on);
		}
		else
			holder(s, projectId).mProps.put("ChangeJournal", on);
	}

	/** Drops the entries older than the time, of the project (configuration: null) or of all (all). */
	static void purge(MemStore s, String projectId, String before, boolean all)
	{
		Date limit = requestTime(before);
		s.mJournal.removeIf(e -> (all || MemStore.same(projectId, e.str("Project"))) && entryTime(e).before(limit));
	}

	/** A search over the journal between two times, on the given machines; submit runs it. */
	public static class Search extends MemBase implements WebChangeJournalSearch, WebChangeJournalEntries
	{
		@Override
		public void setBeginTime(String t) { mProps.put("Begin", t); }

		@Override
		public void setEndTime(String t) { mProps.put("End", t); }

		@Override
		public void setMachines(List<String> machines) { mProps.put("Machines", machines); }

		@Override
		public void setAsync(boolean async) { mProps.put("Async", async); }

		@Override
		public void setMaxWait(int ms) { mProps.put("MaxWait", ms); }

		@Override
		public void setPollingFrequency(int ms) { mProps.put("Polling", ms); }

		@Override
		@SuppressWarnings("unchecked")
		public void submit()
		{
			MemStore s = MemStore.get();
			Date begin = requestTime(str("Begin"));
			Date end = requestTime(str("End"));
			List<String> machines = (List<String>) mProps.get("Machines");
			items().clear();
			for (MemBase e : s.mJournal)
			{
				Date t = entryTime(e);
				if (!t.before(begin) && !t.after(end)
						&& (machines == null || machines.stream().anyMatch(m -> m.equalsIgnoreCase(e.str("Machine")))))
					items().add(new Entry(e));
			}
		}

		@Override
		public WebChangeJournalEntries getChangeJournalResults() { return this; }

		@Override
		public int size() { return items().size(); }

		@Override
		public WebChangeJournalEntry get(int i) { return (WebChangeJournalEntry) items().get(i); }
	}

	public static class Entry extends MemBase implements WebChangeJournalEntry
	{
		Entry(MemBase e)
		{
			super(e.mProps);
		}

		@Override
		public String getTransactionID() { return str("TransactionID"); }

		@Override
		public int getTransactionType() { return num("TransactionType"); }

		@Override
		public String getTimestamp() { return str("Timestamp"); }

		@Override
		public String getUserName() { return str("UserName"); }

		@Override
		public Object getMachine() { return str("Machine"); }

		/** The project's name; null for the configuration. */
		@Override
		public Object getProject()
		{
			MemObject p = MemStore.get().find(str("Project"));
			return p == null ? null : p.getName();
		}
	}
}
