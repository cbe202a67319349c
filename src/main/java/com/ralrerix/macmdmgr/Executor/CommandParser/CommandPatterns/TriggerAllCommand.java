package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for trigger all action
 */
public class TriggerAllCommand implements PatternCommand {
    private TriggerAllAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement
     * TriggerAllAction, so a wrong action is caught when the command is built.
     */
    public TriggerAllCommand(GenericAction action) {
        mAction = (TriggerAllAction) action;
    }

    /**
     * Triggers all without calling validate; the caller decides whether to validate first and how
     * to use the result.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.triggerAllObject();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateTriggerAllObject();
    }

    /**
     * Implemented by any action that supports trigger all, with its own validation step.
     */
    public interface TriggerAllAction extends GenericAction {
        public void triggerAllObject() throws ExecutorException;
        public ErrorHandler validateTriggerAllObject() throws ExecutorException;
    }
}
