// Stand-in for the server SDK's WebScheduledMaintenance (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebScheduledMaintenance
{
	default void delete() { throw new UnsupportedOperationException("WebScheduledMaintenance.delete"); }
	default String getID() { throw new UnsupportedOperationException("WebScheduledMaintenance.getID"); }
	default String getName() { throw new UnsupportedOperationException("WebScheduledMaintenance.getName"); }
	default Object getNextUpdate() { throw new UnsupportedOperationException("WebScheduledMaintenance.getNextUpdate"); }
	default WebObjectInfo getProject() { throw new UnsupportedOperationException("WebScheduledMaintenance.getProject"); }
	default String getUserName() { throw new UnsupportedOperationException("WebScheduledMaintenance.getUserName"); }
	default WebScheduleTrigger getWebScheduleTrigger() { throw new UnsupportedOperationException("WebScheduledMaintenance.getWebScheduleTrigger"); }
	default Object isMobile() { throw new UnsupportedOperationException("WebScheduledMaintenance.isMobile"); }
}
