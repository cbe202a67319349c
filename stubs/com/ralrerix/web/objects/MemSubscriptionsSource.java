// Stand-in support for the server SDK (no SDK type of its own): the subscriptions source (WebSubscriptionsSource) of a session with the in-memory server.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebUser;

/** New addresses (1006), devices as subscription devices, a user's addresses by delivery mode. */
public class MemSubscriptionsSource extends MemBase implements WebSubscriptionsSource
{
	private final MemSession mSession;

	MemSubscriptionsSource(MemSession session)
	{
		mSession = session;
	}

	@Override
	public Object getNewObject(int type)
	{
		mSession.ensureOpen();
		if (type == 1006)
			return new MemContacts.Address(0);
		if (type == 1018)
			return new MemSubscriptions.Subscription(mSession);
		throw new UnsupportedOperationException("WebSubscriptionsSource.getNewObject(" + type + ")");
	}

	/** The subscription of this id in the session's project. */
	@Override
	public WebSubscriptionComponent getObject(String id, int type, boolean populate)
	{
		mSession.ensureOpen();
		MemList l = MemSubscriptions.find(mSession.projectId(), s -> id.equalsIgnoreCase(s.str("ID")), 0, 0);
		if (l.size() == 0)
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Subscription " + id + " not found.");
		return (WebSubscriptionComponent) l.item(0);
	}

	/** Every schedule: all of them can run any content. */
	@Override
	public WebFolder getTriggers(String contentId, int contentType, String projectId)
	{
		mSession.ensureOpen();
		MemFolder f = new MemFolder();
		for (MemObject o : MemStore.get().mObjects.values())
			if (o.getType() == 51)
				f.items().add(o.copy());
		return f;
	}

	/** The subscriptions of the session's project, one block (BlockBegin 0-based, BlockCount). */
	@Override
	public SimpleList getSubscriptions()
	{
		mSession.ensureOpen();
		return MemSubscriptions.find(mSession.projectId(), s -> true, num("BlockBegin"), num("BlockCount"));
	}

	/** One block of the project's subscriptions of this delivery mode. */
	@Override
	public SimpleList getSubscriptionsByDeliveryMode(int mode)
	{
		mSession.ensureOpen();
		return MemSubscriptions.find(mSession.projectId(), s -> new MemBase(MemSubscriptions.part(s, "DeliveryMode")).num("Mode") == mode,
				num("BlockBegin"), num("BlockCount"));
	}

	/** One block of the project's subscriptions to this content that the filter takes. */
	@Override
	public SimpleList getSubscriptions(WebObjectInfo content, WebSubscriptionsFilter filter)
	{
		mSession.ensureOpen();
		return MemSubscriptions.find(mSession.projectId(), s -> content.getID().equalsIgnoreCase(String.valueOf(MemSubscriptions.part(s, "Content").get("ID")))
				&& ((MemSubscriptions.Filter) filter).matches(s), num("BlockBegin"), num("BlockCount"));
	}

	/** How many subscriptions of the project the filter (null: any) takes among these delivery modes (a mask). */
	@Override
	public int getSubscriptionCount(Object filter, int deliveryModes)
	{
		mSession.ensureOpen();
		return MemSubscriptions.find(mSession.projectId(), s -> (filter == null || ((MemSubscriptions.Filter) filter).matches(s))
				&& MemSubscriptions.inModes(s, deliveryModes), 0, 0).size();
	}

	/** An empty recipient list, to hand to addRecipientsToSubscription. */
	@Override
	public WebSubscriptionRecipientList getNewRecipientList(int mode)
	{
		return new MemSubscriptions.Recipients(new MemBase());
	}

	/** Adds the recipients of the list to the saved subscription of this id. */
	@Override
	public void addRecipientsToSubscription(WebSubscriptionRecipientList list, String id)
	{
		mSession.ensureOpen();
		MemBase sub = MemStore.get().mSubscriptions.get(id.toUpperCase());
		if (sub == null)
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Subscription " + id + " not found.");
		MemSubscriptions.recipients(sub).addAll(MemSubscriptions.recipients(((MemSubscriptions.Recipients) list).mSub));
	}

	@Override
	public WebSubscriptionsFilter getNewSubscriptionsFilter()
	{
		return new MemSubscriptions.Filter();
	}

	@Override public void setBlockBegin(int n) { mProps.put("BlockBegin", n); }
	@Override public void setBlockCount(int n) { mProps.put("BlockCount", n); }

	/** Every saved device (type 9), as subscription devices. */
	@Override
	public SimpleList getDevices()
	{
		return getDevicesByDeliveryMode(0);
	}

	/** The saved devices of this delivery mode (0: all). */
	@Override
	public SimpleList getDevicesByDeliveryMode(int mode)
	{
		mSession.ensureOpen();
		MemList l = new MemList();
		for (MemObject o : MemStore.get().mObjects.values())
			if (o.getType() == 9 && (mode == 0 || o.num("TransmissionType") == mode))
				l.items().add(new MemContacts.Device(o));
		return l;
	}

	/** The user's addresses of this mode, the user's own objects (changes are saved with the user). */
	@Override
	public SimpleList getAddressesByDeliveryMode(int mode, WebUser user)
	{
		MemList l = new MemList();
		for (Object a : new MemContacts.UserAddresses((MemBase) user).list())
			if (((MemContacts.Address) a).getDeliveryMode() == mode)
				l.items().add(a);
		return l;
	}

	@Override
	public WebScheduledMaintenances getScheduledMaintenances()
	{
		mSession.ensureOpen();
		return new MemMaintenances();
	}

	/** A maintenance task run on the schedule, created by the session's user. */
	@Override
	public void createScheduledMaintenance(WebScheduleTrigger trigger, WebProject project, int command, java.util.ArrayList<ScheduledMaintenanceParameter> params)
	{
		mSession.ensureOpen();
		MemMaintenances.create(trigger, project, command, params, MemStore.get().find(mSession.userId()).str("LoginName"));
	}
}
