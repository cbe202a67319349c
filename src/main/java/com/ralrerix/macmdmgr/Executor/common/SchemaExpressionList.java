package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;

/**
 * A result set of schema expressions. Each row holds the expression text in
 * the "Schema Expression" column, its mapping method ("Automatic" or
 * "Manual") and the list of its candidate tables.
 */
public class SchemaExpressionList extends ResultSetImpl {
	/**
	 * Constructs an empty SchemaExpressionList instance
	 */
	public SchemaExpressionList() {
		// The three columns are filled by addExpression; construction errors are swallowed.
		try {
			addColumn(DisplayPropertyEnum.SCHEMA_EXPRESSION);
			addColumn(DisplayPropertyEnum.MAPPING_METHOD);
			addColumn(DisplayPropertyEnum.SCHEMA_CANDIDATE_TABLE_LIST);
		} catch (ExecutorException e) {
		}
	}
    
    public SchemaExpression addExpression(String sExpression, int iMappingType)
    {
    	SchemaExpression se = new SchemaExpression(sExpression, iMappingType);
		try {
			addRow();
			setValue(DisplayPropertyEnum.SCHEMA_EXPRESSION, sExpression);
			// Any mapping value other than MAPPING_AUTOMATIC shows as "Manual", including unknown
			// codes.
			setValue(DisplayPropertyEnum.MAPPING_METHOD, iMappingType == SchemaExpression.MAPPING_AUTOMATIC ? "Automatic" : "Manual");
			// The live table list is stored, so tables added to the expression later also show up
			// in this row.
			setValue(DisplayPropertyEnum.SCHEMA_CANDIDATE_TABLE_LIST, se.getTableList());
		} catch (ExecutorException e) {
		}
		return se;
    }
}
