package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/** 
 * Manager class to perform tenant related functions: create a tenant. 
 * */
public class TenantManager extends WebManagerBase implements CreateCommand.CreateAction{
	/**
	 * Cached from the environment when the manager is built.
	 */
	private IServerConnection mIServerConnection;	

	public TenantManager(EnvironmentManager environmentManager)
			throws ExecutorException {
		super(environmentManager);
		mIServerConnection = environmentManager.getIServerConnection();		
	}

	@Override
	public void createObject() throws ExecutorException {
		
		// Nothing is created on the server; this only prints to standard output.
		System.out.println("Creating the Tenant >>>>");
	}

	@Override
	public ErrorHandler validateCreateObject() throws ExecutorException {
		// The tenant name is read and printed but not checked; validation always returns success.
		String tenantName = mPropertyCollection
				.getTrimmedString(87);
		System.out.println(" I am in validation of creation tenant>>>>>");
		System.out.println("name of the tenant  : "+tenantName);	
		return ErrorHandler.SUCCESS;
	}

}
