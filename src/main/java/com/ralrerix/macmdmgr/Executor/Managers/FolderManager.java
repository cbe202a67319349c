/*
 * Runs the folder commands (alter, create, delete, list, list properties and remove content)
 * against a project reached through the environment's server connection. Each command runs in two
 * phases. A validate method reads the mandatory parameters into mElements. Then the matching
 * action method opens the project connection, stores it in mProjectSession and does the work.
 * Alter and create send their optional property changes through setFolderData, which saves the
 * folder in one call. Results go out as messages or result sets through the inherited output
 * processor.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;

import java.util.Enumeration;

/**
 * One action interface is implemented per command pattern, so a single instance serves all six
 * folder commands. Validate and action methods share state through mElements and mProjectSession,
 * so each validate must run before its action on the same instance.
 */
@Manager(Manager.Kind.JAVA)
public class FolderManager extends WebManagerBase implements
        AlterCommand.AlterAction,
        CreateCommand.CreateAction,
        DeleteCommand.DeleteAction,
        ListCommand.ListAction,
        ListPropertiesCommand.ListPropertiesAction,
        DeleteAllCommand.DeleteAllAction {

    /**
     * Taken from the environment once in the constructor. Every action method passes it to
     * ensureConnection before opening a project connection from it.
     */
    private IServerConnection mIServerConnection;
    /**
     * Set by whichever action method is running. setFolderData reads it, so it must already hold
     * the project of the current command.
     */
    private ProjectConnection mProjectSession;
    /**
     * Allowed properties for LIST FOLDER PROPERTIES. The same array both validates the requested
     * properties and prepares the result set columns. CHILDCOUNT is written by
     * FolderSpecificProperties; for the others it returns false.
     */
    private static final DisplayPropertyEnum[] mValidDisplayProperties =
            new DisplayPropertyEnum[]{
                    DisplayPropertyEnum.NAME,
                    DisplayPropertyEnum.ID,
                    DisplayPropertyEnum.DESCRIPTION,
                    DisplayPropertyEnum.LONG_DESCRIPTION,
                    DisplayPropertyEnum.CREATION_TIME,
                    DisplayPropertyEnum.MODIFICATION_TIME,
                    DisplayPropertyEnum.OWNER,
                    DisplayPropertyEnum.HIDDEN,
                    DisplayPropertyEnum.CHILDCOUNT,
            };
    /**
     * Each validate call overwrites only the names its command needs. A field it does not set,
     * such as mFolderName for LIST FOLDERS, keeps the value from an earlier command.
     */
    private Elements mElements;

    /**
     * Captures the server connection once and creates the empty Elements holder that the validate
     * methods fill.
     */
    public FolderManager(EnvironmentManager environmentManager)
            throws ExecutorException {
        super(environmentManager);
        this.mIServerConnection = environmentManager.getIServerConnection();
        this.mElements = new Elements();
    }

    /* 
     * Validate attributes for ALTER FOLDER
     */
    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {
        final String commandName = "ALTER FOLDER";

        // Mandatory names are trimmed before the emptiness check, so leading and trailing spaces
        // never reach the server lookups.
        mElements.mProjectName = retrieveMandatoryParameter(
                35, commandName).trim();
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        // For ALTER the current folder name is read from key 19, while setFolderData reads key 87
        // as the new name, so the current and new names arrive under separate keys.
        mElements.mFolderName = retrieveMandatoryParameter(
                19, commandName).trim();
        checkNonNullEmpty(mElements.mFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");

        mElements.mParentFolderName = retrieveMandatoryParameter(
                54, commandName).trim();
        checkNonNullEmpty(mElements.mParentFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");

        // optional parameters
        if (mPropertyCollection
                .containsKey(3)) {
            checkNonNullEmpty(
                    mPropertyCollection
                            .getString(3),
                    "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
        }

        return ErrorHandler.SUCCESS;
    }

    /**
     * ALTER FOLDER "<folder_name>" IN "<location_path>" [NAME "<new_folder_name>"]
     * [DESCRIPTION "<new_description>"] [LONGDESCRIPTION
     * "<new_long_description>"] [HIDDEN (TRUE | FALSE)] [LOCATION "<new_location_path>"]
     * FOR PROJECT "<project_name>";
     */
    @CommandDocumentation(syntax = { "ALTER FOLDER \"<folder_name>\" IN \"<location_path>\" [NAME \"<new_folder_name>\"] [DESCRIPTION \"<new_description>\"] [LONGDESCRIPTION \"<new_long_description>\"] [HIDDEN (TRUE | FALSE)] [LOCATION \"<new_location_path>\"] FOR PROJECT \"<project_name>\";", }, samples = { "ALTER FOLDER \"New Reports\" IN \"\\Public Objects\" NAME \"Sales Reports\" FOR PROJECT \"RalreRix Tutorial\";", })
    @Override
    public void alterObject() throws ExecutorException {
        mLogger.logMessage(15,
                "Enter alterFolder(...)");

        ensureConnection(mIServerConnection);

        // Kept in the field rather than a local because setFolderData uses it for the clash check,
        // the target folder lookup and the save.
        mProjectSession = mIServerConnection
                .getProjectConnection(mElements.mProjectName);

        // Looks up the named folder inside the given location with type code 8 and casts the
        // result to WebFolder. A null result means the folder was not found.
        WebFolder sourceFolderObj = (WebFolder) mProjectSession
                .retrieveObjectWithFullInfo(mElements.mFolderName,
                        mElements.mParentFolderName,
                        8);

        // Passing true enables the move and rename handling in setFolderData, which only ALTER
        // uses.
        if (sourceFolderObj != null) {
            setFolderData(sourceFolderObj, mElements.mParentFolderName, true);
        } else
            throw new ExecutorException(4,
                    "IDS_CMDMGR_MAEXEC_FOLDER_NOT_FOUND", mElements.mFolderName);

        // The message names the folder and location as given in the command, even when the folder
        // was just renamed or moved.
        mOutputProcessor
                .processMessage(new Message(
                        3,
                        "IDS_CMDMGR_MAEXEC_FOLDER_MODIFIED_SUCCESSFULLY",
                        new String[]{mElements.mFolderName,
                                mElements.mParentFolderName}, this));

    }

    /**
     * Unlike ALTER, the folder name here comes from key 87, and no optional keys are checked
     * because setFolderData skips move and rename for CREATE.
     */
    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException {
        final String commandName = "CREATE FOLDER";

        mElements.mFolderName = retrieveMandatoryParameter(
                87, commandName).trim();
        checkNonNullEmpty(mElements.mFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");

        mElements.mParentFolderName = retrieveMandatoryParameter(
                54, commandName).trim();
        checkNonNullEmpty(mElements.mParentFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");

        mElements.mProjectName = retrieveMandatoryParameter(
                35, commandName).trim();
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        return ErrorHandler.SUCCESS;
    }

    /**
     * CREATE FOLDER "<folder_name>" IN "<location_path>" [DESCRIPTION
     * "<description>"] [LONGDESCRIPTION "<long_description>"] [HIDDEN (TRUE |
     * FALSE)] FOR PROJECT "<project_name>";
     * LONGDESCRIPTION will be saved as a comment in IServer
     */
    @CommandDocumentation(syntax = { "CREATE FOLDER \"<folder_name>\" IN \"<location_path>\" [DESCRIPTION \"<description>\"] [LONGDESCRIPTION \"<long_description>\"] [HIDDEN (TRUE | FALSE)] FOR PROJECT \"<project_name>\";", }, samples = { "CREATE FOLDER \"New Reports\" IN \"\\Public Objects\" DESCRIPTION \"New Sales Reports\" HIDDEN FALSE FOR PROJECT \"RalreRix Tutorial\";", "CREATE FOLDER \"Public Objects Backup\" IN \"\" DESCRIPTION \"Backup of Public Objects\" HIDDEN TRUE FOR PROJECT \"RalreRix Tutorial\";", })
    @Override
    public void createObject() throws ExecutorException {
        mLogger.logMessage(15,
                "Enter createFolder(...)");

        ensureConnection(mIServerConnection);

        mProjectSession = mIServerConnection
                .getProjectConnection(mElements.mProjectName);

        // Failures from the web objects layer are wrapped in an ExecutorException with code 4, so
        // callers handle a single exception type.
        try {
            WebFolder parentFolder = mProjectSession
                    .getFolder(mElements.mParentFolderName);

            // Creates the folder under the parent's ID, then fetches it back by the returned ID as
            // type 8 so its optional properties can be applied.
            String newFolderID = mProjectSession.getObjectSource().createFolder(mElements.mFolderName,
                    parentFolder.getID());
            WebFolder newFolder = (WebFolder) mProjectSession.getObject(
                    newFolderID, 8);
            // The fetched folder is populated before setFolderData changes and saves it.
            newFolder.populate();
            // false makes setFolderData skip move and rename, so only the hidden, description and
            // comment keys are applied before saving.
            setFolderData(newFolder, mElements.mParentFolderName, false);
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(4, e));
        }

        mOutputProcessor
                .processMessage(new Message(
                        3,
                        "IDS_CMDMGR_MAEXEC_FOLDER_CREATED_SUCCESSFULLY",
                        new String[]{mElements.mFolderName}, this));

    }

    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException {
        final String commandName = "DELETE FOLDER";

        mElements.mFolderName = retrieveMandatoryParameter(
                87, commandName).trim();
        checkNonNullEmpty(mElements.mFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");

        mElements.mParentFolderName = retrieveMandatoryParameter(
                54, commandName).trim();
        checkNonNullEmpty(mElements.mParentFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");

        mElements.mProjectName = retrieveMandatoryParameter(
                35, commandName).trim();
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        return ErrorHandler.SUCCESS;
    }

    /**
     * DELETE FOLDER "<folder_name>" IN "<location_path>" FROM PROJECT
     * "<project_name>";
     */
    @CommandDocumentation(syntax = { "DELETE FOLDER \"<folder_name>\" IN \"<location_path>\" FROM PROJECT \"<project_name>\";", }, samples = { "DELETE FOLDER \"Sales Reports\" IN \"\\Public Objects\" FROM PROJECT \"RalreRix Tutorial\";", })
    @Override
    public void deleteObject() throws ExecutorException {
        mLogger.logMessage(15,
                "Enter deleteFolder(...)");

        ensureConnection(mIServerConnection);

        mProjectSession = mIServerConnection
                .getProjectConnection(mElements.mProjectName);

        // Unlike REMOVE FOLDER CONTENT, this deletes the folder object itself.
        WebFolder sourceFolderObj = (WebFolder) mProjectSession
                .retrieveObjectWithFullInfo(mElements.mFolderName,
                        mElements.mParentFolderName,
                        8);

        // A missing folder raises an error with code 4 instead of being ignored, and no success
        // message is sent.
        if (sourceFolderObj != null) {
            mProjectSession.deleteObject(sourceFolderObj);
        } else
            throw new ExecutorException(4,
                    "IDS_CMDMGR_MAEXEC_FOLDER_NOT_FOUND", mElements.mFolderName);

        mOutputProcessor
                .processMessage(new Message(
                        3,
                        "IDS_CMDMGR_MAEXEC_FOLDER_DELETED_SUCCESSFULLY",
                        new String[]{mElements.mFolderName,
                                mElements.mParentFolderName}, this));
    }

    @Override
    public ErrorHandler validateListObjects() throws ExecutorException {
        final String commandName = "LIST FOLDERS";

        // LIST FOLDERS needs only a location and a project. mFolderName is not read or reset here.
        mElements.mParentFolderName = retrieveMandatoryParameter(
                54, commandName).trim();
        checkNonNullEmpty(mElements.mParentFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");

        mElements.mProjectName = retrieveMandatoryParameter(
                35, commandName).trim();
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        return ErrorHandler.SUCCESS;
    }

    /**
     * LIST [ALL] FOLDERS IN "<location_path>" FOR PROJECT "<project_name>";
     */
    @CommandDocumentation(syntax = { "LIST [ALL] FOLDERS IN \"<location_path>\" FOR PROJECT \"<project_name>\";", }, samples = { "LIST FOLDERS IN \"\\Public Objects\" FOR PROJECT \"RalreRix Tutorial\";", })
    @ResultSet(names = { "Name", "Path", "Hidden" }, types = { ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN, })
    @Override
    public void listObjects() throws ExecutorException {
        mLogger.logMessage(15,
                "Enter listFolders(...)");

        ensureConnection(mIServerConnection);

        mProjectSession = mIServerConnection
                .getProjectConnection(mElements.mProjectName);

        // Columns are added in the same order as the ResultSet annotation: Name, Path, Hidden.
        ResultSetBuilder resultSetBuilder = getResultSetBuilder();
        resultSetBuilder.addColumn(DisplayPropertyEnum.NAME);
        resultSetBuilder.addColumn(DisplayPropertyEnum.PATH);
        resultSetBuilder.addColumn(DisplayPropertyEnum.HIDDEN);
        // The location's contents come back as a WebFolder and are walked by index below.
        WebFolder flds = mProjectSession
                .retrieveObjectsByPath(
                        8, // retrieve
                           // the type
                        mElements.mParentFolderName);
        // A null lookup produces neither output nor an error.
        if (flds != null) {

            String parentPath = mElements.mParentFolderName;
            // parentPath format changed below: last character always
            // backslash("\").
            if (parentPath
                    .charAt(parentPath.length() - 1) != '\\') {
                parentPath = parentPath + '\\';
            }

            for (int i = 0; i < flds.size(); i++) {
                WebFolder child = null;

                // Only entries that are folders get a row. Other objects in the location are
                // skipped without output.
                if (flds.get(i) instanceof WebFolder) {
                    child = (WebFolder) flds.get(i);

                    resultSetBuilder.addRow();

                    resultSetBuilder.setValue(DisplayPropertyEnum.NAME,
                            child.getName());
                    resultSetBuilder.setValue(DisplayPropertyEnum.PATH, parentPath);
                    resultSetBuilder.setValue(DisplayPropertyEnum.HIDDEN,
                            new Boolean(child.isHidden()));
                }
            }
            // A location with no subfolders prints nothing instead of an empty table.
            if (resultSetBuilder.getRowCount() > 0) {
                outputProcessResultSet(resultSetBuilder);
            }
        }

    }

    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException {
        final String commandName = "LIST FOLDER PROPERTIES";

        mElements.mFolderName = retrieveMandatoryParameter(
                87, commandName).trim();
        checkNonNullEmpty(mElements.mFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");

        mElements.mParentFolderName = retrieveMandatoryParameter(
                54, commandName).trim();
        checkNonNullEmpty(mElements.mParentFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");

        mElements.mProjectName = retrieveMandatoryParameter(
                35, commandName)
                .trim();
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        // Rejects requested display properties outside mValidDisplayProperties during validation,
        // before any server call is made.
        validatePropertiesResultSet(mValidDisplayProperties);

        return ErrorHandler.SUCCESS;
    }

    /**
     * LIST [ALL] PROPERTIES FOR FOLDER "<folder_name>" IN "<location_path>" FOR
     * PROJECT "<project_name>";
     */
    @CommandDocumentation(syntax = { "LIST [ALL] PROPERTIES FOR FOLDER \"<folder_name>\" IN \"<location_path>\" FOR PROJECT \"<project_name>\";", }, samples = { "LIST ALL PROPERTIES FOR FOLDER \"Sales Reports\" IN \"\\Public Objects\" FOR PROJECT \"RalreRix Tutorial\";", })
    @ResultSet(names = { "Name", "Path", "Hidden" }, types = { ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN, })
    @Override
    public void listObjectProperties() throws ExecutorException {
        mLogger.logMessage(15,
                "Enter listFolderProperties(...)");

        ensureConnection(mIServerConnection);

        mProjectSession = mIServerConnection
                .getProjectConnection(mElements.mProjectName);

        WebFolder sourceFolderObj = (WebFolder) mProjectSession
                .retrieveObjectWithFullInfo(mElements.mFolderName,
                        mElements.mParentFolderName,
                        8);
        // This not-found case uses a different message key from ALTER and DELETE.
        if (sourceFolderObj == null) {
            throw new ExecutorException(4,
                    "IDS_CMDMGR_MAEXEC_COULD_NOT_FIND_OBJECT", mElements.mFolderName);
        }

        ResultSetBuilder resultSetBuilder = getResultSetBuilder();

        // The columns are prepared from the full allowed-property array.
        preparePropertiesResultSet(resultSetBuilder, mValidDisplayProperties);

        // FolderSpecificProperties is passed to the filler so the child count, which it handles,
        // can be written for this folder.
        final IServerResultSetFiller resultSetFiller = new IServerResultSetFiller(
                resultSetBuilder, new FolderSpecificProperties(), mProjectSession);
        resultSetFiller.fillResultSet(sourceFolderObj);

        outputProcessResultSet(resultSetBuilder);
    }

    /**
     * Applies the optional parameters to the folder, then saves it once through saveObject2 with
     * the new name (or null) and the target parent folder. When bReplaceOldValues is false, only
     * keys 49, 20 and 137 are read, and the folder is saved to the location it was given. The
     * calling action must have set mProjectSession first.
     */
    private void setFolderData(WebFolder iFolder, String parentFolder,
            boolean bReplaceOldValues) throws ExecutorException {
        mLogger.logMessage(15,
                "Enter setFolderData(...)");

        // Stays null unless a rename is requested, and is passed to saveObject2 as is.
        String newFolderName = null;

        // A non-blank key 3 value replaces the target location, and a blank one keeps the current
        // location. This runs before the rename check so that the clash test looks in the
        // destination.
        if (bReplaceOldValues
                && mPropertyCollection
                        .containsKey(3)) {
            String temp = mPropertyCollection
                    .getString(3).trim();
            if (temp.length() > 0)
                parentFolder = temp;
        }

        if (bReplaceOldValues
                && mPropertyCollection
                        .containsKey(87)) {
            newFolderName = mPropertyCollection.getString(
                    87).trim();
            // A blank new name is rejected with code 6, whereas a blank new location is silently
            // ignored above.
            if (newFolderName.length() <= 0)
                throw new ExecutorException(6,
                        "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_NEW_FOLDER_NAME");

            // The clash check uses the destination. Example: renaming to "Sales" while moving to
            // "\Archive" tests for an existing "Sales" in "\Archive", not in the old location.
            if (mProjectSession.objectAlreadyExists(newFolderName, parentFolder,
                    8))
                throw new ExecutorException(6,
                        "IDS_OB_OBJECT_EXISTS_IN_FOLDER", newFolderName, "Folder");
        }

        // The stored value is cast straight to Boolean, so a value of any other type would fail
        // with a ClassCastException.
        if (mPropertyCollection
                .containsKey(49)) {
            iFolder.setHidden((Boolean) mPropertyCollection
                    .get(49));
        }

        if (mPropertyCollection
                .containsKey(20)) {
            iFolder.setDescription(mPropertyCollection
                    .getTrimmedString(20));
        }

        if (mPropertyCollection
                .containsKey(137)) {
            // The long description is stored as a comments array with one entry.
            iFolder.setComments(new String[]{mPropertyCollection
                    .getTrimmedString(
                            137)});
        }

        // All edits reach the server in this single call, and it runs only after every check above
        // has passed. A rejected rename therefore leaves the folder unsaved.
        mProjectSession.saveObject2(iFolder, newFolderName,
                mProjectSession.getFolder(parentFolder));

    }

    /**
     * Empties a folder without deleting the folder itself. Children are deleted one at a time. A
     * failed delete is reported, and the loop moves on to the next child. Without CASCADE,
     * children of type code 8 are left in place. The final message says whether every attempted
     * delete succeeded.
     */
    @CommandDocumentation(syntax = { "REMOVE FOLDER CONTENT [CASCADE] \"<folder_name>\" IN \"<location_path>\" FROM PROJECT \"<project_name>\";", }, samples = { "REMOVE FOLDER CONTENT CASCADE \"Sales Reports\" IN \"\\Public Objects\" FROM PROJECT \"RalreRix Tutorial\";", "REMOVE FOLDER CONTENT \"Sales Reports\" IN \"\\Public Objects\" FROM PROJECT \"RalreRix Tutorial\";", })
    @Override
    public void deleteAllObject() throws ExecutorException {
        // Set to false by the first failed delete and never reset, so a single failure changes the
        // final message.
        boolean successFully = true;

        mLogger.logMessage(15,
                "Enter deleteAllFolder(...)");
        ensureConnection(mIServerConnection);

        mProjectSession = mIServerConnection
                .getProjectConnection(mElements.mProjectName);

        // Unlike the other commands, this uses retrieveObject with an extra flags argument instead
        // of retrieveObjectWithFullInfo.
        WebFolder parentFolderObj = (WebFolder) mProjectSession.retrieveObject(
                mElements.mFolderName, mElements.mParentFolderName,
                8,
                536870915);

        // Key 317 is read into bCascade and decides whether child entries of type 8 are deleted
        // too.
        boolean bCascade = mPropertyCollection
                .getBoolean(317);

        if (parentFolderObj == null) {
            throw new ExecutorException(4,
                    "IDS_CMDMGR_MAEXEC_FOLDER_NOT_FOUND", mElements.mFolderName);
        } else {
            Enumeration objs = parentFolderObj.elements();
            // An empty folder produces an informational message with code 3, not an error.
            if (!objs.hasMoreElements()) {
                mOutputProcessor.processMessage(new Message(3,
                        "IDS_CMDMGR_BACKEND_FOLDER_HAS_NO_CONTENTS", new String[]{
                                mElements.mFolderName,
                                mElements.mParentFolderName}, this));
            } else {
                while (objs.hasMoreElements()) {
                    WebObjectInfo objInfo = (WebObjectInfo) objs.nextElement();
                    // subfolders are only removed with CASCADE
                    if (!bCascade && objInfo
                            .getType() == 8) {
                        continue;
                    }

                    try {
                        // A failure is reported with code 2 and its localized text, and the loop
                        // carries on with the next child.
                        mProjectSession.deleteObject(objInfo);
                    } catch (ExecutorException ee) {
                        successFully = false;
                        mOutputProcessor
                                .processMessage(new Message(
                                        2,
                                        "IDS_CMDMGR_BACKEND_UNABLE_TO_DELETE_OBJECT",
                                        new String[]{ee.getLocalizedMessage()},
                                        this));
                    }
                }

                // Skipped subfolders do not count as failures. Without CASCADE, the full-success
                // message can therefore appear while subfolders remain.
                if (successFully) {
                    mOutputProcessor
                            .processMessage(new Message(
                                    3,
                                    "IDS_CMDMGR_MAEXEC_FOLDER_CONTENTS_REMOVED_SUCCESSFULLY",
                                    new String[]{mElements.mFolderName,
                                            mElements.mParentFolderName}, this));
                } else {
                    mOutputProcessor
                            .processMessage(new Message(
                                    2,
                                    "IDS_CMDMGR_MAEXEC_FOLDER_CONTENTS_PARTIALLY_REMOVED",
                                    new String[]{mElements.mFolderName,
                                            mElements.mParentFolderName}, this));
                }
            }
        }
    }

    /**
     * Validates the same three names as DELETE FOLDER. The CASCADE flag is not checked here; it is
     * read during execution.
     */
    @Override
    public ErrorHandler validateDeleteAllObject() throws ExecutorException {
        final String commandName = "REMOVE FOLDER CONTENT";

        mElements.mFolderName = retrieveMandatoryParameter(
                87, commandName).trim();
        checkNonNullEmpty(mElements.mFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");

        mElements.mParentFolderName = retrieveMandatoryParameter(
                54, commandName).trim();
        checkNonNullEmpty(mElements.mParentFolderName, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");

        mElements.mProjectName = retrieveMandatoryParameter(
                35, commandName).trim();
        checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        return ErrorHandler.SUCCESS;
    }

    /**
     * Plain holder for names, written by the validate methods and read by the action methods. Its
     * fields are null until a validate sets them.
     */
    private static class Elements {

        String mFolderName;
        String mProjectName;
        String mParentFolderName;
    }

    /**
     * Supplies folder-only properties to IServerResultSetFiller. CHILDCOUNT is the only one it
     * handles.
     */
    private class FolderSpecificProperties implements IServerResultSetFiller.SpecificProperties {

        @Override
        public boolean fillSpecificProperties(DisplayPropertyEnum displayProperty,
                WebObjectInfo wObjectInfo, ResultSetBuilder resultsetBuilder)
                throws ExecutorException {
            // The cast assumes the filler passes back the WebFolder it was given in
            // listObjectProperties.
            final WebFolder folder = (WebFolder) wObjectInfo;
            // Returns true only after writing the child count. Returning false for every other
            // property leaves that property to the filler.
            if (displayProperty == DisplayPropertyEnum.CHILDCOUNT) {
                // The child count is boxed to Integer before it is stored as the column value.
                resultsetBuilder.setValue(displayProperty, Integer.valueOf(folder.getChildCount()));
                return true;
            } else {
                return false;
            }
        }
    }

}
