// Stand-in for the server SDK's WebServerSettings (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebServerSettings
{
	default WebServerSetting getItemByID(int a0) { throw new UnsupportedOperationException("WebServerSettings.getItemByID"); }
}
