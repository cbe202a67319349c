// Stand-in for the maker's keyed list: a map that keeps the order of its keys.
package com.ralrerix.utils;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class HashList {
	private final Map<String, Object> mItems = new LinkedHashMap<>();

	public boolean containsKey(String key) {
		return mItems.containsKey(key);
	}

	public Object get(String key) {
		return mItems.get(key);
	}

	public Collection<String> keys() {
		return mItems.keySet();
	}

	public void put(String key, Object value) {
		mItems.put(key, value);
	}
}
