package com.ralrerix.macmdmgr.Executor;

import com.ralrerix.macmdmgr.Executor.common.ConnectionInfo;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;

/**
 * Interface that defines a set of methods for manipulating an <i>environment</i>, e.g. - Set IServer or Narrowcast connection information, query properties, etc.
 * 
 */

public interface EnvironmentInterface
{	
	/**
	 * Release resources held by this object
	 */
	public void release();

	/**
	 * Returns whether or not Executor is available to run in VB compatibility mode.
	 * 
	 * @return  true if Executor is available for VB commands.  false otherwise.
	 */
	public boolean isVbAvailable();

	/**
	 * Set user credentials for the environment which can be utilized across connections.
	 * 
	 * @param username the user name associated with the new credentials
	 * @param password the password associated with the new credentials
	 */
	public void setCredentials( String username, String password );

	/**
	 * Gives the credentials information for the environment which can be utilized across connections.
	 * 
	 * @return a String array containing the user name in the first element, followed by the password
	 */
	public String[] getCredentials();

	/**
	 * Connect to a server using specified credentials.
	 * 
	 * @param server the name of the machine where the servers run
	 * @param username the user name to use when connecting
	 * @param password the password to use when connecting
	 * @return the object that indicate whether the action is successfully finished.
	 */
	public ErrorHandler connectIntelligenceServer ( String server, String username, String password );

	/**
	 * Connect to a server and administrative port using specified credentials.
	 * 
	 * @param server the name of the machine where the servers run
	 * @param username the user name to use when connecting
	 * @param password the password to use when connecting
	 * @param administrativePort the number of the administrative port to connect to
	 * @return the object that indicate whether the action is successfully finished.
	 */
	public ErrorHandler connectIntelligenceServer ( String server, String username, String password, int administrativePort );
	
	/**
	 * Connect to a server and specified port using specified credentials.
	 * 
	 * @param server the name of the machine where the servers run
	 * @param port the port number to connect to
	 * @param authenticationType the authentication type to use
	 * @param userlogin the user name to use when connecting
	 * @param password the password to use when connecting
	 * @param encrypt whether the connection is encrypted
	 * @return the object that indicate whether the action is successfully finished.
	 */
	public ErrorHandler connectIntelligenceServer( String server,
			int port,
			int authenticationType,
			String userlogin,
			String password, boolean encrypt );
	
	/**
	 * @deprecated use {@link #connectIntelligenceServer(String, int, int, String, String, boolean)} instead.
	 */
	@Deprecated
	public ErrorHandler connectIntelligenceServer( String server,
			int port,
			int authenticationType,
			String userlogin,
			String password );
	
	/**
	 * Connect to a server and specified port using specified credentials.
	 * 
	 * @param server the name of the machine where the servers run
	 * @param port the port number to connect to
	 * @param authenticationType the authentication type to use
	 * @param userlogin the user name to use when connecting
	 * @param password the password to use when connecting
	 * @param timeout the connection timeout
	 * @param encrypt whether the connection is encrypted
	 * @return the object that indicate whether the action is successfully finished.
	 */
	public ErrorHandler connectIntelligenceServer( String server,
			int port,
			int authenticationType,
			String userlogin,
			String password,
			int timeout, 
			boolean encrypt );
	
	
	/**
	 * @deprecated use {@link #connectIntelligenceServer(String, int, int, String, String, int, boolean)} instead.
	 */
	@Deprecated
	public ErrorHandler connectIntelligenceServer( String server,
			int port,
			int authenticationType,
			String userlogin,
			String password,
			int timeout );

	/**
	 * Connect to a server, datasource name, and parent server node using specified credentials.
	 * 
	 * @param server The name of the machine where the servers run
	 * @param username The user name to use when connecting
	 * @param password The password to use when connecting
	 * @param dsn The datasource name to use when connecting
	 * @param psn The server node to use when connecting
	 * 
	 * @return the object that indicate whether the action is successfully finished.
	 */
	public ErrorHandler connectNarrowcastServer ( String server, String username, String password, String dsn, String psn );

	// Disconnection methods

	/**
	 * Closes an active connection and releases the connection
	 * object.
	 * 
	 * @return the object that indicate whether the action is successfully finished.
	 */
	public ErrorHandler disconnect ();

	/**
	 * Take a low level disconnect, don't do any error checking, it is a best effort to disconnect.
	 */
	public void disconnectBruteForce();
	// Connection query methods

	/**
	 * Returns the connection type of the current connection state, NONE if the connection is not established.
	 *
	 * @return the active connection type if there is a connection, NONE otherwise
	 */
	public ConnectionTypeEnum getConnectionType();
	
	/**
	 * Returns the abstraction for determining if a connection is available and if so, what kind. 
	 * 
	 * @return ConnectionInfo from abstracting the type of connection and details about it
	 */
	public ConnectionInfo getConnectionInfo();

	/**
	 * Returns whether or not the connection is established
	 * 
	 * @return true if an active connection exists, false otherwise
	 */
	public boolean isConnected();

	/**
	 * Determines whether or not the current connection is of the kind given
	 * 
	 * @param connectionType the connection type to check against
	 * @return true if there is an active connection and it is of the given type
	 */
	public boolean isConnected(int connectionType);

	/**
	 * Retrieves whether running under PSN or DSN.
	 * 
	 * @return true if a PSN is specified, false otherwise
	 */
	public boolean isUsingPsn();

	/**
	 * Retrieves the name of the PSN.
	 * 
	 * @return PSN name
	 */
	public String getPsn();

	/**
	 * Retrieves the name of the DSN.
	 * 
	 * @return DSN name
	 */
	public String getDsn();

	/**
	 * This method will return the name of the active
	 * project/database.
	 * 
	 * @return project/database name
	 */	
	public String getDatabase();
	
	/**
	 * Gets the system prefix from the PSN
	 * 
	 * @return the system prefix from the PSN
	 */
	public String getSystemPrefix();

	/**
	 * Gets the server address for the connection.
	 * 
	 * @return the server address for the connection
	 */
	public String getServerAddress();

	/**
	 * Retrieves the current port number
	 * 
	 * @return the current port number
	 */
	public int getPortNumber();
	
	/**
	 * Retrieves the current authentication mode
	 * 
	 * @return the current authentication mode
	 */
	public int getAuthenticationMode();

	/**
	 * Retrieves the login user name
	 * 
	 * @return the login user name
	 */
	public String getLogin();

	/**
	 * Retrieves the password
	 * 
	 * @return the password
	 */
	public String getPassword();

	/**
	 * Retrieves the server version for the connections
	 * 
	 * @return the server version for the connections
	 */
	public String getServerVersion();
  
  /**
   * Used to examine the installation on which the Executor is running. 
   * This method will examine the environment and report back what it finds.
   * 
   * @return a ComplianceInfo instance giving details about the state of the implementation on which Executor is running.
   */
  public ComplianceInfo checkCompliance() throws ExecutorException;
}
