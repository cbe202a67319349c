// Stand-in for the server SDK's WebFolder (interface), written from the code's calls.
package com.ralrerix.web.objects;

/** A folder of the in-memory server, and the list type of search results (see MemFolder). */
public interface WebFolder extends SimpleList, WebObjectInfo
{
	default WebFolder findTypedObjects(int[] a0) { throw new UnsupportedOperationException("WebFolder.findTypedObjects"); }
	default WebObjectInfo get(int a0) { return (WebObjectInfo) MemBase.items(this).get(a0); }
	default int getChildCount() { throw new UnsupportedOperationException("WebFolder.getChildCount"); }
	default boolean isRoot() { throw new UnsupportedOperationException("WebFolder.isRoot"); }
}
