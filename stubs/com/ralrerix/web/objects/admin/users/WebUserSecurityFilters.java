// Stand-in for the server SDK's WebUserSecurityFilters (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.WebProject;

public interface WebUserSecurityFilters
{
	default WebMDSecurityFilter get(WebProject a0) { throw new UnsupportedOperationException("WebUserSecurityFilters.get"); }
	default void put(WebProject a0, WebMDSecurityFilter a1) { throw new UnsupportedOperationException("WebUserSecurityFilters.put"); }
	default void remove(WebProject a0) { throw new UnsupportedOperationException("WebUserSecurityFilters.remove"); }
}
