/*
 * Procedure exception at severity 10. The message-only form also sets the error location to the
 * constant range 1,1,1,1, while the form that takes a cause leaves the location unset here.
 */
package com.ralrerix.macmdmgr.Executor.Procedures.Exceptions;

import com.ralrerix.macmdmgr.Executor.RangeLocation;

public class ProcedureCompilationException
	extends ProcedureException
{
	public ProcedureCompilationException(String messageKey,
		String ... messageArgs)
	{
		super(10, messageKey, messageArgs);
		getErrorHandler().setLocation(new RangeLocation(1, 1, 1, 1));
	}

	public ProcedureCompilationException(String messageKey, Throwable cause,
		String ... messageArgs)
	{
		super(10, messageKey, cause, messageArgs);
	}
}
