// Stand-in for the server SDK's WebTransmitter (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebTransmitter extends WebObjectInfo
{
	default int getTransmissionType() { throw new UnsupportedOperationException("WebTransmitter.getTransmissionType"); }
	default void save(boolean a0) { throw new UnsupportedOperationException("WebTransmitter.save"); }
	default void setDescription(String a0) { MemBase.set(this, "Description", a0); }
	default void setName(String a0) { MemBase.set(this, "Name", a0); }
}
