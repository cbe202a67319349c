// Stand-in for the server SDK's WebClusterAdmin (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebClusterAdmin
{
	default void connect(String a0, int a1, int a2, int a3) { throw new UnsupportedOperationException("WebClusterAdmin.connect"); }
	default void disconnect(String a0) { throw new UnsupportedOperationException("WebClusterAdmin.disconnect"); }
	default WebCluster getCluster(String a0) { throw new UnsupportedOperationException("WebClusterAdmin.getCluster"); }
	default int getRequestTimeOutMillis() { return (int) MemBase.get(this, "RequestTimeOutMillis", 0); }
	default void setRequestTimeOutMillis(int a0) { MemBase.set(this, "RequestTimeOutMillis", a0); }
}
