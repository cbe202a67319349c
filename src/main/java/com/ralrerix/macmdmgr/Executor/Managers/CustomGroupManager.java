/*
 * Runs the custom group commands: alter, create, delete, list, list properties, add element and
 * remove element. Each command has two steps. First a validate method reads required parameters
 * from mPropertyCollection into the shared Elements holder and checks them. Then the matching
 * action opens a project connection by the stored project name, retrieves or creates the group,
 * changes and saves it, and reports through mOutputProcessor. Actions read the values their
 * validate method stored, so validation must run first on the same instance. Property listing
 * hands the group to IServerResultSetFiller together with an inner callback that fills the
 * group-specific columns, including a nested result set for each element.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.CustomGroupDisplayTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.beans.ExpressionObject;
import com.ralrerix.web.beans.WebBeanFactory;
import com.ralrerix.web.objects.WebCustomGroup;
import com.ralrerix.web.objects.WebDimty;
import com.ralrerix.web.objects.WebExpression;
import com.ralrerix.web.objects.WebFilter;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebNode;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.transform.ExpressionStrings;
import com.ralrerix.web.transform.ExpressionStringsImpl;

import java.util.Enumeration;
import java.util.List;

/**
 * Implements several command actions on one instance. The per-command values live in mElements and
 * mProjectSession, so the instance carries state from a validate call to the action call that
 * follows it.
 */
@Manager(Manager.Kind.JAVA)
public class CustomGroupManager extends WebManagerBase implements
		AlterCommand.AlterAction,
		CreateCommand.CreateAction,
		DeleteCommand.DeleteAction, ListCommand.ListAction,
		ListPropertiesCommand.ListPropertiesAction,
		RemoveCommand.RemoveAction, AddCommand.AddAction {
	/**
	 * Server connection taken from the environment at construction. Each action calls
	 * ensureConnection on it before asking for a project connection.
	 */
	private IServerConnection mIServerConnection;
	/**
	 * Project connection for the current command, replaced at the start of every action from
	 * mElements.mProject. addElement also reads it for attribute lookups, so it must be set before
	 * addElement runs.
	 */
	private ProjectConnection mProjectSession;
	/**
	 * Properties accepted by LIST CUSTOMGROUP PROPERTIES. validateListObjectProperties checks the
	 * requested properties against this array, and listObjectProperties prepares its columns from
	 * it, in the same order as the names in that method's ResultSet annotation.
	 */
	private static final DisplayPropertyEnum[] mValidDisplayProperties = {
			DisplayPropertyEnum.NAME, DisplayPropertyEnum.ID,
			DisplayPropertyEnum.DESCRIPTION,
			DisplayPropertyEnum.LONG_DESCRIPTION,
			DisplayPropertyEnum.CREATION_TIME,
			DisplayPropertyEnum.MODIFICATION_TIME, DisplayPropertyEnum.OWNER,
			DisplayPropertyEnum.HIDDEN,
			DisplayPropertyEnum.ENABLE_HIERARCHICAL_DISPLAY,
			DisplayPropertyEnum.ENABLE_SUBTOTAL_DISPLAY,
			DisplayPropertyEnum.CUSTOM_GROUP_ELEMENT_HEADER_DISPLAY_POSITION,
			DisplayPropertyEnum.CUSTOM_GROUP_ELEMENT_NAME_RESULT_SET };
	/**
	 * Created once and overwritten field by field by the validate methods. A field the current
	 * validate method does not set keeps whatever value an earlier command on this instance left
	 * in it.
	 */
	private CustomGroupManager.Elements mElements;

	public CustomGroupManager(EnvironmentManager environmentManager)
			throws ExecutorException {
		super(environmentManager);
		this.mIServerConnection = environmentManager.getIServerConnection();
		this.mElements = new CustomGroupManager.Elements();
	}

	/**
	 * Requires the project, group name and folder. Each value is trimmed before the emptiness
	 * check, so a value made only of spaces is rejected. The optional changes are read later, in
	 * alterObject and setCustomProperties.
	 */
	public ErrorHandler validateAlterObject() throws ExecutorException {
		String commandName = "ALTER CUSTOMGROUP";
		this.mElements.mProject = retrieveMandatoryParameter(35,
				commandName).trim();
		checkNonNullEmpty(this.mElements.mProject,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		this.mElements.mCustomGroupName = retrieveMandatoryParameter(
				223, commandName).trim();
		checkNonNullEmpty(this.mElements.mCustomGroupName,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_CUSTOMGROUP_NAME");
		this.mElements.mCustomGroupFolder = retrieveMandatoryParameter(
				54, commandName).trim();
		checkNonNullEmpty(this.mElements.mCustomGroupFolder,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");

		return ErrorHandler.SUCCESS;
	}

	@CommandDocumentation(syntax = { "ALTER CUSTOMGROUP \"<customgroup_name>\" IN FOLDER \"<location_path>\" [NAME \"<new_customgroup_name>\"] [LONGDESCRIPTION \"<new_long_description>\"] [DESCRIPTION \"<new_description>\"] [FOLDER \"<new_location_path>\"] [ENABLEHIERARCHICALDISPLAY (TRUE | FALSE)] [ENABLESUBTOTALDISPLAY (TRUE | FALSE)] [ELEMENTHEADERPOSITION (ABOVE | BELOW)] [HIDDEN (TRUE | FALSE)] FOR PROJECT \"<project_name>\";" }, samples = { "ALTER CUSTOMGROUP \"Copy of Age Groups\" IN FOLDER \"\\Public Objects\\Custom Groups\" NAME \"Modified Age Groups\" DESCRIPTION \"Modifed copy of Age Groups\" ENABLESUBTOTALDISPLAY TRUE ENABLEHIERARCHICALDISPLAY TRUE ELEMENTHEADERPOSITION BELOW HIDDEN TRUE FOR PROJECT \"RalreRix Tutorial\";" })
	public void alterObject() throws ExecutorException {
		mLogger.logMessage(18, "Enter CustomGroupManager.alterObject()");

		ensureConnection(this.mIServerConnection);
		this.mProjectSession = this.mIServerConnection
				.getProjectConnection(this.mElements.mProject);
		WebFolder folder = null;
		String newName = null;
		// The group is looked up by its current name and folder with full info. A null result
		// stops the command before anything is changed.
		WebCustomGroup group = (WebCustomGroup) this.mProjectSession
				.retrieveObjectWithFullInfo(this.mElements.mCustomGroupName,
						this.mElements.mCustomGroupFolder, 257);
		if (group == null) {
			throw new ExecutorException(4,
					"IDS_CMDMGR_MAEXEC_CUSTOMGROUP_NOT_FOUND",
					this.mElements.mCustomGroupName,
					this.mElements.mCustomGroupFolder);
		}

		// The new name and target folder are both optional. A null in either means that part stays
		// as it is.
		if (this.mPropertyCollection.containsKey(87)) {
			newName = this.mPropertyCollection.getTrimmedString(87);
		}

		// The target folder is resolved from its path. If getFolder returns null, the code below
		// treats the folder as unchanged.
		if (this.mPropertyCollection.containsKey(33)) {
			folder = this.mProjectSession.getFolder(this.mPropertyCollection
					.getTrimmedString(33));
		}

		// The duplicate check runs only when the name or the folder changes; otherwise it would
		// find the group itself. Renaming "Age Groups" to "Ages" without a move checks for "Ages"
		// in the original folder.
		if ((newName != null) || (folder != null)) {
			String checkName = newName == null ? this.mElements.mCustomGroupName
					: newName;
			// The check uses the new path string from the command rather than the resolved folder
			// object.
			String checkFolder = folder == null ? this.mElements.mCustomGroupFolder
					: this.mPropertyCollection.getTrimmedString(33);
			if (this.mProjectSession.objectAlreadyExists(checkName,
					checkFolder, 1)) {
				throw new ExecutorException(4,
						"IDS_CMDMGR_MAEXEC_CUSTOMGROUP_EXISTED", checkName,
						checkFolder);
			}
		}
		// Property changes are applied to the retrieved object before saving, so they are written
		// in the same save as any rename or move.
		setCustomProperties(group);
		// Chooses the saveObject overload that matches which of the name and folder changed,
		// covering all four combinations.
		if (newName == null) {
			if (folder == null)
				this.mProjectSession.saveObject(group);
			else {
				this.mProjectSession.saveObject(group, folder);
			}

		} else if (folder == null) {
			this.mProjectSession.saveObject(group, newName);
		} else {
			this.mProjectSession.saveObject(group, newName, folder);
		}

		// The success message names the group by its original name and folder, even after a rename
		// or move.
		this.mOutputProcessor.processMessage(new Message(3,
				"IDS_CMDMGR_MAEXEC_CUSTOMGROUP_MODIFIED_SUCCESSFULLY",
				new String[] { this.mElements.mCustomGroupName,
						this.mElements.mCustomGroupFolder }, this));
	}

	/**
	 * CREATE shares its validation with ADD, because both take an element name and an expression.
	 */
	public ErrorHandler validateCreateObject() throws ExecutorException {
		return validatePropsForCreateAndAdd("CREATE CUSTOMGROUP");
	}

	/**
	 * Fills the project, group name, folder, element name and expression, each trimmed and
	 * required to be non-empty. It then checks the optional lists that addElement will consume.
	 */
	private ErrorHandler validatePropsForCreateAndAdd(String commandName)
			throws ExecutorException {
		this.mElements.mProject = retrieveMandatoryParameter(35,
				commandName).trim();
		checkNonNullEmpty(this.mElements.mProject,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		this.mElements.mCustomGroupName = retrieveMandatoryParameter(
				223, commandName).trim();
		checkNonNullEmpty(this.mElements.mCustomGroupName,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_CUSTOMGROUP_NAME");
		this.mElements.mCustomGroupFolder = retrieveMandatoryParameter(
				54, commandName).trim();
		checkNonNullEmpty(this.mElements.mCustomGroupFolder,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
		this.mElements.mElement = retrieveMandatoryParameter(218,
				commandName).trim();
		checkNonNullEmpty(this.mElements.mElement,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_ELEMENT_NAME");
		this.mElements.mExpression = retrieveMandatoryParameter(30,
				commandName).trim();
		checkNonNullEmpty(this.mElements.mExpression,
				"IDS_CMDMGR_MAEXEC_EXPRESSION_INVALID");
		// The attribute list under key 222 is required when band names (key 221) are given, or
		// when the expression starts with BANDING. The test upper-cases the expression first, so
		// "banding" in lower case counts the same.
		if ((!this.mPropertyCollection.containsKey(222))
				&& ((this.mPropertyCollection.containsKey(221)) || (this.mElements.mExpression
						.toUpperCase().startsWith("BANDING")))) {
			throw new ExecutorException(6,
					"IDS_CMDMGR_MAEXEC_SPECIFY_LEVEL_CUSTOMGROUP_ELEMENT",
					(String) null);
		}

		// When the attribute list is present, the folder list under key 227 must also be present
		// and have the same length, because addElement pairs the two lists by index. For example,
		// two attributes with one folder are rejected here instead of failing during the lookup.
		if (this.mPropertyCollection.containsKey(222)) {
			if (!this.mPropertyCollection.containsKey(227)) {
				throw new ExecutorException(
						6,
						"IDS_CMDMGR_BACKEND_PROVIDE_AT_LEAST_ONE_INVALID_OUTPUTLEVEL_FOLDER",
						(String) null);
			}

			List attributeList = this.mPropertyCollection.getStringList(222);
			List folderList = this.mPropertyCollection.getStringList(227);
			if (attributeList.size() != folderList.size()) {
				throw new ExecutorException(6,
						"IDS_CMDMGR_BACKEND_SYNTAX_ERROR_IN_SCRIPT",
						(String) null);
			}
		}

		return ErrorHandler.SUCCESS;
	}

	@CommandDocumentation(syntax = { "CREATE CUSTOMGROUP \"<customgroup_name>\" [DESCRIPTION \"<description>\"] [LONGDESCRIPTION \"<long_description>\"] [ENABLEHIERARCHICALDISPLAY (TRUE | FALSE)] [ENABLESUBTOTALDISPLAY (TRUE | FALSE)]  [ELEMENTHEADERPOSITION (ABOVE | BELOW)] [HIDDEN (TRUE | FALSE)] ELEMENT \"<element_name>\" [(SHOWELEMENTNAME  | SHOWITEMSINELEMENT | SHOWITEMSINELEMENTANDEXPAND  | SHOWALLANDEXPAND)] EXPRESSION \"<expression>\" [BANDNAMES \"<name1>\" [, \"<name2>\" ...]] [OUTPUTLEVEL  \"<attribute_name1>\" [, \"<attribute_name2>\" ...]  IN FOLDERS \"<outputlevel_location_path1>\" [, \"<outputlevel_location_path2>\" ...]] IN FOLDER  \"<location_path>\" FOR PROJECT \"<project_name>\";" }, samples = { "CREATE CUSTOMGROUP \"Copy of Age Groups\" DESCRIPTION \"Clone of Age Groups\" ENABLEHIERARCHICALDISPLAY TRUE ENABLESUBTOTALDISPLAY TRUE ELEMENTHEADERPOSITION ABOVE  ELEMENT \"<25\" SHOWELEMENTNAME EXPRESSION \"([Customer Age]@ID < 25.0)\" IN FOLDER \"\\Public Objects\\Custom Groups\" FOR PROJECT \"RalreRix Tutorial\";" })
	public void createObject() throws ExecutorException {
		mLogger.logMessage(18, "Enter CustomGroupManager.createObject()");

		ensureConnection(this.mIServerConnection);
		this.mProjectSession = this.mIServerConnection
				.getProjectConnection(this.mElements.mProject);
		// An existing object with this name in the target folder stops the command before a new
		// group is built.
		if (this.mProjectSession.objectAlreadyExists(
				this.mElements.mCustomGroupName,
				this.mElements.mCustomGroupFolder, 1)) {
			throw new ExecutorException(4,
					"IDS_CMDMGR_MAEXEC_CUSTOMGROUP_EXISTED",
					this.mElements.mCustomGroupName,
					this.mElements.mCustomGroupFolder);
		}

		// The new group gets its properties and then its first element entirely before saveObject.
		// A failure in setCustomProperties or addElement, such as an unknown output level
		// attribute, throws before the save is reached.
		WebCustomGroup group = (WebCustomGroup) this.mProjectSession
				.getNewObject(1, 257);
		group.setFilterType(2);
		setCustomProperties(group);
		addElement(group);
		this.mProjectSession.saveObject(group,
				this.mElements.mCustomGroupName,
				this.mProjectSession
						.getFolder(this.mElements.mCustomGroupFolder));
		// Unlike the alter and delete messages, this message also names the project.
		this.mOutputProcessor
				.processMessage(new Message(
						3,
						"IDS_CMDMGR_MAEXEC_CUSTOM_GROUP_HAS_BEEN_CREATED_SUCCESSFULLY",
						new String[] { this.mElements.mCustomGroupName,
								this.mElements.mCustomGroupFolder,
								this.mProjectSession.getProjectName() }, this));
	}

	/**
	 * Delete needs only the project, the group name and the folder.
	 */
	public ErrorHandler validateDeleteObject() throws ExecutorException {
		String commandName = "DELETE CUSTOMGROUP";
		this.mElements.mProject = retrieveMandatoryParameter(35,
				commandName).trim();
		checkNonNullEmpty(this.mElements.mProject,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		this.mElements.mCustomGroupName = retrieveMandatoryParameter(
				223, commandName).trim();
		checkNonNullEmpty(this.mElements.mCustomGroupName,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_CUSTOMGROUP_NAME");
		this.mElements.mCustomGroupFolder = retrieveMandatoryParameter(
				54, commandName).trim();
		checkNonNullEmpty(this.mElements.mCustomGroupFolder,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");

		return ErrorHandler.SUCCESS;
	}

	@CommandDocumentation(syntax = { "DELETE CUSTOMGROUP \"<customgroup_name>\" IN FOLDER \"<location_path>\" FROM PROJECT \"<project_name>\";" }, samples = { "DELETE CUSTOMGROUP \"Modified Age Groups\" IN FOLDER \"\\Public Objects\\Custom Groups\" FROM PROJECT \"RalreRix Tutorial\";" })
	public void deleteObject() throws ExecutorException {
		mLogger.logMessage(18, "Enter CustomGroupManager.deleteObject()");

		ensureConnection(this.mIServerConnection);
		this.mProjectSession = this.mIServerConnection
				.getProjectConnection(this.mElements.mProject);
		// This method reads no properties of the group, so only basic info is retrieved.
		WebCustomGroup group = (WebCustomGroup) this.mProjectSession
				.retrieveObjectWithBasicInfo(this.mElements.mCustomGroupName,
						this.mElements.mCustomGroupFolder, 257);
		if (group == null) {
			throw new ExecutorException(8,
					"IDS_CMDMGR_MAEXEC_CUSTOMGROUP_NOT_FOUND",
					this.mElements.mCustomGroupName,
					this.mElements.mCustomGroupFolder);
		}

		this.mProjectSession.deleteObject(group);
		this.mOutputProcessor
				.processMessage(new Message(
						3,
						"IDS_CMDMGR_MAEXEC_CUSTOM_GROUP_HAS_BEEN_DELETED_SUCCESSFULLY",
						new String[] { this.mElements.mCustomGroupName,
								this.mElements.mCustomGroupFolder }, this));
	}

	/**
	 * The folder is optional here. When given, it must not be empty after trimming. listObjects
	 * tests the same key to choose between a path-based lookup and retrieveObjects.
	 */
	public ErrorHandler validateListObjects() throws ExecutorException {
		String commandName = "LIST CUSTOMGROUPS";
		this.mElements.mProject = retrieveMandatoryParameter(35,
				commandName).trim();
		checkNonNullEmpty(this.mElements.mProject,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		if (this.mPropertyCollection.containsKey(54)) {
			this.mElements.mCustomGroupFolder = this.mPropertyCollection
					.getTrimmedString(54);
			checkNonNullEmpty(this.mElements.mCustomGroupFolder,
					"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
		}
		return ErrorHandler.SUCCESS;
	}

	@CommandDocumentation(syntax = { "LIST [ALL] CUSTOMGROUPS [IN FOLDER \"<location_path>\"] FOR PROJECT \"<project_name>\";" }, samples = { "LIST ALL CUSTOMGROUPS IN FOLDER \"\\Public Objects\\Custom Groups\\\" FOR PROJECT \"RalreRix Tutorial\";" })
	@ResultSet(names = { "Name", "Path", "Hidden" }, types = {
			ResultSet.Type.STRING, ResultSet.Type.STRING,
			ResultSet.Type.BOOLEAN })
	@SuppressWarnings("unchecked")
	public void listObjects() throws ExecutorException {
		mLogger.logMessage(18, "Enter CustomGroupManager.listObjects()");

		ensureConnection(this.mIServerConnection);
		this.mProjectSession = this.mIServerConnection
				.getProjectConnection(this.mElements.mProject);
		WebFolder folder;
		// With a folder key, objects are looked up under the stored path; without one,
		// retrieveObjects is called with no path.
		if (this.mPropertyCollection.containsKey(54)) {
			folder = this.mProjectSession.retrieveObjectsByPath(257,
					this.mElements.mCustomGroupFolder);
		} else
			folder = this.mProjectSession.retrieveObjects(257, 2);

		ResultSetBuilder resultSetBuilder = getResultSetBuilder();
		// Columns are prepared in the order of the ResultSet annotation above: name, path, hidden.
		preparePropertiesResultSet(resultSetBuilder, new DisplayPropertyEnum[] {
				DisplayPropertyEnum.NAME, DisplayPropertyEnum.PATH,
				DisplayPropertyEnum.HIDDEN });
		// Each entry is cast to WebFilter. Entries whose subtype differs from the one passed to
		// the lookup are skipped, so each row is one object of that subtype.
		for (Enumeration objects = folder.elements(); objects
				.hasMoreElements();) {
			WebFilter filter = (WebFilter) objects.nextElement();
			if (filter.getSubType() != 257)
				continue;
			resultSetBuilder.addRow();
			resultSetBuilder.setValue(DisplayPropertyEnum.NAME,
					filter.getDisplayName());
			resultSetBuilder
					.setValue(DisplayPropertyEnum.PATH,
							this.mProjectSession.getPath(filter));
			// The hidden flag is boxed to fill the BOOLEAN column.
			resultSetBuilder.setValue(DisplayPropertyEnum.HIDDEN, new Boolean(
					filter.isHidden()));
		}

		outputProcessResultSet(resultSetBuilder);
	}

	/**
	 * Besides the group's identity, checks the requested display properties against
	 * mValidDisplayProperties before the action runs.
	 */
	public ErrorHandler validateListObjectProperties() throws ExecutorException {
		String commandName = "LIST CUSTOMGROUP PROPERTIES";
		this.mElements.mProject = retrieveMandatoryParameter(35,
				commandName).trim();
		checkNonNullEmpty(this.mElements.mProject,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

		this.mElements.mCustomGroupName = retrieveMandatoryParameter(
				223, commandName).trim();
		checkNonNullEmpty(this.mElements.mCustomGroupName,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_CUSTOMGROUP_NAME");

		this.mElements.mCustomGroupFolder = retrieveMandatoryParameter(
				54, commandName).trim();
		checkNonNullEmpty(this.mElements.mCustomGroupFolder,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
		validatePropertiesResultSet(mValidDisplayProperties);
		return ErrorHandler.SUCCESS;
	}

	@CommandDocumentation(syntax = { "LIST [ALL] PROPERTIES FOR CUSTOMGROUP \"<customgroup_name>\" IN FOLDER \"<location_path>\" FOR PROJECT \"<project_name>\";" }, samples = { "LIST ALL PROPERTIES FOR CUSTOMGROUP \"Age Groups\" IN FOLDER \"\\Public Objects\\Custom Groups\" FOR PROJECT \"RalreRix Tutorial\";" })
	@ResultSet(names = { "Name", "ID", "Description", "Long Description",
			"Creation Time", "Modification Time", "Owner", "Hidden",
			"Enable Hierarchical Display", "Enable Subtotal Display",
			"Custom Group Element Header Display Position",
			"Custom Group Element Name" }, types = {
			ResultSet.Type.STRING, ResultSet.Type.STRING,
			ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.DATE,
			ResultSet.Type.DATE, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN,
			ResultSet.Type.BOOLEAN, ResultSet.Type.BOOLEAN,
			ResultSet.Type.STRING, ResultSet.Type.RESULTSET })
	@EmbeddedResultSets(names = { "Custom Group Element Name" }, resultSets = { @ResultSet(names = {
			"Custom Group Element Name", "Expression", "Output Level",
			"Custom Group Band Name", "Display Option" }, types = {
			ResultSet.Type.STRING, ResultSet.Type.STRING,
			ResultSet.Type.STRING, ResultSet.Type.STRING,
			ResultSet.Type.STRING }) })
	public void listObjectProperties() throws ExecutorException {
		mLogger.logMessage(18,
				"Enter CustomGroupManager.listObjectProperties()");

		ensureConnection(this.mIServerConnection);
		this.mProjectSession = this.mIServerConnection
				.getProjectConnection(this.mElements.mProject);
		WebCustomGroup group = (WebCustomGroup) this.mProjectSession
				.retrieveObjectWithFullInfo(this.mElements.mCustomGroupName,
						this.mElements.mCustomGroupFolder, 257);

		if (group == null) {
			throw new ExecutorException(8,
					"IDS_CMDMGR_MAEXEC_CUSTOMGROUP_NOT_FOUND",
					this.mElements.mCustomGroupName,
					this.mElements.mCustomGroupFolder);
		}

		ResultSetBuilder resultSetBuilder = getResultSetBuilder();

		preparePropertiesResultSet(resultSetBuilder, mValidDisplayProperties);
		// The filler receives the callback defined below, whose fillSpecificProperties returns
		// true only for the properties it sets itself.
		CustomGroupManager.CustomGroupSpecificProperties csp = new CustomGroupManager.CustomGroupSpecificProperties();
		IServerResultSetFiller filler = new IServerResultSetFiller(
				resultSetBuilder, csp, this.mProjectSession);
		filler.fillResultSet(group);
		outputProcessResultSet(resultSetBuilder);
	}

	@CommandDocumentation(syntax = { "REMOVE ELEMENT \"<element_name>\" FROM CUSTOMGROUP \"<customgroup_name>\" IN FOLDER \"<location_path>\" FROM PROJECT \"<project_name>\";" }, samples = { "REMOVE ELEMENT \"36-50\" FROM CUSTOMGROUP \"Copy of Age Groups\" IN FOLDER \"\\Public Objects\\Custom Groups\" FROM PROJECT \"RalreRix Tutorial\";" })
	public void removeObject() throws ExecutorException {
		mLogger.logMessage(18, "Enter CustomGroupManager.removeObject()");
		ensureConnection(this.mIServerConnection);
		this.mProjectSession = this.mIServerConnection
				.getProjectConnection(this.mElements.mProject);
		WebCustomGroup group = (WebCustomGroup) this.mProjectSession
				.retrieveObjectWithFullInfo(this.mElements.mCustomGroupName,
						this.mElements.mCustomGroupFolder, 257);
		if (group == null) {
			throw new ExecutorException(4,
					"IDS_CMDMGR_MAEXEC_CUSTOMGROUP_NOT_FOUND",
					this.mElements.mCustomGroupName,
					this.mElements.mCustomGroupFolder);
		}

		// Elements are the direct children of the expression's root node. Names are matched
		// ignoring case, and the first match wins.
		WebNode rootNode = group.getExpression().getRootNode();
		WebNode node = null;

		for (int i = 0; i < rootNode.getChildCount(); i++) {
			WebNode tempNode = rootNode.getChild(i);
			if (tempNode.getDisplayName().equalsIgnoreCase(
					this.mElements.mElement)) {
				node = tempNode;
				break;
			}
		}
		// The not-found check comes before the last-element check, so a wrong name is reported as
		// not found even on a one-element group.
		if (node == null) {
			throw new ExecutorException(4,
					"IDS_CMDMGR_MAEXEC_CUSTOMGROUP_ELEMENT_NOT_FOUND",
					this.mElements.mElement, this.mElements.mCustomGroupName);
		}

		// A group must keep at least one element, so removal from a group with a single child is
		// refused. With three elements, removing "36-50" leaves two and the group is saved.
		if (rootNode.getChildCount() == 1) {
			throw new ExecutorException(4,
					"IDS_CMDMGR_MAEXEC_REMOVAL_OF_LAST_ELEMENT",
					this.mElements.mCustomGroupName,
					this.mElements.mCustomGroupFolder);
		}
		rootNode.removeChild(node);

		// The change to the expression tree is persisted by saving the whole group in place.
		this.mProjectSession.saveObject(group);

		this.mOutputProcessor
				.processMessage(new Message(
						3,
						"IDS_CMDMGR_MAEXEC_CUSTOMGROUP_ELEMENT_REMOVE_SUCESSFULLY",
						new String[] {
								this.mElements.mElement,
								this.mElements.mCustomGroupName,
								this.mElements.mCustomGroupFolder,
								this.mProjectSession.getProjectName() }, this));
	}

	/**
	 * Needs the element name in addition to the group's identity. No expression is required for
	 * removal.
	 */
	public ErrorHandler validateRemoveObject() throws ExecutorException {
		String commandName = "REMOVE CUSTOMGROUP ELEMENT";
		this.mElements.mProject = retrieveMandatoryParameter(35,
				commandName).trim();
		checkNonNullEmpty(this.mElements.mProject,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

		this.mElements.mCustomGroupName = retrieveMandatoryParameter(
				223, commandName).trim();
		checkNonNullEmpty(this.mElements.mCustomGroupName,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_CUSTOMGROUP_NAME");

		this.mElements.mCustomGroupFolder = retrieveMandatoryParameter(
				54, commandName).trim();
		checkNonNullEmpty(this.mElements.mCustomGroupFolder,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");

		this.mElements.mElement = retrieveMandatoryParameter(218,
				commandName).trim();
		checkNonNullEmpty(this.mElements.mElement,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_ELEMENT_NAME");
		return ErrorHandler.SUCCESS;
	}

	@CommandDocumentation(syntax = { "ADD ELEMENT \"<element_name>\" [(SHOWELEMENTNAME  | SHOWITEMSINELEMENT | SHOWITEMSINELEMENTANDEXPAND | SHOWALLANDEXPAND)] EXPRESSION \"<expression>\" [BANDNAMES \"<name1>\" [, \"<name2>\" ...]] [OUTPUTLEVEL \"<attribute_name1>\" [, \"<attribute_name2>\" ...] IN FOLDERS \"<outputlevel_location_path1>\" [, \"<outputlevel_location_path2>\" ...]] TO CUSTOMGROUP \"<customgroup_name>\" IN FOLDER \"<location_path>\" FOR PROJECT \"<project_name>\" ;" }, samples = { "ADD ELEMENT \"25-35\" EXPRESSION \"([Customer Age]@ID Between 25.0 And 35.0)\" TO CUSTOMGROUP \"Copy of Age Groups\" IN FOLDER \"\\Public Objects\\Custom Groups\" FOR PROJECT  \"RalreRix Tutorial\";" })
	@SuppressWarnings("unchecked")
	public void addObject() throws ExecutorException {
		mLogger.logMessage(18, "Enter CustomGroupManager.addObject()");

		ensureConnection(this.mIServerConnection);
		this.mProjectSession = this.mIServerConnection
				.getProjectConnection(this.mElements.mProject);
		WebCustomGroup group = (WebCustomGroup) this.mProjectSession
				.retrieveObjectWithFullInfo(this.mElements.mCustomGroupName,
						this.mElements.mCustomGroupFolder, 257);

		if (group == null) {
			throw new ExecutorException(4,
					"IDS_CMDMGR_MAEXEC_CUSTOMGROUP_NOT_FOUND",
					this.mElements.mCustomGroupName,
					this.mElements.mCustomGroupFolder);
		}

		// Element names must be unique across the root's children, ignoring case. Adding "young"
		// when "Young" exists is rejected before addElement builds anything.
		WebNode rootNode = group.getExpression().getRootNode();

		for (int i = 0; i < rootNode.getChildCount(); i++) {
			WebNode node = rootNode.getChild(i);
			if (node.getDisplayName().equalsIgnoreCase(this.mElements.mElement)) {
				throw new ExecutorException(4,
						"IDS_CMDMGR_MAEXEC_TWO_ELEMENTS_WITH_SAME_NAME");
			}
		}
		// addElement creates the node through the group's expression and applies its settings; the
		// save below writes them.
		addElement(group);

		this.mProjectSession.saveObject(group);

		this.mOutputProcessor
				.processMessage(new Message(3,
						"IDS_CMDMGR_MAEXEC_ELEMENT_ADDED_SUCCESSFULLY",
						new String[] {
								this.mElements.mElement,
								this.mElements.mCustomGroupName,
								this.mElements.mCustomGroupFolder,
								this.mProjectSession.getProjectName() }, this));
	}

	/**
	 * ADD validates the same fields and lists as CREATE.
	 */
	public ErrorHandler validateAddObject() throws ExecutorException {
		return validatePropsForCreateAndAdd("ADD CUSTOMGROUP ELEMENT");
	}

	/**
	 * Applies only the properties present in the command; used by both create and alter.
	 */
	private void setCustomProperties(WebCustomGroup group) {
		if (this.mPropertyCollection.containsKey(49)) {
			group.setHidden(((Boolean) this.mPropertyCollection.get(49))
					.booleanValue());
		}
		if (this.mPropertyCollection.containsKey(20)) {
			group.setDescription(this.mPropertyCollection
					.getTrimmedString(20));
		}
		// The header position is stored as a flag: parentFirst is true only when the integer
		// equals 1. The property listing shows parentFirst as the above-child text.
		if (this.mPropertyCollection.containsKey(226)) {
			group.setParentFirst(this.mPropertyCollection
					.getInteger(226) == 1);
		}
		// The hierarchical display flag is stored inverted as flatten: TRUE gives flatten false.
		// The listing inverts it back, so TRUE reads back as TRUE.
		if (this.mPropertyCollection.containsKey(224)) {
			group.setFlatten(!this.mPropertyCollection.getBoolean(224));
		}
		// Aggregation is written only when the flag is given: 2 for TRUE and 1 for FALSE. The
		// listing reports subtotals as enabled only for 2.
		int aggregation = 0;
		if (this.mPropertyCollection.containsKey(225)) {
			aggregation = this.mPropertyCollection.getBoolean(225) ? 2 : 1;
			group.setAggregation(aggregation);
		}
		// The value under this key is stored as a one-entry comments array.
		if (this.mPropertyCollection.containsKey(137)) {
			String[] desc = { this.mPropertyCollection.getTrimmedString(137) };
			group.setComments(desc);
		}
	}

	@SuppressWarnings("unchecked")
	private void addElement(WebCustomGroup group) throws ExecutorException {
		String customGroupExpression = this.mElements.mExpression;
		WebExpression expression = group.getExpression();
		try {
			WebNode node = expression.createNode(customGroupExpression);
			node.setDisplayName(this.mElements.mElement);
			if (this.mPropertyCollection.containsKey(222)) {
				List attributeList = this.mPropertyCollection
						.getStringList(222);
				List folderList = this.mPropertyCollection
						.getStringList(227);
				// The node's dimensionality type is set to 4 before attributes are added. The
				// listing reads output levels back only from nodes with that type.
				node.setDimensionalityType(4);
				// Attribute i is looked up in folder i, and validation guarantees both lists have
				// the same length. The first missing attribute stops the command, with its name in
				// the message.
				for (int i = 0; i < attributeList.size(); i++) {
					String attributeName = (String) attributeList.get(i);
					WebObjectInfo outputLevel = this.mProjectSession
							.retrieveObjectWithBasicInfo(attributeName,
									(String) folderList.get(i), 12);

					if (outputLevel == null) {
						throw new ExecutorException(
								new ErrorHandler(
										8,
										"IDS_CMDMGR_MAEXEC_AT_LEAST_ONE_ATTRIBUTE_NOT_FOUND",
										new String[] { attributeName }));
					}
					WebDimty dimensionality = node.getDimensionality();

					dimensionality.add(outputLevel);
				}
			}
			if (this.mPropertyCollection.containsKey(219)) {
				CustomGroupDisplayTypeEnum csTypeEnum = CustomGroupDisplayTypeEnum
						.getEnumFromID(this.mPropertyCollection
								.getInteger(219));
				// The display option is set on the group after selecting this node with
				// setNodeKey, and the listing reads it back the same way for each element.
				group.setNodeKey(node.getKey());
				group.setDisplayOption(csTypeEnum.mWebEquivalent);
			}
			if (this.mPropertyCollection.containsKey(221)) {
				List bandNames = this.mPropertyCollection
						.getStringList(221);
				// Band names are accepted only for a node whose node type is 4 and whose
				// expression type is 20. The listing checks the same pair before reading band
				// names.
				if ((node.getNodeType() != 4)
						|| (node.getExpressionType() != 20)) {
					throw new ExecutorException(8,
							"IDS_CMDMGR_MAEXEC_BANDNAMES_ONLY_FOR_BANDING_QUALIFICATION");
				}

				group.setNodeKey(node.getKey());
				group.setBandNames((String[]) bandNames
						.toArray(new String[0]));
			}
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(4, e));
		}
	}

	/**
	 * Values parsed by the validate methods and read by the actions. Which fields are set depends
	 * on the command.
	 */
	private static class Elements {
		String mCustomGroupName;
		String mCustomGroupFolder;
		String mProject;
		String mElement;
		String mExpression;

		Elements() {
		}
	}

	/**
	 * Callback for IServerResultSetFiller that fills the properties specific to custom groups.
	 */
	private class CustomGroupSpecificProperties implements
			IServerResultSetFiller.SpecificProperties {

		/**
		 * Returns true when it set the value for dpe, and false for any property it does not
		 * handle.
		 */
		public boolean fillSpecificProperties(DisplayPropertyEnum dpe,
				WebObjectInfo currentObjectInfo, ResultSetBuilder resultSet)
				throws ExecutorException {
			WebCustomGroup group = (WebCustomGroup) currentObjectInfo;
			if ((dpe == DisplayPropertyEnum.CUSTOM_GROUP_ELEMENT_NAME_RESULT_SET)) {
				ResultSetBuilder customGroupElementRS = getElementsResultSet(
						group, resultSet);
				resultSet.setValue(dpe, customGroupElementRS);
			} else if ((dpe == DisplayPropertyEnum.ENABLE_HIERARCHICAL_DISPLAY)) {
				// Shown as the inverse of flatten, matching how setCustomProperties stores it.
				resultSet.setValue(dpe, new Boolean(!group.isFlatten()));
			} else if ((dpe == DisplayPropertyEnum.CUSTOM_GROUP_ELEMENT_HEADER_DISPLAY_POSITION)) {
				// Picks the above-child or below-child text from parentFirst, localized to the
				// environment's language.
				resultSet
						.setValue(
								dpe,
								group.isParentFirst() ? LocalizedStrings
										.getString(
												CustomGroupManager.this.mEnvironmentManager
														.getLanguage(),
												"IDS_CMDMGR_UNIVERSAL_DPROP_ABOVE_CHILD_ELEMENT")
										: LocalizedStrings
												.getString(
														CustomGroupManager.this.mEnvironmentManager
																.getLanguage(),
														"IDS_CMDMGR_UNIVERSAL_DPROP_BELOW_CHILD_ELEMENT"));
			} else {
				// Subtotals read as enabled only when aggregation is 2. The value 1, which
				// setCustomProperties writes for FALSE, lists as false.
				if (dpe == DisplayPropertyEnum.ENABLE_SUBTOTAL_DISPLAY) {
					resultSet
							.setValue(
									dpe,
									new Boolean(
											group.getAggregation() == 2));
					return true;
				}

				return false;
			}

			return true;
		}

		@SuppressWarnings("unchecked")
		private ResultSetBuilder getElementsResultSet(WebCustomGroup group,
				ResultSetBuilder resultSetBuilder) throws ExecutorException {
			ResultSetBuilder elementRS = resultSetBuilder
					.createNestResultSetBuilder();
			WebExpression gwExpression = group.getExpression();
			WebNode rootNode = gwExpression.getRootNode();
			ExpressionObject eo = WebBeanFactory.getInstance()
					.newExpressionObject(gwExpression, null);
			// One ExpressionStrings instance is reused for all children. buildExpressionParts is
			// called for each child before getExpressionStr, so the string always belongs to the
			// current child.
			ExpressionStrings expressionStr = new ExpressionStringsImpl(eo);

			elementRS.addColumn(DisplayPropertyEnum.CUSTOM_GROUP_ELEMENT_NAME);

			elementRS.addColumn(DisplayPropertyEnum.EXPRESSION);

			elementRS.addColumn(DisplayPropertyEnum.OUTPUT_LEVEL_RESULT_SET);

			elementRS
					.addColumn(DisplayPropertyEnum.CUSTOM_GROUP_BAND_NAME_RESULT_SET);

			elementRS.addColumn(DisplayPropertyEnum.DISPLAY_OPTION);
			for (int i = 0; i < rootNode.getChildCount(); i++) {
				WebNode child = rootNode.getChild(i);
				// Fresh nested builders for each child keep the output levels and band names of
				// different elements apart.
				ResultSetBuilder connRS1 = resultSetBuilder
						.createNestResultSetBuilder();
				ResultSetBuilder connRS2 = resultSetBuilder
						.createNestResultSetBuilder();

				elementRS.addRow();

				elementRS.setValue(
						DisplayPropertyEnum.CUSTOM_GROUP_ELEMENT_NAME,
						child.getDisplayName());

				expressionStr.buildExpressionParts(child);
				elementRS.setValue(DisplayPropertyEnum.EXPRESSION,
						expressionStr.getExpressionStr());

				// The output level column is added even when the node has no levels, so such an
				// element gets an empty nested set.
				connRS1.addColumn(DisplayPropertyEnum.OUTPUT_LEVEL);
				if (child.getDimensionalityType() == 4) {
					WebDimty dim1 = child.getDimensionality();

					for (int j = 0; j < dim1.size(); j++) {
						WebObjectInfo obji = dim1.get(j).getTarget();
						String outPutLevel = null;
						// A level whose target is null is listed with a null name rather than
						// skipped.
						if (obji != null) {
							outPutLevel = obji.getName();
						}

						connRS1.addRow();
						connRS1.setValue(DisplayPropertyEnum.OUTPUT_LEVEL,
								outPutLevel);
					}
				}
				elementRS.setValue(DisplayPropertyEnum.OUTPUT_LEVEL_RESULT_SET,
						connRS1);

				// Band names are listed only for banding nodes that have at least one name;
				// otherwise this row's band column is not set.
				if ((child.getNodeType() == 4)
						&& (child.getExpressionType() == 20)) {
					// setNodeKey selects this child so that getBandNames returns its names.
					group.setNodeKey(child.getKey());
					String[] bandNames = group.getBandNames();
					if ((bandNames != null) && (bandNames.length > 0)) {
						connRS2.addColumn(DisplayPropertyEnum.CUSTOM_GROUP_BAND_NAME);
						for (String bandName : bandNames) {
							connRS2.addRow();
							connRS2.setValue(
									DisplayPropertyEnum.CUSTOM_GROUP_BAND_NAME,
									bandName);
						}
						elementRS
								.setValue(
										DisplayPropertyEnum.CUSTOM_GROUP_BAND_NAME_RESULT_SET,
										connRS2);
					}
				}

				// The node key is set again for every child, so the display option read next
				// belongs to this child even when the band branch did not run.
				group.setNodeKey(child.getKey());

				CustomGroupDisplayTypeEnum displayEnum = CustomGroupDisplayTypeEnum
						.getEnumFromWeb(group.getDisplayOption());

				// The mapped enum supplies the string key. This lookup is made without the
				// language argument used for the header position text.
				String displayTypeStr = LocalizedStrings
						.getString(displayEnum.mIDS);
				elementRS.setValue(DisplayPropertyEnum.DISPLAY_OPTION,
						displayTypeStr);
			}
			return elementRS;
		}
	}
}
