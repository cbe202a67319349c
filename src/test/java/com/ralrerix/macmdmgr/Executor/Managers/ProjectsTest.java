package com.ralrerix.macmdmgr.Executor.Managers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.ScriptRun;
import com.ralrerix.web.objects.MemStore;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Projects and their configuration (issue 9), run as scripts. */
class ProjectsTest
{
	private static final String SEED = """
		{"server": {"Name": "localhost", "Version": "11.3.0000", "Locale": "en_US", "Machine": "localhost", "Locales": ["en-US", "de-DE"],
		  "Statistics": [{"Time": "04/15/2002", "Project": "Tutorial"}, {"Time": "04/15/2002", "Project": "Other"}]}, "objects": [
		 {"ID": "C0", "Type": 8, "Name": "Configuration"},
		 {"ID": "SD", "Type": 33, "Name": "Server Definition", "Parent": "C0"},
		 {"ID": "54F3D26011D2896560009A8E67019608", "Type": 34, "SubType": 8704, "Name": "Administrator", "LoginName": "Administrator",
		  "Password": "", "Parent": "C0", "Privileges": "all"},
		 {"ID": "G3", "Type": 34, "SubType": 8705, "Name": "Public/Guest", "NamedUser": 3, "Parent": "C0"},
		 {"ID": "P1", "Type": 32, "Name": "Tutorial", "Parent": "C0", "Status": 0, "Schema": "P1S",
		  "Settings": {"10": "512000", "11": "10000", "14": "-1", "17": "-1", "38": "caches", "40": "-1", "41": "0", "44": "0",
		   "59": "0", "61": "0", "62": "0", "65": "10", "75": "-1", "76": "-1", "77": "0", "96": "0"},
		  "PropertySets": {"AnalyticalEngineProperties": {"EvaluationOrdering": {"Value": "1", "UseDefault": true}},
		   "FilterDetailsFormatProperties": {"FilterDetailsFormat": {"Value": ""}}, "VLDB Function": {"Null Display": {"Value": ""}},
		   "DefaultProjectProperties": {"MaxElementFetch": {"Value": "-1"}},
		   "ProjectProperties": {"ElementCacheMaxRAM": {"Value": "-1"}, "ObjectCacheMaxRAM": {"Value": "-1"}}}},
		 {"ID": "P1ROOT", "Type": 8, "Name": "Tutorial", "Project": "P1"},
		 {"ID": "P1S", "Type": 22, "Name": "Schema", "Parent": "P1ROOT"},
		 {"ID": "B7A1D00000000000000000000000B801", "Type": 3, "SubType": 768, "Name": "Revenue", "Parent": "P1ROOT"},
		 {"ID": "DB1", "Type": 29, "Name": "Stats DB", "Parent": "C0"},
		 {"ID": "P2", "Type": 32, "Name": "Other", "Parent": "C0", "Status": 0},
		 {"ID": "P2ROOT", "Type": 8, "Name": "Other", "Project": "P2"}
		]}""";

	@BeforeEach
	void seed() throws Exception
	{
		ScriptRun.seed(SEED);
	}

	private static ScriptRun run(String script) throws Exception
	{
		return ScriptRun.run(script);
	}

	private static String text(ScriptRun r)
	{
		return String.join("\n", r.mMessages) + "\n" + String.join("\n", r.mResults);
	}

	@Test
	void createAlterListAndStatusOfProjects() throws Exception
	{
		ScriptRun r = run("CREATE PROJECT \"New\" DESCRIPTION \"empty\";"
				+ "ALTER PROJECT \"Tutorial\" NAME \"Tutorial 2\" DESCRIPTION \"changed\" ENABLEGUESTACCOUNT TRUE;"
				+ "IDLE PROJECT \"Tutorial 2\" MODE REQUEST;"
				+ "UNREGISTER PROJECT \"Other\";"
				+ "LIST PROJECTS;"
				+ "LIST ALL PROPERTIES FOR PROJECT \"Tutorial 2\";");
		assertEquals(List.of("OK", "OK", "OK", "OK", "OK", "OK"), r.mResults);
		assertEquals(List.of("New", "Other", "Tutorial 2", "Tutorial 2"), r.column("name"));
		assertEquals(List.of("Loaded", "Loaded", "Request idle", "Request idle"), r.column("project_status_2"));
		assertEquals(List.of("True", "False", "True", "True"), r.column("load_on_startup"));
		assertEquals(List.of("changed"), r.column("description"));
		assertTrue(MemStore.get().find("G3").mProps.get("Privileges").toString().contains("18"), "guest privileges granted");

		r = run("RESUME PROJECT \"Tutorial 2\"; UNLOAD PROJECT \"Other\"; LOAD PROJECT \"New\"; REGISTER PROJECT \"Other\";"
				+ "UPDATE PROJECT \"New\" LANGUAGES FORCE; LIST PROJECTS;");
		assertEquals(List.of("Loaded", "Unloaded", "Loaded"), r.column("project_status_2"));
		assertEquals(List.of("True", "True", "True"), r.column("load_on_startup"));
		assertTrue(text(r).contains("is already loaded"), text(r));
		assertTrue(text(r).contains("Project \"New\" has been updated successfully."), text(r));
	}

	@Test
	void projectRulesAndErrors() throws Exception
	{
		ScriptRun r = run("ALTER PROJECT \"Nowhere\" DESCRIPTION \"x\";");
		assertTrue(text(r).contains("Nowhere"), text(r));
		r = run("ALTER PROJECT \"Tutorial\" NAME \"other\";");
		assertTrue(text(r).contains("already exists"), text(r));
		r = run("CREATE PROJECT \"tutorial\";");
		assertTrue(r.mResults.get(0).contains("already exists"), text(r));
		r = run("CREATE PROJECT \"QS\" ENABLEQUICKSEARCH TRUE ENABLECHANGEJOURNAL FALSE;");
		assertTrue(!r.mResults.get(0).equals("OK") && MemStore.get().projectByName("QS") == null, text(r));
		r = run("UPDATE PROJECT \"Tutorial\";");
		assertTrue(r.mResults.get(0).contains("needs no update"), text(r));
		r = run("IDLE PROJECT \"Tutorial\" MODE EXECUTION; IDLE PROJECT \"Tutorial\" MODE EXECUTION;");
		assertTrue(text(r).contains("already"), text(r));
		r = run("IDLE PROJECT \"Tutorial\";");
		assertEquals(6, r.mEnd.getExitCode());
	}

	@Test
	void fences() throws Exception
	{
		ScriptRun r = run("CREATE WORKLOADFENCE \"Night\" NODES \"n1\", \"n2\" PROJECTS \"Tutorial\" PRECEDENCE 1;"
				+ "CREATE USERFENCE \"Admins\" USERS \"Administrator\" NODES \"n1\";"
				+ "ALTER WORKLOADFENCE \"Night\" NODES \"n3\";"
				+ "DELETE FENCE \"Admins\"; LIST FENCES;");
		assertEquals(List.of("OK", "OK", "OK", "OK", "OK"), r.mResults);
		assertEquals(List.of("Night"), r.column("name"));
		r = run("LIST PROPERTIES FOR FENCE \"Night\";");
		assertEquals(List.of("1"), r.column("fence_precedence"));

		r = run("CREATE WORKLOADFENCE \"night\" NODES \"n1\";");
		assertTrue(r.mResults.get(0).contains("already exists"), text(r));
		r = run("DELETE FENCE \"Day\";");
		assertTrue(r.mResults.get(0).contains("Day"), text(r));
		r = run("CREATE USERFENCE \"U\" NODES \"n1\";");
		assertEquals(6, r.mEnd.getExitCode());
		r = run("CREATE WORKLOADFENCE \"W\" PROJECTS \"Tutorial\";");
		assertEquals(6, r.mEnd.getExitCode());
		r = run("ALTER USERFENCE \"Night\" USERS \"Administrator\";");
		assertTrue(!r.mResults.get(0).equals("OK"), text(r));
	}

	@Test
	void caching() throws Exception
	{
		ScriptRun r = run("ALTER ELEMENT CACHING IN PROJECT \"Tutorial\" MAXRAMUSAGE 10 MAXRAMUSAGECLIENT 2 CREATECACHESPERDBLOGIN TRUE;"
				+ "ALTER REPORT CACHING IN \"Tutorial\" MAXNOCACHES 5 CACHEEXP IN 24 HOURS;"
				+ "LIST ALL PROPERTIES FOR ELEMENT CACHING IN \"Tutorial\";"
				+ "LIST PROPERTIES FOR REPORT CACHING IN PROJECT \"Tutorial\";"
				+ "PURGE ELEMENT CACHING IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK", "OK", "OK", "OK", "OK"), r.mResults);
		assertEquals(List.of("10", "500"), r.column("max_ram_usage"));
		assertEquals(List.of("2"), r.column("max_ram_usage_client"));
		assertEquals(List.of("5"), r.column("max_number_of_caches"));
		assertEquals(List.of("24 hours"), r.column("cache_expiration"));
		r = run("ALTER REPORT CACHING IN \"Tutorial\" RAMSWAPMULTIPLIER 100;");
		assertEquals(6, r.mEnd.getExitCode());
		r = run("ALTER REPORT CACHING IN \"Tutorial\" DISABLED ENABLEPROMPTEDCACHING TRUE;");
		assertEquals(6, r.mEnd.getExitCode());
	}

	@Test
	void schemaAndObjectGuid() throws Exception
	{
		ScriptRun r = run("UPDATE SCHEMA REFRESHSCHEMA RECALTABLEKEYS FOR PROJECT \"Tutorial\"; UPDATE SCHEMA FOR PROJECT \"Other\";");
		assertEquals("OK", r.mResults.get(0));
		assertTrue(!r.mResults.get(1).equals("OK"), text(r));

		r = run("ALTER OBJECT REPORT GUID B7A1D00000000000000000000000B801 NEWGUID 0000000000000000000000000000BBBB FOR PROJECT \"Tutorial\";");
		assertEquals("Revenue", MemStore.get().find("0000000000000000000000000000BBBB").getName());
		r = run("ALTER OBJECT REPORT GUID 0000000000000000000000000000AAAA NEWGUID 0000000000000000000000000000CCCC FOR PROJECT \"Tutorial\";");
		assertTrue(!r.mResults.get(0).equals("OK"), text(r));
		r = run("ALTER OBJECT USER GUID 54F3D26011D2896560009A8E67019608 NEWGUID 0000000000000000000000000000BBBB FOR PROJECT \"Tutorial\";");
		assertEquals(6, r.mEnd.getExitCode());
	}

	@Test
	void quickSearch() throws Exception
	{
		ScriptRun r = run("CREATE PROJECT \"QS\" ENABLEQUICKSEARCH TRUE ENABLECHANGEJOURNAL TRUE; DISABLE QUICK SEARCH FOR PROJECT \"QS\";");
		assertTrue(r.mResults.get(1).contains("disabled"), text(r));
		r = run("ALTER QUICK SEARCH ENABLE TRUE INDEX DIRECTORY \"C:\\Index\" STOP WORDS \"English\" \"a the\";"
				+ "DISABLE QUICK SEARCH FOR PROJECT \"QS\"; ENABLE QUICK SEARCH FOR PROJECT \"QS\";"
				+ "UPDATE QUICK SEARCH FOR PROJECT \"QS\"; LIST QUICK SEARCH; LIST QUICK SEARCH FOR PROJECT \"QS\";");
		assertEquals(List.of("OK", "OK", "OK", "OK", "OK", "OK"), r.mResults);
		assertEquals(List.of("True"), r.column("enabled"));
		assertEquals(List.of("C:\\Index"), r.column("index_directory"));
		assertEquals(List.of("3"), r.column("index_status"));
		r = run("DISABLE QUICK SEARCH FOR PROJECT \"QS\"; UPDATE QUICK SEARCH FOR PROJECT \"QS\";");
		assertTrue(r.mResults.get(1).contains("current status"), text(r));
		r = run("ENABLE QUICK SEARCH FOR PROJECT GUID 0000000000000000000000000000AAAA;");
		assertTrue(!r.mResults.get(0).equals("OK"), text(r));
	}

	@Test
	void databaseInstancesAndStatistics() throws Exception
	{
		ScriptRun r = run("ADD DBINSTANCE \"Stats DB\" IN PROJECT \"Tutorial\"; REMOVE DBINSTANCE \"Stats DB\" FROM PROJECT \"Tutorial\";"
				+ "ADD DBINSTANCE \"Stats DB\" IN PROJECT \"Tutorial\"; ADD DBINSTANCE \"Stats DB\" IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK", "OK", "OK"), r.mResults.subList(0, 3));
		assertTrue(r.mResults.get(3).contains("already in the project"), text(r));
		r = run("REMOVE DBINSTANCE \"Stats DB\" FROM PROJECT \"Tutorial\"; REMOVE DBINSTANCE \"Stats DB\" FROM PROJECT \"Tutorial\";");
		assertTrue(r.mResults.get(1).contains("not in the project"), text(r));

		r = run("ALTER STATISTICS DBINSTANCE \"Stats DB\" BASICSTATS ENABLED DETAILEDREPJOBS TRUE DETAILEDDOCJOBS FALSE JOBSQL TRUE"
				+ " COLUMNSTABLES FALSE PROMPTANSWERS TRUE SUBSCRIPTIONDELIVERIES FALSE INBOXMESSAGES TRUE IN PROJECT \"Tutorial\";"
				+ "ALTER STATISTICS SQLTIMEOUT 30 IN PROJECT \"Tutorial\"; ALTER STATISTICS PURGETIMEOUT 60 IN PROJECT \"Tutorial\";"
				+ "LIST ALL PROPERTIES FOR STATISTICS IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK", "OK", "OK", "OK"), r.mResults);
		assertEquals(List.of("[project=Tutorial, db_instance=Stats DB, description=, basic_stats=True, detail_rep_jobs=True, detail_doc_jobs=False,"
				+ " job_sql=True, columns_tables=False, prompt_answers=True, subscription_deliveries=False, inbox_messages=True, sql_timeout=30,"
				+ " purge_timeout=60]"), List.of(r.mRows.get(0).toString()));
		r = run("ALTER STATISTICS PURGETIMEOUT 100000 IN PROJECT \"Tutorial\";");
		assertEquals(6, r.mEnd.getExitCode());
	}

	@Test
	void vldbSettings() throws Exception
	{
		String list = "LIST VLDBSETTINGS PROPERTYNAMES \"Evaluation ordering\" FOR PROJECT \"Tutorial\";";
		ScriptRun r = run("ALTER VLDBSETTING PROPERTYNAME \"Evaluation ordering\" PROPERTYVALUE \"2\" FOR PROJECT \"Tutorial\";" + list
				+ "ALTER VLDBSETTING DEFAULT FOR PROJECT \"Tutorial\";" + list);
		assertEquals(List.of("OK", "OK", "OK", "OK"), r.mResults);
		assertEquals("[[vldb_property_name=Evaluation ordering, vldb_property_value=2, use_default_value=False],"
				+ " [vldb_property_name=Evaluation ordering, vldb_property_value=2, use_default_value=True]]", r.mRows.toString());
		r = run("ALTER VLDBSETTING PROPERTYNAME \"Evaluation ordering\" PROPERTYVALUE \"7\" FOR PROJECT \"Tutorial\";");
		assertTrue(!r.mResults.get(0).equals("OK"), text(r));
		r = run("ALTER VLDBSETTING PROPERTYNAME \"Nothing\" PROPERTYVALUE \"2\" FOR PROJECT \"Tutorial\";");
		assertTrue(r.mResults.get(0).contains("Nothing"), text(r));
	}

	@Test
	void projectConfiguration() throws Exception
	{
		ScriptRun r = run("ALTER PROJECT CONFIGURATION DESCRIPTION \"Tutorial data\" MAXNOATTRELEMS 1000 MAXJOBSPROJECT 900 IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK"), r.mResults);
		assertEquals("Tutorial data", MemStore.get().find("P1").str("Description"));
		assertTrue(MemStore.get().find("P1").mProps.get("PropertySets").toString().contains("MaxElementFetch={Value=1000"), "kept");
		r = run("ALTER PROJECT CONFIGURATION MAXNOATTRELEMS 100000 IN PROJECT \"Tutorial\";");
		assertEquals(6, r.mEnd.getExitCode());
		r = run("ALTER PROJECT CONFIGURATION MAXJOBSPROJECT 10 INTERACTIVEJOBPERPROJECT 20 IN PROJECT \"Tutorial\";");
		assertTrue(r.mResults.get(0).contains("(10)"), text(r));
	}

	@Test
	void statisticsInfoAndConfigurationErrors() throws Exception
	{
		ScriptRun r = run("GET STATISTICSINFO FOR SERVERS \"localhost\" LOGIN \"Administrator\" PASSWORD \"\" PORT 34952;");
		assertEquals(List.of("localhost"), r.column("server_name"));
		r = run("GET STATISTICSINFO FOR SERVERS \"localhost\" LOGIN \"Administrator\" PASSWORD \"\" PORT 80;");
		assertEquals(6, r.mEnd.getExitCode());
		r = run("ALTER STATISTICS BASICSTATS DISABLED JOBSQL TRUE IN PROJECT \"Tutorial\";");
		assertEquals(8, r.mEnd.getExitCode());
		r = run("ADD DBINSTANCE \"Nowhere\" IN PROJECT \"Tutorial\";");
		assertTrue(r.mResults.get(0).contains("Nowhere"), text(r));
		r = run("PURGE STATISTICS FROM 5/1/2002 TO 4/1/2002 IN PROJECT \"Tutorial\";");
		assertEquals(8, r.mEnd.getExitCode());
	}

	@Test
	void translationsAndStatisticsPurge() throws Exception
	{
		String object = " FOR REPORT \"Revenue\" IN FOLDER \"\\\" FIELD \"Name\" LANGUAGE ";
		ScriptRun r = run("ADD TRANSLATION" + object + "\"German (Germany)\" TRANSLATION \"Umsatz\" IN PROJECT \"Tutorial\";"
				+ "ADD TRANSLATION" + object + "1033 TRANSLATION \"Revenue\" IN PROJECT \"Tutorial\";"
				+ "ALTER TRANSLATION" + object + "1031 TRANSLATION \"Erlös\" IN PROJECT \"Tutorial\";"
				+ "DELETE TRANSLATION" + object + "1033 IN PROJECT \"Tutorial\";"
				+ "LIST TRANSLATION FOR REPORT \"Revenue\" IN FOLDER \"\\\" IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK", "OK", "OK", "OK", "OK"), r.mResults);
		assertEquals(List.of("1031"), r.column("language_id"));
		assertEquals(List.of("Erlös"), r.column("translation"));
		r = run("ADD TRANSLATION" + object + "1031 TRANSLATION \"x\" IN PROJECT \"Tutorial\";");
		assertTrue(r.mResults.get(0).contains("already exists"), text(r));
		r = run("ALTER TRANSLATION" + object + "1033 TRANSLATION \"x\" IN PROJECT \"Tutorial\";");
		assertTrue(!r.mResults.get(0).equals("OK"), text(r));
		r = run("ADD TRANSLATION" + object + "\"Klingon\" TRANSLATION \"x\" IN PROJECT \"Tutorial\";");
		assertTrue(r.mResults.get(0).contains("Klingon"), text(r));

		r = run("PURGE STATISTICS FROM 4/1/2002 TO 5/1/2002 IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK"), r.mResults);
		assertEquals("[{Project=Other, Time=04/15/2002}]", MemStore.get().mServer.mProps.get("Statistics").toString());
	}
}
