/*
 * Creates and alters subscriptions whose delivery mode is DELIVERY_TYPE, with history-list
 * delivery settings. validateCreateObject and validateAlterObject copy the parsed command
 * properties into the m-prefixed fields, so one of them must run before createObject or
 * alterSubscription, which only read those fields. createObject builds a new subscription and
 * resolves its content, schedule, owner and single recipient. alterSubscription sets only the
 * options the command supplied and saves only when something was set. Both methods turn one
 * specific server error code into a warning followed by the normal success message.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebSubscription;
import com.ralrerix.web.objects.WebSubscriptionDeliveryModeHistoryListProperties;
import com.ralrerix.web.objects.WebSubscriptionNotification;
import com.ralrerix.web.objects.WebSubscriptionRecipientList;
import com.ralrerix.web.objects.WebSubscriptionTrigger;
import com.ralrerix.web.objects.WebSubscriptionsSource;
import com.ralrerix.web.objects.admin.users.WebUserEntity;

import java.util.Date;
import java.util.Map;

@Manager(Manager.Kind.JAVA)
public class HistoryListSubscriptionManager extends SubscriptionManager
{
    /**
     * Mode code given to every subscription created here; alterSubscription rejects any
     * subscription whose mode differs, which also keeps its cast to the history-list properties
     * valid.
     */
    private final int DELIVERY_TYPE = 16;
    /**
     * Command values filled by the validate methods. Null means the option was absent:
     * createObject then applies its default, and alterSubscription leaves that setting unchanged.
     */
    private String mSchedule;
    private String mUser;
    private String mGUID;
    private String mContent;
    private String mFolder;
    private String mSubscriptionName;
    private String mOwner ;
    private Integer mContentType;
    private Boolean mOverwriteOldVersion;
    private String mHistoryLinkUrl;
    private String mHistoryLinkWebServer;
    private Date mExpirationDate;
    private Boolean mSendNotification;
    private Boolean mRunFresh;
    private Boolean mCreateUpdateCache;
    private Boolean mModificationByRecipients;
    /**
     * Prompt name to answer pairs from the PROMPT ... ANSWER list; handed to answerPrompts after
     * the content is set.
     */
    private Map<String, String> mPromptAnswer;

    /**
     * Notification target is either a named address, or a physical address paired with a device;
     * the device is read only when a physical address is present.
     */
    private String mSendNotificationAddress;
    private String mSendNotificationDevice; 
    private String mPhysicalNotificationAddress;
    
    public HistoryListSubscriptionManager (EnvironmentManager envManager) throws ExecutorException { super(envManager); }
    
    @Override
    @CommandDocumentation
    (
        syntax = "CREATE HISTORYLISTSUBSCRIPTION [\"<subscription_name>\"] "
            + "[FOR OWNER \"<login_name>\"] "
            + "SCHEDULE \"<schedule_name>\"  "
            + "(USER \"<login_name>\" | GROUP \"<user_group_name>\") "
            + " CONTENT (\"<report_or_document_name>\" IN FOLDER \"<location_name>\" | GUID <report_or_document_guid>) "
            + "[CONTENTTYPE (REPORT|DOCUMENT)] "
            + "IN PROJECT \"<project_name>\"  "
            + "[OVERWRITEOLDERVERSION (TRUE|FALSE)] "
            + "[HISTORYLINKURL \"<historylinkurl>\"] "
            + "[HISTORYLINKWEBSERVER \"<historylinkwebserver>\"] "
            + "[EXPIRATIONDATE mm/dd/yyyy] "
            + "[SENDNOTIFICATION (TRUE | FALSE)] "
            + "[(SENDNOTIFICATION_ADDRESS \"<address_name>\" "
            + "|PHYSICALADDRESS \"<physical_address>\" DEVICE \"<device_name>\")] "
            + "[MODIFICATIONBYRECIPIENTS (TRUE|FALSE)] "
            + "[PROMPT \"<prompt_name>\" ANSWER \"<prompt_answer>\" [, PROMPT \"<prompt_name>\" ANSWER \"<prompt_answer>\" ...]]; ",
        samples = {
            "CREATE HISTORYLISTSUBSCRIPTION \"My first history list subscription\" FOR OWNER \"demo\" "
            + "SCHEDULE \"Books Closed\" USER \"demo\" "
            + "CONTENT \"Customer Income Analysis\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Customer Analysis\"  "
            + "IN PROJECT \"Ralrerix Tutorial\" OVERWRITEOLDERVERSION TRUE  HISTORYLINKURL \"samplehistorylinkurl\" "
            + "HISTORYLINKWEBSERVER \"samplehistorywebserver\";" })
    public void createObject () throws ExecutorException
    {
        mLogger.logMessage( 23, "Enter HistoryListSubscriptionManager.createObject()" );
        // The connection must be in place before the project session is taken from it; every later
        // lookup uses that session.
        ensureConnection( mIServerConnection );

        mProjectSession = mIServerConnection.getProjectConnection( mProject );

        WebSubscriptionsSource subSource = mProjectSession.getObjectsFactory().getSubscriptionsSource();
        // Resolved before the try block, so a failed lookup here surfaces as an ExecutorException
        // and never reaches the WebObjectsException handler below.
        WebObjectInfo contentObjectInfo = fetchContent( mProjectSession, mGUID, mFolder, mContent, mContentType );
        // Replaces the typed name with the server's display name, so a GUID-only command still has
        // a name to use as the default subscription name.
        mContent = contentObjectInfo.getDisplayName();
        // The schedule is looked up against the resolved content, so it has to be valid for that
        // content.
        WebSubscriptionTrigger trigger = fetchTrigger( mProjectSession, subSource, mSchedule, contentObjectInfo );

        try
        {
            // 1018: subscription object type
            WebSubscription subscription = (WebSubscription) subSource.getNewObject( 1018 );
            subscription.setDeliveryMode( DELIVERY_TYPE );

            WebSubscriptionDeliveryModeHistoryListProperties deliveryMode = (WebSubscriptionDeliveryModeHistoryListProperties) subscription
                    .getDeliveryMode();

            // Defaults are written first so these properties hold explicit values even when
            // options are omitted; each block below overrides one default only when its option was
            // supplied.
            deliveryMode.setReRunHL( false );
            deliveryMode.setDoNotCreateUpdateCaches( false );
            deliveryMode.setOverwriteOlderVersion( false );

            if ( mRunFresh != null )
            {
                deliveryMode.setReRunHL( mRunFresh );
            }

            if ( mCreateUpdateCache != null )
            {
                // The command says whether caches are created, while the property stores the
                // opposite, so the value is inverted: CREATEUPDATECACHE TRUE gives
                // setDoNotCreateUpdateCaches(false).
                deliveryMode.setDoNotCreateUpdateCaches( !mCreateUpdateCache );
            }

            if ( mExpirationDate != null )
            {
                // The date passes through checkExpirationDate, and that call's result is what gets
                // stored.
                deliveryMode.setExpiration( checkExpirationDate( mExpirationDate ) );
            }

            if ( mOverwriteOldVersion != null )
            {
                deliveryMode.setOverwriteOlderVersion( mOverwriteOldVersion );
            }

            if ( mHistoryLinkUrl != null )
            {
                deliveryMode.setHistoryLinkURL( mHistoryLinkUrl );
            }

            if ( mHistoryLinkWebServer != null )
            {
                deliveryMode.setHistoryLinkWebServer( mHistoryLinkWebServer );
            }

            subscription.setTrigger( trigger );
            subscription.setContent( contentObjectInfo );

            // Include-prompts is switched on only when answerPrompts returns true.
            if ( answerPrompts( subscription.getContent(), mPromptAnswer ) )
            {
                subscription.setIncludePrompts( true );
            }

            WebSubscriptionRecipientList recipients = subscription.getRecipients();

            // Null-safe test: an absent or FALSE option leaves the mask as it is; only TRUE sets
            // mask 7.
            if ( mModificationByRecipients != null && mModificationByRecipients )
            {
                recipients.setChangeableMask( 7 );
            }

            if ( mOwner != null )
            {
                // The owner is resolved with fetchUser, while a user recipient below goes through
                // fetchEnabledUser.
                subscription.setOwner( fetchUser( mProjectSession, mOwner ) );
            }

            WebUserEntity user;

            // A user takes precedence: if both USER and GROUP were supplied, the group is ignored.
            if ( mUser != null )
            {
                // User recipient
                user = fetchEnabledUser( mProjectSession, mUser );
            }
            else if ( mUserGroup != null )
            {
                // Group recipient
                user = fetchGroup( mProjectSession, mUserGroup );
            }
            else
            {
                // validateCreateObject rejects the same case with exit code 6; this guard covers
                // both fields being null at this point and uses exit code 8.
                throw new ExecutorException( 8, "IDS_CMMGR_MAEXEC_RECIPIENT_NOT_ADDED" );
            }

            // Exactly one recipient is added, by entity ID.
            recipients.add( user.getID() );

            WebSubscriptionNotification notification = subscription.getNotification();
            // Notification is switched off first so it stays off unless SENDNOTIFICATION is TRUE;
            // addresses given without that flag are never applied, which matches the warning
            // issued during validation.
            notification.setEnable( false );

            if ( mSendNotification != null && mSendNotification )
            {
                notification.setEnable( mSendNotification );
                validateSendNotification( subSource, subscription, notification, mSendNotificationAddress,
                        mPhysicalNotificationAddress, mSendNotificationDevice );
            }

            if ( mSubscriptionName != null )
            {
                subscription.setName( mSubscriptionName );
            }
            else
            {
                // With no explicit name, the subscription takes the content's display name stored
                // above.
                subscription.setName( mContent );
            }

            subscription.save();
            // The success message is emitted only after save returns without throwing.
            mOutputProcessor.processMessage( new Message( 3, "IDS_CMDMGR_BACKEND_SUBSCRIPTION_CREATE_SUCCESSFULLY",
                    null, this ) );
        }
        catch ( WebObjectsException wox )
        {
            // Recipient lacks the distribution services privilege: warn, but treat as saved
            if ( wox.getErrorCode() != -2147213784 )
            {
                // Any other server error is wrapped with exit code 4.
                throw new ExecutorException( new ErrorHandler( 4, wox ) );
            }

            // The warning is followed by the same success message as the normal path.
            mOutputProcessor.processMessage( new Message( 2,
                    "IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV", null, this ) );
            mOutputProcessor.processMessage( new Message( 3, "IDS_CMDMGR_BACKEND_SUBSCRIPTION_CREATE_SUCCESSFULLY",
                    null, this ) );
        }
    }

    @Override public ErrorHandler validateCreateObject () throws ExecutorException
    {
        // Schedule and project are mandatory here, and content must be given in one of the two
        // forms chosen below.
        mSchedule = getMandatoryString( 276, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME" );

        mUser = getOptionalStringNotEmpty( 113, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME" );
        mUserGroup = getOptionalStringNotEmpty( 114,
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME" );

        // At least one recipient form is required. Both may be given, and createObject then uses
        // the user.
        if ( mUser == null && mUserGroup == null )
        {
            throw new ExecutorException( 6, "IDS_CMMGR_MAEXEC_RECIPIENT_NOT_ADDED" );
        }

        // A GUID takes precedence. When key 656 is present, the content name and folder are not
        // read at all. Otherwise both the name and the folder are mandatory.
        if ( mPropertyCollection.containsKey( 656 ) )
        {
            mGUID = getMandatoryString( 656, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GUID" );
        }
        else
        {
            mContent = getMandatoryString( 277,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME" );
            mFolder = getMandatoryString( 54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER" );
        }

        mProject = getMandatoryString( 35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME" );

        mSubscriptionName = getOptionalStringNotEmpty( 19,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME" );

        mOwner = getOptionalStringNotEmpty( 190, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OWNER" );

        // Null when omitted; passed to fetchContent as it is.
        mContentType = getOptionalInteger( 645 );

        // HistoryList specific tokens
        mOverwriteOldVersion = getOptionalBoolean( 309 );
        mHistoryLinkUrl = getOptionalStringNotEmpty( 311,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_HISTORY_LINK_URL" );
        mHistoryLinkWebServer = getOptionalStringNotEmpty( 312,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_HISTORY_LINK_WEBSERVER" );

        mExpirationDate = getOptionalDate( 279 );

        // Advanced properties
        mSendNotification = getOptionalBoolean( 297 );
        mSendNotificationAddress = getOptionalStringNotEmpty( 651,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SEND_NOTIFICATION_ADDRESS" );
        mPhysicalNotificationAddress = getOptionalStringNotEmpty( 142,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_PHYSICAL_ADDRESS" );

        // A physical address must pass validateEmailAddress and then requires a device, so
        // PHYSICALADDRESS without DEVICE fails here.
        if ( mPhysicalNotificationAddress != null )
        {
            validateEmailAddress( mPhysicalNotificationAddress );
            mSendNotificationDevice = getMandatoryString( 271,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE" );
        }

        // Addresses given while SENDNOTIFICATION is absent or FALSE only produce a warning, not a
        // failure; createObject then keeps notification disabled.
        if ( ( mSendNotificationAddress != null || mPhysicalNotificationAddress != null )
                && ( mSendNotification == null || !mSendNotification ) )
        {
            mOutputProcessor.processMessage( new Message( 2,
                    "IDS_CMDMGR_BACKEND_SEND_NOTIFICATION_FALSE_ADDRESS_IGNORED", new String[] {}, this ) );
        }

        mRunFresh = getOptionalBoolean( 339 );
        mCreateUpdateCache = getOptionalBoolean( 340 );
        mModificationByRecipients = getOptionalBoolean( 341 );
        mPromptAnswer = getOptionalMap( 419 );

        // Reached only when none of the reads above threw.
        return ErrorHandler.SUCCESS;
    }

    /**
     * Applies to an existing subscription only the options supplied to the alter command.
     * subscriptionChanged records whether anything was set, so save runs only when needed.
     */
    @Override protected void alterSubscription (WebSubscriptionsSource subSource, WebSubscription subscription)
            throws ExecutorException
    {
        // The mode check comes before any lookup, so a subscription of another kind fails with
        // exit code 6 and the history-list cast below cannot be reached for it.
        if ( subscription.getDeliveryMode().getMode() != DELIVERY_TYPE )
        {
            throw new ExecutorException( 6, "IDS_CMDMGR_MAEXEC_BACKEND_PLEASE_CHECK_SUBSCRIPTION_TYPE" );
        }

        boolean subscriptionChanged = false;
        WebSubscriptionTrigger trigger = null;

        WebUserEntity user = null;

        // The recipient and content are resolved before the try block, so their ExecutorExceptions
        // propagate unchanged. As in createObject, a user wins over a group.
        if ( mUser != null )
        {
            user = fetchEnabledUser( mProjectSession, mUser );
        }
        else if ( mUserGroup != null )
        {
            user = fetchGroup( mProjectSession, mUserGroup );
        }

        WebObjectInfo contentObjectInfo = null;
        // validateAlterObject sets mContent only when a content name was given, so this runs for a
        // name or a GUID and leaves contentObjectInfo null when the content is unchanged.
        if ( mContent != null || mGUID != null )
        {
            contentObjectInfo = fetchContent( mProjectSession, mGUID, mFolder, mContent, mContentType );
            mContent = contentObjectInfo.getDisplayName();
        }

        try
        {
            if ( mSchedule != null )
            {
                // A null mContent means the content is not changing, so the schedule must be one
                // of the current content's triggers. Matching ignores case and takes the first
                // hit: "books closed" matches "Books Closed".
                if ( mContent == null )
                {
                    // Look the schedule up among the triggers of the current content
                    SimpleList triggers = subscription.getContent().getTriggers();

                    for ( int i = 0; i < triggers.size(); i++ )
                    {
                        WebSubscriptionTrigger item = (WebSubscriptionTrigger) triggers.item( i );

                        if ( item.getName().equalsIgnoreCase( mSchedule ) )
                        {
                            trigger = item;
                            break;
                        }
                    }

                    if ( trigger == null )
                    {
                        throw new ExecutorException( 6, "IDS_CMDMGR_MAEXEC_BACKEND_SCHEDULE_NOT_FOUND", mSchedule );
                    }
                }
                else
                {
                    // With new content, the schedule is looked up against that content instead.
                    trigger = fetchTrigger( mProjectSession, subSource, mSchedule, contentObjectInfo );
                }
            }

            if ( trigger != null )
            {
                subscription.setTrigger( trigger );
                subscriptionChanged = true;
            }

            // When content changes, the subscription's current trigger is rechecked against the
            // new content. Exit code 6 from fetchTrigger becomes exit code 8 with a message naming
            // both trigger and content; any other failure is rethrown as it is.
            if ( contentObjectInfo != null )
            {
                // The current schedule must also be valid for the new content
                String triggerName = null;
                try
                {
                    triggerName = subscription.getSubscriptionTrigger().getName();
                    fetchTrigger( mProjectSession, subSource, triggerName, contentObjectInfo );
                }
                catch ( ExecutorException ex )
                {
                    if ( ex.getErrorHandler().getExitCode() == 6 )
                    {
                        throw new ExecutorException( 8,
                                "IDS_CMDMGR_MAEXEC_INVALID_TRIGGER_FOR_CONTENT", triggerName, mContent );
                    }

                    throw ex;
                }

                subscription.setContent( contentObjectInfo );

                // Unlike createObject, the return value is ignored here, and the include-prompts
                // setting is left as it was.
                answerPrompts( subscription.getContent(), mPromptAnswer );

                subscriptionChanged = true;
            }

            WebSubscriptionDeliveryModeHistoryListProperties deliveryMode = (WebSubscriptionDeliveryModeHistoryListProperties) subscription
                    .getDeliveryMode();

            if ( mRunFresh != null )
            {
                deliveryMode.setReRunHL( mRunFresh );
                subscriptionChanged = true;
            }

            if ( mCreateUpdateCache != null )
            {
                deliveryMode.setDoNotCreateUpdateCaches( !mCreateUpdateCache );
                subscriptionChanged = true;
            }

            if ( mExpirationDate != null )
            {
                deliveryMode.setExpiration( checkExpirationDate( mExpirationDate ) );
                subscriptionChanged = true;
            }

            if ( mOverwriteOldVersion != null )
            {
                deliveryMode.setOverwriteOlderVersion( mOverwriteOldVersion );
                subscriptionChanged = true;
            }

            if ( mHistoryLinkUrl != null )
            {
                deliveryMode.setHistoryLinkURL( mHistoryLinkUrl );
                subscriptionChanged = true;
            }

            if ( mHistoryLinkWebServer != null )
            {
                deliveryMode.setHistoryLinkWebServer( mHistoryLinkWebServer );
                subscriptionChanged = true;
            }

            WebSubscriptionRecipientList recipients = subscription.getRecipients();

            // Both values are applied here: FALSE resets the mask to 0, whereas createObject never
            // sets 0.
            if ( mModificationByRecipients != null )
            {
                if ( mModificationByRecipients )
                {
                    recipients.setChangeableMask( 7 );
                }
                else
                {
                    recipients.setChangeableMask( 0 );
                }

                subscriptionChanged = true;
            }

            if ( mOwner != null )
            {
                subscription.setOwner( fetchUser( mProjectSession, mOwner ) );
                subscriptionChanged = true;
            }

            // Supplying a recipient replaces the whole list with that one user or group.
            if ( user != null )
            {
                recipients.clear();
                recipients.add( user.getID() );
                subscriptionChanged = true;
            }

            WebSubscriptionNotification notification = subscription.getNotification();

            if ( mSendNotification != null )
            {

                notification.setEnable( mSendNotification );
                subscriptionChanged = true;
            }

            // Addresses are applied only if notification ends up enabled, whether through this
            // command or in the stored subscription; otherwise they are skipped without a warning.
            if ( notification.isEnabled() && ( mSendNotificationAddress != null || mPhysicalNotificationAddress != null ) )
            {
                validateSendNotification( subSource, subscription, notification, mSendNotificationAddress,
                        mPhysicalNotificationAddress, mSendNotificationDevice );
                subscriptionChanged = true;
            }

            if ( mSubscriptionName != null )
            {
                subscription.setName( mSubscriptionName );
                subscriptionChanged = true;
            }

            // arePromptsResolved runs before save, against the final content and answers. When
            // nothing was set, neither call runs and no message is printed.
            if ( subscriptionChanged )
            {
                arePromptsResolved( subscription );
                subscription.save();

                mOutputProcessor.processMessage( new Message( 3,
                        "IDS_CMDMGR_BACKEND_SUBSCRIPTION_ALTER_SUCCESSFULLY", null, this ) );

            }

        }
        catch ( WebObjectsException wox )
        {
            // Recipient lacks the distribution services privilege: warn, but treat as saved
            if ( wox.getErrorCode() != -2147213784 )
            {
                // Any other server error is wrapped with exit code 4, as in createObject.
                throw new ExecutorException( new ErrorHandler( 4, wox ) );
            }

            mOutputProcessor.processMessage( new Message( 2,
                    "IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV", null, this ) );
            mOutputProcessor.processMessage( new Message( 3, "IDS_CMDMGR_BACKEND_SUBSCRIPTION_ALTER_SUCCESSFULLY",
                    null, this ) );
        }
    }

    @Override public ErrorHandler validateAlterObject () throws ExecutorException
    {
        // Base validation runs first. After it, every option here is optional, and a null value
        // leaves that setting unchanged.
        super.validateAlterObject();

        mSchedule = getOptionalStringNotEmpty( 276, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME" );
        // GUID and content name are read independently, so both can be set and fetchContent then
        // receives both.
        mGUID = getOptionalString( 656 );

        // A content name requires a folder, but the folder is read only when a name is present.
        if ( mPropertyCollection.containsKey( 277 ) )
        {
            mContent = getMandatoryString( 277,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME" );
            mFolder = getMandatoryString( 54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER" );
        }

        mContentType = getOptionalInteger( 645 );

        // Neither recipient form is required when altering; if both are given, alterSubscription
        // uses the user.
        mUser = getOptionalStringNotEmpty( 113, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME" );
        mUserGroup = getOptionalStringNotEmpty( 114,
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME" );

        mSubscriptionName = getOptionalStringNotEmpty( 87,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME" );

        mOwner = getOptionalStringNotEmpty( 190, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OWNER" );

        // History List specific
        mOverwriteOldVersion = getOptionalBoolean( 309 );
        mHistoryLinkUrl = getOptionalStringNotEmpty( 311,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_HISTORY_LINK_URL" );
        mHistoryLinkWebServer = getOptionalStringNotEmpty( 312,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_HISTORY_LINK_WEBSERVER" );

        mExpirationDate = getOptionalDate( 279 );

        // Advanced properties
        mSendNotification = getOptionalBoolean( 297 );

        mSendNotificationAddress = getOptionalStringNotEmpty( 651,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SEND_NOTIFICATION_ADDRESS" );
        mPhysicalNotificationAddress = getOptionalStringNotEmpty( 142,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_PHYSICAL_ADDRESS" );

        // As in create, a physical address must validate and needs a device. Unlike create, no
        // warning is issued for addresses given without SENDNOTIFICATION TRUE.
        if ( mPhysicalNotificationAddress != null )
        {
            validateEmailAddress( mPhysicalNotificationAddress );
            mSendNotificationDevice = getMandatoryString( 271,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE" );
        }

        mRunFresh = getOptionalBoolean( 339 );
        mCreateUpdateCache = getOptionalBoolean( 340 );
        mModificationByRecipients = getOptionalBoolean( 341 );
        // Prompt answers are used only when the content changes, since that is the only place
        // alterSubscription calls answerPrompts.
        mPromptAnswer = getOptionalMap( 419 );

        return ErrorHandler.SUCCESS;
    }
}
