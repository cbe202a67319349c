/*
 * Catalog of maintenance tasks, each pairing a command number with an ordered array of parameters
 * and their defaults. Callers pick a constant, directly or by name through getEnum, set values
 * with setParameter, then read getParameters. That yields one ScheduledMaintenanceParameter per
 * array entry in declaration order, using the default wherever getValue is null. Each enum
 * constant is one instance for the whole JVM, so setParameter acts on Parameter objects that every
 * user of that constant shares.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.web.objects.ScheduledMaintenanceParameter;

import java.util.ArrayList;

public enum MaintenanceTaskEnum {
	BATCH_LDAP_IMPORT(30,
					new Parameter[] {
							new Parameter("projectID",true,1,"00000000000000000000000000000000") }
	),
	/**
	 * Shares command 28 with DELETE_HISTORY_LIST_MESSAGES; the two differ in the
	 * HistoryListSubCommand default and in how many parameters follow it.
	 */
	CLEAN_HISTORY_LIST_DATABASE(28,
							new Parameter[] {
								new Parameter("HistoryListSubCommand",true,1,"8C"),
								new Parameter("projectID",true,2, "00000000000000000000000000000000")
							}
	),
	/**
	 * The comma after the last Parameter is legal in an array initializer and adds no element, so
	 * this task has five parameters.
	 */
	DELETE_HISTORY_LIST_MESSAGES(28,
							new Parameter[] {
								new Parameter("HistoryListSubCommand",true,1,"8B"),
								new Parameter("projectID",true,2, "00000000000000000000000000000000"),
								new Parameter("lifeTime",true,1,"15"),
								new Parameter("status",true,1,"1"),
								new Parameter("groups",true,2,""),
							}
	),
	DELETE_UNUSED_MANAGED_OBJECTS(29,
							new Parameter[] {
								new Parameter("projectID",true,2, "00000000000000000000000000000000"),
								new Parameter("garbageCollectionOptions",true,1,"0")
							}
	),
	DELIVER_NEWSSTAND_PUSH_NOTIFICATIONS( 33,
							new Parameter[] {
								new Parameter("projectID",true,2, "00000000000000000000000000000000")
							}
	),
	PURGE_STATISTICS(31,
							new Parameter[] {
								new Parameter("projectID",true,2, "00000000000000000000000000000000"),
								new Parameter("lifeTime",true,1,"1"),
								new Parameter("level",true,1,"2"),
								new Parameter("timeout",true,1,"240")
							}
	),
	/**
	 * ACTIVATE and DEACTIVATE_INTELLIGENT_CUBE share command 32 and the same parameter names; only
	 * the cubeAdminSubCommand default differs, "2" against "3".
	 */
	ACTIVATE_INTELLIGENT_CUBE(32,
							new Parameter[] {
								new Parameter("projectID",true,1,""),
								new Parameter("cubeAdminSubCommand",true,1,"2"),
								new Parameter("IDType",true,1,"1"),
								new Parameter("IDList",true,2,"")
							}
	),
	DEACTIVATE_INTELLIGENT_CUBE(32,
							new Parameter[] {
								new Parameter("projectID",true,1,""),
								new Parameter("cubeAdminSubCommand",true,1,"3"),
								new Parameter("IDType",true,1,"1"),
								new Parameter("IDList",true,2,"")
							}
	),
	/**
	 * Three entries are named "reserved", so setParameter("reserved", v) reaches all three.
	 */
	DELETE_CACHES(26,
							new Parameter[] {
								new Parameter("projectID",true,2, ""),
								new Parameter("cacheSubCommand",true,1,"4"),
								new Parameter("cacheType",true,1,""),
								new Parameter("reserved",true,2,""),
								new Parameter("reserved",true,2,""),
								new Parameter("reserved",true,2,""),
								new Parameter("clusterOption",true,1,"2"),
								new Parameter("serverName",true,2,"")
							}
	),
	DELETE_INTELLIGENT_CUBE(32,
							new Parameter[] {
								new Parameter("projectID",true,2, ""),
								new Parameter("cubeAdminSubCommand",true,1,"1"),
								new Parameter("IDType",true,1,"1"),
								new Parameter("IDList",true,2,"")
							}
	),
	IDLE_PROJECT(8,
							new Parameter[] {
								new Parameter("projectID",true,2, ""),
								new Parameter("clusterOption",true,1,"2"),
								new Parameter("serverName",true,2,"")
							}
	),
	INVALIDATE_CACHES(26,
							new Parameter[] {
								new Parameter("projectID",true,2, ""),
								new Parameter("cacheSubCommand",true,1,"3"),
								new Parameter("cacheType",true,1,""),
								new Parameter("reserved",true,2,""),
								new Parameter("IDList",true,2,""),
								new Parameter("nameList",true,2,""),
								new Parameter("clusterOption",true,1,"2"),
								new Parameter("serverName",true,2,"")
							}
	),
	LOAD_PROJECT( 6,
							new Parameter[] {
								new Parameter("projectID",true,2, ""),
								new Parameter("projectStatus",true,1,"0"),
								new Parameter("clusterOption",true,1,"2"),
								new Parameter("serverName",true,2,"")
							}
	),
	PURGE_ELEMENTS_CACHES(26,
							new Parameter[] {
								new Parameter("projectID",true,2, ""),
								new Parameter("cacheSubCommand",true,1,"2"),
								new Parameter("elementCacheCommand",true,1,"-1"),
								new Parameter("reserved",true,2,""),
								new Parameter("IDList",true,2,""),
								new Parameter("reserved",true,2,""),
								new Parameter("clusterOption",true,1,"2"),
								new Parameter("serverName",true,2,"")
							}
	),
	/**
	 * Unlike LOAD_PROJECT and IDLE_PROJECT, whose clusterOption default is "2", this task defaults
	 * clusterOption to "0".
	 */
	UNLOAD_PROJECT(7,
							new Parameter[] {
								new Parameter("projectID",true,2, ""),
								new Parameter("clusterOption",true,1,"0"),
								new Parameter("serverName",true,2,"")
							}
	),
	UPDATE_INTELLIGENT_CUBES(32,
							new Parameter[] {
								new Parameter("projectID",true,2, ""),
								new Parameter("cubeAdminSubCommand",true,1,"4"),
								new Parameter("IDType",true,1,"1"),
								new Parameter("IDList",true,2,""),
								new Parameter("clusterOption",true,1,"2"),
								new Parameter("serverName",true,2,"")
							}
	);
	
	/**
	 * String values matching the defaults above: CLUSTER_OPTION_ALL equals the clusterOption
	 * default "2", and STATS_PURGE_LEVEL_BASIC equals the level default "2" of PURGE_STATISTICS.
	 */
	public static String CLUSTER_OPTION_LOCAL = "0";
	public static String CLUSTER_OPTION_REMOTE = "1";
	public static String CLUSTER_OPTION_ALL = "2";
	
	public static String HISTORY_LIST_STATUS_UNREAD = "1";
	public static String HISTORY_LIST_STATUS_READ = "2";
	public static String HISTORY_LIST_STATUS_ALL = "3";
	
	public static String STATS_PURGE_LEVEL_BASIC = "2";
	public static String STATS_PURGE_LEVEL_ADVANCE = "4";
	public static String STATS_PURGE_LEVEL_ALL = "6";
	
	public static String CACHE_TYPE_REPORT = "1";
	public static String CACHE_TYPE_HL = "2";
	public static String CACHE_TYPE_ALL = "3";
	
	private int command;
	/**
	 * Holds the array written in the constant's declaration; its order is the order getParameters
	 * returns.
	 */
	private Parameter[] parameters;
	
	MaintenanceTaskEnum(int command,Parameter[] parameters) {
		this.command = command;
		this.parameters = parameters;
	}
	
	public int getCommand(){
		return this.command;
	}
	
	/**
	 * Compares names ignoring case and updates every matching entry, not only the first. A name no
	 * entry has changes nothing and raises no error.
	 */
	public void setParameter( String paramName, String value ){
		for(int i=0;i<this.parameters.length;i++){
			if( this.parameters[i].getName().equalsIgnoreCase(paramName)){
				this.parameters[i].setValue(value);
			}
		}
	}
	
	/**
	 * Builds a new list on each call, in array order, so each position matches the declaration.
	 * For example, for PURGE_STATISTICS with every getValue null, the list holds projectID's
	 * default, then "1", "2" and "240".
	 */
	public ArrayList<ScheduledMaintenanceParameter>  getParameters(){
		ArrayList<ScheduledMaintenanceParameter>  parms = new ArrayList<ScheduledMaintenanceParameter>();
		for(int i=0;i<this.parameters.length;i++){
			// Where getValue returns null, the entry's default value is sent in its place.
			if(this.parameters[i].getValue()!=null)
				parms.add(new ScheduledMaintenanceParameter(this.parameters[i].getType(),this.parameters[i].getValue()));
			else
				parms.add(new ScheduledMaintenanceParameter(this.parameters[i].getType(),this.parameters[i].getDefaultValue()));
		}
		return parms;
	}
	/**
	 * Trims and upper-cases the text before valueOf, so " purge_statistics " yields
	 * PURGE_STATISTICS. An unknown name throws IllegalArgumentException, and null throws
	 * NullPointerException at trim.
	 */
	public static MaintenanceTaskEnum getEnum( String value ) {
		return MaintenanceTaskEnum.valueOf( value.trim().toUpperCase() );
	}
}
