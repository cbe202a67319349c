// Stand-in for the server SDK's SimpleList (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.util.Collections;
import java.util.Enumeration;

/** A list of the in-memory server: the items of its bag (see MemBase.items). */
public interface SimpleList
{
	default void add(WebObjectInfo a0) { MemBase.items(this).add(a0); }
	default void add(String a0) { MemBase.items(this).add(a0); }
	default void clear() { MemBase.items(this).clear(); }
	default Enumeration elements() { return Collections.enumeration(MemBase.items(this)); }
	default boolean isEmpty() { return MemBase.items(this).isEmpty(); }
	default Object item(int a0) { return MemBase.items(this).get(a0); }
	default int size() { return MemBase.items(this).size(); }
}
