// Stand-in for the server SDK's WebUserEntity (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.WebObjectInfo;

/**
 * Every method of this stub throws UnsupportedOperationException, so no privileges, roles, filters
 * or parents can be read.
 */
public interface WebUserEntity extends WebObjectInfo
{
	default WebPrivileges getAllPrivileges() { throw new UnsupportedOperationException("WebUserEntity.getAllPrivileges"); }
	default String getFullName() { throw new UnsupportedOperationException("WebUserEntity.getFullName"); }
	default WebEditablePrivileges getLocalPrivileges() { throw new UnsupportedOperationException("WebUserEntity.getLocalPrivileges"); }
	default WebUserList getParents() { throw new UnsupportedOperationException("WebUserEntity.getParents"); }
	default WebUserSecurityFilters getSecurityFilters() { throw new UnsupportedOperationException("WebUserEntity.getSecurityFilters"); }
	default WebUserSecurityRoles getSecurityRoles() { throw new UnsupportedOperationException("WebUserEntity.getSecurityRoles"); }
	default boolean isGroup() { throw new UnsupportedOperationException("WebUserEntity.isGroup"); }
}
