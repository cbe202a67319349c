// Stand-in support for the server SDK (no SDK type of its own): the object classes of the in-memory server that add nothing to MemObject.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebMDSecurityFilter;
import com.ralrerix.web.objects.admin.users.WebSecurityRole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One class per SDK interface of a metadata type (see MemStore.create); members come from the interfaces' defaults. */
public final class MemTypes
{
	private MemTypes()
	{
	}

	public static class Filter extends MemObject implements WebFilter { }
	public static class CustomGroup extends MemObject implements WebCustomGroup { }
	public static class Attribute extends MemObject implements WebAttribute { }
	public static class Shortcut extends MemObject implements WebShortcut { }
	public static class DBRole extends MemObject implements WebDBRole { }
	public static class DBLogin extends MemObject implements WebDBLogin { }
	public static class DBConnection extends MemObject implements WebDBConnection { }
	public static class DBMS extends MemObject implements WebDBMS { }
	public static class SecurityRole extends MemObject implements WebSecurityRole { }
	public static class MDSecurityFilter extends MemObject implements WebMDSecurityFilter { }
	public static class ScheduleEvent extends MemObject implements WebScheduleEvent { }

	/** An object's security: its access list is the object's "ACL" list of entries. */
	public static class Security extends MemBase implements WebObjectSecurity
	{
		private final MemBase mObject;

		Security(MemBase object)
		{
			mObject = object;
		}

		@Override
		public WebAccessControlList getACL()
		{
			return new Acl(mObject);
		}
	}

	public static class Acl extends MemBase implements WebAccessControlList
	{
		private final MemBase mObject;

		Acl(MemBase object)
		{
			mObject = object;
		}

		@Override
		@SuppressWarnings("unchecked")
		protected List<Object> items()
		{
			return (List<Object>) mObject.mProps.computeIfAbsent("ACL", k -> new ArrayList<>());
		}
	}

	/** An access list entry: Type, Trustee, Rights, AccessDenied, Inheritable. */
	public static class AclEntry extends MemBase implements WebAccessControlEntry
	{
		public AclEntry(int type)
		{
			mProps.put("Type", type);
		}

		@Override
		public int getType()
		{
			return num("Type");
		}
	}

	/** The server definition (type 33): its settings are the map "Settings" (id → text). */
	public static class ServerDef extends MemObject implements WebServerDef
	{
		@Override
		public WebServerSettings getServerSettings()
		{
			return new Settings(this);
		}
	}

	/** Settings by id over an object's "Settings" map; a setting reads and writes that map. */
	public static class Settings extends MemBase implements WebServerSettings, WebProjectSettings
	{
		private final MemBase mOwner;

		public Settings(MemBase owner)
		{
			mOwner = owner;
		}

		@Override
		@SuppressWarnings("unchecked")
		public Setting getItemByID(int id)
		{
			return new Setting((Map<Integer, Object>) mOwner.mProps.computeIfAbsent("Settings", k -> new HashMap<Integer, Object>()), id);
		}
	}

	public static class Setting extends MemBase implements WebServerSetting, WebProjectSetting
	{
		private final Map<Integer, Object> mMap;
		private final int mId;

		Setting(Map<Integer, Object> map, int id)
		{
			mMap = map;
			mId = id;
		}

		@Override
		public String getValue()
		{
			Object v = mMap.get(mId);
			return v == null ? null : v.toString();
		}

		@Override
		public void setValue(String v)
		{
			mMap.put(mId, v);
		}
	}
}
