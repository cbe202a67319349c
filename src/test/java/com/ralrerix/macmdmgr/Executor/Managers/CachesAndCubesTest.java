/*
 * Drives report, document and intelligent cube cache commands, intelligent cube and incremental
 * refresh report commands, and MDX cube commands through ScriptRun against the in-memory store.
 * The checks cover result codes, listed columns, messages and the stored caches. Each test starts
 * from SEED, which adds users, a database role and login, a project with one MDX cube, folders,
 * reports, cubes, a table, a security filter, and two report caches, two document caches and one
 * cube cache. ScriptRun.run calls inside one test share the store, so a later run sees what an
 * earlier one changed, and only the @BeforeEach seed resets it. Most assertions read the store
 * through statuses(), which folds each remaining cache into a short key and its status.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import static com.ralrerix.macmdmgr.Executor.ScriptRun.failure;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.ScriptRun;
import com.ralrerix.web.objects.MemBase;
import com.ralrerix.web.objects.MemStore;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Report, document and cube caches, intelligent cubes, incremental refresh reports and MDX cubes, run as scripts. */
class CachesAndCubesTest
{
	/**
	 * The fragment opens with a comma and closes the object array before adding a "caches" array,
	 * so it only parses once seedWith places it after other entries of that array. In the tests
	 * below, the report cache commands change only the Kind 4 rows, the document cache commands
	 * only the Kind 5 rows and the cube cache commands only the Kind 6 row. Stock Refresh points
	 * to Stock Cube through its Cube field.
	 */
	private static final String SEED = ScriptRun.seedWith("""
		,{"ID": "ABCD0000000000000000000000000001", "Type": 34, "SubType": 8704, "Name": "Jane", "LoginName": "jane", "Parent": "C0"},
		 {"ID": "ABCD0000000000000000000000000002", "Type": 34, "SubType": 8705, "Name": "Sales", "Parent": "C0", "Members": ["ABCD0000000000000000000000000001"]},
		 {"ID": "DB290000000000000000000000000001", "Type": 29, "Name": "SSAS", "Parent": "C0"},
		 {"ID": "D8100000000000000000000000000001", "Type": 30, "Name": "dbl", "Parent": "C0"},
		 {"ID": "P1", "Type": 32, "Name": "Tutorial", "Parent": "C0", "Status": 0,
		  "MDXCubes": [{"ID": "4D580000000000000000000000000001", "Name": "Sales MDX", "DBRole": "DB290000000000000000000000000001", "Catalog": "Adventure", "Cube": "Sales"}]},
		 {"ID": "R0", "Type": 8, "Name": "Tutorial", "Project": "P1"},
		 {"ID": "R1", "Type": 8, "Name": "Reports", "Parent": "R0"},
		 {"ID": "R2", "Type": 8, "Name": "Tables", "Parent": "R0"},
		 {"ID": "R3", "Type": 8, "Name": "Security Filters", "FolderType": 69, "Parent": "R0"},
		 {"ID": "B8010000000000000000000000000001", "Type": 3, "SubType": 768, "Name": "Revenue", "Parent": "R1"},
		 {"ID": "B8010000000000000000000000000002", "Type": 3, "SubType": 768, "Name": "Yearly", "Parent": "R1"},
		 {"ID": "B8010000000000000000000000000003", "Type": 55, "SubType": 14081, "Name": "Dashboard", "Parent": "R1"},
		 {"ID": "C0BE0000000000000000000000000001", "Type": 3, "SubType": 776, "Name": "Sales Cube", "Parent": "R1"},
		 {"ID": "C0BE0000000000000000000000000002", "Type": 3, "SubType": 776, "Name": "Stock Cube", "Parent": "R1"},
		 {"ID": "C0BE0000000000000000000000000003", "Type": 3, "SubType": 777, "Name": "Stock Refresh", "Parent": "R1", "Cube": "C0BE0000000000000000000000000002"},
		 {"ID": "7AB1E000000000000000000000000001", "Type": 53, "Name": "LU_REGION", "Parent": "R2"},
		 {"ID": "5EC00000000000000000000000000001", "Type": 58, "Name": "West", "Parent": "R3"}
		], "caches": [
		 {"Kind": 4, "ID": "CA000000000000000000000000000001", "Project": "P1", "Source": "B8010000000000000000000000000001", "Status": 16, "Type": 1,
		  "Size": 120, "HitCount": 3, "User": "54F3D26011D2896560009A8E67019608", "Locale": "en-US", "WHTables": ["LU_REGION"], "DBLogins": ["D8100000000000000000000000000001"]},
		 {"Kind": 4, "ID": "CA000000000000000000000000000002", "Project": "P1", "Source": "B8010000000000000000000000000002", "Status": 0, "Type": 1,
		  "Size": 40, "User": "ABCD0000000000000000000000000001", "SecurityFilters": ["5EC00000000000000000000000000001"]},
		 {"Kind": 5, "ID": "DC000000000000000000000000000001", "Project": "P1", "Source": "B8010000000000000000000000000003", "Status": 16, "ExportFormat": 2, "User": "54F3D26011D2896560009A8E67019608"},
		 {"Kind": 5, "ID": "DC000000000000000000000000000002", "Project": "P1", "Source": "B8010000000000000000000000000003", "Status": 0, "ExportFormat": 2, "User": "ABCD0000000000000000000000000001"},
		 {"Kind": 6, "ID": "CC000000000000000000000000000001", "Project": "P1", "Source": "C0BE0000000000000000000000000001", "Status": 34, "User": "54F3D26011D2896560009A8E67019608"}
		]}""");

	/**
	 * Reseeding before every test keeps the cache deletions and status changes of one test out of
	 * the next.
	 */
	@BeforeEach
	void seed() throws Exception
	{
		ScriptRun.seed(SEED);
	}

	/** The status of each cache, by id; a deleted cache is missing. */
	private static Map<String, Integer> statuses()
	{
		// The TreeMap keeps keys sorted in a failure printout, and Map.equals ignores order, so no
		// assertion depends on it.
		Map<String, Integer> m = new java.util.TreeMap<>();
		// The key is the first two characters of the ID plus everything from index 31, so
		// CA000000000000000000000000000001 becomes "CA1". This relies on every cache ID being 32
		// characters long.
		for (MemBase c : MemStore.get().mCaches)
			m.put(c.str("ID").substring(0, 2) + c.str("ID").substring(31), c.num("Status"));
		return m;
	}

	@Test
	void reportCachesAreListedUnloadedLoadedInvalidatedAndDeleted() throws Exception
	{
		// The statements run in order. The first listing sees every cache, the unload to disk
		// covers every report cache of the project, and the GUID load brings back only CA2.
		// Yearly's cache, CA2, is then invalidated and removed by the DELETE ALL INVALID that
		// names no project.
		ScriptRun r = ScriptRun.run("LIST ALL REPORT CACHES FOR PROJECT \"Tutorial\";"
				+ "LIST ALL PROPERTIES FOR REPORT CACHE \"Revenue\" FOLDER \"\\Reports\" IN PROJECT \"Tutorial\";"
				+ "UNLOAD REPORT CACHES IN PROJECT \"Tutorial\" TO DISK;"
				+ "LOAD REPORT CACHES GUID CA000000000000000000000000000002 IN PROJECT \"Tutorial\" FROM DISK;"
				+ "INVALIDATE REPORT CACHE \"Yearly\" IN PROJECT \"Tutorial\";"
				+ "DELETE ALL INVALID REPORT CACHES;");
		// Every statement must report OK, and the result list is passed as the message so that a
		// failing statement can be seen.
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// Only the first entry of the project column is compared, since the row count of that
		// listing is not asserted.
		assertEquals(List.of("Tutorial"), r.column("project").subList(0, 1));
		// The report_cache, folder and language columns come only from the properties listing of
		// Revenue. Its Locale en-US shows as English (United States), and its folder R1 under the
		// project's R0 folder shows as \Reports.
		assertEquals(List.of("Revenue"), r.column("report_cache"));
		assertEquals(List.of("\\Reports"), r.column("folder"));
		assertEquals(List.of("English (United States)"), r.column("language"));
		assertTrue(r.mMessages.contains("The report caches of project \"Tutorial\" have been unloaded successfully."), r.mMessages.toString());
		// CA1 ends at 0 because it was unloaded and not reloaded, and CA2 is gone because it was
		// loaded, invalidated and deleted. The document and cube caches keep their seeded
		// statuses.
		assertEquals(Map.of("CA1", 0, "DC1", 16, "DC2", 0, "CC1", 34), statuses());
	}

	@Test
	void reportCacheCriteriaPickTheCaches() throws Exception
	{
		// WHTABLE picks the caches whose WHTables list names LU_REGION, which is only CA1. The
		// listing then filters by user, size and type without changing anything.
		ScriptRun r = ScriptRun.run("INVALIDATE ALL REPORT CACHES WHTABLE \"LU_REGION\" IN PROJECT \"Tutorial\";"
				+ "LIST REPORT CACHES FOR PROJECT \"Tutorial\" USER \"jane\" MAXSIZE 50 TYPE 1;");
		assertEquals(List.of("OK", "OK"), r.mResults);
		// CA1 moves from 16 to 20 after invalidation, while CA2, which has no WHTables, stays at
		// 0.
		assertEquals(Map.of("CA1", 20, "CA2", 0, "DC1", 16, "DC2", 0, "CC1", 34), statuses());
		// These criteria reach CA2 through its security filter West and through jane's membership
		// in Sales. They reach CA1 through its DBLogins entry dbl together with its en-US locale.
		r = ScriptRun.run("INVALIDATE REPORT CACHES SECURITY FILTER NAME \"West\" IN PROJECT \"Tutorial\";"
				+ "DELETE REPORT CACHES USER GROUP NAME \"Sales\" FROM PROJECT \"Tutorial\";"
				+ "DELETE REPORT CACHES DBLOGIN NAME \"dbl\" LANGUAGE \"English (United States)\" FROM PROJECT \"Tutorial\";");
		assertEquals(List.of("OK", "OK", "OK"), r.mResults);
		// Both report caches are gone, while every other cache keeps its seeded status.
		assertEquals(Map.of("DC1", 16, "DC2", 0, "CC1", 34), statuses());
	}

	@Test
	void reportCacheCommandsReportTheirErrors() throws Exception
	{
		// PROJECTS with a single name fails, because at least two are required.
		assertEquals("Please provide at least two projects.", failure(SEED, "DELETE INVALID REPORT CACHES FROM PROJECTS \"Tutorial\";"));
		assertEquals("User \"nobody\" not found.", failure(SEED, "DELETE REPORT CACHES USER NAME \"nobody\" FROM PROJECT \"Tutorial\";"));
		assertEquals("Report cache \"Nope\" not found.", failure(SEED, "LIST PROPERTIES FOR REPORT CACHE \"Nope\" IN PROJECT \"Tutorial\";"));
		// Dashboard exists as an object but has only document caches, so a report cache lookup by
		// its name with CHECKCACHEEXISTENCE fails.
		assertEquals("Report cache \"Dashboard\" not found.", failure(SEED, "DELETE REPORT CACHE \"Dashboard\" CHECKCACHEEXISTENCE FROM PROJECT \"Tutorial\";"));
		// A language name that cannot be resolved fails with a message that does not repeat the
		// name.
		assertEquals("The given language was not found.", failure(SEED, "INVALIDATE REPORT CACHES LANGUAGE \"Klingon\" IN PROJECT \"Tutorial\";"));
		assertEquals("Project \"Nope\" not found.", failure(SEED, "LOAD REPORT CACHES IN PROJECT \"Nope\";"));
		// Without IN PROJECT the WHTABLE criterion is rejected, and the run ends with exit code 6
		// instead of a compared message.
		ScriptRun r = ScriptRun.run("INVALIDATE REPORT CACHES WHTABLE \"LU_REGION\";");
		assertEquals(6, r.mEnd.getExitCode());
		// a GUID list that names no cache to load loads nothing
		r = ScriptRun.run("LOAD REPORT CACHES GUID CA000000000000000000000000000001, CA000000000000000000000000000009 IN PROJECT \"Tutorial\";");
		// CA1 is skipped and CA9 does not exist, so both messages appear.
		assertTrue(r.mMessages.containsAll(List.of("Report cache CA000000000000000000000000000009 not found in project \"Tutorial\".",
				"Project \"Tutorial\" has no report caches to load.")), r.mMessages.toString());
		// CA2 was not in the GUID list and stays at 0.
		assertEquals(0, statuses().get("CA2"));
	}

	@Test
	void documentCachesAreListedLoadedInvalidatedAndDeleted() throws Exception
	{
		// The unload names one owner. The GUID load takes DC2 and reports DC9 as missing without
		// failing the statement. DC1 is invalidated and then removed by DELETE INVALID.
		ScriptRun r = ScriptRun.run("LIST ALL DOCUMENT CACHES IN PROJECT \"Tutorial\";"
				+ "LIST PROPERTIES FOR DOCUMENT CACHE GUID DC000000000000000000000000000001 IN PROJECT \"Tutorial\";"
				+ "UNLOAD DOCUMENT CACHES FOR USER \"Administrator\" IN PROJECT \"Tutorial\";"
				+ "LOAD DOCUMENT CACHES GUID DC000000000000000000000000000002, DC000000000000000000000000000009 IN PROJECT \"Tutorial\";"
				+ "INVALIDATE DOCUMENT CACHES GUID DC000000000000000000000000000001 IN PROJECT \"Tutorial\";"
				+ "DELETE INVALID DOCUMENT CACHES IN PROJECT \"Tutorial\";");
		// All statements report OK even though DC9 is missing, so the missing GUID shows up only
		// in the messages.
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// The id column comes only from the properties listing of DC1.
		assertEquals(List.of("DC000000000000000000000000000001"), r.column("id"));
		assertTrue(r.mMessages.contains("Document cache DC000000000000000000000000000009 not found in project \"Tutorial\"."), r.mMessages.toString());
		// DC1 is gone and DC2 went from 0 to 16 through the GUID load, while report and cube
		// caches are untouched.
		assertEquals(Map.of("CA1", 16, "CA2", 0, "DC2", 16, "CC1", 34), statuses());
		// This run sees the store left by the previous one, so DC2 is the only document cache left
		// to invalidate and delete.
		ScriptRun.run("INVALIDATE DOCUMENT CACHES GUID DC000000000000000000000000000002 IN PROJECT \"Tutorial\"; DELETE INVALID DOCUMENT CACHES IN PROJECT \"Tutorial\";");
		assertEquals(Map.of("CA1", 16, "CA2", 0, "CC1", 34), statuses());
		// A document cache name that matches nothing gives "No caches found." instead of a
		// not-found message with the name.
		assertEquals("No caches found.", failure(SEED, "LIST PROPERTIES FOR DOCUMENT CACHE \"Nope\" IN PROJECT \"Tutorial\";"));
		assertEquals("User \"nobody\" not found.", failure(SEED, "UNLOAD DOCUMENT CACHES FOR USER \"nobody\" IN PROJECT \"Tutorial\";"));
	}

	@Test
	void cubeCachesArePublishedLoadedActivatedAndDeleted() throws Exception
	{
		// Publishing Stock Cube produces a second cube cache, which DELETE NAME "Stock Cube"
		// removes again. The final listing therefore shows only the Sales Cube cache.
		ScriptRun r = ScriptRun.run("PUBLISH INTELLIGENT CUBE \"Stock Cube\" IN FOLDER \"\\Reports\" FOR PROJECT \"Tutorial\";"
				+ "LIST PROPERTIES FOR INTELLIGENT CUBE CACHE \"Stock Cube\" FOR PROJECT \"Tutorial\";"
				+ "UNLOAD INTELLIGENT CUBE CACHE OWNER \"Administrator\" FOR PROJECT \"Tutorial\";"
				+ "LOAD INTELLIGENT CUBE CACHE NAME \"Sales Cube\" FOLDER \"\\Reports\" FOR PROJECT \"Tutorial\";"
				+ "DEACTIVATE INTELLIGENT CUBE CACHE GUID CC000000000000000000000000000001 FOR PROJECT \"Tutorial\";"
				+ "DELETE INTELLIGENT CUBE CACHE NAME \"Stock Cube\" FOR PROJECT \"Tutorial\";"
				+ "LIST ALL INTELLIGENT CUBE CACHES FOR PROJECT \"Tutorial\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		assertEquals(List.of("Sales Cube"), r.column("name"));
		// Deactivating CC1 takes its status from 34 to 32, and the caches of other kinds keep
		// their seeded statuses.
		assertEquals(Map.of("CA1", 16, "CA2", 0, "DC1", 16, "DC2", 0, "CC1", 32), statuses());
		// The messages expect the load of CC1 to fail for that cache and to close with errors, the
		// activation to succeed, and the update to report CC9 as missing yet still complete.
		r = ScriptRun.run("LOAD INTELLIGENT CUBE CACHE GUID CC000000000000000000000000000001 FOR PROJECT \"Tutorial\";"
				+ "ACTIVATE INTELLIGENT CUBE CACHE GUID CC000000000000000000000000000001 FOR PROJECT \"Tutorial\";"
				+ "UPDATE INTELLIGENT CUBE CACHE GUID CC000000000000000000000000000001, CC000000000000000000000000000009 FOR PROJECT \"Tutorial\";");
		assertTrue(r.mMessages.containsAll(List.of("Failed to load cube cache CC000000000000000000000000000001.", "Load completed with errors",
				"Activation completed successfully", "Unable to find the cube cache.", "Update completed successfully")), r.mMessages.toString());
		// After the activation, CC1 is back at the 34 it was seeded with.
		assertEquals(34, statuses().get("CC1"));
		// An unknown owner name is rejected outright, unlike the known owner with no cube caches
		// below.
		assertEquals("Please provide a valid owner.", failure(SEED, "DELETE INTELLIGENT CUBE CACHE OWNER \"nobody\" FOR PROJECT \"Tutorial\";"));
		// an owner with no cube caches: nothing is deleted
		ScriptRun.allOk(ScriptRun.run("DELETE INTELLIGENT CUBE CACHE OWNER \"jane\" FOR PROJECT \"Tutorial\";"));
		assertEquals(34, statuses().get("CC1"));
	}

	@Test
	void listingTheSchedulesOfACubeDoesNotRunIt() throws Exception
	{
		// The statement names Stock Cube as a report. The status map must equal the seed exactly
		// afterwards, so the listing may neither create nor change any cache.
		ScriptRun.allOk(ScriptRun.run("LIST AVAILABLE SCHEDULES FOR REPORT \"Stock Cube\" IN FOLDER \"\\Reports\" FOR PROJECT \"Tutorial\";"));
		assertEquals(Map.of("CA1", 16, "CA2", 0, "DC1", 16, "DC2", 0, "CC1", 34), statuses());
	}

	@Test
	void cubesAndIncrementalRefreshReportsArePublishedListedAndDeleted() throws Exception
	{
		// LIST ALL INTELLIGENT CUBES returns the two SubType 776 objects, and the incremental
		// refresh listing returns Stock Refresh. The last listing runs after Sales Cube was
		// deleted by GUID.
		ScriptRun r = ScriptRun.run("LIST ALL INTELLIGENT CUBES FOR PROJECT \"Tutorial\";"
				+ "LIST ALL INCREMENTAL REFRESH REPORT IN FOLDER \"\\Reports\" FOR PROJECT \"Tutorial\";"
				+ "PUBLISH INCREMENTAL REFRESH REPORT GUID C0BE0000000000000000000000000003 FOR PROJECT \"Tutorial\";"
				+ "DELETE INCREMENTAL REFRESH REPORT \"Stock Refresh\" IN FOLDER \"\\Reports\" FROM PROJECT \"Tutorial\";"
				+ "DELETE INTELLIGENT CUBE GUID C0BE0000000000000000000000000001 FROM PROJECT \"Tutorial\";"
				+ "LIST INTELLIGENT CUBES FOR PROJECT \"Tutorial\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// The four names come from the first listing (two cubes), the incremental refresh listing
		// (one report) and the last cube listing (Stock Cube alone).
		assertEquals(List.of("Sales Cube", "Stock Cube", "Stock Refresh", "Stock Cube"), r.column("name"));
		assertTrue(r.mMessages.contains("Report \"Stock Refresh\" in folder \"\\Reports\" has been published successfully."), r.mMessages.toString());
		// Publishing Stock Refresh leaves a cube cache whose Source is its Cube field, Stock Cube,
		// with status 34. The check goes by Source because the new cache's ID is not part of the
		// seed.
		assertTrue(MemStore.get().mCaches.stream().anyMatch(c -> "C0BE0000000000000000000000000002".equals(c.str("Source")) && c.num("Status") == 34));
		// Revenue exists in that folder but is not a cube, so looking it up as an intelligent cube
		// fails.
		assertEquals("Intelligent cube \"Revenue\" not found.", failure(SEED, "PUBLISH INTELLIGENT CUBE \"Revenue\" IN FOLDER \"\\Reports\" FOR PROJECT \"Tutorial\";"));
		// C0BE...0001 is a cube, not an incremental refresh report, so the lookup by that GUID
		// fails.
		assertEquals("No report found with ID C0BE0000000000000000000000000001.", failure(SEED, "PUBLISH INCREMENTAL REFRESH REPORT GUID C0BE0000000000000000000000000001 FOR PROJECT \"Tutorial\";"));
	}

	@Test
	void aDeletedCubeLeavesNoCache() throws Exception
	{
		// CC1's Source is Sales Cube, so deleting the cube must also remove its cache and leave
		// the cache listing empty.
		ScriptRun r = ScriptRun.run("DELETE INTELLIGENT CUBE \"Sales Cube\" IN FOLDER \"\\Reports\" FROM PROJECT \"Tutorial\";"
				+ "LIST ALL INTELLIGENT CUBE CACHES FOR PROJECT \"Tutorial\";");
		// Results and rows are put into the failure text to show what the listing returned.
		assertEquals(List.of(), r.column("name"), r.mResults + " " + r.mRows);
	}

	@Test
	void mdxCubesAreListedAndRemapped() throws Exception
	{
		// The listing keeps the project's MDXCubes entries whose DBRole is the SSAS role, and
		// ALTER picks one entry by CUBEID and changes its catalog.
		ScriptRun r = ScriptRun.run("LIST MDXCUBES FOR DBINSTANCE \"SSAS\" IN PROJECT \"Tutorial\";"
				+ "ALTER MDXCUBE CUBEID 4D580000000000000000000000000001 CATALOGMDXNAME \"Works\" IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK", "OK"), r.mResults);
		assertEquals(List.of("Sales MDX"), r.column("name"));
		// The whole entry list is compared, so Catalog must become Works while ID, Name, DBRole
		// and Cube stay as seeded and no entry is added.
		assertEquals(List.of(Map.of("ID", "4D580000000000000000000000000001", "Name", "Sales MDX", "DBRole", "DB290000000000000000000000000001",
				"Catalog", "Works", "Cube", "Sales")), MemStore.get().find("P1").mProps.get("MDXCubes"));
		// An unknown CUBEID fails, and its GUID appears in the message.
		assertEquals("MDX cube 4D580000000000000000000000000009 not found.", failure(SEED, "ALTER MDXCUBE CUBEID 4D580000000000000000000000000009 CUBEMDXNAME \"X\" IN PROJECT \"Tutorial\";"));
		assertEquals("Database instance \"Nope\" not found.", failure(SEED, "LIST MDXCUBES FOR DBINSTANCE \"Nope\" IN PROJECT \"Tutorial\";"));
	}
}
