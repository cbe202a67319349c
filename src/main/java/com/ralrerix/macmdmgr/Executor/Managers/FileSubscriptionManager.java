/*
 * Validates and runs the create and alter commands for subscriptions whose delivery mode is
 * DELIVERY_TYPE. validateCreateObject or validateAlterObject reads the parsed command properties
 * from mPropertyCollection into the fields. createObject or alterSubscription then reads those
 * fields, so the matching validate method must run first on the same instance. Creation builds and
 * saves a new subscription with a required schedule, content, file name, format and exactly one
 * recipient option. Alteration changes only what was supplied and saves only when something
 * changed. In both, one WebObjectsException error code is downgraded to a warning followed by the
 * normal success message.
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
import com.ralrerix.web.objects.WebSubscription;
import com.ralrerix.web.objects.WebSubscriptionAddress;
import com.ralrerix.web.objects.WebSubscriptionContact;
import com.ralrerix.web.objects.WebSubscriptionContent;
import com.ralrerix.web.objects.WebSubscriptionContentFormat;
import com.ralrerix.web.objects.WebSubscriptionDeliveryModeFileProperties;
import com.ralrerix.web.objects.WebSubscriptionNotification;
import com.ralrerix.web.objects.WebSubscriptionRecipientList;
import com.ralrerix.web.objects.WebSubscriptionTrigger;
import com.ralrerix.web.objects.WebSubscriptionsSource;

import java.util.Date;
import java.util.Map;

@Manager(Manager.Kind.JAVA)
public class FileSubscriptionManager extends SubscriptionManager {

	/**
	 * Delivery mode that createObject sets on new subscriptions and that alterSubscription
	 * requires on existing ones. It is also passed to every address and contact lookup, and the
	 * casts to WebSubscriptionDeliveryModeFileProperties depend on it.
	 */
	private final int DELIVERY_TYPE = 2;
	
	/**
	 * Command values filled by the validate methods and read by createObject and
	 * alterSubscription; null means the option was not given. The recipient fields (mAddress,
	 * mUser, mContact, mContactGroup) are mutually exclusive once validation passes, and
	 * mContactAddress is only set together with mContact.
	 */
	private String mSchedule;
	private String mAddress;
	private String mUser;
	private String mContact;
	private String mContactAddress;
	private String mContactGroup;
	private String mGUID;
	/**
	 * Holds the content name from the command at first, then is overwritten with the server's
	 * display name once the content is resolved, even when it was looked up by GUID.
	 */
	private String mContent;
	private String mFolder;
	private String mProject;
	private String mFileName;
	private String mSubscriptionName;
	private String mOwner;
	private Integer mContentType;
	private Integer mDeliveryFormat;
	private String mCompressFileName;
	private String mCompressPassword;
	private String mTextDelimiter;
	private Date mExpirationDate;
	private Boolean mSendPreviewNow;
	private Boolean mSendNotification;
	private Boolean mModificationByRecipients;
	private Integer mBurstingLowerLimit;
	private Integer mBurstingUpperLimit;
	/**
	 * Prompt name to answer pairs taken from the PROMPT ... ANSWER clauses, passed to
	 * answerPrompts.
	 */
	private Map<String, String> mPromptAnswer;
	private String mSendNotificationAddress;
	private String mSendNotificationDevice;
	private String mPhysicalNotificationAddress;

	/**
	 * Ctor
	 * @param i_env
	 * @throws ExecutorException
	 */
	public FileSubscriptionManager(EnvironmentManager i_env) throws ExecutorException {
		// All connection, logger and output state used below (mIServerConnection, mProjectSession,
		// mLogger, mOutputProcessor, mPropertyCollection) comes from SubscriptionManager.
		super(i_env);
	}
	
	/**
	 * Create a file subscription
	 */
	@Override
    @CommandDocumentation(
			syntax = "CREATE FILESUBSCRIPTION  [\"<subscription_name>\"]  [FOR OWNER \"<login_name>\"] SCHEDULE \"<schedule_name>\"  (ADDRESS \"<address_name>\" | USER \"<login_name>\"  | CONTACT \"<contact_name>\"  [ADDRESS \"<address_name>\"] | CONTACTGROUP \"<contact_group_name>\") CONTENT (\"<report_or_document_name>\" IN FOLDER \"<location_name>\" | GUID <report_or_document_guid>) [CONTENTTYPE (REPORT|DOCUMENT)] IN PROJECT \"<project_name>\"  DELIVERYFORMAT (CSV | PLAINTEXT [TEXTDELIMITER (COMMA | SPACE | TAB | SEMICOLON | COLON | OTHER \"<custom_delimiter>\")] | EXCEL | PDF | HTML | FLASH) [COMPRESSCONTENTS ZIPFILENAME \"<zip_file_name>\" [ZIPFILEPASSWORD \"<zip_file_pasword>\"]] [EXPIRATIONDATE mm/dd/yyyy] FILENAME \"<file_name>\"  [SENDPREVIEWNOW(TRUE|FALSE)] [SENDNOTIFICATION (TRUE | FALSE)] [(SENDNOTIFICATION_ADDRESS \"<address_name>\" |PHYSICALADDRESS \"<physical_address>\" DEVICE \"<device_name>\")] [MODIFICATIONBYRECIPIENTS (TRUE|FALSE)] [PROMPT \"<prompt_name>\" ANSWER \"<prompt_answer>\" [, PROMPT \"<prompt_name>\" ANSWER \"<prompt_answer>\" ...]];",
			samples = "CREATE FILESUBSCRIPTION \"My first file subscription\" SCHEDULE \"Books Closed\" CONTACT \"Contact2\" CONTENT \"Customer Income Analysis\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Customer Analysis\"  IN PROJECT \"Ralrerix Tutorial\" DELIVERYFORMAT PDF FILENAME \"MySubscription\" COMPRESSCONTENTS ZIPFILENAME \"Zip.zip\"  EXPIRATIONDATE 05/11/2007 SENDPREVIEWNOW TRUE SENDNOTIFICATION TRUE;")
	public void createObject() throws com.ralrerix.macmdmgr.Executor.ExecutorException {

        // Requires validateCreateObject to have run, since mProject, mSchedule, mFileName and
        // mDeliveryFormat are read here without null checks for the mandatory ones.
        mLogger.logMessage(23, "Enter FileSubscriptionManager.createObject()");
			
		// Ensure a connection is available.
		ensureConnection(mIServerConnection);

        // Obtain a project connection object.
		mProjectSession = mIServerConnection.getProjectConnection(mProject);
		WebObjectsFactory factory = mProjectSession.getObjectsFactory();
		WebSubscriptionsSource subscriptionSource = factory.getSubscriptionsSource();
		// Resolves the content either by GUID or by name and folder, with mContentType narrowing
		// the lookup; its display name then replaces mContent so the default subscription name and
		// error messages use the server's name.
		WebObjectInfo content = this.fetchContent(mProjectSession, mGUID, mFolder, mContent, mContentType);
		mContent = content.getDisplayName();
		
		// The trigger is looked up for this specific content, so a schedule that exists but does
		// not apply to the content fails here, before any subscription object is created.
		WebSubscriptionTrigger trigger = this.fetchTrigger(mProjectSession, subscriptionSource, mSchedule, content);
		
		// Content of this subtype is refused before the subscription object is built, so nothing
		// is created or saved for it.
		if (content.getSubType() == 777)
		{
			// Incremental Refresh Report cannot create subscription!
			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_INCREMENTAL_REFRESH_REPORT_SUBSCRIPTION", mContent);
		}
			
		try {
			
			// A fresh subscription object from the subscriptions source; nothing reaches the
			// server until save() at the end of the try block.
			WebSubscription subscription = (WebSubscription) subscriptionSource
					.getNewObject(1018);
			// The delivery mode must be set before getDeliveryMode() so that the returned
			// properties object can be cast to the file delivery type.
			subscription.setDeliveryMode(DELIVERY_TYPE);
			WebSubscriptionDeliveryModeFileProperties deliveryModeFile = (WebSubscriptionDeliveryModeFileProperties) subscription
					.getDeliveryMode();
			// Compression is switched off explicitly and turned on only when a zip file name was
			// given. A zip password sets protection on its own, independent of that name.
			deliveryModeFile.setCompression(false);

			if (null != mFileName) 
				deliveryModeFile.setFileName(mFileName);
			if (null != mCompressFileName) {
				deliveryModeFile.setCompression(true);
				deliveryModeFile.setZipFileName(mCompressFileName);
			}
			if (null != mCompressPassword)
			{
				deliveryModeFile.setProtectZipFile(true);
				deliveryModeFile.setZipFilePassword(mCompressPassword);
			}
			if (null != mExpirationDate)
				deliveryModeFile.setExpiration(checkExpirationDate(mExpirationDate));
			
			// Trigger and content must be set before prompts and format are handled, because both
			// work on the WebSubscriptionContent that setContent creates.
			subscription.setTrigger(trigger);
			subscription.setContent(content);
			
			// Answer prompts
			WebSubscriptionContent newContent = subscription.getContent(); // fetch prompts
			// answerPrompts reports whether any prompt got an answer; only then are prompts marked
			// for inclusion in the subscription.
			boolean haveAsweredPrompt = answerPrompts(newContent, mPromptAnswer);
			if (haveAsweredPrompt == true)
			{
				subscription.setIncludePrompts(true);
			}
			
			if (null != mDeliveryFormat) {
				WebSubscriptionContentFormat valid_format = null; 
				
				// Throws first for format and content-type pairs that are never allowed.
				// getValidDeliveryFormat then returns the matching format object the subscription
				// offers, or null if it is not offered.
				validateFormat(newContent, mDeliveryFormat);
				valid_format = getValidDeliveryFormat(subscription, mDeliveryFormat);
					
				if (valid_format != null)
				{
					subscription.getContent().setFormat(valid_format);
				}else{
					// A null format is tolerated only for content whose type is 3. The content
					// then keeps its current format and no error is raised; any other content type
					// fails.
					if (newContent.getType() != 3)
					{
						throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DELIVERY_FORMAT_DISABLED");
					}
				}
			}
			
			// Handles optional arguments for FLAT FILE delivery format
			if (null != mDeliveryFormat && mDeliveryFormat.intValue() == 2 && null != mTextDelimiter) {
				// The delimiter is written only when the content format in effect is type 2. If
				// the chosen format was not applied, the delimiter is silently dropped.
				WebSubscriptionContentFormat contentFormat = newContent.getFormat();
				if (contentFormat.getType() == 2)
				{
					contentFormat.setDelimiter(mTextDelimiter);
					newContent.setFormat(contentFormat);
				}
			}
			
			WebSubscriptionRecipientList recipients = subscription.getRecipients();
			
			if (null != mModificationByRecipients)
			{
				// Only a TRUE value changes the mask here; FALSE or absent leaves the new list at
				// its default, unlike alterSubscription which sets 0 for FALSE.
				if (mModificationByRecipients)
				{
					recipients.setChangeableMask(7);
				}
			}
			
			// ADDRESS alone uses the named address of a user instead of the recipient list. The
			// user is the FOR OWNER login if given, otherwise the login of the current connection.
			if (null != mAddress) {
				
				String recipientUser = (null == mOwner) ? mIServerConnection.getLogin() : mOwner;
				
				WebSubscriptionAddress address = fetchAddressForUser(mProjectSession, recipientUser, mAddress, DELIVERY_TYPE);
				subscription.setAddress(address);
			}
			else if (null != mUser)
			{
				// USER adds that user's default address for this delivery mode; the helper's name
				// indicates the user must be enabled.
				String address = fetchDefaultAddressForEnabledUser(mProjectSession, mUser, DELIVERY_TYPE);
				recipients.add(address);
			}
			else if (null != mContact)
			{
				WebSubscriptionContact contact = fetchContact(mProjectSession, mContact); 
				
		    	// With CONTACT plus ADDRESS, only that one address of the contact is added; the
		    	// address must exist for this delivery mode.
		    	if (null != mContactAddress)
		    	{
		    		WebSubscriptionAddress address = fetchAddressForContact(contact, mContactAddress, DELIVERY_TYPE); 
		    		recipients.addAddress(contact.getID(), address.getID());
		    	}
		    	else
		    	{
		    		// The contact needs at least one file delivery address.
			    	if(contact.getAddressesByDeliveryMode(DELIVERY_TYPE).isEmpty()){
			    		throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTACT_WITH_DELIVERY_MODE_NOT_FOUND", mContact, fetchDeliveryTypeName(DELIVERY_TYPE).toLowerCase());
			    	}

		    		recipients.add(contact.getID());
		    	}
			}
			else if (null != mContactGroup)
			{
				WebSubscriptionContact group = fetchContactGroup(mContactGroup, mProjectSession);
				recipients.add(group.getID());
			}
			else // do not allow empty recipients when creating subscriptions!!!
			{
				// validateCreateObject already rejects a command with no recipient option, so this
				// branch is reached only if createObject runs with none of the four recipient
				// fields set.
				throw new ExecutorException(8, "IDS_CMMGR_MAEXEC_RECIPIENT_NOT_ADDED");
			}

			if (null != mOwner) {
				subscription.setOwner(this.fetchUser(mProjectSession,
						mOwner));
			}
			// With no subscription name given, the subscription is named after the content's
			// display name resolved above.
			if (null != mSubscriptionName)
				subscription.setName(mSubscriptionName);
			else
				subscription.setName(mContent);
			if (null != mSendPreviewNow)
				subscription.setSendNow(mSendPreviewNow);

			// handle send notification
			WebSubscriptionNotification notification = subscription.getNotification();
			// Notification is disabled by default and enabled only when SENDNOTIFICATION TRUE was
			// given. Any notification address or device is applied only in that case, so an
			// address given with FALSE or no flag is ignored, as validateCreateObject warns.
			notification.setEnable(false);
			if(null != mSendNotification && mSendNotification){
				notification.setEnable(mSendNotification);
				// Validate and set send notification fields
				this.validateSendNotification(subscriptionSource, subscription, notification, 
						mSendNotificationAddress, mPhysicalNotificationAddress, mSendNotificationDevice);
			}
			
			// Bursting is turned on only when both limits are present; validation has already
			// ensured lower <= upper, e.g. 1 and 10.
			if (null != mBurstingLowerLimit && null != mBurstingUpperLimit)
			{
				subscription.setIsBursting(true);
				subscription.setBurstingLowerBound(mBurstingLowerLimit.intValue());
				subscription.setBurstingUpperBound(mBurstingUpperLimit.intValue());
			}
			
			// save() sends the subscription to the server. Its failures, like those of the calls
			// above, surface as WebObjectsException in the catch below.
			subscription.save();
			mOutputProcessor.processMessage(new Message(3,"IDS_CMDMGR_BACKEND_SUBSCRIPTION_CREATE_SUCCESSFULLY",null, this));
		} catch (WebObjectsException e) {
			// A recipient lacking the Use Distribution Services privilege is only reported as a warning.
			// if it is another error message than the one expected, re-throw exception.
			if(e.getErrorCode() != -2147213784){
				// Any other server error becomes an ExecutorException carrying the original
				// exception, so nothing is reported as created.
				throw new ExecutorException(new ErrorHandler(4, e));
			}else{
				// Print expected error and a normal message of successful execution.
				mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV", null, this));
				// For this one error code the command is reported as a warning plus the normal
				// success message, as if the save went through.
				mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SUBSCRIPTION_CREATE_SUCCESSFULLY", null, this));
			}
		}
		
	}

	/**
	 * Validate parameters and possible combinations for output format
	 * @param newSubscriptionContent
	 * @param i_deliveryFormat
	 * @throws ExecutorException
	 */
	private void validateFormat(WebSubscriptionContent newSubscriptionContent, Integer i_deliveryFormat) throws ExecutorException {

		// Rejects three combinations. Content type 55 with format 12 (reported as CSV) or format 2
		// (reported as PLAINTEXT), and content type 3 with format 10 (reported as FLASH). Any
		// other pair passes, including any other content type.
		int contentType = newSubscriptionContent.getType();
		String param = null;
		
		switch (contentType){
			case 55:
				if (i_deliveryFormat.intValue() == 12 )
					param = "CSV";
				if (i_deliveryFormat.intValue() == 2)
					param = "PLAINTEXT";
				break;
			case 3:
				if (i_deliveryFormat.intValue() == 10)
					param = "FLASH";
				break;
		}
		
		// param stays null when no forbidden pair matched. Otherwise it names the rejected format
		// in the error, e.g. type 55 with format 12 gives "CSV".
		if (param != null)
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_INVALID_DELIVERY_FORMAT", param);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralrerix.macmdmgr.Executor.Managers.SubscriptionManager#validateCreateObject
	 * ()
	 */
	@Override
	public ErrorHandler validateCreateObject() throws ExecutorException {
		
		// Schedule, project, file name and delivery format are mandatory. The getMandatory helpers
		// throw with the given message id when a value is absent.
		mSchedule = this.getMandatoryString(276, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");
		// GUID takes precedence; only without it are content name and folder both required. If
		// both GUID and a name are given, the name is never read.
		if (mPropertyCollection.containsKey(656))
		{
			mGUID = this.getMandatoryString(656, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GUID");
		}
		else
		{
			mContent = this.getMandatoryString(277, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME"); 
			mFolder  = this.getMandatoryString(54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		}  
		mProject = this.getMandatoryString(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
	 	mFileName = this.getMandatoryString(280, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_FILENAME");
	 	mDeliveryFormat = this.getMandatoryInteger(287, "IDS_CMDMGR_BACKEND_PLEAE_PROVIDE_DELIVERY_FORMAT");
	 	
		// When creating subscription, one and only one of the address should be specified.
		int optionsProvided = 0;
		String optionalStrings="";
		// An ADDRESS key only counts as its own recipient option when no CONTACT is present; with
		// CONTACT it becomes the contact's address. For example, CONTACT "c" ADDRESS "a" sets
		// mContact and mContactAddress and counts once.
		if (mPropertyCollection.containsKey(269) && !mPropertyCollection.containsKey(266))
		{
			mAddress = mPropertyCollection.getString(269);
			checkNonNullEmpty(mAddress, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME");

		    optionsProvided ++;
		    optionalStrings="ADDRESS";
		}
		
		if (mPropertyCollection.containsKey(113))
		{
			mUser = mPropertyCollection.getString(113);
			checkNonNullEmpty(mUser, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
		    optionsProvided ++;
		    optionalStrings="USER";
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
		    
		    optionsProvided ++;
		    optionalStrings="CONTACT";
		}
		
		if (mPropertyCollection.containsKey(268))
		{
			mContactGroup = mPropertyCollection.getString(268);
			checkNonNullEmpty(mContactGroup, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME");
		    optionsProvided ++;
		    optionalStrings="CONTACTGROUP";
		}
		
		// optionalStrings keeps the last option found in the order ADDRESS, USER, CONTACT,
		// CONTACTGROUP, so USER with CONTACTGROUP counts 2 and the error names CONTACTGROUP.
		if (optionsProvided > 1)
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MULTIPLE_ADDRESS_OPTIONS", optionalStrings);
		
		// Creation needs exactly one recipient option.
		if (optionsProvided == 0)
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_RECIPIENT");

		mSubscriptionName = this.getOptionalStringNotEmpty(19, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME");
		mOwner = this.getOptionalStringNotEmpty(190, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OWNER");
		mContentType = this.getOptionalInteger(645);
		
		mCompressFileName = this.getOptionalStringNotEmpty( 
				278,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ZIPFILENAME");
		mCompressPassword = this.getOptionalStringNotEmpty( 
				314,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ZIPFILEPASSWORD");
		// Validate TextDelimiter
		mTextDelimiter = validateTextDelimiter();
		mExpirationDate = this.getOptionalDate(279);
		mSendPreviewNow = this.getOptionalBoolean(284);
		mSendNotification = this.getOptionalBoolean(297);
		mSendNotificationAddress = this.getOptionalStringNotEmpty(651,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SEND_NOTIFICATION_ADDRESS");
		mPhysicalNotificationAddress = this.getOptionalStringNotEmpty(
				142,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_PHYSICAL_ADDRESS");
		// A physical notification address is checked as an email address and then requires a
		// device name; a missing device fails validation.
		if (mPhysicalNotificationAddress != null) {
			this.validateEmailAddress(mPhysicalNotificationAddress);
			mSendNotificationDevice = this.getMandatoryString(271,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE");
		}

		if (null != mSendNotificationAddress || null != mPhysicalNotificationAddress)
		{
			// Notification addresses given without SENDNOTIFICATION TRUE only produce a warning;
			// createObject then leaves them unused.
			if (null == mSendNotification || !mSendNotification)
			{
				mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_SEND_NOTIFICATION_FALSE_ADDRESS_IGNORED", new String[]{}, this));
			}
		}

		mModificationByRecipients = this.getOptionalBoolean(341);

		mBurstingLowerLimit = this.getOptionalInteger(624);
		mBurstingUpperLimit = this.getOptionalInteger(625);
		
		if (null != mBurstingLowerLimit && null != mBurstingUpperLimit)
		{
			// Equal limits are accepted, e.g. 5 and 5; only lower > upper fails. A single limit on
			// its own is stored but never applied.
			if (mBurstingLowerLimit > mBurstingUpperLimit)
			{
				// BurstingUpperBound is less than BurstingLowerBound
				throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_BURSTING_INCORRECT_LIMIT_DEFINITION");
			}
		}
		
		mPromptAnswer = this.getOptionalMap(419);
		
		// Every failure above is thrown, so the only return value is SUCCESS.
		return ErrorHandler.SUCCESS;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralrerix.macmdmgr.Executor.Managers.SubscriptionManager#alterSubscription
	 * (com.ralrerix.web.objects.WebSubscriptionsSource,
	 * com.ralrerix.web.objects.WebSubscription)
	 */
	@Override
	protected void alterSubscription(
			WebSubscriptionsSource subscriptionSource,
			WebSubscription subscription) throws ExecutorException {

		// Only subscriptions already in this delivery mode can be altered here; the later cast to
		// file delivery properties relies on this check.
		if (subscription.getDeliveryMode().getMode() != DELIVERY_TYPE)
			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_PLEASE_CHECK_SUBSCRIPTION_TYPE");

		try {

			// Set by every branch that changes the subscription; when it stays false nothing is
			// saved and no success message is printed.
			boolean isToSave = false;
			WebSubscriptionTrigger trigger = null;
			
			WebObjectInfo content = null;

			// Content is resolved only when a new content name or GUID was given. Afterwards
			// mContent holds the display name, so it is non-null from here on in the GUID case
			// too.
			if (null != mContent || null != mGUID)
			{
				content = this.fetchContent(mProjectSession, mGUID, mFolder, mContent, mContentType);
				mContent = content.getDisplayName();
					
				if (content.getSubType() == 777)
				{
					// Incremental Refresh Report cannot create subscription!
					throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_INCREMENTAL_REFRESH_REPORT_SUBSCRIPTION", mContent);
				}
			}

			if (null != mSchedule)
			{
				// With no new content, the schedule is matched case-insensitively against the
				// trigger names listed by the current content, e.g. "books closed" matches "Books
				// Closed"; no match fails with schedule-not-found.
				if (null == mContent) { // Use our method if they don't provide content.
					SimpleList triggers = subscription.getContent().getTriggers();
					// scan for trigger according to name
					for ( int i = 0; i < triggers.size(); i++)
					{
						WebSubscriptionTrigger tCandidate = (WebSubscriptionTrigger) triggers.item(i);
						if (tCandidate.getName().equalsIgnoreCase(mSchedule))
						{
							trigger = tCandidate;
							break;
						}
					}
					if (null == trigger)
					{
						throw new ExecutorException(6,"IDS_CMDMGR_MAEXEC_BACKEND_SCHEDULE_NOT_FOUND",mSchedule);
					}
				} else {
					// With new content, the schedule is looked up for that content instead, as in
					// createObject.
					trigger = this.fetchTrigger(mProjectSession, subscriptionSource, mSchedule, content);
				}
			}

			if (null != trigger)
			{
				subscription.setTrigger(trigger);
				isToSave = true;
			}
			
			if (null != content)
			{
				// Check that the subscription's trigger is valid for the new content.
				String subscriptionTriggerName = null;
				// Looks up the subscription trigger's name again for the new content. A failure
				// with exit code 6 is reported as a trigger that does not apply to the content;
				// any other failure is rethrown unchanged.
				try {
					subscriptionTriggerName = subscription.getSubscriptionTrigger().getName();
					fetchTrigger(mProjectSession, subscriptionSource, subscriptionTriggerName, content);
				} catch (ExecutorException ee) {
					if (ee.getErrorHandler().getExitCode() == 6)
					{
						throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_INVALID_TRIGGER_FOR_CONTENT", subscriptionTriggerName, mContent);						
					}else
					{
						throw ee;					
					}
				}
				
				// Prompts are answered again for the new content; unlike createObject, the
				// include-prompts flag is not changed here.
				subscription.setContent(content);
				// Answer prompts
				answerPrompts(subscription.getContent(), mPromptAnswer);
				isToSave = true;
			}
			
			WebSubscriptionDeliveryModeFileProperties deliveryModeFile = (WebSubscriptionDeliveryModeFileProperties) subscription
					.getDeliveryMode();

			if (null != mFileName) 
			{
				deliveryModeFile.setFileName(mFileName);
				isToSave = true;
			}
			
			if (null != mCompressFileName) 
			{
				deliveryModeFile.setCompression(true);
				deliveryModeFile.setZipFileName(mCompressFileName);
				isToSave = true;
			}

			if (null != mCompressPassword)
			{
				deliveryModeFile.setProtectZipFile(true);
				deliveryModeFile.setZipFilePassword(mCompressPassword);
				isToSave = true;
			}
			
			if (null != mExpirationDate){
				deliveryModeFile.setExpiration(checkExpirationDate(mExpirationDate));
				isToSave = true;
			}
			
			// Same format handling as createObject, applied to whatever content the subscription
			// now has, new or existing.
			if (null != mDeliveryFormat) 
			{
				WebSubscriptionContent newSubscriptionContent = subscription.getContent();
				
				validateFormat(newSubscriptionContent, mDeliveryFormat);
				WebSubscriptionContentFormat valid_format = getValidDeliveryFormat(subscription, mDeliveryFormat);
				
				if (valid_format != null)
				{
					subscription.getContent().setFormat(valid_format);
					isToSave = true;
				}else{
					if (newSubscriptionContent.getType() != 3)
					{
						throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DELIVERY_FORMAT_DISABLED");
					}
				}
			}
			
			// Handles optional arguments for FLAT FILE delivery format
			if (null != mDeliveryFormat && mDeliveryFormat.intValue() == 2 && null != mTextDelimiter) {
				WebSubscriptionContent newSubscriptionContent = subscription.getContent();
				WebSubscriptionContentFormat contentFormat = newSubscriptionContent.getFormat();
				if (contentFormat.getType() == 2)
				{
					contentFormat.setDelimiter(mTextDelimiter);
					newSubscriptionContent.setFormat(contentFormat);
					isToSave = true;
				}
			}
			
			WebSubscriptionRecipientList recipients = subscription.getRecipients();

			// Unlike createObject, FALSE is applied too, resetting the mask to 0.
			if (null != mModificationByRecipients)
			{
				if (mModificationByRecipients)
				{
					recipients.setChangeableMask(7);
				}
				else
				{
					recipients.setChangeableMask(0);
				}
				
				isToSave = true;
			}

			String recipientUser ;
			
			if (null != mAddress)
			{
				// Without a new owner, the address is looked up under the current owner's display
				// name.
				recipientUser = (null == mOwner) ? subscription.getOwner().getDisplayName() : mOwner;
				WebSubscriptionAddress address = fetchAddressForUser(mProjectSession, recipientUser, mAddress, DELIVERY_TYPE);
				subscription.setAddress(address);
				isToSave = true;
			}
			else if (null != mUser)
			{
				// Checks the user is enabled, then replaces all recipients with that user's
				// contact for this delivery mode.
				fetchEnabledUser(mProjectSession, mUser);
				WebSubscriptionContact contact = fetchContactForUser(mProjectSession, mUser, DELIVERY_TYPE);
				recipients.clear();
				recipients.add(contact.getID());
				isToSave = true;
			}
			else if (null != mContact)
			{
				WebSubscriptionContact contact = this.fetchContact(mProjectSession, mContact);
				// The existing recipients are cleared before the new contact is checked, so a
				// contact without a usable address fails after the in-memory list was emptied;
				// nothing is saved in that case.
				recipients.clear();
		    	if (null != mContactAddress)
		    	{
		    		WebSubscriptionAddress address = fetchAddressForContact(contact, mContactAddress, DELIVERY_TYPE);
		    		recipients.addAddress(contact.getID(), address.getID());
		    	}
		    	else
		    	{
		    		// The contact needs at least one file delivery address.
			    	if(contact.getAddressesByDeliveryMode(DELIVERY_TYPE).isEmpty()){
			    		throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTACT_WITH_DELIVERY_MODE_NOT_FOUND", mContact, fetchDeliveryTypeName(DELIVERY_TYPE).toLowerCase());
			    	}

		    		recipients.add(contact.getID());
		    	}
				isToSave = true;
			}
			else if (null != mContactGroup)
			{
				WebSubscriptionContact group = fetchContactGroup(mContactGroup, mProjectSession);
				recipients.clear();
				recipients.add(group.getID());
				isToSave = true;
			}

			if (null != mOwner)
			{
				subscription.setOwner(this.fetchUser(mProjectSession, mOwner));
				isToSave = true;
			}
			if (null != mSubscriptionName){
				subscription.setName(mSubscriptionName);
				isToSave = true;
			}
			if (null != mSendPreviewNow){
				subscription.setSendNow(mSendPreviewNow);
				isToSave = true;
			}

			WebSubscriptionNotification notification = subscription.getNotification();
			// isEnabled() below reflects either the value just set or the subscription's existing
			// setting when SENDNOTIFICATION was omitted.
			if (null != mSendNotification){
				notification.setEnable(mSendNotification);
				isToSave = true;
			}
			
			// Notification address changes are applied only when notification ends up enabled;
			// otherwise they are ignored without a warning.
			if (notification.isEnabled() && 
				(null != mSendNotificationAddress || null != mPhysicalNotificationAddress))
			{
				// Validate and set send notification fields
				this.validateSendNotification(subscriptionSource, subscription, notification,
						mSendNotificationAddress, mPhysicalNotificationAddress, mSendNotificationDevice);
				isToSave = true;
			}
			
			if (null != mBurstingLowerLimit && null != mBurstingUpperLimit)
			{
				subscription.setIsBursting(true);
				subscription.setBurstingLowerBound(mBurstingLowerLimit.intValue());
				subscription.setBurstingUpperBound(mBurstingUpperLimit.intValue());
				isToSave = true;
			}
			
			if (isToSave){
				
					// Validate if all prompts were answered!
					arePromptsResolved(subscription);

					subscription.save();
					mOutputProcessor.processMessage(new Message(3,"IDS_CMDMGR_BACKEND_SUBSCRIPTION_ALTER_SUCCESSFULLY",null, this));
			}
		}catch(WebObjectsException e){
			// A recipient lacking the Use Distribution Services privilege is only reported as a warning.
			// if it is another error message than the one expected, re-throw exception.
			if(e.getErrorCode() != -2147213784){
				// Same error handling as createObject; only the one expected code is turned into a
				// warning followed by the alter success message.
				throw new ExecutorException(new ErrorHandler(4, e));
			}else{
				// Print expected error and a normal message of successful execution.
				mOutputProcessor.processMessage(new Message(2,"IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV",null, this));
				mOutputProcessor.processMessage(new Message(3,"IDS_CMDMGR_BACKEND_SUBSCRIPTION_ALTER_SUCCESSFULLY",null, this));
			}
		}
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralrerix.macmdmgr.Executor.Managers.SubscriptionManager#validateAlterObject
	 * ()
	 */
	@Override
	public ErrorHandler validateAlterObject() throws ExecutorException {
		// The base class validation runs first, then the file-specific options, all optional for
		// alter.
		super.validateAlterObject();
		mSchedule = this.getOptionalStringNotEmpty(276,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");
		// Unlike create, GUID and content name may both be read here; fetchContent decides which
		// one is used.
		mGUID = this.getOptionalString(656);
		if (mPropertyCollection.containsKey(277)) {
			mContent = this.getMandatoryString(277,
						"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME");
			mFolder = this.getMandatoryString(54,
						"IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		}
		mContentType = this.getOptionalInteger(645);
		mFileName = this.getOptionalStringNotEmpty(
				280,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_FILENAME");
		mDeliveryFormat = this.getOptionalInteger(287);
		
		// Same recipient rules as create, except that giving no recipient option is allowed and
		// leaves recipients unchanged.
		int optionsProvided = 0;
		String optionalStrings="";
		
		// The address here is read with getOptionalStringNotEmpty, so an empty value fails with
		// the address message.
		if (mPropertyCollection.containsKey(269) && !mPropertyCollection.containsKey(266))
		{
			mAddress = this.getOptionalStringNotEmpty(269,
								"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME");
			optionsProvided ++;
		    optionalStrings="ADDRESS";
		}
		
		if (mPropertyCollection.containsKey(113))
		{
			mUser = this.getOptionalStringNotEmpty(113,
						"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
			optionsProvided ++;
		    optionalStrings="USER";
		}
		
		if (mPropertyCollection.containsKey(266))
		{
		    mContact = this.getOptionalStringNotEmpty(266,
		    			"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");
		    
		    if (mPropertyCollection.containsKey(269))
		    {
		    	mContactAddress = this.getOptionalStringNotEmpty(269,
		    			"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME");
		    }
		    optionsProvided ++;
		    optionalStrings="CONTACT";
		}
		
		if (mPropertyCollection.containsKey(268))
		{
		    mContactGroup = this.getOptionalStringNotEmpty(268,
		    			"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME");
		    optionsProvided ++;
		    optionalStrings="CONTACTGROUP";
		}
		
		if (optionsProvided > 1)
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MULTIPLE_ADDRESS_OPTIONS", optionalStrings);
		
		mSubscriptionName = this.getOptionalStringNotEmpty(87,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME");
		mOwner = this.getOptionalStringNotEmpty(190,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OWNER");
		mCompressFileName = this.getOptionalStringNotEmpty( 
				278,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ZIPFILENAME");
		mCompressPassword = this.getOptionalStringNotEmpty( 
				314,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ZIPFILEPASSWORD");
		
		// Validate TextDelimiter
		mTextDelimiter = validateTextDelimiter();
		
		// The remaining options mirror validateCreateObject, but alter gives no warning when
		// notification addresses are given without SENDNOTIFICATION TRUE.
		mExpirationDate = this.getOptionalDate(279);
		mSendPreviewNow = this.getOptionalBoolean(284);
		mSendNotification = this.getOptionalBoolean(297);
		mSendNotificationAddress = this.getOptionalStringNotEmpty(651,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SEND_NOTIFICATION_ADDRESS");
		mPhysicalNotificationAddress = this.getOptionalStringNotEmpty(
				142,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_PHYSICAL_ADDRESS");
		if (mPhysicalNotificationAddress != null) {
			this.validateEmailAddress(mPhysicalNotificationAddress);
			mSendNotificationDevice = this.getMandatoryString(271,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE");
		}
		mModificationByRecipients = this.getOptionalBoolean(341);
		
		mBurstingLowerLimit = this.getOptionalInteger(624);
		mBurstingUpperLimit = this.getOptionalInteger(625);
		// The same lower <= upper rule as in create, e.g. 10 and 1 fails.
		if (null != mBurstingLowerLimit && null != mBurstingUpperLimit)
		{
			if (mBurstingLowerLimit > mBurstingUpperLimit)
			{
				// BurstingUpperBound is less than BurstingLowerBound
				throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_BURSTING_INCORRECT_LIMIT_DEFINITION");
			}
		}
		mPromptAnswer = this.getOptionalMap(419);
		
		return ErrorHandler.SUCCESS;
	}

	/**
	 * Validate TextDelimiter and raise error
	 */
	private String validateTextDelimiter() throws ExecutorException {
		// Validate TextDelimiter
		if (mDeliveryFormat != null && mDeliveryFormat.intValue() != 2 && mPropertyCollection.containsKey(646))
				throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_ERROR_INVALID_DELIMITER");
		
		String textDelimiter = null;
		// An empty delimiter value fails with the same invalid-delimiter message as the format and
		// length checks.
		textDelimiter = this.getOptionalStringNotEmpty(646, "IDS_CMDMGR_BACKEND_ERROR_INVALID_DELIMITER");
		if (textDelimiter != null) {
			// for SPACE or TAB : need to check 5 chars
			// else used, single char only.
			int limit = 1;
			// The keywords SPACE and TAB may be up to 5 characters, any other value only 1. For
			// example "TAB" (3) and ";" (1) pass, while "ab" (2) fails.
			if (textDelimiter.equals("SPACE") || textDelimiter.equals("TAB")) {
				limit = 5;
			}
			
			if(textDelimiter.length() > limit)
				throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_ERROR_INVALID_DELIMITER");
		}
		
		// Returns null when no delimiter was given, which makes both callers skip the delimiter
		// step.
		return textDelimiter;
	}
}
