// Stand-in for the server SDK's WebServerDef (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebServerDef extends WebObjectInfo
{
	default WebChannels getChannels() { throw new UnsupportedOperationException("WebServerDef.getChannels"); }
	default WebFences getFences() { return new MemProjects.Fences((MemBase) this); }
	default WebLDAPSettings getLDAPSettings() { throw new UnsupportedOperationException("WebServerDef.getLDAPSettings"); }
	default WebProjectReferences getProjectReferences() { return new MemProjects.Refs((MemBase) this); }
	default WebServerSettings getServerSettings() { throw new UnsupportedOperationException("WebServerDef.getServerSettings"); }
	default void setApplyOnSave(boolean a0) { throw new UnsupportedOperationException("WebServerDef.setApplyOnSave"); }
}
