// Stand-in for the server SDK's PreferenceLevels (interface), written from the code's calls.
package com.ralrerix.web.preferences;

public interface PreferenceLevels
{
	/** A preference may be set at its scope and at the levels it falls back to: SERVER always, every level when its scope is USER_PROJECT. */
	default boolean isOutOfScope(PreferenceLevel scope, PreferenceLevel level)
	{
		return !(level == scope || level == EnumPreferenceLevels.SERVER || scope == EnumPreferenceLevels.USER_PROJECT);
	}
}
