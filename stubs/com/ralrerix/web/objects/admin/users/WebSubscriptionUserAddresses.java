// Stand-in for the server SDK's WebSubscriptionUserAddresses (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.WebSubscriptionAddress;

/**
 * Every method of this stub throws UnsupportedOperationException, so no address can be added, read
 * or saved.
 */
public interface WebSubscriptionUserAddresses
{
	default WebSubscriptionAddress addNewAddress(int a0) { throw new UnsupportedOperationException("WebSubscriptionUserAddresses.addNewAddress"); }
	default WebSubscriptionAddress get(int a0) { throw new UnsupportedOperationException("WebSubscriptionUserAddresses.get"); }
	default void remove(WebSubscriptionAddress a0) { throw new UnsupportedOperationException("WebSubscriptionUserAddresses.remove"); }
	default void saveAddress(WebSubscriptionAddress a0) { throw new UnsupportedOperationException("WebSubscriptionUserAddresses.saveAddress"); }
	default int size() { throw new UnsupportedOperationException("WebSubscriptionUserAddresses.size"); }
}
