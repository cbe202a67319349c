package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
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
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebSubscription;
import com.ralrerix.web.objects.WebSubscriptionContact;
import com.ralrerix.web.objects.WebSubscriptionsFilter;
import com.ralrerix.web.objects.WebSubscriptionsSource;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.objects.admin.users.WebUserGroup;
import java.util.ArrayList;
import java.util.List;

@Manager(Manager.Kind.JAVA)
public class SubscriptionManager extends WebManagerBase implements 
	AlterCommand.AlterAction,
	CreateCommand.CreateAction,
	AddCommand.AddAction,
	ListCommand.ListAction,
	ListPropertiesCommand.ListPropertiesAction,
	RemoveCommand.RemoveAction,
	TriggerCommand.TriggerAction,
	DeleteCommand.DeleteAction,
	DeleteAllCommand.DeleteAllAction,
	TriggerAllCommand.TriggerAllAction
{			
	protected IServerConnection mIServerConnection;
	protected ProjectConnection mProjectSession;
	protected String mProject;			
	
	private String mGUID;	
	private String mSubscriptionName;	
	private String mContentGUID;
	private String mContent;
	private String mFolder;
	private Integer mDeliveryType;
	private String mOwner;
	private String mScheduleName;
	private String mUser;
	private String mContact;
	private String mContactGroup;
	private String mAddress;
	private Boolean mAllSubscriptionsInProject;
	private List<UserAddress> mUserAddresses;
	private List<ContactAddress> mContactAddresses;
	private List<String> mContactGroups;	
	protected Boolean mManageAll;
	protected String mUserGroup;
	private List<String> mUserGroups;

	/**
	 * Holds a contact name and an optional address, which may be null.
	 */
	private class ContactAddress {
		String mContact;
		String mAddress;
		ContactAddress(String contact, String address){
			mContact = contact;
			mAddress = address;
		}
	}
	
	/**
	 * Holds a user login and an optional address, which may be null.
	 */
	private class UserAddress {
		String mUser;
		String mAddress;
		UserAddress(String user, String address){
			mUser = user;
			mAddress = address;
		}
	}
	
	@Override
	@CommandDocumentation(
			syntax={	
					"TRIGGER [ALL] SUBSCRIPTIONS [FOR SCHEDULE \"<schedule_name>\"] FOR RECIPIENTS ( CONTACT \"<contact_name>\"  | ADDRESS \"<address_name>\" | CONTACTGROUP \"<contact_group_name>\" | USER \"<login_name>\" | GROUP \"<user_group_name>\" ) FOR PROJECT \"<project_name>\";",
					"TRIGGER [ALL] SUBSCRIPTIONS FOR CONTENT (\"<report_or_document_name>\" IN FOLDER \"<location_name>\" | GUID <report_or_document_guid>) FOR PROJECT \"<project_name>\";",
					"TRIGGER [ALL] SUBSCRIPTIONS FOR PROJECT \"<project_name>\";",
					"TRIGGER [ALL] SUBSCRIPTIONS FOR DELIVERYTYPE (EMAIL | FILE | PRINT | HISTORYLIST|CACHE|MOBILE) FOR PROJECT \"<project_name>\";",
					"TRIGGER [ALL] SUBSCRIPTIONS [FOR SCHEDULE \"<schedule_name>\"] FOR OWNER \"<login_name>\" FOR PROJECT \"<project_name>\"; ",	
					"TRIGGER [ALL] SUBSCRIPTIONS FOR SCHEDULE \"<schedule_name>\" [FOR DELIVERYTYPE (EMAIL | FILE | PRINT | HISTORYLIST|CACHE|MOBILE)] FOR PROJECT \"<project_name>\";"
	},

	samples = { "TRIGGER ALL SUBSCRIPTIONS FOR PROJECT \"RalreRix Tutorial\";"})


	public void triggerAllObject() throws ExecutorException {
		mLogger.logMessage(18, "Enter SubscriptionManager.deleteAllObjects()");	
		WebSubscriptionsSource subsSource;
		WebSubscriptionsFilter filter;
		List<WebSubscription> subsList = null;		
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mProject);
		subsSource = mProjectSession.getObjectsFactory().getSubscriptionsSource();
		filter = null;

		try {	
			// The filter is built before the branches because the content, owner and recipient
			// lookups use it. The all-subscriptions and delivery-type lookups do not.
			filter = getWebSubscriptionsFilter(subsSource, null);
			// Unboxing a Boolean here, so mAllSubscriptionsInProject must be set before this
			// method runs or a NullPointerException is thrown.
			if (mAllSubscriptionsInProject) {
				// get all subscriptions in project
				subsList = getAllSubscriptionsFullDefinition(subsSource);

			} else {
				// Content is checked before owner and delivery type, so when several selectors are
				// set only the first one in this order is used.
				if ((mContent != null) || (mContentGUID != null)) {
					// get subscription by content
					subsList = getSubscriptionsByContent(subsSource,
							fetchContent(mProjectSession, mContentGUID, mFolder, mContent, null), filter);

				} 
				else if (mOwner != null) {
					// get subscription for owner
					WebUser user = fetchUser(mProjectSession, mOwner);
					subsList = getSubscriptionsForOwner(user, filter);

				} else if (mDeliveryType != null) {										
					subsList = getSubscriptionsByDeliveryType(subsSource, mDeliveryType);

				
				} else {  //got recipients
					// Reached when none of content, owner or delivery type was given. It may
					// return null, which the schedule step below relies on.
					subsList = getSubscriptionForRecipients(filter);					
				}
			}
			// The schedule is applied after the main selection. If a list was already found it is
			// filtered in place; if no list was selected (null), the schedule alone picks the
			// subscriptions. An empty but non-null list stays empty.
			if (mScheduleName != null)
			{
				if (subsList != null)
				{
					filterBySchedule(mProjectSession, mScheduleName, subsList);
				}
				else 
				{
					// This branch is reached when no recipient matched in
					// getSubscriptionForRecipients, since that method can return null.
					subsList = getSubscriptionsBySchedule(fetchTrigger(mProjectSession, mScheduleName));
				}				
			}
			triggerSubscriptions(subsList);
		} catch (WebObjectsException e) {
			// Only WebObjectsException is wrapped here. ExecutorException from the helpers passes
			// through unchanged.
			throw new ExecutorException(new ErrorHandler(4, e));
		}		
		mOutputProcessor.processMessage(
				new Message(3, "IDS_CMDMGR_BACKEND_SUBSCRIPTIONS_TRIGGER_SUCCESSFULLY", null, this));
	}	

	/**
	 * Picks the single recipient kind in the order contact, address, contact group, user, user
	 * group. Only the first one set is used.
	 */
	private List<WebSubscription> getSubscriptionForRecipients(WebSubscriptionsFilter filter) throws WebObjectsException, ExecutorException
	{
		// Stays null when no recipient field is set, and in that case the method returns null
		// instead of an empty list.
		WebSubscriptionContact contact = null;  //the command may pass user's login, which needs to convert to address
		if (mContact != null) 
		{
			contact = fetchContact(mProjectSession, mContact);
		} 
		else if (mAddress != null) 
		{
			String login = mProjectSession.getServerSession().getLogin();
			// Addresses are resolved against the login of the current server session, not against
			// a user named in the command. This returns early and skips the contact-based lookup
			// below.
			return getSubscriptionsForAddress(fetchAddressForUser(mProjectSession, login, mAddress, 28671));		
		} 
		else if (mContactGroup != null) 
		{
			contact = fetchContactGroup(mContactGroup, mProjectSession);
		} 
		else if (mUser != null) 
		{
			WebUser user = fetchUser(mProjectSession, mUser);
			contact = getContactForUser(mProjectSession, user);
		} 
		else if (mUserGroup != null) 
		{
			WebUserGroup userGroup = fetchGroup(mProjectSession, mUserGroup);
			contact = getContactForUser(mProjectSession, userGroup);
		}

		List<WebSubscription> subsList = null;
		if (contact != null) 
		{			
			subsList = getSubscriptionsForContact(contact, filter);			
		}
		return subsList;
	}	

	/**
	 * Shared validation for ADD and REMOVE. It fills the project, the target subscription (GUID or
	 * name) and exactly one recipient list from the parsed properties.
	 */
	private void validateAddAndRemove() throws ExecutorException
	{	
		mProject = getMandatoryString(35,
		"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");		
		// A GUID takes precedence over a name. MANAGE ALL is only read together with a name, so
		// with a GUID mManageAll stays at whatever value it already had.
		if (mPropertyCollection.containsKey(299)) {
			mGUID = getMandatoryString(299, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID");
		} else {
			mSubscriptionName = getMandatoryString(19,
					"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME");
			if (mPropertyCollection.containsKey(313)) { 
				mManageAll = true;
			}
			else {
				mManageAll = false;
			}
		}

		// Recipient kinds are checked in a fixed order (users, user groups, contacts, contact
		// groups), and only the first one present is read. If none is present the command fails.
		if (mPropertyCollection.containsKey(376)) {
			List<String> userAndAddresses = mPropertyCollection
					.getStringList(376);
			mUserAddresses = new ArrayList<UserAddress>();

			// the list holds pairs of user name and optional address
			for (int i = 0; i <= userAndAddresses.size() - 2; i+=2) {
				String user = userAndAddresses.get(i);
				checkNonNullEmpty(user,	"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME"	);

				String address = userAndAddresses.get(i+1);
				// A null address is allowed and stored as null in the pair. Only a supplied
				// address has to be non-empty.
				if (address != null) {
					checkNonNullEmpty(address, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME"	);
				}	
				mUserAddresses.add(new UserAddress(user,address));
			}
		} else if (mPropertyCollection.containsKey(319)) {
			mUserGroups = mPropertyCollection.getStringList(319);
			for (String userGroup : mUserGroups) {
				checkNonNullEmpty(userGroup, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME"	);
			}
		} else if (mPropertyCollection.containsKey(374)) {
			List<String> contactAndAddresses = mPropertyCollection
					.getStringList(374);
			mContactAddresses = new ArrayList<ContactAddress>();

			// the list holds pairs of contact name and optional address
			for (int i = 0; i <= contactAndAddresses.size() - 2; i+=2) {
				String contact = contactAndAddresses.get(i);
				checkNonNullEmpty(contact,	"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME"	);
				String address = contactAndAddresses.get(i+1);
				if (address != null) {
					checkNonNullEmpty(address, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME"	);
				}
				mContactAddresses.add(new ContactAddress(contact,address));
			}
		} else if (mPropertyCollection.containsKey(375)) {
			mContactGroups = mPropertyCollection.getStringList(375);
			for (String contactGroup : mContactGroups) {
				checkNonNullEmpty(contactGroup, ("IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME"));
			}
		} else {
			throw new ExecutorException(6,
					"IDS_CMDMGR_BACKEND_ERROR_MISSING_RECIPIENT_PARAMETER");
		}
	}
	

	@Override
	public ErrorHandler validateAddObject() throws ExecutorException {
		validateAddAndRemove();
		return ErrorHandler.SUCCESS;
	}
	
	@Override
	@CommandDocumentation(
			syntax={	
					"ADD USER \"<login_name>\" [ADDRESS \"<address_name>\"] [, \"<login_name>\" [ADDRESS \"<address_name>\"] ...] TO SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
					"ADD GROUP \"<user_group_name>\" [, \"<user_group_name>\" ...] TO SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
					"ADD CONTACT \"<contact_name>\" [ADDRESS \"<address_name>\"] [, CONTACT \"<contact_name>\" [ADDRESS \"<address_name>\"] ...] TO SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
					"ADD CONTACTGROUP \"<contact_group_name>\" [, \"<contact_group_name>\" ...] TO SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
	},
	
	samples = { "ADD USER \"demo\" TO SUBSCRIPTION GUID F4475B4842D3E718E18DB8AE467E09C7 FOR PROJECT \"Ralrerix Tutorial\";",
			"ADD CONTACT \"contact1\" TO SUBSCRIPTION GUID F4475B4842D3E718E18DB8AE467E09C7 FOR PROJECT \"Ralrerix Tutorial\";"})
	public void addObject() throws ExecutorException {
		mLogger.logMessage(23, "Enter SubscriptionManager.allObject()");
		WebSubscriptionsSource sub;
		List<WebSubscription> subs = null;	
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mProject);
		sub = mProjectSession.getObjectsFactory().getSubscriptionsSource();
		subs = new ArrayList<WebSubscription>();

		if (mGUID != null) {
			subs = getSubscriptionsByGUID(sub, mGUID);
		} else {
			subs = getSubscriptionsByName(mProjectSession, sub, mSubscriptionName);
			// With a name that matches several subscriptions, MANAGE ALL must be set to apply the
			// change to all of them. When nothing matches, nothing is added and the success
			// message is still shown, unlike removeObject.
			if (subs.size() > 1)
			{
				if (!manageAll())
				{
					throw new ExecutorException(6,
							"IDS_CMDMGR_MAEXEC_MORE_THAN_ONE_SUBSCRIPTION_FOUND", mSubscriptionName);
				}
			}
		}

		for (WebSubscription subscription : subs) {
			// Saving, if any, is left to addToSubscription. This method does not call save itself.
			addToSubscription(sub, subscription);						
		}
		
		mOutputProcessor.processMessage(new Message(3,	"IDS_CMDMGR_BACKEND_SUBSCRIPTION_OBJECT_ADDED_SUCCESSFULLY",	null, this));
	}		
	
	@Override
	public ErrorHandler validateRemoveObject() throws ExecutorException {
		validateAddAndRemove();
		return ErrorHandler.SUCCESS;
	}
	
	@Override
	@CommandDocumentation(
			syntax={	
					"REMOVE USER \"<login_name>\" [ADDRESS \"<address_name>\"] [, \"<login_name>\" [ADDRESS \"<address_name>\"] ...] FROM SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
					"REMOVE GROUP \"<user_group_name>\" [, \"<user_group_name>\" ...] FROM SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
					"REMOVE CONTACT \"<contact_name>\" [ADDRESS \"<address_name>\"] [, CONTACT \"<contact_name>\" [ADDRESS \"<address_name>\"] ...] FROM SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
					"REMOVE CONTACTGROUP \"<contact_group_name>\" [, \"<contact_group_name>\" ...] FROM SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
	},

	samples = { "REMOVE USER \"demo\" FROM SUBSCRIPTION GUID F4475B4842D3E718E18DB8AE467E09C7 FOR PROJECT \"Ralrerix Tutorial\";"})
	public void removeObject() throws ExecutorException {
		mLogger.logMessage(23, "Enter SubscriptionManager.allObject()");
		WebSubscriptionsSource sub = null;
		List<WebSubscription> subs = null;			
		ensureConnection(mIServerConnection);	
		mProjectSession = mIServerConnection.getProjectConnection(mProject);	
		sub = mProjectSession.getObjectsFactory().getSubscriptionsSource();
		subs = new ArrayList<WebSubscription>();
		if (mGUID != null) {
			subs = getSubscriptionsByGUID(sub, mGUID);
		} else {
			subs = getSubscriptionsByName(mProjectSession, sub, mSubscriptionName);
		}

		// Unlike addObject, an empty match is an error here. The message uses mSubscriptionName,
		// which is null when the lookup was by GUID.
		if (subs.size() == 0) {
			throw new ExecutorException(7,
					"IDS_CMDMGR_MAEXEC_SUBSCRIPTION_WITH_NAME_NOT_FOUND", mSubscriptionName);
		} else if (subs.size() > 1) {
			if (!manageAll())
			{
				throw new ExecutorException(7,
						"IDS_CMDMGR_MAEXEC_MORE_THAN_ONE_SUBSCRIPTION_FOUND", mSubscriptionName);
			}

		}	
		// Each subscription is saved right after its recipients are removed. A save failure stops
		// the loop, so the subscriptions handled earlier stay changed.
		for (int i = 0; i < subs.size(); i++) {
			WebSubscription subscription = subs.get(i);
			removeFromSubscription(subscription);
			try {
				subscription.save();
			} catch (WebObjectsException e) {
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_UNABLE_TO_SAVE_SUBSCRIPTION", subscription.getName());
			}
		}
		mOutputProcessor.processMessage(new Message(3,	"IDS_CMDMGR_BACKEND_SUBSCRIPTION_OBJECT_REMOVED_SUCCESSFULLY",	null, this));
	}		
}
