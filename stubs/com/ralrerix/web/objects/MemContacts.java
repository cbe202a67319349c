// Stand-in support for the server SDK (no SDK type of its own): contacts, contact groups and addresses of the in-memory server.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebSubscriptionUserAddresses;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Contacts are plain records in MemStore.mContacts: ID, Name, Description, ContactType (1 contact,
 * 2 contact group), Status (enabled), LinkedUser (a user id), Addresses (Address objects) and, for
 * a group, Members (contact ids). A user's addresses are the user's "Addresses" list.
 */
public final class MemContacts
{
	private MemContacts()
	{
	}

	private static MemStore store()
	{
		return MemStore.get();
	}

	/**
	 * A user's contacts: its own entry (once it has addresses) and the contacts linked to it, read into
	 * the user's "Contacts" and kept there until the user is saved (see saved).
	 */
	public static WebSubscriptionContacts ofUser(MemBase user)
	{
		return (WebSubscriptionContacts) user.mProps.computeIfAbsent("Contacts", k -> {
			ContactList l = new ContactList();
			WebSubscriptionContact own = MemSubscriptions.userContact(user.str("ID"));
			if (own != null && !own.getAddreses().isEmpty())
				l.items().add(own);
			for (MemBase c : store().mContacts.values())
				if (user.str("ID").equalsIgnoreCase(c.str("LinkedUser")))
					l.items().add(c.copy());
			return l;
		});
	}

	/** After a user is saved: the contacts in its "Contacts" are linked to it, the others no longer. */
	static void saved(MemObject user)
	{
		Object l = user.mProps.remove("Contacts");
		if (l == null)
			return;
		for (MemBase c : store().mContacts.values())
			if (((ContactList) l).items().stream().anyMatch(x -> c.str("ID").equalsIgnoreCase(((MemBase) x).str("ID"))))
				c.mProps.put("LinkedUser", user.getID());
			else if (user.getID().equalsIgnoreCase(c.str("LinkedUser")))
				c.mProps.remove("LinkedUser");
	}

	/**
	 * The contacts source: ContactTypesFilter (bits 1 contacts, 2 groups; 0 both), SearchFilter
	 * (part of the name, case ignored), EnabledContactsFlag (1 enabled only, else all), blocks from
	 * BlockBegin (0-based) of BlockCount (0 all).
	 */
	public static class Source extends MemBase implements WebContactsSource
	{
		@Override public void setBlockBegin(int n) { mProps.put("BlockBegin", n); }
		@Override public void setBlockCount(int n) { mProps.put("BlockCount", n); }
		@Override public void setContactTypesFilter(int n) { mProps.put("ContactTypesFilter", n); }
		@Override public void setDeliveryMode(int n) { mProps.put("DeliveryMode", n); }
		@Override public void setEnabledContactsFlag(int n) { mProps.put("EnabledContactsFlag", n); }
		@Override public void setSearchFilter(String s) { mProps.put("SearchFilter", s); }
		@Override public void setSecurityEnabledOnly(boolean b) { mProps.put("SecurityEnabledOnly", b); }

		@Override
		public WebSubscriptionContacts getContacts()
		{
			String part = str("SearchFilter") == null ? "" : str("SearchFilter").toLowerCase(Locale.ROOT);
			int types = num("ContactTypesFilter");
			List<MemBase> found = new ArrayList<>();
			for (MemBase c : store().mContacts.values())
				if ((types == 0 || (types & c.num("ContactType")) != 0) && c.str("Name").toLowerCase(Locale.ROOT).contains(part)
						&& (num("EnabledContactsFlag") != 1 || c.flag("Status")))
					found.add(c);
			return block(found);
		}

		@Override
		public WebSubscriptionContacts getContacts(boolean all)
		{
			return getContacts();
		}

		/** Contacts and groups whose name equals a filter's value (case ignored); an empty value matches all. */
		@Override
		public WebSubscriptionContacts getContactsBySearch(List<WebContactSearchFilter> filters, List<WebContactSearchOrderInfo> order, int kind)
		{
			List<MemBase> found = new ArrayList<>();
			for (MemBase c : store().mContacts.values())
			{
				boolean match = true;
				for (WebContactSearchFilter f : filters)
					for (Object v : MemBase.items(f))
						match &= v.toString().isEmpty() || v.toString().equalsIgnoreCase(c.str("Name"));
				if (match)
					found.add(c);
			}
			return block(found);
		}

		private ContactList block(List<MemBase> found)
		{
			int begin = Math.max(num("BlockBegin"), 0);
			int end = num("BlockCount") > 0 ? Math.min(found.size(), begin + num("BlockCount")) : found.size();
			ContactList l = new ContactList();
			for (int i = begin; i < end; i++)
				l.items().add(found.get(i).copy());
			return l;
		}

		@Override
		public WebContactSearchFilter getNewContactSearchFilter()
		{
			return new SearchFilter();
		}

		@Override
		public WebContactSearchOrderInfo getNewContactSearchOrderInfo()
		{
			return new SearchOrder();
		}

		@Override
		public WebSubscriptionContact getNewObject(int type)
		{
			Contact c = new Contact();
			c.mProps.put("ID", MemStore.newId());
			c.mProps.put("ContactType", type);
			c.mProps.put("Status", Boolean.TRUE);
			return c;
		}

		@Override
		public WebSubscriptionContact getContact(String id)
		{
			MemBase c = id == null ? null : store().mContacts.get(id.toUpperCase());
			if (c == null && MemSubscriptions.userContact(id) != null)
				return MemSubscriptions.userContact(id);
			if (c == null)
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Contact " + id + " not found.");
			return (WebSubscriptionContact) c.copy();
		}

		/** Removes the contact (if it is one: a user's own entry is the user) and its group memberships. */
		@Override
		public void deleteContact(String id)
		{
			if (store().mContacts.remove(id.toUpperCase()) != null)
				for (MemBase g : store().mContacts.values())
					Contact.members(g).removeIf(m -> id.equalsIgnoreCase(m.toString()));
		}

		@Override
		public void deleteContacts(List<String> ids)
		{
			for (String id : ids)
				deleteContact(id);
		}

		@Override
		public void enableContact(String id)
		{
			setStatus(id, true);
		}

		@Override
		public void disableContact(String id)
		{
			setStatus(id, false);
		}

		private static void setStatus(String id, boolean on)
		{
			MemBase c = store().mContacts.get(id.toUpperCase());
			if (c != null)
				c.mProps.put("Status", on);
		}
	}

	/** A search filter: field, type and the values (the items). */
	public static class SearchFilter extends MemBase implements WebContactSearchFilter
	{
		@Override public void addSearchFilterValue(String v) { items().add(v); }
		@Override public void setSearchFilterField(int f) { mProps.put("Field", f); }
		@Override public void setSearchFilterType(int t) { mProps.put("FilterType", t); }
	}

	public static class SearchOrder extends MemBase implements WebContactSearchOrderInfo
	{
		@Override public void setOrderByField(int f) { mProps.put("OrderBy", f); }
		@Override public void setOrderType(int t) { mProps.put("OrderType", t); }
	}

	public static class ContactList extends MemBase implements WebSubscriptionContacts
	{
		@Override public void add(WebSubscriptionContact c) { items().add(c); }
		@Override public void clear() { items().clear(); }
		@Override public WebSubscriptionContact get(int i) { return (WebSubscriptionContact) items().get(i); }
		@Override public void remove(int i) { items().remove(i); }
		@Override public int size() { return items().size(); }
	}

	public static class Contact extends MemBase implements WebSubscriptionContact
	{
		static List<Object> members(MemBase c)
		{
			return c.list("Members");
		}

		@Override public String getID() { return str("ID"); }
		@Override public int getContactType() { return num("ContactType"); }
		@Override public int getType() { return num("ContactType"); }
		@Override public boolean getStatus() { return flag("Status"); }
		@Override public void setLinkedUser(String userId) { mProps.put("LinkedUser", userId); }
		@Override public void setIsAllInfo(boolean b) { mProps.put("IsAllInfo", b); }

		/** Held whole, so there is nothing more to load. */
		@Override
		public void populate()
		{
		}

		@Override
		public String getLinkedUserName()
		{
			MemObject u = store().find(str("LinkedUser"));
			return u == null ? null : u.getName();
		}

		@Override
		@SuppressWarnings("unchecked")
		public List<WebSubscriptionAddress> getAddreses()
		{
			return (List<WebSubscriptionAddress>) mProps.computeIfAbsent("Addresses", k -> new ArrayList<>());
		}

		@Override
		public void addAddress(WebSubscriptionAddress a)
		{
			getAddreses().add(a);
		}

		@Override
		public void removeAddress(WebSubscriptionAddress a)
		{
			getAddreses().removeIf(x -> x == a || x.getID().equals(a.getID()));
		}

		@Override
		public SimpleList getAddressesByDeliveryMode(int mode)
		{
			MemList l = new MemList();
			for (WebSubscriptionAddress a : getAddreses())
				if ((a.getDeliveryMode() & mode) != 0)
					l.items().add(a);
			return l;
		}

		@Override
		public WebSubscriptionContacts getMembers()
		{
			ContactList l = new ContactList();
			for (Object id : members(this))
			{
				MemBase m = store().mContacts.get(id.toString().toUpperCase());
				if (m != null)
					l.items().add(m.copy());
			}
			return l;
		}

		@Override
		public void addMember(WebSubscriptionContact c)
		{
			if (members(this).stream().noneMatch(m -> c.getID().equalsIgnoreCase(m.toString())))
				members(this).add(c.getID());
		}

		@Override
		public void removeMember(WebSubscriptionContact c)
		{
			members(this).removeIf(m -> c.getID().equalsIgnoreCase(m.toString()));
		}

		/** Stores the contact; its name must be given and not taken by another contact or group. */
		@Override
		public void save()
		{
			String name = getName();
			if (name == null || name.trim().isEmpty())
				throw new WebObjectsException(MemStore.ERR_NAME_CHARS, "The contact name is empty.");
			for (MemBase c : store().mContacts.values())
				if (!c.str("ID").equalsIgnoreCase(getID()) && name.equalsIgnoreCase(c.str("Name")))
					throw new WebObjectsException(MemStore.ERR_NAME_TAKEN, "A contact named " + name + " already exists.");
			store().mContacts.put(getID().toUpperCase(), copy());
		}
	}

	/** An address: ID, Name, Value (physical address), DeliveryMode, Default, Device (a Device). */
	public static class Address extends MemBase implements WebSubscriptionAddress
	{
		/** The user's address list that save() adds it to (null for a contact's address). */
		private transient List<Object> mOwner;

		Address(int mode)
		{
			mProps.put("ID", MemStore.newId());
			mProps.put("DeliveryMode", mode);
			mProps.put("Default", Boolean.FALSE);
		}

		@Override
		public String getID()
		{
			return str("ID");
		}

		/** The device of this id (a stored device). */
		@Override
		public void setDevice(String id)
		{
			mProps.put("Device", new Device(MemStore.get().find(id)));
		}

		/** A user's new address joins the user's list (saved with the user); others are saved with their contact. */
		@Override
		public void save()
		{
			if (mOwner != null && !mOwner.contains(this))
				mOwner.add(this);
		}
	}

	/** A device as a subscription device: ID, Name, DeliveryMode (its transmission type), Subtype. */
	public static class Device extends MemBase implements WebSubscriptionDevice
	{
		Device(MemObject device)
		{
			mProps.put("ID", device.getID());
			mProps.put("Name", device.getName());
			mProps.put("DeliveryMode", device.num("TransmissionType"));
			mProps.put("Subtype", device.getSubType());
		}

		@Override public String getID() { return str("ID"); }
		@Override public String getName() { return str("Name"); }
		@Override public int getDeliveryMode() { return num("DeliveryMode"); }
		@Override public int getSubtype() { return num("Subtype"); }
	}

	/** A user's addresses: the user's "Addresses" list (saved with the user). */
	public static class UserAddresses extends MemBase implements WebSubscriptionUserAddresses
	{
		private final MemBase mUser;

		public UserAddresses(MemBase user)
		{
			mUser = user;
		}

		List<Object> list()
		{
			return mUser.list("Addresses");
		}

		/** A new address of this mode; it joins the list when saved. */
		@Override
		public WebSubscriptionAddress addNewAddress(int mode)
		{
			Address a = new Address(mode);
			a.mOwner = list();
			return a;
		}

		@Override public WebSubscriptionAddress get(int i) { return (WebSubscriptionAddress) list().get(i); }
		@Override public int size() { return list().size(); }

		@Override
		public void remove(WebSubscriptionAddress a)
		{
			list().removeIf(x -> x == a || ((Address) x).getID().equals(a.getID()));
		}

		/** Puts the address in place of the one with its id (or adds it). */
		@Override
		public void saveAddress(WebSubscriptionAddress a)
		{
			List<Object> l = list();
			for (int i = 0; i < l.size(); i++)
				if (((Address) l.get(i)).getID().equals(a.getID()))
				{
					l.set(i, a);
					return;
				}
			l.add(a);
		}
	}
}
