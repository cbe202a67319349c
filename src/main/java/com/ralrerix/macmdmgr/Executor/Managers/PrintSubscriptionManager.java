/*
 * Builds and edits print-delivery subscriptions from parsed command properties. The two validate
 * methods read numbered entries of mPropertyCollection into the m-prefixed fields. They check
 * required values, that only one recipient option is given, the page range and the copy count.
 * createObject and alterSubscription then read only those fields to build a new WebSubscription or
 * change an existing one through the project session, so the matching validate method must run
 * first. A null field means the option was absent, which lets alter leave that setting untouched.
 * Both write paths report success through mOutputProcessor and turn one backend error code into a
 * warning plus a success message.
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
import com.ralrerix.web.objects.WebSubscriptionAddress;
import com.ralrerix.web.objects.WebSubscriptionContact;
import com.ralrerix.web.objects.WebSubscriptionDeliveryModePrintProperties;
import com.ralrerix.web.objects.WebSubscriptionNotification;
import com.ralrerix.web.objects.WebSubscriptionRecipientList;
import com.ralrerix.web.objects.WebSubscriptionTrigger;
import com.ralrerix.web.objects.WebSubscriptionsSource;

import java.util.Map;

/**
 * Handles operations on print subscriptions (Documentation, CREATE and ALTER)
 */
@Manager(Manager.Kind.JAVA)
public class PrintSubscriptionManager extends SubscriptionManager
{

    /**
     * Delivery mode value used to set the mode on new subscriptions, to pick addresses and
     * contacts by mode, and to reject alter requests whose subscription has a different mode.
     */
    private final int DELIVERY_TYPE = 4;
    /**
     * Set by the validate methods; null means the option was not given. An ADDRESS given without
     * CONTACT goes into mAddress, while an ADDRESS given with CONTACT goes into mContactAddress,
     * so at most one of the two is set. mContent is later overwritten with the resolved display
     * name.
     */
    private String mSchedule, mAddress, mUser, mContact, mContactAddress, mContactGroup, mGUID, mContent, mFolder;
    private String mProject, mSubscriptionName, mOwner;
    /**
     * Null when not given. A negative mEndPage turns the print range off instead of setting an end
     * page.
     */
    private Integer mContentType, mStartPage, mEndPage, mNumCompies;
    /**
     * Boxed so null can mean not given: create treats a null mCollate or mSendNotification as
     * false and skips the others, while alter leaves the matching setting as it was.
     */
    private Boolean mCollate, mSendPreviewNow, mSendNotification, mModificationByRecipients;
    /**
     * Prompt names mapped to answers, passed to answerPrompts on create and whenever alter sets
     * new content.
     */
    private Map<String, String> mPromptAnswer;
    /**
     * Notification target, either a named address or a physical address plus device; the device is
     * read only when a physical address is given.
     */
    private String mSendNotificationAddress, mSendNotificationDevice, mPhysicalNotificationAddress;

    /**
     * Constructor
     *
     * @param environmentManager Environment Manager
     * @throws ExecutorException
     */
    public PrintSubscriptionManager(EnvironmentManager environmentManager)
            throws ExecutorException
    {
        super(environmentManager);
    }

    /**
     * CREATE PRINTSUBSCRIPTION [<subscription_name>] FOR OWNER <login_name> SCHEDULE <schedule_name> ADDRESS <address_name>|USER <login_name>|CONTACT <contact_name> [ADDRESS <address_name>] |CONTACTGROUP <contact_group_name>
     * CONTENT <report_or_document_name> IN FOLDER <location_name> IN PROJECT <project_name>
     * PRINTRANGE (PAGES FROM <start_page> TO <end_page> | ALL) COPIES <number_of_copies> COLLATE (TRUE|FALSE)
     * SENDPREVIEWNOW(TRUE|FALSE) SENDNOTIFICATION (TRUE | FALSE) SENDNOTIFICATION_ADDRESS <address_name>
     * MODIFICATIONBYRECIPIENTS (TRUE|FALSE) PROMPT <prompt_name> ANSWER <prompt_answer>;
     *****************************************************************************************************************
     *
     * @throws ExecutorException
     */
    @CommandDocumentation(
            syntax = "CREATE PRINTSUBSCRIPTION [\"<subscription_name>\"] " +
                    "[FOR OWNER \"<login_name>\"] " +
                    "SCHEDULE \"<schedule_name>\"  " +
                    "(ADDRESS \"<address_name>\" | USER \"<login_name>\"  | CONTACT \"<contact_name>\"  [ADDRESS \"<address_name>\"] | CONTACTGROUP \"<contact_group_name>\") " +
                    "CONTENT (\"<report_or_document_name>\" IN FOLDER \"<location_name>\" | GUID <report_or_document_guid>) " +
                    "[CONTENTTYPE (REPORT|DOCUMENT)] " +
                    "IN PROJECT \"<project_name>\"  " +
                    "[PRINTRANGE (PAGES FROM <start_page> TO <end_page> | ALL)] " +
                    "[COPIES <number_of_copies>] " +
                    "[COLLATE (TRUE|FALSE)] " +
                    "[SENDPREVIEWNOW(TRUE|FALSE)] " +
                    "[SENDNOTIFICATION (TRUE | FALSE)] " +
                    "[(SENDNOTIFICATION_ADDRESS \"<address_name>\"|PHYSICALADDRESS \"<physical_address>\" DEVICE \"<device_name>\")] " +
                    "[MODIFICATIONBYRECIPIENTS (TRUE|FALSE)] " +
                    "[PROMPT \"<prompt_name>\" ANSWER \"<prompt_answer>\" [, PROMPT \"<prompt_name>\" ANSWER \"<prompt_answer>\" ...]];",
            samples = "CREATE PRINTSUBSCRIPTION " +
                    "SCHEDULE \"First of Month\" " +
                    "CONTACT \"Contact2\"  " +
                    "CONTENT " +
                    "\"Customer Income Analysis\" " +
                    "IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Customer Analysis\" " +
                    "IN PROJECT \"RalreRix Tutorial\"  " +
                    "PRINTRANGE PAGES FROM 1 TO 100 " +
                    "COPIES 10 " +
                    "COLLATE TRUE " +
                    "SENDPREVIEWNOW TRUE " +
                    "SENDNOTIFICATION TRUE;"
    )
    @Override
    public void createObject() throws ExecutorException
    {
        mLogger.logMessage(23, "Enter PrintSubscriptionManager.createObject()");
        // The connection is checked before the project session is opened from it.
        ensureConnection(mIServerConnection);

        // Keeps the session in mProjectSession, which every fetch helper below takes as its first
        // argument.
        mProjectSession = mIServerConnection.getProjectConnection(mProject);
        WebSubscriptionsSource subscriptionSource = mProjectSession.getObjectsFactory().getSubscriptionsSource();
        // Content is looked up by mGUID or by mFolder and mContent, as set during validation, and
        // must be resolved before the trigger because fetchTrigger checks the schedule against it.
        WebObjectInfo iContent = fetchContent(
                mProjectSession,
                mGUID,
                mFolder,
                mContent,
                mContentType);
        // With GUID-only input mContent was null until here, so this gives the default
        // subscription name and the error messages a readable name.
        mContent = iContent.getDisplayName();
        WebSubscriptionTrigger iTrigger = fetchTrigger(mProjectSession, subscriptionSource, mSchedule, iContent);

        // Content of subtype 777 is refused only after both lookups have succeeded, so a bad
        // content or schedule name is reported first.
        if (iContent.getSubType() == 777)
        {
            throw new ExecutorException(6,
                    "IDS_CMDMGR_MAEXEC_BACKEND_INCREMENTAL_REFRESH_REPORT_SUBSCRIPTION", mContent);
        }

        try
        {
            // Creates an unsaved subscription object from type code 1018; nothing is written until
            // save() at the end.
            WebSubscription iSubscription = (WebSubscription) subscriptionSource.getNewObject(1018);
            // The mode is set before getDeliveryMode is read below, so the properties object cast
            // to the print type is read after the mode is DELIVERY_TYPE.
            iSubscription.setDeliveryMode(DELIVERY_TYPE);

            WebSubscriptionDeliveryModePrintProperties printProperties = (WebSubscriptionDeliveryModePrintProperties) iSubscription
                    .getDeliveryMode();
            // Fixed execution flags written on every new print subscription; alter never changes
            // them.
            printProperties.setExecutionFlags(384);

            // Collate is always written: it stays false unless COLLATE TRUE was given, so a null
            // mCollate gives false.
            printProperties.setCollate(false);
            if (mCollate != null && mCollate)
                printProperties.setCollate(true);
            if (mNumCompies != null)
                printProperties.setCopies(mNumCompies);
            // Start and end are applied independently: FROM 3 alone enables the range with start 3
            // and sets no end.
            if (mStartPage != null)
            {
                printProperties.setUsePrintRange(true);
                printProperties.setRangeStart(mStartPage);
            }
            if (mEndPage != null)
            {
                // A negative end disables the range even if a start page just enabled it; e.g.
                // start 2 and end -1 ends with the range off. Validation checks bounds only when
                // both are given, so a lone TO value reaches here unchecked.
                if (mEndPage < 0)
                    printProperties.setUsePrintRange(false);
                else
                {
                    printProperties.setUsePrintRange(true);
                    printProperties.setRangeEnd(mEndPage);
                }
            }
            // Trigger and content are attached before prompts are answered, because answerPrompts
            // works on the content read back from the subscription.
            iSubscription.setTrigger(iTrigger);
            iSubscription.setContent(iContent);
            // answerPrompts returns whether prompts were answered, and only then is the
            // subscription set to include prompts.
            if (answerPrompts(iSubscription.getContent(), mPromptAnswer))
            {
                iSubscription.setIncludePrompts(true);
            }
            WebSubscriptionRecipientList iRecipientList = iSubscription.getRecipients();
            // Mask 7 is written only for MODIFICATIONBYRECIPIENTS TRUE; FALSE or null leaves the
            // new list's mask as it is.
            if (mModificationByRecipients != null && mModificationByRecipients)
                iRecipientList.setChangeableMask(7);
            WebSubscriptionAddress iRecipientAddress;
            // One recipient branch runs, matching the single option validateCreateObject allowed;
            // the final else throws exit code 8 when no recipient field is set.
            if (mAddress != null)
            {
                // An ADDRESS belongs to the owner: the FOR OWNER login when given, otherwise the
                // login of the current server connection. It is set on the subscription itself,
                // not added to the recipient list.
                String SubOwnerUserName = mOwner == null ? mIServerConnection.getLogin() : mOwner;
                iRecipientAddress = fetchAddressForUser(
                        mProjectSession, SubOwnerUserName, mAddress, DELIVERY_TYPE);
                iSubscription.setAddress(iRecipientAddress);
            }
            else if (mUser != null)
            {
                // A USER recipient is added through that user's default address for DELIVERY_TYPE.
                iRecipientList.add(fetchDefaultAddressForEnabledUser(mProjectSession, mUser, DELIVERY_TYPE));
            }
            else if (mContact != null)
            {
                WebSubscriptionContact iContactGroupOrGuestUser = fetchContact(mProjectSession, mContact);
                // With a contact address only that one address is added for the contact. Without
                // it the whole contact is added, but only if it has at least one address for
                // DELIVERY_TYPE; otherwise the command fails naming the contact and the delivery
                // type.
                if (mContactAddress != null)
                {
                    iRecipientAddress = fetchAddressForContact(iContactGroupOrGuestUser, mContactAddress, DELIVERY_TYPE);
                    iRecipientList.addAddress(iContactGroupOrGuestUser.getID(), iRecipientAddress.getID());
                }
                else
                {
                    if (iContactGroupOrGuestUser.getAddressesByDeliveryMode(DELIVERY_TYPE).isEmpty())
                        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTACT_WITH_DELIVERY_MODE_NOT_FOUND",
                                mContact, fetchDeliveryTypeName(DELIVERY_TYPE).toLowerCase());
                    iRecipientList.add(iContactGroupOrGuestUser.getID());
                }
            }
            else if (mContactGroup != null)
                iRecipientList.add(fetchContactGroup(mContactGroup, mProjectSession).getID());
            else
                throw new ExecutorException(8, "IDS_CMMGR_MAEXEC_RECIPIENT_NOT_ADDED");

            // The ADDRESS branch above already used this same owner name for its lookup; here the
            // owner is fetched and set only when given.
            if (mOwner != null)
                iSubscription.setOwner(fetchUser(mProjectSession, mOwner));

            // Without a name the subscription takes the resolved content display name held in
            // mContent.
            if (mSubscriptionName != null)
                iSubscription.setName(mSubscriptionName);
            else
                iSubscription.setName(mContent);
            if (mSendPreviewNow != null)
                iSubscription.setSendNow(mSendPreviewNow);

            // Notification starts disabled and is enabled only for an explicit SENDNOTIFICATION
            // TRUE. Addresses given without it were already warned about during validation and are
            // ignored here.
            WebSubscriptionNotification deliveryNotification = iSubscription.getNotification();
            deliveryNotification.setEnable(false);

            if (mSendNotification != null && mSendNotification)
            {
                deliveryNotification.setEnable(mSendNotification.booleanValue());
                // Both the named address and the physical address with device are passed on; in
                // create this call runs even when neither was given.
                validateSendNotification(subscriptionSource, iSubscription, deliveryNotification,
                        mSendNotificationAddress, mPhysicalNotificationAddress, mSendNotificationDevice);
            }

            // Saved once, after every setting is applied; the success message follows only if save
            // and all earlier calls returned without exception.
            iSubscription.save();

            mOutputProcessor.processMessage(new Message(
                            3,
                            "IDS_CMDMGR_BACKEND_SUBSCRIPTION_CREATE_SUCCESSFULLY",
                            null,
                            this
                    )
            );
        }
        catch (WebObjectsException woe)
        {
            // Only this one backend error code is downgraded: it yields a warning about the
            // recipient's privilege, then the create success message, and the method returns
            // normally. Every other WebObjectsException becomes an ExecutorException with exit
            // code 4.
            if (woe.getErrorCode() == -2147213784)
            {
                mOutputProcessor.processMessage(new Message(
                        2,
                        "IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV",
                        null,
                        this));

                mOutputProcessor.processMessage(new Message(
                        3,
                        "IDS_CMDMGR_BACKEND_SUBSCRIPTION_CREATE_SUCCESSFULLY",
                        null,
                        this));
            }
            else
                throw new ExecutorException(new ErrorHandler(4, woe));
        }
    }

    /**
     * Reads and checks the CREATE options into the fields that createObject uses. Schedule and
     * project are required. Content comes either from a GUID or from a name plus folder. Exactly
     * one recipient option must be present. The optional numbers get lower bounds, and
     * notification targets are read, with a warning when they would be ignored.
     */
    @Override
    public ErrorHandler validateCreateObject() throws ExecutorException
    {
        // Schedule is mandatory here but optional in validateAlterObject.
        mSchedule = getMandatoryString(276, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");
        // Get the guid
        if (mPropertyCollection.containsKey(656))
        {
            // When key 656 is present the name and folder keys are not read at all, so a GUID wins
            // over a name and folder given together.
            mGUID = getMandatoryString(656, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GUID");
        }
        else
        {
            mContent = getMandatoryString(277, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME");
            mFolder = getMandatoryString(54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
        }
        mProject = getMandatoryString(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        // optionsCount enforces exactly one recipient option; errorDescription keeps the last
        // option seen and is used only in the multiple-options message.
        int optionsCount = 0;
        String errorDescription = "";
        // The address key counts as the ADDRESS option only without a CONTACT key; alongside
        // CONTACT it is read below as the contact's address and adds nothing to the count.
        if (mPropertyCollection.containsKey(269) && !mPropertyCollection.containsKey(266))
        {
            mAddress = mPropertyCollection.getString(269);
            checkNonNullEmpty(mAddress, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME");
            optionsCount++;
            errorDescription = "ADDRESS";
        }
        if (mPropertyCollection.containsKey(113))
        {
            mUser = mPropertyCollection.getString(113);
            checkNonNullEmpty(mUser, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            optionsCount++;
            errorDescription = "USER";
        }
        if (mPropertyCollection.containsKey(266))
        {
            mContact = mPropertyCollection.getString(266);
            checkNonNullEmpty(mContact, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");
            if (mPropertyCollection.containsKey(269))
            {
                mContactAddress = mPropertyCollection.getString(269);
                checkNonNullEmpty(mContactAddress, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME");
            }
            optionsCount++;
            errorDescription = "CONTACT";
        }
        if (mPropertyCollection.containsKey(268))
        {
            mContactGroup = mPropertyCollection.getString(268);
            checkNonNullEmpty(mContactGroup, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME");
            optionsCount++;
            errorDescription = "CONTACTGROUP";
        }
        // Example: USER and CONTACTGROUP together give a count of 2 and errorDescription
        // CONTACTGROUP, so the error names the last option checked; CONTACT with an address counts
        // once and passes.
        if (optionsCount > 1)
        {
            throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MULTIPLE_ADDRESS_OPTIONS", errorDescription);
        }
        else if (optionsCount == 0)
        {
            throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_RECIPIENT");
        }

        mSubscriptionName = getOptionalStringNotEmpty(19, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME");
        mOwner = getOptionalStringNotEmpty(190, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OWNER");
        mContentType = getOptionalInteger(645);
        mStartPage = getOptionalInteger(295);
        mEndPage = getOptionalInteger(290);
        // Bounds are checked only when both page numbers are given: FROM 5 TO 3 fails with the
        // start-page error, while a lone FROM or TO passes unchecked.
        if (mStartPage != null && mEndPage != null)
        {
            checkMin(mStartPage, 1, "FROM");
            checkMin(mEndPage, 1, "TO");
            if (mStartPage > mEndPage)
            {
                throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_START_PAGE_LIMIT_ERROR");
            }
        }
        // When given, the copy count must be at least 1.
        mNumCompies = getOptionalInteger(291);
        if (mNumCompies != null)
        {
            checkMin(mNumCompies, 1, "NUMBER OF COPIES");
        }
        mCollate = getOptionalBoolean(298);
        mSendPreviewNow = getOptionalBoolean(284);
        mSendNotification = getOptionalBoolean(297);
        mSendNotificationAddress = getOptionalStringNotEmpty(651,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SEND_NOTIFICATION_ADDRESS");

        mPhysicalNotificationAddress = getOptionalStringNotEmpty(
                142, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_PHYSICAL_ADDRESS");

        // A physical address must pass the email check and then makes DEVICE mandatory; a named
        // notification address needs no device.
        if (mPhysicalNotificationAddress != null)
        {
            validateEmailAddress(mPhysicalNotificationAddress);
            mSendNotificationDevice = getMandatoryString(271,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE");
        }

        // Notification addresses given without SENDNOTIFICATION TRUE only raise a warning.
        // Validation still succeeds, and createObject keeps notification disabled.
        if ((mSendNotificationAddress != null || mPhysicalNotificationAddress != null)
                && (mSendNotification == null || !mSendNotification))
        {
            mOutputProcessor.processMessage(new Message(
                            2,
                            "IDS_CMDMGR_BACKEND_SEND_NOTIFICATION_FALSE_ADDRESS_IGNORED",
                            new String[]{},
                            this
                    )
            );
        }
        mModificationByRecipients = getOptionalBoolean(341);
        mPromptAnswer = getOptionalMap(419);
        return ErrorHandler.SUCCESS;
    }

    /**
     * Applies ALTER options to an existing subscription, changing only the settings whose fields
     * are non-null. It rejects subscriptions of another delivery mode, then resolves new content
     * and schedule. After that it updates print properties, recipients, owner, name and
     * notification, and alterDone records whether anything changed. It saves only when something
     * changed; otherwise it returns with no save and no message. mProjectSession must already be
     * set before it is called.
     */
    @Override
    protected void alterSubscription(
            WebSubscriptionsSource subscriptionSource, WebSubscription iSubscription) throws ExecutorException
    {
        // The mode check runs before any content or schedule lookup, so a subscription of another
        // type fails straight away.
        if (DELIVERY_TYPE != iSubscription
                .getDeliveryMode().getMode())
        {
            throw new ExecutorException(6,
                    "IDS_CMDMGR_MAEXEC_BACKEND_PLEASE_CHECK_SUBSCRIPTION_TYPE");
        }
        boolean alterDone = false;
        WebObjectInfo iContent = null;
        // Content is resolved only when a name or GUID was given. The same subtype 777 refusal as
        // in create applies.
        if (mContent != null || mGUID != null)
        {
            iContent = fetchContent(
                    mProjectSession,
                    mGUID,
                    mFolder,
                    mContent,
                    mContentType);
            mContent = iContent.getDisplayName();

            if (iContent.getSubType() == 777)
            {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_INCREMENTAL_REFRESH_REPORT_SUBSCRIPTION",
                        mContent);
            }
        }

        try
        {
            WebSubscriptionTrigger iTrigger = null;
            // Because mContent is set whenever new content was resolved, a schedule without new
            // content is matched case-insensitively by name among the current content's triggers;
            // with new content it is looked up against that content.
            if (mSchedule != null)
            {
                if (mContent == null)
                {
                    SimpleList triggerList = iSubscription.getContent().getTriggers();
                    for (int i = 0; i < triggerList.size(); i++)
                    {
                        WebSubscriptionTrigger trigger = (WebSubscriptionTrigger) triggerList.item(i);
                        if (trigger.getName().equalsIgnoreCase(mSchedule))
                        {
                            iTrigger = trigger;
                            break;
                        }
                    }
                    // No matching trigger name on the current content fails with exit code 6
                    // naming the schedule.
                    if (iTrigger == null)
                        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_SCHEDULE_NOT_FOUND", mSchedule);
                }
                else
                    iTrigger = fetchTrigger(mProjectSession, subscriptionSource, mSchedule, iContent);
            }

            if (iTrigger != null)
            {
                iSubscription.setTrigger(iTrigger);
                alterDone = true;
            }

            // When content changes, the subscription's current trigger name is looked up against
            // the new content. The lookup result is discarded and serves only as a validity check.
            if (iContent != null)
            {
                String existingTriggerName = null;
                try
                {
                    existingTriggerName = iSubscription.getSubscriptionTrigger().getName();
                    fetchTrigger(mProjectSession, subscriptionSource, existingTriggerName, iContent);
                }
                catch (ExecutorException ee)
                {
                    // A lookup failure with exit code 6 becomes an exit code 8 error naming the
                    // trigger and the new content; any other failure is rethrown unchanged.
                    if (ee.getErrorHandler().getExitCode() == 6)
                        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_INVALID_TRIGGER_FOR_CONTENT",
                                existingTriggerName, mContent);
                    else
                        throw ee;
                }
                iSubscription.setContent(iContent);
                // Prompts are answered against the new content, but unlike create the result does
                // not change the include-prompts setting.
                answerPrompts(iSubscription.getContent(), mPromptAnswer);
                alterDone = true;
            }

            // Print properties are changed in place on the existing delivery mode object, which
            // the check at the top confirmed has mode DELIVERY_TYPE.
            WebSubscriptionDeliveryModePrintProperties printProperties = (WebSubscriptionDeliveryModePrintProperties) iSubscription
                    .getDeliveryMode();
            if (mCollate != null)
            {
                printProperties.setCollate(mCollate.booleanValue());
                alterDone = true;
            }

            if (mNumCompies != null)
            {
                printProperties.setCopies(mNumCompies);
                alterDone = true;
            }

            if (mStartPage != null)
            {
                printProperties.setUsePrintRange(true);
                printProperties.setRangeStart(mStartPage);
                alterDone = true;
            }
            // A negative end turns the range off. A non-negative end only sets the end and leaves
            // the range flag as it was, so TO 10 alone on a subscription with the range disabled
            // keeps it disabled.
            if (mEndPage != null)
            {
                if (mEndPage < 0)
                    printProperties.setUsePrintRange(false);
                else
                    printProperties.setRangeEnd(mEndPage);
                alterDone = true;
            }

            WebSubscriptionRecipientList recipientList = iSubscription.getRecipients();
            // Unlike create, FALSE here resets the mask to 0, and null leaves the current mask.
            if (mModificationByRecipients != null)
            {
                if (mModificationByRecipients)
                    recipientList.setChangeableMask(7);
                else
                    recipientList.setChangeableMask(0);
                alterDone = true;
            }
            String SubOwnerUserName = null;

            // The owner for ADDRESS falls back to the current owner's display name rather than the
            // connection login, and the address replaces the subscription address without clearing
            // the recipient list.
            if (mAddress != null)
            {
                SubOwnerUserName = mOwner != null ? mOwner : iSubscription.getOwner().getDisplayName();
                iSubscription.setAddress(fetchAddressForUser(mProjectSession, SubOwnerUserName, mAddress, DELIVERY_TYPE));
                alterDone = true;
            } //alter recipient as user.
            else if (mUser != null)
            {
                // In alter a USER is added as a contact ID from fetchContactForUser, whereas
                // create adds the user's default address.
                WebSubscriptionContact iUserRecipient = fetchContactForUser(mProjectSession, mUser, DELIVERY_TYPE);
                recipientList.clear();
                recipientList.add(iUserRecipient.getID());
                alterDone = true;
            } //alter recipient as contact
            else if (mContact != null)
            {
                WebSubscriptionContact iContactGroupOrGuestUser = fetchContact(mProjectSession, mContact);
                // USER, CONTACT and CONTACTGROUP each clear the list before adding, so they
                // replace the existing recipients rather than add to them.
                recipientList.clear();
                if (mContactAddress != null)
                {
                    WebSubscriptionAddress iRecipientAddress = fetchAddressForContact(
                            iContactGroupOrGuestUser, mContactAddress, DELIVERY_TYPE);
                    recipientList.addAddress(iContactGroupOrGuestUser.getID(), iRecipientAddress.getID());
                }
                else
                {
                    if (iContactGroupOrGuestUser.getAddressesByDeliveryMode(DELIVERY_TYPE).isEmpty())
                        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTACT_WITH_DELIVERY_MODE_NOT_FOUND",
                                mContact, fetchDeliveryTypeName(DELIVERY_TYPE).toLowerCase());
                    recipientList.add(iContactGroupOrGuestUser.getID());
                }
                alterDone = true;
            } else if (mContactGroup != null)
            {
                WebSubscriptionContact iContactGroupOrGuestUser = fetchContactGroup(mContactGroup, mProjectSession);
                recipientList.clear();
                recipientList.add(iContactGroupOrGuestUser.getID());
                alterDone = true;
            }

            if (mOwner != null)
            {
                iSubscription.setOwner(fetchUser(mProjectSession, mOwner));
                alterDone = true;
            }

            if (mSubscriptionName != null)
            {
                iSubscription.setName(mSubscriptionName);
                alterDone = true;
            }
            if (mSendPreviewNow != null)
            {
                iSubscription.setSendNow(mSendPreviewNow);
                alterDone = true;
            }
            WebSubscriptionNotification deliveryNotification = iSubscription.getNotification();
            if (mSendNotification != null)
            {
                deliveryNotification.setEnable(mSendNotification);
                alterDone = true;
            }

            // Notification addresses are applied whenever notification ends up enabled, whether by
            // this command or from before. When it is disabled they are dropped without a warning,
            // since validateAlterObject issues none.
            if (deliveryNotification.isEnabled())
            {
                if (mSendNotificationAddress != null || mPhysicalNotificationAddress != null)
                {
                    validateSendNotification(subscriptionSource, iSubscription, deliveryNotification,
                            mSendNotificationAddress, mPhysicalNotificationAddress, mSendNotificationDevice);
                    alterDone = true;
                }
            }

            // arePromptsResolved and save run only when some option changed something, so a
            // command that changes nothing also skips the prompt check.
            if (alterDone)
            {
                arePromptsResolved(iSubscription);
                iSubscription.save();
                mOutputProcessor.processMessage(new Message(
                                3,
                                "IDS_CMDMGR_BACKEND_SUBSCRIPTION_ALTER_SUCCESSFULLY",
                                null,
                                this
                        )
                );
            }
        }
        catch (WebObjectsException woe)
        {
            // Handled as in create: this one error code gives a warning and a success message
            // instead of a failure, and every other code is wrapped with exit code 4.
            if (woe.getErrorCode() == -2147213784)
            {
                mOutputProcessor.processMessage(new Message(
                        2,
                        "IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV",
                        null,
                        this));

                mOutputProcessor.processMessage(new Message(
                        3,
                        "IDS_CMDMGR_BACKEND_SUBSCRIPTION_CREATE_SUCCESSFULLY",
                        null,
                        this));
            }
            else
                throw new ExecutorException(new ErrorHandler(4, woe));
        }
    }


    /**
     * Validate the alter print subscription inputs.
     * All parameters are optional.
     *
     * @return ErrorHandler
     * @throws ExecutorException
     */
    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException
    {
        // The parent validation runs first. Unlike create, giving no recipient option is allowed
        // here, but giving more than one still fails.
        super.validateAlterObject();
        mSchedule = getOptionalStringNotEmpty(276, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");
        mGUID = getOptionalString(656);
        // A content name still requires a folder. The GUID read above is kept separately, so both
        // can be set and fetchContent then receives both.
        if (mPropertyCollection.containsKey(277))
        {
            mContent = getMandatoryString(277,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME");
            mFolder = getMandatoryString(54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
        }
        mContentType = getOptionalInteger(645);
        int optionsCount = 0;
        String errorDescription = "";
        // Same address rule as create: with CONTACT present, the address key is read as the
        // contact's address and adds nothing to the count.
        if (mPropertyCollection.containsKey(269) && !mPropertyCollection.containsKey(266))
        {
            mAddress = getOptionalStringNotEmpty(269,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME");
            optionsCount++;
            errorDescription = "ADDRESS";
        }
        if (mPropertyCollection.containsKey(113))
        {
            mUser = getOptionalStringNotEmpty(113,
                    "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            optionsCount++;
            errorDescription = "USER";
        }
        if (mPropertyCollection.containsKey(266))
        {
            mContact = getOptionalStringNotEmpty(266,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");
            if (mPropertyCollection.containsKey(269))
            {
                mContactAddress = getOptionalStringNotEmpty(269,
                        "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME");
            }
            optionsCount++;
            errorDescription = "CONTACT";
        }
        if (mPropertyCollection.containsKey(268))
        {
            mContactGroup = getOptionalStringNotEmpty(268,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME");
            optionsCount++;
            errorDescription = "CONTACTGROUP";
        }
        if (optionsCount > 1)
        {
            throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MULTIPLE_ADDRESS_OPTIONS", errorDescription);
        }

        mSubscriptionName = getOptionalStringNotEmpty(87,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME");

        mOwner = getOptionalStringNotEmpty(190, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OWNER");
        mStartPage = getOptionalInteger(295);
        mEndPage = getOptionalInteger(290);
        // As in create, bounds are checked only when both pages are given, so a lone TO such as -1
        // reaches alterSubscription and turns the range off.
        if (mStartPage != null && mEndPage != null)
        {
            checkMin(mStartPage, 1, "FROM");
            checkMin(mEndPage, 1, "TO");
            if (mStartPage > mEndPage)
            {
                throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_START_PAGE_LIMIT_ERROR");
            }
        }
        mNumCompies = getOptionalInteger(291);
        if (mNumCompies != null)
        {
            checkMin(mNumCompies, 1, "NUMBER OF COPIES");
        }
        mCollate = getOptionalBoolean(298);
        mSendPreviewNow = getOptionalBoolean(284);
        mSendNotification = getOptionalBoolean(297);
        mSendNotificationAddress = getOptionalStringNotEmpty(651,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SEND_NOTIFICATION_ADDRESS");
        mPhysicalNotificationAddress = getOptionalStringNotEmpty(142,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_PHYSICAL_ADDRESS");

        // A physical notification address must pass the email check and then requires DEVICE,
        // exactly as in create.
        if (mPhysicalNotificationAddress != null)
        {
            validateEmailAddress(mPhysicalNotificationAddress);
            mSendNotificationDevice = getMandatoryString(271,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE");
        }

        // Stays null unless given, so alterSubscription leaves the recipients' modification mask
        // unchanged.
        mModificationByRecipients = getOptionalBoolean(341);
        mPromptAnswer = getOptionalMap(419);

        return ErrorHandler.SUCCESS;
    }
}
