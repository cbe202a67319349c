/*
 * Base for the procedure exceptions. Each constructor wraps severity, message key and arguments in
 * a new ErrorHandler and hands it to ExecutorException, and subclasses reach it later through
 * getErrorHandler.
 */
package com.ralrerix.macmdmgr.Executor.Procedures.Exceptions;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

public class ProcedureException
	extends ExecutorException
{
	private static final long serialVersionUID = 1L;

	public ProcedureException(int severity, String messageKey,
		String ... messageArgs)
	{
		super(new ErrorHandler(severity, messageKey, messageArgs));
	}

	public ProcedureException(int severity, String messageKey, Throwable cause,
		String ... messageArgs)
	{
		super(new ErrorHandler(severity, messageKey, messageArgs));
		// The cause is attached after construction because the super call passes only the handler.
		this.initCause(cause);
	}
}
