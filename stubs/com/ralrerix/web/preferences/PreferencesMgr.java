// Stand-in for the server SDK's PreferencesMgr (class), written from the code's calls.
package com.ralrerix.web.preferences;

import com.ralrerix.web.objects.MemStore;
import com.ralrerix.web.objects.WebIServerSession;

import java.util.Map;

public class PreferencesMgr
{
	public static PreferencesMgr getInstance() { return new PreferencesMgr(); }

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
	/** The user default preferences: the server's "UserDefaultPreferences" map (name → value). */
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
		};
	}
	public Preferences getUserPreferences(WebIServerSession a0) { throw new UnsupportedOperationException("PreferencesMgr.getUserPreferences"); }
}
