// Stand-in for the server SDK's WebProjectSettings (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebProjectSettings
{
	default WebProjectSetting getItemByID(int a0) { throw new UnsupportedOperationException("WebProjectSettings.getItemByID"); }
}
