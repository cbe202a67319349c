// Stand-in for the server SDK's IntelligenceServerInstance (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.serverconfig;

public interface IntelligenceServerInstance extends ServerInstance
{
	default int getTCPPortNumber() { throw new UnsupportedOperationException("IntelligenceServerInstance.getTCPPortNumber"); }
	default void start() { throw new UnsupportedOperationException("IntelligenceServerInstance.start"); }
	default void stop() { throw new UnsupportedOperationException("IntelligenceServerInstance.stop"); }
}
