// Stand-in for the server SDK's ReportResults (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface ReportResults
{
	default int getType() { throw new UnsupportedOperationException("ReportResults.getType"); }
}
