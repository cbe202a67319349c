/*
 * Handles the CONNECT and DISCONNECT commands by driving the server connection taken from the
 * environment manager. validateConnect reads the project source name and the server address from
 * the command's property collection into an Elements holder, checks them, and picks an
 * authentication mode. connect then reads the user, password and load-balance settings and
 * connects either by address or by project source name. validateConnect must run before connect,
 * because connect uses only what validation stored.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ConnectCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DisconnectCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.web.objects.admin.DataSource;
import com.ralrerix.web.objects.admin.DataSourceEnumerator;

/**
 * Provides functionality to connect standalone utilities to 
 * Intelligence server. 
 */
@Manager(Manager.Kind.JAVA)
public class IServerConnectionManager extends WebManagerBase implements ConnectCommand.ConnectAction, DisconnectCommand.DisconnectAction
{

	private IServerConnection mIServerConnection;
	/**
	 * Carries the address, project source name and authentication mode from validateConnect to
	 * connect; the int mode is 0 until validation sets it.
	 */
	private Elements mElements;
	
	 /**
     * Constructor with an instance of environment manager passed into the ServerConnectionManager.
     * @param environmentManager: environment 
     * @throws ExecutorException
     */
	public IServerConnectionManager(EnvironmentManager environmentManager) throws ExecutorException
    {
        super(environmentManager);
        mIServerConnection = environmentManager.getIServerConnection();
        mElements = new Elements();
    }

	@Override
	public ErrorHandler validateConnect() throws ExecutorException
	{
		// Either value may be null or empty here; validatePSNandServerName rejects the command
		// only when both are missing.
		mElements.mAddress = mPropertyCollection.getString(121);
		mElements.mPsn = mPropertyCollection.getString(122);
		validatePSNandServerName();
		// The authentication mode is chosen only for the address path; connect does not use it on
		// the project-source path.
		if(mElements.mAddress != null && mElements.mAddress.length()>0)
		{
			if (mPropertyCollection.containsKey(153))
				mElements.mAuthenticationMode = mPropertyCollection.getInteger(153);
			else
			{
				// Default authentication mode when none is given
				mElements.mAuthenticationMode = 1;
			}
		}
		return ErrorHandler.SUCCESS;
	}
	
	
	/**
	 * Throws error 6 when neither a name nor an address was given. When a name is present, it is
	 * looked up among the known data sources, so an unknown name fails with error 8 and a 2-tier
	 * source fails with error 6 before any connection is tried.
	 */
	private void validatePSNandServerName() throws ExecutorException
	{
		if( (mElements.mPsn == null || mElements.mPsn.length() == 0) 
				&&  (mElements.mAddress == null || mElements.mAddress.length() == 0))
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MISSING_PARAMETERS_TO_COMMAND" ,"CONNECT");
		// A name is checked even when an address is also given, so an address plus an unknown name
		// still fails validation.
		if (mElements.mPsn != null)
		{
			DataSourceEnumerator connectionEnumerator = DataSourceEnumerator.getInstance();
			DataSource connection = null;
			try {
				connection = connectionEnumerator.getItemByName(mElements.mPsn);
			} catch (IllegalArgumentException e) {
				throw new ExecutorException(8, "IDS_CMDMGR_PSN_NOT_FOUND", mElements.mPsn);
			}
			
			// Connection type 1 is a 2-tier project source, which is rejected
			if (connection.getConnectionType() == 1)
				throw new ExecutorException(6 , "IDS_CMDMGR_BACKEND_2TIERPSN_NOT_SUPPORTED", mElements.mPsn);
		}

	}

	
	@Override
	@CommandDocumentation(
	    syntax = {
	    		"CONNECT SOURCE \"<project_source_name>\" USER \"<user_name>\" [PASSWORD \"<password>\"];",
	    		"CONNECT SERVER \"<server_address>\" AUTHENTICATION WINDOWS [PORT <port_number>];",
	    		"CONNECT SERVER \"<server_address>\" USER \"<user_name>\" [PASSWORD \"<password>\"] [AUTHENTICATION (STANDARD|LDAP)] [PORT <port_number>] [USESSL];"
	    		    },
	    samples = {
	        "CONNECT SOURCE \"RalreRix Analytics Modules\" USER \"Administrator\";",
	        "CONNECT SERVER \"10.15.104.59\" USER \"Administrator\" PORT 34952;"
	    })
	public void connect() throws ExecutorException
	{
		
		String user = mPropertyCollection.getString(113);
		String pwd = mPropertyCollection.getString(91);
		// Load balancing is set on the connection before either connect call, so it applies to
		// both paths.
		boolean loadBalance = mPropertyCollection.getBoolean(650);
		mIServerConnection.setLoadBalance(loadBalance);
		

		if(mElements.mAddress != null && mElements.mAddress.length()>0)
		{
			int port = mPropertyCollection.getInteger(120);
			boolean useSsl = mPropertyCollection.getBoolean(797);
			mIServerConnection.connect(mElements.mAddress, port, mElements.mAuthenticationMode, user, pwd, useSsl);
		}
		else
			mIServerConnection.connect(mElements.mPsn, user, pwd);
		
	}
	

	@Override
	public ErrorHandler validateDisconnect() throws ExecutorException
	{
		return ErrorHandler.SUCCESS;
	}
		

	
	@Override
	@CommandDocumentation(
	    syntax = {
	    		"DISCONNECT SERVER;",
	    		"DISCONNECT SOURCE;"
	    		    },
	    samples = {
	        "DISCONNECT SERVER;",
	        "DISCONNECT SOURCE;"
	    })
	public void disconnect() throws ExecutorException
	{
		// If disconnect throws, the success message below is never sent.
		mIServerConnection.disconnect(true);
		mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SUCCESSFULL_DISCONNECTION", null ,this));
	}
	
	
	
	private static class Elements{
		String mPsn;
		String mAddress;
		int mAuthenticationMode;
	}
	
}
