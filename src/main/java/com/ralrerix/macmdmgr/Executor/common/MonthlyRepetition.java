package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

/**
 * A repetition that runs on a monthly execution. This execution is sub divided by either the day of the month, or by the day of the week of the month.
 */
public class MonthlyRepetition extends ScheduleRepetition {
	private int mMonthCycleLength;
	private boolean mIsOrdinal;
	private int mDayNumber;
	private int mWeekOrdinalNumber;
	private int mDayOfWeek;
	
	/**
	 * Creates a repetition that runs every month, or a given number of months on a specific day of that month.
	 * @param monthCycleLength How many months to wait between repetitions of the execution.
	 * @param dayNumber What day of the month this repetition will run on.
	 */
	public MonthlyRepetition( int monthCycleLength, int dayNumber ) {
		// Every monthly repetition passes 3 to the base class.
		super( 3 );
		
		this.mMonthCycleLength = monthCycleLength;
		this.mIsOrdinal = false;
		this.mDayNumber = dayNumber;
		this.mWeekOrdinalNumber = 0;
		this.mDayOfWeek = 0;
	}
	
	/**
	 * Creates a repetition that runs every month, or a given number of months on a specified day of the week of the month, or a given number of months on a specified weekday of the month.
	 * @param monthCycleLength How many months to wait between repetitions of the execution.
	 * @param weekOrdinalNumber Which occurrence of the day of the weekday to run on, such as the 1st Monday or 5th Tuesday.
	 * @param dayOfWeek What day of the week to run on.
	 */
	public MonthlyRepetition( int monthCycleLength, int weekOrdinalNumber, int dayOfWeek ) {
		// In ordinal mode the day number is 0, and getDescription relies on that to choose the
		// weekday wording.
		super( 3 );
		
		this.mMonthCycleLength = monthCycleLength;
		this.mIsOrdinal = true;
		this.mDayNumber = 0;
		this.mWeekOrdinalNumber = weekOrdinalNumber;
		this.mDayOfWeek = dayOfWeek;
	}
	
	@Override
	public String getDescription() {
		return this.getDescription( null );
	}	
	
	public int getMonthCycle() {
		return mMonthCycleLength;
	}
	
	public boolean isOrdinal() {
		return mIsOrdinal;
	}
	
	public int getDayNumber() {
		return mDayNumber;
	}
	
	public int getWeekOrdinal() {
		return mWeekOrdinalNumber;
	}

	public int getDayOfWeek() {
		return mDayOfWeek;
	}	
	
	/**
	 * Returns the description of this repetition. An example description might look like "The 5th Friday of every month" or "Day 2 of every month"
	 * @param locale The locale to use when retrieving and formatting the description, or null for the default locale.
	 * @return The description of this repetition.
	 */
	@Override
	public String getDescription( String locale ) {		
		String monthlyDescription = null;
		
		String cycleDescription = null;
		// Only a cycle of exactly 1 uses the "every month" wording; other values, including 0, use
		// the N-months form.
		if( mMonthCycleLength == 1 ) {
			cycleDescription = LocalizedStrings.getString( locale, "IDS_CMDMGR_MAEXEC_SCHEDULE_EVERY_MONTH" );
		} else {
			cycleDescription = LocalizedStrings.localizeMessage( locale, "IDS_CMDMGR_MAEXEC_SCHEDULE_EVERY_N_MONTHS", new String[] { Integer.toString( mMonthCycleLength ) } );
		}
		
		// A day number of 0 or below takes the ordinal branch. That includes a day-based
		// repetition built with dayNumber 0.
		if( mDayNumber > 0 ) {
			monthlyDescription = LocalizedStrings.localizeMessage( locale, "IDS_CMDMGR_MAEXEC_SCHEDULE_DAY_OF_EVERY_MONTH", new String[] { Integer.toString( mDayNumber ), cycleDescription } );
		} else { 
			// 1st, or 2nd or 3rd, 4th
			String ordinal = OrdinalEnum.getName(mWeekOrdinalNumber);
			String weekday = DayOfWeekEnum.getName(mDayOfWeek);
			monthlyDescription = LocalizedStrings.localizeMessage( locale, "IDS_CMDMGR_MAEXEC_SCHEDULE_FIRST_DAY_OF_MONTH", new String[] { ordinal, weekday, cycleDescription } );
		}
		
		return monthlyDescription;
	}
}
