/*
 * Adapts a disable action to PatternCommand, each method forwarding exactly one call and returning
 * or throwing what the action does.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for disable action
 */
public class DisableCommand implements PatternCommand {
    private DisableAction mAction;

    /**
     * An argument not implementing DisableAction throws ClassCastException here.
     */
    public DisableCommand(GenericAction action) {
        mAction = (DisableAction) action;
    }

    /**
     * Runs disable directly; validation is a separate call.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.disable();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateDisable();
    }

    public interface DisableAction extends GenericAction {
        public void disable() throws ExecutorException;
        public ErrorHandler validateDisable() throws ExecutorException;
    }
}
