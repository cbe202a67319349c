/*
 * Runs Java script bodies compiled at run time, and a plugin class through the plugin start,
 * against a small JSON seed: one server and data source, an Administrator with an empty password
 * in System Administrators, and the Tutorial project. The seed is loaded before each test and the
 * default is restored after the class. A body's helpers (executeCapture, execute, printOut,
 * printErr, args) send their output into ScriptRun.mMessages. compileScript must succeed before
 * runScript has anything to run. plugin() captures System.out around PluginSetup.main, which is
 * given the class name, two flags and, when connecting, source, login and password.
 */
package com.ralrerix.macmdmgr.Executor.ScriptExecutor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorInterface;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.ScriptRun;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Java scripts compiled at run time and plugin classes run by the plugin start. */
class JavaScriptsTest
{
	/**
	 * LIST PROJECTS on this seed returns one row, the "projects: 1" the plugin test expects when
	 * connected.
	 */
	static final String SEED = """
		{"server": {"Name": "localhost", "Version": "11.3.0000", "Locale": "en_US", "Machine": "localhost"},
		 "dataSources": [{"Name": "localhost", "Location": "localhost", "Port": 34952, "AuthMode": 1, "ConnectionType": 2, "SSL": false}],
		 "objects": [
		 {"ID": "C0", "Type": 8, "Name": "Configuration"},
		 {"ID": "SD", "Type": 33, "Name": "Server Definition", "Parent": "C0"},
		 {"ID": "C78", "Type": 8, "Name": "Users", "FolderType": 78, "Parent": "C0"},
		 {"ID": "542CA526CA76F16973A468CFFD399FB0", "Type": 34, "SubType": 8704, "Name": "Administrator", "LoginName": "Administrator", "Password": "", "Parent": "C78"},
		 {"ID": "C33", "Type": 8, "Name": "User Groups", "Parent": "C0"},
		 {"ID": "A1C0F000000000000000000000005A00", "Type": 34, "SubType": 8705, "Name": "System Administrators", "Parent": "C33",
		  "Members": ["542CA526CA76F16973A468CFFD399FB0"], "Privileges": "all"},
		 {"ID": "P1", "Type": 32, "Name": "Tutorial", "Status": 0, "Parent": "C0"},
		 {"ID": "P1ROOT", "Type": 8, "Name": "Tutorial", "Project": "P1"}
		]}""";

	/**
	 * Reseeded before each test, since a script here disconnects from the server.
	 */
	@BeforeEach
	void seed() throws Exception
	{
		ScriptRun.seed(SEED);
	}

	/**
	 * Restores the default seed for the test classes that run after this one.
	 */
	@AfterAll
	static void reseed() throws Exception
	{
		ScriptRun.seed(null);
	}

	/** A connected executor whose output goes to run. */
	private static ExecutorInterface connected(ScriptRun run) throws Exception
	{
		// The messages are shown in the failure text to explain a failed connection.
		assertEquals(0, run.connect("").getExitCode(), run.mMessages.toString());
		return run.mExecutor;
	}

	@Test
	void javaScriptRunsCommandsAndPrintsTheirResults() throws Exception
	{
		ScriptRun run = new ScriptRun();
		ExecutorInterface executor = connected(run);
		// execute returns the command's exit code and executeCapture a ResultSet; args[0] is the
		// "project " prefix passed to runScript below.
		assertEquals(0, executor.compileScript(
				"ResultSet projects = executeCapture(\"LIST PROJECTS;\");\n"
				+ "for (projects.moveFirst(); !projects.isEof(); projects.moveNext())\n"
				+ "  printOut(args[0] + projects.getFieldValueString(NAME));\n"
				// a failing command is reported and the script goes on
				+ "printErr(\"syntax error: \" + execute(\"DISCONNECT;\"));\n"
				+ "printOut(\"disconnect: \" + execute(\"DISCONNECT SERVER;\"));").getExitCode());
		// The array given here is what the script sees as args.
		assertEquals(0, executor.runScript(new String[] {"project "}).getExitCode());
		assertTrue(run.mMessages.contains("project Tutorial"), run.mMessages.toString());
		// A failing command yields its exit code from execute, and the script goes on to the next
		// line.
		assertTrue(run.mMessages.contains("syntax error: " + ErrorHandler.EXIT_CODE_SYNTAX_ERROR), run.mMessages.toString());
		assertTrue(run.mMessages.contains("disconnect: 0"), run.mMessages.toString());
		assertTrue(run.mMessages.contains("Disconnected successfully."), run.mMessages.toString());
	}

	@Test
	void compileAndRunErrorsOfAJavaScript() throws Exception
	{
		ScriptRun run = new ScriptRun();
		ExecutorInterface executor = connected(run);
		// the compiler's messages go to standard error between bars
		ErrorHandler compiled = executor.compileScript("printOut(noSuchName);");
		assertEquals(ErrorHandler.EXIT_CODE_SYNTAX_ERROR, compiled.getExitCode());
		assertEquals("IDS_CMDMGR_BACKEND_SYNTAX_ERROR_IN_SCRIPT", compiled.getIdsCode());
		// Lines from the compiler begin with '|', and one of them names the unknown identifier.
		assertTrue(run.mMessages.stream().anyMatch(m -> m.startsWith("|") && m.contains("noSuchName")), run.mMessages.toString());
		// A failed compile leaves no script, so runScript reports that there is nothing to run.
		assertEquals("IDS_CMDMGR_BACKEND_ERROR_NOTHING_TO_RUN", executor.runScript().getIdsCode());

		assertEquals(0, executor.compileScript("if (args.length == 0) throw new IllegalStateException();").getExitCode());
		// Run with no arguments, args is empty, the script throws, and the exception is reported
		// as this IDS code.
		assertEquals("IDS_CMDMGR_BACKEND_UNKNOWN_COMPILED_SCRIPT_EXECUTION_ERROR", executor.runScript().getIdsCode());
	}

	/** Run by the plugin start: counts the projects. */
	public static class CountProjects extends PluginScriptExecutor
	{
		@Override
		public void runScript() throws Exception
		{
			ResultSet projects = executeCapture("LIST PROJECTS;");
			// getRowCount gives the number of projects in the captured result set.
			printOut("projects: " + projects.getRowCount());
		}
	}

	private static String plugin(String... args) throws Exception
	{
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			// The plugin's output reaches System.out, with lines marked "output --->".
			PluginSetup.main(args);
			return out.toString("UTF-8");
		} finally {
			System.setOut(console);
		}
	}

	@Test
	void pluginStartConnectsAndRunsThePluginClass() throws Exception
	{
		String name = CountProjects.class.getName();
		// connected to the project source "localhost" of the server
		String out = plugin(name, "true", "false", "localhost", "Administrator", "");
		assertTrue(out.contains("output ---> projects: 1"), out);
		// connection-less: the command has no server to run on
		out = plugin(name, "true", "true");
		// With the second flag true there is no connection: the command prints "Not connected."
		// and its result set has 0 rows.
		assertTrue(out.contains("LIST PROJECTS;-->Not connected.") && out.contains("output ---> projects: 0"), out);
	}
}
