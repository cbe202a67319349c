package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public final class DisplayPropertyEnum {

    private interface CustomFormator {
        String formatObject(Object o);
    }

    public static final DisplayPropertyEnum DB_CONNECTION_DSI = new DisplayPropertyEnum(5431, 1, "DSI", "IDS_CMDMGR_MAEXEC_DB_CONNECTION_DSI", CMXMLTag.DB_CONNECTION_DSI, null);

    public static final int z_DB_CONNECTION_CATALOG = 5432;
    public static final DisplayPropertyEnum DB_CONNECTION_CATALOG = new DisplayPropertyEnum(z_DB_CONNECTION_CATALOG, 1, "Catalog", "IDS_CMDMGR_MAEXEC_DB_CONNECTION_CATALOG", CMXMLTag.DB_CONNECTION_CATALOG, null);

    public static final int z_VLDB_PROPERTY_NAME = 5433;
    public static final DisplayPropertyEnum VLDB_PROPERTY_NAME = new DisplayPropertyEnum(z_VLDB_PROPERTY_NAME, 22, "Property Name", "IDS_CMDMGR_MAEXEC_VLDB_PROPERTY_NAME", CMXMLTag.VLDB_PROPERTY_NAME, null);

    public static final int z_VLDB_PROPERTY_VALUE = 5434;
    public static final DisplayPropertyEnum VLDB_PROPERTY_VALUE = new DisplayPropertyEnum(z_VLDB_PROPERTY_VALUE, 1, "Property Value", "IDS_CMDMGR_MAEXEC_VLDB_PROPERTY_VALUE", CMXMLTag.VLDB_PROPERTY_VALUE, null);

    public static final int z_VLDB_PROPERTY_GROUP_NAME = 5435;
    public static final DisplayPropertyEnum VLDB_PROPERTY_GROUP_NAME = new DisplayPropertyEnum(z_VLDB_PROPERTY_GROUP_NAME, 22, "Group Name", "IDS_CMDMGR_MAEXEC_VLDB_PROPERTY_GROUP_NAME", CMXMLTag.VLDB_PROPERTY_GROUP_NAME, null);

    public static final int z_VLDB_PROPERTY_GROUP = 5436;
    public static final DisplayPropertyEnum VLDB_PROPERTY_GROUP = new DisplayPropertyEnum(z_VLDB_PROPERTY_GROUP, 15, "Properties in group", "IDS_CMDMGR_MAEXEC_VLDB_PROPERTY_GROUP", CMXMLTag.VLDB_PROPERTY_GROUP, null);

    public static final int z_USE_DEFAULT_VALUE = 5437;
    public static final DisplayPropertyEnum USE_DEFAULT_VALUE = new DisplayPropertyEnum(z_USE_DEFAULT_VALUE, 3, "Use default value", "IDS_CMDMGR_MAEXEC_VLDB_PROPERTY_USE_DEFAULT_VALUE", CMXMLTag.USE_DEFAULT_VALUE, null);

    public static final int z_DOC_DISPLAY_MODES = 5438;
    public static final DisplayPropertyEnum DOC_DISPLAY_MODES = new DisplayPropertyEnum(z_DOC_DISPLAY_MODES, 1, "Available display modes", "IDS_CMDMGR_MAEXEC_DOC_DISPLAY_MODES", CMXMLTag.DOC_DISPLAY_MODES, null);

    public static final int z_DOC_EXPORT_MODES = 5439;
    public static final DisplayPropertyEnum DOC_EXPORT_MODES = new DisplayPropertyEnum(z_DOC_EXPORT_MODES, 1, "Available export modes", "IDS_CMDMGR_MAEXEC_DOC_EXPORT_MODES", CMXMLTag.DOC_EXPORT_MODES, null);

    public static final int z_DOC_REPORT_DATASETS = 5440;
    public static final DisplayPropertyEnum DOC_REPORT_DATASETS = new DisplayPropertyEnum(z_DOC_REPORT_DATASETS, 15, "Report datasets", "IDS_CMDMGR_MAEXEC_DOC_REPORT_DATASETS", CMXMLTag.DOC_REPORT_DATASETS, null);
         
    public static final int z_MAX_INTERACTIVE_SESSIONS_PER_USER = 5441;
    public static final DisplayPropertyEnum MAX_INTERACTIVE_SESSIONS_PER_USER = new DisplayPropertyEnum(z_MAX_INTERACTIVE_SESSIONS_PER_USER, 2, "Concurrent interactive user sessions per user", "IDS_CMDMGR_MAX_INTERACTIVE_SESSIONS_PER_USER", CMXMLTag.MAXINTERACTIVESESSIONSPERUSER, null);
    
    public static final int z_MAX_NO_INTELLIGENT_CUBE_RESULT_ROW = 5442;
    public static final DisplayPropertyEnum MAX_NO_INTELLIGENT_CUBE_RESULT_ROW = new DisplayPropertyEnum(z_MAX_NO_INTELLIGENT_CUBE_RESULT_ROW, 2, "Maximum Intelligent Cube result rows", "IDS_CMDMGR_MAX_NO_INTELLIGENT_CUBE_ROWS", CMXMLTag.MAXNOINTELLIGENTCUBERESULTROWS, null);
    
    public static final int z_MAX_NO_DATA_MART_RESULTS_ROW = 5443;
    public static final DisplayPropertyEnum MAX_NO_DATA_MART_RESULTS_ROW = new DisplayPropertyEnum(z_MAX_NO_DATA_MART_RESULTS_ROW, 2, "Maximum Data mart result rows", "IDS_CMDMGR_MAEXEC_MAX_NO_DATA_MART_ROWS", CMXMLTag.MAXNODATAMARTRESULTROWS, null);
    
    public static final int z_RECORD_PROMPT_ANSWERS = 5444;
    public static final DisplayPropertyEnum RECORD_PROMPT_ANSWERS = new DisplayPropertyEnum(z_RECORD_PROMPT_ANSWERS, 3, "Record prompt answers for cache monitoring", "IDS_CMDMGR_MAEXEC_RECORD_PROMPT_ANSWERS", CMXMLTag.RECORD_PROMPT_ANSWERS, null);
    
    public static final int z_ENABLE_XML_CACHING = 5445;
    public static final DisplayPropertyEnum ENABLE_XML_CACHING = new DisplayPropertyEnum(z_ENABLE_XML_CACHING, 3, "Enable XML caching for reports", "IDS_CMDMGR_MAEXEC_ENABLE_XML_CACHING", CMXMLTag.ENABLE_XML_CACHING, null);
    
    public static final int z_FORMATTED_DOC_MAX_RAM_CACHE = 5446;
    public static final DisplayPropertyEnum FORMATTED_DOC_MAX_RAM_CACHE = new DisplayPropertyEnum(z_FORMATTED_DOC_MAX_RAM_CACHE, 2, "Formatted documents maximum RAM usage", "IDS_CMDMGR_MAEXEC_FORMATTED_DOC_MAX_RAM_CACHE", CMXMLTag.FORMATTED_DOC_MAX_RAM_CACHE, null);
    
    public static final int z_FORMATTED_DOC_MAX_NO_CACHE = 5447;
    public static final DisplayPropertyEnum FORMATTED_DOC_MAX_NO_CACHE = new DisplayPropertyEnum(z_FORMATTED_DOC_MAX_NO_CACHE, 2, "Formatted documents maximum number of caches", "IDS_CMDMGR_MAEXEC_FORMATTED_DOC_MAX_NO_CACHE", CMXMLTag.FORMATTED_DOC_MAX_NO_CACHE, null);
    
    public static final int z_INTELLIGENT_CUBE_FILE_DIR = 5448;
    public static final DisplayPropertyEnum INTELLIGENT_CUBE_FILE_DIR = new DisplayPropertyEnum(z_INTELLIGENT_CUBE_FILE_DIR, 1, "Intelligent Cube file directory", "IDS_CMDMGR_MAEXEC_INTELLIGENT_CUBE_FILE_DIR", CMXMLTag.INTELLIGENT_CUBE_FILE_DIR, null);
    
    public static final int z_INTELLIGENT_CUBE_MAX_RAM = 5449;
    public static final DisplayPropertyEnum INTELLIGENT_CUBE_MAX_RAM = new DisplayPropertyEnum(z_INTELLIGENT_CUBE_MAX_RAM, 2, "Intelligent Cube maximum RAM usage", "IDS_CMDMGR_MAEXEC_INTELLIGENT_CUBE_MAX_RAM", CMXMLTag.INTELLIGENT_CUBE_MAX_RAM, null);
    
    public static final int z_INTELLIGENT_CUBE_MAX_NO = 5450;
    public static final DisplayPropertyEnum INTELLIGENT_CUBE_MAX_NO = new DisplayPropertyEnum(z_INTELLIGENT_CUBE_MAX_NO, 2, "Intelligent Cube maximum number of cubes", "IDS_CMDMGR_MAEXEC_INTELLIGENT_CUBE_MAX_NO", CMXMLTag.INTELLIGENT_CUBE_MAX_NO, null);
    
    public static final int z_DS_ADDRESS_PHYSICAL = 5451;
    public static final DisplayPropertyEnum DS_ADDRESS_PHYSICAL = new DisplayPropertyEnum(z_DS_ADDRESS_PHYSICAL, 1, "Physical Address", "IDS_CMDMGR_MAEXEC_DS_ADDRESS_PHYSICAL", CMXMLTag.DS_ADDRESS_PHYSICAL, null);

    public static final int z_DS_ADDRESS_TYPE = 5452;
    public static final DisplayPropertyEnum DS_ADDRESS_TYPE = new DisplayPropertyEnum(z_DS_ADDRESS_TYPE, 1, "Delivery Type", "IDS_CMDMGR_MAEXEC_DS_ADDRESS_TYPE", CMXMLTag.DS_ADDRESS_TYPE, null);

    public static final int z_DS_ADDRESS_DEVICE = 5453;
    public static final DisplayPropertyEnum DS_ADDRESS_DEVICE = new DisplayPropertyEnum(z_DS_ADDRESS_DEVICE, 1, "Device", "IDS_CMDMGR_MAEXEC_DS_ADDRESS_DEVICE", CMXMLTag.DS_ADDRESS_DEVICE, null);

    public static final int z_DS_ADDRESSES_RESULTSET = 5454;
    public static final DisplayPropertyEnum DS_ADDRESSES_RESULTSET = new DisplayPropertyEnum(z_DS_ADDRESSES_RESULTSET, 15, "Addresses List", "IDS_CMDMGR_MAEXEC_DS_ADDRESSES_RESULTSET", CMXMLTag.DS_ADDRESSES_RESULTSET, null);

    public static final int z_DS_ADDRESS_NAME = 5455;
    public static final DisplayPropertyEnum DS_ADDRESS_NAME = new DisplayPropertyEnum(z_DS_ADDRESS_NAME, 1, "Address Name", "IDS_CMDMGR_MAEXEC_DS_ADDRESS_NAME", CMXMLTag.DS_ADDRESS_NAME, null);

    public static final int z_DS_ADDRESS_DEFAULT = 5456;
    public static final DisplayPropertyEnum DS_ADDRESS_DEFAULT = new DisplayPropertyEnum(z_DS_ADDRESS_DEFAULT, 3, "Address Default", "IDS_CMDMGR_MAEXEC_DS_ADDRESS_DEFAULT", CMXMLTag.DS_ADDRESS_DEFAULT, null);

    public static final int z_MAX_FILE_SIZE_IMPORT = 5457;
    public static final DisplayPropertyEnum MAX_FILE_SIZE_IMPORT = new DisplayPropertyEnum(z_MAX_FILE_SIZE_IMPORT, 2, "Maximum file size", "IDS_CMDMGR_MAEXEC_MAX_FILE_SIZE_IMPORT", CMXMLTag.MAX_FILE_SIZE_IMPORT, null);

    public static final int z_MAX_QUOTA_IMPORT = 5458;
    public static final DisplayPropertyEnum MAX_QUOTA_IMPORT = new DisplayPropertyEnum(z_MAX_QUOTA_IMPORT, 2, "Maximum quota por user", "IDS_CMDMGR_MAEXEC_MAX_QUOTA_IMPORT", CMXMLTag.MAX_QUOTA_IMPORT, null);

    public static final int z_MAX_SCHEDULE_REPORT_EXEC_TIME = 5459;
    public static final DisplayPropertyEnum MAXSCHEDULEREPORTEXECTIME = new DisplayPropertyEnum(z_MAX_SCHEDULE_REPORT_EXEC_TIME, 2, "Maximum execution time for schedule reports", "IDS_CMDMGR_MAEXEC_MAX_SCHEDULE_REPORT_EXEC_TIME", CMXMLTag.MAXSCHEDULEREPORTEXECTIME, null);
    
    public static final int z_SQL_QUERY = 5460;
    public static final DisplayPropertyEnum SQL_QUERY = new DisplayPropertyEnum(z_SQL_QUERY, 1, "SQL Query", "IDS_CMDMGR_UNIVERSAL_DPROP_SQL_QUERY", CMXMLTag.SQL_QUERY, null);
    
    public static final int z_JOB_DURATION = 5461;
    public static final DisplayPropertyEnum JOB_DURATION = new DisplayPropertyEnum(z_JOB_DURATION, 2, "Job Duration", "IDS_CMDMGR_UNIVERSAL_DPROP_JOB_DURATION", CMXMLTag.JOB_DURATION, null);
    
    public static final int z_CACHE_FILE_NAME = 5462;
    public static final DisplayPropertyEnum CACHE_FILE_NAME = new DisplayPropertyEnum(z_CACHE_FILE_NAME, 1, "Cache File Name", "IDS_CMDMGR_UNIVERSAL_DPROP_CACHE_FILE_NAME", CMXMLTag.CACHE_FILE_NAME, null);
    
    public static final int z_SECURITY_FILTER_ID = 5463;
    public static final DisplayPropertyEnum SECURITY_FILTER_ID = new DisplayPropertyEnum(z_SECURITY_FILTER_ID, 1, "Security Filter ID", "IDS_CMDMGR_UNIVERSAL_DPROP_SECURITY_FILTER_ID", CMXMLTag.SECURITY_FILTER_ID, null);
    
    public static final int z_CACHE_PROMPT_ANSWER = 5464;
    public static final DisplayPropertyEnum CACHE_PROMPT_ANSWER = new DisplayPropertyEnum(z_CACHE_PROMPT_ANSWER, 1, "Prompt Answers", "IDS_CMDMGR_UNIVERSAL_DPROP_PROMPT_ANSWERS", CMXMLTag.CACHE_PROMPT_ANSWERS, null);
    
    public static final int z_FILTER = 5465;
    public static final DisplayPropertyEnum FILTER = new DisplayPropertyEnum(z_FILTER, 1, "Filter", "IDS_CMDMGR_UNIVERSAL_DPROP_FILTER", CMXMLTag.FILTER, null);
    
    public static final int z_TEMPLATE = 5466;
    public static final DisplayPropertyEnum TEMPLATE = new DisplayPropertyEnum(z_TEMPLATE, 1, "Template", "IDS_CMDMGR_UNIVERSAL_DPROP_TEMPLATE", CMXMLTag.TEMPLATE, null);
    
    public static final int z_NUMBER_OF_TASKS = 5467;
    public static final DisplayPropertyEnum NUMBER_OF_TASKS = new DisplayPropertyEnum(z_NUMBER_OF_TASKS, 2, "Number of Tasks", "IDS_CMDMGR_UNIVERSAL_DPROP_NUMBER_OF_TASKS", CMXMLTag.NUMBER_OF_TASKS, null);
    
    public static final int z_NUMBER_OF_FINISHED_TASKS = 5468;
    public static final DisplayPropertyEnum NUMBER_OF_FINISHED_TASKS = new DisplayPropertyEnum(z_NUMBER_OF_FINISHED_TASKS, 2, "Number of Finished Tasks", "IDS_CMDMGR_UNIVERSAL_DPROP_NUMBER_OF_FINISHED_TASKS", CMXMLTag.NUMBER_OF_FINISHED_TASKS, null);
    
    public static final int z_TIME_CONNECTED = 5469;
    public static final DisplayPropertyEnum TIME_CONNECTED = new DisplayPropertyEnum(z_TIME_CONNECTED, 2, "Time Connected", "IDS_CMDMGR_UNIVERSAL_DPROP_TIME_CONNECTED", CMXMLTag.TIME_CONNECTED, null);
    
    public static final int z_ATTRIBUTE_FORM_REPORTSORT = 5470;
    public static final DisplayPropertyEnum ATTRIBUTE_FORM_REPORTSORT = new DisplayPropertyEnum(z_ATTRIBUTE_FORM_REPORTSORT, 2, "Form Report Sort", "IDS_CMDMGR_MAEXEC_FORM_REPORTSORT", CMXMLTag.ATTRIBUTE_FORM_REPORTSORT, new CustomFormator() {
        @Override
        public String formatObject(Object o) {
            if (o == null)
                return "";

            // 0 = no sort, 1 = ascending, 2 = descending
            switch ((Integer)o) {
            case 0:
                return LocalizedStrings.getString("IDS_CMDMGR_BACKEND_SORT_NONE");
            case 1:
                return LocalizedStrings.getString("IDS_CMDMGR_BACKEND_SORT_AESCEND");
            case 2:
                return LocalizedStrings.getString("IDS_CMDMGR_BACKEND_SORT_DESCEND");
            default:
                return LocalizedStrings.getString("IDS_CMDMGR_BACKEND_SORT_NONE");
            }
        }
    });
    
    public static final int z_ATTRIBUTE_FORM_BROWSESORT = 5471;
    public static final DisplayPropertyEnum ATTRIBUTE_FORM_BROWSESORT = new DisplayPropertyEnum(z_ATTRIBUTE_FORM_BROWSESORT, 2, "Form Browse Sort", "IDS_CMDMGR_MAEXEC_FORM_BROWSESORT", CMXMLTag.ATTRIBUTE_FORM_BROWSESORT, new CustomFormator() {
        @Override
        public String formatObject(Object o) {
            if (o == null)
                return "";

            // 0 = no sort, 1 = ascending, 2 = descending
            switch ((Integer)o) {
            case 0:
                return LocalizedStrings.getString("IDS_CMDMGR_BACKEND_SORT_NONE");
            case 1:
                return LocalizedStrings.getString("IDS_CMDMGR_BACKEND_SORT_AESCEND");
            case 2:
                return LocalizedStrings.getString("IDS_CMDMGR_BACKEND_SORT_DESCEND");
            default:
                return LocalizedStrings.getString("IDS_CMDMGR_BACKEND_SORT_NONE");
            }
        }
    });
    
    public static final int z_WEBPREFERENCE_NAME = 5472;
    public static final DisplayPropertyEnum WEBPREFERENCE_NAME = new DisplayPropertyEnum(z_WEBPREFERENCE_NAME, 22, "Preference Name", "IDS_CMDMGR_MAEXEC_WEB_PREFERENCES_NAME", CMXMLTag.WEBPREFERENCE_NAME, null);
    
    public static final int z_WEBPREFERENCE_VALUE = 5473;
    public static final DisplayPropertyEnum WEBPREFERENCE_VALUE = new DisplayPropertyEnum(z_WEBPREFERENCE_VALUE, 1, "Preference Value", "IDS_CMDMGR_MAEXEC_WEB_PREFERENCES_VALUE", CMXMLTag.WEBPREFERENCES_VALUE, null);
    
    public static final int z_WEBPREFERENCES_GROUP_NAME = 5474;
    public static final DisplayPropertyEnum WEBPREFERENCES_GROUP_NAME = new DisplayPropertyEnum(z_WEBPREFERENCES_GROUP_NAME, 22, "PreferenceGroup Name", "IDS_CMDMGR_MAEXEC_VLDB_PROPERTY_GROUP_NAME", CMXMLTag.WEBPREFERENCES_GROUP_NAME, null);
    
    public static final int z_WEBPREFERENCES_GROUP = 5475;
    public static final DisplayPropertyEnum WEBPREFERENCES_GROUP = new DisplayPropertyEnum(z_WEBPREFERENCES_GROUP, 15, "Preference Group", "IDS_CMDMGR_MAEXEC_WEB_PREFERENCE_GROUP", CMXMLTag.WEBPREFERENCES_GROUP, null);

    public static final int z_WEBPREFERENCES_LEVEL = 5476;
    public static final DisplayPropertyEnum WEBPREFERENCES_LEVEL = new DisplayPropertyEnum(z_WEBPREFERENCES_LEVEL, 1, "Level", "IDS_CMDMGR_MAEXEC_WEB_PREFERENCES_LEVEL", CMXMLTag.WEBPREFERENCES_LEVEL, null);
    
    public static final int z_WEBPREFERENCES_USE_DEFAULTVALUE = 5477;
    public static final DisplayPropertyEnum WEBPREFERENCES_USE_DEFAULTVALUE = new DisplayPropertyEnum(z_WEBPREFERENCES_USE_DEFAULTVALUE, 3, "USE_DEFAULTVALUE", "IDS_CMDMGR_MAEXEC_VLDB_PROPERTY_USE_DEFAULT_VALUE", CMXMLTag.WEBPREFERENCES_LEVEL, null);
    
    public static final int z_MAX_MEM_HTML = 5478;
    public static final DisplayPropertyEnum MAX_MEM_HTML = new DisplayPropertyEnum(z_MAX_MEM_HTML, 1, "Maximum Memory consumption for HTML files", "IDS_CMDMGR_MAEXEC_WEB_PREFERENCES_NAME", CMXMLTag.MAX_MEM_HTML, null);
    
    public static final int z_MAX_SERVER_CLUSTER_STARTUP = 5479;
    public static final DisplayPropertyEnum MAX_SERVER_CLUSTER_STARTUP = new DisplayPropertyEnum(z_MAX_SERVER_CLUSTER_STARTUP, 1, "Cluster Server at Startup", "IDS_CMDMGR_MAEXEC_WEB_PREFERENCES_VALUE", CMXMLTag.MAX_SERVER_CLUSTER_STARTUP, null);
    
    public static final int z_BURSTING = 5480;
    public static final DisplayPropertyEnum BURSTING = new DisplayPropertyEnum(z_BURSTING, 3, "Segmented", "IDS_CMDMGR_MAEXEC_SEGMENT", CMXMLTag.BURSTING, null);

    public static final int z_BURSTING_LOWER_LIMIT = 5481;
    public static final DisplayPropertyEnum BURSTING_LOWER_LIMIT = new DisplayPropertyEnum(z_BURSTING_LOWER_LIMIT, 2, "Segmented lower limit", "IDS_CMDMGR_MAEXEC_SEGMENTED_LOWER_LIMIT", CMXMLTag.BURSTING_LOWER_LIMIT, null);

    public static final int z_BURSTING_UPPER_LIMIT = 5482;
    public static final DisplayPropertyEnum BURSTING_UPPER_LIMIT = new DisplayPropertyEnum(z_BURSTING_UPPER_LIMIT, 2, "Segmented upper limit", "IDS_CMDMGR_MAEXEC_SEGMENTED_UPPER_LIMIT", CMXMLTag.BURSTING_UPPER_LIMIT, null);
    
    public static final int z_TARGET_NAME = 5483;
    public static final DisplayPropertyEnum TARGET_NAME = new DisplayPropertyEnum(z_TARGET_NAME, 1, "Target Name", "IDS_CMDMGR_UNIVERSAL_DPROP_TARGET_NAME", CMXMLTag.TARGET_NAME, null);

    public static final int z_LDAP_SERVER_NAME = 5484;
    public static final DisplayPropertyEnum LDAP_SERVER_NAME = new DisplayPropertyEnum(z_LDAP_SERVER_NAME, 1, "", "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SERVER_NAME", CMXMLTag.LDAP_SERVER_NAME, null);
    
    public static final int z_LDAP_SERVER_PORT = 5485;
    public static final DisplayPropertyEnum LDAP_SERVER_PORT = new DisplayPropertyEnum(z_LDAP_SERVER_PORT, 2, "", "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SERVER_PORT", CMXMLTag.LDAP_SERVER_PORT, null);

    public static final int z_LDAP_SECURITY_CONNECTION = 5486;

}
