package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

import java.util.HashMap;
import java.util.Map;

/**
 * Display property constants, the lookup by id, the accessors, and the nested value formatters
 * that turn stored property values into localized text.
 */
public final class DisplayPropertyEnum
{
    private static Map<Integer, DisplayPropertyEnum> mPropertyMap
            = new HashMap<>();

    private int mId;

    private int mType;

    private String mName;

    private String mIdsString;

    private CMXMLTag mXMLTag;

    private CustomFormator mCustomFormator;

    public static final DisplayPropertyEnum DB_CONNECTION_APPLICATION_SERVER = new DisplayPropertyEnum(5814, 1,
            "Application Server", "IDS_CMDMGR_MAEXEC_DB_CONNECTION_APPLICATION_SERVER",
            CMXMLTag.DB_CONNECTION_APPLICATION_SERVER, null);

    public static final int z_DB_CONNECTION_SAP_ROUTER_STRING = 5815;
    public static final DisplayPropertyEnum DB_CONNECTION_SAP_ROUTER_STRING = new DisplayPropertyEnum(5815, 1,
            "SAP Router String", "IDS_CMDMGR_MAEXEC_DB_CONNECTION_SAP_ROUTER_STRING",
            CMXMLTag.DB_CONNECTION_SAP_ROUTER_STRING, null);

    public static final int z_DB_CONNECTION_SYSTEM_NUMBER = 5816;
    public static final DisplayPropertyEnum DB_CONNECTION_SYSTEM_NUMBER = new DisplayPropertyEnum(5816, 1,
            "System Number", "IDS_CMDMGR_MAEXEC_DB_CONNECTION_SYSTEM_NUMBER", CMXMLTag.DB_CONNECTION_SYSTEM_NUMBER,
            null);

    public static final int z_DB_CONNECTION_CLIENT_NUMBER = 5817;
    public static final DisplayPropertyEnum DB_CONNECTION_CLIENT_NUMBER = new DisplayPropertyEnum(5817, 1,
            "Client Number", "IDS_CMDMGR_MAEXEC_DB_CONNECTION_CLIENT_NUMBER", CMXMLTag.DB_CONNECTION_CLIENT_NUMBER,
            null);

    public static final int z_DB_CONNECTION_MESSAGE_SERVER = 5818;
    public static final DisplayPropertyEnum DB_CONNECTION_MESSAGE_SERVER = new DisplayPropertyEnum(5818, 1,
            "Message Server", "IDS_CMDMGR_MAEXEC_DB_CONNECTION_MESSAGE_SERVER", CMXMLTag.DB_CONNECTION_MESSAGE_SERVER,
            null);

    public static final int z_DB_CONNECTION_LOGON_GROUP = 5819;
    public static final DisplayPropertyEnum DB_CONNECTION_LOGON_GROUP = new DisplayPropertyEnum(5819, 1, "Logon Group",
            "IDS_CMDMGR_MAEXEC_DB_CONNECTION_LOGON_GROUP", CMXMLTag.DB_CONNECTION_LOGON_GROUP, null);

    public static final int z_TRANSLATION = 5820;
    public static final DisplayPropertyEnum TRANSLATION = new DisplayPropertyEnum(5820, 1, "Translation",
            "IDS_CMDMGR_MAEXEC_TRANSLATION", CMXMLTag.TRANSLATION, null);

    public static final int z_STATISTICS_DISABLED_PROJECTS = 5821;
    public static final DisplayPropertyEnum STATISTICS_DISABLED_PROJECTS = new DisplayPropertyEnum(5821, 15,
            "Statistics Disabled Projects", "IDS_CMDMGR_STATISTICS_DISABLED_PROJECTS",
            CMXMLTag.STATISTICS_DISABLED_PROJECTS, null);

    public static final int z_PARAM_QUERY_DISABLED_PROJECTS = 5822;
    public static final DisplayPropertyEnum PARAM_QUERY_DISABLED_PROJECTS = new DisplayPropertyEnum(5822, 15,
            "Parameterized Query Disabled Projects", "IDS_CMDMGR_PARAM_QUERY_DISABLED_PROJECTS",
            CMXMLTag.PARAM_QUERY_DISABLED_PROJECTS, null);

    public static final int z_SERVER_CONNECTION = 5823;
    public static final DisplayPropertyEnum SERVER_CONNECTION = new DisplayPropertyEnum(5823, 1, "Server Connection",
            "IDS_CMDMGR_SERVER_CONNECTION", CMXMLTag.SERVER_CONNECTION, null);

    public static final int z_MAX_MEMORY_HTML = 5824;
    public static final DisplayPropertyEnum MAX_MEMORY_HTML = new DisplayPropertyEnum(5824, 10, "MaxMemHtml",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MAX_MEMORY_HTML", CMXMLTag.MAX_MEMORY_HTML, null);

    public static final int z_APP_SERVER_MACHINE = 5825;
    public static final DisplayPropertyEnum APP_SERVER_MACHINE = new DisplayPropertyEnum(5825, 1,
            "Application Server Machine", "IDS_CMDMGR_UNIVERSAL_DPROP_APP_SERVER_MACHINE", CMXMLTag.APP_SERVER_MACHINE,
            null);

    public static final int z_SERVER_TO_REFORM_AT_STARTUP = 5826;
    public static final DisplayPropertyEnum SERVER_TO_REFORM_AT_STARTUP = new DisplayPropertyEnum(5826, 1,
            "Servers are to reform the cluster at startup", "IDS_CMDMGR_UNIVERSAL_DPROP_SERVER_TO_REFORM_AT_STARTUP",
            CMXMLTag.SERVER_TO_REFORM_AT_STARTUP, null);

    public static final int z_DATAFETCHINGMEMORY = 5827;
    public static final DisplayPropertyEnum DATAFETCHINGMEMORY = new DisplayPropertyEnum(5827, 2,
            "Memory consumption during data fetching", "IDS_CMDMGR_UNIVERSAL_DPROP_DATAFETCHINGMEMORY",
            CMXMLTag.DATAFETCHINGMEMORY, null);

    public static final int z_ENABLE_FILE_UPLOAD = 5828;
    public static final DisplayPropertyEnum ENABLE_FILE_UPLOAD = new DisplayPropertyEnum(5828, 3,
            "Enable URL file upload", "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLE_FILE_UPLOAD", CMXMLTag.ENABLE_FILE_UPLOAD,
            null);

    public static final int z_ENABLE_FILE_UPLOAD_VIA_HTTPHTTPS = 5829;
    public static final DisplayPropertyEnum ENABLE_FILE_UPLOAD_VIA_HTTPHTTPS = new DisplayPropertyEnum(5829, 3,
            "Enable URL file upload via HTTP/HTTPS", "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLE_FILE_UPLOAD_VIA_HTTPHTTPS",
            CMXMLTag.ENABLE_FILE_UPLOAD_VIA_HTTPHTTPS, null);

    public static final int z_ENABLE_FILE_UPLOAD_VIA_FTP = 5830;
    public static final DisplayPropertyEnum ENABLE_FILE_UPLOAD_VIA_FTP = new DisplayPropertyEnum(5830, 3,
            "Enable URL file upload via FTP", "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLE_FILE_UPLOAD_VIA_FTP",
            CMXMLTag.ENABLE_FILE_UPLOAD_VIA_FTP, null);

    public static final int z_ENABLE_FILE_UPLOAD_VIA_FILE = 5831;
    public static final DisplayPropertyEnum ENABLE_FILE_UPLOAD_VIA_FILE = new DisplayPropertyEnum(5831, 3,
            "Enable URL file upload via File", "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLE_FILE_UPLOAD_VIA_FILE",
            CMXMLTag.ENABLE_FILE_UPLOAD_VIA_FILE, null);

    public static final int z_USE_DATASET_CACHE = 5832;
    public static final DisplayPropertyEnum USE_DATASET_CACHE = new DisplayPropertyEnum(5832, 3,
            "Use Valid Dataset Cache", "IDS_CMDMGR_UNIVERSAL_DPROP_USE_DATASET_CACHE", CMXMLTag.USE_DATASET_CACHE, null);

    public static final int z_FENCE_NODE_RESULTSET = 5833;
    public static final DisplayPropertyEnum FENCE_NODE_RESULTSET = new DisplayPropertyEnum(5833, 15, "Nodes",
            "IDS_CMDMGR_UNIVERSAL_LIST_FENCE_NODES", CMXMLTag.FENCE_NODES, null);

    public static final int z_FENCE_PRECEDENCE = 5834;
    public static final DisplayPropertyEnum FENCE_PRECEDENCE = new DisplayPropertyEnum(5834, 2, "Precedence",
            "IDS_CMDMGR_UNIVERSAL_LIST_FENCE_PRECEDENCE", CMXMLTag.FENCE_PRECEDENCE, null);

    public static DisplayPropertyEnum getDisplayProperty(int id)
    {
        return mPropertyMap.get(id);
    }

    // Registers the property by id; a duplicate id or a missing XML tag ends the process.
    private DisplayPropertyEnum(int id, int type, String name,
            String idsString, CMXMLTag tag, CustomFormator customFormator)
    {
        mId = id;
        mType = type;
        mName = name;
        mIdsString = idsString;
        mCustomFormator = customFormator;
        mXMLTag = tag;
        Integer idInt = new Integer(mId);
        if (mPropertyMap.containsKey(idInt)) {
            System.err.println("DisplayPropertyEnum found duplicate " +
                    "value for id " + id);
            Runtime.getRuntime().exit(1);
        }
        if (mXMLTag == null) {
            System.err.println("XML Tag property for DisplayPropertyEnum " +
                    "id '" + id + "' cannot be null.");
            Runtime.getRuntime().exit(1);
        }
        mPropertyMap.put(idInt, this);
    }

    public int getId()
    {
        return mId;
    }

    public int getType()
    {
        return mType;
    }

    public String getName()
    {
        if (mIdsString != null) {
            return LocalizedStrings.getString(mIdsString);
        } else {
            return mName;
        }
    }

    public String getName(String ResourceBundleName)
    {
        if (mIdsString != null) {
            return LocalizedStrings.getString(ResourceBundleName,mIdsString);
        } else {
            return mName;
        }
    }

    public String getXMLTag()
    {
        return mXMLTag.getTagName();
    }

    public String getFormattedValue(Object value)
    {
        if (mCustomFormator != null) {
            return mCustomFormator.formatObject(value);
        } else if (value == null) {
            return "";
        } else {
            return ValueTypeEnum.formatObject(mType, value);
        }
    }


    private static class CubeStatusFormatter implements CustomFormator
    {
        public String formatObject(Object obj)
        {
            if (obj == null) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
            switch (((Integer)obj).intValue()) {
            case 1:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_PROCESSING");
            case 2:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_ACTIVE");
            case 4:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_PERSISTED");
            case 8:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_CUBEINFO_DIRTY");
            case 16:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_CUBE_DIRTY");
            case 32:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_LOADED");
            case 64:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_READY");
            case 68:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FILED");
            case 128:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_LOAD_PENDING");
            case 256:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_UNLOAD_PENDING");
            case 512:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_PENDING_FOR_ENGINE");
            case 1024:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_IMPORTED");
            case 2048:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FOREIGN");
            default:
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
        }
    }

    private static class SourceAppFormator implements CustomFormator
    {
        public String formatObject(Object obj)
        {
            if (obj == null) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
            switch (((Integer)obj).intValue()) {
            case 1:
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PRODUCT_DESKTOP");
            case 6:
                return LocalizedStrings.getString("IDS_CMDMGR_PRODUCT_WEB");
            case 7:
                return LocalizedStrings.getString("IDS_CMDMGR_PRODUCT_SCHEDULER");
            case 10:
                return LocalizedStrings.getString("IDS_CMDMGR_OBJECT_MANAGER");
            case 13:
                return LocalizedStrings.getString("IDS_CMDMGR_COMMAND_MANAGER");
            case 21:
                return LocalizedStrings.getString("IDS_CMDMGR_PRODUCT_CONTROL_CENTER");
            case 23:
                return LocalizedStrings.getString("IDS_CMDMGR_PRODUCT_OFFICE");
            case 26:
                return LocalizedStrings.getString("IDS_CMDMGR_PRODUCT_INTEGRITY_MANAGER");
            case 28:
                return LocalizedStrings.getString("IDS_CMDMGR_COM_BROWSER");
            case 29:
                return LocalizedStrings.getString("IDS_CMDMGR_PRODUCT_MOBILE");
            case 30:
                return LocalizedStrings.getString("IDS_CMDMGR_TRANSLATION_TOOL");
            default:
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
        }
    }

    private static class ServerStateFormator implements CustomFormator
    {
        public String formatObject(Object obj)
        {
            if (obj == null) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
            switch (((Integer)obj).intValue()) {
            case 3000:
                return LocalizedStrings.getString("IDS_CMDMGR_UP");
            case 3001:
                return LocalizedStrings.getString("IDS_CMDMGR_DOWN");
            default:
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
        }
    }

    private static class ProjectStatusFormator implements CustomFormator
    {
        public String formatObject(Object obj)
        {
            if (obj == null) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
            switch (((Integer)obj).intValue()) {
            case -4:
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_LOAD_PENDING");
            case -3:
                return LocalizedStrings.getString("IDS_CMDMGR_ERROR");
            case -2:
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_UNLOAD_PENDING");
            case -1:
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_UNLOADED");
            case 0:
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_LOADED");
            case 1:
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_EXEC_IDLE");
            case 2:
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_REQUEST_IDLE");
            case 4:
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WAREHOUSE_EXEC_IDLE");
            case 6:
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PARTIAL_IDLE");
            case 7:
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_FULL_IDLE");
            default:
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
        }
    }

    private static class CacheStatusFormator implements CustomFormator
    {
        public String formatObject(Object obj)
        {
            if (obj == null) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
            switch (((Integer)obj).intValue()) {
                case 1:
                    return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_READY");
                case 2:
                    return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PROCESSING");
                case 4:
                    return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_INVALID");
                case 8:
                    return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_EXPIRED");
                case 16:
                    return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_LOADED");
                case 32:
                    return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_UPDATED");
                case 64:
                    return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DIRTY");
                case 128:
                    return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_WAIT_TO_REMOVE");
                case 256:
                    return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_FILED");
                case 512:
                    return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DIRTY");
                case 1024:
                    return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DELETED");
                case 2048:
                    return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_XML_CACHE_DIRTY");
                case 4096:
                    return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PROCESS_PENDING");
                case 8192:
                    return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_UPDATING");
                default:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
        }
    }

    private static class PasswordExpirationFrequencyFormator implements CustomFormator
    {
        public String formatObject(Object obj)
        {
            if (obj == null) {
                return "";
            }
            return LocalizedStrings.localizeMessage("IDS_CMDMGR_UNIVERSAL_DPVALUE_N_DAYS",
                                                    new String [] { ((Integer)obj).toString() });
        }
    }

    private static class JobStatusFormator implements CustomFormator
    {
        public String formatObject(Object obj)
        {
            if (obj == null) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
            switch (((Integer)obj).intValue()) {
            case 0:
                return LocalizedStrings.getString("IDS_CMDMGR_READY");
            case 1:
                return LocalizedStrings.getString("IDS_CMDMGR_EXECUTING");
            case 2:
                return LocalizedStrings.getString("IDS_CMDMGR_WAITING");
            case 3:
                return LocalizedStrings.getString("IDS_CMDMGR_COMPLETED");
            case 5:
                return LocalizedStrings.getString("IDS_CMDMGR_CANCELED");
            case 6:
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_SERVER_STOPPED");
            case 7:
                return LocalizedStrings.getString("IDS_CMDMGR_JOBSTATUS_WAITING_ON_GOVERNER");
            case 8:
                return LocalizedStrings.getString("IDS_CMDMGR_WAITING_FOR_AUTOPROMPT");
            case 9:
                return LocalizedStrings.getString("IDS_CMDMGR_JOBSTATUS_WAITING_FOR_PROJECT");
            case 12:
                return LocalizedStrings.getString("IDS_CMDMGR_JOBSTATUS_WAITING_FOR_FETCHING");
            default:
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
        }
    }

    private static class JobPriorityFormator implements CustomFormator
    {
        public String formatObject(Object obj)
        {
            if (obj == null) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
            // Lower values mean higher priority.
            int val = ((Integer)obj).intValue();
            if (val < 333) {
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PTY_HIGH");
            } else if (val < 666) {
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PTY_MEDIUM");
            } else {
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PTY_LOW");
            }
        }
    }

    private static class ExpirationFormator implements CustomFormator
    {
        public String formatObject(Object obj)
        {
            if (obj == null) {
                return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_NEVER");
            }
            return ValueTypeEnum.formatObject(14, obj);
        }
    }

    private static class DssObjectTypeFormator implements CustomFormator
    {
        public String formatObject(Object obj)
        {
            if (obj == null) {
                return "";
            }
            try {
                return DssObjectTypeEnum.getObjectSubTypeName(
                            ((Integer)obj).intValue());
            }
            catch(Exception ex) {
                return obj.toString();
            }
        }
    }

    private static class DbConnectionStatusFormator implements CustomFormator
    {
        public String formatObject(Object obj)
        {
            if (obj == null) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
            switch (((Integer)obj).intValue()) {
            case 0:
                return LocalizedStrings.getString("IDS_CMDMGR_BACKEND_BUSY");
            case 1:
                return LocalizedStrings.getString("IDS_CMDMGR_BACKEND_CACHED");
            default:
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
        }
    }

    private static class ClusteredServerStatusFormator implements CustomFormator
    {
        public String formatObject(Object obj)
        {
            if (obj == null) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
            }
            switch (((Integer)obj).intValue()) {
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

    private interface CustomFormator
    {
        public String formatObject(Object obj);
    }
}
