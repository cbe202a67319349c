// Stand-in for the server SDK's DBConnectionSource (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

public interface DBConnectionSource
{
	default DBConnectionResults getDBConnections() { throw new UnsupportedOperationException("DBConnectionSource.getDBConnections"); }
	default DBConnectionManipulator getManipulator() { throw new UnsupportedOperationException("DBConnectionSource.getManipulator"); }
	default void setLevel(int a0) { throw new UnsupportedOperationException("DBConnectionSource.setLevel"); }
}
