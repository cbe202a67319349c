package com.ralrerix.macmdmgr.Executor.common;

/**
 * A Report Cache selection specifies a query that selects a set of server report caches.
 * Given an instance of this class and a CommandManager, you can retrieve a collection
 * of report caches that satisfy the report cache selection specification.
 * @see CommandManager
 */
public class ReportCacheSelection
{
    /**
     * Select all validated report caches
     */
    public static final int ALL               = 1;
    /**
     * Select all invalidated report caches
     */
    public static final int ALL_INVALID       = 2;
    /**
     * Select one named report cache
     */
    public static final int ONE_NAMED         = 3;
    /**
     * Holds one of the selection constants, but the int constructor accepts any value without a
     * check.
     */
    private int         mType;
    private String      mName;
    
    /**
     * Constructor that accepts the name of a single report cache to be selected
     *
     * @param sName the name of report cache to be selected
     */
	public ReportCacheSelection(String sName)
	{
		// A named selection always has type ONE_NAMED; the name is stored as given, including
		// null.
		mType = ONE_NAMED;
		mName = sName;
	}

    /**
     * Constructor that accepts the selection type to be used
     * @param selectionType one of the selection type constants.
     */	
	public ReportCacheSelection(int selectionType)
	{
		mType = selectionType;
        // Non-named selections carry an empty name rather than null.
        mName = "";
	}

    /**
     * Returns the report cache selection type
     * @return the report cache selection type constant
     */
	public int getSelectionType()
	{
		return mType;
	}
    
    /**
     * Returns the name of report cache to be selected. Applicable when 
     * the selection type is ONE_NAMED.
     * @return the name of the report cache to be selected
     */
    public String getName()
    {
        return mName;
    }
}
