package com.ralrerix.macmdmgr.Executor.Implementation;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.ValueTypeEnum;

import java.util.Iterator;
import java.util.Vector;

/**
 * ColumnImpl
 *
 * An implmentation of a single ResultSetColumn within a ResultSet
 */
class ColumnImpl
{
    /**
     * Constructor
     *
     * @param displayPropertyEnum   This is the display property enumeration that represents
	 *	what this column will hold.
     *
     */
    ColumnImpl(DisplayPropertyEnum displayPropertyEnum) throws ExecutorException
    {
        // Initialize member variables
		mDisplayPropertyEnum = displayPropertyEnum;

		// The type of object that will be stored within the Vector data store
		mTypeRef = ValueTypeEnum.getReferenceClass(mDisplayPropertyEnum.getType());

		// Throw a serious exception if the type ref is NULL
		if (mTypeRef == null)
		{
			// The column's display property must map to a known value class, otherwise a bad
			// result set definition is reported with its id.
			throw new ExecutorException(new ErrorHandler(1, "IDS_CMDMGR_BACKEND_BUG_INVALID_RESULT_SET_COLUMN_DATATYPE", new String[] { Integer.toString(mDisplayPropertyEnum.getId()) }));
		}

        mData = new Vector<Object>();

		// Initalize Iterator to null
        mCursor = null;
        mCursorData = null;

		// The dataset is empty at the start
        mIsEof = true;
        // -1 means no row has been added yet, so setValue fails until addRow is called.
        mRowCount = -1;
    }

    /**
     * Set the value at the current row index
     *
     * @param value the value to set
     */
    void setValue(Object value) 
        throws ExecutorException
    {
		// Check the type of passed value against mTypeRef
		// NOTE: value can be NULL
		if (value != null && mTypeRef.isInstance(value) == false)
		{
            // Null is accepted for any type. Otherwise the value must be an instance of the
            // column's class.
            throw new ExecutorException(1, "IDS_CMDMGR_BACKEND_BUG_INVALID_DATA_IN_RESULTSET", mTypeRef.getName(), value.getClass().getName(), value.toString());
		}

		// Ensure we are not trying to add a value without first creating a new row - this might cause problems.
		if (mRowCount < 0 || mRowCount > mData.size())
		{
			// Writes only ever go to the last added row, whose index is mRowCount. Example: after
			// two addRow calls mRowCount is 1.
			throw new ExecutorException(1, "IDS_CMDMGR_RAW_MESSAGE", "Trying to add a value beyond the end of the column");
		}

		// Insert the value in the Vector
		mData.set(mRowCount, value);
    }

    void addRow()
        throws ExecutorException
	{
		// Keeps mRowCount equal to mData.size() - 1 as long as rows are added only through this
		// method.
		mRowCount++;
        mData.add(null);
	}

    /**
     * @return True if move cursor is past the end of the dataset
     */
    boolean isEof()
    {
        return mIsEof;
    }

    /**
     * Move the cursor to the beginning
     */
    void moveFirst()
    {
        // Begin at the top of the vector
        mCursor = mData.iterator();

        // An empty column is at EOF at once and has a null current value.
        mIsEof = !mCursor.hasNext();
        mCursorData = (mIsEof ? null : mCursor.next());
    }

    /**
     * Move the cursor the next record
     */
    void moveNext()
    {
        // Don't move past eof
        if (mIsEof)
        {
            // Once at EOF the current value stays null until moveFirst or moveTo.
            mCursorData = null;
            return;
        }

		// Determine if we have reached the end of the cursor, if so do not attempt to move.
        mIsEof = !mCursor.hasNext();

		// If we are not the end of the Iterator's list retrieve the next
        // entry
        mCursorData = (mIsEof ? null : mCursor.next());
    }

    /**
     * Move the cursor to a certain row
     */
    void moveTo(int row)
    {
        // Make sure the row is within our dataset
        if (row < 0 || row >= mData.size())
        {
            // Reset the data - eof
            mCursor = null;
            // Out of range, including any row on an empty column, puts the cursor at EOF instead
            // of throwing.
            mCursorData = null;
            mIsEof = true;

            return;
        }

        // Get an iterator and start from the beginning
        mCursor = mData.iterator();

        // Begin at the first entry
        mCursorData = mCursor.next();

        // Move Iterator until we reach the requested row
        for (; row > 0 && mCursor.hasNext(); --row)
        {
            // Retrieve the next entry
            mCursorData = mCursor.next();
        }

        // The bounds check above ensures the requested row exists. Example: moveTo(2) on 3 rows
        // steps twice past the first entry.
        mIsEof = false;
    }

    /**
     * @return The number of rows for the column
     */
    int getRowCount()
    {
        // Counts the stored entries, not mRowCount, which is one less.
        return mData.size();
    }

    /**
     * @return The current value of the column
     */
    Object getValue()
    {
        return mCursorData;
    }

    /**
     * @return The current type of the column
     */
    int getType()
    {
        return mDisplayPropertyEnum.getType();
    }

	/**
	 * Return the semantic element this column represents.  This can be use to match up Columns
	 * from separate datasets
	 *
	 * @return the semantic element this column represents
	 */
	DisplayPropertyEnum getDisplayPropertyEnum()
	{
		return mDisplayPropertyEnum;
	}

	/**
	 * Return the id of the semantic element this column represents.
	 *
	 * @return mDisplayPropertyEnum.getId()
	 */
	int getDisplayPropertyId()
	{
		return mDisplayPropertyEnum.getId();
	}

    public boolean equals(Object other)
	{
        if (ColumnImpl.class.isInstance(other) == false)
		{
            return false;
		}

        ColumnImpl otherColumn = (ColumnImpl)other;

        // Columns are equal when they share the same display property instance, regardless of
        // their data.
        return mDisplayPropertyEnum == otherColumn.mDisplayPropertyEnum;
    }

	/**
	 * Columns whose display properties share a type share a hash code.
	 *
	 * @return This just returns mDisplayPropertyEnum.getType()
	 */
	public int hashCode()
	{
		// Equal columns share a property, and therefore a type, so this stays consistent with
		// equals.
		return mDisplayPropertyEnum.getType();
	}

    // Member variables
	private DisplayPropertyEnum mDisplayPropertyEnum;
	private Class mTypeRef;

    private Vector<Object> mData;

    private Iterator mCursor;
    private Object mCursorData;

    private boolean mIsEof;

	private int mRowCount;
}
