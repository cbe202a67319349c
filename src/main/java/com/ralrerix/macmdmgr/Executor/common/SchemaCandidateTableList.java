package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;

/**
 * A result set of candidate tables. Each row holds the name of a candidate
 * table in the "Candidate Table" column and whether it is mapped in the
 * mapping flag column.
 */
public class SchemaCandidateTableList extends ResultSetImpl {
	/**
	 * Constructs an empty SchemaCandidateTableList instance
	 */
	public SchemaCandidateTableList() {
		try {
			// The column order here must match the values set in addTable. Errors are swallowed,
			// so a failure leaves the list without these columns and throws no exception.
			addColumn(DisplayPropertyEnum.SCHEMA_CANDIDATE_TABLE);
			addColumn(DisplayPropertyEnum.MAPPING_FLAG);
		} catch (ExecutorException e) {
		}
	}

	/**
	 * Returns the table object even when adding the row fails, because errors are swallowed.
	 */
	public SchemaCandidateTable addTable(String name, boolean bMapped) {
		SchemaCandidateTable sct = new SchemaCandidateTable(name, bMapped);
		try {
			addRow();
			setValue(DisplayPropertyEnum.SCHEMA_CANDIDATE_TABLE, name);
			setValue(DisplayPropertyEnum.MAPPING_FLAG, Boolean.valueOf(bMapped));
		} catch (ExecutorException e) {
		}
		return sct;
	}
}
