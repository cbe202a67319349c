// Stand-in for the server SDK's WebShortcut (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebShortcut extends WebObjectInfo
{
	/** The target is kept as its id ("Target") and read from the server. */
	default WebObjectInfo getTarget() { return MemStore.get().load((String) MemBase.get(this, "Target", null)); }
	default void setTarget(WebObjectInfo a0) { MemBase.set(this, "Target", a0 == null ? null : a0.getID()); }
}
