/*
 * Implements the LIST and ALTER VLDB settings commands for a report, metric, attribute, template,
 * database instance or project. The validate methods copy the parsed command parameters into the
 * Elements holder, and listObjects and alterObject read only that holder, so a validate call must
 * come first. Each run fetches the target object through getWebObject and derives data-source and
 * report-type codes with getDataSourceType. For reports, that step executes a report instance and
 * resolves its prompts. Catalog properties are then filtered through isSupported. Listing builds a
 * result set that is flat or nested per group. Altering writes values or resets them to default
 * and saves each property set.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.NameWrapper;
import com.ralrerix.macmdmgr.Executor.common.ObjectTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.VLDBPropertiesEnum;
import com.ralrerix.macmdmgr.Executor.common.VLDBProperty;
import com.ralrerix.macmdmgr.Executor.common.VLDBPropertyGroup;
import com.ralrerix.web.objects.WebDBRole;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebPrompt;
import com.ralrerix.web.objects.WebPrompts;
import com.ralrerix.web.objects.WebProperty;
import com.ralrerix.web.objects.WebPropertyGroup;
import com.ralrerix.web.objects.WebPropertySet;
import com.ralrerix.web.objects.WebReportInstance;
import com.ralrerix.web.objects.WebReportSource;
import com.ralrerix.web.objects.WebTable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance serves both commands and shares the connection and the Elements holder between
 * validation and execution.
 */
@Manager(value = Manager.Kind.JAVA)
public class VLDBManager extends WebManagerBase implements
    ListCommand.ListAction, AlterCommand.AlterAction {
  /**
   * Taken once from the environment at construction and used for object retrieval, project
   * connections and report execution.
   */
  private IServerConnection mIServerConnection;

  /**
   * Leaves every Elements field null or zero until validateListObjects or validateAlterObject
   * fills it.
   */
  public VLDBManager(EnvironmentManager environmentManager)
      throws ExecutorException {
    super(environmentManager);
    mIServerConnection = environmentManager.getIServerConnection();
    mElements = new Elements();
  }

  /**
   * Picks one of three modes from the parsed keys. Key 360 lists named groups and key 361 lists
   * named properties; with neither key, every catalog group is listed. Group modes yield group
   * rows that each hold a nested builder, while name mode yields flat name/value/default rows.
   */
  @Override
  @CommandDocumentation(
      syntax = "LIST VLDBSETTINGS (GROUP \"<groupname1>\" [, \"<groupname2>\" ...] | PROPERTYNAMES \"<propertyname1>\" [, \"<propertyname2>\" ...]) FOR ((REPORT | METRIC |ATTRIBUTE |TEMPLATE) \"<objectname>\" IN FOLDER \"<folder>\" IN PROJECT \"<project>\" | DBINSTANCE \"<dbinstance>\" | PROJECT \"<project>\");",
      samples = {
          "LIST VLDBSETTINGS PROPERTYNAMES \"Attribute Validation\", \"Evaluation ordering\" FOR PROJECT \"ralrerix tutorial\";",
          "LIST VLDBSETTINGS FOR DBINSTANCE  \"tutorial data\";",
          "LIST VLDBSETTINGS GROUP \"joins\", \"indexing\" FOR REPORT \"advanced sorting\" IN FOLDER \"\\Public Objects\\Reports\\RalreRix Platform Capabilities\\Ad hoc Reporting\\Sorting\" IN PROJECT \"ralrerix tutorial\";",
          "LIST VLDBSETTINGS FOR METRIC \"Item count\" IN FOLDER \"\\Public Objects\\Metrics\\Count Metrics\" IN PROJECT \"ralrerix tutorial\";",
          "LIST VLDBSETTINGS FOR ATTRIBUTE \"customer\" IN FOLDER \"\\SCHEMA Objects\\ATTRIBUTES\\Customers\" IN PROJECT \"ralrerix tutorial\";",
          "LIST VLDBSETTINGS FOR TEMPLATE \"time analysis\" IN FOLDER \"\\Public Objects\\Templates\" IN PROJECT \"ralrerix tutorial\";" })
  @ResultSet(names = { "Property Name", "Property Value", "Use default value" }, types = {
      ResultSet.Type.STRING, ResultSet.Type.INT, ResultSet.Type.BOOLEAN })
  public void listObjects() throws ExecutorException {
    mLogger.logMessage(29,
        "Enter VLDBManager.listObjects()");
    // The connection is ensured before getWebObject, which needs it. The data-source codes are
    // computed once and reused for every property check.
    ensureConnection(mIServerConnection);
    WebObjectInfo webobject = getWebObject();
    DataSourceReportType dataSourceType = getDataSourceType(webobject);
    ResultSetBuilder rsBuilder = getResultSetBuilder();
    try {
      WebPropertyGroup propertyGroup = webobject.getPropertySets();
      // When both 360 and 361 are present, the group filter wins and the name list is ignored.
      if (mPropertyCollection.containsKey(360)) { // filter by Group
        preparePropertiesResultSet(rsBuilder,
            DisplayPropertyEnum.VLDB_PROPERTY_GROUP_NAME,
            DisplayPropertyEnum.VLDB_PROPERTY_GROUP);
        List<String> list = mPropertyCollection.getStringList(360);
        for (String group : list) {
          boolean success = fillResultSetByGroup(rsBuilder, group,
              propertyGroup, dataSourceType);
          // A false return means the group produced no rows, because none of its properties apply
          // or all of them were filtered or failed lookup. This only emits a message, so later
          // groups are still listed. An unknown group name throws inside fillResultSetByGroup
          // instead and aborts the whole command.
          if (!success) {
            Message m = new Message(2,
                "IDS_CMDMGR_MAEXEC_VLDB_GROUP_NOT_SUPPORTED", new String[] {
                    group, mElements.mObjectName }, this);
            mOutputProcessor.processMessage(m);
          }
        }
      } else if (mPropertyCollection.containsKey(361)) { // filter by name
        preparePropertiesResultSet(rsBuilder,
            DisplayPropertyEnum.VLDB_PROPERTY_NAME,
            DisplayPropertyEnum.VLDB_PROPERTY_VALUE,
            DisplayPropertyEnum.USE_DEFAULT_VALUE);
        List<String> list = mPropertyCollection.getStringList(361);
        for (String name : list) {
          VLDBProperty vldbProperty = VLDBPropertiesEnum.getVLDBProperty(name);
          // An unknown property name aborts the whole listing. A known but unsupported one is
          // skipped with a message, because isVerbal is true.
          if (vldbProperty == null)
            throw new ExecutorException(8,
                "IDS_CMDMGR_MAEXEC_VLDB_PROPERTY_NOT_FOUND", name,
                mElements.mObjectName);
          if (!isSupported(vldbProperty, dataSourceType, true))
            continue;
          // Unlike fillResultSetByGroup, a failed getWebProperty here is not caught, so a missing
          // set or property ends the command.
          rsBuilder.addRow();
          WebProperty prop = getWebProperty(vldbProperty, propertyGroup);
          // The name cell carries a code that marks the value as default or explicit, and
          // USE_DEFAULT_VALUE repeats the same flag as a boolean.
          if (prop.getUseDefault()) {
            rsBuilder.setValue(DisplayPropertyEnum.VLDB_PROPERTY_NAME,
                new NameWrapper(vldbProperty.getDisplayName(),
                    105522/* System.Default */));
            rsBuilder.setValue(DisplayPropertyEnum.USE_DEFAULT_VALUE,
                Boolean.valueOf(true));
          } else {
            rsBuilder.setValue(DisplayPropertyEnum.VLDB_PROPERTY_NAME,
                new NameWrapper(vldbProperty.getDisplayName(),
                    105523/* System.Explicit */));
            rsBuilder.setValue(DisplayPropertyEnum.USE_DEFAULT_VALUE,
                Boolean.valueOf(false));
          }
          rsBuilder.setValue(DisplayPropertyEnum.VLDB_PROPERTY_VALUE,
              getPropertyValue(prop));
        }
      } else {
        // The return value is ignored here, so groups with no applicable rows are left out without
        // a message.
        preparePropertiesResultSet(rsBuilder,
            DisplayPropertyEnum.VLDB_PROPERTY_GROUP_NAME,
            DisplayPropertyEnum.VLDB_PROPERTY_GROUP);
        Iterator<String> groupNames = VLDBPropertiesEnum.getAllGroupNames();
        while (groupNames.hasNext()) {
          String group = groupNames.next();
          fillResultSetByGroup(rsBuilder, group, propertyGroup, dataSourceType);
        }
      }
      // Output happens only after all rows are built. A WebObjectsException at any point discards
      // the partial result and is rethrown as an ExecutorException with code 8.
      outputProcessResultSet(rsBuilder);
    } catch (WebObjectsException e2) {
      throw new ExecutorException(new ErrorHandler(8, e2));
    }
  }

  /**
   * Key 133 supplies the object name and key 132 the object type, and both are always required.
   * Project (35) and folder (54) are required only when isProjectObject is true; otherwise they
   * keep any earlier value. Returns SUCCESS after the checks.
   */
  @Override
  public ErrorHandler validateListObjects() throws ExecutorException {
    String strCommandName = "LIST VLDBSETTING";
    mElements.mObjectName = mPropertyCollection.getTrimmedString(133);
    checkNonNullEmpty(mElements.mObjectName,
        "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_OBJECT_NAME");
    mElements.mObjectType = (Integer) retrieveMandatoryObjectParameter(132,
        strCommandName);
    if (isProjectObject()) {
      mElements.mProject = mPropertyCollection.getTrimmedString(35);
      checkNonNullEmpty(mElements.mProject,
          "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
      mElements.mObjectFolder = mPropertyCollection.getTrimmedString(54);
      checkNonNullEmpty(mElements.mObjectFolder,
          "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
    }
    return ErrorHandler.SUCCESS;
  }

  /**
   * The comparison in alterObject trims and ignores case, so " DefaultValue " resets the property
   * rather than storing that text.
   */
  private static final String DEFAULT_VALUE = "defaultvalue";

  /**
   * Key 359 resets every catalog property to default. Otherwise the name-to-value map under key
   * 358 is applied one entry at a time. Each property's set is saved right after that property
   * changes, so earlier changes stay saved if a later entry throws.
   */
  @Override
  @CommandDocumentation(
      syntax = "ALTER VLDBSETTING "
          + " (PROPERTYNAME \"<name1>\" (PROPERTYVALUE \"<value1>\" | DEFAULTVALUE) [, PROPERTYNAME \"<name2>\" (PROPERTYVALUE \"<value2>\" | DEFAULTVALUE) ...]"
          + "| DEFAULT) FOR ((REPORT | METRIC |ATTRIBUTE |TEMPLATE) \"<objectname>\" IN FOLDER \"<folder>\" IN PROJECT \"<project>\" | DBINSTANCE \"<dbinstance>\""
          + "| PROJECT \"<project>\");",
      samples = {
          "ALTER VLDBSETTING PROPERTYNAME \"Allow Index On Metric\" DEFAULTVALUE ,  PROPERTYNAME \"Downward Outer Join Option\"  PROPERTYVALUE \"3\" FOR REPORT \"advanced sorting\" IN FOLDER \"\\Public Objects\\Reports\\RalreRix Platform Capabilities\\Ad hoc Reporting\\Sorting\" IN PROJECT \"ralrerix tutorial\";",
          "ALTER VLDBSETTING DEFAULT FOR DBINSTANCE  \"tutorial data\";",
          "ALTER VLDBSETTING PROPERTYNAME \"Null checking for Analytical Engine\" PROPERTYVALUE \"0\" FOR METRIC \"Item count\" IN FOLDER \"\\Public Objects\\METRICS\\Count METRICS\" IN PROJECT \"ralrerix tutorial\";",
          "ALTER  VLDBSETTING PROPERTYNAME \"String Comparison Behavior\" PROPERTYVALUE \"1\" FOR ATTRIBUTE \"customer\" IN FOLDER \"\\SCHEMA Objects\\ATTRIBUTES\\Customers\" IN PROJECT \"ralrerix tutorial\";",
          "ALTER VLDBSETTING PROPERTYNAME \"Evaluation ordering\" PROPERTYVALUE \"1\" FOR TEMPLATE \"TIME analysis\" IN FOLDER \"\\Public Objects\\Templates\" IN PROJECT \"ralrerix tutorial\";" })
  public void alterObject() throws ExecutorException {
    mLogger.logMessage(29,
        "Enter VLDBManager.alterObject()");
    ensureConnection(mIServerConnection);
    WebObjectInfo webobject = getWebObject();
    DataSourceReportType dataSourceType = getDataSourceType(webobject);
    try {
      WebPropertyGroup propertyGroup = webobject.getPropertySets();
      // The reset ignores missing sets or properties and leaves properties already at default
      // untouched. It uses only getProperties filtering by object type and data source, not
      // isSupported, and one set may be saved several times.
      if (mPropertyCollection.containsKey(359)) { // reset all to default
        Iterator<VLDBPropertyGroup> groups = VLDBPropertiesEnum.getAllGroups();
        while (groups.hasNext()) {
          List<VLDBProperty> properties = (groups.next()).getProperties(
              mElements.mObjectType, dataSourceType.dataSourceType);
          for (int i = 0; i < properties.size(); i++) {
            VLDBProperty vldbProperty = properties.get(i);
            WebPropertySet set = propertyGroup.getItemByName(vldbProperty
                .getPropertySet());
            if (set != null) {
              WebProperty prop = set.findItemByName(vldbProperty.getName());
              if (prop != null && !prop.getUseDefault()) {
                prop.setUseDefault(true);
                set.save();
              }
            }
          }
        }
      } else {
        // A null map means no PROPERTYNAME clause was parsed.
        Map<String, String> list = mPropertyCollection.getStringPairMap(358);
        if (list == null)
          throw new ExecutorException(8,
              "IDS_CMDMGR_MAEXEC_VLDB_NO_PROPERTY_SPECIFIED");
        Set<String> names = list.keySet();
        for (String name : names) {
          VLDBProperty vldbProperty = VLDBPropertiesEnum.getVLDBProperty(name);
          if (vldbProperty == null)
            throw new ExecutorException(8,
                "IDS_CMDMGR_MAEXEC_VLDB_PROPERTY_NOT_FOUND", name,
                mElements.mObjectName);
          // Unsupported properties are skipped with a message and the remaining entries continue.
          if (!isSupported(vldbProperty, dataSourceType, true))
            continue;
          WebPropertySet set = propertyGroup.getItemByName(vldbProperty
              .getPropertySet());
          if (set == null)
            throw new ExecutorException(8,
                "IDS_CMDMGR_MAEXEC_VLDB_PROPERTYSET_NOT_FOUND",
                vldbProperty.getPropertySet(), mElements.mObjectName);
          WebProperty prop = set.findItemByName(vldbProperty.getName());
          if (prop == null)
            throw new ExecutorException(8,
                "IDS_CMDMGR_MAEXEC_VLDB_PROPERTY_NOT_FOUND",
                vldbProperty.getName(), mElements.mObjectName);
          String value = list.get(name);
          // Any other text goes through validateInputValue. For example, "3" for a property with
          // five optional values passes checkRange(3, 0, 4) and is stored as "3".
          if (value.trim().equalsIgnoreCase(DEFAULT_VALUE)) {
            prop.setUseDefault(true);
          } else
            prop.setValue(validateInputValue(vldbProperty, value));

          set.save();
        }
      }
    } catch (WebObjectsException e) {
      throw new ExecutorException(new ErrorHandler(8, e));
    }
  }

  /**
   * Fills mElements by the same rules as validateListObjects, under the ALTER command name.
   */
  @Override
  public ErrorHandler validateAlterObject() throws ExecutorException {
    String strCommandName = "ALTER VLDBSETTING";
    mElements.mObjectName = mPropertyCollection.getTrimmedString(133);
    checkNonNullEmpty(mElements.mObjectName,
        "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_OBJECT_NAME");
    mElements.mObjectType = (Integer) retrieveMandatoryObjectParameter(132,
        strCommandName);
    if (isProjectObject()) {
      mElements.mProject = mPropertyCollection.getTrimmedString(35);
      checkNonNullEmpty(mElements.mProject,
          "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
      mElements.mObjectFolder = mPropertyCollection.getTrimmedString(54);
      checkNonNullEmpty(mElements.mObjectFolder,
          "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
    }
    return ErrorHandler.SUCCESS;
  }

  /**
   * Checks object type, then data source, then report type, and stops at the first failure, so at
   * most one message is emitted per property. Listing whole groups passes isVerbal false so
   * skipped properties stay silent. Name-based paths pass true so each named property that is
   * skipped is reported.
   */
  private boolean isSupported(VLDBProperty prop,
      DataSourceReportType dataSourceType, boolean isVerbal)
      throws ExecutorException {
    if (!prop.isSupportedObjectType(mElements.mObjectType)) {
      if (isVerbal) {
        Message m = new Message(2,
            "IDS_CMDMGR_MAEXEC_VLDB_OBJECT_NOT_SUPPORTED", new String[] {
                prop.getDisplayName(),
                ObjectTypeEnum.getObjectTypeName(mElements.mObjectType) }, this);
        mOutputProcessor.processMessage(m);
      }
      return false;
    }
    if (!prop.isSupportedDataSource(dataSourceType.dataSourceType)) {
      if (isVerbal) {
        Message m = new Message(2,
            "IDS_CMDMGR_MAEXEC_VLDB_DATASOURCE_NOT_SUPPORTED", new String[] {
                prop.getDisplayName(),
                VLDBPropertiesEnum
                    .getDataSourceTypeString(dataSourceType.dataSourceType) },
            this);
        mOutputProcessor.processMessage(m);
      }
      return false;
    }
    if (!prop.isSupportedReportType(dataSourceType.ReportType)) {
      if (isVerbal) {
        Message m = new Message(2,
            "IDS_CMDMGR_MAEXEC_VLDB_REPORTTYPE_NOT_SUPPORTED", new String[] {
                prop.getDisplayName(),
                VLDBPropertiesEnum
                    .getReportTypeString(dataSourceType.ReportType) }, this);
        mOutputProcessor.processMessage(m);
      }
      return false;
    }
    return true;
  }

  /**
   * Converts the command-level type with getDSSXMLObjectType before retrieval. Project-scoped
   * objects are looked up by name and folder through their project connection; others are looked
   * up on the server connection with a null folder. A null result becomes OBJECT_NOT_FOUND.
   */
  private WebObjectInfo getWebObject() throws ExecutorException {
    WebObjectInfo webobject = null;
    int objectType = ObjectTypeEnum.getDSSXMLObjectType(mElements.mObjectType);
    if (isProjectObject())
      webobject = mIServerConnection.getProjectConnection(mElements.mProject)
          .retrieveObject(mElements.mObjectName, mElements.mObjectFolder,
              objectType, 34);
    else
      webobject = mIServerConnection.retrieveObject(mElements.mObjectName,
          null, objectType, 34);
    if (webobject == null)
      throw new ExecutorException(8,
          "IDS_CMDMGR_MAEXEC_OBJECT_NOT_FOUND", mElements.mObjectName);
    return webobject;
  }

  /*
   * If the prompt is optional, close it. If the prompt is required, and it has
   * a answer, the answer is validate and prompt is closed.
   */
  private void closeOrAnswerWithDefault(WebPrompt prompt)
      throws ExecutorException, WebObjectsException {
    // An optional prompt is always closed via answerPrompt, whether or not it has an answer.
    if (!prompt.isRequired()) {
      prompt.answerPrompt();
      return;
    }

    if (prompt.hasAnswer()) {
      prompt.validate();
      prompt.answerPrompt();
      return;
    }

    // A required prompt with no answer but with a default answer is left as it is, without
    // answerPrompt. Only a required prompt with neither an answer nor a default answer fails.
    if (prompt.hasDefaultAnswer()) {
      return;
    }

    throw new ExecutorException(8,
        "IDS_CMDMGR_MAEXEC_UNABLE_TO_SOLVE_PROMPTS");
  }

  /**
   * Both codes start at -100, meaning undetermined. Only type 3 (report) and type 29 (database
   * instance) objects change them, so other objects reach isSupported with -100 for both. Reports
   * use mElements.mProject for their connection, which a validate call must have set.
   */
  private DataSourceReportType getDataSourceType(WebObjectInfo webobject)
      throws ExecutorException {
    DataSourceReportType dataSourceType = new DataSourceReportType();
    dataSourceType.dataSourceType = -100;
    dataSourceType.ReportType = -100;
    try {
      if (webobject.getType() == 3) { // report
        WebReportSource reportSource = mIServerConnection.getProjectConnection(
            mElements.mProject).getObjectsFactory().getReportSource();
        // OR-ing keeps every flag the report source already has and adds one more; the same
        // pattern is used for result flags and the DB role.
        int excFlag = reportSource.getExecutionFlags()
            | 0x10000;
        reportSource.setExecutionFlags(excFlag);
        WebReportInstance instance = reportSource.getNewInstance(webobject
            .getID());
        int flags = instance.getResultFlags()
            | 0x80
            | 0x800000;
        instance.setResultFlags(flags);
        // The status is read once after polling. Status 1 proceeds, status 2 has its prompts
        // resolved in index order, and any other status aborts with that status in the message.
        instance.pollStatus();
        // Answer prompts
        switch (instance.getStatus()) {
        case 1:
          break;
        case 2:
          WebPrompts prompts = instance.getPrompts();
          int size = prompts.size();
          for (int idx = 0; idx < size; idx++) {
            WebPrompt prompt = prompts.get(idx);
            closeOrAnswerWithDefault(prompt);
          }
          break;
        default:
          throw new ExecutorException(8,
              "IDS_CMDMGR_RAW_MESSAGE", "There was a problem. "
                  + "Report instance status is " + instance.getStatus());
        }
        // Get result set.
        switch (instance.getResults().getType()) {
        // Result types 1, 7 and 8 map to report codes 1, 2 and 4; any other type leaves ReportType
        // at -100.
        case 1:// Grid
          dataSourceType.ReportType = 1;
          break;
        case 7:
          dataSourceType.ReportType = 2;
          break;
        case 8:
          dataSourceType.ReportType = 4;
          break;
        }
        WebTable sourceTable = instance.getSourceTable();
        // Without a source table the sentinel falls to the default branch, so the data source
        // becomes 1. XDA types 2, 3 and 4 map to 4, 2 and 8.
        int datasource = -100000;
        if (sourceTable != null)
          datasource = sourceTable.getXDAType();
        switch (datasource) {
        case 2:
          dataSourceType.dataSourceType = 4;
          break;
        case 3:
          dataSourceType.dataSourceType = 2;
          break;
        case 4:
          dataSourceType.dataSourceType = 8;
          break;
        default:
          dataSourceType.dataSourceType = 1;
        }
      } else if (webobject.getType() == 29) { // database instance
        // The cast relies on type-29 objects being WebDBRole. The flag is set and populate runs
        // before the connection type is read. Types 1200, 1500 and 1600 give 4, and every other
        // type gives -100, while ReportType stays -100.
        WebDBRole dbrole = (WebDBRole) webobject;
        dbrole
            .setFlags(dbrole.getFlags() | 1);
        dbrole.populate();
        switch (dbrole.getDBConnectionType()) {
        case 1200:
        case 1500:
        case 1600:
          dataSourceType.dataSourceType = 4;
          break;
        default:
          dataSourceType.dataSourceType = -100;
        }
      }
    } catch (WebObjectsException e) {
      throw new ExecutorException(new ErrorHandler(8, e));
    }
    return dataSourceType;
  }

  /**
   * An unknown group name throws. Otherwise the group's properties for the object type and data
   * source fill a nested builder. The method returns true only if at least one row was added. The
   * group row is marked default only when every listed property uses its default. Example: of
   * three properties, one unsupported, one with a missing set and one explicit, the result is one
   * child row, an explicit group and a true return.
   */
  private boolean fillResultSetByGroup(ResultSetBuilder resultSet,
      String group, WebPropertyGroup propertyGroup,
      DataSourceReportType dataSourceType) throws ExecutorException {
    boolean allDefaultValue = true;
    VLDBPropertyGroup vldbPropertyGroup = VLDBPropertiesEnum
        .getVLDBPropertyGroup(group);
    if (vldbPropertyGroup == null)
      throw new ExecutorException(8,
          "IDS_CMDMGR_MAEXEC_VLDB_GROUP_NOT_FOUND", group);
    List<VLDBProperty> properties = vldbPropertyGroup.getProperties(
        mElements.mObjectType, dataSourceType.dataSourceType);
    if (properties.size() > 0) {
      ResultSetBuilder childBuilder = resultSet.createNestResultSetBuilder();
      preparePropertiesResultSet(childBuilder,
          DisplayPropertyEnum.VLDB_PROPERTY_NAME,
          DisplayPropertyEnum.VLDB_PROPERTY_VALUE,
          DisplayPropertyEnum.USE_DEFAULT_VALUE);
      for (VLDBProperty vldbProperty : properties) {
        if (!isSupported(vldbProperty, dataSourceType, false))
          continue;
        WebProperty prop = null;
        try {
          prop = getWebProperty(vldbProperty, propertyGroup);
        } catch (ExecutorException e) {
          Message m = new Message(2,
              e.getLocalizedMessage(), this);
          mOutputProcessor.processMessage(m);
          continue;
        }
        childBuilder.addRow();
        if (prop.getUseDefault()) {
          childBuilder.setValue(DisplayPropertyEnum.VLDB_PROPERTY_NAME,
              new NameWrapper(vldbProperty.getDisplayName(),
                  105522/* System.Default */));
          childBuilder.setValue(DisplayPropertyEnum.USE_DEFAULT_VALUE,
              Boolean.valueOf(true));
        } else {
          allDefaultValue = false;
          childBuilder.setValue(DisplayPropertyEnum.VLDB_PROPERTY_NAME,
              new NameWrapper(vldbProperty.getDisplayName(),
                  105523/* System.Explicit */));
          childBuilder.setValue(DisplayPropertyEnum.USE_DEFAULT_VALUE,
              Boolean.valueOf(false));
        }
        childBuilder.setValue(DisplayPropertyEnum.VLDB_PROPERTY_VALUE,
            getPropertyValue(prop));
      }

      // A group whose nested builder stayed empty gets no outer row, and the method returns false.
      if (childBuilder.getRowCount() > 0) {
        resultSet.addRow();
        if (allDefaultValue)
          resultSet.setValue(DisplayPropertyEnum.VLDB_PROPERTY_GROUP_NAME,
              new NameWrapper(vldbPropertyGroup.getGroupName(),
                  105524/* System.Default */));
        else
          resultSet.setValue(DisplayPropertyEnum.VLDB_PROPERTY_GROUP_NAME,
              new NameWrapper(vldbPropertyGroup.getGroupName(),
                  105525/* System.Explicit */));
        resultSet.setValue(DisplayPropertyEnum.VLDB_PROPERTY_GROUP,
            childBuilder);
        return true;
      }
    }
    return false;
  }

  /**
   * Looks up in two steps: the set named by the catalog's property-set name, then the property by
   * its catalog name inside it. Either miss throws with the object name for context.
   */
  private WebProperty getWebProperty(VLDBProperty vldbprop,
      WebPropertyGroup propertyGroup) throws ExecutorException {
    WebPropertySet set = propertyGroup.getItemByName(vldbprop.getPropertySet());
    if (set == null) {
      throw new ExecutorException(8,
          "IDS_CMDMGR_MAEXEC_VLDB_PROPERTYSET_NOT_FOUND",
          vldbprop.getPropertySet(), mElements.mObjectName);
    }
    WebProperty prop = set.findItemByName(vldbprop.getName());
    if (prop == null) {
      throw new ExecutorException(8,
          "IDS_CMDMGR_MAEXEC_VLDB_PROPERTY_NOT_FOUND", vldbprop.getName(),
          mElements.mObjectName);
    }
    return prop;
  }

  /**
   * For type 11 (Boolean) any value other than "0", such as "-1" or "true", is shown as "1". Other
   * types are returned as stored.
   */
  private String getPropertyValue(WebProperty prop) {
    if (prop.getType() == 11) { // Boolean
      if (!prop.getValue().equals("0"))
        return "1";
    }
    return prop.getValue();
  }

  /**
   * True only for object-type codes 50, 47, 54 and 37. It decides whether project and folder are
   * required and whether retrieval goes through a project connection.
   */
  private boolean isProjectObject() {
    if ((mElements.mObjectType != 50) && (mElements.mObjectType != 47)
        && (mElements.mObjectType != 54) && (mElements.mObjectType != 37))
      return false;
    else
      return true;
  }

  /**
   * Free text passes unchanged when the property has no optional values and data type is not 5.
   * Otherwise the value must parse as an int. When optional values exist, it must also lie in
   * 0..length-1. Example: with four options, "2" passes, "4" fails checkRange and "abc" raises
   * INVALID_NUMERIC_VALUE. The original string, not the parsed int, is returned.
   */
  private String validateInputValue(VLDBProperty vldbprop, String value)
      throws ExecutorException {
    if ((vldbprop.getOptionalValues() == null || vldbprop.getOptionalValues().length == 0)
        && vldbprop.getDataType() != 5) {
      return value;
    } else {
      int optionValue;
      try {
        optionValue = Integer.parseInt(value);
      } catch (NumberFormatException nfe) {
        throw new ExecutorException(8,
            "IDS_CMDMGR_MAEXEC_VLDB_INVALID_NUMERIC_VALUE",
            vldbprop.getDisplayName());
      }
      if (vldbprop.getOptionalValues() != null
          && vldbprop.getOptionalValues().length != 0)
        checkRange(optionValue, 0, vldbprop.getOptionalValues().length - 1,
            vldbprop.getDisplayName());
    }
    return value;
  }

  /**
   * Holds the target named by the command. mObjectType keeps the command-level code, and only
   * getWebObject converts it to the server's object type.
   */
  private static class Elements {
    String mProject;
    String mObjectName;
    int mObjectType;
    String mObjectFolder;
  }

  /**
   * Created once in the constructor and overwritten field by field on each validate call, so
   * values from a previous command can remain in fields that are not rewritten.
   */
  private Elements mElements;

  /**
   * Pair of codes from getDataSourceType that isSupported and the catalog filters compare against;
   * -100 means undetermined.
   */
  private class DataSourceReportType {
    int dataSourceType;
    int ReportType;
  }
}
