package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;

import java.util.HashMap;
import java.util.Map;

/**
 * Class that holds PROJECT-Connection-username and the display name of the project
 */
public class ProjectConnectionMap 
{
  /**
   * Static state shared by every caller; init creates the map once, and it is never reset
   * afterwards.
   */
  private static Map<String, String>  mProjectNames = null;
  private static boolean              mIsInitialized = false;
  private static ProjectConnectionMap mProjectConnectionMap = null;
  
  /**
   * Private as it's a singleton
   */
  private ProjectConnectionMap()
  {
    // create hash table
    mProjectNames = new HashMap<String, String>();
  }
  
  /**
   * Gets the displayname of a project by it's connection-username name
   * 
   * @param projectKey project key in hashmap
   * @return display name.
   */
  public String getProjectDisplayName( String projectKey)
  {
    // A null key returns null without a lookup, the same result as an unknown key.
    if(projectKey == null)
    {
      return null;
    }
    
    return mProjectNames.get(projectKey);
  }
  
  /**
   * Sets the displayname of a project by it's connection-username name
   * 
   * @param projectKey project key in hashmap
   * @param displayName display name to set.
   */
  public void setProjectDisplayName( String projectKey, String displayName)
  {
    // A null key is ignored silently, so no entry is ever stored under a null key.
    if(projectKey == null)
    {
      return ;
    }
    
    mProjectNames.put(projectKey, displayName);
    return ;
  }
  
  /**
   * Initializes ProjectConnectionMap instance
   * 
   * @throws ExecutorException exception 
   */
  public static void init() throws ExecutorException
  {
    // Repeated calls do nothing, so entries stored earlier survive a second init.
    if(mIsInitialized)
    {
      return;
    }
    
    mIsInitialized = true;
    mProjectConnectionMap = new ProjectConnectionMap();
  }
  
  /**
   * Returns the ProjectConnectionMap instance created by init()
   * 
   * @return  the ProjectConnectionMap instance
   */
  public static ProjectConnectionMap getInstance()
  {
    // init must run before the first call; otherwise this throws an unchecked exception.
    if(!mIsInitialized)
    {
      throw new RuntimeException("ProjectConnectionMap has not been initialized");
    }
    return mProjectConnectionMap;
  }
}
