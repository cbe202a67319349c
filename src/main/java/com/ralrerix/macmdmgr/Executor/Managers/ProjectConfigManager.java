package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GetCommand;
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
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebDBRole;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProject;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectReference;
import com.ralrerix.web.objects.WebProjectReferences;
import com.ralrerix.web.objects.WebProjectSource;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

@Manager(Manager.Kind.JAVA)
public class ProjectConfigManager extends WebManagerBase
        implements AddCommand.AddAction, AlterCommand.AlterAction, RemoveCommand.RemoveAction, DeleteAllCommand.DeleteAllAction,
        ListPropertiesCommand.ListPropertiesAction, GetCommand.GetAction {

    public static final int TIMEOUT_DEFAULT = 10;

    private static final int TYPE_BOOLEAN = 0;
    private static final int TYPE_STRING = 1;
    private static final int TYPE_INTEGER = 2;
    private static final int TYPE_PREDEFINE_LIST = 3;


    /**
     * Allowed properties for the project configuration listing; they are also the columns prepared
     * for its result set, in this order.
     */
    private static final DisplayPropertyEnum mValidProjConfigProps[] = { DisplayPropertyEnum.PROJECT,
            DisplayPropertyEnum.DESCRIPTION,
            DisplayPropertyEnum.SECURITY_RESULT_SET,
            DisplayPropertyEnum.DRILLING_RESULT_SET,
            DisplayPropertyEnum.OBJECT_TEMPLATE_RESULT_SET,
            DisplayPropertyEnum.PROJECT_STATUS_RESULT_SET,
            DisplayPropertyEnum.PDF_SETTINGS_RESULT_SET,
            DisplayPropertyEnum.EXPORT_SETTING_RESULT_SET,
            DisplayPropertyEnum.CREATE_USER_PROFILE_AT_LOGIN,
            DisplayPropertyEnum.DOCUMENTS_AND_REPORTS_RESULT_SET,
            DisplayPropertyEnum.ADVANCED_RESULT_SET,
            DisplayPropertyEnum.RIGHT_TO_LEFT,
            DisplayPropertyEnum.DATABASE_INSTANCE_RESULT_SET,
            DisplayPropertyEnum.GOVERNING_RESULT_SET,
            DisplayPropertyEnum.CACHING_RESULT_SET,
            DisplayPropertyEnum.INTELLIGENT_CUBES_RESULT_SET,
            DisplayPropertyEnum.PROJECT_ACCESS_RESULT_SET,
            DisplayPropertyEnum.SECURITY_FILTER_RESULT_SET,
            DisplayPropertyEnum.REPORT_DEFINITION_RESULT_SET,
            DisplayPropertyEnum.DELIVERIES_RESULT_SET,
            DisplayPropertyEnum.SCHEDULES_RESULT_SET};

    private static final String PERSONAL_VIEW_ID = "E24F501E802911E1BBCB892C4924019B";

    // Filled per statistics listing, depending on whether a statistics DB role is set
    private static DisplayPropertyEnum mValidProjStatisticsProps[];

    private IServerConnection mIServerConnection;

    private Elements mElements;

    private List<String> mScheduleList;

    /**
     * The server list starts empty here; the other element fields are set by the matching validate
     * method before each command runs.
     */
    public ProjectConfigManager(EnvironmentManager afEnv) throws Exception {
        super(afEnv);
        mIServerConnection = afEnv.getIServerConnection();
        mElements = new Elements();
        mElements.mServer_List = new ArrayList<String>();
    }

    @Override
    @CommandDocumentation(syntax = "ADD DBINSTANCE \"<DBInstance_name>\" IN PROJECT \"<project_name>\";", samples = "ADD DBINSTANCE \"Excel Data Source\" IN PROJECT \"RalreRix Tutorial\";")
    public void addObject() throws ExecutorException {
        mLogger.logMessage(26, "Entering addDBInstance()...");
        ensureConnection(mIServerConnection);
        WebProjectSource projectSource = mIServerConnection.getObjectsFactory().getProjectSource();
        try {
            // getProjects(true) is indexed by the project's DSS ID, looked up by name without
            // opening a project connection, so this works on a project not yet connected.
            WebProjectInstance instance = projectSource.getProjects(true)
                    .itemByDSSID(getProjDSSIDWithoutProjConn(mIServerConnection, mElements.mProjectName));
            // Object type 29 is the type used here to look up the DB instance by name; a null
            // result means no such instance.
            WebDBRole role = (WebDBRole) mIServerConnection.retrieveObjectWithBasicInfo(mElements.mDBInstName, 29);
            if (role == null) {
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBINSTANCE_NOT_FOUND", mElements.mDBInstName);
            }
            WebProject projectInfo = instance.getProjectInfo();
            // Bit 0x100 is OR-ed into the existing flags so that populate() also loads the DB
            // roles read just below; flags already set stay set.
            projectInfo.setFlags(projectInfo.getFlags() | 0x100);
            projectInfo.populate();
            SimpleList dbRoles = projectInfo.getDBRoles();
            // A null role list is treated as empty, so the role is added without a duplicate
            // check.
            if (dbRoles != null) {
                Enumeration enumeration = dbRoles.elements();
                while (enumeration.hasMoreElements()) {
                    // The role is compared with equals() against each entry, so a role already
                    // attached is reported as an error rather than added twice.
                    if (role.equals((WebDBRole) enumeration.nextElement())) {
                        throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_DBROLE_ALREADY_IN_PROJECT",
                                new String[]{mElements.mDBInstName}));
                    }
                }
            }
            projectInfo.addDBRole(role);
            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_ADD_DBROLE_SUCCESS",
                    new String[]{mElements.mDBInstName, mElements.mProjectName}, this));
        } catch (WebObjectsException e) {
            // Server-side failures are wrapped with severity 8, the same level used for the
            // not-found and duplicate errors above.
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    @Override
    public ErrorHandler validateAddObject() throws ExecutorException {
        // Property 196 is the DB instance name and 35 the project name; both are trimmed and must
        // be neither null nor empty.
        mElements.mDBInstName = mPropertyCollection.getTrimmedString(196);
        checkNonNullEmpty(mElements.mDBInstName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DBINSTANCE_NAME");
        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = "REMOVE DBINSTANCE \"<DBInstance_name>\" FROM PROJECT \"<project_name>\";", samples = "REMOVE DBINSTANCE \"Excel Data Source\" FROM PROJECT \"RalreRix Tutorial\";")
    public void removeObject() throws ExecutorException {
        mLogger.logMessage(26, "Entering removeDBInstance()...");
        ensureConnection(mIServerConnection);
        WebProjectSource projectSource = mIServerConnection.getObjectsFactory().getProjectSource();
        try {
            WebProjectInstance instance = projectSource.getProjects(true)
                    .itemByDSSID(getProjDSSIDWithoutProjConn(mIServerConnection, mElements.mProjectName));
            WebDBRole role = (WebDBRole) mIServerConnection.retrieveObjectWithBasicInfo(mElements.mDBInstName, 29);
            if (role == null) {
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBINSTANCE_NOT_FOUND", mElements.mDBInstName);
            }
            WebProject projectInfo = instance.getProjectInfo();
            // Same flag as in addObject: without it the DB role list read below might not be
            // loaded before the membership check.
            projectInfo.setFlags(projectInfo.getFlags() | 0x100);
            projectInfo.populate();
            SimpleList dbRoles = projectInfo.getDBRoles();
            boolean found = false;
            // A null role list counts as "not found", which reports the role as already removed.
            if (dbRoles != null) {
                Enumeration enumeration = dbRoles.elements();
                while (enumeration.hasMoreElements()) {
                    if (role.equals((WebDBRole) enumeration.nextElement())) {
                        found = true;
                        break;
                    }
                }
            }
            // Removing a role the project does not have is an error, so the success message is
            // only shown when a role is really detached.
            if (!found) {
                throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_DBROLE_ALREADY_REMOVED_FROM_PROJECT",
                        new String[]{mElements.mDBInstName}));
            }
            projectInfo.removeDBRole(role);
            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_REMOVE_DBROLE_SUCCESS",
                    new String[]{mElements.mDBInstName, mElements.mProjectName}, this));
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    @Override
    public ErrorHandler validateRemoveObject() throws ExecutorException {
        // Same inputs as validateAddObject, so add and remove are checked the same way before they
        // reach the server.
        mElements.mDBInstName = mPropertyCollection.getTrimmedString(196);
        checkNonNullEmpty(mElements.mDBInstName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DBINSTANCE_NAME");
        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = {"LIST [ALL] PROPERTIES FOR PROJECT CONFIGURATION IN PROJECT \"<project_name>\";",
            "LIST [ALL] PROPERTIES FOR STATISTICS IN PROJECT \"<project_name>\";"}, samples = {"LIST ALL PROPERTIES FOR STATISTICS IN PROJECT \"RalreRix Tutorial\";",
            "LIST ALL PROPERTIES FOR PROJECT CONFIGURATION IN PROJECT \"RalreRix Tutorial\";"})
    @ResultSet(names = {"Project", "DB Instance", "Description", "Basic Status", "Detail Rep Jobs", "Detail Doc Jobs",
            "Job SQL", "Columns Tables", "Prompt Answer", "Subcription Deliveries", "Inbox Messages", "SQL TimeOut",
            "Purge Timeout"}, types = {ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING,
            ResultSet.Type.BOOLEAN, ResultSet.Type.BOOLEAN, ResultSet.Type.BOOLEAN, ResultSet.Type.BOOLEAN,
            ResultSet.Type.BOOLEAN, ResultSet.Type.BOOLEAN, ResultSet.Type.BOOLEAN, ResultSet.Type.BOOLEAN,
            ResultSet.Type.INT, ResultSet.Type.INT})
    public void listObjectProperties() throws ExecutorException {
        ensureConnection(mIServerConnection);
        ResultSetBuilder resultSetBuilder = getResultSetBuilder();
        try {
            WebProjectReferences projectReferences = mIServerConnection.getObjectSource().getActiveServerDef()
                    .getProjectReferences();
            ProjectConnection projectConnection = mIServerConnection.getProjectConnection(mElements.mProjectName);
            // The reference is looked up by the name the project connection reports, not by the
            // name typed in the command.
            WebProjectReference reference = projectReferences.itemByName(projectConnection.getProjectName());
            WebProjectInstance webProjectInstance = projectConnection.getWebProjectInstance();
            WebDBRole statisticsDBRole = reference.getStatisticsDBRole();
            // object type 96 lists the statistics properties, any other type the project configuration
            if (getObjectType() == 96) {
                mLogger.logMessage(26, "Entering listProjectStatsProperties()...");
                if (statisticsDBRole != null) {
                    // This static array is replaced on every statistics listing, so it holds only
                    // the shape of the latest call; two managers listing statistics at once would
                    // share and overwrite it.
                    mValidProjStatisticsProps = new DisplayPropertyEnum[]{DisplayPropertyEnum.PROJECT,
                            DisplayPropertyEnum.DB_INSTANCE, DisplayPropertyEnum.DESCRIPTION,
                            DisplayPropertyEnum.BASIC_STATS, DisplayPropertyEnum.DETAIL_REP_JOBS,
                            DisplayPropertyEnum.DETAIL_DOC_JOBS, DisplayPropertyEnum.JOB_SQL,
                            DisplayPropertyEnum.COLUMNS_TABLES, DisplayPropertyEnum.PROMPT_ANSWERS,
                            DisplayPropertyEnum.SUBSCRIPTION_DELIVERIES, DisplayPropertyEnum.INBOX_MESSAGES,
                            DisplayPropertyEnum.SQL_TIMEOUT, DisplayPropertyEnum.PURGE_TIMEOUT};
                    statisticsDBRole.populate();
                } else {
                    // With no statistics DB role only the project and DB instance columns can be
                    // filled, so every other requested statistics property is rejected by the
                    // validation below.
                    mValidProjStatisticsProps = new DisplayPropertyEnum[]{DisplayPropertyEnum.PROJECT,
                            DisplayPropertyEnum.DB_INSTANCE};
                }
                // Validation has to run after the array is chosen, because the set of allowed
                // properties depends on whether the project has a statistics DB role.
                validatePropertiesResultSet(mValidProjStatisticsProps);
                preparePropertiesResultSet(resultSetBuilder, mValidProjStatisticsProps);
                // The filler is given the DB role even when it is null; in that case only the
                // project and DB instance columns are in the result set.
                new IServerResultSetFiller(resultSetBuilder, new StatisticsProperties(reference, webProjectInstance),
                        projectConnection).fillResultSet(statisticsDBRole);
            } else {
                mLogger.logMessage(26, "Entering listProjectConfigProperties()...");
                preparePropertiesResultSet(resultSetBuilder, mValidProjConfigProps);
                IServerResultSetFiller filler = new IServerResultSetFiller(resultSetBuilder,
                        new ProjectProperties(reference, projectConnection.getWebProjectInstance(), projectConnection),
                        projectConnection);
                // The project info is populated before filling so the configuration columns are
                // read from loaded values.
                WebObjectInfo projectInfo = webProjectInstance.getProjectInfo();
                projectInfo.populate();
                filler.fillResultSet(projectInfo);
            }
            outputProcessResultSet(resultSetBuilder);
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException {
        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        // statistics properties are validated once the statistics DB role is known
        if (getObjectType() != 96) {
            validatePropertiesResultSet(mValidProjConfigProps);
        }
        return ErrorHandler.SUCCESS;
    }

}
