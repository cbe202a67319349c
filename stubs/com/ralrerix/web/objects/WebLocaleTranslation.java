// Stand-in for the server SDK's WebLocaleTranslation (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebLocaleTranslation
{
	default int getLocaleID() { throw new UnsupportedOperationException("WebLocaleTranslation.getLocaleID"); }
	default Object getTranslationString() { throw new UnsupportedOperationException("WebLocaleTranslation.getTranslationString"); }
}
