package com.ralrerix.macmdmgr.Executor.Environment;

import com.ralrerix.macmdmgr.Executor.CommandParser.Statement;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorAppContext;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Logger;
import com.ralrerix.macmdmgr.Executor.OutputProcessor;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.ExecutorClientTypeEnum;

/**
 * Environment internal to this package which manages a VbThread
 */
public class VbEnvironment
{
    /**
     * Runs once per class load. mIsAvailable is set here and never changes afterwards, so every
     * instance and static call sees the same answer.
     */
    static 
    {
        // Starts false so a web client, or any failure below, leaves the VB environment
        // unavailable.
        boolean isVBAvailable = false;

        try
        {
            // Web clients never touch the native library, so no JNI load is tried for them.
            if (ExecutorAppContext.getClientType() != ExecutorClientTypeEnum.WEB)
            {
                // The JNI library must be loaded before the native availability check below can
                // link.
                EnvironmentManager.checkJniLoaded();
                isVBAvailable = isVbAvailableNative();
            }
        }

        catch (Throwable e)
        {
            // Any Throwable, including an UnsatisfiedLinkError from a missing library, counts as
            // unavailable rather than failing class initialization.
            isVBAvailable = false;
        }

        mIsAvailable = isVBAvailable;
    }

    /**
     * @return True if the VB environment has loaded correctly
     */
    private static native boolean isVbAvailableNative();

    /**
     * Retrieve the valid DSNs that correlate to the NarrowcastServerAdmin
     *
     * @return returns the valid DSNs
     */
    private static native String[] retrieveNcsCompliantSystemDsnsNative() throws ExecutorException;

    /**
     * Test a connection to a NarrowCast server
     *
     * @param server    The name of the server to connect to
     * @param user  the name of a Narrowcast server user
     * @param passwd    the password of the Narrowcast server user
     * @param dsn   the name of a Narrowcast server dsn
     * @param option    Connection option
     *
     * @return returns true if the test connects successfully
     */
    private static native boolean testNCSConnectionNative(String server, String user, String passwd, String dsn, String option) throws ExecutorException;

    /**
     * Retrieve the prefixes that exist in the system of the passed ncs.
     *
     * @param server    The name of the server to connect to
     * @param user  the name of a Narrowcast server user
     * @param passwd    the password of the Narrowcast server user
     * @param dsn   the name of a Narrowcast server dsn
     *
     * @return returns the prefixes available
     */
    private static native String[] retrieveNcsSystemPrefixesNative(String server, String user, String passwd, String dsn) throws ExecutorException;

    /**
     * Constructor
     *
     * @param outputProcessor   The output processor used to handle messages
     * @param logger  Application logger.
     * @param type   Type of the VbExecuter (IServer/NarrowcastServer)
     * @param cmEnvironment  Environment passed on to the VB thread.
     */
    VbEnvironment(OutputProcessor outputProcessor, Logger logger, ConnectionTypeEnum type, JniCmEnvironment cmEnvironment)
    {
        mLogger = logger;
        mConnectionTypeEnum = type;

        // Only builds the VbThread object. The worker thread itself starts lazily on the first
        // executeVbCommand.
        mVbThread = new VbThread(mConnectionTypeEnum, outputProcessor, cmEnvironment);
    }

    /**
     * Finalizer
     */
    protected void finalize() throws Throwable
    {
        // Stops the worker thread if this environment is collected without release() having been
        // called.
        release();
    }

    public void release()
    {
        // When VB is unavailable no worker thread was ever started, so there is nothing to stop.
        if (!mIsAvailable)
        {
            return;
        }

        mVbThread.stopWorkerThread();
    }

    /**
     * @return True if the VB environment has loaded correctly
     */
    public static boolean isAvailable()
    {
        return mIsAvailable;
    }

    /**
     * This will set the IServer connection information.  It will not actually
     * create the connection to IServer but instead it will just set it up so
     * that the connection is performed on the next request that needs it
     *
     * @param serverEnvironment The name of the IServer server environment to connect to
     * @param userName          The IServer user name
     * @param password          The IServer password
     *
     */
    public void setIServerConnectionInfo(String serverEnvironment, String userName, String password) 
        throws ExecutorException
    {
        // Logs only the environment and user name, never the password.
        mLogger.logMessage(20, "Enter setIServerConnectionInfo(" + serverEnvironment + ", " + userName + ")");

        // Returns silently instead of throwing, unlike the execute and lock calls, so connection
        // setup is a no-op without VB.
        if (!mIsAvailable)
        {
            return;
        }

        // Check that this is the correct type of connection
        if (mConnectionTypeEnum != ConnectionTypeEnum.INTELLIGENCE_SERVER)
        {
            throw new ExecutorException(8, "IDS_CMDMGR_RAW_MESSAGE", "Error: The IServer connection functions only apply within an IServer session");
        }

        // Setup the raw arguments
        Object[] args = new Object[3];
        // The argument order must match what command id 1 expects: environment, user, password.
        args[0] = serverEnvironment;
        args[1] = userName;
        args[2] = password;

        // Create the command object
        VbCommand command = new VbCommand(1, args);

        // Execute the command
        ErrorHandler errorHandler = mVbThread.executeVbCommand(command);

        // Determine the success of the command.  If the command failed we should
        // stop processing
        if (errorHandler.getExitCode() != 0)
        {
            // Any non-zero exit code from the worker becomes an exception that carries its
            // ErrorHandler.
            throw new ExecutorException(errorHandler);
        }
    }

    /**
     * This will set the IServer connection information.  It will not actually
     * create the connection to IServer but instead it will just set it up so
     * that the connection is performed on the next request that needs it
     *
     * @param dsnOrAddress      The DSN name or address of the IServer to connect to
     * @param port              The port to use if an address is being used
     * @param timeOut           The time out when connecting
     * @param userName          The IServer user name
     * @param password          The IServer password
     * @param generateLogFile   Generate a log file True/False 1/0
     *
     */
    public void setIServerConnectionInfo(String dsnOrAddress, int port, int timeOut, String userName, String password, int generateLogFile)
        throws ExecutorException
    {
        // The password is left out of the log line.
        mLogger.logMessage(20, "Enter setIServerConnectionInfo(" + dsnOrAddress + ", " + port + ", " + userName + ")");

        if (!mIsAvailable)
        {
            return;
        }

        // Check that this is the correct type of connection
        if (mConnectionTypeEnum != ConnectionTypeEnum.INTELLIGENCE_SERVER)
        {
            throw new ExecutorException(8, "IDS_CMDMGR_RAW_MESSAGE", "Error: The IServer connection functions only apply within an IServer session");
        }

        // Setup the raw arguments
        Object[] args = new Object[6];
        args[0] = dsnOrAddress;
        // Primitives are boxed because a VbCommand only carries Objects.
        args[1] = new Integer(port);
        args[2] = new Integer(timeOut);
        args[3] = userName;
        args[4] = password;
        // generateLogFile is passed as 1 or 0, not as a boolean.
        args[5] = new Integer(generateLogFile);

        // Create the command object
        VbCommand command = new VbCommand(2, args);

        // Execute the command
        ErrorHandler errorHandler = mVbThread.executeVbCommand(command);

        // Determine the success of the command.  If the command failed we should
        // stop processing
        if (errorHandler.getExitCode() != 0)
        {
            throw new ExecutorException(errorHandler);
        }
    }
    
    /**
     * Retrieve the valid DSNs that correlate to the NarrowcastServerAdmin
     *
     * @return A list of DSN names
     */
    public static String[] retrieveNcsCompliantSystemDsns() throws ExecutorException
    {
        // Unlike the instance setters, these static helpers throw when VB is unavailable.
        if (!mIsAvailable)
        {
            throw new ExecutorException(9, "IDS_CMDMGR_BACKEND_WRONG_ENVIRONMENT");
        }

        // Calls native code directly on the calling thread, not through the VbThread worker.
        return retrieveNcsCompliantSystemDsnsNative();
    }

    /**
     * Test a connection to the Narrowcast server
     *
     * @param dsn      Name of the data source
     * @param user     User to connect as
     * @param password Password of the user
     *
     * @return true if succeeded
     */
    public static boolean testNCSConnection(String dsn, String user, String password, String aR, String similiar) throws ExecutorException
    {
        if (!mIsAvailable)
        {
            throw new ExecutorException(9, "IDS_CMDMGR_BACKEND_WRONG_ENVIRONMENT");
        }

        // Parameter names differ from the native signature. dsn fills the native server slot, aR
        // fills dsn and similiar fills option.
        return testNCSConnectionNative(dsn, user, password, aR, similiar);
    }

    /**
     * Retrieve the system prefixes for the passed NCS
     *
     * @param dsn      The DSN name
     * @param user     User to connect as
     * @param password Password of the user
     *
     * @return A list of system prefixes
     */
    public static String[] retrieveSystemPrefixes(String dsn, String user, String password, String aR) throws ExecutorException
    {
        if (!mIsAvailable)
        {
            throw new ExecutorException(9, "IDS_CMDMGR_BACKEND_WRONG_ENVIRONMENT");
        }

        // Positions map as dsn to server, user to user, password to passwd and aR to dsn in the
        // native call.
        return retrieveNcsSystemPrefixesNative(dsn, user, password, aR);
    }

    /**
     * This function will connect to the passed Narrowcast server
     *
     * @param serverEnv Name of the server to connect to
     * @param user      User to connect as
     * @param password  Password of the user
     */
    public void connectNarrowcast(String serverEnv, String aR, String sim, String user, String password)
        throws ExecutorException
    {
        mLogger.logMessage(20, "Enter connectNarrowcast(" + serverEnv + ", " + user + ")");

        if (!mIsAvailable)
        {
            // Throws error code 5 rather than returning quietly like the IServer setters.
            throw new ExecutorException(5, "IDS_CMDMGR_BACKEND_WRONG_ENVIRONMENT");
        }

        // Check that this is the correct type of connection
        if (mConnectionTypeEnum != ConnectionTypeEnum.NARROWCAST_SERVER)
        {
            throw new ExecutorException(5, "IDS_CMDMGR_RAW_MESSAGE", "Error: The Narrowcast connection functions only apply within a Narrowcast session");
        }

        // Setup the raw arguments
        Object[] args = new Object[5];
        // The worker expects the order server, user, password, aR, sim, which differs from this
        // method's parameter order.
        args[0] = serverEnv;
        args[1] = user;
        args[2] = password;
        args[3] = aR;
        args[4] = sim;

        // Create the command object
        VbCommand command = new VbCommand(3, args);

        // Execute the command
        ErrorHandler errorHandler = mVbThread.executeVbCommand(command);

        // Determine the success of the command.  If the command failed we should
        // stop processing
        if (errorHandler.getExitCode() != 0)
        {
            throw new ExecutorException(errorHandler);
        }
    }

    /**
     * This function will disconnect the current connection to the server
     *
     */
    public void disconnect() throws ExecutorException
    {
        // Nothing to disconnect without the VB environment
        if (!mIsAvailable)
        {
            // Returns quietly without VB, so disconnect can always be called.
            return;
        }

        // Setup the raw arguments
        Object[] args = null;

        // Create the command object
        VbCommand command = new VbCommand(4, args);

        // Execute the command
        ErrorHandler errorHandler = mVbThread.executeVbCommand(command);

        // Determine the success of the command.  If the command failed we should
        // stop processing
        if (errorHandler.getExitCode() != 0)
        {
            throw new ExecutorException(errorHandler);
        }
    }

    /**
     * This function will excute a statement using the VB executor.
     *
     * @param statement A Statement object to execute
     *
     * @throws ExecutorException If the command fails
     */
    public void execute(Statement statement) throws ExecutorException
    {
        if (!mIsAvailable)
        {
            // Statements cannot run without VB, so this throws instead of skipping.
            throw new ExecutorException(1, "IDS_CMDMGR_BACKEND_WRONG_ENVIRONMENT");
        }

        // Setup the raw arguments
        Object[] objects = new Object[1];
        objects[0] = statement;

        // Create the command object
        VbCommand command = new VbCommand(6, objects );

        // Execute the command
        ErrorHandler errorHandler = mVbThread.executeVbCommand(command);

        // Determine the success of the command.  If the command failed we should
        // stop processing
        if (errorHandler.getExitCode() != 0)
        {
            throw new ExecutorException(errorHandler);
        }
    }

    /**
     * This function will validate a statement using the VB executor.
     *
     * @param statement A Statement object to execute
     *
     * @throws ExecutorException If the command fails
     */
    public void validate(Statement statement) throws ExecutorException
    {
        if (!mIsAvailable)
        {
            throw new ExecutorException(1, "IDS_CMDMGR_BACKEND_WRONG_ENVIRONMENT");
        }

        // Setup the raw arguments
        Object[] objects = new Object[1];
        objects[0] = statement;

        // Create the command object
        VbCommand command = new VbCommand(5, objects );

        // Execute the command
        ErrorHandler errorHandler = mVbThread.executeVbCommand(command);

        // Determine the success of the command.  If the command failed we should
        // stop processing
        if (errorHandler.getExitCode() != 0)
        {
            throw new ExecutorException(errorHandler);
        }
    }

    /**
     * This function will apply a configuration lock through the VB executor.
     *
     * @param operation Type of operation to lock
     * @throws ExecutorException If the command fails
     */
    public void applyVbConfigurationLock(int operation) throws ExecutorException
    {
        if (!mIsAvailable)
        {
            throw new ExecutorException(1, "IDS_CMDMGR_BACKEND_WRONG_ENVIRONMENT");
        }

        // Setup the raw arguments
        Object[] objects = new Object[1];
        // The operation is boxed as an Integer for the command's Object array.
        objects[0] = new Integer(operation);

        // Create the command object
        VbCommand command = new VbCommand(7, objects );

        // Execute the command
        ErrorHandler errorHandler = mVbThread.executeVbCommand(command);

        // Determine the success of the command.  If the command failed we should
        // stop processing
        if (errorHandler.getExitCode() != 0)
        {
            throw new ExecutorException(errorHandler);
        }
    }

    /**
     * This function will apply a project lock through the VB executor.
     *
     * @param projectName Project name
     * @param operation Type of operation to lock
     * @throws ExecutorException If the command fails
     */
    public void applyVbProjectLock(String projectName, int operation) throws ExecutorException
    {
        if (!mIsAvailable)
        {
            throw new ExecutorException(1, "IDS_CMDMGR_BACKEND_WRONG_ENVIRONMENT");
        }

        // Setup the raw arguments
        Object[] objects = new Object[2];
        objects[0] = projectName;
        objects[1] = new Integer(operation);

        // Create the command object
        VbCommand command = new VbCommand(8, objects );

        // Execute the command
        ErrorHandler errorHandler = mVbThread.executeVbCommand(command);

        // Determine the success of the command.  If the command failed we should
        // stop processing
        if (errorHandler.getExitCode() != 0)
        {
            throw new ExecutorException(errorHandler);
        }
    }

    // Member variables
    private VbThread mVbThread;
    /**
     * Static and shared by every instance. It is written only by the static initializer.
     */
    private static boolean mIsAvailable;

    // Local variables
    private Logger mLogger;
    private ConnectionTypeEnum mConnectionTypeEnum;
}
