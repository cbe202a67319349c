package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for unlock action
 */
public class UnlockCommand implements PatternCommand {
    private UnlockAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement UnlockAction, so
     * a wrong action is caught when the command is built.
     */
    public UnlockCommand(GenericAction action) {
        mAction = (UnlockAction) action;
    }

    /**
     * Releases the lock without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.releaseLock();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateUnlock();
    }

    /**
     * Implemented by any action that supports unlock, with its own validation step.
     */
    public interface UnlockAction extends GenericAction {
        public void releaseLock() throws ExecutorException;
        public ErrorHandler validateUnlock() throws ExecutorException;
    }
}
