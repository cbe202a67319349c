// Stand-in for the server SDK's WebDevice (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebDevice extends WebObjectInfo
{
	default void delete() { throw new UnsupportedOperationException("WebDevice.delete"); }
	default String getDescription() { return (String) MemBase.get(this, "Description", null); }
	default String getID() { throw new UnsupportedOperationException("WebDevice.getID"); }
	default String getName() { return (String) MemBase.get(this, "Name", null); }
	default int getTransmissionType() { throw new UnsupportedOperationException("WebDevice.getTransmissionType"); }
	default boolean isHidden() { throw new UnsupportedOperationException("WebDevice.isHidden"); }
	default void save(boolean a0) { throw new UnsupportedOperationException("WebDevice.save"); }
	default void setDescription(String a0) { MemBase.set(this, "Description", a0); }
	default void setName(String a0) { MemBase.set(this, "Name", a0); }
	default void setTransmitter(WebTransmitter a0) { throw new UnsupportedOperationException("WebDevice.setTransmitter"); }
}
