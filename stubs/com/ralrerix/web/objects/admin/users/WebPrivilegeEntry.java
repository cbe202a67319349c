// Stand-in for the server SDK's WebPrivilegeEntry (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

/**
 * Every method of this stub throws UnsupportedOperationException.
 */
public interface WebPrivilegeEntry
{
	default String getName() { throw new UnsupportedOperationException("WebPrivilegeEntry.getName"); }
	default PrivilegeOrigins getOrigins() { throw new UnsupportedOperationException("WebPrivilegeEntry.getOrigins"); }
	default int getType() { throw new UnsupportedOperationException("WebPrivilegeEntry.getType"); }
	default void grant() { throw new UnsupportedOperationException("WebPrivilegeEntry.grant"); }
	default void revoke() { throw new UnsupportedOperationException("WebPrivilegeEntry.revoke"); }
}
