/*
 * Adapts an action object to PatternCommand so adding an object, and checking it, go through the
 * generic command calls.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for add action
 */
public class AddCommand implements PatternCommand {
    private AddAction mAction;

    /**
     * Casting here means a non-AddAction argument throws ClassCastException at construction, not
     * at execute.
     */
    public AddCommand(GenericAction action) {
        mAction = (AddAction) action;
    }

    @Override
    public void execute() throws ExecutorException {
    	mAction.addObject();
    }

    /**
     * The result comes straight from the action; nothing is cached.
     */
    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateAddObject();
    }

    public interface AddAction extends GenericAction {
        public void addObject() throws ExecutorException;

        public ErrorHandler validateAddObject() throws ExecutorException;
    }
}
