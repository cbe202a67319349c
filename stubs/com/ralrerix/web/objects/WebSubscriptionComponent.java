// Stand-in for the server SDK's WebSubscriptionComponent (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionComponent
{
}
