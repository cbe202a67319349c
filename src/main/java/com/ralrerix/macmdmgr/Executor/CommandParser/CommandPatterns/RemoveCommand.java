package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for remove action
 */
public class RemoveCommand implements PatternCommand {
    private RemoveAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement RemoveAction, so
     * a wrong action is caught when the command is built.
     */
    public RemoveCommand(GenericAction action) {
        mAction = (RemoveAction) action;
    }

    /**
     * Removes without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.removeObject();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateRemoveObject();
    }

    /**
     * Implemented by any action that supports remove, with its own validation step.
     */
    public interface RemoveAction extends GenericAction {
        public void removeObject() throws ExecutorException;
        public ErrorHandler validateRemoveObject() throws ExecutorException;
    }
}
