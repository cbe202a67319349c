// Stand-in for the server SDK's WebClusterProjectInfo (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebClusterProjectInfo
{
	default WebProjectInstance getProject() { throw new UnsupportedOperationException("WebClusterProjectInfo.getProject"); }
}
