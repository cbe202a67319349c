// Stand-in for the server SDK's PreferenceLevels (interface), written from the code's calls.
package com.ralrerix.web.preferences;

public interface PreferenceLevels
{
	default boolean isOutOfScope(PreferenceLevel a0, PreferenceLevel a1) { throw new UnsupportedOperationException("PreferenceLevels.isOutOfScope"); }
}
