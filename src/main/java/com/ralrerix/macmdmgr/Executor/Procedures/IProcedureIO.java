package com.ralrerix.macmdmgr.Executor.Procedures;

import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureIOException;

/**
 * Interface responsible for low level procedure data I/O (like from/to file)
 *
 */
public interface IProcedureIO {

	/**
	 * Builds procedure properties from the given name, which MasterProcedureRepository passes as
	 * an absolute file path.
	 */
	public IProcedureProperties createProcedure(String name) throws ProcedureIOException;
	/**
	 * The location is the full target path; MasterProcedureRepository appends the ".cmp" extension
	 * before calling.
	 */
	public void saveToFile(IProcedureProperties p, String location) throws ProcedureIOException;
}
