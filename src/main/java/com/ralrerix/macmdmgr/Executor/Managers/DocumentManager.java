/*
 * Runs the ALTER, DELETE, LIST, LIST PROPERTIES and LIST AVAILABLE SCHEDULES commands for
 * documents in a project over an IServerConnection. Each command is split into a validate method
 * and an action method. The validate method reads parsed values from mPropertyCollection into the
 * shared Elements holder and rejects empty ones. The action method opens the project session named
 * there, looks the document up by name and folder, and then either changes it on the server or
 * fills a ResultSetBuilder for output. So the validate method must run before its action, and each
 * action sets mProjectSession before calling the private helpers that read it.
 * DocumentSpecificProperties turns the bit masks for display, export and cache modes into
 * localized text.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListSchedulesCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.NameWrapper;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebAssociatedScheduleSource;
import com.ralrerix.web.objects.WebAssociatedSchedules;
import com.ralrerix.web.objects.WebDocumentInstance;
import com.ralrerix.web.objects.WebDocumentSource;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebIServerSubscriptionTrigger;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProperty;
import com.ralrerix.web.objects.WebPropertySet;
import com.ralrerix.web.objects.WebReportInstance;
import com.ralrerix.web.objects.WebReportMessage;
import com.ralrerix.web.objects.rw.RWInstance;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

@Manager(Manager.Kind.JAVA)
public class DocumentManager extends WebManagerBase implements AlterCommand.AlterAction, DeleteCommand.DeleteAction, ListPropertiesCommand.ListPropertiesAction, ListCommand.ListAction, ListSchedulesCommand.ListSchedulesAction

{
	/**
	 * Passed to setMaxWait on the instance opened by applyTheme before it polls for status.
	 */
	private static final int MILLIS = 18000;
	/**
	 * Cached once in the constructor and shared by every action. Each action first passes it to
	 * ensureConnection.
	 */
	private IServerConnection mIServerConnection;
	/**
	 * Reassigned at the start of every action from mElements.mProjectName. getDcumentObject,
	 * getThemeObject and getAssociatedScheduleSource dereference it, so they only work after an
	 * action has set it.
	 */
	private ProjectConnection mProjectSession;
	/**
	 * Columns for LIST PROPERTIES. DOC_DISPLAY_MODES, DOC_EXPORT_MODES and ENABLE_CACHE are filled
	 * by DocumentSpecificProperties, and DOC_REPORT_DATASETS is filled by listObjectProperties
	 * itself from the document instance.
	 */
	private static final DisplayPropertyEnum[] mValidDisplayProperties = new DisplayPropertyEnum[]{
			DisplayPropertyEnum.NAME, DisplayPropertyEnum.ID, DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.LONG_DESCRIPTION, 
			DisplayPropertyEnum.CREATION_TIME, DisplayPropertyEnum.MODIFICATION_TIME, DisplayPropertyEnum.OWNER, DisplayPropertyEnum.HIDDEN, 
			DisplayPropertyEnum.ENABLE_CACHE, DisplayPropertyEnum.DOC_DISPLAY_MODES, DisplayPropertyEnum.DOC_EXPORT_MODES, DisplayPropertyEnum.DOC_REPORT_DATASETS
			};

	/**
	 * Holds the names parsed by the validate methods so that the following action can read them.
	 * It is one instance per manager, so values from an earlier command stay until a validate
	 * method overwrites them.
	 */
	private Elements mElements;


	/**
	 * Only the server connection is captured here. No project session is opened until an action
	 * runs.
	 */
	public DocumentManager(EnvironmentManager environmentManager) throws ExecutorException
	{
		super(environmentManager);
		mIServerConnection = environmentManager.getIServerConnection();
		mElements = new Elements();
	}


	@CommandDocumentation(syntax = "ALTER DOCUMENT \"<document_name>\" IN FOLDER \"<location_path>\" [ENABLECACHE  (FALSE | DEFAULT |(PDF |HTML|EXCEL|XML) [, (PDF |HTML|EXCEL|XML) ...])] [NAME \"<new_document_name>\"] [LONGDESCRIPTION \"<new_long_description>\"] [DESCRIPTION \"<new_description>\"]  [FOLDER \"<new_location_path>\"] [HIDDEN (TRUE | FALSE)]"
			+ " [(ALLSCHEDULES | NONSCHEDULABLE | SCHEDULES \"<schedule_name>\" [,\"<schedule_name>\" ...])]"
			+ " FOR PROJECT \"<project_name>\";", samples = {
			"ALTER DOCUMENT \"Sales Review\" IN FOLDER \"\\Public Objects\\Reports\\Dashboards and Scorecards\""
			+ "  "
			+ "DESCRIPTION \"test desc\""
			+ " "
			+ "ENABLECACHE EXCEL , HTML"
			+ " "
			+ "HIDDEN TRUE"
			+ " "
			+ "LONGDESCRIPTION \"long desc\""
			+ " "
			+ "NAME \"Altered Document\""
			+ " "
			+ "FOLDER \"\\public objects\\\" FOR PROJECT \"ralrerix tutorial\";" })
	@Override
	public void alterObject() throws ExecutorException
	{
		// Steps run in a fixed order: theme, basic properties and folder, cache setting, then
		// schedule associations. Each is its own server call, so an exception part-way stops the
		// later steps after the earlier calls have already gone out.
		mLogger.logMessage(30, "Enter alterDocument()");
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);
		WebObjectInfo dcumentObject = getDcumentObject();

		WebProperty docCacheProperty = null;
		WebAssociatedSchedules associatedSchedules = null;
		// Key 793 supplies a theme ID that is used directly. Only when it is absent does key 791
		// trigger a lookup by the theme name and folder stored in validateAlterObject. Theme
		// application saves the document through applyTheme before the metadata edits below are
		// saved.
		if (mPropertyCollection.containsKey(793))
			applyTheme(dcumentObject, mPropertyCollection.getTrimmedString(793));
		else if (mPropertyCollection.containsKey(791))
			applyTheme(dcumentObject, getThemeObject().getID());
		String newName = null;
		// In ALTER, key 87 carries the new name, which is why validateAlterObject takes the
		// existing document name from key 19 instead. A null newName or folder is passed straight
		// to saveObject2 when those options are absent.
		if (mPropertyCollection.containsKey(87))
			newName = mPropertyCollection.getTrimmedString(87);
		if (mPropertyCollection.containsKey(20))
			dcumentObject.setDescription(mPropertyCollection.getTrimmedString(20));
		if (mPropertyCollection.containsKey(137))
			dcumentObject.setComments(new String[]{mPropertyCollection.getTrimmedString(137)});
		WebFolder folder = null;
		if (mPropertyCollection.containsKey(33))
			folder = mProjectSession.getFolder(mPropertyCollection.getTrimmedString(33));
		if (mPropertyCollection.containsKey(49))
			dcumentObject.setHidden(((Boolean) mPropertyCollection.get(49)).booleanValue());
		// Clears only the lowest bit of the object's flags before saving. For example, flags 5
		// become 4, and flags 4 stay 4.
		dcumentObject.setFlags(dcumentObject.getFlags() & ~1);
		mProjectSession.saveObject2(dcumentObject, newName, folder);

		// Key 138 takes precedence over the explicit format list under key 372. If both are
		// present, only 138 is applied.
		if (mPropertyCollection.containsKey(138))
		{
			try
			{
				docCacheProperty = getDocCacheProperty(dcumentObject);
				// Value 0 stores "0" as the caching value. Value 1 switches the property to its
				// default. Any other value leaves the property untouched.
				int ix = mPropertyCollection.getInteger(138);
				if (ix == 0)
				{
					docCacheProperty.setValue(ix + "");
					docCacheProperty.save();
				}
				else if (ix == 1)
				{
					// set to default
					docCacheProperty.setUseDefault(true);
					docCacheProperty.save();
				}
			}
			catch (WebObjectsException e)
			{
				throw new ExecutorException(new ErrorHandler(8, e));
			}
		}
		else if (mPropertyCollection.containsKey(372))
		{
			try
			{
				docCacheProperty = getDocCacheProperty(dcumentObject);
				// The raw list is cast to Integer elements, and each element is read with
				// intValue. A null or empty list changes nothing.
				List<Integer> enableCache = (List) mPropertyCollection.getObjectsList(372);
				if (enableCache != null && enableCache.size() != 0)
				{
					int cacheFlag = 0;
					for (int i = 0; i < enableCache.size(); i++)
					{
						int flag = enableCache.get(i).intValue();
						// Adds each flag once, so repeats do not inflate the sum. For example,
						// [64, 256, 64] gives 0→64→320, and the second 64 is skipped because (320
						// & 64) == 64.
						if ((cacheFlag & flag) != flag)
						{
							cacheFlag += flag;
						}
					}
					docCacheProperty.setValue(cacheFlag + "");
					docCacheProperty.save();
				}
			}
			catch (WebObjectsException e)
			{
				throw new ExecutorException(new ErrorHandler(8, e));
			}
		}

		// Schedule options are exclusive in this order: an explicit list under key 261, then key
		// 648 to mark the document non-schedulable, then key 649 to clear its associations.
		if (mPropertyCollection.containsKey(261))
		{
			associatedSchedules = getAssociatedSchedulesForObject(dcumentObject);
			// remove contents as all need to be replaced
			associatedSchedules.clear();
			// Throws when none of the names resolve to an available project schedule. That happens
			// after clear() and before saveObjectAssociatedSchedules, so no save call is made in
			// that case.
			List<WebIServerSubscriptionTrigger> triggers = getSubscriptionTriggers(mElements.mScheduleList);
			for (WebIServerSubscriptionTrigger trigger : triggers)
			{
				associatedSchedules.add(trigger);
				// Adding any schedule lifts the non-schedulable mark, so the saved associations
				// are not both listed and non-schedulable.
				if (associatedSchedules.isNonSchedulable())
				{
					associatedSchedules.setNonSchedulable(false);
				}
			}
			try
			{
				associatedSchedules.saveObjectAssociatedSchedules();
			}
			catch (WebObjectsException e)
			{
				throw new ExecutorException(new ErrorHandler(8, e));
			}
		} else if (mPropertyCollection.containsKey(648))
		{
			try
			{
				associatedSchedules = getAssociatedSchedulesForObject(dcumentObject);
    		    // If the fetched associations are empty, populate(true) is called on them before
    		    // the non-schedulable mark is set and saved.
    		    if(associatedSchedules.isEmpty()) associatedSchedules.populate(true);           

    		    associatedSchedules.setNonSchedulable(true);
    		    associatedSchedules.saveObjectAssociatedSchedules();
			}
			catch (WebObjectsException e)
			{
				throw new ExecutorException(new ErrorHandler(8, e));
			}
		}else if (mPropertyCollection.containsKey(649)){

    		// Resets the non-schedulable mark and then calls clearObjectAssociatedSchedules on the
    		// same associations object.
    		associatedSchedules = getAssociatedSchedulesForObject(dcumentObject);
    	    try{
    	    	//changing the nonschedulable back to false
    	    	 associatedSchedules.setNonSchedulable(false);
                 associatedSchedules.clearObjectAssociatedSchedules();

    	    } catch (WebObjectsException e) {
    	    	throw new ExecutorException(new ErrorHandler(8, e));
    	    }
		}

		// Reached only when every requested step above returned without throwing. The name and
		// folder are the ones given in the command, not the new name or folder.
		mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_DOCUMENT_MODIFIED_SUCCESSFULLY",
				new String[]{mElements.mDocumentName, mElements.mDocumentFolder}, this));
	}


	@Override
	public ErrorHandler validateAlterObject() throws ExecutorException
	{
		// Name, project and folder are required. checkNonNullEmpty is called on each, so an empty
		// value rejects the command before alterObject runs.
		mElements.mDocumentName = mPropertyCollection.getTrimmedString(19);
		checkNonNullEmpty(mElements.mDocumentName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DOCUMENT_NAME");
		mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
		checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		mElements.mDocumentFolder = mPropertyCollection.getTrimmedString(54);
		checkNonNullEmpty(mElements.mDocumentFolder, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		
		if (mPropertyCollection.containsKey(261))
    	{
			// Each entry must be non-empty. Whether the names exist is checked later, in
			// getSubscriptionTriggers.
			mElements.mScheduleList = mPropertyCollection.getStringList(261);
			for (String scheduleGuid : mElements.mScheduleList)
			{
	            checkNonNullEmpty(scheduleGuid, "IDS_CMDMGR_MAEXEC_PLEASE_ENTER_VALID_SCHEDULE_NAME");
			}
    	}
		
		// Theme name and theme folder are stored separately and only when present. getThemeObject
		// passes both to retrieveObject, and it is reached only when key 791 is given and key 793
		// is absent.
		if (mPropertyCollection.containsKey(791))
		{
			mElements.mDocumentTheme = mPropertyCollection.getTrimmedString(791);
			checkNonNullEmpty(mElements.mDocumentTheme, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_THEME_NAME");
		}
		if (mPropertyCollection.containsKey(792))
		{
			mElements.mDocumentThemeFolder = mPropertyCollection.getTrimmedString(792);
			checkNonNullEmpty(mElements.mDocumentThemeFolder, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		}
		return ErrorHandler.SUCCESS;
	}


	@CommandDocumentation(syntax = "DELETE DOCUMENT \"<document_name>\" IN FOLDER \"<location_path>\" FROM PROJECT \"<project_name>\";", samples = { "DELETE DOCUMENT \"Category Management Dashboard\" IN FOLDER  \"\\Public Objects\\Reports\\Dashboards and Scorecards\" FROM PROJECT \"ralrerix tutorial\";" })
	@Override
	public void deleteObject() throws ExecutorException
	{
		// Deletes the single object returned by getDcumentObject. A missing document raises
		// DOCUMENT_NOT_FOUND before deleteObject is called.
		mLogger.logMessage(30, "Enter deleteDocument()");
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);
		WebObjectInfo dcumentObject = getDcumentObject();

		mProjectSession.deleteObject(dcumentObject);

		mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_DOCUMENT_HAS_BEEN_DELETED_SUCCESSFULLY",
				new String[]{mElements.mDocumentName, mElements.mDocumentFolder}, this));
	}


	@Override
	public ErrorHandler validateDeleteObject() throws ExecutorException
	{
		// DELETE needs the same three values (name under key 87, project, folder) as the LIST
		// PROPERTIES and LIST SCHEDULES commands.
		validateCommonParams();
		return ErrorHandler.SUCCESS;
	}


	@CommandDocumentation(syntax = "LIST [ALL] DOCUMENTS [IN FOLDER \"<location_path>\"] FOR PROJECT \"<project_name>\";", samples = { "LIST DOCUMENTS IN FOLDER \"\\Public Objects\\Reports\\Dashboards and Scorecards\" FOR PROJECT \"ralrerix tutorial\";" })
	@ResultSet(names = { "Name", "status", "Folder", "Hidden" }, types = { ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN })
	@Override
	public void listObjects() throws ExecutorException
	{
		mLogger.logMessage(30, "Enter listDocuments()");
		ensureConnection(mIServerConnection);
		ResultSetBuilder resultSetBuilder = getResultSetBuilder();

		// Four columns are added here; each matching document gets one row.
		resultSetBuilder.addColumn(DisplayPropertyEnum.NAME);
		resultSetBuilder.addColumn(DisplayPropertyEnum.GUID);
		resultSetBuilder.addColumn(DisplayPropertyEnum.FOLDER);
		resultSetBuilder.addColumn(DisplayPropertyEnum.HIDDEN);
		mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);

		WebFolder webFolder = null;
		// With a folder, objects are fetched by that path. Without one, retrieveObjects(55, 2) is
		// used instead. 55 is the same type code that getDcumentObject looks up.
		if (mElements.mDocumentFolder != null)
			webFolder = mProjectSession.retrieveObjectsByPath(55, mElements.mDocumentFolder);
		else
			webFolder = mProjectSession.retrieveObjects(55, 2);
		if (webFolder != null)
		{
			for (int i = 0; i < webFolder.size(); i++)
			{
				WebObjectInfo webObjectInfo = webFolder.get(i);
				// Entries of any other type in the returned folder are skipped and get no row.
				if (webObjectInfo.getType() == 55)
				{
					resultSetBuilder.addRow();
					resultSetBuilder.setValue(DisplayPropertyEnum.NAME, new NameWrapper(webObjectInfo.getDisplayName(), webObjectInfo.getSubType()));
					resultSetBuilder.setValue(DisplayPropertyEnum.GUID, webObjectInfo.getID());
					resultSetBuilder.setValue(DisplayPropertyEnum.FOLDER, getProjectFolderPath(webObjectInfo));
					resultSetBuilder.setValue(DisplayPropertyEnum.HIDDEN, new Boolean(webObjectInfo.isHidden()));
				}
			}
			// Output happens only when a folder object came back. A null result produces no result
			// set at all rather than an empty one.
			outputProcessResultSet(resultSetBuilder);
		}
	}


	@Override
	public ErrorHandler validateListObjects() throws ExecutorException
	{
		// Only the project is required. The folder is validated only when given, which leaves
		// mDocumentFolder as it was otherwise and decides which retrieval listObjects uses.
		mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
		checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		if (mPropertyCollection.containsKey(54))
		{
			mElements.mDocumentFolder = mPropertyCollection.getTrimmedString(54);
			checkNonNullEmpty(mElements.mDocumentFolder, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		}
		return ErrorHandler.SUCCESS;
	}


	@CommandDocumentation(syntax = "LIST [ALL] PROPERTIES FOR DOCUMENT \"<document_name>\" IN FOLDER \"<location_path>\" FOR PROJECT \"<project_name>\";", samples = { "LIST ALL PROPERTIES FOR DOCUMENT \"Category Performance Dashboard\" IN FOLDER \"\\Public Objects\\Reports\\Dashboards and Scorecards\" FOR PROJECT \"ralrerix tutorial\";" })
	@ResultSet(names = { "Name", "Object Type", "Folder", "Hidden" }, types = { ResultSet.Type.STRING, ResultSet.Type.INT, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN })
	@Override
	public void listObjectProperties() throws ExecutorException
	{
		mLogger.logMessage(30, "Enter listDocumentProperties()");
		ensureConnection(mIServerConnection);

		mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);

		ResultSetBuilder resultSetBuilder = getResultSetBuilder();
		// The columns come from mValidDisplayProperties. The filler below fills the common ones
		// and calls DocumentSpecificProperties for the document-specific ones.
		preparePropertiesResultSet(resultSetBuilder, mValidDisplayProperties);

		WebObjectInfo dcumentObject = getDcumentObject();

		try
		{
			// force full population of the document
			int flags = dcumentObject.getFlags();
			// ORing keeps whatever flags were already set and adds bit 4.
			flags = flags | 4;
			dcumentObject.setFlags(flags);
			dcumentObject.populate();

			IServerResultSetFiller rsFiller = new IServerResultSetFiller(resultSetBuilder, new DocumentSpecificProperties(), mProjectSession);
			rsFiller.fillResultSet(dcumentObject);

			WebDocumentSource documentSource = mProjectSession.getObjectsFactory().getDocumentSource();
			// Disable prompt answering
			int executionFlag = documentSource.getExecutionFlags();

			executionFlag = executionFlag | 0x20000;
			documentSource.setExecutionFlags(executionFlag);

			// A new document instance is created only to learn which datasets the document uses.
			// The instance's status decides the outcome.
			WebDocumentInstance documentInstance = documentSource.getNewInstance(dcumentObject.getID());
			documentInstance.pollStatus();
			int status = documentInstance.getStatus();
			switch (status)
			{
			// Status 1 is the only case that produces output. Status 2 is reported as a prompted
			// document, and every other status is an error that includes its number.
			case 1:
			{
				// Builds one nested row per dataset report instance. Each report's object is
				// fetched by the ID in its message with type code 3, and bit 2 is added to its
				// flags before populate.
				Enumeration enumeration = documentInstance.getDocReportInstances().elements();
				ResultSetBuilder nestedResultSetBuilder = resultSetBuilder.createNestResultSetBuilder();
				preparePropertiesResultSet(nestedResultSetBuilder, DisplayPropertyEnum.REPORT_NAME, DisplayPropertyEnum.DSS_OBJECT_TYPE, DisplayPropertyEnum.FOLDER, DisplayPropertyEnum.HIDDEN);
				while (enumeration.hasMoreElements())
				{
					WebReportInstance webReportInstance = (WebReportInstance) enumeration.nextElement();
					WebReportMessage reportMessage = webReportInstance.getMessage(true);

					WebObjectInfo webObjectInfo = mProjectSession.getObject(reportMessage.getObjectID(), 3);

					webObjectInfo.setFlags(webObjectInfo.getFlags() | 2);
					webObjectInfo.populate();
					nestedResultSetBuilder.addRow();
					nestedResultSetBuilder.setValue(DisplayPropertyEnum.REPORT_NAME, new NameWrapper(webObjectInfo.getDisplayName(), webObjectInfo.getSubType()));
					nestedResultSetBuilder.setValue(DisplayPropertyEnum.DSS_OBJECT_TYPE, new Integer(webObjectInfo.getSubType()));
					nestedResultSetBuilder.setValue(DisplayPropertyEnum.FOLDER, getProjectFolderPath(webObjectInfo));
					nestedResultSetBuilder.setValue(DisplayPropertyEnum.HIDDEN, new Boolean(webObjectInfo.isHidden()));
				}
				// The nested builder becomes the value of the DOC_REPORT_DATASETS column on the
				// outer builder.
				resultSetBuilder.setValue(DisplayPropertyEnum.DOC_REPORT_DATASETS, nestedResultSetBuilder);
			}
				break;

			case 2:
				throw new ExecutorException(8, "IDS_CMDMGR_RAW_MESSAGE", "Limitation: The document can not include a prompt");

			default:
				throw new ExecutorException(8, "IDS_CMDMGR_RAW_MESSAGE", "There was a problem. Document instance status is " + status);

			}

			// Only reachable after status 1, because the other switch cases always throw.
			outputProcessResultSet(resultSetBuilder);
		}
		catch (WebObjectsException e)
		{
			throw new ExecutorException(new ErrorHandler(8, e));
		}
	}


	@Override
	public ErrorHandler validateListObjectProperties() throws ExecutorException
	{
		validateCommonParams();
		return ErrorHandler.SUCCESS;
	}


	@CommandDocumentation(syntax = "LIST [ALL] AVAILABLE SCHEDULES FOR DOCUMENT \"<document_name>\" IN FOLDER \"<location_path>\" FOR PROJECT \"<project_name>\";", samples = { "LIST ALL AVAILABLE SCHEDULES FOR DOCUMENT \"Sales Review\" IN FOLDER \"\\Public Objects\\Reports\\Dashboards and Scorecards\" FOR PROJECT \"ralrerix tutorial\";" })
	@ResultSet(names = { "Schedules" }, types = { ResultSet.Type.RESULTSET })
	@EmbeddedResultSets(names = { "Schedule" }, resultSets = { @ResultSet(names = { "Schedule" }, types = { ResultSet.Type.STRING }) })
	@Override
	public void listObjectSchedules() throws ExecutorException
	{
		// One outer row holds a nested result set with a single SCHEDULE column, one row per
		// schedule name.
		mLogger.logMessage(30, "Enter listDocumentProperties()");
		ensureConnection(mIServerConnection);

		mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);

		ResultSetBuilder resultSetBuilder = getResultSetBuilder();
		preparePropertiesResultSet(resultSetBuilder, DisplayPropertyEnum.SCHEDULES_RESULT_SET);
		resultSetBuilder.addRow();
		WebObjectInfo dcumentObject = getDcumentObject();

		try
		{
			// force full population of the document
			int flags = dcumentObject.getFlags();
			flags = flags | 4;
			dcumentObject.setFlags(flags);
			dcumentObject.populate();
			ResultSetBuilder nestedResultSetBuilder = resultSetBuilder.createNestResultSetBuilder();

			nestedResultSetBuilder.addColumn(DisplayPropertyEnum.SCHEDULE);

			WebAssociatedSchedules associatedSchedules = this.getAssociatedSchedulesForObject(dcumentObject);
			// Three outcomes. The document's own schedules are listed when it has any. Otherwise,
			// unless it is marked non-schedulable, the project's associated schedules are listed
			// instead.
			boolean docScheduleNonSchedulable = associatedSchedules.isNonSchedulable();
			if (associatedSchedules.isEmpty() && docScheduleNonSchedulable)
			{
				resultSetBuilder.setValue(DisplayPropertyEnum.SCHEDULES_RESULT_SET, null);
			}
			else if (!associatedSchedules.isEmpty())
			{
				for (Iterator i = associatedSchedules.iterator(); i.hasNext();)
				{
					WebIServerSubscriptionTrigger trigger = (WebIServerSubscriptionTrigger) i.next();
					nestedResultSetBuilder.addRow();
					nestedResultSetBuilder.setValue(DisplayPropertyEnum.SCHEDULE, trigger.getDisplayName());
				}
			}
			else
			{
				try
				{
					// Fallback for a schedulable document with no schedules of its own. If the
					// first populate leaves the project list empty, populate(true) is tried before
					// iterating.
					associatedSchedules = getAssociatedScheduleSource().getProjectAssociatedSchedules();
					associatedSchedules.populate();

					if (associatedSchedules.isEmpty())
					{
						associatedSchedules.populate(true);
					}

					ListIterator i = associatedSchedules.listIterator();
					while (i.hasNext())
					{
						WebIServerSubscriptionTrigger trigger = (WebIServerSubscriptionTrigger) i.next();
						nestedResultSetBuilder.addRow();
						nestedResultSetBuilder.setValue(DisplayPropertyEnum.SCHEDULE, trigger.getDisplayName());
					}
				}
				catch (WebObjectsException ex)
				{
					throw new ExecutorException(new ErrorHandler(8, ex));
				}
			}

			// Set on every branch. In the empty non-schedulable case the nested builder has no
			// rows.
			resultSetBuilder.setValue(DisplayPropertyEnum.SCHEDULES_RESULT_SET, nestedResultSetBuilder);
			outputProcessResultSet(resultSetBuilder);
		}
		catch (WebObjectsException e)
		{
			throw new ExecutorException(new ErrorHandler(8, e));
		}
	}


	@Override
	public ErrorHandler validateListObjectSchedules() throws ExecutorException
	{
		validateCommonParams();
		return ErrorHandler.SUCCESS;
	}


	// HELPER METHODS:
	private void validateCommonParams() throws ExecutorException
	{
		// Unlike validateAlterObject, the document name is read from key 87 here. Each of the
		// three values must be non-empty.
		mElements.mDocumentName = mPropertyCollection.getTrimmedString(87);
		checkNonNullEmpty(mElements.mDocumentName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DOCUMENT_NAME");
		mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
		checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		mElements.mDocumentFolder = mPropertyCollection.getTrimmedString(54);
		checkNonNullEmpty(mElements.mDocumentFolder, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
	}


	private WebObjectInfo getDcumentObject() throws ExecutorException
	{
		// Looks the document up by name and folder with type code 55 and code 42. Every action
		// depends on this, and a null result becomes DOCUMENT_NOT_FOUND with the document name.
		WebObjectInfo dcumentObject = mProjectSession.retrieveObject(mElements.mDocumentName, mElements.mDocumentFolder, 55, 42);
		if (dcumentObject == null)
		{
			throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_DOCUMENT_NOT_FOUND", new String[]{mElements.mDocumentName}));
		}
		return dcumentObject;
	}


	private WebObjectInfo getThemeObject() throws ExecutorException
	{
		// Same lookup pattern as getDcumentObject, with type code 14082 and the theme name and
		// folder stored by validateAlterObject.
		WebObjectInfo themeObject = mProjectSession.retrieveObject(mElements.mDocumentTheme, mElements.mDocumentThemeFolder, 14082, 42);
		if (themeObject == null)
		{
			throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_THEME_NOT_FOUND", new String[]{mElements.mDocumentTheme}));
		}
		return themeObject;
	}


	private void applyTheme(WebObjectInfo dcumentObject, String themeID) throws ExecutorException
	{
		try
		{
			// Opens an instance with execution flag 0x80000, forces synchronous mode with a
			// bounded wait, and checks the status both before and after applying the theme. This
			// stops a failed or prompted execution from being saved.
			RWInstance rwInstance = mProjectSession.getObjectsFactory().getRWSource().getNewInstance(dcumentObject.getID(), 2, null, 0x80000);
			rwInstance.setAsync(false);
			rwInstance.setMaxWait(MILLIS);
			rwInstance.pollStatus();
			checkStatus(rwInstance.getStatus());

			rwInstance.getRWManipulator().applyTheme(themeID, true);

			rwInstance.pollStatus();
			checkStatus(rwInstance.getStatus());

			// The instance is saved with save-as flags 1 into the document's own parent folder
			// under its current name.
			rwInstance.setSaveAsFlags(1);
			rwInstance.saveAs(dcumentObject.getParent(), dcumentObject.getName());
		}
		catch (WebObjectsException e)
		{
			e.printStackTrace();
			// Server errors here are reported with code 4, whereas most other wrappers in this
			// class use 8.
			throw new ExecutorException(new ErrorHandler(4, e));
		}

	}


	private void checkStatus(int status) throws WebObjectsException, ExecutorException
	{
		// Statuses 1 and 21 are accepted. Status 2 gets a message about prompts; any other status
		// reports the value found.
		if (status != 1 && status != 21)
		{
			if (status == 2)
			{
				throw new ExecutorException(new ErrorHandler(8, ErrorHandler.ERROR_CODE_CMDMGR_GENERIC,
						"Unable to apply theme to the document '" + mElements.mDocumentName + "' that contains prompt via Command Manager. " + "Please try applying theme manually."));
			}
			throw new ExecutorException(new ErrorHandler(8, ErrorHandler.ERROR_CODE_CMDMGR_GENERIC, "Incorrect Status: Expected: 1"
					+ ", Found: " + status));
		}
	}


	private WebProperty getDocCacheProperty(WebObjectInfo dcumentObject) throws ExecutorException
	{
		try
		{
			WebProperty docCacheProperty;
			// Both the property set and the property must exist, or an ExecutorException with a
			// raw message is thrown. alterObject uses this to write the caching value, and
			// ENABLE_CACHE display uses it to read it.
			WebPropertySet propertySet = dcumentObject.getPropertySets().getItemByName("RWDocumentProperties");
			if (propertySet == null)
				throw new ExecutorException(8, "IDS_CMDMGR_RAW_MESSAGE", "RWDocumentProperties not found");
			docCacheProperty = propertySet.findItemByName("EnableDocumentCaching");
			if (docCacheProperty == null)
				throw new ExecutorException(8, "IDS_CMDMGR_RAW_MESSAGE", "EnableReportCaching not found");
			return docCacheProperty;
		}
		catch (WebObjectsException e)
		{
			throw new ExecutorException(new ErrorHandler(8, e));
		}
	}


	private WebAssociatedSchedules getAssociatedSchedulesForObject(WebObjectInfo dcumentObject) throws ExecutorException
	{
		try
		{
			// populateObject is called before returning, so callers can read isEmpty and
			// isNonSchedulable right away.
			WebAssociatedSchedules associatedSchedules = getAssociatedScheduleSource().getWebAssociatedSchedulesForObject(dcumentObject);
			associatedSchedules.populateObject();
			return associatedSchedules;
		}
		catch (WebObjectsException e)
		{
			throw new ExecutorException(new ErrorHandler(8, e));
		}
	}


	private WebAssociatedScheduleSource getAssociatedScheduleSource()
	{
		return mProjectSession.getObjectsFactory().getAssociatedScheduleSource();
	}
	
    /**
     * Resolves each schedule name to a trigger that the project also lists. Unknown or unavailable
     * names only produce warnings. For example, ["A","B"] with A missing and B available warns
     * about A and returns [B]. An empty result throws NO_SCHEDULE_FOUND.
     */
    private List<WebIServerSubscriptionTrigger> getSubscriptionTriggers(List<String> scheduleList) throws ExecutorException
    {

        // The project-level list is populated again with populate(true) if the first populate
        // leaves it empty, so the contains check below has entries to compare against.
        WebAssociatedSchedules projectLevelSchedules = getAssociatedScheduleSource().getProjectLevelSchedules();
        try
        {
            projectLevelSchedules.populate();
            if (projectLevelSchedules.isEmpty())
            {
                projectLevelSchedules.populate(true);
            }
        }
        catch (WebObjectsException e)
        {
            throw new ExecutorException(new ErrorHandler(4, e));
        }

        List<WebIServerSubscriptionTrigger> triggerList = new ArrayList<WebIServerSubscriptionTrigger>();

        for (String scheduleName : scheduleList)
        {
            // Looked up by name alone, with type code 51, and cast to a subscription trigger.
            WebIServerSubscriptionTrigger trigger = (WebIServerSubscriptionTrigger) mProjectSession
                    .retrieveObjectWithBasicInfo(scheduleName, 51);
            if (trigger == null)
            {
                // Warning: unable to find named trigger
                mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_UNABLE_TO_FIND_NAMED_SCHEDULES", new String[]{scheduleName}, this));
            }
            // If project level schedule list does not contain the identified schedule, log a warning that schedule is not available
            else if (!projectLevelSchedules.contains(trigger))
            {
                // Warning: project does not have owning trigger
                mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_NAMED_SCHEDULE_NOT_AVAILABLE_FOR_PROJECT", new String[]{scheduleName}, this));
            }
            else
            {
                triggerList.add(trigger);
            }
        }

        if (triggerList.isEmpty())
        {
            throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_NO_SCHEDULE_FOUND");
        }

        return triggerList;
    }



	/**
	 * Filled by the validate methods and read by the matching action and helpers. Static, since it
	 * needs nothing from the enclosing manager.
	 */
	private static class Elements
	{
		String mDocumentName, mDocumentFolder;
		String mDocumentTheme, mDocumentThemeFolder;
		String mDocumentNewName;
		String mProjectName;
		String mDescription;
		String mLongDescription;
		String mDocumentNewFolder;
		List<String> mEnableCache;
		List<String> mScheduleList;
	}


	/**
	 * An inner class rather than a static one, because it uses mEnvironmentManager for the
	 * language and the outer getDocCacheProperty. It returns true after filling display modes,
	 * export modes or cache, and false for every other property.
	 */
	private class DocumentSpecificProperties implements IServerResultSetFiller.SpecificProperties
	{
		@Override
		public boolean fillSpecificProperties(DisplayPropertyEnum prop, WebObjectInfo webObjectInfo, ResultSetBuilder resultSetBuilder) throws ExecutorException
		{
			if (prop == DisplayPropertyEnum.DOC_DISPLAY_MODES)
			{
				int availableModes = webObjectInfo.getViewMediaSettings().getAvailableModes();
				String viewFormats = "";
				int mask = 1;

				// Tests each single bit from 1 to 1024, but only bits 1, 2, 4 and 8 add text. Text
				// is added in bit order, not case order. For example, modes 11 (1+2+8) give the
				// View, Interactive and Flash strings separated by ", ".
				while (mask <= 1024)
				{
					if (mask == (mask & availableModes))
					{
						switch (mask)
						{
						case 1:
							viewFormats += LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_VIEW") + ", ";
							break;
						case 2:
							viewFormats += LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_INTERACTIVE") + ", ";
							break;
						case 8:
							viewFormats += LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_FLASH") + ", ";
							break;
						case 4:
							viewFormats += LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_EDITABLE") + ", ";
							break;
						default:
							break;

						}
					}
					mask = mask << 1;
				}

				// Strips the trailing ", " left by the last appended mode. No modes leaves an
				// empty string.
				if (!viewFormats.equals("") && viewFormats.endsWith(", "))
				{
					viewFormats = viewFormats.substring(0, viewFormats.length() - 2);
				}
				resultSetBuilder.setValue(DisplayPropertyEnum.DOC_DISPLAY_MODES, viewFormats);
				return true;
			}
			else if (prop == DisplayPropertyEnum.DOC_EXPORT_MODES)
			{
				int availableModes = webObjectInfo.getViewMediaSettings().getAvailableModes();
				String viewFormats = "";
				int mask = 1;

				// The same bit scan as for display modes, but only bits 16, 32, 64 and 128 add
				// text, in that order: Excel, PDF, HTML, Flash. For example, 48 gives Excel then
				// PDF.
				while (mask <= 1024)
				{
					if (mask == (mask & availableModes))
					{
						switch (mask)
						{
						case 16:
							viewFormats += LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_EXCEL") + ", ";
							break;
						case 32:
							viewFormats += LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_PDF") + ", ";
							break;
						case 128:
							viewFormats += LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_FLASH") + ", ";
							break;
						case 64:
							viewFormats += LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_HTML") + ", ";
							break;
						default:
							break;

						}
					}
					mask = mask << 1;
				}

				if (!viewFormats.equals("") && viewFormats.endsWith(", "))
				{
					viewFormats = viewFormats.substring(0, viewFormats.length() - 2);
				}
				resultSetBuilder.setValue(DisplayPropertyEnum.DOC_EXPORT_MODES, viewFormats);
				return true;
			}
			else if (prop == DisplayPropertyEnum.ENABLE_CACHE)
			{
				WebProperty docCacheProperty = getDocCacheProperty(webObjectInfo);
				String defaultValue = docCacheProperty.getValue();
				// A property on default, or holding "-2147483648" (Integer.MIN_VALUE), is shown as
				// default caching. "0" is shown as disabled.
				if (docCacheProperty.getUseDefault() || defaultValue.trim().equalsIgnoreCase("-2147483648"))
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.ENABLE_CACHE, LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_DEFAULT_CACHING"));

				}
				else
				{
					String enableCacheString = docCacheProperty.getValue();
					if (docCacheProperty.getValue().trim().equals("0"))
					{
						resultSetBuilder.setValue(DisplayPropertyEnum.ENABLE_CACHE, LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_UNIVERSAL_DPROP_DISABLED"));
					}
					else
					{
						int tmpFormatValue = Integer.parseInt(docCacheProperty.getValue());
						enableCacheString = LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLED") + " ";
						// Scans bits 16 to 256 of the stored value and names each matching format:
						// 16 XML, 32 PDF, 64 Excel, 256 HTML. For example, "320" (64+256) gives
						// the enabled text followed by Excel and HTML.
						int mask = 16;
						while (mask <= 256)
						{
							if (mask == (mask & tmpFormatValue))
							{
								switch (mask)
								{
								case 64:
									enableCacheString += LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_EXCEL") + ", ";
									break;
								case 16:
									enableCacheString += LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_XML") + ", ";
									break;
								case 256:
									enableCacheString += LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_HTML") + ", ";
									break;
								case 32:
									enableCacheString += LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_PDF") + ", ";

									break;
								default:
									break;

								}
							}
							mask = mask << 1;
						}
						// Removes the trailing ", " after the last format. If no bit matched, the
						// string is the enabled text plus a space, with nothing removed.
						if (enableCacheString.trim().endsWith(","))
						{
							enableCacheString = enableCacheString.substring(0, enableCacheString.length() - 2);
						}
						resultSetBuilder.setValue(DisplayPropertyEnum.ENABLE_CACHE, enableCacheString);
					}
				}
				return true;
			}

			return false;
		}
	}

}
