// Stand-in for the server SDK's Cache (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

import com.ralrerix.web.objects.WebDBConnection;
import com.ralrerix.web.objects.WebDBLogin;
import com.ralrerix.web.objects.admin.users.WebUser;
import java.util.Locale;
import java.util.Map;

public interface Cache
{
	default String getCacheSourceID() { throw new UnsupportedOperationException("Cache.getCacheSourceID"); }
	default String getCacheSourceName() { throw new UnsupportedOperationException("Cache.getCacheSourceName"); }
	default Object getCreationTime() { throw new UnsupportedOperationException("Cache.getCreationTime"); }
	default Map<String,WebDBConnection> getDBConnections() { throw new UnsupportedOperationException("Cache.getDBConnections"); }
	default Map<String,WebDBLogin> getDBLogins() { throw new UnsupportedOperationException("Cache.getDBLogins"); }
	default Object getExpirationTime() { throw new UnsupportedOperationException("Cache.getExpirationTime"); }
	default int getHitCount() { throw new UnsupportedOperationException("Cache.getHitCount"); }
	default String getID() { throw new UnsupportedOperationException("Cache.getID"); }
	default Object getLastHitTime() { throw new UnsupportedOperationException("Cache.getLastHitTime"); }
	default Object getLastUpdateTime() { throw new UnsupportedOperationException("Cache.getLastUpdateTime"); }
	default Locale getLocale() { throw new UnsupportedOperationException("Cache.getLocale"); }
	default String getProjectName() { throw new UnsupportedOperationException("Cache.getProjectName"); }
	default Object getPromptAnswers() { throw new UnsupportedOperationException("Cache.getPromptAnswers"); }
	default Map<String,String> getSecurityFilters() { throw new UnsupportedOperationException("Cache.getSecurityFilters"); }
	default int getStatus() { throw new UnsupportedOperationException("Cache.getStatus"); }
	default int getType() { throw new UnsupportedOperationException("Cache.getType"); }
	default WebUser getUser() { throw new UnsupportedOperationException("Cache.getUser"); }
	default boolean hasDetails() { throw new UnsupportedOperationException("Cache.hasDetails"); }
	default int size() { throw new UnsupportedOperationException("Cache.size"); }
}
