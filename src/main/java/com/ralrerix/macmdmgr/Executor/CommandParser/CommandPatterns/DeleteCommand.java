/*
 * Wraps a delete action so callers can validate and delete an object through the generic command
 * interface.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for delete action
 */
public class DeleteCommand implements PatternCommand {
    private DeleteAction mAction;

    /**
     * The cast enforces the DeleteAction type at construction time, throwing ClassCastException on
     * mismatch.
     */
    public DeleteCommand(GenericAction action) {
        mAction = (DeleteAction) action;
    }

    /**
     * Deletes without calling validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.deleteObject();
    }

    /**
     * Status comes from the action unchanged.
     */
    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateDeleteObject();
    }

    public interface DeleteAction extends GenericAction {
        public void deleteObject() throws ExecutorException;
        public ErrorHandler validateDeleteObject() throws ExecutorException;
    }
}
