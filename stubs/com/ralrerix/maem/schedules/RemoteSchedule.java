// Stand-in for the enterprise manager's RemoteSchedule (class), written from the code's calls.
package com.ralrerix.maem.schedules;

import com.ralrerix.maem.execution.EMExecution;
import java.util.Date;

public class RemoteSchedule
{
	private Date mBeginDate;
	private Date mEndDate;
	private String mScheduleName;
	private ScheduleTypeEnum mScheduleType;
	public RemoteSchedule(Date a0, Date a1, EMExecution a2, ScheduleRecurrence a3, Boolean a4) { }
	public Date getBeginDate() { return mBeginDate; }
	public Date getEndDate() { return mEndDate; }
	public EMExecution getExecution() { throw new UnsupportedOperationException("RemoteSchedule.getExecution"); }
	public Object getIsScheduleEnabled() { throw new UnsupportedOperationException("RemoteSchedule.getIsScheduleEnabled"); }
	public Object getNextExecution() { throw new UnsupportedOperationException("RemoteSchedule.getNextExecution"); }
	public ScheduleRecurrence getRecurrence() { throw new UnsupportedOperationException("RemoteSchedule.getRecurrence"); }
	public String getScheduleID() { throw new UnsupportedOperationException("RemoteSchedule.getScheduleID"); }
	public String getScheduleName() { return mScheduleName; }
	public ScheduleTypeEnum getScheduleType() { return mScheduleType; }
	public void setBeginDate(Date a0) { mBeginDate = a0; }
	public void setEndDate(Date a0) { mEndDate = a0; }
	public void setScheduleEnabled(Boolean a0) { throw new UnsupportedOperationException("RemoteSchedule.setScheduleEnabled"); }
	public void setScheduleName(String a0) { mScheduleName = a0; }
	public void setScheduleType(ScheduleTypeEnum a0) { mScheduleType = a0; }
}
