/*
 * Carries out the Enterprise Manager commands: connect, start and stop monitoring an Intelligence
 * Server, list properties, and set logging defaults. Each command runs in two steps. Its validate
 * method reads the parsed parameters into fields, and its action method then connects through
 * connectToEM and calls the EMRemote, so each action depends on its validate having run first on
 * the same instance. Listing fetches the environments, DSNs and logging defaults and returns them
 * as one row whose three cells are nested tables built by private helpers. Remote failures surface
 * as ExecutorException with code 7 and a message key that names the step.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ConnectCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.SetCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.StartCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.StopCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.maem.common.messages.EMLoggerSettings;
import com.ralrerix.maem.connections.DSNConnectionInfo;
import com.ralrerix.maem.connections.MDConnectionInfo;
import com.ralrerix.maem.exceptions.EMException;
import com.ralrerix.maem.execution.MDEnvironment;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 *  ===================
 *  Object Definition |
 *  ===================
 *
 *    Name: Enterprise Manager
 *    Type: Java
 *
 * <h5>Description:</h5>
 * This class performs operation on Enterprise Manager objects
 *
 */
@Manager(Manager.Kind.JAVA)
public class EnterpriseManagerManager extends EnterpriseManagerBaseManager
        implements
        StartCommand.StartAction,
        StopCommand.StopAction,
        ListPropertiesCommand.ListPropertiesAction,
        ConnectCommand.ConnectAction,
        SetCommand.SetAction
{

    // Used for Start, Stop
    private String mIServerName;
    /**
     * Set by validateStart; validateStop sets only the server name, which stop then uses to find
     * the environment to remove.
     */
    private int mIServerPort;
    private String mIServerUser;
    private String mIServerPassword;

    //Used for SET UP
    private String mLoggingLocation;
    /**
     * The two action keywords are stored as raw text and converted only in setAction, so an
     * unrecognized keyword passes validation and later falls back to the enums' defaults.
     */
    private String mOnErrorAction;
    private String mOnOverlapAction;
    private int mPurgeDBLines;
    private int mPurgeXMLFileBytes;
    private boolean mIsLogDBEnabled;

    public EnterpriseManagerManager(EnvironmentManager env)
    {
        super(env);
    }

    /**
     * --- List Properties for Environment ---
     * <p/>
     * LIST PROPERTIES FOR ENTERPRISE MANAGER <em_server> IN PORT <em_port>;
     * <em_server>            string  // name of Enterprise Manager server to be connected
     * <em_port>              integer // enterprise manager port number
     */
    @Override
    @CommandDocumentation(
            syntax = "LIST PROPERTIES FOR ENTERPRISE MANAGER \"<em_machine>\" IN PORT <port>;",
            samples = "LIST PROPERTIES FOR ENTERPRISE MANAGER \"enterpriseManagerServer\" IN PORT 8798;")
    public void listObjectProperties() throws ExecutorException
    {
        // Connects before reading any data; each of the three fetches below is wrapped separately
        // so the message key names the step that failed, and any failure ends the command before
        // output.
        connectToEM();
        Set<MDEnvironment> envSets = null;
        Set<DSNConnectionInfo> dsnSets = null;
        EMLoggerSettings loggingSettings = null;
        try
        {
            // get connection info for all the environments managed by the EM
            envSets = mEMRemote.getMonitoredEnvironments();
        }
        catch (EMException ex)
        {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_WHILE_RETREIVING_ENVIRONMENT",
                                        ex.getLocalizedMessage());
        }

        try
        {
            // get DSN info from the EM repository
            dsnSets = mEMRemote.getDSNs();
        }
        catch (EMException ex)
        {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_WHILE_RETREIVING_DSN",
                                        ex.getLocalizedMessage());
        }

        try
        {
            // get EM logging settings
            loggingSettings = mEMRemote.getLoggingDefaults();
        }
        catch (EMException e)
        {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_WHILE_RETREIVING_LOGGING_SETTINGS",
                                        e.getLocalizedMessage());
        }

        // The outer table has three columns and one row, and each cell holds a nested builder made
        // from this builder rather than a plain value.
        ResultSetBuilder envResultSetBuilder = getResultSetBuilder();
        preparePropertiesResultSet(envResultSetBuilder,
                                   DisplayPropertyEnum.MONITORED_ENVIRONMENTS,
                                   DisplayPropertyEnum.EM_DSN,
                                   DisplayPropertyEnum.LOGGING_SETTINGS);

        // The row is added before the three setValue calls that fill its cells.
        envResultSetBuilder.addRow();
        envResultSetBuilder.setValue(DisplayPropertyEnum.MONITORED_ENVIRONMENTS,
                                     createEnvironmentResulSet(envSets, envResultSetBuilder));

        envResultSetBuilder.setValue(DisplayPropertyEnum.EM_DSN,
                                                createDSNResultSet(dsnSets, envResultSetBuilder));

        envResultSetBuilder.setValue(DisplayPropertyEnum.LOGGING_SETTINGS,
                                                createLoggingSettingResultSet(loggingSettings, envResultSetBuilder));

        outputProcessResultSet(envResultSetBuilder);
    }

    @Override
    public ErrorHandler validateListObjectProperties()
            throws ExecutorException
    {
        // Listing reads only the Enterprise Manager host and port; no other parameters are read.
        validateEMConnectionInfo();
        return ErrorHandler.SUCCESS;
    }

    /**
     * --- Start Monitoring Server ---
     * <p/>
     * START MONITORING SERVER <is_server> IN PORT <is_port> USING USERNAME <is_user> PASSWORD <is_password> FOR ENTERPRISE MANAGER <em_server> IN PORT <em_port>;
     * <is_server>            string // the name of Intelligence Server to be monitored
     * <is_port>              int    // the port number of Intelligence Server to be monitored
     * <is_user>              string // username for Intelligence Server to be monitored
     * <is_password>          string // password for Intelligence Server to be monitored
     * <em_server>            string // name of Enterprise Manager server to be connected
     * <em_port>              int    // enterprise manager port number
     */
    @Override
    @CommandDocumentation(
            syntax = "START MONITORING SERVER \"<machine_name>\" IN PORT <port_number>" +
            " USING USERNAME \"<username>\" PASSWORD \"<password>\"" +
            " FOR ENTERPRISE MANAGER \"<em_machine>\" IN PORT <em_port>;",
            samples = "START MONITORING SERVER \"intelligentServer\" IN PORT 54392" +
            " USING USERNAME \"Administrator\" PASSWORD \"password123\"" +
            " FOR ENTERPRISE MANAGER \"enterpriseManagerServer\" IN PORT 9878;")
    public void start() throws ExecutorException
    {
        // Connects, or reuses an existing remote, before building the environment from the fields
        // validateStart filled.
        connectToEM();
        // Create MDEnvironment Object

        MDConnectionInfo connectionInfo = new MDConnectionInfo(mIServerName, mIServerUser, mIServerPassword, mIServerPort);
        // The connection info is paired with a new empty HashSet and sent to the remote as a new
        // monitored environment.
        MDEnvironment env = new MDEnvironment(connectionInfo, new HashSet<>());
        try
        {
            mEMRemote.addEnvironment(env);
        } catch (EMException ex) {
            // The cause's message is reported when there is a cause, otherwise the exception's own
            // message.
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_WHILE_ADDING_ENVIRONMENT",
                                        ex.getCause() != null ? ex.getCause().getMessage()
                                                              : ex.getLocalizedMessage());
        }

        // Reached only when addEnvironment returned normally.
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_EM_START_MONITORING", null, this));
    }

    @Override
    public ErrorHandler validateStart()
            throws ExecutorException
    {
        // The Intelligence Server password is optional, unlike the server name, port and user
        // name.
        validateEMConnectionInfo();
        mIServerName = getMandatoryString(121, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_ISERVER");
        mIServerPort = getMandatoryInteger(749, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALIDA_PORT");
        mIServerUser = getMandatoryString(704, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USERNAME");
        mIServerPassword = getOptionalString(91);
        return ErrorHandler.SUCCESS;
    }

    /**
     * --- Stop Monitoring Server ---
     * <p/>
     * STOP MONITORING SERVER <is_server> IN ENTERPRISE MANAGER <em_server> IN PORT <em_port>;
     * <is_server>            string  // the name of Intelligence Server to be monitored
     * <em_server>            string  // name of Enterprise Manager server to be connected
     * <em_port>              integer // enterprise manager port number
     */
    @Override
    @CommandDocumentation(
            syntax = "STOP MONITORING SERVER \"<server_name>\" IN ENTERPRISE MANAGER \"<em_machine>\" IN PORT <port>;",
            samples = "STOP MONITORING SERVER \"intelligentServer\" IN ENTERPRISE MANAGER \"enterpriseManagerServer\" IN PORT 8798;")
    public void stop() throws ExecutorException
    {
        connectToEM();

        // Get Environment by Intelligence Server name
        MDEnvironment env = getEnvironmentByName(mIServerName);

        try
        {
            mEMRemote.removeEnvironment(env);
        }
        catch (EMException ex)
        {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_WHILE_REMOVING_ENVIRONMENT", ex.getLocalizedMessage());
        }
        // The confirmation is output only after removeEnvironment returned normally.
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_EM_STOP_MONITORING", null, this));
    }

    @Override
    public ErrorHandler validateStop()
            throws ExecutorException
    {
        validateEMConnectionInfo();
        mIServerName = getMandatoryString(121, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_ISERVER");
        return ErrorHandler.SUCCESS;
    }

    /**
     * build the nested table for logging setting
     */
    private ResultSetBuilder createLoggingSettingResultSet(EMLoggerSettings loggingSettings
            , ResultSetBuilder rsBuilder)
        throws ExecutorException
    {
        // Builds a one-row nested table from the logging defaults; loggingSettings must be
        // non-null because its getters are called at once.
        ResultSetBuilder lsResultSetBuilder = rsBuilder.createNestResultSetBuilder();

        String location = loggingSettings.getLocation();
        // Library values these enums do not list become NO_RECOGNIZE, so the cell shows that
        // localized text instead of failing.
        ErrorActions action = ErrorActions.convert(loggingSettings.getOnErrorAction());
        OverlapAction overlap = OverlapAction.convert(loggingSettings.getOnOverlapAction());
        // The purge values cross names: purgeSize holds getPurgeEmLogTable and fills
        // EM_PURGE_LOG_TABLE, purgeDBLines holds getPurgeSize and fills EM_PURGE_SIZE, and the
        // flag column shows isLogMigrationSQL; setAction writes the same three library fields in
        // the matching order.
        int purgeSize = loggingSettings.getPurgeEmLogTable();
        int purgeDBLines = loggingSettings.getPurgeSize();
        boolean purgeXML = loggingSettings.isLogMigrationSQL();

        // setup resultSet table
        preparePropertiesResultSet(lsResultSetBuilder,
                                   DisplayPropertyEnum.EM_LOGGING_LOCATION,
                                   DisplayPropertyEnum.EM_ON_ERROR_ACTION,
                                   DisplayPropertyEnum.EM_ON_OVERLAP_ACTION,
                                   DisplayPropertyEnum.EM_PURGE_LOG_TABLE_FLAG,
                                   DisplayPropertyEnum.EM_PURGE_LOG_TABLE,
                                   DisplayPropertyEnum.EM_PURGE_SIZE);

        lsResultSetBuilder.addRow();
        lsResultSetBuilder.setValue(DisplayPropertyEnum.EM_LOGGING_LOCATION, location);
        lsResultSetBuilder.setValue(DisplayPropertyEnum.EM_ON_ERROR_ACTION, action.getLocalizeString()); // ON_ERROR_ACTION
        lsResultSetBuilder.setValue(DisplayPropertyEnum.EM_ON_OVERLAP_ACTION,
                                    overlap.getLocalizeString());
        // ON_OVERLAP_ACTION
        lsResultSetBuilder.setValue(DisplayPropertyEnum.EM_PURGE_LOG_TABLE_FLAG, purgeXML);
        lsResultSetBuilder.setValue(DisplayPropertyEnum.EM_PURGE_LOG_TABLE, purgeSize);
        lsResultSetBuilder.setValue(DisplayPropertyEnum.EM_PURGE_SIZE, purgeDBLines);

        return lsResultSetBuilder;
    }

    /**
     * build the nested table for DSN
     */
    private ResultSetBuilder createDSNResultSet(Set<DSNConnectionInfo> DSNInfo
            , ResultSetBuilder rsBuilder)
        throws ExecutorException
    {
        // create the nested table builder
        ResultSetBuilder dsnBuilder = rsBuilder.createNestResultSetBuilder();

        // add column head for nested table
        preparePropertiesResultSet(dsnBuilder, DisplayPropertyEnum.MACHINE_NAME,
                                              DisplayPropertyEnum.USER_NAME,
                                              DisplayPropertyEnum.DSN_IS_WH);

        // add data into nested table
        Iterator infoIterator = DSNInfo.iterator();
        // Adds one row per DSN in the set's iteration order; an empty set leaves a table with
        // headers and no rows.
        while (infoIterator.hasNext())
        {
            DSNConnectionInfo dsnInfo = (DSNConnectionInfo) infoIterator.next();
            dsnBuilder.addRow();
            dsnBuilder.setValue(DisplayPropertyEnum.MACHINE_NAME, dsnInfo.getConnectionOrigin());
            dsnBuilder.setValue(DisplayPropertyEnum.USER_NAME, dsnInfo.getUsername());
            // true means the DSN belongs to the warehouse, otherwise it is for an environment
            dsnBuilder.setValue(DisplayPropertyEnum.DSN_IS_WH,
                                dsnInfo.isWHDSN());
        }

        return dsnBuilder;
    }

    /**
     * build the nested table fro Environment Set
     */
    private ResultSetBuilder createEnvironmentResulSet(Set<MDEnvironment> envInfo
            , ResultSetBuilder rsBuilder)
        throws ExecutorException
    {
        // create nested table builder
        ResultSetBuilder envBuilder = rsBuilder.createNestResultSetBuilder();

        // add column head for nested table
        preparePropertiesResultSet(envBuilder,
                                              DisplayPropertyEnum.MACHINE_NAME,
                                              DisplayPropertyEnum.USER_NAME,
                                              DisplayPropertyEnum.PORT_NUMBER);
        // add data into nested table
        Iterator infoIterator = envInfo.iterator();
        // Adds one row per monitored environment, with the machine name, user name and port all
        // taken from its metadata connection info; an empty set gives a table with headers only.
        while (infoIterator.hasNext())
        {
            MDEnvironment mde = (MDEnvironment) infoIterator.next();
            envBuilder.addRow();
            MDConnectionInfo mConnInfo = mde.getMetadataConnectionInfo();
            String name = mConnInfo.getConnectionOrigin();
            envBuilder.setValue(DisplayPropertyEnum.MACHINE_NAME, mConnInfo.getConnectionOrigin());
            envBuilder.setValue(DisplayPropertyEnum.USER_NAME, mConnInfo.getUsername());
            envBuilder.setValue(DisplayPropertyEnum.PORT_NUMBER, mConnInfo.getPortNumber());
        }
        return envBuilder;
    }

    /**
     * Find Enterprise environemnt by Intelligence Server Name
     *
     * @throws ExecutorException
     */
    private MDEnvironment getEnvironmentByName(String iServerName) throws ExecutorException
    {
        Set<MDEnvironment> envSet = null;
        try
        {
            // get connection info for all the environment managed by the EM
            envSet = mEMRemote.getMonitoredEnvironments();
        }
        catch (EMException ex)
        {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ERROR_WHILE_RETREIVING_ENVIRONMENT", ex.getLocalizedMessage());
        }
        // Returns the first environment whose connection origin equals the name ignoring case, so
        // "SERVER1" matches an environment registered as "server1"; when several match, the set's
        // iteration order decides which is returned.
        Iterator<MDEnvironment> iter = envSet.iterator();
        while (iter.hasNext())
        {
            MDEnvironment env = iter.next();
            if (env.getMetadataConnectionInfo().getConnectionOrigin().equalsIgnoreCase(iServerName))
            {
                return env;
            }
        }
        // Reached only when no environment matched; the searched name is passed into the message.
        throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_ENVIRONMENT_NOT_FOUND", iServerName);
    }


    /**
     * Method implementations for  ConnectCommand.ConnectAction
     */
    @Override
    @CommandDocumentation(
            syntax = "CONNECT TO ENTERPRISE MANAGER \"<em_machine>\" IN PORT <port>;",
            samples = "CONNECT TO ENTERPRISE MANAGER \"enterpriseManagerServer\" IN PORT 8798;")
    public void connect() throws ExecutorException
    {
        // Besides opening the remote, calls isAvailable so that a server that cannot answer is
        // reported as a connection failure; nothing is output on success.
        connectToEM();
        try
        {
            mEMRemote.isAvailable();
        }
        catch (EMException ex)
        {
            throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_UNABLE_TO_CONNECTO_TO_EM", ex.getLocalizedMessage());
        }
    }

    @Override
    public ErrorHandler validateConnect() throws ExecutorException
    {
        validateEMConnectionInfo();
        return ErrorHandler.SUCCESS;
    }

    /**
     * Method implementations for  SetCommand.SetAction
     */
    @Override
    public void setAction() throws ExecutorException
    {
        connectToEM();

        EMLoggerSettings settings = new EMLoggerSettings();
        // A missing location is sent as an empty string rather than null.
        settings.setLocation(mLoggingLocation != null ? mLoggingLocation : "");
        // Keywords are matched ignoring case, so "skip" becomes SKIP; an unmatched error keyword
        // becomes STOP and an unmatched overlap keyword becomes WAITFORSCHEDULE.
        settings.setOnErrorAction(ErrorActions.convert(mOnErrorAction));
        settings.setOnOverlapAction(OverlapAction.convert(mOnOverlapAction));
        // mPurgeDBLines goes to the purge log table field and mPurgeXMLFileBytes to the purge size
        // field, matching how listing reads them back.
        settings.setPurgeEmLogTable(mPurgeDBLines);
        settings.setPurgeSize(mPurgeXMLFileBytes);
        settings.setLogMigrationSQL(mIsLogDBEnabled);


        try
        {
            mEMRemote.setLoggingDefaults(settings);
        }
        catch (EMException ex)
        {
            // Both branches use the incorrect-log-path key: when the library message contains
            // "log" (case-sensitive) the message is left out, otherwise it is appended as detail.
            if(ex.getMessage().contains("log"))
            {
                throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_INCORRECT_LOG_PATH");
            }
            else
            {
                throw new ExecutorException(7, "IDS_CMDMGR_MAEXEC_INCORRECT_LOG_PATH", ex.getMessage());
            }
        }
        // The confirmation is output only after the remote accepted the settings.
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_EM_SET_LOGGING_DEFAULTS", null, this));
    }

    @Override
    public ErrorHandler validateSetAction() throws ExecutorException
    {
        validateEMConnectionInfo();
        // The location and the log flag are optional; the two action keywords and both purge
        // numbers must be given.
        mLoggingLocation = getOptionalString(768);
        mOnErrorAction = getMandatoryString(769, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_ERROR_ACTION");
        mOnOverlapAction = getMandatoryString(770, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_OVERLAP_ACTION");
        mPurgeDBLines = getMandatoryInteger(771, "IDS_CMDMGR_MAEXEC_PLEASE_PURGE_LINES");
        mPurgeXMLFileBytes = getMandatoryInteger(772, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_PURGE_BYTES");
        mIsLogDBEnabled = getOptionalBoolean(773);
        return ErrorHandler.SUCCESS;
    }
}
