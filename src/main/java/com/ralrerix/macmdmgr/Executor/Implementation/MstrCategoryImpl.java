package com.ralrerix.macmdmgr.Executor.Implementation;

import com.ralrerix.macmdmgr.Executor.common.MstrCategory;
import com.ralrerix.macmdmgr.Executor.common.MstrPrivilege;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A category knows its privileges. It becomes dominant as soon as any privilege names it as its
 * dominant category.
 */
public class MstrCategoryImpl implements MstrCategory{
	// unique ID of the category
	private int mId;
	// IDS to be used to obtain the name of the category
	private String mIdsName;
	// sorted set of all dominant privileges in this category
	private SortedSet<MstrPrivilege> mDominantPrivileges;
	// sorted set of all minor privileges in this category
	private SortedSet<MstrPrivilege> mMinorPrivileges;
	// indicator whether this category is dominant
	private boolean mIsDominant;
	
	public MstrCategoryImpl(int id, String idsName)
	{
		mId = id;
		mIdsName = idsName;
		// TreeSet orders entries with MstrPrivilege.compareTo, which compares names. Two
		// privileges with the same name therefore count as duplicates, and only the first is kept.
		mDominantPrivileges = new TreeSet<MstrPrivilege>();
		mMinorPrivileges = new TreeSet<MstrPrivilege>();
		mIsDominant = false;
	}
	
	/*
	 * simple getter of the category ID
	 */
	public int getId()
	{
		return mId;
	}

    
	/*
	 * returns the category name in the current language
	 */
	public String getName()
	{
		return LocalizedStrings.getString(mIdsName);
	}

	/*
	 * returns the IDS of the category name
	 */
	public String getName(String resourceFileName)
	{
		// The argument is ignored, and the key is returned without lookup.
		return mIdsName;
	}

	/*
	 * returns the sorted set of the dominant privileges
	 */
	public SortedSet<MstrPrivilege> getDominantPrivileges()
	{
		return mDominantPrivileges;
	}

	public SortedSet<MstrPrivilege> getMinorPrivileges()
	{
		return mMinorPrivileges;
	}

	public boolean isDominant()
	{
		return mIsDominant;
	}

	/**
	 * This is called from the MstrPrivilegeImpl constructor. After it, the category stays dominant
	 * for good.
	 */
	void registerDominantPrivilege(MstrPrivilege privilege)
	{
		mIsDominant = true;
		mDominantPrivileges.add(privilege);
	}

	void registerMinorPrivilege(MstrPrivilege privilege)
	{
		mMinorPrivileges.add(privilege);
	}
}
