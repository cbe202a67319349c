/*
 * Pairs a name with an optional metadata type code. toString returns only the name, so string
 * concatenation shows the bare name.
 */
package com.ralrerix.macmdmgr.Executor.common;

/** Wraps a name together with an optional metadata type */
public class NameWrapper {
    private final String mName;

    /**
     * The single-argument constructor leaves this at UNSPECIFIED_TYPE (-1).
     */
    private int mMetadataType = UNSPECIFIED_TYPE;

    public static final int UNSPECIFIED_TYPE = -1;

    public NameWrapper(String pName) {
        mName = pName;
    }

    public NameWrapper(String pName, int pMetadataType) {
        mName = pName;
        mMetadataType = pMetadataType;
    }

    @Override
    public String toString() {
        return mName;
    }

    public int getMetadataType() {
        return mMetadataType;
    }

}
