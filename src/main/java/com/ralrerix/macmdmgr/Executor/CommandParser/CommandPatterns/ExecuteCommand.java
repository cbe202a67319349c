/*
 * Lets an execute action run through PatternCommand; the command's own execute simply calls the
 * action's executeObject.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for execute action
 */
public class ExecuteCommand implements PatternCommand {
    private ExecuteAction mAction;

    /**
     * A mismatched action type throws ClassCastException here; null is stored and fails on first
     * use.
     */
    public ExecuteCommand(GenericAction action) {
        mAction = (ExecuteAction) action;
    }

    @Override
    public void execute() throws ExecutorException {
        mAction.executeObject();
    }

    /**
     * validate is not invoked by execute, so callers choose whether to check first.
     */
    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateExecuteObject();
    }

    public interface ExecuteAction extends GenericAction {
        public void executeObject() throws ExecutorException;
        public ErrorHandler validateExecuteObject() throws ExecutorException;
    }
}
