// Stand-in for the server SDK's WebSubscriptionTrigger (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionTrigger
{
	default String getName() { throw new UnsupportedOperationException("WebSubscriptionTrigger.getName"); }
}
