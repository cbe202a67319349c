// Stand-in for the server SDK's CacheDetails (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

import java.util.Date;

public interface CacheDetails
{
	default String getFileName() { throw new UnsupportedOperationException("CacheDetails.getFileName"); }
	default Date getLastLoadTime() { throw new UnsupportedOperationException("CacheDetails.getLastLoadTime"); }
	default String getWaitingList() { throw new UnsupportedOperationException("CacheDetails.getWaitingList"); }
}
