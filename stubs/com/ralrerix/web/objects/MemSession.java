// Stand-in support for the server SDK (no SDK type of its own): a session with the in-memory server.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebUserEntity;
import com.ralrerix.web.objects.localization.WebLocale;

import java.util.Locale;
import java.util.Map;

/**
 * A session (WebIServerSession). Its settings are kept in the bag; getSessionID opens it by
 * checking the login and password against the store's users (and the project, if one is named).
 * The server name is only a name: nothing opens a socket.
 */
public class MemSession extends MemBase implements WebIServerSession
{
	private String mSessionId;
	private String mUserId;
	private String mProjectId;
	private final WebObjectsFactory mFactory = new WebObjectsFactory(this);

	public String userId()
	{
		ensureOpen();
		return mUserId;
	}

	/** The project the session is open on, null for a server session. */
	public String projectId()
	{
		ensureOpen();
		return mProjectId;
	}

	public MemStore store()
	{
		return MemStore.get();
	}

	/** Opens a session of another client from a seed entry (SessionID, LoginName, ProjectName, ApplicationType, ClientID, …) on s. */
	static void seed(MemStore s, Map<String, Object> entry)
	{
		MemSession c = new MemSession();
		c.mProps.putAll(entry);
		MemObject user = s.userByLogin(c.str("LoginName"));
		MemObject project = c.str("ProjectName") == null ? null : s.projectByName(c.str("ProjectName"));
		c.mUserId = user == null ? null : user.getID();
		c.mProjectId = project == null ? null : project.getID();
		c.mSessionId = c.str("SessionID");
		c.mProps.putIfAbsent("ConnectTime", s.now());
		s.mSessions.put(c.mSessionId, c);
	}

	void ensureOpen()
	{
		if (!isAlive())
			getSessionID();
	}

	@Override
	public String getSessionID()
	{
		if (isAlive())
			return mSessionId;
		MemStore s = store();
		MemObject user = authenticate(s, str("Login"), str("Password"));
		String projectId = null;
		String projectName = str("ProjectName");
		if (projectName != null)
		{
			MemObject project = s.projectByName(projectName);
			if (project == null)
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Project " + projectName + " not found.");
			if (project.num("Status") != 0)
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Project " + projectName + " is not loaded.");
			projectId = project.getID();
		}
		mUserId = user.getID();
		mProjectId = projectId;
		mSessionId = MemStore.newId();
		mProps.put("ConnectTime", s.now());
		s.mSessions.put(mSessionId, this);
		return mSessionId;
	}

	@Override
	public String getSessionID(boolean a0)
	{
		return getSessionID();
	}

	private MemObject authenticate(MemStore s, String login, String password)
	{
		MemObject user;
		if (num("AuthMode") == 2)
			user = s.mObjects.values().stream().filter(o -> o instanceof MemUser
					&& System.getProperty("user.name").equalsIgnoreCase(o.str("NTLogin"))).findFirst().orElse(null);
		else
		{
			user = s.userByLogin(login);
			String stored = user == null ? null : user.str("Password");
			if (user != null && !(stored == null ? "" : stored).equals(password == null ? "" : password))
				user = null;
		}
		if (user == null)
			throw new WebObjectsException(MemStore.ERR_LOGIN, "Login failure: the login or password is not correct.");
		if (!user.flag("Enabled"))
			throw new WebObjectsException(MemStore.ERR_DISABLED, "The user " + login + " is disabled.");
		return user;
	}

	@Override
	public boolean isAlive()
	{
		return mSessionId != null && store().mSessions.containsKey(mSessionId);
	}

	@Override
	public void closeSession()
	{
		if (mSessionId != null)
			store().mSessions.remove(mSessionId);
		mSessionId = null;
	}

	/** Changes the password of the session's login; the old one must be right. */
	@Override
	public void changePassword(String oldPassword, String newPassword)
	{
		MemObject user = authenticate(store(), str("Login"), oldPassword);
		user.mProps.put("Password", newPassword);
		user.mProps.put("RequiresNewPassword", Boolean.FALSE);
		mProps.put("Password", newPassword);
	}

	/** A session acting as another user, on a project when projectId is set; it lives as long as s. */
	static MemSession proxy(MemSession s, String userId, String projectId)
	{
		MemSession c = (MemSession) s.createCopy();
		c.mSessionId = s.getSessionID();
		c.mUserId = userId;
		c.mProjectId = projectId;
		return c;
	}

	@Override
	public WebIServerSession createCopy()
	{
		MemSession c = new MemSession();
		c.mProps.putAll(mProps);
		return c;
	}

	@Override
	public WebObjectsFactory getFactory()
	{
		return mFactory;
	}

	@Override
	public String getServerName()
	{
		return isAlive() ? store().mServer.str("Name") : str("ServerName");
	}

	@Override
	public String getServerVersion()
	{
		ensureOpen();
		return store().mServer.str("Version");
	}

	@Override
	public String getProjectID()
	{
		return projectId();
	}

	@Override
	public WebUserEntity getUserInfo()
	{
		return (WebUserEntity) store().load(userId());
	}

	@Override
	public WebLocale getMetadataWebLocale()
	{
		return webLocale(store().locale());
	}

	@Override
	public WebLocale getNumberWebLocale()
	{
		return webLocale(getDisplayLocale());
	}

	@Override
	public Locale getDisplayLocale()
	{
		Object l = mProps.get("Locale");
		return l != null ? (Locale) l : store().locale();
	}

	private static WebLocale webLocale(Locale l)
	{
		return new WebLocale()
		{
			@Override
			public Locale getLocale()
			{
				return l;
			}

			@Override
			public String getDisplayName()
			{
				return l.getDisplayName(l);
			}
		};
	}

	@Override
	public void setLocale(Locale l)
	{
		mProps.put("Locale", l);
	}

	@Override
	public void setPassword(String p)
	{
		mProps.put("Password", p);
	}

	@Override
	public void setProjectName(String name)
	{
		mProps.put("ProjectName", name);
	}

	@Override
	public void setApplicationType(int type)
	{
		mProps.put("ApplicationType", type);
	}
}
