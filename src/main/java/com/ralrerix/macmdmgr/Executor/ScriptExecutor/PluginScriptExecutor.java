/*
 * Base class for scripts run through PluginSetup: a subclass supplies runScript and calls the four
 * methods here to run commands and print. Both fields are copied from PluginSetup's statics when
 * the object is built, so PluginSetup must set them up before it creates a script. Every method
 * first checks isAborted and throws ScriptInterrupt once the run has been aborted.
 */
package com.ralrerix.macmdmgr.Executor.ScriptExecutor;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandParser;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.OutputProcessorInternal;
import com.ralrerix.macmdmgr.Executor.ResultSet;

public abstract class PluginScriptExecutor implements IScriptExecutor{
  private EnvironmentManager mEnvironmentManager = PluginSetup.mEnvironmentManager;
  private OutputProcessorInternal mOutputProcessor = PluginSetup.mOutputProcessor;
  private boolean mStopExecutionOnError = false;
  
/**
   * Executes script
   * @throws Exception
   */
  public abstract void runScript() throws Exception;
	
	/**
	 * @see com.ralrerix.macmdmgr.Executor.ScriptExecutor.IScriptExecutor#execute
	 */
	public int execute(String sqlOrCommands)
		throws ExecutorException, ScriptExecutorHelper.ScriptInterrupt
	{
    
	    if(mEnvironmentManager.isAborted())
			  throw new ScriptExecutorHelper.ScriptInterrupt();
      
		CommandParser cp = new CommandParser(sqlOrCommands, mEnvironmentManager);
    
		// Passes true here, whereas executeCapture passes mStopExecutionOnError, which is false,
		// and returns the parser's exit code.
		return cp.runCommands(true).getExitCode();
	}

	/**
	 * @see com.ralrerix.macmdmgr.Executor.ScriptExecutor.IScriptExecutor#executeCapture
	 */
	public ResultSet executeCapture(String sqlOrCommands)
		throws ExecutorException, ScriptExecutorHelper.ScriptInterrupt
	{
    
		if(mEnvironmentManager.isAborted())
			throw new ScriptExecutorHelper.ScriptInterrupt();
		
		OutputProcessorInternal outp = mOutputProcessor;
		try {
			// The finally block repeats this switch even when runCommands throws. The result set
			// is read before that second switch, because the return value is computed before
			// finally runs.
			outp.switchOutputProcessor();
			
			CommandParser cp = new CommandParser(sqlOrCommands, mEnvironmentManager);
			
			cp.runCommands(mStopExecutionOnError);
        
			return outp.getResultSet();
		} finally {
			outp.switchOutputProcessor();
		}
	}

	/**
	 * @see com.ralrerix.macmdmgr.Executor.ScriptExecutor.IScriptExecutor#printOut
	 */
	public void printOut(String s)
		throws ScriptExecutorHelper.ScriptInterrupt
	{
     if(mEnvironmentManager.isAborted())
         throw new ScriptExecutorHelper.ScriptInterrupt();

		// Sends the text straight to the output processor without running it through the parser.
		mOutputProcessor.processStandardOutput(s);
	}
	
	public void printErr(String s)
		throws ScriptExecutorHelper.ScriptInterrupt
	{
		if(mEnvironmentManager.isAborted())
			throw new ScriptExecutorHelper.ScriptInterrupt();

		mOutputProcessor.processStandardError(s);
	}
}
