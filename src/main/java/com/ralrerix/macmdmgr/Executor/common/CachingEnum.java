/*
 * Four int constants numbered 1 to 4; zero is not a valid code.
 */
package com.ralrerix.macmdmgr.Executor.common;

public final class CachingEnum
{
  public static final int ALL = 1;
  public static final int REPORT = 2;
  public static final int OBJECT = 3;
  public static final int ELEMENT = 4;
}
