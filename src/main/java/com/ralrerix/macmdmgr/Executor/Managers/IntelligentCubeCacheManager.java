/*
 * Runs the intelligent cube cache commands (update, delete, load, unload, activate, deactivate,
 * list and list properties) against a server connection taken from the environment manager. Each
 * command has a validate step that reads the selection properties into fields: project, GUID or
 * GUID list, owner, or cube name with optional folder. Its execute step must run after it.
 * Execution fetches the matching caches through getCubeCacheList, which opens the cache monitor
 * source, builds a filter from those fields and records the project ID as a side effect. Action
 * commands then screen each cache by its status bits, put the accepted cache IDs into a fresh
 * manipulator filter and submit one alter call with a numeric action code. Listing commands turn
 * the caches into result sets, expanding status bits and data languages into nested tables.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ActivateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeactivateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.LoadCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.UnloadCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.UpdateCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebReportSource;
import com.ralrerix.web.objects.admin.WebObjectsAdminException;
import com.ralrerix.web.objects.admin.monitors.CacheManipulator;
import com.ralrerix.web.objects.admin.monitors.CacheResults;
import com.ralrerix.web.objects.admin.monitors.CacheSource;
import com.ralrerix.web.objects.admin.monitors.Caches;
import com.ralrerix.web.objects.admin.monitors.CubeCache;
import com.ralrerix.web.objects.admin.monitors.MonitorFilter;
import com.ralrerix.web.objects.admin.monitors.MonitorManipulationException;
import com.ralrerix.web.objects.admin.monitors.QueryStats;
import com.ralrerix.web.objects.admin.users.WebUser;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/**
 * Fields written during validation are read during execution, so each validate call must come
 * before its matching execute call on the same instance.
 */
@Manager(Manager.Kind.JAVA)
public class IntelligentCubeCacheManager extends WebManagerBase implements ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction, UpdateCommand.UpdateAction, UnloadCommand.UnloadAction, DeleteCommand.DeleteAction, ActivateCommand.ActivateAction, DeactivateCommand.DeactivateAction, LoadCommand.LoadAction {

    /**
     * Fetched once in the constructor. It is used for privilege checks, user and project lookups
     * and, when no project is named, the server-wide objects factory.
     */
    private IServerConnection mServerConnection;
    /**
     * Trimmed project name from property 35. When it is set and non-empty, it scopes both the
     * monitor source and the cache filter.
     */
    private String          mProjectName;
    /**
     * Set by addFilterCriteria only when a project name is present, then passed to every alter
     * call. It stays null when no project is named.
     */
    private String          mProjectID;

    /**
     * Created lazily by getCubeCacheSource and replaced by addFilterCriteria whenever a project
     * name is set. The report source in updateObject and the folder lookup both read it.
     */
    private ProjectConnection mProjectSession;
    /**
     * Selector fields: each validateProperties call fills at most one of mGUIDList, mOwner, mGUID
     * and mCubeName, chosen by property key precedence.
     */
    private String          mGUID;
    private List<String>    mGUIDList;
    private String          mOwner;
    /**
     * Set true when any cache is rejected or fails. Only updateObject clears it at its start, and
     * each action method reads it at the end to choose between the completed-with-errors and
     * completed-successfully summaries.
     */
    private boolean         mIsAtLeastOneError;

    /**
     * Columns requested by LIST PROPERTIES, in this order. Each entry is matched by id in the
     * switch of getPropertiesResultSet, and an id without a case there leaves its cell unset.
     */
    private DisplayPropertyEnum[] mDisplayProperties = {
            DisplayPropertyEnum.INTELLIGENT_CUBE_REPORT_NAME,
            DisplayPropertyEnum.PROJECT,
            DisplayPropertyEnum.STATUS_LIST,
            DisplayPropertyEnum.LAST_UPDATED_TIME,
            DisplayPropertyEnum.HIT_COUNT,
            DisplayPropertyEnum.CACHE_FILE_SIZE,
            DisplayPropertyEnum.CREATOR,
            DisplayPropertyEnum.LAST_UPDATE_JOB,
            DisplayPropertyEnum.OPEN_VIEW_COUNT,
            DisplayPropertyEnum.HISTORIC_HIT_COUNT,
            DisplayPropertyEnum.CACHE_FILE_NAME,
            DisplayPropertyEnum.ID,
            DisplayPropertyEnum.INTELLIGENT_CUBE_DEF_ID,
            DisplayPropertyEnum.LANGUAGE_RESULT_SET,
            DisplayPropertyEnum.NO_OF_ROWS,
            DisplayPropertyEnum.NO_OF_COLUMNS
    };

    /**
     * Cube name from property 87, read untrimmed. mFolder comes from property 33, is read only
     * when a name is given, and adds an object-ID criterion to the filter.
     */
    private String mCubeName;
    private String mFolder;

    /**
     * Only the server connection is captured here; project state is filled later by validation and
     * the cache lookup.
     */
    public IntelligentCubeCacheManager(EnvironmentManager manager) throws ExecutorException {
        super(manager);
        this.mServerConnection = manager.getIServerConnection();
    }

    @Override
    public ErrorHandler validateUpdateObject() throws ExecutorException {
        // Every validate method delegates to validateProperties and always returns SUCCESS.
        // Invalid input surfaces instead as the ExecutorException thrown by the checks there.
        validateProperties();
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = "UPDATE INTELLIGENT CUBE CACHE (NAME \"<intelligent_cube_name>\" [FOLDER \"<folder_name>\"] | OWNER \"<user_name>\" | GUID <instance_guid> [,<instance_guid>...]) FOR PROJECT \"<project_name>\";",
            samples = {
                    "UPDATE  INTELLIGENT CUBE CACHE OWNER \"Administrator\" FOR PROJECT \"Ralrerix Tutorial\" ;"
            })
    public void updateObject() throws ExecutorException {
        // The connection and privilege checks run before any lookup, so a caller without the
        // privilege never reaches the cache source.
        ensureConnection(mServerConnection);

        doPrivilegeCheck(mServerConnection, "IDS_CMDMGR_NO_PRIVILEGE_TO_ADMINISTER_CUBE", true, 144);

        // Reset here so that a flag left from an earlier command on this instance does not turn
        // this update's summary into an error.
        mIsAtLeastOneError = false;
        List<CubeCache> cubeCacheList = getCubeCacheList();
        // Updates go through the report source rather than the cache manipulator: each active
        // cache's source ID yields a new instance whose status is polled.
        WebReportSource reportActivationSource = mProjectSession.getObjectsFactory().getReportSource();
        for (CubeCache cubeCache : cubeCacheList) {
            // Inactive caches (status bit 2 clear) are not refreshed and count as failures. A
            // WebObjectsException on one cache is reported with that cache's ID, and the loop
            // continues with the next one.
            if (isActive(cubeCache.getStatus())) {
                try{
                    reportActivationSource.getNewInstance(cubeCache.getCacheSourceID()).pollStatusOnly();
                }catch(WebObjectsException exception){
                    mIsAtLeastOneError = true;
                    mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_UPDATE_CUBE_CACHE_FAILED", new String[] {cubeCache.getID()}, this));
                }
            } else {
                mIsAtLeastOneError = true;
                mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_UPDATE_CUBE_CACHE_FAILED", new String[]{cubeCache.getID()}, this));
            }
        }

        if(mIsAtLeastOneError)
            mOutputProcessor.processMessage(new Message(1, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_UPDATE_COMPLETED_WITH_ERRORS"), this));
        else
            mOutputProcessor.processMessage(new Message(3, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_UPDATE_COMPLETED_SUCCESSFULLY"), this));
    }

    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException {
        validateProperties();
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = "DELETE INTELLIGENT CUBE CACHE (NAME \"<intelligent_cube_name>\" [FOLDER \"<folder_name>\"] | OWNER \"<user_name>\" | GUID <instance_guid> [,<instance_guid>...]) FOR PROJECT \"<project_name>\";",
            samples = {
                    "DELETE  INTELLIGENT CUBE CACHE OWNER \"Administrator\" FOR PROJECT \"Ralrerix Tutorial\" ;"
            })
    public void deleteObject() throws ExecutorException {
        ensureConnection(mServerConnection);

        doPrivilegeCheck(mServerConnection, "IDS_CMDMGR_NO_PRIVILEGE_TO_ADMINISTER_CUBE", true, 144);

        // getCubeCacheList must run before submitCubeCacheAction because it sets mProjectID, which
        // the alter call receives.
        List<CubeCache> cubeCacheList = getCubeCacheList();
        // getCubeCacheSource is called a second time here only to obtain the manipulator. The
        // lookup filter is not reused.
        CacheManipulator cacheManipulator = getCubeCacheSource().getManipulator();
        MonitorFilter monitorFilter = cacheManipulator.newMonitorFilter();
        // Delete applies no status screening: every matched cache ID goes into the manipulator
        // filter.
        for (CubeCache cubeCache : cubeCacheList) {
            monitorFilter.add(1, 4, cubeCache.getID());
        }

        // alter is skipped when nothing matched, so no filter without IDs is submitted. The
        // success message is emitted either way.
        if (!cubeCacheList.isEmpty())
            submitCubeCacheAction(cacheManipulator, 1, monitorFilter, mProjectID);
        mOutputProcessor.processMessage(new Message(3, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DELETE_COMPLETED_SUCCESSFULLY"), this));
    }

    @Override
    public ErrorHandler validateLoadAction() throws ExecutorException {
        validateProperties();
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = "LOAD INTELLIGENT CUBE CACHE (NAME \"<intelligent_cube_name>\" [FOLDER \"<folder_name>\"] | OWNER \"<user_name>\" | GUID <instance_guid> [,<instance_guid>...]) FOR PROJECT \"<project_name>\";",
            samples = {
                    "LOAD  INTELLIGENT CUBE CACHE OWNER \"Administrator\" FOR PROJECT \"Ralrerix Tutorial\" ;"
            })
    public void loadAction() throws ExecutorException {
        ensureConnection(mServerConnection);

        doPrivilegeCheck(mServerConnection, "IDS_CMDMGR_NO_PRIVILEGE_TO_ADMINISTER_CUBE", true, 144);

        List<CubeCache> cubeCacheList = getCubeCacheList();
        CacheManipulator cacheManipulator = getCubeCacheSource().getManipulator();
        MonitorFilter monitorFilter = cacheManipulator.newMonitorFilter();
        boolean anyRequestedCaches = false;
        for (CubeCache cubeCache : cubeCacheList) {
            int status = cubeCache.getStatus();
            // A cache is loadable only when it is active, not loaded and not processing. Status 2
            // passes, while 34 (loaded), 3 (processing) or 0 (inactive) is reported with its ID
            // and left out of the filter.
            if (isLoaded(status) || isProcessing(status) || !isActive(status)) {
                mIsAtLeastOneError = true;
                mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_LOAD_CUBE_CACHE_FAILED", new String[]{cubeCache.getID()}, this));
            } else {
                anyRequestedCaches = true;
                monitorFilter.add(1, 4, cubeCache.getID());
            }
        }

        // alter runs only if at least one cache passed. When every cache was rejected, the command
        // still ends with the error summary but makes no server call.
        if (anyRequestedCaches)
            submitCubeCacheAction(cacheManipulator, 2, monitorFilter, mProjectID);

        if(mIsAtLeastOneError)
            mOutputProcessor.processMessage(new Message(1, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_LOAD_COMPLETED_WITH_ERRORS"), this));
        else
            mOutputProcessor.processMessage(new Message(3, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_LOAD_COMPLETED_SUCCESSFULLY"), this));
    }

    @Override
    public ErrorHandler validateUnloadAction() throws ExecutorException {
        validateProperties();
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = "UNLOAD INTELLIGENT CUBE CACHE (NAME \"<intelligent_cube_name>\" [FOLDER \"<folder_name>\"] | OWNER \"<user_name>\" | GUID <instance_guid> [,<instance_guid>...]) FOR PROJECT \"<project_name>\";",
            samples = {
                    "UNLOAD INTELLIGENT CUBE CACHE OWNER \"Administrator\" FOR PROJECT \"Ralrerix Tutorial\" ;"
            })
    public void unloadAction() throws ExecutorException {
        ensureConnection(mServerConnection);

        doPrivilegeCheck(mServerConnection, "IDS_CMDMGR_NO_PRIVILEGE_TO_ADMINISTER_CUBE", true, 144);

        List<CubeCache> cubeCacheList = getCubeCacheList();
        CacheManipulator cacheManipulator = getCubeCacheSource().getManipulator();
        MonitorFilter monitorFilter = cacheManipulator.newMonitorFilter();
        boolean anyRequestedCaches = false;
        for (CubeCache cubeCache : cubeCacheList) {
            int status = cubeCache.getStatus();
            // Only loaded caches that are not processing can be unloaded. Status 32 passes, 33 is
            // rejected as processing, and 2 is rejected as not loaded.
            if (!isLoaded(status) || isProcessing(status)) {
                mIsAtLeastOneError = true;
                mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_UNLOAD_CUBE_CACHE_FAILED", new String[]{cubeCache.getID()}, this));
            } else {
                anyRequestedCaches = true;
                monitorFilter.add(1, 4, cubeCache.getID());
            }
        }

        if (anyRequestedCaches)
            submitCubeCacheAction(cacheManipulator, 3, monitorFilter, mProjectID);

        if(mIsAtLeastOneError)
            mOutputProcessor.processMessage(new Message(1, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_UNLOAD_COMPLETED_WITH_ERRORS"), this));
        else
            mOutputProcessor.processMessage(new Message(3, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_UNLOAD_COMPLETED_SUCCESSFULLY"), this));
    }

    @Override
    public ErrorHandler validateActivateObject() throws ExecutorException {
        validateProperties();
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = "ACTIVATE INTELLIGENT CUBE CACHE (NAME \"<intelligent_cube_name>\" [FOLDER \"<folder_name>\"] | OWNER \"<user_name>\" | GUID <instance_guid> [,<instance_guid>...]) FOR PROJECT \"<project_name>\";",
            samples = {
                    "ACTIVATE  INTELLIGENT CUBE CACHE OWNER \"Administrator\" FOR PROJECT \"Ralrerix Tutorial\" ;"
            })
    public void activateObject() throws ExecutorException {
        ensureConnection(mServerConnection);

        doPrivilegeCheck(mServerConnection, "IDS_CMDMGR_NO_PRIVILEGE_TO_ADMINISTER_CUBE", true, 144);

        List<CubeCache> cubeCacheList = getCubeCacheList();
        CacheManipulator objCacheManipulator = getCubeCacheSource().getManipulator();
        MonitorFilter monitorFilter = objCacheManipulator.newMonitorFilter();
        boolean anyRequestedCaches = false;
        for (CubeCache cubeCache : cubeCacheList) {
            int status = cubeCache.getStatus();
            // Activation accepts only caches that are neither active nor processing. For example,
            // 32 or 0 passes, and 2 or 1 is rejected.
            if (isActive(status) || isProcessing(status)) {
                mIsAtLeastOneError = true;
                mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_ACTIVATE_CUBE_CACHE_FAILED", new String[]{cubeCache.getID()+""}, this));
            } else {
                anyRequestedCaches = true;
                monitorFilter.add(1, 4, cubeCache.getID());
            }
        }

        if (anyRequestedCaches)
            submitCubeCacheAction(objCacheManipulator, 4, monitorFilter, mProjectID);

        if(mIsAtLeastOneError)
            mOutputProcessor.processMessage(new Message(1, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_ACTIVATE_COMPLETED_WITH_ERRORS"), this));
        else
            mOutputProcessor.processMessage(new Message(3, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_ACTIVATE_COMPLETED_SUCCESSFULLY"), this));
    }

    @Override
    public ErrorHandler validateDeactivateObject() throws ExecutorException {
        validateProperties();
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = "DEACTIVATE INTELLIGENT CUBE CACHE (NAME \"<intelligent_cube_name>\" [FOLDER \"<folder_name>\"] | OWNER \"<user_name>\" | GUID <instance_guid> [,<instance_guid>...]) FOR PROJECT \"<project_name>\";",
            samples = {
                    "DEACTIVATE INTELLIGENT CUBE CACHE OWNER \"Administrator\" FOR PROJECT \"Ralrerix Tutorial\" ;"
            })
    public void deactivateObject() throws ExecutorException {
        ensureConnection(mServerConnection);

        doPrivilegeCheck(mServerConnection, "IDS_CMDMGR_NO_PRIVILEGE_TO_ADMINISTER_CUBE", true, 144);

        List<CubeCache> cubeCacheList = getCubeCacheList();
        CacheManipulator cacheManipulator = getCubeCacheSource().getManipulator();
        MonitorFilter monitorFilter = cacheManipulator.newMonitorFilter();
        boolean anyRequestedCaches = false;
        for (CubeCache cubeCache : cubeCacheList) {
            int status = cubeCache.getStatus();
            // Deactivation mirrors activation: the cache must be active and not processing. So 2
            // and 34 pass, while 0 and 3 are rejected.
            if (!isActive(status) || isProcessing(status)) {
                mIsAtLeastOneError = true;
                mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_DEACTIVATE_CUBE_CACHE_FAILED", new String[]{cubeCache.getID()}, this));
            } else {
                anyRequestedCaches = true;
                monitorFilter.add(1, 4, cubeCache.getID());
            }
        }

        if (anyRequestedCaches)
            submitCubeCacheAction(cacheManipulator, 5, monitorFilter, mProjectID);

        if(mIsAtLeastOneError)
            mOutputProcessor.processMessage(new Message(1, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DEACTIVATE_COMPLETED_WITH_ERRORS"), this));
        else
            mOutputProcessor.processMessage(new Message(3, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DEACTIVATE_COMPLETED_SUCCESSFULLY"), this));

    }

    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException {
        validateProperties();
        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(syntax = "LIST [ALL] PROPERTIES FOR INTELLIGENT CUBE CACHE (NAME \"<intelligent_cube_name>\" [FOLDER \"<folder_name>\"] | GUID <instance_guid>) FOR PROJECT \"<project_name>\";",
            samples = {
                    "LIST PROPERTIES FOR INTELLIGENT CUBE CACHE \"Actual vs Forecast Performance Cube\" FOR PROJECT \"Ralrerix tutorial\";"
            })
    @ResultSet(names = { "Project", "Intelligent Cubes" }, types = { ResultSet.Type.STRING, ResultSet.Type.STRING })
    @Override
    public void listObjectProperties() throws ExecutorException {
        // Listing makes no privilege check. The properties result set is built from all matching
        // caches using the mDisplayProperties columns.
        ensureConnection(mServerConnection);

        ResultSetBuilder resultSetBuilder = getPropertiesResultSet(getCubeCacheList(), mDisplayProperties);
        if (resultSetBuilder.getRowCount() > 0) {
            outputProcessResultSet(resultSetBuilder);
        }
    }

    @Override
    public ErrorHandler validateListObjects() throws ExecutorException {
        validateProperties();
        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(syntax = "LIST [ALL] INTELLIGENT CUBE CACHES [FOR PROJECT \"<project_name>\"];",
            samples = {
                    "LIST ALL INTELLIGENT CUBES FOR PROJECT \"Ralrerix tutorial\" ; ",
                    "LIST ALL INTELLIGENT CUBE CACHES FOR  PROJECT \"Ralrerix tutorial\" ;"
            })
    @ResultSet(names = { "Name", "Path", "Hidden"}, types = {ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN})
    @Override
    public void listObjects() throws ExecutorException {
        ensureConnection(mServerConnection);

        // The list command uses its own shorter column set, led by NAME rather than the
        // report-name column.
        List<CubeCache> cubeCacheList = getCubeCacheList();
        ResultSetBuilder resultSetBuilder = getPropertiesResultSet(cubeCacheList, new DisplayPropertyEnum[] {
                DisplayPropertyEnum.NAME,
                DisplayPropertyEnum.STATUS_LIST,
                DisplayPropertyEnum.LAST_UPDATED_TIME,
                DisplayPropertyEnum.HIT_COUNT,
                DisplayPropertyEnum.CACHE_FILE_SIZE,
                DisplayPropertyEnum.CREATOR,
                DisplayPropertyEnum.ID
        });

        // An empty lookup emits a no-caches message. The result set is still output, holding only
        // the project row that getPropertiesResultSet builds for an empty list.
        if (cubeCacheList.size() == 0) {
            mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_NO_CACHES_FOUND", (String[])null, this));
        }

        outputProcessResultSet(resultSetBuilder);
    }

    /**
     * Resolves the project ID from its name through the server connection, without needing an open
     * project connection.
     */
    private String getProjectID(String projName) throws ExecutorException{
        return getProjDSSIDWithoutProjConn(mServerConnection, projName);
    }

    private CacheSource getCubeCacheSource() throws ExecutorException {
        WebObjectsFactory factory;
        // With a project name, the factory comes from the project session, opened on first use and
        // kept in mProjectSession. Otherwise the server-wide factory is used.
        if (mProjectName != null && !mProjectName.isEmpty()) {
            if (mProjectSession == null)
                mProjectSession = mServerConnection.getProjectConnection(mProjectName);

            factory = mProjectSession.getObjectsFactory();
        } else {
            factory = mServerConnection.getObjectsFactory();
        }

        // The source is reset and its level set on every call, so each caller gets it in the same
        // starting configuration. This includes the second fetch the action methods make for their
        // manipulator.
        CacheSource objCacheSource = (CacheSource) factory.getMonitorSource(6);
        objCacheSource.reset();
        objCacheSource.setLevel(4);
        return objCacheSource;
    }

    /**
     * Only the first selector set, in the order mGUID, mGUIDList, mOwner, mCubeName, adds
     * criteria, and the project restriction is added after it independently. For example, a
     * two-entry mGUIDList adds two ID criteria. With no selector set, only the project criterion,
     * if any, remains.
     */
    private void addFilterCriteria(MonitorFilter monitorFilter) throws ExecutorException{
        if (mGUID != null && !mGUID.isEmpty()) {
            monitorFilter.add(1, 4, mGUID );
        } else if (mGUIDList != null && !mGUIDList.isEmpty()) {
            for(String guid : mGUIDList) {
                monitorFilter.add(1, 4, guid );
            }
        } else if(mOwner != null && !mOwner.isEmpty()) {
            // The owner is resolved to a user first, and the filter uses the name the server
            // returns. An unknown owner aborts with an ExecutorException instead of matching
            // nothing.
            WebUser webUser = mServerConnection.retrieveUserWithBasicInfo(mOwner);
            if (webUser != null) {
                monitorFilter.add(6, 4, webUser.getName());
            } else  {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_OWNER");
            }
        } else if( mCubeName != null) {
            // The folder lookup uses mProjectSession, which getCubeCacheSource opened earlier in
            // getCubeCacheList when a project name is set. The found object's ID becomes an extra
            // criterion, and a missing cube aborts.
            if (mFolder != null) {
                WebObjectInfo objectInfo = mProjectSession.retrieveObjectWithBasicInfo( mCubeName, mFolder, 776);
                if(objectInfo != null) {
                    monitorFilter.add( 2, 4, objectInfo.getID());
                } else {
                    throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_INTELLIGENT_CUBE_NOT_FOUND", mCubeName);
                }
            }

            // The name criterion is added whether or not a folder was given.
            monitorFilter.add(5, 4, mCubeName);
        }

        // Restrict the results to the given project
        if (mProjectName != null && !mProjectName.isEmpty()) {
            // mProjectID is written here as a side effect that the action methods rely on for
            // their alter calls. The project connection is then fetched again and stored.
            mProjectID = getProjectID(mProjectName);
            mProjectSession = mServerConnection.getProjectConnection(mProjectName);
            monitorFilter.add(3, 4, mProjectID);
        }
    }

    /**
     * Applies the filter, then flattens the result. The results enumerate groups, and each group's
     * caches are copied in index order into one list.
     */
    private List<CubeCache> getCubeCacheList() throws ExecutorException {
        CacheSource objCacheSource = getCubeCacheSource();
        MonitorFilter monitorFilter = objCacheSource.getFilter();
        addFilterCriteria(monitorFilter);

        try {
            CacheResults cacheResults = objCacheSource.getCaches();
            List<CubeCache> cubeCacheList = new ArrayList<>();
            for (Enumeration projCacheGroupEnum = cacheResults.elements(); projCacheGroupEnum.hasMoreElements();) {
                Caches projCacheGroup = (Caches) projCacheGroupEnum.nextElement();
                int cacheGroupCount = projCacheGroup.getCount();
                for (int i = 0; i < cacheGroupCount; i++) {
                    cubeCacheList.add((CubeCache) projCacheGroup.get(i));
                }
            }

            // Every requested GUID must have matched a cache
            boolean success;
            // Only counts are compared. If three GUIDs are requested and two caches are found, a
            // warning is emitted, but the two caches are still returned and acted on. Without
            // GUIDs, any count, including zero, counts as success.
            if (mGUID != null && !mGUID.isEmpty())
                success = cubeCacheList.size() == 1;
            else if (mGUIDList != null && !mGUIDList.isEmpty())
                success = cubeCacheList.size() == mGUIDList.size();
            else
                success = true;

            if (!success)
                mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_UNABLE_TO_FIND_CUBE_CACHE", null, this));

            return cubeCacheList;
        } catch (WebObjectsAdminException ex) {
            // Lookup failures from the admin layer are rewrapped as ExecutorException with
            // ErrorHandler code 4, so callers see one exception type.
            throw new ExecutorException(new ErrorHandler(4, ex));
        }
    }

    /**
     * Sends a single alter request covering every ID in the filter. Both caught exception types
     * are wrapped the same way as lookup failures.
     */
    private void submitCubeCacheAction(CacheManipulator cacheManipulator, int actionType, MonitorFilter monitorFilter, String projectId) throws ExecutorException {
        try {
            cacheManipulator.alter(projectId, actionType, monitorFilter);
        } catch (MonitorManipulationException ex) {
            throw new ExecutorException(new ErrorHandler(4, ex));
        } catch (WebObjectsAdminException ex) {
            throw new ExecutorException(new ErrorHandler(4, ex));
        }
    }


    /**
     * Project (key 35) is read independently. The selector keys are tested in the order 647 (GUID
     * list), 190 (owner), 299 (GUID), 87 (name), and only the first one present is read. Each
     * value must be non-null and non-empty, and a bad value stops validation by exception.
     */
    private void validateProperties() throws ExecutorException{
        if(mPropertyCollection.containsKey(35)) {
            mProjectName = mPropertyCollection.getTrimmedString(35);
            checkNonNullEmpty(mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        }

        if(mPropertyCollection.containsKey(647)) {
            mGUIDList = mPropertyCollection.getStringList(647);
            // Every GUID in the list is checked. An empty list passes this loop, and
            // addFilterCriteria then skips it as a selector.
            for(String guid : mGUIDList) {
                checkNonNullEmpty(guid, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GUID");
            }
        } else if(mPropertyCollection.containsKey(190)) {
            mOwner = mPropertyCollection.getTrimmedString(190);
            checkNonNullEmpty(mOwner, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_OWNER");
        } else if(mPropertyCollection.containsKey(299)) {
            mGUID = mPropertyCollection.getTrimmedString(299);
            checkNonNullEmpty(mGUID, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GUID");
        } else if(mPropertyCollection.containsKey(87)) {
            // Name and folder are read with getString, so unlike the other values they keep any
            // surrounding whitespace.
            mCubeName = mPropertyCollection.getString(87);
            checkNonNullEmpty(mCubeName, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
            if (mPropertyCollection.containsKey(33)) {
                mFolder = mPropertyCollection.getString(33);
                checkNonNullEmpty(mFolder, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
            }
        }
    }

    private ResultSetBuilder getPropertiesResultSet(List<CubeCache> cubeCacheList, DisplayPropertyEnum[] displayProperties) throws ExecutorException {
        ResultSetBuilder builder = getResultSetBuilder();
        // These two columns are added before anything else, so they lead every result set built
        // here.
        builder.addColumn(DisplayPropertyEnum.PROJECT);
        builder.addColumn(DisplayPropertyEnum.INTELLIGENT_CUBES_RESULT_SET);

        // With no caches, the builder gets one row holding only mProjectName, which is null when
        // no project was named. The per-property columns are never prepared.
        if (cubeCacheList.size() == 0) {
            builder.addRow();
            builder.setValue(DisplayPropertyEnum.PROJECT, mProjectName);
            return builder;
        }

        // Column preparation happens only when there are caches. Each cache then gets one row, and
        // each requested property fills its cell by matching the property id in the switch.
        preparePropertiesResultSet(builder, displayProperties);
        for (CubeCache cubeCache : cubeCacheList) {
            builder.addRow();
            for (DisplayPropertyEnum displayProperty : displayProperties) {
                // queryStats may be null, in which case the row and column counts default to 0.
                QueryStats queryStats = cubeCache.getQueryStats();
                switch (displayProperty.getId()) {
                    case 5660:
                        builder.setValue(DisplayPropertyEnum.INTELLIGENT_CUBE_REPORT_NAME, cubeCache.getCacheSourceName());
                        break;
                    case 5254:
                        builder.setValue(DisplayPropertyEnum.NAME, cubeCache.getCacheSourceName());
                        break;
                    case 5288:
                        builder.setValue(DisplayPropertyEnum.PROJECT, cubeCache.getProjectName());
                        break;
                    case 5662:
                        // The historic and current hit count columns both take the same
                        // getHitCount value.
                        builder.setValue(DisplayPropertyEnum.HISTORIC_HIT_COUNT, cubeCache.getHitCount());
                        break;
                    case 5165:
                        builder.setValue(DisplayPropertyEnum.HIT_COUNT, cubeCache.getHitCount());
                        break;
                    case 5661:
                        builder.setValue(DisplayPropertyEnum.OPEN_VIEW_COUNT, cubeCache.getOpenViewCount());
                        break;
                    case 5188:
                        builder.setValue(DisplayPropertyEnum.LAST_UPDATED_TIME, cubeCache.getLastUpdateTime());
                        break;
                    case 5081:
                        builder.setValue(DisplayPropertyEnum.CREATION_TIME, cubeCache.getCreationTime());
                        break;
                    case 5086:
                        // The owner falls back to an empty string when populating the user fails.
                        // The failure is logged with the cube name, and the row is still filled.
                        String userName = "";
                        try{
                            WebUser user = cubeCache.getUser();
                            user.populate();
                            userName = user.getName();
                        }catch(WebObjectsException exception){
                            mLogger.logMessage(14, "Unable to set owner for cube" + cubeCache.getCacheSourceName());
                        }
                        builder.setValue(DisplayPropertyEnum.CREATOR, userName);
                        break;
                    case 5664:
                        builder.setValue(DisplayPropertyEnum.INTELLIGENT_CUBE_DEF_ID, cubeCache.getCacheSourceID());
                        break;
                    case 5462:
                        builder.setValue(DisplayPropertyEnum.CACHE_FILE_NAME, cubeCache.getFileName());
                        break;
                    case 5051:
                        builder.setValue(DisplayPropertyEnum.CACHE_FILE_SIZE, cubeCache.size());
                        break;
                    case 5666:
                        builder.setValue(DisplayPropertyEnum.NO_OF_COLUMNS, (queryStats != null) ? queryStats.getNumCols() : 0);
                        break;
                    case 5665:
                        builder.setValue(DisplayPropertyEnum.NO_OF_ROWS, (queryStats != null) ? queryStats.getNumRows() : 0);
                        break;
                    case 5669:
                        // Languages go into a nested result set with one LANGUAGE row per data
                        // locale, shown by its Locale display name. A null or empty locale list
                        // yields a nested set with the column but no rows.
                        ResultSetBuilder languageResultSetBuilder = builder.createNestResultSetBuilder();
                        languageResultSetBuilder.addColumn(DisplayPropertyEnum.LANGUAGE);
                        List<Locale> languages = cubeCache.getDataLocales();
                        if(languages != null && !languages.isEmpty()){
                            for(Locale language: languages){
                                languageResultSetBuilder.addRow();
                                languageResultSetBuilder.setValue(DisplayPropertyEnum.LANGUAGE, language.getDisplayName());
                            }
                        }
                        builder.setValue(DisplayPropertyEnum.LANGUAGE_RESULT_SET, languageResultSetBuilder);
                        break;
                    case 5667:
                        builder.setValue(DisplayPropertyEnum.LAST_UPDATE_JOB, cubeCache.getLastUpdateJob());
                        break;
                    case 5330:
                        // The status is expanded into a nested result set by fillStatusProperties,
                        // and the cell is set through the numeric id 5330 rather than an enum
                        // constant.
                        int status = cubeCache.getStatus();
                        ResultSetBuilder statusResultSetBuilder = builder.createNestResultSetBuilder();
                        statusResultSetBuilder = fillStatusProperties(statusResultSetBuilder, status);
                        builder.setValue(5330, statusResultSetBuilder);
                        break;
                    case 5169:
                        builder.setValue(DisplayPropertyEnum.ID, cubeCache.getID());
                        break;
                    // Property ids without a case leave their cells unset.
                    default:
                        break;
                }
            }
        }
        return builder;
    }

    /**
     * Splits a status bit mask into one CUBE_STATUS row per flag, writing into the nested builder
     * it receives.
     */
    private ResultSetBuilder fillStatusProperties(ResultSetBuilder resultSetBuilder, int status) throws ExecutorException {
        resultSetBuilder.addColumn(DisplayPropertyEnum.CUBE_STATUS);

        // Status bits 4 and 64 set together are reported as one combined status
        int MASK_OUT_NONTERMINATE = 68;
        // For example, status 70 (64+4+2) contains 68, so it adds a row 68 and leaves 2. Status 36
        // (32+4) does not contain 68, so its 4 stays as a separate bit.
        if (MASK_OUT_NONTERMINATE == (status & MASK_OUT_NONTERMINATE)) {
            resultSetBuilder.addRow();
            resultSetBuilder.setValue(DisplayPropertyEnum.CUBE_STATUS, MASK_OUT_NONTERMINATE);
            status &= ~MASK_OUT_NONTERMINATE;
        }

        // One row per remaining set bit, holding that bit's value
        int nextBitValue = 1;
        // The loop shifts status right while doubling nextBitValue, so nextBitValue always equals
        // the bit being tested. Continuing the examples, the 2 left from 70 yields one row with
        // value 2, and 36 yields rows 4 and 32 in ascending order.
        while (status != 0) {
            if ((status & 1) == 1) {
                resultSetBuilder.addRow();
                resultSetBuilder.setValue(DisplayPropertyEnum.CUBE_STATUS, nextBitValue);
            }

            status = status >> 1;
            nextBitValue = nextBitValue << 1;
        }

        return resultSetBuilder;
    }

    /**
     * Bit value 2 marks active. Update, load, activate and deactivate consult it.
     */
    private boolean isActive(int status) {
        return 2 == (status & 2);
    }

    /**
     * Bit value 1 marks processing. Every status-screened action rejects such caches.
     */
    private boolean isProcessing(int status) {
        return 1 == (status & 1);
    }

    /**
     * Bit value 0x20 (32) marks loaded. Load rejects caches that have it, and unload requires it.
     */
    private boolean isLoaded(int status) {
        return (status & 0x20) == 32;
    }
}
