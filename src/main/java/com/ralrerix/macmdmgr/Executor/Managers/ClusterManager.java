/*
 * Carries out the cluster commands: adding a server to the connected cluster or removing one,
 * loading or unloading a project on its members, listing members or nodes, and rewriting the
 * server setting that lists clustered servers. Each command runs in two steps. A validate method
 * reads parameters from mPropertyCollection into mElements or the list fields, and the matching
 * action method then reads those fields, so the validate call has to come first on the same
 * instance. Actions go through the session connection after ensureConnection, except the listing
 * with both server and port, which opens its own cluster admin connection. Server-side
 * WebObjectsExceptions are wrapped in ExecutorException.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.LoadCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.UnloadCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.DssProtocolEnum;
import com.ralrerix.tools.mautils.web.WebObjectsUtilities;
import com.ralrerix.web.objects.WebCluster;
import com.ralrerix.web.objects.WebClusterAdmin;
import com.ralrerix.web.objects.WebClusterMember;
import com.ralrerix.web.objects.WebClusterMembership;
import com.ralrerix.web.objects.WebClusterNode;
import com.ralrerix.web.objects.WebClusterProjectInfo;
import com.ralrerix.web.objects.WebClusterSource;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectManipulator;
import com.ralrerix.web.objects.WebServerDef;
import com.ralrerix.web.objects.WebServerSetting;
import com.ralrerix.web.preferences.Preferences;
import com.ralrerix.web.preferences.PreferencesException;
import com.ralrerix.web.preferences.PreferencesMgr;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@Manager(Manager.Kind.JAVA)
public class ClusterManager extends WebManagerBase implements AddCommand.AddAction,
		ListCommand.ListAction, RemoveCommand.RemoveAction, LoadCommand.LoadAction,
		UnloadCommand.UnloadAction, AlterCommand.AlterAction {
	/**
	 * Session connection taken from the environment; every action except the server-and-port
	 * listing goes through it after ensureConnection.
	 */
	private IServerConnection mIServerConnection;
	/**
	 * Set by validateListObjects; true only when both a server and a port were given, which makes
	 * listObjects use a cluster admin connection of its own.
	 */
	private boolean isConnectionLess;
	/**
	 * Server name and port read by validateListObjects for the connection-less listing; either may
	 * be null.
	 */
	private String mServerValue;
	private Integer mPortValue;

	/**
	 * Keys looked up in the server's system default preferences; when a key or the whole
	 * preference set is missing, listObjects falls back to the DEFAULT_ values below.
	 */
	private static final String PREFERENCE_PORT = "port";
	private static final String PREFERENCE_INIPOOL = "ini_pool";
	private static final String PREFERENCE_MAXPOOL = "max_pool";
	private static final String DEFAULT_PORT = "34952";
	private static final String DEFAULT_INITPOOL = "5";
	private static final String DEFAULT_MAXPOOL = "50";

	/**
	 * Inputs gathered by the validate methods and read by the action methods. mServerList is null
	 * until a server list parameter is seen, and getClusterMembers and alterObject treat null as
	 * every member of the connected cluster.
	 */
	private static class Elements {
		String mProjectName;
		String mServerName;
		boolean mReformAtStartUp;
		List<String> mServerList;
	}

	/**
	 * One holder per manager instance, so a validate call and its action must run on the same
	 * instance to share these values.
	 */
	private Elements mElements;

	/**
	 * The connection is only captured here; each action that needs it calls ensureConnection
	 * before using it.
	 */
	public ClusterManager(EnvironmentManager environmentManager)
			throws ExecutorException {
		super(environmentManager);
		this.mIServerConnection = environmentManager.getIServerConnection();
		this.mElements = new Elements();
	}

	@Override
	public ErrorHandler validateAddObject() throws ExecutorException {
		// Parameter key 87 holds the server name; it is kept in mElements for addObject after
		// checkNonNullEmpty has seen it.
		this.mElements.mServerName = retrieveMandatoryParameter(
				87, "ADD SERVER");
		checkNonNullEmpty(this.mElements.mServerName,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SERVER_NAME");
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(description = "This command can be used only in 3-tier Project Source Names.", syntax = "ADD SERVER"
			+ " \"<server_name>\" TO CLUSTER;", samples = "ADD SERVER"
			+ " \"PROD_SRV\" TO CLUSTER;")
	public void addObject() throws ExecutorException {
		this.mLogger.logMessage(9, "Enter addClusteredServer(...)");

		// Must run before the cluster source is fetched from the connection's objects factory.
		ensureConnection(this.mIServerConnection);

		WebClusterSource clusterSource = this.mIServerConnection
				.getObjectsFactory().getClusterSource();
		try {
			WebClusterMembership clusterMembership = clusterSource
					.getConnectedClusterMembership();
			// The server joins the cluster the session is connected to; a WebObjectsException from
			// fetching the membership or from the join ends the command before the success
			// message.
			clusterMembership.joinMember(this.mElements.mServerName);
		} catch (WebObjectsException woe) {
			throw new ExecutorException(new ErrorHandler(8, woe));
		}
		this.mOutputProcessor.processMessage(new Message(3,
				"IDS_CMDMGR_MAEXEC_ADDED_SERVER_SUCCESSFULLY",
				new String[] { this.mElements.mServerName }, this));
	}

	@Override
	public ErrorHandler validateLoadAction() throws ExecutorException {
		// Shared with unload: the project name and the optional server list go into mElements.
		validateLoadUnloadParameters();
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(description = "This command can be used only in 3-tier Project Source Names.", syntax = "LOAD PROJECT"
			+ " \"<project_name>\" TO CLUSTER  "
			+ "(ALL SERVERS | SERVERS \"<server_name1>\" [, \"<server_name2>\" ...]);", samples = {
			"LOAD PROJECT"
					+ " \"RalreRix Tutorial\" TO CLUSTER SERVERS \"PROD_SRV\", \"PROD_SRV2\";",
			"LOAD PROJECT"
					+ " \"RalreRix Tutorial\" TO CLUSTER ALL SERVERS;" })
	public void loadAction() throws ExecutorException {
		this.mLogger.logMessage(9, "Enter loadProject(...)");

		// Action 0 with target status 0, the status that checkLoadStatus reports as already
		// loaded, so members already in that state are skipped with a message.
		manipulateProjectOnClusterMembers(0, 0);

		this.mOutputProcessor.processMessage(new Message(3,
				"IDS_CMDMGR_MAEXEC_LOAD_PROJECT_SUCCESSFULLY",
				new String[] { this.mElements.mProjectName }, this));
	}

	@Override
	public ErrorHandler validateUnloadAction() throws ExecutorException {
		validateLoadUnloadParameters();
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(description = "This command can be used only in 3-tier Project Source Names.", syntax = "UNLOAD PROJECT"
			+ " \"<project_name>\" FROM CLUSTER "
			+ "(ALL SERVERS | SERVERS \"<server_name1>\" [, \"<server_name2>\" ...]);", samples = {
			"UNLOAD PROJECT"
					+ " \"RalreRix Tutorial\" FROM CLUSTER SERVERS \"PROD_SRV\", \"PROD_SRV2\";",
			"UNLOAD PROJECT"
					+ " \"RalreRix Tutorial\" FROM CLUSTER ALL SERVERS;" })
	public void unloadAction() throws ExecutorException {
		this.mLogger.logMessage(9, "Enter unloadProject(...)");

		// Action 1 with target status -1, the status that checkLoadStatus reports as already
		// unloaded, so members already unloaded are skipped with a message.
		manipulateProjectOnClusterMembers(1, -1);

		this.mOutputProcessor.processMessage(new Message(3,
				"IDS_CMDMGR_MAEXEC_UNLOAD_PROJECT_SUCCESSFULLY",
				new String[] { this.mElements.mProjectName }, this));
	}

	@Override
	public ErrorHandler validateListObjects() throws ExecutorException {
		// If both server and port are given, the cluster nodes are listed
		// through a cluster admin connection to that server; otherwise the
		// members of the connected cluster are listed.
		this.mServerValue = getOptionalString(121);
		this.mPortValue = getOptionalInteger(120);

		this.isConnectionLess = this.mServerValue != null
				&& this.mPortValue != null;
		return ErrorHandler.SUCCESS;
	}

	@Override
	@ResultSet(names = "Projects", types = ResultSet.Type.RESULTSET)
	@EmbeddedResultSets(names = "Projects", resultSets = @ResultSet(names = {
			"Project", "Active" }, types = {
			ResultSet.Type.STRING,
			ResultSet.Type.BOOLEAN }))
	@CommandDocumentation(syntax = {
			"LIST [ALL] PROJECTS FOR CLUSTER;",
			"LIST [ALL] SERVERS IN CLUSTER;" }, samples = {
			"LIST PROJECTS FOR CLUSTER;",
			"LIST ALL SERVERS IN CLUSTER;" })
	public void listObjects() throws ExecutorException {
		this.mLogger.logMessage(9, "Enter listClusteredServer(...)");
		ResultSetBuilder rs = getResultSetBuilder();

		// Connection-less path: no session connection is needed, since a cluster admin from the
		// factory singleton connects straight to the named server.
		if (this.isConnectionLess) {
			Preferences srvPref = null;
			try {
				// A PreferencesException only leaves srvPref null, so the defaults below are used
				// instead of failing the command.
				srvPref = PreferencesMgr.getInstance()
						.getSysDefaultPreferences(this.mServerValue);
			} catch (PreferencesException pe) {
				this.mLogger.logMessage(9,
						"System Default Preferences not found. Use hardcode values");
			}

			String port = DEFAULT_PORT;
			String iniPool = DEFAULT_INITPOOL;
			String maxPool = DEFAULT_MAXPOOL;

			// Each preference replaces its default only when present, so a preference set holding
			// just a port keeps the default pool sizes 5 and 50.
			if (srvPref != null) {
				if (srvPref.getValue(PREFERENCE_PORT) != null) {
					port = srvPref.getValue(PREFERENCE_PORT);
				}
				if (srvPref.getValue(PREFERENCE_INIPOOL) != null) {
					iniPool = srvPref.getValue(PREFERENCE_INIPOOL);
				}
				if (srvPref.getValue(PREFERENCE_MAXPOOL) != null) {
					maxPool = srvPref.getValue(PREFERENCE_MAXPOOL);
				}
			}

			WebClusterAdmin clusterAdmin = WebObjectsFactory.getInstance()
					.getClusterAdmin();
			try {
				int portNum = this.mPortValue != null ? this.mPortValue
						.intValue() : Integer.parseInt(port);
				// Pool sizes arrive as strings; a non-numeric value makes parseInt throw
				// NumberFormatException, which this catch does not handle.
				int iniPoolNum = Integer.parseInt(iniPool);
				int maxPoolNum = Integer.parseInt(maxPool);
				// The host name is upper-cased with Locale.ENGLISH so the result does not depend
				// on the default locale (the Turkish dotted and dotless i, for example), while
				// getCluster and disconnect receive the name as given.
				clusterAdmin.connect(this.mServerValue.toUpperCase(Locale.ENGLISH), portNum,
						iniPoolNum, maxPoolNum);

				try {
					WebCluster wsCluster = clusterAdmin
							.getCluster(this.mServerValue);
					// A null cluster adds no columns and no rows, so nothing is output at the end.
					if (wsCluster != null) {
						rs.addColumn(DisplayPropertyEnum.NAME);
						rs.addColumn(DisplayPropertyEnum.PORT_NUMBER);

						for (int i = 0; i < wsCluster.size(); i++)
							try {
								WebClusterNode node = wsCluster.get(i);
								rs.addRow();
								rs.setValue(DisplayPropertyEnum.NAME,
										node.getNodeName());
								rs.setValue(DisplayPropertyEnum.PORT_NUMBER,
										Integer.valueOf(node.getPort()));
							} catch (WebObjectsException woe) {
								this.mLogger.logMessage(9,
										"Unable to get cluster node from cluster: "
												+ woe.getLocalizedMessage());
							}
					}
				} finally {
					// Placed in finally so the admin connection is released even when getCluster
					// or a row fails.
					clusterAdmin.disconnect(this.mServerValue);
				}
			} catch (WebObjectsException woe) {
				throw new ExecutorException(new ErrorHandler(8, woe));
			}
		} else {
			// Member listing path: five columns for each member of the cluster the session is
			// connected to.
			ensureConnection(this.mIServerConnection);

			rs.addColumn(DisplayPropertyEnum.NAME);
			rs.addColumn(DisplayPropertyEnum.WORKLOAD);
			rs.addColumn(DisplayPropertyEnum.PROTOCOL);
			rs.addColumn(DisplayPropertyEnum.PORT_NUMBER);
			rs.addColumn(DisplayPropertyEnum.CLUSTERED_SERVER_STATUS);
			try {
				WebClusterSource clusterSource = this.mIServerConnection
						.getObjectsFactory().getClusterSource();
				WebClusterMembership clusterMembership = clusterSource
						.getConnectedClusterMembership();
				WebClusterMember clusterMember = null;
				for (int i = 0; i < clusterMembership.size(); i++) {
					clusterMember = clusterMembership.get(i);
					rs.addRow();
					rs.setValue(DisplayPropertyEnum.NAME, clusterMember.getName());
					rs.setValue(DisplayPropertyEnum.WORKLOAD,
							Integer.valueOf(clusterMember.getLoad()));
					// The protocol code is shown through its DssProtocolEnum name, while the
					// status below is shown as its raw integer.
					rs.setValue(DisplayPropertyEnum.PROTOCOL,
							DssProtocolEnum
									.getName(clusterMember.getProtocol()));
					rs.setValue(DisplayPropertyEnum.PORT_NUMBER, Integer.valueOf(clusterMember.getPort()));
					rs.setValue(DisplayPropertyEnum.CLUSTERED_SERVER_STATUS, 
					              Integer.valueOf(clusterMember.getStatus()));
				}
			} catch (WebObjectsException woe) {
				throw new ExecutorException(new ErrorHandler(8, woe));
			}

		}

		// Nothing is printed for an empty membership or a null connection-less cluster, since no
		// rows were added.
		if (rs.getRowCount() > 0)
			outputProcessResultSet(rs);
	}

	@Override
	public ErrorHandler validateRemoveObject() throws ExecutorException {
		// Same parameter key 87 as ADD SERVER; the name is kept in mElements for removeObject.
		this.mElements.mServerName = retrieveMandatoryParameter(
				87, "REMOVE SERVER");
		checkNonNullEmpty(this.mElements.mServerName,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SERVER_NAME");
		return ErrorHandler.SUCCESS;
	}

	@Override
	@CommandDocumentation(syntax = "REMOVE SERVER"
			+ " \"<server_name>\" FROM CLUSTER;", samples = "REMOVE SERVER"
			+ " \"PROD_SRV2\" FROM CLUSTER;")
	public void removeObject() throws ExecutorException {
		this.mLogger.logMessage(9, "Enter removedClusteredServer(...)");

		ensureConnection(this.mIServerConnection);

		WebObjectsFactory factory = this.mIServerConnection
				.getObjectsFactory();
		try {
			WebClusterSource clusterSource = factory.getClusterSource();
			WebClusterMembership clusterMembership = clusterSource
					.getConnectedClusterMembership();

			// don't allow to remove the last member in cluster
			// and give a error message.
			if (clusterMembership.isMember(mElements.mServerName)
					&& clusterMembership.size() == 1) {
				// Example: with membership {PROD_SRV}, removing PROD_SRV ends here; with
				// {PROD_SRV, PROD_SRV2} the removal goes ahead. A name that is not a member skips
				// this check.
				throw new ExecutorException(new ErrorHandler(8,
						"IDS_CMDMGR_MAEXEC_CANNOT_REMOVE_ONLY_SERVER_IN_CLUSTER"));
			}

			// Any WebObjectsException from looking up or removing the member is reported with the
			// cannot-find-server message and the given name, not with the underlying exception.
			WebClusterMember member = clusterMembership
					.get(this.mElements.mServerName);
			clusterMembership.leaveMember(member);
		} catch (WebObjectsException woe) {
			throw new ExecutorException(new ErrorHandler(8,
					"IDS_CMDMGR_MAEXEC_CANNOT_FIND_SERVER", new String[] { this.mElements.mServerName }));
		}

		this.mOutputProcessor.processMessage(new Message(3,
				"IDS_CMDMGR_MAEXEC_REMOVED_SERVER_SUCCESSFULLY",
				new String[] { this.mElements.mServerName }, this));
	}

	/**
	 * Fills mElements for LOAD and UNLOAD: the required project name from parameter key 35 and,
	 * when key 316 is present, the server list. Without key 316 mServerList is not assigned here,
	 * so on a fresh instance it stays null and the project goes to every member.
	 */
	private void validateLoadUnloadParameters() throws ExecutorException {
		this.mElements.mProjectName = retrieveMandatoryParameter(
				35, "LOAD PROJECT");
		checkNonNullEmpty(this.mElements.mProjectName,
				"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

		if (this.mPropertyCollection.containsKey(316)) {
			List serverList = (List) this.mPropertyCollection
					.get(316);

			this.mElements.mServerList = new ArrayList();
			// Each entry is trimmed; a null entry stays null and goes to checkNonNullEmpty rather
			// than failing on trim. Example: " PROD_SRV2 " is kept as "PROD_SRV2".
			for (String serverName : (List<String>) serverList) {
				String serverName2 = serverName != null ? serverName.trim()
						: null;
				checkNonNullEmpty(serverName2,
						"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_MEMBERS");
				this.mElements.mServerList.add(serverName2);
			}
		}
	}

	/**
	 * Removes from members, in place, each member whose info for the project already has the
	 * target status, after reporting it in a message of type 4, so only the remaining members get
	 * changes applied. Members with no info for the project are kept.
	 */
	private void checkLoadStatus(WebProjectInstance projInst, int status,
			List<WebClusterMember> members) throws ExecutorException {
		// Removals are collected and applied after the loop, because removing from the list while
		// its iterator is in use would throw ConcurrentModificationException.
		List membersToRemove = new ArrayList();
		WebClusterMember member;
		for (Iterator iter = members.iterator(); iter.hasNext();) {
			member = (WebClusterMember) iter.next();
			WebClusterProjectInfo webinfo = member.getProjectInfoCollection().itemByProject(projInst);
			Message message = null;
			// itemByProject gives null for a member with no info about this project; such a member
			// is left in the list.
			if ((webinfo != null) && (webinfo.getProject().getStatus()==status)) {
				switch (status) {
				case -1:
					try {
						message = new Message(4,
								"IDS_CMDMGR_MAEXEC_ERROR_PROJECT_UNLOADED_ALREADY",
								new String[] {
										WebObjectsUtilities.getProjectNameForInstance(projInst),
										member.getName()}, this);
					} catch (WebObjectsException e) {
						throw new ExecutorException(new ErrorHandler(8, e));
					}
					break;
				case 0:
					try {
						message = new Message(4,
								"IDS_CMDMGR_MAEXEC_ERROR_PROJECT_LOADED_ALREADY",
								new String[] {
										WebObjectsUtilities.getProjectNameForInstance(projInst),
										member.getName() }, this);
					} catch (WebObjectsException e) {
						throw new ExecutorException(new ErrorHandler(8, e));
					}
					break;
				default:
					System.err.println("Bug!!!");
					System.err
							.println("PLEASE LOG A TQMS ISSUE IF WE ARE CHECKING THE PROJECT STATUS ANYTHING OTHER THAN LOAD/UNLOAD!!!");
				}

				// Only the -1 and 0 cases build a message, so only those statuses can drop a
				// member.
				if (message != null) {
					this.mOutputProcessor.processMessage(message);
					membersToRemove.add(member);
				}
			}
		}
		members.removeAll(membersToRemove);
	}

	/**
	 * Shared by load and unload. Checks that the project exists, collects the target members,
	 * filters out those already at the target status, then sets action and status on each
	 * remaining member's manipulator and applies them to the project. Members are handled in list
	 * order, and a WebObjectsException stops the loop, so members handled earlier keep their
	 * change.
	 */
	private void manipulateProjectOnClusterMembers(int action, int status)
			throws ExecutorException {
		ensureConnection(this.mIServerConnection);

		WebClusterSource clusterSource = this.mIServerConnection
				.getObjectsFactory().getClusterSource();
		try {
			WebProjectInstance project = this.mIServerConnection
					.getProjectInstance(this.mElements.mProjectName);

			// A missing project fails before the cluster membership is read or any member is
			// touched.
			if (project == null) {
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_PROJECT_NOT_FOUND",
						this.mElements.mProjectName);
			}

			WebClusterMembership clusterMembership = clusterSource
					.getConnectedClusterMembership();
			WebClusterMember clusterMember = null;

			List clusterMembers = getClusterMembers(clusterMembership);
			
			// Must run before the loop, because it removes members already at the target status
			// from clusterMembers.
			checkLoadStatus(project, status, clusterMembers);
			WebProjectManipulator manipulator = null;
			for (Iterator iter = clusterMembers.iterator(); iter.hasNext();) {
				clusterMember = (WebClusterMember) iter.next();
				manipulator = clusterMember.getManipulator();
				manipulator.setAction(action);
				manipulator.setStatus(status);

				manipulator.applyChanges(project);
			}
		} catch (WebObjectsException woe) {
			throw new ExecutorException(new ErrorHandler(8, woe));
		}
	}

	/**
	 * With an explicit server list, each name must be a member of the connected cluster, and the
	 * first non-member throws before any member is changed. Without one, every member is returned
	 * in membership order.
	 */
	private List<WebClusterMember> getClusterMembers(
			WebClusterMembership clusterMembership)
			throws WebObjectsException, ExecutorException {
		List clusterMembers = new ArrayList();
		if (this.mElements.mServerList != null) {
			String serverName;
			for (Iterator iter = this.mElements.mServerList.iterator(); iter
					.hasNext();) {
				serverName = (String) iter.next();
				try {
					if (clusterMembership.isMember(serverName))
						clusterMembers.add(clusterMembership.get(serverName));
					else {
						// This ExecutorException is not a WebObjectsException, so it passes
						// through the catch below unchanged.
						throw new ExecutorException(new ErrorHandler(8,
								"IDS_CMDMGR_MAEXEC_SERVER_NOT_FOUND_CLUSTER_AT_LEAST",
								new String[] { serverName }));
					}
				} catch (WebObjectsException woe) {
					// A lookup that failed on an unresolvable host name is reported as the server
					// not being in the cluster; any other lookup failure is wrapped with code 4
					// instead of the 8 used elsewhere.
					if ((woe.getCause() instanceof UnknownHostException)) {
						throw new ExecutorException(
								new ErrorHandler(
										8,
										"IDS_CMDMGR_MAEXEC_SERVER_NOT_FOUND_CLUSTER_AT_LEAST",
										new String[] { serverName }));
					}
					throw new ExecutorException(new ErrorHandler(4, woe));
				}
			}
		} else {
			for (int i = 0; i < clusterMembership.size(); i++) {
				clusterMembers.add(clusterMembership.get(i));
			}
		}

		return clusterMembers;
	}

	/**
	 * Rewrites the server setting with ID 107 of the active server definition so that it names
	 * either the servers in mServerList, each of which must be a member, or every current member.
	 * It then saves the definition through the session connection and reports the names written.
	 */
	@Override
	public void alterObject() throws ExecutorException {
		this.mLogger.logMessage(9, "Enter alterClusteredServers(...)");

		ensureConnection(this.mIServerConnection);

		WebClusterSource clusterSource = this.mIServerConnection
				.getObjectsFactory().getClusterSource();

		List clusterMembers = new ArrayList();
		try {
			WebClusterMembership clusterMembership = clusterSource
					.getConnectedClusterMembership();
			// Names are checked one at a time; the first non-member throws before the setting is
			// touched.
			if (this.mElements.mServerList != null) {
				for (Iterator iter = this.mElements.mServerList.iterator(); iter
						.hasNext();) {
					String serverName = (String) iter.next();
					if (clusterMembership.isMember(serverName)) {
						clusterMembers.add(serverName);
					} else {
						throw new ExecutorException(new ErrorHandler(8,
								"IDS_CMDMGR_MAEXEC_CLUSTER_SERVER_NOT_FOUND",
								new String[] { serverName }));
					}
				}
			} else {
				for (int i = 0; i < clusterMembership.size(); i++) {
					clusterMembers.add(clusterMembership.get(i).getName());
				}
			}

			WebServerDef wsDef = this.mIServerConnection.getObjectSource()
					.getActiveServerDef();

			WebServerSetting clusterSetting = wsDef.getServerSettings()
					.getItemByID(107);
			// Example: members PROD_SRV and PROD_SRV2 give
			// "<server_list><server>PROD_SRV</server><server>PROD_SRV2</server></server_list>";
			// with no names the value stays the empty string.
			String clusterSettingValue = "";

			if ((clusterMembers != null) && (clusterMembers.size() > 0)) {
				clusterSettingValue = clusterSettingValue + "<server_list>";
				for (Iterator iter = clusterMembers.iterator(); iter.hasNext();) {
					String serverName = (String) iter.next();
					clusterSettingValue = clusterSettingValue
							+ getClusteredXMLString(serverName);
				}
				clusterSettingValue = clusterSettingValue + "</server_list>";
			}
			clusterSetting.setValue(clusterSettingValue);
			this.mIServerConnection.saveObject(wsDef);
		} catch (WebObjectsException woe) {
			throw new ExecutorException(new ErrorHandler(8, woe));
		}
		// The message names the servers written to the setting, separated by commas.
		this.mOutputProcessor.processMessage(new Message(3,
				"IDS_CMDMGR_MAEXEC_CLUSTER_MODIFIED_SUCCESSFULLY",
				new String[] { String.join(", ", clusterMembers) }, this));
	}

	@Override
	public ErrorHandler validateAlterObject() throws ExecutorException {
		this.mElements.mReformAtStartUp = this.mPropertyCollection
				.getBoolean(335);

		// Same server list handling as validateLoadUnloadParameters: without key 316 mServerList
		// is not assigned, and on a fresh instance alterObject then uses every member.
		if (this.mPropertyCollection.containsKey(316)) {
			List serverList = (List) this.mPropertyCollection
					.get(316);

			this.mElements.mServerList = new ArrayList();
			for (String serverName : (List<String>) serverList) {
				String serverName2 = serverName != null ? serverName.trim()
						: null;
				checkNonNullEmpty(serverName2,
						"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_MEMBERS");
				this.mElements.mServerList.add(serverName2);
			}
		}

		return ErrorHandler.SUCCESS;
	}

	/**
	 * Wraps one name in a server element; the name is inserted as given.
	 */
	private String getClusteredXMLString(String serverName) {
		return ("<server>" + serverName + "</server>");
	}
}
