// Stand-in for the server SDK's ServerControlSource (class), written from the code's calls.
package com.ralrerix.web.objects.admin.serverconfig;

import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebIServerSession;
import java.util.Date;

public class ServerControlSource
{
	public void SetNetworkClientReceiveTimeoutInMilliSeconds(int a0) { throw new UnsupportedOperationException("ServerControlSource.SetNetworkClientReceiveTimeoutInMilliSeconds"); }
	public ServerMachine connect(String a0) { throw new UnsupportedOperationException("ServerControlSource.connect"); }
	public ServerMachine connectLocal() { throw new UnsupportedOperationException("ServerControlSource.connectLocal"); }
	public static ServerControlSource getInstance() { throw new UnsupportedOperationException("ServerControlSource.getInstance"); }
	public SimpleList getLocalNetworkServers(int a0) { throw new UnsupportedOperationException("ServerControlSource.getLocalNetworkServers"); }
	public void purgeServerStatistics(WebIServerSession a0, Date a1, Date a2, int a3) { throw new UnsupportedOperationException("ServerControlSource.purgeServerStatistics"); }
	public void purgeServerStatistics(WebIServerSession a0, Date a1, Date a2, int a3, String a4) { throw new UnsupportedOperationException("ServerControlSource.purgeServerStatistics"); }
	public void release() { throw new UnsupportedOperationException("ServerControlSource.release"); }
}
