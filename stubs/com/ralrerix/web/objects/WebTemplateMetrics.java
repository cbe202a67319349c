// Stand-in for the server SDK's WebTemplateMetrics (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.util.Enumeration;

public interface WebTemplateMetrics
{
	default Enumeration<?> elements() { throw new UnsupportedOperationException("WebTemplateMetrics.elements"); }
}
