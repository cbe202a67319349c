package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

/**
 * The DisplayPropertyEnum class defines the display properties. The constants are
 * defined as part of the class and are created through its private constructor.
 */
public final class DisplayPropertyEnum {
    // Interface to allow overriding the default formatting.
    private interface CustomFormator {
        String formatObject(Object obj);
    }

    public static final DisplayPropertyEnum DOCUMENTS_AND_REPORTS_RESULT_SET = new DisplayPropertyEnum(5558,
            15, "Documents and Reports", "IDS_CMDMGR_MAEXEC_DOCUMENTS_AND_REPORTS_RESULT_SET",
            CMXMLTag.DOCUMENTS_AND_REPORTS_RESULT_SET, null);

    public static final int z_RIGHT_TO_LEFT = 5559;
    public static final DisplayPropertyEnum RIGHT_TO_LEFT = new DisplayPropertyEnum(z_RIGHT_TO_LEFT, 3,
            "Right to left", "IDS_CMDMGR_MAEXEC_RIGHT_TO_LEFT", CMXMLTag.RIGHT_TO_LEFT, null);

    public static final int z_CACHING_RESULT_SET = 5560;
    public static final DisplayPropertyEnum CACHING_RESULT_SET = new DisplayPropertyEnum(z_CACHING_RESULT_SET,
            15, "Caching", "IDS_CMDMGR_MAEXEC_CACHING_RESULT_SET", CMXMLTag.CACHING_RESULT_SET, null);

    public static final int z_INTELLIGENT_CUBES_RESULT_SET = 5561;
    public static final DisplayPropertyEnum INTELLIGENT_CUBES_RESULT_SET = new DisplayPropertyEnum(z_INTELLIGENT_CUBES_RESULT_SET,
            15, "Intelligent Cubes", "IDS_CMDMGR_MAEXEC_INTELLIGENT_CUBES_RESULT_SET",
            CMXMLTag.INTELLIGENT_CUBES_RESULT_SET, null);

    public static final int z_REPORT_DEFINITION_RESULT_SET = 5562;
    public static final DisplayPropertyEnum REPORT_DEFINITION_RESULT_SET = new DisplayPropertyEnum(z_REPORT_DEFINITION_RESULT_SET,
            15, "Report Definition", "IDS_CMDMGR_MAEXEC_REPORT_DEFINITION_RESULT_SET",
            CMXMLTag.REPORT_DEFINITION_RESULT_SET, null);

    public static final int z_DELIVERIES_RESULT_SET = 5563;
    public static final DisplayPropertyEnum DELIVERIES_RESULT_SET = new DisplayPropertyEnum(z_DELIVERIES_RESULT_SET,
            15, "Deliveries", "IDS_CMDMGR_MAEXEC_DELIVERIES_RESULT_SET", CMXMLTag.DELIVERIES_RESULT_SET, null);

    public static final int z_PDFHEADERLEFT  = 5564;
    public static final DisplayPropertyEnum PDFHEADERLEFT  = new DisplayPropertyEnum(z_PDFHEADERLEFT , 1,
            "PDF Header left", "IDS_CMDMGR_UNIVERSAL_DPROP_PDFHEADERLEFT", CMXMLTag.PDFHEADERLEFT, null);

    public static final int z_PDFHEADERCENTER  = 5565;
    public static final DisplayPropertyEnum PDFHEADERCENTER  = new DisplayPropertyEnum(z_PDFHEADERCENTER , 1,
            "PDF Header center", "IDS_CMDMGR_UNIVERSAL_DPROP_PDFHEADERCENTER", CMXMLTag.PDFHEADERCENTER, null);

    public static final int z_PDFHEADERRIGHT  = 5566;
    public static final DisplayPropertyEnum PDFHEADERRIGHT  = new DisplayPropertyEnum(z_PDFHEADERRIGHT , 1,
            "PDF Header right", "IDS_CMDMGR_UNIVERSAL_DPROP_PDFHEADERRIGHT", CMXMLTag.PDFHEADERRIGHT, null);

    public static final int z_PDFFOOTERLEFT  = 5567;
    public static final DisplayPropertyEnum PDFFOOTERLEFT  = new DisplayPropertyEnum(z_PDFFOOTERLEFT , 1,
            "PDF Footer left", "IDS_CMDMGR_UNIVERSAL_DPROP_PDFFOOTERLEFT", CMXMLTag.PDFFOOTERLEFT, null);

    public static final int z_PDFFOOTERCENTER  = 5568;
    public static final DisplayPropertyEnum PDFFOOTERCENTER  = new DisplayPropertyEnum(z_PDFFOOTERCENTER , 1,
            "PDF Footer center", "IDS_CMDMGR_UNIVERSAL_DPROP_PDFFOOTERCENTER", CMXMLTag.PDFFOOTERCENTER, null);

    public static final int z_PDFFOOTERRIGHT  = 5569;
    public static final DisplayPropertyEnum PDFFOOTERRIGHT  = new DisplayPropertyEnum(z_PDFFOOTERRIGHT , 1,
            "PDF Footer right", "IDS_CMDMGR_UNIVERSAL_DPROP_PDFFOOTERRIGHT", CMXMLTag.PDFFOOTERRIGHT, null);
    
    public static final int z_EXPORTCOMPATIBILITYMODE  = 5570;
    public static final DisplayPropertyEnum EXPORTCOMPATIBILITYMODE  = new DisplayPropertyEnum(z_EXPORTCOMPATIBILITYMODE , 
            3, "Run Export to Excel/Word in 8.1.x compability mode", "IDS_CMDMGR_UNIVERSAL_DPROP_EXPORTCOMPATIBILITYMODE", 
            CMXMLTag.EXPORTCOMPATIBILITYMODE, null);
    
    public static final int z_MERGEHEADERS  = 5571;
    public static final DisplayPropertyEnum MERGEHEADERS  = new DisplayPropertyEnum(z_MERGEHEADERS , 
            3, "Do not merge or duplicate headers when exporting to Excel/Word", "IDS_CMDMGR_UNIVERSAL_DPROP_MERGEHEADERS", 
            CMXMLTag.MERGEHEADERS, null);
    
    public static final int z_EXPORTFLASHFORMAT  = 5572;
    public static final DisplayPropertyEnum EXPORTFLASHFORMAT  = new DisplayPropertyEnum(z_EXPORTFLASHFORMAT , 
            2, "Export to Flash file format", "IDS_CMDMGR_UNIVERSAL_DPROP_EXPORTFLASHFORMAT", 
            CMXMLTag.EXPORTFLASHFORMAT, new CustomFormator(){
        public String formatObject(Object obj) {
            if (obj == null) return "";
            
            int type = ((Integer)obj).intValue();
            
            switch(type)
            {
                case 0:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_MHT");
                case 1:
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_PDF");
                default:
                    return obj.toString();
            }
        }
    });
    
    public static final int z_REPORT_DETAILS_RESULT_SET  = 5573;
    public static final DisplayPropertyEnum REPORT_DETAILS_RESULT_SET  = new DisplayPropertyEnum(z_REPORT_DETAILS_RESULT_SET,
            15, "Report details", "IDS_CMDMGR_MAEXEC_REPORT_DETAILS_RESULT_SET",
            CMXMLTag.REPORT_DETAILS_RESULT_SET, null);

    public static final int z_WATERMARK_RESULT_SET  = 5574;
    public static final DisplayPropertyEnum WATERMARK_RESULT_SET  = new DisplayPropertyEnum(z_WATERMARK_RESULT_SET,
            15, "Watermark", "IDS_CMDMGR_MAEXEC_WATERMARK_RESULT_SET",
            CMXMLTag.WATERMARK_RESULT_SET, null);
    
    public static final int z_WEBSERVER_MACRO  = 5575;
    public static final DisplayPropertyEnum WEBSERVER_MACRO  = new DisplayPropertyEnum(z_WEBSERVER_MACRO, 1,
            "Web server macro", "IDS_CMDMGR_UNIVERSAL_DPROP_WEBSERVER_MACRO", CMXMLTag.WEBSERVER_MACRO, null);
    
    public static final int z_ENABLES_LINKS_FLASH  = 5576;
    public static final DisplayPropertyEnum ENABLES_LINKS_FLASH  = new DisplayPropertyEnum(z_ENABLES_LINKS_FLASH, 
            3, "Enable links in exported Flash documents", "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLES_LINKS_FLASH", 
            CMXMLTag.ENABLES_LINKS_FLASH, null);
    
    public static final int z_WATERMARK_TYPE  = 5577;
    public static final DisplayPropertyEnum WATERMARK_TYPE  = new DisplayPropertyEnum(z_WATERMARK_TYPE, 
            2, "Watermark type", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_TYPE", 
            CMXMLTag.WATERMARK_TYPE, new CustomFormator(){
        public String formatObject(Object obj) {
            if (obj == null) return "";
            
            int type = ((Integer)obj).intValue();
            
            switch(type)
            {
            case 1:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_NO_WATERMARK");
            case 2:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_TEXT_WATERMARK");
            case 3:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_IMAGE_WATERMARK");
            default:
                return obj.toString();
            }
        }
    });
    
    public static final int z_WATERMARK_TEXT  = 5578;
    public static final DisplayPropertyEnum WATERMARK_TEXT  = new DisplayPropertyEnum(z_WATERMARK_TEXT, 1,
            "Text", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_TEXT", CMXMLTag.WATERMARK_TEXT, null);
    
    public static final int z_WATERMARK_AUTO_FONT  = 5579;
    public static final DisplayPropertyEnum WATERMARK_AUTO_FONT  = new DisplayPropertyEnum(z_WATERMARK_AUTO_FONT, 
            3, "Size font automatically", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_AUTO_FONT", 
            CMXMLTag.WATERMARK_AUTO_FONT, null);
    
    public static final int z_WATERMARK_TEXT_WASHOUT  = 5580;
    public static final DisplayPropertyEnum WATERMARK_TEXT_WASHOUT  = new DisplayPropertyEnum(z_WATERMARK_TEXT_WASHOUT, 
            3, "Washout", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_TEXT_WASHOUT", 
            CMXMLTag.WATERMARK_TEXT_WASHOUT, null);
    
    public static final int z_WATERMARK_TEXT_ORIENTATION  = 5581;
    public static final DisplayPropertyEnum WATERMARK_TEXT_ORIENTATION  = new DisplayPropertyEnum(z_WATERMARK_TEXT_ORIENTATION, 
            2, "Watermark text orientation", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_TEXT_ORIENTATION", 
            CMXMLTag.WATERMARK_TEXT_ORIENTATION, new CustomFormator(){
        public String formatObject(Object obj) {
            if (obj == null) return "";
            
            int type = ((Integer)obj).intValue();
            
            switch(type)
            {
            case 0:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_DIAGONAL");
            case 1:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_TEXT_HORIZONTAL");
            default:
                return obj.toString();
            }
        }
    });
    
    public static final int z_WATERMARK_IMAGE_SOURCE  = 5582;
    public static final DisplayPropertyEnum WATERMARK_IMAGE_SOURCE  = new DisplayPropertyEnum(z_WATERMARK_IMAGE_SOURCE, 1,
            "Image source", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_IMAGE_SOURCE", CMXMLTag.WATERMARK_IMAGE_SOURCE, null);

    public static final int z_WATERMARK_IMAGE_SCALE  = 5583;
    public static final DisplayPropertyEnum WATERMARK_IMAGE_SCALE   = new DisplayPropertyEnum(z_WATERMARK_IMAGE_SCALE, 
            2, "Image scale", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_IMAGE_SCALE", 
            CMXMLTag.WATERMARK_IMAGE_SCALE, new CustomFormator(){
        public String formatObject(Object obj) {
            if (obj == null) return "";
            
            if (obj instanceof Integer)
            {
                Integer i = (Integer) obj;
                if (i.intValue() == -1)
                {
                    return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_AUTOMATIC");
                }
                i.toString();
            }
            return obj.toString();
        }
    });
    
    public static final int z_WATERMARK_DOCUMENT_CAN_OVERWRITE  = 5584;
    public static final DisplayPropertyEnum WATERMARK_DOCUMENT_CAN_OVERWRITE  = new DisplayPropertyEnum(z_WATERMARK_DOCUMENT_CAN_OVERWRITE, 
            3, "Allow documents to overwrite this watermark", "IDS_CMDMGR_UNIVERSAL_DPROP_WATERMARK_DOCUMENT_CAN_OVERWRITE", 
            CMXMLTag.WATERMARK_DOCUMENT_CAN_OVERWRITE, null);
    
    public static final int z_CUSTOMPROMPTSTYLE_RESULT_SET  = 5585;
    public static final DisplayPropertyEnum CUSTOMPROMPTSTYLE_RESULT_SET  = new DisplayPropertyEnum(z_CUSTOMPROMPTSTYLE_RESULT_SET,
            15, "Custom prompt styles", "IDS_CMDMGR_UNIVERSAL_DPROP_CUSTOMPROMPTSTYLE_RESULT_SET",
            CMXMLTag.CUSTOMPROMPTSTYLE_RESULT_SET, null);

    public static final int z_ENABLEPERSONALANSWERS  = 5586;
    public static final DisplayPropertyEnum ENABLEPERSONALANSWERS   = new DisplayPropertyEnum(z_ENABLEPERSONALANSWERS, 
            3, "Enable personal answers", "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLEPERSONALANSWERS", 
            CMXMLTag.ENABLEPERSONALANSWERS, null);

    public static final int z_CUSTOMPROMPTSTYLE_TYPE  = 5587;
    public static final DisplayPropertyEnum CUSTOMPROMPTSTYLE_TYPE   = new DisplayPropertyEnum(z_CUSTOMPROMPTSTYLE_TYPE, 1,
            "Style type", "IDS_CMDMGR_UNIVERSAL_DPROP_CUSTOMPROMPTSTYLE_TYPE", CMXMLTag.CUSTOMPROMPTSTYLE_TYPE, null);
    
    public static final int z_CUSTOMPROMPTSTYLE_NAME   = 5588;
    public static final DisplayPropertyEnum CUSTOMPROMPTSTYLE_NAME   = new DisplayPropertyEnum(z_CUSTOMPROMPTSTYLE_NAME, 1,
            "Style name", "IDS_CMDMGR_UNIVERSAL_DPROP_CUSTOMPROMPTSTYLE_NAME", CMXMLTag.CUSTOMPROMPTSTYLE_NAME, null);
    
    public static final int z_CUSTOMPROMPTSTYLE_DESCRIPTION   = 5589;
    public static final DisplayPropertyEnum CUSTOMPROMPTSTYLE_DESCRIPTION   = new DisplayPropertyEnum(z_CUSTOMPROMPTSTYLE_DESCRIPTION, 
            1, "Style description", "IDS_CMDMGR_UNIVERSAL_DPROP_CUSTOMPROMPTSTYLE_DESCRIPTION", 
            CMXMLTag.CUSTOMPROMPTSTYLE_DESCRIPTION, null);
    
    public static final int z_CUSTOMPROMPTSTYLE_BASE_STYLE   = 5590;
    public static final DisplayPropertyEnum CUSTOMPROMPTSTYLE_BASE_STYLE   = new DisplayPropertyEnum(z_CUSTOMPROMPTSTYLE_BASE_STYLE, 
            1, "Style base style", "IDS_CMDMGR_UNIVERSAL_DPROP_CUSTOMPROMPTSTYLE_BASE_STYLE", 
            CMXMLTag.CUSTOMPROMPTSTYLE_BASE_STYLE, null);
    
    public static final int z_DEFAULT_DATAMART   = 5591;
    public static final DisplayPropertyEnum DEFAULT_DATAMART   = new DisplayPropertyEnum(z_DEFAULT_DATAMART, 
            1, "Default datamart", "IDS_CMDMGR_UNIVERSAL_DPROP_DEFAULT_DATAMART", 
            CMXMLTag.DEFAULT_DATAMART, null);
    
    public static final int z_WAITTIMEFORPROMPTANSWERS   = 5592;
    public static final DisplayPropertyEnum WAITTIMEFORPROMPTANSWERS   = new DisplayPropertyEnum(z_WAITTIMEFORPROMPTANSWERS, 
            2, "Wait time for prompt answers", "IDS_CMDMGR_UNIVERSAL_DPROP_WAITTIMEFORPROMPTANSWERS", 
            CMXMLTag.WAITTIMEFORPROMPTANSWERS, null);
    
    public static final int z_WAREHOUSEEXECUTIONTIME   = 5593;
    public static final DisplayPropertyEnum WAREHOUSEEXECUTIONTIME   = new DisplayPropertyEnum(z_WAREHOUSEEXECUTIONTIME, 
            2, "Warehouse execution time", "IDS_CMDMGR_UNIVERSAL_DPROP_WAREHOUSEEXECUTIONTIME", 
            CMXMLTag.WAREHOUSEEXECUTIONTIME, null);
    
    public static final int z_SQLGENERATIONMEMORY   = 5594;
    public static final DisplayPropertyEnum SQLGENERATIONMEMORY   = new DisplayPropertyEnum(z_SQLGENERATIONMEMORY, 
            2, "Memory consumption during SQL generation", "IDS_CMDMGR_UNIVERSAL_DPROP_SQLGENERATIONMEMORY", 
            CMXMLTag.SQLGENERATIONMEMORY, null);
    
    public static final int z_INTERACTIVEJOBPERPROJECT   = 5595;
    public static final DisplayPropertyEnum INTERACTIVEJOBPERPROJECT   = new DisplayPropertyEnum(z_INTERACTIVEJOBPERPROJECT, 
            2, "Interactive jobs per project", "IDS_CMDMGR_UNIVERSAL_DPROP_INTERACTIVEJOBPERPROJECT", 
            CMXMLTag.INTERACTIVEJOBPERPROJECT, null);
    
    public static final int z_CACHEENCRYPTION   = 5596;
    public static final DisplayPropertyEnum CACHEENCRYPTION   = new DisplayPropertyEnum(z_CACHEENCRYPTION, 
            2, "Cache encryption level on disk", "IDS_CMDMGR_UNIVERSAL_DPROP_CACHEENCRYPTION", 
            CMXMLTag.CACHEENCRYPTION, new CustomFormator(){
        public String formatObject(Object obj) {
            if (obj == null) return "";
            
            int type = ((Integer)obj).intValue();
            
            switch(type)
            {
            case 0:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_ENCRIPTION_NONE");
            case 1:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_ENCRIPTION_LOW");
            case 2:
                return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_ENCRIPTION_HIGH");
            default:
                return obj.toString();
            }
        }
    });
    
    public static final int z_DISABLEAUTOMATICEXPIRATIONDYNAMICDATES   = 5597;
    public static final DisplayPropertyEnum DISABLEAUTOMATICEXPIRATIONDYNAMICDATES   = new DisplayPropertyEnum(z_DISABLEAUTOMATICEXPIRATIONDYNAMICDATES, 
            3, "Do Not Apply Automatic Expiration Logic for reports containing dynamic dates", "IDS_CMDMGR_UNIVERSAL_DPROP_DISABLEAUTOMATICEXPIRATIONDYNAMICDATES", 
            CMXMLTag.DISABLEAUTOMATICEXPIRATIONDYNAMICDATES, null);
    
    public static final int z_RERUNMOBILESUBSCRIPTIONS   = 5598;
    public static final DisplayPropertyEnum RERUNMOBILESUBSCRIPTIONS   = new DisplayPropertyEnum(z_RERUNMOBILESUBSCRIPTIONS, 
            3, "Re-run history list and mobile subscriptions against the warehouse", "IDS_CMDMGR_UNIVERSAL_DPROP_RERUNMOBILESUBSCRIPTIONS", 
            CMXMLTag.RERUNMOBILESUBSCRIPTIONS, null);
    
    public static final int z_RERUNEMAILSUBSCRIPTIONS   = 5599;
    public static final DisplayPropertyEnum RERUNEMAILSUBSCRIPTIONS   = new DisplayPropertyEnum(z_RERUNEMAILSUBSCRIPTIONS, 
            3, "Re-run file, email, or print subscriptions against the warehouse", "IDS_CMDMGR_UNIVERSAL_DPROP_RERUNEMAILSUBSCRIPTIONS", 
            CMXMLTag.RERUNEMAILSUBSCRIPTIONS, null);
    
    public static final int z_DISABLECREATINGMATCHINGCACHES   = 5600;
    public static final DisplayPropertyEnum DISABLECREATINGMATCHINGCACHES   = new DisplayPropertyEnum(z_DISABLECREATINGMATCHINGCACHES, 
            3, "Do not create or update matching caches", "IDS_CMDMGR_UNIVERSAL_DPROP_DISABLECREATINGMATCHINGCACHES", 
            CMXMLTag.DISABLECREATINGMATCHINGCACHES, null);
    
    public static final int z_KEEPDOCUMENTFORMANIPULATION   = 5601;
    public static final DisplayPropertyEnum KEEPDOCUMENTFORMANIPULATION   = new DisplayPropertyEnum(z_KEEPDOCUMENTFORMANIPULATION, 
            3, "Keep document available for manipulation for History List Subscriptions only", "IDS_CMDMGR_UNIVERSAL_DPROP_KEEPDOCUMENTFORMANIPULATION", 
            CMXMLTag.KEEPDOCUMENTFORMANIPULATION, null);
    
    public static final int z_CREATECUBESBYDATABASECONNECTION   = 5602;
    public static final DisplayPropertyEnum CREATECUBESBYDATABASECONNECTION   = new DisplayPropertyEnum(z_CREATECUBESBYDATABASECONNECTION, 
            3, "Create Intelligent Cubes by database connection", "IDS_CMDMGR_UNIVERSAL_DPROP_CREATECUBESBYDATABASECONNECTION", 
            CMXMLTag.CREATECUBESBYDATABASECONNECTION, null);
    
    public static final int z_LOADCUBESONSTARTUP   = 5603;
    public static final DisplayPropertyEnum LOADCUBESONSTARTUP   = new DisplayPropertyEnum(z_LOADCUBESONSTARTUP, 
            3, "Load Intelligent Cubes on startup", "IDS_CMDMGR_UNIVERSAL_DPROP_LOADCUBESONSTARTUP", 
            CMXMLTag.LOADCUBESONSTARTUP, null);
    
    public static final int z_LOADCUBESONPUBLICATION   = 5604;
    public static final DisplayPropertyEnum LOADCUBESONPUBLICATION   = new DisplayPropertyEnum(z_LOADCUBESONPUBLICATION, 
            3, "Load Intelligent Cubes into Intelligent Server memory upon publication", "IDS_CMDMGR_UNIVERSAL_DPROP_LOADCUBESONPUBLICATION", 
            CMXMLTag.LOADCUBESONPUBLICATION, null);
    
    public static final int z_ATTRSHOWNUMERIC   = 5605;
    public static final DisplayPropertyEnum ATTRSHOWNUMERIC   = new DisplayPropertyEnum(z_ATTRSHOWNUMERIC, 
            3, "Column data type numeric", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRSHOWNUMERIC", 
            CMXMLTag.ATTRSHOWNUMERIC, null);
    
    public static final int z_ATTRSHOWCHARACTER   = 5606;
    public static final DisplayPropertyEnum ATTRSHOWCHARACTER   = new DisplayPropertyEnum(z_ATTRSHOWCHARACTER, 
            3, "Column data type character", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRSHOWCHARACTER", 
            CMXMLTag.ATTRSHOWCHARACTER, null);
    
    public static final int z_ATTRSHOWBINARY   = 5607;
}
