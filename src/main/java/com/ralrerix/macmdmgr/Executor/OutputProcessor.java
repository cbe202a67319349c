package com.ralrerix.macmdmgr.Executor;

import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;

/**
 * A sink for everything a running script produces: messages, result sets, console output and
 * per-command start and end events.
 */
public abstract interface OutputProcessor
{
  public abstract void processMessage(Message message);
  
  public abstract void processResultSet(PublicCommandDefinition commandDefinition, ResultSet resultSet);
  
  public abstract void processStandardOutput(String output);
  
  public abstract void processStandardError(String error);
  
  public abstract void processStartCommandExecution(PublicCommandDefinition commandDefinition);
  
  public abstract void processActionResult(ErrorHandler errorHandler, PublicCommandDefinition commandDefinition);
  
  /**
   * Receives the handler for the whole script, while processActionResult receives one per command.
   */
  public abstract void processScriptExecutionEnd(ErrorHandler errorHandler);
}
