// Stand-in for the server SDK's WebLocalizedConnectionMap (interface), written from the code's calls.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.localization.WebLocale;

public interface WebLocalizedConnectionMap
{
	default WebLocale getLocale() { throw new UnsupportedOperationException("WebLocalizedConnectionMap.getLocale"); }
}
