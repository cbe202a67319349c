/*
 * Procedure exception that is always built at severity 10, from a message key, optional arguments
 * and an optional cause.
 */
package com.ralrerix.macmdmgr.Executor.Procedures.Exceptions;

public class IllegalProcedureException
	extends ProcedureException
{
	public IllegalProcedureException(String messageKey,
		String ... messageArgs)
	{
		super(10, messageKey, messageArgs);
	}

	public IllegalProcedureException(String messageKey, Throwable cause,
		String ... messageArgs)
	{
		super(10, messageKey, cause, messageArgs);
	}
}
