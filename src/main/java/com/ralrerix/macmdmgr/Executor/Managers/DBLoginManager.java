/*
 * Runs the LIST, LIST PROPERTIES, CREATE, DELETE and ALTER commands for database login objects
 * through the server connection taken from the environment manager. Each command has a validate
 * method that checks the parsed property collection, mainly that the name under key 197 is
 * non-empty, and an execute method that looks up, creates or changes objects of type 30 and
 * reports back through a result set or a message. CREATE and ALTER share setDBProps, which copies
 * the optional login and password onto the object before it is saved. mPropertyCollection and
 * mOutputProcessor are inherited from the base class.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyList;
import com.ralrerix.web.objects.WebDBLogin;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;

import java.util.Arrays;
import java.util.Collection;

/**
 * Manager for DBLOGIN Java object.
*/
@Manager(Manager.Kind.JAVA)
public class DBLoginManager extends WebManagerBase 
	implements ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction, CreateCommand.CreateAction, 
				DeleteCommand.DeleteAction, AlterCommand.AlterAction
{

	/**
	 * Stores the server connection used by every execute method below; each of them calls
	 * ensureConnection on it before its first server request.
	 */
	public DBLoginManager(final EnvironmentManager envMgr) throws ExecutorException
	{
		super(envMgr);
		mIServerConnection = envMgr.getIServerConnection();
	}
	
	// Valid properties that can be requested in the LIST ALL PROPERTIES FOR queries.
	private static final DisplayPropertyEnum[] VALID_PROPS = new DisplayPropertyEnum[] {
		DisplayPropertyEnum.ID,
		DisplayPropertyEnum.NAME,
		DisplayPropertyEnum.LOGIN
	};

	/**
	 * Validates parameters of LIST [ALL] DBLOGINS query.
	 * 
	 * @return ErrorHandler which reflects success. See ErrorHandler details.
	 * 
	 * @throws ExecutorException if the validation failed
	 *
	 */
	@Override
	public ErrorHandler validateListObjects() throws ExecutorException {
		// LIST DBLOGINS takes no name or options, so there is nothing to check and validation
		// succeeds unconditionally.
		return ErrorHandler.SUCCESS;
	}
	
    /** {@inheritDoc} */
    @Override
    @CommandDocumentation(
            syntax = "LIST [ALL] DBLOGINS;",
            samples = {
                    "LIST ALL DBLOGINS;"
            }
    )
    @ResultSet(names={"Database Login"}, types={ResultSet.Type.STRING})
	public void listObjects() throws ExecutorException
	{
		ensureConnection(mIServerConnection);
		ResultSetBuilder rsb = getResultSetBuilder();
		// Prepares a single DB_LOGIN column, matching the one "Database Login" column declared in
		// the ResultSet annotation.
		preparePropertiesResultSet(rsb, DisplayPropertyEnum.DB_LOGIN);
		
		// 30 is the database login object type
		WebFolder folder = mIServerConnection.retrieveObjects(30);
				
		// The null check in the loop condition turns a missing folder into a result with no rows
		// instead of an exception; each folder entry becomes one row holding only its name.
		for (int i = 0; folder != null && i < folder.size(); ++i)
		{
			WebObjectInfo object = folder.get(i);
			rsb.addRow();
			rsb.setValue(DisplayPropertyEnum.DB_LOGIN, object.getName());
		}
		outputProcessResultSet(rsb);
	}

	/**
	 * Validates parameters of LIST [ALL] PROPERTIES FOR DBLOGIN query.
	 * 
	 * @return The error code when validating input parameters.
	 * 
	 */
	@Override
	public ErrorHandler validateListObjectProperties() throws ExecutorException{
		
		// Wraps VALID_PROPS as a list so that containsAll can test every requested property
		// against it.
		Collection validProps = Arrays.asList(VALID_PROPS);

		 // The property list under key 97 is optional; when it is null, the property check below
		 // is skipped.
		 DisplayPropertyList props = (DisplayPropertyList) mPropertyCollection
				.get(97);
		 
		String dbLoginName = mPropertyCollection.getTrimmedString(197);
		checkNonNullEmpty(dbLoginName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBLOGIN");

		// A single requested property outside ID, NAME and LOGIN, for example DB_CONNECTION, fails
		// the whole query with error 6 rather than being dropped.
		if (null != props && !validProps.containsAll(props.getProperties()))
		{
			return new ErrorHandler(6, "IDS_CMDMGR_BACKEND_INVALID_PROPERTY", new String[] {(String) null});		
		}
		   
		// No errors from validation parameters. 
		return ErrorHandler.SUCCESS;
	}

	/**
	 * Processing LIST PROPERTIES FOR DBLOGIN query.
	 * 
	 * Example: LIST PROPERTIES FOR DBLOGIN "Data2";
	 * 
	 * @throws ExecutorException if the execution failed
	 *
	 */
	@Override
	@CommandDocumentation(
			syntax = "LIST [ALL] PROPERTIES FOR DBLOGIN \"<dblogin_name>\";",
			samples = {
					"LIST ALL PROPERTIES FOR DBLOGIN \"Data2\";"
			}
	)
	@ResultSet(names={"ID", "Name", "Login"}, types={ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING})
	public void listObjectProperties()throws ExecutorException{
		 String dbLoginName = mPropertyCollection.getTrimmedString(197);
		 ensureConnection(mIServerConnection);
		
		ResultSetBuilder rsb = getResultSetBuilder();
		// Columns are prepared from VALID_PROPS, and fillResultSetProps maps each prepared column
		// back to its property.
		preparePropertiesResultSet(rsb, VALID_PROPS);
		
		// Fetches the full object by name and type 30; a null result means no login has that name,
		// and it is reported as not found.
		WebDBLogin dblogin = (WebDBLogin) mIServerConnection.retrieveObjectWithFullInfo(dbLoginName, 30);
		
		if (null == dblogin)
		{
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBLOGIN_NOT_FOUND", dbLoginName);
		}
		
		fillResultSetProps(dblogin, rsb);
		outputProcessResultSet(rsb);
		
	}
	
	/**
	 * Creates a ResultSet of Properties of DBLOGIN which user specifies.
	 * 
	 * @param dblogin WebDBLogin
	 * @param rsb ResultSetBuilder
	 * @throws ExecutorException
	 */
	private static void fillResultSetProps(WebDBLogin dblogin, ResultSetBuilder rsb) throws ExecutorException{
		
		// Produces exactly one row. Each column's property id picks the getter that fills it, and
		// a column whose property is none of LOGIN, NAME or ID is left unset.
		int columns = rsb.getColumnCount();

		rsb.addRow();

		for (int col = 0; col < columns; col++)
		{
			DisplayPropertyEnum dpe = rsb.getFieldPropertyId(col);

			if (dpe == DisplayPropertyEnum.LOGIN){
				rsb.setValue(dpe, dblogin.getLogin());
			}
			else if(dpe == DisplayPropertyEnum.NAME)
			{
				// The NAME column is filled from the display name.
				rsb.setValue(dpe, dblogin.getDisplayName());
			}
			else if(dpe == DisplayPropertyEnum.ID)
			{
				rsb.setValue(dpe, dblogin.getID());
			}
		}
	}

	/**
	 * Processing CREATE DBLOGIN query.
	 * 
	 * @throws ExecutorException if the execution failed
	 *
	 */
	@Override
	@CommandDocumentation(
			syntax = "CREATE DBLOGIN \"<dblogin_name>\" [LOGIN \"<database_login>\" [PASSWORD \"<database_pwd>\"] ];",
			samples = {
					"CREATE DBLOGIN \"Data2\" LOGIN \"dbadmin\" PASSWORD \"dbadmin\";"
			}
	)
	public void createObject() throws ExecutorException {
		
		ensureConnection(mIServerConnection);
		
		String dbLoginName = mPropertyCollection.getTrimmedString(197);
		
		// The duplicate name is rejected before any new object is requested, so an existing login
		// is not overwritten.
		if(mIServerConnection.objectAlreadyExists(dbLoginName, 30))
			throw new ExecutorException(8, "IDS_OB_NAME_EXISTS_GENERIC", dbLoginName);
		
		// Cast to WebDBLogin because type 30 is the database login type. Its name is set first,
		// then the optional login and password, and it is saved under dbLoginName.
		WebDBLogin dblogin = (WebDBLogin) mIServerConnection.getNewObject(30);
		
		dblogin.setName(dbLoginName);
		
		setDBProps(dblogin);
		mIServerConnection.saveObject(dblogin, dbLoginName);
		
		Message msg = new Message(3,
				"IDS_CMDMGR_MAEXEC_DBLOGIN_HAS_BEEN_CREATED_SUCCESSFULLY",
				new String [] {dbLoginName}, this);
		mOutputProcessor.processMessage(msg);
	}
	
	/*
	 * Validation of CREATE command syntax.
	 */
	@Override
	public ErrorHandler validateCreateObject() throws ExecutorException
	{
		String dbLoginName = mPropertyCollection.getTrimmedString(197);
		// Only the name is required; LOGIN and PASSWORD are optional and are not checked here.
		checkNonNullEmpty(dbLoginName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBLOGIN");
		
		return ErrorHandler.SUCCESS;
	}

	/**
	 * Processing DELETE DBLOGIN query.
	 * 
	 * @throws ExecutorException if the execution failed
	 *
	 */ 
	@Override
	@CommandDocumentation(
			syntax = "DELETE DBLOGIN \"<dblogin_name>\";",
			samples = {
					"DELETE DBLOGIN \"Data2\";"
			}
	)
	public void deleteObject() throws ExecutorException {
		String dbLoginName = mPropertyCollection.getTrimmedString(197);
		ensureConnection(mIServerConnection);
		// Basic info is enough because the object is only passed to deleteObject; a null result
		// becomes a not-found error and nothing is deleted.
		WebObjectInfo dbLogin = mIServerConnection.retrieveObjectWithBasicInfo(dbLoginName, 30);
		
		if (null == dbLogin){
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBLOGIN_NOT_FOUND", dbLoginName);
		}
		
		mIServerConnection.deleteObject(dbLogin);
		Message msg = new Message(3,
				"IDS_CMDMGR_MAEXEC_DBLOGIN_DELETED_SUCCESSFULLY", new String [] {dbLoginName}, this);
		mOutputProcessor.processMessage(msg);
	}
	
	/*
	 * Validation of DELETE command syntax.
	 */
	@Override
	public ErrorHandler validateDeleteObject() throws ExecutorException
	{
		String dbLoginName = mPropertyCollection.getTrimmedString(197);
		checkNonNullEmpty(dbLoginName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBLOGIN");
		
		return ErrorHandler.SUCCESS;
	}

	/**
	 * Processing ALTER DBLOGIN query.
	 * 
	 * Example: alter DBLOGIN "Data2" LOGIN "dbadmin" PASSWORD "dbadminPwd";
	 * 
	 * @throws ExecutorException if the execution failed
	 *
	 */ 
	@Override
	@CommandDocumentation(
			syntax = "ALTER DBLOGIN \"<dblogin_name>\" [NAME \"<new_dblogin_name>\"] [LOGIN \"<new_database_login>\"] [PASSWORD \"<new_database_pwd>\"];",
			samples = {
					"ALTER DBLOGIN \"Data2\" LOGIN \"dbadmin\" PASSWORD \"dbadminPwd\";"
			}
	)
	public void alterObject() throws ExecutorException {
		ensureConnection(mIServerConnection);
		// Despite its name, login holds the existing object's name, read under key 197, not the
		// database login value read under key 152.
		String login = mPropertyCollection.getTrimmedString(197);
		   WebDBLogin dblogin = (WebDBLogin) mIServerConnection.retrieveObjectWithFullInfo(
				   login, 30);
		   
		   if (null == dblogin)
			   throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBLOGIN_NOT_FOUND", login);
		   String newName = null;
	
		   // Key 87 carries the optional new name, and a clash with an existing object is rejected
		   // before setDBProps changes anything on the fetched object.
		   if(mPropertyCollection.containsKey(87))
		   {
	    	   newName = mPropertyCollection.getTrimmedString(87);
	    	   
	    		if(mIServerConnection.objectAlreadyExists(newName, 30))
	    		{
	    			throw new ExecutorException(
					8, "IDS_OB_NAME_EXISTS_GENERIC", newName);
	    		}
		   }
		   
		   // Login and password changes are applied to the fetched object in place. The object is
		   // saved with the one-argument form when no rename was requested, and with the new name
		   // otherwise.
		   setDBProps(dblogin);
		   if (null == newName){
			   mIServerConnection.saveObject(dblogin);
		   }
		   else{
			   mIServerConnection.saveObject(dblogin, newName);
		   }
		   // The success message names the object by its old name, even after a rename.
		   Message msg = new Message(3,
					"IDS_CMDMGR_MAEXEC_DBLOGIN_HAS_BEEN_MODIFIED_SUCCESSFULLY", new String [] {login}, this);
			mOutputProcessor.processMessage(msg);
	}
	
	/**
	 * Applies the login and password given in the command, if any.
	 * 
	 * @param dblogin
	 */
	private void setDBProps(WebDBLogin dblogin)
	{
		// Each value is set only when its key is present, so an ALTER with only LOGIN leaves the
		// object's password untouched; both values are trimmed before use.
		if (mPropertyCollection.containsKey(152))
		   {
			   String login = mPropertyCollection.getTrimmedString(152);
			   dblogin.setLogin(login);
		   }
		   if (mPropertyCollection.containsKey(91))
		   {
			   String password = mPropertyCollection.getTrimmedString(91);
			   dblogin.setPassword(password);
		   }
	}
	
	/*
	 * Validation of ALTER command syntax.
	 */
	@Override
	public ErrorHandler validateAlterObject() throws ExecutorException
	{
		String login = mPropertyCollection.getTrimmedString(197);
		checkNonNullEmpty(login, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBLOGIN");
		
		// The new name is checked only when key 87 is present, and an empty new name fails here. A
		// clash with an existing name is detected only in alterObject, against the server.
		if(mPropertyCollection.containsKey(87))
	       {
		    	String newLogin = mPropertyCollection.getTrimmedString(87);
		    	
		    	checkNonNullEmpty(newLogin, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_NEW_DBLOGIN_NAME");
	  	   }
		    
	    return ErrorHandler.SUCCESS;
	}
	
	private IServerConnection mIServerConnection;
	
}
