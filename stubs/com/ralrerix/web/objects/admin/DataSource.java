// Stand-in for the server SDK's DataSource (interface), written from the code's calls.
package com.ralrerix.web.objects.admin;

public interface DataSource
{
	default int getAuthMode() { throw new UnsupportedOperationException("DataSource.getAuthMode"); }
	default int getConnectionType() { throw new UnsupportedOperationException("DataSource.getConnectionType"); }
	default String getLocation() { throw new UnsupportedOperationException("DataSource.getLocation"); }
	default int getPort() { throw new UnsupportedOperationException("DataSource.getPort"); }
	default boolean useSSL() { throw new UnsupportedOperationException("DataSource.useSSL"); }
}
