// Stand-in for the server SDK's WebProjectReference (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebProjectReference
{
	default WebProjectSettings getConfigurationSettings(int a0) { throw new UnsupportedOperationException("WebProjectReference.getConfigurationSettings"); }
	default int getLoadFlag() { return (int) MemBase.get(this, "LoadFlag", 0); }
	default String getName() { throw new UnsupportedOperationException("WebProjectReference.getName"); }
	default String getProjectDSSID() { throw new UnsupportedOperationException("WebProjectReference.getProjectDSSID"); }
	default WebObjectInfo getProjectInfo() { throw new UnsupportedOperationException("WebProjectReference.getProjectInfo"); }
	default WebProjectSettings getProjectSettings() { throw new UnsupportedOperationException("WebProjectReference.getProjectSettings"); }
	/** The statistics database instance, kept by id. */
	default WebDBRole getStatisticsDBRole() { Object r = MemBase.get(this, "StatisticsDBRole", null); return r instanceof String ? (WebDBRole) MemStore.get().load((String) r) : (WebDBRole) r; }
	default void setLoadFlag(int a0) { MemBase.set(this, "LoadFlag", a0); }
	default void setStatisticsDBRole(WebDBRole a0) { MemBase.set(this, "StatisticsDBRole", a0 == null ? null : a0.getID()); }
}
