package com.ralrerix.macmdmgr.Executor.Implementation;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ResultCell;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.AttributeProperties.AttributeChildren;
import com.ralrerix.macmdmgr.Executor.common.AttributeProperties.AttributeDisplay;
import com.ralrerix.macmdmgr.Executor.common.AttributeProperties.AttributeForm;
import com.ralrerix.macmdmgr.Executor.common.AttributeProperties.AttributeParents;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.NameWrapper;
import com.ralrerix.macmdmgr.Executor.common.SchemaExpressionList;
import com.ralrerix.macmdmgr.Executor.common.TableLogicalView;
import com.ralrerix.macmdmgr.Executor.common.TablePhysicalView;

import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

/**
 * Column-oriented result set: each column holds its own rows and cursor, and every navigation call
 * is applied to all columns so their cursors move together. The map gives lookup by display
 * property, and the vector keeps insertion order for positional access.
 */
public class ResultSetImpl implements ResultSet, ResultSetBuilder {
    /**
     * Mapping from display property name to column
     */
    private HashMap<DisplayPropertyEnum, ColumnImpl> mColumns =
        new HashMap<DisplayPropertyEnum, ColumnImpl>();

    /**
     * Vector of columns
     */
    private Vector<ColumnImpl> mColumnVector = new Vector<ColumnImpl>();

    /**
     * Constructor
     */
    public ResultSetImpl() {
    }

    /**
     * Add a column which has the given display property and type
     *
     * dpe - Display property(with type)
     *
     * @throws ExecutorException
     */
    @Override
    public void addColumn(DisplayPropertyEnum dpe) throws ExecutorException {
        ColumnImpl column = new ColumnImpl(dpe);
        // Adding a second column with the same display property replaces the map entry but still
        // appends to the vector, so the column count and the positions stop matching.
        mColumns.put(dpe, column);
        mColumnVector.add(column);
    }

    /**
     * Add a column which has the given display property and type
     *
     * dpeNum - Integer value of the display property enum
     *
     * @throws ExecutorException
     */
    @Override
    public void addColumn(int dpeNum) throws ExecutorException {
        // Same as the enum overload; the number is resolved to its display property first, and the
        // column is keyed by the resolved value.
        DisplayPropertyEnum dpe = DisplayPropertyEnum.getDisplayProperty(dpeNum);
        ColumnImpl column = new ColumnImpl(dpe);
        mColumns.put(dpe, column);
        mColumnVector.add(column);
    }

    /**
     * Set the given value to the given column
     *
     * String (or null) values of display property 5254 are wrapped in a NameWrapper.
     *
     * @param dpe - Column display property enum
     * @param val - Value of Object type
     *
     * @throws ExecutorException
     */
    @Override
    public void setValue(DisplayPropertyEnum dpe, Object val) throws ExecutorException {
        // Only display property 5254 gets wrapping, and only for String or null values; null
        // becomes a wrapper around an empty string, so readers of that column never see a plain
        // null. Any other value type is stored unchanged.
        if ((dpe.getId() == 5254) &&
                ((val instanceof String) || (val == null))) {
            val = new NameWrapper((val == null) ? "" : (String)val);
        }

        // Setting a property that was never added as a column finds no entry here and fails with a
        // NullPointerException rather than an ExecutorException.
        mColumns.get(dpe).setValue(val);
    }

    /**
     * Set the given value to the given column
     *
     * @param dpe - Column display property enum
     * @param val - Value of Object type
     *
     * @throws ExecutorException
     */
    @Override
    public void setValue(int dpe, Object val) throws ExecutorException {
        setValue(DisplayPropertyEnum.getDisplayProperty(dpe), val);
    }

    /**
     * Set the given value to the given column
     *
     * @param dpe - Column display property enum
     * @param val - Integer value
     *
     * @throws ExecutorException
     */
    @Override
    public void setInteger(DisplayPropertyEnum dpe, int val) throws ExecutorException {
        setValue(dpe, new Integer(val));
    }

    /**
     * Set the given value to the given column
     *
     * @param dpe - Column display property enum number
     * @param val - Integer value
     *
     * @throws ExecutorException
     */
    public void setInteger(int dpe, int val) throws ExecutorException {
        setValue(dpe, new Integer(val));
    }

    /**
     * Set the given value to the given column
     *
     * @param dpe - Column display property enum number
     * @param val - Boolean value
     *
     * @throws ExecutorException
     */
    public void setBoolean(int dpe, boolean val) throws ExecutorException {
        setValue(dpe, new Boolean(val));
    }

    /**
     * Set the given value to the given column
     *
     * @param dpe - Column display property enum number
     * @param val - Date value
     *
     * @throws ExecutorException
     */
    public void setDate(int dpe, Date val) throws ExecutorException {
        // Both branches pass the same value, so a null date is stored as null just like any other
        // value.
        if (val == null) {
            setValue(dpe, null);
        } else {
            setValue(dpe, val);
        }
    }

    /**
     * Set the given value to the given column
     *
     * @param dpe - Column display property enum number
     * @param val - Date value
     *
     * @throws ExecutorException
     */
    public void setTime(int dpe, Date val) throws ExecutorException {
        if (val == null) {
            setValue(dpe, null);
        } else {
            setValue(dpe, val);
        }
    }

    /**
     * Set the given value to the given column
     *
     * @param dpe - Column display property enum number
     * @param val - Date value
     * @throws ExecutorException
     */
    public void setFullTime(int dpe, Date val) throws ExecutorException {
        if (val == null) {
            setValue(dpe, null);
        } else {
            setValue(dpe, val);
        }
    }

    /**
     * Add a new row to the result set
     *
     * @throws ExecutorException
     */
    @Override
    public void addRow() throws ExecutorException {
        // Every column gets a new row together, which keeps the row counts equal; the navigation
        // and count methods below read only one column and depend on this.
        for (ColumnImpl column: mColumnVector) {
            column.addRow();
        }
    }

    /**
     * Whether or not the end of result set has been reached
     */
    @Override
    public boolean isEof() {
        // With no columns there are no rows, so the set counts as being at its end.
        if (mColumns.size() <= 0) {
            return true;
        }

        // Reads an arbitrary column, since the map has no order; this is only correct while all
        // columns share the same cursor position.
        return mColumns.values().iterator().next().isEof();
    }

    /**
     * Move to the first row of result set
     */
    @Override
    public void moveFirst() {
        // Iterates the map, not the vector, so a column that was replaced by a duplicate property
        // is no longer moved, while the vector still holds it.
        for (ColumnImpl column: mColumns.values()) {
            column.moveFirst();
        }
    }

    /**
     * Move to the next row of result set
     */
    @Override
    public void moveNext() {
        for (ColumnImpl column: mColumns.values()) {
            column.moveNext();
        }
    }

    /**
     * Move to a specific row of result set
     */
    @Override
    public void moveTo(int row) {
        for (ColumnImpl column: mColumns.values()) {
            column.moveTo(row);
        }
    }

    /**
     * Get the row count of result set
     */
    @Override
    public int getRowCount() {
        if (mColumns.size() <= 0) {
            return 0;
        }

        // Any column serves as the source, because addRow keeps all columns the same length.
        return mColumns.values().iterator().next().getRowCount();
    }

    /**
     * Get the column count of result set
     *
     * @return Column count of the result set
     */
    @Override
    public int getColumnCount() {
        // Counts distinct properties; this equals the vector size only while no property was added
        // twice.
        return mColumns.size();
    }

    /**
     * Get the display property enum of the field value
     *
     * @return Display property of the field value, return null if invalid position
     */
    @Override
    public DisplayPropertyEnum getFieldPropertyId(int position) {
        // Bounds come from the map size while the lookup uses the vector, so out-of-range
        // positions return null instead of throwing.
        if ((position < 0) || (position >= mColumns.size())) {
            return null;
        }

        return mColumnVector.elementAt(position).getDisplayPropertyEnum();
    }

    /**
     * True only if a column was added for this property, whatever its current value is.
     */
    @Override
    public boolean doesFieldExist(DisplayPropertyEnum property) {
        return (mColumns.get(property) != null);
    }

    /**
     * Get the field value
     *
     * @param position - Position of the field
     *
     * @return ResultCell at special position, return null if invalid position
     */
    @Override
    public ResultCell getResultCell(int position) {
        if ((position < 0) || (position >= mColumns.size())) {
            return null;
        }

        ColumnImpl column = mColumnVector.elementAt(position);
        if (column == null) {
            return null;
        }

        // Returns a new cell that holds the value at the current cursor row; later navigation does
        // not change it.
        return new ResultCellImpl(column.getDisplayPropertyEnum(), column.getValue());
    }

    /**
     * Get the field value
     *
     * @param dpe - DisplayPropertyEnum of the field
     *
     * @return ResultCell with special DisplayPropertyEnum, return null if there is no such column
     */
    @Override
    public ResultCell getResultCell(DisplayPropertyEnum dpe) {
        ColumnImpl column = mColumns.get(dpe);
        if (column == null) {
            return null;
        }

        return new ResultCellImpl(column.getDisplayPropertyEnum(), column.getValue());
    }

    /**
     * Get the field value
     *
     * @param position - Position of the field
     * @return Object value according to the field you want
     */
    @Override
    public Object getFieldValue(int position) {
        if ((position < 0) || (position >= mColumns.size())) {
            return null;
        }

        return mColumnVector.elementAt(position).getValue();
    }

    /**
     * Get the field string value
     *
     * @param position - Position of the field
     * @return String value according to the field you want
     */
    @Override
    public String getFieldValueString(int position) {
        if ((position < 0) || (position >= mColumns.size())) {
            return null;
        }

        ColumnImpl column = mColumnVector.elementAt(position);
        // Formatting is left to the column's own display property, so each column formats its
        // value by its own rules.
        return column.getDisplayPropertyEnum().getFormattedValue(column.getValue());
    }

    /**
     * Get the field value
     *
     * @param name - Name of the field
     * @return Object value according to the field you want
     */
    @Override
    public Object getFieldValue(DisplayPropertyEnum name) {
        ColumnImpl column = mColumns.get(name);
        if (column == null) {
            return null;
        }

        return column.getValue();
    }

    /**
     * Get the field string value
     *
     * @param name - Name of the field
     * @return String value according to the field you want
     */
    @Override
    public String getFieldValueString(DisplayPropertyEnum name) {
        ColumnImpl column = mColumns.get(name);
        if (column == null) {
            return null;
        }

        // Uses the requested property for formatting, which is the same object the column was
        // keyed by.
        return name.getFormattedValue(column.getValue());
    }

    /**
     * Return the field type
     *
     * @param position - Position of the field
     * @return type, -1 if invalid position
     */
    @Override
    public int getFieldType(int position) {
        // Unlike the object getters, an invalid position gives -1 here rather than null.
        if ((position < 0) || (position >= mColumns.size())) {
            return -1;
        }

        return mColumnVector.elementAt(position).getType();
    }

    /**
     * Return the field type
     *
     * @param name - Name of the field
     * @return type, -1 if there is no such column
     */
    @Override
    public int getFieldType(DisplayPropertyEnum name) {
        ColumnImpl column = mColumns.get(name);
        if (column == null) {
            return -1;
        }

        return column.getType();
    }

    /**
     * Create a schema expression list
     *
     * @return SchemaExpressionList
     */
    public SchemaExpressionList createSchemaExpressionList() {
        return new SchemaExpressionList();
    }

    /**
     * Set schema expression list to the given column
     *
     * @param position - Column position
     *        list - SchemaExpressionList
     *
     * @throws ExecutorException
     */
    public void setSchemaExpressionList(int position,
            SchemaExpressionList list) throws ExecutorException {
        // The int parameter is passed on as a display property number, not as an index into the
        // column order.
        setValue(position, list);
    }

    /**
     * Create a TableLogicalView object
     *
     * @param uncatCols - Whether or not the uncategorized columns should be set
     * @param numTableKeys - Number of table keys
     * @param created - Whether or not the created timestamp should be set
     *
     * @return TableLogicalView
     */
    public TableLogicalView createTableLogicalView(boolean uncatCols, int numTableKeys, boolean created) {
        return new TableLogicalView(uncatCols, numTableKeys, created);
    }

    /**
     * Set TableLogicalView to the given column
     *
     * @param position - Column position
     *        view - TableLogicalView
     *
     * @throws ExecutorException
     */
    public void setTableLogicalView(int position, TableLogicalView view) throws ExecutorException {
        setValue(position, view);
    }

    /**
     * Create a TablePhysicalView object
     *
     * @return TablePhysicalView
     */
    public TablePhysicalView createTablePhysicalView() {
        return new TablePhysicalView();
    }

    /**
     * Set TablePhysicalView to the given column
     *
     * @param position - Column position
     *        view - TablePhysicalView
     *
     * @throws ExecutorException
     */
    public void setTablePhysicalView(int position, TablePhysicalView view) throws ExecutorException {
        setValue(position, view);
    }

    /**
     * Create an AttributeForm object
     *
     * @return AttributeForm
     */
    public AttributeForm createAttributeForm() {
        return new AttributeForm();
    }

    /**
     * Set AttributeForm to the given column
     *
     * @param position - Column position
     *        form - AttributeForm
     *
     * @throws ExecutorException
     */
    public void setAttributeForm(int position, AttributeForm form) throws ExecutorException {
        setValue(position, form);
    }

    /**
     * Create an AttributeParents object
     *
     * @return AttributeParents
     */
    public AttributeParents createAttributeParents() {
        return new AttributeParents();
    }

    /**
     * Set AttributeParents to the given column
     *
     * @param position - Column position
     *        parents - AttributeParents
     *
     * @throws ExecutorException
     */
    public void setAttributeParents(int position, AttributeParents parents) throws ExecutorException {
        setValue(position, parents);
    }

    /**
     * Create an AttributeChildren object
     *
     * @return AttributeChildren
     */
    public AttributeChildren createAttributeChildren() {
        return new AttributeChildren();
    }

    /**
     * Set AttributeChildren to the given column
     *
     * @param position - Column position
     *        children - AttributeChildren
     *
     * @throws ExecutorException
     */
    public void setAttributeChildren(int position, AttributeChildren children) throws ExecutorException {
        setValue(position, children);
    }

    /**
     * Create an AttributeDisplay object
     *
     * @param mainForm - Main form
     *        forms - Forms
     *        order - Order
     *        rela - Relation
     *        desc - Description
     * @return AttributeDisplay
     */
    public AttributeDisplay createAttributeDisplay(boolean mainForm, boolean forms,
            int order, boolean rela, boolean desc) {
        return new AttributeDisplay(mainForm, forms, order, rela, desc);
    }

    /**
     * Set AttributeDisplay to the given column
     *
     * @param position - Column position
     *        display - AttributeDisplay
     *
     * @throws ExecutorException
     */
    public void setAttributeDisplay(int position, AttributeDisplay display) throws ExecutorException {
        setValue(position, display);
    }

    /*
     * Set a nested result set to the given column
     *
     * @param position - Column position
     *        resultSet - ResultSetImpl
     *
     * @throws ExecutorException
     */
    public void setResultSet(int position, ResultSetImpl resultSet) throws ExecutorException {
        // Stores the nested set as an ordinary cell value; it keeps its own columns and cursor.
        setValue(position, resultSet);
    }

    /**
     * Remove all columns and rows
     */
    @Override
    public void clear() {
        // New containers are created instead of clearing the old ones, so a collection obtained
        // earlier keeps its old contents.
        mColumns = new HashMap<DisplayPropertyEnum, ColumnImpl>();
        mColumnVector = new Vector<ColumnImpl>();
    }

    /**
     * Create a nested ResultSetBuilder object
     *
     * @return ResultSetBuilder
     */
    @Override
    public ResultSetBuilder createNestResultSetBuilder() {
        // Creates an independent, empty builder that shares no columns with this one.
        return new ResultSetImpl();
    }
}
