/*
 * Declares what a procedure engine offers: writing text to standard or error output, and running a
 * query that returns a ResultSet or an update that returns an int.
 */
package com.ralrerix.macmdmgr.Executor.Procedures;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ResultSet;

/**
 * Every suitable backend procedure executor/compiler must implement this interface.
 * 
 */
public interface IProcedureEngine {
	
	
	public void printOut(String s) throws ProcedureInterrupt;
	public void printErr(String e) throws ProcedureInterrupt;
	/**
	 * Any of these calls may stop the procedure by throwing ProcedureInterrupt.
	 */
	public ResultSet executeCapture(String query) throws ProcedureInterrupt, ExecutorException;
	public int execute(String updateQuery) throws ProcedureInterrupt, ExecutorException;
}
