// Stand-in for the server SDK's WebSubscriptionDeliveryModeMobileProperties (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionDeliveryModeMobileProperties extends SubscriptionDeliveryMode
{
	default int getMobileClientType() { return (int) MemBase.get(this, "MobileClientType", 0); }
	default boolean isDoNotCreateUpdateCaches() { return (boolean) MemBase.get(this, "DoNotCreateUpdateCaches", false); }
	default boolean isOverwriteOlderVersion() { return (boolean) MemBase.get(this, "OverwriteOlderVersion", false); }
	default boolean isReRunHL() { return (boolean) MemBase.get(this, "ReRunHL", false); }
	default void setDoNotCreateUpdateCaches(boolean a0) { MemBase.set(this, "DoNotCreateUpdateCaches", a0); }
	default void setExpiration(String a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeMobileProperties.setExpiration"); }
	default void setMobileClientType(int a0) { MemBase.set(this, "MobileClientType", a0); }
	default void setOverwriteOlderVersion(boolean a0) { MemBase.set(this, "OverwriteOlderVersion", a0); }
	default void setReRunHL(boolean a0) { MemBase.set(this, "ReRunHL", a0); }
}
