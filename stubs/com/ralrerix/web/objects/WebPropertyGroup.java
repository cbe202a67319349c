// Stand-in for the server SDK's WebPropertyGroup (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebPropertyGroup
{
	default WebPropertySet findItemByName(String a0) { throw new UnsupportedOperationException("WebPropertyGroup.findItemByName"); }
	default WebPropertySet getItemByName(String a0) { throw new UnsupportedOperationException("WebPropertyGroup.getItemByName"); }
}
