package com.ralrerix.macmdmgr.Executor.common;

import java.util.SortedSet;

/**
 * A privilege category that groups dominant and minor privileges, returned as sorted sets.
 */
public interface MstrCategory {
	/**
	 * Returns category's unique id.
	 * @return category's unique id.
	 */
	int getId();

	/**
	 * Returns the category's name.
	 * @return the category's name in default locale.
	 */
	String getName();

	/**
	 * Returns this category's name in specified locale.
	 * @param locale : The locale to use to get the category's name, or null for the default locale.
	 * @return this category's name in specified locale.
	 */
	String getName(String locale);

	/**
	 * The privileges that define this category.
	 */
	SortedSet<MstrPrivilege> getDominantPrivileges();

	/**
	 * The finer privileges grouped under this category.
	 */
	SortedSet<MstrPrivilege> getMinorPrivileges();
	
	/**
	 * Returns if it is a dominant privilege category.
	 * Dominant privilege category means the general category such as "Create Reports" or "Graph" will include a list of finer minor privileges.
	 * @return if it is a dominant privilege category.
	 */
	boolean isDominant();
}
