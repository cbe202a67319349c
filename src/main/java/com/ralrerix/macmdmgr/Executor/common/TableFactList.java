/*
 * Result set of facts, with one name column and one hidden-flag column and one row per fact added
 * through addFact.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;

public class TableFactList extends ResultSetImpl
{
	/**
	 * Both columns are created here, before any row exists, so every row added later has both
	 * cells.
	 */
	public TableFactList()
	{
		try {
			this.addColumn(DisplayPropertyEnum.TABLE_FACT_NAME);
			this.addColumn(DisplayPropertyEnum.HIDDEN);
		} catch (ExecutorException e) {
			
		}
	}
	
	public void addFact(String factName, boolean hidden)
	{
		try {
			// setValue takes no row index, so it relies on addRow having just made the row to
			// fill; the hidden flag is boxed before it is stored.
			this.addRow();
			this.setValue(DisplayPropertyEnum.TABLE_FACT_NAME, factName);
			this.setValue(DisplayPropertyEnum.HIDDEN, Boolean.valueOf(hidden));
		} catch (ExecutorException e) {
			
		}
	}

}
