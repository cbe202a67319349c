/*
 * Implements LIST SEARCHES and RUN SEARCH for a project. Each validate method reads trimmed
 * properties into the Elements holder, and the matching action method reads them back, opens the
 * project connection and fills a ResultSetBuilder that is sent with outputProcessResultSet.
 * Listing takes either a folder path or the whole project and writes name and folder for each
 * object. Running loads one saved search, executes it synchronously and passes each found object
 * to an IServerResultSetFiller, with FillSpecificProperties overriding how the name column is
 * filled.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RunCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.NameWrapper;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebSearch;

@Manager(Manager.Kind.JAVA)
public class SearchManager extends WebManagerBase implements
        ListCommand.ListAction, RunCommand.RunCommandAction
{
    private IServerConnection mIServerConnection;

    /**
     * Reassigned by listObjects and runCommand each time they run, from the project name validated
     * just before.
     */
    private ProjectConnection mProjectSession;

    private Elements mElements;

    public SearchManager(EnvironmentManager environmentManager) throws ExecutorException
    {
        super(environmentManager);
        mIServerConnection = environmentManager.getIServerConnection();
        mElements = new Elements();
    }

    // --------------------------------------------------------------------------------
    // - All about LIST Objects by property
    // --------------------------------------------------------------------------------
    @Override
    @CommandDocumentation(
            syntax = "LIST [ALL] SEARCHES [IN [FOLDER] \"<location_path>\"] FOR PROJECT \"<project_name>\";",
            samples = {
                    "LIST ALL SEARCHES FOR PROJECT \"RalreRix Tutorial\";",
                    "LIST ALL SEARCHES IN [FOLDER] \"\\Public Objects\\Searches\" FOR PROJECT \"RalreRix Tutorial\";" })
    @ResultSet(names = { "Name", "Folder" }, types = {
            ResultSet.Type.STRING, ResultSet.Type.STRING })
    public void listObjects() throws ExecutorException
    {
        ensureConnection(mIServerConnection);

        // Only two columns are declared, matching the Name and Folder names in the ResultSet
        // annotation.
        ResultSetBuilder resultSetBuilder = getResultSetBuilder();
        resultSetBuilder.addColumn(DisplayPropertyEnum.NAME);
        resultSetBuilder.addColumn(DisplayPropertyEnum.FOLDER);

        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);

        WebFolder webFolder;
        // Uses the same key test as validateListObjects, which is the only place mSearchFolder is
        // set for listing, so the path branch always has a checked folder.
        if (mPropertyCollection.containsKey(54))
        {
            // List objects by folder path
            webFolder = mProjectSession.retrieveObjectsByPath(39, mElements.mSearchFolder);

        }
        else
        {
            // List all the objects of the proper type in the project
            webFolder = mProjectSession.retrieveObjects(39, 2);
        }

        // A null folder produces no output at all, while a non-null but empty folder still reaches
        // outputProcessResultSet with zero rows.
        if (null != webFolder)
        {
            // One row per folder entry, in folder order; the folder column is derived per object
            // by getProjectFolderPath.
            for (int i = 0; i < webFolder.size(); i++)
            {
                WebObjectInfo info = webFolder.get(i);
                resultSetBuilder.addRow();
                resultSetBuilder.setValue(DisplayPropertyEnum.NAME, info.getDisplayName());
                resultSetBuilder.setValue(DisplayPropertyEnum.FOLDER, getProjectFolderPath(info));
            }

            // Return output
            outputProcessResultSet(resultSetBuilder);
        }
    }

    @Override
    public ErrorHandler validateListObjects() throws ExecutorException
    {
        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);

        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        // The folder is optional for listing, unlike in validateRunCommand; when its key is
        // present it must also pass checkNonNullEmpty.
        if (mPropertyCollection.containsKey(54))
        {
            mElements.mSearchFolder = mPropertyCollection.getTrimmedString(54);
            checkNonNullEmpty(mElements.mSearchFolder, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
        }

        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(
            syntax = "RUN SEARCH \"<search_name>\" IN [FOLDER] \"<location_path>\" FOR PROJECT \"<project_name>\";",
            samples = "RUN SEARCH \"Search for all objects of type Attribute\" IN [FOLDER] \"\\Public Objects\\Searches\" FOR PROJECT \"RalreRix Tutorial\";")
    public void runCommand() throws ExecutorException
    {
        ensureConnection(mIServerConnection);

        mProjectSession = mIServerConnection.getProjectConnection(mElements.mProjectName);

        // Looks up the named search inside the validated folder; the result is cast to WebSearch,
        // and a null return is handled below.
        WebSearch search = (WebSearch) mProjectSession
                .retrieveObjectWithFullInfo(mElements.mSearchName,
                        mElements.mSearchFolder,
                        39);

        // The nine columns are declared on this builder, which the filler receives and writes into
        // for each result object.
        ResultSetBuilder resultSetBuilder = getResultSetBuilder();

        resultSetBuilder.addColumn(DisplayPropertyEnum.NAME);
        resultSetBuilder.addColumn(DisplayPropertyEnum.DSS_OBJECT_TYPE);
        resultSetBuilder.addColumn(DisplayPropertyEnum.ID);
        resultSetBuilder.addColumn(DisplayPropertyEnum.FOLDER);
        resultSetBuilder.addColumn(DisplayPropertyEnum.DESCRIPTION);
        resultSetBuilder.addColumn(DisplayPropertyEnum.CREATION_TIME);
        resultSetBuilder.addColumn(DisplayPropertyEnum.MODIFICATION_TIME);
        resultSetBuilder.addColumn(DisplayPropertyEnum.OWNER);
        resultSetBuilder.addColumn(DisplayPropertyEnum.HIDDEN);

        // A missing search raises an error whose message arguments are the folder and project
        // names, not the search name.
        if (null == search)
        {
            // Search object not found
            throw new ExecutorException(new ErrorHandler(
                    8,
                    "IDS_CMDMGR_MAEXEC_OBJECT_WAS_NOT_FOUND", new String[] {
                            mElements.mSearchFolder,
                            mElements.mProjectName }));
        }

        try
        {
            WebFolder result = null;

            // ORs one more bit into the flags already on the search, keeping the existing ones,
            // before populate and submit.
            search.setFlags(search.getFlags()
                    | 0x20000000);

            search.populate();

            // Submit the search object.
            search.submit();

            // Wait synchronously for the results, up to one minute
            search.setAsync(false);
            search.setMaxWait(1000 * 60);
            search.setPollingFrequency(10);
            result = search.getResults();

            // A result set is output only when the search returned at least one object; a null or
            // empty result ends the command with no output.
            if (null != result && result.size() > 0)
            {
                // One filler serves all rows; it gets the builder, the name-column hook and the
                // server connection.
                IServerResultSetFiller iServerResultFiller = new IServerResultSetFiller(
                        resultSetBuilder, new FillSpecificProperties(), mIServerConnection);

                for (int j = 0; j < result.size(); j++)
                {
                    WebObjectInfo objectInfo = (WebObjectInfo) result.get(j);
                    // Each object's flags are replaced with a fixed value, and the object is
                    // populated again before the filler reads its properties.
                    objectInfo.setFlags(70);
                    objectInfo.populate();
                    iServerResultFiller.fillResultSet(objectInfo);
                }

                // Add output result
                outputProcessResultSet(resultSetBuilder);
            }
        }
        catch (WebObjectsException e)
        {
            // Failures from populate, submit, result retrieval or per-object populate all become
            // the same ExecutorException.
            throw new ExecutorException(new ErrorHandler(
                    8, e));
        }
    }

    @Override
    public ErrorHandler validateRunCommand() throws ExecutorException
    {
        // Running needs all three values. The folder is mandatory here because the search is
        // looked up by name within that folder.
        mElements.mSearchName = mPropertyCollection.getTrimmedString(87);
        checkNonNullEmpty(mElements.mSearchName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_OBJECT_NAME");

        mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        mElements.mSearchFolder = mPropertyCollection.getTrimmedString(54);
        checkNonNullEmpty(mElements.mSearchFolder, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");

        return ErrorHandler.SUCCESS;
    }

    /**
     * Hook for IServerResultSetFiller. For NAME it stores a NameWrapper of display name and
     * subtype and returns true; for every other property it sets nothing and returns false.
     */
    private class FillSpecificProperties implements IServerResultSetFiller.SpecificProperties
    {
        @Override
        public boolean fillSpecificProperties(DisplayPropertyEnum property,
                                              WebObjectInfo objectInfo,
                                              ResultSetBuilder builder) throws ExecutorException
        {
            boolean handled = true;
            if (property == DisplayPropertyEnum.NAME)
            {
                builder.setValue(DisplayPropertyEnum.NAME,
                        new NameWrapper(objectInfo.getDisplayName(), objectInfo.getSubType()));
            }
            else
            {
                handled = false;
            }

            return handled;
        }
    }

    /**
     * Holder shared by the validate and action methods; mSearchFolder is filled by listing only
     * when the folder key is present.
     */
    private static class Elements
    {
        String mSearchName;

        String mSearchFolder;

        String mProjectName;
    }
}
