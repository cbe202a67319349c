// Stand-in for the server SDK's LicenseSource (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.licensing;

import com.ralrerix.web.objects.WebLicenseDetails;

public interface LicenseSource
{
	default WebLicenseDetails GetComplianceLevel(int a0) { throw new UnsupportedOperationException("LicenseSource.GetComplianceLevel"); }
	default CPULicenseDetails getCPUCompliance() { throw new UnsupportedOperationException("LicenseSource.getCPUCompliance"); }
	default NamedUserLicense[] getNamedUserCompliance() { throw new UnsupportedOperationException("LicenseSource.getNamedUserCompliance"); }
	default boolean isServerCompliant(int a0) { throw new UnsupportedOperationException("LicenseSource.isServerCompliant"); }
}
