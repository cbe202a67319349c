// Stand-in for the server SDK's PrivilegeOrigins (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import java.util.Enumeration;

public interface PrivilegeOrigins
{
	default Enumeration elements() { throw new UnsupportedOperationException("PrivilegeOrigins.elements"); }
}
