// Stand-in for the maker's JSON object: hands on to org.json.
package com.ralrerix.web.app.tasks.architect.json;

import java.util.Iterator;

public class JSONObject {
	private final org.json.JSONObject mObject;

	JSONObject(org.json.JSONObject object) {
		mObject = object;
	}

	public JSONObject(JSONTokener tokener) throws JSONException {
		try {
			mObject = new org.json.JSONObject(tokener.mTokener);
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	public JSONArray getJSONArray(String key) throws JSONException {
		try {
			return new JSONArray(mObject.getJSONArray(key));
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	public String getString(String key) throws JSONException {
		try {
			return mObject.getString(key);
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	public Iterator<String> keys() {
		return mObject.keys();
	}
}
