/*
 * Runs command scripts through ScriptRun against an in-memory server that is reseeded from SEED
 * before each test, then checks per-command results, result columns and messages. Web commands go
 * to a MemTaskServer HTTP server that is started once for the class on a free port and stopped
 * after all tests. sWebPort holds the PORT clause appended to those commands. failure is given
 * SEED and a script and returns an error text, which the rule tests compare exactly. Package tests
 * write JSON package files to a temp folder and read the undo packages back with org.json.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import static com.ralrerix.macmdmgr.Executor.ScriptRun.failure;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.ScriptRun;
import com.ralrerix.web.app.tasks.MemTaskServer;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Maintenance tasks, packages, web tasks and tenants, run as scripts. */
class AdministrationTasksTest
{
	/**
	 * An administrator with all privileges and an empty password, a group Everyone, a schedule
	 * Daily and a Server Definition object. It also has two projects, where only Tutorial has a
	 * root folder holding report R1. A task created without FOR PROJECT lists Server Definition as
	 * its project.
	 */
	private static final String SEED = """
		{"server": {"Name": "localhost", "Version": "11.3.0000", "Locale": "en_US", "Machine": "localhost"}, "objects": [
		 {"ID": "C0", "Type": 8, "Name": "Configuration"},
		 {"ID": "SD", "Type": 33, "Name": "Server Definition", "Parent": "C0"},
		 {"ID": "54F3D26011D2896560009A8E67019608", "Type": 34, "SubType": 8704, "Name": "Administrator", "LoginName": "Administrator",
		  "Password": "", "Parent": "C0", "Privileges": "all"},
		 {"ID": "G1", "Type": 34, "SubType": 8705, "Name": "Everyone", "Parent": "C0"},
		 {"ID": "S1", "Type": 51, "Name": "Daily", "Parent": "C0", "TriggerType": 1},
		 {"ID": "P1", "Type": 32, "Name": "Tutorial", "Parent": "C0"},
		 {"ID": "P1ROOT", "Type": 8, "Name": "Tutorial", "Project": "P1"},
		 {"ID": "P2", "Type": 32, "Name": "Other", "Parent": "C0"},
		 {"ID": "R1", "Type": 3, "SubType": 768, "Name": "Revenue", "Parent": "P1ROOT"}
		]}""";

	private static HttpServer sWeb;
	private static String sWebPort;

	@BeforeAll
	static void startWebServer() throws Exception
	{
		// Port 0 lets the system pick a free port; the port actually bound is read back next.
		sWeb = MemTaskServer.start(0);
		// The leading space lets the clause be appended straight after a quoted name or another
		// clause.
		sWebPort = " PORT " + sWeb.getAddress().getPort();
	}

	@AfterAll
	static void stopWebServer()
	{
		sWeb.stop(0);
	}

	@BeforeEach
	void seed() throws Exception
	{
		// Reseeding before each test drops the tasks and imported objects of the previous one.
		ScriptRun.seed(SEED);
	}

	@Test
	void maintenanceTasksAreCreatedListedAndDeleted() throws Exception
	{
		// Two tasks are created and listed. The load task is deleted using other letter case in
		// its name and schedule, and then all tasks are listed. That gives three rows: both tasks,
		// then only the history task.
		ScriptRun r = ScriptRun.run("CREATE MAINTENANCE TASK LOAD PROJECT SCHEDULE \"Daily\" FOR PROJECT \"Tutorial\" ON ALL NODES;"
				+ "CREATE MAINTENANCE TASK DELETE HISTORY LIST MESSAGES SCHEDULE \"Daily\" LIFETIME 30 STATUS READ GROUPS \"Everyone\";"
				+ "LIST MAINTENANCE TASK; DELETE MAINTENANCE TASK \"load PROJECT\" SCHEDULE \"daily\" FOR PROJECT \"Tutorial\"; LIST ALL MAINTENANCE TASK;");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		assertEquals(List.of("Load project", "History list maintenance", "History list maintenance"), r.column("name"));
		assertEquals(List.of("Tutorial", "Server Definition", "Server Definition"), r.column("project"));
		assertEquals(List.of("Daily", "Daily", "Daily"), r.column("schedule"));
		// Every task row names the seeded administrator as its user.
		assertTrue(r.column("user_name").stream().allMatch("Administrator"::equals), r.mRows.toString());
		assertTrue(r.mMessages.contains("Maintenance task \"Load project\" has been deleted successfully."), r.mMessages.toString());
		// naming no known cube or group
		r = ScriptRun.run("CREATE MAINTENANCE TASK DELETE HISTORY LIST MESSAGES SCHEDULE \"Daily\" GROUPS \"Nobody\";"
				+ "CREATE MAINTENANCE TASK DELETE INTELLIGENT CUBE SCHEDULE \"Daily\" FOR PROJECT \"Tutorial\" CUBES \"Nope\"; LIST MAINTENANCE TASK;");
		// Unknown group and cube names do not fail creation. The history task left by the first
		// script plus these two give three rows.
		ScriptRun.allOk(r);
		assertEquals(3, r.column("name").size(), r.mRows.toString());
	}

	@Test
	void maintenanceTaskRules() throws Exception
	{
		// An IDLE PROJECT task without FOR PROJECT fails on the project name.
		assertEquals("Invalid project name.", failure(SEED, "CREATE MAINTENANCE TASK IDLE PROJECT SCHEDULE \"Daily\";"));
		assertEquals("Schedule not found.", failure(SEED, "CREATE MAINTENANCE TASK LOAD PROJECT SCHEDULE \"Weekly\" FOR PROJECT \"Tutorial\";"));
		assertEquals("Project not found.", failure(SEED, "CREATE MAINTENANCE TASK LOAD PROJECT SCHEDULE \"Daily\" FOR PROJECT \"None\";"));
		// Nothing is created in this script, so the delete finds no task.
		assertEquals("No task found.", failure(SEED, "DELETE MAINTENANCE TASK \"Load project\" SCHEDULE \"Daily\";"));
		// Two load tasks on the same schedule for different projects make a delete without FOR
		// PROJECT match twice.
		assertEquals("More than one task was found.", failure(SEED, "CREATE MAINTENANCE TASK LOAD PROJECT SCHEDULE \"Daily\" FOR PROJECT \"Tutorial\";"
				+ "CREATE MAINTENANCE TASK LOAD PROJECT SCHEDULE \"Daily\" FOR PROJECT \"Other\"; DELETE MAINTENANCE TASK \"Load project\" SCHEDULE \"Daily\";"));
	}

	@Test
	void packagesAreImportedAndUndone(@TempDir Path dir) throws Exception
	{
		// Only paths are made here: pkg is written next, and undo and after are written by the
		// scripts.
		Path pkg = dir.resolve("delta.json"), undo = dir.resolve("undo.json"), after = dir.resolve("after.json");
		// The package adds M1, which the seed lacks, and renames R1, so undoing it must delete M1
		// and bring R1 back as Revenue.
		Files.writeString(pkg, "{\"objects\": [{\"ID\": \"M1\", \"Type\": 4, \"Name\": \"Margin\"}, {\"ID\": \"R1\", \"Type\": 3, \"SubType\": 768,"
				+ " \"Name\": \"Revenue 2\", \"Parent\": \"P1ROOT\"}]}");
		// An undo package is built from the untouched state, then a LOGONLY import runs, then a
		// second undo package is built; equal files show LOGONLY changed nothing.
		ScriptRun r = ScriptRun.run("CREATE UNDOPACKAGE \"" + undo + "\" LOCAL FOR PROJECT \"Tutorial\" FROM PACKAGE \"" + pkg + "\" LOCAL;"
				+ "IMPORT PACKAGE \"" + pkg + "\" FOR PROJECT \"Tutorial\" LOGONLY;"
				+ "CREATE UNDOPACKAGE \"" + after + "\" FROM PACKAGE \"" + pkg + "\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		assertEquals(Files.readString(undo), Files.readString(after), "LOGONLY changes nothing");
		JSONObject u = new JSONObject(Files.readString(undo));
		assertEquals(List.of("M1"), u.getJSONArray("delete").toList());
		assertEquals("Revenue", u.getJSONArray("objects").getJSONObject(0).getString("Name"));
		// A real import runs, then an undo package of the changed state, which now deletes nothing
		// and holds both objects as imported. Importing the first undo package then rolls the
		// change back.
		r = ScriptRun.run("IMPORT PACKAGE \"" + pkg + "\" FOR PROJECT \"Tutorial\"; CREATE UNDOPACKAGE \"" + after + "\" FROM PACKAGE \"" + pkg + "\";"
				+ "IMPORT PACKAGE \"" + undo + "\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		assertTrue(r.mMessages.contains("Package \"" + pkg + "\" has been processed successfully."), r.mMessages.toString());
		JSONObject a = new JSONObject(Files.readString(after));
		assertTrue(a.getJSONArray("delete").isEmpty());
		assertEquals(List.of("Margin", "Revenue 2"), List.of(a.getJSONArray("objects").getJSONObject(0).getString("Name"),
				a.getJSONArray("objects").getJSONObject(1).getString("Name")));
		// An undo package of the rolled-back state must equal the first one once the modification
		// times, removed by this regex, are left out.
		ScriptRun.run("CREATE UNDOPACKAGE \"" + after + "\" FROM PACKAGE \"" + pkg + "\";");
		String time = "\"ModificationTime\": \"[^\"]*\"";
		assertEquals(Files.readString(undo).replaceAll(time, ""), Files.readString(after).replaceAll(time, ""), "the undo package restores the first state");
	}

	@Test
	void packageRules(@TempDir Path dir) throws Exception
	{
		// NOLOCKS is refused with different texts by IMPORT PACKAGE and CREATE UNDOPACKAGE.
		assertEquals("The NOLOCK option cannot be used here.", failure(SEED, "IMPORT PACKAGE \"x.json\" NOLOCKS;"));
		assertEquals("The NOLOCK option is not supported here.", failure(SEED, "CREATE UNDOPACKAGE \"u.json\" NOLOCKS FROM PACKAGE \"x.json\";"));
		assertTrue(failure(SEED, "IMPORT PACKAGE \"" + dir.resolve("none.json") + "\";").contains("cannot be read"));
		Files.writeString(dir.resolve("bad.json"), "{\"objects\": [{\"ID\": \"X\"}]}");
		// A package object lacking ID, Type or Name is rejected, with objects counted from 1.
		assertTrue(failure(SEED, "IMPORT PACKAGE \"" + dir.resolve("bad.json") + "\";").startsWith("Not a package: object 1 has no ID, Type or Name"));
		// A missing source file for an undo package shows up as a not-found message, which is what
		// this test checks.
		ScriptRun r = ScriptRun.run("CREATE UNDOPACKAGE \"" + dir.resolve("u.json") + "\" FROM PACKAGE \"" + dir.resolve("none.json") + "\" LOCAL;");
		assertTrue(r.mMessages.contains("Package file \"" + dir.resolve("none.json") + "\" not found."), r.mMessages.toString());
	}

	@Test
	void webTasksAreSentToTheWebServer() throws Exception
	{
		// The first command sends two parameters, and the response echoes them with & escaped as
		// &amp;. VALIDATE adds no response row, so there are two responses but three success
		// messages.
		ScriptRun r = ScriptRun.run("EXECUTE TASK \"getStatus\" IN SERVER \"localhost\"" + sWebPort + " PARAMETERS NAME \"a\" VALUE \"1 & 2\", NAME \"b\" VALUE \"x\";"
				+ "EXECUTE ADMINISTRATOR TASK \"restart\" IN SERVER \"localhost\" USERNAME \"Administrator\" PASSWORD \"\" TYPE ASP" + sWebPort + ";"
				+ "VALIDATE SERVER \"localhost\" APPLICATION PATH \"Other\"" + sWebPort + ";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		assertEquals(List.of("<taskResponse taskId=\"getStatus\"><parameter name=\"a\">1 &amp; 2</parameter><parameter name=\"b\">x</parameter></taskResponse>",
				"<taskResponse taskId=\"restart\" user=\"Administrator\"></taskResponse>"), r.column("response"));
		assertEquals(3, r.mMessages.stream().filter("The task has been called successfully."::equals).count());
	}

	@Test
	void webTaskFailures() throws Exception
	{
		// A wrong administrator password and the unreachable port 1 both still give OK results;
		// each failure shows only as a Connection failed message.
		ScriptRun r = ScriptRun.run("EXECUTE ADMINISTRATOR TASK \"restart\" IN SERVER \"localhost\" USERNAME \"Administrator\" PASSWORD \"bad\"" + sWebPort + ";"
				+ "EXECUTE TASK \"t\" IN SERVER \"localhost\" PORT 1;");
		assertEquals(List.of("OK", "OK"), r.mResults);
		assertEquals(2, r.mMessages.stream().filter("Connection failed."::equals).count(), r.mMessages.toString());
		assertTrue(r.mMessages.stream().noneMatch("The task has been called successfully."::equals));
		// An empty task ID fails the command itself.
		assertEquals("Invalid task ID.", failure(SEED, "EXECUTE TASK \"\" IN SERVER \"localhost\";"));
	}
}
