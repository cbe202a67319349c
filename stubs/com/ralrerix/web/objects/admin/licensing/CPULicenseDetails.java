// Stand-in for the server SDK's CPULicenseDetails (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.licensing;

public interface CPULicenseDetails
{
	default MachineCPUInfo get(int a0) { throw new UnsupportedOperationException("CPULicenseDetails.get"); }
	default int getMaxCPUs() { throw new UnsupportedOperationException("CPULicenseDetails.getMaxCPUs"); }
	default int size() { throw new UnsupportedOperationException("CPULicenseDetails.size"); }
}
