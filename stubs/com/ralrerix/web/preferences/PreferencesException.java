// Stand-in for the server SDK's PreferencesException (exception), written from the code's calls.
package com.ralrerix.web.preferences;

import com.ralrerix.utils.LocalizableException;

public class PreferencesException extends RuntimeException implements LocalizableException
{
	private final int mErrorCode;
	public PreferencesException(int errorCode, String message) { super(message); mErrorCode = errorCode; }
	public int getErrorCode() { return mErrorCode; }
}
