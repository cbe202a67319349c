package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

/**
 * Encapsulates the concept of a "display property", which describes some aspect of an admin object.
 */
public final class DisplayPropertyEnum {
    
    /**
     * Formats a database connection status. Null arguments are treated as UNKNOWN
     */
    private static class DbConnectionStatusFormator implements CustomFormator {
        @Override
        public String formatObject(Object object) {
            if (object == null) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
            switch (((Integer) object).intValue()) {
            case 0:
                return LocalizedStrings.getString("IDS_CMDMGR_BACKEND_BUSY");
            case 1:
                return LocalizedStrings.getString("IDS_CMDMGR_BACKEND_CACHED");
            default:
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
        }
    }
    
    /**
     * Null arguments are treated as UNKNOWN
     */
    private static class ClusteredServerStatusFormator implements CustomFormator {
        
        @Override
        public String formatObject(Object object) {
            if (object == null) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
            switch (((Integer) object).intValue()) {
            case 1:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_ACTIVE_STATUS");
            case 2:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_PAUSED_STATUS");
            case 3:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_STOPPED_STATUS");
            default:
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
        }
    }
    
    // Cluster server properties -- begin
    // ////////////////////////////////////////////////////
    
    /**
     * The "Client-Server Protocol" display property
     */
    public static final DisplayPropertyEnum CLIENT_SERVER_PROTOCOL = new DisplayPropertyEnum(
            5060,
            1,
            "Client-Server Protocol",
            "IDS_CMDMGR_CLIENT_SERVER_PROTOCOL",
            CMXMLTag.CLIENT_SERVER_PROTOCOL,
            null);
    
    /**
     * The "Intra-Cluster Port" display property index
     */
    public static final int z_CLUSTER_PORT = 5061;
    
    /**
     * The "Intra-Cluster Port" display property
     */
    public static final DisplayPropertyEnum CLUSTER_PORT = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CLUSTER_PORT,
            1,
            "Intra-Cluster Port",
            "IDS_CMDMGR_CLUSTER_PORT",
            CMXMLTag.CLUSTER_PORT,
            null);
    
    /**
     * The "Intra-Cluster Protocol" display property index
     */
    public static final int z_CLUSTER_PROTOCOL = 5062;
    
    /**
     * The "Intra-Cluster Protocol" display property
     */
    public static final DisplayPropertyEnum CLUSTER_PROTOCOL = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CLUSTER_PROTOCOL,
            1,
            "Intra-Cluster Protocol",
            "IDS_CMDMGR_CLUSTER_PROTOCOL",
            CMXMLTag.CLUSTER_PROTOCOL,
            null);
    
    /**
     * The "Cluster Server Status" display property index
     */
    public static final int z_CLUSTERED_SERVER_STATUS = 5063;
    
    /**
     * The "Cluster Server Status" display property
     */
    public static final DisplayPropertyEnum CLUSTERED_SERVER_STATUS = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CLUSTERED_SERVER_STATUS,
            21,
            "Cluster Server Status",
            "IDS_CMDMGR_UNIVERSAL_DPROP_STATUS",
            CMXMLTag.CLUSTERED_SERVER_STATUS,
            new ClusteredServerStatusFormator());
    // Cluster server properties -- end
    // ///////////////////////////////////////////////////////
    
    /**
     * The "Collate" display property index
     */
    public static final int z_COLLATE = 5064;
    
    /**
     * The "Collate" display property
     */
    public static final DisplayPropertyEnum COLLATE = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_COLLATE,
            3,
            "Collate",
            "IDS_CMDMGR_UNIVERSAL_DPROP_COLLATE",
            CMXMLTag.COLLATE,
            null);
    
    /**
     * The "Columns Tables" display property index
     */
    public static final int z_COLUMNS_TABLES = 5065;
    
    /**
     * The "Columns Tables" display property
     */
    public static final DisplayPropertyEnum COLUMNS_TABLES = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_COLUMNS_TABLES,
            3,
            "Columns Tables",
            "IDS_CMDMGR_UNIVERSAL_DPROP_COLUMNS_TABLES",
            CMXMLTag.COLUMNS_TABLES,
            null);
    
    /**
     * The "Component Name" display property index
     */
    public static final int z_COMPONENT_NAME = 5066;
    
    /**
     * The "Component Name" display property
     */
    public static final DisplayPropertyEnum COMPONENT_NAME = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_COMPONENT_NAME,
            1,
            "Component Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_COMPONENT_NAME",
            CMXMLTag.COMPONENT_NAME,
            null);
    
    /**
     * The "Compress Contents" display property index
     */
    public static final int z_COMPRESS_CONTENTS = 5067;
    
    /**
     * The "Compress Contents" display property
     */
    public static final DisplayPropertyEnum COMPRESS_CONTENTS = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_COMPRESS_CONTENTS,
            3,
            "Compress Content",
            "IDS_CMDMGR_UNIVERSAL_DPROP_COMPRESS_CONTENT",
            CMXMLTag.COMPRESS_CONTENTS,
            null);
    
    /**
     * The "Conditionality" display property index
     */
    public static final int z_CONDITIONALITY = 5068;
    
    /**
     * The "Conditionality" display property
     */
    public static final DisplayPropertyEnum CONDITIONALITY = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CONDITIONALITY,
            1,
            "Condition",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CONDITIONALITY",
            CMXMLTag.CONDITIONALITY,
            null);
    
    /**
     * The "Connection Id" display property index
     */
    public static final int z_CONNECTION_ID = 5069;
    
    /**
     * The "Connection Id" display property
     */
    public static final DisplayPropertyEnum CONNECTION_ID = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CONNECTION_ID,
            2,
            "Connection Id",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CONNECTION_ID",
            CMXMLTag.CONNECTION_ID,
            null);
    
    /**
     * The "Connection Map" display property index
     */
    public static final int z_CONNECTION_MAP = 5070;
    
    /**
     * The "Connection Map" display property
     */
    public static final DisplayPropertyEnum CONNECTION_MAP = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CONNECTION_MAP,
            2,
            "Connection Map",
            "IDS_CMDMGR_MAEXEC_RESULTS_CONNECTION_MAP",
            CMXMLTag.CONNECTION_MAP,
            null);
    
    /**
     * The "Connections High Priority" display property index
     */
    public static final int z_CONNECTIONS_HIGH_PRIORITY = 5071;
    
    /**
     * The "Connections High Priority" display property
     */
    public static final DisplayPropertyEnum CONNECTIONS_HIGH_PRIORITY = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CONNECTIONS_HIGH_PRIORITY,
            2,
            "Connections High Priority",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CONNECTION_HIGH_PRIORITY",
            CMXMLTag.CONNECTIONS_HIGH_PRIORITY,
            null);
    
    /**
     * The "Connections Low Priority" display property index
     */
    public static final int z_CONNECTIONS_LOW_PRIORITY = 5072;
    
    /**
     * The "Connections Low Priority" display property
     */
    public static final DisplayPropertyEnum CONNECTIONS_LOW_PRIORITY = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CONNECTIONS_LOW_PRIORITY,
            2,
            "Connections Low Priority",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CONNECTION_LOW_PRIORITY",
            CMXMLTag.CONNECTIONS_LOW_PRIORITY,
            null);
    
    /**
     * The "Connections Medium Priority" display property index
     */
    public static final int z_CONNECTIONS_MEDIUM_PRIORITY = 5073;
    
    /**
     * The "Connections Medium Priority" display property
     */
    public static final DisplayPropertyEnum CONNECTIONS_MEDIUM_PRIORITY = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CONNECTIONS_MEDIUM_PRIORITY,
            2,
            "Connections Medium Priority",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CONNECTION_MEDIUM_PRIORITY",
            CMXMLTag.CONNECTIONS_MEDIUM_PRIORITY,
            null);
    
    /**
     * The "Connection Time" display property index
     */
    public static final int z_CONNECTION_TIME = 5074;
    
    /**
     * The "Connection Time" display property
     */
    public static final DisplayPropertyEnum CONNECTION_TIME = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CONNECTION_TIME,
            14,
            "Connection Time",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CONNECTION_TIME",
            CMXMLTag.CONNECTION_TIME,
            null);
    
    /**
     * The "Contact" display property index
     */
    public static final int z_CONTACT = 5075;
    
    /**
     * The "Contact" display property
     */
    public static final DisplayPropertyEnum CONTACT = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CONTACT,
            22,
            "Contact",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CONTACT",
            CMXMLTag.CONTACT,
            null);
    
    /**
     * The "Contact Addresses" display property index
     */
    public static final int z_CONTACT_ADDRESSES = 5076;
    
    /**
     * The "Contact Addresses" display property
     */
    public static final DisplayPropertyEnum CONTACT_ADDRESSES = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CONTACT_ADDRESSES,
            8,
            "Contact Addresses",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CONTACT_ADDRESSES",
            CMXMLTag.CONTACT_ADDRESSES,
            null);
    
    /**
     * The "Contact Group" display property index
     */
    public static final int z_CONTACT_GROUP = 5077;
    
    /**
     * The "Contact Group" display property
     */
    public static final DisplayPropertyEnum CONTACT_GROUP = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CONTACT_GROUP,
            1,
            "Contact Group",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CONTACT_TYPE",
            CMXMLTag.CONTACT_GROUP,
            null);
    
    /**
     * The "Contact Type" display property index
     */
    public static final int z_CONTACT_TYPE = 5078;
    
    /**
     * The "Contact Type" display property
     */
    public static final DisplayPropertyEnum CONTACT_TYPE = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CONTACT_TYPE,
            1,
            "Contact Type",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CONTACT_TYPE",
            CMXMLTag.CONTACT_TYPE,
            null);
    
    /**
     * The "Country" display property index
     */
    public static final int z_COUNTRY = 5079;
    
    /**
     * The "Country" display property
     */
    public static final DisplayPropertyEnum COUNTRY = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_COUNTRY,
            1,
            "COUNTRY",
            "IDS_CMDMGR_UNIVERSAL_DPROP_COUNTRY",
            CMXMLTag.COUNTRY,
            null);
    
    /**
     * The "Content" display property index
     */
    public static final int z_CONTENT = 5080;
    
    /**
     * The "Content" display property
     */
    public static final DisplayPropertyEnum CONTENT = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CONTENT,
            1,
            "CONTENT",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CONTENT",
            CMXMLTag.CONTENT,
            null);
    
    /**
     * The "Creation Time" display property index
     */
    public static final int z_CREATION_TIME = 5081;
    
    /**
     * The "Creation Time" display property
     */
    public static final DisplayPropertyEnum CREATION_TIME = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CREATION_TIME,
            14,
            "Creation Time",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CREATION_TIME",
            CMXMLTag.CREATION_TIME,
            null);
    
    /**
     * The "Create Caches Per DBConnection" display property index
     */
    public static final int z_CREATE_CACHES_PER_DBCONNECTION = 5082;
    
    /**
     * The "Create Caches Per DBConnection" display property
     */
    public static final DisplayPropertyEnum CREATE_CACHES_PER_DBCONNECTION = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CREATE_CACHES_PER_DBCONNECTION,
            3,
            "Create Caches Per DBConnection",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CREATE_CACHES_PER_DBCONNECTION",
            CMXMLTag.CREATE_CACHES_PER_DBCONNECTION,
            null);
    
    /**
     * The "Create Caches Per DBLogin" display property index
     */
    public static final int z_CREATE_CACHES_PER_DBLOGIN = 5083;
    
    /**
     * The "Create Caches Per DBLogin" display property
     */
    public static final DisplayPropertyEnum CREATE_CACHES_PER_DBLOGIN = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CREATE_CACHES_PER_DBLOGIN,
            3,
            "Create Caches Per DBLogin",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CREATE_CACHES_PER_DBLOGIN",
            CMXMLTag.CREATE_CACHES_PER_DBLOGIN,
            null);
    
    /**
     * The "Create Caches Per User" display property index
     */
    public static final int z_CREATE_CACHES_PER_USER = 5084;
    
    /**
     * The "Create Caches Per User" display property
     */
    public static final DisplayPropertyEnum CREATE_CACHES_PER_USER = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CREATE_CACHES_PER_USER,
            3,
            "Create Caches Per User",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CREATE_CACHES_PER_USER",
            CMXMLTag.CREATE_CACHES_PER_USER,
            null);
    
    /**
     * The "Create User profile at login" display property index
     */
    public static final int z_CREATE_USER_PROFILE_AT_LOGIN = 5085;
    
    /**
     * The "Create User profile at login" display property
     */
    public static final DisplayPropertyEnum CREATE_USER_PROFILE_AT_LOGIN = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CREATE_USER_PROFILE_AT_LOGIN,
            3,
            "Create User profile at login",
            "IDS_CMDMGR_MAEXEC_CREATE_USER_PROFILE_AT_LOGGIN",
            CMXMLTag.CREATE_USER_PROFILE_AT_LOGIN,
            null);
    
    /**
     * The "Creator" display property index
     */
    public static final int z_CREATOR = 5086;
    
    /**
     * The "Creator" display property
     */
    public static final DisplayPropertyEnum CREATOR = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CREATOR,
            1,
            "Creator",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CREATOR",
            CMXMLTag.CREATOR,
            null);
    
    /**
     * The "Custom Group Element Header Display Position" display property index
     */
    public static final int z_CUSTOM_GROUP_ELEMENT_HEADER_DISPLAY_POSITION = 5087;
    
    /**
     * The "Custom Group Element Header Display Position" display property
     */
    public static final DisplayPropertyEnum CUSTOM_GROUP_ELEMENT_HEADER_DISPLAY_POSITION = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CUSTOM_GROUP_ELEMENT_HEADER_DISPLAY_POSITION,
            1,
            "Custom Group Element Header Display Position",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CG_ELEMENT_DISPLAY_POS",
            CMXMLTag.CUSTOM_GROUP_ELEMENT_HEADER_DISPLAY_POSITION,
            null);
    
    /**
     * The "Custom Group Band Name" display property index
     */
    public static final int z_CUSTOM_GROUP_BAND_NAME = 5088;
    
    /**
     * The "Custom Group Band Name" display property
     */
    public static final DisplayPropertyEnum CUSTOM_GROUP_BAND_NAME = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CUSTOM_GROUP_BAND_NAME,
            1,
            "Custom Group Band Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CG_BAND_NAME",
            CMXMLTag.CUSTOM_GROUP_BAND_NAME,
            null);
    
    /**
     * The "Custom Group Band Name" result set display property index
     */
    public static final int z_CUSTOM_GROUP_BAND_NAME_RESULT_SET = 5089;
    
    /**
     * The "Custom Group Band Name" result set display property
     */
    public static final DisplayPropertyEnum CUSTOM_GROUP_BAND_NAME_RESULT_SET = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CUSTOM_GROUP_BAND_NAME_RESULT_SET,
            15,
            "Custom Group Band Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CUSTOMGROUP_BAND_NAME",
            CMXMLTag.CUSTOM_GROUP_BAND_NAME_RESULT_SET,
            null);
    
    /**
     * The "Custom Group Element Name" display property index
     */
    public static final int z_CUSTOM_GROUP_ELEMENT_NAME = 5090;
    
    /**
     * The "Custom Group Element Name" display property
     */
    public static final DisplayPropertyEnum CUSTOM_GROUP_ELEMENT_NAME = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CUSTOM_GROUP_ELEMENT_NAME,
            1,
            "Custom Group Element Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CG_ELEMENT_NAME",
            CMXMLTag.CUSTOM_GROUP_ELEMENT_NAME,
            null);
    
    /**
     * The "Custom Group Element Name" result set display property index
     */
    public static final int z_CUSTOM_GROUP_ELEMENT_NAME_RESULT_SET = 5091;
    
    /**
     * The "Custom Group Element Name" result set display property
     */
    public static final DisplayPropertyEnum CUSTOM_GROUP_ELEMENT_NAME_RESULT_SET = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_CUSTOM_GROUP_ELEMENT_NAME_RESULT_SET,
            15,
            "Custom Group Element Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_CUSTOMGROUP_ELEMENT_NAME",
            CMXMLTag.CUSTOM_GROUP_ELEMENT_NAME_RESULT_SET,
            null);
    
    /**
     * The "Database Name" display property index
     */
    public static final int z_DATABASE_NAME = 5092;
    
    /**
     * The "Database Name" display property
     */
    public static final DisplayPropertyEnum DATABASE_NAME = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DATABASE_NAME,
            1,
            "Database Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DATABASE_NAME",
            CMXMLTag.DATABASE_NAME,
            null);
    
    /**
     * The "Database Instance" display property index
     */
    public static final int z_DB_INSTANCE = 5093;
    
    /**
     * The "Database Instance" display property
     */
    public static final DisplayPropertyEnum DB_INSTANCE = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DB_INSTANCE,
            1,
            "Database Instance",
            "IDS_CMDMGR_MAEXEC_DATABASE_INSTANCE",
            CMXMLTag.DB_INSTANCE,
            null);
    
    /**
     * The "Database instances" result set display property index
     */
    public static final int z_DATABASE_INSTANCE_RESULT_SET = 5094;
    
    /**
     * The "Database instances" result set display property
     */
    public static final DisplayPropertyEnum DATABASE_INSTANCE_RESULT_SET = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DATABASE_INSTANCE_RESULT_SET,
            15,
            "Database instances",
            "IDS_CMDMGR_MAEXEC_DATABASE_INSTANCES",
            CMXMLTag.DATABASE_INSTANCE_RESULT_SET,
            null);
    
    /**
     * The "Datamart" display property index
     */
    public static final int z_DATAMART = 5095;
    
    /**
     * The "Datamart" display property
     */
    public static final DisplayPropertyEnum DATAMART = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DATAMART,
            1,
            "Datamart",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DATAMART",
            CMXMLTag.DATAMART,
            null);
    
    /**
     * The "Database Connection" display property index
     */
    public static final int z_DB_CONNECTION = 5096;
    
    /**
     * The "Database Connection" display property
     */
    public static final DisplayPropertyEnum DB_CONNECTION = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DB_CONNECTION,
            1,
            "Database Connection",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DB_CONNECTION",
            CMXMLTag.DB_CONNECTION,
            null);
    
    /**
     * The "Database Connections" display property index
     */
    public static final int z_DB_CONNECTIONS = 5097;
    
    /**
     * The "Database Connections" display property
     */
    public static final DisplayPropertyEnum DB_CONNECTIONS = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DB_CONNECTIONS,
            15,
            "Database Connections",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DB_CONNECTIONS",
            CMXMLTag.DB_CONNECTIONS,
            null);
    
    /**
     * The "DB Connection Type" display property index
     */
    public static final int z_DB_CONNECTION_TYPE = 5098;
    
    /**
     * The "DB Connection Type" display property
     */
    public static final DisplayPropertyEnum DB_CONNECTION_TYPE = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DB_CONNECTION_TYPE,
            1,
            "DB Connection Type",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DB_CONNECTION_TYPE",
            CMXMLTag.DB_CONNECTION_TYPE,
            null);
    
    /**
     * The "Database Login" display property index
     */
    public static final int z_DB_LOGIN = 5099;
    
    /**
     * The "Database Login" display property
     */
    public static final DisplayPropertyEnum DB_LOGIN = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DB_LOGIN,
            1,
            "Database Login",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DB_LOGIN",
            CMXMLTag.DB_LOGIN,
            null);
    
    /**
     * The "DB Connection Status" display property index
     */
    public static final int z_DB_CONNECTION_STATUS = 5100;
    
    /**
     * The "DB Connection Status" display property
     */
    public static final DisplayPropertyEnum DB_CONNECTION_STATUS = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DB_CONNECTION_STATUS,
            18,
            "DB Connection Status",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DB_STATUS",
            CMXMLTag.DB_CONNECTION_STATUS,
            new DbConnectionStatusFormator());
    
    /**
     * The "Instance Name" display property index
     */
    public static final int z_DB_INSTANCE_NAME = 5101;
    
    /**
     * The "Instance Name" display property
     */
    public static final DisplayPropertyEnum DB_INSTANCE_NAME = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DB_INSTANCE_NAME,
            1,
            "Instance Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_INSTANCE_NAME",
            CMXMLTag.DB_INSTANCE_NAME,
            null);
    
    /**
     * The "Default Login" display property index
     */
    public static final int z_DEFAULT_LOGIN = 5102;
    
    /**
     * The "Default Login" display property
     */
    public static final DisplayPropertyEnum DEFAULT_LOGIN = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DEFAULT_LOGIN,
            1,
            "Default Login",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DEFAULT_LOGIN",
            CMXMLTag.DEFAULT_LOGIN,
            null);
    
    /**
     * The "Delivery Type" display property index
     */
    public static final int z_DELIVERY_TYPE = 5103;
    
    /**
     * The "Delivery Type" display property
     */
    public static final DisplayPropertyEnum DELIVERY_TYPE = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DELIVERY_TYPE,
            1,
            "Delivery Type",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DELIVERY_TYPE",
            CMXMLTag.DELIVERY_TYPE,
            null);
    
    /**
     * The "Delivery Window End" display property index
     */
    public static final int z_DELIVERY_WINDOW_END = 5104;
    
    /**
     * The "Delivery Window End" display property
     */
    public static final DisplayPropertyEnum DELIVERY_WINDOW_END = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DELIVERY_WINDOW_END,
            5,
            "Delivery Window End",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DELIVERY_WINDOW_END",
            CMXMLTag.DELIVERY_WINDOW_END,
            null);
    
    /**
     * The "Delivery Window Start" display property index
     */
    public static final int z_DELIVERY_WINDOW_START = 5105;
    
    /**
     * The "Delivery Window Start" display property
     */
    public static final DisplayPropertyEnum DELIVERY_WINDOW_START = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DELIVERY_WINDOW_START,
            5,
            "Delivery Window Start",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DELIVERY_WINDOW_START",
            CMXMLTag.DELIVERY_WINDOW_START,
            null);
    
    /**
     * The "Description" display property index
     */
    public static final int z_DESCRIPTION = 5106;
    
    /**
     * The "Description" display property
     */
    public static final DisplayPropertyEnum DESCRIPTION = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DESCRIPTION,
            1,
            "Description",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DESCRIPTION",
            CMXMLTag.DESCRIPTION,
            null);
    
    /**
     * The "DetailDocJob" display property index
     */
    public static final int z_DETAIL_DOC_JOBS = 5107;
    
    /**
     * The "DetailDocJob" display property
     */
    public static final DisplayPropertyEnum DETAIL_DOC_JOBS = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DETAIL_DOC_JOBS,
            3,
            "DetailDocJob",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DETAIL_DOCUMENT_JOBS",
            CMXMLTag.DETAIL_DOC_JOBS,
            null);
    
    /**
     * The "DetailRepJob" display property index
     */
    public static final int z_DETAIL_REP_JOBS = 5108;
    
    /**
     * The "DetailRepJob" display property
     */
    public static final DisplayPropertyEnum DETAIL_REP_JOBS = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DETAIL_REP_JOBS,
            3,
            "DetailRepJob",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DETAIL_REPORT_JOBS",
            CMXMLTag.DETAIL_REP_JOBS,
            null);
    
    /**
     * The "Device Name" display property index
     */
    public static final int z_DEVICE_NAME = 5109;
    
    /**
     * The "Device Name" display property
     */
    public static final DisplayPropertyEnum DEVICE_NAME = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DEVICE_NAME,
            1,
            "Device Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_NAME",
            CMXMLTag.DEVICE_NAME,
            null);
    
    /**
     * The "Dimensionality" display property index
     */
    public static final int z_DIMENSIONALITY = 5110;
    
    /**
     * The "Dimensionality" display property
     */
    public static final DisplayPropertyEnum DIMENSIONALITY = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DIMENSIONALITY,
            1,
            "Dimensionality",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DIMENSIONALITY",
            CMXMLTag.DIMENSIONALITY,
            null);
    
    /**
     * The "Dimensionality" result set display property index
     */
    public static final int z_DIMENSIONALITY_RESULT_SET = 5111;
    
    /**
     * The "Dimensionality" result set display property
     */
    public static final DisplayPropertyEnum DIMENSIONALITY_RESULT_SET = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DIMENSIONALITY_RESULT_SET,
            15,
            "Dimensionality",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DIMENSIONALITY",
            CMXMLTag.DIMENSIONALITY_RESULT_SET,
            null);
    
    /**
     * The "Document Name" display property index
     */
    public static final int z_DOCUMENT_NAME = 5112;
    
    /**
     * The "Document Name" display property
     */
    public static final DisplayPropertyEnum DOCUMENT_NAME = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DOCUMENT_NAME,
            1,
            "Document Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_NAME",
            CMXMLTag.DOCUMENT_NAME,
            null);
    
    /**
     * The "DOCUMENTTPL" display property index
     */
    public static final int z_DOCUMENTTPL = 5113;
    
    /**
     * The "DOCUMENTTPL" display property
     */
    public static final DisplayPropertyEnum DOCUMENTTPL = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DOCUMENTTPL,
            1,
            "DOCUMENTTPL",
            "IDS_CMDMGR_MAEXEC_DOCUMENT_TEMPLATE",
            CMXMLTag.DOCUMENTTPL,
            null);
    
    /**
     * The "DOCUMENTSHOWEMPTYTPL" display property index
     */
    public static final int z_DOCUMENTSHOWEMPTYTPL = 5114;
    
    /**
     * The "DOCUMENTSHOWEMPTYTPL" display property
     */
    public static final DisplayPropertyEnum DOCUMENTSHOWEMPTYTPL = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DOCUMENTSHOWEMPTYTPL,
            3,
            "DOCUMENTSHOWEMPTYTPL",
            "IDS_CMDMGR_MAEXEC_DOCUMENT_SHOW_EMPTY_TEMPLATE",
            CMXMLTag.DOCUMENTSHOWEMPTYTPL,
            null);
    
    /**
     * The "Display Attribute Hierarchy Prompt" display property index
     */
    public static final int z_DISPLAY_ATTRIBUTE_HIERARCHY_PROMPT = 5115;
    
    /**
     * The "Display Attribute Hierarchy Prompt" display property
     */
    public static final DisplayPropertyEnum DISPLAY_ATTRIBUTE_HIERARCHY_PROMPT = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DISPLAY_ATTRIBUTE_HIERARCHY_PROMPT,
            3,
            "Display Attribute Hierarchy Prompt",
            "IDS_CMDMGR_MAEXEC_DISPLAY_ATTRIBUTE_HIERARCHY_PROMPT",
            CMXMLTag.DISPLAY_HIERARCHY_PROMPT,
            null);
    
    /**
     * The "Display Option" display property index
     */
    public static final int z_DISPLAY_OPTION = 5116;
    
    /**
     * The "Display Option" display property
     */
    public static final DisplayPropertyEnum DISPLAY_OPTION = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DISPLAY_OPTION,
            1,
            "Display Option",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DISPLAY_OPTION",
            CMXMLTag.DISPLAY_OPTION,
            null);
    
    /**
     * The "Display Option" result set display property index
     */
    public static final int z_DISPLAY_OPTION_RESULT_SET = 5117;
    
    /**
     * The "Display Option" result set display property
     */
    public static final DisplayPropertyEnum DISPLAY_OPTION_RESULT_SET = new DisplayPropertyEnum(
            DisplayPropertyEnum.z_DISPLAY_OPTION_RESULT_SET,
            15,
            "Display Option",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DISPLAY_OPTION",
            CMXMLTag.DISPLAY_OPTION_RESULT_SET,
            null);
    
    /**
     * The "DOCDIRECTORY" display property index
     */
    public static final int z_DOCDIRECTORY = 5118;
    
}
