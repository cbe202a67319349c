/*
 * Delegates PatternCommand's two calls to a create action, one to create the object and one to
 * validate that creation.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for create action
 */
public class CreateCommand implements PatternCommand {
    private CreateAction mAction;

    /**
     * A CreateAction is required; anything else throws ClassCastException right here.
     */
    public CreateCommand(GenericAction action) {
        mAction = (CreateAction) action;
    }

    @Override
    public void execute() throws ExecutorException {
        mAction.createObject();
    }

    /**
     * Returns the action's status as is, with no extra checks.
     */
    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateCreateObject();
    }

    public interface CreateAction extends GenericAction {
        public void createObject() throws ExecutorException;
        public ErrorHandler validateCreateObject() throws ExecutorException;
    }
}
