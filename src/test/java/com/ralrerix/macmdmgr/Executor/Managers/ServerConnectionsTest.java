/*
 * Tests of the server administration commands, each written as a script. They cover jobs, database
 * and user connections, configuration and project locks, change journaling, servers, server
 * configuration, clusters, object properties, external commands and Windows-only features. JUnit
 * reloads SEED before every test. Scripts that should succeed go through ok, and those that should
 * fail go through the static ScriptRun.failure(SEED, script). Several tests also read
 * MemStore.get() directly, to confirm that a command changed the shared store and not just its
 * output.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import static com.ralrerix.macmdmgr.Executor.ScriptRun.failure;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.ScriptRun;
import com.ralrerix.web.objects.MemStore;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Server control and configuration, cluster, journaling, services, jobs, connections and locks, run as scripts. */
class ServerConnectionsTest
{
	/**
	 * The JSON seed holds two machines. localhost has a default instance with a license, and
	 * node-b has one instance that the tests treat as down. It also holds two statistics entries
	 * and a server definition with numbered settings. The objects include two users and the
	 * project "Tutorial", whose Metrics folder contains "Revenue". Finally it lists two jobs, two
	 * database connections and two user sessions, the second of which has a "<Scheduler>" client.
	 */
	private static final String SEED = """
		{"server": {"Name": "localhost", "Version": "11.3.0000", "Locale": "en_US", "Machine": "localhost",
		  "Machines": [{"Name": "localhost", "Instances": [{"Name": "Server", "Port": 34952, "State": 3, "Default": true,
		                 "License": {"ContractId": "C-1", "LicenseKey": "K-1", "MaxUsers": 25}}]},
		               {"Name": "node-b", "Instances": [{"Name": "Server", "Port": 34952, "State": 1}]}],
		  "Statistics": [{"Time": "04/15/2002"}, {"Time": "06/01/2002"}]},
		 "objects": [
		 {"ID": "C0", "Type": 8, "Name": "Configuration"},
		 {"ID": "38A062302D4411D28E71006008960167", "Type": 36, "Name": "Server Configuration", "Parent": "C0"},
		 {"ID": "D0", "Type": 33, "Name": "Server Definition", "Parent": "C0", "Channels": {"DSSNet": {"MaximumConnections": 30}},
		  "Settings": {"0": "10000", "1": "500", "2": "0", "8": "1", "16": "Inbox", "17": "1800", "18": "10000", "22": "500000", "23": "0",
		   "29": "0", "70": "1800", "71": "100", "73": "0", "74": "-1", "75": "97", "76": "-1", "78": "-1", "79": "1", "80": "-1",
		   "82": "0", "84": "90", "87": "524288", "88": "Pool", "90": "0", "91": "30", "92": "22:00", "93": "300", "98": "104857600",
		   "99": "536870912", "100": "104857600", "107": "0", "111": "-1", "115": "0", "116": "0", "117": "1024", "122": "104857600", "136": "0", "137": "-1"}},
		 {"ID": "542CA526CA76F16973A468CFFD399FB0", "Type": 34, "SubType": 8704, "Name": "Administrator", "LoginName": "Administrator", "Password": "", "Parent": "C0", "Privileges": "all"},
		 {"ID": "U2", "Type": 34, "SubType": 8704, "Name": "Developer", "LoginName": "Developer", "Parent": "C0"},
		 {"ID": "P1", "Type": 32, "Name": "Tutorial", "Status": 0, "Parent": "C0"},
		 {"ID": "R1", "Type": 8, "Name": "Tutorial", "Project": "P1"},
		 {"ID": "F1", "Type": 8, "Name": "Metrics", "Parent": "R1"},
		 {"ID": "M1", "Type": 4, "Name": "Revenue", "Description": "sum", "Parent": "F1"}],
		 "jobs": [{"JobID": 12, "UserName": "Developer", "ProjectName": "Tutorial", "Status": 1, "Description": "Running report", "Duration": 5},
		          {"JobID": 13, "UserName": "Administrator", "ProjectName": "Tutorial", "Status": 2, "Description": "Another", "Duration": 7}],
		 "dbConnections": [{"Number": 1, "ConnectionID": "C1", "Status": 1, "InstanceName": "Warehouse", "ConnectionName": "WH", "UserName": "Developer", "LoginName": "dbuser"},
		                   {"Number": 4, "ConnectionID": "C4", "Status": 2, "InstanceName": "", "ConnectionName": "MD", "UserName": "Administrator", "LoginName": "md"}],
		 "userConnections": [{"SessionID": "849C4BBC11D353F2C000159051708F4F", "LoginName": "Developer", "ProjectName": "Tutorial", "ClientID": "host1-1"},
		                     {"SessionID": "949C4BBC11D353F2C000159051708F4F", "LoginName": "Administrator", "ApplicationType": 7, "ClientID": "<Scheduler>"}]
		}""";

	@BeforeEach
	void seed() throws Exception
	{
		ScriptRun.seed(SEED);
	}

	/**
	 * Runs the script and asserts that every result is "OK" and that the exit code is 0, reporting
	 * the results and the end message when either check fails. Because allMatch holds on an empty
	 * list, a script that records no results passes as long as it exits with 0.
	 */
	private static ScriptRun ok(String script) throws Exception
	{
		ScriptRun r = ScriptRun.run(script);
		assertTrue(r.mResults.stream().allMatch("OK"::equals) && r.mEnd.getExitCode() == 0, r.mResults + " " + r.mEnd.getLocalizedMessage());
		return r;
	}

	@Test
	void jobsAreListedFilteredAndKilled() throws Exception
	{
		// The job_id column builds up as follows: LIST ALL gives 12 and 13, the ACTIVE filter
		// gives 12, MAXCOUNT 1 gives 12, and the properties of job 13 give 13. After both kills,
		// LIST JOBS adds nothing. LIST PROPERTIES for the killed job 12 then only adds a message,
		// and still ends with "OK".
		ScriptRun r = ok("LIST ALL JOBS; LIST ACTIVE JOBS FOR USER \"Developer\" FROM PROJECT \"Tutorial\"; LIST JOBS MAXCOUNT 1;"
				+ "LIST ALL PROPERTIES FOR JOB 13; KILL JOB 12; KILL ALL JOBS FOR \"Administrator\"; LIST JOBS; LIST PROPERTIES FOR JOB 12;");
		assertEquals(List.of("12", "13", "12", "12", "13"), r.column("job_id"));
		// Index 4 of the description column is the property row of job 13.
		assertEquals(List.of("Another"), r.column("description").subList(4, 5));
		// Killing jobs removes them from the store itself.
		assertTrue(MemStore.get().mJobs.isEmpty());
		assertTrue(r.mMessages.containsAll(List.of("Job 12 has been killed successfully.", "Job 13 has been killed successfully.", "Job 12 not found.")), r.mMessages.toString());
		assertEquals("Job 99 not found.", failure(SEED, "KILL JOB 99;"));
		assertEquals("User \"Nobody\" not found.", failure(SEED, "LIST JOBS FOR USER \"Nobody\";"));
		// 1025 is one above the allowed upper bound of 1024.
		assertEquals("The value of MAXCOUNT must be between 1 and 1024.", failure(SEED, "LIST JOBS MAXCOUNT 1025;"));
	}

	@Test
	void databaseConnectionsAreListedAndDisconnected() throws Exception
	{
		// The connection_id column comes out as 1, 4, 4, 4. ACTIVE lists both seeded connections,
		// the property row adds 4, and LIST ALL after disconnecting 1 adds 4. After DISCONNECT
		// ALL, the final LIST adds nothing.
		ScriptRun r = ok("LIST ACTIVE DATABASE CONNECTIONS; LIST PROPERTIES FOR DATABASE CONNECTION 4; DISCONNECT DATABASE CONNECTION 1;"
				+ "LIST ALL DATABASE CONNECTIONS; DISCONNECT ALL DATABASE CONNECTIONS; LIST DATABASE CONNECTIONS;");
		assertEquals(List.of("1", "4", "4", "4"), r.column("connection_id"));
		// Connection 4 has an empty InstanceName, which is shown as "<Repository Connection>".
		assertEquals(List.of("Warehouse", "<Repository Connection>"), r.column("db_instance_name").subList(0, 2));
		assertTrue(MemStore.get().mDBConnections.isEmpty());
		// The connection number is quoted inside square brackets in the not-found message.
		assertEquals("Database connection \"[77]\" not found.", failure(SEED, "DISCONNECT DATABASE CONNECTION 77;"));
	}

	@Test
	void userConnectionsAreListedAndDisconnectedButNotTheOwnOrTheSchedulers() throws Exception
	{
		// Reading the nine names: LIST ALL gives three sessions (Developer, the scheduler, and
		// this program's own Administrator session). The user filter gives Developer, and FROM
		// PROJECT gives two. The property row gives Developer. The final list keeps only the two
		// sessions that DISCONNECT ALL refuses to end.
		ScriptRun r = ok("LIST ALL USER CONNECTIONS; LIST USER CONNECTIONS \"Developer\"; LIST USER CONNECTIONS FROM PROJECT \"Tutorial\";"
				+ "LIST PROPERTIES FOR USER CONNECTION SESSIONID 849C4BBC11D353F2C000159051708F4F; DISCONNECT USER \"Developer\";"
				+ "DISCONNECT ALL USER CONNECTIONS; LIST USER CONNECTIONS;");
		List<String> names = r.column("name");
		// FROM PROJECT also finds the project session that the program itself opened to check the project
		assertEquals(List.of("Developer", "Administrator", "Administrator", "Developer", "Developer", "Administrator", "Developer", "Administrator", "Administrator"), names);
		// Indexes 7 and 8 are the sessions left after DISCONNECT ALL: the scheduler session and
		// the session of this program.
		assertEquals(List.of("Scheduler", "Command manager"), r.column("source_app").subList(7, 9));
		assertTrue(r.mMessages.containsAll(List.of("Session 849C4BBC11D353F2C000159051708F4F has been disconnected.",
				"A scheduler session cannot be disconnected.", "The session of this program cannot be disconnected.")), r.mMessages.toString());
		assertEquals("User \"Nobody\" not found.", failure(SEED, "LIST USER CONNECTIONS \"Nobody\";"));
		// An ID that matches no session reports a failure rather than a message.
		assertEquals("There is no session to disconnect.", failure(SEED, "DISCONNECT USER SESSIONID 00000000000000000000000000000001;"));
		assertEquals("This feature is available on Windows only.", failure(SEED, "SEND MESSAGE \"Save your work\" TO USER \"Developer\";"));
	}

	@Test
	void sessionsAreDisconnectedByAnyOfTheirIds() throws Exception
	{
		// The second ID is the seeded "<Scheduler>" session. The statement must still end "OK" for
		// ok to pass, while the first ID's session is reported as disconnected.
		ScriptRun r = ok("DISCONNECT USER SESSIONID 849C4BBC11D353F2C000159051708F4F, 949C4BBC11D353F2C000159051708F4F;");
		assertTrue(r.mMessages.contains("Session 849C4BBC11D353F2C000159051708F4F has been disconnected."), r.mMessages.toString());
	}

	@Test
	void configurationAndProjectLocksAreTakenListedAndReleased() throws Exception
	{
		// Only the first lock listing adds a row. After UNLOCK, the second listing reports "not
		// locked" as a message. Likewise, the final UNLOCK PROJECT runs after the forced unlock
		// and only adds a message.
		ScriptRun r = ok("LOCK CONFIGURATION; LIST ALL PROPERTIES FOR LOCK IN CONFIGURATION; UNLOCK CONFIGURATION; LIST PROPERTIES FOR LOCK IN CONFIGURATION;"
				+ "LOCK PROJECT \"Tutorial\" PERMANENTLY; UNLOCK PROJECT \"Tutorial\" FORCE; UNLOCK PROJECT \"Tutorial\";");
		assertEquals(List.of("Administrator"), r.column("user_name"));
		assertTrue(r.mMessages.containsAll(List.of("The configuration has been locked.", "The configuration is not locked.",
				"Project \"Tutorial\" has been locked.", "Project \"Tutorial\" is not locked.")), r.mMessages.toString());
		assertTrue(MemStore.get().mLocks.isEmpty());
		// A second LOCK in the same script fails, because the first one is still held.
		assertEquals("The configuration is already locked.", failure(SEED, "LOCK CONFIGURATION; LOCK CONFIGURATION;"));
		// the owner releases the lock whatever its full name
		ScriptRun.seed(SEED.replace("\"Name\": \"Administrator\", \"LoginName\"", "\"Name\": \"System Administrator\", \"LoginName\""));
		// The reseeded user keeps LoginName "Administrator" while its Name changes. ok fails if
		// either statement fails, and the store must end with no locks.
		ok("LOCK CONFIGURATION; UNLOCK CONFIGURATION;");
		assertTrue(MemStore.get().mLocks.isEmpty());
	}

	@Test
	void changeJournalingIsSetGotListedAndPurged() throws Exception
	{
		// The enabled column reads False, True, False. The project starts disabled, is turned on
		// through ALLPROJECTS, and the configuration is turned off explicitly. The ALTER METRIC
		// adds a journal entry. The purge before 2001 leaves it in place, so both listings show
		// it, and the purge before 2099 removes it.
		ScriptRun r = ok("GET CHANGE JOURNALING FOR PROJECT \"Tutorial\"; SET CHANGE JOURNALING ENABLED COMMENTS \"on\" FOR ALLPROJECTS;"
				+ "SET CHANGE JOURNALING DISABLED FOR CONFIGURATION; GET CHANGE JOURNALING FOR PROJECT \"Tutorial\"; GET CHANGE JOURNALING FOR CONFIGURATION;"
				+ "ALTER METRIC \"Revenue\" IN FOLDER \"\\Metrics\" DESCRIPTION \"total\" FOR PROJECT \"Tutorial\"; LIST ALL CHANGE JOURNALINGS;"
				+ "PURGE CHANGE JOURNALING BEFORE \"01/01/2001 10:00:00 AM\" FOR PROJECT \"Tutorial\"; LIST CHANGE JOURNALINGS;"
				+ "PURGE CHANGE JOURNALING BEFORE \"11/30/2099 11:22:23 AM\" COMMENTS \"all\" FOR ALLPROJECTS; LIST CHANGE JOURNALINGS;");
		assertEquals(List.of("False", "True", "False"), r.column("enabled"));
		assertEquals(List.of("Tutorial", "Tutorial"), r.column("project").subList(3, 5));
		assertEquals(List.of("Save object", "Save object"), r.column("transaction_type"));
		assertEquals(List.of("Administrator", "Administrator"), r.column("user"));
		// The ALLPROJECTS purge with a far-future cutoff empties the journal in the store.
		assertTrue(MemStore.get().mJournal.isEmpty());
		// Timestamps must match MM/dd/yyyy hh:mm:ss a, so free text such as "yesterday" is
		// rejected.
		assertEquals("Please provide a valid timestamp in the format MM/dd/yyyy hh:mm:ss a.",
				failure(SEED, "PURGE CHANGE JOURNALING BEFORE \"yesterday\" FOR CONFIGURATION;"));
	}

	@Test
	void serversAreListedStartedStoppedAndRestarted() throws Exception
	{
		// The name column is built from LIST ALL (2 rows), the two property rows and LIST SERVERS
		// (2 rows). STOP and RESTART only add messages. The last state, "Up" for node-b, shows the
		// effect of the START that ran just before it.
		ScriptRun r = ok("LIST ALL SERVERS; LIST PROPERTIES FOR SERVER \"localhost\"; LIST PROPERTIES FOR SERVER \"node-b\";"
				+ "START SERVER IN \"node-b\" POLL FALSE; LIST SERVERS; STOP SERVER \"node-b\" PORT 34952 LOGIN \"admin\" PASSWORD \"x\";"
				+ "RESTART SERVER \"localhost\" POLL FALSE;");
		assertEquals(List.of("localhost", "node-b", "localhost", "node-b", "localhost", "node-b"), r.column("name"));
		assertEquals(List.of("Up", "Down", "Up", "Down", "Up", "Up"), r.column("server_state"));
		// Only the property row of localhost's licensed instance has a contract, so the column has
		// a single entry.
		assertEquals(List.of("C-1"), r.column("contract_id"));
		assertEquals(List.of("25"), r.column("iserver_max_named_users"));
		assertEquals(List.of("11.3.0000", "11.3.0000"), r.column("version"));
		assertTrue(r.mMessages.containsAll(List.of("Server \"node-b\" has been started successfully.", "Server \"node-b\" has been stopped successfully.",
				"Server \"localhost\" has been restarted successfully.")), r.mMessages.toString());
		// node-b is seeded down, so stopping it fails instead of succeeding twice.
		assertEquals("Server \"node-b\" has already stopped.", failure(SEED, "STOP SERVER \"node-b\";"));
		assertEquals("The server on machine \"nosuch\" is not responding.", failure(SEED, "START SERVER \"nosuch\";"));
		assertEquals("Cannot find a server on port 34000.", failure(SEED, "START SERVER \"node-b\" PORT 34000;"));
		// Port 80 is below the lower bound of 1024.
		assertEquals("The value of PORT must be between 1024 and 65533.", failure(SEED, "LIST PROPERTIES FOR SERVER \"localhost\" PORT 80;"));
		// polled until it is up (the default)
		assertTrue(ok("START SERVER IN \"node-b\";").mMessages.contains("Server \"node-b\" has been started successfully."));
	}

	@Test
	void serverConfigurationIsAlteredListedPurgedAndApplied() throws Exception
	{
		// One ALTER sets numeric, boolean, text, enum, list and time settings, and the listing
		// shows how each is formatted. For example, MAXMEMXML 256 is listed as "256.0" and the two
		// connectivity files as "[a.dll, b.dll]".
		ScriptRun r = ok("ALTER SERVER CONFIGURATION MAXCONNECTIONTHREADS 5 BACKUPFREQ 2 USEPERFORMANCEMON TRUE MAXMEMXML 256 LDAPSERVERNAME \"ldap\""
				+ " LDAPAUTHMETH COMPAREPWD LDAPSERVERVENDORNAME IBM LDAPCONNECTIVITYFILE \"a.dll\", \"b.dll\" LDAPATTRIBUTELOGIN DN LICENSECHECKTIME 23:30;"
				+ "LIST ALL PROPERTIES FOR SERVER CONFIGURATION; PURGE STATISTICS FROM 4/1/2002 TO 5/1/2002 TIMEOUT 15; APPLY RUNTIME SETTINGS;");
		assertEquals(List.of("5"), r.column("max_connection_threads"));
		assertEquals(List.of("2"), r.column("backup_frequency"));
		assertEquals(List.of("True"), r.column("use_nt_performance_monitor"));
		assertEquals(List.of("256.0"), r.column("max_memory_xml"));
		assertEquals(List.of("[a.dll, b.dll]"), r.column("ldap_connectivity_file"));
		assertEquals(List.of("DN"), r.column("ldap_attribute_login"));
		assertEquals(List.of("23:30"), r.column("license_check_time"));
		// Of the two seeded statistics, only 04/15/2002 falls between 4/1/2002 and 5/1/2002, so
		// one entry remains.
		assertEquals(1, ((List<?>) MemStore.get().mServer.mProps.get("Statistics")).size());
		// APPLY RUNTIME SETTINGS leaves a RuntimeSettings map among the server's properties, and
		// one of its entries is checked here.
		assertEquals("120", ((java.util.Map<?, ?>) MemStore.get().mServer.mProps.get("RuntimeSettings")).get(2));
		// 81 is one above the upper bound of 80.
		assertEquals("The value of MAXCONNECTIONTHREADS must be between 1 and 80.", failure(SEED, "ALTER SERVER CONFIGURATION MAXCONNECTIONTHREADS 81;"));
		assertEquals("The end date cannot be before the start date.", failure(SEED, "PURGE STATISTICS FROM 5/1/2002 TO 4/1/2002;"));
		// The two LIST ALL PROPERTIES statements produce the two rows checked below. The ALTERs
		// that come after them only need to succeed.
		r = ok("ALTER SERVER CONFIGURATION LDAPSERVERPORT 233 LDAPSECCONN TEXT; ALTER SERVER CONFIGURATION ENABLEMEMALLOC TRUE;"
				+ "LIST ALL PROPERTIES FOR SERVER CONFIGURATION; ALTER SERVER CONFIGURATION ENABLEMEMALLOC FALSE; LIST ALL PROPERTIES FOR SERVER CONFIGURATION;"
				+ "ALTER SERVER CONFIGURATION ENABLEMEMCONTRACT TRUE MINRESERVEDMEM 10; ALTER SERVER CONFIGURATION MINRESERVEDMEM 20;");
		assertEquals(List.of("20.0", "20.0"), r.column("max_allocation_size"));
		assertEquals(List.of("True", "False"), r.column("enable_memory_allocation"));
	}

	@Test
	void clusterMembersAndTheirProjectsAreManaged() throws Exception
	{
		// The name column reads: LIST ALL SERVERS IN CLUSTER gives localhost and node-b. After
		// REMOVE, the project listing and the listing filtered to localhost give one row each.
		ScriptRun r = ok("ADD SERVER \"node-b\" TO CLUSTER; LIST ALL SERVERS IN CLUSTER; UNLOAD PROJECT \"Tutorial\" FROM CLUSTER SERVERS \"localhost\";"
				+ "LOAD PROJECT \"Tutorial\" TO CLUSTER ALL SERVERS; ALTER CLUSTER SERVERS \"node-b\"; REMOVE SERVER \"node-b\" FROM CLUSTER;"
				+ "LIST PROJECTS FOR CLUSTER; LIST SERVERS IN CLUSTER SERVER \"localhost\" PORT 34952;");
		assertEquals(List.of("localhost", "node-b", "localhost", "localhost"), r.column("name"));
		assertEquals(List.of("Active status", "Stopped status", "Active status"), r.column("clustered_server_status"));
		assertTrue(r.mMessages.containsAll(List.of("Server \"node-b\" has been added to the cluster successfully.",
				"Project \"Tutorial\" has been unloaded successfully.", "Project \"Tutorial\" has been loaded successfully.",
				"Server \"node-b\" has been removed from the cluster successfully.")), r.mMessages.toString());
		// ALTER CLUSTER SERVERS reports its change as a message and produces no row.
		assertTrue(r.mMessages.contains("The cluster settings have been modified successfully for server \"node-b\"."), r.mMessages.toString());
		// Unloading and then loading the project returns its Status to the seeded 0.
		assertEquals(0, MemStore.get().find("P1").num("Status"));
		// The seed has localhost as the only member, so removing it is refused.
		assertEquals("The only server of a cluster cannot be removed.", failure(SEED, "REMOVE SERVER \"localhost\" FROM CLUSTER;"));
		assertEquals("Server \"node-c\" is not a member of the cluster.", failure(SEED, "ALTER CLUSTER SERVERS \"node-c\";"));
	}

	@Test
	void propertiesAreGotSetAndAlteredAndProgramsRun() throws Exception
	{
		// The first GET shows the name "Revenue" with HIDDEN set to True. The ALTER renames the
		// metric and clears HIDDEN, so the second GET must look for "Sales". RUN COMMAND with WAIT
		// passes the command's output to mMessages.
		ScriptRun r = ok("SET PROPERTY HIDDEN TRUE FOR METRIC \"Revenue\" IN FOLDER \"\\Metrics\" FOR PROJECT \"Tutorial\";"
				+ "GET PROPERTIES NAME, DESCRIPTION, HIDDEN FROM METRIC \"Revenue\" IN FOLDER \"\\Metrics\" FOR PROJECT \"Tutorial\";"
				+ "ALTER METRIC \"Revenue\" IN FOLDER \"\\Metrics\" NAME \"Sales\" LONGDESCRIPTION \"long\" HIDDEN FALSE FOR PROJECT \"Tutorial\";"
				+ "GET PROPERTIES NAME, LONGDESCRIPTION, HIDDEN, LOCATION FROM METRIC \"Sales\" IN FOLDER \"\\Metrics\" FOR PROJECT \"Tutorial\";"
				+ "RUN COMMAND \"echo hello\" WAIT;");
		assertEquals(List.of("Revenue", "Sales"), r.column("name"));
		assertEquals(List.of("True", "False"), r.column("hidden"));
		assertEquals(List.of("long"), r.column("long_description"));
		assertTrue(r.mMessages.contains("hello"), r.mMessages.toString());
		// The standard "false" command exits with 1, and the exit code becomes the failure text.
		assertEquals("The command ended with exit code 1.", failure(SEED, "RUN COMMAND \"false\" WAIT;"));
		assertEquals("Object \"Nope\" was not found in folder \"\\Metrics\" of project \"Tutorial\".",
				failure(SEED, "GET PROPERTIES NAME FROM METRIC \"Nope\" IN FOLDER \"\\Metrics\" FOR PROJECT \"Tutorial\";"));
	}

	@Test
	void requiredClausesAreSyntaxErrors() throws Exception
	{
		// Each script leaves out a clause that other tests supply. PURGE STATISTICS lacks TO, and
		// LOAD PROJECT lacks the servers. SET CHANGE JOURNALING lacks FOR, and LOG EVENT lacks
		// TYPE. The last two lack the session IDs and the user.
		for (String script : List.of("PURGE STATISTICS FROM 4/1/2002;", "LOAD PROJECT \"Tutorial\" TO CLUSTER;", "SET CHANGE JOURNALING ENABLED;",
				"LOG EVENT \"x\";", "DISCONNECT USER SESSIONID;", "KILL JOBS FOR;"))
		{
			ScriptRun r = ScriptRun.run(script);
			assertEquals(6, r.mEnd.getExitCode(), script);
			// An empty result list shows that the syntax error is reported before any statement
			// runs.
			assertTrue(r.mResults.isEmpty(), script);
		}
	}

	@Test
	void windowsEventLogAndServicesAnswerThatTheEnvironmentIsWrong() throws Exception
	{
		// Each of the three commands fails with the same text about the environment.
		for (String command : List.of("LOG EVENT \"Custom\" TYPE WARNING;", "START SERVICE \"svc\" IN \"localhost\";", "STOP SERVICE \"svc\";"))
			assertEquals("This command cannot run in this environment.", failure(SEED, command));
	}
}
