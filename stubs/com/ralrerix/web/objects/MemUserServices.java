// Stand-in support for the server SDK (no SDK type of its own): the user services (WebUserServicesSource) of a session with the in-memory server.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebUserServicesSource;

public class MemUserServices extends MemBase implements WebUserServicesSource
{
	private final MemSession mSession;

	MemUserServices(MemSession session)
	{
		mSession = session;
	}

	@Override
	public WebContactsSource getContactsSource()
	{
		mSession.ensureOpen();
		return new MemContacts.Source();
	}

	@Override
	public com.ralrerix.web.objects.admin.users.WebUserSearch getNewUserSearchObject()
	{
		mSession.ensureOpen();
		return new MemUsers.UserSearch();
	}

	@Override
	public com.ralrerix.web.objects.admin.users.WebSecurityRole[] getSecurityRoles()
	{
		mSession.ensureOpen();
		return MemUsers.securityRoles();
	}
}
