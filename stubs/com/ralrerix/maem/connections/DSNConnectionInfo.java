// Stand-in for the enterprise manager's DSNConnectionInfo (interface), written from the code's calls.
package com.ralrerix.maem.connections;

public interface DSNConnectionInfo
{
	default Object getConnectionOrigin() { throw new UnsupportedOperationException("DSNConnectionInfo.getConnectionOrigin"); }
	default Object getUsername() { throw new UnsupportedOperationException("DSNConnectionInfo.getUsername"); }
	default Object isWHDSN() { throw new UnsupportedOperationException("DSNConnectionInfo.isWHDSN"); }
}
