/*
 * Result set of a table's physical columns, with one row per column holding its name and type.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;

public class TablePhysicalView extends ResultSetImpl
{

	public TablePhysicalView()
	{
		try
		{
			// The one-argument addColumn calls here define result-set columns, unlike the
			// two-string overload below, which adds data rows.
			this.addColumn(DisplayPropertyEnum.TABLE_COLUMN_NAME);
			this.addColumn(DisplayPropertyEnum.TABLE_COLUMN_TYPE);
		}
		catch (ExecutorException ee)
		{
		}
	}
	
	/**
	 * Appends a name/type row and returns a TableColumn built from the same two strings.
	 */
	public TableColumn addColumn(String name, String type)
	{
		TableColumn column = new TableColumn(name,type);
		try
		{
			this.addRow();
			this.setValue(DisplayPropertyEnum.TABLE_COLUMN_NAME, name);
			this.setValue(DisplayPropertyEnum.TABLE_COLUMN_TYPE, type);
		}
		catch (ExecutorException ee)
		{
			
		}
		return column;
	}
}
