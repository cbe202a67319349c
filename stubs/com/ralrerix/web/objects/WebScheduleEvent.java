// Stand-in for the server SDK's WebScheduleEvent (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebScheduleEvent extends WebObjectInfo
{
	default void trigger() { throw new UnsupportedOperationException("WebScheduleEvent.trigger"); }
}
