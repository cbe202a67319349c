/*
 * Exposes an invalidate action through PatternCommand, with execute and validate each forwarding
 * one call and adding nothing.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for invalidate action
 */
public class InvalidateCommand implements PatternCommand {
    private InvalidateAction mAction;

    /**
     * The type is checked by cast here, so a wrong action throws ClassCastException; a null one
     * fails only later.
     */
    public InvalidateCommand(GenericAction action) {
        mAction = (InvalidateAction) action;
    }

    /**
     * Invalidation proceeds even if validate was never called.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.invalidateObject();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateInvalidateObject();
    }

    public interface InvalidateAction extends GenericAction {
        public void invalidateObject() throws ExecutorException;
        public ErrorHandler validateInvalidateObject() throws ExecutorException;
    }

}
