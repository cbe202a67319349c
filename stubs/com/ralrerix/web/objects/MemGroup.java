// Stand-in support for the server SDK (no SDK type of its own): a user group of the in-memory server.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebUserGroup;

/** A user group (type 34, subtype 8705); its members are the ids in "Members". */
public class MemGroup extends MemUserEntity implements WebUserGroup
{
	@Override
	public String getAbbreviation()
	{
		String a = str("Abbreviation");
		return a != null ? a : getName();
	}

	@Override
	public boolean isGroup()
	{
		return true;
	}
}
