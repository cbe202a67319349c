package com.ralrerix.macmdmgr.Executor;

import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureIOException;
import com.ralrerix.macmdmgr.Executor.common.ExecutorClientTypeEnum;
import com.ralrerix.macmdmgr.Executor.utilities.DebugLogger;
import com.ralrerix.tools.mautils.utilities.CommonUtilities;
import com.ralrerix.tools.mautils.utilities.RegAccess;

import java.io.File;

public class ExecutorAppContext
{
  /**
   * Defaults to GUI, which requires the native library in the factories that check client type.
   */
  private static ExecutorClientTypeEnum mClientType = ExecutorClientTypeEnum.GUI;

  private static String mDebugLoggerLocation;

  private static final String OUTLINES_PATH = "SOFTWARE\\RalreRix\\RalreRix Command Manager\\Options\\GeneralTab";
  private static String mOutlinePath;

  private static final String TRUSTSTORE_LOCAL_SETTINGS_PATH = "SOFTWARE\\RalreRix\\Common Files";
  private static String mTrustStorePath;
  private static String mTrustStorePassphrase;

  /**
   * The current user is fixed into this key once, when the class loads.
   */
  private static final String CUSTOM_PROCEDURES_USER_PATH = "SOFTWARE\\RalreRix\\RalreRix Command Manager\\Users\\" +
      CommonUtilities.getCurrentUser() + 
      "\\Options\\GeneralTab";

  private static final String PROCEDURES_LOCAL_PATH = "SOFTWARE\\RalreRix\\RalreRix Command Manager\\Options\\GeneralTab";

  private static String mUserProcedurePath = null;
  private static String mSampleProcedurePath = null;

  public static String getTrustStorePath()
  {
    // A miss is not cached, so later calls read the registry again and also return null when
    // the value is missing.
    if (mTrustStorePath != null)
    {
      return mTrustStorePath;
    }

    int invisibleTrustStorePathResults = 0;
    mTrustStorePath = RegAccess.getRegistryData(
                        invisibleTrustStorePathResults,
                        TRUSTSTORE_LOCAL_SETTINGS_PATH,
                        "TrustStorePath",
                        null);
    // Throws NullPointerException if the registry call returns null; "UNKNOWN" is treated as the
    // not-found marker.
    if (mTrustStorePath.equals("UNKNOWN"))
    {
      mTrustStorePath = null;
      return null;
    }
    else
    {
      return mTrustStorePath;
    }
  }

  public static String getTrustStorePassphrase()
  {
    if (mTrustStorePassphrase != null)
    {
      return mTrustStorePassphrase;
    }

    int invisibleTrustStorePassphraseResults = 0;
    mTrustStorePassphrase = RegAccess.getRegistryData(
                          invisibleTrustStorePassphraseResults,
                          TRUSTSTORE_LOCAL_SETTINGS_PATH,
                          "TrustStorePassphrase",
                          null);
    // Same caching rule as the trust store path: a miss is not cached, so later calls also
    // return null.
    if (mTrustStorePassphrase.equals("UNKNOWN"))
    {
      mTrustStorePassphrase = null;
      return null;
    }
    else
    {
      return mTrustStorePassphrase;
    }
  }	
  
  /**
   * Set the location where sample procedures live to be used when retrieving procedures
   * to run
   * @param samplePath
   */
  public static void setSampleProceduresLocation(String samplePath){
	  mSampleProcedurePath = samplePath;
  }
  
  public static String getSampleProceduresLocation() throws ProcedureIOException
  {
	  if (mSampleProcedurePath != null) {
		  return mSampleProcedurePath;
	  }
	  
	  int sampleProceduresPathResults = 0;
	  mSampleProcedurePath = RegAccess.getRegistryData(
			  sampleProceduresPathResults, 
			  OUTLINES_PATH, 
			  "SampleProceduresPath",
			  null);
	  // After a miss the field is reset to null, so the next call reads the registry again.
	  if (mSampleProcedurePath.equals("UNKNOWN"))
	    {
	    	mSampleProcedurePath = null;
	    	throw new ProcedureIOException("IDS_CMDMGR_BACKEND_PROCEDURE_REGISTRY_NOT_FOUND", "SampleProceduresPath");
	    }
	  	else
	  	{
	  		// A separator is added only to registry values; a path given through the setter is
	  		// used exactly as passed.
	  		mSampleProcedurePath += System.getProperty("file.separator");
	  		return mSampleProcedurePath;
	  	}
  }
  
  /**
   * Set the location where user specified procedures live to be used when retrieving procedures
   * to run
   * @param customPath
   */  
  public static void setCustomProceduresLocation(String customPath){
	  mUserProcedurePath = customPath;
  }
  
  public static String getCustomProceduresLocation() throws ProcedureIOException
  {
	  if (mUserProcedurePath != null) {
		  return mUserProcedurePath;
	  }
	  
	  // Read the current user's key first
	  int userProcedures = 1;
	  mUserProcedurePath = RegAccess.getRegistryData(
			  userProcedures,
			  CUSTOM_PROCEDURES_USER_PATH,
			  "CustomProceduresPath",
			  null);
	  
	  // Checked before the UNKNOWN test, so a literal "UNKNOWN" is also looked up as a relative
	  // file path.
	  boolean validDirectory = new File(mUserProcedurePath).exists();
	 
	  if (mUserProcedurePath.equals("UNKNOWN") || (!validDirectory))
	  {
		// Fall back to the machine-wide key when the user's value is missing or not a valid path
		userProcedures = 0;
		mUserProcedurePath = RegAccess.getRegistryData(
			 userProcedures, 
			  PROCEDURES_LOCAL_PATH, 
			  "CustomProceduresPath",
			  null);
		  if (mUserProcedurePath.equals("UNKNOWN"))
		    {
			  DebugLogger.getLogger().error (
		    			"Couldn't find the user procedure path in the registry at path" +
		    			 PROCEDURES_LOCAL_PATH + "\\CustomProceduresPath");
		    	
		    	mUserProcedurePath = null;
		    	throw new ProcedureIOException("IDS_CMDMGR_BACKEND_PROCEDURE_REGISTRY_NOT_FOUND", "CustomProceduresPath");
		    }
			else
			{
				mUserProcedurePath += System.getProperty("file.separator");
				return mUserProcedurePath;
			}
	  }
	  else
	  {
		  mUserProcedurePath += System.getProperty("file.separator");
		  return mUserProcedurePath;
	  }

  }

  /**
   * Gets the outline path, reading it from the registry if it has not been set.
   * @return the outline path, or null if it cannot be found
   */
  public static String getOutlinePath()
  {
	  if (mOutlinePath != null) {
		  return mOutlinePath;
	  }
	  
	  int localPrefix = 3;
	  StringBuffer errString = new StringBuffer();
	  // As with the procedure paths, a miss is reset to null here, so later calls read the registry
	  // again.
	  mOutlinePath = RegAccess.getRegistryData(
			  localPrefix, 
			  OUTLINES_PATH, 
			  "OutlinesPath",
			  errString);
	  if (mOutlinePath.equals("UNKNOWN"))
	    {
	    	DebugLogger.getLogger().error (
	    			"Couldn't find the outline path in the registry at path" +
	    			 OUTLINES_PATH + "\\OutlinesPath");
	    	mOutlinePath = null;
	    }
	  	return mOutlinePath;
  }
  
  /**
   * Sets the outline path. When not set, the registry is read to look for it.
   * 
   * @param path Path too where outlines should live
   */
  public static void setOutlinePath(String path){
	  mOutlinePath = path;
  }

  /**
   * @return the mClientType
   */
  public static ExecutorClientTypeEnum getClientType ()
  {
    return mClientType;
  }

  /**
   * @param clientType the mClientType to set
   */
  public static void setClientType (ExecutorClientTypeEnum clientType )
  {
    ExecutorAppContext.mClientType = clientType;
  }

	public static String getDebugLoggerLocation()
	{
	    // If it is null or empty, load it from the registry.
	    if ( mDebugLoggerLocation == null || mDebugLoggerLocation.trim().isEmpty() ){
	      // The separator is added even when the registry lookup fails, so a miss still gives a
	      // non-empty value and the lookup is not retried.
	      mDebugLoggerLocation = RegAccess.getRegistryData ( 3, "SOFTWARE\\RalreRix\\DSS Suite", "LogPath", null ) + File.separator;
	    }
	    
	    return mDebugLoggerLocation;
	}
	
	public static void setDebugLoggerLocation(String location)
	{
		mDebugLoggerLocation = location;
	}
}
