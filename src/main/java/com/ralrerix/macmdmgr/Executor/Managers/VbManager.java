/*
 * Runs a VB statement by handing this statement object to the environment's VbEnvironment, which
 * does both its validation and its execution. The VbEnvironment is fetched once in the constructor
 * and kept for the manager's lifetime.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.VbCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.Statement;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.VbEnvironment;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

public class VbManager extends Statement 
	implements VbCommand.VbAction {
	private EnvironmentManager mEnvironmentManager;
	private VbEnvironment mVbEnvironment;

	
	public VbManager(EnvironmentManager environmentManager){
		super();
		mEnvironmentManager = environmentManager;
		mVbEnvironment = mEnvironmentManager.getVbEnvironment();		
	}

	public void executeVb() throws ExecutorException {
		// Ensure the connection is initialized
		if(mEnvironmentManager.isConnected() == false){
			throw new ExecutorException(8,"IDS_CMDMGR_STATUS_NOT_CONNECTED", (String) null);
		}
		mVbEnvironment.execute(this);
	}

	public ErrorHandler validateVb() throws ExecutorException {
		mVbEnvironment.validate(this);
		return ErrorHandler.SUCCESS;
	}

}
