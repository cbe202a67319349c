/*
 * Wraps a connect action as a PatternCommand: validate returns the action's check and execute
 * calls its connect.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for connect action
 */
public class ConnectCommand implements PatternCommand {
    private ConnectAction mAction;

    /**
     * Cast at construction; a non-ConnectAction throws ClassCastException, while null fails only
     * when a method runs.
     */
    public ConnectCommand(GenericAction action) {
        mAction = (ConnectAction) action;
    }

    /**
     * No validation is done here before connecting.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.connect();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateConnect();
    }

    public interface ConnectAction extends GenericAction {
        public void connect() throws ExecutorException;
        public ErrorHandler validateConnect() throws ExecutorException;
    }

}
