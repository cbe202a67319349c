// Stand-in for the server SDK's WebObjectsException (exception), written from the code's calls.
package com.ralrerix.web.objects;

import com.ralrerix.utils.LocalizableException;

public class WebObjectsException extends RuntimeException implements LocalizableException
{
	private final int mErrorCode;
	public WebObjectsException(int errorCode, String message) { super(message); mErrorCode = errorCode; }
	public int getErrorCode() { return mErrorCode; }
}
