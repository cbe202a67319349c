package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for run action
 */
public class RunCommand implements PatternCommand {
    private RunCommandAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement
     * RunCommandAction, so a wrong action is caught when the command is built.
     */
    public RunCommand(GenericAction action) {
        mAction = (RunCommandAction) action;
    }

    /**
     * Runs without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.runCommand();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateRunCommand();
    }

    /**
     * Implemented by any action that supports run, with its own validation step.
     */
    public interface RunCommandAction extends GenericAction {
        public void runCommand() throws ExecutorException;
        public ErrorHandler validateRunCommand() throws ExecutorException;
    }
}
