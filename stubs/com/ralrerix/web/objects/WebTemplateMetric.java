// Stand-in for the server SDK's WebTemplateMetric (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebTemplateMetric
{
	default WebObjectInfo getMetric() { throw new UnsupportedOperationException("WebTemplateMetric.getMetric"); }
}
