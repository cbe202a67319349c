// Stand-in for the server SDK's WebEmailDeviceImpl (class), written from the code's calls.
package com.ralrerix.web.objects;

public class WebEmailDeviceImpl extends MemObject implements WebDevice
{
	private int mEmailFormatType;
	private WebMIMEProperties mMIMEProperties;
	private String mSmartHostAddress;
	private int mSmartHostPort;
	private boolean mUseSmartHostAlways;
	public WebEmailDeviceImpl(WebObjectsFactory a0) { mProps.put("Type", 9); mProps.put("SubType", 9 << 8); }
	public int getEmailFormatType() { return mEmailFormatType; }
	public WebMIMEProperties getMIMEProperties() { return mMIMEProperties; }
	public String getSmartHostAddress() { return mSmartHostAddress; }
	public int getSmartHostPort() { return mSmartHostPort; }
	public boolean isUseSmartHostAlways() { return mUseSmartHostAlways; }
	public void setEmailFormatType(int a0) { mEmailFormatType = a0; }
	public void setMIMEProperties(WebMIMEProperties a0) { mMIMEProperties = a0; }
	public void setSmartHostAddress(String a0) { mSmartHostAddress = a0; }
	public void setSmartHostPort(int a0) { mSmartHostPort = a0; }
	public void setUseSmartHostAlways(boolean a0) { mUseSmartHostAlways = a0; }
}
