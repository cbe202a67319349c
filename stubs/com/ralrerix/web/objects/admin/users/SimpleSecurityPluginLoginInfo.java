// Stand-in for the server SDK's SimpleSecurityPluginLoginInfo (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.MemBase;

public interface SimpleSecurityPluginLoginInfo
{
	default String getUid() { return (String) MemBase.get(this, "Uid", null); }
	default void setUid(String a0) { MemBase.set(this, "Uid", a0); }
}
