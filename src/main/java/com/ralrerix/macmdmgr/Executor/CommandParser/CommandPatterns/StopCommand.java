package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for stop action
 */
public class StopCommand implements PatternCommand {
    private StopAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement StopAction, so a
     * wrong action is caught when the command is built.
     */
    public StopCommand(GenericAction action) {
        mAction = (StopAction) action;
    }

    /**
     * Stops without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.stop();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateStop();
    }

    /**
     * Implemented by any action that supports stop, with its own validation step.
     */
    public interface StopAction extends GenericAction {
        public void stop() throws ExecutorException;
        public ErrorHandler validateStop() throws ExecutorException;
    }
}
