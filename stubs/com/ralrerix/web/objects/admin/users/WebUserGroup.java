// Stand-in for the server SDK's WebUserGroup (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.WebObjectInfo;

/**
 * Every method of this stub throws UnsupportedOperationException, including the block paging over
 * members.
 */
public interface WebUserGroup extends WebObjectInfo, WebUserEntity
{
	default LDAPLoginInfo getLDAPLoginInfo() { throw new UnsupportedOperationException("WebUserGroup.getLDAPLoginInfo"); }
	default WebUserList getMembers() { throw new UnsupportedOperationException("WebUserGroup.getMembers"); }
	default int getTotalChildCount() { throw new UnsupportedOperationException("WebUserGroup.getTotalChildCount"); }
	default String getXML() { throw new UnsupportedOperationException("WebUserGroup.getXML"); }
	default void gotoBlock(int a0) { throw new UnsupportedOperationException("WebUserGroup.gotoBlock"); }
	default void setBlockSize(int a0) { throw new UnsupportedOperationException("WebUserGroup.setBlockSize"); }
	default void setFullName(String a0) { throw new UnsupportedOperationException("WebUserGroup.setFullName"); }
}
