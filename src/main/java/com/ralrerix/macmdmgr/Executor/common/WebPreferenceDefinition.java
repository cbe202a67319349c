/*
 * Wraps a preference definition with a display description, optional min and max bounds as
 * strings, and a two-way value mapping. Only the four-argument constructor sets min and max;
 * otherwise they stay null.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.web.preferences.PreferenceDefinition;

public class WebPreferenceDefinition
{

	private final PreferenceDefinition mDefinition;
	private String mDescription;
	private String mMin;
	private String mMax;
	/**
	 * Created lazily by getValueMapping, so callers always get a map.
	 */
	private BiMap<String,String> mValueMapping;
	
	public WebPreferenceDefinition(String description, PreferenceDefinition definition)
	{
		this.mDescription = description;
		this.mDefinition = definition;
	}
	
	public WebPreferenceDefinition(String description, String min, String max, PreferenceDefinition definition)
	{
		this.mDescription = description;
		this.mDefinition = definition;
		this.mMin = min;
		this.mMax = max;
	}
	
	public String getDescription()
	{
		return this.mDescription;
	}
	
	public PreferenceDefinition getDefinition()
	{
		return this.mDefinition;
	}

	public void setDescription(String description)
	{
		this.mDescription = description;
	}

	public String getMin()
	{
		return this.mMin;
	}

	public String getMax()
	{
		return this.mMax;
	}

	public BiMap<String, String> getValueMapping()
	{
		if (mValueMapping == null)
		{
			// After setValueMapping(null), the next call makes a fresh empty map.
			mValueMapping = new BiMap<String,String>();
		}
		return mValueMapping;
	}

	public void setValueMapping(BiMap<String, String> valueMapping)
	{
		this.mValueMapping = valueMapping;
	}
}
