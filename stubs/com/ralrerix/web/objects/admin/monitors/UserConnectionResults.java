// Stand-in for the server SDK's UserConnectionResults (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

import java.util.Enumeration;

public interface UserConnectionResults
{
	default Enumeration elements() { throw new UnsupportedOperationException("UserConnectionResults.elements"); }
	default int getCount() { throw new UnsupportedOperationException("UserConnectionResults.getCount"); }
}
