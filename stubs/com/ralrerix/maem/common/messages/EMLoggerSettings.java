// Stand-in for the enterprise manager's EMLoggerSettings (class), written from the code's calls.
package com.ralrerix.maem.common.messages;

public class EMLoggerSettings
{
	private String mLocation;
	private OnErrorActionsEnum mOnErrorAction;
	private OnOverlapActionsEnum mOnOverlapAction;
	private int mPurgeEmLogTable;
	private int mPurgeSize;
	private boolean mLogMigrationSQL;
	public EMLoggerSettings() { }
	public String getLocation() { return mLocation; }
	public OnErrorActionsEnum getOnErrorAction() { return mOnErrorAction; }
	public OnOverlapActionsEnum getOnOverlapAction() { return mOnOverlapAction; }
	public int getPurgeEmLogTable() { return mPurgeEmLogTable; }
	public int getPurgeSize() { return mPurgeSize; }
	public boolean isLogMigrationSQL() { return mLogMigrationSQL; }
	public void setLocation(String a0) { mLocation = a0; }
	public void setLogMigrationSQL(boolean a0) { mLogMigrationSQL = a0; }
	public void setOnErrorAction(OnErrorActionsEnum a0) { mOnErrorAction = a0; }
	public void setOnOverlapAction(OnOverlapActionsEnum a0) { mOnOverlapAction = a0; }
	public void setPurgeEmLogTable(int a0) { mPurgeEmLogTable = a0; }
	public void setPurgeSize(int a0) { mPurgeSize = a0; }
}
