package com.ralrerix.macmdmgr.Executor.common;

/**
 *
 * Represents the different types of connection that can be performed in admin
 */
public final class ConnectionTypeEnum
{

  private int mId;
  private ConnectionTypeEnum(int id)
  {
    mId = id;
  }
  /**
   * Hex and decimal forms agree: 0xD49 = 3401, 0xD4A = 3402.
   */
  public static final ConnectionTypeEnum INTELLIGENCE_SERVER = new ConnectionTypeEnum(0xD49); //3401
  public static final ConnectionTypeEnum NARROWCAST_SERVER = new ConnectionTypeEnum(0xD4A);   //3402

  public int getId()
  {
    return mId;
  }
}
