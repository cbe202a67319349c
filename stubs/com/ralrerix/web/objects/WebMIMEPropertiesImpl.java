// Stand-in for the server SDK's WebMIMEPropertiesImpl (class), written from the code's calls.
package com.ralrerix.web.objects;

public class WebMIMEPropertiesImpl extends MemBase implements WebMIMEProperties
{
	public WebMIMEPropertiesImpl() { }
}
