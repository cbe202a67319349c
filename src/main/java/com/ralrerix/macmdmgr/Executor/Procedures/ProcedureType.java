/*
 * The two procedure kinds; the loader turns TYPE element text into one of them with valueOf.
 */
package com.ralrerix.macmdmgr.Executor.Procedures;

public enum ProcedureType
{
    CUSTOM,
    SAMPLE;
}
