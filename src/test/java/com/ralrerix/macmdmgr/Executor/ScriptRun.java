package com.ralrerix.macmdmgr.Executor;

import static org.junit.jupiter.api.Assertions.assertTrue;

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
	/** How the rows of nested result sets are kept (see run(script, password, nested)). */
	public enum Nested { ROWS, TAGGED }

	/**
	 * Messages, standard output and standard error, in the order they arrive.
	 */
	public final List<String> mMessages = new ArrayList<>();
	/**
	 * One entry per command: "OK" or its localized error.
	 */
	public final List<String> mResults = new ArrayList<>();
	/**
	 * One list per row; under a nested mode, nested rows follow the row that holds them.
	 */
	public final List<List<String>> mRows = new ArrayList<>();
	/**
	 * The result of whichever step ended the run: connect, parse or run.
	 */
	public ErrorHandler mEnd;
	public ExecutorInterface mExecutor;
	/**
	 * null: a nested result set stays one cell of its row and is not expanded.
	 */
	private Nested mNested;

	/** Loads the server from the seed text (null: the default seed). */
	public static void seed(String seedJson) throws IOException
	{
		// null clears the property, so MemStore falls back to its default seed.
		if (seedJson == null)
			System.clearProperty(MemStore.SEED_PROPERTY);
		else
		{
			// The property names a file, so the seed text is written to a temporary file that is
			// deleted when the JVM exits.
			Path seed = Files.createTempFile("seed", ".json");
			Files.writeString(seed, seedJson);
			seed.toFile().deleteOnExit();
			System.setProperty(MemStore.SEED_PROPERTY, seed.toString());
		}
		// In both branches, so the next connection loads the seed just set.
		MemStore.reset();
	}

	/**
	 * The start of the seed that most tests share: the server on localhost, the configuration root and the
	 * Administrator (empty password, all privileges); rest continues the list of objects (",{...}") and ends the seed ("]}").
	 */
	public static String seedWith(String rest)
	{
		return "{\"server\": {\"Name\": \"localhost\", \"Version\": \"11.3.0000\", \"Locale\": \"en_US\", \"Machine\": \"localhost\"}, \"objects\": [\n"
				+ " {\"ID\": \"C0\", \"Type\": 8, \"Name\": \"Configuration\"},\n {\"ID\": \"54F3D26011D2896560009A8E67019608\", \"Type\": 34, \"SubType\": 8704,"
				+ " \"Name\": \"Administrator\", \"LoginName\": \"Administrator\", \"Password\": \"\", \"Parent\": \"C0\", \"Privileges\": \"all\"}" + rest;
	}

	/** Parses and runs the script on the current server; a parse error ends the run. */
	public static ScriptRun run(String script) throws ExecutorException
	{
		return run(script, "", null);
	}

	/**
	 * Runs as run(script) does, connected with the Administrator's password; with nested set, the rows of nested
	 * result sets follow their row: ROWS as they are (their row keeps the nested column too), TAGGED as
	 * "tag/innertag=value" (their row leaves the nested column out).
	 */
	public static ScriptRun run(String script, String password, Nested nested) throws ExecutorException
	{
		ScriptRun run = new ScriptRun();
		run.mNested = nested;
		ErrorHandler result = run.connect(password);
		// Each step runs only if the one before it succeeded.
		if (result.getExitCode() == ErrorHandler.EXIT_CODE_SUCCESS)
			result = run.mExecutor.parseCommands(script);
		if (result.getExitCode() == ErrorHandler.EXIT_CODE_SUCCESS)
			result = run.mExecutor.runScript();
		run.mEnd = result;
		// Disconnected whether or not the script failed, so the next run starts without a session.
		run.mExecutor.disconnectBruteForce();
		return run;
	}

	/** The error that ends the script (of the command that failed, or of the parse), on a server freshly loaded from the seed. */
	public static String failure(String seedJson, String script) throws Exception
	{
		seed(seedJson);
		return run(script).failure();
	}

	/** The error that ended this run: of the last command if it failed (a run stops there), else of the run. */
	public String failure()
	{
		// A run stops at a failing command, so a last result other than "OK" is the failure;
		// otherwise the run's own end is.
		String last = mResults.isEmpty() ? null : mResults.get(mResults.size() - 1);
		return last != null && !"OK".equals(last) ? last : mEnd.getLocalizedMessage();
	}

	/** Asserts that the script ran commands and that all of them succeeded. */
	public static void allOk(ScriptRun r)
	{
		// An empty result list fails too, so a script that ran no command does not pass.
		assertTrue(!r.mResults.isEmpty() && r.mResults.stream().allMatch("OK"::equals), r.mResults + " " + r.mMessages + " " + r.mEnd.getLocalizedMessage());
	}

	/** A new executor writing to this run, connected as the Administrator; answers the connection's result. */
	public ErrorHandler connect(String password) throws ExecutorException
	{
		mExecutor = Executor.getNewInstance(this, new DisabledLogger(), false, ConnectionTypeEnum.INTELLIGENCE_SERVER);
		return mExecutor.connectIntelligenceServer("localhost", 0, 1, "Administrator", password, false);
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
		addRows(resultSet, "");
	}

	private void addRows(ResultSet resultSet, String prefix)
	{
		for (resultSet.moveFirst(); !resultSet.isEof(); resultSet.moveNext())
		{
			List<String> row = new ArrayList<>();
			List<ResultSet> nested = new ArrayList<>();
			List<String> prefixes = new ArrayList<>();
			for (int i = 0; i < resultSet.getColumnCount(); i++)
			{
				// prefix is "" at the top, "tag/" under TAGGED, and the parent's prefix under
				// ROWS.
				String tag = prefix + resultSet.getFieldPropertyId(i).getXMLTag();
				if (mNested != null && resultSet.getFieldValue(i) instanceof ResultSet)
				{
					nested.add((ResultSet) resultSet.getFieldValue(i));
					// ROWS keeps the parent's prefix, so nested rows read like top-level ones;
					// TAGGED adds the column's tag and "/".
					prefixes.add(mNested == Nested.TAGGED ? tag + "/" : prefix);
					// TAGGED leaves the nested column out of its row.
					if (mNested == Nested.TAGGED)
						continue;
				}
				row.add(tag + "=" + resultSet.getFieldValueString(i));
			}
			// The row goes in before its nested rows, so they follow it in mRows.
			mRows.add(row);
			for (int i = 0; i < nested.size(); i++)
				addRows(nested.get(i), prefixes.get(i));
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
		// On failure the localized message is kept, not the IDS code.
		mResults.add(result.getExitCode() == ErrorHandler.EXIT_CODE_SUCCESS ? "OK" : result.getLocalizedMessage());
	}

	public void processScriptExecutionEnd(ErrorHandler result)
	{
	}
}
