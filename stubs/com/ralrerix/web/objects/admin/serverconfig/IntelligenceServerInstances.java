// Stand-in for the server SDK's IntelligenceServerInstances (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.serverconfig;

public interface IntelligenceServerInstances extends ServerInstances
{
	default ServerInstance get(int a0) { throw new UnsupportedOperationException("IntelligenceServerInstances.get"); }
	default int size() { throw new UnsupportedOperationException("IntelligenceServerInstances.size"); }
}
