package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for send action
 */
public class SendCommand implements PatternCommand {
    private SendAction mAction;

    /**
     * The cast fails with a ClassCastException when the action does not implement SendAction, so a
     * wrong action is caught when the command is built.
     */
    public SendCommand(GenericAction action) {
        mAction = (SendAction) action;
    }

    /**
     * Sends without calling validate; the caller decides whether to validate first.
     */
    @Override
    public void execute() throws ExecutorException {
        mAction.sendItem();
    }

    @Override
    public ErrorHandler validate() throws ExecutorException {
        return mAction.validateSendItem();
    }

    /**
     * Implemented by any action that supports send, with its own validation step.
     */
    public interface SendAction extends GenericAction {
        public void sendItem() throws ExecutorException;
        public ErrorHandler validateSendItem() throws ExecutorException;
    }
}
