/*
 * Gives names to a long run of int codes, one per setting, object kind or option name. Each member
 * is a plain public static final int, not a Java enum constant, so nothing checks that an int
 * handed around matches one of them, and the class offers no way to turn a number back into its
 * name. Values start at 1 with ALL and climb, mostly one per line, to 797 at USE_SSL; a few
 * neighbours are written out of numeric order and 665 is not assigned. Members hold no state and
 * none depends on another, so no order of use matters.
 */
package com.ralrerix.macmdmgr.Executor.common;

/**
 * Declared final, so it cannot be subclassed, and every member is static, so values are read
 * through the class name and an instance would carry nothing. Each member has a literal
 * initializer, which makes it a constant expression: it can serve as a switch case label, and its
 * value is copied into each class that reads it when that class is compiled, so a number changed
 * here reaches callers only once they are rebuilt as well.
 */
public final class PropertyEnum {

	/**
	 * ALL takes 1, the smallest value here; no member has 0 or a negative value, so an int left at
	 * 0, such as the default of an unset int field, equals none of these constants.
	 */
	public static final int ALL = 1;
  	/**
  	 * From this line the literals rise by one per line in written order, so ALLOW_CHANGE_PASSWORD
  	 * is 2 and LOCATION 3; that pattern holds until ENABLEOBJECTDELETION, where 235 is written
  	 * before 234.
  	 */
  	public static final int ALLOW_CHANGE_PASSWORD = 2; 
  	public static final int LOCATION = 3;
  	public static final int ALLOW_STANDARD_AUTHENTICATION = 4;
  	
  	/**
  	 * Blank lines only group the text and play no part in numbering: BACKUP_FREQUENCY carries on
  	 * at 5 straight after ALLOW_STANDARD_AUTHENTICATION's 4, and BALANCE_SERVER_THREADS below
  	 * takes 6.
  	 */
  	public static final int BACKUP_FREQUENCY = 5;
  	
  	public static final int BALANCE_SERVER_THREADS = 6;
  	public static final int BOTTOM_ATTRIBUTE_LIST = 7;
  	public static final int CACHE_CLEANUP_FREQUENCY = 8;
  	public static final int CACHE_EXPIRATION = 9;
  	public static final int CACHE_FILE_DIRECTORY = 10;
  	public static final int CASCADE_PROFILES = 11;
  	/**
  	 * Names are not kept in alphabetical order; MAXNOINTRESULTROWS sits between CASCADE_PROFILES
  	 * (11) and CHANGE_PASSWORD (13) and takes 12. Each value comes from its literal, not its
  	 * place, so a name added in the middle needs a number no other member uses; shifting the
  	 * values below it would change every later code, and classes compiled earlier would still hold
  	 * the old numbers.
  	 */
  	public static final int MAXNOINTRESULTROWS = 12;
  	public static final int CHANGE_PASSWORD = 13;
  	public static final int COMMAND_LINE = 14;
  	public static final int CREATE_CACHES_PER_DB_CONNECTION = 15;
  	public static final int CREATE_CACHES_PER_DB_LOGIN = 16;
  	public static final int CREATE_CACHES_PER_USER = 17;
  	public static final int CREATION_TIME = 18;
  	public static final int CURRENT_NAME = 19;
  	public static final int DESCRIPTION = 20;
  	public static final int ENABLE_MEMORY_ALLOCATION = 21;
  	public static final int ENABLE_MEMORY_CONTRACT = 22;
  	public static final int ENABLE_NON_PROMPTED_CACHING = 23;
  	public static final int ENABLE_PROMPTED_CACHING = 24;
  	public static final int ENABLE_WEB_THROTTLING = 25;
  	public static final int ENABLED = 26;
  	public static final int END_DATE = 27;
  	public static final int EVENT_NAME = 28;
  	public static final int EXECUTION_TIME = 29;
  	public static final int EXPRESSION = 30;
  	public static final int FILTER = 31;
  	public static final int FILTER_EXPRESSION = 32;
  	public static final int FOLDER = 33;
  	public static final int FOR_CACHING = 34;
  	/**
  	 * PROJECT takes 35 among the FOR_ names; PROJECT_SELECTION (96), PROJECT_STATUS (471) and
  	 * PROJECT_GUID (672) are separate codes with unrelated values, so a comparison with one of
  	 * them never matches the others.
  	 */
  	public static final int PROJECT = 35;
  	public static final int FOR_SECURITY_FILTER = 36;
  	public static final int FOR_SECURITY_ROLE = 37;
  	public static final int FOR_SERVER = 38;
  	public static final int FOR_USER = 39;
  	public static final int FOR_USER_GROUP = 40;
  	public static final int FOR_USERS_IN_GROUP = 41;
  	public static final int FROM_GROUP = 42;
  	/**
  	 * DELIVERY_WINDOW_END takes 43 here among the FROM_ names, while DELIVERY_WINDOW_START is 147,
  	 * so the two window codes are not adjacent and neither can be reached from the other by adding
  	 * or subtracting one.
  	 */
  	public static final int DELIVERY_WINDOW_END = 43;
  	public static final int FROM_SECURITY_ROLE = 44;
  	public static final int FROM_USER = 45;
  	public static final int FROM_USER_GROUP = 46;
  	public static final int FULL_NAME = 47;
  	public static final int GROUP = 48;
  	public static final int HIDDEN = 49;
  	public static final int HISTORY_DIRECTORY = 50;
  	/**
  	 * ID is 51, while NUMERIC_ID is 189 and GUID is 299; each is its own code, so a check for one
  	 * of them does not also accept the others.
  	 */
  	public static final int ID = 51;
  	public static final int IDLE_TIME = 52;
  	public static final int IMPORT_NT_USER = 53;
  	public static final int IN_FOLDER = 54;
  	public static final int IN_GROUP = 55;
  	public static final int METRIC = 56;
  	public static final int IN_PROJECT_LIST = 57;
  	public static final int IN_USER_GROUP = 58;
  	public static final int JOB_SELECTION = 59;
  	public static final int LDAP_LINK = 60;
  	public static final int LICENSE_CHECK_TIME = 61;
  	public static final int LOAD_CACHES_ON_STARTUP = 62;
  	public static final int MAX_ALLOCATION_SIZE = 63;
  	public static final int MAX_CONNECTION_THREADS = 64;
  	public static final int MAX_MEMORY_EXCEL = 65;
  	public static final int MAX_MEMORY_PDF = 66;
  	public static final int MAX_MEMORY_USAGE = 67;
  	public static final int MAX_MEMORY_XML = 68;
  	public static final int MAX_NUMBER_OF_CACHES = 69;
  	public static final int MAX_NUMBER_OF_CLIENT_CONNECTIONS = 70;
  	public static final int MAX_NUMBER_OF_JOBS = 71;
  	public static final int MAX_NUMBER_OF_MESSAGES = 72;
  	public static final int MAX_NUMBER_OF_XML_CELLS = 73;
  	public static final int MAX_NUMBER_OF_XML_DRILL_PATHS = 74;
  	public static final int MAX_RAM_USAGE = 75;
  	public static final int MAX_RAM_USAGE_CLIENT = 76;
  	public static final int MAX_RAM_WORKSET = 77;
  	public static final int MAX_VIRTUAL_ADDRESS_SPACE = 78;
  	/**
  	 * MEMBER_LIST is 79, but MEMBER_RESULTSET is 441 and MEMBEROF 465; the similar names give no
  	 * numeric neighbourhood to test with a range.
  	 */
  	public static final int MEMBER_LIST = 79;
  	public static final int MEMORY_IDLE_TIME = 80;
  	public static final int MESSAGE_LIFETIME = 81;
  	public static final int MESSAGE_STRING = 82;
  	public static final int MIN_FREE_MEMORY = 83;
  	public static final int MIN_RESERVED_MEMORY = 84;
  	/**
  	 * MODE is 85, while MAPPING_MODE is 188, DRIVER_MODE 208 and EXEC_MODE 209; only the last two
  	 * are adjacent, so any grouping of the mode codes has to list them one by one.
  	 */
  	public static final int MODE = 85;
  	public static final int MODIFICATION_TIME = 86;
  	public static final int NAME = 87;
  	public static final int NT_LINK = 88;
  	public static final int ENTRYPOINT = 89;
  	public static final int MULTILINGUAL = 90;
  	public static final int PASSWORD = 91;
  	public static final int PASSWORD_EXPIRATION = 92;
  	public static final int PASSWORD_EXPIRATION_FREQUENCY = 93;
  	public static final int PRIVILEGE_LIST = 94;
  	public static final int PRIVILEGE_ORIGIN = 95;
  	public static final int PROJECT_SELECTION = 96;
  	public static final int DISPLAY_PROPERTY_LIST = 97;
  	public static final int PROFILE = 98;
  	/**
  	 * REPORT_CACHE_SELECTION is 99, REPORT_CACHE 273, CACHES 255 and CACHE_LIST 422; the
  	 * cache-related names are spread across the table rather than kept in one block.
  	 */
  	public static final int REPORT_CACHE_SELECTION = 99;
  	public static final int SCHEDULE_REPETITION = 100;
  	public static final int SCHEDULER_TIMEOUT = 101;
  	public static final int SECURITY_ROLE = 102;
  	public static final int START_DATE = 103;
  	/**
  	 * The FROM_ and TO_ codes have no fixed offset between them: TO_GROUP minus FROM_GROUP is 104
  	 * - 42 = 62, but TO_SECURITY_ROLE minus FROM_SECURITY_ROLE is 105 - 44 = 61, because
  	 * DELIVERY_WINDOW_END took 43 inside the FROM_ run, so a TO_ code cannot be derived from its
  	 * FROM_ partner by one addition.
  	 */
  	public static final int TO_GROUP = 104;
  	public static final int TO_SECURITY_ROLE = 105;
  	public static final int TO_USER = 106;
  	public static final int TO_USER_GROUP = 107;
  	public static final int TOP_ATTRIBUTE_LIST = 108;
  	public static final int TRIGGER_TYPE = 109;
  	public static final int TYPE = 110;
  	public static final int USE_MSTR_SCHEDULER = 111;
  	public static final int USE_NT_PERFORMANCE_MONITOR = 112;
  	public static final int USER = 113;
  	public static final int USER_GROUP = 114;
  	public static final int WAREHOUSE_LINK = 115;
  	public static final int WAREHOUSE_PASSWORD = 116;
  	public static final int WAREHOUSE_TABLE = 117;
  	public static final int WEB_IDLE_TIME = 118;
  	public static final int WORKSET_DIRECTORY = 119;
  	public static final int PORT_NUMBER = 120;
  	public static final int SERVER = 121;
  	public static final int PSN = 122;
  	public static final int GROUPS = 123;
  	public static final int REGISTERED = 124;
  	public static final int UNREGISTERED = 125;
  	/**
  	 * ACCESSRIGHTS is 126 and CHILDREN_ACCESSRIGHTS 129, with LDAP_SERVER_CERTIFICATE (127) and
  	 * LDAP_TIMEOUT (128) between them, so the two access codes are three apart rather than
  	 * adjacent.
  	 */
  	public static final int ACCESSRIGHTS = 126;
  	public static final int LDAP_SERVER_CERTIFICATE = 127;
  	public static final int LDAP_TIMEOUT = 128;
  	public static final int CHILDREN_ACCESSRIGHTS = 129;
  	public static final int LDAP_IMPORT_USER = 130;
  	public static final int LDAP_IMPORT_GROUP = 131;
  	public static final int FOR_OBJECT = 132;
  	public static final int OBJECT_NAME = 133;
  	public static final int PROPAGATE_OVERWRITE = 134;
  	public static final int RECURSIVELY = 135;
  	public static final int SHORTCUT_FOLDER = 136;
  	public static final int LONG_DESCRIPTION = 137;
  	public static final int ENABLE_CACHE = 138;
  	public static final int HINT = 139;
  	public static final int LOCALE = 140;
  	public static final int USER_EXPIRATION = 141;
  	/**
  	 * PHYSICAL_ADDRESS (142) and ADDRESS_DISPLAY (143) are separate from the later
  	 * FROM_DISPLAY_ADDRESS (718), FROM_PHYSICAL_ADDRESS (719), REPLY_DISPLAY_ADDRESS (720) and
  	 * REPLY_PHYSICAL_ADDRESS (721), and from ADDRESS at 269.
  	 */
  	public static final int PHYSICAL_ADDRESS = 142;
  	public static final int ADDRESS_DISPLAY = 143;
  	public static final int DELIVERY_DEVICE = 144;
  	/**
  	 * SET_ADDRESS_DEFAULT takes 145, while SET_AS_DEFAULT is 272; the two names share a word but
  	 * not a value, so comparing against one does not match the other.
  	 */
  	public static final int SET_ADDRESS_DEFAULT = 145;
  	public static final int ADDRESS_EXPIRATION = 146;
  	public static final int DELIVERY_WINDOW_START = 147;
  	public static final int PROCEDURE_INPUTS = 148;
  	public static final int TIMEZONE_GMT = 149;
  	public static final int PIN = 150;
  	public static final int INFORMATION_SOURCE = 151;
  	public static final int LOGIN = 152;
  	public static final int AUTHENTICATION = 153;
  	public static final int DSN = 154;
  	public static final int DATABASE = 155;
  	public static final int PREFIX = 156;
  	public static final int IMPORTEDFILE = 157;
  	public static final int SERVICE = 158;
  	public static final int SUBSCRIPTIONSET = 159;
  	public static final int EXPSOURCETABLES = 160;
  	public static final int OVERWRITE = 161;
  	public static final int AUTOMAPPING = 162;
  	/**
  	 * From CAL_LOGICAL_SIZE down to ODBCDSN the values run 163 to 206 one per line without a
  	 * break; the spaces before each equals sign only line up the block and have no effect on the
  	 * numbers.
  	 */
  	public static final int CAL_LOGICAL_SIZE           = 163;
  	public static final int COL_MERGE_OPTION           = 164;           
  	public static final int LOGICAL_SIZE               = 165;           
  	public static final int PRESERVE_LOGICAL_SIZE      = 166;           
  	public static final int TABLE_NAME                 = 167;           
  	public static final int WAREHOUSE_TABLE_NAME       = 168;           
  	public static final int FORMDESC                   = 169;         
  	public static final int FORMCATEGORY               = 170;         
  	public static final int FORMTYPE                   = 171;        
  	public static final int SORT                       = 172; 
  	public static final int LOOKUP_TABLE               = 173;
  	public static final int RELATIONSHIP_TYPE          = 174; 
  	public static final int ATTRIBUTE_CHILD            = 175;          
  	public static final int ATTRIBUTE_FORM             = 176;          
  	public static final int ATTRIBUTE_FORM_EXPRESSION  = 177;           
  	public static final int REPORT_DISPLAY_FORMS       = 178;           
  	public static final int REPORT_DISPLAY_FORMS_NONE  = 179;       
  	public static final int BROWSE_DISPLAY_FORMS       = 180;       
  	public static final int BROWSE_DISPLAY_FORMS_NONE  = 181;           
  	public static final int ELEMENT_DISPLAY            = 182;         
  	public static final int ELEMENT_DISPLAY_LIMIT      = 183;           
  	public static final int SECFILTERS_TO_ELEMENT_BROWSING = 184; 
  	public static final int ENABLE_ELEMENT_CACHING     = 185;          
  	public static final int ATTRIBUTE                  = 186;      
  	public static final int ATTRIBUTE_PARENT           = 187;         
  	public static final int MAPPING_MODE               = 188;
  	public static final int NUMERIC_ID                 = 189; 
  	public static final int OWNER                      = 190;
  	public static final int REFRESH_SCHEMA             = 191;
  	public static final int RECAL_OBJECT_CACHE         = 192;
  	public static final int RECAL_TABLE_KEYS           = 193;
  	public static final int RECAL_TABLE_LOGICAL        = 194;
  	/**
  	 * Names that differ only by underscores are distinct constants: DBCONNECTION is 195 but
  	 * DB_CONNECTION is 451, DBINSTANCE is 196 but DB_INSTANCE is 449, and DBCONNTYPE is 198 while
  	 * DB_CONNECTION_TYPE is 452, so picking the wrong spelling silently yields a different code.
  	 */
  	public static final int DBCONNECTION               = 195;
  	public static final int DBINSTANCE                 = 196;
  	public static final int DBLOGIN                    = 197;
  	public static final int DBCONNTYPE                 = 198;
  	/**
  	 * TABLESPACE (199) and TABLEPREFIX (201) have underscored twins later, TABLE_SPACE at 480 and
  	 * TABLE_PREFIX at 479; the twins sit in reverse order to these two, so neither pair can be
  	 * mapped onto the other with one fixed offset.
  	 */
  	public static final int TABLESPACE                 = 199;
  	public static final int DATAMART                   = 200;
  	public static final int TABLEPREFIX                = 201;
  	/**
  	 * HIGH_THREADS, MEDIUM_THREADS and LOW_THREADS run 202, 203, 204 in that order, whereas
  	 * CONNECTIONS_HIGH_PRIORITY, CONNECTIONS_MEDIUM_PRIORITY and CONNECTIONS_LOW_PRIORITY are 458,
  	 * 464 and 460, so sorting the latter by value gives high, low, medium.
  	 */
  	public static final int HIGH_THREADS               = 202;
  	public static final int MEDIUM_THREADS             = 203;
  	public static final int LOW_THREADS                = 204;
  	public static final int PRIMARY_DBINSTANCE         = 205;
  	public static final int ODBCDSN                    = 206;
  	
  	/**
  	 * The count carries on across the blank line: ODBCDSN above is 206 and DEFAULT_LOGIN continues
  	 * at 207.
  	 */
  	public static final int DEFAULT_LOGIN              = 207;  
  	public static final int DRIVER_MODE                = 208; 
  	public static final int EXEC_MODE                  = 209;
  	public static final int USE_EXTENDED_FETCH         = 210;
  	public static final int USE_PARAM_QUERIES          = 211;
  	public static final int MAX_CANCEL_ATTEMPT         = 212;
  	public static final int MAX_QUERY_EXEC             = 213;
  	/**
  	 * MAX_CONN_ATTEMPT is 214, a different code from MAX_CONNECTION_ATTEMPT at 461;
  	 * MAX_CANCEL_ATTEMPT at 212 is yet another.
  	 */
  	public static final int MAX_CONN_ATTEMPT           = 214;
  	public static final int CHARSET_ENCODING           = 215;
  	/**
  	 * TIME_OUT is 216 and TIMEOUT is 482, IDLE_TIMEOUT is 217 and IDLE_TIME is 52; names this
  	 * close still carry unrelated values, so a match on one never covers its look-alike.
  	 */
  	public static final int TIME_OUT                   = 216;
  	public static final int IDLE_TIMEOUT               = 217;     
  	public static final int ELEMENT                    = 218;
  	public static final int CUSTOM_GROUP_DISPLAY       = 219;
  	public static final int BREAKAMBIGUITY             = 220;
  	public static final int BANDNAMES                  = 221;
  	public static final int OUTPUTLEVEL                = 222;
  	public static final int CUSTOMGROUP                = 223;
  	public static final int ENABLEHIERARCHICALDISPLAY  = 224;
  	public static final int ENABLESUBTOTALDISPLAY      = 225;
  	public static final int ELEMENTHEADERPOSITION       = 226;
  	public static final int OUTPUTLEVEL_FOLDER          = 227;
  	public static final int WAREHOUSE                   = 228; 
  	public static final int STATUS                      = 229;
  	public static final int SHOWSTATUS                  = 230;
  	public static final int STATUSONTOP                 = 231;
  	public static final int MAXNOATTRELEMS              = 232;
  	public static final int DOCDIRECTORY                = 233;
  	/**
  	 * Written order and value part here: ENABLEOBJECTDELETION is 235 although it comes right after
  	 * DOCDIRECTORY (233), and USEWHLOGINEXEC on the next line takes 234. Counting lines down from
  	 * ALL gives the wrong number for these two only; MAXNOREPORTRESULTROWS resumes at 236.
  	 */
  	public static final int ENABLEOBJECTDELETION        = 235;
  	public static final int USEWHLOGINEXEC              = 234;
  	/**
  	 * Row-limit codes are scattered: MAXNOINTRESULTROWS is 12, MAXNOREPORTRESULTROWS 236,
  	 * MAXNOELEMROWS 237, MAXNOINTELLIGENTCUBERESULTROWS 404 and MAXNODATAMARTRESULTROWS 405, so
  	 * code that treats all of them alike must name each one.
  	 */
  	public static final int MAXNOREPORTRESULTROWS       = 236;
  	public static final int MAXNOELEMROWS               = 237;
  	public static final int MAXJOBSUSERACCT             = 238;
  	public static final int MAXJOBSUSERSESSION          = 239;
  	public static final int MAXEXECJOBSUSER             = 240;
  	public static final int MAXJOBSPROJECT              = 241;
  	public static final int MAXUSERSESSIONSPROJECT      = 242;
  	public static final int PROJDRILLMAP                = 243;
  	public static final int REPORTTPL                = 244;
  	public static final int REPORTSHOWEMPTYTPL        = 245;
  	public static final int TEMPLATETPL                 = 246;
  	public static final int TEMPLATESHOWEMPTYTPL        = 247;
  	public static final int METRICTPL                   = 248;
  	public static final int METRICSHOWEMPTYTPL          = 249;
  	public static final int USERSESSIONS                = 250;
  	public static final int PROJECTSESSIONS             = 251;
  	public static final int BASICDOCJOBS                = 252;
  	public static final int DETAILEDDOCJOBS             = 253;
  	public static final int BASICREPJOBS                = 254;
  	public static final int CACHES                      = 255;
  	public static final int COLUMNSTABLES               = 256;
  	public static final int DETAILEDREPJOBS             = 257;
  	public static final int JOBSQL                      = 258;
  	public static final int SECFILTERS                  = 259;
  	public static final int PURGEBYSERVERPROJECT        = 260;
  	public static final int SCHEDULES                   = 261;
  	public static final int MAXREPORTEXECTIME           = 262;
  	public static final int  DOCUMENTS                  = 263;
  	public static final int MDDELTA_FILE_NAME           = 264;
  	
  	public static final int   CLUSTERS                  = 265;
  	public static final int   CONTACT                   = 266;
  	public static final int   LINKMSTRUSER              = 267;
  	public static final int   CONTACTGROUP              = 268;
  	public static final int   ADDRESS                   = 269;
  	public static final int   DELIVERY_TYPE             = 270;
  	public static final int   DEVICE                    = 271;
  	public static final int   SET_AS_DEFAULT            = 272;
  	
  	/**
  	 * REPORT_CACHE takes 273, one past SET_AS_DEFAULT's 272; the trailing whitespace after the
  	 * semicolon has no effect.
  	 */
  	public static final int   REPORT_CACHE              = 273;  	
  	public static final int   INVALID                   = 274;
  	public static final int   EXPIRE                    = 275;
  	public static final int   SCHEDULE                  = 276;
  	public static final int   CONTENT                   = 277;
  	public static final int   ZIPFILENAME               = 278; 
    /**
     * EXPIRATIONDATE is 279, EXPIRATION 456, ADDRESS_EXPIRATION 146 and PASSWORD_EXPIRATION 92;
     * all four are independent codes.
     */
    public static final int   EXPIRATIONDATE              = 279;
    public static final int FILENAME                      = 280; 
    public static final int SUBJECT                       = 281; 
    public static final int MESSAGE                       = 282;
    public static final int INCLUDELINK                   = 283;  
    public static final int SENDPREVIEWNOW                = 284;
    public static final int SENDTOHISTORYLIST             = 285;
    public static final int INCLUDEDATA                   = 286;
    public static final int DELIVERYFORMAT                = 287;
    public static final int SUBFOLDER                     = 288;
    /**
     * Page-range codes do not pair by value: FROM_PAGE is 289 and END_PAGE 290, START_PAGE comes
     * later at 295, and TO_PAGE is far off at 469, so FROM_PAGE plus one reaches END_PAGE but
     * START_PAGE plus one is SENDNOTIFICATION (296... wait, 296 is CREATEMSGHIST), not TO_PAGE.
     */
    public static final int FROM_PAGE                  = 289;
    public static final int END_PAGE                   = 290;
    public static final int NUMBER_OF_COPIES           = 291;
    public static final int ADD_ADDRESS_TYPE           = 292;
    public static final int SUBSCRIPTION               = 293;
    public static final int PRINTERPATH                = 294;
    public static final int START_PAGE                 = 295;
    public static final int CREATEMSGHIST              = 296;
    public static final int SENDNOTIFICATION           = 297;
    public static final int COLLATE                    = 298;
    
    public static final int GUID                       = 299;
    public static final int COMPRESS_CONTENTS          = 300;

    /**
     * LOCALE_TYPE to LOCALE_RESOLVED run 301 to 304, and the LANGUAGE_ run is 383 to 386, but the
     * offset between partners shifts: LANGUAGE_TYPE minus LOCALE_TYPE is 383 - 301 = 82, yet
     * LANGUAGE_AVAILABLE minus LOCALE_AVAILABLE is 384 - 303 = 81, because LOCALE_SPECIFIC (302)
     * has no LANGUAGE_ partner.
     */
    public static final int LOCALE_TYPE                = 301;
    public static final int LOCALE_SPECIFIC            = 302;
    public static final int LOCALE_AVAILABLE           = 303;
    public static final int LOCALE_RESOLVED            = 304;

    public static final int CURRENT_USER               = 305;
    
    public static final int SCHEDULE_RELATION          = 306;
    public static final int SCHEDULE_RELATIONS         = 307;
    public static final int REPORT                     = 308;
    public static final int OVERWRITE_OLDER_VERSION    = 309;
    public static final int SUBSCRIPTION_CACHE_OPTION  = 310;
    public static final int HISTORY_LINK_URL           = 311;
    public static final int HISTORY_LINK_WEBSERVER     = 312;
    public static final int MANAGE_ALL                 = 313;
    public static final int ZIPFILEPASSWORD            = 314;
    /**
     * MIN_RESERVED_MEMORY_PERCENTAGE takes 315, while MIN_RESERVED_MEMORY is 84; the longer name
     * is a separate code, not a variant of the shorter one.
     */
    public static final int MIN_RESERVED_MEMORY_PERCENTAGE            = 315;

    public static final int SERVER_LIST                = 316;
    public static final int CASCADE                           = 317;

    public static final int USER_PROFILE                = 318;
    public static final int GROUP_LIST                  = 319;
    public static final int RAM_SWAP_MULTIPLIER         = 320;
    public static final int LOAD_BALANCE_FACTOR         = 321;

    public static final int HIERARCHY                   = 322;
    public static final int DRILLHIERARCHY              = 323;
    public static final int LOCKED                      = 324;
    public static final int LIMIT                       = 325;

    /**
     * PARENTATTRIBUTE (326) and CHILDATTRIBUTE (328) are distinct from ATTRIBUTE_PARENT (187) and
     * ATTRIBUTE_CHILD (175); the two spellings of each idea carry unrelated values.
     */
    public static final int PARENTATTRIBUTE             = 326;
    public static final int PARENTATTRIBUTEFOLDER       = 327;
    public static final int CHILDATTRIBUTE              = 328;
    public static final int CHILDATTRIBUTEFOLDER        = 329;
    public static final int HIERARCHY_ATTRIBUTE         = 330;

    public static final int PERMANENTLY                 = 331;
    /**
     * SECFILTER is 332 and SECFILTER_LIST 333, while SECFILTERS is 259, SECFILTER_NAME 368,
     * SECFILTER_NAME_LIST 369 and SECURITYFILTER 516; six separate codes share this stem.
     */
    public static final int SECFILTER                   = 332;
    public static final int SECFILTER_LIST              = 333;
    public static final int BASICSTATS                  = 334;
    public static final int REFORM_AT_STARTUP           = 335;
    
    public static final int DOCUMENT_DEFINITIONS        = 336;
    public static final int LANGUAGES                   = 337;
	public static final int HISTORY_LIST_SCHEDULES      = 338;
	public static final int RUNFRESH                    = 339;

	public static final int CREATEUPDATECACHE           = 340;
	public static final int MODIFICATIONBYRECIPIENTS    = 341;
	public static final int INSTANCE_NAME               = 342;
	public static final int ENABLEGUESTACCOUNT          = 343;
	public static final int CONTACTLINK                 = 344;
	/**
	 * PROMPTANSWERS takes 345, while PROMPT_ANSWERS is 419 and RECORD_PROMPT_ANSWERS 406, so the
	 * underscore alone separates two codes.
	 */
	public static final int PROMPTANSWERS               = 345;
	public static final int SUBSCRIPTION_DELIVERIES     = 346;
	public static final int LDAP_SERVER_DRIVER          = 347;
    public static final int CUBE                        = 348;
    
    public static final int ALLOW_SMART_METRIC          = 349;
    public static final int WAIT          = 350;
    public static final int CATALOG          = 351;
    public static final int DSI          = 352;
    public static final int URL          = 353;
    public static final int REPORTDEFINITIONS              = 354;
    public static final int MDXSOURCEOBJECTS               = 355;
    public static final int MDX_DBTYPE          = 356;
    public static final int TTEXT= 357;
    public static final int VLDBPROPERTIES          = 358;
    public static final int DEFAULT          = 359;

    public static final int VLDB_GROUP          = 360;
    public static final int VLDB_PROPERTYNAMES  = 361;
    public static final int SQL_TIMEOUT         = 362;
    public static final int PURGE_TIMEOUT       = 363;

    public static final int DBLOGIN_NAME        = 364;
    /**
     * USER_NAME is 365 and USERNAME is 704; as with the other underscore pairs, they are not
     * interchangeable in a comparison.
     */
    public static final int USER_NAME           = 365;
    public static final int USER_GROUP_NAME     = 366;
    public static final int DBCONNECTION_NAME   = 367;
    public static final int SECFILTER_NAME      = 368;
    public static final int SECFILTER_NAME_LIST = 369;
    public static final int REPORTSORT          = 370;
    public static final int BROWSESORT          = 371;
    
    public static final int ENABLE_CACHE_OPTIONS = 372;
    public static final int ODBCVERSION          = 373;
    public static final int CONTACT_ADDRESS_LIST = 374;
    public static final int CONTACTGROUP_LIST    = 375;
    
    public static final int USER_LIST            = 376;
    public static final int DOCTPL               = 377;
    public static final int FORCE                = 378;
    public static final int DOCSHOWEMPTYTPL      = 379;
    public static final int USEDOCWIZARD         = 380;
    
    public static final int CHECKEXISTENCE       = 381;
    public static final int LANGUAGE             = 382;
    public static final int LANGUAGE_TYPE        = 383;
    public static final int LANGUAGE_AVAILABLE   = 384;
    public static final int LANGUAGE_RESOLVED    = 385;
    public static final int LANGUAGE_LEVEL       = 386;
    /**
     * Another order swap: CHANGE_PERSONAL_FOLDERNAME is written first but takes 388, and
     * TRUSTED_LOGIN after the blank line takes 387; INBOX_MESSAGES then carries on at 389.
     */
    public static final int CHANGE_PERSONAL_FOLDERNAME       = 388;
    
    public static final int TRUSTED_LOGIN       = 387;
    public static final int INBOX_MESSAGES      = 389;
    public static final int UNIX_CHARSET_ENCODING= 390;
    public static final int HL_AUTO_DELETE_COUNT = 391;
    public static final int HL_AUTO_DELETE_ERROR_MSG_FIRST = 392;
    public static final int HL_AUTO_DELETE_TIMESTAMP       = 393;
    public static final int PRIVILEGE_UPGD_SOURCE_VERSION  = 394;
    
    /**
     * The MAX_..._SUBSCRIPTIONS codes run 395 to 399, then MAX_MOBILE_SUBSCRIPTIONS sits at 401,
     * with LDAP_ISERVER_PLATFORM taking 400 between them, so a range test over 395 to 401 would
     * also take in LDAP_ISERVER_PLATFORM.
     */
    public static final int MAX_HISTLIST_SUBSCRIPTIONS= 395;
    public static final int MAX_CACHEUPDATE_SUBSCRIPTIONS    = 396;
    public static final int MAX_EMAIL_SUBSCRIPTIONS= 397;
    public static final int MAX_FILE_SUBSCRIPTIONS = 398;
    public static final int MAX_PRINT_SUBSCRIPTIONS = 399;
    public static final int LDAP_ISERVER_PLATFORM = 400;
    /**
     * ENABLE_RWD_CACHE is written before MAX_MOBILE_SUBSCRIPTIONS but takes 402, one higher;
     * MAX_INTERACTIVE_SESSIONS_PER_USER resumes the order at 403.
     */
    public static final int ENABLE_RWD_CACHE      = 402;
    
    public static final int MAX_MOBILE_SUBSCRIPTIONS      = 401;
    public static final int MAX_INTERACTIVE_SESSIONS_PER_USER      = 403;
    public static final int MAXNOINTELLIGENTCUBERESULTROWS      = 404;
    public static final int MAXNODATAMARTRESULTROWS = 405;
    public static final int RECORD_PROMPT_ANSWERS = 406;
    public static final int ENABLEXMLCACHING = 407;
    
    public static final int FORMATTEDDOCMAXRAMCACHE = 408;
    public static final int FORMATTEDDOCMAXNOCACHE = 409;
    public static final int INTELLIGENTCUBEFILEDIR = 410;
    public static final int INTELLIGENTCUBEMAXRAM = 411;

    public static final int INTELLIGENTCUBEMAXNO = 412;
    public static final int MAX_FILE_SIZE_IMPORT = 413;
    public static final int MAX_QUOTA_IMPORT = 414;
    public static final int MAXSCHEDULEREPORTEXECTIME = 415;
    public static final int MAX_SIZE = 416;

    public static final int MIN_SIZE = 417;
    public static final int DEVICE_TYPE = 417;
    public static final int MAXCOUNT = 418;
    public static final int PROMPT_ANSWERS = 419;
    public static final int DELIMITER = 420;
    
    public static final int NTSID                       = 421;
    public static final int CACHE_LIST                  = 422;
    public static final int CONNECTION_ID_LIST          = 423;

    public static final int WEBPREFERENCES              = 424;
    public static final int WEBPREFERENCE_GROUP         = 425;
    public static final int WEBPREFERENCES_NAME         = 426;
    public static final int SERVERSET_DBINSTANCE         = 427;
    public static final int MAX_NUMBER_OF_INTERACTIVE_JOBS         = 428;
    /**
     * MAX_MEMORY_HTML is 429 and MAX_SERVERCLUSTER_STARTUP 430, while MAX_MEM_HTML is 462 and
     * MAX_SERVER_CLUSTER_STARTUP 463; the shortened and underscored spellings are separate codes.
     */
    public static final int MAX_MEMORY_HTML         = 429;
    public static final int MAX_SERVERCLUSTER_STARTUP         = 430;
    
  	// LdapProperty
    public static final int LDAP_SERVER_NAME = 431; 
    /**
     * The LDAP connection codes run 431 to 440 in order, but other LDAP_ codes lie elsewhere:
     * LDAP_LINK at 60, 127 and 128, 130 and 131, 347, 400, 559 and 560, and 627 to 636, so a range
     * test over 431 to 440 misses all of those.
     */
    public static final int LDAP_SERVER_PORT = 432;
    public static final int LDAP_SECURITY_CONNECTION = 433;
    public static final int LDAP_AUTHENTICATION_METHOD = 434;
    public static final int LDAP_AUTH_DISTINGUISHED_NAME = 435;
    
    public static final int LDAP_AUTH_PASSWORD = 436;
    public static final int LDAP_SERVER_VENDOR_NAME = 437;
    public static final int LDAP_SERVER_SEARCH_ROOT_DN = 438;
    public static final int LDAP_SERVER_SEARCH_FILTER_USER = 439;
    public static final int LDAP_SERVER_SEARCH_FILTER_GROUP = 440;
    
  	public static final int MEMBER_RESULTSET = 441;
  	public static final int USER_GROUP_RESULTSET = 442;
  	public static final int ADDRESSES = 443;
  	public static final int ADVANCED = 444;
  	public static final int DB_CONNECTION_CATALOG = 445;
  	
  	public static final int CHILDCOUNT = 446;
  	/**
  	 * CREATE_USER_PROFILE_AT_LOGIN is 447, while CREATEUSERPROFILEATLOGIN at 498 is a different
  	 * code despite spelling the same words.
  	 */
  	public static final int CREATE_USER_PROFILE_AT_LOGIN = 447;
  	public static final int CREATOR = 448;
  	public static final int DB_INSTANCE = 449;
  	public static final int DATABASE_NAME = 450;
  	public static final int DB_CONNECTION = 451;
  	public static final int DB_CONNECTION_TYPE = 452;
    public static final int DRILLING  = 453;
  	public static final int DB_CONNECTION_DSI = 454;
  	public static final int ETL_CONFIGURATION = 455;
  	public static final int EXPIRATION = 456;
  	public static final int GOVERNING = 457;
  	/**
  	 * The three CONNECTIONS_..._PRIORITY codes are not written together: HIGH is 458, LOW 460 and
  	 * MEDIUM 464, with LAST_MODIFIER (459) and the MAX_ codes 461 to 463 in between.
  	 */
  	public static final int CONNECTIONS_HIGH_PRIORITY = 458;
  	public static final int LAST_MODIFIER  = 459;
  	public static final int CONNECTIONS_LOW_PRIORITY = 460;
  	public static final int MAX_CONNECTION_ATTEMPT = 461;
  	public static final int MAX_MEM_HTML = 462;
  	public static final int MAX_SERVER_CLUSTER_STARTUP = 463;
  	public static final int CONNECTIONS_MEDIUM_PRIORITY = 464;
  	
  	public static final int MEMBEROF = 465;
  	public static final int OBJECT_TEMPLATE = 466;
  	public static final int DSS_OBJECT_TYPE = 467;
  	public static final int PATH = 468;
    public static final int TO_PAGE = 469;
    public static final int PROJECT_ACCESS_RESULT_SET = 470;
    public static final int PROJECT_STATUS = 471;
    public static final int RECIPIENT = 472;
    public static final int RECIPIENT_RESULTSET = 473;
    public static final int RECIPIENT_ADDRESS = 474;
    public static final int RECIPIENT_TYPE = 475;
    
  	public static final int SECURITY = 476;
  	public static final int ACTIVE_STATUS = 477;
    public static final int SUBSCRIPTION_TYPE = 478;
    public static final int TABLE_PREFIX = 479;
    public static final int TABLE_SPACE = 480;
    public static final int TARGET_PATH = 481;
    
    public static final int TIMEOUT = 482;
    public static final int VIEW_FILTER_EXPRESSION = 483;
    public static final int WORKING_SET = 484;
    public static final int DRILLIMMEDIATE = 485;
    public static final int SORTDRILLPATHS = 486;
    
    /**
     * The six PDF header and footer codes run 487 to 492 in left, center, right order, so each
     * footer code is its header code plus 3: PDFHEADERLEFT 487 + 3 = 490 = PDFFOOTERLEFT, and
     * PDFHEADERRIGHT 489 + 3 = 492 = PDFFOOTERRIGHT.
     */
    public static final int PDFHEADERLEFT = 487;
    public static final int PDFHEADERCENTER = 488;
    public static final int PDFHEADERRIGHT = 489;
    public static final int PDFFOOTERLEFT = 490;
    public static final int PDFFOOTERCENTER = 491;
    
    public static final int PDFFOOTERRIGHT = 492;
    public static final int EXPORTHEADER = 493;
    public static final int EXPORTFOOTER = 494;
    public static final int EXPORTCOMPATIBILITYMODE = 495;
    public static final int MERGEHEADERS = 496;
    
    public static final int EXPORTFLASHFORMAT = 497;
    public static final int CREATEUSERPROFILEATLOGIN = 498;
    public static final int REPORTDESCRIPTION = 499;
    public static final int PROMPTDETAILS = 500;
    public static final int FILTERDETAILS = 501;
    
    
    public static final int TEMPLATEDETAILS = 502;
    public static final int INCLUDEPROMPTTITLE = 503;
    public static final int REPLACEUNANSWEREDPROMPT = 504;
    public static final int SHOWATTRIBUTENAMEINPROMPT = 505;
    public static final int INCLUDEUNUSEDPROMPTS = 506;
    
    public static final int USEDELIMITERSINREPORTOBJECTS = 507;
    public static final int USEALIASESINFILTERSDETAILS = 508;    

    public static final int REPORTFILTER = 509;
    public static final int REPORTFILTERNAME = 510;
    public static final int REPORTFILTERDESC = 511;
    public static final int REPORTLIMITS = 512;
    public static final int VIEWFILTER = 513;
    public static final int METRICQUALIFICATIONVIEWFILTER = 514;
    public static final int DRILLFILTER = 515;
    public static final int SECURITYFILTER = 516;
    public static final int INCLUDEFILTERTYPE = 517;
    
    /**
     * SHOWEMPTYEXPRESSION to PARENTHESESAROUNDCONDITIONS run 518 to 534 one per line, and the
     * blank line below does not break the count: LOGICALOPBETWEENCONDITIONS continues at 535.
     */
    public static final int SHOWEMPTYEXPRESSION = 518;
    public static final int NEWLINEAFTERTYPENAME = 519;
    public static final int NEWLINEBETWEENFILTER = 520;
    public static final int SHOWREPORTLIMITS = 521;
    public static final int EXPANDSHORCUTFILTERS = 522;
    public static final int SHOWATTRIBUTEINLISTCONDITIONS = 523;
    public static final int SEPARATORAFTERATTRNAME = 524;
    public static final int NEWLINEAFTERATTRNAME = 525;
    public static final int SEPARATORBETWEENLASTTWOELEMENTS = 526;
    public static final int NEWLINEBETWEENELEMENTS = 527;
    public static final int TRIMELEMENTS = 528;
    public static final int DISPLAYOPERATORS = 529;    
    public static final int INCLUDEATTRFORMINCONDITION = 530;
    public static final int DYNAMICDATE = 531;
    public static final int NEWLINEBETWEENCONDITIONS = 532;
    public static final int LINESPACING = 533;
    public static final int PARENTHESESAROUNDCONDITIONS = 534;
    
    public static final int LOGICALOPBETWEENCONDITIONS = 535;
    public static final int UNITSFROM = 536;
    public static final int BASETEMPLATE = 537;
    public static final int TEMPLATEDESCRIPTION = 538;
    public static final int NONMETRICTEMPLATEUNITS = 539;
    
    /**
     * METRICS is 540, while METRIC is 56 and METRICTPL 248; the plural and the singular are
     * unrelated codes.
     */
    public static final int METRICS = 540;
    public static final int ONLYCONDITIONAL = 541;
    public static final int FORMULA = 542;
    public static final int DIMENSIONALITY = 543;
    public static final int CONDITIONALITY = 544;
    
    public static final int TRANSFORMATION = 545;
    /**
     * NOWATERMARK is 546 and TEXTWATERMARK 547, but IMAGEWATERMARK is 552, five further on, with
     * TEXT, SIZEAUTOMATICALLY, WASHOUT and ORIENTATION taking 548 to 551 between them.
     */
    public static final int NOWATERMARK = 546;
    public static final int TEXTWATERMARK = 547;
    public static final int TEXT = 548;
    public static final int SIZEAUTOMATICALLY = 549;
    
    public static final int WASHOUT = 550;
    public static final int ORIENTATION = 551;
    public static final int IMAGEWATERMARK = 552;
    public static final int SOURCE = 553;
    public static final int SCALE = 554;
    
    public static final int ALLOWDOCUMENTOVERWRITEWATERMARK = 555;
    public static final int WEBSERVERMACRO = 556;
    public static final int ENABLELINKSINMHT = 557;
    public static final int CUSTOMPROMPTSTYLE = 558;

    /**
     * LDAP_SECURE_CONNECTION is 559, a different code from LDAP_SECURITY_CONNECTION at 433.
     */
    public static final int LDAP_SECURE_CONNECTION = 559;
    public static final int LDAP_CONNECTIVITY_FILE = 560;
    public static final int DISPLAYATTRINALPHABETICALORDER = 561;
    public static final int ENABLEPERSONALANSWERS = 562;
    public static final int EXPORTPDFINHEBREW = 563;
    
    public static final int DEFAULTDATAMART = 564;
    public static final int WAITTIMEFORPROMPTANSWERS = 565;
    public static final int WAREHOUSEEXECUTIONTIME = 566;
    public static final int SQLGENERATIONMEMORY = 567;
    public static final int INTERACTIVEJOBPERPROJECT = 568; 
    public static final int CACHEENCRYPTION = 569;
    public static final int DISABLEAUTOMATICEXPIRATIONDYNAMICDATES = 570;
    public static final int RERUNMOBILESUBSCRIPTIONS = 571;
    public static final int RERUNEMAILSUBSCRIPTIONS = 572;
    public static final int DISABLECREATINGMATCHINGCACHES = 573;
    public static final int KEEPDOCUMENTFORMANIPULATION = 574;
    public static final int CREATECUBESBYDATABASECONNECTION = 575;
    public static final int LOADCUBESONSTARTUP = 576;
    public static final int LOADCUBESONPUBLICATION = 577;
    public static final int SECURITYFILTERMERGER = 578;
    /**
     * The ATTR and FACT display options line up with a shift of 11 for most pairs: ATTRSHOWNUMERIC
     * 579 + 11 = 590 = FACTSHOWNUMERIC, and ATTRREPLACEUNDERSCORE 584 + 11 = 595 =
     * FACTREPLACEUNDERSCORE. The shift drops to 10 for FIRSTLETTERUPPERCASE (586 and 596) because
     * ATTRREMOVEID (585) has no FACT partner, and the ATTR...STRING codes 587 to 589 have none
     * either.
     */
    public static final int ATTRSHOWNUMERIC = 579;
    public static final int ATTRSHOWCHARACTER = 580;
    public static final int ATTRSHOWBINARY = 581;
    public static final int ATTRSHOWDATE = 582;
    public static final int ATTRSHOWBIGDECIMAL = 583;
    public static final int ATTRREPLACEUNDERSCORE = 584;
    public static final int ATTRREMOVEID = 585;
    public static final int ATTRFIRSTLETTERUPPERCASE = 586;
    public static final int ATTRIDSTRING = 587;
    public static final int ATTRDESCSTRING = 588;
    public static final int ATTRLOOKUPSTRING = 589;
    public static final int FACTSHOWNUMERIC = 590;
    public static final int FACTSHOWCHARACTER = 591;
    public static final int FACTSHOWBINARY = 592;
    public static final int FACTSHOWDATE = 593;
    public static final int FACTSHOWBIGDECIMAL = 594;
    public static final int FACTREPLACEUNDERSCORE = 595;
    public static final int FACTFIRSTLETTERUPPERCASE = 596;
    public static final int VERIFYCUSTOMCOLUMNNAME = 597;
    public static final int NULLDISPLAYWAREHOUSE = 598;
    public static final int NULLDISPLAYCROSSTABULATOR = 599;
    public static final int REPLACENULLWHENSORTED = 600;
    public static final int REPLACENULLWHENSORTEDVALUE = 601;
    public static final int NOTCALCULATEDDISPLAY = 602;
    public static final int MISSINGDISPLAY = 603;
    public static final int OVERRIDEGRAPHTEMPLATEFONT = 604;
    public static final int CHARACTERSET = 605;
    public static final int FONT = 606;
    public static final int USEZEROFORGRAPHNULL = 607;
    public static final int GRAPHROUNDEDEFFECT = 608;
    public static final int EMPTYREPORTMESSAGE = 609;
    public static final int DISPLAYEMPTYMESSAGEINDOCUMENT = 610;
    public static final int KEEPPAGEBYWHENSAVING = 611;
    public static final int OVERWRITEWITHOLAPREPORTS = 612;
    public static final int MOVESORTKEYSWITHPIVOT = 613;
    public static final int APPENDEMAILFOOTER = 614;
    public static final int EMAILFOOTERTEXT = 615;
    public static final int ENABLEPRINTINGRANGE = 616;
    public static final int DELIVERSUBSCRIPTIONWITHNODATA = 617;
    public static final int DELIVERSUBSCRIPTIONWITHPARTIALRESULTS = 618;
    public static final int UNDOPACKAGE = 619;    
    /**
     * UNDOPACKAGE (619) and APPLYPACKGE (620) are adjacent; LOCAL_DESTINATION_UNDO_PACKAGE and
     * LOCAL_SOURCE_PACKAGE are separate codes at 782 and 783.
     */
    public static final int APPLYPACKGE = 620;
    public static final int LOGONLY = 621;   
    public static final int ALLPROJECT = 622;   

    public static final int TABLE_DEPENDENT_FLAG = 623;
    public static final int BURSTING_LOWER_LIMIT = 624;
    public static final int BURSTING_UPPER_LIMIT = 625;
    public static final int SHORTCUT_NAME        = 626;
    
    /**
     * LDAP_SYNCHRONIZE_USER_GROUP is 627 and LDAP_BATCH_SYNCHRONIZE_USER_GROUP 636; the LDAP_
     * codes from 627 to 636 run unbroken between them.
     */
    public static final int LDAP_SYNCHRONIZE_USER_GROUP = 627;
    public static final int LDAP_BATCH_IMPORT_USER = 628;
    public static final int LDAP_BATCH_IMPORT_GROUP = 629;
    public static final int LDAP_BATCH_SEARCH_FILTER_FOR_USER = 630;
    
    public static final int LDAP_BATCH_SEARCH_FILTER_FOR_GROUP = 631;
    public static final int LDAP_ATTRIBUTE_GROUP = 632;
    public static final int LDAP_ATTRIBUTE_USERNAME = 633;
    public static final int LDAP_ATTRIBUTE_LOGIN = 634;
    public static final int LDAP_NT_AUTHENTICATION = 635;
    public static final int LDAP_BATCH_SYNCHRONIZE_USER_GROUP = 636;
    
    public static final int METRIC_REMOVEREPORTFILTER_FLAG = 637;
    public static final int METRIC_DYNAGGFUNC = 638;
    public static final int METRIC_TOTALSUBFUNC = 639;
    /**
     * SEPARATORBETWEENLASTTWOELEMENTSCUSTOM takes 640, while SEPARATORBETWEENLASTTWOELEMENTS is
     * 526, so the two are not adjacent.
     */
    public static final int SEPARATORBETWEENLASTTWOELEMENTSCUSTOM = 640;
    public static final int METRIC_COLUMN_ALIAS = 641;
    
    public static final int NOLOCKS = 642;
    public static final int ENABLEQUICKSEARCH = 643;
    public static final int ENABLECHANGEJOURNAL = 644;   
    public static final int CONTENT_TYPE = 645;
    public static final int TEXT_DELIMITER = 646;
    
    /**
     * LOAD_BALANCE is written here but takes 650, skipping ahead of GUID_LIST (647),
     * NONSCHEDULABLE (648) and ALLSCHEDULES (649) written below it; SENDNOTIFICATIONADDRESS then
     * continues at 651. LOAD_BALANCE_FACTOR is a separate code at 321.
     */
    public static final int LOAD_BALANCE = 650;
    
    public static final int GUID_LIST                  = 647;
    public static final int NONSCHEDULABLE             = 648;
    public static final int ALLSCHEDULES               = 649;
    /**
     * SENDNOTIFICATIONADDRESS is 651, separate from SENDNOTIFICATION (297) and NOTIFY_ADDRESS
     * (728).
     */
    public static final int SENDNOTIFICATIONADDRESS    = 651;
    public static final int COMMENTS                   = 652;
    public static final int TIMESTAMP                  = 653;
    public static final int CONFIGURATION              = 654;
    public static final int BLOCK_INDEX                = 655;    
    public static final int CONTENT_GUID               = 656;
    public static final int BASE_LANGUAGE              = 657;
    
    public static final int TENANT                = 658;
    public static final int FOR_METADATA          = 659;
    public static final int FOR_DATA              = 660;
    public static final int LANGUAGE_ID           = 661;
    public static final int TRANSLATION           = 662;
    public static final int FIELD                 = 663;
    public static final int LANGUAGE_NAME         = 664;
    /**
     * ROOT_LEVEL takes 666 straight after LANGUAGE_NAME's 664; no member has 665, the one value
     * left unassigned between 1 and 797.
     */
    public static final int ROOT_LEVEL            = 666;
    public static final int LIGHTWT_PROP          = 667;
    public static final int ENABLE                = 668;
    public static final int INDEX_DIRECTORY       = 669;
    public static final int APPEND                = 670;
    public static final int STOP_WORDS            = 671;
    /**
     * PROJECT_GUID is 672, and other GUID codes sit apart: GUID 299, GUID_LIST 647, CONTENT_GUID
     * 656, NEW_GUID 776 and THEME_GUID 793.
     */
    public static final int PROJECT_GUID          = 672;
    
    /**
     * From CLOUDOM_FLAG at 673 to USE_SSL at 797 the values rise by exactly one per line with no
     * skipped number and no swapped pair, so within this tail a constant's value is 673 plus the
     * count of members written before it since CLOUDOM_FLAG.
     */
    public static final int CLOUDOM_FLAG              = 673;
    public static final int PARENT_LIST                = 674;
    public static final int EMAIL_FORMAT               = 675;
    public static final int USE_SMARTHOST              = 676;
    public static final int ALLOW_USER_INFO             =677;
    /**
     * FILE_LOCATION is 678 and APPEND_FILE 679, while APPEND alone is 670 and APPEND_TIMESTAMP
     * 680.
     */
    public static final int FILE_LOCATION                 = 678;
    public static final int APPEND_FILE                 = 679;
    public static final int APPEND_TIMESTAMP             = 680;
    public static final int BACKUP_LOC                 = 681;
    public static final int BINARY_ENCODE                 = 682;
    public static final int BODY_ENCODE                 = 683;
    public static final int DELIVERY_TIMEOUT                 = 684;
    public static final int EMBED_ALL                 = 685;
    public static final int EMBED_HTML                 = 686;
    public static final int ENABLE_UNIX                 = 687;
    public static final int ENCRYPT_COMPRESS                 = 688;
    public static final int FILE_ARCHIVE                 = 689;
    public static final int FILE_INDEX                 = 690;
    public static final int FILE_READONLY                 = 691;
    public static final int FLASH_CONTENT                 = 692;
    public static final int HTML_POSITION                 = 693;
    public static final int NUMBER_ENTRY                 = 694;
    public static final int OVERWRITE_FILE                 = 695;
    public static final int REMOVE_QUOTES                 = 696;
    public static final int SENSITIVITY                 = 697;
    public static final int TEXT_ENCODE                 = 698;
    public static final int TIME_BETWEEN                 = 699;
    public static final int UNIX_ACCESS                 = 700;
    public static final int USE_ASCII_NAMESONLY                 = 701;
    public static final int USE_BACKUP_LOC                 = 702;
    public static final int USE_INLINE                 = 703;
    public static final int USERNAME                 = 704;
    public static final int CREATE_FOLDER                 = 705;
    public static final int TRANSMITTER                 = 706;
    public static final int PRINT_QUALITY                 = 707;
    public static final int PAPER_SOURCE                 = 708;
    public static final int PAPER_SIZE                 = 709;
    public static final int POSTSCRIPT_LEVEL                 = 710;
    public static final int EVEN_ODD                 = 711;
    public static final int REVERSE_PAGE                 = 712;
    public static final int APPLICATION_PRIORITY                 = 713;
    public static final int USE_BACKUP                 = 714;
    public static final int BACKUP_TYPE                 = 715;
    public static final int WORK_LOCATION                 = 716;
    public static final int MOUNT_ROOT                 = 717;                  
    public static final int FROM_DISPLAY_ADDRESS         = 718;
    public static final int FROM_PHYSICAL_ADDRESS         = 719;
    public static final int REPLY_DISPLAY_ADDRESS         = 720;
    public static final int REPLY_PHYSICAL_ADDRESS         = 721;
    public static final int RECIPIENTS         = 722;                 
    public static final int SEND_WITH_SMTP         = 723;
    public static final int SAVE_TO_FILE         = 724;
    public static final int SAVE_TO_FOLDER         = 725;              
    public static final int NOTIFY_ON_FAILURE         = 726;
    public static final int NOTIFY_ON_SUCCESS         = 727;
    public static final int NOTIFY_ADDRESS         = 728;                 
    /**
     * Port-related codes are unrelated in value: PORT_NUMBER is 120, LDAP_SERVER_PORT 432,
     * CLIENT_PORT 729, SERVICEPORT_NUMBER 733, PORT 749 and EM_PORT 762.
     */
    public static final int  CLIENT_PORT         = 729;
    public static final int  APPLE_ID         = 730;
    public static final int  SERVER_CERTIFICATE         = 731;
    public static final int  SERVICE_NAME         = 732;
    public static final int  SERVICEPORT_NUMBER         = 733;
    public static final int  MAINTENANCE_TASK         = 734;
    public static final int  TIME_LIFE         = 735;
    public static final int  ATTRIBUTE_LIST         = 736;
    public static final int  HL_STATUS         = 737;
    public static final int  CACHE_TYPE         = 738;
    public static final int  CLUSTER_OPTION         = 739;
    public static final int  CUBE_LIST         = 740;
    public static final int  STATS_LEVEL         = 741;
    public static final int  ADDRESS_COLLECTION         = 742;
    public static final int  TASK_NAME         = 743;
    public static final int  SERVER_NAME         = 744;
    public static final int  TASK_PARAMETERS         = 745;
    public static final int  TASK_HTTPS         = 746;
    public static final int  TASK_ASP         = 747;
    public static final int  APPLICATION_PATH         = 748;
    public static final int  PORT         = 749;
    public static final int  DATA_LOAD         = 750;
    public static final int  EM_SERVER_PROJECT_LIST         = 751;
    public static final int  EM_ACTION_LIST         = 752;
    /**
     * The EM_ scheduling codes from EM_BEGIN_DATE to EM_EXECUTE_EVERY_UNITS are consecutive, 753
     * to 760, while EM_MONTH_DAY stands apart at 774 after the EM_ logging codes.
     */
    public static final int  EM_BEGIN_DATE         = 753;
    public static final int  EM_END_DATE         = 754;
    public static final int  EM_FREQUENCY         = 755;
    public static final int  EM_WEEK_DAYS         = 756;
    public static final int  EM_START_TIME         = 757;
    public static final int  EM_END_TIME         = 758;
    public static final int  EM_EXECUTE_EVERY         = 759;
    public static final int  EM_EXECUTE_EVERY_UNITS         = 760;
    
    public static final int  EM_SERVER         = 761;
    public static final int  EM_PORT         = 762;
    public static final int  DATA_LOAD_NEW_NAME         = 763;
    public static final int  DATA_LOAD_MODIFIER         = 764;
    public static final int  POLL         = 765;
    public static final int  ENABLE_CACHE_AUTO_UNLOAD         = 766;
    public static final int  CACHE_AUTO_UNLOAD_THRESHOLD         = 767;
    public static final int  EM_LOGGING_LOCATION         = 768;
    public static final int  EM_ON_ERROR_ACTION         = 769;
    public static final int  EM_ON_OVERLAP_ACTION         = 770;
    public static final int  EM_PURGE_LOG_TABLE         = 771;
    public static final int  EM_PURGE_SIZE         = 772;
    public static final int  EM_LOGGING_ENABLED         = 773;
    public static final int  EM_MONTH_DAY         = 774;
    public static final int  VALIDATE_APP_SERVER         = 775;
    public static final int  NEW_GUID         = 776;
    public static final int  XQUERY         = 777;
    public static final int  AUTHENTICATION_PARAMS         = 778;
    public static final int  CUBEMDX_NAME         = 779;
    public static final int  CATALOGMDX_NAME         = 780;
    public static final int  CUBE_ID         = 781;
    public static final int  LOCAL_DESTINATION_UNDO_PACKAGE         = 782;
    public static final int  LOCAL_SOURCE_PACKAGE         = 783;
	/**
	 * SERVER_TO_REFORM_AT_STARTUP (784) and NONE_SERVER_TO_REFORM_AT_STARTUP (785) are separate
	 * from REFORM_AT_STARTUP at 335.
	 */
	public static final int  SERVER_TO_REFORM_AT_STARTUP          = 784;
	public static final int  NONE_SERVER_TO_REFORM_AT_STARTUP          = 785;
	public static final int  DATAFETCHINGMEMORY = 786;
	/**
	 * The four ENABLE_FILE_UPLOAD codes run 787 to 790 in order, so the general switch is 787 and
	 * the three transfer variants follow at 788, 789 and 790.
	 */
	public static final int  ENABLE_FILE_UPLOAD                 = 787;
	public static final int  ENABLE_FILE_UPLOAD_VIA_HTTPHTTPS                 = 788;
	public static final int  ENABLE_FILE_UPLOAD_VIA_FTP                 = 789;
	public static final int  ENABLE_FILE_UPLOAD_VIA_FILE                 = 790;
	public static final int  THEME         = 791;
	public static final int  IN_THEME_FOlDER         = 792;
	public static final int  THEME_GUID         = 793;
	public static final int    USE_DATASET_CACHE       = 794;
	public static final int  PRECEDENCE           = 795;
	public static final int  NODE_LIST           = 796;
	/**
	 * USE_SSL holds the largest value, 797; no member is higher, so the first number above every
	 * existing code is 798.
	 */
	public static final int  USE_SSL           = 797;


}
