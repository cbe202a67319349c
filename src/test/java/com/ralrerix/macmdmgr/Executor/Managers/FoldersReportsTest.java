/*
 * Runs command scripts against seeded in-memory objects and checks the resulting columns, messages
 * and error texts for folders, filters, reports, documents, shortcuts, searches, dependents, notes
 * and custom groups. SEED is loaded before every test, and some tests load their own seed on top
 * of that. Within one script the commands run in order, so each later command sees the renames,
 * moves and deletions made by earlier ones. The expected lists join the rows of several listings
 * in script order, so each one must be traced through the whole script.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import static com.ralrerix.macmdmgr.Executor.ScriptRun.allOk;
import static com.ralrerix.macmdmgr.Executor.ScriptRun.failure;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.ScriptRun;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Folders, shortcuts, searches, dependents, reports, documents, filters, custom groups and notes, run as scripts. */
class FoldersReportsTest
{
	/**
	 * Objects link to each other by ID through Parent, Filter, Template, Datasets and
	 * AssociatedSchedules. Folder paths in the scripts follow the Parent links down from PO, so
	 * \Public Objects\Reports\Old is PO, then RE, then OLD. The fragment starts with a comma and
	 * ends by closing the object array and the outer object, so it only forms valid JSON after the
	 * text that seedWith puts before it.
	 */
	private static final String SEED = ScriptRun.seedWith("""
		,{"ID": "S1", "Type": 51, "Name": "Daily", "Parent": "C0"},
		 {"ID": "S2", "Type": 51, "Name": "Weekly", "Parent": "C0"},
		 {"ID": "P1", "Type": 32, "Name": "Tutorial", "Parent": "C0", "AssociatedSchedules": ["S1", "S2"]},
		 {"ID": "R0", "Type": 8, "Name": "Tutorial", "Project": "P1"},
		 {"ID": "PO", "Type": 8, "Name": "Public Objects", "Parent": "R0"},
		 {"ID": "RE", "Type": 8, "Name": "Reports", "Parent": "PO"},
		 {"ID": "OLD", "Type": 8, "Name": "Old", "Parent": "RE"},
		 {"ID": "A1", "Type": 12, "SubType": 3072, "Name": "Region", "Parent": "PO"},
		 {"ID": "M1", "Type": 4, "SubType": 1024, "Name": "Revenue", "Parent": "PO"},
		 {"ID": "M2", "Type": 4, "SubType": 1024, "Name": "Cost", "Parent": "PO"},
		 {"ID": "F1", "Type": 1, "SubType": 256, "Name": "West", "Parent": "PO", "Expression": "Region@ID=1"},
		 {"ID": "CG", "Type": 1, "SubType": 257, "Name": "Ages", "Parent": "PO", "Expression": [{"DisplayName": "Young", "Text": "Age<25"}]},
		 {"ID": "0123456789ABCDEF0123456789ABCDEF", "Type": 3, "SubType": 768, "Name": "Sales", "Parent": "RE", "Filter": "F1",
		  "Template": {"1": ["A1"], "2": ["M1", "M2"]}, "PropertySets": {"GeneralReportProperties": {"EnableReportCaching": {"Value": "1"}}}},
		 {"ID": "OLDR", "Type": 3, "SubType": 768, "Name": "Archive", "Parent": "OLD"},
		 {"ID": "D1", "Type": 55, "SubType": 14081, "Name": "Board", "Parent": "RE", "Datasets": ["0123456789ABCDEF0123456789ABCDEF"], "AvailableModes": 35,
		  "PropertySets": {"RWDocumentProperties": {"EnableDocumentCaching": {"Value": "-2147483648", "UseDefault": true}}}},
		 {"ID": "SE", "Type": 39, "SubType": 9984, "Name": "All Metrics", "Parent": "PO", "Types": [4], "Domain": 2}
		]}""");

	/**
	 * Most commands in the scripts end with this clause, and its semicolon ends the statement, so
	 * several commands can simply be concatenated into one script.
	 */
	private static final String FOR = " FOR PROJECT \"Tutorial\";";

	@BeforeEach
	void seed() throws Exception
	{
		ScriptRun.seed(SEED);
	}

	/** Runs as ScriptRun.run does, and lists the rows of nested result sets too, after their row. */
	private static ScriptRun run(String script) throws Exception
	{
		// With ROWS, nested rows land in the same column lists. That is why a report's property
		// listing adds its template objects and its filter to the name column in
		// reportsAreListedAlteredAndDeleted.
		return ScriptRun.run(script, "", ScriptRun.Nested.ROWS);
	}

	@Test
	void foldersAreCreatedAlteredListedEmptiedAndDeleted() throws Exception
	{
		// New is created in Public Objects, then renamed to Sales and moved into Reports. REMOVE
		// FOLDER CONTENT without CASCADE is followed by a second listing, and the CASCADE form is
		// followed by LIST ALL REPORTS before Reports itself is deleted.
		ScriptRun r = run("CREATE FOLDER \"New\" IN \"\\Public Objects\" DESCRIPTION \"d\" HIDDEN FALSE" + FOR
				+ "ALTER FOLDER \"New\" IN \"\\Public Objects\" NAME \"Sales\" LONGDESCRIPTION \"ld\" LOCATION \"\\Public Objects\\Reports\"" + FOR
				+ "LIST FOLDERS IN \"\\Public Objects\\Reports\"" + FOR
				+ "LIST PROPERTIES FOR FOLDER \"Sales\" IN \"\\Public Objects\\Reports\"" + FOR
				+ "REMOVE FOLDER CONTENT \"Reports\" IN \"\\Public Objects\" FROM PROJECT \"Tutorial\";"
				+ "LIST FOLDERS IN \"\\Public Objects\\Reports\"" + FOR
				+ "REMOVE FOLDER CONTENT CASCADE \"Reports\" IN \"\\Public Objects\" FROM PROJECT \"Tutorial\";"
				+ "LIST ALL REPORTS" + FOR + "DELETE FOLDER \"Reports\" IN \"\\Public Objects\" FROM PROJECT \"Tutorial\";"
				+ "LIST FOLDERS IN \"\\Public Objects\"" + FOR);
		allOk(r);
		// The names are Old and Sales from the first Reports listing, Sales from the property
		// listing, and Old and Sales again after the non-cascade removal, which left both
		// subfolders in place. LIST ALL REPORTS after the cascade and the final Public Objects
		// listing add no names.
		assertEquals(List.of("Old", "Sales", "Sales", "Old", "Sales"), r.column("name"));
		// The description d and the long description ld each appear in only one row.
		assertEquals(List.of("d"), r.column("description"));
		assertEquals(List.of("ld"), r.column("long_description"));
		// The creation message keeps the name New, even though the folder is renamed later in the
		// same script.
		assertTrue(r.mMessages.contains("Folder \"New\" has been created successfully."), r.mMessages.toString());
	}

	@Test
	void folderCommandsNeedAnExistingFolderAndAFreeName() throws Exception
	{
		// Altering a missing folder fails with its quoted name. Creating Reports, whose name is
		// already taken in Public Objects, fails with a message that names it.
		assertEquals("Folder \"Nope\" not found.", failure(SEED, "ALTER FOLDER \"Nope\" IN \"\\Public Objects\" NAME \"x\"" + FOR));
		assertTrue(failure(SEED, "CREATE FOLDER \"Reports\" IN \"\\Public Objects\"" + FOR).contains("Reports"));
		// Without a project clause, the script ends with exit code 6 instead of an error text.
		assertEquals(6, run("CREATE FOLDER \"x\" IN \"\\Public Objects\";").mEnd.getExitCode());
	}

	@Test
	void filtersKeepTheirExpressionText() throws Exception
	{
		// East is created, then renamed to North with a new expression and hidden. Both filters
		// are listed for the Administrator owner, then the seeded West is deleted.
		ScriptRun r = run("CREATE FILTER \"East\" IN FOLDER \"\\Public Objects\" EXPRESSION \"Region@ID=2\" DESCRIPTION \"e\" ON PROJECT \"Tutorial\";"
				+ "ALTER FILTER \"East\" IN \"\\Public Objects\" NAME \"North\" EXPRESSION \"Region@ID=3\" HIDDEN TRUE ON PROJECT \"Tutorial\";"
				+ "LIST FILTERS IN \"\\Public Objects\" FOR OWNER \"Administrator\"" + FOR
				+ "LIST PROPERTIES FOR FILTER \"North\" IN \"\\Public Objects\"" + FOR
				+ "DELETE FILTER \"West\" IN \"\\Public Objects\" FROM PROJECT \"Tutorial\"; LIST ALL FILTERS" + FOR);
		allOk(r);
		// The expression appears in one row only, and it holds the altered text.
		assertEquals(List.of("Region@ID=3"), r.column("expression"));
		// The names are West and North from the owner listing, North from the property listing,
		// and North from LIST ALL FILTERS after West is deleted. The hidden filter is still
		// listed. Ages, which is seeded with the same Type but another SubType, does not show up.
		assertEquals(List.of("West", "North", "North", "North"), r.column("name"));
		assertEquals("Filter \"x\" not found.", failure(SEED, "DELETE FILTER \"x\" IN \"\\Public Objects\" FROM PROJECT \"Tutorial\";"));
		// The owner named in FOR OWNER must be an existing user.
		assertEquals("User \"nobody\" not found.", failure(SEED, "LIST FILTERS FOR OWNER \"nobody\"" + FOR));
	}

	@Test
	void reportsAreListedAlteredAndDeleted() throws Exception
	{
		// The Sales report is renamed to Rev and given Weekly plus an unknown schedule. It is then
		// addressed by GUID and switched to NONSCHEDULABLE, then ALLSCHEDULES, and finally
		// deleted. Each step is followed by a schedule listing.
		ScriptRun r = run("LIST REPORTS" + FOR + "LIST REPORTS IN FOLDER \"\\Public Objects\\Reports\\Old\"" + FOR
				+ "LIST PROPERTIES FOR REPORT \"Sales\" IN FOLDER \"\\Public Objects\\Reports\"" + FOR
				+ "ALTER REPORT \"Sales\" IN FOLDER \"\\Public Objects\\Reports\" ENABLECACHE FALSE NAME \"Rev\" SCHEDULES \"Weekly\", \"Nope\"" + FOR
				+ "LIST AVAILABLE SCHEDULES FOR REPORT GUID 0123456789ABCDEF0123456789ABCDEF" + FOR
				+ "ALTER REPORT GUID 0123456789ABCDEF0123456789ABCDEF NONSCHEDULABLE" + FOR
				+ "LIST AVAILABLE SCHEDULES FOR REPORT \"Rev\" IN FOLDER \"\\Public Objects\\Reports\"" + FOR
				+ "ALTER REPORT \"Rev\" IN FOLDER \"\\Public Objects\\Reports\" ALLSCHEDULES" + FOR
				+ "LIST AVAILABLE SCHEDULES FOR REPORT \"Rev\" IN FOLDER \"\\Public Objects\\Reports\"" + FOR
				+ "DELETE REPORT \"Rev\" IN FOLDER \"\\Public Objects\\Reports\" FROM PROJECT \"Tutorial\"; LIST REPORTS" + FOR);
		allOk(r);
		// LIST REPORTS gives Sales and Archive, since it reaches into subfolders. The Old folder
		// gives Archive. The Sales properties give Sales followed by its nested template objects
		// Region, Revenue and Cost and its filter West. The final LIST REPORTS, after Rev is
		// deleted, gives Archive.
		assertEquals(List.of("Sales", "Archive", "Archive", "Sales", "Region", "Revenue", "Cost", "West", "Archive"), r.column("name"));
		// Template key 1 holds Region and key 2 holds Revenue and Cost, which gives one ROW entry
		// followed by two COLUMN entries. Each of the three entries has index 0.
		assertEquals(List.of("ROW", "COLUMN", "COLUMN"), r.column("axis"));
		assertEquals(List.of("0", "0", "0"), r.column("index"));
		// the project's schedules until the report has its own; NONSCHEDULABLE keeps them, ALLSCHEDULES drops them
		assertEquals(List.of("Daily", "Weekly", "Weekly", "Weekly", "Daily", "Weekly"), r.column("schedule"));
		// An unknown schedule listed next to a found one only adds a message, and the command
		// still succeeds.
		assertTrue(r.mMessages.contains("Unable to find schedule \"Nope\"."), r.mMessages.toString());
		// If none of the named schedules exists, the command fails.
		assertEquals("No schedule found.", failure(SEED, "ALTER REPORT \"Sales\" IN FOLDER \"\\Public Objects\\Reports\" SCHEDULES \"Nope\"" + FOR));
		// The not-found text for a report includes the folder path that was searched.
		assertEquals("Report \"x\" not found in folder \"\\Public Objects\".", failure(SEED, "DELETE REPORT \"x\" IN FOLDER \"\\Public Objects\" FROM PROJECT \"Tutorial\";"));
	}

	@Test
	void documentsShowTheirDatasetsModesAndCaching() throws Exception
	{
		// Board is listed, then renamed to Dash with EXCEL given twice in ENABLECACHE and Daily as
		// its schedule. Its properties are listed, its caching is reset to DEFAULT, its schedules
		// are listed, and then it is deleted.
		ScriptRun r = run("LIST DOCUMENTS IN FOLDER \"\\Public Objects\\Reports\"" + FOR
				+ "ALTER DOCUMENT \"Board\" IN FOLDER \"\\Public Objects\\Reports\" ENABLECACHE EXCEL, HTML, EXCEL HIDDEN TRUE NAME \"Dash\" SCHEDULES \"Daily\"" + FOR
				+ "LIST PROPERTIES FOR DOCUMENT \"Dash\" IN FOLDER \"\\Public Objects\\Reports\"" + FOR
				+ "ALTER DOCUMENT \"Dash\" IN FOLDER \"\\Public Objects\\Reports\" ENABLECACHE DEFAULT" + FOR
				+ "LIST ALL AVAILABLE SCHEDULES FOR DOCUMENT \"Dash\" IN FOLDER \"\\Public Objects\\Reports\"" + FOR
				+ "DELETE DOCUMENT \"Dash\" IN FOLDER \"\\Public Objects\\Reports\" FROM PROJECT \"Tutorial\"; LIST DOCUMENTS" + FOR);
		allOk(r);
		// The seeded modes of D1 are shown in the property listing as two display modes and one
		// export mode.
		assertEquals(List.of("View, Interactive"), r.column("doc_display_modes"));
		assertEquals(List.of("PDF"), r.column("doc_export_modes"));
		// The report name comes from the Datasets entry of D1, which holds the ID of the Sales
		// report.
		assertEquals(List.of("Sales"), r.column("report_name"));
		// Only the Daily schedule set on the document is listed.
		assertEquals(List.of("Daily"), r.column("schedule"));
		// The cache cell is only checked for containing both formats, so the repeated EXCEL is not
		// checked in any particular form.
		assertTrue(r.column("enable_cache").get(0).contains("Excel") && r.column("enable_cache").get(0).contains("HTML"), r.column("enable_cache").toString());
		assertEquals("Document \"x\" not found.", failure(SEED, "DELETE DOCUMENT \"x\" IN FOLDER \"\\Public Objects\" FROM PROJECT \"Tutorial\";"));
	}

	@Test
	void defaultSeedReportsAndDocumentsHoldTheirPropertySets() throws Exception
	{
		// The default seed replaces SEED here, and the script relies on it holding the project
		// RalreRix Tutorial with the report Revenue by Year and the document Sales Dashboard in
		// Public Objects\Reports.
		ScriptRun.seed(null);
		String in = " IN FOLDER \"\\Public Objects\\Reports\"", p = " PROJECT \"RalreRix Tutorial\";";
		allOk(run("LIST PROPERTIES FOR REPORT \"Revenue by Year\"" + in + " FOR" + p + "ALTER REPORT \"Revenue by Year\"" + in + " ENABLECACHE TRUE FOR" + p
				+ "CREATE SCHEDULE \"Daily\" STARTDATE 01/01/2026 TIMETRIGGERED DAILY EVERY 1 DAYS EXECUTE 9:00;"
				+ "CREATE CACHEUPDATESUBSCRIPTION \"D\" SCHEDULE \"Daily\" USER \"Administrator\" CONTENT \"Sales Dashboard\"" + in + " CONTENTTYPE DOCUMENT IN" + p));
	}

	@Test
	void shortcutsPointAtTheirTarget() throws Exception
	{
		// West2 is created in Reports as a shortcut to the filter West. ALTER then renames it to
		// West3 and moves it into Public Objects, so all the later commands address it there.
		ScriptRun r = run("CREATE SHORTCUT \"West2\" IN FOLDER \"\\Public Objects\\Reports\" FOR FILTER \"West\" IN FOLDER \"\\Public Objects\" HIDDEN TRUE" + FOR
				+ "ALTER SHORTCUT \"West2\" IN FOLDER \"\\Public Objects\\Reports\" FOR FILTER NAME \"West3\" FOLDER \"\\Public Objects\"" + FOR
				+ "LIST SHORTCUTS IN FOLDER \"\\Public Objects\"" + FOR
				+ "LIST PROPERTIES FOR SHORTCUT \"West3\" IN FOLDER \"\\Public Objects\" FOR FILTER" + FOR
				+ "DELETE SHORTCUT \"West3\" IN FOLDER \"\\Public Objects\" FOR FILTER" + FOR + "LIST ALL SHORTCUTS" + FOR);
		allOk(r);
		// West3 comes once from the Public Objects listing and once from its property listing.
		// LIST ALL SHORTCUTS after the delete adds nothing.
		assertEquals(List.of("West3", "West3"), r.column("name"));
		assertEquals(List.of("West"), r.column("target_name"));
		// The same shortcut is created twice in one script, and the second attempt fails on the
		// name.
		assertEquals("Shortcut \"West2\" already exists.", failure(SEED, "CREATE SHORTCUT \"West2\" IN FOLDER \"\\Public Objects\" FOR FILTER \"West\" IN FOLDER \"\\Public Objects\"" + FOR
				+ "CREATE SHORTCUT \"West2\" IN FOLDER \"\\Public Objects\" FOR FILTER \"West\" IN FOLDER \"\\Public Objects\"" + FOR));
	}

	@Test
	void searchesAndDependentsAreFound() throws Exception
	{
		// The search All Metrics is seeded with Types [4], and running it returns the two seeded
		// objects of Type 4. The shortcut is created without a name.
		ScriptRun r = run("LIST SEARCHES" + FOR + "RUN SEARCH \"All Metrics\" IN \"\\Public Objects\"" + FOR
				+ "CREATE SHORTCUT IN FOLDER \"\\Public Objects\" FOR REPORT \"Sales\" IN FOLDER \"\\Public Objects\\Reports\"" + FOR
				+ "LIST DEPENDENTS FOR FILTER \"West\" IN FOLDER \"\\Public Objects\"" + FOR
				+ "LIST DEPENDENTS RECURSIVELY FOR FILTER \"West\" IN FOLDER \"\\Public Objects\"" + FOR
				+ "LIST DEPENDENTS FOR USER \"Administrator\";");
		allOk(r);
		// All Metrics comes from LIST SEARCHES, and Revenue and Cost from the search run. The rest
		// come from the dependents listings: report Sales names F1 as its Filter, and the
		// recursive listing also reaches Board, which has Sales among its Datasets.
		assertEquals(List.of("All Metrics", "Revenue", "Cost", "Sales", "Sales", "Board", "Sales"), r.column("name"));
		// An unknown object name fails with this text whatever type is given.
		assertEquals("Cannot find object \"Nope\".", failure(SEED, "LIST DEPENDENTS FOR FILTER \"Nope\" IN FOLDER \"\\Public Objects\"" + FOR));
	}

	@Test
	void dependentsOfAShortcutAndHiddenDependentsOfAServerObject() throws Exception
	{
		// The closing brackets of SEED are cut at their last occurrence, and extra objects are
		// appended before the brackets are written back. SC1 is a shortcut to the Sales report,
		// and D2 uses SC1 as its dataset.
		ScriptRun.seed(SEED.substring(0, SEED.lastIndexOf("]}")) + ",\n {\"ID\": \"SC1\", \"Type\": 18, \"Name\": \"Sales link\", \"Parent\": \"PO\", \"Target\": \"0123456789ABCDEF0123456789ABCDEF\"},"
				+ "\n {\"ID\": \"D2\", \"Type\": 55, \"SubType\": 14081, \"Name\": \"Linked\", \"Parent\": \"RE\", \"Datasets\": [\"SC1\"]}]}");
		ScriptRun r = run("LIST DEPENDENTS FOR SHORTCUT \"Sales link\" IN FOLDER \"\\Public Objects\"" + FOR);
		allOk(r);
		// The listing starts with the shortcut itself and then gives D2, which reaches it through
		// Datasets.
		assertEquals(List.of("SC1", "D2"), r.column("id"));

		// The group's only member has the ID the other seeds in this document give the
		// Administrator, and the group is marked Hidden.
		ScriptRun.seed(SEED.substring(0, SEED.lastIndexOf("]}")) + ",\n {\"ID\": \"G1\", \"Type\": 34, \"SubType\": 8705, \"Name\": \"Hidden group\", \"Parent\": \"C0\", \"Hidden\": true,"
				+ " \"Members\": [\"54F3D26011D2896560009A8E67019608\"]}]}");
		r = run("LIST DEPENDENTS FOR USER \"Administrator\";");
		allOk(r);
		// The hidden group is still reported as a dependent of the user.
		assertEquals(List.of("Hidden group"), r.column("name"));
	}

	@Test
	void notesAreReplacedAppendedAndCleared() throws Exception
	{
		// This suffix holds both the folder and the project clause, so each command built with it
		// ends the statement.
		String in = " IN FOLDER \"\\Public Objects\\Reports\"" + FOR;
		// The first text is replaced, the second is appended, the notes are read, cleared, and
		// then read for the document.
		ScriptRun r = run("REPLACE NOTES FOR REPORT \"Sales\" WITH TEXT \"first\"" + in + "APPEND NOTE TO REPORT \"Sales\" TEXT \"second\"" + in
				+ "GET NOTES FOR REPORT \"Sales\"" + in + "CLEAR NOTES FOR REPORT \"Sales\"" + in + "GET NOTES FOR DOCUMENT \"Board\"" + in);
		allOk(r);
		List<String> notes = r.column("notes");
		// The replaced text is kept as is, while the appended note starts a new line with the user
		// name and ends after ": second" with a separator line. The check only looks at the text's
		// start and end.
		assertTrue(notes.get(0).startsWith("first\r\nAdministrator ") && notes.get(0).endsWith(": second\r\n---\r\n"), notes.toString());
		// Board is a document, so looking it up as a report fails.
		assertEquals("Object \"Board\" not found.", failure(SEED, "GET NOTES FOR REPORT \"Board\"" + in));
	}

	@Test
	void customGroupsKeepTheirElements() throws Exception
	{
		String in = " IN FOLDER \"\\Public Objects\"" + FOR;
		// Bands is created with the element Low and output level Region, gets the element High,
		// and is renamed Tiers and hidden. Low is then removed, leaving High as its only element.
		ScriptRun r = run("CREATE CUSTOMGROUP \"Bands\" DESCRIPTION \"b\" ENABLESUBTOTALDISPLAY TRUE ELEMENTHEADERPOSITION ABOVE ELEMENT \"Low\" SHOWELEMENTNAME"
				+ " EXPRESSION \"Revenue < 10\" OUTPUTLEVEL \"Region\" IN FOLDERS \"\\Public Objects\"" + in
				+ "ADD ELEMENT \"High\" EXPRESSION \"Revenue >= 10\" TO CUSTOMGROUP \"Bands\"" + in
				+ "ALTER CUSTOMGROUP \"Bands\" IN FOLDER \"\\Public Objects\" NAME \"Tiers\" HIDDEN TRUE" + FOR
				+ "REMOVE ELEMENT \"Low\" FROM CUSTOMGROUP \"Tiers\" IN FOLDER \"\\Public Objects\" FROM PROJECT \"Tutorial\";"
				+ "LIST CUSTOMGROUPS" + FOR + "LIST PROPERTIES FOR CUSTOMGROUP \"Tiers\"" + in
				+ "DELETE CUSTOMGROUP \"Ages\" IN FOLDER \"\\Public Objects\" FROM PROJECT \"Tutorial\"; LIST CUSTOMGROUPS" + FOR);
		allOk(r);
		// The names are Ages and Tiers from the first listing, Tiers from the property listing,
		// and Tiers from the listing after Ages is deleted.
		assertEquals(List.of("Ages", "Tiers", "Tiers", "Tiers"), r.column("name"));
		assertEquals(List.of("High"), r.column("custom_group_element_name"));
		assertEquals(List.of("True"), r.column("enable_subtotal_display"));
		assertEquals(List.of("Revenue >= 10"), r.column("expression"));
		// Ages already holds Young, so adding young clashes, which shows that element names are
		// compared without case.
		assertEquals("Two elements have the same name.", failure(SEED, "ADD ELEMENT \"young\" EXPRESSION \"x\" TO CUSTOMGROUP \"Ages\"" + in));
		// Young is the only element of Ages, and removing it fails.
		assertTrue(failure(SEED, "REMOVE ELEMENT \"Young\" FROM CUSTOMGROUP \"Ages\" IN FOLDER \"\\Public Objects\" FROM PROJECT \"Tutorial\";").contains("cannot be removed"));
		// OUTPUTLEVEL must name an existing attribute, such as Region in the successful create
		// above.
		assertEquals("Attribute \"Nope\" not found.", failure(SEED, "CREATE CUSTOMGROUP \"C\" ELEMENT \"e\" EXPRESSION \"x\" OUTPUTLEVEL \"Nope\" IN FOLDERS \"\\Public Objects\"" + in));
	}
}
