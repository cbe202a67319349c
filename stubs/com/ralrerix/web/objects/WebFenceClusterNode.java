// Stand-in for the server SDK's WebFenceClusterNode (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebFenceClusterNode
{
	default String getNodeName() { return (String) MemBase.get(this, "NodeName", null); }
	default void setNodeName(String a0) { MemBase.set(this, "NodeName", a0); }
}
