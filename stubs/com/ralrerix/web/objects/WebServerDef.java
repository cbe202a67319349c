// Stand-in for the server SDK's WebServerDef (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebServerDef extends WebObjectInfo
{
	default WebChannels getChannels() { throw new UnsupportedOperationException("WebServerDef.getChannels"); }
	default WebFences getFences() { throw new UnsupportedOperationException("WebServerDef.getFences"); }
	default WebLDAPSettings getLDAPSettings() { throw new UnsupportedOperationException("WebServerDef.getLDAPSettings"); }
	default WebProjectReferences getProjectReferences() { throw new UnsupportedOperationException("WebServerDef.getProjectReferences"); }
	default WebServerSettings getServerSettings() { throw new UnsupportedOperationException("WebServerDef.getServerSettings"); }
	default void setApplyOnSave(boolean a0) { throw new UnsupportedOperationException("WebServerDef.setApplyOnSave"); }
}
