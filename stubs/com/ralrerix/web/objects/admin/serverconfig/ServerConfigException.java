// Stand-in for the server SDK's ServerConfigException (exception), written from the code's calls.
package com.ralrerix.web.objects.admin.serverconfig;

import com.ralrerix.utils.LocalizableException;

public class ServerConfigException extends RuntimeException implements LocalizableException
{
	private final int mErrorCode;
	public ServerConfigException(int errorCode, String message) { super(message); mErrorCode = errorCode; }
	public int getErrorCode() { return mErrorCode; }
}
