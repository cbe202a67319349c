/*
 * Records wall-clock milliseconds at construction, and getElapseTime works out the milliseconds
 * passed since then afresh on each call.
 */
package com.ralrerix.macmdmgr.Executor.utilities.profile;

public class ProfileAgent {
	private long mStartTime = 0;

	public ProfileAgent() {
		mStartTime = System.currentTimeMillis();
	}


	public long getStartTime() {
		return this.mStartTime;
	}

	public long getElapseTime() {
		return System.currentTimeMillis() - this.mStartTime;
	}
}
