// Stand-in for the server SDK's WebTemplateAttribute (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebTemplateAttribute
{
	default WebObjectInfo getAttributeInfo() { throw new UnsupportedOperationException("WebTemplateAttribute.getAttributeInfo"); }
}
