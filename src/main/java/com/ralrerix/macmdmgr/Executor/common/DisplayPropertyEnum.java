package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

import java.util.HashMap;
import java.util.Map;

/**
 * Display property constants, the lookup by id, the accessors, and the nested value formatters
 * that turn stored property values into localized text.
 */
final public class DisplayPropertyEnum 
{
    // The CustomFormator interface allows a DisplayPropertyEnum object to define a special formatting for a certain type of value.
	private interface CustomFormator{
		public String formatObject(Object propertyObject);
	}
	private static Map<Integer, DisplayPropertyEnum> mPropertyMap = new HashMap<>();
	private int mId;
	private int mType;
	private String mName;
	private String mIdsString;
	private CMXMLTag mXMLTag;
	private CustomFormator mCustomFormator;
	
	public final static int z_ACCESS_RIGHTS = 5001;
	public final static DisplayPropertyEnum ACCESS_RIGHTS = new DisplayPropertyEnum(z_ACCESS_RIGHTS, 12, 
										"Access Rights", "IDS_CMDMGR_UNIVERSAL_DPROP_ACCESS_RIGHTS",
										CMXMLTag.ACCESS_RIGHTS,null);
	public final static int z_ACTIVATE_ADDRESS = 5002;
	public final static DisplayPropertyEnum ACTIVATE_ADDRESS = new DisplayPropertyEnum(z_ACTIVATE_ADDRESS, 3, 
										"Activate Address", "IDS_CMDMGR_UNIVERSAL_DPROP_ACTIVATE_ADDRESS",
										CMXMLTag.ACTIVATE_ADDRESS,null);
	public final static int z_ACTIVE_STATUS = 5003;
	public final static DisplayPropertyEnum ACTIVE_STATUS = new DisplayPropertyEnum(z_ACTIVE_STATUS, 3, 
										"Active Status", "IDS_CMDMGR_UNIVERSAL_DPROP_ACTIVE_STATUS",  
										CMXMLTag.ACTIVE_STATUS,null);
	public final static int z_ADDRESSES = 5004;
	public final static DisplayPropertyEnum ADDRESSES = new DisplayPropertyEnum(z_ADDRESSES, 8, 
										"Addresses", "IDS_CMDMGR_UNIVERSAL_DPROP_ADDRESSES",  
										CMXMLTag.ADDRESSES ,null);
	public final static int z_ADDRESS_DEFAULT = 5005;
	public final static DisplayPropertyEnum ADDRESS_DEFAULT = new DisplayPropertyEnum(z_ADDRESS_DEFAULT, 3, 
										"Address Default", "IDS_CMDMGR_UNIVERSAL_DPROP_ADDRESS_DEFAULT",  
										CMXMLTag.ADDRESS_DEFAULT,null);
	public final static int z_ADDRESS_DISPLAY = 5006;
	public final static DisplayPropertyEnum ADDRESS_DISPLAY = new DisplayPropertyEnum(z_ADDRESS_DISPLAY, 1, 
										"Address Display", "IDS_CMDMGR_UNIVERSAL_DPROP_ADDRESS_DISPLAY", 
										CMXMLTag.ADDRESS_DISPLAY,null);
	public final static int z_ADDRESS_NAME = 5007;
	public final static DisplayPropertyEnum ADDRESS_NAME = new DisplayPropertyEnum(z_ADDRESS_NAME, 1, 
										"Address Name", "IDS_CMDMGR_UNIVERSAL_DPROP_ADDRESS_NAME",  
										CMXMLTag.ADDRESS_NAME,null);
	public final static int z_ADVANCED = 5008;
	public final static DisplayPropertyEnum ADVANCED = new DisplayPropertyEnum(z_ADVANCED, 1, 
										"Advanced", "IDS_CMDMGR_MAEXEC_ADVANCED",  
										CMXMLTag.ADVANCED,null);
	public final static int z_ADVANCED_RESULT_SET = 5009;
	public final static DisplayPropertyEnum ADVANCED_RESULT_SET = new DisplayPropertyEnum(z_ADVANCED_RESULT_SET, 15, 
										"Advanced", "IDS_CMDMGR_MAEXEC_ADVANCED",  
										CMXMLTag.ADVANCED,null);
	public final static int z_ALLOW_CHANGE_PASSWORD = 5010;
	public final static DisplayPropertyEnum ALLOW_CHANGE_PASSWORD = new DisplayPropertyEnum(z_ALLOW_CHANGE_PASSWORD, 3, 
										"AllowChangePwd", "IDS_CMDMGR_UNIVERSAL_DPROP_ALLOW_PWD_CHANGE",  
										CMXMLTag.ALLOW_CHANGE_PASSWORD,null);
	public final static int z_ALLOW_SMART_METRIC = 5011;
	public final static DisplayPropertyEnum ALLOW_SMART_METRIC = new DisplayPropertyEnum(z_ALLOW_SMART_METRIC, 3, 
										"AllowSmartMetric", "IDS_CMDMGR_UNIVERSAL_DPROP_ALLOW_SMART_METRIC", 
										CMXMLTag.ALLOW_SMART_METRIC,null);
	public final static int z_ALLOW_STANDARD_AUTHENTICATION = 5012;
	public final static DisplayPropertyEnum ALLOW_STANDARD_AUTHENTICATION = new DisplayPropertyEnum(z_ALLOW_STANDARD_AUTHENTICATION, 3, 
										"AllowStdAuth", "IDS_CMDMGR_UNIVERSAL_DPROP_ALLOW_STDAUTH",
										CMXMLTag.ALLOW_STANDARD_AUTHENTICATION,null);
	public final static int z_ATTR_APPLY_SEC_FILTERS_TO_ELEM_BROWSING = 5013;
	public final static DisplayPropertyEnum ATTR_APPLY_SEC_FILTERS_TO_ELEM_BROWSING = new DisplayPropertyEnum(z_ATTR_APPLY_SEC_FILTERS_TO_ELEM_BROWSING, 3, 
										"Apply Security Filters to Element Browsing", "IDS_CMDMDGR_MAEXEC_APPLY_SECURITY_FILTER_ELEMENT_BROWSING",
										CMXMLTag.ATTR_APPLY_SEC_FILTERS_TO_ELEM_BROWSING,null);
	public final static int z_ATTR_BROWSE_DISPLAY = 5014;
	public final static DisplayPropertyEnum ATTR_BROWSE_DISPLAY = new DisplayPropertyEnum(z_ATTR_BROWSE_DISPLAY, 1, 
										"Browse Form", "IDS_CMDMDGR_MAEXEC_BROWSE_FORM", 
										CMXMLTag.ATTR_BROWSE_DISPLAY,null);
	public final static int z_ATTR_ENABLE_ELEMENT_CACHING = 5015;
	public final static DisplayPropertyEnum ATTR_ENABLE_ELEMENT_CACHING = new DisplayPropertyEnum(z_ATTR_ENABLE_ELEMENT_CACHING, 3, 
										"Enable Element Caching", "IDS_CMDMGR_MAEXEC_ENABLE_ELEMENT_CACHING", 
										CMXMLTag.ATTR_ENABLE_ELEMENT_CACHING,null);
	public final static int z_ATTR_REPORT_DISPLAY = 5016;
	public final static DisplayPropertyEnum ATTR_REPORT_DISPLAY = new DisplayPropertyEnum(z_ATTR_REPORT_DISPLAY, 1, 
										"Report Display Form", "IDS_CMDMGR_MAEXEC_REPORT_DISPLAY_FORM", 
										CMXMLTag.ATTR_REPORT_DISPLAY_FORM,null);
	public final static int z_ATTRIBUTE = 5017;
	public final static DisplayPropertyEnum ATTRIBUTE = new DisplayPropertyEnum(z_ATTRIBUTE, 1, 
										"Attribute", "IDS_CMDMGR_MAEXEC_OBJECT_ATTRIBUTE", 
										CMXMLTag.ATTRIBUTE,null);
	public final static int z_ATTRIBUTE_CHILDREN = 5018;
	public final static DisplayPropertyEnum ATTRIBUTE_CHILDREN = new DisplayPropertyEnum(z_ATTRIBUTE_CHILDREN, 15, 
										"Attribute Children", "IDS_CMDMGR_BACKEND_ATTRIBUTE_CHILDREN", 
										CMXMLTag.ATTRIBUTE_CHILDERN,null);
	public final static int z_ATTRIBUTE_CHILD = 5019;
	public final static DisplayPropertyEnum ATTRIBUTE_CHILD = new DisplayPropertyEnum(z_ATTRIBUTE_CHILD, 1, 
										"Child", "IDS_CMDMGR_MAEXEC_CHILD",
										CMXMLTag.ATTRIBUTE_CHILD,null);
	public final static int z_ATTRIBUTE_CHILD_CANDIDATES = 5020;
	public final static DisplayPropertyEnum ATTRIBUTE_CHILD_CANDIDATES = new DisplayPropertyEnum(z_ATTRIBUTE_CHILD_CANDIDATES, 1, 
										"Attribute child candidates", "IDS_CMDMGR_BACKEND_ATTRIBUTE_CHILD_CANDIDATES", 
										CMXMLTag.ATTRIBUTE_CHILD_CANDIDATES,null);
	public final static int z_ATTRIBUTE_CHILD_RELATIONSHIP = 5021;
	public final static DisplayPropertyEnum ATTRIBUTE_CHILD_RELATIONSHIP = new DisplayPropertyEnum(z_ATTRIBUTE_CHILD_RELATIONSHIP, 1, 
										"Child Relationship Type", "IDS_CMDMGR_UNIVERSAL_CHILD_RELATIONSHIP_TYPE",
										CMXMLTag.ATTRIBUTE_CHILD_RELATIONSHIP,null);
	public final static int z_ATTRIBUTE_CHILD_TABLE = 5022;
	public final static DisplayPropertyEnum ATTRIBUTE_CHILD_TABLE = new DisplayPropertyEnum(z_ATTRIBUTE_CHILD_TABLE, 1, 
										"Child Relationship Table", "IDS_CMDMGR_UNIVERSAL_CHILD_RELATIONSHIP_TABLE", 
										CMXMLTag.ATTRIBUTE_CHILD_TABLE,null);
	public final static int z_ATTRIBUTE_DISPLAY = 5023;
	public final static DisplayPropertyEnum ATTRIBUTE_DISPLAY = new DisplayPropertyEnum(z_ATTRIBUTE_DISPLAY, 15, 
										"Attribute Display", "IDS_CMDMGR_BACKEND_ATTRIBUTE_DISPLAY",  
										CMXMLTag.ATTRIBUTE_DISPLAY,null);
	public final static int z_ATTRIBUTE_ELEMENT_DISPLAY = 5024;
	public final static DisplayPropertyEnum ATTRIBUTE_ELEMENT_DISPLAY = new DisplayPropertyEnum(z_ATTRIBUTE_ELEMENT_DISPLAY, 1,	
										"Element Display", "IDS_CMDMGR_MAEXEC_ELEMENT_DISPLAY", 
										CMXMLTag.ATTRIBUTE_ELEMENT_DISPLAY,null);
	public final static int z_ATTRIBUTE_EXPRESSION_LIST = 5025;
	public final static DisplayPropertyEnum ATTRIBUTE_EXPRESSION_LIST = new DisplayPropertyEnum(z_ATTRIBUTE_EXPRESSION_LIST, 15, 
										"Expression(s)", "IDS_CMDMGR_EXPRESSIONS", 
										CMXMLTag.ATTRIBUTE_EXPRESSION_LIST,null);
	public final static int z_ATTRIBUTE_FORM = 5026;
	public final static DisplayPropertyEnum ATTRIBUTE_FORM = new DisplayPropertyEnum(z_ATTRIBUTE_FORM, 15, 
										"Attribute Form(s)", "IDS_CMDMGR_BACKEND_ATTRIBUTE_FORMS",  
										CMXMLTag.ATTRIBUTE_FORM,null);
	public final static int z_ATTRIBUTE_FORM_CATEGORY = 5027;
	public final static DisplayPropertyEnum ATTRIBUTE_FORM_CATEGORY = new DisplayPropertyEnum(z_ATTRIBUTE_FORM_CATEGORY, 1, 
										"Form Category", "IDS_CMDMGR_MAEXEC_FORM_CATEGORY", 
										CMXMLTag.ATTRIBUTE_FORM_CATEGORY,null);
	public final static int z_ATTRIBUTE_FORM_DESC = 5028;
	public final static DisplayPropertyEnum ATTRIBUTE_FORM_DESC = new DisplayPropertyEnum(z_ATTRIBUTE_FORM_DESC, 1, 
										"Form Description", "IDS_CMDMGR_MAEXEC_FORM_DESCRIPTION", 
										CMXMLTag.ATTRIBUTE_FORM_DESC,null);
	public final static int z_ATTRIBUTE_FORM_NAME = 5029;
	public final static DisplayPropertyEnum ATTRIBUTE_FORM_NAME = new DisplayPropertyEnum(z_ATTRIBUTE_FORM_NAME, 1, 
										"Attribute Form", "IDS_CMDMGR_BACKEND_ATTRIBUTE_FORM", 
										CMXMLTag.ATTRIBUTE_FORM_NAME,null);
	public final static int z_ATTRIBUTE_FORM_MULTILINGUAL = 5030;
	
	public final static DisplayPropertyEnum ATTRIBUTE_FORM_MULTILINGUAL = new DisplayPropertyEnum(z_ATTRIBUTE_FORM_MULTILINGUAL, 2, 
										"Multilingual", "IDS_CMDMGR_MULTILINGUAL", 
										CMXMLTag.ATTRIBUTE_FORM_MULTILINGUAL, new CustomFormator() {
			public String formatObject(Object o) {
				if(o == null) return "";
				switch((Integer) o) {
					case 0:
					return LocalizedStrings.getString("IDS_COMMON_FALSE");
					case 1:
					return LocalizedStrings.getString("IDS_COMMON_TRUE");
				}
				return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
			}
		});
	public final static int z_ATTRIBUTE_FORM_TYPE = 5031;
	public final static DisplayPropertyEnum ATTRIBUTE_FORM_TYPE = new DisplayPropertyEnum(z_ATTRIBUTE_FORM_TYPE, 1, 
										"Form Type", "IDS_CMDMGR_MAEXEC_FORM_TYPE", 
										CMXMLTag.ATTRIBUTE_FORM_TYPE,null);
	public final static int z_ATTRIBUTE_LOOKUP_TABLE = 5032;
	public final static DisplayPropertyEnum ATTRIBUTE_LOOKUP_TABLE = new DisplayPropertyEnum(z_ATTRIBUTE_LOOKUP_TABLE, 1, 
										"Lookup Table", "IDS_CMDMGR_MAEXEC_LOOKUP_TABLE", 
										CMXMLTag.ATTRIBUTE_LOOKUP_TABLE,null);
	public final static int z_ATTRIBUTE_MAPPING_TABLE_LIST = 5033;
	public final static DisplayPropertyEnum ATTRIBUTE_MAPPING_TABLE_LIST = new DisplayPropertyEnum(z_ATTRIBUTE_MAPPING_TABLE_LIST, 15, 
										"Mapping Tables", "IDS_CMDMGR_MAEXEC_MAPPING_TABLES", 
										CMXMLTag.ATTRIBUTE_MAPPING_TABLE_LIST,null);
	public final static int z_ATTRIBUTE_PARENT = 5034;
	public final static DisplayPropertyEnum ATTRIBUTE_PARENT = new DisplayPropertyEnum(z_ATTRIBUTE_PARENT, 1, 
										"Parent", "IDS_CMDMGR_MAEXEC_PARENT", 
										CMXMLTag.ATTRIBUTE_PARENT,null);
	public final static int z_ATTRIBUTE_PARENT_TABLE = 5035;
	public final static DisplayPropertyEnum ATTRIBUTE_PARENT_TABLE = new DisplayPropertyEnum(z_ATTRIBUTE_PARENT_TABLE, 1, 
										"Parent Relationship Table", "IDS_CMDMGR_UNIVERSAL_PARENT_RELATIONSHIP_TABLE", 
										CMXMLTag.ATTRIBUTE_PARENT_TABLE,null);
	public final static int z_ATTRIBUTE_PARENTS = 5036;
	public final static DisplayPropertyEnum ATTRIBUTE_PARENTS = new DisplayPropertyEnum(z_ATTRIBUTE_PARENTS, 15, 
										"Attribute Parents", "IDS_CMDMGR_BACKEND_ATTRIBUTE_PARENTS", 
										CMXMLTag.ATTRIBUTE_PARENTS,null);
	public final static int z_ATTRIBUTE_PARENT_CANDIDATES = 5037;
	public final static DisplayPropertyEnum ATTRIBUTE_PARENT_CANDIDATES = new DisplayPropertyEnum(z_ATTRIBUTE_PARENT_CANDIDATES, 1, 
										"Attribute parent candidates", "IDS_CMDMGR_BACKEND_ATTRIBUTE_PARENT_CANDIDATES", 
										CMXMLTag.ATTRIBUTE_PARENT_CANDIDATES,null);
	public final static int z_ATTRIBUTE_PARENT_RELATIONSHIP = 5038;
	public final static DisplayPropertyEnum ATTRIBUTE_PARENT_RELATIONSHIP = new DisplayPropertyEnum(z_ATTRIBUTE_PARENT_RELATIONSHIP, 1, 
										"Parent Relationship Type", "IDS_CMDMGR_UNIVERSAL_PARENT_RELATIONSHIP_TYPE",  
										CMXMLTag.ATTRIBUTE_PARENT_RELATIONSHIP,null);	
	public final static int z_AXIS = 5039;
	public final static DisplayPropertyEnum AXIS = new DisplayPropertyEnum(z_AXIS, 1, 
										"Axis",null, CMXMLTag.AXIS,null);
	public final static int z_AXIS_NAME = 5040;
	public final static DisplayPropertyEnum AXIS_NAME = new DisplayPropertyEnum(z_AXIS_NAME, 1, 
										"Axis", "IDS_CMDMGR_UNIVERSAL_DPROP_AXIS",  
										CMXMLTag.AXIS_NAME,null);
	public final static int z_BACKUP_FREQUENCY = 5041;
	public final static DisplayPropertyEnum BACKUP_FREQUENCY = new DisplayPropertyEnum(z_BACKUP_FREQUENCY, 2, 
										"BackupFreq", "IDS_CMDMGR_UNIVERSAL_DPROP_BACKUP_FREQUENCY", 
										CMXMLTag.BACKUP_FREQUENCY,null);
	public final static int z_BASIC_DOC_JOBS = 5042;
	public final static DisplayPropertyEnum BASIC_DOC_JOBS = new DisplayPropertyEnum(z_BASIC_DOC_JOBS, 3, 
										"BasicDocJob", "IDS_CMDMGR_UNIVERSAL_DPROP_BASIC_DOCUMENT_JOBS",  
										CMXMLTag.BASIC_DOC_JOBS,null);
	public final static int z_BASIC_REP_JOBS = 5043;
	public final static DisplayPropertyEnum BASIC_REP_JOBS = new DisplayPropertyEnum(z_BASIC_REP_JOBS, 3, 
										"BasicRepJob", "IDS_CMDMGR_UNIVERSAL_DPROP_BASIC_REPORT_JOBS",  
										CMXMLTag.BASIC_REP_JOBS,null);
	public final static int z_BASIC_STATS = 5044;
	public final static DisplayPropertyEnum BASIC_STATS = new DisplayPropertyEnum(z_BASIC_STATS, 3, 
										"BasicStats", "IDS_CMDMGR_UNIVERSAL_DPROP_BASIC_STATS",
										CMXMLTag.BASIC_STATS,null);
	public final static int z_BALANCE_SERVER_THREADS = 5045;
	
	public final static DisplayPropertyEnum BALANCE_SERVER_THREADS = new DisplayPropertyEnum(z_BALANCE_SERVER_THREADS, 3, 
										"BalServerThreads", "IDS_CMDMGR_UNIVERSAL_DPROP_BALANCE_SERVER_THREADS",
										CMXMLTag.BALANCE_SERVER_THREADS,null);
	
	public final static int z_BOTTOM_ATTRIBUTE_LIST = 5046;
	public final static DisplayPropertyEnum BOTTOM_ATTRIBUTE_LIST = new DisplayPropertyEnum(z_BOTTOM_ATTRIBUTE_LIST, 8, 
										"Bottom Attribute List", "IDS_CMDMGR_UNIVERSAL_DPROP_BOTTOM_ATTR_LIST",  
										CMXMLTag.BOTTOM_ATTRIBUTE_LIST,null);
	public final static int z_BROWSE_FORMS_LIST = 5047;
	public final static DisplayPropertyEnum BROWSE_FORMS_LIST = new DisplayPropertyEnum(z_BROWSE_FORMS_LIST, 15, 
										"Browse Forms", "IDS_CMDMDGR_MAEXEC_BROWSE_FORMS",	
										CMXMLTag.BROWSE_FORMS_LIST,null);
	public final static int z_CACHE_CLEANUP_FREQUENCY = 5048;
	public final static DisplayPropertyEnum CACHE_CLEANUP_FREQUENCY = new DisplayPropertyEnum(z_CACHE_CLEANUP_FREQUENCY, 2, 
										"CacheCleanupFreq", "IDS_CMDMGR_UNIVERSAL_DPROP_CACHE_CLEANUP_FREQUENCY",  
										CMXMLTag.CACHE_CLEANUP_FREQUENCY,null);
	public final static int z_CACHE_EXPIRATION = 5049;
	
	public final static DisplayPropertyEnum CACHE_EXPIRATION = new DisplayPropertyEnum(z_CACHE_EXPIRATION, 1, 
										"Cache Expiration", "IDS_CMDMGR_UNIVERSAL_DPROP_CACHE_EXPIRATION",  
										CMXMLTag.CACHE_EXPIRATION,null);
	public final static int z_CACHE_FILE_PATH = 5050;
	public final static DisplayPropertyEnum CACHE_FILE_PATH = new DisplayPropertyEnum(z_CACHE_FILE_PATH, 1, 
										"Cache File Path", "IDS_CMDMGR_MAEXEC_CACHE_FILE_PATH", 
										CMXMLTag.CACHE_CLEANUP_FREQUENCY,null);
	public final static int z_CACHE_FILE_SIZE = 5051;
	public final static DisplayPropertyEnum CACHE_FILE_SIZE = new DisplayPropertyEnum(z_CACHE_FILE_SIZE, 2, 
										"Cache File Size (KB)", "IDS_CMDMGR_MAEXEC_CACHE_FILE_SIZE",	
										CMXMLTag.CACHE_FILE_SIZE,null);
	public final static int z_CACHES = 5052;
	
	public final static DisplayPropertyEnum CACHES = new DisplayPropertyEnum(z_CACHES, 3, 
										"Caches", "IDS_CMDMGR_UNIVERSAL_DPROP_CACHES", 
										CMXMLTag.CACHES,null);

	public final static int z_CANDIDATE_TABLE = 5053;
	public final static DisplayPropertyEnum CANDIDATE_TABLES = new DisplayPropertyEnum(z_CANDIDATE_TABLE, 1, 
										"Candidate Table", "IDS_CMDMGR_UNIVERSAL_DPROP_CANDIDATE_TABLES",  
										CMXMLTag.CANDIDATE_TABLES,null);
	public final static int z_CATEGORY_NAME = 5054;	
	public final static DisplayPropertyEnum CATEGORY_NAME = new DisplayPropertyEnum(z_CATEGORY_NAME, 1, 
										"Category Name", "IDS_CMDMGR_UNIVERSAL_DPROP_CATEGORY_NAME",
										CMXMLTag.CATEGORY_NAME,null);						
	public final static int z_CHANGE_PASSWORD = 5055;
	
	public final static DisplayPropertyEnum CHANGE_PASSWORD = new DisplayPropertyEnum(z_CHANGE_PASSWORD, 3, 
										"ChangePwd", "IDS_CMDMGR_UNIVERSAL_DPROP_CHANGE_PASSWORD",  
										CMXMLTag.CHANGE_PASSWORD,null);
	public final static int z_CHARSET_ENCODING = 5056;
	
	public final static DisplayPropertyEnum CHARSET_ENCODING = new DisplayPropertyEnum(z_CHARSET_ENCODING, 1, 
										"Character Set Encoding for Windows drivers", "IDS_CMDMGR_UNIVERSAL_DPROP_CHARSET_ENCODING",
										CMXMLTag.CHARSET_ENCODING,null);
	public final static int z_CHILDREN_ACCESS_RIGHTS = 5057;
	
	public final static DisplayPropertyEnum CHILDREN_ACCESS_RIGHTS = new DisplayPropertyEnum(z_CHILDREN_ACCESS_RIGHTS, 12, 
										"Access Rights", "IDS_CMDMGR_UNIVERSAL_DPROP_ACCESS_CHILDREN_RIGHTS",  
										CMXMLTag.CHILDREN_ACCESS_RIGHTS,null);	
	public final static int z_CHILDCOUNT = 5058;
	
	public final static DisplayPropertyEnum CHILDCOUNT = new DisplayPropertyEnum(z_CHILDCOUNT, 2, 
										"Child Count", "IDS_CMDMGR_UNIVERSAL_DROP_CHILDCOUNT",
										CMXMLTag.CHILDCOUNT,null);
	public final static int z_CLIENT_MACHINE = 5059;
	public final static DisplayPropertyEnum CLIENT_MACHINE = new DisplayPropertyEnum(z_CLIENT_MACHINE, 1, 
										"Client Machine", "IDS_CMDMGR_UNIVERSAL_DPROP_CLIENT_MACHINE",
										CMXMLTag.CLIENT_MACHINE,null);
	public final static int z_CLIENT_SERVER_PROTOCOL = 5060;	
    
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

    // Maps a numeric job priority to a localized high/medium/low label
    private static class JobPriorityFormator implements CustomFormator{

        @Override
        public String formatObject(Object ob)
        {
            if(ob == null)
            {
                return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN"); //$NON-NLS-1$
            }
    		int value = ((Integer)ob).intValue();
    		if(value < 333)
    			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PTY_HIGH"); //$NON-NLS-1$
    		else if(value < 666)
    			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PTY_MEDIUM"); //$NON-NLS-1$
    		else 
    			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PTY_LOW"); //$NON-NLS-1$
        }
    };

    //job display properties
    public static final int z_JOB_PRIORITY = 5180;
    public static final DisplayPropertyEnum JOB_PRIORITY = new DisplayPropertyEnum(z_JOB_PRIORITY, 2,"Job Priority","IDS_CMDMGR_UNIVERSAL_DPROP_JOB_PRIORITY", CMXMLTag.JOB_PRIORITY, new JobPriorityFormator());
    public static final int z_JOB_SQL = 5181;
    public static final DisplayPropertyEnum JOB_SQL = new DisplayPropertyEnum(z_JOB_SQL, 3,"Job SQL","IDS_CMDMGR_UNIVERSAL_DPROP_JOB_SQL", CMXMLTag.JOB_SQL, null);
    public static final int z_JOB_STATUS = 5182;
    public static final DisplayPropertyEnum JOB_STATUS = new DisplayPropertyEnum(z_JOB_STATUS, 2,"Job Status","IDS_CMDMGR_UNIVERSAL_DPROP_JOB_STATUS", CMXMLTag.JOB_STATUS, new JobStatusFormator());
    public static final int z_LANGUAGE = 5183;
    public static final DisplayPropertyEnum LANGUAGE = new DisplayPropertyEnum(z_LANGUAGE, 1,"Language","IDS_CMDMGR_MAEXEC_LANGUAGE", CMXMLTag.LANGUAGE, null);
    public static final int z_LAST_HIT_TIME = 5184;
    public static final DisplayPropertyEnum LAST_HIT_TIME = new DisplayPropertyEnum(z_LAST_HIT_TIME, 14,"Last Hit Time","IDS_CMDMGR_MAEXEC_LAST_HIT_TIME", CMXMLTag.LAST_HIT_TIME, null);
    public static final int z_LAST_JOB_TIME = 5185;
    public static final DisplayPropertyEnum LAST_JOB_TIME = new DisplayPropertyEnum(z_LAST_JOB_TIME, 14,"Last Job Time","IDS_CMDMGR_UNIVERSAL_DPROP_LAST_JOB_TIME", CMXMLTag.LAST_JOB_TIME, null);
    public static final int z_LAST_LOAD_TIME = 5186;
    public static final DisplayPropertyEnum LAST_LOAD_TIME = new DisplayPropertyEnum(z_LAST_LOAD_TIME, 14,"Last Load Time","IDS_CMDMGR_MAEXEC_LAST_LOAD", CMXMLTag.LAST_LOAD_TIME, null);
    public static final int z_LAST_MODIFIER = 5187;
    public static final DisplayPropertyEnum LAST_MODIFIER = new DisplayPropertyEnum(z_LAST_MODIFIER, 1,"Last Modified By","IDS_CMDMGR_UNIVERSAL_DPROP_LAST_MODIFIER", CMXMLTag.LAST_MODIFIER, null);
    public static final int z_LAST_UPDATED_TIME = 5188;
    public static final DisplayPropertyEnum LAST_UPDATED_TIME = new DisplayPropertyEnum(z_LAST_UPDATED_TIME, 14,"Last Updated Time","IDS_CMDMGR_MAEXEC_LAST_UPDATED", CMXMLTag.LAST_UPDATED_TIME, null);
    public static final int z_LDAP_LINK = 5189;
    public static final DisplayPropertyEnum LDAP_LINK = new DisplayPropertyEnum(z_LDAP_LINK, 1,"LDAPLink",null, CMXMLTag.LDAP_LINK, null);
    public static final int z_LICENSE_CHECK_TIME = 5190;
    public static final DisplayPropertyEnum LICENSE_CHECK_TIME = new DisplayPropertyEnum(z_LICENSE_CHECK_TIME, 5,"License Check Time","IDS_CMDMGR_UNIVERSAL_DPROP_LICENSE_CHECK_TIME", CMXMLTag.LICENSE_CHECK_TIME, null);
    public static final int z_LINKMSTRUSER = 5191;
    public static final DisplayPropertyEnum LINKMSTRUSER = new DisplayPropertyEnum(z_LINKMSTRUSER, 1,"Link User","IDS_CMDMGR_UNIVERSAL_DPROP_LINK_USER", CMXMLTag.LINKMSTRUSER, null);
    public static final int z_LOAD_ON_STARTUP = 5192;
    public static final DisplayPropertyEnum LOAD_ON_STARTUP = new DisplayPropertyEnum(z_LOAD_ON_STARTUP, 3,"Load On Startup","IDS_CMDMGR_UNIVERSAL_DPROP_LOAD_ON_STARTUP", CMXMLTag.LOAD_ON_STARTUP, null);
    public static final int z_LOAD_BALANCE_FACTOR = 5193;
    public static final DisplayPropertyEnum LOAD_BALANCE_FACTOR = new DisplayPropertyEnum(z_LOAD_BALANCE_FACTOR, 2,"Load Balance Factor","IDS_CMDMGR_MAEXEC_CLUSTER_LOAD_BALANCE_FACTOR", CMXMLTag.LOAD_BALANCE_FACTOR, null);
    public static final int z_LOCALE = 5194;
    public static final DisplayPropertyEnum LOCALE = new DisplayPropertyEnum(z_LOCALE, 1,"Locale","IDS_CMDMGR_UNIVERSAL_DPROP_LOCALE", CMXMLTag.LOCALE, null);
    public static final int z_LOCKED = 5195;
    public static final DisplayPropertyEnum LOCKED = new DisplayPropertyEnum(z_LOCKED, 1,"Locked","IDS_CMDMDGR_MAEXEC_LOCKED", CMXMLTag.LOCKED, null);
    public static final int z_LANGUAGE_TYPE = 5196;
    public static final DisplayPropertyEnum LANGUAGE_TYPE = new DisplayPropertyEnum(z_LANGUAGE_TYPE, 1,"Language Type","IDS_CMDMGR_UNIVERSAL_DPROP_LOCALE_TYPE", CMXMLTag.LANGUAGE_TYPE, null);
    public static final int z_LOGIN = 5197;
    public static final DisplayPropertyEnum LOGIN = new DisplayPropertyEnum(z_LOGIN, 1,"Login","IDS_CMDMGR_UNIVERSAL_DPROP_LOGIN", CMXMLTag.LOGIN, null);
    public static final int z_LONG_DESCRIPTION_RESULT_SET = 5198;
    public static final DisplayPropertyEnum LONG_DESCRIPTION_RESULT_SET = new DisplayPropertyEnum(z_LONG_DESCRIPTION_RESULT_SET, 15, "Long Descriptions","IDS_CMDMGR_UNIVERSAL_DPROP_LONG_DESCRIPTIONS", CMXMLTag.LONG_DESCRIPTION_RESULT_SET, null);
    public static final int z_LONG_DESCRIPTION = 5199;
    public static final DisplayPropertyEnum LONG_DESCRIPTION = new DisplayPropertyEnum(z_LONG_DESCRIPTION, 1,"Long Description","IDS_CMDMGR_UNIVERSAL_DPROP_LONG_DESCRIPTION", CMXMLTag.LONG_DESCRIPTION, null);
    public static final int z_MACHINE_NAME = 5200;
    public static final DisplayPropertyEnum MACHINE_NAME = new DisplayPropertyEnum(z_MACHINE_NAME, 1,"Machine Name","IDS_CMDMGR_UNIVERSAL_MACHINE_NAME", CMXMLTag.MACHINE_NAME, null);
    public static final int z_MAPPING_METHOD = 5201;
    public static final DisplayPropertyEnum MAPPING_METHOD = new DisplayPropertyEnum(z_MAPPING_METHOD, 1,"Mapping Method","IDS_CMDMGR_UNIVERSAL_MAPPING_METHOD", CMXMLTag.MAPPING_METHOD, null);
    public static final int z_MAPPING_FLAG = 5202;
    public static final DisplayPropertyEnum MAPPING_FLAG = new DisplayPropertyEnum(z_MAPPING_FLAG, 3,"Mapped","IDS_CMDMGR_MAEXEC_MAPPED", CMXMLTag.MAPPING_FLAG, null);
    public static final int z_MAPPING_TABLES = 5203;
    public static final DisplayPropertyEnum MAPPING_TABLES = new DisplayPropertyEnum(z_MAPPING_TABLES, 1,"Mapping Table","IDS_CMDMGR_UNIVERSAL_DPROP_MAPPING_TABLES", CMXMLTag.MAPPING_TABLES, null);
    public static final int z_MAX_ALLOCATION_SIZE = 5204;
    public static final DisplayPropertyEnum MAX_ALLOCATION_SIZE = new DisplayPropertyEnum(z_MAX_ALLOCATION_SIZE, 10,"MaxAllocSize","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_ALLOCATION_SIZE", CMXMLTag.MAX_ALLOCATION_SIZE, null);
    public static final int z_MAXNOATTRELEMS = 5205;
    public static final DisplayPropertyEnum MAXNOATTRELEMS = new DisplayPropertyEnum(z_MAXNOATTRELEMS, 2,"MAXNOATTRELEMS","IDS_CMDMGR_MAEXEC_MAXIMUM_NUMBER_OF_ELEMENT_DISPLAY", CMXMLTag.MAXNOATTRELEMS, null);
    public static final int z_MAXHISTLISTSUBSCRIPTIONS = 5206;
    public static final DisplayPropertyEnum MAXHISTLISTSUBSCRIPTIONS = new DisplayPropertyEnum(z_MAXHISTLISTSUBSCRIPTIONS, 2,"MAXHISTLISTSUBSCRIPTIONS","IDS_CMDMGR_MAEXEC_MAX_HISTLIST_SUBSCRIPTIONS_PER_USER", CMXMLTag.MAXHISTLISTSUBSCRIPTIONS, null);
    public static final int z_MAXCACHEUPDATESUBSCRIPTIONS = 5207;
    public static final DisplayPropertyEnum MAXCACHEUPDATESUBSCRIPTIONS = new DisplayPropertyEnum(z_MAXCACHEUPDATESUBSCRIPTIONS, 2,"MAXCACHEUPDATESUBSCRIPTIONS","IDS_CMDMGR_MAEXEC_MAX_CACHEUPDATE_SUBSCRIPTIONS_PER_USER", CMXMLTag.MAXCACHEUPDATESUBSCRIPTIONS, null);
    public static final int z_MAXEMAILSUBSCRIPTIONS = 5208;
    public static final DisplayPropertyEnum MAXEMAILSUBSCRIPTIONS = new DisplayPropertyEnum(z_MAXEMAILSUBSCRIPTIONS, 2,"MAXEMAILSUBSCRIPTIONS","IDS_CMDMGR_MAEXEC_MAX_EMAIL_SUBSCRIPTIONS_PER_USER", CMXMLTag.MAXEMAILSUBSCRIPTIONS, null);
    public static final int z_MAXFILESUBSCRIPTIONS = 5209;
    public static final DisplayPropertyEnum MAXFILESUBSCRIPTIONS = new DisplayPropertyEnum(z_MAXFILESUBSCRIPTIONS, 2,"MAXFILESUBSCRIPTIONS","IDS_CMDMGR_MAEXEC_MAX_FILE_SUBSCRIPTIONS_PER_USER", CMXMLTag.MAXFILESUBSCRIPTIONS, null);
    public static final int z_MAXPRINTSUBSCRIPTIONS = 5210;
    public static final DisplayPropertyEnum MAXPRINTSUBSCRIPTIONS = new DisplayPropertyEnum(z_MAXPRINTSUBSCRIPTIONS, 2,"MAXPRINTSUBSCRIPTIONS","IDS_CMDMGR_MAEXEC_MAX_PRINT_SUBSCRIPTIONS_PER_USER", CMXMLTag.MAXPRINTSUBSCRIPTIONS, null);
    public static final int z_MAXMOBILESUBSCRIPTIONS = 5211;
    public static final DisplayPropertyEnum MAXMOBILESUBSCRIPTIONS = new DisplayPropertyEnum(z_MAXMOBILESUBSCRIPTIONS, 2,"MAXMOBILESUBSCRIPTIONS","IDS_CMDMGR_MAEXEC_MAX_MOBILE_SUBSCRIPTIONS_PER_USER", CMXMLTag.MAXMOBILESUBSCRIPTIONS, null);
    public static final int z_MAX_CANCEL_ATTEMPT = 5212;
    public static final DisplayPropertyEnum MAX_CANCEL_ATTEMPT = new DisplayPropertyEnum(z_MAX_CANCEL_ATTEMPT, 2,"Max Cancel Attempt","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_CANCEL_ATTEMPT", CMXMLTag.MAX_CANCEL_ATTEMPT, null);
    public static final int z_MAX_CONNECTION_ATTEMPT = 5213;
    public static final DisplayPropertyEnum MAX_CONNECTION_ATTEMPT = new DisplayPropertyEnum(z_MAX_CONNECTION_ATTEMPT, 2,"Max Connection Attempt","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_CONNECTION_ATTEMPT", CMXMLTag.MAX_CONNECTION_ATTEMPT, null);
    public static final int z_MAX_CONNECTION_THREADS = 5214;
    public static final DisplayPropertyEnum MAX_CONNECTION_THREADS = new DisplayPropertyEnum(z_MAX_CONNECTION_THREADS, 2,"MaxConnThreads","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_CONNECTION_THREADS", CMXMLTag.MAX_CONNECTION_THREADS, null);
    public static final int z_MAXEXECJOBSUSER = 5215;
    public static final DisplayPropertyEnum MAXEXECJOBSUSER = new DisplayPropertyEnum(z_MAXEXECJOBSUSER, 2,"MAXEXECJOBSUSER","IDS_CMDMGR_MAEXEC_MAXIMUM_VALUE_EXECUTING_JOB_PER_USER", CMXMLTag.MAXEXECJOBSUSER, null);
    public static final int z_MAXJOBSPROJECT = 5216;
    public static final DisplayPropertyEnum MAXJOBSPROJECT = new DisplayPropertyEnum(z_MAXJOBSPROJECT, 2,"MAXJOBSPROJECT","IDS_CMDMGR_MAEXEC_MAX_JOB_PER_PROJECT", CMXMLTag.MAXJOBSPROJECT, null);
    public static final int z_MAXJOBSUSERACCT = 5217;
    public static final DisplayPropertyEnum MAXJOBSUSERACCT = new DisplayPropertyEnum(z_MAXJOBSUSERACCT, 2,"MAXJOBSUSERACCT","IDS_CMDMGR_MAEXEC_MAX_JOBS_PER_USER", CMXMLTag.MAXJOBSUSERACCT, null);
    public static final int z_MAXJOBSUSERSESSION = 5218;
    public static final DisplayPropertyEnum MAXJOBSUSERSESSION = new DisplayPropertyEnum(z_MAXJOBSUSERSESSION, 2,"MAXJOBSUSERSESSION","IDS_CMDMGR_MAEXEC_MAXIMUM_JOBS_PER_USER_SESSION", CMXMLTag.MAXJOBSUSERSESSION, null);
    public static final int z_MAXUSERSESSIONSPROJECT = 5219;
    public static final DisplayPropertyEnum MAXUSERSESSIONSPROJECT = new DisplayPropertyEnum(z_MAXUSERSESSIONSPROJECT, 2,"MAXUSERSESSIONSPROJECT","IDS_CMDMGR_MAEXEC_MAXIMUM_USER_SESSION_PER_PROJECT", CMXMLTag.MAXUSERSESSIONSPROJECT, null);
    public static final int z_MAXNOELEMROWS = 5220;
    public static final DisplayPropertyEnum MAXNOELEMROWS = new DisplayPropertyEnum(z_MAXNOELEMROWS, 2,"MAXNOELEMROWS","IDS_CMDMGR_MAEXEC_MAXIMUM_VALUE_OF_ELEMENT_ROWS", CMXMLTag.MAXNOELEMROWS, null);
    public static final int z_MAX_MEMORY_EXCEL = 5221;
    public static final DisplayPropertyEnum MAX_MEMORY_EXCEL = new DisplayPropertyEnum(z_MAX_MEMORY_EXCEL, 10,"MaxMemExcel","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_MEMORY_EXCEL", CMXMLTag.MAX_MEMORY_EXCEL, null);
    public static final int z_MAX_MEMORY_PDF = 5222;
    public static final DisplayPropertyEnum MAX_MEMORY_PDF = new DisplayPropertyEnum(z_MAX_MEMORY_PDF, 10,"MaxMemPDF","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_MEMORY_PDF", CMXMLTag.MAX_MEMORY_PDF, null);
    public static final int z_MAX_MEMORY_USAGE = 5223;
    public static final DisplayPropertyEnum MAX_MEMORY_USAGE = new DisplayPropertyEnum(z_MAX_MEMORY_USAGE, 2,"MaxMemUsage","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_MEMORY_USAGE", CMXMLTag.MAX_MEMORY_USAGE, null);
    public static final int z_MAX_MEMORY_XML = 5224;
    public static final DisplayPropertyEnum MAX_MEMORY_XML = new DisplayPropertyEnum(z_MAX_MEMORY_XML, 10,"MaxMemXML","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_MEMORY_XML", CMXMLTag.MAX_MEMORY_XML, null);
    public static final int z_MAXNOINTRESULTROWS = 5225;
    public static final DisplayPropertyEnum MAXNOINTRESULTROWS = new DisplayPropertyEnum(z_MAXNOINTRESULTROWS, 2,"MAXNOINTRESULTROWS","IDS_CMDMGR_MAEXEC_MAXIMUM_VALUE_OF_INTERMEDIATE_RESULT_ROWS", CMXMLTag.MAXNOINTRESULTROWS, null);
    public static final int z_MAX_NUMBER_OF_CACHES = 5226;
    public static final DisplayPropertyEnum MAX_NUMBER_OF_CACHES = new DisplayPropertyEnum(z_MAX_NUMBER_OF_CACHES, 2,"Max Number of Caches","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_NUMBER_OF_CACHES", CMXMLTag.MAX_NUMBER_OF_CACHES, null);
    public static final int z_MAX_NUMBER_OF_CLIENT_CONNECTIONS = 5227;
    public static final DisplayPropertyEnum MAX_NUMBER_OF_CLIENT_CONNECTIONS = new DisplayPropertyEnum(z_MAX_NUMBER_OF_CLIENT_CONNECTIONS, 2,"Max Number of Client Connections","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_NUMBER_OF_CLIENT_CONNECTIONS", CMXMLTag.MAX_NUMBER_OF_CLIENT_CONNECTIONS, null);
    public static final int z_MAX_NUMBER_OF_JOBS = 5228;
    public static final DisplayPropertyEnum MAX_NUMBER_OF_JOBS = new DisplayPropertyEnum(z_MAX_NUMBER_OF_JOBS, 2,"Max Number of Jobs","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_NUMBER_OF_JOBS", CMXMLTag.MAX_NUMBER_OF_JOBS, null);
    public static final int z_MAX_NUMBER_OF_INTERACTIVE_JOBS= 5229;
    public static final DisplayPropertyEnum MAX_NUMBER_OF_INTERACTIVE_JOBS = new DisplayPropertyEnum(z_MAX_NUMBER_OF_INTERACTIVE_JOBS, 2,"Max Number of Interactive Jobs","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_NUMBER_OF_JOBS", CMXMLTag.MAX_NUMBER_OF_INTERACTIVE_JOBS, null);
    public static final int z_MAX_NUMBER_OF_MESSAGES = 5230;
    public static final DisplayPropertyEnum MAX_NUMBER_OF_MESSAGES = new DisplayPropertyEnum(z_MAX_NUMBER_OF_MESSAGES, 2,"Max Number of Messages","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_NUMBER_OF_MESSAGES", CMXMLTag.MAX_NUMBER_OF_MESSAGES, null);
    public static final int z_MAX_NUMBER_OF_XML_CELLS = 5231;
    public static final DisplayPropertyEnum MAX_NUMBER_OF_XML_CELLS = new DisplayPropertyEnum(z_MAX_NUMBER_OF_XML_CELLS, 2,"MaxNoXMLCells","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_NUMBER_OF_XML_CELLS", CMXMLTag.MAX_NUMBER_OF_XML_CELLS, null);
    public static final int z_MAX_NUMBER_OF_XML_DRILL_PATHS  = 5232;
    public static final DisplayPropertyEnum MAX_NUMBER_OF_XML_DRILL_PATHS = new DisplayPropertyEnum(z_MAX_NUMBER_OF_XML_DRILL_PATHS, 2,"MaxNoXMLDrillPaths","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_NUMBER_OF_XML_DRILL_PATHS", CMXMLTag.MAX_NUMBER_OF_XML_DRILL_PATHS, null);
    public static final int z_MAX_QUERY_EXEC = 5233;
    public static final DisplayPropertyEnum MAX_QUERY_EXEC = new DisplayPropertyEnum(z_MAX_QUERY_EXEC, 2, "Max Query Execution","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_QUERY_EXECUTION", CMXMLTag.MAX_QUERY_EXEC, null);
    public static final int z_MAX_RAM_USAGE = 5234;
    public static final DisplayPropertyEnum MAX_RAM_USAGE = new DisplayPropertyEnum(z_MAX_RAM_USAGE, 2,"Max RAM Usage","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_RAM_USAGE_NO_KB", CMXMLTag.MAX_RAM_USAGE, null);
    public static final int z_MAX_RAM_USAGE_CLIENT = 5235;
    public static final DisplayPropertyEnum MAX_RAM_USAGE_CLIENT = new DisplayPropertyEnum(z_MAX_RAM_USAGE_CLIENT, 2,"Max RAM Usage Client","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_RAM_USAGE_CLIENT_NO_KB", CMXMLTag.MAX_RAM_USAGE_CLIENT, null);
    public static final int z_MAX_RAM_WORKSET = 5236;
    public static final DisplayPropertyEnum MAX_RAM_WORKSET = new DisplayPropertyEnum(z_MAX_RAM_WORKSET, 2,"Max RAM Workset","IDS_CMDMGR_UNIVERSAL_DPROP_MAX_RAM_WORKSET", CMXMLTag.MAX_RAM_WORKSET, null);
    public static final int z_MAXREPORTEXECTIME = 5237;
    public static final DisplayPropertyEnum MAXREPORTEXECTIME = new DisplayPropertyEnum(z_MAXREPORTEXECTIME, 2,"MAXREPORTEXECTIME","IDS_CMDMGR_MAEXEC_MAXIMUM_VALUE_REPORT_EXECUTION_TIME", CMXMLTag.MAXREPORTEXECTIME, null);
    public static final int z_MAXNOREPORTRESULTROWS = 5238;
    /**
     * For Password Expiration Frequency: shows the value as a localized "N days" message.
    */
    private static class PasswordExpirationFrequencyFormator implements CustomFormator {
        @Override
        public String formatObject(Object object) {
            if (object == null){
                return "";
            }else{
                return LocalizedStrings.localizeMessage("IDS_CMDMGR_UNIVERSAL_DPVALUE_N_DAYS", new String[] {((Integer)object).toString()});
            }
        }
    }

    // ////////////////////////5238
    // //////////////////////////{
    public static final DisplayPropertyEnum MAXNOREPORTRESULTROWS;
    static {
        {
            MAXNOREPORTRESULTROWS = new DisplayPropertyEnum(5238, 2, "MAXNOREPORTRESULTROWS", "IDS_CMDMGR_MAEXEC_MAXIMUM_VALUE_REPORT_RESULT_ROWS", CMXMLTag.MAXNOREPORTRESULTROWS, null);
        }
    }

    // //5238 end//}

    // ////////////////////////5239
    // //////////////////////////{
    public static final int z_MAX_VIRTUAL_ADDRESS_SPACE = 5239;

    public static final DisplayPropertyEnum MAX_VIRTUAL_ADDRESS_SPACE = new DisplayPropertyEnum(
            z_MAX_VIRTUAL_ADDRESS_SPACE,
            2,
            "Max Virtual Address Space",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MAX_VIRTUAL_ADDRESS_SPACE",
            CMXMLTag.MAX_VIRTUAL_ADDRESS_SPACE, null);

    // //5239 end//}

    // ////////////////////////5240
    // //////////////////////////{
    public static final int z_MEMBER_LIST = 5240;

    public static final DisplayPropertyEnum MEMBER_LIST = new DisplayPropertyEnum(
            z_MEMBER_LIST,
            8,
            "Member List",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MEMBER_LIST", CMXMLTag.MEMBER_LIST, null);

    // //5240 end//}

    // ////////////////////////5241
    // //////////////////////////{
    public static final int z_MEMBEROF = 5241;

    public static final DisplayPropertyEnum MEMBEROF = new DisplayPropertyEnum(
            z_MEMBEROF,
            8,
            "Member Of",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MEMBER_OF", CMXMLTag.MEMBEROF, null);

    // //5241 end//}

    // ////////////////////////5242
    // //////////////////////////{
    public static final int z_MEMBER_RESULT_SET = 5242;

    public static final DisplayPropertyEnum MEMBER_RESULTSET = new DisplayPropertyEnum(
            z_MEMBER_RESULT_SET, 15,
            "Members",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MEMBER_LIST", CMXMLTag.MEMBER_RESULTSET, null);

    // //5242 end//}

    // ////////////////////////5243
    // //////////////////////////{
    public static final int z_MEMORY_IDLE_TIME = 5243;
    public static final DisplayPropertyEnum MEMORY_IDLE_TIME = new DisplayPropertyEnum(
            z_MEMORY_IDLE_TIME,
            2,
            "Memory Idle Time",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MEMORY_IDLE_TIME", CMXMLTag.MEMORY_IDLE_TIME, null);

    // //5243 end//}

    // ////////////////////////5244
    // //////////////////////////{
    public static final int z_MESSAGE = 5244;

    public static final DisplayPropertyEnum MESSAGE = new DisplayPropertyEnum(
            z_MESSAGE,
            1,
            "Message",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MESSAGE", CMXMLTag.MESSAGE, null);

    // //5244 end//}

    // ////////////////////////5245
    // //////////////////////////{
    public static final int z_MESSAGE_LIFETIME = 5245;
    public static final DisplayPropertyEnum MESSAGE_LIFETIME = new DisplayPropertyEnum(
            z_MESSAGE_LIFETIME,
            2,
            "Message Lifetime",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MESSAGE_LIFETIME", CMXMLTag.MESSAGE_LIFETIME, null);

    // //5245 end//}

    // ////////////////////////5246
    // //////////////////////////{
    public static final int z_METRICSHOWEMPTYTPL = 5246;
    public static final DisplayPropertyEnum METRICSHOWEMPTYTPL = new DisplayPropertyEnum(
            z_METRICSHOWEMPTYTPL, 3,
            "METRICSHOWEMPTYTPL",
            "IDS_CMDMGR_MAEXEC_METRIC_SHOW_EMPTY_TEMPLATE", CMXMLTag.METRICSHOWEMPTYTPL, null);

    // //5246 end//}

    // ////////////////////////5247
    // //////////////////////////{
    public static final int z_METRICTPL = 5247;
    public static final DisplayPropertyEnum METRICTPL = new DisplayPropertyEnum(
            z_METRICTPL, 1,
            "METRICTPL",
            "IDS_CMDMGR_MAEXEC_METRIC_TEMPLATE", CMXMLTag.METRICTPL, null);

    // //5247 end//}

    // ////////////////////////5248
    // //////////////////////////{
    public static final int z_MIN_FREE_MEMORY = 5248;
    public static final DisplayPropertyEnum MIN_FREE_MEMORY = new DisplayPropertyEnum(
            z_MIN_FREE_MEMORY,
            2,
            "Min Free Memory",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MIN_FREE_MEMORY", CMXMLTag.MIN_FREE_MEMORY, null);

    // //5248 end//}

    // ////////////////////////5249
    // //////////////////////////{
    public static final int z_MIN_RESERVED_MEMORY = 5249;
    public static final DisplayPropertyEnum MIN_RESERVED_MEMORY = new DisplayPropertyEnum(
            z_MIN_RESERVED_MEMORY,
            10,
            "Min Reserved Memory",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MIN_RESERVED_MEMORY", CMXMLTag.MIN_RESERVED_MEMORY, null);
    // //5249 end//}

    // ////////////////////////5250
    // //////////////////////////{
    public static final int z_MIN_RESERVED_MEMORY_PERCENTAGE = 5250;
    public static final DisplayPropertyEnum MIN_RESERVED_MEMORY_PERCENTAGE = new DisplayPropertyEnum(
            z_MIN_RESERVED_MEMORY_PERCENTAGE,
            2,
            "Min Reserved Memory Percentage",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MIN_RESERVED_MEMORY_PERCENTAGE",
            CMXMLTag.MIN_RESERVED_MEMORY_PERCENTAGE, null);

    // //5250 end//}

    // ////////////////////////5251
    // //////////////////////////{
    public static final int z_MODIFICATION_TIME = 5251;
    public static final DisplayPropertyEnum MODIFICATION_TIME = new DisplayPropertyEnum(
            z_MODIFICATION_TIME,
            14,
            "Modification Time",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MODIFICATION_TIME", CMXMLTag.MODIFICATION_TIME, null);

    // //5251 end//}

    // ////////////////////////5252
    // //////////////////////////{
    public static final int z_MODIFICATOR = 5252;

    public static final DisplayPropertyEnum MODIFICATOR = new DisplayPropertyEnum(
            z_MODIFICATOR,
            1,
            "Modified By",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MODIFICATION_BY", CMXMLTag.MODIFICATOR, null);

    // //5252 end//}

    // ////////////////////////5253
    // //////////////////////////{
    public static final int z_MSTR_LINK_USER = 5253;
    public static final DisplayPropertyEnum MSTR_LINK_USER = new DisplayPropertyEnum(
            z_MSTR_LINK_USER,
            1,
            "Link User",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LINK_USER", CMXMLTag.MSTR_LINK_USER, null);

    // //5253 end//}

    // ////////////////////////5254
    // //////////////////////////{
    public static final int z_NAME = 5254;
    public static final DisplayPropertyEnum NAME = new DisplayPropertyEnum(
            z_NAME,
            22,
            "Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_NAME", CMXMLTag.NAME, null);

    // //5254 end//}

    // ////////////////////////5255
    // //////////////////////////{
    public static final int z_NOTES = 5255;

    public static final DisplayPropertyEnum NOTES = new DisplayPropertyEnum(
            z_NOTES,
            1,
            "Notes",
            "IDS_CMDMGR_UNIVERSAL_DPROP_NOTES", CMXMLTag.NOTES, null);

    // //5255 end//}

    // ////////////////////////5256
    // //////////////////////////{
    public static final int z_NT_LINK = 5256;
    public static final DisplayPropertyEnum NT_LINK = new DisplayPropertyEnum(
            z_NT_LINK,
            1,
            "NTLink",
            null, CMXMLTag.NT_LINK, null);

    // //5256 end//}

    // ////////////////////////5257
    // //////////////////////////{
    public static final int z_NUMBER_OF_COPIES = 5257;
    public static final DisplayPropertyEnum NUMBER_OF_COPIES = new DisplayPropertyEnum(
            z_NUMBER_OF_COPIES,
            2,
            "Number Of Copies",
            "IDS_CMDMGR_UNIVERSAL_DPROP_NUMBER_OF_COPIES", CMXMLTag.NUMBER_OF_COPIES, null);
    // //5257 end//}

    // ////////////////////////5258
    // //////////////////////////{
    public static final int z_OBJECT_CACHING = 5258;

    public static final DisplayPropertyEnum OBJECT_CACHING = new DisplayPropertyEnum(
            z_OBJECT_CACHING,
            15,
            "Object Caching",
            "IDS_CMDMGR_UNIVERSAL_DPROP_OBJECT_CACHING", CMXMLTag.OBJECT_CACHING, null);

    // //5258 end//}

    // ////////////////////////5259
    // //////////////////////////{
    public static final int z_OBJECT_TEMPLATE = 5259;

    public static final DisplayPropertyEnum OBJECT_TEMPLATE = new DisplayPropertyEnum(
            z_OBJECT_TEMPLATE,
            1,
            "Object Template",
            "IDS_CMDMGR_MAEXEC_OBJECT_TEMPLATES", CMXMLTag.OBJECT_TEMPLATE, null);

    // //5259 end//}

    // ////////////////////////5260
    // //////////////////////////{
    public static final int z_OBJECT_TEMPLATE_RESULT_SET = 5260;

    public static final DisplayPropertyEnum OBJECT_TEMPLATE_RESULT_SET = new DisplayPropertyEnum(
            z_OBJECT_TEMPLATE_RESULT_SET,
            15, "Object Template",
            "IDS_CMDMGR_MAEXEC_OBJECT_TEMPLATES", CMXMLTag.OBJECT_TEMPLATE_RESULT_SET, null);

    // //5260 end//}

    // ////////////////////////5261
    // //////////////////////////{
    public static final int z_ODBCDSN = 5261;

    public static final DisplayPropertyEnum ODBCDSN = new DisplayPropertyEnum(
            z_ODBCDSN,
            1,
            "ODBC DSN",
            "IDS_CMDMGR_UNIVERSAL_DPROP_ODBCDSN", CMXMLTag.ODBCDSN, null);

    // //5261 end//}

    // ////////////////////////5262
    // //////////////////////////{
    public static final int z_ODBCVERSION = 5262;

    public static final DisplayPropertyEnum ODBCVERSION = new DisplayPropertyEnum(
            z_ODBCVERSION,
            1,
            "ODBC Version",
            "IDS_CMDMGR_UNIVERSAL_DPROP_ODBCVERSION", CMXMLTag.ODBCVERSION, null);

    // //5262 end//}

    // ////////////////////////5263
    // //////////////////////////{
    public static final int z_ORIGIN_NAME = 5263;

    public static final DisplayPropertyEnum ORIGIN_NAME = new DisplayPropertyEnum(
            z_ORIGIN_NAME,
            1,
            "Origin Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_ORIGIN_NAME", CMXMLTag.ORIGIN_NAME, null);

    // //5263 end//}

    // ////////////////////////5264
    // //////////////////////////{
    public static final int z_OUTPUT_LEVEL = 5264;

    public static final DisplayPropertyEnum OUTPUT_LEVEL = new DisplayPropertyEnum(
            z_OUTPUT_LEVEL,
            1,
            "Output Level",
            "IDS_CMDMGR_UNIVERSAL_DPROP_OUTPUT_LEVEL", CMXMLTag.OUTPUT_LEVEL, null);

    // //5264 end//}

    // ////////////////////////5265
    // //////////////////////////{
    public static final int z_OUTPUT_LEVEL_RESULT_SET = 5265;
    public static final DisplayPropertyEnum OUTPUT_LEVEL_RESULT_SET = new DisplayPropertyEnum(
            z_OUTPUT_LEVEL_RESULT_SET,
            15,
            "Output Level",
            "IDS_CMDMGR_UNIVERSAL_DPROP_OUTPUT_LEVEL", CMXMLTag.OUTPUT_LEVEL_RESULT_SET, null);

    // //5265 end//}

    // ////////////////////////5266
    // //////////////////////////{
    public static final int z_OVERWRITE_OLDER_VERSION = 5266;
    public static final DisplayPropertyEnum OVERWRITE_OLDER_VERSION = new DisplayPropertyEnum(
            z_OVERWRITE_OLDER_VERSION,
            3,
            "Overwrite Older Version",
            "IDS_CMDMGR_UNIVERSAL_DPROP_OVERWRITE_OLDER_VERSION", CMXMLTag.OVERWRITE_OLDER_VERSION, null);

    // //5266 end//}

    // ////////////////////////5267
    // //////////////////////////{
    public static final int z_OWNER = 5267;
    public static final DisplayPropertyEnum OWNER = new DisplayPropertyEnum(
            z_OWNER,
            1,
            "Owner",
            "IDS_CMDMGR_UNIVERSAL_DPROP_OWNER", CMXMLTag.OWNER, null);

    // //5267 end//}

    // ////////////////////////5268
    // //////////////////////////{
    public static final int z_PARENT_GROUPS = 5268;

    public static final DisplayPropertyEnum PARENT_GROUPS = new DisplayPropertyEnum(
            z_PARENT_GROUPS,
            8,
            "Parent Groups",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PARENT_GROUPS", CMXMLTag.PARENT_GROUPS, null);

    // //5268 end//}

    // ////////////////////////5269
    // //////////////////////////{
    public static final int z_PASSWORD_EXPIRATION = 5269;

    public static final DisplayPropertyEnum PASSWORD_EXPIRATION = new DisplayPropertyEnum(
            z_PASSWORD_EXPIRATION,
            7,
            "Password Expiration",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PASSWORD_EXPIRATION", CMXMLTag.PASSWORD_EXPIRATION, null);

    // //5269 end//}

    // ////////////////////////5270
    // //////////////////////////{
    public static final int z_PASSWORD_EXPIRATION_FREQUENCY = 5270;

    public static final DisplayPropertyEnum PASSWORD_EXPIRATION_FREQUENCY = new DisplayPropertyEnum(
            z_PASSWORD_EXPIRATION_FREQUENCY,
            2,
            "Password Expiration Frequency",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PASSWORD_EXPIRATION_FREQUENCY",
            CMXMLTag.PASSWORD_EXPIRATION_FREQUENCY,
            new PasswordExpirationFrequencyFormator()
            );

    // //5270 end//}

    // ////////////////////////5271
    // //////////////////////////{
    public static final int z_PATH = 5271;

    public static final DisplayPropertyEnum PATH = new DisplayPropertyEnum(
            z_PATH,
            1,
            "Path",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PATH", CMXMLTag.PATH, null);

    // //5271 end//}

    // ////////////////////////5272
    // //////////////////////////{
    public static final int z_PHYSICAL_ADDRESS = 5272;

    public static final DisplayPropertyEnum PHYSICAL_ADDRESS = new DisplayPropertyEnum(
            z_PHYSICAL_ADDRESS,
            1,
            "Physical Address",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PHYSICAL_ADDRESS", CMXMLTag.PHYSICAL_ADDRESS, null);

    // //5272 end//}

    // ////////////////////////5273
    // //////////////////////////{
    public static final int z_PORT_NUMBER = 5273;

    public static final DisplayPropertyEnum PORT_NUMBER = new DisplayPropertyEnum(
            z_PORT_NUMBER,
            2,
            "Port Number",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PORT_NUMBER", CMXMLTag.PORT_NUMBER, null);

    // //5273 end//}

    // ////////////////////////5274
    // //////////////////////////{
    public static final int z_PRIMARY_DBINSTANCE = 5274;

    public static final DisplayPropertyEnum PRIMARY_DBINSTANCE = new DisplayPropertyEnum(
            z_PRIMARY_DBINSTANCE,
            1,
            "Primary DBInstance",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIMARY_DBINSTANCE", CMXMLTag.PRIMARY_DBINSTANCE, null);
    // //5274 end//}

    // ////////////////////////5275
    // //////////////////////////{
    public static final int z_PRIVILEGED_PRODUCT_ID =5275;

    public static final DisplayPropertyEnum PRIVILEGED_PRODUCT_ID = new DisplayPropertyEnum(
            z_PRIVILEGED_PRODUCT_ID,
            11,
            "Privileged Product ID",
            null, CMXMLTag.PRIVILEGED_PRODUCT_ID, null);

    // //5275 end//}

    // ////////////////////////5276
    // //////////////////////////{
    public static final int z_PRIVILEGE_TYPE = 5276;

    public static final DisplayPropertyEnum PRIVILEGE_TYPE = new DisplayPropertyEnum(
            z_PRIVILEGE_TYPE,
            2,
            "Privilege Type",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIVILEGE_TYPE",
            CMXMLTag.PRIVILEGE_TYPE, null);

    // //5276 end//}

    // ////////////////////////5277
    // //////////////////////////{
    public static final int z_PRIVILEGE_LIST = 5277;

    public static final DisplayPropertyEnum PRIVILEGE_LIST = new DisplayPropertyEnum(
            z_PRIVILEGE_LIST,
            20,
            "Privilege List",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIVILEGE", CMXMLTag.PRIVILEGE_LIST, null);

    // //5277 end//}

    // ////////////////////////5278
    // //////////////////////////{
    public static final int z_PRIVILEGE = 5278;

    public static final DisplayPropertyEnum PRIVILEGE = new DisplayPropertyEnum(
            z_PRIVILEGE,
            9,
            "Privilege",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIVILEGE", CMXMLTag.PRIVILEGE, null);

    // //5278 end//}

    // ////////////////////////5279
    // //////////////////////////{
    public static final int z_PRIVILEGE_NAME = 5279;

    public static final DisplayPropertyEnum PRIVILEGE_NAME = new DisplayPropertyEnum(
            z_PRIVILEGE_NAME,
            1,
            "Privilege",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIVILEGE", CMXMLTag.PRIVILEGE_NAME, null);

    // //5279 end//}

    // ////////////////////////5280
    // ////////////////////////{
    public static final int z_PRIVILEGE_ORIGIN = 5280;

    public static final DisplayPropertyEnum PRIVILEGE_ORIGIN = new DisplayPropertyEnum(
            z_PRIVILEGE_ORIGIN, 15,
            "Origins",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIVILEGE_ORIGINS", CMXMLTag.PRIVILEGE_ORIGIN, null);

    // //5280 end//}

    // ////////////////////////5281
    // //////////////////////////{
    public static final int z_PRIVILEGE_TOKEN = 5281;

    public static final DisplayPropertyEnum PRIVILEGE_TOKEN = new DisplayPropertyEnum(
            z_PRIVILEGE_TOKEN,
            1,
            "Privilege Token",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIVILEGE_TOKEN", CMXMLTag.PRIVILEGE_TOKEN, null);

    // //5281 end//}

    // ////////////////////////5282
    // //////////////////////////{
    public static final int z_PRIVILEGES = 5282;

    public static final DisplayPropertyEnum PRIVILEGES = new DisplayPropertyEnum(
            z_PRIVILEGES,
            15,
            "Privileges",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIVILEGES", CMXMLTag.PRIVILEGES, null);

    // //5282 end//}

    // ////////////////////////5283
    // //////////////////////////{
    public static final int z_PRODUCT_NAME = 5283;

    public static final DisplayPropertyEnum PRODUCT_NAME = new DisplayPropertyEnum(
            z_PRODUCT_NAME,
            1,
            "Product Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRODUCT_NAME", CMXMLTag.PRODUCT_NAME, null);

    // //5283 end//}

    // ////////////////////////5284
    // //////////////////////////{
    public static final int z_PROFILE = 5284;
    public static final DisplayPropertyEnum PROFILE = new DisplayPropertyEnum(
            z_PROFILE,
            1,
            "Profile",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PROFILE", CMXMLTag.PROFILE, null);

    // //5284 end//}

    // ////////////////////////5285
    // //////////////////////////{
    public static final int z_PROJDRILLMAP = 5285;// PROJECT DRILL MAP
    public static final DisplayPropertyEnum PROJDRILLMAP = new DisplayPropertyEnum(
            z_PROJDRILLMAP,
            1,
            "PROJDRILLMAP", null, CMXMLTag.PROJDRILLMAP, null);

    // //5285 end//}

    // ////////////////////////5286
    // //////////////////////////{
    public static final int z_PROJECTS = 5286;
    public static final DisplayPropertyEnum PROJECTS = new DisplayPropertyEnum(
            z_PROJECTS,
            15,
            "Projects",
            "IDS_CMDMGR_MAEXEC_PROJECTS", CMXMLTag.PROJECTS, null);

    // //5286 end//}

    // ////////////////////////5287
    // //////////////////////////{
    public static final int z_PROMPT_ANSWERS = 5287;

    public static final DisplayPropertyEnum PROMPT_ANSWERS = new DisplayPropertyEnum(
            z_PROMPT_ANSWERS,
            3,
            "Prompt Answers",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PROMPT_ANSWERS", CMXMLTag.PROMPT_ANSWERS, null);

    // //5287 end//}

    // ////////////////////////5288
    // //////////////////////////{
    public static final int z_PROJECT = 5288;

    public static final DisplayPropertyEnum PROJECT = new DisplayPropertyEnum(
            z_PROJECT,
            1,
            "Project",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PROJECT", CMXMLTag.PROJECT, null);

    // //5288 end//}

    // ////////////////////////5289
    // //////////////////////////{
    public static final int z_PROJECT_ACCESS = 5289;

    public static final DisplayPropertyEnum PROJECT_ACCESS = new DisplayPropertyEnum(
            z_PROJECT_ACCESS,
            1,
            "Project Access",
            "IDS_CMDMGR_MAEXEC_PROJECT_ACCESS", CMXMLTag.PROJECT_ACCESS, null);

    // //5289 end//}

    // ////////////////////////5290
    // //////////////////////////{
    public static final int z_PROJECT_ACCESS_RESULT_SET = 5290;

    public static final DisplayPropertyEnum PROJECT_ACCESS_RESULT_SET = new DisplayPropertyEnum(
            z_PROJECT_ACCESS_RESULT_SET, 15,
            "Project Access",
            "IDS_CMDMGR_MAEXEC_PROJECT_ACCESS", CMXMLTag.PROJECT_ACCESS_RESULT_SET, null);

    // //5290 end//}

    // ////////////////////////5291
    // //////////////////////////{
    public static final int z_PROJECT_DEFINITION_SECURITY_RESULT_SET = 5291;


    public static final DisplayPropertyEnum PROJECT_DEFINITION_SECURITY_RESULT_SET = new DisplayPropertyEnum(
            z_PROJECT_DEFINITION_SECURITY_RESULT_SET, 15,
            "Project Definition Security",
            "IDS_CMDMGR_MAEXEC_PROJECT_DEFINITION_SECURITY", CMXMLTag.PROJECT_DEFINITION_SECURITY_RESULT_SET, null);

    // //5291 end//}

    // ////////////////////////5292
    // //////////////////////////{
    public static final int z_PROJECT_ID = 5292;

    public static final DisplayPropertyEnum PROJECT_ID = new DisplayPropertyEnum(
            z_PROJECT_ID,
            1,
            "Project ID",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PROJECT_ID", CMXMLTag.PROJECT_ID, null);

    // //5292 end//}

    // ////////////////////////5293
    // //////////////////////////{
    public static final int z_PROJECT_SESSIONS = 5293;
    public static final DisplayPropertyEnum PROJECT_SESSIONS = new DisplayPropertyEnum(
            z_PROJECT_SESSIONS,
            3,
            "Project Sessions",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PROJECT_SESSIONS", CMXMLTag.PROJECT_SESSIONS, null);

    // //5293 end//}

    // ////////////////////////5294
    // //////////////////////////{
    public static final int z_PROJECT_STATUS = 5294;
    public static final DisplayPropertyEnum PROJECT_STATUS = new DisplayPropertyEnum(
            z_PROJECT_STATUS,
            1,
            "Project Status",
            "IDS_CMDMGR_MAEXEC_PROJECT_STATUS", CMXMLTag.PROJECT_STATUS, null);

    // //5294 end//}

    // ////////////////////////5295
    // //////////////////////////{
    public static final int z_PROJECT_STATUS_RESULT_SET = 5295;

    public static final DisplayPropertyEnum PROJECT_STATUS_RESULT_SET = new DisplayPropertyEnum(
            z_PROJECT_STATUS_RESULT_SET,
            15,
            "Project Status",
            "IDS_CMDMGR_MAEXEC_PROJECT_STATUS", CMXMLTag.PROJECT_STATUS_RESULT_SET, null);

    // //5295 end//}

    // ////////////////////////5296
    // ////////////////////////{
    public static final int z_PROTOCOL = 5296;
    // //5296 end//}

    public static final int z_PURGE_TIMEOUT = 5297;
    public static final DisplayPropertyEnum PURGE_TIMEOUT = new DisplayPropertyEnum(
            z_PURGE_TIMEOUT,
            2,
            "PurgeTimeout",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PURGE_TIMEOUT",
            CMXMLTag.PURGE_TIMEOUT, null);

    // //5297 end//}

    public static final DisplayPropertyEnum PROTOCOL = new DisplayPropertyEnum(
            z_PROTOCOL,
            1,
            "Protocol",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PROTOCOL", CMXMLTag.PROTOCOL, null);

    // ////////////////////////5298
    // //////////////////////////{
    public static final int z_RAM_SWAP_MULTIPLIER = 5298;

    public static final DisplayPropertyEnum RAM_SWAP_MULTIPLIER = new DisplayPropertyEnum(
            z_RAM_SWAP_MULTIPLIER,
            2,
            "RAM Swap Multiplier",
            "IDS_CMDMGR_UNIVERSAL_DPROP_RAM_SWAP_MULTIPLIER",
            CMXMLTag.RAM_SWAP_MULTIPLIER, null);

    // //5298 end//}

    // ////////////////////////5299{
    public static final int z_RECIPIENT = 5299;
    public static final DisplayPropertyEnum RECIPIENT = new DisplayPropertyEnum(
            z_RECIPIENT,
            8,
            "Recipient",
            "IDS_CMDMGR_UNIVERSAL_DPROP_RECIPIENT", CMXMLTag.RECIPIENT, null);
    // //5299 end//}

    // ////////////////////////5300{
    public static final int z_RECIPIENT_ADDRESS = 5300;
    public static final DisplayPropertyEnum RECIPIENT_ADDRESS = new DisplayPropertyEnum(
            z_RECIPIENT_ADDRESS,
            8,
            "Recipient Address",
            "IDS_CMDMGR_UNIVERSAL_DPROP_RECIPIENT_ADDRESS", CMXMLTag.RECIPIENT_ADDRESS, null);
    // //5300 end//}

    // ////////////////////////5301{
    public static final int z_RECIPIENT_TYPE = 5301;
    public static final DisplayPropertyEnum RECIPIENT_TYPE = new DisplayPropertyEnum(
            z_RECIPIENT_TYPE,
            8,
            "Recipient Type",
            "IDS_CMDMGR_UNIVERSAL_DPROP_RECIPIENT_TYPE", CMXMLTag.RECIPIENT_TYPE, null);
    // //5301 end//}

    // ////////////////////////5302{
    public static final int z_RECIPIENT_RESULTSET = 5302;
    public static final DisplayPropertyEnum RECIPIENT_RESULTSET = new DisplayPropertyEnum(
            z_RECIPIENT_RESULTSET,
            15,
            "Recipients",
            "IDS_CMDMGR_UNIVERSAL_DPROP_RECIPIENTS", CMXMLTag.RECIPIENT_RESULTSET, null);
    // //5302 end//}

    // ////////////////////////5303{
    public static final int z_REGISTERED = 5303;

  /** Shows a server state code (3000 up, 3001 down) as localized text. */
  private static class ServerStateFormator implements CustomFormator {
    @Override
    public String formatObject(Object o) {
      if (o == null) {
        return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
      }
      switch ((Integer) o) {
        case 3000:
          return LocalizedStrings.getString("IDS_CMDMGR_UP");
        case 3001:
          return LocalizedStrings.getString("IDS_CMDMGR_DOWN");
        default:
          return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
      }
    }
  }

  public static final DisplayPropertyEnum REGISTERED = new DisplayPropertyEnum(
          5303 , 3 , "Registered" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_REGISTERED" , CMXMLTag.REGISTERED , null );

  public static final int z_REPORT_CACHE = 5304;
  /** {@value #z_REPORT_CACHE} */
  public static final DisplayPropertyEnum REPORT_CACHE = new DisplayPropertyEnum(
          5304 , 1 , "Report Cache" ,
          "IDS_CMDMDGR_MAEXEC_REPORT_CACHE" , CMXMLTag.REPORT_CACHE , null );

  public static final int z_REPORT_CACHING = 5305;
  /** {@value #z_REPORT_CACHING} */
  public static final DisplayPropertyEnum REPORT_CACHING = new DisplayPropertyEnum(
          5305 , 15 , "Report Caching" ,
          "IDS_CMDMDGR_MAEXEC_REPORT_CACHING" , CMXMLTag.REPORT_CACHING , null );

  public static final int z_REPORT_CACHE_LIST = 5306;
  /** {@value #z_REPORT_CACHE_LIST} */
  public static final DisplayPropertyEnum REPORT_CACHE_LIST = new DisplayPropertyEnum(
          5306 , 15 , "Report Caches" ,
          "IDS_CMDMDGR_MAEXEC_REPORT_CACHES" , CMXMLTag.REPORT_CACHE_LIST , null );

  public static final int z_REPORT_AXIS_RESULT_SET = 5307;
  /** {@value #z_REPORT_AXIS_RESULT_SET} */
  public static final DisplayPropertyEnum REPORT_AXIS_RESULT_SET = new DisplayPropertyEnum(
          5307 , 15 , "Report Axes" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_REPORT_AXES" , CMXMLTag.REPORT_AXIS_RESULT_SET , null );

  public static final int z_REPORT_DISPLAY_LIST = 5308;
  /** {@value #z_REPORT_DISPLAY_LIST} */
  public static final DisplayPropertyEnum REPORT_DISPLAY_LIST = new DisplayPropertyEnum(
          5308 , 15 , "Report Display Forms" , 
          "IDS_CMDMDGR_MAEXEC_REPORT_DISPLAY_FORMS" , CMXMLTag.REPORT_DISPLAY_LIST , null );

  public static final int z_REPORT_FILTER = 5309;
  /** {@value #z_REPORT_FILTER} */
  public static final DisplayPropertyEnum REPORT_FILTER = new DisplayPropertyEnum(
          5309 , 1 , "Report Filter" , 
          "IDS_CMDMGR_UNIVERSAL_DPROP_REPORT_FILTER" , CMXMLTag.REPORT_FILTER , null );

  public static final int z_REPORT_GRID_RESULT_SET = 5310;
  /** {@value #z_REPORT_GRID_RESULT_SET} */
  public static final DisplayPropertyEnum REPORT_GRID_RESULT_SET = new DisplayPropertyEnum(
          5310 , 15 , "Report Grid" , 
          "IDS_CMDMGR_UNIVERSAL_DPROP_REPORT_GRID" , CMXMLTag.REPORT_GRID_RESULT_SET , null );

  public static final int z_REPORT_ID = 5311;
  /** {@value #z_REPORT_ID} */
  public static final DisplayPropertyEnum REPORT_ID = new DisplayPropertyEnum(
          5311 , 1 , "Report Id" , 
          "IDS_CMDMGR_UNIVERSAL_DPROP_REPORT_ID" , CMXMLTag.REPORT_ID , null );

  public static final int z_REPORT_NAME = 5312;
  /** {@value #z_REPORT_NAME} */
  public static final DisplayPropertyEnum REPORT_NAME = new DisplayPropertyEnum(
          5312 , 22 , "Report Name" , 
          "IDS_CMDMGR_UNIVERSAL_DPROP_REPORT_NAME" , CMXMLTag.REPORT_NAME , null );

  public static final int z_REPORTSHOWEMPTYTPL = 5313;
  /** {@value #z_REPORTSHOWEMPTYTPL} */
  public static final DisplayPropertyEnum REPORTSHOWEMPTYTPL = new DisplayPropertyEnum(
          5313 , 3 , "REPORTSHOWEMPTYTPL" , 
          "IDS_CMDMGR_MAEXEC_REPORT_SHOW_EMPTY_TEMPLATE" , CMXMLTag.REPORTSHOWEMPTYTPL , null );

  public static final int z_REPORTTPL = 5314;
  /** {@value #z_REPORTTPL} */
  public static final DisplayPropertyEnum REPORTTPL = new DisplayPropertyEnum(
          5314 , 1 , "REPORTTPL" , 
          "IDS_CMDMGR_MAEXEC_REPORT_TEMPLATE" , CMXMLTag.REPORTTPL , null );

  public static final int z_SCHEDULER_DEFINITION = 5315;
  /** {@value #z_SCHEDULER_DEFINITION} */
  public static final DisplayPropertyEnum SCHEDULER_DEFINITION = new DisplayPropertyEnum(
          5315 , 1 , "Scheduler Definition" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULER_DEFINITION" , CMXMLTag.SCHEDULER_DEFINITION , null );

  public static final int z_SCHEDULER_RELATION = 5316;
  /** {@value #z_SCHEDULER_RELATION} */
  public static final DisplayPropertyEnum SCHEDULER_RELATION = new DisplayPropertyEnum(
          5316 , 1 , "Scheduler Relation" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULER_RELATION" , CMXMLTag.SCHEDULER_RELATION , null );

  public static final int z_SCHEDULER_TIMEOUT = 5317;
  /** {@value #z_SCHEDULER_TIMEOUT} */
  public static final DisplayPropertyEnum SCHEDULER_TIMEOUT = new DisplayPropertyEnum(
          5317 , 2 , "Scheduler Timeout" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULER_TIMEOUT" , CMXMLTag.SCHEDULER_TIMEOUT , null );

  public static final int z_SCHEDULE = 5318;
  /** {@value #z_SCHEDULE} */
  public static final DisplayPropertyEnum SCHEDULE = new DisplayPropertyEnum(
          5318 , 1 , "Schedule" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE" , CMXMLTag.SCHEDULE , null );

  public static final int z_SCHEDULES = 5319;
  /** {@value #z_SCHEDULES} */
  public static final DisplayPropertyEnum SCHEDULES = new DisplayPropertyEnum(
          5319 , 3 , "Schedules" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULES" , CMXMLTag.SCHEDULES , null );

  public static final int z_SCHEMA_CANDIDATE_TABLE = 5320;
  /** {@value #z_SCHEMA_CANDIDATE_TABLE} */
  public static final DisplayPropertyEnum SCHEMA_CANDIDATE_TABLE = new DisplayPropertyEnum(
          5320 , 1 , "Source Table" ,
          "IDS_CMDMGR_MAEXEC_SOURCE_TABLE" , CMXMLTag.SCHEMA_CANDIDATE_TABLE , null );

  public static final int z_SCHEMA_CANDIDATE_TABLE_LIST = 5321;
  /** {@value #z_SCHEMA_CANDIDATE_TABLE_LIST} */
  public static final DisplayPropertyEnum SCHEMA_CANDIDATE_TABLE_LIST = new DisplayPropertyEnum(
          5321 , 15 , "Table(s)" ,
          "IDS_CMDMGR_MAEXEC_TABLES" , CMXMLTag.SCHEMA_CANDIDATE_TABLE_LIST , null );

  public static final int z_SCHEMA_EXPRESSION = 5322;
  /** {@value #z_SCHEMA_EXPRESSION} */
  public static final DisplayPropertyEnum SCHEMA_EXPRESSION = new DisplayPropertyEnum(
          5322 , 1 , "Expression" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_EXPRESSION" , CMXMLTag.SCHEMA_EXPRESSION , null );

  public static final int z_SCHEMA_EXPRESSION_LIST = 5323;
  /** {@value #z_SCHEMA_EXPRESSION_LIST} */
  public static final DisplayPropertyEnum SCHEMA_EXPRESSION_LIST = new DisplayPropertyEnum(
          5323 , 15 , "Expression(s)" ,
          "IDS_CMDMGR_EXPRESSIONS" , CMXMLTag.SCHEMA_EXPRESSION_LIST , null );

  public static final int z_SERVER_DEFINITION = 5324;
  /** {@value #z_SERVER_DEFINITION} */
  public static final DisplayPropertyEnum SERVER_DEFINITION = new DisplayPropertyEnum(
          5324 , 1 , "Server Definition" ,
          "IDS_SERVERDEF" , CMXMLTag.SERVER_DEFINITION , null );

  public static final int z_STATISTIC_DBINSTANCE = 5325;
  /** {@value #z_STATISTIC_DBINSTANCE} */
  public static final DisplayPropertyEnum STATISTIC_DBINSTANCE = new DisplayPropertyEnum(
          5325 , 1 , "Statistic DBInstance" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_STATISTIC_DBINSTANCE" , CMXMLTag.STATISTIC_DBINSTANCE , null );

  public static final int z_STATUS = 5326;
  /** {@value #z_STATUS} */
  public static final DisplayPropertyEnum STATUS = new DisplayPropertyEnum(
          5326 , 1 , "STATUS" , 
          "IDS_CMDMGR_UNIVERSAL_DPROP_ACTIVE_STATUS" , CMXMLTag.STATUS , null );

  public static final int z_CACHE_STATUS = 5327;
  /** {@value #z_CACHE_STATUS} */
  public static final DisplayPropertyEnum CACHE_STATUS = new DisplayPropertyEnum(
          5327 , 2 , "STATUS" , 
          "IDS_CMDMGR_UNIVERSAL_DPROP_ACTIVE_STATUS" , CMXMLTag.CACHE_STATUS , new CacheStatusFormator() );

  public static final int z_PROJECT_STATUS_2 = 5328;
  /** {@value #z_PROJECT_STATUS_2} */
  public static final DisplayPropertyEnum PROJECT_STATUS_2 = new DisplayPropertyEnum(
      5328 , 2 , "STATUS" , 
          "IDS_CMDMGR_UNIVERSAL_DPROP_ACTIVE_STATUS" , CMXMLTag.PROJECT_STATUS_2 , new ProjectStatusFormator());

  public static final int z_START_PAGE = 5329;
  /** {@value #z_START_PAGE} */
  public static final DisplayPropertyEnum START_PAGE = new DisplayPropertyEnum(
          5329 , 2 , "Start Page" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_START_PAGE" , CMXMLTag.START_PAGE , null );

  public static final int z_STATUS_LIST = 5330;
  /** {@value #z_STATUS_LIST} */
  public static final DisplayPropertyEnum STATUS_LIST = new DisplayPropertyEnum(
          5330 , 15 , "Status List" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_STATUS" , CMXMLTag.STATUS_LIST , null );

  public static final int z_SECURITY_FILTERS = 5331;
  /** {@value #z_SECURITY_FILTERS} */
  public static final DisplayPropertyEnum SECURITY_FILTERS = new DisplayPropertyEnum(
          5331 , 3 , "Security Filters" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SECURITY_FILERS" , CMXMLTag.SECURITY_FILTERS , null );

  public static final int z_SECURITY = 5332;
  /** {@value #z_SECURITY} */
  public static final DisplayPropertyEnum SECURITY = new DisplayPropertyEnum(
          5332 , 1 , "Security" ,
          "IDS_CMDMGR_MAEXEC_SECURITY" , CMXMLTag.SECURITY , null );

  public static final int z_SECURITY_MODEL = 5333;
  /** {@value #z_SECURITY_MODEL} */
  public static final DisplayPropertyEnum SECURITY_MODEL = new DisplayPropertyEnum(
          5333 , 1 , "SecurityModel" ,
          "IDS_CMDMDGR_MAEXEC_SECURITY_MODEL" , CMXMLTag.SECURITY_MODEL , null );

  public static final int z_SECURITY_VERSION = 5334;
  /** {@value #z_SECURITY_VERSION} */
  public static final DisplayPropertyEnum SECURITY_VERSION = new DisplayPropertyEnum(
          5334 , 1 , "SecurityVersion" ,
          "IDS_CMDMDGR_MAEXEC_SECURITY_VERSION" , CMXMLTag.SECURITY_VERSION , null );

  public static final int z_SECURITY_RESULT_SET = 5335;
  /** {@value #z_SECURITY_RESULT_SET} */
  public static final DisplayPropertyEnum SECURITY_RESULT_SET = new DisplayPropertyEnum(
          5335 , 15 , "Security" ,
          "IDS_CMDMGR_MAEXEC_SECURITY" , CMXMLTag.SECURITY_RESULT_SET , null );

  public static final int z_SECURITY_ROLE = 5336;
  /** {@value #z_SECURITY_ROLE} */
  public static final DisplayPropertyEnum SECURITY_ROLE = new DisplayPropertyEnum(
          5336 , 1 , "Security Role" ,
          "IDS_CMDMGR_MAEXEC_SEC_ROLE" , CMXMLTag.SECURITY_ROLE , null );

  public static final int z_SECURITY_ROLE_RESULT_SET = 5337;
  /** {@value #z_SECURITY_ROLE_RESULT_SET} */
  public static final DisplayPropertyEnum SECURITY_ROLE_LIST = new DisplayPropertyEnum(
          5337 , 15 , "Security" ,
          "IDS_CMDMGR_MAEXEC_SEC_ROLES" , CMXMLTag.SECURITY_ROLE_RESULT_SET , null );

  public static final int z_SENDNOTIFICATION = 5338;
  /** {@value #z_SENDNOTIFICATION} */
  public static final DisplayPropertyEnum SENDNOTIFICATION = new DisplayPropertyEnum(
          5338 , 3 , "Send Notification" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SEND_NOTIFICATION" , CMXMLTag.SENDNOTIFICATION , null );

  public static final int z_SENDPREVIEWNOW = 5339;
  /** {@value #z_SENDPREVIEWNOW} */
  public static final DisplayPropertyEnum SENDPREVIEWNOW = new DisplayPropertyEnum(
          5339 , 3 , "Send Preview Now" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SEND_PREVIEW_NOW" , CMXMLTag.SENDPREVIEWNOW , null );

  public static final int z_SENDTOHISTORYLIST = 5340;
  /** {@value #z_SENDTOHISTORYLIST} */
  public static final DisplayPropertyEnum SENDTOHISTORYLIST = new DisplayPropertyEnum(
          5340 , 3 , "Send To History List" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SEND_TO_HISTORY_LIST" , CMXMLTag.SENDTOHISTORYLIST , null );

  public static final int z_SERVER_NAME = 5341;
  /** {@value #z_SERVER_NAME} */
  public static final DisplayPropertyEnum SERVER_NAME = new DisplayPropertyEnum(
          5341 , 1 , "Server Name" ,
          "IDS_CMDMGR_MAEXEC_OBJECT_SERVER_DEF" , CMXMLTag.SERVER_NAME , null );

  public static final int z_SERVER_STATE = 5342;
  /** {@value #z_SERVER_STATE} */
  public static final DisplayPropertyEnum SERVER_STATE = new DisplayPropertyEnum(
          5342 , 19 , "Server State" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SERVER_STATE" , CMXMLTag.SERVER_STATE , new ServerStateFormator() );

  public static final int z_SERVICE_NAME = 5343;
  /** {@value #z_SERVICE_NAME} */
  public static final DisplayPropertyEnum SERVICE_NAME = new DisplayPropertyEnum(
          5343 , 1 , "Service Name" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SERVICE_NAME" , CMXMLTag.SERVICE_NAME , null );

  public static final int z_SESSION_ID = 5344;
  /** {@value #z_SESSION_ID} */
  public static final DisplayPropertyEnum SESSION_ID = new DisplayPropertyEnum(
          5344 , 1 , "Session ID" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SESSION_ID" , CMXMLTag.SESSION_ID , null );

  public static final int z_SET_AS_DEFAULT = 5345;
  /** {@value #z_SET_AS_DEFAULT} */
  public static final DisplayPropertyEnum SET_AS_DEFAULT = new DisplayPropertyEnum(
          5345 , 3 , "Set As Default" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SET_AS_DEFAULT" , CMXMLTag.SET_AS_DEFAULT , null );

  public static final int z_SHORTCUT_DEPENDENTS = 5346;
  /** {@value #z_SHORTCUT_DEPENDENTS} */
  public static final DisplayPropertyEnum SHORTCUT_DEPENDENTS = new DisplayPropertyEnum(
          5346 , 15 , "Shortcut Dependents" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SHORTCUT_DEPENDENTS" , CMXMLTag.SHORTCUT_DEPENDENTS , null );

  public static final int z_SHOW_STATUS = 5347;
  /** {@value #z_SHOW_STATUS} */
  public static final DisplayPropertyEnum SHOW_STATUS = new DisplayPropertyEnum(
          5347 , 3 , "SHOWSTATUS" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SHOW_STATUS" , CMXMLTag.SHOW_STATUS , null );

  public static final int z_SOURCE_APP = 5348;
  /** {@value #z_SOURCE_APP} */
  public static final DisplayPropertyEnum SOURCE_APP = new DisplayPropertyEnum(
          5348 , 2 , "Source" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SOURCE" , CMXMLTag.SOURCE_APP , new SourceAppFormator() );

  public static final int z_SQL_TIMEOUT = 5349;
  /** {@value #z_SQL_TIMEOUT} */
  public static final DisplayPropertyEnum SQL_TIMEOUT = new DisplayPropertyEnum(
          5349 , 2 , "SQLTimeout" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SQL_TIMEOUT" , CMXMLTag.SQL_TIMEOUT , null );

  public static final int z_STATISTICS = 5350;
  /** {@value #z_STATISTICS} */
  public static final DisplayPropertyEnum STATISTICS = new DisplayPropertyEnum(
          5350 , 1 , "Statistics" ,
          "IDS_CMDMGR_STATISTICS" , CMXMLTag.STATISTICS , null );

  public static final int z_STATUSONTOP = 5351;
  /** {@value #z_STATUSONTOP} */
  public static final DisplayPropertyEnum STATUSONTOP = new DisplayPropertyEnum(
          5351 , 3 , "STATUSONTOP" ,
          "IDS_CMDMGR_MAEXEC_STATUS_ON_TOP" , CMXMLTag.STATUSONTOP , null );

  public static final int z_SUBJECT = 5352;
  /** {@value #z_SUBJECT} */
  public static final DisplayPropertyEnum SUBJECT = new DisplayPropertyEnum(
          5352 , 1 , "Subject" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SUBJECT" , CMXMLTag.SUBJECT , null );

  public static final int z_SUBSCRIPTION_DELIVERIES = 5353;
  /** {@value #z_SUBSCRIPTION_DELIVERIES} */
  public static final DisplayPropertyEnum SUBSCRIPTION_DELIVERIES = new DisplayPropertyEnum(
          5353 , 3 , "SubscriptionDeliveries" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SUBSCRIPTION_DELIVERIES" , CMXMLTag.SUBSCRIPTION_DELIVERIES , null );

  public static final int z_SUBSCRIPTION_TYPE = 5354;
  /** {@value #z_SUBSCRIPTION_TYPE} */
  public static final DisplayPropertyEnum SUBSCRIPTION_TYPE = new DisplayPropertyEnum(
          5354 , 1 , "Subscription Type" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_SUBSCRIPTION_TYPE" , CMXMLTag.SUBSCRIPTION_TYPE , null );

  public static final int z_TABLES = 5355;
  /** {@value #z_TABLES} */
  public static final DisplayPropertyEnum TABLES = new DisplayPropertyEnum(
          5355 , 1 , "Tables" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_TABLES" , CMXMLTag.TABLES , null );

  public static final int z_TABLE_ATTRIBUTE_LIST = 5356;
  /** {@value #z_TABLE_ATTRIBUTE_LIST} */
  public static final DisplayPropertyEnum TABLE_ATTRIBUTE_LIST = new DisplayPropertyEnum(
          5356 , 15 , "Attribute(s)" ,
          "IDS_CMDMGR_UNIVERSAL_ATTRIBUTES" , CMXMLTag.TABLE_ATTRIBUTE_LIST , null );

  public static final int z_TABLE_ATTRIBUTE_IS_KEY_FLAG = 5357;
  /** {@value #z_TABLE_ATTRIBUTE_IS_KEY_FLAG} */
  public static final DisplayPropertyEnum TABLE_ATTRIBUTE_IS_KEY_FLAG = new DisplayPropertyEnum(
          5357 , 3 , "Attribute is Key" ,
          "IDS_CMDMGR_UNIVERSAL_ATTR_IS_KEY" , CMXMLTag.TABLE_ATTRIBUTE_IS_KEY_FLAG , null );

  public static final int z_TABLE_COLUMN_NAME = 5358;
  /** {@value #z_TABLE_COLUMN_NAME} */
  public static final DisplayPropertyEnum TABLE_COLUMN_NAME = new DisplayPropertyEnum(
          5358 , 1 , "Column" ,
          "IDS_CMDMGR_MAEXEC_OBJECT_BASE_COLUMN" , CMXMLTag.TABLE_COLUMN_NAME , null );

  public static final int z_TABLE_COLUMN_TYPE = 5359;
  /** {@value #z_TABLE_COLUMN_TYPE} */
  public static final DisplayPropertyEnum TABLE_COLUMN_TYPE = new DisplayPropertyEnum(
          5359 , 1 , "Column Data Type" ,
          "IDS_CMDMGR_MAEXEC_COLUMN_TYPE" , CMXMLTag.TABLE_COLUMN_TYPE , null );

  public static final int z_TABLE_FACT_NAME = 5360;
  /** {@value #z_TABLE_FACT_NAME} */
  public static final DisplayPropertyEnum TABLE_FACT_NAME = new DisplayPropertyEnum(
          5360 , 1 , "Fact" ,
          "IDS_CMDMGR_MAEXEC_OBJECT_FACT" , CMXMLTag.TABLE_FACT_NAME , null );

  public static final int z_TABLE_FACT_LIST = 5361;
  /** {@value #z_TABLE_FACT_LIST} */
  public static final DisplayPropertyEnum TABLE_FACT_LIST = new DisplayPropertyEnum(
          5361 , 15 , "Fact(s)" ,
          "IDS_CMDMGR_UNIVERSAL_FACTS" , CMXMLTag.TABLE_FACT_LIST , null );

  public static final int z_TABLE_LOGICAL_SIZE = 5362;
  /** {@value #z_TABLE_LOGICAL_SIZE} */
  public static final DisplayPropertyEnum TABLE_LOGICAL_SIZE = new DisplayPropertyEnum(
          5362 , 2 , "Logical Size" ,
          "IDS_CMDMGR_UNIVERSAL_TABLE_LOGICAL_SIZE" , CMXMLTag.TABLE_LOGICAL_SIZE , null );

  public static final int z_TABLE_LOGICAL_SIZE_FLAG = 5363;
  /** {@value #z_TABLE_LOGICAL_SIZE_FLAG} */
  public static final DisplayPropertyEnum TABLE_LOGICAL_SIZE_FLAG = new DisplayPropertyEnum(
          5363 , 3 , "Preserve this table logical size when updating schema " +
          "(Lock Logical Table Size)" , "IDS_CMDMGR_UNIVERSAL_PRESERVE_TABLE_LOGICAL_SIZE" , 
          CMXMLTag.TABLE_LOGICAL_SIZE_FLAG , null );

  public static final int z_TABLE_PREFIX = 5364;
  /** {@value #z_TABLE_PREFIX} */
  public static final DisplayPropertyEnum TABLE_PREFIX = new DisplayPropertyEnum(
          5364 , 1 , "Table Prefix" ,
          "IDS_CMDMGR_UNIVERSAL_TABLE_PREFIX" , CMXMLTag.TABLE_PREFIX , null );

  public static final int z_TABLE_SPACE = 5365;
  /** {@value #z_TABLE_SPACE} */
  public static final DisplayPropertyEnum TABLE_SPACE = new DisplayPropertyEnum(
          5365 , 1 , "Table Space" ,
          "IDS_CMDMGR_UNIVERSAL_TABLE_SPACE" , CMXMLTag.TABLE_SPACE , null );

  public static final int z_TABLE_TRUE_KEY_FLAG = 5366;
  /** {@value #z_TABLE_TRUE_KEY_FLAG} */
  public static final DisplayPropertyEnum TABLE_TRUE_KEY_FLAG = new DisplayPropertyEnum(
          5366 , 3 , "The key specified is the true key for the warehouse table" ,
          "IDS_CMDMGR_UNIVERSAL_TABLE_TRUE_KEY_WAREHOUSE" , CMXMLTag.TABLE_TRUE_KEY_FLAG , null );

  public static final int z_TABLE_LOGICAL_VIEW = 5367;
  /** {@value #z_TABLE_LOGICAL_VIEW} */
  public static final DisplayPropertyEnum TABLE_LOGICAL_VIEW = new DisplayPropertyEnum(
          5367 , 15 , "Table Logical View" ,
          "IDS_CMDMGR_UNIVERSAL_DPROP_TABLE_LOGICAL_VIEW" , CMXMLTag.TABLE_LOGICAL_VIEW , null );

  public static final int z_TABLE_PHYSICAL_VIEW = 5368;

    public static final int z_TARGET_PATH = 5369;
    public static final DisplayPropertyEnum TARGET_PATH = new DisplayPropertyEnum(z_TARGET_PATH, 1, "Target Path", "IDS_CMDMGR_UNIVERSAL_DPROP_TARGET_PATH", CMXMLTag.TARGET_PATH, null);

    public static final int z_TEMPLATESHOWEMPTYTPL = 5370;
    public static final DisplayPropertyEnum TEMPLATESHOWEMPTYTPL = new DisplayPropertyEnum(z_TEMPLATESHOWEMPTYTPL, 3, "TEMPLATESHOWEMPTYTPL", "IDS_CMDMGR_UNIVERSAL_DPROP_TEMPLATESHOWEMPTYTPL", CMXMLTag.TEMPLATESHOWEMPTYTPL, null);

    public static final int z_TEMPLATETPL = 5371;
    public static final DisplayPropertyEnum TEMPLATETPL = new DisplayPropertyEnum(z_TEMPLATETPL, 1, "TEMPLATETPL", "IDS_CMDMGR_UNIVERSAL_DPROP_TEMPLATETPL", CMXMLTag.TEMPLATETPL, null);

    public static final int z_TIMEOUT = 5372;
    public static final DisplayPropertyEnum TIMEOUT = new DisplayPropertyEnum(z_TIMEOUT, 2, "Timeout", "IDS_CMDMGR_UNIVERSAL_DPROP_TIMEOUT", CMXMLTag.TIMEOUT, null);

    public static final int z_TO_PAGE = 5373;
    public static final DisplayPropertyEnum TO_PAGE = new DisplayPropertyEnum(z_TO_PAGE, 2, "To Page", "IDS_CMDMGR_UNIVERSAL_DPROP_TO_PAGE", CMXMLTag.TO_PAGE, null);

    public static final int z_TOP_ATTRIBUTE_LIST = 5374;
    public static final DisplayPropertyEnum TOP_ATTRIBUTE_LIST = new DisplayPropertyEnum(z_TOP_ATTRIBUTE_LIST, 8, "Top Attribute List", "IDS_CMDMGR_UNIVERSAL_DPROP_TOP_ATTRIBUTE_LIST", CMXMLTag.TOP_ATTRIBUTE_LIST, null);

    public static final int z_TRUSTED_LOGIN = 5375;
    public static final DisplayPropertyEnum TRUSTED_LOGIN = new DisplayPropertyEnum(z_TRUSTED_LOGIN, 1, "Trusted Login", "IDS_CMDMGR_UNIVERSAL_DPROP_TRUSTED_LOGIN", CMXMLTag.TRUSTED_LOGIN, null);

    public static final int z_TRUSTEE_NAME = 5376;
    public static final DisplayPropertyEnum TRUSTEE_NAME = new DisplayPropertyEnum(z_TRUSTEE_NAME, 1, "Trustee Name", "IDS_CMDMGR_UNIVERSAL_DPROP_TRUSTEE_NAME", CMXMLTag.TRUSTEE_NAME, null);

    public static final int z_TRUSTEE_TYPE = 5377;
    public static final DisplayPropertyEnum TRUSTEE_TYPE = new DisplayPropertyEnum(z_TRUSTEE_TYPE, 1, "Trustee Type", "IDS_CMDMGR_UNIVERSAL_DPROP_TRUSTEE_TYPE", CMXMLTag.TRUSTEE_TYPE, null);

    public static final int z_TYPE = 5378;
    public static final DisplayPropertyEnum TYPE = new DisplayPropertyEnum(z_TYPE, 1, "Type", "IDS_CMDMGR_UNIVERSAL_DPROP_TYPE", CMXMLTag.TYPE, null);

    public static final int z_UNIX_CHARSET_ENCODING = 5379;
    public static final DisplayPropertyEnum UNIX_CHARSET_ENCODING = new DisplayPropertyEnum(z_UNIX_CHARSET_ENCODING, 1, "Character Set Encoding for UNIX drivers", "IDS_CMDMGR_UNIVERSAL_DPROP_UNIX_CHARSET_ENCODING", CMXMLTag.UNIX_CHARSET_ENCODING, null);

    public static final int z_USE_EXTENDED_FETCH = 5380;
    public static final DisplayPropertyEnum USE_EXTENDED_FETCH = new DisplayPropertyEnum(z_USE_EXTENDED_FETCH, 3, "Use Extended Fetch", "IDS_CMDMGR_UNIVERSAL_DPROP_USE_EXTENDED_FETCH", CMXMLTag.USE_EXTENDED_FETCH, null);

    public static final int z_USE_MSTR_SCHEDULER = 5381;
    public static final DisplayPropertyEnum USE_MSTR_SCHEDULER = new DisplayPropertyEnum(z_USE_MSTR_SCHEDULER, 3, "UseScheduler", "IDS_CMDMGR_UNIVERSAL_DPROP_USE_MSTR_SCHEDULER", CMXMLTag.USE_MSTR_SCHEDULER, null);

    public static final int z_USE_NT_PERFORMANCE_MONITOR = 5382;
    public static final DisplayPropertyEnum USE_NT_PERFORMANCE_MONITOR = new DisplayPropertyEnum(z_USE_NT_PERFORMANCE_MONITOR, 3, "UsePerfMon", "IDS_CMDMGR_UNIVERSAL_DPROP_USE_NT_PERFORMANCE_MONITOR", CMXMLTag.USE_NT_PERFORMANCE_MONITOR, null);

    public static final int z_USE_PARAM_QUERIES = 5383;
    public static final DisplayPropertyEnum USE_PARAM_QUERIES = new DisplayPropertyEnum(z_USE_PARAM_QUERIES, 3, "Use Parameterized Queries", "IDS_CMDMGR_UNIVERSAL_DPROP_USE_PARAM_QUERIES", CMXMLTag.USE_PARAM_QUERIES, null);

    public static final int z_USEDOCWIZARD = 5384;
    public static final DisplayPropertyEnum USEDOCWIZARD = new DisplayPropertyEnum(z_USEDOCWIZARD, 3, "USEDOCWIZARD", "IDS_CMDMGR_UNIVERSAL_DPROP_USEDOCWIZARD", CMXMLTag.USEDOCWIZARD, null);

    public static final int z_USER = 5385;
    public static final DisplayPropertyEnum USER = new DisplayPropertyEnum(z_USER, 1, "User", "IDS_CMDMGR_UNIVERSAL_DPROP_USER", CMXMLTag.USER, null);

    public static final int z_USER_GROUP = 5386;
    public static final DisplayPropertyEnum USER_GROUP = new DisplayPropertyEnum(z_USER_GROUP, 1, "User Group", "IDS_CMDMGR_UNIVERSAL_DPROP_USER_GROUP", CMXMLTag.USER_GROUP, null);

    public static final int z_USER_GROUP_RESULTSET = 5387;
    public static final DisplayPropertyEnum USER_GROUP_RESULTSET = new DisplayPropertyEnum(z_USER_GROUP_RESULTSET, 15, "User Groups", "IDS_CMDMGR_UNIVERSAL_DPROP_USER_GROUP_RESULTSET", CMXMLTag.USER_GROUP_RESULTSET, null);

    public static final int z_USER_NAME = 5388;
    public static final DisplayPropertyEnum USER_NAME = new DisplayPropertyEnum(z_USER_NAME, 1, "User Name", "IDS_CMDMGR_UNIVERSAL_DPROP_USER_NAME", CMXMLTag.USER_NAME, null);

    public static final int z_USER_OR_GROUP_NAME = 5389;
    public static final DisplayPropertyEnum USER_OR_GROUP_NAME = new DisplayPropertyEnum(z_USER_OR_GROUP_NAME, 1, "User or Group", "IDS_CMDMGR_UNIVERSAL_DPROP_USER_OR_GROUP_NAME", CMXMLTag.USER_OR_GROUP_NAME, null);

    public static final int z_USER_PROFILES_RESULTSET = 5390;
    public static final DisplayPropertyEnum USER_PROFILES_RESULTSET = new DisplayPropertyEnum(z_USER_PROFILES_RESULTSET, 15, "User Profiles", "IDS_CMDMGR_UNIVERSAL_DPROP_USER_PROFILES_RESULTSET", CMXMLTag.USER_PROFILES_RESULTSET, null);

    public static final int z_USER_RESULTSET = 5391;
    public static final DisplayPropertyEnum USER_RESULTSET = new DisplayPropertyEnum(z_USER_RESULTSET, 15, "Users", "IDS_CMDMGR_UNIVERSAL_DPROP_USER_RESULTSET", CMXMLTag.USER_RESULTSET, null);

    public static final int z_USEWHLOGINEXEC = 5392;
    public static final DisplayPropertyEnum USEWHLOGINEXEC = new DisplayPropertyEnum(z_USEWHLOGINEXEC, 3, "USEWHLOGINEXEC", "IDS_CMDMGR_UNIVERSAL_DPROP_USEWHLOGINEXEC", CMXMLTag.USEWHLOGINEXEC, null);

    public static final int z_VERSION = 5393;
    public static final DisplayPropertyEnum VERSION = new DisplayPropertyEnum(z_VERSION, 1, "Version", "IDS_CMDMGR_UNIVERSAL_DPROP_VERSION", CMXMLTag.VERSION, null);

    public static final int z_VIEW_FILTER_EXPRESSION = 5394;
    public static final DisplayPropertyEnum VIEW_FILTER_EXPRESSION = new DisplayPropertyEnum(z_VIEW_FILTER_EXPRESSION, 1, "View Filter", "IDS_CMDMGR_UNIVERSAL_DPROP_VIEW_FILTER_EXPRESSION", CMXMLTag.VIEW_FILTER_EXPRESSION, null);

    public static final int z_WAITING_LIST = 5395;
    public static final DisplayPropertyEnum WAITING_LIST = new DisplayPropertyEnum(z_WAITING_LIST, 1, "Waiting List", "IDS_CMDMGR_UNIVERSAL_DPROP_WAITING_LIST", CMXMLTag.WAITING_LIST, null);

    public static final int z_WAREHOUSE_LINK = 5396;
    public static final DisplayPropertyEnum WAREHOUSE_LINK = new DisplayPropertyEnum(z_WAREHOUSE_LINK, 1, "Warehouse Link", "IDS_CMDMGR_UNIVERSAL_DPROP_WAREHOUSE_LINK", CMXMLTag.WAREHOUSE_LINK, null);

    public static final int z_WEB_ANALYST_NAMED_USERS = 5397;
    public static final DisplayPropertyEnum WEB_ANALYST_NAMED_USERS = new DisplayPropertyEnum(z_WEB_ANALYST_NAMED_USERS, 1, "Web Analyst Named Users", "IDS_CMDMGR_UNIVERSAL_DPROP_WEB_ANALYST_NAMED_USERS", CMXMLTag.WEB_ANALYST_NAMED_USERS, null);

    public static final int z_WEB_IDLE_TIME = 5398;
    public static final DisplayPropertyEnum WEB_IDLE_TIME = new DisplayPropertyEnum(z_WEB_IDLE_TIME, 2, "WebIdleTime", "IDS_CMDMGR_UNIVERSAL_DPROP_WEB_IDLE_TIME", CMXMLTag.WEB_IDLE_TIME, null);

    public static final int z_WEB_PROFESSIONAL_NAMED_USERS = 5399;
    public static final DisplayPropertyEnum WEB_PROFESSIONAL_NAMED_USERS = new DisplayPropertyEnum(z_WEB_PROFESSIONAL_NAMED_USERS, 1, "Web Professional Named Users", "IDS_CMDMGR_UNIVERSAL_DPROP_WEB_PROFESSIONAL_NAMED_USERS", CMXMLTag.WEB_PROFESSIONAL_NAMED_USERS, null);

    public static final int z_WEB_REPORTER_NAMED_USERS = 5400;
    public static final DisplayPropertyEnum WEB_REPORTER_NAMED_USERS = new DisplayPropertyEnum(z_WEB_REPORTER_NAMED_USERS, 1, "Web Reporter Named Users", "IDS_CMDMGR_UNIVERSAL_DPROP_WEB_REPORTER_NAMED_USERS", CMXMLTag.WEB_REPORTER_NAMED_USERS, null);

    public static final int z_WEB_UNIVERSAL_ANALYST_NAMED_USERS = 5401;
    public static final DisplayPropertyEnum WEB_UNIVERSAL_ANALYST_NAMED_USERS = new DisplayPropertyEnum(z_WEB_UNIVERSAL_ANALYST_NAMED_USERS, 1, "Web Universal Analyst Named Users", "IDS_CMDMGR_UNIVERSAL_DPROP_WEB_UNIVERSAL_ANALYST_NAMED_USERS", CMXMLTag.WEB_UNIVERSAL_ANALYST_NAMED_USERS, null);

    public static final int z_WEB_UNIVERSAL_PROFESSIONAL_NAMED_USERS = 5402;
    public static final DisplayPropertyEnum WEB_UNIVERSAL_PROFESSIONAL_NAMED_USERS = new DisplayPropertyEnum(z_WEB_UNIVERSAL_PROFESSIONAL_NAMED_USERS, 1, "Web Universal Professional Named Users", "IDS_CMDMGR_UNIVERSAL_DPROP_WEB_UNIVERSAL_PROFESSIONAL_NAMED_USERS", CMXMLTag.WEB_UNIVERSAL_PROFESSIONAL_NAMED_USERS, null);

    public static final int z_WEB_UNIVERSAL_REPORTER_NAMED_USERS = 5403;
    public static final DisplayPropertyEnum WEB_UNIVERSAL_REPORTER_NAMED_USERS = new DisplayPropertyEnum(z_WEB_UNIVERSAL_REPORTER_NAMED_USERS, 1, "Web Universal Reporter Named Users", "IDS_CMDMGR_UNIVERSAL_DPROP_WEB_UNIVERSAL_REPORTER_NAMED_USERS", CMXMLTag.WEB_UNIVERSAL_REPORTER_NAMED_USERS, null);

    public static final int z_WORKLOAD = 5404;
    public static final DisplayPropertyEnum WORKLOAD = new DisplayPropertyEnum(z_WORKLOAD, 2, "Workload", "IDS_CMDMGR_UNIVERSAL_DPROP_WORKLOAD", CMXMLTag.WORKLOAD, null);

    public static final int z_WORKSET_DIRECTORY = 5405;
    public static final DisplayPropertyEnum WORKSET_DIRECTORY = new DisplayPropertyEnum(z_WORKSET_DIRECTORY, 1, "WorksetDir", "IDS_CMDMGR_UNIVERSAL_DPROP_WORKSET_DIRECTORY", CMXMLTag.WORKSET_DIRECTORY, null);

    public static final int z_ZIPFILENAME = 5406;
    public static final DisplayPropertyEnum ZIPFILENAME = new DisplayPropertyEnum(z_ZIPFILENAME, 1, "Zip File Name", "IDS_CMDMGR_UNIVERSAL_DPROP_ZIPFILENAME", CMXMLTag.ZIPFILENAME, null);

    public static final int z_CONTRACT_ID = 5407;
    public static final DisplayPropertyEnum CONTRACT_ID = new DisplayPropertyEnum(z_CONTRACT_ID, 1, "Contract ID", "IDS_CMDMGR_UNIVERSAL_DPROP_CONTRACT_ID", CMXMLTag.CONTRACT_ID, null);

    public static final int z_DESKTOP_ANALYST_NAMED_USERS = 5408;
    public static final DisplayPropertyEnum DESKTOP_ANALYST_NAMED_USERS = new DisplayPropertyEnum(z_DESKTOP_ANALYST_NAMED_USERS, 1, "Desktop Analyst Named Users", "IDS_CMDMGR_UNIVERSAL_DPROP_DESKTOP_ANALYST_NAMED_USERS", CMXMLTag.DESKTOP_ANALYST_NAMED_USERS, null);

    public static final int z_DESKTOP_ARCHITECT_NAMED_USERS = 5409;
    public static final DisplayPropertyEnum DESKTOP_ARCHITECT_NAMED_USERS = new DisplayPropertyEnum(z_DESKTOP_ARCHITECT_NAMED_USERS, 1, "Desktop Architect Named Users", "IDS_CMDMGR_UNIVERSAL_DPROP_DESKTOP_ARCHITECT_NAMED_USERS", CMXMLTag.DESKTOP_ARCHITECT_NAMED_USERS, null);

    public static final int z_DESKTOP_DESIGNER_NAMED_USERS = 5410;
    public static final DisplayPropertyEnum DESKTOP_DESIGNER_NAMED_USERS = new DisplayPropertyEnum(z_DESKTOP_DESIGNER_NAMED_USERS, 1, "Desktop Designer Named Users", "IDS_CMDMGR_UNIVERSAL_DPROP_DESKTOP_DESIGNER_NAMED_USERS", CMXMLTag.DESKTOP_DESIGNER_NAMED_USERS, null);

    public static final int z_ISERVER_CPU_USED = 5411;
    public static final DisplayPropertyEnum ISERVER_CPU_USED = new DisplayPropertyEnum(z_ISERVER_CPU_USED, 1, "CPUs Used", "IDS_CMDMGR_UNIVERSAL_DPROP_ISERVER_CPU_USED", CMXMLTag.ISERVER_CPU_USED, null);

    public static final int z_ISERVER_MAX_NAMED_USERS = 5412;
    public static final DisplayPropertyEnum ISERVER_MAX_NAMED_USERS = new DisplayPropertyEnum(z_ISERVER_MAX_NAMED_USERS, 1, "Maximum Named Users", "IDS_CMDMGR_UNIVERSAL_DPROP_ISERVER_MAX_NAMED_USERS", CMXMLTag.ISERVER_MAX_NAMED_USERS, null);

    public static final int z_LICENSE_KEY = 5413;
    public static final DisplayPropertyEnum LICENSE_KEY = new DisplayPropertyEnum(z_LICENSE_KEY, 1, "License Key", "IDS_CMDMGR_UNIVERSAL_DPROP_LICENSE_KEY", CMXMLTag.LICENSE_KEY, null);

    public static final int z_LICENSE_KEY_ISSUE_DATE = 5414;
    public static final DisplayPropertyEnum LICENSE_KEY_ISSUE_DATE = new DisplayPropertyEnum(z_LICENSE_KEY_ISSUE_DATE, 4, "License Key Issue Date", "IDS_CMDMGR_UNIVERSAL_DPROP_LICENSE_KEY_ISSUE_DATE", CMXMLTag.LICENSE_KEY_ISSUE_DATE, null);

    public static final int z_MAXIMUM_NUMBER_OF_CPUS_ALLOWED = 5415;
    public static final DisplayPropertyEnum MAXIMUM_NUMBER_OF_CPUS_ALLOWED = new DisplayPropertyEnum(z_MAXIMUM_NUMBER_OF_CPUS_ALLOWED, 1, "Maximum Number of CPUs Allowed", "IDS_CMDMGR_UNIVERSAL_DPROP_MAXIMUM_NUMBER_OF_CPUS_ALLOWED", CMXMLTag.MAXIMUM_NUMBER_OF_CPUS_ALLOWED, null);

    public static final int z_SOFTWARE_LICENSE_AGREEMENT = 5416;
    public static final DisplayPropertyEnum SOFTWARE_LICENSE_AGREEMENT = new DisplayPropertyEnum(z_SOFTWARE_LICENSE_AGREEMENT, 1, "Software License Agreement", "IDS_CMDMGR_UNIVERSAL_DPROP_SOFTWARE_LICENSE_AGREEMENT", CMXMLTag.SOFTWARE_LICENSE_AGREEMENT, null);

    public static final int z_CACHE_AUTO_UNLOAD_THRESHOLD = 5417;
    public static final DisplayPropertyEnum CACHE_AUTO_UNLOAD_THRESHOLD = new DisplayPropertyEnum(z_CACHE_AUTO_UNLOAD_THRESHOLD, 2, "Cache Auto Unload Threshold", "IDS_CMDMGR_UNIVERSAL_DPROP_CACHE_AUTO_UNLOAD_THRESHOLD", CMXMLTag.CACHE_AUTO_UNLOAD_THRESHOLD, null);

    public static final int z_ENABLE_CACHE_AUTO_UNLOAD = 5418;
    public static final DisplayPropertyEnum ENABLE_CACHE_AUTO_UNLOAD = new DisplayPropertyEnum(z_ENABLE_CACHE_AUTO_UNLOAD, 3, "Enable Cache Auto Unload", "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLE_CACHE_AUTO_UNLOAD", CMXMLTag.ENABLE_CACHE_AUTO_UNLOAD, null);

    public static final int z_DB_CONNECTION_URL = 5430;
    public static final DisplayPropertyEnum DB_CONNECTION_URL = new DisplayPropertyEnum(z_DB_CONNECTION_URL, 1, "URL", "IDS_CMDMGR_MAEXEC_DB_CONNECTION_URL", CMXMLTag.DB_CONNECTION_URL, null);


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


	// LDAP Specific
    //LDAP
    private static final CustomFormator LDAPVenderFormatter = new CustomFormator() {
        @Override
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 0 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_VENDER_OTHERS");
                case 1 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_VENDER_NOVELL");
                case 2 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_VENDER_ADS");
                case 3 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_VENDER_SUNONE");
                case 4 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_VENDER_IBM");
                case 5 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_VENDER_OPENLDAP");
                case 6 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_VENDER_HPUX");
            }
            return obj.toString();
        }
    };
    private static final CustomFormator LDAPImportFormatter = new CustomFormator() {
        @Override
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 0 :
                case 2 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_IMPORT_NOT_IMPORT");

                case 1 :
                case 3 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_IMPORT_IMPORT");
            }
            return obj.toString();
        }
    };
    private static final CustomFormator SynchronizeOptionFormatter = new CustomFormator() {
        @Override
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 0 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_SYNCH_NONE");
                case 1 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_SYNCH_USER");
                case 2 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_SYNCH_GROUP");
                case 3 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_SYNCH_ALL");
            }
            return obj.toString();
        }
    };

    //LDAP Server Properties
    public static final DisplayPropertyEnum LDAP_SECURITY_CONNECTION = new DisplayPropertyEnum(5486, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SECURITY_CONNECTION", CMXMLTag.LDAP_SECURITY_CONNECTION,
            new CustomFormator() {
        @Override
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 0 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_CLEAR_TEXT");
                case 1 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_SSL");
            }
            return obj.toString();
        }
    });

    public static final int z_LDAP_AUTHENTICATION_METHOD = 5487 /* 0x156F */;
    public static final DisplayPropertyEnum LDAP_AUTHENTICATION_METHOD = new DisplayPropertyEnum(5487, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_AUTHENTICATION_METHOD", CMXMLTag.LDAP_AUTHENTICATION_METHOD,
            new CustomFormator() {
        @Override
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 0 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_BINDING");
                case 1 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_COMPARE_PWD");
            }
            return obj.toString();
        }
    });

    public static final int z_LDAP_AUTH_DISTINGUISHED_NAME = 5488 /* 0x1570 */;
    public static final DisplayPropertyEnum LDAP_AUTH_DISTINGUISHED_NAME = new DisplayPropertyEnum(5488, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_AUTH_DISTINGUISHED_NAME", CMXMLTag.LDAP_AUTH_DISTINGUISHED_NAME, null);

    public static final int z_LDAP_AUTH_PASSWORD = 5489 /* 0x1571 */;
    public static final DisplayPropertyEnum LDAP_AUTH_PASSWORD = new DisplayPropertyEnum(5489, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_AUTH_PASSWORD", CMXMLTag.LDAP_AUTH_PASSWORD, null);

    public static final int z_LDAP_SERVER_VENDOR_NAME = 5490 /* 0x1572 */;
    public static final DisplayPropertyEnum LDAP_SERVER_VENDOR_NAME = new DisplayPropertyEnum(5490, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SERVER_VENDOR_NAME", CMXMLTag.LDAP_SERVER_VENDOR_NAME,
            LDAPVenderFormatter);

    public static final int z_LDAP_SERVER_SEARCH_ROOT_DN = 5491 /* 0x1573 */;
    public static final DisplayPropertyEnum LDAP_SERVER_SEARCH_ROOT_DN = new DisplayPropertyEnum(5491, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SERVER_SEARCH_ROOT_DN", CMXMLTag.LDAP_SERVER_SEARCH_ROOT_DN, null);

    public static final int z_LDAP_SERVER_SEARCH_FILTER_USER = 5492 /* 0x1574 */;
    public static final DisplayPropertyEnum LDAP_SERVER_SEARCH_FILTER_USER = new DisplayPropertyEnum(5492, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SERVER_SEARCH_FILTER_USER", CMXMLTag.LDAP_SERVER_SEARCH_FILTER_USER, null);

    public static final int z_LDAP_SERVER_SEARCH_FILTER_GROUP = 5493 /* 0x1575 */;
    public static final DisplayPropertyEnum LDAP_SERVER_SEARCH_FILTER_GROUP = new DisplayPropertyEnum(5493, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SERVER_SEARCH_FILTER_GROUP", CMXMLTag.LDAP_SERVER_SEARCH_FILTER_GROUP,
            null);

    public static final int z_LDAP_SERVER_CERTIFICATE = 5494 /* 0x1576 */;
    public static final DisplayPropertyEnum LDAP_SERVER_CERTIFICATE = new DisplayPropertyEnum(5494, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SERVER_CERTIFICATE_FILE", CMXMLTag.LDAP_SERVER_CERTIFICATE, null);

    public static final int z_LDAP_TIMEOUT = 5495 /* 0x1577 */;
    public static final DisplayPropertyEnum LDAP_TIMEOUT = new DisplayPropertyEnum(5495, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_TIMEOUT", CMXMLTag.LDAP_TIMEOUT, null);

    //LDAP Import/synchronization
    public static final int z_LDAP_IMPORT_USER = 5496 /* 0x1578 */;
    public static final DisplayPropertyEnum LDAP_IMPORT_USER = new DisplayPropertyEnum(5496, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_IMPORT_USER", CMXMLTag.LDAP_IMPORT_USER, LDAPImportFormatter);

    public static final int z_LDAP_IMPORT_GROUP = 5497 /* 0x1579 */;
    public static final DisplayPropertyEnum LDAP_IMPORT_GROUP = new DisplayPropertyEnum(5497, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_IMPORT_GROUP", CMXMLTag.LDAP_IMPORT_GROUP, LDAPImportFormatter);

    public static final int z_LDAP_SERVER_DRIVER = 5498 /* 0x157A */;
    public static final DisplayPropertyEnum LDAP_SERVER_DRIVER = new DisplayPropertyEnum(5498, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SERVER_DRIVER", CMXMLTag.LDAP_SERVER_DRIVER, LDAPVenderFormatter);

    public static final int z_LDAP_ISERVER_PLATFORM = 5499 /* 0x157B */;
    public static final DisplayPropertyEnum LDAP_ISERVER_PLATFORM = new DisplayPropertyEnum(5499, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_ISERVER_PLATFORM", CMXMLTag.LDAP_ISERVER_PLATFORM, new CustomFormator() {
        @Override
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 1 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_PLATFORM_WINDOWS");
                case 2 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_PLATFORM_UNIX");
                case 3 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_PLATFORM_AIX");
                case 4 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_PLATFORM_LINUX");
                case 5 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_PLATFORM_HPUX");
            }
            return obj.toString();
        }
    });

    public static final int z_LDAP_CONNECTIVITY_FILE = 5500 /* 0x157C */;
    public static final DisplayPropertyEnum LDAP_CONNECTIVITY_FILE = new DisplayPropertyEnum(5500, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_CONNECTIVITY_FILE", CMXMLTag.LDAP_CONNECTIVITY_FILE, null);

    public static final int z_LDAP_SYNCHRONIZE_USER_GROUP = 5501 /* 0x157D */;
    public static final DisplayPropertyEnum LDAP_SYNCHRONIZE_USER_GROUP = new DisplayPropertyEnum(5501, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SYNCHRONIZE_USER_GROUP", CMXMLTag.LDAP_SYNCHRONIZE_USER_GROUP,
            SynchronizeOptionFormatter);

    public static final int z_LDAP_BATCH_SYNCHRONIZE_USER_GROUP = 5502 /* 0x157E */;
    public static final DisplayPropertyEnum LDAP_BATCH_SYNCHRONIZE_USER_GROUP = new DisplayPropertyEnum(5502, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_BATCH_SYNCHRONIZE_USER_GROUP", CMXMLTag.LDAP_BATCH_SYNCHRONIZE_USER_GROUP,
            SynchronizeOptionFormatter);

    public static final int z_LDAP_BATCH_IMPORT_USER = 5503 /* 0x157F */;
    public static final DisplayPropertyEnum LDAP_BATCH_IMPORT_USER = new DisplayPropertyEnum(5503, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_BATCH_IMPORT_USER", CMXMLTag.LDAP_BATCH_IMPORT_USER,
            LDAPImportFormatter);

    public static final int z_LDAP_BATCH_IMPORT_GROUP = 5504 /* 0x1580 */;
    public static final DisplayPropertyEnum LDAP_BATCH_IMPORT_GROUP = new DisplayPropertyEnum(5504, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_BATCH_IMPORT_GROUP", CMXMLTag.LDAP_BATCH_IMPORT_GROUP,
            LDAPImportFormatter);

    public static final int z_LDAP_BATCH_SEARCH_FILTER_FOR_USER = 5505 /* 0x1581 */;
    public static final DisplayPropertyEnum LDAP_BATCH_SEARCH_FILTER_FOR_USER = new DisplayPropertyEnum(5505, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_BATCH_SEARCH_FILTER_FOR_USER", CMXMLTag.LDAP_BATCH_SEARCH_FILTER_FOR_USER,
            null);

    public static final int z_LDAP_BATCH_SEARCH_FILTER_FOR_GROUP = 5506 /* 0x1582 */;
    public static final DisplayPropertyEnum LDAP_BATCH_SEARCH_FILTER_FOR_GROUP = new DisplayPropertyEnum(5506, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_BATCH_SEARCH_FILTER_FOR_GROUP",
            CMXMLTag.LDAP_BATCH_SEARCH_FILTER_FOR_GROUP, null);

    //LDAP Attribute Mapping
    public static final int z_LDAP_ATTRIBUTE_GROUP = 5507 /* 0x1583 */;
    public static final DisplayPropertyEnum LDAP_ATTRIBUTE_GROUP = new DisplayPropertyEnum(5507, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_ATTRIBUTE_GROUP", CMXMLTag.LDAP_ATTRIBUTE_GROUP, null);

    public static final int z_LDAP_ATTRIBUTE_USERNAME = 5508 /* 0x1584 */;
    public static final DisplayPropertyEnum LDAP_ATTRIBUTE_USERNAME = new DisplayPropertyEnum(5508, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_ATTRIBUTE_USERNAME", CMXMLTag.LDAP_ATTRIBUTE_USERNAME, null);

    public static final int z_LDAP_ATTRIBUTE_LOGIN = 5509 /* 0x1585 */;
    public static final DisplayPropertyEnum LDAP_ATTRIBUTE_LOGIN = new DisplayPropertyEnum(5509, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_ATTRIBUTE_LOGIN", CMXMLTag.LDAP_ATTRIBUTE_LOGIN, null);

    //LDAP NT Authentication Mapping
    public static final int z_LDAP_NT_AUTHENTICATION = 5510 /* 0x1586 */;
    public static final DisplayPropertyEnum LDAP_NT_AUTHENTICATION = new DisplayPropertyEnum(5510, 3, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_NT_AUTHENTICATION", CMXMLTag.LDAP_NT_AUTHENTICATION, null);

    public static final int z_DEVICE_TYPE = 5511 /* 0x1587 */;
    public static final DisplayPropertyEnum DEVICE_TYPE = new DisplayPropertyEnum(5511, 2, "",
            "IDS_CMDMGR_MAEXEC_DEVICE_TYPE", CMXMLTag.DEVICE_TYPE, new CustomFormator() {
        @Override
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 1 :
                    return "BlackBerry";
                case 2 :
                    return "Phone";
                case 4 :
                    return "Tablet";
            }
            return "";
        }
    });

    //Visualization
	//METRIC
    public static final int z_ALLOW_REMOVEREPORTFILTER_METRIC = 5512 /* 0x1588 */;
    public static final DisplayPropertyEnum ALLOW_REMOVEREPORTFILTER_METRIC = new DisplayPropertyEnum(5512, 3,
            "AllowRemoveReportFilterMetric", "IDS_CMDMGR_UNIVERSAL_DPROP_ALLOW_REMOVEREPORTFILTER_METRIC",
            CMXMLTag.ALLOW_REMOVEREPORTFILTER_METRIC, null);
    
    private static final CustomFormator MetricDynamicFunctionFormatter = new CustomFormator() {
        /**
         * Returns the dynamic function display properties according to the value of this object.
         * @param obj - The value of the object.
         * @return A String containing the dynamic function display properties.
         */
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 0:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_AVG");

                case 1:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_COUNT");

                case 2:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_MEAN");

                case 3:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_MAX");

                case 4:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_MED");

                case 5:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_MIN");

                case 6:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_MODE");

                case 7:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_PROD");

                case 8:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_STDDEV");

                case 9:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_SUM");

                case 10:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_VAR");

                case 11:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_DEFAULT");

                case 12:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_NONE");
            }
            return obj.toString();
        }
    };
    
    // Aggregation Function of Dynamic Metric
    public static final int z_METRIC_DYNAGGFUNC = 5513 /* 0x1589 */;
    public static final DisplayPropertyEnum METRIC_DYNAGGFUNC = new DisplayPropertyEnum(5513, 2, "DynAggFuncMetric",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DYNAGGFUNC_METRIC", CMXMLTag.METRIC_DYNAGGFUNC,
            MetricDynamicFunctionFormatter);

    // Aggregation Function of Total Sub-total Metric
    public static final int z_METRIC_TOTALSUBFUNC = 5514 /* 0x158A */;
    public static final DisplayPropertyEnum METRIC_TOTALSUBFUNC = new DisplayPropertyEnum(5514, 2,
            "TotalSubFuncMetric", "IDS_CMDMGR_UNIVERSAL_DPROP_TOTALSUBFUNC_METRIC", CMXMLTag.METRIC_TOTALSUBFUNC,
            MetricDynamicFunctionFormatter);
    
    //REPORT
    // Report description
    public static final int z_REPORTDESCRIPTION = 5515 /* 0x158B */;
    public static final DisplayPropertyEnum REPORTDESCRIPTION = new DisplayPropertyEnum(5515, 3, "Report description",
            "IDS_CMDMGR_UNIVERSAL_DPROP_REPORTDESCRIPTION", CMXMLTag.REPORTDESCRIPTION, null);
    
    // Prompt details
    public static final int z_PROMPTDETAILS = 5516 /* 0x158C */;
    public static final DisplayPropertyEnum PROMPTDETAILS = new DisplayPropertyEnum(5516, 3, "Prompt details",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PROMPTDETAILS", CMXMLTag.PROMPTDETAILS, null);
    
    // Filter details
    public static final int z_FILTERDETAILS = 5517 /* 0x158D */;
    public static final DisplayPropertyEnum FILTERDETAILS = new DisplayPropertyEnum(5517, 3, "Filter details",
            "IDS_CMDMGR_UNIVERSAL_DPROP_FILTERDETAILS", CMXMLTag.FILTERDETAILS, null);
    
    // Template details
    public static final int z_TEMPLATEDETAILS = 5518 /* 0x158E */;
    public static final DisplayPropertyEnum TEMPLATEDETAILS = new DisplayPropertyEnum(5518, 3, "Template details",
            "IDS_CMDMGR_UNIVERSAL_DPROP_TEMPLATEDETAILS", CMXMLTag.TEMPLATEDETAILS, null);
    
    // Include prompt titles
    public static final int z_INCLUDEPROMPTTITLE = 5519 /* 0x158F */;
    public static final DisplayPropertyEnum INCLUDEPROMPTTITLE = new DisplayPropertyEnum(5519, 3,
            "Include prompt titles", "IDS_CMDMGR_UNIVERSAL_DPROP_INCLUDEPROMPTTITLE", CMXMLTag.INCLUDEPROMPTTITLE, null);
    
    // Replacement string for unanswered prompts
    public static final int z_REPLACEUNANSWEREDPROMPT = 5520 /* 0x1590 */;
    public static final DisplayPropertyEnum REPLACEUNANSWEREDPROMPT = new DisplayPropertyEnum(5520, 1,
            "Replacement string for unanswered prompts", "IDS_CMDMGR_UNIVERSAL_DPROP_REPLACEUNANSWEREDPROMPT",
            CMXMLTag.REPLACEUNANSWEREDPROMPT, new CustomFormator() {
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            String strValue = (String) obj;
            if ("".equals(strValue)) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_DEFAULT");
            } else if ("0".equals(strValue)) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_BLANK");
            } else if ("1".equals(strValue)) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_PROMPTNOTANSWERED");
            } else if ("2".equals(strValue)) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NOSELECTION");
            } else if ("3".equals(strValue)) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_ALLNONE");
            } else {
                return obj.toString();
            }
        }
    });
    
    // Show attribute name in report prompt
    public static final int z_SHOWATTRIBUTENAMEINPROMPT = 5521 /* 0x1591 */;
//mId, mType, mName, mIdsString, mXMLTag


    /**
     *  Show attribute name for attribute element prompts
     */
	public static final DisplayPropertyEnum SHOWATTRIBUTENAMEINPROMPT = new DisplayPropertyEnum(5521,
                                    2,
                                    "Show attribute name for attribute element prompts", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_SHOWATTRIBUTENAMEINPROMPT",
                                    CMXMLTag.SHOWATTRIBUTENAMEINPROMPT,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) { 
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_REPEATED");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Include unused prompts
     */
	public static final int z_INCLUDEUNUSEDPROMPTS = 5522;
	public static final DisplayPropertyEnum INCLUDEUNUSEDPROMPTS = new DisplayPropertyEnum(5522,
                                    3,
                                    "Include unused prompts", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_INCLUDEUNUSEDPROMPTS",
                                    CMXMLTag.INCLUDEUNUSEDPROMPTS,
                                    null);

    /**
     *  Use delimiters around report object names
     */
	public static final int z_USEDELIMITERSINREPORTOBJECTS = 5523;
	public static final DisplayPropertyEnum USEDELIMITERSINREPORTOBJECTS = new DisplayPropertyEnum(5523,
                                    2,
                                    "Use delimiters around report object names", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_USEDELIMITERSINREPORTOBJECTS",
                                    CMXMLTag.USEDELIMITERSINREPORTOBJECTS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AUTOMATIC");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Use aliases in Filter Details
     */
	public static final int z_USEALIASESINFILTERSDETAILS = 5524;
	public static final DisplayPropertyEnum USEALIASESINFILTERSDETAILS = new DisplayPropertyEnum(5524,
                                    3,
                                    "Use aliases in Filter Details", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_USEALIASESINFILTERSDETAILS",
                                    CMXMLTag.USEALIASESINFILTERSDETAILS,
                                    null);

    /**
     *  Report Filter
     */
	public static final int z_REPORTFILTER = 5525;
	public static final DisplayPropertyEnum REPORTFILTER = new DisplayPropertyEnum(5525,
                                    3,
                                    "Report Filter", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_REPORTFILTER",
                                    CMXMLTag.REPORTFILTER,
                                    null);

    /**
     *  Report Filter Name
     */
	public static final int z_REPORTFILTERNAME = 5526;
	public static final DisplayPropertyEnum REPORTFILTERNAME = new DisplayPropertyEnum(5526,
                                    2,
                                    "Report Filter Name", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_REPORTFILTERNAME",
                                    CMXMLTag.REPORTFILTERNAME,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AUTOMATIC");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Report Filter Description
     */
	public static final int z_REPORTFILTERDESC = 5527;
	public static final DisplayPropertyEnum REPORTFILTERDESC = new DisplayPropertyEnum(5527,
                                    3,
                                    "Report Filter Description", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_REPORTFILTERDESC",
                                    CMXMLTag.REPORTFILTERDESC,
                                    null);

    /**
     *  Report Limits
     */
	public static final int z_REPORTLIMITS = 5528;
	public static final DisplayPropertyEnum REPORTLIMITS = new DisplayPropertyEnum(5528,
                                    3,
                                    "Report Limits", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_REPORTLIMITS",
                                    CMXMLTag.REPORTLIMITS,
                                    null);

    /**
     *  View Filter
     */
	public static final int z_VIEWFILTER = 5529;
	public static final DisplayPropertyEnum VIEWFILTER = new DisplayPropertyEnum(5529,
                                    3,
                                    "View Filter", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_VIEWFILTER",
                                    CMXMLTag.VIEWFILTER,
                                    null);

    /**
     *  Metric Qualification in View Filter
     */
	public static final int z_METRICQUALIFICATIONVIEWFILTER = 5530;
	public static final DisplayPropertyEnum METRICQUALIFICATIONVIEWFILTER = new DisplayPropertyEnum(5530,
                                    3,
                                    "Metric Qualification in View Filter", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_METRICQUALIFICATIONVIEWFILTER",
                                    CMXMLTag.METRICQUALIFICATIONVIEWFILTER,
                                    null);

    /**
     *  Drill Filter
     */
	public static final int z_DRILLFILTER = 5531;
	public static final DisplayPropertyEnum DRILLFILTER = new DisplayPropertyEnum(5531,
                                    3,
                                    "Drill Filter", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_DRILLFILTER",
                                    CMXMLTag.DRILLFILTER,
                                    null);

    /**
     *  Security Filter
     */
	public static final int z_SECURITYFILTER = 5532;
	public static final DisplayPropertyEnum SECURITYFILTER = new DisplayPropertyEnum(5532,
                                    3,
                                    "Security Filter", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_SECURITYFILTER",
                                    CMXMLTag.SECURITYFILTER,
                                    null);

    /**
     *  Show Empty Expressions
     */
	public static final int z_SHOWEMPTYEXPRESSION = 5533;
	public static final DisplayPropertyEnum SHOWEMPTYEXPRESSION = new DisplayPropertyEnum(5533,
                                    3,
                                    "Show Empty Expressions", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_SHOWEMPTYEXPRESSION",
                                    CMXMLTag.SHOWEMPTYEXPRESSION,
                                    null);

    /**
     *  New line after filter type name
     */
	public static final int z_NEWLINEAFTERTYPENAME = 5534;
	public static final DisplayPropertyEnum NEWLINEAFTERTYPENAME = new DisplayPropertyEnum(5534,
                                    3,
                                    "New line after filter type name", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_NEWLINEAFTERTYPENAME",
                                    CMXMLTag.NEWLINEAFTERTYPENAME,
                                    null);

    /**
     *  New line between filter types
     */
	public static final int z_NEWLINEBETWEENFILTER = 5535;
	public static final DisplayPropertyEnum NEWLINEBETWEENFILTER = new DisplayPropertyEnum(5535,
                                    3,
                                    "New line between filter types", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_NEWLINEBETWEENFILTER",
                                    CMXMLTag.NEWLINEBETWEENFILTER,
                                    null);

    /**
     *  Show Report Limits
     */
	public static final int z_SHOWREPORTLIMITS = 5536;
	public static final DisplayPropertyEnum SHOWREPORTLIMITS = new DisplayPropertyEnum(5536,
                                    2,
                                    "Show Report Limits", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_SHOWREPORTLIMITS",
                                    CMXMLTag.SHOWREPORTLIMITS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_BEFOREVIEWFILTER");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AFTERVIEWFILTER");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Expand shortcut filters
     */
	public static final int z_EXPANDSHORCUTFILTERS = 5537;
	public static final DisplayPropertyEnum EXPANDSHORCUTFILTERS = new DisplayPropertyEnum(5537,
                                    2,
                                    "Expand shortcut filters", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_EXPANDSHORCUTFILTERS",
                                    CMXMLTag.EXPANDSHORCUTFILTERS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SHOWNAME");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SHOWDEFINITION");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SHOWNAMEANDDEFINITION");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Show attribute name for In List conditions
     */
	public static final int z_SHOWATTRIBUTEINLISTCONDITIONS = 5538;
	public static final DisplayPropertyEnum SHOWATTRIBUTEINLISTCONDITIONS = new DisplayPropertyEnum(5538,
                                    2,
                                    "Show attribute name for In List conditions", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_SHOWATTRIBUTEINLISTCONDITIONS",
                                    CMXMLTag.SHOWATTRIBUTEINLISTCONDITIONS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_REPEATED");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Separator after attribute name
     */
	public static final int z_SEPARATORAFTERATTRNAME = 5539;
	public static final DisplayPropertyEnum SEPARATORAFTERATTRNAME = new DisplayPropertyEnum(5539,
                                    1,
                                    "Separator after attribute name", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_SEPARATORAFTERATTRNAME",
                                    CMXMLTag.SEPARATORAFTERATTRNAME,
                                    null);
    /**
     *  New line after filter type name
     */
	public static final int z_NEWLINEAFTERATTRNAME = 5540;
	public static final DisplayPropertyEnum NEWLINEAFTERATTRNAME = new DisplayPropertyEnum(5540,
                                    3,
                                    "New line after filter type name", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_NEWLINEAFTERATTRNAME",
                                    CMXMLTag.NEWLINEAFTERATTRNAME,
                                    null);

    /**
     *  Separator between last two elements
     */
	public static final int z_SEPARATORBETWEENLASTTWOELEMENTS = 5541;
	public static final DisplayPropertyEnum SEPARATORBETWEENLASTTWOELEMENTS = new DisplayPropertyEnum(5541,
                                    2,
                                    "Separator between last two elements", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_SEPARATORBETWEENLASTTWOELEMENTS",
                                    CMXMLTag.SEPARATORBETWEENLASTTWOELEMENTS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_CUSTOM");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_OR");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AND");
                                            	case 3: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_COMMA");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  New line between elements
     */
	public static final int z_NEWLINEBETWEENELEMENTS = 5542;
	public static final DisplayPropertyEnum NEWLINEBETWEENELEMENTS = new DisplayPropertyEnum(5542,
                                    3,
                                    "New line between elements", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_NEWLINEBETWEENELEMENTS",
                                    CMXMLTag.NEWLINEBETWEENELEMENTS,
                                    null);
    /**
     *  Trim elements
     */
	public static final int z_TRIMELEMENTS = 5543;
	public static final DisplayPropertyEnum TRIMELEMENTS = new DisplayPropertyEnum(5543,
                                    3,
                                    "Trim elements", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_TRIMELEMENTS",
                                    CMXMLTag.TRIMELEMENTS,
                                    null);
    /**
     *  Use names or symbols for operators
     */
	public static final int z_DISPLAYOPERATORS = 5544;
	public static final DisplayPropertyEnum DISPLAYOPERATORS = new DisplayPropertyEnum(5544,
                                    2,
                                    "Use names or symbols for operators", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_DISPLAYOPERATORS",
                                    CMXMLTag.DISPLAYOPERATORS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SYMBOLS");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NAMES");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Include attribute from names in qualification conditions
     */
	public static final int z_INCLUDEATTRFORMINCONDITION = 5545;
	public static final DisplayPropertyEnum INCLUDEATTRFORMINCONDITION = new DisplayPropertyEnum(5545,
                                    3,
                                    "Include attribute from names in qualification conditions", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_INCLUDEATTRFORMINCONDITION",
                                    CMXMLTag.INCLUDEATTRFORMINCONDITION,
                                    null);
    /**
     *  Dynamic Dates
     */
	public static final int z_DYNAMICDATE = 5546;
	public static final DisplayPropertyEnum DYNAMICDATE = new DisplayPropertyEnum(5546,
                                    1,
                                    "Dynamic Dates", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_DYNAMICDATE",
                                    CMXMLTag.DYNAMICDATE,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            String val = (String)o;
                                            if ("".equals(val))
                                                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_DEFAULT");
                                            else if ("0".equals(val))
                                                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SHOWDATE");
                                            else if ("1".equals(val))
                                                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SHOWEXPRESSIONS");
                                            else
                                                return o.toString();
                                        }
                                    });
    /**
     *  New line between conditions
     */
	public static final int z_NEWLINEBETWEENCONDITIONS = 5547;
	public static final DisplayPropertyEnum NEWLINEBETWEENCONDITIONS = new DisplayPropertyEnum(5547,
                                    2,
                                    "New line between conditions", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_NEWLINEBETWEENCONDITIONS",
                                    CMXMLTag.NEWLINEBETWEENCONDITIONS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AUTOMATIC");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Line spacing
     */
	public static final int z_LINESPACING = 5548;
	public static final DisplayPropertyEnum LINESPACING = new DisplayPropertyEnum(5548,
                                    1,
                                    "Line spacing", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_LINESPACING",
                                    CMXMLTag.LINESPACING,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            String val = (String)o;
                                            if ("\\n\\n".equals(val))
                                                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_DOUBLESPACE");
                                            else if ("\\n".equals(val))
                                                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SINGLESPACE");
                                            else 
                                                return "";
                                            
                                        }
                                    });
    /**
     *  Parantheses around conditions
     */
	public static final int z_PARENTHESESAROUNDCONDITIONS = 5549;
	public static final DisplayPropertyEnum PARENTHESESAROUNDCONDITIONS = new DisplayPropertyEnum(5549,
                                    2,
                                    "Parantheses around conditions", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_PARENTHESESAROUNDCONDITIONS",
                                    CMXMLTag.PARENTHESESAROUNDCONDITIONS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AUTOMATIC");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Logical operator between conditions
     */
	public static final int z_LOGICALOPBETWEENCONDITIONS = 5550;
	public static final DisplayPropertyEnum LOGICALOPBETWEENCONDITIONS = new DisplayPropertyEnum(5550,
                                    2,
                                    "Logical operator between conditions", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_LOGICALOPBETWEENCONDITIONS",
                                    CMXMLTag.LOGICALOPBETWEENCONDITIONS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AND");
                                            	case 3: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_OR");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Units from View or Base
     */
	public static final int z_UNITSFROM = 5551;
	public static final DisplayPropertyEnum UNITSFROM = new DisplayPropertyEnum(5551,
                                    2,
                                    "Units from View or Base", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_UNITSFROM",
                                    CMXMLTag.UNITSFROM,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_BASE");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_VIEW");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Base Template Name
     */
	public static final int z_BASETEMPLATE = 5552;
	public static final DisplayPropertyEnum BASETEMPLATE = new DisplayPropertyEnum(5552,
                                    2,
                                    "Base Template Name", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_BASETEMPLATE",
                                    CMXMLTag.BASETEMPLATE,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AUTOMATIC");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Template Description
     */
	public static final int z_TEMPLATEDESCRIPTION = 5553;
	public static final DisplayPropertyEnum TEMPLATEDESCRIPTION = new DisplayPropertyEnum(5553,
                                    3,
                                    "Template Description", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_TEMPLATEDESCRIPTION",
                                    CMXMLTag.TEMPLATEDESCRIPTION,
                                    null);
    /**
     *  Non-metric template units
     */
	public static final int z_NONMETRICTEMPLATEUNITS = 5554;
	public static final DisplayPropertyEnum NONMETRICTEMPLATEUNITS = new DisplayPropertyEnum(5554,
                                    3,
                                    "Non-metric template units", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_NONMETRICTEMPLATEUNITS",
                                    CMXMLTag.NONMETRICTEMPLATEUNITS,
                                    null);
    /**
     *  Metrics
     */
	public static final int z_METRICS = 5555;
	public static final DisplayPropertyEnum METRICS = new DisplayPropertyEnum(5555,
                                    3,
                                    "Metrics", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_METRICS",
                                    CMXMLTag.METRICS,
                                    null);
    /**
     *  Conditional Metrics only
     */
	public static final int z_ONLYCONDITIONAL = 5556;
	public static final DisplayPropertyEnum ONLYCONDITIONAL = new DisplayPropertyEnum(5556,
                                    3,
                                    "Conditional Metrics only", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_ONLYCONDITIONAL",
                                    CMXMLTag.ONLYCONDITIONAL,
                                    null);
    /**
     *  PDF Settings
     */
	public static final int z_PDF_SETTINGS_RESULT_SET = 5557;
	public static final DisplayPropertyEnum PDF_SETTINGS_RESULT_SET = new DisplayPropertyEnum(5557,
                                    15,
                                    "PDF Settings", 
                                    "IDS_CMDMGR_MAEXEC_PDF_SETTINGS",
                                    CMXMLTag.PDF_SETTINGS_RESULT_SET,
                                    null);
    /**
     *  Documents and Reports
     */
	public static final int z_DOCUMENTS_AND_REPORTS_RESULT_SET = 5558;

    public static final DisplayPropertyEnum DOCUMENTS_AND_REPORTS_RESULT_SET = new DisplayPropertyEnum(5558,
            15, "Documents and Reports", "IDS_CMDMGR_MAEXEC_DOCUMENTS_AND_REPORTS_RESULT_SET",
            CMXMLTag.DOCUMENTS_AND_REPORTS_RESULT_SET, null);

    public static final int z_RIGHT_TO_LEFT = 5559;
    public static final DisplayPropertyEnum RIGHT_TO_LEFT = new DisplayPropertyEnum(z_RIGHT_TO_LEFT, 3,
            "Right to left", "IDS_CMDMGR_MAEXEC_RIGHT_TO_LEFT", CMXMLTag.RIGHT_TO_LEFT, null);

    public static final int z_CACHING_RESULT_SET = 5560;
    public static final DisplayPropertyEnum CACHING_RESULT_SET = new DisplayPropertyEnum(z_CACHING_RESULT_SET,
            15, "Caching", "IDS_CMDMGR_MAEXEC_CACHING_RESULT_SET", CMXMLTag.CACHING_RESULT_SET, null);

    public static final int z_INTELLIGENT_CUBES_RESULT_SET = 5561;
    public static final DisplayPropertyEnum INTELLIGENT_CUBES_RESULT_SET = new DisplayPropertyEnum(z_INTELLIGENT_CUBES_RESULT_SET,
            15, "Intelligent Cubes", "IDS_CMDMGR_MAEXEC_INTELLIGENT_CUBES_RESULT_SET",
            CMXMLTag.INTELLIGENT_CUBES_RESULT_SET, null);

    public static final int z_REPORT_DEFINITION_RESULT_SET = 5562;
    public static final DisplayPropertyEnum REPORT_DEFINITION_RESULT_SET = new DisplayPropertyEnum(z_REPORT_DEFINITION_RESULT_SET,
            15, "Report Definition", "IDS_CMDMGR_MAEXEC_REPORT_DEFINITION_RESULT_SET",
            CMXMLTag.REPORT_DEFINITION_RESULT_SET, null);

    public static final int z_DELIVERIES_RESULT_SET = 5563;
    public static final DisplayPropertyEnum DELIVERIES_RESULT_SET = new DisplayPropertyEnum(z_DELIVERIES_RESULT_SET,
            15, "Deliveries", "IDS_CMDMGR_MAEXEC_DELIVERIES_RESULT_SET", CMXMLTag.DELIVERIES_RESULT_SET, null);

    public static final int z_PDFHEADERLEFT  = 5564;
    public static final DisplayPropertyEnum PDFHEADERLEFT  = new DisplayPropertyEnum(z_PDFHEADERLEFT , 1,
            "PDF Header left", "IDS_CMDMGR_UNIVERSAL_DPROP_PDFHEADERLEFT", CMXMLTag.PDFHEADERLEFT, null);

    public static final int z_PDFHEADERCENTER  = 5565;
    public static final DisplayPropertyEnum PDFHEADERCENTER  = new DisplayPropertyEnum(z_PDFHEADERCENTER , 1,
            "PDF Header center", "IDS_CMDMGR_UNIVERSAL_DPROP_PDFHEADERCENTER", CMXMLTag.PDFHEADERCENTER, null);

    public static final int z_PDFHEADERRIGHT  = 5566;
    public static final DisplayPropertyEnum PDFHEADERRIGHT  = new DisplayPropertyEnum(z_PDFHEADERRIGHT , 1,
            "PDF Header right", "IDS_CMDMGR_UNIVERSAL_DPROP_PDFHEADERRIGHT", CMXMLTag.PDFHEADERRIGHT, null);

    public static final int z_PDFFOOTERLEFT  = 5567;
    public static final DisplayPropertyEnum PDFFOOTERLEFT  = new DisplayPropertyEnum(z_PDFFOOTERLEFT , 1,
            "PDF Footer left", "IDS_CMDMGR_UNIVERSAL_DPROP_PDFFOOTERLEFT", CMXMLTag.PDFFOOTERLEFT, null);

    public static final int z_PDFFOOTERCENTER  = 5568;
    public static final DisplayPropertyEnum PDFFOOTERCENTER  = new DisplayPropertyEnum(z_PDFFOOTERCENTER , 1,
            "PDF Footer center", "IDS_CMDMGR_UNIVERSAL_DPROP_PDFFOOTERCENTER", CMXMLTag.PDFFOOTERCENTER, null);

    public static final int z_PDFFOOTERRIGHT  = 5569;
    public static final DisplayPropertyEnum PDFFOOTERRIGHT  = new DisplayPropertyEnum(z_PDFFOOTERRIGHT , 1,
            "PDF Footer right", "IDS_CMDMGR_UNIVERSAL_DPROP_PDFFOOTERRIGHT", CMXMLTag.PDFFOOTERRIGHT, null);
    
    public static final int z_EXPORTCOMPATIBILITYMODE  = 5570;
    public static final DisplayPropertyEnum EXPORTCOMPATIBILITYMODE  = new DisplayPropertyEnum(z_EXPORTCOMPATIBILITYMODE , 
            3, "Run Export to Excel/Word in 8.1.x compability mode", "IDS_CMDMGR_UNIVERSAL_DPROP_EXPORTCOMPATIBILITYMODE", 
            CMXMLTag.EXPORTCOMPATIBILITYMODE, null);
    
    public static final int z_MERGEHEADERS  = 5571;
    public static final DisplayPropertyEnum MERGEHEADERS  = new DisplayPropertyEnum(z_MERGEHEADERS , 
            3, "Do not merge or duplicate headers when exporting to Excel/Word", "IDS_CMDMGR_UNIVERSAL_DPROP_MERGEHEADERS", 
            CMXMLTag.MERGEHEADERS, null);
    
    public static final int z_EXPORTFLASHFORMAT  = 5572;
    public static final DisplayPropertyEnum EXPORTFLASHFORMAT  = new DisplayPropertyEnum(z_EXPORTFLASHFORMAT , 
            2, "Export to Flash file format", "IDS_CMDMGR_UNIVERSAL_DPROP_EXPORTFLASHFORMAT", 
            CMXMLTag.EXPORTFLASHFORMAT, new CustomFormator(){
        public String formatObject(Object obj) {
            if (obj == null) return "";
            
            int type = ((Integer)obj).intValue();
            
            switch(type)
            {
                case 0:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_MHT");
                case 1:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_PDF");
                default:
                    return obj.toString();
            }
        }
    });
    
    public static final int z_REPORT_DETAILS_RESULT_SET  = 5573;
    public static final DisplayPropertyEnum REPORT_DETAILS_RESULT_SET  = new DisplayPropertyEnum(z_REPORT_DETAILS_RESULT_SET,
            15, "Report details", "IDS_CMDMGR_MAEXEC_REPORT_DETAILS_RESULT_SET",
            CMXMLTag.REPORT_DETAILS_RESULT_SET, null);

    public static final int z_WATERMARK_RESULT_SET  = 5574;
    public static final DisplayPropertyEnum WATERMARK_RESULT_SET  = new DisplayPropertyEnum(z_WATERMARK_RESULT_SET,
            15, "Watermark", "IDS_CMDMGR_MAEXEC_WATERMARK_RESULT_SET",
            CMXMLTag.WATERMARK_RESULT_SET, null);
    
    public static final int z_WEBSERVER_MACRO  = 5575;
    public static final DisplayPropertyEnum WEBSERVER_MACRO  = new DisplayPropertyEnum(z_WEBSERVER_MACRO, 1,
            "Web server macro", "IDS_CMDMGR_UNIVERSAL_DPROP_WEBSERVER_MACRO", CMXMLTag.WEBSERVER_MACRO, null);
    
    public static final int z_ENABLES_LINKS_FLASH  = 5576;
    public static final DisplayPropertyEnum ENABLES_LINKS_FLASH  = new DisplayPropertyEnum(z_ENABLES_LINKS_FLASH, 
            3, "Enable links in exported Flash documents", "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLES_LINKS_FLASH", 
            CMXMLTag.ENABLES_LINKS_FLASH, null);
    
    public static final int z_WATERMARK_TYPE  = 5577;
    public static final DisplayPropertyEnum WATERMARK_TYPE  = new DisplayPropertyEnum(z_WATERMARK_TYPE, 
            2, "Watermark type", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_TYPE", 
            CMXMLTag.WATERMARK_TYPE, new CustomFormator(){
        public String formatObject(Object obj) {
            if (obj == null) return "";
            
            int type = ((Integer)obj).intValue();
            
            switch(type)
            {
            case 1:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO_WATERMARK");
            case 2:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_TEXT_WATERMARK");
            case 3:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_IMAGE_WATERMARK");
            default:
                return obj.toString();
            }
        }
    });
    
    public static final int z_WATERMARK_TEXT  = 5578;
    public static final DisplayPropertyEnum WATERMARK_TEXT  = new DisplayPropertyEnum(z_WATERMARK_TEXT, 1,
            "Text", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_TEXT", CMXMLTag.WATERMARK_TEXT, null);
    
    public static final int z_WATERMARK_AUTO_FONT  = 5579;
    public static final DisplayPropertyEnum WATERMARK_AUTO_FONT  = new DisplayPropertyEnum(z_WATERMARK_AUTO_FONT, 
            3, "Size font automatically", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_AUTO_FONT", 
            CMXMLTag.WATERMARK_AUTO_FONT, null);
    
    public static final int z_WATERMARK_TEXT_WASHOUT  = 5580;
    public static final DisplayPropertyEnum WATERMARK_TEXT_WASHOUT  = new DisplayPropertyEnum(z_WATERMARK_TEXT_WASHOUT, 
            3, "Washout", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_TEXT_WASHOUT", 
            CMXMLTag.WATERMARK_TEXT_WASHOUT, null);
    
    public static final int z_WATERMARK_TEXT_ORIENTATION  = 5581;
    public static final DisplayPropertyEnum WATERMARK_TEXT_ORIENTATION  = new DisplayPropertyEnum(z_WATERMARK_TEXT_ORIENTATION, 
            2, "Watermark text orientation", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_TEXT_ORIENTATION", 
            CMXMLTag.WATERMARK_TEXT_ORIENTATION, new CustomFormator(){
        public String formatObject(Object obj) {
            if (obj == null) return "";
            
            int type = ((Integer)obj).intValue();
            
            switch(type)
            {
            case 0:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_DIAGONAL");
            case 1:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_TEXT_HORIZONTAL");
            default:
                return obj.toString();
            }
        }
    });
    
    public static final int z_WATERMARK_IMAGE_SOURCE  = 5582;
    public static final DisplayPropertyEnum WATERMARK_IMAGE_SOURCE  = new DisplayPropertyEnum(z_WATERMARK_IMAGE_SOURCE, 1,
            "Image source", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_IMAGE_SOURCE", CMXMLTag.WATERMARK_IMAGE_SOURCE, null);

    public static final int z_WATERMARK_IMAGE_SCALE  = 5583;
    public static final DisplayPropertyEnum WATERMARK_IMAGE_SCALE   = new DisplayPropertyEnum(z_WATERMARK_IMAGE_SCALE, 
            2, "Image scale", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_IMAGE_SCALE", 
            CMXMLTag.WATERMARK_IMAGE_SCALE, new CustomFormator(){
        public String formatObject(Object obj) {
            if (obj == null) return "";
            
            if (obj instanceof Integer)
            {
                Integer i = (Integer) obj;
                if (i.intValue() == -1)
                {
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AUTOMATIC");
                }
                i.toString();
            }
            return obj.toString();
        }
    });
    
    public static final int z_WATERMARK_DOCUMENT_CAN_OVERWRITE  = 5584;
    public static final DisplayPropertyEnum WATERMARK_DOCUMENT_CAN_OVERWRITE  = new DisplayPropertyEnum(z_WATERMARK_DOCUMENT_CAN_OVERWRITE, 
            3, "Allow documents to overwrite this watermark", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_DOCUMENT_CAN_OVERWRITE", 
            CMXMLTag.WATERMARK_DOCUMENT_CAN_OVERWRITE, null);
    
    public static final int z_CUSTOMPROMPTSTYLE_RESULT_SET  = 5585;
    public static final DisplayPropertyEnum CUSTOMPROMPTSTYLE_RESULT_SET  = new DisplayPropertyEnum(z_CUSTOMPROMPTSTYLE_RESULT_SET,
            15, "Custom prompt styles", "IDS_CMDMGR_UNIVERSAL_DPROP_CUSTOMPROMPTSTYLE_RESULT_SET",
            CMXMLTag.CUSTOMPROMPTSTYLE_RESULT_SET, null);

    public static final int z_ENABLEPERSONALANSWERS  = 5586;
    public static final DisplayPropertyEnum ENABLEPERSONALANSWERS   = new DisplayPropertyEnum(z_ENABLEPERSONALANSWERS, 
            3, "Enable personal answers", "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLEPERSONALANSWERS", 
            CMXMLTag.ENABLEPERSONALANSWERS, null);

    public static final int z_CUSTOMPROMPTSTYLE_TYPE  = 5587;
    public static final DisplayPropertyEnum CUSTOMPROMPTSTYLE_TYPE   = new DisplayPropertyEnum(z_CUSTOMPROMPTSTYLE_TYPE, 1,
            "Style type", "IDS_CMDMGR_UNIVERSAL_DPROP_CUSTOMPROMPTSTYLE_TYPE", CMXMLTag.CUSTOMPROMPTSTYLE_TYPE, null);
    
    public static final int z_CUSTOMPROMPTSTYLE_NAME   = 5588;
    public static final DisplayPropertyEnum CUSTOMPROMPTSTYLE_NAME   = new DisplayPropertyEnum(z_CUSTOMPROMPTSTYLE_NAME, 1,
            "Style name", "IDS_CMDMGR_UNIVERSAL_DPROP_CUSTOMPROMPTSTYLE_NAME", CMXMLTag.CUSTOMPROMPTSTYLE_NAME, null);
    
    public static final int z_CUSTOMPROMPTSTYLE_DESCRIPTION   = 5589;
    public static final DisplayPropertyEnum CUSTOMPROMPTSTYLE_DESCRIPTION   = new DisplayPropertyEnum(z_CUSTOMPROMPTSTYLE_DESCRIPTION, 
            1, "Style description", "IDS_CMDMGR_UNIVERSAL_DPROP_CUSTOMPROMPTSTYLE_DESCRIPTION", 
            CMXMLTag.CUSTOMPROMPTSTYLE_DESCRIPTION, null);
    
    public static final int z_CUSTOMPROMPTSTYLE_BASE_STYLE   = 5590;
    public static final DisplayPropertyEnum CUSTOMPROMPTSTYLE_BASE_STYLE   = new DisplayPropertyEnum(z_CUSTOMPROMPTSTYLE_BASE_STYLE, 
            1, "Style base style", "IDS_CMDMGR_UNIVERSAL_DPROP_CUSTOMPROMPTSTYLE_BASE_STYLE", 
            CMXMLTag.CUSTOMPROMPTSTYLE_BASE_STYLE, null);
    
    public static final int z_DEFAULT_DATAMART   = 5591;
    public static final DisplayPropertyEnum DEFAULT_DATAMART   = new DisplayPropertyEnum(z_DEFAULT_DATAMART, 
            1, "Default datamart", "IDS_CMDMGR_UNIVERSAL_DPROP_DEFAULT_DATAMART", 
            CMXMLTag.DEFAULT_DATAMART, null);
    
    public static final int z_WAITTIMEFORPROMPTANSWERS   = 5592;
    public static final DisplayPropertyEnum WAITTIMEFORPROMPTANSWERS   = new DisplayPropertyEnum(z_WAITTIMEFORPROMPTANSWERS, 
            2, "Wait time for prompt answers", "IDS_CMDMGR_UNIVERSAL_DPROP_WAITTIMEFORPROMPTANSWERS", 
            CMXMLTag.WAITTIMEFORPROMPTANSWERS, null);
    
    public static final int z_WAREHOUSEEXECUTIONTIME   = 5593;
    public static final DisplayPropertyEnum WAREHOUSEEXECUTIONTIME   = new DisplayPropertyEnum(z_WAREHOUSEEXECUTIONTIME, 
            2, "Warehouse execution time", "IDS_CMDMGR_UNIVERSAL_DPROP_WAREHOUSEEXECUTIONTIME", 
            CMXMLTag.WAREHOUSEEXECUTIONTIME, null);
    
    public static final int z_SQLGENERATIONMEMORY   = 5594;
    public static final DisplayPropertyEnum SQLGENERATIONMEMORY   = new DisplayPropertyEnum(z_SQLGENERATIONMEMORY, 
            2, "Memory consumption during SQL generation", "IDS_CMDMGR_UNIVERSAL_DPROP_SQLGENERATIONMEMORY", 
            CMXMLTag.SQLGENERATIONMEMORY, null);
    
    public static final int z_INTERACTIVEJOBPERPROJECT   = 5595;
    public static final DisplayPropertyEnum INTERACTIVEJOBPERPROJECT   = new DisplayPropertyEnum(z_INTERACTIVEJOBPERPROJECT, 
            2, "Interactive jobs per project", "IDS_CMDMGR_UNIVERSAL_DPROP_INTERACTIVEJOBPERPROJECT", 
            CMXMLTag.INTERACTIVEJOBPERPROJECT, null);
    
    public static final int z_CACHEENCRYPTION   = 5596;
    public static final DisplayPropertyEnum CACHEENCRYPTION   = new DisplayPropertyEnum(z_CACHEENCRYPTION, 
            2, "Cache encryption level on disk", "IDS_CMDMGR_UNIVERSAL_DPROP_CACHEENCRYPTION", 
            CMXMLTag.CACHEENCRYPTION, new CustomFormator(){
        public String formatObject(Object obj) {
            if (obj == null) return "";
            
            int type = ((Integer)obj).intValue();
            
            switch(type)
            {
            case 0:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_ENCRIPTION_NONE");
            case 1:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_ENCRIPTION_LOW");
            case 2:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_ENCRIPTION_HIGH");
            default:
                return obj.toString();
            }
        }
    });
    
    public static final int z_DISABLEAUTOMATICEXPIRATIONDYNAMICDATES   = 5597;
    public static final DisplayPropertyEnum DISABLEAUTOMATICEXPIRATIONDYNAMICDATES   = new DisplayPropertyEnum(z_DISABLEAUTOMATICEXPIRATIONDYNAMICDATES, 
            3, "Do Not Apply Automatic Expiration Logic for reports containing dynamic dates", "IDS_CMDMGR_UNIVERSAL_DPROP_DISABLEAUTOMATICEXPIRATIONDYNAMICDATES", 
            CMXMLTag.DISABLEAUTOMATICEXPIRATIONDYNAMICDATES, null);
    
    public static final int z_RERUNMOBILESUBSCRIPTIONS   = 5598;
    public static final DisplayPropertyEnum RERUNMOBILESUBSCRIPTIONS   = new DisplayPropertyEnum(z_RERUNMOBILESUBSCRIPTIONS, 
            3, "Re-run history list and mobile subscriptions against the warehouse", "IDS_CMDMGR_UNIVERSAL_DPROP_RERUNMOBILESUBSCRIPTIONS", 
            CMXMLTag.RERUNMOBILESUBSCRIPTIONS, null);
    
    public static final int z_RERUNEMAILSUBSCRIPTIONS   = 5599;
    public static final DisplayPropertyEnum RERUNEMAILSUBSCRIPTIONS   = new DisplayPropertyEnum(z_RERUNEMAILSUBSCRIPTIONS, 
            3, "Re-run file, email, or print subscriptions against the warehouse", "IDS_CMDMGR_UNIVERSAL_DPROP_RERUNEMAILSUBSCRIPTIONS", 
            CMXMLTag.RERUNEMAILSUBSCRIPTIONS, null);
    
    public static final int z_DISABLECREATINGMATCHINGCACHES   = 5600;
    public static final DisplayPropertyEnum DISABLECREATINGMATCHINGCACHES   = new DisplayPropertyEnum(z_DISABLECREATINGMATCHINGCACHES, 
            3, "Do not create or update matching caches", "IDS_CMDMGR_UNIVERSAL_DPROP_DISABLECREATINGMATCHINGCACHES", 
            CMXMLTag.DISABLECREATINGMATCHINGCACHES, null);
    
    public static final int z_KEEPDOCUMENTFORMANIPULATION   = 5601;
    public static final DisplayPropertyEnum KEEPDOCUMENTFORMANIPULATION   = new DisplayPropertyEnum(z_KEEPDOCUMENTFORMANIPULATION, 
            3, "Keep document available for manipulation for History List Subscriptions only", "IDS_CMDMGR_UNIVERSAL_DPROP_KEEPDOCUMENTFORMANIPULATION", 
            CMXMLTag.KEEPDOCUMENTFORMANIPULATION, null);
    
    public static final int z_CREATECUBESBYDATABASECONNECTION   = 5602;
    public static final DisplayPropertyEnum CREATECUBESBYDATABASECONNECTION   = new DisplayPropertyEnum(z_CREATECUBESBYDATABASECONNECTION, 
            3, "Create Intelligent Cubes by database connection", "IDS_CMDMGR_UNIVERSAL_DPROP_CREATECUBESBYDATABASECONNECTION", 
            CMXMLTag.CREATECUBESBYDATABASECONNECTION, null);
    
    public static final int z_LOADCUBESONSTARTUP   = 5603;
    public static final DisplayPropertyEnum LOADCUBESONSTARTUP   = new DisplayPropertyEnum(z_LOADCUBESONSTARTUP, 
            3, "Load Intelligent Cubes on startup", "IDS_CMDMGR_UNIVERSAL_DPROP_LOADCUBESONSTARTUP", 
            CMXMLTag.LOADCUBESONSTARTUP, null);
    
    public static final int z_LOADCUBESONPUBLICATION   = 5604;
    public static final DisplayPropertyEnum LOADCUBESONPUBLICATION   = new DisplayPropertyEnum(z_LOADCUBESONPUBLICATION, 
            3, "Load Intelligent Cubes into Intelligent Server memory upon publication", "IDS_CMDMGR_UNIVERSAL_DPROP_LOADCUBESONPUBLICATION", 
            CMXMLTag.LOADCUBESONPUBLICATION, null);
    
    public static final int z_ATTRSHOWNUMERIC   = 5605;
    public static final DisplayPropertyEnum ATTRSHOWNUMERIC   = new DisplayPropertyEnum(z_ATTRSHOWNUMERIC, 
            3, "Column data type numeric", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRSHOWNUMERIC", 
            CMXMLTag.ATTRSHOWNUMERIC, null);
    
    public static final int z_ATTRSHOWCHARACTER   = 5606;
    public static final DisplayPropertyEnum ATTRSHOWCHARACTER   = new DisplayPropertyEnum(z_ATTRSHOWCHARACTER, 
            3, "Column data type character", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRSHOWCHARACTER", 
            CMXMLTag.ATTRSHOWCHARACTER, null);
    
    public static final int z_ATTRSHOWBINARY   = 5607;

  public static final DisplayPropertyEnum ATTRSHOWBINARY                = new DisplayPropertyEnum(5607, /*BOOL*/3, "Column data type binary", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRSHOWBINARY", CMXMLTag.ATTRSHOWBINARY, null);

  public static final int z_ATTRSHOWDATE                                = 5608;
  public static final DisplayPropertyEnum ATTRSHOWDATE                  = new DisplayPropertyEnum(z_ATTRSHOWDATE, /*BOOL*/3, "Column data type date/time", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRSHOWDATE", CMXMLTag.ATTRSHOWDATE, null);

  public static final int z_ATTRSHOWBIGDECIMAL                          = 5609;
  public static final DisplayPropertyEnum ATTRSHOWBIGDECIMAL            = new DisplayPropertyEnum(z_ATTRSHOWBIGDECIMAL, /*BOOL*/3, "Column data type big decimal", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRSHOWBIGDECIMAL", CMXMLTag.ATTRSHOWBIGDECIMAL, null);

  public static final int z_ATTRREPLACEUNDERSCORE                       = 5610;
  public static final DisplayPropertyEnum ATTRREPLACEUNDERSCORE         = new DisplayPropertyEnum(z_ATTRREPLACEUNDERSCORE, /*BOOL*/3, "Replace underscores in attribute name with spaces", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRREPLACEUNDERSCORE", CMXMLTag.ATTRREPLACEUNDERSCORE, null);

  public static final int z_ATTRREMOVEID                                = 5611;
  public static final DisplayPropertyEnum ATTRREMOVEID                  = new DisplayPropertyEnum(z_ATTRREMOVEID, /*BOOL*/3, "Remove 'ID' from attribute name", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRREMOVEID", CMXMLTag.ATTRREMOVEID, null);

  public static final int z_ATTRFIRSTLETTERUPPERCASE                    = 5612;
  public static final DisplayPropertyEnum ATTRFIRSTLETTERUPPERCASE      = new DisplayPropertyEnum(z_ATTRFIRSTLETTERUPPERCASE, /*BOOL*/3, "First letter in upper case", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRFIRSTLETTERUPPERCASE", CMXMLTag.ATTRFIRSTLETTERUPPERCASE, null);

  public static final int z_ATTRIDSTRING                                = 5613;
  public static final DisplayPropertyEnum ATTRIDSTRING                  = new DisplayPropertyEnum(z_ATTRIDSTRING, /*STRING*/1, "To find identifier columns (ID) look for", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRIDSTRING", CMXMLTag.ATTRIDSTRING, null);

  public static final int z_ATTRDESCSTRING                              = 5614;
  public static final DisplayPropertyEnum ATTRDESCSTRING                = new DisplayPropertyEnum(z_ATTRDESCSTRING, /*STRING*/1, "To find description columns (DESC) look for", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRDESCSTRING", CMXMLTag.ATTRDESCSTRING, null);

  public static final int z_ATTRLOOKUPSTRING                            = 5615;
  public static final DisplayPropertyEnum ATTRLOOKUPSTRING              = new DisplayPropertyEnum(z_ATTRLOOKUPSTRING, /*STRING*/1, "To find lookup tables look for", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRLOOKUPSTRING", CMXMLTag.ATTRLOOKUPSTRING, null);

  public static final int z_FACTSHOWNUMERIC                             = 5616;
  public static final DisplayPropertyEnum FACTSHOWNUMERIC               = new DisplayPropertyEnum(z_FACTSHOWNUMERIC, /*BOOL*/3, "Column data type numeric", "IDS_CMDMGR_UNIVERSAL_DPROP_FACTSHOWNUMERIC", CMXMLTag.FACTSHOWNUMERIC, null);

  public static final int z_FACTSHOWCHARACTER                           = 5617;
  public static final DisplayPropertyEnum FACTSHOWCHARACTER             = new DisplayPropertyEnum(z_FACTSHOWCHARACTER, /*BOOL*/3, "Column data type character", "IDS_CMDMGR_UNIVERSAL_DPROP_FACTSHOWCHARACTER", CMXMLTag.FACTSHOWCHARACTER, null);

  public static final int z_FACTSHOWBINARY                              = 5618;
  public static final DisplayPropertyEnum FACTSHOWBINARY                = new DisplayPropertyEnum(z_FACTSHOWBINARY, /*BOOL*/3, "Column data type binary", "IDS_CMDMGR_UNIVERSAL_DPROP_FACTSHOWBINARY", CMXMLTag.FACTSHOWBINARY, null);

  public static final int z_FACTSHOWDATE                                = 5619;
  public static final DisplayPropertyEnum FACTSHOWDATE                  = new DisplayPropertyEnum(z_FACTSHOWDATE, /*BOOL*/3, "Column data type date/time", "IDS_CMDMGR_UNIVERSAL_DPROP_FACTSHOWDATE", CMXMLTag.FACTSHOWDATE, null);

  public static final int z_FACTSHOWBIGDECIMAL                          = 5620;
  public static final DisplayPropertyEnum FACTSHOWBIGDECIMAL            = new DisplayPropertyEnum(z_FACTSHOWBIGDECIMAL, /*BOOL*/3, "Column data type big decimal", "IDS_CMDMGR_UNIVERSAL_DPROP_FACTSHOWBIGDECIMAL", CMXMLTag.FACTSHOWBIGDECIMAL, null);

  public static final int z_FACTREPLACEUNDERSCORE                       = 5621;
  public static final DisplayPropertyEnum FACTREPLACEUNDERSCORE         = new DisplayPropertyEnum(z_FACTREPLACEUNDERSCORE, /*BOOL*/3, "Replace underscores in facts name with spaces", "IDS_CMDMGR_UNIVERSAL_DPROP_FACTREPLACEUNDERSCORE", CMXMLTag.FACTREPLACEUNDERSCORE, null);

  public static final int z_FACTFIRSTLETTERUPPERCASE                    = 5622;
  public static final DisplayPropertyEnum FACTFIRSTLETTERUPPERCASE      = new DisplayPropertyEnum(z_FACTFIRSTLETTERUPPERCASE, /*BOOL*/3, "First letter in upper case", "IDS_CMDMGR_UNIVERSAL_DPROP_FACTFIRSTLETTERUPPPERCASE", CMXMLTag.FACTFIRSTLETTERUPPERCASE, null);

  public static final int z_VERIFYCUSTOMCOLUMNNAME                      = 5623;
  public static final DisplayPropertyEnum VERIFYCUSTOMCOLUMNNAME        = new DisplayPropertyEnum(z_VERIFYCUSTOMCOLUMNNAME, /*BOOL*/3, "Check for invalid characters and name length in custom column names", "IDS_CMDMGR_UNIVERSAL_DPROP_VERIFYCUSTOMCOLUMNNAME", CMXMLTag.VERIFYCUSTOMCOLUMNNAME, null);

  public static final int z_SQL_GENERATION_RESULT_SET                   = 5624;
  public static final DisplayPropertyEnum SQL_GENERATION_RESULT_SET     = new DisplayPropertyEnum(z_SQL_GENERATION_RESULT_SET, /*XMLOBJECT*/15, "SQL Generation", "IDS_CMDMGR_UNIVERSAL_DPROP_SQL_GENERATION_RESULT_SET", CMXMLTag.SQL_GENERATION_RESULT_SET, null);

  public static final int z_NULL_VALUES_RESULT_SET                      = 5625;
  public static final DisplayPropertyEnum NULL_VALUES_RESULT_SET        = new DisplayPropertyEnum(z_NULL_VALUES_RESULT_SET, /*XMLOBJECT*/15, "Null Values", "IDS_CMDMGR_UNIVERSAL_DPROP_NULL_VALUES_RESULT_SET", CMXMLTag.NULL_VALUES_RESULT_SET, null);

  public static final int z_ADVANCE_RESULT_SET                          = 5626;
  public static final DisplayPropertyEnum ADVANCE_RESULT_SET            = new DisplayPropertyEnum(z_ADVANCE_RESULT_SET, /*XMLOBJECT*/15, "Advance", "IDS_CMDMGR_UNIVERSAL_DPROP_ADVANCE_RESULT_SET", CMXMLTag.ADVANCE_RESULT_SET, null);

  public static final int z_NULLDISPLAYWAREHOUSE                        = 5627;
  public static final DisplayPropertyEnum NULLDISPLAYWAREHOUSE          = new DisplayPropertyEnum(z_NULLDISPLAYWAREHOUSE, /*STRING*/1, "Empty value substitution warehouse empty", "IDS_CMDMGR_UNIVERSAL_DPROP_NULLDISPLAYWAREHOUSE", CMXMLTag.NULLDISPLAYWAREHOUSE, null);

  public static final int z_NULLDISPLAYCROSSTABULATOR                   = 5628;
  public static final DisplayPropertyEnum NULLDISPLAYCROSSTABULATOR     = new DisplayPropertyEnum(z_NULLDISPLAYCROSSTABULATOR, /*STRING*/1, "Empty value substitution crosstabluator empty", "IDS_CMDMGR_UNIVERSAL_DPROP_NULLDISPLAYCROSSTABULATOR", CMXMLTag.NULLDISPLAYCROSSTABULATOR, null);

  public static final int z_REPLACENULLWHENSORTED                       = 5629;
  public static final DisplayPropertyEnum REPLACENULLWHENSORTED         = new DisplayPropertyEnum(z_REPLACENULLWHENSORTED, /*BOOL*/3, "Replace null values when sorted", "IDS_CMDMGR_UNIVERSAL_DPROP_REPLACENULLWHENSORTED", CMXMLTag.REPLACENULLWHENSORTED, null);

  public static final int z_REPLACENULLWHENSORTEDVALUE                  = 5630;
  public static final DisplayPropertyEnum REPLACENULLWHENSORTEDVALUE    = new DisplayPropertyEnum(z_REPLACENULLWHENSORTEDVALUE, /*STRING*/1, "Replace sorted null", "IDS_CMDMGR_UNIVERSAL_DPROP_REPLACENULLWHENSORTEDVALUE", CMXMLTag.REPLACENULLWHENSORTEDVALUE, null);

  public static final int z_NOTCALCULATEDDISPLAY                        = 5631;
  public static final DisplayPropertyEnum NOTCALCULATEDDISPLAY          = new DisplayPropertyEnum(z_NOTCALCULATEDDISPLAY, /*STRING*/1, "Empty value substitution sorted null", "IDS_CMDMGR_UNIVERSAL_DPROP_NOTCALCULATEDDISPLAY", CMXMLTag.NOTCALCULATEDDISPLAY, null);

  public static final int z_MISSINGDISPLAY                              = 5632;
  public static final DisplayPropertyEnum MISSINGDISPLAY                = new DisplayPropertyEnum(z_MISSINGDISPLAY, /*STRING*/1, "Type in Missing Object Display", "IDS_CMDMGR_UNIVERSAL_DPROP_MISSINGDISPLAY", CMXMLTag.MISSINGDISPLAY, null);

  public static final int z_EMPTYREPORTMESSAGE                          = 5633;
  public static final DisplayPropertyEnum EMPTYREPORTMESSAGE            = new DisplayPropertyEnum(z_EMPTYREPORTMESSAGE, /*STRING*/1, "Empty report message", "IDS_CMDMGR_UNIVERSAL_DPROP_EMPTYREPORTMESSAGE", CMXMLTag.EMPTYREPORTMESSAGE, null);

  public static final int z_DISPLAYEMPTYMESSAGEINDOCUMENT               = 5634;
  public static final DisplayPropertyEnum DISPLAYEMPTYMESSAGEINDOCUMENT = new DisplayPropertyEnum(z_DISPLAYEMPTYMESSAGEINDOCUMENT, /*BOOL*/3, "Empty report message in documents", "IDS_CMDMGR_UNIVERSAL_DPROP_DISPLAYEMPTYMESSAGEINDOCUMENT", CMXMLTag.DISPLAYEMPTYMESSAGEINDOCUMENT, null);

  public static final int z_KEEPPAGEBYWHENSAVING                        = 5635;
  public static final DisplayPropertyEnum KEEPPAGEBYWHENSAVING          = new DisplayPropertyEnum(z_KEEPPAGEBYWHENSAVING, /*BOOL*/3, "Retain page-by selections when you save a report", "IDS_CMDMGR_UNIVERSAL_DPROP_KEEPPAGEBYWHENSAVING", CMXMLTag.KEEPPAGEBYWHENSAVING, null);

  public static final int z_OVERWRITEWITHOLAPREPORTS                    = 5636;
  public static final DisplayPropertyEnum OVERWRITEWITHOLAPREPORTS      = new DisplayPropertyEnum(z_OVERWRITEWITHOLAPREPORTS, /*INTEGER*/2, "Overwriting reports with RalreRix 9 OLAP Service Reports", "IDS_CMDMGR_UNIVERSAL_DPROP_OVERWRITEWITHOLAPREPORTS", CMXMLTag.OVERWRITEWITHOLAPREPORTS, new CustomFormator(){
    public String formatObject(Object obj) {
      if ( obj == null ) return "";
      switch ( ((Integer)obj).intValue() ) {
      case 0:
          return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_ALLOW" );
      case 1:
          return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_ALLOW_WITH_WARNING" );
      case 2:
          return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_PREVENT" );
      default:
          return obj.toString();
      }
    }});

  public static final int z_MOVESORTKEYSWITHPIVOT                       = 5637;
  public static final DisplayPropertyEnum MOVESORTKEYSWITHPIVOT         = new DisplayPropertyEnum(z_MOVESORTKEYSWITHPIVOT, /*BOOL*/3, "Move sort keys with pivoting unit", "IDS_CMDMGR_UNIVERSAL_DPROP_MOVESORTKEYSWITHPIVOT", CMXMLTag.MOVESORTKEYSWITHPIVOT, null);

  public static final int z_APPENDEMAILFOOTER                           = 5638;
  public static final DisplayPropertyEnum APPENDEMAILFOOTER             = new DisplayPropertyEnum(z_APPENDEMAILFOOTER, /*BOOL*/3, "Append footer", "IDS_CMDMGR_UNIVERSAL_DPROP_APPENDEMAILFOOTER", CMXMLTag.APPENDEMAILFOOTER, null);

  public static final int z_EMAILFOOTERTEXT                             = 5639;
  public static final DisplayPropertyEnum EMAILFOOTERTEXT               = new DisplayPropertyEnum(z_EMAILFOOTERTEXT, /*STRING*/1, "Email footer", "IDS_CMDMGR_UNIVERSAL_DPROP_EMAILFOOTERTEXT", CMXMLTag.EMAILFOOTERTEXT, null);

  public static final int z_ENABLEPRINTINGRANGE                         = 5640;
  public static final DisplayPropertyEnum ENABLEPRINTINGRANGE           = new DisplayPropertyEnum(z_ENABLEPRINTINGRANGE, /*BOOL*/3, "Enable print range", "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLEPRINTINGRANGE", CMXMLTag.ENABLEPRINTINGRANGE, null);

  public static final int z_DELIVERSUBSCRIPTIONWITHNODATA               = 5641;
  public static final DisplayPropertyEnum DELIVERSUBSCRIPTIONWITHNODATA = new DisplayPropertyEnum(z_DELIVERSUBSCRIPTIONWITHNODATA, /*BOOL*/3, "Deliver subscription with no data", "IDS_CMDMGR_UNIVERSAL_DPROP_DELIVERSUBSCRIPTIONWITHNODATA", CMXMLTag.DELIVERSUBSCRIPTIONWITHNODATA, null);

  public static final int z_DELIVERSUBSCRIPTIONWITHPARTIALRESULTS       = 5642;
  public static final DisplayPropertyEnum DELIVERSUBSCRIPTIONWITHPARTIALRESULTS = new DisplayPropertyEnum(z_DELIVERSUBSCRIPTIONWITHPARTIALRESULTS, /*BOOL*/3, "Deliver subscription with partial results", "IDS_CMDMGR_UNIVERSAL_DPROP_DELIVERSUBSCRIPTIONWITHPARTIALRESULTS", CMXMLTag.DELIVERSUBSCRIPTIONWITHPARTIALRESULTS, null);

  public static final int z_SEPARATORBETWEENLASTTWOELEMENTSCUSTOM       = 5643;
  public static final DisplayPropertyEnum SEPARATORBETWEENLASTTWOELEMENTSCUSTOM = new DisplayPropertyEnum(z_SEPARATORBETWEENLASTTWOELEMENTSCUSTOM, /*STRING*/1, "Separator between last two elements", "IDS_CMDMGR_UNIVERSAL_DPROP_SEPARATORBETWEENLASTTWOELEMENTSCUSTOM", CMXMLTag.SEPARATORBETWEENLASTTWOELEMENTSCUSTOM, null);

  public static final int z_FORMULAFILTERDETAILS                       = 5644;
  public static final DisplayPropertyEnum FORMULAFILTERDETAILS         = new DisplayPropertyEnum(z_FORMULAFILTERDETAILS, /*BOOL*/3, "Formula", "IDS_CMDMGR_UNIVERSAL_DPROP_FORMULAFILTERDETAILS", CMXMLTag.FORMULAFILTERDETAILS, null);

  public static final int z_DIMENSIONALITYFILTERDETAILS                       = 5645;
  public static final DisplayPropertyEnum DIMENSIONALITYFILTERDETAILS = new DisplayPropertyEnum(z_DIMENSIONALITYFILTERDETAILS, /*BOOL*/3, "Dimensionality", "IDS_CMDMGR_UNIVERSAL_DPROP_DIMENSIONALITYFILTERDETAILS", CMXMLTag.DIMENSIONALITYFILTERDETAILS, null);

  public static final int z_CONDITIONALITYFILTERDETAILS                       = 5646;
  public static final DisplayPropertyEnum CONDITIONALITYFILTERDETAILS         = new DisplayPropertyEnum(z_CONDITIONALITYFILTERDETAILS, /*BOOL*/3, "Conditionality", "IDS_CMDMGR_UNIVERSAL_DPROP_CONDITIONALITYFILTERDETAILS", CMXMLTag.CONDITIONALITYFILTERDETAILS, null);

  public static final int z_TRANSFORMATIONFILTERDETAILS                       = 5647;
  public static final DisplayPropertyEnum TRANSFORMATIONFILTERDETAILS         = new DisplayPropertyEnum(z_TRANSFORMATIONFILTERDETAILS, /*BOOL*/3, "Tranformation", "IDS_CMDMGR_UNIVERSAL_DPROP_TRANSFORMATIONFILTERDETAILS", CMXMLTag.TRANSFORMATIONFILTERDETAILS, null);

  public static final int z_INCLUDEFILTERTYPE							= 5648;
  public static final DisplayPropertyEnum INCLUDEFILTERTYPE = new DisplayPropertyEnum(z_INCLUDEFILTERTYPE, /*BOOL*/3, "Include Filter Type", "IDS_CMDMGR_UNIVERSAL_DPROP_INCLUDEFILTERTYPE", CMXMLTag.INCLUDEFILTERTYPE, null);
  
  public static final int z_SECURITY_FILTER_RESULT_SET					= 5649;
  public static final DisplayPropertyEnum SECURITY_FILTER_RESULT_SET	= new DisplayPropertyEnum(z_SECURITY_FILTER_RESULT_SET, /*XMLOBJECT*/15, "Security Filter Result Set", "IDS_CMDMGR_UNIVERSAL_DPROP_SECURITY_FILTER_RESULT_SET", CMXMLTag.SECURITY_FILTER_RESULT_SET, null);

  public static final int z_SECURITYFILTERMERGER                        = 5650;
  public static final DisplayPropertyEnum SECURITYFILTERMERGER          = new DisplayPropertyEnum(z_SECURITYFILTERMERGER, /*INTEGER*/2, "Security Filter Merge", "IDS_CMDMGR_UNIVERSAL_DPROP_SECURITYFILTERMERGER", CMXMLTag.SECURITYFILTERMERGER, new CustomFormator(){
    public String formatObject(Object obj) {
      if ( obj == null ) return "";
      if ( obj instanceof Integer ) {
      switch ( ((Integer)obj).intValue() ) {
      case 0:
        return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_UNION" );
      case 3:
        return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_INTERSECT" );
      default:
        return obj.toString();
      }}
      return "";
    }});

  public static final int z_GRAPH_RESULT_SET                            = 5651;
  public static final DisplayPropertyEnum GRAPH_RESULT_SET              = new DisplayPropertyEnum(z_GRAPH_RESULT_SET, /*XMLOBJECT*/15, "Graph", "IDS_CMDMGR_UNIVERSAL_DPROP_GRAPH_RESULT_SET", CMXMLTag.GRAPH_RESULT_SET, null);

  public static final int z_OVERRIDEGRAPHTEMPLATEFONT                   = 5652;
  public static final DisplayPropertyEnum OVERRIDEGRAPHTEMPLATEFONT     = new DisplayPropertyEnum(z_OVERRIDEGRAPHTEMPLATEFONT, /*BOOL*/3, "Override graph template font", "IDS_CMDMGR_UNIVERSAL_DPROP_OVERRIDE_GRAPH_TEMPLATE_FONT", CMXMLTag.OVERRIDEGRAPHTEMPLATEFONT, null);

  public static final int z_CHARACTERSET                                = 5653;
  public static final DisplayPropertyEnum CHARACTERSET                  = new DisplayPropertyEnum(z_CHARACTERSET, /*STRING*/1, "Character set", "IDS_CMDMGR_UNIVERSAL_DPROP_CHARACTER_SET", CMXMLTag.CHARACTERSET, null);

  public static final int z_FONT                                        = 5654;
  public static final DisplayPropertyEnum FONT                          = new DisplayPropertyEnum(z_FONT, /*STRING*/1, "Font", "IDS_CMDMGR_UNIVERSAL_DPROP_FONT", CMXMLTag.FONT, null);

  public static final int z_USEZEROFORGRAPHNULL                         = 5655;
  public static final DisplayPropertyEnum USEZEROFORGRAPHNULL           = new DisplayPropertyEnum(z_USEZEROFORGRAPHNULL, /*BOOL*/3, "Use zero for graph null", "IDS_CMDMGR_UNIVERSAL_DPROP_USE_ZERO_FOR_GRAPH_NULL", CMXMLTag.USEZEROFORGRAPHNULL, null);

  public static final int z_GRAPHROUNDEDEFFECT                          = 5656;
  public static final DisplayPropertyEnum GRAPHROUNDEDEFFECT            = new DisplayPropertyEnum(z_GRAPHROUNDEDEFFECT, /*INTEGER*/2, "Graph rounded effect", "IDS_CMDMGR_UNIVERSAL_DPROP_GRAPH_ROUNDED_EFFECT", CMXMLTag.GRAPHROUNDEDEFFECT, new CustomFormator(){
    public String formatObject(Object obj) {
      if ( obj == null ) return "";
      if ( obj instanceof Integer ) {
      switch ( ((Integer)obj).intValue() ) {
      case 0:
          return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_NONE" );
      case 1:
          return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_STANDARD" );
      case 2:
          return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_OPTIMIZE" );
      default:
          return obj.toString();
      }}
      return "";
    }});

  public static final int z_METRIC_COLUMNALIAS                         = 5657;
  public static final DisplayPropertyEnum METRIC_COLUMNALIAS            = new DisplayPropertyEnum(z_METRIC_COLUMNALIAS, /*STRING*/1, "Metric Column Alias", "IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_COLUMNALIAS", CMXMLTag.METRIC_COLUMNALIAS, null);

  public static final int z_SCHEDULES_RESULT_SET                        = 5658;
  public static final DisplayPropertyEnum SCHEDULES_RESULT_SET          = new DisplayPropertyEnum(z_SCHEDULES_RESULT_SET, /*XMLOBJECT*/15, "Schedules Result Set", "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULES_RESULT_SET", CMXMLTag.SCHEDULES_RESULT_SET, null);

  public static final int z_SIZE                                        = 5659;

    public static final DisplayPropertyEnum SIZE = new DisplayPropertyEnum(5659, 2, 
            "Size",  "IDS_CMDMGR_UNIVERSAL_DPROP_SIZE", CMXMLTag.SIZE,null);

    public final static int z_INTELLIGENT_CUBE_REPORT_NAME = 5660;

    public static final DisplayPropertyEnum INTELLIGENT_CUBE_REPORT_NAME = new DisplayPropertyEnum(5660, 1, 
            "Intelligent Cube Report Name", "IDS_CMDMGR_UNIVERSAL_DPROP_INTELLIGENT_CUBE_REPORT_NAME",CMXMLTag.INTELLIGENT_CUBE_REPORT_NAME,null);

    public final static int z_OPEN_VIEW_COUNT = 5661;

    public static final DisplayPropertyEnum OPEN_VIEW_COUNT = new DisplayPropertyEnum(5661, 2, 
            "Open View Count", "IDS_CMDMGR_UNIVERSAL_DPROP_OPEN_VIEW_COUNT",CMXMLTag.OPEN_VIEW_COUNT,null);

    public final static int z_HISTORIC_HIT_COUNT = 5662;

    public static final DisplayPropertyEnum HISTORIC_HIT_COUNT = new DisplayPropertyEnum(5662, 2, 
            "Historic Hit Count", "IDS_CMDMGR_UNIVERSAL_DPROP_HISTORIC_HIT_COUNT",CMXMLTag.HISTORIC_HIT_COUNT,null);

    public final static int z_INTELLIGENT_CUBE_ID = 5663;

    public static final DisplayPropertyEnum INTELLIGENT_CUBE_ID = new DisplayPropertyEnum(5663, 1, 
            "Intelligent Cube ID", "IDS_CMDMGR_UNIVERSAL_DPROP_INTELLIGENT_CUBE_ID",CMXMLTag.INTELLIGENT_CUBE_ID,null);

    public final static int z_INTELLIGENT_CUBE_DEF_ID = 5664;

    public static final DisplayPropertyEnum INTELLIGENT_CUBE_DEF_ID  = new DisplayPropertyEnum(5664, 1,
            "Intelligent Cube Definition ID", "IDS_CMDMGR_UNIVERSAL_DPROP_INTELLIGENT_CUBE_DEF_ID",CMXMLTag.INTELLIGENT_CUBE_DEF_ID,null);

    public final static int z_NO_OF_ROWS = 5665;

    public static final DisplayPropertyEnum NO_OF_ROWS = new DisplayPropertyEnum(5665, 2, 
            "No of Rows", "IDS_CMDMGR_UNIVERSAL_DPROP_NO_OF_ROWS",CMXMLTag.NO_OF_ROWS,null);

    public final static int z_NO_OF_COLUMNS  = 5666;

    public static final DisplayPropertyEnum NO_OF_COLUMNS = new DisplayPropertyEnum(5666, 2, 
            "No of Columns", "IDS_CMDMGR_UNIVERSAL_DPROP_NO_OF_COLUMNS",CMXMLTag.NO_OF_COLUMNS,null);

    public final static int z_LAST_UPDATE_JOB = 5667;

    public static final DisplayPropertyEnum LAST_UPDATE_JOB= new DisplayPropertyEnum(5667, 2, 
            "Last Update Job","IDS_CMDMGR_UNIVERSAL_DPROP_LAST_UPDATE_JOB",CMXMLTag.LAST_UPDATE_JOB,null);

    public final static int z_CUBE_STATUS  = 5668;

    public static final DisplayPropertyEnum CUBE_STATUS= new DisplayPropertyEnum(5668, 2, 
            "Intelligent cube cache status","IDS_CMDMGR_UNIVERSAL_DPROP_CUBE_CACHE_STATUS",CMXMLTag.CUBE_STATUS,new CubeStatusFormatter());

    public static final int z_LANGUAGE_RESULT_SET = 5669;
    
    public static final DisplayPropertyEnum LANGUAGE_RESULT_SET=new DisplayPropertyEnum(5669,15,"Languages","IDS_CMDMGR_UNIVERSAL_DPROP_LANGUAGES",CMXMLTag.LANGUAGE_RESULT_SET,null);

    public final static int z_DOCUMENT_CACHE_ID = 5670;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_ID = new DisplayPropertyEnum(5670, 
            1, "Cache ID", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_ID",CMXMLTag.DOCUMENT_CACHE_ID,null);

    public final static int z_DOCUMENT_CACHE_NAME = 5671;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_NAME = new DisplayPropertyEnum(5671,
            1,  "Cache Name", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_NAME",CMXMLTag.DOCUMENT_CACHE_NAME,null);

    public final static int z_DOCUMENT_CACHE_STATUS = 5672;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_STATUS = new DisplayPropertyEnum(5672,
            15,  "Status", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_STATUS",CMXMLTag.DOCUMENT_CACHE_STATUS,null);

    public final static int z_DOCUMENT_CACHE_LAST_UPDATE = 5673;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_LAST_UPDATE = new DisplayPropertyEnum(5673,
            4, "Last Update", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_LAST_UPDATE",CMXMLTag.DOCUMENT_CACHE_LAST_UPDATE,null);

    public final static int z_DOCUMENT_CACHE_SIZE  = 5674;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_SIZE = new DisplayPropertyEnum(5674,
            2,  "Size", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_SIZE",CMXMLTag.DOCUMENT_CACHE_SIZE,null);

    public final static int z_DOCUMENT_CACHE_EXPIRATION_DATE = 5675;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_EXPIRATION_DATE = new DisplayPropertyEnum(5675,
            4,  "Size", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_EXPIRATION_DATE",CMXMLTag.DOCUMENT_CACHE_EXPIRATION_DATE,null);

    public final static int z_CACHE_FORMAT  = 5676;

    public static final DisplayPropertyEnum CACHE_FORMAT = new DisplayPropertyEnum(5676,
            2,  "Format", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_FORMAT",CMXMLTag.CACHE_FORMAT,
            new CustomFormator() {
                public String formatObject(Object value) {
                    if(value == null){
                        return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
                    }
                    if(value instanceof Integer) {
                        switch (((Integer)value).intValue()) {
                        case 100:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_INSTANCE");
                        case 0:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_RESERVED");
                        case 1:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_EXCEL");
                        case 2:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_PDF");
                        case 3:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_CSV");
                        case 4:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_HTML");
                        case 5:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_PLAIN_TEXT");
                        case 6:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_XML");
                        case 7:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_FLASH");
                        case 8:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_VIEW");
                        case 9:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_INTERACTIVE");
                        case 10:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_EDITABLE");
                        case 11:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_EXPORT_FLASH");
                        case 12:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_FLASH_MHT");
                        case 13:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_FLASH_PDF");
                        case 14:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_MOBILE_PHONE");
                        case 15:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_MOBILE_TABLE");
                        default:
                            return value.toString();
                        }    
                    } 
                    return "";
                }                        
            });
    /**
     * CacheList
     */
    public final static int z_DOCUMENT_CACHE_LIST  = 5677;
    
    public static final DisplayPropertyEnum DOCUMENT_CACHE_LIST = new DisplayPropertyEnum(5677,
            15,  "Document Caches", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_LIST",CMXMLTag.DOCUMENT_CACHE_LIST,null);

    /**
     * DocumentID
     */
    public final static int z_DOCUMENT_ID  = 5678;

    public static final DisplayPropertyEnum DOCUMENT_ID = new DisplayPropertyEnum(5678, 
            1, "Document ID", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_DOCUMENT_ID",CMXMLTag.DOCUMENT_ID,null);
    
    public final static int z_DOCUMENT_CACHE_PROJECT_NAME  = 5679;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_PROJECT_NAME = new DisplayPropertyEnum(5679, 
            1, "Project Name", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_PROJECT_NAME",CMXMLTag.DOCUMENT_CACHE_PROJECT_NAME,null);
    
    public final static int z_CACHE_LOCATION  = 5680;

    public static final DisplayPropertyEnum CACHE_LOCATION = new DisplayPropertyEnum(5680, 
            1, "Cache Location", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_LOCATION",CMXMLTag.CACHE_LOCATION,null);

    public final static int z_DOCUMENT_CACHE_HIT_COUNT  = 5681;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_HIT_COUNT = new DisplayPropertyEnum(5681, 
            2, "Hit Count", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_HIT_COUNT",CMXMLTag.DOCUMENT_CACHE_HIT_COUNT,null);


    public final static int z_CACHE_GROUP_BY  = 5682;

    public static final DisplayPropertyEnum CACHE_GROUP_BY = new DisplayPropertyEnum(5682, 
            1, "Group By", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_GROUP_BY",CMXMLTag.CACHE_GROUP_BY,null);


    public final static int z_CACHE_DATA_LANGUAGE  = 5683;

    public static final DisplayPropertyEnum CACHE_DATA_LANGUAGE = new DisplayPropertyEnum(5683, 
            1, "Data Language", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_DATA_LANGUAGE",CMXMLTag.CACHE_DATA_LANGUAGE,null);


    public final static int z_CACHE_MD_LANGUAGE  = 5684;

    public static final DisplayPropertyEnum CACHE_MD_LANGUAGE = new DisplayPropertyEnum(5684, 
            1, "Metadata Language", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_MD_LANGUAGE",CMXMLTag.CACHE_MD_LANGUAGE,null);


    public final static int z_DOCUMENT_CACHE_LAST_HIT_TIME  = 5685;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_LAST_HIT_TIME = new DisplayPropertyEnum(5685, 
            4, "Last Hit Time", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_LAST_HIT_TIME",CMXMLTag.DOCUMENT_CACHE_LAST_HIT_TIME,null);


    public final static int z_DOCUMENT_CACHE_CREATION_TIME = 5686;
    
    public static final DisplayPropertyEnum DOCUMENT_CACHE_CREATION_TIME = new DisplayPropertyEnum(5686,
            4,"Creation Time","IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_CREATION_TIME",CMXMLTag.DOCUMENT_CACHE_CREATION_TIME,null);

    public final static int z_DOCUMENT_CACHE_EXPIRATION_TIME = 5687;
    
    public static final DisplayPropertyEnum DOCUMENT_CACHE_EXPIRATION_TIME = new DisplayPropertyEnum(5687,
            4,"Expiration Time","IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_EXPIRATION_TIME",CMXMLTag.DOCUMENT_CACHE_EXPIRATION_TIME,null);
    
    public final static int z_DOCUMENT_CACHE_LAST_LOAD = 5688;
    
    public static final DisplayPropertyEnum DOCUMENT_CACHE_LAST_LOAD = new DisplayPropertyEnum(5688,
            4,"Last Load Time","IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_LAST_LOAD",CMXMLTag.DOCUMENT_CACHE_LAST_LOAD,null);
    
    public final static int z_DOCUMENT_CACHE_CREATOR = 5689;
    
    public static final DisplayPropertyEnum DOCUMENT_CACHE_CREATOR = new DisplayPropertyEnum(5689,
            1,"User","IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_CREATOR",CMXMLTag.DOCUMENT_CACHE_CREATOR,null);
    
    public final static int z_DOCUMENT_CACHE_STATUS_VALUE = 5690;
    
    public static final DisplayPropertyEnum DOCUMENT_CACHE_STATUS_VALUE = new DisplayPropertyEnum(5690,
            2,"STATUS","IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_STATUS_VALUE",CMXMLTag.DOCUMENT_CACHE_STATUS_VALUE,
            new CustomFormator() {       
                @Override
                public String formatObject(Object value) {
                    if(value == null){
                        return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
                    }
                    int val = ((Integer)value).intValue();
                    switch(val){
                    case 0 :
                        return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
                    case 1 :
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_READY");
                    case 2 :
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PROCESSING");
                    case 4 :
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_INVALID");
                    case 8 :
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_EXPIRED");
                    case 16:
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_LOADED");
                    case 32:
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_FILED");
                    case 64:
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_INFO_DIRTY");
                    case 128:
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DIRTY");
                    case 256:
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_CONVERTED_FROM_REPORT");
                    case 512:
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_FOREIGN");
                    default:
                        return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
                    }
                }
            }
        );
    
    public final static int z_SCHEDULE_TYPE = 5691;
    
    public static final DisplayPropertyEnum SCHEDULE_TYPE = new DisplayPropertyEnum(5691,
            2,"Type","IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_TYPE",CMXMLTag.SCHEDULE_TYPE,                         
            new CustomFormator() {
                public String formatObject(Object value) {
                    if(value == null){
                        return "";
                    }
                    if(value instanceof Integer) {
                        switch (((Integer)value).intValue()) {
                        case 0:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_EVENT");
                        case 1:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_TIME");
                        default:
                            return value.toString();
                        }    
                    } 
                    return "";
                }                        
            });
    
    public final static int z_DELIVERY_FORMAT = 5692;
    
    public static final DisplayPropertyEnum DELIVERY_FORMAT = new DisplayPropertyEnum(5692,
            2,"Delivery format","IDS_CMDMGR_UNIVERSAL_DPROP_DELIVERY_FORMAT",CMXMLTag.DELIVERY_FORMAT,
            new CustomFormator() {
                public String formatObject(Object value) {
                    if(value == null){
                        return "";
                    }
                    if(value instanceof Integer) {
                        switch (((Integer)value).intValue()) {
                        case 2:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_PLAIN_TEXT");
                        case 3:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_EXCEL");
                        case 4:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_HTML");
                        case 8:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_PDF");
                        case 10:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_FLASH");
                        case 12:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_CSV");
                        case 13:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_VIEW");
                        case 14:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_INTERACTIVE");
                        case 15:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_EDITABLE");
                        case 17:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_PHONE");
                        case 18:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_TABLET");
                        default:
                            return ""; 
                        }    
                    } 
                    return "";
                }                        
            });

    public static final int z_SUBSCRIPTION_RESULT_SET = 5693;
    
    public static final DisplayPropertyEnum SUBSCRIPTION_RESULT_SET=new DisplayPropertyEnum(5693,15,"Subscriptions","IDS_CMDMGR_UNIVERSAL_DPROP_SUBSCRIPTIONS",CMXMLTag.SUBSCRIPTION_RESULT_SET,null);
    
    public final static int z_TOTAL_GROUP_MEMBER_COUNT = 5694;
    
    public static final DisplayPropertyEnum TOTAL_GROUP_MEMBER_COUNT = new DisplayPropertyEnum(5694,2,"Total Group Member Count","IDS_CMDMGR_UNIVERSAL_DPROP_TOTAL_GROUP_MEMBER_COUNT",CMXMLTag.TOTAL_GROUP_MEMBER_COUNT,null);
    
    public final static int z_LANGUAGE_ID = 5695;
    
    public static final DisplayPropertyEnum LANGUAGE_ID =new DisplayPropertyEnum(5695,2,"Language ID","IDS_CMDMGR_UNIVERSAL_DPROP_LANGUAGE_ID",CMXMLTag.LANGUAGE_ID,null);
    
    public final static int z_SUBSCRIPTION_COUNT = 5696;
    
    public static final DisplayPropertyEnum SUBSCRIPTION_COUNT =new DisplayPropertyEnum(5696,2,"Subscription count","IDS_CMDMGR_UNIVERSAL_DPROP_TOTAL_GROUP_MEMBER_COUNT",CMXMLTag.SUBSCRIPTION_COUNT,null);
    
    
    public static final int z_SCHEDULE_TIME_RESULTSET = 5697; 
    
    public static final DisplayPropertyEnum SCHEDULE_TIME_RESULTSET= new DisplayPropertyEnum(5697,15,"ScheduleTime","IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_TIME",CMXMLTag.SCHEDULE_TIME_RESULTSET,null);
    
    public static final int z_SCHEDULE_START_TIME= 5698;
    

    // Each z_ constant holds the numeric id of the display property declared right after it.
    public static final DisplayPropertyEnum SCHEDULE_START_TIME          = new DisplayPropertyEnum(5698, 1, "StartTime", "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_TIME_START", CMXMLTag.SCHEDULE_START_TIME, null);
    public static final int z_SCHEDULE_END_TIME                          = 5699;
    public static final DisplayPropertyEnum SCHEDULE_END_TIME            = new DisplayPropertyEnum(z_SCHEDULE_END_TIME, 1, "EndTime", "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_TIME_END", CMXMLTag.SCHEDULE_END_TIME, null);
    public static final int z_SCHEDULE_EXECUTION_TIME                    = z_SCHEDULE_END_TIME + 1;
    public static final DisplayPropertyEnum SCHEDULE_EXECUTION_TIME      = new DisplayPropertyEnum(z_SCHEDULE_EXECUTION_TIME, 1, "ExecuteTime", "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_EXECUTION_TIME", CMXMLTag.SCHEDULE_EXECUTION_TIME, null);
    public static final int z_SCHEDULE_EXECUTION_INTERVAL                = z_SCHEDULE_EXECUTION_TIME + 1;
    public static final DisplayPropertyEnum SCHEDULE_EXECUTION_INTERVAL  = new DisplayPropertyEnum(z_SCHEDULE_EXECUTION_INTERVAL, 1, "ExecuteInterval", "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_EXECUTION_INTERVAL", CMXMLTag.SCHEDULE_EXECUTION_INTERVAL, null);
    public static final int z_SCHEDULE_EXECUTION_DAILY                   = z_SCHEDULE_EXECUTION_INTERVAL + 1;
    public static final DisplayPropertyEnum SCHEDULE_EXECUTION_DAILY     = new DisplayPropertyEnum(z_SCHEDULE_EXECUTION_DAILY, 1, "ExecuteDaily", "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_EXECUTION_DAILY", CMXMLTag.SCHEDULE_EXECUTION_DAILY, null);
    public static final int z_SCHEDULE_EXECUTION_WEEKLY                  = z_SCHEDULE_EXECUTION_DAILY + 1;
    public static final DisplayPropertyEnum SCHEDULE_EXECUTION_WEEKLY    = new DisplayPropertyEnum(z_SCHEDULE_EXECUTION_WEEKLY, 1, "ExecuteWeekly", "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_EXECUTION_WEEKLY", CMXMLTag.SCHEDULE_EXECUTION_WEEKLY, null);
    public static final int z_SCHEDULE_EXECUTION_MONTHLY                 = z_SCHEDULE_EXECUTION_WEEKLY + 1;
    public static final DisplayPropertyEnum SCHEDULE_EXECUTION_MONTHLY   = new DisplayPropertyEnum(z_SCHEDULE_EXECUTION_MONTHLY, 1, "ExecuteMonthly", "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_EXECUTION_MONTHLY", CMXMLTag.SCHEDULE_EXECUTION_MONTHLY, null);
    public static final int z_SCHEDULE_EXECUTION_YEARLY                  = z_SCHEDULE_EXECUTION_MONTHLY + 1;
    public static final DisplayPropertyEnum SCHEDULE_EXECUTION_YEARLY    = new DisplayPropertyEnum(z_SCHEDULE_EXECUTION_YEARLY, 1, "ExecuteMonthly", "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_EXECUTION_YEARLY", CMXMLTag.SCHEDULE_EXECUTION_YEARLY, null);
    public static final int z_SCHEDULE_RECURRENCE_TYPE                   = z_SCHEDULE_EXECUTION_YEARLY + 1;
    public static final DisplayPropertyEnum SCHEDULE_RECURRENCE_TYPE        = new DisplayPropertyEnum(z_SCHEDULE_RECURRENCE_TYPE, 1, "RecurrenceType", "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_RECURRENCE_TYPE", CMXMLTag.SCHEDULE_RECURRENCE_TYPE, null);
    public static final int z_INDEX_DIRECTORY                            = z_SCHEDULE_RECURRENCE_TYPE + 1;
    public static final DisplayPropertyEnum INDEX_DIRECTORY                         = new DisplayPropertyEnum(z_INDEX_DIRECTORY, 1, "IndexDirectory", "IDS_CMDMGR_UNIVERSAL_DPROP_INDEX_DIRECTORY", CMXMLTag.INDEX_DIRECTORY, null);
    public static final int z_STOP_WORDS                                 = z_INDEX_DIRECTORY + 1;
    public static final DisplayPropertyEnum STOP_WORDS                              = new DisplayPropertyEnum(z_STOP_WORDS, 15, "StopWords", "IDS_CMDMGR_UNIVERSAL_DPROP_STOP_WORDS", CMXMLTag.STOP_WORDS, null);
    public static final int z_WORDS                                      = z_STOP_WORDS + 1;
    public static final DisplayPropertyEnum WORDS                                   = new DisplayPropertyEnum(z_WORDS, 1, "Words", "IDS_CMDMGR_UNIVERSAL_DPROP_WORDS", CMXMLTag.WORDS, null);
    public static final int z_INDEX_STATUS                               = z_WORDS + 1;
    public static final DisplayPropertyEnum INDEX_STATUS                            = new DisplayPropertyEnum(z_INDEX_STATUS, 2, "IndexStatus", "IDS_CMDMGR_UNIVERSAL_DPROP_INDEX_STATUS", CMXMLTag.INDEX_STATUS, null);
    public static final int z_PERCENTAGE_COMPLETED                       = z_INDEX_STATUS + 1;
    public static final DisplayPropertyEnum PERCENTAGE_COMPLETED                    = new DisplayPropertyEnum(z_PERCENTAGE_COMPLETED, 10, "PercentageCompleted", "IDS_CMDMGR_UNIVERSAL_DPROP_PORCENTAGE_COMPLETED", CMXMLTag.PERCENTAGE_COMPLETED, null);
    public static final int z_SEARCHABLE_ITEMS                           = z_PERCENTAGE_COMPLETED + 1;
    public static final DisplayPropertyEnum SEARCHABLE_ITEMS                        = new DisplayPropertyEnum(z_SEARCHABLE_ITEMS, 2, "SearchableItems", "IDS_CMDMGR_UNIVERSAL_DPROP_SEARCHABLE_ITEMS", CMXMLTag.SEARCHABLE_ITEMS, null);
    public static final int z_LAST_INCREMENTAL_UPDATE                    = z_SEARCHABLE_ITEMS + 1;
    public static final DisplayPropertyEnum LAST_INCREMENTAL_UPDATE                 = new DisplayPropertyEnum(z_LAST_INCREMENTAL_UPDATE, 4, "LastIncrementalUpdate", "IDS_CMDMGR_UNIVERSAL_DPROP_INCREMENTAL_UPDATE", CMXMLTag.LAST_INCREMENTAL_UPDATE, null);
    public static final int z_IS_MOBILE                                  = z_LAST_INCREMENTAL_UPDATE + 1;
    public static final DisplayPropertyEnum IS_MOBILE                               = new DisplayPropertyEnum(z_IS_MOBILE, 3, "IsMobile", "IDS_CMMGR_UNIVERSAL_DPROP_IS_MOBILE", CMXMLTag.IS_MOBILE, null);
    public static final int z_NEXT_UPDATE                                = z_IS_MOBILE + 1;
    public static final DisplayPropertyEnum NEXT_UPDATE                             = new DisplayPropertyEnum(z_NEXT_UPDATE, 1, "NextUpdate", "IDS_CMMGR_UNIVERSAL_DPROP_NEXT_UPDATE", CMXMLTag.NEXT_UPDATE, null);
    public static final int z_TRANSACTION_TYPE                           = z_NEXT_UPDATE + 1;
    public static final DisplayPropertyEnum TRANSACTION_TYPE                        = new DisplayPropertyEnum(z_TRANSACTION_TYPE, 1, "Transaction Type", "IDS_CMDMGR_UNIVERSAL_DPROP_TRANSACTION_TYPE", CMXMLTag.TRANSACTION_TYPE, null);
    public static final int z_TRANSMITTER_EMAIL_RESULTSET                = z_TRANSACTION_TYPE + 1;
    public static final DisplayPropertyEnum TRANSMITTER_EMAIL_RESULTSET             = new DisplayPropertyEnum(z_TRANSMITTER_EMAIL_RESULTSET, 15, "TransmitterEmail", "IDS_CMDMGR_UNIVERSAL_DPROP_TRANSMITTER_EMAIL", CMXMLTag.TRANSMITTER_EMAIL_RESULTSET, null);
    public static final int z_DEVICE_EMAIL_RESULTSET                     = z_TRANSMITTER_EMAIL_RESULTSET + 1;
    public static final DisplayPropertyEnum DEVICE_EMAIL_RESULTSET                  = new DisplayPropertyEnum(z_DEVICE_EMAIL_RESULTSET, 15, "DeviceEmail", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_EMAIL", CMXMLTag.DEVICE_EMAIL_RESULTSET, null);
    public static final int z_TRANSMITTER_EMAIL_FROM_DISPLAY             = z_DEVICE_EMAIL_RESULTSET + 1;
    public static final DisplayPropertyEnum TRANSMITTER_EMAIL_FROM_DISPLAY          = new DisplayPropertyEnum(z_TRANSMITTER_EMAIL_FROM_DISPLAY, 1, "FromDisplayName", "IDS_CMDMGR_UNIVERSAL_DPROP_TRANSMITTER_EMAIL_FROM_DISPLAY", CMXMLTag.TRANSMITTER_EMAIL_FROM_DISPLAY, null);
    public static final int z_TRANSMITTER_EMAIL_FROM_ADDRESS             = z_TRANSMITTER_EMAIL_FROM_DISPLAY + 1;
    public static final DisplayPropertyEnum TRANSMITTER_EMAIL_FROM_ADDRESS          = new DisplayPropertyEnum(z_TRANSMITTER_EMAIL_FROM_ADDRESS, 1, "FromEmailAddress", "IDS_CMDMGR_UNIVERSAL_DPROP_TRANSMITTER_EMAIL_FROM_ADDRESS", CMXMLTag.TRANSMITTER_EMAIL_FROM_ADDRESS, null);
    public static final int z_TRANSMITTER_EMAIL_REPLY_DISPLAY            = z_TRANSMITTER_EMAIL_FROM_ADDRESS + 1;
    public static final DisplayPropertyEnum TRANSMITTER_EMAIL_REPLY_DISPLAY         = new DisplayPropertyEnum(z_TRANSMITTER_EMAIL_REPLY_DISPLAY, 1, "ReplyDisplayName", "IDS_CMDMGR_UNIVERSAL_DPROP_TRANSMITTER_EMAIL_REPLY_DISPLAY", CMXMLTag.TRANSMITTER_EMAIL_REPLY_DISPLAY, null);
    public static final int z_TRANSMITTER_EMAIL_REPLY_ADDRESS            = z_TRANSMITTER_EMAIL_REPLY_DISPLAY + 1;
    public static final DisplayPropertyEnum TRANSMITTER_EMAIL_REPLY_ADDRESS         = new DisplayPropertyEnum(z_TRANSMITTER_EMAIL_REPLY_ADDRESS, 1, "ReplyEmailAddress", "IDS_CMDMGR_UNIVERSAL_DPROP_TRANSMITTER_EMAIL_REPLY_ADDRESS", CMXMLTag.TRANSMITTER_EMAIL_REPLY_ADDRESS, null);
    public static final int z_TRANSMITTER_EMAIL_RECIPIENTS               = z_TRANSMITTER_EMAIL_REPLY_ADDRESS + 1;
    public static final DisplayPropertyEnum TRANSMITTER_EMAIL_RECIPIENTS            = new DisplayPropertyEnum(z_TRANSMITTER_EMAIL_RECIPIENTS, 1, "Recipients", "IDS_CMDMGR_UNIVERSAL_DPROP_TRANSMITTER_EMAIL_RECIPIENTS", CMXMLTag.TRANSMITTER_EMAIL_RECIPIENTS, null);
    public static final int z_TRANSMITTER_EMAIL_SEND_MESSAGE             = z_TRANSMITTER_EMAIL_RECIPIENTS + 1;
    public static final DisplayPropertyEnum TRANSMITTER_EMAIL_SEND_MESSAGE          = new DisplayPropertyEnum(z_TRANSMITTER_EMAIL_SEND_MESSAGE, 1, "SendMessage", "IDS_CMDMGR_UNIVERSAL_DPROP_TRANSMITTER_EMAIL_SEND_MESSAGE", CMXMLTag.TRANSMITTER_EMAIL_SEND_MESSAGE, null);
    public static final int z_TRANSMITTER_EMAIL_SAVE_MESSAGE             = z_TRANSMITTER_EMAIL_SEND_MESSAGE + 1;
    public static final DisplayPropertyEnum TRANSMITTER_EMAIL_SAVE_MESSAGE          = new DisplayPropertyEnum(z_TRANSMITTER_EMAIL_SAVE_MESSAGE, 1, "SaveMessage", "IDS_CMDMGR_UNIVERSAL_DPROP_TRANSMITTER_EMAIL_SAVE_MESSAGE", CMXMLTag.TRANSMITTER_EMAIL_SAVE_MESSAGE, null);
    public static final int z_TRANSMITTER_EMAIL_SAVE_MESSAGE_FOLDER      = z_TRANSMITTER_EMAIL_SAVE_MESSAGE + 1;
    public static final DisplayPropertyEnum TRANSMITTER_EMAIL_SAVE_MESSAGE_FOLDER   = new DisplayPropertyEnum(z_TRANSMITTER_EMAIL_SAVE_MESSAGE_FOLDER, 1, "SaveMessageFolder", "IDS_CMDMGR_UNIVERSAL_DPROP_TRANSMITTER_EMAIL_SAVE_MESSAGE_FOLDER", CMXMLTag.TRANSMITTER_EMAIL_SAVE_MESSAGE_FOLDER, null);
    public static final int z_TRANSMITTER_EMAIL_NOTIFY_ON_FAILURE        = z_TRANSMITTER_EMAIL_SAVE_MESSAGE_FOLDER + 1;
    public static final DisplayPropertyEnum TRANSMITTER_EMAIL_NOTIFY_ON_FAILURE     = new DisplayPropertyEnum(z_TRANSMITTER_EMAIL_NOTIFY_ON_FAILURE, 1, "NotifyOnFailure", "IDS_CMDMGR_UNIVERSAL_DPROP_TRANSMITTER_EMAIL_NOTIFY_ON_FAILURE", CMXMLTag.TRANSMITTER_EMAIL_NOTIFY_ON_FAILURE, null);
    public static final int z_TRANSMITTER_EMAIL_NOTIFY_ON_SUCCESS        = z_TRANSMITTER_EMAIL_NOTIFY_ON_FAILURE + 1;
    public static final DisplayPropertyEnum TRANSMITTER_EMAIL_NOTIFY_ON_SUCCESS     = new DisplayPropertyEnum(z_TRANSMITTER_EMAIL_NOTIFY_ON_SUCCESS, 1, "NotifyOnSuccess", "IDS_CMDMGR_UNIVERSAL_DPROP_TRANSMITTER_EMAIL_NOTIFY_ON_SUCCESS", CMXMLTag.TRANSMITTER_EMAIL_NOTIFY_ON_SUCCESS, null);
    public static final int z_TRANSMITTER_EMAIL_NOTIFY_ADDRESS           = z_TRANSMITTER_EMAIL_NOTIFY_ON_SUCCESS + 1;
    public static final DisplayPropertyEnum TRANSMITTER_EMAIL_NOTIFY_ADDRESS        = new DisplayPropertyEnum(z_TRANSMITTER_EMAIL_NOTIFY_ADDRESS, 1, "NotifyAddress", "IDS_CMDMGR_UNIVERSAL_DPROP_TRANSMITTER_EMAIL_NOTIFY_ADDRESS", CMXMLTag.TRANSMITTER_EMAIL_NOTIFY_ADDRESS, null);
    public static final int z_DEVICE_EMAIL_FORMAT                        = z_TRANSMITTER_EMAIL_NOTIFY_ADDRESS + 1;
    public static final DisplayPropertyEnum DEVICE_EMAIL_FORMAT                     = new DisplayPropertyEnum(z_DEVICE_EMAIL_FORMAT, 1, "EmailFormat", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_EMAIL_FORMAT", CMXMLTag.DEVICE_EMAIL_FORMAT, null);
    public static final int z_DEVICE_SERVER_NAME                         = z_DEVICE_EMAIL_FORMAT + 1;
    public static final DisplayPropertyEnum DEVICE_SERVER_NAME                      = new DisplayPropertyEnum(z_DEVICE_SERVER_NAME, 1, "ServerName", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_SERVER_NAME", CMXMLTag.DEVICE_SERVER_NAME, null);
    public static final int z_DEVICE_SERVER_PORT                         = z_DEVICE_SERVER_NAME + 1;
    public static final DisplayPropertyEnum DEVICE_SERVER_PORT                      = new DisplayPropertyEnum(z_DEVICE_SERVER_PORT, 1, "ServerPort", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_SERVER_PORT", CMXMLTag.DEVICE_SERVER_PORT, null);
    public static final int z_DEVICE_USE_SMARTHOST                       = z_DEVICE_SERVER_PORT + 1;
    public static final DisplayPropertyEnum DEVICE_USE_SMARTHOST                    = new DisplayPropertyEnum(z_DEVICE_USE_SMARTHOST, 1, "UseSmartHost", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_USE_SMARTHOST", CMXMLTag.DEVICE_USE_SMARTHOST, null);
    public static final int z_DEVICE_EMAIL_MIME_RESULTSET                = z_DEVICE_USE_SMARTHOST + 1;
    public static final DisplayPropertyEnum DEVICE_EMAIL_MIME_RESULTSET             = new DisplayPropertyEnum(z_DEVICE_EMAIL_MIME_RESULTSET, 15, "DeviceMime", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_EMAIL_MIME_RESULTSET", CMXMLTag.DEVICE_EMAIL_MIME_RESULTSET, null);
    public static final int z_DEVICE_BODY_ENCODE                         = z_DEVICE_EMAIL_MIME_RESULTSET + 1;
    public static final DisplayPropertyEnum DEVICE_BODY_ENCODE                      = new DisplayPropertyEnum(z_DEVICE_BODY_ENCODE, 1, "BodyEncode", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_BODY_ENCODE", CMXMLTag.DEVICE_BODY_ENCODE, null);
    public static final int z_DEVICE_TEXT_ENCODE                         = z_DEVICE_BODY_ENCODE + 1;
    public static final DisplayPropertyEnum DEVICE_TEXT_ENCODE                      = new DisplayPropertyEnum(z_DEVICE_TEXT_ENCODE, 1, "TextEncode", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_TEXT_ENCODE", CMXMLTag.DEVICE_TEXT_ENCODE, null);
    public static final int z_DEVICE_BINARY_ENCODE                       = z_DEVICE_TEXT_ENCODE + 1;
    public static final DisplayPropertyEnum DEVICE_BINARY_ENCODE                    = new DisplayPropertyEnum(z_DEVICE_BINARY_ENCODE, 1, "BinaryEncode", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_BINARY_ENCODE", CMXMLTag.DEVICE_BINARY_ENCODE, null);
    public static final int z_DEVICE_USE_ASCII_NAMESONLY                 = z_DEVICE_BINARY_ENCODE + 1;
    public static final DisplayPropertyEnum DEVICE_USE_ASCII_NAMESONLY              = new DisplayPropertyEnum(z_DEVICE_USE_ASCII_NAMESONLY, 1, "UseASCIIName", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_USE_ASCII_NAMESONLY", CMXMLTag.DEVICE_USE_ASCII_NAMESONLY, null);
    public static final int z_DEVICE_REMOVE_QUOTES                       = z_DEVICE_USE_ASCII_NAMESONLY + 1;
    public static final DisplayPropertyEnum DEVICE_REMOVE_QUOTES                    = new DisplayPropertyEnum(z_DEVICE_REMOVE_QUOTES, 1, "RemoveQutoes", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_REMOVE_QUOTES", CMXMLTag.DEVICE_REMOVE_QUOTES, null);
    public static final int z_DEVICE_EMBED_HTML                          = z_DEVICE_REMOVE_QUOTES + 1;
    public static final DisplayPropertyEnum DEVICE_EMBED_HTML                       = new DisplayPropertyEnum(z_DEVICE_EMBED_HTML, 1, "EmbedHtml", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_EMBED_HTML", CMXMLTag.DEVICE_EMBED_HTML, null);
    public static final int z_DEVICE_EMBED_ALL                           = z_DEVICE_EMBED_HTML + 1;
    public static final DisplayPropertyEnum DEVICE_EMBED_ALL                        = new DisplayPropertyEnum(z_DEVICE_EMBED_ALL, 1, "EmbedAll", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_EMBED_ALL", CMXMLTag.DEVICE_EMBED_ALL, null);
    public static final int z_DEVICE_FLASH_CONTENT                       = z_DEVICE_EMBED_ALL + 1;
    public static final DisplayPropertyEnum DEVICE_FLASH_CONTENT                    = new DisplayPropertyEnum(z_DEVICE_FLASH_CONTENT, 1, "FlashContent", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_FLASH_CONTENT", CMXMLTag.DEVICE_FLASH_CONTENT, null);
    public static final int z_DEVICE_HTML_POSITION                       = z_DEVICE_FLASH_CONTENT + 1;
    public static final DisplayPropertyEnum DEVICE_HTML_POSITION                    = new DisplayPropertyEnum(z_DEVICE_HTML_POSITION, 1, "HtmlPosition", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_HTML_POSITION", CMXMLTag.DEVICE_HTML_POSITION, null);
    public static final int z_DEVICE_USE_INLINE                          = z_DEVICE_HTML_POSITION + 1;
    public static final DisplayPropertyEnum DEVICE_USE_INLINE                       = new DisplayPropertyEnum(z_DEVICE_USE_INLINE, 1, "UseInline", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_USE_INLINE", CMXMLTag.DEVICE_USE_INLINE, null);
    public static final int z_DEVICE_SENSITIVITY                         = z_DEVICE_USE_INLINE + 1;
    public static final DisplayPropertyEnum DEVICE_SENSITIVITY                      = new DisplayPropertyEnum(z_DEVICE_SENSITIVITY, 1, "Sensitivity", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_SENSITIVITY", CMXMLTag.DEVICE_SENSITIVITY, null);
    public static final int z_RESPONSE                                   = z_DEVICE_SENSITIVITY + 1;
    public static final DisplayPropertyEnum RESPONSE                                = new DisplayPropertyEnum(z_RESPONSE, 1, "Response", "IDS_CMDMGR_UNIVERSAL_DPROP_RESPONSE", CMXMLTag.RESPONSE, null);
    public static final int z_DEVICE_SERVER                              = z_RESPONSE + 1;
    public static final DisplayPropertyEnum DEVICE_SERVER                           = new DisplayPropertyEnum(z_DEVICE_SERVER, 1, "Device Server", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_SERVER", CMXMLTag.DEVICE_SERVER, null);
    public static final int z_DEVICE_PORT                                = z_DEVICE_SERVER + 1;
    public static final DisplayPropertyEnum DEVICE_PORT                             = new DisplayPropertyEnum(z_DEVICE_PORT, 1, "Device Port", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_PORT", CMXMLTag.DEVICE_PORT, null);
    public static final int z_DEVICE_CLIENT_PORT                         = z_DEVICE_PORT + 1;
    public static final DisplayPropertyEnum DEVICE_CLIENT_PORT                      = new DisplayPropertyEnum(z_DEVICE_CLIENT_PORT, 1, "Client Port", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_CLIENT_PORT", CMXMLTag.DEVICE_CLIENT_PORT, null);
    public static final int z_DEVICE_APPLE_ID                            = z_DEVICE_CLIENT_PORT + 1;
    public static final DisplayPropertyEnum DEVICE_APPLE_ID                         = new DisplayPropertyEnum(z_DEVICE_APPLE_ID, 1, "Apple ID", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_APPLE_ID", CMXMLTag.DEVICE_APPLE_ID, null);
    public static final int z_DEVICE_SERVER_CERTIFICATE                  = z_DEVICE_APPLE_ID + 1;
    public static final DisplayPropertyEnum DEVICE_SERVER_CERTIFICATE               = new DisplayPropertyEnum(z_DEVICE_SERVER_CERTIFICATE, 1, "Server Certificate", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_SERVER_CERTIFICATE", CMXMLTag.DEVICE_SERVER_CERTIFICATE, null);
    public static final int z_DEVICE_SERVICE_NAME                        = z_DEVICE_SERVER_CERTIFICATE + 1;
    public static final DisplayPropertyEnum DEVICE_SERVICE_NAME                     = new DisplayPropertyEnum(z_DEVICE_SERVICE_NAME, 1, "Service Name", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_SERVICE_NAME", CMXMLTag.DEVICE_SERVICE_NAME, null);
    public static final int z_DEVICE_SERVICE_PORT                        = z_DEVICE_SERVICE_NAME + 1;
    public static final DisplayPropertyEnum DEVICE_SERVICE_PORT                     = new DisplayPropertyEnum(z_DEVICE_SERVICE_PORT, 1, "Service Port", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_SERVICE_PORT", CMXMLTag.DEVICE_SERVICE_PORT, null);
    public static final int z_DEVICE_FILE_LOCATION                       = z_DEVICE_SERVICE_PORT + 1;
    public static final DisplayPropertyEnum DEVICE_FILE_LOCATION                    = new DisplayPropertyEnum(z_DEVICE_FILE_LOCATION, 1, "File Location", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_FILE_LOCATION", CMXMLTag.DEVICE_FILE_LOCATION, null);
    public static final int z_DEVICE_ALLOW_USER_INFO                     = z_DEVICE_FILE_LOCATION + 1;
    public static final DisplayPropertyEnum DEVICE_ALLOW_USER_INFO                  = new DisplayPropertyEnum(z_DEVICE_ALLOW_USER_INFO, 1, "Allow User Information", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_ALLOW_USER_INFO", CMXMLTag.DEVICE_ALLOW_USER_INFO, null);
    public static final int z_DEVICE_APPEND_FILE                         = z_DEVICE_ALLOW_USER_INFO + 1;
    public static final DisplayPropertyEnum DEVICE_APPEND_FILE                      = new DisplayPropertyEnum(z_DEVICE_APPEND_FILE, 1, "Append to File", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_APPEND_FILE", CMXMLTag.DEVICE_APPEND_FILE, null);
    public static final int z_DEVICE_APPEND_TIMESTAMP                    = z_DEVICE_APPEND_FILE + 1;
    public static final DisplayPropertyEnum DEVICE_APPEND_TIMESTAMP                 = new DisplayPropertyEnum(z_DEVICE_APPEND_TIMESTAMP, 1, "Append Timestamp", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_APPEND_TIMESTAMP", CMXMLTag.DEVICE_APPEND_TIMESTAMP, null);
    public static final int z_DEVICE_APPLICATION_PRIORITY                = z_DEVICE_APPEND_TIMESTAMP + 1;
    public static final DisplayPropertyEnum DEVICE_APPLICATION_PRIORITY             = new DisplayPropertyEnum(z_DEVICE_APPLICATION_PRIORITY, 1, "Application Priority", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_APPLICATION_PRIORITY", CMXMLTag.DEVICE_APPLICATION_PRIORITY, null);
    public static final int z_DEVICE_BACKUP_LOC                          = z_DEVICE_APPLICATION_PRIORITY + 1;
    public static final DisplayPropertyEnum DEVICE_BACKUP_LOC                       = new DisplayPropertyEnum(z_DEVICE_BACKUP_LOC, 1, "Backup Location", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_BACKUP_LOC", CMXMLTag.DEVICE_BACKUP_LOC, null);
    public static final int z_DEVICE_BACKUP_TYPE                         = z_DEVICE_BACKUP_LOC + 1;
    public static final DisplayPropertyEnum DEVICE_BACKUP_TYPE                      = new DisplayPropertyEnum(z_DEVICE_BACKUP_TYPE, 1, "Backup Type", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_BACKUP_TYPE", CMXMLTag.DEVICE_BACKUP_TYPE, null);
    public static final int z_DEVICE_CREATE_FOLDER                       = z_DEVICE_BACKUP_TYPE + 1;
    public static final DisplayPropertyEnum DEVICE_CREATE_FOLDER                    = new DisplayPropertyEnum(z_DEVICE_CREATE_FOLDER, 1, "Create Folder", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_CREATE_FOLDER", CMXMLTag.DEVICE_CREATE_FOLDER, null);
    public static final int z_DEVICE_DELIVERY_TIMEOUT                    = z_DEVICE_CREATE_FOLDER + 1;
    public static final DisplayPropertyEnum DEVICE_DELIVERY_TIMEOUT                 = new DisplayPropertyEnum(z_DEVICE_DELIVERY_TIMEOUT, 1, "Delivery Timeout", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_DELIVERY_TIMEOUT", CMXMLTag.DEVICE_DELIVERY_TIMEOUT, null);
    public static final int z_DEVICE_ENABLE_UNIX                         = z_DEVICE_DELIVERY_TIMEOUT + 1;
    public static final DisplayPropertyEnum DEVICE_ENABLE_UNIX                      = new DisplayPropertyEnum(z_DEVICE_ENABLE_UNIX, 1, "Enable UNIX to Windows", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_ENABLE_UNIX", CMXMLTag.DEVICE_ENABLE_UNIX, null);
    public static final int z_DEVICE_ENCRYPT_COMPRESS                    = z_DEVICE_ENABLE_UNIX + 1;
    public static final DisplayPropertyEnum DEVICE_ENCRYPT_COMPRESS                 = new DisplayPropertyEnum(z_DEVICE_ENCRYPT_COMPRESS, 1, "Encryption and Compression", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_ENCRYPT_COMPRESS", CMXMLTag.DEVICE_ENCRYPT_COMPRESS, null);
    public static final int z_DEVICE_EVEN_ODD                            = z_DEVICE_ENCRYPT_COMPRESS + 1;
    public static final DisplayPropertyEnum DEVICE_EVEN_ODD                         = new DisplayPropertyEnum(z_DEVICE_EVEN_ODD, 1, "Even/Odd Pages", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_EVEN_ODD", CMXMLTag.DEVICE_EVEN_ODD, null);
    public static final int z_DEVICE_FILE_ARCHIVE                        = z_DEVICE_EVEN_ODD + 1;
    public static final DisplayPropertyEnum DEVICE_FILE_ARCHIVE                     = new DisplayPropertyEnum(z_DEVICE_FILE_ARCHIVE, 1, "File Archive", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_FILE_ARCHIVE", CMXMLTag.DEVICE_FILE_ARCHIVE, null);
    public static final int z_DEVICE_FILE_INDEX                          = z_DEVICE_FILE_ARCHIVE + 1;
    public static final DisplayPropertyEnum DEVICE_FILE_INDEX                       = new DisplayPropertyEnum(z_DEVICE_FILE_INDEX, 1, "File Index", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_FILE_INDEX", CMXMLTag.DEVICE_FILE_INDEX, null);
    public static final int z_DEVICE_FILE_READONLY                       = z_DEVICE_FILE_INDEX + 1;
    public static final DisplayPropertyEnum DEVICE_FILE_READONLY                    = new DisplayPropertyEnum(z_DEVICE_FILE_READONLY, 1, "File Read Only", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_FILE_READONLY", CMXMLTag.DEVICE_FILE_READONLY, null);
    public static final int z_DEVICE_MOUNT_ROOT                          = z_DEVICE_FILE_READONLY + 1;
    public static final DisplayPropertyEnum DEVICE_MOUNT_ROOT                       = new DisplayPropertyEnum(z_DEVICE_MOUNT_ROOT, 1, "Mount Root", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_MOUNT_ROOT", CMXMLTag.DEVICE_MOUNT_ROOT, null);
    public static final int z_DEVICE_NUMBER_ENTRY                        = z_DEVICE_MOUNT_ROOT + 1;
    public static final DisplayPropertyEnum DEVICE_NUMBER_ENTRY                     = new DisplayPropertyEnum(z_DEVICE_NUMBER_ENTRY, 1, "Number of Retries", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_NUMBER_ENTRY", CMXMLTag.DEVICE_NUMBER_ENTRY, null);
    public static final int z_DEVICE_OVERWRITE_FILE                      = z_DEVICE_NUMBER_ENTRY + 1;
    public static final DisplayPropertyEnum DEVICE_OVERWRITE_FILE                   = new DisplayPropertyEnum(z_DEVICE_OVERWRITE_FILE, 1, "Overwrite File", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_OVERWRITE_FILE", CMXMLTag.DEVICE_OVERWRITE_FILE, null);
    public static final int z_DEVICE_PAPER_SIZE                          = z_DEVICE_OVERWRITE_FILE + 1;
    public static final DisplayPropertyEnum DEVICE_PAPER_SIZE                       = new DisplayPropertyEnum(z_DEVICE_PAPER_SIZE, 1, "Paper Size", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_PAPER_SIZE", CMXMLTag.DEVICE_PAPER_SIZE, null);
    public static final int z_DEVICE_PAPER_SOURCE                        = z_DEVICE_PAPER_SIZE + 1;
    public static final DisplayPropertyEnum DEVICE_PAPER_SOURCE                     = new DisplayPropertyEnum(z_DEVICE_PAPER_SOURCE, 1, "Paper Source", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_PAPER_SOURCE", CMXMLTag.DEVICE_PAPER_SOURCE, null);
    public static final int z_DEVICE_PASSWORD                            = z_DEVICE_PAPER_SOURCE + 1;
    public static final DisplayPropertyEnum DEVICE_PASSWORD                         = new DisplayPropertyEnum(z_DEVICE_PASSWORD, 1, "Password", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_PASSWORD", CMXMLTag.DEVICE_PASSWORD, null);
    public static final int z_DEVICE_POSTSCRIPT_LEVEL                    = z_DEVICE_PASSWORD + 1;
    public static final DisplayPropertyEnum DEVICE_POSTSCRIPT_LEVEL                 = new DisplayPropertyEnum(z_DEVICE_POSTSCRIPT_LEVEL, 1, "PostScript Level", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_POSTSCRIPT_LEVEL", CMXMLTag.DEVICE_POSTSCRIPT_LEVEL, null);
    public static final int z_DEVICE_PRINTER_LOCATION                    = z_DEVICE_POSTSCRIPT_LEVEL + 1;
    public static final DisplayPropertyEnum DEVICE_PRINTER_LOCATION                 = new DisplayPropertyEnum(z_DEVICE_PRINTER_LOCATION, 1, "Printer Location", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_PRINTER_LOCATION", CMXMLTag.DEVICE_PRINTER_LOCATION, null);
    public static final int z_DEVICE_PRINT_QUALITY                       = z_DEVICE_PRINTER_LOCATION + 1;
    public static final DisplayPropertyEnum DEVICE_PRINT_QUALITY                    = new DisplayPropertyEnum(z_DEVICE_PRINT_QUALITY, 1, "Print Quality", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_PRINT_QUALITY", CMXMLTag.DEVICE_PRINT_QUALITY, null);
    public static final int z_DEVICE_REVERSE_PAGE                        = z_DEVICE_PRINT_QUALITY + 1;
    public static final DisplayPropertyEnum DEVICE_REVERSE_PAGE                     = new DisplayPropertyEnum(z_DEVICE_REVERSE_PAGE, 1, "Reverse Pages", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_REVERSE_PAGE", CMXMLTag.DEVICE_REVERSE_PAGE, null);
    public static final int z_DEVICE_SCALE                               = z_DEVICE_REVERSE_PAGE + 1;
    public static final DisplayPropertyEnum DEVICE_SCALE                            = new DisplayPropertyEnum(z_DEVICE_SCALE, 1, "Scale", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_SCALE", CMXMLTag.DEVICE_SCALE, null);
    public static final int z_DEVICE_TIME_BETWEEN                        = z_DEVICE_SCALE + 1;
    public static final DisplayPropertyEnum DEVICE_TIME_BETWEEN                     = new DisplayPropertyEnum(z_DEVICE_TIME_BETWEEN, 1, "Time Between Retries", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_TIME_BETWEEN", CMXMLTag.DEVICE_TIME_BETWEEN, null);
    public static final int z_DEVICE_UNIX_ACCESS                         = z_DEVICE_TIME_BETWEEN + 1;
    public static final DisplayPropertyEnum DEVICE_UNIX_ACCESS                      = new DisplayPropertyEnum(z_DEVICE_UNIX_ACCESS, 1, "UNIX Access Rights", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_UNIX_ACCESS", CMXMLTag.DEVICE_UNIX_ACCESS, null);
    public static final int z_DEVICE_USERNAME                            = z_DEVICE_UNIX_ACCESS + 1;
    public static final DisplayPropertyEnum DEVICE_USERNAME                         = new DisplayPropertyEnum(z_DEVICE_USERNAME, 1, "User Name", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_USERNAME", CMXMLTag.DEVICE_USERNAME, null);
    public static final int z_DEVICE_USE_BACKUP                          = z_DEVICE_USERNAME + 1;
    public static final DisplayPropertyEnum DEVICE_USE_BACKUP                       = new DisplayPropertyEnum(z_DEVICE_USE_BACKUP, 1, "Use Backup", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_USE_BACKUP", CMXMLTag.DEVICE_USE_BACKUP, null);
    public static final int z_DEVICE_USE_BACKUP_LOC                      = z_DEVICE_USE_BACKUP + 1;
    public static final DisplayPropertyEnum DEVICE_USE_BACKUP_LOC                   = new DisplayPropertyEnum(z_DEVICE_USE_BACKUP_LOC, 1, "Use Backup Location", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_USE_BACKUP_LOC", CMXMLTag.DEVICE_USE_BACKUP_LOC, null);
    public static final int z_DEVICE_WORK_LOC                            = z_DEVICE_USE_BACKUP_LOC + 1;
    public static final DisplayPropertyEnum DEVICE_WORK_LOC                         = new DisplayPropertyEnum(z_DEVICE_WORK_LOC, 1, "Work Location", "IDS_CMDMGR_UNIVERSAL_DPROP_DEVICE_WORK_LOC", CMXMLTag.DEVICE_WORK_LOC, null);
    public static final int z_DATA_LOAD_ID                               = z_DEVICE_WORK_LOC + 1;
    public static final DisplayPropertyEnum DATA_LOAD_ID                            = new DisplayPropertyEnum(z_DATA_LOAD_ID, 1, "Data Load ID", "IDS_CMDMGR_UNIVERSAL_DPROP_DATA_LOAD_ID", CMXMLTag.DATA_LOAD_ID, null);
    public static final int z_DATA_LOAD_NAME                             = z_DATA_LOAD_ID + 1;
    public static final DisplayPropertyEnum DATA_LOAD_NAME                          = new DisplayPropertyEnum(z_DATA_LOAD_NAME, 1, "Data Load Name", "IDS_CMDMGR_UNIVERSAL_DPROP_DATA_LOAD_NAME", CMXMLTag.DATA_LOAD_NAME, null);
    public static final int z_DATA_LOAD_TYPE                             = z_DATA_LOAD_NAME + 1;
    public static final DisplayPropertyEnum DATA_LOAD_TYPE                          = new DisplayPropertyEnum(z_DATA_LOAD_TYPE, 1, "Data Load Type", "IDS_CMDMGR_UNIVERSAL_DPROP_DATA_LOAD_TYPE", CMXMLTag.DATA_LOAD_TYPE, null);
    public static final int z_DATA_LOAD_NEXT_EXECUTION                   = z_DATA_LOAD_TYPE + 1;
    public static final DisplayPropertyEnum DATA_LOAD_NEXT_EXECUTION                = new DisplayPropertyEnum(z_DATA_LOAD_NEXT_EXECUTION, 14, "Next Execution", "IDS_CMDMGR_UNIVERSAL_DPROP_DATA_LOAD_NEXT_EXECUTION", CMXMLTag.DATA_LOAD_NEXT_EXECUTION, null);
    public static final int z_DATA_LOAD_ENABLE                           = z_DATA_LOAD_NEXT_EXECUTION + 1;
    public static final DisplayPropertyEnum DATA_LOAD_ENABLE                        = new DisplayPropertyEnum(z_DATA_LOAD_ENABLE, 3, "Enabled", "IDS_CMDMGR_UNIVERSAL_DPROP_DATA_LOAD_ENABLE", CMXMLTag.DATA_LOAD_ENABLE, null);
    public static final int z_DATA_LOAD_BEGIN_DATE                       = z_DATA_LOAD_ENABLE + 1;
    public static final DisplayPropertyEnum DATA_LOAD_BEGIN_DATE                    = new DisplayPropertyEnum(z_DATA_LOAD_BEGIN_DATE, 14, "Begin Date", "IDS_CMDMGR_UNIVERSAL_DPROP_DATA_LOAD_BEGIN_DATE", CMXMLTag.DATA_LOAD_BEGIN_DATE, null);
    public static final int z_DATA_LOAD_END_DATE                         = z_DATA_LOAD_BEGIN_DATE + 1;
    public static final DisplayPropertyEnum DATA_LOAD_END_DATE                      = new DisplayPropertyEnum(z_DATA_LOAD_END_DATE, 14, "End Date", "IDS_CMDMGR_UNIVERSAL_DPROP_DATA_LOAD_END_DATE", CMXMLTag.DATA_LOAD_END_DATE, null);
    public static final int z_DATA_LOAD_EXECUTION_DAYS                   = z_DATA_LOAD_END_DATE + 1;
    public static final DisplayPropertyEnum DATA_LOAD_EXECUTION_DAYS                = new DisplayPropertyEnum(z_DATA_LOAD_EXECUTION_DAYS, 1, "Execution Days", "IDS_CMDMGR_UNIVERSAL_DPROP_DATA_LOAD_EXECUTION_DAYS", CMXMLTag.DATA_LOAD_EXECUTION_DAYS, null);
    public static final int z_DATA_LOAD_RECURRENCE                       = z_DATA_LOAD_EXECUTION_DAYS + 1;
    public static final DisplayPropertyEnum DATA_LOAD_RECURRENCE                    = new DisplayPropertyEnum(z_DATA_LOAD_RECURRENCE, 2, "Recurrence (minutes)", "IDS_CMDMGR_UNIVERSAL_DPROP_DATA_LOAD_RECURRENCE", CMXMLTag.DATA_LOAD_RECURRENCE, null);
    public static final int z_DATA_LOAD_TIME_BEGIN                       = z_DATA_LOAD_RECURRENCE + 1;
    public static final DisplayPropertyEnum DATA_LOAD_TIME_BEGIN                    = new DisplayPropertyEnum(z_DATA_LOAD_TIME_BEGIN, 5, "Time Begin", "IDS_CMDMGR_UNIVERSAL_DPROP_DATA_LOAD_TIME_BEGIN", CMXMLTag.DATA_LOAD_TIME_BEGIN, null);
    public static final int z_DATA_LOAD_TIME_END                         = z_DATA_LOAD_TIME_BEGIN + 1;
    public static final DisplayPropertyEnum DATA_LOAD_TIME_END                      = new DisplayPropertyEnum(z_DATA_LOAD_TIME_END, 5, "Time End", "IDS_CMDMGR_UNIVERSAL_DPROP_DATA_LOAD_TIME_END", CMXMLTag.DATA_LOAD_TIME_END, null);
    public static final int z_DATA_LOAD_PROGRESS                         = z_DATA_LOAD_TIME_END + 1;
    public static final DisplayPropertyEnum DATA_LOAD_PROGRESS                      = new DisplayPropertyEnum(z_DATA_LOAD_PROGRESS, 2, "Progress", "IDS_CMDMGR_UNIVERSAL_DPROP_DATA_LOAD_PROGRESS", CMXMLTag.DATA_LOAD_PROGRESS, null);
    public static final int z_DATA_LOAD_STEPS                            = z_DATA_LOAD_PROGRESS + 1;
    public static final DisplayPropertyEnum DATA_LOAD_STEPS                         = new DisplayPropertyEnum(z_DATA_LOAD_STEPS, 1, "Steps", "IDS_CMDMGR_UNIVERSAL_DPROP_DATA_LOAD_STEPS", CMXMLTag.DATA_LOAD_STEPS, null);
    public static final int z_DATA_LOAD_COMMANDS                         = z_DATA_LOAD_STEPS + 1;
    public static final DisplayPropertyEnum DATA_LOAD_COMMANDS                      = new DisplayPropertyEnum(z_DATA_LOAD_COMMANDS, 15, "Commands", "IDS_CMDMGR_UNIVERSAL_DPROP_DATA_LOAD_COMMANDS", CMXMLTag.DATA_LOAD_COMMANDS, null);
    public static final int z_DATA_LOAD_COMMAND                          = z_DATA_LOAD_COMMANDS + 1;
    public static final DisplayPropertyEnum DATA_LOAD_COMMAND                       = new DisplayPropertyEnum(z_DATA_LOAD_COMMAND, 1, "Command", "IDS_CMDMGR_UNIVERSAL_DPROP_DATA_LOAD_COMMAND", CMXMLTag.DATA_LOAD_COMMAND, null);
    public static final int z_MONITORED_ENVIRONMENTS                     = z_DATA_LOAD_COMMAND + 1;
    public static final DisplayPropertyEnum MONITORED_ENVIRONMENTS                  = new DisplayPropertyEnum(z_MONITORED_ENVIRONMENTS, 15, "Monitored Environments", "IDS_CMDMGR_UNIVERSAL_DPROP_MONITORED_ENVIRONMENTS", CMXMLTag.MONITORED_ENVIRONMENTS, null);
    public static final int z_EM_DSN                                     = z_MONITORED_ENVIRONMENTS + 1;
    public static final DisplayPropertyEnum EM_DSN                                  = new DisplayPropertyEnum(z_EM_DSN, 15, "DSN", "IDS_CMDMGR_UNIVERSAL_DPROP_EM_DSN", CMXMLTag.EM_DSN, null);
    public static final int z_LOGGING_SETTINGS                           = z_EM_DSN + 1;
    public static final DisplayPropertyEnum LOGGING_SETTINGS                        = new DisplayPropertyEnum(z_LOGGING_SETTINGS, 15, "Logging Settings", "IDS_CMDMGR_UNIVERSAL_DPROP_LOGGING_SETTINGS", CMXMLTag.LOGGING_SETTINGS, null);
    public static final int z_EM_LOGGING_LOCATION                        = z_LOGGING_SETTINGS + 1;
    public static final DisplayPropertyEnum EM_LOGGING_LOCATION                     = new DisplayPropertyEnum(z_EM_LOGGING_LOCATION, 1, "Logging Location", "IDS_CMDMGR_UNIVERSAL_DPROP_EM_LOGGING_LOCATION", CMXMLTag.EM_LOGGING_LOCATION, null);
    public static final int z_EM_ON_ERROR_ACTION                         = z_EM_LOGGING_LOCATION + 1;
    public static final DisplayPropertyEnum EM_ON_ERROR_ACTION                      = new DisplayPropertyEnum(z_EM_ON_ERROR_ACTION, 1, "On Error Action", "IDS_CMDMGR_UNIVERSAL_DPROP_EM_ON_ERROR_ACTION", CMXMLTag.EM_ON_ERROR_ACTION, null);
    public static final int z_EM_ON_OVERLAP_ACTION                       = z_EM_ON_ERROR_ACTION + 1;
    public static final DisplayPropertyEnum EM_ON_OVERLAP_ACTION                    = new DisplayPropertyEnum(z_EM_ON_OVERLAP_ACTION, 1, "On Overlap Action", "IDS_CMDMGR_UNIVERSAL_DPROP_EM_ON_OVERLAP_ACTION", CMXMLTag.EM_ON_OVERLAP_ACTION, null);
    public static final int z_EM_PURGE_LOG_TABLE_FLAG                    = z_EM_ON_OVERLAP_ACTION + 1;
    public static final DisplayPropertyEnum EM_PURGE_LOG_TABLE_FLAG                 = new DisplayPropertyEnum(z_EM_PURGE_LOG_TABLE_FLAG, 3, "Purge Log Table Flag", "IDS_CMDMGR_UNIVERSAL_DPROP_EM_PURGE_LOG_TABLE_FLAG", CMXMLTag.EM_PURGE_LOG_TABLE_FLAG, null);
    public static final int z_EM_PURGE_LOG_TABLE                         = z_EM_PURGE_LOG_TABLE_FLAG + 1;
    public static final DisplayPropertyEnum EM_PURGE_LOG_TABLE                      = new DisplayPropertyEnum(z_EM_PURGE_LOG_TABLE, 2, "Purge Log Table", "IDS_CMDMGR_UNIVERSAL_DPROP_EM_PURGE_LOG_TABLE", CMXMLTag.EM_PURGE_LOG_TABLE, null);
    public static final int z_EM_PURGE_SIZE                              = z_EM_PURGE_LOG_TABLE + 1;
    public static final DisplayPropertyEnum EM_PURGE_SIZE                           = new DisplayPropertyEnum(z_EM_PURGE_SIZE, 2, "Purge Size", "IDS_CMDMGR_UNIVERSAL_DPROP_EM_PURGE_SIZE", CMXMLTag.EM_PURGE_SIZE, null);
    public static final int z_DSN_IS_WH                                  = z_EM_PURGE_SIZE + 1;
    public static final DisplayPropertyEnum DSN_IS_WH                               = new DisplayPropertyEnum(z_DSN_IS_WH, 3, "Warehouse DSN", "IDS_CMDMGR_UNIVERSAL_DPROP_DSN_IS_WH", CMXMLTag.DSN_IS_WH, null);
    public static final int z_CREATEUPDATECACHE                          = z_DSN_IS_WH + 1;
    public static final DisplayPropertyEnum CREATEUPDATECACHE                       = new DisplayPropertyEnum(z_CREATEUPDATECACHE, 3, "CREATEUPDATECACHE", "IDS_CMDMGR_UNIVERSAL_DPROP_CREATEUPDATECACHE", CMXMLTag.CREATEUPDATECACHE, null);
    public static final int z_MODIFICATIONBYRECIPIENTS                   = z_CREATEUPDATECACHE + 1;
    public static final DisplayPropertyEnum MODIFICATIONBYRECIPIENTS                = new DisplayPropertyEnum(z_MODIFICATIONBYRECIPIENTS, 3, "MODIFICATIONBYRECIPIENTS", "IDS_CMDMGR_UNIVERSAL_DPROP_MODIFICATIONBYRECIPIENTS", CMXMLTag.MODIFICATIONBYRECIPIENTS, null);
    public static final int z_RUNFRESH                                   = z_MODIFICATIONBYRECIPIENTS + 1;
    public static final DisplayPropertyEnum RUNFRESH                                = new DisplayPropertyEnum(z_RUNFRESH, 3, "RUNFRESH", "IDS_CMDMGR_UNIVERSAL_DPROP_RUNFRESH", CMXMLTag.RUNFRESH, null);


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
}
