/*
 * Runs scripts against a seeded server with two projects and checks results, listed columns,
 * messages and exit codes for projects, fences, caching, schema, quick search, database instances,
 * statistics, VLDB settings, translations, web preferences and project configuration. Some tests
 * also read the in-memory store directly through MemStore, to confirm that a command changed the
 * stored object and not only its output. SEED is loaded before each test, and the successive runs
 * inside one test share that state. Many error cases are checked only through an exit code or a
 * fragment of the result text.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.ScriptRun;
import com.ralrerix.web.objects.MemStore;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Projects and their configuration, run as scripts. */
class ProjectsTest
{
	/**
	 * P1, named Tutorial, carries the Settings and PropertySets that the configuration, caching
	 * and VLDB commands read and write, and it points to its schema P1S. P2, named Other, has no
	 * Schema entry, and its UPDATE SCHEMA fails in schemaAndObjectGuid. The server Statistics hold
	 * one record per project, which PURGE STATISTICS removes by date. DB1 is the instance added to
	 * projects, and S1 is the only schedule.
	 */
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
		   "59": "0", "61": "0", "62": "0", "65": "10", "75": "-1", "76": "-1", "77": "0", "96": "0",
		   "0": "-1", "1": "-1", "4": "-1", "5": "-1", "6": "-1", "7": "-1", "43": "-1", "56": "-1", "57": "-1", "63": "0", "66": "-1", "67": "-1", "68": "",
		   "69": "-1", "70": "-1", "72": "-1", "73": "-1", "74": "-1", "84": "0", "85": "0", "87": "0", "88": "-1", "89": "-1", "90": "-1", "91": "-1",
		   "92": "-1", "93": "0", "94": "0", "95": "0", "97": "-1", "98": "-1", "100": "0", "101": "0", "102": "-1", "105": "0", "106": "0", "107": "0",
		   "108": "", "109": "0", "110": "0", "113": "0", "115": "-1", "116": "-1", "119": "-1", "128": "0", "129": "0", "130": "0", "131": "0", "144": "-1"},
		  "PropertySets": {
		   "FilterDetailsFormatProperties": {"FilterDetailsFormat": {"Value": ""}}, "VLDB Function": {"Null Display": {"Value": ""},
		   "Missing Display": {"Value": ""}}, "DefaultProjectProperties": {"MaxElementFetch": {"Value": "-1"}, "ProjectStatus": {"Value": ""},
		   "ShowProjectStatus": {"Value": "0"}, "ShowProjectStatusAtTop": {"Value": "0"}, "ProjectWebServer": {"Value": ""},
		   "EnableLinksInFlash": {"Value": "0"}, "DocumentDirectory": {"Value": ""}, "EnableAdvancedObjectDeletion": {"Value": "0"},
		   "HierarchyPromptDisplay": {"Value": "0"}, "HasRightToLeft": {"Value": "0"}, "DefaultDatamartDBRole": {"Value": ""},
		   "WarehouseCredentialSource": {"Value": "0"}, "EmptyReportMessage": {"Value": ""}, "ReportSaveAs8iWarning": {"Value": "0"}},
		   "ProjectProperties": {"ElementCacheMaxRAM": {"Value": "-1"}, "ObjectCacheMaxRAM": {"Value": "-1"}, "MoveSortKeysWithUnit": {"Value": "0"}},
		   "SystemObjectsFolder": {"FolderSystemXDAObjects": {"Value": "P1X"}}, "PreferenceSet": {"DrillImmediate": {"Value": "0"},
		   "SortDrillPaths": {"Value": "0"}}, "ObjectTemplateProperties": {"DefaultReportTemplate": {"Value": ""},
		   "ShowReportEmptyTemplate": {"Value": "0"}, "DefaultTemplateTemplate": {"Value": ""}, "ShowTemplateEmptyTemplate": {"Value": "0"},
		   "DefaultMetricTemplate": {"Value": ""}, "ShowMetricEmptyTemplate": {"Value": "0"}, "ShowDocumentWizard": {"Value": "0"},
		   "DefaultDocumentTemplate": {"Value": ""}, "ShowDocumentEmptyTemplate": {"Value": "0"}}, "ExportPDFSettings": {"AdminHeaderLeft": {"Value": ""},
		   "AdminHeaderCenter": {"Value": ""}, "AdminHeaderRight": {"Value": ""}, "AdminFooterLeft": {"Value": ""}, "AdminFooterCenter": {"Value": ""},
		   "AdminFooterRight": {"Value": ""}, "DisplayEmptyReportMessageInRWD": {"Value": "0"}}, "ExportProperties": {"AdminHeader": {"Value": ""},
		   "AdminFooter": {"Value": ""}, "ExportUseFormulaOne": {"Value": "0"}, "ExcelHeaderMode": {"Value": "0"},
		   "FlashExportFileFormat": {"Value": "0"}}, "ProfileObjectFolders": {"CreateProfile": {"Value": "0"}},
		   "WatermarkProperties": {"WatermarkType": {"Value": "1"}, "Text": {"Value": ""}, "AutoFontSize": {"Value": "0"}, "TextWashout": {"Value": "0"},
		   "TextOrientation": {"Value": "0"}, "ImageSource": {"Value": ""}, "ImageScale": {"Value": "0"}, "DocumentsCanOverwrite": {"Value": "0"}},
		   "PromptProperties": {"ProjectAnswerRestriction": {"Value": "0"}}, "VLDB Select": {"Merge Security Filter": {"Value": "0"}},
		   "AttributeProperties": {"ShowNumericColumns": {"Value": "0"}, "ShowCharacterColumns": {"Value": "0"}, "ShowBinaryColumns": {"Value": "0"},
		   "ShowDateTimeColumns": {"Value": "0"}, "ShowBigDecimalColumns": {"Value": "0"}, "ReplaceSeparator": {"Value": "0"},
		   "RemoveString": {"Value": "0"}, "UCaseFirstLetter": {"Value": "0"}, "IDString": {"Value": ""}, "DESCString": {"Value": ""},
		   "LOOKUPString": {"Value": ""}}, "FactProperties": {"ShowNumericColumns": {"Value": "0"}, "ShowCharacterColumns": {"Value": "0"},
		   "ShowBinaryColumns": {"Value": "0"}, "ShowDateTimeColumns": {"Value": "0"}, "ShowBigDecimalColumns": {"Value": "0"},
		   "ReplaceSeparator": {"Value": "0"}, "UCaseFirstLetter": {"Value": "0"}}, "ColumnProperties": {"VerifyCustomColumnName": {"Value": "0"}},
		   "AnalyticalEngineProperties": {"EvaluationOrdering": {"Value": "1", "UseDefault": true}, "DisplayNullReplace": {"Value": "0"},
		   "DisplayNullReplaceValue": {"Value": "0"}, "NotCalculatedDisplay": {"Value": ""}}, "GraphInfo": {"UseDefaultFont": {"Value": "0"},
		   "DefaultFontCharset": {"Value": "1"}, "DefaultFontName": {"Value": ""}, "UseZerosForGraphNulls": {"Value": "0"},
		   "EnhancedSeriesEffectStyles": {"Value": "0"}}, "Template Formatting": {"KeepCurrentElementOnSave": {"Value": "0"}}}},
		 {"ID": "P1ROOT", "Type": 8, "Name": "Tutorial", "Project": "P1"},
		 {"ID": "P1X", "Type": 8, "Name": "System XDA Objects", "Parent": "P1ROOT", "Hidden": true},
		 {"ID": "P1S", "Type": 22, "Name": "Schema", "Parent": "P1ROOT"},
		 {"ID": "B7A1D00000000000000000000000B801", "Type": 3, "SubType": 768, "Name": "Revenue", "Parent": "P1ROOT"},
		 {"ID": "DB1", "Type": 29, "Name": "Stats DB", "Parent": "C0"},
		 {"ID": "S1", "Type": 51, "Name": "Daily", "Parent": "C0"},
		 {"ID": "P2", "Type": 32, "Name": "Other", "Parent": "C0", "Status": 0},
		 {"ID": "P2ROOT", "Type": 8, "Name": "Other", "Project": "P2"}
		]}""";

	/**
	 * SEED is loaded before every test, so each test starts from these objects.
	 */
	@BeforeEach
	void seed() throws Exception
	{
		ScriptRun.seed(SEED);
	}

	/**
	 * The single-argument form of run. webPreferences and configurationListingAndDisplayClauses
	 * call the three-argument form with TAGGED instead.
	 */
	private static ScriptRun run(String script) throws Exception
	{
		return ScriptRun.run(script);
	}

	private static String text(ScriptRun r)
	{
		// All messages and results are joined into one text, which serves both for the contains
		// checks and as the message of failing assertions.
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
		// Each of the six commands yields its own OK result.
		assertEquals(List.of("OK", "OK", "OK", "OK", "OK", "OK"), r.mResults);
		// LIST PROJECTS gives New, Other and Tutorial 2, and the property listing gives Tutorial 2
		// once more. The unregistered project Other is still listed.
		assertEquals(List.of("New", "Other", "Tutorial 2", "Tutorial 2"), r.column("name"));
		// Only the idled project changes state, and it shows Request idle in both the listing and
		// the property rows.
		assertEquals(List.of("Loaded", "Loaded", "Request idle", "Request idle"), r.column("project_status_2"));
		// UNREGISTER leaves Other in the list with load_on_startup set to False.
		assertEquals(List.of("True", "False", "True", "True"), r.column("load_on_startup"));
		assertEquals(List.of("changed"), r.column("description"));
		// ENABLEGUESTACCOUNT is checked in the store itself: the Privileges of group G3 must now
		// contain 18.
		assertTrue(MemStore.get().find("G3").mProps.get("Privileges").toString().contains("18"), "guest privileges granted");

		// This run continues from the state left by the first one. Tutorial 2 is resumed, Other is
		// unloaded, New is loaded although it already is, and Other is registered again.
		r = run("RESUME PROJECT \"Tutorial 2\"; UNLOAD PROJECT \"Other\"; LOAD PROJECT \"New\"; REGISTER PROJECT \"Other\";"
				+ "UPDATE PROJECT \"New\" LANGUAGES FORCE; LIST PROJECTS;");
		// The listing order is still New, Other, Tutorial 2, which gives Loaded, Unloaded, Loaded.
		assertEquals(List.of("Loaded", "Unloaded", "Loaded"), r.column("project_status_2"));
		assertEquals(List.of("True", "True", "True"), r.column("load_on_startup"));
		// Loading a project that is already loaded only adds a message.
		assertTrue(text(r).contains("is already loaded"), text(r));
		assertTrue(text(r).contains("Project \"New\" has been updated successfully."), text(r));
	}

	@Test
	void projectRulesAndErrors() throws Exception
	{
		ScriptRun r = run("ALTER PROJECT \"Nowhere\" DESCRIPTION \"x\";");
		assertTrue(text(r).contains("Nowhere"), text(r));
		// Other already exists, and the clash is found even though the new name differs from it in
		// case.
		r = run("ALTER PROJECT \"Tutorial\" NAME \"other\";");
		assertTrue(text(r).contains("already exists"), text(r));
		r = run("CREATE PROJECT \"tutorial\";");
		assertTrue(r.mResults.get(0).contains("already exists"), text(r));
		// Quick search combined with a disabled change journal fails, and no project is left
		// behind.
		r = run("CREATE PROJECT \"QS\" ENABLEQUICKSEARCH TRUE ENABLECHANGEJOURNAL FALSE;");
		assertTrue(!r.mResults.get(0).equals("OK") && MemStore.get().projectByName("QS") == null, text(r));
		r = run("UPDATE PROJECT \"Tutorial\";");
		assertTrue(r.mResults.get(0).contains("needs no update"), text(r));
		// The second EXECUTION idle finds the project already in that state.
		r = run("IDLE PROJECT \"Tutorial\" MODE EXECUTION; IDLE PROJECT \"Tutorial\" MODE EXECUTION;");
		assertTrue(text(r).contains("already"), text(r));
		// Without a MODE clause, the script ends with exit code 6.
		r = run("IDLE PROJECT \"Tutorial\";");
		assertEquals(6, r.mEnd.getExitCode());
	}

	@Test
	void fences() throws Exception
	{
		// Two fences are created, Night's nodes are replaced, and Admins is deleted, so only Night
		// remains to be listed.
		ScriptRun r = run("CREATE WORKLOADFENCE \"Night\" NODES \"n1\", \"n2\" PROJECTS \"Tutorial\" PRECEDENCE 1;"
				+ "CREATE USERFENCE \"Admins\" USERS \"Administrator\" NODES \"n1\";"
				+ "ALTER WORKLOADFENCE \"Night\" NODES \"n3\";"
				+ "DELETE FENCE \"Admins\"; LIST FENCES;");
		assertEquals(List.of("OK", "OK", "OK", "OK", "OK"), r.mResults);
		assertEquals(List.of("Night"), r.column("name"));
		r = run("LIST PROPERTIES FOR FENCE \"Night\";");
		assertEquals(List.of("1"), r.column("fence_precedence"));

		// Fence names clash even when they differ in case.
		r = run("CREATE WORKLOADFENCE \"night\" NODES \"n1\";");
		assertTrue(r.mResults.get(0).contains("already exists"), text(r));
		r = run("DELETE FENCE \"Day\";");
		assertTrue(r.mResults.get(0).contains("Day"), text(r));
		// A user fence without USERS and a workload fence without NODES both end with exit code 6.
		r = run("CREATE USERFENCE \"U\" NODES \"n1\";");
		assertEquals(6, r.mEnd.getExitCode());
		r = run("CREATE WORKLOADFENCE \"W\" PROJECTS \"Tutorial\";");
		assertEquals(6, r.mEnd.getExitCode());
		// Night is a workload fence, so altering it as a user fence fails.
		r = run("ALTER USERFENCE \"Night\" USERS \"Administrator\";");
		assertTrue(!r.mResults.get(0).equals("OK"), text(r));
	}

	@Test
	void caching() throws Exception
	{
		// Element caching is altered, report caching is given a cap and an expiry in hours, both
		// are listed, and the element caches are purged.
		ScriptRun r = run("ALTER ELEMENT CACHING IN PROJECT \"Tutorial\" MAXRAMUSAGE 10 MAXRAMUSAGECLIENT 2 CREATECACHESPERDBLOGIN TRUE;"
				+ "ALTER REPORT CACHING IN \"Tutorial\" MAXNOCACHES 5 CACHEEXP IN 24 HOURS;"
				+ "LIST ALL PROPERTIES FOR ELEMENT CACHING IN \"Tutorial\";"
				+ "LIST PROPERTIES FOR REPORT CACHING IN PROJECT \"Tutorial\";"
				+ "PURGE ELEMENT CACHING IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK", "OK", "OK", "OK", "OK"), r.mResults);
		// Two listed rows carry max_ram_usage: the 10 set by this script and a 500 that the script
		// does not set.
		assertEquals(List.of("10", "500"), r.column("max_ram_usage"));
		assertEquals(List.of("2"), r.column("max_ram_usage_client"));
		assertEquals(List.of("5"), r.column("max_number_of_caches"));
		assertEquals(List.of("24 hours"), r.column("cache_expiration"));
		// This multiplier value is rejected with exit code 6, and so is enabling prompted caching
		// together with DISABLED.
		r = run("ALTER REPORT CACHING IN \"Tutorial\" RAMSWAPMULTIPLIER 100;");
		assertEquals(6, r.mEnd.getExitCode());
		r = run("ALTER REPORT CACHING IN \"Tutorial\" DISABLED ENABLEPROMPTEDCACHING TRUE;");
		assertEquals(6, r.mEnd.getExitCode());
	}

	@Test
	void schemaAndObjectGuid() throws Exception
	{
		// The UPDATE SCHEMA for Tutorial succeeds, while the one for Other fails.
		ScriptRun r = run("UPDATE SCHEMA REFRESHSCHEMA RECALTABLEKEYS FOR PROJECT \"Tutorial\"; UPDATE SCHEMA FOR PROJECT \"Other\";");
		assertEquals("OK", r.mResults.get(0));
		assertTrue(!r.mResults.get(1).equals("OK"), text(r));

		// The report keeps its name under the new GUID, which is checked through the store.
		r = run("ALTER OBJECT REPORT GUID B7A1D00000000000000000000000B801 NEWGUID 0000000000000000000000000000BBBB FOR PROJECT \"Tutorial\";");
		assertEquals("Revenue", MemStore.get().find("0000000000000000000000000000BBBB").getName());
		// An unknown source GUID fails, and a USER object ends with exit code 6.
		r = run("ALTER OBJECT REPORT GUID 0000000000000000000000000000AAAA NEWGUID 0000000000000000000000000000CCCC FOR PROJECT \"Tutorial\";");
		assertTrue(!r.mResults.get(0).equals("OK"), text(r));
		r = run("ALTER OBJECT USER GUID 54F3D26011D2896560009A8E67019608 NEWGUID 0000000000000000000000000000BBBB FOR PROJECT \"Tutorial\";");
		assertEquals(6, r.mEnd.getExitCode());
	}

	@Test
	void quickSearch() throws Exception
	{
		// Disabling quick search right after creating a project with it enabled reports a result
		// that mentions disabled.
		ScriptRun r = run("CREATE PROJECT \"QS\" ENABLEQUICKSEARCH TRUE ENABLECHANGEJOURNAL TRUE; DISABLE QUICK SEARCH FOR PROJECT \"QS\";");
		assertTrue(r.mResults.get(1).contains("disabled"), text(r));
		// The search is altered server-wide, then disabled, enabled and updated for QS before both
		// listings run. The index directory keeps its backslash.
		r = run("ALTER QUICK SEARCH ENABLE TRUE INDEX DIRECTORY \"C:\\Index\" STOP WORDS \"English\" \"a the\";"
				+ "DISABLE QUICK SEARCH FOR PROJECT \"QS\"; ENABLE QUICK SEARCH FOR PROJECT \"QS\";"
				+ "UPDATE QUICK SEARCH FOR PROJECT \"QS\"; LIST QUICK SEARCH; LIST QUICK SEARCH FOR PROJECT \"QS\";");
		assertEquals(List.of("OK", "OK", "OK", "OK", "OK", "OK"), r.mResults);
		assertEquals(List.of("True"), r.column("enabled"));
		assertEquals(List.of("C:\\Index"), r.column("index_directory"));
		// The listing for QS reports index status 3.
		assertEquals(List.of("3"), r.column("index_status"));
		// Updating while quick search is disabled fails with a text about the current status.
		r = run("DISABLE QUICK SEARCH FOR PROJECT \"QS\"; UPDATE QUICK SEARCH FOR PROJECT \"QS\";");
		assertTrue(r.mResults.get(1).contains("current status"), text(r));
		r = run("ENABLE QUICK SEARCH FOR PROJECT GUID 0000000000000000000000000000AAAA;");
		assertTrue(!r.mResults.get(0).equals("OK"), text(r));
		// failure() gives the error text of a single run.
		assertEquals("Project \"Nope\" not found.", run("DISABLE QUICK SEARCH FOR PROJECT \"Nope\";").failure());
	}

	@Test
	void databaseInstancesAndStatistics() throws Exception
	{
		// The instance is added, removed and added again, so the fourth command finds it already
		// in the project. In the next run, the second removal finds it gone.
		ScriptRun r = run("ADD DBINSTANCE \"Stats DB\" IN PROJECT \"Tutorial\"; REMOVE DBINSTANCE \"Stats DB\" FROM PROJECT \"Tutorial\";"
				+ "ADD DBINSTANCE \"Stats DB\" IN PROJECT \"Tutorial\"; ADD DBINSTANCE \"Stats DB\" IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK", "OK", "OK"), r.mResults.subList(0, 3));
		assertTrue(r.mResults.get(3).contains("already in the project"), text(r));
		r = run("REMOVE DBINSTANCE \"Stats DB\" FROM PROJECT \"Tutorial\"; REMOVE DBINSTANCE \"Stats DB\" FROM PROJECT \"Tutorial\";");
		assertTrue(r.mResults.get(1).contains("not in the project"), text(r));

		// Each ALTER sets part of the statistics configuration, and the single listed row combines
		// all three: the instance and flags from the first, the SQL timeout 30 and the purge
		// timeout 60.
		r = run("ALTER STATISTICS DBINSTANCE \"Stats DB\" BASICSTATS ENABLED DETAILEDREPJOBS TRUE DETAILEDDOCJOBS FALSE JOBSQL TRUE"
				+ " COLUMNSTABLES FALSE PROMPTANSWERS TRUE SUBSCRIPTIONDELIVERIES FALSE INBOXMESSAGES TRUE IN PROJECT \"Tutorial\";"
				+ "ALTER STATISTICS SQLTIMEOUT 30 IN PROJECT \"Tutorial\"; ALTER STATISTICS PURGETIMEOUT 60 IN PROJECT \"Tutorial\";"
				+ "LIST ALL PROPERTIES FOR STATISTICS IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK", "OK", "OK", "OK"), r.mResults);
		assertEquals(List.of("[project=Tutorial, db_instance=Stats DB, description=, basic_stats=True, detail_rep_jobs=True, detail_doc_jobs=False,"
				+ " job_sql=True, columns_tables=False, prompt_answers=True, subscription_deliveries=False, inbox_messages=True, sql_timeout=30,"
				+ " purge_timeout=60]"), List.of(r.mRows.get(0).toString()));
		// A purge timeout of 100000 is rejected with exit code 6.
		r = run("ALTER STATISTICS PURGETIMEOUT 100000 IN PROJECT \"Tutorial\";");
		assertEquals(6, r.mEnd.getExitCode());
	}

	@Test
	void vldbSettings() throws Exception
	{
		String list = "LIST VLDBSETTINGS PROPERTYNAMES \"Evaluation ordering\" FOR PROJECT \"Tutorial\";";
		// The value is set to 2 and listed, then DEFAULT is applied and it is listed again.
		ScriptRun r = run("ALTER VLDBSETTING PROPERTYNAME \"Evaluation ordering\" PROPERTYVALUE \"2\" FOR PROJECT \"Tutorial\";" + list
				+ "ALTER VLDBSETTING DEFAULT FOR PROJECT \"Tutorial\";" + list);
		assertEquals(List.of("OK", "OK", "OK", "OK"), r.mResults);
		// DEFAULT only turns on use_default_value: the listed value stays 2.
		assertEquals("[[vldb_property_name=Evaluation ordering, vldb_property_value=2, use_default_value=False],"
				+ " [vldb_property_name=Evaluation ordering, vldb_property_value=2, use_default_value=True]]", r.mRows.toString());
		// The value 7 is rejected, and an unknown property name fails with a text that names it.
		r = run("ALTER VLDBSETTING PROPERTYNAME \"Evaluation ordering\" PROPERTYVALUE \"7\" FOR PROJECT \"Tutorial\";");
		assertTrue(!r.mResults.get(0).equals("OK"), text(r));
		r = run("ALTER VLDBSETTING PROPERTYNAME \"Nothing\" PROPERTYVALUE \"2\" FOR PROJECT \"Tutorial\";");
		assertTrue(r.mResults.get(0).contains("Nothing"), text(r));
		// a report is run first to learn the kind of its results
		r = run("LIST VLDBSETTINGS FOR REPORT \"Revenue\" IN FOLDER \"\\\" IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK"), r.mResults, text(r));
	}

	@Test
	void defaultSeedProjectsHoldWhatTheCodeReads() throws Exception
	{
		// The default seed replaces SEED here. The test relies on it having the project RalreRix
		// Tutorial and enough configuration for a newly created project to be refreshed,
		// configured and listed.
		ScriptRun.seed(null);
		String p = " PROJECT \"RalreRix Tutorial\";";
		ScriptRun.allOk(run("CREATE PROJECT \"Gamma Fin\"; UPDATE SCHEMA REFRESHSCHEMA FOR PROJECT \"Gamma Fin\";"
				+ "ALTER PROJECT CONFIGURATION MAXJOBSPROJECT 7 IN PROJECT \"Gamma Fin\"; LIST PROPERTIES FOR PROJECT CONFIGURATION IN PROJECT \"Gamma Fin\";"));
		// A login, a connection and an instance are created so that statistics can point at
		// StatInst. The SQL timeout 321 then has to be listed back.
		ScriptRun r = run("CREATE DBLOGIN \"L\" LOGIN \"sa\" PASSWORD \"x\"; CREATE DBCONNECTION \"C\" ODBCDSN \"d\" DEFAULTLOGIN \"L\";"
				+ "CREATE DBINSTANCE \"StatInst\" DBCONNTYPE \"Generic DBMS\" DBCONNECTION \"C\";"
				+ "ALTER STATISTICS DBINSTANCE \"StatInst\" BASICSTATS ENABLED JOBSQL TRUE IN" + p + "ALTER STATISTICS SQLTIMEOUT 321 IN" + p
				+ "LIST ALL PROPERTIES FOR STATISTICS IN" + p);
		assertEquals(List.of("321"), r.column("sql_timeout"), text(r));
		r = run("LIST VLDBSETTINGS FOR" + p);
		// The VLDB listing must return rows without adding any message that mentions VLDB.
		assertTrue(!r.mRows.isEmpty() && r.mMessages.stream().noneMatch(m -> m.contains("VLDB")), text(r));
	}

	@Test
	void projectConfiguration() throws Exception
	{
		// The description is stored on P1 itself, and MAXNOATTRELEMS is written to MaxElementFetch
		// in the PropertySets.
		ScriptRun r = run("ALTER PROJECT CONFIGURATION DESCRIPTION \"Tutorial data\" MAXNOATTRELEMS 1000 MAXJOBSPROJECT 900 IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK"), r.mResults);
		assertEquals("Tutorial data", MemStore.get().find("P1").str("Description"));
		assertTrue(MemStore.get().find("P1").mProps.get("PropertySets").toString().contains("MaxElementFetch={Value=1000"), "kept");
		// 100000 is out of range for MAXNOATTRELEMS and ends with exit code 6.
		r = run("ALTER PROJECT CONFIGURATION MAXNOATTRELEMS 100000 IN PROJECT \"Tutorial\";");
		assertEquals(6, r.mEnd.getExitCode());
		// An interactive limit of 20 above the project job limit of 10 fails, and the text quotes
		// the limit (10).
		r = run("ALTER PROJECT CONFIGURATION MAXJOBSPROJECT 10 INTERACTIVEJOBPERPROJECT 20 IN PROJECT \"Tutorial\";");
		assertTrue(r.mResults.get(0).contains("(10)"), text(r));
		// SCHEDULES stores one associated schedule, while ALLSCHEDULES leaves an empty list.
		r = run("ALTER PROJECT CONFIGURATION SCHEDULES \"Daily\" IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK"), r.mResults, text(r));
		assertEquals(1, ((List<?>) MemStore.get().find("P1").mProps.get("AssociatedSchedules")).size());
		assertEquals(List.of("OK"), run("ALTER PROJECT CONFIGURATION ALLSCHEDULES IN PROJECT \"Tutorial\";").mResults);
		assertEquals(List.of(), MemStore.get().find("P1").mProps.get("AssociatedSchedules"));
	}

	@Test
	void statisticsInfoAndConfigurationErrors() throws Exception
	{
		// Port 34952 returns a row for localhost, while port 80 ends with exit code 6.
		ScriptRun r = run("GET STATISTICSINFO FOR SERVERS \"localhost\" LOGIN \"Administrator\" PASSWORD \"\" PORT 34952;");
		assertEquals(List.of("localhost"), r.column("server_name"));
		r = run("GET STATISTICSINFO FOR SERVERS \"localhost\" LOGIN \"Administrator\" PASSWORD \"\" PORT 80;");
		assertEquals(6, r.mEnd.getExitCode());
		// JOBSQL TRUE together with BASICSTATS DISABLED ends with exit code 8, and so does a purge
		// whose start date follows its end date.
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
		// This shared clause ends with LANGUAGE, so each command appends a language name or id
		// next.
		String object = " FOR REPORT \"Revenue\" IN FOLDER \"\\\" FIELD \"Name\" LANGUAGE ";
		// German is added by name, and the later ALTER addresses the same entry by 1031. The 1033
		// translation is added and then deleted, so only 1031 with Erlös is listed.
		ScriptRun r = run("ADD TRANSLATION" + object + "\"German (Germany)\" TRANSLATION \"Umsatz\" IN PROJECT \"Tutorial\";"
				+ "ADD TRANSLATION" + object + "1033 TRANSLATION \"Revenue\" IN PROJECT \"Tutorial\";"
				+ "ALTER TRANSLATION" + object + "1031 TRANSLATION \"Erlös\" IN PROJECT \"Tutorial\";"
				+ "DELETE TRANSLATION" + object + "1033 IN PROJECT \"Tutorial\";"
				+ "LIST TRANSLATION FOR REPORT \"Revenue\" IN FOLDER \"\\\" IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK", "OK", "OK", "OK", "OK"), r.mResults);
		assertEquals(List.of("1031"), r.column("language_id"));
		assertEquals(List.of("Erlös"), r.column("translation"));
		// Adding 1031 again clashes, and altering the deleted 1033 fails. An unknown language name
		// fails on add and on delete, and the delete text is checked exactly.
		r = run("ADD TRANSLATION" + object + "1031 TRANSLATION \"x\" IN PROJECT \"Tutorial\";");
		assertTrue(r.mResults.get(0).contains("already exists"), text(r));
		r = run("ALTER TRANSLATION" + object + "1033 TRANSLATION \"x\" IN PROJECT \"Tutorial\";");
		assertTrue(!r.mResults.get(0).equals("OK"), text(r));
		r = run("ADD TRANSLATION" + object + "\"Klingon\" TRANSLATION \"x\" IN PROJECT \"Tutorial\";");
		assertTrue(r.mResults.get(0).contains("Klingon"), text(r));
		r = run("DELETE TRANSLATION" + object + "\"Klingon\" IN PROJECT \"Tutorial\";");
		assertEquals("Language \"Klingon\" does not exist in the system.", r.failure(), text(r));

		// The range 4/1 to 5/1/2002 covers both records dated 04/15/2002, yet only Other's record
		// remains. That shows the purge only touches the named project.
		r = run("PURGE STATISTICS FROM 4/1/2002 TO 5/1/2002 IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK"), r.mResults);
		assertEquals("[{Project=Other, Time=04/15/2002}]", MemStore.get().mServer.mProps.get("Statistics").toString());
	}

	@Test
	void webPreferences() throws Exception
	{
		String width = "\"Graph size:[Width:]\"";
		// Project-level values are applied and listed, a user-level value is applied to all
		// projects, and then DEFAULTVALUES resets the user's values before a group listing. TAGGED
		// prefixes nested columns with their parent, as in webpreferences_group/use_default_value.
		ScriptRun r = ScriptRun.run("APPLY WEBPREFERENCES NAME " + width + " VALUE \"555\", NAME \"Language:[Metadata]\" VALUE \"French (France)\" TO PROJECT \"Tutorial\";"
				+ "LIST WEBPREFERENCES NAMES " + width + ", \"Language:[Metadata]\", \"Language:[localeWHD]\" IN PROJECT \"Tutorial\";"
				+ "APPLY WEBPREFERENCES NAME " + width + " VALUE \"1\" FOR CURRENTUSER TO ALLPROJECTS;"
				+ "LIST WEBPREFERENCES NAMES " + width + ", \"Login modes[Show guest login]\" FOR USER \"Administrator\" IN ALLPROJECTS;"
				+ "APPLY WEBPREFERENCES DEFAULTVALUES FOR CURRENTUSER TO ALLPROJECTS;"
				+ "LIST WEBPREFERENCES GROUPS \"Graph size:\" FOR CURRENTUSER IN ALLPROJECTS;", "", ScriptRun.Nested.TAGGED);
		ScriptRun.allOk(r);
		// The values are 555 and French (France) as set, Default for the never-set
		// Language:[localeWHD], and 1 for the user-level width. The project-level Login modes
		// preference is not listed for the user and only adds a message.
		assertEquals(List.of("555", "French (France)", "Default", "1"), r.column("webpreferences_value"));
		assertEquals(List.of("False", "False", "True", "False"), r.column("use_default_value"));
		assertEquals(List.of("True", "True"), r.column("webpreferences_group/use_default_value"), "cleared by DEFAULTVALUES");
		assertEquals(List.of("Graph size:"), r.column("webpreferences_group_name"));
		assertTrue(text(r).contains("A PROJECT preference cannot be set at the USER level: \"Login modes[Show guest login]\""), text(r));

		// A value of 700 is outside the allowed range of 1 to 100.
		r = run("APPLY WEBPREFERENCES NAME \"Scaling[PDF shrink font percentage]\" VALUE \"700\" TO PROJECT \"Tutorial\";");
		assertTrue(r.failure().contains("must be between 1 and 100"), text(r));
		// Unknown preference names and unknown group names fail with texts that quote them.
		r = run("LIST WEBPREFERENCES NAMES \"Nothing\" IN PROJECT \"Tutorial\";");
		assertTrue(r.failure().contains("Preference \"Nothing\" not found"), text(r));
		r = run("LIST WEBPREFERENCES GROUPS \"Nothing\" IN ALLPROJECTS;");
		assertTrue(r.failure().contains("group \"Nothing\" not found"), text(r));
	}

	@Test
	void configurationListingAndDisplayClauses() throws Exception
	{
		// A single ALTER sets many display clauses, and the configuration listing is then read
		// with TAGGED nesting. CUSTOMPROMPSTYLES is the keyword exactly as the parser accepts it.
		ScriptRun r = ScriptRun.run("ALTER PROJECT CONFIGURATION PDFHEADERLEFT \"left\" EXPORTFLASHFORMAT PDF SHOWREPORTLIMITS AFTERVIEWFILTER"
				+ " SEPARATORBETWEENLASTTWOELEMENTS CUSTOM \";\" UNITSFROM BASE REPLACEUNANSWEREDPROMPT NOSELECTION DYNAMICDATE SHOWDATE LINESPACING DOUBLESPACE"
				+ " TEXTWATERMARK TEXT \"Draft\" SIZEAUTOMATICALLY TRUE WASHOUT FALSE ORIENTATION HORIZONTAL"
				+ " CUSTOMPROMPSTYLES ATTRIBUTEPROMPT NAME \"Mine\" DESCRIPTION \"my style\" BASESTYLE \"List\""
				+ " SECURITYFILTERMERGER INTERSECT ATTRSHOWNUMERIC TRUE ATTRIDSTRING \"id_\" FACTSHOWDATE TRUE NULLDISPLAYWAREHOUSE \"n/a\""
				+ " NULLDISPLAYCROSSTABULATOR \"-\" REPLACENULLWHENSORTED TRUE CHARACTERSET \"greek\" FONT \"Arial\" GRAPHROUNDEDEFFECT OPTIMIZE WAREHOUSE \"Stats DB\""
				+ " IN PROJECT \"Tutorial\"; LIST PROPERTIES FOR PROJECT CONFIGURATION IN PROJECT \"Tutorial\";", "", ScriptRun.Nested.TAGGED);
		ScriptRun.allOk(r);
		// Each cell loses its tag path up to the last slash before its first equals sign. For
		// example, a/b/font=Arial becomes font=Arial. In separatorafterattrname== the first equals
		// sign separates the name from the value =. A cell without a slash gives -1 + 1 = 0 and is
		// kept whole.
		List<String> cells = r.mRows.stream().flatMap(List::stream).map(c -> c.substring(c.lastIndexOf('/', c.indexOf('=')) + 1)).toList();
		// Some of the expected entries, such as maxjobsproject=-1 and separatorafterattrname==,
		// are not set by this ALTER and come from the values already stored.
		for (String shown : new String[] { "pdfheaderleft=left", "exportflashformat=PDF", "showreportlimits=After view filter",
				"separatorbetweenlasttwoelements=Custom", "unitsfrom=Base", "replaceunansweredprompt=No selection", "dynamicdate=Show date",
				"linespacing=Double space", "watermark_type=Text watermark", "watermark_text=Draft", "watermark_text_orientation=Text horizontal",
				"custompromptstyle_type=Element", "custompromptstyle_name=Mine", "securityfiltermerger=Intersect", "attrshownumeric=True",
				"attridstring=id_", "factshowdate=True", "nulldisplaywarehouse=n/a", "nulldisplaycrosstabulator=-", "replacenullwhensorted=True",
				"characterset=greek", "font=Arial", "graphroundedeffect=Optimize", "maxjobsproject=-1",
				"db_instance=Stats DB", "separatorbetweenlasttwoelementscustom=;", "separatorafterattrname==" })
			assertTrue(cells.contains(shown), shown + " in " + cells);

		// pull down is rejected as a base style for a value prompt, and the failure text quotes
		// it.
		r = run("ALTER PROJECT CONFIGURATION CUSTOMPROMPSTYLES VALUEPROMPT NAME \"V\" DESCRIPTION \"v\" BASESTYLE \"pull down\" IN PROJECT \"Tutorial\";");
		assertTrue(r.failure().contains("pull down"), text(r));
		// REPEATED for this option ends with exit code 6.
		r = run("ALTER PROJECT CONFIGURATION USEDELIMITERSINREPORTOBJECTS REPEATED IN PROJECT \"Tutorial\";");
		assertEquals(6, r.mEnd.getExitCode());
	}
}
