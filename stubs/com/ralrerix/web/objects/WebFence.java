// Stand-in for the server SDK's WebFence (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.util.List;

public interface WebFence
{
	default String getFenceName() { throw new UnsupportedOperationException("WebFence.getFenceName"); }
	default List getFenceNodes() { throw new UnsupportedOperationException("WebFence.getFenceNodes"); }
	default List getFenceProjects() { throw new UnsupportedOperationException("WebFence.getFenceProjects"); }
	default int getFenceType() { throw new UnsupportedOperationException("WebFence.getFenceType"); }
	default List getFenceUsers() { throw new UnsupportedOperationException("WebFence.getFenceUsers"); }
	default WebFenceClusterNode newClusterNode() { throw new UnsupportedOperationException("WebFence.newClusterNode"); }
	default void setFencePrecedence(int a0) { throw new UnsupportedOperationException("WebFence.setFencePrecedence"); }
	default void setFenceType(Integer a0) { throw new UnsupportedOperationException("WebFence.setFenceType"); }
}
