// Stand-in for the server SDK's WebProjectSetting (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebProjectSetting
{
	default String getValue() { return (String) MemBase.get(this, "Value", null); }
	default void setValue(String a0) { MemBase.set(this, "Value", a0); }
}
