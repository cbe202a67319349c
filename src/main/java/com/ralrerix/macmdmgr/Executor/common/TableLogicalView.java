/*
 * Single-row result set that describes a table's logical view. Its cells hold a nested attribute
 * list, a nested fact list, a true-key flag, a logical size and a size flag. The constructor
 * builds both nested lists and puts references to them into the row. Later addAttribute and
 * addFact calls grow those same lists, so the row reflects them without being rewritten.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;

public class TableLogicalView extends ResultSetImpl
{
	/**
	 * Same object as the TABLE_ATTRIBUTE_LIST cell, which addAttribute appends to.
	 */
	private TableAttributeList m_oAttributeList;
	/**
	 * Same object as the TABLE_FACT_LIST cell, which addFact appends to.
	 */
	private TableFactList m_oFactList;

	public TableLogicalView(boolean trueKeyFlag, int logicalSize, boolean logicalFlag)
	{
		m_oAttributeList = new TableAttributeList();
		m_oFactList = new TableFactList();
		
		try
		{
			this.addColumn(DisplayPropertyEnum.TABLE_ATTRIBUTE_LIST);
			this.addColumn(DisplayPropertyEnum.TABLE_FACT_LIST);
			this.addColumn(DisplayPropertyEnum.TABLE_TRUE_KEY_FLAG);
			this.addColumn(DisplayPropertyEnum.TABLE_LOGICAL_SIZE);
			this.addColumn(DisplayPropertyEnum.TABLE_LOGICAL_SIZE_FLAG);
			// The only row of this view; all five cells are set on it right after the columns
			// exist.
			this.addRow();
			this.setValue(DisplayPropertyEnum.TABLE_ATTRIBUTE_LIST, m_oAttributeList);
			this.setValue(DisplayPropertyEnum.TABLE_FACT_LIST, m_oFactList);
			this.setValue(DisplayPropertyEnum.TABLE_TRUE_KEY_FLAG, new Boolean(trueKeyFlag));
			this.setValue(DisplayPropertyEnum.TABLE_LOGICAL_SIZE, new Integer(logicalSize));
			this.setValue(DisplayPropertyEnum.TABLE_LOGICAL_SIZE_FLAG, new Boolean(logicalFlag));
		}
		catch (ExecutorException ee)
		{
		}
	}
	
	public TableAttribute addAttribute(String attrName, boolean bDriving, boolean bOnlyLookup)
	{
		// Adds to the nested list that the row already references, so no cell needs updating.
		m_oAttributeList.addAttribute(attrName, bDriving, bOnlyLookup);
		return new TableAttribute();
	}
	
	public TableFact addFact(String factName, boolean hidden)
	{
		m_oFactList.addFact(factName, hidden);
		return new TableFact();
	}
}
