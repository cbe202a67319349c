// Stand-in for the server SDK's WebProjectInstance (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebProjectInstance
{
	default String getProjectDSSID() { throw new UnsupportedOperationException("WebProjectInstance.getProjectDSSID"); }
	default WebProject getProjectInfo() { throw new UnsupportedOperationException("WebProjectInstance.getProjectInfo"); }
	default String getProjectName() { throw new UnsupportedOperationException("WebProjectInstance.getProjectName"); }
	default int getStatus() { throw new UnsupportedOperationException("WebProjectInstance.getStatus"); }
	default SimpleList getSubscriptions(WebSubscriptionsFilter a0, int a1, int a2) { throw new UnsupportedOperationException("WebProjectInstance.getSubscriptions"); }
}
