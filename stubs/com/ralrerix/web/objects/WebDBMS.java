// Stand-in for the server SDK's WebDBMS (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebDBMS extends WebObjectInfo
{
	default WebPropertySets getPropertySets() { return new MemPropertySets((MemBase) this); }
}
