/*
 * Contract for running and analysing scripts and procedures. Most operations report failure by
 * returning an ErrorHandler rather than throwing, while the counting and search calls throw
 * ExecutorException. The overloads that take a boolean choose asynchronous running, which
 * waitCompletion, isLocked and isAsynchronous let callers track. Tokenizing reports each token
 * through the supplied TokenizerCallBack.
 */
package com.ralrerix.macmdmgr.Executor;

import com.ralrerix.macmdmgr.Executor.Procedures.Procedure;

import java.util.List;

public abstract interface ExecutorInterface
extends EnvironmentInterface
{
  public abstract ErrorHandler runScript();
  
  /**
   * When asynchronous is true the call may return before the script ends; waitCompletion blocks
   * until it does.
   */
  public abstract ErrorHandler runScript(boolean asynchronous);
  
  public abstract ErrorHandler runScript(String[] commands);
  
  public abstract ErrorHandler runScript(String[] commands, boolean asynchronous);
  
  public abstract ErrorHandler runProcedure(Procedure procedure, boolean asynchronous);
  
  public abstract ErrorHandler abortExecution();
  
  /**
   * Each token found in script is passed to callBack.processToken with its type and RangeLocation.
   */
  public abstract ErrorHandler tokenize(String script, TokenizerCallBack callBack);
  
  public abstract ErrorHandler parseCommands(String script);
  
  public abstract ErrorHandler autoComplete(String text);
  
  public abstract int getCommandCount()
    throws ExecutorException;
  
  public abstract ErrorHandler compileScript(String script);
  
  public abstract ErrorHandler compileProcedure(Procedure procedure);
  
  public abstract void waitCompletion();
  
  public abstract boolean isLocked();
  
  public abstract boolean isAsynchronous();
  
  public abstract ResultSet searchFor(String searchPattern, String location, int[] objectTypes)
    throws ExecutorException;
  
  public abstract List<String> getLoadedProjectNames()
    throws ExecutorException;
}
