/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.ralrerix.macmdmgr.Executor.Procedures;

public interface ProcedureTreeChangeListener
{
    void procedureTreeChanged();
}
