// Stand-in for the server SDK's WebTransmitterImpl (class), written from the code's calls.
package com.ralrerix.web.objects;

public class WebTransmitterImpl extends MemObject implements WebTransmitter
{
	public WebTransmitterImpl(WebObjectsFactory a0, int a1) { mProps.put("Type", 35); mProps.put("SubType", 35 << 8); mProps.put("TransmissionType", a1); }
	public WebTransmitterImpl(WebObjectsFactory a0, String a1, int a2) { this(a0, a2); mProps.put("Name", a1); }
	public int getTransmissionType() { return num("TransmissionType"); }
}
