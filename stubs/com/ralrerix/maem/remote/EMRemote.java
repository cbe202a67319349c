// Stand-in for the enterprise manager's EMRemote (interface), written from the code's calls.
package com.ralrerix.maem.remote;

import com.ralrerix.maem.common.messages.Dataload;
import com.ralrerix.maem.common.messages.EMLoggerSettings;
import com.ralrerix.maem.connections.DSNConnectionInfo;
import com.ralrerix.maem.execution.EMExecution;
import com.ralrerix.maem.execution.MDEnvironment;
import com.ralrerix.maem.schedules.RemoteSchedule;
import java.util.Set;

/** An enterprise manager service (MemEMRemote in the stand-in). */
public interface EMRemote
{
	void addEnvironment(MDEnvironment a0);
	void addSchedule(RemoteSchedule a0);
	void executeCommand(EMExecution a0);
	Dataload getCurrentDataload();
	Set<DSNConnectionInfo> getDSNs();
	Dataload getLastDataload();
	EMLoggerSettings getLoggingDefaults();
	Set<MDEnvironment> getMonitoredEnvironments();
	Set<RemoteSchedule> getSchedules();
	void isAvailable();
	void removeEnvironment(MDEnvironment a0);
	void removeSchedule(RemoteSchedule a0);
	void setLoggingDefaults(EMLoggerSettings a0);
	void updateSchedule(RemoteSchedule a0);
}
