package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for start action
 */
public class StartCommand implements PatternCommand {
    private StartAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement StartAction, so
     * a wrong action is caught when the command is built.
     */
    public StartCommand(GenericAction action) {
        mAction = (StartAction) action;
    }

    /**
     * Starts without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.start();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateStart();
    }

    /**
     * Implemented by any action that supports start, with its own validation step.
     */
    public interface StartAction extends GenericAction {
        public void start() throws ExecutorException;
        public ErrorHandler validateStart() throws ExecutorException;
    }
}
