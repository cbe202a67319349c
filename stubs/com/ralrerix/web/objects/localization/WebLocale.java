// Stand-in for the server SDK's WebLocale (interface), written from the code's calls.
package com.ralrerix.web.objects.localization;

import java.util.Locale;

public interface WebLocale
{
	default String getDisplayName() { throw new UnsupportedOperationException("WebLocale.getDisplayName"); }
	default Locale getLocale() { throw new UnsupportedOperationException("WebLocale.getLocale"); }
}
