/*
 * Runs the DBINSTANCE commands (list, list properties, delete, create and alter) against database
 * instance objects reached through an IServerConnection. Each command has a validate method and an
 * action method. The validate method reads the parsed command values from mPropertyCollection into
 * the shared mElements holder, and the action method reads them back, so the action relies on its
 * validate step having run first. Create and alter both go through setDBInstanceProperties, which
 * applies only the keys present in the command. For the Data Import instance, recognised by a
 * fixed ID, that method limits changes to the three priority connection counts. Listings are built
 * with a ResultSetBuilder, and the properties listing hands each column to the inner
 * DBInstanceProperties filler.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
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
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebDBConnection;
import com.ralrerix.web.objects.WebDBMS;
import com.ralrerix.web.objects.WebDBRole;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProperty;
import com.ralrerix.web.objects.WebPropertySet;
import com.ralrerix.web.objects.WebTableSource;

import java.text.ParseException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The manager class that handles all the DBInstance commands.
 */
@Manager(Manager.Kind.JAVA)
public class DBInstanceManager extends WebManagerBase implements ListCommand.ListAction,
        ListPropertiesCommand.ListPropertiesAction, DeleteCommand.DeleteAction, CreateCommand.CreateAction,
        AlterCommand.AlterAction
{
    /**
     * Holds members related to database instance objects.
     */
    private class Elements
    {
        /**
         * The validate methods set these fields and the action methods later read them. Optional
         * fields are only written when their key is present, so a field the current command did
         * not mention keeps whatever value it already held.
         */
        String mDBInstanceName;
        String mDBInstanceNewName;
        String mDBConnectionType;
        String mDBConnectionName;
        String mDescription;
        String mLongDescrption;
        String mDatabaseName;
        String mPrimaryDBInstanceName;
        String mDataMartName;
        String mTableSpace;
        String mTablePrefix;
        /**
         * The ODBC version and the three thread counts are never applied on the strength of their
         * value alone. The setters in create and alter first check that the matching key is
         * present, so the int default of zero never reaches the object unless the user typed it.
         */
        int mODBCVersion;
        int mHighThreads;
        int mMedThreads;
        int mLowThreads;
    }

    // Reference to the IServerConnection that will be used to retrieve the objects.
    private IServerConnection mIServerConnection = null;

    /**
     * Array of DBInstance properties that will be used for the detailed list of DBInstances.
     */
    private static final DisplayPropertyEnum[] mValidDisplayProperties = new DisplayPropertyEnum[]
    {
        DisplayPropertyEnum.ID,
        DisplayPropertyEnum.DB_INSTANCE,
        DisplayPropertyEnum.DB_CONNECTION_TYPE,
        DisplayPropertyEnum.DB_CONNECTIONS,
        DisplayPropertyEnum.DESCRIPTION,
        DisplayPropertyEnum.LONG_DESCRIPTION,
        DisplayPropertyEnum.ODBCVERSION,
        DisplayPropertyEnum.DATABASE_NAME,
        DisplayPropertyEnum.TABLE_SPACE,
        DisplayPropertyEnum.PRIMARY_DBINSTANCE,
        DisplayPropertyEnum.DATAMART,
        DisplayPropertyEnum.TABLE_PREFIX,
        DisplayPropertyEnum.CONNECTIONS_HIGH_PRIORITY,
        DisplayPropertyEnum.CONNECTIONS_MEDIUM_PRIORITY,
        DisplayPropertyEnum.CONNECTIONS_LOW_PRIORITY
    };

    /**
     * A single holder is created in the constructor and shared by every command this manager
     * instance runs.
     */
    private Elements mElements;

    /**
     * Constructor.
     *
     * @param environmentManager The EnvironmentManager that handles the current environment data.
     */
    public DBInstanceManager(EnvironmentManager environmentManager) throws ExecutorException
    {
        super(environmentManager);
        // The connection is captured once here. Every action method still calls ensureConnection
        // on it before retrieving or saving anything.
        mIServerConnection = environmentManager.getIServerConnection();
        mElements = new Elements();
    }

    /**
     * {@inheritDoc}
     */
    public ErrorHandler validateListObjects() throws ExecutorException
    {
        // LIST DBINSTANCES has no name or options, so nothing is read into mElements and there is
        // nothing to check.
        return ErrorHandler.SUCCESS;
    }

    /**
     * {@inheritDoc}
     */
    @CommandDocumentation(
            syntax = "LIST [ALL] DBINSTANCES;",
            samples= "LIST ALL DBINSTANCES;"
    )

    @ResultSet(
            names =
            {
                "Database Instance",
                "Owner",
                "Modification Time",
                "Description"
            },
            types =
            {
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.DATE,
                ResultSet.Type.STRING
            }
    )
    public void listObjects() throws ExecutorException
    {
        // The connection is checked before logging or building anything, so a missing connection
        // stops the listing before any output is produced.
        ensureConnection(mIServerConnection);

        mLogger.logMessage(24, "Enter listDBInstances()..."); //$NON-NLS-1$

        ResultSetBuilder resultSetBuilder = getResultSetBuilder();
        WebObjectInfo webObjectInfo = null;
        // These four columns are declared in the same order as the @ResultSet annotation above.
        // Values are set later by property rather than by position, so the order of the setValue
        // calls in the loop does not matter.
        preparePropertiesResultSet(
                resultSetBuilder,
                DisplayPropertyEnum.DB_INSTANCE,
                DisplayPropertyEnum.OWNER,
                DisplayPropertyEnum.MODIFICATION_TIME,
                DisplayPropertyEnum.DESCRIPTION
                );

        // 29 is the database instance object type.
        WebFolder allDBInstances = mIServerConnection.retrieveObjects(29);

        // A null folder produces an empty result set rather than an error. The null test is
        // repeated on each pass, but it only matters before the first one.
        for (int i = 0; allDBInstances != null && i < allDBInstances.size(); i++)
        {
            webObjectInfo = allDBInstances.get(i);
            // The row is added before any lookup. If populate or the owner lookup fails, that
            // column is simply left unset while the row itself stays in the output.
            resultSetBuilder.addRow();

            try
            {
                // The value 4 is ORed into the existing flags so that any flags already set are
                // kept, then populate is called. A WebObjectsException from either call skips only
                // the modification time.
                webObjectInfo.setFlags(webObjectInfo.getFlags() | 4);
                webObjectInfo.populate();

                // convertToDate throws ExecutorException, which the WebObjectsException catch
                // below does not handle. A time string that fails to parse therefore ends the
                // whole listing rather than one cell.
                resultSetBuilder.setValue(DisplayPropertyEnum.MODIFICATION_TIME,
                        convertToDate(webObjectInfo.getModificationTime()));
            }
            catch(WebObjectsException webObjectsException)
            {
            }
            // The name and description are set outside the try blocks, so they still appear when
            // populate or the owner lookup fails.
            resultSetBuilder.setValue(DisplayPropertyEnum.DB_INSTANCE,
                    webObjectInfo.getName());

            try
            {
                // The owner lookup has its own guard. The value 2 is ORed into the owner's flags
                // before populate, and its display name fills the Owner column.
                WebObjectInfo ownerInfo = webObjectInfo.getOwner();

                ownerInfo.setFlags(ownerInfo.getFlags() | 2);
                ownerInfo.populate();
                resultSetBuilder.setValue(DisplayPropertyEnum.OWNER, ownerInfo.getDisplayName());
            }
            catch(WebObjectsException webObjectsException)
            {
            }
            resultSetBuilder.setValue(DisplayPropertyEnum.DESCRIPTION, webObjectInfo.getDescription());
        }

        // The result set is handed on only after every folder entry has been processed.
        outputProcessResultSet(resultSetBuilder);
    }

    /**
     * Parses a time string that is returned by WebObjectInfo.getModificationTime
     * using the display date format of the connection.
     *
     * @param objectTime Time value as returned by the object info.
     * @return The parsed time value.
     */
    private Date convertToDate(String objectTime) throws ExecutorException
    {
        Date modificationDate = null;

        try
        {
            // The connection's display date format is used to parse the text. A ParseException is
            // turned into ExecutorException code 8 that carries the raw text, so the caller sees
            // which value could not be read.
            modificationDate = mIServerConnection.getDisplayDateFormat().parse(objectTime);
        }
        catch(ParseException pEx)
        {
            throw new ExecutorException(8,
                    "IDS_CMDMGR_MAEXEC_CANNOT_GET_FORMATTED_TIME", objectTime);
        }

        return modificationDate;
    }

    /**
     * {@inheritDoc}
     */
    public ErrorHandler validateListObjectProperties() throws ExecutorException
    {
        // Key 196 holds the instance name, trimmed. It is required here because
        // listObjectProperties looks the instance up by this name.
        mElements.mDBInstanceName = mPropertyCollection.getTrimmedString(196);
        checkNonNullEmpty(mElements.mDBInstanceName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DBINSTANCE_NAME"); //$NON-NLS-1$

        // The requested display properties are checked against mValidDisplayProperties, the same
        // array that listObjectProperties uses to prepare its columns.
        validatePropertiesResultSet(mValidDisplayProperties);
        return ErrorHandler.SUCCESS;
    }

    /**
     * {@inheritDoc}
     */
    @CommandDocumentation(
        syntax = "LIST [ALL] PROPERTIES FOR DBINSTANCE \"<dbinstance_name>\";",
        samples= "LIST ALL PROPERTIES FOR DBINSTANCE \"Production Database\";"
    )

    @ResultSet(
            names =
            {
                "ID",
                "Database Instance",
                "DB Connection Type",
                "Database Connections",
                "Description",
                "Long Description",
                "ODBC Version",
                "Database Name",
                "Table Space",
                "Primary DBInstance",
                "Data Mart",
                "Table prefix",
                "Connections High Priority",
                "Connection Medium Priority",
                "Connection Low Priority"
            },
            types =
            {
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.RESULTSET,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.INT,
                ResultSet.Type.INT,
                ResultSet.Type.INT
            }
    )

    @EmbeddedResultSets
    (
            names =
            {
                "Database Connections",
            },
            resultSets = @ResultSet(
            names =
            {
                "Database Connection"
            },
            types =
            {
                ResultSet.Type.STRING
            }
            )
    )
    public void listObjectProperties() throws ExecutorException
    {
        WebDBRole databaseInstance = null;

        ensureConnection(mIServerConnection);

        mLogger.logMessage(24, "Enter listDBInstanceProperties()..."); //$NON-NLS-1$

        ResultSetBuilder resultSetBuilder = getResultSetBuilder();
        // Every column in mValidDisplayProperties is prepared here, matching the fifteen names in
        // the @ResultSet annotation.
        preparePropertiesResultSet(resultSetBuilder, mValidDisplayProperties);

        // Full info is retrieved by name under type 29 and cast to WebDBRole. A null result means
        // no instance has that name and is reported as code 8.
        databaseInstance = (WebDBRole) mIServerConnection.retrieveObjectWithFullInfo(mElements.mDBInstanceName, 29);

        if(databaseInstance == null)
        {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBINSTANCE_NOT_FOUND", mElements.mDBInstanceName);
        }

        // The filler receives a DBInstanceProperties object. Its fillSpecificProperties returns
        // true when it has set a property and false for any property it does not handle.
        IServerResultSetFiller resultSetFiller = new IServerResultSetFiller(resultSetBuilder, new DBInstanceProperties(), mIServerConnection);
        resultSetFiller.fillResultSet(databaseInstance);

        outputProcessResultSet(resultSetBuilder);

    }
    /**
     * {@inheritDoc}
     */
    @CommandDocumentation(
        syntax = "DELETE DBINSTANCE \"<dbinstance_name>\";",
        samples= "DELETE DBINSTANCE \"\\Production Database\";"
    )
    public void deleteObject() throws ExecutorException
    {
        WebDBRole databaseInstance = null;

        ensureConnection(mIServerConnection);
        mLogger.logMessage(24, "Enter deleteDBInstance()..."); //$NON-NLS-1$

        // Basic info is enough here, because only the ID (for the Data Import check) and the
        // object itself (for deletion) are used.
        databaseInstance = (WebDBRole) mIServerConnection.retrieveObjectWithBasicInfo(mElements.mDBInstanceName, 29);

        if(databaseInstance == null)
        {
            throw new ExecutorException(8,
                    "IDS_CMDMGR_MAEXEC_DBINSTANCE_NOT_FOUND",
                    mElements.mDBInstanceName);
        }

        // The Data Import instance is refused with code 7 before deleteObject is reached, so it is
        // never deleted by this command.
        if(isDataImportDBInstance(databaseInstance))
        {
            throw new ExecutorException(7,
                    "IDS_CMDMGR_MAEXEC_DELETEING_DATA_IMPORT_DBINSTANCE",
                    mElements.mDBInstanceName);
        }

        mIServerConnection.deleteObject(databaseInstance);

        // The success message reuses the name the user gave, since the object itself is gone at
        // this point.
        mOutputProcessor.processMessage(new Message(3,
                "IDS_CMDMGR_MAEXEC_DBROLE_DELETED_SUCCESSFULLY", //$NON-NLS-1$
                new String[]{mElements.mDBInstanceName},
                this));
    }

    /**
     * {@inheritDoc}
     */
    public ErrorHandler validateDeleteObject() throws ExecutorException
    {
        // Delete needs only the instance name, so this reads key 196 exactly as
        // validateListObjectProperties does.
        mElements.mDBInstanceName = mPropertyCollection.getTrimmedString(196);
        checkNonNullEmpty(mElements.mDBInstanceName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DBINSTANCE_NAME"); //$NON-NLS-1$

        return ErrorHandler.SUCCESS;
    }

    /**
     * {@inheritDoc}
     */
    @CommandDocumentation(
        syntax = "CREATE DBINSTANCE \"<dbinstance_name>\" DBCONNTYPE \"<dbconnection_type>\" DBCONNECTION \"<dbconnection_name>\" [DESCRIPTION \"<description>\"] [LONGDESCRIPTION \"<new_long_description>\"] [ODBCVERSION (2.0_ODBC|3.X_ODBC)] [DATABASE \"<database_name>\"] [TABLESPACE \"<tablespace_name>\"] [PRIMARYDBINSTANCE \"<dbinstance_name>\"] [DATAMART \"<dbinstance_name>\"] [TABLEPREFIX \"<table_prefix>\"] [HIGHTHREADS <no_high_conns>] [MEDIUMTHREADS <no_medium_conns>] [LOWTHREADS <no_low_conns>];",
        samples= "CREATE DBINSTANCE \"Production Database\" DBCONNTYPE \"Microsoft SQL Server 2000\" DBCONNECTION \"Data\" DESCRIPTION \"Production database\" HIGHTHREADS 10 MEDIUMTHREADS 5 LOWTHREADS 7;"
    )
    public void createObject() throws ExecutorException
    {
        WebDBRole databaseInstance = null;

        ensureConnection(mIServerConnection);
        mLogger.logMessage(24, "Enter createDBInstance()..."); //$NON-NLS-1$

        // The name is checked first, so a duplicate fails with code 8 before any new object is
        // built or saved.
        if(mIServerConnection.objectAlreadyExists(mElements.mDBInstanceName, 29))
        {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CANNOT_CREATE_OBJECT_ALREADY_EXISTS",
                    mElements.mDBInstanceName);
        }

        try
        {
            //Set the default connection counts, then the properties the user specified.
            databaseInstance = (WebDBRole) mIServerConnection.getNewObject(29);
            // Defaults are set first so that setDBInstanceProperties can override them. For
            // example, HIGHTHREADS 10 MEDIUMTHREADS 5 with no LOWTHREADS leaves high at 10, medium
            // at 5 and low at the default of 2.
            setDBInstanceDefaultValues(databaseInstance);
            // This applies only the keys present in the command. Connection type and connection
            // are always present here, because validateCreateObject makes them mandatory.
            setDBInstanceProperties(databaseInstance);

            //First save the dbinstance and then set the ODBC version.
            mIServerConnection.saveObject(databaseInstance, mElements.mDBInstanceName);
            // mODBCVersion was read in validation only when key 373 was present, so this same key
            // test guards its use.
            if (mPropertyCollection.containsKey(373))
            {
                databaseInstance.setODBCVersion(mElements.mODBCVersion);
            }

            //Save again to update changes like odbc version.
            mIServerConnection.saveObject(databaseInstance);
        }
        catch(WebObjectsException wO)
        {
            // Only WebObjectsException is wrapped as code 8. ExecutorExceptions thrown inside the
            // try, such as "DBMS not found", pass through unchanged with their own keys.
            throw new ExecutorException(new ErrorHandler(8, wO));
        }

        mOutputProcessor.processMessage(new Message(3,
                "IDS_CMDMGR_MAEXEC_DBROLE_CREATED_SUCCESSFULLY", //$NON-NLS-1$
                new String[]{mElements.mDBInstanceName},
                this));

    }

    /**
     * Each of the three priority levels, numbered 1 to 3, starts with two connections. This is
     * used only when creating an instance, and the user's thread counts are applied after it.
     */
    private void setDBInstanceDefaultValues(WebDBRole databaseInstance)
    {
        //TQMS Default Priorities
        final int TQMS_PRIORITY_HIGH = 1;
        final int TQMS_PRIORITY_MEDIUM = 2;
        final int TQMS_PRIORITY_LOW = 3;

        //High, Medium and Low Priorities
        final int DEFAULT_CONNECTIONS = 2;

        // Set the default priority connections counts.
        databaseInstance.setPriorityConnectionCount(TQMS_PRIORITY_HIGH, DEFAULT_CONNECTIONS);
        // The medium and low counts use the same default as high, so all three levels start out
        // equal.
        databaseInstance.setPriorityConnectionCount(TQMS_PRIORITY_MEDIUM, DEFAULT_CONNECTIONS);
        databaseInstance.setPriorityConnectionCount(TQMS_PRIORITY_LOW, DEFAULT_CONNECTIONS);
    }

    /**
     * {@inheritDoc}
     */
    public ErrorHandler validateCreateObject() throws ExecutorException
    {
        // Passing true makes the connection type and connection name mandatory for CREATE.
        validateDBInstanceProperties(true);
        return ErrorHandler.SUCCESS;
    }

    /**
     * {@inheritDoc}
     */
    @CommandDocumentation(
        syntax = "ALTER DBINSTANCE \"<dbinstance_name>\" [NAME \"<new_dbinstance_name>\"] [DBCONNTYPE \"<new_dbconnection_type>\"] [DBCONNECTION \"<dbconnection_name>\"] [DESCRIPTION \"<description>\"] [LONGDESCRIPTION \"<new_long_description>\"] [ODBCVERSION (2.0_ODBC|3.X_ODBC)] [DATABASE \"<database_name>\"] [TABLESPACE \"<tablespace_name>\"] [PRIMARYDBINSTANCE \"<dbinstance_name>\"] [DATAMART \"<dbinstance_name>\"] [TABLEPREFIX \"<table_prefix>\"] [HIGHTHREADS <no_high_conns>] [MEDIUMTHREADS <no_medium_conns>] [LOWTHREADS <no_low_conns>];",
        samples= "ALTER DBINSTANCE \"Production Database\" DBCONNTYPE \"Oracle 10g\" DATABASE \"Production\" TABLESPACE \"managers\" HIGHTHREADS 8;"
    )
    public void alterObject() throws ExecutorException
    {
        WebDBRole databaseInstance = null;

        ensureConnection(mIServerConnection);
        mLogger.logMessage(24, "Enter createDBInstance()..."); //$NON-NLS-1$

        // Full info is retrieved so that the existing values are present before only the given
        // properties are overwritten.
        databaseInstance = (WebDBRole) mIServerConnection.retrieveObjectWithFullInfo(mElements.
                mDBInstanceName, 29);

        if(databaseInstance == null)
        {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBINSTANCE_NOT_FOUND",
                    mElements.mDBInstanceName);
        }
        // The collision check runs only when key 87 (a new name) is present. It uses the name
        // stored by validateAlterObject and fails with code 8 before anything is changed.
        if(mPropertyCollection.containsKey(87) &&
                mIServerConnection.objectAlreadyExists(mElements.mDBInstanceNewName, 29))
        {
            throw new ExecutorException(8, "IDS_OB_NAME_EXISTS_GENERIC",
                    mElements.mDBInstanceNewName);
        }

        try
        {
            // For the Data Import instance this skips everything except the priority counts, and
            // it throws if none of those were given.
            setDBInstanceProperties(databaseInstance);

            // The ODBC version is never changed on the Data Import instance. Unlike create, alter
            // sets it before its one and only save.
            if(!isDataImportDBInstance(databaseInstance) && mPropertyCollection.containsKey(373))
                {
                databaseInstance.setODBCVersion(mElements.mODBCVersion);
            }

            // A null new name means an in-place save. Otherwise the two-argument saveObject stores
            // the object under the new name.
            if(mElements.mDBInstanceNewName == null)
            {
                 mIServerConnection.saveObject(databaseInstance);
            }
            else
            {
                 mIServerConnection.saveObject(databaseInstance, mElements.mDBInstanceNewName); //Rename the object.
            }
        }
        catch(WebObjectsException wO)
        {
            throw new ExecutorException(new ErrorHandler(8, wO));
        }

        // The message reports the name the instance was looked up by, even when it has just been
        // renamed.
        mOutputProcessor.processMessage(new Message(3,
                "IDS_CMDMGR_MAEXEC_DBROLE_MODIFIED_SUCCESSFULLY", //$NON-NLS-1$
                new String[]{mElements.mDBInstanceName},
                this));
    }

    /**
     * {@inheritDoc}
     */
    public ErrorHandler validateAlterObject() throws ExecutorException
    {
        // Passing false means the connection type and connection name are only checked when the
        // ALTER command includes them.
        validateDBInstanceProperties(false);
        return ErrorHandler.SUCCESS;
    }

    /**
     * Rejects a table prefix that contains any backtick, comma, pipe, ampersand, brace, guillemet,
     * square bracket, backslash, double quote, period or whitespace character, or that parses as a
     * plain integer. For example, "sales_" passes, "sales." fails the character check, and "123"
     * or "-5" fails the numeric check.
     */
    private void checkSpecialCharacters(String str, String msg) throws ExecutorException
    {
        //Reference expression: `,|&{}«»[]\."\s
        Pattern specialChars = Pattern.compile("[`,|&{}\u00ab\u00bb]|(\\[)|(\\])|(\\\\)|(\")|(\\.)|(\\s)");
        // find() looks for a single match anywhere in the string, so one bad character at any
        // position is enough to reject it.
        Matcher matcher = specialChars.matcher(str);
        if (matcher.find())
        {
                // Code 6 is thrown with the message key the caller supplied and no argument, so
                // the text does not echo the prefix.
                throw new ExecutorException(6, msg, (String) null);
        }

        //TablePrefix cannot only contain numbers, so check if it's numeric.
        try
        {
         // If parseInt succeeds, the ExecutorException thrown on the next line is not a
         // NumberFormatException. It therefore passes the catch below and reaches the caller,
         // while a failed parse falls into the catch and the prefix is accepted.
         Integer.parseInt(str);
         throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_INVALID_TABLE_PREFIX_NUMBER", (String) null);
        }
        catch (NumberFormatException e)
        {
         //Not numeric, so the prefix is accepted.
        }

        return;
    }

    /**
     * Shared by create and alter. Every optional key is read and checked only when present, so
     * values are checked here once and then applied in setDBInstanceProperties without being
     * checked again.
     */
    private void validateDBInstanceProperties(boolean isDBInstanceCreation) throws ExecutorException
    {
        mElements.mDBInstanceName = mPropertyCollection.getTrimmedString(196);
        checkNonNullEmpty(mElements.mDBInstanceName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DBINSTANCE_NAME"); //$NON-NLS-1$

        if(mPropertyCollection.containsKey(87))
        {
            // Once NAME is given, the new name must be non-empty. Its presence later decides both
            // the collision check and the renaming save in alterObject.
            mElements.mDBInstanceNewName = mPropertyCollection.getTrimmedString(87);
            checkNonNullEmpty(mElements.mDBInstanceNewName,"IDS_CMDMGR_MAEXEC_PROVIDE_VALID_NEW_DBINSTANCE"); //$NON-NLS-1$
        }

        // On create the connection type is always read and checked. On alter it is read only when
        // key 198 is present, matching the containsKey test in setDBInstanceProperties.
        if(isDBInstanceCreation || mPropertyCollection.containsKey(198))
        {
            mElements.mDBConnectionType = mPropertyCollection.getTrimmedString(198);
            checkNonNullEmpty(mElements.mDBConnectionType,"IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBCONNTYPE"); //$NON-NLS-1$
        }

        if(isDBInstanceCreation || mPropertyCollection.containsKey(195))
        {
            mElements.mDBConnectionName = mPropertyCollection.getTrimmedString(195);
            checkNonNullEmpty(mElements.mDBConnectionName,"IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBCONNECTION"); //$NON-NLS-1$
        }

        if(mPropertyCollection.containsKey(20))
        {
            mElements.mDescription = mPropertyCollection.getTrimmedString(20);
        }

        if(mPropertyCollection.containsKey(137))
        {
            mElements.mLongDescrption = mPropertyCollection.getTrimmedString(137);
        }

        if(mPropertyCollection.containsKey(373))
        {
            // The ODBC version is read as an integer. It is applied only when this same key is
            // present, once in create and once in alter.
            mElements.mODBCVersion = mPropertyCollection.getInteger(373);
        }

        if(mPropertyCollection.containsKey(155))
        {
            mElements.mDatabaseName = mPropertyCollection.getTrimmedString(155);
        }

        if(mPropertyCollection.containsKey(199))
        {
            mElements.mTableSpace = mPropertyCollection.getTrimmedString(199);
        }

        if(mPropertyCollection.containsKey(205))
        {
            mElements.mPrimaryDBInstanceName = mPropertyCollection.getTrimmedString(205);
            // The primary instance name must be non-empty here. The check that it is not the
            // instance itself comes later, in setDBInstanceProperties.
            checkNonNullEmpty(mElements.mPrimaryDBInstanceName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PRIMARY_DBINSTANCE"); //$NON-NLS-1$
        }

        if(mPropertyCollection.containsKey(200))
        {
            mElements.mDataMartName = mPropertyCollection.getTrimmedString(200);
            checkNonNullEmpty(mElements.mDataMartName,"IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DATAMART"); //$NON-NLS-1$
        }

        if(mPropertyCollection.containsKey(201))
        {
            mElements.mTablePrefix = mPropertyCollection.getTrimmedString(201);
            // The table prefix is checked for forbidden characters and for being purely numeric
            // before it is looked up as an object.
            checkSpecialCharacters(mElements.mTablePrefix, "IDS_CMDMGR_MAEXEC_INVALID_TABLE_PREFIX");
        }

        if(mPropertyCollection.containsKey(202))
        {
            mElements.mHighThreads = mPropertyCollection.getInteger(202);
            // Each thread count is checked by checkMax against 999, with a message localised to
            // the environment's language.
            checkMax(mElements.mHighThreads, 999, LocalizedStrings.getString(mEnvironmentManager.
                    getLanguage(), "IDS_CMDMGR_MAEXEC_HIGH_THREADS_LIMIT") );
        }

        if(mPropertyCollection.containsKey(203))
        {
            mElements.mMedThreads = mPropertyCollection.getInteger(203);
            checkMax(mElements.mMedThreads, 999, LocalizedStrings.getString(mEnvironmentManager.
                    getLanguage(), "IDS_CMDMGR_MAEXEC_MEDIUM_THREADS_LIMIT") );
        }

        if(mPropertyCollection.containsKey(204))
        {
            mElements.mLowThreads = mPropertyCollection.getInteger(204);
            checkMax(mElements.mLowThreads, 999, LocalizedStrings.getString(mEnvironmentManager.
                    getLanguage(), "IDS_CMDMGR_MAEXEC_LOW_THREADS_LIMIT") );
        }
    }

    /**
     * Applies to the given object only those properties whose keys are present. Lookups of
     * referenced objects throw code 8 when they are not found. For the Data Import instance, every
     * property except the priority counts is skipped and a warning message is sent.
     */
    private void setDBInstanceProperties(WebDBRole databaseInstance) throws ExecutorException, WebObjectsException
    {
        boolean isPropertyModified = false;
        // This is computed once and used both to skip the general properties and for the final
        // "nothing modified" check.
        boolean isDataImportDBInstance = isDataImportDBInstance(databaseInstance);

        if(!isDataImportDBInstance)
        {
            if(mPropertyCollection.containsKey(198))
            {
                // The DBMS is retrieved with full info under type 57 so that its property sets are
                // available for the VLDB lookup below.
                WebDBMS dbmsType = (WebDBMS)mIServerConnection.retrieveObjectWithFullInfo(mElements.mDBConnectionType, 57);
                if(dbmsType == null)
                {
                    throw new ExecutorException(8,
                            "IDS_CMDMGR_MAEXEC_DBMS_NOT_FOUND",
                            mElements.mDBConnectionType);
                }

                // Take the DBRole type and version from the VLDB properties of the DBMS.
                WebPropertySet vldbProperties = dbmsType.getPropertySets().findItemByName("VLDB Report");
                WebProperty dbType = vldbProperties.findItemByName("DBRole DB Type");
                WebProperty dbVersion = vldbProperties.findItemByName("DBRole DB Version");

                // Both values are parsed before any setter runs, so the instance is only changed
                // after both have been read.
                int dbRoleType = Integer.parseInt(dbType.getValue());
                int dbRoleVersion = Integer.parseInt(dbVersion.getValue());
                databaseInstance.setDBMS(dbmsType);
                databaseInstance.setDBConnectionType(dbRoleType);       //Set DBRole Type as defined in the DBMS vldb properties.
                databaseInstance.setDBConnectionVersion(dbRoleVersion); //Set DBRole Version as defined in the DBMS vldb properties.
            }

            if(mPropertyCollection.containsKey(195))
            {
                // The connection is retrieved under type 31. A null result means it is not found
                // and is reported as code 8 with the given name.
                WebDBConnection dbConnection = (WebDBConnection) mIServerConnection.retrieveObjectWithBasicInfo(mElements.mDBConnectionName, 31);
                if(dbConnection == null)
                {
                    throw new ExecutorException(8,
                            "IDS_CMDMGR_MAEXEC_DBCONNECTION_NOT_FOUND",
                            mElements.mDBConnectionName);
                }

                databaseInstance.setDefaultDBConnection(dbConnection);
                // Every time a default connection is assigned, the maximum number of connections
                // is also set to 100.
                databaseInstance.setMaxDBConnections(100);
            }

            if(mPropertyCollection.containsKey(20))
            {
                databaseInstance.setDescription(mElements.mDescription);
            }

            if(mPropertyCollection.containsKey(137))
            {
                // The long description is stored as a comments array holding a single element.
                databaseInstance.setComments(new String[]{mElements.mLongDescrption});
            }

            if(mPropertyCollection.containsKey(155))
            {
                databaseInstance.setIntmdtStoreDBName(mElements.mDatabaseName);
            }

            if(mPropertyCollection.containsKey(199))
            {
                databaseInstance.setIntmdtStoreTableSpaceName(mElements.mTableSpace);
            }

            if(mPropertyCollection.containsKey(205))
            {
                //Just compare the names (considered unique).
                if(mElements.mDBInstanceName.equalsIgnoreCase(mElements.mPrimaryDBInstanceName))
                {
                   throw new ExecutorException(8,
                       "IDS_CMDMGR_MAEXEC_DBINSTANCE_CANNOT_USE_ITSELF_PRIMARYDBROLE", (String) null);
                }

                // The primary instance is retrieved by name under type 29, the same type as the
                // instance being changed.
                WebDBRole primaryDBRole = (WebDBRole) mIServerConnection.retrieveObjectWithBasicInfo(mElements.mPrimaryDBInstanceName, 29);
                if(primaryDBRole == null)
                {
                    throw new ExecutorException(8,
                            "IDS_CMDMGR_MAEXEC_PRIMARY_DBROLE_NOT_FOUND",
                            mElements.mPrimaryDBInstanceName);
                }

                databaseInstance.setPrimaryDBInstance(primaryDBRole);
            }

            if(mPropertyCollection.containsKey(200))
            {
                //Just compare the names (considered unique).
                if(mElements.mDBInstanceName.equalsIgnoreCase(mElements.mDataMartName))
                {
                   throw new ExecutorException(8,
                       "IDS_CMDMGR_MAEXEC_DBINSTANCE_CANNOT_USE_ITSELF_DATAMART", (String) null);
                }

                // The data mart is also retrieved as a type-29 instance, after the self-reference
                // check above.
                WebDBRole dataMartDBRole = (WebDBRole) mIServerConnection.retrieveObjectWithBasicInfo(mElements.mDataMartName, 29);
                if(dataMartDBRole == null)
                {
                    throw new ExecutorException(8,
                            "IDS_CMDMGR_MAEXEC_DATAMART_DBROLE_NOT_FOUND",
                            mElements.mDataMartName);
                }

                databaseInstance.setDataMartDBInstance(dataMartDBRole);
            }

            if(mPropertyCollection.containsKey(201))
            {
                // The prefix text is used as an object name and retrieved under type 54, then cast
                // to WebTableSource.
                WebTableSource tableSource = (WebTableSource) mIServerConnection.retrieveObjectWithBasicInfo(mElements.mTablePrefix, 54);
                if(tableSource == null)
                {
                   throw new ExecutorException(8,
                       "IDS_CMDMGR_MAEXEC_TABLE_PREFIX_NOT_FOUND",
                       mElements.mTablePrefix);
                }
                databaseInstance.setTableSource(tableSource);
            }
        }
        else//If isDataImportDBInstance == true
        {
            //if it's the Data Import proprietary Database Instance.
            mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_MODIFY_DATA_IMPORT_DBINSTANCE",
                    null,
                    this));
        }

        // The priority counts lie outside the Data Import branch, so they are applied to every
        // instance, including the Data Import one.
        if(mPropertyCollection.containsKey(202))
        {
            // This overwrites the default of 2 set by setDBInstanceDefaultValues when creating.
            databaseInstance.setPriorityConnectionCount(1, mElements.mHighThreads); //1 = High priority for TQMS.
            isPropertyModified = true;
        }

        if(mPropertyCollection.containsKey(203))
        {
            databaseInstance.setPriorityConnectionCount(2, mElements.mMedThreads); //2 = Medium priority for TQMS.
            isPropertyModified = true;
        }

        if(mPropertyCollection.containsKey(204))
        {
            databaseInstance.setPriorityConnectionCount(3, mElements.mLowThreads); //3 = Low priority for TQMS.
            isPropertyModified = true;
        }

        //Throw an ex if it's a Data Import Database Instance and none of its modifiable properties were given.
        if(!isPropertyModified && isDataImportDBInstance)
        {
            // For example, an ALTER of the Data Import instance that gives only DESCRIPTION ends
            // here: the description is ignored, the warning is sent, and this error stops the
            // save.
            throw new ExecutorException(8,
                "IDS_CMDMGR_MAEXEC_DATA_IMPORT_DBINSTANCE_WAS_NOT_MODIFY", (String) null);
        }
    }

    /**
     * This method checks if the Database Instance is the Data Import Database Instance,
     * which is identified by its constant ID.
     */
    private boolean isDataImportDBInstance(WebDBRole databaseInstance)
    {
        // The instance's ID is compared with a fixed constant, ignoring case. The name plays no
        // part in the test, so renaming does not change the result.
        boolean isDataImportDBInstance = false;

        if(databaseInstance.getID().equalsIgnoreCase("819E2B79A8E7403CB5B89BF69ABC1E9A"))
        {
            isDataImportDBInstance = true;
        }

        return isDataImportDBInstance;
    }

    /**
     * Contains the properties of a database instance that are not part of the WebObjectInfo.
     */
    private class DBInstanceProperties implements IServerResultSetFiller.SpecificProperties
    {
        /**
         * {@inheritDoc}
         */
        public boolean fillSpecificProperties(
                DisplayPropertyEnum property,
                WebObjectInfo info,
                ResultSetBuilder resultSetBuilder) throws ExecutorException
        {
            // The cast assumes the filler only passes instances retrieved as WebDBRole, as
            // listObjectProperties does.
            WebDBRole databaseInstance = (WebDBRole) info;

            if(property == DisplayPropertyEnum.ID)
            {
                resultSetBuilder.setValue(property, databaseInstance.getID());
            }
            else if(property == DisplayPropertyEnum.DB_INSTANCE)
            {
                resultSetBuilder.setValue(property, databaseInstance.getName());
            }
            else if(property == DisplayPropertyEnum.DB_CONNECTION_TYPE)
            {
                // When no DBMS is set, an empty string is shown rather than a null.
                resultSetBuilder.setValue(property,
                        (databaseInstance.getDBMS() == null) ? "" : databaseInstance.getDBMS().getName());
            }
            else if(property == DisplayPropertyEnum.DB_CONNECTIONS)
            {
                // The Database Connections column holds a nested result set with one column and
                // exactly one row, named after the default connection or empty when there is none.
                final DisplayPropertyEnum innerProp = DisplayPropertyEnum.DB_CONNECTION;
                ResultSetBuilder innerResult = resultSetBuilder.createNestResultSetBuilder();
                innerResult.addColumn(innerProp);

                WebDBConnection dbConnection = databaseInstance.getDefaultDBConnection();
                innerResult.addRow();
                String connValue = "";
                if(dbConnection != null)
                {
                    connValue = dbConnection.getName();
                }
                innerResult.setValue(innerProp, connValue);

                // The nested builder is stored as the cell value, matching the RESULTSET type in
                // the annotation.
                resultSetBuilder.setValue(DisplayPropertyEnum.DB_CONNECTIONS, innerResult);
            }
            else if(property == DisplayPropertyEnum.DESCRIPTION)
            {
                resultSetBuilder.setValue(property, databaseInstance.getDescription());
            }
            else if(property == DisplayPropertyEnum.ODBCVERSION)
            {
                // If getODBCVersion throws, the value stays at -1 and the switch below shows the
                // "unknown" text.
                int odbcVersion = -1; //unknown
                try
                {
                    odbcVersion = databaseInstance.getODBCVersion();
                }
                catch(WebObjectsException wex)
                {
                }

                // A stored 20 maps to the 2.x text and 35 to the 3.x text. Any other value, such
                // as 30 or -1, shows the "unknown" text.
                switch(odbcVersion)
                {
                case 20: // ODBC 2.x
                    resultSetBuilder.setValue(property,
                            LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_ODBCVERSION_2X"));
                    break;
                case 35: // ODBC 3.x
                    resultSetBuilder.setValue(property,
                            LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_ODBCVERSION_3X"));
                    break;
                default:
                    resultSetBuilder.setValue(property,
                            LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_ODBCVERSION_UNKOWN"));
                    break;
                }
            }
            else if(property == DisplayPropertyEnum.DATABASE_NAME)
            {
                resultSetBuilder.setValue(property, databaseInstance.getIntmdtStoreDBName());
            }
            else if(property == DisplayPropertyEnum.TABLE_SPACE)
            {
                resultSetBuilder.setValue(property, databaseInstance.getIntmdtStoreTableSpaceName());
            }
            else if(property == DisplayPropertyEnum.PRIMARY_DBINSTANCE)
            {
                WebDBRole dbroleAlt = databaseInstance.getPrimaryDBInstance();
                // An empty string stands in when no primary instance is set, so the cell is never
                // null.
                String value = (dbroleAlt != null) ? dbroleAlt.getName() : "";
                resultSetBuilder.setValue(property, value);
            }
            else if(property == DisplayPropertyEnum.DATAMART)
            {
                WebDBRole dbroleAlt = databaseInstance.getDataMartDBInstance();
                String value = (dbroleAlt != null) ? dbroleAlt.getName() : "";
                resultSetBuilder.setValue(property, value);
            }
            else if(property == DisplayPropertyEnum.TABLE_PREFIX)
            {
                WebTableSource table = databaseInstance.getTableSource();
                // A table source with a null name is shown as empty, just like a missing table
                // source.
                String value = (table != null && table.getName() != null) ? table.getName() : "" ;
                resultSetBuilder.setValue(property, value);
            }
            else if(property == DisplayPropertyEnum.CONNECTIONS_HIGH_PRIORITY)
            {
                // Priority levels 1 to 3 match the numbers used by setPriorityConnectionCount in
                // create and alter, so these columns read back what those commands wrote.
                resultSetBuilder.setValue(property, databaseInstance.
                        getPriorityConnectionCount(1)); //1 = High priority for TQMS.
            }
            else if(property == DisplayPropertyEnum.CONNECTIONS_MEDIUM_PRIORITY)
            {
                resultSetBuilder.setValue(property, databaseInstance.
                        getPriorityConnectionCount(2)); //2 = Medium priority for TQMS.
            }
            else if(property == DisplayPropertyEnum.CONNECTIONS_LOW_PRIORITY)
            {
                resultSetBuilder.setValue(property, databaseInstance.
                        getPriorityConnectionCount(3)); //3 = Low priority for TQMS.
            }
            else
            {
                //Tell the filler that no property was found.
                return false;
            }

            //Tell the filler that the property was found and processed.
            return true;
        }
    }


}
