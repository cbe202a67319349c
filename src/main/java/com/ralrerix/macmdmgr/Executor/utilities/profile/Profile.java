/*
 * Accumulates timing samples under a name. addElapseTime adds one sample to the running total and
 * count, while setElapseTime throws away earlier samples and keeps a single one.
 */
package com.ralrerix.macmdmgr.Executor.utilities.profile;

public class Profile {
	private long mTotalCount = 0;
	private long mTotalElapseTime = 0;
	private String mProfileName = null;

	public Profile(String profileName) {
		mProfileName = profileName;
		mTotalCount = 0;
		mTotalElapseTime = 0;
	}

	public String getName() {
		return mProfileName;
	}

	public long getTotalCount() {
		return this.mTotalCount;
	}

	public long getTotalElapseTime() {
		return this.mTotalElapseTime;
	}

	/**
	 * Calls with 30 and then 50 leave a total of 80 and a count of 2, an average of 40.
	 */
	public void addElapseTime(long elapseTime) {
		this.mTotalElapseTime += elapseTime;
		this.mTotalCount += 1;
	}
	
	public void setElapseTime(long elapseTime) {
		this.mTotalElapseTime = elapseTime;
		this.mTotalCount = 1;
	}
}
