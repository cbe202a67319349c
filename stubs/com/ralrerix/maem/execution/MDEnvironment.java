// Stand-in for the enterprise manager's MDEnvironment (class), written from the code's calls.
package com.ralrerix.maem.execution;

import com.ralrerix.maem.connections.MDConnectionInfo;

import java.util.Set;

/** A monitored server and the ids of the projects taken from it. */
public class MDEnvironment
{
	private final MDConnectionInfo mInfo;
	private final Set<String> mProjects;

	@SuppressWarnings("unchecked")
	public MDEnvironment(MDConnectionInfo info, Object projects)
	{
		mInfo = info;
		mProjects = (Set<String>) projects;
	}

	public MDConnectionInfo getMetadataConnectionInfo() { return mInfo; }
	public Set<String> getProjectList() { return mProjects; }
}
