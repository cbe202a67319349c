// Stand-in for the server SDK's WebTemplateConsolidation (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebTemplateConsolidation
{
	default WebObjectInfo getConsolidationInfo() { throw new UnsupportedOperationException("WebTemplateConsolidation.getConsolidationInfo"); }
}
