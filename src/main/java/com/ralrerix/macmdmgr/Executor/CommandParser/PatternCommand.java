package com.ralrerix.macmdmgr.Executor.CommandParser;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Contract for each parsed command: validate checks its own parameters, and execute carries it
 * out.
 */
public interface PatternCommand {

	/**
	 * This method is used to do validation specific to the command 
	 * passed.  Each individual command can validate that the right
	 * parameters are being used in the command.
	 */
	ErrorHandler validate() throws ExecutorException; 
	
	/**
	 * Executes the command.
	 */
	void        execute() throws ExecutorException; 
}
