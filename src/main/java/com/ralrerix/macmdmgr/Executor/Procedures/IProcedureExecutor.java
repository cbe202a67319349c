/*
 * Declares the single entry point that runs a procedure on a list of inputs and returns an
 * ErrorHandler.
 */
package com.ralrerix.macmdmgr.Executor.Procedures;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.IllegalProcedureInputException;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureExecutionException;

import java.util.List;

public interface IProcedureExecutor {
	
	/**
	 * The inputs list is untyped, and a rejected input is reported as
	 * IllegalProcedureInputException.
	 */
	public ErrorHandler executeProcedure(List<?> inputs) throws ProcedureExecutionException, IllegalProcedureInputException;	

}
