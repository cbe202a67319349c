// Stand-in for the server SDK's WebNTLoginInfo (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.MemBase;

public interface WebNTLoginInfo
{
	default byte[] getWindowsNTSID() { return (byte[]) MemBase.get(this, "WindowsNTSID", null); }
	default void setWindowsNTSID(byte[] a0) { MemBase.set(this, "WindowsNTSID", a0); }
}
