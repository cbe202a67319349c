// Stand-in for the server SDK's WebLocaleObjectInfo (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.util.Locale;

public interface WebLocaleObjectInfo
{
	default String getDisplayName() { throw new UnsupportedOperationException("WebLocaleObjectInfo.getDisplayName"); }
	default int getLCID() { throw new UnsupportedOperationException("WebLocaleObjectInfo.getLCID"); }
	default Locale getLocale() { throw new UnsupportedOperationException("WebLocaleObjectInfo.getLocale"); }
	default void populate() { throw new UnsupportedOperationException("WebLocaleObjectInfo.populate"); }
	default void setFlags(int a0) { throw new UnsupportedOperationException("WebLocaleObjectInfo.setFlags"); }
}
