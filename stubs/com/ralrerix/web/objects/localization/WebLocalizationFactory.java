// Stand-in for the server SDK's WebLocalizationFactory (class), written from the code's calls.
package com.ralrerix.web.objects.localization;

import com.ralrerix.web.objects.WebIServerSession;

public class WebLocalizationFactory
{
	public WebLocalizationManager createManager(WebIServerSession a0) { throw new UnsupportedOperationException("WebLocalizationFactory.createManager"); }
	public static WebLocalizationFactory getInstance() { throw new UnsupportedOperationException("WebLocalizationFactory.getInstance"); }
}
