// Stand-in for the enterprise manager's MDConnectionInfo (class), written from the code's calls.
package com.ralrerix.maem.connections;

/** The metadata connection of a monitored server: its machine, login and port. */
public class MDConnectionInfo
{
	private final String mOrigin;
	private final String mUsername;
	private final String mPassword;
	private final int mPort;

	public MDConnectionInfo(String origin, String username, String password, int port)
	{
		mOrigin = origin;
		mUsername = username;
		mPassword = password;
		mPort = port;
	}

	public String getConnectionOrigin() { return mOrigin; }
	public String getPassword() { return mPassword; }
	public int getPortNumber() { return mPort; }
	public String getUsername() { return mUsername; }
}
