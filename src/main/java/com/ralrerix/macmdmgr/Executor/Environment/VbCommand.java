/*
 * Holds one call into the native DevStudio environment: a command id plus an untyped parameter
 * array. executeCommand picks the native method by id, casts the parameters, and passes the
 * environment handle as the first argument. It stores the outcome in mReturnErrorHandler.
 * Afterwards getErrorHandler returns that outcome. executeCommand does not throw: an
 * ExecutorException is turned into its handler, and any other Throwable becomes a raw message.
 */
package com.ralrerix.macmdmgr.Executor.Environment;

import com.ralrerix.macmdmgr.Executor.CommandParser.Statement;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

class VbCommand
{
    /**
     * Each id selects a native call in executeCommand, and the parameter array must match that
     * case's casts. For example, SET_ISERVER_CONNECTION_INFO_2 expects six entries: String,
     * Integer, Integer, String, String, Integer.
     */
    static final int SET_ISERVER_CONNECTION_INFO_1 = 1;
    static final int SET_ISERVER_CONNECTION_INFO_2 = 2;
    static final int CONNECT_NCS = 3;
    static final int DISCONNECT = 4;
    static final int VALIDATE = 5;
    static final int EXECUTE = 6;
    static final int APPLY_CONFIGURATION_LOCK = 7;
    static final int APPLY_PROJECT_LOCK = 8;

    /**
     * The UNSET case returns before the result is set, so such a command leaves
     * mReturnErrorHandler unchanged.
     */
    private static final int UNSET = -1;

    private int mCommandId;
    private Object[] mParameters;
    /**
     * This is null until executeCommand has set it.
     */
    private ErrorHandler mReturnErrorHandler;

    private static native ErrorHandler setIServerConnectionInfoNative1(long vbEnv, String serverName, String strLogin, String strPassword)
        throws ExecutorException;

    private static native ErrorHandler setIServerConnectionInfoNative2(
            long vbEnv, String strMachineName, long lPortNum, long lIntervalSeconds,
            String strLogin, String strPassword, long lAuthenticationMode)
        throws ExecutorException;

    private static native ErrorHandler ConnectNcsNative(long vbEnv, String strDSNName, String strDB,
            String strStateName, String strLogin, String strPassword)
        throws ExecutorException;

    private static native ErrorHandler disconnectNative(long vbEnv)
        throws ExecutorException;
    
    private static native ErrorHandler validateNative(long vbEnv, Statement statement)
        throws ExecutorException;
    
    private static native ErrorHandler executeNative(long vbEnv, Statement statement)
        throws ExecutorException;

    private static native ErrorHandler applyConfigurationLockNative(long vbEnv, int advance_lock);

    private static native ErrorHandler applyProjectLockNative(long vbEnv, String projectName, int advance_lock);

    /**
     * The parameters are not checked here. A wrong type or a short array fails only when
     * executeCommand casts or indexes it, and the Throwable branch reports that failure.
     */
    VbCommand(int cmdId, Object[] parameters)
    {
        this.mCommandId = cmdId;
        this.mParameters = parameters;
    }

    ErrorHandler getErrorHandler()
    {
        return this.mReturnErrorHandler;
    }

    /**
     * Run the command against the native environment
     * @param environment
     */
    void executeCommand(long environment)
    {
        try
        {
            switch (this.mCommandId)
            {
                case SET_ISERVER_CONNECTION_INFO_1:
                    this.mReturnErrorHandler = setIServerConnectionInfoNative1(environment, (String)this.mParameters[0], (String)this.mParameters[1], (String)this.mParameters[2]);
                    break;

                case SET_ISERVER_CONNECTION_INFO_2:
                    // The Integer entries are unboxed and widened to long for the native call. A
                    // null entry throws NullPointerException, which is reported through the
                    // Throwable branch.
                    this.mReturnErrorHandler = setIServerConnectionInfoNative2(environment, (String)this.mParameters[0], (Integer)this.mParameters[1], (Integer)this.mParameters[2], 
                            (String)this.mParameters[3], (String)this.mParameters[4], (Integer)this.mParameters[5]);
                    break;
    
                case CONNECT_NCS:
                    this.mReturnErrorHandler = ConnectNcsNative(environment, (String)this.mParameters[0], (String)this.mParameters[1], (String)this.mParameters[2], (String)this.mParameters[3], (String)this.mParameters[4]);
                    break;
    
                case DISCONNECT:
                    this.mReturnErrorHandler = disconnectNative(environment);
                    break;

                case VALIDATE:
                    this.mReturnErrorHandler = validateNative(environment, (Statement)this.mParameters[0]);
                    break;

                case EXECUTE:
                    this.mReturnErrorHandler = executeNative(environment, (Statement)this.mParameters[0]);
                    break;

                case APPLY_CONFIGURATION_LOCK:
                    this.mReturnErrorHandler = applyConfigurationLockNative(environment, (Integer)this.mParameters[0]);
                    break;

                case APPLY_PROJECT_LOCK:
                    this.mReturnErrorHandler = applyProjectLockNative(environment,
                            (String)this.mParameters[0], (Integer)this.mParameters[1]);
                    break;

                case UNSET:
                    // not a valid command skip the call
                    return;

                // For an unknown id no native call is made. A command that has not run before then
                // reports SUCCESS through the null check below.
                default:
                    break;
            }

            // A native method that returns null counts as success.
            if (this.mReturnErrorHandler == null)
                this.mReturnErrorHandler = ErrorHandler.SUCCESS;
        }
        catch (ExecutorException exception)
        {
            // retrieve the error handler
            this.mReturnErrorHandler = exception.getErrorHandler();    
        }
        catch (Throwable e)
        {
            // report the call stack as a raw message
            StackTraceElement[] trace = e.getStackTrace();
            // The message is the exception class name, then one stack frame per line. For example,
            // two frames give three lines.
            String callstack = e.getClass().getName() + "\n";
            for (int pos = 0; pos < trace.length; ++pos)
                callstack += trace[pos].toString() + "\n";
            // The trace is also printed to standard output, wrapped in vertical bars.
            System.out.println("|" + callstack + "|");
            // This is error code 7 with the raw-message string id, and the whole call stack as its
            // only argument.
            this.mReturnErrorHandler = new ErrorHandler(
                    7, "IDS_CMDMGR_RAW_MESSAGE", new String[] { callstack });
        }
    }
}
