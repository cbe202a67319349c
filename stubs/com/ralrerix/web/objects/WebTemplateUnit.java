// Stand-in for the server SDK's WebTemplateUnit (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebTemplateUnit
{
	default WebObjectInfo getTarget() { throw new UnsupportedOperationException("WebTemplateUnit.getTarget"); }
	default int getUnitType() { throw new UnsupportedOperationException("WebTemplateUnit.getUnitType"); }
}
