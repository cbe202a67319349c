// Stand-in for the maker's localized string table: looks keys up in resource bundles, formats with MessageFormat.
package com.ralrerix.tools.mautils.utilities.locale;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Keys are looked up in the main bundle, then in the extra bundle named by Initialize. A key that neither
 * has comes back as the key, followed by its parameters when there are any, so nothing is lost.
 */
public final class LocalizedStrings {
	private static String sBundle = "com.ralrerix.tools.mautils.strings.Res";
	private static String sExtraBundle;
	private static Locale sLocale = Locale.getDefault();

	private LocalizedStrings() {
	}

	public static synchronized void Initialize(String bundle, String extraBundle, String language, String country) {
		sBundle = bundle;
		sExtraBundle = extraBundle;
		sLocale = new Locale(language, country == null ? "" : country);
	}

	/** The bundle in the JVM's language. */
	public static synchronized void initializeLanguage(String bundle) {
		sBundle = bundle;
		sLocale = Locale.getDefault();
	}

	/** The bundle in the given language, which becomes the current one. */
	public static synchronized void addLanguagesFile(String bundle, String language, String country) {
		sBundle = bundle;
		sLocale = new Locale(language, country == null ? "" : country);
	}

	static synchronized Locale getLocale() {
		return sLocale;
	}

	public static String getString(String key) {
		return getString(null, key);
	}

	/** locale: "en", "en_US" or "en-US"; null for the current language. */
	public static String getString(String locale, String key) {
		String text = lookup(locale, key);
		return text == null ? key : text;
	}

	public static String localizeMessage(String key, String[] params) {
		return localizeMessage(null, key, params);
	}

	public static String localizeMessage(String locale, String key, String[] params) {
		String text = lookup(locale, key);
		if (text == null)
			return params == null || params.length == 0 ? key : key + " " + Arrays.toString(params);
		return new MessageFormat(text, toLocale(locale)).format(params);
	}

	private static Locale toLocale(String locale) {
		return locale == null || locale.isEmpty() ? getLocale() : Locale.forLanguageTag(locale.replace('_', '-'));
	}

	private static String lookup(String locale, String key) {
		String[] bundles;
		synchronized (LocalizedStrings.class) {
			bundles = new String[] { sBundle, sExtraBundle };
		}
		for (String name : bundles) {
			if (name == null || key == null)
				continue;
			try {
				ResourceBundle bundle = ResourceBundle.getBundle(name, toLocale(locale));
				if (bundle.containsKey(key))
					return bundle.getString(key);
			} catch (MissingResourceException e) {
				// bundle absent: try the next one
			}
		}
		return null;
	}
}
