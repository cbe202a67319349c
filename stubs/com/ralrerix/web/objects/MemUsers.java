// Stand-in support for the server SDK (no SDK type of its own): memberships, logins, privileges, security roles, security filters and profiles of users and groups.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.LDAPLoginInfo;
import com.ralrerix.web.objects.admin.users.PrivilegeOrigins;
import com.ralrerix.web.objects.admin.users.SimpleSecurityPluginLoginInfo;
import com.ralrerix.web.objects.admin.users.WebEditablePrivileges;
import com.ralrerix.web.objects.admin.users.WebMDSecurityFilter;
import com.ralrerix.web.objects.admin.users.WebNTLoginInfo;
import com.ralrerix.web.objects.admin.users.WebPrivilegeEntry;
import com.ralrerix.web.objects.admin.users.WebPrivilegeOrigin;
import com.ralrerix.web.objects.admin.users.WebPrivileges;
import com.ralrerix.web.objects.admin.users.WebRDBMSLoginInfo;
import com.ralrerix.web.objects.admin.users.WebSecurityRole;
import com.ralrerix.web.objects.admin.users.WebSecurityRoleUsers;
import com.ralrerix.web.objects.admin.users.WebUserEntity;
import com.ralrerix.web.objects.admin.users.WebUserGroup;
import com.ralrerix.web.objects.admin.users.WebUserList;
import com.ralrerix.web.objects.admin.users.WebUserSearch;
import com.ralrerix.web.objects.admin.users.WebUserSecurityFilters;
import com.ralrerix.web.objects.admin.users.WebUserSecurityRoles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A group holds its members' ids in "Members". A user's or group's parent groups are read from the
 * groups; changed through getParents(), they are kept in "Parents" until the entity is saved, and
 * saving makes the groups' member lists agree (see saved). "Privileges" holds privilege ids,
 * "SecurityRoles" project id → role ids, "SecurityFilters" project id → filter id, "Profiles"
 * project id → profile folder id.
 */
public final class MemUsers
{
	private MemUsers()
	{
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> map(MemBase o, String key)
	{
		return (Map<String, Object>) o.mProps.computeIfAbsent(key, k -> new HashMap<>());
	}

	static boolean has(List<Object> ids, String id)
	{
		return ids.stream().anyMatch(x -> String.valueOf(x).equalsIgnoreCase(id));
	}

	/** The ids of the groups that list id as a member. */
	static List<Object> directParents(String id)
	{
		List<Object> l = new ArrayList<>();
		for (MemObject g : MemStore.get().mObjects.values())
			if (g instanceof MemGroup && has(g.list("Members"), id))
				l.add(g.getID());
		return l;
	}

	/** A list of users and groups over a list of ids; a block of it when a block size is set. */
	public static class UserList extends MemBase implements WebUserList
	{
		private final List<Object> mIds;
		private final int mBegin, mCount;

		UserList(List<Object> ids, int begin, int count)
		{
			mIds = ids;
			mBegin = begin;
			mCount = count;
		}

		@Override
		public void add(WebUserEntity e)
		{
			if (!has(mIds, e.getID()))
				mIds.add(e.getID());
		}

		@Override
		public boolean contains(WebUserEntity e)
		{
			return has(mIds, e.getID());
		}

		@Override
		public void remove(WebUserGroup g)
		{
			mIds.removeIf(x -> String.valueOf(x).equalsIgnoreCase(g.getID()));
		}

		@Override
		public int size()
		{
			return mIds.size();
		}

		@Override
		public Enumeration elements()
		{
			List<Object> l = new ArrayList<>();
			int end = mCount > 0 ? Math.min(mIds.size(), mBegin + mCount) : mIds.size();
			for (int i = mBegin; i < end; i++)
			{
				MemObject o = MemStore.get().load(String.valueOf(mIds.get(i)));
				if (o != null)
					l.add(o);
			}
			return Collections.enumeration(l);
		}
	}

	/** o as read by a session of this project: a user keeps it for its profile. */
	static <T> T seenFrom(T o, String projectId)
	{
		if (o instanceof MemUser)
			((MemUser) o).mSessionProject = projectId;
		return o;
	}

	public static WebUserList parents(MemBase e)
	{
		if (!e.mProps.containsKey("Parents"))
			e.mProps.put("Parents", directParents(((MemObject) e).getID()));
		return new UserList(e.list("Parents"), 0, 0);
	}

	/** After o is saved: the groups in its "Parents" hold it, the others do not. */
	static void saved(MemObject o, MemStore s)
	{
		MemObject stored = s.find(o.getID());
		if (!(stored instanceof MemUserEntity) || !stored.mProps.containsKey("Parents"))
			return;
		List<Object> parents = stored.list("Parents");
		for (MemObject g : s.mObjects.values())
			if (g instanceof MemGroup)
			{
				List<Object> members = g.list("Members");
				boolean in = has(members, o.getID());
				if (has(parents, g.getID()) && !in)
					members.add(o.getID());
				else if (!has(parents, g.getID()) && in)
					members.removeIf(x -> String.valueOf(x).equalsIgnoreCase(o.getID()));
			}
		stored.mProps.remove("Parents");
	}

	/** The login infos of a user: views over the user's own values. */
	public static class Login extends MemBase implements LDAPLoginInfo, WebNTLoginInfo, WebRDBMSLoginInfo, SimpleSecurityPluginLoginInfo
	{
		public Login(MemBase user)
		{
			super(user.mProps);
		}

		@Override
		public void setRDBMSPassword(String password)
		{
			mProps.put("RDBMSPassword", password);
		}
	}

	/** One privilege held by an entity: where it comes from. */
	static class Origin extends MemBase implements WebPrivilegeOrigin
	{
		final MemObject mUser, mRole, mProject;
		final boolean mInherited;

		Origin(MemObject user, boolean inherited, MemObject role, MemObject project)
		{
			mUser = user;
			mInherited = inherited;
			mRole = role;
			mProject = project;
		}

		@Override
		public WebUserEntity getUser()
		{
			return (WebUserEntity) mUser;
		}

		@Override
		public boolean isInherited()
		{
			return mInherited;
		}

		@Override
		public WebSecurityRole getRole()
		{
			return (WebSecurityRole) mRole;
		}

		@Override
		public WebProject getProject()
		{
			return (WebProject) mProject;
		}
	}

	/** A privilege of a list: granting or revoking changes the list's "Privileges". */
	static class Entry extends MemBase implements WebPrivilegeEntry, PrivilegeOrigins
	{
		private final List<Object> mHeld;
		private final int mType;
		private final List<Origin> mOrigins;

		Entry(List<Object> held, int type, List<Origin> origins)
		{
			mHeld = held;
			mType = type;
			mOrigins = origins;
		}

		@Override
		public int getType()
		{
			return mType;
		}

		@Override
		public void grant()
		{
			if (!held(mHeld, mType))
				mHeld.add(mType);
		}

		@Override
		public void revoke()
		{
			mHeld.removeIf(p -> ((Number) p).intValue() == mType);
		}

		@Override
		public PrivilegeOrigins getOrigins()
		{
			return this;
		}

		@Override
		public Enumeration elements()
		{
			return Collections.enumeration(mOrigins);
		}
	}

	static boolean held(List<Object> held, int type)
	{
		return held.stream().anyMatch(p -> ((Number) p).intValue() == type);
	}

	/** The privileges of one object (an entity's own or a role's), or all of an entity's with their origins. */
	public static class Privileges extends MemBase implements WebEditablePrivileges
	{
		private final List<Object> mHeld;
		private final Map<Integer, List<Origin>> mOrigins;

		public Privileges(MemBase owner)
		{
			mHeld = owner.list("Privileges");
			mOrigins = null;
		}

		Privileges(Map<Integer, List<Origin>> origins)
		{
			mHeld = new ArrayList<>(origins.keySet());
			mOrigins = origins;
		}

		@Override
		public int size()
		{
			return mHeld.size();
		}

		@Override
		public WebPrivilegeEntry get(int i)
		{
			return getItemByType(((Number) mHeld.get(i)).intValue());
		}

		@Override
		public boolean includes(int type)
		{
			return held(mHeld, type);
		}

		@Override
		public WebPrivilegeEntry getItemByType(int type)
		{
			return new Entry(mHeld, type, mOrigins == null ? List.of() : mOrigins.getOrDefault(type, List.of()));
		}

		@Override
		public void grant(int type)
		{
			getItemByType(type).grant();
		}

		@Override
		public void revokeAll()
		{
			mHeld.clear();
		}
	}

	/** Every privilege of the entity: its own, its groups' (inherited), and its and its groups' security roles'. */
	public static WebPrivileges allPrivileges(MemObject e)
	{
		MemStore s = MemStore.get();
		Map<Integer, List<Origin>> all = new LinkedHashMap<>();
		List<MemObject> holders = new ArrayList<>(List.of(e));
		for (String g : s.groupsOf(e.getID()))
			if (s.find(g) != null)
				holders.add(s.find(g));
		for (MemObject h : holders)
		{
			boolean inherited = h != e;
			for (Object p : h.list("Privileges"))
				all.computeIfAbsent(((Number) p).intValue(), k -> new ArrayList<>()).add(new Origin(h, inherited, null, null));
			for (Map.Entry<String, Object> byProject : map(h, "SecurityRoles").entrySet())
				for (Object r : (List<?>) byProject.getValue())
				{
					MemObject role = s.find(String.valueOf(r));
					if (role != null)
						for (Object p : role.list("Privileges"))
							all.computeIfAbsent(((Number) p).intValue(), k -> new ArrayList<>())
									.add(new Origin(h, inherited, role, s.find(byProject.getKey())));
				}
		}
		return new Privileges(all);
	}

	/** An entity's security roles per project. */
	public static class SecurityRoles extends MemBase implements WebUserSecurityRoles
	{
		private final Map<String, Object> mRoles;

		public SecurityRoles(MemBase entity)
		{
			mRoles = map(entity, "SecurityRoles");
		}

		@SuppressWarnings("unchecked")
		private List<Object> of(WebProject p)
		{
			return (List<Object>) mRoles.computeIfAbsent(p.getID().toUpperCase(), k -> new ArrayList<>());
		}

		@Override
		public void addRole(WebProject p, WebSecurityRole r)
		{
			if (!has(of(p), r.getID()))
				of(p).add(r.getID());
		}

		@Override
		public void removeRole(WebProject p, WebSecurityRole r)
		{
			of(p).removeIf(x -> String.valueOf(x).equalsIgnoreCase(r.getID()));
			if (of(p).isEmpty())
				mRoles.remove(p.getID().toUpperCase());
		}

		@Override
		public WebProject[] getKeys()
		{
			List<WebProject> l = new ArrayList<>();
			for (String id : mRoles.keySet())
				if (MemStore.get().find(id) != null)
					l.add((WebProject) MemStore.get().load(id));
			return l.toArray(new WebProject[0]);
		}

		@Override
		public WebSecurityRole[] getRoles(WebProject p)
		{
			List<WebSecurityRole> l = new ArrayList<>();
			if (mRoles.containsKey(p.getID().toUpperCase()))
				for (Object id : of(p))
					if (MemStore.get().find(String.valueOf(id)) != null)
						l.add((WebSecurityRole) MemStore.get().load(String.valueOf(id)));
			return l.toArray(new WebSecurityRole[0]);
		}
	}

	/** The users and groups that hold a role in a project. */
	public static class RoleUsers extends MemBase implements WebSecurityRoleUsers
	{
		private final String mRole;

		public RoleUsers(MemObject role)
		{
			mRole = role.getID();
		}

		@Override
		public WebUserEntity[] getUsers(WebProject p)
		{
			List<WebUserEntity> l = new ArrayList<>();
			for (MemObject o : MemStore.get().mObjects.values())
				if (o instanceof MemUserEntity && o.mProps.get("SecurityRoles") instanceof Map
						&& ((Map<?, ?>) o.mProps.get("SecurityRoles")).get(p.getID().toUpperCase()) instanceof List
						&& has(new ArrayList<>((List<?>) ((Map<?, ?>) o.mProps.get("SecurityRoles")).get(p.getID().toUpperCase())), mRole))
					l.add((WebUserEntity) o.copy());
			return l.toArray(new WebUserEntity[0]);
		}
	}

	/** A search for the users and groups that hold a security filter or a security role in a project. */
	public static class UserSearch extends MemBase implements WebUserSearch
	{
		private String mProject, mFilter, mRole;

		@Override
		public void clear()
		{
			mProject = mFilter = mRole = null;
		}

		@Override
		public void setProject(WebProjectInstance p)
		{
			mProject = p.getProjectDSSID().toUpperCase();
		}

		@Override
		public void setSecurityFilter(WebMDSecurityFilter f)
		{
			mFilter = f.getID();
		}

		@Override
		public void setSecurityRole(WebSecurityRole r)
		{
			mRole = r.getID();
		}

		@Override
		public WebUserEntity[] getResults()
		{
			List<WebUserEntity> l = new ArrayList<>();
			for (MemObject o : MemStore.get().mObjects.values())
			{
				if (!(o instanceof MemUserEntity))
					continue;
				Object filter = map(o.copy(), "SecurityFilters").get(mProject);
				Object roles = map(o.copy(), "SecurityRoles").get(mProject);
				if ((mFilter == null || (filter != null && mFilter.equalsIgnoreCase(String.valueOf(filter))))
						&& (mRole == null || (roles instanceof List && has(new ArrayList<>((List<?>) roles), mRole))))
					l.add((WebUserEntity) o.copy());
			}
			return l.toArray(new WebUserEntity[0]);
		}
	}

	/** Every security role of the server. */
	public static WebSecurityRole[] securityRoles()
	{
		List<WebSecurityRole> l = new ArrayList<>();
		for (MemObject o : MemStore.get().mObjects.values())
			if (o instanceof WebSecurityRole)
				l.add((WebSecurityRole) o.copy());
		return l.toArray(new WebSecurityRole[0]);
	}

	/** An entity's security filter per project. */
	public static class SecurityFilters extends MemBase implements WebUserSecurityFilters
	{
		private final Map<String, Object> mFilters;

		public SecurityFilters(MemBase entity)
		{
			mFilters = map(entity, "SecurityFilters");
		}

		@Override
		public WebMDSecurityFilter get(WebProject p)
		{
			Object id = mFilters.get(p.getID().toUpperCase());
			return id == null ? null : (WebMDSecurityFilter) MemStore.get().load(String.valueOf(id));
		}

		@Override
		public void put(WebProject p, WebMDSecurityFilter f)
		{
			mFilters.put(p.getID().toUpperCase(), f.getID());
		}

		@Override
		public void remove(WebProject p)
		{
			mFilters.remove(p.getID().toUpperCase());
		}
	}
}
