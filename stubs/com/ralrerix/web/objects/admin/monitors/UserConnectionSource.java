// Stand-in for the server SDK's UserConnectionSource (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

/**
 * Each method of this stub throws UnsupportedOperationException instead of acting.
 */
public interface UserConnectionSource
{
	default MonitorFilter getFilter() { throw new UnsupportedOperationException("UserConnectionSource.getFilter"); }
	default UserConnectionManipulator getManipulator() { throw new UnsupportedOperationException("UserConnectionSource.getManipulator"); }
	default UserConnectionResults getUserConnections() { throw new UnsupportedOperationException("UserConnectionSource.getUserConnections"); }
	default void reset() { throw new UnsupportedOperationException("UserConnectionSource.reset"); }
	default void setLevel(int a0) { throw new UnsupportedOperationException("UserConnectionSource.setLevel"); }
}
