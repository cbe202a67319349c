// Stand-in for the enterprise manager's ScheduleRecurrence (class), written from the code's calls.
package com.ralrerix.maem.schedules;

import java.sql.Time;

/** When in a day a data load runs: from TimeBegin to TimeEnd every RecurrenceMins minutes, on ExecutionDays. */
public class ScheduleRecurrence
{
	private String mExecutionDays;
	private int mRecurrenceMins;
	private Time mTimeBegin;
	private Time mTimeEnd;

	public ScheduleRecurrence(Object timeBegin, Object timeEnd, Object executionDays, int recurrenceMins)
	{
		mTimeBegin = (Time) timeBegin;
		mTimeEnd = (Time) timeEnd;
		mExecutionDays = (String) executionDays;
		mRecurrenceMins = recurrenceMins;
	}

	public String getExecutionDays() { return mExecutionDays; }
	public int getRecurrenceMins() { return mRecurrenceMins; }
	public Time getTimeBegin() { return mTimeBegin; }
	public Time getTimeEnd() { return mTimeEnd; }
	public void setExecutionDays(String a0) { mExecutionDays = a0; }
	public void setRecurrenceMins(int a0) { mRecurrenceMins = a0; }
	public void setTimeBegin(Time a0) { mTimeBegin = a0; }
	public void setTimeEnd(Time a0) { mTimeEnd = a0; }
}
