/*
 * Forwards PatternCommand calls to a kill action: execute calls killItem and validate returns
 * validateKillItem's status.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Implementation of the command pattern for kill action
 */
public class KillCommand implements PatternCommand {
	private KillAction mAction;
    /**
     * Any action not implementing KillAction throws ClassCastException here.
     */
    public KillCommand(GenericAction action){
        mAction = (KillAction)action;
    }
    
	/**
	 * Does not validate first; exceptions from killItem pass through.
	 */
	public void execute() throws ExecutorException {
		mAction.killItem();
	}
    public ErrorHandler validate() throws ExecutorException {
    	return mAction.validateKillItem();
        }
    public interface KillAction extends GenericAction {
    	public void killItem() throws ExecutorException;
    	public ErrorHandler validateKillItem() throws ExecutorException;
    }
    
}
