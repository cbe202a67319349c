// Stand-in for the maker's date/time display formats (java.text, short date and medium time of the locale).
package com.ralrerix.utils;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public final class FormatUtils {
	private FormatUtils() {
	}

	/** null locale: the JVM's. */
	public static DateFormat getDateTimeDisplayFormat(Locale locale) {
		return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, locale == null ? Locale.getDefault() : locale);
	}

	public static String displayDateTime(Date date, Locale locale) {
		return getDateTimeDisplayFormat(locale).format(date);
	}
}
