package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for alter of several objects action
 */
public class MultipleAlterCommand implements PatternCommand {
    private MultipleAlterAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement
     * MultipleAlterAction, so a wrong action is caught when the command is built, not at execute.
     */
    public MultipleAlterCommand(GenericAction action) {
        mAction = (MultipleAlterAction) action;
    }

    /**
     * Alters the objects without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.alterMultipleObjects();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateAlterMultipleObjects();
    }

    /**
     * Implemented by any action that supports alter of several objects, with its own validation step.
     */
    public interface MultipleAlterAction extends GenericAction {
        public void alterMultipleObjects() throws ExecutorException;
        public ErrorHandler validateAlterMultipleObjects() throws ExecutorException;
    }
}
