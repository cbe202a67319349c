package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ExecutionTime {
	
	/**
	 * SimpleDateFormat is not thread-safe, and this single shared instance is used by every
	 * getDescription call, so concurrent callers can garble output. The pattern mixes 24-hour HH
	 * with an am/pm marker, so 14:05 prints as "14:05:00 PM".
	 */
	private static final SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm:ss a");
	
	/*
	 * Determines how the schedule should run.
	 */
	public enum ExecutionStyle { ONE_TIME, CYCLIC };
	
	// How the schedule will be executed.
	private ExecutionStyle mStyle;
	
	// What time on the trigger day to execute the schedule in a ONE_TIME style or hour and minute in the case of a CYCLIC.
	private Date mTriggerTime;
	
	// How long to wait in minutes between normal cycles.
	private int mCycleLength;
	
	// absolute start and end time in minutes specified as an interval from 00:00 to 23:59 (0 to 1439)
	private int mCycleStartTime;
	private int mCycleEndTime;
	
	/**
	 * Creates a execution that will run once at a specific time.
	 * @param triggerDate What time on the execution day to run at.
	 * @return An execution that will run once at a specific time.
	 */
	public static ExecutionTime createOneTimeExecution( Date triggerDate ) {
		return new ExecutionTime( triggerDate );
	}
	
	/**
	 * Creates a execution that will run on hour/minute cycle.
	 * @param cycleLength How long in minutes to wait between cycles.
	 * @return An execution that will run on hour/minute cycle.
	 */
	public static ExecutionTime createMinuteCycle( int cycleLength ) {
		return new ExecutionTime( ExecutionStyle.CYCLIC, cycleLength );
	}

	/**
	 * Creates a execution that will run on hour/minute cycle between cycle start & end time.
	 * @param cycleLength How long in minutes to wait between cycles.
	 * cycleStartTime: a custom starting time (e.g. 9:30AM will be "9*60+30")
	 * cycleEndTime: a custom ending time (e.g. 5:30PM will be "17*60+30")
	 * @return An execution that will run on hour/minute cycle between cycle start & end time.
	 */
	public static ExecutionTime createMinuteCycle( int cycleLength, int cycleStartTime, int cycleEndTime) {	
		return new ExecutionTime( ExecutionStyle.CYCLIC, cycleLength, cycleStartTime, cycleEndTime );
	}
	
	/**
	 * Creates a execution that runs once at a specific time.
	 * @param triggerTime The time to run this execution.
	 */
	private ExecutionTime( Date triggerTime ) {
		// One-time executions leave the cycle fields at zero and use only the trigger time.
		this.mStyle = ExecutionStyle.ONE_TIME;
		this.mTriggerTime = triggerTime;
		this.mCycleLength = 0;
		this.mCycleStartTime = 0;
		this.mCycleEndTime = 0;
	}

	/**
	 * Creates a execution that runs over the whole day.
	 * @param style What kind of execution to make.
	 * @param cycleLength How long to wait between cycles.
	 */
	private ExecutionTime( ExecutionStyle style, int cycleLength ) {
		// Default window covers the whole day, from minute 0 (00:00) to minute 1439 (23:59).
		this( style, cycleLength, 0, 1439 );		// 1439 = minutes of 23:59 pm
	}
	
	private ExecutionTime( ExecutionStyle style, int cycleLength, int cycleStartTime, int cycleEndTime ) {
		this.mStyle = style;
		// Cyclic executions have no trigger time, so getExecutionTime returns null for them.
		this.mTriggerTime = null;
		this.mCycleLength = cycleLength;
		this.mCycleStartTime = cycleStartTime;
		this.mCycleEndTime = cycleEndTime;
	}
	
	/**
	 * @return The style of execution this execution follows.
	 */
	public ExecutionStyle getExecutionStyle() {
		return this.mStyle;
	}
	
	/**
	 * @return The time on which this execution will run.
	 */
	public Date getExecutionTime() {
		return this.mTriggerTime;
	}
	
	/**
	 * Returns the length of the cycle that this execution will execute on if it is a {@link ExecutionStyle#CYCLIC} execution.
	 * @return The length of the cycle that this execution will execute on.
	 */
	public int getCycleLength() {
		return this.mCycleLength;
	}
	
	/**
	 * Returns the start time of the cycle that this execution will execute on if it is a {@link ExecutionStyle#CYCLIC} execution.
	 * @return The start time of the cycle that this execution will execute on.
	 */
	public int getCycleStartTime() {
		return this.mCycleStartTime;
	}
	
	/**
	 * Returns the stop time of the cycle that this execution will execute on if it is a {@link ExecutionStyle#CYCLIC} execution.
	 * @return The stop time of the cycle that this execution will execute on.
	 */
	public int getCycleStopTime() {
		return this.mCycleEndTime;
	}	
	
	/**
	 * Returns a description of this execution 'triggers'.
	 * @return A description of this execution 'triggers'.
	 */
	public String getDescription() {
		String triggerDescription = null;
		
		switch( this.mStyle ) {
			case ONE_TIME:
				// mTriggerTime goes straight to format, so a one-time execution built with a null
				// date fails here.
				triggerDescription = LocalizedStrings.localizeMessage("IDS_CMDMGR_MAEXEC_SCHEDULE_FREQUENCY_EXACT", new String[] {mTimeFormat.format(this.mTriggerTime) } );
				break;
				
			case CYCLIC:
				String cycledescription = getCycleLengthInDesc();
				triggerDescription = cycledescription + " " + LocalizedStrings.localizeMessage("IDS_CMDMGR_MAEXEC_SCHEDULE_EXECUTION_TIME_INTERVAL", new String[] {toHoursAndMins( this.mCycleStartTime), toHoursAndMins( this.mCycleEndTime) } );

				break;
			default:
				break;
		}
		
		// Stays null only if mStyle is null or a new style is added without a case here.
		return triggerDescription;
	}

	private String  getCycleLengthInDesc()
	{
		
		// Splits the cycle length into hours and minutes, for example 90 gives 1 hour and 30
		// minutes.
		int hours = this.getCycleLength()/60;
		int mins = this.getCycleLength()%60;
		
		return LocalizedStrings.localizeMessage("IDS_CMDMGR_MAEXEC_SCHEDULE_AT_EVERY_HOURS_MINS", new String[] {""+ hours, "" + mins } );
		
	}
	private String toHoursAndMins( int time) {
		int hours = time/60;
		int mins = time % 60;
		
		// Zero-pads each part to two digits, for example 570 gives "09:30" and 1439 gives "23:59".
		// Hours of 24 or more are not wrapped.
		return (( hours> 9)? hours: "0"+hours) + ":" + (( mins > 9)? mins: "0"+mins);
	}
	
}
