/*
 * Holds an expiration setting whose style is fixed by the constructor used: no argument gives
 * NEVER, a Date gives ON_DATE, an int gives ON_HOURS. Only the field for that style is filled, and
 * the others stay null or 0. No method changes a field after construction, and doesExpire is true
 * for both ON_DATE and ON_HOURS.
 */
package com.ralrerix.macmdmgr.Executor.common;

import java.util.Date;

/**
 * Tracks when a execution or the end time of a execution's execution window.
 */
public class ExpirationTime {
	
	public static final int NEVER = 1;
	public static final int ON_DATE = 2;
	public static final int ON_HOURS = 3;
	
	private int mStyle;
	private Date mExpirationDate;
	private int mCycleLength;
	
	public ExpirationTime() {
		this.mStyle = NEVER;
		this.mExpirationDate = null;
		this.mCycleLength = 0;
	}
	
	public ExpirationTime( Date expirationDate ) {
		this.mStyle = ON_DATE;
		this.mExpirationDate = expirationDate;
		this.mCycleLength = 0;
	}
	
	public ExpirationTime( int cycleLength ) {
		this.mStyle = ON_HOURS;
		this.mExpirationDate = null;
		this.mCycleLength = cycleLength;
	}
	
	public boolean doesExpire() {
		return this.mStyle != NEVER;
	}
	
	public int getExpirationStyle() {
		return this.mStyle;
	}
	
	public Date getExpirationDate() {
		return this.mExpirationDate;
	}
	
	public int getExpirationCycleLength() {
		return this.mCycleLength;
	}
}
