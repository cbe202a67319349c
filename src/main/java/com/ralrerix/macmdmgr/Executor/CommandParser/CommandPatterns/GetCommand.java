/*
 * Wraps a get action so it can be validated and run as a PatternCommand, each method a single
 * forwarding call.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for get action
 */
public class GetCommand implements PatternCommand {
    private GetAction mAction;

    /**
     * Casting to GetAction here throws ClassCastException for any other action type.
     */
    public GetCommand(GenericAction action) {
        mAction = (GetAction) action;
    }

    /**
     * Runs getAction without validating first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.getAction();
    }

    /**
     * Returns the action's status unchanged.
     */
    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateGetAction();
    }

    public interface GetAction extends GenericAction {
        public void getAction() throws ExecutorException;
        public ErrorHandler validateGetAction() throws ExecutorException;
    }
}
