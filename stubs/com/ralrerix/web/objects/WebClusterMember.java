// Stand-in for the server SDK's WebClusterMember (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebClusterMember
{
	default String getLoad() { throw new UnsupportedOperationException("WebClusterMember.getLoad"); }
	default WebProjectManipulator getManipulator() { throw new UnsupportedOperationException("WebClusterMember.getManipulator"); }
	default String getName() { throw new UnsupportedOperationException("WebClusterMember.getName"); }
	default String getPort() { throw new UnsupportedOperationException("WebClusterMember.getPort"); }
	default WebClusterProjectInfoCollection getProjectInfoCollection() { throw new UnsupportedOperationException("WebClusterMember.getProjectInfoCollection"); }
	default int getProtocol() { throw new UnsupportedOperationException("WebClusterMember.getProtocol"); }
	default String getStatus() { throw new UnsupportedOperationException("WebClusterMember.getStatus"); }
}
