// Stand-in for the server SDK's WebProjectSource (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebProjectSource
{
	default WebProjectInstances getAllProjectsInCluster() { throw new UnsupportedOperationException("WebProjectSource.getAllProjectsInCluster"); }
	default WebProjectCreator getProjectCreator() { throw new UnsupportedOperationException("WebProjectSource.getProjectCreator"); }
	default WebProjectInstances getProjects() { throw new UnsupportedOperationException("WebProjectSource.getProjects"); }
	default WebProjectInstances getProjects(boolean a0) { throw new UnsupportedOperationException("WebProjectSource.getProjects"); }
	default WebProjectInstances getProjectsInCluster() { throw new UnsupportedOperationException("WebProjectSource.getProjectsInCluster"); }
	default WebPromptCustomStyles getPromptCustomStyles() { return new WebPromptCustomStyles() { }; }
}
