package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for update action
 */
public class UpdateCommand implements PatternCommand {
    private UpdateAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement UpdateAction, so
     * a wrong action is caught when the command is built.
     */
    public UpdateCommand(GenericAction action) {
        mAction = (UpdateAction) action;
    }

    /**
     * Updates without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.updateObject();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateUpdateObject();
    }

    /**
     * Implemented by any action that supports update, with its own validation step.
     */
    public interface UpdateAction extends GenericAction {
        public void updateObject() throws ExecutorException;
        public ErrorHandler validateUpdateObject() throws ExecutorException;
    }
}
