// Stand-in for the server SDK's WebSubscriptionDeliveryModeEmailProperties (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionDeliveryModeEmailProperties extends SubscriptionDeliveryMode
{
	default String getEmailSubject() { return (String) MemBase.get(this, "EmailSubject", null); }
	default String getFileName() { return (String) MemBase.get(this, "FileName", null); }
	default String getZipFileName() { return (String) MemBase.get(this, "ZipFileName", null); }
	default boolean isCompressed() { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeEmailProperties.isCompressed"); }
	default Boolean isDataIncluded() { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeEmailProperties.isDataIncluded"); }
	default Boolean isLinkIncluded() { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeEmailProperties.isLinkIncluded"); }
	default Boolean isSendToInbox() { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeEmailProperties.isSendToInbox"); }
	default void setCompression(boolean a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeEmailProperties.setCompression"); }
	default void setEmailSubject(String a0) { MemBase.set(this, "EmailSubject", a0); }
	default void setExpiration(String a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeEmailProperties.setExpiration"); }
	default void setFileName(String a0) { MemBase.set(this, "FileName", a0); }
	default void setHistoryLinkWebServer(String a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeEmailProperties.setHistoryLinkWebServer"); }
	default void setIncludeData(boolean a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeEmailProperties.setIncludeData"); }
	default void setIncludeLink(boolean a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeEmailProperties.setIncludeLink"); }
	default void setProtectZipFile(boolean a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeEmailProperties.setProtectZipFile"); }
	default void setSendToInbox(boolean a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeEmailProperties.setSendToInbox"); }
	default void setZipFileName(String a0) { MemBase.set(this, "ZipFileName", a0); }
	default void setZipFilePassword(String a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeEmailProperties.setZipFilePassword"); }
}
