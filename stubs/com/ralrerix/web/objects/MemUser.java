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
