// Stand-in for the enterprise manager's MDEnvironment (class), written from the code's calls.
package com.ralrerix.maem.execution;

import com.ralrerix.maem.connections.MDConnectionInfo;
import java.util.Set;

public class MDEnvironment
{
	public MDEnvironment(MDConnectionInfo a0, Object a1) { }
	public MDConnectionInfo getMetadataConnectionInfo() { throw new UnsupportedOperationException("MDEnvironment.getMetadataConnectionInfo"); }
	public Set<String> getProjectList() { throw new UnsupportedOperationException("MDEnvironment.getProjectList"); }
}
