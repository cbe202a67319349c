// Stand-in for the maker's web API exception (carries a server error code).
package com.ralrerix.webapi;

import com.ralrerix.utils.LocalizableException;

public class MSTRWebAPIException extends Exception implements LocalizableException {
	private static final long serialVersionUID = 1L;
	private final int mErrorCode;

	public MSTRWebAPIException(int errorCode, String message, Throwable cause) {
		super(message, cause);
		mErrorCode = errorCode;
	}

	@Override
	public int getErrorCode() {
		return mErrorCode;
	}
}
