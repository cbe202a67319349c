// Stand-in for the server SDK's DBConnectionResults (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

import java.util.Enumeration;

public interface DBConnectionResults
{
	default Enumeration<DBConnection> elements() { throw new UnsupportedOperationException("DBConnectionResults.elements"); }
}
