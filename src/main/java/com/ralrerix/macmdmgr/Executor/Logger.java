/*
 * Contract for category-based tracing: each constant selects one traced area, and a caller passes
 * it as loggerType both to isEnabled, to check whether that area is on, and to logMessage, to
 * write a line for it. Taken together the constants use every value from 1 to 35 exactly once,
 * with no gaps and no duplicates.
 */
package com.ralrerix.macmdmgr.Executor;

public abstract interface Logger
{
  public static final int LOGGER_TYPE_TRACE_EXECUTOR = 1;
  public static final int LOGGER_TYPE_TRACE_ENVIRONMENT_MANAGER = 2;
  public static final int LOGGER_TYPE_TRACE_COMMAND_PARSING = 3;
  public static final int LOGGER_TYPE_TRACE_SECURITY_ROLE_MANAGER = 4;
  public static final int LOGGER_TYPE_TRACE_USER_MANAGER = 5;
  public static final int LOGGER_TYPE_TRACE_ISERVER_CONNECTION = 6;
  public static final int LOGGER_TYPE_TRACE_SERVER_CONFIG_MANAGER = 7;
  public static final int LOGGER_TYPE_TRACE_SECURITY_FILTER_MANAGER = 8;
  public static final int LOGGER_TYPE_TRACE_CLUSTER_MANAGER = 9;
  public static final int LOGGER_TYPE_TRACE_PRIVILEGE_MANAGER = 10;
  public static final int LOGGER_TYPE_TRACE_SCHEDULE_MANAGER = 11;
  public static final int LOGGER_TYPE_TRACE_MISCELLANEOUS_MANAGER = 12;
  public static final int LOGGER_TYPE_TRACE_PROJECT_MANAGER = 13;
  public static final int LOGGER_TYPE_TRACE_EXCEPTION = 14;
  public static final int LOGGER_TYPE_TRACE_FOLDER_MANAGER = 15;
  public static final int LOGGER_TYPE_TRACE_ACL_MANAGER = 16;
  /**
   * The filter and shortcut values appear out of order, 18 before 17, so a new constant must be
   * checked against the values themselves rather than its position in the list.
   */
  public static final int LOGGER_TYPE_TRACE_FILTER_MANAGER = 18;
  public static final int LOGGER_TYPE_TRACE_SHORTCUT_MANAGER = 17;
  public static final int LOGGER_TYPE_TRACE_REPORT_MANAGER = 19;
  public static final int LOGGER_TYPE_TRACE_VB_ENVIRONMENT = 20;
  public static final int LOGGER_TYPE_TRACE_EVENT_MANAGER = 21;
  public static final int LOGGER_TYPE_TRACE_CACHE_MANAGER = 22;
  public static final int LOGGER_TYPE_TRACE_SUBSCRIPTION_MANAGER = 23;
  public static final int LOGGER_TYPE_TRACE_DBINSTANCE_MANAGER = 24;
  public static final int LOGGER_TYPE_TRACE_CONNECTION_MAP = 25;
  public static final int LOGGER_TYPE_TRACE_PROJECT_CONFIG_MANAGER = 26;
  public static final int LOGGER_TYPE_TRACE_SCHEMA_MANAGER = 27;
  public static final int LOGGER_TYPE_TRACE_DEPENDENT_MANAGER = 28;
  public static final int LOGGER_TYPE_TRACE_VLDB_MANAGER = 29;
  public static final int LOGGER_TYPE_TRACE_DOCUMENT_MANAGER = 30;
  public static final int LOGGER_TYPE_TRACE_PROCEDURE_EXECUTION = 31;
  public static final int LOGGER_TYPE_TRACE_PACKAGE_MANAGER = 32;
  public static final int LOGGER_TYPE_TRACE_WEBPREFERENCE_MANAGER = 33;
  public static final int LOGGER_TYPE_TRACE_MDXCUBE_MANAGER = 34;
  /**
   * The highest value in use is 35, so the next free value for a new area is 36.
   */
  public static final int LOGGER_TYPE_TRACE_FENCE_MANAGER = 35;
  
  /**
   * loggerType is expected to be one of the constants above; the message belongs to that traced
   * area.
   */
  public abstract void logMessage(int loggerType, String message);
  
  /**
   * Lets a caller skip building a costly message when tracing for that area is off.
   */
  public abstract boolean isEnabled(int loggerType);
}
