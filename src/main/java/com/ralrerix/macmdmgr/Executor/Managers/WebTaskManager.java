/*
 * Sends a task request to a named web server and reports the outcome. validateExecuteObject must
 * run first, because it reads the validation flag, task id, parameters, server and connection
 * options into fields. executeObject builds a TaskConnection from those fields, sends the request
 * with or without parameters, and in normal mode prints the response as a single row. In
 * validation mode the task id is empty, no result set is produced, and an authentication failure
 * counts as success.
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

/**
 * This manager is used to handle EXECUTE TASK command.
 */
@Manager(Manager.Kind.JAVA)
public class WebTaskManager extends WebManagerBase implements ExecuteCommand.ExecuteAction {

    /**
     * Data member variables.
     */
    private String mTaskId;
    private String mServer;
    private String mApplicationPath;
    /**
     * Name/value pairs, filled only outside validation mode and only when property 745 is present.
     */
    private List<String[]> mParameters;
    private Boolean mHTTPS;
    private Boolean mAsp;
    private Integer mPort;
    /**
     * Never null after validation, since an absent flag becomes FALSE.
     */
    private Boolean mIsValidate;

    /**
     * Constructor.
     *
     * @param environmentManager EnvironmentManager
     */
    public WebTaskManager(EnvironmentManager environmentManager) {
        super(environmentManager);
    }

    /**
     * Execute objects is overridden here to handle Execute TASK commands.
     */
    @Override
    @CommandDocumentation(syntax = { "EXECUTE TASK \"<task_id>\" IN SERVER \"<server_name>\" [APPLICATION PATH \"<application_path>\"] "
            + "[PORT <port_number>] [USING HTTPS] [TYPE (ASP | JSP)] [PARAMETERS NAME \"<parameter_name>\" "
            + "VALUE \"<parameter_value>\" [, NAME \"<parameter_name>\" VALUE \"<parameter_value>\" ...]];" },
    samples = { "EXECUTE TASK \"getServerStatus\" IN SERVER \"server-production\";" })
    @ResultSet(names = {
        "response" },
        types = { ResultSet.Type.STRING })
    public void executeObject() throws ExecutorException {
        // initialize variables
        int returnResult = 0;

        // init conn object
        TaskConnection conn = new TaskConnection(mServer, mTaskId);

        // set other optional properties.
        if (mHTTPS != null && mHTTPS) {
            // Optional flags are applied only when true; null or false leaves the connection's own
            // setting.
            conn.useHTTPS(true);
        }
        if (mAsp != null && mAsp) {
            conn.useAsp(true);
        }
        if (mPort != null) {
            conn.setPort(mPort);
        }
        if (mApplicationPath != null) {
            conn.setApplicationPath(mApplicationPath);
        }

        // send the request and return back the response.
        try {
            // An empty parameter list uses the no-argument overload, just like a missing one.
            if (mParameters != null && mParameters.size() > 0) {
                conn.sentRequest(mParameters);
            }
            else {
                conn.sentRequest();
            }
        }
        catch (MalformedURLException ex) {
            mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_MALFORMED_URL", null, this));
            // Failures are reported as messages rather than thrown; returnResult 1 only suppresses
            // the success message below.
            returnResult = 1;
        }
        catch (IOException ex) {
            // when only validating, an authentication failure still means the server was reached
            if (mIsValidate && ("Authentication Failure".equalsIgnoreCase(ex.getMessage()))) {
                // The request reached a server that rejected the credentials, which is enough for
                // a validation run.
                returnResult = 0;
            }
            else {
                mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_CONNECTION_FAILED", null, this));
                returnResult = 1;
            }
        }

        if (!mIsValidate) {
            // The response is read even after a failed request, so the row shows whatever the
            // connection holds.
            String response = conn.getResponse();

            // prepare result set.
            ResultSetBuilder resultSetBuilder = getResultSetBuilder();
            preparePropertiesResultSet(resultSetBuilder, mValidDisplayProperties);
            resultSetBuilder.addRow();
            resultSetBuilder.setValue(DisplayPropertyEnum.RESPONSE, response);

            outputProcessResultSet(resultSetBuilder);
        }

        if (returnResult == 0) {
            // The success message is shown in both modes whenever no failure set returnResult to
            // 1.
            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_TASK_CALL_SUCCEED", null, this));
        }
    }

    @Override
    public ErrorHandler validateExecuteObject() throws ExecutorException {
        mIsValidate = getOptionalBoolean(775);
        if (mIsValidate == null) {
            mIsValidate = Boolean.FALSE;
        }

        if (!mIsValidate) {
            mTaskId = getMandatoryString(743, "IDS_CMDMGR_MAEXEC_INVALID_TASK_ID");
            if (mPropertyCollection.containsKey(745)) {
                mParameters = mPropertyCollection.getStringPairList(745);
            }
        }
        else {
            // Validation mode sends an empty task id and ignores any parameters.
            mTaskId = "";
        }

        // The server name is mandatory in both modes, because both modes send a request.
        mServer = getMandatoryString(744, "IDS_CMDMGR_MAEXEC_INVALID_SERVER_NAME");
        mHTTPS = getOptionalBoolean(746);
        mAsp = getOptionalBoolean(747);
        mPort = getOptionalInteger(749);
        mApplicationPath = getOptionalString(748);
        
        return ErrorHandler.SUCCESS;
    }

    /**
     * Display properties of the result set.
     */
    private static final DisplayPropertyEnum[] mValidDisplayProperties = new DisplayPropertyEnum[] { DisplayPropertyEnum.RESPONSE };

}
