/*
 * Five distinct int mode constants, 1 through 5, in a final class with no methods.
 */
package com.ralrerix.macmdmgr.Executor.common;

public final class ModeEnum {
	public final static int REQUEST = 1;
	public final static int EXECUTION = 2;
	public final static int FULL = 3;
	public final static int WAREHOUSE = 4;
	public final static int PARTIAL = 5;
}
