// Stand-in support for the server SDK (no SDK type of its own): a device or transmitter of the in-memory server.
package com.ralrerix.web.objects;

/**
 * A configuration object that saves and deletes itself: a device (type 9) or a transmitter
 * (type 35). TransmissionType is its delivery kind (1 email, 2 file, 4 print, 256 BlackBerry,
 * 512 iPhone, 1024 iPad); a device's Transmitter is its transmitter's id. New ones go to the
 * configuration root.
 */
public class MemConfigObject extends MemObject
{
	private final transient MemSession mSession;

	MemConfigObject(WebObjectsFactory factory, int type, int transmissionType)
	{
		mSession = factory == null ? null : factory.session();
		mProps.put("Type", type);
		mProps.put("SubType", type << 8);
		mProps.put("TransmissionType", transmissionType);
	}

	/** The class that stands for a seeded device or transmitter of this kind. */
	static MemObject of(int type, int transmissionType)
	{
		if (type == 35)
			return transmissionType == 1 ? new WebEmailTransmitterImpl(null) : new WebTransmitterImpl(null, transmissionType);
		switch (transmissionType)
		{
			case 1: return new WebEmailDeviceImpl(null);
			case 2: return new WebFileDeviceImpl(null);
			case 4: return new WebPrinterDeviceImpl(null);
			default: return new WebMobileDeviceImpl(null, transmissionType);
		}
	}

	public int getTransmissionType()
	{
		return num("TransmissionType");
	}

	/** Stores the object; the name must be free among objects of its type (see MemStore.save). */
	public void save(boolean overwrite)
	{
		MemStore s = MemStore.get();
		if (str("Parent") == null && s.find(getID()) == null)
		{
			MemObject root = s.root(null);
			mProps.put("Parent", root == null ? null : root.getID());
		}
		s.save(this, mSession);
	}

	public void delete()
	{
		MemStore.get().delete(getID(), mSession);
	}

	public void setTransmitter(WebTransmitter t)
	{
		mProps.put("Transmitter", t.getID());
	}
}
