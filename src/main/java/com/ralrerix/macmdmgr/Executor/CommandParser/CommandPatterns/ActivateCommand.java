/*
 * Adapts an action object to PatternCommand so activation and its check run through one generic
 * interface, each method forwarding a single call.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for activate action
 */
public class ActivateCommand implements PatternCommand {
    private ActivateAction mAction;

    /**
     * An action lacking ActivateAction fails here with ClassCastException; null passes the cast
     * and fails later.
     */
    public ActivateCommand(GenericAction action) {
        mAction = (ActivateAction) action;
    }

    @Override
    public void execute() throws ExecutorException {
        mAction.activateObject();
    }

    /**
     * Returns whatever status the action reports; execute does not call it itself.
     */
    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateActivateObject();
    }

    public interface ActivateAction extends GenericAction {
        public void activateObject() throws ExecutorException;
        public ErrorHandler validateActivateObject() throws ExecutorException;
    }
}
