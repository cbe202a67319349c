/*
 * Procedure-input exception: the form that takes a cause always uses severity 10, while the form
 * without a cause lets the caller choose the severity.
 */
package com.ralrerix.macmdmgr.Executor.Procedures.Exceptions;

public class IllegalProcedureInputException
	extends ProcedureException
{
	public IllegalProcedureInputException(String messageKey, Throwable cause,
		String ... messageArgs)
	{
		super(10, messageKey, cause, messageArgs);
	}
	
	public IllegalProcedureInputException(int severity, String messageKey,
		String ... messageArgs)
	{
		super(severity, messageKey, messageArgs);
	}
}
