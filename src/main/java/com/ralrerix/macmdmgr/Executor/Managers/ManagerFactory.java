/*
 * Maps an integer manager code to a newly built command manager. getManager switches on one of the
 * public code constants and calls the matching getter. Each getter builds a new manager around the
 * single EnvironmentManager given to the constructor, so every manager from one factory shares
 * that environment. Nothing is cached, so two calls with the same code give two separate objects.
 * A code that reaches no building branch comes back as null rather than raising an error, so
 * callers must check the result.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.CommandParser.Statement;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

/**
 * Its only state is the environment, so one factory can serve any number of getManager calls one
 * after another.
 */
public class ManagerFactory

{
  /**
   * The environment is passed unchanged to every manager constructor. It is set once in the
   * constructor and never reassigned, so using a different environment means building a new
   * factory.
   */
  private EnvironmentManager mEnvironmentManager;

  /**
   * The manager codes run consecutively from 7200 to 7238, one per kind. getManager uses them as
   * case labels, so each must stay a distinct compile-time constant or the switch will not
   * compile. For example, callers pass USER_MANAGER (7212) rather than a raw number to get a
   * UserManager.
   */
  public static final int CLUSTER_MANAGER = 7200;

  public static final int FOLDER_MANAGER = 7201;

  public static final int ISERVER_CONNECTION_MANAGER = 7202;

  public static final int MISCELLANEOUS_MANAGER = 7203;

  public static final int PRIVILEGE_MANAGER = 7204;

  public static final int PROJECT_MANAGER = 7205;

  public static final int SCHEDULE_MANAGER = 7206;

  public static final int SECURITY_FILTER_MANAGER = 7207;

  public static final int SECURITY_ROLE_MANAGER = 7208;

  public static final int SERVER_CONFIG_MANAGER = 7209;

  public static final int SERVER_MANAGER = 7210;

  public static final int USER_GROUP_MANAGER = 7211;

  public static final int USER_MANAGER = 7212;

  public static final int ACL_MANAGER = 7213;

  public static final int SHORTCUT_MANAGER = 7214;

  public static final int FILTER_MANAGER = 7215;

  public static final int REPORT_MANAGER = 7216;

  public static final int NARROWCAST_CONNECTION_MANAGER = 7217;

  public static final int VB_MANAGER = 7218;

  public static final int EVENT_MANAGER = 7219;

  public static final int JOB_MANAGER = 7220;

  public static final int USER_CONNECTION_MANAGER = 7221;

  public static final int DATABASE_CONNECTION_MANAGER = 7222;

  public static final int LOCK_MANAGER = 7223;

  /**
   * getManager has no case for this code, so passing it falls to the default branch and yields
   * null.
   */
  public static final int SCHEMA_SERVICES_MANAGER = 7224;

  public static final int CONTACT_MANAGER = 7225;

  public static final int CACHE_MANAGER = 7226;

  public static final int ADDRESS_MANAGER = 7227;

  public static final int CONTACTGROUP_MANAGER = 7228;

  public static final int SUBSCRIPTION_MANAGER = 7229;

  public static final int CUSTOMGROUP_MANAGER = 7230;

  public static final int LOCALE_MANAGER = 7231;

  public static final int DBCONNECTION_MANAGER = 7232;

  public static final int DBLOGIN_MANAGER = 7233;

  public static final int DBINSTANCE_MANAGER = 7234;

  public static final int CONNECTION_MAP_MANAGER = 7235;

  public static final int USER_PROFILE_MANAGER = 7236;

  public static final int PACKAGE_MANAGER = 7237;

  /**
   * This is the highest code in use. A new kind would take the next value (7239) and need both a
   * case in getManager and a matching getter, or getManager returns null for it.
   */
  public static final int WEBPREFERENCES_MANAGER = 7238;

  /**
   * No manager is built here. Construction waits until getManager or a getter is called, so any
   * ExecutorException from a manager constructor surfaces there rather than here.
   */
  public ManagerFactory(EnvironmentManager environmentManager)
  {
    mEnvironmentManager = environmentManager;
  }

  /**
   * Returns a new manager for the code, typed as Statement so callers can run it without knowing
   * its class. For example, getManager(7206) matches SCHEDULE_MANAGER, calls getScheduleManager
   * and returns a new ScheduleManager, while getManager(9999) matches no case and returns null. An
   * ExecutorException from the chosen manager's constructor passes straight through to the caller.
   */
  public Statement getManager(int manager) throws ExecutorException
  {
    // Starting at null is what makes the default branch and the narrowcast case return null
    // without any further assignment.
    Statement statement = null;

    // Case order has no effect, because labels match by value and every branch ends in break, so
    // at most one getter runs per call.
    switch (manager)
    {
      case ISERVER_CONNECTION_MANAGER:
      {
        statement = getIServerConnection();

        break;
      }
      case CLUSTER_MANAGER:
      {
        statement = getClusterManager();

        break;
      }
      case SERVER_MANAGER:
      {
        statement = getServerManager();

        break;
      }
      case SERVER_CONFIG_MANAGER:
      {
        statement = getServerConfigManager();

        break;
      }
      case SCHEDULE_MANAGER:
      {
        statement = getScheduleManager();

        break;
      }
      case PROJECT_MANAGER:
      {
        statement = getProjectManager();

        break;
      }
      case PRIVILEGE_MANAGER:
      {
        statement = getPrivilegeManager();

        break;
      }
      case SECURITY_FILTER_MANAGER:
      {
        statement = getSecurityFilterManager();

        break;
      }
      case SECURITY_ROLE_MANAGER:
      {
        statement = getSecurityRoleManager();

        break;
      }
      case MISCELLANEOUS_MANAGER:
      {
        statement = getMiscellaneousManager();

        break;
      }
      case ACL_MANAGER:
      {
        statement = getAclManager();

        break;
      }
      case FOLDER_MANAGER:
      {
        statement = getFolderManager();

        break;
      }
      case SHORTCUT_MANAGER:
      {
        statement = getShortcutManager();

        break;
      }
      case FILTER_MANAGER:
      {
        statement = getFilterManager();

        break;
      }
      case USER_MANAGER:
      {
        statement = getUserManager();

        break;
      }
      case REPORT_MANAGER:
      {
        statement = getReportManager();

        break;
      }
      case NARROWCAST_CONNECTION_MANAGER:
      {
        // No manager is handed out for narrowcast connections
        statement = null;

        break;
      }
      case VB_MANAGER:
      {
        statement = getVbManager();

        break;
      }
      case EVENT_MANAGER:
      {
        statement = getEventManager();

        break;
      }
      case JOB_MANAGER:
      {
        statement = getJobManager();

        break;
      }
      case USER_GROUP_MANAGER:
      {
        statement = getUserGroupManager();

        break;
      }
      case USER_CONNECTION_MANAGER:
      {
        statement = getUserConnectionManager();

        break;
      }
      case DATABASE_CONNECTION_MANAGER:
      {
        statement = getDatabaseConnectionManager();

        break;
      }
      case LOCK_MANAGER:
      {
        statement = getLockManager();

        break;
      }
      case CONTACT_MANAGER:
      {
        statement = getContactManager();

        break;
      }
      case CACHE_MANAGER:
      {
        statement = getCacheManager();

        break;
      }
      case ADDRESS_MANAGER:
      {
        statement = getAddressManager();

        break;
      }
      case CONTACTGROUP_MANAGER:
      {
        statement = getContactGroupManager();

        break;
      }
      case CUSTOMGROUP_MANAGER:
      {
        statement = getCustomGroupManager();

        break;
      }
      case LOCALE_MANAGER:
      {
        statement = getLocaleManager();

        break;
      }
      case SUBSCRIPTION_MANAGER:
      {
        statement = getSubscriptionManager();

        break;
      }

      case DBCONNECTION_MANAGER:
      {
        statement = getDBConnectionManager();

        break;
      }
      case DBLOGIN_MANAGER:
      {
        statement = getDBLoginManager();

        break;
      }
      case DBINSTANCE_MANAGER:
      {
        statement = getDBInstanceManager();

        break;
      }
      case USER_PROFILE_MANAGER:
      {
        statement = getUserProfileManager();

        break;
      }
      case CONNECTION_MAP_MANAGER:
      {
        statement = getConnectionMapManager();

        break;
      }
      case PACKAGE_MANAGER:
      {
        statement = getPackageManager();

        break;
      }
      case WEBPREFERENCES_MANAGER:
      {
        statement = getWebPreferencesManager();
        break;
      }
      // An unrecognised code leaves statement null and raises no exception, so the caller cannot
      // tell an invalid code from a code that has no manager.
      default:
      {
        break;
      }
    }

    return statement;
  }

  //
  // Getters for all managers ...
  //

  public WebPreferencesManager getWebPreferencesManager() throws ExecutorException
  {
    // Every getter below has the same shape: it builds a new manager around the shared environment
    // and returns it, so repeated calls never share manager state. The getters are public, so a
    // caller can skip getManager and get the concrete type directly.
    WebPreferencesManager statement = new WebPreferencesManager(mEnvironmentManager);
    return statement;
  }

  public AclManager getAclManager() throws ExecutorException
  {
    // Declaring the concrete return type instead of Statement lets direct callers use
    // manager-specific methods without a cast.
    AclManager statement = new AclManager(mEnvironmentManager);

    return statement;
  }

  public AddressManager getAddressManager() throws ExecutorException

  {
    AddressManager statement = new AddressManager(mEnvironmentManager);

    return statement;
  }

  public CacheManager getCacheManager() throws ExecutorException
  {
    CacheManager statement = new CacheManager(mEnvironmentManager);

    return statement;
  }

  public ClusterManager getClusterManager() throws ExecutorException
  {
    ClusterManager statement = new ClusterManager(mEnvironmentManager);

    return statement;
  }

  public ConnectionMapManager getConnectionMapManager() throws ExecutorException
  {
    ConnectionMapManager statement = new ConnectionMapManager(mEnvironmentManager);

    return statement;
  }

  public ContactManager getContactManager() throws ExecutorException
  {
    ContactManager statement = new ContactManager(mEnvironmentManager);

    return statement;
  }

  public ContactGroupManager getContactGroupManager() throws ExecutorException
  {
    ContactGroupManager statement = new ContactGroupManager(mEnvironmentManager);

    return statement;
  }

  public CustomGroupManager getCustomGroupManager() throws ExecutorException
  {
    CustomGroupManager statement = new CustomGroupManager(mEnvironmentManager);

    return statement;
  }

  public DatabaseConnectionManager getDatabaseConnectionManager() throws ExecutorException
  {
    DatabaseConnectionManager statement = new DatabaseConnectionManager(mEnvironmentManager);

    return statement;
  }

  public DBConnectionManager getDBConnectionManager() throws ExecutorException
  {
    DBConnectionManager statement = new DBConnectionManager(mEnvironmentManager);

    return statement;
  }

  public DBInstanceManager getDBInstanceManager() throws ExecutorException
  {
    DBInstanceManager statement = new DBInstanceManager(mEnvironmentManager);

    return statement;
  }

  public DBLoginManager getDBLoginManager() throws ExecutorException
  {
    DBLoginManager statement = new DBLoginManager(mEnvironmentManager);

    return statement;
  }

  public EventManager getEventManager() throws ExecutorException
  {
    EventManager statement = new EventManager(mEnvironmentManager);

    return statement;
  }

  public FilterManager getFilterManager() throws ExecutorException
  {
    FilterManager statement = new FilterManager(mEnvironmentManager);

    return statement;
  }

  public FolderManager getFolderManager() throws ExecutorException
  {
    FolderManager statement = new FolderManager(mEnvironmentManager);

    return statement;
  }

  public IServerConnectionManager getIServerConnection() throws ExecutorException
  {
    // The name lacks the Manager suffix, yet this is the getter that getManager calls for
    // ISERVER_CONNECTION_MANAGER.
    IServerConnectionManager statement = new IServerConnectionManager(mEnvironmentManager);

    return statement;
  }

  public JobManager getJobManager() throws ExecutorException
  {
    JobManager statement = new JobManager(mEnvironmentManager);

    return statement;
  }

  public LocaleManager getLocaleManager() throws ExecutorException
  {
    LocaleManager statement = new LocaleManager(mEnvironmentManager);

    return statement;
  }

  public LockManager getLockManager() throws ExecutorException
  {
    LockManager statement = new LockManager(mEnvironmentManager);

    return statement;
  }

  public MiscellaneousManager getMiscellaneousManager() throws ExecutorException
  {
    MiscellaneousManager statement = new MiscellaneousManager(mEnvironmentManager);

    return statement;
  }

  public NarrowcastConnectionManager getNarrowcastConnectionManager() throws ExecutorException
  {
    // Reached only when called directly, because getManager's narrowcast case sets null instead of
    // calling this getter.
    NarrowcastConnectionManager statement = new NarrowcastConnectionManager(mEnvironmentManager);

    return statement;
  }

  public PrivilegeManager getPrivilegeManager() throws ExecutorException
  {
    PrivilegeManager statement = new PrivilegeManager(mEnvironmentManager);

    return statement;
  }

  public ProjectManager getProjectManager() throws ExecutorException
  {
    ProjectManager statement = new ProjectManager(mEnvironmentManager);

    return statement;
  }

  public ReportManager getReportManager() throws ExecutorException
  {
    ReportManager statement = new ReportManager(mEnvironmentManager);

    return statement;
  }

  public ScheduleManager getScheduleManager() throws ExecutorException
  {
    ScheduleManager statement = new ScheduleManager(mEnvironmentManager);

    return statement;
  }

  public PackageManager getPackageManager() throws ExecutorException
  {
    PackageManager statement = new PackageManager(mEnvironmentManager);

    return statement;
  }

  public SecurityFilterManager getSecurityFilterManager() throws ExecutorException
  {
    SecurityFilterManager statement = new SecurityFilterManager(mEnvironmentManager);

    return statement;
  }

  public SecurityRoleManager getSecurityRoleManager() throws ExecutorException
  {
    SecurityRoleManager statement = new SecurityRoleManager(mEnvironmentManager);

    return statement;
  }

  public ServerConfigManager getServerConfigManager() throws ExecutorException
  {
    ServerConfigManager statement = new ServerConfigManager(mEnvironmentManager);

    return statement;
  }

  public ServerManager getServerManager() throws ExecutorException
  {
    ServerManager statement = new ServerManager(mEnvironmentManager);

    return statement;
  }

  public ShortcutManager getShortcutManager() throws ExecutorException
  {
    ShortcutManager statement = new ShortcutManager(mEnvironmentManager);

    return statement;
  }

  public SubscriptionManager getSubscriptionManager() throws ExecutorException
  {
    SubscriptionManager statement = new SubscriptionManager(mEnvironmentManager);

    return statement;
  }

  public UserConnectionManager getUserConnectionManager() throws ExecutorException
  {
    UserConnectionManager statement = new UserConnectionManager(mEnvironmentManager);

    return statement;
  }

  public UserGroupManager getUserGroupManager() throws ExecutorException
  {
    UserGroupManager statement = new UserGroupManager(mEnvironmentManager);

    return statement;
  }

  public UserManager getUserManager() throws ExecutorException
  {
    UserManager statement = new UserManager(mEnvironmentManager);

    return statement;
  }

  public UserProfileManager getUserProfileManager() throws ExecutorException
  {
    UserProfileManager statement = new UserProfileManager(mEnvironmentManager);

    return statement;
  }

  public VbManager getVbManager() throws ExecutorException
  {
    VbManager statement = new VbManager(mEnvironmentManager);

    return statement;
  }
}
