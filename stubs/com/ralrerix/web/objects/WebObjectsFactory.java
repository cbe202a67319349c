// Stand-in for the server SDK's WebObjectsFactory (class), written from the code's calls.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.ObjectLockSource;
import com.ralrerix.web.objects.admin.licensing.LicenseSource;

/**
 * The entry to the in-memory server: getInstance() makes new sessions; a session's own factory
 * (session.getFactory()) hands out the sources that act for that session.
 */
public class WebObjectsFactory
{
	private static final WebObjectsFactory INSTANCE = new WebObjectsFactory(null);
	private static final MemSources.ClusterAdmin CLUSTER_ADMIN = new MemSources.ClusterAdmin();

	private final MemSession mSession;
	private MemObjectSource mObjectSource;

	WebObjectsFactory(MemSession session)
	{
		mSession = session;
	}

	public static WebObjectsFactory getInstance() { return INSTANCE; }

	public WebIServerSession getIServerSession() { return mSession != null ? mSession : new MemSession(); }

	MemSession session()
	{
		if (mSession == null)
			throw new WebObjectsException(MemStore.ERR_SESSION, "No session: this factory is not bound to a session.");
		return mSession;
	}

	public WebObjectSource getObjectSource()
	{
		if (mObjectSource == null)
			mObjectSource = new MemObjectSource(session());
		return mObjectSource;
	}

	public WebProjectSource getProjectSource() { return new MemSources.ProjectSource(session()); }

	public ObjectLockSource getObjectLockSource() { return new MemSources.LockSource(session()); }

	public LicenseSource getLicenseSource() { return new MemSources.Licenses(); }

	public WebClusterAdmin getClusterAdmin() { return CLUSTER_ADMIN; }

	public WebMDUpdateSource getMDUpdateSource() { return new MemSources.MDUpdateSource(); }

	/** Whether the session's user has the privilege, itself or through its groups. */
	public boolean checkUserPrivilege(int privilege)
	{
		return session().store().hasPrivilege(session().userId(), privilege);
	}

	/** 1 jobs, 2 user connections, 3 database connections, 4–6 caches. */
	public Object getMonitorSource(int kind)
	{
		session();
		switch (kind)
		{
			case 1: return new MemMonitors.Jobs();
			case 2: return new MemMonitors.UserConnections();
			case 3: return new MemMonitors.DBConnections();
			case 4: case 5: case 6: return new MemCaches.Source(session(), kind);
			default: throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "No monitor source " + kind + ".");
		}
	}

	public WebAssociatedScheduleSource getAssociatedScheduleSource() { return new MemReports.ScheduleSource(session()); }
	public WebClusterSource getClusterSource() { session(); return new MemProjects.ClusterSource(); }
	public WebDocumentSource getDocumentSource() { return new MemReports.DocumentSource(session()); }
	public RWSource getRWSource() { throw new UnsupportedOperationException("WebObjectsFactory.getRWSource"); }
	public WebReportSource getReportSource() { return new MemReportSource(session()); }
	public WebSubscriptionsSource getSubscriptionsSource() { return new MemSubscriptionsSource(session()); }
}
