package com.ralrerix.macmdmgr.Executor.Environment;

import com.ralrerix.macmdmgr.Executor.CommandParser.Statement;
import com.ralrerix.macmdmgr.Executor.ComplianceInfo;
import com.ralrerix.macmdmgr.Executor.EnvironmentInterface;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorAppContext;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.JniLoader;
import com.ralrerix.macmdmgr.Executor.Implementation.OutputProcessorInternal;
import com.ralrerix.macmdmgr.Executor.Logger;
import com.ralrerix.macmdmgr.Executor.OutputProcessor;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.ConnectionInfo;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.ExecutorClientTypeEnum;
import com.ralrerix.tools.mautils.utilities.SystemProperties;
import com.ralrerix.web.objects.WebIServerSession;

import java.util.List;

/**
 * Front end for one command-manager session that holds either an Intelligence Server connection or
 * a Narrowcast connection, never both, plus the shared VbEnvironment. The connection type chosen
 * at construction decides which of the two connection fields is non-null.
 */
public class EnvironmentManager
        implements EnvironmentInterface, JniCmEnvironment
{
    ConnectionTypeEnum mConnectionTypeEnum;

    private OutputProcessorInternal mOutputProcessor;
    private Logger mLogger;

    protected IServerConnection mIServerconnection;
    private NarrowcastConnection mNarrowcastConnection;
    protected VbEnvironment mVbEnvironment;

    protected BulkSaver mBulkSaver;

    /**
     * A one-element array is used so the same object can serve as the lock and the flag holder.
     * Every read and write of the abort flag goes through a block synchronized on this array.
     */
    private boolean[] mIsAborted;

    // OS credentials set through setCredentials()
    private String mOsLogin;
    private String mOsPassword;

    private boolean mIsOemMode;
    /**
     * The builder is only stored and handed back through getResultSetBuilder(), and release() does
     * not touch it.
     */
    private ResultSetBuilder mResultSetBuilder;  // we don't own it.
    private final String mLanguage;

    private static JniLoader msJniLoader = null;

    protected boolean isBulkSave;

    /**
     * Loads the native wrapper once per class load, and only on Windows when the client is not the
     * web client. A load failure is printed, not thrown, so the class stays usable.
     * checkJniLoaded() reports the failure later, when native support is actually needed.
     */
    static
    {
        if ( SystemProperties.isWindowsPlatform()
                && ExecutorAppContext.getClientType() != ExecutorClientTypeEnum.WEB)
        {
            try
            {
                msJniLoader = new JniLoader();
                if (!msJniLoader.isLoaded())
                {
                    System.out.println("Failed to load the JNI");
                }
            }
            catch (ExecutorException jniException)
            {
                System.out.println(
                        "Received JniLoader exception: " + jniException.getLocalizedMessage());
            }
        }
    }

    public EnvironmentManager(OutputProcessor outputProcessor, Logger logger,
            ConnectionTypeEnum connectionType, boolean isOemMode)
    {
        // Delegates with no result set builder, no language and a non-persistent IServer
        // connection.
        this(outputProcessor, logger, connectionType, isOemMode, null, null, false);
    }

    /**
     * Constructor for a session supplied by the caller. The connection type is always
     * INTELLIGENCE_SERVER here and the Narrowcast connection stays null. Because the connection is
     * an IServerConnection2, every later connect call on this object fails with an exception.
     */
    public EnvironmentManager(OutputProcessor outputProcessor, Logger logger, boolean isOemMode,
            ResultSetBuilder resultSetBuilder, String language, WebIServerSession iServerSession)
    {
        mIsOemMode = isOemMode;

        mOutputProcessor = new OutputProcessorInternal(outputProcessor);
        mResultSetBuilder = resultSetBuilder;
        mLanguage = language;
        mLogger = logger;
        mIsAborted = new boolean[] { false };

        mConnectionTypeEnum = ConnectionTypeEnum.INTELLIGENCE_SERVER;

        // VbEnvironment must exist before the connection is built, since the connection
        // constructor receives it.
        mVbEnvironment = new VbEnvironment(mOutputProcessor, mLogger, mConnectionTypeEnum, this);

        mIServerconnection = null;
        mNarrowcastConnection = null;

        // create IServerConnection2 with session passed in
        mIServerconnection = new IServerConnection2(outputProcessor, logger, mVbEnvironment,
                iServerSession, mIsOemMode, language);
    }

    public EnvironmentManager(OutputProcessor outputProcessor, Logger logger,
            ConnectionTypeEnum connectionType, boolean isOemMode, ResultSetBuilder resultSetBuilder,
            String language, boolean isPersistencIServerConnection)
    {
        mIsOemMode = isOemMode;

        mOutputProcessor = new OutputProcessorInternal(outputProcessor);
        mResultSetBuilder = resultSetBuilder;
        mLanguage = language;
        mLogger = logger;
        mIsAborted = new boolean[] { false };

        mConnectionTypeEnum = connectionType;

        // The connection type is passed as given, before the check below may reset
        // mConnectionTypeEnum to null.
        mVbEnvironment = new VbEnvironment(mOutputProcessor, mLogger, mConnectionTypeEnum, this);

        mIServerconnection = null;
        mNarrowcastConnection = null;

        // For any type other than the two handled ones, both connection fields stay null and the
        // type becomes null. Methods that assume a Narrowcast connection when the type is not
        // INTELLIGENCE_SERVER would then dereference null.
        if (connectionType == ConnectionTypeEnum.INTELLIGENCE_SERVER)
        {
            // create IServerConnection
            mIServerconnection = new IServerConnection(mOutputProcessor, mLogger, mVbEnvironment,
                    mIsOemMode, language, isPersistencIServerConnection);
        }
        else if (connectionType == ConnectionTypeEnum.NARROWCAST_SERVER)
        {
            mNarrowcastConnection = new NarrowcastConnection(mOutputProcessor, mVbEnvironment);
        }
        else
        {
            // unknow connection type
            mConnectionTypeEnum = null;
        }
    }

    /*
    Checks to see if the JNI wrapper loaded properly, if not throws exception
     */
    public static void checkJniLoaded()
            throws ExecutorException
    {
        if (SystemProperties.isWindowsPlatform() && (msJniLoader == null
                || !msJniLoader.isLoaded()))
        {
            String excErrMssg = "";
            if (msJniLoader != null && msJniLoader.getError() != null)
            {
                excErrMssg = msJniLoader.getError().getMessage();
            }
            throw new ExecutorException(
                    new ErrorHandler(1, "IDS_CMDMGR_BACKEND_JNI_NOT_LOADED",
                            new String[] { excErrMssg }));
        }
    }

    /**
     * Runs release() again at garbage collection, so release() may be called twice on the same
     * instance.
     */
    @Override
    protected void finalize()
            throws Throwable
    {
        release();
    }

    @Override
    public void release()
    {
        // Errors from closing the IServer sessions are swallowed so that the VbEnvironment is
        // still released.
        try
        {
            if (null != mIServerconnection)
            {
                mIServerconnection.disconnectIServerSessions();
            }
        }
        catch (ExecutorException ignored)
        {
        }

        // release VbEnvironment
        mVbEnvironment.release();
    }

    public OutputProcessor getOutputProcessor()
    {
        return (mOutputProcessor);
    }

    public Logger getLogger()
    {
        return (mLogger);
    }

    public BulkSaver getBulkSaver()
    {
        return mBulkSaver;
    }

    public VbEnvironment getVbEnvironment()
    {
        return mVbEnvironment;
    }

    // Transaction-related methods.
    public boolean isAborted()
    {
        synchronized (mIsAborted)
        {
            return mIsAborted[0];
        }
    }

    public void abortExecution()
    {
        synchronized (mIsAborted)
        {
            mIsAborted[0] = true;
        }
    }

    public void resetAbortedExecution()
    {
        synchronized (mIsAborted)
        {
            mIsAborted[0] = false;
        }
    }

    @Override
    public void setCredentials(String osLogin, String osPassword)
    {
        mOsLogin = osLogin;
        mOsPassword = osPassword;
    }

    /**
     * Returns a new two-element array each call: index 0 is the OS login and index 1 the OS
     * password. Either may be null if setCredentials() was never called.
     */
    @Override
    public String[] getCredentials()
    {
        String[] credentials = new String[2];
        credentials[0] = mOsLogin;
        credentials[1] = mOsPassword;

        return (credentials);
    }

    // Query and connection-related methods.

    /**
     * API to connect to an Intelligence Server
     *
     * @param serverName name of server to connect to
     * @param login  login name
     * @param password password
     *
     * @return ErrorHandler returns this with specific ErrorHandler.
     */
    @Override
    public ErrorHandler connectIntelligenceServer(String serverName, String login, String password)
    {
        // The password is left out of the log line on purpose; only the server and login are
        // logged.
        mLogger.logMessage(2,
                "Enter connectIntelligenceServer(" + serverName + ", " + login + ")");

        // check if it is IServer connection
        if (mIServerconnection == null)
        {
            return new ErrorHandler(4, "IDS_CMDMGR_RAW_MESSAGE", new String[] {
                    "Error: The IServer connection functions only apply within an IServer session" });
        }

        // Disconnect from existing Intelligence Server before connecting to new server
        // If fails, then get out.
        ErrorHandler errorHandler = disconnect();
        if (errorHandler.getExitCode() != 0)
        {
            return errorHandler;
        }

        try
        {
            mIServerconnection.connect(serverName, login, password);

            // The BulkSaver is rebuilt only after a successful connect. If connect throws, the
            // previous BulkSaver is kept. The port and authMode overloads further down never
            // create one.
            mBulkSaver = new BulkSaver(mIServerconnection.getObjectSource());
        }
        catch (ExecutorException exception)
        {
            return (exception.getErrorHandler());
        }

        return (ErrorHandler.SUCCESS);

    }

    @Override
    public ErrorHandler connectIntelligenceServer(String serverName, String login, String password, int port)
    {
        mLogger.logMessage(2,
                "Enter connectIntelligenceServer(" + serverName + ", " + login + ")");

        // check if it is IServer connection
        if (mIServerconnection == null)
        {
            return new ErrorHandler(4, "IDS_CMDMGR_RAW_MESSAGE", new String[] {
                    "Error: The IServer connection functions only apply within an IServer session" });
        }

        // Disconnect from existing Intelligence Server before connecting to new server
        // If fails, then get out.
        ErrorHandler errorHandler = disconnect();
        if (errorHandler.getExitCode() != 0)
        {
            return errorHandler;
        }

        try
        {
            mIServerconnection.connect(serverName, login, password, port);

            mBulkSaver = new BulkSaver(mIServerconnection.getObjectSource());
        }
        catch (ExecutorException exception)
        {
            return (exception.getErrorHandler());
        }

        return (ErrorHandler.SUCCESS);

    }

    /**
     * API to connect to an Intelligence Server.
     *
     * @param serverName name of server to connect to
     * @param port port number
     * @param authMode authMode
     * @param login  login name
     * @param password password
     *
     * @return ErrorHandler returns this with specific ErrorHandler.
     */
    @Override
    @Deprecated
    public ErrorHandler connectIntelligenceServer(String serverName, int port, int authMode,
            String login, String password)
    {
        return connectIntelligenceServer(serverName, port, authMode, login, password, false);
    }

    /**
     * API to connect to an Intelligence Server.
     *
     * @param serverName name of server to connect to
     * @param port port number
     * @param authMode authMode
     * @param login  login name
     * @param password password
     * @param isCollaborationContext
     *
     * @return ErrorHandler returns this with specific ErrorHandler.
     */
    @Override
    public ErrorHandler connectIntelligenceServer(String serverName, int port, int authMode,
            String login, String password, boolean isCollaborationContext)
    {
        // Neither this overload nor the other port and authMode overloads rebuild mBulkSaver.
        mLogger.logMessage(2,
                "Enter connectIntelligenceServer(" + serverName + ", " + port + ", " + login + ")");

        // check if it is IServer connection
        if (mIServerconnection == null)
        {
            return new ErrorHandler(4, "IDS_CMDMGR_RAW_MESSAGE", new String[] {
                    "Error: The IServer connection functions only apply within an IServer session" });
        }

        // Disconnect from existing Intelligence Server before connecting to new server
        // If fails, then get out.
        ErrorHandler errorHandler = disconnect();
        if (errorHandler.getExitCode() != 0)
        {
            return errorHandler;
        }
        try
        {
            mIServerconnection.connect(serverName, port, authMode, login, password, isCollaborationContext);
        }
        catch (ExecutorException exception)
        {
            return (exception.getErrorHandler());
        }

        return (ErrorHandler.SUCCESS);

    }

    /**
     * API to connect to an Intelligence Server.
     *
     * @param serverName name of server to connect to
     * @param port port number
     * @param authMode authMode
     * @param login  login name
     * @param password password
     * @param loginMode  login mode  (dialog box = 0, netuid = 1, loginname/password = 2, etc.)
     *
     * @return ErrorHandler returns this with specific ErrorHandler.
     */
    @Override
    @Deprecated
    public ErrorHandler connectIntelligenceServer(String serverName, int port, int authMode, String login, String password, int loginMode)
    {
        return connectIntelligenceServer(serverName, port, authMode, login, password, loginMode, false);
    }

    /**
     * API to connect to an Intelligence Server.
     *
     * @param serverName name of server to connect to
     * @param port port number
     * @param authMode authMode
     * @param login  login name
     * @param password password
     * @param loginMode  login mode  (dialog box = 0, netuid = 1, loginname/password = 2, etc.)
     * @param isCollaborationContext
     *
     * @return ErrorHandler returns this with specific ErrorHandler.
     */
    @Override
    public ErrorHandler connectIntelligenceServer(String serverName, int port, int authMode, String login, String password, int loginMode, boolean isCollaborationContext)
    {
        mLogger.logMessage(2,
                "Enter connectIntelligenceServer(" + serverName + ", " + port + ", " + login + ")");

        // check if it is IServer connection
        if (mIServerconnection == null)
        {
            return new ErrorHandler(4, "IDS_CMDMGR_RAW_MESSAGE", new String[] {
                    "Error: The IServer connection functions only apply within an IServer session" });
        }

        // Disconnect from existing Intelligence Server before connecting to new server
        // If fails, then get out.
        ErrorHandler errorHandler = disconnect();
        if (errorHandler.getExitCode() != 0)
        {
            return errorHandler;
        }

        try
        {
            mIServerconnection.connect(serverName, port, authMode, login, password, loginMode,
                    isCollaborationContext);
        }
        catch (ExecutorException exception)
        {
            return (exception.getErrorHandler());
        }

        return (ErrorHandler.SUCCESS);

    }

    /**
     * This is routine to connect to the Narrowcast server.
     *
     * @param dsn name of Narrowcast server's dsn
     * @param login  log in name
     * @param password log in password
     * @param database  database name
     * @param dbms  database engine type
     *
     * @return ErrorHandler with the connect result.
     */
    @Override
    public ErrorHandler connectNarrowcastServer(String dsn, String login, String password,
            String database, String dbms)
    {
        mLogger.logMessage(2,
                "Enter connectNarrowcastServer(" + dsn + ", " + database + ")");

        // check if it is IServer connection
        if (mIServerconnection != null)
        {
            return new ErrorHandler(5, "IDS_CMDMGR_RAW_MESSAGE", new String[] {
                    "Error: The Narrowcast connection function only applies within a Narrowcast session" });
        }

        // Disconnect from existing Narrowcast server before connecting to new server
        // If fails, then get out.
        ErrorHandler errorHandler = disconnect();
        if (errorHandler.getExitCode() != 0)
        {
            return errorHandler;
        }

        try
        {
            mNarrowcastConnection.connect(dsn, login, password, database, dbms);
        }
        catch (ExecutorException exception)
        {
            return (exception.getErrorHandler());
        }

        return (ErrorHandler.SUCCESS);

    }


    /**
     * This function disconnect from server
     * @return ErrorHandler The disconnect message indication
     */
    @Override
    public ErrorHandler disconnect()
    {
        mLogger.logMessage(2, "Enter disconnect()");

        try
        {
            // The IServer connection takes priority. Otherwise the Narrowcast connection is
            // assumed to exist.
            if (mIServerconnection != null)
            {
                mIServerconnection.disconnect(false);
            }
            else
            { // disconnect Narrowcast
                mNarrowcastConnection.disconnect();
            }
        }
        catch (ExecutorException exception)
        {
            return (exception.getErrorHandler());
        }

        return (ErrorHandler.SUCCESS);

    }

    /**
     * This function disconnect from server without checking the connection status that disconnect will force disconnect.
     *
     */
    @Override
    public void disconnectBruteForce()
    {
        mLogger.logMessage(2, "Enter disconnectBruteForce()");

        try
        {
            if (mIServerconnection != null)
            {
                mIServerconnection.disconnect(true);
            }
            else
            { // disconnect Narrowcast
                mNarrowcastConnection.disconnect();
            }
        }
        catch (ExecutorException exception)
        {
            // NOP
        }
    }


    /**
     * This method gives access to the information of the connection to the database.
     *
     * @return ConnectionInfo this
     */
    @Override
    public ConnectionInfo getConnectionInfo()
    {
        // Keys on the connection type, not on which field is non-null. A null type falls through
        // to the Narrowcast connection.
        if (mConnectionTypeEnum == ConnectionTypeEnum.INTELLIGENCE_SERVER)
        {
            return mIServerconnection.getConnectionInfo();
        }

        return mNarrowcastConnection.getConnectionInfo();

    }

    /**
     * This method query the type of the connection
     * @return ConnectionTypeEnum this
     */
    @Override
    public ConnectionTypeEnum getConnectionType()
    {
        return (mConnectionTypeEnum);

    }

    /**
     * This method query the status of whether the connection connected to the server.
     *
     * @return boolean True  if the connection has connected to the backend server.<br/>
     *                 False if the connection wasn't
     */
    @Override
    public boolean isConnected()
    {
        if (mConnectionTypeEnum == ConnectionTypeEnum.INTELLIGENCE_SERVER)
        {
            return mIServerconnection.isConnected();
        }

        return mNarrowcastConnection.isConnected();

    }

    /**
     * The project key is ignored for Narrowcast; there it reports the overall connection state.
     */
    @Override
    public boolean isConnected(int projectPrimaryKey) {
        if (mConnectionTypeEnum == ConnectionTypeEnum.INTELLIGENCE_SERVER)
        {
            return mIServerconnection.isConnected(projectPrimaryKey);
        }

        return mNarrowcastConnection.isConnected();

    }

    /**
     * This method queries the Type of the DSN of this connection.
     *
     * @return String<br/>
     *                 DSN of the narrowcast connection<br/>
     *                 Return empty String for Intelligent Server
     */
    @Override
    public String getDsn()
    {
        if (mNarrowcastConnection == null)
        {
            return "";
        }

        return mNarrowcastConnection.getDsn();

    }

    /**
     * This method queries the Type of the Database of this connection.
     *
     * @return String
     *                 the Databse of the Narrowcast connection<br/>
     *                 Return null for Intelligent Server
     *
     */
    @Override
    public String getDatabase()
    {
        if (mNarrowcastConnection == null)
        {
            return null;
        }

        return (mNarrowcastConnection.getDatabase());

    }

    /**
     * This method return the system prefix being used for the narrowcast connection.
     *
     * @return String
     *                 system prefix being used <br/>
     *                 Return null for Intelligent Server
     */
    @Override
    public String getSystemPrefix()
    {
        if (mNarrowcastConnection == null)
        {
            return null;
        }

        return mNarrowcastConnection.getSystemPrefix();

    }

    /**
     * This method query whehter the connection to Intelligence Server is using PSN
     *
     * @return boolean  True  if the connection to Intelligence Server uses PSN<br/>
     *                  False If the connection to the Intelligence Server did not   
     */
    @Override
    public boolean isUsingPsn()
    {
        if (mIServerconnection == null)
        {
            return false;
        }

        return mIServerconnection.isUsingPsn();

    }

    /**
     * This function return the login name that used in the conenction to the Intelligence or
     *    Narrowcast Server.
     *
     * @return String    The log in name used by the server connect
     */
    @Override
    public String getLogin()
    {
        if (mIServerconnection != null)
        { // Intelligence Server
            return mIServerconnection.getLogin();
        }

        // Narrowcast
        return mNarrowcastConnection.getLogin();

    }

    /**
     * This function returns the password that used in the conenction to the Intelligence or
     *    Narrowcast Server.
     *
     * @return String    The password used by the server connection.
     */
    @Override
    public String getPassword()
    {
        if (mIServerconnection != null)
        { // Intelligence Server
            return mIServerconnection.getPassword();
        }

        // Narrowcast
        return mNarrowcastConnection.getPassword();

    }



    /**
     * This function returns the PSN path being used by IServer connection
     *
     * @return String The PSN path<br/>
     *                Return empty String of the connection wasn't to Intelligence Server
     */
    @Override
    public String getPsn()
    {
        if (mIServerconnection == null)
        {
            return "";
        }
        return (mIServerconnection.getPsn());

    }

    /**
     * This function returns the port number that is using with IServer connection
     *
     * @return int     Port number<br/>
     *                 Return 0 if it isn't connected Intelligence Server
     */
    @Override
    public int getPortNumber()
    {
        if (mIServerconnection == null)
        {
            return 0;
        }

        return (mIServerconnection.getPortNumber());
    }


    /**
     * This function returns the IServer name that used to connect<br/>
     *
     * @return String         The localhost name or Ip address that used to connect Intelligence Server<br/>
     *                        Return empty String if the connection wasn't to Intelligence Server
     */
    @Override
    public String getServerAddress()
    {
        if (mIServerconnection == null)
        {
            return "";
        }

        return (mIServerconnection.getServerAddress());
    }


    /**
     * This function returns the authentication mode used to connect<br/>
     *
     * @return int     The authentication mode<br/>
     *                 return -1 of the connection wasn't to Intelligence Server
     */
    @Override
    public int getAuthenticationMode()
    {
        if (mIServerconnection == null)
        {
            return -1;
        }

        return (mIServerconnection.getAuthenticationMode());

    }


    /**
     * Get the Server version
     *
     * @return String     Server Version<br/>
     *                    Return empty String of the connection wasn't to Intelligence Server
     */
    @Override
    public String getServerVersion()
    {
        if (mIServerconnection == null)
        {
            return "";
        }

        return mIServerconnection.getServerVersion();

    }

    /**
     * get IServerConnection object
     *
     * @return IServerConnection    This
     * @throws ExecutorException if the connection wasn't to Intelligence Server
     */
    public IServerConnection getIServerConnection()
            throws ExecutorException
    {
        if (mIServerconnection == null)
        {
            throw new ExecutorException(
                    9, "IDS_CMDMGR_RAW_MESSAGE",
                    "Error: The IServer connection functions only apply within an IServer session");
        }

        return mIServerconnection;

    }

    public NarrowcastConnection getNarrowcastConnection()
            throws ExecutorException
    {
        if (mNarrowcastConnection == null)
        {
            throw new ExecutorException(
                    9, "IDS_CMDMGR_RAW_MESSAGE", "Error: " +
                    "The Narrowcast connection function only applies within a Narrowcast session");
        }

        return mNarrowcastConnection;
    }

    /**
     * Check to see the visual basic dependencies are available
     * this is the interface function call to VbEnvironment.IsAvailable()
     *
     * @return boolean True the Visual Basic is available<br/>
     *                 False if it is not available
     */
    @Override
    public boolean isVbAvailable()
    {
        return (VbEnvironment.isAvailable());
    }

    /**
     * This method check to see if the file need to display in OEM mode.
     *    If true, all none-OEM files should not be displayed.
     *
     * @return boolean   True means display OEM files only.<br/>
     *                   False means display all files.
     */
    public boolean isOemMode()
    {
        return (mIsOemMode);
    }

    /**
     * This method query the Intelligence Server Compliance Status information
     *  This function has to be call within a Intelligence Server connection,<br/>
     *  It is good to be called after connect with Intelligence Server.
     *
     * @return ComplianceInfo  the Compliance Status information
     * @throws ExecutorException throws exception when it isn't in the Intelligence Server session
     */
    @Override
    public ComplianceInfo checkCompliance()
            throws ExecutorException
    {
        // Reached from the Narrowcast side when the type is anything other than
        // INTELLIGENCE_SERVER. That path returns a fresh default ComplianceInfoImpl whenever
        // Narrowcast is connected.
        if (mConnectionTypeEnum == ConnectionTypeEnum.INTELLIGENCE_SERVER)
        {
            return mIServerconnection.checkCompliance();

        }
        else if (mNarrowcastConnection.isConnected() == true)
        {
            return new ComplianceInfoImpl();

        }

        // No active Narrowcast connection
        throw new ExecutorException(4, "IDS_CMDMGR_STATUS_NOT_CONNECTED");

    }

    // JVMSupport methods.
    public ResultSet searchFor(String searchTerm, String searchType, int[] searchFilter)
            throws ExecutorException
    {
        // Returns null, not an empty result, for non-IServer sessions, so callers must check for
        // null.
        if ( mConnectionTypeEnum != ConnectionTypeEnum.INTELLIGENCE_SERVER )
        {
            return null;
        }

        return mIServerconnection.searchFor(searchTerm, searchType, searchFilter);
    }

    public List<String> getLoadedProjectNames()
            throws ExecutorException
    {
        if ( mConnectionTypeEnum != ConnectionTypeEnum.INTELLIGENCE_SERVER )
        {
            return null;
        }

        return mIServerconnection.getLoadedProjectNames();
    }


    /**
     * Acquires the lock context a statement needs before it runs. It does nothing for non-IServer
     * sessions, when not connected, or when the statement needs no lock. A PROJECT lock is taken
     * on the named project's connection; any other lock type uses the configuration lock. VB
     * statements and Java statements are tagged as different lock sources.
     */
    public void switchLock(Statement statement)
            throws ExecutorException
    {
        if ( mConnectionTypeEnum == ConnectionTypeEnum.INTELLIGENCE_SERVER )
        {
            if ( mIServerconnection.isConnected() )
            {
                MstrLock.LockType type = statement.lockRequired();
                if ( type == null )
                {
                    return;
                }
                MstrLock.LockSource source = statement.isVBStatement() ?
                        MstrLock.LockSource.VB : MstrLock.LockSource.JAVA;
                MstrLock lock;
                if ( type == MstrLock.LockType.PROJECT )
                {
                    // property 35 holds the project name
                    String projectName = statement.getProperties().getString(35);
                    lock = mIServerconnection.getProjectLock(
                            mIServerconnection.getProjectConnection(projectName));
                }
                else
                {
                    lock = mIServerconnection.getConfigLock();
                }
                lock.ensureContext(source);
            }
        }
    }

    public ResultSetBuilder getResultSetBuilder()
    {
        return mResultSetBuilder;
    }

    public String getLanguage()
    {
        return mLanguage;
    }

    public boolean isBulkSave()
    {
        return isBulkSave;
    }

    public void setBulkSave(boolean isBulkSave)
    {
        this.isBulkSave = isBulkSave;
    }
}
