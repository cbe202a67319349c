// Stand-in for the server SDK's Preferences (interface), written from the code's calls.
package com.ralrerix.web.preferences;

import java.util.Map;

public interface Preferences
{
	default void clear(PreferenceLevel a0) { throw new UnsupportedOperationException("Preferences.clear"); }
	default PreferenceDefinition getDefinition(String a0) { throw new UnsupportedOperationException("Preferences.getDefinition"); }
	default PreferenceLevels getEnumPreferenceLevels() { throw new UnsupportedOperationException("Preferences.getEnumPreferenceLevels"); }
	default String getValue(String a0) { throw new UnsupportedOperationException("Preferences.getValue"); }
	default String getValueFrom(String a0, PreferenceLevel a1) { throw new UnsupportedOperationException("Preferences.getValueFrom"); }
	default void save() { throw new UnsupportedOperationException("Preferences.save"); }
	default void setValues(PreferenceLevel a0, Map<String,String> a1) { throw new UnsupportedOperationException("Preferences.setValues"); }
}
