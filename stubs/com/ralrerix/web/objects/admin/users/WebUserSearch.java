// Stand-in for the server SDK's WebUserSearch (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.WebProjectInstance;

/**
 * Every method of this stub throws UnsupportedOperationException, so no search can be set up or
 * run.
 */
public interface WebUserSearch
{
	default void clear() { throw new UnsupportedOperationException("WebUserSearch.clear"); }
	default WebUserEntity[] getResults() { throw new UnsupportedOperationException("WebUserSearch.getResults"); }
	default void setProject(WebProjectInstance a0) { throw new UnsupportedOperationException("WebUserSearch.setProject"); }
	default void setSecurityFilter(WebMDSecurityFilter a0) { throw new UnsupportedOperationException("WebUserSearch.setSecurityFilter"); }
	default void setSecurityRole(WebSecurityRole a0) { throw new UnsupportedOperationException("WebUserSearch.setSecurityRole"); }
}
