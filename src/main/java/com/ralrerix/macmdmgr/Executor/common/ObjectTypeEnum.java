/*
 * Defines integer codes for the object kinds the executor handles and translates them into other
 * forms. getDSSXMLObjectSubType maps a code to a numeric subtype, and getDSSXMLObjectType passes
 * that subtype to DssObjectTypeEnum to get a type. getObjectTypeName returns a localized display
 * name. Each lookup supports only part of the codes; for the rest it throws ExecutorException code
 * 6 with an "Unsupported object type" raw message. getConfigurationObjectTypes and
 * getProjectObjectTypes return fixed groups of codes, and nothing keeps state between calls.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public final class ObjectTypeEnum {
    /**
     * -1 matches no case in getDSSXMLObjectSubType or getObjectTypeName, so passing UNDEFINED to
     * either throws ExecutorException.
     */
    public static final int UNDEFINED = -1;

    public static final int ACE = 56;

    public static final int ACL = 57;

    public static final int ADDRESS = 64;

    public static final int ADDRESSES = 65;

    public static final int ATTRIBUTE = 37;

    public static final int ATTRIBUTES = 81;

    public static final int ATTRIBUTE_CHILD = 77;

    public static final int ATTRIBUTE_FORM = 75;

    public static final int ATTRIBUTE_HIERARCHY = 110;

    public static final int ATTRIBUTE_PARENT = 78;

    public static final int ATTRIBUTE_FORM_EXPRESSION = 76;

    public static final int AUTHENTICATION = 66;

    public static final int AUTOSTYLE = 38;

    public static final int BASE_FORMULA = 62;

    /**
     * The caching codes CACHING (1), ELEMENT_CACHING (3), OBJECT_CACHING (8) and REPORT_CACHING
     * (114) each have their own display name, but none has a subtype case, so
     * getDSSXMLObjectSubType throws for them.
     */
    public static final int CACHING = 1;

    public static final int CHILD_CANDIDATES = 79;

    public static final int CLUSTER = 30;

    public static final int COMMAND = 2;

    public static final int CONFIGURATION = 90;

    public static final int CONNECTION_MAP = 87;

    public static final int CONNECTION_MAPS = 88;

    public static final int CONSOLIDATION = 39;

    public static final int CONTACT = 98;

    public static final int CONTACTS = 99;

    public static final int CONTACTGROUP = 100;

    public static final int CONTACTGROUPS = 101;

    public static final int CUSTOM_GROUP = 40;

    public static final int CUSTOM_GROUPS = 94;

    public static final int DEFAULT_AUTHENTICATION = 115;
   
    public static final int DATABASE_CONNECTION = 83;  

    public static final int DBCONNECTION = 34;

    public static final int DBCONNECTIONS = 92;

    public static final int DBINSTANCE = 35;

    public static final int DBINSTANCES = 89;

    public static final int DBLOGIN = 36;

    public static final int DBLOGINS = 93;

    public static final int DBROLE = 58;

    /**
     * DEPENDENTS (116) maps to the same subtype as SEARCH (51), 9984, but it has its own
     * display-name key.
     */
    public static final int DEPENDENTS = 116;

    public static final int DERIVEDELEMENT = 124;

    public static final int DEVICE = 132;

    public static final int DOCUMENT = 41;

    public static final int DOCUMENTS = 120;

    public static final int DOCUMENT_CACHE = 127;

    public static final int DRILLMAP = 42;

    public static final int ELEMENT_CACHING = 3;

    public static final int EVENT = 4;

    public static final int EVENTS = 5;

    public static final int FACT = 43;

    public static final int FACTS = 71;

    public static final int FENCE = 142;

    public static final int FENCES = 143;

    public static final int FILTER = 44;

    public static final int FILTERS = 60;

    public static final int FOLDER = 32;

    public static final int FOLDERS = 33;

    public static final int FUNCTION = 45;

    public static final int HIERARCHY = 46;

    public static final int HIERARCHY_RELATIONSHIP = 111;

    public static final int HIERARCHIES = 109;

    public static final int IMPORTEDFILE = 67;

    public static final int IMPORTEDFILES = 68;

    /**
     * INTELLIGENT_CUBE (122) and INTELLIGENTCUBE (123) are separate codes; only 123 has a subtype
     * case (776), so getDSSXMLObjectSubType(122) throws.
     */
    public static final int INTELLIGENT_CUBE = 122;

    public static final int INTELLIGENTCUBE = 123;

    public static final int ISERVER_CONNECTION = 26;

    public static final int JOB = 6;

    public static final int JOBS = 7;

    public static final int LANGUAGE = 121;

    public static final int LOCALE = 104;

    public static final int LOCK = 91;

    public static final int MAINTENANCE_TASK = 134; 
    public static final int MDDELTA = 97;

    public static final int METRIC = 47;

    public static final int METRICS = 85;

    public static final int NOTE = 118;

    public static final int NCS_CONNECTION = 27;

    public static final int OBJECT_CACHING = 8;

    public static final int PACKAGE = 113;

    public static final int PARENT_CANDIDATES = 80;

    public static final int PARTITION = 48;

    public static final int PRIVILEGES = 9;

    public static final int PROCEDURE = 117;

    public static final int PROJECT = 10;

    public static final int PROJECTS = 11;

    public static final int PROJECT_CONFIGURATION = 95;

    public static final int PROMPT = 49;

    public static final int PROPERTY = 61;

    public static final int REPORT = 50;

    public static final int REPORTS = 63;

    public static final int REPORT_CACHING = 114;

    /**
     * REPORT_CACHE (12) and REPORT_CACHING (114) are separate codes with separate display-name
     * keys; neither has a subtype case.
     */
    public static final int REPORT_CACHE = 12;

    public static final int RUNTIME_SETTINGS = 29;

    public static final int SCHEDULE = 13;

    public static final int SCHEDULES = 14;

    public static final int SCHEDULE_RELATION = 105;

    public static final int SCHEDULE_RELATIONS = 106;

    public static final int SCHEMA = 86;

    public static final int SEARCH = 51;

    public static final int SECURITY_FILTER = 15;

    public static final int SECURITY_ROLE = 16;

    public static final int SECURITY_ROLES = 17;

    public static final int SERVER = 18;

    public static final int SERVER_CONFIGURATION = 19;

    public static final int SERVERS = 20;

    public static final int SERVICE = 31;

    public static final int SERVICES = 70;

    /**
     * SHORTCUT (59) gets its subtype from DssObjectTypeEnum.getMainSubType(18), while SHORTCUTNEW
     * (126) maps directly to the literal 4608.
     */
    public static final int SHORTCUT = 59;

    public static final int SHORTCUTNEW = 126;

    public static final int STATISTICS = 96;

    public static final int STRUCTURE = 108;

    public static final int SUBSCRIPTION = 102;

    public static final int SUBSCRIPTIONS = 103;

    public static final int SUBTOTAL = 52;

    public static final int SYSTEM = 69;

    public static final int SYSTEM_EVENT = 21;

    public static final int TABLE = 53;

    public static final int TABLES = 74;

    public static final int TABLE_CANDIDATES = 82;

    public static final int TRANSLATION = 131;

    
    public static final int TRANSMITTER = 133;
    public static final int TEMPLATE = 54;

    public static final int TRANSFORMATION = 55;

    public static final int USER = 22;

    public static final int USER_CONNECTION = 84;

    public static final int USER_GROUP = 23;

    public static final int USER_GROUP_MEMBERS = 28;

    public static final int USER_GROUPS = 24;

    public static final int USER_PROFILE = 107;

    /**
     * Plural codes such as USERS (25), EVENTS (5) or SCHEDULES (14) share a display name with
     * their singular form, but only the singular has a subtype case.
     */
    public static final int USERS = 25;

    public static final int VLDBSETTING = 119;

    public static final int WHTABLE = 72;

    public static final int WHTABLES = 73;
    
    public static final int WEBPREFERENCES = 125;

    
    public static final int INTELLIGENT_CUBE_CACHE = 128;
    
    public static final int INCREMENTAL_CUBE_REPORT = 129;

    public static final int CHANGEJOURNALING = 130;

    public static final int TENANT = 135;
    
    public static final int WEB_TASK = 136;
    
    public static final int ENTERPRISE_MANAGER = 137;
    
    public static final int DATA_LOAD = 138;
    
    public static final int OBJECT = 139;
    
    public static final int STATISTICS_INFO = 140;
    
    public static final int MDXCUBE = 141;
    
    /**
     * Uses a switch whose case labels are raw numbers matching this class's constants, for example
     * 4 for EVENT, 22 for USER and 135 for TENANT; only REPORT is written by name. Some codes
     * share a result: PARTITION (48) and TABLE (53) both give 3840, DBINSTANCE (35) and DBROLE
     * (58) both give 7424, and SEARCH (51) and DEPENDENTS (116) both give 9984. Any code without a
     * case falls to default and throws.
     */
    public static int getDSSXMLObjectSubType(int pMacmObjType)
            throws ExecutorException {
        // Every branch that does not throw assigns rValue exactly once, which satisfies Java's
        // definite-assignment rule for the return below.
        int rValue;
        switch (pMacmObjType) {
        case 4:
            rValue = 12544;
            break;
        case 10:
            rValue = 8192;
            break;
        case 13:
            rValue = 13056;
            break;
        case 15:
            rValue = 14848;
            break;
        case 16:
            rValue = 11264;
            break;
        case 22:
            rValue = 8704;
            break;
        case 23:
            rValue = 8705;
            break;
        case 32:
            rValue = 2048;
            break;
        case 34:
            rValue = 7936;
            break;
        case 35:
            rValue = 7424;
            break;
        case 36:
            rValue = 7680;
            break;
        case 37:
            rValue = 3072;
            break;
        case 38:
            rValue = 1536;
            break;
        case 39:
            rValue = 12032;
            break;
        case 40:
            rValue = 257;
            break;
        case 41:
            rValue = 14080;
            break;
        case 42:
            rValue = 14336;
            break;
        case 43:
            rValue = 3328;
            break;
        case 44:
            rValue = 256;
            break;
        case 45:
            rValue = 2816;
            break;
        case 46:
            rValue = 3585;
            break;
        case 47:
            rValue = 1024;
            break;
        case 48:
            rValue = 3840;
            break;
        case 49:
            rValue = 2560;
            break;
        // REPORT and SHORTCUT use no literal; DssObjectTypeEnum.getMainSubType computes their
        // subtype on each call.
        case ObjectTypeEnum.REPORT:
            rValue = DssObjectTypeEnum.getMainSubType(3);
            break;
        case 51:
            rValue = 9984;
            break;
        case 52:
            rValue = 1025;
            break;
        case 53:
            rValue = 3840;
            break;
        case 54:
            rValue = 512;
            break;
        case 55:
            rValue = 11009;
            break;
        case 58:
            rValue = 7424;
            break;
        case 59:
            rValue = DssObjectTypeEnum.getMainSubType(18);
            break;
        case 62:
            rValue = 1792;
            break;
        case 116:
        	rValue = 9984;
        	break;
        case 123:
        	rValue = 776;
        	break;
        case 124:
        	rValue = 12288;
        	break;
        case 126:
            rValue = 4608;
            break;
        case 135:
        	rValue = 8706;
        	break;
        // For example, ACE (56) has no case, so it ends here with the text "Unsupported object
        // type: 56".
        default:
            throw new ExecutorException(6, "IDS_CMDMGR_RAW_MESSAGE",
                    "Unsupported object type: " + pMacmObjType);
        }
        return rValue;
    }

    /**
     * Resolves in two steps: USER (22) becomes subtype 8704, which is then passed to
     * DssObjectTypeEnum.getRelatedDssType. A code with no subtype throws in the first step, so
     * DssObjectTypeEnum is never called for it.
     */
    public static int getDSSXMLObjectType(int pMacmObjType)
            throws ExecutorException {
        return DssObjectTypeEnum
                .getRelatedDssType(getDSSXMLObjectSubType(pMacmObjType));
    }

    /**
     * Each supported case fetches its text through LocalizedStrings.getString on every call.
     * Singular and plural codes, such as FOLDER and FOLDERS, share one key and so return the same
     * name.
     */
    public static String getObjectTypeName(int pObjectType)
            throws ExecutorException {
        switch (pObjectType) {
        case CACHING:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_CACHING");

        case ELEMENT_CACHING:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_CACHING_ELEMENT");

        case EVENT:
        case EVENTS:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_EVENT");

        case OBJECT_CACHING:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_CACHING_OBJECT");

        case PROJECT:
        case PROJECTS:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PROJECT");

        case REPORT_CACHE:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REPORT_CACHE");

        case SCHEDULE:
        case SCHEDULES:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SCHEDULE");

        case SECURITY_FILTER:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SECURITY_FILTER");

        case SECURITY_ROLE:
        case SECURITY_ROLES:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SECURITY_ROLE");

        // SERVER, SERVERS and SERVER_CONFIGURATION all return the IDS_CMDMGR_MODE_SERVER string,
        // so callers cannot tell them apart by name.
        case SERVER:
        case SERVERS:
            return LocalizedStrings.getString("IDS_CMDMGR_MODE_SERVER");

        case SERVER_CONFIGURATION:
            return LocalizedStrings.getString("IDS_CMDMGR_MODE_SERVER");

        case USER:
        case USERS:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_USER");

        case USER_GROUP:
        case USER_GROUPS:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_USER_GROUP");

        case FOLDER:
        case FOLDERS:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_FOLDER");

        case DBCONNECTION:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DBCONNECTION");

        case DBINSTANCE:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DBINSTANCE");

        case DBLOGIN:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DBLOGIN");

        case ATTRIBUTE:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_ATTRIBUTE");

        case AUTOSTYLE:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_AUTOSTYLE");

        case CONSOLIDATION:
            return LocalizedStrings.getString("IDS_CMDMGR_CONSOLIDATION_OBJECT");

        case CUSTOM_GROUP:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_CUSTOM_GROUP");

        case DOCUMENT:
        case DOCUMENTS:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REPORT_WRITING_DOCUMENT");

        case DRILLMAP:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DRILLMAP");

        case FACT:
        case FACTS:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_FACT");

        case FILTER:
        case FILTERS:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_FILTER");

        case FUNCTION:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_FUNCTION");

        case HIERARCHY:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_HIERARCHY");

        case METRIC:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_METRIC");

        case PARTITION:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PARTITION");

        case PROMPT:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PROMPT");

        case REPORT:
        case REPORTS:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REPORT");

        case SEARCH:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SEARCH");

        case SUBTOTAL:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SUBTOTAL_DEFN");

        case TABLE:
        case TABLES:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_TABLE");

        case TEMPLATE:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_TEMPLATE");

        case TRANSFORMATION:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_ROLE_TRANSF");

        // DBROLE returns the same string as DBINSTANCE, matching the way the subtype lookup gives
        // both the value 7424.
        case DBROLE:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DBINSTANCE");

        case SHORTCUT:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SHORTCUT");

        case BASE_FORMULA:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_BASE_FORMULA");

        case ADDRESS:
        case ADDRESSES:
            return LocalizedStrings.getString("IDS_CMDMGR_UNIVERSAL_DPROP_ADDRESS_NAME");

        case WHTABLE:
        case WHTABLES:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DBTABLE");

        case CONNECTION_MAP:
        case CONNECTION_MAPS:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_CONNECTION_MAP");

        case REPORT_CACHING:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_CACHING_REPORT");

        case DEPENDENTS:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DEPENDENTS");

        case VLDBSETTING:
        	return (LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_VLDBSETTING"));

        case TENANT:
            return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_TENANT");

        // Codes with no case here, such as JOB (6), ACE (56) or INTELLIGENTCUBE (123), throw
        // ExecutorException code 6 even when getDSSXMLObjectSubType accepts them.
        default:
            throw new ExecutorException(6, "IDS_CMDMGR_RAW_MESSAGE",
                    "Unsupported object type: " + pObjectType);
        }
    }

    /**
     * Builds a new nine-element array on each call, so a caller can sort or change it without
     * affecting later calls. Each code listed has a case in both getObjectTypeName and
     * getDSSXMLObjectSubType.
     */
    public final static int[] getConfigurationObjectTypes( ) {
        return new int[] {
                DBCONNECTION, DBINSTANCE, DBLOGIN, EVENT, SECURITY_ROLE,
                SCHEDULE, USER, USER_GROUP, TENANT
        };
    }

    /**
     * Builds a new thirteen-element array on each call, so callers may change it. Each code listed
     * has a display name in getObjectTypeName.
     */
    public final static int[] getProjectObjectTypes( ) {
        return new int[] {
                ATTRIBUTE, CUSTOM_GROUP, DOCUMENT, FACT, FILTER, FOLDER,
                FUNCTION, METRIC, REPORT, SECURITY_FILTER, SHORTCUT, TABLE,
                WHTABLE
        };
    }
}
