/*
 * Gives every token kind of a command-language parser a fixed int, and gives each kind a display
 * string in tokenImage at the index equal to its number. The kinds come in blocks: command verbs,
 * object nouns, option and value keywords, literal classes, calendar and position words, comment
 * and punctuation kinds, long privilege-style keywords, then end-of-input and unrecognized-input
 * kinds. Two more constants number lexical states, which is a scale apart from the kinds. A kind
 * and its tokenImage entry must stay at the same position, so changing any number means moving the
 * matching string to the same index.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.qra;

/**
 * Every field of an interface is public, static and final by the language rules, so a class that
 * implements it can write T_ADD or tokenImage without qualifying them. Each int is a compile-time
 * constant, so its value is copied into the classes that read it, and a renumbering reaches them
 * only when they are recompiled. Kind numbers and lexical-state numbers share values, so EOF and
 * DEFAULT are both 0 and must not be mixed in one switch or lookup.
 */
public interface IServerParserConstants
{

  /**
   * Kind 0 has the angle-bracketed image <EOF> instead of a quoted word, which is how the table
   * marks kinds without fixed text. tokenImage[EOF] prints as <EOF>, while tokenImage[T_ADD]
   * prints as "ADD" with the double quotes inside the string itself. The same value 0 is
   * DEFAULT's, but that constant numbers a lexical state, not a kind.
   */
  int		EOF				= 0;
  /**
   * Kinds 1 to 53 are the command verbs, which run mostly in alphabetical order. Only the numbers
   * carry meaning, so a new verb put into alphabetical place would shift every later kind and its
   * tokenImage entry by one. For example, T_ALTER would then move from 2 to 3.
   */
  int		T_ADD			= 1;
  int		T_ALTER			= 2;
  int		T_APPLY			= 3;
  int		T_APPEND		= 4;
  int		T_ACTIVATE		= 5;
  /**
   * T_BULKSAVEBEGINS (6), T_BULKSAVEENDS (7) and T_BULKSAVE (52) are three separate kinds with the
   * images BULKSAVEBEGINS, BULKSAVEENDS and BULKSAVE. A test for one of them does not match the
   * other two, even though the shorter image is a prefix of the longer ones.
   */
  int		T_BULKSAVEBEGINS	= 6;
  int		T_BULKSAVEENDS		= 7;
  int		T_CLEAR			= 8;
  int		T_CONNECT		= 9;
  /**
   * T_CREATE (10) is the verb and has no shared number with the many option keywords that start
   * with CREATE, such as T_CREATEFOLDER (361) or T_CREATEUSERPROFILE (364). Each of those is
   * matched as its own word, so code must compare kinds, not image prefixes.
   */
  int		T_CREATE		= 10;
  int		T_DEACTIVATE		= 11;
  int		T_DELETE		= 12;
  int		T_DISCONNECT		= 13;
  int		T_DISABLE		= 14;
  /**
   * T_DO has image DO at tokenImage[15]. T_DOCUMENT (95) and T_DOCUMENTS (96) are unrelated kinds
   * despite sharing those two letters.
   */
  int		T_DO			= 15;
  int		T_ENABLE		= 16;
  int		T_GET			= 17;
  /**
   * T_GRANT (18) is the verb, while T_GRANTED (522) and T_GRANTPRIVILEGES (1338) are different
   * kinds whose images only begin with the same letters. Recognising GRANT therefore needs kind 18
   * exactly.
   */
  int		T_GRANT			= 18;
  /**
   * The verb IDLE is kind 19. The option words IDLETIME (543), IDLETIMEOUT (544, from
   * T_IDLE_TIMEOUT) and IDLEPROJECT (1312) are separate kinds far from it in the numbering.
   */
  int		T_IDLE			= 19;
  int		T_IMPORT		= 20;
  int		T_INVALIDATE		= 21;
  int		T_KILL			= 22;
  int		T_LIST			= 23;
  /**
   * T_LOAD (24) and T_UNLOAD (43) are verbs. T_LOADS (134), T_NOAUTOLOAD (724) and T_LOADPROJECTS
   * (1311) are separate kinds whose images contain LOAD, so no range of numbers collects all the
   * LOAD words.
   */
  int		T_LOAD			= 24;
  int		T_LOG			= 25;
  int		T_MONITORING	= 26;
  int		T_PUBLISH		= 27;
  int		T_PURGE			= 28;
  int		T_REGISTER		= 29;
  int		T_REMOVE		= 30;
  int		T_REPLACE		= 31;
  int		T_RESTART		= 32;
  int		T_RESUME		= 33;
  int		T_REVOKE		= 34;
  int		T_RUN			= 35;
  int		T_SEND			= 36;
  int		T_SET			= 37;
  int		T_START			= 38;
  int		T_STOP			= 39;
  int		T_TAKE			= 40;
  /**
   * T_TAKE_OWNERSHIP (41) has the two-word image TAKE OWNERSHIP, with one space, while T_TAKE (40)
   * and T_OWNERSHIP (152) are one-word kinds of their own. The table holds both the combined
   * phrase and its parts, and only the kind number shows which one a token is.
   */
  int		T_TAKE_OWNERSHIP	= 41;
  int		T_TRIGGER		= 42;
  int		T_UNLOAD		= 43;
  int		T_UNLOCK		= 44;
  int		T_UNREGISTER		= 45;
  /**
   * T_USE is the verb at 46, after T_UNREGISTER and before T_UPDATE. The dozens of option and
   * privilege keywords whose images start with USE, such as USEBACKUP (977) or USEMETRICEDITOR
   * (1287), are distinct kinds in other blocks.
   */
  int		T_USE			= 46;
  int		T_UPDATE		= 47;
  int		T_VALIDATE		= 48;
  /**
   * T_RESET to T_COMMIT (49 to 53) follow the alphabetical run of verbs instead of sitting in it.
   * Their images RESET, SKIP, CONTINUE, BULKSAVE and COMMIT are at tokenImage[49] to
   * tokenImage[53] in the same order, which keeps kind and image aligned.
   */
  int		T_RESET			= 49;
  int		T_SKIP			= 50;
  int		T_CONTINUE		= 51;
  int		T_BULKSAVE		= 52;
  int		T_COMMIT		= 53;
  /**
   * Kinds 54 to 238 name the objects a command acts on. Many come as singular and plural pairs
   * with adjacent numbers, such as T_CONNECTION 70 (image CONNECTION) and T_CONNECTIONS 71 (image
   * CONNECTIONS). Each member of a pair is its own kind, so accepting both forms means testing
   * both numbers.
   */
  int		T_ACE			= 54;
  int		T_ACL			= 55;
  int		T_ADDRESS		= 56;
  int		T_ADMINISTRATOR	= 57;
  int		T_ALLPROJECTS		= 58;
  int		T_ATTRIBUTE		= 59;
  int		T_ATTRIBUTES		= 60;
  int		T_AUTOSTYLE		= 61;
  int		T_BASEFORMULA		= 62;
  int		T_CACHE			= 63;
  int		T_CACHEUPDATESUBSCRIPTION	= 64;
  int		T_CACHING		= 65;
  int		T_CHANGEPERSONALFOLDERNAME	= 66;
  int		T_CLUSTER		= 67;
  int		T_COMMAND		= 68;
  int		T_CONFIGURATION	= 69;
  int		T_CONNECTION		= 70;
  int		T_CONNECTIONS		= 71;
  int		T_CONSOLIDATION	= 72;
  int		T_CONTACT		= 73;
  int		T_CONTACTLINK	= 74;
  int		T_CONTACTS		= 75;
  int		T_CONTACTGROUP	= 76;
  int		T_CONTACTGROUPS		= 77;
  int		T_CUSTOMGROUP		= 78;
  int		T_CUSTOMGROUPS		= 79;
  /**
   * The images of T_CHANGEJOURNALING (80) and T_CHANGEJOURNALINGS (81) are CHANGE JOURNALING and
   * CHANGE JOURNALINGS, with a space that the constant names leave out. In T_DATABASE_CONNECTION
   * (82) and T_DATABASE_CONNECTIONS (83), the underscore likewise stands for a space in the image.
   */
  int		T_CHANGEJOURNALING		= 80;
  int		T_CHANGEJOURNALINGS		= 81;
  int		T_DATABASE_CONNECTION		= 82;
  int		T_DATABASE_CONNECTIONS		= 83;
  /**
   * T_CUBE (84) sits between the DATABASE CONNECTION pair and T_DBCONNECTION. The name order is
   * not strictly alphabetical, so a kind can't be found from its name's position, only from its
   * declared value.
   */
  int		T_CUBE			= 84;
  /**
   * T_DBCONNECTION, T_DBCONNECTIONS and T_DBCONNS (85 to 87) have three distinct images.
   * T_DATABASE_CONNECTION (82) carries the spaced phrase DATABASE CONNECTION. None of these share
   * a number, so code that takes any of these spellings has to check each kind.
   */
  int		T_DBCONNECTION		= 85;
  int		T_DBCONNECTIONS		= 86;
  int		T_DBCONNS		= 87;
  int		T_DBINSTANCE		= 88;
  int		T_DBINSTANCES		= 89;
  int		T_DBLOGIN		= 90;
  int		T_DBLOGINS		= 91;
  /**
   * Here the underscore in the name isn't in the image: tokenImage[92] is DELIVERYTYPE with no
   * space, unlike DATABASE CONNECTION at 82. The image, not the constant name, shows the text the
   * kind stands for.
   */
  int		T_DELIVERY_TYPE		= 92;
  int		T_DEPENDENTS		= 93;
  int		T_DERIVEDELEMENT		= 94;
  int		T_DOCUMENT		= 95;
  int		T_DOCUMENTS		= 96;
  int		T_DRILLMAP		= 97;
  int		T_ELEMENT		= 98;
  /**
   * T_ELEMENT_CACHING (99) has the spaced image ELEMENT CACHING, and so do T_OBJECT_CACHING (151)
   * and T_REPORT_CACHING (173). All three differ from the one-word T_ENABLEELEMCACHING (443).
   */
  int		T_ELEMENT_CACHING		= 99;
  int		T_EMAILDEVICE		= 100;
  int		T_EMAILTRANSMITTER		= 101;
  int		T_ENTERPRISE		= 102;
  int		T_ENVIRONMENT		= 103;
  int		T_EVENT			= 104;
  int		T_EVENTS		= 105;
  int		T_FACT			= 106;
  int		T_FACTS			= 107;
  /**
   * FENCE (108), USERFENCE (109), WORKLOADFENCE (110) and FENCES (111) are four consecutive kinds.
   * The singular and plural here are not adjacent numbers, because the two prefixed forms sit
   * between them.
   */
  int		T_FENCE			= 108;
  int		T_USERFENCE		= 109;
  int		T_WORKLOADFENCE		= 110;
  int		T_FENCES		= 111;
  int		T_FILEDEVICE		= 112;
  int		T_FILETRANSMITTER		= 113;
  int		T_FILESUBSCRIPTION		= 114;
  int		T_FILTER		= 115;
  int		T_FILTERS		= 116;
  int		T_FOLDER		= 117;
  int		T_FOLDERS		= 118;
  int		T_FUNCTION		= 119;
  /**
   * GROUP (120) and GROUPS (121) are separate kinds from the two-word USER GROUP (209), USER
   * GROUPS (211), the one-word USERGROUPS (210) and USERGROUP (986).
   */
  int		T_GROUP			= 120;
  int		T_GROUPS		= 121;
  int		T_HIERARCHY		= 122;
  int		T_HIERARCHIES		= 123;
  int		T_HISTORYLISTSUBSCRIPTION		= 124;
  int		T_INCREMENTAL			= 125;
  /**
   * T_REFRESH (126) sits between INCREMENTAL and INTELLIGENTCUBE, outside alphabetical place. It
   * is a different kind from T_REFRESH_SCHEMA (841), whose image is the single word REFRESHSCHEMA.
   */
  int		T_REFRESH	= 126;
  /**
   * Three kinds spell the same idea differently: INTELLIGENTCUBE (127) with no space, INTELLIGENT
   * CUBE (128) with one, and its plural INTELLIGENT CUBES (129). The single word INTELLIGENT is
   * yet another kind, 559.
   */
  int		T_INTELLIGENTCUBE			= 127;
  int		T_INTELLIGENT_CUBE			= 128;
  int		T_INTELLIGENT_CUBES			= 129;
  int		T_JOB			= 130;
  int		T_JOBS			= 131;
  int		T_LANGUAGE		= 132;
  int		T_LANGUAGES		= 133;
  int		T_LOADS			= 134;
  int		T_LOCALE		= 135;
  int		T_LOCALES		= 136;
  int		T_LOCK			= 137;
  int		T_MAP			= 138;
  int		T_MAINTENANCE	= 139;
  int		T_MANAGER		= 140;
  int		T_MAPS			= 141;
  int		T_MDXSOURCEOBJECTS		= 142;
  int		T_MDXCUBE		= 143;
  int		T_MDXCUBES		= 144;
  int		T_METRIC		= 145;
  int		T_METRICS		= 146;
  int		T_MOBILE		= 147;
  int		T_MOBILESUBSCRIPTION		= 148;
  int		T_NOTE			= 149;
  int		T_NOTES			= 150;
  /**
   * T_OBJECT_CACHING is 151 with the image OBJECT CACHING. It sits between the NOTE pair and
   * OWNERSHIP, keeping the run of object nouns in rough order.
   */
  int		T_OBJECT_CACHING			= 151;
  int		T_OWNERSHIP		= 152;
  int		T_PACKAGE		= 153;
  int		T_PRIVILEGES		= 154;
  int		T_PRINTDEVICE		= 155;
  int		T_PRINTTRANSMITTER		= 156;
  int		T_PRINTSUBSCRIPTION		= 157;
  int		T_PROCEDURE		= 158;
  int		T_PROFILES		= 159;
  int		T_PROJECT		= 160;
  /**
   * T_PROJECT_CONFIGURATION (161) has the image PROJECT CONFIGURATION. T_SERVER_CONFIGURATION
   * (187) is SERVER CONFIGURATION, and both differ from the bare T_CONFIGURATION (69).
   */
  int		T_PROJECT_CONFIGURATION			= 161;
  int		T_PROJECTS		= 162;
  int		T_PROMPT		= 163;
  int		T_PROPAGATE		= 164;
  int		T_PROPERTIES		= 165;
  int		T_PROPERTY		= 166;
  int		T_QUICK			= 167;
  int		T_RECURSIVELY		= 168;
  int		T_REPORT		= 169;
  int		T_REPORTS		= 170;
  /**
   * REPORT CACHE (171), REPORT CACHES (172) and REPORT CACHING (173) are consecutive two-word
   * images. Each is a different kind from T_REPORT (169) followed by T_CACHE (63).
   */
  int		T_REPORT_CACHE		= 171;
  int		T_REPORT_CACHES		= 172;
  int		T_REPORT_CACHING			= 173;
  int		T_REPORTDEFINITIONS			= 174;
  int		T_SCHEMA		= 175;
  int		T_SCHEDULES		= 176;
  int		T_SCHEDULERELATIONS		= 177;
  int		T_SCHEDULERELATION		= 178;
  int		T_SEARCH		= 179;
  int		T_SEARCHES		= 180;
  /**
   * Five kinds carry security-filter wording: SECFILTER (181), SECURITY FILTER (182), SECURITY
   * FILTERS (183), SECFILTERS (877) and SECURITYFILTER (880). Code that accepts every form must
   * test all five numbers.
   */
  int		T_SECFILTER		= 181;
  int		T_SECURITY_FILTER		= 182;
  int		T_SECURITY_FILTERS		= 183;
  /**
   * The plural SECURITY ROLES (184) has a lower number than the singular SECURITY ROLE (185), the
   * reverse of most pairs. tokenImage follows the same order, so the two strings must not be
   * swapped.
   */
  int		T_SECURITY_ROLES		= 184;
  int		T_SECURITY_ROLE			= 185;
  int		T_SERVER		= 186;
  int		T_SERVER_CONFIGURATION			= 187;
  int		T_SERVERS		= 188;
  int		T_SERVICE		= 189;
  int		T_SESSIONS		= 190;
  int		T_SHORTCUT		= 191;
  int		T_SHORTCUTS		= 192;
  int		T_SOURCE		= 193;
  int		T_STATISTICS		= 194;
  int		T_SUBSCRIPTION		= 195;
  int		T_SUBSCRIPTIONS			= 196;
  int		T_TABLE			= 197;
  int		T_TABLES		= 198;
  int		T_TASK			= 199;
  int		T_TEMPLATE		= 200;
  int		T_TEXTDELIMITER		= 201;
  int		T_THEME			= 202;
  int		T_TRANSFORMATION		= 203;
  int		T_TRANSLATION		= 204;
  int		T_UNDOPACKAGE		= 205;
  int		T_USER			= 206;
  /**
   * T_USER_CONNECTION (207) and T_USER_CONNECTIONS (208) have spaced images, USER CONNECTION and
   * USER CONNECTIONS. They differ from T_CONNECTION (70) preceded by T_USER (206).
   */
  int		T_USER_CONNECTION		= 207;
  int		T_USER_CONNECTIONS		= 208;
  /**
   * 209 is USER GROUP, 210 is USERGROUPS with no space, and 211 is USER GROUPS with a space. So
   * two spellings of the plural sit next to each other with different kinds, and the no-space
   * singular USERGROUP is far off at 986.
   */
  int		T_USER_GROUP		= 209;
  int		T_USERGROUPS			= 210;
  int		T_USER_GROUPS		= 211;
  int		T_USER_PROFILE		= 212;
  /**
   * USER SESSIONS (213) has a space, while USERSESSIONS (990) doesn't. Both differ from plain
   * SESSIONS (190) and PROJECTSESSIONS (816).
   */
  int		T_USER_SESSIONS		= 213;
  int		T_USERS			= 214;
  int		T_VLDBSETTING		= 215;
  int		T_VLDBSETTINGS		= 216;
  int		T_WAIT			= 217;
  int		T_WEBPREFERENCES		= 218;
  int		T_WHTABLE		= 219;
  int		T_WHTABLES		= 220;
  /**
   * TRANSMITTER (221) and TRANSMITTERS (222) are followed by device and transmitter kinds 223 to
   * 226. T_BLACKBERRYDEVICE and T_BLACKBERRYTRANSMITTER are at 1396 and 1397, so a range test over
   * 221 to 226 leaves them out.
   */
  int		T_TRANSMITTER		= 221;
  int		T_TRANSMITTERS		= 222;
  int		T_IPHONEDEVICE		= 223;
  int		T_IPADDEVICE		= 224;
  int		T_IPHONETRANSMITTER		= 225;
  int		T_IPADTRANSMITTER		= 226;
  int		T_CLIENTPORT		= 227;
  int		T_APPLEID		= 228;
  int		T_SERVERCERTIFICATE		= 229;
  int		T_SERVICENAME		= 230;
  int		T_SERVICEPORT		= 231;
  int		T_TENANT		= 232;
  /**
   * Kinds 233 to 237 have two-word images: LOGGING LOCATION, ERROR ACTION, OVERLAP ACTION, DB LOG
   * and XML LOG. T_STATISTICS_INFO at 238 is the one-word STATISTICSINFO, so the underscore rule
   * differs even inside this small group.
   */
  int		T_LOGGING_LOCATION		= 233;
  int		T_ERROR_ACTION		= 234;
  int		T_OVERLAP_ACTION		= 235;
  int		T_DB_LOG		= 236;
  int		T_XML_LOG		= 237;
  int		T_STATISTICS_INFO		= 238;
  /**
   * Kinds 239 to 1062 are option and value keywords. The run is mostly alphabetical from ACCESS,
   * but not strictly: T_AUTOMAPPING (288) comes before T_AUTO (289), and T_PHONE (906) sits among
   * the S words. A kind has to be looked up by its constant, never computed from where its word
   * falls.
   */
  int		T_ACCESS		= 239;
  int		T_ACCESSRIGHTS		= 240;
  int		T_ACTION		= 241;
  int		T_ACTIVE		= 242;
  int		T_ADDRESSDISPLAY		= 243;
  int		T_ADDRESSES		= 244;
  int		T_ADMINISTRATION			= 245;
  int		T_ADS			= 246;
  int		T_ADVANCE		= 247;
  int		T_ADVANCED		= 248;
  int		T_AIX			= 249;
  int		T_ALIAS			= 250;
  /**
   * T_ALL_SCHEDULES (251) has the image ALLSCHEDULES with no space or underscore. T_ALL (1102) and
   * T_SCHEDULES (176) are separate kinds, so the one-word option is not a pair of tokens.
   */
  int		T_ALL_SCHEDULES		= 251;
  int		T_ALLOW			= 252;
  int		T_ALLOWCHANGEPWD		= 253;
  int		T_ALLOWDOCUMENTOVERWRITEWATERMARK		= 254;
  int		T_ALLOWSMARTMETRIC		= 255;
  int		T_ALLOWSTDAUTH		= 256;
  int		T_ALLOWUSERINFO		= 257;
  int		T_ALLOWWITHWARNING		= 258;
  int		T_ANSWER		= 259;
  int		T_APPENDEMAILFOOTER		= 260;
  int		T_APPENDTIMESTAMPTOFILENAME				= 261;
  int		T_APPENDTOFILE		= 262;
  int		T_APPLICATION		= 263;
  int		T_APPLICATIONPRIORITY		= 264;
  int		T_ASC			= 265;
  int		T_ASP			= 266;
  int		T_ASYNCHRONOUS		= 267;
  int		T_ATTRDESCSTRING		= 268;
  int		T_ATTRFIRSTLETTERUPPERCASE				= 269;
  int		T_ATTRIBUTECHILD		= 270;
  int		T_ATTRIBUTEFORM		= 271;
  int		T_ATTRIBUTEFORMEXP		= 272;
  int		T_ATTRIBUTEPARENT		= 273;
  int		T_ATTRIBUTEPROMPT		= 274;
  int		T_ATTRIBUTEQUALPROMPT		= 275;
  int		T_ATTRIDSTRING		= 276;
  int		T_ATTRLOOKUPSTRING		= 277;
  int		T_ATTRREMOVEID		= 278;
  int		T_ATTRREPLACEUNDERSCORE				= 279;
  int		T_ATTRSHOWBIGDECIMAL				= 280;
  int		T_ATTRSHOWBINARY		= 281;
  int		T_ATTRSHOWCHARACTER		= 282;
  int		T_ATTRSHOWDATE		= 283;
  int		T_ATTRSHOWNUMERIC		= 284;
  int		T_AUTHENTICATION		= 285;
  int		T_AUTHENTICATIONPARAMS	= 286;
  int		T_AUTODELETEMESSAGECOUNT		= 287;
  int		T_AUTOMAPPING		= 288;
  int		T_AUTO			= 289;
  int		T_AUTOMATIC		= 290;
  int		T_AVAILABLE		= 291;
  int		T_BACKUPFREQ		= 292;
  int		T_BACKUPLOCATION		= 293;
  int		T_BACKUPTYPE		= 294;
  int		T_BALSERVERTHREADS		= 295;
  int		T_BANDNAMES		= 296;
  int		T_BATCH			= 297;
  int		T_BASIC			= 298;
  /**
   * T_BASE64 (299) is a keyword image containing digits, BASE64. T_BASE (1049) is a different
   * kind, so matching stops at the whole word, not at the letters.
   */
  int		T_BASE64		= 299;
  int		T_BASESTYLE		= 300;
  int		T_BASETEMPLATE		= 301;
  int		T_BASICDOCJOBS		= 302;
  int		T_BASICREPJOBS		= 303;
  int		T_BASICSTATS		= 304;
  int		T_BEGIN			= 305;
  int		T_BIGDECIMAL		= 306;
  int		T_BIT7			= 307;
  int		T_BINARYENCODE		= 308;
  int		T_BINDING		= 309;
  int		T_BLANK			= 310;
  int		T_BLOCKINDEX		= 311;
  int		T_BODYENCODE		= 312;
  int		T_BOTH			= 313;
  /**
   * T_BOTTOM_ATTRIBUTE_LIST (314) keeps its underscores in the image BOTTOM_ATTRIBUTE_LIST, as
   * T_TOP_ATTRIBUTE_LIST (955) does. T_BOTTOM (1105) and T_TOP (1115) are separate one-word kinds.
   */
  int		T_BOTTOM_ATTRIBUTE_LIST				= 314;
  int		T_BREAKAMBIGUITY		= 315;
  int		T_BROWSE		= 316;
  int		T_BROWSEDISPLAYFORMS			= 317;
  int		T_BROWSESORT		= 318;
  int		T_CACHECLEANUPFREQ		= 319;
  int		T_CACHEENCRYPTION		= 320;
  int		T_CACHEEXP		= 321;
  int		T_CACHEFILEDIR		= 322;
  int		T_CACHES		= 323;
  int		T_CACHEAUTOUNLOADTHRESHOLD				= 324;
  int		T_CALTABLELOGICALSIZE				= 325;
  int		T_CANDIDATES		= 326;
  int		T_CASCADE		= 327;
  int		T_CATALOG		= 328;
  int		T_CHANGEPWD		= 329;
  int		T_CHARACTERSET		= 330;
  int		T_CHARSETENCODING		= 331;
  int		T_CHECKCACHEEXISTENCE		= 332;
  int		T_CHILD			= 333;
  int		T_CHILDATTRIBUTE		= 334;
  int		T_CHILDATTRIBUTES		= 335;
  int		T_CHILDCOUNT		= 336;
  int		T_CHILDRENACCESSRIGHTS				= 337;
  int		T_CLEAN			= 338;
  int		T_CLOUDOM		= 339;
  int		T_CLOSESESSIONS		= 340;
  int		T_CN			= 341;
  int		T_COLLATE		= 342;
  int		T_COLMERGEOPTION		= 343;
  /**
   * T_COLON_TEXT (344) is the word COLON, kind 344. T_COLON (1127) is the single character colon,
   * whose image is ":". The two are never the same kind, so code that treats the word and the
   * symbol alike must check both numbers.
   */
  int		T_COLON_TEXT		= 344;
  int		T_COLUMNSTABLES		= 345;
  int		T_COMMANDMANAGER		= 346;
  int		T_COMMENTS		= 347;
  int		T_COMPAREPWD		= 348;
  int		T_COMPRESS		= 349;
  int		T_COMPRESSCONTENTS		= 350;
  int		T_CONDITIONALITY		= 351;
  int		T_CONFIDENTIAL		= 352;
  int		T_CONTENT		= 353;
  /**
   * T_CONTENT_TYPE (354) has the image CONTENTTYPE with no separator, and T_CONTENT (353) next to
   * it is plain CONTENT.
   */
  int		T_CONTENT_TYPE			= 354;
  int		T_CONTROL		= 355;
  int		T_COPIES		= 356;
  int		T_CREATECACHESPERDBCONN			= 357;
  int		T_CREATECACHESPERDBLOGIN				= 358;
  int		T_CREATECACHESPERUSER				= 359;
  int		T_CREATECUBESBYDATABASECONNECTION				= 360;
  int		T_CREATEFOLDER		= 361;
  int		T_CREATEMSGHIST		= 362;
  int		T_CREATEUPDATECACHE		= 363;
  int		T_CREATEUSERPROFILE		= 364;
  int		T_CREATEUSERPROFILEATLOGIN			= 365;
  int		T_CREATIONTIME		= 366;
  int		T_CREATOR		= 367;
  int		T_CSV			= 368;
  int		T_CUBES			= 369;
  int		T_CURRENT		= 370;
  int		T_CUBEMDXNAME		= 371;
  int		T_CATALOGMDXNAME		= 372;
  int		T_CUBEID		= 373;
  int		T_CURRENTUSER		= 374;
  int		T_CURRENTPROJECT		= 375;
  int		T_CUSTOM		= 376;
  int		T_CUSTOMPROMPSTYLES		= 377;
  int		T_DAILY			= 378;
  int		T_DATA			= 379;
  int		T_DATABASE		= 380;
  int		T_DATAFETCHINGMEMORY		= 381;
  int		T_DATAMART		= 382;
  int		T_DAY			= 383;
  int		T_DAYS			= 384;
  /**
   * T_TDATE (385) is the keyword DATE, with the quoted image "DATE". T_DATE (1063) is a literal
   * class whose image is the placeholder <T_DATE>. So the word DATE and a written date value are
   * different kinds, and the constant named T_DATE is not the keyword.
   */
  int		T_TDATE			= 385;
  int		T_DBCONNTYPE		= 386;
  /**
   * T_DEFAULT is keyword 387 with image DEFAULT. It has nothing to do with the lexical-state
   * constant DEFAULT at the end of this interface, whose value is 0.
   */
  int		T_DEFAULT		= 387;
  int		T_DEFAULTVALUES		= 388;
  int		T_DEFAULTDATAMART		= 389;
  int		T_DEFAULTVALUE		= 390;
  /**
   * T_DEFAULT_LOGIN (391) has image DEFAULTLOGIN, and the neighbouring DEFAULTVALUES,
   * DEFAULTDATAMART and DEFAULTVALUE (388 to 390) are also one-word images.
   */
  int		T_DEFAULT_LOGIN		= 391;
  int		T_DELETEOLDESTMESSAGESBY		= 392;
  int		T_DELIMITER		= 393;
  int		T_DELIVER		= 394;
  int		T_DELIVERSUBSCRIPTIONWITHNODATA				= 395;
  int		T_DELIVERSUBSCRIPTIONWITHPARTIALRESULTS				= 396;
  int		T_DELIVERYFORMAT		= 397;
  int		T_DELIVERYTIMEOUT		= 398;
  int		T_DENIEDALL		= 399;
  int		T_DENY			= 400;
  int		T_DESC			= 401;
  int		T_DESCRIPTION		= 402;
  int		T_DETAILEDDOCJOBS		= 403;
  int		T_DETAILEDREPJOBS		= 404;
  int		T_DEVICE		= 405;
  int		T_DEVICES		= 406;
  int		T_DIRECTORY		= 407;
  int		T_DIMENSIONALITY		= 408;
  int		T_DISABLEAUTOMATICEXPIRATIONDYNAMICDATES				= 409;
  int		T_DISABLECREATINGMATCHINGCACHES				= 410;
  int		T_DISABLED		= 411;
  int		T_DISK			= 412;
  int		T_DISPLAYATTRINALPHABETICALORDER				= 413;
  int		T_DISPLAYEMPTYMESSAGEINDOCUMENT				= 414;
  int		T_DISPLAYOPERATORS		= 415;
  int		T_DN			= 416;
  int		T_DOCDIRECTORY		= 417;
  int		T_DOCSHOWEMPTYTPL		= 418;
  int		T_DOCTPL		= 419;
  int		T_DOCUMENTDEFINITIONS				= 420;
  int		T_DRILLFILTER		= 421;
  int		T_DRILLHIERARCHY		= 422;
  int		T_DRILLIMMEDIATE		= 423;
  int		T_DRILLING		= 424;
  /**
   * T_DRIVER_MODE (425) has image DRIVERMODE, and T_EXEC_MODE (475) has EXECMODE. In both, the
   * underscore is absent from the text.
   */
  int		T_DRIVER_MODE		= 425;
  int		T_DSI			= 426;
  int		T_DYNAMICDATE		= 427;
  int		T_ELEMENTS		= 428;
  int		T_ELEMDISPLAY		= 429;
  int		T_ELEMENTHEADERPOSITION				= 430;
  int		T_EMAIL			= 431;
  int		T_EMAILFOOTERTEXT		= 432;
  int		T_EMAILFORMAT		= 433;
  int		T_EMAILSUBSCRIPTION		= 434;
  int		T_EMBEDALLATTACHMENT		= 435;
  int		T_EMBEDHTMLATTACHMENT				= 436;
  int		T_EMPTYREPORTMESSAGE				= 437;
  int		T_ENABLECACHE		= 438;
  int		T_ENABLECACHEAUTOUNLOAD				= 439;
  int		T_ENABLECHANGEJOURNAL				= 440;
  int		T_ENABLED		= 441;
  int		T_ENABLEDOCUMENTCACHE				= 442;
  int		T_ENABLEELEMCACHING		= 443;
  int		T_ENABLEFILEUPLOAD		= 444;
  int		T_ENABLEGUESTACCOUNT		= 445;
  int		T_ENABLEHIERARCHICALDISPLAY			= 446;
  int		T_ENABLELINKSINMHT		= 447;
  int		T_ENABLEMEMALLOC		= 448;
  int		T_ENABLEMEMCONTRACT		= 449;
  int		T_ENABLENONPROMPTEDCACHING				= 450;
  int		T_ENABLEOBJECTDELETION		= 451;
  int		T_ENABLEPERSONALANSWERS				= 452;
  int		T_ENABLEPRINTINGRANGE		= 453;
  int		T_ENABLEPROMPTEDCACHING		= 454;
  int		T_ENABLEQUICKSEARCH		= 455;
  int		T_ENABLESUBTOTALDISPLAY		= 456;
  int		T_ENABLEUNIXTOWINDOW		= 457;
  int		T_ENABLEWEBTHROTTLING		= 458;
  int		T_ENABLEXMLCACHING		= 459;
  int		T_ENCRYPT		= 460;
  int		T_ENCRYPTCOMPRESS		= 461;
  int		T_ENDDATE		= 462;
  int		T_ENDTIME		= 463;
  int		T_ENTRYPOINT		= 464;
  int		T_ERROR			= 465;
  int		T_ERRORMESSAGESFIRST		= 466;
  int		T_ETL			= 467;
  int		T_EVEN			= 468;
  int		T_EVENODD		= 469;
  int		T_EVENTNAME		= 470;
  int		T_EVENTTRIGGERED		= 471;
  int		T_EXCEL			= 472;
  int		T_EXECUTE		= 473;
  int		T_EXECUTION		= 474;
  int		T_EXEC_MODE		= 475;
  int		T_EXPANDSHORCUTFILTERS				= 476;
  int		T_EXPIRATION		= 477;
  int		T_EXPIRATIONDATE		= 478;
  int		T_EXPIRE		= 479;
  int		T_EXPORTCOMPATIBILITYMODE			= 480;
  int		T_EXPORTFLASHFORMAT		= 481;
  int		T_EXPORTFOOTER		= 482;
  int		T_EXPORTHEADER		= 483;
  int		T_EXPORTPDFINHEBREW		= 484;
  int		T_EXPRESSION		= 485;
  int		T_EXPSOURCETABLES		= 486;
  int		T_FACTFIRSTLETTERUPPERCASE				= 487;
  int		T_FACTREPLACEUNDERSCORE				= 488;
  int		T_FACTSHOWBIGDECIMAL				= 489;
  int		T_FACTSHOWBINARY		= 490;
  int		T_FACTSHOWCHARACTER		= 491;
  int		T_FACTSHOWDATE		= 492;
  int		T_FACTSHOWNUMERIC		= 493;
  int		T_FIELD			= 494;
  int		T_FILE			= 495;
  int		T_FILEARCHIVE		= 496;
  int		T_FILEINDEX		= 497;
  int		T_FILELOCATION		= 498;
  int		T_FILENAME		= 499;
  int		T_FILEREADONLY		= 500;
  int		T_FILTERDETAILS		= 501;
  int		T_FINISHTIME		= 502;
  int		T_FLASH			= 503;
  int		T_FLASHCONTENT		= 504;
  int		T_FONT			= 505;
  int		T_FORCE			= 506;
  int		T_FOREIGN		= 507;
  int		T_FORMATTEDDOCMAXNOCACHE			= 508;
  int		T_FORMATTEDDOCMAXRAMCACHE			= 509;
  int		T_FORMCATEGORY		= 510;
  int		T_FORMDESC		= 511;
  int		T_FORMTYPE		= 512;
  int		T_FORMULA		= 513;
  int		T_FROMDISPLAYADDRESS		= 514;
  int		T_FROMPHYSICALADDRESS				= 515;
  int		T_FREQUENCY		= 516;
  int		T_FTP			= 517;
  int		T_FULL			= 518;
  int		T_FULLCONTROL		= 519;
  int		T_FULLNAME		= 520;
  int		T_GOVERNING		= 521;
  int		T_GRANTED		= 522;
  int		T_GRAPHROUNDEDEFFECT				= 523;
  /**
   * T_GUID_NAME (524) is the keyword with image GUID. T_GUID (1066) is a literal class with the
   * placeholder image <T_GUID>, so the word and a written value are separate kinds.
   */
  int		T_GUID_NAME		= 524;
  int		T_HIDDEN		= 525;
  int		T_HIERARCHYPROMPT		= 526;
  int		T_HIGHTHREADS		= 527;
  int		T_HINT			= 528;
  int		T_HISTORY		= 529;
  int		T_HISTORYDIR		= 530;
  int		T_HISTORYLINKURL		= 531;
  int		T_HISTORYLINKWEBSERVER				= 532;
  int		T_HISTORYLIST		= 533;
  int		T_HISTORYLISTSCHEDULES		= 534;
  int		T_HOURS			= 535;
  int		T_HPUX			= 536;
  int		T_HTML			= 537;
  int		T_HTMLFORPOSITION		= 538;
  int		T_HTTP			= 539;
  int		T_HTTPS			= 540;
  int		T_IBM			= 541;
  int		T_ID			= 542;
  int		T_IDLETIME		= 543;
  /**
   * T_IDLE_TIMEOUT (544) has image IDLETIMEOUT, next to IDLETIME at 543. Neither shares a kind
   * with T_TIMEOUT (952).
   */
  int		T_IDLE_TIMEOUT		= 544;
  int		T_IMAGEWATERMARK		= 545;
  int		T_IMPORTWINUSER		= 546;
  int		T_INDEX			= 547;
  /**
   * T_INBOX_MESSAGES (548) has image INBOXMESSAGES. T_MESSAGES (687) is a separate kind.
   */
  int		T_INBOX_MESSAGES		= 548;
  int		T_INCLUDEATTRFORMINCONDITION			= 549;
  int		T_INCLUDEDATA		= 550;
  int		T_INCLUDEFILTERTYPE		= 551;
  int		T_INCLUDELINK		= 552;
  int		T_INCLUDEPROMPTTITLE		= 553;
  int		T_INCLUDEUNUSEDPROMPTS				= 554;
  int		T_INFORMATION		= 555;
  int		T_INHERITED		= 556;
  int		T_INSTANCE		= 557;
  /**
   * T_INSTANCE_NAME (558) has image INSTANCENAME. T_INSTANCE (557), just before it, is a separate
   * kind.
   */
  int		T_INSTANCE_NAME		= 558;
  int		T_INTELLIGENT		= 559;
  int		T_INTELLIGENTCUBEFILEDIR			= 560;
  int		T_INTELLIGENTCUBEMAXNO				= 561;
  int		T_INTELLIGENTCUBEMAXRAM				= 562;
  int		T_INTERACTIVEJOBPERPROJECT			= 563;
  int		T_INTERSECT		= 564;
  int		T_INTERFACE		= 565;
  int		T_INVALID		= 566;
  int		T_ISERVER		= 567;
  int		T_JOBSQL		= 568;
  int		T_JSP			= 569;
  int		T_KEEPDOCUMENTFORMANIPULATION				= 570;
  int		T_KEEPPAGEBYWHENSAVING				= 571;
  int		T_LASTMODIFIER		= 572;
  int		T_LDAP			= 573;
  int		T_LDAPATTRIBUTEGROUP		= 574;
  int		T_LDAPATTRIBUTELOGIN		= 575;
  int		T_LDAPATTRIBUTEUSERNAME				= 576;
  int		T_LDAPAUTHDN		= 577;
  int		T_LDAPAUTHMETH		= 578;
  int		T_LDAPAUTHPWD		= 579;
  int		T_LDAPBATCHIMPORTGROUP		= 580;
  int		T_LDAPBATCHIMPORTUSER		= 581;
  int		T_LDAPBATCHSEARCHFILTERFORGROUP				= 582;
  int		T_LDAPBATCHSEARCHFILTERFORUSER				= 583;
  int		T_LDAPCONNECTIVITYFILE		= 584;
  int		T_LDAPIMPORTGROUP		= 585;
  int		T_LDAPIMPORTUSER		= 586;
  int		T_LDAPISERVERPLATFORM		= 587;
  int		T_LDAPLINK		= 588;
  int		T_LDAPNTAUTHENTICATION		= 589;
  int		T_LDAPSECCONN		= 590;
  int		T_LDAPSERVERCERTIFICATE		= 591;
  int		T_LDAPSERVERDRIVER		= 592;
  int		T_LDAPSERVERNAME		= 593;
  int		T_LDAPSERVERPORT		= 594;
  int		T_LDAPSEARCHFILTERGROUP				= 595;
  int		T_LDAPSEARCHFILTERUSER				= 596;
  int		T_LDAPSEARCHROOTDN		= 597;
  int		T_LDAPSERVERVENDORNAME		= 598;
  int		T_LDAPSYNCHRONIZEUSERGROUP			= 599;
  int		T_LDAPBATCHSYNCHRONIZEUSERGROUP				= 600;
  int		T_LDAPTIMEOUT		= 601;
  int		T_LEAVEASITIS		= 602;
  int		T_LEVEL			= 603;
  int		T_LICENSECHECKTIME		= 604;
  int		T_LIFETIME		= 605;
  int		T_LIMIT			= 606;
  int		T_LINESPACING		= 607;
  int		T_LINKMSTRUSER		= 608;
  int		T_LINUX			= 609;
  int		T_LOADBALANCE		= 610;
  int		T_LOADCACHESONSTARTUP				= 611;
  int		T_LOADCUBESONPUBLICATION				= 612;
  int		T_LOADCUBESONSTARTUP				= 613;
  int		T_LOCAL			= 614;
  int		T_LOCATION		= 615;
  int		T_LOCKED		= 616;
  int		T_LOGICALOPBETWEENCONDITIONS				= 617;
  /**
   * T_LOGICAL_SIZE (618) has image LOGICALSIZE, and the related keywords CALTABLELOGICALSIZE (325)
   * and PRESERVELOGICALSIZE (806) are one-word kinds elsewhere.
   */
  int		T_LOGICAL_SIZE		= 618;
  int		T_LOGIN			= 619;
  int		T_LOGONLY		= 620;
  int		T_LONGDESCRIPTION		= 621;
  /**
   * T_LOOKUP_TABLE (622) has the image LOOKUPTABLE with no space. It is not the pair LOOKUP and
   * TABLE; T_TABLE (197) is a separate kind.
   */
  int		T_LOOKUP_TABLE		= 622;
  int		T_LOWTHREADS		= 623;
  int		T_MANAGE		= 624;
  int		T_MANAGED		= 625;
  int		T_MANUAL		= 626;
  int		T_MANYTOMANY		= 627;
  int		T_MANYTOONE		= 628;
  int		T_MAPPINGMODE		= 629;
  int		T_MATCHING		= 630;
  int		T_MAXALLOCSIZE		= 631;
  int		T_MAXCACHEUPDATESUBSCRIPTIONS				= 632;
  int		T_MAXCONNECTIONTHREADS				= 633;
  int		T_MAXCOUNT		= 634;
  int		T_MAXEMAILSUBSCRIPTIONS				= 635;
  int		T_MAXEXECJOBSUSER		= 636;
  int		T_MAXFILESIZEIMPORT		= 637;
  int		T_MAXFILESUBSCRIPTIONS				= 638;
  int		T_MAXHISTLISTSUBSCRIPTIONS				= 639;
  int		T_MAXINTERACTIVESESSIONSPERUSER				= 640;
  int		T_MAXJOBSPROJECT		= 641;
  int		T_MAXJOBSUSERACCT		= 642;
  int		T_MAXJOBSUSERSESSION		= 643;
  int		T_MAXMEMEXCEL		= 644;
  int		T_MAXMEMHTML		= 645;
  int		T_MAXMEMPDF		= 646;
  int		T_MAXMEMUSAGE		= 647;
  int		T_MAXMEMXML		= 648;
  int		T_MAXMOBILESUBSCRIPTIONS			= 649;
  int		T_MAXNOATTRELEMS		= 650;
  int		T_MAXNOCACHES		= 651;
  int		T_MAXNOCLIENTCONNS		= 652;
  int		T_MAXNODATAMARTRESULTROWS			= 653;
  int		T_MAXNOELEMROWS		= 654;
  int		T_MAXNOINTELLIGENTCUBERESULTROWS				= 655;
  int		T_MAXNOINTERACTIVEJOBS				= 656;
  int		T_MAXNOINTRESULTROWS		= 657;
  int		T_MAXNOJOBS		= 658;
  int		T_MAXNOMESSAGES		= 659;
  int		T_MAXNOREPORTRESULTROWS		= 660;
  int		T_MAXNOXMLCELLS		= 661;
  int		T_MAXNOXMLDRILLPATHS		= 662;
  int		T_MAXPRINTSUBSCRIPTIONS				= 663;
  int		T_MAXQUOTAIMPORT		= 664;
  int		T_MAXRAMUSAGE		= 665;
  int		T_MAXRAMUSAGECLIENT		= 666;
  int		T_MAXRAMWORKSET		= 667;
  int		T_MAXREPORTEXECTIME		= 668;
  int		T_MAXSCHEDULEREPORTEXECTIME				= 669;
  int		T_MAXSERVERCLUSTERSTARTUP				= 670;
  int		T_MAXSIZE		= 671;
  int		T_MAXUSERSESSIONSPROJECT			= 672;
  int		T_MAXVIRTUALADDRSPACE				= 673;
  /**
   * Kinds 674 to 677 drop every underscore in their images: MAXCANCELATTEMPT, MAXCONNATTEMPT,
   * MAXDENOMINATOR and MAXQUERYEXEC. They come after the underscore-free MAX names ending at 673.
   */
  int		T_MAX_CANCEL_ATTEMPT		= 674;
  int		T_MAX_CONN_ATTEMPT		= 675;
  int		T_MAX_DENOMINATOR		= 676;
  int		T_MAX_QUERY_EXEC		= 677;
  int		T_MDXDB			= 678;
  int		T_MEDIUMTHREADS		= 679;
  int		T_MEMBEROF		= 680;
  int		T_MEMBERS		= 681;
  /**
   * T_MEMBERS_FOR_CONTACTGROUP (682) has the three-word image MEMBERS FOR CONTACTGROUP. It is one
   * kind, not T_MEMBERS (681), T_FOR (1108) and T_CONTACTGROUP (76) in a row.
   */
  int		T_MEMBERS_FOR_CONTACTGROUP			= 682;
  int		T_MEMIDLETIME		= 683;
  int		T_MERGEHEADERS		= 684;
  int		T_MESSAGE		= 685;
  int		T_MESSAGELIFETIME		= 686;
  int		T_MESSAGES		= 687;
  int		T_METADATA		= 688;
  int		T_METRICQUALIFICATION		= 689;
  int		T_METRICQUALIFICATIONVIEWFILTER				= 690;
  int		T_METRICSHOWEMPTYTPL		= 691;
  int		T_METRICTPL		= 692;
  int		T_MHT			= 693;
  int		T_MIDNIGHT		= 694;
  int		T_MIME			= 695;
  int		T_MINFREEMEM		= 696;
  int		T_MINRESERVEDMEM		= 697;
  int		T_MINRESERVEDMEMPERCENTAGE			= 698;
  int		T_MINSIZE		= 699;
  int		T_MINUTES		= 700;
  int		T_MISSINGDISPLAY		= 701;
  int		T_MODE			= 702;
  int		T_MODIFICATIONBYRECIPIENTS				= 703;
  /**
   * T_MODIFICATION_TIME (704) has image MODIFICATIONTIME. T_CREATIONTIME (366) and T_FINISHTIME
   * (502) also use one word.
   */
  int		T_MODIFICATION_TIME			= 704;
  int		T_MODIFY		= 705;
  int		T_MONTH			= 706;
  int		T_MONTHLY		= 707;
  int		T_MONTHS		= 708;
  int		T_MOUNTROOT		= 709;
  int		T_MOVESORTKEYSWITHPIVOT				= 710;
  int		T_MULTILINGUAL		= 711;
  /**
   * T_MULTI_BYTE, T_MULTI_PROCESS and T_MULTI_THREADED (712 to 714) have the images MULTIBYTE,
   * MULTIPROCESS and MULTITHREADED, each a single word.
   */
  int		T_MULTI_BYTE		= 712;
  int		T_MULTI_PROCESS		= 713;
  int		T_MULTI_THREADED		= 714;
  int		T_NAME			= 715;
  int		T_NEW			= 716;
  int		T_NEWSSTAND		= 717;
  int		T_NEWGUID		= 718;
  int		T_NEWLINEAFTERATTRNAME				= 719;
  int		T_NEWLINEAFTERTYPENAME				= 720;
  int		T_NEWLINEBETWEENCONDITIONS			= 721;
  int		T_NEWLINEBETWEENELEMENTS			= 722;
  int		T_NEWLINEBETWEENFILTER				= 723;
  int		T_NOAUTOLOAD		= 724;
  int		T_NODE			= 725;
  int		T_NODES			= 726;
  int		T_NOLOCKS		= 727;
  int		T_NOMERGE		= 728;
  int		T_NONE			= 729;
  int		T_NONMETRICTEMPLATEUNITS			= 730;
  /**
   * T_NON_SCHEDULABLE (731) has image NONSCHEDULABLE. T_NONUTF8 (732) follows with a one-word
   * image that ends in digits.
   */
  int		T_NON_SCHEDULABLE		= 731;
  int		T_NONUTF8		= 732;
  int		T_NORMAL		= 733;
  int		T_NOTCALCULATEDDISPLAY				= 734;
  int		T_NOTIMPORT		= 735;
  int		T_NOTIFICATIONS		= 736;
  int		T_NOTIFYONFAILURE		= 737;
  int		T_NOTIFYONSUCCESS		= 738;
  int		T_NOTIFYADDRESS		= 739;
  int		T_NOVELL		= 740;
  int		T_NOWATERMARK		= 741;
  int		T_NTLINK		= 742;
  int		T_NTSID			= 743;
  int		T_NULLDISPLAYCROSSTABULATOR			= 744;
  int		T_NULLDISPLAYWAREHOUSE		= 745;
  int		T_NUMBERDATE		= 746;
  int		T_NUMBEROFRETRIES		= 747;
  int		T_OBJECT		= 748;
  int		T_OBJECTS		= 749;
  int		T_OBJECTPROMPT		= 750;
  int		T_OBJECT_TYPE		= 751;
  int		T_ODBCDSN		= 752;
  int		T_ODBCVERSION		= 753;
  /**
   * T_ODBCVERSION2X (754) and T_ODBCVERSION3X (755) have images that start with a digit, 2.0_ODBC
   * and 3.X_ODBC, and bear little likeness to their constant names. tokenImage is the only place
   * here that shows their text.
   */
  int		T_ODBCVERSION2X		= 754;
  int		T_ODBCVERSION3X		= 755;
  int		T_ODD			= 756;
  int		T_ONETOMANY		= 757;
  int		T_ONETOONE		= 758;
  int		T_ONLYCONDITIONAL		= 759;
  int		T_OPENLDAP		= 760;
  int		T_OPTIMIZE		= 761;
  int		T_OPTION		= 762;
  int		T_ORIENTATION		= 763;
  int		T_OTHER			= 764;
  int		T_OTHERS		= 765;
  int		T_OUTPUTLEVEL		= 766;
  int		T_OVERRIDEGRAPHTEMPLATEFONT			= 767;
  int		T_OVERWRITE		= 768;
  int		T_OVERWRITEFILES		= 769;
  int		T_OVERWRITEOLDERVERSION				= 770;
  int		T_OVERWRITEWITHOLAPREPORTS				= 771;
  int		T_OWNER			= 772;
  int		T_PAGES			= 773;
  int		T_PARAMETERS		= 774;
  int		T_PARENT		= 775;
  int		T_PARENTS		= 776;
  int		T_PARENTATTRIBUTE		= 777;
  int		T_PARENTHESESAROUNDCONDITIONS			= 778;
  int		T_PARTIAL		= 779;
  int		T_PARTITION		= 780;
  int		T_PAPERSIZE		= 781;
  int		T_PAPERSOURCE		= 782;
  int		T_PASSWORD		= 783;
  int		T_PASSWORDEXP		= 784;
  int		T_PASSWORDEXPFREQ		= 785;
  int		T_PATH			= 786;
  int		T_PDF			= 787;
  int		T_PDFFOOTERCENTER		= 788;
  int		T_PDFFOOTERLEFT		= 789;
  int		T_PDFFOOTERRIGHT		= 790;
  int		T_PDFHEADERCENTER		= 791;
  int		T_PDFHEADERLEFT		= 792;
  int		T_PDFHEADERRIGHT		= 793;
  int		T_PERMANENTLY		= 794;
  int		T_PERSONAL		= 795;
  int		T_PHONENUMBER		= 796;
  /**
   * T_PHYSICAL_ADDRESS (797) has image PHYSICALADDRESS. FROMPHYSICALADDRESS (515) and
   * REPLYPHYSICALADDRESS (850) are separate one-word kinds.
   */
  int		T_PHYSICAL_ADDRESS		= 797;
  int		T_PICTURE		= 798;
  int		T_PLAINTEXT		= 799;
  int		T_POLL			= 800;
  int		T_PORT			= 801;
  int		T_POSTSCRIPTLEVEL		= 802;
  int		T_PRECEDENCE		= 803;
  int		T_PREFIX		= 804;
  int		T_PREVENT		= 805;
  /**
   * T_PRESERVE_LOGICAL_SIZE (806) has the one-word image PRESERVELOGICALSIZE. T_PRIMARYDBINSTANCE
   * (807) follows it.
   */
  int		T_PRESERVE_LOGICAL_SIZE		= 806;
  int		T_PRIMARYDBINSTANCE		= 807;
  int		T_PRINT			= 808;
  int		T_PRINTER		= 809;
  int		T_PRINTERPATH		= 810;
  int		T_PRINTQUALITY		= 811;
  int		T_PRINTRANGE		= 812;
  int		T_PRIVATE		= 813;
  int		T_PROFILE		= 814;
  int		T_PROJDRILLMAP		= 815;
  int		T_PROJECTSESSIONS		= 816;
  /**
   * T_PROJECT_ACCESS (817) and T_PROJECT_STATUS (818) have spaced images, PROJECT ACCESS and
   * PROJECT STATUS. T_PROMPT_ANSWERS two lines later (820) is the one-word PROMPTANSWERS, so an
   * underscore means a space only in some names.
   */
  int		T_PROJECT_ACCESS		= 817;
  int		T_PROJECT_STATUS		= 818;
  int		T_PROMPTDETAILS		= 819;
  int		T_PROMPT_ANSWERS		= 820;
  int		T_PROPERTYNAME		= 821;
  int		T_PROPERTYNAMES		= 822;
  int		T_PROPERTYVALUE		= 823;
  int		T_PROTECTZIPFILE		= 824;
  int		T_PUSH			= 825;
  int		T_PURGETIMEOUT		= 826;
  int		T_QUOTEDPRINT		= 827;
  int		T_RAMSWAPMULTIPLIER		= 828;
  int		T_READ			= 829;
  /**
   * T_RECAL_OBJECT_CACHE, T_RECAL_TABLE_KEYS and T_RECAL_TABLE_LOGICAL (830 to 832) have the
   * underscore-free images RECALOBJECTCACHE, RECALTABLEKEYS and RECALTABLELOGICAL.
   */
  int		T_RECAL_OBJECT_CACHE		= 830;
  int		T_RECAL_TABLE_KEYS		= 831;
  int		T_RECAL_TABLE_LOGICAL		= 832;
  int		T_RECENT		= 833;
  int		T_RECIPIENT		= 834;
  /**
   * T_RECIPIENTCC (835) has the short image CC, not RECIPIENTCC. The text looked for is just those
   * two letters.
   */
  int		T_RECIPIENTCC		= 835;
  int		T_RECIPIENTS		= 836;
  /**
   * Unlike most names, T_RECIPIENT_ADDRESS (837) and T_RECIPIENT_TYPE (838) keep their underscores
   * in the images RECIPIENT_ADDRESS and RECIPIENT_TYPE.
   */
  int		T_RECIPIENT_ADDRESS		= 837;
  int		T_RECIPIENT_TYPE		= 838;
  int		T_RECORDPROMPTANSWERS				= 839;
  int		T_REFORMATSTARTUP		= 840;
  int		T_REFRESH_SCHEMA		= 841;
  int		T_REGISTERED		= 842;
  int		T_RELATIONSHIP		= 843;
  int		T_RELATIONSHIPTYPE		= 844;
  int		T_REMOVEQUOTESAROUNDDISPLAYNAME				= 845;
  int		T_REPLACENULLWHENSORTED				= 846;
  int		T_REPLACENULLWHENSORTEDVALUE				= 847;
  int		T_REPLACEUNANSWEREDPROMPT				= 848;
  int		T_REPLYDISPLAYADDRESS				= 849;
  int		T_REPLYPHYSICALADDRESS				= 850;
  int		T_REPOPULATETABLES		= 851;
  int		T_REPORTDESCRIPTION		= 852;
  int		T_REPORTDISPLAYFORMS		= 853;
  int		T_REPORTFILTER		= 854;
  int		T_REPORTFILTERDESC		= 855;
  int		T_REPORTFILTERNAME		= 856;
  int		T_REPORTLIMITS		= 857;
  int		T_REPORTSHOWEMPTYTPL		= 858;
  int		T_REPORTSORT		= 859;
  int		T_REPORTTPL		= 860;
  int		T_REQUEST		= 861;
  int		T_RERUNEMAILSUBSCRIPTIONS			= 862;
  int		T_RERUNMOBILESUBSCRIPTIONS			= 863;
  int		T_RESOLVED		= 864;
  int		T_REVERSEPAGE		= 865;
  int		T_ROLE			= 866;
  int		T_ROLES			= 867;
  int		T_ROOTLEVEL		= 868;
  int		T_RUNFRESH		= 869;
  /**
   * T_RUNTIME (870) is the one-word RUNTIME, while T_RUN_TIME (871) is RUN TIME with a space. Both
   * differ from the verb T_RUN (35), so three kinds cover these spellings.
   */
  int		T_RUNTIME		= 870;
  int		T_RUN_TIME		= 871;
  int		T_SAVETOFILE		= 872;
  int		T_SAVETOFOLDER		= 873;
  int		T_SCALE			= 874;
  int		T_SCHEDULE		= 875;
  int		T_SCHEDULERTIMEOUT		= 876;
  int		T_SECFILTERS		= 877;
  int		T_SECFILTERSTOELEMBROWSING			= 878;
  int		T_SECURITY		= 879;
  int		T_SECURITYFILTER		= 880;
  int		T_SECURITYFILTERMERGER				= 881;
  int		T_SEGMENT		= 882;
  /**
   * T_SEMICOLON_TEXT (883) is the word SEMICOLON. T_SEMI_COLON (1129) is the character itself,
   * with image ";". The word and the symbol are separate kinds.
   */
  int		T_SEMICOLON_TEXT		= 883;
  int		T_SENDNOTIFICATION		= 884;
  /**
   * T_SENDNOTIFICATION_ADDRESS (885) keeps its underscore in the image SENDNOTIFICATION_ADDRESS.
   * T_SENDNOTIFICATION (884) is a separate kind.
   */
  int		T_SENDNOTIFICATION_ADDRESS			= 885;
  int		T_SENDPREVIEWNOW		= 886;
  int		T_SENDTOHISTORYLIST		= 887;
  int		T_SENDWITHSMTP		= 888;
  int		T_SENSITIVITY		= 889;
  int		T_SEPARATORAFTERATTRNAME			= 890;
  int		T_SEPARATORBETWEENLASTTWOELEMENTS				= 891;
  int		T_SESSIONID		= 892;
  int		T_SETTINGS		= 893;
  /**
   * T_SET_AS_DEFAULT (894) has the one-word image SETASDEFAULT. It is not the verb T_SET (37)
   * followed by other words.
   */
  int		T_SET_AS_DEFAULT		= 894;
  int		T_SERVERTOREFORMATSTARTUP			= 895;
  int		T_SHOWALLANDEXPAND		= 896;
  int		T_SHOWATTRIBUTEINLISTCONDITIONS				= 897;
  int		T_SHOWATTRIBUTENAMEINPROMPT				= 898;
  int		T_SHOWELEMENTNAME		= 899;
  int		T_SHOWEMPTYEXPRESSION		= 900;
  int		T_SHOWITEMSINELEMENT		= 901;
  int		T_SHOWITEMSINELEMENTANDEXPAND				= 902;
  int		T_SHOWREPORTLIMITS		= 903;
  int		T_SHOWSTATUS		= 904;
  int		T_SIZEAUTOMATICALLY		= 905;
  /**
   * T_PHONE (906) has image PHONE and sits between SIZEAUTOMATICALLY and SOLARIS, out of
   * alphabetical place. T_PHONENUMBER (796) is a separate kind.
   */
  int		T_PHONE			= 906;
  int		T_SOLARIS		= 907;
  int		T_SORT			= 908;
  int		T_SORTDRILLPATHS		= 909;
  int		T_SOURCEVERSION		= 910;
  int		T_SQLGENERATIONMEMORY		= 911;
  int		T_SQLTIMEOUT		= 912;
  int		T_SSL			= 913;
  int		T_STANDARD		= 914;
  int		T_STARTDATE		= 915;
  int		T_STARTTIME		= 916;
  int		T_STATEMENT		= 917;
  int		T_STATUS		= 918;
  int		T_STATUSONTOP		= 919;
  int		T_STRUCTURE		= 920;
  /**
   * T_SPACE_TEXT (921) is the word SPACE, and T_TAB_TEXT (939) is the word TAB. The space and tab
   * characters themselves have images at tokenImage[1117] and [1119] and no named constant here.
   */
  int		T_SPACE_TEXT		= 921;
  int		T_SUBFOLDER		= 922;
  int		T_SUBJECT		= 923;
  /**
   * T_SUBSCRIPTION_DELIVERIES (924) drops its underscore in the image SUBSCRIPTIONDELIVERIES.
   * T_SUBSCRIPTION_TYPE (925) keeps it: SUBSCRIPTION_TYPE.
   */
  int		T_SUBSCRIPTION_DELIVERIES			= 924;
  int		T_SUBSCRIPTION_TYPE		= 925;
  int		T_SUBTOTAL		= 926;
  /**
   * Kinds 927 to 936 drop the SUBTOTAL prefix in their images. T_SUBTOTALAVG is AVERAGE,
   * T_SUBTOTALMEAN is GEOMETRICMEAN, T_SUBTOTALSTDDEV is STANDARDDEVIATION and T_SUBTOTALVAR is
   * VARIANCE. So the word a user types here is the image, not any part of the name.
   */
  int		T_SUBTOTALAVG		= 927;
  int		T_SUBTOTALCOUNT		= 928;
  int		T_SUBTOTALMEAN		= 929;
  int		T_SUBTOTALMAX		= 930;
  int		T_SUBTOTALMED		= 931;
  int		T_SUBTOTALMIN		= 932;
  int		T_SUBTOTALPROD		= 933;
  int		T_SUBTOTALSTDDEV		= 934;
  int		T_SUBTOTALSUM		= 935;
  int		T_SUBTOTALVAR		= 936;
  int		T_SUNONE		= 937;
  int		T_SYNCHRONOUS		= 938;
  int		T_TAB_TEXT		= 939;
  int		T_TABLEPREFIX		= 940;
  int		T_TABLESPACE		= 941;
  int		T_TABLET		= 942;
  int		T_TARGET_PATH		= 943;
  /**
   * T_TDATETIME (944) has the image DATETIME. Like T_TDATE, T_TNUMBER, T_TTEXT and T_TTIME, it is
   * a keyword with a quoted image, not a literal class.
   */
  int		T_TDATETIME		= 944;
  int		T_TEMPLATEDESCRIPTION		= 945;
  int		T_TEMPLATEDETAILS		= 946;
  int		T_TEMPLATESHOWEMPTYTPL		= 947;
  int		T_TEMPLATETPL		= 948;
  int		T_TEXTENCODE		= 949;
  int		T_TEXTWATERMARK		= 950;
  int		T_TIMEBETWEENRETRY		= 951;
  int		T_TIMEOUT		= 952;
  int		T_TIMETRIGGERED		= 953;
  /**
   * T_TNUMBER (954) is the keyword NUMBER. T_NUMBER (1064) is the literal class shown as
   * <T_NUMBER>, so the word and a written number are different kinds.
   */
  int		T_TNUMBER		= 954;
  int		T_TOP_ATTRIBUTE_LIST		= 955;
  int		T_TRIMELEMENTS		= 956;
  int		T_TRUSTEDLOGIN		= 957;
  int		T_TTEXT			= 958;
  /**
   * T_TTEXT (958) is the keyword TEXT and T_TTIME (959) the keyword TIME. The time literal classes
   * T_TIME1 to T_TIME3 (1071 to 1073) are other kinds with placeholder images.
   */
  int		T_TTIME			= 959;
  int		T_TYPE			= 960;
  int		T_TYPES			= 961;
  int		T_UNITSFROM		= 962;
  int		T_UNIX			= 963;
  int		T_UNIXACCESSRIGHT		= 964;
  int		T_UNIXCHARSETENCODING		= 965;
  int		T_UNION			= 966;
  int		T_UNLOCKED		= 967;
  int		T_UNREAD		= 968;
  int		T_UNREGISTERED		= 969;
  int		T_UNUSED		= 970;
  int		T_UPDATEOBJECTDELETIONS		= 971;
  int		T_UPDATEWAREHOUSE		= 972;
  int		T_UPDATESTATS		= 973;
  int		T_URL			= 974;
  int		T_USEALIASESINFILTERSDETAILS		= 975;
  int		T_USEASCIINAMESONLY		= 976;
  int		T_USEBACKUP		= 977;
  int		T_USEBACKUPLOC		= 978;
  int		T_USEDATASETCACHE		= 979;
  int		T_USEDELIMITERSINREPORTOBJECTS				= 980;
  int		T_USEDOCWIZARD		= 981;
  int		T_USEINLINESTYLECSS		= 982;
  int		T_USEMSTRSCHEDULER		= 983;
  int		T_USENTPERFORMANCEMON		= 984;
  int		T_USEPERFORMANCEMON		= 985;
  int		T_USERGROUP		= 986;
  int		T_USERGROUPPROJECT		= 987;
  int		T_USERNAME		= 988;
  int		T_USERPROJECT		= 989;
  int		T_USERSESSIONS		= 990;
  int		T_USESMARTHOST		= 991;
  int		T_USESSL		= 992;
  int		T_USEWHLOGINEXEC		= 993;
  int		T_USEZEROFORGRAPHNULL		= 994;
  /**
   * T_USE_EXTENDED_FETCH (995) and T_USE_PARAM_QUERIES (996) have the one-word images
   * USEEXTENDEDFETCH and USEPARAMQUERIES.
   */
  int		T_USE_EXTENDED_FETCH		= 995;
  int		T_USE_PARAM_QUERIES		= 996;
  int		T_USING			= 997;
  int		T_UTF8			= 998;
  int		T_UUENCODE		= 999;
  int		T_VALUEPROMPT		= 1000;
  int		T_VALUE			= 1001;
  int		T_VERIFYCUSTOMCOLUMNNAME			= 1002;
  int		T_VIEW			= 1003;
  int		T_VIEWFILTER		= 1004;
  int		T_WAITTIMEFORPROMPTANSWERS			= 1005;
  int		T_WAREHOUSE		= 1006;
  int		T_WAREHOUSEEXEC		= 1007;
  int		T_WAREHOUSEEXECUTIONTIME			= 1008;
  int		T_WARNING		= 1009;
  int		T_WASHOUT		= 1010;
  int		T_WEBIDLETIME		= 1011;
  int		T_WEBSERVERMACRO		= 1012;
  int		T_WEEKDAY		= 1013;
  int		T_WEEKLY		= 1014;
  int		T_WEEKS			= 1015;
  int		T_WHLINK		= 1016;
  int		T_WHPASSWORD		= 1017;
  int		T_WINDOWS		= 1018;
  int		T_WORDS			= 1019;
  int		T_WORKINGSET		= 1020;
  int		T_WORKLOCATION		= 1021;
  int		T_WORKSETDIR		= 1022;
  int		T_WRITE			= 1023;
  int		T_XML			= 1024;
  int		T_XQUERY		= 1025;
  int		T_YEARLY		= 1026;
  int		T_ZIPFILENAME		= 1027;
  int		T_ZIPFILEPASSWORD		= 1028;
  /**
   * Kinds 1029 to 1062 continue the keyword block outside alphabetical order: prompt answers, NO
   * (1032) and YES (1033), display choices, OR (1040), AND (1041) and formatting words. Their
   * images are at the same indices.
   */
  int		T_PROMPTNOTANSWERED		= 1029;
  int		T_NOSELECTION		= 1030;
  int		T_ALLNONE		= 1031;
  int		T_NO			= 1032;
  int		T_YES			= 1033;
  int		T_REPEATED		= 1034;
  int		T_BEFOREVIEWFILTER		= 1035;
  int		T_AFTERVIEWFILTER		= 1036;
  int		T_SHOWDEFINITION	= 1037;
  int		T_SHOWNAME		= 1038;
  int		T_SHOWNAMEANDDEFINITION				= 1039;
  int		T_OR			= 1040;
  int		T_AND			= 1041;
  /**
   * T_COMMA (1042) is the word COMMA. The comma character is the separate kind T_COMA (1128), with
   * image ",".
   */
  int		T_COMMA			= 1042;
  int		T_SYMBOLS		= 1043;
  int		T_NAMES			= 1044;
  int		T_SHOWDATE		= 1045;
  int		T_SHOWEXPRESSIONS				= 1046;
  int		T_SINGLESPACE		= 1047;
  int		T_DOUBLESPACE		= 1048;
  int		T_BASE			= 1049;
  int		T_DIAGONAL		= 1050;
  int		T_HORIZONTAL		= 1051;
  int		T_LOW			= 1052;
  int		T_HIGH			= 1053;
  /**
   * Kinds 1054 to 1057 have images that differ from their names: REMOVEREPORTFILTERELEMENTS,
   * DYNAMICAGGREGATIONFUNCTION, TOTALSUBTOTALFUNCTION and COLUMNALIAS. Only tokenImage shows the
   * text each stands for.
   */
  int		T_METRIC_REMOVEREPROTFILTER_FLAG				= 1054;
  int		T_METRIC_DYNAMICAGGFUNCTION			= 1055;
  int		T_METRIC_TOTALSUBFUNCTION			= 1056;
  int		T_METRICCOLUMNALIAS		= 1057;
  int		T_BYTES			= 1058;
  int		T_LINES			= 1059;
  /**
   * T_EXPRESS_XML, T_INTERACTIVE_XML and T_EDITABLE_XML (1060 to 1062) have the one-word images
   * EXPRESSXML, INTERACTIVEXML and EDITABLEXML. They are the last quoted keywords before the
   * literal classes.
   */
  int		T_EXPRESS_XML		= 1060;
  int		T_INTERACTIVE_XML		= 1061;
  int		T_EDITABLE_XML		= 1062;
  /**
   * Kinds 1063 to 1073 are literal classes with angle-bracketed placeholder images such as
   * <T_DATE> and <T_STRING>. T_ESCAPE_CHARS at 1069 is the one exception, with a quoted image.
   * Printing tokenImage for a placeholder kind shows its name, not the text that was read.
   */
  int		T_DATE			= 1063;
  int		T_NUMBER		= 1064;
  int		T_DOUBLE		= 1065;
  int		T_GUID			= 1066;
  int		T_NEG_NUMBER		= 1067;
  int		T_STRING		= 1068;
  /**
   * T_ESCAPE_CHARS has a quoted image, so it stands for one fixed character sequence, unlike its
   * placeholder neighbours <T_STRING> (1068) and <T_SINGLE_CHAR> (1070).
   */
  int		T_ESCAPE_CHARS		= 1069;
  int		T_SINGLE_CHAR		= 1070;
  /**
   * Three separate time literal kinds, 1071 to 1073. Code that accepts any time value must test
   * all three.
   */
  int		T_TIME1			= 1071;
  int		T_TIME2			= 1072;
  int		T_TIME3			= 1073;
  /**
   * T_TRUE (1074) and T_FALSE (1075) are quoted keywords, TRUE and FALSE. They are not literal
   * classes, even though they come right after them.
   */
  int		T_TRUE			= 1074;
  int		T_FALSE			= 1075;
  /**
   * The seven weekday kinds are consecutive, starting with Monday at 1076 and ending with Sunday
   * at 1082. So T_MONDAY + 3 equals T_THURSDAY (1079). Anything that counts on this breaks if a
   * kind is ever inserted between them.
   */
  int		T_MONDAY		= 1076;
  int		T_TUESDAY		= 1077;
  int		T_WEDNESDAY		= 1078;
  int		T_THURSDAY		= 1079;
  int		T_FRIDAY		= 1080;
  int		T_SATURDAY		= 1081;
  int		T_SUNDAY		= 1082;
  /**
   * T_FIRST to T_LAST run from 1083 to 1087, with LAST right after FOURTH. So T_FIRST + 4 is
   * T_LAST, and there is no FIFTH kind.
   */
  int		T_FIRST			= 1083;
  int		T_SECOND		= 1084;
  int		T_THIRD			= 1085;
  int		T_FOURTH		= 1086;
  int		T_LAST			= 1087;
  /**
   * The twelve month kinds run from 1088 to 1099 in calendar order. Month m (1 to 12) is T_JANUARY
   * + m - 1; for example, 1088 + 11 = 1099 is T_DECEMBER.
   */
  int		T_JANUARY		= 1088;
  int		T_FEBRUARY		= 1089;
  int		T_MARCH			= 1090;
  int		T_APRIL			= 1091;
  int		T_MAY			= 1092;
  int		T_JUNE			= 1093;
  int		T_JULY			= 1094;
  int		T_AUGUST		= 1095;
  int		T_SEPTEMBER		= 1096;
  int		T_OCTOBER		= 1097;
  int		T_NOVEMBER		= 1098;
  int		T_DECEMBER		= 1099;
  /**
   * Kinds 1100 to 1116 are position and preposition words, from AFTER to WITH. Their order is not
   * alphabetical: AFTER precedes ABOVE, and BEFORE follows BOTTOM. T_WITH (1116) is the last kind
   * before the unnamed range.
   */
  int		T_AFTER			= 1100;
  int		T_ABOVE			= 1101;
  int		T_ALL			= 1102;
  int		T_AT			= 1103;
  int		T_BELOW			= 1104;
  int		T_BOTTOM		= 1105;
  int		T_BEFORE		= 1106;
  int		T_EVERY			= 1107;
  int		T_FOR			= 1108;
  int		T_FROM			= 1109;
  int		T_IN			= 1110;
  int		T_NEVER			= 1111;
  int		T_OF			= 1112;
  int		T_ON			= 1113;
  int		T_TO			= 1114;
  int		T_TOP			= 1115;
  int		T_WITH			= 1116;
  int		T_MULTI_LINE_COMMENT	= 1125;
  /**
   * T_SINGLE_LINE_COMMENT (1126) is a placeholder-image kind like T_MULTI_LINE_COMMENT. Its number
   * is on the kind scale and unrelated to the lexical state IN_MULTI_LINE_COMMENT (1).
   */
  int		T_SINGLE_LINE_COMMENT	= 1126;
  /**
   * Kinds 1127 to 1132 are single punctuation characters with quoted images: colon, comma,
   * semicolon, slash, open and close parenthesis. T_COLON is 1127, while the word COLON is
   * T_COLON_TEXT (344).
   */
  int		T_COLON			= 1127;
  /**
   * T_COMA (1128) is the comma character. T_COMMA (1042) is the spelled-out word, so a parser
   * expecting a separator must test 1128.
   */
  int		T_COMA			= 1128;
  int		T_SEMI_COLON		= 1129;
  int		T_SLASH			= 1130;
  int		T_OPEN_PARENTHESIS		= 1131;
  int		T_CLOSE_PARENTHESIS		= 1132;
  /**
   * Kinds 1133 to 1390 are long single-word keywords whose images match the constant name without
   * the T_ prefix. For example, tokenImage[1133] is WEBEXECUTEDOCUMENT. Names with a WEB prefix
   * come first, up to about 1221.
   */
  int		T_WEBEXECUTEDOCUMENT		= 1133;
  int		T_WEBCHANGEUSEROPTIONS		= 1134;
  int		T_WEBCHANGEVIEWMODE					= 1135;
  int		T_WEBNORMALDRILLING					= 1136;
  int		T_WEBOBJECTSEARCH					= 1137;
  int		T_WEBPRINTMODE			= 1138;
  int		T_WEBPRINTNOW			= 1139;
  int		T_WEBREEXECUTEREPORTAGAINSTWH			= 1140;
  int		T_WEBSCHEDULEEMAIL					= 1141;
  int		T_WEBSCHEDULEDPRINTING					= 1142;
  int		T_WEBSCHEDULEREPORT					= 1143;
  int		T_WEBSENDNOW			= 1144;
  int		T_WEBSORT			= 1145;
  int		T_WEBSWITCHPAGEBY		= 1146;
  int		T_WEBUSER			= 1147;
  int		T_WEBVIEWHISTORYLIST		= 1148;
  int		T_VIEWNOTES			= 1149;
  int		T_USEIMMEDIATEDELIVERY			= 1150;
  int		T_WEBUSELOCKEDHEADERS				= 1151;
  int		T_WEBMODIFYGRIDLEVELINDOC			= 1152;
  int		T_WEBCREATEDERIVEDMETRICS				= 1153;
  int		T_WEBNUMBERFORMATTING				= 1154;
  int		T_WEBUSEREPORTOBJECTSWINDOW			= 1155;
  int		T_WEBUSEVIEWFILTEREDITOR			= 1156;
  int		T_WEBADDTOHISTORYLIST				= 1157;
  int		T_WEBADVANCEDDRILLING				= 1158;
  int		T_WEBALIASOBJECTS		= 1159;
  int		T_WEBCHOOSEATTRFORMDISPLAY			= 1160;
  int		T_WEBCONFIGURETOOLBARS				= 1161;
  int		T_WEBCREATENEWREPORT				= 1162;
  int		T_WEBDRILLING		= 1163;
  int		T_WEBDRILLONMETRICS		= 1164;
  int		T_WEBEXECUTEBULKEXPORT				= 1165;
  int		T_WEBEXECDATAMARTREPORTS			= 1166;
  int		T_WEBEXPORT			= 1167;
  int		T_WEBEXPORTTOFILENOW				= 1168;
  int		T_WEBFILTERSELECTIONS				= 1169;
  int		T_WEBMANAGEOBJECTS		= 1170;
  int		T_WEBMODIFYSUBTOTALS				= 1171;
  int		T_WEBPIVOTREPORT		= 1172;
  int		T_WEBREPORTDETAILS		= 1173;
  int		T_WEBREPORTSQL		= 1174;
  int		T_WEBSAVEREPORT			= 1175;
  int		T_WEBSAVESHAREDREPORT			= 1176;
  int		T_WEBSCHEDULEDEXPORTTOFILE				= 1177;
  int		T_WEBSIMPLEGRAPHFORMATTING				= 1178;
  int		T_WEBSIMULTANEOUSEXEC				= 1179;
  int		T_WEBSUBSCRIPTIONS		= 1180;
  int		T_WEBEDITNOTES			= 1181;
  int		T_WEBCREATEALERT		= 1182;
  /**
   * T_EXPORTTOEXCEL to T_EXPORTTOTEXT (1183 to 1187) are separate from the format keywords T_EXCEL
   * (472), T_HTML (537) and T_PDF (787). A whole word such as EXPORTTOPDF is one kind, not a
   * sequence of kinds.
   */
  int		T_EXPORTTOEXCEL			= 1183;
  int		T_EXPORTTOFLASH			= 1184;
  int		T_EXPORTTOHTML			= 1185;
  int		T_EXPORTTOPDF			= 1186;
  int		T_EXPORTTOTEXT			= 1187;
  int		T_WEBDEFINEDERIVEDELEMENTS			= 1188;
  int		T_WEBUSEBASICTHRESHOLDEDITOR			= 1189;
  int		T_WEBIMPORTDATA		= 1190;
  int		T_WEBIMPORTDATABASE					= 1191;
  int		T_WEBDASHBOARDDESIGN				= 1192;
  int		T_WEBUSEOBJECTSHARINGEDITOR			= 1193;
  int		T_WEBCREATEANALYSIS					= 1194;
  int		T_WEBSAVEANALYSIS		= 1195;
  int		T_WEBVISUALINSIGHT		= 1196;
  int		T_WEBACCESSDATAFROMCLOUDAPP					= 1197;
  int		T_IMPORTTOMSTRFILE		= 1198;
  int		T_SETOAUTHPARAMETERSFORCLOUDAPPSOURCES				= 1199;
  int		T_WEBDEFINEVIEWREPORT		= 1200;
  int		T_WEBEXECUTECUBEREPORT				= 1201;
  int		T_WEBDOCDESIGN		= 1202;
  int		T_WEBMANAGEDOCDATASETS				= 1203;
  int		T_WEBDEFINEOLAPCUBEREP				= 1204;
  int		T_WEBFORMATGRIDANDGRAPH				= 1205;
  int		T_WEBMODIFYREPORTLIST				= 1206;
  int		T_WEBREPORTMANIPULATION				= 1207;
  int		T_WEBSAVETEMPLATEFILTER				= 1208;
  int		T_WEBSETCOLUMNWIDTHS		= 1209;
  int		T_WEBUSEDESIGNMODE		= 1210;
  int		T_WEBUSEREPORTFILTEREDITOR			= 1211;
  int		T_WEBUSEPROMPTEDITOR		= 1212;
  /**
   * T_SUBSCRIBEOTHERS (1213) sits inside the WEB-prefixed run without that prefix. Being close to
   * other kinds in number says nothing about a shared prefix.
   */
  int		T_SUBSCRIBEOTHERS		= 1213;
  int		T_WEBUSEADVANCEDTHRESHOLDEDITOR			= 1214;
  int		T_WEBEDITREPORTLINKS				= 1215;
  int		T_WEBSAVEDERIVEDMETRICS				= 1216;
  int		T_WEBSAVEDERIVEDELEMENTS			= 1217;
  int		T_WEBCREATEHTMLCONTAINER			= 1218;
  int		T_WEBDEFINEADVANCEDREPORTOPTIONS				= 1219;
  int		T_WEBUSECUSTOMGROUPEDITOR			= 1220;
  int		T_WEBCONFIGURETRANSACTION			= 1221;
  /**
   * From T_DRILLWITHINTELLIGENTCUBE (1222) on, most names in this block drop the WEB prefix. Some
   * still have it, such as T_WEBEXECUTEANALYSIS (1236) and T_WEBUSEMETRICEDITOR (1283).
   */
  int		T_DRILLWITHINTELLIGENTCUBE			= 1222;
  int		T_CREATEAPPOBJECTS		= 1223;
  int		T_CREATENEWFOLDER		= 1224;
  int		T_CREATESCHEMAOBJECTS		= 1225;
  int		T_CREATESHORTCUT		= 1226;
  int		T_SCHEDULEREQUEST		= 1227;
  int		T_USESERVERCACHE		= 1228;
  int		T_USETRANSLATIONEDITOR		= 1229;
  int		T_CREATEHTMLCONTAINER				= 1230;
  int		T_ADDNOTES					= 1231;
  int		T_EDITNOTES					= 1232;
  int		T_USEOLAPSERVICES		= 1233;
  int		T_USEDYNAMICSOURCING		= 1234;
  int		T_EXECUTETRANSACTION		= 1235;
  int		T_WEBEXECUTEANALYSIS		= 1236;
  int		T_EXPORTTOMSTRFILE					= 1237;
  int		T_CREATEDERIVEDMETRICS				= 1238;
  int		T_USEREPORTOBJECTSWINDOW			= 1239;
  int		T_USEVIEWFILTEREDITOR		= 1240;
  /**
   * T_EXECUTEDOCUMENT (1241) and T_WEBEXECUTEDOCUMENT (1133) are two kinds whose images differ
   * only in the WEB prefix. Neither equals T_EXECUTE (473) followed by T_DOCUMENT (95).
   */
  int		T_EXECUTEDOCUMENT		= 1241;
  int		T_ALIASOBJECTS		= 1242;
  int		T_CHANGEUSERPREFERENCES				= 1243;
  int		T_CHOOSEATTRIBUTEDISPLAY			= 1244;
  int		T_SETATTRIBUTEDISPLAY		= 1245;
  int		T_CONFIGURETOOLBARS		= 1246;
  int		T_MODIFYSUBTOTALS		= 1247;
  int		T_MODIFYSORTING		= 1248;
  int		T_PIVOTREPORT		= 1249;
  int		T_REEXECUTEREPORTAGAINSTWH			= 1250;
  int		T_SAVECUSTOMAUTOSTYLE				= 1251;
  int		T_SENDTOEMAIL		= 1252;
  int		T_USEDATAEXPLORER		= 1253;
  int		T_USEDESKTOP		= 1254;
  int		T_USEGRIDOPTIONS		= 1255;
  int		T_USEHISTORYLIST		= 1256;
  int		T_USEREPORTDATAOPTIONS				= 1257;
  int		T_USEREPORTEDITOR		= 1258;
  int		T_USESEARCHEDITOR		= 1259;
  int		T_USETHRESHOLDSEDITOR		= 1260;
  int		T_VIEWSQL			= 1261;
  int		T_SAVEPERSONALPROMPTANSWERS			= 1262;
  int		T_DEFINEDERIVEDELEMENTS				= 1263;
  int		T_DRILLANDLINK		= 1264;
  int		T_DEFINEVIEWREPORT		= 1265;
  int		T_EXECUTECUBEREPORT		= 1266;
  int		T_USECUBEREPORTEDITOR		= 1267;
  int		T_USEDOCUMENTEDITOR		= 1268;
  int		T_DEFINEOLAPCUBEREPORT				= 1269;
  int		T_DEFINEQUERYBUILDERREP				= 1270;
  int		T_FORMATGRAPH			= 1271;
  int		T_MODIFYREPORTOBJECTLIST				= 1272;
  int		T_USECONSOLIDATIONEDITOR			= 1273;
  int		T_USECUSTOMGROUPEDITOR		= 1274;
  int		T_USEDATAMARTEDITOR		= 1275;
  int		T_USEDESIGNMODE		= 1276;
  int		T_USEDRILLMAPEDITOR		= 1277;
  int		T_USEFINDANDREPLACEDIALOG			= 1278;
  int		T_USEFORMATTINGEDITOR		= 1279;
  int		T_USESQLSTATEMENTSTAB		= 1280;
  int		T_DEFINETRANSACTIONREPORT			= 1281;
  /**
   * T_USETRANSLATIONEDITORBYPASS (1282) and T_USETRANSLATIONEDITOR (1229) are distinct kinds, and
   * the longer image is matched as a whole word.
   */
  int		T_USETRANSLATIONEDITORBYPASS			= 1282;
  int		T_WEBUSEMETRICEDITOR		= 1283;
  int		T_DEFINEFREEFORMSQLREPORT			= 1284;
  int		T_USEFREEFORMSQLEDITOR		= 1285;
  int		T_USEHTMLDOCUMENTEDITOR				= 1286;
  int		T_USEMETRICEDITOR		= 1287;
  int		T_USEPROJECTDOCUMENTATION			= 1288;
  int		T_USEPROMPTEDITOR		= 1289;
  int		T_USEREPORTFILTEREDITOR		= 1290;
  int		T_USESUBTOTALSEDITOR		= 1291;
  int		T_USETEMPLATEEDITOR		= 1292;
  int		T_USEVLDBEDITOR		= 1293;
  int		T_VIEWETLINFO		= 1294;
  int		T_USEBULKEXPORTEDITOR		= 1295;
  int		T_SAVEDERIVEDELEMENTS				= 1296;
  int		T_EDITREPORTLINKS		= 1297;
  int		T_USEOFFICE		= 1298;
  int		T_BYPASSSCHEMAACCESSCHECKS			= 1299;
  int		T_IMPORTFUNCTION		= 1300;
  int		T_IMPORTOLAPCUBE		= 1301;
  int		T_USEARCHITECTEDITORS		= 1302;
  int		T_USECOMMANDMANAGER		= 1303;
  int		T_USEOBJECTMANAGER		= 1304;
  int		T_USEOBJECTMANAGERREADONLY			= 1305;
  int		T_ADMINBYPASSALLCHECKS				= 1306;
  int		T_CREATECONFIGOBJECT				= 1307;
  int		T_USECLUSTERMONITOR		= 1308;
  int		T_CLUSTERADMINISTRATION				= 1309;
  int		T_USEPROJECTMONITOR		= 1310;
  int		T_LOADPROJECTS		= 1311;
  int		T_IDLEPROJECT		= 1312;
  int		T_USEPROJECTSTATUSEDITOR			= 1313;
  /**
   * T_WEBADMIN (1314) is one word among monitor and administer keywords, and it is not related by
   * number to T_ADMINISTRATION (245) or T_ADMINISTRATOR (57).
   */
  int		T_WEBADMIN			= 1314;
  int		T_USEJOBMONITOR		= 1315;
  int		T_ADMINISTERJOBS		= 1316;
  int		T_USEUSERCONNMONITOR		= 1317;
  int		T_ADMINISTERUSERCONNECTIONS			= 1318;
  int		T_USEDBCONNMONITOR		= 1319;
  int		T_ADMINISTERDBCONNECTIONS			= 1320;
  int		T_USECACHEMONITOR		= 1321;
  int		T_ADMINISTERCACHES		= 1322;
  int		T_USESCHEDULEMONITOR		= 1323;
  int		T_SCHEDULEADMIN		= 1324;
  int		T_HISTORYLISTMONITOR				= 1325;
  int		T_ADMINISTERHISTORYLISTS			= 1326;
  int		T_USECUBEMONITOR		= 1327;
  int		T_ADMINISTERCUBES		= 1328;
  int		T_USESCHEDULEMANAGER		= 1329;
  int		T_FIREEVENT			= 1330;
  int		T_USESECURITYROLEMANAGER			= 1331;
  int		T_ASSIGNSECURITYROLES				= 1332;
  int		T_DEFINESECURITYFILTER				= 1333;
  int		T_USESECURITYFILTERMANAGER			= 1334;
  int		T_USEUSERMANAGER		= 1335;
  int		T_RESETUSERPASSWORDS		= 1336;
  int		T_LINKTOEXTERNALACCOUNT				= 1337;
  int		T_GRANTPRIVILEGES		= 1338;
  int		T_CONFIGGROUPMEMBERS				= 1339;
  int		T_USEDBINSTANCEMANAGER				= 1340;
  int		T_USEDBLOGINMANAGER		= 1341;
  int		T_CONFIGSERVERBASIC		= 1342;
  int		T_CONFIGSTATS		= 1343;
  int		T_CONFIGSECURITY		= 1344;
  int		T_CONFIGHISTORYLIST					= 1345;
  int		T_CONFIGGOVERNING		= 1346;
  int		T_CONFIGCACHES		= 1347;
  int		T_CONFIGPROJECTBASIC				= 1348;
  int		T_CONFIGCONNECTIONMAP				= 1349;
  int		T_CONFIGPROJECTDATASOURCE			= 1350;
  int		T_ENABLEUSER		= 1351;
  int		T_CONFIGSUBSCRIPTIONSETTINGS			= 1352;
  int		T_CONFIGAUDITING		= 1353;
  int		T_CONFIGLANGUAGE		= 1354;
  int		T_MONITORCHANGEJOURNAL				= 1355;
  int		T_USETRANSLATIONTOOL				= 1356;
  int		T_DUPLICATEPROJECT					= 1357;
  /**
   * T_USESERVERADMIN (1358) and T_ENABLEADMINISTRATIONFROMWEB (1359) are adjacent kinds. The run
   * of configuration and administration keywords continues to 1390.
   */
  int		T_USESERVERADMIN		= 1358;
  int		T_ENABLEADMINISTRATIONFROMWEB					= 1359;
  int		T_USEMOBILE			= 1360;
  int		T_USEMSTRMOBILE		= 1361;
  int		T_MOBILEVIEWDOCUMENT				= 1362;
  int		T_PRINTFROMDEVICE	= 1363;
  int		T_EMAILSCREENSHOTFROMDEVICE			= 1364;
  int		T_MOBILEVIEWANALYSIS				= 1365;
  int		T_MOBILESAVEANALYSIS				= 1366;
  int		T_MOBILESAVEDOCUMENT				= 1367;
  int		T_MOBILECREATEANALYSIS				= 1368;
  int		T_MOBILESAVEREPORT		= 1369;
  int		T_MOBILEPUBLISH		= 1370;
  int		T_MOBILEEDITANALYSIS				= 1371;
  int		T_USEINTEGRITYMANAGER				= 1372;
  int		T_SENDLINK			= 1373;
  int		T_USEDISTRIBUTIONSERVICES			= 1374;
  int		T_WEBCREATEPRINTLOCATION			= 1375;
  int		T_WEBCREATEFILELOCATION				= 1376;
  int		T_WEBCREATEEMAILADDRESS				= 1377;
  int		T_USETRANSMITTERDEVICE				= 1378;
  int		T_USECONTACTMANAGER					= 1379;
  int		T_CONFIGCONTACTDATAPROFILE			= 1380;
  int		T_WEBCREATEDYNAMICADDRESSLIST			= 1381;
  int		T_WEBSUBSCRIPBEDYNAMICADDRESSLIST	= 1382;
  int		T_USESENDPREVIEWNOW			= 1383;
  int		T_WEBCREATEFTPLOCATION				= 1384;
  int		T_WEBSUBSCRIPTIONTOFTP				= 1385;
  int		T_IMPORTTABLEFROMMULTIPLESOURCES			= 1386;
  int		T_EXECUTEMULTISOURCEREPORT					= 1387;
  int		T_MONITOROPERATIONMANAGER					= 1388;
  int		T_ADMINISTEROPERATIONMANAGER				= 1389;
  /**
   * T_USEMSTRDESKTOP (1390) is the last of the long quoted keywords in the first list. It is
   * distinct from T_USEDESKTOP (1254).
   */
  int		T_USEMSTRDESKTOP	= 1390;
  /**
   * T_PROCEDURE_NAME (1391) has the placeholder image <T_PROCEDURE_NAME>, so its text varies,
   * unlike the verb T_PROCEDURE (158) with the quoted image PROCEDURE.
   */
  int		T_PROCEDURE_NAME	= 1391;
  /**
   * T_EOF_STRING (1392) and T_EOF_COMMENT (1393) are placeholder-image kinds separate from EOF
   * (0). A check for end of input that tests only kind 0 does not match them.
   */
  int		T_EOF_STRING		= 1392;
  int		T_EOF_COMMENT		= 1393;
  /**
   * Keywords added after the first list take the kinds after T_UNRECOGNIZED_SYMBOLS (1395), each
   * with its image appended at the end of tokenImage, so the earlier kinds keep their numbers.
   */
  int		T_UNRECOGNIZED_CHARACTERS			= 1394;
  /**
   * T_UNRECOGNIZED_CHARACTERS (1394) and T_UNRECOGNIZED_SYMBOLS (1395) both have placeholder
   * images. Code that reports bad input gets different numbers for the two, and neither equals
   * EOF.
   */
  int		T_UNRECOGNIZED_SYMBOLS				= 1395;
  /**
   * The two BLACKBERRY kinds, 1396 and 1397, sit far from the other device and transmitter kinds
   * at 223 to 226. Code that groups devices by a numeric range has to list them separately, and
   * tokenImage[1396] is BLACKBERRYDEVICE.
   */
  int		T_BLACKBERRYDEVICE				= 1396;
  int		T_BLACKBERRYTRANSMITTER				= 1397;

  /**
   * Lexical-state numbers are on a scale separate from kind numbers. DEFAULT is state 0 and has
   * nothing to do with the keyword T_DEFAULT (387), even though the names look alike and it shares
   * its value with EOF.
   */
  int		DEFAULT			= 0;
  int		IN_MULTI_LINE_COMMENT	= 1;

  /**
   * Entry k is the image of kind k, from <EOF> at 0 to BLACKBERRYTRANSMITTER at 1397. Quoted
   * entries hold the keyword with its double quotes, so tokenImage[T_ADD] prints "ADD".
   * Angle-bracketed entries name a kind whose text varies, such as <T_STRING> at 1068. Indices
   * 1117 to 1124 are filled even though no constant names them, which keeps every later entry
   * aligned. Removing any string shifts every later kind's image by one position.
   */
  String	tokenImage[]	= {"<EOF>", "\"ADD\"", "\"ALTER\"", "\"APPLY\"", "\"APPEND\"",
		"\"ACTIVATE\"", "\"BULKSAVEBEGINS\"", "\"BULKSAVEENDS\"",
		"\"CLEAR\"", "\"CONNECT\"", "\"CREATE\"", "\"DEACTIVATE\"",
		"\"DELETE\"", "\"DISCONNECT\"", "\"DISABLE\"", "\"DO\"",
		"\"ENABLE\"", "\"GET\"", "\"GRANT\"", "\"IDLE\"", "\"IMPORT\"",
		"\"INVALIDATE\"", "\"KILL\"", "\"LIST\"", "\"LOAD\"",
		"\"LOG\"", "\"MONITORING\"", "\"PUBLISH\"", "\"PURGE\"",
		"\"REGISTER\"", "\"REMOVE\"", "\"REPLACE\"", "\"RESTART\"",
		"\"RESUME\"", "\"REVOKE\"", "\"RUN\"", "\"SEND\"", "\"SET\"",
		"\"START\"", "\"STOP\"", "\"TAKE\"", "\"TAKE OWNERSHIP\"",
		"\"TRIGGER\"", "\"UNLOAD\"", "\"UNLOCK\"", "\"UNREGISTER\"",
		"\"USE\"", "\"UPDATE\"", "\"VALIDATE\"", "\"RESET\"",
		"\"SKIP\"", "\"CONTINUE\"", "\"BULKSAVE\"", "\"COMMIT\"",
		"\"ACE\"", "\"ACL\"", "\"ADDRESS\"", "\"ADMINISTRATOR\"",
		"\"ALLPROJECTS\"", "\"ATTRIBUTE\"", "\"ATTRIBUTES\"",
		"\"AUTOSTYLE\"", "\"BASEFORMULA\"", "\"CACHE\"",
		"\"CACHEUPDATESUBSCRIPTION\"", "\"CACHING\"",
		"\"CHANGEPERSONALFOLDERNAME\"", "\"CLUSTER\"", "\"COMMAND\"",
		"\"CONFIGURATION\"", "\"CONNECTION\"", "\"CONNECTIONS\"",
		"\"CONSOLIDATION\"", "\"CONTACT\"", "\"CONTACTLINK\"",
		"\"CONTACTS\"", "\"CONTACTGROUP\"", "\"CONTACTGROUPS\"",
		"\"CUSTOMGROUP\"", "\"CUSTOMGROUPS\"",
		"\"CHANGE JOURNALING\"", "\"CHANGE JOURNALINGS\"",
		"\"DATABASE CONNECTION\"", "\"DATABASE CONNECTIONS\"", "\"CUBE\"",
		"\"DBCONNECTION\"", "\"DBCONNECTIONS\"", "\"DBCONNS\"",
		"\"DBINSTANCE\"", "\"DBINSTANCES\"", "\"DBLOGIN\"",
		"\"DBLOGINS\"", "\"DELIVERYTYPE\"", "\"DEPENDENTS\"",
		"\"DERIVEDELEMENT\"", "\"DOCUMENT\"", "\"DOCUMENTS\"",
		"\"DRILLMAP\"", "\"ELEMENT\"", "\"ELEMENT CACHING\"", "\"EMAILDEVICE\"",
		"\"EMAILTRANSMITTER\"", "\"ENTERPRISE\"", "\"ENVIRONMENT\"",
		"\"EVENT\"", "\"EVENTS\"", "\"FACT\"", "\"FACTS\"",
		"\"FENCE\"", "\"USERFENCE\"", "\"WORKLOADFENCE\"", "\"FENCES\"",
		"\"FILEDEVICE\"", "\"FILETRANSMITTER\"", "\"FILESUBSCRIPTION\"",
		"\"FILTER\"", "\"FILTERS\"", "\"FOLDER\"", "\"FOLDERS\"",
		"\"FUNCTION\"", "\"GROUP\"", "\"GROUPS\"", "\"HIERARCHY\"",
		"\"HIERARCHIES\"", "\"HISTORYLISTSUBSCRIPTION\"",
		"\"INCREMENTAL\"", "\"REFRESH\"", "\"INTELLIGENTCUBE\"",
		"\"INTELLIGENT CUBE\"", "\"INTELLIGENT CUBES\"", "\"JOB\"",
		"\"JOBS\"", "\"LANGUAGE\"", "\"LANGUAGES\"",
		"\"LOADS\"", "\"LOCALE\"", "\"LOCALES\"",
		"\"LOCK\"", "\"MAP\"", "\"MAINTENANCE\"", "\"MANAGER\"",
		"\"MAPS\"", "\"MDXSOURCEOBJECTS\"", "\"MDXCUBE\"",
		"\"MDXCUBES\"", "\"METRIC\"", "\"METRICS\"", "\"MOBILE\"",
		"\"MOBILESUBSCRIPTION\"", "\"NOTE\"", "\"NOTES\"",
		"\"OBJECT CACHING\"", "\"OWNERSHIP\"", "\"PACKAGE\"",
		"\"PRIVILEGES\"", "\"PRINTDEVICE\"", "\"PRINTTRANSMITTER\"",
		"\"PRINTSUBSCRIPTION\"", "\"PROCEDURE\"", "\"PROFILES\"",
		"\"PROJECT\"", "\"PROJECT CONFIGURATION\"", "\"PROJECTS\"",
		"\"PROMPT\"", "\"PROPAGATE\"", "\"PROPERTIES\"",
		"\"PROPERTY\"", "\"QUICK\"", "\"RECURSIVELY\"",
		"\"REPORT\"", "\"REPORTS\"", "\"REPORT CACHE\"",
		"\"REPORT CACHES\"", "\"REPORT CACHING\"",
		"\"REPORTDEFINITIONS\"", "\"SCHEMA\"", "\"SCHEDULES\"",
		"\"SCHEDULERELATIONS\"", "\"SCHEDULERELATION\"",
		"\"SEARCH\"", "\"SEARCHES\"", "\"SECFILTER\"",
		"\"SECURITY FILTER\"", "\"SECURITY FILTERS\"",
		"\"SECURITY ROLES\"", "\"SECURITY ROLE\"", "\"SERVER\"",
		"\"SERVER CONFIGURATION\"", "\"SERVERS\"",
		"\"SERVICE\"", "\"SESSIONS\"", "\"SHORTCUT\"", "\"SHORTCUTS\"",
		"\"SOURCE\"", "\"STATISTICS\"", "\"SUBSCRIPTION\"",
		"\"SUBSCRIPTIONS\"", "\"TABLE\"", "\"TABLES\"", "\"TASK\"",
		"\"TEMPLATE\"", "\"TEXTDELIMITER\"", "\"THEME\"",
		"\"TRANSFORMATION\"", "\"TRANSLATION\"", "\"UNDOPACKAGE\"",
		"\"USER\"", "\"USER CONNECTION\"", "\"USER CONNECTIONS\"",
		"\"USER GROUP\"", "\"USERGROUPS\"", "\"USER GROUPS\"", "\"USER PROFILE\"",
		"\"USER SESSIONS\"", "\"USERS\"", "\"VLDBSETTING\"",
		"\"VLDBSETTINGS\"", "\"WAIT\"", "\"WEBPREFERENCES\"",
		"\"WHTABLE\"", "\"WHTABLES\"", "\"TRANSMITTER\"",
		"\"TRANSMITTERS\"", "\"IPHONEDEVICE\"", "\"IPADDEVICE\"",
		"\"IPHONETRANSMITTER\"", "\"IPADTRANSMITTER\"", "\"CLIENTPORT\"",
		"\"APPLEID\"", "\"SERVERCERTIFICATE\"", "\"SERVICENAME\"",
		"\"SERVICEPORT\"", "\"TENANT\"", "\"LOGGING LOCATION\"",
		"\"ERROR ACTION\"", "\"OVERLAP ACTION\"", "\"DB LOG\"",
		"\"XML LOG\"", "\"STATISTICSINFO\"", "\"ACCESS\"",
		"\"ACCESSRIGHTS\"", "\"ACTION\"", "\"ACTIVE\"",
		"\"ADDRESSDISPLAY\"", "\"ADDRESSES\"", "\"ADMINISTRATION\"",
		"\"ADS\"", "\"ADVANCE\"", "\"ADVANCED\"", "\"AIX\"",
		"\"ALIAS\"", "\"ALLSCHEDULES\"", "\"ALLOW\"",
		"\"ALLOWCHANGEPWD\"", "\"ALLOWDOCUMENTOVERWRITEWATERMARK\"",
		"\"ALLOWSMARTMETRIC\"", "\"ALLOWSTDAUTH\"",
		"\"ALLOWUSERINFO\"", "\"ALLOWWITHWARNING\"",
		"\"ANSWER\"", "\"APPENDEMAILFOOTER\"",
		"\"APPENDTIMESTAMPTOFILENAME\"", "\"APPENDTOFILE\"",
		"\"APPLICATION\"", "\"APPLICATIONPRIORITY\"", "\"ASC\"",
		"\"ASP\"", "\"ASYNCHRONOUS\"", "\"ATTRDESCSTRING\"",
		"\"ATTRFIRSTLETTERUPPERCASE\"", "\"ATTRIBUTECHILD\"",
		"\"ATTRIBUTEFORM\"", "\"ATTRIBUTEFORMEXP\"",
		"\"ATTRIBUTEPARENT\"", "\"ATTRIBUTEPROMPT\"",
		"\"ATTRIBUTEQUALPROMPT\"", "\"ATTRIDSTRING\"",
		"\"ATTRLOOKUPSTRING\"", "\"ATTRREMOVEID\"",
		"\"ATTRREPLACEUNDERSCORE\"", "\"ATTRSHOWBIGDECIMAL\"",
		"\"ATTRSHOWBINARY\"", "\"ATTRSHOWCHARACTER\"",
		"\"ATTRSHOWDATE\"", "\"ATTRSHOWNUMERIC\"",
		"\"AUTHENTICATION\"", "\"AUTHENTICATIONPARAMS\"",
		"\"AUTODELETEMESSAGECOUNT\"", "\"AUTOMAPPING\"", "\"AUTO\"",
		"\"AUTOMATIC\"", "\"AVAILABLE\"",
		"\"BACKUPFREQ\"", "\"BACKUPLOCATION\"",
		"\"BACKUPTYPE\"", "\"BALSERVERTHREADS\"",
		"\"BANDNAMES\"", "\"BATCH\"", "\"BASIC\"", "\"BASE64\"",
		"\"BASESTYLE\"", "\"BASETEMPLATE\"", "\"BASICDOCJOBS\"",
		"\"BASICREPJOBS\"", "\"BASICSTATS\"", "\"BEGIN\"",
		"\"BIGDECIMAL\"", "\"BIT7\"", "\"BINARYENCODE\"",
		"\"BINDING\"", "\"BLANK\"", "\"BLOCKINDEX\"",
		"\"BODYENCODE\"", "\"BOTH\"", "\"BOTTOM_ATTRIBUTE_LIST\"",
		"\"BREAKAMBIGUITY\"", "\"BROWSE\"",
		"\"BROWSEDISPLAYFORMS\"", "\"BROWSESORT\"",
		"\"CACHECLEANUPFREQ\"", "\"CACHEENCRYPTION\"",
		"\"CACHEEXP\"", "\"CACHEFILEDIR\"", "\"CACHES\"",
		"\"CACHEAUTOUNLOADTHRESHOLD\"", "\"CALTABLELOGICALSIZE\"",
		"\"CANDIDATES\"", "\"CASCADE\"", "\"CATALOG\"",
		"\"CHANGEPWD\"", "\"CHARACTERSET\"",
		"\"CHARSETENCODING\"", "\"CHECKCACHEEXISTENCE\"",
		"\"CHILD\"", "\"CHILDATTRIBUTE\"",
		"\"CHILDATTRIBUTES\"", "\"CHILDCOUNT\"",
		"\"CHILDRENACCESSRIGHTS\"", "\"CLEAN\"",
		"\"CLOUDOM\"", "\"CLOSESESSIONS\"",
		"\"CN\"", "\"COLLATE\"", "\"COLMERGEOPTION\"", "\"COLON\"",
		"\"COLUMNSTABLES\"", "\"COMMANDMANAGER\"",
		"\"COMMENTS\"", "\"COMPAREPWD\"",
		"\"COMPRESS\"", "\"COMPRESSCONTENTS\"",
		"\"CONDITIONALITY\"", "\"CONFIDENTIAL\"",
		"\"CONTENT\"", "\"CONTENTTYPE\"", "\"CONTROL\"",
		"\"COPIES\"", "\"CREATECACHESPERDBCONN\"",
		"\"CREATECACHESPERDBLOGIN\"",
		"\"CREATECACHESPERUSER\"",
		"\"CREATECUBESBYDATABASECONNECTION\"",
		"\"CREATEFOLDER\"", "\"CREATEMSGHIST\"",
		"\"CREATEUPDATECACHE\"", "\"CREATEUSERPROFILE\"",
		"\"CREATEUSERPROFILEATLOGIN\"",
		"\"CREATIONTIME\"", "\"CREATOR\"", "\"CSV\"",
		"\"CUBES\"", "\"CURRENT\"",
		"\"CUBEMDXNAME\"", "\"CATALOGMDXNAME\"",
		"\"CUBEID\"", "\"CURRENTUSER\"",
		"\"CURRENTPROJECT\"", "\"CUSTOM\"",
		"\"CUSTOMPROMPSTYLES\"", "\"DAILY\"", "\"DATA\"",
		"\"DATABASE\"", "\"DATAFETCHINGMEMORY\"",
		"\"DATAMART\"", "\"DAY\"", "\"DAYS\"",
		"\"DATE\"", "\"DBCONNTYPE\"", "\"DEFAULT\"",
		"\"DEFAULTVALUES\"", "\"DEFAULTDATAMART\"",
		"\"DEFAULTVALUE\"", "\"DEFAULTLOGIN\"",
		"\"DELETEOLDESTMESSAGESBY\"", "\"DELIMITER\"",
		"\"DELIVER\"", "\"DELIVERSUBSCRIPTIONWITHNODATA\"",
		"\"DELIVERSUBSCRIPTIONWITHPARTIALRESULTS\"",
		"\"DELIVERYFORMAT\"", "\"DELIVERYTIMEOUT\"",
		"\"DENIEDALL\"", "\"DENY\"", "\"DESC\"",
		"\"DESCRIPTION\"", "\"DETAILEDDOCJOBS\"",
		"\"DETAILEDREPJOBS\"", "\"DEVICE\"",
		"\"DEVICES\"", "\"DIRECTORY\"",
		"\"DIMENSIONALITY\"",
		"\"DISABLEAUTOMATICEXPIRATIONDYNAMICDATES\"",
		"\"DISABLECREATINGMATCHINGCACHES\"",
		"\"DISABLED\"", "\"DISK\"",
		"\"DISPLAYATTRINALPHABETICALORDER\"",
		"\"DISPLAYEMPTYMESSAGEINDOCUMENT\"",
		"\"DISPLAYOPERATORS\"",
		"\"DN\"", "\"DOCDIRECTORY\"",
		"\"DOCSHOWEMPTYTPL\"", "\"DOCTPL\"",
		"\"DOCUMENTDEFINITIONS\"", "\"DRILLFILTER\"",
		"\"DRILLHIERARCHY\"",
		"\"DRILLIMMEDIATE\"", "\"DRILLING\"",
		"\"DRIVERMODE\"", "\"DSI\"",
		"\"DYNAMICDATE\"", "\"ELEMENTS\"",
		"\"ELEMDISPLAY\"",
		"\"ELEMENTHEADERPOSITION\"", "\"EMAIL\"",
		"\"EMAILFOOTERTEXT\"", "\"EMAILFORMAT\"",
		"\"EMAILSUBSCRIPTION\"", "\"EMBEDALLATTACHMENT\"",
		"\"EMBEDHTMLATTACHMENT\"", "\"EMPTYREPORTMESSAGE\"",
		"\"ENABLECACHE\"",
		"\"ENABLECACHEAUTOUNLOAD\"", "\"ENABLECHANGEJOURNAL\"",
		"\"ENABLED\"", "\"ENABLEDOCUMENTCACHE\"",
		"\"ENABLEELEMCACHING\"", "\"ENABLEFILEUPLOAD\"",
		"\"ENABLEGUESTACCOUNT\"",
		"\"ENABLEHIERARCHICALDISPLAY\"",
		"\"ENABLELINKSINMHT\"",
		"\"ENABLEMEMALLOC\"", "\"ENABLEMEMCONTRACT\"",
		"\"ENABLENONPROMPTEDCACHING\"",
		"\"ENABLEOBJECTDELETION\"",
		"\"ENABLEPERSONALANSWERS\"",
		"\"ENABLEPRINTINGRANGE\"", "\"ENABLEPROMPTEDCACHING\"",
		"\"ENABLEQUICKSEARCH\"",
		"\"ENABLESUBTOTALDISPLAY\"",
		"\"ENABLEUNIXTOWINDOW\"",
		"\"ENABLEWEBTHROTTLING\"",
		"\"ENABLEXMLCACHING\"",
		"\"ENCRYPT\"", "\"ENCRYPTCOMPRESS\"",
		"\"ENDDATE\"", "\"ENDTIME\"",
		"\"ENTRYPOINT\"", "\"ERROR\"",
		"\"ERRORMESSAGESFIRST\"", "\"ETL\"",
		"\"EVEN\"", "\"EVENODD\"",
		"\"EVENTNAME\"", "\"EVENTTRIGGERED\"",
		"\"EXCEL\"", "\"EXECUTE\"",
		"\"EXECUTION\"", "\"EXECMODE\"",
		"\"EXPANDSHORCUTFILTERS\"",
		"\"EXPIRATION\"",
		"\"EXPIRATIONDATE\"",
		"\"EXPIRE\"", "\"EXPORTCOMPATIBILITYMODE\"",
		"\"EXPORTFLASHFORMAT\"", "\"EXPORTFOOTER\"",
		"\"EXPORTHEADER\"", "\"EXPORTPDFINHEBREW\"",
		"\"EXPRESSION\"", "\"EXPSOURCETABLES\"",
		"\"FACTFIRSTLETTERUPPERCASE\"",
		"\"FACTREPLACEUNDERSCORE\"",
		"\"FACTSHOWBIGDECIMAL\"",
		"\"FACTSHOWBINARY\"",
		"\"FACTSHOWCHARACTER\"",
		"\"FACTSHOWDATE\"", "\"FACTSHOWNUMERIC\"",
		"\"FIELD\"", "\"FILE\"",
		"\"FILEARCHIVE\"", "\"FILEINDEX\"",
		"\"FILELOCATION\"", "\"FILENAME\"",
		"\"FILEREADONLY\"",
		"\"FILTERDETAILS\"", "\"FINISHTIME\"",
		"\"FLASH\"", "\"FLASHCONTENT\"",
		"\"FONT\"", "\"FORCE\"", "\"FOREIGN\"",
		"\"FORMATTEDDOCMAXNOCACHE\"",
		"\"FORMATTEDDOCMAXRAMCACHE\"",
		"\"FORMCATEGORY\"",
		"\"FORMDESC\"", "\"FORMTYPE\"",
		"\"FORMULA\"",
		"\"FROMDISPLAYADDRESS\"",
		"\"FROMPHYSICALADDRESS\"",
		"\"FREQUENCY\"", "\"FTP\"",
		"\"FULL\"", "\"FULLCONTROL\"",
		"\"FULLNAME\"", "\"GOVERNING\"",
		"\"GRANTED\"",
		"\"GRAPHROUNDEDEFFECT\"",
		"\"GUID\"", "\"HIDDEN\"",
		"\"HIERARCHYPROMPT\"", "\"HIGHTHREADS\"",
		"\"HINT\"", "\"HISTORY\"",
		"\"HISTORYDIR\"",
		"\"HISTORYLINKURL\"",
		"\"HISTORYLINKWEBSERVER\"",
		"\"HISTORYLIST\"",
		"\"HISTORYLISTSCHEDULES\"",
		"\"HOURS\"", "\"HPUX\"",
		"\"HTML\"", "\"HTMLFORPOSITION\"",
		"\"HTTP\"", "\"HTTPS\"",
		"\"IBM\"", "\"ID\"",
		"\"IDLETIME\"", "\"IDLETIMEOUT\"",
		"\"IMAGEWATERMARK\"", "\"IMPORTWINUSER\"",
		"\"INDEX\"", "\"INBOXMESSAGES\"",
		"\"INCLUDEATTRFORMINCONDITION\"",
		"\"INCLUDEDATA\"",
		"\"INCLUDEFILTERTYPE\"",
		"\"INCLUDELINK\"",
		"\"INCLUDEPROMPTTITLE\"",
		"\"INCLUDEUNUSEPROMPTS\"",
		"\"INFORMATION\"",
		"\"INHERITED\"",
		"\"INSTANCE\"",
		"\"INSTANCENAME\"", "\"INTELLIGENT\"",
		"\"INTELLIGENTCUBEFILEDIR\"",
		"\"INTELLIGENTCUBEMAXNO\"",
		"\"INTELLIGENTCUBEMAXRAM\"",
		"\"INTERACTIVEJOBPERPROJECT\"",
		"\"INTERSECT\"",
		"\"INTERFACE\"",
		"\"INVALID\"",
		"\"ISERVER\"",
		"\"JOBSQL\"", "\"JSP\"",
		"\"KEEPDOCUMENTFORMANIPULATION\"",
		"\"KEEPPAGEBYWHENSAVING\"",
		"\"LASTMODIFIER\"",
		"\"LDAP\"",
		"\"LDAPATTRIBUTEGROUP\"",
		"\"LDAPATTRIBUTELOGIN\"",
		"\"LDAPATTRIBUTEUSERNAME\"",
		"\"LDAPAUTHDN\"",
		"\"LDAPAUTHMETH\"",
		"\"LDAPAUTHPWD\"",
		"\"LDAPBATCHIMPORTGROUP\"",
		"\"LDAPBATCHIMPORTUSER\"",
		"\"LDAPBATCHSEARCHFILTERFORGROUP\"",
		"\"LDAPBATCHSEARCHFILTERFORUSER\"",
		"\"LDAPCONNECTIVITYFILE\"",
		"\"LDAPIMPORTGROUP\"",
		"\"LDAPIMPORTUSER\"",
		"\"LDAPISERVERPLATFORM\"",
		"\"LDAPLINK\"",
		"\"LDAPNTAUTHENTICATION\"",
		"\"LDAPSECCONN\"",
		"\"LDAPSERVERCERTIFICATE\"",
		"\"LDAPSERVERDRIVER\"",
		"\"LDAPSERVERNAME\"",
		"\"LDAPSERVERPORT\"",
		"\"LDAPSEARCHFILTERGROUP\"",
		"\"LDAPSEARCHFILTERUSER\"",
		"\"LDAPSEARCHROOTDN\"",
		"\"LDAPSERVERVENDORNAME\"",
		"\"LDAPSYNCHRONIZEUSERGROUP\"",
		"\"LDAPBATCHSYNCHRONIZEUSERGROUP\"",
		"\"LDAPTIMEOUT\"", "\"LEAVEASITIS\"",
		"\"LEVEL\"",
		"\"LICENSECHECKTIME\"", "\"LIFETIME\"",
		"\"LIMIT\"",
		"\"LINESPACING\"", "\"LINKMSTRUSER\"",
		"\"LINUX\"", "\"LOADBALANCE\"",
		"\"LOADCACHESONSTARTUP\"",
		"\"LOADCUBESONPUBLICATION\"",
		"\"LOADCUBESONSTARTUP\"",
		"\"LOCAL\"", "\"LOCATION\"",
		"\"LOCKED\"",
		"\"LOGICALOPBETWEENCONDITIONS\"",
		"\"LOGICALSIZE\"", "\"LOGIN\"",
		"\"LOGONLY\"", "\"LONGDESCRIPTION\"",
		"\"LOOKUPTABLE\"", "\"LOWTHREADS\"",
		"\"MANAGE\"", "\"MANAGED\"",
		"\"MANUAL\"", "\"MANYTOMANY\"",
		"\"MANYTOONE\"", "\"MAPPINGMODE\"",
		"\"MATCHING\"", "\"MAXALLOCSIZE\"",
		"\"MAXCACHEUPDATESUBSCRIPTIONS\"",
		"\"MAXCONNECTIONTHREADS\"",
		"\"MAXCOUNT\"", "\"MAXEMAILSUBSCRIPTIONS\"",
		"\"MAXEXECJOBSUSER\"",
		"\"MAXFILESIZEIMPORT\"",
		"\"MAXFILESUBSCRIPTIONS\"",
		"\"MAXHISTLISTSUBSCRIPTIONS\"",
		"\"MAXINTERACTIVESESSIONSPERUSER\"",
		"\"MAXJOBSPROJECT\"",
		"\"MAXJOBSUSERACCT\"",
		"\"MAXJOBSUSERSESSION\"",
		"\"MAXMEMEXCEL\"",
		"\"MAXMEMHTML\"",
		"\"MAXMEMPDF\"",
		"\"MAXMEMUSAGE\"",
		"\"MAXMEMXML\"",
		"\"MAXMOBILESUBSCRIPTIONS\"",
		"\"MAXNOATTRELEMS\"",
		"\"MAXNOCACHES\"",
		"\"MAXNOCLIENTCONNS\"",
		"\"MAXNODATAMARTRESULTROWS\"",
		"\"MAXNOELEMROWS\"",
		"\"MAXNOINTELLIGENTCUBERESULTROWS\"",
		"\"MAXNOINTERACTIVEJOBS\"",
		"\"MAXNOINTRESULTROWS\"",
		"\"MAXNOJOBS\"",
		"\"MAXNOMESSAGES\"",
		"\"MAXNOREPORTRESULTROWS\"",
		"\"MAXNOXMLCELLS\"",
		"\"MAXNOXMLDRILLPATHS\"",
		"\"MAXPRINTSUBSCRIPTIONS\"",
		"\"MAXQUOTAIMPORT\"",
		"\"MAXRAMUSAGE\"",
		"\"MAXRAMUSAGECLIENT\"",
		"\"MAXRAMWORKSET\"",
		"\"MAXREPORTEXECTIME\"",
		"\"MAXSCHEDULEREPORTEXECTIME\"",
		"\"MAXSERVERCLUSTERSTARTUP\"",
		"\"MAXSIZE\"",
		"\"MAXUSERSESSIONSPROJECT\"",
		"\"MAXVIRTUALADDRSPACE\"",
		"\"MAXCANCELATTEMPT\"",
		"\"MAXCONNATTEMPT\"",
		"\"MAXDENOMINATOR\"",
		"\"MAXQUERYEXEC\"", "\"MDXDB\"",
		"\"MEDIUMTHREADS\"",
		"\"MEMBEROF\"", "\"MEMBERS\"",
		"\"MEMBERS FOR CONTACTGROUP\"",
		"\"MEMIDLETIME\"",
		"\"MERGEHEADERS\"",
		"\"MESSAGE\"",
		"\"MESSAGELIFETIME\"",
		"\"MESSAGES\"",
		"\"METADATA\"",
		"\"METRICQUALIFICATION\"",
		"\"METRICQUALIFICATIONVIEWFILTER\"",
		"\"METRICSHOWEMPTYTPL\"",
		"\"METRICTPL\"", "\"MHT\"",
		"\"MIDNIGHT\"", "\"MIME\"",
		"\"MINFREEMEM\"",
		"\"MINRESERVEDMEM\"",
		"\"MINRESERVEDMEMPERCENTAGE\"",
		"\"MINSIZE\"",
		"\"MINUTES\"",
		"\"MISSINGDISPLAY\"",
		"\"MODE\"",
		"\"MODIFICATIONBYRECIPIENTS\"",
		"\"MODIFICATIONTIME\"",
		"\"MODIFY\"", "\"MONTH\"",
		"\"MONTHLY\"", "\"MONTHS\"",
		"\"MOUNTROOT\"",
		"\"MOVESORTKEYSWITHPIVOT\"",
		"\"MULTILINGUAL\"",
		"\"MULTIBYTE\"",
		"\"MULTIPROCESS\"",
		"\"MULTITHREADED\"", "\"NAME\"",
		"\"NEW\"", "\"NEWSSTAND\"",
		"\"NEWGUID\"",
		"\"NEWLINEAFTERATTRNAME\"",
		"\"NEWLINEAFTERTYPENAME\"",
		"\"NEWLINEBETWEENCONDITIONS\"",
		"\"NEWLINEBETWEENELEMENTS\"",
		"\"NEWLINEBETWEENFILTER\"",
		"\"NOAUTOLOAD\"", "\"NODE\"",
		"\"NODES\"", "\"NOLOCKS\"",
		"\"NOMERGE\"", "\"NONE\"",
		"\"NONMETRICTEMPLATEUNITS\"",
		"\"NONSCHEDULABLE\"",
		"\"NONUTF8\"", "\"NORMAL\"",
		"\"NOTCALCULATEDDISPLAY\"",
		"\"NOTIMPORT\"",
		"\"NOTIFICATIONS\"",
		"\"NOTIFYONFAILURE\"",
		"\"NOTIFYONSUCCESS\"",
		"\"NOTIFYADDRESS\"",
		"\"NOVELL\"", "\"NOWATERMARK\"",
		"\"NTLINK\"", "\"NTSID\"",
		"\"NULLDISPLAYCROSSTABULATOR\"",
		"\"NULLDISPLAYWAREHOUSE\"",
		"\"NUMBERDATE\"",
		"\"NUMBEROFRETRIES\"",
		"\"OBJECT\"", "\"OBJECTS\"",
		"\"OBJECTPROMPT\"",
		"\"OBJECTYPE\"", "\"ODBCDSN\"",
		"\"ODBCVERSION\"", "\"2.0_ODBC\"",
		"\"3.X_ODBC\"", "\"ODD\"",
		"\"ONETOMANY\"", "\"ONETOONE\"",
		"\"ONLYCONDITIONAL\"",
		"\"OPENLDAP\"", "\"OPTIMIZE\"",
		"\"OPTION\"", "\"ORIENTATION\"",
		"\"OTHER\"", "\"OTHERS\"",
		"\"OUTPUTLEVEL\"",
		"\"OVERRIDEGRAPHTEMPLATEFONT\"",
		"\"OVERWRITE\"",
		"\"OVERWRITEFILES\"",
		"\"OVERWRITEOLDERVERSION\"",
		"\"OVERWRITEWITHOLAPREPORTS\"",
		"\"OWNER\"", "\"PAGES\"",
		"\"PARAMETERS\"",
		"\"PARENT\"", "\"PARENTS\"",
		"\"PARENTATTRIBUTE\"",
		"\"PARENTHESESAROUNDCONDITIONS\"",
		"\"PARTIAL\"",
		"\"PARTITION\"",
		"\"PAPERSIZE\"",
		"\"PAPERSOURCE\"",
		"\"PASSWORD\"",
		"\"PASSWORDEXP\"",
		"\"PASSWORDEXPFREQ\"",
		"\"PATH\"", "\"PDF\"",
		"\"PDFFOOTERCENTER\"",
		"\"PDFFOOTERLEFT\"",
		"\"PDFFOOTERRIGHT\"",
		"\"PDFHEADERCENTER\"",
		"\"PDFHEADERLEFT\"",
		"\"PDFHEADERRIGHT\"",
		"\"PERMANENTLY\"",
		"\"PERSONAL\"",
		"\"PHONENUMBER\"",
		"\"PHYSICALADDRESS\"",
		"\"PICTURE\"",
		"\"PLAINTEXT\"", "\"POLL\"",
		"\"PORT\"",
		"\"POSTSCRIPTLEVEL\"",
		"\"PRECEDENCE\"",
		"\"PREFIX\"",
		"\"PREVENT\"",
		"\"PRESERVELOGICALSIZE\"",
		"\"PRIMARYDBINSTANCE\"",
		"\"PRINT\"", "\"PRINTER\"",
		"\"PRINTERPATH\"",
		"\"PRINTQUALITY\"",
		"\"PRINTRANGE\"",
		"\"PRIVATE\"",
		"\"PROFILE\"",
		"\"PROJDRILLMAP\"",
		"\"PROJECTSESSIONS\"",
		"\"PROJECT ACCESS\"",
		"\"PROJECT STATUS\"",
		"\"PROMPTDETAILS\"",
		"\"PROMPTANSWERS\"",
		"\"PROPERTYNAME\"",
		"\"PROPERTYNAMES\"",
		"\"PROPERTYVALUE\"",
		"\"PROTECTZIPFILE\"",
		"\"PUSH\"",
		"\"PURGETIMEOUT\"",
		"\"QUOTEDPRINT\"",
		"\"RAMSWAPMULTIPLIER\"",
		"\"READ\"",
		"\"RECALOBJECTCACHE\"",
		"\"RECALTABLEKEYS\"",
		"\"RECALTABLELOGICAL\"",
		"\"RECENT\"",
		"\"RECIPIENT\"", "\"CC\"",
		"\"RECIPIENTS\"",
		"\"RECIPIENT_ADDRESS\"",
		"\"RECIPIENT_TYPE\"",
		"\"RECORDPROMPTANSWERS\"",
		"\"REFORMATSTARTUP\"",
		"\"REFRESHSCHEMA\"",
		"\"REGISTERED\"",
		"\"RELATIONSHIP\"",
		"\"RELATIONSHIPTYPE\"",
		"\"REMOVEQUOTESAROUNDDISPLAYNAME\"",
		"\"REPLACENULLWHENSORTED\"",
		"\"REPLACENULLWHENSORTEDVALUE\"",
		"\"REPLACEUNANSWEREDPROMPT\"",
		"\"REPLYDISPLAYADDRESS\"",
		"\"REPLYPHYSICALADDRESS\"",
		"\"REPOPULATETABLES\"",
		"\"REPORTDESCRIPTION\"",
		"\"REPORTDISPLAYFORMS\"",
		"\"REPORTFILTER\"",
		"\"REPORTFILTERDESC\"",
		"\"REPORTFILTERNAME\"",
		"\"REPORTLIMITS\"",
		"\"REPORTSHOWEMPTYTPL\"",
		"\"REPORTSORT\"", "\"REPORTTPL\"",
		"\"REQUEST\"",
		"\"RERUNEMAILSUBSCRIPTIONS\"",
		"\"RERUNMOBILESUBSCRIPTIONS\"",
		"\"RESOLVED\"",
		"\"REVERSEPAGE\"",
		"\"ROLE\"", "\"ROLES\"",
		"\"ROOTLEVEL\"",
		"\"RUNFRESH\"", "\"RUNTIME\"",
		"\"RUN TIME\"",
		"\"SAVETOFILE\"",
		"\"SAVETOFOLDER\"",
		"\"SCALE\"",
		"\"SCHEDULE\"",
		"\"SCHEDULERTIMEOUT\"",
		"\"SECFILTERS\"",
		"\"SECFILTERSTOELEMBROWSING\"",
		"\"SECURITY\"",
		"\"SECURITYFILTER\"",
		"\"SECURITYFILTERMERGER\"",
		"\"SEGMENT\"",
		"\"SEMICOLON\"",
		"\"SENDNOTIFICATION\"",
		"\"SENDNOTIFICATION_ADDRESS\"",
		"\"SENDPREVIEWNOW\"",
		"\"SENDTOHISTORYLIST\"",
		"\"SENDWITHSMTP\"",
		"\"SENSITIVITY\"",
		"\"SEPARATORAFTERATTRNAME\"",
		"\"SEPARATORBETWEENLASTTWOELEMENTS\"",
		"\"SESSIONID\"",
		"\"SETTINGS\"",
		"\"SETASDEFAULT\"",
		"\"SERVERTOREFORMATSTARTUP\"",
		"\"SHOWALLANDEXPAND\"",
		"\"SHOWATTRIBUTEINLISTCONDITIONS\"",
		"\"SHOWATTRIBUTENAMEINPROMPT\"",
		"\"SHOWELEMENTNAME\"",
		"\"SHOWEMPTYEXPRESSION\"",
		"\"SHOWITEMSINELEMENT\"",
		"\"SHOWITEMSINELEMENTANDEXPAND\"",
		"\"SHOWREPORTLIMITS\"",
		"\"SHOWSTATUS\"",
		"\"SIZEAUTOMATICALLY\"",
		"\"PHONE\"", "\"SOLARIS\"",
		"\"SORT\"", "\"SORTDRILLPATHS\"",
		"\"SOURCEVERSION\"",
		"\"SQLGENERATIONMEMORY\"",
		"\"SQLTIMEOUT\"", "\"SSL\"",
		"\"STANDARD\"", "\"STARTDATE\"",
		"\"STARTTIME\"", "\"STATEMENT\"",
		"\"STATUS\"", "\"STATUSONTOP\"",
		"\"STRUCTURE\"", "\"SPACE\"",
		"\"SUBFOLDER\"", "\"SUBJECT\"",
		"\"SUBSCRIPTIONDELIVERIES\"",
		"\"SUBSCRIPTION_TYPE\"",
		"\"SUBTOTAL\"",
		"\"AVERAGE\"",
		"\"COUNT\"",
		"\"GEOMETRICMEAN\"",
		"\"MAXIMUM\"",
		"\"MEDIAN\"",
		"\"MINIMUM\"",
		"\"PRODUCT\"",
		"\"STANDARDDEVIATION\"",
		"\"SUM\"", "\"VARIANCE\"",
		"\"SUNONE\"",
		"\"SYNCHRONOUS\"",
		"\"TAB\"", "\"TABLEPREFIX\"",
		"\"TABLESPACE\"",
		"\"TABLET\"",
		"\"TARGETPATH\"",
		"\"DATETIME\"",
		"\"TEMPLATEDESCRIPTION\"",
		"\"TEMPLATEDETAILS\"",
		"\"TEMPLATESHOWEMPTYTPL\"",
		"\"TEMPLATETPL\"",
		"\"TEXTENCODE\"",
		"\"TEXTWATERMARK\"",
		"\"TIMEBETWEENRETRY\"",
		"\"TIMEOUT\"",
		"\"TIMETRIGGERED\"",
		"\"NUMBER\"",
		"\"TOP_ATTRIBUTE_LIST\"",
		"\"TRIMELEMENTS\"",
		"\"TRUSTEDLOGIN\"",
		"\"TEXT\"", "\"TIME\"",
		"\"TYPE\"", "\"TYPES\"",
		"\"UNITSFROM\"", "\"UNIX\"",
		"\"UNIXACCESSRIGHT\"",
		"\"UNIXCHARSETENCODING\"",
		"\"UNION\"", "\"UNLOCKED\"",
		"\"UNREAD\"",
		"\"UNREGISTERED\"", "\"UNUSED\"",
		"\"UPDATEOBJECTDELETIONS\"",
		"\"UPDATEWAREHOUSE\"",
		"\"UPDATESTATS\"", "\"URL\"",
		"\"USEALIASESINFILTERSDETAILS\"",
		"\"USEASCIINAMESONLY\"",
		"\"USEBACKUP\"",
		"\"USEBACKUPLOC\"",
		"\"USEDATASETCACHE\"",
		"\"USEDELIMITERSINREPORTOBJECTS\"",
		"\"USEDOCWIZARD\"",
		"\"USEINLINESTYLECSS\"",
		"\"USEMSTRSCHEDULER\"",
		"\"USENTPERFORMANCEMON\"",
		"\"USEPERFORMANCEMON\"",
		"\"USERGROUP\"",
		"\"USERGROUPPROJECT\"",
		"\"USERNAME\"",
		"\"USERPROJECT\"",
		"\"USERSESSIONS\"",
		"\"USESMARTHOST\"",
		"\"USESSL\"", "\"USEWHLOGINEXEC\"",
		"\"USEZEROFORGRAPHNULL\"",
		"\"USEEXTENDEDFETCH\"",
		"\"USEPARAMQUERIES\"", "\"USING\"",
		"\"UTF8\"", "\"UUENCODE\"",
		"\"VALUEPROMPT\"", "\"VALUE\"",
		"\"VERIFYCUSTOMCOLUMNNAME\"",
		"\"VIEW\"", "\"VIEWFILTER\"",
		"\"WAITTIMEFORPROMPTANSWERS\"",
		"\"WAREHOUSE\"",
		"\"WAREHOUSEEXEC\"",
		"\"WAREHOUSEEXECUTIONTIME\"",
		"\"WARNING\"", "\"WASHOUT\"",
		"\"WEBIDLETIME\"",
		"\"WEBSERVERMACRO\"",
		"\"WEEKDAY\"", "\"WEEKLY\"",
		"\"WEEKS\"", "\"WHLINK\"",
		"\"WHPASSWORD\"", "\"WINDOWS\"",
		"\"WORDS\"", "\"WORKINGSET\"",
		"\"WORKLOCATION\"",
		"\"WORKSETDIR\"",
		"\"WRITE\"", "\"XML\"",
		"\"XQUERY\"", "\"YEARLY\"",
		"\"ZIPFILENAME\"",
		"\"ZIPFILEPASSWORD\"",
		"\"PROMPTNOTANSWERED\"",
		"\"NOSELECTION\"",
		"\"ALLNONE\"",
		"\"NO\"", "\"YES\"",
		"\"REPEATED\"",
		"\"BEFOREVIEWFILTER\"",
		"\"AFTERVIEWFILTER\"",
		"\"SHOWDEFINITION\"",
		"\"SHOWNAME\"",
		"\"SHOWNAMEANDDEFINITION\"",
		"\"OR\"",
		"\"AND\"",
		"\"COMMA\"",
		"\"SYMBOLS\"",
		"\"NAMES\"",
		"\"SHOWDATE\"",
		"\"SHOWEXPRESSIONS\"",
		"\"SINGLESPACE\"",
		"\"DOUBLESPACE\"",
		"\"BASE\"",
		"\"DIAGONAL\"",
		"\"HORIZONTAL\"",
		"\"LOW\"",
		"\"HIGH\"",
		"\"REMOVEREPORTFILTERELEMENTS\"",
		"\"DYNAMICAGGREGATIONFUNCTION\"",
		"\"TOTALSUBTOTALFUNCTION\"",
		"\"COLUMNALIAS\"",
		"\"BYTES\"",
		"\"LINES\"",
		"\"EXPRESSXML\"",
		"\"INTERACTIVEXML\"",
		"\"EDITABLEXML\"",
		"<T_DATE>", "<T_NUMBER>",
		"<T_DOUBLE>", "<T_GUID>",
		"<T_NEG_NUMBER>", "<T_STRING>",
		"\"^\\\"\"", "<T_SINGLE_CHAR>",
		"<T_TIME1>", "<T_TIME2>",
		"<T_TIME3>", "\"TRUE\"",
		"\"FALSE\"", "\"MONDAY\"",
		"\"TUESDAY\"", "\"WEDNESDAY\"",
		"\"THURSDAY\"", "\"FRIDAY\"",
		"\"SATURDAY\"", "\"SUNDAY\"",
		"\"FIRST\"", "\"SECOND\"",
		"\"THIRD\"", "\"FOURTH\"",
		"\"LAST\"", "\"JANUARY\"",
		"\"FEBRUARY\"", "\"MARCH\"",
		"\"APRIL\"", "\"MAY\"",
		"\"JUNE\"", "\"JULY\"",
		"\"AUGUST\"", "\"SEPTEMBER\"",
		"\"OCTOBER\"", "\"NOVEMBER\"",
		"\"DECEMBER\"", "\"AFTER\"",
		"\"ABOVE\"", "\"ALL\"",
		"\"AT\"", "\"BELOW\"",
		"\"BOTTOM\"",
		"\"BEFORE\"",
		"\"EVERY\"",
		"\"FOR\"",
		"\"FROM\"",
		"\"IN\"",
		"\"NEVER\"",
		"\"OF\"",
		"\"ON\"",
		"\"TO\"",
		"\"TOP\"",
		"\"WITH\"",
		"\" \"", "\"\\r\"",
		"\"\\t\"", "\"\\n\"",
		"\"/**\"", "\"/*\"",
		"<token of kind 1123>",
		"<token of kind 1124>",
		"<T_MULTI_LINE_COMMENT>",
		"<T_SINGLE_LINE_COMMENT>",
		"\":\"", "\",\"",
		"\";\"",
		"\"/\"", "\"(\"",
		"\")\"",
		"\"WEBEXECUTEDOCUMENT\"",
		"\"WEBCHANGEUSEROPTIONS\"",
		"\"WEBCHANGEVIEWMODE\"",
		"\"WEBNORMALDRILLING\"",
		"\"WEBOBJECTSEARCH\"",
		"\"WEBPRINTMODE\"",
		"\"WEBPRINTNOW\"",
		"\"WEBREEXECUTEREPORTAGAINSTWH\"",
		"\"WEBSCHEDULEEMAIL\"",
		"\"WEBSCHEDULEDPRINTING\"",
		"\"WEBSCHEDULEREPORT\"",
		"\"WEBSENDNOW\"",
		"\"WEBSORT\"",
		"\"WEBSWITCHPAGEBY\"",
		"\"WEBUSER\"",
		"\"WEBVIEWHISTORYLIST\"",
		"\"VIEWNOTES\"",
		"\"USEIMMEDIATEDELIVERY\"",
		"\"WEBUSELOCKEDHEADERS\"",
		"\"WEBMODIFYGRIDLEVELINDOC\"",
		"\"WEBCREATEDERIVEDMETRICS\"",
		"\"WEBNUMBERFORMATTING\"",
		"\"WEBUSEREPORTOBJECTSWINDOW\"",
		"\"WEBUSEVIEWFILTEREDITOR\"",
		"\"WEBADDTOHISTORYLIST\"",
		"\"WEBADVANCEDDRILLING\"",
		"\"WEBALIASOBJECTS\"",
		"\"WEBCHOOSEATTRFORMDISPLAY\"",
		"\"WEBCONFIGURETOOLBARS\"",
		"\"WEBCREATENEWREPORT\"",
		"\"WEBDRILLING\"",
		"\"WEBDRILLONMETRICS\"",
		"\"WEBEXECUTEBULKEXPORT\"",
		"\"WEBEXECDATAMARTREPORTS\"",
		"\"WEBEXPORT\"",
		"\"WEBEXPORTTOFILENOW\"",
		"\"WEBFILTERSELECTIONS\"",
		"\"WEBMANAGEOBJECTS\"",
		"\"WEBMODIFYSUBTOTALS\"",
		"\"WEBPIVOTREPORT\"",
		"\"WEBREPORTDETAILS\"",
		"\"WEBREPORTSQL\"",
		"\"WEBSAVEREPORT\"",
		"\"WEBSAVESHAREDREPORT\"",
		"\"WEBSCHEDULEDEXPORTTOFILE\"",
		"\"WEBSIMPLEGRAPHFORMATTING\"",
		"\"WEBSIMULTANEOUSEXEC\"",
		"\"WEBSUBSCRIPTIONS\"",
		"\"WEBEDITNOTES\"",
		"\"WEBCREATEALERT\"",
		"\"EXPORTTOEXCEL\"",
		"\"EXPORTTOFLASH\"",
		"\"EXPORTTOHTML\"",
		"\"EXPORTTOPDF\"",
		"\"EXPORTTOTEXT\"",
		"\"WEBDEFINEDERIVEDELEMENTS\"",
		"\"WEBUSEBASICTHRESHOLDEDITOR\"",
		"\"WEBIMPORTDATA\"",
		"\"WEBIMPORTDATABASE\"",
		"\"WEBDASHBOARDDESIGN\"",
		"\"WEBUSEOBJECTSHARINGEDITOR\"",
		"\"WEBCREATEANALYSIS\"",
		"\"WEBSAVEANALYSIS\"",
		"\"WEBVISUALINSIGHT\"",
		"\"WEBACCESSDATAFROMCLOUDAPP\"",
		"\"IMPORTTOMSTRFILE\"",
		"\"SETOAUTHPARAMETERSFORCLOUDAPPSOURCES\"",
		"\"WEBDEFINEVIEWREPORT\"",
		"\"WEBEXECUTECUBEREPORT\"",
		"\"WEBDOCDESIGN\"",
		"\"WEBMANAGEDOCDATASETS\"",
		"\"WEBDEFINEOLAPCUBEREP\"",
		"\"WEBFORMATGRIDANDGRAPH\"",
		"\"WEBMODIFYREPORTLIST\"",
		"\"WEBREPORTMANIPULATION\"",
		"\"WEBSAVETEMPLATEFILTER\"",
		"\"WEBSETCOLUMNWIDTHS\"",
		"\"WEBUSEDESIGNMODE\"",
		"\"WEBUSEREPORTFILTEREDITOR\"",
		"\"WEBUSEPROMPTEDITOR\"",
		"\"SUBSCRIBEOTHERS\"",
		"\"WEBUSEADVANCEDTHRESHOLDEDITOR\"",
		"\"WEBEDITREPORTLINKS\"",
		"\"WEBSAVEDERIVEDMETRICS\"",
		"\"WEBSAVEDERIVEDELEMENTS\"",
		"\"WEBCREATEHTMLCONTAINER\"",
		"\"WEBDEFINEADVANCEDREPORTOPTIONS\"",
		"\"WEBUSECUSTOMGROUPEDITOR\"",
		"\"WEBCONFIGURETRANSACTION\"",
		"\"DRILLWITHINTELLIGENTCUBE\"",
		"\"CREATEAPPOBJECTS\"",
		"\"CREATENEWFOLDER\"",
		"\"CREATESCHEMAOBJECTS\"",
		"\"CREATESHORTCUT\"",
		"\"SCHEDULEREQUEST\"",
		"\"USESERVERCACHE\"",
		"\"USETRANSLATIONEDITOR\"",
		"\"CREATEHTMLCONTAINER\"",
		"\"ADDNOTES\"",
		"\"EDITNOTES\"",
		"\"USEOLAPSERVICES\"",
		"\"USEDYNAMICSOURCING\"",
		"\"EXECUTETRANSACTION\"",
		"\"WEBEXECUTEANALYSIS\"",
		"\"EXPORTTOMSTRFILE\"",
		"\"CREATEDERIVEDMETRICS\"",
		"\"USEREPORTOBJECTSWINDOW\"",
		"\"USEVIEWFILTEREDITOR\"",
		"\"EXECUTEDOCUMENT\"",
		"\"ALIASOBJECTS\"",
		"\"CHANGEUSERPREFERENCES\"",
		"\"CHOOSEATTRIBUTEDISPLAY\"",
		"\"SETATTRIBUTEDISPLAY\"",
		"\"CONFIGURETOOLBARS\"",
		"\"MODIFYSUBTOTALS\"",
		"\"MODIFYSORTING\"",
		"\"PIVOTREPORT\"",
		"\"REEXECUTEREPORTAGAINSTWH\"",
		"\"SAVECUSTOMAUTOSTYLE\"",
		"\"SENDTOEMAIL\"",
		"\"USEDATAEXPLORER\"",
		"\"USEDESKTOP\"",
		"\"USEGRIDOPTIONS\"",
		"\"USEHISTORYLIST\"",
		"\"USEREPORTDATAOPTIONS\"",
		"\"USEREPORTEDITOR\"",
		"\"USESEARCHEDITOR\"",
		"\"USETHRESHOLDSEDITOR\"",
		"\"VIEWSQL\"",
		"\"SAVEPERSONALPROMPTANSWERS\"",
		"\"DEFINEDERIVEDELEMENTS\"",
		"\"DRILLANDLINK\"",
		"\"DEFINEVIEWREPORT\"",
		"\"EXECUTECUBEREPORT\"",
		"\"USECUBEREPORTEDITOR\"",
		"\"USEDOCUMENTEDITOR\"",
		"\"DEFINEOLAPCUBEREPORT\"",
		"\"DEFINEQUERYBUILDERREP\"",
		"\"FORMATGRAPH\"",
		"\"MODIFYREPORTOBJECTLIST\"",
		"\"USECONSOLIDATIONEDITOR\"",
		"\"USECUSTOMGROUPEDITOR\"",
		"\"USEDATAMARTEDITOR\"",
		"\"USEDESIGNMODE\"",
		"\"USEDRILLMAPEDITOR\"",
		"\"USEFINDANDREPLACEDIALOG\"",
		"\"USEFORMATTINGEDITOR\"",
		"\"USESQLSTATEMENTSTAB\"",
		"\"DEFINETRANSACTIONREPORT\"",
		"\"USETRANSLATIONEDITORBYPASS\"",
		"\"WEBUSEMETRICEDITOR\"",
		"\"DEFINEFREEFORMSQLREPORT\"",
		"\"USEFREEFORMSQLEDITOR\"",
		"\"USEHTMLDOCUMENTEDITOR\"",
		"\"USEMETRICEDITOR\"",
		"\"USEPROJECTDOCUMENTATION\"",
		"\"USEPROMPTEDITOR\"",
		"\"USEREPORTFILTEREDITOR\"",
		"\"USESUBTOTALSEDITOR\"",
		"\"USETEMPLATEEDITOR\"",
		"\"USEVLDBEDITOR\"",
		"\"VIEWETLINFO\"",
		"\"USEBULKEXPORTEDITOR\"",
		"\"SAVEDERIVEDELEMENTS\"",
		"\"EDITREPORTLINKS\"",
		"\"USEOFFICE\"",
		"\"BYPASSSCHEMAACCESSCHECKS\"",
		"\"IMPORTFUNCTION\"",
		"\"IMPORTOLAPCUBE\"",
		"\"USEARCHITECTEDITORS\"",
		"\"USECOMMANDMANAGER\"",
		"\"USEOBJECTMANAGER\"",
		"\"USEOBJECTMANAGERREADONLY\"",
		"\"ADMINBYPASSALLCHECKS\"",
		"\"CREATECONFIGOBJECT\"",
		"\"USECLUSTERMONITOR\"",
		"\"CLUSTERADMINISTRATION\"",
		"\"USEPROJECTMONITOR\"",
		"\"LOADPROJECTS\"",
		"\"IDLEPROJECT\"",
		"\"USEPROJECTSTATUSEDITOR\"",
		"\"WEBADMIN\"",
		"\"USEJOBMONITOR\"",
		"\"ADMINISTERJOBS\"",
		"\"USEUSERCONNMONITOR\"",
		"\"ADMINISTERUSERCONNECTIONS\"",
		"\"USEDBCONNMONITOR\"",
		"\"ADMINISTERDBCONNECTIONS\"",
		"\"USECACHEMONITOR\"",
		"\"ADMINISTERCACHES\"",
		"\"USESCHEDULEMONITOR\"",
		"\"SCHEDULEADMIN\"",
		"\"HISTORYLISTMONITOR\"",
		"\"ADMINISTERHISTORYLISTS\"",
		"\"USECUBEMONITOR\"",
		"\"ADMINISTERCUBES\"",
		"\"USESCHEDULEMANAGER\"",
		"\"FIREEVENT\"",
		"\"USESECURITYROLEMANAGER\"",
		"\"ASSIGNSECURITYROLES\"",
		"\"DEFINESECURITYFILTER\"",
		"\"USESECURITYFILTERMANAGER\"",
		"\"USEUSERMANAGER\"",
		"\"RESETUSERPASSWORDS\"",
		"\"LINKTOEXTERNALACCOUNT\"",
		"\"GRANTPRIVILEGES\"",
		"\"CONFIGGROUPMEMBERS\"",
		"\"USEDBINSTANCEMANAGER\"",
		"\"USEDBLOGINMANAGER\"",
		"\"CONFIGSERVERBASIC\"",
		"\"CONFIGSTATS\"",
		"\"CONFIGSECURITY\"",
		"\"CONFIGHISTORYLIST\"",
		"\"CONFIGGOVERNING\"",
		"\"CONFIGCACHES\"",
		"\"CONFIGPROJECTBASIC\"",
		"\"CONFIGCONNECTIONMAP\"",
		"\"CONFIGPROJECTDATASOURCE\"",
		"\"ENABLEUSER\"",
		"\"CONFIGSUBSCRIPTIONSETTINGS\"",
		"\"CONFIGAUDITING\"",
		"\"CONFIGLANGUAGE\"",
		"\"MONITORCHANGEJOURNAL\"",
		"\"USETRANSLATIONTOOL\"",
		"\"DUPLICATEPROJECT\"",
		"\"USESERVERADMIN\"",
		"\"ENABLEADMINISTRATIONFROMWEB\"",
		"\"USEMOBILE\"",
		"\"USEMSTRMOBILE\"",
		"\"MOBILEVIEWDOCUMENT\"",
		"\"PRINTFROMDEVICE\"",
		"\"EMAILSCREENSHOTFROMDEVICE\"",
		"\"MOBILEVIEWANALYSIS\"",
		"\"MOBILESAVEANALYSIS\"",
		"\"MOBILESAVEDOCUMENT\"",
		"\"MOBILECREATEANALYSIS\"",
		"\"MOBILESAVEREPORT\"",
		"\"MOBILEPUBLISH\"",
		"\"MOBILEEDITANALYSIS\"",
		"\"USEINTEGRITYMANAGER\"",
		"\"SENDLINK\"",
		"\"USEDISTRIBUTIONSERVICES\"",
		"\"WEBCREATEPRINTLOCATION\"",
		"\"WEBCREATEFILELOCATION\"",
		"\"WEBCREATEEMAILADDRESS\"",
		"\"USETRANSMITTERDEVICE\"",
		"\"USECONTACTMANAGER\"",
		"\"CONFIGCONTACTDATAPROFILE\"",
		"\"WEBCREATEDYNAMICADDRESSLIST\"",
		"\"WEBSUBSCRIPBEDYNAMICADDRESSLIST\"",
		"\"USESENDPREVIEWNOW\"",
		"\"WEBCREATEFTPLOCATION\"",
		"\"WEBSUBSCRIPTIONTOFTP\"",
		"\"IMPORTTABLEFROMMULTIPLESOURCES\"",
		"\"EXECUTEMULTISOURCEREPORT\"",
		"\"MONITOROPERATIONMANAGER\"",
		"\"ADMINISTEROPERATIONMANAGER\"",
		"\"USEMSTRDESKTOP\"",
		"<T_PROCEDURE_NAME>",
		"<T_EOF_STRING>",
		"<T_EOF_COMMENT>",
		"<T_UNRECOGNIZED_CHARACTERS>",
		"<T_UNRECOGNIZED_SYMBOLS>",
		"\"BLACKBERRYDEVICE\"",
		"\"BLACKBERRYTRANSMITTER\""};

}
