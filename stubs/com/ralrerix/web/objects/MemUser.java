// Stand-in support for the server SDK (no SDK type of its own): a user of the in-memory server.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebStandardLoginInfo;
import com.ralrerix.web.objects.admin.users.WebUser;

/** A user (type 34, subtype 8704); its login is its abbreviation, its password the value "Password". */
public class MemUser extends MemUserEntity implements WebUser
{
	public MemUser()
	{
		mProps.put("Enabled", Boolean.TRUE);
		// a new user may log in with a password unless told otherwise (CREATE USER assumes so)
		mProps.put("StandardAuthAllowed", Boolean.TRUE);
	}

	@Override
	public String getAbbreviation()
	{
		return str("LoginName");
	}

	@Override
	public boolean isGroup()
	{
		return false;
	}

	@Override
	public void setLoginName(String login)
	{
		mProps.put("LoginName", login);
	}

	/** The project of the session that read this user (null: the configuration): its profile is the one there. */
	String mSessionProject;

	@Override
	public com.ralrerix.web.objects.admin.users.LDAPLoginInfo getLDAPLoginInfo()
	{
		return new MemUsers.Login(this);
	}

	@Override
	public com.ralrerix.web.objects.admin.users.WebNTLoginInfo getNTLoginInfo()
	{
		return new MemUsers.Login(this);
	}

	@Override
	public com.ralrerix.web.objects.admin.users.WebRDBMSLoginInfo getRDBMSLoginInfo()
	{
		return new MemUsers.Login(this);
	}

	@Override
	public com.ralrerix.web.objects.admin.users.SimpleSecurityPluginLoginInfo getSimpleSecurityPluginLoginInfo()
	{
		return new MemUsers.Login(this);
	}

	@Override
	public WebFolder getProfile()
	{
		Object id = MemUsers.map(this, "Profiles").get(String.valueOf(mSessionProject).toUpperCase());
		return id == null ? null : (WebFolder) MemStore.get().load(String.valueOf(id));
	}

	/** A folder named after the user in the project's "Profiles" folder (or its root folder). */
	@Override
	public void createProfile()
	{
		MemStore s = MemStore.get();
		MemObject root = mSessionProject == null ? null : s.root(mSessionProject);
		if (root == null)
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "A profile needs a project session.");
		MemObject parent = root;
		for (MemObject f : s.children(root.getID()))
			if (f.getType() == 8 && "Profiles".equalsIgnoreCase(f.getName()))
				parent = f;
		MemObject folder = MemStore.create(8, 2048);
		folder.mProps.put("Name", getName());
		folder.mProps.put("Parent", parent.getID());
		folder.mProps.put("Owner", getID());
		s.save(folder, null);
		MemUsers.map(this, "Profiles").put(mSessionProject.toUpperCase(), folder.getID());
	}

	@Override
	public void deleteProfile()
	{
		Object id = MemUsers.map(this, "Profiles").remove(String.valueOf(mSessionProject).toUpperCase());
		if (id != null && MemStore.get().find(String.valueOf(id)) != null)
			MemStore.get().delete(String.valueOf(id), null);
	}

	/** The login info is a view over the user's own values. */
	@Override
	public WebStandardLoginInfo getStandardLoginInfo()
	{
		return new StandardLogin(this);
	}

	static class StandardLogin extends MemBase implements WebStandardLoginInfo
	{
		StandardLogin(MemBase user)
		{
			super(user.mProps);
		}

		@Override
		public void setPassword(String password)
		{
			mProps.put("Password", password);
		}
	}
}
