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
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.NameWrapper;
import com.ralrerix.macmdmgr.Executor.common.ObjectTypeEnum;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebShortcut;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Runs the SHORTCUT commands. Each validateX call fills mElements from the parsed properties, and
 * the matching action method then reads those values, so validation must come first.
 */
@Manager(Manager.Kind.JAVA)
public class ShortcutManager extends WebManagerBase
     implements AlterCommand.AlterAction, CreateCommand.CreateAction, DeleteCommand.DeleteAction,
     ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction
{   
    // ShortcutManager supported properties for display.
    private static final DisplayPropertyEnum[] mValidDisplayProperties =  {
        DisplayPropertyEnum.NAME,                 DisplayPropertyEnum.TARGET_NAME,
        DisplayPropertyEnum.DSS_OBJECT_TYPE,      DisplayPropertyEnum.ID,
        DisplayPropertyEnum.DESCRIPTION,          DisplayPropertyEnum.CREATION_TIME,
        DisplayPropertyEnum.MODIFICATION_TIME,    DisplayPropertyEnum.OWNER,
        DisplayPropertyEnum.TARGET_PATH,          DisplayPropertyEnum.PATH,
        DisplayPropertyEnum.HIDDEN
    };
    
    // elements used to execute a command.
    private static class Elements {
    	
    	// value used in a query.
        String mObjectName;         // Name of the Object.
        /**
         * Raw type from the command; converted with ObjectTypeEnum before it is compared with
         * target types.
         */
        int    mObjectType;         // Type of the Object.
        /**
         * Used only by CREATE, to locate the target object.
         */
        String mObjectFolder;       // Folder of the Object.
        
        // value used to execute.
        String mProject;          // project name.
        /**
         * Folder searched when finding or listing shortcuts, and the destination when creating.
         */
        String mShortcutFolder;   // shortcut folder path.
        /**
         * Optional; when set alongside a name it must match the found shortcut.
         */
        String mGUID;             // shortcut GUID.
    }
    
    // Connection to the session used.
    private IServerConnection   mIServerConnection;
    /**
     * Set at the start of each action method from the validated project name; the lookup helpers
     * rely on it being current.
     */
    private ProjectConnection   mProjectSession;
    
    // Elements argument already validated.
    private Elements mElements;
    
    // Constructor. 
    public ShortcutManager(EnvironmentManager manager) throws ExecutorException 
    {
        super(manager);
        
        // Keep session of the current command.
        mIServerConnection = manager.getIServerConnection();
        // One Elements instance per manager; fields not set by a validator keep their earlier
        // value or null.
        mElements = new Elements();
    }

  /**
   * Validate the parameters of ALTER SHORTCUT Command.
   * 
   * @return <code>ErrorHandler</code> to indicate success or failure.  
   * @throws ExecutorException 
   */
    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {     

        // Set command name.
        String commandName = "ALTER SHORTCUT";
        
      // Validate mandatory PROJECT parameter.
        mElements.mProject = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        
      // Validate OPTIONAL OBJECT NAME parameter.
        if (mPropertyCollection.containsKey(133)){
            // Name is optional here. When it is absent, mObjectName stays null and findShortcut
            // falls back to the GUID search.
            mElements.mObjectName = mPropertyCollection.getTrimmedString(133);
            checkNonNullEmpty(mElements.mObjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_OBJECT_NAME");
        }

      // Validate mandatory OBJECT TYPE parameter.
        mElements.mObjectType = (Integer) retrieveMandatoryObjectParameter(132, commandName);
        
      // Validate SHORTCUT FOLDER paragraph.
        mElements.mShortcutFolder = mPropertyCollection.getTrimmedString(136);
        // The folder holding the shortcut is mandatory; every lookup searches only that folder.
        checkNonNullEmpty(mElements.mShortcutFolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
        
      // Validate OPTIONAL GUID parameter.
        if (mPropertyCollection.containsKey(299)) {
            // GUID is optional; without a name it becomes the only way to find the shortcut.
            mElements.mGUID = mPropertyCollection.getTrimmedString(299);    
            checkNonNullEmpty(mElements.mGUID, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID");
        }
        return ErrorHandler.SUCCESS;
    }
            
    /**
     * Altering a shortcut in a RalreRix Server project.  
     * @throws ExecutorException.
     */  
    @Override
    @CommandDocumentation (
        syntax =     "ALTER SHORTCUT (\"<shortcut_name>\" | GUID <shortcut_guid>)" + 
                   " IN FOLDER \"<shortcut_location_path>\""  + 
                   "  FOR (FOLDER | CONSOLIDATION | DOCUMENT | FILTER | METRIC" +
                   " | PROMPT | REPORT | SEARCH | TEMPLATE | ATTRIBUTE | FACT" +
                   " | FUNCTION | HIERARCHY | TABLE | TRANSFORMATION | DRILLMAP | SECFILTER | AUTOSTYLE | BASEFORMULA | INTELLIGENTCUBE | DERIVEDELEMENT)" +
                   " [NAME \"<new_shortcut_name>\"]" + 
                   " [FOLDER \"<new_shortcut_location_path>\"]"  +
                   " [HIDDEN (TRUE | FALSE)]" + 
                   " FOR PROJECT \"<project_name>\" ;",
        samples =    {"ALTER SHORTCUT \"Drill Maps\" IN FOLDER \"\\Public Objects\" FOR FOLDER" + 
                   " FOLDER \"\\Project Objects\" FOR PROJECT \"RalreRix Tutorial\";",
                   "ALTER SHORTCUT \"Drill Maps\" IN FOLDER \"\\Public Objects\" FOR FOLDER" + 
                   " FOLDER \"\\Project Objects\" HIDDEN FALSE FOR PROJECT \"RalreRix Tutorial\";",
                   "ALTER SHORTCUT \"Drill Maps\" IN FOLDER \"\\Project Objects\" FOR FOLDER" + 
                   " HIDDEN TRUE FOR PROJECT \"RalreRix Tutorial\";",
                   "ALTER SHORTCUT \"Customer\" IN FOLDER \"\\Schema Objects\\Attributes\\Customers\" FOR ATTRIBUTE" + 
                   " NAME \"Customer2\" HIDDEN FALSE FOR PROJECT \"RalreRix Tutorial\";"}
    )   
    public void alterObject() throws ExecutorException {
        
      // Print out information to the log file.
        mLogger.logMessage(17, "Enter ShortcutManager.alterObject()");      
        
        // Preparing a session.
        ensureConnection(mIServerConnection);
        
        // Find project.
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
        
        // Retrieve DSSXML object type.
        int objectType = ObjectTypeEnum.getDSSXMLObjectType(mElements.mObjectType);
        
        // Retrieve shortcut.
        WebShortcut shortcut = findShortcut(mElements, objectType);
        
        // If option HIDDEN is specified then we need to change hidden property of the shortcut.
        if (mPropertyCollection.containsKey(49)) {  
            // Property 49 holds a Boolean; the cast fails if it holds anything else.
            shortcut.setHidden((Boolean) mPropertyCollection.get(49));    
        }
        
        // Get the new shortcut name.
        String shortcutName = null;
        // The new name uses key 87 here, while CREATE reads its shortcut name from key 626.
        if (mPropertyCollection.containsKey(87)) 
        {
            // Get the new shortcut name.
            shortcutName = mPropertyCollection.getTrimmedString(87);
        }
        
        // If MOVE TO FOLDER is specified then we should move the shortcut to another location.
        if (mPropertyCollection.containsKey(33)) {
            
            // Retrieve and validate new shortcut location path.
            String dstfolder = retrieveMandatoryParameter(33, "LIST SHORTCUT PROPERTIES");
            // Trimmed before the check, so a path of only spaces is rejected like an empty one.
            dstfolder = dstfolder.trim();    
            checkNonNullEmpty(dstfolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
            
            // Keep the current name, fall back to the target name for an empty one, or use the new name.
            if (shortcutName == null) {
                // No NAME given: the shortcut keeps its current name in the new folder.
                mProjectSession.saveObject2(shortcut, shortcut.getName(), mProjectSession.getFolder(dstfolder));
            } else if (shortcutName.length() == 0) {
               // An empty NAME falls back to the target's name, e.g. a shortcut to metric
               // "Revenue" is saved as "Revenue".
               mProjectSession.saveObject2(shortcut, shortcut.getTarget().getName(), mProjectSession.getFolder(dstfolder));
            } else {
                mProjectSession.saveObject2(shortcut, shortcutName, mProjectSession.getFolder(dstfolder));
            }
        } else {
            // If shortcut new name specified then rename the shortcut.
            mProjectSession.saveObject2(shortcut, shortcutName, null);
        }
        
        // Set message depending on a parameter (OBJECT NAME or GUID) used. 
        if (mElements.mObjectName != null) {
            // The message names the shortcut the way the user addressed it, by name or by GUID,
            // together with its folder.
            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_SHORTCUT_MODIFIED_SUCCESSFULLY",
                    new String[] {mElements.mObjectName, mElements.mShortcutFolder}, this));  
                } else {
                    mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_SHORTCUT_MODIFIED_SUCCESSFULLY",
                        new String[] {mElements.mGUID, mElements.mShortcutFolder}, this));  
                }
    }    
    
  /**
   * Validate the parameters of CREATE SHORTCUT Command.
   * 
   * @return <code>ErrorHandler</code> to indicate success or failure.  
   * @throws ExecutorException 
   */
    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException {     
        
        // Set command name.
        String commandName = "CREATE SHORTCUT";
        
      // Validate mandatory PROJECT parameter.
        mElements.mProject = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        
      // Validate mandatory OBJECT NAME parameter.
        mElements.mObjectName = mPropertyCollection.getTrimmedString(133);
        checkNonNullEmpty(mElements.mObjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_OBJECT_NAME");
        
      // Validate mandatory OBJECT TYPE parameter.
        mElements.mObjectType = (Integer) retrieveMandatoryObjectParameter(132, commandName);
        
      // Validate mandatory OBJECT FOLDER parameter.
        mElements.mObjectFolder = mPropertyCollection.getTrimmedString(54);
        // CREATE needs both folders: where the target lives and where the shortcut goes.
        checkNonNullEmpty(mElements.mObjectFolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
        
      // Validate mandatory SHORTCUT FOLDER parameter.
        mElements.mShortcutFolder = mPropertyCollection.getTrimmedString(136);
        checkNonNullEmpty(mElements.mShortcutFolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");      
        
        return ErrorHandler.SUCCESS;
    }
    
    /**
     * Creating a shortcut object.  
     * @throws ExecutorException.
     */      
    @Override
    @CommandDocumentation (
        syntax =  "CREATE SHORTCUT [\"<shortcut_name>\"]"  + " IN FOLDER \"<shortcut_location_path>\""  +
        " FOR (FOLDER | CONSOLIDATION | DOCUMENT | FILTER | METRIC | PROMPT | REPORT | SEARCH | TEMPLATE | " +
        "ATTRIBUTE | FACT | FUNCTION | HIERARCHY | TABLE | TRANSFORMATION | DRILLMAP | SECFILTER | AUTOSTYLE | BASEFORMULA | INTELLIGENTCUBE | DERIVEDELEMENT)"  +
        " \"<object_name>\""  + " IN FOLDER \"<object_location_path>\""  +
        " [HIDDEN (TRUE | FALSE)] FOR PROJECT \"<project_name>\";",
        
        samples =    {"CREATE SHORTCUT IN FOLDER \"\\Public Objects\"  FOR METRIC \"Revenue\"" + 
                     " IN FOLDER \"\\Public Objects\\Metrics\\Sales Metrics\" FOR PROJECT \"RalreRix Tutorial\";",
                      
                     "CREATE SHORTCUT IN FOLDER \"\\Public Objects\"  FOR DOCUMENT \"Shipping Analysis\"" + 
                     " IN FOLDER \"\\Public Objects\\Reports\\Enterprise Reporting Documents\" FOR PROJECT  \"RalreRix Tutorial\";",
                      
                     "CREATE SHORTCUT IN FOLDER \"\\Public Objects\" FOR ATTRIBUTE \"Customer\"" + 
                     " IN FOLDER \"\\Schema Objects\\Attributes\\Customers\" FOR PROJECT \"Ralrerix Tutorial\";",
                      
                     "CREATE SHORTCUT IN FOLDER \"\\Public Objects\" FOR FACT \"Profit\"" + 
                     " IN FOLDER \"\\Schema Objects\\Facts\" FOR PROJECT \"RalreRix Tutorial\";",
                      
                     "CREATE SHORTCUT IN FOLDER \"\\Public Objects\" FOR HIERARCHY \"Time\"" + 
                     " IN FOLDER \"\\Schema Objects\\Hierarchies\\Data Explorer\" FOR PROJECT \"RalreRix Tutorial\";",
                     
                     "CREATE SHORTCUT IN FOLDER \"\\Public Objects\" FOR TABLE \"PMT_INVENTORY\"" + 
                     " IN FOLDER \"\\Schema Objects\\Partition Mappings\" FOR PROJECT \"RalreRix Tutorial\";",
                      
                     "CREATE SHORTCUT IN FOLDER \"\\Public Objects\" FOR SECFILTER \"NewSecurity Filter1\"" + 
                     " IN FOLDER \"\\Project Objects\\MD Security Filters\" FOR PROJECT \"RalreRix Tutorial\";",
                      
                     "CREATE SHORTCUT IN FOLDER \"\\Public Objects\" FOR FILTER \"Age Groups\" IN" + 
                     " FOLDER \"\\Public Objects\\Custom Groups\" FOR PROJECT \"RalreRix Tutorial\";",
                      
                     "CREATE SHORTCUT IN FOLDER \"\\Public Objects\" FOR FILTER \"Eastern United States Customers\"" +
                     " IN FOLDER \"\\Public Objects\\Filters\\Customer Analysis Filters\" FOR PROJECT \"RalreRix Tutorial\";",
                      
                     "CREATE SHORTCUT \"Drill Maps1\" IN FOLDER \"\\Public Objects\" FOR FOLDER \"Drill Maps\"" +
                     " IN FOLDER \"\\Public Objects\" FOR PROJECT \"RalreRix Tutorial\";",
                      
                     "CREATE SHORTCUT \"Drill Maps1\" IN FOLDER \"\\Public Objects\" FOR FOLDER \"Drill Maps\"" + 
                     " IN FOLDER \"\\Public Objects\" HIDDEN TRUE FOR PROJECT \"RalreRix Tutorial\";"}
    )   
    public void createObject() throws ExecutorException {      
        
      // Print out information to the log file.
        mLogger.logMessage(17, "Enter ShortcutManager.createObject()");
        
        // Preparing a session.
        ensureConnection(mIServerConnection);
        
        // Find project.
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
        
        // Retrieve DSSXML object type.
        int objectType = ObjectTypeEnum.getDSSXMLObjectType(mElements.mObjectType);
        
        //Retrieve object by name, folder and type.
        WebObjectInfo webObjectInfo = mProjectSession.retrieveObjectWithBasicInfo(mElements.mObjectName, mElements.mObjectFolder, objectType);
        
        // If the object hasn't found than exception.
        if (webObjectInfo == null) {
            // The target must exist under the given name, folder and type before any shortcut
            // object is created.
            throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_OBJECT_NOT_FOUND", mElements.mObjectName);
        }
    
        // Create new shortcut.
        WebShortcut shortcut = (WebShortcut) (mProjectSession.getNewObject(18));
        
        // If option HIDDEN is specified then we need to change hidden property of the shortcut.
        if (mPropertyCollection.containsKey(49)) 
        {  
            // The hidden flag is set only after the shortcut has been populated. A failure while
            // populating is rethrown as an ExecutorException with code 8.
            try 
            {
                // Set flags that indicate which info you want populate the shortcut with.
                // This can be faster than populating shortcuts with all info.
                // WebObjectInfo.getFlags() can be used to see what information is populated in this object.
                // WebObjectInfo.setFlags() can be used to fill in the corresponding information to this object
                //    at a later time.
                shortcut.setFlags(2 | shortcut.getFlags());
                
                // Populate the shortcut with the requested information.
                shortcut.populate();
                shortcut.setHidden((Boolean) mPropertyCollection.get(49));
              } catch (WebObjectsException se) {
                  throw new ExecutorException(new ErrorHandler(8, se));
              }    
        }

        // Set shortcut target.
        shortcut.setTarget(webObjectInfo);
        // Stays null when no shortcut name is given.
        String shortcutName = null;

        // Validate paragraph SHORTCUT NEW NAME.
        if (mPropertyCollection.containsKey(626)) {   
            
            // Retrieve new shortcut name.
            shortcutName = mPropertyCollection.getTrimmedString(626);
            
            // If shortcut with the same name already exists then generate an exception.
            if (isShortcutAlreadyExists(mProjectSession, mElements.mShortcutFolder, shortcutName)) {
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_SHORTCUT_EXISTS", shortcutName);
            }
        }
        
        // Save shortcut to a repository.
        mProjectSession.saveObject2(shortcut, shortcutName, mProjectSession.getFolder(mElements.mShortcutFolder));

        // Send a message to a screen depending on parameters provided.
        if (mPropertyCollection.containsKey(626)) {
            // An empty shortcut name is reported with the target object's name, matching the
            // unnamed case below.
            if (shortcutName.length() == 0) {
                mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_SHORTCUT_CREATED_SUCCESSFULLY",
                        new String[] {mElements.mObjectName}, this));    
            } else {
                mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_SHORTCUT_CREATED_SUCCESSFULLY",
                        new String[] {shortcutName}, this));    
            }
        } else {
            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_SHORTCUT_CREATED_SUCCESSFULLY",
                    new String[] {mElements.mObjectName}, this));    
        }
    }
  
  /**
   * Validate the parameters of DELETE SHORTCUT Command.
   * 
   * @return <code>ErrorHandler</code> to indicate success or failure.  
   * @throws ExecutorException 
   */    
    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException {     
        
        // Set command name.
        String commandName = "DELETE SHORTCUT";
        
      // Validate the mandatory PROJECT parameter.
        mElements.mProject = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        
      // Validate the OPTIONAL OBJECT NAME parameter.
        if (mPropertyCollection.containsKey(133)){
            // Same rules as ALTER: name and GUID are both optional, but one of them must lead to a
            // shortcut.
            mElements.mObjectName = mPropertyCollection.getTrimmedString(133);
            checkNonNullEmpty(mElements.mObjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_OBJECT_NAME");
        }

      // Validate the mandatory OBJECT TYPE parameter.
        mElements.mObjectType = (Integer) retrieveMandatoryObjectParameter(132, commandName);
        
      // Validate the mandatory SHORTCUT FOLDER paragraph.
        mElements.mShortcutFolder = mPropertyCollection.getTrimmedString(136);
        checkNonNullEmpty(mElements.mShortcutFolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
        
      // Validate the OPTIONAL GUID parameter.
        if (mPropertyCollection.containsKey(299)) 
        {
            mElements.mGUID = mPropertyCollection.getTrimmedString(299);  
            checkNonNullEmpty(mElements.mGUID, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID");
        }
        return ErrorHandler.SUCCESS;
    }
    
    /**
     * Deleting a shortcut in the RalreRix Server project.  
     * @throws ExecutorException.
     */   
    @Override
    @CommandDocumentation (
            syntax =  "DELETE SHORTCUT IN FOLDER \"<location_path>\"" +
            " FOR (FOLDER | CONSOLIDATION | DOCUMENT | FILTER | METRIC | PROMPT | REPORT | SEARCH | TEMPLATE | " +
            "ATTRIBUTE | FACT | FUNCTION | HIERARCHY | TABLE | TRANSFORMATION | DRILLMAP | SECFILTER | AUTOSTYLE | BASEFORMULA)" +
            " \"<shortcut_name>\"" + 
            " [GUID <shortcut_guid>]" + 
            " FOR PROJECT \"<project_name>\"; ",
            
            samples =  "DELETE SHORTCUT \"Drill Maps\" IN FOLDER \"\\Project Objects\" FOR FOLDER FOR PROJECT \"RalreRix Tutorial\";"
            
            )
        public void deleteObject() throws ExecutorException {
        
        // Print out information to the log file.
        mLogger.logMessage(17, "Enter ShortcutManager.deleteObject()");       
        
        // Preparing a session.
        ensureConnection(mIServerConnection);
        
        // Find project.
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
        
        // Retrieve DSSXML object type.
        int objectType = ObjectTypeEnum.getDSSXMLObjectType(mElements.mObjectType);
        
        // Retrieve shortcut.
        WebShortcut shortcut = findShortcut(mElements, objectType);
        
        // Remove shortcut from repository.
        mProjectSession.deleteObject(shortcut);
        
        // Set message depending on a parameter (OBJECT NAME or GUID) used. 
        if (mElements.mObjectName != null) {
            // Reports the name when one was given, otherwise the GUID used for the lookup.
            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_SHORTCUT_DELETED_SUCCESSFULLY",
                    new String[] {mElements.mObjectName, mElements.mShortcutFolder}, this));            
        } else {
            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_SHORTCUT_DELETED_SUCCESSFULLY",
                new String[] {mElements.mGUID, mElements.mShortcutFolder}, this));  
        }   
    }
    
  /**
   * Validate the parameters of the command listing shortcuts.
   * 
   * @return <code>ErrorHandler</code> to indicate success or failure. 
   * @throws ExecutorException
   */ 
    @Override
    public ErrorHandler validateListObjects() throws ExecutorException {        
        
      // Validate the mandatory PROJECT parameter.
        mElements.mProject = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        
      // Validate OPTIONAL SHORTCUT FOLDER paragraph.
        if (mPropertyCollection.containsKey(136)) {
            mElements.mShortcutFolder = mPropertyCollection.getTrimmedString(136);
            // The folder is optional for listing; when it is present it must not be empty.
            checkNonNullEmpty(mElements.mShortcutFolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
        }

        return ErrorHandler.SUCCESS;
    }
    
    /**
     * List the shortcuts of a folder, or of the whole project when no folder is given.
     * @throws ExecutorException.
     */  
    @Override
    @CommandDocumentation(
            syntax = "LIST [ALL] PROJECTS;",
            samples = { 
                    "LIST PROJECTS;",
                    "LIST ALL PROJECTS;"
            })
    @ResultSet(names = { 
            "Name",
            "Type",
            "Path",
            "Hidden"
            },
            types = { ResultSet.Type.STRING, 
            ResultSet.Type.STRING, 
            ResultSet.Type.STRING,
            ResultSet.Type.BOOLEAN })
    public void listObjects() throws ExecutorException {      
            
      // Print out information to the log file.
        mLogger.logMessage(17, "Enter ShortcutManager.listObjects()");
        
        // Preparing a session.
        ensureConnection(mIServerConnection);
        
        // Find project.
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
        
        // Retrieve shortcuts.
        WebShortcut shortcut = null;
        WebFolder folder = null;
        
        // If PATH was specified then retrieve shortcuts by PATH.
        if (mPropertyCollection.containsKey(136)) {
            // With a folder given, only shortcuts under that path are listed; otherwise the whole
            // project is searched.
            folder = mProjectSession.retrieveObjectsByPath(18, mElements.mShortcutFolder);
          } else {
            // Retrieve all shortcuts.
            folder = mProjectSession.retrieveObjects(18, 2);
        }
      
      // Print out information to the result set.
        ResultSetBuilder resultSet = getResultSetBuilder();
        
      // Prepare information got a result set.
        preparePropertiesResultSet(resultSet, DisplayPropertyEnum.NAME,
                DisplayPropertyEnum.DSS_OBJECT_TYPE, DisplayPropertyEnum.PATH, DisplayPropertyEnum.HIDDEN);

        // With no folder, the result set stays empty and nothing is printed below.
        if (folder != null)
        {
          // Iterate over all shortcuts to get needed information.
            for (Enumeration<WebObjectInfo> e = folder.elements(); e.hasMoreElements();)
            {       
                // Every element of the folder is cast to WebShortcut; anything else would fail
                // with ClassCastException.
                shortcut = (WebShortcut) e.nextElement();
                
                WebObjectInfo target = shortcut.getTarget();
                
                // Prepare output result set.
                resultSet.addRow();
       
                // The name is wrapped with the target's subtype rather than the shortcut's.
                resultSet.setValue(DisplayPropertyEnum.NAME, new NameWrapper(shortcut.getDisplayName(), target.getSubType()));
                // The Type column shows the target's subtype, not the shortcut's own type.
                resultSet.setValue(DisplayPropertyEnum.DSS_OBJECT_TYPE, new Integer(target.getSubType()));
                resultSet.setValue(DisplayPropertyEnum.PATH, mProjectSession.getPath(shortcut));
                resultSet.setValue(DisplayPropertyEnum.HIDDEN, new Boolean(shortcut.isHidden()));
                
              } // End for.
            }
        
        // If result set is not empty then print out result set. 
        if (resultSet.getRowCount() > 0) {
            // An empty listing prints nothing at all, not even column headers.
            outputProcessResultSet(resultSet);
        }
    }
  
  /**
   * Validate all parameters provided for LIST SHORTCUT PROPERTIES command.
   * 
   * @return <code>ErrorHandler</code> to indicate success or failure. 
   * @throws ExecutorException
   */     
    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException
    {     
        // Set command name.
        String commandName = "LIST SHORTCUT PROPERTIES";
        
      // Validate the mandatory PROJECT parameter.
        mElements.mProject = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProject, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

      // Validate the OPTIONAL OBJECT NAME parameter.
        if (mPropertyCollection.containsKey(133)){
            // Same name/GUID rules as ALTER and DELETE.
            mElements.mObjectName = mPropertyCollection.getTrimmedString(133);
            checkNonNullEmpty(mElements.mObjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_OBJECT_NAME");
        }

      // Validate the mandatory OBJECT TYPE parameter.
        mElements.mObjectType = (Integer) retrieveMandatoryObjectParameter(132, commandName);
        
      // Validate mandatory SHORTCUT FOLDER paragraph.
        mElements.mShortcutFolder = mPropertyCollection.getTrimmedString(136);
        checkNonNullEmpty(mElements.mShortcutFolder, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PATH");
        
      // Validate the OPTIONAL GUID parameter.
        if (mPropertyCollection.containsKey(299)) {
            mElements.mGUID = mPropertyCollection.getTrimmedString(299);
            checkNonNullEmpty(mElements.mGUID, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID");    
        }
        // Check if properties to get for shortcut are valid.
        validatePropertiesResultSet(mValidDisplayProperties);
        
        return ErrorHandler.SUCCESS;    
    }
    
    /**
     * List 1 specific or all the properties of a shortcut in a RalreRix Server Project.
     * @throws ExecutorException.
     */    
    @Override
    @CommandDocumentation (
        syntax =     "LIST [ALL] PROPERTIES FOR SHORTCUT (\"<shortcut_name>\" | GUID <shortcut_guid>)"  + " IN FOLDER \"<shortcut_location_path>\" " +  
                   "FOR (FOLDER | CONSOLIDATION | DOCUMENT | FILTER | METRIC | PROMPT | REPORT | SEARCH | TEMPLATE | "   +
                   "ATTRIBUTE | FACT | FUNCTION | HIERARCHY | TABLE | TRANSFORMATION | DRILLMAP | SECFILTER | AUTOSTYLE | BASEFORMULA | INTELLIGENTCUBE | DERIVEDELEMENT) " +
                   "FOR PROJECT \"<project_name>\";",
        
        samples = "LIST ALL PROPERTIES FOR SHORTCUT \"Age Groups\" IN FOLDER \"\\Public Objects\" FOR FILTER" + 
                  " FOR PROJECT \"RalreRix Tutorial\"; "
                
    )   
    @ResultSet(names = { "Name", 
            "Target Name", 
            "Type",
            "ID",
            "Description",
            "Creation Time",
            "Modification Time",
            "Owner",
            "Target Path",
            "Path",
            "Hidden" },
            types =    { ResultSet.Type.STRING, 
            ResultSet.Type.STRING, 
            ResultSet.Type.STRING, 
            ResultSet.Type.STRING, 
            ResultSet.Type.STRING, 
            ResultSet.Type.DATE,
            ResultSet.Type.DATE,
            ResultSet.Type.STRING,
            ResultSet.Type.STRING,
            ResultSet.Type.STRING,
            ResultSet.Type.BOOLEAN })
    public void listObjectProperties() throws ExecutorException {
        
      // Print out information to the log file.
        mLogger.logMessage(17, "Enter ShortcutManager.listObjectProperties()");        
        
        // Prepare a session.
        ensureConnection(mIServerConnection);
        
        // Find project.
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProject);
        
        // Retrieve DSSXML object type.
        int objectType = ObjectTypeEnum.getDSSXMLObjectType(mElements.mObjectType);
        
        // Retrieve shortcut.
        WebShortcut shortcut = findShortcut(mElements, objectType);
        
      // Print out information to a result set.
        ResultSetBuilder resultSet = getResultSetBuilder();

      // Prepare information for a result set.
        preparePropertiesResultSet(resultSet, mValidDisplayProperties);

      // Fill out all information for a result set from the shortcut.
        fillResultSet(shortcut, resultSet);

      // Print result set to a screen.
        outputProcessResultSet(resultSet);
    }

  /**
   * Fill Result Set with shortcut info.
   * 
   * @throws ExecutorException
   * @param shortcut The <code>WebShortcut</code> that will be used to fill result set.
   * @param resultSet The <code>ResultSetBuilder</code> that will be filled.
   */   
    private void fillResultSet(WebShortcut shortcut, ResultSetBuilder resultSet) throws ExecutorException
    {       
        // Get the shortcut target.
        WebObjectInfo target = shortcut.getTarget();
        
        // Prepare result set depending on properties for display.
        resultSet.addRow();
        
        // Iterator all selected property value to a result Set.
        int nFields = resultSet.getColumnCount();
        
        // Columns are those chosen by preparePropertiesResultSet, so only the requested properties
        // are filled, in column order. A property not matched below leaves its cell unset.
        for (int i = 0; i < nFields; ++i) 
        {
            DisplayPropertyEnum propId = resultSet.getFieldPropertyId(i);
        
          // For a shortcut
            if (propId == DisplayPropertyEnum.ID) {                         // ID   
                // ID is the shortcut's own ID; NAME also belongs to the shortcut, while
                // TARGET_NAME and type come from the target.
                resultSet.setValue(propId, shortcut.getID());               
            } else if (propId == DisplayPropertyEnum.NAME) {                // Name                                     
                resultSet.setValue(propId, new NameWrapper(shortcut.getDisplayName(), target.getSubType()));
            } else if (propId == DisplayPropertyEnum.TARGET_NAME) {         // Target Name
                resultSet.setValue(propId, target.getDisplayName());
            } else if (propId == DisplayPropertyEnum.DSS_OBJECT_TYPE) {     // Type   
                resultSet.setValue(propId, new Integer(target.getSubType()));
            } else if (propId == DisplayPropertyEnum.DESCRIPTION) {         // Description   
                resultSet.setValue(propId, shortcut.getDescription());
            } else if (propId == DisplayPropertyEnum.CREATION_TIME) {       // Time Created   
                // Times arrive as strings and are parsed with the server connection's display date
                // format. A string that does not parse aborts the whole listing with code 8 and
                // the parser's message.
                try {
                    // Prepare date value to display in a result set.
                    resultSet.setValue(propId, mIServerConnection.getDisplayDateFormat().
                            parse(shortcut.getCreationTime()));
                } catch (ParseException e) {
                    throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_RAW_MESSAGE", new String[] { e.getLocalizedMessage()}));
                }
            } else if (propId == DisplayPropertyEnum.MODIFICATION_TIME) {   // Time Modified   
                try {
                    // Prepare date value to display in a result set.
                    resultSet.setValue(propId, mIServerConnection.getDisplayDateFormat().parse(shortcut.getModificationTime()));
                } catch (ParseException e) {
                    throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_RAW_MESSAGE", new String[] { e.getLocalizedMessage()}));
                }
            } else if (propId == DisplayPropertyEnum.OWNER) {               // Owner   
                // Owner is taken from the target, not from the shortcut itself.
                try {
                    // Prepare value to a result display in a result set.
                    resultSet.setValue(propId, target.getOwner().getDisplayName());
                  } catch (WebObjectsException se) {
                      throw new ExecutorException(new ErrorHandler(8, se));
                  }    
            } else if (propId == DisplayPropertyEnum.TARGET_PATH) {         // Target Path 
                String path = mProjectSession.getPath(target);
                // The target's path is joined to its display name with a backslash. For example,
                // "\Public Objects\Metrics" and "Revenue" give "\Public Objects\Metrics\Revenue".
                resultSet.setValue(propId, path + "\\" + target.getDisplayName());
            } else if (propId == DisplayPropertyEnum.PATH) {                // Path   
                // Unlike TARGET_PATH, no name is appended to the shortcut's path.
                resultSet.setValue(propId, mProjectSession.getPath(shortcut));
            } else if (propId == DisplayPropertyEnum.HIDDEN) {              // Hidden   
                resultSet.setValue(propId, new Boolean(shortcut.isHidden()));
            }
        }
    }
    
  /**
   * Findign shortcut in repository at a particular location.
   * 
   * @return <code>WebShortcut</code> found shortcut. 
   * @throws ExecutorException
   * @param elements the collection of parameters.
   * @param objectType the object type of the shortcut target.
   * 
   **/
    private WebShortcut findShortcut(Elements elements, int objectType) throws ExecutorException 
    {
        WebShortcut shortcut;
        
        // If OBJECT NAME is specified then we need to find a shortcut by OBJECT NAME.
        if (elements.mObjectName != null) {
            // The name takes precedence. A GUID given alongside a name is only used to confirm the
            // name match in findNamedShortcut, and the GUID search runs only when no name was
            // validated.
            shortcut = findNamedShortcut(mProjectSession, elements.mShortcutFolder, objectType);   
        } else  {  
            // Otherwise we need to find a shortcut by GUID.
            shortcut = findGUIDedShortcut(mProjectSession, elements.mShortcutFolder, objectType);
        }
        return shortcut;
    }

  /**
   * Findign shortcut by NAME in repository at a particular location.
   * 
   * @return <code>WebShortcut</code> found shortcut. 
   * @throws ExecutorException
   * @param projectSession the project connection.
   * @param folderPath the location of shortcut.
   * @param objectType the object type of the shortcut target.
   * 
   **/
    private WebShortcut findNamedShortcut(ProjectConnection projectSession, String folderPath, int objectType) throws ExecutorException
    {
        // Initializing and get a search result set.
        WebFolder webFolder = projectSession.retrieveObjectsByPath(18, folderPath);
        // All matches are collected instead of stopping at the first one, so that the size check
        // below can tell "none" from "ambiguous".
        List<WebShortcut> webObjectList = new ArrayList<WebShortcut>();
        
        // Stays null if the folder could not be retrieved.
        WebShortcut targetShortcut = null;
        
        if (webFolder != null) 
        {
            WebShortcut shortcut;
            for (Enumeration<WebObjectInfo> e = webFolder.elements(); e.hasMoreElements();) {
                shortcut = (WebShortcut) e.nextElement();
                // Get target of enumerated shortcut.
                WebObjectInfo target = shortcut.getTarget();
                try {
                    // If enumerated shortcut name and type are the same as in arguments, than add 
                    // current shortcut to a found shortcuts list.
                    if ((shortcut.getDisplayName().equalsIgnoreCase(mElements.mObjectName)) && (objectType == target.getType())) {
                        // Request the additional information and populate the shortcut with it.
                        shortcut.setFlags(0x400 | 2 | shortcut.getFlags());
                        shortcut.populate();
                        webObjectList.add(shortcut);
                    }
                  } catch (WebObjectsException se) {
                      throw new ExecutorException(new ErrorHandler(8, se));
                  }    
            } 
            // No shortcut with this display name and target type in the folder.
            if (webObjectList.size() == 0) {
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_SHORTCUT_NOT_FOUND", mElements.mObjectName);
          } else if (webObjectList.size() > 1) {
              // More than one shortcut with the same display name and target type in the folder is
              // an error rather than a pick. The user must then address the shortcut by GUID.
              throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_SHORTCUT_FOUND_MANY", mElements.mObjectName);
          } else { 
                  // When a GUID is given alongside a name, the single name match must also carry
                  // that GUID (compared ignoring case); otherwise the command fails, reporting the
                  // name, folder and GUID together.
                  if ((mElements.mGUID != null) && (!mElements.mGUID.equalsIgnoreCase(webObjectList.get(0).getID()))) {
                      throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_SHORTCUT_WITH_GUID_NOT_FOUND", mElements.mObjectName, folderPath, mElements.mGUID);
                  } else {
                      targetShortcut = webObjectList.get(0);
                    } 
                }
          }

        // Reached with a null shortcut only when the folder lookup returned null. A missing folder
        // is therefore reported as a missing shortcut.
        if (targetShortcut == null) {
            throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_SHORTCUT_NOT_FOUND", mElements.mObjectName);
        }

        return targetShortcut;
    }
    
  /**
   * Findign shortcut by GUID in repository at a particular location.
   * 
   * @return <code>WebShortcut</code> found shortcut. 
   * @throws ExecutorException
   * @param projectSession the project connection.
   * @param folderPath the location of shortcut.
   * @param objectType the object type of the shortcut target.
   * 
   **/
    private WebShortcut findGUIDedShortcut(ProjectConnection projectSession, String folderPath, int objectType) throws ExecutorException {

      // Initializing and get a search result set.
        WebFolder webFolder = projectSession.retrieveObjectsByPath(18, folderPath);

        List<WebShortcut> webObjectList = new ArrayList<WebShortcut>();
        
        // Stays null if the folder could not be retrieved.
        WebShortcut targetShortcut = null;
        if (webFolder != null) 
        {
            WebShortcut shortcut;
            for (Enumeration<WebObjectInfo> e = webFolder.elements(); e.hasMoreElements();) 
            {
                shortcut = (WebShortcut) e.nextElement();
                
                // Get target of enumerated shortcut.
                WebObjectInfo target = shortcut.getTarget();
                
                try {
                // If enumerated shortcut GUID and type are the same as in arguments, than add 
                // current shortcut to a found shartcuts list.
                    if ((shortcut.getID().equalsIgnoreCase(mElements.mGUID)) && (objectType == target.getType())) {
                    // Request the additional information and populate the shortcut with it.
                        shortcut.setFlags(0x400 | 2 | shortcut.getFlags());
                        shortcut.populate();
                        webObjectList.add(shortcut);
                        // Stops at the first match, so the list never holds more than one
                        // shortcut.
                        break;
                    }
                  } catch (WebObjectsException se) {
                      throw new ExecutorException(new ErrorHandler(8, se));
                  }    
            }
          // The folder was searched but no shortcut had this GUID and target type.
          if (webObjectList.size() == 0) {
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_SHORTCUT_NOT_FOUND", mElements.mGUID);
            }
        }
        if (!webObjectList.isEmpty()) {
            targetShortcut = webObjectList.get(0);
        }

        // As in findNamedShortcut, a folder that could not be retrieved ends here as "shortcut not
        // found" for the GUID.
        if (targetShortcut == null) {
            throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_SHORTCUT_NOT_FOUND", mElements.mGUID);
        }

        return targetShortcut;  
    }

  /**
   * Find the shortcut if it's already exists.
   * 
   * @return <code>boolean</code> exists or not the shortcut at a particular location. 
   * @throws ExecutorException
   * @param projectSession the project connection.
   * @param folderPath the location of shortcut.
   * @param objectName the name of shortcut.
   * 
   **/
    private boolean isShortcutAlreadyExists(ProjectConnection projectSession, String folderPath, String objectName) throws ExecutorException {
        
        // Initializing and get a search result set
        WebFolder webFolder = projectSession.retrieveObjectsByPath(18, folderPath);
        
        // Set shortcut not found.
        boolean targetShortcut = false;
        
        // A folder that cannot be retrieved counts as "no duplicate", so creation goes ahead.
        if (webFolder != null) 
        {   
            WebShortcut shortcut;
            
            // The loop ends as soon as one match is found.
            for (Enumeration<WebObjectInfo> e = webFolder.elements(); e.hasMoreElements() && !targetShortcut;) 
            {
                shortcut = (WebShortcut) e.nextElement();
                // Compares getName, not the display name used by the lookups, and ignores case.
                if (shortcut.getName().equalsIgnoreCase(objectName)) {
                 // Set shortcut found. 
                    targetShortcut = true;
                 }
            }
        }
        return targetShortcut;
    }
}
