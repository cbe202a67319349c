/*
 * Describes one schema expression of an attribute form: its text, a numeric mapping mode and the
 * candidate tables it maps to. addTable wraps each name in an AttributeCandidateTable and appends
 * it to a list built with the owning form. Through that list, a lookup table reaches the form's
 * lookup column.
 */
package com.ralrerix.macmdmgr.Executor.common.AttributeProperties;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public class AttributeExpression {
    private String mStringRepresentation;       // String Representation

    // Mapping mode values start at 890 (automatic, then manual)
    private int mMappingMode;
    private AttributeMappingTableList mAttributeCandidateTables;
    private static final String[] MODES = { LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_AUTOMATIC_MAPPING"),
                                            LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_MANUAL_MAPPING") };

    public AttributeExpression(String stringRepresentation, int mappingMode, BaseAttributeForm oForm) {
        mStringRepresentation = stringRepresentation;
        mMappingMode = mappingMode;
        mAttributeCandidateTables = new AttributeMappingTableList(oForm);
    }

    public String getStringRepresentation() {
        return mStringRepresentation;
    }

    public int getMappingMode() {
        return mMappingMode;
    }

    public AttributeCandidateTable addTable(String name, boolean lookUp) {
        AttributeCandidateTable table = new AttributeCandidateTable(name, lookUp);
        mAttributeCandidateTables.add(table);
        return table;
    }

    /**
     * Mode 890 gives index 0, automatic; 891 gives index 1, manual; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getMappingModeStr() {
        return MODES[mMappingMode - 890];
    }

    public AttributeMappingTableList getTableList() {
        return mAttributeCandidateTables;
    }
}
