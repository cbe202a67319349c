package com.ralrerix.macmdmgr.Executor;

import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;
import com.ralrerix.web.objects.MemStore;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: runs a script through the executor as the command-line start does (connected as
 * the Administrator to the in-memory server on localhost), and keeps what the output processor
 * gets: messages, each command's result (its localized error, or "OK"), and the result sets as
 * rows of "tag=value" texts (tag: the column's XML tag, e.g. "login").
 */
public class ScriptRun implements OutputProcessor
{
	public final List<String> mMessages = new ArrayList<>();
	public final List<String> mResults = new ArrayList<>();
	public final List<List<String>> mRows = new ArrayList<>();
	public ErrorHandler mEnd;
	public ExecutorInterface mExecutor;

	/** Loads the server from the seed text (null: the default seed). */
	public static void seed(String seedJson) throws IOException
	{
		if (seedJson == null)
			System.clearProperty(MemStore.SEED_PROPERTY);
		else
		{
			Path seed = Files.createTempFile("seed", ".json");
			Files.writeString(seed, seedJson);
			seed.toFile().deleteOnExit();
			System.setProperty(MemStore.SEED_PROPERTY, seed.toString());
		}
		MemStore.reset();
	}

	/** Parses and runs the script on the current server; a parse error ends the run. */
	public static ScriptRun run(String script) throws ExecutorException
	{
		ScriptRun run = new ScriptRun();
		run.mExecutor = Executor.getNewInstance(run, new DisabledLogger(), false, ConnectionTypeEnum.INTELLIGENCE_SERVER);
		ErrorHandler result = run.mExecutor.connectIntelligenceServer("localhost", 0, 1, "Administrator", "", false);
		if (result.getExitCode() == ErrorHandler.EXIT_CODE_SUCCESS)
			result = run.mExecutor.parseCommands(script);
		if (result.getExitCode() == ErrorHandler.EXIT_CODE_SUCCESS)
			result = run.mExecutor.runScript();
		run.mEnd = result;
		run.mExecutor.disconnectBruteForce();
		return run;
	}

	/** The values of one column, row by row, over all result sets. */
	public List<String> column(String name)
	{
		List<String> values = new ArrayList<>();
		for (List<String> row : mRows)
			for (String cell : row)
				if (cell.startsWith(name + "="))
					values.add(cell.substring(name.length() + 1));
		return values;
	}

	public void processMessage(Message message)
	{
		mMessages.add(message.getLocalizedMessage());
	}

	public void processResultSet(PublicCommandDefinition command, ResultSet resultSet)
	{
		for (resultSet.moveFirst(); !resultSet.isEof(); resultSet.moveNext())
		{
			List<String> row = new ArrayList<>();
			for (int i = 0; i < resultSet.getColumnCount(); i++)
				row.add(resultSet.getFieldPropertyId(i).getXMLTag() + "=" + resultSet.getFieldValueString(i));
			mRows.add(row);
		}
	}

	public void processStandardOutput(String output)
	{
		mMessages.add(output);
	}

	public void processStandardError(String error)
	{
		mMessages.add(error);
	}

	public void processStartCommandExecution(PublicCommandDefinition command)
	{
	}

	public void processActionResult(ErrorHandler result, PublicCommandDefinition command)
	{
		mResults.add(result.getExitCode() == ErrorHandler.EXIT_CODE_SUCCESS ? "OK" : result.getLocalizedMessage());
	}

	public void processScriptExecutionEnd(ErrorHandler result)
	{
	}
}
