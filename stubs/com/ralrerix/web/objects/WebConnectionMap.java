// Stand-in for the server SDK's WebConnectionMap (interface), written from the code's calls.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebUserEntity;

public interface WebConnectionMap
{
	default void delete() { throw new UnsupportedOperationException("WebConnectionMap.delete"); }
	default WebDBConnection getConnection() { return (WebDBConnection) MemBase.get(this, "Connection", null); }
	default WebDBLogin getLogin() { return (WebDBLogin) MemBase.get(this, "Login", null); }
	default WebObjectInfo getProject() { throw new UnsupportedOperationException("WebConnectionMap.getProject"); }
	default WebDBRole getRole() { throw new UnsupportedOperationException("WebConnectionMap.getRole"); }
	default WebUserEntity getUser() { throw new UnsupportedOperationException("WebConnectionMap.getUser"); }
	default boolean isInMD() { throw new UnsupportedOperationException("WebConnectionMap.isInMD"); }
	default void save() { throw new UnsupportedOperationException("WebConnectionMap.save"); }
	default void setConnection(WebDBConnection a0) { MemBase.set(this, "Connection", a0); }
	default void setLogin(WebDBLogin a0) { MemBase.set(this, "Login", a0); }
}
