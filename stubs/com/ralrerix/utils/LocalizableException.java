// Stand-in for the maker's interface of exceptions that carry a server error code.
package com.ralrerix.utils;

public interface LocalizableException {
	int getErrorCode();

	String getMessage();
}
