package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.RangeLocation;

/**
 * This class defines the interface for a Command Manager command definition.
 * 
 * @see CommandManager
 */
public interface PublicCommandDefinition {
	/**
	 * Returns the action type for this command definition
	 * 
	 * @return the action type associated with this command definition.
	 * @see ActionType
	 */
	public int getActionType();

	/**
	 * Returns the object type for this command definition
	 * 
	 * @return the object type associated with this command definition.
	 * @see ServerObjectType
	 */
	public int getObjectType();

	/**
	 * Returns the location of this command relative to its containing command
	 * list
	 * 
	 * @see RangeLocation
	 */
	public RangeLocation getLocation();

	/**
	 * Returns the full command text
	 * 
	 * @return the full command text for this command
	 */
	public String getCommandText();
}
