package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for restart action
 */
public class RestartCommand implements PatternCommand {
    private RestartAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement RestartAction,
     * so a wrong action is caught when the command is built.
     */
    public RestartCommand(GenericAction action) {
        mAction = (RestartAction) action;
    }

    /**
     * Restarts without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.restart();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateRestart();
    }

    /**
     * Implemented by any action that supports restart, with its own validation step.
     */
    public interface RestartAction extends GenericAction {
        public void restart() throws ExecutorException;
        public ErrorHandler validateRestart() throws ExecutorException;
    }
}
