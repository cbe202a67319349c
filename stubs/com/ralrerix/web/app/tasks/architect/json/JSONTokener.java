// Stand-in for the maker's JSON tokener: hands on to org.json.
package com.ralrerix.web.app.tasks.architect.json;

import java.io.Reader;

public class JSONTokener {
	final org.json.JSONTokener mTokener;

	public JSONTokener(Reader reader) {
		mTokener = new org.json.JSONTokener(reader);
	}
}
