/*
 * Lists three client kinds as a plain enum with no fields or methods.
 */
package com.ralrerix.macmdmgr.Executor.common;

public enum ExecutorClientTypeEnum {
    GUI,
    WEB,
    CMDLINE
}
