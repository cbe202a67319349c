package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for log event action
 */
public class LogEventCommand implements PatternCommand {
    private LogEventAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement LogEventAction,
     * so a wrong action is caught when the command is built.
     */
    public LogEventCommand(GenericAction action) {
        mAction = (LogEventAction) action;
    }

    /**
     * Logs the event without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.logEvent();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateLogEvent();
    }

    /**
     * Implemented by any action that supports log event, with its own validation step.
     */
    public interface LogEventAction extends GenericAction {
        public void logEvent() throws ExecutorException;
        public ErrorHandler validateLogEvent() throws ExecutorException;
    }
}
