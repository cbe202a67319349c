// Stand-in for the server SDK's WebScheduleTrigger (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A schedule (type 51). Its values: "TriggerType" (0 event, 1 time), "Event" (the event's id),
 * "StartDate" and "EndDate" (none: never ends), "Recurrence" (kind 1 daily, 2 weekly, 3 monthly,
 * 4 yearly, then that kind's numbers) and "Execution" (cycle length in minutes, 0 for once a
 * day; first and last minute of the day).
 */
public interface WebScheduleTrigger extends WebObjectInfo
{
	default Object getTriggerType() { return MemBase.get(this, "TriggerType", null); }
	default void setTriggerType(int a0) { MemBase.set(this, "TriggerType", a0); }
	default Date getStartDate() { return (Date) MemBase.get(this, "StartDate", null); }
	default void setStartDate(Date a0) { MemBase.set(this, "StartDate", a0); }
	default Date getEndDate() { return (Date) MemBase.get(this, "EndDate", null); }
	default void setEndDate(Date a0) { MemBase.set(this, "EndDate", a0); }
	default WebScheduleEvent getEvent() { return (WebScheduleEvent) MemStore.get().load((String) MemBase.get(this, "Event", null)); }
	default void setEvent(WebScheduleEvent a0) { MemBase.set(this, "Event", a0 == null ? null : a0.getID()); }
	default int[] getRecurrence() { return ints(MemBase.get(this, "Recurrence", null)); }
	default void setRecurrence(int... a0) { MemBase.set(this, "Recurrence", list(a0)); }
	default int[] getExecution() { return ints(MemBase.get(this, "Execution", null)); }
	default void setExecution(int cycle, int first, int last) { MemBase.set(this, "Execution", list(new int[] { cycle, first, last })); }

	private static int[] ints(Object v)
	{
		return v == null ? null : ((List<?>) v).stream().mapToInt(x -> ((Number) x).intValue()).toArray();
	}

	private static List<Object> list(int[] v)
	{
		List<Object> l = new ArrayList<>();
		for (int x : v)
			l.add(x);
		return l;
	}
}
