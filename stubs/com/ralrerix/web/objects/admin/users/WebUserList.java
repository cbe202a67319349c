// Stand-in for the server SDK's WebUserList (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import java.util.Enumeration;

/**
 * Every method of this stub throws UnsupportedOperationException.
 */
public interface WebUserList
{
	default void add(WebUserEntity a0) { throw new UnsupportedOperationException("WebUserList.add"); }
	default boolean contains(WebUserEntity a0) { throw new UnsupportedOperationException("WebUserList.contains"); }
	default Enumeration elements() { throw new UnsupportedOperationException("WebUserList.elements"); }
	default void remove(WebUserGroup a0) { throw new UnsupportedOperationException("WebUserList.remove"); }
	default int size() { throw new UnsupportedOperationException("WebUserList.size"); }
}
