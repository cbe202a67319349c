package com.ralrerix.macmdmgr.Executor;

import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;

/**
 * Read cursor over a result table: moveFirst, then read the fields of the current row and moveNext
 * until isEof. A field is found by its column position or by its display property.
 */
public abstract interface ResultSet
  extends ResultSetMetaData
{
  /**
   * True once moveNext has gone past the last row; fields are read only before that.
   */
  public abstract boolean isEof();
  
  /**
   * Call before the first read, to stand on the first row.
   */
  public abstract void moveFirst();
  
  public abstract void moveNext();
  
  public abstract void moveTo(int row);
  
  public abstract ResultCell getResultCell(int position);
  
  public abstract ResultCell getResultCell(DisplayPropertyEnum property);
  
  public abstract Object getFieldValue(int position);
  
  public abstract String getFieldValueString(int position);
  
  public abstract Object getFieldValue(DisplayPropertyEnum property);
  
  public abstract String getFieldValueString(DisplayPropertyEnum property);
  
  public abstract int getFieldType(int position);
  
  public abstract int getFieldType(DisplayPropertyEnum property);
}
