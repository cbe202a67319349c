package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public final class DisplayPropertyEnum {

    // Turns a raw property value into its display text
    private interface CustomFormator {
        String formatObject(Object obj);
    }

	// LDAP Specific
    //LDAP
    private static final CustomFormator LDAPVenderFormatter = new CustomFormator() {
        @Override
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 0 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_VENDER_OTHERS");
                case 1 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_VENDER_NOVELL");
                case 2 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_VENDER_ADS");
                case 3 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_VENDER_SUNONE");
                case 4 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_VENDER_IBM");
                case 5 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_VENDER_OPENLDAP");
                case 6 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_VENDER_HPUX");
            }
            return obj.toString();
        }
    };
    private static final CustomFormator LDAPImportFormatter = new CustomFormator() {
        @Override
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 0 :
                case 2 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_IMPORT_NOT_IMPORT");

                case 1 :
                case 3 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_IMPORT_IMPORT");
            }
            return obj.toString();
        }
    };
    private static final CustomFormator SynchronizeOptionFormatter = new CustomFormator() {
        @Override
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 0 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_SYNCH_NONE");
                case 1 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_SYNCH_USER");
                case 2 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_SYNCH_GROUP");
                case 3 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_SYNCH_ALL");
            }
            return obj.toString();
        }
    };

    //LDAP Server Properties
    public static final DisplayPropertyEnum LDAP_SECURITY_CONNECTION = new DisplayPropertyEnum(5486, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SECURITY_CONNECTION", CMXMLTag.LDAP_SECURITY_CONNECTION,
            new CustomFormator() {
        @Override
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 0 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_CLEAR_TEXT");
                case 1 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_SSL");
            }
            return obj.toString();
        }
    });

    public static final int z_LDAP_AUTHENTICATION_METHOD = 5487 /* 0x156F */;
    public static final DisplayPropertyEnum LDAP_AUTHENTICATION_METHOD = new DisplayPropertyEnum(5487, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_AUTHENTICATION_METHOD", CMXMLTag.LDAP_AUTHENTICATION_METHOD,
            new CustomFormator() {
        @Override
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 0 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_BINDING");
                case 1 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_COMPARE_PWD");
            }
            return obj.toString();
        }
    });

    public static final int z_LDAP_AUTH_DISTINGUISHED_NAME = 5488 /* 0x1570 */;
    public static final DisplayPropertyEnum LDAP_AUTH_DISTINGUISHED_NAME = new DisplayPropertyEnum(5488, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_AUTH_DISTINGUISHED_NAME", CMXMLTag.LDAP_AUTH_DISTINGUISHED_NAME, null);

    public static final int z_LDAP_AUTH_PASSWORD = 5489 /* 0x1571 */;
    public static final DisplayPropertyEnum LDAP_AUTH_PASSWORD = new DisplayPropertyEnum(5489, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_AUTH_PASSWORD", CMXMLTag.LDAP_AUTH_PASSWORD, null);

    public static final int z_LDAP_SERVER_VENDOR_NAME = 5490 /* 0x1572 */;
    public static final DisplayPropertyEnum LDAP_SERVER_VENDOR_NAME = new DisplayPropertyEnum(5490, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SERVER_VENDOR_NAME", CMXMLTag.LDAP_SERVER_VENDOR_NAME,
            LDAPVenderFormatter);

    public static final int z_LDAP_SERVER_SEARCH_ROOT_DN = 5491 /* 0x1573 */;
    public static final DisplayPropertyEnum LDAP_SERVER_SEARCH_ROOT_DN = new DisplayPropertyEnum(5491, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SERVER_SEARCH_ROOT_DN", CMXMLTag.LDAP_SERVER_SEARCH_ROOT_DN, null);

    public static final int z_LDAP_SERVER_SEARCH_FILTER_USER = 5492 /* 0x1574 */;
    public static final DisplayPropertyEnum LDAP_SERVER_SEARCH_FILTER_USER = new DisplayPropertyEnum(5492, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SERVER_SEARCH_FILTER_USER", CMXMLTag.LDAP_SERVER_SEARCH_FILTER_USER, null);

    public static final int z_LDAP_SERVER_SEARCH_FILTER_GROUP = 5493 /* 0x1575 */;
    public static final DisplayPropertyEnum LDAP_SERVER_SEARCH_FILTER_GROUP = new DisplayPropertyEnum(5493, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SERVER_SEARCH_FILTER_GROUP", CMXMLTag.LDAP_SERVER_SEARCH_FILTER_GROUP,
            null);

    public static final int z_LDAP_SERVER_CERTIFICATE = 5494 /* 0x1576 */;
    public static final DisplayPropertyEnum LDAP_SERVER_CERTIFICATE = new DisplayPropertyEnum(5494, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SERVER_CERTIFICATE_FILE", CMXMLTag.LDAP_SERVER_CERTIFICATE, null);

    public static final int z_LDAP_TIMEOUT = 5495 /* 0x1577 */;
    public static final DisplayPropertyEnum LDAP_TIMEOUT = new DisplayPropertyEnum(5495, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_TIMEOUT", CMXMLTag.LDAP_TIMEOUT, null);

    //LDAP Import/synchronization
    public static final int z_LDAP_IMPORT_USER = 5496 /* 0x1578 */;
    public static final DisplayPropertyEnum LDAP_IMPORT_USER = new DisplayPropertyEnum(5496, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_IMPORT_USER", CMXMLTag.LDAP_IMPORT_USER, LDAPImportFormatter);

    public static final int z_LDAP_IMPORT_GROUP = 5497 /* 0x1579 */;
    public static final DisplayPropertyEnum LDAP_IMPORT_GROUP = new DisplayPropertyEnum(5497, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_IMPORT_GROUP", CMXMLTag.LDAP_IMPORT_GROUP, LDAPImportFormatter);

    public static final int z_LDAP_SERVER_DRIVER = 5498 /* 0x157A */;
    public static final DisplayPropertyEnum LDAP_SERVER_DRIVER = new DisplayPropertyEnum(5498, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SERVER_DRIVER", CMXMLTag.LDAP_SERVER_DRIVER, LDAPVenderFormatter);

    public static final int z_LDAP_ISERVER_PLATFORM = 5499 /* 0x157B */;
    public static final DisplayPropertyEnum LDAP_ISERVER_PLATFORM = new DisplayPropertyEnum(5499, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_ISERVER_PLATFORM", CMXMLTag.LDAP_ISERVER_PLATFORM, new CustomFormator() {
        @Override
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 1 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_PLATFORM_WINDOWS");
                case 2 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_PLATFORM_UNIX");
                case 3 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_PLATFORM_AIX");
                case 4 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_PLATFORM_LINUX");
                case 5 :
                    return LocalizedStrings.getString("IDS_CMDMGR_BKD_LDAP_PLATFORM_HPUX");
            }
            return obj.toString();
        }
    });

    public static final int z_LDAP_CONNECTIVITY_FILE = 5500 /* 0x157C */;
    public static final DisplayPropertyEnum LDAP_CONNECTIVITY_FILE = new DisplayPropertyEnum(5500, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_CONNECTIVITY_FILE", CMXMLTag.LDAP_CONNECTIVITY_FILE, null);

    public static final int z_LDAP_SYNCHRONIZE_USER_GROUP = 5501 /* 0x157D */;
    public static final DisplayPropertyEnum LDAP_SYNCHRONIZE_USER_GROUP = new DisplayPropertyEnum(5501, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_SYNCHRONIZE_USER_GROUP", CMXMLTag.LDAP_SYNCHRONIZE_USER_GROUP,
            SynchronizeOptionFormatter);

    public static final int z_LDAP_BATCH_SYNCHRONIZE_USER_GROUP = 5502 /* 0x157E */;
    public static final DisplayPropertyEnum LDAP_BATCH_SYNCHRONIZE_USER_GROUP = new DisplayPropertyEnum(5502, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_BATCH_SYNCHRONIZE_USER_GROUP", CMXMLTag.LDAP_BATCH_SYNCHRONIZE_USER_GROUP,
            SynchronizeOptionFormatter);

    public static final int z_LDAP_BATCH_IMPORT_USER = 5503 /* 0x157F */;
    public static final DisplayPropertyEnum LDAP_BATCH_IMPORT_USER = new DisplayPropertyEnum(5503, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_BATCH_IMPORT_USER", CMXMLTag.LDAP_BATCH_IMPORT_USER,
            LDAPImportFormatter);

    public static final int z_LDAP_BATCH_IMPORT_GROUP = 5504 /* 0x1580 */;
    public static final DisplayPropertyEnum LDAP_BATCH_IMPORT_GROUP = new DisplayPropertyEnum(5504, 2, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_BATCH_IMPORT_GROUP", CMXMLTag.LDAP_BATCH_IMPORT_GROUP,
            LDAPImportFormatter);

    public static final int z_LDAP_BATCH_SEARCH_FILTER_FOR_USER = 5505 /* 0x1581 */;
    public static final DisplayPropertyEnum LDAP_BATCH_SEARCH_FILTER_FOR_USER = new DisplayPropertyEnum(5505, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_BATCH_SEARCH_FILTER_FOR_USER", CMXMLTag.LDAP_BATCH_SEARCH_FILTER_FOR_USER,
            null);

    public static final int z_LDAP_BATCH_SEARCH_FILTER_FOR_GROUP = 5506 /* 0x1582 */;
    public static final DisplayPropertyEnum LDAP_BATCH_SEARCH_FILTER_FOR_GROUP = new DisplayPropertyEnum(5506, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_BATCH_SEARCH_FILTER_FOR_GROUP",
            CMXMLTag.LDAP_BATCH_SEARCH_FILTER_FOR_GROUP, null);

    //LDAP Attribute Mapping
    public static final int z_LDAP_ATTRIBUTE_GROUP = 5507 /* 0x1583 */;
    public static final DisplayPropertyEnum LDAP_ATTRIBUTE_GROUP = new DisplayPropertyEnum(5507, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_ATTRIBUTE_GROUP", CMXMLTag.LDAP_ATTRIBUTE_GROUP, null);

    public static final int z_LDAP_ATTRIBUTE_USERNAME = 5508 /* 0x1584 */;
    public static final DisplayPropertyEnum LDAP_ATTRIBUTE_USERNAME = new DisplayPropertyEnum(5508, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_ATTRIBUTE_USERNAME", CMXMLTag.LDAP_ATTRIBUTE_USERNAME, null);

    public static final int z_LDAP_ATTRIBUTE_LOGIN = 5509 /* 0x1585 */;
    public static final DisplayPropertyEnum LDAP_ATTRIBUTE_LOGIN = new DisplayPropertyEnum(5509, 1, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_ATTRIBUTE_LOGIN", CMXMLTag.LDAP_ATTRIBUTE_LOGIN, null);

    //LDAP NT Authentication Mapping
    public static final int z_LDAP_NT_AUTHENTICATION = 5510 /* 0x1586 */;
    public static final DisplayPropertyEnum LDAP_NT_AUTHENTICATION = new DisplayPropertyEnum(5510, 3, "",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LDAP_NT_AUTHENTICATION", CMXMLTag.LDAP_NT_AUTHENTICATION, null);

    public static final int z_DEVICE_TYPE = 5511 /* 0x1587 */;
    public static final DisplayPropertyEnum DEVICE_TYPE = new DisplayPropertyEnum(5511, 2, "",
            "IDS_CMDMGR_MAEXEC_DEVICE_TYPE", CMXMLTag.DEVICE_TYPE, new CustomFormator() {
        @Override
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 1 :
                    return "BlackBerry";
                case 2 :
                    return "Phone";
                case 4 :
                    return "Tablet";
            }
            return "";
        }
    });

    //Visualization
	//METRIC
    public static final int z_ALLOW_REMOVEREPORTFILTER_METRIC = 5512 /* 0x1588 */;
    public static final DisplayPropertyEnum ALLOW_REMOVEREPORTFILTER_METRIC = new DisplayPropertyEnum(5512, 3,
            "AllowRemoveReportFilterMetric", "IDS_CMDMGR_UNIVERSAL_DPROP_ALLOW_REMOVEREPORTFILTER_METRIC",
            CMXMLTag.ALLOW_REMOVEREPORTFILTER_METRIC, null);
    
    private static final CustomFormator MetricDynamicFunctionFormatter = new CustomFormator() {
        /**
         * Returns the dynamic function display properties according to the value of this object.
         * @param obj - The value of the object.
         * @return A String containing the dynamic function display properties.
         */
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            switch ( ((Integer) obj).intValue() ) {
                case 0:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_AVG");

                case 1:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_COUNT");

                case 2:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_MEAN");

                case 3:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_MAX");

                case 4:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_MED");

                case 5:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_MIN");

                case 6:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_MODE");

                case 7:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_PROD");

                case 8:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_STDDEV");

                case 9:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_SUM");

                case 10:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_VAR");

                case 11:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_DEFAULT");

                case 12:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_NONE");
            }
            return obj.toString();
        }
    };
    
    // Aggregation Function of Dynamic Metric
    public static final int z_METRIC_DYNAGGFUNC = 5513 /* 0x1589 */;
    public static final DisplayPropertyEnum METRIC_DYNAGGFUNC = new DisplayPropertyEnum(5513, 2, "DynAggFuncMetric",
            "IDS_CMDMGR_UNIVERSAL_DPROP_DYNAGGFUNC_METRIC", CMXMLTag.METRIC_DYNAGGFUNC,
            MetricDynamicFunctionFormatter);

    // Aggregation Function of Total Sub-total Metric
    public static final int z_METRIC_TOTALSUBFUNC = 5514 /* 0x158A */;
    public static final DisplayPropertyEnum METRIC_TOTALSUBFUNC = new DisplayPropertyEnum(5514, 2,
            "TotalSubFuncMetric", "IDS_CMDMGR_UNIVERSAL_DPROP_TOTALSUBFUNC_METRIC", CMXMLTag.METRIC_TOTALSUBFUNC,
            MetricDynamicFunctionFormatter);
    
    //REPORT
    // Report description
    public static final int z_REPORTDESCRIPTION = 5515 /* 0x158B */;
    public static final DisplayPropertyEnum REPORTDESCRIPTION = new DisplayPropertyEnum(5515, 3, "Report description",
            "IDS_CMDMGR_UNIVERSAL_DPROP_REPORTDESCRIPTION", CMXMLTag.REPORTDESCRIPTION, null);
    
    // Prompt details
    public static final int z_PROMPTDETAILS = 5516 /* 0x158C */;
    public static final DisplayPropertyEnum PROMPTDETAILS = new DisplayPropertyEnum(5516, 3, "Prompt details",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PROMPTDETAILS", CMXMLTag.PROMPTDETAILS, null);
    
    // Filter details
    public static final int z_FILTERDETAILS = 5517 /* 0x158D */;
    public static final DisplayPropertyEnum FILTERDETAILS = new DisplayPropertyEnum(5517, 3, "Filter details",
            "IDS_CMDMGR_UNIVERSAL_DPROP_FILTERDETAILS", CMXMLTag.FILTERDETAILS, null);
    
    // Template details
    public static final int z_TEMPLATEDETAILS = 5518 /* 0x158E */;
    public static final DisplayPropertyEnum TEMPLATEDETAILS = new DisplayPropertyEnum(5518, 3, "Template details",
            "IDS_CMDMGR_UNIVERSAL_DPROP_TEMPLATEDETAILS", CMXMLTag.TEMPLATEDETAILS, null);
    
    // Include prompt titles
    public static final int z_INCLUDEPROMPTTITLE = 5519 /* 0x158F */;
    public static final DisplayPropertyEnum INCLUDEPROMPTTITLE = new DisplayPropertyEnum(5519, 3,
            "Include prompt titles", "IDS_CMDMGR_UNIVERSAL_DPROP_INCLUDEPROMPTTITLE", CMXMLTag.INCLUDEPROMPTTITLE, null);
    
    // Replacement string for unanswered prompts
    public static final int z_REPLACEUNANSWEREDPROMPT = 5520 /* 0x1590 */;
    public static final DisplayPropertyEnum REPLACEUNANSWEREDPROMPT = new DisplayPropertyEnum(5520, 1,
            "Replacement string for unanswered prompts", "IDS_CMDMGR_UNIVERSAL_DPROP_REPLACEUNANSWEREDPROMPT",
            CMXMLTag.REPLACEUNANSWEREDPROMPT, new CustomFormator() {
        public String formatObject(final Object obj) {
            if (obj == null) {
                return "";
            }

            String strValue = (String) obj;
            if ("".equals(strValue)) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_DEFAULT");
            } else if ("0".equals(strValue)) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_BLANK");
            } else if ("1".equals(strValue)) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_PROMPTNOTANSWERED");
            } else if ("2".equals(strValue)) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NOSELECTION");
            } else if ("3".equals(strValue)) {
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_ALLNONE");
            } else {
                return obj.toString();
            }
        }
    });
    
    // Show attribute name in report prompt
    public static final int z_SHOWATTRIBUTENAMEINPROMPT = 5521 /* 0x1591 */;
}
