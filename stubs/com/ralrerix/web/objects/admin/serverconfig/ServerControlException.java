// Stand-in for the server SDK's ServerControlException (exception), written from the code's calls.
package com.ralrerix.web.objects.admin.serverconfig;

public class ServerControlException extends ServerConfigException
{
	public ServerControlException(int errorCode, String message) { super(errorCode, message); }
}
