// Stand-in for the server SDK's WebIServerSessionProxyFactory (class), written from the code's calls.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebUser;

public class WebIServerSessionProxyFactory
{
	public static WebIServerSessionProxyFactory getInstance() { return new WebIServerSessionProxyFactory(); }

	/** A session of session's server acting as user, bound to the project projectId when it is not null. */
	public WebIServerSession newInstance(WebIServerSession session, WebUser user, String projectId)
	{
		return MemSession.proxy((MemSession) session, user.getID(), projectId);
	}
}
