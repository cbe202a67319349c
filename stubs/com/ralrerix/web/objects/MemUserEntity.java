// Stand-in support for the server SDK (no SDK type of its own): a user or group of the in-memory server.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebPrivileges;
import com.ralrerix.web.objects.admin.users.WebUserEntity;

/** A user or group (type 34): FullName, Enabled, Privileges (ids), and for a group Members (ids). */
public abstract class MemUserEntity extends MemObject implements WebUserEntity
{
	@Override
	public String getFullName()
	{
		return str("FullName");
	}

	public void setFullName(String name)
	{
		mProps.put("FullName", name);
		// the full name is the name (a user's login is its abbreviation)
		mProps.put("Name", name);
	}

	/** Two copies of the same user or group are equal (the session's user against a user read again). */
	@Override
	public boolean equals(Object o)
	{
		return o instanceof MemUserEntity && getID().equalsIgnoreCase(((MemUserEntity) o).getID());
	}

	@Override
	public int hashCode()
	{
		return getID().toUpperCase().hashCode();
	}

	@Override
	public com.ralrerix.web.objects.admin.users.WebUserList getParents()
	{
		return MemUsers.parents(this);
	}

	@Override
	public com.ralrerix.web.objects.admin.users.WebEditablePrivileges getLocalPrivileges()
	{
		return new MemUsers.Privileges(this);
	}

	@Override
	public WebPrivileges getAllPrivileges()
	{
		return MemUsers.allPrivileges(this);
	}

	@Override
	public com.ralrerix.web.objects.admin.users.WebUserSecurityRoles getSecurityRoles()
	{
		return new MemUsers.SecurityRoles(this);
	}

	@Override
	public com.ralrerix.web.objects.admin.users.WebUserSecurityFilters getSecurityFilters()
	{
		return new MemUsers.SecurityFilters(this);
	}
}
