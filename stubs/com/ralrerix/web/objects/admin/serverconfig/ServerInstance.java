// Stand-in for the server SDK's ServerInstance (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.serverconfig;

public interface ServerInstance
{
	default ServerLicense getLicense() { throw new UnsupportedOperationException("ServerInstance.getLicense"); }
	default InstanceStatus getStatus() { throw new UnsupportedOperationException("ServerInstance.getStatus"); }
}
