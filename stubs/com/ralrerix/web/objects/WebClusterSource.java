// Stand-in for the server SDK's WebClusterSource (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebClusterSource
{
	default WebClusterMembership getConnectedClusterMembership() { throw new UnsupportedOperationException("WebClusterSource.getConnectedClusterMembership"); }
}
