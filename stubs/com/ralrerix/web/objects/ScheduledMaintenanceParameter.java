// Stand-in for the server SDK's ScheduledMaintenanceParameter (class), written from the code's calls.
package com.ralrerix.web.objects;

/** One parameter of a maintenance task: its kind and its value as text. */
public class ScheduledMaintenanceParameter
{
	private final int mType;
	private final String mValue;

	public ScheduledMaintenanceParameter(int type, String value)
	{
		mType = type;
		mValue = value;
	}

	/** Stand-in support: the kind given at creation. */
	public int getType() { return mType; }
	/** Stand-in support: the value given at creation. */
	public String getValue() { return mValue; }
}
