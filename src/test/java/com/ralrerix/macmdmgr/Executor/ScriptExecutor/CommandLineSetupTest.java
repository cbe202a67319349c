/*
 * Tests the command-line start, CommandLineSetup.run, and the static Executor entry points against
 * the default ScriptRun seed. output() sends System.out to a buffer and returns "exit code|printed
 * text", so one string holds both the code and the console. changePassword alters the seeded
 * server, so each test reseeds with null where it needs to, and reseed() does so after every test
 * as well. An executor obtained through ScriptRun.connect must connect successfully before its
 * other methods are used.
 */
package com.ralrerix.macmdmgr.Executor.ScriptExecutor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.Executor;
import com.ralrerix.macmdmgr.Executor.ExecutorInterface;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.ScriptRun;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.ObjectTypeEnum;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The command-line start and the executor's other public entry points, against the default seed. */
class CommandLineSetupTest
{
	/**
	 * changePassword changes the seeded password, so reseeding after each test stops that change
	 * from reaching the next test.
	 */
	@AfterEach
	void reseed() throws Exception
	{
		ScriptRun.seed(null);
	}

	private static String output(String script, String... args) throws Exception
	{
		// Each call starts from a fresh default seed, so the login given in args meets the default
		// password.
		ScriptRun.seed(null);
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush is on, so everything printed is in the buffer when it is read.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			// The exit code comes first, so callers can check a prefix such as "0|".
			return CommandLineSetup.run(script, args) + "|" + out.toString("UTF-8");
		} finally {
			// Restored in finally, so a failing run does not leave standard output captured for
			// later tests.
			System.setOut(console);
		}
	}

	@Test
	void runsAScriptAndExitsWithItsCode() throws Exception
	{
		// no login: the script connects by itself
		String out = output("CONNECT SERVER \"localhost\" USER \"Administrator\";\nLIST ALL PROPERTIES FOR USER \"Administrator\";\nLIST MEMBERS FOR USER GROUP \"Everyone\";\nDISCONNECT SERVER;", "s.scp");
		assertTrue(out.startsWith("0|"), out);
		assertTrue(out.contains("start ---> LIST ALL PROPERTIES FOR USER \"Administrator\";"), out);
		assertTrue(out.contains("Administrator"), out);
		// nested result sets print their rows: the user's groups, the group's members
		assertTrue(out.contains("\nEveryone\nSystem Administrators\n") && out.contains("results:\nAdministrator\n") && !out.contains("ResultSetImpl@"), out);
		assertTrue(out.contains("Disconnected successfully."), out);

		// the start connects; a syntax error on line 2 stops the script before it runs
		out = output("DISCONNECT SERVER;\nDISCONNECT;", "s.scp", "Administrator", "", "localhost");
		// A syntax error stops the script before anything runs, so no "start --->" echo is
		// printed.
		assertTrue(out.startsWith(ErrorHandler.EXIT_CODE_SYNTAX_ERROR + "|"), out);
		assertFalse(out.contains("start --->"), out);

		// a wrong password is refused at the start
		assertEquals(ErrorHandler.EXIT_CODE_FAILED_CONNECTING_ISERVER + "|", output("DISCONNECT SERVER;", "s.scp", "Administrator", "x").substring(0, 2));
	}

	private static ExecutorInterface executor(ScriptRun output) throws Exception
	{
		// Connects with an empty password, the Administrator's password in the default seed.
		assertEquals(0, output.connect("").getExitCode());
		return output.mExecutor;
	}

	@Test
	void connectionTestPasswordChangeSearchAndProjects() throws Exception
	{
		ScriptRun.seed(null);
		assertEquals(0, Executor.testIntelligenceServer("localhost", "Administrator", "").getExitCode());
		assertTrue(Executor.testIntelligenceServer("localhost", "Administrator", "wrong").getExitCode() != 0);
		assertEquals(0, Executor.changePassword("localhost", "Administrator", "", "new").getExitCode());
		// After the change, the old empty password is refused.
		assertTrue(Executor.testIntelligenceServer("localhost", "Administrator", "").getExitCode() != 0);

		// Reseeds so the Administrator's empty password works again for the connection below.
		ScriptRun.seed(null);
		ExecutorInterface executor = executor(new ScriptRun());
		assertTrue(executor.getLoadedProjectNames().contains("RalreRix Tutorial"));
		assertFalse(executor.checkCompliance().isInCompliance());
		// The third argument limits the search to users.
		ResultSet found = executor.searchFor("Administrator", null, new int[] {ObjectTypeEnum.USER});
		// The cursor is moved to the first row before any field is read.
		found.moveFirst();
		assertEquals("Administrator", found.getFieldValueString(DisplayPropertyEnum.NAME));
	}

	@Test
	void anAsynchronousRunCanBeWaitedFor() throws Exception
	{
		ScriptRun.seed(null);
		ScriptRun run = new ScriptRun();
		ExecutorInterface executor = executor(run);
		assertEquals(0, executor.parseCommands("DISCONNECT SERVER;").getExitCode());
		// runScript(true) runs in the background; waitCompletion() must be called before results
		// are read.
		assertEquals(0, executor.runScript(true).getExitCode());
		executor.waitCompletion();
		assertEquals(1, run.mResults.size());
		assertEquals("OK", run.mResults.get(0));
	}
}
