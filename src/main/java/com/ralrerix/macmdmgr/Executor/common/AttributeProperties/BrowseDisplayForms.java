/*
 * One-column result set listing browse display form names: the constructor creates the column, and
 * each add call appends a row holding one name.
 */
package com.ralrerix.macmdmgr.Executor.common.AttributeProperties;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;

public class BrowseDisplayForms extends ResultSetImpl {
    
    public BrowseDisplayForms() {
        try {
            this.addColumn(DisplayPropertyEnum.ATTR_BROWSE_DISPLAY);
        } catch (ExecutorException e) {
        }
    }

    public void add(String name) {
        // Any ExecutorException is caught and dropped, so add never reports a failure.
        try {
            this.addRow();
            this.setValue(DisplayPropertyEnum.ATTR_BROWSE_DISPLAY,
                    name);
        } catch (ExecutorException e) {
        }
    }
}
