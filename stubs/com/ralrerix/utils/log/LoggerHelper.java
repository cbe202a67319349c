// Stand-in for the maker's SDK log helper: hands on to java.util.logging.
package com.ralrerix.utils.log;

import java.util.logging.Logger;

public final class LoggerHelper {
	/** Logger of the SDK stand-ins; while the flag is set, the next error record sent to it is dropped. */
	private static final Logger SDK_LOGGER = Logger.getLogger("com.ralrerix.web");
	private static volatile boolean sSuppressNextError;

	static {
		SDK_LOGGER.setFilter(r -> {
			if (sSuppressNextError && r.getLevel().intValue() >= java.util.logging.Level.SEVERE.intValue()) {
				sSuppressNextError = false;
				return false;
			}
			return true;
		});
	}

	private LoggerHelper() {
	}

	/** The named java.util.logging logger ("" = root). */
	public static HelperLogger initLogger(String name) {
		return new HelperLogger(Logger.getLogger(name));
	}

	public static void setSuppressNextErrorLog(boolean suppress) {
		sSuppressNextError = suppress;
	}

	public static final class HelperLogger {
		private final Logger mLogger;

		HelperLogger(Logger logger) {
			mLogger = logger;
		}

		/** level: a java.util.logging level value, e.g. Level.OFF. */
		public void setLevel(int level) {
			mLogger.setLevel(java.util.logging.Level.parse(Integer.toString(level)));
		}
	}
}
