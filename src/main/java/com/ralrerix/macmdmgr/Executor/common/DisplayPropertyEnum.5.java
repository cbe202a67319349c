package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public final class DisplayPropertyEnum {
    /**
     * For Password Expiration Frequency: shows the value as a localized "N days" message.
    */
    private static class PasswordExpirationFrequencyFormator implements CustomFormator {
        @Override
        public String formatObject(Object object) {
            if (object == null){
                return "";
            }else{
                return LocalizedStrings.localizeMessage("IDS_CMDMGR_UNIVERSAL_DPVALUE_N_DAYS", new String[] {((Integer)object).toString()});
            }
        }
    }

    // ////////////////////////5238
    // //////////////////////////{
    public static final DisplayPropertyEnum MAXNOREPORTRESULTROWS;
    static {
        {
            MAXNOREPORTRESULTROWS = new DisplayPropertyEnum(5238, 2, "MAXNOREPORTRESULTROWS", "IDS_CMDMGR_MAEXEC_MAXIMUM_VALUE_REPORT_RESULT_ROWS", CMXMLTag.MAXNOREPORTRESULTROWS, null);
        }
    }

    // //5238 end//}

    // ////////////////////////5239
    // //////////////////////////{
    public static final int z_MAX_VIRTUAL_ADDRESS_SPACE = 5239;

    public static final DisplayPropertyEnum MAX_VIRTUAL_ADDRESS_SPACE = new DisplayPropertyEnum(
            z_MAX_VIRTUAL_ADDRESS_SPACE,
            2,
            "Max Virtual Address Space",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MAX_VIRTUAL_ADDRESS_SPACE",
            CMXMLTag.MAX_VIRTUAL_ADDRESS_SPACE, null);

    // //5239 end//}

    // ////////////////////////5240
    // //////////////////////////{
    public static final int z_MEMBER_LIST = 5240;

    public static final DisplayPropertyEnum MEMBER_LIST = new DisplayPropertyEnum(
            z_MEMBER_LIST,
            8,
            "Member List",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MEMBER_LIST", CMXMLTag.MEMBER_LIST, null);

    // //5240 end//}

    // ////////////////////////5241
    // //////////////////////////{
    public static final int z_MEMBEROF = 5241;

    public static final DisplayPropertyEnum MEMBEROF = new DisplayPropertyEnum(
            z_MEMBEROF,
            8,
            "Member Of",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MEMBER_OF", CMXMLTag.MEMBEROF, null);

    // //5241 end//}

    // ////////////////////////5242
    // //////////////////////////{
    public static final int z_MEMBER_RESULT_SET = 5242;

    public static final DisplayPropertyEnum MEMBER_RESULTSET = new DisplayPropertyEnum(
            z_MEMBER_RESULT_SET, 15,
            "Members",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MEMBER_LIST", CMXMLTag.MEMBER_RESULTSET, null);

    // //5242 end//}

    // ////////////////////////5243
    // //////////////////////////{
    public static final int z_MEMORY_IDLE_TIME = 5243;
    public static final DisplayPropertyEnum MEMORY_IDLE_TIME = new DisplayPropertyEnum(
            z_MEMORY_IDLE_TIME,
            2,
            "Memory Idle Time",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MEMORY_IDLE_TIME", CMXMLTag.MEMORY_IDLE_TIME, null);

    // //5243 end//}

    // ////////////////////////5244
    // //////////////////////////{
    public static final int z_MESSAGE = 5244;

    public static final DisplayPropertyEnum MESSAGE = new DisplayPropertyEnum(
            z_MESSAGE,
            1,
            "Message",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MESSAGE", CMXMLTag.MESSAGE, null);

    // //5244 end//}

    // ////////////////////////5245
    // //////////////////////////{
    public static final int z_MESSAGE_LIFETIME = 5245;
    public static final DisplayPropertyEnum MESSAGE_LIFETIME = new DisplayPropertyEnum(
            z_MESSAGE_LIFETIME,
            2,
            "Message Lifetime",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MESSAGE_LIFETIME", CMXMLTag.MESSAGE_LIFETIME, null);

    // //5245 end//}

    // ////////////////////////5246
    // //////////////////////////{
    public static final int z_METRICSHOWEMPTYTPL = 5246;
    public static final DisplayPropertyEnum METRICSHOWEMPTYTPL = new DisplayPropertyEnum(
            z_METRICSHOWEMPTYTPL, 3,
            "METRICSHOWEMPTYTPL",
            "IDS_CMDMGR_MAEXEC_METRIC_SHOW_EMPTY_TEMPLATE", CMXMLTag.METRICSHOWEMPTYTPL, null);

    // //5246 end//}

    // ////////////////////////5247
    // //////////////////////////{
    public static final int z_METRICTPL = 5247;
    public static final DisplayPropertyEnum METRICTPL = new DisplayPropertyEnum(
            z_METRICTPL, 1,
            "METRICTPL",
            "IDS_CMDMGR_MAEXEC_METRIC_TEMPLATE", CMXMLTag.METRICTPL, null);

    // //5247 end//}

    // ////////////////////////5248
    // //////////////////////////{
    public static final int z_MIN_FREE_MEMORY = 5248;
    public static final DisplayPropertyEnum MIN_FREE_MEMORY = new DisplayPropertyEnum(
            z_MIN_FREE_MEMORY,
            2,
            "Min Free Memory",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MIN_FREE_MEMORY", CMXMLTag.MIN_FREE_MEMORY, null);

    // //5248 end//}

    // ////////////////////////5249
    // //////////////////////////{
    public static final int z_MIN_RESERVED_MEMORY = 5249;
    public static final DisplayPropertyEnum MIN_RESERVED_MEMORY = new DisplayPropertyEnum(
            z_MIN_RESERVED_MEMORY,
            10,
            "Min Reserved Memory",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MIN_RESERVED_MEMORY", CMXMLTag.MIN_RESERVED_MEMORY, null);
    // //5249 end//}

    // ////////////////////////5250
    // //////////////////////////{
    public static final int z_MIN_RESERVED_MEMORY_PERCENTAGE = 5250;
    public static final DisplayPropertyEnum MIN_RESERVED_MEMORY_PERCENTAGE = new DisplayPropertyEnum(
            z_MIN_RESERVED_MEMORY_PERCENTAGE,
            2,
            "Min Reserved Memory Percentage",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MIN_RESERVED_MEMORY_PERCENTAGE",
            CMXMLTag.MIN_RESERVED_MEMORY_PERCENTAGE, null);

    // //5250 end//}

    // ////////////////////////5251
    // //////////////////////////{
    public static final int z_MODIFICATION_TIME = 5251;
    public static final DisplayPropertyEnum MODIFICATION_TIME = new DisplayPropertyEnum(
            z_MODIFICATION_TIME,
            14,
            "Modification Time",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MODIFICATION_TIME", CMXMLTag.MODIFICATION_TIME, null);

    // //5251 end//}

    // ////////////////////////5252
    // //////////////////////////{
    public static final int z_MODIFICATOR = 5252;

    public static final DisplayPropertyEnum MODIFICATOR = new DisplayPropertyEnum(
            z_MODIFICATOR,
            1,
            "Modified By",
            "IDS_CMDMGR_UNIVERSAL_DPROP_MODIFICATION_BY", CMXMLTag.MODIFICATOR, null);

    // //5252 end//}

    // ////////////////////////5253
    // //////////////////////////{
    public static final int z_MSTR_LINK_USER = 5253;
    public static final DisplayPropertyEnum MSTR_LINK_USER = new DisplayPropertyEnum(
            z_MSTR_LINK_USER,
            1,
            "Link User",
            "IDS_CMDMGR_UNIVERSAL_DPROP_LINK_USER", CMXMLTag.MSTR_LINK_USER, null);

    // //5253 end//}

    // ////////////////////////5254
    // //////////////////////////{
    public static final int z_NAME = 5254;
    public static final DisplayPropertyEnum NAME = new DisplayPropertyEnum(
            z_NAME,
            22,
            "Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_NAME", CMXMLTag.NAME, null);

    // //5254 end//}

    // ////////////////////////5255
    // //////////////////////////{
    public static final int z_NOTES = 5255;

    public static final DisplayPropertyEnum NOTES = new DisplayPropertyEnum(
            z_NOTES,
            1,
            "Notes",
            "IDS_CMDMGR_UNIVERSAL_DPROP_NOTES", CMXMLTag.NOTES, null);

    // //5255 end//}

    // ////////////////////////5256
    // //////////////////////////{
    public static final int z_NT_LINK = 5256;
    public static final DisplayPropertyEnum NT_LINK = new DisplayPropertyEnum(
            z_NT_LINK,
            1,
            "NTLink",
            null, CMXMLTag.NT_LINK, null);

    // //5256 end//}

    // ////////////////////////5257
    // //////////////////////////{
    public static final int z_NUMBER_OF_COPIES = 5257;
    public static final DisplayPropertyEnum NUMBER_OF_COPIES = new DisplayPropertyEnum(
            z_NUMBER_OF_COPIES,
            2,
            "Number Of Copies",
            "IDS_CMDMGR_UNIVERSAL_DPROP_NUMBER_OF_COPIES", CMXMLTag.NUMBER_OF_COPIES, null);
    // //5257 end//}

    // ////////////////////////5258
    // //////////////////////////{
    public static final int z_OBJECT_CACHING = 5258;

    public static final DisplayPropertyEnum OBJECT_CACHING = new DisplayPropertyEnum(
            z_OBJECT_CACHING,
            15,
            "Object Caching",
            "IDS_CMDMGR_UNIVERSAL_DPROP_OBJECT_CACHING", CMXMLTag.OBJECT_CACHING, null);

    // //5258 end//}

    // ////////////////////////5259
    // //////////////////////////{
    public static final int z_OBJECT_TEMPLATE = 5259;

    public static final DisplayPropertyEnum OBJECT_TEMPLATE = new DisplayPropertyEnum(
            z_OBJECT_TEMPLATE,
            1,
            "Object Template",
            "IDS_CMDMGR_MAEXEC_OBJECT_TEMPLATES", CMXMLTag.OBJECT_TEMPLATE, null);

    // //5259 end//}

    // ////////////////////////5260
    // //////////////////////////{
    public static final int z_OBJECT_TEMPLATE_RESULT_SET = 5260;

    public static final DisplayPropertyEnum OBJECT_TEMPLATE_RESULT_SET = new DisplayPropertyEnum(
            z_OBJECT_TEMPLATE_RESULT_SET,
            15, "Object Template",
            "IDS_CMDMGR_MAEXEC_OBJECT_TEMPLATES", CMXMLTag.OBJECT_TEMPLATE_RESULT_SET, null);

    // //5260 end//}

    // ////////////////////////5261
    // //////////////////////////{
    public static final int z_ODBCDSN = 5261;

    public static final DisplayPropertyEnum ODBCDSN = new DisplayPropertyEnum(
            z_ODBCDSN,
            1,
            "ODBC DSN",
            "IDS_CMDMGR_UNIVERSAL_DPROP_ODBCDSN", CMXMLTag.ODBCDSN, null);

    // //5261 end//}

    // ////////////////////////5262
    // //////////////////////////{
    public static final int z_ODBCVERSION = 5262;

    public static final DisplayPropertyEnum ODBCVERSION = new DisplayPropertyEnum(
            z_ODBCVERSION,
            1,
            "ODBC Version",
            "IDS_CMDMGR_UNIVERSAL_DPROP_ODBCVERSION", CMXMLTag.ODBCVERSION, null);

    // //5262 end//}

    // ////////////////////////5263
    // //////////////////////////{
    public static final int z_ORIGIN_NAME = 5263;

    public static final DisplayPropertyEnum ORIGIN_NAME = new DisplayPropertyEnum(
            z_ORIGIN_NAME,
            1,
            "Origin Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_ORIGIN_NAME", CMXMLTag.ORIGIN_NAME, null);

    // //5263 end//}

    // ////////////////////////5264
    // //////////////////////////{
    public static final int z_OUTPUT_LEVEL = 5264;

    public static final DisplayPropertyEnum OUTPUT_LEVEL = new DisplayPropertyEnum(
            z_OUTPUT_LEVEL,
            1,
            "Output Level",
            "IDS_CMDMGR_UNIVERSAL_DPROP_OUTPUT_LEVEL", CMXMLTag.OUTPUT_LEVEL, null);

    // //5264 end//}

    // ////////////////////////5265
    // //////////////////////////{
    public static final int z_OUTPUT_LEVEL_RESULT_SET = 5265;
    public static final DisplayPropertyEnum OUTPUT_LEVEL_RESULT_SET = new DisplayPropertyEnum(
            z_OUTPUT_LEVEL_RESULT_SET,
            15,
            "Output Level",
            "IDS_CMDMGR_UNIVERSAL_DPROP_OUTPUT_LEVEL", CMXMLTag.OUTPUT_LEVEL_RESULT_SET, null);

    // //5265 end//}

    // ////////////////////////5266
    // //////////////////////////{
    public static final int z_OVERWRITE_OLDER_VERSION = 5266;
    public static final DisplayPropertyEnum OVERWRITE_OLDER_VERSION = new DisplayPropertyEnum(
            z_OVERWRITE_OLDER_VERSION,
            3,
            "Overwrite Older Version",
            "IDS_CMDMGR_UNIVERSAL_DPROP_OVERWRITE_OLDER_VERSION", CMXMLTag.OVERWRITE_OLDER_VERSION, null);

    // //5266 end//}

    // ////////////////////////5267
    // //////////////////////////{
    public static final int z_OWNER = 5267;
    public static final DisplayPropertyEnum OWNER = new DisplayPropertyEnum(
            z_OWNER,
            1,
            "Owner",
            "IDS_CMDMGR_UNIVERSAL_DPROP_OWNER", CMXMLTag.OWNER, null);

    // //5267 end//}

    // ////////////////////////5268
    // //////////////////////////{
    public static final int z_PARENT_GROUPS = 5268;

    public static final DisplayPropertyEnum PARENT_GROUPS = new DisplayPropertyEnum(
            z_PARENT_GROUPS,
            8,
            "Parent Groups",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PARENT_GROUPS", CMXMLTag.PARENT_GROUPS, null);

    // //5268 end//}

    // ////////////////////////5269
    // //////////////////////////{
    public static final int z_PASSWORD_EXPIRATION = 5269;

    public static final DisplayPropertyEnum PASSWORD_EXPIRATION = new DisplayPropertyEnum(
            z_PASSWORD_EXPIRATION,
            7,
            "Password Expiration",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PASSWORD_EXPIRATION", CMXMLTag.PASSWORD_EXPIRATION, null);

    // //5269 end//}

    // ////////////////////////5270
    // //////////////////////////{
    public static final int z_PASSWORD_EXPIRATION_FREQUENCY = 5270;

    public static final DisplayPropertyEnum PASSWORD_EXPIRATION_FREQUENCY = new DisplayPropertyEnum(
            z_PASSWORD_EXPIRATION_FREQUENCY,
            2,
            "Password Expiration Frequency",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PASSWORD_EXPIRATION_FREQUENCY",
            CMXMLTag.PASSWORD_EXPIRATION_FREQUENCY,
            new PasswordExpirationFrequencyFormator()
            );

    // //5270 end//}

    // ////////////////////////5271
    // //////////////////////////{
    public static final int z_PATH = 5271;

    public static final DisplayPropertyEnum PATH = new DisplayPropertyEnum(
            z_PATH,
            1,
            "Path",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PATH", CMXMLTag.PATH, null);

    // //5271 end//}

    // ////////////////////////5272
    // //////////////////////////{
    public static final int z_PHYSICAL_ADDRESS = 5272;

    public static final DisplayPropertyEnum PHYSICAL_ADDRESS = new DisplayPropertyEnum(
            z_PHYSICAL_ADDRESS,
            1,
            "Physical Address",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PHYSICAL_ADDRESS", CMXMLTag.PHYSICAL_ADDRESS, null);

    // //5272 end//}

    // ////////////////////////5273
    // //////////////////////////{
    public static final int z_PORT_NUMBER = 5273;

    public static final DisplayPropertyEnum PORT_NUMBER = new DisplayPropertyEnum(
            z_PORT_NUMBER,
            2,
            "Port Number",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PORT_NUMBER", CMXMLTag.PORT_NUMBER, null);

    // //5273 end//}

    // ////////////////////////5274
    // //////////////////////////{
    public static final int z_PRIMARY_DBINSTANCE = 5274;

    public static final DisplayPropertyEnum PRIMARY_DBINSTANCE = new DisplayPropertyEnum(
            z_PRIMARY_DBINSTANCE,
            1,
            "Primary DBInstance",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIMARY_DBINSTANCE", CMXMLTag.PRIMARY_DBINSTANCE, null);
    // //5274 end//}

    // ////////////////////////5275
    // //////////////////////////{
    public static final int z_PRIVILEGED_PRODUCT_ID =5275;

    public static final DisplayPropertyEnum PRIVILEGED_PRODUCT_ID = new DisplayPropertyEnum(
            z_PRIVILEGED_PRODUCT_ID,
            11,
            "Privileged Product ID",
            null, CMXMLTag.PRIVILEGED_PRODUCT_ID, null);

    // //5275 end//}

    // ////////////////////////5276
    // //////////////////////////{
    public static final int z_PRIVILEGE_TYPE = 5276;

    public static final DisplayPropertyEnum PRIVILEGE_TYPE = new DisplayPropertyEnum(
            z_PRIVILEGE_TYPE,
            2,
            "Privilege Type",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIVILEGE_TYPE",
            CMXMLTag.PRIVILEGE_TYPE, null);

    // //5276 end//}

    // ////////////////////////5277
    // //////////////////////////{
    public static final int z_PRIVILEGE_LIST = 5277;

    public static final DisplayPropertyEnum PRIVILEGE_LIST = new DisplayPropertyEnum(
            z_PRIVILEGE_LIST,
            20,
            "Privilege List",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIVILEGE", CMXMLTag.PRIVILEGE_LIST, null);

    // //5277 end//}

    // ////////////////////////5278
    // //////////////////////////{
    public static final int z_PRIVILEGE = 5278;

    public static final DisplayPropertyEnum PRIVILEGE = new DisplayPropertyEnum(
            z_PRIVILEGE,
            9,
            "Privilege",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIVILEGE", CMXMLTag.PRIVILEGE, null);

    // //5278 end//}

    // ////////////////////////5279
    // //////////////////////////{
    public static final int z_PRIVILEGE_NAME = 5279;

    public static final DisplayPropertyEnum PRIVILEGE_NAME = new DisplayPropertyEnum(
            z_PRIVILEGE_NAME,
            1,
            "Privilege",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIVILEGE", CMXMLTag.PRIVILEGE_NAME, null);

    // //5279 end//}

    // ////////////////////////5280
    // ////////////////////////{
    public static final int z_PRIVILEGE_ORIGIN = 5280;

    public static final DisplayPropertyEnum PRIVILEGE_ORIGIN = new DisplayPropertyEnum(
            z_PRIVILEGE_ORIGIN, 15,
            "Origins",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIVILEGE_ORIGINS", CMXMLTag.PRIVILEGE_ORIGIN, null);

    // //5280 end//}

    // ////////////////////////5281
    // //////////////////////////{
    public static final int z_PRIVILEGE_TOKEN = 5281;

    public static final DisplayPropertyEnum PRIVILEGE_TOKEN = new DisplayPropertyEnum(
            z_PRIVILEGE_TOKEN,
            1,
            "Privilege Token",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIVILEGE_TOKEN", CMXMLTag.PRIVILEGE_TOKEN, null);

    // //5281 end//}

    // ////////////////////////5282
    // //////////////////////////{
    public static final int z_PRIVILEGES = 5282;

    public static final DisplayPropertyEnum PRIVILEGES = new DisplayPropertyEnum(
            z_PRIVILEGES,
            15,
            "Privileges",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRIVILEGES", CMXMLTag.PRIVILEGES, null);

    // //5282 end//}

    // ////////////////////////5283
    // //////////////////////////{
    public static final int z_PRODUCT_NAME = 5283;

    public static final DisplayPropertyEnum PRODUCT_NAME = new DisplayPropertyEnum(
            z_PRODUCT_NAME,
            1,
            "Product Name",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PRODUCT_NAME", CMXMLTag.PRODUCT_NAME, null);

    // //5283 end//}

    // ////////////////////////5284
    // //////////////////////////{
    public static final int z_PROFILE = 5284;
    public static final DisplayPropertyEnum PROFILE = new DisplayPropertyEnum(
            z_PROFILE,
            1,
            "Profile",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PROFILE", CMXMLTag.PROFILE, null);

    // //5284 end//}

    // ////////////////////////5285
    // //////////////////////////{
    public static final int z_PROJDRILLMAP = 5285;// PROJECT DRILL MAP
    public static final DisplayPropertyEnum PROJDRILLMAP = new DisplayPropertyEnum(
            z_PROJDRILLMAP,
            1,
            "PROJDRILLMAP", null, CMXMLTag.PROJDRILLMAP, null);

    // //5285 end//}

    // ////////////////////////5286
    // //////////////////////////{
    public static final int z_PROJECTS = 5286;
    public static final DisplayPropertyEnum PROJECTS = new DisplayPropertyEnum(
            z_PROJECTS,
            15,
            "Projects",
            "IDS_CMDMGR_MAEXEC_PROJECTS", CMXMLTag.PROJECTS, null);

    // //5286 end//}

    // ////////////////////////5287
    // //////////////////////////{
    public static final int z_PROMPT_ANSWERS = 5287;

    public static final DisplayPropertyEnum PROMPT_ANSWERS = new DisplayPropertyEnum(
            z_PROMPT_ANSWERS,
            3,
            "Prompt Answers",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PROMPT_ANSWERS", CMXMLTag.PROMPT_ANSWERS, null);

    // //5287 end//}

    // ////////////////////////5288
    // //////////////////////////{
    public static final int z_PROJECT = 5288;

    public static final DisplayPropertyEnum PROJECT = new DisplayPropertyEnum(
            z_PROJECT,
            1,
            "Project",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PROJECT", CMXMLTag.PROJECT, null);

    // //5288 end//}

    // ////////////////////////5289
    // //////////////////////////{
    public static final int z_PROJECT_ACCESS = 5289;

    public static final DisplayPropertyEnum PROJECT_ACCESS = new DisplayPropertyEnum(
            z_PROJECT_ACCESS,
            1,
            "Project Access",
            "IDS_CMDMGR_MAEXEC_PROJECT_ACCESS", CMXMLTag.PROJECT_ACCESS, null);

    // //5289 end//}

    // ////////////////////////5290
    // //////////////////////////{
    public static final int z_PROJECT_ACCESS_RESULT_SET = 5290;

    public static final DisplayPropertyEnum PROJECT_ACCESS_RESULT_SET = new DisplayPropertyEnum(
            z_PROJECT_ACCESS_RESULT_SET, 15,
            "Project Access",
            "IDS_CMDMGR_MAEXEC_PROJECT_ACCESS", CMXMLTag.PROJECT_ACCESS_RESULT_SET, null);

    // //5290 end//}

    // ////////////////////////5291
    // //////////////////////////{
    public static final int z_PROJECT_DEFINITION_SECURITY_RESULT_SET = 5291;


    public static final DisplayPropertyEnum PROJECT_DEFINITION_SECURITY_RESULT_SET = new DisplayPropertyEnum(
            z_PROJECT_DEFINITION_SECURITY_RESULT_SET, 15,
            "Project Definition Security",
            "IDS_CMDMGR_MAEXEC_PROJECT_DEFINITION_SECURITY", CMXMLTag.PROJECT_DEFINITION_SECURITY_RESULT_SET, null);

    // //5291 end//}

    // ////////////////////////5292
    // //////////////////////////{
    public static final int z_PROJECT_ID = 5292;

    public static final DisplayPropertyEnum PROJECT_ID = new DisplayPropertyEnum(
            z_PROJECT_ID,
            1,
            "Project ID",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PROJECT_ID", CMXMLTag.PROJECT_ID, null);

    // //5292 end//}

    // ////////////////////////5293
    // //////////////////////////{
    public static final int z_PROJECT_SESSIONS = 5293;
    public static final DisplayPropertyEnum PROJECT_SESSIONS = new DisplayPropertyEnum(
            z_PROJECT_SESSIONS,
            3,
            "Project Sessions",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PROJECT_SESSIONS", CMXMLTag.PROJECT_SESSIONS, null);

    // //5293 end//}

    // ////////////////////////5294
    // //////////////////////////{
    public static final int z_PROJECT_STATUS = 5294;
    public static final DisplayPropertyEnum PROJECT_STATUS = new DisplayPropertyEnum(
            z_PROJECT_STATUS,
            1,
            "Project Status",
            "IDS_CMDMGR_MAEXEC_PROJECT_STATUS", CMXMLTag.PROJECT_STATUS, null);

    // //5294 end//}

    // ////////////////////////5295
    // //////////////////////////{
    public static final int z_PROJECT_STATUS_RESULT_SET = 5295;

    public static final DisplayPropertyEnum PROJECT_STATUS_RESULT_SET = new DisplayPropertyEnum(
            z_PROJECT_STATUS_RESULT_SET,
            15,
            "Project Status",
            "IDS_CMDMGR_MAEXEC_PROJECT_STATUS", CMXMLTag.PROJECT_STATUS_RESULT_SET, null);

    // //5295 end//}

    // ////////////////////////5296
    // ////////////////////////{
    public static final int z_PROTOCOL = 5296;
    // //5296 end//}

    public static final int z_PURGE_TIMEOUT = 5297;
    public static final DisplayPropertyEnum PURGE_TIMEOUT = new DisplayPropertyEnum(
            z_PURGE_TIMEOUT,
            2,
            "PurgeTimeout",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PURGE_TIMEOUT",
            CMXMLTag.PURGE_TIMEOUT, null);

    // //5297 end//}

    public static final DisplayPropertyEnum PROTOCOL = new DisplayPropertyEnum(
            z_PROTOCOL,
            1,
            "Protocol",
            "IDS_CMDMGR_UNIVERSAL_DPROP_PROTOCOL", CMXMLTag.PROTOCOL, null);

    // ////////////////////////5298
    // //////////////////////////{
    public static final int z_RAM_SWAP_MULTIPLIER = 5298;

    public static final DisplayPropertyEnum RAM_SWAP_MULTIPLIER = new DisplayPropertyEnum(
            z_RAM_SWAP_MULTIPLIER,
            2,
            "RAM Swap Multiplier",
            "IDS_CMDMGR_UNIVERSAL_DPROP_RAM_SWAP_MULTIPLIER",
            CMXMLTag.RAM_SWAP_MULTIPLIER, null);

    // //5298 end//}

    // ////////////////////////5299{
    public static final int z_RECIPIENT = 5299;
    public static final DisplayPropertyEnum RECIPIENT = new DisplayPropertyEnum(
            z_RECIPIENT,
            8,
            "Recipient",
            "IDS_CMDMGR_UNIVERSAL_DPROP_RECIPIENT", CMXMLTag.RECIPIENT, null);
    // //5299 end//}

    // ////////////////////////5300{
    public static final int z_RECIPIENT_ADDRESS = 5300;
    public static final DisplayPropertyEnum RECIPIENT_ADDRESS = new DisplayPropertyEnum(
            z_RECIPIENT_ADDRESS,
            8,
            "Recipient Address",
            "IDS_CMDMGR_UNIVERSAL_DPROP_RECIPIENT_ADDRESS", CMXMLTag.RECIPIENT_ADDRESS, null);
    // //5300 end//}

    // ////////////////////////5301{
    public static final int z_RECIPIENT_TYPE = 5301;
    public static final DisplayPropertyEnum RECIPIENT_TYPE = new DisplayPropertyEnum(
            z_RECIPIENT_TYPE,
            8,
            "Recipient Type",
            "IDS_CMDMGR_UNIVERSAL_DPROP_RECIPIENT_TYPE", CMXMLTag.RECIPIENT_TYPE, null);
    // //5301 end//}

    // ////////////////////////5302{
    public static final int z_RECIPIENT_RESULTSET = 5302;
    public static final DisplayPropertyEnum RECIPIENT_RESULTSET = new DisplayPropertyEnum(
            z_RECIPIENT_RESULTSET,
            15,
            "Recipients",
            "IDS_CMDMGR_UNIVERSAL_DPROP_RECIPIENTS", CMXMLTag.RECIPIENT_RESULTSET, null);
    // //5302 end//}

    // ////////////////////////5303{
    public static final int z_REGISTERED = 5303;
}
