/*
 * Describes one VLDB property by its names, its property set, its data type and its applicability.
 * Object types are a list of allowed codes, while data sources and report types are bit masks
 * tested by the isSupported methods.
 */
package com.ralrerix.macmdmgr.Executor.common;

public class VLDBProperty
{

	private String name;
	private String displayName;
	private String propertySet;
	private int dataType;
	private int dataSourceType;
	private int reportType;
	
	private int[] objectTypes;
	private String[] optionalValues;

	
	/**
	 * The two arrays are stored as passed, not copied, and the getters return those same arrays.
	 */
	public VLDBProperty(String name, String displayName, String propSet, int dataType, int dataSourceType, int reportType, int[] objTypes, String[] optionalVals)
	{
		this.name = name;
		this.displayName = displayName;
		this.propertySet = propSet;
		this.dataType = dataType;
		this.dataSourceType = dataSourceType;
		this.reportType = reportType;
		this.objectTypes = objTypes;
		this.optionalValues = optionalVals;
	}
	
	@SuppressWarnings("nls")
	public int getDataSourceType()
	{
		return this.dataSourceType;
	}
	
	@SuppressWarnings("nls")
	public int getReportType()
	{
		return this.reportType;
	}
	
	@SuppressWarnings("nls")
	public int getDataType()
	{
		return this.dataType;
	}
	
	@SuppressWarnings("nls")
	public String getName()
	{
		return this.name;
	}
	@SuppressWarnings("nls")
	public String getDisplayName()
	{
		return this.displayName;
	}
	@SuppressWarnings("nls")
	public String getPropertySet()
	{
		return this.propertySet;
	}
	@SuppressWarnings("nls")
	public int[] getObjectTypes()
	{
		return this.objectTypes;
	}
	@SuppressWarnings("nls")
	public String[] getOptionalValues()
	{
		return this.optionalValues;
	}
	
	@SuppressWarnings("nls")
	public boolean isSupportedObjectType(int aObjectType)
	{
		
		// A property with no object-type list supports no object type.
		if(this.objectTypes == null) return false;
		for (int i=0; i < objectTypes.length; i++) {
			if(objectTypes[i] == aObjectType)
				return true;
		}
		return false;
	}
	
	@SuppressWarnings("nls")
	public boolean isSupportedDataSource(int aDataSourceType)
	{
		// -100 matches every data source
		if (aDataSourceType == -100) return true;
		// Subset test on bits: it passes only if every bit of the argument is set in
		// dataSourceType. For example, with dataSourceType 6, an argument of 2 gives 6&2 = 2 and
		// passes, while 3 gives 6&3 = 2 ≠ 3 and fails; an argument of 0 always passes.
		if (aDataSourceType == (this.dataSourceType & aDataSourceType)) return true;
		return false;
	}
	@SuppressWarnings("nls")
	public boolean isSupportedReportType(int aReportType)
	{
		// -100 matches every report type
		if (aReportType == -100) return true;
		// Same bit-subset rule as the data-source check; for example, with reportType 5, an
		// argument of 4 passes and 2 fails.
		if (aReportType == (this.reportType & aReportType)) return true;
		return false;
	}
}
