// Stand-in for the maker's JSON string encoder: org.json's quoting without the surrounding quotes.
package com.ralrerix.utils;

import org.json.JSONObject;

public class JsonEncoder {
	public Object encode(String s) {
		String quoted = JSONObject.quote(s);
		return quoted.substring(1, quoted.length() - 1);
	}
}
