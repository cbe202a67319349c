/*
 * Tabulates an attribute's parents. The constructor sets up four columns; each addAttributeParent
 * call builds an AttributeParent, appends a row with its name, relationship label, table and path,
 * and returns the object.
 */
package com.ralrerix.macmdmgr.Executor.common.AttributeProperties;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;

public class AttributeParents extends ResultSetImpl {
    public AttributeParents() {
        // Any ExecutorException from addColumn is dropped, so construction does not fail on it but
        // may leave columns missing.
        try {
            addColumn(DisplayPropertyEnum.ATTRIBUTE_PARENT);
            addColumn(DisplayPropertyEnum.ATTRIBUTE_PARENT_RELATIONSHIP);
            addColumn(DisplayPropertyEnum.ATTRIBUTE_PARENT_TABLE);
            addColumn(DisplayPropertyEnum.PATH);
        } catch (ExecutorException ignore) {
        }
    }

    public AttributeParent addAttributeParent(String name, int relationshipType, String relationshipTable, String path) {
        AttributeParent parent = new AttributeParent(name, relationshipType, relationshipTable, path);

        try {
            addRow();
            setValue(DisplayPropertyEnum.ATTRIBUTE_PARENT, name);
            // An unknown type throws ArrayIndexOutOfBoundsException here, which is not caught,
            // leaving the new row holding only the name.
            setValue(DisplayPropertyEnum.ATTRIBUTE_PARENT_RELATIONSHIP, parent.getRelationshipTypeStr());
            setValue(DisplayPropertyEnum.ATTRIBUTE_PARENT_TABLE, relationshipTable);
            setValue(DisplayPropertyEnum.PATH, path);
        }
        catch (ExecutorException ignore) { }
        return parent;
    }

}
