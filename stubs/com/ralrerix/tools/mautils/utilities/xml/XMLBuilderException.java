// Stand-in for the maker's XML builder exception.
package com.ralrerix.tools.mautils.utilities.xml;

public class XMLBuilderException extends Exception {
	private static final long serialVersionUID = 1L;

	public XMLBuilderException(Throwable cause) {
		super(cause);
	}
}
