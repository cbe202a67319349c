package com.ralrerix.macmdmgr.Executor.Environment;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.OutputProcessor;
import com.ralrerix.macmdmgr.Executor.common.ConnectionInfo;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

/**
 * Class that handling the narrowcast connection
 */
public class NarrowcastConnection
{
    /**
     * Create a narrowcast connection handler
     * @param outputProcessor object dealing the display of result
     * @param vbEnv object dealing with the interface with DevStudio
     */
    public NarrowcastConnection(OutputProcessor outputProcessor, VbEnvironment vbEnv)
    {
        this.mOutputProcessor = outputProcessor;
        this.mVbEnvironment = vbEnv;
    }

    public boolean isConnected() { return this.mIsConnected; }

    public String getDsn() { return mDsn; }
    public String getDatabase() { return mDatabase; }
    public String getSystemPrefix() { return mSystemPrefix; }

    public ConnectionInfo getConnectionInfo()
    {
        ConnectionInfo connectionInfo = new ConnectionInfo();
        connectionInfo.addInfo("ActStatus", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_ACTIVATED"));
        connectionInfo.addInfo("Login", this.mLogin);
        connectionInfo.addInfo("DSNName", this.mDsn);
        connectionInfo.addInfo("SystemPrefix", this.mSystemPrefix);
        connectionInfo.addInfo("DB", this.mDatabase);
        return connectionInfo;
    }

    public String getLogin() { return this.mLogin; }
    public String getPassword() { return this.mPassword; }

    /**
     * Display a disconnection message and reset the connection
     */
    public void disconnect()
    {
        // The message is written only if a connection was open, so repeated disconnects stay
        // silent.
        boolean writeDisconnectMessage = mIsConnected;
        this.mIsConnected = false;
        if (writeDisconnectMessage)
            this.mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SUCCESSFULL_DISCONNECTION", null, null));
    }

    /**
     * Establish a NCS connection
     * @param dsn
     * @param database
     * @param state
     * @param user
     * @param pass
     * @throws ExecutorException
     */
    public void connect(String dsn, String database, String state, String user, String pass)
        throws ExecutorException
    {
        // disconnect from the previous connection if any
        disconnect();

        // The fields are stored before the native call, so a failed connect still leaves the new
        // values readable while isConnected stays false.
        this.mDsn = dsn;
        this.mDatabase = database;
        this.mSystemPrefix = state;
        this.mLogin = user;
        this.mPassword = pass;
        this.mVbEnvironment.connectNarrowcast(this.mDsn, this.mDatabase, this.mSystemPrefix,
                this.mLogin, this.mPassword);

        // Set only after connectNarrowcast returns without throwing.
        this.mIsConnected = true;
        this.mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_NCS_SUCCESSFULL_CONNECTION",
             new String[] { dsn }, null));
    }

    /**
     * Retrieve a list of connection from the NCS connections available on the local machine
     * @return array of system DSN names
     * @throws ExecutorException
     */
    public static String[] retrieveNcsCompliantSystemDsns() throws ExecutorException
    {
        return VbEnvironment.retrieveNcsCompliantSystemDsns();
    }

    /**
     * Test a NCS connection
     * @param strDSNName Data source name of the connection
     * @param strDB
     * @param strStateName metadata name to connect to
     * @param strLogin Login of the connecting connection
     * @param strPassword 
     */
    public static ErrorHandler testNCSConnection(
            String strDSNName, String strDB, String strStateName, String strLogin, String strPassword)
    {
        try
        {
            VbEnvironment.testNCSConnection(strDSNName, strDB, strStateName, strLogin, strPassword);
            return ErrorHandler.SUCCESS;
        }
        catch (ExecutorException e)
        {
            // Failures come back as the ErrorHandler instead of an exception, so callers check the
            // result against ErrorHandler.SUCCESS.
            return e.getErrorHandler();
        }
    }
 
    public static String[] retrieveSystemPrefixes(String strDSNName, String strDB, String strLogin, String strPassword)
                throws ExecutorException
    {
        return VbEnvironment.retrieveSystemPrefixes(strDSNName, strDB, strLogin, strPassword);
    }

    private OutputProcessor mOutputProcessor;
    private VbEnvironment   mVbEnvironment;
    private boolean         mIsConnected = false;
    private String          mDsn;
    private String          mDatabase;
    private String          mSystemPrefix;
    private String          mLogin;
    private String          mPassword;
}
