// Stand-in for the server SDK's WebRDBMSLoginInfo (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.MemBase;

public interface WebRDBMSLoginInfo
{
	default String getRDBMSLogin() { return (String) MemBase.get(this, "RDBMSLogin", null); }
	default void setRDBMSLogin(String a0) { MemBase.set(this, "RDBMSLogin", a0); }
	default void setRDBMSPassword(String a0) { throw new UnsupportedOperationException("WebRDBMSLoginInfo.setRDBMSPassword"); }
}
