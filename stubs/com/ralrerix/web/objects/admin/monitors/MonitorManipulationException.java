// Stand-in for the server SDK's MonitorManipulationException (exception), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

import com.ralrerix.utils.LocalizableException;

public class MonitorManipulationException extends RuntimeException implements LocalizableException
{
	private final int mErrorCode;
	public MonitorManipulationException(int errorCode, String message) { super(message); mErrorCode = errorCode; }
	public int getErrorCode() { return mErrorCode; }
}
