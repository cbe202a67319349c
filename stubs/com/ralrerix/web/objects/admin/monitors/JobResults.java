// Stand-in for the server SDK's JobResults (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

import java.util.Enumeration;

public interface JobResults
{
	default Enumeration elements() { throw new UnsupportedOperationException("JobResults.elements"); }
	default int getCount() { throw new UnsupportedOperationException("JobResults.getCount"); }
}
