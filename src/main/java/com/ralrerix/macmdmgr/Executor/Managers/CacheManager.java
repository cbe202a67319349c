/*
 * Implements the cache commands: listing caches, listing cache and caching properties, purging,
 * deleting, invalidating, loading, unloading and altering caching settings. Each command is a
 * validate/act pair. The validate method reads numbered keys from mPropertyCollection, checks them
 * and stores them in the shared Elements holder, and the action reads them back, so the validate
 * call has to run first on the same instance. Cache lookups page through the mCacheSource monitor
 * source in blocks of 500. Delete, invalidate, load and unload build one MonitorFilter and submit
 * it as manipulation tasks, while alter edits the project settings in the active server definition
 * and saves it.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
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
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.tools.mautils.web.WebObjectsUtilities;
import com.ralrerix.utils.localization.LocaleInfo;
import com.ralrerix.web.objects.WebDBConnection;
import com.ralrerix.web.objects.WebDBLogin;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebLocaleObjectInfo;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectSource;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectReference;
import com.ralrerix.web.objects.WebProjectSetting;
import com.ralrerix.web.objects.WebProjectSettings;
import com.ralrerix.web.objects.WebProjectSource;
import com.ralrerix.web.objects.WebProperty;
import com.ralrerix.web.objects.WebServerDef;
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

/**
 * One object serves all eight command interfaces. Its fields carry state between calls: mElements,
 * mCacheSource and mAtleastOneError are written by one method and read by another, so the instance
 * is stateful across a validate/act pair.
 */
@Manager(Manager.Kind.JAVA)
public class CacheManager extends WebManagerBase
                          implements ListCommand.ListAction,
                                     ListPropertiesCommand.ListPropertiesAction,
                                     DeleteAllCommand.DeleteAllAction,
                                     DeleteCommand.DeleteAction,
                                     InvalidateCommand.InvalidateAction,
                                     AlterCommand.AlterAction,
                                     LoadCommand.LoadAction,
                                     UnloadCommand.UnloadAction
{
  /**
   * Megabyte bounds applied by validateAlterObject. Report caching MAXRAMUSAGE must lie in
   * 20..65536, object and element caching values in -1..999999, and the two formatted document
   * keys start at -1.
   */
  private static final int MIN_MB_POSSIBLE = -1;
  private static final int MAX_MB_POSSIBLE = 65536;
  private static final int MIN_MB_POSSIBLE_REPORT = 20;
  private static final int MAX_MB_POSSIBLE_REPORT = 65536;
  private static final int MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT = -1;
  private static final int MAX_MB_POSSIBLE_ELEMENT_AND_OBJECT = 999999;
  /**
   * 0x1F0 spans bits 0x10 through 0x100. The alter path clears exactly these bits before adding
   * listed options. The listing shows 0 as off, the full mask as all formats, and anything else as
   * individual format labels.
   */
  private static final int ALL_RWD_CACHE_OPTIONS = 0x1F0; // mask of all RWD cache option bits

  /**
   * Set to true only in addCriteriaOneCache, when a report is missing from one of several
   * projects. deleteObject reads it to choose the partial-success message. The shown code never
   * sets it back to false.
   */
  private boolean mAtleastOneError = false;

  /**
   * Taken once from the environment manager. Every action passes it to ensureConnection before
   * using it.
   */
  private IServerConnection mIServerConnection;
  /**
   * Shared by the action methods and the paging helpers. Each action assigns it before calling
   * getCachesFor, getCachesForProject, findCaches or purgeCache, and those helpers rely on the
   * block start, block count and level set on it.
   */
  private CacheSource mCacheSource;
  
  /**
   * Columns a caller may request when listing one report cache. validateListObjectProperties
   * checks the requested columns against this array, listObjectProperties prepares the result with
   * it, and fillCachePropertiesOfReport has one branch per entry.
   */
  private static final DisplayPropertyEnum mReportCacheValidProperties[] = {
    DisplayPropertyEnum.REPORT_CACHE, DisplayPropertyEnum.ID,
    DisplayPropertyEnum.PROJECT, DisplayPropertyEnum.REPORT_ID,
    DisplayPropertyEnum.FOLDER, DisplayPropertyEnum.CACHE_FILE_SIZE,
    DisplayPropertyEnum.STATUS_LIST, DisplayPropertyEnum.TYPE,
    DisplayPropertyEnum.HIT_COUNT, DisplayPropertyEnum.WAITING_LIST,
    DisplayPropertyEnum.LAST_HIT_TIME, DisplayPropertyEnum.CREATION_TIME,
    DisplayPropertyEnum.USER, DisplayPropertyEnum.EXPIRATION,
    DisplayPropertyEnum.LAST_UPDATED_TIME, DisplayPropertyEnum.LAST_LOAD_TIME,
    DisplayPropertyEnum.CACHE_PROMPT_ANSWER,
    DisplayPropertyEnum.DB_CONNECTION, DisplayPropertyEnum.DB_LOGIN,
    DisplayPropertyEnum.CACHE_FILE_NAME, DisplayPropertyEnum.SECURITY_FILTER_ID,
    DisplayPropertyEnum.LANGUAGE
  };
  
  /**
   * Plain int multiply: 20 MB gives 20480 KB and -1 MB gives -1024. The largest validated input,
   * 999999, gives 1023998976, which still fits in an int.
   */
  private static int convertMBToKB(int mB)
  {
    return mB * 1024;
  }
  /**
   * Integer division truncates toward zero. So 1536 KB shows as 1 MB, -1024 shows as -1, and -1
   * shows as 0.
   */
  private static int convertKBToMB(int kB)
  {
    return kB / 1024;
  }

  /**
   * Flags ORed into Elements.mDeprecated by validateDeleteObject to record which option
   * combinations a delete used. The check at the end of that method compares the combined value
   * against 3, 6 and 7.
   */
  private class CacheDeprecatedBits
  {
    private static final int mNone = 0x00000000;
    private static final int mMultipleProjects = 0x00000001; 
    private static final int mProjectObject = 0x00000002; 
    private static final int mConfigObject = 0x00000004; 
  }

  /**
   * Holds the parsed command options. The validate methods fill it, and the actions and criteria
   * helpers read it. One instance is made in the constructor and the shown code never clears it,
   * so values from an earlier command on the same manager stay in place.
   */
  private class Elements
  {
    String mProjectName;
    String mCacheID, mCacheName;
    String mWHTable;
    String mFolderName;
    String mUserID, mUserName;
    String mUserGroupID, mUserGroupName;
    String mDBLoginID, mDBLoginName;
    String mDBConnID, mDBConnName;
    String mLocale;
    String mSecFilterID, mSecFilterName;  // only one sec filter id can be specified.
    List<String> mSecFilterIDs; // multiple sec filter ids can be specified.
    List<String[]> mSecFilterNames;  // multiple sec filter names can be specified.
    List<String> mProjectsList;
    List<String> mCacheIdList;
    /**
     * Set from key 381. When true, addCriteriaOneCache looks the caches up before building the
     * filter, and findCaches throws if nothing matches, so a missing cache stops the command
     * before any task is submitted.
     */
    boolean mCheckExistance = false;
    /**
     * Combination of CacheDeprecatedBits values, starting from mNone.
     */
    int mDeprecated = CacheDeprecatedBits.mNone;
  }
  private Elements mElements;

  private static final String PROJECT_PROPERTIES = "ProjectProperties";
  private static final String ELEMENT_MAX_RAM_CLIENT = "ElementCacheMaxRAM";
  private static final String OBJECT_MAX_RAM_CLIENT = "ObjectCacheMaxRAM";

  /**
   * Keeps the server connection and creates the single Elements holder that every later command on
   * this instance shares.
   */
  public CacheManager(EnvironmentManager environmentManager) throws ExecutorException
  {
    super(environmentManager);
    mIServerConnection = environmentManager.getIServerConnection();
    mElements = new Elements();
  }

  /**
   * Applies the settings checked in validateAlterObject to this project's reference in the active
   * server definition, then saves that definition. Key 34 picks the setter. Any value other than
   * 2, 3 or 4 changes nothing, but the definition is still saved and success is still reported.
   */
  @Override
  public void alterObject() throws ExecutorException
  {
    String command = getAlterCommandType();
    mLogger.logMessage(22, "Enter alterCache(...)");
    ensureConnection(mIServerConnection);

    // The project connection is used only to reach the object source that holds the active server
    // definition.
    ProjectConnection projectConnection = mIServerConnection.getProjectConnection(mElements.mProjectName);
    WebObjectSource objSource = projectConnection.getObjectsFactory().getObjectSource();
    try
    {
      WebServerDef serverDef = objSource.getActiveServerDef();
      String projectID = getProjectDSSID(mElements.mProjectName);
      // Picks this project's reference out of the definition by ID. The setters edit its settings
      // in place, which is why the whole serverDef is saved after the switch.
      WebProjectReference projRef = serverDef.getProjectReferences().itemByID(projectID);

      int cachingType = mPropertyCollection.getInteger(34);
      switch (cachingType)
      {
        case 2: // report caching
          setReportCachingData(projRef);
          break;
        case 3: // object caching
          setObjectCachingData(projRef);
          break;
        case 4: // element caching
          setElementCachingData(projRef);
          break;
      }

      // This save persists the edits to project settings. The client RAM values are stored earlier
      // and separately, through property.save() inside the element and object setters, so they are
      // already written when this call runs.
      mIServerConnection.saveObject(serverDef);

      // The label from getAlterCommandType is lower-cased, so key 34 = 2 yields "report caching",
      // and it is passed together with the project name.
      Message msg = new Message(3, "IDS_CMDMGR_BACKEND_CACHING_HAS_BEEN_MODIFIED_SUCCESSFULLY", new String[]{command.toLowerCase(), mElements.mProjectName}, this);
      mOutputProcessor.processMessage(msg);

    }
    catch (WebObjectsException e)
    {
      throw new ExecutorException(new ErrorHandler(8, e));
    }
  }

  /**
   * Reads the mandatory project name and range-checks each optional numeric key before alterObject
   * runs. Range failures are reported through checkRange. When every check passes, SUCCESS is
   * returned.
   */
  @Override
  public ErrorHandler validateAlterObject() throws ExecutorException
  {
    // For key 34 = 2 this builds "ALTER REPORT CACHING". The label names the command in the
    // mandatory-parameter error and in two of the range checks below.
    final String command = "ALTER " + this.getAlterCommandType();
    
    mElements.mProjectName = (String) retrieveMandatoryObjectParameter(35, command);

    checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

    // check range
    if (mPropertyCollection.containsKey(75))
    {
      // The MAXRAMUSAGE bounds depend on the caching type: 20..65536 for report caching and
      // -1..999999 for object and element caching. For any other type min and max stay 0, so only
      // the value 0 passes.
      int min = 0;
      int max = 0;
      int cachingType = mPropertyCollection.getInteger(34);
      switch (cachingType)
      {
        case 2:
          min = MIN_MB_POSSIBLE_REPORT;
          max = MAX_MB_POSSIBLE_REPORT;
          break;
        case 3:
        case 4:
          min = MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT;
          max = MAX_MB_POSSIBLE_ELEMENT_AND_OBJECT;
          break;
      }
      checkRange(mPropertyCollection.getInteger(75), min, max, "MAXRAMUSAGE");        
    }

    // Client RAM is checked against the object and element bounds whatever the caching type is.
    if (mPropertyCollection.containsKey(76))
    {
      checkRange(mPropertyCollection.getInteger(76), MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT, MAX_MB_POSSIBLE_ELEMENT_AND_OBJECT, "MAXRAMUSAGECLIENT");        
    }
    
    if (mPropertyCollection.containsKey(10))
    {
      checkNonNullEmpty(mPropertyCollection.getTrimmedString(10), "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
    }

    // Key 69 is written to setting 11, which the listing shows as MAX_NUMBER_OF_CACHES. The lower
    // bound of -1 is accepted.
    if (mPropertyCollection.containsKey(69))
    {
      checkRange(mPropertyCollection.getInteger(69), -1, 1000000, command);    
    }

    // Key 9 ends up in setting 40, the expiration value that the listing prints with an hour
    // label. Here it must lie in 1..999999.
    if (mPropertyCollection.containsKey(9))
    {
      checkRange(mPropertyCollection.getInteger(9), 1, 999999, command);    
    }

    // Keys 408 and 409 land in settings 76 and 75, and key 320 lands in setting 65. Each is
    // checked against its own range and then written unchanged, with no KB conversion.
    if (mPropertyCollection.containsKey(408))
    {
      checkRange(mPropertyCollection.getInteger(408), MIN_MB_POSSIBLE, MAX_MB_POSSIBLE_REPORT, "FORMATTEDDOCMAXRAMCACHE");        
    }

    if (mPropertyCollection.containsKey(409))
    {
      checkRange(mPropertyCollection.getInteger(409), MIN_MB_POSSIBLE, 1000000, "FORMATTEDDOCMAXNOCACHE");        
    }

    if (mPropertyCollection.containsKey(320))
    {
      checkRange(mPropertyCollection.getInteger(320), 1, 99, "RAMSWAPMULTIPLIER");
    }

    return ErrorHandler.SUCCESS;
  }

  /**
   * Lists report caches grouped by project. The outer result has PROJECT and REPORT_CACHE_LIST
   * columns, and each row holds a nested table built by getCachesFor. Criteria are added to the
   * cache source's own filter before any caches are read, so they narrow every page fetched later.
   */
  @Override
  public void listObjects() throws ExecutorException
  {
    mLogger.logMessage(22, "Enter listCaches(...)");
    ensureConnection(mIServerConnection);

    mCacheSource = (CacheSource) mIServerConnection.getObjectsFactory().getMonitorSource(4);
    mCacheSource.reset();

    ResultSetBuilder listResult = this.getResultSetBuilder();

    listResult.addColumn(DisplayPropertyEnum.PROJECT);
    listResult.addColumn(DisplayPropertyEnum.REPORT_CACHE_LIST);

    // ---- Process the metrics. ----
    MonitorFilter filter = mCacheSource.getFilter();

    // add criteria for user property.
    if (mPropertyCollection.containsKey(39))
    {
      // The user name stored by validateListObjects is resolved here. An unknown user ends the
      // command with USER_NOT_FOUND before any cache is read.
      WebUser user = mIServerConnection.retrieveUserWithBasicInfo(mElements.mUserName);
      if (user == null)
        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mUserName);

      filter.add(15, 4, user.getID());
    }

    // Keys 417 and 416 are the size bounds, and zero or negative values count as absent. With both
    // set, one criterion uses code 5 with the pair of values. With only the lower bound, code 1 is
    // used, and with only the upper bound, code 3. For example, 10 and 0 gives the single
    // criterion (7, 1, "10").
    int cacheSizeFrom = 0;
    int cacheSizeTo = 0;
    if (mPropertyCollection.containsKey(417))
      cacheSizeFrom = mPropertyCollection.getInteger(417);

    if (mPropertyCollection.containsKey(416))
      cacheSizeTo = mPropertyCollection.getInteger(416);

    if (cacheSizeFrom > 0 && cacheSizeTo > 0)
    {
        filter.add(7, 5, new String[]{String.valueOf(cacheSizeFrom),
        							  String.valueOf(cacheSizeTo)});
    }
    else if (cacheSizeFrom > 0)
    {
        filter.add(7, 1, String.valueOf(cacheSizeFrom));
    }
    else if (cacheSizeTo > 0)
    {
        filter.add(7, 3, String.valueOf(cacheSizeTo));
    }

    int typeProperty;
    // add criteria for hit-count property.
    if (mPropertyCollection.containsKey(110))
    {
      // The integer is passed as its decimal string because the filter criteria take string
      // values.
      typeProperty = mPropertyCollection.getInteger(110);
      filter.add(8, 4, String.valueOf(typeProperty));
    }

    // ---- Process the project, and all the caches with by checking each project. ----
    if (mPropertyCollection.containsKey(35))
    {
      String projectName = mPropertyCollection.getTrimmedString(35);
      WebProjectInstance projectInst = mIServerConnection.getProjectConnection(projectName).getWebProjectInstance();
      ResultSetBuilder resultCaches = null;
      listResult.addRow();
      try
      {
        listResult.setValue(DisplayPropertyEnum.PROJECT, WebObjectsUtilities.getProjectNameForInstance(projectInst));
        resultCaches = listResult.createNestResultSetBuilder();
        resultCaches = this.getCachesFor(projectInst.getProjectDSSID(), resultCaches);
        listResult.setValue(DisplayPropertyEnum.REPORT_CACHE_LIST, resultCaches);
        this.outputProcessResultSet(listResult);
      }
      catch (WebObjectsException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }
    }
    else
    {
      try
      {
        // Without a project, every project the project source returns is scanned.
        Enumeration projectEnum = mIServerConnection.getObjectsFactory().getProjectSource().getProjects().elements();

        while (projectEnum.hasMoreElements())
        {
          ResultSetBuilder resultCaches = null;
          WebProjectInstance projectInst = (WebProjectInstance) projectEnum.nextElement();

          // Projects with status -2, -1 or 7 are skipped. All other statuses are queried.
          switch(projectInst.getStatus())
          {
          case -2:
          case -1:
          case 7:
            //project should not be in these status while list caches.
            break;
          default:
          {
            resultCaches = listResult.createNestResultSetBuilder();
            resultCaches = this.getCachesFor(projectInst.getProjectDSSID(), resultCaches);

            // Only projects with at least one cache get a row. So a scan where every project is
            // empty ends with the NO_RESULTS message instead of an empty table.
            if (resultCaches.getRowCount() > 0)
            {
              listResult.addRow();
              listResult.setValue(DisplayPropertyEnum.PROJECT, WebObjectsUtilities.getProjectNameForInstance(projectInst));
              listResult.setValue(DisplayPropertyEnum.REPORT_CACHE_LIST, resultCaches);
            }
            break;
          }
          }
        }
        if (listResult.getRowCount() > 0)
          this.outputProcessResultSet(listResult);
        else
          mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_NO_RESULTS_RETURNED", (String[]) null, this));
      }
      catch (WebObjectsException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }
    }
  }

  /**
   * Resolves a project name to its ID through the base-class helper, without opening a project
   * connection. Alter, purge, delete, invalidate, load, unload and the report property listing all
   * resolve projects this way.
   */
  private String getProjectDSSID(String projectName) throws ExecutorException
  {
    return getProjDSSIDWithoutProjConn(mIServerConnection, projectName);
  }

  /**
   * Retrieves the report caches of a project, fetched in blocks of 500.
   * @param projectDSSID
   * @param resultCaches
   * @return resultCaches, filled with one row per cache
   * @throws ExecutorException
   */
  private ResultSetBuilder getCachesFor(String projectDSSID, ResultSetBuilder resultCaches) throws ExecutorException
  {
    // Eight columns of the nested per-cache table. Each row added below fills all of them.
    preparePropertiesResultSet(resultCaches, DisplayPropertyEnum.REPORT_CACHE,
                                             DisplayPropertyEnum.REPORT_ID,
                                             DisplayPropertyEnum.CACHE_FILE_SIZE,
                                             DisplayPropertyEnum.STATUS_LIST,
                                             DisplayPropertyEnum.TYPE,
                                             DisplayPropertyEnum.ID,
                                             DisplayPropertyEnum.HIT_COUNT,
                                             DisplayPropertyEnum.LAST_HIT_TIME);


    // i counts blocks, and next stays true only while the last block came back full.
    boolean next = true;
    int count;
    int i = 0;
    Caches caches;

    final int blockSize = 500;
    // The block size is set once. Only the start index changes from one iteration to the next.
    mCacheSource.setBlockCount(blockSize);

    while (next)
    {
      // Resetting count to -1 means a null Caches result ends the loop through the check at the
      // bottom.
      count = -1;
      // Starts are 1-based: i = 0 reads from 1, i = 1 from 501, and i = 2 from 1001.
      mCacheSource.setBlockBegin((i * blockSize) + 1);
      caches = getCachesForProject(projectDSSID);
      if (caches != null)
      {
        Cache cache;
        count = caches.getCount();

        for (int j = 0; j < count; j++)
        {

          resultCaches.addRow();
          cache = caches.get(j);
          resultCaches.setValue(DisplayPropertyEnum.REPORT_CACHE, caches.get(j).getCacheSourceName());
          resultCaches.setValue(DisplayPropertyEnum.ID, caches.get(j).getID());
          resultCaches.setValue(DisplayPropertyEnum.TYPE, getCacheTypeString(caches.get(j)));

          resultCaches.setValue(DisplayPropertyEnum.REPORT_ID, cache.getCacheSourceID());
          resultCaches.setValue(DisplayPropertyEnum.CACHE_FILE_SIZE, cache.size());

          // Each cache gets its own nested status table from fillStatusResult, with one row per
          // status bit that is set.
          ResultSetBuilder listAttributes = resultCaches.createNestResultSetBuilder();
          listAttributes = fillStatusResult(listAttributes, cache);
          resultCaches.setValue(DisplayPropertyEnum.STATUS_LIST, listAttributes);

          resultCaches.setInteger(DisplayPropertyEnum.HIT_COUNT, cache.getHitCount());
          resultCaches.setValue(DisplayPropertyEnum.LAST_HIT_TIME, cache.getLastHitTime());
        }
      }
      i++;
      // A short block ends paging. A project with exactly 500 caches costs one more request, which
      // returns fewer than 500 caches or null and so stops the loop.
      next = count < blockSize ? false : true;
    }

    return resultCaches;
  }

  /**
   * Fetches the current block of one project's caches, using whatever block start and count the
   * caller set on mCacheSource. The level is set to 4 on every call. The project's entry is picked
   * from the returned Caches by ID, and every caller treats a null result as the end of paging.
   * Admin exceptions are wrapped with code 8.
   */
  private Caches getCachesForProject(String projectDSSID) throws ExecutorException
  {
      Caches caches = null;
      mCacheSource.setLevel(4);
      try
      {
        CacheSource cacheSource = mCacheSource;
        Caches cachesAll = cacheSource.getCaches();
        caches = cachesAll.item(projectDSSID);
      }
      catch (WebObjectsAdminException e)
      {
          throw new ExecutorException(new ErrorHandler(8, e));
      }
      return caches;
  }

  /**
   * Searches the caches of each listed project, paging as getCachesFor does. With isCacheID, the
   * first cache whose ID matches findValue (ignoring case) is kept. By name, every cache whose
   * source name matches is kept. A null findValue keeps every cache. REP_CACHE_NOT_FOUND is thrown
   * when nothing matched at all.
   */
  private List<Cache> findCaches(String findValue, boolean isCacheID, List<String> projectIDs) throws ExecutorException
  {
      String projectID = null;
      Cache cache = null;
      Caches caches = null;
      List<Cache> foundCacheList = new ArrayList<Cache>();
      for (String pID : projectIDs)
      {
          projectID = pID;
          boolean next = true;
          int count;
          int i = 0;

          final int blockSize = 500;
          mCacheSource.setBlockCount(blockSize);
          while (next)
          {
              count = -1;
              mCacheSource.setBlockBegin((i * blockSize) + 1);
              caches = getCachesForProject(projectID);
              if (caches != null)
              {
                  count = caches.getCount();
                  for (int j = 0; j < count; j++)
                  {
                      cache = caches.get(j);
                      if (findValue != null)
                      {
                          if (isCacheID)
                          {
                              if (findValue.equalsIgnoreCase(cache.getID()))
                              {
                                  foundCacheList.add(cache);
                                  // Clearing next together with the break stops both this block
                                  // and any later blocks of the current project. The outer loop
                                  // still goes on to the next project ID.
                                  next = false;
                                  break;
                              }
                          }
                          else if (findValue.equalsIgnoreCase(cache.getCacheSourceName()))
                          {
                              foundCacheList.add(cache);
                          }
                      }
                      else
                      {
                          foundCacheList.add(cache);
                      }
                  }
              }
              i++;
              // The next && part keeps an ID match from being undone when the block that held it
              // was full.
              next = next && count >= blockSize;
          }
      }
      if (foundCacheList.size() == 0)
      {
            // The message names the Elements fields rather than findValue. It shows mCacheName
            // when one is set, else mCacheID.
            throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_REP_CACHE_NOT_FOUND", (mElements.mCacheName != null) ? mElements.mCacheName : mElements.mCacheID);
      }

      return foundCacheList;
  }

  /**
   * Pages like the other overload, but the match rule comes from state. If mElements.mCacheID is
   * set, the first cache with that ID is kept. Otherwise a cache is kept when its report (cache
   * source) ID equals any entry of foundList, or always when foundList is null. A foundList
   * holding the same ID twice adds the matching cache twice.
   */
  private List<Cache> findCaches(List<String> foundList, List<String> projectIDs) throws ExecutorException
  {
      String projectID = null;
      Cache cache = null;
      Caches caches = null;
      List<Cache> foundCacheList = new ArrayList<Cache>();
      for (String pID : projectIDs)
      {
          projectID = pID;
          boolean next = true;
          int count;
          int i = 0;

          final int blockSize = 500;
          mCacheSource.setBlockCount(blockSize);
          while (next)
          {
              count = -1;
              mCacheSource.setBlockBegin((i * blockSize) + 1);
              caches = getCachesForProject(projectID);
              if (caches != null)
              {
                  count = caches.getCount();
                  for (int j = 0; j < count; j++)
                  {
                      cache = caches.get(j);
                      // mCacheID takes precedence over foundList. So a report ID list passed in by
                      // fillCachePropertiesOfReport is not consulted when a cache ID was also
                      // given.
                      if (mElements.mCacheID != null)
                      {
                        if (mElements.mCacheID.equalsIgnoreCase(cache.getID()))
                        {
                            foundCacheList.add(cache);
                            next = false;
                            break;
                        }
                      }
                      else
                      {
                        if (foundList != null)
                        {
                            for (String foundValue : foundList)
                            {
                              if (foundValue.equalsIgnoreCase(cache.getCacheSourceID()))
                              {
                                  foundCacheList.add(cache);
                              }
                            }
                        }
                        else
                        {
                          foundCacheList.add(cache);
                        }
                      }
                  }
              }

              i++;
              next = next && count >= blockSize;
          }
      }
      if (foundCacheList.size() == 0)
      {
           throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_REP_CACHE_NOT_FOUND", (mElements.mCacheName != null) ?mElements.mCacheName : mElements.mCacheID);
      }

      return foundCacheList;
  }
  /**
   * Lists the properties of a report cache, or the caching settings of a project.
   * @throws ExecutorException
   */
  @Override
  public void listObjectProperties() throws ExecutorException
  {
    // With a cache name (key 273) or a cache ID, this lists one report's caches. Otherwise it
    // lists the project's caching settings for the type in key 34.
    mLogger.logMessage(22, "Enter listCacheProperties(...)");
    ensureConnection(mIServerConnection);

    ResultSetBuilder result = this.getResultSetBuilder();
    // Either key sends the command down the single-report branch, and the columns there come from
    // mReportCacheValidProperties.
    if (mPropertyCollection.containsKey(273) || mElements.mCacheID != null)
    {
      preparePropertiesResultSet(result, mReportCacheValidProperties);
      this.fillCachePropertiesOfReport(result);
    }
    else
    {
      // The settings are read from the project's reference in the active server definition, the
      // same object alterObject edits.
      ProjectConnection connection = mIServerConnection.getProjectConnection(mElements.mProjectName);
      WebObjectSource objSource = connection.getObjectsFactory().getObjectSource();
      WebServerDef iServerDef;
      WebProjectReference projectRef;
      try
      {
        iServerDef = objSource.getActiveServerDef();
        projectRef = iServerDef.getProjectReferences().itemByID(getProjectDSSID(mElements.mProjectName));
      }
      catch (WebObjectsException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }

      // 1: all, 2: report, 3: object, 4: element caching
      int cachingType = mPropertyCollection.getInteger(34);
      // Type 1 builds one row whose three columns each hold a nested table. For types 2, 3 and 4,
      // the matching nested table replaces result, so only that table is output.
      if (cachingType == 1)
      {
        preparePropertiesResultSet(result, DisplayPropertyEnum.REPORT_CACHING, DisplayPropertyEnum.ELEMENT_CACHING, DisplayPropertyEnum.OBJECT_CACHING);
        result.addRow();
      }

      if (cachingType == 1
          || cachingType == 4)
      {
        ResultSetBuilder elementCaches = new ResultSetImpl();
        preparePropertiesResultSet(elementCaches, DisplayPropertyEnum.MAX_RAM_USAGE,
                                                  DisplayPropertyEnum.MAX_RAM_USAGE_CLIENT,
                                                  DisplayPropertyEnum.CREATE_CACHES_PER_DBLOGIN,
                                                  DisplayPropertyEnum.CREATE_CACHES_PER_DBCONNECTION);

        // IServerResultSetFiller fills the prepared columns for iServerDef and asks the element
        // caching helper for each property. The object and report sections below repeat this
        // pattern with their own helpers.
        IServerResultSetFiller resultSetFiller = new IServerResultSetFiller(elementCaches,
                                                                            new ElementCacheSpecificProperties(projectRef),
                                                                            connection);
        resultSetFiller.fillResultSet(iServerDef);
        if (cachingType == 1)
          result.setValue(DisplayPropertyEnum.ELEMENT_CACHING, elementCaches);
        else
          result = elementCaches;
      }

      if (cachingType == 1
          || cachingType == 3)
      {
        ResultSetBuilder objectCaches = new ResultSetImpl();
        preparePropertiesResultSet(objectCaches, DisplayPropertyEnum.MAX_RAM_USAGE,
                                                 DisplayPropertyEnum.MAX_RAM_USAGE_CLIENT);

        IServerResultSetFiller resultSetFiller = new IServerResultSetFiller(objectCaches,
                                                                            new ObjectCacheSpecificProperties(projectRef),
                                                                            connection);
        resultSetFiller.fillResultSet(iServerDef);
        if (cachingType == 1)
          result.setValue(DisplayPropertyEnum.OBJECT_CACHING, objectCaches);
        else
          result = objectCaches;
      }

      if (cachingType == 1
          || cachingType == 2)
      {
        ResultSetBuilder reportCaches = new ResultSetImpl();
        preparePropertiesResultSet(reportCaches, DisplayPropertyEnum.ENABLED,
                                                 DisplayPropertyEnum.FOLDER,
                                                 DisplayPropertyEnum.MAX_RAM_USAGE,
                                                 DisplayPropertyEnum.MAX_NUMBER_OF_CACHES,
                                                 DisplayPropertyEnum.FORMATTED_DOC_MAX_RAM_CACHE,
                                                 DisplayPropertyEnum.FORMATTED_DOC_MAX_NO_CACHE,
                                                 DisplayPropertyEnum.RAM_SWAP_MULTIPLIER,
                                                 DisplayPropertyEnum.LOAD_ON_STARTUP,
                                                 DisplayPropertyEnum.ENABLE_RWD_CACHE,
                                                 DisplayPropertyEnum.ENABLE_PROMPTED_CACHING,
                                                 DisplayPropertyEnum.RECORD_PROMPT_ANSWERS,
                                                 DisplayPropertyEnum.ENABLE_NON_PROMPTED_CACHING,
                                                 DisplayPropertyEnum.ENABLE_XML_CACHING,
                                                 DisplayPropertyEnum.CREATE_CACHES_PER_USER,
                                                 DisplayPropertyEnum.CREATE_CACHES_PER_DBLOGIN,
                                                 DisplayPropertyEnum.CREATE_CACHES_PER_DBCONNECTION,
                                                 DisplayPropertyEnum.CACHE_EXPIRATION);

        IServerResultSetFiller resultSetFiller = new IServerResultSetFiller(reportCaches,
                                                                            new ReportCacheSpecificProperties(projectRef),
                                                                            connection);
        resultSetFiller.fillResultSet(iServerDef);
        if (cachingType == 1)
          result.setValue(DisplayPropertyEnum.REPORT_CACHING, reportCaches);
        else
          result = reportCaches;
      }
    }

    this.outputProcessResultSet(result);
  }

  /**
   * The project name is mandatory. Cache ID (key 299), cache name (key 273) and folder (key 33)
   * are optional, and any that is present must be non-empty.
   */
  @Override
  public ErrorHandler validateListObjectProperties() throws ExecutorException
  {
    mElements.mProjectName = mPropertyCollection.getTrimmedString(35);

    checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

    if (mPropertyCollection.containsKey(299))
    {
      mElements.mCacheID = mPropertyCollection.getTrimmedString(299);
      checkNonNullEmpty(mElements.mCacheID, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID");
    }

    if (mPropertyCollection.containsKey(273))
    {
      mElements.mCacheName = mPropertyCollection.getTrimmedString(273);
      checkNonNullEmpty(mElements.mCacheName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CACHE_NAME");

      // Key 299 is read before this check, which is what lets the check see a cache ID given
      // alongside the name. Both values are kept, and only the warning is printed.
      if (mElements.mCacheID != null)
        mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_DEPRECATED_DELETE_REPORT_CACHE_STRUCTURE", null, this));
    }

    if (mPropertyCollection.containsKey(33))
    {
      mElements.mFolderName = mPropertyCollection.getTrimmedString(33);
      checkNonNullEmpty(mElements.mFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
    }

    // The requested columns are checked only when a cache name was given. A lookup by cache ID
    // alone still takes the report branch in listObjectProperties.
    if (mPropertyCollection.containsKey(273))
    {
      this.validatePropertiesResultSet(mReportCacheValidProperties);
    }

    return ErrorHandler.SUCCESS;
  }

  /**
   * Both keys are optional, and each one present must be non-empty. The user name is resolved to a
   * user only later, in listObjects.
   */
  @Override
  public ErrorHandler validateListObjects() throws ExecutorException
  {
    if (mPropertyCollection.containsKey(35))
    {
      mElements.mProjectName = mPropertyCollection.getTrimmedString(35);

      checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
    }

    if (mPropertyCollection.containsKey(39))
    {
      mElements.mUserName = mPropertyCollection.getTrimmedString(39);

      checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_USER");
    }

    return ErrorHandler.SUCCESS;
  }

  /**
   * Purges whole kinds of cache rather than single caches. The type in key 34 maps to a purge
   * code: 1→0, 2→1, 3→2, 4→4. For example, object caching (3) purges with code 2. Any other value
   * throws AssertionError.
   */
  @Override
  public void deleteAllObject() throws ExecutorException
  {
    mLogger.logMessage(22, "Enter purgeCaches(...)");
    ensureConnection(mIServerConnection);

    mCacheSource = (CacheSource) mIServerConnection.getObjectsFactory().getMonitorSource(4);

    // purge type: 0 all, 1 report, 2 object, 4 element
    int cacheType = 0;
    int cachingType = mPropertyCollection.getInteger(34);

    switch (cachingType)
    {
      case 1:
        cacheType = 0;
        break;
      case 3:
        cacheType = 2;
        break;
      case 4:
        cacheType = 4;
        break;
      case 2:
        cacheType = 1;
        break;
      default:
        throw new AssertionError();
    }

    // Without a project, the purge is server-wide (null ID), and one overall message follows the
    // per-kind messages. With a project, only the per-kind messages are printed.
    if (mElements.mProjectName == null)
    {
      doPurgeCaches(null, cacheType);
      Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_CACHES_HAVE_BEEN_PURGED", null, this);
      mOutputProcessor.processMessage(msg);
    }
    else
    {
      doPurgeCaches(getProjectDSSID(mElements.mProjectName), cacheType);
    }
  }

  /**
   * Code 0 runs all three purges in the order element (4), object (2), report (1), with a message
   * after each. Any other code runs only its own purge. A failure ends the sequence, and kinds
   * purged before it stay purged.
   */
  private void doPurgeCaches(String projectDSSID, int cacheType) throws ExecutorException
  {
    if (cacheType == 0 || cacheType == 4)
    {
      this.purgeCache(projectDSSID, 4);
      Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_ELEMENT_CACHING_PURGED_SUCCESSFULLY", null, this);
      mOutputProcessor.processMessage(msg);
    }

    if (cacheType == 0 || cacheType == 2)
    {
      this.purgeCache(projectDSSID, 2);
      Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_OBJECT_CACHING_PURGED_SUCCESSFULLY", null, this);
      mOutputProcessor.processMessage(msg);
    }

    if (cacheType == 0 || cacheType == 1)
    {
      this.purgeCache(projectDSSID, 1);
      Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_REPORT_CACHING_PURGED_SUCCESSFULLY", null, this);
      mOutputProcessor.processMessage(msg);
    }
  }

  /**
   * Builds a comma-separated label from the type bits in the fixed order 8, 1, 2, 4. The ternary
   * adds ", " only when text is already present. For example, type 9 (8 | 1) gives the FOREIGN
   * label, ", " and the MATCHING label, and type 0 gives an empty string. The fourth label is the
   * literal "XML", which is not localized.
   */
  private String getCacheTypeString(Cache cache)
  {
    String strCacheType = "";
    
    if ((cache.getType() & 8) == 8)
    {
        strCacheType += LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_FOREIGN");
    }
    if ((cache.getType() & 1) == 1)
    {
        strCacheType += ((strCacheType.length() == 0) ? strCacheType : ", " ) + LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_MATCHING");
    }
    if ((cache.getType() & 2) == 2)
    {
        strCacheType += ((strCacheType.length() == 0) ? strCacheType : ", " ) + LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_HISTORY");
    }
    if ((cache.getType() & 4) == 4)
    {
        strCacheType += ((strCacheType.length() == 0) ? strCacheType : ", " ) + "XML";
    }

    return strCacheType;
  }

  /**
   * A null project ID selects the server-wide overload. Admin errors are wrapped with code 8.
   */
  private void purgeCache(String projectDSSID, int purgeCacheType) throws ExecutorException
  {
    try
    {
      if (projectDSSID == null)
        mCacheSource.purgeCache(purgeCacheType);
      else
        mCacheSource.purgeCache(projectDSSID, purgeCacheType);
    }
    catch (WebObjectsAdminException e)
    {
      throw new ExecutorException(new ErrorHandler(8, e));
    }
  }

  /**
   * The project is the only input, and it is optional. Leaving it out makes deleteAllObject purge
   * across the server.
   */
  @Override
  public ErrorHandler validateDeleteAllObject() throws ExecutorException
  {
    if (mPropertyCollection.containsKey(35))
    {
      mElements.mProjectName = mPropertyCollection.getTrimmedString(35);

      checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
    }

    return ErrorHandler.SUCCESS;
  }

  /**
   * Deletes report caches by submitting one manipulation task (code 2) per project, all sharing
   * one filter. Project IDs come from the single project, the project list, or every project whose
   * status is not -2, -1 or 7. The success message depends on mAtleastOneError, the cache name and
   * the invalid-only flag.
   */
  @Override
  public void deleteObject() throws ExecutorException
  {
    mLogger.logMessage(22, "Enter DeleteCache(...)");
    ensureConnection(mIServerConnection);

    mCacheSource = (CacheSource) mIServerConnection.getObjectsFactory().getMonitorSource(4);
    List<String> listProjectIDs = new ArrayList<String>();
    CacheManipulator manupulator = mCacheSource.getManipulator();
    MonitorFilter filter = manupulator.newMonitorFilter();

    // restrict to caches flagged as invalid
    if (mPropertyCollection.containsKey(274) && mPropertyCollection.getBoolean(274))
      filter.add(6, 6, String.valueOf(4));

    if (mElements.mProjectName != null)
    {
      listProjectIDs.add(getProjectDSSID(mElements.mProjectName));
    }
    else if (mElements.mProjectsList != null)
    {
      for (String pName : mElements.mProjectsList)
      {
        listProjectIDs.add(getProjectDSSID(pName));
      }
    }
    else
    {
      // then we flush all caches in all projects.
      WebProjectSource projSource = mIServerConnection.getObjectsFactory().getProjectSource();
      Enumeration projectEnum;
      try
      {
        projectEnum = projSource.getProjects().elements();
      }
      catch (WebObjectsException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }
      // Filling mProjectsList here matters. addCriteriaOneCache, addCriteriaAllCaches and
      // getAllMDSecFilterIDs iterate it when no single project is set, and it then names the same
      // projects as listProjectIDs.
      mElements.mProjectsList = new ArrayList<String>();
      while (projectEnum.hasMoreElements())
      {
        final WebProjectInstance projectInst = (WebProjectInstance) projectEnum.nextElement();
        switch(projectInst.getStatus())
        {
        case -2:
        case -1:
        case 7:
          //project should not be in these status while list caches.
          break;
        default:
          listProjectIDs.add(projectInst.getProjectDSSID());
          mElements.mProjectsList.add(projectInst.getProjectName());
          break;
        }
      }
    }

    // Without a cache name and without a cache ID list, the delete is driven by the broader
    // options: table, user, group, login, connection, locale and security filters. With either of
    // them, the one-cache criteria are used.
    if (!mPropertyCollection.containsKey(273)
        && (mElements.mCacheIdList == null) )
    {
      addCriteriaAllCaches(filter);
    }
    else
    {
      addCriteriaOneCache(filter, listProjectIDs);
    }

    // Every task gets the same filter object, so the criteria apply identically in each project.
    for (int i = 0; i < listProjectIDs.size(); i++)
      manupulator.addManipualtionTask(listProjectIDs.get(i), 2, filter);
    
    try
    {
      // clear is reached only after submit returns normally. When submit throws, clear is skipped
      // and the exception is wrapped with code 8.
      manupulator.submit();
      manupulator.clear();
    }
    catch (MonitorManipulationException e)
    {
      throw new ExecutorException(new ErrorHandler(8, e));
    }
    catch (WebObjectsAdminException e)
    {
      throw new ExecutorException(new ErrorHandler(8, e));
    }

    Message reportCacheMessage;
    if (mAtleastOneError)
    {
      // The partial-success message takes priority. Its arguments are the cache name, which is
      // null when only IDs were given, and either the ID list text or an empty string.
      reportCacheMessage = new Message(3, "IDS_CMDMGR_MAEXEC_REP_CACHES_DELETED_FOR_SOME_PROJECTS", new String[] { mElements.mCacheName, (mElements.mCacheIdList == null) ? "" : mElements.mCacheIdList.toString() }, this);
    }
    else if (mPropertyCollection.containsKey(273))
    {
      if (mElements.mCacheIdList != null)
        reportCacheMessage = new Message(3, "IDS_CMDMGR_MAEXEC_REP_CACHE_WITH_ID_DELETED_SUCCESSFULLY", new String[] { mElements.mCacheName, mElements.mCacheIdList.toString() }, this);
      else
        reportCacheMessage = new Message(3, "IDS_CMDMGR_MAEXEC_REP_CACHE_DELETED_SUCCESSFULLY", new String[] { mElements.mCacheName }, this);
    }
    else if (mPropertyCollection.containsKey(274) && mPropertyCollection.getBoolean(274))
    {
        reportCacheMessage = new Message(3, "IDS_CMDMGR_MAEXEC_INVALID_REP_CACHES_DELETED_SUCCESS", null, this);
    }
    else
      reportCacheMessage = new Message(3, "IDS_CMDMGR_MAEXEC_REP_CACHES_DELETED_SUCCESSFULLY", null, this);

    mOutputProcessor.processMessage(reportCacheMessage);
  }

  /**
   * Collects the delete options. A cache name excludes every configuration option, since those are
   * read only in the else branch. Within each pair an ID key wins over its name key. For security
   * filters, the first present of keys 332, 368, 333 and 369 wins. Each option ORs a flag into
   * mDeprecated for the warning at the end.
   */
  @SuppressWarnings("unchecked")
  @Override
  public ErrorHandler validateDeleteObject() throws ExecutorException
  {
    boolean canDisplayDeprecateNotice = false;

    if (mPropertyCollection.containsKey(422))
    {
      // Every entry in the cache ID list must be non-empty. One empty ID fails the whole
      // validation.
      mElements.mCacheIdList = mPropertyCollection.getStringList(422);
      for (String cacheID : mElements.mCacheIdList)
        checkNonNullEmpty(cacheID, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID");
    }

    if (mPropertyCollection.containsKey(381))
    {
      mElements.mCheckExistance = mPropertyCollection.getBoolean(381);
    }

    if (mPropertyCollection.containsKey(273))
    {
      mElements.mCacheName = mPropertyCollection.getTrimmedString(273);
      checkNonNullEmpty(mElements.mCacheName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CACHE_NAME");

      // if a Cache ID List is provided, Deprecate notice should be displayed
      if ( (mElements.mCacheIdList != null) && (mElements.mCacheIdList.size() > 0) )
        canDisplayDeprecateNotice = true;

      if (mPropertyCollection.containsKey(33))
      {
        mElements.mFolderName = mPropertyCollection.getTrimmedString(33);
        checkNonNullEmpty(mElements.mFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
      }

      // A cache name counts as a project object. Combined with the multiple-projects flag (no key
      // 35), it makes 3 and triggers the warning.
      mElements.mDeprecated |= CacheDeprecatedBits.mProjectObject;
    }
    else
    {
      if (mPropertyCollection.containsKey(117))
      {
        mElements.mWHTable = mPropertyCollection.getTrimmedString(117);
        checkNonNullEmpty(mElements.mWHTable, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_WAREHOUSE_TABLE_NAME");

        mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
      }

      if (mPropertyCollection.containsKey(197))
      {
        mElements.mDBLoginID = mPropertyCollection.getTrimmedString(197);
        checkNonNullEmpty(mElements.mDBLoginID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBLOGIN");

        mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
      }
      else if (mPropertyCollection.containsKey(364))
      {
        mElements.mDBLoginName = mPropertyCollection.getTrimmedString(364);
        checkNonNullEmpty(mElements.mDBLoginName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBLOGIN");

        mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
      }

      if (mPropertyCollection.containsKey(195))
      {
        mElements.mDBConnID = mPropertyCollection.getTrimmedString(195);
        checkNonNullEmpty(mElements.mDBConnID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBCONNECTION");

        mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
      }
      else if (mPropertyCollection.containsKey(367))
      {
        mElements.mDBConnName = mPropertyCollection.getTrimmedString(367);
        checkNonNullEmpty(mElements.mDBConnName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBCONNECTION");

        mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
      }

      if (mPropertyCollection.containsKey(140))
      {
        mElements.mLocale = mPropertyCollection.getTrimmedString(140);
        checkNonNullEmpty(mElements.mLocale, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_LOCALE");

        mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
      }

      if (mPropertyCollection.containsKey(113))
      {
        mElements.mUserID = mPropertyCollection.getTrimmedString(113);
        checkNonNullEmpty(mElements.mUserID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_USER");

        mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
      }
      else if (mPropertyCollection.containsKey(365))
      {
        mElements.mUserName = mPropertyCollection.getTrimmedString(365);
        checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_USER");

        mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
      }

      if (mPropertyCollection.containsKey(114))
      {
        mElements.mUserGroupID = mPropertyCollection.getTrimmedString(114);
        checkNonNullEmpty(mElements.mUserGroupID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_GROUP");

        mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
      }
      else if (mPropertyCollection.containsKey(366))
      {
        mElements.mUserGroupName = mPropertyCollection.getTrimmedString(366);
        checkNonNullEmpty(mElements.mUserGroupName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_GROUP");

        mElements.mDeprecated |= CacheDeprecatedBits.mConfigObject;
      }

      if (mPropertyCollection.containsKey(332))
      {
        mElements.mSecFilterID = mPropertyCollection.getTrimmedString(332);
        checkNonNullEmpty(mElements.mSecFilterID, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_ID");

        mElements.mDeprecated |= CacheDeprecatedBits.mProjectObject;
      }
      else if (mPropertyCollection.containsKey(368))
      {
        mElements.mSecFilterName = mPropertyCollection.getTrimmedString(368);
        checkNonNullEmpty(mElements.mSecFilterName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");

        mElements.mDeprecated |= CacheDeprecatedBits.mProjectObject;
      }
      else if (mPropertyCollection.containsKey(333))
      {
        mElements.mSecFilterIDs = mPropertyCollection.getStringList(333);
        for (String id : mElements.mSecFilterIDs)
          checkNonNullEmpty(id, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_ID");

        mElements.mDeprecated |= CacheDeprecatedBits.mProjectObject;
      }
      else if (mPropertyCollection.containsKey(369))
      {
        // Each pair is a filter name plus an optional folder path. Only the name is checked here.
        // getAllMDSecFilterIDs treats a missing or blank second element as the default folder.
        mElements.mSecFilterNames = mPropertyCollection.getStringPairList(369);
        for (String[] names : mElements.mSecFilterNames)
          checkNonNullEmpty(names[0], "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");

        mElements.mDeprecated |= CacheDeprecatedBits.mProjectObject;
      }
    }

    if (mPropertyCollection.containsKey(35))
    {
      mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
      checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
    }
    else
    {
      // Without key 35, the multiple-projects flag is set whether or not key 57 lists projects.
      // With neither key, deleteObject later targets every project.
      mElements.mDeprecated |= CacheDeprecatedBits.mMultipleProjects;

      if (mPropertyCollection.containsKey(57))
      {
        // The unchecked cast is why the method carries @SuppressWarnings. Each name must be
        // non-empty, and the names are copied into a new list.
        List<String> listProjName = (List<String>) mPropertyCollection.get(57);
        mElements.mProjectsList = new ArrayList<String>();
        for (int i = 0; i < listProjName.size(); i++)
        {
          String projectName = listProjName.get(i);
          checkNonNullEmpty(projectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
          mElements.mProjectsList.add(projectName);
        }
      }
    }

    // The warning fires for 3 (several projects plus a project object), 6 (project object plus
    // configuration option), 7 (all three), or a name given with cache IDs. For example, a
    // warehouse table with key 35 gives 4 and no warning. A cache name without key 35 gives 1 | 2
    // = 3 and warns.
    if ((canDisplayDeprecateNotice) || (mElements.mDeprecated == 3) || (mElements.mDeprecated == 6) || (mElements.mDeprecated == 7))
      mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_DEPRECATED_DELETE_REPORT_CACHE_STRUCTURE", null, this));

    return ErrorHandler.SUCCESS;
  }

  /**
   * Submits one manipulation task with code 1 for the single validated project, built from the
   * same criteria helpers as deleteObject. The project name is resolved to its ID twice, once for
   * the criteria list and once for the task.
   */
  @Override
  public void invalidateObject() throws ExecutorException
  {
    mLogger.logMessage(22, "Enter invalidateCache(...)");
    ensureConnection(mIServerConnection);

    mCacheSource = (CacheSource) mIServerConnection.getObjectsFactory().getMonitorSource(4);

    CacheManipulator manupulator = mCacheSource.getManipulator();
    MonitorFilter filter = manupulator.newMonitorFilter();

    if (!mPropertyCollection.containsKey(273)
        && (mElements.mCacheIdList == null) )
    {
      addCriteriaAllCaches(filter);
    }
    else
    {
      List<String> listProjectIDs = new ArrayList<String>();
      listProjectIDs.add(getProjectDSSID(mElements.mProjectName));
      addCriteriaOneCache(filter, listProjectIDs);
    }

    manupulator.addManipualtionTask(getProjectDSSID(mElements.mProjectName), 1, filter);
    try
    {
      manupulator.submit();
      manupulator.clear();
    }
    catch (MonitorManipulationException e)
    {
      throw new ExecutorException(new ErrorHandler(8, e));
    }
    catch (WebObjectsAdminException e)
    {
      throw new ExecutorException(new ErrorHandler(8, e));
    }

    Message msg;
    // The name is read again from key 273 rather than from Elements. With only cache IDs, the
    // plural message is used instead.
    if (mPropertyCollection.containsKey(273))
    {
      String cacheName = mPropertyCollection.getTrimmedString(273);
      msg = new Message(3, "IDS_CMDMGR_MAEXEC_REP_CACHE_INVALIDATED_SUCCESSFULLY", new String[] { cacheName }, this);
    }
    else
      msg = new Message(3, "IDS_CMDMGR_MAEXEC_REP_CACHES_INVALIDATED_SUCCESSFULLY", null, this);

    mOutputProcessor.processMessage(msg);
  }

  /**
   * Mirrors validateDeleteObject, with three differences. It requires a project, it sets no
   * deprecation bits, and it prints the deprecation warning only for a cache name combined with
   * cache IDs. The ID-before-name precedence is the same.
   */
  @SuppressWarnings("unchecked")
  @Override
  public ErrorHandler validateInvalidateObject() throws ExecutorException
  {
    mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
    checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

    if (mPropertyCollection.containsKey(422))
    {
      mElements.mCacheIdList = mPropertyCollection.getStringList(422);
      for (String cacheID : mElements.mCacheIdList)
        checkNonNullEmpty(cacheID, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID");
    }

    if (mPropertyCollection.containsKey(381))
    {
      mElements.mCheckExistance = mPropertyCollection.getBoolean(381);
    }

    if (mPropertyCollection.containsKey(273))
    {
      mElements.mCacheName = mPropertyCollection.getTrimmedString(273);
      checkNonNullEmpty(mElements.mCacheName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CACHE_NAME");

      if ( (mElements.mCacheIdList != null) && (mElements.mCacheIdList.size() > 0) )
        mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_MAEXEC_DEPRECATED_DELETE_REPORT_CACHE_STRUCTURE", null, this));

      if (mPropertyCollection.containsKey(33))
      {
        mElements.mFolderName = mPropertyCollection.getTrimmedString(33);
        checkNonNullEmpty(mElements.mFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
      }
    }
    else
    {
      if (mPropertyCollection.containsKey(117))
      {
        mElements.mWHTable = mPropertyCollection.getTrimmedString(117);
        checkNonNullEmpty(mElements.mWHTable, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_WAREHOUSE_TABLE_NAME");
      }

      if (mPropertyCollection.containsKey(197))
      {
        mElements.mDBLoginID = mPropertyCollection.getTrimmedString(197);
        checkNonNullEmpty(mElements.mDBLoginID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBLOGIN");
      }
      else if (mPropertyCollection.containsKey(364))
      {
        mElements.mDBLoginName = mPropertyCollection.getTrimmedString(364);
        checkNonNullEmpty(mElements.mDBLoginName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBLOGIN");
      }

      if (mPropertyCollection.containsKey(195))
      {
        mElements.mDBConnID = mPropertyCollection.getTrimmedString(195);
        checkNonNullEmpty(mElements.mDBConnID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBCONNECTION");
      }
      else if (mPropertyCollection.containsKey(367))
      {
        mElements.mDBConnName = mPropertyCollection.getTrimmedString(367);
        checkNonNullEmpty(mElements.mDBConnName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBCONNECTION");
      }

      if (mPropertyCollection.containsKey(140))
      {
        mElements.mLocale = mPropertyCollection.getTrimmedString(140);
        checkNonNullEmpty(mElements.mLocale, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_LOCALE");
      }

      if (mPropertyCollection.containsKey(113))
      {
        mElements.mUserID = mPropertyCollection.getTrimmedString(113);
        checkNonNullEmpty(mElements.mUserID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_USER");
      }
      else if (mPropertyCollection.containsKey(365))
      {
        mElements.mUserName = mPropertyCollection.getTrimmedString(365);
        checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_USER");
      }

      if (mPropertyCollection.containsKey(114))
      {
        mElements.mUserGroupID = mPropertyCollection.getTrimmedString(114);
        checkNonNullEmpty(mElements.mUserGroupID, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_GROUP");
      }
      else if (mPropertyCollection.containsKey(366))
      {
        mElements.mUserGroupName = mPropertyCollection.getTrimmedString(366);
        checkNonNullEmpty(mElements.mUserGroupName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_GROUP");
      }

      if (mPropertyCollection.containsKey(332))
      {
        mElements.mSecFilterID = mPropertyCollection.getTrimmedString(332);
        checkNonNullEmpty(mElements.mSecFilterID, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");
      }
      else if (mPropertyCollection.containsKey(368))
      {
        mElements.mSecFilterName = mPropertyCollection.getTrimmedString(368);
        checkNonNullEmpty(mElements.mSecFilterName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");
      }
      else if (mPropertyCollection.containsKey(333))
      {
        mElements.mSecFilterIDs = mPropertyCollection.getStringList(333);
        for (String id : mElements.mSecFilterIDs)
          checkNonNullEmpty(id, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");
      }
      else if (mPropertyCollection.containsKey(369))
      {
        mElements.mSecFilterNames = mPropertyCollection.getStringPairList(369);
        for (String[] names : mElements.mSecFilterNames)
          checkNonNullEmpty(names[0], "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_FILTER_NAME");
      }
    }

    return ErrorHandler.SUCCESS;
  }

  @Override
  public void loadAction() throws ExecutorException
  {
    // Pages through the project's caches and adds one ID criterion (1, 4, id) for each cache whose
    // status lacks bit 0x10. If any were found, a task with code 3 is submitted for the project.
    // Otherwise only a level-4 message is printed and nothing is submitted.
    mLogger.logMessage(22, "Enter loadCacheToDisk(...)");
    ensureConnection(mIServerConnection);

    mCacheSource = (CacheSource) mIServerConnection.getObjectsFactory().getMonitorSource(4);
    CacheManipulator manupulator = mCacheSource.getManipulator();
    MonitorFilter filter = manupulator.newMonitorFilter();
    int count = 0;
    boolean next = true;

    int i = 0;
    final int blockSize = 500;
    mCacheSource.setBlockCount(blockSize);
    Cache cache;
    Caches caches;
    boolean hasCachesToLoad = false;
    while (next)
    {
      // The block start advances 1, 501, 1001 as in getCachesFor. The project ID is resolved again
      // for every block.
      mCacheSource.setBlockBegin((i * blockSize) + 1);
      caches = getCachesForProject(getProjectDSSID(mElements.mProjectName));
      count = -1;
      if (caches != null)
      {
        count = caches.getCount();
        for (int j = 0; j < count; j++)
        {
          cache = caches.get(j);
          // not yet loaded in memory
          if ( (cache.getStatus() & 0x10) != 0x10)
          {
            filter.add(1, 4, cache.getID());
            hasCachesToLoad = true;
          }
        }
      }
      i++;
      next = count < blockSize ? false : true;
    }

    // Submitting only when at least one cache was selected avoids sending a task with an empty
    // filter.
    if (hasCachesToLoad)
    {
      manupulator.addManipualtionTask(getProjectDSSID(mElements.mProjectName), 3, filter);

      try
      {
        manupulator.submit();
        manupulator.clear();
      }
      catch (MonitorManipulationException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }
      catch (WebObjectsAdminException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }

      mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_REPORT_CACHES_LOADED_SUCCESSFULLY",
                                                  new String[] { mElements.mProjectName }, this));
    }
    else
      mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_NO_REPORT_CACHES_TO_LOAD", new String[] { mElements.mProjectName }, this));
  }

  /**
   * A project name is the only input, and it is mandatory.
   */
  @Override
  public ErrorHandler validateLoadAction() throws ExecutorException
  {
    mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
    checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

    return ErrorHandler.SUCCESS;
  }

  /**
   * Mirrors loadAction but selects the caches whose status has bit 0x10 set, and submits code 4.
   */
  @Override
  public void unloadAction() throws ExecutorException
  {
    mLogger.logMessage(22, "Enter loadCacheToDisk(...)");
    ensureConnection(mIServerConnection);

    mCacheSource = (CacheSource) mIServerConnection.getObjectsFactory().getMonitorSource(4);
    CacheManipulator manupulator = mCacheSource.getManipulator();
    MonitorFilter filter = manupulator.newMonitorFilter();
    int count = 0;
    boolean next = true;
    int i = 0;
    final int blockSize = 500;
    mCacheSource.setBlockCount(blockSize);

    Cache cache;
    Caches caches;
    boolean hasCachesToUnload = false;
    while (next)
    {
      count = -1;
      mCacheSource.setBlockBegin((i * blockSize) + 1);
      caches = getCachesForProject(getProjectDSSID(mElements.mProjectName));
      if (caches != null)
      {
        count = caches.getCount();
        // The loop bound reads getCount again and gets the same value as count.
        for (int j = 0; j < caches.getCount(); j++)
        {
          cache = caches.get(j);
          // currently loaded in memory
          if ( (cache.getStatus() & 0x10) == 0x10)
          {
            filter.add(1, 4, cache.getID());
            hasCachesToUnload = true;
          }
        }
      }
      i++;
      next = count < blockSize ? false : true;
    }

    if (hasCachesToUnload)
    {
      manupulator.addManipualtionTask(getProjectDSSID(mElements.mProjectName), 4, filter);
      try
      {
        manupulator.submit();
        manupulator.clear();
      }
      catch (MonitorManipulationException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }
      catch (WebObjectsAdminException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }

      mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_REPORT_CACHES_UNLOADED_SUCCESSFULLY",
                                                  new String[] { mElements.mProjectName }, this));
    }
    else
      mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_NO_REPORT_CACHES_TO_UNLOAD", new String[] { mElements.mProjectName }, this));
  }

  /**
   * A project name is the only input, and it is mandatory.
   */
  @Override
  public ErrorHandler validateUnloadAction() throws ExecutorException
  {
    mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
    checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

    return ErrorHandler.SUCCESS;
  }

  /**
   * Maps key 34 to a label: 2 gives REPORT CACHING, 3 gives OBJECT CACHING, 4 gives ELEMENT
   * CACHING, and anything else gives just CACHING. The label is used only in messages and error
   * text, not to choose a setter.
   */
  private String getAlterCommandType()
  {
    String command = "";
    final int cachingType = mPropertyCollection.getInteger(34);
    switch (cachingType)
    {
      case 2:
        command += "REPORT CACHING";
        break;
      case 3:
        command += "OBJECT CACHING";
        break;
      case 4:
        command += "ELEMENT CACHING";
        break;
      default:
        command += "CACHING";
    }

    return command;
  }

  /**
   * Writes each key that is present into the project settings, and absent keys leave their
   * settings untouched. Keys that share settings 41 and 44 each read the current value, change one
   * bit and write it back, so their effects combine. For example, 41 = 0 with key 26 false and key
   * 24 false becomes 1 and then 3.
   */
  private void setReportCachingData(WebProjectReference projRef) throws ExecutorException
  {
    // Caching.ReportCaching
    WebProjectSettings settings = (WebProjectSettings) projRef.getProjectSettings();

    int enableFlag = 0;
    WebProjectSetting setting = null;

    // setting 41 holds "disabled" bits: 1 report, 2 prompted, 4 non-prompted, 8 XML caching
    if (mPropertyCollection.containsKey(26))
    {
      final boolean enabled = mPropertyCollection.getBoolean(26);
      setting = (WebProjectSetting) settings.getItemByID(41);
      enableFlag = getIntValue(setting.getValue());
      // Setting 41 stores disabled bits, so enabling clears bit 1. For example, 7 with enabled
      // true becomes 6.
      if (enabled)
        enableFlag &= ~1;
      else
        enableFlag |= 1;
      setting.setValue(String.valueOf(enableFlag));
    }

    if (mPropertyCollection.containsKey(10))
    {
      setting = (WebProjectSetting) settings.getItemByID(38);
      setting.setValue(mPropertyCollection.getString(10));
    }

    if (mPropertyCollection.containsKey(75))
    {
      int mB = mPropertyCollection.getInteger(75);
      // Below 20 MB, the value is raised to 20 with a warning before conversion. 20 MB is stored
      // in setting 10 as 20480 KB, and the listing converts it back to 20.
      if (mB < MIN_MB_POSSIBLE_REPORT)
      {
        mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_MINIMUM_CACHE_MB", new String[]{"MAXRAMUSAGE", String.valueOf(MIN_MB_POSSIBLE_REPORT)}, this));
        mB = MIN_MB_POSSIBLE_REPORT;
      }
      final int kB = convertMBToKB(mB);
      setting = (WebProjectSetting) settings.getItemByID(10);
      setting.setValue(String.valueOf(kB));
    }

    if (mPropertyCollection.containsKey(69))
    {
      setting = (WebProjectSetting) settings.getItemByID(11);
      setting.setValue(String.valueOf(mPropertyCollection.getInteger(69)));
    }

    if (mPropertyCollection.containsKey(408))
    {
      setting = (WebProjectSetting) settings.getItemByID(76);
      setting.setValue(String.valueOf(mPropertyCollection.getInteger(408)));
    }

    if (mPropertyCollection.containsKey(409))
    {
      setting = (WebProjectSetting) settings.getItemByID(75);
      setting.setValue(String.valueOf(mPropertyCollection.getInteger(409)));
    }

    if (mPropertyCollection.containsKey(320))
    {
      setting = (WebProjectSetting) settings.getItemByID(65);
      setting.setValue(String.valueOf(mPropertyCollection.getInteger(320)));
    }

    if (mPropertyCollection.containsKey(62))
    {
      boolean loadCaches = mPropertyCollection.getBoolean(62);
      setting = (WebProjectSetting) settings.getItemByID(59);
      // The boolean is stored as 1 or 0, and the listing shows true only for 1.
      setting.setValue(String.valueOf(loadCaches?1:0));
    }

    // Key 402 replaces setting 77 with a raw integer and takes precedence. Key 372 is read only
    // when 402 is absent.
    if (mPropertyCollection.containsKey(402))
    {
      final int enableRWDCache = mPropertyCollection.getInteger(402);
      setting = (WebProjectSetting) settings.getItemByID(77);
      setting.setValue(String.valueOf(enableRWDCache));
    }
    else if (mPropertyCollection.containsKey(372))
    {
      setting = (WebProjectSetting) settings.getItemByID(77);

      // Only the bits in 0x1F0 are cleared, so bits outside it survive. Each listed option is then
      // added unless all its bits are already set. For example, 0x031 starts at 0x001, and the
      // list [0x10, 0x20, 0x10] gives 0x011, then 0x031, and the repeated 0x10 adds nothing. A
      // null or empty list leaves setting 77 as it was.
      int startVal = (Integer.valueOf(setting.getValue()) & ~ALL_RWD_CACHE_OPTIONS);

      List listRWD = mPropertyCollection.getObjectsList(372);

      if (listRWD != null && listRWD.size() != 0)
      {
        int updatedVal = startVal;
        for (int i = 0; i < listRWD.size(); i++)
        {
          final int enableRWDCache = (Integer) listRWD.get(i);
          if ((updatedVal & enableRWDCache) != enableRWDCache)
            updatedVal += enableRWDCache;
        }

        setting.setValue(String.valueOf(updatedVal));
      }
    }

    if (mPropertyCollection.containsKey(406))
    {
      boolean tempFlag = mPropertyCollection.getBoolean(406);
      setting = (WebProjectSetting) settings.getItemByID(96);

      // the stored value is the inverse of the property
      setting.setValue(String.valueOf(tempFlag?0:1));
    }

    if (mPropertyCollection.containsKey(24))
    {
      boolean enablePromptedCaching = mPropertyCollection.getBoolean(24);
      setting = (WebProjectSetting) settings.getItemByID(41);
      int enableFlag2 = getIntValue(setting.getValue());
      if (enablePromptedCaching)
        enableFlag2 &= ~2;
      else
        enableFlag2 |= 2;
      setting.setValue(String.valueOf(enableFlag2));
    }

    if (mPropertyCollection.containsKey(23))
    {
      boolean enableNonPromptedCaching = mPropertyCollection.getBoolean(23);
      setting = (WebProjectSetting) settings.getItemByID(41);
      int enableFlag2 = getIntValue(setting.getValue());
      if (enableNonPromptedCaching)
        enableFlag2 &= ~4;
      else
        enableFlag2 |= 4;
      setting.setValue(String.valueOf(enableFlag2));
    }

    if (mPropertyCollection.containsKey(407))
    {
      boolean enableXMLCaching = mPropertyCollection.getBoolean(407);
      setting = (WebProjectSetting) settings.getItemByID(41);
      int enableFlag2 = getIntValue(setting.getValue());
      if (enableXMLCaching)
        enableFlag2 &= ~8;
      else
        enableFlag2 |= 8;
      setting.setValue(String.valueOf(enableFlag2));
    }

    // setting 44 holds "per" bits: 1 user, 2 DB login, 4 DB connection
    if (mPropertyCollection.containsKey(17))
    {
      boolean isUserCreateCaches = mPropertyCollection.getBoolean(17);
      setting = (WebProjectSetting) settings.getItemByID(44);

      // Setting 44 uses positive bits, the opposite sense of setting 41, so true sets the bit. For
      // example, 0 with key 17 true becomes 1.
      int enableFlag2 = getIntValue(setting.getValue());
      if (isUserCreateCaches)
        enableFlag2 |= 1;
      else
        enableFlag2 &= ~1;
      setting.setValue(String.valueOf(enableFlag2));
    }

    if (mPropertyCollection.containsKey(16))
    {
      boolean isDBLoginCreateCaches = mPropertyCollection.getBoolean(16);
      setting = (WebProjectSetting) settings.getItemByID(44);

      int enableFlag2 = getIntValue(setting.getValue());
      if (isDBLoginCreateCaches)
        enableFlag2 |= 2;
      else
        enableFlag2 &= ~2;
      setting.setValue(String.valueOf(enableFlag2));
    }

    if (mPropertyCollection.containsKey(15))
    {
      // Key 15 drives bit 4 of setting 44, the bit the listing reads as
      // CREATE_CACHES_PER_DBCONNECTION.
      boolean isDBLoginCreateCaches = mPropertyCollection.getBoolean(15);
      setting = (WebProjectSetting) settings.getItemByID(44);

      int enableFlag2 = getIntValue(setting.getValue());
      if (isDBLoginCreateCaches)
        enableFlag2 |= 4;
      else
        enableFlag2 &= ~4;
      setting.setValue(String.valueOf(enableFlag2));
    }

    // The collection may hold key 9 with a null value. The -1 stored in that case is negative, so
    // ReportCacheSpecificProperties shows it with the NEVER label.
    if (mPropertyCollection.containsKey(9))
    {
      setting = (WebProjectSetting) settings.getItemByID(40);
      Integer valueNo = (Integer) mPropertyCollection.get(9);
      if (valueNo != null)
        setting.setValue(String.valueOf(valueNo));
      else
        setting.setValue("-1");  // no expiration value given, store -1
    }
  }

  /**
   * Element caching keeps its server RAM limit in setting 17 and its per-DB flags in settings 62
   * and 61, all saved later with the server definition. The client RAM limit lives in a project
   * property set and is saved immediately.
   */
  private void setElementCachingData(WebProjectReference projRef) throws ExecutorException
  {
    WebProjectSettings settings = (WebProjectSettings) projRef.getProjectSettings();
    WebProjectSetting setting = null;

    if (mPropertyCollection.containsKey(75))
    {
      final int mB = mPropertyCollection.getInteger(75);
      int kB = convertMBToKB(mB);
      // A result of 0 or below is replaced by convertMBToKB(-1), which is -1024, after a warning.
      // So 0 MB and -1 MB both end up as -1024, while 5 MB is stored as 5120.
      if (kB <= 0)
      {
        mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_MINIMUM_CACHE_MB", new String[]{"MAXRAMUSAGE", String.valueOf(MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT)}, this));
        kB = convertMBToKB(MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT);
      }
      
      setting = (WebProjectSetting) settings.getItemByID(17);
      setting.setValue(String.valueOf(kB));
    }

    if (mPropertyCollection.containsKey(76))
    {
      final int mB = mPropertyCollection.getInteger(76);
      int kB = convertMBToKB(mB);
      if (kB <= 0)
      {
        mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_MINIMUM_CACHE_MB", new String[]{"MAXRAMUSAGECLIENT", String.valueOf(MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT)}, this));
        kB = convertMBToKB(MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT);
      }
      
      // The property is saved here, before alterObject saves the server definition, and a failure
      // here ends the command before that save.
      WebProperty property = getWebPropertyByFilter(projRef, PROJECT_PROPERTIES, ELEMENT_MAX_RAM_CLIENT);
      property.setValue(String.valueOf(kB));
      try
      {
        property.save();
      }
      catch (WebObjectsException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }
    }

    if (mPropertyCollection.containsKey(16))
    {
      final boolean createCachesPerDBLogin = mPropertyCollection.getBoolean(16);
      // Key 16 goes to setting 62 and key 15 to setting 61, each as 1 or 0.
      // ElementCacheSpecificProperties reads 62 as per DB login and 61 as per DB connection.
      setting = (WebProjectSetting) settings.getItemByID(62);
      setting.setValue(String.valueOf(createCachesPerDBLogin?1:0));
    }

    if (mPropertyCollection.containsKey(15))
    {
      final boolean createCachesPerDBLogin = mPropertyCollection.getBoolean(15);
      setting = (WebProjectSetting) settings.getItemByID(61);
      setting.setValue(String.valueOf(createCachesPerDBLogin?1:0));
    }
  }

  /**
   * Writes object caching's server RAM limit to setting 14 and its client RAM limit to the
   * ObjectCacheMaxRAM project property. Despite its name, enableFlag holds the KB value to store.
   */
  private void setObjectCachingData(WebProjectReference projRef) throws ExecutorException
  {
    int enableFlag;

    // Caching.ObjectCaching
    WebProjectSettings settings = (WebProjectSettings) projRef.getProjectSettings();
    WebProjectSetting setting = null;

    if (mPropertyCollection.containsKey(75))
    {
      final int mB = mPropertyCollection.getInteger(75);
      final int kB = convertMBToKB(mB);
      // kB is compared with -1, the MB minimum. -1 MB gives -1024, which is below -1 and not -1,
      // so the warning fires and -1024 is stored. 0 MB stores -1 after the NOT_0 warning, and 3 MB
      // stores 3072.
      if (kB < MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT && kB != -1)
      {
        mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_MINIMUM_CACHE_MB", new String[]{"MAXRAMUSAGE", String.valueOf(MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT)}, this));
        enableFlag = convertMBToKB(MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT);
      }
      else if (kB == 0)
      {
        mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_NOT_0_CACHE_MB", new String[]{"MAXRAMUSAGE"}, this));
        enableFlag = -1;
      }
      else 
        enableFlag = kB;
      
      setting = (WebProjectSetting) settings.getItemByID(14);
      setting.setValue(String.valueOf(enableFlag));
    }

    if (mPropertyCollection.containsKey(76))
    {
      final int mB = mPropertyCollection.getInteger(76);
      final int kB = convertMBToKB(mB);
      // Uses the same tests as the server value, but both fallback branches store -1 instead of
      // -1024. For example, -1 MB stores -1.
      if (kB < MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT && kB != -1)
      {
        mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_MINIMUM_CACHE_MB", new String[]{"MAXRAMUSAGECLIENT", String.valueOf(MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT)}, this));
        enableFlag = -1;
      }
      else if (kB == 0)
      {
        mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_NOT_0_CACHE_MB", new String[]{"MAXRAMUSAGECLIENT"}, this));
        enableFlag = -1;
      }      
      else 
        enableFlag = kB;
      
      WebProperty property = getWebPropertyByFilter(projRef, PROJECT_PROPERTIES, OBJECT_MAX_RAM_CLIENT);
      property.setValue(String.valueOf(enableFlag));
      try
      {
        property.save();
      }
      catch (WebObjectsException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }
    }
  }
  
  /**
   * Adds criteria for one cache or one report's caches. With a folder, the cache name is resolved
   * as a type 3 object in that folder. The criterion added is, by preference: the given cache IDs,
   * the found caches' IDs, the resolved report IDs, or the cache name.
   */
  private void addCriteriaOneCache(MonitorFilter filter, List<String> listProjectIDs) throws ExecutorException
  {
    List<String> listObjectIds = null;
    if (mElements.mFolderName != null)
    {
      if (mElements.mProjectName != null)
      {
        ProjectConnection connection = mIServerConnection.getProjectConnection(mElements.mProjectName);
        WebObjectInfo objectInfo = connection.retrieveObjectWithBasicInfo(mElements.mCacheName, mElements.mFolderName, 3);
        // With a single project, a report missing from the folder is an error right away. Across a
        // project list, missing projects are only reported.
        if (objectInfo == null)
          throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_REPORT_NOT_FOUND", new String[]{mElements.mCacheName, mElements.mFolderName}));
        listObjectIds = new ArrayList<String>();
        listObjectIds.add(objectInfo.getID());
      }
      else
      {

        String projectName = null;
        // mProjectsList has to be set here. deleteObject fills it when no project was named, and
        // invalidation always has a single project, so it never reaches this branch.
        for (int i = 0; i < mElements.mProjectsList.size(); i++)
        {
          ProjectConnection connection = null;
          connection = mIServerConnection.getProjectConnection(mElements.mProjectsList.get(i));
          projectName = mElements.mProjectsList.get(i);
            WebObjectInfo objectInfo = null;
          try
          {
            objectInfo = connection.retrieveObjectWithBasicInfo(mElements.mCacheName, mElements.mFolderName, 3);
          }
          catch (ExecutorException e)
          {
            mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_REPORT_NOT_FOUND2", new String[]{mElements.mCacheName, mElements.mFolderName, projectName}, this));
            mAtleastOneError = true;
            continue;
          }

          if (objectInfo == null)
          {
            mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_REPORT_NOT_FOUND2", new String[]{mElements.mCacheName, mElements.mFolderName, projectName}, this));
            mAtleastOneError = true;
            continue;
          }

          if (listObjectIds == null)
            listObjectIds = new ArrayList<String>();

          listObjectIds.add(objectInfo.getID());
        }
        // The command fails only when the report was found in none of the listed projects.
        if (listObjectIds == null)
          throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_NO_REPORT_FOUND_IN_ALL_PROJECTS", new String[]{mElements.mCacheName, mElements.mFolderName}));
      }
    }

    List<Cache> listCaches = null;
    if (mElements.mCheckExistance)
    {
      if (mElements.mCacheIdList != null)
      {
        // Each findCaches call throws when its ID is not found, so this loop checks every ID. The
        // returned list is not used for the filter, which takes the IDs directly below.
        for (String cacheID : mElements.mCacheIdList)
          listCaches = findCaches(cacheID, true, listProjectIDs);
      }
      else   // Look for the cache to be deleted, for the specified cache name at a specified project(s)
      {
        // Resolved report IDs are matched against each cache's source ID. Without them, caches are
        // matched by name.
        if (listObjectIds != null && listObjectIds.size() != 0)
          listCaches = findCaches(listObjectIds, listProjectIDs);
        else
          listCaches = findCaches(mElements.mCacheName, false, listProjectIDs);
      }
    }

    // IDs given by the user go into the filter as-is, even when the existence check ran.
    if (mElements.mCacheIdList != null)
    {
      for (String id : mElements.mCacheIdList)
        filter.add(1, 4, id);
    }
    else if (listCaches != null)
    {
      for (Cache cache : listCaches)
        filter.add(1, 4, cache.getID());
    }
    else
    {
      // filter by the resolved report IDs, or else by the report name.
      if (listObjectIds != null)
      {
        for (String id : listObjectIds)
          filter.add(3, 4, id);
      }
      else
        filter.add(5, 4, mElements.mCacheName);
    }
  }

  /**
   * Turns the configuration options stored by the validators into filter criteria. Each name or ID
   * is first resolved on the server, and a missing object throws before anything is submitted.
   * User and user group both add criteria under key 15. With no options set, nothing is added.
   */
  private void addCriteriaAllCaches(MonitorFilter filter) throws ExecutorException
  {
    // DB Configuration at project connection
    // WHTable
    if (mElements.mWHTable != null)
    {
      WebObjectInfo objectInfo = null;
      if (mElements.mProjectName != null)
      {  // try to resolve warehouse table at current project
        ProjectConnection connection = mIServerConnection.getProjectConnection(mElements.mProjectName);
        objectInfo = connection.retrieveObjectWithBasicInfo(mElements.mWHTable, 53);

        if (objectInfo == null)
          throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_CANNOT_FIND_WHTABLE", new String[]{mElements.mWHTable, mElements.mProjectName}));

        mElements.mWHTable = objectInfo.getName();
      }
      else
      {   // try to resolve warehouse table name at listed project one by one.
        // Across a project list, the table has to be found in every project. mWHTable is
        // overwritten with the resolved name on each pass, so later projects are searched with the
        // name found in the earlier ones.
        for (String projName : mElements.mProjectsList)
        {
          ProjectConnection connTemp = mIServerConnection.getProjectConnection(projName);
          objectInfo = connTemp.retrieveObjectWithBasicInfo(mElements.mWHTable, 53);

          if (objectInfo == null)
            throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_CANNOT_FIND_WHTABLE", new String[]{mElements.mWHTable, projName}));

          mElements.mWHTable = objectInfo.getName();
        }
      }

      // The criterion carries the resolved table name, not an ID.
      filter.add(4, 4, mElements.mWHTable);
    }

    if (mElements.mUserID != null)
    {
      WebUser userInfo = null;
      try
      {
        userInfo = (WebUser) mIServerConnection.getObjectSource().getObject(mElements.mUserID, 34, 8704, true);
      }
      catch (WebObjectsException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }

      if (userInfo == null)
        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mUserID);

      filter.add(15, 4, userInfo.getID());
    }
    else if (mElements.mUserName != null)
    {
      WebUser user = mIServerConnection.retrieveUserWithBasicInfo(mElements.mUserName);
      if (user == null)
        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mUserName);

      filter.add(15, 4, user.getID());
    }
    
    if (mElements.mUserGroupID != null)
    {
      WebUserGroup userGroupInfo = null;
      try
      {
        userGroupInfo = (WebUserGroup) mIServerConnection.getObjectSource().getObject(mElements.mUserGroupID, 34, 8705, true);
      }
      catch (WebObjectsException e)
      {
          // Unlike the user branch, a group lookup error becomes the USER_GROUP_ID_NOT_FOUND
          // message instead of wrapping the original exception.
          throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_GROUP_ID_NOT_FOUND", mElements.mUserGroupID);
      }
      if (userGroupInfo == null)
        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", mElements.mUserGroupID);

      filter.add(15, 4, userGroupInfo.getID());
    }
    else if (mElements.mUserGroupName != null)
    {
      WebUserGroup userGroup = (WebUserGroup) mIServerConnection.retrieveObjectWithBasicInfo(mElements.mUserGroupName, 8705);
      if (userGroup == null)
        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", mElements.mUserGroupName);

      filter.add(15, 4, userGroup.getID());
    }

    // DB configuration at Parent Connection

    if (mElements.mDBLoginID != null)
    {
      WebDBLogin dbLoginInfo = null;
      try
      {
        dbLoginInfo = (WebDBLogin) mIServerConnection.getObjectSource().getObject(mElements.mDBLoginID, 30, true);
      }
      catch (WebObjectsException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }

      if (dbLoginInfo == null)
        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBLOGIN_NOT_FOUND", mElements.mDBLoginID);

      filter.add(16, 4, dbLoginInfo.getID());
    }
    else if (mElements.mDBLoginName != null)
    {
      WebDBLogin dbLogin = (WebDBLogin) mIServerConnection.retrieveObjectWithBasicInfo(mElements.mDBLoginName, 30);
      if (dbLogin == null)
        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBLOGIN_NOT_FOUND", mElements.mDBLoginName);

      filter.add(16, 4, dbLogin.getID());
    }

    if (mElements.mDBConnID != null)
    {
      WebDBConnection dbConnInfo = null;
      try
      {
        dbConnInfo = (WebDBConnection) mIServerConnection.getObjectSource().getObject(mElements.mDBConnID, 31, true);
      }
      catch (WebObjectsException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }

      if (dbConnInfo == null)
        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBCONNECTION_NOT_FOUND", mElements.mDBConnID);

      filter.add(17, 4, dbConnInfo.getID());
    }
    else if (mElements.mDBConnName != null)
    {
      WebDBConnection dbConnection = (WebDBConnection) mIServerConnection.retrieveObjectWithBasicInfo(mElements.mDBConnName, 31);
      if (dbConnection == null)
        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBCONNECTION_NOT_FOUND", mElements.mDBConnName);

      filter.add(17, 4, dbConnection.getID());
    }

    // Locale
    if (mElements.mLocale != null)
    {
      // The display name is matched by obtainLocale and sent as its LCID in decimal text, because
      // the filter takes strings.
      Locale locale = obtainLocale(mElements.mLocale);

      filter.add(14, 4, "" + LocaleInfo.convertJavaLocaleToLCID(locale));
    }

    // Security Filters: one comma-separated list of filter IDs per project.
    if (mElements.mSecFilterID != null ||
        mElements.mSecFilterIDs != null ||
        mElements.mSecFilterName != null ||
        mElements.mSecFilterNames != null)
    {
      List<String> listAllSFID = getAllMDSecFilterIDs();
      // No security filter could be resolved in any project.
      if (listAllSFID.size() == 0)
        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_SEC_FILTER_LIST_NOT_FOUND");
      // Adds one criterion per project that resolved every requested filter, each holding a
      // comma-joined ID list.
      for (String id : listAllSFID)
        filter.add(18, 4, id);
    }
  }

  /**
   * Scans the server's available locales, populating each entry, and returns the first whose
   * display name equals the input exactly, with case counting. Entries with LCID 0 are skipped. A
   * null locale folder, or no match, ends in an ExecutorException.
   */
  private Locale obtainLocale(String displayName) throws ExecutorException
  {
    try
    {
      WebFolder localeFolder = mIServerConnection.getObjectSource().getAllAvailableLocales();
      if (localeFolder != null)
      {
        for (int i = 0; i < localeFolder.size(); i++)
        {
          WebLocaleObjectInfo webLocaleObjectInfo = (WebLocaleObjectInfo) localeFolder.get(i);
          // Flags are set before populate so that the LCID and display name read next are filled
          // in.
          webLocaleObjectInfo.setFlags(1);
          webLocaleObjectInfo.populate();
          if (webLocaleObjectInfo.getLCID() == 0)
            continue;
          if (webLocaleObjectInfo.getDisplayName().equals(displayName))
            return webLocaleObjectInfo.getLocale();
        }
      }
      else
      {
        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_NO_LANGUAGES_AVAILABLE");
      }
    }
    catch (WebObjectsException e)
    {
      throw new ExecutorException(new ErrorHandler(8, e));
    }

    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_SPECIFIED_LANG_NOT_FOUND");
  }

  /**
   * Resolves the security filter options into one entry per project. Each entry is the
   * comma-joined IDs of all requested filters found there; for example, IDs A and B both present
   * in project P give "A,B". A project missing any filter is reported and left out.
   */
  private List<String> getAllMDSecFilterIDs() throws ExecutorException
  {
    List<String> listObjectIds = new ArrayList<String>();

    // The single-value fields are folded into their list forms, so the loop below only has to
    // handle lists.
    if (mElements.mSecFilterID != null && mElements.mSecFilterIDs == null)
    {
      mElements.mSecFilterIDs = new ArrayList<String>();
      mElements.mSecFilterIDs.add(mElements.mSecFilterID);
    }
    else if (mElements.mSecFilterName != null && mElements.mSecFilterNames == null)
    {
      mElements.mSecFilterNames = new ArrayList<String[]>();
      mElements.mSecFilterNames.add(new String[]{mElements.mSecFilterName});
    }

    if (mElements.mSecFilterNames == null &&
        mElements.mSecFilterIDs == null)
      return listObjectIds;

    List<String> listProjectNames = null;

    // Project scope is the single project if set, else the listed projects, else the names from
    // getLoadedProjectNames.
    if (mElements.mProjectName != null)
    {
      listProjectNames = new ArrayList<String>();
      listProjectNames.add(mElements.mProjectName);
    }
    else if (mElements.mProjectsList != null)
    {
      listProjectNames = mElements.mProjectsList;
    }
    else
    {
    listProjectNames = mIServerConnection.getLoadedProjectNames();
    }
    for (String name : listProjectNames)
    {
      ProjectConnection connection = mIServerConnection.getProjectConnection(name);
      List<String> listObjectIDSTemp = new ArrayList<String>();
      if (mElements.mSecFilterIDs != null)
      {
        for (int i = 0; i < mElements.mSecFilterIDs.size(); i++)
        {
          final String idStr = mElements.mSecFilterIDs.get(i);
          WebMDSecurityFilter securityFilter = null;
          securityFilter = (WebMDSecurityFilter) connection.getObject(idStr, 58);

          if (securityFilter == null)
          {
            mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_SEC_FILTER_NOT_FOUND2", new String[]{idStr, name}, this));
            // break stops at the first missing filter. The size comparison after the loop then
            // skips this project.
            break;
          }

          try
          {
            if (securityFilter.isPopulated() == false)
            {
              securityFilter.setFlags(2);
              securityFilter.populate();
            }
          }
          catch (WebObjectsException e)
          {
            mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_SEC_FILTER_NOT_FOUND2", new String[]{idStr, name}, this));
            break;
          }
          listObjectIDSTemp.add(securityFilter.getID());
        }
        // skip the project unless every security filter was found in it
        if (listObjectIDSTemp.size() != mElements.mSecFilterIDs.size())
          continue;
      }
      else
      {
        for (int i = 0; i < mElements.mSecFilterNames.size(); i++)
        {
          final String[] names = mElements.mSecFilterNames.get(i);
          WebFolder folder = null;
          WebMDSecurityFilter securityFilterInfo = null;
          // A non-blank second element is read as a folder path. Otherwise a default folder
          // obtained by type is searched.
          if (names.length >= 2 && names[1] != null && !names[1].trim().equals(""))
            folder = connection.getFolder(names[1]);
          else
            folder = connection.getFolder(69, 268435458);
          if (folder == null)
          {
            mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_SEC_FILTER_NOT_FOUND2", new String[]{names[0], name}, this));
            break;
          }

          securityFilterInfo = (WebMDSecurityFilter) connection.retrieveObject(names[0], folder, 58, 2, 2);
          if (securityFilterInfo == null)
          {
            mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_SEC_FILTER_NOT_FOUND2", new String[]{names[0], name}, this));
            break;
          }

          listObjectIDSTemp.add(securityFilterInfo.getID());
        }

        // skip the project unless every security filter was found in it
        if (listObjectIDSTemp.size() != mElements.mSecFilterNames.size())
          continue;
      }

      // Joins the IDs with commas and trims the trailing one. Since the size check passed, the
      // entry holds at least one ID whenever a filter was requested.
      String strIDS = "";
      for (String idsTemp : listObjectIDSTemp)
        strIDS += idsTemp + ",";

      if (strIDS.endsWith(","))
        strIDS = strIDS.substring(0, strIDS.length() - 1);

      listObjectIds.add(strIDS);
    }

    return listObjectIds;
  }

  /**
   * Fills one row per matching cache, but only the columns prepared in result. A folder makes the
   * cache name resolve to a report ID first, and a missing report throws. Otherwise the cache ID,
   * or failing that the cache name, is matched by findCaches.
   */
  private void fillCachePropertiesOfReport(ResultSetBuilder result) throws ExecutorException
  {
    mCacheSource = (CacheSource) mIServerConnection.getObjectsFactory().getMonitorSource(4);
    // Level 4 is set here, and getCachesForProject sets it again on each block.
    mCacheSource.setLevel(4);

    String reportId = null;

    ProjectConnection connection = mIServerConnection.getProjectConnection(mElements.mProjectName);
    if (mElements.mFolderName != null)
    {
      final WebObjectInfo objectInfo = connection.retrieveObjectWithBasicInfo(mElements.mCacheName, mElements.mFolderName, 3);
      if (objectInfo == null)
        throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_REPORT_NOT_FOUND", new String[]{mElements.mCacheName, mElements.mFolderName}));

      reportId = objectInfo.getID();
    }

    List<String> listProjectIDs = new ArrayList<String>();
    listProjectIDs.add(getProjectDSSID(mElements.mProjectName));
    List<Cache> listCaches = null;
    if (reportId == null)  // no report id resolved from names, that means cache id / report name is specified
    {
      if (mElements.mCacheID != null)
        listCaches = findCaches(mElements.mCacheID, true, listProjectIDs);
      else
        listCaches = findCaches(mElements.mCacheName, false, listProjectIDs);
    }
    else
    {
      // The one-element list lets the list overload match by report ID. A set mCacheID would still
      // take precedence inside it.
      listCaches = findCaches(Arrays.asList(reportId), listProjectIDs);
    }

    for (Cache cache : listCaches)
    {
      Date lastLoadTime = null;
      String waitingList = null;
      ResultSetBuilder listAttributes = result.createNestResultSetBuilder();
      listAttributes = fillStatusResult(listAttributes, cache);
      // Waiting list and last load time exist only on detailed caches. For other caches those two
      // cells are set to null.
      if (cache.hasDetails())
      {
        CacheDetails cacheDetails = (CacheDetails) cache;
        lastLoadTime = cacheDetails.getLastLoadTime();
        waitingList = cacheDetails.getWaitingList();
      }


      // The folder is that of the report the cache belongs to, fetched by its source ID.
      final WebFolder folder = connection.getObject(cache.getCacheSourceID(), 3).getParent();

      String folderName = "";
      final String rootFolderName = "\\";
      try
      {
        WebFolder parent = folder;
        // Walks up to the root, prefixing each name. A report in B inside A under the root gives
        // "\A\B". One directly in the root gives the single backslash.
        while (parent != null && !parent.isRoot())
        {
          folderName = "\\" + parent.getName() + folderName;
          parent = parent.getParent();
        }
        if (folderName.trim().length() == 0)
          folderName = rootFolderName;
      }
      catch (WebObjectsException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }

      result.addRow();
      final int columnCount = result.getColumnCount();
      // Only the columns chosen for this listing are filled, and cells for other properties are
      // never set.
      for (int j = 0; j < columnCount; j++)
      {
        final DisplayPropertyEnum property = result.getFieldPropertyId(j);
        if (property == DisplayPropertyEnum.REPORT_CACHE)
          result.setValue(DisplayPropertyEnum.REPORT_CACHE, cache.getCacheSourceName());
        else if (property == DisplayPropertyEnum.ID)
          result.setValue(DisplayPropertyEnum.ID, cache.getID());
        else if (property == DisplayPropertyEnum.PROJECT)
          result.setValue(DisplayPropertyEnum.PROJECT, cache.getProjectName());
        else if (property == DisplayPropertyEnum.REPORT_ID)
          result.setValue(DisplayPropertyEnum.REPORT_ID, cache.getCacheSourceID());
        else if (property == DisplayPropertyEnum.FOLDER)
          result.setValue(DisplayPropertyEnum.FOLDER, folderName);
        else if (property == DisplayPropertyEnum.CACHE_FILE_SIZE)
          result.setValue(DisplayPropertyEnum.CACHE_FILE_SIZE, cache.size());
        else if (property == DisplayPropertyEnum.STATUS_LIST)
          result.setValue(DisplayPropertyEnum.STATUS_LIST, listAttributes);
        else if (property == DisplayPropertyEnum.TYPE)
          result.setValue(DisplayPropertyEnum.TYPE, getCacheTypeString(cache));
        else if (property == DisplayPropertyEnum.HIT_COUNT)
          result.setValue(DisplayPropertyEnum.HIT_COUNT, new Integer(cache.getHitCount()));
        else if (property == DisplayPropertyEnum.WAITING_LIST)
          result.setValue(DisplayPropertyEnum.WAITING_LIST, waitingList);
        else if (property == DisplayPropertyEnum.LAST_HIT_TIME)
          result.setValue(DisplayPropertyEnum.LAST_HIT_TIME, cache.getLastHitTime());
        else if (property == DisplayPropertyEnum.CREATION_TIME)
          result.setValue(DisplayPropertyEnum.CREATION_TIME, cache.getCreationTime());
        else if (property == DisplayPropertyEnum.EXPIRATION)
          result.setValue(DisplayPropertyEnum.EXPIRATION, cache.getExpirationTime());
        else if (property == DisplayPropertyEnum.LAST_UPDATED_TIME)
          result.setValue(DisplayPropertyEnum.LAST_UPDATED_TIME, cache.getLastUpdateTime());
        else if (property == DisplayPropertyEnum.LAST_LOAD_TIME)
          result.setValue(DisplayPropertyEnum.LAST_LOAD_TIME, lastLoadTime);
        else if (property == DisplayPropertyEnum.USER)
        {
          // A cache without a user leaves the USER cell unset.
          WebUser user = cache.getUser();
          if (user != null)
          result.setValue(DisplayPropertyEnum.USER, user.getLoginName());
        }
        else if (property == DisplayPropertyEnum.CACHE_PROMPT_ANSWER)
        {
          result.setValue(DisplayPropertyEnum.CACHE_PROMPT_ANSWER, cache.getPromptAnswers());
        }
        else if (property == DisplayPropertyEnum.DB_CONNECTION)
        {
          // Connection display names are joined with ", " and the trailing separator is removed.
          // For example, two connections X and Y give "X, Y", and no connections give an empty
          // string. DB logins and security filter keys below are joined the same way.
          Map<String, WebDBConnection> mapDBConnections = cache.getDBConnections();
          String dbConnection = "";
          if (mapDBConnections != null && mapDBConnections.size() != 0)
          {
            for (WebDBConnection conn : mapDBConnections.values())
              dbConnection += conn.getDisplayName() + ", ";

            if (dbConnection.endsWith(", "))
              dbConnection = dbConnection.substring(0, dbConnection.length() - 2);
          }

          result.setValue(DisplayPropertyEnum.DB_CONNECTION, dbConnection);
        }
        else if (property == DisplayPropertyEnum.DB_LOGIN)
        {
          Map<String, WebDBLogin> mapDBLogins = cache.getDBLogins();
          String dbLogins = "";
          if (mapDBLogins != null && mapDBLogins.size() != 0)
          {
            for (WebDBLogin login : mapDBLogins.values())
              dbLogins += login.getDisplayName() + ", ";

            if (dbLogins.endsWith(", "))
              dbLogins = dbLogins.substring(0, dbLogins.length() - 2);
          }

          result.setValue(DisplayPropertyEnum.DB_LOGIN, dbLogins);
        }
        else if (property == DisplayPropertyEnum.CACHE_FILE_NAME)
        {
          if (cache.hasDetails())
            result.setValue(DisplayPropertyEnum.CACHE_FILE_NAME, ((CacheDetails) cache).getFileName());
        }
        else if (property == DisplayPropertyEnum.SECURITY_FILTER_ID)
        {
          Map<String, String> mapSecFilters = cache.getSecurityFilters();
          String secFilters = "";
          if (mapSecFilters != null && mapSecFilters.size() != 0)
          {
            for (String key : mapSecFilters.keySet().toArray(new String[0]))
              secFilters += key + ", ";

            if (secFilters.endsWith(", "))
              secFilters = secFilters.substring(0, secFilters.length() - 2);
          }

          result.setValue(DisplayPropertyEnum.SECURITY_FILTER_ID, secFilters);
        }
        else if (property == DisplayPropertyEnum.LANGUAGE)
        {
          final Locale locale = cache.getLocale();
          // getDisplayLanguage with no argument names the language in the JVM's default locale.
          result.setValue(DisplayPropertyEnum.LANGUAGE, locale.getDisplayLanguage());
        }
      }
    }
  }

  /**
   * Adds a single STATUS column and one row per status bit that is set, in a fixed order starting
   * with 0x400. For example, status 0x11 yields the LOADED row and then the READY row. Bits 0x40
   * and 0x200 both add the DIRTY label. A status with none of these bits leaves a column with no
   * rows.
   */
  private ResultSetBuilder fillStatusResult(ResultSetBuilder result, Cache cache) throws ExecutorException
  {
    result.addColumn(DisplayPropertyEnum.STATUS);
    if ((cache.getStatus() & 0x400) == 0x400)
    {
      result.addRow();
      result.setValue(DisplayPropertyEnum.STATUS, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DELETED"));
    }

    if ((cache.getStatus() & 0x40) == 0x40)
    {
      result.addRow();
      result.setValue(DisplayPropertyEnum.STATUS, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DIRTY"));
    }

    if ((cache.getStatus() & 8) == 8)
    {
      result.addRow();
      result.setValue(DisplayPropertyEnum.STATUS, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_EXPIRED"));
    }

    if ((cache.getStatus() & 0x100) == 0x100)
    {
      result.addRow();
      result.setValue(DisplayPropertyEnum.STATUS, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_FILED"));
    }

    if ((cache.getStatus() & 4) == 4)
    {
      result.addRow();
      result.setValue(DisplayPropertyEnum.STATUS, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_INVALID"));
    }

    if ((cache.getStatus() & 0x10) == 0x10)
    {
      result.addRow();
      result.setValue(DisplayPropertyEnum.STATUS, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_LOADED"));
    }

    if ((cache.getStatus() & 2) == 2)
    {
      result.addRow();
      result.setValue(DisplayPropertyEnum.STATUS, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PROCESSING"));
    }

    if ((cache.getStatus() & 0x1000) == 0x1000)
    {
      result.addRow();
      result.setValue(DisplayPropertyEnum.STATUS, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PROCESS_PENDING"));
    }

    if ((cache.getStatus() & 1) == 1)
    {
      result.addRow();
      result.setValue(DisplayPropertyEnum.STATUS, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_READY"));
    }

    if ((cache.getStatus() & 0x20) == 0x20)
    {
      result.addRow();
      result.setValue(DisplayPropertyEnum.STATUS, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_UPDATED"));
    }

    if ((cache.getStatus() & 0x200) == 0x200)
    {
      result.addRow();
      result.setValue(DisplayPropertyEnum.STATUS, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DIRTY"));
    }

    if ((cache.getStatus() & 0x2000) == 0x2000)
    {
      result.addRow();
      result.setValue(DisplayPropertyEnum.STATUS, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_UPDATING"));
    }

    if ((cache.getStatus() & 0x80) == 0x80)
    {
      result.addRow();
      result.setValue(DisplayPropertyEnum.STATUS, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WAIT_TO_REMOVE"));
    }
    
    if ((cache.getStatus() & 0x800) == 0x800)
    {
      result.addRow();
      result.setValue(DisplayPropertyEnum.STATUS, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_XML_CACHE_DIRTY"));
    }

    return result;
  }
  
  /**
   * Finds a property of the project: the property set named {@code filter}
   * is loaded and the property {@code name} is taken from it.
   * @param ref
   * @param filter
   * @param name
   * @return the property
   */
  private WebProperty getWebPropertyByFilter(WebProjectReference ref, String filter, String name) throws ExecutorException
  {
    WebProperty property = null;
    try
    {
      WebObjectInfo objectInfo = ref.getProjectInfo();
      // Adds the set name to the project info's property set filter, then reads the sets and finds
      // the set and then the property by name. Both client RAM values, element and object, are
      // read and written through this lookup.
      objectInfo.getPropertySetFilter().add(filter);
      property = objectInfo.getPropertySets().findItemByName(filter).findItemByName(name);
    }
    catch (WebObjectsException e)
    {
      throw new ExecutorException(new ErrorHandler(8, e));
    }
    return property;
  }
  
  // Report Cache Specific Properties
  private class ReportCacheSpecificProperties implements CacheSpecificProperties
  {
    /**
     * Settings are taken once from the reference when the helper is made. fillSpecificProperties
     * returns true for each property it handles and false for any other.
     */
    private WebProjectSettings mSettings = null;

    public ReportCacheSpecificProperties(WebProjectReference projRef)
    {
      mSettings = projRef.getProjectSettings();
    }

    @Override
    public boolean fillSpecificProperties(DisplayPropertyEnum propertyEnum, WebObjectInfo objectInfo, ResultSetBuilder currentRow) throws ExecutorException
    {
      WebProjectSetting settings = null;
      
      if (propertyEnum == DisplayPropertyEnum.ENABLED)
      {
        // ENABLED, prompted, non-prompted and XML caching read the disabled bits of setting 41 and
        // invert them. For example, 41 = 2 shows ENABLED true and prompted caching false.
        settings = mSettings.getItemByID(41);
        int tempFlag = getIntValue(settings.getValue());
        if ((tempFlag & 1) == 1)
          currentRow.setValue(propertyEnum, false);
        else
          currentRow.setValue(propertyEnum, true);

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.FOLDER)
      {
        settings = mSettings.getItemByID(38);
        currentRow.setValue(propertyEnum, settings.getValue());

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.MAX_RAM_USAGE)
      {
        settings = mSettings.getItemByID(10);
        // Setting 10 holds KB, so 20480 shows as 20.
        int kB = Integer.parseInt(settings.getValue());
        int mB = convertKBToMB(kB);
        currentRow.setValue(propertyEnum, mB);

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.MAX_NUMBER_OF_CACHES)
      {
        settings = mSettings.getItemByID(11);
        currentRow.setValue(propertyEnum, Integer.parseInt(settings.getValue()));

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.FORMATTED_DOC_MAX_RAM_CACHE)
      {
        settings = mSettings.getItemByID(76);
        currentRow.setValue(propertyEnum, Integer.parseInt(settings.getValue()));

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.FORMATTED_DOC_MAX_NO_CACHE)
      {
        settings = mSettings.getItemByID(75);
        currentRow.setValue(propertyEnum, Integer.parseInt(settings.getValue()));

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.RAM_SWAP_MULTIPLIER)
      {
        settings = mSettings.getItemByID(65);
        currentRow.setValue(propertyEnum, Integer.parseInt(settings.getValue()));

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.LOAD_ON_STARTUP)
      {
        settings = mSettings.getItemByID(59);
        currentRow.setValue(propertyEnum, (getIntValue(settings.getValue()) == 1));

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.ENABLE_RWD_CACHE)
      {
        settings = mSettings.getItemByID(77);
        int rwdCacheType = Integer.valueOf(settings.getValue());

        // Bits outside 0x1F0 are dropped. A value of 0 shows the false label and the full mask
        // shows the all label. Otherwise the labels for bits 0x10, 0x20, 0x40 and 0x100 are joined
        // with ", ", so 0x30 gives the XML and PDF labels. Bit 0x80 has no label, so 0x80 alone
        // shows an empty string.
        rwdCacheType = rwdCacheType & (ALL_RWD_CACHE_OPTIONS);        
        String rwdCacheFormats = "";
        if  (rwdCacheType == 0)
            rwdCacheFormats = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_FALSE_VALUE");
        else if (rwdCacheType == ALL_RWD_CACHE_OPTIONS)
            rwdCacheFormats = LocalizedStrings.getString("IDS_CMDMGR_ALL");
        else
        {
            if ((rwdCacheType & 0x10) == 0x10)
              rwdCacheFormats += LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_XML") + ", ";

            if ((rwdCacheType & 0x20) == 0x20)
              rwdCacheFormats += LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_PDF") + ", ";

            if ((rwdCacheType & 0x40) == 0x40)
              rwdCacheFormats += LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_EXCEL") + ", ";

            if ((rwdCacheType & 0x100) == 0x100)
              rwdCacheFormats += LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_HTML") + ", ";

            if (rwdCacheFormats.trim().endsWith(","))
              rwdCacheFormats = rwdCacheFormats.substring(0, rwdCacheFormats.length() - 2);
        }
        currentRow.setValue(DisplayPropertyEnum.ENABLE_RWD_CACHE, rwdCacheFormats);

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.ENABLE_PROMPTED_CACHING)
      {
        settings = mSettings.getItemByID(41);
        int tempFlag = getIntValue(settings.getValue());
        if ((tempFlag & 2) == 2)
          currentRow.setValue(propertyEnum, false);
        else
          currentRow.setValue(propertyEnum, true);

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.RECORD_PROMPT_ANSWERS)
      {
        settings = mSettings.getItemByID(96);
        int tempFlag = getIntValue(settings.getValue());
        // Setting 96 is stored inverted by setReportCachingData, so any positive value shows
        // false.
        if (tempFlag > 0)
          currentRow.setValue(propertyEnum, false);
        else
          currentRow.setValue(propertyEnum, true);

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.ENABLE_NON_PROMPTED_CACHING)
      {
        settings = mSettings.getItemByID(41);
        int tempFlag = getIntValue(settings.getValue());
        if ((tempFlag & 4) == 4)
          currentRow.setValue(propertyEnum, false);
        else
          currentRow.setValue(propertyEnum, true);

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.ENABLE_XML_CACHING)
      {
        settings = mSettings.getItemByID(41);
        int tempFlag = getIntValue(settings.getValue());
        if ((tempFlag & 8) == 8)
          currentRow.setValue(propertyEnum, false);
        else
          currentRow.setValue(propertyEnum, true);

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.CREATE_CACHES_PER_USER)
      {
        settings = mSettings.getItemByID(44);
        int tempFlag = getIntValue(settings.getValue());
        // Setting 44 bits are read in the positive sense. For example, 44 = 6 shows per user
        // false, and per DB login and per DB connection true.
        if ((tempFlag & 1) == 1)
          currentRow.setValue(propertyEnum, true);
        else
          currentRow.setValue(propertyEnum, false);

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.CREATE_CACHES_PER_DBCONNECTION)
      {
        settings = mSettings.getItemByID(44);
        int tempFlag = getIntValue(settings.getValue());
        if ((tempFlag & 4) == 4)
          currentRow.setValue(propertyEnum, true);
        else
          currentRow.setValue(propertyEnum, false);

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.CREATE_CACHES_PER_DBLOGIN)
      {
        settings = mSettings.getItemByID(44);
        int tempFlag = getIntValue(settings.getValue());
        if ((tempFlag & 2) == 2)
          currentRow.setValue(propertyEnum, true);
        else
          currentRow.setValue(propertyEnum, false);

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.CACHE_EXPIRATION)
      {
        settings = mSettings.getItemByID(40);
        int tempValue = Integer.parseInt(settings.getValue());
        // Negative values, such as the -1 stored when no expiration was given, show the NEVER
        // label. Otherwise the number is followed by a space and the hour label, as in "24" plus
        // that label.
        if (tempValue < 0)
          currentRow.setValue(propertyEnum, LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_NEVER"));
        else
          currentRow.setValue(propertyEnum, tempValue + " " + LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_SCHEDULE_FREQUENCY_HOUR"));

        return true;
      }
      
      return false;
    }
  }

  /**
   * Supplies the two object caching values: server RAM from setting 14 and client RAM from the
   * ObjectCacheMaxRAM project property. Both are stored in KB and shown in MB by truncating
   * division, so -1 KB shows as 0 and -1024 shows as -1. It returns false for any other property.
   */
  private class ObjectCacheSpecificProperties implements CacheSpecificProperties
  {
    WebProjectSettings mSettings = null;
    WebProjectReference mProjRef = null;

    ObjectCacheSpecificProperties(WebProjectReference projRef)
    {
      mSettings = projRef.getProjectSettings();
      mProjRef = projRef;
    }

    @Override
    public boolean fillSpecificProperties(DisplayPropertyEnum propertyEnum, WebObjectInfo objectInfo, ResultSetBuilder currentRow) throws ExecutorException
    {
      WebProjectSetting settings = null;

      if (propertyEnum == DisplayPropertyEnum.MAX_RAM_USAGE)
      {
        settings = mSettings.getItemByID(14);
        int kB = Integer.parseInt(settings.getValue());
        int mB = convertKBToMB(kB);
        currentRow.setValue(propertyEnum, mB);

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.MAX_RAM_USAGE_CLIENT)
      {
        WebProperty property = getWebPropertyByFilter(mProjRef, PROJECT_PROPERTIES, OBJECT_MAX_RAM_CLIENT);
        final int kB = getIntValue(property.getValue());
        final int mB = convertKBToMB(kB);
        currentRow.setValue(propertyEnum, mB);
        
        return true;
      }
      
      return false;
    }
  }

  /**
   * Supplies the element caching values: server RAM from setting 17 and client RAM from the
   * ElementCacheMaxRAM property, both converted from KB to MB. The per-DB-connection and
   * per-DB-login flags are true only when settings 61 and 62 equal 1.
   */
  private class ElementCacheSpecificProperties implements CacheSpecificProperties
  {
    WebProjectSettings mSettings = null;
    WebProjectReference mProjRef = null;

    ElementCacheSpecificProperties(WebProjectReference projRef)
    {
      mSettings = projRef.getProjectSettings();
      mProjRef = projRef;
    }

    @Override
    public boolean fillSpecificProperties(DisplayPropertyEnum propertyEnum, WebObjectInfo objectInfo, ResultSetBuilder currentRow) throws ExecutorException
    {
      WebProjectSetting settings = null;

      if (propertyEnum == DisplayPropertyEnum.MAX_RAM_USAGE)
      {
        settings = mSettings.getItemByID(17);
        final int kB = getIntValue(settings.getValue());
        final int mB = convertKBToMB(kB);

        currentRow.setValue(propertyEnum, mB);

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.MAX_RAM_USAGE_CLIENT)
      {
        WebProperty property = getWebPropertyByFilter(mProjRef, PROJECT_PROPERTIES, ELEMENT_MAX_RAM_CLIENT);
        final int kB = getIntValue(property.getValue());
        final int mB = convertKBToMB(kB);

        currentRow.setValue(propertyEnum, mB);

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.CREATE_CACHES_PER_DBCONNECTION)
      {
        settings = mSettings.getItemByID(61);
        currentRow.setValue(propertyEnum, (getIntValue(settings.getValue()) == 1));

        return true;
      }
      else if (propertyEnum == DisplayPropertyEnum.CREATE_CACHES_PER_DBLOGIN)
      {
        settings = mSettings.getItemByID(62);
        currentRow.setValue(propertyEnum, (getIntValue(settings.getValue()) == 1));

        return true;
      }

      return false;
    }
  }
  
  /**
   * Local name for the filler's SpecificProperties contract, implemented by the three helper
   * classes. It adds no methods.
   */
  private interface CacheSpecificProperties extends IServerResultSetFiller.SpecificProperties
  {

  }
}
