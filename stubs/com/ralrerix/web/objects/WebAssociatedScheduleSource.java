// Stand-in for the server SDK's WebAssociatedScheduleSource (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebAssociatedScheduleSource
{
	default WebAssociatedSchedules getProjectAssociatedSchedules() { throw new UnsupportedOperationException("WebAssociatedScheduleSource.getProjectAssociatedSchedules"); }
	default WebAssociatedSchedules getProjectLevelSchedules() { throw new UnsupportedOperationException("WebAssociatedScheduleSource.getProjectLevelSchedules"); }
	default WebAssociatedSchedules getWebAssociatedSchedulesForObject(WebObjectInfo a0) { throw new UnsupportedOperationException("WebAssociatedScheduleSource.getWebAssociatedSchedulesForObject"); }
}
