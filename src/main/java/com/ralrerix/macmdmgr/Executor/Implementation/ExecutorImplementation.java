/*
 * Fronts an EnvironmentManager that connects to servers and runs parsed command lists, compiled
 * scripts and procedures, either on the caller's thread or on a new worker thread for each
 * operation. In asynchronous mode an operation first calls prepareWorkerThread, which waits for
 * the previous worker and creates a new Thread. It then copies its arguments into the m_ fields,
 * picks an operation code and calls startWorkerThread, and the caller gets SUCCESS at once. run
 * reads those fields and reports the real result to the OutputProcessor. The worker holds
 * mWorkerLock for its whole run, so waitCompletion, called by many state-changing methods, blocks
 * until that worker finishes. parseCommands and compileScript each install one of mCommandParser
 * and mScriptExecutor, and every script run clears both.
 */
package com.ralrerix.macmdmgr.Executor.Implementation;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandParser;
import com.ralrerix.macmdmgr.Executor.ComplianceInfo;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ExecutorInterface;
import com.ralrerix.macmdmgr.Executor.Logger;
import com.ralrerix.macmdmgr.Executor.OutputProcessor;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureCompilationException;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureException;
import com.ralrerix.macmdmgr.Executor.Procedures.Procedure;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.ScriptExecutor.ScriptExecutor;
import com.ralrerix.macmdmgr.Executor.TokenizerCallBack;
import com.ralrerix.macmdmgr.Executor.common.ConnectionInfo;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.macmdmgr.Executor.utilities.profile.Profile;
import com.ralrerix.macmdmgr.Executor.utilities.profile.ProfileAgent;
import com.ralrerix.macmdmgr.Executor.utilities.profile.ProfileMonitor;
import com.ralrerix.web.objects.WebIServerSession;

import java.util.List;

/**
 * Implements Runnable so that each worker Thread made in prepareWorkerThread runs this same
 * instance and shares all its fields with the calling thread.
 */
public class ExecutorImplementation implements Runnable, ExecutorInterface
{
    private Logger                 mLogger                  = null;
    /**
     * Fixed at construction; for every operation it chooses between running on the caller's thread
     * and handing the work to a worker thread.
     */
    private boolean                mIsAsynchronous;
    private OutputProcessor        mOutputProcessor;
    /**
     * Volatile because waitCompletion and isLocked read it from threads other than the one that
     * assigned it; it is also the monitor for the start handshake, and it stays null in
     * synchronous mode.
     */
    private volatile Thread        mWorkerThread;
    /**
     * run holds this for its whole operation, so an empty synchronized block on it in
     * waitCompletion waits for the worker to finish.
     */
    private Object                 mWorkerLock; // used to force synchronous execution
    /**
     * Does the actual connecting and execution; the getters below read straight from it.
     */
    public EnvironmentManager      mEnvironmentManager;
    /**
     * After compileScript or parseCommands at most one of mScriptExecutor and mCommandParser is
     * set, because each clears the other; running prefers the script executor when both are set.
     */
    private ScriptExecutor         mScriptExecutor;
    private CommandParser          mCommandParser;
    /**
     * Set by compileProcedure and runProcedure; the worker clears it after an asynchronous run.
     */
    private Procedure              mProcedure;
    /**
     * Stored only by the constructor that takes appType; the other constructors leave it at 0.
     */
    private int                    mApplicationType;

    // Operation codes..
    private final static int       OPERATION_CONNECT_ISERVER_1      = 1;
    /**
     * Each code selects one case in run; any other value reaches the default case, which reports
     * it as undefined.
     */
    private final static int       OPERATION_CONNECT_ISERVER_2      = 2;
    private final static int       OPERATION_RUN_SCRIPT             = 3;
    private final static int       OPERATION_CONNECT_NARROWCAST     = 4;
    private final static int       OPERATION_RUN_PROCEDURE          = 5;
    private final static int       OPERATION_CONNECT_ISERVER_1_WITH_TYPE = 6;
    private final static int       OPERATION_CONNECT_ISERVER_2_WITH_TYPE = 7;
    
    /**
     * Hand-off fields: a caller writes them after prepareWorkerThread has waited out the previous
     * worker and before startWorkerThread calls Thread.start, which makes the writes visible to
     * the new worker; run only reads them.
     */
    private int                    m_OperationType;
    private String                 m_Psn;
    private String                 m_Login;
    private String                 m_Password;
    private String                 m_ServerAddress;
    private int                    m_PortNumber;
    private int                    m_AuthenticationMode;
    private String                 m_Dsn;
    private String                 m_Database;
    private String                 m_SystemPrefix;
    /**
     * Null selects the argument-less runScript on the script executor.
     */
    private String[]               m_RunScriptArgument;
    private boolean                m_StopExecutionOnError;
    private boolean                m_UseSSL;
    private int                    m_ConnectionType;
    /**
     * The caller sets it false and the worker sets it true; the caller loops on it so that a
     * wakeup before the worker's notify does not end the wait.
     */
    private boolean                mWorkerReady; // guarded by the mWorkerThread monitor

    /**
     * ExecutorImplementation constructor.
     * 
     * @param outputProcessor
     *            Reference to output processor
     * @param logger
     *            Reference to logger
     * @param isAsynchronous
     *            If this executor is running in asynchronous mode
     * @param connectionType
     *            Type of the connection used by the environment.
     * @param isVbAvailable
     *            if VBScript is available
     * @throws ExecutorException
     *            if the logger is null
     */
    public ExecutorImplementation(OutputProcessor outputProcessor, Logger logger, boolean isAsynchronous,
            ConnectionTypeEnum connectionType, boolean isVbAvailable) throws ExecutorException
    {
        // Delegates with no result set builder, no post-process plugin and no forced Oracle
        // initialization.
        this(outputProcessor, logger, isAsynchronous, connectionType, isVbAvailable, null, null, false);
    }

    /**
     * ExecutorImplementation constructor.
     * 
     * @param outputProcessor
     *            Reference to output processor
     * @param logger
     *            Reference to logger
     * @param isAsynchronous
     *            If this executor is running in asynchronous mode
     * @param connectionType
     *            Type of the connection used by the environment.
     * @param isVbAvailable
     *            if VBScript is available
     * @param resultSetBuilder
     *            Component that will build the result set tables of the scripts and procedures.
     * @param forceOracleInitialization
     *            forces the initialization of an oracle database connection.
     * @throws ExecutorException
     *            if the logger is null
     */
    public ExecutorImplementation(OutputProcessor outputProcessor, Logger logger, boolean isAsynchronous,
            ConnectionTypeEnum connectionType, boolean isVbAvailable, ResultSetBuilder resultSetBuilder, String postProcessPlugin, boolean forceOracleInitialization) throws ExecutorException
    {
        // Checked first because waitCompletion and most entry points log through mLogger without a
        // null check.
        if (logger == null)
            throw new ExecutorException(new ErrorHandler(1, "IDS_CMDMGR_BACKEND_BUG_INVALID_EXECUTOR_INITIALIZATION_PARAMETERS", new String[] { null }));
        mLogger         = logger;
        mIsAsynchronous = isAsynchronous;
        mWorkerThread   = null;
        // A new lock for each instance, so only this executor's worker and its waiters contend on
        // it.
        mWorkerLock     = new Object();

        mOutputProcessor      = outputProcessor;
        mEnvironmentManager   = new EnvironmentManager(mOutputProcessor, mLogger, connectionType, isVbAvailable, resultSetBuilder, postProcessPlugin, forceOracleInitialization);
        mScriptExecutor       = null;
        mCommandParser        = null;
        mProcedure            = null;
    }
    
    
    /**
     * Same as the full constructor above, and it also records appType in mApplicationType.
     */
    public ExecutorImplementation(OutputProcessor outputProcessor, Logger logger, boolean isAsynchronous,
            ConnectionTypeEnum connectionType, boolean isVbAvailable, ResultSetBuilder resultSetBuilder, String postProcessPlugin, boolean forceOracleInitialization,
            int appType) throws ExecutorException
    {
    	if (logger == null)
    		throw new ExecutorException(new ErrorHandler(1, "IDS_CMDMGR_BACKEND_BUG_INVALID_EXECUTOR_INITIALIZATION_PARAMETERS", new String[] { null }));
    	mLogger         = logger;
    	mIsAsynchronous = isAsynchronous;
    	mWorkerThread   = null;
    	mWorkerLock     = new Object();

    	mOutputProcessor      = outputProcessor;
    	mEnvironmentManager   = new EnvironmentManager(mOutputProcessor, mLogger, connectionType, isVbAvailable, resultSetBuilder, postProcessPlugin, forceOracleInitialization);
    	mScriptExecutor       = null;
    	mCommandParser        = null;
    	mProcedure            = null;
    	mApplicationType      = appType;
    }
    
    /**
     * ExecutorImplementation constructor.
     * 
     * @param outputProcessor
     *            Reference to output processor
     * @param logger
     *            Reference to logger
     * @param isAsynchronous
     *            If this executor is running in asynchronous mode
     * @param in_WebIServerSession
     *            Session handed to the environment manager.
     * @param isUsingVbScript
     *            If this executor can use VBScript
     * @param resultSetBuilder
     *            Component that will build the result set tables of the scripts and procedures.
     * @throws ExecutorException
     *            if the logger is null
     */
    public ExecutorImplementation(OutputProcessor outputProcessor, Logger logger, boolean isAsynchronous,
    		WebIServerSession in_WebIServerSession, boolean isUsingVbScript, ResultSetBuilder resultSetBuilder, String postProcessPlugin) throws ExecutorException
    {
        if (logger == null)
            throw new ExecutorException(new ErrorHandler(1, "IDS_CMDMGR_BACKEND_BUG_INVALID_EXECUTOR_INITIALIZATION_PARAMETERS", new String[] { null }));
        mLogger         = logger;
        mIsAsynchronous = isAsynchronous;
        mWorkerThread   = null;
        mWorkerLock     = new Object();

        mOutputProcessor      = outputProcessor;
        // This variant gives the environment manager a session instead of a connection type, and
        // it has no forceOracleInitialization flag.
        mEnvironmentManager   = new EnvironmentManager(mOutputProcessor, mLogger, isUsingVbScript, resultSetBuilder, postProcessPlugin, in_WebIServerSession);
        mScriptExecutor       = null;
        mCommandParser        = null;
        mProcedure            = null;
    }
    
    /**
     * Override the finalize method so the executor is released
     * when it is collected.
     */
    @Override 
    protected void finalize() 
    { 
        // Runs when the collector finalizes the executor and performs the same wait-then-release
        // sequence as an explicit release call.
        release();
    }


    /** 
    * Release the executor. (This is interface method.)<br> 
    * Waits for running operations and releases the environment.
    */ 
    public void release()
    {
        // Wait for all currently running jobs.
        waitCompletion();
        // Runs only after waitCompletion, so a worker is not left using an environment that is
        // being released.
        mEnvironmentManager.release();
    }
  
    /*
     * This is implementation specific. Do NOT use it outside of this class.
     * 
     * Main run method. All operations are dispatched from this method.
     */   
    public void run()
    {
        // Taken before anything else so that, once startWorkerThread returns, a caller's
        // waitCompletion already blocks on this lock until the switch below is done.
        synchronized(mWorkerLock)
        {
            // Wait for master to initialize. Synchronize with
            // startWorkerThread
            synchronized (mWorkerThread)
            {
                mWorkerReady = true;
                // Wakes the caller, which can only continue after this thread releases the monitor
                // by waiting just below.
                mWorkerThread.notify(); // allow master priority.
                try
                {
                    // Releases the monitor and resumes on the caller's notify; by then the caller
                    // has seen mWorkerReady and returns, while this thread still owns mWorkerLock.
                    mWorkerThread.wait();
                }
                catch (java.lang.InterruptedException e)
                {
                    
                }
            }

            // Reads the hand-off fields the caller wrote. Connect cases report through
            // processActionResult with a null second argument, and run cases report through
            // processScriptExecutionEnd.
            switch (m_OperationType)
            {
                case OPERATION_CONNECT_ISERVER_1:
                    mOutputProcessor.processActionResult(mEnvironmentManager.connectIntelligenceServer(m_Psn, m_Login, m_Password), null);
                    break;
                case OPERATION_CONNECT_ISERVER_2:
                    mOutputProcessor.processActionResult(mEnvironmentManager.connectIntelligenceServer(m_ServerAddress,
                            m_PortNumber, m_AuthenticationMode, m_Login, m_Password, m_UseSSL), null);
                    break;
                case OPERATION_CONNECT_ISERVER_1_WITH_TYPE:
                    mOutputProcessor.processActionResult(mEnvironmentManager.connectIntelligenceServer(m_Psn, m_Login, m_Password, m_ConnectionType), null);
                    break;
                case OPERATION_CONNECT_ISERVER_2_WITH_TYPE:
                    mOutputProcessor.processActionResult(mEnvironmentManager.connectIntelligenceServer(m_ServerAddress,
                            m_PortNumber, m_AuthenticationMode, m_Login, m_Password, m_ConnectionType, m_UseSSL), null);
                    break;
                case OPERATION_CONNECT_NARROWCAST:
                    mOutputProcessor.processActionResult(mEnvironmentManager.connectNarrowcastServer(m_Dsn, m_Database,
                            m_SystemPrefix, m_Login, m_Password), null);
                    break;
                case OPERATION_RUN_SCRIPT:
                    // Declared here, but its scope is the whole switch block, so the procedure
                    // case below reuses it.
                    ErrorHandler error = null;
                    
                    // Same preference as the synchronous runScript: a compiled script wins over
                    // parsed commands, and only the script receives the argument array.
                    if (mScriptExecutor != null)
                    {
                        if (m_RunScriptArgument == null)
                            error = mScriptExecutor.runScript(m_StopExecutionOnError);
                        else
                            error = mScriptExecutor.runScript(m_RunScriptArgument, m_StopExecutionOnError);
                    }
                    else if (mCommandParser != null)
                    {
                        error = mCommandParser.runCommands(m_StopExecutionOnError);
                    }
                    else
                        error = new ErrorHandler(1, "IDS_CMDMGR_BACKEND_BUG_ERROR_NOTHING_TO_RUN", new String[] { null });
                    
                    // Both holders are cleared after reporting, so the same parse or compile
                    // cannot run twice; a later runScript gets the nothing-to-run error until
                    // something is parsed or compiled again.
                    mOutputProcessor.processScriptExecutionEnd(error);
                    mScriptExecutor = null;
                    mCommandParser = null;
                    break;
                case OPERATION_RUN_PROCEDURE:
                	try
                	{
	                    if (mProcedure != null)
	                    {
	                        // Runs with the procedure's own testing inputs; a ProcedureException
	                        // from compiling or executing is turned into its ErrorHandler below.
	                        error = mProcedure.getExecutor(this.mEnvironmentManager).executeProcedure(mProcedure.getTestingInputs());
	                    }
	                    else 
	                        error = new ErrorHandler(1, "IDS_CMDMGR_BACKEND_BUG_ERROR_NOTHING_TO_RUN", new String[] { null });
                	}
                	catch (ProcedureException e)
                	{
                		error = e.getErrorHandler();
                	}
                    
                    // The result reaches the output processor the same way a script end does, and
                    // then mProcedure is cleared.
                    mOutputProcessor.processScriptExecutionEnd(error);
                    mProcedure = null;
                    break;
                default:
                    // The unknown operation code is passed as the message argument; for example,
                    // code 9 becomes the string "9".
                    mOutputProcessor.processActionResult(new ErrorHandler(1, "IDS_CMDMGR_BACKEND_BUG_UNDEFINED_EXECUTOR_ASYNCRONOUS_ACTION", new String[] { Integer.toString(m_OperationType) }), null);
                    break;
            }
        }
    }
    
    /**
     * Method used to wait for an executor to complete.
     */
    public void waitCompletion()
    {
        mLogger.logMessage(1, "Enter waitCompletion");
        // Only asynchronous mode needs to wait, because in synchronous mode every operation has
        // finished on the caller's thread before returning; a null worker means no operation has
        // been started yet.
        if (mIsAsynchronous && mWorkerThread != null) // The thread pointer can be null if the waitCompletion is executed prior to a run method being called.
        {
            // The empty block is deliberate: acquiring the lock is the wait, since run holds
            // mWorkerLock for its whole duration, and the lock is released again at once.
            synchronized(mWorkerLock) {}
            // Returns before the leaving message, so that message is logged only when no wait was
            // attempted.
            return;
        }
        mLogger.logMessage(1, "Leaving waitCompletion");
    }
    
    /**
     * Returns wheter or not the executor is locked performing operations
     * @return boolean indicating lock state
     */
    public boolean isLocked()
    {
        // In asynchronous mode this turns true at the first prepareWorkerThread and stays true,
        // because after construction mWorkerThread is only ever given a new Thread; in synchronous
        // mode it is always false.
        return (mWorkerThread != null);
    }    
    
    /*
     * This is implementation specific. Do NOT use it outside of this class. Use
     * it only when mIsAsynchronous is true.
     */
    private void prepareWorkerThread()
    {
        // Reaching this in synchronous mode ends the whole JVM with status 0 after logging.
        if (!mIsAsynchronous)
        {
            mLogger.logMessage(1, "Bug: prepareWorkerThread called in synchronous mode.");
            System.exit(0);
        }
        // Wait for any running worker thread.
        waitCompletion();
        // Create the worker thread; startWorkerThread starts it.
        mWorkerThread = new Thread(this, "Executor");
    }

    /*
     * This is implementation specific. Do NOT use it outside of this class. Use
     * it only when mIsAsynchronous is true.
     */
    private void startWorkerThread()
    {
        // sync master and worker.
        synchronized (mWorkerThread)
        {
            // Reset before start so that a true value left by the previous worker cannot let the
            // loop below exit early.
            mWorkerReady = false;
            // Started while this thread holds the mWorkerThread monitor, so the worker's
            // synchronized block cannot be entered until wait releases it.
            mWorkerThread.start();

            // Wait for the worker to finish its initialization sequence.
            while (!mWorkerReady)
            {
                try
                {
                    // Releases the monitor so the worker can set mWorkerReady and notify; the loop
                    // guards against waking before that happens.
                    mWorkerThread.wait();
                }
                catch (java.lang.InterruptedException e)
                {
                    // Left in empty for now.
                }
            }
            // Releases the worker from its own wait; the worker resumes only after this block
            // exits, and by then it already owns mWorkerLock.
            mWorkerThread.notify(); // allow master thread priority.
        }
    }
    
    
    /**
     * Creates a parser from the environment alone only when none exists; otherwise it tokenizes
     * with the parser left by parseCommands or autoComplete. Unlike those methods, it does not
     * wait for a running worker.
     */
    public ErrorHandler tokenize(String in_CommandString, TokenizerCallBack in_TokenizerCallBack)
    {
        if(mCommandParser == null)
        {
            try
			{
				mCommandParser = new CommandParser(mEnvironmentManager);
			}
			catch (ExecutorException e)
			{
				// A construction failure is returned as the error instead of being thrown;
				// mCommandParser stays null, so the next call tries again.
				return e.getErrorHandler();
			}
        }

        return mCommandParser.tokenizeString(in_CommandString,in_TokenizerCallBack );
    }

    /*
     * Interface methods
     */
    public ErrorHandler parseCommands(String commands)
    {
        // Waits for any worker first, because a running worker may still read or clear
        // mCommandParser and mScriptExecutor.
        mLogger.logMessage(1, "Enter parseCommands()");
        waitCompletion();

        try
        {
            // Clearing the script executor makes runScript pick this parser.
            mScriptExecutor = null;
            // Called before each new parse or compile, as also in autoComplete, compileScript and
            // compileProcedure.
            mEnvironmentManager.resetAbortedExecution();
            // Started just before construction so that the elapsed time covers parsing only.
            ProfileAgent agent = new ProfileAgent();
            try
            {
                mCommandParser = new CommandParser(commands, mEnvironmentManager);
            }
            finally
            {
                // The parse time that ExecutionResult.getParsingTime reads.
                ProfileMonitor.init();
                // Looks up the profile by a fixed key and creates and saves it on first use, so
                // parse times add up under one entry across calls, including calls whose parse
                // threw.
                Profile profile = ProfileMonitor.getInstance().getProfile("ExecutorImplementation::parseCommand");
                if (profile == null)
                    ProfileMonitor.getInstance().saveProfile(profile = new Profile("ExecutorImplementation::parseCommand"));
                profile.addElapseTime(agent.getElapseTime());
            }
        }
        catch (ExecutorException e)
        {
            mLogger.logMessage(1, "parseCommands exception: " + e.getErrorHandler().getLocalizedMessage());
            // The parse failure is returned, not thrown; mCommandParser keeps its previous value
            // because the assignment never completed.
            return e.getErrorHandler();
        }

        return ErrorHandler.SUCCESS;
    }
    
    // todo: 'parseCommands' and 'autoComplete' methods contain duplicated code.
    public ErrorHandler autoComplete(String commands)
    {
        // Same sequence as parseCommands, but in AUTO_COMPLETE parsing mode and without recording
        // parse time; the log messages reuse the parseCommands wording.
        mLogger.logMessage(1, "Enter parseCommands()");
        waitCompletion();

        try
        {
            mScriptExecutor = null;
            mEnvironmentManager.resetAbortedExecution();
            mCommandParser = new CommandParser(commands, mEnvironmentManager, CommandParser.ParsingMode.AUTO_COMPLETE);
        }
        catch (ExecutorException e)
        {
            mLogger.logMessage(1, "parseCommands exception: " + e.getErrorHandler().getLocalizedMessage());
            return e.getErrorHandler();
        }

        return ErrorHandler.SUCCESS;
    }

    public int getCommandCount() throws ExecutorException{
        
        // Needs a parser from parseCommands, autoComplete or tokenize that a script run has not
        // yet cleared.
        return mCommandParser.getCommandCount();
    }
    
    public ErrorHandler compileScript(String script)
    {
        mLogger.logMessage(1, "Enter compileScript()");
        waitCompletion();

        try
        {
            // Clearing the parser leaves the new script executor as the only runnable holder; if
            // compiling throws, the previous script executor is kept.
            mCommandParser = null;
            mEnvironmentManager.resetAbortedExecution();
            mScriptExecutor = new ScriptExecutor(script, mEnvironmentManager);
        }
        catch (ExecutorException e)
        {
            mLogger.logMessage(1, "compileScript exception: " + e.getErrorHandler().getLocalizedMessage());
            return e.getErrorHandler();
        }

        return ErrorHandler.SUCCESS;
    }

    public ErrorHandler runScript()
    {
        mLogger.logMessage(1, "Enter runScript()");
        // Defaults stopOnError to true.
        return runScript(true);
    }

    public ErrorHandler runScript(boolean stopOnError)
    {
        mLogger.logMessage(1, "Enter runScript()");
        ErrorHandler result = null;

        // Checked on the caller's thread before any wait; in asynchronous mode, a worker that
        // still finds both empty reports the backend-bug version of this error instead.
        if (mScriptExecutor == null && mCommandParser == null)
        {
            return new ErrorHandler(1, "IDS_CMDMGR_BACKEND_ERROR_NOTHING_TO_RUN", new String[] { null });
        }

        if (mIsAsynchronous)
        {
            // Waits for the previous worker before writing the hand-off fields it may still be
            // reading.
            prepareWorkerThread();
            // Null makes the worker call the argument-less runScript.
            m_RunScriptArgument = null;
            m_OperationType = OPERATION_RUN_SCRIPT;
            m_StopExecutionOnError = stopOnError;
            startWorkerThread();
            // This only means the run was started; its real result arrives through
            // processScriptExecutionEnd.
            return ErrorHandler.SUCCESS;
        }
        else
        {
            if(mScriptExecutor != null)
            {
                result = mScriptExecutor.runScript(stopOnError);
            }
            else
            {
                result = mCommandParser.runCommands(stopOnError);
            }
            
            // In synchronous mode the result is both reported to the output processor and
            // returned.
            mOutputProcessor.processScriptExecutionEnd(result);
            mScriptExecutor = null;
            mCommandParser = null;
        }
        
        return result;
    }

    public ErrorHandler runScript(String args[])
    {
        mLogger.logMessage(1, "Enter runScript(String[])");
        // Defaults stopOnError to true.
        return runScript(args, true);
    }

    public ErrorHandler runScript(String args[], boolean stopOnError)
    {
        mLogger.logMessage(1, "Enter runScript(String[])");
        ErrorHandler result = null;

        if (mScriptExecutor == null && mCommandParser == null)
        {
            return new ErrorHandler(1, "IDS_CMDMGR_BACKEND_ERROR_NOTHING_TO_RUN", new String[] { null });
        }

        if (mIsAsynchronous)
        {
            prepareWorkerThread();
            // The array is stored by reference, so the caller should leave it unchanged until the
            // worker has run.
            m_RunScriptArgument = args;
            m_OperationType = OPERATION_RUN_SCRIPT;
            m_StopExecutionOnError = stopOnError;
            startWorkerThread();
            return ErrorHandler.SUCCESS;
        }
        else
        {
            if(mScriptExecutor != null)
            {
                // A null array falls back to the argument-less run; args go only to a compiled
                // script, and parsed commands run without them.
                if (args == null)
                    result = mScriptExecutor.runScript(stopOnError);
                else
                    result = mScriptExecutor.runScript(args, stopOnError);
            }
            else
            {
                result = mCommandParser.runCommands(stopOnError);
            }
            
            mOutputProcessor.processScriptExecutionEnd(result);
            mScriptExecutor = null;
            mCommandParser = null;
        }
        
        return result;
    }
    
    /**
     * In synchronous mode isLocked is always false, so nothing is aborted there; either way the
     * method returns the same aborted message.
     */
    public ErrorHandler abortExecution()
    {
        // If the executor is running.
        if (isLocked())
        {
            // Call the environment to abort running operations.
            mEnvironmentManager.abortExecution(); 
            // Wait for the operations to complete.
            waitCompletion();
        }
        return new ErrorHandler(0, "IDS_CMDMGR_BACKEND_ABORTED_EXECUTION", new String[] { null });
    }
    
    public boolean isVbAvailable()
    {
        return mEnvironmentManager.isVbAvailable();
    }

    public void setCredentials(String login, String password)
    {
        // Logs only the login; it waits so that credentials are not changed while a worker is
        // running.
        mLogger.logMessage(1, "Enter setCredentials(" + login + ")");
        waitCompletion();
        mEnvironmentManager.setCredentials(login, password);
    }

    public String[] getCredentials()
    {
        waitCompletion();
        return mEnvironmentManager.getCredentials();
    }

    public ErrorHandler connectIntelligenceServer(String projectSourceName, String login, String password)
    {
        // Logs the project source and login but not the password.
        mLogger.logMessage(1, "Enter connectIntelligenceServer(" + projectSourceName + ", " + login + ")");
        ErrorHandler ret = null;

        if (mIsAsynchronous)
        {
            // The fields are written only after prepareWorkerThread has waited, so a previous
            // worker never reads a mix of old and new values.
            prepareWorkerThread();
            m_Psn = projectSourceName;
            m_Login = login;
            m_Password = password;
            m_OperationType = OPERATION_CONNECT_ISERVER_1;
            startWorkerThread();
            return ErrorHandler.SUCCESS; // the result is reported through the output processor.
        }
        else
            ret = mEnvironmentManager.connectIntelligenceServer(projectSourceName, login, password);

        return ret;
    }
    
    public ErrorHandler connectIntelligenceServer(String projectSourceName, String login, String password,int in_nConnectionType)
    {
        mLogger.logMessage(1, "Enter connectIntelligenceServer(" + projectSourceName + ", " + login + ")");
        ErrorHandler ret = null;

        if (mIsAsynchronous)
        {
            // In asynchronous mode this overload queues the connection together with its
            // connection type.
            prepareWorkerThread();
            m_Psn = projectSourceName;
            m_Login = login;
            m_Password = password;
            m_ConnectionType = in_nConnectionType;
            // Selects the run case that also hands m_ConnectionType to the environment.
            m_OperationType = OPERATION_CONNECT_ISERVER_1_WITH_TYPE;
            startWorkerThread();
            return ErrorHandler.SUCCESS; // the result is reported through the output processor.
        }
        else
            ret = mEnvironmentManager.connectIntelligenceServer(projectSourceName, login, password, in_nConnectionType);

        return ret;
    }
    
    public ErrorHandler connectIntelligenceServer(String serverAddress, int serverPort, int authenticationMode, String login, String password, boolean useSSL)
    {
        mLogger.logMessage(1, "Enter connectIntelligenceServer(" + serverAddress + ", " + serverPort + ", " + login + ")");
        ErrorHandler ret = null;

        if (mIsAsynchronous)
        {
            prepareWorkerThread();
            m_ServerAddress = serverAddress;
            m_PortNumber = serverPort;
            m_AuthenticationMode = authenticationMode;
            m_Login = login;
            m_Password = password;
            m_OperationType = OPERATION_CONNECT_ISERVER_2;
            // m_UseSSL is set after the operation code but still before startWorkerThread, which
            // is all the worker needs.
            m_UseSSL = useSSL;
            startWorkerThread();
            return ErrorHandler.SUCCESS; // the result is reported through the output processor.
        }
        else
            ret = mEnvironmentManager.connectIntelligenceServer(serverAddress, serverPort, authenticationMode, login, password, useSSL);

        return ret;
    }
    
    /**
     * Attempts a connection using the given authentication mode, without SSL.
     * @param serverAddress
     * @param serverPort
     * @param authenticationMode
     * @param login
     * @param password
     * @return the result of the connection attempt
     */
    @Deprecated
    public ErrorHandler connectIntelligenceServer(String serverAddress, int serverPort, int authenticationMode, String login, String password)
    {
        // Delegates with useSSL false, so asynchronous mode still dispatches
        // OPERATION_CONNECT_ISERVER_2.
        return connectIntelligenceServer(serverAddress, serverPort, authenticationMode, login, password, false);
    }

    
    public ErrorHandler connectIntelligenceServer(String serverAddress, int serverPort, int authenticationMode, String login, String password, int in_nConnectionType, boolean useSSL)
    {
        mLogger.logMessage(1, "Enter connectIntelligenceServer(" + serverAddress + ", " + serverPort + ", " + login + ")");
        ErrorHandler ret = null;

        if (mIsAsynchronous)
        {
            // The asynchronous path dispatches OPERATION_CONNECT_ISERVER_2_WITH_TYPE, which reads
            // the same fields as the overload without a connection type, plus the connection type.
            prepareWorkerThread();
            m_ServerAddress = serverAddress;
            m_PortNumber = serverPort;
            m_AuthenticationMode = authenticationMode;
            m_Login = login;
            m_Password = password;
            m_ConnectionType = in_nConnectionType;
            m_OperationType = OPERATION_CONNECT_ISERVER_2_WITH_TYPE;
            m_UseSSL = useSSL;
            startWorkerThread();
            return ErrorHandler.SUCCESS; // the result is reported through the output processor.
        }
        else
            ret = mEnvironmentManager.connectIntelligenceServer(serverAddress, serverPort, authenticationMode, login, password,in_nConnectionType, useSSL);

        return ret;
    }

    @Deprecated
    public ErrorHandler connectIntelligenceServer(String serverAddress, int serverPort, int authenticationMode, String login, String password, int in_nConnectionType)
    {
        // Delegates with useSSL false to the overload that takes a connection type.
        return connectIntelligenceServer(serverAddress, serverPort, authenticationMode, login, password, in_nConnectionType, false);
    }

    
    public ErrorHandler disconnect()
    {
        mLogger.logMessage(1, "Enter disconnect()");
        waitCompletion();
        // Waits first so that an asynchronous connect or run finishes before the connection is
        // closed.
        return mEnvironmentManager.disconnect();
    }
    
    /**
     * Disconnects from the current server without waiting for running operations.
     */
    public void disconnectBruteForce()
    {
        mLogger.logMessage(1, "Enter disconnectBruteForce()");
        // Has no waitCompletion, so this can run while a worker is still using the connection.
        mEnvironmentManager.disconnectBruteForce();
    }
    
    /**
     * Like the getters below, this reads the environment directly and does not wait for a running
     * worker.
     */
    public boolean isConnected()
    {
        return mEnvironmentManager.isConnected();
    }
    
    public boolean isConnected(int mode)
    {
        return mEnvironmentManager.isConnected(mode);
    }

    public String getLogin()
    {
        return mEnvironmentManager.getLogin();
    }
    
    public String getPassword()
    {
        return mEnvironmentManager.getPassword();
    }
     
    public int getPortNumber()
    {
        return mEnvironmentManager.getPortNumber();
    }
        
    public String getPsn()
    {
        return mEnvironmentManager.getPsn();
    }
    
    public String getServerAddress()
    {
        return mEnvironmentManager.getServerAddress();
    }
    
    public boolean isUsingPsn()
    {
        return mEnvironmentManager.isUsingPsn();
    }
    
    public String getServerVersion()
    {
        return mEnvironmentManager.getServerVersion();
    }

    public ErrorHandler connectNarrowcastServer(String dsn, String database, String systemPrefix, String username,
            String password)
    {
        // Logs the DSN and user name only.
        mLogger.logMessage(1, "Enter connectNarrowcastServer(" + dsn + ", " + username + ")");
        ErrorHandler ret = null;
        
        if (mIsAsynchronous)
        {
            prepareWorkerThread();
            m_Dsn = dsn;
            m_Database = database;
            m_SystemPrefix = systemPrefix;
            // Shares m_Login and m_Password with the Intelligence Server operations; only the
            // operation code decides which set of fields run reads.
            m_Login = username;
            m_Password = password;
            m_OperationType = OPERATION_CONNECT_NARROWCAST;
            startWorkerThread();
            return ErrorHandler.SUCCESS; // the result is reported through the output processor.
        }
        else
            ret = mEnvironmentManager.connectNarrowcastServer(dsn, database, systemPrefix, username, password);
            
        return ret;
    }
    
    public ComplianceInfo checkCompliance() throws ExecutorException
    {
        mLogger.logMessage(1, "Enter checkCompliance()");        
        waitCompletion();
        return mEnvironmentManager.checkCompliance();
    }
    
    public int getAuthenticationMode()
    {
        return mEnvironmentManager.getAuthenticationMode();
    }
    
    public ConnectionTypeEnum getConnectionType()
    {
        return mEnvironmentManager.getConnectionType();
    }
    
    public String getDsn()
    {
        return mEnvironmentManager.getDsn();
    }
    
    public String getDatabase()
    {
        return mEnvironmentManager.getDatabase();
    }
    
    public String getSystemPrefix()
    {
        return mEnvironmentManager.getSystemPrefix();
    }

    public boolean isAsynchronous()
    {
        return mIsAsynchronous;
    }  
    
    public ResultSet searchFor(String pattern, String folderPath, int[] resultTypes) throws ExecutorException
    {
        return mEnvironmentManager.searchFor(pattern, folderPath, resultTypes);
    }   
    
    public List<String> getLoadedProjectNames() throws ExecutorException
    {
        return mEnvironmentManager.getLoadedProjectNames();
    }

	@Override
	public ConnectionInfo getConnectionInfo()
	{
		return mEnvironmentManager.getConnectionInfo();
	}


    @Override
    public ErrorHandler runProcedure(Procedure procedure, boolean stopExecutionOnError)
    {
    	ErrorHandler result = null;
        mLogger.logMessage(1, "Enter runProcedure()");
        // Waits before replacing mProcedure, which a running procedure worker reads and then
        // clears.
        waitCompletion();
        try
        {
	        // Set before compiling, so after a compilation failure mProcedure still holds the
	        // procedure that failed.
	        mProcedure = procedure;
	        // Getting the executor triggers the compilation of the procedure.
	        mProcedure.getExecutor(this.mEnvironmentManager);
        }
        catch (ProcedureCompilationException e)
        {
        	// In both modes, compilation errors are returned on the caller's thread before any
        	// worker is created.
        	return e.getErrorHandler();
        }
        if (mIsAsynchronous)
        {
            prepareWorkerThread();
            m_OperationType = OPERATION_RUN_PROCEDURE;
            m_StopExecutionOnError = stopExecutionOnError;
            startWorkerThread();
            // The worker delivers the result through processScriptExecutionEnd.
            return ErrorHandler.SUCCESS;
        }
        else
        {
        	try
        	{
				// Returned straight to the caller; this path does not pass the result to the
				// output processor.
				result = this.mProcedure.getExecutor(this.mEnvironmentManager).executeProcedure(mProcedure.getTestingInputs());
			}
            catch (ProcedureException e)
            {
            	result = e.getErrorHandler();
            }
        }
        
        return result;
    }

	@Override
	public ErrorHandler compileProcedure(Procedure procedure)
	{
        mLogger.logMessage(1, "Enter compileProcedure()");
        waitCompletion();

        try
        {
            // Unlike runProcedure, this calls resetAbortedExecution before compiling.
            this.mEnvironmentManager.resetAbortedExecution();
	        this.mProcedure = procedure;
	        // Getting the executor triggers the compilation of the procedure.
	        procedure.getExecutor(this.mEnvironmentManager);
        }
        catch (ProcedureCompilationException e)
        {
        	return e.getErrorHandler();
        }
        // mScriptExecutor and mCommandParser are left as they were.
        return ErrorHandler.SUCCESS;
	}
}
