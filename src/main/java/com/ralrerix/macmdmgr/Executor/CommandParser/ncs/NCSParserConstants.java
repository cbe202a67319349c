/*
 * Assigns an int kind to each token the command lexer recognises and pairs each kind with a
 * printable image, so indexing tokenImage with a kind turns it back into readable text. Kinds run
 * from 0, for end of input, up to 242. Kinds 229 to 236 have no name here but still have entries
 * in tokenImage. Two more constants name the lexical states, one of which is used inside a
 * multi-line comment. A class that implements the interface can use all of these names
 * unqualified.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.ncs;

/**
 * Fields of an interface are implicitly public, static and final, so each value below is a
 * compile-time constant that can serve as a switch case label.
 */
public interface NCSParserConstants {

  /**
   * Kind 0 matches tokenImage[0], which is "<EOF>". It shares the value 0 with the DEFAULT lexical
   * state, but kinds and states are separate numbering spaces.
   */
  int EOF = 0;
  /**
   * Kinds 1 to 14 are keywords whose images are the quoted upper-case word, so
   * tokenImage[T_CREATE], at index 4, holds CREATE wrapped in its own quote marks.
   */
  int T_ADD = 1;
  int T_ALTER = 2;
  int T_CONNECT = 3;
  int T_CREATE = 4;
  int T_DEFINE = 5;
  int T_DELETE = 6;
  int T_DISCONNECT = 7;
  int T_LIST = 8;
  /**
   * Singular and plural spellings, such as USER (19) and USERS (20), get separate kinds, so a rule
   * that accepts both must name both.
   */
  int T_REMOVE = 9;
  int T_REFRESH = 10;
  int T_RUN = 11;
  int T_START = 12;
  int T_STOP = 13;
  int T_TRIGGER = 14;
  int T_AUTHENTICATION = 15;
  int T_CONNECTION = 16;
  int T_MAP = 17;
  int T_PROJECT = 18;
  int T_USER = 19;
  int T_USERS = 20;
  int T_ADDRESS = 21;
  int T_ADDRESSES = 22;
  /**
   * The image gives the exact spelling, which can differ from the constant name: T_DELIVERY_DEVICE
   * has the image DELIVERYDEVICE, with no underscore.
   */
  int T_FOLDER = 23;
  int T_IMPORTEDFILE = 24;
  int T_IMPORTEDFILES = 25;
  int T_SERVICE = 26;
  int T_SERVICES = 27;
  int T_SYSTEM = 28;
  int T_ACTIVE = 29;
  int T_ADDRESSDISPLAY = 30;
  int T_DATABASE = 31;
  int T_DEFAULT = 32;
  int T_DELIVERY_DEVICE = 33;
  int T_DELIVERY_WINDOW = 34;
  int T_DSN = 35;
  int T_END = 36;
  int T_GMT = 37;
  int T_HINT = 38;
  int T_LOCALE = 39;
  int T_NAME = 40;
  int T_NEVER = 41;
  int T_PASSWORD = 42;
  int T_PHYSICAL_ADDRESS = 43;
  int T_PIN = 44;
  int T_PREFIX = 45;
  int T_SET_ADDRESS_DEFAULT = 46;
  int T_TIMEZONE = 47;
  int T_EXPIRE = 48;
  /**
   * NT_ constants take ordinary slots in this same sequence and have quoted images like the
   * keywords around them, so they are numbered as token kinds and not in a range of their own.
   */
  int T_PROPERTIES = 49;
  int T_ADVANCED = 50;
  int T_ALLOWCHANGEPWD = 51;
  int T_ALLOWSTDAUTH = 52;
  int T_BACKUPFREQ = 53;
  int T_BALSERVERTHREADS = 54;
  int NT_BOTTOM_ATTRIBUTE_LIST = 55;
  int T_CACHECLEANUPFREQ = 56;
  int T_CACHING = 57;
  int T_CASCADE = 58;
  int T_CHANGEPWD = 59;
  int T_CHARSETENCODING = 60;
  int T_COLLATE = 61;
  int T_COMMAND = 62;
  int T_COMPRESSCONTENTS = 63;
  int T_CONTENT = 64;
  int T_COPIES = 65;
  int T_CREATIONTIME = 66;
  int T_CREATOR = 67;
  int T_CURRENTUSER = 68;
  int T_CREATEUSERPROFILE = 69;
  int T_DATAMART = 70;
  int T_DBCONNECTION = 71;
  int T_DBCONNTYPE = 72;
  int T_DEFALT_LOGIN = 73;
  int T_DESCRIPTION = 74;
  int T_DRILLING = 75;
  int T_DRIVER_MODE = 76;
  int T_ENABLECACHE = 77;
  int T_ENABLEMEMALLOC = 78;
  int T_ENABLEMEMCONTRACT = 79;
  int T_ENABLEWEBTHROTTLING = 80;
  int T_ETL = 81;
  int T_EXEC_MODE = 82;
  int T_EXPIRATION = 83;
  int T_EXPRESSION = 84;
  int T_EXPIRATIONDATE = 85;
  int T_FULLNAME = 86;
  int T_GOVERNING = 87;
  int T_GUID_NAME = 88;
  int T_HIDDEN = 89;
  int T_HIGHTHREADS = 90;
  int T_HISTORYDIR = 91;
  int T_HISTORYLINKURL = 92;
  int T_HISTORYLINKWEBSERVER = 93;
  int T_ID = 94;
  int T_IMPORTWINUSER = 95;
  int T_INCLUDELINK = 96;
  int T_INCLUDEDATA = 97;
  int T_INFORMATIONSOURCE = 98;
  int T_INSTANCE = 99;
  int T_IDLETIME = 100;
  int T_IDLE_TIMEOUT = 101;
  int T_LASTMODIFIER = 102;
  int T_LDAPLINK = 103;
  int T_LICENSECHECKTIME = 104;
  int T_LOCATION = 105;
  int T_LOGIN = 106;
  int T_LONGDESCRIPTION = 107;
  int T_LOWTHREADS = 108;
  int T_MAXALLOCSIZE = 109;
  int T_MAX_CANCEL_ATTEMPT = 110;
  int T_MAX_CONN_ATTEMPT = 111;
  int T_MAXCONNECTIONTHREADS = 112;
  int T_MAXMEMEXCEL = 113;
  int T_MAXMEMPDF = 114;
  int T_MAXMEMUSAGE = 115;
  int T_MAXMEMXML = 116;
  int T_MAXNOCLIENTCONNS = 117;
  int T_MAXNOJOBS = 118;
  int T_MAXNOMESSAGES = 119;
  int T_MAXNOXMLCELLS = 120;
  int T_MAXNOXMLDRILLPATHS = 121;
  int T_MAX_QUERY_EXEC = 122;
  int T_MAXRAMWORKSET = 123;
  int T_MAXVIRTUALADDRSPACE = 124;
  int T_MEDIUMTHREADS = 125;
  int T_MEMBEROF = 126;
  int T_MEMBERS = 127;
  int T_MEMIDLETIME = 128;
  int T_MESSAGE = 129;
  int T_MESSAGELIFETIME = 130;
  int T_MINFREEMEM = 131;
  int T_MINRESERVEDMEM = 132;
  int T_MINRESERVEDMEMPERCENTAGE = 133;
  int T_MODIFICATION_TIME = 134;
  int T_NTLINK = 135;
  int T_OBJECT = 136;
  int T_OBJECT_TYPE = 137;
  int T_ODBCDSN = 138;
  int T_OWNER = 139;
  int T_PASSWORDEXP = 140;
  int T_PASSWORDEXPFREQ = 141;
  int T_PRIMARYDBINSTANCE = 142;
  int T_PROFILE = 143;
  int T_PATH = 144;
  int T_PRINTRANGE = 145;
  int T_RECIPIENT = 146;
  int T_RECIPIENTS = 147;
  int NT_RECIPIENT_ADDRESS = 148;
  int NT_RECIPIENT_TYPE = 149;
  int T_SCHEDULE = 150;
  int T_SCHEDULERTIMEOUT = 151;
  int T_SECURITY = 152;
  int T_STATUS = 153;
  int T_SENDTOHISTORYLIST = 154;
  int T_SENDNOTIFICATION = 155;
  int T_SUBJECT = 156;
  int T_SUBSCRIPTIONSET = 157;
  int T_SUBSCRIPTION_TYPE = 158;
  int T_TABLEPREFIX = 159;
  int T_TABLESPACE = 160;
  int T_TARGET_PATH = 161;
  int T_TIMEOUT = 162;
  int NT_TOP_ATTRIBUTE_LIST = 163;
  int T_USE_EXTENDED_FETCH = 164;
  int T_USEMSTRSCHEDULER = 165;
  int T_USE_PARAM_QUERIES = 166;
  int T_USEPERFORMANCEMON = 167;
  int T_USENTPERFORMANCEMON = 168;
  int T_VIEWFILTER = 169;
  int T_WEBIDLETIME = 170;
  /**
   * An angle-bracket image such as <T_DATE> marks a pattern token whose text varies, so printing
   * the image shows the pattern name rather than the input that matched.
   */
  int T_WHLINK = 171;
  int T_WHPASSWORD = 172;
  int T_WORKINGSET = 173;
  int T_WORKSETDIR = 174;
  /**
   * T_NUMBER (181) has a pattern image, while T_TNUMBER (184) has the quoted word NUMBER, so the
   * keyword and the numeric literal are different kinds.
   */
  int T_ZIPFILENAME = 175;
  int T_ALL = 176;
  int T_DATE = 177;
  int T_ENABLED = 178;
  /**
   * Negative numbers get their own pattern kind, distinct from T_NUMBER at 181.
   */
  int T_DISABLED = 179;
  int T_GUID = 180;
  int T_NUMBER = 181;
  int T_REGISTERED = 182;
  /**
   * Three time pattern kinds, 189 to 191, each with its own pattern image.
   */
  int T_UNREGISTERED = 183;
  int T_TNUMBER = 184;
  int T_NEG_NUMBER = 185;
  /**
   * Days (192 to 198), ordinals (199 to 203) and months (204 to 215) are consecutive and in
   * calendar order. So for a month kind k, k minus T_JANUARY gives a zero-based month: T_MARCH is
   * 206, and 206 minus 204 gives 2.
   */
  int T_TRUE = 186;
  int T_FALSE = 187;
  int T_STRING = 188;
  int T_TIME1 = 189;
  int T_TIME2 = 190;
  int T_TIME3 = 191;
  int T_MONDAY = 192;
  int T_TUESDAY = 193;
  int T_WEDNESDAY = 194;
  int T_THURSDAY = 195;
  int T_FRIDAY = 196;
  int T_SATURDAY = 197;
  int T_SUNDAY = 198;
  int T_FIRST = 199;
  int T_SECOND = 200;
  int T_THIRD = 201;
  int T_FOURTH = 202;
  int T_LAST = 203;
  int T_JANUARY = 204;
  int T_FEBRUARY = 205;
  int T_MARCH = 206;
  int T_APRIL = 207;
  int T_MAY = 208;
  int T_JUNE = 209;
  /**
   * Kinds 216 to 224 are short linking words, from AFTER to TO, each with a quoted image.
   */
  int T_JULY = 210;
  int T_AUGUST = 211;
  int T_SEPTEMBER = 212;
  int T_OCTOBER = 213;
  int T_NOVEMBER = 214;
  int T_DECEMBER = 215;
  int T_AFTER = 216;
  int T_AT = 217;
  int T_EVERY = 218;
  /**
   * Punctuation kinds 225 to 228 are the last named kinds before the gap; tokenImage[225] holds
   * the colon in quotes.
   */
  int T_FOR = 219;
  int T_FROM = 220;
  int T_IN = 221;
  int T_OF = 222;
  int T_ON = 223;
  int T_TO = 224;
  int T_COLON = 225;
  int T_COMA = 226;
  int T_SEMI_COLON = 227;
  int T_SLASH = 228;
  /**
   * Kinds 229 to 236 have no named constant. tokenImage holds space, carriage return, tab and
   * newline at 229 to 232, the two comment openers at 233 and 234, and generic "token of kind"
   * text at 235 and 236.
   */
  int T_MULTI_LINE_COMMENT = 237;
  int T_SINGLE_LINE_COMMENT = 238;
  /**
   * Numbering resumes at 237, one past the unnamed gap, and the comment kinds have pattern images.
   */
  int T_EOF_STRING = 239;
  int T_EOF_COMMENT = 240;
  /**
   * These two kinds are separate from EOF at 0, so a check against EOF alone does not match them.
   */
  int T_UNRECOGNIZED_CHARACTERS = 241;
  int T_UNRECOGNIZED_SYMBOLS = 242;

  /**
   * DEFAULT is lexical state 0 and is not the keyword kind T_DEFAULT, which is 32.
   */
  int DEFAULT = 0;
  /**
   * State 1 is the lexer mode used while inside a multi-line comment.
   */
  int IN_MULTI_LINE_COMMENT = 1;


  /**
   * Entry i must stay in step with the constant whose value is i. Inserting or removing one entry
   * shifts every later image onto the wrong kind.
   */
  String[] tokenImage = {
    "<EOF>",
    "\"ADD\"",
    "\"ALTER\"",
    "\"CONNECT\"",
    "\"CREATE\"",
    "\"DEFINE\"",
    "\"DELETE\"",
    "\"DISCONNECT\"",
    "\"LIST\"",
    "\"REMOVE\"",
    "\"REFRESH\"",
    "\"RUN\"",
    "\"START\"",
    "\"STOP\"",
    "\"TRIGGER\"",
    "\"AUTHENTICATION\"",
    "\"CONNECTION\"",
    "\"MAP\"",
    "\"PROJECT\"",
    "\"USER\"",
    "\"USERS\"",
    "\"ADDRESS\"",
    "\"ADDRESSES\"",
    "\"FOLDER\"",
    "\"IMPORTEDFILE\"",
    "\"IMPORTEDFILES\"",
    "\"SERVICE\"",
    "\"SERVICES\"",
    "\"SYSTEM\"",
    "\"ACTIVE\"",
    "\"ADDRESSDISPLAY\"",
    "\"DATABASE\"",
    "\"DEFAULT\"",
    "\"DELIVERYDEVICE\"",
    "\"DELIVERYWINDOW\"",
    "\"DSN\"",
    "\"END\"",
    "\"GMT\"",
    "\"HINT\"",
    "\"LOCALE\"",
    "\"NAME\"",
    "\"NEVER\"",
    "\"PASSWORD\"",
    "\"PHYSICALADDRESS\"",
    "\"PIN\"",
    "\"PREFIX\"",
    "\"SETADDRESSDEFAULT\"",
    "\"TIMEZONE\"",
    "\"EXPIRE\"",
    "\"PROPERTIES\"",
    "\"ADVANCED\"",
    "\"ALLOWCHANGEPWD\"",
    "\"ALLOWSTDAUTH\"",
    "\"BACKUPFREQ\"",
    "\"BALSERVERTHREADS\"",
    "\"BOTTOM_ATTRIBUTE_LIST\"",
    "\"CACHECLEANUPFREQ\"",
    "\"CACHING\"",
    "\"CASCADE\"",
    "\"CHANGEPWD\"",
    "\"CHARSETENCODING\"",
    "\"COLLATE\"",
    "\"COMMAND\"",
    "\"COMPRESSCONTENTS\"",
    "\"CONTENT\"",
    "\"COPIES\"",
    "\"CREATIONTIME\"",
    "\"CREATOR\"",
    "\"CURRENTUSER\"",
    "\"CREATEUSERPROFILE\"",
    "\"DATAMART\"",
    "\"DBCONNECTION\"",
    "\"DBCONNTYPE\"",
    "\"DEFALLOGIN\"",
    "\"DESCRIPTION\"",
    "\"DRILLING\"",
    "\"DRIVER_MODE\"",
    "\"ENABLECACHE\"",
    "\"ENABLEMEMALLOC\"",
    "\"ENABLEMEMCONTRACT\"",
    "\"ENABLEWEBTHROTTLING\"",
    "\"ETL\"",
    "\"EXEC_MODE\"",
    "\"EXPIRATION\"",
    "\"EXPRESSION\"",
    "\"EXPIRATIONDATE\"",
    "\"FULLNAME\"",
    "\"GOVERNING\"",
    "\"GUID\"",
    "\"HIDDEN\"",
    "\"HIGHTHREADS\"",
    "\"HISTORYDIR\"",
    "\"HISTORYLINKURL\"",
    "\"HISTORYLINKWEBSERVER\"",
    "\"ID\"",
    "\"IMPORTWINUSER\"",
    "\"INCLUDELINK\"",
    "\"INCLUDEDATA\"",
    "\"INFORMATIONSOURCE\"",
    "\"INSTANCE\"",
    "\"IDLETIME\"",
    "\"IDLE_TIMEOUT\"",
    "\"LASTMODIFIER\"",
    "\"LDAPLINK\"",
    "\"LICENSECHECKTIME\"",
    "\"LOCATION\"",
    "\"LOGIN\"",
    "\"LONGDESCRIPTION\"",
    "\"LOWTHREADS\"",
    "\"MAXALLOCSIZE\"",
    "\"MAX_CANCEL_ATTEMPT\"",
    "\"MAX_CONN_ATTEMPT\"",
    "\"MAXCONNECTIONTHREADS\"",
    "\"MAXMEMEXCEL\"",
    "\"MAXMEMPDF\"",
    "\"MAXMEMUSAGE\"",
    "\"MAXMEMXML\"",
    "\"MAXNOCLIENTCONNS\"",
    "\"MAXNOJOBS\"",
    "\"MAXNOMESSAGES\"",
    "\"MAXNOXMLCELLS\"",
    "\"MAXNOXMLDRILLPATHS\"",
    "\"MAX_QUERY_EXEC\"",
    "\"MAXRAMWORKSET\"",
    "\"MAXVIRTUALADDRSPACE\"",
    "\"MEDIUMTHREADS\"",
    "\"MEMBEROF\"",
    "\"MEMBERS\"",
    "\"MEMIDLETIME\"",
    "\"MESSAGE\"",
    "\"MESSAGELIFETIME\"",
    "\"MINFREEMEM\"",
    "\"MINRESERVEDMEM\"",
    "\"MINRESERVEDMEMPERCENTAGE\"",
    "\"MODIFICATION_TIME\"",
    "\"NTLINK\"",
    "\"OBJECT\"",
    "\"OBJECTYPE\"",
    "\"ODBCDSN\"",
    "\"OWNER\"",
    "\"PASSWORDEXP\"",
    "\"PASSWORDEXPFREQ\"",
    "\"PRIMARYDBINSTANCE\"",
    "\"PROFILE\"",
    "\"PATH\"",
    "\"PRINTRANGE\"",
    "\"RECIPIENT\"",
    "\"RECIPIENTS\"",
    "\"RECIPIENT_ADDRESS\"",
    "\"RECIPIENT_TYPE\"",
    "\"SCHEDULE\"",
    "\"SCHEDULERTIMEOUT\"",
    "\"SECURITY\"",
    "\"STATUS\"",
    "\"SENDTOHISTORYLIST\"",
    "\"SENDNOTIFICATION\"",
    "\"SUBJECT\"",
    "\"SUBSCRIPTIONSET\"",
    "\"SUBSCRIPTION_TYPE\"",
    "\"TABLEPREFIX\"",
    "\"TABLESPACE\"",
    "\"TARGEPATH\"",
    "\"TIMEOUT\"",
    "\"TOP_ATTRIBUTE_LIST\"",
    "\"USE_EXTENDED_FETCH\"",
    "\"USEMSTRSCHEDULER\"",
    "\"USE_PARAM_QUERIES\"",
    "\"USEPERFORMANCEMON\"",
    "\"USENTPERFORMANCEMON\"",
    "\"VIEWFILTER\"",
    "\"WEBIDLETIME\"",
    "\"WHLINK\"",
    "\"WHPASSWORD\"",
    "\"WORKINGSET\"",
    "\"WORKSETDIR\"",
    "\"ZIPFILENAME\"",
    "\"ALL\"",
    "<T_DATE>",
    "\"ENABLED\"",
    "\"DISABLED\"",
    "<T_GUID>",
    "<T_NUMBER>",
    "\"REGISTERED\"",
    "\"UNREGISTERED\"",
    "\"NUMBER\"",
    "<T_NEG_NUMBER>",
    "\"TRUE\"",
    "\"FALSE\"",
    "<T_STRING>",
    "<T_TIME1>",
    "<T_TIME2>",
    "<T_TIME3>",
    "\"MONDAY\"",
    "\"TUESDAY\"",
    "\"WEDNESDAY\"",
    "\"THURSDAY\"",
    "\"FRIDAY\"",
    "\"SATURDAY\"",
    "\"SUNDAY\"",
    "\"FIRST\"",
    "\"SECOND\"",
    "\"THIRD\"",
    "\"FOURTH\"",
    "\"LAST\"",
    "\"JANUARY\"",
    "\"FEBRUARY\"",
    "\"MARCH\"",
    "\"APRIL\"",
    "\"MAY\"",
    "\"JUNE\"",
    "\"JULY\"",
    "\"AUGUST\"",
    "\"SEPTEMBER\"",
    "\"OCTOBER\"",
    "\"NOVEMBER\"",
    "\"DECEMBER\"",
    "\"AFTER\"",
    "\"AT\"",
    "\"EVERY\"",
    "\"FOR\"",
    "\"FROM\"",
    "\"IN\"",
    "\"OF\"",
    "\"ON\"",
    "\"TO\"",
    "\":\"",
    "\",\"",
    "\";\"",
    "\"/\"",
    "\" \"",
    "\"\\r\"",
    "\"\\t\"",
    "\"\\n\"",
    "\"/**\"",
    "\"/*\"",
    "<token of kind 235>",
    "<token of kind 236>",
    "<T_MULTI_LINE_COMMENT>",
    "<T_SINGLE_LINE_COMMENT>",
    "<T_EOF_STRING>",
    "<T_EOF_COMMENT>",
    "<T_UNRECOGNIZED_CHARACTERS>",
    "<T_UNRECOGNIZED_SYMBOLS>",
  };

}
