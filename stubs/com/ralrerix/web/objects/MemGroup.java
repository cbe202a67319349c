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

	/** Paging of getMembers (0: all members). */
	private int mBlockSize, mBlock;

	@Override
	public com.ralrerix.web.objects.admin.users.WebUserList getMembers()
	{
		return new MemUsers.UserList(list("Members"), mBlock * mBlockSize, mBlockSize);
	}

	@Override
	public int getTotalChildCount()
	{
		return list("Members").size();
	}

	@Override
	public void setBlockSize(int size)
	{
		mBlockSize = size;
	}

	@Override
	public void gotoBlock(int block)
	{
		mBlock = block;
	}

	@Override
	public String getXML()
	{
		return new org.json.JSONObject(mProps).toString();
	}

	@Override
	public com.ralrerix.web.objects.admin.users.LDAPLoginInfo getLDAPLoginInfo()
	{
		return new MemUsers.Login(this);
	}
}
