// Stand-in for the enterprise manager's EMRemoteImpl (class), written from the code's calls.
package com.ralrerix.maem.remote;

public class EMRemoteImpl
{
	public static EMRemote getEMRemote(String a0, int a1) { throw new UnsupportedOperationException("EMRemoteImpl.getEMRemote"); }
}
