// Stand-in for the maker's base of coded exceptions. Unchecked here: the code only catches it.
package com.ralrerix.utils;

public class MSTRCheckedException extends RuntimeException implements LocalizableException {
	private static final long serialVersionUID = 1L;
	private final int mErrorCode;

	public MSTRCheckedException(int errorCode, String message) {
		super(message);
		mErrorCode = errorCode;
	}

	@Override
	public int getErrorCode() {
		return mErrorCode;
	}
}
