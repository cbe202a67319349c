// Stand-in support for the server SDK (no SDK type of its own): a language the in-memory server knows.
package com.ralrerix.web.objects;

import com.ralrerix.utils.localization.LocaleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A language (WebLocaleObjectInfo) named in the display language of the server's locale. */
public class MemLanguage extends MemObject implements WebLocaleObjectInfo
{
	/**
	 * The languages of the server: the language tags of its "Locales" value, else its own locale;
	 * tags without an LCID are left out.
	 */
	static MemFolder all(MemStore s)
	{
		List<Object> l = new ArrayList<>();
		Object tags = s.mServer.mProps.get("Locales");
		for (Object tag : tags instanceof List ? (List<?>) tags : List.of(s.locale().toLanguageTag()))
		{
			Locale locale = Locale.forLanguageTag(tag.toString().replace('_', '-'));
			String lcid = LocaleInfo.convertJavaLocaleToLCID(locale);
			if (lcid == null)
				continue;
			MemLanguage lang = new MemLanguage();
			lang.mProps.put("ID", lcid);
			lang.mProps.put("Name", locale.getDisplayName(s.locale()));
			lang.mProps.put("Tag", locale.toLanguageTag());
			l.add(lang);
		}
		return MemFolder.of(l);
	}

	@Override
	public int getLCID() { return Integer.parseInt(getID()); }

	@Override
	public Locale getLocale() { return Locale.forLanguageTag(str("Tag")); }

	@Override
	public void setFlags(int flags) { mProps.put("Flags", flags); }
}
