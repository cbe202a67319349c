/*
 * Builds a static catalogue of web preference definitions from two classpath XML resources and
 * answers lookups from it. init reads every pr element of sys_definitions.xml into a name-keyed
 * map, pairing each one with the PreferenceDefinition of the same name from the user default
 * preferences. It then runs modifyPreferences to adjust types, rewrite descriptions and attach
 * value mappings. Next it reads preferencesGroups.xml, builds the user and project group sets,
 * places each known preference in its group, and registers it by final description in the shared
 * definition map. The getters only return what init left in the static fields, so until init has
 * run they return null.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.utilities.DebugLogger;
import com.ralrerix.tools.mautils.utilities.InsensitiveComparator;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.preferences.PreferenceDefinition;
import com.ralrerix.web.preferences.Preferences;
import com.ralrerix.web.preferences.PreferencesMgr;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * All state is static and shared by every caller; init fills it once per loading of this class.
 */
public class WebPreferencesMap {
  /**
   * Keyed by the final, possibly section-prefixed description text, not by preference name, and
   * ordered by InsensitiveComparator, so getPreferenceByDesc follows that comparator's notion of
   * equality. Only init adds entries, and when two preferences share a description the first one
   * registered keeps the key.
   */
  private static final Map<String, WebPreferenceDefinition> mDefinitions = new TreeMap<>(new InsensitiveComparator());
  
  /**
   * Set from the group-set whose name attribute equals "user" ignoring case; stays null until init
   * reaches that element.
   */
  private static WebPreferenceGroupSet mUserGroupSet;
  
  /**
   * Set from every other group-set; if the resource holds several non-user group-sets, the last
   * one read replaces the earlier ones.
   */
  private static WebPreferenceGroupSet mProjectGroupSet;
  
  /**
   * Maps a group name to the string ID that init uses instead of the group's desc-id attribute, so
   * these groups take their heading from this table.
   */
  private static final Map<String, String> mRenamedGroupDescId = new HashMap<>();
  
  static {
    // Lookups in this HashMap are exact, so a group whose name differs in case from these keys
    // falls back to its own desc-id attribute.
    mRenamedGroupDescId.put("excelHeaderFooter", "IDS_CMDMGR_MAEXEC_WEB_PREF_EXCEL_HEADER_FOOTER");
    mRenamedGroupDescId.put("printHeaderFooter", "IDS_CMDMGR_MAEXEC_WEB_PREF_PRINT_HEADER_FOOTER");
    mRenamedGroupDescId.put("pdfReportHeaderFooter", "IDS_CMDMGR_MAEXEC_WEB_PREF_PDF_EXPORT_HEADER_FOOTER");
    mRenamedGroupDescId.put("exportAdminHeaderFooter", "IDS_CMDMGR_MAEXEC_WEB_PREF_ADMIN_HEADER_FOOTER");
    mRenamedGroupDescId.put("pdf", "IDS_CMDMGR_MAEXEC_WEB_PREF_PRINT_REPORTS_PDF");
  }
  
  /**
   * Set at the start of init, before any parsing, so a second call never repeats the work even if
   * the first one failed.
   */
  private static boolean mIsInitialized = false;
  
  /**
   * Holds the failure from the first init. Non-null means the catalogue is incomplete, and each
   * later init call throws again with this same handler.
   */
  private static ErrorHandler mError = null;
  
  /**
   * Looks up a definition by the description init stored, which for many preferences is the
   * section-prefixed form built by alterConfusingDescriptions rather than the plain text. Returns
   * null for a null argument, for an unknown description, and before init has run.
   */
  public static WebPreferenceDefinition getPreferenceByDesc(String prDesc) {
    // A null key never reaches the map, whose ordering comes from a custom comparator.
    if (prDesc == null)
      return null; 
    return mDefinitions.get(prDesc);
  }
  
  /**
   * Returns null until init has read a group-set named user.
   */
  public static WebPreferenceGroupSet getUserGroupSet() {
    return mUserGroupSet;
  }
  
  /**
   * Returns null until init has read a group-set with any other name.
   */
  public static WebPreferenceGroupSet getProjectGroupSet() {
    return mProjectGroupSet;
  }
  
  /**
   * Loads the catalogue on the first call only. The first call either completes or records an
   * ErrorHandler and throws. Later calls return at once after a success, and after a failure throw
   * a new ExecutorException wrapping the stored handler, so a failed load is not retried.
   */
  public static void init() throws ExecutorException {
    // Second and later calls stop here, because the flag was set by the first call whatever its
    // outcome.
    if (mIsInitialized) {
      if (mError != null)
        throw new ExecutorException(mError); 
      // Reached only when the first call finished without an exception.
      return;
    } 
    // Setting the flag before the try makes the outcome sticky: a load that threw part way still
    // counts as initialized.
    mIsInitialized = true;
    try {
      // The base preferences whose definitions are paired with the XML entries; the same object is
      // queried again for group members in the second pass.
      Preferences wPR = PreferencesMgr.getInstance().getUserDefaultPreferences();
      // Resolved through this class's loader. If the resource is absent the stream is null, parse
      // rejects it, and the catch below reports the failure.
      InputStream isPRS = WebPreferencesMap.class.getClassLoader().getResourceAsStream("sys_definitions.xml");
      DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
      DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
      Document sysDef = dBuilder.parse(isPRS);
      // getElementsByTagName searches all descendants, so pr elements at any depth are read, in
      // document order.
      NodeList prNodes = sysDef.getElementsByTagName("pr");
      int iPRLEN = prNodes.getLength();
      Map<String, WebPreferenceDefinition> maps = new HashMap<>();
      // First pass: builds the name-keyed map only; nothing is registered by description yet.
      for (int i = 0; i < iPRLEN; i++) {
        Element elPF = (Element)prNodes.item(i);
        // The attribute spellings here, desc_id and des, differ from the desc-id and desc read
        // from the groups file later.
        String prDescID = elPF.getAttribute("desc_id");
        String prName = elPF.getAttribute("n");
        String prMin = elPF.getAttribute("mn");
        String prMax = elPF.getAttribute("mx");
        // DOM getAttribute returns an empty string for an absent attribute, so entries without n,
        // or with a blank one, are dropped here and never enter maps.
        if (prName == null || prName.trim().isEmpty())
          continue; 
        // Looked up by the same n attribute, so the wrapper couples the XML limits with the base
        // definition of that name.
        PreferenceDefinition pDef = wPR.getDefinition(prName);
        // A non-blank desc_id wins and is resolved through LocalizedStrings; otherwise the literal
        // des attribute is used, which is an empty string when absent. Example: desc_id="" and
        // des="Foo" give the description "Foo".
        String prDesc = isNullEmpty(prDescID) ? elPF.getAttribute("des") : LocalizedStrings.getString(prDescID);
        // Keyed by preference name, so a repeated n replaces the earlier entry and the last pr
        // element with that name wins. mn and mx are kept as raw strings.
        maps.put(prName, new WebPreferenceDefinition(prDesc, prMin, prMax, pDef));
      } 
      // Must run before the group pass, because mDefinitions is keyed by description and
      // modifyPreferences rewrites descriptions; registering first would store the unmodified
      // text.
      modifyPreferences(maps);
      // Second resource, the group layout. A new builder from the same factory parses it, and an
      // absent resource fails the same way as the first one.
      isPRS = WebPreferencesMap.class.getClassLoader().getResourceAsStream("preferencesGroups.xml");
      dBuilder = dbFactory.newDocumentBuilder();
      sysDef = dBuilder.parse(isPRS);
      prNodes = sysDef.getElementsByTagName("group-set");
      iPRLEN = prNodes.getLength();
      // Each group-set element becomes one WebPreferenceGroupSet, which is stored in a static
      // field before its groups are filled.
      for (int j = 0; j < iPRLEN; j++) {
        Element elPF = (Element)prNodes.item(j);
        String prDescID = elPF.getAttribute("desc-id");
        // Both desc and desc-id are passed through unchanged; unlike groups, group-sets get no
        // override from mRenamedGroupDescId.
        String prDesc = elPF.getAttribute("desc");
        String prName = elPF.getAttribute("name");
        WebPreferenceGroupSet wPRS = new WebPreferenceGroupSet(prName, prDesc, prDescID);
        // The comparison ignores case; any other name, including an empty one, is treated as the
        // project set.
        if (prName.equalsIgnoreCase("user")) {
          mUserGroupSet = wPRS;
        } else {
          mProjectGroupSet = wPRS;
        } 
        // Also a descendant search, so group elements nested at any depth under this set are
        // collected.
        NodeList gNodes = elPF.getElementsByTagName("group");
        int iGLen = gNodes.getLength();
        // Second pass over groups: each group is created, added to its set, then filled with the
        // definitions built in the first pass.
        for (int k = 0; k < iGLen; k++) {
          Element gEL = (Element)gNodes.item(k);
          String groupDesc = gEL.getAttribute("desc");
          String groupName = gEL.getAttribute("name");
          // Groups named pdfPrint in any case are skipped along with all their members.
          if (groupName.equalsIgnoreCase("pdfPrint"))
            continue; 
          // Uses the override from mRenamedGroupDescId when one exists, otherwise the group's own
          // desc-id attribute. Example: a group named "pdf" gets
          // IDS_CMDMGR_MAEXEC_WEB_PREF_PRINT_REPORTS_PDF whatever its attribute says.
          String groupDescID = (mRenamedGroupDescId.get(groupName) == null) ? gEL.getAttribute("desc-id") : mRenamedGroupDescId.get(groupName);
          // The group keeps the chosen ID as it is, while the set below keys it by the localized
          // text of that ID.
          WebPreferenceGroup wPGN = new WebPreferenceGroup(groupName, groupDesc, groupDescID);
          // The set is keyed by the localized heading, not by the group name.
          wPRS.putGroup(LocalizedStrings.getString(groupDescID), wPGN);
          // Members are again found by descendant search on pr.
          NodeList prsNodes = gEL.getElementsByTagName("pr");
          int iPRSLen = prsNodes.getLength();
          // Each member reuses the object built in the first pass, so one definition can belong to
          // several groups and to mDefinitions at once.
          for (int l = 0; l < iPRSLen; l++) {
            Element prEl = (Element)prsNodes.item(l);
            String prNameStr = prEl.getAttribute("n");
            // Unlike the group check above, this comparison is case-sensitive.
            if (prNameStr.equals("pdfPrint"))
              continue; 
            // pDef is used only for the duplicate-name comparison further down.
            PreferenceDefinition pDef = wPR.getDefinition(prNameStr);
            // A member with no pr entry in sys_definitions.xml is logged and left out of the
            // group.
            WebPreferenceDefinition pWDef = maps.get(prNameStr);
            if (pWDef == null) {
              DebugLogger.getLogger().debug("Not found preference:" + prNameStr);
              continue;
            } 
            // Added to the group before the description check, so a preference with a null
            // description still appears in its group but cannot be found by description.
            wPGN.getPreferences().add(pWDef);
            String description = pWDef.getDescription();
            // A null description cannot serve as a lookup key, so such a preference is logged and
            // not registered.
            if (description == null) {
              DebugLogger.getLogger().debug("Empty Decription: Preference=" + prNameStr);
              continue;
            } 
            // The lookup goes through the map's comparator, so a match follows
            // InsensitiveComparator rules rather than exact string equality.
            WebPreferenceDefinition pWDefOld = mDefinitions.get(description);
            if (pWDefOld == null) {
              mDefinitions.put(description, pWDef);
              // The first preference reaching a description claims it.
              continue;
            } 
            // Same preference reached again through another group, so nothing changes. The
            // comparison trims and ignores case on the base definition names, and dereferences the
            // stored base definition without a null check.
            if (pWDefOld.getDefinition().getName().trim().equalsIgnoreCase(pDef.getName().trim()))
              continue; 
            // A different preference with the same description is only logged; the first
            // registration stays and this one cannot be found by description.
            DebugLogger.getLogger().debug("Duplicated description:" + pWDefOld.getDefinition().getName() + ";" + pDef.getName());
          } 
        } 
      } 
    } catch (Exception e) {
      // Any failure in parsing, base lookups or modifyPreferences lands here, including the
      // exception raised when addValueMapping meets a name absent from maps.
      DebugLogger.getLogger().fatal("Error in initialize web preference map", e);
      // Stored so that later init calls rethrow the same error without parsing again; the message
      // of the original exception is carried over.
      mError = new ErrorHandler(7, ErrorHandler.ERROR_CODE_CMDMGR_GENERIC, e.getMessage());
      // Fields filled before the failure, such as a group set or some mDefinitions entries, are
      // left as they are.
      throw new ExecutorException(mError);
    } 
  }
  
  /**
   * Edits the name-keyed map in place before anything is registered by description. Order matters:
   * descriptions are replaced first and then wrapped with section prefixes, so the prefix lands
   * around the replacement text; value mappings come last and leave descriptions alone.
   */
  public static void modifyPreferences(Map<String, WebPreferenceDefinition> maps) {
    // These two preferences get their base definition type set to boolean; a name absent from maps
    // is skipped.
    WebPreferenceDefinition pPrDef = maps.get("hideMyReports");
    // Only the map entry is null-checked; the base definition it holds is dereferenced directly.
    if (pPrDef != null)
      pPrDef.getDefinition().setType("boolean"); 
    pPrDef = maps.get("saveAsKeepPromptAnswers1");
    if (pPrDef != null)
      pPrDef.getDefinition().setType("boolean"); 
    // Runs before alterConfusingDescriptions. Swapping the two would overwrite the prefixed text
    // with the bare replacement for names listed in both tables, such as enableQuickSearch.
    addMissingDescriptions(maps);
    // Wraps whatever description is present at this point, whether from the XML or from
    // addMissingDescriptions.
    alterConfusingDescriptions(maps);
    // Every name it touches must be present in maps; see addValueMapping.
    addValueMapping(maps);
  }
  
  /**
   * Prefixes a section heading onto the description of each listed preference found in maps, so
   * preferences with similar wording become distinguishable. The result is prefix, "[", optional
   * sub-prefix with " - ", the description, then "]". Example: prefix "Search page" and
   * description "Allow quick search" give "Search page[Allow quick search]"; with sub-prefix
   * "Enable drill" and description "Show link" it gives "Search page[Enable drill - Show link]".
   * Running it twice wraps twice.
   */
  public static void alterConfusingDescriptions(Map<String, WebPreferenceDefinition> maps) {
    // Each entry: preference name, section prefix, optional sub-prefix
    String[][] pIDDescPair = {
        { "sLoc", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_LANGUAGE"), null },
        { "localeMD", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_LANGUAGE"), null },
        { "localeWHD", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_LANGUAGE"), null },
        { "localeMsgs", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_LANGUAGE"), null },
        { "units", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_LANGUAGE"), null },
        { "timeZone", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_LANGUAGE"), null },
        { "useDHTML", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_DYNAMIC_HTML"), null },
        { "allowUseDHTML", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_DYNAMIC_HTML"), null },
        { "accessibility", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_ACCESSIBILITY_MODE"), null },
        { "ddMenu", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_DROP_DOWN_MENUS"), null },
        { "trimWarehouseData", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_DATA_DISPLAY"), null },
        { "maxSort", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_SORT"), null },
        { "maxSearchResults", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_SEARCH_PAGE"), null },
        { "searchWorkingSet", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_SEARCH_PAGE"), null },
        { "enableQuickSearch", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_SEARCH_PAGE"), null },
        { "enableSearchAutoComplete", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_SEARCH_PAGE"), null },
        { "searchAutoCompleteDelay", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_SEARCH_PAGE"), null },
        { "createDSCachesOnRWExecution", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_DOCUMENT_CACHING"), null },
        { "elementsBlockCount", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_INCREMENTAL_FETCH"), null },
        { "objectsBlockCount", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_INCREMENTAL_FETCH"), null },
        { "maxWaitTime", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_WAIT_PAGE"), null },
        { "fontFamilyOption", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_FONT_STYLE"), null },
        { "fontFamily", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_FONT_STYLE"), null },
        { "fontSizeOption", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_FONT_STYLE"), null },
        { "fontSize", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_FONT_STYLE"), null },
        { "pdfPrint", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_OUTPUT_FORMATS"), null },
        { "exportReuseNewWindow", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_OUTPUT_FORMATS"), null },
        { "fullScreenModeReports", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_OUTPUT_FORMATS"), null },
        { "fullScreenModeDocuments", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_OUTPUT_FORMATS"), null },
        { "ReportSaveAs8iWarning", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_OLAP_SERVICES_REPORTS"), null },
        { "cartItemKeptInCartAvailable", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_CART_STYLE_SELECTIONS"), null },
        { "MQDefaultOperator", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_QUALIFICATION"), null },
        { "AQHQDefaultOperator", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_QUALIFICATION"), null },
        { "promptsPreserveWhiteSpace", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_QUALIFICATION"), null },
        { "autoExpandAttributeInHierarchy", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_HIERARCHY_BROWSING"), null },
        { "enableVisEditor", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_CUSTOM_VISUALIZATIONS"), null },
        { "askBeforeSaving", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_SAVE_COPY_OPTIONS"), null },
        { "showAdvancedSaveOptions", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_SAVE_COPY_OPTIONS"), null },
        { "saveAsAdvKeepPrompt1", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_SAVE_COPY_OPTIONS"), null },
        { "saveAsKeepPromptAnswers1", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_SAVE_COPY_OPTIONS"), null },
        { "copyNameTranslations", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_SAVE_COPY_OPTIONS"), null },
        { "askBeforeLinkedDEsChanges", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_DERIVED_ELEMENTS"), null },
        { "allowOMDLinksAncestorsBrowse", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_OBJECT_MANAGEMENT"), null },
        { "hideMyReports", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_MY_REPORTS"), null },
        { "graphWidth", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_GRAPH_SIZE"), null },
        { "graphHeight", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_GRAPH_SIZE"), null },
        { "exportExcelVersion", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_EXCEL_OPTIONS"), null },
        { "exportMetricValuesAsText", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_EXCEL_OPTIONS"), null },
        { "exportHeadersAsText", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_EXCEL_OPTIONS"), null },
        { "exportUseSeparateSheets", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_EXCEL_WITH_FORMATTING_OPTIONS"), null },
        { "exportUseLiveChartGraphs", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_EXCEL_WITH_FORMATTING_OPTIONS"), null },
        { "excelEmbedImages", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_EXCEL_WITH_FORMATTING_OPTIONS"), null },
        { "exportReportOfficeRefresh", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_EXCEL_WITH_FORMATTING_OPTIONS"), null },
        { "PDFShrinkFontPercentage", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_SCALING"), null },
        { "PDFFitToPagesWide", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_SCALING"), null },
        { "PDFFitToPagesTall", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_SCALING"), null },
        { "PDFCoverPageDetailsContents", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_PRINT_COVER_PAGE"), null },
        { "PDFCoverPageLocation", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_PRINT_COVER_PAGE"), null },
        { "PDFMarginSizeTop", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_MARGINS_INCHES"), null },
        { "PDFMarginSizeBottom", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_MARGINS_INCHES"), null },
        { "PDFMarginSizeLeft", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_MARGINS_INCHES"), null },
        { "PDFMarginSizeRight", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_MARGINS_INCHES"), null },
        { "groupContextMenuDrillPathsByType", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_COMMON_DRILL_PREFERENCES"), null },
        { "sortSetNamesAndDrillPaths", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_COMMON_DRILL_PREFERENCES"), null },
        { "drillDisableHyperlinkDrill", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_COMMON_DRILL_PREFERENCES"), null },
        { "drillShowMetricValueLink", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_COMMON_DRILL_PREFERENCES"), LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_ENABLE_DRILL_ON_METIC") },
        { "drillShowMetricValueRMC", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_COMMON_DRILL_PREFERENCES"), LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_ENABLE_DRILL_ON_METIC") },
        { "drillRetainParent", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_COMMON_DRILL_PREFERENCES"), null },
        { "drillRetainThresholds", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_COMMON_DRILL_PREFERENCES"), null },
        { "drillOpenInNewWindow", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_COMMON_DRILL_PREFERENCES"), null },
        { "drillOption", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_REPORT_DRILL_PREFERENCES"), null },
        { "drillEnableContextMenuDrill", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_REPORT_DRILL_PREFERENCES"), null },
        { "advancedDrillingContextMenuDisplay", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_REPORT_DRILL_PREFERENCES"), null },
        { "rwDrillOption", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_REPORT_SERVICES_DRILL_PREFERENCES"), null },
        { "rwDrillWithinMode", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_REPORT_SERVICES_DRILL_PREFERENCES"), null },
        { "promptsRequiredFirst", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_VIEW_PROMPTS"), null },
        { "showPromptDetails", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_VIEW_PROMPTS"), null },
        { "promptsMatchCaseSensitivity", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_CASE_SENSITIVITY"), null },
        { "promptsRenameReport", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_REPORT_MESSAGE"), null },
        { "promptsUploadFileExtensions", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_ELEMENT_IMPORT"), null },
        { "promptsMaxUploadFileSize", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_ELEMENT_IMPORT"), null },
        { "promptsMaxElementsToImport", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_ELEMENT_IMPORT"), null },
        { "showObjectDescription", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_OBJECT_DESCRIPTIONS"), null },
        { "showStandard", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_LOGIN_MODES"), null },
        { "showLDAP", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_LOGIN_MODES"), null },
        { "showGuest", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_LOGIN_MODES"), null },
        { "cr", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_LOGOUT"), null },
        { "promptCancelRequests", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_LOGOUT"), LocalizedStrings.getString("mstrWeb.261") },
        { "rj", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_LOGOUT"), null },
        { "promptRemoveRequests", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEC_LOGOUT"), LocalizedStrings.getString("mstrWeb.5833") },
        { "printGridGraphSamePage", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PRINT_REPORTS"), null },
        { "printPaperOrientationOption", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PRINT_REPORTS"), null },
        { "printExpandPagebyFields", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PRINT_REPORTS"), null },
        { "printCoverPageFilterDetails", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PRINT_REPORTS"), null },
        { "printPaperSize", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PRINT_REPORTS"), null } };
    // Reused across iterations; only the current entry's definition is changed.
    WebPreferenceDefinition pPrDef = null;
    for (String[] strs : pIDDescPair) {
      // Names absent from maps are skipped, so the table may list preferences that the resource
      // does not define.
      pPrDef = maps.get(strs[0]);
      if (pPrDef == null)
        continue; 
      StringBuilder descBuilder = new StringBuilder();
      // No space is placed between the prefix and the opening bracket.
      descBuilder.append(strs[1]).append("[");
      // Only a few drill and logout entries carry a third element; for the rest the brackets hold
      // just the description.
      if (strs[2] != null)
        descBuilder.append(strs[2]).append(" - "); 
      // A null description is appended by StringBuilder as the text "null".
      descBuilder.append(pPrDef.getDescription()).append("]");
      // Replaces the description on the shared definition object; this text later becomes its
      // mDefinitions key.
      pPrDef.setDescription(descBuilder.toString());
    } 
  }
  
  /**
   * Replaces the description of each listed preference found in maps with a localized string,
   * whatever description it had from the XML, including non-empty ones. Names not in maps are
   * ignored.
   */
  public static void addMissingDescriptions(Map<String, WebPreferenceDefinition> maps) {
    // Each pair is a preference name followed by its replacement text; all strings are looked up
    // through LocalizedStrings on each call, before the loop runs.
    String[][] pIDDescPair = { 
        { "defaultThemeForAnalysis", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_DEFAULT_THEME_FOR_ANALYSIS") }, 
        { "embedFontsIVEFlash", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_EMBEDED_FONTS_FLASH") }, 
        { "enableQuickSearch", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_ALLOW_QUICK_SEARCH") }, 
        { "enableSearchAutoComplete", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_ALLOW_SEARCH_AUTO_SUBMIT") }, 
        { "enableGridViewSearch", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_ALLOW_SEARCH_GRID_VIEW") }, 
        { "excelReportHeaderLocation", LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_EXCELREPORTHEADERLOCATION") }, 
        { "fontSize", LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_FONTSIZE") }, 
        { "inboxMode", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_INBOX_MODE") }, 
        { "inboxReuseMessage", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_INBOX_REUSE_MESSAGE") }, 
        { "newHistoryListMessageUponReprompt", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_DUPLICATE_MSG_REPROMPT") }, 
        { "PDFCoverPageDetailsContents", LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_PDFCOVERPAGEDETAILSCONTENTS") }, 
        { "PDFFitToPagesTall", LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_PDFFITTOPAGESTALL") }, 
        { "PDFFitToPagesWide", LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_PDFFITTOPAGESWIDE") }, 
        { "PDFShrinkFontPercentage", LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_PDFSHRINKFONTPERCENTAGE") }, 
        { "saveAsKeepPromptAnswers1", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_ENABLE_PERSONAL_ANSWER") }, 
        { "copyNameTranslations", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_COPY_NAME_TRANSLATION") }, 
        { "askBeforeLinkedDEsChanges", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_ASK_BEFORE_MODIFICATION_DE") }, 
        { "askBeforeSaveChanges", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_ASK_BEFORE_SAVING") }, 
        { "scheduledRWDFormat", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SCHEDULED_RWD_FORMAT") }, 
        { "searchAutoCompleteDelay", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEARCH_AUTO_COMPLETE_DELAY") }, 
        { "searchObjectTypes", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SEARCH_OBJECT_TYPES") }, 
        { "showGuest", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SHOW_GUEST") }, 
        { "showLDAP", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SHOW_LDAP") }, 
        { "showPageBy", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SHOW_PAGE_BY_DEFAULT") }, 
        { "showStandard", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SHOW_STANDARD") }, 
        { "workingSetSize", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_WORKING_SET_SIZE") }, 
        { "printPaperOrientationOption", LocalizedStrings.getString("mstrWeb.3028") }, 
        { "printPaperSize", LocalizedStrings.getString("mstrWeb.12") }, 
        { "printGridRowsPerPage", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_GRID_ROWS_PER_PAGE") }, 
        { "printGridColsPerPage", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_GRID_COLS_PER_PAGE") }, 
        { "printDisableDHTMLPrinting", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_DISABLE_HTML_PRINT") }, 
        { "printCoverPageFilterDetails", LocalizedStrings.getString("mstrWeb.5112") }, 
        { "printGridGraphSamePage", LocalizedStrings.getString("mstrWeb.1021") }, 
        { "printExpandPagebyFields", LocalizedStrings.getString("mstrWeb.3349") }, 
        { "printShowOptionsOnPrint", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SHOW_OPTIONS_PRINTING") }, 
        { "printMaxRowsPerPage", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PRINT_MAX_ROWS_PER_PAGE") }, 
        { "printMaxColsPerPage", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PRINT_MAX_COLS_PER_PAGE") }, 
        { "printMaxCellsPerBlock", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PRINT_MAX_CELLS_PER_BLOCK") }, 
        { "printMaxGraphsPerBlock", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PRINT_MAX_GRAPHS_PER_BLOCK") }, 
        { "printAdminHeaderFile", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PRINT_ADMIN_HEADER_FILE") }, 
        { "printAdminFooterFile", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PRINT_ADMIN_FOOTER_FILE") }, 
        { "excelReportHeader", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SHEET_HEADER") }, 
        { "excelReportFooter", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SHEET_FOOTER") }, 
        { "exportExpandPageByFields", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SHEET_EXPAND_PAGE") }, 
        { "exportSection", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SHEET_EXPORT") }, 
        { "PDFHeaderCenterSection", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PDF_HEADER_CENTER") }, 
        { "PDFHeaderLeftSection", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PDF_HEADER_LEFT") }, 
        { "PDFHeaderRightSection", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PDF_HEADER_RIGHT") }, 
        { "PDFExpandPageByFields", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PDF_EXPAND_PAGE") }, 
        { "PDFExportSection", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PDF_EXPORT") }, 
        { "PDFFooterCenterSection", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PDF_FOOTER_CENTER") }, 
        { "PDFFooterLeftSection", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PDF_FOOTER_LEFT") }, 
        { "PDFFooterRightSection", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PDF_FOOTER_RIGHT") }, 
        { "PDFMarginSizeLeft", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PDF_MARGIN_SIZE_LEFT") }, 
        { "PDFMarginSizeRight", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PDF_MARGIN_SIZE_RIGHT") }, 
        { "PDFReportHeader", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PDF_REPORT_HEADER") }, 
        { "allowUseDHTML", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SHOW_OPTION_DHTML") }, 
        { "promptCancelRequests", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SHOW_OPTION_CANCEL_REQUEST") }, 
        { "promptRemoveRequests", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_SHOW_OPTION_REMOVE_REQUEST") }, 
        { "PDFMarginSizeTop", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PDF_MARGIN_TOP") }, 
        { "PDFMarginSizeBottom", LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WEB_PREF_PDF_MARGIN_BOTTOM") } };
    // Holds the current map entry, or null when the name is absent.
    WebPreferenceDefinition pPrDef = null;
    for (String[] strs : pIDDescPair) {
      pPrDef = maps.get(strs[0]);
      // Plain overwrite; the earlier description is not kept anywhere.
      if (pPrDef != null)
        pPrDef.setDescription(strs[1]); 
    } 
  }
  
  /**
   * Fills choice lists. For each named preference it adds pairs of localized label and stored
   * value string to the definition's value mapping. Unlike the other two modifiers it does not
   * check for absent names: each name below must exist in maps, or getValueMapping is called on
   * null and the resulting exception aborts init through its catch. Pairs are added to whatever
   * the mapping already holds.
   */
  public static void addValueMapping(Map<String, WebPreferenceDefinition> maps) {
    WebPreferenceDefinition pPrDef = null;
    pPrDef = maps.get("AQHQDefaultOperator");
    // The mapping is fetched from the definition and filled in place; nothing is stored back on
    // the definition.
    BiMap mapp = pPrDef.getValueMapping();
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_EQUALS"), "6,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_DOES_NOT_EQUAL"), "7,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_GREATER_THAN"), "8,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_GREATER_THAN_OR_EQUAL_TO"), "10,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_LESS_THAN"), "9,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_LESS_THAN_OR_EQUAL_TO"), "11,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_BETWEEN"), "17,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_NOT_BETWEEN"), "44,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_CONTAINS"), "76,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_DOES_NOT_CONTAIN"), "79,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_BEGINS_WITH"), "77,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_DOES_NOT_BEGIN_WITH"), "80,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_ENDS_WITH"), "78,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_DOES_NOT_END_WITH"), "81,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_LIKE"), "18,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_NOT_LIKE"), "43,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_IS_NULL"), "54,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_IS_NOT_NULL"), "55,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_IN"), "22,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_NOT_IN"), "57,1");
    // The same comparison entries as above without the text-matching ones, plus four entries whose
    // values have three fields.
    pPrDef = maps.get("MQDefaultOperator");
    mapp = pPrDef.getValueMapping();
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_EQUALS"), "6,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_DOES_NOT_EQUAL"), "7,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_GREATER_THAN"), "8,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_GREATER_THAN_OR_EQUAL_TO"), "10,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_LESS_THAN"), "9,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_LESS_THAN_OR_EQUAL_TO"), "11,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_BETWEEN"), "17,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_NOT_BETWEEN"), "44,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_IS_NULL"), "54,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_IS_NOT_NULL"), "55,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_IN"), "22,1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_NOT_IN"), "57,1");
    // These four share the leading 11 with the less-than-or-equal entry but carry a third field,
    // so each is a different value string from "11,1".
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_HIGHEST"), "11,2,0");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_LOWEST"), "11,2,-1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_HIGHEST_PER"), "11,3,0");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_OP_LOWEST_PER"), "11,3,-1");
    // Language choices. Five preferences receive language lists built from the same label IDs,
    // each with its own subset.
    pPrDef = maps.get("localeMsgs");
    mapp = pPrDef.getValueMapping();
    // In every language list the default label maps to "-1".
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_DEFAULT"), "-1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_CHINESE_SIMPLIFIED"), "2052");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_CHINESE_TRADITIONAL"), "1028");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_DANISH_DENMARK"), "1030");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_DUTCH_NETHERLANDS"), "1043");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_ENGLISH_UNITED_STATES"), "1033");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_FRENCH_FRANCE"), "1036");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_GERMAN_GERMANY"), "1031");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_ITALIAN_ITALY"), "1040");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_JAPANESE"), "1041");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_KOREAN"), "1042");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_POLISH"), "1045");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_PORTUGUESE_BRAZIL"), "1046");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_RUSSIAN"), "1049");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_SPANISH_SPAIN"), "3082");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_SWEDISH_SWEDEN"), "1053");
    // Shorter than the localeMsgs list: Danish, Dutch, Polish and Russian are absent, leaving
    // twelve entries.
    pPrDef = maps.get("localeWHD");
    mapp = pPrDef.getValueMapping();
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_DEFAULT"), "-1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_CHINESE_SIMPLIFIED"), "2052");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_CHINESE_TRADITIONAL"), "1028");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_ENGLISH_UNITED_STATES"), "1033");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_FRENCH_FRANCE"), "1036");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_GERMAN_GERMANY"), "1031");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_ITALIAN_ITALY"), "1040");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_JAPANESE"), "1041");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_KOREAN"), "1042");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_PORTUGUESE_BRAZIL"), "1046");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_SPANISH_SPAIN"), "3082");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_SWEDISH_SWEDEN"), "1053");
    // The same twelve entries as localeWHD.
    pPrDef = maps.get("localeMD");
    mapp = pPrDef.getValueMapping();
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_DEFAULT"), "-1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_CHINESE_SIMPLIFIED"), "2052");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_CHINESE_TRADITIONAL"), "1028");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_ENGLISH_UNITED_STATES"), "1033");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_FRENCH_FRANCE"), "1036");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_GERMAN_GERMANY"), "1031");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_ITALIAN_ITALY"), "1040");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_JAPANESE"), "1041");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_KOREAN"), "1042");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_PORTUGUESE_BRAZIL"), "1046");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_SPANISH_SPAIN"), "3082");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_SWEDISH_SWEDEN"), "1053");
    // The longest list, with twenty-one entries including regional variants; sLoc below receives
    // the identical set.
    pPrDef = maps.get("locale");
    mapp = pPrDef.getValueMapping();
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_DEFAULT"), "-1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_CHINESE_SIMPLIFIED"), "2052");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_CHINESE_TRADITIONAL"), "1028");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_DANISH_DENMARK"), "1030");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_DUTCH_NETHERLANDS"), "1043");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_ENGLISH_UNITED_KINGDOM"), "2057");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_ENGLISH_UNITED_STATES"), "1033");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_FRENCH_BELGIUM"), "2060");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_FRENCH_FRANCE"), "1036");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_FRENCH_SWITZERLAND"), "4108");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_GERMAN_GERMANY"), "1031");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_GERMAN_SWITZERLAND"), "2055");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_ITALIAN_ITALY"), "1040");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_ITALIAN_SWITZERLAND"), "2064");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_JAPANESE"), "1041");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_KOREAN"), "1042");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_POLISH"), "1045");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_PORTUGUESE_BRAZIL"), "1046");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_RUSSIAN"), "1049");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_SPANISH_SPAIN"), "3082");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_SWEDISH_SWEDEN"), "1053");
    // Identical twenty-one entries to locale.
    pPrDef = maps.get("sLoc");
    mapp = pPrDef.getValueMapping();
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_DEFAULT"), "-1");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_CHINESE_SIMPLIFIED"), "2052");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_CHINESE_TRADITIONAL"), "1028");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_DANISH_DENMARK"), "1030");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_DUTCH_NETHERLANDS"), "1043");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_ENGLISH_UNITED_KINGDOM"), "2057");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_ENGLISH_UNITED_STATES"), "1033");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_FRENCH_BELGIUM"), "2060");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_FRENCH_FRANCE"), "1036");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_FRENCH_SWITZERLAND"), "4108");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_GERMAN_GERMANY"), "1031");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_GERMAN_SWITZERLAND"), "2055");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_ITALIAN_ITALY"), "1040");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_ITALIAN_SWITZERLAND"), "2064");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_JAPANESE"), "1041");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_KOREAN"), "1042");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_POLISH"), "1045");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_PORTUGUESE_BRAZIL"), "1046");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_RUSSIAN"), "1049");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_SPANISH_SPAIN"), "3082");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_LANG_SWEDISH_SWEDEN"), "1053");
    // Each label maps to a theme name string.
    pPrDef = maps.get("colorTheme");
    mapp = pPrDef.getValueMapping();
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_COLOR_RED"), "Red");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_COLOR_BLUE"), "Blue");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_COLOR_CARBON"), "Carbon");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_COLOR_GRAY"), "Gray");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_COLOR_BLACK"), "Black");
    // Each label maps to a query-string fragment that is stored verbatim as the preference value.
    pPrDef = maps.get("startPage");
    mapp = pPrDef.getValueMapping();
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_URL_HOME"), "evt=3060&src=Main.aspx.3060");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_URL_SEARCH"), "evt=3040&src=Main.aspx.3040");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_URL_SUMMARY"), "evt=3059&src=Main.aspx.3059");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_URL_HISTORY_LIST"), "evt=3018&src=Main.aspx.3018");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_URL_MY_SUBSCRIPTIONS"), "evt=3031&src=Main.aspx.3031");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_URL_MY_REPORTS"), "evt=3003&src=Main.aspx.3003");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_URL_SHARED_REPORTS"), "evt=3002&src=Main.aspx.3002");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_URL_CREATE_REPORT"), "evt=3011&src=Main.aspx.3011");
    // The label IDS_CMDMGR_BKD_WP_EXP_HTML is reused for grids, graphs and documents, but each
    // preference maps it to its own value.
    pPrDef = maps.get("exportFormatGrids");
    mapp = pPrDef.getValueMapping();
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_EXP_GI_EXCEL_WITH_PLAIN_TEXT"), "excelPlaintextIServer");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_EXP_GI_CSV_FILE_FORMAT"), "csvIServer");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_EXP_GI_EXCEL_WITH_FORMATTING"), "excelPlaintext");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_EXP_HTML"), "htmlGrids");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_EXP_GI_PLAIN_TEXT"), "plaintextIServer");
    pPrDef = maps.get("exportFormatGraphs");
    mapp = pPrDef.getValueMapping();
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_EXP_GA_EXCEL_WITH_FORMATTING"), "excelFormattingGraphsIServer");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_EXP_HTML"), "htmlGraphs");
    pPrDef = maps.get("exportFormatDocuments");
    mapp = pPrDef.getValueMapping();
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_EXP_HTML"), "htmlDocuments");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_EXP_DOC_EXCEL_WITHOUT_FORMATTING"), "excelWithoutFormatting");
    pPrDef = maps.get("exportExcelVersion");
    mapp = pPrDef.getValueMapping();
    // Two choices only, stored as the strings "2" and "4".
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_EXCEL_XP2003"), "2");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_EXCEL_2007_NEWER"), "4");
    // The two scaling labels are stored as "0" and "1".
    pPrDef = maps.get("PDFScalingOption");
    mapp = pPrDef.getValueMapping();
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_SCALE_ADJUST_FONT_ORIGINAL_SIZE"), "0");
    mapp.put(LocalizedStrings.getString("IDS_CMDMGR_BKD_WP_SCALE_FIT_TO_PAGES"), "1");
    // Labels here come from a different family of LocalizedStrings IDs than the rest, with values
    // "0" and "1".
    pPrDef = maps.get("printPaperOrientationOption");
    mapp = pPrDef.getValueMapping();
    mapp.put(LocalizedStrings.getString("mstrWeb.6"), "0");
    mapp.put(LocalizedStrings.getString("mstrWeb.7"), "1");
  }
  
  /**
   * Null, empty and whitespace-only strings count as empty. Example: "  " trims to "" and returns
   * true, while " a " returns false.
   */
  public static boolean isNullEmpty(String str) {
    // The null test comes first, so trim is never called on null.
    if (str == null || str.trim().isEmpty())
      return true; 
    return false;
  }
  
  /**
   * Dumps the description-to-name table. It sorts the description keys, builds one line per key as
   * key>=>base name, or a marker when the entry or its base definition is null, prints the whole
   * text to standard output and writes it to a fixed file path. It reads mDefinitions, so it
   * reflects only what init has registered.
   */
  private static void mapDescToName() throws Exception {
    // FileWriter creates or truncates the file at this path and writes with the platform default
    // encoding.
    BufferedWriter writer = new BufferedWriter(new FileWriter("X:\\issues\\219245  _preference\\pref_desc_name.txt"));
    // Copied to an array so it can be sorted by String natural ordering, which is case-sensitive
    // and may differ from the map's own ordering.
    String[] keys = mDefinitions.keySet().toArray(new String[0]);
    Arrays.sort(keys);
    StringBuilder txt = new StringBuilder();
    WebPreferenceDefinition wpdef = null;
    PreferenceDefinition pd = null;
    String desc = null;
    for (String key : keys) {
      wpdef = mDefinitions.get(key);
      // Keys come from the map and init only stores non-null definitions, so this branch serves as
      // a fallback marker.
      if (wpdef == null) {
        desc = key + ">?>NOourDEF";
      } else {
        pd = wpdef.getDefinition();
        if (pd != null) {
          // Example: key "Language[Time zone]" whose base name is timeZone produces the line
          // "Language[Time zone]>=>timeZone".
          desc = key + ">=>" + pd.getName();
        } else {
          desc = key + ">?>NOwebDEF";
        } 
      } 
      // Lines end with "\n" on every platform.
      txt.append(desc + "\n");
    } 
    // The same text goes to the console and to the file.
    System.out.println(txt.toString());
    writer.write(txt.toString());
    // Closing flushes the buffered text to the file.
    writer.close();
  }
}
