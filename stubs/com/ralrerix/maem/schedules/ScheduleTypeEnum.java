// Stand-in for the enterprise manager's ScheduleTypeEnum (enum), written from the code's calls.
package com.ralrerix.maem.schedules;

public enum ScheduleTypeEnum
{
	Daily, Monthly, Weekly;
}
