// Stand-in for the server SDK's PreferencesMgr (class), written from the code's calls.
package com.ralrerix.web.preferences;

import com.ralrerix.web.objects.MemSession;
import com.ralrerix.web.objects.MemStore;
import com.ralrerix.web.objects.WebIServerSession;

import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Preference definitions come from sys_definitions.xml on the class path ("pr" elements: n name, v default, scope).
 * Values set at a level are kept in the server's "WebPreferences" map: level key (server, project:&lt;id&gt;,
 * user:&lt;id&gt;, user:&lt;id&gt;:&lt;project id&gt;) → name → value.
 */
public class PreferencesMgr
{
	private static Map<String, PreferenceDefinition> sDefinitions;

	public static PreferencesMgr getInstance() { return new PreferencesMgr(); }

	private static synchronized Map<String, PreferenceDefinition> definitions()
	{
		if (sDefinitions == null)
		{
			Map<String, PreferenceDefinition> defs = new HashMap<>();
			try (InputStream in = PreferencesMgr.class.getClassLoader().getResourceAsStream("sys_definitions.xml"))
			{
				if (in == null)
					throw new PreferencesException(MemStore.ERR_NOT_FOUND, "sys_definitions.xml not found.");
				NodeList prs = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("pr");
				for (int i = 0; i < prs.getLength(); i++)
				{
					Element pr = (Element) prs.item(i);
					String scope = pr.getAttribute("scope");
					defs.put(pr.getAttribute("n"), new Definition(pr.getAttribute("n"), pr.getAttribute("v"),
							scope.isEmpty() ? EnumPreferenceLevels.USER_PROJECT : EnumPreferenceLevels.valueOf(scope)));
				}
			}
			catch (PreferencesException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new PreferencesException(MemStore.ERR_NOT_FOUND, e.getMessage());
			}
			sDefinitions = defs;
		}
		return sDefinitions;
	}

	private static class Definition implements PreferenceDefinition
	{
		private final String mName;
		private final String mValue;
		private final PreferenceLevel mScope;
		private String mType;

		Definition(String name, String value, PreferenceLevel scope)
		{
			mName = name;
			mValue = value;
			mScope = scope;
		}

		public String getName() { return mName; }
		public PreferenceLevel getScope() { return mScope; }
		public String getValue() { return mValue; }
		public void setType(String type) { mType = type; }
	}

	/** The preferences of a session's user in its project (none for a server session). */
	private static class UserPreferences implements Preferences
	{
		private final String mUserId;
		private final String mProjectId;
		private final Map<String, Map<String, String>> mPending = new LinkedHashMap<>();

		UserPreferences(String userId, String projectId)
		{
			mUserId = userId;
			mProjectId = projectId;
		}

		private String key(PreferenceLevel level)
		{
			if (level == EnumPreferenceLevels.SERVER)
				return "server";
			if (level == EnumPreferenceLevels.USER)
				return "user:" + mUserId;
			if (mProjectId == null)
				throw new PreferencesException(MemStore.ERR_NOT_FOUND, "The session has no project for level " + level.getLabel() + ".");
			return level == EnumPreferenceLevels.PROJECT ? "project:" + mProjectId : "user:" + mUserId + ":" + mProjectId;
		}

		@SuppressWarnings("unchecked")
		private static Map<String, Map<String, String>> stored()
		{
			return (Map<String, Map<String, String>>) MemStore.get().mServer.mProps.computeIfAbsent("WebPreferences", k -> new HashMap<>());
		}

		@Override
		public PreferenceDefinition getDefinition(String name) { return definitions().get(name); }
		@Override
		public PreferenceLevels getEnumPreferenceLevels() { return new PreferenceLevels() { }; }

		@Override
		public String getValueFrom(String name, PreferenceLevel level)
		{
			Map<String, String> values = stored().get(key(level));
			return values == null ? null : values.get(name);
		}

		@Override
		public void setValues(PreferenceLevel level, Map<String, String> values)
		{
			mPending.computeIfAbsent(key(level), k -> new HashMap<>()).putAll(values);
		}

		@Override
		public void save()
		{
			mPending.forEach((level, values) -> stored().computeIfAbsent(level, k -> new HashMap<>()).putAll(values));
			mPending.clear();
		}

		@Override
		public void clear(PreferenceLevel level)
		{
			stored().remove(key(level));
		}
	}

	/** The system default preferences kept for a server: the server's "SysDefaultPreferences" map (server name → name → value). */
	@SuppressWarnings("unchecked")
	public Preferences getSysDefaultPreferences(String server)
	{
		Map<String, Object> all = (Map<String, Object>) MemStore.get().mServer.mProps.getOrDefault("SysDefaultPreferences", Map.of());
		Map<String, Object> values = (Map<String, Object>) all.get(server);
		if (values == null)
			throw new PreferencesException(MemStore.ERR_NOT_FOUND, "No system default preferences for " + server + ".");
		return new Preferences()
		{
			@Override
			public String getValue(String name)
			{
				Object v = values.get(name);
				return v == null ? null : v.toString();
			}
		};
	}
	/** The user default preferences: the server's "UserDefaultPreferences" map (name → value), with the definitions. */
	@SuppressWarnings("unchecked")
	public Preferences getUserDefaultPreferences()
	{
		Map<String, Object> values = (Map<String, Object>) MemStore.get().mServer.mProps.getOrDefault("UserDefaultPreferences", Map.of());
		return new Preferences()
		{
			@Override
			public String getValue(String name)
			{
				Object v = values.get(name);
				return v == null ? null : v.toString();
			}

			@Override
			public PreferenceDefinition getDefinition(String name)
			{
				return definitions().get(name);
			}
		};
	}

	public Preferences getUserPreferences(WebIServerSession session)
	{
		MemSession s = (MemSession) session;
		return new UserPreferences(s.userId(), s.projectId());
	}
}
