// Stand-in for the server SDK's VersionInfo (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.serverconfig;

public interface VersionInfo
{
	default Object getFileVersion() { throw new UnsupportedOperationException("VersionInfo.getFileVersion"); }
}
