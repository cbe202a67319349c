/*
 * Base class for the generated script classes: a script's constructor passes its ScriptExecutor to
 * this constructor, and script code then calls these protected methods, which forward to that
 * executor. ScriptInterrupt passes straight out of every method, while an ExecutorException from
 * execute or executeCapture is caught, its localized message written to standard error, and turned
 * into an exit code or a null result.
 */
package com.ralrerix.macmdmgr.Executor.ScriptExecutor;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ResultSet;

/*
 * Compiled scripts extend this class; it forwards their calls
 * to the owning ScriptExecutor
 */
public class ScriptExecutorHelper
{

  /**
   * Thrown by the executor's forwarding methods once the environment reports an abort; being
   * checked, script code must declare or propagate it.
   */
  public static class ScriptInterrupt extends Exception
  {

    private static final long serialVersionUID = -7483142684612184929L;

    public ScriptInterrupt()
    {
      super();
    }
  }
  private ScriptExecutor mScriptExecutor;

  protected int execute(String command) throws ScriptInterrupt
  {
    int exitCode = 1;
    try {
      exitCode = mScriptExecutor.execute(command);
    } catch (ExecutorException e) {
      mScriptExecutor.printErr(e.getLocalizedMessage());
      exitCode = e.getErrorHandler().getExitCode();
    }
    return exitCode;
  }

  protected ResultSet executeCapture(String command) throws ScriptInterrupt
  {
    // Stays null when the captured run throws an ExecutorException, so callers must check for null
    // before using the result.
    ResultSet results = null;
    try {
      results = mScriptExecutor.executeCapture(command);
    } catch (ExecutorException e) {
      mScriptExecutor.printErr(e.getLocalizedMessage());
    }

    return results;
  }

  protected void printOut(String output) throws ScriptInterrupt
  {
    mScriptExecutor.printOut(output);
  }

  protected void printErr(String error) throws ScriptInterrupt
  {
    mScriptExecutor.printErr(error);
  }

  public ScriptExecutorHelper(ScriptExecutor scriptExecutor)
  {
    mScriptExecutor = scriptExecutor;
  }
}
