package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for VB action
 */
public class VbCommand implements PatternCommand {
    private VbAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement VbAction, so a
     * wrong action is caught when the command is built.
     */
    public VbCommand(GenericAction action) {
        mAction = (VbAction) action;
    }

    /**
     * Runs the VB action without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.executeVb();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateVb();
    }

    /**
     * Implemented by any action that supports VB, with its own validation step.
     */
    public interface VbAction extends GenericAction {
        public void executeVb() throws ExecutorException;
        public ErrorHandler validateVb() throws ExecutorException;
    }
}
