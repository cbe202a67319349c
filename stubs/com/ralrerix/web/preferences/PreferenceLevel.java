// Stand-in for the server SDK's PreferenceLevel (interface), written from the code's calls.
package com.ralrerix.web.preferences;

public interface PreferenceLevel
{
	default String getLabel() { throw new UnsupportedOperationException("PreferenceLevel.getLabel"); }
}
