// Stand-in for the server SDK's NamedUserLicense (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.licensing;

public interface NamedUserLicense
{
	default int getCurrentUsage() { throw new UnsupportedOperationException("NamedUserLicense.getCurrentUsage"); }
	default int getLicenseType() { throw new UnsupportedOperationException("NamedUserLicense.getLicenseType"); }
	default int getMaximumUsage() { throw new UnsupportedOperationException("NamedUserLicense.getMaximumUsage"); }
}
