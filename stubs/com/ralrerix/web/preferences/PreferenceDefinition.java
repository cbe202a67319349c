// Stand-in for the server SDK's PreferenceDefinition (interface), written from the code's calls.
package com.ralrerix.web.preferences;

public interface PreferenceDefinition
{
	String getName();
	PreferenceLevel getScope();
	/** The default value. */
	String getValue();
	void setType(String type);
}
