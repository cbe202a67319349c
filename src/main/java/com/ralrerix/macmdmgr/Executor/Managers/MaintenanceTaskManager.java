/*
 * Manages scheduled maintenance tasks on the server for the command executor, acting as the
 * create, list and delete action for the command patterns. Each action has a validate method that
 * reads options from the inherited property collection into instance fields, and the matching
 * action method then reads those fields, so validation must run first on the same instance. Delete
 * and list both fetch every scheduled maintenance through getAllTasks, and delete narrows that
 * list with filterTask and requires exactly one match. Create looks up the schedule trigger and an
 * optional project by search, adds task-specific parameters to the chosen MaintenanceTaskEnum
 * constant and passes them to the subscriptions source. Errors from the web objects layer are
 * rethrown as ExecutorException with a message key.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.MaintenanceTaskEnum;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebIServerSession;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebProject;
import com.ralrerix.web.objects.WebScheduleTrigger;
import com.ralrerix.web.objects.WebScheduledMaintenance;
import com.ralrerix.web.objects.WebScheduledMaintenances;
import com.ralrerix.web.objects.WebSearch;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceTaskManager extends WebManagerBase implements
		CreateCommand.CreateAction, ListCommand.ListAction,
		DeleteCommand.DeleteAction {
	/**
	 * Taken from the environment manager at construction; each action method calls
	 * ensureConnection on it before any server call.
	 */
	private IServerConnection mIServerConnection;
	private String mTaskName;
	private String mTriggerName;
	private String mProjectName;
	private Integer mLifeTime;
	private String mStatus;
	private List<String> mGroupsList;
	private String mLevel;
	private List<String> mCubeList;
	private String mMessageType;
	private String mAttributes;
	private Integer mClusterOption;
	private String mServerName;
	private Integer mCacheType;
	private Integer mHLStatus;
	private Integer mStatsLevel;
	/**
	 * Task type chosen in validateCreateObject; createObject adds parameters to it, then reads its
	 * command and parameters to create the task.
	 */
	private MaintenanceTaskEnum mTask;

	/**
	 * Columns of the list output, in this order; appendTask sets a value for each of these
	 * properties on every row.
	 */
	private DisplayPropertyEnum[] mListProperties = { DisplayPropertyEnum.ID,
			DisplayPropertyEnum.NAME, DisplayPropertyEnum.SCHEDULE,
			DisplayPropertyEnum.SCHEDULE_TYPE, DisplayPropertyEnum.PROJECT,
			DisplayPropertyEnum.USER_NAME, DisplayPropertyEnum.IS_MOBILE,
			DisplayPropertyEnum.NEXT_UPDATE };

	public MaintenanceTaskManager(EnvironmentManager manager)
			throws ExecutorException {
		super(manager);
		this.mIServerConnection = manager.getIServerConnection();
	}

	/**
	 * Deletes the single task that matches the names read by validateDeleteObject. Zero or several
	 * matches throw before anything is deleted, so an ambiguous name never removes a task. The
	 * name is read before the delete so the confirmation message can still show it.
	 */
	@Override
	public void deleteObject() throws ExecutorException {
		this.ensureConnection(mIServerConnection);
		List<WebScheduledMaintenance> taskList = filterTask(mTaskName,
				mTriggerName, mProjectName);
		if (taskList.size() == 0) {
			throw new ExecutorException(7,
					"IDS_CMDMGR_MAEXEC_NO_TASK_FOUND");
		}
		if (taskList.size() > 1) {
			throw new ExecutorException(7,
					"IDS_CMDMGR_MAEXEC_MORE_THAN_ONE_TASK_FOUND");
		}
		WebScheduledMaintenance maintenance = taskList.get(0);
		String maintenanceName = "";
		maintenanceName = maintenance.getName();
		// A server-side failure is reported with the fixed delete-failure key, and the caught
		// exception is not attached.
		try {
			maintenance.delete();
		} catch (WebObjectsException e) {
			throw new ExecutorException(8,
					"IDS_CMMGR_MAEXEC_FAIL_TO_DELETE_TASK");
		}
		this.mOutputProcessor.processMessage(new Message(3,
				"IDS_CMDMGR_MAEXEC_DELETE_MAINTENANCE_TASK",
				new String[] { maintenanceName }, this));
	}

	/**
	 * Returns the tasks whose name and schedule trigger name equal the given ones, ignoring case.
	 * A null or empty projectName matches tasks in every project. For example, two tasks named
	 * Nightly on the same trigger in two projects give a list of two, which deleteObject rejects.
	 */
	private List<WebScheduledMaintenance> filterTask(String taskName,
			String scheduleName, String projectName) throws ExecutorException {
		WebScheduledMaintenances maintenances = getAllTasks();
		List<WebScheduledMaintenance> tasks = new ArrayList<WebScheduledMaintenance>();
		for (int i = 0; i < maintenances.size(); i++) {
			WebScheduledMaintenance maintenance = maintenances.get(i);
			// if task name matches and trigger name matches, add this into
			// filtered task list
			if (maintenance.getName().equalsIgnoreCase(taskName)
					&& maintenance.getWebScheduleTrigger().getName()
							.equalsIgnoreCase(scheduleName)) {
				// The project filter applies only when a non-empty project name is given.
				if (projectName != null && !projectName.isEmpty()) {
					if (maintenance.getProject().getName()
							.equalsIgnoreCase(projectName)) {
						tasks.add(maintenance);
					}
				} else {
					tasks.add(maintenance);
				}
			}
		}
		return tasks;
	}

	/**
	 * Task and schedule names are required and fail validation when absent; the project name is
	 * optional.
	 */
	@Override
	public ErrorHandler validateDeleteObject() throws ExecutorException {
		mTaskName = getMandatoryString(87,
				"IDS_CMDMGR_MAEXEC_INVALID_TASK_NAME");
		mTriggerName = getMandatoryString(276,
				"IDS_CMDMGR_MAEXEC_INAVLID_SCHEDULE_NAME");
		mProjectName = getOptionalString(35);
		return ErrorHandler.SUCCESS;
	}

	/**
	 * Outputs every scheduled maintenance returned by the server as one row each, using the
	 * columns from mListProperties. An empty task list gives a result set with no rows.
	 */
	@Override
	public void listObjects() throws ExecutorException {
		this.ensureConnection(mIServerConnection);
		WebScheduledMaintenances maintenances = getAllTasks();
		ResultSetBuilder builder = getResultSetBuilder();
		preparePropertiesResultSet(builder, mListProperties);
		for (int i = 0; i < maintenances.size(); i++) {
			appendTask(builder, maintenances.get(i));
		}
		outputProcessResultSet(builder);
	}

	/**
	 * Adds one row and sets exactly the properties listed in mListProperties, taking the schedule
	 * values from the task's trigger and the project's display name.
	 */
	private void appendTask(ResultSetBuilder builder,
			WebScheduledMaintenance maintenance) throws ExecutorException {
		builder.addRow();
		builder.setValue(DisplayPropertyEnum.ID, maintenance.getID());
		builder.setValue(DisplayPropertyEnum.NAME, maintenance.getName());
		builder.setValue(DisplayPropertyEnum.SCHEDULE, maintenance
				.getWebScheduleTrigger().getName());
		builder.setValue(DisplayPropertyEnum.SCHEDULE_TYPE,
				maintenance.getWebScheduleTrigger().getTriggerType());
		builder.setValue(DisplayPropertyEnum.PROJECT, maintenance.getProject()
				.getDisplayName());
		builder.setValue(DisplayPropertyEnum.USER_NAME,
				maintenance.getUserName());
		builder.setValue(DisplayPropertyEnum.IS_MOBILE, maintenance.isMobile());
		builder.setValue(DisplayPropertyEnum.NEXT_UPDATE,
				maintenance.getNextUpdate());
	}

	/**
	 * Fetches all scheduled maintenances from the subscriptions source. A WebObjectsException
	 * becomes an ExecutorException with the retrieval error key, so callers handle one exception
	 * type.
	 */
	private WebScheduledMaintenances getAllTasks() throws ExecutorException {
		WebObjectsFactory factory = mIServerConnection.getObjectsFactory();
		WebIServerSession session = null;
		try {
			return factory.getSubscriptionsSource()
					.getScheduledMaintenances();
		} catch (WebObjectsException e) {
			throw new ExecutorException(8,
					"IDS_CMDMGR_MAEXEC_ERROR_RETREIVING_TASKS");
		}
	}

	/**
	 * Listing takes no options, so validation always succeeds.
	 */
	@Override
	public ErrorHandler validateListObjects() throws ExecutorException {

		return ErrorHandler.SUCCESS;
	}

	/**
	 * Creates a maintenance task from the fields filled by validateCreateObject. The trigger must
	 * resolve to exactly one object. The project is looked up only when a name was given, and its
	 * ID is then stored as the projectID parameter. Each switch branch adds only the optional
	 * parameters that were supplied for that task type.
	 */
	@Override
	public void createObject() throws ExecutorException {
		this.ensureConnection(mIServerConnection);
		WebObjectsFactory factory = mIServerConnection.getObjectsFactory();
		WebScheduleTrigger trigger = getTrigger(mTriggerName);
		WebProject project = null;

		if (mProjectName != null) {
			project = getProject(mProjectName);
			mTask.setParameter("projectID", project.getID());
		}

		switch (mTask) {
		case INVALIDATE_CACHES:

			if (mClusterOption != null) {
				mTask.setParameter("clusterOption",
						mClusterOption.toString());
			}

			break;
		case DELETE_CACHES:

			if (mCacheType != null) {
				mTask.setParameter("cacheType",
						mCacheType.toString());
			}
			if (mClusterOption != null) {

				mTask.setParameter("clusterOption",
						mClusterOption.toString());
			}

			break;
		case UNLOAD_PROJECT:
		case LOAD_PROJECT:
		case IDLE_PROJECT:

			if (mClusterOption != null) {
				mTask.setParameter("clusterOption",
						mClusterOption.toString());
			}

			break;
		// The four cube task types share this branch through fall-through, and
		// validateCreateObject makes the project mandatory for them, so getCubeIds receives the
		// project that was looked up above.
		case ACTIVATE_INTELLIGENT_CUBE:

		case DEACTIVATE_INTELLIGENT_CUBE:

		case DELETE_INTELLIGENT_CUBE:

		case UPDATE_INTELLIGENT_CUBES:
			if (mCubeList != null) {
				List<String> cubesId = getCubeIds(mCubeList, project);
				// Joins the IDs with commas and drops the last comma: IDs A and B build A,B, which
				// becomes A,B. An empty ID list still sets IDList, to an empty string.
				StringBuilder sBuilder = new StringBuilder();
				for (String id : cubesId) {
					sBuilder.append(id).append(",");
				}
				if (sBuilder.length() > 0) {
					sBuilder.setLength(sBuilder.length() - 1);
				}
				mTask.setParameter("IDList", sBuilder.toString());
			}
			break;
		case DELETE_HISTORY_LIST_MESSAGES:

			if (mLifeTime != null) {
				mTask.setParameter("lifeTime",
						mLifeTime.toString());
			}

			if (mHLStatus != null) {
				mTask.setParameter("status",
						mHLStatus.toString());
			}
			if (mGroupsList != null) {
				// Group names are turned into IDs and joined with commas the same way as cube IDs,
				// then stored in the groups parameter.
				List<String> groupsId = getGroupsId(mGroupsList);
				StringBuilder sBuilder = new StringBuilder();
				for (String id : groupsId) {
					sBuilder.append(id).append(",");
				}
				if (sBuilder.length() > 0) {
					sBuilder.setLength(sBuilder.length() - 1);
				}
				mTask.setParameter("groups", sBuilder.toString());
			}
			break;
		case PURGE_ELEMENTS_CACHES:

			if (mClusterOption != null) {
				mTask.setParameter("clusterOption",
						mClusterOption.toString());
			}

			break;
		case PURGE_STATISTICS:

			if (mLifeTime != null) {
				mTask.setParameter("lifeTime",
						mLifeTime.toString());
			}
			if (mStatsLevel != null) {
				mTask.setParameter("level",
						mStatsLevel.toString());
			}
			break;
		// These task types add nothing here, so they are created with only the parameters set
		// above.
		case CLEAN_HISTORY_LIST_DATABASE:
			break;

		case DELETE_UNUSED_MANAGED_OBJECTS:
			break;
		case DELIVER_NEWSSTAND_PUSH_NOTIFICATIONS:
			break;
		default:
			break;

		}
		// Passes the trigger, the project (null when no project name was given), the task command
		// and the collected parameters; a failure is wrapped together with the caught exception.
		try {
			factory.getSubscriptionsSource().createScheduledMaintenance(
					trigger, project, mTask.getCommand(),
					mTask.getParameters());

		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}

	}

	/**
	 * Maps cube names to IDs by a case-insensitive name match against the objects retrieved
	 * through the project's connection. Names with no match are skipped without error, a name that
	 * matches several objects adds every matching ID, and a null folder gives an empty list.
	 */
	private List<String> getCubeIds(List<String> cubeNames, WebProject project)
			throws ExecutorException {
		WebFolder cubesFolder = mIServerConnection
				.getProjectConnection(project.getName())
				.retrieveObjects(776, 2);
		List<String> cubeIds = new ArrayList<String>();

		for (String cubeName : cubeNames) {
			for (int i = 0; cubesFolder != null && i < cubesFolder.size(); i++) {
				WebObjectInfo obj = cubesFolder.get(i);
				if (obj.getName().equalsIgnoreCase(cubeName)) {
					cubeIds.add(obj.getID());
				}
			}
		}
		return cubeIds;
	}

	/**
	 * Turns group names into IDs with the same nested matching as getCubeIds, but against objects
	 * retrieved from the server connection instead of a project connection; unknown names are
	 * skipped.
	 */
	private List<String> getGroupsId(List<String> groupsNames)
			throws ExecutorException {
		List<String> groupsId = new ArrayList<String>();
		WebFolder groupsFolder = mIServerConnection.retrieveObjects(8705);
		for (String groupsName : groupsNames) {
			for (int i = 0; i < groupsFolder.size(); i++) {
				WebObjectInfo group = groupsFolder.get(i);
				if (group.getName().equalsIgnoreCase(groupsName)) {
					groupsId.add(group.getID());
				}
			}
		}
		return groupsId;
	}

	/**
	 * Finds the project by name with a synchronous search. At most two results are requested,
	 * which is enough to tell none, one and several apart. Only a single result is accepted; it is
	 * populated before it is cast and returned.
	 */
	private WebProject getProject(String projectName) throws ExecutorException {
		try {
			WebSearch search = prepareSearch(projectName, 32, 3);
			search.setMaxObjects(2);
			search.submit();
			search.setAsync(false);
			// 60 * 1000 gives a maximum wait of 60000 milliseconds.
			int timeOutMilisecond = 60 * 1000;
			search.setMaxWait(timeOutMilisecond);
			search.setPollingFrequency(10);
			WebFolder currentFolder = search.getResults();
			if (currentFolder.size() == 0) {
				throw new ExecutorException(8,
						"IDS_CMMGR_MAEXEC_PROJECT_NOT_FOUND");
			}
			// More than one match means the name is ambiguous, so no project is chosen.
			if (currentFolder.size() >= 2) {
				throw new ExecutorException(8,
						"IDS_CMMGR_MAEXEC_MULTIPLE_TPROJECT_FOUND");
			}
			WebObjectInfo result = currentFolder.get(0);
			result.setFlags(127);
			result.populate();
			return ((WebProject) result);
		} catch (WebObjectsException e) {
			throw new ExecutorException(8,
					"IDS_CMMGR_MAEXEC_UNABLE_TO_FIND_PROJECT");
		}
	}

	/**
	 * Uses the same search steps as getProject, here for the schedule trigger that createObject
	 * needs. None or several matches stop the task from being created.
	 */
	private WebScheduleTrigger getTrigger(String triggerName)
			throws ExecutorException {
		try {
			WebSearch search = prepareSearch(triggerName, 51, 3);
			search.setMaxObjects(2);
			search.submit();
			search.setAsync(false);
			int timeOutMilisecond = 60 * 1000;
			search.setMaxWait(timeOutMilisecond);
			search.setPollingFrequency(10);
			WebFolder currentFolder = search.getResults();
			if (currentFolder.size() == 0) {
				throw new ExecutorException(8,
						"IDS_CMMGR_MAEXEC_TRIGGER_NOT_FOUND");
			}
			if (currentFolder.size() >= 2) {
				throw new ExecutorException(8,
						"IDS_CMMGR_MAEXEC_MULTIPLE_TRIGGER_FOUND");
			}
			WebObjectInfo result = currentFolder.get(0);
			result.setFlags(127);
			result.populate();
			return ((WebScheduleTrigger) result);
		} catch (WebObjectsException e) {
			throw new ExecutorException(8,
					"IDS_CMMGR_MAEXEC_UNABLE_TO_FIND_TRIGGERS");
		}
	}

	/**
	 * Builds a search limited to one object type and domain. The extra flag bit is ORed into the
	 * existing flags so the others are kept, and a null name leaves the name pattern unset.
	 */
	private WebSearch prepareSearch(String objectName, int type, int domain) {
		WebSearch search = this.mIServerConnection.getObjectSource()
				.getNewSearchObject();
		search.types().add(new Integer(type));
		search.setFlags(0x20000000 | search.getFlags());
		if (objectName != null) {
			search.setNamePattern(objectName);
		}
		int searchFlags = search.getSearchFlags(); // clear search flag 0x800
		searchFlags = searchFlags & ~0x800;
		search.setSearchFlags(searchFlags);
		search.setDomain(domain);
		return search;
	}

	/**
	 * Reads the task type first, because it decides which options are read. The schedule name is
	 * always required. The project is mandatory for project, cube and cache tasks and optional for
	 * the rest. Each type reads only its own optional settings and leaves the other fields as they
	 * are.
	 */
	@Override
	public ErrorHandler validateCreateObject() throws ExecutorException {
		mTask = MaintenanceTaskEnum.getEnum(mPropertyCollection
				.getString(734));
		mTriggerName = getMandatoryString(276,
				"IDS_CMMGR_MAEXEC_INVALID_SCHEDULE_NAME");
		switch (mTask) {
		case LOAD_PROJECT:
		case UNLOAD_PROJECT:
		case IDLE_PROJECT:
			mProjectName = getMandatoryString(35,
					"IDS_CMMGR_MAEXEC_INVALID_PROJECT_NAME");
			mClusterOption = getOptionalInteger(739);
			break;
		case ACTIVATE_INTELLIGENT_CUBE:;
		case DEACTIVATE_INTELLIGENT_CUBE:
		case DELETE_INTELLIGENT_CUBE:
		case UPDATE_INTELLIGENT_CUBES:
			mProjectName = getMandatoryString(35,
					"IDS_CMMGR_MAEXEC_INVALID_PROJECT_NAME");
			// The cube list is read only when the property is present; otherwise mCubeList stays
			// null and createObject sets no IDList.
			if (mPropertyCollection.containsKey(740)) {
				mCubeList = mPropertyCollection
						.getStringList(740);
			}
			break;

		case PURGE_ELEMENTS_CACHES:
		case INVALIDATE_CACHES:
			mProjectName = getMandatoryString(35,
					"IDS_CMMGR_MAEXEC_INVALID_PROJECT_NAME");
			mClusterOption = getOptionalInteger(739);
			break;
		case DELETE_HISTORY_LIST_MESSAGES:
			mProjectName = getOptionalString(35);
			mLifeTime = getOptionalInteger(735);
			mHLStatus = getOptionalInteger(737);

			// Groups are read only when present, so without them createObject adds no groups
			// parameter.
			if (mPropertyCollection.containsKey(319)) {
				mGroupsList = mPropertyCollection
						.getStringList(319);
			}
			break;
		case PURGE_STATISTICS:
			mProjectName = getOptionalString(35);
			mLifeTime = getOptionalInteger(735);
			mStatsLevel = getOptionalInteger(741);
			break;
		case DELETE_CACHES:
			mProjectName = getMandatoryString(35,
					"IDS_CMMGR_MAEXEC_INVALID_PROJECT_NAME");
			mCacheType = getOptionalInteger(738);
			mClusterOption = getOptionalInteger(739);
			break;
		case DELETE_UNUSED_MANAGED_OBJECTS:
			mProjectName = getOptionalString(35);
			break;
		case CLEAN_HISTORY_LIST_DATABASE:
			mProjectName = getOptionalString(35);
			break;
		case DELIVER_NEWSSTAND_PUSH_NOTIFICATIONS:
			mProjectName = getOptionalString(35);
			break;
		default:
			break;
		}

		return ErrorHandler.SUCCESS;
	}
}
