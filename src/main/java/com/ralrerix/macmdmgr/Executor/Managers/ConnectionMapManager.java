/*
 * Runs the LIST, CREATE, ALTER and DELETE commands for connection maps, which tie a user or user
 * group and a database instance in a project to a database connection, a database login and
 * optionally a language. Each command is handled in two steps: a validate method first copies
 * trimmed names from mPropertyCollection into the shared Elements holder. The matching action
 * method then resolves those names to server objects in the shared ConnectionMapProps holder,
 * through populateConnectionMapProperties, and works on the connection map source. Both holders
 * are instance fields, so the validate call has to come before its action on the same instance.
 * Server errors are wrapped in ExecutorException, and each command that succeeds reports a
 * localized message or a result set to the output processor.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.Environment.SessionBase;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebConnectionMap;
import com.ralrerix.web.objects.WebConnectionMapSource;
import com.ralrerix.web.objects.WebDBConnection;
import com.ralrerix.web.objects.WebDBLogin;
import com.ralrerix.web.objects.WebDBRole;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebLocaleObjectInfo;
import com.ralrerix.web.objects.WebLocalizedConnectionMap;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProject;
import com.ralrerix.web.objects.admin.users.WebUserEntity;
import com.ralrerix.web.objects.localization.WebLocalizationFactory;
import com.ralrerix.web.objects.localization.WebLocalizationManager;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Carries out the four command action interfaces; each command is a validateX/X pair that shares
 * state through mElements and mConnMapProps.
 */
@Manager(Manager.Kind.JAVA)
public class ConnectionMapManager extends WebManagerBase implements ListCommand.ListAction, 
DeleteCommand.DeleteAction, CreateCommand.CreateAction, AlterCommand.AlterAction
{
    /**
     * Taken once in the constructor; every action method passes it to ensureConnection before use
     * and gets the connection map source from it.
     */
    private IServerConnection mIServerConnection = null;
    
    /**
     * Filled by the validate methods and read afterwards by the action methods and message
     * builders; fields that a command does not supply keep their earlier value, which is null on a
     * fresh instance.
     */
    private Elements mElements = null;
    
    /**
     * Resolved server objects for the current command; connection, login and locale info are only
     * assigned when their names are non-null, otherwise they keep their earlier value.
     */
    private ConnectionMapProps mConnMapProps = null;
    
    private DisplayPropertyEnum[]  CONN_MAP_PROPS = new DisplayPropertyEnum[] {
            DisplayPropertyEnum.CONNECTION_MAP,
            DisplayPropertyEnum.USER,
            DisplayPropertyEnum.DB_INSTANCE,
            DisplayPropertyEnum.DB_CONNECTION,
            DisplayPropertyEnum.DB_LOGIN,
            DisplayPropertyEnum.LANGUAGE
    };
    
    /**
     * Plain holder of command values; either the login name or the group name is set for a
     * user-based command, and the connection, login and locale names may stay null.
     */
    private static class Elements
    {
        String mProjectName,
        mUserLoginName,
        mUserGroupName,
        mDBLoginName,
        mDBInstanceName,
        mDBConnName,
        mLocaleName;
    }
    
    /**
     * Holder for the objects that populateConnectionMapProperties looks up by name; listObjects
     * also stores its project lookup here.
     */
    private static class ConnectionMapProps
    {
        WebUserEntity mUserEntity;
        WebDBRole mDBRole;
        WebDBConnection mDBConnection;
        WebDBLogin mDBLogin;
        WebProject mProject;
        WebLocaleObjectInfo mLocaleInfo;
    }
    
    /**
     * Makes no server calls beyond getting the server connection; the two holders start empty and
     * belong to this instance alone.
     */
    public ConnectionMapManager(EnvironmentManager envManager)
    throws ExecutorException
    {
        super(envManager);

        mIServerConnection = envManager.getIServerConnection();
        mElements = new Elements();
        mConnMapProps = new ConnectionMapProps();
    }

    /**
     * Builds one row per connection map whose project name matches and numbers the rows 1, 2, 3 in
     * the order the server returns the maps.
     */
    @Override
    @CommandDocumentation( 
            syntax="LIST [ALL] CONNECTION MAP FOR PROJECT \"<project_name>\";",
           samples="LIST ALL CONNECTION MAP FOR PROJECT \"RalreRix Tutorial\";" )
    @ResultSet(names={"Connection Map","User","Database Instance", "Database Connection",
            "Database Login", "Language"}, 
               types={ResultSet.Type.INT,ResultSet.Type.STRING,ResultSet.Type.STRING,
                      ResultSet.Type.STRING,ResultSet.Type.STRING,ResultSet.Type.STRING})
    public void listObjects() throws ExecutorException
    {
        ensureConnection(mIServerConnection);
        
        mLogger.logMessage(25,"Enter listConnectionMap()...");
        WebConnectionMapSource connMapSrc =
                mIServerConnection.getObjectSource().getConnectionMapSource();
        // The project is looked up only so that a bad name fails early with a project-not-found
        // error; the filter below compares names and does not use this object.
        mConnMapProps.mProject = (WebProject) 
                mIServerConnection.retrieveObjectWithBasicInfo(mElements.mProjectName, 32);  
        mIServerConnection.checkNonNullWebObject(mConnMapProps.mProject, mElements.mProjectName, 
                                                 "IDS_CMDMGR_MAEXEC_PROJECT_NOT_FOUND");
            
        ResultSetBuilder builder = getResultSetBuilder();
        preparePropertiesResultSet(builder, CONN_MAP_PROPS);
        try
        {
            // Every connection map on the server is fetched, then filtered here with a
            // case-insensitive comparison, so "tutorial" matches a project named "Tutorial".
            WebConnectionMap[] maps = connMapSrc.getAllConnectionMaps();
            int numOfConMaps = 0;
            
            for(WebConnectionMap map : maps)
            {
                if(mElements.mProjectName.equalsIgnoreCase(map.getProject().getName()))
                {
                    builder.addRow();
                    // Pre-increment makes numbering start at 1: with maps A (other project), B, C
                    // (this project), B gets 1 and C gets 2.
                    builder.setValue(DisplayPropertyEnum.CONNECTION_MAP, Integer.valueOf(++numOfConMaps));
                    
                    WebUserEntity user = map.getUser();
                    String sUserName = null;
                    
                    // users are shown with their login name
                    if(user.getSubType() == 8704)
                    {   
                        sUserName = user.getDisplayName() + " (" + user.getAbbreviation() + ")";
                    }else
                    {
                        sUserName = user.getDisplayName();
                    }
                    
                    builder.setValue(DisplayPropertyEnum.USER, sUserName);
                    builder.setValue(DisplayPropertyEnum.DB_INSTANCE, map.getRole().getName());
                    builder.setValue(DisplayPropertyEnum.DB_CONNECTION, map.getConnection().getName());
                    builder.setValue(DisplayPropertyEnum.DB_LOGIN, map.getLogin().getName());
                    // The default label is localized in the session language and is replaced only
                    // for localized maps, so a map with no locale shows the default text.
                    String localeName = LocalizedStrings.getString(mEnvironmentManager.getLanguage(), 
                                                                   "IDS_CMDMGR_MAEXEC_DEFAULT");
                    if(map instanceof WebLocalizedConnectionMap)
                    {
                        localeName = ((WebLocalizedConnectionMap) map).getLocale().getDisplayName();
                    }
                    builder.setValue(DisplayPropertyEnum.LANGUAGE, localeName);
                }
            }
        } catch (WebObjectsException e)
        {
            // Any server failure while reading maps aborts the listing before output, so a partial
            // result set is never sent.
            throw new ExecutorException(
                    new ErrorHandler(8, e));
        }

        // Output happens even when no map matched, so an empty listing is not an error.
        outputProcessResultSet(builder);
    }

    /**
     * Listing needs only the project name; it is stored in mElements for listObjects to read.
     */
    @Override
    public ErrorHandler validateListObjects() throws ExecutorException
    {
        mElements.mProjectName = mPropertyCollection.getTrimmedString(
                                    35);
        checkNonNullEmpty(mElements.mProjectName,
                          "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        
        return ErrorHandler.SUCCESS;
    }
    
    /**
     * Resolves all names, finds the matching maps for the instance, user entity, project and
     * locale info, and deletes every match before reporting.
     */
    @Override
    @CommandDocumentation(
            syntax =
                "DELETE CONNECTION MAP FOR (USER \"<login_name>\" | USER GROUP \"<user_group_name>\") DBINSTANCE \"<dbinstance_name>\"" +
                        "[LANGUAGE \"<language_name>\"] FOR PROJECT \"<project_name>\";", 
            samples=
                "DELETE CONNECTION MAP FOR USER \"Developer\" DBINSTANCE \"Tutorial Data\" " + 
                        "FOR PROJECT \"RalreRix Tutorial\";"
        )
        public void deleteObject() throws ExecutorException
        {
        	ensureConnection(mIServerConnection);

            mLogger.logMessage(25,"Enter deleteConnectionMap()...");
            WebConnectionMapSource connMapSrc = mIServerConnection.getObjectSource().getConnectionMapSource();
            
            try
            {
                populateConnectionMapProperties();
                
                List<WebConnectionMap> connectionMapList = 
                        connMapSrc.getMatchingConnectionMaps(mConnMapProps.mDBRole,
                                            mConnMapProps.mUserEntity,
                                            mConnMapProps.mProject,
                                            mConnMapProps.mLocaleInfo);
                
                // processExceptionMessage always throws, so an empty match ends the command with a
                // not-found error and the loop never runs.
                if (connectionMapList.size() == 0)
                {
                    processExceptionMessage();
                }
                              
                // Maps are deleted one at a time; a map that fails the isInMD check throws before
                // it is deleted, and any maps deleted before it stay deleted.
                for (WebConnectionMap connectionMap : connectionMapList)
                {
                    if (!connectionMap.isInMD())
                        processExceptionMessage();
                                     
                    connectionMap.delete();
                }
            }catch(WebObjectsException e)
            {
                throw new ExecutorException(new ErrorHandler(
                        8, e));
            }
                    
            // The same key test as validation decides which name fills the first message argument;
            // the fourth argument is the localized word for user or user group.
            if(mPropertyCollection.containsKey(39))
            {
                mOutputProcessor.processMessage(
                    new Message(3, "IDS_CMDMGR_MAEXEC_CONNECTION_MAP_HAS_BEEN_DELETED",
                    			new String[] {
                    			mElements.mUserLoginName,
                    			mElements.mDBInstanceName,
                    			mElements.mProjectName,
                                LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_USER")}, 
                    this)
                );
            }else
            {
                mOutputProcessor.processMessage(
                    new Message(3, "IDS_CMDMGR_MAEXEC_CONNECTION_MAP_HAS_BEEN_DELETED",
                    			new String[] {
                    			mElements.mUserGroupName,
                    			mElements.mDBInstanceName,
                    			mElements.mProjectName,
                    			LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_USER_GROUP")}, 
                    this)
                );
            }
            
        }
     
        /**
         * Same checks as validateConnMapProps but without connection or login, which delete does
         * not use; if both keys are present the login name wins because of the else-if order.
         */
        @Override
        public ErrorHandler validateDeleteObject() throws ExecutorException
        {
            if (mPropertyCollection.containsKey(39))
            {
                mElements.mUserLoginName = mPropertyCollection.getTrimmedString(
                        39);
                checkNonNullEmpty(mElements.mUserLoginName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            }else if (mPropertyCollection.containsKey(40))
            {
                mElements.mUserGroupName = mPropertyCollection.getTrimmedString(
                        40);
                checkNonNullEmpty(mElements.mUserGroupName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
            
            }else
            {
                // With neither key the command cannot name whom the map belongs to, so it is
                // rejected before any server call.
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME", (String[]) null);
            }
            
            mElements.mDBInstanceName = mPropertyCollection.getTrimmedString(
                    196);
            checkNonNullEmpty(mElements.mDBInstanceName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DBINSTANCE_NAME");
            
            mElements.mProjectName = mPropertyCollection.getTrimmedString(
                    35);
            checkNonNullEmpty(mElements.mProjectName,
                    "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
            
            // Language is optional; without it mLocaleName keeps its earlier value, which is null
            // on a fresh instance.
            if(mPropertyCollection.containsKey(140))
            {
                mElements.mLocaleName = mPropertyCollection.getTrimmedString(
                        140);
                checkNonNullEmpty(mElements.mLocaleName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_LOCALE");
            }
                      
            return ErrorHandler.SUCCESS;
        }
        
    /**
     * Validation with isNew true ensures the connection and login names were given, so every
     * lookup in populateConnectionMapProperties runs before the map is created.
     */
    @Override
    @CommandDocumentation(
            syntax =
                    "CREATE CONNECTION MAP FOR (USER \"<login_name>\" | USER GROUP \"<user_group_name>\")" +
                    " DBINSTANCE \"<dbinstance_name>\" DBCONNECTION \"<dbConnection_name>\" DBLOGIN \"<dblogin_name>\"" +
                    " [LANGUAGE \"<language_name>\"] FOR PROJECT \"<project_name>\";",
            samples =
                    "CREATE CONNECTION MAP FOR USER \"Developer\" DBINSTANCE \"Tutorial Data\" " + 
                            "DBCONNECTION \"Data\" DBLOGIN \"Data\" FOR PROJECT \"RalreRix Tutorial\";"
    )
    public void createObject() throws ExecutorException
    {
        ensureConnection(mIServerConnection);
        mLogger.logMessage(25, "Enter createConnectionMap()...");
        WebConnectionMapSource connMapSrc =
                mIServerConnection.getObjectSource().getConnectionMapSource();
        try
        {
            populateConnectionMapProperties();
            
            // The new map is built and saved in one chain; it is stored only by save, and a
            // failure in either step is wrapped below.
            connMapSrc.createConnectionMap(mConnMapProps.mDBRole,
                                           mConnMapProps.mUserEntity,
                                           mConnMapProps.mProject,
                                           mConnMapProps.mLocaleInfo,
                                           mConnMapProps.mDBConnection,
                                           mConnMapProps.mDBLogin).save();
        }catch(WebObjectsException e)
        {
            throw new ExecutorException(new ErrorHandler(
                    8, e));
        }
        
        // Reports the login name or the group name, chosen by the same key test as validation.
        if(mPropertyCollection.containsKey(39))
        {
            mOutputProcessor.processMessage(
                new Message(3, "IDS_CMDMGR_MAEXEC_CONNECTION_MAP_HAS_BEEN_CREATED",
                			new String[] {
                			mElements.mUserLoginName, 
                			mElements.mDBInstanceName, 
                			mElements.mProjectName, 
                			LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_USER") }, 
                this));
        }else
        {
            mOutputProcessor.processMessage(new Message(
                3, "IDS_CMDMGR_MAEXEC_CONNECTION_MAP_HAS_BEEN_CREATED",
                new String[] {
                			mElements.mUserGroupName, 
                			mElements.mDBInstanceName, 
                			mElements.mProjectName, 
                			LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_USER_GROUP") },
                this));
        }
    }

    /**
     * isNew true makes DBCONNECTION and DBLOGIN required for create.
     */
    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException
    {
        validateConnMapProps(true);
        
        return ErrorHandler.SUCCESS;
    }

    /**
     * Finds the maps for the user entity, instance and project in any language, then either edits
     * connection and login in place or rebuilds one map under the requested language.
     */
    @Override
    @CommandDocumentation(
            syntax =
                "ALTER CONNECTION MAP FOR (USER \"<login_name>\" | USER GROUP \"<user_group_name>\")" +
                " DBINSTANCE \"<dbinstance_name>\" [DBCONNECTION \"<dbConnection_name>\"]" +
                " [DBLOGIN \"<dblogin_name>\"] [LANGUAGE \"<language_name>\"] FOR PROJECT \"<project_name>\";", 
            samples=
                "ALTER CONNECTION MAP FOR USER \"Developer\" DBINSTANCE \"Tutorial Data\"" +
                        " DBLOGIN \"Data\" FOR PROJECT \"RalreRix Tutorial\";"
    )
    public void alterObject()
    throws ExecutorException
    {
        ensureConnection(mIServerConnection);
        mLogger.logMessage(25,"Enter alterConnectionMap()...");
        WebConnectionMapSource connMapSrc = mIServerConnection.getObjectSource().getConnectionMapSource();
        
        try
        {
            populateConnectionMapProperties();
            
            // The locale argument is null so maps in every language match; without LANGUAGE every
            // match is altered, so one ALTER can touch both the default map and localized maps for
            // the same user and instance.
            List<WebConnectionMap> connectionMapList = 
                    connMapSrc.getMatchingConnectionMaps(mConnMapProps.mDBRole, 
                                                     mConnMapProps.mUserEntity, 
                                                     mConnMapProps.mProject, 
                                                     null);
                        
            // No match in any language ends the command with a not-found error, because
            // processExceptionMessage always throws.
            if (connectionMapList.size() == 0)
                processExceptionMessage();
            
            // With LANGUAGE given, a map already under that locale is the one rebuilt.
            if (mConnMapProps.mLocaleInfo != null)
            {
                List<WebConnectionMap> localeMapList =
                        connMapSrc.getMatchingConnectionMaps(mConnMapProps.mDBRole,
                                                         mConnMapProps.mUserEntity,
                                                         mConnMapProps.mProject,
                                                         mConnMapProps.mLocaleInfo);
                // If no map is under the requested locale, the list keeps the all-language matches
                // and the loop rebuilds the first of them under the new locale; for example, a
                // user with only a default map and LANGUAGE given ends up with that map moved to
                // the new language.
                if (localeMapList.size() > 0)
                    connectionMapList = localeMapList;
            }
                       
            for (WebConnectionMap connectionMap : connectionMapList)
            {
                // This check throws before the current map is changed, but in the in-place branch
                // the maps saved in earlier iterations keep their changes.
                if (!connectionMap.isInMD())
                    processExceptionMessage();
                
                // A language cannot be changed in place, so with LANGUAGE given one matched map
                // is rebuilt under the new locale; values not supplied in the command are carried
                // over from the existing map.
                if (mConnMapProps.mLocaleInfo != null)
                {
                    // build the new locale connection map, remove the old one, then save the new one.
                    WebDBConnection connectionToUse;
                    if (mConnMapProps.mDBConnection != null)
                    {
                        connectionToUse = mConnMapProps.mDBConnection;
                    }
                    else
                    {// use old one.
                        connectionToUse = connectionMap.getConnection();               
                    }
                    
                    // populate is called on whichever connection is chosen, supplied or inherited,
                    // before it goes into the new map.
                    connectionToUse.populate();
                    
                    // Example: ALTER with only DBLOGIN and LANGUAGE keeps the old map's
                    // connection, uses the new login and the new locale.
                    WebDBLogin loginToUse = (mConnMapProps.mDBLogin != null
                                                 ? mConnMapProps.mDBLogin : connectionMap.getLogin());
                    WebConnectionMap newConnMap = connMapSrc.createConnectionMap(mConnMapProps.mDBRole,
                                                                                 mConnMapProps.mUserEntity,
                                                                                 mConnMapProps.mProject,
                                                                                 mConnMapProps.mLocaleInfo,
                                                                                 connectionToUse,
                                                                                 loginToUse);

                    connectionMap.delete();
                    newConnMap.save();
                    // The break stops the loop after the first rebuild, so one ALTER with LANGUAGE
                    // changes at most one map.
                    break;
                }
                else
                {
                    // we just change the value of connection and login.
                    if (mConnMapProps.mDBLogin != null)
                    {
                        // Only values named in the command are changed; with neither DBLOGIN nor
                        // DBCONNECTION the map is still saved unchanged.
                        connectionMap.setLogin(mConnMapProps.mDBLogin);
                    }
                    if (mConnMapProps.mDBConnection != null)
                    {
                        connectionMap.setConnection(mConnMapProps.mDBConnection);
                    }
                    connectionMap.save();               
                }               
                
            }
        }catch(WebObjectsException e)
        {
            throw new ExecutorException(
                    new ErrorHandler(8, e));
        }
        
        // Success message with the same argument layout as create and delete; it is sent only
        // after every matched map was handled without an exception.
        if(mPropertyCollection.containsKey(39))
        {
            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_CONNECTION_MAP_MODIFIED_SUCCESSFULLY",
        			new String[] {
			        mElements.mUserLoginName,
        			mElements.mDBInstanceName,
        			mElements.mProjectName,
        			LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_USER")},
                    this));
        }else
        {
            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_CONNECTION_MAP_MODIFIED_SUCCESSFULLY",
        			new String[] {
			        mElements.mUserGroupName,
        			mElements.mDBInstanceName,
        			mElements.mProjectName,
        			LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_USER_GROUP")},
                    this));
        }
    }

    /**
     * Never returns normally: both branches throw a not-found error whose arguments are the login
     * or group name, the instance, the project and the localized word user or user group, in the
     * session language.
     */
    private void processExceptionMessage()
    throws ExecutorException
    {
        if(mPropertyCollection.containsKey(39))
        {
            throw new ExecutorException(
                    8,
                    "IDS_CMDMGR_MAEXEC_CONNECTION_MAP_NOT_FOUND",
                    mElements.mUserLoginName,
                    mElements.mDBInstanceName,
                    mElements.mProjectName, 
                    LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_UNIVERSAL_DPROP_USER"));
        }else
        {
            throw new ExecutorException(
                    8,
                    "IDS_CMDMGR_MAEXEC_CONNECTION_MAP_NOT_FOUND",
                    mElements.mUserGroupName,
                    mElements.mDBInstanceName,
                    mElements.mProjectName, 
                    LocalizedStrings.getString(mEnvironmentManager.getLanguage(), "IDS_CMDMGR_UNIVERSAL_DPROP_USER_GROUP"));
        }
    }

    /**
     * isNew false makes DBCONNECTION and DBLOGIN optional, so alter changes only what is named.
     */
    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException
    {
        validateConnMapProps(false);
        
        return ErrorHandler.SUCCESS;
    }
    
    /**
     * Walks the server's locale folder, populates each entry and returns the Java Locale of the
     * first entry whose display name equals localeName exactly (case-sensitive), skipping entries
     * whose LCID is 0; it throws if the folder is null or nothing matches.
     */
    private Locale obtainLocale(String localeName)
    throws ExecutorException
    {
        Locale rsLocale = null;
        
        try
        {
            WebFolder localesFolder = mIServerConnection.getObjectSource().getAllAvailableLocales();
            if(localesFolder == null)
            {
                throw new ExecutorException(8,
                        "IDS_CMDMGR_MAEXEC_NO_LANGUAGES_AVAILABLE");
            }
            
           for(int i = 0; i < localesFolder.size(); i++)
            {
                WebLocaleObjectInfo localeEntry = (WebLocaleObjectInfo)localesFolder.get(i);
                localeEntry.setFlags(1);
                localeEntry.populate();

                if(localeEntry.getLCID() != 0 && localeEntry.getDisplayName().equals(localeName))
                {
                    rsLocale = localeEntry.getLocale(); 
                    break;
                }
            }
        }catch(WebObjectsException e)
        {
            throw new ExecutorException(new ErrorHandler(
                    8, e));
        }
        
        if(rsLocale == null)
         {
            throw new ExecutorException(
                    8,
                    "IDS_CMDMGR_MAEXEC_SPECIFIED_LANG_NOT_FOUND");
         }
         
         return rsLocale;
    }
    
    /**
     * Fills mElements for create and alter: the login name, or else the group name, plus the
     * instance and project, are required; connection and login are read when isNew is true or
     * their keys are present; language is read only when given.
     */
    private void validateConnMapProps(boolean isNew)
        throws ExecutorException
    {
        if (mPropertyCollection.containsKey(39))
        {
            mElements.mUserLoginName = mPropertyCollection.getTrimmedString(
                    39);
            checkNonNullEmpty(mElements.mUserLoginName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            
        }else if (mPropertyCollection.containsKey(40))
        {
            mElements.mUserGroupName = mPropertyCollection.getTrimmedString(
                    40);
            checkNonNullEmpty(mElements.mUserGroupName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
        
        }else
        {
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME", (String[]) null);
        }
        
        mElements.mDBInstanceName = mPropertyCollection.getTrimmedString(
                                        196);
        checkNonNullEmpty(mElements.mDBInstanceName, 
                          "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_DBINSTANCE_NAME");
        
        mElements.mProjectName = mPropertyCollection.getTrimmedString(
                                        35);
        checkNonNullEmpty(mElements.mProjectName,
                          "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        
        // For create, the value is read and passed to checkNonNullEmpty even when the key is
        // absent, so the create syntax's required parts are enforced here.
        if(isNew || mPropertyCollection.containsKey(195))
        {
            mElements.mDBConnName = mPropertyCollection.getTrimmedString(
                                            195);
            checkNonNullEmpty(mElements.mDBConnName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBCONNECTION");
        }
        
        if(isNew || mPropertyCollection.containsKey(197))
        {
            mElements.mDBLoginName = mPropertyCollection.getTrimmedString(
                                             197);
            checkNonNullEmpty(mElements.mDBLoginName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_DBLOGIN");
        }
        
        // Language is optional for both create and alter.
        if(mPropertyCollection.containsKey(140))
        {
            mElements.mLocaleName = mPropertyCollection.getTrimmedString(
                                          140);
            checkNonNullEmpty(mElements.mLocaleName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_LOCALE");
        }
    }
    
    /**
     * The two keys are parameters, but the names come from mElements, so validation must have
     * stored the matching login or group name; a login lookup is tried first, and a missing object
     * throws a not-found error through checkNonNullWebObject.
     */
    private WebUserEntity retrieveUserEntity(int mapPropUser,
                                             int mapPropUserGroup,
                                             SessionBase session)
    throws ExecutorException
    {
        WebUserEntity us = null;
        
        if(mPropertyCollection.containsKey(mapPropUser))
         {
            us = session.retrieveUserWithFullInfo(
                    mElements.mUserLoginName);
             session.checkNonNullWebObject(us, mElements.mUserLoginName,
                                            "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND");
         }else if(mPropertyCollection.containsKey(mapPropUserGroup))
         {    
             // Groups are fetched through the generic object lookup with a type code and cast to
             // WebUserEntity, unlike users, which have their own retrieval call.
             us = (WebUserEntity)session.retrieveObjectWithFullInfo(
                            mElements.mUserGroupName, 8705);
             session.checkNonNullWebObject(us, mElements.mUserGroupName, 
                                            "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND");
         }else
        {
            throw new ExecutorException(4,
                                        "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME", (String[]) null);
        }
         
        return us;
    }
    
    /**
     * Resolves names in a fixed order: user entity, project, instance, connection, login, locale;
     * the first name that does not resolve throws its own not-found error before later lookups
     * run.
     */
    private void populateConnectionMapProperties()
    throws ExecutorException
    {
        mConnMapProps.mUserEntity = retrieveUserEntity(39,
                                                       40,
                                                       mIServerConnection);
        ProjectConnection prjConn = mIServerConnection.getProjectConnection(mElements.mProjectName);
        // The project comes from a project connection here rather than from a plain object lookup,
        // and the same connection's server session is used below for locale lookup.
        mConnMapProps.mProject = prjConn.getWebProject();

        mConnMapProps.mDBRole = (WebDBRole) 
                mIServerConnection.retrieveObjectWithBasicInfo(mElements.mDBInstanceName, 29);

        mIServerConnection.checkNonNullWebObject(mConnMapProps.mDBRole, mElements.mDBInstanceName,
                "IDS_CMDMGR_MAEXEC_DBINSTANCE_NOT_FOUND");

        // Skipped when no connection name was stored, which for alter leaves mDBConnection as
        // before, null on a fresh instance, so alterObject falls back to the existing map's
        // connection.
        if(mElements.mDBConnName != null)
        {
            // get DB connection and check that it was found.
            mConnMapProps.mDBConnection = (WebDBConnection) 
                mIServerConnection.retrieveObjectWithBasicInfo(mElements.mDBConnName, 31);
            mIServerConnection.checkNonNullWebObject(mConnMapProps.mDBConnection, mElements.mDBConnName,
                    "IDS_CMDMGR_MAEXEC_DBCONNECTION_NOT_FOUND");
        }
        
        if(mElements.mDBLoginName != null)
        {
            // get DB login and check that it was found.
            mConnMapProps.mDBLogin = (WebDBLogin) 
                mIServerConnection.retrieveObjectWithBasicInfo(mElements.mDBLoginName, 30);
            mIServerConnection.checkNonNullWebObject(mConnMapProps.mDBLogin, mElements.mDBLoginName,
                    "IDS_CMDMGR_MAEXEC_DBLOGIN_NOT_FOUND");
        }
        
        // Language resolution takes two steps: obtainLocale turns the display name into a Java
        // Locale, then the server's available-locales lookup turns that Locale into the
        // WebLocaleObjectInfo that the map methods need.
        if(mElements.mLocaleName != null)
        {
            Locale loc = obtainLocale(mElements.mLocaleName);

            WebLocalizationManager locMgr = WebLocalizationFactory.getInstance().createManager(prjConn.getServerSession());
            try
            {
                // The lookup map is a raw type, so its value is cast; a Locale known to the locale
                // folder but missing from this lookup gives null.
                Map locMap = locMgr.getServerAvailableLocalesLookup();
                mConnMapProps.mLocaleInfo = (WebLocaleObjectInfo) locMap.get(loc); 
                
                // A locale that obtainLocale found but this lookup lacks still fails, with the
                // name the user gave.
                if (mConnMapProps.mLocaleInfo == null)
                {
                    throw new ExecutorException(
                            8,
                            "IDS_CMDMGR_MAEXEC_LOCALE_NOT_FOUND", mElements.mLocaleName);
                }
            }catch(WebObjectsException e)
            {
                throw new ExecutorException(new ErrorHandler(
                        8, e));
            }
        }
    }

}
