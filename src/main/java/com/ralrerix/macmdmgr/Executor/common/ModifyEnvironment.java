package com.ralrerix.macmdmgr.Executor.common;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

public class ModifyEnvironment {
	private static boolean mIsSet = false;
	private static String mCustomClassPathDirectory = null;
	private static String mFinalClassPath = System.getProperty("java.class.path");
	
	/**
	 * Adds the folder to the system class loader by calling its protected addURL through
	 * reflection. The cast fails on runtimes whose system loader is not a URLClassLoader, and that
	 * error is printed, not thrown.
	 */
	public static synchronized void addURL( File folder ){
		URLClassLoader urlClassLoader = (URLClassLoader)ClassLoader.getSystemClassLoader();
		Class<?> urlClass = URLClassLoader.class;	// URLClassLoader has protected method addURL()
		
		try{
			URL url = folder.toURL();
			Method method = urlClass.getDeclaredMethod( "addURL", new Class[]{URL.class} );
			method.setAccessible(true);
			method.invoke(urlClassLoader, new Object[]{url});
			// Only reached when the reflective call succeeds, so the recorded path lists only
			// folders that were actually added.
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
}
