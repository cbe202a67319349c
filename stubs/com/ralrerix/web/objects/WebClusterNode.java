// Stand-in for the server SDK's WebClusterNode (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebClusterNode
{
	default String getNodeName() { throw new UnsupportedOperationException("WebClusterNode.getNodeName"); }
	default String getPort() { throw new UnsupportedOperationException("WebClusterNode.getPort"); }
}
