package com.ralrerix.macmdmgr.Executor.CommandParser;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ApplyCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ConnectCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DisconnectCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ExecuteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GetCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GrantCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.InvalidateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.KillCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPrivilegesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.LoadCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.LockCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.LogEventCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.MultipleAlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RestartCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RevokeCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RunCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.SendCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.SetCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.StartCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.StopCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.TakeOwnershipCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.TriggerAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.TriggerCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.UnloadCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.UnlockCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.VbCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Logger;
import com.ralrerix.macmdmgr.Executor.Managers.ManagerFactory;
import com.ralrerix.macmdmgr.Executor.Managers.PropertyCollection;
import com.ralrerix.macmdmgr.Executor.Managers.VbManager;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.RangeLocation;
import com.ralrerix.macmdmgr.Executor.common.AccessRights;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.DailyRepetition;
import com.ralrerix.macmdmgr.Executor.common.DayExpiration;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyList;
import com.ralrerix.macmdmgr.Executor.common.ExecutionTime;
import com.ralrerix.macmdmgr.Executor.common.JobSelection;
import com.ralrerix.macmdmgr.Executor.common.MonthlyRepetition;
import com.ralrerix.macmdmgr.Executor.common.WeeklyRepetition;
import com.ralrerix.macmdmgr.Executor.common.YearlyRepetition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

/**
 * This class contains the support methods required by the rules of the command grammar.
 * It collects the properties of the current command and creates its manager and action pattern.
 */
@Deprecated
public class CommandParserHelper {
    private Logger mLogger;
    /** List of commands */
    private List<Statement> mCommands;
    /** Environment manager */
    private EnvironmentManager mEnvironmentManager = null;
    /** Manager factory */
    private ManagerFactory mManagerFactory = null;
    /** The current command manager. Should extend Statement */
    private Statement mManagerObject;
    /** Current command action */
    private PatternCommand mPatternCommand;
    /** Current list of privileges */
    private HashSet<Integer> mPrivilegeList;
    /** Current list of property identifiers to be displayed */
    private DisplayPropertyList mDisplayPropertyList;
    /** Current list of strings */
    private Vector<String> mStringList;
    /** Current list of days of the week */
    private Vector<Integer> mDaysOfWeek;
    /** Collection of properties */
    private PropertyCollection mPropertyCollection;
    /** Indicates if the VB manager is available */
    private boolean mIsVbAvailable;

    /** Short date format for date parsing */
    private static SimpleDateFormat mDateFormat = new SimpleDateFormat("M/d/yyyy");
    /** Short time format for time parsing */
    private static SimpleDateFormat mTimeFormat1 = new SimpleDateFormat("H:m");
    /** Long time format for time parsing */
    private static SimpleDateFormat mTimeFormat2 = new SimpleDateFormat("H:m:s");
    /** 12-hour time format for time parsing */
    private static SimpleDateFormat mTimeFormat3 = new SimpleDateFormat("h a");

    
    /** Identifier of the execute action type */
    public static final int EXECUTE_ACTION = 3733;
    /** Identifier of the add action type */
    public static final int ADD_ACTION = 3700;
    /** Identifier of the alter action type */
    public static final int ALTER_ACTION = 3701;
    /** Identifier of the apply action type */
    public static final int APPLY_ACTION = 3702;
    /** Identifier of the connect action type */
    public static final int CONNECT_ACTION = 3703;
    /** Identifier of the create action type */
    public static final int CREATE_ACTION = 3704;
    /** Identifier of the delete action type */
    public static final int DELETE_ACTION = 3705;
    /** Identifier of the delete all action type */
    public static final int DELETE_ALL_ACTION = 3728;
    /** Identifier of the disconnect action type */
    public static final int DISCONNECT_ACTION = 3706;
    /** Identifier of the get action type */
    public static final int GET_ACTION = 3721;
    /** Identifier of the grant action type */
    public static final int GRANT_ACTION = 3707;
    /** Identifier of the kill action type */
    public static final int KILL_ACTION = 3724;
    /** Identifier of the invalidate action type */
    public static final int INVALIDATE_ACTION = 3730;
    /** Identifier of the list action type */
    public static final int LIST_ACTION = 3708;
    /** Identifier of the list privilege action type */
    public static final int LIST_PRIVILEGES_ACTION = 3710;
    /** Identifier of the list properties action type */
    public static final int LIST_PROPERTIES_ACTION = 3711;
    /** Identifier of the load action type */
    public static final int LOAD_ACTION = 3731;
    /** Identifier of the lock action type */
    public static final int LOCK_ACTION = 3726;
    /** Identifier of the log event action type */
    public static final int LOG_EVENT_ACTION = 3712;
    /** Identifier of the multiple alter action type */
    public static final int MULTIPLE_ALTER_ACTION = 3713;
    /** Identifier of the remove action type */
    public static final int REMOVE_ACTION = 3714;
    /** Identifier of the restart action type */
    public static final int RESTART_ACTION = 3715;
    /** Identifier of the revoke action type */
    public static final int REVOKE_ACTION = 3716;
    /** Identifier of the run action type */
    public static final int RUN_ACTION = 3717;
    /** Identifier of the send action type */
    public static final int SEND_ACTION = 3725;
    /** Identifier of the set action type */
    public static final int SET_ACTION = 3722;
    /** Identifier of the start action type */
    public static final int START_ACTION = 3718;
    /** Identifier of the stop action type */
    public static final int STOP_ACTION = 3719;
    /** Identifier of the take ownership action type */
    public static final int TAKE_OWNERSHIP_ACTION = 3720;
    /** Identifier of the trigger action type */
    public static final int TRIGGER_ACTION = 3729;
    /** Identifier of the trigger all action type */
    public static final int TRIGGER_ALL_ACTION = 3709;
    /** Identifier of the unload action type */
    public static final int UNLOAD_ACTION = 3732;
    /** Identifier of the unlock action type */
    public static final int UNLOCK_ACTION = 3727;
    /** Identifier of the VB action type */
    public static final int VB_ACTION = 3723;

    /**
     * Creates an instance of CommandParserHelper
     * @param commands the command list
     * @param environmentManager the environment manager
     */
    CommandParserHelper(List<Statement> commands, EnvironmentManager environmentManager) {
        mCommands = commands;
        mEnvironmentManager = environmentManager;
        // The logger and VB availability are read once here, so later changes in the environment
        // are not seen by this helper.
        mLogger = mEnvironmentManager.getLogger();
        mIsVbAvailable = mEnvironmentManager.isVbAvailable();
        mPropertyCollection = new PropertyCollection();
        mManagerFactory = new ManagerFactory(mEnvironmentManager);
    }

    /**
     * Indicates that the current command is complete and ready to be processed
     * @param actionType the identifier of the action type
     * @param managerType the identifier of the manager type
     * @param location the range location for this statement
     * @param command the command text
     * @throws ExecutorException if unrecognized manager or action or action pattern validation
     *         error
     */
    public void finalizeCommand(int actionType, int managerType, RangeLocation location, String command) throws ExecutorException {
        // Level 3 logging reports each finished command with its action, object type, property
        // count and source range.
        if (mLogger.isEnabled(3)) {
            mLogger.logMessage(3, "New Command. Action type: " + actionType + ", Object type: " + managerType + ", number of properties: " + mPropertyCollection.size()
                    + ", location: " + location.getBeginLine() + "," + location.getBeginColumn() + "-" + location.getEndLine() + "," + location.getEndColumn());
        }

        // verify the manager
        if (mManagerObject == null) {
            // Reaching this line means setManager was never called for this statement, or the
            // state was cleared before finalizing.
            ErrorHandler handler = new ErrorHandler(6, "IDS_CMDMGR_BACKEND_BUG_UNRECOGNIZED_MANAGER_TYPE", new String[] { (String) null });
            handler.setLocation(location);
            throw new ExecutorException(handler);
        }

        // verify the action
        if (mPatternCommand == null) {
            ErrorHandler handler = new ErrorHandler(6, "IDS_CMDMGR_BACKEND_BUG_UNRECOGNIZED_ACTION_TYPE", new String[] { (String) null });
            handler.setLocation(location);
            throw new ExecutorException(handler);
        }

        // populate the necessary objects
        mManagerObject.initialize(actionType, managerType, location, mPropertyCollection, mPatternCommand, command);

        // validate the action
        try {
            ErrorHandler error = mPatternCommand.validate();
            // On validation failure, the command is re-routed to the VB manager if one exists. The
            // isInstance check stops an endless retry when the failing manager is already the VB
            // manager.
            if (error != ErrorHandler.SUCCESS) {
                // if the action pattern validation failed and VB manager is available switch to VB
                if (mIsVbAvailable && !VbManager.class.isInstance(mManagerObject)) {
                    // get the VB manager instance
                    mManagerObject = mManagerFactory.getVbManager();

                    // get the VB action instance
                    mPatternCommand = new VbCommand((VbCommand.VbAction) mManagerObject);

                    // populate the necessary objects
                    mManagerObject.initialize(actionType, managerType, location, mPropertyCollection, mPatternCommand, command);

                    // retry to validate the action
                    mManagerObject.validate();
                } else {
                    // VB is not available or already in use, report the validation error
                    throw new ExecutorException(error);
                }
            }
        } catch (ExecutorException exception) {
            // Every validation error leaves with this statement's source range attached. The
            // current command state is kept, and discardCommand is left to clear it.
            exception.setLocation(location);
            throw exception;
        }

        // add the manager to the command list
        mCommands.add(mManagerObject);

        // clear the command and object to be ready for the next command
        mPropertyCollection = new PropertyCollection();
        mManagerObject = null;
        mPatternCommand = null;
    }

    /**
     * Resets the current command information
     */
    public void discardCommand() {
        // This is the same reset finalizeCommand does after success. It is called when a statement
        // is abandoned, so the next statement starts empty.
        mPropertyCollection = new PropertyCollection();
        mManagerObject = null;
        mPatternCommand = null;
    }

    /**
     * Creates a new display property list object.
     */
    public void initializeDisplayPropertyList() {
        mDisplayPropertyList = new DisplayPropertyList();
    }

    /**
     * Adds the specified property identifier to the display property list
     * @param propertyId the property id to add
     * @throws ExecutorException if the specified identifier belongs to a duplicated property
     */
    public void addDisplayProperty(int propertyId) throws ExecutorException {
        // Duplicate display ids are rejected here. Duplicate privileges, by contrast, are merged
        // silently by the HashSet.
        if (mDisplayPropertyList.contains(propertyId)) {
            throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_DUPLICATE_PROPERTY_FOUND");
        }

        mDisplayPropertyList.add(propertyId);
    }

    /**
     * Creates a new privilege list object.
     */
    public void initializePrivilegeList() {
        mPrivilegeList = new HashSet<Integer>();
    }

    /**
     * Update privilege list.
     */
    public void updatePrivilegeList(int privilegeId) {
        mPrivilegeList.add(privilegeId);
    }

    /**
     * Creates a new list of strings
     */
    public void initializeStringList() {
        mStringList = new Vector<String>();
    }

    /**
     * Update strings list.
     */
    public void updateStringList(String value) {
        mStringList.add(value);
    }

    /**
     * Creates a new list of days of the week
     */
    public void initializeDayOfWeekList() {
        mDaysOfWeek = new Vector<Integer>();
    }

    /**
     * Update days of the week list.
     * @param value days of the week indicator
     */
    public void updateDayOfWeekList(int value) {
        mDaysOfWeek.add(value);
    }

    /**
     * Adds the specified property to the property collection associated with the specified key
     * @param key the property key to add
     * @param value the property value to add
     * @throws ExecutorException if the specified key belongs to a duplicated property
     */
    private void putProperty(int key, Object value) throws ExecutorException {
        // Each property key may be set only once per command. A repeat is an error, even when the
        // earlier value was null, as from addVoidProperty.
        if (mPropertyCollection.containsKey(key)) {
            throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_DUPLICATE_PROPERTY_FOUND");
        }

        // These property keys are numbers shared by the grammar and the managers. Several helpers
        // write fixed keys, for example 29 for execution time, 100 for repetition and 59 for job
        // selection, so those helpers exclude each other within one command.
        mPropertyCollection.put(key, value);
    }

    /**
     * Adds the display property list property to the current command
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addDisplayPropertyList() throws ExecutorException {
        // Key 97 is written both here and by addDisplayPropertyListProperty. Calling both on one
        // command raises the duplicate-property error.
        putProperty(97, mDisplayPropertyList);
    }

    /**
     * Adds the display property list property to the current command
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addDisplayPropertyListProperty() throws ExecutorException {
        putProperty(97, mDisplayPropertyList);
    }

    /**
     * Adds a string list property to the current command
     * @param key the property id
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addStringListProperty(int key) throws ExecutorException {
        putProperty(key, mStringList);
    }

    /**
     * Adds the privilege list property to the current command
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addPrivilegeListProperty() throws ExecutorException {
        putProperty(94, mPrivilegeList);
    }

    /**
     * Adds a empty property to the current command
     * @param key the property key to add
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addVoidProperty(int key) throws ExecutorException {
        putProperty(key, null);
    }

    /**
     * Adds an integer property to the current command
     * @param key the property key to add
     * @param value the property integer value to add
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addIntegerProperty(int key, int value) throws ExecutorException {
        putProperty(key, new Integer(value));
    }

    /**
     * Adds an long property to the current command
     * @param key the property key to add
     * @param value the property long value to add
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addLongProperty(int key, long value) throws ExecutorException {
        putProperty(key, new Long(value));
    }

    /**
     * Adds an boolean property to the current command
     * @param key the property key to add
     * @param value the property boolean value to add
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addBooleanProperty(int key, boolean value) throws ExecutorException {
        putProperty(key, new Boolean(value));
    }

    /**
     * Adds a string property to the current command
     * @param key the property key to add
     * @param value the property string value to add
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addStringProperty(int key, String value) throws ExecutorException {
        putProperty(key, value);
    }

    /**
     * Adds a date property to the current command
     * @param key the property key to add
     * @param value the property string date to add
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addDateProperty(int key, String value) throws ExecutorException {
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = mDateFormat.parse(value);
            calendar.setTime(date);
            // The tokens come from the raw text, so the text must hold three '/'-separated parts.
            // Fewer parts cannot reach this line, because parse would already have failed on them.
            String[] tokens = value.split("/");

            // SimpleDateFormat is lenient by default, so "2/30/2024" parses and rolls over to
            // March 1. Comparing each typed field with the parsed calendar rejects such
            // rolled-over dates. For example, month 2 would not equal MONTH+1 = 3.
            if (getInt(tokens[0]) != calendar.get(Calendar.MONTH) + 1 || getInt(tokens[1]) != calendar.get(Calendar.DAY_OF_MONTH) || getInt(tokens[2]) != calendar.get(Calendar.YEAR)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DATE");
            }

            putProperty(key, date);
        } catch (ParseException ignored) {
        }
    }

    /**
     * Adds a time property to the current command
     * @param key the property key to add
     * @param value the property string date to add
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addTime1Property(int key, String value) throws ExecutorException {
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = mTimeFormat1.parse(value);
            calendar.setTime(date);
            String[] tokens = value.split(":");
            // This is the same lenient-rollover check as for dates. For example, "25:10" parses as
            // 01:10 of the next day, and 25 != 1 rejects it.
            if (getInt(tokens[0]) != calendar.get(Calendar.HOUR_OF_DAY) || getInt(tokens[1]) != calendar.get(Calendar.MINUTE)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_TIME");
            }

            putProperty(key, date);
        } catch (ParseException ignored) {
        }
    }

    /**
     * Adds a time property to the current command
     * @param key the property key to add
     * @param value the property string date to add
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addTime2Property(int key, String value) throws ExecutorException {
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = mTimeFormat2.parse(value);
            calendar.setTime(date);
            String[] tokens = value.split(":");
            // Hour, minute and second are each compared. For example, "10:75:00" rolls to 11:15
            // and fails on both the hour and the minute.
            if (getInt(tokens[0]) != calendar.get(Calendar.HOUR_OF_DAY) || getInt(tokens[1]) != calendar.get(Calendar.MINUTE) || getInt(tokens[2]) != calendar.get(Calendar.SECOND)) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_TIME");
            }

            putProperty(key, date);
        } catch (ParseException ignored) {
        }
    }

    /**
     * Adds a time property to the current command
     * @param key the property key to add
     * @param value the property string date to add
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addTime3Property(int key, String value) throws ExecutorException {
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = mTimeFormat3.parse(value);
            calendar.setTime(date);

            // This check compares only the hour token. The AM/PM token is left to the parser.
            String[] tokens = value.split(" ");
            // Calendar.HOUR reports 12 o'clock as 0
            int hour = calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR);
            if (getInt(tokens[0]) != hour) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_TIME");
            }

            // The value is parsed a second time instead of reusing date. Both parses come from the
            // same text and format, so the stored value is the same.
            putProperty(key, mTimeFormat3.parse(value));
        } catch (ParseException ignored) {
        }
    }

    /**
     * Adds an access rights property to the current command
     * @param key the property key to add
     * @param propagation the propagation access right value
     * @param read the read access right value
     * @param write the write access right value
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addAccessRightsProperty(int key, int propagation, int read, int write) throws ExecutorException {
        putProperty(key, new AccessRights(propagation, read, write));
    }

    /**
     * Adds an execution time once property to the current command
     * @param time the execution time
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addExecutionTimeOnce(String time) throws ExecutorException {
        try {
            // The same short "H:m" time format is used, but without the rollover check that
            // addTime1Property applies. For example, "25:00" is accepted as 01:00.
            putProperty(29, ExecutionTime.createOneTimeExecution(mTimeFormat1.parse(time)));
        } catch (ParseException ignored) {
        }
    }

    /**
     * Adds an execution time minute cycle property to the current command
     * @param minutes minute interval
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addExecutionTimeMinuteCycle(int minutes) throws ExecutorException {
        putProperty(29, ExecutionTime.createMinuteCycle(minutes));
    }

    /**
     * Adds an execution time hour cycle property to the current command
     * @param hours hour interval
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addExecutionTimeHourCycle(int hours) throws ExecutorException {
        // Hours are converted to a minute cycle. For example, 3 hours becomes
        // createMinuteCycle(180).
        putProperty(29, ExecutionTime.createMinuteCycle(hours * 60));
    }

    /**
     * Adds an execution time hour cycle property to the current command
     * @param hours hour interval
     * @param offsetMinutes offset minutes
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addExecutionTimeHourCycle(int hours, int offsetMinutes) throws ExecutorException {
        // The hour interval becomes minutes, and 1439 is the last minute of a day (23*60+59). For
        // example, 2 hours with offset 15 gives createMinuteCycle(120, 15, 1439).
        putProperty(29, ExecutionTime.createMinuteCycle(hours * 60, offsetMinutes, 1439));
    }

    /**
     * Adds a week days daily repetition property to the current command
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addDailyRepetitionWeekDays() throws ExecutorException {
        putProperty(100, new DailyRepetition());
    }

    /**
     * Adds a daily repetition property to the current command
     * @param interval the interval days
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addDailyRepetition(int interval) throws ExecutorException {
        putProperty(100, new DailyRepetition(interval));
    }

    /**
     * Adds a monthly repetition property to the current command
     * @param interval the interval months
     * @param day the day of the month
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addMonthlyRepetition1(int interval, int day) throws ExecutorException {
        putProperty(100, new MonthlyRepetition(interval, day));
    }

    /**
     * Adds a monthly repetition property to the current command
     * @param interval the interval months
     * @param order the order of the week day
     * @param day the day of the week
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addMonthlyRepetition2(int interval, int order, int day) throws ExecutorException {
        putProperty(100, new MonthlyRepetition(interval, order, day));
    }

    /**
     * Adds a weekly repetition property to the current command
     * @param interval the interval weeks
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addWeeklyRepetition(int interval) throws ExecutorException {
        // The day list is copied into an int array. initializeDayOfWeekList must have run first,
        // or mDaysOfWeek is null and the call fails.
        int[] daysOfWeek = new int[mDaysOfWeek.size()];
        int index = 0;
        for(int dayOfWeek : mDaysOfWeek) {
            daysOfWeek[index++] = dayOfWeek;
        }
        // The list is cleared here, so a second weekly repetition needs a fresh
        // initializeDayOfWeekList call.
        mDaysOfWeek = null;
        putProperty(100, new WeeklyRepetition(interval, daysOfWeek));
    }

    /**
     * Adds a yearly repetition property to the current command
     * @param interval the interval years
     * @param month the month of the year
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addYearlyRepetition1(int interval, int month) throws ExecutorException {
        putProperty(100, new YearlyRepetition(interval, month));
    }

    /**
     * Adds a yearly repetition property to the current command
     * @param interval the interval years
     * @param month the month of the year
     * @param day the day of the month
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addYearlyRepetition2(int interval, int month, int day) throws ExecutorException {
        putProperty(100, new YearlyRepetition(interval, month, day));
    }

    /**
     * Adds a permanent day expiration property to the current command
     * @param key the property key
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addExpirationPermanent(int key) throws ExecutorException {
        putProperty(key, new DayExpiration());
    }

    /**
     * Adds a repetead day expiration property to the current command
     * @param key the property key
     * @param times number of times
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addRepetedExpiration(int key, int times) throws ExecutorException {
        putProperty(key, new DayExpiration(times));
    }

    /**
     * Adds a one day expiration property to the current command
     * @param key the property key
     * @param days number of days
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addExpirationAfterDays(int key, int days) throws ExecutorException {
        putProperty(key, new DayExpiration(null, days));
    }

    /**
     * Adds a one time day expiration to the current command
     * @param key the property key
     * @param value the expiration date
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addExpiringOnce(int key, String value) throws ExecutorException {
        try {
            putProperty(key, new DayExpiration(mDateFormat.parse(value), 0));
        } catch (ParseException ignored) {
        }
    }

    /**
     * Adds an all jobs selection condition property to the current command
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addJobAll() throws ExecutorException {
        putProperty(59, JobSelection.createAllJobsSelection());
    }

    /**
     * Adds an all active jobs selection condition property to the current command
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addJobAllActive() throws ExecutorException {
        putProperty(59, JobSelection.createAllActiveJobsSelection());
    }

    /**
     * Adds a job id selection condition property to the current command
     * @throws ExecutorException if the specified property name belongs to a duplicated property
     */
    public void addJobId(int value) throws ExecutorException {
        putProperty(59, JobSelection.createOneJobSelection(value));
    }

    /**
     * Sets the manager identifier
     * @param value the manager identifier created by the grammar
     * @throws ExecutorException if the specified manager identifier is invalid
     */
    public void setManager(int value) throws ExecutorException {
        // In a Narrowcast session, any manager id other than 7217 falls back to the VB manager.
        // Outside Narrowcast, 7217 is refused.
        if (mEnvironmentManager.getConnectionType() == ConnectionTypeEnum.NARROWCAST_SERVER) {
            // 7217 identifies the Narrowcast manager
            if (value == 7217) {
                mManagerObject = mManagerFactory.getNarrowcastConnectionManager();
            } else {
                mManagerObject = mManagerFactory.getVbManager();
            }
        } else {
            if (value == 7217) {
                throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_WRONG_ENVIRONMENT");
            }
            mManagerObject = mManagerFactory.getManager(value);
        }
    }

    /**
     * Sets the action identifier
     * @param actionType the action identifier constant (XXX_ACTION) created by the grammar
     * @throws ExecutorException if the specified action identifier is invalid
     */
    public void setAction(int actionType) throws ExecutorException {
        // setManager must run before setAction, because each pattern casts the current manager to
        // its action interface. A null manager passes the cast, since casting null always
        // succeeds.
        if (mEnvironmentManager.getConnectionType() == ConnectionTypeEnum.NARROWCAST_SERVER) {
            try {
                switch (actionType) {
                    // Narrowcast Action types
                    case CONNECT_ACTION:
                        mPatternCommand = new ConnectCommand((ConnectCommand.ConnectAction) mManagerObject);
                        break;
                    case DISCONNECT_ACTION:
                        mPatternCommand = new DisconnectCommand((DisconnectCommand.DisconnectAction) mManagerObject);
                        break;
                    // VB commands for Narrowcast
                    default:
                        mPatternCommand = new VbCommand((VbCommand.VbAction) mManagerObject);
                        break;
                }
            } catch (ClassCastException exception) {
                throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_WRONG_ENVIRONMENT");
            }
        } else {
            try {
                switch (actionType) {
                    case ADD_ACTION:
                        mPatternCommand = new AddCommand((AddCommand.AddAction) mManagerObject);
                        break;
                    case ALTER_ACTION:
                        mPatternCommand = new AlterCommand((AlterCommand.AlterAction) mManagerObject);
                        break;
                    case APPLY_ACTION:
                        mPatternCommand = new ApplyCommand((ApplyCommand.ApplyAction) mManagerObject);
                        break;
                    case CONNECT_ACTION:
                        mPatternCommand = new ConnectCommand((ConnectCommand.ConnectAction) mManagerObject);
                        break;
                    case CREATE_ACTION:
                        mPatternCommand = new CreateCommand((CreateCommand.CreateAction) mManagerObject);
                        break;
                    case DELETE_ACTION:
                        mPatternCommand = new DeleteCommand((DeleteCommand.DeleteAction) mManagerObject);
                        break;
                    case DISCONNECT_ACTION:
                        mPatternCommand = new DisconnectCommand((DisconnectCommand.DisconnectAction) mManagerObject);
                        break;
                    case GRANT_ACTION:
                        mPatternCommand = new GrantCommand((GrantCommand.GrantAction) mManagerObject);
                        break;
                    case LIST_ACTION:
                        mPatternCommand = new ListCommand((ListCommand.ListAction) mManagerObject);
                        break;
                    case TRIGGER_ALL_ACTION:
                        mPatternCommand = new TriggerAllCommand((TriggerAllCommand.TriggerAllAction) mManagerObject);
                        break;
                    case LIST_PRIVILEGES_ACTION:
                        mPatternCommand = new ListPrivilegesCommand((ListPrivilegesCommand.ListPrivilegesAction) mManagerObject);
                        break;
                    case LIST_PROPERTIES_ACTION:
                        mPatternCommand = new ListPropertiesCommand((ListPropertiesCommand.ListPropertiesAction) mManagerObject);
                        break;
                    case LOG_EVENT_ACTION:
                        mPatternCommand = new LogEventCommand((LogEventCommand.LogEventAction) mManagerObject);
                        break;
                    case MULTIPLE_ALTER_ACTION:
                        mPatternCommand = new MultipleAlterCommand((MultipleAlterCommand.MultipleAlterAction) mManagerObject);
                        break;
                    case REMOVE_ACTION:
                        mPatternCommand = new RemoveCommand((RemoveCommand.RemoveAction) mManagerObject);
                        break;
                    case RESTART_ACTION:
                        mPatternCommand = new RestartCommand((RestartCommand.RestartAction) mManagerObject);
                        break;
                    case REVOKE_ACTION:
                        mPatternCommand = new RevokeCommand((RevokeCommand.RevokeAction) mManagerObject);
                        break;
                    case RUN_ACTION:
                        mPatternCommand = new RunCommand((RunCommand.RunCommandAction) mManagerObject);
                        break;
                    case START_ACTION:
                        mPatternCommand = new StartCommand((StartCommand.StartAction) mManagerObject);
                        break;
                    case STOP_ACTION:
                        mPatternCommand = new StopCommand((StopCommand.StopAction) mManagerObject);
                        break;
                    case TAKE_OWNERSHIP_ACTION:
                        mPatternCommand = new TakeOwnershipCommand((TakeOwnershipCommand.TakeOwnershipAction) mManagerObject);
                        break;
                    case GET_ACTION:
                        mPatternCommand = new GetCommand((GetCommand.GetAction) mManagerObject);
                        break;
                    case SET_ACTION:
                        mPatternCommand = new SetCommand((SetCommand.SetAction) mManagerObject);
                        break;
                    case VB_ACTION:
                        mPatternCommand = new VbCommand((VbCommand.VbAction) mManagerObject);
                        break;
                    case KILL_ACTION:
                        mPatternCommand = new KillCommand((KillCommand.KillAction) mManagerObject);
                        break;
                    case SEND_ACTION:
                        mPatternCommand = new SendCommand((SendCommand.SendAction) mManagerObject);
                        break;
                    case LOCK_ACTION:
                        mPatternCommand = new LockCommand((LockCommand.LockAction) mManagerObject);
                        break;
                    case UNLOCK_ACTION:
                        mPatternCommand = new UnlockCommand((UnlockCommand.UnlockAction) mManagerObject);
                        break;
                    case DELETE_ALL_ACTION:
                        mPatternCommand = new DeleteAllCommand((DeleteAllCommand.DeleteAllAction) mManagerObject);
                        break;
                    case TRIGGER_ACTION:
                        mPatternCommand = new TriggerCommand((TriggerCommand.TriggerAction) mManagerObject);
                        break;
                    case INVALIDATE_ACTION:
                        mPatternCommand = new InvalidateCommand((InvalidateCommand.InvalidateAction) mManagerObject);
                        break;
                    case LOAD_ACTION:
                        mPatternCommand = new LoadCommand((LoadCommand.LoadAction) mManagerObject);
                        break;
                    case UNLOAD_ACTION:
                        mPatternCommand = new UnloadCommand((UnloadCommand.UnloadAction) mManagerObject);
                        break;
                    case EXECUTE_ACTION:
                        mPatternCommand = new ExecuteCommand((ExecuteCommand.ExecuteAction) mManagerObject);
                        break;
                    default:
                        // An unknown action id leaves the pattern null, and finalizeCommand then
                        // reports an unrecognized action type.
                        mPatternCommand = null;
                        break;
                }
            } catch (Throwable exception) {
                throw new ExecutorException(6, "IDS_CMDMGR_RAW_MESSAGE", "Invalid Action type");
            }
        }
    }

    /**
     * Ignore the obsolete command.
     * @param command The message of the commands to be ignore.
     */
    public void obsoleteCommand(String command) {
        // Newlines are removed so the deprecated command is shown as a single line in the message.
        Message message = new Message(2, "IDS_CMDMGR_MAEXEC_DEPRECATED_COMMAND", new String[] { command.replaceAll("\\n", "") }, null);

        // print command message to output stream.
        if (mEnvironmentManager.getOutputProcessor() != null) {
            mEnvironmentManager.getOutputProcessor().processMessage(message);
        }

        // clear the command and object to be ready for the next command
        mPropertyCollection = new PropertyCollection();
        mManagerObject = null;
        mPatternCommand = null;
    }

    /**
     * Safe method to parse integers
     */
    private int getInt(String intString) throws ExecutorException {
        try {
            // NumberFormatException becomes an ExecutorException, so bad date and time tokens are
            // reported through the same error path.
            return Integer.parseInt(intString);
        } catch (NumberFormatException e) {
            throw new ExecutorException(6, "IDS_CMDMGR_RAW_MESSAGE", e.getLocalizedMessage());
        }
    }
}
