// Stand-in support for the server SDK (no SDK type of its own): the smaller sources of the in-memory server.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.ObjectLock;
import com.ralrerix.web.objects.admin.ObjectLockSource;
import com.ralrerix.web.objects.admin.WebObjectsAdminException;
import com.ralrerix.web.objects.admin.licensing.CPULicenseDetails;
import com.ralrerix.web.objects.admin.licensing.LicenseSource;
import com.ralrerix.web.objects.admin.licensing.MachineCPUInfo;
import com.ralrerix.web.objects.admin.licensing.NamedUserLicense;

import java.util.ArrayList;
import java.util.List;

/** Project instances, object locks, licences, cluster admin and metadata updates (the monitor sources: MemMonitors, MemCaches). */
public final class MemSources
{
	private MemSources()
	{
	}

	/** The projects of the server (type 32 objects), each with its "Status" (0 = loaded). */
	public static class ProjectSource extends MemBase implements WebProjectSource
	{
		private final MemSession mSession;

		ProjectSource(MemSession session)
		{
			mSession = session;
		}

		@Override
		public WebProjectInstances getProjects()
		{
			mSession.ensureOpen();
			ProjectInstances l = new ProjectInstances();
			for (MemObject o : mSession.store().mObjects.values())
				if (o.getType() == 32)
					l.items().add(new ProjectInstance(o.getID(), mSession));
			return l;
		}

		@Override
		public WebProjectInstances getProjects(boolean a0) { return getProjects(); }

		@Override
		public WebProjectInstances getProjectsInCluster() { return getProjects(); }

		@Override
		public WebProjectInstances getAllProjectsInCluster() { return getProjects(); }

		@Override
		public WebProjectCreator getProjectCreator()
		{
			mSession.ensureOpen();
			return new MemProjects.Creator(mSession);
		}
	}

	public static class ProjectInstances extends MemBase implements WebProjectInstances
	{
	}

	public static class ProjectInstance extends MemBase implements WebProjectInstance
	{
		private final String mId;
		/** The session that listed the instance (null: none), whose factory the project info hands on. */
		private final MemSession mSession;

		ProjectInstance(String id)
		{
			this(id, null);
		}

		ProjectInstance(String id, MemSession session)
		{
			mId = id;
			mSession = session;
		}

		private MemObject project()
		{
			MemObject p = MemStore.get().find(mId);
			if (p == null)
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Project " + mId + " not found.");
			return p;
		}

		@Override
		public String getProjectDSSID() { return mId; }

		/** The project's subscriptions that the filter (a MemSubscriptions.Filter) takes, from index, at most count. */
		@Override
		public SimpleList getSubscriptions(WebSubscriptionsFilter filter, int index, int count)
		{
			return MemSubscriptions.find(mId, ((MemSubscriptions.Filter) filter)::matches, index, count);
		}

		@Override
		public String getProjectName() { return project().getName(); }

		@Override
		public int getStatus() { return project().num("Status"); }

		@Override
		public WebProject getProjectInfo()
		{
			MemObject p = (MemObject) project().copy();
			if (p instanceof MemProject)
				((MemProject) p).mSession = mSession;
			return (WebProject) p;
		}
	}

	/** Locks by object id: state 3 exclusive, 7 advanced (mode 2 | 4), held by a user. */
	public static class LockSource extends MemBase implements ObjectLockSource
	{
		private final MemSession mSession;

		LockSource(MemSession session)
		{
			mSession = session;
		}

		private MemStore checked(String id)
		{
			MemStore s = mSession.store();
			if (s.find(id) == null)
				throw new WebObjectsAdminException(MemStore.ERR_NOT_FOUND, "Object " + id + " not found.");
			return s;
		}

		@Override
		public void lockObject(String id, int type, int mode, String comment)
		{
			MemStore s = checked(id);
			MemBase held = s.mLocks.get(id.toUpperCase());
			if (held != null && !held.str("Owner").equalsIgnoreCase(mSession.userId()))
				throw new WebObjectsAdminException(MemStore.ERR_LOCKED, "The object is locked by another user.");
			MemBase lock = new MemBase();
			lock.mProps.put("State", (mode & 4) != 0 ? 7 : 3);
			lock.mProps.put("Owner", mSession.userId());
			lock.mProps.put("Comment", comment);
			lock.mProps.put("MachineName", s.mServer.str("Machine"));
			lock.mProps.put("Time", s.now());
			s.mLocks.put(id.toUpperCase(), lock);
		}

		@Override
		public void unlockObject(String id, int type, int mode)
		{
			checked(id).mLocks.remove(id.toUpperCase());
		}

		@Override
		public ObjectLock queryObjectLock(String id, int type, int flags)
		{
			MemBase held = checked(id).mLocks.get(id.toUpperCase());
			return new Lock(held == null ? new MemBase() : held.copy());
		}
	}

	public static class Lock extends MemBase implements ObjectLock
	{
		Lock(MemBase values)
		{
			super(values.mProps);
		}

		@Override
		public int getState() { return num("State"); }

		@Override
		public String getComment() { return str("Comment"); }

		@Override
		public String getMachineName() { return str("MachineName"); }

		@Override
		public Object getTime() { return MemMonitors.date(str("Time")); }

		@Override
		public WebObjectInfo getOwner() { return MemStore.get().load(str("Owner")); }
	}

	/** The licence source: it always refuses, so the server is never in compliance. */
	public static class Licenses extends MemBase implements LicenseSource, CPULicenseDetails, MachineCPUInfo, NamedUserLicense, WebLicenseDetails
	{
		@Override
		public boolean isServerCompliant(int kind) { return false; }

		@Override
		public CPULicenseDetails getCPUCompliance() { return this; }

		@Override
		public NamedUserLicense[] getNamedUserCompliance() { return new NamedUserLicense[] { this }; }

		@Override
		public WebLicenseDetails GetComplianceLevel(int kind) { return this; }

		// CPU details: this machine, no licensed CPUs
		@Override
		public int size() { return 1; }

		@Override
		public MachineCPUInfo get(int i) { return this; }

		@Override
		public int getMaxCPUs() { return 0; }

		@Override
		public String getMachineName() { return MemStore.get().mServer.str("Machine"); }

		@Override
		public int getNumberOfCPUs() { return Runtime.getRuntime().availableProcessors(); }

		// named users: the enabled users, none licensed
		@Override
		public int getLicenseType() { return 0; }

		@Override
		public int getMaximumUsage() { return 0; }

		@Override
		public int getCurrentUsage()
		{
			return (int) MemStore.get().mObjects.values().stream().filter(o -> o instanceof MemUser && o.flag("Enabled")).count();
		}

		// compliance level: the last one, no days left
		@Override
		public int getComplianceLevel() { return 3; }

		@Override
		public int getRemainingDaysAtThisLevel() { return 0; }

		@Override
		public int getOutOfComplianceDays() { return 0; }
	}

	/** The cluster admin; it keeps its request time-out. */
	public static class ClusterAdmin extends MemBase implements WebClusterAdmin
	{
		/** A session's cluster connection ends with the session; nothing is left to drop. */
		@Override
		public void disconnect(String serverName)
		{
		}

		/** Reaches the server instance of that machine on that port (MemServerControl). */
		@Override
		public void connect(String serverName, int port, int initialPool, int maxPool)
		{
			if (MemServerControl.defaultInstance(serverName).num("Port") != port)
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "No server listens on " + serverName + ":" + port + ".");
		}

		/** The nodes of the server's cluster: the members when the server is one of them, else the server alone. */
		@Override
		public WebCluster getCluster(String serverName)
		{
			MemProjects.Membership members = new MemProjects.Membership();
			List<String> nodes = new ArrayList<>();
			if (members.isMember(serverName))
				for (int i = 0; i < members.size(); i++)
					nodes.add(members.get(i).getName());
			else
				nodes.add(serverName);
			return new WebCluster()
			{
				@Override
				public int size() { return nodes.size(); }

				@Override
				public WebClusterNode get(int i)
				{
					return new WebClusterNode()
					{
						@Override
						public String getNodeName() { return nodes.get(i); }

						@Override
						public String getPort() { return MemServerControl.defaultInstance(nodes.get(i)).str("Port"); }
					};
				}
			};
		}
	}

	/** Whether the metadata needs an update: the server's "MDNeedsUpdate" value. */
	public static class MDUpdateSource extends MemBase implements WebMDUpdateSource
	{
		@Override
		public boolean needUpdate() { return MemStore.get().mServer.flag("MDNeedsUpdate"); }

		/** The metadata is brought to the server's version: nothing is left to update. */
		@Override
		public void updateProject() { MemStore.get().mServer.mProps.put("MDNeedsUpdate", false); }

		// history list schedules, translations and MDX source objects hold nothing in this server that an update changes
		@Override
		public void updateHistoryListSchedules() { }

		@Override
		public void updateTranslations() { }

		@Override
		public void update(int what) { }

		@Override
		public void updateMD() { updateProject(); }

		/** Privileges new since the source version: this server's privilege lists hold ids only, so none is missing. */
		@Override
		public void updateIncrementalPrivileges(int sourceVersion) { }
	}
}
