// Stand-in for the maker's case-insensitive string comparator.
package com.ralrerix.tools.mautils.utilities;

import java.util.Comparator;

public class InsensitiveComparator implements Comparator<String> {
	@Override
	public int compare(String a, String b) {
		return String.CASE_INSENSITIVE_ORDER.compare(a, b);
	}
}
