// Stand-in for the server SDK's WebProject (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebProject extends WebObjectInfo
{
	default void addDBRole(WebDBRole a0) { throw new UnsupportedOperationException("WebProject.addDBRole"); }
	default SimpleList getDBRoles() { throw new UnsupportedOperationException("WebProject.getDBRoles"); }
	default WebObjectInfo getDefaultDrillMap() { return (WebObjectInfo) MemBase.get(this, "DefaultDrillMap", null); }
	default WebObjectsFactory getFactory() { throw new UnsupportedOperationException("WebProject.getFactory"); }
	default WebDBRole getPrimaryDBRole() { return (WebDBRole) MemBase.get(this, "PrimaryDBRole", null); }
	default Schema getSchema() { throw new UnsupportedOperationException("WebProject.getSchema"); }
	default void removeDBRole(WebDBRole a0) { throw new UnsupportedOperationException("WebProject.removeDBRole"); }
	default void setDefaultDrillMap(WebObjectInfo a0) { MemBase.set(this, "DefaultDrillMap", a0); }
	default void setPrimaryDBRole(WebDBRole a0) { MemBase.set(this, "PrimaryDBRole", a0); }
}
