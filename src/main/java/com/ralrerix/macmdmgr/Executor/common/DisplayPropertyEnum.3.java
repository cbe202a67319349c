package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public final class DisplayPropertyEnum {
    private interface CustomFormator {
        String formatObject(Object oValue);
    }

    private static class ExpirationFormator implements CustomFormator {
        public String formatObject(Object oValue) {
            if (oValue == null) {
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_NEVER");
            } else {
                return ValueTypeEnum.formatObject(14, oValue);
            }
        }
    }

    private static class DssObjectTypeFormator implements CustomFormator {
        public String formatObject(Object oValue) {
            String sResult = "";

            if (oValue == null) {
                sResult = "";
            } else {
                try {
                    sResult = DssObjectTypeEnum.getObjectSubTypeName(((Integer) oValue).intValue());
                } catch (Exception e) {
                    sResult = oValue.toString();
                }
            }

            return sResult;
        }
    }

    public static final DisplayPropertyEnum DOCDIRECTORY = new DisplayPropertyEnum(5118, 1, "DOCDIRECTORY",
            "IDS_CMDMGR_MAEXEC_HTML_DOCUMENT_DIRECTORY", CMXMLTag.DOCDIRECTORY, null);

    public static final int z_DRILLING = 5119;

    public static final DisplayPropertyEnum DRILLING = new DisplayPropertyEnum(z_DRILLING, 1, "Drilling",
            "IDS_CMDMGR_MAEXEC_DRILLING", CMXMLTag.DRILLING, null);

    public static final int z_DRILL_PERSONALIZED_PATH = 5120;

    public static final DisplayPropertyEnum DRILL_PERSONALIZED_PATH = new DisplayPropertyEnum(z_DRILL_PERSONALIZED_PATH,
            3, "DrillPersonalizedPath",
            "IDS_CMDMGR_MAEXEC_ENABLE_WEB_PERSONALIZED_DRILL_PATHS", CMXMLTag.DRILL_PERSONALIZED_PATH, null);

    public static final int z_DRILL_SORT_OPTION = 5121;

    public static final DisplayPropertyEnum DRILL_SORT_OPTION = new DisplayPropertyEnum(z_DRILL_SORT_OPTION,
            3, "DrillSortOption", "IDS_CMDMGR_MAEXEC_SORT_DRILLING_OPTION_ASCENDING_ORDER",
            CMXMLTag.DRILL_SORT_OPTION, null);

    public static final int z_DRILL_TO_IMMEDIATE = 5122;

    public static final DisplayPropertyEnum DRILL_TO_IMMEDIATE = new DisplayPropertyEnum(z_DRILL_TO_IMMEDIATE,
            3, "DrillToImmediate", "IDS_CMDMGR_MAEXEC_DRILL_IMMEDIATE_CHILDREN_PARENTS",
            CMXMLTag.DRILL_TO_IMMEDIATE, null);

    public static final int z_DRILLHIERARCHY = 5123;

    public static final DisplayPropertyEnum DRILLHIERARCHY = new DisplayPropertyEnum(z_DRILLHIERARCHY, 3,
            "DrillHierarchy", "IDS_CMDMGR_MAEXEC_DRILLHIERARCHY", CMXMLTag.DRILLHIERARCHY, null);

    public static final int z_DRILLING_RESULT_SET = 5124;

    public static final DisplayPropertyEnum DRILLING_RESULT_SET = new DisplayPropertyEnum(z_DRILLING_RESULT_SET,
            15, "Drilling", "IDS_CMDMGR_MAEXEC_DRILLING", CMXMLTag.DRILLING_RESULT_SET, null);

    public static final int z_DRIVER_MODE = 5125;

    public static final DisplayPropertyEnum DRIVER_MODE = new DisplayPropertyEnum(z_DRIVER_MODE, 1,
            "Driver Mode", "IDS_CMDMGR_UNIVERSAL_DPROP_DRIVER_MODE", CMXMLTag.DRIVER_MODE, null);

    public static final int z_DSS_OBJECT_TYPE = 5126;

    public static final DisplayPropertyEnum DSS_OBJECT_TYPE = new DisplayPropertyEnum(z_DSS_OBJECT_TYPE,
            2, "Object Type", "IDS_CMDMGR_UNIVERSAL_DPROP_OBJECT_TYPE", CMXMLTag.DSS_OBJECT_TYPE,
            new DssObjectTypeFormator());

    public static final int z_ELEMENT_CACHING = 5127;

    public static final DisplayPropertyEnum ELEMENT_CACHING = new DisplayPropertyEnum(z_ELEMENT_CACHING,
            15, "Element Caching", "IDS_CMDMGR_UNIVERSAL_DPROP_ELEMENT_CACHING",
            CMXMLTag.ELEMENT_CACHING, null);

    public static final int z_ENABLED = 5128;

    public static final DisplayPropertyEnum ENABLED = new DisplayPropertyEnum(z_ENABLED, 3, "Enabled",
            "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLED", CMXMLTag.ENABLED, null);

    public static final int z_ENABLE_CACHE = 5129;

    public static final DisplayPropertyEnum ENABLE_CACHE = new DisplayPropertyEnum(z_ENABLE_CACHE, 1,
            "Cache Status", "IDS_CMDMGR_UNIVERSAL_DPROP_CACHE_STATUS", CMXMLTag.ENABLE_CACHE, null);

    public static final int z_ENABLE_RWD_CACHE = 5130;

    public static final DisplayPropertyEnum ENABLE_RWD_CACHE = new DisplayPropertyEnum(z_ENABLE_RWD_CACHE, 1,
            "Document Cache Status", "IDS_CMDMGR_UNIVERSAL_DPROP_RWD_CACHE_STATUS", CMXMLTag.ENABLE_RWD_CACHE, null);

    public static final int z_ENABLE_HIERARCHICAL_DISPLAY = 5131;

    public static final DisplayPropertyEnum ENABLE_HIERARCHICAL_DISPLAY =
            new DisplayPropertyEnum(z_ENABLE_HIERARCHICAL_DISPLAY, 3, "Enable Hierarchical Display",
                    "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLE_HIERARCHICAL_DISPLAY",
                    CMXMLTag.ENABLE_HIERARCHICAL_DISPLAY, null);

    public static final int z_ENABLE_MEMORY_ALLOCATION = 5132;

    public static final DisplayPropertyEnum ENABLE_MEMORY_ALLOCATION =
            new DisplayPropertyEnum(z_ENABLE_MEMORY_ALLOCATION, 3, "EnableMemAlloc",
                    "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLE_MEMORY_ALLOCATION",
                    CMXMLTag.ENABLE_MEMORY_ALLOCATION, null);
    public static final int z_ENABLEOBJECTDELETION = 5133;

    public static final DisplayPropertyEnum ENABLEOBJECTDELETION =
            new DisplayPropertyEnum(z_ENABLEOBJECTDELETION, 3, "ENABLEOBJECTDELETION",

                    "IDS_CMDMGR_MAEXEC_ENABLE_ADVANCE_DELETE",

                    CMXMLTag.ENABLEOBJECTDELETION, null);

    public static final int z_ENABLE_MEMORY_CONTRACT = 5134;

    public static final DisplayPropertyEnum ENABLE_MEMORY_CONTRACT =
            new DisplayPropertyEnum(z_ENABLE_MEMORY_CONTRACT, 3, "EnableMemAlloc",
                    "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLE_MEMORY_CONTRACT", CMXMLTag.ENABLE_MEMORY_CONTRACT,
                    null);

    public static final int z_ENABLE_NON_PROMPTED_CACHING = 5135;

    public static final DisplayPropertyEnum ENABLE_NON_PROMPTED_CACHING =
            new DisplayPropertyEnum(z_ENABLE_NON_PROMPTED_CACHING, 3, "Enable Non-Prompted Caching",
                    "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLE_NON_PROMPTED_CACHING",
                    CMXMLTag.ENABLE_NON_PROMPTED_CACHING, null);

    public static final int z_ENABLE_PROMPTED_CACHING = 5136;

    public static final DisplayPropertyEnum ENABLE_PROMPTED_CACHING =
            new DisplayPropertyEnum(z_ENABLE_PROMPTED_CACHING, 3, "Enable Prompted Caching",
                    "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLE_PROMPTED_CACHING", CMXMLTag.ENABLE_PROMPTED_CACHING,
                    null);

    public static final int z_ENABLE_SUBTOTAL_DISPLAY = 5137;

    public static final DisplayPropertyEnum ENABLE_SUBTOTAL_DISPLAY =
            new DisplayPropertyEnum(z_ENABLE_SUBTOTAL_DISPLAY, 3, "Enable Subtotal Display",
                    "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLE_SUBTOTAL_DISPLAY", CMXMLTag.ENABLE_SUBTOTAL_DISPLAY,
                    null);

    public static final int z_ENABLE_WEB_THROTTLING = 5138;

    public static final DisplayPropertyEnum ENABLE_WEB_THROTTLING =
            new DisplayPropertyEnum(z_ENABLE_WEB_THROTTLING, 3, "EnableWebThrottling",
                    "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLE_WEB_THROTTLING", CMXMLTag.ENABLE_WEB_THROTTLING,
                    null);

    public static final int z_ETL_CONFIGURATION = 5139;

    public static final DisplayPropertyEnum ETL_CONFIGURATION = new DisplayPropertyEnum(z_ETL_CONFIGURATION, 1,
            "ETL Configuration", "IDS_CMDMGR_MAEXEC_ETL_CONFIGURATION", CMXMLTag.ETL_CONFIGURATION, null);

    public static final int z_ETL_CONFIGURATION_RESULT_SET = 5140;

    public static final DisplayPropertyEnum ETL_CONFIGURATION_RESULT_SET =
            new DisplayPropertyEnum(z_ETL_CONFIGURATION_RESULT_SET, 15, "ETL Configuration",
                    "IDS_CMDMGR_MAEXEC_ETL_CONFIGURATION", CMXMLTag.ETL_CONFIGURATION_RESULT_SET, null);

    public static final int z_EXEC_MODE = 5141;

    public static final DisplayPropertyEnum EXEC_MODE = new DisplayPropertyEnum(z_EXEC_MODE, 1,
            "Execution Mode", "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLE_EXECUTION_MODE", CMXMLTag.EXEC_MODE, null);

    public static final int z_EXPIRATION = 5142;

    public static final DisplayPropertyEnum EXPIRATION = new DisplayPropertyEnum(z_EXPIRATION, 4,
            "Expiration", "IDS_CMDMGR_UNIVERSAL_DPROP_EXPIRATION", CMXMLTag.EXPIRATION, new ExpirationFormator());

    public static final int z_EXPIRATIONDATE = 5143;

    public static final DisplayPropertyEnum EXPIRATIONDATE = new DisplayPropertyEnum(z_EXPIRATIONDATE, 1,
            "Expiration Date", "IDS_CMDMGR_MAEXEC_EXPIRATION_DATE", CMXMLTag.EXPIRATIONDATE, null);

    public static final int z_EXPORT_SETTING_RESULT_SET = 5144;

    public static final DisplayPropertyEnum EXPORT_SETTING_RESULT_SET = new DisplayPropertyEnum(
            z_EXPORT_SETTING_RESULT_SET, 15, "Export Settings", "IDS_CMDMGR_MAEXEC_EXPORT_SETTINGS",
            CMXMLTag.EXPORT_HEADER_RESULT_SET, null);

    public static final int z_EXPORT_HEADER = 5145;

    public static final DisplayPropertyEnum EXPORT_HEADER = new DisplayPropertyEnum(z_EXPORT_HEADER, 1,
            "Export Header", "IDS_CMDMGR_MAEXEC_EXPORT_HEADER", CMXMLTag.EXPORT_HEADER, null);

    public static final int z_EXPORT_FOOTER = 5146;

    public static final DisplayPropertyEnum EXPORT_FOOTER = new DisplayPropertyEnum(z_EXPORT_FOOTER, 1,
            "Export Footer", "IDS_CMDMGR_MAEXEC_EXPORT_FOOTER", CMXMLTag.EXPORT_FOOTER, null);

    public static final int z_EXPRESSION = 5147;

    public static final DisplayPropertyEnum EXPRESSION = new DisplayPropertyEnum(z_EXPRESSION, 1, "Expression",
            "IDS_CMDMGR_UNIVERSAL_DPROP_EXPRESSION", CMXMLTag.EXPRESSION, null);

    public static final int z_EXPRESSION_RESULT_SET = 5148;

    public static final DisplayPropertyEnum EXPRESSION_RESULT_SET = new DisplayPropertyEnum(z_EXPRESSION_RESULT_SET,
            15, "Expression", "IDS_CMDMGR_UNIVERSAL_DPROP_EXPRESSION",
            CMXMLTag.EXPRESSION_RESULT_SET, null);

    public static final int z_FILENAME = 5149;

    public static final DisplayPropertyEnum FILENAME = new DisplayPropertyEnum(z_FILENAME, 1, "File Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_FILE_NAME", CMXMLTag.FILENAME, null);

    public static final int z_FIRST_JOB_TIME = 5150;

    public static final DisplayPropertyEnum FIRST_JOB_TIME = new DisplayPropertyEnum(z_FIRST_JOB_TIME,
            14, "First Job Time", "IDS_CMDMGR_UNIVERSAL_DPROP_FIRST_JOB_TIME",
            CMXMLTag.FIRST_JOB_TIME, null);

    public static final int z_FOLDER = 5151;

    public static final DisplayPropertyEnum FOLDER = new DisplayPropertyEnum(z_FOLDER, 1, "Folder",
            "IDS_CMDMGR_UNIVERSAL_DPROP_FOLDER", CMXMLTag.FOLDER, null);

    public static final int z_FORMULA = 5152;

    public static final DisplayPropertyEnum FORMULA = new DisplayPropertyEnum(z_FORMULA, 1, "Formula",
            "IDS_CMDMGR_UNIVERSAL_DPROP_FORMULA", CMXMLTag.FORMULA, null);

    public static final int z_FREEFORM_SQL_MDX_SECURITY = 5153;

    public static final DisplayPropertyEnum FREEFORM_SQL_MDX_SECURITY = new DisplayPropertyEnum(
            z_FREEFORM_SQL_MDX_SECURITY, 15, "Freeform SQL and MDX Security",
            "IDS_CMDMGR_MAEXEC_FREEFORMSQL_MDX_SECURITY", CMXMLTag.FREEFORM_SQL_MDX_SECURITY, null);

    public static final int z_FULL_NAME = 5154;

    public static final DisplayPropertyEnum FULL_NAME = new DisplayPropertyEnum(z_FULL_NAME, 1, "Full Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_FULLNAME", CMXMLTag.FULL_NAME, null);

    public static final int z_GOVERNING = 5155;

    public static final DisplayPropertyEnum GOVERNING = new DisplayPropertyEnum(z_GOVERNING, 1, "Governing",
            "ISD_CMDMGR_MAEXEC_GOVERNING", CMXMLTag.GOVERNING, null);

    public static final int z_GOVERNING_RESULT_SET = 5156;

    public static final DisplayPropertyEnum GOVERNING_RESULT_SET = new DisplayPropertyEnum(z_GOVERNING_RESULT_SET,
            15, "Governing Result Set", "ISD_CMDMGR_MAEXEC_GOVERNING",
            CMXMLTag.GOVERNING_RESULT_SET, null);

    public static final int z_GROUPS = 5157;

    public static final DisplayPropertyEnum GROUPS = new DisplayPropertyEnum(z_GROUPS, 8, "Groups",
            "IDS_CMDMGR_UNIVERSAL_DPROP_GROUPS", CMXMLTag.GROUPS, null);

    public static final int z_GUID = 5158;

    public static final DisplayPropertyEnum GUID = new DisplayPropertyEnum(z_GUID, 1, "GUID", null, CMXMLTag.GUID,
            null);

    public static final int z_HIDDEN = 5159;

    public static final DisplayPropertyEnum HIDDEN = new DisplayPropertyEnum(z_HIDDEN, 3, "Hidden",
            "IDS_CMDMGR_UNIVERSAL_DPROP_HIDDEN", CMXMLTag.HIDDEN, null);

    public static final int z_HIERARCHY_ATTRIBUTE = 5160;

    public static final DisplayPropertyEnum HIERARCHY_ATTRIBUTE = new DisplayPropertyEnum(z_HIERARCHY_ATTRIBUTE,
            15, "Hierarchy Attributes", "IDS_CMDMGR_UNIVERSAL_DPROP_HIERARCHY_ATTRIBUTE",
            CMXMLTag.HIERARCHY_ATTRIBUTE, null);

    public static final int z_HINT = 5161;

    public static final DisplayPropertyEnum HINT = new DisplayPropertyEnum(z_HINT, 1, "Hint",
            "IDS_CMDMGR_UNIVERSAL_DPROP_HINT", CMXMLTag.HINT, null);

    public static final int z_HISTORY_DIRECTORY = 5162;

    public static final DisplayPropertyEnum HISTORY_DIRECTORY = new DisplayPropertyEnum(z_HISTORY_DIRECTORY, 1,
            "History Directory", "IDS_CMDMGR_UNIVERSAL_DPROP_HISTORY_DIRECTORY", CMXMLTag.HISTORY_DIRECTORY,
            null);

    public static final int z_HISTORY_LINK_URL = 5163;

    public static final DisplayPropertyEnum HISTORY_LINK_URL = new DisplayPropertyEnum(z_HISTORY_LINK_URL, 1,
            "HistoryLinkURL", "IDS_CMDMGR_UNIVERSAL_DPROP_HISTORY_LINK_URL", CMXMLTag.HISTORY_LINK_URL, null);

    public static final int z_HISTORY_LINK_WEBSERVER = 5164;

    public static final DisplayPropertyEnum HISTORY_LINK_WEBSERVER = new DisplayPropertyEnum(
            z_HISTORY_LINK_WEBSERVER, 1, "HistoryLinkWebServer",
            "IDS_CMDMGR_UNIVERSAL_DPROP_HISTORY_LINK_WEBSERVER", CMXMLTag.HISTORY_LINK_WEBSERVER, null);

    public static final int z_HIT_COUNT = 5165;

    public static final DisplayPropertyEnum HIT_COUNT = new DisplayPropertyEnum(z_HIT_COUNT, 2, "Hit Count",
            "IDS_CMDMGR_MAEXEC_HIT_COUNT", CMXMLTag.HIT_COUNT, null);

    public static final int z_HL_AUTO_DELETE_COUNT = 5166;

    public static final DisplayPropertyEnum HL_AUTO_DELETE_COUNT = new DisplayPropertyEnum(z_HL_AUTO_DELETE_COUNT,
            2, "HL Delete Msg Count", "IDS_CMDMGR_MAEXEC_HL_DELETE_MSG_COUNT",
            CMXMLTag.HL_AUTO_DELETE_COUNT, null);

    public static final int z_HL_AUTO_DELETE_ERROR_MSG_FIRST = 5167;

    public static final DisplayPropertyEnum HL_AUTO_DELETE_ERROR_MSG_FIRST =
            new DisplayPropertyEnum(z_HL_AUTO_DELETE_ERROR_MSG_FIRST, 3, "HL Delete Error Msgs First",
                    "IDS_CMDMGR_MAEXEC_HL_DELETE_ERRORS_FIRST", CMXMLTag.HL_AUTO_DELETE_ERROR_MSG_FIRST,
                    null);

    public static final int z_HL_AUTO_DELETE_TIMESTAMP = 5168;

    // Maps the history list auto-delete timestamp flag to the label of the time it is based on.
    private static final CustomFormator autoDeleteTimestamp = new CustomFormator() {
        public String formatObject(Object oValue) {
            String sResult = "";

            if (oValue == null) {
                sResult = "";
            } else {
                switch (((Integer) oValue).intValue()) {
                case 1024:
                    sResult = LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_START_TIME");
                    break;
                case 2048:
                    sResult = LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FINISH_TIME");
                    break;
                case 2097152:
                    sResult = LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_CREATION_TIME");
                    break;
                case 4194304:
                    sResult = LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_MODIFICATION_TIME");
                    break;
                default:
                    sResult = "";
                }
            }
            return sResult;
        }
    };

    public static final DisplayPropertyEnum HL_AUTO_DELETE_TIMESTAMP = new DisplayPropertyEnum(
            z_HL_AUTO_DELETE_TIMESTAMP, 2, "Delete", "IDS_CMDMGR_MAEXEC_HL_DELETE_TIMESTAMP_BY",
            CMXMLTag.HL_AUTO_DELETE_TIMESTAMP, autoDeleteTimestamp);

    public static final int z_ID = 5169;

    public static final DisplayPropertyEnum ID = new DisplayPropertyEnum(z_ID, 1, "ID",
            "IDS_CMDMGR_UNIVERSAL_DPROP_ID", CMXMLTag.ID, null);

    public static final int z_IDLE_TIME = 5170;

    public static final DisplayPropertyEnum IDLE_TIME = new DisplayPropertyEnum(z_IDLE_TIME, 2, "IdleTime",
            "IDS_CMDMGR_UNIVERSAL_DPROP_IDLE_TIME", CMXMLTag.IDLE_TIME, null);

    public static final int z_IDLE_TIMEOUT = 5171;

    public static final DisplayPropertyEnum IDLE_TIMEOUT = new DisplayPropertyEnum(z_IDLE_TIMEOUT, 2,
            "Idle Timeout", "IDS_CMDMGR_UNIVERSAL_DPROP_IDLE_TIMEOUT", CMXMLTag.IDLE_TIMEOUT, null);

    public static final int z_INCLUDELINK = 5172;

    public static final DisplayPropertyEnum INCLUDELINK = new DisplayPropertyEnum(z_INCLUDELINK, 3,
            "Include Link", "IDS_CMDMGR_UNIVERSAL_DPROP_INCLUDE_LINK", CMXMLTag.INCLUDELINK, null);

    public static final int z_INBOX_MESSAGES = 5173;

    public static final DisplayPropertyEnum INBOX_MESSAGES = new DisplayPropertyEnum(z_INBOX_MESSAGES, 3,
            "Inbox Messages", "IDS_CMDMGR_UNIVERSAL_DPROP_INBOX_MESSAGES", CMXMLTag.INBOX_MESSAGES, null);

    public static final int z_INCLUDEDATA = 5174;

    public static final DisplayPropertyEnum INCLUDEDATA = new DisplayPropertyEnum(z_INCLUDEDATA, 3,
            "Include Data", "IDS_CMDMGR_UNIVERSAL_DPROP_INCLUDE_DATA", CMXMLTag.INCLUDEDATA, null);

    public static final int z_INDEX = 5175;

    public static final DisplayPropertyEnum INDEX = new DisplayPropertyEnum(z_INDEX, 2, "Index",
            "IDS_CMDMGR_UNIVERSAL_DPROP_INDEX", CMXMLTag.INDEX, null);

    public static final int z_IP_ADDRESS = 5176;

    public static final DisplayPropertyEnum IP_ADDRESS = new DisplayPropertyEnum(z_IP_ADDRESS, 1, "IP Address",
            "IDS_CMDMGR_UNIVERSAL_DPROP_IP_ADDRESS", CMXMLTag.IP_ADDRESS, null);

    public static final int z_IS_GROUP = 5177;

    public static final DisplayPropertyEnum IS_GROUP = new DisplayPropertyEnum(z_IS_GROUP, 3, "IsGroup",
            null, CMXMLTag.IS_GROUP, null);

    public static final int z_JOB_COUNT = 5178;

    public static final DisplayPropertyEnum JOB_COUNT = new DisplayPropertyEnum(z_JOB_COUNT, 2, "Job Count",
            "IDS_CMDMGR_UNIVERSAL_DPROP_JOB_COUNT", CMXMLTag.JOB_COUNT, null);

    public static final int z_JOB_ID = 5179;

    public static final DisplayPropertyEnum JOB_ID = new DisplayPropertyEnum(z_JOB_ID, 2, "Job ID",
            "IDS_CMDMGR_UNIVERSAL_DPROP_JOB_ID", CMXMLTag.JOB_ID, null);

}
