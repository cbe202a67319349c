// Stand-in for the server SDK's ViewMediaSettings (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface ViewMediaSettings
{
	default int getAvailableModes() { throw new UnsupportedOperationException("ViewMediaSettings.getAvailableModes"); }
}
