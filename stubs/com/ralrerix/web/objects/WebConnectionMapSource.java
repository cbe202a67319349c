// Stand-in for the server SDK's WebConnectionMapSource (interface), written from the code's calls.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebUserEntity;
import java.util.List;

public interface WebConnectionMapSource
{
	default WebConnectionMap createConnectionMap(WebDBRole a0, WebUserEntity a1, WebProject a2, WebLocaleObjectInfo a3, WebDBConnection a4, WebDBLogin a5) { throw new UnsupportedOperationException("WebConnectionMapSource.createConnectionMap"); }
	default WebConnectionMap[] getAllConnectionMaps() { throw new UnsupportedOperationException("WebConnectionMapSource.getAllConnectionMaps"); }
	default List<WebConnectionMap> getMatchingConnectionMaps(WebDBRole a0, WebUserEntity a1, WebProject a2, WebLocaleObjectInfo a3) { throw new UnsupportedOperationException("WebConnectionMapSource.getMatchingConnectionMaps"); }
}
