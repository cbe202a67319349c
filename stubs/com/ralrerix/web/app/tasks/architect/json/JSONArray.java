// Stand-in for the maker's JSON array: hands on to org.json.
package com.ralrerix.web.app.tasks.architect.json;

public class JSONArray {
	private final org.json.JSONArray mArray;

	JSONArray(org.json.JSONArray array) {
		mArray = array;
	}

	public JSONObject getJSONObject(int index) throws JSONException {
		try {
			return new JSONObject(mArray.getJSONObject(index));
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	public int length() {
		return mArray.length();
	}
}
