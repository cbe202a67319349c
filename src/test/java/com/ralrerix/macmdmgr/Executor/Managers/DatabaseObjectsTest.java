/*
 * Tests for database logins, connections, instances and connection maps, each driven as a script
 * through ScriptRun. Before each test a JSON metadata store is seeded. A test then runs
 * semicolon-separated statements and checks the per-statement results, the status messages and the
 * result rows, whose cells are "column=value" strings. Some tests reseed with seedWith to add or
 * drop objects. failure(SEED, script) returns the error text of a script run against SEED. Within
 * one test, state carries over between run calls, so later scripts see objects that earlier ones
 * created.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import static com.ralrerix.macmdmgr.Executor.ScriptRun.failure;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.ScriptRun;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Database logins, connections, instances and connection maps, run as scripts. */
class DatabaseObjectsTest
{
	/**
	 * The store has a server with locales en_US and de_DE, which the connection map tests name as
	 * "English (United States)" and "German (Germany)". It also holds the Administrator user, the
	 * group Everyone that contains it, a database type "Generic DBMS", a "Data Import" instance,
	 * the project "Tutorial" and the object "WH_" that the TABLEPREFIX tests look up.
	 */
	private static final String SEED = """
		{"server": {"Name": "localhost", "Version": "11.3.0000", "Locale": "en_US", "Machine": "localhost", "Locales": ["en_US", "de_DE"]}, "objects": [
		 {"ID": "C0", "Type": 8, "Name": "Configuration"},
		 {"ID": "C73", "Type": 8, "Name": "Database Instances", "FolderType": 73, "Parent": "C0"},
		 {"ID": "C81", "Type": 8, "Name": "Database Connections", "FolderType": 81, "Parent": "C0"},
		 {"ID": "C82", "Type": 8, "Name": "Database Logins", "FolderType": 82, "Parent": "C0"},
		 {"ID": "542CA526CA76F16973A468CFFD399FB0", "Type": 34, "SubType": 8704, "Name": "Administrator", "LoginName": "Administrator", "Password": "", "Parent": "C0", "Privileges": "all"},
		 {"ID": "G1", "Type": 34, "SubType": 8705, "Name": "Everyone", "Parent": "C0", "Members": ["542CA526CA76F16973A468CFFD399FB0"]},
		 {"ID": "DBMS1", "Type": 57, "Name": "Generic DBMS", "Parent": "C0",
		  "PropertySets": {"VLDB Report": {"DBRole DB Type": {"Value": "4"}, "DBRole DB Version": {"Value": "7"}}}},
		 {"ID": "819E2B79A8E7403CB5B89BF69ABC1E9A", "Type": 29, "Name": "Data Import", "Parent": "C73"},
		 {"ID": "P1", "Type": 32, "Name": "Tutorial", "Parent": "C0"},
		 {"ID": "P1ROOT", "Type": 8, "Name": "Tutorial", "Project": "P1"},
		 {"ID": "T1", "Type": 54, "Name": "WH_", "Parent": "C0"}
		]}""";

	/**
	 * Shared prefix for several tests, and its order matters. Both connections name "Data" as
	 * their default login, and a connection with a missing login fails (see
	 * dbConnectionRulesAreChecked), so the login comes first. "Prod" needs the "odbc" connection
	 * to exist already.
	 */
	private static final String SETUP = "CREATE DBLOGIN \"Data\" LOGIN \"dbadmin\" PASSWORD \"pw\";"
			+ "CREATE DBCONNECTION \"odbc\" ODBCDSN \"text_wh\" DEFAULTLOGIN \"Data\";"
			+ "CREATE DBCONNECTION \"mdx\" MDXDB DEFAULTLOGIN \"Data\" URL \"u\";"
			+ "CREATE DBINSTANCE \"Prod\" DBCONNTYPE \"Generic DBMS\" DBCONNECTION \"odbc\";";

	@BeforeEach
	void seed() throws Exception
	{
		// Reseeding before each test resets everything that earlier scripts created, since
		// ScriptRun keeps state across runs.
		ScriptRun.seed(SEED);
	}

	@Test
	void dbLoginsAreCreatedAlteredListedAndDeleted() throws Exception
	{
		// Data3 is renamed to Data4 before any listing, so the name Data3 never shows up. Data2 is
		// deleted only after the first listing.
		ScriptRun r = ScriptRun.run("CREATE DBLOGIN \"Data2\" LOGIN \"dbadmin\" PASSWORD \"pw\"; CREATE DBLOGIN \"Data3\";"
				+ "ALTER DBLOGIN \"Data3\" NAME \"Data4\" LOGIN \"sa\"; LIST ALL DBLOGINS; LIST PROPERTIES FOR DBLOGIN \"Data4\";"
				+ "DELETE DBLOGIN \"Data2\"; LIST DBLOGINS;");
		// Seven statements give seven "OK" results, one per statement.
		assertEquals(List.of("OK", "OK", "OK", "OK", "OK", "OK", "OK"), r.mResults);
		// Data2 appears once because the final LIST runs after its deletion. The other two values
		// are both the renamed login.
		assertEquals(List.of("Data2", "Data4", "Data4"), r.column("db_login"));
		// Only one row carries a login cell, and it shows the value set by ALTER.
		assertEquals(List.of("sa"), r.column("login"));
		assertTrue(r.mMessages.contains("Database login \"Data2\" has been deleted successfully."), r.mMessages.toString());
	}

	@Test
	void emptyListsHaveNoRows() throws Exception
	{
		// seedWith closes the object list with the given tail. With nothing added, the store has
		// no logins, connections or instances, so all three listings succeed without rows.
		ScriptRun.seed(ScriptRun.seedWith("]}"));
		ScriptRun r = ScriptRun.run("LIST ALL DBLOGINS; LIST ALL DBCONNECTIONS; LIST ALL DBINSTANCES;");
		assertEquals(List.of("OK", "OK", "OK"), r.mResults);
		assertTrue(r.mRows.isEmpty(), r.mRows.toString());
	}

	@Test
	void dbLoginNamesMustExistOrBeFree() throws Exception
	{
		assertEquals("Database login \"Nope\" not found.", failure(SEED, "DELETE DBLOGIN \"Nope\";"));
		// Name clashes ignore case: "data" collides with "Data", and the message quotes the new
		// name.
		assertEquals("The name \"data\" is already in use.", failure(SEED, "CREATE DBLOGIN \"Data\"; CREATE DBLOGIN \"data\";"));
		// Renaming onto a name that is taken fails like creating it would.
		assertEquals("The name \"A\" is already in use.", failure(SEED, "CREATE DBLOGIN \"A\"; CREATE DBLOGIN \"B\"; ALTER DBLOGIN \"B\" NAME \"A\";"));
	}

	@Test
	void dbConnectionsKeepTheirKindAndOptions() throws Exception
	{
		// A single ALTER renames "odbc" to "odbc1" and changes its DSN and several options at
		// once. "LIST DBCONNS" is exercised as a short form of the listing.
		ScriptRun r = ScriptRun.run(SETUP + "ALTER DBCONNECTION \"odbc\" NAME \"odbc1\" ODBCDSN \"Excel_wh\" CHARSETENCODING UTF8"
				+ " EXECMODE ASYNCHRONOUS STATEMENT USEEXTENDEDFETCH TRUE DRIVERMODE MULTITHREADED TIMEOUT 5 MAXCANCELATTEMPT -1;"
				+ "LIST DBCONNS; LIST PROPERTIES FOR DBCONNECTION \"odbc1\"; LIST PROPERTIES FOR DBCONNECTION \"mdx\"; DELETE DBCONNECTION \"mdx\"; LIST DBCONNECTIONS;");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// The first two values come from LIST DBCONNS. The last comes from the final listing after
		// "mdx" is deleted, so the properties rows add no db_connection cell.
		assertEquals(List.of("odbc1", "mdx", "odbc1"), r.column("db_connection"));
		// Rows 0 and 1 are the first listing, row 2 is the properties of "odbc1" and row 3 those
		// of "mdx".
		List<String> odbc = r.mRows.get(2);
		assertTrue(odbc.contains("odbcdsn=Excel_wh") && odbc.contains("default_login=Data") && odbc.contains("charset_encoding=UTF8"), odbc.toString());
		// The script never sets USEPARAMQUERIES, so False is the reported default; booleans print
		// as True/False.
		assertTrue(odbc.contains("use_extended_fetch=True") && odbc.contains("use_param_queries=False") && odbc.contains("timeout=5"), odbc.toString());
		// Altering "odbc1" leaves the MDX connection's URL untouched.
		assertTrue(r.mRows.get(3).contains("db_connection_url=u"), r.mRows.get(3).toString());
	}

	@Test
	void sapConnectionsShowTheirConnectionStringEntries() throws Exception
	{
		// The connection string holds semicolon-separated KEY=VALUE entries, which the properties
		// listing splits into named cells. For example, APPSERVER=sap1 becomes
		// db_connection_application_server=sap1 and LANG=DE becomes language=DE.
		ScriptRun.seed(ScriptRun.seedWith(",\n {\"ID\": \"SAP\", \"Type\": 31, \"Name\": \"sap\", \"Parent\": \"C0\", \"DatabaseType\": 1200,"
				+ " \"ConnectionString\": \"APPSERVER=sap1;SAPROUTER=/H/gw/S/3299;SYSNR=00;CLIENT=800;LANG=DE\"}]}"));
		ScriptRun r = ScriptRun.run("LIST PROPERTIES FOR DBCONNECTION \"sap\";");
		ScriptRun.allOk(r);
		assertTrue(r.mRows.get(0).containsAll(List.of("db_connection_application_server=sap1", "db_connection_sap_router_string=/H/gw/S/3299",
				"db_connection_system_number=00", "language=DE")), r.mRows.toString());
	}

	@Test
	void vldbSettingsOfAnMdxDbInstanceAreThoseOfItsDataSource() throws Exception
	{
		// The instance's only VLDB entry is stored under the key "Post Insert String". The
		// expected message later names its data source type MDX.
		ScriptRun.seed(ScriptRun.seedWith(",\n {\"ID\": \"CUBE\", \"Type\": 29, \"Name\": \"Cubes\", \"Parent\": \"C0\", \"DBConnectionType\": 1500,"
				+ " \"PropertySets\": {\"VLDB Insert\": {\"Post Insert String\": {\"Value\": \"\"}}}}]}"));
		// The property is addressed as "Insert Post String", a name different from the stored key.
		ScriptRun r = ScriptRun.run("ALTER VLDBSETTING PROPERTYNAME \"Insert Post String\" PROPERTYVALUE \"x\" FOR DBINSTANCE \"Cubes\";"
				+ "LIST VLDBSETTINGS FOR DBINSTANCE \"Cubes\";");
		ScriptRun.allOk(r);
		// A setting that does not apply still returns OK and only adds a message.
		assertTrue(r.mMessages.contains("VLDB property \"Insert Post String\" does not apply to the data source type MDX."), r.mMessages.toString());
		// No setting applies to this instance, so the listing is empty.
		assertTrue(r.mRows.isEmpty(), r.mRows.toString());
	}

	@Test
	void dbConnectionRulesAreChecked() throws Exception
	{
		// Supplying only ODBCDSN brings back the whole fixed list of options that do not apply to
		// an MDX connection.
		assertEquals("These options do not apply to an MDX connection: ODBCDSN, EXECMODE, USEEXTENDEDFETCH, USEPARAMQUERIES, CHARSETENCODING, UNIXCHARSETENCODING, MAXCANCELATTEMPT,AUTHENTICATIONPARAMS.",
				failure(SEED, SETUP + "ALTER DBCONNECTION \"mdx\" ODBCDSN \"x\";"));
		// 10001 is rejected as out of range. The test checks only that the message names the
		// option.
		assertTrue(failure(SEED, "CREATE DBCONNECTION \"c\" ODBCDSN \"d\" DEFAULTLOGIN \"l\" MAXQUERYEXEC 10001;").contains("MAXQUERYEXEC"));
		// DEFAULTLOGIN is required when creating a connection.
		assertEquals("Please provide a valid default login.", failure(SEED, "CREATE DBCONNECTION \"c\" ODBCDSN \"d\";"));
		assertEquals("Database login \"Nobody\" not found.", failure(SEED, "CREATE DBCONNECTION \"c\" ODBCDSN \"d\" DEFAULTLOGIN \"Nobody\";"));
	}

	@Test
	void dbInstancesTakeTypeConnectionAndCounts() throws Exception
	{
		// "Other" references "Prod" as its primary instance and "WH_" as its table prefix, so both
		// must already exist.
		ScriptRun r = ScriptRun.run(SETUP + "CREATE DBINSTANCE \"Other\" DBCONNTYPE \"Generic DBMS\" DBCONNECTION \"odbc\" ODBCVERSION 3.X_ODBC"
				+ " PRIMARYDBINSTANCE \"Prod\" TABLEPREFIX \"WH_\" DESCRIPTION \"d\" HIGHTHREADS 10;"
				+ "ALTER DBINSTANCE \"Other\" NAME \"Other2\" DATABASE \"db\" LOWTHREADS 0; LIST ALL DBINSTANCES;"
				+ "LIST PROPERTIES FOR DBINSTANCE \"Other2\"; DELETE DBINSTANCE \"Prod\"; LIST DBINSTANCES;");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// The first three values come from LIST ALL, the fourth from the properties row, and the
		// last two from the final listing after "Prod" is deleted.
		assertEquals(List.of("Data Import", "Prod", "Other2", "Other2", "Data Import", "Other2"), r.column("db_instance"));
		// Row 3 follows the three LIST ALL rows, so it is the properties of "Other2".
		List<String> props = r.mRows.get(3);
		// ODBCVERSION 3.X_ODBC is shown as "ODBC 3.x". The medium priority of 2 is never set, so
		// it is the default, and a low thread count of 0 is accepted.
		for (String cell : List.of("db_connection_type=Generic DBMS", "odbcversion=ODBC 3.x", "database_name=db", "primary_dbinstance=Prod",
				"table_prefix=WH_", "connections_high_priority=10", "connections_medium_priority=2", "connections_low_priority=0"))
			assertTrue(props.contains(cell), cell + " in " + props);
	}

	@Test
	void dbInstanceRulesAreChecked() throws Exception
	{
		// No DBCONNTYPE is given.
		assertEquals("Please provide a valid database type.", failure(SEED, "CREATE DBINSTANCE \"X\" DBCONNECTION \"odbc\";"));
		// "Prod" is not created here, yet the thread limit error comes back, so that check runs
		// before the instance lookup.
		assertTrue(failure(SEED, "ALTER DBINSTANCE \"Prod\" HIGHTHREADS 1000;").contains("High threads limit"));
		// The self-reference check ignores case: "prod" matches "Prod".
		assertEquals("A database instance cannot be its own primary database instance.", failure(SEED, SETUP + "ALTER DBINSTANCE \"Prod\" PRIMARYDBINSTANCE \"prod\";"));
		assertEquals("Database type \"Oracle\" not found.", failure(SEED, SETUP + "CREATE DBINSTANCE \"X\" DBCONNTYPE \"Oracle\" DBCONNECTION \"odbc\";"));
		// Like the thread limit check, the prefix syntax checks fire without "Prod" existing.
		assertEquals("Invalid table prefix.", failure(SEED, "ALTER DBINSTANCE \"Prod\" TABLEPREFIX \"a.b\";"));
		assertEquals("A table prefix cannot start with a number.", failure(SEED, "ALTER DBINSTANCE \"Prod\" TABLEPREFIX \"123\";"));
		// A well-formed prefix must also name an existing table prefix object.
		assertEquals("Table prefix \"XX\" not found.", failure(SEED, SETUP + "ALTER DBINSTANCE \"Prod\" TABLEPREFIX \"XX\";"));
		// The seeded "Data Import" instance is protected from deletion.
		assertEquals("Database instance \"Data Import\" is used for data import and cannot be deleted.", failure(SEED, "DELETE DBINSTANCE \"Data Import\";"));
	}

	@Test
	void connectionMapsOfALanguage() throws Exception
	{
		// With only the German map present, ALTER with LANGUAGE English is expected to move that
		// map to English. The DELETE then removes it, leaving the last listing empty.
		ScriptRun r = ScriptRun.run(SETUP + "CREATE CONNECTION MAP FOR USER \"Administrator\" DBINSTANCE \"Prod\" DBCONNECTION \"odbc\" DBLOGIN \"Data\""
				+ " LANGUAGE \"German (Germany)\" FOR PROJECT \"Tutorial\"; LIST CONNECTION MAP FOR PROJECT \"Tutorial\";"
				+ "ALTER CONNECTION MAP FOR USER \"Administrator\" DBINSTANCE \"Prod\" LANGUAGE \"English (United States)\" FOR PROJECT \"Tutorial\";"
				+ "LIST CONNECTION MAP FOR PROJECT \"Tutorial\";"
				+ "DELETE CONNECTION MAP FOR USER \"Administrator\" DBINSTANCE \"Prod\" LANGUAGE \"English (United States)\" FOR PROJECT \"Tutorial\";"
				+ "LIST CONNECTION MAP FOR PROJECT \"Tutorial\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// Two values, one per non-empty listing.
		assertEquals(List.of("German (Germany)", "English (United States)"), r.column("language"));
		assertEquals(List.of("odbc", "odbc"), r.column("db_connection"));
	}

	@Test
	void aLanguageMapIsAlteredBesideTheDefaultMap() throws Exception
	{
		// A map without a language and a German map coexist for the same user and instance. The
		// ALTER names German, so only that map takes the login "Other".
		ScriptRun r = ScriptRun.run(SETUP + "CREATE DBLOGIN \"Other\";"
				+ "CREATE CONNECTION MAP FOR USER \"Administrator\" DBINSTANCE \"Prod\" DBCONNECTION \"odbc\" DBLOGIN \"Data\" FOR PROJECT \"Tutorial\";"
				+ "CREATE CONNECTION MAP FOR USER \"Administrator\" DBINSTANCE \"Prod\" DBCONNECTION \"odbc\" DBLOGIN \"Data\" LANGUAGE \"German (Germany)\" FOR PROJECT \"Tutorial\";"
				+ "ALTER CONNECTION MAP FOR USER \"Administrator\" DBINSTANCE \"Prod\" DBLOGIN \"Other\" LANGUAGE \"German (Germany)\" FOR PROJECT \"Tutorial\";"
				+ "LIST CONNECTION MAP FOR PROJECT \"Tutorial\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// A map created without LANGUAGE is listed as "Default".
		assertEquals(List.of("Default", "German (Germany)"), r.column("language"), r.mRows.toString());
		assertEquals(List.of("Data", "Other"), r.column("db_login"), r.mRows.toString());
	}

	@Test
	void connectionMapsArePerUserOrGroupAndInstance() throws Exception
	{
		// A user map and a group map share one instance; the ALTER touches the user map and the
		// DELETE removes the group map.
		ScriptRun r = ScriptRun.run(SETUP + "CREATE DBLOGIN \"Other\";"
				+ "CREATE CONNECTION MAP FOR USER \"Administrator\" DBINSTANCE \"Prod\" DBCONNECTION \"odbc\" DBLOGIN \"Data\" FOR PROJECT \"Tutorial\";"
				+ "CREATE CONNECTION MAP FOR USER GROUP \"Everyone\" DBINSTANCE \"Prod\" DBCONNECTION \"odbc\" DBLOGIN \"Data\" FOR PROJECT \"Tutorial\";"
				+ "ALTER CONNECTION MAP FOR USER \"Administrator\" DBINSTANCE \"Prod\" DBCONNECTION \"mdx\" DBLOGIN \"Other\" FOR PROJECT \"Tutorial\";"
				+ "DELETE CONNECTION MAP FOR USER GROUP \"Everyone\" DBINSTANCE \"Prod\" FOR PROJECT \"Tutorial\";"
				+ "LIST ALL CONNECTION MAP FOR PROJECT \"Tutorial\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// Only the user map remains, renumbered 1, with its altered connection and login. The user
		// is shown as "name (login)".
		assertEquals(List.of(List.of("connection_map=1", "user=Administrator (Administrator)", "db_instance=Prod", "db_connection=mdx",
				"db_login=Other", "language=Default")), r.mRows);
		// On a fresh SETUP no group map exists, so the delete fails with that message.
		assertEquals("No connection map found for User group \"Everyone\", database instance \"Prod\" in project \"Tutorial\".",
				failure(SEED, SETUP + "DELETE CONNECTION MAP FOR USER GROUP \"Everyone\" DBINSTANCE \"Prod\" FOR PROJECT \"Tutorial\";"));
		assertEquals("The given language was not found.", failure(SEED, SETUP
				+ "CREATE CONNECTION MAP FOR USER \"Administrator\" DBINSTANCE \"Prod\" DBCONNECTION \"odbc\" DBLOGIN \"Data\" LANGUAGE \"Klingon\" FOR PROJECT \"Tutorial\";"));
		assertEquals("User \"Nobody\" not found.", failure(SEED, SETUP
				+ "CREATE CONNECTION MAP FOR USER \"Nobody\" DBINSTANCE \"Prod\" DBCONNECTION \"odbc\" DBLOGIN \"Data\" FOR PROJECT \"Tutorial\";"));
	}

	@Test
	void dbObjectsInUseStayAndAUsersMapsGoWithIt() throws Exception
	{
		// One run builds the fixture; the later runs in this test see its objects.
		ScriptRun.allOk(ScriptRun.run("CREATE DBLOGIN \"L1\" LOGIN \"a\"; CREATE DBLOGIN \"L2\" LOGIN \"b\"; CREATE DBCONNECTION \"C1\" ODBCDSN \"d\" DEFAULTLOGIN \"L2\";"
				+ "CREATE DBINSTANCE \"I1\" DBCONNTYPE \"Generic DBMS\" DBCONNECTION \"C1\"; CREATE USER \"mu1\" PASSWORD \"x\";"
				+ "CREATE CONNECTION MAP FOR USER \"mu1\" DBINSTANCE \"I1\" DBCONNECTION \"C1\" DBLOGIN \"L1\" FOR PROJECT \"Tutorial\";"));
		// L2 is still C1's default login.
		assertEquals("The object L2 is in use by C1.", ScriptRun.run("DELETE DBLOGIN \"L2\";").failure());
		// L1 is referenced by mu1's map in Tutorial.
		assertEquals("The object L1 is in use by Tutorial.", ScriptRun.run("DELETE DBLOGIN \"L1\";").failure());
		// Only the prefix is checked, since both the instance and the map reference C1.
		assertTrue(ScriptRun.run("DELETE DBCONNECTION \"C1\";").failure().startsWith("The object C1 is in use by "));
		assertEquals("The object I1 is in use by Tutorial.", ScriptRun.run("DELETE DBINSTANCE \"I1\";").failure());
		// Deleting mu1 removes its map. Re-pointing C1's default to L1 then frees L2, so its
		// delete succeeds.
		ScriptRun r = ScriptRun.run("LIST PROPERTIES FOR DBCONNECTION \"C1\"; LIST CONNECTION MAP FOR PROJECT \"Tutorial\"; DELETE USER \"mu1\";"
				+ "LIST CONNECTION MAP FOR PROJECT \"Tutorial\"; ALTER DBCONNECTION \"C1\" DEFAULTLOGIN \"L1\"; DELETE DBLOGIN \"L2\";");
		ScriptRun.allOk(r);
		// These two rows come from before DELETE USER.
		assertTrue(r.mRows.get(0).contains("default_login=L2") && r.mRows.get(1).equals(List.of("connection_map=1", "user=mu1 (mu1)", "db_instance=I1",
				"db_connection=C1", "db_login=L1", "language=Default")), r.mRows.toString());
		// Two rows in all show that the listing after DELETE USER returned none.
		assertEquals(2, r.mRows.size(), r.mRows.toString());
	}
}
