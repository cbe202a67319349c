// Stand-in for the maker's log levels; each maps to a java.util.logging level.
package com.ralrerix.tools.mautils.log;

import java.util.logging.Level;

public enum LogLevel {
	DEBUG(Level.FINE), INFO(Level.INFO), WARN(Level.WARNING), ERROR(Level.SEVERE), FATAL(Level.SEVERE);

	final Level mLevel;

	LogLevel(Level level) {
		mLevel = level;
	}
}
