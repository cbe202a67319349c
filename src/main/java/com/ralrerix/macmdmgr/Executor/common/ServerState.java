package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

/**
 * Represents the possible server states
 */
public class ServerState {
	/**
	 * All of the ServerState enum values
	 */
	public static final ServerState PAUSED = new ServerState(
			5,
			"IDS_CMDMGR_MAEXEC_SERVER_PAUSED");
	/**
	 * The state codes run 0 to 9 and must match the cases in getState; the declaration order does
	 * not matter.
	 */
	public static final ServerState PAUSING = new ServerState(
			4,
			"IDS_CMDMGR_MAEXEC_SERVER_PAUSING");
	public static final ServerState RESUMING = new ServerState(
			9,
			"IDS_CMDMGR_MAEXEC_SERVER_RESUMING");
	public static final ServerState RUNNING = new ServerState(
			3,
			"IDS_CMDMGR_MAEXEC_SERVER_RUNNING");
	public static final ServerState STARTING = new ServerState(
			2,
			"IDS_CMDMGR_MAEXEC_SERVER2_STARTING");
	public static final ServerState STOPPED = new ServerState(
			1,
			"IDS_CMDMGR_MAEXEC_SERVER_STOPPED");
	public static final ServerState STOPPING = new ServerState(
			6,
			"IDS_CMDMGR_MAEXEC_SERVER2_STOPPING");
	public static final ServerState TERMINATED = new ServerState(
			8,
			"IDS_CMDMGR_MAEXEC_SERVER_TERMINATED");
	public static final ServerState UNKNOWN = new ServerState(
			0,
			"IDS_CMDMGR_MAEXEC_SERVER_UNKNOWN");
	public static final ServerState UNLOADING = new ServerState(
			7,
			"IDS_CMDMGR_MAEXEC_SERVER_UNLOADING");

	private int mServerState;
	private String mIdsString;

	/**
	 * Returns the ServerState object corresponding to an integer server state
	 * 
	 * @param iServerState
	 * @return the ServerState object corresponding to an integer server state
	 */
	public static ServerState getState(int iServerState) {
		// Any code outside 1 to 9, such as 0, -1 or 42, maps to UNKNOWN; no exception is thrown.
		switch (iServerState) {
		case 1:
			return STOPPED;
		case 2:
			return STARTING;
		case 3:
			return RUNNING;
		case 4:
			return PAUSING;
		case 5:
			return PAUSED;
		case 6:
			return STOPPING;
		case 7:
			return UNLOADING;
		case 8:
			return TERMINATED;
		case 9:
			return RESUMING;
		default:
			return UNKNOWN;
		}
	}

	/**
	 * Private, so these constants are the only instances, and comparing them with == is valid.
	 */
	private ServerState(int iState, String sIds) {
		mServerState = iState;
		mIdsString = sIds;
	}

	/**
	 * Returns the integer state value corresponding to this ServerState
	 * 
	 * @return the integer state value corresponding to this ServerState
	 */
	public int getServerState() {
		return mServerState;
	}

	/**
	 * Returns a human-readable string name for this server state
	 * 
	 * @return a human-readable string name for this server state
	 */
	public String getName() {
		// The name is resolved again on each call, so it follows the current localized strings.
		return LocalizedStrings.getString(mIdsString);
	}

	/**
	 * Returns a human-readable string name for this server state
	 * 
	 * @return a human-readable string name for this server state
	 */
	@Override
	public String toString() {
		return LocalizedStrings.getString(mIdsString);
	}

	/**
	 * Returns true iff this server state indicates that the server is running
	 * 
	 * @return true iff this server state indicates that the server is running
	 */
	public boolean isUp() {
		// Only RUNNING (3) counts as up; PAUSED, STARTING and RESUMING do not.
		return mServerState == 3;
	}

	/**
	 * Returns true iff this server state indicates that the server is stopped
	 * or terminated
	 * 
	 * @return true iff this server state indicates that the server is stopped
	 *         or terminated
	 */
	public boolean isDown() {
		// Only STOPPED (1) and TERMINATED (8) count as down, so states such as STOPPING are
		// neither up nor down.
		return (mServerState == 1)
				|| (mServerState == 8);
	}
}
