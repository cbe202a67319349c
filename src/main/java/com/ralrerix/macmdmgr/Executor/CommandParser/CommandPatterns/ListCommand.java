/*
 * Wraps a list action as a PatternCommand so listing and its check go through the generic
 * interface.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for list action
 */
public class ListCommand implements PatternCommand {
	private ListAction mAction;
    /**
     * The cast requires a ListAction and throws ClassCastException for other types.
     */
    public ListCommand(GenericAction action){
        mAction = (ListAction)action;
    }
    
	/**
	 * Lists without calling validate first.
	 */
	public void execute() throws ExecutorException {
		mAction.listObjects();
	}
    /**
     * Returns the action's status; listing itself is not triggered.
     */
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateListObjects();
        }
    public interface ListAction extends GenericAction {
    	public void listObjects() throws ExecutorException;
    	public ErrorHandler validateListObjects() throws ExecutorException;
    }
}
