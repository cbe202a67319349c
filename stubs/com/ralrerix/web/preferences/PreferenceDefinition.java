// Stand-in for the server SDK's PreferenceDefinition (interface), written from the code's calls.
package com.ralrerix.web.preferences;

public interface PreferenceDefinition
{
	default String getName() { throw new UnsupportedOperationException("PreferenceDefinition.getName"); }
	default PreferenceLevel getScope() { throw new UnsupportedOperationException("PreferenceDefinition.getScope"); }
	default String getValue() { throw new UnsupportedOperationException("PreferenceDefinition.getValue"); }
	default void setType(String a0) { throw new UnsupportedOperationException("PreferenceDefinition.setType"); }
}
