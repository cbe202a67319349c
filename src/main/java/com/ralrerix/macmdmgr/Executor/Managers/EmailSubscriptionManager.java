/*
 * Creates and alters e-mail subscriptions for the command executor, turning parsed command
 * properties into a saved WebSubscription. The validate methods run first and copy each property
 * into the instance fields; createObject or alterSubscription then read those fields, with null
 * meaning the option was not given. Create fills in defaults and needs a schedule, content,
 * project, subject and exactly one recipient form. Alter applies only the options that were given
 * and saves only when something changed. Both paths share the same recipient, delivery-format and
 * send-option checks, and both treat one specific save error code as a warning rather than a
 * failure.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.common.DeliveryFormatEnum;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebSubscription;
import com.ralrerix.web.objects.WebSubscriptionAddress;
import com.ralrerix.web.objects.WebSubscriptionContact;
import com.ralrerix.web.objects.WebSubscriptionContent;
import com.ralrerix.web.objects.WebSubscriptionContentFormat;
import com.ralrerix.web.objects.WebSubscriptionDeliveryModeEmailProperties;
import com.ralrerix.web.objects.WebSubscriptionRecipientList;
import com.ralrerix.web.objects.WebSubscriptionTrigger;
import com.ralrerix.web.objects.WebSubscriptionsSource;

import java.util.Date;
import java.util.Map;

public class EmailSubscriptionManager extends SubscriptionManager
{
	/**
	 * Passed as the delivery mode to setDeliveryMode and to every address and contact lookup;
	 * alterSubscription also compares an existing subscription's mode against it before changing
	 * anything.
	 */
	private final int DELIVERY_TYPE_EMAIL = 1;
	
	/**
	 * Filled only by validateCreateObject or validateAlterObject and read by createObject or
	 * alterSubscription, so a validate method must run on this instance before the matching action
	 * method.
	 */
	private String mSchedule;
	private String mAddress;
	private String mUser;
	private String mContact;
	private String mContactAddress;
	private String mContactGroup;
	private String mGUID;
	private String mContent;
	private String mFolder;
	private String mProject;
	/**
	 * Integer format code. In this class, 4 is the code that forbids FILENAME and ZIPFILENAME, 2
	 * is the only code that accepts a text delimiter, and validateFormat rejects 10 and 12 for
	 * some content types.
	 */
	private Integer mDeliveryFormat;
	private String mFileName;
	private String mSubject;
	private String mSubscriptionName;
	private String mOwner;//optional
	private Integer mContentType;//optional
	private String mMessage;//optional
	private String mCompressFileName;//optional
	private String mCompressPassword;//optional
	private String mTextDelimiter;// optional
	private Date mExpirationDate;//optional
	private Boolean mSendToHistoryList;//optional
	private Boolean mIncludeLink;//optional
	private String mHistoryLinkWebServer;//optional
	private Boolean mSendPreviewNow;//optional
	private Boolean mIncludeData;//optional
	private Boolean mModificationByRecipients;//optional
	/**
	 * Read from property 419 and handed to answerPrompts after the content is set on the
	 * subscription.
	 */
	private Map<String, String> mPromptAnswer;

	
	/**
	 * All connection, logger, property and output state comes from the SubscriptionManager base
	 * built with this environment.
	 */
	public EmailSubscriptionManager(EnvironmentManager anEnv)
			throws ExecutorException
	{
		super(anEnv);
	}
	
	@Override
	@CommandDocumentation(
			syntax = "CREATE EMAILSUBSCRIPTION [\"<subscription_name>\"] [FOR OWNER \"<login_name>\"]"
					+" SCHEDULE \"<schedule_name>\""
					+" (ADDRESS \"<address_name>\" | USER \"<login_name>\""
					+" | CONTACT \"<contact_name>\" [ADDRESS \"<address_name>\"]"
					+" | CONTACTGROUP \"<contact_group_name>\")" 
					+" CONTENT (\"<report_or_document_name>\" IN FOLDER \"<location_name>\" | GUID <report_or_document_guid>) [CONTENTTYPE (REPORT | DOCUMENT)]"
					+" IN PROJECT \"<project_name>\""
					+" SUBJECT \"<subject>\""
					+" DELIVERYFORMAT (HTML | CSV FILENAME \"<file_name>\" | PLAINTEXT FILENAME \"<file_name>\" [TEXTDELIMITER (COMMA | SPACE | TAB | SEMICOLON | COLON | OTHER \"<custom_delimiter>\")] | EXCEL FILENAME \"<file_name>\" | PDF FILENAME \"<file_name>\" | FLASH FILENAME \"<file_name>\")"
					+" [COMPRESSCONTENTS ZIPFILENAME \"<zip_file_name>\" [ZIPFILEPASSWORD \"<zip_file_pasword>\"]]"
					+" [MESSAGE \"<message>\"] " 
					+" [EXPIRATIONDATE mm/dd/yyyy]" 
					+" [SENDTOHISTORYLIST (TRUE | FALSE)]"
					+" [INCLUDELINK (TRUE | FALSE)]"
					+" [HISTORYLINKWEBSERVER \"<historylinkwebserver>\"]"
					+" [SENDPREVIEWNOW (TRUE | FALSE)]"
					+" [INCLUDEDATA (TRUE|FALSE)]"
					+" [MODIFICATIONBYRECIPIENTS (TRUE | FALSE)]"
					+" [PROMPT \"<prompt_name>\" ANSWER \"<prompt_answer>\" [,PROMPT \"<prompt_name>\" ANSWER \"<prompt_answer>\"...]]"
					+";",				
			samples = "CREATE EMAILSUBSCRIPTION \"My first email subscription\" FOR OWNER \"demo\" SCHEDULE \"Books Closed\" "
					+" CONTACT \"Contact1\" CONTENT \"Customer Income Analysis\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Customer Analysis\" "
					+" IN PROJECT \"Ralrerix Tutorial\"  "
					+" EXPIRATIONDATE 05/11/2011 SUBJECT \"My First Subscription\" MESSAGE \"My First Message\""
					+" INCLUDELINK TRUE SENDPREVIEWNOW TRUE SENDTOHISTORYLIST TRUE INCLUDEDATA TRUE "
					+" DELIVERYFORMAT PDF FILENAME \"MySubscription\" COMPRESSCONTENTS ZIPFILENAME \"zip.txt\";"		
	)
	public void createObject() throws ExecutorException
	{
		// Relies on validateCreateObject having filled the fields; it resolves content and
		// schedule first, builds the subscription in memory, and calls save only at the end, so a
		// thrown error leaves nothing saved.
		mLogger.logMessage(23, "Enter EmailSubscriptionManager.createObject()");
		// The connection must be live before the project session is opened, and mProjectSession is
		// kept in a shared field that the fetch helpers below receive.
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mProject);
		WebSubscriptionsSource aSubscriptionsSource = mProjectSession.getObjectsFactory().getSubscriptionsSource();
		
		// Looks up by GUID when one was given, otherwise by name and folder; the resolved display
		// name overwrites mContent, so the default subscription name and error messages use the
		// server's name rather than the typed one.
		WebObjectInfo aContent = fetchContent(mProjectSession, mGUID, mFolder, mContent, mContentType);
		mContent = aContent.getDisplayName();
		// The schedule is resolved against the chosen content, so a schedule that does not fit
		// that content fails here, before any object is built.
		WebSubscriptionTrigger aTrigger = fetchTrigger(mProjectSession, aSubscriptionsSource, mSchedule, aContent);
		
		int aSubType = aContent.getSubType();
		// Content of subtype 777 is refused before a subscription object is created.
		if(aSubType == 777)
			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_INCREMENTAL_REFRESH_REPORT_SUBSCRIPTION", mContent);
		
		try 
		{
			// Create a new object.
			WebSubscription aSubscription = (WebSubscription) aSubscriptionsSource.getNewObject(1018);

			// Set the Deliver Mode value.
			aSubscription.setDeliveryMode(DELIVERY_TYPE_EMAIL);
			// The cast only holds because the delivery mode was set to e-mail on the line above.
			WebSubscriptionDeliveryModeEmailProperties aDeliveryMode = (WebSubscriptionDeliveryModeEmailProperties) aSubscription.getDeliveryMode();
			
			// Baseline settings, applied before the options: no compression, no link, data
			// included, not sent to the history list. Each optional field below overrides one of
			// them only when it is non-null.
			aDeliveryMode.setCompression(false);
			aDeliveryMode.setIncludeLink(false);
			aDeliveryMode.setIncludeData(true);
			aDeliveryMode.setSendToInbox(false);
			
			
			// Stays null for delivery format 4, because validateCreateObject does not read a file
			// name for that code.
			if(mFileName != null)
			{
				aDeliveryMode.setFileName(mFileName);
			}
						
			if(mCompressFileName != null)
			{
				aDeliveryMode.setCompression(true);
				aDeliveryMode.setZipFileName(mCompressFileName);
			}
			
			// Zip protection is switched on by the password alone and does not check
			// mCompressFileName.
			if(mCompressPassword != null)
			{
				aDeliveryMode.setProtectZipFile(true);
				aDeliveryMode.setZipFilePassword(mCompressPassword);
			}
			
			if(mExpirationDate != null)
			{
				// The date is passed through checkExpirationDate, and its result, not the raw
				// date, is stored.
				aDeliveryMode.setExpiration(checkExpirationDate(mExpirationDate));
			}
			
			if(mSubject != null)
			{
				aDeliveryMode.setEmailSubject(mSubject);
			}
			
			if(mMessage != null)
			{
				aSubscription.setCustomMessage(mMessage);
			}
			
			if(mSendToHistoryList != null)
			{
				aDeliveryMode.setSendToInbox(mSendToHistoryList);
			}
			
			if(mIncludeData != null)
			{
				aDeliveryMode.setIncludeData(mIncludeData);
			}
			
			if(mIncludeLink != null)
			{
				aDeliveryMode.setIncludeLink(mIncludeLink);
				// When a link is wanted but no web server was named, the project's configuration
				// setting with ID 99 is read. An empty value or "-1" makes the command fail
				// instead of saving a subscription whose link has no server.
				if(mIncludeLink && mHistoryLinkWebServer == null)
				{
					// project's default history link web server setting
					String aSetting = 
							mProjectSession.getObjectSource().getActiveServerDef().
							getProjectReferences().itemByName(mProjectSession.getProjectName()).
							getConfigurationSettings(-1).getItemByID(99).
							getValue();
					if(aSetting.isEmpty() || aSetting.equals("-1"))
					{
						throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_CANT_USE_DEFAULT_WEBSERVER_LINK");
					}
				}
			}
			
			// A named web server is applied whether or not INCLUDELINK was given.
			if(mHistoryLinkWebServer != null)
			{
				aDeliveryMode.setHistoryLinkWebServer(mHistoryLinkWebServer);
			}
			
			
			// Trigger and content must be set before getContent is read, because the prompt
			// answers and the format are applied to that content object.
			aSubscription.setTrigger(aTrigger);
			aSubscription.setContent(aContent);
			
			WebSubscriptionContent aContentBD = aSubscription.getContent();
			// answerPrompts reports whether any answer was applied; only then is the subscription
			// marked to include prompts.
			if(answerPrompts(aContentBD, mPromptAnswer))
			{
				aSubscription.setIncludePrompts(true);
			}
			
			// mDeliveryFormat is null when INCLUDEDATA FALSE was given, so no format is set in
			// that case.
			if(mDeliveryFormat != null)
			{
				validateFormat(aContentBD, mDeliveryFormat);
				// A null result means the format cannot be used for this subscription. That is an
				// error (exit code 8) except for content type 3, which keeps its current format
				// silently.
				WebSubscriptionContentFormat aDelivery = getValidDeliveryFormat(aSubscription, mDeliveryFormat);
				if (aDelivery != null)
				{
					aSubscription.getContent().setFormat(aDelivery);
				}
				else
				{
					if (aContentBD.getType() != 3)
						throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DELIVERY_FORMAT_DISABLED");
				}
			}
			
			// The delimiter is applied only when format 2 was asked for and the content's format
			// really ended up as type 2; otherwise it is dropped without a message.
			if(mDeliveryFormat != null && mDeliveryFormat == 2 && mTextDelimiter != null)
			{
				WebSubscriptionContentFormat aFormat = aContentBD.getFormat();
				if(aFormat.getType() == 2)
				{
					aFormat.setDelimiter(mTextDelimiter);
					aContentBD.setFormat(aFormat);
				}
			}
			
			
			WebSubscriptionRecipientList aRecipients = aSubscription.getRecipients();
			
			// Create only ever sets the mask to 7. When the option is absent or FALSE, the list's
			// default mask is left alone.
			if(mModificationByRecipients != null && mModificationByRecipients == true)
			{
				aRecipients.setChangeableMask(7);
			}
			
			// Exactly one recipient field is non-null after validateCreateObject. ADDRESS sets the
			// subscription's own address rather than adding to the recipient list, and the owner
			// whose address is looked up falls back to the connected login.
			if(mAddress != null)
			{
				String anOwner = mOwner != null ? mOwner : mIServerConnection.getLogin();//login of current connection if no owner
				aSubscription.setAddress(fetchAddressForUser(mProjectSession, anOwner, mAddress, DELIVERY_TYPE_EMAIL));
			}
			else if(mUser != null)
			{
				// The user's default e-mail address is added to the recipient list.
				aRecipients.add(fetchDefaultAddressForEnabledUser(mProjectSession,  mUser, DELIVERY_TYPE_EMAIL));
			}
			else if(mContact != null)
			{
				// With an address name, only that one address of the contact is added. Without it,
				// the whole contact is added, but only if it has at least one e-mail address.
				WebSubscriptionContact aSubscriptionContact = fetchContact(mProjectSession, mContact);
				if(mContactAddress != null)
				{
					WebSubscriptionAddress anAddress = fetchAddressForContact(aSubscriptionContact, mContactAddress, DELIVERY_TYPE_EMAIL);
					aRecipients.addAddress(aSubscriptionContact.getID(), anAddress.getID());
				}
				else
				{
					if (aSubscriptionContact.getAddressesByDeliveryMode(DELIVERY_TYPE_EMAIL).isEmpty())
						throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTACT_WITH_DELIVERY_MODE_NOT_FOUND", 
								mContact, fetchDeliveryTypeName(DELIVERY_TYPE_EMAIL).toLowerCase());
					aRecipients.add(aSubscriptionContact.getID());
				}
			}
			else if(mContactGroup != null)
			{
				// The group is added as a single recipient by its ID.
				WebSubscriptionContact aContactGroup = fetchContactGroup(mContactGroup, mProjectSession);
				aRecipients.add(aContactGroup.getID());
			}
			else
			{
				// Reached only if validateCreateObject was skipped, because it already rejects a
				// command with no recipient.
				throw new ExecutorException(8, "IDS_CMMGR_MAEXEC_RECIPIENT_NOT_ADDED");
			}
			
            //Set owner
			if(mOwner != null)
			{
				aSubscription.setOwner(fetchUser(mProjectSession, mOwner));
			}
			
			//Set name
			if(mSubscriptionName != null)
			{
				// Without a NAME option the subscription takes the resolved content display name.
				aSubscription.setName(mSubscriptionName);
			}
			else
			{
				aSubscription.setName(mContent);
			}
			
			//Set send now
			if(mSendPreviewNow != null)
			{
				aSubscription.setSendNow(mSendPreviewNow);
			}
			
			// Save the object.
			aSubscription.save();
			
			// Reports success only after save returns.
			mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SUBSCRIPTION_CREATE_SUCCESSFULLY", null, this));
			
		}
		catch (WebObjectsException anException) 
		{
			// For this one error code the subscription is still reported as created: a warning
			// (level 2) is printed, then the usual success message. Every other
			// WebObjectsException becomes an ExecutorException with exit code 4.
			if(anException.getErrorCode() == -2147213784)
			{
				//means recipient, if a contact, doesnt have Use DistributionServices priv against the project
				mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV", null, this));
				mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SUBSCRIPTION_CREATE_SUCCESSFULLY", null, this));
			}
			else
				// Unexpected error.
				throw new ExecutorException(new ErrorHandler(4, anException));
		}

	}
	
	/**
	 * Builds a link template whose brace-wrapped tokens such as {&WEBSERVER} are left as text. For
	 * report content with ID R the result is
	 * "{&WEBSERVER}?server={&SERVERNAME}&project={&PROJECT}&reportViewMode={&REPORTVIEWMODE}&evt=4001&reportID=R&messageID={&MESSAGEID}".
	 */
	private String buildHLURL(WebSubscription aSubscription)
	{
	    StringBuilder aSBForURL = new StringBuilder();
	    WebSubscriptionContent aContentBD = null;
	    try {
	        // A failed content lookup leaves aContentBD null, and the template then ends after the
	        // project token.
	        aContentBD = aSubscription.getContent();
          } catch (WebObjectsException e) {
	        
	    }
	      
	    aSBForURL.append("{&WEBSERVER}?");
	    aSBForURL.append("server={&SERVERNAME}");
	    aSBForURL.append("&project={&PROJECT}");
	    
	    if(aContentBD != null)
	    {
	        // Alerting subscriptions take buildAlertSpecificURL; all others get the report view
	        // mode, event and report ID parts.
	        if(aSubscription.isAlertingSubscription())
	        {
	            buildAlertSpecificURL(aSubscription, aSBForURL);
	            
	        }
	        else
            {
	            buildContentSpecificURL(aContentBD, aSBForURL);
	            
	        }	        
	        aSBForURL.append("&messageID={&MESSAGEID}");
        }	    
	    
	    return aSBForURL.toString();
	    
	}
	
	/**
	 * Appends the view-mode, event and report ID parameters to the shared builder, using the
	 * content's ID.
	 */
	private void buildContentSpecificURL(WebSubscriptionContent aContentBD, StringBuilder aBuilder)
	{
	    aBuilder.append("&reportViewMode={&REPORTVIEWMODE}");
	    aBuilder.append("&evt=4001");  
	    aBuilder.append("&reportID=" + aContentBD.getID());
	}
	
	private void buildAlertSpecificURL(WebSubscription aSubscription, StringBuilder aBuilder)
	{
	    
	}
	
	@Override
	public ErrorHandler validateCreateObject() throws ExecutorException
	{
		// Reads the CREATE command's properties into the fields; the getMandatory helpers throw
		// with the given message key when a required value is missing.
		mSchedule = getMandatoryString(276 , "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");
		
		// A GUID takes priority: when it is present, content name and folder are not read, so
		// mContent stays null until createObject fills it from the lookup.
		if(mPropertyCollection.containsKey(656))
			mGUID = getMandatoryString(656,  "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GUID");
		else
		{
			mContent = getMandatoryString(277,  "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME");
			mFolder = getMandatoryString(54,  "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		}
			
		mProject = getMandatoryString(35,  "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		mSubject = getMandatoryString(281,  "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBJECT");
		
		// Counts how many recipient forms were given. ADDRESS (key 269) counts only without
		// CONTACT, because alongside CONTACT the same key is that contact's address. For example,
		// CONTACT plus ADDRESS gives i = 1 and sets mContactAddress, while USER plus CONTACTGROUP
		// gives i = 2 and the error names CONTACTGROUP, the last one counted.
		String aRecipient = "";//recipient option named in the multiple options error
		int i = 0;
		if(mPropertyCollection.containsKey(269 ) && !mPropertyCollection.containsKey(266 ))
		{
			mAddress = mPropertyCollection.getString(269);
			checkNonNullEmpty(mAddress, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME");
			i++;
			aRecipient = "ADDRESS";
		}
		
		if(mPropertyCollection.containsKey(113))
		{
			mUser = mPropertyCollection.getString(113);
			checkNonNullEmpty(mUser, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
			i++;
			aRecipient = "USER";
		}
		
		if(mPropertyCollection.containsKey(266 ))
		{
			mContact = mPropertyCollection.getString(266 );
			checkNonNullEmpty(mContact, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");
			if(mPropertyCollection.containsKey(269 ))
			{
				mContactAddress = mPropertyCollection.getString(269 );
				checkNonNullEmpty(mContactAddress, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME");
			}
			i++;
			aRecipient = "CONTACT";
		}
		
		if(mPropertyCollection.containsKey(268 ))
		{
			mContactGroup = mPropertyCollection.getString(268 );
			checkNonNullEmpty(mContactGroup, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME");
			i++;
			aRecipient = "CONTACTGROUP";
		}
		
		// More than one recipient form is rejected.
		if(i > 1)
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MULTIPLE_ADDRESS_OPTIONS", aRecipient);
		
		// A subscription with no recipient form is rejected.
		if(i == 0)
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_RECIPIENT");
		
		mSubscriptionName = getOptionalStringNotEmpty(19, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME");
		mOwner = getOptionalStringNotEmpty(190, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OWNER");
		
		mContentType = getOptionalInteger(645);
		
		mMessage = getOptionalStringNotEmpty(282, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_MESSAGE");
		mExpirationDate = getOptionalDate(279);
		mSendToHistoryList = getOptionalBoolean(285);
		mIncludeLink = getOptionalBoolean(283);
		mIncludeData = getOptionalBoolean(286);
		// On create, leaving out INCLUDEDATA means data is included.
		if(mIncludeData == null)
		  mIncludeData = true;
		
		// Checked here so invalid flag combinations fail before any server call.
		validateSendOptions(mIncludeData, mIncludeLink, mSendToHistoryList);
		
		// A delivery format is mandatory only when data is included. Format 4 forbids a file name
		// or zip file name, and every other format requires a file name.
		if(mIncludeData)
		{
			mDeliveryFormat = getMandatoryInteger(287, "IDS_CMDMGR_BACKEND_PLEAE_PROVIDE_DELIVERY_FORMAT");
		    if(mDeliveryFormat == 4)
			{
				if(mPropertyCollection.containsKey(280 ) || mPropertyCollection.containsKey(278))
						throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_ERROR_HTML_FILE_ATTACHMENTS", "CREATE EMAILSUBSCRIPTION");
			}
			else
			{
				mFileName = getMandatoryString(280 , "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_FILENAME" );
			}
			
			mCompressFileName = getOptionalStringNotEmpty(278 , "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ZIPFILENAME");
			
			mCompressPassword = getOptionalStringNotEmpty(314, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ZIPFILEPASSWORD");
		}
		else
		{
		  // With data excluded, a warning is printed and the format, file and zip fields stay
		  // null, so createObject skips them.
		  mOutputProcessor.processMessage(
		                new Message(2, "IDS_CMDMGR_BACKEND_EMAILSUBS_INCLUDEDATA_FALSE_PARAMS_IGNORED", new String[0], this));
        
		}
		
		// Must come after mDeliveryFormat is set, because validateTextDelimiter reads it.
		mTextDelimiter = validateTextDelimiter();
		
		mHistoryLinkWebServer = getOptionalStringNotEmpty(312, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_HISTORY_LINK_WEBSERVER");
		
		mSendPreviewNow = getOptionalBoolean(284);
		
		mModificationByRecipients = getOptionalBoolean(341);
		
		mPromptAnswer = getOptionalMap(419);
		return ErrorHandler.SUCCESS;
	}
	
	/**
	 * Two rules. Without data, both the history-list flag and the link flag must be TRUE. A TRUE
	 * link needs a TRUE history-list flag. For example, data false with inbox true and link true
	 * passes; data true with link true and inbox null fails with the second error. theIncludeData
	 * must not be null, since it is unboxed.
	 */
	protected void validateSendOptions(Boolean theIncludeData, Boolean theLinkIncluded, Boolean theSendToInbox)
	    throws ExecutorException
	{
	  
	  if (!theIncludeData && (theSendToInbox == null || !theSendToInbox || theLinkIncluded == null || !theLinkIncluded))
        throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_HL_AND_DATA_CANNOT_BE_FALSE");
      else if (theLinkIncluded != null && theLinkIncluded && (theSendToInbox == null || !theSendToInbox))
        throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_INCLUDE_LINK_NOT_SENDING_TO_HL");
	}
	
	/**
	 * Rejects some format and content-type pairs, naming the format in the error: content type 3
	 * rejects format 10 (FLASH), and content type 55 rejects formats 12 (CSV) and 2 (PLAINTEXT).
	 * Any other pair, including other content types, passes.
	 */
	private void validateFormat(WebSubscriptionContent aContentBD, Integer deliveryFormat) throws ExecutorException
	{
	    String formatName = null;
	    switch (aContentBD.getType()) {
	        case 3:
	             if (deliveryFormat == 10) {
	                 formatName = "FLASH";
	            }
	            break;
	        case 55:
	            if (deliveryFormat == 12) {
	              formatName = "CSV";
	            }
	            if (deliveryFormat == 2) {
	              formatName = "PLAINTEXT";
	            }
	            break;
	    }
	    if (formatName != null) {
	        throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_INVALID_DELIVERY_FORMAT", formatName);
	    }
	}
	
	@Override
	protected void alterSubscription(WebSubscriptionsSource aSubscriptionsSource, WebSubscription aSubscription)
			throws ExecutorException
	{
		// Only subscriptions already in e-mail delivery mode can be altered here.
		if(aSubscription.getDeliveryMode().getMode() != DELIVERY_TYPE_EMAIL)
			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_PLEASE_CHECK_SUBSCRIPTION_TYPE");
		
		// Set by every change applied below; save runs only when it is true, so an ALTER that
		// changes nothing writes nothing.
		boolean isModified = false;
		
		WebObjectInfo aContent = null;
		
		// Content is resolved only when a new name or GUID was given, and the same subtype 777
		// rule as on create applies.
		if(!(mContent==null && mGUID==null))
		{
			aContent = fetchContent(mProjectSession, mGUID, mFolder, mContent, mContentType);
			mContent = aContent.getDisplayName();
			int aSubType = aContent.getSubType();
			if(aSubType == 777)
				throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_INCREMENTAL_REFRESH_REPORT_SUBSCRIPTION", mContent);
		}
		
		try 
		{
			WebSubscriptionTrigger aTrigger = null;
			// Without new content, the schedule is matched by name, ignoring case, among the
			// triggers the current content offers. With new content, it is resolved against the
			// new content instead.
			if(mSchedule != null)
			{
				if(mContent == null)
				{
					SimpleList aTriggerList = aSubscription.getContent().getTriggers();
					
					for(int j = 0; j < aTriggerList.size(); j++)
					{
						WebSubscriptionTrigger tempTrigger = (WebSubscriptionTrigger)aTriggerList.item(j);
						if(tempTrigger.getName().equalsIgnoreCase(mSchedule))
						{
							aTrigger = tempTrigger;
							break;
						}	
					}
					
					if(aTrigger == null)
						throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_SCHEDULE_NOT_FOUND", mSchedule);
				}
				
				else
					aTrigger = fetchTrigger(mProjectSession, aSubscriptionsSource, mSchedule, aContent);
			}

			if(aTrigger != null)
			{
				aSubscription.setTrigger(aTrigger);
				isModified = true;
			}
			
			// The new content is checked against the trigger the subscription now reports. Exit
			// code 6 from that lookup becomes an invalid-trigger error with exit code 8, and any
			// other error is rethrown unchanged.
			if(aContent != null)
			{
				String aTriggerName = null;
				
				try 
				{
					aTriggerName = aSubscription.getSubscriptionTrigger().getName();
					fetchTrigger(mProjectSession, aSubscriptionsSource, aTriggerName, aContent);
				}
				catch(ExecutorException e)
				{
					if(e.getErrorHandler().getExitCode() == 6)
						throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_INVALID_TRIGGER_FOR_CONTENT", 
								aTriggerName, mContent);
					
					throw e;//re-throw other errors
				}
				
				aSubscription.setContent(aContent);
				// Unlike on create, the answerPrompts result is not used to set include-prompts
				// here; arePromptsResolved is checked before save instead.
				answerPrompts(aSubscription.getContent(), mPromptAnswer);
				
				isModified = true;
			}
			
			WebSubscriptionDeliveryModeEmailProperties aDeliveryMode = (WebSubscriptionDeliveryModeEmailProperties) aSubscription.getDeliveryMode();
			
			if(mFileName != null)
			{
				aDeliveryMode.setFileName(mFileName);
				isModified = true;
			}
			
			if(mCompressFileName != null)
			{
				aDeliveryMode.setCompression(true);
				aDeliveryMode.setZipFileName(mCompressFileName);
				isModified = true;
			}
			
			if(mCompressPassword != null)
			{
				aDeliveryMode.setProtectZipFile(true);
				aDeliveryMode.setZipFilePassword(mCompressPassword);
				isModified = true;
			}
			
			if(mExpirationDate != null)
			{
				aDeliveryMode.setExpiration(checkExpirationDate(mExpirationDate));
				isModified = true;
			}
			
			if(mSubject != null)
			{
				aDeliveryMode.setEmailSubject(mSubject);
				isModified = true;
			}
			
			if(mMessage != null)
			{
				aSubscription.setCustomMessage(mMessage);
				isModified = true;
			}
			
			if(mHistoryLinkWebServer != null )
			{
				aDeliveryMode.setHistoryLinkWebServer(mHistoryLinkWebServer);
				isModified = true;
			}
			
			// Each flag is merged from the given option or, if absent, the subscription's current
			// setting, so the rules are checked on the final state before any setter runs. For
			// example, existing data false, link true, inbox true, with SENDTOHISTORYLIST FALSE
			// given, makes changedSendToInbox false and the first rule throws.
			Boolean changedIncludeData = mIncludeData == null ? aDeliveryMode.isDataIncluded() : mIncludeData;
			Boolean changedIncludeLink = mIncludeLink == null ? aDeliveryMode.isLinkIncluded() : mIncludeLink;
			Boolean changedSendToInbox = mSendToHistoryList == null ? aDeliveryMode.isSendToInbox() : mSendToHistoryList;                                                                     
      
			validateSendOptions(changedIncludeData, changedIncludeLink, changedSendToInbox);
			  
			
			if(mIncludeLink != null)
			{
				aDeliveryMode.setIncludeLink(mIncludeLink);
				isModified = true;
			}
			if(mIncludeData != null)
			{
				aDeliveryMode.setIncludeData(mIncludeData);
				isModified = true;
			}
			
			if(mSendToHistoryList != null)
			{
				aDeliveryMode.setSendToInbox(mSendToHistoryList);
				isModified = true;
			}
			
			// When the merged data flag is false, a warning is printed, yet the format is still
			// validated and applied.
			if(mDeliveryFormat != null)
			{	
        if(!changedIncludeData)
              mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_EMAILSUBS_INCLUDEDATA_FALSE_PARAMS_IGNORED", new String[0], this));
				
	            WebSubscriptionContent aContentBD = aSubscription.getContent();			
	            validateFormat(aContentBD, mDeliveryFormat);
	            WebSubscriptionContentFormat aDelivery = getValidDeliveryFormat(aSubscription, mDeliveryFormat);
        if (aDelivery != null){
	        aSubscription.getContent().setFormat(aDelivery);
	        isModified = true;
	    }
        else {
	        // As on create, an unusable format is an error (exit code 8) except for content type
	        // 3, which keeps its current format.
	        if (aContentBD.getType() != 3)
		throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DELIVERY_FORMAT_DISABLED");
	}
		}
			
			// Runs whether or not DELIVERYFORMAT was given, so a delimiter can be changed on a
			// subscription whose existing format is type 2.
			if(aSubscription.getContent().getFormat().getType() == DeliveryFormatEnum.getWebDeliveryFormat(2) 
					&& mTextDelimiter != null)
			{
				// Get the type of object associated with the subscription.
				WebSubscriptionContent aContentBD = aSubscription.getContent();
				WebSubscriptionContentFormat aFormat = aContentBD.getFormat();
				if(aFormat.getType() == 2)
				{
					aFormat.setDelimiter(mTextDelimiter);
					aContentBD.setFormat(aFormat);
					isModified = true;
				}
				
			}
			
			// A delimiter given for any other format is not an error here; only a warning is
			// printed.
			if(aSubscription.getContent().getFormat().getType() != DeliveryFormatEnum.getWebDeliveryFormat(2) 
					&& mTextDelimiter != null)
				mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_CAN_NOT_APPLY_TEXT_DEMILITER_TO_DELIVERY_FORMAT", new String[0], this));
			
			
			WebSubscriptionRecipientList aRecipients = aSubscription.getRecipients();
			
			// Unlike create, FALSE is applied too, setting the mask to 0.
			if(mModificationByRecipients != null)
			{
				if(mModificationByRecipients)
					aRecipients.setChangeableMask(7);
				else
					aRecipients.setChangeableMask(0);
				
				isModified = true;
			}
			
			// The owner for the address lookup falls back to the subscription's current owner, not
			// the connected login as on create.
			if(mAddress != null)
			{
				String anOwner = mOwner != null ? mOwner : aSubscription.getOwner().getDisplayName();
				aSubscription.setAddress(fetchAddressForUser(mProjectSession, anOwner, mAddress, DELIVERY_TYPE_EMAIL));
				isModified = true;
			}
			else if(mUser != null)
			{
				// Each recipient branch clears the list first, so the new recipient replaces all
				// earlier ones rather than being added to them.
				WebSubscriptionContact aSubscriptionContact = fetchContactForUser(mProjectSession,  mUser, DELIVERY_TYPE_EMAIL);
				aRecipients.clear();
				aRecipients.add(aSubscriptionContact.getID());
				isModified = true;
			}
			else if(mContact != null)
			{
				WebSubscriptionContact aSubscriptionContact = fetchContact(mProjectSession, mContact);
				aRecipients.clear();
				if(mContactAddress != null)
				{
					WebSubscriptionAddress anAddress = fetchAddressForContact(aSubscriptionContact, mContactAddress, DELIVERY_TYPE_EMAIL);
					aRecipients.addAddress(aSubscriptionContact.getID(), anAddress.getID());
				}
				else
				{
					// A contact given without an address must have at least one e-mail address,
					// the same rule as on create.
					if (aSubscriptionContact.getAddressesByDeliveryMode(DELIVERY_TYPE_EMAIL).isEmpty())
						throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTACT_WITH_DELIVERY_MODE_NOT_FOUND", 
								mContact, fetchDeliveryTypeName(DELIVERY_TYPE_EMAIL).toLowerCase());
					aRecipients.add(aSubscriptionContact.getID());
				}
				
				isModified = true;
			}
			else if(mContactGroup != null)
			{
				WebSubscriptionContact aContactGroup = fetchContactGroup(mContactGroup, mProjectSession);
				aRecipients.clear();
				aRecipients.add(aContactGroup.getID());
				isModified = true;
			}
			
			if(mOwner != null)
			{
				aSubscription.setOwner(fetchUser(mProjectSession, mOwner));
				isModified = true;
			}
			
			//Set the name
			if(mSubscriptionName != null)
			{
				aSubscription.setName(mSubscriptionName);
				isModified = true;
			}
			
			//Set send now
			if(mSendPreviewNow != null)
			{
				aSubscription.setSendNow(mSendPreviewNow);
				isModified = true;
			}
			
			// Prompt answers are checked before saving, and only when at least one change was
			// applied.
			if(isModified == true)
			{
			  	arePromptsResolved(aSubscription);
				// Save the object.
				aSubscription.save();
				mOutputProcessor.processMessage(new Message(3, 
						"IDS_CMDMGR_BACKEND_SUBSCRIPTION_ALTER_SUCCESSFULLY", null, this));
			}
				
		}
		
		catch (WebObjectsException anException) 
		{
			// Same handling as on create: for this error code the alter is reported as successful
			// after a warning.
			if(anException.getErrorCode() == -2147213784)
			{
				mOutputProcessor.processMessage(new Message(2, 
						"IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV", null, this));
				mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SUBSCRIPTION_ALTER_SUCCESSFULLY", 
						null, this));
			}
			
			else throw new ExecutorException(new ErrorHandler(4, anException));
		}
	}

	@Override
	public ErrorHandler validateAlterObject() throws ExecutorException 
	{
		// The base class validates its own alter properties first.
		super.validateAlterObject();
		
		// Every option is optional on alter; a null field means keep the current value.
		mSchedule = getOptionalStringNotEmpty(276, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");	
		
		mGUID = getOptionalString(656);
		// A content name makes the folder mandatory; a GUID alone needs no folder.
		if(mPropertyCollection.containsKey(277 ))
		{
			mContent = getMandatoryString(277, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME");
			mFolder = getMandatoryString(54,  "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
		}
			
		mContentType = getOptionalInteger(645);

		
		mDeliveryFormat = getOptionalInteger(287);
		mSubject = getOptionalStringNotEmpty(281, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBJECT");
		
		// Same counting as on create, but zero recipient forms is allowed, which keeps the current
		// recipients.
		String aRecipient = "";//recipient option named in the multiple options error
		int i = 0;
		if(mPropertyCollection.containsKey(269 ) && !mPropertyCollection.containsKey(266 ))
		{
			mAddress = getOptionalStringNotEmpty(269 , "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME");
			i++;
			aRecipient = "ADDRESS";
		}
		if(mPropertyCollection.containsKey(113))
		{
			mUser = getOptionalStringNotEmpty(113, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
			i++;
			aRecipient = "USER";
		}
		if(mPropertyCollection.containsKey(266 ))
		{
			mContact = getOptionalStringNotEmpty(266 , "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");
			if(mPropertyCollection.containsKey(269 ))
			{
				mContactAddress = getOptionalStringNotEmpty(269 , "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME");
			}
			i++;
			aRecipient = "CONTACT";
		}
		if(mPropertyCollection.containsKey(268 ))
		{
			mContactGroup = getOptionalStringNotEmpty(268 , "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME");
			i++;
			aRecipient = "CONTACTGROUP";
		}
		
		if(i > 1)
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_MULTIPLE_ADDRESS_OPTIONS", aRecipient);
		
		
		mSubscriptionName = getOptionalStringNotEmpty(87, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME");
		mOwner = getOptionalStringNotEmpty(190, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_OWNER");
		
		// With format 4 a file name or zip file name is still forbidden; otherwise a file name is
		// optional.
		if(mDeliveryFormat != null && mDeliveryFormat == 4)
		{
			if(mPropertyCollection.containsKey(280 ) || mPropertyCollection.containsKey(278))
					throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_ERROR_HTML_FILE_ATTACHMENTS", "CREATE EMAILSUBSCRIPTION");

		}
		else
			mFileName = getOptionalStringNotEmpty(280 , "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_FILENAME");
		
		mMessage = getOptionalStringNotEmpty(282, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_MESSAGE");
		
		mCompressFileName = getOptionalStringNotEmpty(278 , "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ZIPFILENAME");
		
		mCompressPassword = getOptionalStringNotEmpty(314, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ZIPFILEPASSWORD");
		
		// Must come after mDeliveryFormat is read, because validateTextDelimiter tests it.
		mTextDelimiter = validateTextDelimiter();
		
		mExpirationDate = getOptionalDate(279);
		mSendToHistoryList = getOptionalBoolean(285);
		mIncludeLink = getOptionalBoolean(283 );
		mHistoryLinkWebServer = getOptionalStringNotEmpty(312, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_HISTORY_LINK_WEBSERVER");
		mSendPreviewNow = getOptionalBoolean(284);
		// No default here, unlike create: null keeps the subscription's current data setting in
		// the merge.
		mIncludeData = getOptionalBoolean(286 );
		mModificationByRecipients = getOptionalBoolean(341 );
		mPromptAnswer = getOptionalMap(419);
		return ErrorHandler.SUCCESS;
	}
	
	private String validateTextDelimiter( ) throws ExecutorException
	{
		// A delimiter is refused only when a format other than 2 was given. When no format was
		// given, as on many alters, it passes and alterSubscription decides later from the actual
		// format.
		if(mDeliveryFormat != null && mDeliveryFormat != 2 && mPropertyCollection.containsKey(646))
			throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_ERROR_INVALID_DELIMITER");
			
		String textDelimiter = null;
		int param = 646;
		textDelimiter = getOptionalStringNotEmpty(param, "IDS_CMDMGR_BACKEND_ERROR_INVALID_DELIMITER");
		
		if(textDelimiter != null)
		{
			// The tokens SPACE and TAB may be up to five characters; any other delimiter must be
			// one character. For example, "SPACE" (length 5) and ";" pass, while "ab" (length 2 >
			// 1) throws.
			int maxSize = textDelimiter.equals("SPACE") || textDelimiter.equals("TAB") ? 5 : 1;
			if (textDelimiter.length() > maxSize)
				throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_ERROR_INVALID_DELIMITER");
			
		}
		
		return textDelimiter;
	}
		
}
