// Stand-in for the server SDK's InstanceStatus (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.serverconfig;

public interface InstanceStatus
{
	default int getState() { throw new UnsupportedOperationException("InstanceStatus.getState"); }
	default VersionInfo getVersionInfo() { throw new UnsupportedOperationException("InstanceStatus.getVersionInfo"); }
}
