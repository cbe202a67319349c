package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public final class DisplayPropertyEnum {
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
}
