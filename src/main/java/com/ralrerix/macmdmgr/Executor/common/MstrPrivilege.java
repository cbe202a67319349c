/*
 * Describes a privilege by its id, texts and categories, and links it to the privileges it
 * requires and those that depend on it, either directly or recursively. It is Comparable, so
 * privileges can be sorted.
 */
package com.ralrerix.macmdmgr.Executor.common;

import java.util.List;
import java.util.Set;

public interface MstrPrivilege extends Comparable<MstrPrivilege> {

	public int getId();

	public String getName();

	public String getDescription();

	public String getToken();

	public boolean isServerLevel();

	public Set<MstrPrivilege> getRequiredPrivileges(boolean pRecursive);

	public Set<MstrPrivilege> getDependentPrivileges(boolean pRecursive);

	public List<MstrCategory> getCategories();

	public boolean isDeprecated();
}
