package com.ralrerix.macmdmgr.Executor.router;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;

/**
 * Collects one ExecutionRecord per command and stores the messages, the error handlers and the
 * result objects as they are, without turning them into text.
 */
public class PojoExecutionResultBuilder implements IExecutionResultBuilder {

	private CRResultSetBuilder mResultSetBuilder;
	private ResultSetBuilder mActualResultSetBuilder;
	
	private ExecutionResult mExecutionResult; 
	private ExecutionRecord mExecutionRecord;
	
	
	public PojoExecutionResultBuilder(ResultSetBuilder resultSetBuilder) {
		mActualResultSetBuilder = resultSetBuilder;
		// Values written through getResultSetBuilder pass through this wrapper to the actual
		// builder.
		mResultSetBuilder = new CRResultSetBuilder(mActualResultSetBuilder);
		mExecutionResult = new ExecutionResult();
		mExecutionRecord = new ExecutionRecord();
	}
	
	public void setResultSetBuilder(ResultSetBuilder resultSetBuilder)
	{
		mActualResultSetBuilder = resultSetBuilder;
		// The wrapper is updated as well, so writes through it and reads in processResultSet go to
		// the same new builder.
		mResultSetBuilder.setResultSetBuilder(mActualResultSetBuilder);
	}

	@Override
	public void processMessage(Message message)
	{
		mExecutionRecord.getMessages().add(message);		
	}

	@Override
	public void processStandardOutput(String text)
	{
	}

	@Override
	public void processStandardError(String text)
	{
	}

	@Override
	public void processResultSet(PublicCommandDefinition command, ResultSet data)
	{
		// A ResultSet that is passed in is stored as is; when it is null, the rows built so far
		// stand in as the result: the builder itself where it is a ResultSet, else its text.
		if(data != null)
			mExecutionRecord.setResult(data);
		else if (mActualResultSetBuilder instanceof ResultSet)
			mExecutionRecord.setResult(mActualResultSetBuilder);
		else
			mExecutionRecord.setResult(mActualResultSetBuilder.toString());
	}

	@Override
	public void processStartCommandExecution(PublicCommandDefinition command)
	{
		// Each command gets a new record that is appended to the result, so the messages, result
		// and status that follow attach to that command.
		mExecutionRecord = new ExecutionRecord();
		mExecutionResult.getExecutionRecord().add(mExecutionRecord);
		mExecutionRecord.setCommandText(command.getCommandText());
		// A builder that is a ResultSet may be the result of the command before, so each command
		// gets a new one; any other builder is cleared and reused.
		if (mActualResultSetBuilder instanceof ResultSetImpl)
			setResultSetBuilder(new ResultSetImpl());
		else
			mResultSetBuilder.clear();
	}

	@Override
	public void processScriptExecutionEnd(ErrorHandler errorHandler)
	{
		mExecutionResult.setErrorHandler(errorHandler);
	}

	@Override
	public void processActionResult(ErrorHandler errorHandler, PublicCommandDefinition command)
	{
		mExecutionRecord.setStatus(errorHandler);
	}


	@Override
	public ExecutionResult getExecutionResult()
	{
		return mExecutionResult;
	}


	@Override
	public ResultSetBuilder getResultSetBuilder()
	{
		return mResultSetBuilder;
	}

}
