// Stand-in support for the server SDK (no SDK type of its own): the scheduled maintenance tasks of the in-memory server.
package com.ralrerix.web.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server keeps its maintenance tasks in its list "ScheduledMaintenances": ID, Name (after the
 * task's command), Trigger (the schedule's id), Project (id, none for a task of the whole server),
 * Command, Parameters (kind and value each), UserName (who created it). A task without a project
 * answers the server definition as its project.
 */
public class MemMaintenances extends MemBase implements WebScheduledMaintenances
{
	private static final Map<Integer, String> NAMES = Map.of(6, "Load project", 7, "Unload project", 8, "Idle project",
			26, "Cache maintenance", 28, "History list maintenance", 29, "Delete unused managed objects", 30, "Batch LDAP import",
			31, "Purge statistics", 32, "Intelligent cube maintenance", 33, "Deliver newsstand push notifications");

	static List<Object> saved()
	{
		return MemStore.get().mServer.list("ScheduledMaintenances");
	}

	/** The saved tasks, now. */
	@SuppressWarnings("unchecked")
	MemMaintenances()
	{
		for (Object m : saved())
			items().add(new Task((Map<String, Object>) m));
	}

	static void create(WebScheduleTrigger trigger, WebProject project, int command, List<ScheduledMaintenanceParameter> params, String user)
	{
		if (trigger == null)
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "A maintenance task needs a schedule.");
		Map<String, Object> m = new HashMap<>();
		m.put("ID", MemStore.newId());
		m.put("Name", NAMES.getOrDefault(command, "Maintenance " + command));
		m.put("Trigger", trigger.getID());
		m.put("Project", project == null ? null : project.getID());
		m.put("Command", command);
		List<Object> values = new ArrayList<>();
		for (ScheduledMaintenanceParameter p : params)
			values.add(new ArrayList<>(List.of(p.getType(), p.getValue() == null ? "" : p.getValue())));
		m.put("Parameters", values);
		m.put("UserName", user);
		saved().add(m);
	}

	@Override
	public int size()
	{
		return items().size();
	}

	@Override
	public WebScheduledMaintenance get(int i)
	{
		return (WebScheduledMaintenance) items().get(i);
	}

	public static class Task extends MemBase implements WebScheduledMaintenance
	{
		Task(Map<String, Object> values)
		{
			super(new HashMap<>(values));
		}

		@Override
		public void delete()
		{
			if (!saved().removeIf(m -> getID().equals(((Map<?, ?>) m).get("ID"))))
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Maintenance task " + getName() + " not found.");
		}

		@Override
		public String getID() { return str("ID"); }

		@Override
		public String getName() { return str("Name"); }

		/** Not computed: the schedule's next run is not kept. */
		@Override
		public Object getNextUpdate() { return null; }

		@Override
		public WebObjectInfo getProject()
		{
			if (str("Project") != null)
				return MemStore.get().load(str("Project"));
			for (MemObject o : MemStore.get().mObjects.values())
				if (o.getType() == 33)
					return (WebObjectInfo) o.copy();
			return null;
		}

		@Override
		public String getUserName() { return str("UserName"); }

		@Override
		public WebScheduleTrigger getWebScheduleTrigger() { return (WebScheduleTrigger) MemStore.get().load(str("Trigger")); }

		@Override
		public Object isMobile() { return Boolean.FALSE; }
	}
}
