/*
 * Holds one parsed statement: its action and object type codes, source location, properties, text
 * and the PatternCommand that carries it out. initialize sets all of these. The package-private
 * execute and validate forward to the command, and lockRequired works out from the action and
 * object codes which lock kind the statement needs.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.VbCommand;
import com.ralrerix.macmdmgr.Executor.Environment.MstrLock;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Managers.PropertyCollection;
import com.ralrerix.macmdmgr.Executor.RangeLocation;
import com.ralrerix.macmdmgr.Executor.common.ObjectTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;

import java.util.Arrays;

public class Statement implements PublicCommandDefinition {
	/**
	 * Both codes stay -1 until initialize sets them.
	 */
	protected int mActionType = -1;
	protected int mObjectType = -1;
	protected RangeLocation mLocation;
	protected PropertyCollection mPropertyCollection = null;
	private PatternCommand mPatternCommand = null;	
	private String mText;
	private static final int PROJECT_OBJECT_TYPE[] = ObjectTypeEnum.getProjectObjectTypes();
	private static final int CONFIG_OBJECT_TYPE[] = ObjectTypeEnum.getConfigurationObjectTypes();
	
	static {
		//Arrays.binarySearch requires the arrays be sorted to do a binary search.
		Arrays.sort(PROJECT_OBJECT_TYPE);
		Arrays.sort(CONFIG_OBJECT_TYPE);
	}
	
	public int getActionType() {
		return mActionType;
	}

	public int getObjectType() {
		return mObjectType;
	}	
	
	public RangeLocation getLocation() {
		return mLocation;
	}
	
	public String getCommandText() {
		return mText;
	}
	
	public boolean isVBStatement() {
		return mPatternCommand instanceof VbCommand;
	}
	
	/**
	 * Returns null when the action needs no lock. For action 1033, object type 9 gives
	 * CONFIGURATION, -1 gives null and any other type gives PROJECT. For 1035 and 1036 the answer
	 * depends on property key 35, so those actions need a non-null property collection from
	 * initialize.
	 */
	public MstrLock.LockType lockRequired() {
		switch (mActionType) {
			// actions whose lock depends on the object type
			case 1001:
			case 1002:
			case 1003:
			case 1004:
			case 1005:
			case 1007:
			case 1015:
			case 1023:
			case 1030:
			case 1037:
			case 1038:
				return lockRequiredBasedOnObject();
				
			case 1033:
				if (mObjectType == 9) {
					return MstrLock.LockType.CONFIGURATION;
				} 
				else if (mObjectType == -1) {
					return null;
				}
				else {
					return MstrLock.LockType.PROJECT;
				}			
				
			case 1035:
			case 1036:
				if (mPropertyCollection.containsKey(35)) {
					return MstrLock.LockType.PROJECT;
				}
				else {
					return MstrLock.LockType.CONFIGURATION;
				}
			
			default: return null;
		}
	}
	
	private MstrLock.LockType lockRequiredBasedOnObject() {
		// The configuration table is searched first, so a type listed in both tables gets
		// CONFIGURATION. A type in neither table gets null.
		if (Arrays.binarySearch(CONFIG_OBJECT_TYPE, mObjectType)>=0) {
			return MstrLock.LockType.CONFIGURATION;
		} else if (Arrays.binarySearch(PROJECT_OBJECT_TYPE, mObjectType)>=0) {
			return MstrLock.LockType.PROJECT;
		} else {
			return null;
		}
	}	
	
	public PropertyCollection getProperties() {
		return mPropertyCollection;
	}
	
	void execute() throws ExecutorException {
		mPatternCommand.execute();
	}
	
	ErrorHandler validate() throws ExecutorException {
		return mPatternCommand.validate();
	}
	
	/**
	 * Must be called before execute, validate or lockRequired, since all of them read the fields
	 * it sets.
	 */
	public void initialize(int actionType, int objectType, RangeLocation location, PropertyCollection propertyCollection, PatternCommand command,String statementText)
	{		
		mActionType = actionType;
		mObjectType = objectType;
		mLocation = location;		
		mPropertyCollection = propertyCollection;		
		mPatternCommand = command;
		mText = statementText;	
	}
}
