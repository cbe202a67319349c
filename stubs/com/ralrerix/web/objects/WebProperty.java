// Stand-in for the server SDK's WebProperty (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebProperty
{
	default int getType() { return ((Number) MemBase.get(this, "Type", 0)).intValue(); }
	default boolean getUseDefault() { return (boolean) MemBase.get(this, "UseDefault", false); }
	default String getValue() { return (String) MemBase.get(this, "Value", null); }
	default void save() { throw new UnsupportedOperationException("WebProperty.save"); }
	default void setUseDefault(boolean a0) { MemBase.set(this, "UseDefault", a0); }
	default void setValue(String a0) { MemBase.set(this, "Value", a0); }
}
