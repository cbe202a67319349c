// Stand-in for the maker's base of unchecked coded exceptions.
package com.ralrerix.utils;

public class MSTRUncheckedException extends RuntimeException implements LocalizableException {
	private static final long serialVersionUID = 1L;
	private final int mErrorCode;

	public MSTRUncheckedException(int errorCode, String message) {
		super(message);
		mErrorCode = errorCode;
	}

	@Override
	public int getErrorCode() {
		return mErrorCode;
	}
}
