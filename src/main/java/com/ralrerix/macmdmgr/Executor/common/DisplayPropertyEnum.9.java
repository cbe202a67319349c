package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public final class DisplayPropertyEnum {

    private interface CustomFormator {
        String formatObject(Object o);
    }
//mId, mType, mName, mIdsString, mXMLTag


    /**
     *  Show attribute name for attribute element prompts
     */
	public static final DisplayPropertyEnum SHOWATTRIBUTENAMEINPROMPT = new DisplayPropertyEnum(5521,
                                    2,
                                    "Show attribute name for attribute element prompts", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_SHOWATTRIBUTENAMEINPROMPT",
                                    CMXMLTag.SHOWATTRIBUTENAMEINPROMPT,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) { 
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_REPEATED");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Include unused prompts
     */
	public static final int z_INCLUDEUNUSEDPROMPTS = 5522;
	public static final DisplayPropertyEnum INCLUDEUNUSEDPROMPTS = new DisplayPropertyEnum(5522,
                                    3,
                                    "Include unused prompts", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_INCLUDEUNUSEDPROMPTS",
                                    CMXMLTag.INCLUDEUNUSEDPROMPTS,
                                    null);

    /**
     *  Use delimiters around report object names
     */
	public static final int z_USEDELIMITERSINREPORTOBJECTS = 5523;
	public static final DisplayPropertyEnum USEDELIMITERSINREPORTOBJECTS = new DisplayPropertyEnum(5523,
                                    2,
                                    "Use delimiters around report object names", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_USEDELIMITERSINREPORTOBJECTS",
                                    CMXMLTag.USEDELIMITERSINREPORTOBJECTS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AUTOMATIC");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Use aliases in Filter Details
     */
	public static final int z_USEALIASESINFILTERSDETAILS = 5524;
	public static final DisplayPropertyEnum USEALIASESINFILTERSDETAILS = new DisplayPropertyEnum(5524,
                                    3,
                                    "Use aliases in Filter Details", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_USEALIASESINFILTERSDETAILS",
                                    CMXMLTag.USEALIASESINFILTERSDETAILS,
                                    null);

    /**
     *  Report Filter
     */
	public static final int z_REPORTFILTER = 5525;
	public static final DisplayPropertyEnum REPORTFILTER = new DisplayPropertyEnum(5525,
                                    3,
                                    "Report Filter", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_REPORTFILTER",
                                    CMXMLTag.REPORTFILTER,
                                    null);

    /**
     *  Report Filter Name
     */
	public static final int z_REPORTFILTERNAME = 5526;
	public static final DisplayPropertyEnum REPORTFILTERNAME = new DisplayPropertyEnum(5526,
                                    2,
                                    "Report Filter Name", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_REPORTFILTERNAME",
                                    CMXMLTag.REPORTFILTERNAME,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AUTOMATIC");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Report Filter Description
     */
	public static final int z_REPORTFILTERDESC = 5527;
	public static final DisplayPropertyEnum REPORTFILTERDESC = new DisplayPropertyEnum(5527,
                                    3,
                                    "Report Filter Description", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_REPORTFILTERDESC",
                                    CMXMLTag.REPORTFILTERDESC,
                                    null);

    /**
     *  Report Limits
     */
	public static final int z_REPORTLIMITS = 5528;
	public static final DisplayPropertyEnum REPORTLIMITS = new DisplayPropertyEnum(5528,
                                    3,
                                    "Report Limits", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_REPORTLIMITS",
                                    CMXMLTag.REPORTLIMITS,
                                    null);

    /**
     *  View Filter
     */
	public static final int z_VIEWFILTER = 5529;
	public static final DisplayPropertyEnum VIEWFILTER = new DisplayPropertyEnum(5529,
                                    3,
                                    "View Filter", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_VIEWFILTER",
                                    CMXMLTag.VIEWFILTER,
                                    null);

    /**
     *  Metric Qualification in View Filter
     */
	public static final int z_METRICQUALIFICATIONVIEWFILTER = 5530;
	public static final DisplayPropertyEnum METRICQUALIFICATIONVIEWFILTER = new DisplayPropertyEnum(5530,
                                    3,
                                    "Metric Qualification in View Filter", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_METRICQUALIFICATIONVIEWFILTER",
                                    CMXMLTag.METRICQUALIFICATIONVIEWFILTER,
                                    null);

    /**
     *  Drill Filter
     */
	public static final int z_DRILLFILTER = 5531;
	public static final DisplayPropertyEnum DRILLFILTER = new DisplayPropertyEnum(5531,
                                    3,
                                    "Drill Filter", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_DRILLFILTER",
                                    CMXMLTag.DRILLFILTER,
                                    null);

    /**
     *  Security Filter
     */
	public static final int z_SECURITYFILTER = 5532;
	public static final DisplayPropertyEnum SECURITYFILTER = new DisplayPropertyEnum(5532,
                                    3,
                                    "Security Filter", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_SECURITYFILTER",
                                    CMXMLTag.SECURITYFILTER,
                                    null);

    /**
     *  Show Empty Expressions
     */
	public static final int z_SHOWEMPTYEXPRESSION = 5533;
	public static final DisplayPropertyEnum SHOWEMPTYEXPRESSION = new DisplayPropertyEnum(5533,
                                    3,
                                    "Show Empty Expressions", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_SHOWEMPTYEXPRESSION",
                                    CMXMLTag.SHOWEMPTYEXPRESSION,
                                    null);

    /**
     *  New line after filter type name
     */
	public static final int z_NEWLINEAFTERTYPENAME = 5534;
	public static final DisplayPropertyEnum NEWLINEAFTERTYPENAME = new DisplayPropertyEnum(5534,
                                    3,
                                    "New line after filter type name", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_NEWLINEAFTERTYPENAME",
                                    CMXMLTag.NEWLINEAFTERTYPENAME,
                                    null);

    /**
     *  New line between filter types
     */
	public static final int z_NEWLINEBETWEENFILTER = 5535;
	public static final DisplayPropertyEnum NEWLINEBETWEENFILTER = new DisplayPropertyEnum(5535,
                                    3,
                                    "New line between filter types", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_NEWLINEBETWEENFILTER",
                                    CMXMLTag.NEWLINEBETWEENFILTER,
                                    null);

    /**
     *  Show Report Limits
     */
	public static final int z_SHOWREPORTLIMITS = 5536;
	public static final DisplayPropertyEnum SHOWREPORTLIMITS = new DisplayPropertyEnum(5536,
                                    2,
                                    "Show Report Limits", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_SHOWREPORTLIMITS",
                                    CMXMLTag.SHOWREPORTLIMITS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_BEFOREVIEWFILTER");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AFTERVIEWFILTER");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Expand shortcut filters
     */
	public static final int z_EXPANDSHORCUTFILTERS = 5537;
	public static final DisplayPropertyEnum EXPANDSHORCUTFILTERS = new DisplayPropertyEnum(5537,
                                    2,
                                    "Expand shortcut filters", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_EXPANDSHORCUTFILTERS",
                                    CMXMLTag.EXPANDSHORCUTFILTERS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SHOWNAME");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SHOWDEFINITION");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SHOWNAMEANDDEFINITION");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Show attribute name for In List conditions
     */
	public static final int z_SHOWATTRIBUTEINLISTCONDITIONS = 5538;
	public static final DisplayPropertyEnum SHOWATTRIBUTEINLISTCONDITIONS = new DisplayPropertyEnum(5538,
                                    2,
                                    "Show attribute name for In List conditions", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_SHOWATTRIBUTEINLISTCONDITIONS",
                                    CMXMLTag.SHOWATTRIBUTEINLISTCONDITIONS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_REPEATED");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Separator after attribute name
     */
	public static final int z_SEPARATORAFTERATTRNAME = 5539;
	public static final DisplayPropertyEnum SEPARATORAFTERATTRNAME = new DisplayPropertyEnum(5539,
                                    1,
                                    "Separator after attribute name", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_SEPARATORAFTERATTRNAME",
                                    CMXMLTag.SEPARATORAFTERATTRNAME,
                                    null);
    /**
     *  New line after filter type name
     */
	public static final int z_NEWLINEAFTERATTRNAME = 5540;
	public static final DisplayPropertyEnum NEWLINEAFTERATTRNAME = new DisplayPropertyEnum(5540,
                                    3,
                                    "New line after filter type name", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_NEWLINEAFTERATTRNAME",
                                    CMXMLTag.NEWLINEAFTERATTRNAME,
                                    null);

    /**
     *  Separator between last two elements
     */
	public static final int z_SEPARATORBETWEENLASTTWOELEMENTS = 5541;
	public static final DisplayPropertyEnum SEPARATORBETWEENLASTTWOELEMENTS = new DisplayPropertyEnum(5541,
                                    2,
                                    "Separator between last two elements", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_SEPARATORBETWEENLASTTWOELEMENTS",
                                    CMXMLTag.SEPARATORBETWEENLASTTWOELEMENTS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_CUSTOM");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_OR");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AND");
                                            	case 3: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_COMMA");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  New line between elements
     */
	public static final int z_NEWLINEBETWEENELEMENTS = 5542;
	public static final DisplayPropertyEnum NEWLINEBETWEENELEMENTS = new DisplayPropertyEnum(5542,
                                    3,
                                    "New line between elements", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_NEWLINEBETWEENELEMENTS",
                                    CMXMLTag.NEWLINEBETWEENELEMENTS,
                                    null);
    /**
     *  Trim elements
     */
	public static final int z_TRIMELEMENTS = 5543;
	public static final DisplayPropertyEnum TRIMELEMENTS = new DisplayPropertyEnum(5543,
                                    3,
                                    "Trim elements", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_TRIMELEMENTS",
                                    CMXMLTag.TRIMELEMENTS,
                                    null);
    /**
     *  Use names or symbols for operators
     */
	public static final int z_DISPLAYOPERATORS = 5544;
	public static final DisplayPropertyEnum DISPLAYOPERATORS = new DisplayPropertyEnum(5544,
                                    2,
                                    "Use names or symbols for operators", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_DISPLAYOPERATORS",
                                    CMXMLTag.DISPLAYOPERATORS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SYMBOLS");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NAMES");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Include attribute from names in qualification conditions
     */
	public static final int z_INCLUDEATTRFORMINCONDITION = 5545;
	public static final DisplayPropertyEnum INCLUDEATTRFORMINCONDITION = new DisplayPropertyEnum(5545,
                                    3,
                                    "Include attribute from names in qualification conditions", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_INCLUDEATTRFORMINCONDITION",
                                    CMXMLTag.INCLUDEATTRFORMINCONDITION,
                                    null);
    /**
     *  Dynamic Dates
     */
	public static final int z_DYNAMICDATE = 5546;
	public static final DisplayPropertyEnum DYNAMICDATE = new DisplayPropertyEnum(5546,
                                    1,
                                    "Dynamic Dates", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_DYNAMICDATE",
                                    CMXMLTag.DYNAMICDATE,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            String val = (String)o;
                                            if ("".equals(val))
                                                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_DEFAULT");
                                            else if ("0".equals(val))
                                                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SHOWDATE");
                                            else if ("1".equals(val))
                                                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SHOWEXPRESSIONS");
                                            else
                                                return o.toString();
                                        }
                                    });
    /**
     *  New line between conditions
     */
	public static final int z_NEWLINEBETWEENCONDITIONS = 5547;
	public static final DisplayPropertyEnum NEWLINEBETWEENCONDITIONS = new DisplayPropertyEnum(5547,
                                    2,
                                    "New line between conditions", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_NEWLINEBETWEENCONDITIONS",
                                    CMXMLTag.NEWLINEBETWEENCONDITIONS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AUTOMATIC");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Line spacing
     */
	public static final int z_LINESPACING = 5548;
	public static final DisplayPropertyEnum LINESPACING = new DisplayPropertyEnum(5548,
                                    1,
                                    "Line spacing", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_LINESPACING",
                                    CMXMLTag.LINESPACING,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            String val = (String)o;
                                            if ("\\n\\n".equals(val))
                                                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_DOUBLESPACE");
                                            else if ("\\n".equals(val))
                                                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SINGLESPACE");
                                            else 
                                                return "";
                                            
                                        }
                                    });
    /**
     *  Parantheses around conditions
     */
	public static final int z_PARENTHESESAROUNDCONDITIONS = 5549;
	public static final DisplayPropertyEnum PARENTHESESAROUNDCONDITIONS = new DisplayPropertyEnum(5549,
                                    2,
                                    "Parantheses around conditions", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_PARENTHESESAROUNDCONDITIONS",
                                    CMXMLTag.PARENTHESESAROUNDCONDITIONS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AUTOMATIC");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Logical operator between conditions
     */
	public static final int z_LOGICALOPBETWEENCONDITIONS = 5550;
	public static final DisplayPropertyEnum LOGICALOPBETWEENCONDITIONS = new DisplayPropertyEnum(5550,
                                    2,
                                    "Logical operator between conditions", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_LOGICALOPBETWEENCONDITIONS",
                                    CMXMLTag.LOGICALOPBETWEENCONDITIONS,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AND");
                                            	case 3: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_OR");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Units from View or Base
     */
	public static final int z_UNITSFROM = 5551;
	public static final DisplayPropertyEnum UNITSFROM = new DisplayPropertyEnum(5551,
                                    2,
                                    "Units from View or Base", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_UNITSFROM",
                                    CMXMLTag.UNITSFROM,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_BASE");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_VIEW");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Base Template Name
     */
	public static final int z_BASETEMPLATE = 5552;
	public static final DisplayPropertyEnum BASETEMPLATE = new DisplayPropertyEnum(5552,
                                    2,
                                    "Base Template Name", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_BASETEMPLATE",
                                    CMXMLTag.BASETEMPLATE,
                                    new CustomFormator() {
                                        public String formatObject(Object o) {                                               
                                            if (o == null) {
                                                return "";
                                            }
                                            
                                            switch(((Integer)o).intValue()) {
                                            	case 0: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO");
                                            	case 1: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_YES");
                                            	case 2: return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AUTOMATIC");
                                            	default: return o.toString();
                                            }
                                        }
                                    });
    /**
     *  Template Description
     */
	public static final int z_TEMPLATEDESCRIPTION = 5553;
	public static final DisplayPropertyEnum TEMPLATEDESCRIPTION = new DisplayPropertyEnum(5553,
                                    3,
                                    "Template Description", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_TEMPLATEDESCRIPTION",
                                    CMXMLTag.TEMPLATEDESCRIPTION,
                                    null);
    /**
     *  Non-metric template units
     */
	public static final int z_NONMETRICTEMPLATEUNITS = 5554;
	public static final DisplayPropertyEnum NONMETRICTEMPLATEUNITS = new DisplayPropertyEnum(5554,
                                    3,
                                    "Non-metric template units", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_NONMETRICTEMPLATEUNITS",
                                    CMXMLTag.NONMETRICTEMPLATEUNITS,
                                    null);
    /**
     *  Metrics
     */
	public static final int z_METRICS = 5555;
	public static final DisplayPropertyEnum METRICS = new DisplayPropertyEnum(5555,
                                    3,
                                    "Metrics", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_METRICS",
                                    CMXMLTag.METRICS,
                                    null);
    /**
     *  Conditional Metrics only
     */
	public static final int z_ONLYCONDITIONAL = 5556;
	public static final DisplayPropertyEnum ONLYCONDITIONAL = new DisplayPropertyEnum(5556,
                                    3,
                                    "Conditional Metrics only", 
                                    "IDS_CMDMGR_UNIVERSAL_DPROP_ONLYCONDITIONAL",
                                    CMXMLTag.ONLYCONDITIONAL,
                                    null);
    /**
     *  PDF Settings
     */
	public static final int z_PDF_SETTINGS_RESULT_SET = 5557;
	public static final DisplayPropertyEnum PDF_SETTINGS_RESULT_SET = new DisplayPropertyEnum(5557,
                                    15,
                                    "PDF Settings", 
                                    "IDS_CMDMGR_MAEXEC_PDF_SETTINGS",
                                    CMXMLTag.PDF_SETTINGS_RESULT_SET,
                                    null);
    /**
     *  Documents and Reports
     */
	public static final int z_DOCUMENTS_AND_REPORTS_RESULT_SET = 5558;
}
