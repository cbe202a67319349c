package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ApplyCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.utils.xml.AbstractHandler;
import com.ralrerix.utils.xml.AttributesXt;
import com.ralrerix.utils.xml.SAXSupport;
import com.ralrerix.utils.xml.XMLBuilder;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebChannel;
import com.ralrerix.web.objects.WebChannels;
import com.ralrerix.web.objects.WebClusterAdmin;
import com.ralrerix.web.objects.WebLDAPSettings;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebServerDef;
import com.ralrerix.web.objects.WebServerSetting;
import com.ralrerix.web.objects.WebServerSettings;
import com.ralrerix.web.objects.admin.WebObjectsAdminException;
import com.ralrerix.web.objects.admin.monitors.PerformanceMonitorManager;
import com.ralrerix.web.objects.admin.serverconfig.ServerConfigException;
import com.ralrerix.web.objects.admin.serverconfig.ServerControlSource;
import com.ralrerix.webapi.DSSXMLClassFactory;
import com.ralrerix.webapi.MSTRWebAPIException;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xml.sax.SAXException;

/**
 * Manages Server Config commands
 */
@Manager(value = Manager.Kind.JAVA)
public class ServerConfigManager
    extends WebManagerBase
    implements AlterCommand.AlterAction, ListPropertiesCommand.ListPropertiesAction,
    DeleteAllCommand.DeleteAllAction, ApplyCommand.ApplyAction

{
  /**
   * Connection taken once from the environment in the constructor. Every action reaches the
   * server's object source, session and address through it.
   */
  private IServerConnection mIServerConnection;;

  // LDAP setting
  private WebLDAPSettings mWebLDAPSettings;

  /**
   * Lower and upper bounds for numeric command options. The validate methods pass them to
   * checkRange, or to checkMin for the allocation size, together with the option name used in the
   * error message. Entries are looked up by name only, so their order carries no meaning.
   */
  private enum GoverningRanges
  {
    /**
     * Only mLow of this entry is used, through checkMin in validateAlterObject, so the -1 upper
     * value is never compared against anything.
     */
    MaxAllocSize(20, -1),
    MaxMemUsage(50, 100),
    MaxVirtualAddrSpace(50, 100),
    SchedulerTimeout(300, 99999),
    MinFreeMem(0, 100),
    MinReservedMem(0, 10239),
    MinReservedMemPercentage(0, 100),
    /**
     * The lower bound is 200 * 1024 = 204800, in the same unit as the MAXRAMWORKSET option, which
     * the command syntax gives in KBytes.
     */
    MaxRamWorkset(200 * 1024, 0x7ffffc00),
    MaxNumOfMessages(0, 10000),
    MaxNumOfClientConns(-1, 1000000),
    BackupFreq(0, 99999),
    IdleTime(-1, 999999),
    WebIdleTime(-1, 999999),
    MaxNumXmlCells(0, 9999999),
    MaxNumXmlDrillPaths(0, 3000),
    /**
     * With the 2047 megabyte upper bound, the largest byte value setServerConfigData can write for
     * the XML limit is 2047 * 1048576 = 2146435072.
     */
    MaxMemXml(0, 2047),
    MaxMemPDF(-1, 2047),
    MaxMemExcel(-1, 2047),
    MemIdleTime(-1, 9999999),
    CacheCleanUpFreq(0, 99999),
    MessageLifetime(-1, 99999),
    MaxConnThreads(1, 80),
    MaxNumJobs(-1, 100000),
    /**
     * Used only by validateDeleteAllObject, for the TIMEOUT option of the purge command, and not
     * by the alter validation.
     */
    PurgeTimeout(-1, 99999),
    HLAutoDeleteCount(0, 10000),;

    GoverningRanges(int val1, int val2)
    {
      mLow = val1;
      mHigh = val2;
    }

    /**
     * The enclosing class reads these private fields directly, which Java allows for a nested
     * enum. For example, GoverningRanges.MaxMemUsage.mLow is 50.
     */
    private int mLow;
    private int mHigh;
  }

  /**
   * The properties a LIST PROPERTIES command may show. validateListObjectProperties and
   * listObjectProperties both hand this array to the base class, one to check the request and one
   * to prepare the columns that fillResultSet then fills.
   */
  private static final DisplayPropertyEnum[] mValidDisplayProperties = {
      DisplayPropertyEnum.NAME,
      DisplayPropertyEnum.SERVER_DEFINITION,
      DisplayPropertyEnum.DESCRIPTION,
      DisplayPropertyEnum.CLIENT_SERVER_PROTOCOL,
      DisplayPropertyEnum.MAX_CONNECTION_THREADS,
      DisplayPropertyEnum.CLUSTER_PROTOCOL,
      DisplayPropertyEnum.CLUSTER_PORT,
      DisplayPropertyEnum.HISTORY_DIRECTORY,
      DisplayPropertyEnum.MAX_NUMBER_OF_MESSAGES,
      DisplayPropertyEnum.STATISTICS,
      DisplayPropertyEnum.BACKUP_FREQUENCY,
      DisplayPropertyEnum.BALANCE_SERVER_THREADS,
      DisplayPropertyEnum.USE_NT_PERFORMANCE_MONITOR,
      DisplayPropertyEnum.USE_MSTR_SCHEDULER,
      DisplayPropertyEnum.SCHEDULER_TIMEOUT,
      DisplayPropertyEnum.CACHE_CLEANUP_FREQUENCY,
      DisplayPropertyEnum.LICENSE_CHECK_TIME,
      DisplayPropertyEnum.MAX_NUMBER_OF_JOBS,
      DisplayPropertyEnum.MESSAGE_LIFETIME,
      DisplayPropertyEnum.MAX_NUMBER_OF_CLIENT_CONNECTIONS,
      DisplayPropertyEnum.IDLE_TIME,
      DisplayPropertyEnum.WEB_IDLE_TIME,
      DisplayPropertyEnum.MAX_NUMBER_OF_XML_CELLS,
      DisplayPropertyEnum.MAX_NUMBER_OF_XML_DRILL_PATHS,
      DisplayPropertyEnum.MAX_MEMORY_XML,
      DisplayPropertyEnum.MAX_MEMORY_PDF,
      DisplayPropertyEnum.MAX_MEMORY_EXCEL,
      DisplayPropertyEnum.MAX_MEMORY_HTML,
      DisplayPropertyEnum.ENABLE_WEB_THROTTLING,
      DisplayPropertyEnum.MAX_MEMORY_USAGE,
      DisplayPropertyEnum.MIN_FREE_MEMORY,
      DisplayPropertyEnum.ENABLE_MEMORY_ALLOCATION,
      DisplayPropertyEnum.MAX_ALLOCATION_SIZE,
      DisplayPropertyEnum.ENABLE_MEMORY_CONTRACT,
      DisplayPropertyEnum.MIN_RESERVED_MEMORY,
      DisplayPropertyEnum.MIN_RESERVED_MEMORY_PERCENTAGE,
      DisplayPropertyEnum.MAX_VIRTUAL_ADDRESS_SPACE,
      DisplayPropertyEnum.MEMORY_IDLE_TIME,
      DisplayPropertyEnum.WORKSET_DIRECTORY,
      DisplayPropertyEnum.MAX_RAM_WORKSET,
      DisplayPropertyEnum.HL_AUTO_DELETE_COUNT,
      DisplayPropertyEnum.HL_AUTO_DELETE_ERROR_MSG_FIRST,
      DisplayPropertyEnum.HL_AUTO_DELETE_TIMESTAMP,
      DisplayPropertyEnum.ENABLE_CACHE_AUTO_UNLOAD,
      DisplayPropertyEnum.LDAP_SERVER_NAME,
      DisplayPropertyEnum.LDAP_SERVER_PORT,
      DisplayPropertyEnum.LDAP_SECURITY_CONNECTION,
      DisplayPropertyEnum.LDAP_AUTHENTICATION_METHOD,
      DisplayPropertyEnum.LDAP_AUTH_DISTINGUISHED_NAME,
      DisplayPropertyEnum.LDAP_AUTH_PASSWORD,
      DisplayPropertyEnum.LDAP_SERVER_VENDOR_NAME,
      DisplayPropertyEnum.LDAP_SERVER_SEARCH_ROOT_DN,
      DisplayPropertyEnum.LDAP_SERVER_SEARCH_FILTER_USER,
      DisplayPropertyEnum.LDAP_SERVER_SEARCH_FILTER_GROUP,
      DisplayPropertyEnum.LDAP_SERVER_CERTIFICATE,
      DisplayPropertyEnum.LDAP_IMPORT_USER,
      DisplayPropertyEnum.LDAP_IMPORT_GROUP,
      DisplayPropertyEnum.LDAP_SERVER_DRIVER,
      DisplayPropertyEnum.LDAP_ISERVER_PLATFORM,
      DisplayPropertyEnum.LDAP_CONNECTIVITY_FILE,
      DisplayPropertyEnum.LDAP_SYNCHRONIZE_USER_GROUP,
      DisplayPropertyEnum.LDAP_BATCH_IMPORT_USER,
      DisplayPropertyEnum.LDAP_BATCH_IMPORT_GROUP,
      DisplayPropertyEnum.LDAP_BATCH_SEARCH_FILTER_FOR_USER,
      DisplayPropertyEnum.LDAP_BATCH_SEARCH_FILTER_FOR_GROUP,
      DisplayPropertyEnum.LDAP_BATCH_SYNCHRONIZE_USER_GROUP,
      DisplayPropertyEnum.LDAP_ATTRIBUTE_GROUP,
      DisplayPropertyEnum.LDAP_ATTRIBUTE_USERNAME,
      DisplayPropertyEnum.LDAP_ATTRIBUTE_LOGIN,
      DisplayPropertyEnum.LDAP_NT_AUTHENTICATION,
      DisplayPropertyEnum.SERVER_TO_REFORM_AT_STARTUP
  };

  /**
   * Name of the channel whose maximum connections are listed and changed as MAXCONNECTIONTHREADS.
   */
  private static final String MAIN_CHANNEL_NAME = "DSSNet";
  /**
   * Bytes per megabyte, 1024 * 1024 = 1048576. It is held as a double so divisions give fractional
   * megabytes; for example, 1572864 bytes lists as 1.5.
   */
  private static final double CONVERT_MB = 1024 * 1024;
  /**
   * Allocation size in megabytes that is written when ENABLEMEMALLOC is turned on and that is
   * listed while allocation governing is off. It comes to 20 * 1048576 = 20971520 bytes.
   */
  private static final double DEFAULT_MAX_ALLOCATION_SIZE = 20;

  /**
   * Purge timeout in seconds, used when the PURGE STATISTICS command gives no TIMEOUT.
   */
  public static final int TIMEOUT_DEFAULT = 10;

  /**
   * Parses the stored license check time, a 24-hour hours:minutes string such as "14:30", into a
   * Date for the listing.
   */
  static SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm");

  /**
   * The base class constructor runs first with the same environment; then the environment's server
   * connection is kept for all later calls.
   */
  public ServerConfigManager(EnvironmentManager evn) throws ExecutorException
  {
    super(evn);
    mIServerConnection = evn.getIServerConnection();
  }

  /**
   * Checks that all data is reasonable for the command options used
   */
  @Override
  public ErrorHandler validateAlterObject() throws ExecutorException
  {

    // The checks run in this order and the first failing one throws, so one command reports one
    // problem. Key 63 carries MAXALLOCSIZE. It is refused if the same command sets ENABLEMEMALLOC
    // (key 21) to false; otherwise only its lower bound is checked. If key 21 is absent, the size
    // is accepted whatever the server's current allocation setting is.
    if (mPropertyCollection.containsKey(63))
    {

      int maxAllocSize = mPropertyCollection.getInteger(63);
      if (mPropertyCollection.containsKey(21)
          && mPropertyCollection.getBoolean(21) == false)
      {
        String msg[] = {"MAXALLOCSIZE", "ENABLEMEMALLOC", "false"
        };
        throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_NOT_ALLOWED_CMD_OPTION", msg);
      }

      // checkMin gets only the lower bound of 20 megabytes, and no upper limit is checked. Large
      // sizes are stored by splitting the byte count into two words in setServerConfigData.
      checkMin(maxAllocSize, GoverningRanges.MaxAllocSize.mLow, "MAXALLOCSIZE");
    }

    // MAXMEMUSAGE is checked against 50 and 100. setServerConfigData also caps it at 100 when
    // writing.
    if (mPropertyCollection.containsKey(67))
    {
      checkRange(mPropertyCollection.getInteger(67), GoverningRanges.MaxMemUsage.mLow,
          GoverningRanges.MaxMemUsage.mHigh, "MAXMEMUSAGE");
    }
    // MINRESERVEDMEM and MINRESERVEDMEMPERCENTAGE exclude each other, because setServerConfigData
    // stores one and resets the other to -1. This test comes before both range checks, so giving
    // both fails even when both values are in range.
    if (mPropertyCollection.containsKey(84) &&
        mPropertyCollection.containsKey(315))
    {
      String msg[] = {"MINRESERVEDMEM", "MINRESERVEDMEMPERCENTAGE"
      };
      throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_ONLY_ONE_CMD_OPTION_ALLOWED", msg);
    }
    // When the same command sets ENABLEMEMCONTRACT to FALSE, either reserved-memory option is
    // refused here with error code 8. This happens before the range checks further down can run.
    if (mPropertyCollection.containsKey(22) &&
        mPropertyCollection.getBoolean(22) == false)
    {
      if (mPropertyCollection.containsKey(84))
      {
        throw new ExecutorException(new ErrorHandler(8,
            "IDS_CMDMGR_MAEXEC_SERVER_CONFIG_ENABLEMEMCONTRACT_NOT_ENABLED",
            new String[]{"MINRESERVEDMEM", "ENABLEMEMCONTRACT"}));
      }

      if (mPropertyCollection.containsKey(315))
      {
        throw new ExecutorException(new ErrorHandler(8,
            "IDS_CMDMGR_MAEXEC_SERVER_CONFIG_ENABLEMEMCONTRACT_NOT_ENABLED",
            new String[]{"MINRESERVEDMEMPERCENTAGE", "ENABLEMEMCONTRACT"}));
      }
    }

    if (mPropertyCollection.containsKey(83))
    {
      checkRange(mPropertyCollection.getInteger(83),
          GoverningRanges.MinFreeMem.mLow, GoverningRanges.MinFreeMem.mHigh,
          "MINFREEMEM");
    }
    if (mPropertyCollection.containsKey(84))
    {
      checkRange(mPropertyCollection.getInteger(84),
          GoverningRanges.MinReservedMem.mLow, GoverningRanges.MinReservedMem.mHigh,
          "MINRESERVEDMEM");
    }
    if (mPropertyCollection.containsKey(315))
    {
      checkRange(mPropertyCollection.getInteger(315),
          GoverningRanges.MinReservedMemPercentage.mLow, GoverningRanges.MinReservedMemPercentage.mHigh,
          "MINRESERVEDMEMPERCENTAGE");
    }

    // MAXVIRTUALADDRSPACE is refused when the same command turns the memory contract off;
    // otherwise it is checked against 50 and 100. Turning the contract off in setServerConfigData
    // does not reset the setting it writes to.
    if (mPropertyCollection.containsKey(78))
    {

      if (mPropertyCollection.containsKey(22) &&
          mPropertyCollection.getBoolean(22) == false)
      {
        String msg[] = {"MAXVIRTUALADDRSPACE", "ENABLEMEMCONTRACT", "false"
        };
        throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_NOT_ALLOWED_CMD_OPTION", msg);
      }

      int maxVirtualAddrSpace = mPropertyCollection.getInteger(78);
      checkRange(maxVirtualAddrSpace,
          GoverningRanges.MaxVirtualAddrSpace.mLow, GoverningRanges.MaxVirtualAddrSpace.mHigh,
          "MAXVIRTUALADDRSPACE");
    }

    // not allow MINRESERVEDMEM or MEMIDLETIME if memory contract is disabled.
    if (mPropertyCollection.containsKey(22))
    {
      boolean isMemContractEnabled = mPropertyCollection.getBoolean(22);

      if (!isMemContractEnabled)
      {
        if (mPropertyCollection.containsKey(84))
        {
          String msg[] = {"MINRESERVEDMEM", "ENABLEMEMCONTRACT", "false"
          };
          throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_NOT_ALLOWED_CMD_OPTION", msg);
        }

        if (mPropertyCollection.containsKey(80))
        {
          String msg[] = {"MEMIDLETIME", "ENABLEMEMCONTRACT", "false"
          };
          throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_NOT_ALLOWED_CMD_OPTION", msg);
        }
      }
    }

    // Client connections are checked against a lower bound of -1 and an upper bound of 1000000.
    // The value is stored unchanged in setting 1.
    if (mPropertyCollection.containsKey(70))
    {
      checkRange(mPropertyCollection.getInteger(70),
          GoverningRanges.MaxNumOfClientConns.mLow,
          GoverningRanges.MaxNumOfClientConns.mHigh,
          "MAXNOCLIENTCONNS");
    }

    // The scheduler timeout bounds are 300 and 99999. The value goes unchanged into setting 93,
    // which the listing parses back as an integer.
    if (mPropertyCollection.containsKey(101))
    {
      checkRange(mPropertyCollection.getInteger(101),
          GoverningRanges.SchedulerTimeout.mLow, GoverningRanges.SchedulerTimeout.mHigh,
          "SCHEDULERTIMEOUT");
    }

    if (mPropertyCollection.containsKey(77))
    {
      checkRange(mPropertyCollection.getInteger(77),
          GoverningRanges.MaxRamWorkset.mLow, GoverningRanges.MaxRamWorkset.mHigh,
          "MAXRAMWORKSET");
    }

    if (mPropertyCollection.containsKey(74))
    {
      checkRange(mPropertyCollection.getInteger(74),
          GoverningRanges.MaxNumXmlDrillPaths.mLow, GoverningRanges.MaxNumXmlDrillPaths.mHigh,
          "MAXNOXMLDRILLPATHS");
    }

    if (mPropertyCollection.containsKey(72))
    {
      checkRange(mPropertyCollection.getInteger(72),
          GoverningRanges.MaxNumOfMessages.mLow, GoverningRanges.MaxNumOfMessages.mHigh
          , "MAXNOMESSAGES");
    }

    if (mPropertyCollection.containsKey(5))
    {
      checkRange(mPropertyCollection.getInteger(5),
          GoverningRanges.BackupFreq.mLow, GoverningRanges.BackupFreq.mHigh,
          "BACKUPFREQ");
    }

    if (mPropertyCollection.containsKey(8))
    {
      checkRange(mPropertyCollection.getInteger(8),
          GoverningRanges.CacheCleanUpFreq.mLow, GoverningRanges.CacheCleanUpFreq.mHigh,
          "CACHECLEANUPFREQ");
    }

    if (mPropertyCollection.containsKey(81))
    {
      checkRange(mPropertyCollection.getInteger(81),
          GoverningRanges.MessageLifetime.mLow, GoverningRanges.MessageLifetime.mHigh,
          "MESSAGELIFETIME");
    }

    if (mPropertyCollection.containsKey(71))
    {
      checkRange(mPropertyCollection.getInteger(71),
          GoverningRanges.MaxNumJobs.mLow, GoverningRanges.MaxNumJobs.mHigh,
          "MAXNOJOBS");
    }

    // Both idle times accept -1 as their lower bound and are stored as given, in settings 17 and
    // 70.
    if (mPropertyCollection.containsKey(52))
    {
      checkRange(mPropertyCollection.getInteger(52),
          GoverningRanges.IdleTime.mLow, GoverningRanges.IdleTime.mHigh,
          "IDLETIME");
    }

    if (mPropertyCollection.containsKey(118))
    {
      checkRange(mPropertyCollection.getInteger(118),
          GoverningRanges.WebIdleTime.mLow, GoverningRanges.WebIdleTime.mHigh,
          "WEBIDLETIME");
    }

    if (mPropertyCollection.containsKey(73))
    {
      checkRange(mPropertyCollection.getInteger(73),
          GoverningRanges.MaxNumXmlCells.mLow, GoverningRanges.MaxNumXmlCells.mHigh, "MAXNOXMLCELLS");
    }

    // The XML, PDF and Excel memory limits are checked here in megabytes, before
    // setServerConfigData multiplies them by 1048576 to store bytes.
    if (mPropertyCollection.containsKey(68))
    {
      checkRange(mPropertyCollection.getInteger(68),
          GoverningRanges.MaxMemXml.mLow, GoverningRanges.MaxMemXml.mHigh, "MAXMEMXML");
    }

    if (mPropertyCollection.containsKey(66))
    {
      checkRange(mPropertyCollection.getInteger(66),
          GoverningRanges.MaxMemPDF.mLow, GoverningRanges.MaxMemPDF.mHigh, "MAXMEMPDF");
    }

    if (mPropertyCollection.containsKey(65))
    {
      checkRange(mPropertyCollection.getInteger(65),
          GoverningRanges.MaxMemExcel.mLow, GoverningRanges.MaxMemExcel.mHigh, "MAXMEMEXCEL");
    }

    if (mPropertyCollection.containsKey(80))
    {
      checkRange(mPropertyCollection.getInteger(80),
          GoverningRanges.MemIdleTime.mLow, GoverningRanges.MemIdleTime.mHigh,
          "MEMIDLETIME");
    }

    if (mPropertyCollection.containsKey(64))
    {
      checkRange(mPropertyCollection.getInteger(64),
          GoverningRanges.MaxConnThreads.mLow, GoverningRanges.MaxConnThreads.mHigh,
          "MAXCONNECTIONTHREADS");

    }

    // Check range for HL Auto delete parameters
    if (mPropertyCollection.containsKey(391))
    {
      // Only the count among the history-list auto-delete options is range-checked. The other two
      // history-list auto-delete options are written as given.
      checkRange(mPropertyCollection.getInteger(391),
          GoverningRanges.HLAutoDeleteCount.mLow, GoverningRanges.HLAutoDeleteCount.mHigh,
          "AUTODELETEMESSAGECOUNT");
    }

    // The LDAP port bounds, 0 and 99999, are written inline rather than taken from
    // GoverningRanges.
    if (mPropertyCollection.containsKey(432))
    {
      checkRange(mPropertyCollection.getInteger(432), 0, 99999,
          "LDAPSERVERPORT");
    }

    // Returning SUCCESS means none of the checks above threw.
    return ErrorHandler.SUCCESS;
  }

  /**
   * Alter parameters for the server config object
   *
   * @throws ExecutorException
   *           general exception wrapper
   */
  @CommandDocumentation(
      syntax = "ALTER SERVER CONFIGURATION"
               + " [DESCRIPTION \"<description>\"]"
               + " [MAXCONNECTIONTHREADS <number_of_threads>]"
               + " [BACKUPFREQ <number_of_minutes>]"
               + " [USEPERFORMANCEMON (FALSE | TRUE)]"
               + " [USEMSTRSCHEDULER (FALSE | TRUE)]"
               + " [SCHEDULERTIMEOUT <seconds>]"
               + " [BALSERVERTHREADS (FALSE | TRUE)]"
               + " [CACHECLEANUPFREQ <seconds>]"
               + " [LICENSECHECKTIME <time_of_day>]"
               + " [HISTORYDIR \"<folder_path>\"]"
               + " [MAXNOMESSAGES <number_of_messages>]"
               + " [MESSAGELIFETIME <number_of_days>]"
               + " [MAXNOJOBS <number_of_jobs>]"
               + " [MAXNOCLIENTCONNS <number_of_client_conns>]"
               + " [IDLETIME <number_of_seconds>]"
               + " [WEBIDLETIME <number_of_seconds>]"
               + " [MAXNOXMLCELLS <number_of_xml_cells>]"
               + " [MAXNOXMLDRILLPATHS <number_of_xml_drill_paths>]"
               + " [MAXMEMXML <number_MBytes>]"
               + " [MAXMEMPDF <number_MBytes>]"
               + " [MAXMEMEXCEL <number_MBytes>]"
               + " [MAXMEMHTML <number_MBytes>]"
               + " [ENABLEWEBTHROTTLING (TRUE | FALSE)]"
               + " [MAXMEMUSAGE <percentage>]"
               + " [MINFREEMEM <percentage>]"
               + " [ENABLEMEMALLOC (TRUE | FALSE)]"
               + " [MAXALLOCSIZE <number_MBytes>]"
               + " [ENABLEMEMCONTRACT (TRUE | FALSE)]"
               + " [(MINRESERVEDMEM <number_MBytes> | MINRESERVEDMEMPERCENTAGE <percentage>)]"
               + " [MAXVIRTUALADDRSPACE <percentage>]"
               + " [MEMIDLETIME <seconds>]"
               + " [WORKSETDIR \"<folder_path>\"]"
               + " [MAXRAMWORKSET <number_KBytes>]"
               + " [AUTODELETEMESSAGECOUNT <number_of_messages>]"
               + " [ERRORMESSAGESFIRST (FALSE | TRUE)]"
               + " [DELETEOLDESTMESSAGESBY (CREATIONTIME | MODIFICATIONTIME | STARTTIME | FINISHTIME)]"
               + "[LDAPSERVERNAME \"<ldap_server_name>\"]"
               + " [LDAPSERVERPORT <ldap_server_port>]"
               + " [LDAPAUTHMETH (COMPAREPWD |BINDING)]"
               + " [LDAPSECCONN (TEXT|SSL [LDAPSERVERCERTIFICATE \"<ldap_server_certificate_file>\"])]"
               + " [LDAPAUTHDN \"<ldap_user_distinguished_name>\"]"
               + " [LDAPAUTHPWD \"<ldap_user_password>\"]"
               + " [LDAPSERVERVENDORNAME (IBM|OTHERS|NOVELL|ADS|SUNONE|OPENLDAP|HPUX)]"
               + " [LDAPSEARCHROOTDN \"<ldap_search_root_dn>\"]"
               + " [LDAPSEARCHFILTERUSER \"<ldap_search_filter_for_user>\"]"
               + " [LDAPSEARCHFILTERGROUP \"<ldap_search_filter_for_group>\"]"
               + " [LDAPIMPORTUSER (NOTIMPORT|IMPORT)]"
               + " [LDAPIMPORTGROUP (NOTIMPORT|IMPORT)]"
               + " [LDAPSERVERDRIVER (IBM|OTHERS|NOVELL|ADS|SUNONE|OPENLDAP|HPUX)]"
               + " [ LDAPISERVERPLATFORM (WINDOWS|SOLARIS|AIX|LINUX|HPUX)]"
               + " [LDAPCONNECTIVITYFILE \"<dll_file_1>\"[, \"<dll_file_2>\"...]]"
               + " [LDAPSYNCHRONIZEUSERGROUP (NONE|USER|GROUP|ALL)]"
               + " [LDAPBATCHIMPORTUSER (NOTIMPORT|IMPORT)]"
               + "[LDAPBATCHIMPORTGROUP (NOTIMPORT|IMPORT)]"
               + " [LDAPBATCHSYNCHRONIZEUSERGROUP (NONE|USER|GROUP|ALL)]"
               + "[LDAPBATCHSEARCHFILTERFORUSER \"<ldap_search_filter_for_user_in_batch>\"]"
               + " [LDAPBATCHSEARCHFILTERFORGROUP \"<ldap_search_filter_for_group_in_batch>\"]"
               + " [LDAPATTRIBUTELOGIN (CN|DN|\"<login_name_imported_as>\")]"
               + " [LDAPATTRIBUTEUSERNAME (CN|DN|\"<login_name_imported_as>\")]"
               + " [LDAPATTRIBUTEGROUP (CN|DN|\"<login_name_imported_as>\")]"
               + " [LDAPNTAUTHENTICATION (TRUE|FALSE)]"
               + " [SERVERTOREFORMATSTARTUP (\"<server_name>\"[, \"<server_name>\"...] | NONE)]"
               + ";",
      samples = "ALTER SERVER CONFIGURATION"
                + " MAXCONNECTIONTHREADS 5"
                + " BACKUPFREQ 0"
                + " USEPERFORMANCEMON TRUE"
                + " USEMSTRSCHEDULER TRUE"
                + " BALSERVERTHREADS FALSE"
                + " HISTORYDIR \".\\INBOX\\sampleuser\""
                + " MAXNOMESSAGES 10"
                + " MAXNOJOBS 10000"
                + " MAXNOCLIENTCONNS 500"
                + " WEBIDLETIME 0"
                + " MAXNOXMLCELLS 500000"
                + " MAXNOXMLDRILLPATHS 100"
                + " MINFREEMEM 0"
                + " LDAPSERVERNAME \"ldapserver\""
                + " LDAPSERVERPORT 233"
                + " LDAPAUTHMETH COMPAREPWD"
                + " LDAPSECCONN TEXT"
                + " LDAPAUTHDN \"aa\""
                + " LDAPAUTHPWD \"1234\""
                + " LDAPSERVERVENDORNAME IBM"
                + " LDAPSEARCHROOTDN \"root\""
                + " LDAPSEARCHFILTERUSER \"(&(objectclass=person) (cn=#LDAP_LOGIN#))\""
                + " LDAPSEARCHFILTERGROUP \"(&(objectclass=groupOfNames) (member=#LDAP_DN#))\""
                + " LDAPIMPORTUSER NOTIMPORT"
                + " LDAPIMPORTGROUP NOTIMPORT"
                + " LDAPSERVERDRIVER IBM"
                + " LDAPISERVERPLATFORM WINDOWS"
                + " LDAPCONNECTIVITYFILE \"Ldapsdk.dll\", \"dll.dll\""
                + " LDAPSYNCHRONIZEUSERGROUP GROUP"
                + " LDAPBATCHIMPORTUSER IMPORT"
                + " LDAPBATCHIMPORTGROUP IMPORT"
                + " LDAPBATCHSEARCHFILTERFORUSER \"uu\""
                + " LDAPBATCHSEARCHFILTERFORGROUP \"gg\""
                + " LDAPATTRIBUTELOGIN DN"
                + " LDAPATTRIBUTEUSERNAME DN"
                + " LDAPATTRIBUTEGROUP DN"
                + " LDAPNTAUTHENTICATION TRUE"
                + ";")
  @Override
  public void alterObject() throws ExecutorException
  {
    mLogger.logMessage(7, "Enter alterServerConfig(...)");
    ensureConnection(mIServerConnection);

    WebServerDef serverDef;
    // With no options at all, the server definition is neither fetched nor saved, yet the success
    // message below is still printed.
    if (mPropertyCollection.size() > 0)
    {
      try
      {
        // The active server definition is the one that is changed and saved. A WebObjectsException
        // from the lookup is rethrown wrapped with error code 8.
        serverDef = mIServerConnection.getObjectSource().getActiveServerDef();
      }
      catch (WebObjectsException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }
      if (serverDef != null)
      {
        setServerConfigData(serverDef);
      }
      else
      {
        // A null definition leaves nothing to change and is reported as server configuration not
        // found.
        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_SERVER_CONFIG_NOT_FOUND", (String) null);
      }

    }

    // The message names the address the connection points to, which is the same value the NAME
    // column of the listing shows.
    String serverAddress = mIServerConnection.getServerAddress();
    Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_SERVER_CONFIG_MODIFIED_SUCCESSFULLY",
        new String[]{serverAddress}, this);
    mOutputProcessor.processMessage(msg);

    return;
  }

  /**
   * Checks that all data is reasonable for the command options used
   */
  @Override
  public ErrorHandler validateListObjectProperties() throws ExecutorException
  {
    // Hands the fixed list of displayable properties to the base-class check; no server call is
    // made here.
    validatePropertiesResultSet(mValidDisplayProperties);
    return ErrorHandler.SUCCESS;
  }

  /**
   * List all properties or selected properties for the server object
   *
   * @throws ExecutorException
   *           general exception wrapper
   */
  @CommandDocumentation(
      syntax = "LIST [ALL] PROPERTIES FOR SERVER CONFIGURATION;",
      samples = "LIST ALL PROPERTIES FOR SERVER CONFIGURATION;")
  @ResultSet(names =
      {"Name",
       "Server Definition",
       "Description",
       "Client-Server Protocol",
       "Max Connection Threads",
       "Intra-Cluster Protocol",
       "Intra-Cluster Port",
       "History Directory",
       "Max Number Messages",
       "Statistics",
       "Backup Frequency (Mins)",
       "Balance Server Threads",
       "Use Performance Monitor",
       "Use MSTR Scheduler",
       "Scheduler Time out (sec)",
       "Cache Lookup Cleanup Freq (Sec)",
       "License Check Time",
       "Max Number Jobs",
       "Message Lifetime (Days)",
       "Max Number Client Connections",
       "Idle Time",
       "Web Idle Time",
       "Max Number of XML Cells",
       "Max Number of XML Drill Paths",
       "Maximum Memory consumption for XML (MBytes)",
       "Maximum Memory Consumption for PDF files (MBytes)",
       "Maximum Memory Consumption for Excel files (MBytes)",
       "Enable Web Request Job Throttling",
       "Max Memory Usage (%)",
       "Min Free Memory (%)",
       "Enable Single Memory Allocation Governing",
       "Maximum Single Allocation Size (MBytes)",
       "Enable Memory Contract Management",
       "Minimum Reserved Memory (MBytes)",
       "Minimum Reserved Memory (%)",
       "Maximum Use Virtual Address Space (%)",
       "Memory Request Idle Time (sec)",
       "Working Set File Dir",
       "Maximum RAM for Working Set Cache (KBytes)",
       "Number of messages deleted to reclaim History List space",
       "Delete error messages first",
       "Delete oldest messages by",
       "LDAP Server Name" ,
       "LDAP Server Port",
       "LDAP Security Connection" ,
       "LDAP authentication method" ,
       "LDAP user distinguished name",
       "LDAP user password" ,
       "LDAP server vendor name",
       "LDAP search root distinguished name" ,
       "LDAP user search filter" ,
       "LDAP group search filter",
       "LDAP Server Certificate File",
       "LDAP import users" ,
       "LDAP import groups",
       "LDAP connectivity driver" ,
       "Intelligence Server platform",
       "LDAP connectivity file names" ,
       "Synchronized RalreRix user or group with LDAP",
       "LDAP import users in batch",
       "LDAP import groups in Batch",
       "Search filter for importing users in batch",
       "Search filter for importing groups in batch",
       "Synchronize RalreRix user or group with LDAP in batch",
       "LDAP import group name as",
       "LDAP import user name as",
       "LDAP import user login as",
       "Synchronize user/group information with LDAP during Windows authentication and import Windows link during Batch import",
       "Server to Reform at StartUp"},
                    types =
      {
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.INT,
          ResultSet.Type.STRING,
          ResultSet.Type.INT,
          ResultSet.Type.STRING,
          ResultSet.Type.INT,
          ResultSet.Type.STRING,
          ResultSet.Type.INT,
          ResultSet.Type.BOOLEAN,
          ResultSet.Type.BOOLEAN,
          ResultSet.Type.BOOLEAN,
          ResultSet.Type.INT,
          ResultSet.Type.INT,
          ResultSet.Type.DATE,
          ResultSet.Type.INT,
          ResultSet.Type.INT,
          ResultSet.Type.INT,
          ResultSet.Type.INT,
          ResultSet.Type.INT,
          ResultSet.Type.INT,
          ResultSet.Type.INT,
          ResultSet.Type.DOUBLE,
          ResultSet.Type.DOUBLE,
          ResultSet.Type.DOUBLE,
          ResultSet.Type.BOOLEAN,
          ResultSet.Type.INT,
          ResultSet.Type.INT,
          ResultSet.Type.BOOLEAN,
          ResultSet.Type.DOUBLE,
          ResultSet.Type.BOOLEAN,
          ResultSet.Type.DOUBLE,
          ResultSet.Type.INT,
          ResultSet.Type.INT,
          ResultSet.Type.INT,
          ResultSet.Type.STRING,
          ResultSet.Type.INT,
          ResultSet.Type.INT,
          ResultSet.Type.BOOLEAN,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.INT,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.STRING,
          ResultSet.Type.BOOLEAN,
          ResultSet.Type.STRING
      })
  @Override
  public void listObjectProperties() throws ExecutorException
  {
    mLogger.logMessage(7, "Enter listProperties(...)");

    WebServerDef serverDef;
    ensureConnection(mIServerConnection);
    ResultSetBuilder resultSetBuilder = getResultSetBuilder();

    // Prepare result sets
    preparePropertiesResultSet(resultSetBuilder, mValidDisplayProperties);
    mLogger
        .logMessage(7, "number of columns: " + resultSetBuilder.getColumnCount());

    // grab objects from server
    try
    {
      // The definition is fetched fresh on every listing, so the row reflects what the server
      // holds now, including changes saved by an earlier ALTER.
      serverDef = mIServerConnection.getObjectSource().getActiveServerDef();
      mLogger.logMessage(7, "got the server def");
      // populate runs after setFlags, and fillResultSet then reads settings, channels and LDAP
      // settings from the populated definition.
      serverDef.setFlags(0x7f);
      serverDef.populate();
      mLogger.logMessage(7, "Populated");
    }
    catch (WebObjectsException e)
    {
      throw new ExecutorException(new ErrorHandler(8, e));
    }

    // Fill result set and process it
    fillResultSet(serverDef, resultSetBuilder);
    // Hands the single filled row to the output processor.
    outputProcessResultSet(resultSetBuilder);
  }

  /**
   * Fills the result set from the settings of the server def
   *
   * @param serverDef
   * @param resultSetBuilder
   * @throws ExecutorException
   */
  private void fillResultSet(WebServerDef serverDef, ResultSetBuilder resultSetBuilder)
      throws ExecutorException
  {

    // Both collections are looked up once and reused by every branch of the loop. Settings are
    // fetched by numeric id and used without a null check, so each id read here has to exist in
    // the populated settings.
    WebServerSettings settings = serverDef.getServerSettings();
    WebChannels channels = serverDef.getChannels();
    WebServerSetting curItem;
    WebChannel channel;
    PerformanceMonitorManager pmm;

    int i;
    // Only the prepared columns are visited, by index. Each column's property id picks one branch,
    // and a property with no matching branch is not set by this method.
    int numFields = resultSetBuilder.getColumnCount();
    // Add new Row to Results
    mWebLDAPSettings = serverDef.getLDAPSettings();
    // Exactly one row is added, because the whole server configuration is a single result row.
    resultSetBuilder.addRow();
    for (i = 0; i < numFields; ++i)
    {
      // The property id of column i decides which branch fills it, so columns are filled in column
      // order within the one row.
      DisplayPropertyEnum propId = resultSetBuilder.getFieldPropertyId(i);
      if (propId == DisplayPropertyEnum.DESCRIPTION)
      {
        resultSetBuilder.setValue(propId, serverDef.getDescription());
      }
      else if (propId == DisplayPropertyEnum.NAME)
      {
        resultSetBuilder.setValue(propId,
            mIServerConnection.getServerAddress());
      }
      else if (propId == DisplayPropertyEnum.SERVER_DEFINITION)
      {
        resultSetBuilder.setValue(propId, serverDef.getDisplayName());
      }
      else if (propId == DisplayPropertyEnum.CLIENT_SERVER_PROTOCOL)
      {
        // Both protocol columns are constant text and are not read from the server.
        resultSetBuilder.setValue(propId, "TCP/IP");
      }
      else if (propId == DisplayPropertyEnum.CLUSTER_PROTOCOL)
      {
        resultSetBuilder.setValue(propId, "TCP/IP");
      }
      else if (propId == DisplayPropertyEnum.CLUSTER_PORT)
      {
        curItem = settings.getItemByID(73);
        resultSetBuilder.setValue(propId, curItem.getValue());
      }
      else if (propId == DisplayPropertyEnum.STATISTICS)
      {
        String strCompl = LocalizedStrings.getString(mEnvironmentManager.getLanguage()
            , "IDS_CMDMGR_MAEXEC_SRVCONF_COMPLETE_SESS");
        String strSing = LocalizedStrings.getString(mEnvironmentManager.getLanguage()
            , "IDS_CMDMGR_MAEXEC_SRVCONF_SINGLE_SESS");
        curItem = settings.getItemByID(82);
        // The localized complete-session text is shown only for the exact string "1". Any other
        // stored value, "0" included, shows the single-session text.
        resultSetBuilder.setValue(propId, (curItem.getValue().equals("1")) ? strCompl : strSing);
      }
      else if (propId == DisplayPropertyEnum.MAX_CONNECTION_THREADS)
      {
        // Max connection threads are read from the channel named DSSNet, the same channel
        // setServerConfigData changes for MAXCONNECTIONTHREADS.
        channel = channels.getItemByName(MAIN_CHANNEL_NAME);
        resultSetBuilder.setValue(propId, new Integer(channel.getMaximumConnections()));
      }
      else if (propId == DisplayPropertyEnum.BACKUP_FREQUENCY)
      {
        curItem = settings.getItemByID(2);
        // The stored backup frequency is divided by 60 with integer division, undoing the
        // multiplication in setServerConfigData. A stored "900" lists as 15, while a stored "90"
        // would list as 1.
        resultSetBuilder.setValue(propId, (new Integer(curItem.getValue()).intValue()) / 60);
      }
      else if (propId == DisplayPropertyEnum.USE_NT_PERFORMANCE_MONITOR)
      {
        // Monitoring is read through PerformanceMonitorManager with the current session, not from
        // the definition's settings. Admin and object exceptions both become error code 8.
        pmm = PerformanceMonitorManager.getInstance();
        try
        {
          boolean monitorEnabled = pmm
              .isServerMonitoringEnabled(mIServerConnection.getServerSession());
          resultSetBuilder.setValue(propId, new Boolean(monitorEnabled));
        }
        catch (WebObjectsAdminException e)
        {
          throw new ExecutorException(new ErrorHandler(8, e));
        }
        catch (WebObjectsException e)
        {
          throw new ExecutorException(new ErrorHandler(8, e));
        }
      }
      else if (propId == DisplayPropertyEnum.USE_MSTR_SCHEDULER)
      {
        curItem = settings.getItemByID(8);
        // Only the exact string "1" counts as true; every other stored value lists as false.
        resultSetBuilder.setValue(propId, (curItem.getValue().equals("1")) ?
            new Boolean(true) : new Boolean(false));
      }
      else if (propId == DisplayPropertyEnum.SCHEDULER_TIMEOUT)
      {
        curItem = settings.getItemByID(93);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.BALANCE_SERVER_THREADS)
      {
        curItem = settings.getItemByID(23);
        resultSetBuilder.setValue(propId,
            (curItem.getValue().equals("1")) ? new Boolean(true) : new Boolean(false));
      }
      else if (propId == DisplayPropertyEnum.CACHE_CLEANUP_FREQUENCY)
      {
        curItem = settings.getItemByID(90);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.LICENSE_CHECK_TIME)
      {
        curItem = settings.getItemByID(92);

        try
        {
          // If the stored time does not parse as hours and minutes, the exception is swallowed and
          // this column is left unset, while the rest of the row is still filled.
          resultSetBuilder.setValue(propId, mTimeFormat.parse(curItem.getValue()));
        }
        catch (ParseException e)
        {
          // bad time value... leave null
        }
      }
      else if (propId == DisplayPropertyEnum.HISTORY_DIRECTORY)
      {
        resultSetBuilder.setValue(propId, settings.getItemByID(16).getValue());
      }
      else if (propId == DisplayPropertyEnum.MAX_NUMBER_OF_MESSAGES)
      {
        curItem = settings.getItemByID(18);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.MESSAGE_LIFETIME)
      {
        curItem = settings.getItemByID(91);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.MAX_NUMBER_OF_JOBS)
      {
        curItem = settings.getItemByID(0);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.MAX_NUMBER_OF_INTERACTIVE_JOBS)
      {
        curItem = settings.getItemByID(111);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.MAX_NUMBER_OF_CLIENT_CONNECTIONS)
      {
        curItem = settings.getItemByID(1);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.IDLE_TIME)
      {
        curItem = settings.getItemByID(17);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.WEB_IDLE_TIME)
      {
        curItem = settings.getItemByID(70);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.MAX_NUMBER_OF_XML_CELLS)
      {
        curItem = settings.getItemByID(22);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.MAX_NUMBER_OF_XML_DRILL_PATHS)
      {
        curItem = settings.getItemByID(71);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.MAX_MEMORY_XML)
      {
        curItem = settings.getItemByID(99);
        double maxMemSize = Double.parseDouble(curItem.getValue());
        // Memory limits are stored in bytes and listed in megabytes; for example, a stored
        // "524288000" becomes 524288000 / 1048576 = 500.0.
        resultSetBuilder.setValue(propId, new Double(maxMemSize / CONVERT_MB));
      }
      else if (propId == DisplayPropertyEnum.MAX_MEMORY_PDF)
      {
        curItem = settings.getItemByID(98);
        double maxMemSize = Double.parseDouble(curItem.getValue());
        resultSetBuilder.setValue(propId, new Double(maxMemSize / CONVERT_MB));
      }
      else if (propId == DisplayPropertyEnum.MAX_MEMORY_EXCEL)
      {
        curItem = settings.getItemByID(100);
        double maxMemSize = Double.parseDouble(curItem.getValue());
        resultSetBuilder.setValue(propId, new Double(maxMemSize / CONVERT_MB));
      }
      else if (propId == DisplayPropertyEnum.MAX_MEMORY_HTML)
      {
        curItem = settings.getItemByID(122);
        double maxMemSize = Double.parseDouble(curItem.getValue());
        resultSetBuilder.setValue(propId, new Double(maxMemSize / CONVERT_MB));
      }
      else if (propId == DisplayPropertyEnum.ENABLE_WEB_THROTTLING)
      {
         // a throttle value of -1 means web throttling is disabled
        curItem = settings.getItemByID(74);
        resultSetBuilder.setValue(propId, new Boolean(!curItem.getValue().equals("-1")));
      }
      else if (propId == DisplayPropertyEnum.MAX_MEMORY_USAGE)
      {
        curItem = settings.getItemByID(75);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.MIN_FREE_MEMORY)
      {
        curItem = settings.getItemByID(29);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.ENABLE_MEMORY_ALLOCATION)
      {
        // a max allocation value other than -1 means allocation governing is enabled
        curItem = settings.getItemByID(76);
        resultSetBuilder.setValue(propId, new Boolean(!curItem.getValue().equals("-1")));
      }
      else if (propId == DisplayPropertyEnum.MAX_ALLOCATION_SIZE)
      {
        // if both the low and high words of the max allocation are -1
        // then memory allocation governing option is not enabled.
        int contractMaxAlloc = Integer.parseInt(settings.getItemByID(76).getValue());
        // The allocation size is kept in two settings, 76 for the low word and 137 for the high
        // word, and both are needed to rebuild the byte count.
        int contractMaxAllocHi = Integer.parseInt(settings.getItemByID(137).getValue());
        // When both words are -1, the listing shows the 20 MB default rather than a size. This is
        // the same value setServerConfigData writes when allocation governing is turned on.
        if (contractMaxAlloc == -1 && contractMaxAllocHi == -1)
        {
          // when Memory Contract Allocation option is not checked, just give a default value.
          resultSetBuilder.setValue(propId, new Double(DEFAULT_MAX_ALLOCATION_SIZE));
        }
        else
        {
          // Each word is widened as unsigned before combining, so a negative low word is not
          // sign-extended. For example, 3000 MB is stored as low word -1149239296 and high word 0;
          // -1149239296 & 0xffffffffL gives 3145728000 bytes, which divides to 3000.0.
          long maxAlloc = (contractMaxAlloc & 0xffffffffL) + ((contractMaxAllocHi & 0xffffffffL) << 32);
          double dAlloc = maxAlloc / CONVERT_MB;

          resultSetBuilder.setValue(propId, new Double(dAlloc));
        }
      }
      else if (propId == DisplayPropertyEnum.ENABLE_MEMORY_CONTRACT)
      {
        // Memory contract is reported as disabled when the min reserved memory is unset (-1)
        // and either the percentage is unset or (the percentage is 1 and the idle time is unset)

        WebServerSetting minReservedMemItem =
            settings.getItemByID(78);
        WebServerSetting minReservedPercentageItem =
            settings.getItemByID(79);
        WebServerSetting memoryIdleTimeItem =
            settings.getItemByID(80);

        // When setServerConfigData enables the contract, it writes 78 = "0", 79 = "-1" and 80 =
        // "300". Neither disabling condition then matches, so the column lists true.
        if ((minReservedMemItem.getValue().equals("-1")) &&
            (minReservedPercentageItem.getValue().equals("1")) &&
            (memoryIdleTimeItem.getValue().equals("-1")))
        {
          resultSetBuilder.setValue(propId, new Boolean(false));
        }
        else if ((minReservedMemItem.getValue().equals("-1")) &&
                 (minReservedPercentageItem.getValue().equals("-1")))
        {
          resultSetBuilder.setValue(propId, new Boolean(false));
        }
        else
        {
          resultSetBuilder.setValue(propId, new Boolean(true));
        }
      }
      else if (propId == DisplayPropertyEnum.MIN_RESERVED_MEMORY)
      {
        curItem = settings.getItemByID(78);
        // The value is trimmed before the -1 test and the parse, so spaces around the stored
        // number do not matter. For example, "104857600" lists as 100.0 and "-1" as 0.0.
        String value = curItem.getValue().trim();

        // it is supposed to display 0 when this is not set and MINRESERVEDMEMPERCENTAGE is set.
        if (value.equalsIgnoreCase("-1")) //-1 is what the server stores when this property is not set.
        {
          value = "0";
        }

        double rMem = Double.parseDouble(value);
        resultSetBuilder.setValue(propId, new Double(rMem / CONVERT_MB));
      }
      else if (propId == DisplayPropertyEnum.MIN_RESERVED_MEMORY_PERCENTAGE)
      {
        curItem = settings.getItemByID(79);
        // curItem.getValue() may be -1. Need to display 0 in this case.
        int rMemPercentage = Integer.parseInt(curItem.getValue());
        rMemPercentage = (rMemPercentage < 0) ? 0 : rMemPercentage;
        resultSetBuilder.setValue(propId, new Integer(rMemPercentage));
      }
      else if (propId == DisplayPropertyEnum.MAX_VIRTUAL_ADDRESS_SPACE)
      {
        curItem = settings.getItemByID(84);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.MEMORY_IDLE_TIME)
      {
        curItem = settings.getItemByID(80);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.WORKSET_DIRECTORY)
      {
        curItem = settings.getItemByID(88);
        resultSetBuilder.setValue(propId, curItem.getValue());
      }
      else if (propId == DisplayPropertyEnum.MAX_RAM_WORKSET)
      {
        curItem = settings.getItemByID(87);
        resultSetBuilder.setValue(propId, new Integer(Integer.parseInt(
            curItem.getValue())));
      }
      else if (propId == DisplayPropertyEnum.HL_AUTO_DELETE_COUNT)
      {
        curItem = settings.getItemByID(115);
        // The history-list auto-delete count is listed as the integer that the base-class
        // getIntValue yields from the stored text.
        resultSetBuilder.setValue(propId, getIntValue(curItem.getValue()));
      }
      else if (propId == DisplayPropertyEnum.HL_AUTO_DELETE_ERROR_MSG_FIRST)
      {
        curItem = settings.getItemByID(116);
        // True only when the stored value converts to 1; 0 or any other number lists as false.
        resultSetBuilder.setValue(propId, getIntValue(curItem.getValue()) == 1);
      }
      else if (propId == DisplayPropertyEnum.HL_AUTO_DELETE_TIMESTAMP)
      {
        curItem = settings.getItemByID(117);
        resultSetBuilder.setValue(propId, getIntValue(curItem.getValue()));
      }
      else if (propId == DisplayPropertyEnum.MAX_NUMBER_OF_INTERACTIVE_JOBS)
      {
        resultSetBuilder.setValue(propId, getIntValue(settings.getItemByID(111).getValue()));
      }
      else if (propId == DisplayPropertyEnum.MAX_MEM_HTML)
      {
        resultSetBuilder.setValue(propId, getIntValue(settings.getItemByID(122).getValue()));
      }
      else if (propId == DisplayPropertyEnum.MAX_SERVER_CLUSTER_STARTUP)
      {
        resultSetBuilder.setValue(propId, getIntValue(settings.getItemByID(107).getValue()));
      }
      else if (propId == DisplayPropertyEnum.ENABLE_CACHE_AUTO_UNLOAD)
      {
        curItem = settings.getItemByID(136);
        // Any stored value other than the exact string "0" lists as enabled, which matches the "1"
        // or "0" that setServerConfigData writes.
        resultSetBuilder.setValue(propId, new Boolean(!curItem.getValue().equals("0")));
      }
      else if (propId == DisplayPropertyEnum.SERVER_TO_REFORM_AT_STARTUP)
      {
        // Setting 107 holds an XML list of server names, which this branch parses and joins with
        // commas. For example, <server_list><server>a</server><server>b</server></server_list>
        // lists as "a,b".
        StringBuffer serverBuf = new StringBuffer();
        String serverXml = settings.getItemByID(107).getValue();
        List<String> serverList = new ArrayList<String>();
        try
        {
          // The parse fills serverList through ServerParseHandler. Names are appended only after
          // the whole parse succeeds, so on a SAXException the buffer stays empty and the column
          // becomes the empty string.
          SAXSupport.getInstance().parse(serverXml, new ServerParseHandler(serverList));
          for(String server : serverList)
          {
            serverBuf.append(server + ",");
          }
        }
        catch (SAXException e)
        {
          // discard the server cluster startup list due to bad value
        }
        int len = serverBuf.length();
        // Drops the trailing comma left by the loop. An empty list, such as the "<server_list/>"
        // written for NONE, gives the empty string.
        String reformServers = (len > 0) ? serverBuf.substring(0, len-1).toString(): "";
        resultSetBuilder.setValue(propId, reformServers);
      }

      // LDAP setting
      else if (propId == DisplayPropertyEnum.LDAP_SERVER_NAME)
      {
        // The LDAP columns read from mWebLDAPSettings, which was taken from the same populated
        // definition just before the row was added.
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPServerName());
      }
      else if (propId == DisplayPropertyEnum.LDAP_SERVER_PORT)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPServerPort());
      }
      else if (propId == DisplayPropertyEnum.LDAP_SECURITY_CONNECTION)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPServerSecureConnection());
      }

      else if (propId == DisplayPropertyEnum.LDAP_AUTHENTICATION_METHOD)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPVerification());
      }
      else if (propId == DisplayPropertyEnum.LDAP_AUTH_DISTINGUISHED_NAME)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPMSTRAuthUserDN());
      }
      else if (propId == DisplayPropertyEnum.LDAP_SERVER_VENDOR_NAME)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPServerVendor());
      }
      else if (propId == DisplayPropertyEnum.LDAP_SERVER_SEARCH_ROOT_DN)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPSearchRoot());
      }
      else if (propId == DisplayPropertyEnum.LDAP_SERVER_SEARCH_FILTER_USER)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPSearchFilterForDNFromLogin());
      }
      else if (propId == DisplayPropertyEnum.LDAP_SERVER_SEARCH_FILTER_GROUP)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPSearchFilterForGroup());
      }
      else if (propId == DisplayPropertyEnum.LDAP_SERVER_CERTIFICATE)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPServerCertificate());
      }
      else if (propId == DisplayPropertyEnum.LDAP_IMPORT_USER)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPImportUser());
      }
      else if (propId == DisplayPropertyEnum.LDAP_IMPORT_GROUP)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPImportGroup());
      }
      else if (propId == DisplayPropertyEnum.LDAP_SERVER_DRIVER)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPVendor());
      }
      else if (propId == DisplayPropertyEnum.LDAP_ISERVER_PLATFORM)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getPlatform());
      }
      else if (propId == DisplayPropertyEnum.LDAP_CONNECTIVITY_FILE)
      {
        // The connectivity file column is the toString of the definition's file list, in whatever
        // layout SimpleList gives it.
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPDLLs().toString());
      }
      else if (propId == DisplayPropertyEnum.LDAP_SYNCHRONIZE_USER_GROUP)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPSynch());
      }
      else if (propId == DisplayPropertyEnum.LDAP_BATCH_SYNCHRONIZE_USER_GROUP)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getBatchSynch());
      }
      else if (propId == DisplayPropertyEnum.LDAP_BATCH_IMPORT_USER)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getBatchImportUser());
      }
      else if (propId == DisplayPropertyEnum.LDAP_BATCH_IMPORT_GROUP)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getBatchImportGroup());
      }
      else if (propId == DisplayPropertyEnum.LDAP_BATCH_SEARCH_FILTER_FOR_USER)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getBatchSearchFilterForUsers());
      }
      else if (propId == DisplayPropertyEnum.LDAP_BATCH_SEARCH_FILTER_FOR_GROUP)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getBatchSearchFilterForGroups());
      }
      else if (propId == DisplayPropertyEnum.LDAP_ATTRIBUTE_GROUP)
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPAttributeForGroupName());
      }
      else if (propId == DisplayPropertyEnum.LDAP_ATTRIBUTE_USERNAME )
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPAttributeForUserName());
      }
      else if (propId == DisplayPropertyEnum.LDAP_ATTRIBUTE_LOGIN  )
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getLDAPAttributeForLogin());
      }
      else if (propId == DisplayPropertyEnum.LDAP_NT_AUTHENTICATION    )
      {
        resultSetBuilder.setValue(propId, mWebLDAPSettings.getNTAuthenticationWithLDAP());
      }
    }
  }

  /**
   * Sets the server config data of the passed in server def
   *
   * @param serverDef
   *           the server def to fill with the parsed command info
   * @throws ExecutorException
   *            wraps general exceptions
   */
  private void setServerConfigData(WebServerDef serverDef) throws ExecutorException
  {
    mLogger.logMessage(7, "Enter setServerConfigData(...)");

    // Set before any change. The definition is saved only once, at the end of this method, so an
    // exception thrown part way through leaves the earlier in-memory changes of the definition
    // unsaved.
    serverDef.setApplyOnSave(true);
    WebServerSettings settings = serverDef.getServerSettings();
    WebChannels channels = serverDef.getChannels();

    // Each option is applied only when its key is present, so omitted options leave the server's
    // current value untouched.
    if (mPropertyCollection.containsKey(20))
    {
      String desc = mPropertyCollection.getString(20);
      mLogger.logMessage(7, "  description: " + desc);
      serverDef.setDescription(desc);
    }
    if (mPropertyCollection.containsKey(64))
    {
      int maxNoThreads = mPropertyCollection.getInteger(64);
      mLogger.logMessage(7, " max connetion threads: " + maxNoThreads);
      // MAXCONNECTIONTHREADS changes the maximum connections of the DSSNet channel rather than a
      // numbered setting.
      channels.getItemByName(MAIN_CHANNEL_NAME).setMaximumConnections(maxNoThreads);
    }

    if (mPropertyCollection.containsKey(427))
    {
      int threadsPerConnection = mPropertyCollection.getInteger(427);
      mLogger.logMessage(7, " max connetion threads: " + threadsPerConnection);
    }

    if (mPropertyCollection.containsKey(5))
    {
      int backupFreq = mPropertyCollection.getInteger(5);
      mLogger.logMessage(7, " backup freq: " + backupFreq);
      // BACKUPFREQ is given in minutes and stored in seconds, so 15 is written as "900".
      settings.getItemByID(2).setValue(Integer.toString(backupFreq * 60));
    }
    if (mPropertyCollection.containsKey(112))
    {
      boolean useMonitor = mPropertyCollection.getBoolean(112);
      mLogger.logMessage(7, " Use NT Performance Monitor " +
                         useMonitor + " = " + (useMonitor ? "1" : "0"));
      // Performance monitoring is switched at once through PerformanceMonitorManager with the
      // session, outside the definition. It is therefore not part of the final saveObject call,
      // and the change stands even if a later option throws.
      PerformanceMonitorManager pmm = PerformanceMonitorManager
          .getInstance();
      try
      {
        pmm.setServerMonitoringEnabled(mIServerConnection.getServerSession(), useMonitor);
      }
      catch (WebObjectsAdminException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }
      catch (WebObjectsException e)
      {
        throw new ExecutorException(new ErrorHandler(8, e));
      }
    }

    if (mPropertyCollection.containsKey(111))
    {
      boolean useScheduler = mPropertyCollection.getBoolean(111);
      mLogger.logMessage(7, " Use MSTR Scheduler " +
                         useScheduler + " = " + (useScheduler ? "1" : "0"));
      // Boolean options are stored as "1" or "0", which fillResultSet reads back by comparing with
      // "1".
      settings.getItemByID(8).setValue(
          (useScheduler) ? "1" : "0");
    }

    if (mPropertyCollection.containsKey(101))
    {
      int schedulerTimeout = mPropertyCollection.getInteger(101);
      mLogger.logMessage(7, " Scheduler Timeout: " +
                         schedulerTimeout);
      settings.getItemByID(93).setValue(
          Integer.toString(schedulerTimeout));
    }

    if (mPropertyCollection.containsKey(6))
    {
      boolean balanceThreads = mPropertyCollection.getBoolean(6);
      mLogger.logMessage(7, " Balance Server Threads " + balanceThreads +
                         " = " + (balanceThreads ? "1" : "0"));
      settings.getItemByID(23).setValue((balanceThreads) ?
          "1" : "0");
    }

    if (mPropertyCollection.containsKey(8))
    {
      int cacheCleanFreq = mPropertyCollection.getInteger(8);
      mLogger.logMessage(7, " Cache Cleanup Freq: " + cacheCleanFreq);
      settings.getItemByID(90).setValue(
          Integer.toString(cacheCleanFreq));
    }

    if (mPropertyCollection.containsKey(61))
    {
      // Only the hour of day and the minute of the Date are used, and neither is zero-padded. For
      // example, 14:30 is written "14:30" and 9:05 is written "9:5".
      Date licenseCheckTime = (Date) mPropertyCollection.get(61);
      Calendar c = Calendar.getInstance();
      c.setTime(licenseCheckTime);
      String timeStr = c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE);
      mLogger.logMessage(7, " License Check Time: " + timeStr);
      settings.getItemByID(92).setValue(timeStr);
    }

    if (mPropertyCollection.containsKey(50))
    {
      String histDir = mPropertyCollection.getString(50);
      mLogger.logMessage(7, " History Dir: " + histDir);
      settings.getItemByID(16).setValue(histDir);

    }

    if (mPropertyCollection.containsKey(72))
    {
      int maxMessages = mPropertyCollection.getInteger(72);
      mLogger.logMessage(7, " Max Numer Messages: " + maxMessages);
      settings.getItemByID(18).setValue(
          Integer.toString(maxMessages));
    }

    if (mPropertyCollection.containsKey(81))
    {
      int messageLifetime = mPropertyCollection.getInteger(81);
      mLogger.logMessage(7, " Message Lifetime: " + messageLifetime);
      settings.getItemByID(91).setValue(
          Integer.toString(messageLifetime));
    }

    if (mPropertyCollection.containsKey(71))
    {
      int maxJobs = mPropertyCollection.getInteger(71);
      mLogger.logMessage(7, " Max No Jobs: " + maxJobs);
      settings.getItemByID(0).setValue(Integer.toString(maxJobs));
    }

    if (mPropertyCollection.containsKey(428))
    {
      int maxITJobs = mPropertyCollection.getInteger(428);
      mLogger.logMessage(7, " Max No Jobs: " + maxITJobs);
      settings.getItemByID(111).setValue(Integer.toString(maxITJobs));
    }

    if (mPropertyCollection.containsKey(70))
    {
      int maxNoClientConns = mPropertyCollection.getInteger(70);
      mLogger
          .logMessage(7, " Max No Client Connections: " + maxNoClientConns);
      settings.getItemByID(1).setValue(
          Integer.toString(maxNoClientConns));
    }

    if (mPropertyCollection.containsKey(52))
    {
      int idleTime = mPropertyCollection.getInteger(52);
      mLogger.logMessage(7, " Idle Time: " + idleTime);
      settings.getItemByID(17).setValue(Integer.toString(
          idleTime));
    }

    if (mPropertyCollection.containsKey(118))
    {
      int webIdleTime = mPropertyCollection.getInteger(118);
      mLogger.logMessage(7, " Web Idle Time: " + webIdleTime);
      settings.getItemByID(70).setValue(Integer.toString(
          webIdleTime));
    }

    if (mPropertyCollection.containsKey(73))
    {
      int maxNoXMLCells = mPropertyCollection.getInteger(73);
      mLogger.logMessage(7, " Max No XML Cells: " + maxNoXMLCells);
      settings.getItemByID(22).setValue(Integer.
          toString(maxNoXMLCells));
    }

    if (mPropertyCollection.containsKey(74))
    {
      int maxNoXMLDrillPaths = mPropertyCollection.getInteger(74);
      mLogger.logMessage(7, " Max No XML Drill Paths: " + maxNoXMLDrillPaths);
      settings.getItemByID(71).setValue(
          Integer.toString(maxNoXMLDrillPaths));
    }

    // Formats byte counts as plain digits with no grouping and no decimals. For example, 500 MB
    // gives 500 * 1048576.0 = 524288000, which is written "524288000" rather than the exponent
    // form that Double.toString would give.
    DecimalFormat df = new DecimalFormat("##########");
    if (mPropertyCollection.containsKey(68))
    {
      int xmlMaxMem = mPropertyCollection.getInteger(68);
      mLogger.logMessage(7, " Max Memory XML: " + xmlMaxMem);
      // The XML, PDF, Excel and HTML limits arrive in megabytes and are stored in bytes through
      // df.
      settings.getItemByID(99).setValue(df.format(xmlMaxMem *
          CONVERT_MB));
    }

    if (mPropertyCollection.containsKey(66))
    {
      int pdfMaxMem = mPropertyCollection.getInteger(66);
      mLogger.logMessage(7, " Max Memory PDF: " + pdfMaxMem);
      settings.getItemByID(98).setValue(df.format(pdfMaxMem *
          CONVERT_MB));
    }

    if (mPropertyCollection.containsKey(65))
    {
      int excelMaxMem = mPropertyCollection.getInteger(65);
      mLogger.logMessage(7, " Max Memory Excel: " + excelMaxMem);
      settings.getItemByID(100).setValue(df.format(
          excelMaxMem * CONVERT_MB));
    }

    if (mPropertyCollection.containsKey(429))
    {
      int htmlMaxMem = mPropertyCollection.getInteger(429);
      mLogger.logMessage(7, " Max Memory HTML: " + htmlMaxMem);
      settings.getItemByID(122).setValue(df.format(htmlMaxMem *
          CONVERT_MB));
    }

    if (mPropertyCollection.containsKey(25))
    {
      boolean enableWebThrotling = mPropertyCollection.getBoolean(25);
      mLogger.logMessage(7, " Enable Web Throttling " + enableWebThrotling);
      // Turning web throttling on writes fixed starting values to settings 74, 75 and 29, and
      // turning it off writes -1 to all three. The listing reports throttling as off only when
      // setting 74 is "-1".
      if (enableWebThrotling)
      {
        settings.getItemByID(74).setValue("99");
        settings.getItemByID(75).setValue("50");
        settings.getItemByID(29).setValue("0");
      }
      else
      {
        settings.getItemByID(74).setValue("-1");
        settings.getItemByID(75).setValue("-1");
        settings.getItemByID(29).setValue("-1");

      }
    }

    // This block runs after the throttling block, so an explicit MAXMEMUSAGE in the same command
    // replaces the 50 that ENABLEWEBTHROTTLING TRUE just wrote to setting 75. Values above 100 are
    // cut to 100.
    if (mPropertyCollection.containsKey(67))
    {
      int maxMemUsage = mPropertyCollection.getInteger(67);
      if (maxMemUsage > 100)
      {
        maxMemUsage = 100;
      }
      mLogger.logMessage(7, " Max Mem Usage: " + maxMemUsage);
      settings.getItemByID(75).setValue(Integer.toString(
          maxMemUsage));
    }

    // MINFREEMEM likewise overrides the setting 29 value written by the throttling block and is
    // capped at 100.
    if (mPropertyCollection.containsKey(83))
    {
      int minFreeMem = mPropertyCollection.getInteger(83);
      if (minFreeMem > 100)
      {
        minFreeMem = 100;
      }

      mLogger.logMessage(7, " Min Free Mem: " + minFreeMem);
      settings.getItemByID(29).setValue(Integer.toString(minFreeMem));
    }

    if (mPropertyCollection.containsKey(21))
    {
      boolean enableMemAlloc = mPropertyCollection.getBoolean(21);
      mLogger.logMessage(7, " Enable Mem Allocation: " + enableMemAlloc);
      // Enabling allocation governing resets the size to 20 MB, with high word "0" and low word
      // "20971520". A MAXALLOCSIZE in the same command is applied next and replaces it.
      if (enableMemAlloc)
      {
        settings.getItemByID(137).setValue("0");
        settings.getItemByID(76).setValue(df.format(
            DEFAULT_MAX_ALLOCATION_SIZE * CONVERT_MB));
      }
      else
      {
        // Both words are set to -1, which the listing reads as allocation governing disabled.
        settings.getItemByID(137).setValue("-1");
        settings.getItemByID(76).setValue("-1");
      }
    }

    if (mPropertyCollection.containsKey(63))
    {
      int maxAllocSize = mPropertyCollection.getInteger(63);
      mLogger.logMessage(7, " Max Alloc Size: " + maxAllocSize);

      // the size in bytes is stored split into a low and a high 32-bit word
      long allocSize = Math.round(maxAllocSize * CONVERT_MB);
      // Splits the byte count into the two words that fillResultSet recombines. For example, 5000
      // MB is 5242880000 bytes, giving high word 1 and low word 947912704. A low word above
      // Integer.MAX_VALUE is written in its negative int form, so 3000 MB writes -1149239296.
      int maxMaxAlloc = (int) (allocSize & 0xffffffffL);
      int maxAllocHi = (int) ((allocSize >> 32) & 0xffffffffL);
      settings.getItemByID(137).setValue(
          Integer.toString(maxAllocHi));
      settings.getItemByID(76).setValue(Integer.
          toString(maxMaxAlloc));
    }

    if (mPropertyCollection.containsKey(22))
    {
      boolean enableMemoryContract = mPropertyCollection.getBoolean(22);
      mLogger.logMessage(7, " Enable Mem Contract " + enableMemoryContract);
      // Enabling the contract writes 78 = "0", 79 = "-1" and 80 = "300"; disabling writes -1 to
      // all three. The reserved-memory and idle-time options below run afterwards and can override
      // these values.
      if (enableMemoryContract)
      {
        settings.getItemByID(78).setValue("0");
        settings.getItemByID(79).setValue("-1");
        settings.getItemByID(80).setValue("300");
      }
      else
      {
        settings.getItemByID(78).setValue("-1");
        settings.getItemByID(79).setValue("-1");
        settings.getItemByID(80).setValue("-1");
      }
    }

    if (mPropertyCollection.containsKey(84))
    {
      WebServerSetting serverSetting =
          settings.getItemByID(78);

      // The bitwise AND of two ints is negative only when both are negative, so this throws when
      // settings 78 and 79 are both negative, meaning neither a reserved size nor a percentage is
      // set. For example, -1 & -1 = -1 throws, while 0 & -1 = 0 passes; 0 and -1 are the values
      // that ENABLEMEMCONTRACT TRUE leaves in the same command.
      if ((getIntValue(serverSetting.getValue()) &
          (getIntValue(settings.getItemByID(79).
              getValue())))
          < 0)
      {
        throw new ExecutorException(new ErrorHandler(
            8,
            "IDS_CMDMGR_MAEXEC_SERVER_CONFIG_ENABLEMEMCONTRACT_NOT_ENABLED",
            new String[]{"ENABLEMEMCONTRACT"}));
      }

      int curMinReserved = mPropertyCollection.getInteger(84);
      mLogger.logMessage(7, " Min Reserved Mem: " + curMinReserved);
      // The reserved size is stored in bytes and the percentage is reset to -1, so only one of the
      // two takes effect. For example, 100 MB is written as "104857600".
      serverSetting.setValue(df.format(curMinReserved * CONVERT_MB));
      settings.getItemByID(79).setValue("-1");
    }

    if (mPropertyCollection.containsKey(315))
    {
      WebServerSetting serverSetting =
          settings.getItemByID(78);
      if ((getIntValue(serverSetting.getValue()) &
          (getIntValue(settings.getItemByID(79).getValue()
    )))
          < 0)
      {
        throw new ExecutorException(new ErrorHandler(
            8,
            "IDS_CMDMGR_MAEXEC_SERVER_CONFIG_ENABLEMEMCONTRACT_NOT_ENABLED",
            new String[]{"ENABLEMEMCONTRACT"}));
      }
      int curMinReservedPer = mPropertyCollection.getInteger(315);
      mLogger.logMessage(7, " Min Reserved Memory Percentage: " + curMinReservedPer);
      // The reverse of the size case: the size is reset to -1 and the percentage is stored as
      // given. This block runs after the size block, so the percentage would prevail if both were
      // present, which validateAlterObject refuses.
      serverSetting.setValue("-1");
      settings.getItemByID(79).setValue(
          String.valueOf(curMinReservedPer));
    }

    if (mPropertyCollection.containsKey(78))
    {
      int maxVirtualAddrSpace = mPropertyCollection.getInteger(78);
      mLogger.logMessage(7, " Max Virtual Address Space: " + maxVirtualAddrSpace);
      settings.getItemByID(84).setValue(
          Integer.toString(maxVirtualAddrSpace));
    }

    // Runs after the contract block, so MEMIDLETIME replaces the 300 written when the contract is
    // enabled.
    if (mPropertyCollection.containsKey(80))
    {
      int memIdleTime = mPropertyCollection.getInteger(80);
      mLogger.logMessage(7, " Mem Idle Time: " + memIdleTime);
      settings.getItemByID(80).setValue(Integer.
          toString(memIdleTime));
    }

    if (mPropertyCollection.containsKey(119))
    {
      String workSetDir = mPropertyCollection.getString(119);
      mLogger.logMessage(7, " Work Set Dir: " + workSetDir);
      settings.getItemByID(88).setValue(workSetDir);
    }

    if (mPropertyCollection.containsKey(77))
    {
      int maxRamWorkset = mPropertyCollection.getInteger(77);
      mLogger.logMessage(7, " Max RAM Work Set: " + maxRamWorkset);
      settings.getItemByID(87).setValue(Integer.
          toString(maxRamWorkset));
    }

    if (mPropertyCollection.containsKey(430))
    {
      int maxServerClusterStartUp = mPropertyCollection.getInteger(430);
      mLogger.logMessage(7, " Max RAM Work Set: " + maxServerClusterStartUp);
      settings.getItemByID(107).setValue(Integer.
          toString(maxServerClusterStartUp));
    }

    if (mPropertyCollection.containsKey(391))
    {
      int historyListAutoDeleteCount = mPropertyCollection.getInteger(391);
      mLogger.logMessage(7, " Auto Delete HistList Message Count: " + historyListAutoDeleteCount);
      settings.getItemByID(115).setValue(Integer.
          toString(historyListAutoDeleteCount));
    }

    if (mPropertyCollection.containsKey(392))
    {
      boolean historyListAutoDeleteErrors = mPropertyCollection.getBoolean(392);
      mLogger.logMessage(7, " Auto Delete HistList Errors first: " + historyListAutoDeleteErrors);
      settings.getItemByID(116).setValue(historyListAutoDeleteErrors
          ? "1" : "0");
    }

    if (mPropertyCollection.containsKey(393))
    {
      int historyListAutoDeleteMessageBy = mPropertyCollection.getInteger(393);
      mLogger.logMessage(7, " Auto Delete HistList Message By: " + historyListAutoDeleteMessageBy);
      settings.getItemByID(117).setValue("" + historyListAutoDeleteMessageBy);

    }

    if (mPropertyCollection.containsKey(766))
    {
      boolean enableCacheAutoUnload = mPropertyCollection.getBoolean(766);
      mLogger.logMessage(7, " Enable Cache Auto Unload: " + enableCacheAutoUnload);
      settings.getItemByID(136)
          .setValue(enableCacheAutoUnload ? "1" : "0");
    }

    // Names given for SERVERTOREFORMATSTARTUP replace setting 107 with a newly built list, written
    // exactly as given.
    if (mPropertyCollection.containsKey(784))
    {
      List<String> serverTobeReformed = mPropertyCollection.getStringList(784);
      mLogger.logMessage(7, " SERVER_TO_REFORM_AT_STARTUP: " + serverTobeReformed.toString());
      // Builds the server_list document that ServerParseHandler reads back, with one server
      // element per name in the given order.
      XMLBuilder xmlBuilder = new XMLBuilder();
      xmlBuilder.addChild("server_list");
      for (String server : serverTobeReformed)
      {
        xmlBuilder.addValueTag("server", server);
      }
      xmlBuilder.closeElement();
      settings.getItemByID(107).setValue(xmlBuilder.toString());
    }

    // Checked after the explicit list, so if both keys were present the NONE form prevails and
    // leaves an empty server_list.
    if (mPropertyCollection.containsKey(785))
    {
      mLogger.logMessage(7, " SERVER_TO_REFORM_AT_STARTUP: NONE");
      settings.getItemByID(107)
          .setValue("<server_list/>");
    }

    // LDAP setting
    mWebLDAPSettings = serverDef.getLDAPSettings();
    // The LDAP settings object is taken from the definition being changed. Each setter below acts
    // on it, and the field still refers to it afterwards.
    if (mPropertyCollection.containsKey(431))
    {
      String ldapServerName = mPropertyCollection.getString(431);
      mLogger.logMessage(7, " LDAP_SERVER_NAME =" + ldapServerName);
      mWebLDAPSettings.setLDAPServerName(ldapServerName);
    }
    if (mPropertyCollection.containsKey(432))
    {
      int ldapServerPort = mPropertyCollection.getInteger(432);
      mLogger.logMessage(7, " LDAP_SERVER_PORT=" + ldapServerPort);
      mWebLDAPSettings.setLDAPServerPort(ldapServerPort);
    }

    if (mPropertyCollection.containsKey(433))
    {
      int ldapSecureConnection = mPropertyCollection.getInteger(433);
      mLogger.logMessage(7, " LDAP_SECURITY_CONNECTION =" + ldapSecureConnection);
      mWebLDAPSettings.setLDAPServerSecureConnection(ldapSecureConnection);
    }

    if (mPropertyCollection.containsKey(434))
    {
      int ldapAuthenticationMethod = mPropertyCollection.getInteger(434);
      mLogger.logMessage(7, " LDAP_AUTHENTICATION_METHOD =" + ldapAuthenticationMethod);
      mWebLDAPSettings.setLDAPVerification(ldapAuthenticationMethod);
    }

    if (mPropertyCollection.containsKey(435))
    {
      String ldapAuthDN = mPropertyCollection.getString(435);
      mLogger.logMessage(7, " LDAP_AUTH_DISTINGUISHED_NAME =" + ldapAuthDN);
      mWebLDAPSettings.setLDAPMSTRAuthUserDN(ldapAuthDN);
    }

    if (mPropertyCollection.containsKey(436))
    {
      String ldapAuthPwd = mPropertyCollection.getString(436);
      // The password is passed on but kept out of the log, which shows only asterisks.
      mLogger.logMessage(7, " LDAP_AUTH_PASSWORD =****");
      mWebLDAPSettings.setLDAPMSTRAuthUserPwd(ldapAuthPwd);
    }

    if (mPropertyCollection.containsKey(437))
    {
      int ldapVendorName = mPropertyCollection.getInteger(437);
      mLogger.logMessage(7, " LDAP_SERVER_VENDOR_NAME =" + ldapVendorName);
      mWebLDAPSettings.setLDAPServerVendor(ldapVendorName);
    }

    if (mPropertyCollection.containsKey(438))
    {
      String ldapSearchRoot = mPropertyCollection.getString(438);
      mLogger.logMessage(7, " LDAP_SERVER_SEARCH_ROOT_DN= " + ldapSearchRoot);
      mWebLDAPSettings.setLDAPSearchRoot(ldapSearchRoot);
    }

    if (mPropertyCollection.containsKey(439))
    {
      String ldapSearchFilterUser = mPropertyCollection.getString(439);
      mLogger.logMessage(7, " LDAP_SERVER_SEARCH_FILTER_USER =" + ldapSearchFilterUser);
      mWebLDAPSettings.setLDAPSearchFilterForDNFromLogin(ldapSearchFilterUser);
    }

    if (mPropertyCollection.containsKey(440))
    {
      String ldapSearchFilterGroup = mPropertyCollection.getString(440);
      mLogger.logMessage(7, " LDAP_SERVER_SEARCH_FILTER_GROUP= " + ldapSearchFilterGroup);
      mWebLDAPSettings.setLDAPSearchFilterForGroup(ldapSearchFilterGroup);
    }

    if (mPropertyCollection.containsKey(127))
    {
      String ldapServerCertificate = mPropertyCollection.getString(127);
      mLogger.logMessage(7, "LDAP_SERVER_CERTIFICATE=" + ldapServerCertificate);
      mWebLDAPSettings.setLDAPServerCertificate(ldapServerCertificate);
    }

    if (mPropertyCollection.containsKey(128))
    {
      int ldapTimeOut = mPropertyCollection.getInteger(128);
      mLogger.logMessage(7, "LDAP_TIMEOUT=" + ldapTimeOut);
      mWebLDAPSettings.setLDAPTimeout(ldapTimeOut);
    }

    if (mPropertyCollection.containsKey(130))
    {
      int ldapImportUser = mPropertyCollection.getInteger(130);
      mLogger.logMessage(7, "LDAP_IMPORT_USER=" + ldapImportUser);
      mWebLDAPSettings.setLDAPImportUser(ldapImportUser);
    }

    if (mPropertyCollection.containsKey(131))
    {
      int ldapImportGroup = mPropertyCollection.getInteger(131);
      mLogger.logMessage(7, "LDAP_IMPORT_GROUP=" + ldapImportGroup);
      mWebLDAPSettings.setLDAPImportGroup(ldapImportGroup);
    }

    if (mPropertyCollection.containsKey(347))
    {
      int ldapServerDriver = mPropertyCollection.getInteger(347);
      mLogger.logMessage(7, "LDAP_SERVER_DRIVER=" + ldapServerDriver);
      mWebLDAPSettings.setLDAPVendor(ldapServerDriver);
    }

    if (mPropertyCollection.containsKey(400))
    {
      int ldapIServerPlatform = mPropertyCollection.getInteger(400);
      mLogger.logMessage(7, "LDAP_ISERVER_PLATFORM=" + ldapIServerPlatform);
      mWebLDAPSettings.setPlatform(ldapIServerPlatform);
    }

    if (mPropertyCollection.containsKey(560))
    {
      List<String> ldapConnectivityFiles = mPropertyCollection.getStringList(560);
      mLogger.logMessage(7, "LDAP_CONNECTIVITY_FILE=" + ldapConnectivityFiles.toString());
      SimpleList ldapFileList = mWebLDAPSettings.getLDAPDLLs();
      // The connectivity file list is replaced, not extended: it is cleared and then refilled in
      // the given order, so an empty list leaves it empty.
      ldapFileList.clear();
      for (String ldapFile : ldapConnectivityFiles)
      {
        ldapFileList.add(ldapFile);
      }
    }

    if (mPropertyCollection.containsKey(627))
    {
      int ldapSynch = mPropertyCollection.getInteger(627);
      mLogger.logMessage(7, "LDAP_SYNCHRONIZE_USER_GROUP=" + ldapSynch);
      mWebLDAPSettings.setLDAPSynch(ldapSynch);
    }

    if (mPropertyCollection.containsKey(636))
    {
      int batchSynch = mPropertyCollection.getInteger(636);
      mLogger.logMessage(7, "LDAP_BATCH_SYNCHRONIZE_USER_GROUP=" + batchSynch);
      mWebLDAPSettings.setBatchSynch(batchSynch);
    }

    if (mPropertyCollection.containsKey(628))
    {
      int batchImportUser = mPropertyCollection.getInteger(628);
      mLogger.logMessage(7, "LDAP_BATCH_IMPORT_USER=" + batchImportUser);
      mWebLDAPSettings.setBatchImportUser(batchImportUser);
    }

    if (mPropertyCollection.containsKey(629))
    {
      int batchImportGroup = mPropertyCollection.getInteger(629);
      mLogger.logMessage(7, "LDAP_BATCH_IMPORT_GROUP=" + batchImportGroup);
      mWebLDAPSettings.setBatchImportGroup(batchImportGroup);
    }

    if (mPropertyCollection.containsKey(630))
    {
      String batchSearchFilterUser = mPropertyCollection.getString(630);
      mLogger.logMessage(7, "LDAP_BATCH_SEARCH_FILTER_FOR_USER=" + batchSearchFilterUser);
      mWebLDAPSettings.setBatchSearchFilterForUsers(batchSearchFilterUser);
    }

    if (mPropertyCollection.containsKey(631))
    {
      String batchSearchFilterGroup = mPropertyCollection.getString(631);
      mLogger.logMessage(7, "LDAP_BATCH_SEARCH_FILTER_FOR_GROUP=" + batchSearchFilterGroup);
      mWebLDAPSettings.setBatchSearchFilterForGroups(batchSearchFilterGroup);
    }

    if (mPropertyCollection.containsKey(632))
    {
      String ldapAttrGroup = mPropertyCollection.getString(632);
      mLogger.logMessage(7, "LDAP_ATTRIBUTE_GROUP=" + ldapAttrGroup);
      mWebLDAPSettings.setLDAPAttributeForGroupName(ldapAttrGroup);
    }

    if (mPropertyCollection.containsKey(633))
    {
      String ldapAttrUserName = mPropertyCollection.getString(633);
      mLogger.logMessage(7, "LDAP_ATTRIBUTE_USERNAME=" + ldapAttrUserName);
      mWebLDAPSettings.setLDAPAttributeForUserName(ldapAttrUserName);
    }

    if (mPropertyCollection.containsKey(634))
    {
      String ldapAttrCN = mPropertyCollection.getString(634);
      mLogger.logMessage(7, "LDAP_ATTRIBUTE_LOGIN=" + ldapAttrCN);
      mWebLDAPSettings.setLDAPAttributeForLogin(ldapAttrCN);
    }

    if (mPropertyCollection.containsKey(635))
    {
      boolean ntAuthenticationWithLDAP = mPropertyCollection.getBoolean(635);
      mLogger.logMessage(7, "LDAP_NT_AUTHENTICATION=" + ntAuthenticationWithLDAP);
      mWebLDAPSettings.setNTAuthenticationWithLDAP(ntAuthenticationWithLDAP);
    }

    // The single save for every definition change made above.
    mIServerConnection.saveObject(serverDef);
  }

  /**
   * Deletes server statistics
   *
   * @throws ExecutorException
   *           general exception wrapper
   */
  @CommandDocumentation(
      description = "This command can be used only in 3-tier Project Source Names. ",
      syntax = "PURGE STATISTICS FROM <start_date> TO <end_date> [TIMEOUT <seconds>];",
      samples = "PURGE STATISTICS FROM 4/1/2002 TO 5/1/2002 TIMEOUT 15;")
  @Override
  public void deleteAllObject() throws ExecutorException
  {

    mLogger.logMessage(7, "Enter setServerConfigData(...)");
    ensureConnection(mIServerConnection);

    // The begin date (key 103) and end date (key 27) are read without a presence check.
    // validateDeleteAllObject compares the same two keys.
    Date beginDate = mPropertyCollection.getDate(103);
    Date endDate = mPropertyCollection.getDate(27);
    // The timeout is in seconds: TIMEOUT_DEFAULT of 10 unless the command gives one.
    int timeOut = TIMEOUT_DEFAULT;
    if (mPropertyCollection.containsKey(216))
    {
      timeOut = mPropertyCollection.getInteger(216);
    }
    // Obtained before the try statement so that the finally block can release it.
    ServerControlSource scs = ServerControlSource.getInstance();
    //Need to sync the request timeout with the timeout specified by the user.
    WebClusterAdmin wca = WebObjectsFactory.getInstance().getClusterAdmin();
    // The client-side request timeout is raised to the purge timeout plus 3 seconds, so the
    // request waits longer than the purge itself. For example, 15 seconds gives 15 * 1000 + 3000 =
    // 18000 ms. The previous value is kept so it can be put back.
    int reqTimeout = wca.getRequestTimeOutMillis();
    wca.setRequestTimeOutMillis(timeOut * 1000 + 3000);
    try
    {
      scs.purgeServerStatistics(mIServerConnection.getServerSession(), beginDate, endDate, timeOut);
      Message msg = new Message(3,
          "IDS_CMDMGR_MAEXEC_PURGE_STATS_SERVER_LEVEL_SUCCESS", null, this);
      mOutputProcessor.processMessage(msg);
    }
    catch (ServerConfigException e)
    {
      throw new ExecutorException(new ErrorHandler(8, e));
    }
    catch (WebObjectsException e)
    {
      throw new ExecutorException(new ErrorHandler(8, e));
    }
    finally
    {
      // Releases the control source whether the purge succeeded or threw.
      scs.release();
    }
    // Restores the request timeout saved before the purge.
    wca.setRequestTimeOutMillis(reqTimeout);
  }

  /**
   * Validates that all information is reasonable for the given delete options
   */
  @Override
  public ErrorHandler validateDeleteAllObject() throws ExecutorException
  {

    // after is strict, so equal start and end dates pass; only a start date later than the end
    // date is refused.
    if (mPropertyCollection.getDate(103).after(
        mPropertyCollection.getDate(27)))
    {
      throw new ExecutorException(8,
          "IDS_CMDMGR_MAEXEC_END_DATE_BEFORE_START_DATE", (String[]) null);
    }

    // An optional TIMEOUT is checked against -1 and 99999 from GoverningRanges.PurgeTimeout.
    if (mPropertyCollection.containsKey(216))
    {
      checkRange(mPropertyCollection.getInteger(216),
          GoverningRanges.PurgeTimeout.mLow, GoverningRanges.PurgeTimeout.mHigh, "TIMEOUT");
    }
    return ErrorHandler.SUCCESS;
  }

  /**
   * Applies the runtime settings on the server
   *
   * @throws ExecutorException
   *           general exception wrapper
   */
  @CommandDocumentation(
      description = "This command can be used only in 3-tier Project Source Names.",
      syntax = "APPLY RUNTIME SETTINGS;",
      samples = "")
  @Override
  public void apply() throws ExecutorException
  {
    try
    {
      // Applies runtime settings through the object server, using the ID of the current session.
      // Both WebObjectsException and MSTRWebAPIException are rethrown wrapped with error code 8.
      // No option is read, which is why validateApply has nothing to check.
      DSSXMLClassFactory.getServerSessionInstance().getObjectServer().
          ApplyRuntimeSettings(mIServerConnection.getServerSession().getSessionID(false));
    }
    catch (WebObjectsException e)
    {
      throw new ExecutorException(new ErrorHandler(8, e));
    }
    catch (MSTRWebAPIException e)
    {
      throw new ExecutorException(new ErrorHandler(8, e));
    }
  }

  /**
   * Always returns success.
   */
  @Override
  public ErrorHandler validateApply() throws ExecutorException
  {
    return ErrorHandler.SUCCESS;
  }

  /**
   * For parsing the server list of the cluster startup setting
   */
  private class ServerParseHandler extends AbstractHandler
  {
    /**
     * The caller's list, filled in document order. fillResultSet creates a new list for each
     * parse.
     */
    private List<String> serverList;

    public ServerParseHandler(List<String> serverList)
    {
      this.serverList = serverList;
    }

    /**
     * Nothing is needed at element start, since each server name is taken as text at its end tag.
     */
    protected void doStartElement(String uri, String name, String fullName, AttributesXt attributes) throws org.xml.sax.SAXException
    {
    }

    protected void doEndElement(String uri, String name, String fullName)
        throws org.xml.sax.SAXException
    {
      // Only elements named server at depth 2 add their text; the root element, and server
      // elements at any other depth, are ignored.
      if (depth == 2 && "server".equals(name))
      {
        serverList.add(getText());
      }
    }
  };
}
