/*
 * Holds one shared registry of Profile objects keyed by name. init must run before getInstance,
 * which otherwise throws, and repeated init calls keep the first instance.
 */
package com.ralrerix.macmdmgr.Executor.utilities.profile;

import java.util.HashMap;
import java.util.Map;

public class ProfileMonitor {
	private static ProfileMonitor mProfileMonitor = null;
	private static boolean mIsInitialized = false;
	private static Map<String, Profile> mProfiles = new HashMap<String, Profile>();

	public static void init() {
		synchronized (ProfileMonitor.class) {
			if (mProfileMonitor == null) {				
				mProfileMonitor = new ProfileMonitor();
				mIsInitialized = true;
			}
		}
	}

	public static ProfileMonitor getInstance() {
		if (!mIsInitialized) {
			throw new RuntimeException("ProfileMonitor has not been initialized");
		}
		return mProfileMonitor;
	}

	private ProfileMonitor() {
		mProfiles = new HashMap<String, Profile>();
	}

	/**
	 * Returns null for a name that was never saved.
	 */
	public synchronized Profile getProfile(String profileName) {
		return mProfiles.get(profileName);
	}

	/**
	 * A profile with the same name replaces the one saved earlier.
	 */
	public synchronized void saveProfile(Profile profile) {
		Profile exist = mProfiles.put(profile.getName(), profile);
	}
}
