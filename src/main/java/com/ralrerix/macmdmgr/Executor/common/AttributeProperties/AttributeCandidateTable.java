/*
 * Carries a table name and a lookup flag. AttributeMappingTableList.add lists the name and passes
 * flagged tables to the form as its lookup table.
 */
package com.ralrerix.macmdmgr.Executor.common.AttributeProperties;

public class AttributeCandidateTable {
    private String mName;
    private boolean mLookUp;

    AttributeCandidateTable(String name, boolean lookUp) {
        mName = name;
        mLookUp = lookUp;
    }

    public String getName() {
        return mName;
    }

    public boolean isLookUp() {
        return mLookUp;
    }
}
