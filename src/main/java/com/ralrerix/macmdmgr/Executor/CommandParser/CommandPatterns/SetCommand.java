package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for set action
 */
public class SetCommand implements PatternCommand {
    private SetAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement SetAction, so a
     * wrong action is caught when the command is built.
     */
    public SetCommand(GenericAction action) {
        mAction = (SetAction) action;
    }

    /**
     * Sets without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.setAction();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateSetAction();
    }

    /**
     * Implemented by any action that supports set, with its own validation step.
     */
    public interface SetAction extends GenericAction {
        public void setAction() throws ExecutorException;
        public ErrorHandler validateSetAction() throws ExecutorException;
    }
}
