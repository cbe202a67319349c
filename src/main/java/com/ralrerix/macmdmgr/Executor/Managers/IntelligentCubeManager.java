/*
 * Handles the delete, list and publish commands for intelligent cubes in one project over a server
 * connection. Each command runs in two steps. A validate method reads the parsed properties into
 * the fields, and then the matching action method opens a project connection and works from those
 * fields. Delete and publish share fetchCube, which finds the cube either by GUID or by name and
 * folder, and accepts only objects of subtype 776 or 779. fetchCube then overwrites the name and
 * folder fields with the values from the server, and the success messages use those. List walks
 * one folder, or a project-wide retrieval, and keeps only those same two subtypes.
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

/**
 * The IntelligentCubeManager class provides functionalities of handling Intelligent Cube
 */
@Manager(Manager.Kind.JAVA)
public class IntelligentCubeManager extends WebManagerBase implements DeleteCommand.DeleteAction, ListCommand.ListAction, PublishCommand.PublishAction
{
	/**
	 * Taken from the environment when the manager is built; every action checks it with
	 * ensureConnection before opening a project connection.
	 */
	private IServerConnection mIServerConnection;

	// Cube related information
	private ProjectConnection mProjectSession;
	/**
	 * Set from property 35 by every validate method; each action uses it to open mProjectSession.
	 */
	private String mProjectName;
	private String mCubeName;
	/**
	 * Mandatory for a lookup by name, but optional for list, where null means the whole project;
	 * fetchCube replaces it with the cube's resolved folder path.
	 */
	private String mParentFolderName;
	/**
	 * Non-null only when property 299 was supplied; fetchCube then looks the cube up by GUID and
	 * ignores the name and folder.
	 */
	private String mGUID;

	// The fields for list object result.
	private DisplayPropertyEnum[] mDisplayProperties = new DisplayPropertyEnum[] 
	{ 
		DisplayPropertyEnum.NAME,
		DisplayPropertyEnum.PATH, 
		DisplayPropertyEnum.HIDDEN
	};

	public IntelligentCubeManager(EnvironmentManager environment) throws ExecutorException
	{
		super(environment);
		mIServerConnection = environment.getIServerConnection();
	}

	@Override
	public ErrorHandler validateDeleteObject() throws ExecutorException
	{
		// Fills the fields that fetchCube later reads, so deleteObject depends on this having run
		// first.
		validateProjectNameGUIorCubeName();
		return ErrorHandler.SUCCESS;
	}

	@Override
    @CommandDocumentation(
            syntax = "DELETE INTELLIGENT CUBE (\"<cube_name>\" IN FOLDER \"<location_path>\" | GUID <intelligent_cube_guid>) FROM PROJECT \"<project_name>\";",
            samples =
                    {
                            "DELETE INTELLIGENT CUBE \"Cube Memphis Discounts\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Daily Analysis\\Support Objects\" FROM PROJECT \"RalreRix Tutorial\";"
                    }
    )
	public void deleteObject() throws ExecutorException
	{
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mProjectName);

		// fetchCube throws when no object of the accepted subtypes is found, so in that case
		// deleteObject is never called.
		WebObjectInfo cube = fetchCube();
		mProjectSession.deleteObject(cube);

		// Both values are the ones fetchCube resolved, so the message shows a name and path even
		// when the command gave only a GUID.
		mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_INTELLIGENT_CUBE_DELETED_SUCCESSFULLY", new String[] { mCubeName, mParentFolderName }, this));
	}

	@Override
	public ErrorHandler validateListObjects() throws ExecutorException
	{
		mProjectName = getMandatoryString(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		// Stays null when the folder property is absent, and listObjects then falls back to a
		// project-wide retrieval.
		mParentFolderName = getOptionalStringNotEmpty(54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		return ErrorHandler.SUCCESS;
	}

	@Override
    @CommandDocumentation(
            syntax = "LIST [ALL] PROJECTS;",
            samples =
                    {
                        "LIST ALL INTELLIGENT CUBES FOR PROJECT \"RalreRix Tutorial\";",
                        "LIST ALL INTELLIGENT CUBES IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Daily Analysis\\Support Objects\" FOR PROJECT \"RalreRix Tutorial\";"
                    }
    )
	@ResultSet(names = {"Name", "Path", "Hidden"}, types = {ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN})
	public void listObjects() throws ExecutorException
	{
		ensureConnection(mIServerConnection);
		
		mProjectSession = mIServerConnection.getProjectConnection(mProjectName);

		// Prepare the displayed columns.
		ResultSetBuilder resultSet = getResultSetBuilder();
		preparePropertiesResultSet(resultSet, mDisplayProperties);

		// Get the objects per specified path, or search the project when no path is given.
		WebFolder folder;

		if (mParentFolderName != null)
		{
			folder = mProjectSession.retrieveObjectsByPath(3, mParentFolderName);
		}
		else
		{
			folder = mProjectSession.retrieveObjects(3, 2);
		}

		// In specified folder, get the intelligent cubes only.
		if (folder != null)
		{
			for (int i = 0; i < folder.size(); i++)
			{
				WebObjectInfo object = folder.get(i);
				// Only subtypes 776 and 779 become rows, the same test fetchCube applies; every
				// other object in the folder is skipped.
				if (object.getSubType() == 776 || object.getSubType() == 779)
				{
					resultSet.addRow();

					resultSet.setValue(DisplayPropertyEnum.NAME, object.getName());
					resultSet.setValue(DisplayPropertyEnum.PATH, getProjectFolderPath(object));
					resultSet.setValue(DisplayPropertyEnum.HIDDEN, new Boolean(object.isHidden()));
				}
			}

			// Output is produced only when at least one cube matched, so a folder with no cubes
			// prints nothing at all.
			if (resultSet.getRowCount() > 0)
				outputProcessResultSet(resultSet);
		}
	}

	@Override
    @CommandDocumentation(
            syntax = "PUBLISH INTELLIGENT CUBE (\"<cube_name>\" IN FOLDER \"<location_path>\" | GUID <intelligent_cube_guid>) FOR PROJECT \"<project_name>\";",
            samples =
                    {
                        "PUBLISH INTELLIGENT CUBE \"Cube Memphis Discounts\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Daily Analysis\\Support Objects\" FOR PROJECT \"RalreRix Tutorial\";"
                    }
    )
	public void publishObject() throws ExecutorException
	{
		ensureConnection(mIServerConnection);
		
		mProjectSession = mIServerConnection.getProjectConnection(mProjectName);

		WebObjectInfo cube = fetchCube();
		try
		{
			// Requests a new instance of the cube's report source by its ID and polls its status
			// only. Any WebObjectsException becomes a publish error that names the cube and folder
			// but drops the underlying cause.
			mProjectSession.getObjectsFactory().getReportSource().getNewInstance(cube.getID()).pollStatusOnly();
			mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_INNTELIGENT_CUBE_PUBLISHED_SUCCESSFULLY", new String[] { mCubeName, mParentFolderName }, this));
		}
		catch (WebObjectsException e)
		{
			throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_INTELLIGENT_CUBE_PUBLISH_ERROR", new String[] { mCubeName, mParentFolderName }));
		}
	}

	private WebObjectInfo fetchCube() throws ExecutorException
	{
		// Check whether the cube was defined with GUID or cube Name and path.
		WebObjectInfo cube = null;
		try
		{
			// The GUID takes precedence: validateProjectNameGUIorCubeName sets either mGUID or the
			// name and folder pair, depending on whether property 299 is present.
			if (mGUID != null)
				cube = mProjectSession.getObject(mGUID, 3, 127);
			else
				cube = mProjectSession.retrieveObjectWithFullInfo(mCubeName, mParentFolderName, 3);
		}
		catch (ExecutorException e)
		{
		}

		// A lookup that threw is treated the same as one that returned null or an object of
		// another subtype. The error names the cube when a name was given, and otherwise the GUID.
		if (cube == null || (cube.getSubType() != 776 && cube.getSubType() != 779))
		{
			if (mCubeName != null)
				throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_INTELLIGENT_CUBE_NOT_FOUND", mCubeName);
			else
				throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_INTELLIGENT_CUBE_NOT_FOUND_GUID", mGUID);
		}

		mCubeName = cube.getDisplayName();
		mParentFolderName = getProjectFolderPath(cube);

		return cube;
	}
	
	private void validateProjectNameGUIorCubeName() throws ExecutorException
	{
		mProjectName = getMandatoryString(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		// The presence of property 299 selects the lookup mode; without it, both the cube name
		// (87) and the folder (54) are mandatory.
		if (mPropertyCollection.containsKey(299))
	    {
		    mGUID = getMandatoryString(299, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_CUBE_ID");
		}
		else
		{
			mCubeName = getMandatoryString(87, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_INTELLIGENT_CUBE");
			mParentFolderName = getMandatoryString(54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
	    }
	}

	@Override
	public ErrorHandler validatePublishObject() throws ExecutorException
	{
		validateProjectNameGUIorCubeName();
	    return ErrorHandler.SUCCESS;
	}
}
