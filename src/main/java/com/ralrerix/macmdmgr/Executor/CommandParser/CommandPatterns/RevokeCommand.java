package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for revoke action
 */
public class RevokeCommand implements PatternCommand {
    private RevokeAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement RevokeAction, so
     * a wrong action is caught when the command is built.
     */
    public RevokeCommand(GenericAction action) {
        mAction = (RevokeAction) action;
    }

    /**
     * Revokes without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.revoke();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateRevoke();
    }

    /**
     * Implemented by any action that supports revoke, with its own validation step.
     */
    public interface RevokeAction extends GenericAction {
        public void revoke() throws ExecutorException;
        public ErrorHandler validateRevoke() throws ExecutorException;
    }
}
