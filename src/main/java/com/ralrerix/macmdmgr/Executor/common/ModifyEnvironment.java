package com.ralrerix.macmdmgr.Executor.common;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

public class ModifyEnvironment {
	private static boolean mIsSet = false;
	private static String mCustomClassPathDirectory = null;
	private static String mFinalClassPath = System.getProperty("java.class.path");
	private static ClassLoader mClassLoader = ModifyEnvironment.class.getClassLoader();
	
	/**
	 * Adds the folder to the class loader that loads compiled scripts (getClassLoader): a new
	 * URLClassLoader over the folder, whose parent is the loader built so far. The system class
	 * loader takes no folders on this runtime.
	 */
	public static synchronized void addURL( File folder ){
		try{
			URL url = folder.toURL();
			mClassLoader = new URLClassLoader( new URL[]{url}, mClassLoader );
			// Only reached when the loader is built, so the recorded path lists only folders that
			// were actually added.
			mFinalClassPath += System.getProperty("path.separator") + folder.getAbsolutePath();
		} catch( Throwable t ) {
			t.printStackTrace();
		}
	}
	
	public ModifyEnvironment(){
		// The static flag limits this setup to the first instance. The flag itself is not
		// synchronized.
		if( mIsSet )
			return;
		
		mCustomClassPathDirectory = System.getProperty( "java.io.tmpdir" );
		
		try{
			addURL( new File(mCustomClassPathDirectory) );
			addURL( new File("Z:/Tools/CrossOS/MACmdMgr/Backend/classes") ); 
		} catch ( Throwable t ) {
			t.printStackTrace();
		}
		mIsSet = true;
	}
	
	public static String getCustomClassPathDirectory() {
		return mCustomClassPathDirectory;
	}
	
	public static String getFinalClassPath(){
		return mFinalClassPath;
	}
	
	public static ClassLoader getClassLoader(){
		return mClassLoader;
	}
}
