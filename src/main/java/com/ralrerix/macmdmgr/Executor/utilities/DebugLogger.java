/*
 * Provides one shared logger for the executor, named after the MACmdMgrW tool logger. The static
 * block sets up logging once, at class load, before any caller can reach the logger through
 * getLogger.
 */
package com.ralrerix.macmdmgr.Executor.utilities;

import com.ralrerix.macmdmgr.Executor.ExecutorAppContext;
import com.ralrerix.tools.mautils.log.LogLevel;
import com.ralrerix.tools.mautils.log.MAJLogger;
import com.ralrerix.tools.mautils.log.MAToolLoggers;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class DebugLogger {
      
      private static final String LOGGER_NAME = MAToolLoggers.JLogger.MACmdMgrW.getName();
      
      private static final MAJLogger mLogger = MAJLogger.getLogger(LOGGER_NAME);

      static {
            Set<LogLevel> helpTopics = new HashSet<LogLevel>(
                        Arrays.asList(LogLevel.DEBUG, LogLevel.INFO, LogLevel.WARN, LogLevel.ERROR, LogLevel.FATAL));
            // The configuration path is the debug logger location plus the logger name with
            // ".xml", and all five listed levels, DEBUG through FATAL, are enabled.
            MAJLogger.initLogging(ExecutorAppContext.getDebugLoggerLocation() + File.separator + LOGGER_NAME + ".xml",
                        LOGGER_NAME, helpTopics);
      }
      public static final MAJLogger getLogger() {
            return mLogger;
      }
      /**
       * The private constructor keeps the class as static access only.
       */
      private DebugLogger() {
      }

}
