// Stand-in for the server SDK's ServerInstances (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.serverconfig;

public interface ServerInstances
{
	default ServerInstance getItemByName(String a0) { throw new UnsupportedOperationException("ServerInstances.getItemByName"); }
}
