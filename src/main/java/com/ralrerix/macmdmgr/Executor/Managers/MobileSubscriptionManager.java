/*
 * Implements the CREATE and ALTER commands for subscriptions that use the mobile delivery mode.
 * Each validate method copies the parsed properties into the fields below, and rejects the command
 * as deprecated syntax if the property collection still holds entries afterwards. The create and
 * alter methods then work only from those fields, so validation must run first. Create resolves
 * the recipient, content and schedule trigger, builds a new subscription with mobile delivery
 * defaults, applies any given options and saves it. Alter refuses subscriptions of another
 * delivery mode, applies only the options that were given, and saves only when something changed.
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
import com.ralrerix.web.objects.WebSubscriptionDeliveryModeMobileProperties;
import com.ralrerix.web.objects.WebSubscriptionRecipientList;
import com.ralrerix.web.objects.WebSubscriptionTrigger;
import com.ralrerix.web.objects.WebSubscriptionsSource;
import com.ralrerix.web.objects.admin.users.WebUserEntity;

import java.util.Date;
import java.util.Map;

@Manager(Manager.Kind.JAVA)
public class MobileSubscriptionManager extends SubscriptionManager {
    /**
     * Delivery mode code that createObject sets on every new subscription and that
     * alterSubscription requires, so only subscriptions of this mode can be altered here.
     */
    private final int DELIVERY_TYPE = 128;
    /**
     * Command-level device codes; getWebValueForDeviceType maps each to a different client type
     * value, so they are not passed through as they stand.
     */
    public static final int DEVICE_SMART_PHONE = 1;
    public static final int DEVICE_BLACKBERRY = 2;
    public static final int DEVICE_TABLET = 3;
   
    // Parameters that will be used to create the subscription
    private String mSchedule;
    /**
     * The recipient is either this user or the inherited mUserGroup; when both are set, the user
     * wins in create and alter alike.
     */
    private String mUser;
    /**
     * In create, either the GUID is given or both content name and folder are; fetchContent
     * receives all three and the content type.
     */
    private String mGUID;
    private String mContent;
    private String mFolder;
    private String mProject;
    private String mSubscriptionName;
    private String mOwner;
    private Integer mContentType;

    /**
     * Passed through checkExpirationDate before it reaches the delivery mode.
     */
    private Date mExpirationDate;
    
    //PROPERTIES
    private Boolean mRunFresh;
    private Boolean mCreateUpdateCache;
    private Boolean mModificationByRecipients;
    private Integer mDevice;
    /**
     * Prompt answers handed to answerPrompts once the content is attached to the subscription.
     */
    private Map<String, String> mPromptAnswer;
    
    public MobileSubscriptionManager(EnvironmentManager environmentManager)
            throws ExecutorException {
        // All connection, logging and output state used below comes from the superclass.
        super(environmentManager);
    }



    /**
     * Creates a subscription from the validated fields. The recipient, content and trigger are
     * resolved before the subscription object exists, so a bad name fails the command before
     * anything is built.
     */
    @Override
    @CommandDocumentation(
            syntax = "CREATE MOBILESUBSCRIPTION " +
            		"[\"<subscription_name>\"] " +
            		"[FOR OWNER \"<login_name>\"] " +
            		"SCHEDULE \"<schedule_name>\" " +
            		" (USER \"<login_name>\" | GROUP \"<user_group_name>\") " +
            		" CONTENT (\"<report_or_document_name>\" IN FOLDER \"<location_name>\" | GUID <report_or_document_guid>) " +
            		"[CONTENTTYPE (REPORT|DOCUMENT)] " + 
            		"IN PROJECT \"<project_name>\" " +
                    "[EXPIRATIONDATE mm/dd/yyyy] " +
                    "[MODIFICATIONBYRECIPIENTS (TRUE|FALSE)] " +
                    "[DEVICE (PHONE | BLACKBERRY | TABLET)] " +
                    "[PROMPT \"<prompt_name>\" ANSWER \"<prompt_answer>\" [, PROMPT \"<prompt_name>\" ANSWER \"<prompt_answer>\" ...]];",
            samples = "CREATE MOBILESUBSCRIPTION \"My first mobile subscription\" " +
                    "SCHEDULE \"First of Month\" " +
                    "USER \"architect\" " +
                    "CONTENT \"Customer Income Analysis\" " +
                    "IN FOLDER  \"\\Public Objects\\REPORTS\\SUBJECT Areas\\Customer Analysis\" " +
                    "IN PROJECT \"RalreRix Tutorial\"  " +
                    "MODIFICATIONBYRECIPIENTS FALSE;"
                    )
            public void createObject()
            throws ExecutorException {
        mLogger.logMessage(23, "Enter MobileSubscriptionManager.createObject()");
        ensureConnection(mIServerConnection);
        // Stored in the inherited session field, which the fetch helpers below receive as their
        // first argument.
        mProjectSession = mIServerConnection.getProjectConnection(mProject);
        WebSubscriptionsSource subscriptionsSource = mProjectSession.getObjectsFactory()
                                                                    .getSubscriptionsSource();
        WebUserEntity recipient;
        // A user takes precedence over a group when both are given.
        if (mUser != null) {
            recipient = fetchEnabledUser(mProjectSession, mUser);
        } else if (mUserGroup != null) {
            recipient = fetchGroup(mProjectSession, mUserGroup);
        } else {
            // Only reachable if validateCreateObject was skipped, because it already rejects a
            // command that names neither.
            throw new ExecutorException(8,
                    "IDS_CMMGR_MAEXEC_RECIPIENT_NOT_ADDED");
        }
        WebObjectInfo content = fetchContent(mProjectSession, mGUID, mFolder, mContent, mContentType);
       
        // The trigger is resolved against the content before the subtype check, so a schedule
        // problem is reported ahead of the incremental refresh rejection.
        WebSubscriptionTrigger trigger = fetchTrigger(mProjectSession, subscriptionsSource,
                                                      mSchedule, content);
       
        // 777: incremental refresh report
        if (content.getSubType() == 777) {
            throw new ExecutorException(6,
                    "IDS_CMDMGR_MAEXEC_BACKEND_INCREMENTAL_REFRESH_REPORT_SUBSCRIPTION", mContent);
        }
        try {
            WebSubscription subscription = (WebSubscription)subscriptionsSource.getNewObject(1018);
            subscription.setDeliveryMode(DELIVERY_TYPE);
            // Read back after the mode is set, and the cast expects the mobile properties type
            // that goes with that mode.
            WebSubscriptionDeliveryModeMobileProperties deliveryMode = (WebSubscriptionDeliveryModeMobileProperties)subscription.getDeliveryMode();
            // Explicit defaults first; each option below overrides one of them only when it was
            // given.
            deliveryMode.setReRunHL(false);
            deliveryMode.setDoNotCreateUpdateCaches(false);
            deliveryMode.setOverwriteOlderVersion(false);
           
            if (mRunFresh != null) {
                deliveryMode.setReRunHL(mRunFresh);
            }
           
            if (mCreateUpdateCache != null) {
                // The command option is phrased positively while the property is negative, so
                // CREATEUPDATECACHE TRUE sets DoNotCreateUpdateCaches to false.
                deliveryMode.setDoNotCreateUpdateCaches(!mCreateUpdateCache);
            }
            if (mExpirationDate != null) {
                deliveryMode.setExpiration(checkExpirationDate(mExpirationDate));
            }
            if (mDevice != null) {
                // The device code must be mapped first; an unknown code throws here and nothing is
                // saved.
                deliveryMode.setMobileClientType(getWebValueForDeviceType(mDevice));
            }

            subscription.setTrigger(trigger);
               
               
            // Content must be set before prompts are answered, since answerPrompts works on the
            // subscription's own copy of the content.
            subscription.setContent(content);

            //Answer any prompts that were passed
            if (answerPrompts(subscription.getContent(), mPromptAnswer)) {
                // Prompts are included only when answerPrompts reports that it answered something.
                subscription.setIncludePrompts(true);
            }
           
           
            WebSubscriptionRecipientList recepients = subscription.getRecipients();
            //Set recipients to modify the subscriptions
            if (mModificationByRecipients != null && mModificationByRecipients.booleanValue()) {
                // Only TRUE changes the mask; FALSE or an absent option leaves the list's default
                // mask.
                recepients.setChangeableMask(7);
            }
            // The new subscription has exactly one recipient, the resolved user or group.
            recepients.add(recipient.getID());  
           

            //Set the subscription owner
            if (mOwner != null) {
                // The owner is fetched with fetchUser, while the recipient user goes through
                // fetchEnabledUser.
                subscription.setOwner(fetchUser(mProjectSession, mOwner));
            }
            // Set the subscription Name
            if (mSubscriptionName != null) {
                subscription.setName(mSubscriptionName);
            } else  {                
                // Without a name the subscription takes the resolved content's display name.
                subscription.setName(content.getDisplayName());
            } 
           
            subscription.save();
            mOutputProcessor.processMessage(new Message(3,
                                                        "IDS_CMDMGR_BACKEND_SUBSCRIPTION_CREATE_SUCCESSFULLY",
                                                        null, this));    
           
        } catch (WebObjectsException e) {
            // This single error code still ends in the success message, preceded by a warning
            // about the recipient's privilege; every other WebObjectsException is wrapped with
            // exit code 4.
            if (e.getErrorCode() == -2147213784) {
                mOutputProcessor.processMessage(new Message(2,
                        "IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV",
                        null, this));
                mOutputProcessor.processMessage(new Message(3,
                        "IDS_CMDMGR_BACKEND_SUBSCRIPTION_CREATE_SUCCESSFULLY", null, this));                                            

            } else {
                throw new ExecutorException(new ErrorHandler(4,
                                                             e));
            }
        }                  
    }

    /**
     * Reads create options into fields. Schedule and project are mandatory, and content must come
     * either as a GUID or as a name plus folder. For example, a command without a GUID but with
     * CONTENT and no IN FOLDER fails on the folder check.
     */
    @Override
    public ErrorHandler validateCreateObject()
    throws ExecutorException {
        // Mandatory
        mSchedule = getMandatoryString(276,
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");
        mUser = getOptionalStringNotEmpty(113,
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
        
        mUserGroup = getOptionalStringNotEmpty(114,
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");    
        // At least one recipient kind is required; both may be present, in which case createObject
        // uses the user.
        if(mUser == null && mUserGroup == null){
            throw new ExecutorException(6,
                    "IDS_CMMGR_MAEXEC_RECIPIENT_NOT_ADDED");
        }
        // When a GUID is given, name and folder are not read here, so a command carrying both
        // forms leaves them in the collection and hits the deprecated syntax check.
        if(mPropertyCollection.containsKey(656)){
            mGUID = getMandatoryString(656,
            "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GUID");
        }else{
            mContent = getMandatoryString(277,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME");
            
            mFolder = getMandatoryString(54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
        }
        mProject = getMandatoryString(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");        
                     
       // Optional    
        mSubscriptionName = getOptionalStringNotEmpty(19,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME");
        mOwner = getOptionalStringNotEmpty(190,
                                                                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OWNER");
        
        mContentType = getOptionalInteger(645);
        //DATES
        mExpirationDate = getOptionalDate(279);
        //PROPERTIES
        mRunFresh = getOptionalBoolean(339);
        mCreateUpdateCache = getOptionalBoolean(340);
        mModificationByRecipients = getOptionalBoolean(341);
        mDevice = getOptionalInteger(417);
        mPromptAnswer = getOptionalMap(419);
        
        
        // A non-empty collection here means the command carried a property this syntax does not
        // read.
        if (mPropertyCollection.size() > 0) {
            throw new ExecutorException(6,
                    "IDS_CMDMGR_MAEXEC_DEPRECATED_SYNTAX");
        }
        return ErrorHandler.SUCCESS;
    }
    
    /**
     * Maps a command device code to the value stored on the delivery mode, e.g. DEVICE_SMART_PHONE
     * (1) returns 2 and DEVICE_BLACKBERRY (2) returns 1. Callers only pass non-null values,
     * because the switch unboxes the Integer. Any other code throws with exit code 6.
     */
    private int getWebValueForDeviceType(Integer device) throws ExecutorException {
        switch(device){
            case DEVICE_SMART_PHONE:
                return 2;
            case DEVICE_BLACKBERRY:
                return 1;
            case DEVICE_TABLET:
                return 4;
           default:
               throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_DEVICE_TYPE_NOT_RECOGNIZE");
        }
    }

    /**
     * Applies the validated options to an existing subscription, each change setting requiresSave
     * so that an ALTER with no options saves nothing and prints nothing.
     */
    @Override
    protected void alterSubscription(WebSubscriptionsSource subscriptionsSource,
            WebSubscription subscription) throws ExecutorException {
        if (subscription.getDeliveryMode()
                        .getMode() != DELIVERY_TYPE) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_PLEASE_CHECK_SUBSCRIPTION_TYPE");
        }
        boolean requiresSave = false;
        WebUserEntity receiveObject = null;
        // With neither a user nor a group given, receiveObject stays null and the existing
        // recipients are kept.
        if(mUser != null) receiveObject = fetchEnabledUser(mProjectSession, mUser);
        else if(mUserGroup != null) receiveObject = fetchGroup(mProjectSession, mUserGroup);
        
        WebObjectInfo content = null;
        if(mContent != null || mGUID != null){
            content = fetchContent(mProjectSession, mGUID, mFolder, mContent, mContentType);
            // Overwriting mContent with the display name means that mContent is non-null whenever
            // content was resolved, even from a GUID, which the schedule branch below depends on.
            mContent = content.getDisplayName();
            if (content.getSubType() == 777) {
                throw new ExecutorException(6,
                                            "IDS_CMDMGR_MAEXEC_BACKEND_INCREMENTAL_REFRESH_REPORT_SUBSCRIPTION",mContent);
                }
        }
        try {
            WebSubscriptionTrigger trigger = null;
            
            if (mSchedule != null) {
                // When the schedule changes but the content does not, the trigger is looked up
                // among the current content's triggers by case-insensitive name, and the first
                // match wins.
                if (mContent == null) { //There are no changes on content
                    SimpleList triggers = subscription.getContent()
                                                      .getTriggers();
                    for (int i = 0; i < triggers.size(); i++) {
                        WebSubscriptionTrigger webTrigger = (WebSubscriptionTrigger)triggers.item(i);
                        if (webTrigger.getName().equalsIgnoreCase(mSchedule)) {
                            trigger = webTrigger;
                            break;
                        }
                    }
                    if(trigger == null){
                        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_SCHEDULE_NOT_FOUND", mSchedule);
                    }
                } else { //Content & trigger
                    // When the content changes too, the trigger is resolved against the new
                    // content instead.
                    trigger = fetchTrigger(mProjectSession, subscriptionsSource, mSchedule, content);
                } 
                if(trigger != null){
                    subscription.setTrigger(trigger);
                    requiresSave = true;
                }
                
            }
                      
            if(content != null){
                
                // When content changes, the current trigger is checked against it by calling
                // fetchTrigger and discarding the result. If a new schedule was set above, its
                // name is the one checked.
                String triggerName = null;
                try {
                    triggerName = subscription.getSubscriptionTrigger().getName();
                    fetchTrigger(mProjectSession, subscriptionsSource, triggerName, content);
                } catch (ExecutorException e) {
                    // A failure with exit code 6 from that check is reported as a trigger that
                    // does not fit the new content, with exit code 8; other failures propagate
                    // unchanged.
                    if(e.getErrorHandler().getExitCode() == 6)
                            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_INVALID_TRIGGER_FOR_CONTENT", triggerName, mContent);
                    throw e;
                }
                
                subscription.setContent(content);
                    
                answerPrompts(subscription.getContent(), mPromptAnswer);
                requiresSave = true;
            }
            // The delivery mode check at the start is what lets this cast assume the mobile
            // properties type.
            WebSubscriptionDeliveryModeMobileProperties deliveryMode = (WebSubscriptionDeliveryModeMobileProperties)subscription.getDeliveryMode();
           
            if (mRunFresh != null) {
                deliveryMode.setReRunHL(mRunFresh);
                requiresSave = true;
            }
           
            if (mCreateUpdateCache != null) {
                deliveryMode.setDoNotCreateUpdateCaches(!mCreateUpdateCache);
                requiresSave = true;
            }
            if (mExpirationDate != null) {
                deliveryMode.setExpiration(checkExpirationDate(mExpirationDate));
                requiresSave = true;
            }
            if (mDevice != null) {
                deliveryMode.setMobileClientType(getWebValueForDeviceType(mDevice));
                requiresSave = true;
            }
            //Set recipients to modify the subscriptions
            
            WebSubscriptionRecipientList recepients = subscription.getRecipients();
            // Unlike create, FALSE here actively resets the mask to 0.
            if (mModificationByRecipients != null) {
                if(mModificationByRecipients.booleanValue())
                    recepients.setChangeableMask(7);
                else 
                    recepients.setChangeableMask(0);
                requiresSave = true;    
            }
            if(receiveObject != null){
                // Clearing first replaces all existing recipients with the single given user or
                // group.
                recepients.clear();
                recepients.add(receiveObject.getID());
                requiresSave = true;
            }
            //Set the subscription owner
            if (mOwner != null) {
                subscription.setOwner(fetchUser(mProjectSession, mOwner));
                requiresSave = true;
            }
            if(mSubscriptionName != null){
                subscription.setName(mSubscriptionName);
                requiresSave = true;
            }
            if (requiresSave) {                                                  
                // Prompt resolution is checked just before saving, after every change has been
                // applied.
                arePromptsResolved(subscription);
                subscription.save();
                mOutputProcessor.processMessage(new Message(3,
                        "IDS_CMDMGR_BACKEND_SUBSCRIPTION_ALTER_SUCCESSFULLY",
                        null, this));            
            }                                 
        } catch (WebObjectsException e) {
            // Same handling as in create: this error code yields a warning and a success message,
            // while other codes are wrapped with exit code 4.
            if (e.getErrorCode() == -2147213784) {
                mOutputProcessor.processMessage(new Message(2,
                                                            "IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV",
                                                            null, this));
                mOutputProcessor.processMessage(new Message(3,
                                                            "IDS_CMDMGR_BACKEND_SUBSCRIPTION_CREATE_SUCCESSFULLY",
                                                            null, this));                                            

            } else {
                throw new ExecutorException(new ErrorHandler(4,
                                                             e));
            }
        }

    }

    /**
     * Reads alter options, all optional, after the superclass has done its own validation. GUID is
     * read without an emptiness check, and a content name, when given, makes the folder mandatory.
     */
    @Override
    public ErrorHandler validateAlterObject()
    throws ExecutorException {
        super.validateAlterObject();
        
        mSchedule = getOptionalStringNotEmpty(276,
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");
        mUser = getOptionalStringNotEmpty(113,
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
        
        mUserGroup = getOptionalStringNotEmpty(114,
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");    
        mGUID = getOptionalString(656);
        
        if(mPropertyCollection.containsKey(277)){
            mContent = getMandatoryString(277,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME");
            mFolder = getMandatoryString(54,
                "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");    
            
        }
        mContentType = getOptionalInteger(645);
     

        
       // Optional
        mSubscriptionName = getOptionalStringNotEmpty(87,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME");
        mOwner = getOptionalStringNotEmpty(190,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OWNER");
        
        //DATES
        mExpirationDate = getOptionalDate(279);
        //PROPERTIES
        mRunFresh = getOptionalBoolean(339);
        mCreateUpdateCache = getOptionalBoolean(340);
        mModificationByRecipients = getOptionalBoolean(341);
        mDevice = getOptionalInteger(417);
        mPromptAnswer = getOptionalMap(419);
        
        

        // As in create, any property not read above makes the command fail.
        if (mPropertyCollection.size() > 0) {
            throw new ExecutorException(6,
                    "IDS_CMDMGR_MAEXEC_DEPRECATED_SYNTAX");
        }

        return ErrorHandler.SUCCESS;
    }



}
