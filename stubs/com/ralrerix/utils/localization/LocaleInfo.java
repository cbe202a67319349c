// Stand-in for the maker's locale helper: Java locales to and from Windows locale ids (LCIDs).
package com.ralrerix.utils.localization;

import java.util.Locale;

public final class LocaleInfo {
	/** language tag, LCID; language-only rows are the neutral ids used when a country is not listed. */
	private static final String[] TABLE = { "en-US", "1033", "en-GB", "2057", "de-DE", "1031", "de-CH", "2055",
			"fr-FR", "1036", "fr-BE", "2060", "fr-CH", "4108", "it-IT", "1040", "it-CH", "2064", "es-ES", "3082",
			"pt-BR", "1046", "pt-PT", "2070", "nl-NL", "1043", "da-DK", "1030", "sv-SE", "1053", "pl-PL", "1045",
			"ru-RU", "1049", "ja-JP", "1041", "ko-KR", "1042", "zh-CN", "2052", "zh-TW", "1028", "en", "9", "de", "7",
			"fr", "12", "it", "16", "es", "10", "pt", "22", "nl", "19", "da", "6", "sv", "29", "pl", "21", "ru", "25",
			"ja", "17", "ko", "18", "zh", "4" };

	private LocaleInfo() {
	}

	/** The LCID as text, or null for a locale not in the table. */
	public static String convertJavaLocaleToLCID(Locale locale) {
		String full = locale.toLanguageTag();
		for (String key : new String[] { full, locale.getLanguage() })
			for (int i = 0; i < TABLE.length; i += 2)
				if (TABLE[i].equalsIgnoreCase(key))
					return TABLE[i + 1];
		return null;
	}

	/** The locale, or null for an LCID not in the table. */
	public static Locale convertLCIDToJavaLocale(int lcid) {
		for (int i = 0; i < TABLE.length; i += 2)
			if (TABLE[i + 1].equals(Integer.toString(lcid)))
				return Locale.forLanguageTag(TABLE[i]);
		return null;
	}
}
