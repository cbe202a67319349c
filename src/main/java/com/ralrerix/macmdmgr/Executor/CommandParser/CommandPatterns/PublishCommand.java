package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for publish action
 */
public class PublishCommand implements PatternCommand {
    private PublishAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement PublishAction,
     * so a wrong action is caught when the command is built.
     */
    public PublishCommand(GenericAction action) {
        mAction = (PublishAction) action;
    }

    /**
     * Publishes without calling validate; the caller decides whether to validate first and what to
     * do with its result.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.publishObject();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validatePublishObject();
    }

    /**
     * Implemented by any action that supports publish, with its own validation step.
     */
    public interface PublishAction extends GenericAction {
        public void publishObject() throws ExecutorException;
        public ErrorHandler validatePublishObject() throws ExecutorException;
    }
}
