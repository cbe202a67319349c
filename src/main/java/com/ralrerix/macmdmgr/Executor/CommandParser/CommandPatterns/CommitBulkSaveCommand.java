/*
 * Calls commit on a bulk-save action, giving that step its own PatternCommand separate from
 * BulkSaveCommand's save.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for commit bulk save action
 */
public class CommitBulkSaveCommand implements PatternCommand {
    private BulkSaveCommand.BulkSaveAction mAction;

    @Override
    public void execute() throws ExecutorException {
    	mAction.commit();
    }

    /**
     * Fixed SUCCESS; the action is never asked to check anything.
     */
    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return ErrorHandler.SUCCESS;
    }

    /**
     * Requires a BulkSaveCommand.BulkSaveAction; other types throw ClassCastException here.
     */
    public CommitBulkSaveCommand(GenericAction action) {
        mAction = (BulkSaveCommand.BulkSaveAction) action;
    }
}
