// Stand-in for the maker's WebPrivilegeHelper (privilege id to name and description), written from the code's calls.
package com.ralrerix.utils;

import java.util.Locale;

public class WebPrivilegeHelper
{
	public static String getDescription(Locale a0, int a1) { throw new UnsupportedOperationException("WebPrivilegeHelper.getDescription"); }
	public static String getName(Locale a0, int a1) { throw new UnsupportedOperationException("WebPrivilegeHelper.getName"); }
}
