// Stand-in for the server SDK's WebScheduleEvent (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebScheduleEvent extends WebObjectInfo
{
	/** Runs the subscriptions whose schedules wait on this event. */
	default void trigger()
	{
		if (MemStore.get().find(getID()) == null)
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Event " + getID() + " not found.");
		MemSubscriptions.fireEvent(getID());
	}
}
