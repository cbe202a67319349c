package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public final class DisplayPropertyEnum 
{
    
    /**
     * Turns a raw property value into display text.
     */
    private interface CustomFormator
    {
        String formatObject(Object value);
    }

    public static final DisplayPropertyEnum SIZE = new DisplayPropertyEnum(5659, 2, 
            "Size",  "IDS_CMDMGR_UNIVERSAL_DPROP_SIZE", CMXMLTag.SIZE,null);

    public final static int z_INTELLIGENT_CUBE_REPORT_NAME = 5660;

    public static final DisplayPropertyEnum INTELLIGENT_CUBE_REPORT_NAME = new DisplayPropertyEnum(5660, 1, 
            "Intelligent Cube Report Name", "IDS_CMDMGR_UNIVERSAL_DPROP_INTELLIGENT_CUBE_REPORT_NAME",CMXMLTag.INTELLIGENT_CUBE_REPORT_NAME,null);

    public final static int z_OPEN_VIEW_COUNT = 5661;

    public static final DisplayPropertyEnum OPEN_VIEW_COUNT = new DisplayPropertyEnum(5661, 2, 
            "Open View Count", "IDS_CMDMGR_UNIVERSAL_DPROP_OPEN_VIEW_COUNT",CMXMLTag.OPEN_VIEW_COUNT,null);

    public final static int z_HISTORIC_HIT_COUNT = 5662;

    public static final DisplayPropertyEnum HISTORIC_HIT_COUNT = new DisplayPropertyEnum(5662, 2, 
            "Historic Hit Count", "IDS_CMDMGR_UNIVERSAL_DPROP_HISTORIC_HIT_COUNT",CMXMLTag.HISTORIC_HIT_COUNT,null);

    public final static int z_INTELLIGENT_CUBE_ID = 5663;

    public static final DisplayPropertyEnum INTELLIGENT_CUBE_ID = new DisplayPropertyEnum(5663, 1, 
            "Intelligent Cube ID", "IDS_CMDMGR_UNIVERSAL_DPROP_INTELLIGENT_CUBE_ID",CMXMLTag.INTELLIGENT_CUBE_ID,null);

    public final static int z_INTELLIGENT_CUBE_DEF_ID = 5664;

    public static final DisplayPropertyEnum INTELLIGENT_CUBE_DEF_ID  = new DisplayPropertyEnum(5664, 1,
            "Intelligent Cube Definition ID", "IDS_CMDMGR_UNIVERSAL_DPROP_INTELLIGENT_CUBE_DEF_ID",CMXMLTag.INTELLIGENT_CUBE_DEF_ID,null);

    public final static int z_NO_OF_ROWS = 5665;

    public static final DisplayPropertyEnum NO_OF_ROWS = new DisplayPropertyEnum(5665, 2, 
            "No of Rows", "IDS_CMDMGR_UNIVERSAL_DPROP_NO_OF_ROWS",CMXMLTag.NO_OF_ROWS,null);

    public final static int z_NO_OF_COLUMNS  = 5666;

    public static final DisplayPropertyEnum NO_OF_COLUMNS = new DisplayPropertyEnum(5666, 2, 
            "No of Columns", "IDS_CMDMGR_UNIVERSAL_DPROP_NO_OF_COLUMNS",CMXMLTag.NO_OF_COLUMNS,null);

    public final static int z_LAST_UPDATE_JOB = 5667;

    public static final DisplayPropertyEnum LAST_UPDATE_JOB= new DisplayPropertyEnum(5667, 2, 
            "Last Update Job","IDS_CMDMGR_UNIVERSAL_DPROP_LAST_UPDATE_JOB",CMXMLTag.LAST_UPDATE_JOB,null);

    public final static int z_CUBE_STATUS  = 5668;

    public static final DisplayPropertyEnum CUBE_STATUS= new DisplayPropertyEnum(5668, 2, 
            "Intelligent cube cache status","IDS_CMDMGR_UNIVERSAL_DPROP_CUBE_CACHE_STATUS",CMXMLTag.CUBE_STATUS,new CubeStatusFormatter());

    public static final int z_LANGUAGE_RESULT_SET = 5669;
    
    public static final DisplayPropertyEnum LANGUAGE_RESULT_SET=new DisplayPropertyEnum(5669,15,"Languages","IDS_CMDMGR_UNIVERSAL_DPROP_LANGUAGES",CMXMLTag.LANGUAGE_RESULT_SET,null);

    public final static int z_DOCUMENT_CACHE_ID = 5670;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_ID = new DisplayPropertyEnum(5670, 
            1, "Cache ID", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_ID",CMXMLTag.DOCUMENT_CACHE_ID,null);

    public final static int z_DOCUMENT_CACHE_NAME = 5671;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_NAME = new DisplayPropertyEnum(5671,
            1,  "Cache Name", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_NAME",CMXMLTag.DOCUMENT_CACHE_NAME,null);

    public final static int z_DOCUMENT_CACHE_STATUS = 5672;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_STATUS = new DisplayPropertyEnum(5672,
            15,  "Status", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_STATUS",CMXMLTag.DOCUMENT_CACHE_STATUS,null);

    public final static int z_DOCUMENT_CACHE_LAST_UPDATE = 5673;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_LAST_UPDATE = new DisplayPropertyEnum(5673,
            4, "Last Update", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_LAST_UPDATE",CMXMLTag.DOCUMENT_CACHE_LAST_UPDATE,null);

    public final static int z_DOCUMENT_CACHE_SIZE  = 5674;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_SIZE = new DisplayPropertyEnum(5674,
            2,  "Size", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_SIZE",CMXMLTag.DOCUMENT_CACHE_SIZE,null);

    public final static int z_DOCUMENT_CACHE_EXPIRATION_DATE = 5675;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_EXPIRATION_DATE = new DisplayPropertyEnum(5675,
            4,  "Size", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_EXPIRATION_DATE",CMXMLTag.DOCUMENT_CACHE_EXPIRATION_DATE,null);

    public final static int z_CACHE_FORMAT  = 5676;

    public static final DisplayPropertyEnum CACHE_FORMAT = new DisplayPropertyEnum(5676,
            2,  "Format", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_FORMAT",CMXMLTag.CACHE_FORMAT,
            new CustomFormator() {
                public String formatObject(Object value) {
                    if(value == null){
                        return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
                    }
                    if(value instanceof Integer) {
                        switch (((Integer)value).intValue()) {
                        case 100:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_INSTANCE");
                        case 0:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_RESERVED");
                        case 1:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_EXCEL");
                        case 2:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_PDF");
                        case 3:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_CSV");
                        case 4:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_HTML");
                        case 5:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_PLAIN_TEXT");
                        case 6:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_XML");
                        case 7:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_FLASH");
                        case 8:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_VIEW");
                        case 9:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_INTERACTIVE");
                        case 10:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_EDITABLE");
                        case 11:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_EXPORT_FLASH");
                        case 12:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_FLASH_MHT");
                        case 13:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_FLASH_PDF");
                        case 14:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_MOBILE_PHONE");
                        case 15:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DOCUMENT_CACHE_FORMAT_MOBILE_TABLE");
                        default:
                            return value.toString();
                        }    
                    } 
                    return "";
                }                        
            });
    /**
     * CacheList
     */
    public final static int z_DOCUMENT_CACHE_LIST  = 5677;
    
    public static final DisplayPropertyEnum DOCUMENT_CACHE_LIST = new DisplayPropertyEnum(5677,
            15,  "Document Caches", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_LIST",CMXMLTag.DOCUMENT_CACHE_LIST,null);

    /**
     * DocumentID
     */
    public final static int z_DOCUMENT_ID  = 5678;

    public static final DisplayPropertyEnum DOCUMENT_ID = new DisplayPropertyEnum(5678, 
            1, "Document ID", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_DOCUMENT_ID",CMXMLTag.DOCUMENT_ID,null);
    
    public final static int z_DOCUMENT_CACHE_PROJECT_NAME  = 5679;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_PROJECT_NAME = new DisplayPropertyEnum(5679, 
            1, "Project Name", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_PROJECT_NAME",CMXMLTag.DOCUMENT_CACHE_PROJECT_NAME,null);
    
    public final static int z_CACHE_LOCATION  = 5680;

    public static final DisplayPropertyEnum CACHE_LOCATION = new DisplayPropertyEnum(5680, 
            1, "Cache Location", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_LOCATION",CMXMLTag.CACHE_LOCATION,null);

    public final static int z_DOCUMENT_CACHE_HIT_COUNT  = 5681;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_HIT_COUNT = new DisplayPropertyEnum(5681, 
            2, "Hit Count", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_HIT_COUNT",CMXMLTag.DOCUMENT_CACHE_HIT_COUNT,null);


    public final static int z_CACHE_GROUP_BY  = 5682;

    public static final DisplayPropertyEnum CACHE_GROUP_BY = new DisplayPropertyEnum(5682, 
            1, "Group By", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_GROUP_BY",CMXMLTag.CACHE_GROUP_BY,null);


    public final static int z_CACHE_DATA_LANGUAGE  = 5683;

    public static final DisplayPropertyEnum CACHE_DATA_LANGUAGE = new DisplayPropertyEnum(5683, 
            1, "Data Language", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_DATA_LANGUAGE",CMXMLTag.CACHE_DATA_LANGUAGE,null);


    public final static int z_CACHE_MD_LANGUAGE  = 5684;

    public static final DisplayPropertyEnum CACHE_MD_LANGUAGE = new DisplayPropertyEnum(5684, 
            1, "Metadata Language", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_MD_LANGUAGE",CMXMLTag.CACHE_MD_LANGUAGE,null);


    public final static int z_DOCUMENT_CACHE_LAST_HIT_TIME  = 5685;

    public static final DisplayPropertyEnum DOCUMENT_CACHE_LAST_HIT_TIME = new DisplayPropertyEnum(5685, 
            4, "Last Hit Time", "IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_LAST_HIT_TIME",CMXMLTag.DOCUMENT_CACHE_LAST_HIT_TIME,null);


    public final static int z_DOCUMENT_CACHE_CREATION_TIME = 5686;
    
    public static final DisplayPropertyEnum DOCUMENT_CACHE_CREATION_TIME = new DisplayPropertyEnum(5686,
            4,"Creation Time","IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_CREATION_TIME",CMXMLTag.DOCUMENT_CACHE_CREATION_TIME,null);

    public final static int z_DOCUMENT_CACHE_EXPIRATION_TIME = 5687;
    
    public static final DisplayPropertyEnum DOCUMENT_CACHE_EXPIRATION_TIME = new DisplayPropertyEnum(5687,
            4,"Expiration Time","IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_EXPIRATION_TIME",CMXMLTag.DOCUMENT_CACHE_EXPIRATION_TIME,null);
    
    public final static int z_DOCUMENT_CACHE_LAST_LOAD = 5688;
    
    public static final DisplayPropertyEnum DOCUMENT_CACHE_LAST_LOAD = new DisplayPropertyEnum(5688,
            4,"Last Load Time","IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_LAST_LOAD",CMXMLTag.DOCUMENT_CACHE_LAST_LOAD,null);
    
    public final static int z_DOCUMENT_CACHE_CREATOR = 5689;
    
    public static final DisplayPropertyEnum DOCUMENT_CACHE_CREATOR = new DisplayPropertyEnum(5689,
            1,"User","IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_CREATOR",CMXMLTag.DOCUMENT_CACHE_CREATOR,null);
    
    public final static int z_DOCUMENT_CACHE_STATUS_VALUE = 5690;
    
    public static final DisplayPropertyEnum DOCUMENT_CACHE_STATUS_VALUE = new DisplayPropertyEnum(5690,
            2,"STATUS","IDS_CMDMGR_UNIVERSAL_DPROP_DOCUMENT_CACHE_STATUS_VALUE",CMXMLTag.DOCUMENT_CACHE_STATUS_VALUE,
            new CustomFormator() {       
                @Override
                public String formatObject(Object value) {
                    if(value == null){
                        return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
                    }
                    int val = ((Integer)value).intValue();
                    switch(val){
                    case 0 :
                        return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
                    case 1 :
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_READY");
                    case 2 :
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PROCESSING");
                    case 4 :
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_INVALID");
                    case 8 :
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_EXPIRED");
                    case 16:
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_LOADED");
                    case 32:
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_FILED");
                    case 64:
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_INFO_DIRTY");
                    case 128:
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_DIRTY");
                    case 256:
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_CONVERTED_FROM_REPORT");
                    case 512:
                        return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_FOREIGN");
                    default:
                        return LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
                    }
                }
            }
        );
    
    public final static int z_SCHEDULE_TYPE = 5691;
    
    public static final DisplayPropertyEnum SCHEDULE_TYPE = new DisplayPropertyEnum(5691,
            2,"Type","IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_TYPE",CMXMLTag.SCHEDULE_TYPE,                         
            new CustomFormator() {
                public String formatObject(Object value) {
                    if(value == null){
                        return "";
                    }
                    if(value instanceof Integer) {
                        switch (((Integer)value).intValue()) {
                        case 0:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_EVENT");
                        case 1:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_TIME");
                        default:
                            return value.toString();
                        }    
                    } 
                    return "";
                }                        
            });
    
    public final static int z_DELIVERY_FORMAT = 5692;
    
    public static final DisplayPropertyEnum DELIVERY_FORMAT = new DisplayPropertyEnum(5692,
            2,"Delivery format","IDS_CMDMGR_UNIVERSAL_DPROP_DELIVERY_FORMAT",CMXMLTag.DELIVERY_FORMAT,
            new CustomFormator() {
                public String formatObject(Object value) {
                    if(value == null){
                        return "";
                    }
                    if(value instanceof Integer) {
                        switch (((Integer)value).intValue()) {
                        case 2:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_PLAIN_TEXT");
                        case 3:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_EXCEL");
                        case 4:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_HTML");
                        case 8:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_PDF");
                        case 10:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_FLASH");
                        case 12:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_CSV");
                        case 13:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_VIEW");
                        case 14:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_INTERACTIVE");
                        case 15:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_EDITABLE");
                        case 17:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_PHONE");
                        case 18:
                            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_FORMAT_TABLET");
                        default:
                            return ""; 
                        }    
                    } 
                    return "";
                }                        
            });

    public static final int z_SUBSCRIPTION_RESULT_SET = 5693;
    
    public static final DisplayPropertyEnum SUBSCRIPTION_RESULT_SET=new DisplayPropertyEnum(5693,15,"Subscriptions","IDS_CMDMGR_UNIVERSAL_DPROP_SUBSCRIPTIONS",CMXMLTag.SUBSCRIPTION_RESULT_SET,null);
    
    public final static int z_TOTAL_GROUP_MEMBER_COUNT = 5694;
    
    public static final DisplayPropertyEnum TOTAL_GROUP_MEMBER_COUNT = new DisplayPropertyEnum(5694,2,"Total Group Member Count","IDS_CMDMGR_UNIVERSAL_DPROP_TOTAL_GROUP_MEMBER_COUNT",CMXMLTag.TOTAL_GROUP_MEMBER_COUNT,null);
    
    public final static int z_LANGUAGE_ID = 5695;
    
    public static final DisplayPropertyEnum LANGUAGE_ID =new DisplayPropertyEnum(5695,2,"Language ID","IDS_CMDMGR_UNIVERSAL_DPROP_LANGUAGE_ID",CMXMLTag.LANGUAGE_ID,null);
    
    public final static int z_SUBSCRIPTION_COUNT = 5696;
    
    public static final DisplayPropertyEnum SUBSCRIPTION_COUNT =new DisplayPropertyEnum(5696,2,"Subscription count","IDS_CMDMGR_UNIVERSAL_DPROP_TOTAL_GROUP_MEMBER_COUNT",CMXMLTag.SUBSCRIPTION_COUNT,null);
    
    
    public static final int z_SCHEDULE_TIME_RESULTSET = 5697; 
    
    public static final DisplayPropertyEnum SCHEDULE_TIME_RESULTSET= new DisplayPropertyEnum(5697,15,"ScheduleTime","IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULE_TIME",CMXMLTag.SCHEDULE_TIME_RESULTSET,null);
    
    public static final int z_SCHEDULE_START_TIME= 5698;
    

}
