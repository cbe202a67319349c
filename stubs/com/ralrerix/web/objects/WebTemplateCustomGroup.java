// Stand-in for the server SDK's WebTemplateCustomGroup (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebTemplateCustomGroup
{
	default WebObjectInfo getCustomGroupInfo() { throw new UnsupportedOperationException("WebTemplateCustomGroup.getCustomGroupInfo"); }
}
