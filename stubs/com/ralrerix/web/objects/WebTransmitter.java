// Stand-in for the server SDK's WebTransmitter (interface), written from the code's calls.
package com.ralrerix.web.objects;

/** Implemented by WebTransmitterImpl, a MemConfigObject (save, type). */
public interface WebTransmitter extends WebObjectInfo
{
	int getTransmissionType();
	void save(boolean a0);
	default void setDescription(String a0) { MemBase.set(this, "Description", a0); }
	default void setName(String a0) { MemBase.set(this, "Name", a0); }
}
