// Stand-in for the server SDK's WebServerSetting (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebServerSetting
{
	default String getValue() { return (String) MemBase.get(this, "Value", null); }
	default void setValue(String a0) { MemBase.set(this, "Value", a0); }
}
