// Stand-in for the server SDK's PreferencesMgr (class), written from the code's calls.
package com.ralrerix.web.preferences;

import com.ralrerix.web.objects.WebIServerSession;

public class PreferencesMgr
{
	public static PreferencesMgr getInstance() { throw new UnsupportedOperationException("PreferencesMgr.getInstance"); }
	public Preferences getSysDefaultPreferences(String a0) { throw new UnsupportedOperationException("PreferencesMgr.getSysDefaultPreferences"); }
	public Preferences getUserDefaultPreferences() { throw new UnsupportedOperationException("PreferencesMgr.getUserDefaultPreferences"); }
	public Preferences getUserPreferences(WebIServerSession a0) { throw new UnsupportedOperationException("PreferencesMgr.getUserPreferences"); }
}
