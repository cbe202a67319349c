/*
 * Base for managers that work with subscription contacts. It looks up a contact by name and type
 * through the session's contacts source, and maps a contact's type code to an object type code or
 * to a display name. findContact pages through the search results and uses getContactTypeName to
 * report a name match of the wrong type.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.web.objects.WebContactsSource;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebSubscriptionContact;
import com.ralrerix.web.objects.WebSubscriptionContacts;

public class ContactsManager extends WebManagerBase {
	/**
	 * Session connection whose objects factory supplies the contacts source used by findContact.
	 */
	protected IServerConnection mIServerConnection;

	protected ContactsManager(EnvironmentManager environmentManager)
			throws ExecutorException {
		super(environmentManager);
		this.mIServerConnection = environmentManager.getIServerConnection();
	}

	/**
	 * Types 1, 2 and 4 map to the object type codes below, and any other type gives -1;
	 * getContactTypeName covers the same three types.
	 */
	protected int getContactObjectType(WebSubscriptionContact contact) {
		switch (contact.getContactType()) {
		case 1:
			return 98;
		case 2:
			return 100;
		case 4:
			return 22;
		}

		return -1;
	}

	/**
	 * Returns the first contact whose name equals fullName ignoring case, or null when no page
	 * holds a match. A name match of another type throws an error naming that contact's type.
	 */
	protected WebSubscriptionContact findContact(String fullName, int contactType)
			throws ExecutorException {
		try {
			WebContactsSource webcs = this.mIServerConnection
					.getObjectsFactory().getObjectSource()
					.getUserServicesSource().getContactsSource();
			webcs.setDeliveryMode(0);
			webcs.setDeliveryMode(28671);
			webcs.setBlockBegin(0);
			webcs.setBlockCount(500);
			webcs.setSearchFilter(fullName);
			webcs.setSecurityEnabledOnly(false);
			webcs.setContactTypesFilter(contactType);
			webcs.setEnabledContactsFlag(-1);

			WebSubscriptionContacts contacts = webcs.getContacts(true);
			int offset = 0;
			// Pages of up to 500 are read until an empty page comes back, and offset grows by each
			// page's size; for example, pages of 500 and 120 move the start to 500 and then to
			// 620.
			while (contacts.size() > 0) {
				for (int i = 0; i < contacts.size(); i++) {
					WebSubscriptionContact contact = contacts.get(i);
					if (contact.getName().equalsIgnoreCase(fullName)) {
						if (contact.getContactType() == contactType) {
							return contact;
						}
						throw new ExecutorException(6,
								"IDS_CMDMGR_BACKEND_CONTACT_OBJECT_NOT_OF_TYPE",
								fullName,
								getContactTypeName(contact));
					}
				}
				offset += contacts.size();
				webcs.setBlockBegin(offset);
				contacts = webcs.getContacts();
			}
		} catch (WebObjectsException woe) {
			throw new ExecutorException(new ErrorHandler(8, woe));
		}
		return null;
	}

	/**
	 * Returns the empty string for any type other than 1, 2 or 4.
	 */
	protected String getContactTypeName(WebSubscriptionContact contact) {
		switch (contact.getContactType()) {
		case 1:
			return "Contact";
		case 2:
			return "Contact Group";
		case 4:
			return "User";
		}

		return "";
	}
}
