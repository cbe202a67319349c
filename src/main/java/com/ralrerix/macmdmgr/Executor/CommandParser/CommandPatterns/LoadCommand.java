/*
 * Wraps a load action as a PatternCommand, with execute calling loadAction and validate returning
 * its check.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for the load action
 */
public class LoadCommand implements PatternCommand {
	private LoadAction mAction;
    /**
     * Throws ClassCastException here if the action does not implement LoadAction.
     */
    public LoadCommand(GenericAction action){
        mAction = (LoadAction)action;
    }
    
    /**
     * Loads without validating; exceptions from loadAction propagate.
     */
    @Override
	public void execute() throws ExecutorException {
		mAction.loadAction();
	}
    /**
     * The status is the action's own.
     */
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateLoadAction();
        }
    public interface LoadAction extends GenericAction {
    	public void loadAction() throws ExecutorException;
    	public ErrorHandler validateLoadAction() throws ExecutorException;
    }
	
}
