package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for lock action
 */
public class LockCommand implements PatternCommand {
    private LockAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement LockAction, so a
     * wrong action is caught when the command is built.
     */
    public LockCommand(GenericAction action) {
        mAction = (LockAction) action;
    }

    /**
     * Runs the lock without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.applyLock();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateLock();
    }

    /**
     * Implemented by any action that supports lock, with its own validation step.
     */
    public interface LockAction extends GenericAction {
        public void applyLock() throws ExecutorException;
        public ErrorHandler validateLock() throws ExecutorException;
    }
}
