/*
 * Lists expressions as table rows. Each add appends a row with the expression text, its localized
 * mapping mode label and its candidate table list object.
 */
package com.ralrerix.macmdmgr.Executor.common.AttributeProperties;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;

public class AttributeExpressionList extends ResultSetImpl {

    public AttributeExpressionList() {
        try {
            addColumn(DisplayPropertyEnum.SCHEMA_EXPRESSION);
            addColumn(DisplayPropertyEnum.MAPPING_METHOD);
            addColumn(DisplayPropertyEnum.ATTRIBUTE_MAPPING_TABLE_LIST);
        } catch (ExecutorException ignore) {
        }
    }

    public void add(AttributeExpression expression) {
        try {
            addRow();
            setValue(DisplayPropertyEnum.SCHEMA_EXPRESSION, expression.getStringRepresentation());
            // An unknown mapping mode throws here and, not being an ExecutorException, propagates,
            // leaving the row with only the expression text.
            setValue(DisplayPropertyEnum.MAPPING_METHOD, expression.getMappingModeStr());
            setValue(DisplayPropertyEnum.ATTRIBUTE_MAPPING_TABLE_LIST, expression.getTableList());
        } catch (ExecutorException ignore) {
        }
    }

}
