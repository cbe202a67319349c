// Stand-in for the maker's parser of "KEY=value;KEY2={va;lue};" connection strings.
package com.ralrerix.tools.mautils.utilities;

import java.util.ArrayList;
import java.util.List;

/** Keys are matched ignoring case and keep their order; values are kept as written, and read without the braces that enclose them. */
public class PropertyValueStrings {
	private final List<String[]> mEntries = new ArrayList<>();

	public PropertyValueStrings(String text) {
		if (text == null)
			return;
		int depth = 0;
		StringBuilder part = new StringBuilder();
		for (char c : (text + ";").toCharArray()) {
			if (c == ';' && depth == 0) {
				int eq = part.indexOf("=");
				String key = (eq < 0 ? part.toString() : part.substring(0, eq)).trim();
				if (!key.isEmpty())
					mEntries.add(new String[] { key, eq < 0 ? "" : part.substring(eq + 1) });
				part.setLength(0);
				continue;
			}
			if (c == '{')
				depth++;
			else if (c == '}' && depth > 0)
				depth--;
			part.append(c);
		}
	}

	private String[] find(String key) {
		for (String[] e : mEntries)
			if (e[0].equalsIgnoreCase(key))
				return e;
		return null;
	}

	/** The value ({value} read as value), or null when the key is absent. */
	public String getProperty(String key) {
		String[] e = find(key);
		return e == null ? null : e[1].matches("(?s)\\{.*}") ? e[1].substring(1, e[1].length() - 1) : e[1];
	}

	public void setProperty(String key, String value) {
		String[] e = find(key);
		if (e == null)
			mEntries.add(new String[] { key, value });
		else
			e[1] = value;
	}

	/** "KEY=value;" for each entry; skipEmpty leaves out entries with an empty value. */
	public String toString(boolean skipEmpty) {
		StringBuilder sb = new StringBuilder();
		for (String[] e : mEntries)
			if (!skipEmpty || !e[1].isEmpty())
				sb.append(e[0]).append('=').append(e[1]).append(';');
		return sb.toString();
	}
}
