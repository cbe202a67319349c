// Stand-in for the server SDK's LDAPLoginInfo (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.MemBase;

public interface LDAPLoginInfo
{
	default String getLDAPDN() { return (String) MemBase.get(this, "LDAPDN", null); }
	default void setLDAPDN(String a0) { MemBase.set(this, "LDAPDN", a0); }
}
