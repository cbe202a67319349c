// Stand-in for the server SDK's WebCluster (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebCluster
{
	default WebClusterNode get(int a0) { throw new UnsupportedOperationException("WebCluster.get"); }
	default int size() { throw new UnsupportedOperationException("WebCluster.size"); }
}
