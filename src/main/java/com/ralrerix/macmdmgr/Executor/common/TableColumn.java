package com.ralrerix.macmdmgr.Executor.common;

/**
 * An instance of this class represents a single column in an column list.
 */
public class TableColumn {
	private String mName;
	private String mDataType;

	/**
	 * Package-private; the data type is kept as a plain string without validation.
	 */
	TableColumn(String name, String type) {
		mName = name;
		mDataType = type;
	}

	/**
	 * Returns the column name
	 * 
	 * @return column name
	 */
	public String getName() {
		return mName;
	}

	/**
	 * Returns the column data type
	 * 
	 * @return column data type
	 */
	public String getDataType() {
		return mDataType;
	}
}
