package com.ralrerix.macmdmgr.Executor.CommandParser;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StatementFilter {
	
	/*
	 * Add to the array below format of {object_id, action_id_1, action_id_2, ...}
	 */
	private final static Integer[][] OEM_VALID_STATEMENTS_ARRAY = new Integer[][] {
																		{3, 1002, 1012, 1037},
																		{8, 1002, 1012, 1037},
																		{114, 1002, 1012, 1037},
																		{12, 1005, 1006, 1009, 1011, 1012},
																		{1, 1012, 1037},
																		{87, 1002, 1004, 1005},
																		{34, 1002, 1004, 1005, 1012},
																		{92, 1011},
																		{35, 1002, 1004, 1005, 1012},
																		{89, 1011},
																		{36, 1002, 1004, 1005, 1012},
																		{93, 1011},
																		{4, 1002, 1004, 1005, 1023, 1011},
																		{121, 1002},
																		{104, 1002},
																		{113, 1039},
																		{10, 1004, 1005, 1026, 1018, 1027, 1033},
																		{95, 1001, 1002, 1016},
																		{29, 1003},
																		{13, 1002, 1004, 1005, 1012, 1011},
																		{31, 1021, 1022},
																		{19, 1002, 1037, 1012},
																		{18, 1012, 1017, 1021, 1022, 1011},
																		{91, 1035, 1036, 1012},
																		{119, 1002},
																		{22, 1004, 1002, 1001, 1016},
																		{23, 1002, 1004, 1005}
																	}; 

	// mapping of objectID to all action IDs valid with the object ID
	private Map<Integer, Set<Integer>> mOemMap;
	
	public StatementFilter() {
		populateMap();
	}

	private void populateMap() {		
		clear();
		for (Integer[] objectActionIds:OEM_VALID_STATEMENTS_ARRAY) {
			Set<Integer> actions = new HashSet<Integer>();
			for (Integer action : objectActionIds) {
				actions.add(action);
			}
			// If an object type appeared in two rows, the later row would replace the earlier set.
			mOemMap.put(objectActionIds[0], actions);
		}
	}	
	
	private void clear() {
		if (mOemMap==null) {
			mOemMap = new HashMap<Integer, Set<Integer>>();
		}
		else {
			mOemMap.clear();
		}		
	}

	/**
	 * 
	 * Validate the statement object against a list of allowed operations.  The list of allowed operation is not part of 
	 * the framework, but is providing to satisfy OEM requirements.  The list of allowed operations should be static and 
	 * unchanging in client code.
	 * 
	 * @param statement
	 */
	public ErrorHandler validate(Statement statement) {
		
		// Rebuilds the map if it has been cleared to null; the constructor normally fills it.
		if (mOemMap==null) {
			populateMap();
		}
		
		// Object types missing from the table are always rejected. Each set holds at least its
		// object type, so the null and empty checks never pass in practice.
		if (mOemMap.containsKey(statement.getObjectType())) {
			Set<Integer> allowedActions = mOemMap.get(statement.getObjectType());
			if (allowedActions==null || allowedActions.isEmpty() || allowedActions.contains(statement.getActionType())) {
				return ErrorHandler.SUCCESS;
			}
		}
		
		return new ErrorHandler(12,"IDS_CMDMGR_NOT_LICENSED_TO_RUN_THIS_COMMAND",new String[]{statement.getCommandText()});
	}
	
}
