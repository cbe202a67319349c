/*
 * Forwards PatternCommand calls to an alter action: execute calls alterObject, and validate
 * returns the action's own check result.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for alter action
 */
public class AlterCommand implements PatternCommand {
    private AlterAction mAction;

    /**
     * Wrong action types fail here with ClassCastException; a null action is accepted and fails on
     * first call.
     */
    public AlterCommand(GenericAction action) {
        mAction = (AlterAction) action;
    }

    /**
     * Runs the alteration without validating first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.alterObject();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateAlterObject();
    }

    public interface AlterAction extends GenericAction {
        public void alterObject() throws ExecutorException;
        public ErrorHandler validateAlterObject() throws ExecutorException;
    }
}
