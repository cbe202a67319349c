// Stand-in for the server SDK's WebLicenseDetails (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebLicenseDetails
{
	default int getComplianceLevel() { throw new UnsupportedOperationException("WebLicenseDetails.getComplianceLevel"); }
	default int getOutOfComplianceDays() { throw new UnsupportedOperationException("WebLicenseDetails.getOutOfComplianceDays"); }
	default int getRemainingDaysAtThisLevel() { throw new UnsupportedOperationException("WebLicenseDetails.getRemainingDaysAtThisLevel"); }
}
