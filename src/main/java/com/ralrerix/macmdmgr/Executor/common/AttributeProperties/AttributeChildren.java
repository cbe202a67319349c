/*
 * Tabulates an attribute's children. The constructor sets up four columns; each addAttributeChild
 * call builds an AttributeChild, appends a row with its name, relationship label, table and path,
 * and returns the object.
 */
package com.ralrerix.macmdmgr.Executor.common.AttributeProperties;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;

public class AttributeChildren extends ResultSetImpl {
    public AttributeChildren() {
        // Any ExecutorException from addColumn is dropped, so construction does not fail on it but
        // may leave columns missing.
        try {
            addColumn(DisplayPropertyEnum.ATTRIBUTE_CHILD);
            addColumn(DisplayPropertyEnum.ATTRIBUTE_CHILD_RELATIONSHIP);
            addColumn(DisplayPropertyEnum.ATTRIBUTE_CHILD_TABLE);
            addColumn(DisplayPropertyEnum.PATH);
        } catch (ExecutorException ignore) {
        }
    }

    public AttributeChild addAttributeChild(String name, int relationshipType, String relationshipTable, String path) {
        AttributeChild child = new AttributeChild(name, relationshipType, relationshipTable, path);

        try {
            addRow();
            setValue(DisplayPropertyEnum.ATTRIBUTE_CHILD, name);
            // An unknown type throws ArrayIndexOutOfBoundsException here, which is not caught,
            // leaving the new row holding only the name.
            setValue(DisplayPropertyEnum.ATTRIBUTE_CHILD_RELATIONSHIP, child.getRelationshipTypeStr());
            setValue(DisplayPropertyEnum.ATTRIBUTE_CHILD_TABLE, relationshipTable);
            setValue(DisplayPropertyEnum.PATH, path);
        }
        catch (ExecutorException ignore) { }
        return child;
    }

}
