package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for trigger action
 */
public class TriggerCommand implements PatternCommand {
    private TriggerAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement TriggerAction,
     * so a wrong action is caught when the command is built.
     */
    public TriggerCommand(GenericAction action) {
        mAction = (TriggerAction) action;
    }

    /**
     * Triggers without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.trigger();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateTrigger();
    }

    /**
     * Implemented by any action that supports trigger, with its own validation step.
     */
    public interface TriggerAction extends GenericAction {
        public void trigger() throws ExecutorException;
        public ErrorHandler validateTrigger() throws ExecutorException;
    }
}
