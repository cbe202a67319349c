// Stand-in support for the enterprise manager (no type of its own): one enterprise manager service of the in-memory server.
package com.ralrerix.maem.remote;

import com.ralrerix.maem.common.messages.Dataload;
import com.ralrerix.maem.common.messages.EMLoggerSettings;
import com.ralrerix.maem.common.messages.OnErrorActionsEnum;
import com.ralrerix.maem.common.messages.OnOverlapActionsEnum;
import com.ralrerix.maem.connections.DSNConnectionInfo;
import com.ralrerix.maem.connections.MDConnectionInfo;
import com.ralrerix.maem.exceptions.EMException;
import com.ralrerix.maem.execution.CommandsEnum;
import com.ralrerix.maem.execution.EMExecution;
import com.ralrerix.maem.execution.MDEnvironment;
import com.ralrerix.maem.schedules.RemoteSchedule;
import com.ralrerix.web.objects.MemBase;
import com.ralrerix.web.objects.MemObject;
import com.ralrerix.web.objects.MemStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The state of an enterprise manager lives in its seed entry (MemStore.mEnterpriseManagers): the
 * seeded Logging settings and DSNs, and what the commands add: the monitored Environments, the
 * Schedules (data loads) and the LastDataload run.
 */
public class MemEMRemote implements EMRemote
{
	private final MemBase mEM;

	MemEMRemote(MemBase em)
	{
		mEM = em;
	}

	@SuppressWarnings("unchecked")
	private <T> List<T> list(String key)
	{
		return (List<T>) mEM.mProps.computeIfAbsent(key, k -> new ArrayList<>());
	}

	private static EMException failure(String message)
	{
		EMException e = new EMException(1, message);
		e.initCause(new IllegalArgumentException(message));
		return e;
	}

	@Override
	public void isAvailable()
	{
	}

	@Override
	public Set<MDEnvironment> getMonitoredEnvironments()
	{
		return new LinkedHashSet<>(this.<MDEnvironment>list("Environments"));
	}

	/** Monitors a server of the in-memory server's data sources, reached with a valid login. */
	@Override
	public void addEnvironment(MDEnvironment env)
	{
		MDConnectionInfo info = env.getMetadataConnectionInfo();
		MemStore store = MemStore.get();
		boolean known = store.mDataSources.values().stream().anyMatch(d -> d.num("Port") == info.getPortNumber()
				&& (info.getConnectionOrigin().equalsIgnoreCase(d.str("Name")) || info.getConnectionOrigin().equalsIgnoreCase(d.str("Location"))));
		if (!known)
			throw failure("No server answers on " + info.getConnectionOrigin() + ":" + info.getPortNumber() + ".");
		MemObject user = store.userByLogin(info.getUsername());
		String password = info.getPassword() == null ? "" : info.getPassword();
		if (user == null || !password.equals(user.str("Password") == null ? "" : user.str("Password")))
			throw failure("The login " + info.getUsername() + " was refused by " + info.getConnectionOrigin() + ".");
		List<MDEnvironment> envs = list("Environments");
		if (envs.stream().anyMatch(e -> e.getMetadataConnectionInfo().getConnectionOrigin().equalsIgnoreCase(info.getConnectionOrigin())))
			throw failure(info.getConnectionOrigin() + " is already monitored.");
		envs.add(env);
	}

	@Override
	public void removeEnvironment(MDEnvironment env)
	{
		if (!list("Environments").remove(env))
			throw failure("The environment is not monitored.");
	}

	@Override
	@SuppressWarnings("unchecked")
	public Set<DSNConnectionInfo> getDSNs()
	{
		Set<DSNConnectionInfo> dsns = new LinkedHashSet<>();
		for (Object d : list("DSNs"))
			dsns.add(new DSN((Map<String, Object>) d));
		return dsns;
	}

	/** The settings last set, else those of the seed entry's "Logging" map. */
	@Override
	@SuppressWarnings("unchecked")
	public EMLoggerSettings getLoggingDefaults()
	{
		Object s = mEM.mProps.get("LoggingDefaults");
		if (s == null)
		{
			MemBase seed = new MemBase((Map<String, Object>) mEM.mProps.getOrDefault("Logging", Map.of()));
			EMLoggerSettings l = new EMLoggerSettings();
			l.setLocation(seed.str("Location"));
			l.setOnErrorAction(OnErrorActionsEnum.valueOf(seed.str("OnErrorAction")));
			l.setOnOverlapAction(OnOverlapActionsEnum.valueOf(seed.str("OnOverlapAction")));
			l.setPurgeEmLogTable(seed.num("PurgeEmLogTable"));
			l.setPurgeSize(seed.num("PurgeSize"));
			l.setLogMigrationSQL(seed.flag("LogMigrationSQL"));
			s = l;
		}
		return (EMLoggerSettings) s;
	}

	/** The logging location must be a folder of this machine (empty: the default location). */
	@Override
	public void setLoggingDefaults(EMLoggerSettings settings)
	{
		String location = settings.getLocation();
		if (location != null && !location.isEmpty() && !new File(location).isDirectory())
			throw failure("The log location " + location + " is not a folder.");
		mEM.mProps.put("LoggingDefaults", settings);
	}

	@Override
	public Set<RemoteSchedule> getSchedules()
	{
		return new LinkedHashSet<>(this.<RemoteSchedule>list("Schedules"));
	}

	@Override
	public void addSchedule(RemoteSchedule schedule)
	{
		schedule.setScheduleID(MemStore.newId());
		list("Schedules").add(schedule);
	}

	@Override
	public void updateSchedule(RemoteSchedule schedule)
	{
		if (!list("Schedules").contains(schedule))
			throw failure("The data load is not saved.");
	}

	@Override
	public void removeSchedule(RemoteSchedule schedule)
	{
		if (schedule == null || !list("Schedules").remove(schedule))
			throw failure("The data load is not saved.");
	}

	/** Runs the execution's commands over its environments at once; the run becomes the last data load. */
	@Override
	public void executeCommand(EMExecution execution)
	{
		if (execution.getEnvironments().isEmpty())
			throw failure("The data load has no environment.");
		List<String> steps = new ArrayList<>();
		for (CommandsEnum c : execution.getCommand() == null ? new CommandsEnum[0] : execution.getCommand())
			steps.add(c.name());
		Date now = new Date();
		Run run = new Run();
		run.mProps.put("Name", execution.getExecutionName());
		run.mProps.put("Start", now);
		run.mProps.put("End", now);
		run.mProps.put("Progress", 100);
		run.mProps.put("Steps", steps);
		mEM.mProps.put("LastDataload", run);
	}

	/** Runs finish within executeCommand, so none is ever running. */
	@Override
	public Dataload getCurrentDataload()
	{
		return null;
	}

	@Override
	public Dataload getLastDataload()
	{
		return (Dataload) mEM.mProps.get("LastDataload");
	}

	private static class DSN extends MemBase implements DSNConnectionInfo
	{
		DSN(Map<String, Object> props)
		{
			super(props);
		}
	}

	private static class Run extends MemBase implements Dataload
	{
	}
}
