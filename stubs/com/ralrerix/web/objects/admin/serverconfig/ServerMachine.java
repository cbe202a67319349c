// Stand-in for the server SDK's ServerMachine (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.serverconfig;

/**
 * Each method of this stub throws UnsupportedOperationException, so no machine lookup or
 * credential setting succeeds.
 */
public interface ServerMachine
{
	default String getDefaultInstanceName(int a0) { throw new UnsupportedOperationException("ServerMachine.getDefaultInstanceName"); }
	default InstanceStatus getInstanceStatus(String a0, int a1) { throw new UnsupportedOperationException("ServerMachine.getInstanceStatus"); }
	default ServerInstances getInstances(int a0) { throw new UnsupportedOperationException("ServerMachine.getInstances"); }
	default boolean serverExists(int a0) { throw new UnsupportedOperationException("ServerMachine.serverExists"); }
	default void setCredentials(String a0, String a1) { throw new UnsupportedOperationException("ServerMachine.setCredentials"); }
}
