// Stand-in for the server SDK's PropertySetFilter (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface PropertySetFilter
{
	/** Loads the named set into the object's property sets (an object has every set, empty until a value is kept). */
	default void add(String a0) { ((java.util.Map<String, Object>) ((MemBase) this).mProps.computeIfAbsent("PropertySets", k -> new java.util.HashMap<String, Object>())).putIfAbsent(a0, new java.util.HashMap<String, Object>()); }
}
