/*
 * Runs a stored procedure for an EXECUTE PROCEDURE command. validateExecuteObject copies the
 * procedure name and the optional input list from the shared property collection into mElements.
 * executeObject then reads those values, so validation must run first on the same instance.
 * Execution looks the procedure up by name, refuses one with blank content, runs its executor with
 * the inputs, and reports a success message only if every step passed.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ExecuteCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.IllegalProcedureException;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureCompilationException;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureExecutionException;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureIOException;
import com.ralrerix.macmdmgr.Executor.Procedures.MasterProcedureRepository;
import com.ralrerix.macmdmgr.Executor.Procedures.Procedure;

import java.util.List;

@Manager (Manager.Kind.JAVA)
public class ProcedureManager extends WebManagerBase implements
		ExecuteCommand.ExecuteAction {

	private static class Elements {
		String mProcedureName;
		List<Object> mInputs;
	}

	// Created once per manager and overwritten by each validation. When no input list is present,
	// mInputs keeps whatever an earlier validation stored, which is null on a fresh instance.
	private Elements mElements = new Elements();

	public ProcedureManager( final EnvironmentManager em ) throws ExecutorException{
		super( em );
	}

	@Override
	@CommandDocumentation( syntax = "EXECUTE PROCEDURE <procedure_name> [(\"<input_value1>\" [, ...\"<input_valueN>\"])];", 
			samples = {
			"EXECUTE PROCEDURE DBLogin_All_Properties;",
			"EXECUTE PROCEDURE add_addresses_multiple_users (\"Managers\",\"company.com\");"
	}
			)
	public void executeObject() throws ExecutorException {
		try {
			final Procedure procedure = MasterProcedureRepository.getInstance().getProcedure( mElements.mProcedureName );
			if ( procedure == null ) {
				throw new ExecutorException( 
						8, 
						"IDS_CMDMGR_BACKEND_PROCEDURE_NOT_FOUND",
						mElements.mProcedureName);
			}

			String content = procedure.getContent( mEnvironmentManager );
			// Content made only of whitespace counts as empty, so a procedure whose text is "   "
			// fails here with code 15 before any executor is built.
			if( (content == null) || content.trim().isEmpty() ){
				throw new ExecutorException(
						15,
						"IDS_CMDMGR_MAEXEC_NO_INSTRUCTIONS_TO_EXECUTE");
			}

			final ErrorHandler result = procedure.getExecutor( mEnvironmentManager ).executeProcedure(mElements.mInputs);
			// Any result other than SUCCESS is wrapped and thrown, so the success message below is
			// skipped.
			if ( result != ErrorHandler.SUCCESS ) {
				throw new ExecutorException( result );	
			}
		} catch ( final ProcedureIOException e ) {
			throw e;
		} catch ( final IllegalProcedureException e ) {
			throw e;
		} catch ( final ProcedureCompilationException e ) {
			throw e;
		} catch ( final ProcedureExecutionException e ) {
			throw e;
		}

		mOutputProcessor.processMessage(new Message(3,
				"IDS_CMDMGR_PROCEDURE_EXECUTED_SUCCUSSFULLY",
				new String[] { mElements.mProcedureName }, this));
	}

	@Override
	public ErrorHandler validateExecuteObject() throws ExecutorException {
		mElements.mProcedureName = mPropertyCollection
				.getString( 87 );
		checkNonNullEmpty( mElements.mProcedureName,
				"IDS_CMDMGR_BACKEND_PLEASE_PROVIDE_VALID_PROCEDURE_NAME" );
		// The input list is optional, so key 148 is read only when the collection holds it.
		if ( mPropertyCollection
				.containsKey( 148 ) ) {
			mElements.mInputs = mPropertyCollection
					.getObjectsList( 148 );
		}
		return ErrorHandler.SUCCESS;
	}

}
