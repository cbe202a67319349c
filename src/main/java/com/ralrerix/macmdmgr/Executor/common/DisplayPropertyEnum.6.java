package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public final class DisplayPropertyEnum {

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
}
