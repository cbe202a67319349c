/*
 * Runs four console commands against the user connections on the server behind IServerConnection:
 * disconnect sessions, list connections, list the properties of one user's or one session's
 * connections, and send a text message to users' machines. Each command is split into a validate
 * step that reads the parsed property collection into fields and an action that reads those
 * fields, so each action must follow its own validate call. Every action opens a user-connection
 * monitor source from the connection's object factory, resets it, sets a level and filters, and
 * fetches the matching connections. It then disconnects their sessions, fills a result set, or
 * groups them by client IP and runs a Windows messaging command for each machine. Client and
 * server addresses are parsed out of each connection's client ID text.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DisconnectCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.SendCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.VbEnvironment;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.SystemProperties;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.admin.WebObjectsAdminException;
import com.ralrerix.web.objects.admin.monitors.MonitorFilter;
import com.ralrerix.web.objects.admin.monitors.MonitorManipulationException;
import com.ralrerix.web.objects.admin.monitors.UserConnection;
import com.ralrerix.web.objects.admin.monitors.UserConnectionManipulator;
import com.ralrerix.web.objects.admin.monitors.UserConnectionResults;
import com.ralrerix.web.objects.admin.monitors.UserConnectionSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the four action interfaces; mPropertyCollection, mOutputProcessor and the helpers
 * such as ensureConnection and checkNonNullEmpty are not declared here, so they come from the
 * superclass chain.
 */
@Manager(Manager.Kind.JAVA)
public class UserConnectionManager extends WebManagerBase
	implements DisconnectCommand.DisconnectAction, ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction, SendCommand.SendAction{
	/**
	 * Taken once in the constructor; every action passes it to ensureConnection before using its
	 * object factory.
	 */
	private IServerConnection mIServerConnection;
	/**
	 * Display properties offered by the list commands, in column order; fillResultSet has a branch
	 * for each of these twelve, and validateListObjectProperties checks requested properties
	 * against this same array.
	 */
	private static final DisplayPropertyEnum [] mValidDisplayProperties 
	= new DisplayPropertyEnum[]
	    { DisplayPropertyEnum.MACHINE_NAME,
		  DisplayPropertyEnum.NAME, 	
		  DisplayPropertyEnum.CLIENT_MACHINE, 
		  DisplayPropertyEnum.APP_SERVER_MACHINE,
		  DisplayPropertyEnum.PROJECT,
		  DisplayPropertyEnum.SOURCE_APP,
		  DisplayPropertyEnum.SESSION_ID,
		  DisplayPropertyEnum.CONNECTION_TIME,
		  DisplayPropertyEnum.TIME_CONNECTED,
		  DisplayPropertyEnum.FIRST_JOB_TIME,
		  DisplayPropertyEnum.LAST_JOB_TIME,
		  DisplayPropertyEnum.JOB_COUNT};
	/**
	 * Set by the validate methods and read by the matching action; validateDisconnect and
	 * validateSendItem clear them first, so values from an earlier command do not carry into those
	 * two.
	 */
	private String mProjectName, mUserName;
	/**
	 * Session IDs to disconnect; null means no list was given, which the disconnect summary uses
	 * to tell the modes apart.
	 */
	private java.util.List<String> mSessionIDs;
	/**
	 * Single session ID for the list-properties command, used only when no user name is set.
	 */
	private String mSessionId;
	
    private static Pattern mIpAddressPattern = Pattern.compile("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})");
    /**
     * Used with find() on a client ID; the first .* is greedy, so group 1 runs up to the last
     * "Client Machine:" label, and callers trim both groups.
     */
    private static Pattern mAddressPattern = Pattern.compile("Server Machine:(.*)Client Machine:(.*)");

	/**
	 * Keeps the environment's connection so later calls reuse it.
	 */
	public UserConnectionManager(EnvironmentManager em) throws ExecutorException {
		super(em);
		mIServerConnection = em.getIServerConnection();
	}

	/**
	 * Picks the disconnect target: a session-ID list under key 423 wins over a user name under key
	 * 87, and a project name under key 35 may be added to either. An empty list, or any entry that
	 * is empty or not exactly 32 characters, fails with code 8. With none of these keys all three
	 * fields stay null, and disconnect then adds no filter and acts on every connection.
	 */
	public ErrorHandler validateDisconnect() throws ExecutorException
	{
		mSessionIDs = null;
		mUserName = null;
		mProjectName = null;

		if (mPropertyCollection.containsKey(423))
		{
			mSessionIDs = mPropertyCollection.getStringList(423);

			if (mSessionIDs.size()== 0)
			{
				throw new ExecutorException(8, 
						"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SESSION_ID");
				
			}
			
			for (String sessionID : mSessionIDs) {
				checkNonNullEmpty(sessionID, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SESSION_ID");
				// 32 is also the length disconnect cuts this console's own session ID to, so the
				// two can be compared directly.
				if (sessionID.length() != 32)
					throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SESSION_ID");
			}
		}
		else if (mPropertyCollection.containsKey(87))
			mUserName = getMandatoryString(87,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");

		if (mPropertyCollection.containsKey(35))
			mProjectName = getMandatoryString(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

		return ErrorHandler.SUCCESS;
	}

	@CommandDocumentation(syntax = "DISCONNECT ([ALL] USER CONNECTIONS [FROM PROJECT \"<project_name>\"] | USER \"<login_name>\" | USER SESSIONID <sessionid1> [, <sessionid2> ...]);",
		      samples = { "DISCONNECT USER \"Developer\";",
          				  "DISCONNECT USER SESSIONID 849C4BBC11D353F2C000159051708F4F;",
          				  "DISCONNECT USER CONNECTIONS FROM PROJECT \"RalreRix Tutorial\";",
          				  "DISCONNECT ALL USER CONNECTIONS;"})
	public void disconnect() throws ExecutorException
	{
		ensureConnection(mIServerConnection);

		String CMSessionId = "";
		
		try {
			// Only the first 32 characters of this console's own session ID are kept, matching the
			// 32-character IDs accepted by validateDisconnect.
			CMSessionId = mIServerConnection.getServerSession().getSessionID().substring(0, 32);
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));			
		}
		
		UserConnectionSource uconSource = (UserConnectionSource) mIServerConnection.getObjectsFactory().getMonitorSource(2);
        uconSource.reset();
        uconSource.setLevel(2);
        // A set, so a session reported by more than one connection entry is disconnected once.
        Set<String> sessionIDs = new HashSet<String>();

        int id = -1;
        boolean projectConnectionsMode = false;

        // Naming this console's own session anywhere in the list fails the whole command before
        // anything is disconnected.
        if (mSessionIDs != null) {
        	for (String sessionID : mSessionIDs) {
        		if (sessionID.equalsIgnoreCase(CMSessionId))
					throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CANNOT_DISCONNECT_CM_SESSION");
        		else
        			uconSource.getFilter().add(10, 4, sessionID);
        	}
        }
        else if (mUserName != null) {
            uconSource.getFilter().add(14, 4, mUserName);
        }

        // A project filter is combined with whichever user or session filter was set, and it
        // switches on project mode, which changes both the disconnect call and the summary
        // message.
        if (mProjectName != null) {
        	projectConnectionsMode = true;
        	String projectID = getProjDSSIDWithoutProjConn(mIServerConnection, mProjectName);
			uconSource.getFilter().add(9, 4, projectID);
        }
        
        UserConnectionResults uconResulsts;
		try {
			uconResulsts = uconSource.getUserConnections();
		} catch (WebObjectsAdminException e1) {
			throw new ExecutorException(new ErrorHandler(8, e1));			
		}

		// An empty result is an error; a non-empty one whose connections are all skipped reaches
		// the summary below with numConnections still zero.
		if (uconResulsts.getCount() != 0)
		{
			Enumeration enumeration = uconResulsts.elements();
			while(enumeration.hasMoreElements())
			{
				UserConnection uconInfo = (UserConnection) enumeration.nextElement();
				// Scheduler sessions are never disconnected
				if (uconInfo.getClientType() == 7)
				{
					mOutputProcessor.processMessage(new Message(2,"IDS_CMDMGR_MAEXEC_CANNOT_DISCONNECT_SCHEDULE_SESSION", null, this));
				}
				else
				{
					String sessionId = uconInfo.getSessionID();

					// Matching connections for this console's own session are reported and skipped
					// rather than failing, which matters when no session list was given and the
					// filter matched everything.
					if (sessionId.equalsIgnoreCase(CMSessionId))
						mOutputProcessor.processMessage(new Message(2,"IDS_CMDMGR_MAEXEC_CANNOT_DISCONNECT_CM_SESSION", null, this));

					else
					{
						// In project mode the project ID is read from each kept connection, so
						// after the loop it holds the value from the last one, and it is passed
						// with every disconnect.
						if (projectConnectionsMode)
							id = uconInfo.getProjectID();
						sessionIDs.add(sessionId);
					}
				}
			}
			int numConnections = 0;
			UserConnectionManipulator uconMupulator = uconSource.getManipulator();
			// Each disconnect is tried on its own: a failure is reported for that session and the
			// loop goes on, so numConnections counts only successes.
			for (String sessionID : sessionIDs) {
				try {
					if (projectConnectionsMode)
						uconMupulator.disconnect(sessionID, id);
					else
						uconMupulator.disconnect(sessionID);
					mOutputProcessor.processMessage(new Message(3,"IDS_CMDMGR_MAEXEC_SESSION_SESSIONID_HAS_BEEN_DISCONNECTED", new String[]{sessionID}, this));
					numConnections++;
				} 
				catch (MonitorManipulationException e) {
					mOutputProcessor.processMessage(new Message(1,"IDS_CMDMGR_MAEXEC_COMMAND_MANAGER_CANNOT_DISCONNECT", new String[]{sessionID}, this));
				} 
				catch (WebObjectsAdminException e) {
					mOutputProcessor.processMessage(new Message(1,"IDS_CMDMGR_MAEXEC_COMMAND_MANAGER_CANNOT_DISCONNECT", new String[]{sessionID}, this));
				}
			}

			// Project mode wins, then a user name, then the all-connections case; a session-ID
			// list gets no summary because each success was already reported. With nothing
			// disconnected, only the project and all-connections cases print a message.
			if (numConnections > 0)
			{
				if (projectConnectionsMode)
					mOutputProcessor.processMessage(new Message(3,"IDS_CMDMGR_MAEXEC_USER_SESSIONS_HAVE_BEEN_DISCONNECTED", new String[]{mProjectName}, this));
				else if (mUserName != null)
					mOutputProcessor.processMessage(new Message(3,"IDS_CMDMGR_MAEXEC_USER_HAS_BEEN_DISCONNECTED", new String[]{mUserName}, this));
				else if (mSessionIDs == null)
					mOutputProcessor.processMessage(new Message(3,"IDS_CMDMGR_MAEXEC_ALL_USER_SESSIONS_DISCONNECTED_FROM_ISERVER", null, this));
			} 
			else
			{
				if (mProjectName != null)
					mOutputProcessor.processMessage(new Message(1,"IDS_CMDMGR_MAEXEC_PROJECT_DOES_NOT_HAVE_OPEN_SESSION", new String[]{mProjectName}, this));
				else if (mUserName == null && mSessionIDs == null)
					mOutputProcessor.processMessage(new Message(1,"IDS_CMDMGR_MAEXEC_I_SERVER_DOES_NOT_HAVE_SESSION_OPEN", null, this));
			}
		}
		else
			throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_NO_SESSION_EXISTS_TO_DISCONNECT"));
	}

	/**
	 * Nothing to check; listObjects reads its options from the property collection itself.
	 */
	public ErrorHandler validateListObjects() throws ExecutorException {
		return ErrorHandler.SUCCESS;
	}

	/**
	 * Lists connections, narrowed by project name (key 35) or by user login (key 113), with the
	 * project winning when both are present. An unknown user fails with USER_NOT_FOUND before the
	 * query runs. The result set is output even when no connection matched.
	 */
	@CommandDocumentation(syntax = "LIST [(ALL | ACTIVE)] USER CONNECTIONS [(\"<user_login>\" | FROM PROJECT \"<project_name>\")];",
			samples = { "LIST ALL USER CONNECTIONS;",
					"LIST ALL USER CONNECTIONS \"administrator\";"})
	@ResultSet(
			names = { "Machine Name",
					"Name",
					"Client Machine",
					"Application Server Machine",
					"Project",
					"Source",
					"Session ID",
					"Connection Time",
					"Connection duration (sec)",
					"First Job Time",
					"Last Job Time",
					"Job Count" },
			types = { ResultSet.Type.STRING,
					ResultSet.Type.STRING,
					ResultSet.Type.STRING,
				    ResultSet.Type.STRING,
				    ResultSet.Type.STRING,
			        ResultSet.Type.STRING,
			        ResultSet.Type.STRING,
			        ResultSet.Type.DATE,
			        ResultSet.Type.INT,
			        ResultSet.Type.DATE,
			        ResultSet.Type.DATE,
			        ResultSet.Type.INT } )
	public void listObjects() throws ExecutorException {
		ensureConnection(mIServerConnection);

		UserConnectionSource uconSource = (UserConnectionSource) mIServerConnection.getObjectsFactory().getMonitorSource(2);
        uconSource.reset();
        uconSource.setLevel(4);
        MonitorFilter filter = uconSource.getFilter();
        
        if (mPropertyCollection.containsKey(35))	{
            String projectName = mPropertyCollection.getTrimmedString(35);
            mIServerConnection.getProjectConnection(projectName);
            filter.add(1, 4, projectName);	
        }
        else if (mPropertyCollection.containsKey(113)) {
        	// Verify the User Name
        	String userName = mPropertyCollection.getTrimmedString(113);
        	if (mIServerConnection.retrieveUserWithBasicInfo(userName)== null)
        		throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", userName);
            filter.add(14, 4, userName);	
        }
        UserConnectionResults uconResulsts;
		try {
			uconResulsts = uconSource.getUserConnections();
		} catch (WebObjectsAdminException e1) {
			throw new ExecutorException(new ErrorHandler(8, e1));			
		}

		ResultSetBuilder builder = getResultSetBuilder();
		
		// Columns must be prepared before fillResultSet, which walks builder.getColumnCount()
		// columns for each row.
		preparePropertiesResultSet(builder, mValidDisplayProperties);
		fillResultSet(builder, uconResulsts);
		outputProcessResultSet(builder);
	}

	/**
	 * Requires a user name (key 87) or a session ID (key 51), failing with code 6 otherwise; each
	 * one given is trimmed and must be non-empty. The requested display properties are then
	 * checked against mValidDisplayProperties.
	 */
	public ErrorHandler validateListObjectProperties() throws ExecutorException {

		if (!mPropertyCollection.containsKey(87) &&
				!mPropertyCollection.containsKey(51))
			throw new ExecutorException(6,
					"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME_OR_SESSION_ID", (String) null );
		
		if (mPropertyCollection.containsKey(87))
		{
			mUserName = mPropertyCollection.getTrimmedString(87);	
			checkNonNullEmpty(mUserName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");	
		}

		if (mPropertyCollection.containsKey(51))
		{
			mSessionId = mPropertyCollection.getTrimmedString(51);
			checkNonNullEmpty(mSessionId, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SESSION_ID");	
		}

		validatePropertiesResultSet(mValidDisplayProperties);
		return ErrorHandler.SUCCESS;
	}

	/**
	 * Fetches the connections of one user or one session; the user name wins when both were given
	 * and must exist on the server. No match is an error naming the session ID if one was set,
	 * else the user, and a builder with no rows is not output.
	 */
	@CommandDocumentation(syntax = "LIST [ALL] PROPERTIES FOR USER CONNECTION (\"<login_name>\" | SESSIONID <SESSIONID>);",
			samples = { "LIST ALL PROPERTIES FOR USER CONNECTION SESSIONID 849C4BBC11D353F2C000159051708F4F;"} )
	@ResultSet(
			names = { "Machine Name",
					"Name",
					"Client Machine",
					"Project",
					"Source",
					"Session ID",
					"Connection Time",
					"Connection duration (sec)",
					"First Job Time",
					"Last Job Time",
					"Job Count" },
			types = { ResultSet.Type.STRING,
					ResultSet.Type.STRING,
				    ResultSet.Type.STRING,
			        ResultSet.Type.STRING,
			        ResultSet.Type.STRING,
			        ResultSet.Type.STRING,
			        ResultSet.Type.DATE,
			        ResultSet.Type.INT,
			        ResultSet.Type.DATE,
			        ResultSet.Type.DATE,
			        ResultSet.Type.INT } )
	public void listObjectProperties() throws ExecutorException {
		ensureConnection(mIServerConnection);
		
        UserConnectionSource uconSource = (UserConnectionSource) mIServerConnection.getObjectsFactory().getMonitorSource(2);
        uconSource.reset();
        uconSource.setLevel(4);
        
        if (mUserName != null)
        {
        	 if (mIServerConnection.retrieveUserWithBasicInfo(mUserName)== null)
        		throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mUserName);
             	uconSource.getFilter().add(14, 4, mUserName);
        }
        else
        	uconSource.getFilter().add(10, 4, mSessionId);
        UserConnectionResults uconResulsts;
		try {
			uconResulsts = uconSource.getUserConnections();
		} catch (WebObjectsAdminException e1) {
			throw new ExecutorException(new ErrorHandler(8, e1));			
		}

        if (uconResulsts.getCount() == 0)
        {
        	if (mSessionId != null)
        		throw new ExecutorException(new ErrorHandler(
        				8, 
        				"IDS_CMDMGR_MAEXEC_SESSION_ID_WAS_NOT_FOUND", 
        				new String[] { mSessionId } ));
        	else
        		throw new ExecutorException(new ErrorHandler(
        				8, 
        				"IDS_CMDMGR_MAEXEC_USER_CONNECTION_USER_NOT_CONNECTED", 
        				new String[] { mUserName } ));
        }

        ResultSetBuilder builder = getResultSetBuilder();
		
		preparePropertiesResultSet(builder, mValidDisplayProperties);
		fillResultSet(builder, uconResulsts);

		if (builder.getRowCount() > 0)
			outputProcessResultSet(builder);
	}
	
	/**
	 * Sending needs VbEnvironment, checked before anything else; then the target fields are
	 * cleared and a user name is taken from key 106, or from key 113 when 106 is absent. With no
	 * user name the message goes to every connected user.
	 */
	public ErrorHandler validateSendItem() throws ExecutorException {
		if (!VbEnvironment.isAvailable()) {
			throw new ExecutorException(8, "IDS_CMDMGR_BACKEND_WINDOWS_ONLY_FEATURE");
		}
		
		mProjectName = null;
		mSessionId = null;
		mUserName = null;

		if (mPropertyCollection.containsKey(106))
		{
			mUserName = mPropertyCollection.getTrimmedString(106);
			checkNonNullEmpty(mUserName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");	
		}
		else if (mPropertyCollection.containsKey(113))
		{
			mUserName = mPropertyCollection.getTrimmedString(113);	
			checkNonNullEmpty(mUserName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");	
		}

		return ErrorHandler.SUCCESS;
	}

	/**
	 * Only failures before the first messaging command starts raise an exception; after that, each
	 * machine's outcome is reported as a message and the loop continues.
	 */
	@CommandDocumentation(syntax = "SEND MESSAGE \"<message>\" TO (USER \"<login_name>\" | [ALL] USERS);",
			samples = { "SEND MESSAGE \"You are about to be disconnected. Please save your reports.\" TO USER \"Developer\";"} )
	public void sendItem() throws ExecutorException {

		ensureConnection(mIServerConnection);

		UserConnectionSource uconSource = (UserConnectionSource) mIServerConnection.getObjectsFactory().getMonitorSource(2);
		uconSource.reset();
		uconSource.setLevel(4);

		// Verify the User Name
		if (mUserName != null && mIServerConnection.retrieveUserWithBasicInfo(mUserName)== null) {
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mUserName);
		}

		if (mUserName != null)  {
			uconSource.getFilter().add(14, 4, mUserName);
		}

		UserConnectionResults uconResulsts;
		try {
			uconResulsts = uconSource.getUserConnections();
		} catch (WebObjectsAdminException e1) {
			throw new ExecutorException(new ErrorHandler(8, e1));			
		}
		
        Map<String, UserInfoSend> users = new HashMap<String, UserInfoSend>();
        
		Enumeration enumeration = uconResulsts.elements();
		while(enumeration.hasMoreElements()) {
			UserConnection userInfo = (UserConnection) enumeration.nextElement();
			// Connections whose client address is empty, as for "<Scheduler>" IDs, or cannot be
			// resolved get an empty IP here because of the empty default, and are skipped.
			String ipAddress = convertToIp(extractClientMachineAddress(userInfo.getClientID()), "");
			
			if (!ipAddress.isEmpty()) {
				// Keying by IP means users on the same machine share one message, and all their
				// names appear in its report.
				if (users.containsKey(ipAddress)) {
					UserInfoSend existingUser = users.get(ipAddress);
					existingUser.addUser(userInfo.getUserName());
				} else {
					users.put(ipAddress, new UserInfoSend(ipAddress, convertToHostName(ipAddress, ""), userInfo.getUserName()));				
				}
			}
		}
		
		// Reached when no connection matched or every one was skipped; the error names mUserName.
		if (users.isEmpty())
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_CONNECTION_USER_NOT_CONNECTED", mUserName);

		// A missing message text (key 20) is sent as an empty string.
		String message = mPropertyCollection.getString(20);
		if (message == null) {
			message = "";
		}
		
		// Stays true while the legacy net.exe send command is used
		boolean winXP = true;

		Iterator<UserInfoSend> iterator = users.values().iterator();
		while (iterator.hasNext()) {
			UserInfoSend currUser = iterator.next();
			BufferedReader inputStream = null;
			try {
				String[] command = null;
				String osName = SystemProperties.getOS();
				
				// The listed Windows releases use msg.exe to all sessions on the target server;
				// any other OS name falls back to net.exe send.
				if (osName.contains("Windows Vista") || osName.contains("Windows Server 2008") || osName.contains("Windows 8")) {
					command = new String[] { "msg.exe", "*", "/SERVER:" + currUser.getIpAddress(), quoteArgument(message) };
					winXP = false;
				} else {
					command = new String[] { "net.exe", "send", currUser.getIpAddress(), quoteArgument(message) };
				}

				Process process = Runtime.getRuntime().exec(command);
				
				// waitFor blocks until the command exits; exit code 0 counts as sent, any other
				// code prints the error stream line by line, stopping at the first blank line or
				// end of stream, then a failure message chosen by winXP.
				if (process.waitFor() == 0) {
					mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_MESSAGE_SENT_SUCCESSFULLY", new String[] { currUser.getMachineName(), currUser.getUsers() }, this));
				} else {
					inputStream = new BufferedReader(new InputStreamReader(process.getErrorStream()));
					String line = null;
					while ((line = inputStream.readLine()) != null && line.trim().length() > 0) {
						mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_RAW_MESSAGE", new String[] { line }, this));	
					}
					mOutputProcessor.processMessage(new Message(1, winXP ? "IDS_CMDMGR_MAEXEC_MESSAGE_FAILED" : "IDS_CMDMGR_MAEXEC_MESSAGE_IN_VISTA_UNIX_FAILED", new String[] { currUser.getUsers() }, this));
				}
			} catch (InterruptedException e) {
				// An interrupted wait or a failed launch reports the failure for this machine
				// only, and the loop moves on to the next.
				mOutputProcessor.processMessage(new Message(1, winXP ? "IDS_CMDMGR_MAEXEC_MESSAGE_FAILED" : "IDS_CMDMGR_MAEXEC_MESSAGE_IN_VISTA_FAILED", new String[] { currUser.getUsers() }, this));
			} catch (IOException e) {
				mOutputProcessor.processMessage(new Message(1, winXP ? "IDS_CMDMGR_MAEXEC_MESSAGE_FAILED" : "IDS_CMDMGR_MAEXEC_MESSAGE_IN_VISTA_FAILED", new String[] { currUser.getUsers() }, this));
			} finally {
				// The reader exists only on the non-zero exit path; a failure to close it is
				// ignored.
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) { }
				}
			}
		}
	}
	
	/**
	 * Wraps the value in double quotes for a Windows command line: each embedded quote gets a
	 * backslash plus one more for every backslash right before it, and trailing backslashes are
	 * doubled so they cannot escape the closing quote. For example say "hi" becomes "say \"hi\"",
	 * and C:\dir\ becomes "C:\dir\\".
	 */
	private static String quoteArgument(String value) {
		StringBuilder sb = new StringBuilder("\"");
		int backslashes = 0;
		for (char c : value.toCharArray()) {
			// Backslashes are copied as they are but counted, since their meaning depends on
			// whether a quote follows.
			if (c == '\\') {
				backslashes++;
				sb.append(c);
			} else if (c == '"') {
				// Runs backslashes + 1 times, doubling the counted ones and adding one to escape
				// the quote, so a\"b becomes a\\\"b.
				for (int i = 0; i <= backslashes; i++)
					sb.append('\\');
				sb.append(c);
				backslashes = 0;
			} else {
				backslashes = 0;
				sb.append(c);
			}
		}
		// Only a run of backslashes at the very end is still counted here, since any other
		// character resets the count.
		for (int i = 0; i < backslashes; i++)
			sb.append('\\');
		sb.append('"');
		return sb.toString();
	}
	
	/**
	 * Returns trimmed group 1 when the client ID has both labels, otherwise an empty string, which
	 * convertToIp in fillResultSet then replaces with the client address.
	 */
	private String extractAppServerMachineAddress(String clientId) {
		String result = "";
		Matcher m = mAddressPattern.matcher(clientId);
		
		if (m.find()) {
		    result =  m.group(1).trim();
		}
		
		return result;
	}
	
	private String extractClientMachineAddress(String clientId)	{
		String result = null;
		Matcher m = mAddressPattern.matcher(clientId);
		
		if (m.find())	{
		    String clientIP = m.group(2).trim();
		    // A loopback client address is replaced by the server address, if there is one
		    if ("127.0.0.1".equals(clientIP) || "0:0:0:0:0:0:0:1".equals(clientIP) || "::1".equals(clientIP)) {
		        String serverIP = m.group(1).trim();
		        clientIP = serverIP.isEmpty() ? clientIP : serverIP;
		    }
		    result =  clientIP;
		} else if ("<Scheduler>".compareToIgnoreCase(clientId) == 0) {
			result = "";
		} else {
			int index = clientId.lastIndexOf("-");
			if (index >= 0)
				result = clientId.substring(0, index);
			else
				result = clientId;
		}
		return result;
	}
	
	/**
	 * Resolves a host name or IP literal to IP text through InetAddress.getByName; null, empty or
	 * unresolvable input returns defaultValue.
	 */
	private String convertToIp(String name, String defaultValue) {		
		String result = defaultValue;
		
		if (name != null && !name.isEmpty()) {			
			try {
				result = InetAddress.getByName(name).getHostAddress();
			} catch (UnknownHostException e) {
				result = defaultValue;
			}
		}
		
		return result;
	}
	
	/**
	 * Reverse-resolves only dotted IPv4 text matching mIpAddressPattern, so IPv6 text or host
	 * names return defaultValue unchanged. getCanonicalHostName gives back the IP text itself when
	 * no name can be found.
	 */
	private String convertToHostName(String ip, String defaultValue) {
		String result = defaultValue;
		
		if (ip != null && !ip.isEmpty() && mIpAddressPattern.matcher(ip).matches()) {
			InetAddress in = null;
			try {
				in = InetAddress.getByName(ip);
			} catch (UnknownHostException e) {
				in = null;
			}
			
			if (in != null) {
				result = in.getCanonicalHostName();
			}
		}
		
		return result;
	}
	
	/**
	 * Adds one row per connection, then visits every prepared column and sets the value for its
	 * property, so the row follows whatever columns preparePropertiesResultSet chose. MACHINE_NAME
	 * and CLIENT_MACHINE fall back to the raw client address when it cannot be resolved, and
	 * APP_SERVER_MACHINE falls back to it when the server part is empty or unresolvable.
	 */
	private void fillResultSet(ResultSetBuilder builder, UserConnectionResults uconResulsts) throws ExecutorException {
		Enumeration enumeration = uconResulsts.elements();
		while(enumeration.hasMoreElements())
		{
			UserConnection uconInfo = (UserConnection) enumeration.nextElement();
			String clientId = uconInfo.getClientID();
			String appServerIP = extractAppServerMachineAddress(clientId);
			String clientIP = extractClientMachineAddress(clientId);
			
			builder.addRow();
			int columns = builder.getColumnCount();
			
			for (int j = 0; j < columns; j++) {
				DisplayPropertyEnum prop = builder.getFieldPropertyId(j);
				if (prop == DisplayPropertyEnum.MACHINE_NAME)
					builder.setValue(DisplayPropertyEnum.MACHINE_NAME,
						convertToHostName(clientIP, clientIP));					
				else if (prop == DisplayPropertyEnum.NAME)
					builder.setValue(DisplayPropertyEnum.NAME,
							uconInfo.getUserName());
				else if (prop == DisplayPropertyEnum.CLIENT_MACHINE)
					builder.setValue(DisplayPropertyEnum.CLIENT_MACHINE,
							convertToIp(clientIP, clientIP));
				else if (prop == DisplayPropertyEnum.APP_SERVER_MACHINE)	
					builder.setValue(DisplayPropertyEnum.APP_SERVER_MACHINE, 
							convertToIp(appServerIP, clientIP));
				else if (prop == DisplayPropertyEnum.PROJECT)	
					builder.setValue(DisplayPropertyEnum.PROJECT, 
							uconInfo.getProjectName());
				else if (prop == DisplayPropertyEnum.SOURCE_APP)
					builder.setInteger(DisplayPropertyEnum.SOURCE_APP,
							uconInfo.getClientType());
				else if (prop == DisplayPropertyEnum.SESSION_ID)
					builder.setValue(DisplayPropertyEnum.SESSION_ID, 
							uconInfo.getSessionID());
				else if (prop == DisplayPropertyEnum.CONNECTION_TIME)
					builder.setValue(DisplayPropertyEnum.CONNECTION_TIME, 
							uconInfo.getConnectionTime());
				else if (prop == DisplayPropertyEnum.TIME_CONNECTED)
					builder.setValue(DisplayPropertyEnum.TIME_CONNECTED,
							uconInfo.getDuration());
				else if (prop == DisplayPropertyEnum.FIRST_JOB_TIME)
					builder.setValue(DisplayPropertyEnum.FIRST_JOB_TIME, 
							uconInfo.getFirstJobTime());
				else if (prop == DisplayPropertyEnum.LAST_JOB_TIME)
					builder.setValue(DisplayPropertyEnum.LAST_JOB_TIME, 
							uconInfo.getLastJobTime());
				else if (prop == DisplayPropertyEnum.JOB_COUNT)
					builder.setInteger(DisplayPropertyEnum.JOB_COUNT, 
							uconInfo.getOpenJobs());
			} 
		}
	}

	/**
	 * One target machine for sendItem: its IP, the host name from convertToHostName with an empty
	 * default, and the users connected from that address.
	 */
	private static class UserInfoSend
	{
		private String mIpAddress;
		private String mHostName;
		private Set<String> mUserNames;
		
		UserInfoSend(String ipAddress, String machineName, String userName) {
			mIpAddress = ipAddress;
			mHostName = machineName;
			// A set, so a user with several sessions from the same machine is listed once.
			mUserNames = new HashSet<String>();
			mUserNames.add(userName);
		}

		void addUser(String userName) {
			mUserNames.add(userName);
		}
		
		String getIpAddress() {
			return mIpAddress;
		}

		String getMachineName() {
			return mHostName;
		}

		/**
		 * Joins the names with ", " in the set's iteration order, which is not fixed. The length
		 * is precomputed as each name plus 2 and the trailing separator is cut with
		 * setLength(length - 2): for u1 and u22 the length is 9, and "u1, u22, " shrinks to "u1,
		 * u22".
		 */
		String getUsers() {
			StringBuffer buffer = new StringBuffer();
			int length = 0;
			
			for (String user : mUserNames) {
				length += user.length() + 2;
			}
			
			// Each name adds at least 2, so length is zero only when the set is empty.
			if (length == 0) {
				return "";
			} else {
				buffer.ensureCapacity(length);
			}
			
			for (Iterator<String> i = mUserNames.iterator(); i.hasNext(); ) {
			    buffer.append(i.next().toString() + ", ");
			}
			
			buffer.setLength(length - 2);
			return buffer.toString();
		}
	}

}
