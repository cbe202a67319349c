/*
 * Procedure exception at severity 10. Both repositories throw it when a procedures location is
 * missing or is not a directory.
 */
package com.ralrerix.macmdmgr.Executor.Procedures.Exceptions;

public class ProcedureIOException
	extends ProcedureException
{
	public ProcedureIOException(String messageKey, String ... messageArgs)
	{
		super(10, messageKey, messageArgs);
	}

	public ProcedureIOException(String messageKey, Throwable cause,
		String ... messageArgs)
	{
		super(10, messageKey, cause, messageArgs);
	}
}
