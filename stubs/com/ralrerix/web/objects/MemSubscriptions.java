// Stand-in support for the server SDK (no SDK type of its own): the subscriptions of the in-memory server.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.objects.admin.users.WebUserEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Subscriptions are records in MemStore.mSubscriptions: ID, Name, Project, Owner (a user id),
 * Trigger (a schedule id), Content (ID, Type, SubType, Name of a report or document), DeliveryMode
 * (Mode and the kind's values), Notification, Recipients (Contact: a user, group, contact or
 * contact group id; Address: an address id or none) and Deliveries. Running one (send now, or the
 * event of its schedule triggered) mails, prints or writes nothing: it adds one delivery per
 * recipient (Recipient, Address, Time).
 */
public final class MemSubscriptions
{
	private MemSubscriptions()
	{
	}

	/** Runs every subscription whose schedule waits on this event. */
	static void fireEvent(String eventId)
	{
		MemStore s = MemStore.get();
		for (MemObject schedule : s.mObjects.values())
			if (schedule.getType() == 51 && eventId.equalsIgnoreCase(schedule.str("Event")))
				for (MemBase sub : s.mSubscriptions.values())
					if (schedule.getID().equalsIgnoreCase(sub.str("Trigger")))
						deliver(sub);
	}

	/** One delivery per recipient. */
	@SuppressWarnings("unchecked")
	static void deliver(MemBase sub)
	{
		List<Object> done = (List<Object>) sub.mProps.computeIfAbsent("Deliveries", k -> new ArrayList<>());
		for (Object r : recipients(sub))
		{
			Map<String, Object> d = new HashMap<>();
			d.put("Recipient", ((Map<String, Object>) r).get("Contact"));
			d.put("Address", ((Map<String, Object>) r).get("Address"));
			d.put("Time", MemStore.get().now());
			done.add(d);
		}
	}

	static List<Object> recipients(MemBase sub)
	{
		return sub.list("Recipients");
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> part(MemBase sub, String key)
	{
		return (Map<String, Object>) sub.mProps.computeIfAbsent(key, k -> new HashMap<>());
	}

	/** Whether the subscription's delivery mode is one of the bits of mask. */
	static boolean inModes(MemBase sub, int mask)
	{
		return (mask & new MemBase(part(sub, "DeliveryMode")).num("Mode")) != 0;
	}

	/** Copies of the saved subscriptions of the project that match, from begin (0-based), at most count (0: all). */
	static MemList find(String projectId, Predicate<MemBase> match, int begin, int count)
	{
		List<MemBase> found = new ArrayList<>();
		for (MemBase s : MemStore.get().mSubscriptions.values())
			if ((projectId == null || projectId.equalsIgnoreCase(s.str("Project"))) && match.test(s))
				found.add(s);
		MemList l = new MemList();
		for (int i = Math.max(begin, 0); i < found.size() && (count <= 0 || i < begin + count); i++)
			l.items().add(found.get(i).copy());
		return l;
	}

	/** Subscriptions of any project sent to (or, if owned, owned by) this user, group, contact or address, that the filter (if any) takes. */
	@SuppressWarnings("unchecked")
	public static SimpleList of(String id, boolean owned, WebSubscriptionsFilter filter, int index, int count)
	{
		return find(null, s -> (filter == null || ((Filter) filter).matches(s)) && (owned && id.equalsIgnoreCase(s.str("Owner"))
				|| recipients(s).stream().anyMatch(r -> ((Map<String, Object>) r).containsValue(id))), index, count);
	}

	/** A subscription; its parts are views over its own values, so changes are saved with it. */
	public static class Subscription extends MemBase implements WebSubscription, WebSubscriptionComponent
	{
		private transient MemSession mSession;

		Subscription(MemSession session)
		{
			mSession = session;
			mProps.put("ID", MemStore.newId());
		}

		@Override public String getID() { return str("ID"); }
		@Override public String getCreationTime() { return str("CreationTime"); }
		@Override public String getModificationTime() { return str("ModificationTime"); }
		@Override public int getSubscriptionType() { return num("SubscriptionType"); }
		@Override public String getDescription() { return str("Description"); }
		@Override public Object isBursting() { return flag("Bursting"); }
		@Override public void setIsBursting(boolean b) { mProps.put("Bursting", b); }

		/** The address becomes the one recipient. */
		@Override
		public void setAddress(WebSubscriptionAddress a)
		{
			WebSubscriptionRecipientList l = getRecipients();
			l.clear();
			l.add(a);
		}
		@Override public boolean isSendNowSet() { return flag("SendNow"); }
		@Override public void setSendNow(boolean b) { mProps.put("SendNow", b); }
		@Override public void setIncludePrompts(boolean b) { mProps.put("IncludePrompts", b); }
		@Override public void setDeliveryMode(int mode) { part(this, "DeliveryMode").put("Mode", mode); }
		@Override public SubscriptionDeliveryMode getDeliveryMode() { return new DeliveryMode(part(this, "DeliveryMode")); }
		@Override public WebSubscriptionNotification getNotification() { return new Notification(part(this, "Notification")); }
		@Override public WebSubscriptionRecipientList getRecipients() { return new Recipients(this); }
		@Override public WebSubscriptionContent getContent() { return new Content(part(this, "Content")); }

		/** The content's export settings, in "ContentProperties" (FormatMode). */
		@Override
		public SubscriptionContentProperties getContentProperties()
		{
			Map<String, Object> p = part(this, "ContentProperties");
			return new SubscriptionContentProperties()
			{
				@Override public void setFormatMode(int mode) { p.put("FormatMode", mode); }
			};
		}
		@Override public void setOwner(WebUser u) { mProps.put("Owner", u.getID()); }
		@Override public WebUserEntity getOwner() { return (WebUserEntity) MemStore.get().load(str("Owner")); }
		@Override public void setTrigger(WebSubscriptionTrigger t) { mProps.put("Trigger", ((WebObjectInfo) t).getID()); }
		@Override public WebSubscriptionTrigger getSubscriptionTrigger() { return (WebSubscriptionTrigger) MemStore.get().load(str("Trigger")); }

		/** Held whole, so there is nothing more to load. */
		@Override
		public void populate()
		{
		}

		@Override
		public void setContent(WebObjectInfo o)
		{
			Map<String, Object> c = part(this, "Content");
			c.put("ID", o.getID());
			c.put("Type", o.getType());
			c.put("SubType", o.getSubType());
			c.put("Name", o.getDisplayName());
		}

		/** Stores the subscription (a new one in the session's project, owned by its user); send now runs it once. */
		@Override
		public void save()
		{
			MemStore s = MemStore.get();
			if (mSession != null && !s.mSubscriptions.containsKey(getID().toUpperCase()))
			{
				mSession.ensureOpen();
				mProps.putIfAbsent("Project", mSession.projectId());
				mProps.putIfAbsent("Owner", mSession.userId());
			}
			if (s.find(str("Trigger")) == null)
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "The schedule of the subscription does not exist.");
			mProps.putIfAbsent("CreationTime", s.now());
			mProps.put("ModificationTime", s.now());
			if (flag("SendNow"))
				deliver(this);
			mProps.put("SendNow", Boolean.FALSE);
			Subscription c = (Subscription) copy();
			c.mSession = null;
			s.mSubscriptions.put(getID().toUpperCase(), c);
		}

		@Override
		public void delete()
		{
			if (MemStore.get().mSubscriptions.remove(getID().toUpperCase()) == null)
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Subscription " + getID() + " not found.");
		}
	}

	/** Name (null: any, case ignored) and DeliveryType (a mask of delivery modes) of the subscriptions wanted. */
	public static class Filter extends MemBase implements WebSubscriptionsFilter
	{
		@Override public void setName(String n) { mProps.put("Name", n); }
		@Override public void setDeliveryType(int mask) { mProps.put("DeliveryType", mask); }

		public boolean matches(MemBase sub)
		{
			return (str("Name") == null || str("Name").equalsIgnoreCase(sub.str("Name")))
					&& (!mProps.containsKey("DeliveryType") || inModes(sub, num("DeliveryType")));
		}
	}

	/** The report or document of a subscription; Type is its object type (3 report, 55 document). */
	public static class Content extends MemBase implements WebSubscriptionContent, WebSubscriptionContentReport, WebSubscriptionContentDocument
	{
		Content(Map<String, Object> values)
		{
			super(values);
		}

		@Override public String getID() { return str("ID"); }
		@Override public String getName() { return str("Name"); }
		@Override public int getType() { return num("Type"); }
		@Override public int getContentType() { return num("Type"); }

		/** Every delivery format but those its kind cannot take: FLASH for a report, PLAINTEXT and CSV for a document. */
		@Override
		public SimpleList getAvailableFormats()
		{
			MemList l = new MemList();
			for (int f : new int[] { 2, 3, 4, 8, 10, 12, 13, 14, 15, 17, 18 })
				if (!(getType() == 3 && f == 10) && !(getType() == 55 && (f == 2 || f == 12)))
					l.items().add(new Format(f));
			return l;
		}

		/** Every schedule: all of them can run any content. */
		@Override
		public SimpleList getTriggers()
		{
			MemList l = new MemList();
			for (MemObject o : MemStore.get().mObjects.values())
				if (o.getType() == 51)
					l.items().add(o.copy());
			return l;
		}

		/** A content without prompts is resolved. */
		@Override
		public void isResolved()
		{
		}

		/** Contents without prompts in the server have none to answer. */
		@Override
		public WebPrompts getPrompts()
		{
			return null;
		}
	}

	/** A delivery format: Type (DeliveryFormatEnum) and, for plain text, Delimiter. */
	public static class Format extends MemBase implements WebSubscriptionContentFormat
	{
		Format(int type)
		{
			mProps.put("Type", type);
		}

		@Override public int getType() { return num("Type"); }
		@Override public void setDelimiter(String d) { mProps.put("Delimiter", d); }
	}

	/** Mode (DeliveryTypeEnum) and the values of that kind of delivery. */
	public static class DeliveryMode extends MemBase implements WebSubscriptionDeliveryModeHistoryListProperties, WebSubscriptionDeliveryModeEmailProperties,
			WebSubscriptionDeliveryModeFileProperties, WebSubscriptionDeliveryModePrintProperties, WebSubscriptionDeliveryModeMobileProperties,
			WebSubscriptionDeliveryModeCacheProperties
	{
		DeliveryMode(Map<String, Object> values)
		{
			super(values);
		}

		@Override public int getMode() { return num("Mode"); }
		@Override public int getExecutionFlags() { return num("ExecutionFlags"); }
		@Override public Object getExpiration() { return mProps.get("Expiration"); }
		@Override public void setExpiration(String s) { mProps.put("Expiration", s); }
		@Override public int getCopies() { return num("Copies"); }
		@Override public String getEmailSubject() { return (String) mProps.get("EmailSubject"); }
		@Override public String getFileName() { return (String) mProps.get("FileName"); }
		@Override public String getHistoryLinkURL() { return (String) mProps.get("HistoryLinkURL"); }
		@Override public String getHistoryLinkWebServer() { return (String) mProps.get("HistoryLinkWebServer"); }
		@Override public int getMobileClientType() { return num("MobileClientType"); }
		@Override public int getRangeEnd() { return num("RangeEnd"); }
		@Override public int getRangeStart() { return num("RangeStart"); }
		@Override public String getZipFileName() { return (String) mProps.get("ZipFileName"); }
		@Override public boolean isCollated() { return flag("Collated"); }
		@Override public boolean isCompressed() { return flag("Compressed"); }
		@Override public Boolean isDataIncluded() { return (Boolean) mProps.get("DataIncluded"); }
		@Override public boolean isDoNotCreateUpdateCaches() { return flag("DoNotCreateUpdateCaches"); }
		@Override public Boolean isLinkIncluded() { return (Boolean) mProps.get("LinkIncluded"); }
		@Override public boolean isOverwriteOlderVersion() { return flag("OverwriteOlderVersion"); }
		@Override public boolean isReRunHL() { return flag("ReRunHL"); }
		@Override public Boolean isSendToInbox() { return (Boolean) mProps.get("SendToInbox"); }
		@Override public void setCollate(boolean a0) { mProps.put("Collated", a0); }
		@Override public void setCompression(boolean a0) { mProps.put("Compressed", a0); }
		@Override public void setCopies(Integer a0) { mProps.put("Copies", a0); }
		@Override public void setDoNotCreateUpdateCaches(boolean a0) { mProps.put("DoNotCreateUpdateCaches", a0); }
		@Override public void setEmailSubject(String a0) { mProps.put("EmailSubject", a0); }
		@Override public void setExecutionFlags(int a0) { mProps.put("ExecutionFlags", a0); }
		@Override public void setFileName(String a0) { mProps.put("FileName", a0); }
		@Override public void setHistoryLinkURL(String a0) { mProps.put("HistoryLinkURL", a0); }
		@Override public void setHistoryLinkWebServer(String a0) { mProps.put("HistoryLinkWebServer", a0); }
		@Override public void setIncludeData(boolean a0) { mProps.put("DataIncluded", a0); }
		@Override public void setIncludeLink(boolean a0) { mProps.put("LinkIncluded", a0); }
		@Override public void setMobileClientType(int a0) { mProps.put("MobileClientType", a0); }
		@Override public void setOverwriteOlderVersion(boolean a0) { mProps.put("OverwriteOlderVersion", a0); }
		@Override public void setProtectZipFile(boolean a0) { mProps.put("ProtectZipFile", a0); }
		@Override public void setRangeEnd(Integer a0) { mProps.put("RangeEnd", a0); }
		@Override public void setRangeStart(Integer a0) { mProps.put("RangeStart", a0); }
		@Override public void setReRunHL(boolean a0) { mProps.put("ReRunHL", a0); }
		@Override public void setSendToInbox(boolean a0) { mProps.put("SendToInbox", a0); }
		@Override public void setUsePrintRange(boolean a0) { mProps.put("UsePrintRange", a0); }
		@Override public void setZipFileName(String a0) { mProps.put("ZipFileName", a0); }
		@Override public void setZipFilePassword(String a0) { mProps.put("ZipFilePassword", a0); }
	}

	public static class Notification extends MemBase implements WebSubscriptionNotification
	{
		Notification(Map<String, Object> values)
		{
			super(values);
		}

		@Override public boolean isEnabled() { return flag("Enabled"); }
		@Override public void setEnable(boolean b) { mProps.put("Enabled", b); }
		@Override public void setAddress(WebSubscriptionAddress a) { mProps.put("Address", a.getID()); }
	}

	/** The subscription's recipients: each a contact (user, group, contact or contact group id) and maybe one of its addresses. */
	public static class Recipients extends MemBase implements WebSubscriptionRecipientList
	{
		final MemBase mSub;

		Recipients(MemBase sub)
		{
			mSub = sub;
			mProps = part(sub, "RecipientList");
		}

		private static Map<String, Object> entry(String contact, String address)
		{
			Map<String, Object> r = new HashMap<>();
			r.put("Contact", contact);
			r.put("Address", address);
			return r;
		}

		@Override public int size() { return recipients(mSub).size(); }
		@Override public void clear() { recipients(mSub).clear(); }
		@Override public void add(String contact) { recipients(mSub).add(entry(contact, null)); }
		@Override public void addAddress(String contact, String address) { recipients(mSub).add(entry(contact, address)); }
		@Override public void add(WebSubscriptionAddress a) { addAddress(null, a.getID()); }
		@Override public void addAddress(WebSubscriptionAddress a) { add(a); }
		@Override public WebSubscriptionRecipient get(int i) { return new Recipient(recipients(mSub).get(i)); }

		@Override
		public boolean remove(String contact)
		{
			return recipients(mSub).removeIf(r -> contact.equalsIgnoreCase(String.valueOf(((Map<?, ?>) r).get("Contact"))));
		}

		@Override
		public boolean removeAddress(String contact, String address)
		{
			return recipients(mSub).removeIf(r -> contact.equalsIgnoreCase(String.valueOf(((Map<?, ?>) r).get("Contact")))
					&& address.equalsIgnoreCase(String.valueOf(((Map<?, ?>) r).get("Address"))));
		}

		@Override
		public boolean forceRemoveAddress(String address)
		{
			return recipients(mSub).removeIf(r -> address.equalsIgnoreCase(String.valueOf(((Map<?, ?>) r).get("Address"))));
		}
	}

	/** A recipient: its contact (a user or group seen as a contact of type 4 or 8) and its address. */
	public static class Recipient extends MemBase implements WebSubscriptionRecipient
	{
		@SuppressWarnings("unchecked")
		Recipient(Object entry)
		{
			super((Map<String, Object>) entry);
		}

		@Override
		public WebSubscriptionContact getContact()
		{
			MemStore s = MemStore.get();
			String id = str("Contact");
			MemBase c = id == null ? null : s.mContacts.get(id.toUpperCase());
			if (c != null)
				return (WebSubscriptionContact) c.copy();
			WebSubscriptionContact u = userContact(id != null ? id : ownerOfAddress(str("Address")));
			return u != null ? u : new MemContacts.Contact();
		}

		@Override
		public WebSubscriptionLocation getLocation()
		{
			WebSubscriptionAddress a = address(str("Address"));
			return a == null ? null : new WebSubscriptionLocation()
			{
				@Override
				public WebSubscriptionAddress getAddress()
				{
					return a;
				}
			};
		}
	}

	/** A user (contact type 4) or user group (8) seen as a contact, with its addresses, or null when id is neither. */
	static WebSubscriptionContact userContact(String id)
	{
		MemObject u = MemStore.get().find(id);
		if (!(u instanceof MemUserEntity))
			return null;
		MemContacts.Contact v = new MemContacts.Contact();
		v.mProps.put("ID", u.getID());
		v.mProps.put("Name", u.getName());
		v.mProps.put("ContactType", u instanceof MemGroup ? 8 : 4);
		v.mProps.put("Addresses", u.copy().mProps.getOrDefault("Addresses", new ArrayList<>()));
		return v;
	}

	/** The address of this id, of a contact or of a user, or null. */
	@SuppressWarnings("unchecked")
	static WebSubscriptionAddress address(String id)
	{
		if (id == null)
			return null;
		MemStore s = MemStore.get();
		List<Object> owners = new ArrayList<>(s.mContacts.values());
		owners.addAll(s.mObjects.values());
		for (Object o : owners)
			for (Object a : (List<Object>) ((MemBase) o).mProps.getOrDefault("Addresses", List.of()))
				if (a instanceof WebSubscriptionAddress && id.equalsIgnoreCase(((WebSubscriptionAddress) a).getID()))
					return (WebSubscriptionAddress) ((MemBase) a).copy();
		return null;
	}

	@SuppressWarnings("unchecked")
	private static String ownerOfAddress(String id)
	{
		for (MemObject o : MemStore.get().mObjects.values())
			for (Object a : (List<Object>) o.mProps.getOrDefault("Addresses", List.of()))
				if (id != null && a instanceof WebSubscriptionAddress && id.equalsIgnoreCase(((WebSubscriptionAddress) a).getID()))
					return o.getID();
		return null;
	}
}
