// Stand-in for the server SDK's WebFileDeviceImpl (class), written from the code's calls.
package com.ralrerix.web.objects;

public class WebFileDeviceImpl extends MemConfigObject implements WebDevice
{
	private String mBackUpLocation;
	private int mDeliveryTimeout;
	private String mLocation;
	private String mMountRoot;
	private int mNumberOfRetries;
	private String mPassword;
	private int mTimeBetweenRetries;
	private String mUnixAccessRights;
	private String mUserName;
	private boolean mAppendTimestampToFileName;
	private boolean mAppendToFile;
	private boolean mAppendUserPath;
	private boolean mCreateFolders;
	private boolean mEnableUnixToWindows;
	private boolean mFileArchive;
	private boolean mFileCompress;
	private boolean mFileEncrypt;
	private boolean mFileIndex;
	private boolean mFileReadOnly;
	private boolean mOverwriteFiles;
	private boolean mUseBackUpLocation;
	public WebFileDeviceImpl(WebObjectsFactory a0) { super(a0, 9, 2); }
	public String getBackUpLocation() { return mBackUpLocation; }
	public int getDeliveryTimeout() { return mDeliveryTimeout; }
	public String getLocation() { return mLocation; }
	public String getMountRoot() { return mMountRoot; }
	public int getNumberOfRetries() { return mNumberOfRetries; }
	public String getPassword() { return mPassword; }
	public int getTimeBetweenRetries() { return mTimeBetweenRetries; }
	public String getUnixAccessRights() { return mUnixAccessRights; }
	public String getUserName() { return mUserName; }
	public boolean isAppendTimestampToFileName() { return mAppendTimestampToFileName; }
	public boolean isAppendToFile() { return mAppendToFile; }
	public boolean isAppendUserPath() { return mAppendUserPath; }
	public boolean isCreateFolders() { return mCreateFolders; }
	public boolean isEnableUnixToWindows() { return mEnableUnixToWindows; }
	public boolean isFileArchive() { return mFileArchive; }
	public boolean isFileCompress() { return mFileCompress; }
	public boolean isFileEncrypt() { return mFileEncrypt; }
	public boolean isFileIndex() { return mFileIndex; }
	public boolean isFileReadOnly() { return mFileReadOnly; }
	public boolean isOverwriteFiles() { return mOverwriteFiles; }
	public boolean isUseBackUpLocation() { return mUseBackUpLocation; }
	public void setAppendTimestampToFileName(boolean a0) { mAppendTimestampToFileName = a0; }
	public void setAppendToFile(boolean a0) { mAppendToFile = a0; }
	public void setAppendUserPath(boolean a0) { mAppendUserPath = a0; }
	public void setBackUpLocation(String a0) { mBackUpLocation = a0; }
	public void setCreateFolders(boolean a0) { mCreateFolders = a0; }
	public void setDeliveryTimeout(int a0) { mDeliveryTimeout = a0; }
	public void setEnableUnixToWindows(boolean a0) { mEnableUnixToWindows = a0; }
	public void setFileArchive(boolean a0) { mFileArchive = a0; }
	public void setFileCompress(boolean a0) { mFileCompress = a0; }
	public void setFileEncrypt(boolean a0) { mFileEncrypt = a0; }
	public void setFileIndex(boolean a0) { mFileIndex = a0; }
	public void setFileReadOnly(boolean a0) { mFileReadOnly = a0; }
	public void setLocation(String a0) { mLocation = a0; }
	public void setMountRoot(String a0) { mMountRoot = a0; }
	public void setNumberOfRetries(int a0) { mNumberOfRetries = a0; }
	public void setOverwriteFiles(boolean a0) { mOverwriteFiles = a0; }
	public void setPassword(String a0) { mPassword = a0; }
	public void setTimeBetweenRetries(int a0) { mTimeBetweenRetries = a0; }
	public void setUnixAccessRights(String a0) { mUnixAccessRights = a0; }
	public void setUseBackUpLocation(boolean a0) { mUseBackUpLocation = a0; }
	public void setUserName(String a0) { mUserName = a0; }
}
