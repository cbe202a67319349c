// Stand-in support for the server SDK (no SDK type of its own): a user or group of the in-memory server.
package com.ralrerix.web.objects;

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
	}
}
