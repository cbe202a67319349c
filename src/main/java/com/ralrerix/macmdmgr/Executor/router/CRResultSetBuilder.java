/*
 * Forwards each ResultSetBuilder call, toString included, to whichever builder is currently
 * installed, so a holder can keep one stable reference while the target changes.
 * CRExecutionResultBuilder uses it this way and calls setResultSetBuilder whenever its result type
 * changes.
 */
package com.ralrerix.macmdmgr.Executor.router;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;

/**
 * Delegates all calls to a replaceable result set builder.
 */
public class CRResultSetBuilder implements ResultSetBuilder {

    private ResultSetBuilder mActualBuilder;

    public CRResultSetBuilder(ResultSetBuilder delegatedBuilder) {
        mActualBuilder = delegatedBuilder;
    }
    
    /**
     * Takes effect for every call that follows; nothing already written to the previous builder is
     * carried over.
     */
    public void setResultSetBuilder(ResultSetBuilder resultSetBuilder){
        mActualBuilder = resultSetBuilder;
    }

    /**
     * Counts and column lookups describe the current target only.
     */
    public int getColumnCount() {
        return mActualBuilder.getColumnCount();
    }

    public DisplayPropertyEnum getFieldPropertyId(int i) {
        return mActualBuilder.getFieldPropertyId(i);
    }

    public boolean doesFieldExist(DisplayPropertyEnum property) {
        return mActualBuilder.doesFieldExist(property);
    }

    public int getRowCount() {
        return mActualBuilder.getRowCount();
    }

    public void addColumn(DisplayPropertyEnum property)
            throws ExecutorException {
        mActualBuilder.addColumn(property);
    }

    public void addColumn(int type) throws ExecutorException {
        mActualBuilder.addColumn(type);
    }

    public void setValue(DisplayPropertyEnum property, Object value)
            throws ExecutorException {
        mActualBuilder.setValue(property, value);
    }

    public void setValue(int column, Object value) throws ExecutorException {
        mActualBuilder.setValue(column, value);
    }

    public void setInteger(DisplayPropertyEnum property, int number)
            throws ExecutorException {
        mActualBuilder.setInteger(property, number);
    }

    public void addRow() throws ExecutorException {
        mActualBuilder.addRow();
    }

    public void clear() {
        mActualBuilder.clear();
    }
    
    /**
     * The nested builder comes from the current target, not from this wrapper, so later
     * setResultSetBuilder calls do not repoint it.
     */
    public ResultSetBuilder createNestResultSetBuilder() {
        return mActualBuilder.createNestResultSetBuilder();
    }

    @Override
    public String toString() {
        return mActualBuilder.toString();
    }
}
