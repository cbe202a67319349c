// Stand-in for the enterprise manager's EMException (exception), written from the code's calls.
package com.ralrerix.maem.exceptions;

import com.ralrerix.utils.LocalizableException;

public class EMException extends RuntimeException implements LocalizableException
{
	private final int mErrorCode;
	public EMException(int errorCode, String message) { super(message); mErrorCode = errorCode; }
	public int getErrorCode() { return mErrorCode; }
}
