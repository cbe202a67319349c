/*
 * Named set of preference groups looked up case-insensitively. Names are upper-cased on both put
 * and get, so "Display" and "DISPLAY" refer to the same group. The LinkedHashMap keeps groups in
 * first-insertion order for getGroups.
 */
package com.ralrerix.macmdmgr.Executor.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class WebPreferenceGroupSet
{
	private final String mName;
	private final String mDescription;
	private final String mDescriptionId;
	private final Map<String,WebPreferenceGroup> mGroups;
	
	WebPreferenceGroupSet(String name, String description, String descriptionId)
	{
		this.mName = name;
		this.mDescription = description;
		this.mDescriptionId = descriptionId;

		this.mGroups = new LinkedHashMap<String,WebPreferenceGroup>();
	}
	
	public String getDescription()
	{
		return mDescription;
	}
	
	public String getName()
	{
		return mName;
	}
	
	public String getDescriptionId()
	{
		return mDescriptionId;
	}
	
	public void putGroup(String name, WebPreferenceGroup group)
	{
		// Putting an existing name again replaces the group but keeps its original position.
		this.mGroups.put(name.toUpperCase(),group);
	}
	
	public WebPreferenceGroup getGroup(String name)
	{
		return this.mGroups.get(name.toUpperCase());
	}
	
	public WebPreferenceGroup[] getGroups()
	{
		// Copies into a new array, so changes to the array do not touch the map.
		return this.mGroups.values().toArray(new WebPreferenceGroup[0]);
	}
}
