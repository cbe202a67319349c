// Stand-in for the server SDK's WebEmailDeviceImpl (class), written from the code's calls.
package com.ralrerix.web.objects;

public class WebEmailDeviceImpl extends MemConfigObject implements WebDevice
{
	private int mEmailFormatType;
	private String mSmartHostAddress;
	private int mSmartHostPort;
	private boolean mUseSmartHostAlways;
	public WebEmailDeviceImpl(WebObjectsFactory a0) { super(a0, 9, 1); }
	public int getEmailFormatType() { return mEmailFormatType; }
	/** Every email device has MIME properties (kept in the bag, so copies do not share them). */
	public WebMIMEProperties getMIMEProperties() { return (WebMIMEProperties) mProps.computeIfAbsent("MIMEProperties", k -> new WebMIMEPropertiesImpl()); }
	public String getSmartHostAddress() { return mSmartHostAddress; }
	public int getSmartHostPort() { return mSmartHostPort; }
	public boolean isUseSmartHostAlways() { return mUseSmartHostAlways; }
	public void setEmailFormatType(int a0) { mEmailFormatType = a0; }
	public void setMIMEProperties(WebMIMEProperties a0) { mProps.put("MIMEProperties", a0); }
	public void setSmartHostAddress(String a0) { mSmartHostAddress = a0; }
	public void setSmartHostPort(int a0) { mSmartHostPort = a0; }
	public void setUseSmartHostAlways(boolean a0) { mUseSmartHostAlways = a0; }
}
