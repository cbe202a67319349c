package com.ralrerix.macmdmgr.Executor;

import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.AutoCompleteEngine;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.Suggestion;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.NarrowcastConnection;
import com.ralrerix.macmdmgr.Executor.Environment.VbEnvironment;
import com.ralrerix.macmdmgr.Executor.Implementation.ExecutorImplementation;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.ExecutorClientTypeEnum;
import com.ralrerix.web.objects.WebIServerSession;

import java.util.Set;

/**
 * This final class contains static methods for various purposes.
 * 
 */
public final class Executor
{
	/**
	 * Shared parser-only instances, created lazily on first use and kept for the life of the
	 * class; the lazy setup has no locking.
	 */
	private static ExecutorImplementation DumbIServerExecutor;
	private static ExecutorImplementation DumbNCSExecutor;
	
	// Factory methods for client code to use when instantiating the Executor and manipualting the environment

	/**
	 * Instantiates Executor. A new and unique instance of Executor is instantiated by
	 * the fact of the call.
	 * 
	 * @param outputProcessor the processor receiving the Executor's output
	 * @param logger an instance of an object implementing the Macro Manager "Logger" interface for use in
	 *        logging errors and other messages from the Executor itself
	 * @param isBruteForcePossiblyEnabled set to true if you would like to allow brute force execution
	 * @param preferredConnectionType This determines, when possible, what connections to create.
	 * @see com.ralrerix.macmdmgr.Executor.ExecutorInterface
	 * @throws ExecutorException thrown if there is a problem contacting the DLL required
	 */
	public static ExecutorInterface getNewInstance ( OutputProcessor outputProcessor, Logger logger,
			boolean isBruteForcePossiblyEnabled, ConnectionTypeEnum preferredConnectionType ) throws ExecutorException
	{
		// Checks that the native library is loaded before building the implementation, so a
		// missing DLL shows up as ExecutorException here.
		EnvironmentManager.checkJniLoaded();
		return new ExecutorImplementation ( outputProcessor, logger, isBruteForcePossiblyEnabled,
				preferredConnectionType, false );
	}
	
	
	/**
	 * Unlike the other factories this one does no JNI check, because it works through the given
	 * web session.
	 */
	public static ExecutorInterface getNewInstance ( OutputProcessor outputProcessor, Logger logger,
			boolean isBruteForcePossiblyEnabled, WebIServerSession session, boolean isDatabaseDependant, ResultSetBuilder builder, String originalQuery) throws ExecutorException
	{
		return new ExecutorImplementation( outputProcessor, logger, isBruteForcePossiblyEnabled, session, isDatabaseDependant, builder, originalQuery);
	}
	

	/**
	 * Instantiates QRA. A new and unique instance of QRA (Ad Hoc) is instantiated by
	 * the fact of the call.
	 * 
	 * @param outputProcessor
	 *            the processor receiving the Executor's output
	 * @param logger
	 *            an instance of an object implementing the Macro Manager
	 *            "Logger" interface for use in logging errors and other messages
	 *            from the Executor itself
	 * @param isBruteForcePossiblyEnabled
	 *            set to true if you would like to allow brute force execution
	 * @param preferredConnectionType
	 *            This determines, when possible, what connections to create.
	 * @see ExecutorInterface
	 * @throws ExecutorException
	 *             thrown if there is a problem contacting the DLL required
	 */
	public static ExecutorInterface getNewInstance ( OutputProcessor outputProcessor, Logger logger,
			boolean isBruteForcePossiblyEnabled, ConnectionTypeEnum preferredConnectionType,
			boolean isDatabaseDependant, ResultSetBuilder builder, String originalQuery,
			boolean isIDQuery) throws ExecutorException
	{
		// Web clients skip the native check; every other client type needs the DLL.
		if(ExecutorAppContext.getClientType() != ExecutorClientTypeEnum.WEB)
			EnvironmentManager.checkJniLoaded();

		return new ExecutorImplementation (outputProcessor, logger,
				isBruteForcePossiblyEnabled,preferredConnectionType,
				isDatabaseDependant, builder, originalQuery, isIDQuery);
	}
	
	/**
	 * Instantiates QRA. A new and unique instance of QRA (Ad Hoc) is
	 * instantiated by the fact of the call.
	 * 
	 * @param outputProcessor
	 *            the processor receiving the Executor's output
	 * @param logger
	 *            an instance of an object implementing the Macro Manager
	 *            "Logger" interface for use in logging errors and other
	 *            messages from the Executor itself
	 * @param isBruteForcePossiblyEnabled
	 *            set to true if you would like to allow brute force execution
	 * @param preferredConnectionType
	 *            This determines, when possible, what connections to create.
	 * @see ExecutorInterface
	 * @throws ExecutorException
	 *             thrown if there is a problem contacting the DLL required
	 */
	public static ExecutorInterface getNewInstance ( OutputProcessor outputProcessor, Logger logger,
			boolean isBruteForcePossiblyEnabled, ConnectionTypeEnum preferredConnectionType,
			boolean isDatabaseDependant, ResultSetBuilder builder, String originalQuery, boolean isIDQuery,
			int timeout) throws ExecutorException {
		if (ExecutorAppContext.getClientType() != ExecutorClientTypeEnum.WEB) {
			EnvironmentManager.checkJniLoaded();
		}

		return new ExecutorImplementation(outputProcessor, logger,
				isBruteForcePossiblyEnabled,preferredConnectionType,
				isDatabaseDependant, builder,originalQuery, isIDQuery, timeout);
		
	}

	/**
	 * Instantiates Executor with the given database dependency.
	 * 
	 * @param outputProcessor
	 * @param logger
	 * @param isBruteForcePossiblyEnabled
	 * @param preferredConnectionType
	 * @param isDatabaseDependant
	 * @return a new Executor instance
	 * @throws ExecutorException
	 */
	public static ExecutorInterface getNewInstance ( OutputProcessor outputProcessor, Logger logger,
			boolean isBruteForcePossiblyEnabled, ConnectionTypeEnum preferredConnectionType,
			boolean isDatabaseDependant ) throws ExecutorException
	{
		EnvironmentManager.checkJniLoaded();

		return new ExecutorImplementation ( outputProcessor, logger, isBruteForcePossiblyEnabled,
				preferredConnectionType, isDatabaseDependant );

	}

	// >>>>BEGIN CONNECTION TEST METHODS >>>>

	/**
	 * Test a connection with an IServer.
	 * 
	 * @param server the name of the machine running the intelligence server
	 * @param username the user name to use in testing the connection
	 * @param password the password to use in testing the connection
	 * @return the object to indicate whether or not the test was successful.
	 */
	public static ErrorHandler testIntelligenceServer ( String server, String username,
			String password )
	{
		try
		{
			EnvironmentManager.checkJniLoaded();
		}
		catch ( ExecutorException e )
		{
			// A failed native check is returned as an ErrorHandler instead of being thrown, so
			// callers only have to inspect the result.
			return e.getErrorHandler();
		}

		return IServerConnection.testIntelligenceServer ( server, username, password );
	}

	/**
	 * Test a connection with an IServer through a given port and authentication mode.
	 * 
	 * @param server the name of the machine running the intelligence server
	 * @param port the number of the port to connect to
	 * @param auth the authentication mode
	 * @param username the user name to use in testing the connection
	 * @param password the password to use in testing the connection
	 * @param encrypt whether the connection is encrypted
	 * @return the object to indicate whether or not the test was successful.
	 */
	public static ErrorHandler testIntelligenceServer ( String server,
			int port,
			int auth,
			String username,
			String password,
			boolean encrypt )
	{
		try
		{
			EnvironmentManager.checkJniLoaded();
		}
		catch ( ExecutorException e )
		{
			return e.getErrorHandler();
		}

		return IServerConnection.testIntelligenceServer ( server, port, auth, username, password, encrypt );
	}
	
	/**
	 * @deprecated use {@link #testIntelligenceServer(String, int, int, String, String, boolean)} instead
	 */
	@Deprecated
	public static ErrorHandler testIntelligenceServer ( String server,
			int port,
			int auth,
			String username,
			String password )
	{
		return testIntelligenceServer(server,port,auth,username,password,false);
	}

	// <<<<END CONNECTION TEST METHODS <<<<

	/**
	 * Retrieves a list of DSNs usable for connecting to Narrowcast Server.
	 * 
	 * @return An array containing usable DSN's as String objects
	 * @throws ExecutorException thrown if communication with back-end code cannot occur
	 */
	public static String[] retrieveNcsCompliantSystemDsns () throws ExecutorException
	{		
		EnvironmentManager.checkJniLoaded();
		return NarrowcastConnection.retrieveNcsCompliantSystemDsns();
	}

	/**
	 * Test a connection with an NCS.
	 * 
	 * @param server the name of the machine running the Narrowcast Server
	 * @param username the user name to use in testing the connection
	 * @param password the password to use in testing the connection
	 * @param dsn the datasource name to use in testing the connection
	 * @param psn parent server node to use in testing the connection
	 * @return the object to indicate whether or not the test was successful.
	 */
	public static ErrorHandler testNarrowCastServer ( String server,
			String username,
			String password,
			String dsn,
			String psn )
	{
		try
		{
			EnvironmentManager.checkJniLoaded();
		}
		catch ( ExecutorException e )
		{
			return e.getErrorHandler();
		}

		return NarrowcastConnection.testNCSConnection ( server, username, password, dsn, psn );
	}

	/**
	 * Retrieves a list of system prefixes to which Narrowcast connections can be made using the
	 * specified credentials and data source name.
	 * 
	 * @param server the name of the machine running the Narrowcast Server
	 * @param username the user name to use in testing the connection
	 * @param password the password to use in testing the connection
	 * @param dsn the datasource name to use in testing the connection
	 * @return list of system prefixes to which Narrowcast connections can be made using the specified
	 *         credentials and data source name
	 */
	public static String[] retrieveNarrowcastSystemPrefixes ( String server,
			String username,
			String password,
			String dsn ) throws ExecutorException
	{
		
		EnvironmentManager.checkJniLoaded();
		return NarrowcastConnection.retrieveSystemPrefixes ( server, username, password, dsn );
	}


	/**
	 * Returns whether or not Executor is available to run in VB compatibility mode.
	 * 
	 * @return <code>true</code> if Executor is available for VB commands. <code>false</code> otherwise.
	 */
	public static boolean isVbAvailable()
	{
		try
		{
			EnvironmentManager.checkJniLoaded();
		}
		catch ( ExecutorException e )
		{
			// Without the native library, VB mode is reported as unavailable rather than raising
			// an error.
			return false;
		}

		return VbEnvironment.isAvailable();
	}
	
	public static Set<Suggestion> getISGrammarSuggestions( String command )
	{
		return AutoCompleteEngine.getInstance().getSuggestion( command );
	}

	/**
	 * Changes the password of a user.
	 * 
	 * @param server
	 * @param user
	 * @param oldPwd
	 * @param newPwd
	 * @return the object to indicate whether or not the change was successful
	 */
	public static ErrorHandler changePassword ( String server, String user, String oldPwd,
			String newPwd )
	{
		try
		{
			EnvironmentManager.checkJniLoaded();
		}
		catch ( ExecutorException e )
		{
			return e.getErrorHandler();
		}

		return IServerConnection.changePassword ( server, user, oldPwd, newPwd );
	}

	/**
	 * Changes the password of a user.
	 * 
	 * @param server
	 * @param port
	 * @param auth
	 * @param user
	 * @param oldPwd
	 * @param newPwd
	 * @param encrypt
	 * @return the object to indicate whether or not the change was successful
	 */
	public static ErrorHandler changePassword ( String server, int port, int auth, String user,
			String oldPwd, String newPwd, boolean encrypt )
	{
		try
		{
			EnvironmentManager.checkJniLoaded();
		}
		catch ( ExecutorException e )
		{
			return e.getErrorHandler();
		}

		return IServerConnection.changePassword ( server, port, auth, user, oldPwd, newPwd, encrypt );
	}
	
	
	/**
	 * @deprecated
	 * See {@link #changePassword(String, int, int, String, String, String, boolean)}
	 */
	@Deprecated
	public static ErrorHandler changePassword ( String server, int port, int auth, String user,
			String oldPwd, String newPwd )
	{
		return changePassword(server, port, auth, user, oldPwd, newPwd, false);
	}

	public static Set<String> getNCSGrammarSuggestions(String command) {
		if (DumbNCSExecutor == null) {
			try {
				DumbNCSExecutor = new ExecutorImplementation(null, new DisabledLogger(), false, ConnectionTypeEnum.NARROWCAST_SERVER, false);
			} catch (ExecutorException e) {
				// A failure to build the parser gives null, the same result as "no suggestions".
				return null;
			}
		}
		return getGrammarSuggestions(command, DumbNCSExecutor);
	}

	public static boolean compilesNCS(String command) {
		if (DumbNCSExecutor == null) {
			try {
				DumbNCSExecutor = new ExecutorImplementation(null, new DisabledLogger(), false, ConnectionTypeEnum.NARROWCAST_SERVER, false);
			} catch (ExecutorException e) {
				return false;
			}
		}
		return compilesGrammar(command, DumbNCSExecutor);
	}

	public static boolean compilesIServer(String command) {
		if (DumbIServerExecutor == null) {
			try {
				DumbIServerExecutor = new ExecutorImplementation(null, new DisabledLogger(), false, ConnectionTypeEnum.INTELLIGENCE_SERVER, false);
			} catch (ExecutorException e) {
				return false;
			}
		}
		return compilesGrammar(command, DumbIServerExecutor);
	}

	private static boolean compilesGrammar(String command, ExecutorImplementation executor) {
		boolean success = false;

		// Only the text after the last semicolon is checked. Trailing empty pieces are dropped by
		// split, so "a;b;" checks "b", and ";" alone gives no pieces and returns false.
		String[] statements = command.split(";");
		if (statements.length == 0) {
			return false;
		}
		String lastStatement = statements[statements.length-1];
		// A space is appended so the parser reaches the end of the statement and reports where
		// input stops.
		ErrorHandler run = executor.autoComplete(lastStatement + " ");
		if (run.getExitCode() != ErrorHandler.EXIT_CODE_SUCCESS && run.getLocation() != null) {
			RangeLocation range = run.getLocation();
			int colCount = range.getEndColumn() - range.getBeginColumn();
			// Throws NullPointerException if a failing result has a location but no IDS code.
			if (colCount == 1 && run.getIdsCode().equals("IDS_CMDMGR_BACKEND_ENCOUNTERED_ERROR_SYNTAX") && run.getSuggestions().contains(";")) {
				// A one-column syntax error at the appended space that expects the ';' means the statement itself is complete
				success = true;
			}
		} 
		else if (run.getLocation() != null) {
			// A successful run counts as compiled only when it also reports a location.
			success = true;
		}
		return success;
	}

	private static Set<String> getGrammarSuggestions(String command, ExecutorImplementation executor) {
		String validPrefix = null;

		String[] statements = command.split(";");
		if (statements.length == 0) {
			return null;
		}
		String lastStatement = statements[statements.length-1];
		if (lastStatement.length() != 0 && !command.endsWith(";")) {
			validPrefix = lastStatement;
		} else {
			validPrefix = "asdf";
		}
		ErrorHandler ret = executor.autoComplete(validPrefix + " ");

		// Suggestions apply only when the error is at the end of the last line
		if (ret.getExitCode() != ErrorHandler.EXIT_CODE_SUCCESS && ret.getLocation() != null) {
			// End column is compared against the length of the last line only, because columns
			// count within a line. Example: prefix "LIST\nUSERS" gives a last line of length 5, so
			// suggestions are returned only if the error ends at column 5 or later.
			int stopIndex = ret.getLocation().getEndColumn();
			String[] statementsVP = validPrefix.split("\\n");
			String lastVPLine = statementsVP[statementsVP.length-1];
			if (stopIndex >= lastVPLine.length())
				return ret.getSuggestions();
		}
		return null;
	}
}
