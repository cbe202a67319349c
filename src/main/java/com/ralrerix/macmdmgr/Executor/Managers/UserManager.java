/*
 * Carries out user commands against the server connection: CREATE, DELETE, ALTER, ALTER USERS IN
 * USER GROUP, LIST PROPERTIES, LIST PRIVILEGES, ADD or REMOVE group membership or contact links,
 * and a CSV import that creates many users. Each command first runs a validate method that copies
 * checked values from the parsed PropertyCollection into an Elements object, then an action method
 * on the same Context that reads them, so the validate step must run first. Create and alter share
 * setUserData, which applies every option key to a WebUser and enforces the password-option rules
 * through bit masks. The import builds one Context per CSV row, validates every row before
 * building any user, and saves the built users in one batch.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ImportCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPrivilegesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.MultipleAlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Implementation.WinUserInfo;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.RangeLocation;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DayExpiration;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.ProjectConnectionMap;
import com.ralrerix.tools.mautils.utilities.SystemProperties;
import com.ralrerix.tools.mautils.utilities.csv.BasicCsvReader;
import com.ralrerix.tools.mautils.utilities.csv.CsvReader;
import com.ralrerix.tools.mautils.utilities.locale.Languages;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.utils.MSTRCheckedException;
import com.ralrerix.utils.StringUtils;
import com.ralrerix.web.objects.WebContactsSource;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebSubscriptionAddress;
import com.ralrerix.web.objects.WebSubscriptionContact;
import com.ralrerix.web.objects.WebSubscriptionContacts;
import com.ralrerix.web.objects.WebSubscriptionDevice;
import com.ralrerix.web.objects.admin.users.WebNTLoginInfo;
import com.ralrerix.web.objects.admin.users.WebPrivileges;
import com.ralrerix.web.objects.admin.users.WebRDBMSLoginInfo;
import com.ralrerix.web.objects.admin.users.WebStandardLoginInfo;
import com.ralrerix.web.objects.admin.users.WebSubscriptionUserAddresses;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.objects.admin.users.WebUserEntity;
import com.ralrerix.web.objects.admin.users.WebUserGroup;
import com.ralrerix.web.objects.admin.users.WebUserList;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements every command action interface plus ImportAction. All actions except import are
 * forwarded to the one Context built in initialize. The import instead creates a separate Context
 * per CSV row, so rows never share parsed state or defaults.
 */
@Manager(Manager.Kind.JAVA)
public class UserManager extends WebManagerBase implements AddCommand.AddAction, AlterCommand.AlterAction, MultipleAlterCommand.MultipleAlterAction, CreateCommand.CreateAction, DeleteCommand.DeleteAction, ListPrivilegesCommand.ListPrivilegesAction, ListPropertiesCommand.ListPropertiesAction, RemoveCommand.RemoveAction, ImportCommand.ImportAction
{
    // Instance Data

    // Per-request state of a Context
    private static class Elements
    {
        // mUserName: login name of the user the command works on
        String mUserName = null;

        // mGroupName: name of the group for LIST PROPERTIES FOR USERS IN GROUP
        //             or ALTER USERS IN USER GROUP
        String mGroupName = null;
        /**
         * Contact name for the CONTACTLINK forms of ADD TO USER and REMOVE FROM USER. It is set by
         * validateAddObject or validateRemoveObject from key 344, and contacts are matched on it
         * by exact, case-sensitive name.
         */
        String mContact   = null;

        // only for Add Into/Remove From list groups
        List<String> mGroupList;

        // only for Warehouse Link and Warehouse Password
        String mWHLink = null;
        /**
         * Warehouse password from key 116. setUserData applies it only when the user ends up with
         * a non-empty warehouse login; otherwise it raises USER_WHLINK_NOT_FOUND.
         */
        String mWHPwd  = null;
    }

    /**
     * Context used by every command except the CSV import. It is rebuilt on each initialize call,
     * so Elements values from an earlier command never carry over to the next one.
     */
    private Context defaultContext;
    /**
     * Connection taken from the environment once, at construction. The default context and every
     * import row context reach it through the enclosing instance, and each action calls
     * ensureConnection on it before its first server call.
     */
    private IServerConnection mIServerConnection;

    // Constants
    public static final String ADMINISTRATOR_GUID = "54F3D26011D2896560009A8E67019608";

    /**
     * Orders users and groups by full name, ignoring case. listObjectProperties uses it to sort
     * each block of group members before their rows are written.
     */
    private static final Comparator<WebUserEntity> oUserGroupComp = new Comparator<WebUserEntity>() {

        @Override
        public int compare(WebUserEntity obj1, WebUserEntity obj2)
        {
            // Only full names are compared. Collections.sort is stable, so two entries whose full
            // names differ only in case keep their original relative order.
            return String.CASE_INSENSITIVE_ORDER.compare(obj1.getFullName(), obj2.getFullName());
        }
    };

    private static final DisplayPropertyEnum[] mValidDisplayProperties = new DisplayPropertyEnum[] { DisplayPropertyEnum.ID, DisplayPropertyEnum.LOGIN, DisplayPropertyEnum.FULL_NAME,
        DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.LONG_DESCRIPTION, DisplayPropertyEnum.CREATION_TIME, DisplayPropertyEnum.MODIFICATION_TIME, DisplayPropertyEnum.NT_LINK,
        DisplayPropertyEnum.LDAP_LINK, DisplayPropertyEnum.TRUSTED_LOGIN, DisplayPropertyEnum.WAREHOUSE_LINK, DisplayPropertyEnum.ALLOW_CHANGE_PASSWORD,
        DisplayPropertyEnum.ALLOW_STANDARD_AUTHENTICATION, DisplayPropertyEnum.CHANGE_PASSWORD, DisplayPropertyEnum.PASSWORD_EXPIRATION, DisplayPropertyEnum.PASSWORD_EXPIRATION_FREQUENCY,
        DisplayPropertyEnum.ENABLED, DisplayPropertyEnum.USER_GROUP_RESULTSET, DisplayPropertyEnum.DS_ADDRESSES_RESULTSET };

    // Characters not allowed in imported user names: backslash, double quote and square brackets
    private static final Pattern INVALID_OBJECT_NAME_CHAR_PATTERN = Pattern.compile("[\\\\\"\\[\\]]", Pattern.UNIX_LINES);

    /**
     * Constructor: keeps the server connection of the environment.
     * 
     * @param env the environment manager
     */
    public UserManager(EnvironmentManager env) throws ExecutorException
    {
        super(env);
        // Only a reference is kept here. deleteObject may disconnect this connection when the
        // session's own login is deleted, which is why each action calls ensureConnection before
        // using it.
        mIServerConnection = env.getIServerConnection();
    }

    /**
     * Initializes the manager and creates the default client context.
     */
    @Override
    public void initialize(final int cid, final int programId, final RangeLocation range, final PropertyCollection args, final PatternCommand patternCommand, final String paramStr)
    {
        super.initialize(cid, programId, range, args, patternCommand, paramStr);
        // A fresh Elements is created on every initialize, paired with the property collection the
        // base class holds after super.initialize.
        defaultContext = new Context(mPropertyCollection, new Elements());
    }

    /**
     * Each validate and execute pair below forwards to defaultContext. The validate call fills
     * Elements from the property keys and the matching execute call reads them, so an execute
     * method depends on its validate having run on the same context.
     */
    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException
    {
        return defaultContext.validateCreateObject();
    }

    @Override
    public void createObject() throws ExecutorException
    {
        defaultContext.createObject();
    }

    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException
    {
        return defaultContext.validateDeleteObject();
    }

    @Override
    public void deleteObject() throws ExecutorException
    {
        defaultContext.deleteObject();
    }

    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException
    {
        return defaultContext.validateAlterObject();
    }

    @Override
    public void alterObject() throws ExecutorException
    {
        defaultContext.alterObject();
    }

    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException
    {
        return defaultContext.validateListObjectProperties();
    }

    @Override
    public void listObjectProperties() throws ExecutorException
    {
        defaultContext.listObjectProperties();
    }

    @Override
    public ErrorHandler validateAlterMultipleObjects() throws ExecutorException
    {
        return defaultContext.validateAlterMultipleObjects();
    }

    @Override
    public void alterMultipleObjects() throws ExecutorException
    {
        defaultContext.alterMultipleObjects();
    }

    @Override
    public ErrorHandler validateAddObject() throws ExecutorException
    {
        return defaultContext.validateAddObject();
    }

    @Override
    public void addObject() throws ExecutorException
    {
        defaultContext.addObject();
    }

    @Override
    public ErrorHandler validateRemoveObject() throws ExecutorException
    {
        return defaultContext.validateRemoveObject();
    }

    @Override
    public void removeObject() throws ExecutorException
    {
        defaultContext.removeObject();
    }

    @Override
    public ErrorHandler validateListObjectPrivileges() throws ExecutorException
    {
        return defaultContext.validateListObjectPrivileges();
    }

    @Override
    public void listObjectPrivileges() throws ExecutorException
    {
        defaultContext.listObjectPrivileges();
    }

    /**
     * A private class to encapsulate the context per request.
     */
    private class Context implements CreateCommand.CreateAction, DeleteCommand.DeleteAction, AlterCommand.AlterAction, MultipleAlterCommand.MultipleAlterAction, AddCommand.AddAction, ListPrivilegesCommand.ListPrivilegesAction, ListPropertiesCommand.ListPropertiesAction, RemoveCommand.RemoveAction
    {
        // instance data
        WebUser mUser;
        final PropertyCollection mPropertyCollection;
        final Elements mElements;

        /**
         * Constructor: initialize context instance data.
         */
        Context(PropertyCollection propertyCollection, Elements elements)
        {
            // The collection is not copied. createNewUserInstance and setNewUserName write
            // defaults and resolved names into it, so a context's collection changes while a user
            // is being created.
            mPropertyCollection = propertyCollection;
            mElements = elements;
        }

        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand.CreateAction#validateCreateObject()
         */
        @Override
        public ErrorHandler validateCreateObject() throws ExecutorException
        {
            // Populate IMPORTWINUSER OR LOGIN
            if (mPropertyCollection.containsKey(53))
            {
                // Key 53 is the IMPORTWINUSER column in the CSV mapping and takes priority over
                // key 87 (NAME). The raw domain-user string is kept in mUserName so setNewUserName
                // can resolve it later.
                mElements.mUserName = mPropertyCollection.getTrimmedString(53);
                checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DOMAIN_USER");
            }
            else if (mPropertyCollection.containsKey(87))
            {
                // Login name from key 87. With neither key 53 nor key 87 present, the command
                // fails with the same message as an empty name.
                mElements.mUserName = mPropertyCollection.getString(87).trim();
                checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            }
            else
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");

            if (mPropertyCollection.containsKey(139))
            {
            }

            // Any value under key 140 is rejected outright, and the error names the LOCALE token.
            if (mPropertyCollection.containsKey(140))
                throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_INVALID_TOKEN", "LOCALE");

            // Warehouse Login
            if (mPropertyCollection.containsKey(116))
            {
                // When a warehouse password (116) is given, the link (115) is read as well and
                // must be non-empty. A password without a link therefore fails here, before any
                // server call.
                mElements.mWHLink = mPropertyCollection.getTrimmedString(115);
                checkNonNullEmpty(mElements.mWHLink, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_WAREHOUSE_LOGIN");
                mElements.mWHPwd = mPropertyCollection.getTrimmedString(116);
            }
            else if (mPropertyCollection.containsKey(115))
            {
                // A link without a password leaves mWHPwd null, and setUserData then sets only the
                // login.
                mElements.mWHLink = mPropertyCollection.getTrimmedString(115);
                checkNonNullEmpty(mElements.mWHLink, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_WAREHOUSE_LOGIN");
            }

            // NT Link
            if (mPropertyCollection.containsKey(88))
                checkNonNullEmpty(mPropertyCollection.getTrimmedString(88), "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_NT_USER");

            // LDAP link
            if (mPropertyCollection.containsKey(60))
                checkNonNullEmpty(mPropertyCollection.getTrimmedString(60), "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_LDAP_AUTHENTICATION");

            // Shared with validateAlterObject. It checks a blank FULLNAME and the Windows-only NT
            // options, including IMPORTWINUSER combinations, while key 88 still holds only what
            // the command itself supplied.
            validateOptionalParams();

            return ErrorHandler.SUCCESS;
        }

        /**
         * This routine creates a user object in the metadata.
         * 
         * If Bulk Copy is enabled, the object is put in the Bulk Copy cache. On exit, the Bulk Copy cache must be flushed of all processed items.
         * 
         * @throws ExecutorException
         */
        @Override
        @CommandDocumentation(syntax =
            "CREATE USER (IMPORTWINUSER \"<nt_user_id>\" | \"<login_name>\") "
                + "[FULLNAME \"<user_full_name>\"] " + "[DESCRIPTION \"<user_description>\"] "
                + "[LONGDESCRIPTION \"<long_description>\"] "
                + "[(NTLINK \"<nt_user_id>\" | NTSID \"<user_NTSID>\")] "
                + "[PASSWORD \"<user_password>\"] " + "[LDAPLINK \"<ldap_user_id>\"] "
                + "[TRUSTEDLOGIN \"<trusted_authenticated_id>\"] "
                + "[WHLINK \"<warehouse_login>\" [WHPASSWORD \"<warehouse_password>\"]] "
                + "[ALLOWCHANGEPWD (TRUE | FALSE)] " + "[ALLOWSTDAUTH (TRUE | FALSE)] "
                + "[CHANGEPWD (TRUE | FALSE)] "
                + "[PASSWORDEXP (NEVER | IN <number_of_days> DAYS | ON <expiration_date>)] "
                + "[PASSWORDEXPFREQ <NUMBER> DAYS] " + "[(ENABLED | DISABLED)] "
                + "[IN GROUP \"<user_group_name>\"] "
                + "[PARENTS \"<group_name1>\" [, \"<group_name2>\" ...]];",
                
            samples =
            {
                "CREATE USER \"jdoe\" PASSWORD \"iHydAA\" FULLNAME \"Jane Doe\" PASSWORDEXP NEVER;",
                "CREATE USER \"rroe\" PASSWORD \"fg56Mx\" FULLNAME \"Richard Roe\" ALLOWCHANGEPWD TRUE;",
                "CREATE USER IMPORTWINUSER \"\\DomainName\\UserName\";",
                "CREATE USER \"jdoe\" NTSID \"S-1-5-21-1409082233-1897051121-1417001333-43903\" ENABLED IN GROUP \"Everyone\";",
                "CREATE USER IMPORTWINUSER \"\\DomainName\\UserName\" ALLOWCHANGEPWD TRUE ALLOWSTDAUTH TRUE;"
            })
        
        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand.CreateAction#createObject()
         */
        public void createObject() throws ExecutorException
        {
            mLogger.logMessage(5, "Enter createUser(...)");
            // Makes sure the connection is open before any lookup or save.
            WebManagerBase.ensureConnection(mIServerConnection);

            /* ------------------------------------------------------------------
             * Populate the user login name for display in error messages.
             */
            String userName = setNewUserName();
            // The name is resolved first so the failure message below can show it.
            // createNewUserInstance then checks the standard-authentication options and writes the
            // enabled and allow-change-password defaults that setUserData reads.
            WebUser user = createNewUserInstance();

            try
            {
                // true marks a create. On create, the GROUP and PARENTS options may name the
                // Everyone group.
                setUserData(user, true);

                // save only if bulk copy disabled
                if (mEnvironmentManager.isBulkSave())
                {
                    // With bulk save on, the user is queued together with the folder from
                    // getFolder(78) instead of being saved at once. Flushing that queue happens
                    // outside this method.
                    mBulkSaver.save(user, mIServerConnection.getFolder(78));
                }
                else
                {
                    mIServerConnection.saveObject(user);
                }
            }
            catch (ExecutorException ex)
            {
                // An ExecutorException from setUserData or from the save is reported with the user
                // name. The partly created object is then deleted and the original exception
                // rethrown.
                mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_FAILED_TO_CREATE_USER", new String[] { userName }, UserManager.this));
                try
                {
                    // Errors from this cleanup delete are swallowed, so they cannot replace the
                    // first error that the caller sees.
                    mIServerConnection.deleteObject(user);
                }
                catch (ExecutorException ex1)
                {
                    // Ignored; the original error is rethrown below.
                }
                throw ex;
            }

            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_USER_HAS_BEEN_CREATED_SUCCESSFULLY", new String[] { userName }, UserManager.this));
        }

        /**
         * Runs the same steps as createObject but without the connection check, the save or any
         * messages. importPackage uses it to build each user locally before saving all of them in
         * one saveObjects call. Errors from name resolution or setUserData go straight to the
         * caller.
         */
        WebUser createUser() throws ExecutorException
        {
            /* ------------------------------------------------------------------
             * Populate the user login name for display in error messages.
             */
            setNewUserName();

            WebUser user = createNewUserInstance();

            setUserData(user, true);

            return user;
        }

        /**
         * Checks standard-authentication consistency against the command's options, asks the
         * connection for a new empty user object, and writes into the property collection the
         * defaults that setUserData applies later.
         */
        private WebUser createNewUserInstance() throws ExecutorException
        {
            // ALLOWSTDAUTH counts as true when key 4 is absent, so the consistency check only
            // fails when it is explicitly false and a password option is also present.
            boolean isStdAuthAllowed = true;

            if (mPropertyCollection.containsKey(4))
                isStdAuthAllowed = mPropertyCollection.getBoolean(4);

            // Sanity checking on std authentication
            checkStdAuthenticationConsistency(isStdAuthAllowed, "CREATE USER");

            // The consistency check runs before the allow-change-password default is written to
            // key 2. Even so, that default is only added when standard authentication is allowed,
            // where key 2 is never a problem.
            WebUser user = (WebUser) mIServerConnection.getNewObject(34, 8704);

            // Default enabled to true
            if (!mPropertyCollection.containsKey(26))
                mPropertyCollection.put(26, new Boolean(true));

            // Default allow change password to true, only when standard auth is allowed
            if (isStdAuthAllowed && !mPropertyCollection.containsKey(2))
                mPropertyCollection.put(2, new Boolean(true));

            return user;
        }

        /**
         * Returns the name to show in messages and fills the collection so that setUserData gets
         * the login (87), full name (47), description (20) and, for an import, the NT link (88).
         * For IMPORTWINUSER the login is the Windows account name resolved by WinUserInfo, not the
         * raw domain-user string.
         */
        private String setNewUserName() throws ExecutorException
        {
            String userName;

            // Populate the user login name for display in error messages.
            // NT Import
            if (mPropertyCollection.containsKey(53))
            {
                // Looks up the Windows account named in mUserName, which validateCreateObject took
                // from key 53.
                WinUserInfo winUser = new WinUserInfo(mElements.mUserName, true);
                userName = winUser.getName();
                // Overwrites any key 87 value, so an imported Windows user's login always comes
                // from this lookup.
                mPropertyCollection.put(87, userName);

                // The warning is shown only when the lookup lacks description data and the command
                // did not itself give both FULLNAME and DESCRIPTION.
                if (!winUser.isUserDescriptionPopulated())
                {
                    // Either the computed name or description is not populated
                    if (!mPropertyCollection.containsKey(47) || !mPropertyCollection.containsKey(20))
                    {
                        // warning: could not get the user's full name and/or description
                        Message msg = new Message(2, "IDS_MACMDMGR_BACKEND_FAILED_POP_FULLNAME_DESC_USER", null, UserManager.this);
                        mOutputProcessor.processMessage(msg);
                    }
                }

                // do not overwrite what user has entered for full name and description
                String fullName = mPropertyCollection.containsKey(47) ? mPropertyCollection.getTrimmedString(47) : winUser.getFullName();
                // A full name typed by the user wins, then the Windows full name, then the login.
                // For example, with no FULLNAME and an empty Windows full name, the full name
                // becomes the login.
                if (fullName != null && fullName.length() > 0)
                    mPropertyCollection.put(47, fullName);
                else
                    mPropertyCollection.put(47, userName);

                // The Windows description is used only when the command gave no DESCRIPTION of its
                // own.
                if (!mPropertyCollection.containsKey(20))
                    mPropertyCollection.put(20, winUser.getDescription());

                // We set the NT Link here, but only after we have already determined the full name and
                // description.
                mPropertyCollection.put(88, mPropertyCollection.getString(53));
            }
            else
            {
                // For a plain login, the name comes from validateCreateObject, already trimmed and
                // checked to be non-empty.
                userName = mElements.mUserName;
                // Default the full name to the login name
                if (!mPropertyCollection.containsKey(47))
                    mPropertyCollection.put(47, userName);
                else
                {
                    String fullName = mPropertyCollection.getTrimmedString(47);
                    // A null or blank trimmed FULLNAME also falls back to the login name.
                    if (fullName == null || fullName.length() <= 0)
                        mPropertyCollection.put(47, userName);
                }
            }
            // For an import this is the resolved Windows name; otherwise it is the validated
            // login.
            return userName;
        }

        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand.DeleteAction#validateDeleteObject()
         */
        @Override
        public ErrorHandler validateDeleteObject() throws ExecutorException
        {
            // Key 87 holds the login of the user to delete.
            mElements.mUserName = mPropertyCollection.getTrimmedString(87);
            checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");

            return ErrorHandler.SUCCESS;
        }

        /**
         * deleteUser deletes the user referenced by szUserName from the metadata.
         * 
         * @throws ExecutorException
         */
        @Override
        @CommandDocumentation(syntax =
            "DELETE USER \"<login_name>\" [CASCADE PROFILES];",
            samples =
            {
                "DELETE USER \"asample\";",
            })
        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand.DeleteAction#deleteObject()
         */
        public void deleteObject() throws ExecutorException
        {
            mLogger.logMessage(5, "Enter deleteUser(...)");
            WebManagerBase.ensureConnection(mIServerConnection);

            // Looked up by login. A missing user comes back as null rather than as an exception,
            // hence the test below.
            WebUser user = mIServerConnection.retrieveUserWithBasicInfo(mElements.mUserName);

            if (user == null)
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mUserName);

            // Make sure that the logged in user is not being deleted
            try
            {
                // Deleting the user this session is logged in as is refused. The check compares
                // the session's user info object with the retrieved user.
                if (mIServerConnection.getServerSession().getUserInfo().equals(user))
                {
                    String[] paraList =
                    { mElements.mUserName };
                    throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_ERROR_USER_LOGGED_IN_CANNOT_DELETE", paraList));
                }
            }
            catch (WebObjectsException ex)
            {
                // A WebObjectsException while reading the session user becomes an
                // ExecutorException with code 4.
                throw new ExecutorException(new ErrorHandler(4, ex));
            }

            // for cascade delete profiles the whole project scope
            if (mPropertyCollection.containsKey(11))
            {
                // With key 11 present, every loaded project is visited and the user's profile in
                // that project is deleted before the user itself.
                List<String> projNames = mIServerConnection.getLoadedProjectNames(); // get the loaded project names
                // Resets the shared project connection map before opening per-project connections,
                // as changePersonalFolders also does.
                ProjectConnectionMap.init();
                for (String name : projNames)
                {
                    ProjectConnection projectConnect = mIServerConnection.getProjectConnectionLightWeight(name);
                    WebUser projectUser = projectConnect.retrieveUserWithBasicInfo(mElements.mUserName);
                    try
                    {
                        // A project where the user has no profile is skipped without a message.
                        if (projectUser.getProfile() != null)
                        {
                            try
                            {
                                // Delete profile
                                projectUser.deleteProfile();
                                // A failed profile save in one project only produces a warning
                                // naming the project and the error text, and the loop moves on. A
                                // WebObjectsException from getProfile, by contrast, aborts the
                                // whole delete before the user is removed.
                                projectConnect.saveObject(projectUser);
                                mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_USER_PROFILE_DELETED_SUCCESSFULLY_PROJECT", new String[] { mElements.mUserName, projectConnect.getProjectName() }, UserManager.this));
                            }
                            catch (ExecutorException ex)
                            {
                                mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_COULDNOT_DELETE_PROFILE", new String[] { mElements.mUserName, projectConnect.getProjectName(), ex.getLocalizedMessage() }, UserManager.this));
                            }
                        }
                    }
                    catch (WebObjectsException x)
                    {
                        throw new ExecutorException(new ErrorHandler(8, x));
                    }
                }
            }

            try
            {
                // Contacts linked to the user are cleared and saved first, with a warning. The
                // user is deleted only after this step.
                if (user.getContacts() != null && user.getContacts().size() > 0)
                {
                    user.getContacts().clear();
                    mIServerConnection.saveObject(user);
                    mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_WARNING_USER_CONTAINS_CONTACTS", new String[] { mElements.mUserName }, UserManager.this));
                }
            }
            catch (WebObjectsException x)
            {
                throw new ExecutorException(new ErrorHandler(8, x));
            }

            try
            {
                // Also removes the contact record stored under the user's own ID in the contacts
                // source.
                mIServerConnection.getObjectSource().getUserServicesSource().getContactsSource().deleteContact(user.getID());
            }
            catch (WebObjectsException x)
            {
                throw new ExecutorException(new ErrorHandler(8, x));
            }

            // The delete happens before the session check below, so the disconnect and the success
            // message follow a completed delete.
            mIServerConnection.deleteObject(user);
            // If you delete the currently logged on user, then disconnect the connection
            String sessionUserName = null;
            try
            {
                // If the session user cannot be read, the name stays null, equalsIgnoreCase
                // returns false, and no disconnect happens.
                sessionUserName = ((WebUser) mIServerConnection.getServerSession().getUserInfo()).getLoginName();
            }
            catch (WebObjectsException x)
            {
            }

            // Names are compared ignoring case. For example, deleting "JDoe" while logged in as
            // "jdoe" disconnects the session.
            if (mElements.mUserName.equalsIgnoreCase(sessionUserName))
                mIServerConnection.disconnect(true);

            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_USER_HAS_BEEN_DELETED_SUCCESSFULLY", new String[] { mElements.mUserName }, UserManager.this));
        }

        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand.AlterAction#validateAlterObject()
         */
        @Override
        public ErrorHandler validateAlterObject() throws ExecutorException
        {
            // Key 19 is the current login of the user to alter. A NAME option arrives separately
            // in key 87; it is only checked here, and setUserData applies it.
            mElements.mUserName = mPropertyCollection.getTrimmedString(19);
            checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");

            if (mPropertyCollection.containsKey(87))
            {
                String newUserName = mPropertyCollection.getTrimmedString(87);
                if (newUserName != null)
                    newUserName = newUserName.trim();
                // An empty new login is rejected before any server call.
                checkNonNullEmpty(newUserName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_NEW_USER_NAME");
            }

            // Unlike create, alter accepts a warehouse password without WHLINK. setUserData then
            // requires the user's stored link to be non-empty.
            if (mPropertyCollection.containsKey(115))
                mElements.mWHLink = mPropertyCollection.getTrimmedString(115);

            if (mPropertyCollection.containsKey(116))
                mElements.mWHPwd = mPropertyCollection.getTrimmedString(116);

            // Same full-name and NT option checks as create.
            validateOptionalParams();

            return ErrorHandler.SUCCESS;
        }

        /**
         * This routine modifies a user object in the metadata.
         * 
         * @throws ExecutorException
         */
        @Override
        @CommandDocumentation(syntax =
            "ALTER USER \"<login_name>\" [NAME \"<new_login_name>\"] "
                + "[(NTLINK \"<nt_user_id>\" | NTSID \"<user_NTSID>\")] "
                + "[PASSWORD \"<user_password>\"] " + "[FULLNAME \"<user_fullname>\"] "
                + "[DESCRIPTION \"<user_description>\"] "
                + "[LONGDESCRIPTION \"<new_long_description>\"] "
                + "[LDAPLINK \"<ldap_user_id>\"] " + "[TRUSTEDLOGIN \"<trusted_authenticated_id>\"] "
                + "[WHLINK \"<warehouse_login>\"] "
                + "[WHPASSWORD \"<warehouse_password>\"] " + "[ALLOWCHANGEPWD (TRUE | FALSE)] "
                + "[ALLOWSTDAUTH (TRUE | FALSE)] "
                + "[CHANGEPWD (TRUE | FALSE)] "
                + "[PASSWORDEXP (NEVER | IN <number_of_days> DAYS | ON <expiration_date>)] "
                + "[PASSWORDEXPFREQ <NUMBER> DAYS] " + "[(ENABLED | DISABLED)] "
                + "[IN GROUP \"<user_group_name>\"];",
                
            samples =
            {
                "ALTER USER \"asample\" DESCRIPTION \"User created for testing purposes\" GROUP \"Public / Guest\";",
                "ALTER USER \"asample\" NTLINK \"\";"
            })
        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand.AlterAction#alterObject()
         */
        public void alterObject() throws ExecutorException
        {
            mLogger.logMessage(5, "Enter alterUser(...)");
            WebManagerBase.ensureConnection(mIServerConnection);

            // Retrieved with the same flag value that addObject and removeObject use. A null
            // result means no user has that login.
            WebUser user = mIServerConnection.retrieveUser(mElements.mUserName, 268435583);

            if (user == null)
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mUserName);

            // Check ALLOWSTDAUTH consistency
            checkUserAuth(user);

            // false blocks moving the user into the Everyone group through GROUP or PARENTS.
            setUserData(user, false);

            // save only if bulk copy disabled
            if (mEnvironmentManager.isBulkSave())
                mBulkSaver.save(user, mIServerConnection.getFolder(78));
            else
                mIServerConnection.saveObject(user);

            // modify personal folders
            if (mPropertyCollection.containsKey(87) || mPropertyCollection.containsKey(47))
                changePersonalFolders(user);

            // The message uses the old login from key 19, even when NAME has renamed the user.
            // Personal folders are renamed above only when the login (87) or full name (47) was
            // changed.
            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_USER_HAS_BEEN_MODIFIED_SUCCESSFULLY", new String[] { mElements.mUserName }, UserManager.this));
        }

        /**
         * Decides the effective standard-authentication flag for an alter: the ALLOWSTDAUTH option
         * if given, otherwise the user's stored setting. It then rejects password options that
         * need standard authentication.
         */
        private void checkUserAuth(WebUser user) throws ExecutorException
        {
            boolean isStdAuthAllowed;

            if (mPropertyCollection.containsKey(4))
            {
                isStdAuthAllowed = mPropertyCollection.getBoolean(4);

                // The login "administrator", in any case, may not have standard authentication
                // switched off. The check is by name, not by ADMINISTRATOR_GUID.
                if (!isStdAuthAllowed && mElements.mUserName.equalsIgnoreCase("administrator"))
                    throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_NO_CHANGE_TO_ADMINISTRATOR");

            }
            else
            {
                // If we are altering this user, and the allow std authentication is NOT specified, then we are really only
                // concerned with
                // the value of the allow std authentication for this user. It they are allowed to login to the system using
                // std authentication,
                // then the allowchangepassword, changepassword, password expiration, and pssword expiration frequency parameters
                // are valid.
                WebStandardLoginInfo li = user.getStandardLoginInfo();
                // Without ALLOWSTDAUTH in the command, the user's stored flag decides whether
                // CHANGEPWD and the expiration options are allowed.
                isStdAuthAllowed = li.isStandardAuthAllowed();
            }

            // Sanity checking on std authentication
            checkStdAuthenticationConsistency(isStdAuthAllowed, "ALTER USER");
        }

        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand.ListPropertiesAction#validateListObjectProperties()
         */
        @Override
        public ErrorHandler validateListObjectProperties() throws ExecutorException
        {
            // Key 39 selects a single user; otherwise key 41 must name a group.
            // listObjectProperties repeats the key 39 test to take the same branch.
            if (mPropertyCollection.containsKey(39))
            {
                mElements.mUserName = mPropertyCollection.getTrimmedString(39);
                checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            }
            else
            {
                // Users in group name
                if (!mPropertyCollection.containsKey(41))
                    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_USER_GROUP", (String) null);

                mElements.mGroupName = mPropertyCollection.getTrimmedString(41);
                checkNonNullEmpty(mElements.mGroupName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
            }

            // Checks the requested display properties against the columns this manager offers.
            validatePropertiesResultSet(mValidDisplayProperties);

            return ErrorHandler.SUCCESS;
        }

        /**
         * This routine lists the properties of user <p/>
         * 
         * @throws ExecutorException
         */
        @Override
        @CommandDocumentation(syntax =
            "LIST [ALL] PROPERTIES FOR "
                + "(USER \"<login_name>\" | USERS IN GROUP \"<user_group_name>\");",
                
            samples =
            {
                "LIST ALL PROPERTIES FOR USERS IN GROUP \"Managers\";"
            })
        @ResultSet(names =
        {
                "ID",
                "Login",
                "Full Name",
                "Description",
                "Long Description",
                "Creation Time", "Modification Time",
                "NTLink",
                "LDAPLink",
                "Trusted Authenticated Login",
                "WHLink",
                "Allow Password change",
                "Allow Standard Authorization",
                "Change Password",
                "Password Expiration",
                "Password Expiration Frequency",
                "Enabled",
                "Group List",
                "Addresses"
        }, types =
        {
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.DATE,
                ResultSet.Type.DATE,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.BOOLEAN,
                ResultSet.Type.BOOLEAN,
                ResultSet.Type.BOOLEAN,
                ResultSet.Type.STRING,
                ResultSet.Type.STRING,
                ResultSet.Type.BOOLEAN,
                ResultSet.Type.RESULTSET,
                ResultSet.Type.STRING
        })
        @EmbeddedResultSets(names = "Group List", resultSets =
        {
            @ResultSet(names =
            { "User Group" }, types =
            { ResultSet.Type.STRING }),
        })
        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand.ListPropertiesAction#listObjectProperties()
         */
        public void listObjectProperties() throws ExecutorException
        {
            WebManagerBase.ensureConnection(mIServerConnection);

            // The builder's columns come from mValidDisplayProperties. Each listed user then adds
            // one row through IServerResultSetFiller.
            ResultSetBuilder builder = getResultSetBuilder();
            preparePropertiesResultSet(builder, mValidDisplayProperties);
            WebUser user;
            WebUserGroup userGroup;

            boolean isSingleUser = mPropertyCollection.containsKey(39);

            if (isSingleUser)
            {
                // A missing user ends the command with USER_NOT_FOUND before any row is written.
                user = mIServerConnection.retrieveUserWithFullInfo(mElements.mUserName);
                if (user == null)
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mUserName);

                // UserSpecificProperties fills the user-only columns for the single user.
                UserSpecificProperties fillStrategy = new UserSpecificProperties();
                new IServerResultSetFiller(builder, fillStrategy, mIServerConnection).fillResultSet(user);
            }
            else
            {
                // Looked up by name with type 8705, the same type every group lookup in this file
                // uses.
                userGroup = (WebUserGroup) mIServerConnection.retrieveObject(mElements.mGroupName, null, 8705, 515);
                if (userGroup == null)
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", mElements.mGroupName);

                // Members are read in blocks of 500. The count divides with integer division and
                // adds one; for example, 1200 children give 1200/500 + 1 = 3 blocks (0, 1, 2), and
                // 300 children give 1 block.
                int numOfBlocks = userGroup.getTotalChildCount() / 500 + 1;

                // Start at 0 block
                try
                {
                    // The block size is set before the first gotoBlock, so each block returns at
                    // most 500 members.
                    userGroup.setBlockSize(500);
                    for (int i = 0; i < numOfBlocks; i++)
                    {
                        userGroup.gotoBlock(i);
                        // The members are copied into a list so they can be sorted.
                        List<WebUserEntity> listuser = Collections.list(userGroup.getMembers().elements());

                        try
                        {
                            for (int j = 0; j < listuser.size(); j++)
                            {
                                // Every member in the block is populated before the sort and
                                // before its row is filled. A WebObjectsException here stops the
                                // listing with code 8.
                                listuser.get(j).setFlags(7);
                                listuser.get(j).populate();
                            }

                            // sort the user entities
                            Collections.sort(listuser, oUserGroupComp);
                            // Sorting happens within one block only, so rows are ordered by full
                            // name inside each block of 500, not across the whole group.
                            for (int j = 0; j < listuser.size(); j++)
                            {
                                WebUserEntity userEntity = listuser.get(j);

                                // only list the user's properties
                                if (!userEntity.isGroup())
                                {
                                    // Nested groups are skipped, and their own members are not
                                    // expanded.
                                    UserSpecificProperties fillStrategy = new UserSpecificProperties();
                                    new IServerResultSetFiller(builder, fillStrategy, mIServerConnection).fillResultSet(userEntity);
                                }
                            }
                        }
                        catch (WebObjectsException x)
                        {
                            // Population or fill failures end the whole listing, and rows already
                            // built are not output.
                            throw new ExecutorException(new ErrorHandler(8, x));
                        }
                    }
                }
                catch (MSTRCheckedException ex)
                {
                    // MSTRCheckedException from setBlockSize or gotoBlock is wrapped with code 8.
                    throw new ExecutorException(new ErrorHandler(8, ex));
                }
            }

            // Output happens once, after every row has been added.
            outputProcessResultSet(builder);
        }

        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.MultipleAlterCommand.MultipleAlterAction#validateAlterMultipleObjects()
         */
        @Override
        public ErrorHandler validateAlterMultipleObjects() throws ExecutorException
        {
            // Key 58 holds the group whose members are altered.
            mElements.mGroupName = mPropertyCollection.getTrimmedString(58);
            checkNonNullEmpty(mElements.mGroupName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");

            return ErrorHandler.SUCCESS;
        }

        /**
         * This routine modifies the properties of all users defined in a group.
         * 
         * @throws ExecutorException
         */
        @Override
        @CommandDocumentation(syntax =
            "ALTER USERS IN USER GROUP \"<user_group_name>\" "
                + "[PASSWORD \"<new_password>\"] "
                + "[DESCRIPTION \"<new_user_description>\"] "
                + "[LONGDESCRIPTION \"<new_long_description>\"] "
                + "[ALLOWCHANGEPWD (TRUE | FALSE)] " + "[ALLOWSTDAUTH (TRUE | FALSE)] "
                + "[CHANGEPWD (TRUE | FALSE)] "
                + "[PASSWORDEXP (NEVER | [IN] <new_number_of_days> DAYS |ON <new_expiration_date>)] "
                + "[PASSWORDEXPFREQ <NUMBER> DAYS] " + "[(ENABLED | DISABLED)] "
                + "[GROUP \"<new_user_group>\"];",
                
            samples =
            {
                "ALTER USERS IN USER GROUP \"Managers\" " + "PASSWORD \"test\" ALLOWCHANGEPWD TRUE "
                    + "CHANGEPWD TRUE PASSWORDEXP IN 5 DAYS PASSWORDEXPFREQ 90 DAYS;"
            })
        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.MultipleAlterCommand.MultipleAlterAction#alterMultipleObjects()
         */
        public void alterMultipleObjects() throws ExecutorException
        {
            mLogger.logMessage(5, "Enter alterMultipleUsers(...)");
            WebManagerBase.ensureConnection(mIServerConnection);

            WebUserList users;
            // Set when any member fails. It suppresses the final all-modified message, because the
            // per-user errors have already been printed.
            boolean hasIgnoredUsers = false;

            // Uses a different flag value from the list command's group lookup. A missing group
            // returns null.
            WebUserGroup userGroup = (WebUserGroup) mIServerConnection.retrieveObject(mElements.mGroupName, null, 8705, 32639);

            // retrieve method do not throw exception, if could not find the user group
            if (userGroup == null)
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", mElements.mGroupName);

            // retrieve userGroup children
            int numOfBlocks = userGroup.getTotalChildCount() / 500 + 1;

            // Start at 0 block
            try
            {
                // Uses the same 500-member block paging as listObjectProperties.
                userGroup.setBlockSize(500);
                for (int i = 0; i < numOfBlocks; i++)
                {
                    userGroup.gotoBlock(i);
                    users = userGroup.getMembers();

                    // A block with no members stops the command with GROUP_WITHOUT_USERS, so an
                    // empty group fails on block 0 before any change is made.
                    if (users == null || users.size() <= 0)
                        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_GROUP_WITHOUT_USERS", mElements.mGroupName);

                    WebUserEntity userEntity;
                    WebUser user = null;

                    Enumeration<WebUserEntity> userEnum;
                    userEnum = users.elements();
                    while (userEnum.hasMoreElements())
                    {
                        userEntity = userEnum.nextElement();
                        if (userEntity.isGroup())
                        {
                            // Ignore user groups.
                            continue;
                        }

                        user = (WebUser) userEntity;

                        // Flags are set before populate. A populate failure aborts the whole
                        // command, unlike setUserData and save failures, which only skip that
                        // user.
                        user.setFlags(127);

                        try
                        {
                            user.populate();
                        }
                        catch (WebObjectsException ex)
                        {
                            throw new ExecutorException(new ErrorHandler(8, ex));
                        }

                        // if there is no consistence mistake, then ready to set param's data for every user
                        boolean isStdAuthAllowed;

                        // Keep ALLOWSTDAUTH consistency, be based on what in parameter
                        if (mPropertyCollection.containsKey(4))
                            isStdAuthAllowed = mPropertyCollection.getBoolean(4);
                        else
                        {
                            // be based on user's actual privileges if there is no this param
                            WebStandardLoginInfo li = user.getStandardLoginInfo();
                            // Without ALLOWSTDAUTH, each member is judged by its own stored
                            // setting, so the same options may pass for one member and fail for
                            // another.
                            isStdAuthAllowed = li.isStandardAuthAllowed();
                        }
                        // Sanity checking on std authentication
                        checkStdAuthenticationConsistency(isStdAuthAllowed, "ALTER MULTIPLE USERS");

                        // The consistency check just above sits outside this try, so its failure
                        // ends the command instead of skipping the user. Only setUserData and save
                        // failures are caught per user.
                        try
                        {
                            setUserData(user, false);
                            mIServerConnection.saveObject(user);
                        }
                        catch (ExecutorException ex)
                        {
                            // The failure text is printed as a raw error message, and the loop
                            // moves on to the next member.
                            mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_RAW_MESSAGE", new String[] { ex.getLocalizedMessage() }, UserManager.this));
                            hasIgnoredUsers = true;
                            continue;
                        }
                        // Per-user success uses the display name, not the login.
                        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_USER_HAS_BEEN_MODIFIED_SUCCESSFULLY", new String[] { user.getDisplayName() }, UserManager.this));
                    }
                }
            }
            catch (MSTRCheckedException ex)
            {
                throw new ExecutorException(new ErrorHandler(8, ex));
            }
            // Printed only when no member failed.
            if (!hasIgnoredUsers)
                mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_USERS_HAVE_BEEN_MODIFIED_SUCCESSFULLY", new String[] { mElements.mGroupName }, UserManager.this));
        }

        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand.AddAction#validateAddObject()
         */
        @Override
        public ErrorHandler validateAddObject() throws ExecutorException
        {
            // Key 87 and key 113 both set mUserName. When both are present, key 113 is read later
            // and wins.
            if (mPropertyCollection.containsKey(87))
            {
                mElements.mUserName = mPropertyCollection.getTrimmedString(87);
                checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            }
            if (mPropertyCollection.containsKey(104))
            {
                // Key 104 carries the group names for ADD USER ... GROUP. The retrieved value is
                // cast unchecked to a list of strings.
                mElements.mGroupList = (List<String>) retrieveMandatoryObjectParameter(104, "ADD USER");
            }

            if (mPropertyCollection.containsKey(113))
            {
                mElements.mUserName = mPropertyCollection.getTrimmedString(113);
                checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            }

            // Key 344 selects the contact-link form, and addObject tests the same key to choose
            // that branch.
            if (mPropertyCollection.containsKey(344))
            {
                mElements.mContact = mPropertyCollection.getTrimmedString(344);
                checkNonNullEmpty(mElements.mContact, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");
            }

            return ErrorHandler.SUCCESS;
        }

        /**
         * adds a user to a user group in the metadata or link a contact to a user.
         * 
         * @throws ExecutorException
         */

        @Override
        @CommandDocumentation(syntax =
        {
                "ADD USER \"<login_name>\" [TO] GROUP \"<Group_name_1>\" [, \"<Group_name_2>\"  ...];", "ADD TO USER \"<login_name>\" CONTACTLINK \"<contact_name>\"; " }, samples =
        {
                "ADD USER \"asample\" TO GROUP \"Managers\";",
                "ADD TO USER \"asample\" CONTACTLINK \"First Contact\"; " })
                
        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand.AddAction#addObject()
         */
        public void addObject() throws ExecutorException
        {
            mLogger.logMessage(5, "Enter addUser/addContact(...)");
            WebManagerBase.ensureConnection(mIServerConnection);

            //
            // ADD TO USER CONTACT
            //
            if (mPropertyCollection.containsKey(344))
            {
                try
                {
                    // The contact branch returns early, so the group list is not used on this
                    // path.
                    WebUser user = mIServerConnection.retrieveUserWithFullInfo(mElements.mUserName);
                    if (user == null)
                        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mUserName);

                    // The user's contact collection is changed in place and saved together with
                    // the user.
                    WebSubscriptionContacts userContacts = user.getContacts();

                    // Get the proper contact by the name
                    WebContactsSource source = mIServerConnection.getObjectsFactory().getObjectSource().getUserServicesSource().getContactsSource();
                    // The contacts search is filtered by contact type 1, delivery mode, the
                    // contact name as search text, and security-enabled-only turned off.
                    source.setContactTypesFilter(1);
                    source.setDeliveryMode(0);
                    source.setDeliveryMode(28671);
                    source.setSearchFilter(mElements.mContact);
                    source.setSecurityEnabledOnly(false);

                    WebSubscriptionContacts contacts;
                    contacts = source.getContacts();

                    // Find the contact with exactly this name and link it to the user
                    WebSubscriptionContact subscriptionContact = null;

                    // The search filter on name is not exact, so we have to iterate through the results
                    for (int index = 0; index < contacts.size(); index++)
                    {
                        subscriptionContact = contacts.get(index);
                        if (subscriptionContact.getName().equals(mElements.mContact))
                        {
                            userContacts.add(subscriptionContact);
                            break;
                        }
                        // Resetting to null on a miss means the variable is non-null after the
                        // loop only when an exact, case-sensitive name match was added. For
                        // example, "first contact" does not match "First Contact".
                        subscriptionContact = null;
                    }

                    // if we cannot locate it, then error out
                    if (subscriptionContact == null)
                        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTACT_NOT_FOUND", mElements.mContact);

                    // The user is saved only after a match was found and added.
                    mIServerConnection.saveObject(user);
                    return;
                }
                catch (WebObjectsException x)
                {
                    // WebObjectsException on the contact path is wrapped with code 4, as in the
                    // session check of deleteObject.
                    throw new ExecutorException(new ErrorHandler(4, x));
                }
            }

            // Same retrieval flags as alterObject.
            WebUser user = mIServerConnection.retrieveUser(mElements.mUserName, 268435583);
            if (user == null)
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mUserName);

            WebUserList currUserList = user.getParents();
            WebUserGroup newUserGroup;
            boolean needsToBeSaved = false;
            for (String groupName : mElements.mGroupList)
            {
                // A blank name in the list ends the command with an error. Groups added earlier in
                // this loop are not saved, because the save comes after the loop.
                if (groupName != null && groupName.trim().length() > 0)
                {
                    // Rejects unknown groups and the Everyone group before the membership test.
                    newUserGroup = getNonEveryoneGroup(groupName);
                    // Skip groups the user already belongs to
                    if (!currUserList.contains(newUserGroup))
                    {
                        // Groups are added to the user's own parents list, and the user is saved
                        // below.
                        currUserList.add(newUserGroup);
                        needsToBeSaved = true;
                    }
                }
                else
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME", (String) null);
            }

            // Saved only when at least one new group was added. For example, ADD USER to a group
            // the user is already in saves nothing but still reports success.
            if (needsToBeSaved)
                mIServerConnection.saveObject(user);

            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_USER_HAS_BEEN_ADDED_SUCCESS", new String[] { mElements.mUserName }, UserManager.this));

        }

        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand.RemoveAction#validateRemoveObject()
         */
        @Override
        public ErrorHandler validateRemoveObject() throws ExecutorException
        {
            if (mPropertyCollection.containsKey(87))
            {
                mElements.mUserName = mPropertyCollection.getTrimmedString(87);
                checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            }
            if (mPropertyCollection.containsKey(42))
            {
                // Key 42 carries the group names for REMOVE USER ... GROUP.
                mElements.mGroupList = (List<String>) retrieveMandatoryObjectParameter(42, "REMOVE USER");
            }

            // As in validateAddObject, key 113 overrides a login read from key 87.
            if (mPropertyCollection.containsKey(113))
            {
                mElements.mUserName = mPropertyCollection.getTrimmedString(113);
                checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            }

            if (mPropertyCollection.containsKey(344))
            {
                mElements.mContact = mPropertyCollection.getTrimmedString(344);
                checkNonNullEmpty(mElements.mContact, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");
            }

            return ErrorHandler.SUCCESS;
        }

        /**
         * removeFromUserGroup removes a user from a user group in the metadata.
         * 
         * @throws ExecutorException
         */

        @Override
        @CommandDocumentation(syntax =
            {
                "REMOVE USER \"<login_name>\" [FROM] GROUP \"<group_name1>\" [, \"<group_name2>\" ...];", "REMOVE FROM USER \"<login_name>\" CONTACTLINK \"<contact_name>\"; " }, samples =
            {
                "REMOVE USER \"asample\" FROM GROUP \"Public / Guest\";", "REMOVE FROM USER \"asample\" CONTACTLINK \"First Contact\";" })
                
        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand.RemoveAction#removeObject()
         */
        public void removeObject() throws ExecutorException
        {
            mLogger.logMessage(5, "Enter removeUser(...)");
            WebManagerBase.ensureConnection(mIServerConnection);

            //
            // REMOVE FROM USER CONTACT
            //
            if (mPropertyCollection.containsKey(344))
            {
                try
                {
                    // The contact branch returns early and ignores the group list.
                    WebUser user = mIServerConnection.retrieveUserWithFullInfo(mElements.mUserName);
                    if (user == null)
                        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mUserName);

                    WebSubscriptionContacts userContacts = user.getContacts();
                    WebSubscriptionContact subscriptionContact = null;

                    // Iterate through the current contacts and delete matching contact
                    boolean foundIt = false;
                    // i is declared outside the loop so the index of the match survives the break
                    // and can be used by the remove call below.
                    int i = 0;
                    for (i = 0; i < userContacts.size(); i++)
                    {
                        subscriptionContact = userContacts.get(i);
                        // Only contacts of type 1 are considered, the same type the add path
                        // searches for, and names must match exactly.
                        if (subscriptionContact.getContactType() == 1)
                        {
                            if (subscriptionContact.getName().equals(mElements.mContact))
                            {
                                foundIt = true;
                                break;
                            }
                        }
                    }

                    // if we cannot locate it, then error out
                    if (!foundIt)
                        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTACT_NOT_FOUND_IN_USER", mElements.mContact, mElements.mUserName);

                    // Removed by index, the position where the loop stopped.
                    userContacts.remove(i);

                    mIServerConnection.saveObject(user);
                    return;
                }
                catch (WebObjectsException x)
                {
                    throw new ExecutorException(new ErrorHandler(4, x));
                }
            }

            WebUser user = mIServerConnection.retrieveUser(mElements.mUserName, 268435583);
            if (user == null)
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mUserName);

            // Groups to remove are collected first, and the parents list is changed only once
            // every name has passed its checks.
            WebUserList curList = user.getParents();
            List<WebUserGroup> groupList = new ArrayList<WebUserGroup>();
            WebUserGroup newUserGroup;
            for (String groupName : mElements.mGroupList)
            {
                if (groupName != null && groupName.trim().length() > 0)
                {
                    // A missing group or the Everyone group throws before any change, so nothing
                    // is saved.
                    newUserGroup = getNonEveryoneGroup(groupName);
                    // A group the user is not in only produces a type 4 message. For example,
                    // removing from A and B when the user is only in A removes A and reports B.
                    if (curList.contains(newUserGroup))
                        groupList.add(newUserGroup);
                    else
                        mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_USER_NOT_MEMBER_OF_GROUP", new String[] { mElements.mUserName, groupName }, UserManager.this));
                }
                else
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME", (String) null);
            }

            // If none of the listed groups matched, the user is left unchanged and the command
            // fails with USER_NOT_MODIFIED.
            if (groupList.size() <= 0)
                throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_BACKEND_USER_NOT_MODIFIED", new String[] { mElements.mUserName }));

            for (WebUserGroup group : groupList)
            {
                // Each removal is reported before the single save below, so these messages appear
                // even if that save fails.
                curList.remove(group);
                mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_REMOVE_USER_FROM_GROUP_SUCCESSFULLY", new String[] { mElements.mUserName, group.getDisplayName() }, UserManager.this));
            }
            mIServerConnection.saveObject(user);

            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_USER_HAS_BEEN_MODIFIED_SUCCESSFULLY", new String[] { mElements.mUserName }, UserManager.this));

        }

        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPrivilegesCommand.ListPrivilegesAction#validateListObjectPrivileges()
         */
        @Override
        public ErrorHandler validateListObjectPrivileges() throws ExecutorException
        {
            // list privileges for user name
            mElements.mUserName = mPropertyCollection.getTrimmedString(39);
            // Key 39 names the user, the same key LIST PROPERTIES uses for a single user.
            checkNonNullEmpty(mElements.mUserName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");

            return ErrorHandler.SUCCESS;
        }

        /**
         * This routine lists all the privileges assigned to a specific user, either current inherited or local privileges or granted to current user.
         * 
         * @throws ExecutorException
         */
        @Override
        @CommandDocumentation(syntax =
            "LIST [(ALL | INHERITED | GRANTED)] PRIVILEGES FOR USER \"<login_name>\";",
            samples =
            {
                "LIST ALL PRIVILEGES FOR USER \"demo\";", "LIST INHERITED PRIVILEGES FOR USER \"Developer\";",
                "LIST GRANTED PRIVILEGES FOR USER \"User\";",
            })

        @ResultSet(names =
        { "Category Name", "Privileges" }, types =
        { ResultSet.Type.STRING, ResultSet.Type.RESULTSET })
        @EmbeddedResultSets(names = "Privileges", resultSets =
        {
            @ResultSet(names =
            { "Privilege", "Token", "Origins" }, types =
            { ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING }),
        })
        /* (non-Javadoc)
         * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPrivilegesCommand.ListPrivilegesAction#listObjectPrivileges()
         */
        public void listObjectPrivileges() throws ExecutorException
        {
            mLogger.logMessage(5, "Enter listPrivileges(...)");
            WebManagerBase.ensureConnection(mIServerConnection);
            WebUser user = mIServerConnection.retrieveUserWithFullInfo(mElements.mUserName);

            if (user == null)
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", mElements.mUserName);

            try
            {
                // test if the parameter asks for local or granted privileges
                Integer listStatus = (Integer) mPropertyCollection.get(95);
                // Key 95 is read as an Integer. A value of 2 selects local privileges, 1 selects
                // granted privileges, and an absent key or any other value selects all privileges.
                boolean isLocal = listStatus != null && listStatus.intValue() == 2;
                boolean isGranted = listStatus != null && listStatus.intValue() == 1;

                // get privileges base on the local and granted flag
                WebPrivileges privilegeList;
                // Local privileges are read only when key 95 is 2. Granted and all both read
                // getAllPrivileges and differ only in the flag passed to extractPrivileges.
                if (!isGranted && isLocal)

                    privilegeList = user.getLocalPrivileges();

                else
                    privilegeList = user.getAllPrivileges();

                ResultSetBuilder builder = getResultSetBuilder();
                // The third argument is true only for GRANTED. 8704 is the same type passed to
                // getNewObject when a user is created.
                ProductPrivilegesImpl.extractPrivileges(privilegeList, 8704, (!isLocal && isGranted), builder);
                outputProcessResultSet(builder);
            }
            catch (WebObjectsException ex)
            {
                throw new ExecutorException(new ErrorHandler(8, ex));
            }
        }

        //
        // Class-specific private methods
        //

        private void validateOptionalParams() throws ExecutorException
        {
            // Make sure the full name is populated
            if (mPropertyCollection.containsKey(47))
            {
                // A FULLNAME that is only whitespace is rejected after the trim.
                String fullName = mPropertyCollection.getString(47);
                fullName = fullName.trim();
                checkNonNullEmpty(fullName, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
            }

            // Check if we have both IMPORTWINUSER AND NTLINK, or IMPORTWINUSER and NTSID
            if (mPropertyCollection.containsKey(53) || mPropertyCollection.containsKey(88))
            {
                // IMPORTWINUSER and NTLINK both need a Windows host. On other hosts they are
                // refused with the same message as the combination check below.
                if (!SystemProperties.isWindowsPlatform())
                    throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_NO_NTLINK_AND_IMPORTWIN");

                // NTLINK and IMPORTWINUSER exclude each other, and so do IMPORTWINUSER and NTSID
                // (key 421). NTLINK together with NTSID is not checked here; setUserData then uses
                // NTLINK and ignores NTSID.
                if (mPropertyCollection.containsKey(88) && mPropertyCollection.containsKey(53))
                    throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_NO_NTLINK_AND_IMPORTWIN");

                if (mPropertyCollection.containsKey(53) && mPropertyCollection.containsKey(421))
                    throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_NO_NTSID_AND_IMPORTWIN");
            }

        }

        /**
         * Applies the enabled flag, through the contacts source, to the contact stored under the
         * user's ID and to every contact linked to the user.
         */
        private void setContactsEnabled(WebUser user, boolean status) throws ExecutorException
        {
            try
            {
                WebContactsSource s = mIServerConnection.getObjectsFactory().getObjectSource().getUserServicesSource().getContactsSource();
                if (status)
                    s.enableContact(user.getID());
                else
                    s.disableContact(user.getID());

                WebSubscriptionContacts contacts = user.getContacts();

                // The size is read once before the loop, which only enables or disables contacts
                // and never adds or removes them.
                int size = contacts.size();
                for (int i = 0; i < size; ++i)
                {
                    String id = contacts.get(i).getID();

                    if (status)
                        s.enableContact(id);
                    else
                        s.disableContact(id);
                }
            }
            catch (WebObjectsException ex)
            {
                throw new ExecutorException(new ErrorHandler(8, ex));
            }
        }

        // Applies the properties of the command to the user, for both create and alter
        private void setUserData(WebUser user, boolean isCreateCommand) throws ExecutorException
        {
            // Common properties. Same for create and alter

            // ---- New ID if there is,  -----------------
            if (mPropertyCollection.containsKey(87))
            {
                // Renames the user when key 87 is present. For create this is the login set by
                // validateCreateObject or by setNewUserName.
                user.setLoginName(mPropertyCollection.getString(87).trim());
            }

            // ---- full name  -----------------
            if (mPropertyCollection.containsKey(47))
            {
                // Full name and description are stored untrimmed.
                user.setFullName(mPropertyCollection.getString(47));
            }

            // ---- DESCRIPTION  -----------------
            if (mPropertyCollection.containsKey(20))
            {
                user.setDescription(mPropertyCollection.getString(20));
            }

            // ---- long description  -----------------
            if (mPropertyCollection.containsKey(137))
            {
                // The long description is stored trimmed, as a one-element comments array.
                String strComments = mPropertyCollection.getTrimmedString(137);
                user.setComments(new String[] { strComments });
            }

            if (mPropertyCollection.containsKey(26))
            {
                // The enabled state also cascades to the user's contacts through
                // setContactsEnabled, on create and alter alike.
                boolean status = mPropertyCollection.getBoolean(26);
                user.setEnabled(status);
                setContactsEnabled(user, status);
            }

            // ----  Standard login info, part  ---------------------------
            if (mPropertyCollection.containsKey(91) || mPropertyCollection.containsKey(13) || mPropertyCollection.containsKey(4) || mPropertyCollection.containsKey(2) || mPropertyCollection.containsKey(93) || mPropertyCollection.containsKey(92))
            {

                // The standard login info is touched only when PASSWORD (91), CHANGEPWD (13),
                // ALLOWSTDAUTH (4), ALLOWCHANGEPWD (2), PASSWORDEXPFREQ (93) or PASSWORDEXP (92)
                // is present; those names come from the CSV column mapping.
                WebStandardLoginInfo li = user.getStandardLoginInfo();

                // Set new password
                if (mPropertyCollection.containsKey(91))
                    li.setPassword(mPropertyCollection.getString(91));

                // ALLOWSTDAUTH is applied before the flag checks below. Those checks do not read
                // it.
                if (mPropertyCollection.containsKey(4))
                    li.setStandardAuthAllowed(mPropertyCollection.getBoolean(4));

                // 0x80: ALLOWCHANGEPWD given, 0x40: password is modifiable
                int oProperties = 0x0;

                if (mPropertyCollection.containsKey(2))
                {
                    li.setPasswordModifiable(mPropertyCollection.getBoolean(2));
                    oProperties = oProperties | 0x80;
                }

                // 0x40 reflects the value after any change above, so an alter without
                // ALLOWCHANGEPWD uses the user's stored setting.
                if (li.isPasswordModifiable())
                    oProperties = oProperties | 0x40;

                // 0x20: PASSWORDEXP given, 0x10: password expires automatically
                int oProperties2 = 0x0;

                if (mPropertyCollection.containsKey(92))
                {
                    oProperties2 = oProperties2 | 0x20;
                    // It contains either NEVER, a date, or a number of days
                    DayExpiration expirationDate = (DayExpiration) mPropertyCollection.get(92);

                    // The style selects among NEVER, a fixed date, and a day count.
                    switch (expirationDate.getStyle())
                    {
                        case 1: // NEVER
                            li.setPasswordExpiresAutomatically(false);
                            break;

                        case 2: // ON <date>
                        {
                            // Today is taken from the current time in a calendar for the registry
                            // language's locale; only the instant matters for the comparison
                            // below.
                            Calendar today = Calendar.getInstance(new Locale(Languages.getRegistryLanguage().getLocaleLanguage()));
                            Date todayDate = today.getTime();
                            Date passwordExpirationDate = expirationDate.getExpirationDate();

                            // A date earlier than the moment the command runs is rejected.
                            if (passwordExpirationDate.before(todayDate))
                                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_INVALID_EXPIRATION_DATE");

                            li.setPasswordExpirationDate(passwordExpirationDate);
                            li.setPasswordExpiresAutomatically(true);
                            break;
                        }

                        case 3: // IN <days> DAYS
                        {
                            // IN n DAYS sets the expiration frequency, limited to 1 through
                            // 999999; for example, 0 and 1000000 both fail.
                            int freq = expirationDate.getCycleDayLength();
                            if (freq < 1 || freq > 999999)
                                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PLEASE_SPECIFY_A_VALUE_IN_RANGE");
                            li.setPasswordExpirationFrequency(freq);
                            li.setPasswordExpiresAutomatically(true);
                            break;
                        }

                        default:
                            // Any other style is reported as an internal error.
                            throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_BUG_INVALID_PASSWORD_EXPIRATION");
                    } // end switch
                }// end if key password exp

                // The three exact-match tests below combine two masks. ALLOWCHANGEPWD FALSE with
                // PASSWORDEXP IN 5 DAYS gives 0x80|0x20|0x10 = 0xb0 and fails. No ALLOWCHANGEPWD
                // on a non-modifiable password with an expiration gives 0x30 and fails.
                // ALLOWCHANGEPWD FALSE alone on an already expiring user gives 0x90 and turns
                // expiration off. ALLOWCHANGEPWD TRUE adds 0x40, giving for example 0xf0, which
                // passes.
                if (li.getPasswordExpiresAutomatically())
                    oProperties2 = oProperties2 | 0x10;

                // ALLOWCHANGEPWD FALSE cannot be combined with a password expiration
                if ((oProperties | oProperties2) == 0xb0)
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CANNOT_SET_ALLOWCHANGEPWD_PASSWORDEXP");

                // A password expiration needs a modifiable password
                if ((oProperties | oProperties2) == 0x30)
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CANNOT_SET_PASSWORD_EXPIRATION");

                // Turning off ALLOWCHANGEPWD turns off the automatic expiration
                if ((oProperties | oProperties2) == 0x90)
                    li.setPasswordExpiresAutomatically(false);

                // 0x8: CHANGEPWD given, 0x4: new password required
                int oProperties3 = 0;

                // Same scheme for CHANGEPWD. ALLOWCHANGEPWD FALSE with CHANGEPWD TRUE gives
                // 0x80|0x8|0x4 = 0x8c and fails. CHANGEPWD TRUE on a non-modifiable password gives
                // 0xc and fails. ALLOWCHANGEPWD FALSE on a user already required to change the
                // password gives 0x84 and clears that requirement.
                if (mPropertyCollection.containsKey(13))
                {
                    li.setRequiresNewPassword(mPropertyCollection.getBoolean(13));
                    oProperties3 = oProperties3 | 0x8;
                }

                // Reads the state after the set above, so 0x4 covers both a new CHANGEPWD TRUE and
                // a stored requirement.
                if (li.getRequiresNewPassword())
                    oProperties3 = oProperties3 | 0x4;

                // ALLOWCHANGEPWD FALSE cannot be combined with CHANGEPWD TRUE
                if ((oProperties | oProperties3) == 0x8c)
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CANNOT_SET_ALLOWCHANGEPWD_CHANGEPWD");

                // CHANGEPWD TRUE needs a modifiable password
                if ((oProperties | oProperties3) == 0xc)
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CANNOT_CHANGE_PASSWORD_NEXT_LOGIN");

                // Turning off ALLOWCHANGEPWD clears the new password requirement
                if ((oProperties | oProperties3) == 0x84)
                    li.setRequiresNewPassword(false);

                // 0x2: PASSWORDEXPFREQ given
                int oProperties4 = 0;

                // PASSWORDEXPFREQ is read as an integer and limited to 1 through 999999.
                if (mPropertyCollection.containsKey(93))
                {
                    oProperties4 = oProperties4 | 0x2;
                    int freq = mPropertyCollection.getInteger(93);
                    if (freq < 1 || freq > 999999)
                        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PLEASE_SPECIFY_A_VALUE_IN_RANGE", (String) null);
                    li.setPasswordExpirationFrequency(freq);
                }

                // 0x82 means ALLOWCHANGEPWD FALSE was given together with PASSWORDEXPFREQ.
                if ((oProperties | oProperties4) == 0x82)
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CANNOT_SET_ALLOWCHANGEPWD_PASSWORDEXPFREQ");

                // 0x2 means PASSWORDEXPFREQ was given without ALLOWCHANGEPWD on a password that
                // cannot be changed.
                if ((oProperties | oProperties4) == 0x2)
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CANNOT_SET_PASSWORD_EXPIRATION_FREQUENCY");
                // This test uses the expiration mask instead: PASSWORDEXP NEVER (no 0x10) plus
                // PASSWORDEXPFREQ gives 0x22 and fails, while IN or ON gives 0x32 and passes. Each
                // of these exceptions ends setUserData before the caller saves.
                if ((oProperties2 | oProperties4) == 0x22)
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CANNOT_SET_PASSWORDEXP_PASSWORDEXPFREQ");
            }

            if (mPropertyCollection.containsKey(88))
            {
                // set NT link
                WebNTLoginInfo li = user.getNTLoginInfo();
                // The NTLINK value is an account name that WinUserInfo resolves to a SID. An empty
                // string clears the link, as in the ALTER sample with NTLINK "".
                String ntLinkUserName = mPropertyCollection.getString(88);
                if (ntLinkUserName.length() > 0)
                {
                    WinUserInfo winUser = new WinUserInfo(ntLinkUserName, false);
                    // A warning is printed when the lookup fell back to the local host.
                    if (winUser.isUsingLocalHostToRetrieveWinuserInfo())
                    {
                        Message msg = new Message(2, "IDS_CMDMGR_MAEXEC_USING_LOCAL_DC", null, UserManager.this);
                        mOutputProcessor.processMessage(msg);
                    }
                    li.setWindowsNTSID(winUser.getSid());
                }
                else
                    li.setWindowsNTSID(null);
            }
            else if (mPropertyCollection.containsKey(421))
            {
                WebNTLoginInfo li = user.getNTLoginInfo();
                // NTSID text is converted by toRawFormat, and an empty value clears the link. This
                // branch runs only when NTLINK is absent.
                String sNTSID = mPropertyCollection.getString(421);
                if (sNTSID.length() == 0)
                    li.setWindowsNTSID(null);
                else
                    li.setWindowsNTSID(toRawFormat(sNTSID));
            }

            // Do RDBMS stuff
            if (mPropertyCollection.containsKey(115) || mPropertyCollection.containsKey(116))
            {
                // Warehouse values come from mElements, filled by the validate step, not directly
                // from the collection.
                WebRDBMSLoginInfo li = user.getRDBMSLoginInfo();
                if (mPropertyCollection.containsKey(115))
                {
                    li.setRDBMSLogin(mElements.mWHLink);
                }

                if (mPropertyCollection.containsKey(116))
                {
                    // no warehouse linkage for this user, error
                    String windowsLogin = li.getRDBMSLogin();
                    // Checked after a new link may have been set above, so WHLINK and WHPASSWORD
                    // in the same command pass even for a user with no stored link.
                    if (windowsLogin == null || windowsLogin.length() == 0)
                    {
                        String[] paraList =
                        { mElements.mUserName };
                        throw new ExecutorException(new ErrorHandler(6, "IDS_CMDMGR_MAEXEC_USER_WHLINK_NOT_FOUND", paraList));
                    }
                    li.setRDBMSPassword(mElements.mWHPwd);
                }
            }

            if (mPropertyCollection.containsKey(60))
            {
                // The LDAPLINK value is stored untrimmed as the LDAP DN.
                String strItem = mPropertyCollection.getString(60);
                user.getLDAPLoginInfo().setLDAPDN(strItem);
            }

            if (mPropertyCollection.containsKey(387))
            {
                // The TRUSTEDLOGIN value from key 387 becomes the uid of the security plugin login
                // info.
                String strItem = mPropertyCollection.getString(387);
                user.getSimpleSecurityPluginLoginInfo().setUid(strItem);
            }

            // ---------- Group info: the user is added to one more group

            // Either set on Create or Alter this one
            String szGroup = null;
            // Key 48 (GROUP in the CSV mapping) wins over key 55 when both are present. The value
            // is trimmed, and an empty one is an error.
            if (mPropertyCollection.containsKey(48))
                szGroup = mPropertyCollection.getString(48).trim();
            else if (mPropertyCollection.containsKey(55))
                szGroup = mPropertyCollection.getString(55).trim();
            if (szGroup != null)
            {
                if (szGroup.length() <= 0)
                    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME", (String) null);

                // A missing group returns null and ends the command with USER_GROUP_NOT_FOUND.
                WebUserGroup group = (WebUserGroup) mIServerConnection.retrieveObjectWithBasicInfo(szGroup, 8705);

                // test if group found
                if (group == null)
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", szGroup);

                mLogger.logMessage(5, "  group is : " + group.getXML());
                // The Everyone group is only allowed when creating the user
                if (group.getID().compareToIgnoreCase("C82C6B1011D2894CC0009D9F29718E4F") == 0 && !isCreateCommand)
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CANNOT_MOVE_USER_GROUP_TO_GROUP_EVERYONE", szGroup);

                // The group is added and existing parents are kept, so ALTER ... GROUP adds a
                // membership rather than moving the user.
                WebUserList parents = user.getParents();
                if (!parents.contains(group))
                    parents.add(group);
            }

            // The PARENTS list (key 674) is handled after the single group, so one command can use
            // both to add parents.
            if (mPropertyCollection.containsKey(674))
                setUserParentData(user, isCreateCommand);

        }

        private void changePersonalFolders(WebUser user) throws ExecutorException
        {
            // now modify folders
            try
            {
                // Resets the shared project connection map before the per-project lookups.
                ProjectConnectionMap.init(); // clear the metadata map
                // for each found project, save the folder under the respecting metadata
                for (String name : mIServerConnection.getLoadedProjectNames())
                {
                    ProjectConnection connect = mIServerConnection.getProjectConnectionLightWeight(name);
                    // Fetches the same user in each loaded project by ID, with type 34.
                    WebUser projectUser = (WebUser) connect.getObject(user.getID(), 34);
                    WebFolder folder = projectUser.getProfile();
                    // Projects where the user has no profile are skipped. Otherwise the profile
                    // folder is saved under the name full name plus login in parentheses, for
                    // example "Jane Doe (jdoe)", using the values just saved.
                    if (folder != null)
                        connect.saveObject(folder, user.getFullName() + " (" + user.getLoginName() + ")");
                }
            }
            catch (WebObjectsException ex)
            {
                throw new ExecutorException(new ErrorHandler(8, ex));
            }
        }

        private void checkStdAuthenticationConsistency(boolean isStdAuthAllowed, String commandName) throws ExecutorException
        {
            // Nothing needs checking when standard authentication is allowed.
            if (isStdAuthAllowed)
                return;

            // Standard authentication is NOT allowed, so make sure that the user has not specified any of the
            // parameters that are used to create or alter std authentication
            if (mPropertyCollection.containsKey(13) || mPropertyCollection.containsKey(2) || mPropertyCollection.containsKey(92) || mPropertyCollection.containsKey(93))
            {
                // CHANGEPWD, ALLOWCHANGEPWD, PASSWORDEXP and PASSWORDEXPFREQ require standard
                // authentication. PASSWORD itself is not on this list.
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_ALLOWSTDAUTH_VALIDATION_CHECK", commandName);
            }
        }

        // atGroupName charcount >0
        private WebUserGroup getNonEveryoneGroup(String atGroupName) throws ExecutorException
        {
            // Group names are looked up with the same type as in setUserData. Callers pass only
            // names that are not blank.
            WebUserGroup group = (WebUserGroup) mIServerConnection.retrieveObjectWithBasicInfo(atGroupName, 8705);
            if (group == null)
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", atGroupName);
            // The group with this fixed ID, compared ignoring case and named Everyone in the error
            // key, can never be a target of ADD USER or REMOVE USER. setUserData, by contrast,
            // allows it on create.
            if (group.getID().compareToIgnoreCase("C82C6B1011D2894CC0009D9F29718E4F") == 0)
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CANNOT_ADD_REMOVE_USER_OR_GROUP_FROM_EVERYONE", atGroupName);
            return group;
        }

        // Converts an SID of the form S-R-I-S1-S2-... to its binary form
        private byte[] toRawFormat(String sNTSID) throws ExecutorException
        {
            // Splits on '-'. For example, S-1-5-21-100-200-300 gives 7 tokens: the S, the
            // revision, the identifier authority and 4 sub-authorities.
            StringTokenizer sidTokens = new StringTokenizer(sNTSID, "-");
            int iNumOfTokens = sidTokens.countTokens();
            // Fewer than 3 tokens cannot hold the S, revision and authority. S-1-5 is the shortest
            // text accepted and has no sub-authorities.
            if (iNumOfTokens < 3)
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_UNABLE_TO_PARSE_NTSID", sNTSID);
            int iNumOfSubAuth = iNumOfTokens - 3;
            String token = sidTokens.nextToken();

            // The first token must be S, in either case.
            if (!token.equalsIgnoreCase("s"))
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_UNABLE_TO_PARSE_NTSID", sNTSID);

            // The array holds 8 header bytes plus 4 bytes per sub-authority; the example above
            // gives 8 + 4*4 = 24 bytes.
            byte[] rawNTSID = new byte[8 + 4 * iNumOfSubAuth];

            // revision
            token = sidTokens.nextToken().trim();
            // The revision is a single byte parsed as decimal.
            rawNTSID[0] = Byte.parseByte(token);

            // identifier authority, 6 bytes
            token = sidTokens.nextToken();
            // The identifier authority fills bytes 1 through 6, and the sub-authority count goes
            // into byte 7.
            convertToBytes(token, rawNTSID, 1, 6);

            // sub-authority count, 1 byte
            convertToBytes(iNumOfSubAuth + "", rawNTSID, 7, 7);

            // each sub-authority takes 4 bytes
            int nextPos = 8;
            // endPos is inclusive, so each sub-authority spans nextPos through nextPos+3.
            int endPos = nextPos + 3;
            for (int i = 0; i < iNumOfSubAuth; i++)
            {
                token = sidTokens.nextToken();
                convertToBytes(token, rawNTSID, nextPos, endPos);
                nextPos += 4;
                endPos += 4;
            }

            return rawNTSID;
        }

        private void convertToBytes(String strValue, byte[] bytes, int startPos, int endPos) throws ExecutorException
        {
            // Converts the decimal token to hex and writes it with the lowest byte at startPos.
            // For example, 300 is 0x12c: byte startPos gets 0x2c, the next byte gets 0x01, and the
            // rest get 0.
            String strHex = Long.toHexString(Long.parseLong(strValue));
            // requiredLength is one less than the byte count because endPos is inclusive. The test
            // rejects a value whose hex digits clearly exceed the available bytes.
            int requiredLength = endPos - startPos;
            int actualStringLength = strHex.length();
            if (requiredLength + 1 < actualStringLength / 2)
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_UNABLE_TO_PARSE_NTSID");
            int byteNumber = startPos;
            // Starts from the last hex digit. Each step uses two digits, the low nibble first and
            // the next digit shifted into the high nibble.
            int charPos = actualStringLength - 1;

            // read this from right to left
            while (byteNumber <= endPos)
            {
                byte firstByte = 0x00;
                byte secondByte = 0x00;

                // corresponding to lowest bytes
                if (charPos >= 0)
                    firstByte = (byte) Character.digit(strHex.charAt(charPos), 16);
                // get higher bytes
                if (charPos - 1 >= 0)
                    secondByte = (byte) (Character.digit(strHex.charAt(charPos - 1), 16) << 4);

                // Once the digits run out, the remaining bytes become zero, which pads the value
                // up to endPos.
                bytes[byteNumber] = (byte) (firstByte + secondByte);
                byteNumber++;
                charPos -= 2;
            }
        }

        /**
         * Adds each group named in PARENTS (key 674) to the user's parents. Unknown groups end the
         * command, Everyone is accepted only on create, groups already present are skipped, and no
         * parent is ever removed.
         */
        private void setUserParentData(WebUser user, boolean isCreateCommand) throws ExecutorException
        {
            WebUserList parents = user.getParents();
            List<?> infoList = (List<?>) mPropertyCollection.get(674);
            // add new parents (as specified)
            for (Object oInfo : infoList)
            {
                // Each element is cast to a String group name; the CSV path produces these strings
                // through BRACKET_WRAPPED_VALUES.
                String groupName = (String) oInfo;
                WebUserGroup group = (WebUserGroup) mIServerConnection.retrieveObjectWithBasicInfo(groupName, 8705);
                if (group == null)
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", groupName);

                if (group.getID().compareToIgnoreCase("C82C6B1011D2894CC0009D9F29718E4F") == 0 && !isCreateCommand)
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CANNOT_MOVE_USER_GROUP_TO_GROUP_EVERYONE", groupName);

                if (!parents.contains(group))
                    parents.add(group);
            }
        }

        /**
         * returns the effective user login for this user, depending on whether of not IMPORTWINUSER is populated.
         */
        String effectiveUserName()
        {
            // user may not have LOGIN specified
            String loginName = mPropertyCollection.getString(87);
            // Prefers the NAME value (87), then IMPORTWINUSER (53), and otherwise returns an empty
            // string. Once setNewUserName has run for an IMPORTWINUSER row, key 87 already holds
            // the resolved Windows name. importPackage uses this for its failure message.
            if (StringUtils.isNotEmpty(loginName)) {
                return loginName;
            }
            
            String winName = mPropertyCollection.getString(53);
            if (StringUtils.isNotEmpty(winName)) {
                return winName;
            }
            return "";
        }

        /**
         * Used by ListProperties. Fill in details specific to users.
         */
        private class UserSpecificProperties implements IServerResultSetFiller.SpecificProperties
        {
            /**
             * Called by IServerResultSetFiller for each column. It returns true when it set the
             * value here, and false for columns it does not handle, such as ID or DESCRIPTION.
             */
            @Override
            public boolean fillSpecificProperties(DisplayPropertyEnum prop, final WebObjectInfo webObj, ResultSetBuilder builder) throws ExecutorException
            {
                // The cast holds because this filler is only given users; groups are skipped
                // before filling.
                WebUser user = (WebUser) webObj;

                if (prop == DisplayPropertyEnum.LOGIN)
                {
                    builder.setValue(prop, user.getLoginName());
                    return true;
                }
                else if (prop == DisplayPropertyEnum.FULL_NAME)
                {
                    builder.setValue(prop, user.getFullName());
                    return true;
                }
                else if (prop == DisplayPropertyEnum.ENABLED)
                {
                    builder.setValue(prop, new Boolean(user.isEnabled()));
                    return true;
                }
                else if (prop == DisplayPropertyEnum.NT_LINK)
                {
                    WebNTLoginInfo li = user.getNTLoginInfo();
                    // A missing or empty SID shows as null.
                    if (li.getWindowsNTSID() == null || li.getWindowsNTSID().length == 0)
                        builder.setValue(prop, null);
                    else
                    {
                        try
                        {
                            WinUserInfo ntUserInfo = new WinUserInfo(li.getWindowsNTSID());
                            // The SID is resolved to a domain and name. For example, domain SALES
                            // and name jdoe give \\SALES\jdoe.
                            builder.setValue(prop, "\\\\" + ntUserInfo.getDomain() + "\\" + ntUserInfo.getName());
                        }
                        catch (ExecutorException ex)
                        {
                            // Show a different message depending on the platform.
                            if (!SystemProperties.isWindowsPlatform())
                            {
                                // A failed lookup writes a message into the cell instead of
                                // failing the listing. The text differs on hosts that are not
                                // Windows.
                                builder.setValue(prop, LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_BACKEND_CANNOT_RETRIEVE_WINUSERINFO"));
                                return true;
                            }

                            builder.setValue(prop, LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_BACKEND_CANNOT_LOOKUP_NTLINK_FOR_USER"));
                        }
                    }
                    return true;
                }
                else if (prop == DisplayPropertyEnum.LDAP_LINK)
                {
                    builder.setValue(prop, user.getLDAPLoginInfo().getLDAPDN());
                    return true;
                }
                else if (prop == DisplayPropertyEnum.TRUSTED_LOGIN)
                {
                    builder.setValue(prop, user.getSimpleSecurityPluginLoginInfo().getUid());
                    return true;
                }
                else if (prop == DisplayPropertyEnum.WAREHOUSE_LINK)
                {
                    WebRDBMSLoginInfo li = user.getRDBMSLoginInfo();
                    builder.setValue(prop, li.getRDBMSLogin());
                    return true;
                }
                else if (prop == DisplayPropertyEnum.ALLOW_CHANGE_PASSWORD)
                {
                    WebStandardLoginInfo li = user.getStandardLoginInfo();
                    builder.setValue(prop, new Boolean(li.isPasswordModifiable()));
                    return true;
                }
                else if (prop == DisplayPropertyEnum.ALLOW_STANDARD_AUTHENTICATION)
                {
                    WebStandardLoginInfo li = user.getStandardLoginInfo();
                    builder.setValue(prop, new Boolean(li.isStandardAuthAllowed()));
                    return true;
                }
                else if (prop == DisplayPropertyEnum.CHANGE_PASSWORD)
                {
                    WebStandardLoginInfo li = user.getStandardLoginInfo();
                    builder.setValue(prop, new Boolean(li.getRequiresNewPassword()));
                    return true;
                }
                else if (prop == DisplayPropertyEnum.PASSWORD_EXPIRATION)
                {
                    WebStandardLoginInfo li = user.getStandardLoginInfo();
                    DayExpiration value;
                    // Maps the stored state back to a DayExpiration. Automatic expiration with a
                    // stored date gives a date expiration; otherwise it gives the stored frequency
                    // in days.
                    if (li.getPasswordExpiresAutomatically() == false)
                    {
                        // DayExpiration defaults to NEVER
                        value = new DayExpiration();
                    }
                    else
                    {
                        if (li.getPasswordExpirationDate() != null)
                        {
                            value = new DayExpiration(li.getPasswordExpirationDate(), 0);
                        }
                        else
                        {
                            value = new DayExpiration(li.getPasswordExpirationFrequency());
                        }
                    }
                    builder.setValue(prop, value);
                    return true;
                }
                else if (prop == DisplayPropertyEnum.PASSWORD_EXPIRATION_FREQUENCY)
                {
                    WebStandardLoginInfo li = user.getStandardLoginInfo();
                    // The frequency is shown even when the password does not expire automatically.
                    builder.setValue(prop, new Integer(li.getPasswordExpirationFrequency()));
                    return true;
                }
                else if (prop == DisplayPropertyEnum.USER_GROUP_RESULTSET)
                {
                    WebUserList parents = user.getParents();
                    Enumeration<WebUserEntity> enumerator = parents.elements();
                    // Parents go into a nested result set with one User Group row per parent, in
                    // the order the parents list returns them.
                    ResultSetBuilder resultSet = builder.createNestResultSetBuilder();
                    resultSet.addColumn(DisplayPropertyEnum.USER_GROUP);
                    while (enumerator.hasMoreElements())
                    {
                        WebUserEntity entity = enumerator.nextElement();
                        resultSet.addRow();
                        resultSet.setValue(DisplayPropertyEnum.USER_GROUP, entity.getDisplayName());
                    }
                    builder.setValue(prop, resultSet);
                    return true;
                }
                else if (prop == DisplayPropertyEnum.DS_ADDRESSES_RESULTSET)
                {
                    try
                    {
                        WebSubscriptionUserAddresses addresses = user.getAddresses();
                        // Addresses go into a nested result set with name, physical value, type
                        // and device columns.
                        ResultSetBuilder resultSet = builder.createNestResultSetBuilder();
                        resultSet.addColumn(DisplayPropertyEnum.DS_ADDRESS_NAME);
                        resultSet.addColumn(DisplayPropertyEnum.DS_ADDRESS_PHYSICAL);
                        resultSet.addColumn(DisplayPropertyEnum.DS_ADDRESS_TYPE);
                        resultSet.addColumn(DisplayPropertyEnum.DS_ADDRESS_DEVICE);
                        int addressCount = addresses.size();
                        for (int index = 0; index < addressCount; index++)
                        {
                            resultSet.addRow();
                            WebSubscriptionAddress address = addresses.get(index);
                            WebSubscriptionDevice device;
                            resultSet.setValue(DisplayPropertyEnum.DS_ADDRESS_NAME, address.getName());
                            resultSet.setValue(DisplayPropertyEnum.DS_ADDRESS_PHYSICAL, address.getValue());
                            // Delivery modes 1, 2 and 4 get localized type names; any other mode
                            // shows the unknown label.
                            switch (address.getDeliveryMode())
                            {
                                case 1: // e-mail
                                    resultSet.setValue(DisplayPropertyEnum.DS_ADDRESS_TYPE, LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_BACKEND_EMAIL"));
                                    break;

                                case 2: // file
                                    resultSet.setValue(DisplayPropertyEnum.DS_ADDRESS_TYPE, LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_BACKEND_FILE"));
                                    break;

                                case 4: // print
                                    resultSet.setValue(DisplayPropertyEnum.DS_ADDRESS_TYPE, LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_BACKEND_PRINT"));
                                    break;

                                default:
                                    resultSet.setValue(DisplayPropertyEnum.DS_ADDRESS_TYPE, LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_UNIVERSAL_DPROP_ODBCVERSION_UNKOWN"));
                                    break;
                            }
                            device = address.getDevice();
                            resultSet.setValue(DisplayPropertyEnum.DS_ADDRESS_DEVICE, device.getName());
                        }
                        builder.setValue(prop, resultSet);
                    }
                    catch (WebObjectsException ex)
                    {
                        throw new ExecutorException(new ErrorHandler(8, ex));
                    }
                    return true;
                }
                // Any other column is left for the caller to fill.
                return false;
            }
        }
    }

    // CSV Import
    /* (non-Javadoc)
     * @see com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ImportCommand.ImportAction#validateImportPackage()
     */
    @Override
    public ErrorHandler validateImportPackage() throws ExecutorException
    {
        // Key 280 is the CSV file path. importPackage reads mFileName, so this validation must run
        // first.
        mFileName = mPropertyCollection.getTrimmedString(280);
        
        checkNonNullEmpty(mFileName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_MDDELTA_NAME");

        return ErrorHandler.SUCCESS;
    }
    
    /**
     * Set by validateImportPackage and read by importPackage on the same manager.
     */
    String mFileName = null;
    
    /**
     * Creates the users listed in the CSV file. No user is created if any row is invalid.
     * @throws ExecutorException 
     */
    @Override
    public void importPackage() throws ExecutorException
    {
        // Each row comes back with either a context or an error. loadCsvFile itself throws only
        // for header, column-name, file and read problems.
        List<RowInfo> rows = loadCsvFile(mFileName);
        
        List<Context> contexts = new ArrayList<Context>(rows.size());
        List<ExecutorException> errors = new ArrayList<ExecutorException>();
        
        for (RowInfo row : rows)
        {
            // Rows that failed parsing carry their error and are not validated.
            if (row.exception != null)
            {
                errors.add(row.exception);
                continue;
            }

            try
            {
                // Validate context specific arguments now so we can report
                // detailed error messages
                row.context.validateCreateObject();
            }
            catch (ExecutorException e)
            {
                // Each row's context runs the same validation as CREATE USER and fills its own
                // Elements. A failure is wrapped with the row number; for example, row 3 gives the
                // INVALID_ROW text for 3 followed by the original error.
                errors.add(new ImportException(e,
                    "IDS_CMDMGR_MAEXEC_IMPORT_USERS_CSV_INVALID_ROW",
                    String.valueOf(row.rowId)));
                continue;
            }
            
            contexts.add(row.context);
        }
        
        // Every error is printed and the import stops before any user object is built. A single
        // bad row, such as one wrong cell count among 100 rows, therefore creates no users.
        if (!errors.isEmpty())
        {
            // Create no user if there are any invalid data.
            for (ExecutorException e : errors)
            {
                reportException(e);
            }
            return;
        }
        
        // Create users first so it can report error that happens early as possible
        List<Context> createdContexts = new ArrayList<Context>();
        // A raw HashMap keyed by the user with null values, the form passed to saveObjects below.
        HashMap objectToBeSaved = new HashMap();

        /* 
         * To be consistent with the behavior of executing multiple CREATE USER commands in one script,
         * if a user fails to create, we just ignore the error and continue the process;
         * So we catch the exceptions and handle them in the program.
         */
        // Reject duplicate user login names (case-insensitive).
        Set<String> userLoginNames = new HashSet<String>();
        for (Context context : contexts)
        {
            try
            {
                // create user object locally
                WebUser user = context.createUser();
                // createUser resolves the names and applies every row option. The user is kept in
                // context.mUser for the success messages at the end.
                context.mUser = user;
                
                // check the name for invalid characters and duplicates
                String userLoginName = user.getLoginName();
                // The login is checked after createUser, so an IMPORTWINUSER row is checked on the
                // resolved Windows name.
                if (INVALID_OBJECT_NAME_CHAR_PATTERN.matcher(userLoginName).find())
                {
                    throw new ImportException("IDS_CMDMGR_MAEXEC_OBJECT_NAME_CANNOT_HAS_THESE_CHARACTER");
                }
                
                // Names are lower-cased with Locale.ENGLISH, so case-only differences count as
                // duplicates; for example, jdoe followed by JDoe makes the second row fail. Only
                // names within this file are compared here.
                if (!userLoginNames.add(userLoginName.toLowerCase(Locale.ENGLISH)))
                    throw new ImportException("IDS_CMDMGR_MAEXEC_CANNOT_CREATE_OBJECT_ALREADY_EXISTS", userLoginName);
                
                // queue the user for the batch save
                objectToBeSaved.put(user, null);
                
                // add context in the created list
                createdContexts.add(context);
            }
            catch (ExecutorException e)
            {
                // Errors at this stage are reported for the row and the row is skipped, while the
                // other rows are still saved.
                reportException(new ImportException(e,
                    "IDS_CMDMGR_MAEXEC_FAILED_TO_CREATE_USER", context.effectiveUserName()));
            }
        }
        
        // save all users on the Intelligence Server
        try
        {
            // All built users are saved in one call. A failure here ends the import with code 4,
            // and no success messages are printed.
            mIServerConnection.getObjectSource().saveObjects(objectToBeSaved);
        }
        catch (WebObjectsException e)
        {
            throw new ExecutorException(new ErrorHandler(4, e));
        }
        
        // Report each created user
        for (Context context : createdContexts)
        {
            // Reports the saved user's name.
            String userName = context.mUser.getName();
            mOutputProcessor.processMessage(new Message(3,
                "IDS_CMDMGR_MAEXEC_USER_HAS_BEEN_CREATED_SUCCESSFULLY", new String[] { userName }, this));
        }
    }
    
    private List<RowInfo> loadCsvFile(String fileName) throws ExecutorException
    {
        // try-with-resources closes the reader on every exit, including exceptions.
        try (CsvReader reader = new BasicCsvReader(new FileReader(fileName)))
        {
            List<RowInfo> rows = new ArrayList<RowInfo>();

            // Read spec line;
            List<String> cells = null;
            try {
                cells = reader.readRow();
            }
            catch (IOException e) {
                throw new ImportException(e,
                        "IDS_CMDMGR_MAEXEC_IMPORT_USERS_CSV_INVALID_HEADER");
            }
            // A file with no rows has no header and is rejected.
            if (cells == null)
            {
                throw new ImportException("IDS_CMDMGR_MAEXEC_IMPORT_USERS_CSV_INVALID_HEADER");
            }
            
            // Map the header cells to columns.
            int cellCount = cells.size();
            CsvColumn[] cols = new CsvColumn[cellCount];
            for (int i = 0; i < cellCount; i++)
            {
                // Header names map to CsvColumn ignoring case. An unknown name stops the whole
                // load with INVALID_COL_NAME.
                cols[i] = CsvColumn.forName(cells.get(i));
            }
            
            // Read data lines
            int rowId = 1;
            // rowId counts data rows starting at 1, so the header is not counted.
            for (; ; rowId++) {
                try {
                    cells = reader.readRow();
                }
                catch (IOException e)
                {
                    throw new ImportException(e,
                            "IDS_CMDMGR_MAEXEC_IMPORT_USERS_CSV_INVALID_ROW",
                            String.valueOf(rowId));
                }
                if (cells == null)
                {
                    break;
                }
                
                // A row whose cell count differs from the header's becomes an error entry and is
                // not parsed.
                if (cells.size() != cellCount)
                {
                    rows.add(new RowInfo(rowId, new ImportException(
                        "IDS_CMDMGR_MAEXEC_IMPORT_USERS_CSV_INVALID_CELL_COUNT",
                        String.valueOf(rowId))));
                    continue;
                }

                // Each row gets its own collection, so defaults written by createNewUserInstance
                // do not leak between rows.
                PropertyCollection properties = new PropertyCollection();
                
                for (int i = 0; i < cellCount; i++)
                {
                    CsvColumn col = cols[i];
                    
                    // Skip blank cells
                    if (cells.get(i).trim().isEmpty())
                    {
                        // A blank cell leaves its key absent, so the create defaults apply; for
                        // example, an empty DISABLED cell gives an enabled user.
                        continue;
                    }

                    try
                    {
                        Object value = col.parse(cells.get(i));
                        // The parsed value goes under the column's property key, the same key the
                        // Context reads for the matching CREATE USER option.
                        properties.put(col.propertyId(), value);
                    }
                    catch (ImportException e)
                    {
                        // Catch exception here so we can report line number
                        rows.add(new RowInfo(rowId, new ImportException(e, 
                            "IDS_CMDMGR_MAEXEC_IMPORT_USERS_CSV_INVALID_CELL",
                            String.valueOf(rowId), String.valueOf(i + 1))));
                    }
                }
                
                // A row with a bad cell still reaches this line after its error entry was added,
                // so it has two entries. The error entry alone makes importPackage stop before any
                // user is built. Column numbers in that error are 1-based.
                rows.add(new RowInfo(rowId, properties, new Elements()));
            }
            
            return rows;
        }
        catch (FileNotFoundException e)
        {
            // A missing file is reported with the file name.
            throw new ImportException("IDS_CMDMGR_MAEXEC_FILE_NOT_FOUND", fileName);
        }
        catch (IOException e)
        {
            // Other read errors are reported with the file name followed by the cause's text.
            throw new ImportException(e, "IDS_CMDMGR_MAEXEC_CANNOT_READ_FILE", fileName);
        }
    }
    
    private void reportException(ExecutorException e) throws ExecutorException
    {
        // Prints the error's localized text as a type 1 message; the caller decides whether
        // processing goes on.
        mOutputProcessor.processMessage(
            new Message(1, e.getErrorHandler().getLocalizedMessage(), this));
    }
    
    /**
     * Header names must equal these constant names, ignoring case. Each constant maps to the
     * property key the Context reads and to a parser for the cell text.
     */
    private enum CsvColumn {
        NAME(87, ValueParsers.STRING),
        IMPORTWINUSER(53, ValueParsers.STRING),
        FULLNAME(47, ValueParsers.STRING),
        NTLINK(88, ValueParsers.STRING),
        DESCRIPTION(20, ValueParsers.STRING),
        LONGDESCRIPTION(137, ValueParsers.STRING),
        NTSID(421, ValueParsers.STRING),
        PASSWORD(91, ValueParsers.STRING),
        LDAPLINK(60, ValueParsers.STRING),
        TRUSTEDLOGIN(387, ValueParsers.STRING),
        WHLINK(115, ValueParsers.STRING),
        WHPASSWORD(116, ValueParsers.STRING),
        GROUP(48, ValueParsers.STRING),
        ALLOWCHANGEPWD(2, ValueParsers.BOOLEAN),
        ALLOWSTDAUTH(4, ValueParsers.BOOLEAN),
        CHANGEPWD(13, ValueParsers.BOOLEAN),
        /**
         * DISABLED is stored inverted under key 26, which setUserData reads as the enabled flag.
         * TRUE gives false, which means a disabled user.
         */
        DISABLED(26, new ValueParser<Boolean>() {
            @Override
            public Boolean parse(String s) throws ImportException {
                return !ValueParsers.BOOLEAN.parse(s);
            }
        }),
        /**
         * POSITIVE_INTEGER accepts 0, and setUserData then rejects 0 with its 1 through 999999
         * range check.
         */
        PASSWORDEXPFREQ(93, ValueParsers.POSITIVE_INTEGER),
        PASSWORDEXP(92, new ValueParser<DayExpiration>() {
            @Override
            public DayExpiration parse(String s) throws ImportException {
                // A value with no '/' is a day count; for example, "30" gives DayExpiration(null,
                // 30). Any other value is parsed as MM/dd/yyyy.
                if (s.indexOf('/') < 0)
                {
                    return new DayExpiration(null, ValueParsers.POSITIVE_INTEGER.parse(s));
                }
                else
                {
                    try
                    {
                        // Text that does not fit the pattern raises ParseException, which is
                        // reported as INVALID_EXPIRATION.
                        SimpleDateFormat fmt = new SimpleDateFormat("MM/dd/yyyy");
                        return new DayExpiration(fmt.parse(s), 0);
                    }
                    catch (ParseException e)
                    {
                        throw new ImportException("IDS_CMDMGR_MAEXEC_IMPORT_USERS_CSV_INVALID_EXPIRATION");
                    }
                }
            }
        }),
        /**
         * A PARENTS cell holds bracketed group names, for example [Managers][Sales].
         */
        PARENTS(674, ValueParsers.BRACKET_WRAPPED_VALUES);
        
        private int propertyId;
        /**
         * The wildcard type lets each column carry a parser for its own value type.
         */
        private ValueParser<?> parser;
        
        private CsvColumn(int propertyId, ValueParser<?> parser)
        {
            this.propertyId = propertyId;
            this.parser = parser;
        }
        
        public int propertyId()
        {
            return this.propertyId;
        }
        
        public Object parse(String s) throws ImportException
        {
            return parser.parse(s);
        }
        
        private static CsvColumn forName(String name) throws ImportException
        {
            try
            {
                // toUpperCase uses the default locale before the lookup by constant name.
                return CsvColumn.valueOf(name.toUpperCase());
            }
            catch (IllegalArgumentException e) {
                // The unknown header text is included in the error.
                throw new ImportException("IDS_CMDMGR_MAEXEC_IMPORT_USERS_CSV_INVALID_COL_NAME", name);
            }
        }
    }
    
    /**
     * Turns one non-blank cell into the property value. Failures are ImportException so that
     * loadCsvFile can attach the row and column.
     */
    private interface ValueParser<T>
    {
        T parse(String s) throws ImportException;
    }
    
    private static class ValueParsers
    {
        /**
         * Returns the cell as it is, untrimmed; only blank cells are dropped earlier.
         */
        public static final ValueParser<String> STRING = new ValueParser<String>() {
            @Override
            public String parse(String s) {
                return s;
            }
        };
        
        /**
         * Accepts only true or false, in any case. For example, yes or 1 is an error.
         */
        public static final ValueParser<Boolean> BOOLEAN = new ValueParser<Boolean>() {
            @Override
            public Boolean parse(String s) throws ImportException {
                if ("true".equalsIgnoreCase(s))
                    return true;
                else if ("false".equalsIgnoreCase(s))
                    return false;
                else
                    throw new ImportException("IDS_CMDMGR_MAEXEC_IMPORT_USERS_CSV_INVALID_BOOLEAN");
            }
        };
        
        public static final ValueParser<Integer> INTEGER = new ValueParser<Integer>() {
            @Override
            public Integer parse(String s) throws ImportException {
                try
                {
                    // parseInt accepts an optional sign, so -5 parses here and is left to
                    // POSITIVE_INTEGER to reject.
                    return Integer.parseInt(s);
                }
                catch (NumberFormatException e)
                {
                    // A parse failure keeps only the cause's message, through the one-argument
                    // ImportException.
                    throw new ImportException(e);
                }
            }
        };
        
        public static final ValueParser<Integer> POSITIVE_INTEGER = new ValueParser<Integer>() {
            @Override
            public Integer parse(String s) throws ImportException {
                Integer i = INTEGER.parse(s);
                // Negative numbers are reported with a NumberFormatException-style message; 0
                // passes.
                if (i < 0)
                {
                    throw new ImportException(new NumberFormatException("For input string: \"" + s + '\"'));
                }
                else
                {
                    return i;
                }
            }
        };
        
        // Parses a sequence of values each wrapped in square brackets, e.g. [a][b]
        public static final ValueParser<List<String>> BRACKET_WRAPPED_VALUES = new ValueParser<List<String>>() {
            // Matches one bracketed value at the start of the region. The inner text may not
            // contain brackets.
            private final Pattern pattern = Pattern.compile("^\\[([^\\[\\]]*)\\]");

            @Override
            public List<String> parse(String s) throws ImportException {
                Matcher m = pattern.matcher(s);
                List<String> values = new ArrayList<String>();
                int end = s.length();
                
                // For "[A][B C]", the first match adds A and moves the region start to 3, and the
                // second adds "B C". The region start then reaches 8, the length, and the loop
                // ends. "[A]x" fails at x, and "[]" yields one empty name.
                while (m.regionStart() < end)
                {
                    if (!m.lookingAt()) {
                        // Any text that is not a bracketed value, such as a missing bracket, makes
                        // the cell invalid.
                        throw new ImportException();
                    }
                    
                    values.add(m.group(1));
                    // The next match must begin exactly where the last one ended, so no separators
                    // are allowed between values.
                    m.region(m.end(), end);
                }
                
                return values;
            }
        };
    }
    
    private static class ImportException extends ExecutorException
    {
        private static final long serialVersionUID = 1257154913111135944L;
        
        public ImportException()
        {
            // Every ImportException uses code 8. This form passes the fixed error number and an
            // empty detail text.
            super(new ErrorHandler(8, (int) 0x8005041DL, ""));
        }
        
        public ImportException(Throwable cause)
        {
            // Uses only the cause's localized message as the detail.
            super(new ErrorHandler(8, (int) 0x8005041DL, cause.getLocalizedMessage()));
        }
        
        public ImportException(String message, String... args)
        {
            // A message key plus arguments, which ExecutorException handles.
            super(8, message, args);
        }
        
        public ImportException(Throwable cause, String message, String... args)
        {
            // Localizes the key with its arguments and appends the cause's text. For example, the
            // INVALID_ROW text for row 3 is followed by the validation error.
            super(new ErrorHandler(8,
                                   (int) 0x8005041DL,
                                   LocalizedStrings.localizeMessage(message, args) + " " + cause.getLocalizedMessage()));
        }
    }
    
    /**
     * One CSV data row. Each of the two convenience constructors sets exactly one of context and
     * exception, and rowId is kept for messages.
     */
    private class RowInfo
    {
        public final int rowId;
        public final Context context;
        public final ExecutorException exception;
        
        RowInfo(int rowId, Context context, ExecutorException exception)
        {
            this.rowId = rowId;
            this.context = context;
            this.exception = exception;
        }
        
        RowInfo(int rowId, PropertyCollection properties, Elements elements)
        {
            // Each valid row gets its own Context over its own collection and Elements.
            this(rowId, new Context(properties, elements), null);
        }
        
        RowInfo(int rowId, ExecutorException exception)
        {
            this(rowId, null, exception);
        }
    }
}
