package com.ralrerix.macmdmgr.Executor.Environment;

import com.ralrerix.macmdmgr.Executor.CommandParser.Statement;
import com.ralrerix.macmdmgr.Executor.ComplianceInfo;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorAppContext;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;
import com.ralrerix.macmdmgr.Executor.Logger;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.OutputProcessor;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.common.ConnectionInfo;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.ExecutorClientTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.ObjectTypeEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.tools.mautils.web.WebObjectsUtilities;
import com.ralrerix.utils.MSTRUncheckedException;
import com.ralrerix.web.objects.WebClusterMember;
import com.ralrerix.web.objects.WebClusterMembership;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebIServerSession;
import com.ralrerix.web.objects.WebMDUpdateSource;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectInstances;
import com.ralrerix.web.objects.WebProjectSource;
import com.ralrerix.web.objects.WebSearch;
import com.ralrerix.web.objects.admin.DataSource;
import com.ralrerix.web.objects.admin.DataSourceEnumerator;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.webapi.DSSXMLClassFactory;
import com.ralrerix.webapi.EncryptionMode;
import com.ralrerix.webapi.EncryptionModeConfigurationSSL;
import com.ralrerix.webapi.MSTRWebAPIException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Represents a connection to a RalreRix Intelligence Server.
 * 
 */
public class IServerConnection extends SessionBase {

	protected OutputProcessor mOutputProcessor;

	private Logger mLogger= null; 
	
	// connection information
	protected boolean mConnectUsingPsn;
	
	protected String mPsn;
	protected String mServerAddress;
	protected int mPortNumber;
	protected int mAuthenticationMode;
	protected String mLogin;
	private String mPassword;
	private boolean mUseSSL;
	protected String mServerVersion = "";
	
	private boolean mIsOemMode;
	
	protected ComplianceInfo mComplianceInfo;
	
	private MstrLock mConfigLock;
	private Map<String,MstrLock> mProjectLockMap;
	
	private static final int CURRENT_VERSION = 9;
	
	// vb environment
	protected VbEnvironment mVbEnvironment;
	
	// active project connection
	protected ProjectConnection mActiveProjectConnection;
	
	private final String mLanguage;
	
	private boolean mIsLoadBalance = false;
	
	/**
	 * 
	 * @param outProcessor OutputProcessor
	 * @param logger Logger
	 * @param language String
	 */
	public IServerConnection(OutputProcessor outProcessor, Logger logger, VbEnvironment env, boolean isOemMode, String language, boolean isLoadBalance) {
		super();
		mOutputProcessor = outProcessor;
		mLogger = logger;
		
		mIsOemMode = isOemMode;
		mIsLoadBalance = isLoadBalance;
		
		// initialize vb environment
	    //
        mVbEnvironment = env;
        // The VB environment is used only when it is available. From here on every use of
        // mVbEnvironment checks for null.
        if (!VbEnvironment.isAvailable()) {
            mVbEnvironment = null;
        }
        
        //  initialize class members
        //
        mWebIServerSession = null;
        mWebObjectSource = null;
        mLocation = null;
        mActiveProjectConnection = null;
        mLanguage = language;
	}
	
	/**
	 * 
	 * @param outProcessor OutputProcessor
	 * @param logger Logger
	 * @param language String
	 */
	public IServerConnection(OutputProcessor outProcessor, Logger logger, VbEnvironment env, boolean isOemMode, String language) {
		this(outProcessor,logger,env,isOemMode,language,false);
	}
	
	public IServerConnection(OutputProcessor outProcessor, Logger logger, VbEnvironment env, boolean isOemMode) {
		this(outProcessor,logger,env,isOemMode,null,false);
	}
	
	/**
	 * Connects to IServer using a PSN and login/password pair.
	 * 
	 * @param psn String
	 * @param login String
	 * @param password String
	 * @throws ExecutorException
	 */
	public void connect(String psn, String login, String password) throws ExecutorException {
		
		// disconnect if connected
		//
		disconnect(false);
		
		// update connection information
		//
		mConnectUsingPsn = true;
		mPsn = psn;
		mLogin = login;
		mPassword = password;
		
		mWebIServerSession = null;
		mWebObjectSource = null;
				
		// update information in the connection object
		//
		DataSourceEnumerator psnManager = DataSourceEnumerator.getInstance();

		DataSource psnInfo = null;

		try {
			// An unknown PSN is reported as PSN-not-found. The earlier disconnect has already
			// dropped any previous connection at that point.
			psnInfo = psnManager.getItemByName(mPsn);
		} catch (IllegalArgumentException e) {
			throw new ExecutorException (4, "IDS_CMDMGR_PSN_NOT_FOUND", mPsn);
		}

		// update connection information
		//
		
		mServerAddress = psnInfo.getLocation();
		mPortNumber = psnInfo.getPort();
		mAuthenticationMode = psnInfo.getAuthMode();
		mUseSSL = psnInfo.useSSL();
		
		// connect
		//
		connectServer(13);
		
		// set connection information to VBEnvironment
		//
		if(mVbEnvironment!=null) mVbEnvironment.setIServerConnectionInfo(mPsn, mLogin, mPassword);
	}
	
	 /**
	 * @param psn
	 * @param login
	 * @param password
	 * @param appCode
	 * @throws ExecutorException
	 */
	public void connect(String psn, String login, String password, int appCode) throws ExecutorException {
		
		// disconnect if connected
		//
		disconnect(false);
		
		// update connection information
		//
		mConnectUsingPsn = true;
		mPsn = psn;
		mLogin = login;
		mPassword = password;
		
		mWebIServerSession = null;
		mWebObjectSource = null;
				
		// update information in the connection object
		//
		DataSourceEnumerator psnManager = DataSourceEnumerator.getInstance();

		DataSource psnInfo = null;

		try {
			psnInfo = psnManager.getItemByName(mPsn);
		} catch (IllegalArgumentException e) {
			throw new ExecutorException (4, "IDS_CMDMGR_PSN_NOT_FOUND", mPsn);
		}

		// update connection information
		//
		
		mServerAddress = psnInfo.getLocation();
		mPortNumber = psnInfo.getPort();
		mAuthenticationMode = psnInfo.getAuthMode();
		mUseSSL = psnInfo.useSSL();
		
		// connect
		//
		connectServer(appCode);
		
		// set connection information to VBEnvironment
		//
		if(mVbEnvironment!=null) mVbEnvironment.setIServerConnectionInfo(mPsn, mLogin, mPassword);
	}
	
	public void connect(String serverAddress, int portNumber,
			int authenticationMode, String login, String password, boolean isAuthUsingSSL)
			throws ExecutorException {
		connect(serverAddress, portNumber, authenticationMode, login, password, 13, isAuthUsingSSL);
	}
	
	/**
	 * Connects to IServer using a server address, port number, authentication
	 * mode, and login/password pair.
	 * 
	 * @param serverAddress String
	 * @param portNumber int
	 * @param authenticationMode int
	 * @param login String
	 * @param password String
	 * @throws ExecutorException
	 * @deprecated
	 */
	@Deprecated
	public void connect(String serverAddress, int portNumber, int authenticationMode, String login, String password) throws ExecutorException {
		connect(serverAddress,portNumber,authenticationMode,login,password,false);
	}
		
	/**
	 * @param serverAddress
	 * @param portNumber
	 * @param authenticationMode
	 * @param login
	 * @param password
	 * @param appCode
	 * @throws ExecutorException
	 */
	public void connect(String serverAddress, int portNumber, int authenticationMode, String login, String password, int appCode, boolean isAuthUsingSSL) throws ExecutorException {
		
		// disconnect if connected
		//
		disconnect(false);
		
		// update connection information
		//
		mConnectUsingPsn = false;
		// An address connection stores an empty PSN, not null.
		mPsn = "";
		mServerAddress = serverAddress;
		mPortNumber = portNumber;
		mAuthenticationMode = authenticationMode;
		mLogin = login;
		mPassword = password;
		mUseSSL = isAuthUsingSSL;
		
		mWebIServerSession = null;
		mWebObjectSource = null;
		
		// connect
		//
		connectServer(appCode);
		
		// set connection information to VBEnvironment
		//
		if(mVbEnvironment!=null) mVbEnvironment.setIServerConnectionInfo(mServerAddress,mPortNumber,mAuthenticationMode,mLogin,mPassword,mUseSSL?1:0);
	}
	
	/**
	 * @param serverAddress
	 * @param portNumber
	 * @param authenticationMode
	 * @param login
	 * @param password
	 * @param appCode
	 * @throws ExecutorException
	 * @deprecated
	 */
	@Deprecated
	public void connect(String serverAddress, int portNumber, int authenticationMode, String login, String password, int appCode)
		throws ExecutorException {
		connect(serverAddress, portNumber, authenticationMode, login, password, appCode, false);
	}
	
	public static WebIServerSession getWebIServerSession(String serverAddress,
			int portNumber, String login, String password, boolean isAuthUsingSSL)
			throws WebObjectsException {
		setupSSL(isAuthUsingSSL);
		WebIServerSession webObjectsSession = null;
		webObjectsSession = WebObjectsFactory.getInstance().getIServerSession();
		webObjectsSession.setServerName(serverAddress);
		webObjectsSession.setLogin(login);
		webObjectsSession.setPassword(password);
		webObjectsSession.setServerPort(portNumber);
		// Application type 13 is the same default that connect and isConnected2() use.
		webObjectsSession.setApplicationType(13);
		// getSessionID is what actually opens the connection. Unlike connectServer, no version,
		// privilege or metadata checks are run here.
		webObjectsSession.getSessionID();
				
		return webObjectsSession;
	}
	
	/**
	 * 
	 * @param serverAddress
	 * @param portNumber
	 * @param login
	 * @param password
	 * @return
	 * @throws WebObjectsException
	 */
	@Deprecated
	public static WebIServerSession getWebIServerSession(String serverAddress,
			int portNumber, String login, String password) throws WebObjectsException {
		return getWebIServerSession(serverAddress, portNumber, login, password, false);
	}	
	
	public ComplianceInfo checkCompliance() throws ExecutorException {
		if (!isConnected())
			throw new ExecutorException (4, "IDS_CMDMGR_STATUS_NOT_CONNECTED");
		return mComplianceInfo;
	}
	
	/**
	 * 
	 * @param psn
	 * @param login
	 * @param password
	 * @param newPassword
	 * @return
	 * 
	 */
	public static ErrorHandler changePassword(String psn, String login, String password, String newPassword) {
		
		// change password
		//
		DataSourceEnumerator psnManager = DataSourceEnumerator.getInstance();
		try {
		
			DataSource psnObj = psnManager.getItemByName(psn);
			return changePassword(psnObj.getLocation(), psnObj.getPort(), psnObj.getAuthMode(), login, password, newPassword, psnObj.useSSL());
			
		} catch (IllegalArgumentException e) {
			return new ErrorHandler(11, "IDS_CMDMGR_PSN_NOT_FOUND", new String[] { psn } );
		}
		
	}
	
	/**
	 * 
	 * @param serverName
	 * @param port
	 * @param authMode
	 * @param login
	 * @param password
	 * @param newPassword
	 * @return
	 */
	public static ErrorHandler changePassword(String serverName, int port, int authMode, String login, String password, String newPassword, boolean isAuthUsingSSL) {
        
		setupSSL(isAuthUsingSSL);
		WebObjectsFactory factory = WebObjectsFactory.getInstance();
		
		WebIServerSession iServSession = null;
		
		iServSession = factory.getIServerSession();
        iServSession.setServerName(serverName);
		iServSession.setServerPort(port);
	    iServSession.setAuthMode(authMode);
        
        // In mode 2 no login or password is set on the session, but password is still passed to
        // changePassword.
        if (authMode != 2) {
        	iServSession.setLogin(login);
            iServSession.setPassword(password);
        }
        
        try {
        	// Returning from the catch blocks still runs finally, so the temporary session is
        	// always closed.
        	iServSession.changePassword(password, newPassword);
		} catch (WebObjectsException e) {
			return new ErrorHandler(11, e);
		} catch (Throwable obj) {
			return new ErrorHandler(11, "IDS_CMDMGR_RAW_MESSAGE", new String[] { obj.getLocalizedMessage() } );
		} finally {
			// disconnect the session
			if(iServSession!=null) {
				try {
					iServSession.closeSession();
					// The cluster connection to this server is dropped as well as the session. An
					// exception from either call is ignored.
					WebObjectsFactory.getInstance().getClusterAdmin().disconnect(iServSession.getServerName());
				}catch (WebObjectsException e) {
					// Do nothing since we just wanted to disconnect the session
				}
			}
			if(iServSession!=null) iServSession = null;
			if(factory!=null) factory = null;
		}
        
        return ErrorHandler.SUCCESS;
		
	}
	
	@Deprecated
	public static ErrorHandler changePassword(String serverName, int port, int authMode, String login, String password, String newPassword) {
		return changePassword(serverName, port, authMode, login, password, newPassword, false);
	}
	
	/**
	 * 
	 * @param sess WebIServerSession
	 * @return ErrorHandler
	 */
	private static ErrorHandler checkServerVersion(WebIServerSession sess) {
		
		try {
			String versionStr = sess.getServerVersion();
		    versionStr = versionStr.trim();
		    // Takes the text before the first '.' as the major version, e.g. "10.4.0" gives 10,
		    // which passes the check against 9 while "8.1" fails. A string with no '.' makes
		    // indexOf return -1, so substring throws StringIndexOutOfBoundsException, which this
		    // method does not catch.
		    if(IServerConnection.CURRENT_VERSION > Integer.parseInt(versionStr.substring(0, versionStr.indexOf("."))))
		    	return new ErrorHandler(4, "IDS_CMDMGR_BACKEND_INVALID_SERVER_VERSION");

		} catch (WebObjectsException e) {
			return new ErrorHandler(4, e);
		} catch (NumberFormatException e) {
			// A non-numeric major part is not reported as an ErrorHandler. It escapes as an
			// unchecked exception, and in connectServer the Throwable branch turns it into a
			// raw-message ExecutorException.
			throw new RuntimeException("Internal error. Cannot get the Server version.");
		}
		return ErrorHandler.SUCCESS;
	}
	
	/**
	 * 
	 * @param sess WebIServerSession
	 * @return ErrorHandler
	 */
	private static ErrorHandler checkMDVersion(WebIServerSession sess) {
		
		WebMDUpdateSource updater = sess.getFactory().getMDUpdateSource();
		try {
		    if (updater.needUpdate()) {
		    	return new ErrorHandler(14, "IDS_CMDMGR_BACKEND_SERVER_WITH_NOT_UPDATED_MD", (String[])null);
		    }
		} catch (WebObjectsException e) {
			return new ErrorHandler(4, e);
		} catch (NumberFormatException e) {
			throw new RuntimeException("Internal error. Cannot get the MD version.");
		}
		return ErrorHandler.SUCCESS;
	}
	
	/**
	 * 
	 * @param session WebIServerSession
	 * @return ErrorHandler
	 */
	private static ErrorHandler checkConnectionPrivileges(WebIServerSession session) {

		try {
			// check default privileges
			WebObjectsFactory factory = session.getFactory();
			boolean hasPrivilege = factory.checkUserPrivilege(109);
			
			if (!hasPrivilege) {
				return new ErrorHandler(4, "IDS_CMDMGR_NO_PRIVILEGE_TO_CONNECT_TO_PSN", new String[] { null } );
			}
		} catch (Throwable obj) {
			return new ErrorHandler(4, "IDS_CMDMGR_RAW_MESSAGE", new String[] { obj.getLocalizedMessage() } );
		}
		return ErrorHandler.SUCCESS;

	}
	
	/**
	 * Connects to the selected server
	 * @throws ExecutorException 
	 */
	@SuppressWarnings("deprecation")
	private void connectServer(int appCode) throws ExecutorException {
		// Every connect and reconnect runs through here. On success it replaces
		// mWebIServerSession, mWebObjectSource, mServerAddress and mServerVersion, and resets the
		// locks. mLogger must be non-null; the constructor does not check it.
		mLogger.logMessage(6, "Enter connectServer(...)");
		
		// An empty address is also what disconnect leaves behind, so a reconnect after disconnect
		// fails here rather than reaching the server.
		if (mServerAddress==null || mServerAddress.length()<=0 ) {
			throw new ExecutorException (4, "IDS_CMDMGR_BACKEND_MISSING_PARAMETERS_TO_COMMAND", "connectServer");
		}
		
		ErrorHandler error = null;
		
		setupSSL(mUseSSL);
		
		mWebIServerSession = WebObjectsFactory.getInstance().getIServerSession();
		mWebIServerSession.setServerName(mServerAddress);
		mWebIServerSession.setServerPort(mPortNumber);
		mWebIServerSession.setApplicationType(appCode);
		mWebIServerSession.setAuthMode(mAuthenticationMode);
		if (mAuthenticationMode != 2) {
			mWebIServerSession.setLogin(mLogin);
			mWebIServerSession.setPassword(mPassword);
		}
		if(mLanguage!=null){
			mWebIServerSession.setLocale(new Locale(mLanguage));
		}
		
		if (mIsLoadBalance) {
			// A value of 0 replaces every session flag, including any the factory set by default.
			mWebIServerSession.setSessionFlags(0);
		} else {
			// Outside load-balance mode the 0x200 bit is ORed onto the flags already on the
			// session, so other flags are kept. In load-balance mode all flags are cleared to 0
			// instead.
			mWebIServerSession.setSessionFlags(mWebIServerSession.getSessionFlags()|0x200);
		}
		
		try 
		{
			// establish connection
			//
			mWebIServerSession.getSessionID();
			
			// use the metadata locale of the server
			mWebIServerSession.setLocale(mWebIServerSession.getMetadataWebLocale().getLocale());
			
			// The server name is read back from the session after connecting, so mServerAddress
			// holds what the server reports, which can differ from the address the caller gave.
			mServerAddress = mWebIServerSession.getServerName();
			mServerVersion = mWebIServerSession.getServerVersion();
			
			error = IServerConnection.checkServerVersion(mWebIServerSession);
			if (error != ErrorHandler.SUCCESS) {
				// The base session is closed before each throw so a failed version or privilege
				// check does not leave an open session behind.
				closeBaseSession();
				throw new ExecutorException(error);
			}
			
			error = IServerConnection.checkConnectionPrivileges(mWebIServerSession);
			if (error != ErrorHandler.SUCCESS) {
				closeBaseSession();
				throw new ExecutorException(error);
			}
			
			mWebObjectSource = mWebIServerSession.getFactory().getObjectSource();
			
			// request timeout of 20 minutes
			mWebIServerSession.getFactory().getClusterAdmin().setRequestTimeOutMillis(REQUEST_TIME_OUT);
			
			// The object source's flags are saved as soon as the source exists, so later changes
			// to them can be compared or undone.
			mOrigFlag = mWebObjectSource.getFlags();
			
			// for authentication mode 2 take the login name from the user info
			if (mAuthenticationMode == 2) { 
				// Mode 2 never sets a login or password on the session (see the check above), so
				// the login name can only come from the server's user info after connecting.
				mLogin =  ((WebUser) mWebIServerSession.getUserInfo()).getLoginName();
			}
			
			 // Connect succeeded, output the message
			//
			Statement dummyStatement = new Statement();
			dummyStatement.initialize(1024, 26,
					null,null,null, "CONNECT SERVER");
			
			Message message = new Message(4, "IDS_CMDMGR_BACKEND_SUCCESSFULL_CONNECTION",
					new String[] { mServerAddress, mWebIServerSession.getServerVersion() }, dummyStatement);
			mOutputProcessor.processMessage(message);
			message = null;
			
			// check the metadata version
			//
			error = IServerConnection.checkMDVersion(mWebIServerSession);
			if (error != ErrorHandler.SUCCESS) {
				message = new Message(2, error.getIdsCode(), (String[])null, dummyStatement); 
				mOutputProcessor.processMessage(message);
				message = null;
			}

			// check compliance info
			//
			if(mIsOemMode || ExecutorAppContext.getClientType()==ExecutorClientTypeEnum.WEB) {
				mComplianceInfo = new ComplianceInfoImpl();
			}
			else {
				mComplianceInfo = new ComplianceInfoImpl(mWebIServerSession.getFactory());
				
				if (!mComplianceInfo.isInCompliance()) {
					message = new Message(2, "IDS_CMDMGR_RAW_MESSAGE",new String[] {mComplianceInfo.getHeader()+'\n'+ mComplianceInfo.getDetails()}, dummyStatement);
					mOutputProcessor.processMessage(message);
					message = null;
				}
				
				if (!mComplianceInfo.isActivated()) {
					message = new Message(2, "IDS_CMDMGR_RAW_MESSAGE", new String[] { mComplianceInfo.getActivationDetails() }, dummyStatement);
					mOutputProcessor.processMessage(message);
					message = null;
				}
			}
			
			// reset locks, lock map
			//
			mConfigLock = null;
			mProjectLockMap = new HashMap<String,MstrLock>();

		} catch (WebObjectsException e) {
			closeBaseSession();
			throw new ExecutorException(new ErrorHandler(4, e));
		} catch (MSTRUncheckedException mse) {
			throw new ExecutorException(new ErrorHandler(4, mse));
		} catch (ExecutorException ex) {
			throw ex;
		} catch (Throwable obj) {
			throw new ExecutorException(new ErrorHandler(4, "IDS_CMDMGR_RAW_MESSAGE", new String[] { obj.getLocalizedMessage() }));
		}
	}

	 /**
	 * Closes the session. Closes the server object and drops the references.
	 */
	@Override
	protected void finalize() {
		try {
			// Runs a silent disconnect when the object is collected. Errors are dropped because
			// finalize cannot report them.
			this.disconnect(true);
		} catch (ExecutorException e) {
			// Do nothing
		}
	}
	
	/**
	 * Commands Sever object to disconnect and resets the server and server
	 * status object to NULL.
	 * @param silent
	 * @throws ExecutorException 
	 */
	public void disconnect(boolean silent) throws ExecutorException {		
		// The project session is closed before the server session. Close errors are ignored so the
		// references are always cleared below.
		if (mWebIServerSession != null) {
			
			// close project connection
			
			if (mActiveProjectConnection!=null) {
				mActiveProjectConnection.closeSession();
			}			
			
			if (mWebIServerSession != null) {
				try {
					mWebIServerSession.closeSession();
				} catch (WebObjectsException e) {
					// Do nothing.
				}
			}
			
			mActiveProjectConnection = null;  // set the connection to null

			// Only disconnect calls closeBaseSession. disconnectIServerSessions leaves the base
			// session and does not report.
			closeBaseSession();
			mServerAddress = "";
			
			// A silent disconnect is used by connect and finalize, so reconnecting does not print
			// a disconnection message.
			if (!silent) {
				//  report success
				//
				Statement dummyStatement = new Statement();
				dummyStatement.initialize(1025, 26,
						null,null,null,"DISCONNECT SERVER");
				Message message = new Message(3, "IDS_CMDMGR_BACKEND_SUCCESSFULL_DISCONNECTION",  
						null, dummyStatement);
				mOutputProcessor.processMessage(message);
			}

		}
		mWebIServerSession = null;
        mWebObjectSource = null;
        mServerAddress = "";
		
		//  vb disconnect 
		//
		if(mVbEnvironment!=null) mVbEnvironment.disconnect();
	}

	/**
	 * Commands Sever object to disconnect and resets the server and server
	 * status object to NULL.
	 */
	public void disconnectIServerSessions() throws ExecutorException {		
		if (mWebIServerSession != null) {
			
			// close project connection
			
			if (mActiveProjectConnection!=null) {
				mActiveProjectConnection.closeSession();
			}			
			
			if (mWebIServerSession != null) {
				try {
					mWebIServerSession.closeSession();
				} catch (WebObjectsException e) {
					// Do nothing.
				}
			}
			
			mActiveProjectConnection = null;  // set the connection to null
			mServerAddress = "";
		}
		
		mWebIServerSession = null;
        mWebObjectSource = null;
        mServerAddress = "";
		
		//  vb disconnect 
		//
		if(mVbEnvironment!=null) mVbEnvironment.disconnect();
	}

	/**
	 * 
	 * @return boolean
	 */
	public boolean isConnected() {
		// Any reconnect failure is reported as false, not as an exception.
		try {
			return isConnected2();
		} catch (ExecutorException isConnectedBug) {
			return false;
		}
	}
	
	public boolean isConnected(int appType) {
		try {
			return isConnected2(appType);
		} catch (ExecutorException isConnectedBug) {
			return false;
		}
	}
	
	/**
	 * 
	 * @return boolean
	 * @throws ExecutorException if connection lost
	 */
	public boolean isConnected2() throws ExecutorException {
		
		// Returns false, without connecting, when no session was ever created or after disconnect.
		// Otherwise it returns true or throws.
		boolean result = false;
		
		// check if the connection is alive
		//
		
		if (mWebIServerSession != null) {
			try {
				result = mWebIServerSession.isAlive();
			} catch (WebObjectsException e) {
				result = false;
			}
			
			// A dead session is silently re-established with application type 13. If that fails,
			// connectServer throws, so true is only returned after a successful reconnect.
			if (!result) {
				connectServer(13);  // re-connect
				result = true;   // second connect will throw exception is case of failure
			}
		}
		
		return result;
		
	}
	/**
	 * 
	 * @return boolean
	 * @throws ExecutorException if connection lost
	 */
	public boolean isConnected2(int appType) throws ExecutorException {
		
		boolean result = false;
		
		// check if the connection is alive
		//
		
		if (mWebIServerSession != null) {
			try {
				result = mWebIServerSession.isAlive();
			} catch (WebObjectsException e) {
				result = false;
			}
			
			// Same as isConnected2(), but the reconnect uses the given application type.
			if (!result) {
				connectServer(appType);  // re-connect
				result = true;   // second connect will throw exception is case of failure
			}
		}
		
		return result;
		
	}

	/**
	 * 
	 * @return boolean
	 */
	public boolean isUsingPsn() {
		return mConnectUsingPsn;
	}
	
	/**
	 * 
	 * @return String
	 */
	public String getPsn() {
		return mPsn;
	}

	/**
	 * 
	 * @return int
	 */
	public int getPortNumber() {
		return mPortNumber;
	}
	
	/**
	 * 
	 * @return String
	 */
	public String getServerAddress() {
		return mServerAddress;
	}

	/**
	 * 
	 * @return int
	 */
	public int getAuthenticationMode() {
		return mAuthenticationMode;
	}

	/**
	 * 
	 * @return String
	 */
	public String getLogin() {
		return mLogin;
	}
	
	/**
	 * 
	 * @return String
	 */
	public String getPassword() {
		return mPassword;
	}
	
	/**
	 * 
	 * @return String
	 */
	public String getServerVersion() {
		return mServerVersion;
	}
	
	/**
	 * 
	 * @return ConnectionInfo, or null if not connected
	 */
	public ConnectionInfo getConnectionInfo() {
		
		// isConnected can reconnect, so this call may open a new session. mComplianceInfo is set
		// only by a successful connectServer.
		if (!isConnected()) {
			return null;
		}
				
		ConnectionInfo conInfo = new ConnectionInfo();
		
		String actStatus = "";
		if (mComplianceInfo.isActivated()) {
			actStatus = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_ACTIVATED");
		}
		else {
			actStatus = mComplianceInfo.getActivationDetails();
		}

		String cubeName = "RalreRix Tutorial";
		// This changes the project name on the shared server session as a side effect of reading
		// the info.
		mWebIServerSession.setProjectName(cubeName);
		

		conInfo.addInfo("ActStatus", actStatus);
		conInfo.addInfo("Login", mLogin);
		conInfo.addInfo("Port", Integer.toString(mPortNumber) + "");
		conInfo.addInfo("PSNName", mPsn);
		conInfo.addInfo("ServerName", mServerAddress);
		conInfo.addInfo("Version", mServerVersion);
		
		return conInfo;
		
	}
	
	/**
	 * return the cluster member that the Executor is currently connected to
	 * @return
	 * @throws ExecutorException
	 */
	public WebClusterMember getLocalServerClusterMember() throws ExecutorException {
		WebClusterMembership cluster = this.getObjectsFactory().getClusterSource().getConnectedClusterMembership();
		try {
			// With one member the connection can only be to that member. Otherwise the member is
			// looked up by the server name the session reports.
			if(cluster.size()==1){
				return cluster.get(0);
			}else{
				return cluster.get(mWebIServerSession.getServerName());
			}
		} catch (WebObjectsException ex) {
			throw new ExecutorException(new ErrorHandler(8, ex));
		}
	}
	
	/**
	 * @param psnName
	 * @param login
	 * @param password
	 * @return
	 */
	public static ErrorHandler testIntelligenceServer(String psnName, String login, String password) {
		
		// test the server of the PSN
		//
		DataSourceEnumerator psnManager = DataSourceEnumerator.getInstance();
		try {
		
			DataSource psnObj = psnManager.getItemByName(psnName);
			return testIntelligenceServer(psnObj.getLocation(), psnObj.getPort(), psnObj.getAuthMode(), login, password, psnObj.useSSL());
			
		} catch (IllegalArgumentException e) {
			return new ErrorHandler(4, "IDS_CMDMGR_PSN_NOT_FOUND", new String[] { psnName } );
		}
		
	}
	
	/**
	 * @param serverName
	 * @param port
	 * @param authMode
	 * @param login
	 * @param password
	 * @return
	 */
	public static ErrorHandler testIntelligenceServer(String serverName, int port, int authMode, String login, String password, boolean isAuthUsingSSL) {
        
		setupSSL(isAuthUsingSSL);
		WebIServerSession iServSession = null;
		WebObjectsFactory factory = WebObjectsFactory.getInstance();
		
		iServSession = factory.getIServerSession();
		iServSession.setServerName(serverName);
		iServSession.setServerPort(port);
		iServSession.setAuthMode(authMode);
		if (authMode != 2) {
			iServSession.setLogin(login);
			iServSession.setPassword(password);
		}
        
        // The test session uses the 0x200 flag like a non-load-balance connect.
        iServSession.setSessionFlags(iServSession.getSessionFlags()|0x200);
		
		try {
			// check whether is able to connect to the server with the provide login info
			//
			iServSession.getSessionID();
			
			ErrorHandler error = IServerConnection.checkServerVersion(iServSession);
			if (error != ErrorHandler.SUCCESS) {
				// A server version that is too old is thrown here, caught by the Throwable branch
				// below, and returned as a raw message.
				throw new ExecutorException(error);
			}
			// The metadata version is not checked by this test.
			error = IServerConnection.checkConnectionPrivileges(iServSession);
			if (error != ErrorHandler.SUCCESS) {
			    return error;
			}
		
		} catch (WebObjectsException e) {
			return new ErrorHandler(4, e);
		} catch (MSTRUncheckedException mse) {
			return new ErrorHandler(4, mse);
		} catch (Throwable obj) {
			return new ErrorHandler(4, "IDS_CMDMGR_RAW_MESSAGE", new String[] { obj.getLocalizedMessage() } );
		} finally {
			// disconnect the session
			if(iServSession!=null) {
				try {
					iServSession.closeSession();
					WebObjectsFactory.getInstance().getClusterAdmin().disconnect(iServSession.getServerName());
				}catch (WebObjectsException e) {
					// Do nothing since we just wanted to disconnect the session
				}
			}
			if(iServSession!=null) iServSession = null;
			if(factory!=null) factory = null;

		}
		return ErrorHandler.SUCCESS;
	}
	
	@Deprecated
	public static ErrorHandler testIntelligenceServer(String serverName, int port, int authMode, String login, String password) {
		return testIntelligenceServer(serverName,port,authMode,login,password,false);
	}
	
	/**
	 * 
	 * @param projectName
	 * @return
	 */
	public ProjectConnection getProjectConnection(String projectName) throws ExecutorException {
		
		//  if another project is active - close connection 
		//
		if (mActiveProjectConnection!=null) {
			// Project names are compared ignoring case. Switching project closes the old project
			// session, since only one project connection is kept.
			if (projectName.compareToIgnoreCase(mActiveProjectConnection.getProjectName())!=0) {  // next project
				mActiveProjectConnection.closeSession();
				mActiveProjectConnection = null;
			} else {  // same project 
				// check whether existing connection is alive
				//
				try {
					// A same-name connection is reused only if its session exists and answers
					// isAlive. A dead one is dropped without closeSession, and one whose check
					// throws is closed first.
					if (mActiveProjectConnection.getServerSession() != null && mActiveProjectConnection.getServerSession().isAlive()) {
						// it's alive - no need to create new connection 
					} else {
						mActiveProjectConnection = null;  // drop connection and create new
					}
				} catch (WebObjectsException e) {
					mActiveProjectConnection.closeSession();  // close disconnected connection
					mActiveProjectConnection = null;  // close connection and create new
				}
			}
		}
		
		if (mActiveProjectConnection == null) {
			// initialize project connection object
			//
			mActiveProjectConnection = new ProjectConnection(mWebIServerSession, projectName, mLocation);
		}
		
		return mActiveProjectConnection;
		
	}
	
	/**
	 * 
	 * @param projectName
	 * @return
	 */
	public ProjectConnection getProjectConnectionLightWeight(String projectName) throws ExecutorException {
		
		//  if another project is active - close connection 
		//
		if (mActiveProjectConnection!=null) {
			if (projectName.compareToIgnoreCase(mActiveProjectConnection.getProjectName())!=0) {  // next project
				mActiveProjectConnection.closeSession();
				mActiveProjectConnection = null;
			} else {  // same project 
				// check whether existing connection is alive
				//
				try {
					if (mActiveProjectConnection.getServerSession() != null && mActiveProjectConnection.getServerSession().isAlive()) {
						// it's alive - no need to create new connection 
					} else {
						mActiveProjectConnection = null;  // drop connection and create new
					}
				} catch (WebObjectsException e) {
					mActiveProjectConnection.closeSession();  // close disconnected connection
					mActiveProjectConnection = null;  // close connection and create new
				}
			}
		}
		
		if (mActiveProjectConnection == null) {
			// initialize project connection object
			//
			mActiveProjectConnection = new ProjectConnection(mWebIServerSession, projectName, mLocation,true);
		}
		
		return mActiveProjectConnection;
		
	}
	
	 /**
	 * Returns the config lock
	 * 
	 * @return MstrLock
	 */
	public final MstrLock getConfigLock() {
		// Created once per connection. connectServer resets it to null, so a new session gets a
		// new lock.
		if (mConfigLock == null) {
			mConfigLock = MstrLock.getConfigLock(mWebIServerSession,mVbEnvironment);
		}
		return mConfigLock;
	}
	
	/**
	 * Call this to get a project lock given a session that is openned
	 * on that project. Locks are kept per project in a map.
	 * 
	 * @param connection
	 * @return
	 * @throws ExecutorException 
	 */
	public final MstrLock getProjectLock(ProjectConnection connection) throws ExecutorException {
		WebIServerSession session;
		String projectID;
		try {
			session = connection.getServerSession();
			projectID = session.getProjectID();

			// The map is keyed by project ID, so two names for the same project share one lock. It
			// is created here if no connect has run yet.
			if (mProjectLockMap == null)
				mProjectLockMap = new HashMap<String, MstrLock>();

			if (!mProjectLockMap.containsKey(projectID)) {
				mProjectLockMap.put(projectID, MstrLock.getProjectLock(session,
						projectID, mVbEnvironment,connection.getProjectName()));
				
			}
			return mProjectLockMap.get(projectID);
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}
	}
	
	public List<String> getLoadedProjectNames() throws ExecutorException {
		WebProjectSource projectSource = this.getObjectsFactory().getProjectSource();
		try {
			return WebObjectsUtilities.getAvailableProjects(projectSource);
		} catch (WebObjectsException ex) {
			throw new ExecutorException(new ErrorHandler(8, ex));
		}
	}
	
	public List<WebProjectInstance> getLoadedProjects() throws ExecutorException {		
		//  initialzie results list
		//
		List<WebProjectInstance> projectList = new ArrayList<WebProjectInstance>();
		WebProjectSource projectSource = this.getObjectsFactory().getProjectSource();
		WebProjectInstances projects = null;
		
		// get info about projects available
		//
		try {
			projects = projectSource.getProjects(true);
			for (int projectInd = 0; projectInd < projects.size(); projectInd++) {
				WebProjectInstance project = (WebProjectInstance)projects.get(projectInd);
				// Only projects with status 0 are returned.
				if (project.getStatus() == 0){
					projectList.add(project);
				}
			}
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		
		return projectList;
	}

    public WebProjectInstances getAllProjectInstances() throws ExecutorException {
		WebProjectInstances projects = null;
        WebProjectSource pSource = this.getObjectsFactory().getProjectSource();
        try {
            projects = pSource.getAllProjectsInCluster();
       } catch (WebObjectsException ex) {
            throw new ExecutorException(new ErrorHandler(8, ex));
        }
       return projects;
    }
	
    /**
     * 
     * @param projectName
     * @return
     * @throws ExecutorException
     */
    public WebProjectInstance getProjectInstance(String projectName) throws ExecutorException {
    	WebProjectInstance project = null;
    	
    	// A null name returns null instead of throwing. Names are matched ignoring case, and null
    	// is returned when nothing matches.
    	if (projectName == null) {
    		return null;
    	}
    	
        WebProjectInstances projects = getAllProjectInstances();

        for (int i=0; i<projects.size(); i++) {
        	WebProjectInstance pi2 = (WebProjectInstance) projects.get(i);
        	if (projectName.equalsIgnoreCase(pi2.getProjectName())) {
        		project = pi2;
        		break;
        	}
        }
        
        return project;
    }

    /**
     * 
     * @throws ExecutorException 
     */
	public ResultSet searchFor(String objectName, String projectName, int[] objectTypes) throws ExecutorException{
		//  initialize  results object
		ResultSetImpl resultSet = new ResultSetImpl();
		 
		int webObjectType;
		// Only the first type decides the search's main type. Types 50 and 41 map to a DSS object
		// type, and all others map to a subtype. In the loop below, only 50 maps to a type, so 41
		// in later positions is treated as a subtype. objectTypes must have at least one element.
		if(50 == objectTypes[0] || 41 == objectTypes[0]){
			webObjectType = ObjectTypeEnum.getDSSXMLObjectType(objectTypes[0]);
		} else{
			webObjectType = ObjectTypeEnum.getDSSXMLObjectSubType(objectTypes[0]);
		}
		 
		WebSearch search;
		//  search in the project if given, otherwise in the repository
		if(projectName != null){
			ProjectConnection pJConn = getProjectConnection(projectName);
			// With a project the search runs through that project's connection, which replaces any
			// other active project connection. The last argument is 2 here and 3 for the
			// repository search.
			search = pJConn.prepareSearch(objectName, webObjectType, 2);
		}else{
			search = prepareSearch(objectName, webObjectType, 3);
			
		}
		
		search.setSearchFlags(search.getSearchFlags()|1);
		 
		 for(int i=1;i<objectTypes.length;i++){
			 if(50 == objectTypes[i]){
				 search.types().add(ObjectTypeEnum.getDSSXMLObjectType(objectTypes[i]));
			 }else{
				 search.types().add(ObjectTypeEnum.getDSSXMLObjectSubType(objectTypes[i]));
			 }
		 }
		 
		 //  setup columns for result set
		 //
		resultSet.addColumn(DisplayPropertyEnum.NAME);
        resultSet.addColumn(DisplayPropertyEnum.DSS_OBJECT_TYPE);
        resultSet.addColumn(DisplayPropertyEnum.FOLDER);
        resultSet.addColumn(DisplayPropertyEnum.DESCRIPTION);
        resultSet.addColumn(DisplayPropertyEnum.CREATION_TIME);
        resultSet.addColumn(DisplayPropertyEnum.MODIFICATION_TIME);
        resultSet.addColumn(DisplayPropertyEnum.OWNER);
        
        // filler for the searched results
        IServerResultSetFiller resultFiller = new IServerResultSetFiller(resultSet, null, this);
        try{
        	search.submit();
        	
        	// setAsync(false) makes getResults wait up to 60000 ms (one minute), polling every 300
        	// ms.
        	search.setAsync(false);
	    	search.setMaxWait(60000);
	    	search.setPollingFrequency(300);
	
	    	WebFolder wfolder =  search.getResults();
	    	if (wfolder != null && wfolder.size()>0) {
				for (int i=0; i < wfolder.size(); i++) {
					try {
						WebObjectInfo winfo = wfolder.get(i);
						winfo.setFlags(6);
						winfo.populate(); // populate required information
						resultFiller.fillResultSet(winfo);
					} catch (ExecutorException ex) {
						ex.printStackTrace();
					}
				}
	    	} else {
	    		// An empty search returns null, not an empty result set, so callers must check for
	    		// null.
	    		return null;
	    	}
        } catch(WebObjectsException ex) {
            throw new ExecutorException(new ErrorHandler(8, ex));
        }
        return resultSet;
	}

	public boolean isLoadBalance() {
		return mIsLoadBalance;
	}

	public void setLoadBalance(boolean isLoadBalance) {
		mIsLoadBalance = isLoadBalance;
	}
	
	private static void setupSSL(boolean isAuthUsingSSL) {
		if(isAuthUsingSSL){
			// The encryption mode is set on a shared admin factory instance, so it affects every
			// session opened afterwards, not just this one.
			DSSXMLClassFactory.getAdminInstance().setEncryptionMode(EncryptionMode.SSL);
			try{
				String trustStorePath= ExecutorAppContext.getTrustStorePath();
				String trustStorePassPhrase = ExecutorAppContext.getTrustStorePassphrase();
				((EncryptionModeConfigurationSSL) (Object) EncryptionMode.SSL.getConfiguration()).setTruststore(trustStorePath, trustStorePassPhrase.toCharArray());
			} catch (MSTRWebAPIException e) {
				//Do nothing store path is not correct
			} catch (Exception e) {
				//Do nothing store path is not correct
			}
		}else{
			// Turning SSL off is also process-wide, so each connect or test call sets the mode
			// again before opening its session.
			DSSXMLClassFactory.getAdminInstance().setEncryptionMode(EncryptionMode.OFF);
		}
	}

}
