/*
 * Implements the LIST, LIST PROPERTIES, CREATE, DELETE and ALTER commands for database connection
 * objects (server object type 31), working through the server connection taken from the
 * environment. Each command has a validate method that checks the integer-keyed property
 * collection before its action method runs. The action methods call ensureConnection, then look up
 * or create the object, and finally emit either a result set or a success message. Create and
 * alter share setStrictDBProps, which sets the connection string, database type and default login,
 * and setOptionalDBProps, which sets the tuning options. Server-side WebObjectsException failures
 * are rethrown as ExecutorException with code 8.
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
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.PropertyValueStrings;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebDBConnection;
import com.ralrerix.web.objects.WebDBLogin;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;

import static com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum.*;

/**
 * Command inputs come from the inherited mPropertyCollection, where key 195 holds the connection
 * name in every command. Connections fall into three groups: MDX types (see isMDXType), ODBC, and
 * a third kind selected by key 777 and stored as type 3000. The group decides which ALTER options
 * are allowed and which columns LIST PROPERTIES shows.
 */
@Manager(Manager.Kind.JAVA)
public class DBConnectionManager extends WebManagerBase implements ListCommand.ListAction,
        ListPropertiesCommand.ListPropertiesAction,
        CreateCommand.CreateAction,
        DeleteCommand.DeleteAction,
        AlterCommand.AlterAction {

    /**
     * Cached once at construction; each action method passes it to ensureConnection before making
     * any server call.
     */
    private IServerConnection mIServerConnection;
    /**
     * Holds the column set chosen by the latest listObjectProperties call. It is static, so all
     * instances share it, and every branch there reassigns it before validatePropertiesResultSet
     * and preparePropertiesResultSet read it.
     */
    private static DisplayPropertyEnum[] mValidDisplayProperties;

    public DBConnectionManager(EnvironmentManager environment) throws ExecutorException {
        super(environment);
        mIServerConnection = environment.getIServerConnection();
    }

    @Override
    public ErrorHandler validateListObjects() throws ExecutorException {
        // Listing every connection takes no arguments, so there is nothing to reject.
        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(syntax = "LIST [ALL] (DBCONNECTIONS | DBCONNS);",
                        samples = "LIST ALL DBCONNECTIONS;")
    @ResultSet(names = {"Database Connection"},
            types = {ResultSet.Type.STRING})
    @Override
    public void listObjects() throws ExecutorException {

        ensureConnection(mIServerConnection);

        ResultSetBuilder builder = getResultSetBuilder();

        // The result set has a single column, filled with each connection's name.
        preparePropertiesResultSet(builder, DisplayPropertyEnum.DB_CONNECTION);

        // 31 = database connection object type
        WebFolder folderWObjects = mIServerConnection.retrieveObjects(31);

        // The null test in the loop condition means a null folder gives an empty result set
        // instead of an exception; the result set is still output below.
        for (int i = 0; folderWObjects != null && i < folderWObjects.size(); i++) {
            WebObjectInfo objectInfo = folderWObjects.get(i);
            builder.addRow();
            builder.setValue(DisplayPropertyEnum.DB_CONNECTION, objectInfo.getName());
        }
        outputProcessResultSet(builder);
    }

    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException {

        // Rejects a missing or blank name before listObjectProperties runs, so that method can
        // read key 195 without checking it again.
        checkNonNullEmpty(mPropertyCollection.getTrimmedString(195), "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBCONNECTION");
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = "LIST [ALL] PROPERTIES FOR DBCONNECTION \"<dbConnection_name>\";",
            samples = "LIST ALL PROPERTIES FOR DBCONNECTION \"odbcconn\";")
    @ResultSet(names = {"ID",
            "Name", "ODBC DSN", "Default Login", "Driver Mode",
            "Execution Mode", "Use Extended Fetch", "Use Parameterized Queries", "Max Cancel Attempt",
            "Max Query Execution", "Max Connection Attempt", "Table prefix",
            "Character Set Encoding for Windows drivers", "Character Set Encoding for UNIX drivers", "Timeout", "Idle Timeout"},
            types = {ResultSet.Type.STRING,
                    ResultSet.Type.STRING, ResultSet.Type.STRING,
                    ResultSet.Type.STRING, ResultSet.Type.STRING,
                    ResultSet.Type.STRING, ResultSet.Type.BOOLEAN,
                    ResultSet.Type.BOOLEAN, ResultSet.Type.INT, ResultSet.Type.INT,
                    ResultSet.Type.INT, ResultSet.Type.STRING,
                    ResultSet.Type.STRING,ResultSet.Type.STRING, ResultSet.Type.INT, ResultSet.Type.INT})
    public void listObjectProperties() throws ExecutorException {

        String dbConnectionName = mPropertyCollection.getTrimmedString(195);

        ensureConnection(mIServerConnection);
        ResultSetBuilder builder = getResultSetBuilder();

        // Full info is needed because the property columns read the connection string, the login
        // and the tuning fields.
        WebDBConnection dbConnection = (WebDBConnection) mIServerConnection.retrieveObjectWithFullInfo(dbConnectionName, 31);

        if (dbConnection == null) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBCONNECTION_NOT_FOUND", dbConnectionName);
        }

        try {
            // Chooses the column set by database type. Type 1200 gets 9 or 10 SAP-style columns,
            // other MDX types get 11, and everything else, including type 3000, gets the 16 ODBC
            // columns.
            if (isMDXType(dbConnection)) {
                if (dbConnection.getDatabaseType().intValue() == 1200) {
                    // This is a substring test over the whole connection string. Any occurrence of
                    // APPSERVER selects the 9-column application-server layout; otherwise the
                    // 10-column message-server layout, which adds a logon group, is used.
                    if (dbConnection.getConnectionString().contains("APPSERVER")){
                        mValidDisplayProperties = new DisplayPropertyEnum[]{ID, NAME, DB_CONNECTION_APPLICATION_SERVER, DB_CONNECTION_SAP_ROUTER_STRING,
                                DB_CONNECTION_SYSTEM_NUMBER, DB_CONNECTION_CLIENT_NUMBER, LANGUAGE,TIMEOUT,IDLE_TIMEOUT};
                    }
                    else
                    {
                        mValidDisplayProperties = new DisplayPropertyEnum[]{ID, NAME, DB_CONNECTION_MESSAGE_SERVER,DB_CONNECTION_SAP_ROUTER_STRING,
                                DB_CONNECTION_SYSTEM_NUMBER,DB_CONNECTION_LOGON_GROUP,DB_CONNECTION_CLIENT_NUMBER,LANGUAGE,TIMEOUT,IDLE_TIMEOUT};
                    }
                }
                else
                {
                    // These MDX columns read the URL, DSI and CATALOG keys of the connection
                    // string, and they drop the ODBC-only options.
                    mValidDisplayProperties = new DisplayPropertyEnum[]{ID, NAME, DB_CONNECTION_URL, DB_CONNECTION_DSI, DB_CONNECTION_CATALOG,
                            DEFAULT_LOGIN, DRIVER_MODE, MAX_QUERY_EXEC, MAX_CONNECTION_ATTEMPT,TIMEOUT,IDLE_TIMEOUT};}}
            else {
                // These 16 columns match the names and order in the @ResultSet annotation above.
                mValidDisplayProperties = new DisplayPropertyEnum[]{ID, NAME, ODBCDSN, DEFAULT_LOGIN, DRIVER_MODE, EXEC_MODE,
                        USE_EXTENDED_FETCH, USE_PARAM_QUERIES, MAX_CANCEL_ATTEMPT, MAX_QUERY_EXEC, MAX_CONNECTION_ATTEMPT, TABLE_PREFIX,
                        CHARSET_ENCODING, UNIX_CHARSET_ENCODING,TIMEOUT,IDLE_TIMEOUT};}

            // The order matters: the columns are validated first, then declared on the builder,
            // and fillResultSetProps then fills exactly the columns declared here.
            validatePropertiesResultSet(mValidDisplayProperties);
            preparePropertiesResultSet(builder, mValidDisplayProperties);
            fillResultSetProps(dbConnection, builder);
        } catch (com.ralrerix.web.objects.WebObjectsException e) {
            // Object-layer failures while reading fields become ExecutorException code 8, which
            // matches the not-found error code.
            ErrorHandler errorHandler =  new ErrorHandler(8, e);
            throw new ExecutorException(errorHandler);
        }

        outputProcessResultSet(builder);
    }

    /**
     * Adds one row and walks the builder's declared columns, writing each cell from either the
     * parsed connection string or a getter on the connection object. A column whose property id
     * matches no branch is left unset.
     */
    private void fillResultSetProps(WebDBConnection dbConnection, ResultSetBuilder builder) throws ExecutorException, com.ralrerix.web.objects.WebObjectsException {

        String connString = dbConnection.getConnectionString();
        // The connection string is parsed once. Keys such as DSN, URL, DSI, CATALOG, APPSERVER,
        // SYSNR, CLIENT, MSHOST, GROUP, SAPROUTER and LANG are then read from it per column.
        PropertyValueStrings props = new PropertyValueStrings(connString);
        int columns = builder.getColumnCount();
        builder.addRow();

        for (int i = 0; i < columns; i++) {
            DisplayPropertyEnum fieldPropertyId = builder.getFieldPropertyId(i);

            if (fieldPropertyId == ODBCDSN){
                builder.setValue(fieldPropertyId, props.getProperty("DSN"));}

            else if (fieldPropertyId == DB_CONNECTION_URL) {
                builder.setValue(fieldPropertyId, props.getProperty("URL"));}

            else if (fieldPropertyId == DB_CONNECTION_DSI) {
                builder.setValue(fieldPropertyId, props.getProperty("DSI"));}

            else if (fieldPropertyId == DB_CONNECTION_CATALOG){
                builder.setValue(fieldPropertyId, props.getProperty("CATALOG"));}

            else if (fieldPropertyId == NAME){
                builder.setValue(fieldPropertyId, dbConnection.getDisplayName());}

            else if (fieldPropertyId == ID){
                builder.setValue(fieldPropertyId, dbConnection.getID());}

            else if (fieldPropertyId == DEFAULT_LOGIN){
                builder.setValue(fieldPropertyId, dbConnection.getDBLogin().getDisplayName());}

            else if (fieldPropertyId == DRIVER_MODE) {
                String driverMode = null;
                // Stored value 1 is shown as multithread and 2 as multiprocess. setOptionalDBProps
                // stores command value 1 as 2, so that input later lists as multiprocess; any
                // other stored value gets a fixed, non-localized text.
                switch (dbConnection.getMultiProcess()) {
                    case 1:
                        driverMode = LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_MULTITHREAD");
                        break;
                    case 2:
                        driverMode = LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_MULTIPROCESS");
                        break;
                    default:
                        driverMode = "Error retreiving data";
                        break;
                }
                builder.setValue(fieldPropertyId, driverMode);
            }
            else if (fieldPropertyId == EXEC_MODE) {
                String execMode = null;
                // Stored 1, 2 and 3 show as synchronous-connection, synchronous-statement and
                // synchronous. These are the values setOptionalDBProps writes for command values
                // 2, 3 and 1 respectively.
                switch (dbConnection.getExecutionMode()) {
                    case 1:
                        execMode = LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_SYNCHRONOUS_CONNECTION");
                        break;
                    case 2:
                        execMode = LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_SYNCHRONOUS_STATEMENT");
                        break;
                    case 3:
                        execMode = LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_MAEXEC_SYNCHRONOUS");
                        break;
                    default:
                        execMode = "Error retrieving data";
                        break;
                }
                builder.setValue(fieldPropertyId, execMode);

            }
            else if (fieldPropertyId == USE_EXTENDED_FETCH){
                builder.setValue(fieldPropertyId, dbConnection.isExtendedFetchEnabled());}

            else if (fieldPropertyId == USE_PARAM_QUERIES){
                builder.setValue(fieldPropertyId, dbConnection.areParameterizedQueriesEnabled());}

            else if (fieldPropertyId == MAX_CANCEL_ATTEMPT){
                builder.setValue(fieldPropertyId, dbConnection.getMaxCancelAttemptTime());}

            else if (fieldPropertyId == MAX_QUERY_EXEC){
                builder.setValue(fieldPropertyId, dbConnection.getMaxQueryExeTime());}

            else if (fieldPropertyId == MAX_CONNECTION_ATTEMPT){
                builder.setValue(fieldPropertyId, dbConnection.getMaxConnectionAttemptTime());}

            else if (fieldPropertyId == CHARSET_ENCODING) {
                String charsetEncoding = null;
                // Stored 0 shows as Non UTF8 and 1 as UTF8. setOptionalDBProps writes 0 for
                // command value 1 and 1 for command value 2.
                switch (dbConnection.getCharEncoding()) {
                    case 0:
                        charsetEncoding = "Non UTF8";
                        break;
                    case 1:
                        charsetEncoding = "UTF8";
                        break;
                    default:
                        charsetEncoding = "Error retreiving data";
                        break;
                }
                builder.setValue(fieldPropertyId, charsetEncoding);

            }
            else if (fieldPropertyId == UNIX_CHARSET_ENCODING){
                String unixCharsetEncoding = null;
                switch (dbConnection.getCharEncodingForUnix()) {
                    case 0:
                        unixCharsetEncoding = "Non UTF8";
                        break;
                    case 1:
                        unixCharsetEncoding = "UTF8";
                        break;
                    default:
                        unixCharsetEncoding = "Error retreiving data";
                        break;
                }
                builder.setValue(fieldPropertyId, unixCharsetEncoding);}
            else if (fieldPropertyId == TIMEOUT){
                // The TIMEOUT column reads the connection lifetime, which is the field the TIMEOUT
                // option writes.
                builder.setValue(fieldPropertyId, dbConnection.getConnectionLifetime());}
            else if (fieldPropertyId == IDLE_TIMEOUT){
                builder.setValue(fieldPropertyId, dbConnection.getIdleTimeout());}
            else if (fieldPropertyId == TABLE_PREFIX){
                builder.setValue(fieldPropertyId, dbConnection.getTablePrefix());}

            else if (fieldPropertyId == DB_CONNECTION_APPLICATION_SERVER){
                // The SAP-style columns come only from connection-string keys, so a key absent
                // from the string yields whatever PropertyValueStrings returns for it.
                builder.setValue(fieldPropertyId, props.getProperty("APPSERVER"));}
            else if (fieldPropertyId == DB_CONNECTION_SYSTEM_NUMBER){
                builder.setValue(fieldPropertyId, props.getProperty("SYSNR"));}
            else if (fieldPropertyId == DB_CONNECTION_CLIENT_NUMBER){
                builder.setValue(fieldPropertyId, props.getProperty("CLIENT"));}
            else if (fieldPropertyId == DB_CONNECTION_MESSAGE_SERVER){
                builder.setValue(fieldPropertyId, props.getProperty("MSHOST"));}
            else if (fieldPropertyId == DB_CONNECTION_LOGON_GROUP){
                builder.setValue(fieldPropertyId, props.getProperty("GROUP"));}
            else if (fieldPropertyId == DB_CONNECTION_SAP_ROUTER_STRING){
                builder.setValue(fieldPropertyId, props.getProperty("SAPROUTER"));}
            else if (fieldPropertyId == LANGUAGE){
                builder.setValue(fieldPropertyId, props.getProperty("LANG"));}
        }
    }

    /**
     * Creates and saves the object under its name with the type-defining settings first. It then
     * applies the defaults and any user options and saves again, and finally reports success.
     */
    @Override
    @CommandDocumentation(syntax = {"CREATE DBCONNECTION \"<dbconnection_name>\" MDXDB  " +
            "DEFAULTLOGIN \"<default_login>\" [URL \"<dbconnection_url>\"] [DSI \"<dbconnection_dsi>\"] " +
            "[CATALOG \"<dbconnection_catalog>\"] [DRIVERMODE (MULTIPROCESS | MULTITHREADED)] " +
            "[MAXQUERYEXEC <number_of_seconds>] [MAXCONNATTEMPT <number_of_seconds>] [TIMEOUT <number_of_seconds>] [IDLETIMEOUT <number_of_seconds>];",
            "CREATE DBCONNECTION \"<dbconnection_name>\" ODBCDSN \"<odbc_datasource_name>\"  " +
                    "DEFAULTLOGIN \"<default_login>\" [CHARSETENCODING (NONUTF8 | UTF8)] " +
                    "[UNIXCHARSETENCODING (NONUTF8 | UTF8)] [EXECMODE (SYNCHRONOUS | ASYNCHRONOUS (CONNECTION | STATEMENT))] " +
                    "[USEEXTENDEDFETCH (TRUE | FALSE)] [USEPARAMQUERIES (TRUE | FALSE)] " +
                    "[DRIVERMODE (MULTIPROCESS | MULTITHREADED)] [MAXCANCELATTEMPT <number_of_seconds>]" +
                    " [MAXQUERYEXEC <number_of_seconds>] [MAXCONNATTEMPT <number_of_seconds>] " +
                    "[TABLEPREFIX \"<table_prefix>\"] [TIMEOUT <number_of_seconds>] [IDLETIMEOUT <number_of_seconds>];" },
            samples = {"CREATE DBCONNECTION \"odbcconn\" ODBCDSN \"text_wh\" " +
                    "DEFAULTLOGIN \"data\" CHARSETENCODING NONUTF8 EXECMODE SYNCHRONOUS " +
                    "USEEXTENDEDFETCH FALSE USEPARAMQUERIES TRUE DRIVERMODE MULTIPROCESS " +
                    "IDLETIMEOUT 123 MAXCANCELATTEMPT 123 MAXCONNATTEMPT 123 MAXQUERYEXEC 123 TIMEOUT 123;",
            "CREATE DBCONNECTION \"mdxconn\" MDXDB DEFAULTLOGIN " +
                    "\"data\" URL \"url\" DSI \"dsi\" CATALOG \"catalog\" DRIVERMODE " +
                    "MULTITHREADED IDLETIMEOUT 123 MAXCONNATTEMPT 123 MAXQUERYEXEC 123 TIMEOUT 123;" })
    public void createObject() throws ExecutorException {
        String dbConnectionName = mPropertyCollection.getTrimmedString(195);
        ensureConnection(mIServerConnection);

        // Rejects a duplicate name before a new object is allocated, so nothing is saved when the
        // name is taken.
        if (mIServerConnection.objectAlreadyExists(dbConnectionName, 31)) {
            throw new ExecutorException(8, "IDS_OB_NAME_EXISTS_GENERIC", dbConnectionName);
        }

        WebDBConnection dbConn = (WebDBConnection) mIServerConnection.getNewObject(31);

        try {
            dbConn.setName(dbConnectionName);
            // With isCreate set to true, the connection string and type come from whether MDXDB
            // (key 356) or key 777 is present. No mismatch check is done against the other
            // options.
            setStrictDBProps(dbConn, true);
            // The first save stores the object under the requested name, after only the name,
            // connection string, type and login have been set.
            mIServerConnection.saveObject(dbConn, dbConnectionName);
            // Defaults are applied before user options so that any option given overrides its
            // default; for example, MAXCANCELATTEMPT 123 replaces the default 60.
            setDefaultValuesDBProps(dbConn);
            setOptionalDBProps(dbConn);
            // The second save persists both the defaults and the overrides.
            mIServerConnection.saveObject(dbConn);
        } catch (com.ralrerix.web.objects.WebObjectsException e) {
            ErrorHandler errorHandler =  new ErrorHandler(8, e);
            throw new ExecutorException(errorHandler);
        }
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_DBCONNECTION_HAS_BEEN_CREATED_SUCCESSFULLY", new String[]{dbConnectionName}, this));
    }

    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException {
        checkNonNullEmpty(mPropertyCollection.getTrimmedString(195), "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBCONNECTION");
        // Unlike alter, create requires a default login (key 207). An ODBC DSN (key 206) is
        // checked only when given, because MDX and type-3000 connections have none.
        checkNonNullEmpty(mPropertyCollection.getTrimmedString(207), "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DEFAULT_LOGIN");
        if (mPropertyCollection.containsKey(206)) {
            checkNonNullEmpty(mPropertyCollection.getTrimmedString(206), "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DSN_NAME");
        }
        validateProperties();
        return ErrorHandler.SUCCESS;
    }

    /**
     * Shared by create and alter. Only keys that are present are checked, each against the bounds
     * passed to checkRange: -1 and 10000 for the three attempt and execution limits, -1 and 999999
     * for TIMEOUT, and -1 and 99999 for IDLETIMEOUT.
     */
    private void validateProperties() throws ExecutorException {
        if (mPropertyCollection.containsKey(212)) {
            checkRange(mPropertyCollection.getInteger(212), -1, 10000, "MAXCANCELATTEMPT");
        }
        if (mPropertyCollection.containsKey(213)) {
            checkRange(mPropertyCollection.getInteger(213), -1, 10000, "MAXQUERYEXEC");
        }
        if (mPropertyCollection.containsKey(214)) {
            checkRange(mPropertyCollection.getInteger(214), -1, 10000, "MAXCONNATTEMPT");
        }
        if (mPropertyCollection.containsKey(216)) {
            checkRange(mPropertyCollection.getInteger(216), -1, 999999, "TIMEOUT");
        }
        if (mPropertyCollection.containsKey(217)) {
            checkRange(mPropertyCollection.getInteger(217), -1, 99999, "IDLETIMEOUT");
        }
        if (mPropertyCollection.containsKey(778)) {
            checkNonNullEmpty(mPropertyCollection.getTrimmedString(778), "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_AUTHENTICATIONPARAMS");
        }
    }

    @CommandDocumentation(syntax = "DELETE DBCONNECTION \"<dbConnection_name>\";",
                        samples = "DELETE DBCONNECTION \"odbcconn1\";")
    @Override
    public void deleteObject() throws ExecutorException {
        mLogger.logMessage(19, "Enter deleteDBConnection()");
        String dbConnectionName = mPropertyCollection.getTrimmedString(195);
        ensureConnection(mIServerConnection);

        // Basic info is enough here, because only the handle is passed to deleteObject.
        WebObjectInfo dbConnectionBasicInfo = mIServerConnection.retrieveObjectWithBasicInfo(dbConnectionName, 31);

        if (dbConnectionBasicInfo == null) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBCONNECTION_NOT_FOUND", dbConnectionName);
        }
        mIServerConnection.deleteObject(dbConnectionBasicInfo);
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_DBCONNECTION_DELETED_SUCCESSFULLY", new String[]{dbConnectionName}, this));
    }

    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException {
        checkNonNullEmpty(mPropertyCollection.getTrimmedString(195), "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBCONNECTION");
        return ErrorHandler.SUCCESS;
    }

    /**
     * Loads the existing connection, checks a requested new name, applies the strict and optional
     * settings, and saves under either the old or the new name.
     */
    @Override
    @CommandDocumentation(syntax = "ALTER DBCONNECTION \"<dbconnection_name>\" [NAME \"<new_dbconn_name>\"] " +
            "([ODBCDSN \"<odbc_datasource_name>\"] [CHARSETENCODING (NONUTF8 | UTF8)] " +
            "[UNIXCHARSETENCODING (NONUTF8 | UTF8)] [EXECMODE (SYNCHRONOUS | ASYNCHRONOUS (CONNECTION | STATEMENT))] " +
            "[USEEXTENDEDFETCH (TRUE | FALSE)] [USEPARAMQUERIES (TRUE | FALSE)] " +
            "| [URL \"<dbconnection_url>\"] [DSI \"<dbconnection_dsi>\"] " +
            "[CATALOG \"<dbconnection_catalog>\"] [TABLEPREFIX \"<table_prefix>\"])[DEFAULTLOGIN \"<default_login>\"] " +
            "[DRIVERMODE (MULTIPROCESS | MULTITHREADED)] [MAXCANCELATTEMPT <number_of_seconds>] [MAXQUERYEXEC <number_of_seconds>] " +
            "[MAXCONNATTEMPT <number_of_seconds>] [TIMEOUT <number_of_seconds>] [IDLETIMEOUT <number_of_seconds>];",
            samples = "ALTER DBCONNECTION \"odbcconn\" NAME \"odbcconn1\" ODBCDSN \"Excel_wh\" CHARSETENCODING UTF8 " +
                    "EXECMODE ASYNCHRONOUS CONNECTION USEEXTENDEDFETCH TRUE USEPARAMQUERIES FALSE DEFAULTLOGIN \"sam_wh\" " +
                    "DRIVERMODE MULTITHREADED IDLETIMEOUT 321 MAXCANCELATTEMPT 321 MAXCONNATTEMPT 321 MAXQUERYEXEC 321 TIMEOUT 321;")
    public void alterObject() throws ExecutorException {

        String dbConnectionName = mPropertyCollection.getTrimmedString(195);
        ensureConnection(mIServerConnection);

        WebDBConnection dbConnection = (WebDBConnection) mIServerConnection.retrieveObjectWithFullInfo(dbConnectionName, 31);

        if (dbConnection == null) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBCONNECTION_NOT_FOUND", dbConnectionName);
        }
        String name = null;
        // Key 87 holds the new name. It is checked for a clash before any setting changes, so a
        // clash leaves the stored object untouched.
        if (mPropertyCollection.containsKey(87)) {
            name = mPropertyCollection.getString(87);
            if (mIServerConnection.objectAlreadyExists(name, 31)) {
                throw new ExecutorException(8, "IDS_OB_NAME_EXISTS_GENERIC", name);
            }
        }

        try {
            // With isCreate set to false, the existing database type decides which options are
            // rejected; no defaults are reapplied, so unspecified settings keep their stored
            // values.
            setStrictDBProps(dbConnection, false);
            setOptionalDBProps(dbConnection);
        } catch (com.ralrerix.web.objects.WebObjectsException e) {
            ErrorHandler errorHandler =  new ErrorHandler(8, e);
            throw new ExecutorException(errorHandler);
        }

        // A null name means no rename was requested, so the object is saved under its current
        // name.
        if (name == null) {
            mIServerConnection.saveObject(dbConnection);
        } else {
            mIServerConnection.saveObject(dbConnection, name);
        }
        // The success message names the connection as it was addressed in the command, not its new
        // name.
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_DBCONNECTION_HAS_BEEN_MODIFIED_SUCCESSFULLY", new String[]{dbConnectionName}, this));
    }

    // Database types 1500, 1600, 1200 and 2900 are treated as MDX sources
    private boolean isMDXType(WebDBConnection dbConn) {

        // A null connection or a null database type counts as not MDX, which sends the caller down
        // the ODBC or type-3000 path.
        if ((dbConn != null) && (dbConn.getDatabaseType() != null)) {
            if ((dbConn.getDatabaseType().intValue() == 1500) || (dbConn.getDatabaseType().intValue() == 1600)
                    || (dbConn.getDatabaseType().intValue() == 1200) || (dbConn.getDatabaseType().intValue() == 2900)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Acts only when an ODBC DSN is given. It replaces the DSN key and keeps every other key
     * already in the connection string.
     */
    private void setODBCConnectionString(WebDBConnection dbConn) {
        if (mPropertyCollection.containsKey(206)) {
            String dsn = mPropertyCollection.getString(206);
            PropertyValueStrings connectionProperties = new PropertyValueStrings(dbConn.getConnectionString());
            connectionProperties.setProperty("DSN", dsn);
            dbConn.setConnectionString(connectionProperties.toString(false));
        }
    }

    /**
     * Merges the URL, DSI and CATALOG values into the existing connection string, overwriting only
     * the keys that were given.
     */
    private void setMDXConnectionString(WebDBConnection dbConn) {

        PropertyValueStrings connectionProperties = new PropertyValueStrings(dbConn.getConnectionString());
        if (mPropertyCollection.containsKey(353)) {
            // Each value is wrapped in braces; for example, URL abc is stored as URL={abc}.
            connectionProperties.setProperty("URL", "{" + mPropertyCollection.getString(353) + "}");
        }
        if (mPropertyCollection.containsKey(352)) {
            connectionProperties.setProperty("DSI", "{" + mPropertyCollection.getString(352) + "}");
        }
        if (mPropertyCollection.containsKey(351)) {
            connectionProperties.setProperty("CATALOG", "{" + mPropertyCollection.getString(351) + "}");
        }
        // XMLA is set to an empty value on every call, even when no URL, DSI or CATALOG was
        // supplied.
        connectionProperties.setProperty("XMLA", "");
        dbConn.setConnectionString(connectionProperties.toString(false));
    }

    /**
     * Sets the properties that define what kind of connection this is, then links the default
     * login. On create it chooses the kind from the options; on alter it rejects options that do
     * not fit the existing kind.
     */
    private void setStrictDBProps(WebDBConnection dbConn, boolean isCreate) throws ExecutorException {

        if (isCreate) {
            if (mPropertyCollection.containsKey(356)) {
                setMDXConnectionString(dbConn);
                // The type defaults to 1500, one of the MDX types, only when the new object has no
                // type yet.
                if (dbConn.getDatabaseType() == null) {
                    dbConn.setDatabaseType(1500);
                }
            } else if (!(mPropertyCollection.containsKey(777)) ) {
                setODBCConnectionString(dbConn);
            } else {
                // When key 777 is present without MDXDB, only the type is set; no connection
                // string is written here.
                dbConn.setDatabaseType(3000);
            }
        } else {
            if (isMDXType(dbConn)) {
                // For MDX connections, any ODBC-only option named in the error text (including key
                // 778) fails the whole alter with code 4 before any field changes.
                if (mPropertyCollection.containsKey(206) || mPropertyCollection.containsKey(209) || mPropertyCollection.containsKey(210) || mPropertyCollection.containsKey(211) || mPropertyCollection.containsKey(215) || mPropertyCollection.containsKey(390) || mPropertyCollection.containsKey(212) || mPropertyCollection.containsKey(778)) {
                    throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_INAPPROPRIATE_PROPERTY_FOR_MDX_TYPE", "ODBCDSN, EXECMODE, USEEXTENDEDFETCH, USEPARAMQUERIES, CHARSETENCODING, UNIXCHARSETENCODING, MAXCANCELATTEMPT,AUTHENTICATIONPARAMS");
                }
                setMDXConnectionString(dbConn);
            } else if (!(mPropertyCollection.containsKey(777))) {
                // For ODBC connections, URL, DSI, CATALOG or key 778 are rejected in the same way.
                if (mPropertyCollection.containsKey(353) || mPropertyCollection.containsKey(352) || mPropertyCollection.containsKey(351)|| mPropertyCollection.containsKey(778)) {
                    throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_INAPPROPRIATE_PROPERTY_FOR_ODBC_TYPE", "URL, DSI, CATALOG,AUTHENTICATIONPARAMS");
                }
                setODBCConnectionString(dbConn);
            }
            else{
                // For any other type, the MDX and ODBC keys, DRIVERMODE (key 208) and MDXDB (key
                // 356) are rejected, and no connection string is written.
                if (mPropertyCollection.containsKey(353) || mPropertyCollection.containsKey(352) || mPropertyCollection.containsKey(351) || mPropertyCollection.containsKey(211) || mPropertyCollection.containsKey(208) || mPropertyCollection.containsKey(209) || mPropertyCollection.containsKey(210) || mPropertyCollection.containsKey(206) || mPropertyCollection.containsKey(356)) {
                    throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_INAPPROPRIATE_PROPERTY_FOR_XQUERY_TYPE", "URL, DSI, CATALOG, " +
                            "ODBCDSN, EXECMODE, USEEXTENDEDFETCH, USEPARAMQUERIES," +
                            "DRIVERMODE,MDXDB");
                }
            }
        }

        // This step runs after the type checks, so an option mismatch on alter is reported before
        // the login lookup. On create, validateCreateObject ensures the key is present.
        if (mPropertyCollection.containsKey(207)) {
            String defaultLogin = mPropertyCollection.getString(207);
            // 30 = database login object type
            WebDBLogin login = (WebDBLogin) mIServerConnection.retrieveObjectWithBasicInfo(defaultLogin, 30);
            if (login == null) {
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_DBLOGIN_NOT_FOUND", defaultLogin);
            }
            dbConn.setDBLogin(login);
        }
    }

    /**
     * Copies each optional setting that is present onto the connection, translating command values
     * into stored values where they differ. Absent keys leave the current values unchanged.
     */
    private void setOptionalDBProps(WebDBConnection dbConn) throws com.ralrerix.web.objects.WebObjectsException {

        if (mPropertyCollection.containsKey(208)) {
            int driverMode;
            // command value is mapped to the server's process mode
            switch (mPropertyCollection.getInteger(208)) {
                case 1:
                    driverMode = 2;
                    break;
                case 2:
                    driverMode = 1;
                    break;
                default:
                    // IllegalArgumentException is unchecked, so the WebObjectsException handlers
                    // in the callers do not catch it and it propagates out of the command.
                    throw new IllegalArgumentException("invalid drivermode");
            }
            dbConn.setMultiProcess(driverMode);
        }
        if (mPropertyCollection.containsKey(209)) {
            int execMode;
            // Command 1, 2 and 3 are stored as 3, 1 and 2, which fillResultSetProps displays as
            // synchronous, synchronous-connection and synchronous-statement.
            switch (mPropertyCollection.getInteger(209)) {
                case 1:
                    execMode = 3;
                    break;
                case 2:
                    execMode = 1;
                    break;
                case 3:
                    execMode = 2;
                    break;
                default:
                    throw new IllegalArgumentException("invalid execmode");
            }

            dbConn.setExecutionMode(execMode);
        }
        if (mPropertyCollection.containsKey(210)) {
            if (mPropertyCollection.getBoolean(210)) {
                dbConn.enableExtendedFetch();
            } else {
                dbConn.disableExtendedFetch();
            }
        }
        if (mPropertyCollection.containsKey(211)) {
            if (mPropertyCollection.getBoolean(211)) {
                dbConn.enableParameterizedQueries();
            } else {
                dbConn.disableParameterizedQueries();
            }
        }

        if (mPropertyCollection.containsKey(212)) {
            dbConn.setMaxCancelAttemptTime(mPropertyCollection.getInteger(212));
        }

        if (mPropertyCollection.containsKey(213)) {
            dbConn.setMaxQueryExeTime(mPropertyCollection.getInteger(213));
        }

        if (mPropertyCollection.containsKey(214)) {
            dbConn.setMaxConnectionAttemptTime(mPropertyCollection.getInteger(214));
        }

        if (mPropertyCollection.containsKey(215)) {
            int charsetEncoding = 0;
            // Command 1 is stored as 0 (Non UTF8) and command 2 as 1 (UTF8). The UNIX encoding
            // below uses the same mapping.
            switch (mPropertyCollection.getInteger(215)) {
                case 1:
                    charsetEncoding = 0;
                    break;
                case 2:
                    charsetEncoding = 1;
                    break;
                default:
                    throw new IllegalArgumentException("invalid charset");
            }
            dbConn.setCharEncoding(charsetEncoding);
        }

        if (mPropertyCollection.containsKey(390)) {
            int unixCharsetEncoding = 0;
            switch (mPropertyCollection.getInteger(390)) {
                case 1:
                    unixCharsetEncoding = 0;
                    break;
                case 2:
                    unixCharsetEncoding = 1;
                    break;
                default:
                    throw new IllegalArgumentException("invalid charset");
            }
            dbConn.setCharEncodingForUnix(unixCharsetEncoding);
        }

        if (mPropertyCollection.containsKey(216)) {
            int timeout = mPropertyCollection.getInteger(216);
            // Clamps the lifetime to the range -1 to 999999; for example, -5 is stored as -1 and
            // 1000005 as 999999.
            if(timeout < -1){
                dbConn.setConnectionLifetime(-1);
            }
            else if(timeout > 999999){
                dbConn.setConnectionLifetime(999999);
            }
            else{
            dbConn.setConnectionLifetime(mPropertyCollection.getInteger(216));}
        }
        if (mPropertyCollection.containsKey(217)) {
            dbConn.setIdleTimeout(mPropertyCollection.getInteger(217));
        }
        if (mPropertyCollection.containsKey(201)) {
            dbConn.setTablePrefix(mPropertyCollection.getString(201));
        }
        if (mPropertyCollection.containsKey(778)) {
            dbConn.setOAuthParameter(mPropertyCollection.getString(778));
        }
    }
    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {

        checkNonNullEmpty(mPropertyCollection.getTrimmedString(195), "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBCONNECTION");
        if(mPropertyCollection.containsKey(206)){
        // Unlike create, alter does not require a default login; a DSN is checked only when given.
        checkNonNullEmpty(mPropertyCollection.getTrimmedString(206), "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DSN");}
        validateProperties();
        return ErrorHandler.SUCCESS;
    }

    /**
     * Sets the create-time defaults: process mode 2 (shown as multiprocess), execution mode 3
     * (shown as synchronous), extended fetch and parameterized queries off, Windows encoding Non
     * UTF8 and UNIX encoding UTF8. setOptionalDBProps then overrides any of these that were given.
     */
    private void setDefaultValuesDBProps(WebDBConnection dbConn)throws com.ralrerix.web.objects.WebObjectsException{
        int multiProcess = 2;
        dbConn.setMultiProcess(multiProcess);

        int executionMode = 3;
        dbConn.setExecutionMode(executionMode);

        dbConn.disableExtendedFetch();
        dbConn.disableParameterizedQueries();

        int maxCancelAttemptTime = 60;
        dbConn.setMaxCancelAttemptTime(maxCancelAttemptTime);

        // A value of -1 is within the range validateProperties accepts for MAXQUERYEXEC.
        int maxQueryExecTime = -1;
        dbConn.setMaxQueryExeTime(maxQueryExecTime);

        // Evaluates to 6000.
        int maxConnectionAttemptTime = 60 * 100;
        dbConn.setMaxConnectionAttemptTime(maxConnectionAttemptTime);

        dbConn.setCharEncoding(0);
        dbConn.setCharEncodingForUnix(1);

        // Evaluates to 36000, within the 999999 upper bound that setOptionalDBProps enforces for
        // TIMEOUT.
        int timeout = 10 * 60 * 60;
        dbConn.setConnectionLifetime(timeout);

        int idletimeout = 60;
        dbConn.setIdleTimeout(idletimeout);
    }

}
