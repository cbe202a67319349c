// Stand-in for the server SDK's WebChannels (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebChannels
{
	default WebChannel getItemByName(String a0) { throw new UnsupportedOperationException("WebChannels.getItemByName"); }
}
