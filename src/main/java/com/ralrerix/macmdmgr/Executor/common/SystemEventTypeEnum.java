package com.ralrerix.macmdmgr.Executor.common;

/**
 * The system event type
 */
public final class SystemEventTypeEnum {
	/**
	 * An error event
	 */
	public static final int ERROR = 1;
	/**
	 * An information event
	 */
	public static final int INFORMATION = 2;
	/**
	 * A warning event
	 */
	public static final int WARNING = 3;
}
