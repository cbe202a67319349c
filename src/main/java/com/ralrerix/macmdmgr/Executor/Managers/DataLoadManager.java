/*
 * Runs data-load commands against an Enterprise Manager remote: create, alter, delete and execute
 * a schedule, list every schedule, and show the current or last data load. Each validate method
 * reads the parsed command properties by numeric key into the fields, and the matching action
 * method then relies on those fields, so validation must run first. Each action calls connectToEM
 * and then works through mEMRemote, building or editing RemoteSchedule objects and reporting
 * through a message or a result set sent to mOutputProcessor. Create and alter share
 * alterExecution and alterScheduleRecurrence, which change only what the command supplied. Project
 * names are turned into project IDs by opening a session to each named monitored server.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ExecuteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.maem.common.messages.Dataload;
import com.ralrerix.maem.connections.MDConnectionInfo;
import com.ralrerix.maem.exceptions.EMException;
import com.ralrerix.maem.execution.CommandsEnum;
import com.ralrerix.maem.execution.EMExecution;
import com.ralrerix.maem.execution.MDEnvironment;
import com.ralrerix.maem.remote.EMRemote;
import com.ralrerix.maem.schedules.RemoteSchedule;
import com.ralrerix.maem.schedules.ScheduleRecurrence;
import com.ralrerix.maem.schedules.ScheduleTypeEnum;
import com.ralrerix.web.objects.WebDBRole;
import com.ralrerix.web.objects.WebIServerSession;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectInstances;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Java-kind manager that implements the list, execute, delete, alter, create and list-properties
 * actions for data loads, keeping the parsed parameters of the current command in its fields.
 */
@Manager(Manager.Kind.JAVA)
public class DataLoadManager extends EnterpriseManagerBaseManager implements
        ListCommand.ListAction, ExecuteCommand.ExecuteAction, DeleteCommand.DeleteAction, AlterCommand.AlterAction,
        CreateCommand.CreateAction, ListPropertiesCommand.ListPropertiesAction {

    /** Properties */
    private String mDataLoadName;
    /**
     * Target name checked and applied by alterExecution; ALTER reads it from key 763 (null keeps
     * the name), while CREATE copies mDataLoadName into it so the duplicate-name check also runs
     * on creation.
     */
    private String mDataLoadNewName;
    /**
     * For CREATE/ALTER this is the schedule begin date; EXECUTE reuses it, with mEndWindow, as the
     * begin of the data date range.
     */
    private Date mStartWindow;
    private Date mEndWindow;

    /** Modifiers */
    private String mDLModifier;

    /**
     * Server/project pairs, each array holding the server at index 0 and the project at index 1;
     * grouped per server by reduceToMap.
     */
    private List<String[]> mServerProject;
    /**
     * Action words, each converted to a CommandsEnum in order by setCommands.
     */
    private List<String> mActions;
    private String mFrequency;
    /**
     * Weekday names; when present they take precedence over mMonthDay in alterScheduleRecurrence.
     */
    private List<String> mDays;

    /**
     * Day of the month, used as the execution days only when mDays is null.
     */
    private Integer mMonthDay;
    /**
     * Only the time-of-day part matters downstream, because the value is turned into a
     * java.sql.Time.
     */
    private Date mStartTime;
    private Date mEndTime;
    /**
     * Repeat count; combined with mEveryUnits into minutes by translateRecurrence.
     */
    private Integer mEvery;
    private String mEveryUnits;
    /**
     * Starts true but validateDataLoadParameters overwrites it with key 26; alterObject applies it
     * only when it is non-null.
     */
    private Boolean mEnable = true;

    /**
     * Monitored environments loaded once on first lookup and reused for later lookups by this
     * instance.
     */
    private Set<MDEnvironment> mCachedEnvironments;

    public DataLoadManager(EnvironmentManager dispatcher) {
        super(dispatcher);
    }

    @CommandDocumentation(
        syntax = "ALTER DATA LOAD \"<name>\" " +
                 "[NEW NAME \"<new_name>\"] " +
                 "[FOR ENVIRONMENT \"<server_name>\" AND PROJECT \"<project_name>\" " +
                 "[, ENVIRONMENT \"<server_name>\" AND PROJECT \"<project_name>\" ...]] " +
                 "[DO ACTION [UPDATEWAREHOUSE] [CLOSESESSIONS] [REPOPULATETABLES] [UPDATESTATS] [UPDATEOBJECTDELETIONS]] " +
                 "[BEGIN DATE <date> [TO <date>]] " +
                 "[FREQUENCY (DAILY | WEEKLY | MONTHLY) ON [MONDAY] [TUESDAY] [WEDNESDAY] [THRUSDAY] [FRIDAY] [SATURDAY] [SUNDAY]] " +
                 "[FROM <time> TO <time> EVERY <number> (MINUTES | HOURS)] " +
                 "[(ENABLE | DISABLED)] IN ENTERPRISE MANAGER \"<em_machine>\" IN PORT <port>;",
        samples = "ALTER DATA LOAD \"oldDataLoad\" NEW NAME \"NewDataLoad\"  DO ACTION UPDATEWAREHOUSE CLOSESESSIONS ENABLED  IN ENTERPRISE MANAGER \"EM_Server\" IN PORT 9878;"
    )
    @Override
    public void alterObject() throws ExecutorException {
        // Must run before any use of mEMRemote below.
        connectToEM();
        RemoteSchedule schedule = null;
        try {
            // The lookup uses the old name, so it has to happen before mDataLoadName is switched
            // to the new name.
            schedule = getScheduleByName(mEMRemote, mDataLoadName);
        } catch (EMException ex) {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_RETREIVING_SCHEDULE");
        }
        if (schedule == null) {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_BACKEND_SCHEDULE_NOT_FOUND", mDataLoadName);
        }

        // From here on mDataLoadName holds the effective name, used both for setScheduleName and
        // for the final message.
        mDataLoadName = (mDataLoadNewName != null) ? mDataLoadNewName : mDataLoadName;

        // The execution and recurrence are edited in place on the fetched schedule; alterExecution
        // also rejects a new name already used by another schedule.
        alterExecution(schedule.getExecution());
        alterScheduleRecurrence(schedule.getRecurrence());

        // Begin date, end date and enabled flag each change only when the command supplied them.
        if (mStartWindow != null) {
            schedule.setBeginDate(mStartWindow);
        }
        if (mEndWindow != null) {
            schedule.setEndDate(mEndWindow);
        }
        if (mEnable != null) {
            schedule.setScheduleEnabled(mEnable);
        }

        if (mDataLoadNewName != null) {
            schedule.setScheduleName(mDataLoadName);
        }

        // Keeps the stored type unless a recognised FREQUENCY was given.
        setScheduleType(schedule);

        try {
            // Only this call persists the edits made to the fetched schedule.
            mEMRemote.updateSchedule(schedule);
        } catch (EMException ex) {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_SAVING_SCHEDULE");
        }

        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_EM_ALTER_DATA_LOAD",
                new String[] { mDataLoadName }, this));
    }

    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException
    {
        validateEMConnectionInfo();
        validateDataLoadParameters();
        // NEW NAME is optional; leaving it null keeps the current name and skips the duplicate
        // check.
        mDataLoadNewName = getOptionalString(763);

        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(
        syntax = "CREATE DATA LOAD \"<name>\" " +
                 "FOR ENVIRONMENT \"<server_name>\" AND PROJECT \"<project_name>\" " +
                 "[, ENVIRONMENT \"<server_name>\" AND PROJECT \"<project_name>\" ...] " +
                 "DO ACTION [UPDATEWAREHOUSE] [CLOSESESSIONS] [REPOPULATETABLES] [UPDATESTATS] [UPDATEOBJECTDELETIONS] " +
                 "BEGIN DATE <date> [TO <date>] " +
                 "FREQUENCY (DAILY | WEEKLY | MONTHLY) ON [MONDAY] [TUESDAY] [WEDNESDAY] [THRUSDAY] [FRIDAY] [SATURDAY] [SUNDAY] " +
                 "FROM <time> TO <time> EVERY <number> (MINUTES | HOURS) " +
                 "(ENABLE | DISABLED) IN ENTERPRISE MANAGER \"<em_machine>\" IN PORT <port>;",
        samples = "CREATE DATA LOAD \"newDataLoad\" FOR ENVIRONMENT \"IntelligenceServer\" AND PROJECT \"RalreRix Tutorial\" DO ACTION UPDATESTATS BEGIN DATE 1/1/2014 TO 1/1/2018 FREQUENCY WEEKLY ON MONDAY FROM 02:00 TO 23:00 EVERY 1 HOURS ENABLED IN ENTERPRISE MANAGER \"EM_Server\" IN PORT 9999;"
    )
    @Override
    public void createObject() throws ExecutorException {
        connectToEM();
        // buildExecution goes through alterExecution, so a name already taken by an existing
        // schedule fails with error 8 before anything is sent.
        RemoteSchedule schedule = buildSchedule(buildExecution(), buildScheduleRecurrence());

        try {
            mEMRemote.addSchedule(schedule);
        } catch (EMException ex) {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_SAVING_DATA_LOAD");
        }

        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_EM_CREATE_DATA_LOAD",
                new String[] { mDataLoadName }, this));
    }

    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException
    {
        validateEMConnectionInfo();
        validateDataLoadParameters();
        // Copying the name here makes alterExecution set the execution name and run the uniqueness
        // check on CREATE.
        mDataLoadNewName = mDataLoadName;

        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(
        syntax = "DELETE DATA LOAD \"<data_load_name>\" " +
                 "FROM ENTERPRISE MANAGER \"<em_machine>\" IN PORT <port>;",
        samples = "DELETE DATA LOAD \"newDataLoad\" FROM ENTERPRISE MANAGER \"EM_Server\" IN PORT 9878;"
    )
    @Override
    public void deleteObject() throws ExecutorException {
        connectToEM();
        RemoteSchedule schedule = null;
        try {
            // Matching is case-insensitive and the first matching schedule is taken.
            schedule = getScheduleByName(mEMRemote, mDataLoadName);
        } catch (EMException ex) {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_RETREIVING_SCHEDULE");
        }

        try {
            mEMRemote.removeSchedule(schedule);
        } catch (EMException ex) {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_DELETING_SCHEDULE");
        }

        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_EM_DELETING_DATA_LOAD",
                new String[] { mDataLoadName }, this));
    }

    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException
    {
        validateEMConnectionInfo();
        // DELETE needs only the name and the Enterprise Manager connection.
        mDataLoadName = getMandatoryString(750, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DATALOAD_NAME");

        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(
        syntax = "EXECUTE DATA LOAD \"<data_load_name>\" " +
                 "[WITH DATA FROM <start_date> TO <end_date>] " +
                 "IN ENTERPRISE MANAGER \"<em_machine>\" IN PORT <port>;",
        samples = "EXECUTE DATA LOAD \"newDataLoad\" IN ENTERPRISE MANAGER \"EM_Server\" IN PORT 9878;"
    )
    @Override
    public void executeObject() throws ExecutorException {
        connectToEM();
        RemoteSchedule schedule = null;
        try {
            schedule = getScheduleByName(mEMRemote, mDataLoadName);
        } catch (EMException ex) {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_RETREIVING_SCHEDULE");
        }
        if (schedule == null) {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_BACKEND_SCHEDULE_NOT_FOUND", mDataLoadName);
        }

        // The date range is applied only when both ends are given, and only to the fetched copy
        // before running; it is not saved with updateSchedule.
        if (mStartWindow != null && mEndWindow != null) {
            schedule.getExecution().getOptions().setDateBegin(mStartWindow);
            schedule.getExecution().getOptions().setDateEnd(mEndWindow);
        }

        EMExecution execution = schedule.getExecution();
        try {
            mEMRemote.executeCommand(execution);
        } catch (EMException ex) {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_UNABLE_TO_EXECUTE_SCHEDULE");
        }

        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_EM_EXECUTING_DATA_LOAD",
                new String[] { mDataLoadName }, this));
    }

    @Override
    public ErrorHandler validateExecuteObject() throws ExecutorException
    {
        validateEMConnectionInfo();
        mDataLoadName = getMandatoryString(750, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DATALOAD_NAME");

        // Keys 103 and 27 are optional; absent keys leave the window fields as they were.
        if (mPropertyCollection.containsKey(103)) {
            mStartWindow = mPropertyCollection.getDate(103);
        }

        if (mPropertyCollection.containsKey(27)) {
            mEndWindow = mPropertyCollection.getDate(27);
        }

        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(
        syntax = "LIST PROPERTIES FOR ENTERPRISE MANAGER \"<em_machine>\" IN PORT <port>;",
        samples = "LIST PROPERTIES FOR ENTERPRISE MANAGER \"EM_Server\" IN PORT 9878;")
    @Override
    public void listObjects() throws ExecutorException {
        // Fetches every schedule and writes one row per schedule, with environments and commands
        // as nested result sets.
        connectToEM();
        Set<RemoteSchedule> dls = null;
        try {
            dls = mEMRemote.getSchedules();
        } catch (EMException e) {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_WHILE_RETREIVING_DATA_LOADS");
        }

        ResultSetBuilder builder = getResultSetBuilder();
        preparePropertiesResultSet(builder,
                                   DisplayPropertyEnum.DATA_LOAD_ID,
                                   DisplayPropertyEnum.DATA_LOAD_NAME,
                                   DisplayPropertyEnum.DATA_LOAD_TYPE,
                                   DisplayPropertyEnum.DATA_LOAD_NEXT_EXECUTION,
                                   DisplayPropertyEnum.DATA_LOAD_ENABLE,
                                   DisplayPropertyEnum.DATA_LOAD_BEGIN_DATE,
                                   DisplayPropertyEnum.DATA_LOAD_END_DATE,
                                   DisplayPropertyEnum.DATA_LOAD_EXECUTION_DAYS,
                                   DisplayPropertyEnum.DATA_LOAD_RECURRENCE,
                                   DisplayPropertyEnum.DATA_LOAD_TIME_BEGIN,
                                   DisplayPropertyEnum.DATA_LOAD_TIME_END,
                                   DisplayPropertyEnum.MONITORED_ENVIRONMENTS,
                                   DisplayPropertyEnum.DATA_LOAD_COMMANDS);

        for (RemoteSchedule schedule : dls) {
            ScheduleRecurrence recurrence = schedule.getRecurrence();

            builder.addRow();
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_ID, schedule.getScheduleID());
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_NAME, schedule.getScheduleName());
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_TYPE, schedule.getScheduleType().name());
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_NEXT_EXECUTION, schedule.getNextExecution());
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_ENABLE, schedule.getIsScheduleEnabled());
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_BEGIN_DATE, schedule.getBeginDate());
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_END_DATE, schedule.getEndDate());
            // Execution days come back in the stored form, such as a seven-character day mask or a
            // month-day number written by alterScheduleRecurrence.
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_EXECUTION_DAYS, recurrence.getExecutionDays());
            // Recurrence is reported in minutes, as stored by translateRecurrence.
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_RECURRENCE, recurrence.getRecurrenceMins());
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_TIME_BEGIN, recurrence.getTimeBegin());
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_TIME_END, recurrence.getTimeEnd());
            // Nested builders are created from this builder, so each row carries its own
            // sub-table.
            builder.setValue(DisplayPropertyEnum.MONITORED_ENVIRONMENTS, createEnvironmentResulSet(schedule.getExecution().getEnvironments(), builder));
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_COMMANDS, createCommandsResulSet(schedule.getExecution().getCommand(), builder));
        }

        outputProcessResultSet(builder);
    }

    /**
     * Builds a one-column nested table with one row per command, in array order.
     */
    private ResultSetBuilder createCommandsResulSet(CommandsEnum[] commands, ResultSetBuilder rsb) throws ExecutorException {
        ResultSetBuilder commandsBuilder = rsb.createNestResultSetBuilder();
        preparePropertiesResultSet(commandsBuilder, DisplayPropertyEnum.DATA_LOAD_COMMAND);

        for (int i = 0; i < commands.length; i++) {
            commandsBuilder.addRow();
            commandsBuilder.setValue(DisplayPropertyEnum.DATA_LOAD_COMMAND, commands[i].toString());
        }

        return commandsBuilder;
    }

    /**
     * Builds a nested table with one row per monitored environment, whose projects form a further
     * nested table.
     */
    private ResultSetBuilder createEnvironmentResulSet(Set<MDEnvironment> environments, ResultSetBuilder rsb) throws ExecutorException {
        ResultSetBuilder envBuilder = rsb.createNestResultSetBuilder();
        preparePropertiesResultSet(envBuilder,
                                   DisplayPropertyEnum.MACHINE_NAME,
                                   DisplayPropertyEnum.USER_NAME,
                                   DisplayPropertyEnum.PORT_NUMBER,
                                   DisplayPropertyEnum.PROJECTS);

        for (MDEnvironment env : environments) {
            envBuilder.addRow();
            envBuilder.setValue(DisplayPropertyEnum.MACHINE_NAME, env.getMetadataConnectionInfo().getConnectionOrigin());
            envBuilder.setValue(DisplayPropertyEnum.USER_NAME, env.getMetadataConnectionInfo().getUsername());
            envBuilder.setValue(DisplayPropertyEnum.PORT_NUMBER, env.getMetadataConnectionInfo().getPortNumber());
            envBuilder.setValue(DisplayPropertyEnum.PROJECTS, createProjectsResulSet(env.getProjectList(), envBuilder));
        }

        return envBuilder;
    }

    /**
     * One row per project ID held by the environment, in set iteration order.
     */
    private ResultSetBuilder createProjectsResulSet(Set<String> prjs, ResultSetBuilder rsb) throws ExecutorException {
        ResultSetBuilder commandsBuilder = rsb.createNestResultSetBuilder();
        preparePropertiesResultSet(commandsBuilder, DisplayPropertyEnum.PROJECT);

        for (String prg : prjs) {
            commandsBuilder.addRow();
            commandsBuilder.setValue(DisplayPropertyEnum.PROJECT, prg);
        }

        return commandsBuilder;
    }

    @Override
    public ErrorHandler validateListObjects() throws ExecutorException
    {
        validateEMConnectionInfo();
        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(
        syntax = "LIST PROPERTIES FOR (CURRENT|LAST) DATA LOAD IN ENTERPRISE MANAGER \"<em_machine>\" IN PORT <port>;",
        samples = "LIST PROPERTIES FOR CURRENT DATA LOAD IN ENTERPRISE MANAGER \"EM_Server\" IN PORT 9878;")
    @Override
    public void listObjectProperties() throws ExecutorException {
        connectToEM();
        Dataload dl = null;
        try {
            // Any modifier other than "current" (case-insensitive), including no modifier, selects
            // the last data load.
            if (mDLModifier != null && mDLModifier.equalsIgnoreCase("current")) {
                dl = mEMRemote.getCurrentDataload();
            } else {
                dl = mEMRemote.getLastDataload();
            }
        } catch (EMException e) {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_WHILE_RETREIVING_DATA_LOAD");
        }

        ResultSetBuilder builder = getResultSetBuilder();
        preparePropertiesResultSet(builder,
                                   DisplayPropertyEnum.DATA_LOAD_NAME,
                                   DisplayPropertyEnum.DATA_LOAD_PROGRESS,
                                   DisplayPropertyEnum.DATA_LOAD_BEGIN_DATE,
                                   DisplayPropertyEnum.DATA_LOAD_END_DATE,
                                   DisplayPropertyEnum.DATA_LOAD_STEPS);

        // When no data load is returned, the result set is still output with its headers and no
        // rows.
        if (dl != null) {
            builder.addRow();
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_NAME, dl.getName());
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_PROGRESS, dl.getProgress());
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_BEGIN_DATE, dl.getStart());
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_END_DATE, dl.getEnd());

            // Steps are joined with ", ", so steps "A" and "B" give "A, B"; no steps give an empty
            // string.
            StringBuilder sb = new StringBuilder();
            boolean first = true;
            for (String step : dl.getSteps()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(", ");
                }
                sb.append(step);
            }
            builder.setValue(DisplayPropertyEnum.DATA_LOAD_STEPS, sb.toString());
        }

        outputProcessResultSet(builder);
    }

    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException
    {
        validateEMConnectionInfo();

        // Key 764 is optional; null falls through to the last data load.
        mDLModifier = getOptionalString(764);

        return ErrorHandler.SUCCESS;
    }

    /**
     * Reads every CREATE/ALTER parameter; only the name is mandatory, and keys read straight from
     * mPropertyCollection return whatever it holds for absent keys, which later steps treat as
     * "not supplied" when null.
     */
    private void validateDataLoadParameters() throws ExecutorException
    {
        mDataLoadName = getMandatoryString(750, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DATALOAD_NAME");
        mServerProject = mPropertyCollection.getStringPairList(751);
        mActions = mPropertyCollection.getStringList(752);

        mStartWindow = getOptionalDate(753);
        mEndWindow = getOptionalDate(754);

        mFrequency = mPropertyCollection.getString(755);
        mDays = mPropertyCollection.getStringList(756);
        mMonthDay = getOptionalInteger(774);

        mStartTime = mPropertyCollection.getDate(757);
        mEndTime = mPropertyCollection.getDate(758);

        mEvery = mPropertyCollection.getInteger(759);
        mEveryUnits = mPropertyCollection.getString(760);
        mEnable = mPropertyCollection.getBoolean(26);
    }

    /**
     * Starts from an empty execution and applies the same rules as ALTER, so only supplied parts
     * are filled.
     */
    private EMExecution buildExecution() throws ExecutorException
    {
        return alterExecution(new EMExecution());
    }

    /**
     * Applies the new name, the environments and the commands to the given execution.
     *
     * @throws ExecutorException
     */
    private EMExecution alterExecution(EMExecution execution) throws ExecutorException
    {
        // Every stored schedule name is fetched to check the requested name before it is applied.
        Set<RemoteSchedule> dls;
        try {
            dls = mEMRemote.getSchedules();
        } catch (EMException e) {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_WHILE_RETREIVING_DATA_LOADS");
        }

        // HashSet.contains is case-sensitive, so names differing only in case pass this check,
        // unlike the case-insensitive getScheduleByName lookup.
        Set<String> dlNames = new HashSet<String>();

        for (RemoteSchedule schedule : dls) {
            dlNames.add(schedule.getScheduleName());
        }

        if (mDataLoadNewName != null) {
            if (dlNames.contains(mDataLoadNewName)) {
                throw new ExecutorException(new ErrorHandler(8,
                                                             "IDS_CMDMGR_MAEXEC_ERROR_DL_NAME_EXISTS",
                                                             new String[] {mDataLoadNewName}));
            } else {
                execution.setExecutionName(mDataLoadNewName);
            }
        }

        // Environments and commands are replaced only when the command listed them.
        if (mServerProject != null) {
            setEnvironments(execution);
        }

        if (mActions != null) {
            setCommands(execution);
        }

        return execution;
    }

    /**
     * Groups the server/project pairs by server, then builds one environment per server with its
     * resolved project IDs.
     */
    private void setEnvironments(EMExecution execution) throws ExecutorException {
        Map<String, List<String>> envs = new HashMap<String, List<String>>();
        reduceToMap(envs, mServerProject);

        // Clearing first makes the supplied list replace the stored environments rather than add
        // to them.
        execution.getEnvironments().clear();

        for (Map.Entry<String, List<String>> mapEntry : envs.entrySet()) {
            MDEnvironment env = getEnvironmentByName(mapEntry.getKey());
            Set<String> projects = resolveProjectGUIDs(env, mapEntry.getValue());
            // Reuses the monitored environment's connection info with the resolved project set.
            execution.addEnvironment(new MDEnvironment(env.getMetadataConnectionInfo(), projects));
        }
    }

    /**
     * Builds the command array in the same order as the action list.
     */
    private void setCommands(EMExecution execution) {
        CommandsEnum[] commands = new CommandsEnum[mActions.size()];
        for (int i = 0; i < commands.length; i++) {
            commands[i] = EnterpriseManagerBaseManager.Commands.convert(mActions.get(i));
        }
        execution.setCommand(commands);
    }

    /**
     * Finds the monitored environment whose connection origin matches the server name ignoring
     * case; the first match wins, and no match raises an error.
     */
    private MDEnvironment getEnvironmentByName(String serverName) throws ExecutorException {
        // Only the first call goes to the remote; later calls scan the cached set.
        if (mCachedEnvironments == null) {
            try {
                mCachedEnvironments = mEMRemote.getMonitoredEnvironments();
            } catch (EMException e) {
                throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_RETREIVING_ENVIRONMENTS");
            }
        }

        for (MDEnvironment env : mCachedEnvironments) {
            MDConnectionInfo connInfo = env.getMetadataConnectionInfo();
            if (serverName.equalsIgnoreCase(connInfo.getConnectionOrigin())) {
                return env;
            }
        }

        throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_ENVIRONMENT_NOT_FOUND", serverName);
    }

    /**
     * Opens a session to the environment's server with its stored credentials, lists the projects
     * in the cluster and resolves each name to its project ID.
     */
    private Set<String> resolveProjectGUIDs(MDEnvironment env, List<String> projectNames) throws ExecutorException {
        Set<String> projectIDs = new HashSet<String>();
        MDConnectionInfo connInfo = env.getMetadataConnectionInfo();
        WebIServerSession wsession = null;
        try {
            wsession = WebObjectsFactory.getInstance().getIServerSession();
            wsession.setServerName(connInfo.getConnectionOrigin());
            wsession.setServerPort(connInfo.getPortNumber());
            wsession.setLogin(connInfo.getUsername());
            wsession.setPassword(connInfo.getPassword());
            WebProjectInstances projects = wsession.getFactory().getProjectSource().getProjectsInCluster();
            for (String projectName : projectNames) {
                // Names are resolved one by one, so the first unresolvable project aborts the
                // whole lookup.
                projectIDs.add(getGUID(projects, projectName));
            }
        } catch (WebObjectsException wex) {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_UNABLE_RESOLVE_PROJECT_NAME");
        } finally {
            // The session is closed even when resolution fails, and errors while closing are
            // ignored so they do not hide the original error.
            if (wsession != null) {
                try {
                    wsession.closeSession();
                } catch (final WebObjectsException e) {
                }
            }
        }

        return projectIDs;
    }

    /**
     * Assembles a new schedule from the window, execution, recurrence and enabled flag, then sets
     * its name and type.
     */
    private RemoteSchedule buildSchedule(EMExecution execution, ScheduleRecurrence recurrence) {
        RemoteSchedule schedule = new RemoteSchedule(mStartWindow,
                                                     mEndWindow,
                                                     execution,
                                                     recurrence,
                                                     mEnable);
        schedule.setScheduleName(mDataLoadName);
        setScheduleType(schedule);

        return schedule;
    }

    private ScheduleRecurrence buildScheduleRecurrence() {
        // Starts with null times and days and 0 recurrence minutes, which stay unless the command
        // supplied them.
        return alterScheduleRecurrence(new ScheduleRecurrence(null, null, null, 0));
    }

    private ScheduleRecurrence alterScheduleRecurrence(ScheduleRecurrence recurrence) {

        if (mStartTime != null) {
            recurrence.setTimeBegin(new Time(mStartTime.getTime()));
        }

        if (mEndTime != null) {
            recurrence.setTimeEnd(new Time(mEndTime.getTime()));
        }

        // Weekdays win over a month day; mMonthDay 15 with no days stores "15".
        if (mDays != null) {
            recurrence.setExecutionDays(makeString(mDays));
        } else if (mMonthDay != null) {
            recurrence.setExecutionDays(mMonthDay.toString());
        }

        // Without both the count and the unit, the recurrence keeps its minutes: 0 on CREATE, the
        // stored value on ALTER.
        if (mEvery != null && mEveryUnits != null) {
            recurrence.setRecurrenceMins(translateRecurrence(mEvery, mEveryUnits));
        }

        return recurrence;
    }

    /**
     * Maps DAILY, WEEKLY or MONTHLY case-insensitively; a missing or unrecognised frequency keeps
     * the type the schedule already reports.
     */
    private void setScheduleType(RemoteSchedule schedule) {
        ScheduleTypeEnum sType = schedule.getScheduleType();

        if (mFrequency != null) {
            if (mFrequency.equalsIgnoreCase("daily")) {
                sType = ScheduleTypeEnum.Daily;
            } else if (mFrequency.equalsIgnoreCase("weekly")) {
                sType = ScheduleTypeEnum.Weekly;
            } else if (mFrequency.equalsIgnoreCase("monthly")) {
                sType = ScheduleTypeEnum.Monthly;
            }
        }

        schedule.setScheduleType(sType);
    }

    /**
     * Scans the cluster's projects for a case-insensitive name match and returns its project ID
     * only if the project has a statistics database role whose default connection allows
     * parameterized queries.
     */
    private String getGUID(WebProjectInstances projects, String projectName) throws ExecutorException
    {
        @SuppressWarnings("unchecked")
        Enumeration<WebProjectInstance> inst = projects.elements();
        while (inst.hasMoreElements()) {
            WebProjectInstance proj = inst.nextElement();
            if (proj.getProjectName().equalsIgnoreCase(projectName)) {
                try {
                    WebDBRole statisticsRole = proj.getProjectInfo().getFactory().getObjectSource().getActiveServerDef()
                            .getProjectReferences().itemByID(proj.getProjectDSSID()).getStatisticsDBRole();
                    if (statisticsRole != null) {
                        // The role is populated before its default connection is read.
                        statisticsRole.populate();
                        if (!statisticsRole.getDefaultDBConnection().areParameterizedQueriesEnabled()) {
                            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_DB_STATS_PARAM_NOTSET", projectName);
                        }
                    } else {
                        throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_DB_STATS_NOTSET", projectName);
                    }
                    return proj.getProjectDSSID();
                } catch (final WebObjectsException e) {
                    throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_OBTAINING_INFO", projectName);
                }
            }
        }
        // Reached only when no project name matched.
        throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_PROJECT_NOT_FOUDN", projectName);
    }

    /**
     * Converts to minutes: "minutes" keeps the count, "hours" multiplies by 60, so 2 HOURS gives
     * 120; any other unit returns the count unchanged.
     */
    private int translateRecurrence(int every, String units) {
        int newEvery = every;

        if (units.equalsIgnoreCase("minutes")) {
            newEvery = every;
        } else if (units.equalsIgnoreCase("hours")) {
            newEvery = every * 60;
        }
        return newEvery;
    }

    /**
     * Builds a seven-character mask starting on Sunday, '*' for a listed day and '-' otherwise;
     * MONDAY and FRIDAY give "-*---*-". Matching is exact against the upper-case names.
     */
    private String makeString(List<String> mDays) {
        String[] all_days = {"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < all_days.length; i++) {
            if (mDays.contains(all_days[i])) {
                sb.append("*");
            } else {
                sb.append("-");
            }
        }
        return sb.toString();
    }

    /**
     * Groups projects under their server in input order, so [S1,P1], [S1,P2], [S2,P3] gives S1 to
     * [P1, P2] and S2 to [P3]; duplicate pairs are kept.
     */
    private void reduceToMap(Map<String, List<String>> envs, List<String[]> serverProject) {
        for (int i = 0; i < serverProject.size(); i++) {
            String[] sp = serverProject.get(i);
            String server = sp[0];
            String project = sp[1];
            if (!envs.containsKey(server)) {
                envs.put(server, new ArrayList<String>());
            }
            envs.get(server).add(project);
        }
    }

    /**
     * Returns the first schedule whose name matches ignoring case, or null when none does.
     */
    private RemoteSchedule getScheduleByName(EMRemote remote, String scheduleName) throws EMException {
        Set<RemoteSchedule> allSchedules = mEMRemote.getSchedules();

        for (RemoteSchedule schedule : allSchedules) {
            if (schedule.getScheduleName().equalsIgnoreCase(scheduleName)) {
                return schedule;
            }
        }
        return null;
    }
}
