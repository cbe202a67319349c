// Stand-in for the server SDK's WebDBLogin (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebDBLogin extends WebObjectInfo
{
	default String getLogin() { return (String) MemBase.get(this, "Login", null); }
	default void setLogin(String a0) { MemBase.set(this, "Login", a0); }
	default void setName(String a0) { MemBase.set(this, "Name", a0); }
	default void setPassword(String a0) { MemBase.set(this, "Password", a0); }
}
