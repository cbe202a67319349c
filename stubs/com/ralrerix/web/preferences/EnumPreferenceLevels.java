// Stand-in for the server SDK's EnumPreferenceLevels (enum), written from the code's calls.
package com.ralrerix.web.preferences;

public enum EnumPreferenceLevels implements PreferenceLevel
{
	PROJECT, SERVER, USER, USER_PROJECT;

	@Override
	public String getLabel()
	{
		return name();
	}
}
