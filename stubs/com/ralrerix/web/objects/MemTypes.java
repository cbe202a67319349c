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
	/** A shortcut without a name of its own is named after its target. */
	public static class Shortcut extends MemObject implements WebShortcut
	{
		@Override
		public String getName()
		{
			WebObjectInfo target = str("Name") == null ? getTarget() : null;
			return target != null ? target.getName() : super.getName();
		}
	}
	/** Two copies of one database instance are equal (the server compares instances by id). */
	public static class DBRole extends MemObject implements WebDBRole
	{
		@Override
		public boolean equals(Object o)
		{
			return o instanceof DBRole && getID().equalsIgnoreCase(((DBRole) o).getID());
		}

		@Override
		public int hashCode()
		{
			return getID().toUpperCase().hashCode();
		}
	}
	public static class DBLogin extends MemObject implements WebDBLogin { }
	public static class DBConnection extends MemObject implements WebDBConnection { }
	public static class DBMS extends MemObject implements WebDBMS { }
	public static class TableSource extends MemObject implements WebTableSource { }
	/** A security role: "Privileges" (ids); its holders are the entities whose "SecurityRoles" name it. */
	public static class SecurityRole extends MemObject implements WebSecurityRole
	{
		@Override
		public com.ralrerix.web.objects.admin.users.WebEditablePrivileges getPrivileges()
		{
			return new MemUsers.Privileges(this);
		}

		@Override
		public com.ralrerix.web.objects.admin.users.WebSecurityRoleUsers getSecurityRoleUsers()
		{
			return new MemUsers.RoleUsers(this);
		}

		/** The display name is the name: setting it renames the role. */
		@Override
		public void setDisplayName(String name)
		{
			mProps.put("Name", name);
		}
	}
	/** A security filter: its expression (MemExpression), and its top and bottom attribute levels ("TopLevel", "BottomLevel"). */
	public static class MDSecurityFilter extends MemObject implements WebMDSecurityFilter
	{
		@Override
		public WebExpression getExpression()
		{
			return MemExpression.of(this);
		}

		@Override
		public Object getExpressionPlainText()
		{
			return MemExpression.of(this).text();
		}

		@Override
		public WebDimty getTopLevel()
		{
			return (WebDimty) mProps.computeIfAbsent("TopLevel", k -> new MemExpression.Dimty());
		}

		@Override
		public WebDimty getBottomLevel()
		{
			return (WebDimty) mProps.computeIfAbsent("BottomLevel", k -> new MemExpression.Dimty());
		}

		/** The display name is the name: setting it renames the filter. */
		@Override
		public void setDisplayName(String name)
		{
			mProps.put("Name", name);
		}
	}
	public static class ScheduleEvent extends MemObject implements WebScheduleEvent { }
	public static class ScheduleTrigger extends MemObject implements WebScheduleTrigger, WebIServerSubscriptionTrigger, WebSubscriptionTrigger
	{
		/** The subscriptions of these delivery modes (a mask) that run on this schedule, from index, at most count. */
		@Override
		public SimpleList getSubscriptions(int deliveryModes, int index, int count)
		{
			return MemSubscriptions.find(null, s -> getID().equalsIgnoreCase(s.str("Trigger")) && MemSubscriptions.inModes(s, deliveryModes), index, count);
		}
	}

	/** An object's security: its access list is the object's "ACL" list of entries. */
	public static class Security extends MemBase implements WebObjectSecurity
	{
		private final MemBase mObject;

		Security(MemBase object)
		{
			mObject = object;
		}

		/** The object, and its stored copy at once, becomes owned by the user of the latest session opened. */
		@Override
		public void takeOwnership()
		{
			MemSession last = null;
			for (MemSession s : MemStore.get().mSessions.values())
				last = s;
			String user = last == null ? null : last.userId();
			mObject.mProps.put("Owner", user);
			MemObject stored = MemStore.get().find(((MemObject) mObject).getID());
			if (stored != null)
				stored.mProps.put("Owner", user);
		}

		@Override
		public WebAccessControlList getACL()
		{
			return new Acl(mObject);
		}

		/** Takes copies of acl's entries: in place of the object's own with overwrite, else over its entry of the same type and trustee. */
		@Override
		public void populateACL(WebAccessControlList acl, boolean overwrite)
		{
			List<Object> own = mObject.list("ACL");
			if (overwrite)
				own.clear();
			for (int i = 0; i < acl.size(); i++)
			{
				WebAccessControlEntry e = acl.get(i);
				own.removeIf(o -> ((WebAccessControlEntry) o).getType() == e.getType()
						&& ((WebAccessControlEntry) o).getTrustee().getID().equalsIgnoreCase(e.getTrustee().getID()));
				own.add(((MemBase) e).copy());
			}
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
		protected List<Object> items()
		{
			return mObject.list("ACL");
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

		/** The network channels: the map "Channels", name → values (MaximumConnections). */
		@Override
		@SuppressWarnings("unchecked")
		public WebChannels getChannels()
		{
			Map<String, Object> channels = (Map<String, Object>) mProps.computeIfAbsent("Channels", k -> new HashMap<String, Object>());
			return new WebChannels()
			{
				@Override
				public WebChannel getItemByName(String name)
				{
					Object c = channels.get(name);
					if (c == null)
						throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "No channel " + name + ".");
					return new Channel((Map<String, Object>) c);
				}
			};
		}

		/** The LDAP settings: the map "LDAP" (its DLL list: "DLLs"). */
		@Override
		@SuppressWarnings("unchecked")
		public WebLDAPSettings getLDAPSettings()
		{
			return new LDAPSettings((Map<String, Object>) mProps.computeIfAbsent("LDAP", k -> new HashMap<String, Object>()));
		}

		@Override
		public void setApplyOnSave(boolean apply)
		{
			mProps.put("ApplyOnSave", apply);
		}
	}

	public static class Channel extends MemBase implements WebChannel
	{
		Channel(Map<String, Object> values)
		{
			super(values);
		}
	}

	public static class LDAPSettings extends MemBase implements WebLDAPSettings
	{
		LDAPSettings(Map<String, Object> values)
		{
			super(values);
		}

		@Override
		@SuppressWarnings("unchecked")
		public SimpleList getLDAPDLLs()
		{
			List<Object> dlls = (List<Object>) mProps.computeIfAbsent("DLLs", k -> new ArrayList<>());
			return new MemList()
			{
				@Override
				public List<Object> items()
				{
					return dlls;
				}

				@Override
				public String toString()
				{
					return dlls.toString();
				}
			};
		}

		@Override
		public void setLDAPMSTRAuthUserPwd(String password)
		{
			mProps.put("LDAPMSTRAuthUserPwd", password);
		}

		@Override
		public void setLDAPTimeout(int seconds)
		{
			mProps.put("LDAPTimeout", seconds);
		}
	}

	/** Settings by id over an object's "Settings" map; a setting reads and writes that map (an unset one reads as empty). */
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
			return v == null ? "" : v.toString();
		}

		@Override
		public void setValue(String v)
		{
			mMap.put(mId, v);
		}
	}
}
