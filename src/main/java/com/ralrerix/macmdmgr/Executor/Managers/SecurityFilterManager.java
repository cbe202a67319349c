/*
 * Runs the security-filter commands of the executor: apply, alter, create, delete, list
 * properties, list and revoke. Each command has a validate method and an action method. The
 * validate method reads trimmed values from mPropertyCollection by numeric key into the shared
 * Elements holder. The action method then checks the I-Server connection, opens the project
 * session named there and acts on it, so validation must run first on the same instance. Create
 * and alter both go through extractProperties, which resolves the inputs into Elements, and then
 * setSecurityFilterData, which writes them onto the filter and saves it.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ApplyCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RevokeCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.Environment.SessionBase;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.web.objects.WebAttribute;
import com.ralrerix.web.objects.WebDimty;
import com.ralrerix.web.objects.WebExpression;
import com.ralrerix.web.objects.WebFilter;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebNode;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProject;
import com.ralrerix.web.objects.WebPromptableNode;
import com.ralrerix.web.objects.admin.users.WebMDSecurityFilter;
import com.ralrerix.web.objects.admin.users.WebUserEntity;
import com.ralrerix.web.objects.admin.users.WebUserSearch;
import com.ralrerix.web.objects.admin.users.WebUserSecurityFilters;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/********************************************************************************************
 *
 * This class is responsible for handling all the 'Executor' commands issued
 * for Security Filter Manager, which is introduced to manage all the security
 * filter(s) objects. Specifically, this class handles the following Executor
 * commands:
 *
 * - APPLY SECURITY FILTER
 * - ALTER SECURITY FILTER
 * - CREATE SECURITY FILTER
 * - DELETE SECURITY FILTER
 * - LIST PROPERTIES FOR SECURITY FILTER
 * - LIST SECURITY FILTERS
 * - REVOKE SECURITY FILTER
 *
 ********************************************************************************************/
@Manager(Manager.Kind.JAVA)
public class SecurityFilterManager extends WebManagerBase implements AlterCommand.AlterAction, ApplyCommand.ApplyAction,
                                                                    CreateCommand.CreateAction, DeleteCommand.DeleteAction,
                                                                    ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction,
                                                                    RevokeCommand.RevokeAction {
    /**
     * Taken from the environment manager once in the constructor. Each action method checks it
     * with ensureConnection before asking it for a project session.
     */
    private IServerConnection mIServerConnection; // A reference to an existing I-Server connection
    /**
     * The current project session, set by each command.
     */
    private ProjectConnection mProjectSession;
    /**
     * The properties LIST PROPERTIES accepts and outputs. validateListObjectProperties checks the
     * request against this array, and listObjectProperties builds its columns from the same array,
     * so the two stay in step.
     */
    private static final DisplayPropertyEnum[] mValidDisplayProperties = {
        DisplayPropertyEnum.ID,
        DisplayPropertyEnum.NAME,
        DisplayPropertyEnum.FOLDER,
        DisplayPropertyEnum.DESCRIPTION,
        DisplayPropertyEnum.LONG_DESCRIPTION,
        DisplayPropertyEnum.EXPRESSION,
        DisplayPropertyEnum.TOP_ATTRIBUTE_LIST,
        DisplayPropertyEnum.BOTTOM_ATTRIBUTE_LIST,
        DisplayPropertyEnum.HIDDEN,
        DisplayPropertyEnum.USER_RESULTSET,
        DisplayPropertyEnum.USER_GROUP_RESULTSET
    };

    /**
     * Commonly used objects that would be re-constructed/reset in relative commands
     */
    private Elements mElements;

    /**
     * Flag indicating whether an error has been recorded during the execution of a command
     */
    private boolean mIsAtLeastOneError;

    /**
     * Constructor
     * @param environmentManager the environment manager
     * @throws ExecutorException
     */
    public SecurityFilterManager(EnvironmentManager environmentManager) throws ExecutorException {
        super(environmentManager);
        this.mIServerConnection = environmentManager.getIServerConnection();

        // One Elements instance lives as long as the manager. Each validate method refills it and
        // reset clears only part of it, so a field a later command does not set can still hold an
        // earlier command's value.
        mElements = new Elements();
    }

    @Override
    public ErrorHandler validateApply() throws ExecutorException {
        // APPLY reads the filter name from key 87 and the project from key 35. Each value goes to
        // checkNonNullEmpty with its own message key.
        mElements.mSecurityFilterName = mPropertyCollection.getTrimmedString(87);
        checkNonNullEmpty(mElements.mSecurityFilterName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");

        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        if (mElements.mProjectName == null || mElements.mProjectName.length() <= 0) {
            mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        }
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        List<String> userAndGroups = null;
        String error = "";
        // The list under key 376 is checked with the user-name message and the one under key 319
        // with the group-name message. Key 376 is tested first, and when neither key is present
        // the command fails before anything is looked up.
        if (mPropertyCollection.containsKey(376)) {
            userAndGroups = mPropertyCollection.getStringList(376);
            error = "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME";
        } else if (mPropertyCollection.containsKey(319)) {
            userAndGroups = mPropertyCollection.getStringList(319);
            error = "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME";
        } else {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_USER_GROUP", (String[]) null);
        }
        // Each name in the chosen list is checked on its own, so one blank entry among several
        // valid ones still stops the command.
        for (String name : userAndGroups) {
            checkNonNullEmpty(name, error);
        }

        // Stays null when key 33 is absent. The action methods test key 33 itself, not this field,
        // when they choose how to search.
        mElements.mSecurityFilterFolder = mPropertyCollection.getTrimmedString(33);

        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(
        syntax = "APPLY SECURITY FILTER \"<sec_filter_name>\" [FOLDER \"<location_path>\"] " +
        "TO ([USER] \"<login_name>\" [, \"<login_name>\" ...] | [USER] GROUP \"<group_name>\" [, \"<group_name>\" ...]) " +
        "FOR PROJECT \"<project_name>\";",
        samples = { "APPLY SECURITY FILTER \"SecFilter1\" FOLDER \"\\Project Objects\\MD Security Filters\" TO USER \"Developer\" FOR " +
                        "PROJECT \"RalreRix Tutorial\";"
        })
    @Override
    public void apply() throws ExecutorException {
        mLogger.logMessage(8, "Enter applySecurityFilter()");

        // Ensure if connected to I-Server
        ensureConnection(mIServerConnection);

        // Get the project connection
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);

        // Find out the security filter
        WebMDSecurityFilter secfilter = null;
        // With a FOLDER clause the filter is looked up by name inside that path. Otherwise
        // searchSecurityFilter searches the whole project by name and fails if there are no
        // matches or several.
        if (mPropertyCollection.containsKey(33)) {
            secfilter = searchSecurityFilter(mElements.mSecurityFilterName, mElements.mSecurityFilterFolder);
        } else {
            secfilter = searchSecurityFilter(mElements.mSecurityFilterName, null);
        }

        // Cleared before retrieveUserEntityList runs, because that method sets it for each unknown
        // user or group name. Those misses therefore also switch the final message to the
        // with-errors variant.
        mIsAtLeastOneError = false;

        List<WebUserEntity> userAndGroupList = retrieveUserEntityList(mIServerConnection);
        // If every name was unknown, the list is empty and the command fails after the not-found
        // messages for each name have already been sent.
        if (userAndGroupList == null || userAndGroupList.isEmpty()) {
            throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME", (String[]) null);
        }

        /**
         * Apply to each user / group
         */
        for (WebUserEntity userAndGroup : userAndGroupList) {
            String userAndGroupName = userAndGroup.getName();

            WebUserSecurityFilters secfilters = null;
            // A failure reading one entity's filters ends the whole loop. Entities handled earlier
            // in the loop have already been saved by then.
            try {
                // May throw WebObjectsException
                secfilters = userAndGroup.getSecurityFilters();
            } catch (WebObjectsException e) {
                throw new ExecutorException(new ErrorHandler(4, e));
            }

            WebProject project = mProjectSession.getWebProject();

            // Check whether Security filter has already been applied
            if (secfilters.get(project) != null) {
                // An entity holds at most one filter per project in this map. When any filter is
                // already there, even the same one, the entity is skipped with a warning instead
                // of being overwritten, and the loop goes on.
                mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_SEC_FILTER_ALREADY_APPLIED",
                                                                new String[] {userAndGroupName, mElements.mProjectName}, this));
                mIsAtLeastOneError = true;
            } else {
                // The new pairing exists only in the entity's filter map until saveObject writes
                // the entity back through the project session.
                secfilters.put(project, secfilter);

                mProjectSession.saveObject(userAndGroup);
            }
        }

        // Example: with users A and B where B is unknown, a not-found message is sent for B, the
        // filter is applied to A, and the command ends with the applied-with-errors message.
        if (mIsAtLeastOneError) {
            mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_SEC_FILTER_APPLIED_WITH_ERRORS",
                                                            new String[] {mElements.mSecurityFilterName}, this));
        } else {
            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_SEC_FILTER_APPLIED_SUCCESSFULLY",
                                                            new String[] {mElements.mSecurityFilterName}, this));
        }
    }

    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {
        // ALTER reads the existing filter's name from key 19, while the other commands use key 87
        // or 36. Here key 87 carries the optional new name, which alterObject reads.
        mElements.mSecurityFilterName = mPropertyCollection.getTrimmedString(19);
        checkNonNullEmpty(mElements.mSecurityFilterName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");

        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        mElements.mSecurityFilterFolder = mPropertyCollection.getTrimmedString(33);

        // mDesc is written only when key 20 is present, and setSecurityFilterData reads it only
        // under the same test, so an older value left in Elements is never applied.
        if (mPropertyCollection.containsKey(20)) {
            mElements.mDesc = mPropertyCollection.getTrimmedString(20);
        }

        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(
        syntax = "ALTER SECURITY FILTER \"<sec_filter_name>\" [DESCRIPTION \"<sec_filter_description>\"] " +
                 "[LONGDESCRIPTION \"<long_description>\"] [FOLDER \"<location_path>\"] [HIDDEN (TRUE | FALSE)] " +
                 "IN [PROJECT] \"<project_name>\" [NAME \"<new_sec_filter_name>\"] [LOCATION \"<new_sec_filter_location>\"] " +
                 "[(FILTER \"<filter_name>\" [IN FOLDER \"<filter_location_path>\"] | EXPRESSION \"<new_expression>\")] " +
                 "[TOP ATTRIBUTE LIST \"<top_attr_name1>\" [, \"<top_attr_name2>\" ...]] [BOTTOM ATTRIBUTE LIST \"<bottom_attr_name1>\" [, \"<bottom_attr_name2>\" ...]];",
        samples = { "ALTER SECURITY FILTER \"SecFilter1\" IN \"RalreRix Tutorial\" FILTER \"Western United States Customers\";",
                    "LIST PROJECTS;",
                    "ALTER SECURITY FILTER \"SecFilter2\" IN PROJECT \"RalreRix Tutorial\" EXPRESSION \"Region@ID=3\";",
                    "ALTER SECURITY FILTER \"SecFilter4\" HIDDEN FALSE IN PROJECT \"RalreRix Tutorial\" EXPRESSION \"Region@ID=3\";",
                    "ALTER SECURITY FILTER \"SecFilter3\" FOLDER \"\\Project Objects\\MD Security Filters\" IN PROJECT \"RalreRix Tutorial\" LOCATION \"\\Project objects\";"
        })
    @Override
    public void alterObject() throws ExecutorException{
        mLogger.logMessage(8, "Enter alterSecurityFilter()");

        ensureConnection(mIServerConnection);

        // Get the project connection
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);

        try {
            // reset runs before any lookup, so the folder, expression, filter, attribute lists and
            // applied name from an earlier command cannot carry into this one. The name and
            // project read by validation survive it.
            mElements.reset();

            WebMDSecurityFilter secfilter = null;
            if (mPropertyCollection.containsKey(33)) {
                secfilter = searchSecurityFilter(mElements.mSecurityFilterName, mElements.mSecurityFilterFolder);
            } else {
                secfilter = searchSecurityFilter(mElements.mSecurityFilterName, null);
            }
            // Holds the destination folder path used by the duplicate-name check when a new name
            // is given.
            String path = null;

            // Change the security filter name or location or both
            if (mPropertyCollection.containsKey(87)) {
                // A NAME clause sets mAppliedName, which setSecurityFilterData uses to rename the
                // filter. Without it, mAppliedName stays empty after reset and the current name is
                // kept.
                mElements.mAppliedName = mPropertyCollection.getTrimmedString(87);
                // The destination is chosen in this order. Key 3 gives an explicit new location.
                // With no key 33, the default folder from getMDSecurityFolder is used. With key 33
                // but no key 3, mWebFolder stays null and the check below uses the key 33 path.
                if (mPropertyCollection.containsKey(3)) {
                    mElements.mWebFolder = mProjectSession.getFolder(mPropertyCollection.getTrimmedString(3));
                    path = mPropertyCollection.getTrimmedString(3);
                } else if (!mPropertyCollection.containsKey(33)) {
                    getMDSecurityFolder();
                    // getMDSecurityFolder already stores this path in mSecurityFilterFolder; the
                    // same string is rebuilt here into the local path.
                    path = mProjectSession.getPath(mElements.mWebFolder) + "\\" + mElements.mWebFolder.getName();
                }

                // Validate the folder
                if ((mElements.mWebFolder != null && mProjectSession.objectAlreadyExists(mElements.mAppliedName,
                                                                                path, 58)) ||
                    (mElements.mWebFolder == null && mProjectSession.objectAlreadyExists(mElements.mAppliedName,
                                                                                mPropertyCollection.getTrimmedString(33),
                                                                                58))) {

                    // A clash in an explicit or default destination folder gets the message that
                    // names the path. A clash in the filter's current folder gets the shorter
                    // message.
                    if (mElements.mWebFolder != null) {
                        throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_SECFILTER_ALREADY_EXIST2",
                                                        mElements.mAppliedName,
                                                        mPropertyCollection.getTrimmedString(35),
                                                        path);

                    }
                    throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_SECFILTER_ALREADY_EXIST1",
                                                        mElements.mAppliedName,
                                                        mPropertyCollection.getTrimmedString(35));
                }
            }

            // extractProperties may set mWebFolder again from key 3, and setSecurityFilterData
            // then saves into that folder, which moves the filter.
            extractProperties();
            setSecurityFilterData(secfilter);
        } finally {
            // The finally block clears the per-command objects even when a lookup or a validation
            // throws. The success message below can still use mSecurityFilterName because reset
            // leaves that field alone.
            mElements.reset();
        }

        // Send message to the output
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SECURITY_FILTER_HAS_BEEN_MODIFIED_SUCCESSFULLY",
                                                            new String [] {mElements.mSecurityFilterName}, this));
    }

    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException {
        mElements.mSecurityFilterName = mPropertyCollection.getTrimmedString(87);
        checkNonNullEmpty(mElements.mSecurityFilterName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");

        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        // Either an expression string (key 30) or a filter name (key 31) is required.
        // extractProperties prefers the expression when both are present.
        if (!mPropertyCollection.containsKey(30) && !mPropertyCollection.containsKey(31)) {
            throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_SECFILTER_EMPTY_FILTER", (String[]) null);
        }

        // The description is kept only when key 20 is given, matching the test
        // setSecurityFilterData makes before it applies the description.
        if (mPropertyCollection.containsKey(20)) {
            mElements.mDesc = mPropertyCollection.getTrimmedString(20);
        }

        // Null when absent. createObject then fills it with the default folder's path before the
        // duplicate check.
        mElements.mSecurityFilterFolder = mPropertyCollection.getTrimmedString(33);

        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(
        syntax = "CREATE SECURITY FILTER \"<sec_filter_name>\" [DESCRIPTION \"<sec_filter_description>\"] [LONGDESCRIPTION \"<long_description>\"] " +
                 "[FOLDER \"<location_path>\"] [HIDDEN (TRUE | FALSE)] IN [PROJECT] \"<project_name>\" " +
                 "(FILTER \"<filter_name>\" [IN FOLDER \"<filter_location_path>\"] | EXPRESSION \"<expression>\") " +
                 "[TOP ATTRIBUTE LIST \"<top_attr_name1>\" [, \"<top_attr_name2>\" ...]] [BOTTOM ATTRIBUTE LIST \"<bottom_attr_name1>\" [, \"<bottom_attr_name2>\" ...]];",
        samples = { "CREATE SECURITY FILTER \"SecFilter1\" IN PROJECT \"RalreRix Tutorial\" FILTER \"Eastern United States Customers\" " +
                        "TOP ATTRIBUTE LIST \"Year\" BOTTOM ATTRIBUTE LIST \"Region\", \"Salary\";",
                    "CREATE SECURITY FILTER \"SecFilter3\" FOLDER \"\\Project Objects\\MD Security Filters\" IN PROJECT " +
                        "\"RalreRix Tutorial\" FILTER \"Western United States Customers\";",
                    "CREATE SECURITY FILTER \"SecFilter2\" DESCRIPTION \"region@id=1\" IN PROJECT \"RalreRix Tutorial\" EXPRESSION \"Region@ID=1\";",
                    "CREATE SECURITY FILTER \"SecFilter4\" HIDDEN TRUE IN PROJECT \"RalreRix Tutorial\" EXPRESSION \"Region@ID=1\";"
        })
    @Override
    public void createObject() throws ExecutorException {
        mLogger.logMessage(8, "Enter createSecurityFilter()");

        ensureConnection(mIServerConnection);

        // Get the project connection
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);

        try {
            mElements.reset();

            // Get the folder; if folder is not specified, get the default MD security filters folder
            if (mPropertyCollection.containsKey(33)) {
                // With key 33 the named folder is the target. Otherwise getMDSecurityFolder sets
                // both mWebFolder and mSecurityFilterFolder to the project's default folder, so
                // the duplicate check below always has a path to search.
                mElements.mWebFolder = mProjectSession.getFolder(mElements.mSecurityFilterFolder);
            } else {
                getMDSecurityFolder();
            }

            // Check if the security filter with the same name has already existed in the folder
            if (mProjectSession.objectAlreadyExists(mElements.mSecurityFilterName, mElements.mSecurityFilterFolder,
                                                             58)) {
                // A name already used in the target folder stops creation before any new object is
                // made.
                throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_SECURITY_FILTER_ALREADY_EXISTS",
                                                mElements.mSecurityFilterName,
                                                mElements.mProjectName);
            }

            // Setting mAppliedName to the requested name makes setSecurityFilterData apply it as
            // the display name and choose a saveObject overload that takes the name.
            mElements.mAppliedName = mElements.mSecurityFilterName;

            // Runs before the new object exists, so a bad expression, an unknown filter or an
            // unknown attribute fails without creating anything.
            extractProperties();

            // The new object gets the fixed flag value 32639 and is then filled and saved by
            // setSecurityFilterData, inside the same try block, so reset still runs if saving
            // fails.
            WebMDSecurityFilter newSecFilter = (WebMDSecurityFilter) mProjectSession.getNewObject(58);
            newSecFilter.setFlags(32639);

            setSecurityFilterData(newSecFilter);
        } finally {
            mElements.reset();
        }

        // Send message to the output
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SECURITY_FILTER_HAS_BEEN_CREATED_SUCCESSFULLY",
                                                            new String [] {mElements.mSecurityFilterName}, this));
    }

    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException {
        mElements.mSecurityFilterName = mPropertyCollection.getTrimmedString(87);
        checkNonNullEmpty(mElements.mSecurityFilterName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");

        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        mElements.mSecurityFilterFolder = mPropertyCollection.getTrimmedString(33);

        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(
        syntax = "DELETE SECURITY FILTER \"<sec_filter_name>\" [FOLDER \"<location_path>\"] " +
        "FROM PROJECT \"<project_name>\";",
        samples = { "DELETE SECURITY FILTER \"SecFilter1\" FROM PROJECT \"RalreRix Tutorial\";"
        })
    @Override
    public void deleteObject() throws ExecutorException {
        mLogger.logMessage(8, "Enter deleteSecurityFilter()");

        ensureConnection(mIServerConnection);

        // Get the project connection
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);

        // Get the Security Filter
        WebMDSecurityFilter secfilter = null;
        if (mPropertyCollection.containsKey(33)) {
            secfilter = searchSecurityFilter(mElements.mSecurityFilterName, mElements.mSecurityFilterFolder);
        } else {
            secfilter = searchSecurityFilter(mElements.mSecurityFilterName, null);
        }

        // Check dependency
        WebUserSearch search = mIServerConnection.getObjectSource().getUserServicesSource().getNewUserSearchObject();
        // Searches this project for users and groups that hold this filter. Any result blocks the
        // delete.
        search.setProject(mProjectSession.getWebProjectInstance());
        search.setSecurityFilter(secfilter);
        try {
            // When dependants exist, a warning is sent and the method returns normally without
            // deleting and without throwing.
            if (search.getResults().length > 0) {
                mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_SECFILTER_DEPENDENCIES",
                                                    new String[] {mElements.mSecurityFilterName}, this));
                return;
            }
        } catch (WebObjectsException e) {
            // Library exceptions are wrapped in ExecutorException with an ErrorHandler, the same
            // pattern used wherever a WebObjectsException can occur in this class.
            throw new ExecutorException(new ErrorHandler(4, e));
        }

        // Delete security filter
        mProjectSession.deleteObject(secfilter);

        // Send message to output
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SECURITY_FILTER_HAS_BEEN_DELETED_SUCCESSFULLY",
                                                        new String[] {mElements.mSecurityFilterName}, this));
    }

    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException {
        // LIST PROPERTIES takes the filter name from key 36.
        mElements.mSecurityFilterName = mPropertyCollection.getTrimmedString(36);
        checkNonNullEmpty(mElements.mSecurityFilterName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");

        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        mElements.mSecurityFilterFolder = mPropertyCollection.getTrimmedString(33);

        // Checks the requested display properties against mValidDisplayProperties during
        // validation, before any connection is made.
        validatePropertiesResultSet(mValidDisplayProperties);

        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(
        syntax = "LIST [ALL] PROPERTIES FOR SECURITY FILTER \"<sec_filter_name>\" [FOLDER \"<location_path>\"] " +
                 "FOR PROJECT \"<project_name>\";",
        samples = { "LIST ALL PROPERTIES FOR SECURITY FILTER \"SecFilter1\" FOR PROJECT \"RalreRix Tutorial\";",
                    "LIST ALL PROPERTIES FOR SECURITY FILTER \"SecFilter3\" FOLDER  \"\\Project Objects\\MD Security Filters\" " +
                                "FOR PROJECT \"RalreRix Tutorial\";"
        }
    )
    @ResultSet(names = {"Name", "Folder", "Description", "Long Description", "Expression", "Top Attribute List",
                        "Bottom Attribute List", "Hidden", "User List", "Group List"},
                types = {ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING,
                        ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN,
                        ResultSet.Type.RESULTSET, ResultSet.Type.STRING})
    @EmbeddedResultSets(names = "User List",
                        resultSets = @ResultSet(names = {"User", "Login"}, types = {ResultSet.Type.STRING, ResultSet.Type.STRING}))
    @Override
    public void listObjectProperties() throws ExecutorException {
        mLogger.logMessage(8, "Enter listProperties()");

        ensureConnection(mIServerConnection);

        mLogger.logMessage(8, "listProperties for " + mElements.mSecurityFilterName + " in " + mElements.mProjectName);

        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);

        WebMDSecurityFilter secFilter = null;
        if (mPropertyCollection.containsKey(33)) {
            secFilter = searchSecurityFilter(mElements.mSecurityFilterName, mElements.mSecurityFilterFolder);
        } else {
            secFilter = searchSecurityFilter(mElements.mSecurityFilterName, null);
        }
        ResultSetBuilder resultSetBuilder = getResultSetBuilder();
        // The columns come from the same array validation used. The filler receives
        // SecFilterSpecificProperties for the filter-specific columns, and the project session for
        // path lookups.
        preparePropertiesResultSet(resultSetBuilder, mValidDisplayProperties);
        IServerResultSetFiller resultSetFiller = new IServerResultSetFiller(
                resultSetBuilder, new SecFilterSpecificProperties(), mProjectSession);
        resultSetFiller.fillResultSet(secFilter);

        // Output happens only after the single filter has been filled. A lookup failure throws
        // before any output.
        outputProcessResultSet(resultSetBuilder);
    }

    @Override
    public ErrorHandler validateListObjects() throws ExecutorException {
        // The project is required. The folder (key 33), user (key 113) and group (key 114) are
        // optional, and each is checked only when its key is present.
        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        mElements.mSecurityFilterFolder = mPropertyCollection.getTrimmedString(33);
        if (mPropertyCollection.containsKey(113)) {
            mElements.mUser = mPropertyCollection.getTrimmedString(113);
            checkNonNullEmpty(mElements.mUser, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
        }
        if (mPropertyCollection.containsKey(114)) {
            mElements.mUserGroup = mPropertyCollection.getTrimmedString(114);
            checkNonNullEmpty(mElements.mUserGroup, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
        }

        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(
        syntax = "LIST [ALL] SECURITY FILTERS [(USER | GROUP) \"<user_login_or_group_name>\"] [FOLDER \"<location_path>\"] " +
        "FOR PROJECT \"<project_name>\";",
        samples = { ""
        })
    @ResultSet(names = {"Name", "Folder", "Hidden"},
                types = {ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN})
    @Override
    public void listObjects() throws ExecutorException {
        mLogger.logMessage(8, "Enter listSecurityFilters()");

        ensureConnection(mIServerConnection);

        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);

        ResultSetBuilder resultSetBuilder = getResultSetBuilder();

        // Three fixed columns, matching the @ResultSet annotation on this method.
        resultSetBuilder.addColumn(DisplayPropertyEnum.NAME);
        resultSetBuilder.addColumn(DisplayPropertyEnum.FOLDER);
        resultSetBuilder.addColumn(DisplayPropertyEnum.HIDDEN);

        WebUserEntity userEntity = null;
        // retrieveUserEntity returns at most one entity, taken from key 113 first and key 114
        // otherwise, and throws when the name is unknown.
        List<WebUserEntity> userEntityList = retrieveUserEntity(113, 114, mIServerConnection);
        if (userEntityList != null && !userEntityList.isEmpty()) {
            userEntity = userEntityList.get(0);
        }

        WebMDSecurityFilter securityFilter = null;
        if (userEntity != null) {
            try {
                // The 0x4000 flag bit is added before populate. The entity's security filter map
                // is then read for this project only.
                userEntity.setFlags(userEntity.getFlags() | 0x4000);
                userEntity.populate();
                WebMDSecurityFilter sf = userEntity.getSecurityFilters().get(mProjectSession.getWebProject());
                if (sf != null) {
                    // The map entry is not used directly. The filter is fetched again by ID from
                    // the project session, and populated with flag bit 2 added.
                    securityFilter = (WebMDSecurityFilter) mProjectSession.getObject(sf.getID(), 58);
                    securityFilter.setFlags(securityFilter.getFlags() | 2);
                    securityFilter.populate();
                }
            } catch (WebObjectsException e) {
                throw new ExecutorException(new ErrorHandler(4, e));
            }
        }

        WebFolder secFilters = null;
        if (mPropertyCollection.containsKey(33)) {
            // A FOLDER clause loads every filter under that path, for matching or listing below.
            secFilters = mProjectSession.retrieveObjectsByPath(58, mElements.mSecurityFilterFolder);
        }

        SecFilterSpecificProperties specificProperties = new SecFilterSpecificProperties();
        IServerResultSetFiller filler = new IServerResultSetFiller(resultSetBuilder, specificProperties, mProjectSession);

        // Get both
        if ((mPropertyCollection.containsKey(113) ||
             mPropertyCollection.containsKey(114)) &&
            mPropertyCollection.containsKey(33)) {
            // User or group together with a folder: only the entity's own filter is output, and
            // only if it sits in that folder. Example: an applied filter X and a folder holding X
            // and Y give one row, while a folder holding only Y gives none. An entity with no
            // filter, or an empty folder, returns here without any output.
            if (securityFilter == null || secFilters == null || secFilters.size() == 0) {
                return;
            }
            for (int i = 0; i < secFilters.size(); i++) {
                // Matching is by ID, not by name, so a same-named filter elsewhere does not match.
                WebMDSecurityFilter sf = (WebMDSecurityFilter) secFilters.get(i);
                if (sf.getID().equals(securityFilter.getID())) {
                    filler.fillResultSet(sf);
                }
            }
        } else {
            // Get only filter
            if (securityFilter != null) {
                // User or group without a folder: the one applied filter, if there is one.
                filler.fillResultSet(securityFilter);
            } else {
                // With no user, group or folder clause, every filter in the project is loaded. A
                // user or group with no applied filter and no folder leaves secFilters null, which
                // gives an empty result set.
                if (!mPropertyCollection.containsKey(113) &&
                    !mPropertyCollection.containsKey(114) &&
                    !mPropertyCollection.containsKey(33)) {
                    secFilters = mProjectSession.retrieveObjects(58, 2);
                }

                if (secFilters != null) {
                    // Get only folder
                    for (int i = 0; i < secFilters.size(); i++) {
                        WebMDSecurityFilter sf = (WebMDSecurityFilter) secFilters.get(i);
                        // Folder only, or the whole project: each retrieved filter becomes one
                        // row.
                        filler.fillResultSet(sf);
                    }
                }
            }
        }

        // Reached by every path except the early return for user or group plus folder, so an empty
        // table is still output.
        outputProcessResultSet(resultSetBuilder);
    }

    @Override
    public ErrorHandler validateRevoke() throws ExecutorException {
        mElements.mSecurityFilterName = mPropertyCollection.getTrimmedString(87);
        checkNonNullEmpty(mElements.mSecurityFilterName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");

        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        // Keys 45 and 46 carry a single user or a single group, and only the value is checked
        // here. revoke resolves the name again through retrieveUserEntity.
        if (mPropertyCollection.containsKey(45)) {
            checkNonNullEmpty(mPropertyCollection.getTrimmedString(45),
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
        } else if (mPropertyCollection.containsKey(46)) {
            checkNonNullEmpty(mPropertyCollection.getTrimmedString(46),
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
        } else {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_USER_GROUP", (String[]) null);
        }

        mElements.mSecurityFilterFolder = mPropertyCollection.getTrimmedString(33);

        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(
        syntax = "REVOKE SECURITY FILTER \"<sec_filter_name>\" [FOLDER \"<location_path>\"] " +
        "FROM (USER | GROUP) \"<user_login_or_group_name>\" FROM PROJECT \"<project_name>\";",
        samples = { ""
        })
    @Override
    public void revoke() throws ExecutorException {
        mLogger.logMessage(8, "Enter revokeSecurityFilter()");

        ensureConnection(mIServerConnection);

        // Get the project connection
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);
        WebMDSecurityFilter secfilter = null;
        if (mPropertyCollection.containsKey(33)) {
            secfilter = searchSecurityFilter(mElements.mSecurityFilterName, mElements.mSecurityFilterFolder);
        } else {
            secfilter = searchSecurityFilter(mElements.mSecurityFilterName, null);
        }

        WebUserEntity userEntity = null;
        // The list is empty only when neither key 45 nor key 46 is present, a case validateRevoke
        // already rejects. An unknown name throws inside retrieveUserEntity.
        List<WebUserEntity> userEntityList = retrieveUserEntity(45, 46, mIServerConnection);
        if (userEntityList != null && !userEntityList.isEmpty()) {
            userEntity = userEntityList.get(0);
        } else {
            throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME", (String[]) null);
        }

        String userName = userEntity.getName();

        WebUserSecurityFilters secfilters = null;
        try {
            secfilters = userEntity.getSecurityFilters();
            WebProject project = mProjectSession.getWebProject();
            // Revoking needs the entity's filter for this project to be the very filter named. If
            // none is applied, the not-found message is used; if a different one is applied, the
            // not-applied message is used. Neither case changes anything.
            WebMDSecurityFilter appliedSecfilter = secfilters.get(project);
            if (appliedSecfilter == null) {
                throw new ExecutorException(8, "IDS_CMDMGR_BACKEND_SECURITY_FILTER_NOT_FOUND", mElements.mSecurityFilterName);
            } else if (!appliedSecfilter.getID().equals(secfilter.getID())) {
                throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_SEC_FILTER_FILTER_NOT_APPLIED", mElements.mSecurityFilterName, userName, mElements.mProjectName);
            }
            // Removing the project's entry and saving the entity detaches the filter. The filter
            // object itself is not modified or deleted.
            secfilters.remove(project);
            mProjectSession.saveObject(userEntity);

            // Send message to the output: 'IDS_CMDMGR_MAEXEC_SEC_FILTER_REVOKED_SUCCESSFULLY'
            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_SEC_FILTER_REVOKED_SUCCESSFULLY",
                                                      new String [] {mElements.mSecurityFilterName}, this));
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(4, e));
        }
    }

    /**
     * Supplies the filter-specific values when the result-set filler asks for them: attribute
     * lists as vectors of display names, the expression as plain text, the folder path from the
     * project session, and nested user and group result sets built by setUserOrGroup.
     */
    private class SecFilterSpecificProperties implements IServerResultSetFiller.SpecificProperties {
        /**
         * Returns true after handling TOP_ATTRIBUTE_LIST, BOTTOM_ATTRIBUTE_LIST, FOLDER,
         * USER_RESULTSET and USER_GROUP_RESULTSET. It returns false for every other property, and
         * also for EXPRESSION after setting its plain text.
         */
        @Override
        public boolean fillSpecificProperties(DisplayPropertyEnum dpe, WebObjectInfo object, ResultSetBuilder resultSetBuilder) throws ExecutorException {
            if (dpe.equals(DisplayPropertyEnum.TOP_ATTRIBUTE_LIST) || dpe.equals(DisplayPropertyEnum.BOTTOM_ATTRIBUTE_LIST)) {
                WebDimty dimty = null;
                if (dpe.equals(DisplayPropertyEnum.TOP_ATTRIBUTE_LIST)) {
                    dimty = ((WebMDSecurityFilter) object).getTopLevel();
                } else {
                    dimty = ((WebMDSecurityFilter) object).getBottomLevel();
                }
                Vector<String> attributeList = new Vector<String>();
                // Each dimensionality entry adds its target's display name. Example: a top level
                // holding Year and Region gives the vector [Year, Region], and an empty level
                // gives an empty vector.
                for (int i = 0; i < dimty.size(); i++) {
                    attributeList.add(dimty.get(i).getTarget().getDisplayName());
                }
                resultSetBuilder.setValue(dpe, attributeList);
            } else if (dpe == DisplayPropertyEnum.EXPRESSION) {
                resultSetBuilder.setValue(dpe, ((WebMDSecurityFilter) object).getExpressionPlainText());
                return false;
            } else if (dpe == DisplayPropertyEnum.FOLDER) {
                // The folder column holds the path the project session reports for the object
                // itself.
                resultSetBuilder.setValue(dpe, mProjectSession.getPath(object));
            } else if (dpe == DisplayPropertyEnum.USER_RESULTSET) {
                setUserOrGroup(resultSetBuilder, (WebMDSecurityFilter) object, false);
            } else if (dpe == DisplayPropertyEnum.USER_GROUP_RESULTSET) {
                setUserOrGroup(resultSetBuilder, (WebMDSecurityFilter) object, true);
            } else {
                return false;
            }

            return true;
        }
    }

    private void setUserOrGroup(ResultSetBuilder resultSetBuilder, WebMDSecurityFilter object, boolean isGroup) throws ExecutorException {
        // Uses the same user search as deleteObject, limited to this project and this filter, and
        // splits the results. Groups go into a nested set with one column; users go into a nested
        // set of name plus abbreviation as login.
        WebUserSearch search = mIServerConnection.getObjectSource().getUserServicesSource().getNewUserSearchObject();
        search.setProject(mProjectSession.getWebProjectInstance());
        search.setSecurityFilter(object);
        try {
            WebUserEntity[] entities = search.getResults();
            if (isGroup) {
                ResultSetBuilder nestRSBuilder = resultSetBuilder.createNestResultSetBuilder();
                nestRSBuilder.addColumn(DisplayPropertyEnum.USER_GROUP);
                // A null result array still gives a nested set that has its columns but no rows.
                if (entities != null) {
                    for (int i = 0; i < entities.length; i++) {
                        if (entities[i].isGroup()) {
                            nestRSBuilder.addRow();
                            nestRSBuilder.setValue(DisplayPropertyEnum.USER_GROUP, entities[i].getName());
                        }
                    }
                }
                // The nested builder is stored as the value of the outer property, so each filter
                // row carries its own nested table.
                resultSetBuilder.setValue(DisplayPropertyEnum.USER_GROUP_RESULTSET, nestRSBuilder);
            } else {
                ResultSetBuilder nestRsBuilder = resultSetBuilder.createNestResultSetBuilder();
                nestRsBuilder.addColumn(DisplayPropertyEnum.USER);
                nestRsBuilder.addColumn(DisplayPropertyEnum.LOGIN);
                if (entities != null) {
                    for (int i = 0; i < entities.length; i++) {
                        if (!entities[i].isGroup()) {
                            nestRsBuilder.addRow();
                            nestRsBuilder.setValue(DisplayPropertyEnum.USER, entities[i].getName());
                            nestRsBuilder.setValue(DisplayPropertyEnum.LOGIN, entities[i].getAbbreviation());
                        }
                    }
                }
                resultSetBuilder.setValue(DisplayPropertyEnum.USER_RESULTSET, nestRsBuilder);
            }
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(4, e));
        }
    }

    /**
     * Search security filter
     * @param ssFilterName
     * @param ssFilterfolder
     * @return the security filter
     * @throws ExecutorException
     */
    private WebMDSecurityFilter searchSecurityFilter(String ssFilterName, String ssFilterfolder) throws ExecutorException {
        // With a folder, one retrieveObject call does the lookup. Without a folder, every match by
        // name is gathered so that ambiguity can be reported.
        WebMDSecurityFilter secfilter = null;
        if (ssFilterfolder != null) {
            secfilter = (WebMDSecurityFilter) mProjectSession.retrieveObject(ssFilterName, ssFilterfolder,
                                                                        58,
                                                                        1073741951);
        } else {
            WebFolder secfilters = mProjectSession.retrieveObjects(ssFilterName,
                                                    58,
                                                    mProjectSession.getFolder(ssFilterfolder),
                                                    2,
                                                    null);
            if (secfilters != null && secfilters.getChildCount() > 0) {
                // Two filters of the same name in different folders make a lookup without a folder
                // fail with the too-many message. Giving FOLDER avoids this.
                if (secfilters.getChildCount() > 1) {
                    throw new ExecutorException(8, "IDS_CMDMGR_BACKEND_FOUND_TOO_MANY_SECFILTERS", ssFilterName);
                } else {
                    secfilter = (WebMDSecurityFilter) secfilters.get(0);
                }
            }
        }
        // Both branches reach this test when there is no match, so callers always get a non-null
        // filter or an exception.
        if (secfilter == null) {
            throw new ExecutorException(8, "IDS_CMDMGR_BACKEND_SECURITY_FILTER_NOT_FOUND", ssFilterName);
        }
        // The flag value 1073741951 is set again before populate, so a filter from either branch
        // is loaded the same way. setSecurityFilterData later clears its 0x40000000 bit before
        // saving.
        secfilter.setFlags(1073741951);
        try {
            secfilter.populate();
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        return secfilter;
    }

    /**
     * Resolves one user or group named under two keys the caller chooses. The user key wins, an
     * unknown name throws, and with neither key the list comes back empty. listObjects passes keys
     * 113 and 114, and revoke passes keys 45 and 46.
     */
    private List<WebUserEntity> retrieveUserEntity(int userIssueID, int groupIssueID, SessionBase session) throws ExecutorException {
        WebUserEntity userEntity = null;
        WebUserEntity userGroup = null;
        List<WebUserEntity> userAndGroupList = new ArrayList<WebUserEntity>();
        if (mPropertyCollection.containsKey(userIssueID)) {
            String userName = mPropertyCollection.getTrimmedString(userIssueID);
            checkNonNullEmpty(userName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            userEntity = session.retrieveUserWithFullInfo(userName);
            if (userEntity == null) {
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", userName);
            } else {
                userAndGroupList.add(userEntity);
            }
        } else if (mPropertyCollection.containsKey(groupIssueID)) {
            String groupName = mPropertyCollection.getTrimmedString(groupIssueID);
            checkNonNullEmpty(groupName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
            // Groups are fetched with type code 8705 and cast to WebUserEntity, as
            // retrieveUserEntityList also does.
            userGroup = (WebUserEntity) session.retrieveObjectWithFullInfo(groupName,
                                                    8705);
            if (userGroup == null) {
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", groupName);
            } else {
                userAndGroupList.add(userGroup);
            }
        }
        return userAndGroupList;
    }

    /**
     * Retrieve a list of user entity(s) from a connection
     * @param connection
     * @return a list of user entity(s)
     * @throws ExecutorException
     */
    private List<WebUserEntity> retrieveUserEntityList(IServerConnection connection) throws ExecutorException {
        // Unlike retrieveUserEntity, unknown names are reported one at a time and skipped, with
        // mIsAtLeastOneError set, so apply can go on with the names that resolved.
        WebUserEntity userEntity = null;
        WebUserEntity userGroup = null;
        List<WebUserEntity> userAndGroupList = new ArrayList<WebUserEntity>();
        if (mPropertyCollection.containsKey(376)) {
            List<String> userNameList = mPropertyCollection.getStringList(376);
            for (String userName : userNameList) {
                userEntity = connection.retrieveUserWithFullInfo(userName);
                if (userEntity == null) {
                    mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND",
                                                                    new String[] {userName}, this));
                    mIsAtLeastOneError = true;
                } else {
                    userAndGroupList.add(userEntity);
                }
            }
        } else if (mPropertyCollection.containsKey(319)) {
            List<String> groupNamelist = mPropertyCollection.getStringList(319);
            for (String groupName : groupNamelist) {
                userGroup = (WebUserEntity) connection.retrieveObjectWithFullInfo(groupName, 8705);
                if (userGroup == null) {
                    mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND",
                                                                    new String[] {groupName}, this));
                    mIsAtLeastOneError = true;
                } else {
                    userAndGroupList.add(userGroup);
                }
            }
        }

        // The list may be empty when every name was unknown or neither key was present. apply
        // treats both cases as a failure.
        return userAndGroupList;
    }

    private void populateDimensionality(Vector<WebAttribute> elements, List<String> attrList) throws ExecutorException {
        // Clearing first makes the vector reflect only this call. Blank entries are skipped, so
        // ["Year", " ", "Region"] gives two attributes.
        elements.clear();
        for (String element : attrList) {
            if (element.trim().length() == 0) {
                continue;
            }
            // Each name is looked up in the project with type code 12, loading basic info only.
            WebAttribute attribute = (WebAttribute) mProjectSession.retrieveObjectWithBasicInfo(element, 12);
            if (attribute == null) {
                // On an unknown attribute the vector is emptied again before throwing, so no
                // partial list stays in Elements.
                elements.clear();
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_ATTRIBUTE_NOT_FOUND_IN_PROJECT", element);
            } else {
                elements.add(attribute);
            }
        }
    }

    private void setSecurityFilterData(WebMDSecurityFilter filter) throws ExecutorException {
        // Each property is written only when its clause was given, so on ALTER any property not
        // named keeps its stored value. The filter is saved once, at the end.
        mLogger.logMessage(8, "Enter setSecurityFilterData(...)");

        /**
         * Security name
         */
        if (mElements.mAppliedName.length() > 0) {
            // An empty mAppliedName, as in ALTER without NAME, leaves the display name unchanged.
            filter.setDisplayName(mElements.mAppliedName);
        }

        /**
         * Hidden property
         */
        if (mPropertyCollection.containsKey(49)) {
            // Key 49 holds a Boolean object, which is cast and unboxed directly.
            filter.setHidden(((Boolean) mPropertyCollection.get(49)).booleanValue());
        }

        /**
         * Comments
         */
        if (mPropertyCollection.containsKey(137)) {
            // The comment text from key 137 is passed as a one-element array.
            String strComment = mPropertyCollection.getTrimmedString(137);
            String[] strings = new String[1];
            strings[0] = strComment;
            filter.setComments(strings);
        }

        /**
         * Security filter description
         */
        if (mPropertyCollection.containsKey(20)) {
            filter.setDescription(mElements.mDesc);
        }

        /**
         *  Security filter expression
         */
        if (mElements.mWebExpression != null) {
            // An expression string takes priority over a named filter. The stored expression is
            // cleared and refilled from the parsed one, then its root type is set back to its own
            // value, as extractProperties does after parsing.
            WebExpression expression = filter.getExpression();
            expression.clear();
            expression.populate(mElements.mWebExpression);
            WebNode rootNode = expression.getRootNode();
            rootNode.setExpressionType(rootNode.getExpressionType());
        } else if (mElements.mWebFilter != null) {
            WebExpression expression = filter.getExpression();
            expression.clear();
            // A named filter is referenced, not copied. The cleared expression gets one shortcut
            // node to it with root type 13; this node is built after validation, which checked
            // only the referenced filter's own expression.
            WebNode rootNode = (WebNode) expression.createShortcutNode(mElements.mWebFilter);
            rootNode.setExpressionType(13);
        }

        /**
         * Security filter dimensionality
         */

        //Bottom Attribute list
        if (mElements.mBottomAttributeList.size() > 0) {
            // A non-empty list replaces the bottom level. An empty list with key 7 present clears
            // it, as when only blank names were given. Without key 7 the level is left as it is.
            WebDimty dim = filter.getBottomLevel();
            dim.clear();
            for (WebObjectInfo target : mElements.mBottomAttributeList) {
                dim.add(target);
            }
        } else if (mPropertyCollection.containsKey(7)) {
            filter.getBottomLevel().clear();
        }

        //Top Attribute list
        if (mElements.mTopAttributeList.size() > 0) {
            // The top level follows the same rule, using key 108.
            WebDimty dim = filter.getTopLevel();
            dim.clear();
            for (WebObjectInfo target : mElements.mTopAttributeList) {
                dim.add(target);
            }
        } else if (mPropertyCollection.containsKey(108)) {
            filter.getTopLevel().clear();
        }

        // Save the security filter
        filter.setFlags(filter.getFlags() & 0xbfffffff);

        // The flag mask above clears bit 0x40000000 before any save. Four saveObject overloads
        // cover the combinations of new name and target folder. Example: ALTER with NAME, no
        // LOCATION and a key 33 source folder saves with the name only.
        if (mElements.mAppliedName.length() <= 0) {
            if (mElements.mWebFolder == null) {
                mProjectSession.saveObject(filter);
            } else {
                mProjectSession.saveObject(filter, mElements.mWebFolder);
            }
        } else {
            if (mElements.mWebFolder == null) {
                mProjectSession.saveObject(filter, mElements.mAppliedName);
            } else {
                mProjectSession.saveObject(filter, mElements.mAppliedName, mElements.mWebFolder);
            }
        }
    }

    private void validateExpression(WebExpression expression) throws ExecutorException {
        // An expression with no root, or a root without children, counts as an empty filter.
        // Otherwise every node is checked recursively from the root.
        if (expression == null || expression.getRootNode() == null || expression.getRootNode().getChildCount() <= 0) {
            throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_SECFILTER_EMPTY_FILTER");
        }
        validateNode(expression.getRootNode());
    }

    private void validateNode(WebNode rootNode) throws ExecutorException {
        if (rootNode == null) {
            throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_SECFILTER_EMPTY_FILTER");
        } else if (rootNode instanceof WebPromptableNode) {
            // Filter expression cannot include prompts
            if (((WebPromptableNode) rootNode).getPromptInstances().size() > 0) {
                throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_SECFILTER_NO_PROMPT_IN_FILTER");
            }
        }

        // Node types 10 to 12 are rejected with the no-metrics message. The check runs on every
        // node, so a rejected type anywhere in the tree fails the whole expression.
        switch (rootNode.getExpressionType()) {
            case 10:
            case 11:
            case 12:
                throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_SECFILTER_NO_METRICS");
            case 13:
                // Filter expression cannot include embedded shortcuts
                throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_SECFILTER_NO_EMBEDDED");
            case 21:
                // Filter expressions cannot include shortcuts to reports
                throw new ExecutorException(4, "IDS_CMDMGR_BACKEND_SECFILTER_NO_REPORTS");
            default:
                break;
        }

        // Depth-first over all children, so the recursion goes as deep as the expression tree.
        for (int i=0; i<rootNode.getChildCount(); i++) {
            validateNode(rootNode.getChild(i));
        }
    }

    private void getMDSecurityFolder() throws ExecutorException {
        // Loads folder 69 from the project session with fixed flags, then records both the folder
        // object and its full path. Example: parent path \Project Objects and folder name MD
        // Security Filters give \Project Objects\MD Security Filters.
        mElements.mWebFolder = mProjectSession.getFolder(69);
        mElements.mWebFolder.setFlags(268435458);
        try {
            mElements.mWebFolder.populate();
            mElements.mSecurityFilterFolder = mProjectSession.getPath(mElements.mWebFolder) + "\\" + mElements.mWebFolder.getName();
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    private void extractProperties() throws ExecutorException {
        // Extract location
        if (mPropertyCollection.containsKey(3)) {
            // A LOCATION clause sets the target folder here as well, so both create and alter can
            // place or move the filter.
            mElements.mWebFolder = mProjectSession.getFolder(mPropertyCollection.getTrimmedString(3));
        }

        if (mPropertyCollection.containsKey(30)) {
            // If passed in an expression string
            String expressionString = mPropertyCollection.getTrimmedString(30);
            checkNonNullEmpty(expressionString, "IDS_CMDMGR_MAEXEC_EXPRESSION_INVALID");

            // The string is parsed into the expression of a new object from getNewObject(1), which
            // is not saved here; only its expression is kept in Elements.
            WebFilter tempFilter = (WebFilter) mProjectSession.getNewObject(1);
            WebExpression filterExp = tempFilter.getExpression();
            try {
                filterExp.populate(expressionString);
                WebNode rootNode = filterExp.getRootNode();
                rootNode.setExpressionType(rootNode.getExpressionType());
            } catch (WebObjectsException e) {
                throw new ExecutorException(new ErrorHandler(4, e));
            }

            // Now make sure this is not an illegal filter...
            validateExpression(filterExp);

            // Keeping the expression and nulling mWebFilter makes setSecurityFilterData take the
            // expression branch.
            mElements.mWebExpression = filterExp;
            mElements.mWebFilter = null;
        } else if (mPropertyCollection.containsKey(31)) {
            // If passed in a filter name
            WebFolder list = null;
            // Key 54 limits the name search to one folder. Without it the whole project is
            // searched by name.
            if (mPropertyCollection.containsKey(54)) {
                list = mProjectSession.retrieveObjects(mPropertyCollection.getTrimmedString(31),
                                                          1,
                                                          mProjectSession.getFolder
                                                              (mPropertyCollection.getTrimmedString(54)),
                                                          2, null);
            } else {
                list = mProjectSession.retrieveObjects(mPropertyCollection.getTrimmedString(31),
                                                               1, null, 2,
                                                               null);
            }
            // Exactly one match is needed. No match gives the filter-not-found message, and two or
            // more give the too-many message naming the project.
            if (list == null || list.size() <= 0) {
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_FILTER_NOT_FOUND",
                                mPropertyCollection.getTrimmedString(31));
            }

            // Now check to make sure we only got one object
            if (list.size() > 1) {
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_TO_MANY_FILTERS",
                                mPropertyCollection.getTrimmedString(31), mElements.mProjectName);
            }

            WebFilter filter = (WebFilter)list.get(0);

            // The filter is populated with this fixed flag value before its expression is checked
            // by validateExpression.
            filter.setFlags(268435489);

            try {
                filter.populate();
            } catch (WebObjectsException e) {
                throw new ExecutorException(new ErrorHandler(8, e));
            }

            // Now make sure this is not an illegal filter...
            validateExpression(filter.getExpression());

            // Only the filter reference is stored. setSecurityFilterData turns it into a shortcut
            // node in the security filter's expression.
            mElements.mWebFilter = filter;
        }

        // The raw lists under keys 7 and 108 are cast to List<String> and resolved into
        // WebAttribute objects kept in Elements.
        if (mPropertyCollection.containsKey(7)) {
            populateDimensionality(mElements.mBottomAttributeList, (List<String>) mPropertyCollection.get(7));
        }
        if (mPropertyCollection.containsKey(108)) {
            populateDimensionality(mElements.mTopAttributeList, (List<String>) mPropertyCollection.get(108));
        }
    }

    /**
     * Per-command working state shared by the validate and action methods. The string fields come
     * from validation and outlive reset. The resolved folder, expression, filter, attribute
     * vectors and applied name are cleared by reset before and after create and alter.
     */
    private class Elements {
        // Object Name
        String mSecurityFilterName;
        // Folder in the RalreRix Object Hierarchy
        String mSecurityFilterFolder;
        // RalreRix Project Name
        String mProjectName;
        // User Name
        String mUser;
        // Description String
        String mDesc;
        // Group Name
        String mUserGroup;
        // Target Object Name
        String mAppliedName;
        /**
         * extractProperties sets at most one of these two after reset has nulled both.
         * setSecurityFilterData tests the expression first.
         */
        WebFilter mWebFilter;
        WebExpression mWebExpression;
        /**
         * Filled by populateDimensionality. An empty vector means the matching level is not
         * replaced.
         */
        Vector<WebAttribute> mTopAttributeList = new Vector<WebAttribute>();
        Vector<WebAttribute> mBottomAttributeList = new Vector<WebAttribute>();

        /**
         * Null means there is no target folder, which makes setSecurityFilterData use a saveObject
         * overload without a folder.
         */
        WebFolder mWebFolder;

        Elements() {}

        /**
         * Leaves the filter name, folder string, project, user, group and description untouched,
         * so success messages sent after a finally block can still name the filter.
         */
        void reset() {
            mTopAttributeList.clear();
            mBottomAttributeList.clear();
            mWebFilter = null;
            mWebExpression = null;
            // Set to an empty string rather than null, because setSecurityFilterData calls
            // length() on it.
            mAppliedName = "";
            mWebFolder = null;
        }
    }
}
