// Stand-in for the server SDK's WebClusterMembership (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebClusterMembership
{
	default WebClusterMember get(int a0) { throw new UnsupportedOperationException("WebClusterMembership.get"); }
	default WebClusterMember get(String a0) { throw new UnsupportedOperationException("WebClusterMembership.get"); }
	default boolean isMember(String a0) { throw new UnsupportedOperationException("WebClusterMembership.isMember"); }
	default void joinMember(String a0) { throw new UnsupportedOperationException("WebClusterMembership.joinMember"); }
	default void leaveMember(WebClusterMember a0) { throw new UnsupportedOperationException("WebClusterMembership.leaveMember"); }
	default int size() { throw new UnsupportedOperationException("WebClusterMembership.size"); }
}
