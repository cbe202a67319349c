package com.ralrerix.macmdmgr.Executor.common;

/**
 * An instance of this class represents a single expression in a schema diagnostic
 * command response
 */
public class SchemaExpression {
	/**
	 * Automatic Project Mapping
	 */
	public static final int MAPPING_AUTOMATIC = 890;
	/**
	 * Manual Project Mapping
	 */
	public static final int MAPPING_MANUAL = 891;
    
    private String mStringRepresentation;
    private int mMappingMode;
    private SchemaCandidateTableList m_oTableList;
    
    /**
     * Each expression owns a fresh, empty table list that addTable fills.
     */
    SchemaExpression(String sExpression, int iMappingMode)
    {
    	mStringRepresentation = sExpression;
    	mMappingMode = iMappingMode;
    	m_oTableList = new SchemaCandidateTableList();
    }
    
    /**
     * Returns the string representation of this expression
     * @return string representation of this expression
     */
    public String getStringRepresentation()
    {
    	return mStringRepresentation;
    }
    
    /**
     * Returns the mapping mode of this expression
     * @return one of the SchemaExpression.MAPPING_* constants indicating the mapping
     * mode
     */
    public int getMappingMode()
    {
    	return mMappingMode;
    }
    
	/**
	 * Tables are added to this expression's own list, which is the same object stored in its
	 * result-set row.
	 */
	public SchemaCandidateTable addTable(String name, boolean bMapped) {
		return m_oTableList.addTable(name, bMapped);
	}
    
	public SchemaCandidateTableList getTableList() {
		return m_oTableList;
	}
}
