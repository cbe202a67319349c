// Stand-in for the maker's log level constants (java.util.logging level values).
package com.ralrerix.utils.log;

public final class Level {
	public static final int OFF = Integer.MAX_VALUE;

	private Level() {
	}
}
