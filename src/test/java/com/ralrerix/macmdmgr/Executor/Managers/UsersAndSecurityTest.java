/*
 * Tests the user and security statements of the script language against an in-memory store that is
 * reseeded before each test. Most tests run one script through ScriptRun and check its listed
 * rows, its messages or its exit code. They then hand a seed and a script to the static failure
 * helper to check the message of a failing statement. Success is checked with the static allOk
 * helper, and listed values are read by column name from the rows gathered across every listing in
 * the script.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import static com.ralrerix.macmdmgr.Executor.ScriptRun.allOk;
import static com.ralrerix.macmdmgr.Executor.ScriptRun.failure;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ScriptRun;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Users, user groups, profiles, privileges, security roles, security filters and access lists, run as scripts. */
class UsersAndSecurityTest
{
	/**
	 * Administrator is a member of both seeded groups, and only System Administrators carries the
	 * "all" privileges. The filter East, in Public Objects\Reports, is the source that a security
	 * filter copies its expression from. The folder with FolderType 69 is where security filters
	 * of the project are kept.
	 */
	private static final String SEED = """
		{"server": {"Name": "localhost", "Version": "11.3.0000", "Locale": "en_US", "Machine": "localhost"}, "objects": [
		 {"ID": "C0", "Type": 8, "Name": "Configuration"},
		 {"ID": "C78", "Type": 8, "Name": "Users", "FolderType": 78, "Parent": "C0"},
		 {"ID": "73F7482511D3596C60001B8F67019608", "Type": 8, "Name": "User Groups", "Parent": "C0"},
		 {"ID": "73F7482411D3596C60001B8F67019608", "Type": 8, "Name": "Security Roles", "Parent": "C0"},
		 {"ID": "542CA526CA76F16973A468CFFD399FB0", "Type": 34, "SubType": 8704, "Name": "Administrator", "LoginName": "Administrator", "Password": "", "Parent": "C78"},
		 {"ID": "C82C6B1011D2894CC0009D9F29718E4F", "Type": 34, "SubType": 8705, "Name": "Everyone", "Parent": "73F7482511D3596C60001B8F67019608",
		  "Members": ["542CA526CA76F16973A468CFFD399FB0"]},
		 {"ID": "A1C0F000000000000000000000005A00", "Type": 34, "SubType": 8705, "Name": "System Administrators", "Parent": "73F7482511D3596C60001B8F67019608",
		  "Members": ["542CA526CA76F16973A468CFFD399FB0"], "Privileges": "all"},
		 {"ID": "P1", "Type": 32, "Name": "Tutorial", "Status": 0, "Parent": "C0"},
		 {"ID": "P1ROOT", "Type": 8, "Name": "Tutorial", "Project": "P1"},
		 {"ID": "P1PUB", "Type": 8, "Name": "Public Objects", "Parent": "P1ROOT"},
		 {"ID": "P1REP", "Type": 8, "Name": "Reports", "Parent": "P1PUB"},
		 {"ID": "P1SF", "Type": 8, "Name": "Security Filters", "FolderType": 69, "Parent": "P1ROOT"},
		 {"ID": "F1", "Type": 1, "SubType": 256, "Name": "East", "Parent": "P1REP", "Expression": [{"DisplayName": "East", "Text": "Region@ID=1"}]}
		]}""";

	@BeforeEach
	void seed() throws Exception
	{
		ScriptRun.seed(SEED);
	}

	@Test
	void usersAreCreatedAlteredListedAndDeleted() throws Exception
	{
		// The ALTER renames jdoe to jd and disables the account, so the single property row shows
		// login jd and enabled False.
		ScriptRun r = ScriptRun.run("CREATE USER \"jdoe\" PASSWORD \"x\" FULLNAME \"Jane Doe\" DESCRIPTION \"d\" PASSWORDEXP NEVER;"
				+ "ALTER USER \"jdoe\" NAME \"jd\" FULLNAME \"Jane D\" DISABLED PASSWORDEXPFREQ 30 DAYS;"
				+ "LIST PROPERTIES FOR USER \"jd\"; DELETE USER \"jd\";");
		allOk(r);
		assertEquals(List.of("jd"), r.column("login"), r.mRows.toString());
		assertEquals(List.of("Jane D"), r.column("full_name"), r.mRows.toString());
		assertEquals(List.of("False"), r.column("enabled"), r.mRows.toString());
		assertTrue(r.mMessages.contains("User \"jd\" has been deleted successfully."), r.mMessages.toString());
		// The user deleted at the end of the script is no longer found on lookup.
		assertEquals("User \"jd\" not found.", failure(SEED, "LIST PROPERTIES FOR USER \"jd\";"));
	}

	@Test
	void groupsHoldUsersAndGroups() throws Exception
	{
		// Sub is created inside Managers and later moved to Other. Bob is added to both Managers
		// and Sub, then taken back out of Sub. This leaves ann and bob in Managers and no user in
		// Sub, and only Managers' users receive the description "all".
		ScriptRun r = ScriptRun.run("CREATE USER \"ann\" PASSWORD \"x\"; CREATE USER \"bob\" PASSWORD \"x\";"
				+ "CREATE USER GROUP \"Managers\" DESCRIPTION \"m\" MEMBERS \"ann\"; CREATE USER GROUP \"Sub\" GROUP \"Managers\";"
				+ "ADD USER \"bob\" TO GROUP \"Managers\", \"Sub\"; REMOVE USER \"bob\" FROM GROUP \"Sub\";"
				+ "CREATE USER GROUP \"Other\"; ADD USER GROUP \"Sub\" TO GROUP \"Other\"; REMOVE USER GROUP \"Sub\" FROM GROUP \"Managers\";"
				+ "ALTER USERS IN USER GROUP \"Managers\" DESCRIPTION \"all\";"
				+ "LIST ALL PROPERTIES FOR USERS IN GROUP \"Managers\"; LIST PROPERTIES FOR USERS IN GROUP \"Sub\"; LIST PROPERTIES FOR USER GROUP \"Sub\";"
				+ "ALTER USER GROUP \"Managers\" NAME \"Bosses\"; LIST USER GROUPS; DELETE USER GROUP \"Sub\"; LIST ALL GROUPS;");
		allOk(r);
		assertEquals(List.of("ann", "bob"), r.column("login"), "Sub has no user left: " + r.mRows);
		assertEquals(List.of("all", "all"), r.column("description").subList(0, 2), r.mRows.toString());
		assertEquals(List.of("[Other]"), r.column("parent_groups"), r.mRows.toString());
		// The first Sub comes from the properties of the group Sub. Then LIST USER GROUPS gives
		// five rows and LIST ALL GROUPS, after Sub is deleted, gives four. Groups are listed in
		// the order they were created, with the seeded groups first and Managers shown under its
		// new name Bosses.
		assertEquals(List.of("Sub", "Everyone", "System Administrators", "Bosses", "Sub", "Other", "Everyone", "System Administrators", "Bosses", "Other"),
				r.column("name"), r.mRows.toString());
	}

	@Test
	void userRulesAreEnforced() throws Exception
	{
		assertEquals("User \"nope\" not found.", failure(SEED, "DELETE USER \"nope\";"));
		// The duplicate is found regardless of case, and the message names the second spelling,
		// ANN.
		assertEquals("An object named ANN already exists in this folder.", failure(SEED, "CREATE USER \"ann\"; CREATE USER \"ANN\";"));
		assertEquals("User group \"Everyone\" cannot be added to or removed from the group Everyone.",
				failure(SEED, "CREATE USER GROUP \"G\"; ADD USER GROUP \"G\" TO GROUP \"Everyone\";"));
		// A password expiry of 0 days is outside the accepted range.
		assertTrue(failure(SEED, "CREATE USER \"ann\" PASSWORDEXPFREQ 0 DAYS;").contains("range"));
		assertTrue(failure(SEED, "CREATE USER \"ann\" ALLOWSTDAUTH FALSE CHANGEPWD TRUE;").toLowerCase().contains("standard authentication"));
		assertTrue(failure(SEED, "DELETE USER GROUP \"Everyone\";").contains("Everyone"));
		assertEquals("User \"Administrator\" is logged in and cannot be deleted.", failure(SEED, "DELETE USER \"Administrator\";"));
		// Removing a user from a group the user is not in is reported as a failure.
		assertEquals("User \"bob\" has not been modified.", failure(SEED, "CREATE USER \"bob\"; CREATE USER GROUP \"G\"; REMOVE USER \"bob\" FROM GROUP \"G\";"));
		// A CREATE USER without a login name ends the run with the syntax-error exit code instead
		// of a result.
		ScriptRun r = ScriptRun.run("CREATE USER PASSWORD \"x\";");
		assertEquals(ErrorHandler.EXIT_CODE_SYNTAX_ERROR, r.mEnd.getExitCode());
	}

	@Test
	void tenantsAreCreatedOncePerName() throws Exception
	{
		// Only the last two messages are compared, because the run may record other messages
		// before them.
		ScriptRun r = ScriptRun.run("CREATE TENANT \"North\"; CREATE TENANT \"South\";");
		allOk(r);
		assertEquals(List.of("Tenant \"North\" has been created successfully.", "Tenant \"South\" has been created successfully."),
				r.mMessages.subList(r.mMessages.size() - 2, r.mMessages.size()));
		assertEquals("An object named North already exists in this folder.", failure(SEED, "CREATE TENANT \"North\"; CREATE TENANT \"North\";"));
	}

	@Test
	void privilegesAreGrantedListedAndRevoked() throws Exception
	{
		// dev gets a common privilege directly and the Object manager privilege through Devs. The
		// listings give both, then the inherited one, then the granted one, and after the group's
		// privileges are revoked only the common one. That makes the five categories expected
		// below.
		ScriptRun r = ScriptRun.run("CREATE USER \"dev\" PASSWORD \"x\"; CREATE USER GROUP \"Devs\" MEMBERS \"dev\";"
				+ "GRANT CREATESCHEMAOBJECTS TO USER \"dev\"; GRANT USEOBJECTMANAGER TO GROUP \"Devs\";"
				+ "LIST PRIVILEGES FOR USER \"dev\"; LIST INHERITED PRIVILEGES FOR USER \"dev\"; LIST GRANTED PRIVILEGES FOR USER \"dev\";"
				+ "REVOKE ALL PRIVILEGES FROM GROUP \"Devs\"; LIST PRIVILEGES FOR USER \"dev\"; UPDATE PRIVILEGES SOURCEVERSION \"9.4.0\"; LIST PRIVILEGES;");
		allOk(r);
		List<String> categories = r.column("category_name");
		assertEquals(List.of("Common privileges", "Object manager", "Object manager", "Common privileges", "Common privileges"),
				categories.subList(0, 5), r.mRows.toString());
		// The final LIST PRIVILEGES has no target, so it adds a row for each category after the
		// five from the user listings.
		assertTrue(categories.size() > 10, "LIST PRIVILEGES lists every category");
		assertEquals("Privileges cannot be revoked from the built-in administrator.", failure(SEED, "REVOKE ALL PRIVILEGES FROM USER \"Administrator\";"));
		assertTrue(failure(SEED, "GRANT CREATESCHEMAOBJECTS TO USER \"nope\";").contains("nope"));
		// A source version of 7.0 is refused, and the message names the 8.x versions.
		assertTrue(failure(SEED, "UPDATE PRIVILEGES SOURCEVERSION \"7.0\";").contains("8.x"));
	}

	@Test
	void securityRolesAreGrantedToUsersPerProject() throws Exception
	{
		// The role gets the Object manager privilege, so dev holds it only between the GRANT and
		// the REVOKE. That is why the two privilege listings give one row in total.
		ScriptRun r = ScriptRun.run("CREATE SECURITY ROLE \"Power\" DESCRIPTION \"p\"; ALTER SECURITY ROLE \"Power\" NAME \"Power Users\";"
				+ "GRANT USEOBJECTMANAGER TO SECURITY ROLE \"Power Users\"; CREATE USER \"dev\" PASSWORD \"x\";"
				+ "GRANT SECURITY ROLE \"Power Users\" TO USER \"dev\" FOR PROJECT \"Tutorial\"; LIST ALL SECURITY ROLES;"
				+ "LIST PROPERTIES FOR SECURITY ROLE \"Power Users\"; LIST PRIVILEGES FOR USER \"dev\";"
				+ "LIST SECURITY ROLES FOR USER \"dev\" IN PROJECT \"Tutorial\"; LIST ALL MEMBERS FOR SECURITY ROLE \"Power Users\" IN PROJECT \"Tutorial\";"
				+ "REVOKE SECURITY ROLE \"Power Users\" FROM USER \"dev\" FROM PROJECT \"Tutorial\"; LIST PRIVILEGES FOR USER \"dev\";"
				+ "DELETE SECURITY ROLE \"Power Users\";");
		allOk(r);
		// The two names come from LIST ALL SECURITY ROLES and from the role's properties, in that
		// order.
		assertEquals(List.of("Power Users", "Power Users"), r.column("name").subList(0, 2), r.mRows.toString());
		assertEquals(List.of("Object manager"), r.column("category_name"), "only while the role is held: " + r.mRows);
		assertTrue(r.column("project").contains("Tutorial"), r.mRows.toString() + r.mMessages);
		assertTrue(failure(SEED, "LIST PROPERTIES FOR SECURITY ROLE \"nope\";").contains("nope"));
		assertEquals("Please provide a valid user name.", failure(SEED, "CREATE SECURITY ROLE \"R\"; GRANT SECURITY ROLE \"R\" TO USER \"nope\" FOR PROJECT \"Tutorial\";"));
	}

	@Test
	void profilesAreCreatedListedAndDeleted() throws Exception
	{
		// The profile is created, deleted, created again in Public Objects, and finally removed
		// along with dev through CASCADE PROFILES.
		ScriptRun r = ScriptRun.run("CREATE USER \"dev\" PASSWORD \"x\"; CREATE USER PROFILE FOR USER \"dev\" FOR PROJECT \"Tutorial\";"
				+ "LIST PROFILES FOR USER \"dev\" FOR PROJECT \"Tutorial\"; DELETE PROFILE \"dev\" FROM \"Tutorial\";"
				+ "CREATE PROFILE FOR \"dev\" IN FOLDER \"\\Public Objects\" FOR PROJECT \"Tutorial\"; DELETE USER \"dev\" CASCADE PROFILES;");
		allOk(r);
		assertEquals(List.of("dev"), r.column("user"), r.mRows.toString());
		assertTrue(r.mMessages.contains("The profile of user \"dev\" in project \"Tutorial\" has been deleted successfully."), r.mMessages.toString());
		assertTrue(failure(SEED, "CREATE PROFILE FOR \"nope\" FOR PROJECT \"Tutorial\";").contains("nope"));
	}

	@Test
	void securityFiltersAreAppliedAndRevoked() throws Exception
	{
		// SF is created from East's expression and then renamed to SF2 with a new expression. The
		// user listing and the properties listing each give one SF2 row, only one of them carries
		// an expression, and the final listing is empty because SF2 has been deleted.
		ScriptRun r = ScriptRun.run("CREATE USER \"dev\" PASSWORD \"x\";"
				+ "CREATE SECURITY FILTER \"SF\" IN PROJECT \"Tutorial\" FILTER \"East\" IN FOLDER \"\\Public Objects\\Reports\";"
				+ "ALTER SECURITY FILTER \"SF\" IN PROJECT \"Tutorial\" NAME \"SF2\" EXPRESSION \"Region@ID=3\";"
				+ "APPLY SECURITY FILTER \"SF2\" TO USER \"dev\" FOR PROJECT \"Tutorial\"; LIST SECURITY FILTERS USER \"dev\" FOR PROJECT \"Tutorial\";"
				+ "LIST PROPERTIES FOR SECURITY FILTER \"SF2\" FOR PROJECT \"Tutorial\";"
				+ "REVOKE SECURITY FILTER \"SF2\" FROM USER \"dev\" FROM PROJECT \"Tutorial\"; DELETE SECURITY FILTER \"SF2\" FROM PROJECT \"Tutorial\";"
				+ "LIST SECURITY FILTERS FOR PROJECT \"Tutorial\";");
		allOk(r);
		assertEquals(List.of("SF2", "SF2"), r.column("name"), r.mRows.toString());
		assertEquals(List.of("Region@ID=3"), r.column("expression"), r.mRows.toString());
		// Without FILTER or EXPRESSION the new filter would have no expression, so it is refused.
		assertEquals("The security filter expression is empty.", failure(SEED, "CREATE SECURITY FILTER \"SF\" IN PROJECT \"Tutorial\";"));
		assertTrue(failure(SEED, "DELETE SECURITY FILTER \"nope\" FROM PROJECT \"Tutorial\";").contains("nope"));
	}

	@Test
	void accessControlEntriesAndOwnership() throws Exception
	{
		// This folder clause is reused by every ACE and ACL statement below, so all of them act on
		// the folder Reports in Public Objects.
		String folder = "FOLDER \"Reports\" IN FOLDER \"\\Public Objects\"";
		// dev's custom entry on Reports becomes MODIFY and is listed before it is removed. The
		// recursive ownership taken on Reports reaches the filter East inside it. The last two
		// statements put a VIEW entry for Everyone on the user dev itself and list it.
		ScriptRun r = ScriptRun.run("CREATE USER \"dev\" FULLNAME \"Dev One\" PASSWORD \"x\";"
				+ "ADD ACE FOR " + folder + " USER \"dev\" ACCESSRIGHTS CUSTOM GRANT BROWSE, READ DENY WRITE CHILDRENACCESSRIGHTS VIEW FOR PROJECT \"Tutorial\";"
				+ "ALTER ACE FOR " + folder + " USER \"dev\" ACCESSRIGHTS MODIFY FOR PROJECT \"Tutorial\";"
				+ "LIST PROPERTIES FOR ACL FROM " + folder + " FOR PROJECT \"Tutorial\";"
				+ "REMOVE ACE FROM " + folder + " USER \"dev\" FROM PROJECT \"Tutorial\";"
				+ "ALTER ACL FOR FOLDER \"Public Objects\" IN FOLDER \"\\\" PROPAGATE OVERWRITE RECURSIVELY FOR PROJECT \"Tutorial\";"
				+ "TAKE OWNERSHIP FOR FOLDER \"Reports\" RECURSIVELY IN FOLDER \"\\Public Objects\" FOR PROJECT \"Tutorial\";"
				+ "ADD ACE FOR USER \"dev\" GROUP \"Everyone\" ACCESSRIGHTS VIEW; LIST PROPERTIES FOR ACL FROM USER \"dev\";");
		allOk(r);
		assertTrue(r.column("access_rights").contains("MODIFY") && r.column("access_rights").contains("VIEW"), r.mRows.toString());
		// a user trustee shows as its full name with its login
		assertTrue(r.mRows.toString().contains("=Dev One (dev)"), r.mRows.toString());
		assertTrue(r.mMessages.contains("The ownership of \"East\" has been given to \"Administrator\"."), r.mMessages.toString());
		// The entry on Public Objects carries CHILDRENACCESSRIGHTS, and a propagation without
		// OVERWRITE passes it down, so dev then appears in the ACL of Reports.
		r = ScriptRun.run("ADD ACE FOR FOLDER \"Public Objects\" IN FOLDER \"\\\" USER \"dev\" ACCESSRIGHTS VIEW CHILDRENACCESSRIGHTS VIEW FOR PROJECT \"Tutorial\";"
				+ "ALTER ACL FOR FOLDER \"Public Objects\" IN FOLDER \"\\\" PROPAGATE RECURSIVELY FOR PROJECT \"Tutorial\";"
				+ "LIST PROPERTIES FOR ACL FROM " + folder + " FOR PROJECT \"Tutorial\";");
		allOk(r);
		assertTrue(r.mRows.toString().contains("dev"), r.mRows.toString());
		// Altering an entry that does not exist is refused, and the folder and trustee are named
		// in the message.
		assertEquals("The Folder \"Reports\" has no access control entry for \"dev\".", failure(SEED, "CREATE USER \"dev\";"
				+ "ALTER ACE FOR " + folder + " USER \"dev\" ACCESSRIGHTS VIEW FOR PROJECT \"Tutorial\";"));
	}

	@Test
	void usersAreImportedFromACsvFile(@TempDir Path dir) throws Exception
	{
		Path csv = dir.resolve("users.csv");
		// The header names the columns. An empty GROUP value leaves bob out of every group, and
		// the DISABLED values give ann enabled True and bob False.
		Files.writeString(csv, "NAME,FULLNAME,PASSWORD,GROUP,DISABLED,PASSWORDEXPFREQ\nann,Ann A,pw1,Managers,false,30\nbob,Bob B,pw2,,true,5\n");
		ScriptRun r = ScriptRun.run("CREATE USER GROUP \"Managers\"; IMPORT USERS FROM CSV FILE \"" + csv + "\";"
				+ "LIST PROPERTIES FOR USERS IN GROUP \"Managers\"; LIST PROPERTIES FOR USER \"bob\";");
		allOk(r);
		assertEquals(List.of("ann", "bob"), r.column("login"), r.mRows.toString());
		assertEquals(List.of("True", "False"), r.column("enabled"), r.mRows.toString());
		// cid and CID differ only by case, so the first row is created and the second is reported
		// in a message. The import goes on, and cid keeps its own full name.
		Files.writeString(csv, "NAME,FULLNAME\ncid,Cid\nCID,Cid again\n");
		r = ScriptRun.run("IMPORT USERS FROM CSV FILE \"" + csv + "\"; LIST PROPERTIES FOR USER \"cid\";");
		assertEquals(List.of("Cid"), r.column("full_name"), r.mRows.toString());
		assertTrue(r.mMessages.contains("Failed to create user \"CID\". Cannot create \"CID\": it already exists."), r.mMessages.toString());
		// eve's DISABLED value is not a boolean. The expected message shows that dan, whose row is
		// valid, was not created either.
		Files.writeString(csv, "NAME,DISABLED\ndan,false\neve,maybe\n");
		assertEquals("User \"dan\" not found.", failure(SEED, "IMPORT USERS FROM CSV FILE \"" + csv + "\"; LIST PROPERTIES FOR USER \"dan\";"));
	}
}
