/*
 * Exposes a delete-all action through PatternCommand, forwarding validate to its check and execute
 * to the deletion.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for delete all action
 */
public class DeleteAllCommand implements PatternCommand {
    private DeleteAllAction mAction;

    /**
     * Throws ClassCastException if the action does not implement DeleteAllAction; null is accepted
     * without error.
     */
    public DeleteAllCommand(GenericAction action) {
        mAction = (DeleteAllAction) action;
    }

    /**
     * Deletion runs directly; it does not consult validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.deleteAllObject();
    }

    /**
     * Returns the action's status unchanged.
     */
    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateDeleteAllObject();
    }

    public interface DeleteAllAction extends GenericAction {
        public void deleteAllObject() throws ExecutorException;
        public ErrorHandler validateDeleteAllObject() throws ExecutorException;
    }
}
