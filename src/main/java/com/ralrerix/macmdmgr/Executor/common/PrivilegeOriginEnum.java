package com.ralrerix.macmdmgr.Executor.common;

/**
 * This class represents an enumeration for:
 *  INHERITED
 *  GRANTED
 *  ALL
 *
 */
public final class PrivilegeOriginEnum
{
  public static final int INHERITED = 1;
  public static final int GRANTED = 2;
  /**
   * ALL equals INHERITED | GRANTED (1 | 2 = 3), so the values can be tested as bit flags.
   */
  public static final int ALL = 3;
  
  
}
