/*
 * Implements the ALTER, CREATE, DELETE, LIST and LIST PROPERTIES commands for filters within a
 * project on a server connection. Each command runs in two steps. A validate method reads and
 * checks the parsed parameters and stores the project, filter name, folder and expression in the
 * shared Elements holder. The matching action method then opens the project connection and works
 * from those stored values, so it depends on its validate method having run first on the same
 * instance. Outcomes are reported either as a single message through the output processor or as
 * rows built with a ResultSetBuilder.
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
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.web.beans.ExpressionObject;
import com.ralrerix.web.beans.WebBeanFactory;
import com.ralrerix.web.objects.WebExpression;
import com.ralrerix.web.objects.WebFilter;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebNode;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.transform.ExpressionStrings;
import com.ralrerix.web.transform.ExpressionStringsImpl;

import java.util.Enumeration;

/**
 * State flows from a validate call to its action call through mElements and mProjectSession, so if
 * two commands interleave on one instance, the second validate overwrites the values the first
 * action reads.
 */
@Manager(value = Manager.Kind.JAVA)
public class FilterManager extends WebManagerBase implements AlterCommand.AlterAction,
                                                             CreateCommand.CreateAction,
                                                             DeleteCommand.DeleteAction,
                                                             ListCommand.ListAction,
                                                             ListPropertiesCommand.ListPropertiesAction {
	private static final DisplayPropertyEnum[] mValidDisplayProperties = {
			DisplayPropertyEnum.NAME, DisplayPropertyEnum.ID, DisplayPropertyEnum.DESCRIPTION,
			DisplayPropertyEnum.LONG_DESCRIPTION, DisplayPropertyEnum.CREATION_TIME,
			DisplayPropertyEnum.MODIFICATION_TIME, DisplayPropertyEnum.OWNER,
			DisplayPropertyEnum.EXPRESSION, DisplayPropertyEnum.HIDDEN
	};

	/**
	 * Taken from the EnvironmentManager once at construction and passed to ensureConnection at the
	 * start of every action method before it is used.
	 */
	private IServerConnection mIServerConnection;

	/**
	 * Reassigned at the start of every action method from mElements.mProject, so it always refers
	 * to the project named by the command being run.
	 */
	private ProjectConnection mProjectSession;

	/**
	 * Created once in the constructor and never cleared; each validate method overwrites only the
	 * fields it reads, so a field it skips (mExpression outside CREATE, or mFilterFolder when LIST
	 * has no folder) keeps any earlier value.
	 */
	private Elements mElements;

	/*
	 * commmon elements to every filter object
	 */
	private static class Elements {
		/** filter name */
		String mFilterName;

		/** filter folder */
		String mFilterFolder;

		/** project identifier */
		String mProject;

		/** expression associated with filter */
		String mExpression;
	}

	public FilterManager(EnvironmentManager environmentManager) throws ExecutorException {
		super(environmentManager);
		mIServerConnection = environmentManager.getIServerConnection();
		mElements = new Elements();
	}

	@Override
	public ErrorHandler validateAlterObject() throws ExecutorException {
		String commandName = "ALTER FILTER";
		// Project, filter name and folder are mandatory; each value is trimmed before
		// checkNonNullEmpty, so the check is applied to the trimmed text.
		mElements.mProject = retrieveMandatoryParameter(35, commandName).trim();
		checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		// ALTER reads the existing filter name from key 19, because key 87 holds the optional new
		// name here; CREATE, DELETE and LIST PROPERTIES read the filter name from key 87 instead.
		mElements.mFilterName = retrieveMandatoryParameter(19, commandName).trim();
		checkNonNullEmpty(mElements.mFilterName, "IDS_CMDMGR_MAEXEC_FILTER_INVALID");
		mElements.mFilterFolder = retrieveMandatoryParameter(54, commandName).trim();
		checkNonNullEmpty(mElements.mFilterFolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
		// Optional clauses are checked only when present, so a blank EXPRESSION, new NAME or new
		// LOCATION is rejected during validation rather than partway through alterObject.
		if (mPropertyCollection.containsKey(30)) {
			checkNonNullEmpty(mPropertyCollection.getTrimmedString(30),
							  "IDS_CMDMGR_MAEXEC_EXPRESSION_INVALID");
		}
		if (mPropertyCollection.containsKey(87)) {
			checkNonNullEmpty(mPropertyCollection.getTrimmedString(87),
							  "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_NEW_FILTER_NAME");
		}
		if (mPropertyCollection.containsKey(3)) {
			checkNonNullEmpty(mPropertyCollection.getTrimmedString(3),
							  "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_NEW_FOLDER_NAME");
		}
		return ErrorHandler.SUCCESS;
	}

	@CommandDocumentation(syntax = "ALTER FILTER \"<filter_name>\" IN [FOLDER] \"<location_path>\" [NAME \"<new_filter_name>\"] [EXPRESSION \"<new_expression>\"] [DESCRIPTION \"<new_description>\"] [LONGDESCRIPTION \"<long_description>\"] [LOCATION \"<new_location_path>\"] [HIDDEN (TRUE | FALSE)] ON PROJECT \"<project_name>\";", samples = {
			"ALTER FILTER \"On Promotion(CM)\" IN \"\\Public Objects\\Filters\" HIDDEN FALSE ON PROJECT \"RalreRix Tutorial\";",
			"ALTER FILTER \"West Region\" IN \"\\Public Objects\\Filters\" NAME \"East Region\" EXPRESSION"
			+ "\"Region@ID=2\" ON PROJECT \"RalreRix Tutorial\";"})
	@Override
	public void alterObject() throws ExecutorException {
		mLogger.logMessage(18, "Enter FilterManager.alterObject()");
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
		// Full info is fetched because the filter is edited, including its expression, and saved
		// back.
		WebFilter filter = (WebFilter)  mProjectSession.retrieveObjectWithFullInfo(
				mElements.mFilterName, mElements.mFilterFolder,
				256);
		// A missing filter stops the command with code 4 before any property is changed.
		if (filter == null) {
			throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_FILTER_NOT_FOUND",
										mElements.mFilterName);
		}
		// Hidden, description and long description are applied only when supplied; the long
		// description is stored as a one-element comments array, and absent keys leave the
		// filter's current values in place.
		if (mPropertyCollection.containsKey(49)) {
			filter.setHidden((Boolean)mPropertyCollection.get(49));
		}
		if (mPropertyCollection.containsKey(20)) {
			filter.setDescription(mPropertyCollection.getTrimmedString(20));
		}
		if (mPropertyCollection.containsKey(137)) {
			filter.setComments(new String[] {
					mPropertyCollection.getTrimmedString(137) });
		}
		/*
		 * if filter is to be assigned a new name or folder, do validation to see if it is
		 * unique
		 */
		String newFilterName = null;
		WebFolder newFolder = null;
		// newFilterName stays null when no NAME clause is given, and that null is what tells
		// saveObject2 to keep the current name.
		if (mPropertyCollection.containsKey(87)) {
			newFilterName = mPropertyCollection.getTrimmedString(87);

		}
		// The new location is resolved to a WebFolder for saving, while the raw trimmed path
		// string is reused below for the uniqueness check.
		if (mPropertyCollection.containsKey(3)) {
			newFolder = mProjectSession.getFolder(mPropertyCollection.getTrimmedString(
					3));

		}
		// The duplicate check targets the final name and folder, falling back to the current value
		// for whichever part is unchanged. For example, renaming "West Region" to "East Region"
		// with no LOCATION checks "East Region" in the original folder, and moving without NAME
		// checks "West Region" in the new path.
		if (newFilterName != null || newFolder != null) {
			String compareFilterName = (newFilterName == null) ? mElements.mFilterName : newFilterName;
			String compareFolderPath =
				(newFolder == null) ? mElements.mFilterFolder : mPropertyCollection.getTrimmedString(
						3);
			if (mProjectSession.objectAlreadyExists(compareFilterName, compareFolderPath,
													256)) {
				throw new ExecutorException(4,
											"IDS_CMDMGR_BACKEND_FILTER_ALREADY_EXIST",
											compareFilterName, compareFolderPath);
			}
		}
		// The new expression text is parsed into the filter's existing WebExpression; a parse
		// failure becomes ExecutorException code 4 and the method ends before saveObject2, so the
		// filter is not saved.
		if (mPropertyCollection.containsKey(30)) {
			String expressionStr = mPropertyCollection.getTrimmedString(
					30);
			WebExpression expression = filter.getExpression();
			try {
				expression.populate(expressionStr);
				WebNode rootNode = expression.getRootNode();
				// Re-applies the root node's current expression type to it once populate has built
				// the new tree.
				rootNode.setExpressionType(rootNode.getExpressionType());
			} catch (WebObjectsException woe) {
				throw new ExecutorException(new ErrorHandler(4, woe));
			}
		}
		// Name and folder arguments are null when not being changed.
		mProjectSession.saveObject2(filter, newFilterName, newFolder);
		// The success message names the filter by its original name and folder, even when it was
		// renamed or moved.
		mOutputProcessor.processMessage(new Message(3,
													"IDS_CMDMGR_MAEXEC_FILTER_MODIFIED_SUCCESSFULLY",
													new String[] { mElements.mFilterName,
																   mElements.mFilterFolder }, this));
	}

	@Override
	public ErrorHandler validateCreateObject() throws ExecutorException {
		String commandName = "CREATE FILTER";
		// CREATE reads the name from key 87 and demands key 30, so an EXPRESSION clause must
		// appear; its text is trimmed but not checked for emptiness here.
		mElements.mProject = retrieveMandatoryParameter(35, commandName).trim();
		checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		mElements.mFilterName = retrieveMandatoryParameter(87,
														   commandName).trim();
		checkNonNullEmpty(mElements.mFilterName, "IDS_CMDMGR_MAEXEC_FILTER_INVALID");
		mElements.mFilterFolder = retrieveMandatoryParameter(54, commandName).trim();
		checkNonNullEmpty(mElements.mFilterFolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
		mElements.mExpression = retrieveMandatoryParameter(30,
														   commandName).trim();
		return ErrorHandler.SUCCESS;
	}

	@CommandDocumentation(syntax = "CREATE FILTER \"<filter_name>\" IN [FOLDER] \"<location_path>\" EXPRESSION \"<expression>\" [DESCRIPTION \"<description>\"] [LONGDESCRIPTION \"<new_long_description>\"] [HIDDEN (TRUE | FALSE)] ON PROJECT \"<project_name>\";;", samples = {
			"CREATE FILTER \"West Region\" IN FOLDER \"\\Public Objects\\Filters\" EXPRESSION \"Region@ID=1\"" 
			+ "ON PROJECT \"RalreRix Tutorial\";",
			"CREATE FILTER \"ApplyComparison\" IN \"\\public objects\\filters\" EXPRESSION \"ApplyComparison(^\"#0 <> #1^\", DAY@ID, MONTH@ID)\" ON "
			+ "PROJECT \"ralrerix tutorial\";",
			"CREATE FILTER \"Apply Simple\" IN \"\\public objects\\filters\" EXPRESSION \"Month@ID = ApplySimple(^\"datepart(year, getdate()) * 100 "
			+ "+ datepart(month, getdate())^\", 0)\" ON PROJECT \"ralrerix tutorial\";",
			"CREATE FILTER 'prompt filter' IN FOLDER '\\Public Objects\\Filters' EXPRESSION '?[\\Public Objects\\Prompts\\Select a Category]'"
			+ " ON PROJECT 'RalreRix Tutorial';",
			"CREATE FILTER \"RegionNorthEast\" IN FOLDER \"\\Public Objects\\Filters\" EXPRESSION"
			+ " \"Region@DESC in (^\"North-East^\")\" ON PROJECT \"RalreRix Tutorial\";",
			"CREATE FILTER \"On Promotion(CM)\" IN FOLDER \"\\Public Objects\\Filters\" EXPRESSION \"Promotion@DESC in (^\"Valentine's Day^\", "
			+ "^\"Summer Fun^\")\" HIDDEN TRUE ON PROJECT \"RalreRix Tutorial\";"})
	@Override
	public void createObject() throws ExecutorException {
		mLogger.logMessage(18, "Enter FilterManager.createObject()");
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
		// Creation is refused if a filter with this name already exists in the target folder,
		// before any new object is made.
		if (mProjectSession.objectAlreadyExists(mElements.mFilterName, mElements.mFilterFolder,
												256)) {
			throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_FILTER_ALREADY_EXIST",
										mElements.mFilterName, mElements.mFilterFolder);
		}
		// The new filter exists only in memory until saveObject below; an error in the following
		// steps leaves nothing persisted.
		WebFilter filter = (WebFilter)  mProjectSession.getNewObject(
				1);
		if (mPropertyCollection.containsKey(49)) {
			filter.setHidden((Boolean)mPropertyCollection.get(49));
		}
		if (mPropertyCollection.containsKey(20)) {
			filter.setDescription(mPropertyCollection.getTrimmedString(20));
		}
		if (mPropertyCollection.containsKey(137)) {
			filter.setComments(new String[] {
					mPropertyCollection.getTrimmedString(137) });
		}
		if (mPropertyCollection.containsKey(30)) {
			String expressionStr = mPropertyCollection.getTrimmedString(
					30);
			// An expression that is blank after trimming is skipped, so the filter is saved with
			// whatever expression getNewObject gave it.
			if (expressionStr != null && !expressionStr.trim().isEmpty()) {
				WebExpression expression = filter.getExpression();
				try {
					expression.populate(expressionStr);
					WebNode rootNode = expression.getRootNode();
					rootNode.setExpressionType(rootNode.getExpressionType());
				} catch (WebObjectsException woe) {
					throw new ExecutorException(new ErrorHandler(4, woe));
				}
			}
		}
		// The folder path is resolved only at save time.
		mProjectSession.saveObject(filter, mElements.mFilterName,
				 mProjectSession.getFolder(mElements.mFilterFolder));
		mOutputProcessor.processMessage(new Message(3,
													"IDS_CMDMGR_MAEXEC_FILTER_CREATED_SUCCESSFULLY",
													new String[] { mElements.mFilterName }, this));
	}

	@Override
	public ErrorHandler validateDeleteObject() throws ExecutorException {
		String commandName = "DELETE FILTER";
		// DELETE needs the same three values as CREATE, with the name again read from key 87.
		mElements.mProject = retrieveMandatoryParameter(35, commandName).trim();
		checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		mElements.mFilterName = retrieveMandatoryParameter(87,
														   commandName).trim();
		checkNonNullEmpty(mElements.mFilterName, "IDS_CMDMGR_MAEXEC_FILTER_INVALID");
		mElements.mFilterFolder = retrieveMandatoryParameter(54, commandName).trim();
		checkNonNullEmpty(mElements.mFilterFolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
		return ErrorHandler.SUCCESS;
	}

	@CommandDocumentation(syntax = "DELETE FILTER \"<filter_name>\" IN [FOLDER] \"<location_path>\" FROM PROJECT \"<project_name>\";", samples = {
			"DELETE FILTER \"East Region\" IN FOLDER \"\\Public Objects\\Filters\" FROM PROJECT \"RalreRix Tutorial\";" })
	@Override
	public void deleteObject() throws ExecutorException {
		mLogger.logMessage(18, "Enter FilterManager.deleteObject()");
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
		// Basic info is enough here because the object is only located and deleted, not read or
		// edited.
		WebFilter filter = (WebFilter)  mProjectSession.retrieveObjectWithBasicInfo(
				mElements.mFilterName, mElements.mFilterFolder,
				256);
		// A missing filter stops the command with code 4 before deleteObject is called.
		if (filter == null) {
			throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_FILTER_NOT_FOUND",
										mElements.mFilterName);
		}
		mProjectSession.deleteObject(filter);
		mOutputProcessor.processMessage(new Message(3,
													"IDS_CMDMGR_MAEXEC_FILTER_DELETED_SUCCESSFULLY",
													new String[] { mElements.mFilterName,
																   mElements.mFilterFolder }, this));
	}

	@Override
	public ErrorHandler validateListObjects() throws ExecutorException {
		// Only the project is mandatory for LIST; folder and owner are optional but rejected if
		// supplied blank.
		mElements.mProject = retrieveMandatoryParameter(35,
														"LIST FILTERS").trim();
		checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		if (mPropertyCollection.containsKey(54)) {
			// When no folder is given this assignment is skipped, leaving mFilterFolder at its
			// previous value.
			mElements.mFilterFolder = mPropertyCollection.getTrimmedString(54);
			checkNonNullEmpty(mElements.mFilterFolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
		}
		if (mPropertyCollection.containsKey(39)) {
			checkNonNullEmpty(mPropertyCollection.getTrimmedString(39),
							  "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_OWNER_NAME");
		}
		return ErrorHandler.SUCCESS;
	}

	@CommandDocumentation(syntax = "LIST [ALL] FILTERS [IN [FOLDER] \"<location_path>\"] [FOR OWNER \"<login_name>\"]"
			+ "FOR PROJECT \"<project_name>\";", samples = { "LIST ALL FILTERS IN \"\\Public Objects\\Filters\" FOR PROJECT \"RalreRix Tutorial\";" })
	@ResultSet(names = { "Name", "Path", "Hidden" }, types = {
			ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN })

	@Override
	public void listObjects() throws ExecutorException {
		mLogger.logMessage(18, "Enter FilterManager.listObjects()");
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
		WebUser user = null;
		// The owner login is resolved to a WebUser; an unknown login fails with code 4, while no
		// FOR OWNER clause leaves user null.
		if (mPropertyCollection.containsKey(39)) {
			user = mProjectSession.retrieveUserWithBasicInfo(mPropertyCollection.getTrimmedString(
					39));
			if (user == null) {
				throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND",
											mPropertyCollection.getTrimmedString(
													39));
			}
		}
		// Objects are fetched from the resolved folder, restricted to the owner when user is
		// non-null; a null result ends the command with no output at all, not even column headers.
		WebFolder folder = mProjectSession.retrieveObjects(null,
				256, mProjectSession.getFolder(
						mElements.mFilterFolder), 2, user);
		if (folder == null) {
			return;
		}
		ResultSetBuilder resultSetBuilder = getResultSetBuilder();
		// The three columns are prepared in the order declared by the @ResultSet annotation: Name,
		// Path, Hidden.
		preparePropertiesResultSet(resultSetBuilder, DisplayPropertyEnum.NAME,
								   DisplayPropertyEnum.PATH, DisplayPropertyEnum.HIDDEN);
		@SuppressWarnings("unchecked")
		Enumeration<WebFilter> elements = folder.elements();
		while (elements.hasMoreElements()) {
			WebFilter filter = elements.nextElement();
			// Entries whose subtype is not 256, the code used to look up filters throughout this
			// class, are skipped and produce no row.
			if (filter.getSubType() != 256) {
				continue;
			}
			// addRow starts a new row that the following setValue calls fill; each kept filter
			// gives exactly one row.
			resultSetBuilder.addRow();
			resultSetBuilder.setValue(DisplayPropertyEnum.NAME, filter.getDisplayName());
			resultSetBuilder.setValue(DisplayPropertyEnum.PATH,
									  mProjectSession.getPath(filter));
			resultSetBuilder.setValue(DisplayPropertyEnum.HIDDEN, new Boolean(filter.isHidden()));
		}
		outputProcessResultSet(resultSetBuilder);
	}

	@Override
	public ErrorHandler validateListObjectProperties() throws ExecutorException {
		String commandName = "LIST FILTER PROPERTIES";
		// LIST PROPERTIES takes its name from key 87, like CREATE and DELETE.
		mElements.mProject = retrieveMandatoryParameter(35, commandName).trim();
		checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		mElements.mFilterName = retrieveMandatoryParameter(87,
														   commandName).trim();
		checkNonNullEmpty(mElements.mFilterName, "IDS_CMDMGR_MAEXEC_FILTER_INVALID");
		mElements.mFilterFolder = retrieveMandatoryParameter(54, commandName).trim();
		checkNonNullEmpty(mElements.mFilterFolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
		// Rejects any requested display property outside mValidDisplayProperties before any server
		// work is done.
		validatePropertiesResultSet(mValidDisplayProperties);
		return ErrorHandler.SUCCESS;
	}

	@CommandDocumentation(syntax = "LIST [ALL] PROPERTIES FOR FILTER \"<filter_name>\" IN [FOLDER] \"<location_path>\" "
			+ "FOR PROJECT \"<project_name>\";", samples = {
			"LIST ALL PROPERTIES FOR FILTER \"East Region\" IN FOLDER \"\\Public Objects\\Filters\" FROM PROJECT"
			+ "\"RalreRix Tutorial\";" })
	@ResultSet(names = { "Name", "ID", "Description", "Long Description", "Creation Time",
			"Modification Time", "Owner", "Expression", "Hidden" }, types = {
			ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.DATE,
			ResultSet.Type.DATE, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN })
	@Override
	public void listObjectProperties() throws ExecutorException {
		mLogger.logMessage(18, "Enter FilterManager.listObjectProperties()");
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
		// Full info is fetched so that expression, times and owner are available to the result set
		// filler.
		WebFilter filter = (WebFilter)  mProjectSession.retrieveObjectWithFullInfo(
				mElements.mFilterName, mElements.mFilterFolder,
				256);
		if (filter == null) {
			// A missing filter is reported here with code 8, unlike the code 4 used by the other
			// commands.
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_FILTER_NOT_FOUND",
										mElements.mFilterName);
		}
		ResultSetBuilder resultSetBuilder = getResultSetBuilder();
		preparePropertiesResultSet(resultSetBuilder, mValidDisplayProperties);
		/* fill results */
		IServerResultSetFiller resultSetFiller = new IServerResultSetFiller(resultSetBuilder,
				new FilterSpecificProperties(), mProjectSession);
		// Fills the prepared columns for this one filter; outputProcessResultSet then emits the
		// single row.
		resultSetFiller.fillResultSet(filter);
		outputProcessResultSet(resultSetBuilder);
	}

	/*
	 * populate the filter specific attributes into resultSetBuilder
	 */
	private class FilterSpecificProperties implements IServerResultSetFiller.SpecificProperties {

		/**
		 * Handles only EXPRESSION and returns true once that value is set; for every other
		 * property it returns false and sets nothing.
		 */
		@Override
		public boolean fillSpecificProperties(DisplayPropertyEnum dpe, WebObjectInfo object,
											  ResultSetBuilder resultSetBuilder) throws
																				 ExecutorException {
			if (dpe == DisplayPropertyEnum.EXPRESSION) {
				// The cast assumes the filler passes the filter given to fillResultSet, which is
				// always a WebFilter in this class.
				WebFilter webFilter = (WebFilter)object;
				WebExpression expression = webFilter.getExpression();
				WebNode rootNode = expression.getRootNode();
				// The stored expression is turned back into text by wrapping it in an
				// ExpressionObject, with null as the second argument.
				ExpressionObject expObject = WebBeanFactory.getInstance().newExpressionObject(
						expression, null);
				ExpressionStrings expStrings = new ExpressionStringsImpl(expObject);
				// ExpressionStringsImpl walks the tree from the root node to build the parts that
				// getExpressionStr joins into the value written to the row.
				expStrings.buildExpressionParts(rootNode);
				resultSetBuilder.setValue(dpe, expStrings.getExpressionStr());
				return true;
			}
			return false;
		}
	}
}
