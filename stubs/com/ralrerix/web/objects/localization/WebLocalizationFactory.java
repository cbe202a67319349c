// Stand-in for the server SDK's WebLocalizationFactory (class), written from the code's calls.
package com.ralrerix.web.objects.localization;

import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebIServerSession;
import com.ralrerix.web.objects.WebLocaleObjectInfo;

import java.util.HashMap;
import java.util.Map;

/** Hands out localization managers over a session's languages (its object source's available locales). */
public class WebLocalizationFactory
{
	private static final WebLocalizationFactory INSTANCE = new WebLocalizationFactory();

	public WebLocalizationManager createManager(WebIServerSession session)
	{
		return new WebLocalizationManager()
		{
			/** The server's languages by their Java locale. */
			@Override
			public Map getServerAvailableLocalesLookup()
			{
				Map<Object, Object> m = new HashMap<>();
				WebFolder languages = session.getFactory().getObjectSource().getAllAvailableLocales();
				for (int i = 0; i < languages.size(); i++)
					m.put(((WebLocaleObjectInfo) languages.get(i)).getLocale(), languages.get(i));
				return m;
			}
		};
	}

	public static WebLocalizationFactory getInstance() { return INSTANCE; }
}
