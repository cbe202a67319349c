// Stand-in for the enterprise manager's MDConnectionInfo (class), written from the code's calls.
package com.ralrerix.maem.connections;

public class MDConnectionInfo
{
	public MDConnectionInfo(String a0, String a1, String a2, int a3) { }
	public String getConnectionOrigin() { throw new UnsupportedOperationException("MDConnectionInfo.getConnectionOrigin"); }
	public String getPassword() { throw new UnsupportedOperationException("MDConnectionInfo.getPassword"); }
	public int getPortNumber() { throw new UnsupportedOperationException("MDConnectionInfo.getPortNumber"); }
	public String getUsername() { throw new UnsupportedOperationException("MDConnectionInfo.getUsername"); }
}
