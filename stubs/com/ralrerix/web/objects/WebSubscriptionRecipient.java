// Stand-in for the server SDK's WebSubscriptionRecipient (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionRecipient
{
	default WebSubscriptionContact getContact() { throw new UnsupportedOperationException("WebSubscriptionRecipient.getContact"); }
	default WebSubscriptionLocation getLocation() { throw new UnsupportedOperationException("WebSubscriptionRecipient.getLocation"); }
}
