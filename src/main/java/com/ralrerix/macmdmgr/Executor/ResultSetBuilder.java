/*
 * Writable result set: columns are added by DisplayPropertyEnum or numeric property id, values are
 * set by the same keys, and addRow is called for each row. Its ResultSetMetaData side reports the
 * columns and rows built so far; most changes can throw ExecutorException.
 */
package com.ralrerix.macmdmgr.Executor;

import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;

public abstract interface ResultSetBuilder
  extends ResultSetMetaData
{
  public abstract void addColumn(DisplayPropertyEnum property)
    throws ExecutorException;
  
  public abstract void addColumn(int propertyId)
    throws ExecutorException;
  
  public abstract void setValue(DisplayPropertyEnum property, Object value)
    throws ExecutorException;
  
  public abstract void setValue(int propertyId, Object value)
    throws ExecutorException;
  
  public abstract void setInteger(DisplayPropertyEnum property, int value)
    throws ExecutorException;
  
  public abstract void addRow()
    throws ExecutorException;
  
  public abstract void clear();
  
  /**
   * Returns another builder for a nested result set.
   */
  public abstract ResultSetBuilder createNestResultSetBuilder();
}
