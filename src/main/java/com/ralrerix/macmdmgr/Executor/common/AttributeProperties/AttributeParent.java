/*
 * Carries one parent relationship of an attribute: its name, a numeric relationship type, the
 * relationship table and a path. AttributeParents creates each instance and shows its localized
 * relationship label.
 */
package com.ralrerix.macmdmgr.Executor.common.AttributeProperties;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public class AttributeParent {
    private String mName;
    private int mRelationshipType;              // Relationship Type
    private String mRelationshipTable;
    private String mPath;
    /**
     * Resolved once, at class initialization, and indexed by type minus 920 in the order
     * one-to-one, one-to-many, many-to-many, many-to-one.
     */
    private static String[] TYPES = { LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_ATTRIBUTE_RELATIONSHIP_ONE_TO_ONE"),
            LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_ATTRIBUTE_RELATIONSHIP_ONE_TO_MANY"),
            LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_ATTRIBUTE_RELATIONSHIP_MANY_TO_MANY"),
            LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_ATTRIBUTE_RELATIONSHIP_MANY_TO_ONE")
    };


    AttributeParent(String name, int relationshipType, String relationshipTable, String path) {
        mName = name;
        mRelationshipType = relationshipType;
        mRelationshipTable = relationshipTable;
        mPath = path;
    }

    public String getName() {
        return mName;
    }

    public int getRelationshipType() {
        return mRelationshipType;
    }

    public String getRelationshipTable() {
        return mRelationshipTable;
    }

    /**
     * For example, type 923 gives index 3, the many-to-one label; any type outside 920 to 923
     * throws ArrayIndexOutOfBoundsException.
     */
    public String getRelationshipTypeStr() {
        // relationship type values start at 920 (one to one)
        return TYPES[mRelationshipType - 920];
    }

    public String getPath() {
        return mPath;
    }

}
