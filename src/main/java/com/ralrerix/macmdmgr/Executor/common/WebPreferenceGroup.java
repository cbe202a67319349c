/*
 * Named group of web preference definitions with a description and a description id. The
 * constructor is package-private. The class has no add method, so definitions are added through
 * the list that getPreferences returns.
 */
package com.ralrerix.macmdmgr.Executor.common;

import java.util.ArrayList;
import java.util.List;

public class WebPreferenceGroup
{
	private final String mName;
	private final String mDescription;
	private final String mDescriptionId;
	
	private final List<WebPreferenceDefinition> mPreferences;
	
	WebPreferenceGroup(String name, String description, String descriptionId)
	{
		this.mName = name;
		this.mDescription = description;
		this.mDescriptionId = descriptionId;

		this.mPreferences = new ArrayList<WebPreferenceDefinition>();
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

	public List<WebPreferenceDefinition> getPreferences()
	{
		// Returns the group's live list, so changes made by callers change the group.
		return this.mPreferences;
	}
}
