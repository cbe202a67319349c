/*
 * Wraps an enable action as a PatternCommand with no state of its own beyond the action.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for enable action
 */
public class EnableCommand implements PatternCommand {
    private EnableAction mAction;

    /**
     * Must receive an EnableAction; otherwise the cast throws ClassCastException.
     */
    public EnableCommand(GenericAction action) {
        mAction = (EnableAction) action;
    }

    /**
     * Calls enable without validating; ExecutorException passes through.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.enable();
    }

    /**
     * Returns validateEnable's status directly.
     */
    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateEnable();
    }

    public interface EnableAction extends GenericAction {
        public void enable() throws ExecutorException;
        public ErrorHandler validateEnable() throws ExecutorException;
    }
}
