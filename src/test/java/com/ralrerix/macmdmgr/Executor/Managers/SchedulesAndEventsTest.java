/*
 * Tests of the event and schedule commands, each written as a script. Before every test, JUnit
 * calls seed, which loads SEED again through ScriptRun.seed. Each test then runs a script with
 * ScriptRun.run and checks four things: mResults, which holds one entry per statement, the named
 * columns of the listed rows, mMessages, and the exit code of mEnd.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.ScriptRun;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Events and schedules, run as scripts. */
class SchedulesAndEventsTest
{
	/**
	 * The JSON seed holds a root folder C0, an Events folder and a Schedules folder under it, an
	 * Administrator with all privileges, and one event, "Books Closed". The tests delete that
	 * event, and the event-triggered schedules name it.
	 */
	private static final String SEED = """
		{"server": {"Name": "localhost", "Version": "11.3.0000", "Locale": "en_US", "Machine": "localhost"}, "objects": [
		 {"ID": "C0", "Type": 8, "Name": "Configuration"},
		 {"ID": "C72", "Type": 8, "Name": "Events", "FolderType": 72, "Parent": "C0"},
		 {"ID": "C85", "Type": 8, "Name": "Schedules", "FolderType": 85, "Parent": "C0"},
		 {"ID": "542CA526CA76F16973A468CFFD399FB0", "Type": 34, "SubType": 8704, "Name": "Administrator", "LoginName": "Administrator", "Password": "", "Parent": "C0", "Privileges": "all"},
		 {"ID": "E1", "Type": 49, "Name": "Books Closed", "Parent": "C72"}
		]}""";

	@BeforeEach
	void seed() throws Exception
	{
		ScriptRun.seed(SEED);
	}

	/**
	 * Returns the error text of a script that is expected to fail. If the last entry in mResults
	 * is present and is not "OK", that entry is the text. Otherwise the text falls back to mEnd's
	 * localized message, for example when the script recorded no results at all.
	 */
	private static String failure(String script) throws Exception
	{
		ScriptRun r = ScriptRun.run(script);
		// An empty result list gives null here, so the fallback to mEnd is taken.
		String last = r.mResults.isEmpty() ? null : r.mResults.get(r.mResults.size() - 1);
		return last != null && !"OK".equals(last) ? last : r.mEnd.getLocalizedMessage();
	}

	@Test
	void eventsAreCreatedAlteredTriggeredListedAndDeleted() throws Exception
	{
		// The seven statements create, rename, trigger, list, delete both events and list again,
		// and each must report "OK".
		ScriptRun r = ScriptRun.run("CREATE EVENT \"Load Done\" DESCRIPTION \"ETL\"; ALTER EVENT \"Load Done\" NAME \"Loaded\" LONGDESCRIPTION \"nightly\";"
				+ "TRIGGER EVENT \"Loaded\"; LIST ALL EVENTS; DELETE EVENT \"Books Closed\"; DELETE EVENT \"Loaded\"; LIST EVENTS;");
		assertEquals(List.of("OK", "OK", "OK", "OK", "OK", "OK", "OK"), r.mResults);
		// Only LIST ALL EVENTS adds names. The final LIST EVENTS comes after both deletes, so it
		// adds no rows and the column holds just two names.
		assertEquals(List.of("Books Closed", "Loaded"), r.column("name"));
		// Each row is a collection of "key=value" strings. Row 1 belongs to the renamed event, so
		// it carries the LONGDESCRIPTION set by the ALTER.
		assertTrue(r.mRows.get(1).contains("long_description=nightly"), r.mRows.toString());
		assertTrue(r.mMessages.contains("Event \"Loaded\" has been triggered."), r.mMessages.toString());
		assertEquals("Event \"Nope\" not found.", failure("TRIGGER EVENT \"Nope\";"));
		// Names clash without regard to case. The message quotes the second name as it was typed,
		// "a" and not "A".
		assertEquals("Event \"a\" already exists.", failure("CREATE EVENT \"A\"; CREATE EVENT \"a\";"));
		assertEquals("Please provide a valid event name.", failure("ALTER EVENT \"A\" NAME \"\";"));
	}

	@Test
	void schedulesKeepTheirTriggerAndRecurrence() throws Exception
	{
		// The first schedule is time-triggered: weekly every 2 weeks on two days at 7:30, with no
		// end date. The second is event-triggered and bounded by both dates.
		ScriptRun r = ScriptRun.run("CREATE SCHEDULE \"Mondays\" DESCRIPTION \"weekly\" STARTDATE 01/05/2026 ENDDATE NEVER"
				+ " TIMETRIGGERED WEEKLY EVERY 2 WEEKS ON MONDAY, FRIDAY EXECUTE 7:30;"
				+ "CREATE SCHEDULE \"On Close\" STARTDATE 01/01/2026 ENDDATE 12/31/2026 EVENTTRIGGERED EVENTNAME \"Books Closed\";"
				+ "LIST SCHEDULES; LIST PROPERTIES FOR SCHEDULE \"Mondays\"; LIST PROPERTIES FOR SCHEDULE \"On Close\";"
				+ "ALTER SCHEDULE \"Mondays\" NAME \"Midmonth\" ENDDATE 12/31/2027 TIMETRIGGERED MONTHLY DAY 15 OF EVERY 2 MONTHS"
				+ " EXECUTE EVERY 2 HOURS 30 MINUTES FROM 8:00 TO 18:00; LIST PROPERTIES FOR SCHEDULE \"Midmonth\";"
				+ "DELETE SCHEDULE \"On Close\"; LIST ALL SCHEDULES;");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		// The six names come from LIST SCHEDULES (2 rows), the three LIST PROPERTIES (1 row each)
		// and the final LIST ALL SCHEDULES (1 row, once "On Close" is deleted).
		assertEquals(List.of("Mondays", "On Close", "Mondays", "On Close", "Midmonth", "Midmonth"), r.column("name"));
		assertEquals(List.of("Schedule time", "Schedule event", "Schedule time", "Schedule event", "Schedule time", "Schedule time"), r.column("schedule_type"));
		// Row 2 is the property row of "Mondays". ENDDATE NEVER gives an empty end time, and
		// EXECUTE 7:30 comes out as "At 07:30:00 AM".
		assertTrue(r.mRows.get(2).containsAll(List.of("schedule_start_time=01/05/2026", "schedule_end_time=", "schedule_recurrence_type=Weekly",
				"schedule_execution_weekly=On Monday, Friday, every 2 weeks", "schedule_execution_time=At 07:30:00 AM")), r.mRows.get(2).toString());
		// For an event-triggered schedule, schedule_execution_time holds the name of the event
		// instead of a clock time.
		assertTrue(r.mRows.get(3).containsAll(List.of("schedule_end_time=12/31/2026", "schedule_execution_time=Books Closed")), r.mRows.get(3).toString());
		// the new trigger replaces the old one; what the ALTER left out stays
		assertTrue(r.mRows.get(4).containsAll(List.of("description=weekly", "schedule_start_time=01/05/2026", "schedule_end_time=12/31/2027",
				"schedule_execution_weekly=", "schedule_execution_monthly=Day 15 of every 2 months", "schedule_execution_time=",
				"schedule_execution_interval=Every 2 hours 30 minutes between 08:00 and 18:00")), r.mRows.get(4).toString());
	}

	@Test
	void scheduleRecurrencesAndExecutionTimes() throws Exception
	{
		// Five schedules cover the daily, monthly and yearly forms and each way of giving EXECUTE.
		// They are listed in order a to e, so index i of each column belongs to schedule i.
		ScriptRun r = ScriptRun.run("CREATE SCHEDULE \"a\" STARTDATE 01/01/2026 TIMETRIGGERED DAILY EVERY WEEKDAY EXECUTE EVERY 45 MINUTES;"
				+ "CREATE SCHEDULE \"b\" STARTDATE 01/01/2026 TIMETRIGGERED DAILY EVERY 3 DAYS EXECUTE EVERY 3 HOURS AFTER MIDNIGHT 30 MINUTES;"
				+ "CREATE SCHEDULE \"c\" STARTDATE 01/01/2026 TIMETRIGGERED MONTHLY SECOND TUESDAY OF EVERY 1 MONTHS EXECUTE EVERY 4 HOURS FROM 6:00 TO 20:00;"
				+ "CREATE SCHEDULE \"d\" STARTDATE 01/01/2026 TIMETRIGGERED YEARLY LAST FRIDAY OF DECEMBER EXECUTE 23:15;"
				+ "CREATE SCHEDULE \"e\" STARTDATE 01/01/2026 TIMETRIGGERED YEARLY MAY 15 EXECUTE 0:05;"
				+ "LIST PROPERTIES FOR SCHEDULE \"a\"; LIST PROPERTIES FOR SCHEDULE \"b\"; LIST PROPERTIES FOR SCHEDULE \"c\";"
				+ "LIST PROPERTIES FOR SCHEDULE \"d\"; LIST PROPERTIES FOR SCHEDULE \"e\";");
		assertTrue(r.mResults.stream().allMatch("OK"::equals), r.mResults.toString());
		assertEquals(List.of("Runs every weekday", "Runs every 3 days", "", "", ""), r.column("schedule_execution_daily"));
		assertEquals(List.of("", "", "The second Tuesday of every month", "", ""), r.column("schedule_execution_monthly"));
		assertEquals(List.of("", "", "", "The last Friday of December", "Every May 15"), r.column("schedule_execution_yearly"));
		// Without FROM/TO, an interval spans 00:00 to 23:59. EVERY 45 MINUTES is shown as 0 hours
		// 45 minutes. AFTER MIDNIGHT 30 MINUTES moves the start to 00:30.
		assertEquals(List.of("Every 0 hours 45 minutes between 00:00 and 23:59", "Every 3 hours 0 minutes between 00:30 and 23:59",
				"Every 4 hours 0 minutes between 06:00 and 20:00", "", ""), r.column("schedule_execution_interval"));
		// The hour stays in 24-hour form while an AM/PM marker is still added. So 23:15 becomes
		// "23:15:00 PM" and 0:05 becomes "00:05:00 AM".
		assertEquals(List.of("", "", "", "At 23:15:00 PM", "At 00:05:00 AM"), r.column("schedule_execution_time"));
	}

	@Test
	void scheduleErrors() throws Exception
	{
		// A valid time-triggered tail, reused to build complete CREATE statements.
		String time = " STARTDATE 01/01/2026 TIMETRIGGERED DAILY EVERY 1 DAYS EXECUTE 9:00;";
		assertEquals("Event \"Nope\" not found.", failure("CREATE SCHEDULE \"x\" STARTDATE 01/01/2026 EVENTTRIGGERED EVENTNAME \"Nope\";"));
		// The duplicate check ignores case, and the message quotes the second name, "X".
		assertEquals("Schedule \"X\" already exists.", failure("CREATE SCHEDULE \"x\"" + time + "CREATE SCHEDULE \"X\"" + time));
		// ALTER, DELETE and LIST PROPERTIES all report a missing schedule with the same text.
		assertEquals("Schedule \"y\" not found.", failure("ALTER SCHEDULE \"y\" NAME \"z\";"));
		assertEquals("Schedule \"y\" not found.", failure("DELETE SCHEDULE \"y\";"));
		assertEquals("Schedule \"y\" not found.", failure("LIST PROPERTIES FOR SCHEDULE \"y\";"));
		// the dates: in order, also against the stored start date on ALTER, and real days
		assertEquals("The end date cannot be before the start date.",
				failure("CREATE SCHEDULE \"s\" STARTDATE 02/01/2026 ENDDATE 01/31/2026 EVENTTRIGGERED EVENTNAME \"Books Closed\";"));
		assertEquals("The end date cannot be before the start date.", failure("ALTER SCHEDULE \"x\" ENDDATE 12/31/2025;"));
		// February 30 is not a real day, so the date is rejected even though the month and day are
		// each in range.
		assertEquals("Please provide a valid date.", failure("CREATE SCHEDULE \"s\" STARTDATE 02/30/2026 EVENTTRIGGERED EVENTNAME \"Books Closed\";"));
		// values out of range
		assertEquals("The value of DAY must be between 1 and 31.",
				failure("CREATE SCHEDULE \"s\" STARTDATE 01/01/2026 TIMETRIGGERED MONTHLY DAY 32 OF EVERY 1 MONTHS EXECUTE 9:00;"));
		// 24 hours is 24 × 60 = 1440 minutes, one more than the upper bound of 1439. This shows
		// the interval is checked in minutes.
		assertEquals("The value of EVERY must be between 1 and 1439.",
				failure("CREATE SCHEDULE \"s\" STARTDATE 01/01/2026 TIMETRIGGERED DAILY EVERY 1 DAYS EXECUTE EVERY 24 HOURS;"));
		// Only the presence of the clause name is checked, not the full wording of the message.
		assertTrue(failure("CREATE SCHEDULE \"s\" STARTDATE 01/01/2026 TIMETRIGGERED WEEKLY EVERY 0 WEEKS ON MONDAY EXECUTE 9:00;").contains("WEEKS"));
		// a required clause missing, or a day given twice, is a syntax error
		assertEquals(6, ScriptRun.run("CREATE SCHEDULE \"s\" TIMETRIGGERED DAILY EVERY 1 DAYS EXECUTE 9:00;").mEnd.getExitCode());
		assertEquals(6, ScriptRun.run("CREATE SCHEDULE \"s\" STARTDATE 01/01/2026 TIMETRIGGERED DAILY EVERY 1 DAYS;").mEnd.getExitCode());
		assertEquals(6, ScriptRun.run("CREATE SCHEDULE \"s\" STARTDATE 01/01/2026 TIMETRIGGERED WEEKLY EVERY 1 WEEKS ON MONDAY, MONDAY EXECUTE 9:00;").mEnd.getExitCode());
	}
}
