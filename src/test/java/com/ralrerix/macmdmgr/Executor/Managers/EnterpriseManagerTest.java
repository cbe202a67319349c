/*
 * Tests for enterprise manager commands: connecting, monitoring, logging settings and data loads,
 * driven as scripts through ScriptRun. Results are checked as flat "tag/innertag=value" cells from
 * nested result sets. The EM and MONITOR strings end statements with the target manager and start
 * monitoring the seeded server. Data load commands need that monitoring first and a project with
 * statistics settings. Each failure call reseeds, so several failing scripts in one test do not
 * affect one another.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.ScriptRun;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The enterprise manager: monitoring, logging settings and data loads, run as scripts. */
class EnterpriseManagerTest
{
	/**
	 * The server definition maps P1 to STATS and P2 to STATS2, while P3 has no entry. STATS uses
	 * CONN, which has ParameterizedQueries set; CONN2 lacks it. The data load rules report these
	 * three projects differently.
	 */
	private static final String SEED = """
		{"server": {"Name": "localhost", "Version": "11.3.0000", "Locale": "en_US", "Machine": "localhost"},
		 "dataSources": [{"Name": "localhost", "Location": "localhost", "Port": 34952}],
		 "enterpriseManagers": [{"Machine": "emhost", "Port": 9878, "DSNs": [{"Origin": "whhost", "Username": "wh", "WH": true}],
		   "Logging": {"Location": "", "OnErrorAction": "STOP", "OnOverlapAction": "WAITFORSCHEDULE"}}],
		 "objects": [
		 {"ID": "C0", "Type": 8, "Name": "Configuration"},
		 {"ID": "SD", "Type": 33, "Name": "Server Definition", "Parent": "C0",
		  "ProjectReferences": {"P1": {"StatisticsDBRole": "STATS"}, "P2": {"StatisticsDBRole": "STATS2"}}},
		 {"ID": "54F3D26011D2896560009A8E67019608", "Type": 34, "SubType": 8704, "Name": "Administrator", "LoginName": "Administrator",
		  "Password": "pw", "Parent": "C0", "Privileges": "all"},
		 {"ID": "CONN", "Type": 31, "Name": "stats", "Parent": "C0", "ParameterizedQueries": true},
		 {"ID": "CONN2", "Type": 31, "Name": "stats2", "Parent": "C0"},
		 {"ID": "STATS", "Type": 29, "Name": "Statistics", "Parent": "C0", "DefaultDBConnection": "CONN"},
		 {"ID": "STATS2", "Type": 29, "Name": "Statistics2", "Parent": "C0", "DefaultDBConnection": "CONN2"},
		 {"ID": "P1", "Type": 32, "Name": "Tutorial", "Parent": "C0"},
		 {"ID": "P2", "Type": 32, "Name": "Other", "Parent": "C0"},
		 {"ID": "P3", "Type": 32, "Name": "Bare", "Parent": "C0"}
		]}""";

	/**
	 * Suffix that names the target manager and closes the statement with a semicolon.
	 */
	private static final String EM = " ENTERPRISE MANAGER \"emhost\" IN PORT 9878;";
	/**
	 * The credentials match the seeded Administrator and the seeded data source port.
	 */
	private static final String MONITOR = "START MONITORING SERVER \"localhost\" IN PORT 34952 USING USERNAME \"Administrator\" PASSWORD \"pw\" FOR" + EM;

	@BeforeEach
	void seed() throws Exception
	{
		ScriptRun.seed(SEED);
	}

	/** A run whose rows also list the rows of nested result sets, right after their row, as "tag/innertag=value". */
	private static ScriptRun run(String script) throws Exception
	{
		return ScriptRun.run(script, "pw", ScriptRun.Nested.TAGGED);
	}

	private static String failure(String script) throws Exception
	{
		// @BeforeEach seeds once per test, so each failure call reseeds to start from SEED again.
		ScriptRun.seed(SEED);
		return run(script).failure();
	}

	private static List<String> cells(ScriptRun r)
	{
		List<String> all = new ArrayList<>();
		// Rows are flattened so that tests can search by cell order across row boundaries.
		r.mRows.forEach(all::addAll);
		return all;
	}

	@Test
	void monitoringAndLoggingSettings(@TempDir Path logs) throws Exception
	{
		ScriptRun r = run("CONNECT TO" + EM + MONITOR + "SET LOGGING LOCATION \"" + logs + "\" ERROR ACTION SKIP OVERLAP ACTION START"
				+ " DB LOG TRUE 100 LINES XML LOG 2000 BYTES FOR" + EM + "LIST PROPERTIES FOR" + EM
				+ "STOP MONITORING SERVER \"LOCALHOST\" IN" + EM + "LIST PROPERTIES FOR" + EM);
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// Checks only the last three messages, one each from the monitoring, logging and stop
		// statements.
		assertEquals(List.of("Monitoring has started.", "The logging settings have been set to their defaults.", "Monitoring has stopped."),
				r.mMessages.subList(r.mMessages.size() - 3, r.mMessages.size()));
		// Cells up to three past the first machine_name cell, which belong to the first properties
		// listing while monitoring runs.
		List<String> first = cells(r).subList(0, cells(r).indexOf("monitored_environments/machine_name=localhost") + 3);
		assertTrue(first.containsAll(List.of("monitored_environments/user_name=Administrator", "monitored_environments/port_number=34952")), first.toString());
		List<String> all = cells(r);
		for (String cell : List.of("em_dsn/machine_name=whhost", "em_dsn/user_name=wh", "logging_settings/em_logging_location=" + logs,
				"logging_settings/em_on_error_action=Skip", "logging_settings/em_on_overlap_action=Start",
				"logging_settings/em_purge_log_table=100", "logging_settings/em_purge_size=2000"))
			assertTrue(all.contains(cell), cell + " in " + all);
		// Exactly one machine_name cell means the second listing has no monitored environment.
		// STOP matched "LOCALHOST" despite the different case.
		assertEquals(1, all.stream().filter(c -> c.startsWith("monitored_environments/machine_name")).count());
	}

	@Test
	void enterpriseManagerErrors() throws Exception
	{
		// Nothing answers on port 1.
		assertTrue(failure("CONNECT TO ENTERPRISE MANAGER \"emhost\" IN PORT 1;").startsWith("Unable to connect to the enterprise manager: No enterprise"));
		// The password differs from the seeded "pw".
		assertTrue(failure("START MONITORING SERVER \"localhost\" IN PORT 34952 USING USERNAME \"Administrator\" PASSWORD \"no\" FOR" + EM)
				.startsWith("Error while adding the environment: The login Administrator was refused"));
		// No seeded data source is named "elsewhere".
		assertTrue(failure("START MONITORING SERVER \"elsewhere\" IN PORT 34952 USING USERNAME \"Administrator\" FOR" + EM)
				.startsWith("Error while adding the environment: No server answers"));
		// Stopping fails when monitoring was never started.
		assertEquals("Environment \"localhost\" not found.", failure("STOP MONITORING SERVER \"localhost\" IN" + EM));
		// The logging location must be an existing directory.
		assertTrue(failure("SET LOGGING LOCATION \"/no/such/dir\" ERROR ACTION STOP OVERLAP ACTION WAIT DB LOG FALSE 1 LINES XML LOG 1 BYTES FOR" + EM)
				.startsWith("Incorrect log path"));
	}

	@Test
	void dataLoadsAreCreatedAlteredRunAndDeleted() throws Exception
	{
		// Every 2 hours on Monday and Friday between 02:00 and 23:00. The later ALTER matches the
		// name "DL" against "dl".
		ScriptRun r = run(MONITOR + "CREATE DATA LOAD \"dl\" FOR ENVIRONMENT \"localhost\" AND PROJECT \"Tutorial\" DO ACTION UPDATESTATS"
				+ " BEGIN DATE 1/1/2014 TO 1/1/2099 FREQUENCY WEEKLY ON MONDAY FRIDAY FROM 02:00 TO 23:00 EVERY 2 HOURS ENABLED IN" + EM
				+ "LIST DATA LOADS IN" + EM
				+ "ALTER DATA LOAD \"DL\" NEW NAME \"dl2\" DO ACTION UPDATEWAREHOUSE CLOSESESSIONS FREQUENCY MONTHLY ON 3 DISABLED IN" + EM
				+ "LIST ALL DATA LOADS IN" + EM + "EXECUTE DATA LOAD \"dl2\" WITH DATA FROM 1/1/2020 TO 2/1/2020 IN" + EM
				+ "LIST PROPERTIES FOR LAST DATA LOAD IN" + EM + "LIST PROPERTIES FOR CURRENT DATA LOAD IN" + EM
				+ "DELETE DATA LOAD \"dl2\" FROM" + EM + "LIST DATA LOADS IN" + EM);
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		assertTrue(r.mMessages.containsAll(List.of("Data load \"dl\" has been created successfully.", "Data load \"dl2\" has been modified successfully.",
				"Data load \"dl2\" has been started.", "Data load \"dl2\" has been deleted successfully.")), r.mMessages.toString());
		List<String> created = r.mRows.get(0);
		// The days mask has seven positions with Monday and Friday marked at the second and sixth.
		// Recurrence 120 is the 2-hour interval in minutes.
		for (String cell : List.of("data_load_name=dl", "data_load_type=Weekly", "data_load_enable=True", "data_load_execution_days=-*---*-",
				"data_load_recurrence=120"))
			assertTrue(created.contains(cell), cell + " in " + created);
		assertTrue(cells(r).contains("monitored_environments/projects/project=P1"), cells(r).toString());
		assertTrue(cells(r).contains("data_load_commands/data_load_command=UpdateStatistics"), cells(r).toString());
		// Listing rows with more than five cells are full rows, which picks the altered load out
		// from shorter rows that also name dl2.
		List<String> altered = r.mRows.stream().filter(row -> row.contains("data_load_name=dl2") && row.size() > 5).findFirst().orElseThrow();
		for (String cell : List.of("data_load_type=Monthly", "data_load_enable=False", "data_load_execution_days=3", "data_load_recurrence=120"))
			assertTrue(altered.contains(cell), cell + " in " + altered);
		// CLOSESESSIONS is reported as the step CloseOrphanSessions.
		List<String> last = r.mRows.stream().filter(row -> row.contains("data_load_steps=UpdateWarehouse, CloseOrphanSessions")).findFirst().orElseThrow();
		assertTrue(last.contains("data_load_name=dl2") && last.contains("data_load_progress=100"), last.toString());
		// No data_load_name after the last-load row means no load is reported as current and the
		// final listing is empty.
		assertFalse(cells(r).subList(cells(r).indexOf("data_load_steps=UpdateWarehouse, CloseOrphanSessions") + 1, cells(r).size()).stream()
				.anyMatch(c -> c.startsWith("data_load_name")), cells(r).toString());
	}

	@Test
	void dataLoadRules() throws Exception
	{
		// Template taking the environment and the project name.
		String create = "CREATE DATA LOAD \"dl\" FOR ENVIRONMENT \"%s\" AND PROJECT \"%s\" DO ACTION UPDATESTATS IN" + EM;
		// Without MONITOR the environment is unknown.
		assertEquals("Environment \"localhost\" not found.", failure(String.format(create, "localhost", "Tutorial")));
		assertEquals("Project \"Nowhere\" not found.", failure(MONITOR + String.format(create, "localhost", "Nowhere")));
		// "Bare" has no statistics entry in the server definition.
		assertEquals("Project \"Bare\" has no statistics database set.", failure(MONITOR + String.format(create, "localhost", "Bare")));
		// "Other" has an entry, but its connection lacks what Tutorial's has.
		assertEquals("The statistics database settings of project \"Other\" are incomplete.", failure(MONITOR + String.format(create, "localhost", "Other")));
		assertEquals("A data load named \"dl\" already exists.", failure(MONITOR + String.format(create, "localhost", "Tutorial")
				+ String.format(create, "localhost", "Tutorial")));
		// Deleting an unknown load gives a generic schedule error rather than "not found".
		assertEquals("Error while deleting the schedule.", failure("DELETE DATA LOAD \"none\" FROM" + EM));
		assertEquals("Please provide a valid data load name.", failure("DELETE DATA LOAD \"\" FROM" + EM));
		assertEquals("Schedule \"none\" not found.", failure("ALTER DATA LOAD \"none\" ENABLED IN" + EM));
		assertEquals("Schedule \"none\" not found.", failure("EXECUTE DATA LOAD \"none\" IN" + EM));
		// A load created without environment or project is accepted, but it cannot be executed.
		assertEquals("Unable to execute the schedule.", failure("CREATE DATA LOAD \"dl\" IN" + EM + "EXECUTE DATA LOAD \"dl\" IN" + EM));
	}
}
