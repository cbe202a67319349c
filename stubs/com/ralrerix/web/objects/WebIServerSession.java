// Stand-in for the server SDK's WebIServerSession (interface), written from the code's calls.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebUserEntity;
import com.ralrerix.web.objects.localization.WebLocale;
import java.util.Locale;

public interface WebIServerSession
{
	default void changePassword(String a0, String a1) { throw new UnsupportedOperationException("WebIServerSession.changePassword"); }
	default void closeSession() { throw new UnsupportedOperationException("WebIServerSession.closeSession"); }
	default WebIServerSession createCopy() { throw new UnsupportedOperationException("WebIServerSession.createCopy"); }
	default int getAuthMode() { return (int) MemBase.get(this, "AuthMode", 0); }
	default Locale getDisplayLocale() { throw new UnsupportedOperationException("WebIServerSession.getDisplayLocale"); }
	default WebObjectsFactory getFactory() { throw new UnsupportedOperationException("WebIServerSession.getFactory"); }
	default String getLogin() { return (String) MemBase.get(this, "Login", null); }
	default WebLocale getMetadataWebLocale() { throw new UnsupportedOperationException("WebIServerSession.getMetadataWebLocale"); }
	default WebLocale getNumberWebLocale() { throw new UnsupportedOperationException("WebIServerSession.getNumberWebLocale"); }
	default String getProjectID() { throw new UnsupportedOperationException("WebIServerSession.getProjectID"); }
	default String getServerName() { return (String) MemBase.get(this, "ServerName", null); }
	default int getServerPort() { return (int) MemBase.get(this, "ServerPort", 0); }
	default String getServerVersion() { throw new UnsupportedOperationException("WebIServerSession.getServerVersion"); }
	default int getSessionFlags() { return (int) MemBase.get(this, "SessionFlags", 0); }
	default String getSessionID() { throw new UnsupportedOperationException("WebIServerSession.getSessionID"); }
	default String getSessionID(boolean a0) { throw new UnsupportedOperationException("WebIServerSession.getSessionID"); }
	default WebUserEntity getUserInfo() { throw new UnsupportedOperationException("WebIServerSession.getUserInfo"); }
	default boolean isAlive() { throw new UnsupportedOperationException("WebIServerSession.isAlive"); }
	default void setApplicationType(int a0) { throw new UnsupportedOperationException("WebIServerSession.setApplicationType"); }
	default void setAuthMode(int a0) { MemBase.set(this, "AuthMode", a0); }
	default void setLocale(Locale a0) { throw new UnsupportedOperationException("WebIServerSession.setLocale"); }
	default void setLogin(String a0) { MemBase.set(this, "Login", a0); }
	default void setPassword(String a0) { throw new UnsupportedOperationException("WebIServerSession.setPassword"); }
	default void setProjectName(String a0) { throw new UnsupportedOperationException("WebIServerSession.setProjectName"); }
	default void setServerName(String a0) { MemBase.set(this, "ServerName", a0); }
	default void setServerPort(int a0) { MemBase.set(this, "ServerPort", a0); }
	default void setSessionFlags(int a0) { MemBase.set(this, "SessionFlags", a0); }
}
