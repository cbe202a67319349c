/*
 * Wraps an import action as a PatternCommand, forwarding execute to importPackage and validate to
 * its check.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for import action
 */
public class ImportCommand implements PatternCommand {
    private ImportAction mAction;

    /**
     * The action must implement ImportAction; otherwise the cast throws ClassCastException right
     * away.
     */
    public ImportCommand(GenericAction action) {
    	mAction = (ImportAction) action;
    }

    @Override
    public void execute() throws ExecutorException {
        mAction.importPackage();
    }

    /**
     * The result is whatever validateImportPackage returns; execute does not look at it.
     */
    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateImportPackage();
    }

    public interface ImportAction extends GenericAction {
        public void importPackage() throws ExecutorException;
        public ErrorHandler validateImportPackage() throws ExecutorException;
    }
}
