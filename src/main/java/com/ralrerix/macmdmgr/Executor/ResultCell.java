/*
 * Read-only view of one result value, giving its name, value as an object and as a string, type,
 * id and XML tag.
 */
package com.ralrerix.macmdmgr.Executor;

public abstract interface ResultCell
{
  public abstract String getName();
  
  public abstract String getValueString();
  
  public abstract Object getValue();
  
  public abstract int getType();
  
  public abstract int getId();
  
  public abstract String getXMLTag();
}
