/*
 * Turns parsed document-cache commands (list, list properties, load, unload, invalidate, delete)
 * into calls on a cache monitor source reached through the server connection. Each command has a
 * validate method that copies values from the parsed property collection into the fields below,
 * and an action method that uses them later. The validator must therefore run first: the project
 * name it stores is what getProjectGUID resolves and caches. Load, unload, invalidate and delete
 * share one path: a connection and privilege check, optional GUID checks that report unknown GUIDs
 * as messages rather than failing, a filter built from the raw properties, and one manipulation
 * task submitted for the project. The two list commands instead fetch the project's caches,
 * flatten them and render them through ResultSetBuilder, with a nested status list decoded from a
 * bit mask.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.InvalidateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.LoadCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.UnloadCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.utilities.DebugLogger;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebDBConnection;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.admin.WebObjectsAdminException;
import com.ralrerix.web.objects.admin.monitors.CacheManipulator;
import com.ralrerix.web.objects.admin.monitors.CacheResults;
import com.ralrerix.web.objects.admin.monitors.CacheSource;
import com.ralrerix.web.objects.admin.monitors.Caches;
import com.ralrerix.web.objects.admin.monitors.MonitorFilter;
import com.ralrerix.web.objects.admin.monitors.MonitorManipulationException;
import com.ralrerix.web.objects.admin.monitors.RWDCache;
import com.ralrerix.web.objects.admin.users.WebUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance holds the state of a single command: its fields are filled by a validator and read
 * by the matching action method.
 */
@Manager(Manager.Kind.JAVA)
public class DocumentCacheManager extends WebManagerBase implements ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction, DeleteCommand.DeleteAction, InvalidateCommand.InvalidateAction, UnloadCommand.UnloadAction, LoadCommand.LoadAction {

    /**
     * Taken once from the environment manager in the constructor; every server call in this class
     * goes through it.
     */
    private IServerConnection mIServerConnection;
    /**
     * Set only by validateLoadAction (1026) and validateUnloadAction (1027). validateStatusByGUID
     * reads it to choose which status warning applies; the other validators leave it unchanged.
     */
    private int mActionType;
    private String mProjectName;
    /**
     * Filled lazily by getProjectGUID from mProjectName and reused on later calls.
     */
    private String mProjectGUID;
    /**
     * Filled by validateUserProperty; prepareFilter reads the user from the property collection
     * instead of from this field.
     */
    private String mUserName;
    /**
     * Set from property 87 by validateNameProperty. listObjectProperties uses it in preference to
     * mGUID.
     */
    private String mName; //This is actually cache name
    /**
     * Parsed as a list from property 299 by validateGUIDsProperty, which rejects an empty list. It
     * stays null when a user was given or when no GUIDs were given.
     */
    private List<String> mGUIDs;
    /**
     * Single GUID read from property 299 by validateGUIDProperty. Only listObjectProperties uses
     * it, and only when no name is set.
     */
    private String mGUID;

    /**
     * Flags passed to the validators; callers write !MANDATORY for the optional case.
     */
    private final boolean MANDATORY = true;
    private final boolean NO_MANDATORY = false;
    private final boolean MULTIPLE = true;
    private final boolean JUST_ONE = false;

    private static final int MIN_MB_POSSIBLE = -1;

    //Constructor

    public DocumentCacheManager(EnvironmentManager manager)
            throws ExecutorException
    {
        super(manager);
        mIServerConnection = manager.getIServerConnection();
    }

    /**
     * @Impl: LoadCommand
     */
    @Override
    @CommandDocumentation(syntax = "LOAD DOCUMENT CACHES [(FOR USER \"<user_name>\" | GUID <cache_guid> [, <cache_guid> ...])] IN PROJECT \"<project_name>\";", samples = "LOAD DOCUMENT CACHES IN PROJECT \"RalreRix Tutorial\";")
    public void loadAction() throws ExecutorException {
        // Connection and privilege are checked before any cache is touched; every cache-changing
        // command passes the same message key and arguments to the privilege check.
        ensureConnection(mIServerConnection);
        doPrivilegeCheck(mIServerConnection, "IDS_CMDMGR_NO_PRIVILEGE_TO_ADMINISTER_CACHE",
                MANDATORY, 140);

        // Runs only when GUIDs were given. Unknown GUIDs and caches that are already loaded are
        // reported as messages, and the task is still submitted afterwards.
        if(mPropertyCollection.containsKey(299)) {
            validateCaches(mGUIDs);
            validateStatusByGUID();
        }

        // The manipulator and its new filter come from a source that getCacheSource has just reset
        // and set to level 4.
        CacheSource cacheSource = getCacheSource();
        CacheManipulator manipulator = cacheSource.getManipulator();
        MonitorFilter filter = manipulator.newMonitorFilter();

        //set the filters
        prepareFilter(filter, new int[]{299,113});
        // The task is scoped by the project GUID. The task code (3 here, 4 in unload, 1 in
        // invalidate, 2 in delete) and the filter keys are the only differences among the four
        // submit blocks.
        try {
            manipulator.addManipualtionTask(getProjectGUID(), 3, filter);
            manipulator.submit();
        }  catch (MonitorManipulationException e) {
            // Both failure types from the manipulator are wrapped the same way: an ErrorHandler
            // with code 8 that carries the cause.
            throw  new ExecutorException (new ErrorHandler(8, e));
        }  catch (WebObjectsAdminException e) {
            throw new ExecutorException (new ErrorHandler(8, e));
        }
    }

    @Override
    public ErrorHandler validateLoadAction() throws ExecutorException {
        // The project is required. User and GUID list are optional, and at most one of them is
        // read because the user check short-circuits the GUID check.
        validateProjectProperty(MANDATORY);

        validateUserOrGUIDs(NO_MANDATORY);

        // Marks the command as a load, so validateStatusByGUID warns about caches whose status
        // already has bit 16 set.
        mActionType = 1026;
        return ErrorHandler.SUCCESS;
    }


    @Override
    @CommandDocumentation(syntax = "UNLOAD DOCUMENT CACHES [(FOR USER \"<user_name>\" | GUID <cache_guid> [, <cache_guid> ...])] IN PROJECT \"<project_name>\";", samples = "UNLOAD DOCUMENT CACHES FOR USER \"Administrator\" IN PROJECT \"Ralrerix Tutorial\";")
    public void unloadAction() throws ExecutorException {

        ensureConnection(mIServerConnection);
        doPrivilegeCheck(mIServerConnection, "IDS_CMDMGR_NO_PRIVILEGE_TO_ADMINISTER_CACHE",
                MANDATORY, 140);

        // Same GUID checks as load, but with mActionType 1027 the status check warns about caches
        // that lack bit 16.
        if(mPropertyCollection.containsKey(299)) {
            validateCaches(mGUIDs);
            validateStatusByGUID();
        }

        CacheSource cacheSource = getCacheSource();
        CacheManipulator manipulator = cacheSource.getManipulator();
        MonitorFilter filter = manipulator.newMonitorFilter();

        //set the filters
        prepareFilter(filter, new int[]{299,113});
        try {
            manipulator.addManipualtionTask(getProjectGUID(), 4, filter);
            manipulator.submit();
        }  catch (MonitorManipulationException e) {
            throw  new ExecutorException (new ErrorHandler(8, e));
        }  catch (WebObjectsAdminException e) {
            throw new ExecutorException (new ErrorHandler(8, e));
        }
    }

    @Override
    public ErrorHandler validateUnloadAction() throws ExecutorException {
        validateProjectProperty(MANDATORY);

        validateUserOrGUIDs(NO_MANDATORY);

        mActionType = 1027;
        return ErrorHandler.SUCCESS;
    }

    /**
     * @Impl: InvalidateCommand
     */
    @Override
    @CommandDocumentation(syntax = "INVALIDATE DOCUMENT CACHES [(FOR USER \"<user_name>\" | GUID <cache_guid> [, <cache_guid> ...] )] IN PROJECT \"<project_name>\";", samples = "INVALIDATE DOCUMENT CACHES FOR USER \"Administrator\" IN PROJECT \"Ralrerix Tutorial\";")
    public void invalidateObject() throws ExecutorException {
        ensureConnection(mIServerConnection);
        doPrivilegeCheck(mIServerConnection, "IDS_CMDMGR_NO_PRIVILEGE_TO_ADMINISTER_CACHE",  MANDATORY,
                140);

        // No status check here; invalidate only reports GUIDs that are not found.
        if(mPropertyCollection.containsKey(299)) {
            validateCaches(mGUIDs);
        }

        CacheSource cacheSource =  getCacheSource();
        CacheManipulator manipulator = cacheSource.getManipulator();
        MonitorFilter filter = manipulator.newMonitorFilter();

        //set the filters
        prepareFilter(filter, new int[]{299,113});
        try {
            manipulator.addManipualtionTask(getProjectGUID(), 1, filter);
            manipulator.submit();
        }  catch (MonitorManipulationException e) {
            throw  new ExecutorException (new ErrorHandler(8, e));
        }  catch (WebObjectsAdminException e) {
            throw new ExecutorException (new ErrorHandler(8, e));
        }
    }

    @Override
    public ErrorHandler validateInvalidateObject() throws ExecutorException {
        validateProjectProperty(MANDATORY);

        validateUserOrGUIDs(NO_MANDATORY);

        return ErrorHandler.SUCCESS;
    }

    /**
     * @Impl: DeleteCommand
     */
    @Override
    @CommandDocumentation(syntax = "DELETE [INVALID] DOCUMENT CACHES [(FOR USER \"<user_name>\" | GUID <cache_guid> [, <cache_guid> ...])] IN PROJECT \"<project_name>\";", samples = "DELETE INVALID DOCUMENT CACHES IN PROJECT \"Ralrerix Tutorial\";")
    public void deleteObject() throws ExecutorException {
        ensureConnection(mIServerConnection);
        doPrivilegeCheck(mIServerConnection, "IDS_CMDMGR_NO_PRIVILEGE_TO_ADMINISTER_CACHE",  MANDATORY,
                140);

        // As with invalidate, only unknown GUIDs are reported before the task is submitted.
        if(mPropertyCollection.containsKey(299)) {
            validateCaches(mGUIDs);
        }

        CacheSource cacheSource =  getCacheSource();
        CacheManipulator manipulator = cacheSource.getManipulator();
        MonitorFilter filter = manipulator.newMonitorFilter();

        //set the filters
        prepareFilter(filter, new int[]{113,299, 274});
        try {
            // Delete alone passes key 274 to prepareFilter, so DELETE INVALID adds the status
            // condition built there.
            manipulator.addManipualtionTask(getProjectGUID(), 2, filter);
            manipulator.submit();
        }  catch (MonitorManipulationException e) {
            throw  new ExecutorException (new ErrorHandler(8, e));
        }  catch (WebObjectsAdminException e) {
            throw new ExecutorException (new ErrorHandler(8, e));
        }
    }

    /**
     * Adds filter conditions for each listed key that is present in the property collection, in
     * the order of propertyList. Keys that are absent, or not handled by the switch, add nothing.
     * With neither user nor GUIDs given, the filter gets no condition from here.
     */
    private void prepareFilter(MonitorFilter filter, int[] propertyList) throws ExecutorException {
        for (int i = 0; i < propertyList.length; i++) {
            int propID = propertyList[i];
            switch (propID) {
                case 299: {
                    if(mPropertyCollection.containsKey(propID)) {
                        // Reads the raw list again rather than mGUIDs. Each GUID becomes its own
                        // condition, so two GUIDs add two conditions.
                        List guidList = mPropertyCollection.getStringList(propID);
                        for (Object aGuidList : guidList) {
                            String guid = (String) aGuidList;
                            filter.add(5, 4, guid);
                        }

                    }
                    break;
                }
                case 113: {
                    if(mPropertyCollection.containsKey(propID)) {
                        String userName = mPropertyCollection.getString(propID);
                        // The filter matches on user ID, so the name is resolved first; an unknown
                        // name aborts the command before submit.
                        String userId = findUserId(userName);
                        filter.add(22, 4,userId);
                    }
                    break;
                }
                case 274:{
                    // Only delete passes 274. Its presence alone adds the status condition (the
                    // invalid bit is set); the property's value is not read.
                    if(mPropertyCollection.containsKey(274)) {
                        filter.add(2, 6,Integer.toString(4));
                    }
                    break;
                }
            }
        }

    }

    /**
     * Looks the user up by name over the server connection and returns its ID. Throws error 6 with
     * the user-not-found message when no user comes back.
     */
    private String findUserId(String userName)throws ExecutorException {
        WebUser user = mIServerConnection.retrieveUserWithBasicInfo(userName);
        if(user == null) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", userName);
        }
        return user.getID();
    }

    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException {
        validateProjectProperty(MANDATORY);

        validateUserOrGUIDs(NO_MANDATORY);

        return ErrorHandler.SUCCESS;
    }

    /**
     * @Impl: ListPropertiesCommand
     */
    @Override
    public void listObjectProperties() throws ExecutorException {
        // Unlike the cache-changing commands, this listing makes no privilege check.
        ensureConnection(mIServerConnection);

        CacheSource cacheSource =  getCacheSourceForProject();
        cacheSource.setLevel(4);

        MonitorFilter filter = cacheSource.getFilter();
        // A name takes precedence over a GUID; validateNameOrGUID ensures at least one of them is
        // set.
        if (mName != null) {
            filter.add(19, 4, mName);
        }
        else if (mGUID != null) {
            filter.add(5, 4, mGUID);
        }

        ResultSetBuilder resultSetBuilder = getResultSetBuilder();
        // Columns are declared up front in this order, and fillResultSet then sets a value for
        // each of them on every row.
        preparePropertiesResultSet(resultSetBuilder, new DisplayPropertyEnum[]{
                DisplayPropertyEnum.ID,
                DisplayPropertyEnum.REPORT_CACHE,
                DisplayPropertyEnum.DOCUMENT_ID,
                DisplayPropertyEnum.PROJECT,
                DisplayPropertyEnum.CACHE_FILE_NAME,
                DisplayPropertyEnum.CACHE_FILE_SIZE,
                DisplayPropertyEnum.STATUS_LIST,
                DisplayPropertyEnum.CACHE_FORMAT,
                DisplayPropertyEnum.HIT_COUNT,
                DisplayPropertyEnum.CACHE_GROUP_BY,
                DisplayPropertyEnum.LANGUAGE,
                DisplayPropertyEnum.CACHE_MD_LANGUAGE,
                DisplayPropertyEnum.LAST_HIT_TIME,
                DisplayPropertyEnum.CREATION_TIME,
                DisplayPropertyEnum.EXPIRATION,
                DisplayPropertyEnum.LAST_UPDATED_TIME,
                DisplayPropertyEnum.LAST_LOAD_TIME,
                DisplayPropertyEnum.CREATOR,
                DisplayPropertyEnum.DB_CONNECTION
        });

        try {
            // The flattened list excludes caches with export format 100. An empty result is an
            // error here, whereas listObjects only prints a message.
            List caches = getCacheList(cacheSource.getCaches(), true);
            if (caches.size() == 0) {
                throw new ExecutorException(-2147154915, "IDS_CMDMGR_MAEXEC_NO_CACHES_FOUND");
            }
            fillResultSet(resultSetBuilder, caches);
        }
        catch (WebObjectsAdminException e) {
            throw  new ExecutorException (new ErrorHandler(8, e));
        }
        // Output happens only after every row is filled; any exception above skips it.
        outputProcessResultSet(resultSetBuilder);
    }

    /**
     * Writes one row per cache. A failure while populating a creator aborts the whole listing,
     * while a failure while populating a DB connection is only logged.
     */
    private void fillResultSet(ResultSetBuilder resultSetBuilder, List<RWDCache> caches) throws ExecutorException
    {
        for (RWDCache cache : caches) {
            resultSetBuilder.addRow();
            resultSetBuilder.setValue(DisplayPropertyEnum.ID, cache.getID());
            resultSetBuilder.setValue(DisplayPropertyEnum.REPORT_CACHE, cache.getCacheSourceName());
            resultSetBuilder.setValue(DisplayPropertyEnum.DOCUMENT_ID, cache.getCacheSourceID());
            resultSetBuilder.setValue(DisplayPropertyEnum.PROJECT, cache.getProjectName());
            resultSetBuilder.setValue(DisplayPropertyEnum.CACHE_FILE_NAME, cache.getFileName());
            resultSetBuilder.setValue(DisplayPropertyEnum.CACHE_FILE_SIZE, cache.size());

            // Status is rendered as a nested result set with one row per set bit; see
            // fillStatusResultSet.
            ResultSetBuilder statusListBuilder =  resultSetBuilder.createNestResultSetBuilder();
            fillStatusResultSet(statusListBuilder, cache.getStatus());
            resultSetBuilder.setValue(DisplayPropertyEnum.STATUS_LIST, statusListBuilder);

            resultSetBuilder.setValue(DisplayPropertyEnum.CACHE_FORMAT, cache.getExportFormat());
            resultSetBuilder.setValue(DisplayPropertyEnum.HIT_COUNT, cache.getHitCount());
            resultSetBuilder.setValue(DisplayPropertyEnum.CACHE_GROUP_BY, cache.getGroupBy());

            // Display names follow the JVM default locale. A locale with no language, such as the
            // root locale, yields an empty string and is shown as the localized default label in
            // parentheses. Otherwise English with United States becomes "English (United States)".
            String language =  cache.getLocale().getDisplayLanguage(); //use default locale here.
            if(language.trim().isEmpty())  {
                language = "(" + LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_UNIVERSAL_DPROP_DEFAULT") + ")";
            }
            else  {
                String country = cache.getLocale().getDisplayCountry();
                language = language +  " (" + country   + ")" ;
            }
            resultSetBuilder.setValue(DisplayPropertyEnum.LANGUAGE, language);

            // Stays an empty string when getMdLocale returns null.
            String mdLanguage = "";
            if(cache.getMdLocale() != null)  {
                mdLanguage = cache.getMdLocale().getDisplayName();
            }
            resultSetBuilder.setValue(DisplayPropertyEnum.CACHE_MD_LANGUAGE, mdLanguage);
            resultSetBuilder.setValue(DisplayPropertyEnum.LAST_HIT_TIME, cache.getLastHitTime());
            resultSetBuilder.setValue(DisplayPropertyEnum.CREATION_TIME, cache.getCreationTime());
            resultSetBuilder.setValue(DisplayPropertyEnum.EXPIRATION, cache.getExpirationTime());
            resultSetBuilder.setValue(DisplayPropertyEnum.LAST_UPDATED_TIME, cache.getLastUpdateTime());
            resultSetBuilder.setValue(DisplayPropertyEnum.LAST_LOAD_TIME, cache.getLastLoadTime());

            // The creator stays empty when the cache has no user. The user is populated before its
            // name is read.
            String creator = null;
            WebUser user = cache.getUser();
            if (user != null) {
                try {
                    user.populate();
                    creator = user.getName();
                }
                catch (WebObjectsException e) {
                    throw new ExecutorException(new ErrorHandler(8, e));
                }
            }
            resultSetBuilder.setValue(DisplayPropertyEnum.CREATOR, creator != null ? creator : "");

            // Connection names are joined as "name, " pieces and the final separator is cut off.
            // Names A and B build "A, B, " of length 6, and substring(0, 4) yields "A, B". With no
            // connections the length is 0 and an empty string is stored.
            Map connections = cache.getDBConnections();
            StringBuilder connectionAsStr = new StringBuilder();
            if (connections != null && connections.size() > 0) {
                for (String id : (Set<String>) connections.keySet()) {
                    WebDBConnection connection = (WebDBConnection) connections.get(id);
                    try {
                        // The flag is set before populate. If populate fails, the error is only
                        // logged at debug level and the display name is still appended from
                        // whatever the object holds.
                        connection.setFlags(0x02);
                        connection.populate();
                    } catch (WebObjectsException e) {
                        DebugLogger.getLogger().debug("Error in populating the db connection in documentcacheManager", e);
                    }
                    connectionAsStr.append(connection.getDisplayName() + ", ");
                }
            }

            int length = connectionAsStr.length();
            resultSetBuilder.setValue(DisplayPropertyEnum.DB_CONNECTION, length > 2 ? connectionAsStr.substring(0, length - 2) : "");
        }
    }
    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException {
        // The project is required, and either a name or a GUID must be present; otherwise the
        // missing-filter error 6 is thrown.
        validateProjectProperty(MANDATORY);

        validateNameOrGUID();
        return ErrorHandler.SUCCESS;
    }

    /**
     * Implement
     * @Impl: ListCommand
     */
    @Override
    public void listObjects() throws ExecutorException {
        // Produces a single row: the project name plus a nested table of the project's caches.
        ensureConnection(mIServerConnection);
        CacheSource cacheSource =  getCacheSourceForProject();

        ResultSetBuilder resultSetBuilder = getResultSetBuilder();

        resultSetBuilder.addColumn(DisplayPropertyEnum.PROJECT);
        resultSetBuilder.addColumn(DisplayPropertyEnum.DOCUMENT_CACHE_LIST);

        resultSetBuilder.addRow();

        try {
            List caches = getCacheList(cacheSource.getCaches(), true);
            if (caches.size() == 0)  {
                // Finding no caches is not an error here. A kind-4 message is sent, and the row is
                // still output with an empty nested table.
                mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_NO_CACHES_FOUND", (String[]) null, this));
            }

            // mProjectName is the trimmed name stored by validateProjectProperty.
            resultSetBuilder.setValue(DisplayPropertyEnum.PROJECT, mProjectName);
            ResultSetBuilder cacheBasicInfoBuilder = getCachesBasicInfo(resultSetBuilder, caches);
            resultSetBuilder.setValue(DisplayPropertyEnum.DOCUMENT_CACHE_LIST, cacheBasicInfoBuilder);
        }
        catch (WebObjectsAdminException e) {
            throw  new ExecutorException (new ErrorHandler(8, e));
        }

        outputProcessResultSet(resultSetBuilder);
    }

    /**
     * Builds the nested table with a smaller column set than listObjectProperties. It is created
     * from the outer builder, so it is nested in that result.
     */
    private ResultSetBuilder getCachesBasicInfo(ResultSetBuilder resultSetBuilder, List<RWDCache> caches) throws ExecutorException {
        ResultSetBuilder cachesBuilder = resultSetBuilder.createNestResultSetBuilder();
        preparePropertiesResultSet(cachesBuilder, new DisplayPropertyEnum[] {
                DisplayPropertyEnum.ID,
                DisplayPropertyEnum.REPORT_CACHE,
                DisplayPropertyEnum.STATUS_LIST,
                DisplayPropertyEnum.LAST_UPDATED_TIME,
                DisplayPropertyEnum.CACHE_FILE_SIZE,
                DisplayPropertyEnum.EXPIRATION,
                DisplayPropertyEnum.CACHE_FORMAT,
                DisplayPropertyEnum.HIT_COUNT,
                DisplayPropertyEnum.LAST_HIT_TIME
        });

        for (int i = 0; i < caches.size(); i++) {
            RWDCache cache = caches.get(i);

            cachesBuilder.addRow();
            cachesBuilder.setValue(DisplayPropertyEnum.ID, cache.getID());

            String cacheName = cache.getCacheSourceName();
            cachesBuilder.setValue(DisplayPropertyEnum.REPORT_CACHE, cacheName);

            ResultSetBuilder statusListBuilder =  cachesBuilder.createNestResultSetBuilder();
            fillStatusResultSet(statusListBuilder, cache.getStatus());
            cachesBuilder.setValue(DisplayPropertyEnum.STATUS_LIST, statusListBuilder);

            cachesBuilder.setValue(DisplayPropertyEnum.LAST_UPDATED_TIME, cache.getLastUpdateTime());
            cachesBuilder.setValue(DisplayPropertyEnum.CACHE_FILE_SIZE, cache.size());
            cachesBuilder.setValue(DisplayPropertyEnum.EXPIRATION, cache.getExpirationTime());
            cachesBuilder.setValue(DisplayPropertyEnum.CACHE_FORMAT, cache.getExportFormat());
            cachesBuilder.setValue(DisplayPropertyEnum.HIT_COUNT, cache.getHitCount());
            cachesBuilder.setValue(DisplayPropertyEnum.LAST_HIT_TIME, cache.getLastHitTime());
        }

        return cachesBuilder;
    }

    /**
     * Splits the status bit mask into one row per set bit, holding that bit's value, lowest bit
     * first. For status 20 (binary 10100) the loop passes over 1 and 2, adds 4, skips 8, adds 16,
     * and stops when status reaches 0. A status of 0 adds the column but no rows.
     */
    private void fillStatusResultSet(ResultSetBuilder resultSetBuilder, int status) throws ExecutorException {
        resultSetBuilder.addColumn(DisplayPropertyEnum.DOCUMENT_CACHE_STATUS_VALUE);

        int  statusValue = 1;
        while (status != 0) {
            if ((status & 1) == 1) {
                resultSetBuilder.addRow();
                resultSetBuilder.setValue(DisplayPropertyEnum.DOCUMENT_CACHE_STATUS_VALUE, statusValue);
            }
            // status shifts right while statusValue shifts left, so statusValue always equals the
            // value of the bit being tested.
            status = status >> 1;
            statusValue = statusValue << 1;
        }
    }

    @Override
    public ErrorHandler validateListObjects() throws ExecutorException {
        // Listing needs only the project; no name, user or GUID filter is read.
        validateProjectProperty(MANDATORY);
        return ErrorHandler.SUCCESS;
    }

    /**
     * Flattens the grouped results, each entry a Caches group, into one list. With multiple set to
     * false, more than one match would be rejected with error 8, but every caller here passes
     * true.
     */
    private List<RWDCache> getCacheList(CacheResults cacheResults, boolean multiple) throws ExecutorException {
        List<RWDCache> caches = new ArrayList<RWDCache>();
        int len = cacheResults.size();
        for (int i = 0; i < len; i++) {
            Caches groupCaches = (Caches) cacheResults.get(i);
            int groupLen = groupCaches.getCount();
            for (int j = 0; j < groupLen; j++) {
                RWDCache cache = (RWDCache) groupCaches.get(j);
                if(cache.getExportFormat() != 100) {  //skip caches with export format 100
                    caches.add(cache);
                }
            }
        }
        if (!multiple && caches.size() > 1)  {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_MULTIPLE_CACHES_FOUND");
        }
        return caches;
    }

    /**
     * Validators
     *
     */

    private void validateNameOrGUID() throws ExecutorException {
        boolean success = false;
        success |= validateNameProperty(!MANDATORY);
        // The name validator always runs. The || short-circuits, so the GUID is read only when no
        // name was given, and mGUID stays null otherwise.
        success = success || validateGUIDProperty(!MANDATORY);

        if (!success) {
            throw new  ExecutorException(6, "IDS_CMDMGR_MAEXEC_MISSING_CACHE_FILTER_CRITERIA");
        }
    }

    private boolean validateProjectProperty(boolean mandatory) throws ExecutorException {
        // Key 35 holds the project name, which is trimmed and checked with the invalid-project
        // message. Returns whether it was present; if it is absent and mandatory, error 6 is
        // thrown.
        if (mPropertyCollection.containsKey(35)) {
            mProjectName = mPropertyCollection.getTrimmedString(35);
            checkNonNullEmpty(mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT");
            return true;
        }

        if (mandatory) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_MISSING_PROJECT_PROPERTY");
        }

        return false;
    }

    private boolean validateNameProperty(boolean mandatory) throws ExecutorException {
        if (mPropertyCollection.containsKey(87)) {
            mName = mPropertyCollection.getTrimmedString(87);
            checkNonNullEmpty(mName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_NAME");
            return true;
        }

        if (mandatory) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_MISSING_NAME_PROPERTY");
        }

        return false;
    }

    private boolean validateUserProperty(boolean mandatory) throws ExecutorException {
        if (mPropertyCollection.containsKey(113)) {
            mUserName = mPropertyCollection.getTrimmedString(113);
            checkNonNullEmpty(mUserName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER");
            return true;
        }

        if (mandatory) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_MISSING_USER_PROPERTY");
        }

        return false;
    }

    private boolean validateGUIDProperty(boolean mandatory) throws ExecutorException {
        if (mPropertyCollection.containsKey(299)) {
            // Reads key 299 as a single string, while validateGUIDsProperty reads the same key as
            // a list.
            mGUID = mPropertyCollection.getString(299);
            return true;
        }

        if (mandatory) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_MISSING_GUID_PROPERTY");

        }

        return false;
    }

    private boolean validateGUIDsProperty(boolean mandatory) throws ExecutorException {
        if (mPropertyCollection.containsKey(299)) {
            mGUIDs = mPropertyCollection.getStringList(299);
            // A present but empty list is rejected even when the list is optional.
            if (mGUIDs.size() <= 0)  {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_EMPTY_GUID_LIST");
            }
            return true;
        }

        if (mandatory) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_MISSING_GUID_LIST_PROPERTY");
        }

        return false;
    }

    /**
     * User and GUID list are alternatives: a user short-circuits the GUID check, leaving mGUIDs
     * null. Every caller passes NO_MANDATORY, so having neither never throws.
     */
    private void validateUserOrGUIDs(boolean mandatory) throws ExecutorException {
        boolean success = false;
        success |= validateUserProperty(!MANDATORY);
        success = success || validateGUIDsProperty(!MANDATORY);

        if (!success && mandatory) {
            throw new  ExecutorException(6, "IDS_CMDMGR_MAEXEC_MISSING_CACHE_FILTER_CRITERIA");
        }
    }

    /**
     * Takes the source the factory returns for getMonitorSource(5), resets it and sets level 4.
     * Both the list path and the cache-changing path start here.
     */
    private CacheSource getCacheSource() throws ExecutorException {

        CacheSource cacheSource = (CacheSource) mIServerConnection.getObjectsFactory().getMonitorSource(5);
        cacheSource.reset();
        cacheSource.setLevel(4);
        return cacheSource;
    }

    /**
     * Adds the project condition to the source's own filter before getCaches is called. Needs
     * mProjectName, which validateProjectProperty sets.
     */
    private CacheSource getCacheSourceForProject() throws ExecutorException {
        CacheSource cacheSource = getCacheSource();

        MonitorFilter cacheFilter = cacheSource.getFilter();
        cacheFilter.add(4, 4,
                getProjectGUID());

        return cacheSource;
    }

    /**
     * Looked up once per instance from mProjectName and reused afterwards.
     */
    private String getProjectGUID() throws ExecutorException {
        if(mProjectGUID == null) {
            mProjectGUID = getProjDSSIDWithoutProjConn(mIServerConnection, mProjectName);
        }
        return mProjectGUID;
    }


    /**
     * Checks each requested GUID against the caches the source returns, matching
     * case-insensitively. Each miss sends a kind-2 message with the GUID and project name instead
     * of throwing. No project condition is added to this source.
     */
    private void validateCaches(List<String> guids) throws ExecutorException {

        CacheSource cacheSource = getCacheSource();

        try {
            CacheResults cacheResults = cacheSource.getCaches();
            List caches = getCacheList(cacheResults, true);
            for (String guid : guids) {
                if (caches != null) {
                    boolean found = false;
                    int n = caches.size();
                    for (int i = 0; i < n; i++) {
                        RWDCache cache = (RWDCache)caches.get(i);
                        if (guid.equalsIgnoreCase(cache.getID())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        mOutputProcessor.processMessage(new Message(2,
                                "IDS_CMDMGR_MAEXEC_DOCUMENT_CACHE_GUID_NOT_FOUND", new String[]{guid, mProjectName},  this));
                    }
                }
                else {
                    mOutputProcessor.processMessage(new Message(2,
                            "IDS_CMDMGR_MAEXEC_DOCUMENT_CACHE_GUID_NOT_FOUND", new String[]{guid, mProjectName},  this));
                }
            }
        } catch (WebObjectsAdminException e) {
            throw  new ExecutorException (new ErrorHandler(8, e));
        }
    }

    /**
     * Returns the cache whose ID equals guid ignoring case, or null when none matches. When the
     * source returns no caches at all, it throws the no-caches error, which stops the command.
     * Each call fetches the cache list again.
     */
    private RWDCache findCache(String guid) throws ExecutorException  {
        CacheSource cacheSource = getCacheSource();
        try {
            CacheResults cacheResults = cacheSource.getCaches();
            List caches = getCacheList(cacheResults, true);
            if (caches.size() == 0) {
                throw new ExecutorException(-2147154915, "IDS_CMDMGR_MAEXEC_NO_CACHES_FOUND");
            }
            if (caches != null) {
                int n = caches.size();
                for (int i = 0; i < n; i++) {
                    RWDCache cache = (RWDCache)caches.get(i);
                    if (guid.equalsIgnoreCase(cache.getID())) {
                        return cache;
                    }
                }
            }
        } catch (WebObjectsAdminException e) {
            throw  new ExecutorException (new ErrorHandler(8, e));
        }
        return null;
    }

    /**
     * For each requested GUID, warns without failing when the command would not change the cache's
     * state: a load of a cache with status bit 16 set, or an unload of one without it. GUIDs with
     * no matching cache are skipped, since validateCaches has already reported them.
     */
    private void validateStatusByGUID() throws ExecutorException {
        RWDCache cache = null;
        for (String guid: mGUIDs) {
            cache = findCache(guid);
            if (cache == null)
                continue;

            if (mActionType == 1026) { //Loaded = 16

                if ((cache.getStatus() & 16) == 16) {
                    mOutputProcessor.processMessage(new Message(2,
                            "IDS_CMDMGR_MAEXEC_DOCUMENT_CACHE_CAN_NOT_LOAD_AGAIN",
                            new String[]{guid, mProjectName}, this));
                }

            }
            else if (mActionType == 1027) { //Unloaded
                if ((cache.getStatus() & 16) != 16) {
                    mOutputProcessor.processMessage(new Message(2,
                            "IDS_CMDMGR_MAEXEC_DOCUMENT_CACHE_CAN_NOT_UNLOAD_AGAIN",
                            new String[]{guid, mProjectName}, this));
                }
            }

        }
    }

}
