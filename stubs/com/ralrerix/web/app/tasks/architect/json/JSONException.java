// Stand-in for the maker's JSON exception (wraps org.json's).
package com.ralrerix.web.app.tasks.architect.json;

public class JSONException extends Exception {
	private static final long serialVersionUID = 1L;

	JSONException(org.json.JSONException cause) {
		super(cause.getMessage(), cause);
	}
}
