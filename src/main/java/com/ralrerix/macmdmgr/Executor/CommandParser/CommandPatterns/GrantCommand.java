/*
 * Routes PatternCommand's validate and execute to a grant action's validateGrant and grant.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for grant action
 */
public class GrantCommand implements PatternCommand {
    private GrantAction mAction;

    /**
     * Non-GrantAction arguments throw ClassCastException during construction.
     */
    public GrantCommand(GenericAction action) {
        mAction = (GrantAction) action;
    }

    /**
     * Granting runs without a prior check from this class; exceptions propagate.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.grant();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateGrant();
    }

    /**
     * Implementers supply both the grant and its check.
     */
    public interface GrantAction extends GenericAction {
        public void grant() throws ExecutorException;
        public ErrorHandler validateGrant() throws ExecutorException;
    }
}
