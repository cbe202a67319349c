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
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.ProjConfigProps;
import com.ralrerix.tools.mautils.web.WebObjectsUtilities;
import com.ralrerix.web.objects.WebDBRole;
import com.ralrerix.web.objects.WebIServerSubscriptionTrigger;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProject;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectSetting;
import com.ralrerix.web.objects.WebProjectSettings;
import com.ralrerix.web.objects.WebProjectSource;
import com.ralrerix.web.objects.WebPromptCustomStyle;
import com.ralrerix.web.objects.WebProperty;
import com.ralrerix.web.objects.admin.users.WebSecurityRole;
import com.ralrerix.web.objects.admin.users.WebUserEntity;
import com.ralrerix.web.objects.admin.users.WebUserSearch;
import com.ralrerix.web.objects.admin.users.WebUserServicesSource;
import java.util.Iterator;

@Manager(Manager.Kind.JAVA)
public class ProjectConfigManager extends WebManagerBase implements AddCommand.AddAction,
		AlterCommand.AlterAction, RemoveCommand.RemoveAction,
		DeleteAllCommand.DeleteAllAction,
		ListPropertiesCommand.ListPropertiesAction,
		GetCommand.GetAction {

	private IServerConnection mIServerConnection;
	private Elements mElements;

	// Fills the display property result sets for a project from its settings.
	public class ProjectProperties implements IServerResultSetFiller.SpecificProperties {

		private ProjConfigProps mProjConfigProps;
		private WebProjectSettings mProjSettings;
		private ProjectConnection mProjConn;

		/**
		 * This stays null unless it is assigned elsewhere; the PROJECT, security, drilling,
		 * database and access branches dereference it.
		 */
		private WebProjectInstance mProjInstance = null;

		/**
		 * Returns true when the property was filled, and false only for a property this class does
		 * not handle, so the caller can fall back. WebObjectsException is wrapped with error code
		 * 4 or 8, depending on the branch.
		 */
		@Override
		public boolean fillSpecificProperties(DisplayPropertyEnum property,
				WebObjectInfo info, ResultSetBuilder rsBuilder)
				throws ExecutorException {

			ResultSetBuilder tempRsBuilder = null;
			WebProjectSetting projectSetting = null;

			if (property == DisplayPropertyEnum.PROJECT) {

				try {
					rsBuilder.setValue(
							DisplayPropertyEnum.PROJECT,
							WebObjectsUtilities
									.getProjectNameForInstance(mProjInstance));
					return true;
				} catch (WebObjectsException e) {
					throw new ExecutorException(new ErrorHandler(4, e));
				}

			} else if (property == DisplayPropertyEnum.SECURITY_RESULT_SET) {
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				WebObjectInfo projDefObj = null;

				ProjectConfigManager.this
						.preparePropertiesResultSet(
								tempRsBuilder,
								DisplayPropertyEnum.PROJECT_DEFINITION_SECURITY_RESULT_SET,
								DisplayPropertyEnum.FREEFORM_SQL_MDX_SECURITY);
				// A row must exist before setValue; every single-row group adds it right after
				// declaring its columns.
				tempRsBuilder.addRow();
				ResultSetBuilder tempRsBuilder1 = null;
				try {

					// Get the Project Definition ACL
					projDefObj = mProjInstance.getProjectInfo();
					// The project definition ACL is read with type 32 and the MDX folder ACL with
					// type 8; both land in nested builders under one row.
					tempRsBuilder1 = getProjectSecurityACL(
							projDefObj,
							32,
							rsBuilder.createNestResultSetBuilder());

					tempRsBuilder.setValue(
							DisplayPropertyEnum.PROJECT_DEFINITION_SECURITY_RESULT_SET,
							tempRsBuilder1);

					// Get the Freeform SQL MDX Element security
					String mdxSecurityFolderID = mProjConfigProps
							.getWebProperty("SystemObjectsFolder",
									"FolderSystemXDAObjects").getValue();
					WebObjectInfo mdxSecurityFolder = mProjConn.getObject(
							mdxSecurityFolderID, 8);
					// A settings value that names no folder is reported as an error naming this
					// project, not returned as an empty ACL.
					if (mdxSecurityFolder == null) {
						throw new ExecutorException(
								new ErrorHandler(
										8,
										"IDS_CMDMGR_MAEXEC_PROJECT_CONFIG_INVALID_MDX_SECURITY_SETTINGS",
										new String[] { mElements.mProjectName }));
					}

					WebObjectInfo mdxElementSecurityElementObj = mdxSecurityFolder;
					tempRsBuilder1 = getProjectSecurityACL(
							mdxElementSecurityElementObj,
							8,
							rsBuilder.createNestResultSetBuilder());
					tempRsBuilder.setValue(
							DisplayPropertyEnum.FREEFORM_SQL_MDX_SECURITY,
							tempRsBuilder1);
					rsBuilder.setValue(property, tempRsBuilder);
					return true;
				} catch (WebObjectsException e) {
					throw new ExecutorException(new ErrorHandler(4, e));
				}

			} else if (property == DisplayPropertyEnum.DRILLING_RESULT_SET) {
				WebObjectInfo drillMapObj = null;
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				String preferenceSetName = "PreferenceSet";
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.DRILLING,
						DisplayPropertyEnum.DRILL_TO_IMMEDIATE,
						DisplayPropertyEnum.DRILL_PERSONALIZED_PATH,
						DisplayPropertyEnum.DRILL_SORT_OPTION);
				tempRsBuilder.addRow();
				try {
					WebProject projInfoObj = mProjInstance.getProjectInfo();
					drillMapObj = projInfoObj.getDefaultDrillMap();
					// A project without a default drill map shows null instead of failing.
					tempRsBuilder.setValue(
							DisplayPropertyEnum.DRILLING,
							drillMapObj != null ? drillMapObj.getName() : null);

					WebProperty webProperty = mProjConfigProps.getWebProperty(
							preferenceSetName, "DrillImmediate");
					tempRsBuilder.setValue(
							DisplayPropertyEnum.DRILL_TO_IMMEDIATE,
							getBitWiseBooleanValue(webProperty.getValue()));
					webProperty = mProjConfigProps.getWebProperty(
							preferenceSetName, "SortDrillPaths");
					tempRsBuilder.setValue(
							DisplayPropertyEnum.DRILL_SORT_OPTION,
							getBitWiseBooleanValue(webProperty.getValue()));

					// Personalized drill paths come from project setting id 63, not from the
					// preference set.
					projectSetting = mProjSettings.getItemByID(63);
					tempRsBuilder.setValue(
							DisplayPropertyEnum.DRILL_PERSONALIZED_PATH,
							getBitWiseBooleanValue(projectSetting.getValue()));
				} catch (WebObjectsException e) {
					throw new ExecutorException(new ErrorHandler(8, e));
				}

				rsBuilder.setValue(property, tempRsBuilder);
				return true;
			} else if (property == DisplayPropertyEnum.OBJECT_TEMPLATE_RESULT_SET) {
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				String templateId = null;
				String propertySetName = "ObjectTemplateProperties";

				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.REPORTTPL,
						DisplayPropertyEnum.REPORTSHOWEMPTYTPL,
						DisplayPropertyEnum.TEMPLATETPL,
						DisplayPropertyEnum.TEMPLATESHOWEMPTYTPL,
						DisplayPropertyEnum.METRICTPL,
						DisplayPropertyEnum.METRICSHOWEMPTYTPL,
						DisplayPropertyEnum.USEDOCWIZARD,
						DisplayPropertyEnum.DOCUMENTTPL,
						DisplayPropertyEnum.DOCUMENTSHOWEMPTYTPL);
				tempRsBuilder.addRow();

				// Default Report Template
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "DefaultReportTemplate");
				templateId = webProperty.getValue();
				// Each template id is resolved only when non-blank, with types 3, 2, 4 and 55 for
				// report, template, metric and document. A blank id shows as null. An id that
				// resolves to no object would throw NullPointerException on getName.
				tempRsBuilder.setValue(
						DisplayPropertyEnum.REPORTTPL,
						(templateId == null || templateId.trim().length() <= 0) ? null
								: mProjConn.getObject(templateId, 3, 2)
										.getName());
				// Show Empty report for Template
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowReportEmptyTemplate");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.REPORTSHOWEMPTYTPL,
						getBitWiseBooleanValue(webProperty.getValue()));

				// Default Template Template
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DefaultTemplateTemplate");
				templateId = webProperty.getValue();
				tempRsBuilder.setValue(
						DisplayPropertyEnum.TEMPLATETPL,
						(templateId == null || templateId.trim().length() <= 0) ? null
								: mProjConn.getObject(templateId, 2, 2)
										.getName());
				// Show Empty Template for Template
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowTemplateEmptyTemplate");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.TEMPLATESHOWEMPTYTPL,
						getBitWiseBooleanValue(webProperty.getValue()));

				// Default Metric Template
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DefaultMetricTemplate");
				templateId = webProperty.getValue();
				tempRsBuilder.setValue(
						DisplayPropertyEnum.METRICTPL,
						(templateId == null || templateId.trim().length() <= 0) ? null
								: mProjConn.getObject(templateId, 4, 2)
										.getName());

				// Show Empty metric Template for Template
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowMetricEmptyTemplate");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.METRICSHOWEMPTYTPL,
						getBitWiseBooleanValue(webProperty.getValue()));

				// use document wizard
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowDocumentWizard");
				tempRsBuilder.setValue(DisplayPropertyEnum.USEDOCWIZARD,
						getBitWiseBooleanValue(webProperty.getValue()));

				// Default Document Template
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DefaultDocumentTemplate");
				templateId = webProperty.getValue();
				tempRsBuilder.setValue(
						DisplayPropertyEnum.DOCUMENTTPL,
						(templateId == null || templateId.trim().length() <= 0) ? null
								: mProjConn.getObject(templateId, 55, 2)
										.getName());

				// Show Empty Document Template for Template
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowDocumentEmptyTemplate");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.DOCUMENTSHOWEMPTYTPL,
						getBitWiseBooleanValue(webProperty.getValue()));
				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.PROJECT_STATUS_RESULT_SET) {

				tempRsBuilder = rsBuilder.createNestResultSetBuilder();

				String propertySetName = "DefaultProjectProperties";
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.PROJECT_STATUS,
						DisplayPropertyEnum.SHOW_STATUS,
						DisplayPropertyEnum.STATUSONTOP);
				tempRsBuilder.addRow();

				// Project status
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "ProjectStatus");
				tempRsBuilder.setValue(DisplayPropertyEnum.PROJECT_STATUS,
						webProperty.getValue());

				// Show Project Status
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowProjectStatus");
				tempRsBuilder.setValue(DisplayPropertyEnum.SHOW_STATUS,
						getBitWiseBooleanValue(webProperty.getValue()));

				// Show Project Status on top
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowProjectStatusAtTop");
				tempRsBuilder.setValue(DisplayPropertyEnum.STATUSONTOP,
						getBitWiseBooleanValue(webProperty.getValue()));
				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.PDF_SETTINGS_RESULT_SET) {
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();

				String propertySetName = "ExportPDFSettings";
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.PDFHEADERLEFT,
						DisplayPropertyEnum.PDFHEADERCENTER,
						DisplayPropertyEnum.PDFHEADERRIGHT,
						DisplayPropertyEnum.PDFFOOTERLEFT,
						DisplayPropertyEnum.PDFFOOTERCENTER,
						DisplayPropertyEnum.PDFFOOTERRIGHT);
				tempRsBuilder.addRow();

				// Header Left
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "AdminHeaderLeft");
				tempRsBuilder.setValue(DisplayPropertyEnum.PDFHEADERLEFT,
						webProperty.getValue());

				// Header Center
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"AdminHeaderCenter");
				tempRsBuilder.setValue(DisplayPropertyEnum.PDFHEADERCENTER,
						webProperty.getValue());

				// Header Right
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"AdminHeaderRight");
				tempRsBuilder.setValue(DisplayPropertyEnum.PDFHEADERRIGHT,
						webProperty.getValue());

				// Footer Left
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"AdminFooterLeft");
				tempRsBuilder.setValue(DisplayPropertyEnum.PDFFOOTERLEFT,
						webProperty.getValue());

				// Footer Center
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"AdminFooterCenter");
				tempRsBuilder.setValue(DisplayPropertyEnum.PDFFOOTERCENTER,
						webProperty.getValue());

				// Footer Right
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"AdminFooterRight");
				tempRsBuilder.setValue(DisplayPropertyEnum.PDFFOOTERRIGHT,
						webProperty.getValue());
				rsBuilder.setValue(property, tempRsBuilder);
			} else if (property == DisplayPropertyEnum.EXPORT_SETTING_RESULT_SET) {
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();

				String propertySetName = "ExportProperties";
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.EXPORT_HEADER,
						DisplayPropertyEnum.EXPORT_FOOTER,
						DisplayPropertyEnum.EXPORTCOMPATIBILITYMODE,
						DisplayPropertyEnum.MERGEHEADERS,
						DisplayPropertyEnum.EXPORTFLASHFORMAT);
				tempRsBuilder.addRow();

				// Export Header
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "AdminHeader");
				tempRsBuilder.setValue(DisplayPropertyEnum.EXPORT_HEADER,
						webProperty.getValue());

				// Export Footer
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"AdminFooter");
				tempRsBuilder.setValue(DisplayPropertyEnum.EXPORT_FOOTER,
						webProperty.getValue());

				// Export to compatibility mode
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ExportUseFormulaOne");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.EXPORTCOMPATIBILITYMODE,
						getBitWiseBooleanValue(webProperty.getValue()));

				// Merge Headers
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ExcelHeaderMode");
				// The cell holds the negation of the stored flag: a true "ExcelHeaderMode" is
				// shown as merge headers off.
				tempRsBuilder.setValue(DisplayPropertyEnum.MERGEHEADERS,
						!(getBitWiseBooleanValue(webProperty.getValue())));

				// Export Flash
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"FlashExportFileFormat");
				tempRsBuilder.setValue(DisplayPropertyEnum.EXPORTFLASHFORMAT,
						getIntValue(webProperty.getValue()));

				rsBuilder.setValue(property, tempRsBuilder);
			} else if (property == DisplayPropertyEnum.CREATE_USER_PROFILE_AT_LOGIN) {

				String propertySetName = "ProfileObjectFolders";
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "CreateProfile");

				// This is written directly onto the caller's row with no nested set.
				rsBuilder.setValue(
						DisplayPropertyEnum.CREATE_USER_PROFILE_AT_LOGIN,
						getBitWiseBooleanValue(webProperty.getValue()));
			} else if (property == DisplayPropertyEnum.DOCUMENTS_AND_REPORTS_RESULT_SET) {
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();

				String propertySetName = "DefaultProjectProperties";
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder,
						DisplayPropertyEnum.REPORT_DETAILS_RESULT_SET,
						DisplayPropertyEnum.WATERMARK_RESULT_SET,
						DisplayPropertyEnum.WEBSERVER_MACRO,
						DisplayPropertyEnum.ENABLES_LINKS_FLASH);
				tempRsBuilder.addRow();

				ResultSetBuilder tempRsBuilderFD = tempRsBuilder
						.createNestResultSetBuilder();
				// The display columns are built from the enum order, so the columns line up with
				// the values written in the loop below.
				DisplayPropertyEnum[] displayPropertyArrFD = new DisplayPropertyEnum[FilterDetails
						.values().length];
				int i = 0;
				for (FilterDetails fD : FilterDetails.values()) {
					displayPropertyArrFD[i] = fD.getDisplayPropertyEnum();
					i++;
				}

				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilderFD, displayPropertyArrFD);
				tempRsBuilderFD.addRow();

				WebProperty webProperty = mProjConfigProps.getWebProperty(
						"FilterDetailsFormatProperties", "FilterDetailsFormat");
				// readValues fills the shared FilterDetails enum constants from this one property,
				// so the values read below belong to the latest caller. The loop that follows
				// depends on this call having run first.
				FilterDetails.readValues(webProperty.getValue());

				// Type 0 holds a boolean, type 2 a number, anything else text
				for (FilterDetails fD : FilterDetails.values()) {
					if (fD.getType() == 0) {
						tempRsBuilderFD
								.setValue(
										fD.getDisplayPropertyEnum(),
										getBitWiseBooleanValue(fD.getValue()));
					} else if (fD.getType() == 2) {
						tempRsBuilderFD.setValue(fD.getDisplayPropertyEnum(),
								getIntValue(fD.getValue()));
					} else {
						tempRsBuilderFD.setValue(fD.getDisplayPropertyEnum(),
								fD.getValue());
					}
				}
				tempRsBuilder.setValue(
						DisplayPropertyEnum.REPORT_DETAILS_RESULT_SET,
						tempRsBuilderFD);

				// Watermark
				ResultSetBuilder tempRsBuilderWM = tempRsBuilder
						.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilderWM, DisplayPropertyEnum.WATERMARK_TYPE,
						DisplayPropertyEnum.WATERMARK_TEXT,
						DisplayPropertyEnum.WATERMARK_AUTO_FONT,
						DisplayPropertyEnum.WATERMARK_TEXT_WASHOUT,
						DisplayPropertyEnum.WATERMARK_TEXT_ORIENTATION,
						DisplayPropertyEnum.WATERMARK_IMAGE_SOURCE,
						DisplayPropertyEnum.WATERMARK_IMAGE_SCALE,
						DisplayPropertyEnum.WATERMARK_DOCUMENT_CAN_OVERWRITE);
				tempRsBuilderWM.addRow();

				propertySetName = "WatermarkProperties";
				// Type
				WebProperty webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "WatermarkType");
				tempRsBuilderWM.setValue(DisplayPropertyEnum.WATERMARK_TYPE,
						getIntValue(webPropertyWM.getValue()));

				// Text
				webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "Text");
				tempRsBuilderWM.setValue(DisplayPropertyEnum.WATERMARK_TEXT,
						webPropertyWM.getValue());

				// Auto FontSize
				webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "AutoFontSize");
				tempRsBuilderWM.setValue(DisplayPropertyEnum.WATERMARK_AUTO_FONT,
						getBitWiseBooleanValue(webPropertyWM.getValue()));

				// Text Washout
				webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "TextWashout");
				tempRsBuilderWM.setValue(
						DisplayPropertyEnum.WATERMARK_TEXT_WASHOUT,
						getBitWiseBooleanValue(webPropertyWM.getValue()));

				// Text Orientation
				webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "TextOrientation");
				tempRsBuilderWM.setValue(
						DisplayPropertyEnum.WATERMARK_TEXT_ORIENTATION,
						getIntValue(webPropertyWM.getValue()));

				// Image Source
				webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "ImageSource");
				tempRsBuilderWM.setValue(
						DisplayPropertyEnum.WATERMARK_IMAGE_SOURCE,
						webPropertyWM.getValue());

				// Image Scale
				webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "ImageScale");
				tempRsBuilderWM.setValue(
						DisplayPropertyEnum.WATERMARK_IMAGE_SCALE,
						getIntValue(webPropertyWM.getValue()));

				// Documents can Override Watermark
				webPropertyWM = mProjConfigProps.getWebProperty(
						propertySetName, "DocumentsCanOverwrite");
				tempRsBuilderWM
						.setValue(
								DisplayPropertyEnum.WATERMARK_DOCUMENT_CAN_OVERWRITE,
								getBitWiseBooleanValue(webPropertyWM.getValue()));

				tempRsBuilder.setValue(
						DisplayPropertyEnum.WATERMARK_RESULT_SET,
						tempRsBuilderWM);

				propertySetName = "DefaultProjectProperties";
				// Web Server Url
				WebProperty webProperty1 = mProjConfigProps.getWebProperty(
						propertySetName, "ProjectWebServer");
				tempRsBuilder.setValue(DisplayPropertyEnum.WEBSERVER_MACRO,
						webProperty1.getValue());

				// Enable Links in Flash
				webProperty1 = mProjConfigProps.getWebProperty(propertySetName,
						"EnableLinksInFlash");
				tempRsBuilder.setValue(DisplayPropertyEnum.ENABLES_LINKS_FLASH,
						getBitWiseBooleanValue(webProperty1.getValue()));

				rsBuilder.setValue(property, tempRsBuilder);
			} else if (property == DisplayPropertyEnum.ADVANCED_RESULT_SET) {
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				String propertySetName = "DefaultProjectProperties";
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.DOCDIRECTORY,
						DisplayPropertyEnum.CUSTOMPROMPTSTYLE_RESULT_SET,
						DisplayPropertyEnum.MAXNOATTRELEMS,
						DisplayPropertyEnum.ENABLEOBJECTDELETION,
						DisplayPropertyEnum.DISPLAY_ATTRIBUTE_HIERARCHY_PROMPT,
						DisplayPropertyEnum.ENABLEPERSONALANSWERS);
				tempRsBuilder.addRow();
				// Document Directory
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "DocumentDirectory");
				tempRsBuilder.setValue(DisplayPropertyEnum.DOCDIRECTORY,
						webProperty.getValue());

				// Custom Prompt Style
				ResultSetBuilder tempRsBuilderCPS = tempRsBuilder
						.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(tempRsBuilderCPS,
						DisplayPropertyEnum.CUSTOMPROMPTSTYLE_TYPE,
						DisplayPropertyEnum.CUSTOMPROMPTSTYLE_NAME,
						DisplayPropertyEnum.CUSTOMPROMPTSTYLE_DESCRIPTION,
						DisplayPropertyEnum.CUSTOMPROMPTSTYLE_BASE_STYLE);

				WebProjectSource projSource = mProjConn
						.getObjectsFactory().getProjectSource();

				try {
					// Prompt styles come from the project source, so they are shared across
					// projects. Each style adds a row, so no styles gives an empty nested set.
					for (WebPromptCustomStyle webPromptCustomStyle : projSource
							.getPromptCustomStyles().getAllCustomStyles()) {
						tempRsBuilderCPS.addRow();
						tempRsBuilderCPS
								.setValue(
										DisplayPropertyEnum.CUSTOMPROMPTSTYLE_TYPE,
										webPromptCustomStyle.getPromptType());
						tempRsBuilderCPS.setValue(
								DisplayPropertyEnum.CUSTOMPROMPTSTYLE_NAME,
								webPromptCustomStyle.getName());
						tempRsBuilderCPS
								.setValue(
										DisplayPropertyEnum.CUSTOMPROMPTSTYLE_DESCRIPTION,
										webPromptCustomStyle.getDescription());
						tempRsBuilderCPS
								.setValue(
										DisplayPropertyEnum.CUSTOMPROMPTSTYLE_BASE_STYLE,
										webPromptCustomStyle.getBaseStyleName());
					}
				} catch (WebObjectsException e) {
					throw new ExecutorException(new ErrorHandler(4, e));
				}

				tempRsBuilder.setValue(
						DisplayPropertyEnum.CUSTOMPROMPTSTYLE_RESULT_SET,
						tempRsBuilderCPS);

				// Max number of elements for attribute selector
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"MaxElementFetch");
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXNOATTRELEMS,
						getIntValue(webProperty.getValue()));

				// Enable Object Deletion
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"EnableAdvancedObjectDeletion");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.ENABLEOBJECTDELETION,
						getBitWiseBooleanValue(webProperty.getValue()));

				// Display Attribute Hierarchy prompt
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"HierarchyPromptDisplay");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.DISPLAY_ATTRIBUTE_HIERARCHY_PROMPT,
						getBitWiseBooleanValue(webProperty.getValue()));

				// Enable Personal Answer
				webProperty = mProjConfigProps.getWebProperty("PromptProperties",
						"ProjectAnswerRestriction");
				tempRsBuilder.setValue(
						DisplayPropertyEnum.ENABLEPERSONALANSWERS,
						getBitWiseBooleanValue(webProperty.getValue()));

				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.RIGHT_TO_LEFT) {

				String propertySetName = "DefaultProjectProperties";
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "HasRightToLeft");

				rsBuilder.setValue(property,
						getBitWiseBooleanValue(webProperty.getValue()));

			} else if (property == DisplayPropertyEnum.DATABASE_INSTANCE_RESULT_SET) {
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.DB_INSTANCE,
						DisplayPropertyEnum.DEFAULT_DATAMART,
						DisplayPropertyEnum.USEWHLOGINEXEC);
				tempRsBuilder.addRow();
				try {
					WebProject webProjInfo = mProjInstance.getProjectInfo();
					// Bit 0x100 is ORed into the existing flags before populate(), so the flags
					// already set are kept and the repopulated project info carries the extra data
					// that the primary DB role is read from.
					webProjInfo.setFlags(webProjInfo.getFlags() | 0x100);
					webProjInfo.populate();
					WebDBRole dbRole = webProjInfo.getPrimaryDBRole();
					String dbRoleName = dbRole != null ? dbRole.getName() : null;
					tempRsBuilder
							.setValue(DisplayPropertyEnum.DB_INSTANCE, dbRoleName);

				} catch (WebObjectsException e) {
					throw new ExecutorException(new ErrorHandler(8, e));
				}

				try {
					String propertySetName = "DefaultProjectProperties";
					WebProperty webProperty = mProjConfigProps.getWebProperty(
							propertySetName, "DefaultDatamartDBRole");
					String id = webProperty.getValue();

					// An empty id gives an empty string rather than null. A null id would throw
					// here, because isEmpty is called before any null check.
					if (!id.isEmpty()) {
						// The datamart role is looked up through the server connection, not the
						// project connection, using type 29.
						WebObjectInfo objInfo = mIServerConnection.getObject(id, 29);

						objInfo.populate();
						tempRsBuilder.setValue(DisplayPropertyEnum.DEFAULT_DATAMART,
								objInfo.getDisplayName());
					} else {
						tempRsBuilder.setValue(DisplayPropertyEnum.DEFAULT_DATAMART,
								"");
					}
				} catch (WebObjectsException e1) {
					throw new ExecutorException(new ErrorHandler(8, e1));
				}

				WebProperty webProperty = mProjConfigProps.getWebProperty(
						"DefaultProjectProperties", "WarehouseCredentialSource");
				tempRsBuilder.setValue(DisplayPropertyEnum.USEWHLOGINEXEC,
						getBitWiseBooleanValue(webProperty.getValue()));

				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.GOVERNING_RESULT_SET) {
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.MAXREPORTEXECTIME,
						DisplayPropertyEnum.MAXSCHEDULEREPORTEXECTIME,
						DisplayPropertyEnum.WAITTIMEFORPROMPTANSWERS,
						DisplayPropertyEnum.WAREHOUSEEXECUTIONTIME,
						DisplayPropertyEnum.MAX_NO_INTELLIGENT_CUBE_RESULT_ROW,
						DisplayPropertyEnum.MAX_NO_DATA_MART_RESULTS_ROW,
						DisplayPropertyEnum.MAXNOREPORTRESULTROWS,
						DisplayPropertyEnum.MAXNOINTRESULTROWS,
						DisplayPropertyEnum.MAXNOELEMROWS,
						DisplayPropertyEnum.SQLGENERATIONMEMORY,
						DisplayPropertyEnum.DATAFETCHINGMEMORY,
						DisplayPropertyEnum.MAXJOBSUSERACCT,
						DisplayPropertyEnum.MAXJOBSUSERSESSION,
						DisplayPropertyEnum.MAXEXECJOBSUSER,
						DisplayPropertyEnum.MAXJOBSPROJECT,
						DisplayPropertyEnum.INTERACTIVEJOBPERPROJECT,
						DisplayPropertyEnum.MAXUSERSESSIONSPROJECT,
						DisplayPropertyEnum.MAX_INTERACTIVE_SESSIONS_PER_USER,
						DisplayPropertyEnum.MAXHISTLISTSUBSCRIPTIONS,
						DisplayPropertyEnum.MAXCACHEUPDATESUBSCRIPTIONS,
						DisplayPropertyEnum.MAXEMAILSUBSCRIPTIONS,
						DisplayPropertyEnum.MAXFILESUBSCRIPTIONS,
						DisplayPropertyEnum.MAXPRINTSUBSCRIPTIONS,
						DisplayPropertyEnum.MAXMOBILESUBSCRIPTIONS,
						DisplayPropertyEnum.MAX_FILE_SIZE_IMPORT,
						DisplayPropertyEnum.MAX_QUOTA_IMPORT, DisplayPropertyEnum.ENABLE_FILE_UPLOAD,
						DisplayPropertyEnum.ENABLE_FILE_UPLOAD_VIA_HTTPHTTPS, DisplayPropertyEnum.ENABLE_FILE_UPLOAD_VIA_FTP,
						DisplayPropertyEnum.ENABLE_FILE_UPLOAD_VIA_FILE);
				tempRsBuilder.addRow();

				// Each governing value maps a fixed project setting id to its column. The order
				// only has to match, through the column names, the preparePropertiesResultSet call
				// above.
				projectSetting = mProjSettings.getItemByID(1);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXREPORTEXECTIME,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(70);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAXSCHEDULEREPORTEXECTIME,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(74);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.WAITTIMEFORPROMPTANSWERS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(97);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.WAREHOUSEEXECUTIONTIME,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(72);
				tempRsBuilder
						.setValue(
								DisplayPropertyEnum.MAX_NO_INTELLIGENT_CUBE_RESULT_ROW,
								getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(73);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAX_NO_DATA_MART_RESULTS_ROW,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(0);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXNOREPORTRESULTROWS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(57);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXNOINTRESULTROWS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(43);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXNOELEMROWS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(102);
				tempRsBuilder.setValue(DisplayPropertyEnum.SQLGENERATIONMEMORY,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(119);
				tempRsBuilder.setValue(DisplayPropertyEnum.DATAFETCHINGMEMORY,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(4);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXJOBSUSERACCT,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(5);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXJOBSUSERSESSION,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(56);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXEXECJOBSUSER,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(6);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXJOBSPROJECT,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(69);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.INTERACTIVEJOBPERPROJECT,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(7);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAXUSERSESSIONSPROJECT,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(85);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAX_INTERACTIVE_SESSIONS_PER_USER,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(88);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAXHISTLISTSUBSCRIPTIONS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(89);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAXCACHEUPDATESUBSCRIPTIONS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(90);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXEMAILSUBSCRIPTIONS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(91);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXFILESUBSCRIPTIONS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(92);
				tempRsBuilder.setValue(DisplayPropertyEnum.MAXPRINTSUBSCRIPTIONS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(98);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAXMOBILESUBSCRIPTIONS,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(115);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAX_FILE_SIZE_IMPORT,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(116);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.MAX_QUOTA_IMPORT,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(128);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.ENABLE_FILE_UPLOAD,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(129);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.ENABLE_FILE_UPLOAD_VIA_HTTPHTTPS,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(130);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.ENABLE_FILE_UPLOAD_VIA_FTP,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(131);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.ENABLE_FILE_UPLOAD_VIA_FILE,
						getBitWiseBooleanValue(projectSetting.getValue()));

				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.CACHING_RESULT_SET) {
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.CACHEENCRYPTION,
						DisplayPropertyEnum.DISABLEAUTOMATICEXPIRATIONDYNAMICDATES,
						DisplayPropertyEnum.RERUNMOBILESUBSCRIPTIONS,
						DisplayPropertyEnum.RERUNEMAILSUBSCRIPTIONS,
						DisplayPropertyEnum.DISABLECREATINGMATCHINGCACHES,
						DisplayPropertyEnum.KEEPDOCUMENTFORMANIPULATION,
						DisplayPropertyEnum.CACHE_AUTO_UNLOAD_THRESHOLD);
				tempRsBuilder.addRow();

				projectSetting = mProjSettings.getItemByID(87);
				tempRsBuilder.setValue(DisplayPropertyEnum.CACHEENCRYPTION,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(100);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.DISABLEAUTOMATICEXPIRATIONDYNAMICDATES,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(93);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.RERUNMOBILESUBSCRIPTIONS,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(94);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.RERUNEMAILSUBSCRIPTIONS,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(95);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.DISABLECREATINGMATCHINGCACHES,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(109);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.KEEPDOCUMENTFORMANIPULATION,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(144);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.CACHE_AUTO_UNLOAD_THRESHOLD,
						getIntValue(projectSetting.getValue()));
				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.INTELLIGENT_CUBES_RESULT_SET) {

				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder,
						DisplayPropertyEnum.INTELLIGENT_CUBE_FILE_DIR,
						DisplayPropertyEnum.INTELLIGENT_CUBE_MAX_RAM,
						DisplayPropertyEnum.INTELLIGENT_CUBE_MAX_NO,
						DisplayPropertyEnum.CREATECUBESBYDATABASECONNECTION,
						DisplayPropertyEnum.LOADCUBESONSTARTUP,
						DisplayPropertyEnum.LOADCUBESONPUBLICATION);

				tempRsBuilder.addRow();

				projectSetting = mProjSettings.getItemByID(68);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.INTELLIGENT_CUBE_FILE_DIR,
						projectSetting.getValue());

				projectSetting = mProjSettings.getItemByID(67);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.INTELLIGENT_CUBE_MAX_RAM,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(66);
				tempRsBuilder.setValue(DisplayPropertyEnum.INTELLIGENT_CUBE_MAX_NO,
						getIntValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(84);
				tempRsBuilder.setValue(
						DisplayPropertyEnum.CREATECUBESBYDATABASECONNECTION,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(101);
				tempRsBuilder.setValue(DisplayPropertyEnum.LOADCUBESONSTARTUP,
						getBitWiseBooleanValue(projectSetting.getValue()));

				projectSetting = mProjSettings.getItemByID(113);
				// The stored setting is inverted for display, like the merge-headers flag above.
				tempRsBuilder.setValue(
						DisplayPropertyEnum.LOADCUBESONPUBLICATION,
						!(getBitWiseBooleanValue(projectSetting.getValue())));
				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.PROJECT_ACCESS_RESULT_SET) {
				WebUserServicesSource userSvcSrc = mProjConn.getObjectSource()
						.getUserServicesSource();

				WebUserSearch userSearch = userSvcSrc.getNewUserSearchObject();

				try {
					WebSecurityRole[] securityRoles = userSvcSrc
							.getSecurityRoles();

					ResultSetBuilder tempRsBuilder2 = null;
					WebUserEntity[] userListMembers = null;
					ResultSetBuilder projectAccess_rsBuilder = rsBuilder
							.createNestResultSetBuilder();
					projectAccess_rsBuilder
							.addColumn(DisplayPropertyEnum.SECURITY_ROLE);
					projectAccess_rsBuilder
							.addColumn(DisplayPropertyEnum.MEMBER_RESULTSET);
					for (WebSecurityRole secRole : securityRoles) {
						// Project and role are set again on every pass because clear() at the end
						// of the loop resets the search. Without that reset, criteria from the
						// previous role would leak into the next search.
						userSearch.setProject(mProjInstance);
						userSearch.setSecurityRole(secRole);

						userListMembers = userSearch.getResults();
						tempRsBuilder2 = projectAccess_rsBuilder
								.createNestResultSetBuilder();
						tempRsBuilder2.addColumn(DisplayPropertyEnum.USER);
						tempRsBuilder2.addColumn(DisplayPropertyEnum.IS_GROUP);
						for (WebUserEntity userEntity : userListMembers) {
							tempRsBuilder2.addRow();
							tempRsBuilder2.setValue(DisplayPropertyEnum.USER,
									userEntity.getDisplayName());
							tempRsBuilder2.setValue(DisplayPropertyEnum.IS_GROUP,
									userEntity.isGroup());
						}

						projectAccess_rsBuilder.addRow();
						projectAccess_rsBuilder.setValue(
								DisplayPropertyEnum.SECURITY_ROLE,
								secRole.getDisplayName());
						projectAccess_rsBuilder.setValue(
								DisplayPropertyEnum.MEMBER_RESULTSET,
								tempRsBuilder2);
						// The search is reset so that the next role starts from empty criteria; a
						// role with no members still gets a row with an empty nested set.
						userSearch.clear();
					}

					rsBuilder.setValue(property, projectAccess_rsBuilder);
				} catch (WebObjectsException e) {
					throw new ExecutorException(new ErrorHandler(8, e));
				}

			} else if (property == DisplayPropertyEnum.SECURITY_FILTER_RESULT_SET) {
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder,
						DisplayPropertyEnum.SECURITYFILTERMERGER);

				tempRsBuilder.addRow();

				String propertySetName = "VLDB Select";
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "Merge Security Filter");

				tempRsBuilder.setValue(
						DisplayPropertyEnum.SECURITYFILTERMERGER,
						getIntValue(webProperty.getValue()));

				// This is set by its explicit enum, which here equals property.
				rsBuilder.setValue(
						DisplayPropertyEnum.SECURITY_FILTER_RESULT_SET,
						tempRsBuilder);

			} else if (property == DisplayPropertyEnum.REPORT_DEFINITION_RESULT_SET) {
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder,
						DisplayPropertyEnum.SQL_GENERATION_RESULT_SET,
						DisplayPropertyEnum.NULL_VALUES_RESULT_SET,
						DisplayPropertyEnum.GRAPH_RESULT_SET,
						DisplayPropertyEnum.ADVANCE_RESULT_SET);
				tempRsBuilder.addRow();

				// SQL generation
				ResultSetBuilder tempRsBuilderSQL = tempRsBuilder
						.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilderSQL,
						DisplayPropertyEnum.ATTRSHOWNUMERIC,
						DisplayPropertyEnum.ATTRSHOWCHARACTER,
						DisplayPropertyEnum.ATTRSHOWBINARY,
						DisplayPropertyEnum.ATTRSHOWDATE,
						DisplayPropertyEnum.ATTRSHOWBIGDECIMAL,
						DisplayPropertyEnum.ATTRREPLACEUNDERSCORE,
						DisplayPropertyEnum.ATTRREMOVEID,
						DisplayPropertyEnum.ATTRFIRSTLETTERUPPERCASE,
						DisplayPropertyEnum.ATTRIDSTRING,
						DisplayPropertyEnum.ATTRDESCSTRING,
						DisplayPropertyEnum.ATTRLOOKUPSTRING,
						DisplayPropertyEnum.FACTSHOWNUMERIC,
						DisplayPropertyEnum.FACTSHOWCHARACTER,
						DisplayPropertyEnum.FACTSHOWBINARY,
						DisplayPropertyEnum.FACTSHOWDATE,
						DisplayPropertyEnum.FACTSHOWBIGDECIMAL,
						DisplayPropertyEnum.FACTREPLACEUNDERSCORE,
						DisplayPropertyEnum.FACTFIRSTLETTERUPPERCASE,
						DisplayPropertyEnum.VERIFYCUSTOMCOLUMNNAME);

				tempRsBuilderSQL.addRow();

				String propertySetName = "AttributeProperties";
				WebProperty webProperty = mProjConfigProps.getWebProperty(
						propertySetName, "ShowNumericColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.ATTRSHOWNUMERIC,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowCharacterColumns");
				tempRsBuilderSQL
						.setValue(DisplayPropertyEnum.ATTRSHOWCHARACTER,
								getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowBinaryColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.ATTRSHOWBINARY,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowDateTimeColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.ATTRSHOWDATE,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowBigDecimalColumns");
				tempRsBuilderSQL.setValue(
						DisplayPropertyEnum.ATTRSHOWBIGDECIMAL,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ReplaceSeparator");
				tempRsBuilderSQL.setValue(
						DisplayPropertyEnum.ATTRREPLACEUNDERSCORE,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"RemoveString");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.ATTRREMOVEID,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"UCaseFirstLetter");
				tempRsBuilderSQL.setValue(
						DisplayPropertyEnum.ATTRFIRSTLETTERUPPERCASE,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"IDString");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.ATTRIDSTRING,
						webProperty.getValue());

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DESCString");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.ATTRDESCSTRING,
						webProperty.getValue());

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"LOOKUPString");
				tempRsBuilderSQL.setValue(
						DisplayPropertyEnum.ATTRLOOKUPSTRING,
						webProperty.getValue());

				propertySetName = "FactProperties";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowNumericColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.FACTSHOWNUMERIC,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowCharacterColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.FACTSHOWCHARACTER,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowBinaryColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.FACTSHOWBINARY,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowDateTimeColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.FACTSHOWDATE,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ShowBigDecimalColumns");
				tempRsBuilderSQL.setValue(DisplayPropertyEnum.FACTSHOWBIGDECIMAL,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ReplaceSeparator");
				tempRsBuilderSQL.setValue(
						DisplayPropertyEnum.FACTREPLACEUNDERSCORE,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"UCaseFirstLetter");
				tempRsBuilderSQL.setValue(
						DisplayPropertyEnum.FACTFIRSTLETTERUPPERCASE,
						getBitWiseBooleanValue(webProperty.getValue()));

				propertySetName = "ColumnProperties";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"VerifyCustomColumnName");
				tempRsBuilderSQL
						.setValue(DisplayPropertyEnum.VERIFYCUSTOMCOLUMNNAME,
								getBitWiseBooleanValue(webProperty.getValue()));
				tempRsBuilder.setValue(
						DisplayPropertyEnum.SQL_GENERATION_RESULT_SET,
						tempRsBuilderSQL);

				// Null Value
				ResultSetBuilder tempRsBuilderNV = tempRsBuilder
						.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilderNV,
						DisplayPropertyEnum.NULLDISPLAYWAREHOUSE,
						DisplayPropertyEnum.NULLDISPLAYCROSSTABULATOR,
						DisplayPropertyEnum.REPLACENULLWHENSORTED,
						DisplayPropertyEnum.REPLACENULLWHENSORTEDVALUE,
						DisplayPropertyEnum.NOTCALCULATEDDISPLAY,
						DisplayPropertyEnum.MISSINGDISPLAY);

				tempRsBuilderNV.addRow();

				// "Null Display" holds the warehouse and cross-tabulator values separated by a comma
				propertySetName = "VLDB Function";
				String nullDisplay = mProjConfigProps.getWebProperty(
						propertySetName, "Null Display").getValue();
				// "Null Display" is split at its first comma: "N/A,-" gives "N/A" for the
				// warehouse and "-" for the cross-tabulator. A blank value gives "" for both; a
				// non-blank value with no comma makes substring throw, since indexOf returns -1.
				String nullDisplayValue = nullDisplay.trim().isEmpty() ? ""
						: nullDisplay.substring(0, nullDisplay.indexOf(","));
				// Everything after the first comma goes to the cross-tabulator, so "a,b,c" yields
				// "b,c".
				String nullDisplayValueCrosstabulator = nullDisplay.trim()
						.isEmpty() ? "" : nullDisplay.substring(
						nullDisplay.indexOf(",") + 1, nullDisplay.length());

				tempRsBuilderNV.setValue(
						DisplayPropertyEnum.NULLDISPLAYWAREHOUSE,
						nullDisplayValue);
				tempRsBuilderNV.setValue(
						DisplayPropertyEnum.NULLDISPLAYCROSSTABULATOR,
						nullDisplayValueCrosstabulator);

				propertySetName = "AnalyticalEngineProperties";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DisplayNullReplace");
				tempRsBuilderNV.setValue(
						DisplayPropertyEnum.REPLACENULLWHENSORTED,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DisplayNullReplaceValue");
				tempRsBuilderNV.setValue(
						DisplayPropertyEnum.REPLACENULLWHENSORTEDVALUE,
						webProperty.getValue());

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"NotCalculatedDisplay");
				tempRsBuilderNV.setValue(
						DisplayPropertyEnum.NOTCALCULATEDDISPLAY,
						webProperty.getValue());

				propertySetName = "VLDB Function";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"Missing Display");
				tempRsBuilderNV.setValue(DisplayPropertyEnum.MISSINGDISPLAY,
						webProperty.getValue());

				tempRsBuilder.setValue(
						DisplayPropertyEnum.NULL_VALUES_RESULT_SET,
						tempRsBuilderNV);

				// Graph
				ResultSetBuilder tempRsBuilderG = tempRsBuilder
						.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilderG,
						DisplayPropertyEnum.OVERRIDEGRAPHTEMPLATEFONT,
						DisplayPropertyEnum.CHARACTERSET,
						DisplayPropertyEnum.FONT,
						DisplayPropertyEnum.USEZEROFORGRAPHNULL,
						DisplayPropertyEnum.GRAPHROUNDEDEFFECT);
				tempRsBuilderG.addRow();

				propertySetName = "GraphInfo";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"UseDefaultFont");
				tempRsBuilderG.setValue(
						DisplayPropertyEnum.OVERRIDEGRAPHTEMPLATEFONT,
						getBitWiseBooleanValue(webProperty.getValue()));

				// The charset is parsed as a plain int, so a blank or non-numeric value throws
				// NumberFormatException, which is not caught here.
				int characterSet = Integer.parseInt(mProjConfigProps
						.getWebProperty(propertySetName, "DefaultFontCharset")
						.getValue());
				tempRsBuilderG.setValue(DisplayPropertyEnum.CHARACTERSET,
						getCharacterEncoding(characterSet));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DefaultFontName");
				tempRsBuilderG.setValue(DisplayPropertyEnum.FONT,
						webProperty.getValue());

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"UseZerosForGraphNulls");
				tempRsBuilderG.setValue(DisplayPropertyEnum.USEZEROFORGRAPHNULL,
						getBitWiseBooleanValue(webProperty.getValue()));

				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"EnhancedSeriesEffectStyles");
				tempRsBuilderG.setValue(DisplayPropertyEnum.GRAPHROUNDEDEFFECT,
						getIntValue(webProperty.getValue()));

				tempRsBuilder.setValue(
						DisplayPropertyEnum.GRAPH_RESULT_SET, tempRsBuilderG);

				// Advanced Setting
				ResultSetBuilder tempRsBuilderA = tempRsBuilder
						.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilderA,
						DisplayPropertyEnum.EMPTYREPORTMESSAGE,
						DisplayPropertyEnum.DISPLAYEMPTYMESSAGEINDOCUMENT,
						DisplayPropertyEnum.KEEPPAGEBYWHENSAVING,
						DisplayPropertyEnum.OVERWRITEWITHOLAPREPORTS,
						DisplayPropertyEnum.MOVESORTKEYSWITHPIVOT);

				tempRsBuilderA.addRow();

				propertySetName = "DefaultProjectProperties";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"EmptyReportMessage");
				tempRsBuilderA.setValue(DisplayPropertyEnum.EMPTYREPORTMESSAGE,
						webProperty.getValue());

				propertySetName = "ExportPDFSettings";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"DisplayEmptyReportMessageInRWD");

				tempRsBuilderA.setValue(
						DisplayPropertyEnum.DISPLAYEMPTYMESSAGEINDOCUMENT,
						getBitWiseBooleanValue(webProperty.getValue()));

				propertySetName = "Template Formatting";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"KeepCurrentElementOnSave");
				tempRsBuilderA.setValue(DisplayPropertyEnum.KEEPPAGEBYWHENSAVING,
						getBitWiseBooleanValue(webProperty.getValue()));

				propertySetName = "DefaultProjectProperties";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"ReportSaveAs8iWarning");
				tempRsBuilderA.setValue(
						DisplayPropertyEnum.OVERWRITEWITHOLAPREPORTS,
						getIntValue(webProperty.getValue()));

				propertySetName = "ProjectProperties";
				webProperty = mProjConfigProps.getWebProperty(propertySetName,
						"MoveSortKeysWithUnit");
				tempRsBuilderA.setValue(
						DisplayPropertyEnum.MOVESORTKEYSWITHPIVOT,
						getBitWiseBooleanValue(webProperty.getValue()));

				tempRsBuilder.setValue(DisplayPropertyEnum.ADVANCE_RESULT_SET,
						tempRsBuilderA);

				rsBuilder.setValue(property, tempRsBuilder);

			} else if (property == DisplayPropertyEnum.DELIVERIES_RESULT_SET) {
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder,
						DisplayPropertyEnum.APPENDEMAILFOOTER,
						DisplayPropertyEnum.EMAILFOOTERTEXT,
						DisplayPropertyEnum.ENABLEPRINTINGRANGE,
						DisplayPropertyEnum.DELIVERSUBSCRIPTIONWITHNODATA,
						DisplayPropertyEnum.DELIVERSUBSCRIPTIONWITHPARTIALRESULTS);
				tempRsBuilder.addRow();

				projectSetting = mProjSettings.getItemByID(107);
				tempRsBuilder.setValue(DisplayPropertyEnum.APPENDEMAILFOOTER,
						getBitWiseBooleanValue(projectSetting.getValue()));
				projectSetting = mProjSettings.getItemByID(108);
				tempRsBuilder.setValue(DisplayPropertyEnum.EMAILFOOTERTEXT,
						projectSetting.getValue());
				projectSetting = mProjSettings.getItemByID(110);
				tempRsBuilder.setValue(DisplayPropertyEnum.ENABLEPRINTINGRANGE,
						getBitWiseBooleanValue(projectSetting.getValue()));
				projectSetting = mProjSettings.getItemByID(105);
				tempRsBuilder
						.setValue(
								DisplayPropertyEnum.DELIVERSUBSCRIPTIONWITHNODATA,
								getBitWiseBooleanValue(projectSetting.getValue()));
				projectSetting = mProjSettings.getItemByID(106);
				tempRsBuilder
						.setValue(
								DisplayPropertyEnum.DELIVERSUBSCRIPTIONWITHPARTIALRESULTS,
								getBitWiseBooleanValue(projectSetting.getValue()));
				rsBuilder.setValue(property, tempRsBuilder);
			} else if (property == DisplayPropertyEnum.SCHEDULES_RESULT_SET) {
				tempRsBuilder = rsBuilder.createNestResultSetBuilder();
				ProjectConfigManager.this.preparePropertiesResultSet(
						tempRsBuilder, DisplayPropertyEnum.SCHEDULE);

				// A fresh project connection is looked up by project name rather than reusing
				// mProjConn.
				ProjectConnection projConn = mIServerConnection
						.getProjectConnection(mElements.mProjectName);

				// The schedule collection is untyped, so each element is cast; any other type
				// would throw ClassCastException.
				Iterator scheduleIterator = getProjectAssociatedSchedules(projConn)
						.iterator();
				while (scheduleIterator.hasNext()) {
					WebIServerSubscriptionTrigger objWebIServerSubscriptionTrigger = (WebIServerSubscriptionTrigger) scheduleIterator
							.next();
					tempRsBuilder.addRow();
					tempRsBuilder.setValue(DisplayPropertyEnum.SCHEDULE,
							objWebIServerSubscriptionTrigger.getDisplayName());
				}
				rsBuilder.setValue(property, tempRsBuilder);
			} else {
				// Unhandled property: leave rsBuilder untouched so another filler can handle it.
				return false;
			}
			return true;
		}

	}
}
