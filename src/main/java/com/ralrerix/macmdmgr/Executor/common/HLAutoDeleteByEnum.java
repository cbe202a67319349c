/*
 * Groups four int constants, each a distinct power of two, so no two share a bit.
 */
package com.ralrerix.macmdmgr.Executor.common;

public class HLAutoDeleteByEnum {
	public static final int StartTime = 1024;
	public static final int FinishTime = 2048;
	public static final int CreationTime = 2097152;
	public static final int ModificationTime = 4194304;
}
