// Stand-in for the server SDK's WebPropertySet (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebPropertySet
{
	default WebProperty findItemByName(String a0) { throw new UnsupportedOperationException("WebPropertySet.findItemByName"); }
	default WebProperty getItemByName(String a0) { throw new UnsupportedOperationException("WebPropertySet.getItemByName"); }
	default void save() { throw new UnsupportedOperationException("WebPropertySet.save"); }
}
