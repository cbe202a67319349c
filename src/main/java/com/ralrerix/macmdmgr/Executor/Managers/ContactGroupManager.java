/*
 * Handles contact group commands: alter, create, delete, list, list properties, add member and
 * remove member. Each command runs in two steps on the same instance. A validate method reads
 * parsed values from mPropertyCollection into the shared Elements holder. The matching execute
 * method then looks up contacts through mIServerConnection, reads or changes them, saves, and
 * reports through mOutputProcessor. Execute methods read only the Elements fields their validate
 * step filled, so validate must run first. Create and alter share setContactData and
 * setContactGroupMemberData, and both listing commands build rows with fillResultSet and
 * getMembers.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.utils.StringUtils;
import com.ralrerix.web.objects.WebContactsSource;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebSubscriptionContact;
import com.ralrerix.web.objects.WebSubscriptionContacts;
import com.ralrerix.web.objects.admin.users.WebUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Command handler for contact groups; a contact is treated as a group when its contact type is 2,
 * which is also the value fillResultSet and getMembers report as true in the IS_GROUP column.
 */
@Manager(Manager.Kind.JAVA)
public class ContactGroupManager extends ContactsManager implements AlterCommand.AlterAction,
		CreateCommand.CreateAction, DeleteCommand.DeleteAction, ListCommand.ListAction,
		ListPropertiesCommand.ListPropertiesAction, AddCommand.AddAction, RemoveCommand.RemoveAction {
	/**
	 * Columns accepted by LIST PROPERTIES: validateListObjectProperties checks the requested
	 * columns against this array, and listObjectProperties prepares its result set from it.
	 */
	private static final DisplayPropertyEnum[] mValidDisplayProperties = { DisplayPropertyEnum.ID,
			DisplayPropertyEnum.NAME, DisplayPropertyEnum.DESCRIPTION,
			DisplayPropertyEnum.LINKMSTRUSER,
			DisplayPropertyEnum.MEMBER_RESULTSET, DisplayPropertyEnum.ENABLED,DisplayPropertyEnum.IS_GROUP };

	/**
	 * Per-instance state written by the validate methods and read by the execute methods, so one
	 * instance handles one command at a time.
	 */
	private Elements mElements = new Elements();

	public ContactGroupManager(EnvironmentManager env) throws ExecutorException {
		super(env);
	}

	/**
	 * Key 268 is required; keys 87, 20, 267, 26 and 79 are optional, and each is checked only when
	 * present so that setContactData later changes only the supplied fields.
	 */
	@Override
	public ErrorHandler validateAlterObject() throws ExecutorException {
		String tmp = mPropertyCollection
				.getString(268).trim();

		mElements.mContactGroupName = tmp;
		checkNonNullEmpty(mElements.mContactGroupName,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME");

		if (mPropertyCollection.containsKey(87)) {

			tmp = mPropertyCollection
					.getTrimmedString(87);
			tmp = tmp == null ? tmp : tmp.trim();
			checkNonNullEmpty(tmp,
					"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_NEW_CONTACT_GROUP_NAME");
			mElements.mNewName = tmp;
		}
		if (mPropertyCollection.containsKey(20)) {

			tmp = mPropertyCollection
					.getString(20).trim();

			mElements.mContactDescription = tmp;
		}

		if (mPropertyCollection.containsKey(267)) {

			tmp = mPropertyCollection
					.getString(267).trim();

			checkNonNullEmpty(tmp, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
			mElements.mLinkUser = tmp;
		}

		if (mPropertyCollection.containsKey(26)) {
			mElements.mEnabled = mPropertyCollection
					.getBoolean(26);

		}
		// This loop only validates; setContactGroupMemberData reads the list from key 79 again.
		// Each entry is trimmed and must be non-empty, and duplicates are compared in lower case:
		// with "Sales" and " sales ", both become "sales", the second add to the set returns
		// false, and the command fails with code 6.
		if (mPropertyCollection.containsKey(79)) {
			Iterator<String> i = ((List<String>) mPropertyCollection
					.get(79)).iterator();
			String tmp2 = null;
			Set<String> set = new HashSet<String>();

			while (i.hasNext()) {
				tmp2 = i.next();
				tmp2 = tmp2 != null ? tmp2.trim() : null;
				checkNonNullEmpty(tmp2,
						"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_MEMBERS");
				if (!set.add(tmp2.toLowerCase())) {
					throw new ExecutorException(6,
							"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_MEMBERS",
							(String) null);
				}
			}
		}
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax = "ALTER CONTACTGROUP "
			+ "\"<conact_group_name>\"  [NAME \"<new_name>\"] "
			+ "[DESCRIPTION \"<new_description>\"] "
			+ "[LINKMSTRUSER \"user_id\"]  [(ENABLED | DISABLED)];", samples = { "ALTER CONTACTGROUP 'contactgroup01' NAME 'contactgroup02' DESCRIPTION 'contactgroup02' LINKMSTRUSER 'baoter' ENABLED;" })
	public void alterObject() throws ExecutorException {
		WebContactsSource contactsSource = mIServerConnection
				.getObjectsFactory().getObjectSource().getUserServicesSource()
				.getContactsSource();

		// Looks the group up by name; the checks below run in a fixed order: no result, first
		// result not of type 2, then more than one result.
		WebSubscriptionContacts webContacts = mIServerConnection
				.searchContact(mElements.mContactGroupName);
		if (webContacts == null || webContacts.size() == 0) {
			throw new ExecutorException(8,
					"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND",
					mElements.mContactGroupName);
		}
		// Only the first match's type is checked. A name that matches a single contact of another
		// type is reported as not found rather than as the wrong kind.
		if (webContacts.get(0).getContactType() != 2) {
			throw new ExecutorException(8,
					"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND",
					mElements.mContactGroupName);
		}
		if (webContacts.size() > 1) {
			throw new ExecutorException(8,
					"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_MULTIPLE_FOUND",
					mElements.mContactGroupName);
		}

		WebSubscriptionContact contact = webContacts.get(0);

		// Applies only the properties the command supplied; untouched fields keep their stored
		// values before the save below.
		setContactData(contact);

		try {
			// Every save in this class sets this flag to true first; save failures are wrapped as
			// code 8 errors.
			contact.setIsAllInfo(true);
			contact.save();
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		mOutputProcessor
				.processMessage(new Message(
						3,
						"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_HAS_BEEN_MODIFIED_SUCCESSFULLY",
						new String[] { mElements.mContactGroupName }, this));
	}

	/**
	 * Create takes the group name plus the same optional values as alter, except key 87.
	 */
	@Override
	public ErrorHandler validateCreateObject() throws ExecutorException {

		String tmp = mPropertyCollection
				.getString(268).trim();
		mElements.mContactGroupName = tmp;
		checkNonNullEmpty(mElements.mContactGroupName,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME");
		validateOptionalParams();
		return ErrorHandler.SUCCESS;
	}

	/**
	 * Same checks as the matching part of validateAlterObject; it fills Elements only for keys
	 * that are present.
	 */
	private void validateOptionalParams() throws ExecutorException {
		String tmp;
		if (mPropertyCollection.containsKey(20)) {

			tmp = mPropertyCollection
					.getString(20).trim();

			mElements.mContactDescription = tmp;
		}

		if (mPropertyCollection.containsKey(267)) {

			tmp = mPropertyCollection
					.getString(267).trim();

			checkNonNullEmpty(tmp, "IDS_CMDMGR_MAEXEC_NAME_INVALID");
			mElements.mLinkUser = tmp;
		}

		if (mPropertyCollection.containsKey(26)) {
			mElements.mEnabled = mPropertyCollection
					.getBoolean(26);

		}
		if (mPropertyCollection.containsKey(79)) {
			Iterator<String> i = ((List<String>) mPropertyCollection
					.get(79)).iterator();
			String tmp2 = null;
			Set<String> set = new HashSet<String>();

			while (i.hasNext()) {
				tmp2 = i.next();
				tmp2 = tmp2 != null ? tmp2.trim() : null;
				checkNonNullEmpty(tmp2,
						"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_MEMBERS");
				if (!set.add(tmp2.toLowerCase())) {
					throw new ExecutorException(6,
							"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_MEMBERS",
							(String) null);
				}
			}
		}

	}

	@Override
	@CommandDocumentation(syntax = "CREATE CONTACTGROUP "
			+ "\"<conact_group_name>\""
			+ "[DESCRIPTION \"<new_description>\"] "
			+ "[MEMBERS \"<member_name1>\"[,\"<member_name2>\"]] "
			+ "[LINKMSTRUSER \"user_id\"]  [(ENABLED | DISABLED)];", samples = { "CREATE CONTACTGROUP 'contactgroup01' DESCRIPTION 'contactgroup01' MEMBERS 'contact01','cg1' LINKMSTRUSER 'baoter' ENABLED;" })
	public void createObject() throws ExecutorException {

		// Creates an unsaved contact of type 2, the group type; nothing reaches the server until
		// save below.
		WebContactsSource contactSource = mIServerConnection
				.getObjectsFactory().getObjectSource().getUserServicesSource()
				.getContactsSource();
		WebSubscriptionContact contact;
		try {
			contact = contactSource
					.getNewObject(2);
		} catch (WebObjectsException e1) {
			throw new ExecutorException(new ErrorHandler(8, e1));
		}
		// validateCreateObject already required key 268, so this sets the name that was validated
		// and trimmed there.
		if (mPropertyCollection.containsKey(268)) {
			contact.setName(mElements.mContactGroupName);
		}

		setContactData(contact);

		try {
			contact.setIsAllInfo(true);
			contact.save();
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		mOutputProcessor
				.processMessage(new Message(
						3,
						"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_HAS_BEEN_CREATED_SUCCESSFULLY",
						new String[] { mElements.mContactGroupName }, this));

	}

	@Override
	public ErrorHandler validateDeleteObject() throws ExecutorException {

		// The name is mandatory here; if the parameter is absent, retrieveMandatoryParameter
		// handles the error using the command text as context.
		mElements.mContactGroupName = retrieveMandatoryParameter(
				268, "DELETE CONTACTGROUP");

		checkNonNullEmpty(mElements.mContactGroupName,
				"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_GROUP");

		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax = "DELETE CONTACTGROUP "
			+ "\"<contact_group_name>\";", samples = { "DELETE CONTACTGROUP 'contactgroup01';" })
	public void deleteObject() throws ExecutorException {
		ensureConnection(mIServerConnection);
		// Finds the contact by name restricted to type 2; a null result means no group with that
		// name exists.
		WebSubscriptionContact contact = findContact(
				mElements.mContactGroupName,
				2);

		if (contact == null) {
			throw new ExecutorException(8,
					"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND",
					mElements.mContactGroupName);
		}
		WebContactsSource contactsSource = mIServerConnection
				.getObjectsFactory().getObjectSource().getUserServicesSource()
				.getContactsSource();
		// deleteContacts takes a list of IDs, so the single group ID is wrapped in a one-element
		// list.
		List<String> ids = new ArrayList<String>();
		ids.add(contact.getID());
		try {
			contactsSource.deleteContacts(ids);
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}

		mOutputProcessor.processMessage(new Message(3,
				"IDS_CMDMGR_BACKEND_CONTACT_GROUP_DELETED_SUCCESSFULLY",
				new String[] { mElements.mContactGroupName }, this));
	}

	/**
	 * Listing takes no arguments, so there is nothing to validate.
	 */
	@Override
	public ErrorHandler validateListObjects() throws ExecutorException {
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax = "LIST [ALL] "
			+ "PROPERTIES " + "FOR CONTACTGROUP " + "\"<contact_group_name>\";", samples = { "LIST ALL CONTACTGROUPS;" })
	@ResultSet(names = { "Name", "Description", "Enabled" }, types = {
			ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.BOOLEAN })
	public void listObjects() throws ExecutorException {
		ensureConnection(mIServerConnection);
		ResultSetBuilder rsBuilder = getResultSetBuilder();
		preparePropertiesResultSet(rsBuilder, DisplayPropertyEnum.NAME,
				DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.ENABLED);
		// with ALL, an IsGroup column is shown as well
		if(mPropertyCollection.containsKey(673)){
			preparePropertiesResultSet(rsBuilder, DisplayPropertyEnum.NAME,
					DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.ENABLED,DisplayPropertyEnum.IS_GROUP);	
		}else{
			preparePropertiesResultSet(rsBuilder, DisplayPropertyEnum.NAME,
					DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.ENABLED);
		}
		// Contacts are fetched in blocks of 500 starting at counter. With 1,200 matches the blocks
		// start at 0, 500 and 1,000, returning 500, 500 and 200, and the fetch at 1,200 returns
		// none, which ends the loop. Only the first call passes true to getContacts.
		try {
			WebContactsSource contactSource = mIServerConnection
					.getObjectsFactory().getObjectSource()
					.getUserServicesSource().getContactsSource();
			contactSource.setBlockBegin(0);
			contactSource.setBlockCount(500);
			contactSource.setSearchFilter("");
			// Type filter 2 keeps groups only; key 673 replaces it with filter 3 below.
			contactSource.setContactTypesFilter(2);
			// with ALL, individual contacts are listed too
			if(mPropertyCollection.containsKey(673)){
				contactSource.setContactTypesFilter(3);
			}
			contactSource.setDeliveryMode(0);
			contactSource
					.setDeliveryMode(28671);
			contactSource.setSecurityEnabledOnly(false);
			contactSource.setEnabledContactsFlag(-1);
			int counter = 0;
			WebSubscriptionContacts contacts = contactSource.getContacts(true);
			while (contacts.size() > 0) {
				for (int i = 0; i < contacts.size(); i++) {
					fillResultSet(contacts.get(i), rsBuilder);
				}
				counter += contacts.size();
				contactSource.setBlockBegin(counter);
				contacts = contactSource.getContacts();
			}
			// The result set is output once, after every block has been added.
			outputProcessResultSet(rsBuilder);
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}
	}

	/**
	 * Both the group name and the requested columns are checked before any server call.
	 */
	@Override
	public ErrorHandler validateListObjectProperties() throws ExecutorException {
		mElements.mContactGroupName = mPropertyCollection
				.getTrimmedString(268);

		checkNonNullEmpty(mElements.mContactGroupName,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME");
		validatePropertiesResultSet(mValidDisplayProperties);
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax = "LIST [ALL] "
			+ "PROPERTIES "
			+ "FOR CONTACTGROUP " + "\"<contact_group_name>\";", samples = { "LIST PROPERTIES FOR CONTACTGROUP 'contactgroup01';" })
	@ResultSet(names = { "ID", "Name", "Description", "Link User", "Members",
			"Enabled", "IsGroup" }, types = { ResultSet.Type.STRING, ResultSet.Type.STRING,
			ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.RESULTSET, ResultSet.Type.BOOLEAN,ResultSet.Type.BOOLEAN })
	@EmbeddedResultSets(names = { "Members" }, resultSets = { @ResultSet(names = {
			"Name", "IsGroup", "Description" }, types = {ResultSet.Type.STRING,
			ResultSet.Type.BOOLEAN,ResultSet.Type.STRING }) })
	public void listObjectProperties() throws ExecutorException {
		ensureConnection(mIServerConnection);
		ResultSetBuilder rsBuilder = getResultSetBuilder();
		preparePropertiesResultSet(rsBuilder, mValidDisplayProperties);
		// Same lookup and failure order as alterObject: none found, first result not a group, then
		// more than one.
		WebSubscriptionContacts contacts = mIServerConnection
				.searchContact(mElements.mContactGroupName);
		if (contacts == null || contacts.size() == 0) {
			throw new ExecutorException(8,
					"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND",
					mElements.mContactGroupName);
		}
		if (contacts.get(0).getContactType() != 2) {
			throw new ExecutorException(8,
					"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND",
					mElements.mContactGroupName);
		}
		if (contacts.size() > 1) {
			throw new ExecutorException(8,
					"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_MULTIPLE_FOUND",
					mElements.mContactGroupName);
		}

		// When Members is the only requested column, the row holds just the nested member result
		// set. Otherwise fillResultSet fills every requested column, Members included.
		if (rsBuilder.getColumnCount() == 1
				&& rsBuilder.getFieldPropertyId(0).equals(
						DisplayPropertyEnum.MEMBER_RESULTSET)) {
			rsBuilder.addRow();
			rsBuilder.setValue(DisplayPropertyEnum.MEMBER_RESULTSET,
					getMembers(contacts.get(0),
							rsBuilder.createNestResultSetBuilder()));
		} else {
			fillResultSet(contacts.get(0), rsBuilder);
		}
		outputProcessResultSet(rsBuilder);
	}

	/**
	 * Key 87 carries the target group here, not a new name. Key 266 names a contact to add; only
	 * when it is absent is key 268 read as a group to add. If both are given, the contact wins.
	 */
	@Override
	public ErrorHandler validateAddObject() throws ExecutorException {

		if (mPropertyCollection.containsKey(87)) {
			mElements.mContactGroupName = mPropertyCollection
					.getTrimmedString(87);
			checkNonNullEmpty(mElements.mContactGroupName,
					"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME");
		}

		if (mPropertyCollection.containsKey(266)) {
			mElements.mContactName = mPropertyCollection
					.getTrimmedString(266);
			checkNonNullEmpty(mElements.mContactName,
					"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CONTACT_NAME");
		} else if (mPropertyCollection
				.containsKey(268)) {
			mElements.mNewContactGroupName = mPropertyCollection
					.getTrimmedString(268);
			checkNonNullEmpty(mElements.mNewContactGroupName,
					"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME");
		}
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax = "ADD TO CONTACTGROUP \"<group_name>\" "
			+ "( CONTACT | GROUP ) \"<contact_name>\";", samples = {
			"ADD TO CONTACTGROUP " + "'contactgroup01' CONTACT 'contact001';",
			"ADD TO CONTACTGROUP " + "'contactgroup01' GROUP 'cg1';" })
	public void addObject() throws ExecutorException {
		// Unlike alterObject, the count is checked before the type, so a name with several matches
		// reports multiple found even if the first match is not a group.
		WebSubscriptionContacts webContacts = mIServerConnection
				.searchContact(mElements.mContactGroupName);
		if (webContacts == null || webContacts.size() == 0) {
			throw new ExecutorException(8,
					"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND",
					mElements.mContactGroupName);
		}
		if (webContacts.size() > 1) {
			throw new ExecutorException(8,
					"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_MULTIPLE_FOUND",
					mElements.mContactGroupName);
		}
		WebSubscriptionContact contactGroup = webContacts.get(0);
		if (contactGroup.getContactType() != 2) {
			throw new ExecutorException(8,
					"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND",
					mElements.mContactGroupName);
		}
		// The member lookup reuses webContacts. A missing contact or group reports not found;
		// several matches report multiple found for a contact but not found for a group.
		if (mPropertyCollection.containsKey(266)) {
			webContacts = mIServerConnection.searchContact(mElements.mContactName);
			if (webContacts == null || webContacts.size() == 0) {
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_CONTACT_NOT_FOUND",
						mElements.mContactName);
			}
			if (webContacts.size() > 1) {
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_CONTACT_MULTIPLE_FOUND",
						mElements.mContactName);
			}
		} else if (mPropertyCollection
				.containsKey(268)) {
			webContacts = mIServerConnection.searchContact(mElements.mNewContactGroupName);
			if (webContacts == null || webContacts.size() == 0) {
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND",
						mElements.mNewContactGroupName);
			}
			if (webContacts.size() > 1) {
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND",
						mElements.mNewContactGroupName);
			}
		}
		// If neither key 266 nor key 268 was given, webContacts still holds the group lookup, so
		// member is the group itself and the self-add check below rejects it.
		WebSubscriptionContact member = webContacts.get(0);
		if (member.getContactType() == 2) {
			// Group names are compared with StringUtils.isEqual, so a group cannot be added to
			// itself under its own stored name.
			if (StringUtils.isEqual(member.getName(), contactGroup.getName())) {
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_ADD_ITSELF",
						mElements.mContactGroupName);
			}

			// Guards against a direct cycle: adding group B to group A fails when A is already a
			// direct member of B. Only one level of membership is examined.
			if (member.getMembers() != null && member.getMembers().size() > 0) {
				WebSubscriptionContacts contacts = member.getMembers();
				for (int i = 0; i < contacts.size(); i++) {
					if (StringUtils.isEqual(contacts.get(i).getName(),
							contactGroup.getName())) {
						throw new ExecutorException(
								8,
								"IDS_CMDMGR_MAEXEC_MEMBER_IS_ALREADY_IN_GROUP",
								contactGroup.getName(), member.getName());
					}
				}
			}
		}
		// Duplicate check uses case-sensitive equals on stored names, so an exact existing member
		// is rejected before addMember.
		WebSubscriptionContacts cgMembers = contactGroup.getMembers();
		for (int i = 0; i < cgMembers.size(); i++) {
			if (cgMembers.get(i).getName().equals(member.getName())) {
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_MEMBER_IS_ALREADY_IN_GROUP",
						member.getName(), contactGroup.getName());
			}
		}
		contactGroup.addMember(member);

		try {
			contactGroup.setIsAllInfo(true);
			contactGroup.save();
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		// The success message names whichever member was added: the group from key 268, otherwise
		// the contact from key 266.
		if (mPropertyCollection
				.containsKey(268)) {
			mOutputProcessor
					.processMessage(new Message(
							3,
							"IDS_CMDMGR_MAEXEC_MEMBER_HAS_BEEN_ADDED_SUCCESSFULLY",
							new String[] { mElements.mNewContactGroupName },
							this));
		} else {
			mOutputProcessor
					.processMessage(new Message(
							3,
							"IDS_CMDMGR_MAEXEC_MEMBER_HAS_BEEN_ADDED_SUCCESSFULLY",
							new String[] { mElements.mContactName }, this));
		}
	}
	
	/**
	 * Mirrors validateAddObject: key 87 is the group, and key 266 takes priority over key 268 for
	 * the member to remove.
	 */
	@Override
	public ErrorHandler validateRemoveObject() throws ExecutorException {

		if (mPropertyCollection.containsKey(87)) {
			mElements.mContactGroupName = mPropertyCollection.getTrimmedString(87);
			checkNonNullEmpty(mElements.mContactGroupName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME");
		}

		if (mPropertyCollection.containsKey(266)) {
			mElements.mContactName = mPropertyCollection.getTrimmedString(266);
			checkNonNullEmpty(mElements.mContactName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CONTACT_NAME");
		} 
		else if (mPropertyCollection.containsKey(268)) {
			mElements.mNewContactGroupName = mPropertyCollection.getTrimmedString(268);
			checkNonNullEmpty(mElements.mNewContactGroupName,"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME");
		}
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax = "REMOVE FROM CONTACTGROUP \"<group_name>\" "
			+ "( CONTACT | GROUP ) \"<contact_name>\";", samples = {
			"REMOVE FROM CONTACTGROUP " + "'contactgroup01' CONTACT 'contact001';",
			"REMOVE FROM CONTACTGROUP " + "'contactgroup01' GROUP 'cg1';" })
	public void removeObject() throws ExecutorException {
		// Group lookup checks only for no match and several matches before reading the members.
		WebSubscriptionContacts webContacts = mIServerConnection.searchContact(mElements.mContactGroupName);
		
		if (webContacts == null || webContacts.size() == 0) {
			throw new ExecutorException(8,"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND",mElements.mContactGroupName);
		}

		if (webContacts.size() > 1) {
			throw new ExecutorException(8,"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_MULTIPLE_FOUND",mElements.mContactGroupName);
		}
		
		WebSubscriptionContact contactGroup = webContacts.get(0);
		
		// The member name comes from key 266 if present, otherwise from the group name read from
		// key 268.
		String memberStringName=null;
		if (mPropertyCollection.containsKey(266)) {
			memberStringName=mElements.mContactName;
		} else{
			memberStringName=mElements.mNewContactGroupName;		
		} 
		WebSubscriptionContacts members=contactGroup.getMembers();
		// A group with no members cannot contain the requested name, so it fails at once, with the
		// member name as the message argument.
		if(members==null || members.size()==0){
			throw new ExecutorException(8,"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND",memberStringName);
		}
		// Members are matched by name ignoring case. The matching entry is fetched by ID and
		// populated so its contact type can be checked: type 1 is required when removing with key
		// 266, type 2 with key 268.
		for (int i = 0; i < members.size(); i++) {
				if(members.get(i).getName().equalsIgnoreCase(memberStringName)){
					try {	
						WebContactsSource contactsSource = mIServerConnection.getObjectSource().getUserServicesSource().getContactsSource();
						WebSubscriptionContact member = contactsSource.getContact(members.get(i).getID());
						member.populate();
						if(mPropertyCollection.containsKey(266)&&(member.getContactType() != 1)){
							throw new ExecutorException(8,"IDS_CMDMGR_MAEXEC_CONTACT_NOT_FOUND",memberStringName);
						}
						if(mPropertyCollection.containsKey(268)&&(member.getContactType() != 2)){
							throw new ExecutorException(8,"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND",memberStringName);
						}
						contactGroup.removeMember(members.get(i));
					} catch (WebObjectsException e) {
						throw new ExecutorException(new ErrorHandler(8,e));
					}
					// Stops at the first name match, so at most one member is removed per command.
					break;
				}
				
				// Reached only when entry i did not match. On the last index that means no entry
				// matched: with members [x, y] and name z, i=0 passes and i=1 throws not found. A
				// match at the last index breaks before this check.
				if(i==members.size()-1){
					throw new ExecutorException(8,"IDS_CMDMGR_MAEXEC_CONTACT_NOT_FOUND",memberStringName);
				}
		}
		
		// The removal is held on contactGroup until this save persists it.
		try {
			contactGroup.setIsAllInfo(true);
			contactGroup.save();
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8,e));
		}
		
		mOutputProcessor.processMessage(new Message(3,"IDS_CMDMGR_MAEXEC_MEMBER_HAS_BEEN_REMOVED_SUCCESSFULLY",new String[] { memberStringName }, this));
	}
	
	/**
	 * <pre>
	 * fill resultset
	 * </pre>
	 * 
	 * @param contactGroup
	 * @param rsBuilder
	 * @throws ExecutorException
	 */
	private void fillResultSet(WebSubscriptionContact contactGroup,
			ResultSetBuilder rsBuilder) throws ExecutorException {
		// Adds one row and fills each column by its display property. Columns with a property not
		// handled here stay unset in that row.
		rsBuilder.addRow();
		DisplayPropertyEnum propertyEnum;
		int columnCount = rsBuilder.getColumnCount();
		for (int i = 0; i < columnCount; i++) {
			propertyEnum = rsBuilder.getFieldPropertyId(i);
			if (propertyEnum == DisplayPropertyEnum.ID) {
				rsBuilder.setValue(propertyEnum, contactGroup.getID());
			} else if (propertyEnum == DisplayPropertyEnum.NAME) {
				rsBuilder.setValue(propertyEnum, contactGroup.getName());
			} else if (propertyEnum == DisplayPropertyEnum.DESCRIPTION) {
				rsBuilder.setValue(propertyEnum, contactGroup.getDescription());
			} else if (propertyEnum == DisplayPropertyEnum.MEMBER_LIST) {
				// The member list column holds only member names, collected in the group's member
				// order.
				WebSubscriptionContacts members = contactGroup.getMembers();
				Collection<String> nameList = null;
				nameList = new ArrayList<String>();

				for (int j = 0; j < members.size(); j++)
					nameList.add(members.get(j).getName());
				rsBuilder.setValue(DisplayPropertyEnum.MEMBER_LIST, nameList);
			} else if (propertyEnum == DisplayPropertyEnum.MEMBER_RESULTSET) {

				rsBuilder.setValue(DisplayPropertyEnum.MEMBER_RESULTSET,
						getMembers(contactGroup,
								rsBuilder.createNestResultSetBuilder()));

			} else if (propertyEnum == DisplayPropertyEnum.LINKMSTRUSER) {
				rsBuilder.setValue(propertyEnum, contactGroup
						.getLinkedUserName());
			} else if (propertyEnum == DisplayPropertyEnum.ENABLED) {
				// getStatus is reported as the Enabled column.
				rsBuilder.setValue(propertyEnum, Boolean.valueOf(contactGroup.getStatus()));
			} else if (propertyEnum == DisplayPropertyEnum.IS_GROUP) {
				if (contactGroup.getContactType() == 2) 
					rsBuilder.setValue(propertyEnum, Boolean.valueOf(true));
				else 
					rsBuilder.setValue(propertyEnum, Boolean.valueOf(false));
			}
		}
	}

	/**
	 * <pre>
	 * alter the contact object
	 * </pre>
	 * 
	 * @param contact
	 * @throws ExecutorException
	 */

	private void setContactData(WebSubscriptionContact contact)
			throws ExecutorException {

		// Key 87 renames the contact to the value stored by validateAlterObject.
		if (mPropertyCollection.containsKey(87)) {
			contact.setName(mElements.mNewName);
		}

		if (mPropertyCollection.containsKey(20)) {
			contact.setDescription(mElements.mContactDescription);
		}

		WebUser user = null;
		// The linked user is loaded with full information so that its enabled state can drive the
		// status rules below; a name with no user fails with code 6.
		if (mPropertyCollection.containsKey(267)) {
			user = mIServerConnection
					.retrieveUserWithFullInfo(mElements.mLinkUser);
			if (user == null)
				throw new ExecutorException(6,
						"IDS_CMDMGR_MAEXEC_USER_NOT_FOUND",
						mElements.mLinkUser);
			contact.setLinkedUser(user.getID());
		}

		// An explicit DISABLED always turns the contact off. Otherwise, linking a disabled user
		// also turns it off and emits a warning. Otherwise an explicit ENABLED turns it on.
		if (mPropertyCollection.containsKey(26)
				&& !mPropertyCollection.getBoolean(26)) {
			contact.setStatus(false);
		} else if ((!mPropertyCollection.containsKey(26) || (mPropertyCollection
				.containsKey(26) && mPropertyCollection
				.getBoolean(26)))
				&& user != null && !user.isEnabled()) {
			mOutputProcessor
					.processMessage(new Message(2,
							"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_USER_NOT_ENABLED",
							(String[]) null, this));
			contact.setStatus(false);
		} else if (mPropertyCollection.containsKey(26)) {
			contact.setStatus(true);
		}

		// Members are handled last, after name and description changes, so the parent check in
		// setContactGroupMemberData compares against the contact's updated name.
		if (mPropertyCollection.containsKey(79)) {
			setContactGroupMemberData(contact);
		}

	}

	/**
	 * <pre>
	 * add the requested members to the contact group
	 * </pre>
	 * 
	 * @param contact
	 * @throws ExecutorException
	 */
	private void setContactGroupMemberData(WebSubscriptionContact contact)
			throws ExecutorException {

		// Snapshots the current member names once; a null member list, as on a new group, counts
		// as empty.
		WebSubscriptionContacts members = contact.getMembers();

		List<String> currentMembers = new ArrayList<String>();
		if (members != null) {
			for (int i = 0; i < members.size(); i++) {
				currentMembers.add(members.get(i).getName());
			}
		}

		// Each requested name is looked up; a name with no match fails the whole command, and only
		// the first match is used.
		for (String s : (List<String> )mPropertyCollection
				.get(79)) {
			WebSubscriptionContacts webContacts = mIServerConnection
					.searchContact(s);
			if (webContacts == null || webContacts.size() == 0) {
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_CONTACT_NOT_FOUND", s);
			} else {
				WebSubscriptionContact tmp = webContacts.get(0);
				// A requested group whose direct members include this contact's name, compared
				// ignoring case, would become both parent and child, so it is rejected.
				if (tmp.getContactType() == 2) {
					WebSubscriptionContacts tmpMembers = tmp.getMembers();
					if (tmpMembers != null) {
						for (int i = 0; i < tmpMembers.size(); i++) {
							if (tmpMembers.get(i).getName()
									.equalsIgnoreCase(contact.getName())) {
								throw new ExecutorException(
										8,
										"IDS_CMDMGR_MAEXEC_CONTACT_GROUP_CANNOT_ADD_PARENT",
										contact.getName(), tmp.getName());
							}
						}
					}
				}
			}
			// Names already in the snapshot are skipped rather than rejected. The comparison is
			// case-sensitive, and the snapshot is not updated inside the loop.
			if (!currentMembers.contains(webContacts.get(0).getName())) {
				contact.addMember(webContacts.get(0));
			}
		}
	}

	/**
	 * <pre>
	 * get the members of contact group as resultset
	 * </pre>
	 * 
	 * @param mContactGroup
	 * @param builder
	 * @return the builder filled with the members
	 * @throws ExecutorException
	 */
	private ResultSetBuilder getMembers(
			WebSubscriptionContact mContactGroup, ResultSetBuilder builder)
			throws ExecutorException {

		// The nested result set always has Name, IsGroup and Description columns, matching the
		// embedded Members layout declared on listObjectProperties.
		builder.addColumn(DisplayPropertyEnum.NAME);
		builder.addColumn(DisplayPropertyEnum.IS_GROUP);
		builder.addColumn(DisplayPropertyEnum.DESCRIPTION);
		WebSubscriptionContacts members = mContactGroup.getMembers();
		for (int i = 0; i < members.size(); i++) {

			builder.addRow();
			WebSubscriptionContact member = null;
			// Each member is fetched again by ID and populated before its name, description and
			// type are read; a populate failure stops the listing with a code 8 error.
			member = mIServerConnection.getObjectSource()
					.getUserServicesSource().getContactsSource().getContact(
							members.get(i).getID());

			try {
				member.populate();
			} catch (WebObjectsException e) {
				throw new ExecutorException(new ErrorHandler(8, e));
			}

			builder.setValue(DisplayPropertyEnum.NAME, member.getName());
			builder.setValue(DisplayPropertyEnum.DESCRIPTION, member
					.getDescription());

			if (member.getContactType() == 2)
				builder.setValue(DisplayPropertyEnum.IS_GROUP, Boolean.valueOf(true));
			else
				builder.setValue(DisplayPropertyEnum.IS_GROUP, Boolean.valueOf(false));
		}

		return builder;

	}

	/**
	 * Fields are package-private and filled by the validate methods. mNewName is the rename target
	 * for alter, and mNewContactGroupName is the group being added or removed as a member.
	 */
	private static class Elements {
		String mContactGroupName;

		String mContactDescription;

		String mLinkUser;

		/**
		 * Set from key 26 by the validate methods; setContactData reads key 26 from the property
		 * collection directly instead.
		 */
		boolean mEnabled;

		String mNewName;

		String mContactName;

		String mNewContactGroupName;
	}


}
