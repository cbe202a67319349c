/*
 * Gives named access to one project's configuration properties, which are grouped in property
 * sets. The constructor takes the project info from a project reference, adds every set-name
 * constant to that project's property set filter, and then reads the property set group once; both
 * objects are kept for the life of the instance. getWebProperty searches that group by set name
 * and then by property name, so a caller pairs a set constant with a property constant. Any
 * failure, while loading or while looking up, surfaces as an ExecutorException built with code 8.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProject;
import com.ralrerix.web.objects.WebProjectReference;
import com.ralrerix.web.objects.WebProperty;
import com.ralrerix.web.objects.WebPropertyGroup;
import com.ralrerix.web.objects.WebPropertySet;

/**
 *  This class was designed and implemented for faster configuration properties
 *  access and manipulation  (i.e. User Property Dialog Box).
 *  
 */
public class ProjConfigProps {
  
  // names of property sets and their properties
  
  public static final String OBJECT_TEMPLATE_PROPSET = "ObjectTemplateProperties";
  public static final String REPORT_TEMPLATE = "DefaultReportTemplate";
  public static final String REPORT_SHOW_EMPTY_TPL = "ShowReportEmptyTemplate";
  public static final String TEMPLATE_TEMPLATE = "DefaultTemplateTemplate";
  public static final String TEMPLATE_SHOW_EMPTY_TPL = "ShowTemplateEmptyTemplate";
  public static final String METRIC_TEMPLATE = "DefaultMetricTemplate";
  public static final String METRIC_SHOW_EMPTY_TPL = "ShowMetricEmptyTemplate";

  public static final String DOCUMENT_TEMPLATE = "DefaultDocumentTemplate";
  public static final String DOCUMENT_SHOW_EMPTY_TPL = "ShowDocumentEmptyTemplate";
  public static final String DOCUMENT_USE_WIZARD = "ShowDocumentWizard";
  
  /**
   * Constants ending in PROPSET or PROSET name property sets and are the first argument of
   * getWebProperty; the constructor adds every one of them to the filter, and the remaining
   * constants are property names.
   */
  public static final String DRILLING_PROSET = "PreferenceSet";
  
  // Drilling Drill To
  public static final String DRILL_TO_IMMEDIATE = "DrillImmediate";
  // Drilling Options (sort options)
  public static final String DRILL_SORT_OPTIONS = "SortDrillPaths";

  
  public static final String FREEFORM_SQL_AND_MDX_ACL_PROSET = "SystemObjectsFolder";
  
  // Freefrom SQL Properties (ACL)
  public static final String FREEFORM_MDX_FOLDER = "FolderSystemXDAObjects";  
  
  public static final String EXPORT_PDF_SETTINGS_PROPSET = "ExportPDFSettings";

  public static final String PDF_HEADER_LEFT = "AdminHeaderLeft";
  public static final String PDF_HEADER_CENTER = "AdminHeaderCenter";
  public static final String PDF_HEADER_RIGHT = "AdminHeaderRight";
  public static final String PDF_FOOTER_LEFT = "AdminFooterLeft";
  public static final String PDF_FOOTER_CENTER = "AdminFooterCenter";
  public static final String PDF_FOOTER_RIGHT = "AdminFooterRight";
  
  // Report Based Report Message
  public static final String DISPLAY_EMPTY_REPORT_MESSAGE = "DisplayEmptyReportMessageInRWD";
  
  /**
   * PROJECT_STATUS_PROPSET and ADVANCED_PROPSET hold the same string, so both refer to one set and
   * the constructor adds that name to the filter twice.
   */
  public static final String PROJECT_STATUS_PROPSET = "DefaultProjectProperties";
  public static final String SHOW_STATUS = "ShowProjectStatus";
  public static final String STATUS_ON_TOP = "ShowProjectStatusAtTop";
  public static final String PROJECT_STATUS = "ProjectStatus";
  public static final String PROJECT_WEB_SERVER = "ProjectWebServer";
  public static final String ENABLE_LINKS_IN_FLASH = "EnableLinksInFlash";
  /**
   * Same string as HIERARCHY_PROMPT, so within a given set either constant finds the same
   * property.
   */
  public static final String HIERARCHY_PROMPT_DISPLAY = "HierarchyPromptDisplay"; // existing prop from advanced


  public static final String EXPORT_HEADER_PROPSET = "ExportProperties";
  // Excel Export Properties
  public static final String EXPORT_HEADER = "AdminHeader";
  public static final String EXPORT_FOOTER = "AdminFooter";
  public static final String EXCEL_COMPATILIBITY_MODE = "ExportUseFormulaOne";

  public static final String MERGE_HEADERS = "ExcelHeaderMode";

  // Flash Export Properties
  public static final String EXPORT_FLASH_FORMAT = "FlashExportFileFormat";

  // Default Profile Folder to User
  public static final String CREATE_PROFILE_PROPSET = "ProfileObjectFolders";
  public static final String CREATE_USER_PROFILE = "CreateProfile";

  public static final String FILTER_DETAILS_FORMAT_PROPERTIES_PROPSET = "FilterDetailsFormatProperties";
  public static final String FILTER_DETAILS_FORMAT = "FilterDetailsFormat"; 

  public static final String WATERMARK_PROPERTIES_PROPSET = "WatermarkProperties"; 
  public static final String WATERMARK_TYPE = "WatermarkType"; //watermark type
  public static final String TEXT = "Text"; //watermark message
  public static final String AUTO_FONT_SIZE = "AutoFontSize"; //autofitwatermark
  public static final String TEXT_WASHOUT = "TextWashout";//washout
  public static final String TEXT_ORIENTATION = "TextOrientation"; //layout
  public static final String IMAGE_SOURCE = "ImageSource"; //image url
  public static final String IMAGE_SCALE = "ImageScale"; //image size

  public static final String DOCUMENT_CAN_OVERWRITE = "DocumentsCanOverwrite";
  

  //advanced
  public static final String ADVANCED_PROPSET = "DefaultProjectProperties";
  
  public static final String HTML_DOC_DIR = "DocumentDirectory";
  public static final String MAX_ELEM_DISPLAY = "MaxElementFetch";
  public static final String ENABLE_OBJ_DEL = "EnableAdvancedObjectDeletion";
  public static final String HIERARCHY_PROMPT = "HierarchyPromptDisplay";
  public static final String HAS_RIGHT_TO_LEFT = "HasRightToLeft";
  public static final String EMPTY_REPORT_MESSAGE = "EmptyReportMessage";
  public static final String REPORT_SAVE_AS_8I_WARNING = "ReportSaveAs8iWarning";
  /**
   * Same string as DEFAULT_DATAMART_DBROLE, so both constants resolve to one property.
   */
  public static final String DEFAULT_DB_INSTANCE = "DefaultDatamartDBRole";  //on Catalog
  
  public static final String USE_WAREHOUSE_LOGIN = "WarehouseCredentialSource";
  
  public static final String DEFAULT_DATAMART_DBROLE = "DefaultDatamartDBRole";
  
  //advanced prompt properties
  public static final String PROMPT_PROPERTIES_PROPSET = "PromptProperties";
  public static final String PROJECT_ANSWER_RESTRICTION = "ProjectAnswerRestriction";
  
  //generation item
  public static final String VLDB_PROPSET= "VLDB Select";
  /**
   * This property name and the set name above it contain spaces; lookups go by the string as
   * written, so the spaces are part of the name.
   */
  public static final String MERGE_SECURITY_FILTER = "Merge Security Filter";
  
  //VLDB Functions
  public static final String VLDB_FUNCTION_PROPSET= "VLDB Function";
  
  //generation item
  public static final String ANALYTICAL_ENGINE_PROPERTIES_PROPSET = "AnalyticalEngineProperties";
  /**
   * The first two names contain spaces and the rest are joined words; each must be kept exactly as
   * written because getWebProperty matches by string.
   */
  public static final String NULL_DISPLAY = "Null Display";
  public static final String MISSING_DISPLAY = "Missing Display";
  public static final String DISPLAY_NULL_REPLACE = "DisplayNullReplace";
  public static final String DISPLAY_NULL_REPLACE_VALUE = "DisplayNullReplaceValue";
  public static final String NOT_CALCULATED_DISPLAY = "NotCalculatedDisplay";

  public static final String GRAPH_INFO_PROPSET = "GraphInfo";
  public static final String USE_DEFAULT_FONT = "UseDefaultFont";
  public static final String DEFAULT_FONT_CHARSET = "DefaultFontCharset";
  public static final String DEFAULT_FONT_NAME = "DefaultFontName";
  //Grid&Graph
  public static final String USE_ZEROS_FOR_GRAPH_NULLS = "UseZerosForGraphNulls";
  //Default Graphic Style
  public static final String ENHANCED_SERIES_EFFECT_STYLES = "EnhancedSeriesEffectStyles";

  
  public static final String ATTRIBUTE_PROPERTIES_PROPSET = "AttributeProperties";
  public static final String FACT_PROPERTIES_PROPSET = "FactProperties";
  
  //Show
  public static final String SHOW_NUMERIC_COLUMNS = "ShowNumericColumns";
  public static final String SHOW_CHARACTER_COLUMNS = "ShowCharacterColumns";
  public static final String SHOW_BINARY_COLUMNS = "ShowBinaryColumns";	
  public static final String SHOW_DATE_TIME_COLUMNS = "ShowDateTimeColumns";	
  public static final String SHOW_BIG_DECIMAL_COLUMNS = "ShowBigDecimalColumns";
    
  //Column header
  public static final String REPLACE_SEPARATOR = "ReplaceSeparator";
  public static final String REMOVE_STRING = "RemoveString";
  public static final String UPPER_CASE_FIRST_LETTER = "UCaseFirstLetter";
  
  //ID, DESC, LOOKUP
  public static final String ID_STRING = "IDString";
  public static final String DESC_STRING = "DESCString";
  public static final String LOOK_UP_STRING = "LOOKUPString";
  
  public static final String COLUMN_PROPERTIES_PROPSET = "ColumnProperties";
  public static final String VERIFY_CUSTOM_COLUM_NAME = "VerifyCustomColumnName";
  
  //Template Advanced properties
  public static final String TEMPLATE_FORMATING_PROPSET = "Template Formatting";
  public static final String KEEP_CURRENT_ELEMENT_ON_SAVE = "KeepCurrentElementOnSave";
  
  //Project Properties
  public static final String PROJECT_PROPERTIES_PROPSET = "ProjectProperties";
  public static final String MOVE_SORT_KEYS_WITH_UNIT = "MoveSortKeysWithUnit";  
  
  /**
   * Project info obtained in the constructor; its property set filter is filled there, and
   * getWebProperty puts its name into the not-found error.
   */
  private WebProject mWebProjectInfo;
  /**
   * Property set group read once in the constructor after the filter is filled; every
   * getWebProperty call searches this same group.
   */
  private WebPropertyGroup mWebPropertyGroup;
  
  /** Constructor
   * @param project reference to the project whose property sets are loaded
   * @throws ExecutorException
   */
  
  public ProjConfigProps(WebProjectReference project) throws ExecutorException {
    // Any WebObjectsException from fetching the project info, adding to the filter or reading the
    // group is wrapped in an ExecutorException with code 8, so the constructor never completes
    // with half-set fields.
    try {
      // The cast assumes getProjectInfo returns a WebProject; any other type fails with a
      // ClassCastException, which this catch does not handle.
      mWebProjectInfo = (WebProject) project.getProjectInfo();
      // Restrict the loaded property sets to the ones used here.
      mWebProjectInfo.getPropertySetFilter().add(OBJECT_TEMPLATE_PROPSET);
      mWebProjectInfo.getPropertySetFilter().add(PROJECT_STATUS_PROPSET);
      mWebProjectInfo.getPropertySetFilter().add(EXPORT_HEADER_PROPSET);
      mWebProjectInfo.getPropertySetFilter().add(CREATE_PROFILE_PROPSET);
      // ADVANCED_PROPSET equals PROJECT_STATUS_PROPSET, so this adds a name that was already added
      // two lines above.
      mWebProjectInfo.getPropertySetFilter().add(ADVANCED_PROPSET);
      mWebProjectInfo.getPropertySetFilter().add(DRILLING_PROSET);
      mWebProjectInfo.getPropertySetFilter().add(FREEFORM_SQL_AND_MDX_ACL_PROSET);
      mWebProjectInfo.getPropertySetFilter().add(EXPORT_PDF_SETTINGS_PROPSET);
      mWebProjectInfo.getPropertySetFilter().add(FILTER_DETAILS_FORMAT_PROPERTIES_PROPSET);
      mWebProjectInfo.getPropertySetFilter().add(WATERMARK_PROPERTIES_PROPSET);
      
      mWebProjectInfo.getPropertySetFilter().add(PROMPT_PROPERTIES_PROPSET);
      mWebProjectInfo.getPropertySetFilter().add(VLDB_PROPSET);
      mWebProjectInfo.getPropertySetFilter().add(ATTRIBUTE_PROPERTIES_PROPSET);
      mWebProjectInfo.getPropertySetFilter().add(FACT_PROPERTIES_PROPSET);
      mWebProjectInfo.getPropertySetFilter().add(VLDB_FUNCTION_PROPSET);
      mWebProjectInfo.getPropertySetFilter().add(ANALYTICAL_ENGINE_PROPERTIES_PROPSET);
      mWebProjectInfo.getPropertySetFilter().add(TEMPLATE_FORMATING_PROPSET);
      mWebProjectInfo.getPropertySetFilter().add(COLUMN_PROPERTIES_PROPSET);
      mWebProjectInfo.getPropertySetFilter().add(PROJECT_PROPERTIES_PROPSET);
      mWebProjectInfo.getPropertySetFilter().add(GRAPH_INFO_PROPSET);
      
      
      // Must run after all the adds above, so the group is read with the full list of set names
      // already in the filter.
      mWebPropertyGroup = mWebProjectInfo.getPropertySets();
      
      
    } catch (WebObjectsException e) {
      throw new ExecutorException(new ErrorHandler(8, e));
    } 
  }
  
  /**
   * Finds a property in two steps: first the set named sPropSetName in the group read at
   * construction, then the property named sPropName inside that set. For example,
   * getWebProperty(WATERMARK_PROPERTIES_PROPSET, TEXT) looks up the set "WatermarkProperties" and
   * then the property "Text". It never returns null; a missing set or property prints three lines
   * to standard error and throws an ExecutorException instead.
   */
  public WebProperty getWebProperty(String sPropSetName, String sPropName)
    throws ExecutorException { 
    
    // A null result here is treated as a missing set, and the property step below is never
    // reached.
    WebPropertySet wps = (WebPropertySet)mWebPropertyGroup.findItemByName(sPropSetName);
    if(wps == null){
      
      //There is a bug
      System.err.println("There is a Bug!!!");
      System.err.println("Please log a TQMS issue right away if you see this.");
      System.err.println("'" + sPropName + "' property under '" + sPropSetName + "' property set cannot be found.");
      
      // The error carries only the project name; the set and property names appear only in the
      // standard error lines above, so both outputs are needed to locate the failure.
      throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_PROPERTY_NOT_FOUND", new String[] { mWebProjectInfo.getName() }));
    }
    
    // Searches only within the set found above, so a property with the same name in another set is
    // never returned.
    WebProperty wp = (WebProperty)wps.findItemByName(sPropName);
    if(wp == null){
      //There is a bug
      System.err.println("There is a Bug!!!");
      System.err.println("Please log a TQMS issue right away if you see this.");
      System.err.println("'" + sPropName + "' property under '" + sPropSetName + "' property set cannot be found.");
      
      // Uses the same code 8 and the same message key as the missing-set case, so a caller cannot
      // tell from the exception which of the two lookups failed.
      throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_PROPERTY_NOT_FOUND", new String[] { mWebProjectInfo.getName() }));
    }
    
    return wp;
  }
  
}
