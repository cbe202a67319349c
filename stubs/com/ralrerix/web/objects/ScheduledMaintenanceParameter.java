// Stand-in for the server SDK's ScheduledMaintenanceParameter (class), written from the code's calls.
package com.ralrerix.web.objects;

public class ScheduledMaintenanceParameter
{
	public ScheduledMaintenanceParameter(int a0, String a1) { }
}
