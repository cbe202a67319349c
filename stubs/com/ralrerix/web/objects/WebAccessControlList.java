// Stand-in for the server SDK's WebAccessControlList (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.util.Collections;
import java.util.Enumeration;

public interface WebAccessControlList
{
	default WebAccessControlEntry add(int type) { MemTypes.AclEntry e = new MemTypes.AclEntry(type); MemBase.items(this).add(e); return e; }
	default void clear() { MemBase.items(this).clear(); }
	default Enumeration elements() { return Collections.enumeration(MemBase.items(this)); }
	default WebAccessControlEntry get(int a0) { return (WebAccessControlEntry) MemBase.items(this).get(a0); }
	default void remove(WebAccessControlEntry a0) { MemBase.items(this).remove(a0); }
	default void remove(int a0) { MemBase.items(this).remove(a0); }
	default int size() { return MemBase.items(this).size(); }
}
