/*
 * Carries out the report commands: ALTER, DELETE, LIST, LIST PROPERTIES and LIST AVAILABLE
 * SCHEDULES. Each command has a validate method and an execute method. The validate method reads
 * keyed values from mPropertyCollection into the shared Elements holder. The execute method
 * connects to the named project, finds the report by name and folder or by GUID, and acts on it.
 * The execute methods set mProjectSession, which the schedule helpers and GetReportInstance read,
 * so those helpers only work after a project connection is open. Listings are written to
 * ResultSetBuilder tables, filled by IServerResultSetFiller with the two inner callback classes
 * supplying the report-specific columns.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListSchedulesCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.NameWrapper;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebAssociatedScheduleSource;
import com.ralrerix.web.objects.WebAssociatedSchedules;
import com.ralrerix.web.objects.WebAxis;
import com.ralrerix.web.objects.WebFilter;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebIServerSubscriptionTrigger;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProperty;
import com.ralrerix.web.objects.WebReportInstance;
import com.ralrerix.web.objects.WebReportSource;
import com.ralrerix.web.objects.WebTemplate;
import com.ralrerix.web.objects.WebTemplateAttribute;
import com.ralrerix.web.objects.WebTemplateConsolidation;
import com.ralrerix.web.objects.WebTemplateCustomGroup;
import com.ralrerix.web.objects.WebTemplateDimension;
import com.ralrerix.web.objects.WebTemplateMetric;
import com.ralrerix.web.objects.WebTemplateMetrics;
import com.ralrerix.web.objects.WebTemplateUnit;
import com.ralrerix.web.objects.WebWorkingSet;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Per-request state lives in mElements and in the connection and instance fields, so a command's
 * validate and execute calls must run on the same instance, with validate first.
 */
@Manager(Manager.Kind.JAVA)
public class ReportManager extends WebManagerBase implements  AlterCommand.AlterAction                  ,
                                                              DeleteCommand.DeleteAction                ,
                                                              ListCommand.ListAction                    ,
                                                              ListPropertiesCommand.ListPropertiesAction,
                                                              ListSchedulesCommand.ListSchedulesAction {
    /**
     * Taken from the environment manager at construction and passed to ensureConnection at the
     * start of every execute method.
     */
    private IServerConnection   mIServerConnection;
    /**
     * Set by each execute method from the validated project name; getScheduleSource,
     * getListOfSchedules and GetReportInstance dereference it, so they must not run before it is
     * set.
     */
    private ProjectConnection   mProjectSession;
    /**
     * Built by listObjectProperties before any filling, or built on demand by
     * FillSpecificProperties when the VIEW_FILTER_EXPRESSION column finds it null; the
     * template-unit and report-filter tables read its template and working set.
     */
    private WebReportInstance   mWebReportInstance;

    // ---------------------------------------------
    // LIST REPORT PROPERY param
    // ---------------------------------------------
    private final static DisplayPropertyEnum[] mValidDisplayProperties = {
        DisplayPropertyEnum.NAME                 , DisplayPropertyEnum.DSS_OBJECT_TYPE       ,
        DisplayPropertyEnum.ID                   , DisplayPropertyEnum.DESCRIPTION           ,
        DisplayPropertyEnum.LONG_DESCRIPTION     , DisplayPropertyEnum.CREATION_TIME         ,
        DisplayPropertyEnum.MODIFICATION_TIME    , DisplayPropertyEnum.ENABLE_CACHE          ,
        DisplayPropertyEnum.HIDDEN               , DisplayPropertyEnum.VIEW_FILTER_EXPRESSION,
        DisplayPropertyEnum.SCHEDULES_RESULT_SET
    };
    
    /**
     * Values parsed by the validate methods; the execute methods read the report identity, project
     * and schedule names from here rather than from the property collection.
     */
    private Elements mElements;

    /**
     * Only the server connection is captured here; the project session is opened later, per
     * command, once the project name has been validated.
     */
    public ReportManager(final EnvironmentManager envMgr) throws ExecutorException {
        super(envMgr);
        mIServerConnection = envMgr.getIServerConnection();
        
        mElements = new Elements();
    }

    /** 
     * Parses and validates the elements for the ALTER REPORT command     
     * for execution.
     * @return ErrorHandler.
     * @throws ExecutorException.
     **/
    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {
        
        // Key 19 selects the name-and-folder form; without it, key 299 must supply a GUID. Either
        // way, alterObject later tests mReportName to choose the lookup.
        if( mPropertyCollection.containsKey( 19 ) ) {//the report name instead of GUID is specified
            mElements.mReportName = mPropertyCollection.getTrimmedString( 19 );
            checkNonNullEmpty( mElements.mReportName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_REPORT_NAME" );
            
            //Get Folder information
            mElements.mReportFolder = mPropertyCollection.getTrimmedString( 54 );
            // A folder is required along with a name, because the name lookup in alterObject
            // passes both.
            checkNonNullEmpty( mElements.mReportFolder, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER" );
        }else {
            mElements.mReportGUID  = mPropertyCollection.getTrimmedString( 299 );
            checkNonNullEmpty( mElements.mReportGUID, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GUID" );
        }
        
        // get the name of the project
        mElements.mProjectName = mPropertyCollection.getTrimmedString( 35 );
        // The project name is required in both forms, because every execute method opens the
        // project connection with it.
        checkNonNullEmpty( mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME" );
        
        //validate schedule information if there is
        if(mPropertyCollection.containsKey(261)){
        	// Each schedule name is checked on its own here; whether the names exist is only
        	// learned at execute time, in getListOfSchedules.
        	mElements.mScheduleList = mPropertyCollection.getStringList(261);
        	for(String name : mElements.mScheduleList){
        		checkNonNullEmpty(name, "IDS_CMDMGR_MAEXEC_PLEASE_ENTER_VALID_SCHEDULE_NAME");
        	}
        }    	
        return ErrorHandler.SUCCESS;
    }

    /**
     * This wrapper method is responsible for executing ALTER REPORT command 
     * execution.
     **/

    @Override
    @CommandDocumentation(
        syntax= "ALTER REPORT ( \"<report_name>\" IN FOLDER \"<location_path>\" | GUID <report_guid> ) [ENABLECACHE (TRUE | FALSE | DEFAULT)] [NAME \"<new_report_name>\"] [LONGDESCRIPTION \"<new_long_description>\"] [DESCRIPTION \"<new_description>\"]  [FOLDER \"<new_location_path>\"] [HIDDEN (TRUE | FALSE)] [(ALLSCHEDULES | NONSCHEDULABLE | SCHEDULES \"<schedule_name>\" [,\"<schedule_name>\" ...])] FOR PROJECT \"<project_name>\";",
        samples= { 
                 // 0
                 "ALTER REPORT 'Profit Forecast' IN FOLDER '\\Public Objects\\Reports\\Subject Areas\\Enterprise Performance Management' ENABLECACHE TRUE" +
                 " FOR PROJECT 'RalreRix Tutorial';",
            
                 // 1
                 "ALTER REPORT 'Profit Forecast' IN FOLDER '\\Public Objects\\Reports\\Subject Areas\\Enterprise Performance Management' HIDDEN TRUE" +
                 " FOR PROJECT 'RalreRix Tutorial';",
    
                 // 2
                 "ALTER REPORT 'Profit Forecast' IN FOLDER '\\Public Objects\\Reports\\Subject Areas\\Enterprise Performance Management' HIDDEN FALSE" +
                 " FOR PROJECT 'RalreRix Tutorial';",
                 
                 // 3
                 "ALTER REPORT 'Profit Forecast' IN FOLDER '\\Public Objects\\Reports\\Subject Areas\\Enterprise Performance Management' LONGDESCRIPTION \"Profit forecast report\"" +
                 " FOR PROJECT 'RalreRix Tutorial';",

                 // 4    
                 "ALTER REPORT 'Profit Forecast' IN FOLDER '\\Public Objects\\Reports\\Subject Areas\\Enterprise Performance Management' NAME \"Copy of Profit Forecast\"" +
                 " DESCRIPTION \"This report contains the profit forecast for the year 2004\" ENABLECACHE TRUE FOR PROJECT 'RalreRix Tutorial';",
        })

    public void alterObject() throws ExecutorException {
        final String methodName = "alterReport()";
        mLogger.logMessage(19, "Enter " + methodName);

        // ensure connection
        ensureConnection(mIServerConnection);

        // Connect to project.
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);

        // Filled by exactly one of the two lookup branches. Each branch also picks the success
        // message id, so the message names the report the same way the user identified it.
        WebObjectInfo objectInfo;
        String successMessageID;
        //get the object information
        String[] successArgs;
        //get the report object information based on either the report name or guid
        //  and set the properties for later modification
        if(mElements.mReportName != null && !mElements.mReportName.isEmpty()){
            // The name lookup returns null when no report matches; that becomes REPORT_NOT_FOUND,
            // with the name and folder as arguments.
            objectInfo = mProjectSession.retrieveObject(mElements.mReportName, mElements.mReportFolder, 3, 42);
            if(objectInfo == null){//report not found
                throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_REPORT_NOT_FOUND", 
                        new String[]{mElements.mReportName, mElements.mReportFolder}));
            }
            successMessageID = "IDS_CMDMGR_MAEXEC_REPORT_MODIFIED_SUCCESSFULLY";
            successArgs = new String[]{mElements.mReportName, mElements.mReportFolder};
        }else{
            try{
                // The GUID lookup signals failure through WebObjectsException rather than null,
                // and the catch below maps that to REPORT_GUID_NOT_FOUND. setFlags is called
                // before populate, as the listing methods also do with other flag values.
                objectInfo = mProjectSession.getObject(mElements.mReportGUID, 3);
                objectInfo.setFlags(42);
                // populate object information
                objectInfo.populate();
                successMessageID = "IDS_CMDMGR_MAEXEC_REPORT_GUID_MODIFIED_SUCCESSFULLY";
                successArgs = new String[]{mElements.mReportGUID};
            }catch(WebObjectsException woe){
                // invalid GUID
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_REPORT_GUID_NOT_FOUND", mElements.mReportGUID);
            }
        }
        
        /* Explicitly get the "EnableReportCaching" property, modify its value, and save.
         */
        if( mPropertyCollection.containsKey( 138 )) {
            try {         
                // Looks up EnableReportCaching inside the GeneralReportProperties set; a missing
                // property ends the command with a raw error message instead of being ignored.
                final WebProperty property = objectInfo.getPropertySets().getItemByName("GeneralReportProperties").findItemByName("EnableReportCaching");     
                if (property == null) {
                    throw new ExecutorException(8, "IDS_CMDMGR_RAW_MESSAGE", "EnableReportCaching not found");
                }
                
                // Key 138 holds an Integer. Its string form is compared with the stored value, and
                // the property is saved only when the two differ. For example, a stored 2 with
                // input 2 causes no save, while input 3 sets and saves 3. FillSpecificProperties
                // displays 2 as true and 3 as false.
                String strEnableCache = ((Integer)mPropertyCollection.get(138)).toString();
                if( strEnableCache.compareTo( property.getValue() ) != 0) {
                    property.setValue(strEnableCache);
                    property.save();                
                }
            }
            catch (WebObjectsException e) {
                throw new ExecutorException(new ErrorHandler(8, e)); 
            }
        }
        
        //Put additional modifications in common data structure objects to efficiently
        //make further updates.
        WebFolder    objectFolder = null;
        // Set only by the rename, description, long description, folder and hidden changes below,
        // and it gates the final saveObject2. The caching and schedule changes are saved by their
        // own calls whether or not this flag is set.
        boolean      itemModified = false;
        // Stays null unless key 87 is given. It is passed as is to saveObject2 together with
        // objectFolder, which likewise stays null unless key 33 is given.
        String       itemNewName  = null;
        if( mPropertyCollection.containsKey( 87 ) ) {
            itemNewName   = mPropertyCollection.getTrimmedString( 87 );
            itemModified = true;
        }
              
        
        if( mPropertyCollection.containsKey( 20 ) ) {
            final String strDescription = mPropertyCollection.getTrimmedString( 20 );
            objectInfo.setDescription(strDescription);
            itemModified = true;
        }

        if( mPropertyCollection.containsKey( 137 ) ) {
            final String strLongDescription = mPropertyCollection.getTrimmedString( 137 );
            // The long description is stored as the object's comments: a single-element array
            // holding the trimmed text.
            String[] comments = new String[1];
            comments[0] = strLongDescription;
            objectInfo.setComments(comments);
            itemModified = true;
        }

        
        // Scope is the folder where object should reside.
        if( mPropertyCollection.containsKey( 33 ) ) {
            final String newFolderPath   = mPropertyCollection.getTrimmedString( 33 );
            // The target folder is only resolved here; the object is moved by the saveObject2 call
            // at the end.
            objectFolder = mProjectSession.getFolder(newFolderPath);
            itemModified = true;
        }
        
        // set hidden or not
        if(mPropertyCollection.containsKey( 49 ) ) {
            // Key 49 must hold a Boolean, because it is cast and unboxed directly.
            final boolean hidden = ((Boolean)mPropertyCollection.get(49)).booleanValue();
            objectInfo.setHidden(hidden);
            itemModified = true;
        }

        //Check the scheduling options
        if(mPropertyCollection.containsKey(261)){
        	// Keys 261, 649 and 648 are tested in that order, and only the first one present takes
        	// effect. Key 261 replaces the object's schedules: the current list is cleared, each
        	// valid trigger is added, and the non-schedulable flag is cleared as soon as a trigger
        	// is in. The list is then saved.
        	try {
				WebAssociatedSchedules associatedSchedules = getWebAssociatedSchedules(objectInfo);
				associatedSchedules.clear();
				// getListOfSchedules drops unknown or unavailable names with warnings and throws
				// when none remain, so this branch never saves the cleared list empty.
				List<WebIServerSubscriptionTrigger> triggers = getListOfSchedules(mElements.mScheduleList);
				for(WebIServerSubscriptionTrigger trigger : triggers){
					associatedSchedules.add(trigger);
					if(associatedSchedules.isNonSchedulable())
						associatedSchedules.setNonSchedulable(false);
				}				
				associatedSchedules.saveObjectAssociatedSchedules();
			} catch (WebObjectsException e) {
				throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_UNABLE_SET_REPORT_SCHEDULES");
			}
        } else if(mPropertyCollection.containsKey(649)){
        	try {
				// Key 649 clears every schedule association of the object and leaves it
				// schedulable.
				WebAssociatedSchedules associatedSchedules = getWebAssociatedSchedules(objectInfo);
				associatedSchedules.setNonSchedulable(false);
				associatedSchedules.clearObjectAssociatedSchedules();
			} catch (WebObjectsException e) {
				throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_UNABLE_SET_REPORT_SCHEDULES", new String[]{null});
			}
        } else if(mPropertyCollection.containsKey(648)){
        	try {
				WebAssociatedSchedules associatedSchedules = getWebAssociatedSchedules(objectInfo);
				// Key 648 marks the object non-schedulable and saves. When the object's associated
				// list is empty, populate(true) is called on it first.
				if(associatedSchedules.isEmpty()){
					associatedSchedules.populate(true);
				}
				associatedSchedules.setNonSchedulable(true);
				associatedSchedules.saveObjectAssociatedSchedules();
			} catch (WebObjectsException e) {
				throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_UNABLE_SET_REPORT_NONSCHEDULABLE", new String[]{null});
			}
        }

        if( itemModified ) {        
            // clear flag bit 1 before saving
            objectInfo.setFlags( objectInfo.getFlags() & ~1 );
                // Rename and move are applied in this single save, together with the edited
                // description, comments and hidden state already set on objectInfo.
                mProjectSession.saveObject2( objectInfo, itemNewName, objectFolder );
        }
        
        // Sent only after every requested change has been applied; any failure above throws before
        // reaching here.
        mOutputProcessor.processMessage(new Message(3, 
                successMessageID, successArgs, this));
    }

    /** 
     *  Parses and validates the elements for the DELETE REPORT command     
     *  for execution.
     *  @return ErrorHandler.
     *  @throws ExecutorException.
     **/
    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException {
        // Key 87 selects the name-and-folder form; without it, key 299 must give a GUID.
        if(mPropertyCollection.containsKey( 87 ) ) {
            // Get the Report Name information.
            mElements.mReportName = mPropertyCollection.getTrimmedString( 87 );
            checkNonNullEmpty( mElements.mReportName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_REPORT_NAME" );

            // Get folder information.
            mElements.mReportFolder = mPropertyCollection.getTrimmedString(54);
            checkNonNullEmpty( mElements.mReportFolder, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER" );
        }else{
            mElements.mReportGUID = mPropertyCollection.getTrimmedString(299);
            checkNonNullEmpty( mElements.mReportGUID,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GUID" );
        }
        
        // Get project name.
        mElements.mProjectName = mPropertyCollection.getTrimmedString( 35 );
        checkNonNullEmpty( mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME" );
        
        return ErrorHandler.SUCCESS;
    }

    /** 
     * This wrapper method is responsible for executing DELETE REPORT command
     * execution.
     **/
    @Override
    @CommandDocumentation(
        syntax= "DELETE REPORT (\"<report_name>\" IN FOLDER \"<location_path>\" | GUID <report_guid> ) FROM PROJECT \"<project_name>\";",
        samples= { 
                   "DELETE REPORT \"Quarterly Profit Margins\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Enterprise Performance Management\" FROM PROJECT \"RalreRix Tutorial\";",
        })
    
    public void deleteObject() throws ExecutorException {
        final String methodName = "deleteReport()";
        mLogger.logMessage(19, "Enter " + methodName);

        // ensure connection
        ensureConnection(mIServerConnection);

        // Connect to project.
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);

        WebObjectInfo objectInfo;
        String[] successArgs;
        String successMessageID;
        //get the report object information based on either report name or guid
        if(mElements.mReportName != null && !mElements.mReportName.isEmpty()){
            // The name path uses basic retrieval, whereas ALTER and the listing commands request
            // more object detail.
            objectInfo = mProjectSession.retrieveObjectWithBasicInfo( 
                     mElements.mReportName, 
                     mElements.mReportFolder,
                     3 );
            // The message id and arguments are chosen before the null check, so the same arguments
            // serve the not-found error.
            successMessageID = "IDS_CMDMGR_MAEXEC_REPORT_HAS_BEEN_DELETED_SUCCESSFULLY";
            successArgs = new String[]{mElements.mReportName, mElements.mReportFolder};
            if (objectInfo == null) {//report can not be found
                throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_REPORT_NOT_FOUND", 
                        successArgs));
            }
        }  else{
            try{
                successArgs = new String[]{mElements.mReportGUID};
                successMessageID = "IDS_CMDMGR_MAEXEC_REPORT_GUID_HAS_BEEN_DELETED_SUCCESSFULLY";
                // A null result and a WebObjectsException both end in REPORT_GUID_NOT_FOUND with
                // the GUID as argument. The exception thrown for the null case passes straight
                // through, because the catch handles only WebObjectsException.
                objectInfo = mProjectSession.getObject(mElements.mReportGUID, 3);
                if(objectInfo == null){//report not found
                    throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_REPORT_GUID_NOT_FOUND", 
                            successArgs));
                }
                objectInfo.setFlags(2);
                objectInfo.populate();
            }catch(WebObjectsException woe){
                throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_REPORT_GUID_NOT_FOUND", 
                        new String[]{mElements.mReportGUID}));
            }
        }

        // Reached only after the report was found by one of the two paths; the success message
        // follows once the delete call returns.
        mProjectSession.deleteObject( objectInfo );  
        mOutputProcessor.processMessage(new Message(3, 
                successMessageID, successArgs, this));
    }

    /** 
     *  Parses and validates the elements for the LIST REPORTS command
     *  for execution.
     *  @return ErrorHandler.
     *  @throws ExecutorException.
     **/
    @Override
    public ErrorHandler validateListObjects() throws ExecutorException {
        
        // get the name of the project
        mElements.mProjectName = mPropertyCollection.getTrimmedString( 35 );
        checkNonNullEmpty( mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME" );

        // get Folder information
        if(mPropertyCollection.containsKey( 54 ) ) {
            mElements.mReportFolder = mPropertyCollection.getTrimmedString( 54 );
            checkNonNullEmpty( mElements.mReportFolder, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER" ); 
        }

        return ErrorHandler.SUCCESS;
    }

    @Override
    /** 
     * This wrapper method is responsible for executing LIST REPORTS command 
     * execution.
     **/
    @CommandDocumentation(
        syntax = "LIST [ALL] REPORTS [IN FOLDER \"<location_path>\"] FOR PROJECT \"<project_name>\";",
        samples = { // 0
                    "LIST ALL PROPERTIES FOR REPORT \"Profit Forecast\" IN FOLDER \"\\Public Objects\\Reports"+
                    "\\Subject Areas\\Enterprise Performance Management\" " +
                    "FOR PROJECT \"RalreRix Tutorial\";",

                     // 1
                    "LIST ALL REPORTS FOR PROJECT \"RalreRix Tutorial\";",
    
                     // 2
                    "LIST ALL REPORTS IN FOLDER " +
                    "\"\\Public Objects\\Reports\\Subject Areas\\Enterprise Performance Management\" " +
                    "FOR PROJECT \"RalreRix Tutorial\";",
        })
    
    @ResultSet( names = { "Name", "ID", "Description", "Long Description", 
                          "Creation Time", "Modification Time", "Owner", 
                          "Hidden", "Report Filter", "View Filter Expression", "Report Axes"},
                types = { ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, 
                          ResultSet.Type.DATE, ResultSet.Type.DATE, ResultSet.Type.STRING,                           
                          ResultSet.Type.BOOLEAN, ResultSet.Type.STRING, ResultSet.Type.RESULTSET})
    
    @EmbeddedResultSets( names = { "Report Axes", "Template Units" }, 
            resultSets = { @ResultSet( names = { "Axis", "Template Units" },
                                       types = { ResultSet.Type.STRING, ResultSet.Type.RESULTSET }),
                          
                                @ResultSet( names = { "Template Unit", "Type", "Path", "ID" },
                                               types = { ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING })
                         })
                         
    public void listObjects() throws ExecutorException {
        final String methodName = "listReports()";
        mLogger.logMessage(19, "Enter " + methodName);
                       
        // ensure connection
        ensureConnection(mIServerConnection);
                
        // create a result set and fill it. A result set is table of tuples.
        ResultSetBuilder resultSet = getResultSetBuilder();
        // The LIST REPORTS table has four columns: name, subtype, folder path and hidden. Every
        // setValue below uses one of them.
        resultSet.addColumn( DisplayPropertyEnum.NAME );
        resultSet.addColumn( DisplayPropertyEnum.DSS_OBJECT_TYPE );
        resultSet.addColumn( DisplayPropertyEnum.FOLDER);
        resultSet.addColumn( DisplayPropertyEnum.HIDDEN);

        // Connect to project
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);

        // Retrieve folder.        
        final WebFolder folder;
        // A folder path limits the listing to that folder's contents; otherwise retrieveObjects is
        // called with no path at all.
        if( mElements.mReportFolder != null ) {
            folder = mProjectSession.retrieveObjectsByPath(3, mElements.mReportFolder);
        }
        else {
            folder = mProjectSession.retrieveObjects(3, 2);
        }

        // A null folder produces no output at all, rather than an empty table.
        if (folder != null) {
            for (int objectNum = 0; objectNum < folder.size(); objectNum++) {
                final WebObjectInfo object = folder.get(objectNum);
                // Entries whose type is not 3, the type code passed in every report lookup in this
                // class, are skipped, so only those entries become rows.
                if (object.getType() != 3) continue;
                resultSet.addRow();
                // Obtain object information 
                resultSet.setValue( DisplayPropertyEnum.NAME,                new NameWrapper(object.getDisplayName(), object.getSubType()));
                resultSet.setValue( DisplayPropertyEnum.DSS_OBJECT_TYPE,     new Integer(object.getSubType()));
                resultSet.setValue( DisplayPropertyEnum.FOLDER,              getProjectFolderPath(object));
                resultSet.setValue( DisplayPropertyEnum.HIDDEN,              new Boolean(object.isHidden()));
            }

            outputProcessResultSet(resultSet);
        }
    }

    @Override
    /**
     * Parses and validates the elements for the LIST REPORT PROPERTIES
     * command for execution.
     */
    public ErrorHandler validateListObjectProperties() throws ExecutorException {    

        // get the name of the project
        mElements.mProjectName = mPropertyCollection.getTrimmedString( 35 );
        checkNonNullEmpty( mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME" );

        if( mPropertyCollection.containsKey( 87 ) ) {
            //The report name instead of GUID is specified
            mElements.mReportName = mPropertyCollection.getTrimmedString( 87 );
            checkNonNullEmpty( mElements.mReportName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_REPORT_NAME" );
            
            // Get Folder information
            mElements.mReportFolder = mPropertyCollection.getTrimmedString( 54 );
            checkNonNullEmpty( mElements.mReportFolder , "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
        }
        else {
            //Get the GUID information
            mElements.mReportGUID = mPropertyCollection.getTrimmedString( 299 );
            checkNonNullEmpty( mElements.mReportGUID, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GUID" );
        }

        // Hands over the eleven allowed properties in mValidDisplayProperties for checking the
        // user's requested list. The same array defines the main table's columns in
        // listObjectProperties.
        validatePropertiesResultSet(mValidDisplayProperties);
                
        return ErrorHandler.SUCCESS;
    }

    @Override
    /**
     * This wrapper method is responsible for executing LIST REPORT PROPERTIES command
     * for execution.
     */
    @CommandDocumentation( syntax = 
        "LIST [ALL] PROPERTIES FOR REPORT \"<report_name>\" IN FOLDER \"<location_path>\" FOR PROJECT \"<project_name>\";",
        samples = { "LIST ALL PROPERTIES FOR REPORT \"Profit Forecast\" IN FOLDER \"\\Public Objects\\Reports"+
                    "\\Subject Areas\\Enterprise Performance Management\" FOR PROJECT \"RalreRix Tutorial\";",
        })

    @ResultSet(names     = { "Name", "ID", "Description", "Long Description",
                             "Creation Time", "Modification Time", "Owner",
                             "Hidden", "Report Filter", "View FIlter Expression", "Report Axes"},
                types     = { ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, 
                             ResultSet.Type.DATE, ResultSet.Type.DATE, ResultSet.Type.STRING,
                             ResultSet.Type.BOOLEAN, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.RESULTSET} )

    @EmbeddedResultSets( names = { "Report Axes" }, 
            resultSets = { @ResultSet( names = { "Axis", "Template Units" },
                                       types = { ResultSet.Type.STRING, ResultSet.Type.RESULTSET })
                         })
                         
    public void listObjectProperties() throws ExecutorException {
        final String methodName = "listReportProperties()";
        mLogger.logMessage(19, "Enter " + methodName);
                
        // ensure connection
        ensureConnection(mIServerConnection);
                
        // Connect to project.
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);
     
        WebObjectInfo objectInfo;

        //check to see if report name or guid specified
        if(mElements.mReportName != null && !mElements.mReportName.isEmpty()){
            // The name lookup asks for full info and may return null, which the check after the
            // branches catches; the GUID path throws on failure instead.
            objectInfo = mProjectSession.retrieveObjectWithFullInfo( mElements.mReportName, 
                             mElements.mReportFolder, 3 );
        }else{
            try{//Have to get the object information via GUID
               objectInfo = mProjectSession.getObject(mElements.mReportGUID, 3);
                objectInfo.setFlags( 127 );
                // Initialize object information             
                objectInfo.populate();
            }catch(WebObjectsException woe){
                throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_REPORT_GUID_NOT_FOUND", 
                         new String[]{mElements.mReportGUID}));
            }
        }
        
        // Only the name path can arrive here with a null, so the error names the report and
        // folder.
        if (objectInfo == null) {//report not found
            throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_REPORT_NOT_FOUND", 
                    new String[]{mElements.mReportName, mElements.mReportFolder}));
        }
        
        // Initialize Report
        mWebReportInstance = GetReportInstance(objectInfo.getID());
        
        // create a result set and fill it. A result set is table of tuples.
        ResultSetBuilder resultSet = getResultSetBuilder();
        // fill result set
        preparePropertiesResultSet(resultSet, mValidDisplayProperties);
        // The report instance is run just above, before this fill, so the VIEW_FILTER_EXPRESSION
        // column and the later template and filter tables read the same instance.
        // FillSpecificProperties supplies NAME, ENABLE_CACHE, VIEW_FILTER_EXPRESSION and
        // SCHEDULES_RESULT_SET, and keeps the report ID for creating an instance lazily.
        new IServerResultSetFiller(resultSet, 
                new FillSpecificProperties(objectInfo.getID()), 
                mIServerConnection).fillResultSet(objectInfo);

        outputProcessResultSet(resultSet);

        // When the user named specific properties, only the first table is output; the
        // template-unit and report-filter tables appear only in a full listing.
        if( mDisplayPropertyList != null && mDisplayPropertyList.size() > 0 ) return;
            
        // if there is nothing specified by user, then display all properties.
        
        // Template Units
        resultSet.clear();
        // The same builder is cleared and given axis, index, name, subtype and ID columns, for one
        // row per template object.
        preparePropertiesResultSet(resultSet,  DisplayPropertyEnum.AXIS, DisplayPropertyEnum.INDEX, DisplayPropertyEnum.NAME, DisplayPropertyEnum.DSS_OBJECT_TYPE, DisplayPropertyEnum.ID );
        try {
            // A single FillTemplateProperties is reused for every row. Its axis name and index are
            // updated before each fill, so the AXIS and INDEX values follow the current position.
            FillTemplateProperties fpt = new FillTemplateProperties();
            IServerResultSetFiller filler = new IServerResultSetFiller(resultSet, fpt, mIServerConnection);
            WebTemplate template = mWebReportInstance.getTemplate();
            // axes 1..3: row, column, page
            for (int i = 1; i <= 3; i++) {
                WebAxis axis = template.getAxis(i);
                fpt.setAxisName( getAxisName(i));

                // j is the zero-based position within the axis and is written to the INDEX column;
                // for example, the second unit on the column axis gives COLUMN and 1.
                for (int j = 0; j < axis.size(); j++) {
                    fpt.setIndex(j);
                    WebTemplateUnit unit = axis.get(j);
                    WebObjectInfo unitInfo = null;
                    
                   
                    // Every unit type other than 3 resolves to one object info, which is filled
                    // once after the switch. Type 3 holds metrics: each metric becomes its own row
                    // with the same axis and index, and the continue skips the single fill below.
                    switch( unit.getUnitType() ){
                        case 1: 
                            unitInfo = ((WebTemplateAttribute) unit.getTarget()).getAttributeInfo();
                            break;
                            
                        case 2:
                            unitInfo = ((WebTemplateDimension) unit.getTarget()).getDimensionInfo();
                            break;
                            
                        case 3:
                            for (Enumeration<?> e = ((WebTemplateMetrics) unit.getTarget()).elements(); e.hasMoreElements();) {
                                WebTemplateMetric templateMetric = (WebTemplateMetric) e.nextElement();
                                filler.fillResultSet(templateMetric.getMetric());
                            }
                            continue;
                        case 4:
                            unitInfo = ((WebTemplateCustomGroup) unit.getTarget()).getCustomGroupInfo();
                            break;
                            
                        case 5:
                            unitInfo = ((WebTemplateConsolidation) unit.getTarget()).getConsolidationInfo();
                            break;
                            
                        default:
                            break;                                   
                    }
                    filler.fillResultSet(unitInfo);                
                }
            }
        }
        catch( WebObjectsException woe) {
            throw new ExecutorException(new ErrorHandler(8, woe));
        }
        
        outputProcessResultSet(resultSet);
        
        // Report Filter
        resultSet.clear();
        // The builder is reused a third time, for the report filter and the working set objects,
        // with name, subtype, ID and description columns.
        preparePropertiesResultSet(resultSet, 
                DisplayPropertyEnum.NAME, DisplayPropertyEnum.DSS_OBJECT_TYPE,
                DisplayPropertyEnum.ID, DisplayPropertyEnum.DESCRIPTION);
        // fill result set
        try {
            WebWorkingSet ws = mWebReportInstance.getWorkingSet();
            WebFilter filter = ws.getFilter();
            // A report without a filter adds no filter row, but the working set objects below are
            // still listed.
            if( filter != null ) {
                resultSet.addRow();
                // Obtain object information 
                resultSet.setValue( DisplayPropertyEnum.NAME, filter.getDisplayName());
                resultSet.setValue( DisplayPropertyEnum.DSS_OBJECT_TYPE,  new Integer(filter.getSubType()) );
                resultSet.setValue( DisplayPropertyEnum.ID, filter.getID());           			    
                String desc = filter.getDescription();
                // A blank or whitespace-only description falls back to the filter expression's
                // root node text when that root has child nodes, and otherwise to an empty string.
                if( desc == null || desc.trim().length() == 0 ) {
                    desc = filter != null && filter.getExpression() != null && filter.getExpression().getRootNode() != null && filter.getExpression().getRootNode().hasChildNodes() ? 
              				filter.getExpression().getRootNode().toString() : "";        
                }
                resultSet.setValue( DisplayPropertyEnum.DESCRIPTION, desc);
            }
                
            ws.setSortBy(3);
             WebFolder folder = ws.getWorkingSetObjects();
             // No callback is passed, so neither inner class supplies values for these rows.
             IServerResultSetFiller filler = new IServerResultSetFiller(resultSet, null, mIServerConnection);
             for( int i  = 0; i < folder.size(); i++) {
                 filler.fillResultSet(folder.get(i));            
             }            
            }
            catch( WebObjectsException woe) {
                throw new ExecutorException(new ErrorHandler(8, woe));
            }
            
            outputProcessResultSet(resultSet);
    }
    
    @Override
    public ErrorHandler validateListObjectSchedules() throws ExecutorException {    
        // The schedules listing takes the same inputs as the property listing: the project, the
        // report by name and folder or by GUID, and the requested display properties.
        return validateListObjectProperties();
    }

    @Override
    /**
     * This wrapper method is responsible for executing LIST AVAILABLE SCHEDULES FOR REPORT command
     */
    @CommandDocumentation( syntax = 
        "LIST AVAILABLE SCHEDULES FOR REPORT \"<report_name>\" IN FOLDER \"<location_path>\" FOR PROJECT \"<project_name>\";",
        samples = { "LIST AVAILABLE SCHEDULES FOR REPORT \"Profit Forecast\" IN FOLDER \"\\Public Objects\\Reports"+
                    "\\Subject Areas\\Enterprise Performance Management\" FOR PROJECT \"RalreRix Tutorial\";",
        })
    @ResultSet( names = { "Schedules"}, 
            types = ResultSet.Type.RESULTSET)
    @EmbeddedResultSets( names = { "Schedules" },
            resultSets =  @ResultSet( names = { "Schedules"}, 
                    types = ResultSet.Type.STRING))
    public void listObjectSchedules() throws ExecutorException {
        final String methodName = "listReportProperties()";
        mLogger.logMessage(19, "Enter " + methodName);
                
        // ensure connection
        ensureConnection(mIServerConnection);
                
        // Connect to project.
        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);
     
        WebObjectInfo objectInfo;

        //check to see if report name or guid specified
        if(mElements.mReportName != null && !mElements.mReportName.isEmpty()){
            // Same lookup as in listObjectProperties, but no report instance is run for this
            // command.
            objectInfo = mProjectSession.retrieveObjectWithFullInfo( mElements.mReportName, 
                             mElements.mReportFolder, 3 );
        }else{
            try{//Have to get the object information via GUID
               objectInfo = mProjectSession.getObject(mElements.mReportGUID, 3);
                objectInfo.setFlags( 127 );
                // Initialize object information             
                objectInfo.populate();
            }catch(WebObjectsException woe){
                throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_REPORT_GUID_NOT_FOUND", 
                         new String[]{mElements.mReportGUID}));
            }
        }
        
        if (objectInfo == null) {//report not found
            throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_REPORT_NOT_FOUND", 
                    new String[]{mElements.mReportName, mElements.mReportFolder}));
        }
        
        // create a result set and fill it. A result set is table of tuples.
        ResultSetBuilder resultSet = getResultSetBuilder();
        // fill result set
        preparePropertiesResultSet(resultSet, DisplayPropertyEnum.SCHEDULES_RESULT_SET);
        // Only the SCHEDULES_RESULT_SET column is prepared, so the output is the nested schedule
        // table that FillSpecificProperties builds.
        new IServerResultSetFiller(resultSet, 
                new FillSpecificProperties(objectInfo.getID()), 
                mIServerConnection).fillResultSet(objectInfo);

        outputProcessResultSet(resultSet);
    }

	/**
	 * Resolves schedule names to triggers available to the project. A name that matches no
	 * trigger, or whose trigger is not in the project-level list, produces a warning message and
	 * is skipped. For example, with names A and B, where A is unknown and B is unavailable, two
	 * warnings are sent and NO_SCHEDULE_FOUND is thrown; an empty input list throws the same way.
	 */
	private List<WebIServerSubscriptionTrigger> getListOfSchedules(final List<String> scheduleNameList) throws ExecutorException {
		List<WebIServerSubscriptionTrigger> triggers;
		// The project-level list is loaded with populate, and again with populate(true) if the
		// first load leaves it empty, before it is used for the membership checks below.
		WebAssociatedSchedules projectLevelAssociatedSchedules = getScheduleSource().getProjectLevelSchedules();
		try {
			projectLevelAssociatedSchedules.populate();
			if(projectLevelAssociatedSchedules.isEmpty()){
				projectLevelAssociatedSchedules.populate(true);
			}
		} catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(4, e));
		}
		triggers = new ArrayList<WebIServerSubscriptionTrigger>();
		for(final String triggerName : scheduleNameList){
			// Looked up with type code 51 and no folder argument, so a schedule is found by its
			// name and that type alone.
			final WebIServerSubscriptionTrigger trigger = (WebIServerSubscriptionTrigger) mProjectSession.retrieveObjectWithBasicInfo(triggerName, 51);
			if(trigger == null){
				mOutputProcessor.processMessage(new Message(2, 
		                "IDS_CMDMGR_MAEXEC_UNABLE_TO_FIND_NAMED_SCHEDULES", 
		                new String[]{triggerName}, this));
				continue;
			}
			// Membership is decided by contains on the project-level list, so a trigger that
			// exists by name is still rejected if the project does not list it.
			if(!projectLevelAssociatedSchedules.contains(trigger)){
				mOutputProcessor.processMessage(new Message(2, 
		                "IDS_CMDMGR_MAEXEC_NAMED_SCHEDULE_NOT_AVAILABLE_FOR_PROJECT", 
		                new String[]{triggerName}, this));
			} else {
				triggers.add(trigger);
			}
		}
		if(triggers.isEmpty()){
			throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_NO_SCHEDULE_FOUND");
		}
		return triggers;
	}

	/**
	 * Returns the object's schedule associations after populateObject, wrapping a load failure in
	 * an ExecutorException. All three schedule branches of alterObject and the schedules column
	 * use it.
	 */
	private WebAssociatedSchedules getWebAssociatedSchedules(WebObjectInfo objectInfo) throws ExecutorException {
		WebAssociatedSchedules associatedSchedules = getScheduleSource().getWebAssociatedSchedulesForObject(objectInfo);
		try {
			associatedSchedules.populateObject();
		}catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(4, e));
		}
		return associatedSchedules;
	}

	/**
	 * Reads mProjectSession, so it can only be called after an execute method has opened the
	 * project connection.
	 */
	private WebAssociatedScheduleSource getScheduleSource() {
		return mProjectSession.getObjectsFactory().getAssociatedScheduleSource();
	}

    /**
     * Maps axis ids 1, 2 and 3 to ROW, COLUMN and PAGE for the AXIS column; any other id yields
     * text such as Unknown: 4.
     */
    private static String getAxisName(int axisId) {
        switch (axisId) {
        case 1:        return "ROW";        
        case 2:        return "COLUMN";     
        case 3:        return "PAGE";
        default:       return "Unknown: " + axisId;
        }
    }

    /**
     * Creates and runs a report instance for the given object ID. The report source's execution
     * flags are replaced for the duration of the call and restored in finally, so later users of
     * the source see their earlier setting. Two extra result-flag bits are OR-ed in before
     * pollStatus runs the instance. Only status 1 returns an instance.
     */
    private WebReportInstance GetReportInstance( String strID ) throws ExecutorException {
        WebReportSource webReportSource = null;
        // Holds the source's prior execution flags for the restore in finally.
        int exeFlags = 0;
        try {
            //
            //Get the WebReportSource object
            //
            webReportSource = mProjectSession.getObjectsFactory().getReportSource();
            
            //Get the execution flags
            exeFlags = webReportSource.getExecutionFlags();
            
            //Temporarily override the execution flags; restored in finally
            webReportSource.setExecutionFlags(524288); 

            //Create the WebReportInstance
            final WebReportInstance webReportInstance = webReportSource.getNewInstance(strID);

            //
            //Populate results
            //
          
            //Add result flags
            webReportInstance.setResultFlags( webReportInstance.getResultFlags() | 
                0x80 | 0x800000);
            
            //Run the report
            webReportInstance.pollStatus();
            
            //Fail unless the instance completed successfully.
            switch (webReportInstance.getStatus()) {
                case 1:
                    break;
                    
                // Status 2 is rejected with the prompt limitation text.
                case 2:
                    throw new ExecutorException(8, 
                        "IDS_CMDMGR_RAW_MESSAGE", "Limitation: The report can not include a prompt");

                            
                // Any other status fails, with the status number appended to the message, for
                // example ending in status is 4.
                default:
                    throw new ExecutorException(8, 
                        "IDS_CMDMGR_RAW_MESSAGE", "There was a problem. Report instance status is "         
                 + webReportInstance.getStatus() );
            }
            
            return webReportInstance;
        }
        catch (WebObjectsException woe) {
            throw new ExecutorException(new ErrorHandler(8, woe));
        } 
        finally {
            // Runs on success and on every exception, including the ExecutorExceptions thrown
            // above for a non-success status.
            webReportSource.setExecutionFlags( exeFlags );
        }
    }
    
    /**
     * Callback that supplies the AXIS and INDEX columns of template-unit rows from its own mutable
     * fields, which the caller must set before each fill. It returns true for those two columns
     * after writing the value, and false for every other column.
     */
    private class FillTemplateProperties implements IServerResultSetFiller.SpecificProperties {
        private String mAxisName;
        private int mIndex;
        
        void setAxisName( String axisName ) { mAxisName = axisName; }
        void setIndex( int index) { mIndex = index; }

        public boolean fillSpecificProperties(DisplayPropertyEnum dpe, WebObjectInfo objectInfo, ResultSetBuilder resultSet) throws ExecutorException {
            if( dpe ==  DisplayPropertyEnum.AXIS ) {
                resultSet.setValue( dpe, mAxisName );
                return true;
            }
            else if( dpe ==  DisplayPropertyEnum.INDEX ) {
                resultSet.setValue( dpe, new Integer(mIndex) );
                return true;
            }

            return false;
        }
    }  
    
    /**
     * Callback for the main property table and the schedules table; mDssId is the report ID, used
     * only to build a report instance when none exists yet.
     */
    private class FillSpecificProperties implements IServerResultSetFiller.SpecificProperties {
        private String mDssId;
        FillSpecificProperties( String dssId ) {
            mDssId = dssId;
        }

        /**
         * NAME, ENABLE_CACHE and VIEW_FILTER_EXPRESSION write a value and return true.
         * SCHEDULES_RESULT_SET writes its nested table and then reaches the final return false, as
         * every other column does.
         */
        public boolean fillSpecificProperties(DisplayPropertyEnum dpe, WebObjectInfo objectInfo, ResultSetBuilder resultSet) throws ExecutorException {
             if( dpe == DisplayPropertyEnum.NAME ) {
                resultSet.setValue( DisplayPropertyEnum.NAME, new NameWrapper(objectInfo.getDisplayName(), objectInfo.getSubType()));
                return true;
            }
            else if( dpe == DisplayPropertyEnum.ENABLE_CACHE ) {
                try {                
                    // A missing EnableReportCaching property displays the localized default text.
                    WebProperty p = objectInfo.getPropertySets().getItemByName("GeneralReportProperties").getItemByName("EnableReportCaching");
                    String msgID;
                    if(p == null) {
                        msgID = "IDS_CMDMGR_MAEXEC_DEFAULT";
                        resultSet.setValue( dpe, LocalizedStrings.getString(mEnvironmentManager.getLanguage(), msgID ));
                    }else {
                        String strEnableCache = p.getValue();
                        // A stored 2 displays as true, 3 as false, and anything else as default;
                        // for example, a stored 1 prints the default string in the environment's
                        // language.
                        if(strEnableCache.compareTo("2") ==0) msgID = "IDS_CMDMGR_MAEXEC_TRUE_VALUE";
                        else if(strEnableCache.compareTo("3") ==0) msgID = "IDS_CMDMGR_MAEXEC_FALSE_VALUE";
                        else msgID = "IDS_CMDMGR_MAEXEC_DEFAULT";
                        resultSet.setValue(dpe, LocalizedStrings.getString(mEnvironmentManager.getLanguage(), msgID ));
                    }
                }          catch (WebObjectsException e) {
                    throw new ExecutorException(new ErrorHandler(8, e)); 
                }
                return true;
            }else if( dpe  == DisplayPropertyEnum.VIEW_FILTER_EXPRESSION ) {

                //Obtain report instance if not initialized
                if( mWebReportInstance == null ) {
                    mWebReportInstance = GetReportInstance(mDssId);
                }
                Object expression = null;
                try {                
                    WebFilter filter = mWebReportInstance.getFilter();
                    // Text is produced only when the filter's expression root has child nodes. It
                    // takes the form of the filter name, a colon and a space, then the root node
                    // text; for example, a filter named F yields F: followed by that text.
                    if( filter != null && filter.getExpression() != null && filter.getExpression().getRootNode() != null && filter.getExpression().getRootNode().hasChildNodes() ) {
                        final StringBuffer tempBuffer = new StringBuffer();
                        tempBuffer.append(filter.getName()).append(": ").append(filter.getExpression().getRootNode().toString());
                        expression = tempBuffer.toString();
                    }
                }
                catch( WebObjectsException woe ) {
                    throw new ExecutorException(new ErrorHandler(8, woe));
                }
                // Every case without such an expression yields an empty string, so this column is
                // never set to null.
                if(null == expression ) expression = "";
                resultSet.setValue(dpe, expression);
                return true;
            }else if(dpe == DisplayPropertyEnum.SCHEDULES_RESULT_SET){
            	// The nested table has a single SCHEDULE column, with one row per schedule display
            	// name.
            	ResultSetBuilder nestResultSetBuilder = resultSet.createNestResultSetBuilder();
            	nestResultSetBuilder.addColumn(DisplayPropertyEnum.SCHEDULE);
            	WebAssociatedSchedules webAssociatedSchedules = getWebAssociatedSchedules(objectInfo);
            	boolean isNonSchedulable = webAssociatedSchedules.isNonSchedulable();
            	// Three states are handled. No associated schedules while non-schedulable adds no
            	// rows. Associated schedules are listed one by one. No associated schedules while
            	// schedulable lists the project's associated schedules instead.
            	if(webAssociatedSchedules.isEmpty() && isNonSchedulable){
            		resultSet.setValue(DisplayPropertyEnum.SCHEDULES_RESULT_SET, null);
            	}else if(!webAssociatedSchedules.isEmpty()){
            		WebIServerSubscriptionTrigger trigger;
            		for (final Iterator<WebIServerSubscriptionTrigger> i = webAssociatedSchedules.iterator(); i.hasNext();){
            			trigger = i.next();
            			nestResultSetBuilder.addRow();
            			nestResultSetBuilder.setValue(DisplayPropertyEnum.SCHEDULE, trigger.getDisplayName());
            		}
            	} else {
            		try{
            			// The project's list is loaded with populate and, if still empty, with
            			// populate(true), the same loading pattern as in getListOfSchedules.
            			webAssociatedSchedules = getScheduleSource().getProjectAssociatedSchedules();
            			webAssociatedSchedules.populate();
            			if(webAssociatedSchedules.isEmpty()){
            				webAssociatedSchedules.populate(true);
            			}           		
            		}catch(WebObjectsException woe){
            			throw new ExecutorException(new ErrorHandler(8, woe));
            		}   
            		for(final ListIterator<WebIServerSubscriptionTrigger> j = webAssociatedSchedules.listIterator(); j.hasNext();){
            			final WebIServerSubscriptionTrigger trigger = j.next(); 
            			nestResultSetBuilder.addRow();
            			nestResultSetBuilder.setValue(DisplayPropertyEnum.SCHEDULE, trigger.getDisplayName());
            		}
            	}
            	resultSet.setValue(DisplayPropertyEnum.SCHEDULES_RESULT_SET, nestResultSetBuilder);
            }
            return false;
        }
    }
    
    /*
     * Elements to store necessary information parsed for the each command per request.
     */
    private static class Elements {
        /**
         * Set only in the name-and-folder form; a non-empty value makes every execute method look
         * the report up by name and folder instead of by GUID.
         */
        public String mReportName;
        /**
         * Required with a name; optional for LIST REPORTS, where null means no folder path is
         * used.
         */
        public String mReportFolder;
        public String mProjectName;
        /**
         * Read only when mReportName is null or empty.
         */
        public String mReportGUID;
        /**
         * Filled only by validateAlterObject from key 261, and read by alterObject only when that
         * same key is present.
         */
        public List<String> mScheduleList;
    }
}
