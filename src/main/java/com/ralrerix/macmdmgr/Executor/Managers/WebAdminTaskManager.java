/*
 * Calls an administrator task on a web server and prints the server's reply as a one-column result
 * set. validateExecuteObject copies the options into fields, leaving each optional one null when
 * it is absent, and executeObject builds a TaskConnection from them, applying only the settings
 * that were given. Connection errors become error messages rather than exceptions, so the response
 * row is still written and only the success message is withheld.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ExecuteCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.TaskConnection;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.List;

@Manager(Manager.Kind.JAVA)
public class WebAdminTaskManager extends WebManagerBase implements ExecuteCommand.ExecuteAction {

	private String mTaskId;
	private String mServer;
	private String mUser;
	private String mPassword;
	private String mApplicationPath;
	private List<String[]> mParameters;
	private Boolean mHTTPS;
	private Boolean mAsp;
	private Integer mPort;
	
	public WebAdminTaskManager(EnvironmentManager environmentManager) {
		super(environmentManager);
	}

	@Override
	@CommandDocumentation(syntax = "EXECUTE ADMINISTRATOR TASK \"<task_id>\" IN SERVER \"<server_name>\" [USERNAME \"<user_name>\" PASSWORD \"<password>\"] [APPLICATION PATH \"<application_path>\"] [PORT <port_number>] [USING HTTPS] [TYPE (ASP | JSP)] [PARAMETERS NAME \"<parameter_name>\" VALUE \"<parameter_value>\" [, NAME \"<parameter_name>\" VALUE \"<parameter_value>\" ...]];",
			samples = {
					"EXECUTE ADMINISTRATOR TASK \"getServerStatus\" IN SERVER \"server-production\" USERNAME \"Administrator\" PASSWORD \"\";"
			})
	@ResultSet(names = "response", types = ResultSet.Type.STRING)
	public void executeObject() throws ExecutorException {
		// Set when sending fails; it only decides whether the success message is shown.
		boolean failed = false;
		TaskConnection taskConnection = new TaskConnection(mServer, mTaskId);
		taskConnection.isAdminTask(true);
		if (mUser != null) {
			taskConnection.setUserName(mUser);
		}
		if (mPassword != null) {
			taskConnection.setPassword(mPassword);
		}
		// The Boolean options are null when absent, which counts as false.
		if (mHTTPS != null && mHTTPS) {
			taskConnection.useHTTPS(true);
		}
		if (mAsp != null && mAsp) {
			taskConnection.useAsp(true);
		}
		if (mPort != null) {
			taskConnection.setPort(mPort);
		}
		if (mApplicationPath != null) {
			taskConnection.setApplicationPath(mApplicationPath);
		}
		try {
			// A null or empty parameter list uses the parameterless request.
			if (mParameters == null || mParameters.size() <= 0) {
				taskConnection.sentRequest();
			} else {
				taskConnection.sentRequest(mParameters);
			}
		} catch (MalformedURLException e) {
			mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_MALFORMED_URL", null, this));
			failed = true;
		} catch (IOException e) {
			mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_CONNECTION_FAILED", null, this));
			failed = true;
		}
		// Read even after a caught sending failure, so the response row is still output.
		String response = taskConnection.getResponse();
		ResultSetBuilder rsb = getResultSetBuilder();
		preparePropertiesResultSet(rsb, mValidDisplayProperties);
		rsb.addRow();
		rsb.setValue(DisplayPropertyEnum.RESPONSE, response);
		outputProcessResultSet(rsb);
		if (! failed) {
			mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_TASK_CALL_SUCCEED", null, this));
		}
	}

	@Override
	public ErrorHandler validateExecuteObject() throws ExecutorException {
		mTaskId = getMandatoryString(743, "IDS_CMDMGR_MAEXEC_INVALID_TASK_ID");
		mServer = getMandatoryString(744, "IDS_CMDMGR_MAEXEC_INVALID_SERVER_NAME");
		mUser = getOptionalString(704);
		mPassword = getOptionalString(91);
		// Parameters are read only when given, so mParameters otherwise stays null and
		// executeObject sends no parameter list.
		if (mPropertyCollection.containsKey(745)) {
			mParameters = mPropertyCollection.getStringPairList(745);
		}
		mHTTPS = getOptionalBoolean(746);
		mAsp = getOptionalBoolean(747);
		mPort = getOptionalInteger(749);
		mApplicationPath = getOptionalString(748);
		return ErrorHandler.SUCCESS;
	}

	/**
	 * The single RESPONSE column, matching the result set declared on executeObject.
	 */
	private static final DisplayPropertyEnum[] mValidDisplayProperties = {
		DisplayPropertyEnum.RESPONSE
	};

}
