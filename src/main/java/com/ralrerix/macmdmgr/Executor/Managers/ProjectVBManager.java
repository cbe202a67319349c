/*
 * Declares the DELETE PROJECT command, but deleteObject makes no calls and changes no state, and
 * validateDeleteObject returns null rather than ErrorHandler.SUCCESS.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

@Manager ( Manager.Kind.JAVA )
public class ProjectVBManager implements DeleteCommand.DeleteAction {

	@Override
	@CommandDocumentation( syntax = "DELETE PROJECT \"<project_name>\";", samples = "DELETE PROJECT \"My first project\";" )
	public void deleteObject() throws ExecutorException {
		// does nothing
	}

	@Override
	public ErrorHandler validateDeleteObject() throws ExecutorException {
		return null;
	}

}
