// Stand-in for the enterprise manager's OnErrorActionsEnum (enum), written from the code's calls.
package com.ralrerix.maem.common.messages;

public enum OnErrorActionsEnum
{
	CONTINUE, SKIP, STOP;
}
