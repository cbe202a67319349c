/*
 * Routes PatternCommand calls to a deactivate action; the class holds no state beyond that action
 * and adds no checks.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for deactivate action
 */
public class DeactivateCommand implements PatternCommand {
    private DeactivateAction mAction;

    /**
     * Casting here makes type errors surface at construction with ClassCastException, not later at
     * execute.
     */
    public DeactivateCommand(GenericAction action) {
        mAction = (DeactivateAction) action;
    }

    @Override
    public void execute() throws ExecutorException {
        mAction.deactivateObject();
    }

    /**
     * validate and execute are independent; calling execute alone skips validateDeactivateObject.
     */
    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateDeactivateObject();
    }

    public interface DeactivateAction extends GenericAction {
        public ErrorHandler validateDeactivateObject() throws ExecutorException;
        public void deactivateObject() throws ExecutorException;
    }
}
