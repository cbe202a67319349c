package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet.Type;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.InvalidateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.LoadCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.UnloadCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.utilities.DebugLogger;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.tools.mautils.web.WebObjectsUtilities;
import com.ralrerix.utils.localization.LocaleInfo;
import com.ralrerix.web.objects.WebDBConnection;
import com.ralrerix.web.objects.WebDBLogin;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebLocaleObjectInfo;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectSource;
import com.ralrerix.web.objects.admin.WebObjectsAdminException;
import com.ralrerix.web.objects.admin.monitors.Cache;
import com.ralrerix.web.objects.admin.monitors.CacheDetails;
import com.ralrerix.web.objects.admin.monitors.CacheManipulator;
import com.ralrerix.web.objects.admin.monitors.CacheSource;
import com.ralrerix.web.objects.admin.monitors.Caches;
import com.ralrerix.web.objects.admin.monitors.MonitorFilter;
import com.ralrerix.web.objects.admin.monitors.MonitorManipulationException;
import com.ralrerix.web.objects.admin.users.WebMDSecurityFilter;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.objects.admin.users.WebUserGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Manager(value = Manager.Kind.JAVA)
public class ReportCacheManager extends WebManagerBase implements
				ListCommand.ListAction,
				ListPropertiesCommand.ListPropertiesAction,
				DeleteCommand.DeleteAction,
				InvalidateCommand.InvalidateAction,
				LoadCommand.LoadAction,
				UnloadCommand.UnloadAction
{
	private Elements mElements;
	private IServerConnection mIServerConnection;
	private boolean mAtleastOneError = false;
	private CacheSource mCacheSource;
	private static final DisplayPropertyEnum[] mReportCacheValidProperties = { DisplayPropertyEnum.REPORT_CACHE,
			DisplayPropertyEnum.ID, DisplayPropertyEnum.PROJECT, DisplayPropertyEnum.REPORT_ID,
			DisplayPropertyEnum.FOLDER, DisplayPropertyEnum.CACHE_FILE_SIZE, DisplayPropertyEnum.STATUS_LIST,
			DisplayPropertyEnum.TYPE, DisplayPropertyEnum.HIT_COUNT, DisplayPropertyEnum.WAITING_LIST,
			DisplayPropertyEnum.LAST_HIT_TIME, DisplayPropertyEnum.CREATION_TIME, DisplayPropertyEnum.CREATOR,
			DisplayPropertyEnum.EXPIRATION, DisplayPropertyEnum.LAST_UPDATED_TIME, DisplayPropertyEnum.LAST_LOAD_TIME,
			DisplayPropertyEnum.CACHE_PROMPT_ANSWER, DisplayPropertyEnum.DB_CONNECTION, DisplayPropertyEnum.DB_LOGIN,
			DisplayPropertyEnum.CACHE_FILE_NAME, DisplayPropertyEnum.SECURITY_FILTER_ID, DisplayPropertyEnum.LANGUAGE };
	/**
	 * These are bit flags that record which kinds of criteria a DELETE used. They are combined
	 * with OR and drive the deprecation warning.
	 */
	private class CacheDeprecatedBits
	{
		private static final int mNone = 0x00000000;
		private static final int mMultipleProjects = 0x00000001;
		private static final int mProjectObject = 0x00000002;
		private static final int mConfigObject = 0x00000004;
		protected CacheDeprecatedBits()
		{
		}
	}
	/**
	 * This holds the values that the validate methods parse and the action methods read, so a
	 * validate method must run before its action.
	 */
	private class Elements
	{
		Elements()
		{
		}
		String mProjectName;
		String mCacheID;
		String mCacheName;
		String mWHTable;
		String mFolderName;
		String mUserID;
		String mUserName;
		String mUserGroupID;
		String mUserGroupName;
		String mDBLoginID;
		String mDBLoginName;
		String mDBConnID;
		String mDBConnName;
		String mLocale;
		String mSecFilterID;
		String mSecFilterName;
		List<String> mSecFilterIDs;
		List<String[]> mSecFilterNames;
		List<String> mProjectsList;
		List<String> mCacheIdList;
		boolean mCheckExistance = false;
		int mDeprecated = CacheDeprecatedBits.mNone;
	}
	public ReportCacheManager(EnvironmentManager iEnvironmentManager) throws ExecutorException {
		super(iEnvironmentManager);
		mIServerConnection = iEnvironmentManager.getIServerConnection();
		mElements = new Elements();
	}
	
	/**
	 * Caches are fetched in pages of 500 throughout this class.
	 */
	private static final int MIN_MB_POSSIBLE = -1;
	private final boolean MULTIPLE = true;
	private List<String> mGUIDs;
	
	@SuppressWarnings("deprecation")
	@CommandDocumentation(description = "This command can be used only in 3-tier Project Source Names. ",
			syntax = "UNLOAD REPORT CACHES [GUID <cache_guid> [, <cache_guid> ...]] IN PROJECT \"<project_name>\" TO DISK;",
			samples = "UNLOAD REPORT CACHES IN PROJECT \"RalreRix Tutorial\" TO DISK"
	)
	public void unloadAction() throws ExecutorException {
		mLogger.logMessage(22,
				"Enter loadCacheToDisk(...)");
		ensureConnection(mIServerConnection);
		mCacheSource = (CacheSource) mIServerConnection.getObjectsFactory().getMonitorSource(4);

		//Ensure the cache GUIDs are valid caches
		if (mPropertyCollection.containsKey(299)) {
			validateCaches(mGUIDs);
		}
		CacheManipulator manipulator = mCacheSource.getManipulator();
		MonitorFilter filter = manipulator.newMonitorFilter();

		final int numberOfReports = 500;
		int i = 0;
		mCacheSource.setBlockCount(numberOfReports);
		int retCount = 1;
		boolean atLeastOne = false;
		do {
			// Block positions are 1-based. For page i the first row is i*500+1, so the pages begin
			// at 1, 501, 1001 and so on.
			mCacheSource.setBlockBegin((i * numberOfReports) + 1);
			retCount = -1;
			Caches caches = getCachesForProject(getProjectDSSID(mElements.mProjectName));
			if (caches != null) {
				retCount = caches.getCount();
				for (int cacheIdx = 0; cacheIdx < caches.getCount(); cacheIdx++) {
					Cache cache = caches.get(cacheIdx);
					// Only caches loaded in memory can be unloaded
					if ((cache.getStatus() & 16) == 16) {
						if (mPropertyCollection.containsKey(299)) {
							if (mGUIDs.contains(cache.getID())) {
								filter.add(1,
										4,
										cache.getID());
								atLeastOne = true;
							}
						} else {
							filter.add(1,
									4,
									cache.getID());
							atLeastOne = true;
						}
					}
				}
			}
			i++;
	    } while((retCount < numberOfReports)?false:true);

		if(atLeastOne){
			// A single task for the project carries every cache ID gathered across all pages, and
			// it is submitted once.
			manipulator.addManipualtionTask(getProjectDSSID(mElements.mProjectName), 4, filter);
			try {
				manipulator.submit();
				// The manipulator is cleared only after a successful submit. If submit throws, the
				// queued task stays on the manipulator.
				manipulator.clear();
			} catch (MonitorManipulationException e) {
				throw new ExecutorException(new ErrorHandler(8, e));
			} catch (WebObjectsAdminException e) {
				throw new ExecutorException(new ErrorHandler(8, e));
			}
			//Message used to Inform the user about the completion of the operation
			mOutputProcessor.processMessage(new Message(3,
					"IDS_CMDMGR_MAEXEC_REPORT_CACHES_UNLOADED_SUCCESSFULLY",
					new String[] { mElements.mProjectName }, this));
		} else {
			mOutputProcessor.processMessage(new Message(4,"IDS_CMDMGR_MAEXEC_NO_REPORT_CACHES_TO_UNLOAD", new String[] { mElements.mProjectName}, this));
		}
	}

	public ErrorHandler validateUnloadAction() throws ExecutorException {
		mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
		checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		if (mPropertyCollection.containsKey(299)) {
			mGUIDs = mPropertyCollection.getStringList(299);
			if (mGUIDs.size() <= 0) {
				throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_EMPTY_GUID_LIST");
			}
		}
		return ErrorHandler.SUCCESS;
	}

	@SuppressWarnings("deprecation")
	@CommandDocumentation(description = "This command can be used only in 3-tier Project Source Names. ",
			syntax = "LOAD REPORT CACHES [GUID <cache_guid> [, <cache_guid> ...]] IN PROJECT \"<project_name>\" FROM DISK;",
			samples = "LOAD REPORT CACHES IN PROJECT \"RalreRix Tutorial\" FROM DISK;"
	)
	public void loadAction() throws ExecutorException {
		mLogger.logMessage(22,
				"Enter loadCacheToDisk(...)");
		ensureConnection(mIServerConnection);
		mCacheSource = (CacheSource) mIServerConnection.getObjectsFactory().getMonitorSource(4);
		
		//Ensure the cache GUIDs are valid caches
		if (mPropertyCollection.containsKey(299)) {
			validateCaches(mGUIDs);
		}
		CacheManipulator manipulator = mCacheSource.getManipulator();
		MonitorFilter filter = manipulator.newMonitorFilter();
		final int numberOfReports = 500;
		int i = 0;
		mCacheSource.setBlockCount(numberOfReports);
		int retCount = 1;
		boolean atLeastOne = false;
		do {
			mCacheSource.setBlockBegin((i * numberOfReports) + 1);
			Caches caches = getCachesForProject(getProjectDSSID(mElements.mProjectName));
			retCount = -1;
			if (caches != null) {
				retCount = caches.getCount();

				for (int cacheIdx = 0; cacheIdx < retCount; cacheIdx++) {
					Cache cache = caches.get(cacheIdx);
					// Only caches not loaded in memory can be loaded
					if ((cache.getStatus() & 16) != 16) {
						if (mPropertyCollection.containsKey(299)) {
							if (mGUIDs.contains(cache.getID())) {
								filter.add(1,
										4,
										cache.getID());
								atLeastOne = true;
							}
						} else {
							filter.add(1,
									4,
									cache.getID());
							atLeastOne = true;
						}
					}
				}
			}
			i++;
	    } while((retCount < numberOfReports)?false:true);
		if (atLeastOne) {
			// This task has the same shape as the unload task but uses a different manipulation
			// kind.
			manipulator.addManipualtionTask(getProjectDSSID(mElements.mProjectName), 3, filter);
			try {
				manipulator.submit();
				manipulator.clear();
			} catch (MonitorManipulationException e) {
				throw new ExecutorException(new ErrorHandler(8, e));
			} catch (WebObjectsAdminException e) {
				throw new ExecutorException(new ErrorHandler(8, e));
			}
			//Message used to Inform the user about the successful completion of the operation
			mOutputProcessor.processMessage(new Message(3,
					"IDS_CMDMGR_MAEXEC_REPORT_CACHES_LOADED_SUCCESSFULLY",
					new String[] { mElements.mProjectName }, this));
		} else {
			mOutputProcessor.processMessage(new Message(4,"IDS_CMDMGR_MAEXEC_NO_REPORT_CACHES_TO_LOAD", new String[] { mElements.mProjectName}, this));
		}
	}

	public ErrorHandler validateLoadAction() throws ExecutorException {
			mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
			checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
			if (mPropertyCollection.containsKey(299)) {
				mGUIDs = mPropertyCollection.getStringList(299);
				if (mGUIDs.size() <= 0) {
					throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_EMPTY_GUID_LIST");
				}
			}
			return ErrorHandler.SUCCESS;
	}
	@SuppressWarnings({ "deprecation", "unused" })
	@CommandDocumentation(description = "This command can be used only in 3-tier Project Source Names. ",
			syntax = "INVALIDATE ([ALL] REPORT CACHES [WHTABLE \"<WH_Table_name>\"] [SECURITY (FILTER | FILTERS) ( <sec_filter_id1> [, <sec_filter_id2> ...] | NAME \"<sec_filter_name1>\" [FOLDER \"<folder_name1>\"] [, NAME \"<sec_filter_name2>\" [FOLDER \"<folder_name2>\"] ...])] [USER (<login_id> | NAME \"<login_name>\")] [USER GROUP (<user_group_id> |NAME \"<user_group_name>\")] [DBLOGIN (<dblogin_id> |NAME \"<dblogin_name>\")] [DBCONNECTION (<dbconnection_id> |NAME \"<dbconnection_name>\")]  [LANGUAGE \"<language_name>\"] | REPORT CACHE (\"<cache_name>\" [FOLDER \"<location_path>\"] | GUID <cache_guid> [, <cache_guid2> ...]) [CHECKCACHEEXISTENCE]) IN PROJECT \"<project_name>\";",
			samples = "INVALIDATE ALL REPORT CACHES WHTABLE \"PMT_INVENTORY\" IN PROJECT \"RalreRix Tutorial\";")
	public void invalidateObject() throws ExecutorException {
		mLogger.logMessage(22,
				"Enter invalidateCache(...)");
		ensureConnection(mIServerConnection);
		mCacheSource = (CacheSource) mIServerConnection.getObjectsFactory().getMonitorSource(4);
		MonitorFilter filter = mCacheSource.getManipulator().newMonitorFilter();
		//Build the server manipulation task
		if (mPropertyCollection.containsKey(273) || (mElements.mCacheIdList != null)) {
			// Invalidate always works on exactly one project, so the list passed here holds only
			// its DSSID.
			addCriteriaOneCache(filter, Arrays.asList(getProjectDSSID(mElements.mProjectName)));
		}
		else {
			addCriteriaAllCaches(filter);
		}
		//Apply the server manipulation task
		mCacheSource.getManipulator().addManipualtionTask(getProjectDSSID(mElements.mProjectName), 1, filter);
		try {
			mCacheSource.getManipulator().submit();
			mCacheSource.getManipulator().clear();
		} catch (MonitorManipulationException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		} catch (WebObjectsAdminException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		int messageStatus = 3;
		Message action;
		if (mPropertyCollection.containsKey(273)) {
			String folderName = mPropertyCollection.getTrimmedString(273);
			action = new Message(messageStatus, "IDS_CMDMGR_MAEXEC_REP_CACHE_INVALIDATED_SUCCESSFULLY", new String[] { folderName}, this);
		} else {
			action = new Message(messageStatus, "IDS_CMDMGR_MAEXEC_REP_CACHES_INVALIDATED_SUCCESSFULLY", null, this);
		}
		mOutputProcessor.processMessage(action);
	}															
																			
	public ErrorHandler validateInvalidateObject() throws ExecutorException {
		//Project name
		mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
		checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		//GUID list
		if (mPropertyCollection.containsKey(422)) {
			mElements.mCacheIdList = mPropertyCollection.getStringList(422);
			for (String guid : mElements.mCacheIdList) {
				checkNonNullEmpty(guid, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID");
			}
		}
		//Check existence
		if (mPropertyCollection.containsKey(381)) {
			mElements.mCheckExistance = mPropertyCollection.getBoolean(381);
		}

		if (mPropertyCollection.containsKey(273)) {
			mElements.mCacheName = mPropertyCollection.getTrimmedString(273);
			checkNonNullEmpty(mElements.mCacheName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CACHE_NAME");
			//Warn the user on deprecated structure
			if (mElements.mCacheIdList != null && mElements.mCacheIdList.size() > 0) {
				mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_DEPRECATED_DELETE_REPORT_CACHE_STRUCTURE", null, this));
			}
			if (mPropertyCollection.containsKey(33)) {
				mElements.mFolderName = mPropertyCollection.getTrimmedString(33);
				checkNonNullEmpty(mElements.mFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
			}
		}
		else {
			//Warehouse table name
			if (mPropertyCollection.containsKey(117)) {
				mElements.mWHTable = mPropertyCollection.getTrimmedString(117);
				checkNonNullEmpty(mElements.mWHTable, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_WAREHOUSE_TABLE_NAME");
			}

			//DB login name
			if (mPropertyCollection.containsKey(197)) {
				mElements.mDBLoginID = mPropertyCollection.getTrimmedString(197);
				checkNonNullEmpty(mElements.mDBLoginID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBLOGIN");
			} else if (mPropertyCollection.containsKey(364)) {
				mElements.mDBLoginName  = mPropertyCollection.getTrimmedString(364);
				checkNonNullEmpty(mElements.mDBLoginName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBLOGIN");
			}

			//DB connection name
			if (mPropertyCollection.containsKey(195)) {
				mElements.mDBConnID  = mPropertyCollection.getTrimmedString(195);
				checkNonNullEmpty(mElements.mDBConnID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBCONNECTION");
			} else if (mPropertyCollection.containsKey(367)) {
				mElements.mDBConnName  = mPropertyCollection.getTrimmedString(367);
				checkNonNullEmpty(mElements.mDBConnName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBCONNECTION");
			}

			//Locale name
			if (mPropertyCollection.containsKey(140)) {
				mElements.mLocale  = mPropertyCollection.getTrimmedString(140);
				checkNonNullEmpty(mElements.mLocale, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_LOCALE");
			}

			//User id
			if (mPropertyCollection.containsKey(113)) {
				mElements.mUserID  = mPropertyCollection.getTrimmedString(113);
				checkNonNullEmpty(mElements.mUserID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_USER");
			} else if (mPropertyCollection.containsKey(365)) {
				mElements.mUserName  = mPropertyCollection.getTrimmedString(365);
				checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_USER");
			}

			//User groud ID
			if (mPropertyCollection.containsKey(114)) {
				mElements.mUserGroupID  = mPropertyCollection.getTrimmedString(114);
				checkNonNullEmpty(mElements.mUserGroupID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_GROUP");
			} else if (mPropertyCollection.containsKey(366)) {
				mElements.mUserGroupName  = mPropertyCollection.getTrimmedString(366);
				checkNonNullEmpty(mElements.mUserGroupName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_GROUP");
			}

			// Security filter
			if (mPropertyCollection.containsKey(332)) {
				mElements.mSecFilterID  = mPropertyCollection.getTrimmedString(332);
				checkNonNullEmpty(mElements.mSecFilterID, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");
			} else if (mPropertyCollection.containsKey(368)) {
				mElements.mSecFilterName  = mPropertyCollection.getTrimmedString(368);
				checkNonNullEmpty(mElements.mSecFilterName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");
			} else if (mPropertyCollection.containsKey(333)) {
				mElements.mSecFilterIDs  = mPropertyCollection.getStringList(333);
				for (String id : mElements.mSecFilterIDs)
				{
					checkNonNullEmpty(id, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");
				}
			} else if (mPropertyCollection.containsKey(369)) {
				mElements.mSecFilterNames  = mPropertyCollection.getStringPairList(369);
				// Folder name can be null
				for (String[] names : mElements.mSecFilterNames)
				{
					checkNonNullEmpty(names[0], "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");
				}
			}
		}
		return ErrorHandler.SUCCESS;
	}


	@SuppressWarnings("unchecked")
	@CommandDocumentation(description = "This command can be used only in 3-tier Project Source Names.  The language name is case-sensitive. ",
			syntax = {"DELETE [ALL] [INVALID] REPORT CACHES [USER (<login_id> | NAME \"<user_name>\")] [USER GROUP (<user_group_id> | NAME \"<user_group_name>\")] [DBLOGIN (<dblogin_id> | NAME \"<dblogin_name>\")] [DBCONNECTION (<dbconnection_id> | NAME \"<dbconnection_name>\")] [LANGUAGE \"<language_name>\"] [FROM (PROJECT | PROJECTS) \"<project_name1>\" [, \"<projectname2>\" ...]];",
			"DELETE [ALL] ([INVALID] REPORT CACHES ( WHTABLE \"<WH_Table_name>\" | SECURITY (FILTER | FILTERS) (<sec_filter_id1> [, <sec_filter_id2> ...] | NAME \"<sec_filter_name1>\" [FOLDER \"<folder_name>\"] [, NAME \"<sec_filter_name2>\" [FOLDER \"<folder_name>\"]  ...])) | REPORT CACHE ( \"<cache_name>\" [FOLDER \"<location_path>\"] | GUID <cache_guid> [, <cache_guid2> ...]) [CHECKCACHEEXISTENCE]) FROM PROJECT \"<project_name>\";"},
			samples = {"DELETE ALL INVALID REPORT CACHES;",
					"DELETE INVALID REPORT CACHES FROM PROJECT \"RalreRix Tutorial\";",
					"DELETE INVALID REPORT CACHES FROM PROJECTS \"RalreRix Tutorial\", \"Customer Analysis Module\";"}
	)
	public void deleteObject() throws ExecutorException {
		mLogger.logMessage(22, "Enter DeleteCache(...)");
		ensureConnection(mIServerConnection);
		mCacheSource = (CacheSource) mIServerConnection.getObjectsFactory().getMonitorSource(4);
		List<String> projectDssids = new ArrayList<String>();
		MonitorFilter filter = mCacheSource.getManipulator().newMonitorFilter();
		// If INVALID is used, then restrict the criteria to invalid caches
		if (mPropertyCollection.containsKey(274) && mPropertyCollection.getBoolean(274)) {
			filter.add(6,
					6,
					String.valueOf(4));
		}
		// Add a Project to the Delete List
		if (mElements.mProjectName != null) {
			projectDssids.add(getProjectDSSID(mElements.mProjectName));
		}
		// Add a list of projects to the Delete List
		else if (mElements.mProjectsList != null) {
			for (String project : mElements.mProjectsList) {
				projectDssids.add(getProjectDSSID(project));
			}
		}
		// To list all the projects without an error
		else {
			WebProjectSource prjSource = mIServerConnection.getObjectsFactory().getProjectSource();
			Enumeration<WebProjectInstance> projects;
			try {
				projects = prjSource.getProjects().elements();
			} catch (WebObjectsException e) {
				throw new ExecutorException(new ErrorHandler(8, e));
			}
			mElements.mProjectsList = new ArrayList<String>();
			while (projects.hasMoreElements()) {
				WebProjectInstance prj = projects.nextElement();
				int prjStatus = prj.getStatus();
				switch (prjStatus) {
					case -2:
					case -1:
					case 7:
						break;
					default:
						projectDssids.add(prj.getProjectDSSID());
						mElements.mProjectsList.add(prj.getProjectName());
						break;
				}
			}
		}
		// If the Cache name is defined then delete only that specific cache
		if (mPropertyCollection.containsKey(273) || (mElements.mCacheIdList != null)) {
			addCriteriaOneCache(filter, projectDssids);
		}
		// Delete all caches listed in the criteria
		else {
			addCriteriaAllCaches(filter);
		}
		// Apply the server manipulation task
		for (int i = 0; i < projectDssids.size(); i++) {
			mCacheSource.getManipulator().addManipualtionTask(projectDssids.get(i), 2, filter);
		}
		try {
			mCacheSource.getManipulator().submit();
			mCacheSource.getManipulator().clear();
		} catch (MonitorManipulationException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		} catch (WebObjectsAdminException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		Message message;
		// At least one Delete failed
		if (mAtleastOneError) {
			message = new Message(3, "IDS_CMDMGR_MAEXEC_REP_CACHES_DELETED_FOR_SOME_PROJECTS", new String[] { mElements.mCacheName, mElements.mCacheIdList == null ? "" : mElements.mCacheIdList.toString()}, this);
      	}
		else {
			if (mPropertyCollection.containsKey(273)) {
				if (mElements.mCacheIdList != null) {
					message = new Message(3, "IDS_CMDMGR_MAEXEC_REP_CACHE_WITH_ID_DELETED_SUCCESSFULLY", new String[] { mElements.mCacheName, mElements.mCacheIdList.toString()}, this);
				} else {
					message = new Message(3, "IDS_CMDMGR_MAEXEC_REP_CACHE_DELETED_SUCCESSFULLY", new String[] { mElements.mCacheName}, this);
				}
			} else if (mPropertyCollection.containsKey(274) && mPropertyCollection.getBoolean(274)) {
				// Invalid caches where deleted
				message = new Message(3, "IDS_CMDMGR_MAEXEC_INVALID_REP_CACHES_DELETED_SUCCESS", null, this);
			} else {
				// Report caches where deleted
				message = new Message(3, "IDS_CMDMGR_MAEXEC_REP_CACHES_DELETED_SUCCESSFULLY", null, this);
			}
		}
		mOutputProcessor.processMessage(message);
	}

	@SuppressWarnings("unchecked")
	public ErrorHandler validateDeleteObject() throws ExecutorException {
		//Assume star pattern unless parameters prove otherwise
		boolean spotPattern = false;

		//GUID list
		if (mPropertyCollection.containsKey(422)) {
			mElements.mCacheIdList = mPropertyCollection.getStringList(422);
			for (String guid : mElements.mCacheIdList) {
				checkNonNullEmpty(guid, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID");
			}
		}
		//Check existence
		if (mPropertyCollection.containsKey(381)) {
			mElements.mCheckExistance = mPropertyCollection.getBoolean(381);
		}

		if (mPropertyCollection.containsKey(273)) {
			mElements.mCacheName = mPropertyCollection.getTrimmedString(273);
			checkNonNullEmpty(mElements.mCacheName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CACHE_NAME");
			//Warn the user on deprecated structure
			if (mElements.mCacheIdList != null && mElements.mCacheIdList.size() > 0) {
				spotPattern = true;
			}
			if (mPropertyCollection.containsKey(33)) {
				mElements.mFolderName = mPropertyCollection.getTrimmedString(33);
				checkNonNullEmpty(mElements.mFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
			}
			// The bits record which kinds of criteria appeared. A cache name or a security filter
			// counts as a project object, and any other attribute counts as a config object.
			mElements.mDeprecated |= CacheDeprecatedBits.mProjectObject;
		}
		else {
			//Warehouse table name
			if (mPropertyCollection.containsKey(117)) {
				mElements.mWHTable = mPropertyCollection.getTrimmedString(117);
				checkNonNullEmpty(mElements.mWHTable, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_WAREHOUSE_TABLE_NAME");
				mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
			}

			//DB login name
			if (mPropertyCollection.containsKey(197)) {
				mElements.mDBLoginID = mPropertyCollection.getTrimmedString(197);
				checkNonNullEmpty(mElements.mDBLoginID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBLOGIN");
				mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
			} else if (mPropertyCollection.containsKey(364)) {
				mElements.mDBLoginName  = mPropertyCollection.getTrimmedString(364);
				checkNonNullEmpty(mElements.mDBLoginName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBLOGIN");
				mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
			}

			//DB connection name
			if (mPropertyCollection.containsKey(195)) {
				mElements.mDBConnID  = mPropertyCollection.getTrimmedString(195);
				checkNonNullEmpty(mElements.mDBConnID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBCONNECTION");
				mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
			} else if (mPropertyCollection.containsKey(367)) {
				mElements.mDBConnName  = mPropertyCollection.getTrimmedString(367);
				checkNonNullEmpty(mElements.mDBConnName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBCONNECTION");
				mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
			}

			//Locale name
			if (mPropertyCollection.containsKey(140)) {
				mElements.mLocale  = mPropertyCollection.getTrimmedString(140);
				checkNonNullEmpty(mElements.mLocale, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_LOCALE");
				mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
			}

			//User id
			if (mPropertyCollection.containsKey(113)) {
				mElements.mUserID  = mPropertyCollection.getTrimmedString(113);
				checkNonNullEmpty(mElements.mUserID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_USER");
				mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
			} else if (mPropertyCollection.containsKey(365)) {
				mElements.mUserName  = mPropertyCollection.getTrimmedString(365);
				checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_USER");
				mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
			}

			//User groud ID
			if (mPropertyCollection.containsKey(114)) {
				mElements.mUserGroupID  = mPropertyCollection.getTrimmedString(114);
				checkNonNullEmpty(mElements.mUserGroupID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_GROUP");
				mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
			} else if (mPropertyCollection.containsKey(366)) {
				mElements.mUserGroupName  = mPropertyCollection.getTrimmedString(366);
				checkNonNullEmpty(mElements.mUserGroupName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_GROUP");
				mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
			}

			// Security filter
			if (mPropertyCollection.containsKey(332)) {
				mElements.mSecFilterID  = mPropertyCollection.getTrimmedString(332);
				checkNonNullEmpty(mElements.mSecFilterID, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_ID");
				mElements.mDeprecated |= CacheDeprecatedBits.mProjectObject;
			} else if (mPropertyCollection.containsKey(368)) {
				mElements.mSecFilterName  = mPropertyCollection.getTrimmedString(368);
				checkNonNullEmpty(mElements.mSecFilterName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");
				mElements.mDeprecated |= CacheDeprecatedBits.mProjectObject;
			} else if (mPropertyCollection.containsKey(333)) {
				mElements.mSecFilterIDs  = mPropertyCollection.getStringList(333);
				for (String id : mElements.mSecFilterIDs)
				{
					checkNonNullEmpty(id, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_ID");
				}
				mElements.mDeprecated |= CacheDeprecatedBits.mProjectObject;
			} else if (mPropertyCollection.containsKey(369)) {
				mElements.mSecFilterNames  = mPropertyCollection.getStringPairList(369);
				// Folder name can be null
				for (String[] names : mElements.mSecFilterNames)
				{
					checkNonNullEmpty(names[0], "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");
				}
				mElements.mDeprecated |= CacheDeprecatedBits.mProjectObject;
			}
		}

		//Project name
		if (mPropertyCollection.containsKey(35)) {
			mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
			checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		} else {
			// No project name was given, so the command covers several projects: either the FROM
			// PROJECTS list or all projects.
			mElements.mDeprecated |= CacheDeprecatedBits.mMultipleProjects;
			if (mPropertyCollection.containsKey(57)) {
				List<String> projectList = (List<String>)mPropertyCollection.get(57);
				// At least 2 projects
				if (projectList.size() < 2) {
					throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_ENOUGH_PROJECTS");
				}
				mElements.mProjectsList = new ArrayList<String>();
				for (int j = 0; j < projectList.size(); j++) {
					String name = projectList.get(j);
					checkNonNullEmpty(name, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
					mElements.mProjectsList.add(name);
				}
			}
		}

		// The warning is shown for a name with a GUID list, for project objects across several
		// projects, and for project objects mixed with config objects. Either kind of criteria on
		// its own does not trigger it.
		if (spotPattern || (mElements.mDeprecated == (CacheDeprecatedBits.mProjectObject | CacheDeprecatedBits.mMultipleProjects)) || (mElements.mDeprecated == (CacheDeprecatedBits.mConfigObject | CacheDeprecatedBits.mProjectObject)) || (mElements.mDeprecated == (CacheDeprecatedBits.mConfigObject | CacheDeprecatedBits.mProjectObject | CacheDeprecatedBits.mMultipleProjects)))
		{
			mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_DEPRECATED_DELETE_REPORT_CACHE_STRUCTURE", null, this));
		}

		return ErrorHandler.SUCCESS;
	}

	@CommandDocumentation(description = "This command can be used only in 3-tier Project Source Names. ",
			syntax = { "LIST [ALL] PROPERTIES FOR REPORT CACHE (\"<cache_name>\" [FOLDER \"<location_path>\"] | GUID <cache_guid>) IN PROJECT \"<project_name>\";" },
			samples = { "LIST ALL PROPERTIES FOR REPORT CACHE \"Category Sales Report\" IN PROJECT \"RalreRix Tutorial\";" }
	)
	@ResultSet(	names = { "Report Cache",
				"ID",
				"Project",
				"Report ID",
				"Folder",
				"Cache File Size (KB)",
				"Status",
				"Type",
				"Hit Count",
				"Waiting List",
				"Last Hit Time",
				"Creation Time",
				"Creator",
				"Expiration",
				"Last Updated Time",
				"Last Load Time",
				"Prompt Answers",
				"Database Connection",
				"Database Login",
				"Cache File Name",
				"Security Filter ID",
				"Language" },
				types = { Type.STRING,
				Type.STRING,
				Type.STRING,
				Type.STRING,
				Type.STRING,
				Type.INT,
				Type.RESULTSET,
				Type.STRING,
				Type.INT,
				Type.INT,
				Type.DATE,
				Type.DATE,
				Type.STRING,
				Type.STRING,
				Type.DATE,
				Type.DATE,
				Type.STRING,
				Type.STRING,
				Type.STRING,
				Type.STRING,
				Type.STRING,
				Type.STRING})
	@EmbeddedResultSets(names = {"Status"}, resultSets = { @ResultSet(names = {"Active"},
			types = {Type.STRING})
		 })
	public void listObjectProperties() throws ExecutorException {
		mLogger.logMessage(22, "Enter listCacheProperties(...)");
		ensureConnection(mIServerConnection);
		ResultSetBuilder resultSetBuilder = getResultSetBuilder();
		// Rows are built only when a name or a GUID is present. Otherwise an empty result set is
		// still sent to output.
		if (mPropertyCollection.containsKey(273) || mElements.mCacheID != null) {
			preparePropertiesResultSet(resultSetBuilder, mReportCacheValidProperties);
			fillCachePropertiesOfReport(resultSetBuilder);
		}
		outputProcessResultSet(resultSetBuilder);
	}

	public ErrorHandler validateListObjectProperties() throws ExecutorException {
		mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
		checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		if (mPropertyCollection.containsKey(299)) {
			mElements.mCacheID = mPropertyCollection.getTrimmedString(299);
			checkNonNullEmpty(mElements.mCacheID, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID");
		}
		if (mPropertyCollection.containsKey(273)) {
			mElements.mCacheName = mPropertyCollection.getTrimmedString(273);
			checkNonNullEmpty(mElements.mCacheName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CACHE_NAME");
			//Warn the user on deprecated structure
			if (mElements.mCacheID != null) {
				mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_DEPRECATED_DELETE_REPORT_CACHE_STRUCTURE", null, this));
			}
		} 
		if (mPropertyCollection.containsKey(33)) {
			mElements.mFolderName = mPropertyCollection.getTrimmedString(33);
			checkNonNullEmpty(mElements.mFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		}
		// The requested property list is checked only for the named cache form and not for the
		// GUID form.
		if (mPropertyCollection.containsKey(273)) {
			validatePropertiesResultSet(mReportCacheValidProperties);
		} 
		return ErrorHandler.SUCCESS;
	}

	@CommandDocumentation(description = "This command can be used only in 3-tier Project Source Names. ",
	syntax = { "LIST [ALL] REPORT CACHES [FOR PROJECT \"<project_name>\"];" },
	samples = { "LIST ALL REPORT CACHES FOR PROJECT \"RalreRix Tutorial\";" }
	)
	@ResultSet(	names = { "Project", "Report Caches" },
			types = { Type.STRING, Type.RESULTSET })
	@EmbeddedResultSets(names = {"Report Caches"}, 
			resultSets = {@ResultSet(
					names = { "Report ID", "Report Cache", "Cache File Size (KB)", "Status", "Type", "ID", "Hit Count", "Last Hit Time" },
					types = { Type.STRING, Type.STRING, Type.INT, Type.STRING, Type.STRING, Type.STRING, Type.INT, Type.DATE})
	})
	
	public void listObjects() throws ExecutorException {
		mLogger.logMessage(22, "Enter listCaches(...)");
		ensureConnection(mIServerConnection);
		mCacheSource = (CacheSource) mIServerConnection.getObjectsFactory().getMonitorSource(4);
		mCacheSource.reset();
		ResultSetBuilder resultSetBuilder = getResultSetBuilder();
		resultSetBuilder.addColumn(DisplayPropertyEnum.PROJECT);
		resultSetBuilder.addColumn(DisplayPropertyEnum.REPORT_CACHE_LIST);
		MonitorFilter filter = mCacheSource.getFilter();
		if (mPropertyCollection.containsKey(39)) {
			// mUserName is filled by validateListObjects when key 39 is present, so this lookup
			// depends on validation having run first.
			WebUser webUser = mIServerConnection
					.retrieveUserWithBasicInfo(mElements.mUserName);
			if (webUser == null) {
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mUserName);
			} else {
				filter.add(15,
						4, webUser.getID());
			}
		}
		//monSize Ranges
		int minSize = 0;
		int maxSize = 0;
		if (mPropertyCollection.containsKey(417)) {
			minSize = mPropertyCollection
					.getInteger(417);
		}
		if (mPropertyCollection.containsKey(416)) {
			maxSize = mPropertyCollection
					.getInteger(416);
		}
		// Sizes of zero or less are treated as not given. Both bounds give a range criterion, and
		// a single bound gives a one-sided criterion.
		if (minSize > 0 && maxSize > 0) {
			filter.add(7,
					5, new String[] {
							Integer.toString(minSize),
							Integer.toString(maxSize) });
		} else if (minSize > 0) {
			filter.add(7,
					1,
					Integer.toString(minSize));
		} else if (maxSize > 0) {
			filter.add(7,
					3, Integer.toString(maxSize));
		}

		if (mPropertyCollection.containsKey(110)) {
			filter.add(8,
					4, String.valueOf(mPropertyCollection
							.getInteger(110)));
		}
		if (mPropertyCollection.containsKey(35)) {
			String projectName = mPropertyCollection
					.getTrimmedString(35);
			WebProjectInstance proj = mIServerConnection
					.getProjectConnection(projectName).getWebProjectInstance();

			resultSetBuilder.addRow();
			try {
				resultSetBuilder.setValue(DisplayPropertyEnum.PROJECT,
						WebObjectsUtilities.getProjectNameForInstance(proj));
				ResultSetBuilder nestedResultSetBuilder = getCachesFor(
						proj.getProjectDSSID(),
						resultSetBuilder.createNestResultSetBuilder());
				resultSetBuilder.setValue(
						DisplayPropertyEnum.REPORT_CACHE_LIST,
						nestedResultSetBuilder);
			
				outputProcessResultSet(resultSetBuilder);
				}
			 catch (WebObjectsException e) {
				throw new ExecutorException(new ErrorHandler(8, e));

			}

		} else {
			WebProjectSource prjSource;

			try {
				prjSource = mIServerConnection.getObjectsFactory()
						.getProjectSource();
				Enumeration<WebProjectInstance> projects = prjSource
						.getProjects().elements();

				while (projects.hasMoreElements()) {
					WebProjectInstance proj = projects.nextElement();
					int prjStatus = proj.getStatus();
					switch (prjStatus) {
					case -2:
					case -1:
					case 7:
						break;
					default:
						ResultSetBuilder resultSetForProject = getCachesFor (
								proj.getProjectDSSID(),
								resultSetBuilder
										.createNestResultSetBuilder());
						// Projects that have no caches are left out of the result altogether, not
						// shown with an empty nested set.
						if (resultSetForProject.getRowCount() > 0
								) {
							resultSetBuilder.addRow();
							resultSetBuilder.setValue(
									DisplayPropertyEnum.PROJECT,
									WebObjectsUtilities
											.getProjectNameForInstance(proj));
							resultSetBuilder
									.setValue(
											DisplayPropertyEnum.REPORT_CACHE_LIST,
											resultSetForProject);
						}
					}
				}
				if (resultSetBuilder.getRowCount() > 0) {
					outputProcessResultSet(resultSetBuilder);
				} else {
					mOutputProcessor.processMessage(new Message(4,
							"IDS_CMDMGR_MAEXEC_NO_CACHES_FOUND",
							(String[]) null, this));
					
				}
			} catch (WebObjectsException e1) {
				throw new ExecutorException(new ErrorHandler(8, e1));

			}

		}
	}

	public ErrorHandler validateListObjects() throws ExecutorException {
		if (mPropertyCollection.containsKey(35)) {
			mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
			checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		}
		if (mPropertyCollection.containsKey(39)) {
			mElements.mUserName = mPropertyCollection.getTrimmedString(39);
			checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_USER");
		}
		return ErrorHandler.SUCCESS;
	}

	@SuppressWarnings("deprecation")
	private String getProjectDSSID(String projectName) throws ExecutorException {
			return getProjDSSIDWithoutProjConn(mIServerConnection, projectName);
	}

	private ResultSetBuilder getCachesFor(String projectID, ResultSetBuilder nestedResultSetBuilder) throws ExecutorException {

		Caches cch = null;

		preparePropertiesResultSet(nestedResultSetBuilder,
				DisplayPropertyEnum.REPORT_CACHE, DisplayPropertyEnum.REPORT_ID,
				DisplayPropertyEnum.CACHE_FILE_SIZE, DisplayPropertyEnum.STATUS_LIST,
				DisplayPropertyEnum.TYPE,  DisplayPropertyEnum.ID, DisplayPropertyEnum.HIT_COUNT,
				DisplayPropertyEnum.LAST_HIT_TIME);
		
		final int numberOfCashes = 500;

		int i = 0;
		mCacheSource.setBlockCount(numberOfCashes);

		int retCount = 1;
		do {
			mCacheSource.setBlockBegin((i * numberOfCashes) + 1);
			cch = getCachesForProject(projectID);
			retCount = -1;
			// An empty or null page ends the paging and reports that no caches were found. This
			// message can appear for a project even after earlier pages returned rows, when the
			// total is an exact multiple of 500.
			if (cch != null && cch.getCount() != 0) {
				if (cch != null) {
					retCount = cch.getCount();
					for (int cacheIdx = 0; cacheIdx < retCount; cacheIdx++) {
						nestedResultSetBuilder.addRow();
						Cache c = cch.get(cacheIdx);
						nestedResultSetBuilder.setValue(DisplayPropertyEnum.REPORT_CACHE,
								cch.get(cacheIdx).getCacheSourceName());
						nestedResultSetBuilder.setValue(DisplayPropertyEnum.ID, cch.get(cacheIdx).getID());
						nestedResultSetBuilder.setValue(DisplayPropertyEnum.TYPE,
								getCacheTypeString(cch.get(cacheIdx)));
						nestedResultSetBuilder.setValue(DisplayPropertyEnum.REPORT_ID, c.getCacheSourceID());
						nestedResultSetBuilder.setValue(DisplayPropertyEnum.CACHE_FILE_SIZE, Integer.valueOf(c.size()));
						ResultSetBuilder nestedResultSetSBuilder2 = nestedResultSetBuilder.createNestResultSetBuilder();
						nestedResultSetSBuilder2 = fillStatusResult(nestedResultSetSBuilder2, c);
						nestedResultSetBuilder.setValue(DisplayPropertyEnum.STATUS_LIST, nestedResultSetSBuilder2);
						nestedResultSetBuilder.setInteger(DisplayPropertyEnum.HIT_COUNT, c.getHitCount());
						nestedResultSetBuilder.setValue(DisplayPropertyEnum.LAST_HIT_TIME, c.getLastHitTime());
					}
				}
				i++;
			} else {
				mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_NO_CACHES_FOUND",
						(String[]) null, this));
				break;
			}
		} while ((retCount < numberOfCashes) ? false : true);
		return  nestedResultSetBuilder;
}

	private String getCacheTypeString(Cache c) {
		String cacheType = "";
		// The type bits are independent, so a cache can show several labels. For example, type 9
		// gives the foreign and matching labels joined by ", ".
		if ((c.getType() & 8) == 8) {
			cacheType += LocalizedStrings
					.getString(mEnvironmentManager.getLanguage(),
							"IDS_CMDMGR_MAEXEC_FOREIGN");
		}
		if ((c.getType() & 1) == 1) {
			cacheType += (cacheType.length() == 0 ? (""): (", ")) + LocalizedStrings
					.getString(mEnvironmentManager.getLanguage(),
							"IDS_CMDMGR_MAEXEC_MATCHING");
		}
		if ((c.getType() & 2) == 2) {
			cacheType += (cacheType.length() == 0 ? (""): (", ")) + LocalizedStrings
					.getString(mEnvironmentManager.getLanguage(),
							"IDS_CMDMGR_MAEXEC_HISTORY");
		}
		if ((c.getType() & 4) == 4) {
			cacheType += (cacheType.length() == 0 ? (""): (", ")) + ("XML");
		}
		return cacheType;
	}

	private Caches getCachesForProject(String projectDssid)
			throws ExecutorException {
		Caches caches = null;
		// The level is set before every fetch, because the paging calls rely on the cache source
		// having this detail level.
		mCacheSource.setLevel(4);
		try {
			// This returns null when the project has no entry in the cache collection. Callers
			// treat null as an empty page.
			caches = mCacheSource.getCaches().item(projectDssid);
		} catch (WebObjectsAdminException e) {
			throw new ExecutorException(new ErrorHandler(8, e));

		}
		return caches;
	}

	/**
	 * Find all caches in the given projects that match the specified name or id. If the ID is used then the search in a project is over when the cache is found
	 * @param nameOrId
	 * @param useID
	 * @param projects
	 * @throws ExecutorException
	 */
	private List<Cache> findCaches(String nameOrId, boolean useID, List<String> projects)
		throws ExecutorException
	{
		List<Cache> cachesFound = new ArrayList<Cache>();
		for (String projectDssid : projects)
		{
			int i = 0;
			mCacheSource.setBlockCount(500);

			boolean foundAll = true;
			do
			{
				mCacheSource.setBlockBegin(i * 500 + 1);
				Caches caches = null;
				int retCount = -1;
				caches = getCachesForProject(projectDssid);
				if (caches != null)
				{
					retCount = caches.getCount();
					for (int cacheIdx = 0; cacheIdx < retCount; cacheIdx++)
					{
						Cache c = caches.get(cacheIdx);
						if (nameOrId != null)
						{
							// If using ID's, then exit search after the cache is found
							if (useID)
							{
								if (nameOrId.equalsIgnoreCase(c.getID()))
								{
									cachesFound.add(c);
									foundAll = false;
									break;
								}
							}
							else if (nameOrId.equalsIgnoreCase(c.getCacheSourceName()))
								cachesFound.add(c);
						}
						else
						{
							cachesFound.add(c);
						}
					}
				}
				i++;
				// The page loop ends as soon as a page returns fewer than 500 rows or the project
				// has no caches (retCount stays -1). It also ends once foundAll has been cleared
				// by an ID match, so an ID search stops in the project where it first matches and
				// then moves on to the next project.
				foundAll &= (retCount < 500) ? false : true;
			} while (foundAll);
		}
		// Fail when the Report Cache search did not yield results
		if (cachesFound.size() == 0)
		{
			// An empty result is an error rather than an empty list. Callers that pass a
			// check-existence flag use this to fail fast.
			throw new ExecutorException(4,
					"IDS_CMDMGR_MAEXEC_REP_CACHE_NOT_FOUND",
					nameOrId);
		}
		return cachesFound;
	}


	/**
	 * Find all caches whose report ID is in the given list, or that match the cache ID
	 * @param cacheList
	 * @param projects
	 * @throws ExecutorException
	 */
	private List<Cache> findCaches(List<String> cacheList, List<String> projects)
			throws ExecutorException
	{
		List<Cache> cachesFound = new ArrayList<Cache>();
		for (String projectDssid : projects)
		{
			int i = 0;
			mCacheSource.setBlockCount(500);

			boolean foundAll = true;
			do
			{
				mCacheSource.setBlockBegin(i * 500 + 1);
				Caches caches = null;
				int retCount = -1;
				caches = getCachesForProject(projectDssid);
				if (caches != null)
				{
					retCount = caches.getCount();
					for (int cacheIdx = 0; cacheIdx < retCount; cacheIdx++)
					{
						Cache c = caches.get(cacheIdx);
						if (mElements.mCacheID != null)
						{
							// If using ID's, then exit search after the cache is found
							if (mElements.mCacheID.equalsIgnoreCase(c.getID()))
							{
								cachesFound.add(c);
								foundAll = false;
								break;
							}
						}
						else if (cacheList != null)
						{
							for (String names : cacheList)
							{
								// In this form the list holds report object IDs, not cache IDs,
								// and they are matched against each cache's source ID.
								if (names.equalsIgnoreCase(c.getCacheSourceID()))
								{
									cachesFound.add(c);
								}
							}
						}
						else
						{
							cachesFound.add(c);
						}
					}
				}
				i++;
				// This works the same way as the other overload. A match on mCacheID clears
				// foundAll, and because of the &= a full page afterwards cannot set it back, so
				// the search of this project stops.
				foundAll &= (retCount < 500) ? false : true;
			} while (foundAll);
		}
		// Fail when the Report Cache search did not yield results
		if (cachesFound.size() == 0)
		{
			throw new ExecutorException(4,
					"IDS_CMDMGR_MAEXEC_REP_CACHE_NOT_FOUND",
					(mElements.mCacheName != null) ? mElements.mCacheName : mElements.mCacheID);
		}
		return cachesFound;
	}
	
	
	/**
	 * Fill out the result set with the return values from the status mask
	 * @param nsrb
	 * @param cache
	 * @throws ExecutorException
	 */
	private ResultSetBuilder fillStatusResult(ResultSetBuilder nsrb,
												Cache cache)
		throws ExecutorException
	{
		// Each status bit that is set adds one row holding that bit's value, so a cache with
		// status 18 gives the rows 16 and 2.
		nsrb.addColumn(DisplayPropertyEnum.CACHE_STATUS);
		if ((cache.getStatus() & 1024) == 1024)
		{
			nsrb.addRow();
			nsrb.setValue(DisplayPropertyEnum.CACHE_STATUS, Integer.valueOf(1024));
		}
		if ((cache.getStatus() & 64) == 64)
		{
			nsrb.addRow();
			nsrb.setValue(DisplayPropertyEnum.CACHE_STATUS, Integer.valueOf(64));
		}
		if ((cache.getStatus() & 8) == 8)
		{
			nsrb.addRow();
			nsrb.setValue(DisplayPropertyEnum.CACHE_STATUS, Integer.valueOf(8));
		}
		if ((cache.getStatus() & 256) == 256)
		{
			nsrb.addRow();
			nsrb.setValue(DisplayPropertyEnum.CACHE_STATUS, Integer.valueOf(256));
		}
		if ((cache.getStatus() & 4) == 4)
		{
			nsrb.addRow();
			nsrb.setValue(DisplayPropertyEnum.CACHE_STATUS, Integer.valueOf(4));
		}
		if ((cache.getStatus() & 16) == 16)
		{
			nsrb.addRow();
			nsrb.setValue(DisplayPropertyEnum.CACHE_STATUS, Integer.valueOf(16));
		}
		if ((cache.getStatus() & 2) == 2)
		{
			nsrb.addRow();
			nsrb.setValue(DisplayPropertyEnum.CACHE_STATUS, Integer.valueOf(2));
		}
		if ((cache.getStatus() & 4096) == 4096)
		{
			nsrb.addRow();
			nsrb.setValue(DisplayPropertyEnum.CACHE_STATUS, Integer.valueOf(4096));
		}
		if ((cache.getStatus() & 1) == 1)
		{
			nsrb.addRow();
			nsrb.setValue(DisplayPropertyEnum.CACHE_STATUS, Integer.valueOf(1));
		}
		if ((cache.getStatus() & 32) == 32)
		{
			nsrb.addRow();
			nsrb.setValue(DisplayPropertyEnum.CACHE_STATUS, Integer.valueOf(32));
		}
		if ((cache.getStatus() & 512) == 512)
		{
			nsrb.addRow();
			nsrb.setValue(DisplayPropertyEnum.CACHE_STATUS, Integer.valueOf(512));
		}
		if ((cache.getStatus() & 8192) == 8192)
		{
			nsrb.addRow();
			nsrb.setValue(DisplayPropertyEnum.CACHE_STATUS, Integer.valueOf(8192));
		}
		if ((cache.getStatus() & 128) == 128)
		{
			nsrb.addRow();
			nsrb.setValue(DisplayPropertyEnum.CACHE_STATUS, Integer.valueOf(128));
		}
		if ((cache.getStatus() & 2048) == 2048)
		{
			nsrb.addRow();
			nsrb.setValue(DisplayPropertyEnum.CACHE_STATUS, Integer.valueOf(2048));
		}
		return nsrb;
	}

	@SuppressWarnings("deprecation")
	private void fillCachePropertiesOfReport(ResultSetBuilder resultSetBuilder)
			throws ExecutorException {
		mCacheSource = (CacheSource) mIServerConnection
				.getObjectsFactory().getMonitorSource(
						4);
		mCacheSource.setLevel(4);
		String folderID = null;
		// Retrieve the Cache from the project
		ProjectConnection pc = mIServerConnection.getProjectConnection(mElements.mProjectName);
		// A folder narrows the match to the report that lives in that folder. The search then goes
		// by that report's ID instead of by the cache name.
		if (mElements.mFolderName != null) {
			// Find out if the report exists in the folder.
			WebObjectInfo report = pc.retrieveObjectWithBasicInfo(mElements.mCacheName, mElements.mFolderName, 3);
			if (report == null) {
				throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_REPORT_NOT_FOUND",
						new String[] { mElements.mCacheName, mElements.mFolderName }));
			}
			folderID = report.getID();
		}
		List<String> projects = new ArrayList<String>();
		projects.add(getProjectDSSID(mElements.mProjectName));
		List<Cache> cachesToFill = null;

		if (folderID == null)
		{
			if (mElements.mCacheID != null)
			{
				cachesToFill = findCaches(mElements.mCacheID, true, projects);
			}
			else
			{
				cachesToFill = findCaches(mElements.mCacheName, false, projects);
			}
		}
		else
		{
			cachesToFill = findCaches(Arrays.asList(folderID), projects);
		}
		for (Cache cache : cachesToFill)
		{
			Date dt = null;
			String wList = null;
			ResultSetBuilder nestedStatusBuilder = fillStatusResult(resultSetBuilder.createNestResultSetBuilder(), cache);
			if (cache.hasDetails()) {
				CacheDetails cacheDetails = (CacheDetails) cache;

				dt = cacheDetails.getLastLoadTime();
				wList = cacheDetails.getWaitingList();
			}
			//Retrieve the folder
			WebObjectInfo info = pc.getObject(cache.getCacheSourceID(), 3);
			WebFolder parentFolder = info.getParent();
			String folderNameParent = "";
			try {
				// The path is built by prepending each parent name up to the root, giving
				// something like \A\B. A report that sits directly under the root gets a single
				// backslash.
				while (parentFolder != null && !parentFolder.isRoot()) {
					folderNameParent = "\\" + parentFolder.getName() + folderNameParent;
					parentFolder = parentFolder.getParent();
				}
				if (folderNameParent.trim().length() == 0) {
					folderNameParent = "\\";
				}
			} catch (WebObjectsException e) {
				throw new ExecutorException(new ErrorHandler(8, e));
			}
			// Fill table columns with their associated values
			resultSetBuilder.addRow();
			// Values are written only for the columns the builder actually holds, so properties
			// that were not requested are skipped.
			int numCol = resultSetBuilder.getColumnCount();
			for (int j = 0; j < numCol; j++) {
				DisplayPropertyEnum key = resultSetBuilder.getFieldPropertyId(j);
				// Name
				if (key == DisplayPropertyEnum.REPORT_CACHE) {
					resultSetBuilder.setValue(DisplayPropertyEnum.REPORT_CACHE, cache.getCacheSourceName());
				}
				// ID
				else if (key == DisplayPropertyEnum.ID) {
					resultSetBuilder.setValue(DisplayPropertyEnum.ID, cache.getID());
				}
				// Project name
				else if (key == DisplayPropertyEnum.PROJECT) {
					resultSetBuilder.setValue(DisplayPropertyEnum.PROJECT, cache.getProjectName());
				}
				// Report ID
				else if (key == DisplayPropertyEnum.REPORT_ID) {
					resultSetBuilder.setValue(DisplayPropertyEnum.REPORT_ID, cache.getCacheSourceID());
				}
				// Folder name
				else if (key == DisplayPropertyEnum.FOLDER) {
					resultSetBuilder.setValue(DisplayPropertyEnum.FOLDER, folderNameParent);
				}
				// Cache File Size
				else if (key == DisplayPropertyEnum.CACHE_FILE_SIZE) {
					resultSetBuilder.setValue(DisplayPropertyEnum.CACHE_FILE_SIZE, Integer.valueOf(cache.size()));
				}
				// Status list
				else if (key == DisplayPropertyEnum.STATUS_LIST) {
					resultSetBuilder.setValue(DisplayPropertyEnum.STATUS_LIST, nestedStatusBuilder);
				}
				// Type
				else if (key == DisplayPropertyEnum.TYPE) {
					resultSetBuilder.setValue(DisplayPropertyEnum.TYPE,	getCacheTypeString(cache));
				}
				// Hit count
				else if (key == DisplayPropertyEnum.HIT_COUNT) {
					resultSetBuilder.setValue(DisplayPropertyEnum.HIT_COUNT, new Integer(cache.getHitCount()));
				}
				// Waiting list
				else if (key == DisplayPropertyEnum.WAITING_LIST) {
					// An empty waiting list is shown as "0" instead of blank.
					if (wList == null || wList.isEmpty()) {
						//Report Cache is not in waiting list
						wList = "0";
					}
					resultSetBuilder.setValue(DisplayPropertyEnum.WAITING_LIST, wList);
				}
				// Last Hit Time
				else if (key == DisplayPropertyEnum.LAST_HIT_TIME) {
					resultSetBuilder.setValue(DisplayPropertyEnum.LAST_HIT_TIME, cache.getLastHitTime());
				}
				// CreationTime
				else if (key == DisplayPropertyEnum.CREATION_TIME) {
					resultSetBuilder.setValue(DisplayPropertyEnum.CREATION_TIME, cache.getCreationTime());
				}
				// Expiration
				else if (key == DisplayPropertyEnum.EXPIRATION) {
					resultSetBuilder.setValue(DisplayPropertyEnum.EXPIRATION, cache.getExpirationTime());
				}
				// Last update time
				else if (key == DisplayPropertyEnum.LAST_UPDATED_TIME) {
					resultSetBuilder.setValue(DisplayPropertyEnum.LAST_UPDATED_TIME, cache.getLastUpdateTime());
				}
				// Last load time
				else if (key == DisplayPropertyEnum.LAST_LOAD_TIME) {
					resultSetBuilder.setValue(DisplayPropertyEnum.LAST_LOAD_TIME, dt);
				}
				// Creator
				else if (key == DisplayPropertyEnum.CREATOR) {
					WebUser user = cache.getUser();
					if (user != null) {
						try {
							// A failure to populate the user is only logged. The name is still
							// read from the object even though it may not be populated.
							user.setFlags(2);
							user.populate();
						} catch (WebObjectsException wEx) {
							DebugLogger.getLogger().debug("Error in populating the user in reportcacheManager", wEx);
						}

							resultSetBuilder.setValue(DisplayPropertyEnum.CREATOR, user.getName());
					}
				}
				// Prompt answers
				else if (key == DisplayPropertyEnum.CACHE_PROMPT_ANSWER) {
					resultSetBuilder.setValue(DisplayPropertyEnum.CACHE_PROMPT_ANSWER, cache.getPromptAnswers());
				}
				// Database connection
				else if (key == DisplayPropertyEnum.DB_CONNECTION) {
					Map<String, WebDBConnection> connections = cache.getDBConnections();
					String connectText = "";
					if (connections != null && connections.size() != 0) {
						Collection<WebDBConnection> dbconn = connections.values();
						for (WebDBConnection conn : dbconn) {
							try {
								conn.setFlags(2);
								conn.populate();
							} catch (WebObjectsException wEx) {
								DebugLogger.getLogger().debug("Error in populating the db connection in reportcacheManager", wEx);
							}

							connectText += conn.getDisplayName() + ", ";
						}
						// The trailing ", " is stripped, so two connections show as "A, B".
						if (connectText.endsWith(", ")) {
							connectText = connectText.substring(0,
									connectText.length() - 2);
						}
					}
					resultSetBuilder.setValue(DisplayPropertyEnum.DB_CONNECTION, connectText);
				}
				// Database Login
				else if (key == DisplayPropertyEnum.DB_LOGIN) {
					Map<String, WebDBLogin> logins = cache.getDBLogins();
					String loginTxt = "";
					if (logins != null && logins.size() != 0) {
						Collection<WebDBLogin> dbLog = logins.values();
						for (WebDBLogin log : dbLog) {
							try {
								log.setFlags(2);
								log.populate();
							} catch (WebObjectsException wEx) {
								DebugLogger.getLogger().debug("Error in populating the login in reportcacheManager", wEx);
							}

							loginTxt += log.getDisplayName() + ", ";
						}
						if (loginTxt.endsWith(", ")) {
							loginTxt = loginTxt.substring(0,
									loginTxt.length() - 2);
						}
					}
					resultSetBuilder.setValue(DisplayPropertyEnum.DB_LOGIN, loginTxt);
				}
				// Cache File Name
				else if (key == DisplayPropertyEnum.CACHE_FILE_NAME) {
					if (cache.hasDetails()) {
						String fileName = ((CacheDetails) cache).getFileName();
						resultSetBuilder.setValue(DisplayPropertyEnum.CACHE_FILE_NAME, fileName);
					}
				}
				// Security Filter ID
				else if (key == DisplayPropertyEnum.SECURITY_FILTER_ID) {
					Map<String, String> filterMap = cache.getSecurityFilters();
					String filterID = "";
					if (filterMap != null && filterMap.size() != 0) {
						String[] sds = filterMap.keySet().toArray(new String[0]);
						for (String id : sds) {
							filterID += id + ", ";
						}
						if (filterID.endsWith(", ")) {
							filterID = filterID.substring(0, filterID.length() - 2);
						}
					}
					resultSetBuilder.setValue(DisplayPropertyEnum.SECURITY_FILTER_ID, filterID);
				}
				// Language
				else if (key == DisplayPropertyEnum.LANGUAGE) {
					String locale = cache.getLocale().getDisplayLanguage();
					String lang;
					// A locale with no language is shown as the localized default label in
					// parentheses.
					if (locale.trim().isEmpty()){
						lang = "(" + LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_UNIVERSAL_DPROP_DEFAULT")  + ")";
					} else {
					String country = cache.getLocale().getDisplayCountry();
						lang = locale + " (" + country + ")";
					}
					resultSetBuilder.setValue(DisplayPropertyEnum.LANGUAGE, lang);
				}
			}
		}
	}

	/**
	 * Add filter criteria to filter so that only the specified cache is affected
	 */
	private void addCriteriaOneCache(MonitorFilter filter, List<String> projectDssid) throws ExecutorException
	{
		List<String> cacheFolderList = null;
		// Is there a folder associated with the cache? If so then find the report object id
		if (mElements.mFolderName != null)
		{
			if (mElements.mProjectName != null)
			{
				WebObjectInfo report = mIServerConnection.getProjectConnection(mElements.mProjectName).
						retrieveObjectWithBasicInfo(mElements.mCacheName, mElements.mFolderName, 3);
				if (report == null)
				{
					throw new ExecutorException(new ErrorHandler(8,
							"IDS_CMDMGR_MAEXEC_REPORT_NOT_FOUND",
							new String[] { mElements.mCacheName, mElements.mFolderName }));
				}
				cacheFolderList = new ArrayList<String>();
				cacheFolderList.add(report.getID());
			}
			else
			{
				// In the multi-project form, projects where the report cannot be found produce a
				// message and set the partial-error flag instead of failing. The command fails
				// only if no project yields a report.
				for (String projectName : mElements.mProjectsList)
				{
					ProjectConnection projectConn = mIServerConnection.getProjectConnection(projectName);
					WebObjectInfo report = null;
					try
					{
						report = projectConn.retrieveObjectWithBasicInfo(mElements.mCacheName, mElements.mFolderName, 3);
					}
					catch (ExecutorException ex)
					{
						mOutputProcessor.processMessage(new Message(1,
								"IDS_CMDMGR_MAEXEC_REPORT_NOT_FOUND2",
								new String[] { mElements.mCacheName, mElements.mFolderName,projectName}, this));
						mAtleastOneError = true;
						continue;
					}
					if (report == null)
					{
						mOutputProcessor.processMessage(new Message(1,
								"IDS_CMDMGR_MAEXEC_REPORT_NOT_FOUND2",
								new String[] { mElements.mCacheName, mElements.mFolderName,  projectName}, this));
						mAtleastOneError = true;
						continue;
					}
					if (cacheFolderList == null)
					{
						cacheFolderList = new ArrayList<String>();
					}
					cacheFolderList.add(report.getID());
				}
				if (cacheFolderList == null)
				{
					throw new ExecutorException(new ErrorHandler(8,
							"IDS_CMDMGR_MAEXEC_NO_REPORT_FOUND_IN_ALL_PROJECTS",
							new String[] { mElements.mCacheName, mElements.mFolderName }));
				}
			}
		}

		List<Cache> cachesFound = null;
		// With CHECKCACHEEXISTENCE set, a failed lookup throws before anything is added to the
		// filter.
		if (mElements.mCheckExistance)
		{
			// Check to see if the cache exists
			if (mElements.mCacheIdList != null)
			{
				for (String id : mElements.mCacheIdList)
				{
					// Results are discarded here, because this call only checks existence. The
					// GUIDs themselves are added to the filter below.
					findCaches(id, true, projectDssid);
				}
			}
			// When a folder is specified, then only caches associated with the folder match
			else if (cacheFolderList == null || cacheFolderList.size() == 0)
			{
				cachesFound = findCaches(mElements.mCacheName, false, projectDssid);
			}
			else
			{
				cachesFound = findCaches(cacheFolderList, projectDssid);
			}
		}
		// Fill the monitor filter with the criteria that will be used to select the caches
		// A specific list of caches will match the criteria
		if (mElements.mCacheIdList != null)
		{
			for (String id : mElements.mCacheIdList)
			{
				filter.add(1, 4, id);
			}
		}
		// Use the object id's of the caches that were found
		else if (cachesFound != null)
		{
			for (Cache c : cachesFound)
			{
				filter.add(1, 4, c.getID());
			}
		}
		else if (cacheFolderList != null)
		{
			for (String idOfObj : cacheFolderList)
			{
				filter.add(3, 4, idOfObj);
			}
		}
		// Only the caches with the name specified match the criteria
		else
		{
			filter.add(5, 4,
					mElements.mCacheName);
		}
	}

	/**
	 * Add filter criteria to filter so that all caches matching the given criteria are affected
	 */
	private void addCriteriaAllCaches(MonitorFilter filter) throws ExecutorException
	{
		ProjectConnection prjConn;
		WebObjectInfo webObj;
		if (mElements.mWHTable != null)
		{
			if (mElements.mProjectName != null)
			{
				prjConn = mIServerConnection.getProjectConnection(mElements.mProjectName);
				webObj = prjConn.retrieveObjectWithBasicInfo(mElements.mWHTable, 53);
				if (webObj == null)
				{
					throw new ExecutorException(new ErrorHandler(8,
							"IDS_CMDMGR_MAEXEC_CANNOT_FIND_WHTABLE",
							new String[] { mElements.mWHTable, mElements.mProjectName }));
				}

				// The stored table name is replaced with the name the server returned, so the
				// filter uses the server's form of the name.
				mElements.mWHTable = webObj.getName();
			}
			else
			{
				for (String projectName : mElements.mProjectsList)
				{
					prjConn = mIServerConnection.getProjectConnection(projectName);
					webObj = prjConn.retrieveObjectWithBasicInfo(mElements.mWHTable, 53);
					if (webObj == null)
					{
						throw new ExecutorException(new ErrorHandler(8,
								"IDS_CMDMGR_MAEXEC_CANNOT_FIND_WHTABLE",
								new String[] { mElements.mWHTable, projectName }));
					}
					// Each project lookup overwrites mWHTable, so the filter uses the name found
					// in the last project in the list.
					mElements.mWHTable = webObj.getName();
				}
			}
			// Add WH Table to filter
			filter.add(4, 4,
					mElements.mWHTable);
		}

		if (mElements.mUserID != null)
		{
			WebUser user = null;
			try
			{
				user = (WebUser) mIServerConnection.getObjectSource().getObject(mElements.mUserID,
						34, 8704,
						true);
			}
			catch (WebObjectsException e)
			{
				throw new ExecutorException(new ErrorHandler(8, e));
			}
			if (user == null)
			{
				// User not found
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mUserID);
			}
			// Add User id to filter
			filter.add(15, 4,
					user.getID());
		}
		else if (mElements.mUserName != null)
		{
			WebUser user = mIServerConnection.retrieveUserWithBasicInfo(mElements.mUserName);
			if (user == null)
			{
				// User not found
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mUserName);
			}
			// Add User id to filter
			filter.add(15, 4,
					user.getID());
		}

		if (mElements.mUserGroupID != null)
		{
			WebUserGroup userg = null;

			try
			{
				userg = (WebUserGroup) mIServerConnection.getObjectSource().getObject(mElements.mUserGroupID,
						34, 8705, true);
			}
			catch (WebObjectsException e)
			{
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_USER_GROUP_ID_NOT_FOUND", mElements.mUserGroupID);
			}
			if (userg == null)
			{
				// User Group not found
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", mElements.mUserGroupID);
			}
			// Add User group ID to filter
			filter.add(15, 4,
					userg.getID());
		}
		else if (mElements.mUserGroupName != null)
		{
			WebUserGroup userg = (WebUserGroup) mIServerConnection.retrieveObjectWithBasicInfo(mElements.mUserGroupName,
					8705);
			if (userg == null)
			{
				// User Group not found
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", mElements.mUserGroupName);
			}
			// Add User group ID to filter
			filter.add(15, 4,
					userg.getID());
		}

		if (mElements.mDBLoginID != null)
		{
			WebDBLogin dbLogin = null;
			try
			{
				dbLogin = (WebDBLogin) mIServerConnection.getObjectSource().getObject(mElements.mDBLoginID,
						30, true);
			}
			catch (WebObjectsException e)
			{
				throw new ExecutorException(new ErrorHandler(8, e));
			}
			if (dbLogin == null)
			{
				// DBLogin not found
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_DBLOGIN_NOT_FOUND", mElements.mDBLoginID);
			}
			// Add dblogin ID to filter
			filter.add(16, 4,
					dbLogin.getID());
		}
		else if (mElements.mDBLoginName != null)
		{
			WebDBLogin dbLogin = (WebDBLogin) mIServerConnection.retrieveObjectWithBasicInfo(mElements.mDBLoginName,
					30);
			if (dbLogin == null)
			{
				// DBLogin not found
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_DBLOGIN_NOT_FOUND", mElements.mDBLoginName);
			}
			// Add dblogin ID to filter
			filter.add(16, 4,
					dbLogin.getID());
		}

		if (mElements.mDBConnID != null)
		{
			WebDBConnection dbConn = null;
			try
			{
				dbConn = (WebDBConnection) mIServerConnection.getObjectSource().getObject(mElements.mDBConnID,
						31, true);
			}
			catch (WebObjectsException e)
			{
				throw new ExecutorException(new ErrorHandler(8, e));
			}
			if (dbConn == null)
			{
				// DBConnection not found
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_DBCONNECTION_NOT_FOUND", mElements.mDBConnID);
			}
			// Add dbconnection ID to filter
			filter.add(17, 4,
					dbConn.getID());
		}
		else if (mElements.mDBConnName != null)
		{
			WebDBConnection dbConn = (WebDBConnection) mIServerConnection.retrieveObjectWithBasicInfo(mElements.mDBConnName,
					31);
			if (dbConn == null)
			{
				// DBConnection not found
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_DBCONNECTION_NOT_FOUND", mElements.mDBConnName);
			}
			// Add Database connection ID to filter
			filter.add(17, 4,
					dbConn.getID());
		}
		// Language and Locale are two different properties.
		// Language is a user defined name for the locale parameter.
		if (mElements.mLocale != null)
		{
			// Languages are matched by display name and turned into an LCID, because the filter
			// compares LCIDs.
			Locale locale = obtainLocale(mElements.mLocale);
			filter.add(14,
					4, "" + LocaleInfo.convertJavaLocaleToLCID(locale));
		}

		// A single security filter given by ID or by name passes this check, and
		// getAllMDSecFilterIDs treats it as a list holding that one filter.
		if (mElements.mSecFilterID != null || mElements.mSecFilterIDs != null || mElements.mSecFilterName != null || mElements.mSecFilterNames != null)
		{
			// Obtain a list of security filter id's associated with the
			// selected security filter name on the selected project/s.
			List<String> secFilterIDs = getAllMDSecFilterIDs();
			if (secFilterIDs.size() == 0)
			{
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_SEC_FILTER_LIST_NOT_FOUND");
			}
			// Add all MD security filter ID to filter
			for (String filterID : secFilterIDs)
				filter.add(18,
						4, filterID);
		}
	}

	@SuppressWarnings("deprecation")
	private Locale obtainLocale(String language) throws ExecutorException
	{
		try
		{
			// Obtain all available languages in our system
			WebFolder webFolder = mIServerConnection.getObjectSource().getAllAvailableLocales();
			if (webFolder == null)
			{
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_NO_LANGUAGES_AVAILABLE");
			}
			for (int i = 0; i < webFolder.size(); i++)
			{
				WebLocaleObjectInfo localeInfo = (WebLocaleObjectInfo) webFolder.get(i);
				localeInfo.setFlags(1);
				localeInfo.populate();
				// Entries with LCID 0 are skipped, so they can never match a language name.
				if (localeInfo.getLCID() == 0)
					continue;
				// Check if secified language was found
				if (localeInfo.getDisplayName().equals(language))
				{
					return localeInfo.getLocale();
				}
			}
		}
		catch (WebObjectsException e)
		{
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		// If program reaches here, then the specifired language was not found.
		throw new ExecutorException(8,
				"IDS_CMDMGR_MAEXEC_SPECIFIED_LANG_NOT_FOUND");
	}

	@SuppressWarnings("deprecation")
	private List<String> getAllMDSecFilterIDs() throws ExecutorException
	{
		List<String> secFilterIDs = new ArrayList<String>();
		if (mElements.mSecFilterID != null && mElements.mSecFilterIDs == null)
		{
			mElements.mSecFilterIDs = Arrays.asList(mElements.mSecFilterID);
		}
		if (mElements.mSecFilterName != null && mElements.mSecFilterNames == null)
		{
			mElements.mSecFilterNames = new ArrayList<String[]>();
			mElements.mSecFilterNames.add(new String[] { mElements.mSecFilterName, null });
		}
		if (mElements.mSecFilterNames == null && mElements.mSecFilterIDs == null)
		{
			return secFilterIDs;
		}

		List<String> projects = null;
		if (mElements.mProjectName != null)
		{
			projects = new ArrayList<String>();
			projects.add(mElements.mProjectName);
		}
		else if (mElements.mProjectsList != null)
		{
			projects = mElements.mProjectsList;
		}
		else
		{
			// all projects are loaded when a project name or list of projects are not defined
			projects = mIServerConnection.getLoadedProjectNames();
		}

		for (String projectName : projects)
		{
			ProjectConnection projConn = mIServerConnection.getProjectConnection(projectName);
			List<String> secIDs = new ArrayList<String>();
			// Filter list with security filter id's in one project at a time. This list (secIDs) will be added to the main list (secFilterIDs)
			if (mElements.mSecFilterIDs != null)
			{
				for (int i = 0; i < mElements.mSecFilterIDs.size(); i++)
				{
					String filterID = mElements.mSecFilterIDs.get(i);
					WebMDSecurityFilter secFilter = null;
					secFilter = (WebMDSecurityFilter) projConn.getObject(filterID, 58);
					if (secFilter == null)
					{
						mOutputProcessor.processMessage(new Message(1,
								"IDS_CMDMGR_MAEXEC_SEC_FILTER_NOT_FOUND2",
								new String[] { filterID, projectName}, this));
						// The first filter that cannot be resolved stops this project's loop. The
						// size check below then skips the whole project.
						break;
					}
					//add security filter id to the list
					try
					{
						if (!secFilter.isPopulated())
						{
							secFilter.setFlags(2);
							secFilter.populate();
						}
					}
					catch (WebObjectsException e)
					{
						mOutputProcessor.processMessage(new Message(1,
								"IDS_CMDMGR_MAEXEC_SEC_FILTER_NOT_FOUND2",
								new String[] { filterID, projectName}, this));
						break;
					}
					secIDs.add(secFilter.getID());
				}
				// Check that all listed filter ids were added to the list
				if (secIDs.size() != mElements.mSecFilterIDs.size())
				{
					//We had 1 or more security filters not added to the list
					// so the criteria will not be valid, so ignore the current
					// project and move to the next one.
					continue;
				}
			}
			else
			{
				// Filter list with security filters using name strings (not id's)
				for (int i = 0; i < mElements.mSecFilterNames.size(); i++)
				{
					String[] filterNames = mElements.mSecFilterNames.get(i);
					WebMDSecurityFilter secFilter = null;
					WebFolder webFolder = null;
					if (filterNames.length >= 2 && filterNames[1] != null && !filterNames[1].trim().equals(""))
					{
						webFolder = projConn.getFolder(filterNames[1]);
					}
					else
					{
						// With no folder given, the name is looked up in this default folder.
						webFolder = projConn.getFolder(69, 268435458);
					}
					if (webFolder == null)
					{
						// Folder not found
						mOutputProcessor.processMessage(new Message(1,
								"IDS_CMDMGR_MAEXEC_SEC_FILTER_NOT_FOUND2",
								new String[] { filterNames[0], projectName}, this));
						break;
					}
					secFilter = (WebMDSecurityFilter) projConn.retrieveObject(
							filterNames[0], webFolder,
							58, 2, 2);
					if (secFilter == null)
					{
						// Security filter not found
						mOutputProcessor.processMessage(new Message(1,
								"IDS_CMDMGR_MAEXEC_SEC_FILTER_NOT_FOUND2",
								new String[] { filterNames[0], projectName}, this));
						break;
					}
					// Security filter was found so add its id to the list
					secIDs.add(secFilter.getID());
				}
				if (secIDs.size() != mElements.mSecFilterNames.size())
				{
					// continue with next project
					continue;
				}
			}
			// All security filters were found and added to the list.
			// Create the string with the valid filter's Id. (each security filter id is divided by a comma ",").
			String guids = "";

			for (String id : secIDs)
			{
				guids += id + ",";
			}
			// remove last comma
			if (guids.endsWith(","))
			{
				guids = guids.substring(0, guids.length() - 1);
			}
			// Each project adds one entry: all of its filter IDs joined by commas, for example
			// "A,B".
			secFilterIDs.add(guids);
		}		
		return secFilterIDs;
	}


	private void validateCaches(List<String> cacheListNames) throws ExecutorException {
		Caches caches = null;
		// Only the first page of caches is checked, because the block settings in effect at this
		// point decide what is fetched. GUIDs that are not found only produce warnings and never
		// stop the command.
		caches = getCachesForProject(getProjectDSSID(mElements.mProjectName));
		for (String names : cacheListNames) {
			if (caches != null) {
				boolean found = false;
				int cacheCount = caches.getCount();
				for (int cacheIdx = 0; cacheIdx < cacheCount; cacheIdx++) {
					Cache c = caches.get(cacheIdx);
					if (names.equalsIgnoreCase(c.getID())) {
						found = true;
						break;
					}
				}
				if (!found) {
					mOutputProcessor.processMessage(new Message(2,
							"IDS_CMDMGR_MAEXEC_REPORT_CACHE_GUID_NOT_FOUND",
							new String[] { names, mElements.mProjectName}, this));
				}
			}
			else {
				mOutputProcessor.processMessage(new Message(2,
						"IDS_CMDMGR_MAEXEC_REPORT_CACHE_GUID_NOT_FOUND",
						new String[] { names, mElements.mProjectName}, this));
			}
		}
	}


}
