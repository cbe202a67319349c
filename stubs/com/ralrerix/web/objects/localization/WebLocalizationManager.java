// Stand-in for the server SDK's WebLocalizationManager (interface), written from the code's calls.
package com.ralrerix.web.objects.localization;

import com.ralrerix.web.objects.WebProjectInstance;
import java.util.Locale;
import java.util.Map;

public interface WebLocalizationManager
{
	default Map<EnumLocalizationType,Locale[]> getAvailableLocales(int a0, WebProjectInstance a1) { throw new UnsupportedOperationException("WebLocalizationManager.getAvailableLocales"); }
	default Map getServerAvailableLocalesLookup() { throw new UnsupportedOperationException("WebLocalizationManager.getServerAvailableLocalesLookup"); }
}
