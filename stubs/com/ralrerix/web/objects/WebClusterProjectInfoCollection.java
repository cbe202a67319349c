// Stand-in for the server SDK's WebClusterProjectInfoCollection (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebClusterProjectInfoCollection
{
	default WebClusterProjectInfo get(int a0) { throw new UnsupportedOperationException("WebClusterProjectInfoCollection.get"); }
	default WebClusterProjectInfo itemByProject(WebProjectInstance a0) { throw new UnsupportedOperationException("WebClusterProjectInfoCollection.itemByProject"); }
	default int size() { throw new UnsupportedOperationException("WebClusterProjectInfoCollection.size"); }
}
