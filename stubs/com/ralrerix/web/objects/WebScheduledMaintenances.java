// Stand-in for the server SDK's WebScheduledMaintenances (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebScheduledMaintenances
{
	default WebScheduledMaintenance get(int a0) { throw new UnsupportedOperationException("WebScheduledMaintenances.get"); }
	default int size() { throw new UnsupportedOperationException("WebScheduledMaintenances.size"); }
}
