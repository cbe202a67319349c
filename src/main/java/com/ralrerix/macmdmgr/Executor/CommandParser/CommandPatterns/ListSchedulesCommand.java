/*
 * Binds an action that lists object schedules to the PatternCommand interface, delegating both
 * execute and validate.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for list object schedules action
 */
public class ListSchedulesCommand implements PatternCommand {
    private ListSchedulesAction mAction;
    /**
     * The cast demands a ListSchedulesAction; other types throw ClassCastException, and null fails
     * on first use.
     */
    public ListSchedulesCommand(GenericAction action){
        mAction = (ListSchedulesAction)action;
    }
    
    /**
     * No validation happens here before listing.
     */
    @Override
	public void execute() throws ExecutorException {
		mAction.listObjectSchedules();
	}
    /**
     * Returns validateListObjectSchedules's result unchanged.
     */
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateListObjectSchedules();
        }
    public interface ListSchedulesAction extends GenericAction {
    	public void listObjectSchedules() throws ExecutorException;
    	public ErrorHandler validateListObjectSchedules() throws ExecutorException;
    }

}
