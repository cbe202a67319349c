// Stand-in for the maker's null-safe string comparisons.
package com.ralrerix.utils;

public final class StringUtils {
	private StringUtils() {
	}

	public static boolean isEqual(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	public static boolean isEqualIgnoreCase(String a, String b) {
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	public static boolean isNotEmpty(String s) {
		return s != null && !s.isEmpty();
	}
}
