// Stand-in for the server SDK's WebSubscriptionDeliveryModeHistoryListProperties (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSubscriptionDeliveryModeHistoryListProperties extends SubscriptionDeliveryMode
{
	default String getHistoryLinkURL() { return (String) MemBase.get(this, "HistoryLinkURL", null); }
	default String getHistoryLinkWebServer() { return (String) MemBase.get(this, "HistoryLinkWebServer", null); }
	default boolean isDoNotCreateUpdateCaches() { return (boolean) MemBase.get(this, "DoNotCreateUpdateCaches", false); }
	default boolean isOverwriteOlderVersion() { return (boolean) MemBase.get(this, "OverwriteOlderVersion", false); }
	default boolean isReRunHL() { return (boolean) MemBase.get(this, "ReRunHL", false); }
	default void setDoNotCreateUpdateCaches(boolean a0) { MemBase.set(this, "DoNotCreateUpdateCaches", a0); }
	default void setExpiration(String a0) { throw new UnsupportedOperationException("WebSubscriptionDeliveryModeHistoryListProperties.setExpiration"); }
	default void setHistoryLinkURL(String a0) { MemBase.set(this, "HistoryLinkURL", a0); }
	default void setHistoryLinkWebServer(String a0) { MemBase.set(this, "HistoryLinkWebServer", a0); }
	default void setOverwriteOlderVersion(boolean a0) { MemBase.set(this, "OverwriteOlderVersion", a0); }
	default void setReRunHL(boolean a0) { MemBase.set(this, "ReRunHL", a0); }
}
