// Stand-in for the server SDK's WebSubscriptionLocation (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionLocation
{
	default WebSubscriptionAddress getAddress() { throw new UnsupportedOperationException("WebSubscriptionLocation.getAddress"); }
}
