// Stand-in support for the server SDK (no SDK type of its own): the job, user connection and database connection monitors of the in-memory server.
package com.ralrerix.web.objects;

import com.ralrerix.utils.FormatUtils;
import com.ralrerix.web.objects.admin.WebObjectsAdminException;
import com.ralrerix.web.objects.admin.monitors.DBConnection;
import com.ralrerix.web.objects.admin.monitors.DBConnectionManipulator;
import com.ralrerix.web.objects.admin.monitors.DBConnectionResults;
import com.ralrerix.web.objects.admin.monitors.DBConnectionSource;
import com.ralrerix.web.objects.admin.monitors.Job;
import com.ralrerix.web.objects.admin.monitors.JobDetails;
import com.ralrerix.web.objects.admin.monitors.JobManipulator;
import com.ralrerix.web.objects.admin.monitors.JobResults;
import com.ralrerix.web.objects.admin.monitors.JobSource;
import com.ralrerix.web.objects.admin.monitors.MonitorFilter;
import com.ralrerix.web.objects.admin.monitors.MonitorManipulationException;
import com.ralrerix.web.objects.admin.monitors.UserConnection;
import com.ralrerix.web.objects.admin.monitors.UserConnectionManipulator;
import com.ralrerix.web.objects.admin.monitors.UserConnectionResults;
import com.ralrerix.web.objects.admin.monitors.UserConnectionSource;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Monitor sources 1–3 over MemStore.mJobs (seeded: JobID, UserName, ProjectName, Status, …),
 * MemStore.mSessions (the open sessions, seeded ones included) and MemStore.mDBConnections
 * (seeded: Number, ConnectionID, Status, InstanceName, ConnectionName, UserName, LoginName).
 * A filter keeps the entries whose value of each criterion equals one of its values.
 */
public final class MemMonitors
{
	private MemMonitors()
	{
	}

	/** A time text in the store's format (MemStore.now) as a date; null for none. */
	static Date date(String text)
	{
		try
		{
			return text == null ? null : FormatUtils.getDateTimeDisplayFormat(MemStore.get().locale()).parse(text);
		}
		catch (ParseException e)
		{
			throw new WebObjectsAdminException(MemStore.ERR_NOT_FOUND, "Not a time: " + text);
		}
	}

	/** Criteria (operator 4, equal) by number, each read from an entry by the monitor's key. */
	public static class Filter extends MemBase implements MonitorFilter
	{
		private final Map<Integer, String> mKeys;

		Filter(Map<Integer, String> keys)
		{
			mKeys = keys;
		}

		@Override
		public void add(int criterion, int op, String value) { add(criterion, op, new String[] { value }); }

		@Override
		public void add(int criterion, int op, String[] values)
		{
			if (!mKeys.containsKey(criterion) || op != 4)
				throw new WebObjectsAdminException(MemStore.ERR_NOT_FOUND, "No monitor criterion " + criterion + " with operator " + op + ".");
			items().add(new Object[] { criterion, values });
		}

		@Override
		public void clear() { items().clear(); }

		/** Criteria on different numbers must all match; those on the same number match any of their values. */
		boolean matches(MemBase entry)
		{
			Map<Object, Boolean> matched = new HashMap<>();
			for (Object o : items())
			{
				Object[] c = (Object[]) o;
				String v = entry.str(mKeys.get((Integer) c[0]));
				boolean hit = matched.getOrDefault(c[0], false);
				for (String x : (String[]) c[1])
					hit |= x.equalsIgnoreCase(v);
				matched.put(c[0], hit);
			}
			return !matched.containsValue(false);
		}
	}

	/** A result list; getCount is its size. */
	public static class Results extends MemBase implements JobResults, UserConnectionResults, DBConnectionResults
	{
		@Override
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public Enumeration elements() { return Collections.enumeration(new ArrayList<>(items())); }

		@Override
		public int getCount() { return items().size(); }
	}

	private abstract static class Source extends MemBase
	{
		final Filter mFilter;

		Source(Map<Integer, String> keys)
		{
			mFilter = new Filter(keys);
		}

		public MonitorFilter getFilter() { return mFilter; }

		public void reset() { mFilter.clear(); }

		public void setLevel(int level) { mProps.put("Level", level); }
	}

	public static class Jobs extends Source implements JobSource, JobManipulator
	{
		public Jobs()
		{
			super(Map.of(0, "JobID", 6, "ProjectName", 12, "UserName"));
		}

		@Override
		public void setMaxCount(int n) { mProps.put("MaxCount", n); }

		/** The jobs that pass the filter, at most MaxCount of them when it is positive. */
		@Override
		public JobResults getJobs()
		{
			Results r = new Results();
			int max = mProps.containsKey("MaxCount") ? num("MaxCount") : -1;
			for (MemBase j : MemStore.get().mJobs)
				if (mFilter.matches(j) && (max <= 0 || r.getCount() < max))
					r.items().add(new JobEntry(j));
			return r;
		}

		@Override
		public JobManipulator getManipulator() { return this; }

		@Override
		public void kill(int id)
		{
			if (!MemStore.get().mJobs.removeIf(j -> j.num("JobID") == id))
				throw new MonitorManipulationException(MemStore.ERR_NOT_FOUND, "Job " + id + " not found.");
		}
	}

	public static class JobEntry extends MemBase implements Job, JobDetails
	{
		JobEntry(MemBase job)
		{
			super(job.mProps);
		}

		@Override
		public int getJobID() { return num("JobID"); }

		@Override
		public Object getClientMachine() { return str("ClientMachine"); }

		@Override
		public Object getCreationTime() { return date(str("CreationTime")); }

		@Override
		public String getDescription() { return str("Description"); }

		@Override
		public int getDuration() { return num("Duration"); }

		@Override
		public int getJobPriority() { return num("Priority"); }

		@Override
		public int getJobStatus() { return num("Status"); }

		@Override
		public String getProjectDSSID()
		{
			MemObject p = str("ProjectName") == null ? null : MemStore.get().projectByName(str("ProjectName"));
			return p == null ? null : p.getID();
		}

		@Override
		public String getProjectName() { return str("ProjectName"); }

		@Override
		public String getUserName() { return str("UserName"); }

		@Override
		public boolean hasDetails() { return true; }

		@Override
		public String getFilterName() { return str("FilterName"); }

		@Override
		public String getTemplateName() { return str("TemplateName"); }

		@Override
		public Object getSQL() { return str("SQL"); }

		@Override
		public int getTaskNum() { return num("TaskNum"); }

		@Override
		public int getFinishedTaskNum() { return num("FinishedTaskNum"); }
	}

	/** The open sessions of the server; disconnecting one closes it. */
	public static class UserConnections extends Source implements UserConnectionSource, UserConnectionManipulator
	{
		public UserConnections()
		{
			super(Map.of(1, "ProjectName", 9, "ProjectID", 10, "SessionID", 14, "UserName"));
		}

		@Override
		public UserConnectionResults getUserConnections()
		{
			Results r = new Results();
			for (MemSession s : new ArrayList<>(MemStore.get().mSessions.values()))
			{
				Connection c = new Connection(s);
				if (mFilter.matches(c))
					r.items().add(c);
			}
			return r;
		}

		@Override
		public UserConnectionManipulator getManipulator() { return this; }

		@Override
		public void disconnect(String sessionId)
		{
			if (MemStore.get().mSessions.remove(sessionId) == null)
				throw new MonitorManipulationException(MemStore.ERR_SESSION, "Session " + sessionId + " not found.");
		}

		/** A session is open on one project at most, so leaving that project ends it. */
		@Override
		public void disconnect(String sessionId, int projectNumber)
		{
			disconnect(sessionId);
		}
	}

	/** A user connection: the session's values read when the list is made. */
	public static class Connection extends MemBase implements UserConnection
	{
		Connection(MemSession s)
		{
			MemStore store = MemStore.get();
			MemObject user = store.find(s.userId());
			MemObject project = s.projectId() == null ? null : store.find(s.projectId());
			mProps.putAll(s.mProps);
			mProps.put("SessionID", s.getSessionID());
			mProps.put("UserName", user == null ? null : user.str("LoginName"));
			mProps.put("ProjectID", project == null ? null : project.getID());
			mProps.put("ProjectName", project == null ? null : project.getName());
			mProps.putIfAbsent("ClientID", store.mServer.str("Machine"));
		}

		@Override
		public String getSessionID() { return str("SessionID"); }

		@Override
		public String getUserName() { return str("UserName"); }

		@Override
		public String getProjectName() { return str("ProjectName"); }

		/** The project's number: its place among the server's projects (1, 2, …), 0 for none. */
		@Override
		public int getProjectID()
		{
			int n = 0;
			for (MemObject o : MemStore.get().mObjects.values())
				if (o.getType() == 32)
				{
					n++;
					if (o.getID().equalsIgnoreCase(str("ProjectID")))
						return n;
				}
			return 0;
		}

		@Override
		public String getClientID() { return str("ClientID"); }

		@Override
		public int getClientType() { return num("ApplicationType"); }

		@Override
		public Object getConnectionTime() { return date(str("ConnectTime")); }

		@Override
		public Object getDuration()
		{
			Date from = date(str("ConnectTime"));
			return from == null ? null : Integer.valueOf((int) ((System.currentTimeMillis() - from.getTime()) / 1000));
		}

		@Override
		public Object getFirstJobTime() { return date(str("FirstJobTime")); }

		@Override
		public Object getLastJobTime() { return date(str("LastJobTime")); }

		@Override
		public int getOpenJobs() { return num("OpenJobs"); }
	}

	public static class DBConnections extends Source implements DBConnectionSource, DBConnectionManipulator
	{
		public DBConnections()
		{
			super(Map.of());
		}

		@Override
		public DBConnectionResults getDBConnections()
		{
			Results r = new Results();
			for (MemBase c : MemStore.get().mDBConnections)
				r.items().add(new DBEntry(c));
			return r;
		}

		@Override
		public DBConnectionManipulator getManipulator() { return this; }

		@Override
		public void disconnect(int number, String connectionId)
		{
			List<MemBase> l = MemStore.get().mDBConnections;
			if (!l.removeIf(c -> c.num("Number") == number && MemStore.same(connectionId, c.str("ConnectionID"))))
				throw new MonitorManipulationException(MemStore.ERR_NOT_FOUND, "Database connection " + number + " not found.");
		}
	}

	public static class DBEntry extends MemBase implements DBConnection
	{
		DBEntry(MemBase c)
		{
			super(c.mProps);
		}

		@Override
		public int getDBConnectionNumber() { return num("Number"); }

		@Override
		public String getConnectionID() { return str("ConnectionID"); }

		@Override
		public int getStatus() { return num("Status"); }

		@Override
		public String getInstanceName() { return str("InstanceName"); }

		@Override
		public String getConnectionName() { return str("ConnectionName"); }

		@Override
		public String getUserName() { return str("UserName"); }

		@Override
		public String getLoginName() { return str("LoginName"); }
	}
}
