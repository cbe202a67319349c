package com.ralrerix.macmdmgr.Executor.common;

/**
 * This class and its children represent an abstract schedule repetition. It is
 * used by the Schedule class to define the repetition of a given schedule.
 * 
 * @see Schedule
 */
public abstract class ScheduleRepetition {
	/**
	 * Schedule repeats every n days, where n is repetition interval. Refer to
	 * DailyRepetition class.
	 */
	public static final int DAILY = 1;
	/**
	 * Schedule repeats every n weeks on certain week days, where n is repetition
	 * interval. Refer to WeeklyRepetition class.
	 */
	public static final int WEEKLY = 2;
	/**
	 * Schedule repeats every n months on certain dates. Refer to
	 * MonthlyRepetition class.
	 */
	public static final int MONTHLY = 3;
	/**
	 * Schedule repeats every n years on certain dates. Refer to
	 * YearlyRepetition class.
	 */
	public static final int YEARLY = 4;

	/**
	 * Fixed at construction; subclasses pass one of DAILY, WEEKLY, MONTHLY or YEARLY.
	 */
	private int mRepetitionType;

	/**
	 * This constructor is defined invisible for external access, because
	 * outsiders can only create concrete subclasses of the class. Refer to
	 * DailyRepetition, WeeklyRepetition, MonthlyRepetition, YearlyRepetition
	 * for details.
	 * 
	 * @param repetitionType
	 *            the type that decides the repetition of a given schedule
	 */
	protected ScheduleRepetition(int repetitionType) {
		mRepetitionType = repetitionType;
	}

	/**
	 * Returns the repetition type that decides the repetition of a given
	 * schedule
	 * 
	 * @return the repetition type that decides the repetition of a given
	 *         schedule
	 */
	public int getRepetitionType() {
		return mRepetitionType;
	}

	/**
	 * Returns the description of this repetition in english. Uses default
	 * locale.
	 * 
	 * @return a human readable description of this repetition in english.
	 */
	public abstract String getDescription();

	/**
	 * Returns the description when the user would view the repetition
	 * 
	 * @param locale
	 *            the locale of the description
	 * @return how many times and on what days the repetition occurs
	 */
	public abstract String getDescription(String locale);

	/**
	 * Creates a repetition which repeats on week days.
	 * 
	 * @return a DailyRepetition created with its default settings.
	 */
	public static ScheduleRepetition createWeekDayRepetition() {
		// The weekday variant is a DailyRepetition built with its no-argument constructor, so
		// whether it repeats on week days depends only on that default.
		return new DailyRepetition();
	}

	/**
	 * Creates a daily repetition
	 * 
	 * @param repetitionInterval
	 *            the repetition interval of this repetition
	 * @return a DailyRepetition with the given attributes.
	 */
	public static ScheduleRepetition createDailyRepetition(int repetitionInterval) {
		// The interval is passed straight through without any range check here.
		return new DailyRepetition(repetitionInterval);
	}

	/**
	 * Creates a weekly repetition with all specified parameters
	 * 
	 * @param repetitionInterval
	 *            repetition interval of this repetition
	 * @param schedulIds
	 *            the week days on which a repetition happens.
	 * @return a WeeklyRepetition with the given attributes.
	 */
	public static ScheduleRepetition createWeeklyRepetition(int repetitionInterval, int[] schedulIds) {
		// The array is passed as given, without copying or validation here.
		return new WeeklyRepetition(repetitionInterval, schedulIds);
	}

	/**
	 * Creates a monthly repetition which repeats every month on numbered days.
	 * 
	 * @param repetitionInterval
	 *            repetition interval of this repetition
	 * @param dayOfMonth
	 *            the day of month on which the repetition occurs.
	 * @return a MonthlyRepetition with the given attributes.
	 */
	public static ScheduleRepetition createMonthlyRepetition(int repetitionInterval, int dayOfMonth) {
		// Monthly by date of the month, for example every 2 months on day 15, as opposed to the
		// week-based overload below.
		return new MonthlyRepetition(repetitionInterval, dayOfMonth);
	}

	/**
	 * Creates a monthly repetition which repeats every month on week days.
	 * 
	 * @param repetitionInterval
	 *            repetition interval of this repetition
	 * @param weekNumber
	 *            the number of week on which the repetition occurs.
	 * @param weekDays
	 *            the day-of-week on which the repetition occurs.
	 * @return a MonthlyRepetition with the given attributes.
	 */
	public static ScheduleRepetition createMonthlyRepetition(int repetitionInterval, int weekNumber, int weekDays) {
		// This overload has three int parameters, so its argument order must match; swapping
		// weekNumber and weekDays still compiles.
		return new MonthlyRepetition(repetitionInterval, weekNumber, weekDays);
	}

	/**
	 * Creates a yearly repetition which repeats every year on numbered days.
	 * 
	 * @param repetitionInterval
	 *            repetition interval of this repetition
	 * @param yearNumber
	 *            the day of year on which the repetition occurs.
	 * @return a YearlyRepetition with the given attributes.
	 */
	public static ScheduleRepetition createYearlyRepetition(int repetitionInterval, int yearNumber) {
		// Yearly by day number; the value is forwarded unchecked.
		return new YearlyRepetition(repetitionInterval, yearNumber);
	}

	/**
	 * Creates a yearly repetition which repeats every year on week days.
	 * 
	 * @param repetitionInterval
	 *            repetition interval of this repetition
	 * @param weekNumber
	 *            the number of week on which the repetition occurs.
	 * @param weekDays
	 *            the day-of-week on which the repetition occurs.
	 * @return a YearlyRepetition with the given attributes.
	 */
	public static ScheduleRepetition createYearlyRepetition(int repetitionInterval, int weekNumber, int weekDays) {
		// Like the monthly overload, its int arguments can be swapped without a compile error.
		return new YearlyRepetition(repetitionInterval, weekNumber, weekDays);
	}
}
