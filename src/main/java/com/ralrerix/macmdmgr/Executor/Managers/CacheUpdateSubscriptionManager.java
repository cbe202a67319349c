/*
 * Creates and alters cache-update subscriptions from parsed command properties.
 * validateCreateObject or validateAlterObject copies the command's properties into the fields, so
 * one of them must run before createObject or alterSubscription, which read those fields against a
 * project session. Creation resolves the recipient, content and schedule trigger, then builds a
 * subscription with the cache delivery mode and applies document export mode, dataset-cache reuse,
 * delivery format, prompt answers, owner, notification and name before saving. Alteration applies
 * only the options that were given and saves only when at least one changed. One specific server
 * error code on save becomes a warning plus a success message instead of a failure.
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
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebProperty;
import com.ralrerix.web.objects.WebPropertySet;
import com.ralrerix.web.objects.WebPropertySets;
import com.ralrerix.web.objects.WebSubscription;
import com.ralrerix.web.objects.WebSubscriptionContentFormat;
import com.ralrerix.web.objects.WebSubscriptionDeliveryModeCacheProperties;
import com.ralrerix.web.objects.WebSubscriptionNotification;
import com.ralrerix.web.objects.WebSubscriptionRecipientList;
import com.ralrerix.web.objects.WebSubscriptionTrigger;
import com.ralrerix.web.objects.WebSubscriptionsSource;
import com.ralrerix.web.objects.admin.users.WebUserEntity;

import java.util.Map;

/**
 * Cache update Subscription manager.
 * 
 */
@Manager(Manager.Kind.JAVA)
public class CacheUpdateSubscriptionManager extends SubscriptionManager {

    /**
     * Set as the delivery mode of every new subscription, and alterSubscription refuses any
     * existing subscription whose mode differs.
     */
    private final int DELIVERY_TYPE = 64;

    /**
     * The fields below are filled by the validate methods; null means the option was absent, and
     * the boxed Integer and Boolean types let alter tell an absent option from an explicit false.
     */
    private String mSchedule;

    private String mUser;

    private String mGUID;

    private String mContent;

    private String mFolder;

    private String mSubscriptionName;

    private String mOwner;

    private Integer mContentType;

    private Integer mDeliveryFormat;

    private Boolean mSendNotification;

    /**
     * Prompt name to answer pairs from the PROMPT ... ANSWER list, handed to answerPrompts.
     */
    private Map<String, String> mPromptAnswer;

    private String mSendNotificationAddress;

    private String mSendNotificationDevice;

    /**
     * When present it has passed validateEmailAddress, and the device name is then mandatory.
     */
    private String mPhysicalNotificationAddress;
    
    private Boolean mUseDatasetCache;

    public CacheUpdateSubscriptionManager(EnvironmentManager aEnvManager) throws ExecutorException {
        super(aEnvManager);
    }

    @Override
	@CommandDocumentation (syntax="CREATE CACHEUPDATESUBSCRIPTION [\"<subscription_name>\"] [FOR OWNER \"<login_name>\"] SCHEDULE \"<schedule_name>\" "
			+ " (USER \"<login_name>\" | GROUP \"<user_group_name>\") "
			+ " CONTENT (\"<report_or_document_name>\" IN FOLDER \"<location_name>\" | GUID <report_or_document_guid>) [CONTENTTYPE (REPORT|DOCUMENT)] IN PROJECT \"<project_name>\" "
			+ " [DELIVERYFORMAT (EXCEL | PDF | HTML | FLASH)] [SENDNOTIFICATION (TRUE | FALSE)] [(SENDNOTIFICATION_ADDRESS \"<address_name>\" |PHYSICALADDRESS \"<physical_address>\" DEVICE \"<device_name>\")] "
			+ "[RUNFRESH (TRUE | FALSE)] [CREATEUPDATECACHE (TRUE | FALSE)] [PROMPT \"<prompt_name>\" ANSWER \"<prompt_answer>\" [, PROMPT \"<prompt_name>\" ANSWER \"<prompt_answer>\" ...]];",
			samples="CREATE CACHEUPDATESUBSCRIPTION \"My first cache subscription\" SCHEDULE \"Monday Morning\" USER \"demo\" "
			+ "CONTENT \"Yearly Revenue Growth by Customer Region\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Customer Analysis\" "
			+ " IN PROJECT \"RalreRix Tutorial\" DELIVERYFORMAT HTML SENDNOTIFICATION FALSE;")
    public void createObject() throws ExecutorException {

        mLogger.logMessage(23, "Enter CacheUpdateSubscriptionManager.createObject()");

        ensureConnection(mIServerConnection);

        // Opens the session for the project name checked in validation; every later lookup in this
        // method uses it.
        mProjectSession = mIServerConnection.getProjectConnection(mProject);

        WebObjectsFactory aFactory = mProjectSession.getObjectsFactory();
        WebSubscriptionsSource aSubscriptionsSource = aFactory.getSubscriptionsSource();
        WebUserEntity aWebUserEntity = null;

        // A user wins over a group if both are given; validation already requires one of them, but
        // this branch throws exit code 8 where validation throws 6.
        if (mUser != null) {
            aWebUserEntity = fetchEnabledUser(mProjectSession, mUser);
        } else if (mUserGroup != null) {
            aWebUserEntity = fetchGroup(mProjectSession, mUserGroup);
        } else {
            throw new ExecutorException(8, "IDS_CMMGR_MAEXEC_RECIPIENT_NOT_ADDED");
        }

        // Content is resolved by GUID when one was given, otherwise by folder and name, optionally
        // narrowed by content type.
        final WebObjectInfo aWebObjectInfo = fetchContent(mProjectSession, mGUID, mFolder, mContent, mContentType);
        // Replacing the given name with the server's display name means later messages and the
        // default subscription name use it even when content was chosen by GUID.
        mContent = aWebObjectInfo.getDisplayName();
        // The trigger is looked up against the resolved content, so a schedule that cannot be used
        // with this content fails here, before the subtype check.
        final WebSubscriptionTrigger aSubscriptionTrigger = fetchTrigger(mProjectSession, aSubscriptionsSource, mSchedule, aWebObjectInfo);

        // Content of subtype 777 is rejected with exit code 6 before any subscription object is
        // created.
        if (aWebObjectInfo.getSubType() == 777) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_INCREMENTAL_REFRESH_REPORT_SUBSCRIPTION", mContent);
        }

        try {

            // A fresh subscription object is requested from the subscriptions source with type
            // code 1018 and cast to WebSubscription.
            WebSubscription aSubscription = (WebSubscription) aSubscriptionsSource.getNewObject(1018);
            aSubscription.setDeliveryMode(DELIVERY_TYPE);
            aSubscription.setContent(aWebObjectInfo);

            // For this content type the export mode is derived from two string properties of the
            // RWDocumentProperties set; other content keeps its default format mode.
            if (aWebObjectInfo.getType() == 55) {// check if its a document
                WebPropertySets aWebPropertySet = aWebObjectInfo.getPropertySets();
                WebPropertySet aProperty = aWebPropertySet.findItemByName("RWDocumentProperties");
                WebProperty exportPage = aProperty.getItemByName("ExportRange");
                WebProperty defaultPageByExportMode = aProperty.getItemByName("DefaultPageByExportMode");
                String pages = exportPage.getValue();
                String defaultPage = defaultPageByExportMode.getValue();
                // export mode derived from the document's export range and page-by settings
                int exportPageMode = 1;
                // Example: ExportRange "0" with DefaultPageByExportMode "1" gives 5, and "1" with
                // "1" gives 2; any pair outside the four listed keeps 1.
                if (pages.equals("0") && defaultPage.equals("0"))
                    exportPageMode = 3;
                else if (pages.equals("0") && defaultPage.equals("1"))
                    exportPageMode = 5;
                else if (pages.equals("1") && defaultPage.equals("0"))
                    exportPageMode = 6;
                else if (pages.equals("1") && defaultPage.equals("1")) exportPageMode = 2;
                aSubscription.getContentProperties().setFormatMode(exportPageMode);
            }

            // Only an explicit TRUE turns on dataset-cache reuse; FALSE or absence leaves the new
            // subscription's default.
            if (mUseDatasetCache != null && mUseDatasetCache) {
                aSubscription.setReuseDataSetCache(true);
            }

            // The boolean result is ignored here, so a format that getValidDeliveryFormat rejects
            // leaves the content format unchanged without an error.
            if (mDeliveryFormat != null) {
                updateDeliveryFormat(aSubscription, mDeliveryFormat);
            }

            aSubscription.setTrigger(aSubscriptionTrigger);

            // Prompts are marked as included only when answerPrompts reports that it applied
            // answers.
            if (answerPrompts(aSubscription.getContent(), mPromptAnswer)) {
                aSubscription.setIncludePrompts(true);
            }

            WebSubscriptionRecipientList aWebSubscriptionRecipientList = aSubscription.getRecipients();
            // The new subscription gets exactly one recipient, the resolved user or group ID.
            aWebSubscriptionRecipientList.add(aWebUserEntity.getID());

            if (mOwner != null) {
                // The owner is looked up with fetchUser, not the enabled-user lookup used for the
                // recipient.
                aSubscription.setOwner(fetchUser(mProjectSession, mOwner));
            }
            WebSubscriptionNotification aNotification = aSubscription.getNotification();
            // Notification starts disabled so it stays off unless SENDNOTIFICATION TRUE was given.
            aNotification.setEnable(false);

            if (mSendNotification != null && mSendNotification) {
                aNotification.setEnable(mSendNotification);
                // Addresses and device are applied only on this path; validation warns when
                // addresses come without notification.
                validateSendNotification(aSubscriptionsSource, aSubscription, aNotification, mSendNotificationAddress, mPhysicalNotificationAddress,
                    mSendNotificationDevice);
            }

            if (mSubscriptionName != null) {
                aSubscription.setName(mSubscriptionName);
            } else {
                // Without an explicit name the subscription is named after the content's display
                // name.
                aSubscription.setName(mContent);
            }

            // ExecutorExceptions raised inside this try are not caught below and propagate
            // unchanged.
            aSubscription.save();

            mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SUBSCRIPTION_CREATE_SUCCESSFULLY", null,
                this));

        } catch (WebObjectsException aWekWBObjectsException) {
            // For this one error code the save failure is reported as a privilege warning followed
            // by the success message and no exception is thrown.
            if (aWekWBObjectsException.getErrorCode() == -2147213784) {
                mOutputProcessor.processMessage(new Message(2,
                    "IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV", null,
                    this));
                // warning, let go on
                mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SUBSCRIPTION_CREATE_SUCCESSFULLY", null,
                    this));
            } else {
                // Every other server error becomes an ExecutorException with exit code 4.
                throw new ExecutorException(new ErrorHandler(4, aWekWBObjectsException));
            }
        }
    }

    /**
     * Update the output format of the report.
     * 
     * @return true if a valid delivery format was found and set
     */
    private boolean updateDeliveryFormat(WebSubscription subscription, Integer deliveryFormat) throws WebObjectsException, ExecutorException {
        // A null format from getValidDeliveryFormat means nothing is changed and false is
        // returned.
        WebSubscriptionContentFormat aFormat = getValidDeliveryFormat(subscription, deliveryFormat);
        if (aFormat != null) {
            subscription.getContent().setFormat(aFormat);
            // Formats 17 and 18 also set the mobile client type on the delivery mode to 2 and 4;
            // the cast relies on the subscription carrying cache delivery mode properties.
            switch (deliveryFormat) {
                case 17:
                    WebSubscriptionDeliveryModeCacheProperties aDeliveryMode = (WebSubscriptionDeliveryModeCacheProperties) subscription.getDeliveryMode();
                    aDeliveryMode.setMobileClientType(2);
                    break;
                case 18:
                    ((WebSubscriptionDeliveryModeCacheProperties) subscription.getDeliveryMode())
                        .setMobileClientType(4);
                    break;
                default:
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * validate mandatory and option parameters for "CREATE CACHEUPDATESUBSCRIPTION" command
     */
    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException {

        // On create the schedule is mandatory; on alter it is optional.
        mSchedule = getMandatoryString(276, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");

        mUser = getOptionalStringNotEmpty(113, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
        mUserGroup = getOptionalStringNotEmpty(114, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");

        // The empty branch lets either recipient form pass; if neither was given validation stops
        // with exit code 6.
        if (mUser != null || mUserGroup != null) {

        } else {
            throw new ExecutorException(6, "IDS_CMMGR_MAEXEC_RECIPIENT_NOT_ADDED");
        }
        // When the GUID key is present the GUID is mandatory and content name and folder are not
        // read; otherwise name and folder are both mandatory.
        if(mPropertyCollection.containsKey(656)) {
        	mGUID = getMandatoryString(656, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GUID");
        } else {
	        mContent = getMandatoryString(277, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME");
	        mFolder = getMandatoryString(54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
        }
        
        mProject = getMandatoryString(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        // The subscription name is optional here and read from property 19.
        mSubscriptionName = getOptionalStringNotEmpty(19,
            "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME");

        mOwner = getOptionalStringNotEmpty(190, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OWNER");

        // CONTENTTYPE is optional, do not care ...
        mContentType = getOptionalInteger(645);

        // DELIVERYFORMAT
        mDeliveryFormat = getOptionalInteger(287);

        // SENDNOTIFICATION
        mSendNotification = getOptionalBoolean(297);

        mSendNotificationAddress = getOptionalStringNotEmpty(651,
            "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SEND_NOTIFICATION_ADDRESS");
        mPhysicalNotificationAddress = getOptionalStringNotEmpty(142,
            "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_PHYSICAL_ADDRESS");
        // A physical address must pass the email check, and then the device name becomes
        // mandatory.
        if (mPhysicalNotificationAddress != null) {
            validateEmailAddress(mPhysicalNotificationAddress);
            mSendNotificationDevice = getMandatoryString(271,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE");
        }

        // Addresses given with SENDNOTIFICATION absent or FALSE only produce a warning; they stay
        // stored, but createObject uses them only when notification is true.
        if ((mSendNotificationAddress != null || mPhysicalNotificationAddress != null) && (mSendNotification == null || !mSendNotification)) {
            mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_SEND_NOTIFICATION_FALSE_ADDRESS_IGNORED",
                new String[] {}, this));
        }

        mPromptAnswer = getOptionalMap(419);
        
        mUseDatasetCache = getOptionalBoolean(794);

        // Failures are raised as exceptions, so a return always reports success.
        return ErrorHandler.SUCCESS;
    }

    /**
     * validate mandatory and option parameters for "ALTER CACHEUPDATESUBSCRIPTION" command
     */
    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {

        // The parent's alter validation runs first, before any cache-subscription options are
        // read.
        super.validateAlterObject();

        mSchedule = getOptionalStringNotEmpty(276, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");
        mUser = getOptionalStringNotEmpty(113, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
        mUserGroup = getOptionalStringNotEmpty(114, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
        // The GUID is read without the non-empty check applied to the other names.
        mGUID = getOptionalString(656);
        // A content name makes the folder mandatory too; a GUID alone leaves mFolder unset.
        if(mPropertyCollection.containsKey(277)) {
	        mContent = getMandatoryString(277, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME");
	        mFolder = getMandatoryString(54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
        }
        mContentType = getOptionalInteger(645);
        // The new name is read from property 87 on alter.
        mSubscriptionName = getOptionalStringNotEmpty(87, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME");
        mOwner = getOptionalStringNotEmpty(190, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OWNER");
        // DELIVERYFORMAT
        mDeliveryFormat = getOptionalInteger(287);

        // SENDNOTIFICATION
        mSendNotification = getOptionalBoolean(297);

        mSendNotificationAddress = getOptionalStringNotEmpty(651,
            "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SEND_NOTIFICATION_ADDRESS");
        mPhysicalNotificationAddress = getOptionalStringNotEmpty(142,
            "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_PHYSICAL_ADDRESS");
        // The same rule as create applies: a physical address must be a valid email and needs a
        // device.
        if (mPhysicalNotificationAddress != null) {
            validateEmailAddress(mPhysicalNotificationAddress);
            mSendNotificationDevice = getMandatoryString(271,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE");
        }

        mPromptAnswer = getOptionalMap(419);
        
        mUseDatasetCache = getOptionalBoolean(794);

        return ErrorHandler.SUCCESS;
    }

    /**
     * Called with an existing subscription; a delivery mode other than DELIVERY_TYPE is refused
     * with exit code 6 before anything is changed.
     */
    @Override
    protected void alterSubscription(WebSubscriptionsSource aWebSubscriptionsSource, WebSubscription aSubscription) throws ExecutorException {
        if (aSubscription.getDeliveryMode().getMode() != DELIVERY_TYPE) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_PLEASE_CHECK_SUBSCRIPTION_TYPE");
        }

        boolean changed = false;
        WebUserEntity webUserEntity = null;
        // When neither user nor group was given, webUserEntity stays null and the recipients are
        // left as they are.
        if (mUser != null) {
            webUserEntity = fetchEnabledUser(mProjectSession, mUser);
        } else if (mUserGroup != null) {
            webUserEntity = fetchGroup(mProjectSession, mUserGroup);
        }

        WebObjectInfo aWebObjectInfo = null;
        // New content is resolved only when a content name or GUID was given, and it is subject to
        // the same subtype 777 rejection as create.
        if (mContent != null || mGUID != null) {
            aWebObjectInfo = fetchContent(mProjectSession, mGUID, mFolder, mContent, mContentType);
            mContent = aWebObjectInfo.getDisplayName();
            if (aWebObjectInfo.getSubType() == 777) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_INCREMENTAL_REFRESH_REPORT_SUBSCRIPTION", mContent);
            }
        }
        WebSubscriptionTrigger aSubscriptionTrigger;
        try {
            aSubscriptionTrigger = null;
            // A schedule without new content is matched case-insensitively by name among the
            // triggers of the current content; no match throws exit code 6.
            if (mSchedule != null) {
                if (aWebObjectInfo == null) {
                    // Get the triggers
                    SimpleList aTriggers = aSubscription.getContent().getTriggers();
                    // Search for the one with the given name.
                    for (int i = 0; i < aTriggers.size(); i++) {
                        WebSubscriptionTrigger aTrigger = (WebSubscriptionTrigger) aTriggers.item(i);
                        if (aTrigger.getName().equalsIgnoreCase(mSchedule)) {
                            aSubscriptionTrigger = aTrigger;
                            break;
                        }
                    }
                    if (aSubscriptionTrigger == null) {
                        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_SCHEDULE_NOT_FOUND", mSchedule);
                    }
                } else {
                    // With new content the schedule is looked up against that content instead.
                    aSubscriptionTrigger = fetchTrigger(mProjectSession, aWebSubscriptionsSource, mSchedule, aWebObjectInfo);
                }
            }

            if (aSubscriptionTrigger != null) {
                aSubscription.setTrigger(aSubscriptionTrigger);
                changed = true;
            }

            // When content changes, the trigger now on the subscription, including one set just
            // above, is checked against the new content before the content is replaced.
            if (aWebObjectInfo != null) {
                String aTriggerName = null;
                try {
                    // make sure the current trigger is valid for the new content
                    aTriggerName = aSubscription.getSubscriptionTrigger().getName();
                    fetchTrigger(mProjectSession, aWebSubscriptionsSource, aTriggerName, aWebObjectInfo);
                } catch (ExecutorException ee) {
                    // Exit code 6 from the trigger lookup is remapped to exit code 8 naming both
                    // the trigger and the content; other failures are rethrown as they are.
                    if (ee.getErrorHandler().getExitCode() == 6) {
                        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_INVALID_TRIGGER_FOR_CONTENT",
                            aTriggerName, mContent);
                    } else {
                        throw ee;
                    }
                }
                aSubscription.setContent(aWebObjectInfo);
                // Prompt answers are applied only when the content changes, and the result is
                // ignored.
                answerPrompts(aSubscription.getContent(), mPromptAnswer);
                changed = true;
            }

            // Unlike create, alter also applies an explicit FALSE.
            if (mUseDatasetCache != null) {
                aSubscription.setReuseDataSetCache(mUseDatasetCache);
                changed = true;
            }
            
            // The changed flag is set only when the delivery format was accepted and applied.
            if (mDeliveryFormat != null && updateDeliveryFormat(aSubscription, mDeliveryFormat)) {
                changed = true;
            }

            if (webUserEntity != null) {
                WebSubscriptionRecipientList aWebSubscriptionRecipientList = aSubscription.getRecipients();
                // Recipients are cleared first, so the new user or group replaces every existing
                // recipient.
                aWebSubscriptionRecipientList.clear();
                aWebSubscriptionRecipientList.add(webUserEntity.getID());
                changed = true;
            }

            if (mOwner != null) {
                aSubscription.setOwner(fetchUser(mProjectSession, mOwner));
                changed = true;
            }

            WebSubscriptionNotification aNotification = aSubscription.getNotification();
            if (mSendNotification != null) {
                aNotification.setEnable(mSendNotification);
                changed = true;
            }
            // Addresses are applied only when notification is enabled after the previous step,
            // whether it was already on or just turned on.
            if (aNotification.isEnabled() && (mSendNotificationAddress != null || mPhysicalNotificationAddress != null)) {
                validateSendNotification(aWebSubscriptionsSource, aSubscription, aNotification, mSendNotificationAddress,
                    mPhysicalNotificationAddress, mSendNotificationDevice);
                changed = true;
            }

            if (mSubscriptionName != null) {
                aSubscription.setName(mSubscriptionName);
                changed = true;
            }

            // When no option changed, nothing is checked, saved or reported; otherwise prompt
            // resolution is checked before the save.
            if (changed) {
                arePromptsResolved(aSubscription);
                aSubscription.save();
                mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SUBSCRIPTION_ALTER_SUCCESSFULLY", null,
                    this));
            }
        } catch (WebObjectsException aWebObjectsException) {

            // The same error code gets the same warning-and-success handling as in createObject,
            // and every other server error becomes exit code 4.
            if (aWebObjectsException.getErrorCode() == -2147213784) {
                mOutputProcessor.processMessage(new Message(2,
                    "IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV", null,
                    this));
                // warning, let go on
                mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SUBSCRIPTION_CREATE_SUCCESSFULLY", null,
                    this));
            } else {
                throw new ExecutorException(new ErrorHandler(4, aWebObjectsException));
            }
        }
    }
}
