// Stand-in for the server SDK's RWDCache (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

import com.ralrerix.web.objects.admin.users.WebUser;
import java.util.Locale;
import java.util.Map;

public interface RWDCache
{
	default String getCacheSourceID() { throw new UnsupportedOperationException("RWDCache.getCacheSourceID"); }
	default String getCacheSourceName() { throw new UnsupportedOperationException("RWDCache.getCacheSourceName"); }
	default Object getCreationTime() { throw new UnsupportedOperationException("RWDCache.getCreationTime"); }
	default Map getDBConnections() { throw new UnsupportedOperationException("RWDCache.getDBConnections"); }
	default Object getExpirationTime() { throw new UnsupportedOperationException("RWDCache.getExpirationTime"); }
	default int getExportFormat() { throw new UnsupportedOperationException("RWDCache.getExportFormat"); }
	default String getFileName() { throw new UnsupportedOperationException("RWDCache.getFileName"); }
	default Object getGroupBy() { throw new UnsupportedOperationException("RWDCache.getGroupBy"); }
	default int getHitCount() { throw new UnsupportedOperationException("RWDCache.getHitCount"); }
	default String getID() { throw new UnsupportedOperationException("RWDCache.getID"); }
	default Object getLastHitTime() { throw new UnsupportedOperationException("RWDCache.getLastHitTime"); }
	default Object getLastLoadTime() { throw new UnsupportedOperationException("RWDCache.getLastLoadTime"); }
	default Object getLastUpdateTime() { throw new UnsupportedOperationException("RWDCache.getLastUpdateTime"); }
	default Locale getLocale() { throw new UnsupportedOperationException("RWDCache.getLocale"); }
	default Locale getMdLocale() { throw new UnsupportedOperationException("RWDCache.getMdLocale"); }
	default String getProjectName() { throw new UnsupportedOperationException("RWDCache.getProjectName"); }
	default int getStatus() { throw new UnsupportedOperationException("RWDCache.getStatus"); }
	default WebUser getUser() { throw new UnsupportedOperationException("RWDCache.getUser"); }
	default int size() { throw new UnsupportedOperationException("RWDCache.size"); }
}
