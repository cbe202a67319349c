// Stand-in support for the server SDK (no SDK type of its own): the in-memory analytics server that every stand-in session talks to.
package com.ralrerix.web.objects;

import com.ralrerix.utils.FormatUtils;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The server's state, one per JVM: every metadata object by id (configuration objects have no
 * "Project", project objects the id of their project), the server's own values, data sources,
 * open sessions, object locks, monitor lists and change journal entries. It starts from the seed
 * file named by the system property {@value #SEED_PROPERTY} (default {@value #DEFAULT_SEED}, or
 * the classpath resource /server-seed.json). Callers get copies of stored objects; save puts a
 * copy back.
 */
public final class MemStore
{
	public static final String SEED_PROPERTY = "stubs.server.seed";
	public static final String DEFAULT_SEED = "stubs/server-seed.json";
	public static final String ADMINISTRATOR_ID = "54F3D26011D2896560009A8E67019608";

	// error codes the code compares (ErrorHandler) and the stand-in's own ones
	public static final int ERR_LOGIN = -2147216959;
	public static final int ERR_NAME_TOO_LONG = -2147213718;
	public static final int ERR_NAME_CHARS = -2147213715;
	public static final int ERR_NOT_FOUND = -2147216373;
	public static final int ERR_NAME_TAKEN = -2147216372;
	public static final int ERR_LOCKED = -2147216371;
	public static final int ERR_SESSION = -2147216370;
	public static final int ERR_DISABLED = -2147216369;
	public static final int ERR_IN_USE = -2147216368;

	private static MemStore sInstance;

	/** Saved objects by upper-case id, in seed/creation order. */
	public final Map<String, MemObject> mObjects = new LinkedHashMap<>();
	/** The server's own values (Name, Version, Locale, Machine, MDNeedsUpdate). */
	public final MemBase mServer = new MemBase();
	public final Map<String, MemBase> mDataSources = new LinkedHashMap<>();
	public final Map<String, MemSession> mSessions = new LinkedHashMap<>();
	/** Object locks by upper-case object id. */
	public final Map<String, MemBase> mLocks = new HashMap<>();
	public final List<MemBase> mJobs = new ArrayList<>();
	public final List<MemBase> mDBConnections = new ArrayList<>();
	public final List<MemBase> mCaches = new ArrayList<>();
	public final List<MemBase> mJournal = new ArrayList<>();
	/** The enterprise manager services of the seed by upper-case "machine:port" (see maem.remote.MemEMRemote). */
	public final Map<String, MemBase> mEnterpriseManagers = new LinkedHashMap<>();
	/** Contacts and contact groups (MemContacts.Contact) by upper-case id. */
	public final Map<String, MemBase> mContacts = new LinkedHashMap<>();
	/** Subscriptions (MemSubscriptions.Subscription) by upper-case id. */
	public final Map<String, MemBase> mSubscriptions = new LinkedHashMap<>();
	/** The seed's "defaults": what objects of some types hold from the start ({"Types": [...], "Values": {...}}). */
	private final List<Map<String, Object>> mDefaults = new ArrayList<>();

	public static synchronized MemStore get()
	{
		if (sInstance == null)
			reset();
		return sInstance;
	}

	/** Drops the server's state and loads the seed file again. */
	public static synchronized void reset()
	{
		MemStore s = new MemStore();
		s.loadSeed(readSeed());
		sInstance = s;
	}

	private static String readSeed()
	{
		try
		{
			String p = System.getProperty(SEED_PROPERTY);
			if (p == null && !Files.exists(Paths.get(DEFAULT_SEED)))
			{
				try (InputStream in = MemStore.class.getResourceAsStream("/server-seed.json"))
				{
					if (in != null)
						return new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
			}
			Path path = Paths.get(p == null ? DEFAULT_SEED : p);
			return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
		}
		catch (java.io.IOException e)
		{
			throw new IllegalStateException("server seed file not readable: " + e.getMessage(), e);
		}
	}

	private void loadSeed(String text)
	{
		JSONObject seed = new JSONObject(text);
		JSONObject server = seed.optJSONObject("server");
		if (server != null)
			mServer.mProps.putAll(toMap(server));
		JSONArray em = seed.optJSONArray("enterpriseManagers");
		for (int i = 0; em != null && i < em.length(); i++)
		{
			MemBase e = new MemBase(toMap(em.getJSONObject(i)));
			mEnterpriseManagers.put((e.str("Machine") + ":" + e.num("Port")).toUpperCase(), e);
		}
		JSONArray ds = seed.optJSONArray("dataSources");
		for (int i = 0; ds != null && i < ds.length(); i++)
		{
			MemBase d = new MemBase(toMap(ds.getJSONObject(i)));
			mDataSources.put(d.str("Name").toUpperCase(), d);
		}
		JSONArray caches = seed.optJSONArray("caches");
		for (int i = 0; caches != null && i < caches.length(); i++)
			mCaches.add(new MemBase(toMap(caches.getJSONObject(i))));
		JSONArray defaults = seed.optJSONArray("defaults");
		for (int i = 0; defaults != null && i < defaults.length(); i++)
			mDefaults.add(toMap(defaults.getJSONObject(i)));
		JSONArray objs = seed.getJSONArray("objects");
		String now = now();
		for (int i = 0; i < objs.length(); i++)
		{
			Map<String, Object> p = toMap(objs.getJSONObject(i));
			int type = ((Number) p.get("Type")).intValue();
			MemObject o = type == 9 || type == 35 ? MemConfigObject.of(type, ((Number) p.getOrDefault("TransmissionType", 0)).intValue())
					: create(type, p.containsKey("SubType") ? ((Number) p.get("SubType")).intValue() : type << 8);
			o.mProps.putAll(p);
			fill(o);
			o.mProps.putIfAbsent("CreationTime", now);
			o.mProps.putIfAbsent("ModificationTime", now);
			if (o instanceof MemUserEntity)
				o.mProps.putIfAbsent("Enabled", Boolean.TRUE);
			mObjects.put(o.getID().toUpperCase(), o);
		}
		// objects placed in a folder belong to that folder's project; the Administrator owns what has no owner
		String admin = find(ADMINISTRATOR_ID) != null ? ADMINISTRATOR_ID : null;
		for (MemObject o : mObjects.values())
		{
			o.mProps.putIfAbsent("Project", projectOf(o.str("Parent")));
			if (o.mProps.get("Owner") == null)
				o.mProps.put("Owner", admin);
		}
		// the monitor lists: jobs, database connections and the sessions of other clients
		JSONArray jobs = seed.optJSONArray("jobs");
		for (int i = 0; jobs != null && i < jobs.length(); i++)
			mJobs.add(new MemBase(toMap(jobs.getJSONObject(i))));
		JSONArray dbConnections = seed.optJSONArray("dbConnections");
		for (int i = 0; dbConnections != null && i < dbConnections.length(); i++)
			mDBConnections.add(new MemBase(toMap(dbConnections.getJSONObject(i))));
		JSONArray connections = seed.optJSONArray("userConnections");
		for (int i = 0; connections != null && i < connections.length(); i++)
			MemSession.seed(this, toMap(connections.getJSONObject(i)));
	}

	private String projectOf(String folderId)
	{
		MemObject f = folderId == null ? null : find(folderId);
		if (f == null)
			return null;
		return f.str("Project") != null ? f.str("Project") : projectOf(f.str("Parent"));
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> toMap(JSONObject j)
	{
		Map<String, Object> m = new HashMap<>();
		for (String k : j.keySet())
			m.put(k, plain(j.get(k)));
		if ("all".equals(m.get("Privileges")))
		{
			List<Object> all = new ArrayList<>();
			for (int i = 0; i < 400; i++)
				all.add(i);
			m.put("Privileges", all);
		}
		Object settings = m.get("Settings");
		if (settings instanceof Map)
		{
			Map<Integer, Object> byId = new HashMap<>();
			((Map<String, Object>) settings).forEach((k, v) -> byId.put(Integer.valueOf(k), String.valueOf(v)));
			m.put("Settings", byId);
		}
		return m;
	}

	private static Object plain(Object v)
	{
		if (v instanceof JSONObject)
			return toMap((JSONObject) v);
		if (v instanceof JSONArray)
			return new ArrayList<>(((JSONArray) v).toList());
		return v == JSONObject.NULL ? null : v;
	}

	/** A new unsaved object of the class that stands for the SDK interface of this type/subtype. */
	public static MemObject create(int type, int subType)
	{
		MemObject o;
		switch (type)
		{
			case 1: o = subType == 257 ? new MemTypes.CustomGroup() : new MemTypes.Filter(); break;
			case 3: case 55: o = new MemReports.Annotated(); break;
			case 8: o = new MemFolder(); break;
			case 12: o = new MemTypes.Attribute(); break;
			case 18: o = new MemTypes.Shortcut(); break;
			case 39: o = new MemSearch(); break;
			case 29: o = new MemTypes.DBRole(); break;
			case 30: o = new MemTypes.DBLogin(); break;
			case 31: o = new MemTypes.DBConnection(); break;
			case 32: o = new MemProject(); break;
			case 33: o = new MemTypes.ServerDef(); break;
			case 34: o = subType == 8705 ? new MemGroup() : new MemUser(); break;
			case 44: o = new MemTypes.SecurityRole(); break;
			case 49: o = new MemTypes.ScheduleEvent(); break;
			case 51: o = new MemTypes.ScheduleTrigger(); break;
			case 54: o = new MemTypes.TableSource(); break;
			case 57: o = new MemTypes.DBMS(); break;
			case 58: o = new MemTypes.MDSecurityFilter(); break;
			default: o = new MemObject(); break;
		}
		o.mProps.put("Type", type);
		o.mProps.put("SubType", subType);
		return o;
	}

	public static String newId()
	{
		return UUID.randomUUID().toString().replace("-", "").toUpperCase();
	}

	/** The server's time text, in the display format of its metadata locale. */
	public String now()
	{
		return FormatUtils.getDateTimeDisplayFormat(locale()).format(new Date());
	}

	public Locale locale()
	{
		String l = mServer.str("Locale");
		return l == null ? Locale.US : Locale.forLanguageTag(l.replace('_', '-'));
	}

	/** The stored object (not a copy), or null. */
	public MemObject find(String id)
	{
		return id == null ? null : mObjects.get(id.toUpperCase());
	}

	/** A copy of the stored object, or null. */
	public MemObject load(String id)
	{
		MemObject o = find(id);
		return o == null ? null : (MemObject) o.copy();
	}

	public List<MemObject> children(String folderId)
	{
		List<MemObject> l = new ArrayList<>();
		for (MemObject o : mObjects.values())
			if (folderId.equalsIgnoreCase(o.str("Parent")))
				l.add(o);
		return l;
	}

	/** The root folder of a project, or of the configuration when projectId is null. */
	public MemObject root(String projectId)
	{
		for (MemObject o : mObjects.values())
			if (o.getType() == 8 && o.str("Parent") == null && same(projectId, o.str("Project")))
				return o;
		return null;
	}

	public static boolean same(String a, String b)
	{
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	/** The saved project (type 32) of this name, or null. */
	public MemObject projectByName(String name)
	{
		for (MemObject o : mObjects.values())
			if (o.getType() == 32 && o.getName().equalsIgnoreCase(name))
				return o;
		return null;
	}

	/** The saved user whose login is this (case ignored), or null. */
	public MemObject userByLogin(String login)
	{
		for (MemObject o : mObjects.values())
			if (o instanceof MemUser && login != null && login.equalsIgnoreCase(o.str("LoginName")))
				return o;
		return null;
	}

	/** The ids of the groups that hold this user or group, directly or through other groups. */
	@SuppressWarnings("unchecked")
	public Set<String> groupsOf(String id)
	{
		Set<String> found = new HashSet<>();
		List<String> todo = new ArrayList<>(List.of(id.toUpperCase()));
		while (!todo.isEmpty())
		{
			String cur = todo.remove(0);
			for (MemObject o : mObjects.values())
				if (o instanceof MemGroup && ((List<Object>) o.mProps.getOrDefault("Members", List.of())).stream()
						.anyMatch(m -> cur.equalsIgnoreCase(String.valueOf(m))) && found.add(o.getID().toUpperCase()))
					todo.add(o.getID().toUpperCase());
		}
		return found;
	}

	/** Whether the user, or a group that holds it, has the privilege. */
	@SuppressWarnings("unchecked")
	public boolean hasPrivilege(String userId, int privilege)
	{
		Set<String> ids = groupsOf(userId);
		ids.add(userId.toUpperCase());
		for (String id : ids)
		{
			MemObject e = find(id);
			if (e != null && MemUsers.held((List<Object>) e.mProps.getOrDefault("Privileges", List.of()), privilege))
				return true;
		}
		return false;
	}

	/**
	 * Stores a copy of o, with the checks the server makes: a valid name, not taken by another
	 * object of the same type in the same folder, and a user's login not taken by another user.
	 * Sets times, owner and journal entry, and gives it what the defaults for its type hold.
	 */
	public void save(MemObject o, MemSession session)
	{
		String name = o.getName();
		if (name == null || name.trim().isEmpty())
			throw new WebObjectsException(ERR_NAME_CHARS, "The object name is empty.");
		if (name.length() > 250)
			throw new WebObjectsException(ERR_NAME_TOO_LONG, "The object name is too long: " + name);
		if (name.matches(".*[\\\\\"*?<>|].*"))
			throw new WebObjectsException(ERR_NAME_CHARS, "The object name has a character that is not allowed: " + name);
		String parent = o.str("Parent");
		for (MemObject x : mObjects.values())
			if (parent != null && parent.equalsIgnoreCase(x.str("Parent")) && !x.getID().equalsIgnoreCase(o.getID())
					&& x.getType() == o.getType() && name.equalsIgnoreCase(x.getName()))
				throw new WebObjectsException(ERR_NAME_TAKEN, "An object named " + name + " already exists in this folder.");
		MemObject sameLogin = o instanceof MemUser ? userByLogin(o.str("LoginName")) : null;
		if (sameLogin != null && !sameLogin.getID().equalsIgnoreCase(o.getID()))
			throw new WebObjectsException(ERR_NAME_TAKEN, "A user with the login " + o.str("LoginName") + " already exists.");
		boolean isNew = find(o.getID()) == null;
		String now = now();
		if (isNew)
		{
			o.mProps.put("CreationTime", now);
			if (o.str("Owner") == null && session != null)
				o.mProps.put("Owner", session.userId());
		}
		o.mProps.put("ModificationTime", now);
		if (o.str("Project") == null)
			o.mProps.put("Project", projectOf(parent));
		fill(o);
		mObjects.put(o.getID().toUpperCase(), (MemObject) o.copy());
		MemUsers.saved(o, this);
		MemContacts.saved(find(o.getID()));
		journal(session, o, 4);
	}

	/** Gives o what the defaults for its type hold and o lacks; maps (settings, property sets, a set's properties) are filled key by key. */
	@SuppressWarnings("unchecked")
	private void fill(MemObject o)
	{
		for (Map<String, Object> d : mDefaults)
			if (((List<Object>) d.get("Types")).contains(o.getType()))
				merge((Map<Object, Object>) (Map<?, ?>) o.mProps, (Map<Object, Object>) (Map<?, ?>) new MemBase((Map<String, Object>) d.get("Values")).copy().mProps);
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<Object, Object> into, Map<Object, Object> from)
	{
		from.forEach((k, v) -> {
			Object have = into.putIfAbsent(k, v);
			if (have instanceof Map && v instanceof Map)
				merge((Map<Object, Object>) have, (Map<Object, Object>) v);
		});
	}

	/**
	 * Removes the object and everything in it (a folder's contents), its caches, the subscriptions on it as schedule
	 * and the connection maps made for it; a DB login, connection or instance that another object still names stays.
	 */
	public void delete(String id, MemSession session)
	{
		MemObject o = find(id);
		if (o == null)
			throw new WebObjectsException(ERR_NOT_FOUND, "Object " + id + " not found.");
		for (MemObject u : mObjects.values())
			if (id.equalsIgnoreCase(u.str("DBLogin")) || id.equalsIgnoreCase(u.str("DefaultDBConnection")) || maps(u).stream()
					.anyMatch(e -> List.of("Role", "Connection", "Login").stream().anyMatch(k -> id.equalsIgnoreCase((String) ((Map<?, ?>) e).get(k)))))
				throw new WebObjectsException(ERR_IN_USE, "The object " + o.getName() + " is in use by " + u.getName() + ".");
		for (MemObject c : children(id))
			delete(c.getID(), session);
		mObjects.remove(id.toUpperCase());
		mLocks.remove(id.toUpperCase());
		mCaches.removeIf(c -> id.equalsIgnoreCase(c.str("Source")));
		mSubscriptions.values().removeIf(s -> id.equalsIgnoreCase(s.str("Trigger")));
		for (MemObject p : mObjects.values())
			maps(p).removeIf(e -> id.equalsIgnoreCase((String) ((Map<?, ?>) e).get("User")));
		journal(session, o, 7);
	}

	/** A project's stored connection maps (none for other objects). */
	private static List<?> maps(MemObject o)
	{
		Object l = o.getType() == 32 ? o.mProps.get("ConnectionMaps") : null;
		return l == null ? new ArrayList<>() : (List<?>) l;
	}

	/** Writes a change journal entry (4 save, 7 delete) when journaling is on for the object's project or the configuration. */
	private void journal(MemSession session, MemObject o, int transactionType)
	{
		MemBase holder = MemJournal.holder(this, o.str("Project"));
		if (holder == null || !holder.flag("ChangeJournal"))
			return;
		MemBase e = new MemBase();
		e.mProps.put("TransactionID", newId());
		e.mProps.put("ObjectID", o.getID());
		e.mProps.put("ObjectType", o.getType());
		e.mProps.put("TransactionType", transactionType);
		e.mProps.put("Timestamp", now());
		e.mProps.put("UserName", session == null ? null : session.getLogin());
		e.mProps.put("Machine", mServer.str("Machine"));
		e.mProps.put("Project", o.str("Project"));
		mJournal.add(e);
	}
}
