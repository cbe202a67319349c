/*
 * Value object for one attribute in a hierarchy: name, folder, a locked flag held as an int, a
 * limit and an entry-point flag. All five are set at construction and read through getters, with
 * no setters. Equality and hashing use all five fields, so two instances with the same values act
 * as one key in hash sets and maps.
 */
package com.ralrerix.macmdmgr.Executor.common;

/**
 * DAO object for attribute inside a hierarchy.
 */
public class HierarchyAttribute {
	private String mAttributeName;
	private String mAttributeFolder;
	private int mAttributeLocked;
	private int mLimit;
	private boolean mEntryPoint;

	/**
	 * Same as the five-argument constructor with entryPoint false.
	 */
	public HierarchyAttribute( String attributeName, String attributeFolder, int attributeLocked, int limit ) {
		this.mAttributeName = attributeName;
        this.mAttributeFolder = attributeFolder;
        this.mAttributeLocked = attributeLocked;
        this.mLimit = limit;
        this.mEntryPoint = false;
	}

	public HierarchyAttribute( String attributeName, String attributeFolder, int attributeLocked, int limit, boolean entryPoint ) {
		this.mAttributeName = attributeName;
        this.mAttributeFolder = attributeFolder;
        this.mAttributeLocked = attributeLocked;
        this.mLimit = limit;
        this.mEntryPoint = entryPoint;
	}
	
	public String getAttributeName() {
		return this.mAttributeName;
	}

	public String getAttributeFolder() {
		return this.mAttributeFolder;
	}
	
	public int getAttributeLocked() {
		return this.mAttributeLocked;
	}

	public int getLimit() {
		return this.mLimit;
	}
	
	public boolean getEntryPoint() {
		return this.mEntryPoint;
	}

	/** Equal values are equal attributes: the builder's duplicate check relies on it. */
	@Override
	public boolean equals(Object o) {
		// instanceof is false for null, so equals(null) returns false without a separate null
		// check.
		if (!(o instanceof HierarchyAttribute)) {
			return false;
		}
		HierarchyAttribute a = (HierarchyAttribute) o;
		// Objects.equals counts two null names or two null folders as equal, so such attributes
		// still compare by their other fields.
		return java.util.Objects.equals(mAttributeName, a.mAttributeName) && java.util.Objects.equals(mAttributeFolder, a.mAttributeFolder)
				&& mAttributeLocked == a.mAttributeLocked && mLimit == a.mLimit && mEntryPoint == a.mEntryPoint;
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, so equal objects always get equal hash
		// codes.
		return java.util.Objects.hash(mAttributeName, mAttributeFolder, mAttributeLocked, mLimit, mEntryPoint);
	}
}
