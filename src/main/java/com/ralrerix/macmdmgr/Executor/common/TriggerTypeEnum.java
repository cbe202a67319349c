/*
 * Integer codes for the two trigger kinds: event-based is 1 and time-based is 2.
 */
package com.ralrerix.macmdmgr.Executor.common;

public final class TriggerTypeEnum
{
	/**
	 * Event-based trigger
	 */	
	public static final int EVENT_BASED		= 1;

	/**
	 * Time-based trigger
	 */	
	public static final int TIME_BASED 		= 2;
}
