/*
 * Command-line launcher for one PluginScriptExecutor subclass. It sets the language, wraps a
 * PluginOutputProcessor in an OutputProcessorInternal, builds an EnvironmentManager by one of
 * three connect paths, and stores both objects in public statics. The script reads those statics
 * when it is constructed, so this order must hold. It then loads and runs the named class, and
 * finally disconnects and releases the manager.
 */
package com.ralrerix.macmdmgr.Executor.ScriptExecutor;

import com.ralrerix.macmdmgr.Executor.DisabledLogger;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Implementation.OutputProcessorInternal;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class PluginSetup 
{

public static EnvironmentManager mEnvironmentManager;
public static OutputProcessorInternal mOutputProcessor;
/**
 * Positional argument indices: the class name and two flags come first, then connectIServer's
 * fields at 3-5, then connectNCServer's fields at 6-10. So the connectNCServer path needs 11
 * arguments even though 3-5 go unused there, and the connection-less path needs only 3.
 */
private static final int CLASSNAME = 0;
private static final int IS_ISERVER = 1;
private static final int IS_CONNLESS = 2;
private static final int ISERVER_PSN = 3;
private static final int ISERVER_LOGIN = 4;
private static final int ISERVER_PWD = 5;
private static final int DSN = 6;
private static final int NCS_LOGIN = 7;
private static final int NCS_PASSWORD = 8;
private static final int DB = 9;
private static final int SYS_PREFIX = 10;

  public static void main(String[] args)
  {

    boolean isIServer = false;
    boolean isConnLess = false;
    String className;

    
    className = args[CLASSNAME];
    // parseBoolean returns true only for "true" in any case, and any other text gives false.
    isIServer = Boolean.parseBoolean( args[IS_ISERVER]);
    isConnLess = Boolean.parseBoolean( args[IS_CONNLESS]);
    
    LocalizedStrings.initializeLanguage("com.ralrerix.tools.mautils.strings.Res"); 
    //Initialize
    mOutputProcessor = new OutputProcessorInternal(new PluginOutputProcessor());
    
    //Prepare the environment
    if (isConnLess)
      connectConnLess(isIServer);
    else
    {
      if (isIServer)
        connectIServer(args[ISERVER_PSN],args[ISERVER_LOGIN],args[ISERVER_PWD]);
      else  
        connectNCServer(args[DSN],args[NCS_LOGIN],args[NCS_PASSWORD],args[DB], args[SYS_PREFIX]);
    }
    
    //Run the script
    run(className);
    
    //Clean up
    mEnvironmentManager.disconnectBruteForce();
    // Reached after run returns, and since run catches every Exception, a failing script still
    // gets this cleanup.
    mEnvironmentManager.release();
  }

	private static void connectIServer(String psn, String login, String password) {
	  
    mEnvironmentManager = new EnvironmentManager(mOutputProcessor, new DisabledLogger(), ConnectionTypeEnum.INTELLIGENCE_SERVER, false);
   
		mEnvironmentManager.connectIntelligenceServer(psn, login, password);
	  
	}

  private static void run(String className)
  {
		try {
		  @SuppressWarnings("rawtypes")
			Class scriptClass = Class.forName(className);
      // Takes the first public constructor and calls it with no arguments. A class with no public
      // constructor, or whose first one needs arguments, ends in an exception that one of the
      // catches prints.
      @SuppressWarnings("unchecked")
			Constructor c = scriptClass.getConstructors()[0];
      PluginScriptExecutor pluginScriptExecutor = (PluginScriptExecutor) c.newInstance();
      pluginScriptExecutor.runScript();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
  }


	  private static void connectNCServer(String dsn, String login, String password, String db, String systemPrefix) {
      mEnvironmentManager = new EnvironmentManager(mOutputProcessor, new DisabledLogger(), ConnectionTypeEnum.NARROWCAST_SERVER, false);

		  // The arguments are reordered here: database and system prefix come before login and
		  // password.
		  mEnvironmentManager.connectNarrowcastServer(dsn, db, systemPrefix, login, password);
	  }
    
    
    private static void connectConnLess(boolean isIServer) {
      // Only builds the manager with the chosen connection type; no connect call is made.
      mEnvironmentManager = new EnvironmentManager(mOutputProcessor, new DisabledLogger(), isIServer ? ConnectionTypeEnum.INTELLIGENCE_SERVER : ConnectionTypeEnum.NARROWCAST_SERVER, false);
  }
}
