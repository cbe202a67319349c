// Stand-in for the server SDK's WebTransmitterImpl (class), written from the code's calls.
package com.ralrerix.web.objects;

public class WebTransmitterImpl extends MemConfigObject implements WebTransmitter
{
	public WebTransmitterImpl(WebObjectsFactory a0, int a1) { super(a0, 35, a1); }
	/** A reference to the saved transmitter of this id (what a device keeps). */
	public WebTransmitterImpl(WebObjectsFactory a0, String a1, int a2) { this(a0, a2); mProps.put("ID", a1); }
}
