/*
 * Handles the ALTER, CREATE, DELETE, LIST and TRIGGER commands for schedule events through one
 * manager. Each validate method except validateListObjects reads the event name from
 * mPropertyCollection, checks that it is not empty and stores it in mEventName. The matching
 * action method reads that field, so it depends on its validate method having run first. Each
 * action method calls ensureConnection on the shared connection, looks up or builds the event
 * under type code 49, applies the change and reports a success message through mOutputProcessor.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.TriggerCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.IServerResultSetFiller;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebScheduleEvent;

import java.util.Enumeration;

@Manager(Manager.Kind.JAVA)
public class EventManager extends WebManagerBase implements ListCommand.ListAction, AlterCommand.AlterAction, CreateCommand.CreateAction, DeleteCommand.DeleteAction,
        TriggerCommand.TriggerAction
{

    /**
     * Taken once from the environment when the manager is built and shared by every action method,
     * each of which passes it to ensureConnection before using it.
     */
    private IServerConnection mIServerConnection;

    /**
     * Set by the validate methods and read by the matching action method, so one manager instance
     * carries the target name from validation into execution.
     */
    private String mEventName;

    public EventManager(EnvironmentManager inEnvironmentManager) throws ExecutorException
    {
        super(inEnvironmentManager);
        mIServerConnection = inEnvironmentManager.getIServerConnection();
    }

    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException
    {
        // Alter takes the current name from key 19, while the other validators take their name
        // from key 87; here key 87 is only the optional new name.
        mEventName = mPropertyCollection.getTrimmedString(19);
        checkNonNullEmpty(mEventName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_EVENT_NAME");
        // Key 87 is checked only when present, so a command without it passes validation and
        // alterObject later passes a null new name.
        if (mPropertyCollection.containsKey(87))
        {
            checkNonNullEmpty(mPropertyCollection.getTrimmedString(87), "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_EVENT_NAME");
        }
        return ErrorHandler.SUCCESS;
    }


    @Override
    @CommandDocumentation(syntax = "ALTER EVENT \"<event_name>\" [NAME \"<new_event_name>\"] [DESCRIPTION \"<new_description>\"] [LONGDESCRIPTION \"<new_long_description>\"];"
            , samples = {"ALTER EVENT \"Copy Of Database Load\" NAME \"DBMS Load\";"}
    )
    public void alterObject() throws ExecutorException
    {
        mLogger.logMessage(21, "Enter alterObject(...)");
        ensureConnection(mIServerConnection);
        // Alter fetches the event with full info, while delete and trigger use basic info; a null
        // result is reported as not found with error code 8.
        WebScheduleEvent currentEvent = (WebScheduleEvent) mIServerConnection.retrieveObjectWithFullInfo(mEventName, 49);
        if (currentEvent == null)
        {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_EVENT_NOT_FOUND", mEventName);
        }
        // newName stays null unless key 87 was given, and that null goes straight into
        // saveObject2.
        String newName = null;
        if (mPropertyCollection.containsKey(87))
        {
            newName = mPropertyCollection.getTrimmedString(87);
        }
        // Each optional property is set on the event only when its key is present, so clauses left
        // out of the command leave those fields of the fetched object unchanged.
        if (mPropertyCollection.containsKey(20))
        {
            currentEvent.setDescription(mPropertyCollection.getTrimmedString(20));
        }
        if (mPropertyCollection.containsKey(137))
        {
            // The value of key 137 replaces the comments with a one-element array.
            currentEvent.setComments(new String[]{mPropertyCollection.getTrimmedString(137)});
        }
        mIServerConnection.saveObject2(currentEvent, newName, null);
        // The message names mEventName, the name before any rename, not newName.
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_EVENT_MODIFIED_SUCCESSFULLY", new String[]{mEventName}, this));
    }


    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException
    {
        mEventName = mPropertyCollection.getTrimmedString(87);
        checkNonNullEmpty(mEventName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_EVENT_NAME");
        return ErrorHandler.SUCCESS;
    }


    @Override
    @CommandDocumentation(syntax = "CREATE EVENT \"<event_name>\" [DESCRIPTION \"<description>\"] [LONGDESCRIPTION \"<long_description>\"];"
            , samples = {"CREATE EVENT \"Copy Of Database Load\" DESCRIPTION \"Database Load\";"}
    )
    public void createObject() throws ExecutorException
    {
        mLogger.logMessage(21, "Enter createObject(...)");
        ensureConnection(mIServerConnection);
        // A duplicate name stops the command with ALREADY_EXISTS before any object is created, a
        // folder is looked up or anything is saved.
        if (mIServerConnection.objectAlreadyExists(mEventName, 49))
        {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_EVENT_ALREADY_EXISTS", mEventName);
        }

        WebObjectInfo webEvent = mIServerConnection.getNewObject(49);
        Object webBookmark_In_Message_String_Array = null;
        Object mWebMessage = null;
        WebFolder webFolder;
        try
        {
            // default folder for events
            String folderID = mIServerConnection.getObjectSource().getFolderID(72);
            // A lookup failure surfaces as an ExecutorException with error code 8, the same code
            // used for the not-found and duplicate cases.
            webFolder = (WebFolder) mIServerConnection.getObject(folderID, 8);
        }
        catch (WebObjectsException e)
        {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        // Description and comments are set on the new object before saveObjectAs, so they are part
        // of the first save.
        if (mPropertyCollection.containsKey(20))
        {
            webEvent.setDescription(mPropertyCollection.getTrimmedString(20));
        }
        if (mPropertyCollection.containsKey(137))
        {
            webEvent.setComments(new String[]{mPropertyCollection.getTrimmedString(137)});
        }
        // The event gets its name only here, as the save-as name, inside the folder found above.
        mIServerConnection.saveObjectAs(webEvent, mEventName, webFolder);
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_EVENT_CREATED_SUCCESSFULLY", new String[]{mEventName}, this));
    }


    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException
    {
        mEventName = mPropertyCollection.getTrimmedString(87);
        checkNonNullEmpty(mEventName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_EVENT_NAME");
        return ErrorHandler.SUCCESS;
    }


    @Override
    @CommandDocumentation(syntax = "DELETE EVENT \"<event_name>\";"
            , samples = {"DELETE EVENT \"DBMS Load\";"}
    )
    public void deleteObject() throws ExecutorException
    {
        mLogger.logMessage(21, "Enter deleteObject(...)");
        ensureConnection(mIServerConnection);
        // Basic info is enough here because only the fetched object itself is passed to
        // deleteObject.
        WebScheduleEvent currentEvent = (WebScheduleEvent) mIServerConnection.retrieveObjectWithBasicInfo(mEventName, 49);
        if (currentEvent == null)
        {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_EVENT_NOT_FOUND", mEventName);
        }
        mIServerConnection.deleteObject(currentEvent);
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_EVENT_DELETED_SUCCESSFULLY", new String[]{mEventName}, this));
    }


    @Override
    public ErrorHandler validateListObjects() throws ExecutorException
    {
        // Listing takes no arguments, so validation has nothing to check and always succeeds.
        return ErrorHandler.SUCCESS;
    }


    @Override
    @CommandDocumentation(syntax = "LIST [ALL] EVENTS;"
            , samples = {"LIST ALL EVENTS;"}
    )
    @ResultSet(names = {"ID", "Name", "Description", "Long Description"}
            , types = {ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING}
    )
    public void listObjects() throws ExecutorException
    {
        mLogger.logMessage(21, "Enter listObjects(...)");
        ensureConnection(mIServerConnection);
        ResultSetBuilder resultSetBuilder = getResultSetBuilder();
        // The column order ID, Name, Description, Long Description matches the names declared in
        // the @ResultSet annotation.
        preparePropertiesResultSet(resultSetBuilder, new DisplayPropertyEnum[]{DisplayPropertyEnum.ID, DisplayPropertyEnum.NAME, DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.LONG_DESCRIPTION});
        // No event (the search gives no folder then) still outputs a result set with its header
        // columns and no rows.
        WebFolder events = mIServerConnection.retrieveObjects(49);
        // When events is null the enumeration is also null, so the condition fails at once and the
        // loop body never runs.
        for (Enumeration e = events == null ? null : events.elements(); e != null && e.hasMoreElements(); )
        {
            WebObjectInfo webEvent = (WebObjectInfo) e.nextElement();
            // A new IServerResultSetFiller is built for each event, and all of them write into the
            // same resultSetBuilder.
            IServerResultSetFiller resultSetFiller = new IServerResultSetFiller(resultSetBuilder, null, mIServerConnection);
            resultSetFiller.fillResultSet(webEvent);
        }
        // Output happens once, after the loop, so all events go out together in a single result
        // set.
        outputProcessResultSet(resultSetBuilder);
    }


    @Override
    public ErrorHandler validateTrigger() throws ExecutorException
    {
        mEventName = mPropertyCollection.getTrimmedString(87);
        checkNonNullEmpty(mEventName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_EVENT_NAME");
        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(syntax = "TRIGGER EVENT \"<event_name>\";"
            , samples = {"TRIGGER EVENT \"My Daily Report\";"}
    )
    public void trigger() throws ExecutorException
    {
        mLogger.logMessage(21, "Enter trigger(...)");
        ensureConnection(mIServerConnection);
        // As in delete, a missing event is reported as not found before any trigger attempt.
        WebScheduleEvent currentEvent = (WebScheduleEvent) mIServerConnection.retrieveObjectWithBasicInfo(mEventName, 49);
        if (currentEvent == null)
        {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_EVENT_NOT_FOUND", mEventName);
        }
        try
        {
            currentEvent.trigger();
        }
        catch (WebObjectsException e)
        {
            // A trigger failure is wrapped with error code 4, unlike the code 8 used for lookup
            // failures, so callers can tell a failed trigger from a missing event.
            throw new ExecutorException(new ErrorHandler(4, e));
        }
        // The success message is sent only after trigger returns without throwing.
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_EVENT_TRIGGERED", new String[]{mEventName}, this));
    }

}
