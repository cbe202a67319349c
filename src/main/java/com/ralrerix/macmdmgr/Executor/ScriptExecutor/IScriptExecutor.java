package com.ralrerix.macmdmgr.Executor.ScriptExecutor;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ResultSet;

/**
 * Custom Command Implementation helper entry point.
 */
public interface IScriptExecutor
{
	/**
	 * Executes specified script (SQL or RalreRix Commands).
	 * 
	 * @param sqlOrCommands - SQL or RalreRix commands.
	 * @return error code
	 *     0 in the case of success
	 * @throws ExecutorException in the case of command parse or execute failure
	 * @throws ScriptInterrupt in the case of command execution cancellation
	 */
	public int execute(String sqlOrCommands)
		throws ExecutorException, ScriptExecutorHelper.ScriptInterrupt;
	
	/**
	 * Executes specified script (SQL or RalreRix Commands) and captures
	 * output.
	 * 
	 * @param sqlOrCommands - SQL or RalreRix commands.
	 * @return output of executed commands
	 * @throws ExecutorException in the case of command parse or execute failure
	 * @throws ScriptInterrupt in the case of command execution cancellation
	 */
	public ResultSet executeCapture(String sqlOrCommands)
		throws ExecutorException, ScriptExecutorHelper.ScriptInterrupt;

	/**
	 * Prints specified string to the standard output stream.
	 * 
	 * @param s - String to output
	 * @throws ScriptInterrupt in the case of command execution cancellation
	 */
	public void printOut(String s)
		throws ScriptExecutorHelper.ScriptInterrupt;

	/**
	 * Prints specified string to the standard error stream.
	 *  
	 * @param s - String to output
	 * @throws ScriptInterrupt in the case of command execution cancellation
	 */
	public void printErr(String s)
		throws ScriptExecutorHelper.ScriptInterrupt;
}
