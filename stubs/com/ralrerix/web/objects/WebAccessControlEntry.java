// Stand-in for the server SDK's WebAccessControlEntry (interface), written from the code's calls.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebUserEntity;

public interface WebAccessControlEntry
{
	default int getRights() { return (int) MemBase.get(this, "Rights", 0); }
	default WebUserEntity getTrustee() { return (WebUserEntity) MemBase.get(this, "Trustee", null); }
	default int getType() { throw new UnsupportedOperationException("WebAccessControlEntry.getType"); }
	default boolean isAccessDenied() { return (boolean) MemBase.get(this, "AccessDenied", false); }
	default boolean isInheritable() { return (boolean) MemBase.get(this, "Inheritable", false); }
	default void setAccessDenied(boolean a0) { MemBase.set(this, "AccessDenied", a0); }
	default void setInheritable(boolean a0) { MemBase.set(this, "Inheritable", a0); }
	default void setRights(int a0) { MemBase.set(this, "Rights", a0); }
	default void setTrustee(WebUserEntity a0) { MemBase.set(this, "Trustee", a0); }
}
