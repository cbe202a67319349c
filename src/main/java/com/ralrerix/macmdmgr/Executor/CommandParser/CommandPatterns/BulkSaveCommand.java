/*
 * Runs a bulk save on a wrapped action; the same BulkSaveAction also carries commit, which this
 * class never calls and CommitBulkSaveCommand invokes.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the Command Pattern for bulk save action
 */
public class BulkSaveCommand implements PatternCommand {

    private BulkSaveAction mAction;

    public BulkSaveCommand(GenericAction action) {
        mAction = (BulkSaveAction) action;
    }

    @Override
    public void execute() throws ExecutorException {
        mAction.bulkSaveObject();
    }

    /**
     * Always reports SUCCESS without consulting the action, so no check precedes the save.
     */
    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return ErrorHandler.SUCCESS;
    }

    /**
     * Shared with CommitBulkSaveCommand, so one action object can back both commands.
     */
    public interface BulkSaveAction extends GenericAction {
        public void bulkSaveObject() throws ExecutorException;

        public void commit();
    }
}
