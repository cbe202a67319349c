// Stand-in for the server SDK's UserConnection (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

/**
 * Every getter in this stub throws UnsupportedOperationException carrying its own name, so no
 * connection value can be read from it.
 */
public interface UserConnection
{
	default String getClientID() { throw new UnsupportedOperationException("UserConnection.getClientID"); }
	default int getClientType() { throw new UnsupportedOperationException("UserConnection.getClientType"); }
	default Object getConnectionTime() { throw new UnsupportedOperationException("UserConnection.getConnectionTime"); }
	default Object getDuration() { throw new UnsupportedOperationException("UserConnection.getDuration"); }
	default Object getFirstJobTime() { throw new UnsupportedOperationException("UserConnection.getFirstJobTime"); }
	default Object getLastJobTime() { throw new UnsupportedOperationException("UserConnection.getLastJobTime"); }
	default int getOpenJobs() { throw new UnsupportedOperationException("UserConnection.getOpenJobs"); }
	default int getProjectID() { throw new UnsupportedOperationException("UserConnection.getProjectID"); }
	default String getProjectName() { throw new UnsupportedOperationException("UserConnection.getProjectName"); }
	default String getSessionID() { throw new UnsupportedOperationException("UserConnection.getSessionID"); }
	default String getUserName() { throw new UnsupportedOperationException("UserConnection.getUserName"); }
}
