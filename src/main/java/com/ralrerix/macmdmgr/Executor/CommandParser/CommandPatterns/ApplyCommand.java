/*
 * Binds an apply action to the PatternCommand interface, so callers can check it with validate and
 * carry it out with execute.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for apply action
 */
public class ApplyCommand implements PatternCommand {
    private ApplyAction mAction;

    /**
     * The argument must implement ApplyAction or the cast throws ClassCastException.
     */
    public ApplyCommand(GenericAction action) {
        mAction = (ApplyAction) action;
    }

    /**
     * Exceptions from apply propagate unchanged.
     */
    @Override
    public void execute() throws ExecutorException {
    	mAction.apply();
    }

    /**
     * Validation is delegated entirely to the action.
     */
    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateApply();
    }

    public interface ApplyAction extends GenericAction {
        public void apply() throws ExecutorException;
        public ErrorHandler validateApply() throws ExecutorException;
    }
}
