/*
 * Runs the caching commands ALTER ... CACHING, PURGE ... CACHING and LIST PROPERTIES FOR ...
 * CACHING against a 3-tier server connection, and each command has a validate method that checks
 * the parsed property collection. The caching kind stored under property 34 steers every path: 1
 * means all, 2 report, 3 object and 4 element. Alter looks up the project's reference in the
 * active server definition, edits its project settings in memory (several of them bit-flag
 * integers kept as strings) and then saves the server definition. Purge gets a cache monitor
 * source and purges one or all kinds, optionally limited to one project. List fills result sets
 * through IServerResultSetFiller, using inner classes that turn the stored settings back into
 * display values such as megabytes, booleans and localized text.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectSource;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProjectReference;
import com.ralrerix.web.objects.WebProjectSetting;
import com.ralrerix.web.objects.WebProjectSettings;
import com.ralrerix.web.objects.WebProperty;
import com.ralrerix.web.objects.WebServerDef;
import com.ralrerix.web.objects.admin.WebObjectsAdminException;
import com.ralrerix.web.objects.admin.monitors.CacheSource;

import java.util.List;

/**
 * Serves as the action target for the list, purge and alter command patterns. Fields such as
 * mPropertyCollection, mOutputProcessor, mLogger and mEnvironmentManager are inherited rather than
 * declared here.
 */
public class CachingManager
  extends WebManagerBase
  implements ListPropertiesCommand.ListPropertiesAction, DeleteAllCommand.DeleteAllAction, AlterCommand.AlterAction
{
  /**
   * Floor of -1 MB, used as the lower bound for FORMATTEDDOCMAXRAMCACHE and as the clamp floor in
   * the one-argument convertKBToMB.
   */
  private static final int MIN_MB_POSSIBLE = -1;
  /**
   * Ceiling used only by the one-argument convertKBToMB, which report MAXRAMUSAGE values are
   * displayed through.
   */
  private static final int MAX_MB_POSSIBLE = 65536;
  /**
   * Report MAXRAMUSAGE is validated against 20..65536, and setReportCachingData also raises
   * anything below 20 up to 20.
   */
  private static final int MIN_MB_POSSIBLE_REPORT = 20;
  private static final int MAX_MB_POSSIBLE_REPORT = 65536;
  /**
   * Element and object RAM limits, both server and client, accept -1..999999 MB. The same bounds
   * clamp the values shown by LIST.
   */
  private static final int MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT = -1;
  private static final int MAX_MB_POSSIBLE_ELEMENT_AND_OBJECT = 999999;
  /**
   * The client-side RAM limits live as named properties in this property group, not as numbered
   * project settings, so they are read and saved through getWebPropertyByFilter.
   */
  private static final String PROJECT_PROPERTIES = "ProjectProperties";
  private static final String ELEMENT_MAX_RAM_CLIENT = "ElementCacheMaxRAM";
  private static final String OBJECT_MAX_RAM_CLIENT = "ObjectCacheMaxRAM";
  /**
   * 496 is 0x1F0, the mask of bits 0x10 through 0x100 in setting 77 that hold the document output
   * cache options.
   */
  private static final int ALL_RWD_CACHE_OPTIONS = 496;
  /**
   * Taken once from the environment manager in the constructor, and used by every command for
   * connecting, project lookup and saving.
   */
  private IServerConnection mIServerConnection;
  /**
   * Assigned only in deleteAllObject and read by purgeCache, so purgeCache depends on that
   * assignment having run first.
   */
  private CacheSource mCacheSource;
  
  public CachingManager(EnvironmentManager em)
    throws ExecutorException
  {
    super(em);
    this.mIServerConnection = em.getIServerConnection();
  }
  
  /**
   * Applies ALTER caching for one project. It resolves the project's reference in the active
   * server definition, dispatches on the kind to the report, object or element setter, saves the
   * server definition and reports success. WebObjectsException from the lookups or the save is
   * wrapped as an ExecutorException with error code 8.
   */
  @CommandDocumentation(description="This command can be used only in 3-tier Project Source Names. It only purges caches in the local node in the clustering environment. ", syntax={"ALTER ELEMENT CACHING IN [PROJECT] \"<project_name>\" [MAXRAMUSAGE <number_of_MB>] [MAXRAMUSAGECLIENT <number_of_MB>] [CREATECACHESPERDBLOGIN (TRUE | FALSE)] [CREATECACHESPERDBCONN (TRUE | FALSE)];", "ALTER OBJECT CACHING IN [PROJECT] \"<project_name>\" [MAXRAMUSAGE <number_of_MB>] [MAXRAMUSAGECLIENT <number_of_MB>];", "ALTER REPORT CACHING IN [PROJECT] \"<project_name>\" [(ENABLED | DISABLED)] [CACHEFILEDIR \"<cache_file_directory>\"] [MAXRAMUSAGE <number_of_MB>] [MAXNOCACHES <number_of_Caches>] [RAMSWAPMULTIPLIER <number_of_Multipliers>] [LOADCACHESONSTARTUP (TRUE | FALSE)] [ENABLEDOCUMENTCACHE (FALSE |ALL |(PDF |HTML|EXCEL|XML) [,(PDF |HTML|EXCEL|XML) ...])] [ENABLEPROMPTEDCACHING (TRUE | FALSE)] [ENABLENONPROMPTEDCACHING (TRUE | FALSE)] [CREATECACHESPERUSER (TRUE | FALSE)] [CREATECACHESPERDBLOGIN (TRUE | FALSE)] [CREATECACHESPERDBCONN (TRUE | FALSE)] [CACHEEXP (NEVER | [IN] <number_of_hours> HOURS)]  [RECORDPROMPTANSWERS (FALSE|TRUE)] [ENABLEXMLCACHING (TRUE|FALSE)] [FORMATTEDDOCMAXRAMCACHE <number_of_MB>] [FORMATTEDDOCMAXNOCACHE <no_caches>];"}, samples={"ALTER ELEMENT CACHING IN PROJECT \"RalreRix Tutorial\" MAXRAMUSAGE 10240 MAXRAMUSAGECLIENT 512;", "LIST PROJECTS;", "ALTER OBJECT CACHING IN PROJECT \"RalreRix Tutorial\" MAXRAMUSAGE 10240 MAXRAMUSAGECLIENT 10240;", "ALTER REPORT CACHING IN PROJECT \"RalreRix Tutorial\" ENABLED CACHEFILEDIR \".\\Caches\\CACHEHOST01\"MAXRAMUSAGE 10240 CREATECACHESPERUSER FALSE CACHEEXP IN 24 HOURS MAXNOCACHES 10000;"})
  public void alterObject()
    throws ExecutorException
  {
    // Computed before any work, so that the success message can name the command in lower case,
    // for example "report caching".
    String commandType = getAlterCommandType();
    this.mLogger.logMessage(22, "Enter alterCache(...)");
    ensureConnection(this.mIServerConnection);
    String projectName = this.mPropertyCollection.getTrimmedString(35);
    
    WebObjectSource os = this.mIServerConnection.getProjectConnection(projectName).getObjectsFactory().getObjectSource();
    try
    {
      WebServerDef serverDef = os.getActiveServerDef();
      // The project's DSS ID is resolved without opening a project connection, and it is used to
      // pick the project's entry from the server definition's project references.
      String projectDSSID = getProjDSSIDWithoutProjConn(this.mIServerConnection, projectName);
      WebProjectReference ref = serverDef.getProjectReferences().itemByID(projectDSSID);
      // Kinds 2, 3 and 4 select the report, object and element setter. Each setter only changes
      // ref's settings in memory, apart from the client RAM properties, which those setters save
      // on their own.
      switch (this.mPropertyCollection.getInteger(34))
      {
      case 2: 
        setReportCachingData(ref);
        break;
      case 3: 
        setObjectCachingData(ref);
        break;
      case 4: 
        setElementCachingData(ref);
      }
      // The project settings changes reach the server only through this single save of the whole
      // server definition. A failure here therefore discards them, while any client RAM property
      // already saved stays saved.
      this.mIServerConnection.saveObject(serverDef);
      
      Message msg = new Message(3, "IDS_CMDMGR_BACKEND_CACHING_HAS_BEEN_MODIFIED_SUCCESSFULLY", new String[] { commandType.toLowerCase(), projectName }, this);
      this.mOutputProcessor.processMessage(msg);
    }
    catch (WebObjectsException ex)
    {
      throw new ExecutorException(new ErrorHandler(8, ex));
    }
  }
  
  /**
   * Checks ALTER input before it runs: the project name is required, numeric options must fall in
   * their ranges, and option combinations that contradict report caching being disabled, or
   * prompted caching being off, are rejected with error code 6.
   */
  public ErrorHandler validateAlterObject()
    throws ExecutorException
  {
    // A missing project name fails with the command text in the message, for example "ALTER
    // ELEMENT CACHING".
    String projectName = (String)retrieveMandatoryObjectParameter(35, "ALTER " + getAlterCommandType());
    checkNonNullEmpty(projectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
    // MAXRAMUSAGE limits depend on the kind. For example, 10 is rejected for report caching
    // because the minimum is 20, while -1 is accepted for element or object caching.
    if (this.mPropertyCollection.containsKey(75))
    {
      int upperLimit = 0;
      int minLimit = 0;
      switch (this.mPropertyCollection.getInteger(34))
      {
      case 2: 
        upperLimit = MAX_MB_POSSIBLE_REPORT;
        minLimit = MIN_MB_POSSIBLE_REPORT;
        break;
      case 4: 
      case 3: 
        upperLimit = MAX_MB_POSSIBLE_ELEMENT_AND_OBJECT;
        minLimit = MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT;
      }
      int maxRamUsage = ((Integer)this.mPropertyCollection.get(75)).intValue();
      checkRange(maxRamUsage, minLimit, upperLimit, "MAXRAMUSAGE");
    }
    // MAXRAMUSAGECLIENT uses the element and object range whatever the kind, -1..999999.
    if (this.mPropertyCollection.containsKey(76)) {
      checkRange(((Integer)this.mPropertyCollection.get(76)).intValue(), 
        MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT, MAX_MB_POSSIBLE_ELEMENT_AND_OBJECT, "MAXRAMUSAGECLIENT");
    }
    // The cache folder, when given, must not be empty after trimming.
    if (this.mPropertyCollection.containsKey(10))
    {
      String reportOutputDocumentCacheFolder = this.mPropertyCollection.getTrimmedString(10);
      checkNonNullEmpty(reportOutputDocumentCacheFolder, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
    }
    // MAXNOCACHES must lie in -1..1000000, checked as two separate bounds.
    if (this.mPropertyCollection.containsKey(69))
    {
      int maxNumberOfCaches = ((Integer)this.mPropertyCollection.get(69)).intValue();
      checkMin(maxNumberOfCaches, -1, "MAXNOCACHES");
      checkMax(maxNumberOfCaches, 1000000, "MAXNOCACHES");
    }
    // A null CACHEEXP value is allowed; setReportCachingData stores it as -1, which LIST shows as
    // never. Otherwise the hours must be 1..999999.
    if (this.mPropertyCollection.containsKey(9))
    {
      Object o = this.mPropertyCollection.get(9);
      if (o != null) {
        checkRange(((Integer)o).intValue(), 1, 999999, "CACHEEXP");
      }
    }
    // The formatted document RAM limit reuses the report RAM ceiling of 65536 with a floor of -1.
    if (this.mPropertyCollection.containsKey(408)) {
      checkRange(((Integer)this.mPropertyCollection.get(408)).intValue(), 
        MIN_MB_POSSIBLE, MAX_MB_POSSIBLE_REPORT, "FORMATTEDDOCMAXRAMCACHE");
    }
    if (this.mPropertyCollection.containsKey(409)) {
      checkRange(((Integer)this.mPropertyCollection.get(409)).intValue(), 
        -1, 1000000, "FORMATTEDDOCMAXNOCACHE");
    }
    if (this.mPropertyCollection.containsKey(320)) {
      checkRange(((Integer)this.mPropertyCollection.get(320)).intValue(), 
        1, 99, "RAMSWAPMULTIPLIER");
    }
    // For REPORT with DISABLED given, any option that would turn on a report caching feature
    // conflicts. Such options are nonzero document cache options, an explicit document cache list,
    // recording prompt answers, or enabling prompted, non-prompted or XML caching. Example:
    // DISABLED together with ENABLEPROMPTEDCACHING TRUE fails here.
    if ((this.mPropertyCollection.getInteger(34) == 2) && 
      (this.mPropertyCollection.containsKey(26)) && (!this.mPropertyCollection.getBoolean(26)) && ((
      ((this.mPropertyCollection.containsKey(402)) && (this.mPropertyCollection.getInteger(402) != 0)) || 
      (this.mPropertyCollection.containsKey(372)) || ((this.mPropertyCollection
      .containsKey(406)) && (this.mPropertyCollection.getBoolean(406))) || ((this.mPropertyCollection
      .containsKey(24)) && (this.mPropertyCollection.getBoolean(24))) || ((this.mPropertyCollection
      .containsKey(23)) && (this.mPropertyCollection.getBoolean(23))) || ((this.mPropertyCollection
      .containsKey(407)) && (this.mPropertyCollection.getBoolean(407))))))
    {
      String errorMsg = "IDS_CMDMGR_MAEXEC_ENABLE_REPORT_CACHING_CONFLICT";
      throw new ExecutorException(6, errorMsg);
    }
    // Recording prompt answers requires prompted caching, so ENABLEPROMPTEDCACHING FALSE with
    // RECORDPROMPTANSWERS TRUE is rejected.
    if ((this.mPropertyCollection.containsKey(24)) && 
      (!this.mPropertyCollection.getBoolean(24)) && (this.mPropertyCollection
      .containsKey(406)) && (this.mPropertyCollection.getBoolean(406)))
    {
      String errorMsg = "IDS_CMDMGR_MAEXEC_ENABLE_PROMPT_ANSWERS_CONFLICT";
      throw new ExecutorException(6, errorMsg);
    }
    return ErrorHandler.SUCCESS;
  }
  
  /**
   * Purges caches of the chosen kind, either for one project or, with no project name, for all
   * projects. Per-kind success messages are written as each purge completes.
   */
  @CommandDocumentation(description="This command can be used only in 3-tier Project Source Names. It only purges caches in the local node in the clustering environment. ", syntax={"PURGE [(ALL | OBJECT | ELEMENT | REPORT)] CACHING IN ( [ALL] PROJECTS | [PROJECT] \\\\\"<project_name>\\\\\");"}, samples={"PURGE ELEMENT CACHING IN PROJECT \"RalreRix Tutorial\";", "PURGE ALL CACHING IN ALL PROJECTS;"})
  public void deleteAllObject()
    throws ExecutorException
  {
    this.mLogger.logMessage(22, "Enter purgeCaches(...)");
    ensureConnection(this.mIServerConnection);
    
    String projectName = this.mPropertyCollection.getTrimmedString(35);
    // The cache monitor source must be fetched here, before doPurgeCaches, because purgeCache
    // reads it from the field.
    this.mCacheSource = ((CacheSource)this.mIServerConnection.getObjectsFactory().getMonitorSource(4));
    
    // Maps the command kind to the purge selector: 1 (all) to 0, 2 (report) to 1, 3 (object) to 2
    // and 4 (element) to 4. Apart from 0, these equal the cache kind codes that doPurgeCaches
    // passes on.
    int purgeType = 0;
    switch (this.mPropertyCollection.getInteger(34))
    {
    case 1: 
      purgeType = 0;
      break;
    case 2: 
      purgeType = 1;
      break;
    case 3: 
      purgeType = 2;
      break;
    case 4: 
      purgeType = 4;
      break;
    // Any other kind value is treated as impossible input from the parser.
    default: 
      throw new AssertionError();
    }
    // With no project name, every project is purged and an extra overall message follows the
    // per-kind ones.
    if (projectName == null)
    {
      doPurgeCaches(null, purgeType);
      Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_CACHES_HAVE_BEEN_PURGED", null, this);
      this.mOutputProcessor.processMessage(msg);
    }
    else
    {
      String projectDssId = getProjDSSIDWithoutProjConn(this.mIServerConnection, projectName);
      doPurgeCaches(projectDssId, purgeType);
    }
  }
  
  /**
   * The project name is optional for PURGE, but when its key is present it must not be empty after
   * trimming.
   */
  public ErrorHandler validateDeleteAllObject()
    throws ExecutorException
  {
    if (this.mPropertyCollection.containsKey(35))
    {
      String projectName = this.mPropertyCollection.getTrimmedString(35);
      checkNonNullEmpty(projectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
    }
    return ErrorHandler.SUCCESS;
  }
  
  /**
   * Lists caching properties for a project. With kind 1 it builds one row with three columns, each
   * holding a nested result set; with a single kind, that kind's properties fill the top-level
   * builder directly. Values are read from the project reference's settings by the inner
   * CacheSpecificProperties classes.
   */
  @CommandDocumentation(syntax={"LIST [ALL] PROPERTIES FOR [(REPORT | OBJECT | ELEMENT)] CACHING IN [PROJECT] \"<project_name>\";"}, samples={"LIST ALL PROPERTIES FOR REPORT CACHING IN PROJECT \"RalreRix Tutorial\";", "LIST ALL PROPERTIES FOR CACHING IN PROJECT \"RalreRix Tutorial\";"})
  @ResultSet(names={"Report Caching", "Element Caching", "Object Caching"}, types={ResultSet.Type.RESULTSET, ResultSet.Type.RESULTSET, ResultSet.Type.RESULTSET})
  @EmbeddedResultSets(names={"Report Caching", "Element Caching", "Object Caching"}, resultSets={@ResultSet(names={"Enabled ", "Folder ", "Max RAM Usage ", "Max Number of Caches", "Formatted documents maximum RAM usage", "Formatted documents maximum number of caches", "Ram Swap Multiplier", "Load On Startup ", "Enabled document output caching", "Enable Prompted Caching ", "Record prompt answers for cache monitoring ", "Enable Non-Prompted Caching ", "Enable XML caching for reports ", "Create Caches Per User ", "Create Caches Per DBLogin ", "Create Caches Per DBConnection ", "Cache Expiration "}, types={ResultSet.Type.BOOLEAN, ResultSet.Type.STRING, ResultSet.Type.INT, ResultSet.Type.INT, ResultSet.Type.INT, ResultSet.Type.INT, ResultSet.Type.INT, ResultSet.Type.BOOLEAN, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN, ResultSet.Type.BOOLEAN, ResultSet.Type.BOOLEAN, ResultSet.Type.BOOLEAN, ResultSet.Type.BOOLEAN, ResultSet.Type.BOOLEAN, ResultSet.Type.BOOLEAN}), @ResultSet(names={"Max RAM Usage ", "Max RAM Usage Client ", "Create Caches Per DBLogin ", "Create Caches Per DBConnection "}, types={ResultSet.Type.INT, ResultSet.Type.INT, ResultSet.Type.BOOLEAN, ResultSet.Type.BOOLEAN}), @ResultSet(names={"Max RAM Usage ", "Max RAM Usage Client "}, types={ResultSet.Type.INT, ResultSet.Type.INT})})
  public void listObjectProperties()
    throws ExecutorException
  {
    this.mLogger.logMessage(22, "Enter listCacheProperties(...)");
    ensureConnection(this.mIServerConnection);
    ResultSetBuilder rsb = getResultSetBuilder();
    String str = this.mPropertyCollection.getTrimmedString(35);
    String projDSSID = getProjDSSIDWithoutProjConn(this.mIServerConnection, str);
    ProjectConnection projectConnection = this.mIServerConnection.getProjectConnection(str);
    WebObjectSource os = projectConnection.getObjectsFactory()
      .getObjectSource();
    WebServerDef serverDef;
    WebProjectReference ref;
    // Only the server definition lookups are wrapped; their WebObjectsException becomes an
    // ExecutorException with error code 8.
    try
    {
      serverDef = os.getActiveServerDef();
      ref = serverDef.getProjectReferences().itemByID(projDSSID);
    }
    catch (WebObjectsException ex)
    {
      throw new ExecutorException(new ErrorHandler(8, ex));
    }
    int propValue = this.mPropertyCollection.getInteger(34);
    // For all kinds, the outer builder gets the three caching columns and one row, which the
    // nested builders below are set into.
    if (propValue == 1)
    {
      preparePropertiesResultSet(rsb, new DisplayPropertyEnum[] { DisplayPropertyEnum.REPORT_CACHING, DisplayPropertyEnum.ELEMENT_CACHING, DisplayPropertyEnum.OBJECT_CACHING });
      
      rsb.addRow();
    }
    if ((propValue == 1) || (propValue == 4))
    {
      // The target builder is rsb itself for a single kind, or a fresh nested builder when all
      // kinds are listed.
      ResultSetBuilder elementCachingResultSet = rsb;
      if (propValue == 1) {
        elementCachingResultSet = rsb.createNestResultSetBuilder();
      }
      // Clearing first matters when the target is rsb itself, so the kind's own columns replace
      // whatever it held.
      elementCachingResultSet.clear();
      preparePropertiesResultSet(elementCachingResultSet, 
        new DisplayPropertyEnum[] { DisplayPropertyEnum.MAX_RAM_USAGE, 
        DisplayPropertyEnum.MAX_RAM_USAGE_CLIENT, DisplayPropertyEnum.CREATE_CACHES_PER_DBLOGIN, 
        DisplayPropertyEnum.CREATE_CACHES_PER_DBCONNECTION });
      
      // The filler asks csp for each column; csp reads the element settings from ref.
      CacheSpecificProperties csp = new ElementCacheSpecificProperties(ref);
      IServerResultSetFiller rsf = new IServerResultSetFiller(
        elementCachingResultSet, csp, projectConnection);
      rsf.fillResultSet(serverDef);
      // For all kinds, the filled nested set becomes the Element Caching cell of the single row.
      // Otherwise the filled builder is the one that gets output.
      if (propValue == 1) {
        rsb.setValue(DisplayPropertyEnum.ELEMENT_CACHING, elementCachingResultSet);
      } else {
        rsb = elementCachingResultSet;
      }
    }
    // Object caching follows the same pattern as element caching, with just the two RAM columns.
    if ((propValue == 1) || (propValue == 3))
    {
      ResultSetBuilder objectCachingResultSet = rsb;
      if (propValue == 1) {
        objectCachingResultSet = rsb.createNestResultSetBuilder();
      }
      objectCachingResultSet.clear();
      preparePropertiesResultSet(objectCachingResultSet, 
        new DisplayPropertyEnum[] { DisplayPropertyEnum.MAX_RAM_USAGE, 
        DisplayPropertyEnum.MAX_RAM_USAGE_CLIENT });
      
      CacheSpecificProperties csp = new ObjectCacheSpecificProperties(ref);
      IServerResultSetFiller rsf = new IServerResultSetFiller(
        objectCachingResultSet, csp, projectConnection);
      rsf.fillResultSet(serverDef);
      if (propValue == 1) {
        rsb.setValue(DisplayPropertyEnum.OBJECT_CACHING, objectCachingResultSet);
      } else {
        rsb = objectCachingResultSet;
      }
    }
    // Report caching follows the same pattern with the full set of report columns. The fill order
    // here does not matter, because each nested set is stored under its own column key.
    if ((propValue == 1) || (propValue == 2))
    {
      ResultSetBuilder reportCachingResultSet = rsb;
      if (propValue == 1) {
        reportCachingResultSet = rsb.createNestResultSetBuilder();
      }
      reportCachingResultSet.clear();
      preparePropertiesResultSet(reportCachingResultSet, 
        new DisplayPropertyEnum[] { DisplayPropertyEnum.ENABLED, 
        DisplayPropertyEnum.FOLDER, DisplayPropertyEnum.MAX_RAM_USAGE, 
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
        DisplayPropertyEnum.CACHE_EXPIRATION });
      
      CacheSpecificProperties csp = new ReportCacheSpecificProperties(ref);
      IServerResultSetFiller rsf = new IServerResultSetFiller(
        reportCachingResultSet, csp, projectConnection);
      rsf.fillResultSet(serverDef);
      if (propValue == 1) {
        rsb.setValue(DisplayPropertyEnum.REPORT_CACHING, reportCachingResultSet);
      } else {
        rsb = reportCachingResultSet;
      }
    }
    // Outputs either the outer row of nested sets or the single kind's result set.
    outputProcessResultSet(rsb);
  }
  
  /**
   * LIST always needs a non-empty project name.
   */
  public ErrorHandler validateListObjectProperties()
    throws ExecutorException
  {
    String projectName = this.mPropertyCollection.getTrimmedString(35);
    checkNonNullEmpty(projectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
    return ErrorHandler.SUCCESS;
  }
  
  /**
   * Builds the command label from the kind. Kind 1 or any unknown value yields plain "CACHING",
   * which appears in the validation and success messages.
   */
  private String getAlterCommandType()
  {
    String commandType = "";
    switch (this.mPropertyCollection.getInteger(34))
    {
    case 2: 
      commandType = commandType + "REPORT CACHING";
      break;
    case 3: 
      commandType = commandType + "OBJECT CACHING";
      break;
    case 4: 
      commandType = commandType + "ELEMENT CACHING";
      break;
    default: 
      commandType = commandType + "CACHING";
    }
    return commandType;
  }
  
  /**
   * Writes the REPORT options into the project settings. Settings 41 and 44 are bit fields changed
   * one bit at a time by reading the current value, while others are written whole. Conflicting
   * options throw as soon as they are reached, so settings changed earlier in the method stay
   * changed in memory, but alterObject then skips its save.
   */
  private void setReportCachingData(WebProjectReference ref)
    throws ExecutorException
  {
    WebProjectSettings projectSettings = ref.getProjectSettings();
    int intFlags = 0;
    // Starts from the stored state, so the feature checks below still work when ENABLED or
    // DISABLED is not given.
    boolean isReportCachingEnabled = isReportCacheEnabled(projectSettings);
    
    Object propertyValue = null;
    // Setting 41 is rewritten whole. Enabling writes 0, which clears every disable bit, so
    // prompted, non-prompted and XML caching come on as well. Disabling writes 15, which sets bits
    // 0x1, 0x2, 0x4 and 0x8 and turns them all off.
    if (this.mPropertyCollection.containsKey(26))
    {
      isReportCachingEnabled = this.mPropertyCollection.getBoolean(26);
      WebProjectSetting setting41 = projectSettings.getItemByID(41);
      intFlags = isReportCachingEnabled ? 0 : 15;
      setting41.setValue(String.valueOf(intFlags));
      if (!isReportCachingEnabled)
      {
        // Disabling also clears the document cache options in setting 77 and sets setting 96 to 1,
        // which LIST shows as not recording prompt answers.
        WebProjectSetting setting77 = projectSettings.getItemByID(77);
        setting77.setValue(String.valueOf(0));
        
        WebProjectSetting setting96 = projectSettings.getItemByID(96);
        setting96.setValue(String.valueOf(1));
      }
    }
    if (this.mPropertyCollection.containsKey(10))
    {
      propertyValue = this.mPropertyCollection.getString(10);
      WebProjectSetting setting38 = projectSettings.getItemByID(38);
      setting38.setValue((String)propertyValue);
    }
    // The value is stored in KB. For example, 10240 MB becomes 10485760; a value of 10 triggers
    // the warning and is stored as 20 MB, which is 20480 KB.
    if (this.mPropertyCollection.containsKey(75))
    {
      int propertyValueInt = this.mPropertyCollection.getInteger(75);
      if (propertyValueInt < 20) {
        this.mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_MINIMUM_CACHE_MB", new String[] { "MAXRAMUSAGE", "20" }, this));
      }
      WebProjectSetting setting10 = projectSettings.getItemByID(10);
      int value = convertMBToKB(propertyValueInt < MIN_MB_POSSIBLE_REPORT ? MIN_MB_POSSIBLE_REPORT : propertyValueInt);
      setting10.setValue(String.valueOf(value));
    }
    // These numeric options are stored as given, with no unit conversion.
    if (this.mPropertyCollection.containsKey(69))
    {
      int propertyValueInt = this.mPropertyCollection.getInteger(69);
      WebProjectSetting setting11 = projectSettings.getItemByID(11);
      setting11.setValue(String.valueOf(propertyValueInt));
    }
    if (this.mPropertyCollection.containsKey(408))
    {
      int propertyValueInt = this.mPropertyCollection.getInteger(408);
      WebProjectSetting setting76 = projectSettings.getItemByID(76);
      setting76.setValue(String.valueOf(propertyValueInt));
    }
    if (this.mPropertyCollection.containsKey(409))
    {
      int propertyValueInt = this.mPropertyCollection.getInteger(409);
      WebProjectSetting setting75 = projectSettings.getItemByID(75);
      setting75.setValue(String.valueOf(propertyValueInt));
    }
    if (this.mPropertyCollection.containsKey(320))
    {
      int propertyValueInt = this.mPropertyCollection.getInteger(320);
      WebProjectSetting setting65 = projectSettings.getItemByID(65);
      setting65.setValue(String.valueOf(propertyValueInt));
    }
    // Stored as 1 or 0, and LIST reads back only the value 1 as true.
    if (this.mPropertyCollection.containsKey(62))
    {
      boolean loadCachesOnStartup = this.mPropertyCollection.getBoolean(62);
      WebProjectSetting setting59 = projectSettings.getItemByID(59);
      setting59.setValue(String.valueOf(loadCachesOnStartup ? 1 : 0));
    }
    // An explicit number replaces setting 77 whole, so the document cache list below is ignored
    // when both are present.
    if (this.mPropertyCollection.containsKey(402))
    {
      int documentOutputCacheOptions = this.mPropertyCollection.getInteger(402);
      // The conflict check uses the effective state, meaning the newly given ENABLED or DISABLED
      // value if present, otherwise the stored one.
      if ((!isReportCachingEnabled) && (documentOutputCacheOptions != 0)) {
        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_ENABLE_REPORT_CACHING_CONFLICT_WITH", "ENABLEDOCUMENTCACHE");
      }
      WebProjectSetting setting77 = projectSettings.getItemByID(77);
      setting77.setValue(String.valueOf(documentOutputCacheOptions));
    }
    else if (this.mPropertyCollection.containsKey(372))
    {
      WebProjectSetting setting77 = projectSettings.getItemByID(77);
      if (!isReportCachingEnabled) {
        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_ENABLE_REPORT_CACHING_CONFLICT_WITH", "ENABLEDOCUMENTCACHE");
      }
      // Example: a stored 497 (0x1F1) becomes 1 after masking, and a list of 0x20 and 0x100 then
      // gives 1 + 32 + 256 = 289.
      intFlags = ~ALL_RWD_CACHE_OPTIONS & Integer.valueOf(setting77.getValue()).intValue();
      List optionsList = this.mPropertyCollection.getObjectsList(372);
      // An empty or null list leaves setting 77 untouched, including its old document bits.
      if ((optionsList != null) && (optionsList.size() != 0))
      {
        int optionsNumber = intFlags;
        for (int i = 0; i < optionsList.size(); i++)
        {
          int optionValue = ((Integer)optionsList.get(i)).intValue();
          // A value whose bits are already all present is not added again, so a repeated option
          // cannot double-count and spill into other bits.
          if ((optionsNumber & optionValue) != optionValue) {
            optionsNumber += optionValue;
          }
        }
        setting77.setValue(String.valueOf(optionsNumber));
      }
    }
    // This read happens after any rewrite of setting 41 above, so it reflects a just-given ENABLED
    // or DISABLED value.
    boolean isPromptedCacheEnabled = isPromptedCacheEnabled(projectSettings);
    if (this.mPropertyCollection.containsKey(24))
    {
      isPromptedCacheEnabled = this.mPropertyCollection.getBoolean(24);
      WebProjectSetting setting41 = projectSettings.getItemByID(41);
      int value = getIntValue(setting41.getValue());
      if ((!isReportCachingEnabled) && (isPromptedCacheEnabled)) {
        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_ENABLE_REPORT_CACHING_CONFLICT_WITH", "ENABLEPROMPTEDCACHING");
      }
      // Bit 0x2 set means prompted caching is off. For example, with the value 7, enabling gives 5
      // and disabling keeps 7; disabling also stops prompt-answer recording.
      intFlags = isPromptedCacheEnabled ? value & 0xFFFFFFFD : value | 0x2;
      if (!isPromptedCacheEnabled)
      {
        WebProjectSetting setting96 = projectSettings.getItemByID(96);
        setting96.setValue(String.valueOf(1));
      }
      setting41.setValue(String.valueOf(intFlags));
    }
    // Setting 96 is inverted: 0 records prompt answers and 1 does not. Recording requires both
    // report caching and prompted caching to be on, judged by their effective states.
    if (this.mPropertyCollection.containsKey(406))
    {
      boolean isRecordPromptAnswers = this.mPropertyCollection.getBoolean(406);
      if ((!isReportCachingEnabled) && (isRecordPromptAnswers)) {
        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_ENABLE_REPORT_CACHING_CONFLICT_WITH", "RECORDPROMPTANSWERS");
      }
      if ((!isPromptedCacheEnabled) && (isRecordPromptAnswers)) {
        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_ENABLE_PROMPT_ANSWERS_CONFLICT");
      }
      WebProjectSetting setting96 = projectSettings.getItemByID(96);
      setting96.setValue(String.valueOf(isRecordPromptAnswers ? 0 : 1));
    }
    // Bit 0x4 of setting 41 set means non-prompted caching is off, so enabling clears it and
    // disabling sets it.
    if (this.mPropertyCollection.containsKey(23))
    {
      boolean isNonPromptedCachingEnabled = this.mPropertyCollection.getBoolean(23);
      if ((!isReportCachingEnabled) && (isNonPromptedCachingEnabled)) {
        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_ENABLE_REPORT_CACHING_CONFLICT_WITH", "ENABLENONPROMPTEDCACHING");
      }
      WebProjectSetting setting41 = projectSettings.getItemByID(41);
      int value = getIntValue(setting41.getValue());
      intFlags = isNonPromptedCachingEnabled ? value & 0xFFFFFFFB : value | 0x4;
      setting41.setValue(String.valueOf(intFlags));
    }
    // Bit 0x8 of setting 41 set means XML caching is off, handled the same way as the other
    // disable bits.
    if (this.mPropertyCollection.containsKey(407))
    {
      boolean isXMLCachingEnabled = this.mPropertyCollection.getBoolean(407);
      if ((!isReportCachingEnabled) && (isXMLCachingEnabled)) {
        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_ENABLE_REPORT_CACHING_CONFLICT_WITH", "ENABLEXMLCACHING");
      }
      WebProjectSetting setting41 = projectSettings.getItemByID(41);
      int value = getIntValue(setting41.getValue());
      intFlags = isXMLCachingEnabled ? value & 0xFFFFFFF7 : value | 0x8;
      setting41.setValue(String.valueOf(intFlags));
    }
    // Setting 44 uses positive flags: 0x1 per user, 0x2 per DB login and 0x4 per DB connection.
    // Each option sets or clears only its own bit.
    if (this.mPropertyCollection.containsKey(17))
    {
      boolean createCachesPerUser = this.mPropertyCollection.getBoolean(17);
      WebProjectSetting setting44 = projectSettings.getItemByID(44);
      intFlags = getIntValue(setting44.getValue());
      intFlags = createCachesPerUser ? intFlags | 0x1 : intFlags & 0xFFFFFFFE;
      setting44.setValue(String.valueOf(intFlags));
    }
    if (this.mPropertyCollection.containsKey(16))
    {
      boolean createCachesPerDBLogin = this.mPropertyCollection.getBoolean(16);
      WebProjectSetting setting44 = projectSettings.getItemByID(44);
      intFlags = getIntValue(setting44.getValue());
      intFlags = createCachesPerDBLogin ? intFlags | 0x2 : intFlags & 0xFFFFFFFD;
      setting44.setValue(String.valueOf(intFlags));
    }
    if (this.mPropertyCollection.containsKey(15))
    {
      boolean createCachesPerDBConn = this.mPropertyCollection.getBoolean(15);
      WebProjectSetting setting44 = projectSettings.getItemByID(44);
      intFlags = getIntValue(setting44.getValue());
      intFlags = createCachesPerDBConn ? intFlags | 0x4 : intFlags & 0xFFFFFFFB;
      setting44.setValue(String.valueOf(intFlags));
    }
    // A null expiration is stored as -1, which LIST displays as never; otherwise the hours are
    // stored as given.
    if (this.mPropertyCollection.containsKey(9))
    {
      WebProjectSetting setting40 = projectSettings.getItemByID(40);
      Integer cacheExpiration = (Integer)this.mPropertyCollection.get(9);
      if (cacheExpiration != null) {
        setting40.setValue(String.valueOf(cacheExpiration));
      } else {
        setting40.setValue("-1");
      }
    }
  }
  
  /**
   * Writes the ELEMENT options. The server RAM limit goes to setting 17, the client limit to a
   * named property that is saved at once, and the DB login and connection flags go to settings 62
   * and 61 as 1 or 0.
   */
  private void setElementCachingData(WebProjectReference ref)
    throws ExecutorException
  {
    WebProjectSettings projectSettings = ref.getProjectSettings();
    Object propertyValue = null;
    if (this.mPropertyCollection.containsKey(75))
    {
      int propertyValueInt = this.mPropertyCollection.getInteger(75);
      // Zero, or anything below -1, triggers a warning and is stored as -1. Example: 512 is stored
      // as 524288 KB, -1 stays -1, and 0 becomes -1.
      if ((propertyValueInt == 0) || (propertyValueInt < -1)) {
        this.mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_MINIMUM_CACHE_MB", new String[] { "MAXRAMUSAGE", "-1" }, this));
      }
      if ((propertyValueInt != 0) && (propertyValueInt >= -1))
      {
        if (propertyValueInt > 0) {
          propertyValueInt = convertMBToKB(propertyValueInt);
        }
      }
      else {
        propertyValueInt = -1;
      }
      WebProjectSetting setting17 = projectSettings.getItemByID(17);
      setting17.setValue(String.valueOf(propertyValueInt));
    }
    if (this.mPropertyCollection.containsKey(76))
    {
      int propertyValueInt = this.mPropertyCollection.getInteger(76);
      if ((propertyValueInt == 0) || (propertyValueInt < -1)) {
        this.mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_MINIMUM_CACHE_MB", new String[] { "MAXRAMUSAGECLIENT", "-1" }, this));
      }
      if ((propertyValueInt != 0) && (propertyValueInt >= -1))
      {
        if (propertyValueInt > 0) {
          propertyValueInt = convertMBToKB(propertyValueInt);
        }
      }
      else {
        propertyValueInt = -1;
      }
      // Unlike the project settings, this property is saved here immediately, independent of the
      // server definition save in alterObject.
      WebProperty wp = getWebPropertyByFilter(ref, PROJECT_PROPERTIES, ELEMENT_MAX_RAM_CLIENT);
      wp.setValue(String.valueOf(propertyValueInt));
      try
      {
        wp.save();
      }
      catch (WebObjectsException ex)
      {
        throw new ExecutorException(new ErrorHandler(8, ex));
      }
    }
    // The element flags live in their own settings as plain 1 or 0, not as bits of setting 44 as
    // on the report path.
    if (this.mPropertyCollection.containsKey(16))
    {
      boolean createCachesPerDBLogin = this.mPropertyCollection.getBoolean(16);
      WebProjectSetting setting62 = projectSettings.getItemByID(62);
      setting62.setValue(String.valueOf(createCachesPerDBLogin ? 1 : 0));
    }
    if (this.mPropertyCollection.containsKey(15))
    {
      boolean createCachesPerDBConn = this.mPropertyCollection.getBoolean(15);
      WebProjectSetting setting61 = projectSettings.getItemByID(61);
      setting61.setValue(String.valueOf(createCachesPerDBConn ? 1 : 0));
    }
  }
  
  /**
   * Writes the OBJECT options using the same rules as setElementCachingData. The server limit goes
   * to setting 14 and the client limit to the object client property.
   */
  private void setObjectCachingData(WebProjectReference ref)
    throws ExecutorException
  {
    WebProjectSettings projectSettings = ref.getProjectSettings();
    Object propertyValue = null;
    if (this.mPropertyCollection.containsKey(75))
    {
      int propertyValueInt = this.mPropertyCollection.getInteger(75);
      if ((propertyValueInt == 0) || (propertyValueInt < -1)) {
        this.mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_MINIMUM_CACHE_MB", new String[] { "MAXRAMUSAGE", "-1" }, this));
      }
      if ((propertyValueInt != 0) && (propertyValueInt >= -1))
      {
        if (propertyValueInt > 0) {
          propertyValueInt = convertMBToKB(propertyValueInt);
        }
      }
      else {
        propertyValueInt = -1;
      }
      WebProjectSetting setting14 = projectSettings.getItemByID(14);
      setting14.setValue(String.valueOf(propertyValueInt));
    }
    if (this.mPropertyCollection.containsKey(76))
    {
      int propertyValueInt = this.mPropertyCollection.getInteger(76);
      if ((propertyValueInt == 0) || (propertyValueInt < -1)) {
        this.mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_MINIMUM_CACHE_MB", new String[] { "MAXRAMUSAGECLIENT", "-1" }, this));
      }
      if ((propertyValueInt != 0) && (propertyValueInt >= -1))
      {
        if (propertyValueInt > 0) {
          propertyValueInt = convertMBToKB(propertyValueInt);
        }
      }
      else {
        propertyValueInt = -1;
      }
      WebProperty wp = getWebPropertyByFilter(ref, PROJECT_PROPERTIES, OBJECT_MAX_RAM_CLIENT);
      wp.setValue(String.valueOf(propertyValueInt));
      try
      {
        wp.save();
      }
      catch (WebObjectsException ex)
      {
        throw new ExecutorException(new ErrorHandler(8, ex));
      }
    }
  }
  
  /**
   * Finds a named property inside a named property group of the project info. The group is added
   * to the info's property-set filter before the property sets are read and searched by name, and
   * WebObjectsException is wrapped with error code 8.
   */
  private WebProperty getWebPropertyByFilter(WebProjectReference ref, String propertyGroupName, String internalPropertyName)
    throws ExecutorException
  {
    try
    {
      WebObjectInfo info = ref.getProjectInfo();
      info.getPropertySetFilter().add(propertyGroupName);
      return info.getPropertySets().findItemByName(propertyGroupName).findItemByName(internalPropertyName);
    }
    catch (WebObjectsException wex)
    {
      throw new ExecutorException(new ErrorHandler(8, wex));
    }
  }
  
  /**
   * Purges element, then object, then report caches. Selector 0 runs all three, and each other
   * selector runs only its matching kind; each purge writes its own success message.
   */
  private void doPurgeCaches(String projectDssId, int purgeType)
    throws ExecutorException
  {
    if ((purgeType == 0) || (purgeType == 4))
    {
      purgeCache(projectDssId, 4);
      
      Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_ELEMENT_CACHING_PURGED_SUCCESSFULLY", null, this);
      this.mOutputProcessor.processMessage(msg);
    }
    if ((purgeType == 0) || (purgeType == 2))
    {
      purgeCache(projectDssId, 2);
      
      Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_OBJECT_CACHING_PURGED_SUCCESSFULLY", null, this);
      this.mOutputProcessor.processMessage(msg);
    }
    if ((purgeType == 0) || (purgeType == 1))
    {
      purgeCache(projectDssId, 1);
      
      Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_REPORT_CACHING_PURGED_SUCCESSFULLY", null, this);
      this.mOutputProcessor.processMessage(msg);
    }
  }
  
  /**
   * A null project ID makes the purge cover every project; otherwise only the given project is
   * purged. Admin exceptions are wrapped with error code 8.
   */
  private void purgeCache(String projectDssId, int kindCache)
    throws ExecutorException
  {
    try
    {
      if (projectDssId == null) {
        this.mCacheSource.purgeCache(kindCache);
      } else {
        this.mCacheSource.purgeCache(projectDssId, kindCache);
      }
    }
    catch (WebObjectsAdminException e)
    {
      throw new ExecutorException(new ErrorHandler(8, e));
    }
  }
  
  /**
   * Multiplies by 1024 without an overflow check. The largest validated input, 999999 MB, gives
   * 1023998976, which still fits in an int.
   */
  private static int convertMBToKB(int megabytes)
  {
    return megabytes * 1024;
  }
  
  /**
   * Negative values, such as the -1 setting, pass through unchanged. Other values are divided by
   * 1024 with truncation and clamped, so 524288 gives 512 and 1500 gives 1.
   */
  private static int convertKBToMB(int kilobytes, int minValue, int maxValue)
  {
    if (kilobytes < 0) {
      return kilobytes;
    }
    int result = kilobytes / 1024;
    if (result < minValue) {
      result = minValue;
    } else if (result > maxValue) {
      result = maxValue;
    }
    return result;
  }
  
  /**
   * Has no negative pass-through, so Java's truncating division turns -1 KB into 0 MB, and -2048
   * KB into -2 MB. Results are kept within -1..65536.
   */
  private static int convertKBToMB(int kilobytes)
  {
    int result = kilobytes / 1024;
    if (result < MIN_MB_POSSIBLE) {
      result = MIN_MB_POSSIBLE;
    } else if (result > MAX_MB_POSSIBLE) {
      result = MAX_MB_POSSIBLE;
    }
    return result;
  }
  
  /**
   * Bit 0x1 of setting 41 set means report caching is disabled, so the method returns true only
   * when that bit is clear.
   */
  private boolean isReportCacheEnabled(WebProjectSettings ps)
    throws ExecutorException
  {
    WebProjectSetting setting41 = ps.getItemByID(41);
    int value = getIntValue(setting41.getValue());
    
    return (value & 0x1) != 1;
  }
  
  /**
   * Bit 0x2 of setting 41 set means prompted caching is disabled.
   */
  private boolean isPromptedCacheEnabled(WebProjectSettings ps)
    throws ExecutorException
  {
    WebProjectSetting setting41 = ps.getItemByID(41);
    int value = getIntValue(setting41.getValue());
    
    return (value & 0x2) != 2;
  }
  
  /**
   * Supplies the four element caching columns for LIST by reading settings 17, 61 and 62 and the
   * element client RAM property from the project reference.
   */
  private class ElementCacheSpecificProperties
    implements CachingManager.CacheSpecificProperties
  {
    /**
     * Both fields are set in the constructor from the same project reference, which the client RAM
     * lookup needs again later.
     */
    WebProjectSettings mSettings = null;
    WebProjectReference mProjRef = null;
    
    ElementCacheSpecificProperties(WebProjectReference proj_ref)
    {
      this.mSettings = proj_ref.getProjectSettings();
      this.mProjRef = proj_ref;
    }
    
    /**
     * Returns true after setting a value for a property it knows, and false for any other
     * property, leaving the result set untouched.
     */
    public boolean fillSpecificProperties(DisplayPropertyEnum property, WebObjectInfo info, ResultSetBuilder resultSetToFill)
      throws ExecutorException
    {
      Object propertyValue = null;
      if (property == DisplayPropertyEnum.MAX_RAM_USAGE)
      {
        WebProjectSetting setting17 = this.mSettings.getItemByID(17);
        // The stored KB value is shown in MB within -1..999999. Example: 10485760 shows as 10240,
        // and -1 shows as -1.
        propertyValue = Integer.valueOf(CachingManager.convertKBToMB(
          Integer.parseInt(setting17.getValue()), MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT, MAX_MB_POSSIBLE_ELEMENT_AND_OBJECT));
        
        resultSetToFill.setValue(property, propertyValue);
        return true;
      }
      if (property == DisplayPropertyEnum.MAX_RAM_USAGE_CLIENT)
      {
        // The client limit is read from the named property on each call, parsed as an int and
        // converted the same way.
        WebProperty wp = CachingManager.this.getWebPropertyByFilter(this.mProjRef, PROJECT_PROPERTIES, ELEMENT_MAX_RAM_CLIENT);
        propertyValue = Integer.valueOf(CachingManager.convertKBToMB(
          Integer.parseInt(wp.getValue()), MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT, MAX_MB_POSSIBLE_ELEMENT_AND_OBJECT));
        resultSetToFill.setValue(property, propertyValue);
        return true;
      }
      if (property == DisplayPropertyEnum.CREATE_CACHES_PER_DBCONNECTION)
      {
        // Only the value 1 reads as true, matching the 1 or 0 written by setElementCachingData.
        WebProjectSetting setting61 = this.mSettings.getItemByID(61);
        propertyValue = Boolean.valueOf(CachingManager.this.getIntValue(setting61.getValue()) == 1);
        resultSetToFill.setValue(property, propertyValue);
        return true;
      }
      if (property == DisplayPropertyEnum.CREATE_CACHES_PER_DBLOGIN)
      {
        WebProjectSetting setting62 = this.mSettings.getItemByID(62);
        propertyValue = Boolean.valueOf(CachingManager.this.getIntValue(setting62.getValue()) == 1);
        resultSetToFill.setValue(property, propertyValue);
        return true;
      }
      return false;
    }
  }
  
  /**
   * Supplies the object caching columns for LIST from setting 14 and the object client RAM
   * property, with the same conversions as the element class.
   */
  private class ObjectCacheSpecificProperties
    implements CachingManager.CacheSpecificProperties
  {
    WebProjectSettings mSettings = null;
    WebProjectReference mProjRef = null;
    
    ObjectCacheSpecificProperties(WebProjectReference proj_ref)
    {
      this.mSettings = proj_ref.getProjectSettings();
      this.mProjRef = proj_ref;
    }
    
    public boolean fillSpecificProperties(DisplayPropertyEnum property, WebObjectInfo info, ResultSetBuilder resultSetToFill)
      throws ExecutorException
    {
      Object propertyValue = null;
      if (property == DisplayPropertyEnum.MAX_RAM_USAGE)
      {
        WebProjectSetting setting14 = this.mSettings.getItemByID(14);
        propertyValue = Integer.valueOf(CachingManager.convertKBToMB(
          Integer.parseInt(setting14.getValue()), MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT, MAX_MB_POSSIBLE_ELEMENT_AND_OBJECT));
        
        resultSetToFill.setValue(property, propertyValue);
        return true;
      }
      if (property == DisplayPropertyEnum.MAX_RAM_USAGE_CLIENT)
      {
        WebProperty wp = CachingManager.this.getWebPropertyByFilter(this.mProjRef, PROJECT_PROPERTIES, OBJECT_MAX_RAM_CLIENT);
        propertyValue = Integer.valueOf(CachingManager.convertKBToMB(
          Integer.parseInt(wp.getValue()), MIN_MB_POSSIBLE_ELEMENT_AND_OBJECT, MAX_MB_POSSIBLE_ELEMENT_AND_OBJECT));
        resultSetToFill.setValue(property, propertyValue);
        return true;
      }
      return false;
    }
  }
  
  /**
   * Supplies the report caching columns for LIST. It decodes the inverted disable bits of setting
   * 41, the positive flags of setting 44 and the document option bits of setting 77 back into
   * booleans and localized strings.
   */
  private class ReportCacheSpecificProperties
    implements CachingManager.CacheSpecificProperties
  {
    private WebProjectSettings mSettings = null;
    
    public ReportCacheSpecificProperties(WebProjectReference prjRef)
    {
      this.mSettings = prjRef.getProjectSettings();
    }
    
    public boolean fillSpecificProperties(DisplayPropertyEnum property, WebObjectInfo info, ResultSetBuilder projInfoResultSetBuilder)
      throws ExecutorException
    {
      Object propertyValue = null;
      if (property == DisplayPropertyEnum.ENABLED)
      {
        propertyValue = Boolean.valueOf(CachingManager.this.isReportCacheEnabled(this.mSettings));
        projInfoResultSetBuilder.setValue(property, propertyValue);
        return true;
      }
      if (property == DisplayPropertyEnum.FOLDER)
      {
        WebProjectSetting setting38 = this.mSettings.getItemByID(38);
        projInfoResultSetBuilder.setValue(property, setting38.getValue());
        return true;
      }
      if (property == DisplayPropertyEnum.MAX_RAM_USAGE)
      {
        // Report RAM uses the one-argument conversion, so it is clamped to -1..65536 MB and
        // negatives are not passed through.
        WebProjectSetting setting10 = this.mSettings.getItemByID(10);
        propertyValue = Integer.valueOf(CachingManager.convertKBToMB(
          Integer.parseInt(setting10.getValue())));
        projInfoResultSetBuilder.setValue(property, propertyValue);
        return true;
      }
      if (property == DisplayPropertyEnum.MAX_NUMBER_OF_CACHES)
      {
        WebProjectSetting setting11 = this.mSettings.getItemByID(11);
        propertyValue = Integer.valueOf(Integer.parseInt(setting11.getValue()));
        projInfoResultSetBuilder.setValue(property, propertyValue);
        return true;
      }
      if (property == DisplayPropertyEnum.FORMATTED_DOC_MAX_RAM_CACHE)
      {
        WebProjectSetting setting76 = this.mSettings.getItemByID(76);
        propertyValue = Integer.valueOf(Integer.parseInt(setting76.getValue()));
        projInfoResultSetBuilder.setValue(property, propertyValue);
        return true;
      }
      if (property == DisplayPropertyEnum.FORMATTED_DOC_MAX_NO_CACHE)
      {
        WebProjectSetting setting75 = this.mSettings.getItemByID(75);
        propertyValue = Integer.valueOf(Integer.parseInt(setting75.getValue()));
        projInfoResultSetBuilder.setValue(property, propertyValue);
        return true;
      }
      if (property == DisplayPropertyEnum.RAM_SWAP_MULTIPLIER)
      {
        WebProjectSetting setting65 = this.mSettings.getItemByID(65);
        propertyValue = Integer.valueOf(Integer.parseInt(setting65.getValue()));
        projInfoResultSetBuilder.setValue(property, propertyValue);
        return true;
      }
      if (property == DisplayPropertyEnum.LOAD_ON_STARTUP)
      {
        WebProjectSetting setting59 = this.mSettings.getItemByID(59);
        propertyValue = Boolean.valueOf(CachingManager.this.getIntValue(setting59.getValue()) == 1);
        projInfoResultSetBuilder.setValue(property, propertyValue);
        return true;
      }
      // Only bits 0x1F0 matter here. Zero shows the localized false value and all bits set show
      // the localized all value; otherwise each known bit adds its label followed by ", ".
      if (property == DisplayPropertyEnum.ENABLE_RWD_CACHE)
      {
        WebProjectSetting setting77 = this.mSettings.getItemByID(77);
        int rwd_document_options = Integer.valueOf(setting77.getValue()).intValue();
        rwd_document_options &= 0x1F0;
        String rwd_rendering_options = "";
        if (rwd_document_options == 0) {
          rwd_rendering_options = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_FALSE_VALUE");
        } else if (rwd_document_options == 496) {
          rwd_rendering_options = LocalizedStrings.getString(CachingManager.this.mEnvironmentManager.getLanguage(), "IDS_CMDMGR_ALL");
        } else {
          if ((rwd_document_options & 0x10) == 16) {
            rwd_rendering_options = rwd_rendering_options + LocalizedStrings.getString(CachingManager.this.mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_XML") + ", ";
          }
          if ((rwd_document_options & 0x20) == 32) {
            rwd_rendering_options = rwd_rendering_options + LocalizedStrings.getString(CachingManager.this.mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_PDF") + ", ";
          }
          if ((rwd_document_options & 0x40) == 64) {
            rwd_rendering_options = rwd_rendering_options + LocalizedStrings.getString(CachingManager.this.mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_EXCEL") + ", ";
          }
          if ((rwd_document_options & 0x100) == 256) {
            rwd_rendering_options = rwd_rendering_options + LocalizedStrings.getString(CachingManager.this.mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_DOCUMENT_VIEW_HTML") + ", ";
          }
          // Drops the final ", ". For example, 0x30 (48) yields the XML and PDF labels joined as
          // "XML, PDF".
          if (rwd_rendering_options.trim().endsWith(",")) {
            rwd_rendering_options = rwd_rendering_options.substring(0, rwd_rendering_options.length() - 2);
          }
        }
        projInfoResultSetBuilder.setValue(DisplayPropertyEnum.ENABLE_RWD_CACHE, rwd_rendering_options);
        return true;
      }
      if (property == DisplayPropertyEnum.ENABLE_PROMPTED_CACHING)
      {
        propertyValue = Boolean.valueOf(CachingManager.this.isPromptedCacheEnabled(this.mSettings));
        projInfoResultSetBuilder.setValue(property, propertyValue);
        return true;
      }
      // Setting 96 is inverted, so any positive value shows recording as off, and 0 or a negative
      // value shows it as on.
      if (property == DisplayPropertyEnum.RECORD_PROMPT_ANSWERS)
      {
        WebProjectSetting setting96 = this.mSettings.getItemByID(96);
        int isRecordPromptAnswersEnabled = CachingManager.this.getIntValue(setting96.getValue());
        if (isRecordPromptAnswersEnabled > 0) {
          projInfoResultSetBuilder.setValue(property, Boolean.valueOf(false));
        } else {
          projInfoResultSetBuilder.setValue(property, Boolean.valueOf(true));
        }
        return true;
      }
      // A set bit 0x4 or 0x8 in setting 41 means that feature is disabled, so the displayed
      // boolean is the opposite of the bit.
      if (property == DisplayPropertyEnum.ENABLE_NON_PROMPTED_CACHING)
      {
        WebProjectSetting setting41 = this.mSettings.getItemByID(41);
        int isNonPromptedCachingEnabled = CachingManager.this.getIntValue(setting41.getValue()) & 0x4;
        if (isNonPromptedCachingEnabled == 4) {
          projInfoResultSetBuilder.setValue(property, Boolean.valueOf(false));
        } else {
          projInfoResultSetBuilder.setValue(property, Boolean.valueOf(true));
        }
        return true;
      }
      if (property == DisplayPropertyEnum.ENABLE_XML_CACHING)
      {
        WebProjectSetting setting41 = this.mSettings.getItemByID(41);
        int isXMLCachingEnabled = CachingManager.this.getIntValue(setting41.getValue()) & 0x8;
        if (isXMLCachingEnabled == 8) {
          projInfoResultSetBuilder.setValue(property, Boolean.valueOf(false));
        } else {
          projInfoResultSetBuilder.setValue(property, Boolean.valueOf(true));
        }
        return true;
      }
      // Setting 44 flags are positive, so a set bit displays as true.
      if (property == DisplayPropertyEnum.CREATE_CACHES_PER_USER)
      {
        WebProjectSetting setting44 = this.mSettings.getItemByID(44);
        int createCachesPerUser = CachingManager.this.getIntValue(setting44.getValue()) & 0x1;
        if (createCachesPerUser == 1) {
          projInfoResultSetBuilder.setValue(property, Boolean.valueOf(true));
        } else {
          projInfoResultSetBuilder.setValue(property, Boolean.valueOf(false));
        }
        return true;
      }
      if (property == DisplayPropertyEnum.CREATE_CACHES_PER_DBCONNECTION)
      {
        WebProjectSetting setting44 = this.mSettings.getItemByID(44);
        int createCachesPerDBConn = CachingManager.this.getIntValue(setting44.getValue()) & 0x4;
        if (createCachesPerDBConn == 4) {
          projInfoResultSetBuilder.setValue(property, Boolean.valueOf(true));
        } else {
          projInfoResultSetBuilder.setValue(property, Boolean.valueOf(false));
        }
        return true;
      }
      if (property == DisplayPropertyEnum.CREATE_CACHES_PER_DBLOGIN)
      {
        WebProjectSetting setting44 = this.mSettings.getItemByID(44);
        int createCachesPerDBLogin = CachingManager.this.getIntValue(setting44.getValue()) & 0x2;
        if (createCachesPerDBLogin == 2) {
          projInfoResultSetBuilder.setValue(property, Boolean.valueOf(true));
        } else {
          projInfoResultSetBuilder.setValue(property, Boolean.valueOf(false));
        }
        return true;
      }
      // A negative stored value, as written for a null CACHEEXP, displays as never; otherwise the
      // hours are shown with the localized hour label.
      if (property == DisplayPropertyEnum.CACHE_EXPIRATION)
      {
        WebProjectSetting setting40 = this.mSettings.getItemByID(40);
        int cacheExpiration = Integer.parseInt(setting40.getValue());
        if (cacheExpiration < 0) {
          projInfoResultSetBuilder.setValue(property, LocalizedStrings.getString(CachingManager.this.mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_NEVER"));
        } else {
          projInfoResultSetBuilder.setValue(property, cacheExpiration + " " + LocalizedStrings.getString(CachingManager.this.mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_SCHEDULE_FREQUENCY_HOUR"));
        }
        return true;
      }
      return false;
    }
  }
  
  /**
   * A marker type that ties the three inner classes to IServerResultSetFiller's
   * specific-properties callback.
   */
  private static abstract interface CacheSpecificProperties
    extends IServerResultSetFiller.SpecificProperties
  {}
}
