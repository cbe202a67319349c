package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

import java.util.HashMap;
import java.util.Map;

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
}
