/*
 * Handles the PUBLISH, DELETE and LIST commands for incremental refresh reports in one project.
 * Each validate method copies the project name and the report selection from the command's
 * property collection into fields. The matching action method then checks the server connection,
 * opens a project connection and reads those fields, so validation must come first. A report is
 * resolved by GUID when one was given, otherwise by name and folder. Publish runs a new instance
 * and polls it, delete removes the object, and list builds a result set of matching reports.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.PublishCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebReportInstance;
import com.ralrerix.web.objects.WebReportSource;

/**
 * Provides functionality for working with incremental refresh reports on Intelligence server.
 */
@Manager(Manager.Kind.JAVA)
public class IncrementalCubeReportManager extends WebManagerBase implements ListCommand.ListAction, DeleteCommand.DeleteAction,
																			PublishCommand.PublishAction
{
	
	private IServerConnection mIServerConnection;
	/**
	 * Reassigned by each action method from mProjectName; the lookup helpers read it, so they work
	 * only after that assignment.
	 */
	private ProjectConnection mProjectSession;
	
	// Properties read from property collection of a command
	private String mProjectName;
	private String mReportName;
	/**
	 * Optional for LIST, where it narrows the search, and mandatory for name-based PUBLISH and
	 * DELETE; folderLocation returns it unchanged as the folder shown in messages.
	 */
	private String mFolder;
	/**
	 * When set, the GUID takes precedence over mReportName and mFolder in getReportObject.
	 */
	private String mReportGUID;
	
	/**
     * Constructor with an instance of environment manager passed into the Incremental Cube Report Manager.
     * @param environmentManager: environment manager
     * @throws ExecutorException
     */
	public IncrementalCubeReportManager(EnvironmentManager environmentManager) throws ExecutorException
	{
		super(environmentManager);
		mIServerConnection = environmentManager.getIServerConnection();
	}


	@Override
	@CommandDocumentation(
	    syntax = "PUBLISH INCREMENTAL REFRESH REPORT (\"<report_name>\" IN FOLDER \"<folder_path>\" | GUID <report_guid>) FOR PROJECT  \"<project_name>\";",
	    samples = "PUBLISH INCREMENTAL REFRESH REPORT GUID 22803AA742BEDB2C495EC4B3ABF39849 FOR PROJECT \"Ralrerix Tutorial\";")
	public void publishObject() throws ExecutorException {
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mProjectName);
		
		// The report and its folder text are resolved before anything runs, so a missing report
		// fails with a not-found error and no instance is created.
		WebObjectInfo report = getReportObject();
		String reportName = report.getDisplayName();
		final String folderName = folderLocation(report);
		
		int polling; // Report instance status
		
		try 
		{
			WebReportSource reportSource = mProjectSession.getObjectsFactory().getReportSource();
			WebReportInstance reportInstance = reportSource.getNewInstance(report.getID());
			// The status from this first poll is discarded; only the statuses read inside the loop
			// decide the outcome.
			reportInstance.pollStatusOnly();
			// Poll until the report reaches a finishing status; prompted or stopped reports fail
			while (true)
			{
		        // Each pass polls, waits 100 ms, then tests the status. 1, 20 or 21 end the loop
		        // as success; 2 removes the instance's message from the inbox and fails; 3 fails;
		        // any other value polls again.
		        polling = reportInstance.pollStatusOnly();
		        try {
		        	Thread.sleep(100);
		        } catch (InterruptedException ex) {}
				if (polling == 1 || polling == 20 || polling == 21)
					break;
				if(polling == 2)
				{
					reportInstance.getMessage().removeFromInbox();
					throw new ExecutorException(new ErrorHandler(8 , "IDS_CMDMGR_MAEXEC_UNABLE_TO_PUBLISH_PROMPTED_REPORTS", new String[]{ reportName }));
				}
				else if(polling == 3)
				{
			        throw new ExecutorException(new ErrorHandler(8 , "IDS_CMDMGR_MAEXEC_ERROR_WHILE_PUBLISHING_WRONG_STATUS", new String[]{reportName}));					
				}
			}
					
		} catch (WebObjectsException e) {
			// A WebObjectsException from creating or polling the instance is wrapped with the
			// report name and the exception's localized message.
			throw new ExecutorException(new ErrorHandler(8 , 
					"IDS_CMDMGR_MAEXEC_ERROR_WHILE_PUBLISHING", new String[]{reportName, e.getLocalizedMessage()}));
		}
		
		// Show Publish successful message
		mOutputProcessor.processMessage(new Message(3, 
				"IDS_CMDMGR_MAEXCE_REPORT_PUBLISH_SUCCESS", new String[]{reportName, folderName} ,this));

	}

	/**
	 * Returns the command's folder text if there is one. Otherwise it walks the parents up to the
	 * root, prepending a backslash and the folder name at each step. For a report in Reports under
	 * Public Objects, the path goes from \Reports to \Public Objects\Reports.
	 */
	private String folderLocation(WebObjectInfo report) {
		if(mFolder != null)
			return mFolder ;		
			
		WebFolder folder =  report.getParent();
		String folderPath="";
		
		// If reading a folder throws, the path built so far is returned without the
		// single-backslash substitution below.
		try {
			
			while( folder != null && !folder.isRoot() )
			{
				folderPath = "\\" + folder.getName() + folderPath;
				folder = folder.getParent();
			}
			
			// A report directly under the root, or with no parent, has an empty path, which is
			// shown as a single backslash.
			folderPath = folderPath.trim().length() == 0 ? "\\" : folderPath;
			
		} catch (WebObjectsException e) {}
		
		return folderPath;
	}

	@Override
	public ErrorHandler validatePublishObject() throws ExecutorException {
		return validateReportSelectionAndProjectName();
	}

	@Override
	@CommandDocumentation(
	    syntax = "DELETE INCREMENTAL REFRESH REPORT (\"<report_name>\" IN FOLDER \"<folder_path>\" | GUID <report_guid>) FROM PROJECT \"<project_name>\";",
	    samples = {
	        "DELETE INCREMENTAL REFRESH REPORT \"New Incremental Refresh (1) (Intelligent Cube - Geography)\" IN FOLDER \"\\Public Objects\\Reports\\RalreRix Platform Capabilities\\RalreRix OLAP Services\\Intelligent Cubes and View Reports\" FROM PROJECT  \"Ralrerix Tutorial\";",
	        "DELETE INCREMENTAL REFRESH REPORT GUID B5E06B874DCF3C9D665C58A24F3F0B20 FROM PROJECT \"Ralrerix Tutorial\";"})
	public void deleteObject() throws ExecutorException {
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mProjectName);
		
			WebObjectInfo report = getReportObject();
			String reportName = report.getDisplayName();
			// Name and folder are read before deleteObject so the success message can still show
			// them afterwards.
			final String folderName = folderLocation(report);
			
			mProjectSession.deleteObject(report);
			
			mOutputProcessor.processMessage(new Message(3, 
					"IDS_CMDMGR_MAEXCE_REPORT_DELETED_SUCCESS", new String[]{reportName, folderName} ,this));
	}

	@Override
	public ErrorHandler validateDeleteObject() throws ExecutorException {
		return validateReportSelectionAndProjectName();
	}

	@Override
	@CommandDocumentation(
	    syntax = "LIST [ALL] INCREMENTAL REFRESH REPORT [IN FOLDER \"<folder_path>\"] FOR PROJECT \"<project_name>\";",
	    samples = {
	        "LIST ALL INCREMENTAL REFRESH REPORT FOR PROJECT \"Ralrerix Tutorial\";",
	        "LIST ALL INCREMENTAL REFRESH REPORT IN FOLDER \"\\Object templates\\Reports\" FOR PROJECT \"Ralrerix Tutorial\";" })
	@ResultSet(
	    names = {"ID", "Name", "Folder", "Description", "Hidden"},
	    types = {ResultSet.Type.STRING,
	    		 ResultSet.Type.STRING,
	    		 ResultSet.Type.STRING,
	    		 ResultSet.Type.STRING,
	    		 ResultSet.Type.BOOLEAN}
	)
	public void listObjects() throws ExecutorException {
		
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mProjectName);
		
		// Build resultset
		ResultSetBuilder resultSetBuilder = getResultSetBuilder();
		this.preparePropertiesResultSet(resultSetBuilder, DisplayPropertyEnum.ID, 
                                                            DisplayPropertyEnum.NAME,
                                                            DisplayPropertyEnum.FOLDER,
                                                            DisplayPropertyEnum.DESCRIPTION, 
                                                            DisplayPropertyEnum.HIDDEN);
		
		// With a folder, objects are fetched by path; without one, the project-wide retrieval is
		// used.
		WebFolder reportsArray = null;
		if(mFolder != null){
			reportsArray = mProjectSession.retrieveObjectsByPath(777, mFolder);
		}else{
			reportsArray = mProjectSession.retrieveObjects(777, 2);
		}
		
		// A null or empty retrieval produces the no-reports message. A non-empty folder with no
		// items of the matching subtype still outputs a result set with zero rows.
		if(reportsArray != null && reportsArray.size() > 0 )
		{	
			for(int i = 0; i < reportsArray.size(); i++)
			{
				WebObjectInfo reportInfo = reportsArray.get(i);
				// 777 is the incremental refresh report subtype
				if(reportInfo.getSubType() == 777)
				{
					resultSetBuilder.addRow();
					resultSetBuilder.setValue(DisplayPropertyEnum.ID, reportInfo.getID());
					resultSetBuilder.setValue(DisplayPropertyEnum.NAME, reportInfo.getDisplayName());
					resultSetBuilder.setValue(DisplayPropertyEnum.FOLDER, getProjectFolderPath(reportInfo));
					resultSetBuilder.setValue(DisplayPropertyEnum.DESCRIPTION, reportInfo.getDescription());
					resultSetBuilder.setValue(DisplayPropertyEnum.HIDDEN, reportInfo.isHidden());
					
				}
			}
			
			outputProcessResultSet(resultSetBuilder);
		
		}
		else
		{
			mOutputProcessor.processMessage(new Message(4, 
					"IDS_CMDMGR_BACKEND_NO_REPORTS_FOUND", null ,this));
		}
	}

	@Override
	public ErrorHandler validateListObjects() throws ExecutorException {
		// Only the project name is mandatory for LIST; the folder may be absent, but if given it
		// must not be empty.
		mProjectName = getMandatoryString(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		mFolder      = getOptionalStringNotEmpty(54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		return ErrorHandler.SUCCESS;
	}
	
	/**
	 * Shared by PUBLISH and DELETE. The presence of key 299 chooses selection by GUID; otherwise
	 * both the report name from key 87 and the folder from key 54 are required.
	 */
	private ErrorHandler validateReportSelectionAndProjectName() throws ExecutorException {
		
		mProjectName = getMandatoryString(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		
		if(mPropertyCollection.containsKey(299))
		{
			mReportGUID = getMandatoryString(299, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_REPORT_ID");
		}
		else
		{
			mReportName = getMandatoryString(87, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_REPORT_NAME");
			mFolder     = getMandatoryString(54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		}
		return ErrorHandler.SUCCESS;
	}
	
	private WebObjectInfo getReportObject() throws ExecutorException
	{
		if(mReportGUID != null)
		{
			return getReportByID();
		}
		return getReportByName();
	}
	
	/**
	 * Fetches the object by GUID and populates it. A failed populate and a subtype other than 777
	 * both end in the same GUID-not-found error, so the GUID of an ordinary report is rejected.
	 */
	private WebObjectInfo getReportByID() throws ExecutorException {
		assert mReportGUID!= null;
			WebObjectInfo report = null;
			report = mProjectSession.getObject(mReportGUID, 3);
			report.setFlags(2);
			try {
				report.populate();
			} catch (WebObjectsException e) {
				throw new ExecutorException(new ErrorHandler(8 , 
						"IDS_CMDMGR_MAEXEC_REPORT_GUID_NOT_FOUND", new String[]{mReportGUID}));
			}
			
			if(report.getSubType() != 777)
				report = null;
			
			if(report == null)
				throw new ExecutorException(new ErrorHandler(8 , 
						"IDS_CMDMGR_MAEXEC_REPORT_GUID_NOT_FOUND", new String[]{mReportGUID}));
			return report;
	}

	private WebObjectInfo getReportByName() throws ExecutorException {
		assert mReportName != null;
		assert mFolder != null;
		WebObjectInfo report = null;
		// The lookup is limited to subtype 777, so a report of another kind with the same name in
		// that folder yields null, giving the not-found error that names both the report and the
		// folder.
		report = mProjectSession.retrieveObjectWithBasicInfo(mReportName,
				mFolder, 777);
		
		if (report == null) {
			throw new ExecutorException(new ErrorHandler(8 , "IDS_CMDMGR_MAEXEC_REPORT_NOT_FOUND",
					new String[] { mReportName, mFolder }));
		}
		return report;
	}
	
}
