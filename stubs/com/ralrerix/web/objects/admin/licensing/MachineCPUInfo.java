// Stand-in for the server SDK's MachineCPUInfo (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.licensing;

public interface MachineCPUInfo
{
	default String getMachineName() { throw new UnsupportedOperationException("MachineCPUInfo.getMachineName"); }
	default int getNumberOfCPUs() { throw new UnsupportedOperationException("MachineCPUInfo.getNumberOfCPUs"); }
}
