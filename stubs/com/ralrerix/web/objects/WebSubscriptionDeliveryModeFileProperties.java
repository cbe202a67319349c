// Stand-in for the server SDK's WebSubscriptionDeliveryModeFileProperties (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionDeliveryModeFileProperties extends SubscriptionDeliveryMode
{
	default String getFileName() { return (String) MemBase.get(this, "FileName", null); }
	default String getZipFileName() { return (String) MemBase.get(this, "ZipFileName", null); }
	default boolean isCompressed() { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeFileProperties.isCompressed"); }
	default void setCompression(boolean a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeFileProperties.setCompression"); }
	default void setExpiration(String a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeFileProperties.setExpiration"); }
	default void setFileName(String a0) { MemBase.set(this, "FileName", a0); }
	default void setProtectZipFile(boolean a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeFileProperties.setProtectZipFile"); }
	default void setZipFileName(String a0) { MemBase.set(this, "ZipFileName", a0); }
	default void setZipFilePassword(String a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeFileProperties.setZipFilePassword"); }
}
