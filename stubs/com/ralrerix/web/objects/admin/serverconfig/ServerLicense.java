// Stand-in for the server SDK's ServerLicense (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.serverconfig;

/**
 * Each license getter in this stub throws UnsupportedOperationException carrying its own name, so
 * callers get no user counts, CPU limits, dates or keys from it.
 */
public interface ServerLicense
{
	default Object getContractDate() { throw new UnsupportedOperationException("ServerLicense.getContractDate"); }
	default Object getContractId() { throw new UnsupportedOperationException("ServerLicense.getContractId"); }
	default int getDesktopAnalystMaxUsers() { throw new UnsupportedOperationException("ServerLicense.getDesktopAnalystMaxUsers"); }
	default int getDesktopArchitectMaxusers() { throw new UnsupportedOperationException("ServerLicense.getDesktopArchitectMaxusers"); }
	default int getDesktopDesingerMaxUsers() { throw new UnsupportedOperationException("ServerLicense.getDesktopDesingerMaxUsers"); }
	default Object getLicenseKey() { throw new UnsupportedOperationException("ServerLicense.getLicenseKey"); }
	default int getMaxCPUs() { throw new UnsupportedOperationException("ServerLicense.getMaxCPUs"); }
	default int getMaxCPUsAllowed() { throw new UnsupportedOperationException("ServerLicense.getMaxCPUsAllowed"); }
	default int getMaxUsers() { throw new UnsupportedOperationException("ServerLicense.getMaxUsers"); }
	default Object getSoftwareLicenseAgreement() { throw new UnsupportedOperationException("ServerLicense.getSoftwareLicenseAgreement"); }
	default int getWebAnalystMaxUsers() { throw new UnsupportedOperationException("ServerLicense.getWebAnalystMaxUsers"); }
	default int getWebProfMaxusers() { throw new UnsupportedOperationException("ServerLicense.getWebProfMaxusers"); }
	default int getWebReporterMaxUsers() { throw new UnsupportedOperationException("ServerLicense.getWebReporterMaxUsers"); }
	default int getWebUnivAnalystMaxUsers() { throw new UnsupportedOperationException("ServerLicense.getWebUnivAnalystMaxUsers"); }
	default int getWebUnivProfMaxusers() { throw new UnsupportedOperationException("ServerLicense.getWebUnivProfMaxusers"); }
	default int getWebUnivReporterMaxUsers() { throw new UnsupportedOperationException("ServerLicense.getWebUnivReporterMaxUsers"); }
}
