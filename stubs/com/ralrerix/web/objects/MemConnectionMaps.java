// Stand-in support for the server SDK (no SDK type of its own): the connection maps of the in-memory server.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebUserEntity;
import com.ralrerix.web.objects.localization.WebLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * The connection map source: each project holds its maps in its "ConnectionMaps" list, one entry
 * (Role, User, Locale, Connection, Login; ids, Locale a language tag or null for the default) per
 * database instance, user or group and locale.
 */
public class MemConnectionMaps extends MemBase implements WebConnectionMapSource
{
	@Override
	public WebConnectionMap createConnectionMap(WebDBRole role, WebUserEntity user, WebProject project, WebLocaleObjectInfo locale,
			WebDBConnection connection, WebDBLogin login)
	{
		Map<String, Object> e = new HashMap<>();
		e.put("Project", project.getID());
		e.put("Role", role.getID());
		e.put("User", ((WebObjectInfo) user).getID());
		e.put("Locale", locale == null ? null : locale.getLocale().toLanguageTag());
		e.put("Connection", connection == null ? null : connection.getID());
		e.put("Login", login == null ? null : login.getID());
		return map(e, false);
	}

	@Override
	public WebConnectionMap[] getAllConnectionMaps()
	{
		List<WebConnectionMap> l = new ArrayList<>();
		for (MemObject p : new ArrayList<>(MemStore.get().mObjects.values()))
			if (p.getType() == 32)
				for (Map<String, Object> e : entries(p))
					l.add(map(e, true));
		return l.toArray(new WebConnectionMap[0]);
	}

	/** The saved maps of the project for this instance and user, of this locale or (null) of any. */
	@Override
	public List<WebConnectionMap> getMatchingConnectionMaps(WebDBRole role, WebUserEntity user, WebProject project, WebLocaleObjectInfo locale)
	{
		List<WebConnectionMap> l = new ArrayList<>();
		for (Map<String, Object> e : entries(MemStore.get().find(project.getID())))
			if (role.getID().equalsIgnoreCase((String) e.get("Role")) && ((WebObjectInfo) user).getID().equalsIgnoreCase((String) e.get("User"))
					&& (locale == null || locale.getLocale().toLanguageTag().equals(e.get("Locale"))))
				l.add(map(e, true));
		return l;
	}

	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> entries(MemObject project)
	{
		List<Object> l = (List<Object>) project.mProps.computeIfAbsent("ConnectionMaps", k -> new ArrayList<>());
		List<Map<String, Object>> r = new ArrayList<>();
		for (Object o : l)
		{
			Map<String, Object> e = new HashMap<>((Map<String, Object>) o);
			e.put("Project", project.getID());
			r.add(e);
		}
		return r;
	}

	private static ConnMap map(Map<String, Object> e, boolean inMD)
	{
		ConnMap m = e.get("Locale") == null ? new ConnMap() : new LocalizedMap();
		m.mProps.putAll(e);
		m.mProps.put("InMD", inMD);
		return m;
	}

	/** One map; save and delete write the project's list at once. */
	public static class ConnMap extends MemBase implements WebConnectionMap
	{
		private boolean same(Object o)
		{
			Map<?, ?> e = (Map<?, ?>) o;
			return Objects.equals(e.get("Role"), mProps.get("Role")) && Objects.equals(e.get("User"), mProps.get("User"))
					&& Objects.equals(e.get("Locale"), mProps.get("Locale"));
		}

		@SuppressWarnings("unchecked")
		private List<Object> list()
		{
			MemObject p = MemStore.get().find(str("Project"));
			if (p == null)
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Project " + str("Project") + " not found.");
			return (List<Object>) p.mProps.computeIfAbsent("ConnectionMaps", k -> new ArrayList<>());
		}

		@Override
		public void save()
		{
			List<Object> l = list();
			l.removeIf(this::same);
			Map<String, Object> e = new HashMap<>();
			for (String k : List.of("Role", "User", "Locale", "Connection", "Login"))
				e.put(k, mProps.get(k));
			l.add(e);
			mProps.put("InMD", true);
		}

		@Override
		public void delete()
		{
			if (!list().removeIf(this::same))
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "The connection map is not saved.");
			mProps.put("InMD", false);
		}

		@Override
		public boolean isInMD()
		{
			return flag("InMD");
		}

		@Override
		public WebDBConnection getConnection()
		{
			return (WebDBConnection) MemStore.get().load(str("Connection"));
		}

		@Override
		public WebDBLogin getLogin()
		{
			return (WebDBLogin) MemStore.get().load(str("Login"));
		}

		@Override
		public void setConnection(WebDBConnection c)
		{
			mProps.put("Connection", c.getID());
		}

		@Override
		public void setLogin(WebDBLogin l)
		{
			mProps.put("Login", l.getID());
		}

		@Override
		public WebObjectInfo getProject()
		{
			return MemStore.get().load(str("Project"));
		}

		@Override
		public WebDBRole getRole()
		{
			return (WebDBRole) MemStore.get().load(str("Role"));
		}

		@Override
		public WebUserEntity getUser()
		{
			return (WebUserEntity) MemStore.get().load(str("User"));
		}
	}

	/** A map for one locale. */
	public static class LocalizedMap extends ConnMap implements WebLocalizedConnectionMap
	{
		@Override
		public WebLocale getLocale()
		{
			Locale l = Locale.forLanguageTag(str("Locale"));
			return new WebLocale()
			{
				@Override
				public String getDisplayName()
				{
					return l.getDisplayName(MemStore.get().locale());
				}

				@Override
				public Locale getLocale()
				{
					return l;
				}
			};
		}
	}
}
