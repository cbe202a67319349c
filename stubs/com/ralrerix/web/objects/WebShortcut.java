// Stand-in for the server SDK's WebShortcut (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebShortcut extends WebObjectInfo
{
	default WebObjectInfo getTarget() { return (WebObjectInfo) MemBase.get(this, "Target", null); }
	default void setTarget(WebObjectInfo a0) { MemBase.set(this, "Target", a0); }
}
