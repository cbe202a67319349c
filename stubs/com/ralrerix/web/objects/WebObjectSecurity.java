// Stand-in for the server SDK's WebObjectSecurity (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebObjectSecurity
{
	default WebAccessControlList getACL() { throw new UnsupportedOperationException("WebObjectSecurity.getACL"); }
	default void populateACL(WebAccessControlList a0, boolean a1) { throw new UnsupportedOperationException("WebObjectSecurity.populateACL"); }
	default void takeOwnership() { throw new UnsupportedOperationException("WebObjectSecurity.takeOwnership"); }
}
