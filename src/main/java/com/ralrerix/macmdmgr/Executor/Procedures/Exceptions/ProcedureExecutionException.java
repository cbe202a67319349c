/*
 * Procedure exception at severity 10, built from a message key, arguments and an optional cause.
 * It adds nothing beyond its own type.
 */
package com.ralrerix.macmdmgr.Executor.Procedures.Exceptions;

public class ProcedureExecutionException
	extends ProcedureException
{
	public ProcedureExecutionException(String messageKey,
		String ... messageArgs)
	{
		super(10, messageKey, messageArgs);
	}

	public ProcedureExecutionException(String messageKey, Throwable cause,
		String ... messageArgs)
	{
		super(10, messageKey, cause, messageArgs);
	}
}
