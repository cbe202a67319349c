// Stand-in for the server SDK's WebPrinterDeviceImpl (class), written from the code's calls.
package com.ralrerix.web.objects;

public class WebPrinterDeviceImpl extends MemConfigObject implements WebDevice
{
	private int mApplicationPriority;
	private String mBackUpFileLocation;
	private int mBackUpLocationType;
	private String mBackUpPrinterLocation;
	private int mDeliveryTimeout;
	private int mNumberOfRetries;
	private String mPaperSize;
	private String mPaperSource;
	private int mPdfPropertyOddEven;
	private int mPdfPropertyPostScriptLevel;
	private String mPrintQuality;
	private String mPrinterLocation;
	private int mScaling;
	private String mTempFileLocation;
	private int mTimeBetweenRetries;
	private boolean mAllowLocationOverride;
	private boolean mPdfPropertyReversePages;
	private boolean mUseBackUpLocation;
	public WebPrinterDeviceImpl(WebObjectsFactory a0) { super(a0, 9, 4); }
	public int getApplicationPriority() { return mApplicationPriority; }
	public String getBackUpFileLocation() { return mBackUpFileLocation; }
	public int getBackUpLocationType() { return mBackUpLocationType; }
	public String getBackUpPrinterLocation() { return mBackUpPrinterLocation; }
	public int getDeliveryTimeout() { return mDeliveryTimeout; }
	public int getNumberOfRetries() { return mNumberOfRetries; }
	public String getPaperSize() { return mPaperSize; }
	public String getPaperSource() { return mPaperSource; }
	public int getPdfPropertyOddEven() { return mPdfPropertyOddEven; }
	public int getPdfPropertyPostScriptLevel() { return mPdfPropertyPostScriptLevel; }
	public String getPrintQuality() { return mPrintQuality; }
	public String getPrinterLocation() { return mPrinterLocation; }
	public int getScaling() { return mScaling; }
	public String getTempFileLocation() { return mTempFileLocation; }
	public int getTimeBetweenRetries() { return mTimeBetweenRetries; }
	public boolean isAllowLocationOverride() { return mAllowLocationOverride; }
	public boolean isPdfPropertyReversePages() { return mPdfPropertyReversePages; }
	public boolean isUseBackUpLocation() { return mUseBackUpLocation; }
	public void setAllowLocationOverride(boolean a0) { mAllowLocationOverride = a0; }
	public void setApplicationPriority(int a0) { mApplicationPriority = a0; }
	public void setBackUpFileLocation(String a0) { mBackUpFileLocation = a0; }
	public void setBackUpLocationType(int a0) { mBackUpLocationType = a0; }
	public void setBackUpPrinterLocation(String a0) { mBackUpPrinterLocation = a0; }
	public void setDeliveryTimeout(int a0) { mDeliveryTimeout = a0; }
	public void setNumberOfRetries(int a0) { mNumberOfRetries = a0; }
	public void setPaperSize(String a0) { mPaperSize = a0; }
	public void setPaperSource(String a0) { mPaperSource = a0; }
	public void setPdfPropertyOddEven(int a0) { mPdfPropertyOddEven = a0; }
	public void setPdfPropertyPostScriptLevel(int a0) { mPdfPropertyPostScriptLevel = a0; }
	public void setPdfPropertyReversePages(boolean a0) { mPdfPropertyReversePages = a0; }
	public void setPrintQuality(String a0) { mPrintQuality = a0; }
	public void setPrinterLocation(String a0) { mPrinterLocation = a0; }
	public void setScaling(int a0) { mScaling = a0; }
	public void setTempFileLocation(String a0) { mTempFileLocation = a0; }
	public void setTimeBetweenRetries(int a0) { mTimeBetweenRetries = a0; }
	public void setUseBackUpLocation(boolean a0) { mUseBackUpLocation = a0; }
}
