package com.ralrerix.macmdmgr.Executor.Managers;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.TriggerAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.TriggerCommand;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebIServerSubscriptionTrigger;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebPrompts;
import com.ralrerix.web.objects.WebShortcut;
import com.ralrerix.web.objects.WebSubscription;
import com.ralrerix.web.objects.WebSubscriptionContent;
import com.ralrerix.web.objects.WebSubscriptionContentDocument;
import com.ralrerix.web.objects.WebSubscriptionContentReport;
import com.ralrerix.web.objects.WebSubscriptionDeliveryModeFileProperties;
import com.ralrerix.web.objects.WebSubscriptionDeliveryModeMobileProperties;
import com.ralrerix.web.objects.WebSubscriptionDeliveryModePrintProperties;
import com.ralrerix.web.objects.WebSubscriptionTrigger;
import com.ralrerix.web.objects.WebSubscriptionsSource;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.objects.admin.users.WebUserGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Subscription commands (create, alter, list, trigger, delete and so on) for one manager; each
 * fill*Properties helper answers only the display properties of its own delivery mode and returns
 * false for the rest so the caller can try another source.
 */
@Manager(Manager.Kind.JAVA)
public class SubscriptionManager extends WebManagerBase implements
        AlterCommand.AlterAction, CreateCommand.CreateAction, AddCommand.AddAction, ListCommand.ListAction,
        ListPropertiesCommand.ListPropertiesAction, RemoveCommand.RemoveAction,
        TriggerCommand.TriggerAction, DeleteCommand.DeleteAction, DeleteAllCommand.DeleteAllAction,
        TriggerAllCommand.TriggerAllAction {

    protected IServerConnection mIServerConnection;

    /**
     * Fill properties for file.
     *
     * @param property the property to fill
     * @param rs the result set builder
     * @param sub the subscription
     * @return true if the property was handled
     * @throws ExecutorException the executor exception
     * @throws WebObjectsException the Web Objects exception
     */
    private boolean fillFileProperties(final DisplayPropertyEnum property,
            final ResultSetBuilder rs, final WebSubscription sub) throws ExecutorException, WebObjectsException {
        // The delivery mode must be a file delivery mode; any other mode fails this cast before
        // any property is checked.
        WebSubscriptionDeliveryModeFileProperties deliMod = (WebSubscriptionDeliveryModeFileProperties) sub.getDeliveryMode();
        if (property == DisplayPropertyEnum.SUBSCRIPTION_TYPE) {
            rs.setValue(DisplayPropertyEnum.SUBSCRIPTION_TYPE,
                    LocalizedStrings.getString(mEnvironmentManager.getLanguage(),
                            "IDS_CMDMGR_BACKEND_FILE")); //$NON-NLS-1$
        } else if (property == DisplayPropertyEnum.ZIPFILENAME) {
            rs.setValue(DisplayPropertyEnum.ZIPFILENAME, deliMod.getZipFileName());
        } else if (property == DisplayPropertyEnum.FILENAME) {
            rs.setValue(DisplayPropertyEnum.FILENAME, deliMod.getFileName());
        } else if (property == DisplayPropertyEnum.COMPRESS_CONTENTS) {
            rs.setValue(DisplayPropertyEnum.COMPRESS_CONTENTS, new Boolean(deliMod
                    .isCompressed()));
        } else if (property == DisplayPropertyEnum.CREATEUPDATECACHE) {
            //cache creation or update is marked by either of two pairs of execution flag bits
            int flags = sub.getDeliveryMode().getExecutionFlags();
            // Cache creation or update counts as set when either pair has both of its bits set:
            // flags 0x180 gives true, 0x100 alone gives false, and 0xC000 gives true.
            boolean createUpdate = (flags & 0x100) == 0x100 && (flags & 0x80) == 0x80 ||
                    (flags & 0x4000) == 0x4000 && (flags & 0x8000) == 0x8000;
            rs.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, createUpdate? Boolean.TRUE : Boolean.FALSE);
        } else if (property == DisplayPropertyEnum.RUNFRESH) {
            //the lowest execution flag bit marks a fresh run
            int flags = sub.getDeliveryMode().getExecutionFlags();
            boolean run = (flags & 1) == 1 ||
                    (flags & 1) == 1;
            rs.setValue(DisplayPropertyEnum.RUNFRESH, run  ? Boolean.TRUE : Boolean.FALSE);
        } else {
            // False means the property does not belong to file delivery and nothing was written to
            // the result set.
            return false;
        }
        return true;
    }

    /**
     * Fill properties for print.
     *
     * @param property the property to fill
     * @param rs the result set builder
     * @param sub the subscription
     * @return true if the property was handled
     * @throws ExecutorException the executor exception
     * @throws WebObjectsException the Web Objects exception
     */
    private boolean fillPrintProperties(final DisplayPropertyEnum property,
            final ResultSetBuilder rs, final WebSubscription sub) throws ExecutorException, WebObjectsException {
        // The delivery mode must be a print delivery mode; any other mode fails this cast.
        WebSubscriptionDeliveryModePrintProperties deliMod = (WebSubscriptionDeliveryModePrintProperties) sub.getDeliveryMode();
        if (property == DisplayPropertyEnum.SUBSCRIPTION_TYPE) {
            rs.setValue(DisplayPropertyEnum.SUBSCRIPTION_TYPE,
                    LocalizedStrings.getString(mEnvironmentManager.getLanguage(),
                            "IDS_CMDMGR_BACKEND_PRINT"));
        } else if (property == DisplayPropertyEnum.COLLATE) {
            rs.setValue(DisplayPropertyEnum.COLLATE, new Boolean(deliMod.isCollated()));
        } else if(property == DisplayPropertyEnum.NUMBER_OF_COPIES) {
            rs.setValue(DisplayPropertyEnum.NUMBER_OF_COPIES, new Integer(deliMod
                    .getCopies()));
        } else if (property == DisplayPropertyEnum.START_PAGE) {
            rs.setValue(DisplayPropertyEnum.START_PAGE, new Integer(deliMod
                    .getRangeStart()));
        } else if (property == DisplayPropertyEnum.TO_PAGE) {
            rs.setValue(DisplayPropertyEnum.TO_PAGE, new Integer(deliMod
                    .getRangeEnd()));
        } else if (property == DisplayPropertyEnum.CREATEUPDATECACHE) {
            //cache creation or update is marked by either of two pairs of execution flag bits
            int flags = sub.getDeliveryMode().getExecutionFlags();
            boolean createUpdate = (flags & 0x100) == 0x100 && (flags & 0x80) == 0x80 ||
                    (flags & 0x4000) == 0x4000 && (flags & 0x8000) == 0x8000;
            rs.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, createUpdate? Boolean.TRUE : Boolean.FALSE);
        } else if (property == DisplayPropertyEnum.RUNFRESH) {
            //the lowest execution flag bit marks a fresh run
            int flags = sub.getDeliveryMode().getExecutionFlags();
            boolean run = (flags & 1) == 1 ||
                    (flags & 1) == 1;
            rs.setValue(DisplayPropertyEnum.RUNFRESH, run? Boolean.TRUE : Boolean.FALSE);
        } else {
            // False means the property does not belong to print delivery and nothing was written.
            return false;
        }
        return true;
    }

    /**
     * Fill properties for Cache only.
     *
     * @param property the property to fill
     * @param rs the result set builder
     * @param sub the subscription
     * @return true if the property was handled
     * @throws ExecutorException the executor exception
     * @throws WebObjectsException the Web Objects exception
     */
    private boolean fillCacheProperties(final DisplayPropertyEnum property,
                                      final ResultSetBuilder rs, final WebSubscription sub) throws ExecutorException, WebObjectsException {

        // No cast is made here, so this works with any delivery mode that offers execution flags.
        if (property == DisplayPropertyEnum.SUBSCRIPTION_TYPE) {
            rs.setValue(DisplayPropertyEnum.SUBSCRIPTION_TYPE, LocalizedStrings.getString(
                    mEnvironmentManager.getLanguage(), "IDS_CMDMGR_BACKEND_CACHE_UPDATE"));
        } else {
            if (property == DisplayPropertyEnum.CREATEUPDATECACHE) {
                int flags = sub.getDeliveryMode().getExecutionFlags();
                boolean createUpdate = (flags & 0x100) == 0x100 && (flags & 0x80) == 0x80 ||
                        (flags & 0x4000) == 0x4000 && (flags & 0x8000) == 0x8000;
                rs.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, createUpdate ? Boolean.TRUE : Boolean.FALSE);
            } else if (property == DisplayPropertyEnum.RUNFRESH) {
                int flags = sub.getDeliveryMode().getExecutionFlags();
                boolean run = (flags & 1) == 1 ||
                        (flags & 1) == 1;
                rs.setValue(DisplayPropertyEnum.RUNFRESH, run? Boolean.TRUE : Boolean.FALSE);
            } else if (property == DisplayPropertyEnum.USE_DATASET_CACHE) {
                // Dataset cache reuse is read from the subscription, not from its delivery mode.
                rs.setValue(DisplayPropertyEnum.USE_DATASET_CACHE, sub.isReuseDataSetCache());
            } else {
                // False means the property is not one of the cache-only properties and nothing was
                // written.
                return false;
            }
        }

        return true;
   }

    /**
     * Fill properties for Mobile.
     *
     * @param property the property to fill
     * @param rs the result set builder
     * @param sub the subscription
     * @return true if the property was handled
     * @throws ExecutorException the executor exception
     * @throws WebObjectsException the Web Objects exception
     */
    private boolean fillMobileProperties(final DisplayPropertyEnum property,
                                      final ResultSetBuilder rs, final WebSubscription sub) throws ExecutorException, WebObjectsException {
        // The delivery mode must be a mobile delivery mode; any other mode fails this cast.
        WebSubscriptionDeliveryModeMobileProperties deliMod = (WebSubscriptionDeliveryModeMobileProperties) sub.getDeliveryMode();

        if (property == DisplayPropertyEnum.SUBSCRIPTION_TYPE) {
            rs.setValue(DisplayPropertyEnum.SUBSCRIPTION_TYPE,
                    LocalizedStrings.getString(mEnvironmentManager.getLanguage(),
                                               "IDS_CMDMGR_BACKEND_MOBILE"));
        } else if (property == DisplayPropertyEnum.OVERWRITE_OLDER_VERSION) {
            // Mobile delivery reads these settings from the mobile delivery mode instead of
            // decoding the execution flags as the other modes do.
            boolean overWrite = deliMod.isOverwriteOlderVersion();
            rs.setValue(DisplayPropertyEnum.OVERWRITE_OLDER_VERSION, overWrite);
        } else if (property == DisplayPropertyEnum.DEVICE_TYPE) {
            int deviceType = deliMod.getMobileClientType();
            rs.setValue(DisplayPropertyEnum.DEVICE_TYPE, deviceType);
        } else if (property == DisplayPropertyEnum.CREATEUPDATECACHE) {
            //Mobile's create update cache is oppose to 'do not create caches'
            boolean createUpdateCache = !deliMod.isDoNotCreateUpdateCaches();
            rs.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, createUpdateCache);
        } else if (property == DisplayPropertyEnum.RUNFRESH) {
            //Mobile's run fresh maps to re-run HL
            boolean run = deliMod.isReRunHL();
            rs.setValue(DisplayPropertyEnum.RUNFRESH, run);
        } else {
            // False means the property does not belong to mobile delivery and nothing was written.
            return false;
        }

        return true;
    }

    private Date convertToDate(String dateText) throws ExecutorException {
        try {
            // Dates are parsed with the connection's display format; text that does not match it
            // becomes an executor error that quotes the input.
            return mIServerConnection.getDisplayDateFormat().parse(dateText);
        } catch (ParseException e) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CANNOT_GET_FORMATTED_TIME", dateText);
        }
    }

    private WebUser fetchGenericUser(ProjectConnection connection, String login) throws ExecutorException {
        return connection.retrieveUserWithFullInfo(login);
    }

    protected WebUserGroup fetchGroup(ProjectConnection projectConnection, String groupName) throws ExecutorException {
        WebUserGroup group = (WebUserGroup) projectConnection.
            retrieveObject(groupName, null,
                           8705,
                           2);
        // A null lookup becomes a not-found error naming the group.
        if (group == null)
            throw new ExecutorException(6, 
                                        "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", groupName);
        return group;    	
    }

    protected WebUser fetchUser(ProjectConnection connection, String login) throws ExecutorException {
        WebUser user = fetchGenericUser(connection, login);
        // A null lookup becomes a not-found error naming the login.
        if (null == user)
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", login);
        return user;
    }
    
    protected WebUser fetchEnabledUser(final ProjectConnection connection, final String login)
            throws ExecutorException {
        // Existence is checked first, so an unknown login is reported as not found rather than as
        // disabled.
        WebUser user = fetchUser(connection, login);
        if (!user.isEnabled())
            throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_USER_NOT_ENABLED", login);
        return user;
    }
    
    /**
     * Get content(Report, document) by id, or by folder and name when no id is given.
     *
     * @param connection project connection
     * @param contentId the id of the content
     * @param folder the folder of the content, used only when the id is null
     * @param contentName the name of the content, used only when the id is null
     * @param contentType 1 for report, 2 for document; anything else, or null, tries both
     *
     * @return the content found
     * @throws com.ralrerix.macmdmgr.Executor.ExecutorException the executor exception
     */
    protected WebObjectInfo fetchContent(final ProjectConnection connection,
                                          final String contentId, final String folder, final String contentName,
                                          final Integer contentType) throws ExecutorException {
        // Without an id the content is located by folder and name instead, and that overload
        // requires both to be non-empty.
        if (contentId == null)	{
            return fetchContent(connection, folder, contentName, contentType);
        }
        WebObjectInfo content = null;
        // A null content type falls through to the default branch, which tries a report first and
        // a document only when no report has this id.
        switch (contentType != null ? contentType : -1)	{
            case 1:
                content = getReport(connection, contentId);
                break;
            case 2:
                content = getDocument(connection, contentId);
                break;
            default:
                content = getReport(connection, contentId);
                if (content == null) {
                    content = getDocument(connection, contentId);
                }
        }
        // Reached when neither lookup found the id; the error names the id that was searched for.
        if (null == content) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTENT_NOT_FOUND_WITH_GUID", contentId);
        }

        return content;
    }

    protected WebObjectInfo getReport(ProjectConnection connection, String contentId) {
        WebObjectInfo content = null;
        try {
            // A lookup failure is turned into null here so that fetchContent can fall back to the
            // other content type and then report one not-found error.
            content = connection.getObject(contentId,
                                           3,
                                           2);
        } catch (ExecutorException e) {}
        
        return content;
    }

    protected WebObjectInfo getDocument(ProjectConnection connection, String contentId) {
        WebObjectInfo content = null;
        try {
            // As with getReport, a failed lookup yields null rather than an exception.
            content = connection.getObject(contentId,
                                           55,
                                           2);
        } catch (ExecutorException e) {}
        
        return content;
    }
    
    /**
     * Get content(Report, document) by name.
     *
     * @param connection project connection
     * @param folder the folder of the content
     * @param contentName the name of the content
     * @param contentType 1 for report, 2 for document; anything else, or null, searches both
     * @return the content found, or the target of a shortcut with that name
     * @throws com.ralrerix.macmdmgr.Executor.ExecutorException the executor exception
     */
    protected WebObjectInfo fetchContent(final ProjectConnection connection,
                                          final String folder, final String contentName, final Integer contentType)
            throws ExecutorException {
        // Both name and folder are required; an empty value is a caller error rather than a
        // not-found result.
        if (contentName == null || contentName.isEmpty()) {
            throw new IllegalArgumentException("Argument 'content' can not be empty.");
        }

        if (folder == null || folder.isEmpty()) {
            throw new IllegalArgumentException("Argument 'folder' can not be empty.");
        }

        WebObjectInfo content = null;
        switch (contentType != null ? contentType : -1)	{
            case 1:
                content = connection.retrieveObjectMultiType(contentName, folder, 2,
                        2, false,
                        3);
                break;
            case 2:
                content = connection.retrieveObjectMultiType(contentName, folder, 2,
                        2, false,
                        55);
                break;
            default:
                content = connection.retrieveObjectMultiType(contentName, folder, 2,
                        2, false,
                        3, 55);
        }
        if (null != content)
            return content;

        // When no report or document has this name, a shortcut of the same name in the folder is
        // accepted and its target is returned in its place.
        WebShortcut shortcut =
            (WebShortcut) connection.
                retrieveObjectWithFullInfo(contentName, folder,
                                           18);
        if (null != shortcut)
        {
            return shortcut.getTarget();
        }
        // Reached only when neither content nor a shortcut matched the name.
        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTENT_NOT_FOUND", contentName);
    }

    protected WebIServerSubscriptionTrigger fetchTrigger(final ProjectConnection connection, final String triggerName)
            throws ExecutorException {
        final WebIServerSubscriptionTrigger trigger = (WebIServerSubscriptionTrigger)
                connection.retrieveObjectWithBasicInfo(triggerName,
                                                       51);
        // A null lookup becomes a not-found error, so callers never receive null.
        if (null == trigger)
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_SCHEDULE_NOT_FOUND", triggerName);
        return trigger;
    }
    /**
     * Fetch trigger.
     *
     * @param connection project connection
     * @param source the subscriptions source
     * @param triggerName the name of the trigger, compared ignoring case
     * @param object the content the triggers belong to
     * @return the last trigger with a matching name
     * @throws ExecutorException the executor exception
     */
    protected WebSubscriptionTrigger fetchTrigger(final ProjectConnection connection,
        final WebSubscriptionsSource source, final String triggerName, final WebObjectInfo object)
            throws ExecutorException {
        try {
            final String projectId = connection.getProjectID();
            final WebFolder wf = source.
                getTriggers(object.getID(), object.getType(), projectId);
            WebSubscriptionTrigger trigger = null;
            // The whole list is scanned and the match is case-insensitive, so when several
            // triggers share a name the last one wins.
            for (int i = 0; i < wf.size(); i++) {
                if (wf.get(i).getName().equalsIgnoreCase(triggerName))
                {
                    trigger = (WebSubscriptionTrigger) wf.get(i);
                }
            }
            // No matching name in the content's triggers is reported as a missing schedule.
            if (trigger == null)
                throw new ExecutorException(6,
                                            "IDS_CMDMGR_MAEXEC_BACKEND_SCHEDULE_NOT_FOUND", triggerName);

            return trigger;
        } catch (WebObjectsException e) {
            // Failures from the subscriptions source are rethrown as executor errors.
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    protected String checkExpirationDate(Date date) throws ExecutorException {
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTime(date);

        Calendar calendarNow = Calendar.getInstance();
        // The time fields are copied from the requested date before the day comparison; leaving
        // any of them out would let the clock time decide the result on the current day.
        calendarNow.set(Calendar.MILLISECOND,
                calendarDate.get(Calendar.MILLISECOND));
        calendarNow.set(Calendar.SECOND, calendarDate
                .get(Calendar.SECOND));
        calendarNow
                .set(Calendar.MINUTE, calendarDate.get(Calendar.MINUTE));
        calendarNow.set(Calendar.HOUR_OF_DAY, calendarDate
                .get(Calendar.HOUR_OF_DAY));

        // calendarNow was given the time of day of the requested date just above, so this compares
        // calendar days only: a date later today passes, while any time on an earlier day fails.
        // For example, with now at 15:00 on 03/10, 03/10 09:00 is accepted and 03/09 23:59 is
        // rejected.
        if (calendarDate.before(calendarNow)) {
            throw new ExecutorException(
                    6,
                    "IDS_CMDMGR_BACKEND_EXPIRATION_DATE_NOW_OR_LATER"); //$NON-NLS-1$
        }

        // return the date part only
        final String dateString = "MM/dd/yyyy"; //$NON-NLS-1$
        // Only the month, day and year are returned, so the time of day given by the caller is
        // dropped; the pattern is fixed and does not follow the connection's display format.
        final String dateStr = new SimpleDateFormat(dateString).format(calendarDate.getTime());
        return dateStr;
    }

    protected boolean answerPrompts(final WebSubscriptionContent content, final Map<String, String> promptsAndAnswers) throws WebObjectsException, ExecutorException {
        WebPrompts prompts = null;
        try {
            // Report content and the two document content types carry prompts through different
            // classes; any other type is rejected before prompts are read.
            switch (content.getContentType()) {
                case 3:
                    prompts = ((WebSubscriptionContentReport) content).getPrompts();
                    break;
                case 55:
                case 14081:
                    prompts = ((WebSubscriptionContentDocument) content).getPrompts();
                    break;
                default :
                    throw new ExecutorException(7, "IDS_CMDMGR_BACKEND_UNRECOGNIZE_CONTENT_TYPE");
            }
        }
        catch (WebObjectsException e) {
            // if there is no prompt information
            return false;
        }
        // No prompt list means nothing to answer, and false tells the caller no prompts were
        // handled.
        if (prompts == null)
        {
            return false;
        }

        Map<String,String> promptsCopy = null;
        if(promptsAndAnswers != null)
        {
            // A copy is taken so the caller's map is never changed; whatever names remain in the
            // copy after every prompt has been passed to answerPrompt are reported below as not
            // found.
            promptsCopy = new HashMap<String,String>(promptsAndAnswers);
        }

        for(int i = 0; i < prompts.size(); ++i)
        {
            answerPrompt(prompts.get(i), promptsCopy);
        }
        // All prompts are submitted together, once each prompt has been given its answer.
        prompts.answerPrompts();
        if(promptsCopy != null && !promptsCopy.isEmpty())
        {
            for(String name : promptsCopy.keySet())
            {
                mOutputProcessor.processMessage(
                        new Message(
                                2,
                                "IDS_CMDMGR_BACKEND_PROMPT_NOT_FOUND",
                                new String[] {name},
                                SubscriptionManager.this
                        ) //$NON-NLS-1$
                );
            }
        }
        return true;
    }


}
