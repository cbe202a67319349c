// Stand-in for the server SDK's IntelligenceServerInstanceStatus (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.serverconfig;

public interface IntelligenceServerInstanceStatus
{
	default int getTCPPortNumber() { throw new UnsupportedOperationException("IntelligenceServerInstanceStatus.getTCPPortNumber"); }
}
