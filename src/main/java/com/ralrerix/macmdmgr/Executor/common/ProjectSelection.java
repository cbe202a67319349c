package com.ralrerix.macmdmgr.Executor.common;

/**
 * A project selection specifies project names or a query that selects a set of
 * projects. Given an instance of this class and a CommandManager, you can
 * retrieve a collection of projects that satisfy the project selection
 * specification. @see CommandManager
 */
public class ProjectSelection {
	/**
	 * Select all projects
	 */
	public static final int ALL = 1;
	/**
	 * Select all registered projects
	 */
	public static final int REGISTERED = 2;
	/**
	 * Select all un-registered projects
	 */
	public static final int UNREGISTERED = 3;
	/**
	 * Select one named project
	 */
	public static final int ONE_NAMED = 4;
	/**
	 * Holds one of the selection constants for the int constructor, but any int is accepted
	 * without a check.
	 */
	private int mType;
	private String mName;

	/**
	 * Constructor that accepts the name of a single project to be selected
	 *
	 * @param sName
	 *            the name of project to be selected
	 */
	public ProjectSelection(String sName) {
		// A named selection always has type ONE_NAMED, whatever the name holds, including null.
		mType = ONE_NAMED;
		mName = sName;
	}

	/**
	 * Constructor that accepts the selection type to be used
	 *
	 * @param selectionType
	 *            one of the selection type constants.
	 */
	public ProjectSelection(int selectionType) {
		mType = selectionType;
		// Non-named selections carry an empty name, never null, so getName needs no null check.
		mName = "";
	}

	/**
	 * Returns the project selection type
	 *
	 * @return the project selection type constant
	 */
	public int getSelectionType() {
		return mType;
	}

	/**
	 * Returns the name of project to be selected. Applicable when the selection
	 * type is ONE_NAMED.
	 *
	 * @return the name of the project to be selected
	 */
	public String getName() {
		return mName;
	}
}
