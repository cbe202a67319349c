// Stand-in for the maker's language settings: the language is the one LocalizedStrings currently speaks.
package com.ralrerix.tools.mautils.utilities.locale;

import java.util.Locale;

public final class Languages {
	private Languages() {
	}

	public static Locale getDataSourceLocale() {
		return LocalizedStrings.getLocale();
	}

	public static RegistryLanguage getRegistryLanguage() {
		return new RegistryLanguage(LocalizedStrings.getLocale());
	}

	public static final class RegistryLanguage {
		private final Locale mLocale;

		RegistryLanguage(Locale locale) {
			mLocale = locale;
		}

		public String getLocaleLanguage() {
			return mLocale.getLanguage();
		}

		public String getLocaleCountry() {
			return mLocale.getCountry();
		}
	}
}
