/*
 * Adapts an action that lists object properties to PatternCommand, each method forwarding a single
 * call.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for list object properties action
 */
public class ListPropertiesCommand implements PatternCommand {
    private ListPropertiesAction mAction;
    /**
     * Non-ListPropertiesAction arguments throw ClassCastException at construction rather than at
     * execute.
     */
    public ListPropertiesCommand(GenericAction action){
        mAction = (ListPropertiesAction)action;
    }
    
	/**
	 * Calls listObjectProperties directly; validation is a separate, independent call.
	 */
	@Override
	public void execute() throws ExecutorException {
		mAction.listObjectProperties();
	}
    /**
     * Returns the action's status with no added checks.
     */
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateListObjectProperties();
        }
    public interface ListPropertiesAction extends GenericAction {
    	public void listObjectProperties() throws ExecutorException;
    	public ErrorHandler validateListObjectProperties() throws ExecutorException;
    }

}
