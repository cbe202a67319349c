/*
 * Runs administrative commands against one project on a server connection: adding and removing
 * database instances, listing and altering project configuration and statistics settings, purging
 * statistics, and reporting statistics status across several servers. Each command has a validate
 * method that copies keyed values from mPropertyCollection into the shared Elements object (and
 * mScheduleList), and an action method that reads those fields, so an action depends on its
 * validate method having run first. Altering writes named WebProperty values, each saved at once,
 * and numbered project settings that are only set in memory before a final saveObject on the
 * server definition they came from. Listing goes through IServerResultSetFiller, which calls back
 * into ProjectProperties or StatisticsProperties to build nested result sets. FilterDetails parses
 * and rebuilds the single comma-separated filter details string.
 */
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
import com.ralrerix.macmdmgr.Executor.common.AccessRights;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.ProjConfigProps;
import com.ralrerix.tools.mautils.utilities.FileUtilities;
import com.ralrerix.tools.mautils.utilities.StringUtilities;
import com.ralrerix.tools.mautils.web.WebObjectsUtilities;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebAccessControlEntry;
import com.ralrerix.web.objects.WebAssociatedSchedules;
import com.ralrerix.web.objects.WebClusterAdmin;
import com.ralrerix.web.objects.WebDBConnection;
import com.ralrerix.web.objects.WebDBRole;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebIServerSession;
import com.ralrerix.web.objects.WebIServerSubscriptionTrigger;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectSource;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebProject;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectReference;
import com.ralrerix.web.objects.WebProjectReferences;
import com.ralrerix.web.objects.WebProjectSetting;
import com.ralrerix.web.objects.WebProjectSettings;
import com.ralrerix.web.objects.WebProjectSource;
import com.ralrerix.web.objects.WebPromptCustomStyle;
import com.ralrerix.web.objects.WebPromptCustomStyles;
import com.ralrerix.web.objects.WebProperty;
import com.ralrerix.web.objects.WebServerDef;
import com.ralrerix.web.objects.admin.serverconfig.ServerConfigException;
import com.ralrerix.web.objects.admin.serverconfig.ServerControlSource;
import com.ralrerix.web.objects.admin.users.WebSecurityRole;
import com.ralrerix.web.objects.admin.users.WebUserEntity;
import com.ralrerix.web.objects.admin.users.WebUserSearch;
import com.ralrerix.web.objects.admin.users.WebUserServicesSource;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * Implements six command actions. Each validateX method and its X action communicate only through
 * the per-instance fields mElements and mScheduleList, so values set by a validate call stay there
 * until a later validate call on the same instance overwrites them.
 */
@Manager(Manager.Kind.JAVA)
public class ProjectConfigManager extends WebManagerBase
        implements AddCommand.AddAction, AlterCommand.AlterAction, RemoveCommand.RemoveAction, DeleteAllCommand.DeleteAllAction,
        ListPropertiesCommand.ListPropertiesAction, GetCommand.GetAction {

    /**
     * Purge timeout default in seconds; validateDeleteAllObject assigns the same value 10 before
     * an optional TIMEOUT keyword replaces it, and deleteAllObject adds three seconds to it for
     * the client request timeout.
     */
    public static final int TIMEOUT_DEFAULT = 10;

    /**
     * Type codes used by the FilterDetails constants: the second constructor argument of each
     * constant is one of these four values, and it decides both how alterProjectConfigurations
     * converts the command value and how ProjectProperties shows the stored one in the listing.
     */
    private static final int TYPE_BOOLEAN = 0;
    private static final int TYPE_STRING = 1;
    private static final int TYPE_INTEGER = 2;
    /**
     * Predefined list values are read with getString and shown as raw text, the same as
     * TYPE_STRING, except that readValues and getValues strip or add double quotes only for
     * TYPE_STRING entries.
     */
    private static final int TYPE_PREDEFINE_LIST = 3;


    /**
     * Columns of LIST PROPERTIES FOR PROJECT CONFIGURATION. validateListObjectProperties checks
     * the requested properties against this array, preparePropertiesResultSet builds the columns
     * from it, and ProjectProperties fills every entry whose name ends in RESULT_SET as a nested
     * result set with a single row.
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

    /**
     * Trigger ID compared in findScheduleTriggers; a named schedule that resolves to this ID
     * produces a warning message and is left out of the project's associated schedules instead of
     * being added.
     */
    private static final String PERSONAL_VIEW_ID = "E24F501E802911E1BBCB892C4924019B";

    // Filled per statistics listing, depending on whether a statistics DB role is set
    private static DisplayPropertyEnum mValidProjStatisticsProps[];

    /**
     * Connection taken from the environment at construction and used for name lookups, project
     * connections and saves; every action method calls ensureConnection on it before any lookup.
     */
    private IServerConnection mIServerConnection;

    /**
     * Parsed command values shared between each validate method and its action method; the
     * constructor also gives it the empty server list that validateGetAction appends to.
     */
    private Elements mElements;

    /**
     * Schedule names from the SCHEDULES clause, stored outside Elements. Only validateAlterObject
     * assigns it, and alterProjectConfigurations reads it when key 261 is present to replace the
     * project's associated schedules.
     */
    private List<String> mScheduleList;

    /**
     * Reads the server connection from afEnv once; every action afterwards uses this stored
     * reference rather than asking the environment again.
     */
    public ProjectConfigManager(EnvironmentManager afEnv) throws Exception {
        super(afEnv);
        mIServerConnection = afEnv.getIServerConnection();
        mElements = new Elements();
        mElements.mServer_List = new ArrayList<ServerInfo>();
    }

    @Override
    @CommandDocumentation(syntax = "ADD DBINSTANCE \"<DBInstance_name>\" IN PROJECT \"<project_name>\";", samples = "ADD DBINSTANCE \"Excel Data Source\" IN PROJECT \"RalreRix Tutorial\";")
    public void addObject() throws ExecutorException {
        // Resolves the project through the project source by its DSS ID, so no project connection
        // is opened, finds the database instance by name with type code 29 on the server
        // connection, and attaches it only after checking it is not already in the project's DB
        // role list.
        mLogger.logMessage(26, "Entering addDBInstance()...");
        ensureConnection(mIServerConnection);
        WebProjectSource projectSource = mIServerConnection.getObjectsFactory().getProjectSource();
        try {
            // getProjDSSIDWithoutProjConn turns the project name typed in the command into the DSS
            // ID that itemByDSSID needs; getProjects(true) is the collection searched.
            WebProjectInstance instance = projectSource.getProjects(true)
                    .itemByDSSID(getProjDSSIDWithoutProjConn(mIServerConnection, mElements.mProjectName));
            WebDBRole role = (WebDBRole) mIServerConnection.retrieveObjectWithBasicInfo(mElements.mDBInstName, 29);
            // A name that matches no object yields null, which becomes a not found error before
            // the project object is read or changed.
            if (role == null) {
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBINSTANCE_NOT_FOUND", mElements.mDBInstName);
            }
            WebProject projectInfo = instance.getProjectInfo();
            // Bit 0x100 is 256, the same bit the warehouse step of alterProjectConfigurations
            // sets; in both places it is set before populate, and getDBRoles is read only after
            // populate has run with it.
            projectInfo.setFlags(projectInfo.getFlags() | 0x100);
            projectInfo.populate();
            SimpleList dbRoles = projectInfo.getDBRoles();
            // A null role list is treated like an empty one, so the instance is added without any
            // duplicate check.
            if (dbRoles != null) {
                Enumeration enumeration = dbRoles.elements();
                while (enumeration.hasMoreElements()) {
                    // Membership is decided by WebDBRole.equals against each listed role; a match
                    // means the instance is already attached, and the command fails instead of
                    // adding it a second time.
                    if (role.equals((WebDBRole) enumeration.nextElement())) {
                        throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_DBROLE_ALREADY_IN_PROJECT",
                                new String[]{mElements.mDBInstName}));
                    }
                }
            }
            // Reached only when no listed role equals the requested one; the success message names
            // both the instance and the project as typed in the command.
            projectInfo.addDBRole(role);
            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_ADD_DBROLE_SUCCESS",
                    new String[]{mElements.mDBInstName, mElements.mProjectName}, this));
        } catch (WebObjectsException e) {
            // Any object-layer failure in the lookups or the add is wrapped with severity 8, the
            // same code the not found and duplicate errors use.
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    @Override
    public ErrorHandler validateAddObject() throws ExecutorException {
        // Key 196 carries the database instance name and key 35 the project name; both are trimmed
        // and passed through checkNonNullEmpty with their own message keys before addObject reads
        // them from mElements.
        mElements.mDBInstName = mPropertyCollection.getTrimmedString(196);
        checkNonNullEmpty(mElements.mDBInstName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DBINSTANCE_NAME");
        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = "REMOVE DBINSTANCE \"<DBInstance_name>\" FROM PROJECT \"<project_name>\";", samples = "REMOVE DBINSTANCE \"Excel Data Source\" FROM PROJECT \"RalreRix Tutorial\";")
    public void removeObject() throws ExecutorException {
        // Mirrors addObject step for step, with the same DSS ID lookup, type code 29 and 0x100
        // flag before populate; only the membership test is inverted, so removing an instance that
        // is not attached fails.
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
            projectInfo.setFlags(projectInfo.getFlags() | 0x100);
            projectInfo.populate();
            SimpleList dbRoles = projectInfo.getDBRoles();
            // found stays false when the role list is null or when no listed role equals the
            // requested one, and both cases lead to the already removed error below.
            boolean found = false;
            if (dbRoles != null) {
                Enumeration enumeration = dbRoles.elements();
                while (enumeration.hasMoreElements()) {
                    if (role.equals((WebDBRole) enumeration.nextElement())) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_DBROLE_ALREADY_REMOVED_FROM_PROJECT",
                        new String[]{mElements.mDBInstName}));
            }
            // Reached only after the loop found an equal role, so removeDBRole is never called for
            // an instance the project does not list.
            projectInfo.removeDBRole(role);
            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_REMOVE_DBROLE_SUCCESS",
                    new String[]{mElements.mDBInstName, mElements.mProjectName}, this));
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    @Override
    public ErrorHandler validateRemoveObject() throws ExecutorException {
        // Reads the same two keys with the same checks as validateAddObject, so ADD and REMOVE
        // accept exactly the same names.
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
        // Resolves the project twice: through the active server definition's project references,
        // for settings and the statistics DB role, and through a project connection, for the
        // instance and the canonical project name; then one row is filled and emitted.
        ensureConnection(mIServerConnection);
        ResultSetBuilder resultSetBuilder = getResultSetBuilder();
        try {
            WebProjectReferences projectReferences = mIServerConnection.getObjectSource().getActiveServerDef()
                    .getProjectReferences();
            ProjectConnection projectConnection = mIServerConnection.getProjectConnection(mElements.mProjectName);
            // The reference is found by the name the project connection reports, not by the name
            // typed in the command, so both lookups refer to the same project.
            WebProjectReference reference = projectReferences.itemByName(projectConnection.getProjectName());
            WebProjectInstance webProjectInstance = projectConnection.getWebProjectInstance();
            // May be null when the project has no statistics DB role; the statistics branch uses
            // this to choose between the full and the two-column layout.
            WebDBRole statisticsDBRole = reference.getStatisticsDBRole();
            // object type 96 lists the statistics properties, any other type the project configuration
            if (getObjectType() == 96) {
                mLogger.logMessage(26, "Entering listProjectStatsProperties()...");
                if (statisticsDBRole != null) {
                    // With a role, all thirteen columns declared in the ResultSet annotation are
                    // listed, and the role is populated before StatisticsProperties and the filler
                    // read from it.
                    mValidProjStatisticsProps = new DisplayPropertyEnum[]{DisplayPropertyEnum.PROJECT,
                            DisplayPropertyEnum.DB_INSTANCE, DisplayPropertyEnum.DESCRIPTION,
                            DisplayPropertyEnum.BASIC_STATS, DisplayPropertyEnum.DETAIL_REP_JOBS,
                            DisplayPropertyEnum.DETAIL_DOC_JOBS, DisplayPropertyEnum.JOB_SQL,
                            DisplayPropertyEnum.COLUMNS_TABLES, DisplayPropertyEnum.PROMPT_ANSWERS,
                            DisplayPropertyEnum.SUBSCRIPTION_DELIVERIES, DisplayPropertyEnum.INBOX_MESSAGES,
                            DisplayPropertyEnum.SQL_TIMEOUT, DisplayPropertyEnum.PURGE_TIMEOUT};
                    statisticsDBRole.populate();
                } else {
                    // Without a role only PROJECT and DB_INSTANCE are shown, and
                    // StatisticsProperties then writes null for DB_INSTANCE.
                    mValidProjStatisticsProps = new DisplayPropertyEnum[]{DisplayPropertyEnum.PROJECT,
                            DisplayPropertyEnum.DB_INSTANCE};
                }
                // The requested properties are checked against whichever of the two arrays was
                // just chosen, which can only happen here because the choice depends on the role
                // read above.
                validatePropertiesResultSet(mValidProjStatisticsProps);
                preparePropertiesResultSet(resultSetBuilder, mValidProjStatisticsProps);
                // The statistics role itself is handed to fillResultSet as the object to describe;
                // in the two-column case it is null.
                new IServerResultSetFiller(resultSetBuilder, new StatisticsProperties(reference, webProjectInstance),
                        projectConnection).fillResultSet(statisticsDBRole);
            } else {
                mLogger.logMessage(26, "Entering listProjectConfigProperties()...");
                // The configuration column array was already checked in
                // validateListObjectProperties, so only the column layout is prepared here.
                preparePropertiesResultSet(resultSetBuilder, mValidProjConfigProps);
                // ProjectProperties receives the reference for settings and web properties, the
                // instance for project information, and the connection for object and schedule
                // lookups.
                IServerResultSetFiller filler = new IServerResultSetFiller(resultSetBuilder,
                        new ProjectProperties(reference, projectConnection.getWebProjectInstance(), projectConnection),
                        projectConnection);
                // ProjectProperties has no branch for DESCRIPTION, so that column depends on what
                // the filler reads from this project information, which is populated before
                // filling starts.
                WebObjectInfo projectInfo = webProjectInstance.getProjectInfo();
                projectInfo.populate();
                filler.fillResultSet(projectInfo);
            }
            // Emits the single row built by either branch; a WebObjectsException before this point
            // ends the method with severity 8 and nothing is emitted.
            outputProcessResultSet(resultSetBuilder);
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException {
        // Only the project name is required here; the ALL keyword and the list of requested
        // properties are dealt with through validatePropertiesResultSet.
        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        // statistics properties are validated once the statistics DB role is known
        if (getObjectType() != 96) {
            validatePropertiesResultSet(mValidProjConfigProps);
        }
        return ErrorHandler.SUCCESS;
    }


    /**
     * The syntax and sample strings are command help only; values arrive in mPropertyCollection
     * under numeric keys, and validateAlterObject and the two alter methods decide which keys are
     * read.
     */
    @Override
	@CommandDocumentation(
			description = "This command can be used only in 3-tier Project Source Names.",
			syntax = { "ALTER PROJECT CONFIGURATION [DESCRIPTION \"<Project_description>\"] "
	+ "[WAREHOUSE \"<WH_name>\"] "
	+ "[STATUS \"<html_input_file>\"] "
	+ "[SHOWSTATUS (TRUE | FALSE)] "
	+ "[STATUSONTOP (TRUE | FALSE)] "
	+ "[DOCDIRECTORY \"<folder_path>\"] "
	+ "[MAXNOATTRELEMS <no_attribute_elems>] "
	+ "[USEWHLOGINEXEC (TRUE | FALSE)] "	
	+ "[ENABLEOBJECTDELETION (TRUE | FALSE)] "
	+ "[MAXREPORTEXECTIME <no_seconds>] "
	+ "[MAXSCHEDULEREPORTEXECTIME <no_seconds>] "
	+ "[MAXNOINTELLIGENTCUBERESULTROWS <no_rows>] "
	+ "[MAXNODATAMARTRESULTROWS <no_rows>] "
	+ "[MAXNOREPORTRESULTROWS <no_rows>] "
	+ "[MAXNOELEMROWS <no_rows>] "
	+ "[MAXNOINTRESULTROWS <no_rows>] "
	+ "[MAXJOBSUSERACCT <no_jobs>] "
	+ "[MAXJOBSUSERSESSION <no_jobs>] "
	+ "[MAXEXECJOBSUSER <no_jobs>] "
	+ "[MAXJOBSPROJECT <no_jobs>] "
	+ "[MAXUSERSESSIONSPROJECT <no_user_sessions>] "
	+ "[MAXINTERACTIVESESSIONSPERUSER <no_concurrent_sessions>] "
	+ "[MAXHISTLISTSUBSCRIPTIONS <no_histlist_subscriptions>] "
	+ "[MAXCACHEUPDATESUBSCRIPTIONS <no_cacheupdate_subscriptions>] "
	+ "[MAXEMAILSUBSCRIPTIONS <no_email_subscriptions>] "
	+ "[MAXFILESUBSCRIPTIONS <no_file_subscriptions>] "
	+ "[MAXPRINTSUBSCRIPTIONS <no_print_subscriptions>] "
	+ "[MAXMOBILESUBSCRIPTIONS <no_mobile_subscriptions>] "
	+ "[MAXFILESIZEIMPORT <numbre_of_MB>] "
	+ "[MAXQUOTAIMPORT <number_of_MB>] "
	+ "[PROJDRILLMAP \"<drill_map>\" [IN FOLDER \"<drill_map_location_path>\"]] "
	+ "[REPORTTPL \"<report_template>\"] "
	+ "[REPORTSHOWEMPTYTPL (TRUE | FALSE)] "
	+ "[TEMPLATETPL \"<template_template>\"] "
	+ "[TEMPLATESHOWEMPTYTPL (TRUE | FALSE)] "
	+ "[METRICTPL \"<metric_template>\"] "
	+ "[METRICSHOWEMPTYTPL (TRUE | FALSE)] "
	+ "[DOCTPL \"<document_template>\"] "
	+ "[DOCSHOWEMPTYTPL (TRUE | FALSE)] "
	+ "[USEDOCWIZARD (TRUE | FALSE)] "
	+ "[INTELLIGENTCUBEFILEDIR \"<folder_path>\"] "
	+ "[INTELLIGENTCUBEMAXRAM <number_of_MB>] "
	+ "[INTELLIGENTCUBEMAXNO <no_cubes>] "
	+ "[DRILLIMMEDIATE (TRUE | FALSE)] "
	+ "[SORTDRILLPATHS (TRUE | FALSE)] "
	+ "[PDFHEADERLEFT \"<header_text>\"]  [PDFHEADERCENTER \"<header_text>\"]  [PDFHEADERRIGHT \"<header_text>\"] "
	+ "[PDFFOOTERLEFT \"<header_text>\"] [PDFFOOTERCENTER \"<header_text>\"] [PDFFOOTERRIGHT \"<header_text>\"] "
	+ "[EXPORTHEADER \"<export_header>\"]  [EXPORTFOOTER \"<export_footer>\"] "
	+ "[EXPORTCOMPATIBILITYMODE (TRUE|FALSE)] "
	+ "[MERGEHEADERS (TRUE|FALSE)] "
	+ "[EXPORTFLASHFORMAT (PDF|MHT)] "
	+ "[CREATEUSERPROFILEATLOGIN (TRUE|FALSE)] "
	+ "[REPORTDESCRIPTION (TRUE|FALSE)] "
    + "[PROMPTDETAILS (TRUE|FALSE)] "
    + "[FILTERDETAILS (TRUE|FALSE)] "
    + "[TEMPLATEDETAILS (TRUE|FALSE)] "
    + "[INCLUDEPROMPTTITLE  (TRUE|FALSE)] "
    + "[REPLACEUNANSWEREDPROMPT (DEFAULT|BLANK|PROMPTNOTANSWERED|NOSELECTION|ALLNONE)] "
    + "[SHOWATTRIBUTENAMEINPROMPT (NO|YES|REPEATED)] "
    + "[INCLUDEUNUSEPROMPTS (TRUE|FALSE)] "
    + "[USEDELIMITERSINREPORTOBJECTS (NO|YES|AUTOMATIC)] "
    + "[USEALIASESINFILTERSDETAILS (TRUE|FALSE)] "
    + "[REPORTFILTER (TRUE|FALSE)] "
    + "[REPORTFILTERNAME (NO|YES|AUTOMATIC)] "
    + "[REPORTFILTERDESC (TRUE|FALSE)] "
    + "[REPORTLIMITS (TRUE|FALSE)] "
    + "[VIEWFILTER (TRUE|FALSE)] "
    + "[METRICQUALIFICATIONVIEWFILTER (TRUE|FALSE)] "
    + "[DRILLFILTER (TRUE|FALSE)] "
    + "[SECURITYFILTER (TRUE|FALSE)] " 
    + "[INCLUDEFILTERTYPE (TRUE|FALSE)] "
    + "[SHOWEMPTYEXPRESSION (TRUE|FALSE)] "
    + "[NEWLINEAFTERTYPENAME (TRUE|FALSE)] "
    + "[NEWLINEBETWEENFILTER (TRUE|FALSE)] "
    + "[SHOWREPORTLIMITS (BEFOREVIEWFILTER|AFTERVIEWFILTER)] "
    + "[EXPANDSHORCUTFILTERS (SHOWDEFINITION | SHOWNAME " + " | SHOWNAMEANDDEFINITION"
    + ")] "
    + "[SHOWATTRIBUTEINLISTCONDITIONS (NO | YES | REPEATED)] "
    + "[SEPARATORAFTERATTRNAME \"<separator>\"] "
    + "[NEWLINEAFTERATTRNAME (TRUE|FALSE)] "
    + "[SEPARATORBETWEENLASTTWOELEMENTS (OR | AND | COMMA | CUSTOM \"<separator>\")] "
    + "[NEWLINEBETWEENELEMENTS (TRUE|FALSE)] "
    + "[TRIMELEMENTS (TRUE|FALSE)] "
    + "[DISPLAYOPERATORS (SYMBOLS|NAMES)] "
    + "[INCLUDEATTRFORMINCONDITION (TRUE|FALSE)] "
    + "[DYNAMICDATE (DEFAULT | SHOWDATE | SHOWEXPRESSIONS)] "
    + "[NEWLINEBETWEENCONDITIONS (NO | YES | AUTOMATIC)] "
    + "[LINESPACING (SINGLESPACE | DOUBLESPACE)] "   
    + "[PARENTHESESAROUNDCONDITIONS (NO | YES | AUTOMATIC)] "
    + "[LOGICALOPBETWEENCONDITIONS (NO | YES | AND | OR)] "
    + "[UNITSFROM (VIEW | BASE)] "
    + "[BASETEMPLATE (NO | YES | AUTOMATIC)] "
    + "[TEMPLATEDESCRIPTION (TRUE|FALSE)] "
    + "[NONMETRICTEMPLATEUNITS (TRUE|FALSE)] "
    + "[METRICS (TRUE|FALSE)] "
    + "[ONLYCONDITIONAL (TRUE|FALSE)] "
    + "[FORMULA (TRUE|FALSE)] "
    + "[DIMENSIONALITY (TRUE|FALSE)] "
    + "[CONDITIONALITY (TRUE|FALSE)] "
    + "[TRANSFORMATION (TRUE|FALSE)] "
    + "[(NOWATERMARK | " 
            + "TEXTWATERMARK "
                + "TEXT \"<text>\" "
                + "SIZEAUTOMATICALLY (TRUE|FALSE) "
                + "WASHOUT (TRUE|FALSE) "
                + "ORIENTATION (DIAGONAL|HORIZONTAL) " + "| "

            + "IMAGEWATERMARK "
                + "SOURCE \"<image_source>\" "
                + "SCALE (<scale_percentage> | AUTO)" 
         + ")] "
    + "[ALLOWDOCUMENTOVERWRITEWATERMARK (TRUE|FALSE)] "
    + "[WEBSERVERMACRO \"<webserver_address>\"] "
    + "[ENABLELINKSINMHT (TRUE|FALSE)] "
    + "[CUSTOMPROMPSTYLES (VALUEPROMPT | OBJECTPROMPT | ATTRIBUTEPROMPT | "
                          + "HIERARCHYPROMPT | ATTRIBUTEQUALPROMPT | "
                          + "METRICQUALIFICATION) "
          + "NAME \"<prompt_name>\" "
          + "DESCRIPTION \"<prompt_description>\" "
          + "BASESTYLE \"<base_style>\" "
          + "[, (VALUEPROMPT | OBJECTPROMPT | ATTRIBUTEPROMPT | "
          + "HIERARCHYPROMPT | ATTRIBUTEQUALPROMPT | "
          + "METRICQUALIFICATION) NAME \"<prompt_name>\" "
          + "DESCRIPTION \"<prompt_description>\" BASESTYLE \"<base_style>\" ...]] "
    +
    "[DISPLAYATTRINALPHABETICALORDER (TRUE|FALSE)] " + 
    "[ENABLEPERSONALANSWERS (TRUE|FALSE)] " +
    "[EXPORTPDFINHEBREW (TRUE|FALSE)] " +
    "[DEFAULTDATAMART \"<db_instance_name>\"] " +
    "[WAITTIMEFORPROMPTANSWERS <wait_time>] " +
    "[WAREHOUSEEXECUTIONTIME <max_execution_time>] " +
    "[SQLGENERATIONMEMORY <MB_for_SQL_generation>] " +
    "[DATAFETCHINGMEMORY <MB_for_data_fetching>] " +
    "[INTERACTIVEJOBPERPROJECT <no_interactive_jobs>] " +
    "[CACHEENCRYPTION (NONE|LOW|HIGH)] " +
    "[DISABLEAUTOMATICEXPIRATIONDYNAMICDATES (TRUE|FALSE)] " +
    "[RERUNMOBILESUBSCRIPTIONS (TRUE|FALSE)] " +
    "[RERUNEMAILSUBSCRIPTIONS (TRUE|FALSE)] " +
    "[DISABLECREATINGMATCHINGCACHES (TRUE|FALSE)] " +
    "[KEEPDOCUMENTFORMANIPULATION (TRUE|FALSE)] " +
    "[CREATECUBESBYDATABASECONNECTION (TRUE|FALSE)] " +
    "[LOADCUBESONSTARTUP (TRUE|FALSE)] " +
    "[LOADCUBESONPUBLICATION (TRUE|FALSE)] " +        
    "[SECURITYFILTERMERGER (UNION|INTERSECT)] " +
    "[ATTRSHOWNUMERIC (TRUE|FALSE)] " +
    "[ATTRSHOWCHARACTER (TRUE|FALSE)] " +
    "[ATTRSHOWBINARY (TRUE|FALSE)] " +
    "[ATTRSHOWDATE (TRUE|FALSE)] " +
    "[ATTRSHOWBIGDECIMAL (TRUE|FALSE)] " +
    "[ATTRREPLACEUNDERSCORE (TRUE|FALSE)] " +
    "[ATTRREMOVEID (TRUE|FALSE)] " +
    "[ATTRFIRSTLETTERUPPERCASE (TRUE|FALSE)] " +
    "[ATTRIDSTRING \"<prefix>\"] " +
    "[ATTRDESCSTRING \"<prefix>\"] " +
    "[ATTRLOOKUPSTRING \"<prefix>\"] " +
    "[FACTSHOWNUMERIC (TRUE|FALSE)] " +
    "[FACTSHOWCHARACTER (TRUE|FALSE)] " +
    "[FACTSHOWBINARY (TRUE|FALSE)] " +
    "[FACTSHOWDATE (TRUE|FALSE)] " +
    "[FACTSHOWBIGDECIMAL (TRUE|FALSE)] " +
    "[FACTREPLACEUNDERSCORE (TRUE|FALSE)] " +
    "[FACTFIRSTLETTERUPPERCASE (TRUE|FALSE)] " +
    "[VERIFYCUSTOMCOLUMNNAME (TRUE|FALSE)] " +
    "[NULLDISPLAYWAREHOUSE \"<string_to_display>\"] " +
    "[NULLDISPLAYCROSSTABULATOR \"<string_to_display>\"] " +
    "[REPLACENULLWHENSORTED (TRUE|FALSE)] " +
    "[REPLACENULLWHENSORTEDVALUE <replace_value>] " +
    "[NOTCALCULATEDDISPLAY \"<string_to_display>\"] " +
    "[MISSINGDISPLAY \"<string_to_display>\"] " +
    "[OVERRIDEGRAPHTEMPLATEFONT (TRUE|FALSE)]  " +
    "[CHARACTERSET \"<character_set>\"] " +
    "[FONT \"<font_name>\"] " +
    "[USEZEROFORGRAPHNULL (TRUE|FALSE)] " +
    "[GRAPHROUNDEDEFFECT (NONE|STANDARD|OPTIMIZE)] " + 
    "[EMPTYREPORTMESSAGE \"<message>\"] " +
    "[DISPLAYEMPTYMESSAGEINDOCUMENT (TRUE|FALSE)] " + 
    "[KEEPPAGEBYWHENSAVING (TRUE|FALSE)] " +  
    "[OVERWRITEWITHOLAPREPORTS (ALLOW|ALLOWWITHWARNING|PREVENT)] " +
    "[MOVESORTKEYSWITHPIVOT (TRUE|FALSE)] " +
    "[APPENDEMAILFOOTER (TRUE|FALSE)] " +
    "[EMAILFOOTERTEXT \"<footer_text>\"] " +  
    "[ENABLEPRINTINGRANGE (TRUE|FALSE)] " + 
    "[DELIVERSUBSCRIPTIONWITHNODATA (TRUE|FALSE)] " +
    "[DELIVERSUBSCRIPTIONWITHPARTIALRESULTS (TRUE|FALSE)] " +
	"[(ALLSCHEDULES | SCHEDULES \"<schedule_name>\" [,\"<schedule_name>\" ...])]" +
	"[ENABLEFILEUPLOAD (TRUE|FALSE) [HTTP/HTTPS][FTP][FILE]] " +    
	
    "IN PROJECT \"<project_name>\";",
            "ALTER STATISTICS " + "[DBINSTANCE \"<stats_dbinstance>\"] "
                    + "(BASICSTATS (ENABLED|DISABLED) "
                 + "[DETAILEDREPJOBS (TRUE|FALSE)] "
                 + "[DETAILEDDOCJOBS (TRUE|FALSE)] "
                 + "[JOBSQL (TRUE|FALSE)] "
                 + "[COLUMNSTABLES (TRUE|FALSE)] "
                 + "[PROMPTANSWERS (TRUE|FALSE)] "
                 + "[SUBSCRIPTIONDELIVERIES(TRUE|FALSE)] "
                 + "[INBOXMESSAGES (TRUE|FALSE)] | "
                 + "(SQLTIMEOUT <seconds> | PURGETIMEOUT <seconds>)) "
                 + "IN PROJECT \"<project_name>\";" },
			samples = {
	
				"ALTER PROJECT CONFIGURATION "
                        + "DESCRIPTION \"RalreRix Tutorial Project (version 7.2)\" "
                        + "WAREHOUSE \"Tutorial Data\" "
                        + "DOCDIRECTORY \"C:\\Program Files\\RalreRix\\Tutorial Reporting\" "
                        + "MAXNOATTRELEMS 1000 "
                        + "USEWHLOGINEXEC FALSE "
                        + "MAXREPORTEXECTIME 600 "
                        + "MAXNOREPORTRESULTROWS 32000 "
                        + "MAXNOELEMROWS 32000 "
                        + "MAXNOINTRESULTROWS 32000 "
                        + "MAXJOBSUSERACCT 100 "
                        + "MAXJOBSUSERSESSION 100 "
                        + "MAXEXECJOBSUSER 100 "
                        + "MAXJOBSPROJECT 1000 "
                        + "MAXUSERSESSIONSPROJECT 500 "
                        + "IN PROJECT \"RalreRix Tutorial\";",

                        "ALTER PROJECT CONFIGURATION "
                                + "PROJDRILLMAP \"Tutorial Standard Drill Map\" IN FOLDER "
                                + "\"\\Public Objects\\Drill Maps\" REPORTTPL \"Blank Report\" "
                                + "REPORTSHOWEMPTYTPL FALSE TEMPLATESHOWEMPTYTPL FALSE "
                                + "METRICSHOWEMPTYTPL FALSE "
                                + "IN PROJECT \"RalreRix Tutorial\";",

                        "ALTER STATISTICS DBINSTANCE \"Tutorial Data\" "
                                + "BASICSTATS ENABLED DETAILEDREPJOBS TRUE JOBSQL TRUE "
                                + "IN PROJECT \"RalreRix Tutorial\";"})
public void alterObject() throws ExecutorException {
        // The connection is checked once for both forms before dispatching to alterStatistics or
        // alterProjectConfigurations.
        ensureConnection(mIServerConnection);
        // object type 96 is the statistics configuration; anything else is the project configuration
        if (getObjectType() == 96)
            {
                mLogger.logMessage(26,
                        "Entering alterProjConfigStats()...");
                alterStatistics();
            }
            else
            {
                mLogger.logMessage(26,
                        "Entering alterProjConfigs()...");
                alterProjectConfigurations();
            }
    }

    @Override
    public ErrorHandler validateAlterObject()
            throws ExecutorException
    {
        // Both forms need a project name. Everything else depends on the object type and fills
        // only the Elements fields whose key is present, so keywords that were not given leave
        // fields at their Java defaults of false, 0 or null.
        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        if(getObjectType() == 96) {
            // DBINSTANCE is optional for statistics; when it is absent mDBInstName stays unset
            // here and alterStatistics falls back to the project's current statistics role.
            if (mPropertyCollection.containsKey(196)) {
                mElements.mDBInstName = mPropertyCollection.getTrimmedString(
                196);
                checkNonNullEmpty(mElements.mDBInstName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DBINSTANCE_NAME");
            }
            // Key 334 is read without a presence check; its value feeds the cross-check below,
            // while alterStatistics writes it only when key 334 is present.
            mElements.mBasicStats = mPropertyCollection.getBoolean(334);
            if (mPropertyCollection.containsKey(257))
                mElements.mReportJobs = mPropertyCollection.getBoolean(257);
            if (mPropertyCollection.containsKey(253))
                mElements.mDocJobs = mPropertyCollection.getBoolean(253);
            if (mPropertyCollection.containsKey(258))
                mElements.mJobSql = mPropertyCollection.getBoolean(258);
            if (mPropertyCollection.containsKey(256))
                mElements.mColTbl = mPropertyCollection.getBoolean(256);
            if (mPropertyCollection.containsKey(345))
                mElements.mPromptAns = mPropertyCollection.getBoolean(345);
            if (mPropertyCollection.containsKey(346))
                mElements.mSubscriptionDeliveries = mPropertyCollection.getBoolean(346);
            if (mPropertyCollection.containsKey(389))
                mElements.mInboxMsgs = mPropertyCollection.getBoolean(389);
            // detailed statistics options require basic statistics to be enabled
            if (!mElements.mBasicStats && (mElements.mReportJobs || mElements.mDocJobs || mElements.mJobSql || mElements.mColTbl || mElements.mPromptAns ||mElements.mSubscriptionDeliveries || mElements.mInboxMsgs))
                throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_STATS_INVALID_SETTINGS", (String[]) null));

            if (mPropertyCollection.containsKey(362))
                mElements.mSQLTimeout = mPropertyCollection.getInteger(362);
            // PURGETIMEOUT is bounded by -1 and 99999 with literal values, the same pair
            // GoverningRanges.PurgeTimeout gives for the TIMEOUT of PURGE STATISTICS.
            if (mPropertyCollection.containsKey(363))
            {
                mElements.mPurgeTimeout = mPropertyCollection.getInteger(363);
                checkRange(mElements.mPurgeTimeout, -1, 99999, "PURGETIMEOUT");
            }
        } else {
            // Project configuration form: each keyword is stored only when present, names must be
            // non-empty after trimming, and numbers go through checkRange with the matching
            // GoverningRanges bounds, so an out-of-range value is rejected here, before
            // alterProjectConfigurations writes anything.
            if (mPropertyCollection.containsKey(20))
                mElements.mDesc = mPropertyCollection.getTrimmedString(20);
            if (mPropertyCollection.containsKey(228))
            {
                mElements.mWHName = mPropertyCollection.getTrimmedString(228);
                checkNonNullEmpty(mElements.mWHName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_WAREHOUSE_TABLE_NAME");
            }
            // An empty default datamart name is reported with the same warehouse message used for
            // WAREHOUSE; the instance itself is looked up only while altering.
            if (mPropertyCollection.containsKey(564))
            {
                mElements.mDefaultWHName = mPropertyCollection.getTrimmedString(564);
                checkNonNullEmpty(mElements.mDefaultWHName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_WAREHOUSE_TABLE_NAME");
            }
            // Only non-emptiness is checked for the status file name; whether the file can be read
            // is tested later in alterProjectConfigurations.
            if (mPropertyCollection.containsKey(229))
            {
                mElements.mStatusHTMLFile = mPropertyCollection.getTrimmedString(229);
                checkNonNullEmpty(mElements.mStatusHTMLFile, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_STATUS_FILE_NAME");
            }
            if (mPropertyCollection.containsKey(230))
                mElements.mShowStatus = mPropertyCollection.getBoolean(230);
            if (mPropertyCollection.containsKey(231))
                mElements.mStatusOnTop = mPropertyCollection.getBoolean(231);
            // Only non-emptiness is checked for the document directory; whether it is an existing
            // directory is tested later with File.isDirectory.
            if (mPropertyCollection.containsKey(233))
            {
                mElements.mDocDir = mPropertyCollection.getTrimmedString(233);
                checkNonNullEmpty(mElements.mDocDir, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DOC_DIR_NAME");
            }
            // Example: MAXNOATTRELEMS 100000 lies above the MaxNoAttrElem bounds of -1 and 99999
            // and is rejected here; 1000, as in the command sample, passes.
            if (mPropertyCollection.containsKey(232))
            {
                mElements.mMaxNoAttrElem = mPropertyCollection.getInteger(232);
                checkRange(mElements.mMaxNoAttrElem, GoverningRanges.MaxNoAttrElem.mLow, GoverningRanges.MaxNoAttrElem.mHigh, "MAXNOATTRELEMS");
            }
            if (mPropertyCollection.containsKey(234))
                mElements.mUseWHLogin = mPropertyCollection.getBoolean(234);
            if (mPropertyCollection.containsKey(235))
                mElements.mEnableObjDel = mPropertyCollection.getBoolean(235);
            if (mPropertyCollection.containsKey(262))
            {
                mElements.mMaxReportExeTime = mPropertyCollection.getInteger(262);
                checkRange(mElements.mMaxReportExeTime, GoverningRanges.MaxReportExeTime.mLow, GoverningRanges.MaxReportExeTime.mHigh, "MAXREPORTEXECTIME");
            }
            // The scheduled execution time has no GoverningRanges entry of its own and is checked
            // against MaxReportExeTime, -1 to 999999, like MAXREPORTEXECTIME.
            if (mPropertyCollection.containsKey(415))
            {
                mElements.mMaxScheduleReportExecTime = mPropertyCollection.getInteger(415);
                checkRange(mElements.mMaxScheduleReportExecTime, GoverningRanges.MaxReportExeTime.mLow, GoverningRanges.MaxReportExeTime.mHigh, "MAXSCHEDULEREPORTEXECTIME");
            }
            if (mPropertyCollection.containsKey(236))
            {
                mElements.mMaxNoReportRows = mPropertyCollection.getInteger(236);
                checkRange(mElements.mMaxNoReportRows, GoverningRanges.MaxNoReportRows.mLow, GoverningRanges.MaxNoReportRows.mHigh, "MAXNOREPORTRESULTROWS");
            }
            if (mPropertyCollection.containsKey(404))
            {
                mElements.mMaxNoIntelligentCubeRows = mPropertyCollection.getInteger(404);
                checkRange(mElements.mMaxNoIntelligentCubeRows, GoverningRanges.MaxNoIntelligentCubeRows.mLow, GoverningRanges.MaxNoIntelligentCubeRows.mHigh, "MAXNOINTELLIGENTCUBERESULTROWS");
            }
            if (mPropertyCollection.containsKey(405))
            {
                mElements.mMaxNoDatamartRows = mPropertyCollection.getInteger(405);
                checkRange(mElements.mMaxNoDatamartRows, GoverningRanges.MaxNoDatamartRows.mLow, GoverningRanges.MaxNoDatamartRows.mHigh, "MAXNODATAMARTRESULTROWS");
            }
            if (mPropertyCollection.containsKey(237))
            {
                mElements.mMaxNoElemRows = mPropertyCollection.getInteger(237);
                checkRange(mElements.mMaxNoElemRows,GoverningRanges.MaxNoElemRows.mLow, GoverningRanges.MaxNoElemRows.mHigh, "MAXNOELEMROWS");
            }
            if (mPropertyCollection.containsKey(12))
            {
                mElements.mMaxNoIntResultRows = mPropertyCollection.getInteger(12);
                checkRange(mElements.mMaxNoIntResultRows, GoverningRanges.MaxNoIntResultRows.mLow, GoverningRanges.MaxNoIntResultRows.mHigh, "MAXNOINTRESULTROWS");
            }
            if (mPropertyCollection.containsKey(238))
            {
                mElements.mMaxJobsUserAcct = mPropertyCollection.getInteger(238);
                checkRange(mElements.mMaxJobsUserAcct, GoverningRanges.MaxJobsUserAcct.mLow, GoverningRanges.MaxJobsUserAcct.mHigh, "MAXJOBSUSERACCT");
            }
            if (mPropertyCollection.containsKey(239))
            {
                mElements.mMaxJobsUserSess = mPropertyCollection.getInteger(239);
                checkRange(mElements.mMaxJobsUserSess, GoverningRanges.MaxJobsUserSess.mLow, GoverningRanges.MaxJobsUserSess.mHigh, "MAXJOBSUSERSESSION");
            }
            if (mPropertyCollection.containsKey(240))
            {
                mElements.mMaxExeJobsUser = mPropertyCollection.getInteger(240);
                checkRange(mElements.mMaxExeJobsUser, GoverningRanges.MaxExeJobsUser.mLow, GoverningRanges.MaxExeJobsUser.mHigh, "MAXEXECJOBSUSER");
            }
            if (mPropertyCollection.containsKey(241))
            {
                mElements.mMaxJobsProj = mPropertyCollection.getInteger(241);
                checkRange(mElements.mMaxJobsProj, GoverningRanges.MaxJobsProj.mLow, GoverningRanges.MaxJobsProj.mHigh, "MAXJOBSPROJECT");
            }
            if (mPropertyCollection.containsKey(242))
            {
                mElements.mMaxUserSessProj = mPropertyCollection.getInteger(242);
                checkRange(mElements.mMaxUserSessProj, GoverningRanges.MaxUserSessProj.mLow, GoverningRanges.MaxUserSessProj.mHigh, "MAXUSERSESSIONSPROJECT");
            }
            if (mPropertyCollection.containsKey(395))
            {
                mElements.mMaxHLSubscriptions = mPropertyCollection.getInteger(395);
                checkRange(mElements.mMaxHLSubscriptions,GoverningRanges.MaxHLSubscriptions.mLow, GoverningRanges.MaxHLSubscriptions.mHigh, "MAXHISTLISTSUBSCRIPTIONS");
            }
            if (mPropertyCollection.containsKey(396))
            {
                mElements.mMaxCacheUpdSubscriptions = mPropertyCollection.getInteger(396);
                checkRange(mElements.mMaxCacheUpdSubscriptions, GoverningRanges.MaxCacheUpdSubscriptions.mLow, GoverningRanges.MaxCacheUpdSubscriptions.mHigh, "MAXCACHEUPDATESUBSCRIPTIONS");
            }
            if (mPropertyCollection.containsKey(397))
            {
                mElements.mMaxEmailSubscriptions = mPropertyCollection.getInteger(397);
                checkRange(mElements.mMaxEmailSubscriptions, GoverningRanges.MaxEmailSubscriptions.mLow, GoverningRanges.MaxEmailSubscriptions.mHigh, "MAXEMAILSUBSCRIPTIONS");
            }
            if (mPropertyCollection.containsKey(398))
            {
                mElements.mMaxFileSubscriptions = mPropertyCollection.getInteger(398);
                checkRange(mElements.mMaxFileSubscriptions, GoverningRanges.MaxFileSubscriptions.mLow, GoverningRanges.MaxFileSubscriptions.mHigh, "MAXFILESUBSCRIPTIONS");
            }
            if (mPropertyCollection.containsKey(399))
            {
                mElements.mMaxPrintSubscriptions = mPropertyCollection.getInteger(399);
                checkRange(mElements.mMaxPrintSubscriptions, GoverningRanges.MaxPrintSubscriptions.mLow, GoverningRanges.MaxPrintSubscriptions.mHigh, "MAXPRINTSUBSCRIPTIONS");
            }
            if (mPropertyCollection.containsKey(401))
            {
                mElements.mMaxMobileSubscriptions = mPropertyCollection.getInteger(401);
                checkRange(mElements.mMaxMobileSubscriptions, GoverningRanges.MaxMobileSubscriptions.mLow, GoverningRanges.MaxMobileSubscriptions.mHigh, "MAXMOBILESUBSCRIPTIONS");
            }
            // Bounds are 0 and 500, unlike the -1 lower bound most other limits use, so -1 is
            // rejected for interactive sessions per user.
            if (mPropertyCollection.containsKey(403))
            {
                mElements.mMaxInteractiveSessionsPerUser = mPropertyCollection.getInteger(403);
                checkRange(mElements.mMaxInteractiveSessionsPerUser, GoverningRanges.MaxInteractiveSessionsPerUser.mLow, GoverningRanges.MaxInteractiveSessionsPerUser.mHigh, "MAXINTERACTIVESESSIONSPERUSER");
            }
            // MaxFileSizeImport starts at 1, so a limit of 0 megabytes is rejected; the quota
            // below allows 0 to 99999.
            if (mPropertyCollection.containsKey(413))
            {
                mElements.mMaxFileSizeImport = mPropertyCollection.getInteger(413);
                checkRange(mElements.mMaxFileSizeImport, GoverningRanges.MaxFileSizeImport.mLow, GoverningRanges.MaxFileSizeImport.mHigh, "MAXFILESIZEIMPORT");
            }
            if (mPropertyCollection.containsKey(414))
            {
                mElements.mMaxQuotaImport = mPropertyCollection.getInteger(414);
                checkRange(mElements.mMaxQuotaImport, GoverningRanges.MaxQuotaImport.mLow, GoverningRanges.MaxQuotaImport.mHigh, "MAXQUOTAIMPORT");
            }
            // The folder key 54 is read only inside this block, so IN FOLDER given without
            // PROJDRILLMAP is ignored; when given, the folder name must be non-empty after
            // trimming.
            if (mPropertyCollection.containsKey(243))
            {
                mElements.mProjDrillMap = mPropertyCollection.getTrimmedString(243);
                checkNonNullEmpty(mElements.mProjDrillMap, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_DRILL_MAP");
                if (mPropertyCollection.containsKey(54))
                {
                    mElements.mDrillMapFolder = mPropertyCollection.getTrimmedString(54);
                    checkNonNullEmpty(mElements.mDrillMapFolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_FOLDER_NAME");
                }
            }

            // The cube file directory is stored without an emptiness check and later goes to
            // project setting 68 as given.
            if (mPropertyCollection.containsKey(410))
            {
                mElements.mIntelligentCubeFileDir = mPropertyCollection.getTrimmedString(410);
            }

            if (mPropertyCollection.containsKey(411))
            {
                mElements.mIntelligentCubeMaxRam = mPropertyCollection.getInteger(411);
                checkRange(mElements.mIntelligentCubeMaxRam, GoverningRanges.IntelligentCubeMaxRam.mLow, GoverningRanges.IntelligentCubeMaxRam.mHigh, "INTELLIGENTCUBEMAXRAM");
            }

            if (mPropertyCollection.containsKey(412))
            {
                mElements.mIntelligentCubeMaxNo = mPropertyCollection.getInteger(412);
                checkRange(mElements.mIntelligentCubeMaxNo, GoverningRanges.IntelligentCubeMaxNo.mLow, GoverningRanges.IntelligentCubeMaxNo.mHigh, "INTELLIGENTCUBEMAXNO");
            }

            // Each show-empty flag is stored independently of its template name, so either can be
            // changed without the other.
            if (mPropertyCollection.containsKey(245))
                mElements.mReportShowEmptyTPL = mPropertyCollection.getBoolean(245);
            if (mPropertyCollection.containsKey(244))
            {
                mElements.mReportTPL = mPropertyCollection.getTrimmedString(244);
                checkNonNullEmpty(mElements.mReportTPL, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_REPORT_TEMPLATE");
            }
            if (mPropertyCollection.containsKey(247))
                mElements.mTemplateShowEmptyTPL = mPropertyCollection.getBoolean(247);
            if (mPropertyCollection.containsKey(246))
            {
                mElements.mTemplateTPL = mPropertyCollection.getTrimmedString(246);
                checkNonNullEmpty(mElements.mTemplateTPL, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_TEMPLATE_TEMPLATE");
            }
            if (mPropertyCollection.containsKey(249))
                mElements.mMetricShowEmptyTPL = mPropertyCollection.getBoolean(249);
            if (mPropertyCollection.containsKey(248))
            {
                mElements.mMetricTPL = mPropertyCollection.getTrimmedString(248);
                checkNonNullEmpty(mElements.mMetricTPL, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_METRIC_TEMPLATE");
            }
            if (mPropertyCollection.containsKey(379))
                mElements.mDocShowEmptyTPL = mPropertyCollection.getBoolean(379);
            if (mPropertyCollection.containsKey(377))
            {
                mElements.mDocTPL = mPropertyCollection.getTrimmedString(377);
                checkNonNullEmpty(mElements.mDocTPL, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_METRIC_TEMPLATE");
            }
            if (mPropertyCollection.containsKey(380))
                mElements.mUseDocWIZ = mPropertyCollection.getBoolean(380);

            if (mPropertyCollection.containsKey(565))
            {
                mElements.mWaitTimeForPromptAnswers = mPropertyCollection.getInteger(565);
                checkRange(mElements.mWaitTimeForPromptAnswers, GoverningRanges.WaitTimeForPromptAnswers.mLow, GoverningRanges.WaitTimeForPromptAnswers.mHigh, "WAITTIMEFORPROMPTANSWERS");
            }

            if (mPropertyCollection.containsKey(566))
            {
                mElements.mWHExecTime = mPropertyCollection.getInteger(566);
                checkRange(mElements.mWHExecTime, GoverningRanges.WHExecutionTime.mLow, GoverningRanges.WHExecutionTime.mHigh, "WAREHOUSEEXECUTIONTIME");
            }

            if (mPropertyCollection.containsKey(567))
            {
                mElements.mSQLGenerationMem = mPropertyCollection.getInteger(567);
                checkRange(mElements.mSQLGenerationMem, GoverningRanges.SQLGenerationMem.mLow, GoverningRanges.SQLGenerationMem.mHigh, "SQLGENERATIONMEMORY");
            }

            // time to get mDataFetchingMem
            if (mPropertyCollection.containsKey(786))
            {
                mElements.mDataFetchingMem = mPropertyCollection.getInteger(786);
                checkRange(mElements.mDataFetchingMem, GoverningRanges.DataFetchingMem.mLow, GoverningRanges.DataFetchingMem.mHigh, "DATAFETCHINGMEMORY");
            }

            // The upload flag and its three channel flags, keys 788 to 790, are stored
            // independently; alterProjectConfigurations writes the channels only inside the block
            // for key 787, so channel flags without ENABLEFILEUPLOAD are not written.
            if (mPropertyCollection.containsKey(787))
            {
                mElements.mEnableFileUpload = mPropertyCollection.getBoolean(787);
            }

            if (mPropertyCollection.containsKey(788))
            {
                mElements.mEnableFileUploadViaHttpHttps = mPropertyCollection.getBoolean(788);
            }

            if (mPropertyCollection.containsKey(789))
            {
                mElements.mEnableFileUploadViaFtp = mPropertyCollection.getBoolean(789);
            }

            if (mPropertyCollection.containsKey(790))
            {
                mElements.mEnableFileUploadViaFile = mPropertyCollection.getBoolean(790);
            }

            if (mPropertyCollection.containsKey(568))
            {
                mElements.mInteractiveJobsPerProject = mPropertyCollection.getInteger(568);
                checkRange(mElements.mInteractiveJobsPerProject, GoverningRanges.MaxInteractiveJobsProj.mLow, GoverningRanges.MaxInteractiveJobsProj.mHigh, "INTERACTIVEJOBPERPROJECT");
            }

            // The cache encryption choice arrives as an integer and is later written to project
            // setting 87 unchanged.
            if (mPropertyCollection.containsKey(569))
            {
                mElements.mCacheEncryption = mPropertyCollection.getInteger(569);
            }

            if (mPropertyCollection.containsKey(570))
            {
                mElements.mDisableAutoExpirationOnDynamicDates= mPropertyCollection.getBoolean(570);
            }

            if (mPropertyCollection.containsKey(571))
            {
                mElements.mRerunMobileSubs = mPropertyCollection.getBoolean(571);
            }
            if (mPropertyCollection.containsKey(572))
            {
                mElements.mRerunEmailSubs = mPropertyCollection.getBoolean(572);
            }
            if (mPropertyCollection.containsKey(573))
            {
                mElements.mDisableCreatingMatchingCaches = mPropertyCollection.getBoolean(573);
            }
            if (mPropertyCollection.containsKey(574))
            {
                mElements.mKeepDocumentForManipulation = mPropertyCollection.getBoolean(574);
            }

            // Bounded by CACHEAUTOUNLOADTHRESHOLD, -1 to 999999, and later written to project
            // setting 144.
            if (mPropertyCollection.containsKey(767))
            {
                mElements.mCacheAutoUnloadThreshold = mPropertyCollection.getInteger(767);
                checkRange(mElements.mCacheAutoUnloadThreshold, GoverningRanges.CACHEAUTOUNLOADTHRESHOLD.mLow, GoverningRanges.CACHEAUTOUNLOADTHRESHOLD.mHigh, "CACHEAUTOUNLOADTHRESHOLD");
            }

            if (mPropertyCollection.containsKey(575))
            {
                mElements.mCreateCubesByDatabaseConnection = mPropertyCollection.getBoolean(575);
            }

            if (mPropertyCollection.containsKey(576))
            {
                mElements.mLoadCubesOnStartup = mPropertyCollection.getBoolean(576);
            }

            if (mPropertyCollection.containsKey(577))
            {
                mElements.mLoadCubesOnPublication = mPropertyCollection.getBoolean(577);
            }

            // The email footer text is read with getString, not getTrimmedString as the names and
            // paths above are.
            if(mPropertyCollection.containsKey(614)){
            	mElements.mAppendEmailFooter = mPropertyCollection.getBoolean(614);
            }
            if(mPropertyCollection.containsKey(615)){
            	mElements.mEmailFooter = mPropertyCollection.getString(615);
            }
			if (mPropertyCollection
					.containsKey(616)) {
				mElements.mEnablePrintingRange = mPropertyCollection.getBoolean(616);
			}

			if (mPropertyCollection.containsKey(617)) {
				mElements.mDeliverSubscriptionWithNoData = mPropertyCollection.getBoolean(617);
			}

			if (mPropertyCollection
					.containsKey(618)) {
				mElements.mDeliverSubscriptionWithPartialResults = mPropertyCollection.getBoolean(618);
			}

            // SCALE is only range-checked here, between -1 and 99999, into a local value; the
            // image watermark step reads key 554 again when it writes ImageScale.
            if (mPropertyCollection.containsKey(554)) {
                int undelTime =
                        mPropertyCollection.getInteger(554);
                checkRange(undelTime, -1, 99999, "SCALE");
            }
            // Every schedule name must be non-empty; whether each one exists is decided later in
            // findScheduleTriggers, where unknown names only produce warnings.
            if(mPropertyCollection.containsKey(261)) {
                mScheduleList = mPropertyCollection.getStringList(261);
                for (String str : mScheduleList) {
                    checkNonNullEmpty(str, "IDS_CMDMGR_MAEXEC_PLEASE_ENTER_VALID_SCHEDULE_NAME");
                }
            }
        }

        return ErrorHandler.SUCCESS;
    }

	/**
	 * Purges project-level server statistics.
	 * 
	 * @throws ExecutorException			When there is a problem with validation or execution of the command.
	 * 
	 * @mmdoc.command PURGE STATISTICS
	 * @mmdoc.desc This command purges project-level server statistics.
	 * @mmdoc.segment Purging Project-level Server Statistics
	 * @mmdoc.syntax PURGE STATISTICS FROM <start_date> TO <end_date> [TIMEOUT <seconds>] IN PROJECT "<project_name>";
	 * @mmdoc.sample PURGE STATISTICS FROM 4/1/2002 TO 5/1/2002 IN PROJECT "RalreRix Tutorial";
	 */
	@Override
	@CommandDocumentation(
			syntax="PURGE STATISTICS FROM <start_date> TO <end_date> [TIMEOUT <seconds>] IN PROJECT \"<project_name>\";",
			samples= {
					"PURGE STATISTICS FROM 4/1/2002 TO 5/1/2002 IN PROJECT \"RalreRix Tutorial\";"
			})
	public void deleteAllObject() throws ExecutorException {
		// Purges statistics between the validated start and end dates for the project behind the
		// project connection, temporarily raising the shared cluster admin request timeout so the
		// client waits longer than the timeout handed to the server.
		mLogger.logMessage(26, "Enter purgeStatistics(...)");
		ensureConnection(mIServerConnection);
		ProjectConnection projConn = mIServerConnection.getProjectConnection(
				mElements.mProjectName);

    	WebClusterAdmin webClusterAdmin = WebObjectsFactory.getInstance().getClusterAdmin();
        // Kept so the finally block can put back the original cluster admin timeout whether or not
        // the purge succeeds.
        int originalRequestTimeOut = webClusterAdmin.getRequestTimeOutMillis();		
        // we want the WCG timeout to be higher than the IServer timeout		
        int requestTimeOut = mElements.mTimeOut * 1000;
        // Example: the default TIMEOUT of 10 seconds gives 10 * 1000 + 3000 = 13000 milliseconds,
        // three seconds longer than the purge timeout passed to the server.
        requestTimeOut += 3000;
        webClusterAdmin.setRequestTimeOutMillis(requestTimeOut);
        
		// Obtained before the try so the finally block can release it after either outcome.
		ServerControlSource serverControlSource = ServerControlSource.getInstance();
		try {
			// Passes the project name reported by the connection, not the one typed in the
			// command, along with the timeout in seconds and the two validated dates.
			serverControlSource.purgeServerStatistics(projConn.getServerSession(), mElements.mStartDate, mElements.mEndDate, mElements.mTimeOut, projConn.getProjectName());
			Message successMsg = new Message(
					3, 
					"IDS_CMDMGR_MAEXEC_PURGE_STATS_PROJECT_LEVEL_SUCCESS", 
					new String[] {mElements.mProjectName}, 
					this);
			mOutputProcessor.processMessage(successMsg);	
			
		} catch (ServerConfigException e) {
			// Configuration and object-layer failures are wrapped the same way with severity 8;
			// the finally block still runs for both.
			throw new ExecutorException(new ErrorHandler(8, e));
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		} finally {
			// Release and timeout restore also run when an ExecutorException escapes, so later
			// callers of WebClusterAdmin see the original timeout again.
			serverControlSource.release();
			webClusterAdmin.setRequestTimeOutMillis(originalRequestTimeOut);
		}		
	}

	@Override
	public ErrorHandler validateDeleteAllObject() throws ExecutorException {
				
		// Reads the project name, the start date from key 103 and the end date from key 27; both
		// dates come from getDate and are compared with Date.after below.
		mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
		checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		mElements.mStartDate = mPropertyCollection.getDate(103);		
		mElements.mEndDate = mPropertyCollection.getDate(27);		
		
		// make sure the start date is not after the end date
		if (mElements.mStartDate.after(mElements.mEndDate)) {
			// Equal dates pass because after is false for the same instant: FROM 5/1/2002 TO
			// 5/1/2002 is accepted, while FROM 5/2/2002 TO 5/1/2002 is rejected.
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_END_DATE_BEFORE_START_DATE", (String[])null);
		}		
		
		// get the timeout
		mElements.mTimeOut = 10;
		// The timeout is set to 10 on every validation, so a TIMEOUT from an earlier command on
		// this instance does not carry over; a given TIMEOUT must lie within PurgeTimeout, -1 to
		// 99999.
		if (mPropertyCollection.containsKey(216)) {
			mElements.mTimeOut = mPropertyCollection.getInteger(216);		
			checkRange(mElements.mTimeOut, GoverningRanges.PurgeTimeout.mLow, GoverningRanges.PurgeTimeout.mHigh, "TIMEOUT");
		} 

		
		return ErrorHandler.SUCCESS;
	}

	/**
	 *  This is the method to do the actual job on alter action, to alter the project config
	 */
	private void alterProjectConfigurations()
			throws ExecutorException {

		// Applies only the settings present in the command, in a fixed order: project object edits
		// saved with saveObject, named web properties each saved right away, numbered project
		// settings, schedules, and finally saveObject on the server definition. Steps already run
		// are not undone if a later step throws, for example when a template name is not found.
		try {
			// First retrieve the web server definition.
			WebServerDef webServerDef = mIServerConnection.getObjectSource().getActiveServerDef();

			// retrieve the project side objects
			ProjectConnection projectConnection = mIServerConnection.getProjectConnection(mElements.mProjectName);
			// The instance comes from the project connection; its DSS ID then selects the matching
			// reference in the server definition, from which both the settings and ProjConfigProps
			// are taken.
			WebProjectInstance projectInstance = projectConnection.getWebProjectInstance();

			// retrieve the project reference
			WebProjectReference webProjectReference = webServerDef.getProjectReferences().itemByID(projectInstance
					.getProjectDSSID());

			// retrieve the project settings
			WebProjectSettings projectSettings = webProjectReference.getProjectSettings();

			// Get access to all the project properties.
			ProjConfigProps webProperties = new ProjConfigProps(webProjectReference);

			// if user wants to alter the description.
			if (mElements.mDesc != null) {
				// populate runs before setDescription, the same order used for every WebProject
				// edited in this method, and the project is saved at once rather than with the
				// final save.
				WebProject project = projectInstance.getProjectInfo();
				project.populate();
				project.setDescription(mElements.mDesc);
				mIServerConnection.saveObject(project);
			}

			// if user wants to alter the project level drill map.
			if (mPropertyCollection.containsKey(243)) {

				// if no folder was given, take it from the drill map name.
				if (mElements.mDrillMapFolder == null) {

					// position of the last backslash separating folder and drill map name.
					int lastindex = mElements.mProjDrillMap.lastIndexOf("\\");

					// the name holds both the folder and the drill map.
					if (lastindex >= 0) {

						// extract the folder name from the variable.
						mElements.mDrillMapFolder = mElements.mProjDrillMap.substring(0, lastindex);

						// extract the drill map name from the variable.
						mElements.mProjDrillMap = mElements.mProjDrillMap.substring(lastindex + 1, mElements.mProjDrillMap
								.length());

					}

				}

				// Retrieve the drill map.
				WebObjectInfo drillMap = projectConnection.retrieveObjectWithBasicInfo(
						mElements.mProjDrillMap, mElements.mDrillMapFolder, 56);

				// if the drill map is not there then throw an error.
				if (drillMap == null) {

					// if the user has not specified the folder.
					if (mElements.mDrillMapFolder == null) {
						// Reached when neither IN FOLDER nor a backslash in the name gave a
						// folder. A name such as \Public Objects\Drill Maps\Tutorial Standard
						// Drill Map would instead have been split at its last backslash into
						// folder \Public Objects\Drill Maps and name Tutorial Standard Drill Map,
						// and a miss would use the folder message below.
						throw new ExecutorException(new ErrorHandler(8,
								"IDS_CMDMGR_MAEXEC_PROJ_DRILL_MAP_NOT_FOUND", new String[] {
										mElements.mProjDrillMap, mElements.mProjectName }));
					}

					// if the user has specified the folder then this error is thrown.
					throw new ExecutorException(new ErrorHandler(8,
							"IDS_CMDMGR_MAEXEC_PROJ_DRILL_MAP_IN_FOLDER_NOT_FOUND", new String[] {
									mElements.mProjDrillMap, mElements.mDrillMapFolder, mElements.mProjectName }));

				}

				// retrieve the project info object.
				WebProject project = projectInstance.getProjectInfo();

				// populate the project info before changing it.
				project.populate();

				// set the default drill map of the project.
				project.setDefaultDrillMap(drillMap);

				// save the project.
				mIServerConnection.saveObject(project);

			}

			// DrillImmediate
			if (mPropertyCollection.containsKey(485)) {
				// Both drill flags are read straight from the collection rather than from
				// Elements; the listing reads them back under the same PreferenceSet names with
				// getBitWiseBooleanValue.
				WebProperty prop = webProperties.getWebProperty("PreferenceSet", "DrillImmediate");
				prop.setValue(getBitWiseStringValue(mPropertyCollection.getBoolean(485)));
				prop.save();

			}

			// Sort Drill Paths
			if (mPropertyCollection.containsKey(486)) {
				WebProperty prop = webProperties.getWebProperty("PreferenceSet", "SortDrillPaths");
				prop.setValue(getBitWiseStringValue(mPropertyCollection.getBoolean(486)));
				prop.save();

			}

			// Show template empty report
			if (mPropertyCollection.containsKey(245)) {
				// Writes the flag stored by validateAlterObject; testing the key first keeps an
				// absent keyword from overwriting the stored value with the default false.
				WebProperty prop = webProperties.getWebProperty("ObjectTemplateProperties", "ShowReportEmptyTemplate");
				prop.setValue(getBitWiseStringValue(mElements.mReportShowEmptyTPL));
				prop.save();
			}

			// default report template
			if (mElements.mReportTPL != null) {

				// Retrieve the report template name.
				WebFolder folder = projectConnection.getFolder(16);
				// Looked up in folder 16 with type code 3; the stored value is the template's ID,
				// not its name, and the listing turns the ID back into a name with the same type
				// code 3.
				WebObjectInfo tpl = projectConnection.retrieveObject(mElements.mReportTPL, folder, 3, 2, 2);

				// if the template is not there then give an error.
				if (tpl == null) {
					throw new ExecutorException(new ErrorHandler(8,
							"IDS_CMDMGR_MAEXEC_TEMPLATE_NOT_FOUND", new String[] {
									mElements.mReportTPL, mElements.mProjectName }));

				} else {

					// retrieve the property
					WebProperty prop = webProperties.getWebProperty("ObjectTemplateProperties",
							"DefaultReportTemplate");
					// The ID is saved immediately, so a later error in this method does not undo
					// the new default report template.
					prop.setValue(tpl.getID());
					prop.save();

				}
			}

			// Show template empty template
			if (mPropertyCollection.containsKey(247)) {
				WebProperty prop = webProperties.getWebProperty("ObjectTemplateProperties",
						"ShowTemplateEmptyTemplate");
				prop.setValue(getBitWiseStringValue(mElements.mTemplateShowEmptyTPL));
				prop.save();
			}

			// default template  template
			if (mElements.mTemplateTPL != null) {

				// Retrieve the template  template name.
				WebFolder folder = projectConnection.getFolder(18);
				// Same pattern with folder 18 and type code 2; the listing resolves
				// DefaultTemplateTemplate with type code 2 as well.
				WebObjectInfo tpl = projectConnection.retrieveObject(mElements.mTemplateTPL, folder, 2, 2, 2);

				// if the template is not there then give an error.
				if (tpl == null) {
					throw new ExecutorException(new ErrorHandler(8,
							"IDS_CMDMGR_MAEXEC_TEMPLATE_NOT_FOUND", new String[] {
									mElements.mTemplateTPL, mElements.mProjectName }));

				} else {

					// retrieve the property
					WebProperty prop = webProperties.getWebProperty("ObjectTemplateProperties",
							"DefaultTemplateTemplate");
					prop.setValue(tpl.getID());
					prop.save();

				}
			}

			// Show metric empty template
			if (mPropertyCollection.containsKey(249)) {
				WebProperty prop = webProperties.getWebProperty("ObjectTemplateProperties", "ShowMetricEmptyTemplate");
				prop.setValue(getBitWiseStringValue(mElements.mMetricShowEmptyTPL));
				prop.save();
			}

			// default metric template
			if (mElements.mMetricTPL != null) {

				// Retrieve the metric template name.
				WebFolder folder = projectConnection.getFolder(14);
				// Same pattern with folder 14 and type code 4, which the listing also uses for
				// DefaultMetricTemplate.
				WebObjectInfo tpl = projectConnection.retrieveObject(mElements.mMetricTPL, folder, 4, 2, 2);

				// if the template is not there then give an error.
				if (tpl == null) {
					throw new ExecutorException(new ErrorHandler(8,
							"IDS_CMDMGR_MAEXEC_TEMPLATE_NOT_FOUND", new String[] {
									mElements.mMetricTPL, mElements.mProjectName }));

				} else {

					// retrieve the property
					WebProperty prop = webProperties.getWebProperty("ObjectTemplateProperties",
							"DefaultMetricTemplate");
					prop.setValue(tpl.getID());
					prop.save();

				}
			}

			// Show document empty template
			if (mPropertyCollection.containsKey(379)) {
				WebProperty prop = webProperties.getWebProperty("ObjectTemplateProperties",
						"ShowDocumentEmptyTemplate");
				prop.setValue(getBitWiseStringValue(mElements.mDocShowEmptyTPL));
				prop.save();
			}

			// default document template
			if (mElements.mDocTPL != null) {

				// Retrieve the document template name.
				WebFolder folder = projectConnection.getFolder(60);
				// Same pattern with folder 60 and type code 55, which the listing also uses for
				// DefaultDocumentTemplate.
				WebObjectInfo tpl = projectConnection.retrieveObject(mElements.mDocTPL, folder, 55, 2, 2);

				// if the template is not there then give an error.
				if (tpl == null) {
					throw new ExecutorException(new ErrorHandler(8,
							"IDS_CMDMGR_MAEXEC_TEMPLATE_NOT_FOUND", new String[] {
									mElements.mDocTPL, mElements.mProjectName }));

				} else {

					// retrieve the property
					WebProperty prop = webProperties.getWebProperty("ObjectTemplateProperties",
							"DefaultDocumentTemplate");
					prop.setValue(tpl.getID());
					prop.save();

				}
			}

			// Show Document Wizard
			if (mPropertyCollection.containsKey(380)) {
				// The document wizard flag shares the ObjectTemplateProperties set with the
				// template entries above but is written independently of them.
				WebProperty prop = webProperties.getWebProperty("ObjectTemplateProperties", "ShowDocumentWizard");
				prop.setValue(getBitWiseStringValue(mElements.mUseDocWIZ));
				prop.save();

			}

			// project status
			if (mPropertyCollection.containsKey(230)) {
				// SHOWSTATUS and STATUSONTOP are independent keywords; each is written only when
				// present, using the flags stored during validation.
				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "ShowProjectStatus");
				prop.setValue(getBitWiseStringValue(mElements.mShowStatus));
				prop.save();

			}

			// Show project status at TOP
			if (mPropertyCollection.containsKey(231)) {
				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "ShowProjectStatusAtTop");
				prop.setValue(getBitWiseStringValue(mElements.mStatusOnTop));
				prop.save();

			}

			// file identified by which project status is reflected
			if (mElements.mStatusHTMLFile != null) {

				// check whether the file is readable or not
				if (FileUtilities.fileCanBeRead(mElements.mStatusHTMLFile) == null) {
					// A null result from fileCanBeRead is treated as unreadable, and the check
					// runs before the property is fetched, so nothing is written for a bad path.
					throw new ExecutorException(new ErrorHandler(8,
							"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_READABLE_FILE", new String[] {
								mElements.mStatusHTMLFile }));
				}

				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "ProjectStatus");
				try {
					// The text FileUtilities.getContents returns, with UTF-8 passed as the
					// encoding, becomes the ProjectStatus value that the listing later shows
					// unchanged; a read failure is reported without the underlying message.
					prop.setValue(FileUtilities.getContents(new File(mElements.mStatusHTMLFile), true, "UTF-8"));
					prop.save();
				} catch (IOException e) {
					throw new ExecutorException(new ErrorHandler(8,
							"IDS_UTILS_FILE_READ_EXCEPTION", (String[]) null));
				}

			}
			
			// Header left for PDF
			if (mPropertyCollection.containsKey(487)) {
				// The six PDF header and footer texts are written with getString exactly as given,
				// each into its own AdminHeader or AdminFooter entry of ExportPDFSettings, and the
				// listing returns them without conversion.
				WebProperty prop = webProperties.getWebProperty("ExportPDFSettings", "AdminHeaderLeft");
				prop.setValue(mPropertyCollection.getString(487));
				prop.save();
			}

			// Header center for PDF
			if (mPropertyCollection.containsKey(488)) {
				WebProperty prop = webProperties.getWebProperty("ExportPDFSettings", "AdminHeaderCenter");
				prop.setValue(mPropertyCollection.getString(488));
				prop.save();
			}

			// Header right for PDF
			if (mPropertyCollection.containsKey(489)) {
				WebProperty prop = webProperties.getWebProperty("ExportPDFSettings", "AdminHeaderRight");
				prop.setValue(mPropertyCollection.getString(489));
				prop.save();
			}

			// Footer left for PDF
			if (mPropertyCollection.containsKey(490)) {
				WebProperty prop = webProperties.getWebProperty("ExportPDFSettings", "AdminFooterLeft");
				prop.setValue(mPropertyCollection.getString(490));
				prop.save();
			}

			// Footer center for PDF
			if (mPropertyCollection.containsKey(491)) {
				WebProperty prop = webProperties.getWebProperty("ExportPDFSettings", "AdminFooterCenter");
				prop.setValue(mPropertyCollection.getString(491));
				prop.save();
			}

			// Footer right for PDF
			if (mPropertyCollection.containsKey(492)) {
				WebProperty prop = webProperties.getWebProperty("ExportPDFSettings", "AdminFooterRight");
				prop.setValue(mPropertyCollection.getString(492));
				prop.save();
			}

			// Header for export
			if (mPropertyCollection.containsKey(493)) {
				// Export header and footer share the ExportProperties set with the compatibility
				// flag, the header mode and the flash format written below.
				WebProperty prop = webProperties.getWebProperty("ExportProperties", "AdminHeader");
				prop.setValue(mPropertyCollection.getString(493));
				prop.save();
			}

			// Footer for export
			if (mPropertyCollection.containsKey(494)) {
				WebProperty prop = webProperties.getWebProperty("ExportProperties", "AdminFooter");
				prop.setValue(mPropertyCollection.getString(494));
				prop.save();
			}

			// Use FormulaOne for export
			if (mPropertyCollection.containsKey(495)) {
				// EXPORTCOMPATIBILITYMODE is stored in ExportUseFormulaOne as 1 or 0, and the
				// listing reads that same entry back for the compatibility column.
				WebProperty prop = webProperties.getWebProperty("ExportProperties", "ExportUseFormulaOne");
				prop.setValue(getBitWiseStringValue(mPropertyCollection.getBoolean(495)));
				prop.save();
			}

			// Excel header mode, stored inverted
			if (mPropertyCollection.containsKey(496)) {
				// Example: MERGEHEADERS TRUE stores 0 and FALSE stores 1; the listing negates what
				// it reads, so it shows the keyword as it was given.
				WebProperty prop = webProperties.getWebProperty("ExportProperties", "ExcelHeaderMode");
				prop.setValue(getBitWiseStringValue(!mPropertyCollection.getBoolean(496)));
				prop.save();
			}

			// Flash export file format
			if (mPropertyCollection.containsKey(497)) {
				WebProperty prop = webProperties.getWebProperty("ExportProperties", "FlashExportFileFormat");
				// The flash format keyword arrives as an integer and is stored as its decimal
				// text; the listing returns it through getIntValue.
				prop.setValue("" + mPropertyCollection.getInteger(497));
				prop.save();
			}
			
			// Create profile folders
			if (mPropertyCollection.containsKey(498)) {
				// CREATEUSERPROFILEATLOGIN is stored in CreateProfile of ProfileObjectFolders,
				// which the listing shows as a single top-level boolean.
				WebProperty prop = webProperties.getWebProperty("ProfileObjectFolders", "CreateProfile");
				prop.setValue(getBitWiseStringValue(mPropertyCollection.getBoolean(498)));
				prop.save();
			}

			// filter details format
			boolean saveFilterDetails = false;
			// The whole filter details format is one string property. It is parsed into
			// FilterDetails before any change, so keys not mentioned in this command keep their
			// stored values when the string is rebuilt.
			WebProperty filterDetailsProp = webProperties.getWebProperty("FilterDetailsFormatProperties",
					"FilterDetailsFormat");
			// A blank stored value makes readValues start from the built-in default string
			// instead.
			FilterDetails.readValues(filterDetailsProp.getValue());

			for (FilterDetails filterdetail : FilterDetails.values()) {
				// Each FilterDetails constant carries its own command key, so adding a constant is
				// enough to make a new key alterable here without touching this loop.
				if (mPropertyCollection.containsKey(filterdetail.getPropertyEnum())) {
					String value = "";
					// Booleans become 1 or 0, strings and predefined list choices are taken with
					// getString, and integers are formatted in decimal.
					switch (filterdetail.getType()) {
						case TYPE_BOOLEAN:
							value = getBitWiseStringValue(mPropertyCollection.getBoolean(filterdetail.getPropertyEnum()));
							break;
						case TYPE_STRING:
						case TYPE_PREDEFINE_LIST:
							value = mPropertyCollection.getString(filterdetail.getPropertyEnum());
							break;
						case TYPE_INTEGER:
							value = Integer.toString(mPropertyCollection.getInteger(filterdetail.getPropertyEnum()));
							break;
						default:
							break;
					}

					// Each new value passes through getHTMLEncodedString before it is stored on
					// the enum constant that getValues later writes out.
					filterdetail.setValue(getHTMLEncodedString(value));
					saveFilterDetails = true;
				}
			}
			// The property is written only if at least one key was present, and getValues then
			// emits every key in declaration order, not just the changed ones.
			if (saveFilterDetails) {
				String filterDetails = FilterDetails.getValues();
				filterDetailsProp.setValue(filterDetails);
				filterDetailsProp.save();
			}

			// Watermark type only
			if (mPropertyCollection.containsKey(546)) {
				// NOWATERMARK, text and image keys are tested in that order with else-if, so only
				// one watermark form is applied per command, writing WatermarkType 1, 2 or 3
				// respectively.
				WebProperty watermarkTypeProp = webProperties.getWebProperty("WatermarkProperties", "WatermarkType");
				watermarkTypeProp.setValue("1");
				watermarkTypeProp.save();
			}
			// Text watermark
			else if (mPropertyCollection.containsKey(547)) {
				WebProperty watermarkTypeProp = null;
				WebProperty watermarkTextProp = null;
				WebProperty watermarkFontSizeProp = null;
				WebProperty watermarkWashoutProp = null;
				WebProperty watermarkTextOrientationProp = null;

				// The text form writes five properties in turn, each saved immediately: the type
				// 2, the text from key 357, auto font size from key 549, washout from key 550 and
				// orientation from key 551.
				watermarkTypeProp = webProperties.getWebProperty("WatermarkProperties", "WatermarkType");
				watermarkTypeProp.setValue("2");
				watermarkTypeProp.save();

				// text
				watermarkTextProp = webProperties.getWebProperty("WatermarkProperties", "Text");
				// The watermark text is written with getString as given; the listing returns it
				// unchanged as WATERMARK_TEXT.
				watermarkTextProp.setValue(mPropertyCollection.getString(357));
				watermarkTextProp.save();

				// font size
				watermarkFontSizeProp = webProperties.getWebProperty("WatermarkProperties", "AutoFontSize");
				watermarkFontSizeProp.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(549)));
				watermarkFontSizeProp.save();

				// washout
				watermarkWashoutProp = webProperties.getWebProperty("WatermarkProperties", "TextWashout");
				watermarkWashoutProp.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(550)));
				watermarkWashoutProp.save();

				// text orientation
				watermarkTextOrientationProp = webProperties.getWebProperty("WatermarkProperties",
						"TextOrientation");
				watermarkTextOrientationProp.setValue("" + mPropertyCollection
						.getInteger(551));
				watermarkTextOrientationProp.save();
			}
			// Image watermark
			else if (mPropertyCollection.containsKey(552)) {
				WebProperty watermarkTypeProp = null;
				WebProperty imageSourceProp = null;
				WebProperty imageScaleProp = null;

				// watermark type
				watermarkTypeProp = webProperties.getWebProperty("WatermarkProperties", "WatermarkType");
				// The image form writes type 3, the source from key 553 and the scale from key
				// 554, the value range-checked as SCALE in validateAlterObject.
				watermarkTypeProp.setValue("3");
				watermarkTypeProp.save();

				// image source
				imageSourceProp = webProperties.getWebProperty("WatermarkProperties", "ImageSource");
				imageSourceProp.setValue(""
						+ mPropertyCollection.getString(553));
				imageSourceProp.save();

				// image scale
				imageScaleProp = webProperties.getWebProperty("WatermarkProperties", "ImageScale");
				// The scale is read as an integer and stored as decimal text; the listing returns
				// it through getIntValue.
				imageScaleProp.setValue(""
						+ mPropertyCollection.getInteger(554));
				imageScaleProp.save();
			}

			// DocumentsCanOverwrite is outside the else-if chain, so it can be set with or without
			// a watermark clause in the same command.
			if (mPropertyCollection.containsKey(555)) {
				WebProperty prop = webProperties.getWebProperty("WatermarkProperties", "DocumentsCanOverwrite");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(555)));
				prop.save();
			}

			// Web server
			if (mPropertyCollection.containsKey(556)) {
				// The web server text is stored as given in ProjectWebServer and returned as
				// WEBSERVER_MACRO by the listing.
				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "ProjectWebServer");
				prop.setValue(mPropertyCollection.getString(556));
				prop.save();
			}

			// Enable links in Flash
			if (mPropertyCollection.containsKey(557)) {
				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "EnableLinksInFlash");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(557)));
				prop.save();
			}

			// Document directory
			if ((mElements.mDocDir != null)) {
				// Checked on the machine running this code with File.isDirectory; a path that does
				// not exist or names a plain file is rejected before the property is written.
				File file = new File(mElements.mDocDir);
				if (!file.isDirectory()) {
					throw new ExecutorException(new ErrorHandler(8,
							"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DOC_DIR_NAME", new String[] {
								mElements.mDocDir }));
				}

				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "DocumentDirectory");
				prop.setValue(mElements.mDocDir);
				prop.save();
			}

			// Maximum no of elements to fetch per attribute
			if (mPropertyCollection.containsKey(232)) {
				// The value was range-checked against MaxNoAttrElem during validation and is
				// stored as decimal text, which the listing reads back with getIntValue.
				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "MaxElementFetch");
				prop.setValue(mElements.mMaxNoAttrElem + "");
				prop.save();
			}

			// Enable the advanced object deletion
			if (mPropertyCollection.containsKey(235)) {
				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties",
						"EnableAdvancedObjectDeletion");
				prop.setValue(getBitWiseStringValue(mElements.mEnableObjDel));
				prop.save();

			}

			// Custom style
			if (mPropertyCollection.containsKey(558)) {

				// Custom prompt styles live in the project source rather than in the project's web
				// properties, and each entry is changed on the server as the loop reaches it.
				WebPromptCustomStyles webPromptCustomStyles = projectConnection.getObjectsFactory().getProjectSource()
						.getPromptCustomStyles();

				// Each list element is a string array whose slots 0 to 3 hold the prompt type
				// keyword, the style name, the style value and the base style name.
				List customStyles = mPropertyCollection.getStringPairList(558);

				for (int i = 0; i < customStyles.size(); i++) {
					String[] customStyle = (String[]) customStyles.get(i);

					String promptTypeName = null;
					String promptType = customStyle[0];
					// Keywords are compared ignoring case; a keyword none of these branches
					// matches leaves promptTypeName null, which is passed to the remove and add
					// calls unchanged.
					if (promptType.equalsIgnoreCase("VALUEPROMPT")) {
						promptTypeName = "Constant";
					} else if (promptType.equalsIgnoreCase("OBJECTPROMPT")) {
						promptTypeName = "Object";
					} else if (promptType.equalsIgnoreCase("ELEMENTPROMPT")) {
						promptTypeName = "Element";
					} else if (promptType.equalsIgnoreCase("ATTRIBUTEQUALPROMPT")) {
						promptTypeName = "Attribute Qualification";
					} else if (promptType.equalsIgnoreCase("METRICQUALIFICATIONPROMPT")) {
						promptTypeName = "Metric Qualification";
					} else if (promptType.equalsIgnoreCase("HIERARCHYPROMPT")) {
						promptTypeName = "Hierarchical";
					}

					// Slot 1 becomes the custom style name and slot 2 the value passed as the last
					// argument of addCustomStyle.
					String customStyleName = customStyle[1];

					String customStyleValue = customStyle[2];

					String baseStyleName = customStyle[3];
					String[] baseStyleList = {"Option button", "Pull down", "List", "Tree", "Check box",
							"Text box", "Shopping cart"};

					// The seven allowed base styles are sorted so binarySearch can be used; the
					// search compares case-sensitively, so Pull down is accepted and pull down is
					// rejected with the base style error.
					Arrays.sort(baseStyleList);
					int index = Arrays.binarySearch(baseStyleList, baseStyleName);
					if (index < 0) {
						throw new ExecutorException(new ErrorHandler(8,
								"IDS_CMDMGR_MAEXEC_BASE_STYLE_NOT_FOUND", new String[] { baseStyleName }));
					}

					// Removing first turns the add into a replace; a failed removal, for example
					// when no style of that name exists yet, is caught so the add still runs.
					try {
						// Delete Style if exists
						webPromptCustomStyles.removeCustomStyle(promptTypeName, baseStyleName, customStyleName);
					} catch (WebObjectsException e) {
						System.out.println("Exception e");
					}

					// Add Style
					webPromptCustomStyles.addCustomStyle(promptTypeName, baseStyleName, customStyleName,
							customStyleValue);
				}
			}

			// Hierarchy prompt display
			if (mPropertyCollection.containsKey(561)) {
				// HierarchyPromptDisplay is written from key 561 as 1 or 0, and the listing shows
				// it as DISPLAY_ATTRIBUTE_HIERARCHY_PROMPT.
				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "HierarchyPromptDisplay");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(561)));
				prop.save();
			}

			// Project answer restriction for prompts
			if (mPropertyCollection.containsKey(562)) {
				// ENABLEPERSONALANSWERS goes into ProjectAnswerRestriction of PromptProperties,
				// the one prompt flag here outside DefaultProjectProperties.
				WebProperty prop = webProperties.getWebProperty("PromptProperties", "ProjectAnswerRestriction");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(562)));
				prop.save();
			}

			// This option allows project to switch between LeftToRight and RightToLeft
			// layout.
			if (mPropertyCollection.containsKey(563)) {
				// HasRightToLeft is written from key 563 and shown by the listing as the top-level
				// RIGHT_TO_LEFT boolean.
				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "HasRightToLeft");
				prop.setValue(getBitWiseStringValue(mPropertyCollection.getBoolean(563)));
				prop.save();
			}

			// Warehouse Name
			if (mElements.mWHName != null) {

				// check whether the warehouse is present or not
				WebDBRole dbRole = (WebDBRole) mIServerConnection.retrieveObjectWithBasicInfo(mElements.mWHName,
						29);

				// if not found throw an error.
				if (dbRole == null) {
					// The warehouse must exist as an object with type code 29 on the server
					// connection; a missing name stops the method here, while steps already saved
					// above remain.
					throw new ExecutorException(8,
							"IDS_CMDMGR_MAEXEC_WAREHOUSE_WAS_NOT_FOUND", mElements.mWHName);
				}

				// retrieve the project
				WebProject project = projectInstance.getProjectInfo();

				// set the DB role flag on the project
				int flags = project.getFlags();
				// 256 is the bit written as 0x100 in addObject and removeObject; here too it is
				// set on the project before populate and before setPrimaryDBRole.
				flags |= 256;
				project.setFlags(flags);

				// Populating all the fields of the project.
				project.populate();

				// Setting the Primary DB_ROLE
				project.setPrimaryDBRole(dbRole);
				// The project object is saved immediately, separately from the final save of the
				// server definition.
				mIServerConnection.saveObject(project);
			}

			// Warehouse credential source
			if (mPropertyCollection.containsKey(234)) {
				// WarehouseCredentialSource is written from mUseWHLogin and shown by the listing
				// as USEWHLOGINEXEC inside the database instance set.
				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties",
						"WarehouseCredentialSource");
				prop.setValue(getBitWiseStringValue(mElements.mUseWHLogin));
				prop.save();
			}
			
			// Default datamart warehouse
			if (mPropertyCollection.containsKey(564)) {

				// check whether the warehouse is present or not
				WebDBRole defaultDbRole = (WebDBRole) mIServerConnection.retrieveObjectWithBasicInfo(
						mElements.mDefaultWHName, 29);

				// if not found throw an error.
				if (defaultDbRole == null) {
					throw new ExecutorException(8,
							"IDS_CMDMGR_MAEXEC_WAREHOUSE_WAS_NOT_FOUND", mElements.mDefaultWHName);
				}

				// DefaultDatamartDBRole stores the role's ID, not its name; the listing fetches
				// the role by that ID with type code 29 and shows its display name.
				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "DefaultDatamartDBRole");
				prop.setValue(defaultDbRole.getID());
				prop.save();
			}

			// VLDB option
			if (mPropertyCollection.containsKey(578)) {
				// The merge choice arrives as an integer and is stored as decimal text under Merge
				// Security Filter in the VLDB Select set, which the listing reads with
				// getIntValue.
				WebProperty prop = webProperties.getWebProperty("VLDB Select", "Merge Security Filter");
				prop.setValue(Integer.toString(mPropertyCollection.getInteger(578)));
				prop.save();
			}

			// Attribute properties
			if (mPropertyCollection.containsKey(579)) {
				// Attribute flags for keys 579 to 586 are stored as 1 or 0 in AttributeProperties;
				// keys 587 to 589 further down are prefix strings stored as given.
				WebProperty prop = webProperties.getWebProperty("AttributeProperties", "ShowNumericColumns");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(579)));
				prop.save();
			}

			if (mPropertyCollection.containsKey(580)) {
				WebProperty prop = webProperties.getWebProperty("AttributeProperties", "ShowCharacterColumns");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(580)));
				prop.save();
			}

			if (mPropertyCollection.containsKey(581)) {
				WebProperty prop = webProperties.getWebProperty("AttributeProperties", "ShowBinaryColumns");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(581)));
				prop.save();
			}

			if (mPropertyCollection.containsKey(582)) {
				WebProperty prop = webProperties.getWebProperty("AttributeProperties", "ShowDateTimeColumns");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(582)));
				prop.save();
			}

			if (mPropertyCollection.containsKey(583)) {
				WebProperty prop = webProperties.getWebProperty("AttributeProperties", "ShowBigDecimalColumns");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(583)));
				prop.save();
			}

			if (mPropertyCollection.containsKey(584)) {
				WebProperty prop = webProperties.getWebProperty("AttributeProperties", "ReplaceSeparator");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(584)));
				prop.save();
			}

			if (mPropertyCollection.containsKey(585)) {
				WebProperty prop = webProperties.getWebProperty("AttributeProperties", "RemoveString");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(585)));
				prop.save();
			}

			if (mPropertyCollection.containsKey(586)) {
				WebProperty prop = webProperties.getWebProperty("AttributeProperties", "UCaseFirstLetter");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(586)));
				prop.save();
			}

			// The three prefix strings go into IDString, DESCString and LOOKUPString, which the
			// listing returns unchanged.
			if (mPropertyCollection.containsKey(587)) {
				WebProperty prop = webProperties.getWebProperty("AttributeProperties", "IDString");
				prop.setValue(mPropertyCollection.getString(587));
				prop.save();
			}

			if (mPropertyCollection.containsKey(588)) {
				WebProperty prop = webProperties.getWebProperty("AttributeProperties", "DESCString");
				prop.setValue(mPropertyCollection.getString(588));
				prop.save();
			}

			if (mPropertyCollection.containsKey(589)) {
				WebProperty prop = webProperties.getWebProperty("AttributeProperties", "LOOKUPString");
				prop.setValue(mPropertyCollection.getString(589));
				prop.save();
			}

			// Fact properties
			if (mPropertyCollection.containsKey(590)) {
				// Fact flags mirror the attribute flags under FactProperties, but have no
				// remove-ID entry and no prefix strings.
				WebProperty prop = webProperties.getWebProperty("FactProperties", "ShowNumericColumns");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(590)));
				prop.save();
			}

			if (mPropertyCollection.containsKey(591)) {
				WebProperty prop = webProperties.getWebProperty("FactProperties", "ShowCharacterColumns");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(591)));
				prop.save();
			}

			if (mPropertyCollection.containsKey(592)) {
				WebProperty prop = webProperties.getWebProperty("FactProperties", "ShowBinaryColumns");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(592)));
				prop.save();
			}

			if (mPropertyCollection.containsKey(593)) {
				WebProperty prop = webProperties.getWebProperty("FactProperties", "ShowDateTimeColumns");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(593)));
				prop.save();
			}

			if (mPropertyCollection.containsKey(594)) {
				WebProperty prop = webProperties.getWebProperty("FactProperties", "ShowBigDecimalColumns");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(594)));
				prop.save();
			}

			if (mPropertyCollection.containsKey(595)) {
				WebProperty prop = webProperties.getWebProperty("FactProperties", "ReplaceSeparator");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(595)));
				prop.save();
			}

			if (mPropertyCollection.containsKey(596)) {
				WebProperty prop = webProperties.getWebProperty("FactProperties", "UCaseFirstLetter");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(596)));
				prop.save();
			}
			// Column
			if (mPropertyCollection.containsKey(597)) {
				// VerifyCustomColumnName lives in ColumnProperties and is listed inside the SQL
				// generation set together with the attribute and fact flags.
				WebProperty prop = webProperties.getWebProperty("ColumnProperties", "VerifyCustomColumnName");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(597)));
				prop.save();
			}

			// VLDB Function
			WebProperty vldbNullProp = null;
			String vldbNullPropValue = "";
			String vldbNullPropValue1 = "";
			String vldbNullPropValue2 = "";
			// retrieve property
			vldbNullProp = webProperties.getWebProperty("VLDB Function", "Null Display");
			// Null Display packs two strings into one value, the outer join text first and the
			// empty text second, separated by the first comma.
			vldbNullPropValue = vldbNullProp.getValue();

			// the value holds two display strings separated by a comma
			if (vldbNullPropValue != null && !vldbNullPropValue.isEmpty()) {
				// Example: a stored value of N/A,- splits into N/A and -; everything after the
				// first comma, commas included, goes into the second part. A null or empty value
				// leaves both parts empty.
				vldbNullPropValue1 = vldbNullPropValue.substring(0, vldbNullPropValue.indexOf(","));
				vldbNullPropValue2 = vldbNullPropValue.substring(vldbNullPropValue.indexOf(",") + 1, vldbNullPropValue
						.length());
			}

			boolean vldbNullPropChanged = false;

			// Outer Join Display String
			if (mPropertyCollection.containsKey(598)) {
				// Each half can be changed alone; the other keeps the text split from the stored
				// value.
				vldbNullPropValue1 = mPropertyCollection.getString(598);
				vldbNullPropChanged = true;
			}

			// Empty Display String
			if (mPropertyCollection.containsKey(599)) {
				vldbNullPropValue2 = mPropertyCollection.getString(599);
				vldbNullPropChanged = true;
			}

			// The value is rebuilt only when at least one half changed; for example N/A,- with key
			// 598 set to Blank becomes Blank,- and the cross-tabulator text stays as it was.
			if (vldbNullPropChanged) {
				vldbNullProp.setValue(vldbNullPropValue1 + "," + vldbNullPropValue2);
				vldbNullProp.save();
			}

			// Display Null Replace
			if (mPropertyCollection.containsKey(600)) {
				// DisplayNullReplace is written as 1 or 0 and listed as REPLACENULLWHENSORTED.
				WebProperty prop = webProperties.getWebProperty("AnalyticalEngineProperties", "DisplayNullReplace");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(600)));
				prop.save();
			}

			// Null Replace Value
			if (mPropertyCollection.containsKey(601)) {
				WebProperty prop = webProperties.getWebProperty("AnalyticalEngineProperties",
						"DisplayNullReplaceValue");
				// The replacement value is read as an integer and stored as text, and the listing
				// returns the stored text as is.
				prop.setValue(""
						+ mPropertyCollection.getInteger(601));
				prop.save();
			}

			// Not Calculated Display String
			if (mPropertyCollection.containsKey(602)) {
				WebProperty prop = webProperties.getWebProperty("AnalyticalEngineProperties", "NotCalculatedDisplay");
				prop.setValue(mPropertyCollection.getString(602));
				prop.save();
			}

			// Missing Display String
			if (mPropertyCollection.containsKey(603)) {
				// Missing Display shares the VLDB Function set with Null Display but is a single
				// string written as given.
				WebProperty prop = webProperties.getWebProperty("VLDB Function", "Missing Display");
				prop.setValue(mPropertyCollection.getString(603));
				prop.save();
			}

			// VLDB Graph
			// Use Default Font
			if (mPropertyCollection.containsKey(604)) {
				WebProperty prop = webProperties.getWebProperty("GraphInfo", "UseDefaultFont");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(604)));
				prop.save();
			}

			// Default Font Charset
			if (mPropertyCollection.containsKey(605)) {
				WebProperty prop = webProperties.getWebProperty("GraphInfo", "DefaultFontCharset");
				// The character set name is turned into its numeric code by
				// getCharacterEncoding(String), and a name outside its list stores 1.
				prop.setValue(getCharacterEncoding(mPropertyCollection
						.getString(605))
						+ "");
				prop.save();
			}

			// Default Font Name
			if (mPropertyCollection.containsKey(606)) {
				// The font name is stored as given and listed unchanged as FONT.
				WebProperty prop = webProperties.getWebProperty("GraphInfo", "DefaultFontName");
				prop.setValue(mPropertyCollection.getString(606));
				prop.save();
			}

			// Use Zero for Nulls
			if (mPropertyCollection.containsKey(607)) {
				WebProperty prop = webProperties.getWebProperty("GraphInfo", "UseZerosForGraphNulls");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(607)));
				prop.save();
			}

			// Enhanced Series Effect Styles
			if (mPropertyCollection.containsKey(608)) {
				// The rounded effect choice is an integer code stored as decimal text and listed
				// through getIntValue.
				WebProperty prop = webProperties.getWebProperty("GraphInfo", "EnhancedSeriesEffectStyles");
				prop.setValue(""
						+ mPropertyCollection.getInteger(608));
				prop.save();
			}

			// Empty Report Message
			if (mPropertyCollection.containsKey(609)) {
				// The empty report message is stored as given in DefaultProjectProperties; the
				// flag below that controls it in documents lives in ExportPDFSettings instead.
				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "EmptyReportMessage");
				prop.setValue(mPropertyCollection.getString(609));
				prop.save();
			}

			// Display the empty report message in documents
			if (mPropertyCollection.containsKey(610)) {
				WebProperty prop = webProperties.getWebProperty("ExportPDFSettings",
						"DisplayEmptyReportMessageInRWD");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(610)));
				prop.save();
			}

			// Keep the current element on save
			if (mPropertyCollection.containsKey(611)) {
				// KEEPPAGEBYWHENSAVING is stored in KeepCurrentElementOnSave of the Template
				// Formatting set.
				WebProperty prop = webProperties.getWebProperty("Template Formatting", "KeepCurrentElementOnSave");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(611)));
				prop.save();
			}

			// Report save-as warning
			if (mPropertyCollection.containsKey(612)) {
				// The overwrite choice is an integer code stored as text; the listing returns it
				// through getIntValue as OVERWRITEWITHOLAPREPORTS.
				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "ReportSaveAs8iWarning");
				prop.setValue(""
						+ mPropertyCollection.getInteger(612));
				prop.save();
			}

			// Move sort keys with unit
			if (mPropertyCollection.containsKey(613)) {
				// MOVESORTKEYSWITHPIVOT goes into MoveSortKeysWithUnit of ProjectProperties, a set
				// used only for this flag here.
				WebProperty prop = webProperties.getWebProperty("ProjectProperties", "MoveSortKeysWithUnit");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(613)));
				prop.save();
			}
			

			// Maximum report execution time
			if (mPropertyCollection.containsKey(262)) {
				// Numbered project settings are only set in memory: unlike the web properties
				// above, no save is called per item, and the method ends with saveObject on the
				// server definition these settings were obtained from. The IDs match those
				// ProjectProperties reads, for example 1 for report execution time.
				projectSettings.getItemByID(1).setValue(
						Integer.toString(mElements.mMaxReportExeTime));
			}

			// Maximum scheduled report execution time
			if (mPropertyCollection.containsKey(415)) {
				// Setting 70 holds the scheduled execution time, listed as
				// MAXSCHEDULEREPORTEXECTIME.
				projectSettings.getItemByID(70).setValue(
						Integer.toString(mElements.mMaxScheduleReportExecTime));
			}

			// Maximum number of rows
			if (mPropertyCollection.containsKey(236)) {
				projectSettings.getItemByID(0).setValue(
						Integer.toString(mElements.mMaxNoReportRows));
			}

			// Maximum number of rows for Intelligent Cube manipulation
			if (mPropertyCollection.containsKey(404)) {
				projectSettings.getItemByID(72).setValue(
						Integer.toString(mElements.mMaxNoIntelligentCubeRows));
			}

			// Maximum number of result rows for Datamart
			if (mPropertyCollection.containsKey(405)) {
				projectSettings.getItemByID(73).setValue(
						Integer.toString(mElements.mMaxNoDatamartRows));
			}

			// Maximum number of element rows
			if (mPropertyCollection.containsKey(237)) {
				projectSettings.getItemByID(43).setValue(
						Integer.toString(mElements.mMaxNoElemRows));
			}

			// Maximum rows for intermediate results
			if (mPropertyCollection.containsKey(12)) {
				// MAXNOINTRESULTROWS comes from key 12 and goes to setting 57, which the listing
				// reads as MAXNOINTRESULTROWS.
				projectSettings.getItemByID(57).setValue(
						Integer.toString(mElements.mMaxNoIntResultRows));
			}

			// maximum jobs per user account
			if (mPropertyCollection.containsKey(238)) {
				projectSettings.getItemByID(4).setValue(
						Integer.toString(mElements.mMaxJobsUserAcct));
			}

			// maximum jobs awaiting results each user session
			if (mPropertyCollection.containsKey(239)) {
				projectSettings.getItemByID(5).setValue(
						Integer.toString(mElements.mMaxJobsUserSess));
			}

			// maximum parallel jobs per user
			if (mPropertyCollection.containsKey(240)) {
				projectSettings.getItemByID(56).setValue(
						Integer.toString(mElements.mMaxExeJobsUser));
			}

			// maximum jobs in this project
			if (mPropertyCollection.containsKey(241)) {
				projectSettings.getItemByID(6).setValue(
						Integer.toString(mElements.mMaxJobsProj));
			}

			// maximum user session
			if (mPropertyCollection.containsKey(242)) {
				projectSettings.getItemByID(7).setValue(
						Integer.toString(mElements.mMaxUserSessProj));
			}
			
			// maximum Interactive sessions per user
			if (mPropertyCollection.containsKey(403)) {
				projectSettings.getItemByID(85).setValue(
						Integer.toString(mElements.mMaxInteractiveSessionsPerUser));
			}

			// Intelligent Cube File Directory
			if (mPropertyCollection.containsKey(410)) {
				// The directory text is written as given, including an empty string, since
				// validation does not check it.
				projectSettings.getItemByID(68).setValue(
						mElements.mIntelligentCubeFileDir);
			}

			// Max RAM
			if (mPropertyCollection.containsKey(411)) {
				projectSettings.getItemByID(67).setValue(
						Integer.toString(mElements.mIntelligentCubeMaxRam));
			}

			// Max Number Cubes
			if (mPropertyCollection.containsKey(412)) {
				projectSettings.getItemByID(66).setValue(
						Integer.toString(mElements.mIntelligentCubeMaxNo));
			}

			// Max File Size on Data Import
			if (mPropertyCollection.containsKey(413)) {
				// Settings 115 and 116 hold the import file size and quota, range-checked during
				// validation against MaxFileSizeImport and MaxQuotaImport.
				projectSettings.getItemByID(115).setValue(
						Integer.toString(mElements.mMaxFileSizeImport));
			}

			// Max User Quota on Data Import
			if (mPropertyCollection.containsKey(414)) {
				projectSettings.getItemByID(116).setValue(
						Integer.toString(mElements.mMaxQuotaImport));
			}

			// Time allowed to Prompt Users to answer
			if (mPropertyCollection.containsKey(565)) {
				projectSettings.getItemByID(74).setValue(
						Integer.toString(mElements.mWaitTimeForPromptAnswers));
			}

			// Warehouse execution time
			if (mPropertyCollection.containsKey(566)) {
				projectSettings.getItemByID(97).setValue(
						Integer.toString(mElements.mWHExecTime));
			}

			// SQL generation memory limit
			if (mPropertyCollection.containsKey(567)) {
				projectSettings.getItemByID(102).setValue(
						Integer.toString(mElements.mSQLGenerationMem));
			}

			// Data fetching memory limit
			if (mPropertyCollection.containsKey(786)) {
				projectSettings.getItemByID(119).setValue(
						Integer.toString(mElements.mDataFetchingMem));
			}
			
			// Allow file upload on incoming web requests
			if (mPropertyCollection.containsKey(787)) {
				// Example: ENABLEFILEUPLOAD TRUE FTP sets 128 to 1 and settings 129, 130 and 131
				// to 0, 1 and 0; ENABLEFILEUPLOAD TRUE alone gives 1, 1 and 0; FALSE writes 0 to
				// all three channels whatever channel flags were given.
				projectSettings.getItemByID(128).setValue(
						getBitWiseStringValue(mElements.mEnableFileUpload));
				// with no upload channel chosen, web and FTP uploads are allowed
				if (mElements.mEnableFileUpload) {
					if (!mElements.mEnableFileUploadViaHttpHttps && !mElements.mEnableFileUploadViaFtp
							&& !mElements.mEnableFileUploadViaFile) {
						projectSettings.getItemByID(129).setValue("1");
						projectSettings.getItemByID(130).setValue("1");
						projectSettings.getItemByID(131).setValue("0");
					} else {
						projectSettings.getItemByID(129).setValue(
								getBitWiseStringValue(mElements.mEnableFileUploadViaHttpHttps));
						projectSettings.getItemByID(130).setValue(
								getBitWiseStringValue(mElements.mEnableFileUploadViaFtp));
						projectSettings.getItemByID(131).setValue(
								getBitWiseStringValue(mElements.mEnableFileUploadViaFile));
					}
				} else {
					projectSettings.getItemByID(129).setValue("0");
					projectSettings.getItemByID(130).setValue("0");
					projectSettings.getItemByID(131).setValue("0");
				}

			}

			// Maximum interactive jobs per project, limited by the maximum jobs in the project
			if (mPropertyCollection.containsKey(568)) {
				// Setting 6 is read after its own update earlier in this method, so a
				// MAXJOBSPROJECT in the same command is the limit used: MAXJOBSPROJECT 1000 with
				// INTERACTIVEJOBPERPROJECT 1200 fails, while 800 passes.
				WebProjectSetting maxProjectSettings = projectSettings
						.getItemByID(6);
				int maxProjectJobs = Integer.parseInt(maxProjectSettings.getValue());
				if (mElements.mInteractiveJobsPerProject > maxProjectJobs) {
					throw new ExecutorException(8,
							"IDS_CMDMGR_MAEXEC_INTERACTIVE_JOBS_PER_PROJECT_LIMIT_PROJ_JOBS", maxProjectSettings
									.getValue());
				}

				projectSettings.getItemByID(69).setValue(
						Integer.toString(mElements.mInteractiveJobsPerProject));
			}

			// Encryption of the cache
			if (mPropertyCollection.containsKey(569)) {
				// Setting 87 receives the encryption code unchanged, and the listing returns it as
				// CACHEENCRYPTION through getIntValue.
				projectSettings.getItemByID(87).setValue(
						Integer.toString(mElements.mCacheEncryption));
			}

			// Disable Automatic Cache Expiration on the Use of Dynamic Dates
			if (mPropertyCollection.containsKey(570)) {
				projectSettings.getItemByID(100).setValue(
						getBitWiseStringValue(mElements.mDisableAutoExpirationOnDynamicDates));
			}

			// Rerun Mobile Subscriptions on Schedule
			if (mPropertyCollection.containsKey(571)) {
				projectSettings.getItemByID(93).setValue(
						getBitWiseStringValue(mElements.mRerunMobileSubs));
			}

			// Rerun Subscriptions for an Email Trigger
			if (mPropertyCollection.containsKey(572)) {
				projectSettings.getItemByID(94).setValue(
						getBitWiseStringValue(mElements.mRerunEmailSubs));
			}

			// Disable Creating Matching Caches
			if (mPropertyCollection.containsKey(573)) {
				projectSettings.getItemByID(95).setValue(
						getBitWiseStringValue(mElements.mDisableCreatingMatchingCaches));
			}

			// Keep Document for Manipulation
			if (mPropertyCollection.containsKey(574)) {
				projectSettings.getItemByID(109).setValue(
						getBitWiseStringValue(mElements.mKeepDocumentForManipulation));
			}

			// Cache auto unload threshold
			if (mPropertyCollection.containsKey(767)) {
				projectSettings.getItemByID(144).setValue(
						Integer.toString(mElements.mCacheAutoUnloadThreshold));
			}
			
			// Create Cubes By Database Connection
			if (mPropertyCollection.containsKey(575)) {
				projectSettings.getItemByID(84).setValue(
						getBitWiseStringValue(mElements.mCreateCubesByDatabaseConnection));
			}

			// Load cubes on startup
			if (mPropertyCollection.containsKey(576)) {
				projectSettings.getItemByID(101).setValue(
						getBitWiseStringValue(mElements.mLoadCubesOnStartup));
			}

			// Load cubes on publication, stored inverted
			if (mPropertyCollection.containsKey(577)) {
				projectSettings.getItemByID(113).setValue(getBitWiseStringValue(!mElements.mLoadCubesOnPublication));
			}

			// maximum number of history list subscriptions
			if (mPropertyCollection.containsKey(395)) {
				// Subscription limits are turned into text by string concatenation, which gives
				// the same decimal text as Integer.toString used above.
				projectSettings.getItemByID(88).setValue(
						mElements.mMaxHLSubscriptions + "");
			}

			// maximum number of cache update subscriptions
			if (mPropertyCollection.containsKey(396)) {
				projectSettings.getItemByID(89).setValue(
						mElements.mMaxCacheUpdSubscriptions + "");
			}

			// maximum number of email subscriptions
			if (mPropertyCollection.containsKey(397)) {
				projectSettings.getItemByID(90).setValue(
						mElements.mMaxEmailSubscriptions + "");
			}

			// maximum number of file subscriptions
			if (mPropertyCollection.containsKey(398)) {
				projectSettings.getItemByID(91).setValue(
						mElements.mMaxFileSubscriptions + "");
			}

			// maximum number of print subscriptions
			if (mPropertyCollection.containsKey(399)) {
				projectSettings.getItemByID(92).setValue(
						mElements.mMaxPrintSubscriptions + "");
			}

			// maximum number of mobile subscriptions
			if (mPropertyCollection.containsKey(401)) {
				projectSettings.getItemByID(98).setValue(
						mElements.mMaxMobileSubscriptions + "");
			}

			// Append footer to email
			if (mPropertyCollection.containsKey(614)) {
				// Settings 107 and 108 hold the email footer flag and text, which the listing
				// reads back in the deliveries set.
				projectSettings.getItemByID(107).setValue(
						getBitWiseStringValue(mElements.mAppendEmailFooter));
			}

			// Email footer Info
			if (mPropertyCollection.containsKey(615)) {
				// The footer text is stored as read with getString, an empty text included.
				projectSettings.getItemByID(108).setValue(mElements.mEmailFooter);
			}
			// Enabling Printing the Selected Range
			if (mPropertyCollection.containsKey(616)) {
				projectSettings.getItemByID(110).setValue(getBitWiseStringValue(mElements.mEnablePrintingRange));
			}
			// Deliver Subscriptions with No Data
			if (mPropertyCollection.containsKey(617)) {
				projectSettings.getItemByID(105).setValue(getBitWiseStringValue(mElements.mDeliverSubscriptionWithNoData));
			}
						
			// Deliver Subscriptions with Partial Results
			if (mPropertyCollection.containsKey(618)) {
				projectSettings.getItemByID(106).setValue(getBitWiseStringValue(mElements.mDeliverSubscriptionWithPartialResults));
			}
						
			// Project associated schedules
			if (mPropertyCollection.containsKey(261)) {
				// Schedules are loaded and every named trigger resolved before clear is called, so
				// an error from findScheduleTriggers leaves the current associations in place; on
				// success the list is replaced, not merged.
				WebAssociatedSchedules schedules = getProjectAssociatedSchedules(projectConnection);
				List<WebIServerSubscriptionTrigger> allTriggerSources = findScheduleTriggers(projectConnection, mScheduleList);
				schedules.clear();
				// Only triggers that passed findScheduleTriggers are added; names that produced
				// warnings are simply absent from the new list.
				for (WebIServerSubscriptionTrigger trigger : allTriggerSources) {
					schedules.add(trigger);
				}
				// The associations are saved through their own call, separately from the final
				// saveObject.
				schedules.saveProjectAssociatedSchedules();
			} else if (mPropertyCollection.containsKey(649)) {
				// When key 261 is absent, key 649 empties the project's associations through
				// clearProjectAssociatedSchedules.
				WebAssociatedSchedules schedules = getProjectAssociatedSchedules(projectConnection);
				schedules.clearProjectAssociatedSchedules();
			}		
			
			// Finally save all the changes to the metadata.
			mIServerConnection.saveObject(webServerDef);

			// now print the message saying project has been altered successfully.
			mOutputProcessor.processMessage(new Message(3,
					"IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_MODIFIED_SUCCESSFULLY", new String[] {
						mElements.mProjectName }, this));
		} catch (WebObjectsException e) {
			// Any object-layer failure from any step ends the method with severity 8, and changes
			// already saved before it remain.
			throw new ExecutorException(new ErrorHandler(8, e));
		}
	}

    /**
     * One server entry of the GET command, filled by validateGetAction: name, login, password,
     * port, and whether the entry ended with USESSL.
     */
    private static class ServerInfo
    {
        String mName;
        String mLogin;
        String mPassowrd;
        int mPort;
        boolean mUseSSL;
    }

    /**
     * Resolves names to triggers with type code 51 on the project connection. Unknown names and
     * the trigger with PERSONAL_VIEW_ID each produce a warning and are skipped; the call fails
     * only for a null or empty name list or when nothing usable remains. Example: names A and B
     * where only A exists return a list holding A, with one warning for B.
     */
    private List<WebIServerSubscriptionTrigger> findScheduleTriggers(ProjectConnection projectConnection, List<String> triggerNames) throws ExecutorException
    {
        if (!(triggerNames == null || triggerNames.isEmpty()))
        {
            List<WebIServerSubscriptionTrigger> schedules = new ArrayList<WebIServerSubscriptionTrigger>();
            for (String triggerName : triggerNames)
            {
                WebIServerSubscriptionTrigger webIServerSubscriptionTrigger
                    = (WebIServerSubscriptionTrigger) projectConnection.retrieveObjectWithBasicInfo(triggerName, 51);
                if (webIServerSubscriptionTrigger == null)
                {
                    // The warning names the schedule as typed and the loop continues with the next
                    // name.
                    mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_UNABLE_TO_FIND_NAMED_SCHEDULES", new String[] {triggerName}, this));
                } else
                {
                    if (webIServerSubscriptionTrigger.getID().equals(PERSONAL_VIEW_ID))
                    {
                        mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_PERSONAL_VIEW_NOT_FOR_SUBSCRIPTION", new String[] {triggerName}, this));
                    } else
                    {
                        schedules.add(webIServerSubscriptionTrigger);
                    }
                }
            }
            // Reached after all names were tried, so every warning has already been emitted before
            // this error.
            if (schedules.isEmpty())
            {
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_NO_SCHEDULE_FOUND");
            }
            return schedules;
        }
        throw new ExecutorException(new ErrorHandler(4, "IDS_CMDMGR_MAEXEC_PLEASE_ENTER_VALID_SCHEDULE_NAMES", (String[]) null));
    }

    /**
     * Returns the valid associated schedules at the project level
     */
    private WebAssociatedSchedules getProjectAssociatedSchedules(ProjectConnection projectConnection) throws ExecutorException
    {
        // The project-level collection comes from the project connection's factory; populate fills
        // it, and only an empty result leads to the second call with true.
        WebAssociatedSchedules schedules = projectConnection.getObjectsFactory()
                                                            .getAssociatedScheduleSource()
                                                            .getProjectLevelSchedules();
        try
        {
            schedules.populate();
            if (schedules.isEmpty())
            {
                //No Schedules exist, so trying refreshing from server.
                schedules.populate(true);
            }
        } catch (WebObjectsException e)
        {
            ExecutorException exception = new ExecutorException(new ErrorHandler(8, e));
            throw exception;
        }
        return schedules;
    }

    /**
     * Chooses the statistics DB role, assigns it to the project reference even when unchanged, and
     * writes flags into two setting collections of the reference: -1 for general settings and 3
     * for statistics. It ends with saveObject on the server definition and a success message
     * naming the role.
     */
    private void alterStatistics() throws ExecutorException
    {
        try
        {
            WebServerDef webServerDef = mIServerConnection.getObjectSource().getActiveServerDef();
            WebProjectReferences projectReferences = webServerDef.getProjectReferences();
            ProjectConnection projectConnection = mIServerConnection.getProjectConnection(mElements.mProjectName);
            WebProjectReference projectReference = projectReferences.itemByName(projectConnection.getProjectName());
            WebDBRole dbRole = null;

            if (mElements.mDBInstName != null)
            {
                // The named instance is looked up with type code 29 through the project
                // connection, whereas addObject and the warehouse step use the server connection.
                dbRole = (WebDBRole) projectConnection.retrieveObjectWithBasicInfo(mElements.mDBInstName, 29);
                if (dbRole == null)
                {
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBINSTANCE_NOT_FOUND", mElements.mDBInstName);
                }
            } else
            {
                // Falls back to the current statistics role; without one the command fails with
                // the default statistics instance message.
                dbRole = projectReference.getStatisticsDBRole();
                if (dbRole == null)
                {
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DEFAULT_STATS_DBINSTANCE_NOT_FOUND", mElements.mProjectName);
                }
            }
            // The role is assigned before the settings are written, so the same save carries both
            // the role and the flags.
            projectReference.setStatisticsDBRole(dbRole);

            //settings;
            WebProjectSettings webProjectSettings = projectReference.getConfigurationSettings(-1);
            //statistics;
            WebProjectSettings webProjectSettingsStats = projectReference.getConfigurationSettings(3);

            // BASICSTATS writes one value to general setting 8 and to statistics items 1, 11, 3,
            // 8, 7, 12, 4 and 2; StatisticsProperties later reports basic statistics as the AND of
            // statistics item 11 and general item 8.
            if (mPropertyCollection.containsKey(334))
            {
                webProjectSettings.getItemByID(8).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(1).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(11).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(3).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(8).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(7).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(12).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(4).setValue(getBitWiseStringValue(mElements.mBasicStats));
                webProjectSettingsStats.getItemByID(2).setValue(getBitWiseStringValue(mElements.mBasicStats));
            }
            // Each detailed flag goes to one statistics item: report jobs 5, document jobs 9, job
            // SQL 6, columns and tables 10, prompt answers 14, subscription deliveries 16 and
            // inbox messages 17; the listing reads the same IDs.
            if (mPropertyCollection.containsKey(257))
            {
                webProjectSettingsStats.getItemByID(5).setValue(getBitWiseStringValue(mElements.mReportJobs));
            }
            if (mPropertyCollection.containsKey(253))
            {
                webProjectSettingsStats.getItemByID(9).setValue(getBitWiseStringValue(mElements.mDocJobs));
            }
            if (mPropertyCollection.containsKey(258))
            {
                webProjectSettingsStats.getItemByID(6).setValue(getBitWiseStringValue(mElements.mJobSql));
            }
            if (mPropertyCollection.containsKey(256))
            {
                webProjectSettingsStats.getItemByID(10).setValue(getBitWiseStringValue(mElements.mColTbl));
            }
            if (mPropertyCollection.containsKey(345))
            {
                webProjectSettingsStats.getItemByID(14).setValue(getBitWiseStringValue(mElements.mPromptAns));
            }
            if (mPropertyCollection.containsKey(346))
            {
                webProjectSettingsStats.getItemByID(16).setValue(getBitWiseStringValue(mElements.mSubscriptionDeliveries));
            }
            if (mPropertyCollection.containsKey(389))
            {
                webProjectSettingsStats.getItemByID(17).setValue(getBitWiseStringValue(mElements.mInboxMsgs));
            }
            // The two timeouts go into general settings 111 and 112 as decimal text, which
            // StatisticsProperties reads with getIntValue.
            if (mPropertyCollection.containsKey(362))
            {
                webProjectSettings.getItemByID(111).setValue("" + mElements.mSQLTimeout);
            }

            if (mPropertyCollection.containsKey(363))
            {
                webProjectSettings.getItemByID(112).setValue("" + mElements.mPurgeTimeout);
            }
            mIServerConnection.saveObject(webServerDef);

            // The message names the role actually assigned, which is the current statistics role
            // when no DBINSTANCE was given.
            Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_STATS_MODIFIED_SUCCESSFULLY",
                                      new String[] {dbRole.getName(), mElements.mProjectName}, this);
            mOutputProcessor.processMessage(msg);

        } catch (WebObjectsException e)
        {
            throw (new ExecutorException(new ErrorHandler(8, e)));
        }
    }

    /**
     * @param value numeric setting value; only -1, 0 and 1 are accepted
     * @return true for 1 or -1, false for 0
     * @throws ExecutorException if the value is not one of -1, 0 or 1
     */
    private boolean getBitWiseBooleanValue(String value) throws ExecutorException
    {
        boolean returnValue = true;
        int iValue = 0;
        // Non-numeric input, including null, reaches the NumberFormatException handler and ends in
        // the same read error as an out-of-range number.
        try
        {
            iValue = (Integer.parseInt(value));
            if ((iValue != -1) && (iValue != 1) && (iValue != 0))
            {
                System.err.println("******* ERROR IN WEB PROJECT CONFIG SETTINGS! ******");
                System.err.println("******* IF YOU SEE THIS MESSAGE, PLEASE LOG A TQMS ISSUE IMMEDIATELY! ******");

                throw (new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_READ_ERROR", (String[]) null)));
            }
        } catch (NumberFormatException e)
        {
            System.err.println("******* ERROR IN WEB PROJECT CONFIG SETTINGS! ******");
            System.err.println("******* IF YOU SEE THIS MESSAGE, PLEASE LOG A TQMS ISSUE IMMEDIATELY! ******");

            throw (new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_READ_ERROR", (String[]) null)));
        }
        // Example: -1 and 1 give true, 0 gives false; any other number never reaches this point.
        if (iValue == 1 || iValue == -1)
        {
            returnValue = true;
        } else
        {
            returnValue = false;
        }
        return returnValue;
    }

    /**
     * Converts a boolean to the setting string value.
     *
     * @param boolValue
     * @return "1" for true, "0" for false
     */
    private String getBitWiseStringValue(boolean boolValue)
    {
        if (boolValue == true)
        {
            return "1";
        } else
        {
            return "0";
        }
    }

    /**
     * Used only on values written into the filter details string, in alterProjectConfigurations.
     */
    private String getHTMLEncodedString(String source)
    {
        return StringUtilities.encodeMarkupString(source);
    }

    /**
     * Maps a prompt type keyword to its Web API prompt name.
     *
     * @param type
     * @return the prompt name, or an empty string for an unknown type
     */
    private String getWebApiPromptName(String type)
    {
        // Compares with equals, so keywords must match exactly in upper case, unlike the
        // equalsIgnoreCase tests in the custom style loop of alterProjectConfigurations.
        String constantValue = "";
        if (type.equals("VALUEPROMPT"))
        {
            constantValue = "Constant";
        } else
            if (type.equals("OBJECTPROMPT"))
            {
                constantValue = "Object";
            } else
                if (type.equals("ATTRIBUTEPROMPT"))
                {
                    constantValue = "Element";
                } else
                    if (type.equals("HIERARCHYPROMPT"))
                    {
                        constantValue = "Hierarchical";
                    } else
                        if (type.equals("ATTRIBUTEQUALPROMPT"))
                        {
                            constantValue = "Attribute Qualification";
                        } else
                            if (type.equals("METRICQUALIFICATION"))
                            {
                                constantValue = "Metric Qualification";
                            }
        return constantValue;
    }

    /**
     * Maps a character set name, ignoring case, to the numeric code stored in DefaultFontCharset;
     * names outside the list give 1. Example: Greek gives 0xa1, which is 161. The int version is
     * the reverse and has no case for 1, so an unknown name reads back as an empty string.
     */
    private int getCharacterEncoding(String encodingValue)
    {
        int encoding = 1;
        if ("western".equalsIgnoreCase(encodingValue))
        {
            encoding = 0;
        } else
            if ("symbol".equalsIgnoreCase(encodingValue))
            {
                encoding = 2;
            } else
                if ("baltic".equalsIgnoreCase(encodingValue))
                {
                    encoding = 0xba;
                } else
                    if ("arabic".equalsIgnoreCase(encodingValue))
                    {
                        encoding = 0xb2;
                    } else
                        if ("japanese".equalsIgnoreCase(encodingValue))
                        {
                            encoding = 0x80;
                        } else
                            if ("hangul".equalsIgnoreCase(encodingValue))
                            {
                                encoding = 0x81;
                            } else
                                if ("hangul(johab)".equalsIgnoreCase(encodingValue))
                                {
                                    encoding = 0x82;
                                } else
                                    if ("greek".equalsIgnoreCase(encodingValue))
                                    {
                                        encoding = 0xa1;
                                    } else
                                        if ("russian".equalsIgnoreCase(encodingValue))
                                        {
                                            encoding = 0xcc;
                                        } else
                                            if ("thai".equalsIgnoreCase(encodingValue))
                                            {
                                                encoding = 0xde;
                                            } else
                                                if ("chinese_big5".equalsIgnoreCase(encodingValue))
                                                {
                                                    encoding = 0x88;
                                                } else
                                                    if ("chinese_gb2312".equalsIgnoreCase(encodingValue))
                                                    {
                                                        encoding = 0x86;
                                                    } else
                                                        if ("central european".equalsIgnoreCase(encodingValue))
                                                        {
                                                            encoding = 0xee;
                                                        } else
                                                            if ("hebrew".equalsIgnoreCase(encodingValue))
                                                            {
                                                                encoding = 0xb1;
                                                            } else
                                                                if ("turkish".equalsIgnoreCase(encodingValue))
                                                                {
                                                                    encoding = 0xa2;
                                                                } else
                                                                    if ("vietnamese".equalsIgnoreCase(encodingValue))
                                                                    {
                                                                        encoding = 0xa3;
                                                                    }
        return encoding;
    }

    /**
     * Reverse of the String version, used for display; cases 128, 129 and 130 are the decimal
     * forms of 0x80, 0x81 and 0x82 used there, and any unlisted code gives an empty string.
     */
    private String getCharacterEncoding(int encodingValue)
    {
        String encoding = "";
        switch (encodingValue)
        {
            case 0:
                encoding = "western";
                break;
            case 2:
                encoding = "symbol";
                break;
            case 0xba:
                encoding = "baltic";
                break;
            case 0xb2:
                encoding = "arabic";
                break;
            case 128:
                encoding = "japanese";
                break;
            case 129:
                encoding = "hangul";
                break;
            case 130:
                encoding = "hangul(johab)";
                break;
            case 0xa1:
                encoding = "greek";
                break;
            case 0xcc:
                encoding = "russian";
                break;
            case 0xde:
                encoding = "thai";
                break;
            case 0x88:
                encoding = "chinese_big5";
                break;
            case 0x86:
                encoding = "chinese_gb2312";
                break;
            case 0xee:
                encoding = "central european";
                break;
            case 0xb1:
                encoding = "hebrew";
                break;
            case 0xa2:
                encoding = "turkish";
                break;
            case 0xa3:
                encoding = "vietnamese";
                break;
            default:
                break;
        }
        return encoding;
    }

    @Override
    public void getAction() throws ExecutorException
    {
        // For each server given to validateGetAction, opens a session, lists its projects, checks
        // statistics and parameterized queries per project, and adds one row with the connection
        // status and three nested name lists. The output is emitted once after the loop, so with
        // no servers an empty result set is still produced.
        mLogger.logMessage(26, "Entering getAction(): Gets Statistical Info");
        ServerInfo serverInfo = null;
        IServerConnectionStatus status;
        List<String> projectNames = new ArrayList<String>();
        List<String> statistics_disabled_projects = new ArrayList<String>();
        List<String> parameterized_Queries_disabled_projects = new ArrayList<String>();
        WebIServerSession iServerSession = null;
        IServerProject iServerProject = null;
        ResultSetBuilder rsb = getResultSetBuilder();
        preparePropertiesResultSet(rsb, DisplayPropertyEnum.SERVER_NAME,
                                   DisplayPropertyEnum.SERVER_CONNECTION, DisplayPropertyEnum.PROJECTS,
                                   DisplayPropertyEnum.STATISTICS_DISABLED_PROJECTS,
                                   DisplayPropertyEnum.PARAM_QUERY_DISABLED_PROJECTS);
        // The three lists are reused across servers and cleared after each row; fillResultSet has
        // already copied the names into nested builders by then.
        for (Iterator<ServerInfo> iterator = mElements.mServer_List.iterator(); iterator.hasNext();)
        {
            serverInfo = iterator.next();
            try
            {
                // A WebObjectsException from opening the session or from a project check marks
                // this server Failed; names collected before the failure still appear in its row,
                // and the loop goes on to the next server. An ExecutorException from
                // getIServerProjects is not caught here and ends the whole command.
                iServerSession = IServerConnection.getWebIServerSession(serverInfo.mName, serverInfo.mPort, serverInfo.mLogin, serverInfo.mPassowrd, serverInfo.mUseSSL);
                WebProjectReferences projectReferences = getIServerProjects(iServerSession);
                for (int i = 0; i < projectReferences.size(); i++)
                {
                    WebProjectReference projectReference = projectReferences.get(i);
                    iServerProject = getStatisticsInfo(iServerSession, projectReference);
                    projectNames.add(projectReference.getName());
                    // A project lands in the disabled list when it has no statistics DB role.
                    if (!iServerProject.mIsStatsEnabled)
                    {
                        statistics_disabled_projects.add(projectReference.getName());
                    }
                    if (!iServerProject.mParameterizedQueriesEnabled)
                    {
                        parameterized_Queries_disabled_projects.add(projectReference.getName());
                    }
                }
                status = IServerConnectionStatus.Successful;
            } catch (WebObjectsException e)
            {
                status = IServerConnectionStatus.Failed;
            }
            // One row per server, written whatever the status, so a failed connection still shows
            // up with its name.
            fillResultSet(rsb, serverInfo.mName, status, projectNames, statistics_disabled_projects,
                          parameterized_Queries_disabled_projects);
            projectNames.clear();
            statistics_disabled_projects.clear();
            parameterized_Queries_disabled_projects.clear();
        }
        outputProcessResultSet(rsb); //always emits
    }

    @Override
    public ErrorHandler validateGetAction() throws ExecutorException
    {
        // Each entry from key 316 holds server name, login, password, port and an optional fifth
        // USESSL marker; name and login must be non-empty and the port is checked with checkRange
        // against 1024 and 65533.
        if (mPropertyCollection.containsKey(316))
        {
            List<String[]> serverList = mPropertyCollection.getStringPairList(316);

            for (int serverIndex = 0; serverIndex < serverList.size(); serverIndex++)
            {
                String[] currentServerEntries = serverList.get(serverIndex);
                ServerInfo serverInfo = new ServerInfo();
                serverInfo.mName = currentServerEntries[0];
                checkNonNullEmpty(serverInfo.mName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_SERVER");
                serverInfo.mLogin = currentServerEntries[1];
                checkNonNullEmpty(serverInfo.mLogin, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SERVER_LOGIN");
                serverInfo.mPassowrd = currentServerEntries[2];
                // The port text is parsed with Integer.parseInt, so it must be plain decimal
                // digits.
                serverInfo.mPort = Integer.parseInt(currentServerEntries[3]);
                checkRange(serverInfo.mPort, 1024, 65533, "PORT");
                // Only the exact text USESSL in the fifth slot turns SSL on; any other text, or no
                // fifth slot, leaves it off.
                if ((currentServerEntries.length > 4) && currentServerEntries[4].equals("USESSL"))
                {
                    serverInfo.mUseSSL = true;
                } else
                {
                    serverInfo.mUseSSL = false;
                }
                mElements.mServer_List.add(serverInfo);
            }
        }
        // The object type is set to 140 whether or not any servers were given.
        mObjectType = 140;
        return ErrorHandler.SUCCESS;
    }

    /**
     * Reads the project references of the server the session points to, then closes the session
     * before returning them; a failure in either part is wrapped with severity 8.
     */
    public WebProjectReferences getIServerProjects(WebIServerSession iServerSession) throws ExecutorException
    {
        WebServerDef webServerDef = null;
        WebProjectReferences projectReferences = null;
        WebObjectSource webObjectSource = null;
        try
        {
            webObjectSource = iServerSession.getFactory().getObjectSource();
            webServerDef = webObjectSource.getActiveServerDef();
            projectReferences = webServerDef.getProjectReferences();
        } catch (WebObjectsException e)
        {
            throw (new ExecutorException(new ErrorHandler(8, e)));
        }
        if (iServerSession != null)
        {
            try
            {
                // The references were already obtained above, and the session is closed before
                // they are returned to getAction.
                iServerSession.closeSession();
            } catch (WebObjectsException e)
            {
                throw (new ExecutorException(new ErrorHandler(8, e)));
            }
        }
        return projectReferences;
    }

    /**
     * A project counts as statistics-enabled exactly when it has a statistics DB role;
     * parameterized queries are taken from that role's default connection and stay false when
     * there is no role.
     */
    public IServerProject getStatisticsInfo(WebIServerSession iServerSession, WebProjectReference projectReference) throws WebObjectsException
    {
        IServerProject iServerProject = new IServerProject(projectReference.getProjectInfo().getName());
        WebDBRole dbroleObj = null;
        dbroleObj = projectReference.getStatisticsDBRole();
        if (dbroleObj != null)
        {
            iServerProject.mIsStatsEnabled = true;
            // The role is populated before getDefaultDBConnection is called on it.
            dbroleObj.populate();
            WebDBConnection dbConnection = dbroleObj.getDefaultDBConnection();
            boolean flag = dbConnection.areParameterizedQueriesEnabled();
            if (flag)
            {
                iServerProject.mParameterizedQueriesEnabled = true;
            }
        }
        return iServerProject;
    }

    /**
     * Per-project result of getStatisticsInfo; with the one-argument constructor used there, both
     * flags start false and are set only when a check succeeds.
     */
    class IServerProject
    {
        String mName;
        boolean mIsStatsEnabled;
        boolean mParameterizedQueriesEnabled;

        public IServerProject(String name)
        {
            this.mName = name;
        }

        public IServerProject(String name, boolean isStatsEnabled, boolean parameterizedQueriesEnabled)
        {
            this.mName = name;
            this.mIsStatsEnabled = isStatsEnabled;
            this.mParameterizedQueriesEnabled = parameterizedQueriesEnabled;
        }
    }

    /**
     * Adds one row per server: its name, the status text, and three nested single-column result
     * sets of project names, each built by fillProjectsResultSet.
     */
    private void fillResultSet(ResultSetBuilder rsb, String serverName, IServerConnectionStatus status,
                               List<String> projectNames, List<String> statisticsDisabledProjects,
                               List<String> parameterizedQueriesDisabledProjects) throws ExecutorException
    {
        rsb.addRow();
        rsb.setValue(DisplayPropertyEnum.SERVER_NAME, serverName);
        rsb.setValue(DisplayPropertyEnum.SERVER_CONNECTION, status.toString());
        // A fresh nested builder is created for each of the three lists, so rows of one list never
        // end up in another.
        ResultSetBuilder nestRsb = rsb.createNestResultSetBuilder();
        fillProjectsResultSet(nestRsb, projectNames);
        rsb.setValue(DisplayPropertyEnum.PROJECTS, nestRsb);
        nestRsb = rsb.createNestResultSetBuilder();
        fillProjectsResultSet(nestRsb, statisticsDisabledProjects);
        rsb.setValue(DisplayPropertyEnum.STATISTICS_DISABLED_PROJECTS, nestRsb);
        nestRsb = rsb.createNestResultSetBuilder();
        fillProjectsResultSet(nestRsb, parameterizedQueriesDisabledProjects);
        rsb.setValue(DisplayPropertyEnum.PARAM_QUERY_DISABLED_PROJECTS, nestRsb);
    }

    /**
     * The NAME column is added before any row, so an empty list still yields a nested result set
     * with the column and no rows.
     */
    private void fillProjectsResultSet(ResultSetBuilder rsb, List<String> projectNames) throws ExecutorException
    {
        rsb.addColumn(DisplayPropertyEnum.NAME);
        for (Iterator<String> iterator = projectNames.iterator(); iterator.hasNext();)
        {
            String projectName = iterator.next();
            rsb.addRow();
            rsb.setValue(DisplayPropertyEnum.NAME, projectName);
        }
    }

    /**
     * Its toString, the constant name Successful or Failed, is the text written into
     * SERVER_CONNECTION.
     */
    enum IServerConnectionStatus
    {
        Successful, Failed
    }

    /**
     * Supplies the nested and computed columns of the project configuration listing. It keeps the
     * project settings and a ProjConfigProps view of the reference from construction and reads
     * current values on each call, converting flags with getBitWiseBooleanValue, numbers with
     * getIntValue and stored object IDs into names.
     */
    public class ProjectProperties implements IServerResultSetFiller.SpecificProperties
    {
        private WebProjectInstance mProjInstance = null;
        private WebProjectSettings mProjSettings;
        private ProjConfigProps mProjConfigProps;
        private ProjectConnection mProjConn;

        public ProjectProperties(WebProjectReference projectRef, WebProjectInstance projInstance,
                                 ProjectConnection projConn) throws ExecutorException
        {
            mProjInstance = projInstance;
            // The settings collection is fetched once here and reused for every property of the
            // listing.
            this.mProjSettings = projectRef.getProjectSettings();
            mProjConfigProps = new ProjConfigProps(projectRef);
            mProjConn = projConn;
        }

		/**
		 * Handles one property per call, each group as a nested result set with a single row; any
		 * property not in this chain returns false, every handled one returns true.
		 */
		@Override
		public boolean fillSpecificProperties(DisplayPropertyEnum property,
				WebObjectInfo info, ResultSetBuilder rsBuilder)
				throws ExecutorException {

			ResultSetBuilder tempRsBuilder = null;
			WebProjectSetting projectSetting = null;

			if (property == DisplayPropertyEnum.PROJECT) {

				try {
					rsBuilder.setValue(
							DisplayPropertyEnum.PROJECT,
							WebObjectsUtilities
									.getProjectNameForInstance(mProjInstance));
					return true;
				} catch (WebObjectsException e) {
					throw new ExecutorException(new ErrorHandler(4, e));
				}

			} else if (property == DisplayPropertyEnum.SECURITY_RESULT_SET) {
				// Builds one row with two nested ACL tables: the project definition's, read with
				// type 32 so it has no children column, and the folder whose ID is stored under
				// FolderSystemXDAObjects, read with type 8 so inheritable entries appear as
				// children rights.
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				WebObjectInfo projDefObj = null;

				ProjectConfigManager.this
						.preparePropertiesResultSet(
								tempRsBuilder,
								DisplayPropertyEnum.PROJECT_DEFINITION_SECURITY_RESULT_SET,
								DisplayPropertyEnum.FREEFORM_SQL_MDX_SECURITY);
				tempRsBuilder.addRow();
				ResultSetBuilder tempRsBuilder1 = null;
				try {

					// Get the Project Definition ACL
					projDefObj = mProjInstance.getProjectInfo();
					// Each ACL table gets its own nested builder created from rsBuilder, which
					// getProjectSecurityACL fills with columns and rows.
					tempRsBuilder1 = getProjectSecurityACL(
							projDefObj,
							32,
							rsBuilder.createNestResultSetBuilder());

					tempRsBuilder.setValue(
							DisplayPropertyEnum.PROJECT_DEFINITION_SECURITY_RESULT_SET,
							tempRsBuilder1);

					// Get the Freeform SQL MDX Element security
					String mdxSecurityFolderID = mProjConfigProps
							.getWebProperty("SystemObjectsFolder",
									"FolderSystemXDAObjects").getValue();
					WebObjectInfo mdxSecurityFolder = mProjConn.getObject(
							mdxSecurityFolderID, 8);
					// A stored ID that no longer resolves to an object of type 8 is reported as
					// invalid MDX security settings for the project.
					if (mdxSecurityFolder == null) {
						throw new ExecutorException(
								new ErrorHandler(
										8,
										"IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_INVALID_MDX_SECURITY_SETTINGS",
										new String[] { mElements.mProjectName }));
					}

					WebObjectInfo mdxElementSecurityElementObj = mdxSecurityFolder;
					tempRsBuilder1 = getProjectSecurityACL(
							mdxElementSecurityElementObj,
							8,
							rsBuilder.createNestResultSetBuilder());
					tempRsBuilder.setValue(
							DisplayPropertyEnum.FREEFORM_SQL_MDX_SECURITY,
							tempRsBuilder1);
					rsBuilder.setValue(property, tempRsBuilder);
					return true;
				} catch (WebObjectsException e) {
					throw new ExecutorException(new ErrorHandler(4, e));
				}

			} else if (property == DisplayPropertyEnum.DRILLING_RESULT_SET) {
				// The drill map name is null when no default is set; the two preference flags and
				// project setting 63 are read as -1, 0 or 1 flags.
				WebObjectInfo drillMapObj = null;
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				String preferenceSetName = "PreferenceSet";
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.DRILLING,
						DisplayPropertyEnum.DRILL_TO_IMMEDIATE,
						DisplayPropertyEnum.DRILL_PERSONALIZED_PATH,
						DisplayPropertyEnum.DRILL_SORT_OPTION);
				tempRsBuilder.addRow();
				try {
					WebProject projInfoObj = mProjInstance.getProjectInfo();
					drillMapObj = projInfoObj.getDefaultDrillMap();
					tempRsBuilder.setValue(
							DisplayPropertyEnum.DRILLING,
							drillMapObj != null ? drillMapObj.getName() : null);

					WebProperty webProperty = mProjConfigProps.getWebProperty(
							preferenceSetName, "DrillImmediate");
					tempRsBuilder.setValue(
							DisplayPropertyEnum.DRILL_TO_IMMEDIATE,
							getBitWiseBooleanValue(webProperty.getValue()));
					webProperty = mProjConfigProps.getWebProperty(
							preferenceSetName, "SortDrillPaths");
					tempRsBuilder.setValue(
							DisplayPropertyEnum.DRILL_SORT_OPTION,
							getBitWiseBooleanValue(webProperty.getValue()));

					// Setting 63 is the only value in this group read from the numbered project
					// settings rather than from web properties.
					projectSetting = mProjSettings.getItemByID(63);
					tempRsBuilder.setValue(
							DisplayPropertyEnum.DRILL_PERSONALIZED_PATH,
							getBitWiseBooleanValue(projectSetting.getValue()));
				} catch (WebObjectsException e) {
					throw new ExecutorException(new ErrorHandler(8, e));
				}

				rsBuilder.setValue(property, tempRsBuilder);
				return true;
			} else if (property == DisplayPropertyEnum.OBJECT_TEMPLATE_RESULT_SET) {
				// A blank or null template ID shows as null; otherwise the ID is resolved with the
				// same type code alterProjectConfigurations used when storing it: 3, 2, 4 and 55.
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				String templateId = null;
				String propertySetName = "ObjectTemplateProperties";

				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.REPORTTPL,
						DisplayPropertyEnum.REPORTSHOWEMPTYTPL,
						DisplayPropertyEnum.TEMPLATETPL,
						DisplayPropertyEnum.TEMPLATESHOWEMPTYTPL,
						DisplayPropertyEnum.METRICTPL,
						DisplayPropertyEnum.METRICSHOWEMPTYTPL,
						DisplayPropertyEnum.USEDOCWIZARD,
						DisplayPropertyEnum.DOCUMENTTPL,
						DisplayPropertyEnum.DOCUMENTSHOWEMPTYTPL);
				tempRsBuilder.addRow();

				// Default Report Template
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "DefaultReportTemplate");
				// The value is an object ID, written by alter from the looked-up template's getID.
				templateId = webProperty.getValue();
				tempRsBuilder.setValue(
						DisplayPropertyEnum.REPORTTPL,
						(templateId == null || templateId.trim().length() <= 0) ? null
								: mProjConn.getObject(templateId, 3, 2)
										.getName());
				// Show Empty report for Template
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowReportEmptyTemplate");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.REPORTSHOWEMPTYTPL,
						getBitWiseBooleanValue(webProperty.getValue()));

				// Default Template Template
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DefaultTemplateTemplate");
				templateId = webProperty.getValue();
				tempRsBuilder.setValue(
						DisplayPropertyEnum.TEMPLATETPL,
						(templateId == null || templateId.trim().length() <= 0) ? null
								: mProjConn.getObject(templateId, 2, 2)
										.getName());
				// Show Empty Template for Template
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowTemplateEmptyTemplate");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.TEMPLATESHOWEMPTYTPL,
						getBitWiseBooleanValue(webProperty.getValue()));

				// Default Metric Template
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DefaultMetricTemplate");
				templateId = webProperty.getValue();
				tempRsBuilder.setValue(
						DisplayPropertyEnum.METRICTPL,
						(templateId == null || templateId.trim().length() <= 0) ? null
								: mProjConn.getObject(templateId, 4, 2)
										.getName());

				// Show Empty metric Template for Template
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowMetricEmptyTemplate");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.METRICSHOWEMPTYTPL,
						getBitWiseBooleanValue(webProperty.getValue()));

				// use document wizard
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowDocumentWizard");
				tempRsBuilder.setValue(DisplayPropertyEnum.USEDOCWIZARD,
						getBitWiseBooleanValue(webProperty.getValue()));

				// Default Document Template
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DefaultDocumentTemplate");
				templateId = webProperty.getValue();
				tempRsBuilder.setValue(
						DisplayPropertyEnum.DOCUMENTTPL,
						(templateId == null || templateId.trim().length() <= 0) ? null
								: mProjConn.getObject(templateId, 55, 2)
										.getName());

				// Show Empty Document Template for Template
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowDocumentEmptyTemplate");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.DOCUMENTSHOWEMPTYTPL,
						getBitWiseBooleanValue(webProperty.getValue()));
				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.PROJECT_STATUS_RESULT_SET) {

				// ProjectStatus holds the text loaded from the status file by alter and is
				// returned unchanged.
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();

				String propertySetName = "DefaultProjectProperties";
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.PROJECT_STATUS,
						DisplayPropertyEnum.SHOW_STATUS,
						DisplayPropertyEnum.STATUSONTOP);
				tempRsBuilder.addRow();

				// Project status
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "ProjectStatus");
				// Only the two show flags go through getBitWiseBooleanValue; the status text
				// itself is passed through as stored.
				tempRsBuilder.setValue(DisplayPropertyEnum.PROJECT_STATUS,
						webProperty.getValue());

				// Show Project Status
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowProjectStatus");
				tempRsBuilder.setValue(DisplayPropertyEnum.SHOW_STATUS,
						getBitWiseBooleanValue(webProperty.getValue()));

				// Show Project Status on top
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowProjectStatusAtTop");
				tempRsBuilder.setValue(DisplayPropertyEnum.STATUSONTOP,
						getBitWiseBooleanValue(webProperty.getValue()));
				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.PDF_SETTINGS_RESULT_SET) {
				// The six texts are returned as stored, without conversion.
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();

				String propertySetName = "ExportPDFSettings";
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.PDFHEADERLEFT,
						DisplayPropertyEnum.PDFHEADERCENTER,
						DisplayPropertyEnum.PDFHEADERRIGHT,
						DisplayPropertyEnum.PDFFOOTERLEFT,
						DisplayPropertyEnum.PDFFOOTERCENTER,
						DisplayPropertyEnum.PDFFOOTERRIGHT);
				tempRsBuilder.addRow();

				// Header Left
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "AdminHeaderLeft");
				tempRsBuilder.setValue(DisplayPropertyEnum.PDFHEADERLEFT,
						webProperty.getValue());

				// Header Center
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"AdminHeaderCenter");
				tempRsBuilder.setValue(DisplayPropertyEnum.PDFHEADERCENTER,
						webProperty.getValue());

				// Header Right
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"AdminHeaderRight");
				tempRsBuilder.setValue(DisplayPropertyEnum.PDFHEADERRIGHT,
						webProperty.getValue());

				// Footer Left
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"AdminFooterLeft");
				tempRsBuilder.setValue(DisplayPropertyEnum.PDFFOOTERLEFT,
						webProperty.getValue());

				// Footer Center
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"AdminFooterCenter");
				tempRsBuilder.setValue(DisplayPropertyEnum.PDFFOOTERCENTER,
						webProperty.getValue());

				// Footer Right
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"AdminFooterRight");
				tempRsBuilder.setValue(DisplayPropertyEnum.PDFFOOTERRIGHT,
						webProperty.getValue());
				rsBuilder.setValue(property, tempRsBuilder);
			} else if (property == DisplayPropertyEnum.EXPORT_SETTING_RESULT_SET) {
				// Header and footer are plain texts; compatibility mode and merge headers are
				// flags, and the flash format is a number.
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();

				String propertySetName = "ExportProperties";
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.EXPORT_HEADER,
						DisplayPropertyEnum.EXPORT_FOOTER,
						DisplayPropertyEnum.EXPORTCOMPATIBILITYMODE,
						DisplayPropertyEnum.MERGEHEADERS,
						DisplayPropertyEnum.EXPORTFLASHFORMAT);
				tempRsBuilder.addRow();

				// Export Header
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "AdminHeader");
				tempRsBuilder.setValue(DisplayPropertyEnum.EXPORT_HEADER,
						webProperty.getValue());

				// Export Footer
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"AdminFooter");
				tempRsBuilder.setValue(DisplayPropertyEnum.EXPORT_FOOTER,
						webProperty.getValue());

				// Export to compatibility mode
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ExportUseFormulaOne");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.EXPORTCOMPATIBILITYMODE,
						getBitWiseBooleanValue(webProperty.getValue()));

				// Merge Headers
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ExcelHeaderMode");
				// Negated because alter stores MERGEHEADERS inverted in ExcelHeaderMode, so the
				// listed value matches the keyword that was given.
				tempRsBuilder.setValue(DisplayPropertyEnum.MERGEHEADERS,
						!(getBitWiseBooleanValue(webProperty.getValue())));

				// Export Flash
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"FlashExportFileFormat");
				// getIntValue turns the stored text back into the integer alter wrote from key
				// 497.
				tempRsBuilder.setValue(DisplayPropertyEnum.EXPORTFLASHFORMAT,
						getIntValue(webProperty.getValue()));

				rsBuilder.setValue(property, tempRsBuilder);
			} else if (property == DisplayPropertyEnum.CREATE_USER_PROFILE_AT_LOGIN) {

				// A single top-level boolean rather than a nested set.
				String propertySetName = "ProfileObjectFolders";
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "CreateProfile");

				rsBuilder.setValue(
						DisplayPropertyEnum.CREATE_USER_PROFILE_AT_LOGIN,
						getBitWiseBooleanValue(webProperty.getValue()));
			} else if (property == DisplayPropertyEnum.DOCUMENTS_AND_REPORTS_RESULT_SET) {
				// One row holding the report details table, the watermark table and two plain
				// values, all nested inside DOCUMENTS_AND_REPORTS_RESULT_SET.
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();

				String propertySetName = "DefaultProjectProperties";
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder,
						DisplayPropertyEnum.REPORT_DETAILS_RESULT_SET,
						DisplayPropertyEnum.WATERMARK_RESULT_SET,
						DisplayPropertyEnum.WEBSERVER_MACRO,
						DisplayPropertyEnum.ENABLES_LINKS_FLASH);
				tempRsBuilder.addRow();

				ResultSetBuilder tempRsBuilderFD = tempRsBuilder
						.createNestResultSetBuilder();
				// The report details table has one column per FilterDetails constant, in
				// declaration order, taken from the display enums.
				DisplayPropertyEnum[] displayPropertyArrFD = new DisplayPropertyEnum[FilterDetails
						.values().length];
				int i = 0;
				for (FilterDetails fD : FilterDetails.values()) {
					displayPropertyArrFD[i] = fD.getDisplayPropertyEnum();
					i++;
				}

				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilderFD, displayPropertyArrFD);
				tempRsBuilderFD.addRow();

				WebProperty webProperty = mProjConfigProps.getWebProperty(
						"FilterDetailsFormatProperties", "FilterDetailsFormat");
				// Values come from the stored string, or the built-in default when it is blank,
				// and are set on the shared enum constants before being read below.
				FilterDetails.readValues(webProperty.getValue());

				// Type 0 holds a boolean, type 2 a number, anything else text
				for (FilterDetails fD : FilterDetails.values()) {
					if (fD.getType() == TYPE_BOOLEAN) {
						tempRsBuilderFD
								.setValue(
										fD.getDisplayPropertyEnum(),
										getBitWiseBooleanValue(fD.getValue()));
					} else if (fD.getType() == TYPE_INTEGER) {
						tempRsBuilderFD.setValue(fD.getDisplayPropertyEnum(),
								getIntValue(fD.getValue()));
					} else {
						tempRsBuilderFD.setValue(fD.getDisplayPropertyEnum(),
								fD.getValue());
					}
				}
				tempRsBuilder.setValue(
						DisplayPropertyEnum.REPORT_DETAILS_RESULT_SET,
						tempRsBuilderFD);

				// Watermark
				ResultSetBuilder tempRsBuilderWM = tempRsBuilder
						.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilderWM, DisplayPropertyEnum.WATERMARK_TYPE,
						DisplayPropertyEnum.WATERMARK_TEXT,
						DisplayPropertyEnum.WATERMARK_AUTO_FONT,
						DisplayPropertyEnum.WATERMARK_TEXT_WASHOUT,
						DisplayPropertyEnum.WATERMARK_TEXT_ORIENTATION,
						DisplayPropertyEnum.WATERMARK_IMAGE_SOURCE,
						DisplayPropertyEnum.WATERMARK_IMAGE_SCALE,
						DisplayPropertyEnum.WATERMARK_DOCUMENT_CAN_OVERWRITE);
				// The watermark table always lists all eight values, whichever watermark form is
				// active.
				tempRsBuilderWM.addRow();

				propertySetName = "WatermarkProperties";
				// Type
				WebProperty webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "WatermarkType");
				// WatermarkType is shown as the integer 1, 2 or 3 written by the three watermark
				// branches of alter.
				tempRsBuilderWM.setValue(DisplayPropertyEnum.WATERMARK_TYPE,
						getIntValue(webPropertyWM.getValue()));

				// Text
				webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "Text");
				tempRsBuilderWM.setValue(DisplayPropertyEnum.WATERMARK_TEXT,
						webPropertyWM.getValue());

				// Auto FontSize
				webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "AutoFontSize");
				tempRsBuilderWM.setValue(DisplayPropertyEnum.WATERMARK_AUTO_FONT,
						getBitWiseBooleanValue(webPropertyWM.getValue()));

				// Text Washout
				webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "TextWashout");
				tempRsBuilderWM.setValue(
						DisplayPropertyEnum.WATERMARK_TEXT_WASHOUT,
						getBitWiseBooleanValue(webPropertyWM.getValue()));

				// Text Orientation
				webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "TextOrientation");
				tempRsBuilderWM.setValue(
						DisplayPropertyEnum.WATERMARK_TEXT_ORIENTATION,
						getIntValue(webPropertyWM.getValue()));

				// Image Source
				webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "ImageSource");
				tempRsBuilderWM.setValue(
						DisplayPropertyEnum.WATERMARK_IMAGE_SOURCE,
						webPropertyWM.getValue());

				// Image Scale
				webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "ImageScale");
				tempRsBuilderWM.setValue(
						DisplayPropertyEnum.WATERMARK_IMAGE_SCALE,
						getIntValue(webPropertyWM.getValue()));

				// Documents can Override Watermark
				webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "DocumentsCanOverwrite");
				tempRsBuilderWM
						.setValue(
								DisplayPropertyEnum.WATERMARK_DOCUMENT_CAN_OVERWRITE,
								getBitWiseBooleanValue(webPropertyWM.getValue()));

				tempRsBuilder.setValue(
						DisplayPropertyEnum.WATERMARK_RESULT_SET,
						tempRsBuilderWM);

				propertySetName = "DefaultProjectProperties";
				// Web Server Url
				WebProperty webProperty1 = mProjConfigProps.getWebProperty(
						propertySetName, "ProjectWebServer");
				tempRsBuilder.setValue(DisplayPropertyEnum.WEBSERVER_MACRO,
						webProperty1.getValue());

				// Enable Links in Flash
				webProperty1 = mProjConfigProps.getWebProperty(propertySetName,
						"EnableLinksInFlash");
				tempRsBuilder.setValue(DisplayPropertyEnum.ENABLES_LINKS_FLASH,
						getBitWiseBooleanValue(webProperty1.getValue()));

				rsBuilder.setValue(property, tempRsBuilder);
			} else if (property == DisplayPropertyEnum.ADVANCED_RESULT_SET) {
				// Mixes plain values with the nested custom prompt style table, all in one row.
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				String propertySetName = "DefaultProjectProperties";
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.DOCDIRECTORY,
						DisplayPropertyEnum.CUSTOMPROMPTSTYLE_RESULT_SET,
						DisplayPropertyEnum.MAXNOATTRELEMS,
						DisplayPropertyEnum.ENABLEOBJECTDELETION,
						DisplayPropertyEnum.DISPLAY_ATTRIBUTE_HIERARCHY_PROMPT,
						DisplayPropertyEnum.ENABLEPERSONALANSWERS);
				tempRsBuilder.addRow();
				// Document Directory
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "DocumentDirectory");
				tempRsBuilder.setValue(DisplayPropertyEnum.DOCDIRECTORY,
						webProperty.getValue());

				// Custom Prompt Style
				ResultSetBuilder tempRsBuilderCPS = tempRsBuilder
						.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(tempRsBuilderCPS,
						DisplayPropertyEnum.CUSTOMPROMPTSTYLE_TYPE,
						DisplayPropertyEnum.CUSTOMPROMPTSTYLE_NAME,
						DisplayPropertyEnum.CUSTOMPROMPTSTYLE_DESCRIPTION,
						DisplayPropertyEnum.CUSTOMPROMPTSTYLE_BASE_STYLE);

				// Custom styles come from the project source of the connection, the same place
				// alter adds them.
				WebProjectSource projSource = mProjConn
						.getObjectsFactory().getProjectSource();

				try {
					for (WebPromptCustomStyle webPromptCustomStyle : projSource
							.getPromptCustomStyles().getAllCustomStyles()) {
						tempRsBuilderCPS.addRow();
						tempRsBuilderCPS
								.setValue(
										DisplayPropertyEnum.CUSTOMPROMPTSTYLE_TYPE,
										webPromptCustomStyle.getPromptType());
						tempRsBuilderCPS.setValue(
								DisplayPropertyEnum.CUSTOMPROMPTSTYLE_NAME,
								webPromptCustomStyle.getName());
						tempRsBuilderCPS
								.setValue(
										DisplayPropertyEnum.CUSTOMPROMPTSTYLE_DESCRIPTION,
										webPromptCustomStyle.getDescription());
						tempRsBuilderCPS
								.setValue(
										DisplayPropertyEnum.CUSTOMPROMPTSTYLE_BASE_STYLE,
										webPromptCustomStyle.getBaseStyleName());
					}
				} catch (WebObjectsException e) {
					throw new ExecutorException(new ErrorHandler(4, e));
				}

				tempRsBuilder.setValue(
						DisplayPropertyEnum.CUSTOMPROMPTSTYLE_RESULT_SET,
						tempRsBuilderCPS);

				// Max number of elements for attribute selector
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"MaxElementFetch");
				// MAXNOATTRELEMS is read from the MaxElementFetch web property, not from the
				// numbered project settings.
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXNOATTRELEMS,
						getIntValue(webProperty.getValue()));

				// Enable Object Deletion
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"EnableAdvancedObjectDeletion");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.ENABLEOBJECTDELETION,
						getBitWiseBooleanValue(webProperty.getValue()));

				// Display Attribute Hierarchy prompt
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"HierarchyPromptDisplay");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.DISPLAY_ATTRIBUTE_HIERARCHY_PROMPT,
						getBitWiseBooleanValue(webProperty.getValue()));

				// Enable Personal Answer
				webProperty = mProjConfigProps.getWebProperty("PromptProperties",
						"ProjectAnswerRestriction");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.ENABLEPERSONALANSWERS,
						getBitWiseBooleanValue(webProperty.getValue()));

				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.RIGHT_TO_LEFT) {

				String propertySetName = "DefaultProjectProperties";
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "HasRightToLeft");

				rsBuilder.setValue(property,
						getBitWiseBooleanValue(webProperty.getValue()));

			} else if (property == DisplayPropertyEnum.DATABASE_INSTANCE_RESULT_SET) {
				// Collects the primary warehouse, the default datamart and the warehouse
				// credential flag in one row.
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.DB_INSTANCE,
						DisplayPropertyEnum.DEFAULT_DATAMART,
						DisplayPropertyEnum.USEWHLOGINEXEC);
				tempRsBuilder.addRow();
				try {
					WebProject webProjInfo = mProjInstance.getProjectInfo();
					// Same 0x100 flag before populate as in addObject, so getPrimaryDBRole reads
					// from a populated project; a project without a primary role shows null.
					webProjInfo.setFlags(webProjInfo.getFlags() | 0x100);
					webProjInfo.populate();
					WebDBRole dbRole = webProjInfo.getPrimaryDBRole();
					String dbRoleName = dbRole != null ? dbRole.getName() : null;
					tempRsBuilder
							.setValue(DisplayPropertyEnum.DB_INSTANCE, dbRoleName);

				} catch (WebObjectsException e) {
					throw new ExecutorException(new ErrorHandler(8, e));
				}

				try {
					String propertySetName = "DefaultProjectProperties";
					WebProperty webProperty = mProjConfigProps.getWebProperty(
							propertySetName, "DefaultDatamartDBRole");
					// The stored value is a role ID written by the DEFAULTDATAMART step of alter.
					String id = webProperty.getValue();

					// An empty ID shows as an empty string; otherwise the role is fetched on the
					// server connection with type code 29 and populated before its display name is
					// read.
					if (!id.isEmpty()) {
						WebObjectInfo objInfo = mIServerConnection.getObject(id, 29);

						objInfo.populate();
						tempRsBuilder.setValue(DisplayPropertyEnum.DEFAULT_DATAMART,
								objInfo.getDisplayName());
					} else {
						tempRsBuilder.setValue(DisplayPropertyEnum.DEFAULT_DATAMART,
								"");
					}
				} catch (WebObjectsException e1) {
					throw new ExecutorException(new ErrorHandler(8, e1));
				}

				// Read outside the two try blocks, since only the role lookups above can raise
				// WebObjectsException here.
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						"DefaultProjectProperties", "WarehouseCredentialSource");
				tempRsBuilder.setValue(DisplayPropertyEnum.USEWHLOGINEXEC,
						getBitWiseBooleanValue(webProperty.getValue()));

				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.GOVERNING_RESULT_SET) {
				// All values come from the numbered settings cached in the constructor, using the
				// IDs alter writes: for example 1 for MAXREPORTEXECTIME, 0 for
				// MAXNOREPORTRESULTROWS, 119 for DATAFETCHINGMEMORY and 128 to 131 for file
				// upload.
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.MAXREPORTEXECTIME,
						DisplayPropertyEnum.MAXSCHEDULEREPORTEXECTIME,
						DisplayPropertyEnum.WAITTIMEFORPROMPTANSWERS,
						DisplayPropertyEnum.WAREHOUSEEXECUTIONTIME,
						DisplayPropertyEnum.MAX_NO_INTELLIGENT_CUBE_RESULT_ROW,
						DisplayPropertyEnum.MAX_NO_DATA_MART_RESULTS_ROW,
						DisplayPropertyEnum.MAXNOREPORTRESULTROWS,
						DisplayPropertyEnum.MAXNOINTRESULTROWS,
						DisplayPropertyEnum.MAXNOELEMROWS,
						DisplayPropertyEnum.SQLGENERATIONMEMORY,
						DisplayPropertyEnum.DATAFETCHINGMEMORY,
						DisplayPropertyEnum.MAXJOBSUSERACCT,
						DisplayPropertyEnum.MAXJOBSUSERSESSION,
						DisplayPropertyEnum.MAXEXECJOBSUSER,
						DisplayPropertyEnum.MAXJOBSPROJECT,
						DisplayPropertyEnum.INTERACTIVEJOBPERPROJECT,
						DisplayPropertyEnum.MAXUSERSESSIONSPROJECT,
						DisplayPropertyEnum.MAX_INTERACTIVE_SESSIONS_PER_USER,
						DisplayPropertyEnum.MAXHISTLISTSUBSCRIPTIONS,
						DisplayPropertyEnum.MAXCACHEUPDATESUBSCRIPTIONS,
						DisplayPropertyEnum.MAXEMAILSUBSCRIPTIONS,
						DisplayPropertyEnum.MAXFILESUBSCRIPTIONS,
						DisplayPropertyEnum.MAXPRINTSUBSCRIPTIONS,
						DisplayPropertyEnum.MAXMOBILESUBSCRIPTIONS,
						DisplayPropertyEnum.MAX_FILE_SIZE_IMPORT,
						DisplayPropertyEnum.MAX_QUOTA_IMPORT, DisplayPropertyEnum.ENABLE_FILE_UPLOAD,
						DisplayPropertyEnum.ENABLE_FILE_UPLOAD_VIA_HTTPHTTPS, DisplayPropertyEnum.ENABLE_FILE_UPLOAD_VIA_FTP,
						DisplayPropertyEnum.ENABLE_FILE_UPLOAD_VIA_FILE);
				tempRsBuilder.addRow();

				// Each numeric setting goes through getIntValue, so limits such as -1 appear as
				// numbers rather than text.
				projectSetting = mProjSettings.getItemByID(1);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXREPORTEXECTIME,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(70);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAXSCHEDULEREPORTEXECTIME,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(74);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.WAITTIMEFORPROMPTANSWERS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(97);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.WAREHOUSEEXECUTIONTIME,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(72);
				tempRsBuilder
						.setValue(
								DisplayPropertyEnum.MAX_NO_INTELLIGENT_CUBE_RESULT_ROW,
								getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(73);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAX_NO_DATA_MART_RESULTS_ROW,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(0);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXNOREPORTRESULTROWS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(57);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXNOINTRESULTROWS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(43);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXNOELEMROWS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(102);
				tempRsBuilder.setValue(DisplayPropertyEnum.SQLGENERATIONMEMORY,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(119);
				tempRsBuilder.setValue(DisplayPropertyEnum.DATAFETCHINGMEMORY,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(4);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXJOBSUSERACCT,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(5);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXJOBSUSERSESSION,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(56);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXEXECJOBSUSER,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(6);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXJOBSPROJECT,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(69);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.INTERACTIVEJOBPERPROJECT,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(7);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAXUSERSESSIONSPROJECT,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(85);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAX_INTERACTIVE_SESSIONS_PER_USER,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(88);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAXHISTLISTSUBSCRIPTIONS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(89);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAXCACHEUPDATESUBSCRIPTIONS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(90);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXEMAILSUBSCRIPTIONS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(91);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXFILESUBSCRIPTIONS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(92);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXPRINTSUBSCRIPTIONS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(98);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAXMOBILESUBSCRIPTIONS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(115);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAX_FILE_SIZE_IMPORT,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(116);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAX_QUOTA_IMPORT,
						getIntValue(projectSetting.getValue()));

				// The upload flag and its three channels are -1, 0 or 1 flags read with
				// getBitWiseBooleanValue.
				projectSetting = mProjSettings.getItemByID(128);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.ENABLE_FILE_UPLOAD,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(129);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.ENABLE_FILE_UPLOAD_VIA_HTTPHTTPS,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(130);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.ENABLE_FILE_UPLOAD_VIA_FTP,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(131);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.ENABLE_FILE_UPLOAD_VIA_FILE,
						getBitWiseBooleanValue(projectSetting.getValue()));

				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.CACHING_RESULT_SET) {
				// Encryption and the unload threshold are numbers; the other five values are
				// flags.
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.CACHEENCRYPTION,
						DisplayPropertyEnum.DISABLEAUTOMATICEXPIRATIONDYNAMICDATES,
						DisplayPropertyEnum.RERUNMOBILESUBSCRIPTIONS,
						DisplayPropertyEnum.RERUNEMAILSUBSCRIPTIONS,
						DisplayPropertyEnum.DISABLECREATINGMATCHINGCACHES,
						DisplayPropertyEnum.KEEPDOCUMENTFORMANIPULATION,
						DisplayPropertyEnum.CACHE_AUTO_UNLOAD_THRESHOLD);
				tempRsBuilder.addRow();

				// Setting 87 holds the integer alter wrote from CACHEENCRYPTION.
				projectSetting = mProjSettings.getItemByID(87);
				tempRsBuilder.setValue(DisplayPropertyEnum.CACHEENCRYPTION,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(100);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.DISABLEAUTOMATICEXPIRATIONDYNAMICDATES,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(93);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.RERUNMOBILESUBSCRIPTIONS,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(94);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.RERUNEMAILSUBSCRIPTIONS,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(95);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.DISABLECREATINGMATCHINGCACHES,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(109);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.KEEPDOCUMENTFORMANIPULATION,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(144);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.CACHE_AUTO_UNLOAD_THRESHOLD,
						getIntValue(projectSetting.getValue()));
				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.INTELLIGENT_CUBES_RESULT_SET) {

				// The cube directory is text, the RAM and count limits are numbers, and the three
				// load options are flags.
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder,
						DisplayPropertyEnum.INTELLIGENT_CUBE_FILE_DIR,
						DisplayPropertyEnum.INTELLIGENT_CUBE_MAX_RAM,
						DisplayPropertyEnum.INTELLIGENT_CUBE_MAX_NO,
						DisplayPropertyEnum.CREATECUBESBYDATABASECONNECTION,
						DisplayPropertyEnum.LOADCUBESONSTARTUP,
						DisplayPropertyEnum.LOADCUBESONPUBLICATION);

				tempRsBuilder.addRow();

				projectSetting = mProjSettings.getItemByID(68);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.INTELLIGENT_CUBE_FILE_DIR,
						projectSetting.getValue());

				projectSetting = mProjSettings.getItemByID(67);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.INTELLIGENT_CUBE_MAX_RAM,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(66);
				tempRsBuilder.setValue(DisplayPropertyEnum.INTELLIGENT_CUBE_MAX_NO,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(84);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.CREATECUBESBYDATABASECONNECTION,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(101);
				tempRsBuilder.setValue(DisplayPropertyEnum.LOADCUBESONSTARTUP,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(113);
				// Negated to undo the inversion alter applies when writing LOADCUBESONPUBLICATION
				// into setting 113.
				tempRsBuilder.setValue(
						DisplayPropertyEnum.LOADCUBESONPUBLICATION,
						!(getBitWiseBooleanValue(projectSetting.getValue())));
				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.PROJECT_ACCESS_RESULT_SET) {
				// Lists every security role with its members in this project, one row per role
				// with a nested user table.
				WebUserServicesSource userSvcSrc = mProjConn.getObjectSource()
						.getUserServicesSource();

				// One search object is reused for all roles; its project and role are set for each
				// role and cleared afterwards, so each search starts from fresh criteria.
				WebUserSearch userSearch = userSvcSrc.getNewUserSearchObject();

				try {
					WebSecurityRole[] securityRoles = userSvcSrc
							.getSecurityRoles();

					ResultSetBuilder tempRsBuilder2 = null;
					WebUserEntity[] userListMembers = null;
					ResultSetBuilder projectAccess_rsBuilder = rsBuilder
							.createNestResultSetBuilder();
					projectAccess_rsBuilder
							.addColumn(DisplayPropertyEnum.SECURITY_ROLE);
					projectAccess_rsBuilder
							.addColumn(DisplayPropertyEnum.MEMBER_RESULTSET);
					// A role with no members still gets a row, with a nested table holding only
					// its two columns.
					for (WebSecurityRole secRole : securityRoles) {
						userSearch.setProject(mProjInstance);
						userSearch.setSecurityRole(secRole);

						userListMembers = userSearch.getResults();
						tempRsBuilder2 = projectAccess_rsBuilder
								.createNestResultSetBuilder();
						tempRsBuilder2.addColumn(DisplayPropertyEnum.USER);
						tempRsBuilder2.addColumn(DisplayPropertyEnum.IS_GROUP);
						for (WebUserEntity userEntity : userListMembers) {
							tempRsBuilder2.addRow();
							tempRsBuilder2.setValue(DisplayPropertyEnum.USER,
									userEntity.getDisplayName());
							tempRsBuilder2.setValue(DisplayPropertyEnum.IS_GROUP,
									userEntity.isGroup());
						}

						projectAccess_rsBuilder.addRow();
						projectAccess_rsBuilder.setValue(
								DisplayPropertyEnum.SECURITY_ROLE,
								secRole.getDisplayName());
						projectAccess_rsBuilder.setValue(
								DisplayPropertyEnum.MEMBER_RESULTSET,
								tempRsBuilder2);
						// Clearing here keeps the role set in this pass from carrying into the
						// next search.
						userSearch.clear();
					}

					rsBuilder.setValue(property, projectAccess_rsBuilder);
				} catch (WebObjectsException e) {
					throw new ExecutorException(new ErrorHandler(8, e));
				}

			} else if (property == DisplayPropertyEnum.SECURITY_FILTER_RESULT_SET) {
				// A single-row nested set holding only the merge choice.
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder,
						DisplayPropertyEnum.SECURITYFILTERMERGER);

				tempRsBuilder.addRow();

				String propertySetName = "VLDB Select";
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "Merge Security Filter");

				// Merge Security Filter is shown as the integer alter stored from
				// SECURITYFILTERMERGER.
				tempRsBuilder.setValue(
						DisplayPropertyEnum.SECURITYFILTERMERGER,
						getIntValue(webProperty.getValue()));

				rsBuilder.setValue(
						DisplayPropertyEnum.SECURITY_FILTER_RESULT_SET,
						tempRsBuilder);

			} else if (property == DisplayPropertyEnum.REPORT_DEFINITION_RESULT_SET) {
				// Builds four nested sets in one row: SQL generation column options, null value
				// displays, graph defaults and advanced report options.
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder,
						DisplayPropertyEnum.SQL_GENERATION_RESULT_SET,
						DisplayPropertyEnum.NULL_VALUES_RESULT_SET,
						DisplayPropertyEnum.GRAPH_RESULT_SET,
						DisplayPropertyEnum.ADVANCE_RESULT_SET);
				tempRsBuilder.addRow();

				// SQL generation
				ResultSetBuilder tempRsBuilderSQL = tempRsBuilder
						.createNestResultSetBuilder();
				// Attribute, fact and column options share one table; the first eight attribute
				// and seven fact entries are flags and the three attribute prefixes are text.
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilderSQL,
						DisplayPropertyEnum.ATTRSHOWNUMERIC,
						DisplayPropertyEnum.ATTRSHOWCHARACTER,
						DisplayPropertyEnum.ATTRSHOWBINARY,
						DisplayPropertyEnum.ATTRSHOWDATE,
						DisplayPropertyEnum.ATTRSHOWBIGDECIMAL,
						DisplayPropertyEnum.ATTRREPLACEUNDERSCORE,
						DisplayPropertyEnum.ATTRREMOVEID,
						DisplayPropertyEnum.ATTRFIRSTLETTERUPPERCASE,
						DisplayPropertyEnum.ATTRIDSTRING,
						DisplayPropertyEnum.ATTRDESCSTRING,
						DisplayPropertyEnum.ATTRLOOKUPSTRING,
						DisplayPropertyEnum.FACTSHOWNUMERIC,
						DisplayPropertyEnum.FACTSHOWCHARACTER,
						DisplayPropertyEnum.FACTSHOWBINARY,
						DisplayPropertyEnum.FACTSHOWDATE,
						DisplayPropertyEnum.FACTSHOWBIGDECIMAL,
						DisplayPropertyEnum.FACTREPLACEUNDERSCORE,
						DisplayPropertyEnum.FACTFIRSTLETTERUPPERCASE,
						DisplayPropertyEnum.VERIFYCUSTOMCOLUMNNAME);

				// The single row is added before any value is set, as every nested builder here
				// requires.
				tempRsBuilderSQL.addRow();

				String propertySetName = "AttributeProperties";
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "ShowNumericColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.ATTRSHOWNUMERIC,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowCharacterColumns");
				tempRsBuilderSQL
						.setValue(DisplayPropertyEnum.ATTRSHOWCHARACTER,
								getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowBinaryColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.ATTRSHOWBINARY,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowDateTimeColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.ATTRSHOWDATE,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowBigDecimalColumns");
				tempRsBuilderSQL.setValue(
						DisplayPropertyEnum.ATTRSHOWBIGDECIMAL,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ReplaceSeparator");
				tempRsBuilderSQL.setValue(
						DisplayPropertyEnum.ATTRREPLACEUNDERSCORE,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"RemoveString");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.ATTRREMOVEID,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"UCaseFirstLetter");
				tempRsBuilderSQL.setValue(
						DisplayPropertyEnum.ATTRFIRSTLETTERUPPERCASE,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"IDString");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.ATTRIDSTRING,
						webProperty.getValue());

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DESCString");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.ATTRDESCSTRING,
						webProperty.getValue());

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"LOOKUPString");
				tempRsBuilderSQL.setValue(
						DisplayPropertyEnum.ATTRLOOKUPSTRING,
						webProperty.getValue());

				propertySetName = "FactProperties";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowNumericColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.FACTSHOWNUMERIC,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowCharacterColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.FACTSHOWCHARACTER,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowBinaryColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.FACTSHOWBINARY,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowDateTimeColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.FACTSHOWDATE,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowBigDecimalColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.FACTSHOWBIGDECIMAL,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ReplaceSeparator");
				tempRsBuilderSQL.setValue(
						DisplayPropertyEnum.FACTREPLACEUNDERSCORE,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"UCaseFirstLetter");
				tempRsBuilderSQL.setValue(
						DisplayPropertyEnum.FACTFIRSTLETTERUPPERCASE,
						getBitWiseBooleanValue(webProperty.getValue()));

				propertySetName = "ColumnProperties";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"VerifyCustomColumnName");
				tempRsBuilderSQL
						.setValue(DisplayPropertyEnum.VERIFYCUSTOMCOLUMNNAME,
								getBitWiseBooleanValue(webProperty.getValue()));
				tempRsBuilder.setValue(
						DisplayPropertyEnum.SQL_GENERATION_RESULT_SET,
						tempRsBuilderSQL);

				// Null Value
				ResultSetBuilder tempRsBuilderNV = tempRsBuilder
						.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilderNV,
						DisplayPropertyEnum.NULLDISPLAYWAREHOUSE,
						DisplayPropertyEnum.NULLDISPLAYCROSSTABULATOR,
						DisplayPropertyEnum.REPLACENULLWHENSORTED,
						DisplayPropertyEnum.REPLACENULLWHENSORTEDVALUE,
						DisplayPropertyEnum.NOTCALCULATEDDISPLAY,
						DisplayPropertyEnum.MISSINGDISPLAY);

				tempRsBuilderNV.addRow();

				// "Null Display" holds the warehouse and cross-tabulator values separated by a comma
				propertySetName = "VLDB Function";
				String nullDisplay = mProjConfigProps.getWebProperty(
						propertySetName, "Null Display").getValue();
				// Example: N/A,- shows N/A for the warehouse and - for the cross-tabulator; a
				// blank value shows two empty strings.
				String nullDisplayValue = nullDisplay.trim().isEmpty() ? ""
						: nullDisplay.substring(0, nullDisplay.indexOf(","));
				String nullDisplayValueCrosstabulator = nullDisplay.trim()
						.isEmpty() ? "" : nullDisplay.substring(
						nullDisplay.indexOf(",") + 1, nullDisplay.length());

				tempRsBuilderNV.setValue(
						DisplayPropertyEnum.NULLDISPLAYWAREHOUSE,
						nullDisplayValue);
				tempRsBuilderNV.setValue(
						DisplayPropertyEnum.NULLDISPLAYCROSSTABULATOR,
						nullDisplayValueCrosstabulator);

				propertySetName = "AnalyticalEngineProperties";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DisplayNullReplace");
				tempRsBuilderNV.setValue(
						DisplayPropertyEnum.REPLACENULLWHENSORTED,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DisplayNullReplaceValue");
				// Returned as the raw stored string, while alter wrote it from an integer.
				tempRsBuilderNV.setValue(
						DisplayPropertyEnum.REPLACENULLWHENSORTEDVALUE,
						webProperty.getValue());

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"NotCalculatedDisplay");
				tempRsBuilderNV.setValue(
						DisplayPropertyEnum.NOTCALCULATEDDISPLAY,
						webProperty.getValue());

				propertySetName = "VLDB Function";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"Missing Display");
				tempRsBuilderNV.setValue(DisplayPropertyEnum.MISSINGDISPLAY,
						webProperty.getValue());

				tempRsBuilder.setValue(
						DisplayPropertyEnum.NULL_VALUES_RESULT_SET,
						tempRsBuilderNV);

				// Graph
				ResultSetBuilder tempRsBuilderG = tempRsBuilder
						.createNestResultSetBuilder();
				// Graph defaults come from the GraphInfo set, with the character set turned back
				// into a name.
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilderG,
						DisplayPropertyEnum.OVERRIDEGRAPHTEMPLATEFONT,
						DisplayPropertyEnum.CHARACTERSET,
						DisplayPropertyEnum.FONT,
						DisplayPropertyEnum.USEZEROFORGRAPHNULL,
						DisplayPropertyEnum.GRAPHROUNDEDEFFECT);
				tempRsBuilderG.addRow();

				propertySetName = "GraphInfo";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"UseDefaultFont");
				tempRsBuilderG.setValue(
						DisplayPropertyEnum.OVERRIDEGRAPHTEMPLATEFONT,
						getBitWiseBooleanValue(webProperty.getValue()));

				// DefaultFontCharset is parsed as an integer and shown as the name from
				// getCharacterEncoding(int); for example 204, which is 0xcc, shows russian.
				int characterSet = Integer.parseInt(mProjConfigProps
						.getWebProperty(propertySetName, "DefaultFontCharset")
						.getValue());
				tempRsBuilderG.setValue(DisplayPropertyEnum.CHARACTERSET,
						getCharacterEncoding(characterSet));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DefaultFontName");
				tempRsBuilderG.setValue(DisplayPropertyEnum.FONT,
						webProperty.getValue());

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"UseZerosForGraphNulls");
				tempRsBuilderG.setValue(DisplayPropertyEnum.USEZEROFORGRAPHNULL,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"EnhancedSeriesEffectStyles");
				tempRsBuilderG.setValue(DisplayPropertyEnum.GRAPHROUNDEDEFFECT,
						getIntValue(webProperty.getValue()));

				tempRsBuilder.setValue(
						DisplayPropertyEnum.GRAPH_RESULT_SET, tempRsBuilderG);

				// Advanced Setting
				ResultSetBuilder tempRsBuilderA = tempRsBuilder
						.createNestResultSetBuilder();
				// Advanced options gather values from four different property sets, switching
				// propertySetName for each lookup.
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilderA,
						DisplayPropertyEnum.EMPTYREPORTMESSAGE,
						DisplayPropertyEnum.DISPLAYEMPTYMESSAGEINDOCUMENT,
						DisplayPropertyEnum.KEEPPAGEBYWHENSAVING,
						DisplayPropertyEnum.OVERWRITEWITHOLAPREPORTS,
						DisplayPropertyEnum.MOVESORTKEYSWITHPIVOT);

				tempRsBuilderA.addRow();

				propertySetName = "DefaultProjectProperties";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"EmptyReportMessage");
				tempRsBuilderA.setValue(DisplayPropertyEnum.EMPTYREPORTMESSAGE,
						webProperty.getValue());

				propertySetName = "ExportPDFSettings";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DisplayEmptyReportMessageInRWD");

				tempRsBuilderA.setValue(
						DisplayPropertyEnum.DISPLAYEMPTYMESSAGEINDOCUMENT,
						getBitWiseBooleanValue(webProperty.getValue()));

				propertySetName = "Template Formatting";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"KeepCurrentElementOnSave");
				tempRsBuilderA.setValue(DisplayPropertyEnum.KEEPPAGEBYWHENSAVING,
						getBitWiseBooleanValue(webProperty.getValue()));

				propertySetName = "DefaultProjectProperties";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ReportSaveAs8iWarning");
				// The overwrite choice is an integer code, returned through getIntValue.
				tempRsBuilderA.setValue(
						DisplayPropertyEnum.OVERWRITEWITHOLAPREPORTS,
						getIntValue(webProperty.getValue()));

				propertySetName = "ProjectProperties";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"MoveSortKeysWithUnit");
				tempRsBuilderA.setValue(
						DisplayPropertyEnum.MOVESORTKEYSWITHPIVOT,
						getBitWiseBooleanValue(webProperty.getValue()));

				tempRsBuilder.setValue(DisplayPropertyEnum.ADVANCE_RESULT_SET,
						tempRsBuilderA);

				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.DELIVERIES_RESULT_SET) {
				// Delivery options are read from the numbered settings, like the governing and
				// caching groups.
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder,
						DisplayPropertyEnum.APPENDEMAILFOOTER,
						DisplayPropertyEnum.EMAILFOOTERTEXT,
						DisplayPropertyEnum.ENABLEPRINTINGRANGE,
						DisplayPropertyEnum.DELIVERSUBSCRIPTIONWITHNODATA,
						DisplayPropertyEnum.DELIVERSUBSCRIPTIONWITHPARTIALRESULTS);
				tempRsBuilder.addRow();

				// Settings 107, 108, 110, 105 and 106 match those alter writes for the footer flag
				// and text, printing range and the two delivery flags; only the footer text is
				// shown as raw text.
				projectSetting = mProjSettings.getItemByID(107);
				tempRsBuilder.setValue(DisplayPropertyEnum.APPENDEMAILFOOTER,
						getBitWiseBooleanValue(projectSetting.getValue()));
				projectSetting = mProjSettings.getItemByID(108);
				tempRsBuilder.setValue(DisplayPropertyEnum.EMAILFOOTERTEXT,
						projectSetting.getValue());
				projectSetting = mProjSettings.getItemByID(110);
				tempRsBuilder.setValue(DisplayPropertyEnum.ENABLEPRINTINGRANGE,
						getBitWiseBooleanValue(projectSetting.getValue()));
				projectSetting = mProjSettings.getItemByID(105);
				tempRsBuilder
						.setValue(
								DisplayPropertyEnum.DELIVERSUBSCRIPTIONWITHNODATA,
								getBitWiseBooleanValue(projectSetting.getValue()));
				projectSetting = mProjSettings.getItemByID(106);
				tempRsBuilder
						.setValue(
								DisplayPropertyEnum.DELIVERSUBSCRIPTIONWITHPARTIALRESULTS,
								getBitWiseBooleanValue(projectSetting.getValue()));
				rsBuilder.setValue(property, tempRsBuilder);
			} else if (property == DisplayPropertyEnum.SCHEDULES_RESULT_SET) {
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.SCHEDULE);

				// Fetches a project connection by the project name typed in the command for the
				// schedule lookup.
				ProjectConnection projConn = mIServerConnection
						.getProjectConnection(mElements.mProjectName);

				// getProjectAssociatedSchedules populates the collection, refreshing once if
				// empty, and each element is read as a trigger for its display name.
				Iterator scheduleIterator = getProjectAssociatedSchedules(projConn)
						.iterator();
				while (scheduleIterator.hasNext()) {
					WebIServerSubscriptionTrigger objWebIServerSubscriptionTrigger = (WebIServerSubscriptionTrigger) scheduleIterator
							.next();
					tempRsBuilder.addRow();
					tempRsBuilder.setValue(DisplayPropertyEnum.SCHEDULE,
							objWebIServerSubscriptionTrigger.getDisplayName());
				}
				rsBuilder.setValue(property, tempRsBuilder);
			} else {
				// Any property not matched above, DESCRIPTION among them, returns false.
				return false;
			}
			return true;
		}

		/**
		 * Turns an object's ACL into rows sorted by trustee name. Only entries of type 1 are used,
		 * entries for the same trustee are merged, and rights are split by inheritability: index 0
		 * holds non-inheritable entries and index 1 inheritable ones, which are shown only for
		 * type 8, as CHILDREN_ACCESS_RIGHTS.
		 */
		private ResultSetBuilder getProjectSecurityACL(WebObjectInfo source, int objectType, ResultSetBuilder rsBuilder)
				throws ExecutorException
		{
			rsBuilder.addColumn(DisplayPropertyEnum.TRUSTEE_NAME);
			rsBuilder.addColumn(DisplayPropertyEnum.TRUSTEE_TYPE);
			rsBuilder.addColumn(DisplayPropertyEnum.ACCESS_RIGHTS);
			// The children column exists only for type 8, so rows for type 32 have three columns.
			if (objectType == 8)
			{
				rsBuilder.addColumn(DisplayPropertyEnum.CHILDREN_ACCESS_RIGHTS);
			}
			Enumeration securityACL = source.getSecurity().getACL().elements();
			// The sorted map orders the output rows by trustee name; the hash map keeps each
			// trustee's type label.
			SortedMap<String, AccessRights[]> mapPermissionUser = new TreeMap<String, AccessRights[]>();
			Map<String, String> mapUser = new HashMap<String, String>();

			while (securityACL.hasMoreElements())
			{
				StringBuilder displayName;
				String type = "";
				String subtype = "";
				String trusteeName;
				WebAccessControlEntry userPermission = (WebAccessControlEntry) securityACL.nextElement();
				// Entries of any other type are skipped entirely and do not appear in the output.
				if (userPermission.getType() == 1)
				{
					// test for user or group subtype of the trustee
					WebUserEntity trustee = userPermission.getTrustee();
					trusteeName = trustee.getDisplayName();
					AccessRights[] permArray = null;
					try
					{
						// The trustee is populated with flags 34 before getSubType and
						// getAbbreviation are read.
						trustee.setFlags(34);
						trustee.populate();
					}
					catch (WebObjectsException ex)
					{
						throw new ExecutorException(new ErrorHandler(8, ex));
					}
					// Subtype 8704 is shown as a user with its abbreviation in parentheses, for
					// example Analyst (an1), and that combined text becomes the map key.
					if (trustee.getSubType() == 8704)
					{
						displayName = new StringBuilder();
						displayName.append(trusteeName);
						displayName.append(" (").append(trustee.getAbbreviation()).append(")");
						trusteeName = displayName.toString();
						type = DisplayPropertyEnum.USER.getName();
					}
					else
					{
						// any other trustee subtype is shown as a group
						type = DisplayPropertyEnum.USER_GROUP.getName();
					}
					// The first type seen for a name is kept.
					if (!mapUser.containsKey(trusteeName))
					{
						mapUser.put(trusteeName, type);
					}

					// Several ACEs for one trustee share one two-slot array, so their rights end
					// up in the same row.
					if (mapPermissionUser.containsKey(trusteeName))
					{
						permArray = mapPermissionUser.get(trusteeName);
					}
					else
					{
						permArray = new AccessRights[2];
						mapPermissionUser.put(trusteeName, permArray);
					}

					// A given slot's denied and granted rights go into the same AccessRights
					// object through setDenied and setGranted.
					int index = 0;
					if (userPermission.isInheritable())
					{
						index = 1;
					}
					if (permArray[index] == null)
					{
						permArray[index] = new AccessRights();
					}
					if (userPermission.isAccessDenied())
					{
						permArray[index].setDenied(userPermission.getRights());
					}
					else
					{
						permArray[index].setGranted(userPermission.getRights());
					}
				}
			}// end while do

			// Rows are emitted in the TreeMap's key order, which is the natural order of the
			// trustee names.
			Iterator<String> nameIter = (mapPermissionUser.keySet()).iterator();

			while (nameIter.hasNext())
			{
				String strTrusteeName = nameIter.next();
				AccessRights[] permissionsArray = mapPermissionUser.get(strTrusteeName);
				// Create Row
				rsBuilder.addRow();
				rsBuilder.setValue(DisplayPropertyEnum.TRUSTEE_NAME, strTrusteeName);
				rsBuilder.setValue(DisplayPropertyEnum.TRUSTEE_TYPE, mapUser.get(strTrusteeName));
				// A trustee with only inheritable entries gets null in ACCESS_RIGHTS, and one with
				// only direct entries gets null in CHILDREN_ACCESS_RIGHTS.
				rsBuilder.setValue(DisplayPropertyEnum.ACCESS_RIGHTS, permissionsArray[0]);

				if (objectType == 8)
				{
					rsBuilder.setValue(DisplayPropertyEnum.CHILDREN_ACCESS_RIGHTS, permissionsArray[1]);
				}
			}
			return rsBuilder;
		}

    }

	/**
	 * Supplies the statistics columns from two setting collections of the reference, 3 for
	 * statistics and -1 for general settings; flags are read with getBitWiseBooleanValue and
	 * timeouts with getIntValue.
	 */
	public class StatisticsProperties implements IServerResultSetFiller.SpecificProperties
	{
		private WebProjectReference mProjRef = null;
		private WebProjectInstance mProjInstance = null;

		public StatisticsProperties(WebProjectReference projectRef, WebProjectInstance projInstance)
		{
			mProjRef = projectRef;
			mProjInstance = projInstance;
		}

		/** {@inheritDoc} */
		@Override
		public boolean fillSpecificProperties(DisplayPropertyEnum prop, WebObjectInfo information, ResultSetBuilder resultSetBuilder) throws ExecutorException
		{
			// Both collections are fetched anew on every call, even for PROJECT and DB_INSTANCE,
			// which do not use them.
			WebProjectSettings projSetGen = mProjRef.getConfigurationSettings(3);
			WebProjectSetting projSetting = null;
			WebProjectSettings projSetSys = mProjRef.getConfigurationSettings(-1);
			WebProjectSetting projSetSys_item = null;

			if (prop == DisplayPropertyEnum.PROJECT)
			{
				try
				{
					resultSetBuilder.setValue(DisplayPropertyEnum.PROJECT, WebObjectsUtilities
							.getProjectNameForInstance(mProjInstance));
				}
				catch (WebObjectsException ex)
				{
					throw new ExecutorException(new ErrorHandler(8, ex));
				}
				return true;
			}
			else if (prop == DisplayPropertyEnum.DB_INSTANCE)
			{
				// Null when the project has no statistics role.
				String dbInstanceName = (mProjRef.getStatisticsDBRole() != null) ? mProjRef.getStatisticsDBRole()
						.getName() : null;
				resultSetBuilder.setValue(DisplayPropertyEnum.DB_INSTANCE, dbInstanceName);
				return true;
			}
			else if (prop == DisplayPropertyEnum.BASIC_STATS)
			{
				// Example: statistics item 11 = 1 and general item 8 = 0 report false; both are
				// written together by BASICSTATS in alterStatistics.
				projSetting = projSetGen.getItemByID(11);
				boolean basicStats = getBitWiseBooleanValue(projSetting.getValue());
				projSetSys_item = projSetSys.getItemByID(8);
				basicStats &= getBitWiseBooleanValue(projSetSys_item.getValue());

				// Each flag is boxed before being set, as with every statistics flag here.
				resultSetBuilder.setValue(DisplayPropertyEnum.BASIC_STATS, new Boolean(basicStats));
				return true;
			}
			else if (prop == DisplayPropertyEnum.DETAIL_REP_JOBS)
			{
				projSetting = projSetGen.getItemByID(5);
				boolean detailReportJobs = getBitWiseBooleanValue(projSetting.getValue());

				resultSetBuilder.setValue(DisplayPropertyEnum.DETAIL_REP_JOBS, new Boolean(detailReportJobs));
				return true;
			}
			else if (prop == DisplayPropertyEnum.DETAIL_DOC_JOBS)
			{
				projSetting = projSetGen.getItemByID(9);
				boolean detailDocJobs = getBitWiseBooleanValue(projSetting.getValue());

				resultSetBuilder.setValue(DisplayPropertyEnum.DETAIL_DOC_JOBS, new Boolean(detailDocJobs));
				return true;
			}
			else if (prop == DisplayPropertyEnum.JOB_SQL)
			{
				projSetting = projSetGen.getItemByID(6);
				boolean jobSql = getBitWiseBooleanValue(projSetting.getValue());

				resultSetBuilder.setValue(DisplayPropertyEnum.JOB_SQL, new Boolean(jobSql));
				return true;
			}
			else if (prop == DisplayPropertyEnum.COLUMNS_TABLES)
			{
				projSetting = projSetGen.getItemByID(10);
				boolean columnsTables = getBitWiseBooleanValue(projSetting.getValue());

				resultSetBuilder.setValue(DisplayPropertyEnum.COLUMNS_TABLES, new Boolean(columnsTables));
				return true;
			}
			else if (prop == DisplayPropertyEnum.PROMPT_ANSWERS)
			{
				projSetting = projSetGen.getItemByID(14);
				boolean promptAnswers = getBitWiseBooleanValue(projSetting.getValue());

				resultSetBuilder.setValue(DisplayPropertyEnum.PROMPT_ANSWERS, new Boolean(promptAnswers));
				return true;
			}
			else if (prop == DisplayPropertyEnum.SUBSCRIPTION_DELIVERIES)
			{
				projSetting = projSetGen.getItemByID(16);
				boolean messageDeliveries = getBitWiseBooleanValue(projSetting.getValue());

				resultSetBuilder.setValue(DisplayPropertyEnum.SUBSCRIPTION_DELIVERIES, new Boolean(messageDeliveries));
				return true;
			}
			else if (prop == DisplayPropertyEnum.INBOX_MESSAGES)
			{
				projSetting = projSetGen.getItemByID(17);
				boolean inboxMessages = getBitWiseBooleanValue(projSetting.getValue());

				resultSetBuilder.setValue(prop, new Boolean(inboxMessages));
				return true;
			}
			else if (prop == DisplayPropertyEnum.SQL_TIMEOUT)
			{
				// Setting 111 holds the SQL timeout written by alterStatistics; 112 below holds
				// the purge timeout.
				projSetting = projSetSys.getItemByID(111);
				int concurrentProject = getIntValue(projSetting.getValue());

				resultSetBuilder.setValue(prop, Integer.valueOf(concurrentProject));
				return true;
			}
			else if (prop == DisplayPropertyEnum.PURGE_TIMEOUT)
			{
				projSetting = projSetSys.getItemByID(112);
				int purgeTimeout = getIntValue(projSetting.getValue());

				resultSetBuilder.setValue(prop, Integer.valueOf(purgeTimeout));
				return true;
			}

			// Any other property, DESCRIPTION among them, is not handled here.
			return false;
		}
	}


    // Enum needs to be instantiated in the following format :
    // key mType Property enum (display value)
    private enum FilterDetails
    {

        // Report Details

        ReportDescription("RDRD", 0, 499, DisplayPropertyEnum.REPORTDESCRIPTION), PromptDetails("RDPD", 0, 500,
                DisplayPropertyEnum.PROMPTDETAILS), FilterDetails("RDFD", 0, 501, DisplayPropertyEnum.FILTERDETAILS),
        /**
         * Each constant pairs a key of the stored string with a value type, a command key and a
         * display column; the key spelling, including lower case keys, must match the stored
         * string exactly.
         */
        TemplateDetails("RDTD", 0, 502, DisplayPropertyEnum.TEMPLATEDETAILS),

        // Prompts Details

        IncludePromptTitle("PDTI", 0, 503, DisplayPropertyEnum.INCLUDEPROMPTTITLE), ReplaceUnansweredprompt("PDUA", 3,
                504, DisplayPropertyEnum.REPLACEUNANSWEREDPROMPT), ShowAttributeNameInPrompt("sanep", 2, 505,
                DisplayPropertyEnum.SHOWATTRIBUTENAMEINPROMPT),
        IncludeUnusedPrompts("IUPD", 0, 506, DisplayPropertyEnum.INCLUDEUNUSEDPROMPTS),
        UseDelimitersInReportObjects("daon", 2, 507, DisplayPropertyEnum.USEDELIMITERSINREPORTOBJECTS),

        // Filter Details

        UseAliasesInFiltersDetails("FDOA", 0, 508, DisplayPropertyEnum.USEALIASESINFILTERSDETAILS), ReportFilter("FDRF",
                0, 509, DisplayPropertyEnum.REPORTFILTER), ReportFilterName("FDFN", 2, 510,
                DisplayPropertyEnum.REPORTFILTERNAME),
        ReportFilterDesc("FDFD", 0, 511, DisplayPropertyEnum.REPORTFILTERDESC), ReportLimits("FDRL", 0, 512,
                DisplayPropertyEnum.REPORTLIMITS),
        ViewFilter("FDVF", 0, 513, DisplayPropertyEnum.VIEWFILTER), MetricQualificationViewFilter("IMQVF", 0, 514,
                DisplayPropertyEnum.METRICQUALIFICATIONVIEWFILTER), DrillFilter("FDUF", 0, 515,
                DisplayPropertyEnum.DRILLFILTER), SecurityFilter("RDSF", 0, 516, DisplayPropertyEnum.SECURITYFILTER),
        IncludeFilterType("FDLS", 0, 517, DisplayPropertyEnum.INCLUDEFILTERTYPE),
        ShowEmptyExpression("FDSE", 0, 518, DisplayPropertyEnum.SHOWEMPTYEXPRESSION), NewLineAfterTypeName("FDCR", 0,
                519, DisplayPropertyEnum.NEWLINEAFTERTYPENAME), NewLineBetweenFilter("FDSP", 0, 520,
                DisplayPropertyEnum.NEWLINEBETWEENFILTER),
        ShowReportLimits("FDOR", 2, 521, DisplayPropertyEnum.SHOWREPORTLIMITS),
        ExpandShorcutFilters("escf", 2, 522, DisplayPropertyEnum.EXPANDSHORCUTFILTERS),

        // Conditions Details
        ShowAttributeInListConditions("san", 2, 523, DisplayPropertyEnum.SHOWATTRIBUTEINLISTCONDITIONS),
        SeparatorAfterAttrName("SAAN", 1, 524, DisplayPropertyEnum.SEPARATORAFTERATTRNAME),
        NewLineAfterAttrName("caan", 0, 525, DisplayPropertyEnum.NEWLINEAFTERATTRNAME),
        SeparatorBetweenLastTwoElements("SBLT", 2, 526, DisplayPropertyEnum.SEPARATORBETWEENLASTTWOELEMENTS),
        SeparatorBetweenLastTwoElementsCustom("CDLT", 1, 640, DisplayPropertyEnum.SEPARATORBETWEENLASTTWOELEMENTSCUSTOM),
        NewLineBetweenElements("cbe", 0, 527, DisplayPropertyEnum.NEWLINEBETWEENELEMENTS),
        TrimElements("te", 0, 528, DisplayPropertyEnum.TRIMELEMENTS), DisplayOperator("unso", 2, 529,
                DisplayPropertyEnum.DISPLAYOPERATORS),
        IncludeAttrFormInCondition("iafn", 0, 530, DisplayPropertyEnum.INCLUDEATTRFORMINCONDITION), DynamicDate("DTDD",
                3, 531, DisplayPropertyEnum.DYNAMICDATE), NewLineBetweenConditions("cbc", 2, 532,
                DisplayPropertyEnum.NEWLINEBETWEENCONDITIONS),

        // Line Spacing Details
        LineSpacing("EXCS", 3, 533, DisplayPropertyEnum.LINESPACING),

        // Condition Group

        ParenthesesAroundConditions("pacs", 2, 534, DisplayPropertyEnum.PARENTHESESAROUNDCONDITIONS),
        LogicalOpBetweenConditions("lobc", 2, 535, DisplayPropertyEnum.LOGICALOPBETWEENCONDITIONS),

        // Template Details

        UnitsFrom("TDVT", 2, 536, DisplayPropertyEnum.UNITSFROM), BaseTemplate("TDTN", 2, 537,
                DisplayPropertyEnum.BASETEMPLATE),
        TemplateDescription("TDTD", 0, 538, DisplayPropertyEnum.TEMPLATEDESCRIPTION), NonMetricTemplateUnits("TDNM", 0,
                539, DisplayPropertyEnum.NONMETRICTEMPLATEUNITS), Metrics("TDTM", 0, 540, DisplayPropertyEnum.METRICS),

        // Metric Details

        // Default is off
        OnlyConditional("MDCM", 0, 541, DisplayPropertyEnum.ONLYCONDITIONAL),
        // All the other options in metric details
        Formula("MDFM", 0, 542, DisplayPropertyEnum.FORMULAFILTERDETAILS), Dimensionality("MDDN", 0, 543,
                DisplayPropertyEnum.DIMENSIONALITYFILTERDETAILS), Conditionality("MDCD", 0, 544,
                DisplayPropertyEnum.CONDITIONALITYFILTERDETAILS),
        Transformation("MDTF", 0, 545, DisplayPropertyEnum.TRANSFORMATIONFILTERDETAILS);

        /**
         * Used by readValues when the stored string is blank. Entries such as PDUA and DTDD have
         * empty values, and SAAN and CDLT are quoted because they are type 1 strings.
         */
        private static final String mDefaultValue = "RDRD = 0 , RDPD = 0 , RDFD = 1 , RDTD = 0 ,"
                + " PDTI = 1 , PDUA =  , sanep = 0 , IUPD = 0 , daon = 2 ,"
                + " FDOA = 0 , FDRF = 1 , FDFN = 2 , FDFD = 1 , FDRL = 1 , FDVF = 1 ,"
                + " IMQVF = 1 , FDUF = 0 , RDSF = 0 , FDLS = 1 , FDSE = 0 , FDCR = 1 ,"
                + " FDSP = 1 , FDOR = 1 , escf = 1 , san = 1 , SAAN = \"=\" ," + " caan = 0 , SBLT = 3 , CDLT = \",\" , cbe = 0 , te = 0 , unso = 0 , iafn = 1 , DTDD =  , cbc = 0 , EXCS = \\n , "
                + "pacs = 2 , lobc = 1 , TDVT = 2 , TDTN = 2 , TDTD = 1 , TDNM = 1 , TDTM = 1 , MDCM = 0 , MDFM = 1 , MDDN = 0 , MDCD = 1 , MDTF = 0";
                /**
                 * mValue lives on the enum constants and is therefore shared by every user of the
                 * enum in the process; readValues overwrites only the keys it finds, so a key
                 * absent from the input keeps what an earlier call left.
                 */
                private String mKey;
                private String mValue;
                private int mType;
                /**
                 * The command key checked with containsKey in alterProjectConfigurations.
                 */
                private int mPropertyEnum;
                private DisplayPropertyEnum mDisplayEnum;
                /**
                 * Values start empty until readValues or setValue assigns them.
                 */
                private FilterDetails(String key, int type, int propertyEnum, DisplayPropertyEnum displayEnum)
                {
                    mKey = key;
                    mValue = "";
                    mType = type;
                    mPropertyEnum = propertyEnum;
                    mDisplayEnum = displayEnum;
                }
                public int getPropertyEnum()
                {
                    return mPropertyEnum;
                }
                public DisplayPropertyEnum getDisplayPropertyEnum()
                {
                    return mDisplayEnum;
                }
                public int getType()
                {
                    return mType;
                }
                public String getValue()
                {
                    return mValue;
                }
                public void setValue(String value)
                {
                    mValue = value;
                }
                public static void readValues(String inValues)
                {
                    // Blank input, after trimming, is replaced by the default string before
                    // tokenizing.
                    if (inValues.trim().isEmpty()){
                        inValues = mDefaultValue;
                    }
                    // Tokenizing on commas splits quoted values that contain a comma, which
                    // partialToken detects below.
                    StringTokenizer tk = new StringTokenizer(inValues, ",");
                    while (tk.hasMoreTokens())
                    {
                        String tmp = tk.nextToken();
                        // a quoted value containing a comma was split by the tokenizer
                        if (partialToken(tmp))
                        {
                            // Example: CDLT = "," in the default string splits into CDLT = " and
                            // "; the first piece has one quote, so the next token is joined back
                            // with a comma, giving CDLT = ",". Only one following token is joined.
                            tmp = tmp + "," + tk.nextToken();
                        }
                        // Splits at the first equals sign, so a value containing = keeps it, and
                        // both sides are trimmed.
                        int i = tmp.indexOf("=");
                        if (i == -1)
                        {
                            continue;
                        }
                        String key = tmp.substring(0, i).trim();
                        String value = tmp.substring(i + 1).trim();
                        // Keys are matched case-sensitively against each constant; a key matching
                        // none is ignored.
                        for (FilterDetails enumVal : FilterDetails.values())
                        {
                            if (key.equals(enumVal.mKey))
                            {
                                // type 1 values are quoted and kept markup-encoded
                                if (enumVal.mType == TYPE_STRING)
                                {
                                    // All double quotes are removed, not just the outer pair.
                                    // The value is kept as stored (already encoded when it was
                                    // set); getValues writes it back between double quotes.
                                    value = value.replace("\"", "");
                                }
                               
                                enumVal.mValue = value;
                                break;
                            }
                        }
                    }
                }

                /**
                 * Counts double quotes by toggling a flag for each one found; an odd count means
                 * the token ended inside a quoted value. Example: SAAN = "=" has two quotes and is
                 * complete.
                 */
                private static boolean partialToken(String token)
                {
                    boolean isPartial = false;
                    int newind = token.indexOf("\"");
                    while (newind != -1)
                    {
                        newind = token.indexOf("\"", newind + 1);
                        isPartial = !isPartial;
                    }
                    return isPartial;
                }
                /**
                 * Serializes every constant in declaration order as "key = value , ", so the
                 * output lists all keys, including those never set. Type 1 values are wrapped in
                 * double quotes, as in the default settings string.
                 */
                public static String getValues()
                {
                    StringBuilder b = new StringBuilder();
                    for (FilterDetails enumVal : FilterDetails.values())
                    {
                        b.append(enumVal.mKey);
                        b.append(" = ");
                        
                        if (enumVal.mType == TYPE_STRING)
                            b.append("\"" + enumVal.mValue + "\"");
                        else
                            b.append(enumVal.mValue);
                        b.append(" , ");
                    }
                    
                    // The text ends in " , ", so the character at length minus 2 is the last
                    // comma; trim then drops the spaces around it, turning ..., MDTF = 0 , into
                    // ..., MDTF = 0.
                    b.deleteCharAt(b.length() - 2); // delete last comma
                    return b.toString().trim();
                }
    }
    /**
     * Low and high bounds passed to checkRange in the validate methods. Most limits use -1 as low
     * bound; MaxInteractiveSessionsPerUser, both Intelligent Cube limits and MaxQuotaImport start
     * at 0, and MaxFileSizeImport at 1. MaxReportExeTime serves both execution time keywords.
     */
    private enum GoverningRanges
    {
        MaxReportExeTime(-1, 999999), MaxNoReportRows(-1, 999999999), MaxNoElemRows(-1, 999999999), MaxNoIntResultRows(-1,
                999999999), MaxJobsUserAcct(-1, 999999), MaxJobsUserSess(-1, 999999), MaxExeJobsUser(-1, 999999), MaxJobsProj(
                        -1, 999999), MaxInteractiveJobsProj(-1, 999999), MaxUserSessProj(-1, 999999), MaxNoAttrElem(-1,
                                99999), MaxHLSubscriptions(-1, 999999), MaxCacheUpdSubscriptions(-1, 999999), MaxEmailSubscriptions(
                                        -1, 999999), MaxFileSubscriptions(-1, 999999), MaxPrintSubscriptions(-1,
                                                999999), MaxMobileSubscriptions(-1, 999999), MaxInteractiveSessionsPerUser(
                                                        0, 500), MaxNoIntelligentCubeRows(-1, 999999999), MaxNoDatamartRows(
                                                                -1, 999999999), IntelligentCubeMaxRam(0, 9999999), IntelligentCubeMaxNo(
                                                                        0, 9999999), MaxFileSizeImport(1, 9999), MaxQuotaImport(
                                                                                0, 99999), WaitTimeForPromptAnswers(-1,
                                                                                        999999), WHExecutionTime(-1,
                                                                                                999999), SQLGenerationMem(
                                                                                                        -1, 999999999), DataFetchingMem(
                                                                                                                -1, 999999999), PurgeTimeout(
                                                                                                                        -1,
                                                                                                                        99999), CACHEAUTOUNLOADTHRESHOLD(-1, 999999);
        private int mLow;
        private int mHigh;
        private GoverningRanges(int low, int high)
        {
            mLow = low;
            mHigh = high;
        }
    }

    /**
     * Holds one command's parsed values. Validate methods write the fields and action methods read
     * them; Java defaults of false, 0 and null stand for keywords that were not given, and alter
     * code tests null names or containsKey before using a field.
     */
    private class Elements
    {
        private String mDBInstName;
        private String mProjectName;
        /**
         * Purge start and end dates; validation rejects a start after the end.
         */
        private Date mStartDate;
        private Date mEndDate;
        /**
         * Purge timeout in seconds, 10 unless TIMEOUT is given.
         */
        private int mTimeOut;
        /**
         * Statistics timeouts stored into general settings 111 and 112 by alterStatistics.
         */
        private int mSQLTimeout;
        private int mPurgeTimeout;
        /**
         * Statistics flags; validateAlterObject rejects any detailed flag set to true while
         * mBasicStats is false.
         */
        private boolean mBasicStats = false;
        private boolean mReportJobs = false;
        private boolean mDocJobs = false;
        private boolean mJobSql = false;
        private boolean mColTbl = false;
        private boolean mPromptAns = false;
        private boolean mInboxMsgs = false;
        private boolean mSubscriptionDeliveries = false;
        private int mMaxReportExeTime;
        private int mMaxScheduleReportExecTime;
        private int mMaxNoReportRows;
        private int mMaxNoIntelligentCubeRows;
        private int mMaxNoDatamartRows;
        private int mMaxNoElemRows;
        private int mMaxNoIntResultRows;
        private int mMaxJobsUserAcct;
        private int mMaxJobsUserSess;
        private int mMaxExeJobsUser;
        private int mMaxJobsProj;
        private int mMaxUserSessProj;
        private int mMaxNoAttrElem;
        private int mMaxHLSubscriptions;
        private int mMaxCacheUpdSubscriptions;
        private int mMaxEmailSubscriptions;
        private int mMaxFileSubscriptions;
        private int mMaxPrintSubscriptions;
        private int mMaxMobileSubscriptions;
        /**
         * Text values set only when their keyword is present; null means the keyword was absent
         * and the matching alter step is skipped.
         */
        private String mDesc;
        private String mWHName;
        private String mDefaultWHName;
        private String mStatusHTMLFile;
        private boolean mShowStatus;
        private boolean mStatusOnTop;
        private String mDocDir;
        private boolean mUseWHLogin;

        private boolean mEnableObjDel;
        /**
         * Drill map name and folder; when no folder is given, alter may split the name at its last
         * backslash and overwrite both fields.
         */
        private String mProjDrillMap;
        private String mDrillMapFolder;
        private String mReportTPL;
        private boolean mReportShowEmptyTPL;
        private String mTemplateTPL;
        private boolean mTemplateShowEmptyTPL;
        private String mMetricTPL;        
        private boolean mMetricShowEmptyTPL;
        private String mDocTPL;
        private boolean mDocShowEmptyTPL;
        private boolean mUseDocWIZ;

        private int mMaxInteractiveSessionsPerUser;
        private String mIntelligentCubeFileDir;
        private int mIntelligentCubeMaxRam;
        private int mIntelligentCubeMaxNo;
        private int mMaxFileSizeImport;
        private int mMaxQuotaImport;
        private int mWaitTimeForPromptAnswers;
        private int mWHExecTime;

        private int mSQLGenerationMem;
        private int mDataFetchingMem;
        /**
         * Upload flag and its three channel flags, combined by alter into settings 128 to 131.
         */
        private boolean mEnableFileUpload;
        private boolean mEnableFileUploadViaHttpHttps;
        private boolean mEnableFileUploadViaFtp;
        private boolean mEnableFileUploadViaFile;
        private int mInteractiveJobsPerProject;

        private int mCacheEncryption;
        private boolean mDisableAutoExpirationOnDynamicDates;
        private boolean mRerunMobileSubs;
        private boolean mRerunEmailSubs;
        private boolean mDisableCreatingMatchingCaches;
        private boolean mKeepDocumentForManipulation;
        private boolean mCreateCubesByDatabaseConnection;
        private boolean mLoadCubesOnStartup;
        private boolean mLoadCubesOnPublication;
        private boolean mAppendEmailFooter;
        private String mEmailFooter;
        private boolean mEnablePrintingRange;
        private boolean mDeliverSubscriptionWithNoData;
        private boolean mDeliverSubscriptionWithPartialResults;
        private int mCacheAutoUnloadThreshold;

        /**
         * Servers for GET, appended by validateGetAction and read in order by getAction.
         */
        private List<ServerInfo> mServer_List;
    }
}
