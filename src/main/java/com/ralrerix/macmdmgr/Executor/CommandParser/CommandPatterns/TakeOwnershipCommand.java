package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for take ownership action
 */
public class TakeOwnershipCommand implements PatternCommand {
    private TakeOwnershipAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement
     * TakeOwnershipAction, so a wrong action is caught when the command is built, not at execute.
     */
    public TakeOwnershipCommand(GenericAction action) {
        mAction = (TakeOwnershipAction) action;
    }

    /**
     * Takes ownership without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.takeObjectOwnership();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateTakeObjectOwnership();
    }

    /**
     * Implemented by any action that supports take ownership, with its own validation step.
     */
    public interface TakeOwnershipAction extends GenericAction {
        public void takeObjectOwnership() throws ExecutorException;
        public ErrorHandler validateTakeObjectOwnership() throws ExecutorException;
    }
}
