package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GetCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.common.ProjConfigProps;
import com.ralrerix.tools.mautils.utilities.FileUtilities;
import com.ralrerix.web.objects.WebAssociatedSchedules;
import com.ralrerix.web.objects.WebDBRole;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebIServerSubscriptionTrigger;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProject;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectReference;
import com.ralrerix.web.objects.WebProjectSetting;
import com.ralrerix.web.objects.WebProjectSettings;
import com.ralrerix.web.objects.WebPromptCustomStyles;
import com.ralrerix.web.objects.WebProperty;
import com.ralrerix.web.objects.WebServerDef;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Applies the parsed project configuration command to one project. Named properties are saved one
 * by one, project settings go out with the final server definition save, and success is reported
 * afterward.
 */
@Manager(Manager.Kind.JAVA)
public class ProjectConfigManager extends WebManagerBase implements AddCommand.AddAction, AlterCommand.AlterAction,
		RemoveCommand.RemoveAction, DeleteAllCommand.DeleteAllAction, ListPropertiesCommand.ListPropertiesAction,
		GetCommand.GetAction {

	/**
	 * This connection supplies the object source, the project connection and object saves for
	 * every step.
	 */
	private IServerConnection          mIServerConnection;

	/**
	 * The collection of elements to hold the parsed input.
	 */
	private Elements                   mElements;
	
	/**
	 * Schedule names used when key 261 replaces the project's associated schedules.
	 */
	private List<String>               mScheduleList;

	/**
	 *  This is the method to do the actual job on alter action, to alter the project config
	 */
	private void alterProjectConfigurations()
			throws ExecutorException {

		// Each step runs only when its key or field was supplied, so an alter changes only what
		// the command named.
		try {
			// First retrieve the web server definition.
			WebServerDef webServerDef = mIServerConnection.getObjectSource().getActiveServerDef();

			// retrieve the project side objects
			ProjectConnection projectConnection = mIServerConnection.getProjectConnection(mElements.mProjectName);
			// The project instance supplies the DSS ID used to find the matching reference in the
			// active server definition.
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
				// The description is saved straight away, not with the final server definition
				// save, so a later error in this method does not undo it.
				WebProject project = projectInstance.getProjectInfo();
				project.populate();
				project.setDescription(mElements.mDesc);
				// This save happens before any property below is checked, so a later failure still
				// leaves the new description in place.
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
						// Finding no drill map stops the run here, but the description saved above
						// is already applied.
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
				WebProperty prop = webProperties.getWebProperty("PreferenceSet", "DrillImmediate");
				// Boolean options are stored as the string form that getBitWiseStringValue
				// produces, not as "true" or "false".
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
				WebProperty prop = webProperties.getWebProperty("ObjectTemplateProperties", "ShowReportEmptyTemplate");
				// These empty-template flags come from parsed fields in mElements. The collection
				// key only controls whether they are written.
				prop.setValue(getBitWiseStringValue(mElements.mReportShowEmptyTPL));
				prop.save();
			}

			// default report template
			if (mElements.mReportTPL != null) {

				// Retrieve the report template name.
				WebFolder folder = projectConnection.getFolder(16);
				WebObjectInfo tpl = projectConnection.retrieveObject(mElements.mReportTPL, folder, 3, 2, 2);

				// if the template is not there then give an error.
				if (tpl == null) {
					// The message is the same for report, template, metric and document templates;
					// only the name passed in tells them apart.
					throw new ExecutorException(new ErrorHandler(8,
							"IDS_CMDMGR_MAEXEC_TEMPLATE_NOT_FOUND", new String[] {
									mElements.mReportTPL, mElements.mProjectName }));

				} else {

					// retrieve the property
					WebProperty prop = webProperties.getWebProperty("ObjectTemplateProperties",
							"DefaultReportTemplate");
					// The property stores the template's ID, not its name, so renaming the
					// template later does not break the link.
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
				WebProperty prop = webProperties.getWebProperty("ObjectTemplateProperties", "ShowDocumentWizard");
				prop.setValue(getBitWiseStringValue(mElements.mUseDocWIZ));
				prop.save();

			}

			// project status
			if (mPropertyCollection.containsKey(230)) {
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
					throw new ExecutorException(new ErrorHandler(8,
							"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_READABLE_FILE", new String[] {
								mElements.mStatusHTMLFile }));
				}

				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "ProjectStatus");
				try {
					// The whole file is read as UTF-8 text and stored as the status content.
					prop.setValue(FileUtilities.getContents(new File(mElements.mStatusHTMLFile), true, "UTF-8"));
					prop.save();
				} catch (IOException e) {
					// A read failure is reported with a generic file error that does not name the
					// file.
					throw new ExecutorException(new ErrorHandler(8,
							"IDS_UTILS_FILE_READ_EXCEPTION", (String[]) null));
				}

			}
			
			// Header left for PDF
			if (mPropertyCollection.containsKey(487)) {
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
				WebProperty prop = webProperties.getWebProperty("ExportProperties", "ExportUseFormulaOne");
				prop.setValue(getBitWiseStringValue(mPropertyCollection.getBoolean(495)));
				prop.save();
			}

			// Excel header mode, stored inverted
			if (mPropertyCollection.containsKey(496)) {
				WebProperty prop = webProperties.getWebProperty("ExportProperties", "ExcelHeaderMode");
				// The stored header mode is the inverse of the given boolean. Passing true stores
				// the bit string for false.
				prop.setValue(getBitWiseStringValue(!mPropertyCollection.getBoolean(496)));
				prop.save();
			}

			// Flash export file format
			if (mPropertyCollection.containsKey(497)) {
				WebProperty prop = webProperties.getWebProperty("ExportProperties", "FlashExportFileFormat");
				// String concatenation turns the integer into its decimal form, so 2 is stored as
				// "2".
				prop.setValue("" + mPropertyCollection.getInteger(497));
				prop.save();
			}
			
			// Create profile folders
			if (mPropertyCollection.containsKey(498)) {
				WebProperty prop = webProperties.getWebProperty("ProfileObjectFolders", "CreateProfile");
				prop.setValue(getBitWiseStringValue(mPropertyCollection.getBoolean(498)));
				prop.save();
			}

			// filter details format
			boolean saveFilterDetails = false;
			WebProperty filterDetailsProp = webProperties.getWebProperty("FilterDetailsFormatProperties",
					"FilterDetailsFormat");
			// This loads the stored format into FilterDetails. Entries not given on this run keep
			// their stored values when getValues rebuilds the string. Because the values live on
			// the enum constants, they carry over between calls in the same process.
			FilterDetails.readValues(filterDetailsProp.getValue());

			for (FilterDetails filterdetail : FilterDetails.values()) {
				if (mPropertyCollection.containsKey(filterdetail.getPropertyEnum())) {
					String value = "";
					// The type code chooses how the input is read: 0 as a boolean bit string, 1
					// and 3 as text, 2 as an integer. Any other code leaves the value as the empty
					// string.
					switch (filterdetail.getType()) {
						case 0:
							value = getBitWiseStringValue(mPropertyCollection.getBoolean(filterdetail.getPropertyEnum()));
							break;
						case 1:
						case 3:
							value = mPropertyCollection.getString(filterdetail.getPropertyEnum());
							break;
						case 2:
							value = Integer.toString(mPropertyCollection.getInteger(filterdetail.getPropertyEnum()));
							break;
						default:
							break;
					}

					// Every filter detail value, including booleans and numbers, is HTML-encoded
					// before it goes into the combined format string.
					filterdetail.setValue(getHTMLEncodedString(value));
					saveFilterDetails = true;
				}
			}
			// The format property is written only when at least one filter detail was given, so
			// its stored value is not rewritten for nothing.
			if (saveFilterDetails) {
				String filterDetails = FilterDetails.getValues();
				filterDetailsProp.setValue(filterDetails);
				filterDetailsProp.save();
			}

			// Watermark type only
			if (mPropertyCollection.containsKey(546)) {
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

				// Choosing a text watermark writes the type and all four text settings together.
				// Keys 357, 549, 550 and 551 are read even though only 547 was checked.
				watermarkTypeProp = webProperties.getWebProperty("WatermarkProperties", "WatermarkType");
				watermarkTypeProp.setValue("2");
				watermarkTypeProp.save();

				// text
				watermarkTextProp = webProperties.getWebProperty("WatermarkProperties", "Text");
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
				watermarkTypeProp.setValue("3");
				watermarkTypeProp.save();

				// image source
				imageSourceProp = webProperties.getWebProperty("WatermarkProperties", "ImageSource");
				imageSourceProp.setValue(""
						+ mPropertyCollection.getString(553));
				imageSourceProp.save();

				// image scale
				imageScaleProp = webProperties.getWebProperty("WatermarkProperties", "ImageScale");
				imageScaleProp.setValue(""
						+ mPropertyCollection.getInteger(554));
				imageScaleProp.save();
			}

			// The overwrite flag is separate from the watermark kind and can be set with or
			// without a kind.
			if (mPropertyCollection.containsKey(555)) {
				WebProperty prop = webProperties.getWebProperty("WatermarkProperties", "DocumentsCanOverwrite");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(555)));
				prop.save();
			}

			// Web server
			if (mPropertyCollection.containsKey(556)) {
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
				File file = new File(mElements.mDocDir);
				// The path is checked on the machine running this command and must be an existing
				// directory. A file or a missing path is rejected before anything is stored.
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
				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "MaxElementFetch");
				// The number is turned into a decimal string. For example, 5000 becomes "5000".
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

				WebPromptCustomStyles webPromptCustomStyles = projectConnection.getObjectsFactory().getProjectSource()
						.getPromptCustomStyles();

				List customStyles = mPropertyCollection.getStringPairList(558);

				for (int i = 0; i < customStyles.size(); i++) {
					String[] customStyle = (String[]) customStyles.get(i);

					// Only the six listed prompt kinds, matched without regard to case, get a
					// prompt type name. Any other kind leaves it null for the remove and add
					// calls.
					String promptTypeName = null;
					// Each entry is read as an array of at least four strings: prompt kind, style
					// name, style value and base style.
					String promptType = customStyle[0];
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

					String customStyleName = customStyle[1];

					String customStyleValue = customStyle[2];

					String baseStyleName = customStyle[3];
					String[] baseStyleList = {"Option button", "Pull down", "List", "Tree", "Check box",
							"Text box", "Shopping cart"};

					// Arrays.binarySearch needs a sorted array, and the list above is not in
					// order. The match is exact and case sensitive, so "pull down" is not found.
					Arrays.sort(baseStyleList);
					int index = Arrays.binarySearch(baseStyleList, baseStyleName);
					// An unknown base style stops the whole alter. Styles added earlier in this
					// loop, and every setting saved above, stay as they are.
					if (index < 0) {
						throw new ExecutorException(new ErrorHandler(8,
								"IDS_CMDMGR_MAEXEC_BASE_STYLE_NOT_FOUND", new String[] { baseStyleName }));
					}

					// Any existing style with the same prompt type, base style and name is removed
					// first, so adding it again replaces it. A failure here is only printed, and
					// the add still runs.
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
				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "HierarchyPromptDisplay");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(561)));
				prop.save();
			}

			// Project answer restriction for prompts
			if (mPropertyCollection.containsKey(562)) {
				WebProperty prop = webProperties.getWebProperty("PromptProperties", "ProjectAnswerRestriction");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(562)));
				prop.save();
			}

			// This option allows project to switch between LeftToRight and RightToLeft
			// layout.
			if (mPropertyCollection.containsKey(563)) {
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
					throw new ExecutorException(8,
							"IDS_CMDMGR_MAEXEC_WAREHOUSE_WAS_NOT_FOUND", mElements.mWHName);
				}

				// retrieve the project
				WebProject project = projectInstance.getProjectInfo();

				// set the DB role flag on the project
				int flags = project.getFlags();
				// OR-ing keeps every other bit. For example, flags of 3 become 259.
				flags |= 256;
				project.setFlags(flags);

				// Populating all the fields of the project.
				project.populate();

				// Setting the Primary DB_ROLE
				project.setPrimaryDBRole(dbRole);
			}

			// Warehouse credential source
			if (mPropertyCollection.containsKey(234)) {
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

				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "DefaultDatamartDBRole");
				prop.setValue(defaultDbRole.getID());
				prop.save();
			}

			// VLDB option
			if (mPropertyCollection.containsKey(578)) {
				WebProperty prop = webProperties.getWebProperty("VLDB Select", "Merge Security Filter");
				prop.setValue(Integer.toString(mPropertyCollection.getInteger(578)));
				prop.save();
			}

			// Attribute properties
			if (mPropertyCollection.containsKey(579)) {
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
			vldbNullPropValue = vldbNullProp.getValue();

			// the value holds two display strings separated by a comma
			if (vldbNullPropValue != null && !vldbNullPropValue.isEmpty()) {
				// The stored value holds two display strings split at the first comma; for "-,N/A"
				// the outer join half is "-" and the empty half is "N/A". Any later commas stay in
				// the second half, so "a,b,c" gives "a" and "b,c".
				vldbNullPropValue1 = vldbNullPropValue.substring(0, vldbNullPropValue.indexOf(","));
				vldbNullPropValue2 = vldbNullPropValue.substring(vldbNullPropValue.indexOf(",") + 1, vldbNullPropValue
						.length());
			}

			// The property is saved only when 598 or 599 is present, so a run with neither leaves
			// the stored string as it is.
			boolean vldbNullPropChanged = false;

			// Outer Join Display String
			if (mPropertyCollection.containsKey(598)) {
				vldbNullPropValue1 = mPropertyCollection.getString(598);
				vldbNullPropChanged = true;
			}

			// Empty Display String
			if (mPropertyCollection.containsKey(599)) {
				vldbNullPropValue2 = mPropertyCollection.getString(599);
				vldbNullPropChanged = true;
			}

			if (vldbNullPropChanged) {
				// Both halves are written back together, so changing only one keeps the other as
				// read. With "-,N/A" stored and only 599 set to "0", the result is "-,0".
				vldbNullProp.setValue(vldbNullPropValue1 + "," + vldbNullPropValue2);
				vldbNullProp.save();
			}

			// Display Null Replace
			if (mPropertyCollection.containsKey(600)) {
				WebProperty prop = webProperties.getWebProperty("AnalyticalEngineProperties", "DisplayNullReplace");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(600)));
				prop.save();
			}

			// Null Replace Value
			if (mPropertyCollection.containsKey(601)) {
				WebProperty prop = webProperties.getWebProperty("AnalyticalEngineProperties",
						"DisplayNullReplaceValue");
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
				// The charset name is turned into a numeric code by getCharacterEncoding, and that
				// code is stored as a string.
				prop.setValue(getCharacterEncoding(mPropertyCollection
						.getString(605))
						+ "");
				prop.save();
			}

			// Default Font Name
			if (mPropertyCollection.containsKey(606)) {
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
				WebProperty prop = webProperties.getWebProperty("GraphInfo", "EnhancedSeriesEffectStyles");
				prop.setValue(""
						+ mPropertyCollection.getInteger(608));
				prop.save();
			}

			// Empty Report Message
			if (mPropertyCollection.containsKey(609)) {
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
				WebProperty prop = webProperties.getWebProperty("Template Formatting", "KeepCurrentElementOnSave");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(611)));
				prop.save();
			}

			// Report save-as warning
			if (mPropertyCollection.containsKey(612)) {
				WebProperty prop = webProperties.getWebProperty("DefaultProjectProperties", "ReportSaveAs8iWarning");
				prop.setValue(""
						+ mPropertyCollection.getInteger(612));
				prop.save();
			}

			// Move sort keys with unit
			if (mPropertyCollection.containsKey(613)) {
				WebProperty prop = webProperties.getWebProperty("ProjectProperties", "MoveSortKeysWithUnit");
				prop.setValue(getBitWiseStringValue(mPropertyCollection
						.getBoolean(613)));
				prop.save();
			}
			

			// Maximum report execution time
			if (mPropertyCollection.containsKey(262)) {
				// Project settings are changed here only in memory. They reach the metadata only
				// through the server definition save at the end.
				projectSettings.getItemByID(1).setValue(
						Integer.toString(mElements.mMaxReportExeTime));
			}

			// Maximum scheduled report execution time
			if (mPropertyCollection.containsKey(415)) {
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
				// The cube directory is stored as given; it is not checked the way the document
				// directory is.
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
				projectSettings.getItemByID(128).setValue(
						getBitWiseStringValue(mElements.mEnableFileUpload));
				// with no upload channel chosen, web and FTP uploads are allowed
				if (mElements.mEnableFileUpload) {
					if (!mElements.mEnableFileUploadViaHttpHttps && !mElements.mEnableFileUploadViaFtp
							&& !mElements.mEnableFileUploadViaFile) {
						// With uploads enabled but no channel named, the first two channels are
						// switched on and the third stays off, so enabling alone still allows
						// uploads.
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
					// Disabling uploads also switches off all three channels, whatever channel
					// flags were given.
					projectSettings.getItemByID(129).setValue("0");
					projectSettings.getItemByID(130).setValue("0");
					projectSettings.getItemByID(131).setValue("0");
				}

			}

			// Maximum interactive jobs per project, limited by the maximum jobs in the project
			if (mPropertyCollection.containsKey(568)) {
				WebProjectSetting maxProjectSettings = projectSettings
						.getItemByID(6);
				// This reads the current project job limit, including any value set under 241
				// earlier in this run. That order matters: moving this block before the 241 block
				// would check against the old limit.
				int maxProjectJobs = Integer.parseInt(maxProjectSettings.getValue());
				// A value equal to the project limit is accepted; only a larger one is rejected.
				// It is rejected before setting 69, so no value is written.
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
				// The stored flag is the inverse of the option. Passing true for loading on
				// publication stores the bit string for false.
				projectSettings.getItemByID(113).setValue(getBitWiseStringValue(!mElements.mLoadCubesOnPublication));
			}

			// maximum number of history list subscriptions
			if (mPropertyCollection.containsKey(395)) {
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
				projectSettings.getItemByID(107).setValue(
						getBitWiseStringValue(mElements.mAppendEmailFooter));
			}

			// Email footer Info
			if (mPropertyCollection.containsKey(615)) {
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
				// The triggers are looked up from mScheduleList before the current set is cleared,
				// so a failed lookup leaves the existing schedules in place.
				WebAssociatedSchedules schedules = getProjectAssociatedSchedules(projectConnection);
				List<WebIServerSubscriptionTrigger> allTriggerSources = findScheduleTriggers(projectConnection, mScheduleList);
				// The new schedule list replaces the old one instead of being merged with it.
				// Every trigger found is added after the clear.
				schedules.clear();
				for (WebIServerSubscriptionTrigger trigger : allTriggerSources) {
					schedules.add(trigger);
				}
				schedules.saveProjectAssociatedSchedules();
			} else if (mPropertyCollection.containsKey(649)) {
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
			// Every object-layer failure is reported as one executor error. Which step failed is
			// known only from the wrapped exception.
			throw new ExecutorException(new ErrorHandler(8, e));
		}
	}
}
