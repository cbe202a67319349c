/*
 * Creates a tenant on the server. validateCreateObject stores the trimmed name from the property
 * collection; createObject then asks the connection for a new object of the tenant subtype, saves
 * it under that name and reports success with the name as message argument.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.common.DssObjectTypeEnum;
import com.ralrerix.web.objects.WebObjectInfo;

/** 
 * Manager class to perform tenant related functions: create a tenant. 
 * */
public class TenantManager extends WebManagerBase implements CreateCommand.CreateAction{
	private IServerConnection mIServerConnection;	

	/**
	 * Set by validateCreateObject and read by createObject, both for saveObject and for the
	 * success message.
	 */
	private String mTenantName;

	public TenantManager(EnvironmentManager environmentManager)
			throws ExecutorException {
		super(environmentManager);
		mIServerConnection = environmentManager.getIServerConnection();		
	}

	@Override
	public void createObject() throws ExecutorException {
		ensureConnection(mIServerConnection);

		// A tenant is a user entity; the server refuses a name that another one already has.
		WebObjectInfo tenant = mIServerConnection.getNewObject(34,
				DssObjectTypeEnum.DssXmlSubTypeTenant);
		// The name is given at save time rather than on the new object; if saveObject throws, the
		// success message below is never sent.
		mIServerConnection.saveObject(tenant, mTenantName);

		mOutputProcessor.processMessage(new Message(3,
				"IDS_CMDMGR_BACKEND_TENANT_HAS_BEEN_CREATED_SUCCESSFULLY",
				new String[] {mTenantName}, this));
	}

	@Override
	public ErrorHandler validateCreateObject() throws ExecutorException {
		mTenantName = mPropertyCollection
				.getTrimmedString(87);
		return ErrorHandler.SUCCESS;
	}

}
