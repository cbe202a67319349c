// Stand-in for the server SDK's DBConnection (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

public interface DBConnection
{
	default String getConnectionID() { throw new UnsupportedOperationException("DBConnection.getConnectionID"); }
	default String getConnectionName() { throw new UnsupportedOperationException("DBConnection.getConnectionName"); }
	default int getDBConnectionNumber() { throw new UnsupportedOperationException("DBConnection.getDBConnectionNumber"); }
	default String getInstanceName() { throw new UnsupportedOperationException("DBConnection.getInstanceName"); }
	default String getLoginName() { throw new UnsupportedOperationException("DBConnection.getLoginName"); }
	default int getStatus() { throw new UnsupportedOperationException("DBConnection.getStatus"); }
	default String getUserName() { throw new UnsupportedOperationException("DBConnection.getUserName"); }
}
