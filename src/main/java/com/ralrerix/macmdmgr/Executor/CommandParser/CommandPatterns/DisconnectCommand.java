/*
 * Forwards PatternCommand calls to a disconnect action: validate returns its check, execute calls
 * its disconnect.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for disconnect action
 */
public class DisconnectCommand implements PatternCommand {
    private DisconnectAction mAction;

    /**
     * The type check happens here via cast, so mismatches throw ClassCastException before any
     * command runs.
     */
    public DisconnectCommand(GenericAction action) {
        mAction = (DisconnectAction) action;
    }

    @Override
    public void execute() throws ExecutorException {
        mAction.disconnect();
    }

    /**
     * No local checks are added to the action's result.
     */
    @Override
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateDisconnect();
    }

    public interface DisconnectAction extends GenericAction {
        public void disconnect() throws ExecutorException;
        public ErrorHandler validateDisconnect() throws ExecutorException;
    }
}
