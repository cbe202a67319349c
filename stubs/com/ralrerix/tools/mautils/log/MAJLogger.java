// Stand-in for the maker's logger: hands on to java.util.logging.
package com.ralrerix.tools.mautils.log;

import java.util.Set;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.XMLFormatter;

public class MAJLogger {
	private final Logger mLogger;

	private MAJLogger(Logger logger) {
		mLogger = logger;
	}

	public static MAJLogger getLogger(String name) {
		return new MAJLogger(Logger.getLogger(name));
	}

	/**
	 * Lets the named logger pass the given levels only and writes them to the file as XML records; the
	 * console gets none of them, and without a writable file they are dropped.
	 */
	public static void initLogging(String file, String name, Set<LogLevel> levels) {
		Logger logger = Logger.getLogger(name);
		Level lowest = Level.OFF;
		for (LogLevel l : levels)
			if (l.mLevel.intValue() < lowest.intValue())
				lowest = l.mLevel;
		logger.setLevel(lowest);
		logger.setFilter(r -> levels.stream().anyMatch(l -> l.mLevel.equals(r.getLevel())));
		logger.setUseParentHandlers(false);
		try {
			FileHandler handler = new FileHandler(file, true);
			handler.setFormatter(new XMLFormatter());
			logger.addHandler(handler);
		} catch (Exception e) {
			// no writable log file
		}
	}

	public void debug(String message) {
		mLogger.log(Level.FINE, message);
	}

	public void debug(String message, Throwable t) {
		mLogger.log(Level.FINE, message, t);
	}

	public void error(String message) {
		mLogger.log(Level.SEVERE, message);
	}

	public void error(String message, Throwable t) {
		mLogger.log(Level.SEVERE, message, t);
	}

	public void fatal(String message, Throwable t) {
		mLogger.log(Level.SEVERE, message, t);
	}
}
