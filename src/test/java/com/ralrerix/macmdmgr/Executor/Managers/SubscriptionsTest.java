/*
 * Tests the subscription statements of the script language against an in-memory store that is
 * seeded from JSON before each test. Each test runs a script through ScriptRun and checks three
 * things: the per-statement results in mResults, the listed rows through column, and the
 * deliveries recorded on the stored subscription objects. Within one test, later runs see what
 * earlier runs created, so a GUID or a subscription made in one run can be used in the next. The
 * scripts SCHEDULES and TWO build the schedules and the two history-list subscriptions that most
 * tests start from.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.ScriptRun;
import com.ralrerix.web.objects.MemBase;
import com.ralrerix.web.objects.MemStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Subscriptions, run as scripts; a run records one delivery per recipient. */
class SubscriptionsTest
{
	/**
	 * Objects point to their parent by ID. The group Everyone holds the Administrator and U2. The
	 * reports Revenue and Costs sit in folder Reports under the root of project Tutorial. The
	 * event Books Closed is what the event-triggered schedule waits on. The property sets of D1
	 * are read when a cache-update subscription is made for that document.
	 */
	private static final String SEED = """
		{"server": {"Name": "localhost", "Version": "11.3.0000", "Locale": "en_US", "Machine": "localhost"}, "objects": [
		 {"ID": "C0", "Type": 8, "Name": "Configuration"}, {"ID": "SD", "Type": 33, "Name": "Server Definition", "Parent": "C0"},
		 {"ID": "C72", "Type": 8, "Name": "Events", "FolderType": 72, "Parent": "C0"},
		 {"ID": "C85", "Type": 8, "Name": "Schedules", "FolderType": 85, "Parent": "C0"},
		 {"ID": "542CA526CA76F16973A468CFFD399FB0", "Type": 34, "SubType": 8704, "Name": "Administrator", "LoginName": "Administrator", "Password": "", "Parent": "C0", "Privileges": "all"},
		 {"ID": "U2", "Type": 34, "SubType": 8704, "Name": "Jane Doe", "LoginName": "jdoe", "Password": "", "Parent": "C0"},
		 {"ID": "G1", "Type": 34, "SubType": 8705, "Name": "Everyone", "Parent": "C0", "Members": ["542CA526CA76F16973A468CFFD399FB0", "U2"]},
		 {"ID": "E1", "Type": 49, "Name": "Books Closed", "Parent": "C72"},
		 {"ID": "P1", "Type": 32, "Name": "Tutorial", "Parent": "C0", "Status": 0},
		 {"ID": "P1ROOT", "Type": 8, "Name": "Tutorial", "Project": "P1"},
		 {"ID": "F1", "Type": 8, "Name": "Reports", "Parent": "P1ROOT"},
		 {"ID": "R1", "Type": 3, "SubType": 768, "Name": "Revenue", "Parent": "F1"},
		 {"ID": "R2", "Type": 3, "SubType": 768, "Name": "Costs", "Parent": "F1"},
		 {"ID": "D1", "Type": 55, "Name": "Dash", "Parent": "F1", "PropertySets": {"RWDocumentProperties": {"ExportRange": {"Value": "0"}, "DefaultPageByExportMode": {"Value": "1"}}}}
		]}""";

	/**
	 * Both schedules are referred to by name in later statements, so any script that creates
	 * subscriptions must run this first.
	 */
	private static final String SCHEDULES = "CREATE SCHEDULE \"On Close\" STARTDATE 01/01/2026 EVENTTRIGGERED EVENTNAME \"Books Closed\";"
			+ "CREATE SCHEDULE \"Daily\" STARTDATE 01/01/2026 TIMETRIGGERED DAILY EVERY 1 DAYS EXECUTE 9:00;";

	/**
	 * The first subscription is named HL1, goes to the group Everyone and is owned by the
	 * connected user. The second has no name, so it takes its content's name, Costs; it is owned
	 * by jdoe and has jdoe as its one recipient.
	 */
	private static final String TWO = SCHEDULES
			+ "CREATE HISTORYLISTSUBSCRIPTION \"HL1\" SCHEDULE \"On Close\" GROUP \"Everyone\" CONTENT \"Revenue\" IN FOLDER \"\\Reports\" IN PROJECT \"Tutorial\";"
			+ "CREATE HISTORYLISTSUBSCRIPTION FOR OWNER \"jdoe\" SCHEDULE \"Daily\" USER \"jdoe\" CONTENT \"Costs\" IN FOLDER \"\\Reports\" CONTENTTYPE REPORT"
			+ " IN PROJECT \"Tutorial\" OVERWRITEOLDERVERSION TRUE RUNFRESH FALSE;";

	/**
	 * Reseeding before each test drops the schedules, subscriptions and deliveries left by the
	 * previous test.
	 */
	@BeforeEach
	void seed() throws Exception
	{
		ScriptRun.seed(SEED);
	}

	/**
	 * Returns the failing statement's message when the last result is not "OK". Otherwise it
	 * returns the run's end message, which covers scripts with no results at all and failures that
	 * stop the run. For example, an unknown schedule leaves "Schedule "Nope" not found." as the
	 * last result.
	 */
	private static String failure(String script) throws Exception
	{
		ScriptRun r = ScriptRun.run(script);
		// This is null when no statement produced a result, which sends the caller to the end
		// message.
		String last = r.mResults.isEmpty() ? null : r.mResults.get(r.mResults.size() - 1);
		return last != null && !"OK".equals(last) ? last : r.mEnd.getLocalizedMessage();
	}

	/** The recipients of each delivery so far, by subscription name. */
	@SuppressWarnings("unchecked")
	private static List<String> deliveries(String name)
	{
		// Names are matched exactly, and every stored subscription with that name contributes its
		// deliveries in store order. A subscription with no Deliveries list adds nothing, and a
		// deleted subscription is no longer in the store, so it shows as an empty list.
		List<String> to = new ArrayList<>();
		for (MemBase s : MemStore.get().mSubscriptions.values())
			if (name.equals(s.str("Name")))
				for (Object d : (List<Object>) s.mProps.getOrDefault("Deliveries", List.of()))
					to.add(String.valueOf(((java.util.Map<String, Object>) d).get("Recipient")));
		return to;
	}

	@Test
	void historyListSubscriptionsAreCreatedAlteredListedAndDeleted() throws Exception
	{
		// The ALTER renames Costs to HL2, moves it to On Close and makes Administrator its
		// recipient, but its owner stays Jane Doe, as the owner column shows. LIST PROPERTIES rows
		// add nothing to the name column. So the three rows are HL1 and HL2 from the first listing
		// and HL2 from the listing after HL1 is deleted.
		ScriptRun r = ScriptRun.run(TWO + "ALTER HISTORYLISTSUBSCRIPTION \"Costs\" NAME \"HL2\" SCHEDULE \"On Close\" USER \"Administrator\" IN PROJECT \"Tutorial\";"
				+ "LIST SUBSCRIPTIONS FOR PROJECT \"Tutorial\"; LIST PROPERTIES FOR SUBSCRIPTION \"HL2\" FOR PROJECT \"Tutorial\";"
				+ "DELETE SUBSCRIPTION \"HL1\" FROM PROJECT \"Tutorial\"; LIST ALL SUBSCRIPTIONS FOR PROJECT \"Tutorial\";");
		// Every statement must answer "OK"; on failure the assertion message shows all results.
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// the name defaults to the content's; the owner is the one given, else the connected user
		assertEquals(List.of("HL1", "HL2", "HL2"), r.column("name"));
		assertEquals(List.of("Revenue", "Costs", "Costs"), r.column("content"));
		assertEquals(List.of("On Close", "On Close", "On Close"), r.column("schedule"));
		assertEquals(List.of("Administrator", "Jane Doe", "Jane Doe"), r.column("owner"));
		assertEquals(List.of("History list", "History list", "History list"), r.column("subscription_type"));
	}

	@Test
	void subscriptionsAreFoundByEachSelector() throws Exception
	{
		// Traced per statement: HISTORYLIST gives HL1 and Costs, EMAIL gives nothing, "costs"
		// matches Costs despite its case, OWNER jdoe gives Costs, GROUP Everyone gives HL1,
		// SCHEDULE Daily gives Costs, and CONTENT Revenue gives HL1. That makes seven rows.
		ScriptRun r = ScriptRun.run(TWO + "LIST SUBSCRIPTIONS FOR DELIVERYTYPE HISTORYLIST FOR PROJECT \"Tutorial\";"
				+ "LIST SUBSCRIPTIONS FOR DELIVERYTYPE EMAIL FOR PROJECT \"Tutorial\";"
				+ "LIST SUBSCRIPTIONS FOR NAME \"costs\" FOR PROJECT \"Tutorial\"; LIST SUBSCRIPTIONS FOR OWNER \"jdoe\" FOR PROJECT \"Tutorial\";"
				+ "LIST SUBSCRIPTIONS FOR RECIPIENTS GROUP \"Everyone\" FOR PROJECT \"Tutorial\"; LIST SUBSCRIPTIONS FOR SCHEDULE \"Daily\" FOR PROJECT \"Tutorial\";"
				+ "LIST SUBSCRIPTIONS FOR CONTENT \"Revenue\" IN FOLDER \"\\Reports\" FOR PROJECT \"Tutorial\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		assertEquals(List.of("HL1", "Costs", "Costs", "Costs", "HL1", "Costs", "HL1"), r.column("name"));
		// and by GUID
		String guid = r.column("guid").get(0);
		r = ScriptRun.run("TRIGGER SUBSCRIPTION GUID " + guid + " FOR PROJECT \"Tutorial\"; LIST PROPERTIES FOR SUBSCRIPTION GUID " + guid
				+ " FOR PROJECT \"Tutorial\"; DELETE SUBSCRIPTION GUID " + guid + " FROM PROJECT \"Tutorial\"; LIST SUBSCRIPTIONS FOR PROJECT \"Tutorial\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		assertEquals(List.of("Costs"), r.column("name"));
	}

	@Test
	void triggeringRecordsOneDeliveryPerRecipient() throws Exception
	{
		// HL1 runs once by name and once more when Books Closed fires its event schedule. Costs
		// runs only through the Daily schedule.
		ScriptRun r = ScriptRun.run(TWO + "TRIGGER SUBSCRIPTION \"HL1\" FOR PROJECT \"Tutorial\";"
				+ "TRIGGER EVENT \"Books Closed\"; TRIGGER ALL SUBSCRIPTIONS FOR SCHEDULE \"Daily\" FOR PROJECT \"Tutorial\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// HL1 ran by name and on its schedule's event; Costs (a time schedule) only when its schedule's subscriptions ran
		assertEquals(List.of("G1", "G1"), deliveries("HL1"));
		assertEquals(List.of("U2"), deliveries("Costs"));
		// Triggering the whole project adds a third HL1 delivery. Costs is then deleted with
		// everything jdoe owns, so deliveries finds no subscription of that name.
		ScriptRun.run("TRIGGER SUBSCRIPTIONS FOR PROJECT \"Tutorial\"; DELETE ALL SUBSCRIPTIONS FOR OWNER \"jdoe\" FROM PROJECT \"Tutorial\";");
		assertEquals(List.of("G1", "G1", "G1"), deliveries("HL1"));
		assertEquals(List.of(), deliveries("Costs"));
	}

	@Test
	void eachKindIsCreatedAndAltered() throws Exception
	{
		// addresses of the administrator, through a transmitter and device of each kind
		ScriptRun r = ScriptRun.run(SCHEDULES + "CREATE EMAILTRANSMITTER \"Mail\" SENDWITHSMTP TRUE; CREATE EMAILDEVICE \"Mailer\" TRANSMITTER \"Mail\";"
				+ "CREATE PRINTTRANSMITTER \"Prints\"; CREATE PRINTDEVICE \"Printer\" TRANSMITTER \"Prints\" PRINTERPATH \"lp\";"
				+ "ADD ADDRESS \"work\" PHYSICALADDRESS \"admin@example.com\" DELIVERYTYPE EMAIL DEVICE \"Mailer\" SETASDEFAULT TRUE TO USER \"Administrator\";"
				+ "ADD ADDRESS \"desk\" PHYSICALADDRESS \"lp1\" DELIVERYTYPE PRINT DEVICE \"Printer\" SETASDEFAULT TRUE TO USER \"Administrator\";"
				+ "CREATE EMAILSUBSCRIPTION \"E1\" SCHEDULE \"On Close\" USER \"Administrator\" CONTENT \"Revenue\" IN FOLDER \"\\Reports\" IN PROJECT \"Tutorial\""
				+ " SUBJECT \"Revenue\" DELIVERYFORMAT PDF FILENAME \"rev\" COMPRESSCONTENTS ZIPFILENAME \"rev.zip\" SENDPREVIEWNOW TRUE;"
				+ "CREATE PRINTSUBSCRIPTION \"P1\" SCHEDULE \"On Close\" ADDRESS \"desk\" CONTENT \"Revenue\" IN FOLDER \"\\Reports\" IN PROJECT \"Tutorial\""
				+ " PRINTRANGE PAGES FROM 1 TO 5 COPIES 2 COLLATE TRUE;"
				+ "CREATE MOBILESUBSCRIPTION \"M1\" SCHEDULE \"Daily\" USER \"jdoe\" CONTENT \"Revenue\" IN FOLDER \"\\Reports\" IN PROJECT \"Tutorial\" DEVICE PHONE;"
				+ "CREATE CACHEUPDATESUBSCRIPTION \"C1\" SCHEDULE \"Daily\" GROUP \"Everyone\" CONTENT \"Revenue\" IN FOLDER \"\\Reports\" IN PROJECT \"Tutorial\" DELIVERYFORMAT HTML;"
				+ "ALTER EMAILSUBSCRIPTION \"E1\" NAME \"E2\" IN PROJECT \"Tutorial\" SUBJECT \"Costs\" DELIVERYFORMAT EXCEL MESSAGE \"see\";"
				+ "ALTER PRINTSUBSCRIPTION \"P1\" IN PROJECT \"Tutorial\" COPIES 3; ALTER MOBILESUBSCRIPTION \"M1\" IN PROJECT \"Tutorial\" DEVICE TABLET;"
				+ "ALTER CACHEUPDATESUBSCRIPTION \"C1\" NAME \"C2\" IN PROJECT \"Tutorial\" DELIVERYFORMAT PDF;"
				+ "LIST SUBSCRIPTIONS FOR PROJECT \"Tutorial\";"
				+ "LIST PROPERTIES FOR SUBSCRIPTION \"E2\" FOR PROJECT \"Tutorial\"; LIST PROPERTIES FOR SUBSCRIPTION \"P1\" FOR PROJECT \"Tutorial\";"
				+ "LIST PROPERTIES FOR SUBSCRIPTION \"M1\" FOR PROJECT \"Tutorial\"; LIST PROPERTIES FOR SUBSCRIPTION \"C2\" FOR PROJECT \"Tutorial\";");
		// The end message is appended because a failed statement can stop the run before its
		// result is recorded.
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults + " " + r.mEnd.getLocalizedMessage());
		assertEquals(List.of("E2", "P1", "M1", "C2"), r.column("name"));
		assertEquals(List.of("E-mail", "Print", "Mobile", "Cache update"), r.column("subscription_type"));
		// SENDPREVIEWNOW ran the e-mail subscription once, to its one recipient
		assertEquals(List.of("542CA526CA76F16973A468CFFD399FB0"), deliveries("E2"));
		// a notification address given by value and device is made for the owner
		r = ScriptRun.run("CREATE HISTORYLISTSUBSCRIPTION \"H1\" FOR OWNER \"jdoe\" SCHEDULE \"Daily\" USER \"jdoe\" CONTENT \"Costs\" IN FOLDER \"\\Reports\""
				+ " IN PROJECT \"Tutorial\" SENDNOTIFICATION TRUE PHYSICALADDRESS \"jd@example.com\" DEVICE \"Mailer\";"
				+ "CREATE CACHEUPDATESUBSCRIPTION \"C3\" SCHEDULE \"Daily\" GROUP \"Everyone\" CONTENT \"Dash\" IN FOLDER \"\\Reports\" CONTENTTYPE DOCUMENT IN PROJECT \"Tutorial\";");
		assertEquals(List.of("OK", "OK"), r.mResults, r.mEnd.getLocalizedMessage());
		// a document's export range 0 with page-by mode 1 gives format mode 5
		assertTrue(MemStore.get().mSubscriptions.values().stream().anyMatch(s -> "C3".equals(s.str("Name"))
				&& s.mProps.get("ContentProperties").toString().contains("FormatMode=5")));
		assertTrue(MemStore.get().mSubscriptions.values().stream().anyMatch(s -> "H1".equals(s.str("Name"))
				&& s.mProps.get("Notification").toString().contains("Address=")));
	}

	@Test
	void recipientsAreAddedAndRemoved() throws Exception
	{
		// HL1 has the group Everyone as its only recipient, so removing the group is refused.
		// Because that is the script's last statement, its message is the last result.
		ScriptRun r = ScriptRun.run(TWO + "ADD USER \"Administrator\" TO SUBSCRIPTION \"Costs\" FOR PROJECT \"Tutorial\";"
				+ "REMOVE GROUP \"Everyone\" FROM SUBSCRIPTION \"HL1\" FOR PROJECT \"Tutorial\";");
		assertEquals("The last recipient of a subscription cannot be removed.", r.mResults.get(r.mResults.size() - 1));
		// Costs then has Administrator, Everyone and jdoe as recipients. Removing jdoe leaves the
		// two others, which the trigger records in the order they were added.
		r = ScriptRun.run("ADD GROUP \"Everyone\" TO SUBSCRIPTION \"Costs\" FOR PROJECT \"Tutorial\";"
				+ "REMOVE USER \"jdoe\" FROM SUBSCRIPTION \"Costs\" FOR PROJECT \"Tutorial\"; TRIGGER SUBSCRIPTION \"Costs\" FOR PROJECT \"Tutorial\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		assertEquals(List.of("542CA526CA76F16973A468CFFD399FB0", "G1"), deliveries("Costs"));
	}

	@Test
	void recipientsByOwnContactAndAddressAndSubscriptionsOfADeletedSchedule() throws Exception
	{
		// E1 starts with the address "admin desk" as its recipient. Adding jdoe and then removing
		// jdoe leaves that address alone, so the trigger records a single delivery and the
		// recipient listing finds E1.
		ScriptRun r = ScriptRun.run(SCHEDULES + "CREATE EMAILTRANSMITTER \"Mail\" SENDWITHSMTP TRUE; CREATE EMAILDEVICE \"Mailer\" TRANSMITTER \"Mail\";"
				+ "ADD ADDRESS \"admin desk\" PHYSICALADDRESS \"a@example.com\" DELIVERYTYPE EMAIL DEVICE \"Mailer\" SETASDEFAULT TRUE TO USER \"Administrator\";"
				+ "ADD ADDRESS \"w\" PHYSICALADDRESS \"jd@example.com\" DELIVERYTYPE EMAIL DEVICE \"Mailer\" SETASDEFAULT TRUE TO USER \"jdoe\";"
				+ "CREATE EMAILSUBSCRIPTION \"E1\" SCHEDULE \"Daily\" ADDRESS \"admin desk\" CONTENT \"Revenue\" IN FOLDER \"\\Reports\" IN PROJECT \"Tutorial\""
				+ " SUBJECT \"s\" DELIVERYFORMAT PDF FILENAME \"f\"; ADD USER \"jdoe\" TO SUBSCRIPTION \"E1\" FOR PROJECT \"Tutorial\";"
				+ "REMOVE USER \"jdoe\" FROM SUBSCRIPTION \"E1\" FOR PROJECT \"Tutorial\"; TRIGGER SUBSCRIPTION \"E1\" FOR PROJECT \"Tutorial\";"
				+ "LIST ALL SUBSCRIPTIONS FOR RECIPIENTS ADDRESS \"admin desk\" FOR PROJECT \"Tutorial\";");
		// jdoe was removed through the user's own default contact: the address is the one recipient left
		assertEquals(1, deliveries("E1").size(), r.mResults.toString());
		assertEquals(List.of("E1"), r.column("name"), r.mResults.toString());
		// the subscriptions of a deleted schedule go with it
		assertEquals(List.of("OK", "OK"), ScriptRun.run("DELETE SCHEDULE \"Daily\"; LIST SUBSCRIPTIONS FOR PROJECT \"Tutorial\";").mResults);
	}

	@Test
	void aSubscriptionDeletedByNameForARecipientIsOnlyThatRecipients() throws Exception
	{
		// Three subscriptions end up named HL1: the group's from TWO, jdoe's on Daily, and an
		// e-mail one to the address desk. Each DELETE names a recipient, so it removes only the
		// HL1 sent to that recipient.
		ScriptRun r = ScriptRun.run(TWO + "CREATE HISTORYLISTSUBSCRIPTION \"HL1\" SCHEDULE \"Daily\" USER \"jdoe\" CONTENT \"Costs\" IN FOLDER \"\\Reports\" IN PROJECT \"Tutorial\";"
				+ "CREATE EMAILTRANSMITTER \"Mail\" SENDWITHSMTP TRUE; CREATE EMAILDEVICE \"Mailer\" TRANSMITTER \"Mail\";"
				+ "ADD ADDRESS \"desk\" PHYSICALADDRESS \"a@example.com\" DELIVERYTYPE EMAIL DEVICE \"Mailer\" SETASDEFAULT TRUE TO USER \"Administrator\";"
				+ "CREATE EMAILSUBSCRIPTION \"HL1\" SCHEDULE \"Daily\" ADDRESS \"desk\" CONTENT \"Revenue\" IN FOLDER \"\\Reports\" IN PROJECT \"Tutorial\" SUBJECT \"s\" DELIVERYFORMAT PDF FILENAME \"f\";"
				+ "CREATE EMAILSUBSCRIPTION \"E2\" SCHEDULE \"Daily\" ADDRESS \"desk\" CONTENT \"Costs\" IN FOLDER \"\\Reports\" IN PROJECT \"Tutorial\" SUBJECT \"s\" DELIVERYFORMAT PDF FILENAME \"f\";"
				+ "DELETE SUBSCRIPTION \"HL1\" GROUP \"Everyone\" FROM PROJECT \"Tutorial\"; DELETE SUBSCRIPTION \"HL1\" ADDRESS \"desk\" FROM PROJECT \"Tutorial\";"
				+ "LIST SUBSCRIPTIONS FOR PROJECT \"Tutorial\";");
		// Every statement must answer OK; otherwise the test fails with the results shown.
		ScriptRun.allOk(r);
		// left: jdoe's HL1 and the address's other subscription
		assertEquals(List.of("Costs", "HL1", "E2"), r.column("name"));
	}

	@Test
	void aMobileSubscriptionOfContentGivenByGuidIsNamedAfterTheContent() throws Exception
	{
		// Reseeding here replaces the store built by the BeforeEach step. R2 (Costs) gets a
		// 32-character ID, so that CONTENT GUID can address it.
		ScriptRun.seed(SEED.replace("\"R2\"", "\"0123456789ABCDEF0123456789ABCDEF\""));
		// The subscription is given no name, so the listing shows the content's name, Costs.
		ScriptRun r = ScriptRun.run(SCHEDULES + "CREATE MOBILESUBSCRIPTION SCHEDULE \"Daily\" USER \"jdoe\" CONTENT GUID 0123456789ABCDEF0123456789ABCDEF"
				+ " IN PROJECT \"Tutorial\"; LIST SUBSCRIPTIONS FOR PROJECT \"Tutorial\";");
		ScriptRun.allOk(r);
		assertEquals(List.of("Costs"), r.column("name"));
	}

	@Test
	void subscriptionErrors() throws Exception
	{
		// The schedules and the two subscriptions are set up with no checks; the statements below
		// rely on them.
		ScriptRun.run(TWO);
		// The placeholders are, in order, the schedule, the user and the content, so each case
		// below can vary one of them.
		String hl = "CREATE HISTORYLISTSUBSCRIPTION SCHEDULE \"%s\" USER \"%s\" CONTENT \"%s\" IN FOLDER \"\\Reports\" IN PROJECT \"Tutorial\";";
		assertEquals("Schedule \"Nope\" not found.", failure(String.format(hl, "Nope", "jdoe", "Revenue")));
		assertTrue(failure(String.format(hl, "Daily", "nobody", "Revenue")).contains("nobody"));
		assertTrue(failure(String.format(hl, "Daily", "jdoe", "Nothing")).contains("Nothing"));
		// Without a USER or GROUP clause the statement has no recipient, and the run ends with
		// exit code 6 instead of recording a result.
		assertEquals(6, ScriptRun.run("CREATE HISTORYLISTSUBSCRIPTION SCHEDULE \"Daily\" CONTENT \"Revenue\" IN FOLDER \"\\Reports\" IN PROJECT \"Tutorial\";")
				.mEnd.getExitCode());
		// Both subscriptions default to their content's name, so two subscriptions named Revenue
		// now exist, one for jdoe on Daily and one for Administrator on On Close.
		ScriptRun.run(String.format(hl, "Daily", "jdoe", "Revenue") + String.format(hl, "On Close", "Administrator", "Revenue"));
		// two subscriptions named Revenue: MANAGE ALL is needed to act on both
		String many = failure("TRIGGER SUBSCRIPTION \"Revenue\" FOR PROJECT \"Tutorial\";");
		// The check lowercases the message, so it does not depend on the message's capitalisation.
		assertTrue(many.toLowerCase().contains("more than one"), many);
		assertEquals("OK", ScriptRun.run("TRIGGER SUBSCRIPTION \"Revenue\" MANAGE ALL FOR PROJECT \"Tutorial\";").mResults.get(0));
		// Only a non-empty message is required here, not its exact wording.
		assertTrue(failure("DELETE SUBSCRIPTION \"Nope\" FROM PROJECT \"Tutorial\";").length() > 0);
		// No subscription has this GUID in the seeded store, and the error message must echo it
		// back.
		assertTrue(failure("LIST PROPERTIES FOR SUBSCRIPTION GUID 0123456789ABCDEF0123456789ABCDEF FOR PROJECT \"Tutorial\";").contains("0123456789ABCDEF0123456789ABCDEF"));
		// INCLUDELINK without HISTORYLINKWEBSERVER takes the project's default link server, which is not set here
		assertEquals("The project has no default web server for history list links.", failure("CREATE EMAILTRANSMITTER \"Mail\" SENDWITHSMTP TRUE;"
				+ "CREATE EMAILDEVICE \"Mailer\" TRANSMITTER \"Mail\"; ADD ADDRESS \"work\" PHYSICALADDRESS \"a@example.com\" DELIVERYTYPE EMAIL DEVICE \"Mailer\" TO USER \"jdoe\";"
				+ "CREATE EMAILSUBSCRIPTION \"E1\" SCHEDULE \"Daily\" USER \"jdoe\" CONTENT \"Revenue\" IN FOLDER \"\\Reports\" IN PROJECT \"Tutorial\" SUBJECT \"s\""
				+ " DELIVERYFORMAT HTML SENDTOHISTORYLIST TRUE INCLUDELINK TRUE;"));
	}
}
