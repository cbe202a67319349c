/*
 * Runs the server commands (list, list properties, start, stop, restart) against server instances
 * on named machines. Each action needs its validate method called first, because validation copies
 * the parsed server name, port, poll flag and login presence into fields that the action reads.
 * Actions obtain a ServerControlSource and connect through connectServer, which picks a local or
 * remote connection and applies credentials. They then find an instance through getServerInstance
 * or the machine's default instance, check its state, act and optionally poll. The source is
 * released in a finally block, and results go to a ResultSetBuilder or to messages on
 * mOutputProcessor.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RestartCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.StartCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.StopCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.NameWrapper;
import com.ralrerix.tools.mautils.utilities.SystemProperties;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.utils.log.Level;
import com.ralrerix.utils.log.LoggerHelper;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.admin.serverconfig.InstanceStatus;
import com.ralrerix.web.objects.admin.serverconfig.IntelligenceServerInstance;
import com.ralrerix.web.objects.admin.serverconfig.IntelligenceServerInstanceStatus;
import com.ralrerix.web.objects.admin.serverconfig.IntelligenceServerInstances;
import com.ralrerix.web.objects.admin.serverconfig.ServerConfigException;
import com.ralrerix.web.objects.admin.serverconfig.ServerControlException;
import com.ralrerix.web.objects.admin.serverconfig.ServerControlSource;
import com.ralrerix.web.objects.admin.serverconfig.ServerInstance;
import com.ralrerix.web.objects.admin.serverconfig.ServerInstances;
import com.ralrerix.web.objects.admin.serverconfig.ServerLicense;
import com.ralrerix.web.objects.admin.serverconfig.ServerMachine;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Each command interface implemented here pairs a validate method with an action method, and both
 * halves share the mutable fields below, so one instance holds the state of whichever command was
 * validated last.
 */
@Manager(Manager.Kind.JAVA)
public class ServerManager
    extends WebManagerBase
    implements ListCommand.ListAction,
               ListPropertiesCommand.ListPropertiesAction,
               RestartCommand.RestartAction,
               StartCommand.StartAction,
               StopCommand.StopAction
{

    /**
     * Holds the server name and port read by the validate methods, and read again later by
     * connectServer, getServerInstance and fillResultSet.
     */
    private Elements mElements = new Elements();

    /**
     * Stays null when the poll option is absent; start, stop and restart treat null as true and
     * poll by default.
     */
    private Boolean mIsPoll;
    /**
     * Set to true only by validateListObjectProperties and never reset to false, so null and false
     * both mean the full property listing.
     */
    private Boolean mIsServerStatusOnly;
    /**
     * Written only by validateCredentials, so it stays null for the list commands; connectServer
     * then uses connectLocal for the local machine.
     */
    private Boolean mIsLoginProvided;
    /**
     * Static, so every instance shares it; listObjectProperties overwrites it on each call just
     * before passing it to preparePropertiesResultSet.
     */
    private static DisplayPropertyEnum[] mValidDisplayProperties;
    /**
     * Cached host name for isLocalMachine; it is filled lazily by the synchronized
     * getLocalMachineName.
     */
    private static String mLocalMachineName = null;

    public ServerManager(EnvironmentManager environmentManager)
    {
        super(environmentManager);
    }

    // ListAction
    @Override
    public ErrorHandler validateListObjects()
        throws ExecutorException
    {
        // Listing needs no arguments, so validation always succeeds.
        return ErrorHandler.SUCCESS;
    }

    /**
     * Builds one row per machine found on the local network, with its name and a status code from
     * getStatusCode. A machine whose status cannot be read still gets a row, with the status code
     * 3002.
     */
    @Override
    @CommandDocumentation(
    syntax = "LIST [ALL] PROPERTIES FOR SERVER \"<machine_name>\" [PORT <port_number>] [LOGIN \"<login>\" [PASSWORD \"<password>\"]];",
    samples = "LIST PROPERTIES FOR SERVER \"server-a.example\";")
    @ResultSet(
        types = {ResultSet.Type.STRING, ResultSet.Type.STRING},
        names = {"Name", "Server State"})
    public void listObjects()
        throws ExecutorException
    {
        ResultSetBuilder resultSetBuilder;

        ServerControlSource serverControlSrc = null;

        try
        {
            // Logging is switched off only when the platform is not Windows; on Windows the logger
            // is left as it is.
            if(!SystemProperties.isWindowsPlatform())
            {
                LoggerHelper.initLogger("").setLevel(Level.OFF);
            }
            serverControlSrc = ServerControlSource.getInstance();
            // The list returned here drives the row loop; each item is cast to String and used as
            // a machine name to connect to.
            SimpleList machines = serverControlSrc.getLocalNetworkServers(1);

            resultSetBuilder = getResultSetBuilder();
            resultSetBuilder.addColumn(DisplayPropertyEnum.NAME);
            resultSetBuilder.addColumn(DisplayPropertyEnum.SERVER_STATE);

            // Each machine opens its own connection through getInstanceStatus, so a machine that
            // is slow or unreachable adds its own connect time to the listing.
            for (int i = 0; i < machines.size(); ++i)
            {
                resultSetBuilder.addRow();

                String name = (String) machines.item(i);
                InstanceStatus status = null;
                try
                {
                    // An ExecutorException from connecting or from reading the status is
                    // swallowed, so one failing machine does not abort the whole list.
                    status = getInstanceStatus(serverControlSrc, name);
                }
                catch (ExecutorException e1)
                {
                    // status stays null for a machine that cannot be queried
                }
                // With the status-only flag false, a null status maps to 3002, state 3 to 3000,
                // states 1 and 8 to 3001, and every other state to 3002.
                int statusCode = getStatusCode(status, false);
                resultSetBuilder.setValue(DisplayPropertyEnum.SERVER_STATE, new Integer(statusCode));
                // The same status code goes into both the state column and the name wrapper, so
                // the two columns agree for each row.
                resultSetBuilder.setValue(DisplayPropertyEnum.NAME, new NameWrapper(name, statusCode));
            }

            outputProcessResultSet(resultSetBuilder);
        }
        catch (ServerConfigException sc)
        {
            throwAppropriateException(sc);
        }
        finally
        {
            if (serverControlSrc != null)
            {
                // Pairs with getInstance above; the finally block makes the release run even when
                // a row or the output throws.
                serverControlSrc.release();
            }
        }
    }

    // ListPropertiesAction
    @Override
    public ErrorHandler validateListObjectProperties()
        throws ExecutorException
    {
        // 87: server name, 120: port
        mElements.mServerName = mPropertyCollection.getTrimmedString(87);
        // Every later step depends on a non-empty name; for example, isLocalMachine throws when
        // the name is empty.
        checkNonNullEmpty(mElements.mServerName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_SERVER");

        if (mPropertyCollection.containsKey(120))
        {
            mElements.mPortNumber = mPropertyCollection.getInteger(120);
            // The port is stored only when the PORT key is present; otherwise mPortNumber keeps
            // its initial 0, and later code tests the key again rather than the value.
            checkRange(mElements.mPortNumber, 1024, 65533, "PORT");
        }

        // Status-only mode needs both key 97 and ACTIVE_STATUS among the requested display
        // properties; key 97 without ACTIVE_STATUS leaves the flag unset.
        if (mPropertyCollection.containsKey(97))
        {
            if (mPropertyCollection.getDisplayPropertyList().contains(DisplayPropertyEnum.ACTIVE_STATUS))
            {
                 mIsServerStatusOnly = true;
            }
            // Key 97 is removed once read, whether or not status-only mode was chosen.
            mPropertyCollection.remove(97);
        }
        return ErrorHandler.SUCCESS;
    }

    /**
     * Chooses one of three ways to reach the server, collects its status, license and port, picks
     * the column set from what was found, and emits at most one row. If no status is found, only
     * the column headers are output.
     */
    @Override
    @CommandDocumentation(
    syntax = "LIST [ALL] PROPERTIES FOR SERVER \"<machine_name>\" [PORT <port_number>] [LOGIN \"<login>\" [PASSWORD \"<password>\"]];",
    samples = "LIST PROPERTIES FOR SERVER \"server-a.example\";")
    @ResultSet(
        types = {ResultSet.Type.STRING,
        ResultSet.Type.STRING,
        ResultSet.Type.STRING,
        ResultSet.Type.STRING,
        ResultSet.Type.INT,
        ResultSet.Type.INT,
        ResultSet.Type.DATE,
        ResultSet.Type.INT,
        ResultSet.Type.STRING,
        ResultSet.Type.STRING,
        ResultSet.Type.STRING,
        ResultSet.Type.STRING,
        ResultSet.Type.STRING,
        ResultSet.Type.STRING,
        ResultSet.Type.STRING,
        ResultSet.Type.STRING,
        ResultSet.Type.STRING,
        ResultSet.Type.STRING,
        ResultSet.Type.STRING,
        ResultSet.Type.STRING,
        ResultSet.Type.STRING},
        names = {"Name",
        "Server State",
        "IP Address",
        "Version",
        "Port Number",
        "Contract ID",
        "License Key Issue Date",
        "Software License Agreement",
        "License Key",
        "Maximum Number of CPUs allowed",
        "Intelligence Server CPU used",
        "Intelligence Server Max Named Users",
        "Web Analyst Named Users",
        "Web Reporter Named Users",
        "Web Professional Named Users",
        "Web Universal Analyst Named Users",
        "Web Universal Reporter Named Users",
        "Web Universal Professional Named Users",
        "Analyst Named Users",
        "Developer Named Users",
        "Architect Named Users"})
    public void listObjectProperties()
        throws ExecutorException
    {
        InstanceStatus status = null;
        ResultSetBuilder resultSetBuilder;

        // The boxed flag is unwrapped once here; null counts as false.
        boolean showOnlyServerStatus = (mIsServerStatusOnly != null ? mIsServerStatusOnly
            .booleanValue() : false);

        ServerControlSource serverControlSrc = null;

        try
        {
            serverControlSrc = ServerControlSource.getInstance();
            resultSetBuilder = getResultSetBuilder();
            ServerLicense serverLicense = null;
            // Stays at 34952 unless an instance is actually read; it is shown only when a license
            // was found, because only then is the port column included.
            int port = 34952;
            // A full listing with an explicit port or a local machine goes through
            // getServerInstance, which matches the port and throws when no instance matches. In
            // that case the license, status and port all come from that one instance.
            if (!showOnlyServerStatus &&
                (mPropertyCollection.containsKey(120) ||
                 isLocalMachine(mElements.mServerName)))
            {
                ServerMachine machine = connectServer(serverControlSrc, mElements.mServerName);
                IntelligenceServerInstance server = null;
                try
                {
                    server = getServerInstance(machine);
                    serverLicense = ((ServerInstance) server).getLicense();
                    status = ((ServerInstance) server).getStatus();
                    port = server.getTCPPortNumber();
                }
                catch (ServerConfigException scEx)
                {
                    throwAppropriateException(scEx);
                }
            }
            else if (mPropertyCollection.containsKey(152))
            {
                // When a login is given without a port on a remote machine, the default instance
                // is used directly, so the port filter in getServerInstance is not applied.
                ServerMachine machine = connectServer(serverControlSrc, mElements.mServerName);
                try
                {
                    // A machine with no registered server gives a null status, and the method then
                    // outputs headers only; it does not raise an error.
                    if (machine.serverExists(1))
                    {
                        ServerInstances instances = machine
                            .getInstances(1);
                        String defaultName = machine
                            .getDefaultInstanceName(1);

                        ServerInstance server;
                        server = instances.getItemByName(defaultName);
                        serverLicense = server.getLicense();
                        status = machine.getInstanceStatus(defaultName,
                            1);
                        // The port is read from the same default instance whose license and status
                        // were taken above.
                        port = ((IntelligenceServerInstance) server).getTCPPortNumber();
                    }
                    else
                    {
                        status = null; //Server is not registered
                    }
                }
                catch (ServerConfigException scEx)
                {
                    throwAppropriateException(scEx);
                }
            }
            else
            {
                // This path reads only a status and no license, so the reduced four-column set is
                // chosen below.
                status = getInstanceStatus(serverControlSrc, mElements.mServerName);
            }

            if (showOnlyServerStatus)
            {
                // With the status-only option the status is cast to
                // IntelligenceServerInstanceStatus; a null status (server not registered) skips
                // the port check and is handled by the null check further down.
                if (status != null && mPropertyCollection.containsKey(120))
                {
                    // Status-only mode needs an IntelligenceServerInstanceStatus for this cast.
                    // The reported port is compared as it stands, so 65534 is not mapped to 34952
                    // here as getServerInstance does. For example, PORT 34952 against a reported
                    // 65534 throws.
                    int reportedPort = ((IntelligenceServerInstanceStatus) status).getTCPPortNumber();
                    if (mElements.mPortNumber != reportedPort)
                    {
                        throw new ExecutorException(new ErrorHandler(
                            7,
                            "IDS_CMDMGR_MAEXEC_CANNOT_FIND_SERVER_WITH_SPECIFIED_PORT",
                            new String[]
                            {"" + mElements.mPortNumber}));
                    }
                }
                // Status-only output has two columns, and getStatusCode returns the raw state
                // rather than a 3000-range code.
                mValidDisplayProperties = new DisplayPropertyEnum[]
                {
                    DisplayPropertyEnum.NAME, DisplayPropertyEnum.SERVER_STATE
                };
            }
            else if (serverLicense == null)
            {
                // Without a license, only name, state, IP and version can be filled, so the port
                // and license columns are left out.
                mValidDisplayProperties = new DisplayPropertyEnum[]
                {
                    DisplayPropertyEnum.NAME, DisplayPropertyEnum.SERVER_STATE,
                    DisplayPropertyEnum.IP_ADDRESS, DisplayPropertyEnum.VERSION
                };
            }
            else
            {
                // This full set is used only when a license object exists, and fillResultSet fills
                // these columns from it.
                mValidDisplayProperties = new DisplayPropertyEnum[]
                {
                    DisplayPropertyEnum.NAME, DisplayPropertyEnum.SERVER_STATE, DisplayPropertyEnum.IP_ADDRESS,
                    DisplayPropertyEnum.VERSION, DisplayPropertyEnum.PORT_NUMBER, DisplayPropertyEnum.CONTRACT_ID,
                    DisplayPropertyEnum.LICENSE_KEY_ISSUE_DATE, DisplayPropertyEnum.SOFTWARE_LICENSE_AGREEMENT,
                    DisplayPropertyEnum.LICENSE_KEY, DisplayPropertyEnum.MAXIMUM_NUMBER_OF_CPUS_ALLOWED,
                    DisplayPropertyEnum.ISERVER_CPU_USED, DisplayPropertyEnum.ISERVER_MAX_NAMED_USERS,
                    DisplayPropertyEnum.WEB_ANALYST_NAMED_USERS, DisplayPropertyEnum.WEB_REPORTER_NAMED_USERS,
                    DisplayPropertyEnum.WEB_PROFESSIONAL_NAMED_USERS, DisplayPropertyEnum.WEB_UNIVERSAL_ANALYST_NAMED_USERS, DisplayPropertyEnum.WEB_UNIVERSAL_REPORTER_NAMED_USERS,
                    DisplayPropertyEnum.WEB_UNIVERSAL_PROFESSIONAL_NAMED_USERS, DisplayPropertyEnum.DESKTOP_ANALYST_NAMED_USERS, DisplayPropertyEnum.DESKTOP_DESIGNER_NAMED_USERS,
                    DisplayPropertyEnum.DESKTOP_ARCHITECT_NAMED_USERS
                };
            }
            // The columns must exist before fillResultSet runs, because that method walks them by
            // index through getColumnCount.
            preparePropertiesResultSet(resultSetBuilder, mValidDisplayProperties);
            // A null status (server not registered) yields a result set with headers and no row.
            if (status == null)
            {
                outputProcessResultSet(resultSetBuilder);
                return;
            }
            fillResultSet(status, serverLicense, port, resultSetBuilder);
            outputProcessResultSet(resultSetBuilder);
        }
        finally
        {
            if (serverControlSrc != null)
            {
                serverControlSrc.release();
            }
        }
    }

    // RestartAction
    @Override
    public ErrorHandler validateRestart()
        throws ExecutorException
    {
        // Restart validation reads the same keys as start and stop, and also reads the poll option
        // and whether credentials were given.
        mElements.mServerName = mPropertyCollection.getTrimmedString(87);
        checkNonNullEmpty(mElements.mServerName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_SERVER");

        if (mPropertyCollection.containsKey(120))
        {
            mElements.mPortNumber = mPropertyCollection.getInteger(120);
            checkRange(mElements.mPortNumber, 1024, 65533, "PORT");
        }

        // 765: poll option
        mIsPoll = getOptionalBoolean(765);
        // Sets mIsLoginProvided, which connectServer needs in order to choose connect over
        // connectLocal for the local machine.
        validateCredentials();
        return ErrorHandler.SUCCESS;
    }

    /**
     * Stops the instance if it is running, waits for it to reach state 8 or 1, starts it, and by
     * default polls until it reports state 3. Only then is the success message sent.
     */
    @Override
    @CommandDocumentation(
    description = "The provided login should have administrative access to the specified Machine for both Windows and Unix ",
    syntax = "RESTART SERVER [IN] \"<machine_name>\" [PORT <port_number>] [LOGIN \"<login>\" [PASSWORD \"<password>\"]];",
    samples = "RESTART SERVER IN \"server-b.example\";")
    public void restart()
        throws ExecutorException
    {
        ServerControlSource serverControlSrc = null;
        IntelligenceServerInstance server;
        try
        {
            serverControlSrc = ServerControlSource.getInstance();
            ServerMachine machine = connectServer(serverControlSrc, mElements.mServerName);
            server = getServerInstance(machine);
            // States 2, 6 and 1 are rejected, and only 0, 3 and 5 call stop. Any other state skips
            // stop and goes straight to the wait. For example, state 8 ends the wait at once and
            // the server is started, while state 4 waits until it changes or the wait times out.
            switch (server.getStatus().getState())
            {
            case 2:
                throw new ExecutorException(7,
                                            "IDS_CMDMGR_MAEXEC_SERVER_STARTING",
                                            mElements.mServerName);
            case 6:
                throw new ExecutorException(7,
                                            "IDS_CMDMGR_MAEXEC_SERVER_STOPPING",
                                            mElements.mServerName);
            case 1:
                throw new ExecutorException(7,
                                            "IDS_CMDMGR_MAEXEC_SERVER_HAS_ALREADY_STOPPED",
                                            mElements.mServerName);
            case 0:
            case 3:
            case 5:
                server.stop();
            }
            // Waits for the stop to finish before starting again, checking up to 500 times about a
            // second apart, so at most about 500 s; states 8 and 1 end the wait.
            boolean loop = true;
            // The count is tested before it is decremented, so the status is read at most 500
            // times before the stop-failure error.
            int timeoutValuePolling = 500;
            while (loop)
            {
                if (timeoutValuePolling <= 0)
                {
                    throw new ExecutorException(8,
                                                "IDS_CMDMGR_BACKEND_FAILED_TO_STOP_SERVER");
                }
                timeoutValuePolling--;
                int state = server.getStatus().getState();
                // A server that still reports 3 right after stop() is waited on until it goes
                // down.
                if (state == 8 ||
                    state == 1)
                {
                    loop = false;
                    continue;
                }
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException ee)
                {
                    // An interrupt ends the wait early and restores the interrupt flag, so start()
                    // runs without the stop having been confirmed.
                    loop = false;
                    Thread.currentThread().interrupt();
                }
            }
            // Reached after the wait loop, whether it ended on state 8 or 1 or was interrupted.
            server.start();
            if (mIsPoll == null || mIsPoll.booleanValue() == true) //default poll = yes
            {
                // After the first sleep, each pass sleeps about a second and decrements the
                // counter before checking it. The 500th pass therefore throws before reading the
                // state, so the status is read at most 499 times.
                int timeoutValue = 500;
                try
                {
                    // wait once before the first poll
                    Thread.sleep(1000);
                }
                catch (InterruptedException e1)
                {
                    e1.printStackTrace();
                }

                for (;;)
                {
                    try
                    {
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }

                    timeoutValue--;

                    if (timeoutValue <= 0)
                    {
                        throw new ExecutorException(8,
                                                    "IDS_CMDMGR_BACKEND_FAILED_TO_START_SERVER");
                    }
                    // Only state 2 keeps polling and only state 3 ends the loop; any other state,
                    // such as a return to stopped, throws the start-failure error at once.
                    switch (server.getStatus().getState())
                    {
                    case 2:
                        //need to wait continue
                        continue;
                    case 3:
                        //server has started
                        break;
                    default:
                        // server start failed
                        throw new ExecutorException(8,
                                                    "IDS_CMDMGR_BACKEND_FAILED_TO_START_SERVER");
                    }
                    break; //we can jump out the for circle now
                }
            }
        }
        catch (ServerConfigException scEx)
        {
            // Any ServerConfigException from the stop, wait, start or poll steps is reported as a
            // start failure, with no detail from the original exception.
            throw new ExecutorException(8,
                                        "IDS_CMDMGR_BACKEND_FAILED_TO_START_SERVER");
        }
        finally
        {
            if (serverControlSrc != null)
            {
                serverControlSrc.release();
            }
        }
        // Sent only after a normal exit from the try block; every failure path above throws before
        // this line.
        mOutputProcessor.processMessage(new Message(3,
                                                    "IDS_CMDMGR_MAEXEC_SERVER_HAS_RESTART_SUCCESSFULLY",
                                                    new String[]
                                                    {
                                                    	mElements.mServerName
                                                    },
                                                    this));
    }

    // StartAction
    @Override
    public ErrorHandler validateStart()
        throws ExecutorException
    {
        // Validation for START matches RESTART: name required, port range-checked when given, poll
        // option and login presence recorded.
        mElements.mServerName = mPropertyCollection.getTrimmedString(87);
        checkNonNullEmpty(mElements.mServerName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_SERVER");

        if (mPropertyCollection.containsKey(120))
        {
            mElements.mPortNumber = mPropertyCollection.getInteger(120);
            checkRange(mElements.mPortNumber, 1024, 65533, "PORT");
        }

        // getOptionalBoolean leaves null when the option is absent, which the action treats as
        // polling on.
        mIsPoll = getOptionalBoolean(765);
        validateCredentials();
        return ErrorHandler.SUCCESS;
    }

    /**
     * Presence of either key, login or password, counts as credentials given, even though
     * setCredentials applies a password only together with a login.
     */
    private void validateCredentials()
    {
        // 152: login, 91: password
        if (mPropertyCollection.containsKey(152) ||
            mPropertyCollection.containsKey(91))
        {
            mIsLoginProvided = true;
        }
        else
        {
            mIsLoginProvided = false;
        }
    }

    /**
     * Starts the instance chosen by getServerInstance after checking its state, then by default
     * polls once a second until it reports state 3.
     */
    @Override
    @CommandDocumentation(
    description = "The provided login should have administrative access to the specified Machine for both Windows and Unix ",
    syntax = "START SERVER [IN] \"<machine_name>\" [PORT <port_number>] [LOGIN \"<login>\" [PASSWORD \"<password>\"]];",
    samples = "START SERVER IN \"server-b.example\";")
    public void start()
        throws ExecutorException
    {
        ServerControlSource serverControlSrc = null;
        IntelligenceServerInstance server;
        String serverInstanceName = null;
        try
        {
            serverControlSrc = ServerControlSource.getInstance();
            ServerMachine machine = connectServer(serverControlSrc, mElements.mServerName);
            server = getServerInstance(machine);
            // States 0, 1, 7 and 8 let the start proceed; 2, 6 and 3 are rejected with their own
            // messages; 4 and 9 only report a message and return; any other state fails.
            switch (server.getStatus().getState())
            {
            case 0:
            case 1:
            case 7:
            case 8:
                break;
            case 2:
                throw new ExecutorException(7,
                                            "IDS_CMDMGR_MAEXEC_SERVER_STARTING",
                                            mElements.mServerName);
            case 6:
                throw new ExecutorException(7,
                                            "IDS_CMDMGR_MAEXEC_SERVER_STOPPING",
                                            mElements.mServerName);
            case 3:
                throw new ExecutorException(7,
                                            "IDS_CMDMGR_MAEXEC_SERVER_HAS_ALREADY_STARTED",
                                            mElements.mServerName);
            case 4:
            case 9:
                // This path returns without the success message below, but the finally block still
                // releases the source.
                mOutputProcessor.processMessage(new Message(3,
                                                            "IDS_CMDMGR_MAEXEC_SERVER_ALREADY_STARTED",
                                                            null,
                                                            this));
                return;
            default:
                throw new ExecutorException(8,
                                            "IDS_CMDMGR_BACKEND_FAILED_TO_START_SERVER");
            }
            // Issued only for the states accepted by the switch above.
            server.start();
            if (mIsPoll == null || mIsPoll.booleanValue() == true) //default poll = yes
            {
                int timeoutValue = 500;
                try
                {
                    // wait once before the first poll
                    Thread.sleep(1000);
                }
                catch (InterruptedException e1)
                {
                    e1.printStackTrace();
                }

                for (;;)
                {
                    try
                    {
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }

                    timeoutValue--;

                    // The timeout check comes before the state check, so the 500th pass fails
                    // without reading the state.
                    if (timeoutValue <= 0)
                    {
                        throw new ExecutorException(8,
                                                    "IDS_CMDMGR_BACKEND_FAILED_TO_START_SERVER");
                    }
                    // Polls the instance object itself, as restart and stop do.
                    switch (server.getStatus().getState())
                    {
                    case 2:
                        //need to wait continue
                        continue;
                    case 3:
                        //server has started
                        break;
                    default:
                        // server start failed
                        throw new ExecutorException(8,
                                                    "IDS_CMDMGR_BACKEND_FAILED_TO_START_SERVER");
                    }
                    break; //we can jump out the for circle now
                }
            }
        }
        catch (IllegalArgumentException mse)
        {
            // getServerInstance turns IllegalArgumentException into its own error, so this catch
            // handles only one thrown by the state, start or poll calls.
            throw new ExecutorException(new ErrorHandler(8,
                                                         "IDS_CMDMGR_MAEXEC_SERVER_INSTANCE_NAME_NOT_FOUND",
                                                         new String[]
                                                         {serverInstanceName, mElements.mServerName}));
        }
        catch (ServerConfigException scEx)
        {
            // Every ServerConfigException is reported as the generic start failure, with its error
            // code discarded.
            throw new ExecutorException(8,
                                        "IDS_CMDMGR_BACKEND_FAILED_TO_START_SERVER");
        }
        finally
        {
            if (serverControlSrc != null)
            {
                serverControlSrc.release();
            }
        }
        // Reached only after the instance was started and, if polling was on, was seen in state 3.
        mOutputProcessor.processMessage(new Message(3,
                                                    "IDS_CMDMGR_MAEXEC_SERVER_HAS_STARTED_SUCCESSFULLY",
                                                    new String[]
                                                    {
                                                    	mElements.mServerName
                                                    },
                                                    this));
    }

    // StopAction
    @Override
    public ErrorHandler validateStop()
        throws ExecutorException
    {

        // Same checks as the other control commands; stop also honours the poll option and login
        // presence.
        mElements.mServerName = mPropertyCollection.getTrimmedString(87);
        checkNonNullEmpty(mElements.mServerName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_SERVER");

        if (mPropertyCollection.containsKey(120))
        {
            mElements.mPortNumber = mPropertyCollection.getInteger(120);
            checkRange(mElements.mPortNumber, 1024, 65533, "PORT");
        }

        mIsPoll = getOptionalBoolean(765);
        validateCredentials();
        return ErrorHandler.SUCCESS;
    }

    /**
     * Stops the chosen instance after checking its state and, by default, polls every half second
     * until it reports state 1.
     */
    @Override
    @CommandDocumentation(
    description = "The provided login should have administrative access to the specified Machine for both Windows and Unix ",
    syntax = "STOP SERVER [IN] \"<machine_name>\" [PORT <port_number>] [LOGIN \"<login>\" [PASSWORD \"<password>\"]];",
    samples = "STOP SERVER IN \"server-a.example\";")
    public void stop()
        throws ExecutorException
    {
        ServerControlSource serverControlSrc = null;
        IntelligenceServerInstance server;
        try
        {
            serverControlSrc = ServerControlSource.getInstance();
            ServerMachine machine = connectServer(serverControlSrc, mElements.mServerName);
            server = getServerInstance(machine);
            // Only states 0, 3 and 5 let the stop proceed; state 8 is reported as already stopped
            // without error, while state 1 is rejected with an error.
            switch (server.getStatus().getState())
            {
            case 0:
            case 3:
            case 5:
                break;
            case 2:
                throw new ExecutorException(7,
                                            "IDS_CMDMGR_MAEXEC_SERVER_STARTING",
                                            mElements.mServerName);
            case 8:
                mOutputProcessor.processMessage(new Message(3,
                                                            "IDS_CMDMGR_MAEXEC_SERVER_ALREADY_STOPPED",
                                                            null,
                                                            this));
                // Returns before the success message, so the caller sees only the already-stopped
                // message.
                return;
            case 1:
                throw new ExecutorException(7,
                                            "IDS_CMDMGR_MAEXEC_SERVER_HAS_ALREADY_STOPPED",
                                            mElements.mServerName);
            case 6:
                throw new ExecutorException(7,
                                            "IDS_CMDMGR_MAEXEC_SERVER_STOPPING",
                                            mElements.mServerName);
            // Any state not listed, such as 4, 7 or 9, is treated as a stop failure before stop is
            // called.
            default:
                throw new ExecutorException(8,
                                            "IDS_CMDMGR_BACKEND_FAILED_TO_STOP_SERVER");
            }
            server.stop();
            if (mIsPoll == null || mIsPoll.booleanValue() == true) //default poll = yes
            {
                // With the half-second sleep, the 500 passes bound the poll to about 250 seconds
                // after the initial one-second wait.
                int timeoutValue = 500;
                try
                {
                    // wait once before the first poll
                    Thread.sleep(1000);
                }
                catch (InterruptedException e1)
                {
                    e1.printStackTrace();
                }
                for (;;)
                {
                    try
                    {
                        Thread.sleep(500);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }

                    timeoutValue--;

                    if (timeoutValue <= 0)
                    {
                        throw new ExecutorException(8,
                                                    "IDS_CMDMGR_BACKEND_FAILED_TO_STOP_SERVER");
                    }
                    // States 6 and 7 keep polling and only state 1 counts as stopped; state 8 or
                    // any other state after the stop throws the stop-failure error.
                    switch (server.getStatus().getState())
                    {
                    case 6:
                    case 7:
                        //need to wait continue
                        continue;
                    case 1:
                        //server has stopped
                        break;
                    default:
                        throw new ExecutorException(8,
                                                    "IDS_CMDMGR_BACKEND_FAILED_TO_STOP_SERVER");
                    }
                    break; //we can jump out the for circle now
                }
            }
        }
        catch (ServerConfigException scEx)
        {
            // Failures from connecting, instance lookup or the stop call all surface as the same
            // stop-failure message.
            throw new ExecutorException(8,
                                        "IDS_CMDMGR_BACKEND_FAILED_TO_STOP_SERVER");
        }
        finally
        {
            if (serverControlSrc != null)
            {
                serverControlSrc.release();
            }
        }
        // Sent only after the stop was issued and, when polling, confirmed by state 1.
        mOutputProcessor.processMessage(new Message(3,
                                                    "IDS_CMDMGR_MAEXEC_SERVER_HAS_STOPPED_SUCCESSFULLY",
                                                    new String[]
                                                    {
                                                    mElements.mServerName},
                                                    this));
    }

    /**
     * Fills the single row by walking the columns already prepared on the builder, so only
     * properties in mValidDisplayProperties are set. The name, state, IP and version columns are
     * set from the status and the server name. License columns are set only when a license exists.
     */
    private void fillResultSet(InstanceStatus status,
                               ServerLicense serverLicense,
                               int port,
                               ResultSetBuilder resultSetBuilder)
        throws ExecutorException
    {
        boolean showOnlyServerStatus = mIsServerStatusOnly != null ? mIsServerStatusOnly
            .booleanValue() : false;

        // The status-only flag is re-read here so the state column holds either the raw state or
        // the mapped 3000-range code, matching the column set chosen by the caller.
        int statusCode = getStatusCode(status, showOnlyServerStatus);

        resultSetBuilder.addRow();
        DisplayPropertyEnum columnKey;
        int numColumns = resultSetBuilder.getColumnCount();
        // The loop goes by column index rather than by property, so the order of
        // mValidDisplayProperties fixes the order in which values are set.
        for (int i = 0; i < numColumns; i++)
        {
            columnKey = resultSetBuilder.getFieldPropertyId(i);
            if (columnKey == DisplayPropertyEnum.SERVER_STATE)
            {
                resultSetBuilder.setValue(DisplayPropertyEnum.SERVER_STATE, new Integer(statusCode));

            }
            else if (columnKey == DisplayPropertyEnum.NAME)
            {
                resultSetBuilder.setValue(DisplayPropertyEnum.NAME, new NameWrapper(mElements.mServerName,
                                                                                    statusCode));
            }
            else if (columnKey == DisplayPropertyEnum.IP_ADDRESS)
            {
                try
                {
                    // The IP address is resolved here with a DNS lookup of the given name, not
                    // taken from the server, so it reflects the local resolver.
                    resultSetBuilder.setValue(DisplayPropertyEnum.IP_ADDRESS,
                                              (InetAddress.getByName(mElements.mServerName))
                                                  .getHostAddress());
                }
                catch (UnknownHostException uhe)
                {
                    // A name that does not resolve gives an empty IP cell instead of failing the
                    // whole listing.
                    resultSetBuilder.setValue(DisplayPropertyEnum.IP_ADDRESS, "");
                }
            }
            else if (columnKey == DisplayPropertyEnum.VERSION)
            {
                // status is known to be non-null here, because the caller returns early on null
                // before calling this method.
                resultSetBuilder.setValue(DisplayPropertyEnum.VERSION, status.getVersionInfo()
                    .getFileVersion());
            }

            // These checks follow the base-column checks rather than an else branch, but each
            // column key matches only one branch overall.
            if (serverLicense != null)
            {
                if (columnKey == DisplayPropertyEnum.PORT_NUMBER)
                {
                    // The value 65534 is shown as 34952, mirroring the default-port rule in
                    // getServerInstance.
                    if (port == 65534)
                    {
                        port = 34952;
                    }
                    resultSetBuilder.setValue(DisplayPropertyEnum.PORT_NUMBER, Integer.valueOf(port));
                }

            	// This chain starts with a plain if because the port check above is a separate if;
            	// the license columns are mutually exclusive.
            	if (columnKey == DisplayPropertyEnum.CONTRACT_ID)
                {
                    resultSetBuilder.setValue(DisplayPropertyEnum.CONTRACT_ID, serverLicense.getContractId());
                }
                else if (columnKey == DisplayPropertyEnum.LICENSE_KEY_ISSUE_DATE)
                {
                    resultSetBuilder.setValue(DisplayPropertyEnum.LICENSE_KEY_ISSUE_DATE, serverLicense.getContractDate());
                }
                else if (columnKey == DisplayPropertyEnum.SOFTWARE_LICENSE_AGREEMENT)
                {
                    resultSetBuilder.setValue(DisplayPropertyEnum.SOFTWARE_LICENSE_AGREEMENT, serverLicense.getSoftwareLicenseAgreement());
                }
                else if (columnKey == DisplayPropertyEnum.LICENSE_KEY)
                {
                    resultSetBuilder.setValue(DisplayPropertyEnum.LICENSE_KEY, serverLicense.getLicenseKey());
                }
                else if (columnKey == DisplayPropertyEnum.MAXIMUM_NUMBER_OF_CPUS_ALLOWED)
                {
                    // Every count column goes through numberToString, so 0 or a negative count is
                    // shown as the localized no-limit text.
                    resultSetBuilder.setValue(DisplayPropertyEnum.MAXIMUM_NUMBER_OF_CPUS_ALLOWED,
                                              numberToString(serverLicense.getMaxCPUsAllowed()));
                }
                else if (columnKey == DisplayPropertyEnum.ISERVER_CPU_USED)
                {
                    resultSetBuilder.setValue(DisplayPropertyEnum.ISERVER_CPU_USED,
                                              numberToString(serverLicense.getMaxCPUs()));
                }
                else if (columnKey == DisplayPropertyEnum.ISERVER_MAX_NAMED_USERS)
                {
                    resultSetBuilder.setValue(DisplayPropertyEnum.ISERVER_MAX_NAMED_USERS,
                                              numberToString(serverLicense.getMaxUsers()));
                }
                else if (columnKey == DisplayPropertyEnum.WEB_ANALYST_NAMED_USERS)
                {
                    resultSetBuilder.setValue(DisplayPropertyEnum.WEB_ANALYST_NAMED_USERS,
                                              numberToString(serverLicense.getWebAnalystMaxUsers()));
                }
                else if (columnKey == DisplayPropertyEnum.WEB_REPORTER_NAMED_USERS)
                {
                    resultSetBuilder.setValue(DisplayPropertyEnum.WEB_REPORTER_NAMED_USERS,
                                              numberToString(serverLicense.getWebReporterMaxUsers()));
                }
                else if (columnKey == DisplayPropertyEnum.WEB_PROFESSIONAL_NAMED_USERS)
                {
                    resultSetBuilder.setValue(DisplayPropertyEnum.WEB_PROFESSIONAL_NAMED_USERS,
                            numberToString(serverLicense.getWebProfMaxusers()));
                }
                else if (columnKey == DisplayPropertyEnum.WEB_UNIVERSAL_ANALYST_NAMED_USERS)
                {
                    resultSetBuilder.setValue(DisplayPropertyEnum.WEB_UNIVERSAL_ANALYST_NAMED_USERS,
                                              numberToString(serverLicense.getWebUnivAnalystMaxUsers()));
                }
                else if (columnKey == DisplayPropertyEnum.WEB_UNIVERSAL_REPORTER_NAMED_USERS)
                {
                    resultSetBuilder.setValue(DisplayPropertyEnum.WEB_UNIVERSAL_REPORTER_NAMED_USERS,
                                              numberToString(serverLicense.getWebUnivReporterMaxUsers()));
                }
                else if (columnKey == DisplayPropertyEnum.WEB_UNIVERSAL_PROFESSIONAL_NAMED_USERS)
                {
                    resultSetBuilder.setValue(DisplayPropertyEnum.WEB_UNIVERSAL_PROFESSIONAL_NAMED_USERS,
                            numberToString(serverLicense.getWebUnivProfMaxusers()));
                }
                else if (columnKey == DisplayPropertyEnum.DESKTOP_ANALYST_NAMED_USERS)
                {
                    resultSetBuilder.setValue(DisplayPropertyEnum.DESKTOP_ANALYST_NAMED_USERS,
                                              numberToString(serverLicense.getDesktopAnalystMaxUsers()));

                }
                else if (columnKey == DisplayPropertyEnum.DESKTOP_DESIGNER_NAMED_USERS)
                {
                    resultSetBuilder.setValue(DisplayPropertyEnum.DESKTOP_DESIGNER_NAMED_USERS,
                                              numberToString(serverLicense.getDesktopDesingerMaxUsers()));

                }
                else if (columnKey == DisplayPropertyEnum.DESKTOP_ARCHITECT_NAMED_USERS)
                {
                    resultSetBuilder.setValue(DisplayPropertyEnum.DESKTOP_ARCHITECT_NAMED_USERS,
                                              numberToString(serverLicense.getDesktopArchitectMaxusers()));
                }
            }
        }
    }

    /**
     * Positive counts become their decimal text, such as 8 giving "8". Zero or a negative number
     * gives the no-limit string in the environment's language.
     */
    private String numberToString(int num)
    {
        if (num > 0)
        {
            return "" + num;
        }
        else
        {
            return LocalizedStrings.getString(mEnvironmentManager.getLanguage(),
                                              "IDS_CMDMGR_MAEXEC_NO_LIMIT");

        }
    }

    /**
     * Connects to the named machine and reads the status of its default instance. Returns null
     * when no server is registered, and otherwise throws ExecutorException on failure.
     */
    private InstanceStatus getInstanceStatus(ServerControlSource serverControlSrc, String name) throws ExecutorException
    {
        InstanceStatus status;
        ServerMachine machine = connectServer(serverControlSrc, name);
        // An unregistered server is not an error here; callers treat the resulting null as the
        // 3002 status or as a header-only result.
        if (!machine.serverExists(1))
        {
            status = null; //server has not registered yet
        }
        else
        {
            try
            {
                String instanceName = machine.getDefaultInstanceName(1);
                status = machine.getInstanceStatus(instanceName, 1);
            }
            catch (ServerControlException scEx)
            {
                throwAppropriateException(scEx);
                return null;
            }
            catch (IllegalArgumentException mse)
            {
                // An IllegalArgumentException from looking up the default instance becomes the
                // cannot-find-instance error with no arguments.
                throw new ExecutorException(new ErrorHandler(7,
                                                             "IDS_CMDMGR_MAEXEC_CANNOT_FIND_SERVER_INSTANCE",
                                                             (String[]) null));
            }
            catch (ServerConfigException scEx)
            {
                throwAppropriateException(scEx);
                return null;
            }
        }
        return status;
    }

    // throws when the machine cannot be connected to
    private ServerMachine connectServer(ServerControlSource serverControlSrc, String machineName)
        throws ExecutorException
    {

        ServerMachine machine = null;

        try
        {
            // isLocalMachine throws for an empty name, and that ExecutorException passes straight
            // out of this method.
            if (isLocalMachine(machineName))
            {
                // For the local machine, connect by name is used only when validateCredentials saw
                // a login or password; otherwise connectLocal is used. setCredentials then runs
                // either way.
                if (mIsLoginProvided != null && mIsLoginProvided.booleanValue())
                {
                    machine = serverControlSrc.connect(machineName);
                }
                else
                {
                    machine = serverControlSrc.connectLocal();
                }
                // setCredentials applies credentials only when a non-empty login is present, so
                // local connections without a login keep their default credentials.
                setCredentials(machine);
            }
            else
            {
                // remote server connection uses a receive timeout
                serverControlSrc.SetNetworkClientReceiveTimeoutInMilliSeconds(10000);
                // The 10000 ms receive timeout set just above applies to this connect and to the
                // credentials call that follows.
                machine = serverControlSrc.connect(machineName);
                setCredentials(machine);
            }
        }
        catch (ServerConfigException scEx)
        {
            // Any connection or credential failure becomes the not-responding error naming the
            // machine.
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_SERVER_NOT_RESPONDING",
                machineName);
        }
        finally
        {
            try
            {
                // The finally block resets the timeout to -1 after both local and remote attempts,
                // so the 10-second limit does not carry over to later calls on the source. A
                // failure of the reset itself is ignored.
                serverControlSrc.SetNetworkClientReceiveTimeoutInMilliSeconds(-1);
            }
            catch (ServerControlException scEx)
            {
            }
        }

        return machine;
    }

    /**
     * Per-command target details filled by the validate methods.
     */
    private static class Elements
    {
        String mServerName;
        /**
         * Stays 0 when no PORT was given; getServerInstance and the status-only check only compare
         * it when the PORT key is present.
         */
        int mPortNumber = 0;
    }

    /**
     * Sends the login from key 152, trimmed, with the password from key 91 or an empty string. A
     * password without a login is ignored, and so is an empty login.
     */
    private void setCredentials(ServerMachine machine)
        throws ServerConfigException
    {
        String login = null;
        String pwd = ""; //empty password when none is given
        if (mPropertyCollection.containsKey(152))
        {
            login = mPropertyCollection.getTrimmedString(152);
            if (mPropertyCollection.containsKey(91))
            {
                pwd = mPropertyCollection.getTrimmedString(91);
            }
        }
        if (login != null && login.length() > 0)
        {
            // The credentials are set on the connected machine, so this must run after connect and
            // before any instance or status call that needs them.
            machine.setCredentials(login, pwd);
        }
    }

    /**
     * Chooses the instance to control: by port when PORT was given, otherwise the machine's
     * default instance. It throws a specific ExecutorException when nothing matches and never
     * returns null.
     */
    private IntelligenceServerInstance getServerInstance(ServerMachine machine)
        throws ExecutorException
    {
        IntelligenceServerInstance server = null;
        try
        {
            IntelligenceServerInstances instances = (IntelligenceServerInstances) machine.getInstances(1);
            // Scans the instances in order and takes the first whose port matches. For example,
            // with PORT 34952 an instance reporting 65534 matches; with PORT 35000 only one
            // reporting 35000 does.
            if (mPropertyCollection.containsKey(120))
            {
                for (int i = 0, size = instances.size(); i < size; i++)
                {
                    server = (IntelligenceServerInstance) instances.get(i);
                    // 65534 on the instance stands for the default port 34952
                    if (server.getTCPPortNumber() == 65534 &&
                        mElements.mPortNumber == 34952)
                    {
                        break;
                    }
                    if (server.getTCPPortNumber() == mElements.mPortNumber)
                    {
                        break;
                    }
                    // Clearing on a mismatch makes server end null when no instance matched, which
                    // triggers the port error below.
                    server = null;
                }
            }
            else
            {
                // An IllegalArgumentException from this lookup is not caught by the inner catch,
                // so it reaches the outer handler as the cannot-find-instance error.
                try
                {
                    server = (IntelligenceServerInstance) instances.getItemByName(machine
                        .getDefaultInstanceName(1));
                }
                catch (ServerConfigException scEx)
                {
                    throwAppropriateException(scEx);
                }
            }
        }
        catch (ServerConfigException scEx)
        {
            throwAppropriateException(scEx);
        }
        catch (IllegalArgumentException mse)
        {
            throw new ExecutorException(new ErrorHandler(7,
                                                         "IDS_CMDMGR_MAEXEC_CANNOT_FIND_SERVER_INSTANCE",
                                                         (String[]) null));
        }
        // A null here means either no port match or a default-instance lookup that gave null. The
        // error shown depends on whether PORT was given.
        if (server == null)
        {
            if (mPropertyCollection.containsKey(120))
            {
                throw new ExecutorException(new ErrorHandler(7,
                                                             "IDS_CMDMGR_MAEXEC_CANNOT_FIND_SERVER_WITH_SPECIFIED_PORT",
                                                             new String[]
                                                             {mElements.mPortNumber + ""}));
            }
            else
            {
                throw new ExecutorException(new ErrorHandler(7,
                                                             "IDS_CMDMGR_MAEXEC_CANNOT_FIND_SERVER_INSTANCE",
                                                             (String[]) null));
            }
        }
        return server;
    }

    /**
     * Maps an instance state to the value shown in the state column. A null status gives 3002. In
     * status-only mode the raw state is returned. Otherwise state 3 gives 3000, states 1 and 8
     * give 3001, and anything else gives 3002.
     */
    private int getStatusCode(InstanceStatus status, boolean showOnlyServerStatus)
    {
        int statusCode;
        if (status == null)
        {
            statusCode = 3002;
        }
        else
        {
            int serverStatus = status.getState();
            if (showOnlyServerStatus)
            {
                // Returning here bypasses the mapping below, so the status-only output carries the
                // backend's state number.
                return serverStatus;
            }
            if (serverStatus == 3)
            {
                statusCode = 3000;
            }
            else if (serverStatus == 1 || serverStatus == 8)
            {
                statusCode = 3001;
            }
            else
            {
                statusCode = 3002;
            }
        }
        return statusCode;
    }

    /**
     * Decides whether a name refers to this host, which controls both the connection method in
     * connectServer and the branch chosen in listObjectProperties.
     */
    private boolean isLocalMachine(String nodeName)
        throws ExecutorException
    {
        if (nodeName != null && nodeName.length() > 0)
        {
            nodeName = nodeName.trim();
            if (nodeName.equalsIgnoreCase("localhost") ||
                nodeName.equals("127.0.0.1") ||
                nodeName.equalsIgnoreCase(getLocalMachineName()))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            // Callers validate the name beforehand, so this error is raised only when a method is
            // called without a server name.
            throw new ExecutorException(1,
                                        "IDS_CMDMGR_BACKEND_BUG_SERVER_NAME_NOT_SPECIFIED",
                                        (String) null);
        }
    }

    /**
     * Always throws. Error code 5 gets its own fixed message with severity 8, and any other code
     * is wrapped whole with severity 7 so its details reach the caller.
     */
    private void throwAppropriateException(ServerConfigException serverConfigEx)
        throws ExecutorException
    {
        if (serverConfigEx.getErrorCode() == 5)
        {
            throw new ExecutorException(new ErrorHandler(8,
                                                         "IDS_CMDMGR_BACKEND_FAILED_TO_EXECUTE_SERVER_COMMAND_VISTA",
                                                         (String[]) null));
        }
        //report other possible error messages
        throw new ExecutorException(new ErrorHandler(7, serverConfigEx));
    }

    /**
     * synchronized, so concurrent first calls do not race on the static cache; after the first
     * call the stored name is returned without asking SystemProperties again.
     */
    private static synchronized String getLocalMachineName()
    {
        if(mLocalMachineName == null)
        {
            // Get the local machine name
            SystemProperties sp = new SystemProperties();
            mLocalMachineName = sp.getMachineName();
        }

        return mLocalMachineName;
    }
}
