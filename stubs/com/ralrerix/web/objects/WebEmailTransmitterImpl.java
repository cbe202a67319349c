// Stand-in for the server SDK's WebEmailTransmitterImpl (class), written from the code's calls.
package com.ralrerix.web.objects;

public class WebEmailTransmitterImpl extends WebTransmitterImpl implements WebTransmitter
{
	private String mNotificationEmailAddress;
	private int mRecipientField;
	private String mReplyToDisplayName;
	private String mReplyToEmailAddress;
	private String mSaveFilePath;
	private String mSenderDisplayName;
	private String mSenderEmailAddress;
	private boolean mRequestNotificationOnFailure;
	private boolean mRequestNotificationOnSuccess;
	private boolean mSaveMessageToFile;
	private boolean mSendMessage;
	public WebEmailTransmitterImpl(WebObjectsFactory a0) { super(a0, 1); }
	public WebEmailTransmitterImpl(WebObjectsFactory a0, String a1) { super(a0, a1, 1); }
	public String getNotificationEmailAddress() { return mNotificationEmailAddress; }
	public int getRecipientField() { return mRecipientField; }
	public String getReplyToDisplayName() { return mReplyToDisplayName; }
	public String getReplyToEmailAddress() { return mReplyToEmailAddress; }
	public String getSaveFilePath() { return mSaveFilePath; }
	public String getSenderDisplayName() { return mSenderDisplayName; }
	public String getSenderEmailAddress() { return mSenderEmailAddress; }
	public boolean isRequestNotificationOnFailure() { return mRequestNotificationOnFailure; }
	public boolean isRequestNotificationOnSuccess() { return mRequestNotificationOnSuccess; }
	public boolean isSaveMessageToFile() { return mSaveMessageToFile; }
	public boolean isSendMessage() { return mSendMessage; }
	public void setNotificationEmailAddress(String a0) { mNotificationEmailAddress = a0; }
	public void setRecipientField(int a0) { mRecipientField = a0; }
	public void setReplyToDisplayName(String a0) { mReplyToDisplayName = a0; }
	public void setReplyToEmailAddress(String a0) { mReplyToEmailAddress = a0; }
	public void setRequestNotificationOnFailure(boolean a0) { mRequestNotificationOnFailure = a0; }
	public void setRequestNotificationOnSuccess(boolean a0) { mRequestNotificationOnSuccess = a0; }
	public void setSaveFilePath(String a0) { mSaveFilePath = a0; }
	public void setSaveMessageToFile(boolean a0) { mSaveMessageToFile = a0; }
	public void setSendMessage(boolean a0) { mSendMessage = a0; }
	public void setSenderDisplayName(String a0) { mSenderDisplayName = a0; }
	public void setSenderEmailAddress(String a0) { mSenderEmailAddress = a0; }
}
