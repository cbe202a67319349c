// Stand-in for the server SDK's WebTemplateDimension (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebTemplateDimension
{
	default WebObjectInfo getDimensionInfo() { throw new UnsupportedOperationException("WebTemplateDimension.getDimensionInfo"); }
}
