/*
 * Read-only description of a result set's columns and row count, with each column identified by a
 * DisplayPropertyEnum.
 */
package com.ralrerix.macmdmgr.Executor;

import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;

public abstract interface ResultSetMetaData
{
  public abstract int getColumnCount();
  
  public abstract DisplayPropertyEnum getFieldPropertyId(int columnIndex);
  
  public abstract boolean doesFieldExist(DisplayPropertyEnum property);
  
  public abstract int getRowCount();
}
