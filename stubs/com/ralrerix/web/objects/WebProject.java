// Stand-in for the server SDK's WebProject (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebProject extends WebObjectInfo
{
	default void addDBRole(WebDBRole a0) { MemProjects.setDBRole(this, a0, true); }
	default SimpleList getDBRoles() { return MemProjects.dbRoles(this); }
	default WebObjectInfo getDefaultDrillMap() { return (WebObjectInfo) MemBase.get(this, "DefaultDrillMap", null); }
	default WebObjectsFactory getFactory() { throw new UnsupportedOperationException("WebProject.getFactory"); }
	default WebDBRole getPrimaryDBRole() { return (WebDBRole) MemBase.get(this, "PrimaryDBRole", null); }
	default Schema getSchema() { throw new UnsupportedOperationException("WebProject.getSchema"); }
	default void removeDBRole(WebDBRole a0) { MemProjects.setDBRole(this, a0, false); }
	default void setDefaultDrillMap(WebObjectInfo a0) { MemBase.set(this, "DefaultDrillMap", a0); }
	default void setPrimaryDBRole(WebDBRole a0) { MemBase.set(this, "PrimaryDBRole", a0); }
}
