// Stand-in for the enterprise manager's OnOverlapActionsEnum (enum), written from the code's calls.
package com.ralrerix.maem.common.messages;

public enum OnOverlapActionsEnum
{
	START, WAITFORSCHEDULE;
}
