// Stand-in for the maker's CSV builder exception.
package com.ralrerix.tools.mautils.utilities.csv;

public class CSVBuilderException extends Exception {
	private static final long serialVersionUID = 1L;

	public CSVBuilderException(Throwable cause) {
		super(cause);
	}
}
