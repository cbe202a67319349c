package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for purge action
 */
public class PurgeCommand implements PatternCommand {
    private PurgeAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement PurgeAction, so
     * a wrong action is caught when the command is built.
     */
    public PurgeCommand(GenericAction action) {
        mAction = (PurgeAction) action;
    }

    /**
     * Purges without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.purgeObject();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validatePurgeObject();
    }

    /**
     * Implemented by any action that supports purge, with its own validation step.
     */
    public interface PurgeAction extends GenericAction {
        public void purgeObject() throws ExecutorException;
        public ErrorHandler validatePurgeObject() throws ExecutorException;
    }
}
