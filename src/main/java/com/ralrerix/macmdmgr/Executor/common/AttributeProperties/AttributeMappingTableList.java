/*
 * Lists the candidate tables of one expression, one name per row, and tells the owning form about
 * any table flagged as lookup.
 */
package com.ralrerix.macmdmgr.Executor.common.AttributeProperties;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;

public class AttributeMappingTableList extends ResultSetImpl {
    BaseAttributeForm oForm;
    public AttributeMappingTableList(BaseAttributeForm oForm) {
        this.oForm = oForm;
        try {
            addColumn(DisplayPropertyEnum.SCHEMA_CANDIDATE_TABLE);
        } catch (ExecutorException ignore) {
        }
    }

    public void add(AttributeCandidateTable table) {
        // The form is told before the row is added, so a lookup table reaches the form even if
        // adding the row fails.
        if(table.isLookUp())
            oForm.setLookUpTable(table.getName());

        try {
            addRow();
            setValue(DisplayPropertyEnum.SCHEMA_CANDIDATE_TABLE, table.getName());
        } catch (ExecutorException ignore) {
        }
    }
}
