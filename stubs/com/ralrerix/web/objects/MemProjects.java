// Stand-in support for the server SDK (no SDK type of its own): the cluster's members and project instances, project references, fences, project creation, search index, translations and database instances of projects.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.PrivilegeCategories;
import com.ralrerix.web.objects.admin.users.WebPrivilegeCategory;
import com.ralrerix.web.objects.admin.users.WebPrivilegeEntry;
import com.ralrerix.web.objects.admin.users.WebUserEntity;

import com.ralrerix.utils.HashList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cluster is the server's list "Cluster" of member names (the server's own name when absent);
 * each member runs an instance of every project, whose status is the project's "Status" (0 loaded,
 * -1 unloaded, 1/2/4/6/7 idle modes). The server definition keeps one reference per project in its
 * map "ProjectReferences" (project id → LoadFlag, Settings, StatisticsDBRole …), so a changed
 * reference sticks when the definition is saved.
 */
public final class MemProjects
{
	private MemProjects()
	{
	}

	static List<MemObject> projects()
	{
		List<MemObject> l = new ArrayList<>();
		for (MemObject o : MemStore.get().mObjects.values())
			if (o.getType() == 32)
				l.add(o);
		return l;
	}

	public static class ClusterSource implements WebClusterSource
	{
		@Override
		public WebClusterMembership getConnectedClusterMembership()
		{
			return new Membership();
		}
	}

	public static class Membership extends MemBase implements WebClusterMembership
	{
		@SuppressWarnings("unchecked")
		List<Object> names()
		{
			Object l = MemStore.get().mServer.mProps.get("Cluster");
			return l instanceof List ? (List<Object>) l : List.of(MemStore.get().mServer.str("Name"));
		}

		@Override
		public int size()
		{
			return names().size();
		}

		@Override
		public WebClusterMember get(int i)
		{
			return new Member(String.valueOf(names().get(i)));
		}

		@Override
		public WebClusterMember get(String name)
		{
			for (Object n : names())
				if (String.valueOf(n).equalsIgnoreCase(name))
					return new Member(String.valueOf(n));
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Server " + name + " is not a member of the cluster.");
		}

		@Override
		public boolean isMember(String name)
		{
			return names().stream().anyMatch(n -> String.valueOf(n).equalsIgnoreCase(name));
		}

		/** The server of a machine of the network (MemServerControl) joins the cluster. */
		@Override
		public void joinMember(String name)
		{
			MemServerControl.defaultInstance(name);
			if (isMember(name))
				throw new WebObjectsException(MemStore.ERR_NAME_TAKEN, "Server " + name + " is a member of the cluster already.");
			List<Object> l = new ArrayList<>(names());
			l.add(name);
			MemStore.get().mServer.mProps.put("Cluster", l);
		}

		@Override
		public void leaveMember(WebClusterMember member)
		{
			List<Object> l = new ArrayList<>(names());
			l.removeIf(n -> String.valueOf(n).equalsIgnoreCase(member.getName()));
			MemStore.get().mServer.mProps.put("Cluster", l);
		}
	}

	public static class Member extends MemBase implements WebClusterMember
	{
		Member(String name)
		{
			mProps.put("Name", name);
		}

		@Override
		public String getName()
		{
			return str("Name");
		}

		@Override
		public WebClusterProjectInfoCollection getProjectInfoCollection()
		{
			return new Instances();
		}

		@Override
		public WebProjectManipulator getManipulator()
		{
			return new Manipulator();
		}

		/** The workload: the open sessions on the connected server, a member's "Load" on another machine. */
		@Override
		public String getLoad()
		{
			MemStore s = MemStore.get();
			return String.valueOf(getName().equalsIgnoreCase(s.mServer.str("Name")) ? s.mSessions.size() : MemServerControl.defaultInstance(getName()).num("Load"));
		}

		/** The member's instance's "Protocol" (0 default, 1 TCP/IP, ...). */
		@Override
		public int getProtocol()
		{
			return MemServerControl.defaultInstance(getName()).num("Protocol");
		}

		@Override
		public String getPort()
		{
			return MemServerControl.defaultInstance(getName()).str("Port");
		}

		/** 1 active (its server instance runs), 3 stopped. */
		@Override
		public String getStatus()
		{
			return MemServerControl.defaultInstance(getName()).num("State") == 3 ? "1" : "3";
		}
	}

	/** The member's project instances, one per project. */
	public static class Instances extends MemBase implements WebClusterProjectInfoCollection
	{
		private final List<MemObject> mProjects = projects();

		@Override
		public int size()
		{
			return mProjects.size();
		}

		@Override
		public WebClusterProjectInfo itemByProject(WebProjectInstance instance)
		{
			for (int i = 0; i < mProjects.size(); i++)
				if (mProjects.get(i).getID().equalsIgnoreCase(instance.getProjectDSSID()))
					return get(i);
			return null;
		}

		@Override
		public WebClusterProjectInfo get(int i)
		{
			WebProjectInstance p = new MemSources.ProjectInstance(mProjects.get(i).getID());
			return new WebClusterProjectInfo()
			{
				@Override
				public WebProjectInstance getProject()
				{
					return p;
				}
			};
		}
	}

	/** Loads (0), unloads (1), sets the chosen status (2) or resumes (3) a project instance. */
	public static class Manipulator extends MemBase implements WebProjectManipulator
	{
		@Override
		public void setAction(int action)
		{
			mProps.put("Action", action);
		}

		@Override
		public void setStatus(int status)
		{
			mProps.put("Status", status);
		}

		@Override
		public void applyChanges(WebProjectInstance instance)
		{
			MemObject p = MemStore.get().find(instance.getProjectDSSID());
			if (p == null)
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Project " + instance.getProjectDSSID() + " not found.");
			int action = num("Action");
			p.mProps.put("Status", action == 1 ? -1 : action == 2 ? num("Status") : 0);
		}
	}

	/** Creates a project (type 32) in the configuration, loaded, with its root folder, schema and System XDA Objects folder (and what the defaults give a project); flag 16384 turns change journaling on, 49152 also quick search (the project is indexed). */
	public static class Creator extends MemBase implements WebProjectCreator
	{
		private final MemSession mSession;

		Creator(MemSession session)
		{
			mSession = session;
		}

		@Override
		public void setName(String name)
		{
			mProps.put("Name", name);
		}

		@Override
		public void setCreateFlag(int flag)
		{
			mProps.put("Flag", flag);
		}

		@Override
		public void createProject()
		{
			MemStore store = MemStore.get();
			if (store.projectByName(str("Name")) != null)
				throw new WebObjectsException(MemStore.ERR_NAME_TAKEN, "A project named " + str("Name") + " already exists.");
			MemObject p = MemStore.create(32, 32 << 8);
			MemObject root = MemStore.create(8, 8 << 8), schema = MemStore.create(22, 22 << 8), xda = MemStore.create(8, 8 << 8);
			p.mProps.put("Name", str("Name"));
			p.mProps.put("Parent", store.root(null).getID());
			p.mProps.put("Status", 0);
			p.mProps.put("ChangeJournal", (num("Flag") & 16384) != 0);
			p.mProps.put("Schema", schema.getID());
			p.mProps.put("PropertySets", new HashMap<>(Map.of("SystemObjectsFolder", new HashMap<>(Map.of("FolderSystemXDAObjects", new HashMap<>(Map.of("Value", xda.getID())))))));
			store.save(p, mSession);
			root.mProps.put("Name", str("Name"));
			root.mProps.put("Project", p.getID());
			store.save(root, mSession);
			schema.mProps.putAll(Map.of("Name", "Schema", "Parent", root.getID(), "Hidden", true));
			store.save(schema, mSession);
			xda.mProps.putAll(Map.of("Name", "System XDA Objects", "Parent", root.getID(), "Hidden", true));
			store.save(xda, mSession);
			if ((num("Flag") & 32768) != 0)
				Index.act(p.getID(), 0, 3);
		}
	}

	/** Changes to a project's metadata as a whole; the schema update needs the project's schema. */
	public static class SourceManipulator extends MemBase implements WebSourceManipulator
	{
		private final String mProjectId;

		SourceManipulator(String projectId)
		{
			mProjectId = projectId;
			mProps.put("Project", projectId);
		}

		/** Table keys (bits 3) and logical sizes (4) are figures this server does not keep: the schema is checked, nothing changes. */
		@Override
		public void updateSchema(int flags)
		{
			MemObject p = MemStore.get().find(mProjectId);
			if (p == null || !(p instanceof MemProject) || ((MemProject) p).getSchema() == null)
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "The session's project has no schema to update.");
		}
	}

	/** The server definition's fences: its list "Fences", kept when the definition is saved. */
	public static class Fences extends MemBase implements WebFences
	{
		private final MemBase mServerDef;

		public Fences(MemBase serverDef)
		{
			mServerDef = serverDef;
		}

		@Override
		protected List<Object> items()
		{
			return mServerDef.list("Fences");
		}

		@Override
		public int size()
		{
			return items().size();
		}

		@Override
		public WebFence get(int i)
		{
			return (WebFence) items().get(i);
		}

		@Override
		public void add(WebFence f)
		{
			items().add(f);
		}

		@Override
		public void remove(WebFence f)
		{
			items().remove(f);
		}

		@Override
		public WebFence newFence(String name)
		{
			Fence f = new Fence();
			f.mProps.put("Name", name);
			return f;
		}
	}

	/** A fence: Name, Type (1 users, 2 workload), Precedence and its lists of users, projects and nodes. */
	public static class Fence extends MemBase implements WebFence
	{
		@Override
		public String getFenceName()
		{
			return str("Name");
		}

		@Override
		public int getFenceType()
		{
			return num("Type");
		}

		@Override
		public void setFenceType(Integer type)
		{
			mProps.put("Type", type);
		}

		@Override
		public void setFencePrecedence(int precedence)
		{
			mProps.put("Precedence", precedence);
		}

		@Override
		public List getFenceUsers()
		{
			return list("Users");
		}

		@Override
		public List getFenceProjects()
		{
			return list("Projects");
		}

		@Override
		public List getFenceNodes()
		{
			return list("Nodes");
		}

		@Override
		public WebFenceClusterNode newClusterNode()
		{
			return new Node();
		}
	}

	public static class Node extends MemBase implements WebFenceClusterNode
	{
	}

	/** The property set filter of an object: it shares the object's values. */
	public static class Filter extends MemBase implements PropertySetFilter
	{
		Filter(Map<String, Object> objectValues)
		{
			super(objectValues);
		}
	}

	/** The server definition's project references, one per project. */
	public static class Refs extends MemBase implements WebProjectReferences
	{
		private final MemBase mServerDef;
		private final List<MemObject> mProjects = projects();

		public Refs(MemBase serverDef)
		{
			mServerDef = serverDef;
		}

		@Override
		public int size()
		{
			return mProjects.size();
		}

		@Override
		public WebProjectReference get(int i)
		{
			return ref(mProjects.get(i));
		}

		@Override
		public WebProjectReference itemByID(String id)
		{
			for (MemObject p : mProjects)
				if (p.getID().equalsIgnoreCase(id))
					return ref(p);
			return null;
		}

		@Override
		public WebProjectReference itemByName(String name)
		{
			for (MemObject p : mProjects)
				if (p.getName().equalsIgnoreCase(name))
					return ref(p);
			return null;
		}

		/** The reference's values live in the definition's map; a new one starts from the project's seeded settings. */
		@SuppressWarnings("unchecked")
		private Ref ref(MemObject p)
		{
			Map<String, Object> all = (Map<String, Object>) mServerDef.mProps.computeIfAbsent("ProjectReferences", k -> new HashMap<String, Object>());
			Map<String, Object> one = (Map<String, Object>) all.computeIfAbsent(p.getID().toUpperCase(), k -> new HashMap<String, Object>());
			one.computeIfAbsent("Settings", k -> new HashMap<>((Map<Integer, Object>) p.mProps.getOrDefault("Settings", Map.of())));
			return new Ref(one, p.getID());
		}
	}

	public static class Ref extends MemBase implements WebProjectReference
	{
		private final String mId;

		Ref(Map<String, Object> values, String id)
		{
			super(values);
			mId = id;
		}

		@Override
		public String getProjectDSSID()
		{
			return mId;
		}

		@Override
		public String getName()
		{
			return MemStore.get().find(mId).getName();
		}

		@Override
		public WebObjectInfo getProjectInfo()
		{
			return MemStore.get().load(mId);
		}

		@Override
		public WebProjectSettings getProjectSettings()
		{
			return new MemTypes.Settings(this);
		}

		/** Group -1 holds the project settings, any other group its own settings (3: statistics), which start from the project's own "Group" + number (e.g. "Group3"). */
		@Override
		@SuppressWarnings("unchecked")
		public WebProjectSettings getConfigurationSettings(int group)
		{
			return group == -1 ? getProjectSettings()
					: new MemTypes.Settings(new MemBase((Map<String, Object>) mProps.computeIfAbsent("Group" + group,
							k -> new MemBase((Map<String, Object>) MemStore.get().find(mId).mProps.getOrDefault(k, new HashMap<String, Object>())).copy().mProps)));
		}
	}

	/** The group the server knows by this number (its "NamedUser", e.g. 3 for the guest group). */
	public static WebUserEntity namedUser(int number)
	{
		for (MemObject o : MemStore.get().mObjects.values())
			if (o instanceof MemGroup && o.num("NamedUser") == number)
				return (WebUserEntity) MemStore.get().load(o.getID());
		throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "The server has no named user " + number + ".");
	}

	/** A group's privileges as one category: granting or revoking changes its "Privileges" list (kept when the group is saved). */
	public static class Privileges extends MemBase implements PrivilegeCategories, WebPrivilegeCategory
	{
		private final MemBase mGroup;

		public Privileges(MemBase group)
		{
			mGroup = group;
		}

		@Override
		public WebPrivilegeCategory get(int i)
		{
			return this;
		}

		@Override
		public WebPrivilegeEntry getItemByPrivilegeType(int type)
		{
			return new MemUsers.Entry(mGroup.list("Privileges"), type, List.of());
		}
	}

	/** The server's search engine: its "SearchEngine" values (Started, IndexLocation, StopWords: language → words). */
	@SuppressWarnings("unchecked")
	static Map<String, Object> engine()
	{
		return (Map<String, Object>) MemStore.get().mServer.mProps.computeIfAbsent("SearchEngine", k -> new HashMap<String, Object>());
	}

	/** A copy of the engine's properties; save puts the location and stop words back. */
	public static class EngineProperties extends MemBase implements SearchEngineProperties
	{
		@SuppressWarnings("unchecked")
		public EngineProperties()
		{
			HashList words = new HashList();
			((Map<String, Object>) engine().getOrDefault("StopWords", Map.of())).forEach(words::put);
			mProps.put("IndexLocation", engine().get("IndexLocation"));
			mProps.put("StopWords", words);
		}

		@Override
		public void save()
		{
			Map<String, Object> words = new HashMap<>();
			HashList l = getStopWords();
			for (String k : l.keys())
				words.put(k, l.get(k));
			engine().put("IndexLocation", getIndexLocation());
			engine().put("StopWords", words);
		}
	}

	/**
	 * A project's search index, kept on the project: "IndexState" (0 none, 1 crawling, 2 paused,
	 * 3 complete and searchable, 4 complete and not searchable, 5 incremental crawl), the objects
	 * crawled and the crawl times (GMT, empty before the first). A crawl of this server completes at once over the project's objects.
	 */
	public static class Index extends MemBase implements ProjectIndexMetadata
	{
		private final String mId;

		public Index(String projectId)
		{
			MemObject p = MemStore.get().find(projectId);
			if (p == null || p.getType() != 32)
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Project " + projectId + " not found.");
			mId = p.getID();
			mProps.putAll(p.mProps);
		}

		static String crawlTime()
		{
			java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			f.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
			return f.format(new java.util.Date());
		}

		static void act(String projectId, int fromState, int toState)
		{
			MemObject p = MemStore.get().find(projectId);
			if (p == null || p.getType() != 32)
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Project " + projectId + " not found.");
			if (fromState >= 0 && p.num("IndexState") != fromState)
				throw new WebObjectsException(MemStore.ERR_LOCKED, "The search index of project " + p.getName() + " is not in the state this needs.");
			p.mProps.put("IndexState", toState);
			if (toState == 3)
			{
				int n = 0;
				for (MemObject o : MemStore.get().mObjects.values())
					if (p.getID().equalsIgnoreCase(o.str("Project")))
						n++;
				p.mProps.put("IndexCrawled", n);
				p.mProps.put("IndexUpdated", crawlTime());
			}
		}

		/** An incremental crawl of this server completes at once. */
		static void incremental(String projectId)
		{
			act(projectId, 3, 3);
			MemStore.get().find(projectId).mProps.put("IndexIncremental", crawlTime());
		}

		@Override
		public String getProjectID()
		{
			return mId;
		}

		@Override
		public int getInitialCrawlState()
		{
			return num("IndexState");
		}

		@Override
		public int getNumerOfObjectsAlreadyCrawled()
		{
			return num("IndexCrawled");
		}

		@Override
		public double getTotalObjectsNeedToCrawled()
		{
			return num("IndexCrawled");
		}

		@Override
		public String getLastIncrementalCrawlTime()
		{
			return mProps.getOrDefault("IndexIncremental", "").toString();
		}

		@Override
		public String getLastRealTimeUpdateTime()
		{
			return mProps.getOrDefault("IndexUpdated", "").toString();
		}
	}

	/** An object's translations: the stored object's list "Translations" of {Field, LocaleID, Text}. */
	@SuppressWarnings("unchecked")
	static List<Object> translations(String objectId)
	{
		MemObject o = MemStore.get().find(objectId);
		if (o == null)
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Object " + objectId + " not found.");
		return (List<Object>) o.mProps.computeIfAbsent("Translations", k -> new ArrayList<>());
	}

	/** The translations of the object for these fields and locales (null: all). */
	@SuppressWarnings("unchecked")
	public static WebLocaleTranslation[] listTranslations(WebObjectInfo object, String[] fields, int[] lcids)
	{
		List<WebLocaleTranslation> l = new ArrayList<>();
		for (Object t : translations(object.getID()))
		{
			Map<String, Object> m = (Map<String, Object>) t;
			boolean field = fields == null || List.of(fields).stream().anyMatch(f -> f.equalsIgnoreCase((String) m.get("Field")));
			boolean locale = lcids == null || java.util.Arrays.stream(lcids).anyMatch(c -> c == ((Number) m.get("LocaleID")).intValue());
			if (field && locale)
				l.add(new WebLocaleTranslation()
				{
					@Override
					public int getLocaleID()
					{
						return ((Number) m.get("LocaleID")).intValue();
					}

					@Override
					public Object getTranslationString()
					{
						return m.get("Text");
					}
				});
		}
		return l.toArray(new WebLocaleTranslation[0]);
	}

	/** Sets (text not null) or removes the translation of one field in one locale. */
	@SuppressWarnings("unchecked")
	public static void setTranslation(String objectId, String field, int lcid, String text)
	{
		List<Object> l = translations(objectId);
		l.removeIf(t -> field.equalsIgnoreCase((String) ((Map<String, Object>) t).get("Field"))
				&& ((Number) ((Map<String, Object>) t).get("LocaleID")).intValue() == lcid);
		if (text != null)
			l.add(new HashMap<>(Map.of("Field", field, "LocaleID", lcid, "Text", text)));
	}

	/** The database instances of a project: the stored project's list "DBRoles" of ids (changes apply at once). */
	@SuppressWarnings("unchecked")
	static List<Object> dbRoleIds(WebObjectInfo project)
	{
		MemObject p = MemStore.get().find(project.getID());
		if (p == null)
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Project " + project.getID() + " not found.");
		return (List<Object>) p.mProps.computeIfAbsent("DBRoles", k -> new ArrayList<>());
	}

	public static SimpleList dbRoles(WebObjectInfo project)
	{
		MemList l = new MemList();
		for (Object id : dbRoleIds(project))
			if (MemStore.get().find(id.toString()) != null)
				l.add(MemStore.get().load(id.toString()));
		return l;
	}

	public static void setDBRole(WebObjectInfo project, WebDBRole role, boolean add)
	{
		List<Object> ids = dbRoleIds(project);
		ids.removeIf(id -> id.toString().equalsIgnoreCase(((WebObjectInfo) role).getID()));
		if (add)
			ids.add(((WebObjectInfo) role).getID());
	}
}
