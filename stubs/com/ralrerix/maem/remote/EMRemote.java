// Stand-in for the enterprise manager's EMRemote (interface), written from the code's calls.
package com.ralrerix.maem.remote;

import com.ralrerix.maem.common.messages.Dataload;
import com.ralrerix.maem.common.messages.EMLoggerSettings;
import com.ralrerix.maem.connections.DSNConnectionInfo;
import com.ralrerix.maem.execution.EMExecution;
import com.ralrerix.maem.execution.MDEnvironment;
import com.ralrerix.maem.schedules.RemoteSchedule;
import com.ralrerix.web.objects.MemBase;
import java.util.Set;

public interface EMRemote
{
	default void addEnvironment(MDEnvironment a0) { throw new UnsupportedOperationException("EMRemote.addEnvironment"); }
	default void addSchedule(RemoteSchedule a0) { throw new UnsupportedOperationException("EMRemote.addSchedule"); }
	default void executeCommand(EMExecution a0) { throw new UnsupportedOperationException("EMRemote.executeCommand"); }
	default Dataload getCurrentDataload() { throw new UnsupportedOperationException("EMRemote.getCurrentDataload"); }
	default Set<DSNConnectionInfo> getDSNs() { throw new UnsupportedOperationException("EMRemote.getDSNs"); }
	default Dataload getLastDataload() { throw new UnsupportedOperationException("EMRemote.getLastDataload"); }
	default EMLoggerSettings getLoggingDefaults() { return (EMLoggerSettings) MemBase.get(this, "LoggingDefaults", null); }
	default Set<MDEnvironment> getMonitoredEnvironments() { throw new UnsupportedOperationException("EMRemote.getMonitoredEnvironments"); }
	default Set<RemoteSchedule> getSchedules() { throw new UnsupportedOperationException("EMRemote.getSchedules"); }
	default void isAvailable() { throw new UnsupportedOperationException("EMRemote.isAvailable"); }
	default void removeEnvironment(MDEnvironment a0) { throw new UnsupportedOperationException("EMRemote.removeEnvironment"); }
	default void removeSchedule(RemoteSchedule a0) { throw new UnsupportedOperationException("EMRemote.removeSchedule"); }
	default void setLoggingDefaults(EMLoggerSettings a0) { MemBase.set(this, "LoggingDefaults", a0); }
	default void updateSchedule(RemoteSchedule a0) { throw new UnsupportedOperationException("EMRemote.updateSchedule"); }
}
