// Stand-in for the server SDK's WebMIMEProperties (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebMIMEProperties
{
	default int getBinaryAttachmentEncoding() { return (int) MemBase.get(this, "BinaryAttachmentEncoding", 0); }
	default int getBodyEncoding() { return (int) MemBase.get(this, "BodyEncoding", 0); }
	default int getSensitivityForMessageSetting() { return (int) MemBase.get(this, "SensitivityForMessageSetting", 0); }
	default int getTextAttachmentEncoding() { return (int) MemBase.get(this, "TextAttachmentEncoding", 0); }
	default boolean isEmbedAllAttachments() { return (boolean) MemBase.get(this, "EmbedAllAttachments", false); }
	default boolean isEmbedFlashContent() { return (boolean) MemBase.get(this, "EmbedFlashContent", false); }
	default boolean isEmbedHTMLAttachments() { return (boolean) MemBase.get(this, "EmbedHTMLAttachments", false); }
	default boolean isHTMLTablesForPositions() { return (boolean) MemBase.get(this, "HTMLTablesForPositions", false); }
	default boolean isRemoveQuotesAroundDisplayNames() { return (boolean) MemBase.get(this, "RemoveQuotesAroundDisplayNames", false); }
	default boolean isUseASCIINamesOnly() { return (boolean) MemBase.get(this, "UseASCIINamesOnly", false); }
	default boolean isUseInlineStyleCSS() { return (boolean) MemBase.get(this, "UseInlineStyleCSS", false); }
	default void setBinaryAttachmentEncoding(int a0) { MemBase.set(this, "BinaryAttachmentEncoding", a0); }
	default void setBodyEncoding(int a0) { MemBase.set(this, "BodyEncoding", a0); }
	default void setEmbedAllAttachments(boolean a0) { MemBase.set(this, "EmbedAllAttachments", a0); }
	default void setEmbedFlashContent(boolean a0) { MemBase.set(this, "EmbedFlashContent", a0); }
	default void setEmbedHTMLAttachments(boolean a0) { MemBase.set(this, "EmbedHTMLAttachments", a0); }
	default void setHTMLTablesForPositions(boolean a0) { MemBase.set(this, "HTMLTablesForPositions", a0); }
	default void setRemoveQuotesAroundDisplayNames(boolean a0) { MemBase.set(this, "RemoveQuotesAroundDisplayNames", a0); }
	default void setSensitivityForMessageSetting(int a0) { MemBase.set(this, "SensitivityForMessageSetting", a0); }
	default void setTextAttachmentEncoding(int a0) { MemBase.set(this, "TextAttachmentEncoding", a0); }
	default void setUseASCIINamesOnly(boolean a0) { MemBase.set(this, "UseASCIINamesOnly", a0); }
	default void setUseInlineStyleCSS(boolean a0) { MemBase.set(this, "UseInlineStyleCSS", a0); }
}
