package com.ralrerix.macmdmgr.Executor.Environment;

import com.ralrerix.macmdmgr.Executor.CommandParser.Statement;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Logger;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.OutputProcessor;
import com.ralrerix.macmdmgr.Executor.utilities.DebugLogger;
import com.ralrerix.web.objects.WebIServerSession;
import com.ralrerix.web.objects.WebObjectsException;

/**
 * Class to represent connection to Intelligence Server using a session passed in
 */
public class IServerConnection2 extends IServerConnection
{


    /**
     * Construction
     *
     * @param outputProcessor
     * @param logger
     * @param vbEnvironment
     * @param webIserverSession
     * @param isOemMode
     * @param language
     *
     */
    public IServerConnection2(OutputProcessor outputProcessor, Logger logger, VbEnvironment vbEnvironment, WebIServerSession webIserverSession, boolean isOemMode, String language)
    {
        // The parent is built as non-persistent; the session fields are filled in right after.
        super(outputProcessor, logger, vbEnvironment, isOemMode, language, false);
        // Dereferences the session at once, so a null session fails here at construction.
        setSession(webIserverSession);

    }

    /**
     * Set session object
     *
     * @param webIserverSession
     */
    private void setSession(WebIServerSession webIserverSession)
    {
        this.mWebIServerSession = webIserverSession;

        this.mConnectUsingPsn = false;

        mComplianceInfo = new ComplianceInfoImpl();

        mWebObjectSource = mWebIServerSession.getFactory().getObjectSource();

        // set original flags
        mOrigFlag = mWebObjectSource.getFlags();

        // Gather connection information
        this.mAuthenticationMode = webIserverSession.getAuthMode();
        this.mServerAddress = webIserverSession.getServerName();
        this.mPortNumber = webIserverSession.getServerPort();
        this.mLogin = webIserverSession.getLogin();

        // A failed version read is only logged, which leaves mServerVersion at whatever the parent
        // set.
        try
        {
            this.mServerVersion = webIserverSession.getServerVersion();
        }
        catch (WebObjectsException e)
        {
            DebugLogger.getLogger().error("Error in read server version from passed-in session", e);

        }

    }

    @Override
    public void connect(String serverName, String login, String password)
        throws ExecutorException
    {
        throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_SESSION_ALREADY_PASSED_IN");
    }

    @Override
    public void connect(String serverName, int port, int authMode, String login, String password, boolean isCollaborationContext) 
        throws ExecutorException
    {
        throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_SESSION_ALREADY_PASSED_IN");
    }

    @Override
    @Deprecated
    public void connect(String serverName, int port, int authMode, String login, String password) 
        throws ExecutorException
    {
        throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_SESSION_ALREADY_PASSED_IN");
    }

    @Override
    public void connect(String serverName, int port, int authMode, String login, String password, int loginMode, boolean isCollaborationContext)
            throws ExecutorException
    {
        throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_SESSION_ALREADY_PASSED_IN");
    }

    @Override
    @Deprecated
    public void connect(String serverName, int port, int authMode, String login, String password, int loginMode)
            throws ExecutorException
    {
        throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_SESSION_ALREADY_PASSED_IN");
    }

    /**
     * This method check the current connection status of this Intelligence Server session to backend server.
     *
     * @return boolean  True if the connection still establish <br/>
     *                  False if the connection to backend server has died
     * @throws ExecutorException
     */
    @Override
    public boolean isConnected2()
            throws ExecutorException
    {
        if (null != mWebIServerSession)
        {
            try
            {
                return mWebIServerSession.isAlive();
            }
            catch (WebObjectsException e)
            {
                DebugLogger.getLogger().error("error in check session alive", e);
            }
        }

        return false;

    }

    /**
     * This method will disconnect this Intelligence Server connection to the backend server.
     *
     * You should always called disconnect() when finish work with this Intelligence Server session
     *
     * @param bruteForce
     * @throws ExecutorException
     */
    @Override
    public void disconnect(boolean bruteForce)
            throws ExecutorException
    {
        if (null != mWebIServerSession)
        {
            // close project sessions
            if (null != mActiveProjectConnection)
            {
                mActiveProjectConnection.closeSession();
                mActiveProjectConnection = null;
            }

            // close base session
            closeBaseSession();

            mServerAddress = "";

            // output message
            if (!bruteForce)
            {
                Statement statement = new Statement();
                statement.initialize(1025,
                                     26, null, null, null, "DISCONNECT SERVER");

                mOutputProcessor.processMessage(new Message(3,
                        "IDS_CMDMGR_BACKEND_SUCCESSFULL_DISCONNECTION",
                        null, statement));
            }
        }

        mWebIServerSession = null;
        mWebObjectSource = null;

        mServerAddress = "";

        if (null != mVbEnvironment)
        {
            mVbEnvironment.disconnect();
        }

    }

}
