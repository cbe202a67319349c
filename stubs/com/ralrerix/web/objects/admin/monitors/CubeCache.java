// Stand-in for the server SDK's CubeCache (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

import com.ralrerix.web.objects.admin.users.WebUser;
import java.util.List;
import java.util.Locale;

public interface CubeCache
{
	default String getCacheSourceID() { throw new UnsupportedOperationException("CubeCache.getCacheSourceID"); }
	default String getCacheSourceName() { throw new UnsupportedOperationException("CubeCache.getCacheSourceName"); }
	default Object getCreationTime() { throw new UnsupportedOperationException("CubeCache.getCreationTime"); }
	default List<Locale> getDataLocales() { throw new UnsupportedOperationException("CubeCache.getDataLocales"); }
	default String getFileName() { throw new UnsupportedOperationException("CubeCache.getFileName"); }
	default int getHitCount() { throw new UnsupportedOperationException("CubeCache.getHitCount"); }
	default String getID() { throw new UnsupportedOperationException("CubeCache.getID"); }
	default Object getLastUpdateJob() { throw new UnsupportedOperationException("CubeCache.getLastUpdateJob"); }
	default Object getLastUpdateTime() { throw new UnsupportedOperationException("CubeCache.getLastUpdateTime"); }
	default Object getOpenViewCount() { throw new UnsupportedOperationException("CubeCache.getOpenViewCount"); }
	default String getProjectName() { throw new UnsupportedOperationException("CubeCache.getProjectName"); }
	default QueryStats getQueryStats() { throw new UnsupportedOperationException("CubeCache.getQueryStats"); }
	default int getStatus() { throw new UnsupportedOperationException("CubeCache.getStatus"); }
	default WebUser getUser() { throw new UnsupportedOperationException("CubeCache.getUser"); }
	default int size() { throw new UnsupportedOperationException("CubeCache.size"); }
}
