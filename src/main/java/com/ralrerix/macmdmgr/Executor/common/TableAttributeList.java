package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;

/**
 * A result set of table attributes. Each row holds the attribute name, whether
 * the attribute is a key of the table and whether it is hidden.
 */
public class TableAttributeList extends ResultSetImpl {
	/**
	 * Constructs an empty TableAttributeList instance
	 */
	public TableAttributeList() {
		// Values set in addAttribute must use these columns; errors here are swallowed.
		try {
			addColumn(DisplayPropertyEnum.ATTRIBUTE);
			addColumn(DisplayPropertyEnum.TABLE_ATTRIBUTE_IS_KEY_FLAG);
			addColumn(DisplayPropertyEnum.HIDDEN);
		} catch (ExecutorException e) {
		}
	}

	/**
	 * The argument order (hidden, then bKeyFlag) differs from the column order, so swapping the
	 * two booleans still compiles and mislabels the row.
	 */
	public void addAttribute(String name, boolean hidden, boolean bKeyFlag) {
		try {
			addRow();
			setValue(DisplayPropertyEnum.ATTRIBUTE, name);
			setValue(DisplayPropertyEnum.TABLE_ATTRIBUTE_IS_KEY_FLAG, Boolean.valueOf(bKeyFlag));
			setValue(DisplayPropertyEnum.HIDDEN, Boolean.valueOf(hidden));
		} catch (ExecutorException e) {
		}
	}
}
