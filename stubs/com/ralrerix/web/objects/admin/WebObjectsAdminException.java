// Stand-in for the server SDK's WebObjectsAdminException (exception), written from the code's calls.
package com.ralrerix.web.objects.admin;

import com.ralrerix.utils.LocalizableException;

public class WebObjectsAdminException extends RuntimeException implements LocalizableException
{
	private final int mErrorCode;
	public WebObjectsAdminException(int errorCode, String message) { super(message); mErrorCode = errorCode; }
	public int getErrorCode() { return mErrorCode; }
}
