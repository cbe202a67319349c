// Stand-in for the server SDK's WebAssociatedSchedules (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.util.Iterator;
import java.util.ListIterator;

public interface WebAssociatedSchedules
{
	default void add(WebIServerSubscriptionTrigger a0) { throw new UnsupportedOperationException("WebAssociatedSchedules.add"); }
	default void clear() { throw new UnsupportedOperationException("WebAssociatedSchedules.clear"); }
	default void clearObjectAssociatedSchedules() { throw new UnsupportedOperationException("WebAssociatedSchedules.clearObjectAssociatedSchedules"); }
	default void clearProjectAssociatedSchedules() { throw new UnsupportedOperationException("WebAssociatedSchedules.clearProjectAssociatedSchedules"); }
	default boolean contains(WebIServerSubscriptionTrigger a0) { throw new UnsupportedOperationException("WebAssociatedSchedules.contains"); }
	default boolean isEmpty() { throw new UnsupportedOperationException("WebAssociatedSchedules.isEmpty"); }
	default boolean isNonSchedulable() { return (boolean) MemBase.get(this, "NonSchedulable", false); }
	default Iterator iterator() { throw new UnsupportedOperationException("WebAssociatedSchedules.iterator"); }
	default ListIterator listIterator() { throw new UnsupportedOperationException("WebAssociatedSchedules.listIterator"); }
	default void populate() { throw new UnsupportedOperationException("WebAssociatedSchedules.populate"); }
	default void populate(boolean a0) { throw new UnsupportedOperationException("WebAssociatedSchedules.populate"); }
	default void populateObject() { throw new UnsupportedOperationException("WebAssociatedSchedules.populateObject"); }
	default void saveObjectAssociatedSchedules() { throw new UnsupportedOperationException("WebAssociatedSchedules.saveObjectAssociatedSchedules"); }
	default void saveProjectAssociatedSchedules() { throw new UnsupportedOperationException("WebAssociatedSchedules.saveProjectAssociatedSchedules"); }
	default void setNonSchedulable(boolean a0) { MemBase.set(this, "NonSchedulable", a0); }
}
