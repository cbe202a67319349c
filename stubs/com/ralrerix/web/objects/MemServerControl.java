// Stand-in support for the server SDK (no SDK type of its own): the machines and server instances that the server control source reaches.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.serverconfig.InstanceStatus;
import com.ralrerix.web.objects.admin.serverconfig.IntelligenceServerInstance;
import com.ralrerix.web.objects.admin.serverconfig.IntelligenceServerInstanceStatus;
import com.ralrerix.web.objects.admin.serverconfig.IntelligenceServerInstances;
import com.ralrerix.web.objects.admin.serverconfig.ServerControlException;
import com.ralrerix.web.objects.admin.serverconfig.ServerInstance;
import com.ralrerix.web.objects.admin.serverconfig.ServerInstances;
import com.ralrerix.web.objects.admin.serverconfig.ServerLicense;
import com.ralrerix.web.objects.admin.serverconfig.ServerMachine;
import com.ralrerix.web.objects.admin.serverconfig.VersionInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The server's "Machines" (seed: server.Machines, each with Name and Instances), each instance
 * with Name, Port, State (1 stopped, 3 running), Default, Version and License (ContractId,
 * ContractDate MM/dd/yyyy, LicenseKey, SoftwareLicenseAgreement and the user and CPU counts).
 * Starting or stopping an instance changes its State in the store.
 */
public final class MemServerControl
{
	private MemServerControl()
	{
	}

	/** The machine of this name (case ignored); a machine that is not there does not answer. */
	@SuppressWarnings("unchecked")
	public static ServerMachine machine(String name)
	{
		for (Object m : (List<Object>) MemStore.get().mServer.mProps.getOrDefault("Machines", List.of()))
			if (name != null && name.equalsIgnoreCase((String) ((Map<String, Object>) m).get("Name")))
				return new Machine((Map<String, Object>) m);
		throw new ServerControlException(MemStore.ERR_NOT_FOUND, "The machine " + name + " does not answer.");
	}

	/** The values of the default server instance of a machine, for a server session (its errors are WebObjectsException). */
	public static MemBase defaultInstance(String machineName)
	{
		try
		{
			Machine m = (Machine) machine(machineName);
			return (Instance) m.getItemByName(m.getDefaultInstanceName(1));
		}
		catch (ServerControlException e)
		{
			throw new WebObjectsException(e.getErrorCode(), e.getMessage());
		}
	}

	/** The names of the machines of the local network. */
	@SuppressWarnings("unchecked")
	public static SimpleList machineNames()
	{
		SimpleList l = new MemList();
		for (Object m : (List<Object>) MemStore.get().mServer.mProps.getOrDefault("Machines", List.of()))
			l.add((String) ((Map<String, Object>) m).get("Name"));
		return l;
	}

	public static class Machine extends MemBase implements ServerMachine, IntelligenceServerInstances
	{
		Machine(Map<String, Object> values)
		{
			super(values);
		}

		@Override
		@SuppressWarnings("unchecked")
		protected List<Object> items()
		{
			return (List<Object>) mProps.getOrDefault("Instances", List.of());
		}

		@Override
		public void setCredentials(String login, String password)
		{
			mProps.put("Login", login);
		}

		@Override
		public boolean serverExists(int kind) { return !items().isEmpty(); }

		@Override
		public ServerInstances getInstances(int kind) { return this; }

		@Override
		public int size() { return items().size(); }

		@Override
		@SuppressWarnings("unchecked")
		public ServerInstance get(int i) { return new Instance((Map<String, Object>) items().get(i)); }

		@Override
		public ServerInstance getItemByName(String name)
		{
			for (int i = 0; i < size(); i++)
			{
				Instance s = (Instance) get(i);
				if (s.str("Name").equalsIgnoreCase(name))
					return s;
			}
			throw new IllegalArgumentException("No server instance " + name + ".");
		}

		@Override
		public String getDefaultInstanceName(int kind)
		{
			for (int i = 0; i < size(); i++)
				if (((Instance) get(i)).flag("Default"))
					return ((Instance) get(i)).str("Name");
			if (size() == 0)
				throw new ServerControlException(MemStore.ERR_NOT_FOUND, "No server is registered on " + str("Name") + ".");
			return ((Instance) get(0)).str("Name");
		}

		@Override
		public InstanceStatus getInstanceStatus(String name, int kind)
		{
			return ((Instance) getItemByName(name)).getStatus();
		}
	}

	/** A server instance and its status, over the instance's values in the store. */
	public static class Instance extends MemBase implements IntelligenceServerInstance, InstanceStatus, IntelligenceServerInstanceStatus, VersionInfo, ServerLicense
	{
		Instance(Map<String, Object> values)
		{
			super(values);
		}

		@Override
		public int getTCPPortNumber() { return num("Port"); }

		@Override
		public void start() { mProps.put("State", 3); }

		@Override
		public void stop() { mProps.put("State", 1); }

		@Override
		public InstanceStatus getStatus() { return this; }

		@Override
		public int getState() { return num("State"); }

		@Override
		public VersionInfo getVersionInfo() { return this; }

		@Override
		public Object getFileVersion()
		{
			return str("Version") != null ? str("Version") : MemStore.get().mServer.str("Version");
		}

		@Override
		public ServerLicense getLicense() { return this; }

		@SuppressWarnings("unchecked")
		private MemBase license()
		{
			return new MemBase((Map<String, Object>) mProps.computeIfAbsent("License", k -> new java.util.HashMap<String, Object>()));
		}

		@Override
		public Object getContractId() { return license().str("ContractId"); }

		@Override
		public Object getContractDate()
		{
			String d = license().str("ContractDate");
			try
			{
				return d == null ? null : new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(d);
			}
			catch (ParseException e)
			{
				throw new ServerControlException(MemStore.ERR_NOT_FOUND, "Not a date: " + d);
			}
		}

		@Override
		public Object getLicenseKey() { return license().str("LicenseKey"); }

		@Override
		public Object getSoftwareLicenseAgreement() { return license().str("SoftwareLicenseAgreement"); }

		@Override
		public int getMaxCPUs() { return license().num("MaxCPUs"); }

		@Override
		public int getMaxCPUsAllowed() { return license().num("MaxCPUsAllowed"); }

		@Override
		public int getMaxUsers() { return license().num("MaxUsers"); }

		@Override
		public int getWebAnalystMaxUsers() { return license().num("WebAnalystMaxUsers"); }

		@Override
		public int getWebReporterMaxUsers() { return license().num("WebReporterMaxUsers"); }

		@Override
		public int getWebProfMaxusers() { return license().num("WebProfMaxUsers"); }

		@Override
		public int getWebUnivAnalystMaxUsers() { return license().num("WebUnivAnalystMaxUsers"); }

		@Override
		public int getWebUnivReporterMaxUsers() { return license().num("WebUnivReporterMaxUsers"); }

		@Override
		public int getWebUnivProfMaxusers() { return license().num("WebUnivProfMaxUsers"); }

		@Override
		public int getDesktopAnalystMaxUsers() { return license().num("DesktopAnalystMaxUsers"); }

		@Override
		public int getDesktopDesingerMaxUsers() { return license().num("DesktopDesignerMaxUsers"); }

		@Override
		public int getDesktopArchitectMaxusers() { return license().num("DesktopArchitectMaxUsers"); }
	}
}
