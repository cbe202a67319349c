// Stand-in for the server SDK's WebMobileDeviceImpl (class), written from the code's calls.
package com.ralrerix.web.objects;

public class WebMobileDeviceImpl extends MemConfigObject implements WebDevice
{
	private String mAPNSCertificationFile;
	private int mBESListenerPort;
	private String mFeedbackServiceHostName;
	private int mFeedbackServicePort;
	private String mHostName;
	private String mMobileAppID;
	private int mPort;
	public WebMobileDeviceImpl(WebObjectsFactory a0, int a1) { super(a0, 9, a1); }
	public String getAPNSCertificationFile() { return mAPNSCertificationFile; }
	public int getBESListenerPort() { return mBESListenerPort; }
	public String getFeedbackServiceHostName() { return mFeedbackServiceHostName; }
	public int getFeedbackServicePort() { return mFeedbackServicePort; }
	public String getHostName() { return mHostName; }
	public String getMobileAppID() { return mMobileAppID; }
	public int getPort() { return mPort; }
	public void setAPNSCertificationFile(String a0) { mAPNSCertificationFile = a0; }
	public void setBESListenerPort(int a0) { mBESListenerPort = a0; }
	public void setFeedbackServiceHostName(String a0) { mFeedbackServiceHostName = a0; }
	public void setFeedbackServicePort(int a0) { mFeedbackServicePort = a0; }
	public void setHostName(String a0) { mHostName = a0; }
	public void setMobileAppID(String a0) { mMobileAppID = a0; }
	public void setPort(int a0) { mPort = a0; }
}
