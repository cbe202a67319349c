/*
 * Builds a snapshot of license compliance from a license source once, at construction, and exposes
 * it as two flags and three message texts. ComputeCompliance runs three independent checks in
 * turn: CPU usage, named-user usage and activation. Each failing check clears a flag and appends
 * localized text to the header, details or activation buffer. Only ComputeCompliance writes these
 * fields, and only the second constructor calls it, so the getters read values that do not change
 * afterwards.
 */
package com.ralrerix.macmdmgr.Executor.Environment;

import com.ralrerix.macmdmgr.Executor.ComplianceInfo;
import com.ralrerix.tools.mautils.utilities.RegAccess;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebLicenseDetails;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.admin.licensing.CPULicenseDetails;
import com.ralrerix.web.objects.admin.licensing.LicenseSource;
import com.ralrerix.web.objects.admin.licensing.MachineCPUInfo;
import com.ralrerix.web.objects.admin.licensing.NamedUserLicense;

/**
 * Compliance information on the system.
 *
 */
public final class ComplianceInfoImpl implements ComplianceInfo
{
    private boolean mIsInCompliance;

    private boolean mIsActivated;

    private LicenseSource mLicenseSource;

    /**
     * The header holds short summary lines, the details hold per-machine and per-license
     * breakdowns, and the activation buffer holds the activation message; each stays empty when
     * its check passes.
     */
    private StringBuffer mOutOfComplianceHeader;

    private StringBuffer mOutOfComplianceDetails;

    private StringBuffer mActivationMsg;

    /**
     * Skips the license query entirely, so the object reports compliant and activated while all
     * three buffers stay null; the getters turn those nulls into empty strings.
     */
    ComplianceInfoImpl()
    {
        mIsInCompliance = true;
        mIsActivated = true;
    }

    /**
     * Computes the compliance information from the factory's license source.
     *
     * @param factory
     */
    ComplianceInfoImpl(WebObjectsFactory factory)
    {
        mLicenseSource = factory.getLicenseSource();
        // mLicenseSource must be assigned before this call, because every check in
        // ComputeCompliance reads it.
        ComputeCompliance();
    }

    private void ComputeCompliance()
    {
        mOutOfComplianceHeader = new StringBuffer();
        mOutOfComplianceDetails = new StringBuffer();
        mActivationMsg = new StringBuffer();

        // Both flags start true and only a failing check sets one to false, so a flag stays true
        // when its checks pass or are never reached.
        mIsInCompliance = true;
        mIsActivated = true;
        try
        {
            // CPU compliance
            if (!mLicenseSource.isServerCompliant(1))
            {
                mIsInCompliance = false;
                CPULicenseDetails cpuCompliance = mLicenseSource.getCPUCompliance();
                int numEntries = cpuCompliance.size();

                // The installed total is summed over every machine entry and shown next to
                // getMaxCPUs; for example, machines with 4 and 8 CPUs give a total of 12.
                int totalCPUInstalled = 0;
                String entries = "";
                for (int i = 0; i < numEntries; i++)
                {
                    MachineCPUInfo entry = cpuCompliance.get(i);
                    totalCPUInstalled += entry.getNumberOfCPUs();
                    // Each machine contributes one localized line with its name and CPU count, and
                    // the joined lines become the single argument of the detail message.
                    entries += LocalizedStrings.localizeMessage("IDS_CMDMGR_CPU_NON_COMPLIANT_DETAIL_ENTRY", new String[] {
                            entry.getMachineName(), String.valueOf(entry.getNumberOfCPUs()) });
                    entries += "\n";
                }
                mOutOfComplianceHeader.append(LocalizedStrings.localizeMessage("IDS_CMDMGR_CPU_NON_COMPLIANT", new String[] {
                        String.valueOf(totalCPUInstalled), String.valueOf(cpuCompliance.getMaxCPUs()) })
                        + "\n\n");
                mOutOfComplianceDetails.append(LocalizedStrings.localizeMessage("IDS_CMDMGR_CPU_NON_COMPLIANT_DETAIL",
                        new String[] { entries }) + "\n\n");
            }

            // named user compliance
            if (!mLicenseSource.isServerCompliant(2))
            {
                mIsInCompliance = false;
                NamedUserLicense[] namedUserCompliance = mLicenseSource.getNamedUserCompliance();
                int numLicenses = namedUserCompliance.length;

                String entries = "";
                for (int i = 0; i < numLicenses; i++)
                {
                    int maxUsage = namedUserCompliance[i].getMaximumUsage();
                    int currentUsage = namedUserCompliance[i].getCurrentUsage();
                    int licType = namedUserCompliance[i].getLicenseType();
                    // A negative maximum selects the unlimited variant, which omits the maximum
                    // and passes only the current usage and product name.
                    if (maxUsage >= 0)
                    {
                        entries += LocalizedStrings.localizeMessage("IDS_CMDMGR_USERS_NON_COMPLIANT_DETAIL_ENTRY", new String[] {
                                String.valueOf(currentUsage), getCategory(licType), String.valueOf(maxUsage) });
                    }
                    else
                    {
                        entries += LocalizedStrings.localizeMessage("IDS_CMDMGR_USERS_NON_COMPLIANT_DETAIL_ENTRY_UNLIMITED",
                                new String[] { String.valueOf(currentUsage), getCategory(licType) });
                    }
                    entries += "\n";
                }
                // The license-manager hint is added once, after a blank line, following all the
                // per-license entries.
                entries += "\n" + LocalizedStrings.getString("IDS_CMDMGR_USERS_USE_LIC_MGR");
                mOutOfComplianceDetails.append(LocalizedStrings.localizeMessage("IDS_CMDMGR_USERS_NON_COMPLIANT_DETAIL",
                        new String[] { entries })
                        + "\n");

                String message = "";
                WebLicenseDetails details = mLicenseSource.GetComplianceLevel(2);
                int level = details.getComplianceLevel();
                int numberOfDays = details.getRemainingDaysAtThisLevel();
                // Levels 1 and 2 include the remaining days at this level and level 3 takes no
                // argument; any other level leaves message empty, so the header gains only a
                // newline.
                switch (level)
                {
                    case 1:
                        message = LocalizedStrings.localizeMessage("IDS_CMDMGR_USERS_NON_COMPLIANT_LEVEL1", new String[] { String
                                .valueOf(numberOfDays) });
                        break;
                    case 2:
                        message = LocalizedStrings.localizeMessage("IDS_CMDMGR_USERS_NON_COMPLIANT_LEVEL2", new String[] { String
                                .valueOf(numberOfDays) });
                        break;
                    case 3:
                        message = LocalizedStrings.getString("IDS_CMDMGR_USERS_NON_COMPLIANT_LEVEL3");
                        break;
                }
                mOutOfComplianceHeader.append(message + "\n");
            }

            // activation
            if (!mLicenseSource.isServerCompliant(3))
            {
                mIsActivated = false;

                // $1 is the total days, $2 the remaining days at the current level,
                // $3 the technical support URL from the registry
                WebLicenseDetails details = mLicenseSource.GetComplianceLevel(3);
                String path = "SOFTWARE\\RalreRix\\DSS Suite";
                String value = "ActivationTechSupportURL";
                StringBuffer buffer = new StringBuffer();
                // The registry value found at path and value is passed as the third message
                // argument.
                String data = RegAccess.getRegistryData(3, path, value, buffer);
                // The first argument is the out-of-compliance days plus the remaining days at this
                // level; for example, 10 out-of-compliance days and 20 remaining days give "30"
                // and "20".
                String activationMsg = LocalizedStrings.localizeMessage("IDS_CMDMGR_NODE_LOCKED2", new String[] {
                        String.valueOf(details.getOutOfComplianceDays() + details.getRemainingDaysAtThisLevel()),
                        String.valueOf(details.getRemainingDaysAtThisLevel()), data });

                mActivationMsg.append(activationMsg + "\n");
            }
        }
        catch (WebObjectsException e)
        {
            // Unknown license usage
        }
    }

    /**
     * Maps a license type to its localized product name.
     */
    private String getCategory(int type)
    {
        // Each license type from 0 to 20 maps to a resource key. Type 12 and any type outside that
        // range return an empty string without a lookup, so the entry shows no product name.
        String key = "";
        switch (type)
        {
            case 0:
                key = "IDS_CMDMGR_PRODUCT_INTELLIGENCE_SERVER";
                break;
            case 1:
                key = "IDS_CMDMGR_PRODUCT_WEB_REPORTER";
                break;
            case 2:
                key = "IDS_CMDMGR_PRODUCT_WEB_ANALYST";
                break;
            case 3:
                key = "IDS_CMDMGR_PRODUCT_WEB_PROFESSIONAL";
                break;
            case 4:
                key = "IDS_CMDMGR_PRODUCT_MSTR_ANALYST";
                break;
            case 5:
                key = "IDS_CMDMGR_PRODUCT_MSTR_DEVELOPER";
                break;
            case 6:
                key = "IDS_CMDMGR_PRODUCT_ARCHITECT";
                break;
            case 7:
                key = "IDS_CMDMGR_PRODUCT_ADMINISTRATOR";
                break;
            case 8:
                key = "IDS_CMDMGR_PRODUCT_REPORT_SERVICES";
                break;
            case 9:
                key = "IDS_CMDMGR_PRODUCT_OFFICE";
                break;
            case 10:
                key = "IDS_CMDMGR_PRODUCT_OLAP_SERVICES";
                break;
            case 11:
                key = "IDS_CMDMGR_PRODUCT_WEBMMT";
                break;
            case 12:
                return "";
            case 13:
                key = "IDS_LICENSEMGR_MOBILE";
                break;
            case 14:
                key = "IDS_CMDMGR_PRODUCT_INTEGRITY_MANAGER";
                break;
            case 15:
                key = "IDS_LICENSEMGR_MULTISOURCE_OPTION";
                break;
            case 16:
                key = "IDS_CMDMGR_PRODUCT_DISTRIBUTION_SERVICES";
                break;
            case 17:
                key = "IDS_CMDMGR_PRODUCT_COMMAND_MANAGER";
                break;
            case 18:
                key = "IDS_CMDMGR_PRODUCT_ENTERPRISE_MANAGER";
                break;
            case 19:
                key = "IDS_CMDMGR_PRODUCT_OBJECT_MANAGER";
                break;
            case 20:
                key = "IDS_LICENSEMGR_TRANSACTION_SERVICES";
                break;
            default:
                return "";
        }
        return LocalizedStrings.getString(key);
    }

    public String getDetails()
    {
        // The buffer is null only after the no-argument constructor.
        if (mOutOfComplianceDetails == null)
            return "";
        return mOutOfComplianceDetails.toString();
    }

    public String getHeader()
    {
        if (mOutOfComplianceHeader == null)
            return "";
        return mOutOfComplianceHeader.toString();
    }

    public boolean isInCompliance()
    {
        return mIsInCompliance;
    }

    public boolean isActivated()
    {
        return mIsActivated;
    }

    public String getActivationDetails()
    {
        if (mActivationMsg == null)
            return "";
        return mActivationMsg.toString();
    }

}
