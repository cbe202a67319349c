package com.ralrerix.macmdmgr.Executor.common;

/**
 * An instance of this class represents a single candidate table in a schema expression
 */
public class SchemaCandidateTable {
	private String mName;
	private boolean mMappedFlag;

	/**
	 * Package-private so that instances come from SchemaCandidateTableList.addTable.
	 */
	SchemaCandidateTable(String name, boolean bMapped) {
		mName = name;
		mMappedFlag = bMapped;
	}

	/**
	 * Returns the table name of this candidate table
	 * 
	 * @return table name
	 */
	public String getName() {
		return mName;
	}

	/**
	 * Returns whether this candidate table is mapped in the project's schema
	 * 
	 * @return true if it is mapped, false otherwise
	 */
	public boolean isMapped() {
		return mMappedFlag;
	}
}
