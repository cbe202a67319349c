// Stand-in support for the server SDK (no SDK type of its own): the cache monitors (report, document and cube caches) of the in-memory server.
package com.ralrerix.web.objects;

import com.ralrerix.utils.localization.LocaleInfo;
import com.ralrerix.web.objects.admin.WebObjectsAdminException;
import com.ralrerix.web.objects.admin.monitors.Cache;
import com.ralrerix.web.objects.admin.monitors.CacheDetails;
import com.ralrerix.web.objects.admin.monitors.CacheManipulator;
import com.ralrerix.web.objects.admin.monitors.CacheSource;
import com.ralrerix.web.objects.admin.monitors.Caches;
import com.ralrerix.web.objects.admin.monitors.CubeCache;
import com.ralrerix.web.objects.admin.monitors.MonitorFilter;
import com.ralrerix.web.objects.admin.monitors.MonitorManipulationException;
import com.ralrerix.web.objects.admin.monitors.QueryStats;
import com.ralrerix.web.objects.admin.monitors.RWDCache;
import com.ralrerix.web.objects.admin.users.WebUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The caches are MemStore.mCaches entries, each with its "Kind" (4 report, 5 document, 6 cube
 * cache: the monitor source that shows it), "ID", "Project" and "Source" (the report, document or
 * cube it caches), "Status" bits and the values the monitors show. A source lists the caches of its
 * kind that pass its filter, grouped by project; its manipulator changes them.
 */
public final class MemCaches
{
	/** Status bits: report/document caches invalid 4, loaded 16; cube caches active 2, loaded 32. */
	static final int INVALID = 4, LOADED = 16, CUBE_ACTIVE = 2, CUBE_LOADED = 32;
	/** Report/document tasks 1 invalidate, 2 delete, 3 load, 4 unload; cube actions 1 delete, 2 load, 3 unload, 4 activate, 5 deactivate. */
	private static final int[] TASKS = { 0, INVALID, 0, LOADED, -LOADED }, CUBE_ACTIONS = { 0, 0, CUBE_LOADED, -CUBE_LOADED, CUBE_ACTIVE, -CUBE_ACTIVE };

	private MemCaches()
	{
	}

	/** The cache of this cube in this project, made when there is none; it is active and loaded, updated now. */
	static void publishCube(MemObject cube, MemSession session)
	{
		MemStore s = MemStore.get();
		MemBase c = null;
		for (MemBase x : s.mCaches)
			if (x.num("Kind") == 6 && cube.getID().equalsIgnoreCase(x.str("Source")))
				c = x;
		if (c == null)
		{
			c = new MemBase();
			c.mProps.put("Kind", 6);
			c.mProps.put("ID", MemStore.newId());
			c.mProps.put("Source", cube.getID());
			c.mProps.put("Project", cube.str("Project"));
			c.mProps.put("User", session.userId());
			c.mProps.put("CreationTime", s.now());
			s.mCaches.add(c);
		}
		c.mProps.put("Status", c.num("Status") | CUBE_ACTIVE | CUBE_LOADED);
		c.mProps.put("LastUpdateTime", s.now());
	}

	/** A monitor source over the caches of one kind. */
	public static class Source extends MemBase implements CacheSource
	{
		private final int mKind;
		private Filter mFilter = new Filter();
		private final Manipulator mManipulator;

		Source(MemSession session, int kind)
		{
			session.ensureOpen();
			mKind = kind;
			mManipulator = new Manipulator(kind);
		}

		@Override
		public MonitorFilter getFilter() { return mFilter; }

		@Override
		public CacheManipulator getManipulator() { return mManipulator; }

		@Override
		public void reset()
		{
			mFilter = new Filter();
			mProps.clear();
		}

		/** Purges the caches of a kind (1 report, 2 object, 4 element) on the whole server; only report caches are kept here. */
		@Override
		public void purgeCache(int cacheKind) { purgeCache(null, cacheKind); }

		@Override
		public void purgeCache(String projectId, int cacheKind)
		{
			if (cacheKind == 1)
				MemStore.get().mCaches.removeIf(c -> c.num("Kind") == 4 && (projectId == null || projectId.equalsIgnoreCase(c.str("Project"))));
		}

		@Override
		public void setLevel(int level) { mProps.put("Level", level); }

		@Override
		public void setBlockBegin(int begin) { mProps.put("BlockBegin", begin); }

		@Override
		public void setBlockCount(int count) { mProps.put("BlockCount", count); }

		/** One group per project that has caches of this kind, each holding the caches that pass the filter. */
		@Override
		public Caches getCaches()
		{
			Map<String, Group> groups = new LinkedHashMap<>();
			for (MemBase c : MemStore.get().mCaches)
				if (c.num("Kind") == mKind)
				{
					Group g = groups.computeIfAbsent(c.str("Project").toUpperCase(), k -> new Group(k));
					if (mFilter.matches(mKind, c))
						g.items().add(new Entry(c));
				}
			Group all = new Group(null);
			int begin = Math.max(num("BlockBegin"), 1) - 1, count = num("BlockCount");
			for (Group g : groups.values())
			{
				List<Object> l = g.items();
				List<Object> page = new ArrayList<>(l.subList(Math.min(begin, l.size()), count > 0 ? Math.min(begin + count, l.size()) : l.size()));
				l.clear();
				l.addAll(page);
				all.items().add(g);
			}
			return all;
		}
	}

	/** The caches of one project (or, at the top, the groups); item(projectId) picks a project's group, null when it has none. */
	public static class Group extends MemBase implements Caches, Cache
	{
		private final String mProject;

		Group(String project)
		{
			mProject = project;
		}

		@Override
		public int getCount() { return items().size(); }

		@Override
		public int size() { return items().size(); }

		@Override
		public Cache get(int i) { return (Cache) items().get(i); }

		@SuppressWarnings({ "rawtypes", "unchecked" })
		@Override
		public Enumeration elements() { return Collections.enumeration(items()); }

		@Override
		public Caches item(String projectId)
		{
			for (Object g : items())
				if (((Group) g).mProject.equalsIgnoreCase(projectId))
					return (Group) g;
			return null;
		}
	}

	/** Criteria by number, each with an operator (1 at least, 3 at most, 4 equal, 5 between, 6 has the bits) and values. */
	public static class Filter extends MemBase implements MonitorFilter
	{
		@Override
		public void add(int criterion, int op, String value) { add(criterion, op, new String[] { value }); }

		@Override
		public void add(int criterion, int op, String[] values) { items().add(new Object[] { criterion, op, values }); }

		@Override
		public void clear() { items().clear(); }

		/** Conditions on the same criterion are alternatives; different criteria must all hold. */
		boolean matches(int kind, MemBase c)
		{
			Map<Integer, Boolean> held = new LinkedHashMap<>();
			for (Object o : items())
			{
				Object[] cond = (Object[]) o;
				int criterion = (Integer) cond[0];
				held.merge(criterion, test(kind, c, criterion, (Integer) cond[1], (String[]) cond[2]), Boolean::logicalOr);
			}
			return !held.containsValue(Boolean.FALSE);
		}

		private static boolean test(int kind, MemBase c, int criterion, int op, String[] v)
		{
			String key = key(kind, criterion);
			if (key == null)
				throw new WebObjectsAdminException(MemStore.ERR_NOT_FOUND, "No cache criterion " + criterion + ".");
			if (op == 6)
				return (c.num(key) & Integer.parseInt(v[0])) == Integer.parseInt(v[0]);
			if (op == 1 || op == 3 || op == 5)
			{
				int n = c.num(key);
				return op == 1 ? n >= Integer.parseInt(v[0]) : op == 3 ? n <= Integer.parseInt(v[0])
						: n >= Integer.parseInt(v[0]) && n <= Integer.parseInt(v[1]);
			}
			switch (key)
			{
				case "SourceName": return v[0].equalsIgnoreCase(new Entry(c).getCacheSourceName());
				case "OwnerName": return new Entry(c).getUser() != null && v[0].equalsIgnoreCase(new Entry(c).getUser().getName());
				case "Locale": return v[0].equals(LocaleInfo.convertJavaLocaleToLCID(new Entry(c).getLocale()));
				case "User":
					String u = c.str("User");
					return u != null && (v[0].equalsIgnoreCase(u) || MemStore.get().groupsOf(u).contains(v[0].toUpperCase()));
				case "SecurityFilters":
					for (String id : v[0].split(","))
						if (!ids(c, key).contains(id.toUpperCase()))
							return false;
					return true;
				default:
					Object x = c.mProps.get(key);
					return x instanceof List ? ids(c, key).contains(v[0].toUpperCase()) : x != null && v[0].equalsIgnoreCase(x.toString());
			}
		}

		private static List<String> ids(MemBase c, String key)
		{
			List<String> l = new ArrayList<>();
			for (Object o : (List<?>) c.mProps.getOrDefault(key, List.of()))
				l.add(o.toString().toUpperCase());
			return l;
		}

		/** The entry value a criterion reads, by monitor kind. */
		private static String key(int kind, int criterion)
		{
			String[] names = kind == 4
					? new String[] { null, "ID", null, "Source", "WHTables", "SourceName", "Status", "Size", "Type", null, null, null, null, null, "Locale", "User", "DBLogins", "DBConnections", "SecurityFilters" }
					: kind == 5
					? new String[] { null, null, "Status", null, "Project", "ID", null, null, null, null, null, null, null, null, null, null, null, null, null, "SourceName", null, null, "User" }
					: new String[] { null, "ID", "Source", "Project", null, "SourceName", "OwnerName" };
			return criterion < names.length ? names[criterion] : null;
		}
	}

	/** Queued report/document tasks (submit carries them out, clear drops them) and immediate cube actions. */
	public static class Manipulator extends MemBase implements CacheManipulator
	{
		private final int mKind;

		Manipulator(int kind)
		{
			mKind = kind;
		}

		@Override
		public MonitorFilter newMonitorFilter() { return new Filter(); }

		@Override
		public void addManipualtionTask(String projectId, int task, MonitorFilter filter)
		{
			items().add(new Object[] { projectId, task, filter });
		}

		@Override
		public void submit()
		{
			for (Object o : items())
			{
				Object[] t = (Object[]) o;
				apply((String) t[0], (Integer) t[1], (Filter) t[2], TASKS);
			}
		}

		@Override
		public void clear() { items().clear(); }

		@Override
		public void alter(String projectId, int action, MonitorFilter filter)
		{
			apply(projectId, action, (Filter) filter, CUBE_ACTIONS);
		}

		/** Applies a change (0 delete, n > 0 sets the bits n, n < 0 clears the bits -n) to the matching caches of the project (all projects when null). */
		private void apply(String projectId, int action, Filter filter, int[] changes)
		{
			if (action < 1 || action >= changes.length)
				throw new MonitorManipulationException(MemStore.ERR_NOT_FOUND, "No cache manipulation " + action + ".");
			int change = changes[action];
			MemStore s = MemStore.get();
			for (MemBase c : new ArrayList<>(s.mCaches))
			{
				if (c.num("Kind") != mKind || (projectId != null && !projectId.equalsIgnoreCase(c.str("Project"))) || !filter.matches(mKind, c))
					continue;
				if (change == 0)
					s.mCaches.remove(c);
				else if (change > 0)
				{
					c.mProps.put("Status", c.num("Status") | change);
					if (change == LOADED || change == CUBE_LOADED)
						c.mProps.put("LastLoadTime", s.now());
				}
				else
					c.mProps.put("Status", c.num("Status") & ~-change);
			}
		}
	}

	/** A view of one cache for the monitors; it reads the stored entry. */
	public static class Entry extends MemBase implements Cache, CacheDetails, RWDCache, CubeCache, QueryStats
	{
		Entry(MemBase c)
		{
			super(c.mProps);
		}

		@Override
		public String getID() { return str("ID"); }

		@Override
		public String getCacheSourceID() { return str("Source"); }

		@Override
		public String getCacheSourceName()
		{
			MemObject o = MemStore.get().find(str("Source"));
			return o != null ? o.getName() : str("SourceName");
		}

		@Override
		public String getProjectName()
		{
			MemObject p = MemStore.get().find(str("Project"));
			return p == null ? null : p.getName();
		}

		@Override
		public int getStatus() { return num("Status"); }

		@Override
		public int getType() { return num("Type"); }

		@Override
		public int size() { return num("Size"); }

		@Override
		public int getHitCount() { return num("HitCount"); }

		@Override
		public Date getCreationTime() { return date("CreationTime"); }

		@Override
		public Date getExpirationTime() { return date("ExpirationTime"); }

		@Override
		public Date getLastHitTime() { return date("LastHitTime"); }

		@Override
		public Date getLastUpdateTime() { return date("LastUpdateTime"); }

		@Override
		public Date getLastLoadTime() { return date("LastLoadTime"); }

		/** A stored time (the server's display text) as a date. */
		private Date date(String key)
		{
			return MemMonitors.date(str(key));
		}

		@Override
		public String getWaitingList() { return str("WaitingList"); }

		@Override
		public String getFileName() { return str("FileName"); }

		@Override
		public boolean hasDetails() { return true; }

		@Override
		public Object getPromptAnswers() { return mProps.get("PromptAnswers"); }

		@Override
		public Locale getLocale() { return str("Locale") == null ? Locale.ROOT : Locale.forLanguageTag(str("Locale")); }

		@Override
		public Locale getMdLocale() { return str("MdLocale") == null ? null : Locale.forLanguageTag(str("MdLocale")); }

		@Override
		public List<Locale> getDataLocales()
		{
			List<Locale> l = new ArrayList<>();
			for (Object o : (List<?>) mProps.getOrDefault("DataLocales", List.of()))
				l.add(Locale.forLanguageTag(o.toString()));
			return l;
		}

		@Override
		public WebUser getUser() { return str("User") == null ? null : (WebUser) MemStore.get().load(str("User")); }

		@Override
		public Map<String, WebDBConnection> getDBConnections() { return objects("DBConnections"); }

		@Override
		public Map<String, WebDBLogin> getDBLogins() { return objects("DBLogins"); }

		@Override
		public Map<String, String> getSecurityFilters()
		{
			Map<String, String> m = new LinkedHashMap<>();
			for (Object id : (List<?>) mProps.getOrDefault("SecurityFilters", List.of()))
			{
				MemObject f = MemStore.get().find(id.toString());
				m.put(id.toString(), f == null ? null : f.getName());
			}
			return m;
		}

		@SuppressWarnings("unchecked")
		private <T> Map<String, T> objects(String key)
		{
			Map<String, T> m = new LinkedHashMap<>();
			for (Object id : (List<?>) mProps.getOrDefault(key, List.of()))
			{
				MemObject o = MemStore.get().load(id.toString());
				if (o != null)
					m.put(id.toString(), (T) o);
			}
			return m;
		}

		@Override
		public int getExportFormat() { return num("ExportFormat"); }

		@Override
		public Object getGroupBy() { return mProps.get("GroupBy"); }

		@Override
		public Object getOpenViewCount() { return num("OpenViewCount"); }

		@Override
		public Object getLastUpdateJob() { return mProps.get("LastUpdateJob"); }

		@Override
		public QueryStats getQueryStats() { return this; }

		@Override
		public Object getNumRows() { return num("Rows"); }

		@Override
		public Object getNumCols() { return num("Columns"); }
	}
}
