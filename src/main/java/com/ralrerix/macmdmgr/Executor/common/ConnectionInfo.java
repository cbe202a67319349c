/*
 * String-to-string map of connection details, filled through addInfo and read through getInfo. The
 * public constants are the key names callers use.
 */
package com.ralrerix.macmdmgr.Executor.common;

import java.util.HashMap;

public class ConnectionInfo
{
  public static final String  SERVER_NAME = "ServerName";
  public static final String  PSN_NAME    = "PSNName";
  public static final String  LOGIN       = "Login";    
  public static final String  PORT        = "Port";     
  public static final String  ACTIVATION_STATUS = "ActStatus";    
  public static final String  VERSION     = "Version";  
  public static final String  DSN_NAME    = "DSNName";  
  public static final String  SYSTEM_PREFIX = "SystemPrefix";  
  public static final String  DATABASE    = "DB"; 

  private HashMap<String, String> m_oInfo; 

  public ConnectionInfo()
  {
    m_oInfo = new HashMap<String, String>();
  }

  public void addInfo(String strKey, String strValue)
  {
    // A second put for the same key replaces the earlier value.
    m_oInfo.put(strKey, strValue);
  }

  public String getInfo(String strKey)
  {
    // The key must have been added first: get returns null for an absent key, and calling toString
    // on null throws NullPointerException.
    return m_oInfo.get(strKey).toString();
  }
}
