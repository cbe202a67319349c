// Stand-in for the enterprise manager's RemoteSchedule (class), written from the code's calls.
package com.ralrerix.maem.schedules;

import com.ralrerix.maem.execution.EMExecution;

import java.util.Calendar;
import java.util.Date;

/** A data load: a named execution run on a recurrence between a begin and an end date. */
public class RemoteSchedule
{
	private Date mBeginDate;
	private Date mEndDate;
	private String mScheduleName;
	private ScheduleTypeEnum mScheduleType;
	private final EMExecution mExecution;
	private final ScheduleRecurrence mRecurrence;
	private Boolean mEnabled;
	private String mID;

	public RemoteSchedule(Date begin, Date end, EMExecution execution, ScheduleRecurrence recurrence, Boolean enabled)
	{
		mBeginDate = begin;
		mEndDate = end;
		mExecution = execution;
		mRecurrence = recurrence;
		mEnabled = enabled;
	}

	public Date getBeginDate() { return mBeginDate; }
	public Date getEndDate() { return mEndDate; }
	public EMExecution getExecution() { return mExecution; }
	public Object getIsScheduleEnabled() { return mEnabled; }
	public ScheduleRecurrence getRecurrence() { return mRecurrence; }
	public String getScheduleID() { return mID; }
	/** Stand-in support: the enterprise manager gives the id when it adds the schedule. */
	public void setScheduleID(String id) { mID = id; }
	public String getScheduleName() { return mScheduleName; }
	public ScheduleTypeEnum getScheduleType() { return mScheduleType; }
	public void setBeginDate(Date a0) { mBeginDate = a0; }
	public void setEndDate(Date a0) { mEndDate = a0; }
	public void setScheduleEnabled(Boolean a0) { mEnabled = a0; }
	public void setScheduleName(String a0) { mScheduleName = a0; }
	public void setScheduleType(ScheduleTypeEnum a0) { mScheduleType = a0; }

	/**
	 * The first run from now on: on a day the type allows (weekly: ExecutionDays "*" or "-" for Sunday
	 * to Saturday; monthly: ExecutionDays the day of the month), from TimeBegin to TimeEnd every
	 * RecurrenceMins minutes (once at TimeBegin when 0), not before the begin date nor after the end
	 * date. Null when disabled or when no run is left within a year.
	 */
	public Object getNextExecution()
	{
		if (!Boolean.TRUE.equals(mEnabled))
			return null;
		Date now = new Date();
		Calendar day = Calendar.getInstance();
		day.setTime(mBeginDate != null && mBeginDate.after(now) ? mBeginDate : now);
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		int from = minutes(mRecurrence.getTimeBegin(), 0), to = minutes(mRecurrence.getTimeEnd(), 24 * 60 - 1);
		int step = mRecurrence.getRecurrenceMins();
		String days = mRecurrence.getExecutionDays();
		for (int i = 0; i < 366; i++, day.add(Calendar.DATE, 1))
		{
			if (mEndDate != null && day.getTime().after(mEndDate))
				return null;
			if (days != null && mScheduleType == ScheduleTypeEnum.Weekly && days.charAt(day.get(Calendar.DAY_OF_WEEK) - 1) != '*'
					|| days != null && mScheduleType == ScheduleTypeEnum.Monthly && day.get(Calendar.DAY_OF_MONTH) != Integer.parseInt(days))
				continue;
			for (int m = from; m <= to; m += step)
			{
				Date run = new Date(day.getTimeInMillis() + m * 60000L);
				if (!run.before(now))
					return run;
				if (step <= 0)
					break;
			}
		}
		return null;
	}

	private static int minutes(Date time, int none)
	{
		if (time == null)
			return none;
		Calendar c = Calendar.getInstance();
		c.setTime(time);
		return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
	}
}
