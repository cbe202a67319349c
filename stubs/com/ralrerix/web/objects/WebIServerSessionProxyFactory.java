// Stand-in for the server SDK's WebIServerSessionProxyFactory (class), written from the code's calls.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebUser;

public class WebIServerSessionProxyFactory
{
	public static WebIServerSessionProxyFactory getInstance() { throw new UnsupportedOperationException("WebIServerSessionProxyFactory.getInstance"); }
	public WebIServerSession newInstance(WebIServerSession a0, WebUser a1, String a2) { throw new UnsupportedOperationException("WebIServerSessionProxyFactory.newInstance"); }
}
