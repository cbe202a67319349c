/*
 * Wraps an action that lists object privileges, forwarding execute and validate to its two methods
 * with no extra logic.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for list object privileges action
 */
public class ListPrivilegesCommand implements PatternCommand {
    private ListPrivilegesAction mAction;
    /**
     * An argument lacking ListPrivilegesAction throws ClassCastException here; null is stored and
     * fails on first call.
     */
    public ListPrivilegesCommand(GenericAction action){
        mAction = (ListPrivilegesAction)action; 
    }
    
	/**
	 * Lists without validating; ExecutorException propagates.
	 */
	@Override
	public void execute() throws ExecutorException {
		mAction.listObjectPrivileges();
	}
    /**
     * Status comes straight from the action.
     */
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateListObjectPrivileges();
        }
    public interface ListPrivilegesAction extends GenericAction {
    	public void listObjectPrivileges() throws ExecutorException;
    	public ErrorHandler validateListObjectPrivileges() throws ExecutorException;
    }

}
