/*
 * Output processor that also hands out an ExecutionResult and the ResultSetBuilder used with it.
 */
package com.ralrerix.macmdmgr.Executor.router;

import com.ralrerix.macmdmgr.Executor.OutputProcessor;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;

public interface IExecutionResultBuilder extends OutputProcessor {

    public ExecutionResult getExecutionResult();

    public ResultSetBuilder getResultSetBuilder();
}
