// Stand-in for the server SDK's WebDevice (interface), written from the code's calls.
package com.ralrerix.web.objects;

/** Implemented by the device classes, which are MemConfigObjects (save, delete, transmitter, type). */
public interface WebDevice extends WebObjectInfo
{
	void delete();
	default String getDescription() { return (String) MemBase.get(this, "Description", null); }
	default String getName() { return (String) MemBase.get(this, "Name", null); }
	int getTransmissionType();
	default boolean isHidden() { return (boolean) MemBase.get(this, "Hidden", false); }
	void save(boolean a0);
	default void setDescription(String a0) { MemBase.set(this, "Description", a0); }
	default void setName(String a0) { MemBase.set(this, "Name", a0); }
	void setTransmitter(WebTransmitter a0);
}
