/*
 * Turns schedule commands into server schedule objects and turns stored schedules back into result
 * rows. For CREATE and ALTER, the validate step reads the parsed properties into the fields and
 * checks their ranges through validateSchedule. The action step then connects, fetches or creates
 * the server object, and applyTrigger writes the trigger as the server stores it: a recurrence
 * array built by toServer and an execution triple of cycle length, start minute and stop minute.
 * Listing runs the other way, with fillRow rebuilding those arrays through fromServer and
 * executionFromServer and using their descriptions as column values. The fields carry state from
 * each validate method to its action, so an action must follow its own validate call.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DailyRepetition;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.ExecutionTime;
import com.ralrerix.macmdmgr.Executor.common.MonthlyRepetition;
import com.ralrerix.macmdmgr.Executor.common.ScheduleRepetition;
import com.ralrerix.macmdmgr.Executor.common.TriggerTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.WeeklyRepetition;
import com.ralrerix.macmdmgr.Executor.common.YearlyRepetition;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebScheduleEvent;
import com.ralrerix.web.objects.WebScheduleTrigger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;

/**
 * Serves the CREATE, ALTER, DELETE SCHEDULE, LIST SCHEDULES and LIST PROPERTIES FOR SCHEDULE
 * commands. A schedule runs on an event, or on time: from a start date to an optional end date,
 * on a daily, weekly, monthly or yearly recurrence, once a day or in a cycle of minutes. Each
 * validate method stores the values that the matching action method then reads.
 */
@Manager(Manager.Kind.JAVA)
public class ScheduleManager extends WebManagerBase implements CreateCommand.CreateAction, AlterCommand.AlterAction, DeleteCommand.DeleteAction,
        ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction
{
    /** Object types of a schedule and of an event, and the folder type of the schedules folder. */
    private static final int SCHEDULE = 51;
    private static final int EVENT = 49;
    private static final int SCHEDULES_FOLDER = 85;

    /** Trigger types as the server keeps them (the SCHEDULE_TYPE column shows them). */
    private static final int SERVER_EVENT_BASED = 0;
    private static final int SERVER_TIME_BASED = 1;

    private static final DisplayPropertyEnum[] LIST_PROPERTIES = {DisplayPropertyEnum.NAME, DisplayPropertyEnum.ID,
            DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.SCHEDULE_TYPE};

    /**
     * Every column LIST PROPERTIES FOR SCHEDULE can show; fillRow fills only those the command
     * asked for.
     */
    private static final DisplayPropertyEnum[] PROPERTIES = {DisplayPropertyEnum.NAME, DisplayPropertyEnum.ID,
            DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.LONG_DESCRIPTION, DisplayPropertyEnum.OWNER,
            DisplayPropertyEnum.SCHEDULE_TYPE,
            DisplayPropertyEnum.SCHEDULE_START_TIME, DisplayPropertyEnum.SCHEDULE_END_TIME, DisplayPropertyEnum.SCHEDULE_RECURRENCE_TYPE,
            DisplayPropertyEnum.SCHEDULE_EXECUTION_DAILY, DisplayPropertyEnum.SCHEDULE_EXECUTION_WEEKLY,
            DisplayPropertyEnum.SCHEDULE_EXECUTION_MONTHLY, DisplayPropertyEnum.SCHEDULE_EXECUTION_YEARLY,
            DisplayPropertyEnum.SCHEDULE_EXECUTION_TIME, DisplayPropertyEnum.SCHEDULE_EXECUTION_INTERVAL};

    /**
     * Taken once from the environment in the constructor; each action calls ensureConnection on it
     * before using the server.
     */
    private IServerConnection mIServerConnection;

    /**
     * Read from property 87 for CREATE, DELETE and LIST PROPERTIES, and from property 19 for
     * ALTER.
     */
    private String mScheduleName;
    /** New name of ALTER; null keeps the name. */
    private String mNewName;
    /** TriggerTypeEnum value; null in an ALTER that keeps the trigger. */
    private Integer mTriggerType;
    /**
     * Set only for an event trigger; validateSchedule clears it otherwise.
     */
    private String mEventName;
    /**
     * This and mExecutionTime are set only for a time trigger, and applyTrigger reads them only in
     * that case.
     */
    private ScheduleRepetition mRepetition;
    private ExecutionTime mExecutionTime;
    /**
     * Null when no STARTDATE was given, which only ALTER allows; alterObject then keeps the stored
     * start date.
     */
    private Date mStartDate;
    /**
     * Null both for ENDDATE NEVER and for a missing clause; mHasEndDate tells the two apart.
     */
    private Date mEndDate;
    /** Whether an ENDDATE clause was given (a null end date then means NEVER). */
    private boolean mHasEndDate;

    public ScheduleManager(EnvironmentManager inEnvironmentManager) throws ExecutorException
    {
        super(inEnvironmentManager);
        mIServerConnection = inEnvironmentManager.getIServerConnection();
    }

    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException
    {
        // CREATE names the new schedule under property 87, unlike ALTER, which reads the current
        // name from 19.
        mScheduleName = mPropertyCollection.getTrimmedString(87);
        checkNonNullEmpty(mScheduleName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");
        // validateSchedule treats STARTDATE and the trigger as optional because ALTER shares it,
        // so CREATE must demand both here first.
        if (!mPropertyCollection.containsKey(103))
        {
            throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MISSING_PARAMETERS_TO_COMMAND", "STARTDATE");
        }
        if (!mPropertyCollection.containsKey(109))
        {
            throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MISSING_PARAMETERS_TO_COMMAND", "TIMETRIGGERED | EVENTTRIGGERED");
        }
        // Both keys are present here, so mTriggerType is non-null afterwards and applyTrigger can
        // rely on it in createObject.
        validateSchedule();
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = {"CREATE SCHEDULE \"<schedule_name>\" [DESCRIPTION \"<description>\"] [LONGDESCRIPTION \"<long_description>\"] STARTDATE <start_date> [ENDDATE (<end_date> | NEVER)] (EVENTTRIGGERED EVENTNAME \"<event_name>\" | TIMETRIGGERED (DAILY EVERY (<n> DAYS | WEEKDAY) | WEEKLY EVERY <n> WEEKS ON <day_of_week> [, <day_of_week> ...] | MONTHLY (DAY <day> OF EVERY <n> MONTHS | (FIRST | SECOND | THIRD | FOURTH | LAST) <day_of_week> OF EVERY <n> MONTHS) | YEARLY (<month> <day> | (FIRST | SECOND | THIRD | FOURTH | LAST) <day_of_week> OF <month>)) EXECUTE (<hh:mm> | EVERY (<n> MINUTES | <n> HOURS [<n> MINUTES]) [FROM <hh:mm> TO <hh:mm>] | EVERY <n> HOURS AFTER MIDNIGHT <n> MINUTES));"}
            , samples = {"CREATE SCHEDULE \"Monday Morning\" DESCRIPTION \"Weekly reports\" STARTDATE 01/05/2026 ENDDATE NEVER TIMETRIGGERED WEEKLY EVERY 1 WEEKS ON MONDAY EXECUTE 7:30;",
                    "CREATE SCHEDULE \"Books Closed\" STARTDATE 01/01/2026 ENDDATE 12/31/2026 EVENTTRIGGERED EVENTNAME \"Books Closed\";"}
    )
    public void createObject() throws ExecutorException
    {
        mLogger.logMessage(21, "Enter createObject(...)");
        ensureConnection(mIServerConnection);
        // The name check comes before any object is built, so a duplicate fails without touching
        // the server objects.
        if (mIServerConnection.objectAlreadyExists(mScheduleName, SCHEDULE))
        {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_SCHEDULE_ALREADY_EXISTS", mScheduleName);
        }
        // A new, unsaved schedule object; it gets its name only when saveObjectAs stores it.
        WebScheduleTrigger schedule = (WebScheduleTrigger) mIServerConnection.getNewObject(SCHEDULE);
        applyTrigger(schedule);
        // A null end date is passed as is, covering both ENDDATE NEVER and a missing clause.
        schedule.setStartDate(mStartDate);
        schedule.setEndDate(mEndDate);
        applyDescriptions(schedule);
        WebFolder folder;
        try
        {
            // The schedule is saved into the schedules folder, looked up by folder type; a lookup
            // failure becomes an ExecutorException with exit code 8.
            folder = (WebFolder) mIServerConnection.getObject(mIServerConnection.getObjectSource().getFolderID(SCHEDULES_FOLDER), 8);
        }
        catch (WebObjectsException e)
        {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        // Name and folder are given at save time; the name check at the top is the only guard
        // against a duplicate.
        mIServerConnection.saveObjectAs(schedule, mScheduleName, folder);
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_SCHEDULE_CREATED_SUCCESSFULLY", new String[]{mScheduleName}, this));
    }

    /** Sets the description (20) and long description (137) that were given. */
    private void applyDescriptions(WebScheduleTrigger schedule)
    {
        if (mPropertyCollection.containsKey(20))
        {
            schedule.setDescription(mPropertyCollection.getTrimmedString(20));
        }
        if (mPropertyCollection.containsKey(137))
        {
            schedule.setComments(new String[]{mPropertyCollection.getTrimmedString(137)});
        }
    }

    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException
    {
        // As in ALTER EVENT, the current name is under 19 and the optional new name under 87.
        mScheduleName = mPropertyCollection.getTrimmedString(19);
        checkNonNullEmpty(mScheduleName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");
        // Reset so that an earlier ALTER on this object cannot leave a rename behind.
        mNewName = null;
        if (mPropertyCollection.containsKey(87))
        {
            mNewName = mPropertyCollection.getTrimmedString(87);
            checkNonNullEmpty(mNewName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");
        }
        // For ALTER every schedule clause is optional; a missing trigger leaves mTriggerType null
        // and alterObject keeps the stored trigger.
        validateSchedule();
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = {"ALTER SCHEDULE \"<schedule_name>\" [NAME \"<new_schedule_name>\"] [DESCRIPTION \"<description>\"] [LONGDESCRIPTION \"<long_description>\"] [STARTDATE <start_date>] [ENDDATE (<end_date> | NEVER)] [(EVENTTRIGGERED EVENTNAME \"<event_name>\" | TIMETRIGGERED <recurrence> EXECUTE <execution_time>)];"}
            , samples = {"ALTER SCHEDULE \"Monday Morning\" NAME \"Monday Noon\" TIMETRIGGERED WEEKLY EVERY 1 WEEKS ON MONDAY EXECUTE 12:00;",
                    "ALTER SCHEDULE \"Books Closed\" ENDDATE NEVER;"}
    )
    public void alterObject() throws ExecutorException
    {
        mLogger.logMessage(21, "Enter alterObject(...)");
        ensureConnection(mIServerConnection);
        // The full object is fetched because the stored start and end dates may be kept and must
        // be readable.
        WebScheduleTrigger schedule = (WebScheduleTrigger) mIServerConnection.retrieveObjectWithFullInfo(mScheduleName, SCHEDULE);
        if (schedule == null)
        {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_BACKEND_SCHEDULE_NOT_FOUND", mScheduleName);
        }
        // Without a trigger clause the stored trigger, event, recurrence and execution stay
        // untouched.
        if (mTriggerType != null)
        {
            applyTrigger(schedule);
        }
        // Merges the given start date with the stored one.
        Date start = mStartDate != null ? mStartDate : schedule.getStartDate();
        // A given ENDDATE always wins, even as null for NEVER, which clears the stored end;
        // without the clause the stored end is kept.
        Date end = mHasEndDate ? mEndDate : schedule.getEndDate();
        // The dates are checked again after merging, because validateSchedule could not see stored
        // values; for example, ENDDATE 01/01/2026 alone passes validation but fails here against a
        // stored start of 03/01/2026.
        checkDates(start, end);
        schedule.setStartDate(start);
        schedule.setEndDate(end);
        applyDescriptions(schedule);
        // A null mNewName keeps the current name.
        mIServerConnection.saveObject2(schedule, mNewName, null);
        // The message names the schedule by the name it had before any rename.
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_SCHEDULE_MODIFIED_SUCCESSFULLY", new String[]{mScheduleName}, this));
    }

    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException
    {
        mScheduleName = mPropertyCollection.getTrimmedString(87);
        checkNonNullEmpty(mScheduleName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = "DELETE SCHEDULE \"<schedule_name>\";"
            , samples = {"DELETE SCHEDULE \"Monday Morning\";"}
    )
    public void deleteObject() throws ExecutorException
    {
        mLogger.logMessage(21, "Enter deleteObject(...)");
        ensureConnection(mIServerConnection);
        // Basic info is enough to delete; the null result means no schedule of that name.
        WebObjectInfo schedule = mIServerConnection.retrieveObjectWithBasicInfo(mScheduleName, SCHEDULE);
        if (schedule == null)
        {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_BACKEND_SCHEDULE_NOT_FOUND", mScheduleName);
        }
        mIServerConnection.deleteObject(schedule);
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_SCHEDULE_DELETED_SUCCESSFULLY", new String[]{mScheduleName}, this));
    }

    @Override
    public ErrorHandler validateListObjects() throws ExecutorException
    {
        // LIST SCHEDULES takes no parameters, so there is nothing to validate.
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = "LIST [ALL] SCHEDULES;"
            , samples = {"LIST ALL SCHEDULES;"}
    )
    @ResultSet(names = {"Name", "ID", "Description", "Type"}
            , types = {ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING}
    )
    public void listObjects() throws ExecutorException
    {
        mLogger.logMessage(21, "Enter listObjects(...)");
        ensureConnection(mIServerConnection);
        ResultSetBuilder resultSetBuilder = getResultSetBuilder();
        preparePropertiesResultSet(resultSetBuilder, LIST_PROPERTIES);
        // The search gives no folder at all when there is no schedule.
        WebFolder schedules = mIServerConnection.retrieveObjects(SCHEDULE);
        // A null folder gives a null enumeration, so the loop body never runs and an empty result
        // set is still output.
        for (Enumeration e = schedules == null ? null : schedules.elements(); e != null && e.hasMoreElements(); )
        {
            fillRow(resultSetBuilder, (WebScheduleTrigger) e.nextElement(), LIST_PROPERTIES);
        }
        outputProcessResultSet(resultSetBuilder);
    }

    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException
    {
        mScheduleName = mPropertyCollection.getTrimmedString(87);
        checkNonNullEmpty(mScheduleName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");
        // The requested columns are checked against PROPERTIES in the validate step, before the
        // action queries the server.
        validatePropertiesResultSet(PROPERTIES);
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = "LIST [ALL] PROPERTIES FOR SCHEDULE \"<schedule_name>\";"
            , samples = {"LIST ALL PROPERTIES FOR SCHEDULE \"Monday Morning\";"}
    )
    public void listObjectProperties() throws ExecutorException
    {
        mLogger.logMessage(21, "Enter listObjectProperties(...)");
        ensureConnection(mIServerConnection);
        // Full info is fetched because fillRow reads trigger, recurrence, execution, dates, owner
        // and comments.
        WebScheduleTrigger schedule = (WebScheduleTrigger) mIServerConnection.retrieveObjectWithFullInfo(mScheduleName, SCHEDULE);
        if (schedule == null)
        {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_BACKEND_SCHEDULE_NOT_FOUND", mScheduleName);
        }
        ResultSetBuilder resultSetBuilder = getResultSetBuilder();
        preparePropertiesResultSet(resultSetBuilder, PROPERTIES);
        fillRow(resultSetBuilder, schedule, PROPERTIES);
        outputProcessResultSet(resultSetBuilder);
    }

    /**
     * Reads the trigger, recurrence, execution time and dates that CREATE and ALTER share, and
     * checks their ranges.
     */
    private void validateSchedule() throws ExecutorException
    {
        // A missing trigger clause yields null, which only ALTER reaches, since CREATE requires
        // key 109.
        mTriggerType = mPropertyCollection.containsKey(109) ? mPropertyCollection.getInteger(109) : null;
        // Cleared first so that values from an earlier validation on this object do not carry over
        // into a command of another trigger kind.
        mEventName = null;
        mRepetition = null;
        mExecutionTime = null;
        // The null check comes first, so an ALTER without a trigger reads neither an event nor a
        // recurrence.
        if (mTriggerType != null && mTriggerType == TriggerTypeEnum.EVENT_BASED)
        {
            mEventName = mPropertyCollection.getTrimmedString(28);
            checkNonNullEmpty(mEventName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_EVENT_NAME");
        }
        else if (mTriggerType != null)
        {
            // Any non-event trigger type is treated as time based and must bring both a recurrence
            // and an EXECUTE clause.
            mRepetition = (ScheduleRepetition) retrieveMandatoryObjectParameter(100, "DAILY | WEEKLY | MONTHLY | YEARLY");
            mExecutionTime = (ExecutionTime) retrieveMandatoryObjectParameter(29, "EXECUTE");
            checkRepetition(mRepetition);
            // Only a cyclic execution has a cycle to check; a single time of day needs no range
            // check here.
            if (mExecutionTime.getExecutionStyle() == ExecutionTime.ExecutionStyle.CYCLIC)
            {
                // The cycle is in minutes and must be shorter than a whole day of 1440 minutes.
                checkRange(mExecutionTime.getCycleLength(), 1, 1439, "EVERY");
                // This branch is only reached when the FROM minute is after the TO minute, and it
                // checks FROM against 0 up to the TO minute.
                if (mExecutionTime.getCycleStartTime() > mExecutionTime.getCycleStopTime())
                {
                    checkRange(mExecutionTime.getCycleStartTime(), 0, mExecutionTime.getCycleStopTime(), "FROM");
                }
            }
        }
        // Dates are read for both trigger kinds; an event-triggered schedule also has a start and
        // optional end.
        mStartDate = mPropertyCollection.getDate(103);
        // Recording the clause separately lets alterObject tell ENDDATE NEVER, where getDate gives
        // null, from no ENDDATE at all.
        mHasEndDate = mPropertyCollection.containsKey(27);
        mEndDate = mPropertyCollection.getDate(27);
        // Without a start date, the order of the dates is checked in alterObject once the stored
        // start is known.
        if (mStartDate != null)
        {
            checkDates(mStartDate, mEndDate);
        }
    }

    private void checkRepetition(ScheduleRepetition repetition) throws ExecutorException
    {
        if (repetition instanceof DailyRepetition)
        {
            // The every-weekday form has no day count, so only the counted form must be at least
            // 1.
            if (!((DailyRepetition) repetition).isWeekDayRepetition())
            {
                checkMin(((DailyRepetition) repetition).getCycleDays(), 1, "DAYS");
            }
        }
        else if (repetition instanceof WeeklyRepetition)
        {
            checkMin(((WeeklyRepetition) repetition).getWeekCycle(), 1, "WEEKS");
        }
        else if (repetition instanceof MonthlyRepetition)
        {
            MonthlyRepetition monthly = (MonthlyRepetition) repetition;
            checkMin(monthly.getMonthCycle(), 1, "MONTHS");
            // Only the DAY <n> form carries a day number; the ordinal form names a week and
            // weekday instead.
            if (!monthly.isOrdinal())
            {
                checkRange(monthly.getDayNumber(), 1, 31, "DAY");
            }
        }
        else if (repetition instanceof YearlyRepetition && !((YearlyRepetition) repetition).isOrdinal())
        {
            // A yearly recurrence has no cycle count, so only its day number, in the non-ordinal
            // form, is checked.
            checkRange(((YearlyRepetition) repetition).getDayNumber(), 1, 31, "DAY");
        }
    }

    private static void checkDates(Date start, Date end) throws ExecutorException
    {
        // After is strict, so equal start and end dates pass, and a missing date on either side
        // skips the check.
        if (start != null && end != null && start.after(end))
        {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_END_DATE_BEFORE_START_DATE", (String[]) null);
        }
    }

    /** Sets the trigger read by validateSchedule: the event, or the recurrence and execution time. */
    private void applyTrigger(WebScheduleTrigger schedule) throws ExecutorException
    {
        // Callers reach this only with a non-null mTriggerType; any value other than the event
        // type takes the time-based path below.
        if (mTriggerType == TriggerTypeEnum.EVENT_BASED)
        {
            WebScheduleEvent event = (WebScheduleEvent) mIServerConnection.retrieveObjectWithBasicInfo(mEventName, EVENT);
            if (event == null)
            {
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_EVENT_NOT_FOUND", mEventName);
            }
            // Only the trigger type and event are set for an event trigger; the recurrence and
            // execution already on an altered schedule are left as they are.
            schedule.setTriggerType(SERVER_EVENT_BASED);
            schedule.setEvent(event);
            return;
        }
        // The server's own trigger codes are written, not the TriggerTypeEnum values read from the
        // command.
        schedule.setTriggerType(SERVER_TIME_BASED);
        // Detaches any event, which matters when ALTER turns an event trigger into a time trigger.
        schedule.setEvent(null);
        schedule.setRecurrence(toServer(mRepetition));
        // A single time of day is stored as a cycle of 0 that starts and stops at the same minute.
        if (mExecutionTime.getExecutionStyle() == ExecutionTime.ExecutionStyle.ONE_TIME)
        {
            Calendar c = Calendar.getInstance();
            c.setTime(mExecutionTime.getExecutionTime());
            // Minutes since midnight in the default time zone: for EXECUTE 7:30, 7 * 60 + 30 =
            // 450, stored as (0, 450, 450).
            int minute = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
            schedule.setExecution(0, minute, minute);
        }
        else
        {
            // A cycle stores its length in minutes, then the FROM and TO minutes;
            // executionFromServer tells it apart by a length above 0.
            schedule.setExecution(mExecutionTime.getCycleLength(), mExecutionTime.getCycleStartTime(), mExecutionTime.getCycleStopTime());
        }
    }

    /** The recurrence as the server keeps it: its kind, then the numbers of that kind. */
    private static int[] toServer(ScheduleRepetition r)
    {
        // Element 0 always holds the recurrence kind; the remaining elements depend on that kind.
        switch (r.getRepetitionType())
        {
            case ScheduleRepetition.DAILY:
                return new int[]{ScheduleRepetition.DAILY, ((DailyRepetition) r).getCycleDays()};
            case ScheduleRepetition.WEEKLY:
                WeeklyRepetition w = (WeeklyRepetition) r;
                return new int[]{ScheduleRepetition.WEEKLY, w.getWeekCycle(), w.getWeeklyDays()};
            case ScheduleRepetition.MONTHLY:
                MonthlyRepetition m = (MonthlyRepetition) r;
                return new int[]{ScheduleRepetition.MONTHLY, m.getMonthCycle(), m.getDayNumber(), m.getWeekOrdinal(), m.getDayOfWeek()};
            // Any kind other than daily, weekly or monthly is cast to YearlyRepetition.
            default:
                YearlyRepetition y = (YearlyRepetition) r;
                return new int[]{ScheduleRepetition.YEARLY, y.getMonth(), y.getDayNumber(), y.getWeekOrdinal(), y.getDayOfWeek()};
        }
    }

    /** The inverse of toServer; a daily cycle of 0 is every weekday. */
    private static ScheduleRepetition fromServer(int[] v)
    {
        // Reads arrays in the layouts that toServer writes.
        switch (v[0])
        {
            case ScheduleRepetition.DAILY:
                // A stored cycle of 0 days becomes the every-weekday form; any other number
                // becomes a cycle of that many days.
                return v[1] == 0 ? new DailyRepetition() : new DailyRepetition(v[1]);
            case ScheduleRepetition.WEEKLY:
                // The weekly days come back as a one-element array holding the single stored int.
                return new WeeklyRepetition(v[1], new int[]{v[2]});
            case ScheduleRepetition.MONTHLY:
                // A positive day number picks the DAY <n> form; otherwise the week ordinal and
                // weekday at indexes 3 and 4 are used.
                return v[2] > 0 ? new MonthlyRepetition(v[1], v[2]) : new MonthlyRepetition(v[1], v[3], v[4]);
            default:
                // Same choice as for monthly, but index 1 holds the month instead of a cycle
                // count.
                return v[2] > 0 ? new YearlyRepetition(v[1], v[2]) : new YearlyRepetition(v[1], v[3], v[4]);
        }
    }

    private static ExecutionTime executionFromServer(int[] v)
    {
        // A positive cycle length marks a cyclic execution.
        if (v[0] > 0)
        {
            // For example (30, 480, 1020) is every 30 minutes from minute 480 to minute 1020.
            return ExecutionTime.createMinuteCycle(v[0], v[1], v[2]);
        }
        Calendar c = Calendar.getInstance();
        // Clearing the calendar leaves only the time of day set, so the date part carries no
        // meaning.
        c.clear();
        // Splits minutes since midnight back into hours and minutes: 450 gives 7 and 30, that is
        // 7:30.
        c.set(Calendar.HOUR_OF_DAY, v[1] / 60);
        c.set(Calendar.MINUTE, v[1] % 60);
        return ExecutionTime.createOneTimeExecution(c.getTime());
    }

    /** One row of the given columns for a schedule; columns left out by the command stay out. */
    private void fillRow(ResultSetBuilder rsb, WebScheduleTrigger schedule, DisplayPropertyEnum[] columns) throws ExecutorException
    {
        rsb.addRow();
        // The raw trigger type is kept as the SCHEDULE_TYPE value and compared as a number to
        // decide whether recurrence and execution exist.
        Object type = schedule.getTriggerType();
        boolean timeBased = type != null && ((Number) type).intValue() == SERVER_TIME_BASED;
        // Event-triggered schedules have no recurrence or execution arrays to read, so both stay
        // null and the columns depending on them stay empty.
        int[] recurrence = timeBased ? schedule.getRecurrence() : null;
        ScheduleRepetition repetition = recurrence == null ? null : fromServer(recurrence);
        int[] execution = timeBased ? schedule.getExecution() : null;
        // Each column gets one value from the first matching branch, or null when none matches.
        // For a weekly schedule only SCHEDULE_EXECUTION_WEEKLY gets the recurrence description,
        // because RECURRENCE_COLUMNS is indexed by the repetition type minus 1, which needs the
        // types to run from 1 to 4 in daily, weekly, monthly, yearly order. For execution (0, 450,
        // 450) the EXECUTION_TIME column shows the time and INTERVAL stays null; a cyclic
        // execution shows only in INTERVAL.
        for (DisplayPropertyEnum dpe : columns)
        {
            // Columns left out by the command are skipped, so their getters are never called.
            if (!rsb.doesFieldExist(dpe))
            {
                continue;
            }
            Object value = null;
            if (dpe == DisplayPropertyEnum.NAME)
                value = schedule.getName();
            else if (dpe == DisplayPropertyEnum.ID)
                value = schedule.getID();
            else if (dpe == DisplayPropertyEnum.DESCRIPTION)
                value = schedule.getDescription();
            else if (dpe == DisplayPropertyEnum.LONG_DESCRIPTION)
                value = schedule.getComments() == null || schedule.getComments().length == 0 ? null : schedule.getComments()[0];
            else if (dpe == DisplayPropertyEnum.OWNER)
                value = schedule.hasOwner() ? schedule.getOwner().getName() : null;
            else if (dpe == DisplayPropertyEnum.SCHEDULE_TYPE)
                value = type;
            else if (dpe == DisplayPropertyEnum.SCHEDULE_START_TIME)
                value = formatDate(schedule.getStartDate());
            else if (dpe == DisplayPropertyEnum.SCHEDULE_END_TIME)
                value = formatDate(schedule.getEndDate());
            else if (dpe == DisplayPropertyEnum.SCHEDULE_RECURRENCE_TYPE && repetition != null)
                value = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_SCHEDULE_RECURRENCE_TYPE_" + repetition.getRepetitionType());
            else if (repetition != null && dpe == RECURRENCE_COLUMNS[repetition.getRepetitionType() - 1])
                value = repetition.getDescription();
            else if (dpe == DisplayPropertyEnum.SCHEDULE_EXECUTION_TIME)
                // an event-triggered schedule runs when its event is triggered
                value = !timeBased ? eventName(schedule) : execution[0] == 0 ? executionFromServer(execution).getDescription() : null;
            else if (dpe == DisplayPropertyEnum.SCHEDULE_EXECUTION_INTERVAL && timeBased && execution[0] > 0)
                value = executionFromServer(execution).getDescription();
            // Every column the command asked for is set, with null where no branch applies.
            rsb.setValue(dpe, value);
        }
    }

    /**
     * Maps a repetition type, minus 1, to its column; fillRow relies on this order.
     */
    private static final DisplayPropertyEnum[] RECURRENCE_COLUMNS = {DisplayPropertyEnum.SCHEDULE_EXECUTION_DAILY,
            DisplayPropertyEnum.SCHEDULE_EXECUTION_WEEKLY, DisplayPropertyEnum.SCHEDULE_EXECUTION_MONTHLY, DisplayPropertyEnum.SCHEDULE_EXECUTION_YEARLY};

    private static String eventName(WebScheduleTrigger schedule)
    {
        WebScheduleEvent event = schedule.getEvent();
        // An event-triggered schedule without an event shows null rather than failing.
        return event == null ? null : event.getName();
    }

    /**
     * SimpleDateFormat uses the JVM's default locale and time zone here.
     */
    private static String formatDate(Date date)
    {
        // the form that STARTDATE and ENDDATE take
        return date == null ? null : new SimpleDateFormat("MM/dd/yyyy").format(date);
    }
}
