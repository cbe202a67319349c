// Stand-in for the server SDK's WebIServerSubscriptionTrigger (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebIServerSubscriptionTrigger
{
	default String getDisplayName() { throw new UnsupportedOperationException("WebIServerSubscriptionTrigger.getDisplayName"); }
	default String getID() { throw new UnsupportedOperationException("WebIServerSubscriptionTrigger.getID"); }
	default SimpleList getSubscriptions(int a0, int a1, int a2) { throw new UnsupportedOperationException("WebIServerSubscriptionTrigger.getSubscriptions"); }
}
