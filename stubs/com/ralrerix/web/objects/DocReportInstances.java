// Stand-in for the server SDK's DocReportInstances (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.util.Enumeration;

public interface DocReportInstances
{
	default Enumeration elements() { throw new UnsupportedOperationException("DocReportInstances.elements"); }
}
