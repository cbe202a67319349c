/*
 * Runs the project commands ALTER, LIST, LIST PROPERTIES, UPDATE and CREATE against a server
 * connection. Each command has two steps. A validate method reads numbered keys from
 * mPropertyCollection into the shared Elements holder. The action method then reads those values,
 * calls the server objects and reports through mOutputProcessor or a ResultSetBuilder.
 * alterObject, updateObject and createObject read mElements fields that only their validate
 * methods fill, so validation must come first. retrieveProjectInstanceWithStatus and
 * manipulateGuestAccount are shared helpers, and server failures (WebObjectsException) are wrapped
 * in ExecutorException with code 8.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.UpdateCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.web.WebObjectsUtilities;
import com.ralrerix.web.objects.WebClusterAdmin;
import com.ralrerix.web.objects.WebClusterMember;
import com.ralrerix.web.objects.WebClusterMembership;
import com.ralrerix.web.objects.WebClusterProjectInfoCollection;
import com.ralrerix.web.objects.WebMDUpdateSource;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebProject;
import com.ralrerix.web.objects.WebProjectCreator;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectManipulator;
import com.ralrerix.web.objects.WebProjectReference;
import com.ralrerix.web.objects.WebProjectReferences;
import com.ralrerix.web.objects.WebServerDef;
import com.ralrerix.web.objects.admin.users.WebPrivilegeCategory;
import com.ralrerix.web.objects.admin.users.WebPrivilegeEntry;
import com.ralrerix.web.objects.admin.users.WebUserGroup;
import com.ralrerix.web.objects.admin.users.WebUserServicesSource;

import java.text.ParseException;
import java.util.Set;
import java.util.TreeSet;

/**
 * One stateful object serves all five command interfaces. mPropertyCollection, mActionType,
 * mOutputProcessor and mLogger are used throughout but are not declared here, so they come from
 * the base class chain.
 */
@Manager(Manager.Kind.JAVA)
public class ProjectManager extends WebManagerBase
    implements AlterCommand.AlterAction, ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction,
        UpdateCommand.UpdateAction, CreateCommand.CreateAction
{
    /**
     * Taken once in the constructor and used for every lookup and save, and for the
     * ensureConnection check at the start of each action.
     */
    private IServerConnection mIServerConnection;

    /**
     * The whitelist for LIST PROPERTIES. validateListObjectProperties checks against it,
     * listObjectProperties prepares columns from it, and ProjectSpecificProperties writes a value
     * for each entry.
     */
    private static final DisplayPropertyEnum[] mValidDisplayProperties = {
        DisplayPropertyEnum.ID,
        DisplayPropertyEnum.NAME,
        DisplayPropertyEnum.DESCRIPTION,
        DisplayPropertyEnum.CREATION_TIME,
        DisplayPropertyEnum.MODIFICATION_TIME,
        DisplayPropertyEnum.LOAD_ON_STARTUP,
        DisplayPropertyEnum.PROJECT_STATUS_2
    };

    /**
     * Created once in the constructor and never reset in this class, so a field left unset by a
     * later validate call keeps the value from an earlier one.
     */
    private Elements mElements;

    /**
     * The base constructor runs first; the connection and option holder are set up only after it.
     */
    public ProjectManager(EnvironmentManager environment)
            throws ExecutorException
    {
        super(environment);
        mIServerConnection = environment.getIServerConnection();
        mElements = new Elements();
    }

    @Override
    public ErrorHandler validateAlterObject()
            throws ExecutorException
    {
        // Key 35 is required for every alter action, because alterObject looks the project up by
        // this name.
        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        // mNewProjectName stays null when key 87 is absent. alterObject then skips the
        // duplicate-name check and passes null to saveObject.
        if (mPropertyCollection.containsKey(87)) {
            mElements.mNewProjectName = mPropertyCollection.getTrimmedString(87);
            checkNonNullEmpty(mElements.mNewProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_NEW_PROJECT_NAME");
        }

        if (mPropertyCollection.containsKey(20)) {
            mElements.mDescription = mPropertyCollection.getTrimmedString(20);
        }

        // The boolean defaults to false when key 343 is absent. alterObject tests the key again
        // before applying it, so that default alone never changes privileges.
        if (mPropertyCollection.containsKey(343)) {
            mElements.mEnableGuestAccount = mPropertyCollection.getBoolean(343);
        }

        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax="ALTER PROJECT \"<project_name>\" " +
        "[NAME \"<new_project_name>\"]" +
        "[DESCRIPTION \"<new_project_description>\"] " +
        "[ENABLEGUESTACCOUNT (TRUE | FALSE)];",
        samples={"ALTER PROJECT \"My First Project\" DESCRIPTION \"A modified empty project\";"})
    public void alterObject()
            throws ExecutorException
    {
        // Stays null for actions 1027, 1042 and 1043, so those print no final success message
        // here.
        Message alterMessage = null;

        mLogger.logMessage(13, "Enter alterProject(...)");
        ensureConnection(mIServerConnection);

        // Rejects a command that parsed no properties at all.
        if(mPropertyCollection.size() < 1) {
            throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MISSING_PARAMETERS_TO_COMMAND", "IDLE PROJECT");
        }

        // The server definition is fetched for every action type, and a null result aborts all of
        // them, even though only 1042 and 1043 read it.
        WebServerDef mServerDef;
        try {
            mServerDef = mIServerConnection.getObjectSource().getActiveServerDef();
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        if(mServerDef == null) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_SERVER_CONFIG_NOT_FOUND");
        }

        try {
            WebProjectInstance projectInstance = null;
            WebProjectManipulator projectManipulator = null;
            int iprojectState = 0;

            // Every action except 1002 works on the running instance, through a manipulator from
            // the local cluster member. iprojectState keeps the instance's current status for the
            // "already in that state" checks below. For 1002 all three stay null or 0.
            if (mActionType != 1002) {
                projectInstance = retrieveProjectInstanceWithStatus(mElements.mProjectName);

                if (projectInstance == null) {
                    // Thrown only to reach the catch at the end, which reports project-not-found.
                    // Any other IllegalArgumentException raised inside this try is reported the
                    // same way.
                    throw new IllegalArgumentException();
                }

                WebClusterMember mWebClusterMember = mIServerConnection.getLocalServerClusterMember();
                projectManipulator = mWebClusterMember.getManipulator();
                iprojectState = projectInstance.getStatus();
            }

            // There is no default branch: an action type not listed changes nothing in the switch
            // but still reaches the applyChanges call after it.
            switch (mActionType) {
            case 1002: {

                // 1002 edits the stored project object fetched by name with full info, not the
                // running instance. The description, guest privileges and rename are applied
                // through saves on the connection.
                WebProject mWebProject = (WebProject) mIServerConnection
                        .retrieveObjectWithFullInfo(mElements.mProjectName, 32);
                if(mWebProject == null) {
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PROJECT_NOT_FOUND", mElements.mProjectName);
                }

                // The target name is checked only when a new name was given. The command fails if
                // an object of type 32 already uses that name.
                if(mElements.mNewProjectName != null &&
                    mIServerConnection.objectAlreadyExists(mElements.mNewProjectName, 32)) {
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PROJECT_ALREADY_EXISTS", mElements.mNewProjectName);
                }

                if (mElements.mDescription != null) {
                    mWebProject.setDescription(mElements.mDescription);
                }

                // The key is tested rather than the boolean. ENABLEGUESTACCOUNT FALSE therefore
                // revokes the privileges, while leaving the option out does not touch them.
                if (mPropertyCollection.containsKey(343))
                {
                    // The guest privileges are saved by manipulateGuestAccount before the project
                    // itself is saved below.
                    manipulateGuestAccount(mElements.mEnableGuestAccount);
                }

                // A single save carries the new description and, when mNewProjectName is non-null,
                // the rename as well.
                mIServerConnection.saveObject(mWebProject, mElements.mNewProjectName);
                alterMessage = new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_HAS_BEEN_MODIFIED_SUCCESSFULLY",
                            new String[] {mElements.mProjectName}, this);
                break;
            }
            case 1008: {
                // Key 85 picks a mode from 1 to 5, mapped to a target status: 1 to 2, 2 to 1, 3 to
                // 7, 4 to 4 and 5 to 6. For example, key 85 = 3 on an instance with status 0 gives
                // newProjectStatus 7. Any other value leaves newProjectStatus at 0.
                int iproject_status = mPropertyCollection.getInteger(85);
                int newProjectStatus = 0;

                switch (iproject_status) {
                case 1:
                    if (iprojectState == 2) {
                        mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_PROJECT_ALREADY_REQUESTIDLE",
                                new String[] {mElements.mProjectName}, this));
                        // Returning here skips every applyChanges call, so an instance already in
                        // the target status is left as it was.
                        return;
                    } else {
                        newProjectStatus = 2;
                    }
                    break;
                case 2:
                    if (iprojectState == 1) {
                        mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_PROJECT_ALREADY_EXECIDLE",
                                new String[] {mElements.mProjectName}, this));
                        return;
                    } else {
                        newProjectStatus = 1;
                    }
                    break;
                case 3:
                    if (iprojectState == 7) {
                        mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_PROJECT_ALREADY_FULLIDLE",
                                new String[] {mElements.mProjectName}, this));
                        return;
                    } else {
                        newProjectStatus = 7;
                    }
                    break;
                case 4:
                    if (iprojectState == 4) {
                        mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_PROJECT_ALREADY_WHIDLEIDLE",
                                new String[] {mElements.mProjectName}, this));
                        return;
                    } else {
                        newProjectStatus = 4;
                    }
                    break;
                case 5:
                    if (iprojectState == 6) {
                        mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_PROJECT_ALREADY_PARTIALIDLE",
                                new String[] {mElements.mProjectName}, this));
                        return;
                    } else {
                        newProjectStatus = 6;
                    }
                    break;
                }

                // Action 3 is applied at once. Action 2 with the new status is then set here and
                // applied by the common applyChanges after the switch, so this branch commits
                // twice in that order.
                projectManipulator.setAction(3);
                projectManipulator.applyChanges(projectInstance);
                projectManipulator.setAction(2);
                projectManipulator.setStatus(newProjectStatus);
                alterMessage = new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_STATUS_MODIFIED_SUCCESSFULLY",
                        new String[] {mElements.mProjectName}, this);
                break;
            }
            case 1018: {
                // For both 1018 and 1026, statuses 0 and -4 count as already loaded. The command
                // then warns and returns without any change.
                if (iprojectState == 0
                    || iprojectState == -4) {
                    mOutputProcessor.processMessage(
                        new Message(4, "IDS_CMDMGR_MAEXEC_PROJECT_ALREADY_LOADED",
                            new String[] { mElements.mProjectName }, this));
                    return;
                } else {
                    // 1018 differs from 1026 only in the action it sets (3 rather than 0) and its
                    // message. The change itself is committed after the switch.
                    projectManipulator.setAction(3);
                    alterMessage = new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_STATUS_MODIFIED_SUCCESSFULLY",
                            new String[] {mElements.mProjectName}, this);
                    break;
                }
            }
            case 1026: {
                if (iprojectState == 0
                    || iprojectState == -4) {
                    mOutputProcessor.processMessage(
                        new Message(4, "IDS_CMDMGR_MAEXEC_PROJECT_ALREADY_LOADED",
                            new String[] { mElements.mProjectName }, this));
                    return;
                } else {
                    projectManipulator.setAction(0);
                    alterMessage = new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_LOADED_SUCCESSFULLY",
                            new String[] {mElements.mProjectName}, this);
                    break;
                }
            }
            case 1027: {
                // Statuses -1 and -2 count as already unloaded, and the command warns and returns.
                if (iprojectState == -1
                    || iprojectState == -2) {
                    mOutputProcessor.processMessage(
                        new Message(4, "IDS_CMDMGR_MAEXEC_PROJECT_ALREADY_UNLOADED",
                            new String[] { mElements.mProjectName }, this));
                    return;
                } else {
                    // Instead of a final success message, two informational messages are printed
                    // now. The unload is committed after the switch.
                    projectManipulator.setAction(1);
                    mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_PROJECT_UNLOAD_INFO1",
                            new String[] {mElements.mProjectName}, this));
                    mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_PROJECT_UNLOAD_INFO2",
                            null, this));
                    break;
                }
            }
            case 1042: {
                // 1042 and 1043 leave the instance alone. They set the load flag on the server
                // definition's reference whose DSSID matches the instance (0 for 1042, 2 for 1043)
                // and save the server definition. The listing code shows a flag of 0 as
                // load-on-startup true.
                WebProjectReferences mWebProjectReferences = mServerDef.getProjectReferences();
                WebProjectReference mWebProjectReference = mWebProjectReferences.itemByID(projectInstance.getProjectDSSID());
                mWebProjectReference.setLoadFlag(0);
                mIServerConnection.getObjectSource().save(mServerDef);
                break;
            }
            case 1043: {
                WebProjectReferences mWebProjectReferences = mServerDef.getProjectReferences();
                WebProjectReference mWebProjectReference = mWebProjectReferences.itemByID(projectInstance.getProjectDSSID());
                mWebProjectReference.setLoadFlag(2);
                mIServerConnection.getObjectSource().save(mServerDef);
                break;
            }
            }

            // Types that already saved through the connection or the object source skip the
            // manipulator. Every other type commits the action chosen in the switch.
            if((mActionType != 1002) && (mActionType != 1042) && (mActionType != 1043)) {
                projectManipulator.applyChanges(projectInstance);
            }

            if(alterMessage != null) {
                mOutputProcessor.processMessage(alterMessage);
            }

            return;

        } catch (IllegalArgumentException e) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PROJECT_NOT_FOUND", mElements.mProjectName);
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    /**
     * Resolves a name to a running instance in two steps. First it finds the stored object of type
     * 32, trying full info and falling back to basic info when that lookup throws. Then it scans
     * the local cluster member's instances for a DSSID equal to the object's ID. It returns null
     * when either step finds nothing.
     */
    private WebProjectInstance retrieveProjectInstanceWithStatus(String projectName) throws ExecutorException {
        WebClusterMember mWebClusterMember = mIServerConnection.getLocalServerClusterMember();
        WebClusterProjectInfoCollection mClusterProjectInfoCollection = mWebClusterMember.getProjectInfoCollection();

        WebObjectInfo webObjectInfo = null;
        try {
            webObjectInfo = mIServerConnection.retrieveObjectWithFullInfo(projectName, 32);
        } catch (ExecutorException e) {
            // Only an ExecutorException from the full-info lookup triggers this fallback. A null
            // result from the full lookup is returned as not found without trying basic info.
            webObjectInfo = mIServerConnection.retrieveObjectWithBasicInfo(projectName, 32);
        }

        if (webObjectInfo == null) {
            return null;
        }

        String projectID = webObjectInfo.getID();

        // A linear scan in which the first matching instance wins.
        for (int i = 0; i < mClusterProjectInfoCollection.size(); i++) {
            WebProjectInstance mWebProjectInstance = mClusterProjectInfoCollection.get(i).getProject();

            String projectInstanceID = mWebProjectInstance.getProjectDSSID();
            if(projectID.equals(projectInstanceID)) {
                return mWebProjectInstance;
            }
        }

        return null;
    }

    @Override
    public ErrorHandler validateListObjects()
            throws ExecutorException
    {
        // Key 124 or 125 only produces a deprecation warning naming LIST PROJECTS as the
        // replacement. Validation still succeeds.
        if (mPropertyCollection.containsKey(124)
            || mPropertyCollection.containsKey(125)) {
            Message deprecatedMessage = new Message(2,
                "IDS_CMDMGR_MAEXEC_DEPRECATED_REPLACED_COMMAND",
                new String[] { getCommandText(), "LIST PROJECTS;" }, this);

            mOutputProcessor.processMessage(deprecatedMessage);
        }

        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax="LIST [ALL] PROJECTS;",
            samples={"LIST PROJECTS;","LIST ALL PROJECTS;"})
    @ResultSet(names={"Name","Load On StartUp","Active"}, types={
        ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN
    })
    public void listObjects()
            throws ExecutorException
    {
        mLogger.logMessage(13, "Enter listProjects(...)");
        ensureConnection(mIServerConnection);

        ResultSetBuilder result = getResultSetBuilder();

        // 0 lists the local server's projects in three columns. 1, chosen by key 265, lists every
        // cluster member with a nested table of its projects.
        int iListType = 0;

        if(mPropertyCollection.containsKey(265)) {
            iListType = 1;
        }

        if(iListType == 0) {
            result.addColumn(DisplayPropertyEnum.NAME);
            result.addColumn(DisplayPropertyEnum.LOAD_ON_STARTUP);
            result.addColumn(DisplayPropertyEnum.PROJECT_STATUS_2);
            addLocalProjectList(result);
        }
        else {
            result.addColumn(DisplayPropertyEnum.SERVER_NAME);
            result.addColumn(DisplayPropertyEnum.PROJECTS);
            addClusterProjectList(result);
        }

        outputProcessResultSet(result);
    }

    /**
     * Adds one row per member of the connected cluster membership. Each row's PROJECTS cell is a
     * nested result set of project name and status, sorted case-insensitively.
     */
    private void addClusterProjectList(ResultSetBuilder result)
            throws ExecutorException
    {
        try {
            WebClusterMembership mWebClusterMembership = mIServerConnection.getObjectsFactory().getClusterSource()
                    .getConnectedClusterMembership();
            Set<ProjectContainer> projectList;

            for (int i = 0; i < mWebClusterMembership.size(); i++) {
                WebClusterMember mWebClusterMember = mWebClusterMembership.get(i);

                result.addRow();
                result.setValue(DisplayPropertyEnum.SERVER_NAME, mWebClusterMember.getName());

                ResultSetBuilder nestedResult = result.createNestResultSetBuilder();
                WebClusterProjectInfoCollection mClusterProjectInfoCollection = mWebClusterMember.getProjectInfoCollection();

                // A fresh set for each member keeps one server's projects out of the next server's
                // row.
                projectList = new TreeSet<ProjectContainer>();

                String projectName;
                nestedResult.addColumn(DisplayPropertyEnum.PROJECT);
                nestedResult.addColumn(DisplayPropertyEnum.PROJECT_STATUS_2);

                for (int j = 0; j < mClusterProjectInfoCollection.size(); j++) {
                    WebProjectInstance mWebProjectInstance = mClusterProjectInfoCollection.get(j).getProject();

                    // The name comes from WebObjectsUtilities rather than the instance. The load
                    // flag argument is false because the nested table has no load-on-startup
                    // column.
                    projectName = WebObjectsUtilities.getProjectNameForInstance(mWebProjectInstance);
                    projectList.add(new ProjectContainer(projectName, mWebProjectInstance.getStatus(), false));
                }

                for (ProjectContainer project : projectList)
                {
                    nestedResult.addRow();
                    nestedResult.setValue(DisplayPropertyEnum.PROJECT, project.mProjectName);
                    nestedResult.setValue(DisplayPropertyEnum.PROJECT_STATUS_2, Integer.valueOf(project.mStatus));
                }

                result.setValue(DisplayPropertyEnum.PROJECTS, nestedResult);
            }
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    /**
     * Joins the local member's running instances with the server definition's project references
     * by DSSID. An instance with no matching reference is left out of the result. Rows are written
     * in case-insensitive name order.
     */
    private void addLocalProjectList(ResultSetBuilder result)
            throws ExecutorException
    {
        try {
            WebServerDef mServerDef = mIServerConnection.getObjectSource().getActiveServerDef();
            // Bit 0x20 is ORed into the existing flags before populate(), and the references are
            // read only after populate(). listObjectProperties repeats the same steps.
            mServerDef.setFlags(mServerDef.getFlags() | 0x20);
            mServerDef.populate();

            WebProjectReferences mWebProjectReferences = mServerDef.getProjectReferences();

            WebClusterMember mWebClusterMember = mIServerConnection.getLocalServerClusterMember();
            WebClusterProjectInfoCollection mClusterProjectInfoCollection = mWebClusterMember.getProjectInfoCollection();

            String instanceName, instanceGUID, project_guid;
            // The TreeSet relies on compareTo, which ignores case. Instances named "Sales" and
            // "sales" therefore collapse to one row, keeping the one added first.
            Set<ProjectContainer> projectList = new TreeSet<ProjectContainer>();

            for(int i = 0; i < mClusterProjectInfoCollection.size(); i++) {
                WebProjectInstance mWebProjectInstance = mClusterProjectInfoCollection.get(i).getProject();
                instanceName = mWebProjectInstance.getProjectName();
                instanceGUID = mWebProjectInstance.getProjectDSSID();

                for(int j = 0; j < mWebProjectReferences.size(); j++) {
                    WebProjectReference mWebProjectReference = mWebProjectReferences.get(j);
                    project_guid = mWebProjectReference.getProjectDSSID();

                    if(instanceGUID.equals(project_guid)) {
                        // A load flag of 0 becomes true in LOAD_ON_STARTUP. Action 1042 in
                        // alterObject sets exactly this value, while 1043 sets 2, which shows as
                        // false.
                        boolean isLoaded = (mWebProjectReference.getLoadFlag() == 0);

                        projectList.add(new ProjectContainer(instanceName, mWebProjectInstance.getStatus(), isLoaded));
                        // Stops at the first reference matching this instance's DSSID.
                        break;
                    }
                }
            }

            for (ProjectContainer project : projectList)
            {
                result.addRow();
                result.setValue(DisplayPropertyEnum.NAME, project.mProjectName);
                result.setValue(DisplayPropertyEnum.LOAD_ON_STARTUP, Boolean.valueOf(project.mLoadOnStartup));
                result.setValue(DisplayPropertyEnum.PROJECT_STATUS_2, Integer.valueOf(project.mStatus));
            }
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    @Override
    @CommandDocumentation(syntax="LIST [ALL] PROPERTIES FOR PROJECT \"<project_name>\";",
            samples={"LIST ALL PROPERTIES FOR PROJECT \"RalreRix Tutorial\";"})
    @ResultSet(names={"ID","Name", "Description", "Crearion Time", "Modification Time", "Load On Start-Up", "Active"}, types={
        ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.DATE, ResultSet.Type.DATE,
        ResultSet.Type.BOOLEAN, ResultSet.Type.BOOLEAN
    })
    public void listObjectProperties()
            throws ExecutorException
    {
        // The name is read directly here; validateListObjectProperties checks the same key 35 for
        // null or empty.
        String project_name = mPropertyCollection.getTrimmedString(35);

        mLogger.logMessage(13, "Enter listObjectProperties(...)");
        ensureConnection(mIServerConnection);

        ResultSetBuilder result = getResultSetBuilder();
        // Columns are prepared by the inherited helper from the same whitelist that validation
        // uses.
        preparePropertiesResultSet(result, mValidDisplayProperties);

        try {
            WebProjectInstance project_instance = retrieveProjectInstanceWithStatus(project_name);

            if(project_instance == null) {
                throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_PROJECT_NOT_FOUND", new String[] {project_name}));
            }

            WebObjectInfo projectInfo = project_instance.getProjectInfo();
            // Both the project info and the server definition have their flags set before
            // populate(). The server definition keeps its existing flags plus 0x20, as in
            // addLocalProjectList.
            projectInfo.setFlags(6);
            projectInfo.populate();

            WebServerDef mServerDef = mIServerConnection.getObjectSource().getActiveServerDef();
            mServerDef.setFlags(mServerDef.getFlags() | 0x20);
            mServerDef.populate();

            // The reference matching the instance's DSSID supplies the load flag, and the instance
            // supplies the status. ProjectSpecificProperties reads both.
            WebProjectReference project_reference = mServerDef.getProjectReferences().itemByID(project_instance.getProjectDSSID());
            IServerResultSetFiller.SpecificProperties projectProperties = new ProjectSpecificProperties(project_instance, project_reference);

            IServerResultSetFiller projectResultSetFiller = new IServerResultSetFiller(result, projectProperties, mIServerConnection);
            // The filler gets the populated project info plus projectProperties, which carries the
            // instance and reference found above.
            projectResultSetFiller.fillResultSet(projectInfo);
        }
        catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }

        outputProcessResultSet(result);
    }

    @Override
    public ErrorHandler validateListObjectProperties()
            throws ExecutorException
    {
        String projectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(projectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        // Passes the whitelist to the inherited check, so LIST PROPERTIES is validated against the
        // same array listObjectProperties builds its columns from.
        validatePropertiesResultSet(mValidDisplayProperties);

        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(description="Updates the project and its configuration objects to the current version of RalreRix \n" +
        " Note: UPDATE PROJECT \"<project_name>\"; will update the Project and migrate object definitions.\n" +
        "UPDATE PROJECT \"<project_name>\" MDXSOURCEOBJECTS; will update all the MDX Source Objects in the Project " +
        "as well as the Project itself if it has not been updated to the current version of RalreRix. " +
        "The same applies to LANGUAGES and SCHEDULES optional parameters. \n" +
        "If FORCE is used, then a project update will be forced, even when not required. ",
        syntax="UPDATE PROJECT \"<project_name>\" " +
        "[LANGUAGES] [SCHEDULES] [MDXSOURCEOBJECTS] [FORCE];",
        samples={" UPDATE PROJECT \"RalreRix Tutorial\" FORCE;"," UPDATE PROJECT \"RalreRix Tutorial\" LANGUAGES FORCE; "})
    public void updateObject()
            throws ExecutorException
    {
        mLogger.logMessage(13, "Enter updateProject(...)");
        ensureConnection(mIServerConnection);

        // The update source comes from a connection opened for the named project.
        // mElements.mProjectName and mUpdateOptions must already be set by validateUpdateObject.
        WebMDUpdateSource mWebMDUpdateSource = mIServerConnection.getProjectConnection(mElements.mProjectName)
                .getObjectsFactory().getMDUpdateSource();
        WebClusterAdmin mClusterAdmin = WebObjectsFactory.getInstance().getClusterAdmin();
        // The current timeout is saved so that the finally block can put it back.
        int requestTimeout = mClusterAdmin.getRequestTimeOutMillis();

        boolean updateRequired;

        WebProjectInstance projectInstance = null;
        WebProjectManipulator projectManipulator = null;

        try {
            // An update is required when key 378 is present or the server reports one is needed.
            // If none is required and no option bits are set, the command fails before the
            // instance is touched. With mUpdateOptions = 4 and no update needed, it still
            // continues: it skips updateProject and updates the translations only.
            updateRequired = (mPropertyCollection.containsKey(378)) || mWebMDUpdateSource.needUpdate();
            if((!updateRequired) && (mElements.mUpdateOptions == 0)) {
                throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_NO_NEED_TO_UPDATE_PROJECT", new String[]{mElements.mProjectName}));
            }

            WebClusterMember mWebClusterMember = mIServerConnection.getLocalServerClusterMember();
            projectManipulator = mWebClusterMember.getManipulator();

            projectInstance = retrieveProjectInstanceWithStatus(mElements.mProjectName);

            // Before any update, action 3 is applied, then action 2 with status 1 is applied, as
            // two separate commits. The finally block applies action 3 again afterwards.
            projectManipulator.setAction(3);
            projectManipulator.applyChanges(projectInstance);

            projectManipulator.setAction(2);
            projectManipulator.setStatus(1);
            projectManipulator.applyChanges(projectInstance);

        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }

        try {
            // The timeout is set to 0 only for the update calls. The finally block restores the
            // saved value even when an update throws.
            mClusterAdmin.setRequestTimeOutMillis(0);

            // updateProject runs only when required. The optional steps then run in a fixed order
            // (history list, languages, MDX source objects), and each prints its own success
            // message.
            if (updateRequired) {
                mWebMDUpdateSource.updateProject();
            }

            if (needUpdate(UpdateOptionsEnum.HistoryList)) {
                try {
                    mWebMDUpdateSource.updateHistoryListSchedules(); // Update HistoryList
                    mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_HISTLIST_UPDATED_SUCCESSFULLY",
                                    new String[] { mElements.mProjectName }, this));
                }
                catch (WebObjectsException e2) {
                    if (e2.getErrorCode() == -2147213488) { // schedules update failed
                        throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_PROJECT_UPDATE_SCHEDULES_FAILED", new String[]{mElements.mProjectName}));
                    }
                    // Any other error code is rethrown and wrapped by the outer catch.
                    throw e2;
                }
            }

            if (needUpdate(UpdateOptionsEnum.Languages)) {
                mWebMDUpdateSource.updateTranslations();
                mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_LANGUAGES_UPDATED_SUCCESSFULLY",
                                new String[] { mElements.mProjectName }, this));
            }

            if (needUpdate(UpdateOptionsEnum.MDXSourceObjects)) {
                mWebMDUpdateSource.update(8);
                mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_MDXOBJS_UPDATED_SUCCESSFULLY",
                                new String[] { mElements.mProjectName }, this));
            }
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        } finally {
            // Runs on success and on failure, so action 3 is always applied after the update
            // attempt. An error here is wrapped in the same way.
            projectManipulator.setAction(3);

            try {
                projectManipulator.applyChanges(projectInstance);
            } catch (WebObjectsException e) {
                throw new ExecutorException(new ErrorHandler(8, e));
            }

            mClusterAdmin.setRequestTimeOutMillis(requestTimeout);
        }

        // The overall success message is printed only after the finally block completes without
        // throwing.
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_UPDATED_SUCCESSFULLY",
                        new String[] { mElements.mProjectName }, this));
    }

    /**
     * True only when every bit of option is set in mUpdateOptions. For example, with options 6
     * (HistoryList 2 | Languages 4), needUpdate(4) gives 6 & 4 = 4 and returns true, while
     * needUpdate(16) gives 0 and returns false.
     */
    private boolean needUpdate(int option)
    {
        return option == (mElements.mUpdateOptions & option);
    }

    @Override
    public ErrorHandler validateUpdateObject()
            throws ExecutorException
    {
        // Ensures at most one deprecation warning when both key 336 and key 354 are present.
        boolean isDeprecated = false;

        // This name is what updateObject later uses for the project connection, the instance
        // lookup and every message.
        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        // Key 336 only warns and adds no option bit.
        if (mPropertyCollection.containsKey(336)) {
            mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_DEPRECATED_REPLACED_COMMAND",
                    new String[] { getCommandText(), "UPDATE PROJECT \"" + mElements.mProjectName + "\"" }, this));
            isDeprecated = true;
        }

        // Options accumulate with OR. For example, keys 338 and 355 together give 2 | 16 = 18,
        // which enables the history list and MDX steps but not languages.
        if (mPropertyCollection.containsKey(338)) {
            mElements.mUpdateOptions |= UpdateOptionsEnum.HistoryList;
        }

        if (mPropertyCollection.containsKey(337)) {
            mElements.mUpdateOptions |= UpdateOptionsEnum.Languages;
        }

        // Key 354 warns only when key 336 has not already done so. Like key 336, it adds no bit.
        if (mPropertyCollection.containsKey(354) && !isDeprecated) {
            mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_DEPRECATED_REPLACED_COMMAND",
                    new String[] { getCommandText(), "UPDATE PROJECT \"" + mElements.mProjectName + "\"" }, this));
        }

        if (mPropertyCollection.containsKey(355)) {
            mElements.mUpdateOptions |= UpdateOptionsEnum.MDXSourceObjects;
        }

        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(description="This command can be used only in 3-tier Project Source Names.",
        syntax="CREATE PROJECT \"<project_name>\" [DESCRIPTION \"<project_description>\"] [ENABLEGUESTACCOUNT (TRUE | FALSE)]" +
        " [ENABLEQUICKSEARCH (TRUE|FALSE)]" +
        " [ENABLECHANGEJOURNAL (TRUE|FALSE)]" +
        ";",
        samples={"CREATE PROJECT \"New Project\" DESCRIPTION \"A new empty project\";"})
    public void createObject()
            throws ExecutorException
    {
        mLogger.logMessage(13, "Enter createProject(...)");
        ensureConnection(mIServerConnection);

        // The timeout is raised for the creation call and restored in finally, whether creation
        // succeeds or throws.
        WebClusterAdmin mClusterAdmin = WebObjectsFactory.getInstance().getClusterAdmin();
        int requestTimeout = mClusterAdmin.getRequestTimeOutMillis();
        mClusterAdmin.setRequestTimeOutMillis(1200000); // allow up to 20 minutes for project creation

        // The creator is obtained before the try, and its create flag and name must be set before
        // createProject() runs.
        WebProjectCreator mProjectCreator = mIServerConnection.getObjectsFactory().getProjectSource().getProjectCreator();

        try {
            // Both options decide the create flag, and at most one setCreateFlag call happens.
            // Quick search alone and true gives 49152; change journal alone and true gives 16384.
            // With both given: (false, true) gives 16384, (true, true) gives 49152, (true, false)
            // is an error, and (false, false) sets no flag. 49152 contains the 16384 bit as well.
            if(mPropertyCollection.containsKey(643) &&
                    !mPropertyCollection.containsKey(644) &&
                    mElements.mEnableQuickSearch) {
                mProjectCreator.setCreateFlag(49152);
            }

            if(!mPropertyCollection.containsKey(643) &&
                        mPropertyCollection.containsKey(644) &&
                            mElements.mEnableChangeJournal) {
                mProjectCreator.setCreateFlag(16384);
            }

            if(mPropertyCollection.containsKey(643) &&
                        mPropertyCollection.containsKey(644)) {
                if(!mElements.mEnableQuickSearch && mElements.mEnableChangeJournal) {
                       mProjectCreator.setCreateFlag(16384);
                }

                else if(mElements.mEnableQuickSearch && mElements.mEnableChangeJournal) {
                    mProjectCreator.setCreateFlag(49152);
                }

                else if(mElements.mEnableQuickSearch && !mElements.mEnableChangeJournal) {
                    // This ExecutorException is not caught by the WebObjectsException handler and
                    // propagates unchanged, while finally still restores the timeout.
                    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROJECT_FLAGS_REQUIREMENT");
                }
            }

            mProjectCreator.setName(mElements.mProjectName);
            // The creator receives only the name and flags. The description and guest privileges
            // are applied after creation, in separate saves.
            mProjectCreator.createProject();

            if (mElements.mDescription != null) {
                // The new project is fetched again by name with basic info, so its description can
                // be set and saved.
                WebProject mWebProject = (WebProject) mIServerConnection
                        .retrieveObjectWithBasicInfo(mElements.mProjectName, 32);
                mWebProject.setDescription(mElements.mDescription);
                mIServerConnection.saveObject(mWebProject);
            }

            // As in alterObject, the key is tested rather than the boolean, so an explicit FALSE
            // revokes the guest privileges.
            if (mPropertyCollection.containsKey(343))
            {
                manipulateGuestAccount(mElements.mEnableGuestAccount);
            }

        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        } finally {
            mClusterAdmin.setRequestTimeOutMillis(requestTimeout);
        }

        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_HAS_BEEN_CREATED_SUCCESSFULLY",
                        new String[] { mElements.mProjectName }, this));
    }

    @Override
    public ErrorHandler validateCreateObject()
            throws ExecutorException
    {
        // Booleans whose keys are absent keep their current value. createObject also tests keys
        // 643 and 644, so those defaults alone never choose a create flag.
        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        if (mPropertyCollection.containsKey(20)) {
            mElements.mDescription = mPropertyCollection.getTrimmedString(20);
        }

        if (mPropertyCollection.containsKey(343)) {
            mElements.mEnableGuestAccount = mPropertyCollection.getBoolean(343);
        }

        if(mPropertyCollection.containsKey(643)) {
            mElements.mEnableQuickSearch = mPropertyCollection.getBoolean(643);
        }

        if(mPropertyCollection.containsKey(644)) {
            mElements.mEnableChangeJournal = mPropertyCollection.getBoolean(644);
        }

        return ErrorHandler.SUCCESS;
    }

    /**
     * Fetches named user 3 as a WebUserGroup and takes the first privilege category listed for it.
     * It grants or revokes each of five fixed privilege types there, then saves the group once
     * after all five entries change.
     */
    private void manipulateGuestAccount(boolean enable) throws ExecutorException
    {
        WebUserServicesSource mWebUserServicesSource = mIServerConnection.getObjectSource().getUserServicesSource();
        WebUserGroup mWebUser = null;

        try {
            mWebUser = (WebUserGroup)mWebUserServicesSource.getNamedUser(3);

            WebPrivilegeCategory mWebPrivilegeCategory = mWebUserServicesSource.getPrivilegeCategories(mWebUser).get(0);

            WebPrivilegeEntry mWebPrivilegeEntry;

            int[] privileges = new int[]{18, 41, 27, 22, 23};

            for(int privilege : privileges)
            {
                mWebPrivilegeEntry = mWebPrivilegeCategory.getItemByPrivilegeType(privilege);
                if(enable) {
                    mWebPrivilegeEntry.grant();
                }
                else {
                    mWebPrivilegeEntry.revoke();
                }
            }

            mIServerConnection.saveObject(mWebUser);
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    /**
     * Single-bit constants, so validateUpdateObject can OR them together and needUpdate can mask
     * them. Bit 1 is unused, and Reserved (8) is never set in this class.
     */
    private static class UpdateOptionsEnum
    {
          private static final int HistoryList       = 0b00000010;
          private static final int Languages         = 0b00000100;
          @SuppressWarnings("unused")
          private static final int Reserved          = 0b00001000;
          private static final int MDXSourceObjects  = 0b00010000;
    }

    /**
     * One listing row: name, status and load flag. compareTo ignores case, and the TreeSets use it
     * both for ordering and for spotting duplicates.
     */
    private class ProjectContainer implements Comparable<ProjectContainer>
    {
        private final String mProjectName;
        private final int    mStatus;
        private final boolean mLoadOnStartup;

        public ProjectContainer(String projectName, int status, boolean loadOnStartup) {
            mProjectName = projectName;
            mStatus = status;
            mLoadOnStartup = loadOnStartup;
        }

        @Override
        public int compareTo(ProjectContainer project) {
            return mProjectName.compareToIgnoreCase(project.mProjectName);
        }
    }

    /**
     * Options parsed by the validate methods and read by the action methods. mUpdateOptions starts
     * at 0 and in this class only ever gains bits.
     */
    private class Elements
    {
        private String  mProjectName;
        private String  mNewProjectName;
        private boolean mEnableGuestAccount;
        private String  mDescription;
        private boolean mEnableQuickSearch;
        private boolean mEnableChangeJournal;
        private int     mUpdateOptions = 0;
    }

    /**
     * Carries the instance and reference found in listObjectProperties, so the status and load
     * flag can be written without reading them from the WebObjectInfo.
     */
    private class ProjectSpecificProperties implements IServerResultSetFiller.SpecificProperties
    {
        private final WebProjectInstance mProjectInstance;
        private final WebProjectReference mProjectReference;

        public ProjectSpecificProperties(WebProjectInstance projectInstance, WebProjectReference projectReference) {
            mProjectInstance = projectInstance;
            mProjectReference = projectReference;
        }

        /**
         * Sets the value and returns true for ID, NAME, DESCRIPTION and both times.
         * PROJECT_STATUS_2 and LOAD_ON_STARTUP also get a value but fall through to return false,
         * as any other property does.
         */
        @Override
        public boolean fillSpecificProperties(DisplayPropertyEnum property,
            WebObjectInfo webObjectInfo, ResultSetBuilder result) throws ExecutorException
        {
            try {
                if (property == DisplayPropertyEnum.ID) {
                    result.setValue(property, webObjectInfo.getID());
                    return true;
                }
                else if (property == DisplayPropertyEnum.NAME) {
                    result.setValue(property, webObjectInfo.getName());
                    return true;
                }
                else if (property == DisplayPropertyEnum.DESCRIPTION) {
                    result.setValue(property, webObjectInfo.getDescription());
                    return true;
                }
                else if (property == DisplayPropertyEnum.CREATION_TIME) {
                    // Times arrive as strings and are parsed with the connection's display date
                    // format, giving Date values for the DATE columns.
                    result.setValue(property, mIServerConnection.getDisplayDateFormat().parse(webObjectInfo.getCreationTime()));
                    return true;
                }
                else if (property == DisplayPropertyEnum.MODIFICATION_TIME) {
                    result.setValue(property, mIServerConnection.getDisplayDateFormat().parse(webObjectInfo.getModificationTime()));
                    return true;
                }
                else if (property == DisplayPropertyEnum.PROJECT_STATUS_2) {
                    result.setValue(DisplayPropertyEnum.PROJECT_STATUS_2, Integer.valueOf(mProjectInstance.getStatus()));
                }
                else if (property == DisplayPropertyEnum.LOAD_ON_STARTUP) {
                    // A load flag of 0 shows as true, the same rule addLocalProjectList uses.
                    result.setValue(property, Boolean.valueOf(mProjectReference.getLoadFlag() == 0));
                }

                return false;
            } catch (ParseException e) {
                // A parse failure is reported as a raw message carrying the parser's localized
                // text, under code 8.
                throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_RAW_MESSAGE", new String[] {e.getLocalizedMessage()}));
            }
        }
    }
}
