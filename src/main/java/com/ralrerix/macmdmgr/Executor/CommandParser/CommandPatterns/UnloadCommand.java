package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for unload action
 */
public class UnloadCommand implements PatternCommand {
    private UnloadAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement UnloadAction, so
     * a wrong action is caught when the command is built.
     */
    public UnloadCommand(GenericAction action) {
        mAction = (UnloadAction) action;
    }

    /**
     * Unloads without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.unloadAction();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateUnloadAction();
    }

    /**
     * Implemented by any action that supports unload, with its own validation step.
     */
    public interface UnloadAction extends GenericAction {
        public void unloadAction() throws ExecutorException;
        public ErrorHandler validateUnloadAction() throws ExecutorException;
    }
}
