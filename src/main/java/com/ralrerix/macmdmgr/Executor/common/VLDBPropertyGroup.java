/*
 * Named collection of VLDBProperty objects that can be filtered and returned in display-name
 * order. Properties keep their insertion order and may repeat.
 */
package com.ralrerix.macmdmgr.Executor.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class VLDBPropertyGroup
{
	private String groupName;
	private List<VLDBProperty> properties;
	
	public VLDBPropertyGroup(String name) 
	{
		this.groupName = name;
		this.properties = new ArrayList<VLDBProperty>();
	}
	
	@SuppressWarnings("nls")
	public String getGroupName()
	{
		return this.groupName;
	}
	
	@SuppressWarnings("nls")
	public void addVLDBProperty(VLDBProperty aProperty)
	{
		this.properties.add(aProperty);
	}
	
	@SuppressWarnings("nls")
	public List<VLDBProperty> getProperties(int aTarget, int aReportType)
	{
		// A new list is built on each call, so sorting it leaves the group's own list in insertion
		// order.
		List<VLDBProperty> result = new ArrayList<VLDBProperty>();
		
		Iterator<VLDBProperty> iter = this.properties.iterator();
		while(iter.hasNext())
		{
			VLDBProperty p = iter.next();
			// Keeps a property only when aTarget is in its object-type list and every bit of the
			// second argument is set in its data-source mask.
			if (p.isSupportedObjectType(aTarget) && p.isSupportedDataSource(aReportType))
				result.add(p);
		}
		
		// Case-insensitive order by display name; Collections.sort is stable, so equal names keep
		// insertion order.
		Collections.sort(result, new Comparator<VLDBProperty>()
		{
			@SuppressWarnings("nls")
			@Override
			public int compare(VLDBProperty o1, VLDBProperty o2)
			{
				return o1.getDisplayName().compareToIgnoreCase(o2.getDisplayName());
			}

		});
		
		return result;
	}
}
