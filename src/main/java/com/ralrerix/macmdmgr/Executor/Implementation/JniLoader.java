/*
 * Loads a native helper library once when the class loads, then runs native setup for each
 * instance and native teardown later. A load failure is stored rather than thrown, so each
 * constructor call reports it as an ExecutorException. Teardown runs only once per instance,
 * through dispose or finalize.
 */
package com.ralrerix.macmdmgr.Executor.Implementation;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

public class JniLoader {

	private boolean mIsInitialized = false;
	private static Throwable mException;

	/**
	* Loads the native helper library. A load failure is kept and
	* reported when an instance is created.
	*/
	static {
		mException = null;
		try {
			System.loadLibrary("MACMHlp");
		} catch (Throwable t) {
			mException = t;
			t.printStackTrace();
		}
	}

	public JniLoader() throws ExecutorException {
		if (mException != null)
			throw new ExecutorException (new ErrorHandler(1,
                                                      "IDS_CMDMGR_BACKEND_ERROR_INITIALIZING_JNI",
											            new String[] {mException.getMessage()}));
		initializeNative();
		// Set only after initializeNative returns, so a failed setup never leads to
		// finalizeNative.
		mIsInitialized = true;
	}

	public void dispose() {
		if (mIsInitialized) {
			finalizeNative();
			mIsInitialized = false;
		}
	}

	public boolean isLoaded() {
		return (mException == null);
	}
	
	public Throwable getError() {
		return mException;
	}

	protected void finalize() {
		if (mIsInitialized) {
			finalizeNative();
			mIsInitialized = false;
		}
	}

	private static native void initializeNative();
	private static native void finalizeNative();

}
